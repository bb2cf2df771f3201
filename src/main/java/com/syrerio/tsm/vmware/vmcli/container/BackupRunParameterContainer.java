package com.syrerio.tsm.vmware.vmcli.container;

import com.syrerio.tsm.vmware.vmcli.objects.VMBase;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A run of the tasks inquiry: its machines by instance UUID.
 */
public class BackupRunParameterContainer extends RunParameterContainer
{
   public BackupRunParameterContainer(HashMap<String, String> run)
   {
      super(run);
   }

   /** The fields of each machine's VM record. */
   public HashMap<String, HashMap<String, String>> getVMUUIdList()
   {
      HashMap<String, HashMap<String, String>> list = new HashMap<String, HashMap<String, String>>();
      for (VMBase machine : _vms) {
         list.put(key(machine), machine.getFields());
      }
      return list;
   }

   /** The machines (vm.VM). */
   public Map<String, ? extends VMBase> getVMs()
   {
      Map<String, VMBase> machines = new LinkedHashMap<String, VMBase>();
      for (VMBase machine : _vms) {
         machines.put(key(machine), machine);
      }
      return machines;
   }
}
