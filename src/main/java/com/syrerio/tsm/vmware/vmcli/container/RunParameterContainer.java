package com.syrerio.tsm.vmware.vmcli.container;

import com.syrerio.tsm.vmware.vmcli.objects.VMBase;
import com.syrerio.tsm.vmware.vmcli.objects.vm.VM;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * A run of a task as vmcli's inquiry reports it: its RUN record, the MESSAGE records of the run and the
 * virtual machines it backed up (README, "vmcli"). The subclasses show the machines as each kind of
 * inquiry needs them.
 */
public class RunParameterContainer
{
   protected final HashMap<String, String> _run;
   protected final ArrayList<VMBase> _vms = new ArrayList<VMBase>();
   private final ArrayList<String> _messages = new ArrayList<String>();

   public RunParameterContainer(HashMap<String, String> run)
   {
      _run = run;
   }

   /** Adds a machine of the run from its VM record. */
   public VMBase addVm(HashMap<String, String> vm)
   {
      VMBase machine = newVm(vm);
      _vms.add(machine);
      return machine;
   }

   protected VMBase newVm(HashMap<String, String> vm)
   {
      return new VM(vm);
   }

   /** The key of a machine: its instance UUID, the name of one that has none (a vApp). */
   protected static String key(VMBase machine)
   {
      String uuid = machine.getVmInstanceUid();
      return uuid == null ? machine.getFields().get("name") : uuid;
   }

   public void addMessage(String message)
   {
      _messages.add(message);
   }

   public String getRunId()
   {
      return _run.get("runId");
   }

   /** The start of the run, yyyyMMddHHmmssSSS. */
   public String getRunDate()
   {
      return _run.get("runDate");
   }

   /** success, warning, failed or running. */
   public String getStatus()
   {
      return _run.get("status");
   }

   public String getBackupId()
   {
      return _run.get("backupId");
   }

   /** TSM or FCM. */
   public String getBackEndType()
   {
      return _run.get("backEndType");
   }

   public boolean isDeleted()
   {
      return "true".equals(_run.get("deleted"));
   }

   public ArrayList<String> getError_WarningMessages()
   {
      return _messages;
   }

   /** The fields of the RUN record. */
   public HashMap<String, String> getFields()
   {
      return _run;
   }

   public ArrayList<VMBase> getVmList()
   {
      return _vms;
   }
}
