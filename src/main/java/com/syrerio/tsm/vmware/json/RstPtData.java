package com.syrerio.tsm.vmware.json;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.util.TsmDateTime;
import com.syrerio.tsm.vmware.vmcli.container.RunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.TaskParameterContainer;
import com.syrerio.tsm.vmware.vmcli.objects.VMBase;
import java.util.Arrays;
import java.util.HashMap;

/**
 * A restore point: a machine's backup as vmcli's inquiry reports it (its VM record, its run and task),
 * shown in a datacenter. Points are ordered by the start of their backups, then by the machines' names, so
 * that the reverse order lists the newest first.
 */
public class RstPtData implements Comparable<RstPtData>
{
   private final String _dcName;
   private final TaskParameterContainer _task;
   private final RunParameterContainer _run;
   private final HashMap<String, String> _vm;

   public RstPtData(String dcName, TaskParameterContainer task, RunParameterContainer run, VMBase vm)
   {
      _dcName = dcName;
      _task = task;
      _run = run;
      _vm = vm.getFields();
   }

   public int compareTo(RstPtData other)
   {
      int order = String.valueOf(_vm.get("start")).compareTo(String.valueOf(other._vm.get("start")));
      return order != 0 ? order : String.valueOf(_vm.get("name")).compareTo(String.valueOf(other._vm.get("name")));
   }

   /**
    * The point as the restore tab and the restore wizard take it: backupId, backupType (TSM, FCM), backupDate
    * (milliseconds), vmName, vmUuid, vminstanceuuid, isTemplate ("2" a template, "0"), guest, datacenter,
    * datacenterNode, proxy, host (a list of the host), datastore (the first datastore's URL) and datastores.
    */
   public JSONObject toJSON()
   {
      JSONObject json = new JSONObject();
      JSONArray host = new JSONArray();
      JSONArray datastores = new JSONArray();
      host.add(_vm.get("host"));
      if (_vm.get("datastoreUrls") != null && !_vm.get("datastoreUrls").isEmpty()) {
         datastores.addAll(Arrays.asList(_vm.get("datastoreUrls").split(",")));
      }
      json.put("backupId", _run.getBackupId());
      json.put("backupType", _run.getBackEndType());
      json.put("backupDate", TsmDateTime.getVmcliDateTimeMS(_vm.get("start")));
      json.put("vmName", _vm.get("name"));
      json.put("vmUuid", _vm.get("uuid"));
      json.put("vminstanceuuid", _vm.get("instanceUuid"));
      json.put("isTemplate", "true".equals(_vm.get("template")) ? "2" : "0");
      json.put("guest", _vm.get("guest"));
      json.put("datacenter", _dcName);
      json.put("datacenterNode", _task.getFields().get("datacenterNode"));
      json.put("proxy", _vm.get("proxy"));
      json.put("host", host);
      json.put("datastore", datastores.isEmpty() ? null : datastores.get(0));
      json.put("datastores", datastores);
      return json;
   }
}
