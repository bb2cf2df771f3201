/*
 * Passes backup requests to vmcli's adapter: deleting backups, starting a backup, listing
 * prepartitions and listing one machine's disks. Each method first calls setAdapter so that
 * _iAdapterAll is ready, then calls the adapter with the inputs and _interruptDelayedAll. It then
 * builds a JSON result, which answer combines with the adapter's return info before the whole is
 * turned into a string.
 */
package com.syrerio.tsm.vmware.service.impl;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.service.BackupService;
import com.syrerio.tsm.vmware.service.VmcliBase;
import com.syrerio.tsm.vmware.vmcli.adapter.AdapterAll;
import com.syrerio.tsm.vmware.vmcli.container.RunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.TaskParameterContainer;
import com.syrerio.tsm.vmware.vmcli.objects.BackupObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.DeleteObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.PrepartitionObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.VMBase;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.SynchReturnInfo;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The backup functions of vmcli through the adapter.
 */
public class BackupServiceImpl extends VmcliBase implements BackupService
{
   public String delete(HashMap<String, String> inputs, ArrayList<DeleteObjectEntry> entries)
   {
      setAdapter();
      SynchReturnInfo info = _iAdapterAll.delete(inputs, entries, _interruptDelayedAll);
      // A return code of 0 gives a fixed success text; any other code gives the text of answer
      // with no result object.
      return info.getRetcode() == 0 ? "Your deleted option has succeed!" : answer(info, null).toString();
   }

   public String runNow(HashMap<String, String> inputs)
   {
      setAdapter();
      SynchReturnInfo info = _iAdapterAll.backup(inputs, new ArrayList<BackupObjectEntry>(), _interruptDelayedAll);
      JSONObject result = new JSONObject();
      // Return code -1 becomes "running", 0 becomes "success" and any other code "warning".
      result.put("status", info.getRetcode() == -1 ? "running" : info.getRetcode() == 0 ? "success" : "warning");
      result.put("taskId", info.getTaskId());
      result.put("backupId", info.getBackupId());
      return answer(info, result).toString();
   }

   public String inquirePrepartition(HashMap<String, String> inputs, ArrayList<PrepartitionObjectEntry> entries)
   {
      setAdapter();
      SynchReturnInfo info = _iAdapterAll.inquirePrepartition(inputs, entries, _interruptDelayedAll);
      JSONObject result = new JSONObject();
      result.put("partitions", records(info, "PARTITION"));
      return answer(info, result).toString();
   }

   public String inquire4VMDKList(HashMap<String, String> inputs, boolean details, boolean expireCache, boolean active, String vmUuid)
   {
      setAdapter();
      InquireReturnInfo info = _iAdapterAll.inquire(inputs, details, false, active, _interruptDelayedAll);
      JSONArray disks = new JSONArray();
      for (TaskParameterContainer task : info.getTaskInfoList()) {
         for (RunParameterContainer run : task.getRunList()) {
            for (VMBase vm : run.getVmList()) {
               // A machine matches when vmUuid equals either its instance UID or its "uuid" field,
               // and vmUuid must not be null or equals throws. A machine that matches in several
               // runs adds its disks once per run, so the list can hold the same disk more than
               // once.
               if (vmUuid.equals(vm.getVmInstanceUid()) || vmUuid.equals(vm.getFields().get("uuid"))) {
                  for (HashMap<String, String> disk : vm.getDisks()) {
                     disks.add(AdapterAll.toJSON(disk));
                  }
               }
            }
         }
      }
      JSONObject result = new JSONObject();
      result.put("disks", disks);
      return answer(info, result).toString();
   }
}
