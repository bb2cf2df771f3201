package com.syrerio.tsm.vmware.service.impl;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.service.RestoreService;
import com.syrerio.tsm.vmware.service.VmcliBase;
import com.syrerio.tsm.vmware.vmcli.adapter.AdapterAll;
import com.syrerio.tsm.vmware.vmcli.objects.MountObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.RestoreObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.UnmountObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.VmDetailsObjectEntry;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.SynchReturnInfo;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The restore functions of vmcli and the inquiries of the backups to restore. A restore, mount or
 * unmount answers with its "status" (success, warning), the "backupId" of its first machine and its
 * sessions as "restores" (vmcli's RESTORE records: restoreId, type, backupId, vm, target, state, ...).
 */
public class RestoreServiceImpl extends VmcliBase implements RestoreService
{
   public String restore(HashMap<String, String> inputs, ArrayList<RestoreObjectEntry> entries)
   {
      setAdapter();
      return sessions(_iAdapterAll.restore(inputs, entries, _interruptDelayedAll)).toString();
   }

   public String mount(HashMap<String, String> inputs, ArrayList<MountObjectEntry> entries)
   {
      setAdapter();
      return sessions(_iAdapterAll.mount(inputs, entries, _interruptDelayedAll)).toString();
   }

   /** Detaches all attached disks of the backup. */
   public String unMount(HashMap<String, String> inputs, boolean force)
   {
      return unMount(inputs, new ArrayList<UnmountObjectEntry>(), force).toString();
   }

   public JSONObject unMount(HashMap<String, String> inputs, ArrayList<UnmountObjectEntry> entries, boolean force)
   {
      setAdapter();
      HashMap<String, String> all = new HashMap<String, String>(inputs);
      all.put("force", Boolean.toString(force));
      return sessions(_iAdapterAll.unmount(all, entries, _interruptDelayedAll));
   }

   /** The sessions of the entries' machines as "items", each with its backup's "disks". */
   public Object vmDetails(HashMap<String, String> inputs, ArrayList<VmDetailsObjectEntry> entries)
   {
      setAdapter();
      SynchReturnInfo info = _iAdapterAll.inquireRestore(inputs, entries, _interruptDelayedAll);
      JSONArray items = new JSONArray();
      JSONArray disks = null;
      for (HashMap<String, String> record : info.getRecords()) {
         if (record.get("kind").equals("RESTORE")) {
            JSONObject item = AdapterAll.toJSON(record);
            disks = new JSONArray();
            item.put("disks", disks);
            items.add(item);
         } else if (record.get("kind").equals("DISK") && disks != null) {
            disks.add(AdapterAll.toJSON(record));
         }
      }
      JSONObject result = new JSONObject();
      result.put("items", items);
      return answer(info, result);
   }

   /** The backup tasks with their runs and the machines of the runs; active: only the machines' latest backups. */
   public InquireReturnInfo inquire4InquireReturnInfo(Boolean active)
   {
      HashMap<String, String> inputs = new HashMap<String, String>();
      inputs.put("taskType", "backup");
      return inquireDetail(inputs, active);
   }

   /** The inquiry with details (the machines of the runs); with backupType TSM, the machines' backups (VMBackup). */
   public InquireReturnInfo inquireDetail(HashMap<String, String> inputs, Boolean active)
   {
      setAdapter();
      return _iAdapterAll.inquire(inputs, true, false, active, _interruptDelayedAll);
   }

   /** The answer of a request that restores, mounts or ends sessions. */
   protected JSONObject sessions(SynchReturnInfo info)
   {
      JSONArray restores = records(info, "RESTORE");
      JSONObject result = new JSONObject();
      result.put("status", info.getRetcode() == 0 ? "success" : "warning");
      result.put("backupId", restores.isEmpty() ? null : ((JSONObject) restores.get(0)).get("backupId"));
      result.put("restores", restores);
      return answer(info, result);
   }
}
