package com.syrerio.tsm.vmware.vim;

import com.vmware.vim25.ManagedObjectReference;

/**
 * Finds inventory entities by their UUIDs.
 */
public class SearchIndex
{
   private final ServiceInstance _si;
   private final ManagedObjectReference _mor;

   SearchIndex(ServiceInstance si, ManagedObjectReference mor)
   {
      _si = si;
      _mor = mor;
   }

   /**
    * The virtual machine (vmSearch) with the BIOS UUID, or the instance UUID when instanceUuid is set, in
    * the datacenter or (null) in the whole inventory; null when there is none.
    */
   public ManagedEntity findByUuid(Datacenter dc, String uuid, boolean vmSearch, boolean instanceUuid)
   {
      ManagedObjectReference found = _si.getServerConnection().getService().findByUuid(_mor, dc == null ? null : dc.getMOR(), uuid, vmSearch, instanceUuid);
      return found == null ? null : ManagedEntity.create(_si, found);
   }
}
