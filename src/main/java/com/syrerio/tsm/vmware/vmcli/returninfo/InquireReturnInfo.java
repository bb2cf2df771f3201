package com.syrerio.tsm.vmware.vmcli.returninfo;

import com.syrerio.tsm.vmware.vmcli.container.BackupInquireRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.BackupRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.InquireDetailRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.RunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.TaskParameterContainer;
import com.syrerio.tsm.vmware.vmcli.objects.VMBase;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * vmcli's answer to an inquiry: its tasks. Each TASK record starts a task, which the OBJECT and RUN
 * records after it belong to; a run holds the MESSAGE and VM records after it, a machine the DISK
 * records after it (README, "vmcli").
 */
public class InquireReturnInfo extends SynchReturnInfo
{
   private final ArrayList<TaskParameterContainer> _tasks = new ArrayList<TaskParameterContainer>();

   /**
    * The tasks of the answer, their runs shown for the detailed inquiry of TSM backups (tsmDetail,
    * InquireDetailRunParameterContainer), for the backup report (report, BackupInquireRunParameterContainer)
    * or else as BackupRunParameterContainer.
    */
   public InquireReturnInfo(SynchReturnInfo answer, boolean tsmDetail, boolean report)
   {
      super(answer);
      TaskParameterContainer task = null;
      RunParameterContainer run = null;
      VMBase vm = null;
      for (HashMap<String, String> record : getRecords()) {
         String kind = record.get("kind");
         if (kind.equals("TASK")) {
            task = new TaskParameterContainer(record);
            _tasks.add(task);
            run = null;
         } else if (kind.equals("OBJECT") && task != null) {
            task.getObjects().add(record);
         } else if (kind.equals("RUN") && task != null) {
            run = report ? new BackupInquireRunParameterContainer(record)
                         : tsmDetail ? new InquireDetailRunParameterContainer(record) : new BackupRunParameterContainer(record);
            task.getRunList().add(run);
            vm = null;
         } else if (kind.equals("MESSAGE") && run != null) {
            run.addMessage(record.get("text"));
         } else if (kind.equals("VM") && run != null) {
            vm = run.addVm(record);
         } else if (kind.equals("DISK") && vm != null) {
            vm.getDisks().add(record);
         }
      }
   }

   public ArrayList<TaskParameterContainer> getTaskInfoList()
   {
      return _tasks;
   }

   /** What went wrong where vmcli failed: its errors, or its return code where it gave none. */
   public String getAdapterMsg()
   {
      if (getRetcode() == 0) {
         return "";
      }
      return getWarningsAndErrors().isEmpty() ? "vmcli ended with return code " + getRetcode() : String.join(" ", getWarningsAndErrors());
   }
}
