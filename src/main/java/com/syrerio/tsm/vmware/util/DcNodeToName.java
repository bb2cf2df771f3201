package com.syrerio.tsm.vmware.util;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.tsmsrv.TsmConfig;

/**
 * Turns the datacenter node names of the backup server into the names of their datacenters, as the TSM
 * configuration maps them. Without a configuration (TSM not installed) names stay as they are.
 */
public class DcNodeToName
{
   /** Replaces each row's "datacenter", a datacenter node, by that datacenter's name. */
   public JSONArray handleNodesToNames(TsmConfig config, JSONArray items)
   {
      for (Object item : items) {
         JSONObject row = (JSONObject) item;
         if (row.get("datacenter") != null) {
            row.put("datacenter", getDcNameFromDcNode(config, row.get("datacenter").toString()));
         }
      }
      return items;
   }

   /** The name of the node's datacenter; the node itself where the configuration knows none. */
   public String getDcNameFromDcNode(TsmConfig config, String dcNode)
   {
      String dcName = config == null ? null : config.getDataCenterName(dcNode);
      return dcName == null ? dcNode : dcName;
   }
}
