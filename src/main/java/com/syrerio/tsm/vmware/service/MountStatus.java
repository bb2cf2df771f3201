package com.syrerio.tsm.vmware.service;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.tsmsrv.TsmConfig;
import com.syrerio.tsm.vmware.util.DcNodeToName;
import com.syrerio.tsm.vmware.vmcli.adapter.AdapterAll;
import com.syrerio.tsm.vmware.vmcli.objects.VmDetailsObjectEntry;
import com.syrerio.tsm.vmware.vmcli.returninfo.SynchReturnInfo;
import java.util.ArrayList;
import java.util.HashMap;
import javax.servlet.http.HttpServletRequest;

/**
 * The status table of the restore sessions that hold (instant accesses and restores, file-level mounts) of
 * a datacenter and a proxy node, as vmcli reports them: a row a session (its restoreId as the mount ID, the
 * backup and its date, the machine and its target, the type, the proxy, the state), with its datacenter's name.
 */
public class MountStatus extends VmcliBase
{
   /** The sessions' type (--vmrestoretype), null for all. */
   protected String _restoreType;

   /** {"items": rows} of the datacenter (none: all) and the proxy node (none: all); a VmcliError where vmcli fails. */
   public Object loadItems(HttpServletRequest request, String dcName, String proxyNode)
   {
      TsmConfig config = TsmGuiManager.getTsmConfig(request, false);
      HashMap<String, String> inputs = new HashMap<String, String>();
      if (dcName != null && !dcName.isEmpty()) {
         inputs.put("datacenterNodename", config.getDataCenterNode(dcName));
      }
      if (proxyNode != null && !proxyNode.isEmpty()) {
         inputs.put(" -o ", proxyNode);
      }
      inputs.put(" --vmrestoretype ", _restoreType);
      setAdapter();
      SynchReturnInfo info = _iAdapterAll.inquireRestore(inputs, new ArrayList<VmDetailsObjectEntry>(), _interruptDelayedAll);
      JSONArray items = new JSONArray();
      for (HashMap<String, String> session : info.getRecords("RESTORE")) {
         JSONObject row = AdapterAll.toJSON(session);
         row.put("datacenter", new DcNodeToName().getDcNameFromDcNode(config, session.get("datacenterNode")));
         items.add(row);
      }
      JSONObject result = new JSONObject();
      result.put("items", items);
      return answer(info, result);
   }
}
