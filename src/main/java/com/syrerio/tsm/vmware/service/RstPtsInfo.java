package com.syrerio.tsm.vmware.service;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.json.RstPtData;
import com.syrerio.tsm.vmware.service.impl.RestoreServiceImpl;
import com.syrerio.tsm.vmware.tsmsrv.TsmConfig;
import com.syrerio.tsm.vmware.util.DcFilter;
import com.syrerio.tsm.vmware.util.FilteredEntities;
import com.syrerio.tsm.vmware.util.VimConstants;
import com.syrerio.tsm.vmware.vim.Datacenter;
import com.syrerio.tsm.vmware.vim.Datastore;
import com.syrerio.tsm.vmware.vim.InventoryNavigator;
import com.syrerio.tsm.vmware.vim.ManagedEntity;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import com.syrerio.tsm.vmware.vmcli.objects.VmDetailsObjectEntry;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import javax.servlet.http.HttpServletRequest;

/**
 * The restore points of the restore tab and its datacenters, from vmcli's inquiries of the backup tasks
 * and vCenter. Lists are {"items": rows}; a VmcliError where vmcli fails.
 */
public class RstPtsInfo
{
   /**
    * With attached, the sessions of FCM backups' disks attached to ESX hosts (vmcli's attach sessions);
    * else the restore points of the query, newest first: TSM's of the datacenters that the configuration
    * manages and the user may see, FCM's of those the user may see; with datastore FCM's only, a row a
    * backup's datastore (backupId, backupDate, datacenter, datastoreUrl, datastore its name, vms).
    */
   public JSONObject getRstPtsList(RstPtsRequest query, Boolean active, HttpServletRequest request, Boolean attached, Boolean datastore)
      throws IOException
   {
      if (attached) {
         HashMap<String, String> inputs = new HashMap<String, String>();
         inputs.put(" --vmrestoretype ", "attach");
         return (JSONObject) new RestoreServiceImpl().vmDetails(inputs, new ArrayList<VmDetailsObjectEntry>());
      }
      String type = query.get("backupType");
      String dc = query.get("datacenter");
      ServiceInstance si = RstPtsUtils.getServiceInstance(request);
      FilteredEntities visible = new DcFilter().getFilteredDatacenters(si);
      ArrayList<RstPtData> points = new ArrayList<RstPtData>();
      if (!type.equals("FCM") && !datastore && TsmGuiManager.isTSMInstalled()) {
         TsmConfig config = TsmGuiManager.getTsmConfig(request, false);
         for (String dcName : new DcFilter().getManagedDatacenters(config, visible)) {
            Object found = dc.isEmpty() || dc.equals(dcName) ? points(query, dcName, "TSM", config.getDataCenterNode(dcName), active) : null;
            if (found instanceof JSONObject) {
               return (JSONObject) found;
            } else if (found != null) {
               points.addAll((ArrayList<RstPtData>) found);
            }
         }
      }
      if (!type.equals("TSM") && TsmGuiManager.isFCMInstalled()) {
         Object found = points(query, "", "FCM", null, active);
         if (found instanceof JSONObject) {
            return (JSONObject) found;
         }
         points.addAll((ArrayList<RstPtData>) found);
      }
      Collections.sort(points, Collections.reverseOrder());
      HashMap<String, String> names = datastore ? datastoreNames(si) : null;
      LinkedHashMap<String, JSONObject> byDatastore = new LinkedHashMap<String, JSONObject>();
      JSONArray items = new JSONArray();
      for (RstPtData point : points) {
         JSONObject row = point.toJSON();
         String dcName = String.valueOf(row.get("datacenter"));
         if (!visible.contains(dcName) || !(dc.isEmpty() || dc.equals(dcName))) {
            continue;
         }
         for (Object url : datastore ? (JSONArray) row.get("datastores") : new JSONArray()) {
            JSONObject ds = byDatastore.get(row.get("backupId") + " " + url);
            if (ds == null) {
               ds = new JSONObject();
               ds.put("backupId", row.get("backupId"));
               ds.put("backupDate", row.get("backupDate"));
               ds.put("datacenter", dcName);
               ds.put("datastoreUrl", url);
               ds.put("datastore", names.get(url));
               ds.put("vms", new JSONArray());
               byDatastore.put(row.get("backupId") + " " + url, ds);
               items.add(ds);
            }
            ((JSONArray) ds.get("vms")).add(row.get("vmName"));
         }
         if (!datastore) {
            items.add(row);
         }
      }
      JSONObject result = new JSONObject();
      result.put("items", items);
      return result;
   }

   /**
    * The machines of an FCM backup that have disks on the datastores (URLs, each marked true here where one
    * has): their restore points, each with "datastoreNames" (of those datastores, named as given, else by
    * URL) and "otherDatastores" (whether its disks span datastores beyond them), and "datastores", the map.
    */
   public JSONObject getRstPtsVM4DS(String backupId, HashMap<String, Boolean> datastoreUrls, HttpServletRequest request, String dcName,
                                    HashMap<String, String> datastoreUrlToName)
   {
      HashMap<String, String> inputs = new HashMap<String, String>();
      inputs.put("taskType", "backup");
      inputs.put("backupType", "FCM");
      inputs.put("backupID", backupId);
      Object found = RstPtsUtils.formatTsmRstPts(dcName, "", "", (InquireReturnInfo) InquireDetail(inputs, false), null, null);
      if (found instanceof JSONObject) {
         return (JSONObject) found;
      }
      JSONArray items = new JSONArray();
      for (RstPtData point : (ArrayList<RstPtData>) found) {
         JSONObject row = point.toJSON();
         JSONArray names = new JSONArray();
         JSONArray urls = (JSONArray) row.get("datastores");
         for (Object url : urls) {
            if (datastoreUrls.containsKey(url)) {
               datastoreUrls.put((String) url, true);
               names.add(datastoreUrlToName.containsKey(url) ? datastoreUrlToName.get(url) : url);
            }
         }
         if (!names.isEmpty()) {
            row.put("datastoreNames", names);
            row.put("otherDatastores", names.size() < urls.size());
            items.add(row);
         }
      }
      JSONObject datastores = new JSONObject();
      datastores.putAll(datastoreUrls);
      JSONObject result = new JSONObject();
      result.put("items", items);
      result.put("datastores", datastores);
      return result;
   }

   /**
    * The datacenters to restore in, [{"name"}]: those that the TSM configuration manages (for the query
    * "datacenters" asked of vmcli anew, else the session's) and that the user may see in vCenter.
    */
   public Object process(RstPtsRequest query, HttpServletRequest request)
   {
      TsmConfig config = TsmGuiManager.getTsmConfig(request, "datacenters".equals(query.getQuery()));
      JSONArray datacenters = new JSONArray();
      for (String dcName : new DcFilter().getManagedDatacenters(config, new DcFilter().getFilteredDatacenters(RstPtsUtils.getServiceInstance(request)))) {
         JSONObject dc = new JSONObject();
         dc.put("name", dcName);
         datacenters.add(dc);
      }
      return datacenters;
   }

   /** vmcli's inquiry with details (InquireReturnInfo); active: only the machines' latest backups. */
   public Object InquireDetail(HashMap<String, String> inputs, boolean active)
   {
      return new RestoreServiceImpl().inquireDetail(inputs, active);
   }

   /** The restore points of a back end's backup tasks (of a datacenter node) that the query names; a VmcliError where vmcli fails. */
   private Object points(RstPtsRequest query, String dcName, String backupType, String dcNode, Boolean active) throws IOException
   {
      HashMap<String, String> inputs = new HashMap<String, String>();
      inputs.put("taskType", "backup");
      inputs.put("backupType", backupType);
      inputs.put("datacenterNodename", dcNode);
      return RstPtsUtils.formatTsmRstPts(dcName, query.get("host"), query.get("vm"), (InquireReturnInfo) InquireDetail(inputs, active), null, null);
   }

   /** The names of vCenter's datastores by URL. */
   private static HashMap<String, String> datastoreNames(ServiceInstance si)
   {
      HashMap<String, String> names = new HashMap<String, String>();
      for (Datacenter dc : si.getDatacenters()) {
         for (ManagedEntity ds : new InventoryNavigator(dc).searchManagedEntities(si, VimConstants.CN_DSS_BY_NAME, true)) {
            names.put(((Datastore) ds).getSummary().getUrl(), ds.getName());
         }
      }
      return names;
   }
}
