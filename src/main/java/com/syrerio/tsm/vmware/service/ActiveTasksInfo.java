package com.syrerio.tsm.vmware.service;

import com.ibm.json.java.JSONArray;
import com.syrerio.tsm.vmware.vmcli.container.RunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.TaskParameterContainer;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;
import java.util.HashMap;

/**
 * The runs that vmcli reports as active ("active_tasks"), a row each as VmcliTasksInfo makes them.
 */
public class ActiveTasksInfo extends VmcliTasksInfo
{
   /** A JSONArray of rows, or a VmcliError where vmcli failed. */
   public Object inquireActiveTasks(HashMap<String, String> inputs, boolean details, boolean expireCache)
   {
      Object answer = inquire(inputs, details);
      if (!(answer instanceof InquireReturnInfo)) {
         return answer;
      }
      JSONArray rows = new JSONArray();
      for (TaskParameterContainer task : ((InquireReturnInfo) answer).getTaskInfoList()) {
         for (RunParameterContainer run : task.getRunList()) {
            rows.add(row(task, run));
         }
      }
      return rows;
   }
}
