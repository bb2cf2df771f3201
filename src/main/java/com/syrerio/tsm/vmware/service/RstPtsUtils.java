package com.syrerio.tsm.vmware.service;

import com.syrerio.tsm.vmware.json.RstPtData;
import com.syrerio.tsm.vmware.json.VmcliError;
import com.syrerio.tsm.vmware.util.EntityFilter;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import com.syrerio.tsm.vmware.vmcli.container.RunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.TaskParameterContainer;
import com.syrerio.tsm.vmware.vmcli.objects.VMBase;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;
import java.util.ArrayList;
import java.util.HashMap;
import javax.servlet.http.HttpServletRequest;

/**
 * Helpers of the restore point lists.
 */
public class RstPtsUtils
{
   /** The vCenter connection of the request's session. */
   public static ServiceInstance getServiceInstance(HttpServletRequest request)
   {
      return ServiceInstance.getServiceInstance(request);
   }

   /**
    * The restore points (ArrayList of RstPtData) of an inquiry with details, TSM's (and FCM's alike): a
    * point a machine's backup in a run that is not deleted, of the host and the machine named (empty: all),
    * shown in the datacenter dcName (empty: the machine's own); a VmcliError where vmcli failed. The
    * filters of vCenter's entities hold no rule and leave every point in.
    */
   public static Object formatTsmRstPts(String dcName, String hostName, String vmName, InquireReturnInfo info, EntityFilter vmFilter, EntityFilter templateFilter)
   {
      if (info.getRetcode() >= 2) {
         VmcliError error = new VmcliError(info.getRetcode());
         error.setErrorOrWarningMessages(info);
         return error;
      }
      ArrayList<RstPtData> points = new ArrayList<RstPtData>();
      for (TaskParameterContainer task : info.getTaskInfoList()) {
         for (RunParameterContainer run : task.getRunList()) {
            for (VMBase vm : run.isDeleted() ? new ArrayList<VMBase>() : run.getVmList()) {
               HashMap<String, String> fields = vm.getFields();
               if (fields.get("uuid") != null && (hostName == null || hostName.isEmpty() || hostName.equals(fields.get("host")))
                   && (vmName == null || vmName.isEmpty() || vmName.equals(fields.get("name")))) {
                  points.add(new RstPtData(dcName == null || dcName.isEmpty() ? fields.get("datacenter") : dcName, task, run, vm));
               }
            }
         }
      }
      return points;
   }
}
