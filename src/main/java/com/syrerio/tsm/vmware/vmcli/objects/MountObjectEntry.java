package com.syrerio.tsm.vmware.vmcli.objects;

import java.util.ArrayList;

/**
 * A machine of an FCM backup whose disks a mount attaches to an ESX host: its instance UUID, the machine
 * (instance UUID or name) that receives them, and the device keys of the disks (none: all).
 */
public class MountObjectEntry extends BackupObjectEntry
{
   public MountObjectEntry(String uuid)
   {
      super("vminstanceuuid", uuid, false);
   }

   public MountObjectEntry(String uuid, String target)
   {
      this(uuid);
      put("target", target);
   }

   public MountObjectEntry(String uuid, String target, ArrayList<String> vmdks)
   {
      this(uuid, target);
      put("diskKeys", String.join(",", vmdks));
   }
}
