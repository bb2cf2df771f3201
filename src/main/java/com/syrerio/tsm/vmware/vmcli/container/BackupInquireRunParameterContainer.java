package com.syrerio.tsm.vmware.vmcli.container;

import com.syrerio.tsm.vmware.vmcli.objects.VMBase;
import com.syrerio.tsm.vmware.vmcli.objects.vm.VM;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The run of the backup report inquiry: the backups of each machine.
 */
public class BackupInquireRunParameterContainer extends RunParameterContainer
{
   public BackupInquireRunParameterContainer(HashMap<String, String> run)
   {
      super(run);
   }

   /** The machines' backups by BIOS UUID, in the order the report gives them. */
   public HashMap<String, ArrayList<VM>> getVmBackupList()
   {
      HashMap<String, ArrayList<VM>> list = new HashMap<String, ArrayList<VM>>();
      for (VMBase machine : _vms) {
         VM vm = (VM) machine;
         if (!list.containsKey(vm.getVmuuid())) {
            list.put(vm.getVmuuid(), new ArrayList<VM>());
         }
         list.get(vm.getVmuuid()).add(vm);
      }
      return list;
   }
}
