package com.syrerio.tsm.vmware.vmcli.objects;

/**
 * An object of FCM's instant restore: a datastore (datastoreurl) of the backup to restore, or a machine
 * (vminstanceuuid) left out (exclude) or powered on after the restore (poweron).
 */
public class InstantRestoreObjectEntry extends BackupObjectEntry
{
   public InstantRestoreObjectEntry(String type, String item, boolean exclude, boolean powerOn)
   {
      super(type, item, exclude);
      put("poweron", Boolean.toString(powerOn));
   }
}
