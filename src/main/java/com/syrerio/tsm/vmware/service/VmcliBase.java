package com.syrerio.tsm.vmware.service;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.json.VmcliError;
import com.syrerio.tsm.vmware.util.PathConstructor;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.vmcli.adapter.AdapterAll;
import com.syrerio.tsm.vmware.vmcli.adapter.IAdapterAll;
import com.syrerio.tsm.vmware.vmcli.returninfo.SynchReturnInfo;
import java.util.HashMap;

/**
 * Base of the classes that run vmcli: the adapter (setAdapter sets it) and whether its requests may
 * return before vmcli ends.
 */
public class VmcliBase
{
   protected IAdapterAll _iAdapterAll;
   protected boolean _interruptDelayedAll;

   /** The adapter of the vmcli that the product configuration names. */
   protected void setAdapter()
   {
      _iAdapterAll = new AdapterAll(PathConstructor.getVmcliDir());
   }

   /** The result with vmcli's return code and its warnings and errors as "message"; a VmcliError where vmcli failed. */
   protected JSONObject answer(SynchReturnInfo info, JSONObject result)
   {
      Trace.trPrintf(Trace.CONTROL, this, "answer", info.toString());
      if (info.getRetcode() >= 2 || result == null) {
         return error(info);
      }
      JSONArray messages = new JSONArray();
      messages.addAll(info.getWarningsAndErrors());
      result.put("retcode", info.getRetcode());
      result.put("message", messages);
      return result;
   }

   /** vmcli's records of the kind, each as JSON (AdapterAll.toJSON). */
   protected static JSONArray records(SynchReturnInfo info, String kind)
   {
      JSONArray records = new JSONArray();
      for (HashMap<String, String> record : info.getRecords(kind)) {
         records.add(AdapterAll.toJSON(record));
      }
      return records;
   }

   /** vmcli's return code and messages as a VmcliError. */
   protected VmcliError error(SynchReturnInfo info)
   {
      VmcliError error = new VmcliError(info.getRetcode());
      error.setMessages(info.getInfos());
      error.setErrorOrWarningMessages(info);
      return error;
   }
}
