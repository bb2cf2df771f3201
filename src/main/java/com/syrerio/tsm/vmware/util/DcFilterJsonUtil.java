package com.syrerio.tsm.vmware.util;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import java.util.HashSet;

/**
 * Keeps the rows of a list that only name datacenters the user may see (DcFilter). A row names its
 * datacenters under a key, several separated by commas; a row without one stays.
 */
public class DcFilterJsonUtil
{
   public JSONArray filterDatacenter(ServiceInstance si, JSONArray items, String key)
   {
      return filterDatacenter(si, items, key, new HashSet<String>());
   }

   /** The same, adding the names of the datacenters held back to filteredOut. */
   public JSONArray filterDatacenter(ServiceInstance si, JSONArray items, String key, HashSet<String> filteredOut)
   {
      FilteredEntities available = new DcFilter().getFilteredDatacenters(si);
      JSONArray kept = new JSONArray();
      for (Object item : items) {
         Object dcNames = ((JSONObject) item).get(key);
         boolean visible = true;
         for (String dcName : dcNames == null ? new String[0] : dcNames.toString().split(",")) {
            if (!dcName.trim().isEmpty() && !available.contains(dcName.trim())) {
               filteredOut.add(dcName.trim());
               visible = false;
            }
         }
         if (visible) {
            kept.add(item);
         }
      }
      return kept;
   }
}
