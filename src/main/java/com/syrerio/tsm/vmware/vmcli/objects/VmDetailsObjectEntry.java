package com.syrerio.tsm.vmware.vmcli.objects;

/**
 * The machine in vCenter (the target of an instant access or restore, or of a mount) whose restore
 * session an inquiry details.
 */
public class VmDetailsObjectEntry extends BackupObjectEntry
{
   public void setTargetVmName(String name)
   {
      put("targetVmName", name);
   }
}
