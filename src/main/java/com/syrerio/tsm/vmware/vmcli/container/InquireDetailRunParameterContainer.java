package com.syrerio.tsm.vmware.vmcli.container;

import com.syrerio.tsm.vmware.vmcli.objects.VMBase;
import com.syrerio.tsm.vmware.vmcli.objects.tsm.VMBackup;
import java.util.HashMap;

/**
 * A run of the detailed inquiry of a datacenter node's TSM backups: the backups of its machines.
 */
public class InquireDetailRunParameterContainer extends RunParameterContainer
{
   public InquireDetailRunParameterContainer(HashMap<String, String> run)
   {
      super(run);
   }

   @Override
   protected VMBase newVm(HashMap<String, String> vm)
   {
      return new VMBackup(vm);
   }

   /** The machines' backups by instance UUID. */
   public HashMap<String, VMBackup> getiVMBackups()
   {
      HashMap<String, VMBackup> backups = new HashMap<String, VMBackup>();
      for (VMBase machine : _vms) {
         backups.put(key(machine), (VMBackup) machine);
      }
      return backups;
   }
}
