package com.syrerio.tsm.vmware.service;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.tsmsrv.TsmConfig;
import com.syrerio.tsm.vmware.util.DcNodeToName;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.VimConstants;
import com.syrerio.tsm.vmware.vim.Datastore;
import com.syrerio.tsm.vmware.vim.InventoryNavigator;
import com.syrerio.tsm.vmware.vim.ManagedEntity;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import com.syrerio.tsm.vmware.vim.VirtualMachine;
import com.syrerio.tsm.vmware.vmcli.adapter.AdapterAll;
import com.syrerio.tsm.vmware.vmcli.container.RunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.TaskParameterContainer;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import javax.servlet.http.HttpServletRequest;

/**
 * The tasks of vmcli as rows of the web GUI's tables: the fields of a task (taskId, taskName,
 * description, taskType, backupType, backEndType, created, priority, proxy, deviceClass, schedule), its
 * datacenter node as "datacenter" and "datacenterNodeName", and the fields of a run (runId, runDate,
 * endDate, status, backupId); and the sources of the tasks, for the backup wizard.
 */
public class VmcliTasksInfo extends VmcliBase
{
   private TsmConfig _tsmConfig;

   /** With a configuration, vmcli asks that TSM server, as that node, about TSM tasks. */
   public void setTsmConfig(TsmConfig config)
   {
      _tsmConfig = config;
   }

   /**
    * A row a task, with its last run; the session's map of task ids to sources (the task's objects as a
    * JSON array) is filled anew. A VmcliError where vmcli failed. vmcli is asked each time.
    */
   public Object inquireTasks(HttpServletRequest request, HashMap<String, String> inputs, boolean details)
   {
      Object answer = inquire(inputs, details);
      if (!(answer instanceof InquireReturnInfo)) {
         return answer;
      }
      JSONArray rows = new JSONArray();
      HashMap<String, String> sources = new HashMap<String, String>();
      for (TaskParameterContainer task : ((InquireReturnInfo) answer).getTaskInfoList()) {
         Vector<RunParameterContainer> runs = task.getRunList();
         rows.add(row(task, runs.isEmpty() ? null : runs.lastElement()));
         JSONArray objects = new JSONArray();
         for (HashMap<String, String> object : task.getObjects()) {
            objects.add(AdapterAll.toJSON(object));
         }
         sources.put(task.getTaskId(), objects.toString());
      }
      TsmGuiManager.getVMwareRIABean(request).setTaskIdToSourceMap(sources);
      return rows;
   }

   /** vmcli's answer to the inquiry, or a VmcliError where it failed. */
   protected Object inquire(HashMap<String, String> inputs, boolean details)
   {
      final String method = "inquire";
      Trace.trEntry(Trace.UTIL, this, method, "inputs: " + inputs);
      if (_tsmConfig != null) {
         inputs.put(" -s ", _tsmConfig.getTsmServerName());
         inputs.put(" -p ", _tsmConfig.getTsmServerPort());
         inputs.put(" -n ", _tsmConfig.getTsmcliNodeName());
      }
      setAdapter();
      InquireReturnInfo info = _iAdapterAll.inquire(inputs, details, false, false, _interruptDelayedAll);
      Object answer = info.getRetcode() >= 2 ? error(info) : info;
      Trace.trExit(Trace.UTIL, this, method, "answer: " + answer);
      return answer;
   }

   /** The row of a task and one of its runs (or none). */
   protected static JSONObject row(TaskParameterContainer task, RunParameterContainer run)
   {
      JSONObject row = AdapterAll.toJSON(task.getFields());
      String dcNode = task.getFields().get("datacenterNode");
      if (dcNode != null) {
         row.put("datacenter", dcNode);
         row.put("datacenterNodeName", dcNode);
      }
      if (run != null) {
         row.putAll(AdapterAll.toJSON(run.getFields()));
      }
      return row;
   }

   /**
    * An FCM task's source as the backup wizard submits it: "isReverse" (the task names datastores and
    * the machines it leaves out) and "selectedSource", the machines it backs up, each with its
    * "uuid" (instance UUID), "name" and "datastoreurl" (its datastores), from vCenter. "" for a task
    * without a source.
    */
   public String getSelectSourceFCM(Map<String, String> taskIdToSource, String taskId, HttpServletRequest request) throws IOException
   {
      ArrayList<String> datastores = new ArrayList<String>();
      ArrayList<String> vms = new ArrayList<String>();
      ArrayList<String> excluded = new ArrayList<String>();
      String source = taskIdToSource == null ? null : taskIdToSource.get(taskId);
      if (source == null) {
         return "";
      }
      for (Object item : JSONArray.parse(source)) {
         JSONObject object = (JSONObject) item;
         String id = (String) object.get("id");
         if ("datastoreurl".equals(object.get("type"))) {
            datastores.add(id);
         } else if ("vminstanceuuid".equals(object.get("type"))) {
            ("true".equals(object.get("exclude")) ? excluded : vms).add(id);
         }
      }
      boolean reverse = vms.isEmpty();
      ServiceInstance si = ServiceInstance.getServiceInstance(request);
      JSONArray selected = new JSONArray();
      ArrayList<String> seen = new ArrayList<String>();
      for (ManagedEntity entity : new InventoryNavigator(si.getRootFolder()).searchManagedEntities(si, VimConstants.CN_DSS_BY_NAME, true)) {
         if (!datastores.contains(((Datastore) entity).getSummary().getUrl())) {
            continue;
         }
         for (VirtualMachine vm : ((Datastore) entity).getVms(si)) {
            String uuid = vm.getInstanceUuid(si);
            if ((reverse ? excluded.contains(uuid) : !vms.contains(uuid)) || seen.contains(uuid)) {
               continue;
            }
            seen.add(uuid);
            JSONArray urls = new JSONArray();
            for (Datastore ds : vm.getDatastores(si)) {
               urls.add(ds.getSummary().getUrl());
            }
            JSONObject item = new JSONObject();
            item.put("uuid", uuid);
            item.put("name", vm.getName());
            item.put("datastoreurl", urls);
            selected.add(item);
         }
      }
      JSONObject result = new JSONObject();
      result.put("isReverse", reverse);
      result.put("selectedSource", selected);
      return result.toString();
   }

   /**
    * A TSM run-now task's source as the backup wizard submits it, from its domain of machines
    * (-domain.vmfull): "dc" (the datacenter of dcNode), "incNewVm" (the domain names hosts or clusters),
    * "clusters", "hosts", "vms", "minusVms". "" for a task without a domain.
    */
   public String getSelectSourceTsmRunnow(Map<String, String> taskIdToSource, String taskId, String dcNode, HttpServletRequest request) throws IOException
   {
      String source = taskIdToSource == null ? null : taskIdToSource.get(taskId);
      String domain = null;
      for (Object item : source == null ? new JSONArray() : JSONArray.parse(source)) {
         if ("tsmoptionstring".equals(((JSONObject) item).get("type"))) {
            domain = (String) ((JSONObject) item).get("id");
         }
      }
      if (domain == null) {
         return "";
      }
      JSONObject result = new JSONObject();
      result.put("dc", new DcNodeToName().getDcNameFromDcNode(TsmGuiManager.getVMwareRIABean(request).getTsmConfig(), dcNode));
      putDomainVmFull(result, domain);
      return result.toString();
   }

   /**
    * Puts the parts of a domain of machines (-domain.vmfull, with or without its name and quotes) into
    * result as the backup wizard submits them: "incNewVm" (it names hosts or clusters), "clusters",
    * "hosts", "vms", "minusVms".
    */
   public static void putDomainVmFull(JSONObject result, String domain)
   {
      result.put("clusters", "");
      result.put("hosts", "");
      result.put("vms", "");
      result.put("minusVms", "");
      String[] keys = { "VMHOSTCLUSTER=", "clusters", "VMHOST=", "hosts", "-VM=", "minusVms", "VM=", "vms" };
      for (String part : domain.replaceFirst("^-domain\\.vmfull=", "").replace("\"", "").split(";")) {
         for (int i = 0; i < keys.length; i += 2) {
            if (part.startsWith(keys[i])) {
               result.put(keys[i + 1], part.substring(keys[i].length()));
               break;
            }
         }
      }
      result.put("incNewVm", !result.get("clusters").equals("") || !result.get("hosts").equals(""));
   }
}
