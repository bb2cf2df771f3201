package com.syrerio.tsm.vmware.tsmsrv;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.dsm.adminapi.api.DsmTableBean;
import com.syrerio.tsm.vmware.cntl.TsmConnection;
import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.json.TsmError;
import com.syrerio.tsm.vmware.util.Trace;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * The backup server's storage that the virtual machines' backups occupy, by node: the file spaces of
 * vCenter's machines (API:TSMVM), or with cloud those of vCloud's (API:VCDVM). "items", a row a node:
 * "node", "vms" (its file spaces), "numFiles", "physicalMB", "logicalMB", "reportingMB" and, for a
 * datacenter node, "datacenter".
 */
public class TsmDCOccupancy extends TsmInfoBase
{
   private static final String[] COLUMNS = { "NODE_NAME", "VMS", "NUM_FILES", "PHYSICAL_MB", "LOGICAL_MB", "REPORTING_MB" };
   private static final String OCCUPANCY_CMD = "SELECT o.NODE_NAME, COUNT(DISTINCT o.FILESPACE_NAME) AS VMS, SUM(o.NUM_FILES) AS NUM_FILES, "
      + "SUM(o.PHYSICAL_MB) AS PHYSICAL_MB, SUM(o.LOGICAL_MB) AS LOGICAL_MB, SUM(o.REPORTING_MB) AS REPORTING_MB FROM OCCUPANCY o, "
      + "FILESPACES f WHERE o.NODE_NAME=f.NODE_NAME AND o.FILESPACE_NAME=f.FILESPACE_NAME AND f.FILESPACE_TYPE=?";

   private final boolean _cloud;

   public TsmDCOccupancy()
   {
      this(false);
   }

   public TsmDCOccupancy(boolean cloud)
   {
      _cloud = cloud;
   }

   /** The datacenter nodes of the session's TSM configuration; a TsmError where the server failed. */
   public Object process(HttpServletRequest request, HttpSession session, TsmConnection conn)
   {
      setTsmConfig(TsmGuiManager.getVMwareRIABean(request, session));
      ArrayList<String> nodes = new ArrayList<String>(Arrays.asList(_config.getDataCenterNodes()));
      return occupancy(conn, nodes);
   }

   /** Every node that holds such file spaces; a TsmError where the server failed. */
   public Object processCloud(HttpServletRequest request, HttpSession session, TsmConnection conn)
   {
      return occupancy(conn, null);
   }

   /** The rows of the nodes (null: all). */
   private Object occupancy(TsmConnection conn, ArrayList<String> nodes)
   {
      final String method = "occupancy";
      Trace.trEntry(Trace.TSMSRV, this, method, "nodes: " + nodes);
      ArrayList<String> params = new ArrayList<String>();
      params.add(_cloud ? "API:VCDVM" : "API:TSMVM");
      String cmd = OCCUPANCY_CMD;
      if (nodes != null) {
         cmd += " AND o.NODE_NAME IN (" + String.join(",", Collections.nCopies(nodes.size(), "?")) + ")";
         params.addAll(nodes);
      }
      JSONArray items = new JSONArray();
      DsmTableBean table = nodes != null && nodes.isEmpty() ? null
                           : executeCmdTableBean(cmd + " GROUP BY o.NODE_NAME ORDER BY o.NODE_NAME", conn, params.toArray(new String[0]));
      if (table == null && _lastError != 0 && _lastError != TsmRC.DSM_RC_NOT_FOUND) {
         return new TsmError(TsmRC.fromDsmRC(_lastError));
      }
      int[] desc = table == null ? null : TsmResultsUtils.getColumnDesc(COLUMNS, table);
      for (int i = 1; table != null && i < table.getNumRows(); i++) {
         JSONObject item = new JSONObject();
         String[] keys = { "node", "vms", "numFiles", "physicalMB", "logicalMB", "reportingMB" };
         for (int c = 0; c < keys.length; c++) {
            item.put(keys[c], TsmResultsUtils.getColumnValue(table.getTable()[i], desc[c]));
         }
         if (nodes != null) {
            item.put("datacenter", _config.getDataCenterName((String)item.get("node")));
         }
         items.add(item);
      }
      JSONObject result = new JSONObject();
      result.put("items", items);
      Trace.trExit(Trace.TSMSRV, this, method, "items: " + items.size());
      return result;
   }
}
