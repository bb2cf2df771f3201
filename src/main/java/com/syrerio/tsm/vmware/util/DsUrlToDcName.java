/*
 * Fills in the missing datacenter names of task rows. It first collects each datastore's URL,
 * paired with the name of the datacenter it was found under, across the whole vCenter. It then
 * gives each row that has a source and no datacenter the names whose URLs occur in that source.
 */
package com.syrerio.tsm.vmware.util;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.vim.Datacenter;
import com.syrerio.tsm.vmware.vim.Datastore;
import com.syrerio.tsm.vmware.vim.InventoryNavigator;
import com.syrerio.tsm.vmware.vim.ManagedEntity;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import java.util.ArrayList;
import java.util.Map;
import javax.servlet.http.HttpServletRequest;

/**
 * Names the datacenters of the backup tasks whose source is datastores: a row ("taskId") without a
 * "datacenter" gets the names of the datacenters whose datastore URLs its task's source holds, separated
 * by commas.
 */
public class DsUrlToDcName
{
   public static JSONArray handleDsUrlToDcNames(Map<String, String> taskIdToSource, JSONArray items, HttpServletRequest request)
   {
      // With no task sources no row can change, so the list comes back as it is, without a
      // connection to vCenter.
      if (taskIdToSource == null || taskIdToSource.isEmpty()) {
         return items;
      }
      ServiceInstance si = ServiceInstance.getServiceInstance(request);
      ArrayList<String[]> datastores = new ArrayList<String[]>();
      // Each pair holds a datastore URL and the name of the datacenter whose subtree held it.
      for (Datacenter dc : si.getDatacenters()) {
         for (ManagedEntity ds : new InventoryNavigator(dc).searchManagedEntities(si, VimConstants.CN_DSS_BY_NAME, true)) {
            datastores.add(new String[] { ((Datastore) ds).getSummary().getUrl(), dc.getName() });
         }
      }
      for (Object item : items) {
         JSONObject row = (JSONObject) item;
         String source = taskIdToSource.get(String.valueOf(row.get("taskId")));
         // Rows whose task has no source, or that already name a datacenter, keep their value.
         if (source == null || (row.get("datacenter") != null && !row.get("datacenter").toString().isEmpty())) {
            continue;
         }
         ArrayList<String> dcNames = new ArrayList<String>();
         for (String[] datastore : datastores) {
            // Example: a source that holds the URLs of two datastores of DC1 gives DC1 once; if it
            // also holds one of DC2, the row gets DC1,DC2, in inventory order.
            if (source.contains(datastore[0]) && !dcNames.contains(datastore[1])) {
               dcNames.add(datastore[1]);
            }
         }
         // No match gives an empty string, which a later call treats as no datacenter and tries
         // again.
         row.put("datacenter", String.join(",", dcNames));
      }
      return items;
   }
}
