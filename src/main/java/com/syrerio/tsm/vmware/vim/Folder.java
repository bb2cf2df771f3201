package com.syrerio.tsm.vmware.vim;

import com.vmware.vim25.ManagedObjectReference;

/**
 * A folder of the inventory; its children are found with an InventoryNavigator.
 */
public class Folder extends ManagedEntity
{
   Folder(ServiceInstance si, ManagedObjectReference mor)
   {
      super(si, mor);
   }
}
