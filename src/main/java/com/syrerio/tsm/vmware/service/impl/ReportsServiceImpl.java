package com.syrerio.tsm.vmware.service.impl;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.service.ReportsService;
import com.syrerio.tsm.vmware.service.VmcliBase;
import com.syrerio.tsm.vmware.vmcli.adapter.AdapterAll;
import com.syrerio.tsm.vmware.vmcli.returninfo.SynchReturnInfo;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The report functions of vmcli through the adapter: the capacity the backups protect and the
 * cancelling of a running task.
 */
public class ReportsServiceImpl extends VmcliBase implements ReportsService
{
   public String usedCapacity()
   {
      setAdapter();
      SynchReturnInfo info = _iAdapterAll.inquireCapacity(new HashMap<String, String>(), _interruptDelayedAll);
      JSONObject result = new JSONObject();
      result.put("capacity", records(info, "CAPACITY"));
      return answer(info, result).toString();
   }

   /** The run that vmcli cancelled ("runId", "status", ...) with "retcode" and "message"; a VmcliError where it failed. */
   public JSONObject cancelTask(HashMap<String, String> inputs, ArrayList<String> entries)
   {
      setAdapter();
      SynchReturnInfo info = _iAdapterAll.cancel(inputs, entries, _interruptDelayedAll);
      ArrayList<HashMap<String, String>> runs = info.getRecords("RUN");
      return answer(info, runs.isEmpty() ? new JSONObject() : AdapterAll.toJSON(runs.get(0)));
   }
}
