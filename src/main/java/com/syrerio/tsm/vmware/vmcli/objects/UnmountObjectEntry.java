package com.syrerio.tsm.vmware.vmcli.objects;

/**
 * A machine (instance UUID) whose attached backup disks an unmount detaches.
 */
public class UnmountObjectEntry extends BackupObjectEntry
{
   public UnmountObjectEntry(String uuid)
   {
      super("vminstanceuuid", uuid, false);
   }
}
