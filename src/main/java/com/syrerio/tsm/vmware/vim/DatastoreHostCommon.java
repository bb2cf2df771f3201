package com.syrerio.tsm.vmware.vim;

import com.vmware.vim25.ManagedObjectReference;

/**
 * What hosts and datastores have in common: the virtual machines on them.
 */
public class DatastoreHostCommon extends ManagedEntity
{
   DatastoreHostCommon(ServiceInstance si, ManagedObjectReference mor)
   {
      super(si, mor);
   }

   public VirtualMachine[] getVms(ServiceInstance si)
   {
      return getEntities(si, "vm", new VirtualMachine[0]);
   }
}
