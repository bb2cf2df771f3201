/*
 * Builds vmcli-style event rows from the backup server's EVENTS table for the proxy nodes of the
 * session's datacenters. process loads the session's TSM configuration and maps each proxy node to
 * its datacenter node. It binds a start time _days back, then every proxy, as SELECT parameters,
 * so the number of placeholders must match the number of proxies. Each result row becomes a JSON
 * row whose status is derived from the STATUS and RESULT columns.
 */
package com.syrerio.tsm.vmware.tsmsrv;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.dsm.adminapi.api.DsmTableBean;
import com.syrerio.tsm.vmware.cntl.TsmConnection;
import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.json.TsmError;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmDateTime;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * The events of the backup server's schedules that the proxy nodes of the session's datacenters ran in
 * the last days, as rows beside vmcli's events: "taskName" (the schedule), "taskType" backup,
 * "backEndType" TSM, "proxy" (the node), "datacenter" and "datacenterNodeName" (the datacenter node it
 * serves), "runDate" and "endDate" (vmcli's form) and "status" (success, warning, failed or running).
 */
public class TsmEventsInfo extends TsmInfoBase
{
   /**
    * The order matters: the loop reads each column through its position in this array, so 0 is the
    * start, 1 completion, 2 schedule, 3 node, 4 status and 5 result.
    */
   private static final String[] EVENT_COLUMNS = { "ACTUAL_START", "COMPLETED", "SCHEDULE_NAME", "NODE_NAME", "STATUS", "RESULT" };
   /**
    * The IN list is left open; process appends one placeholder per proxy and closes it.
    */
   private static final String EVENTS_CMD = "SELECT ACTUAL_START, COMPLETED, SCHEDULE_NAME, NODE_NAME, STATUS, RESULT FROM EVENTS "
                                            + "WHERE ACTUAL_START>=? AND NODE_NAME IN (";

   private final int _days;

   public TsmEventsInfo(int days)
   {
      _days = days;
   }

   /** A JSONArray of the rows, newest first, or a TsmError where the server failed. */
   public Object process(HttpServletRequest request, HttpSession session, TsmConnection conn)
   {
      final String method = "process";
      Trace.trEntry(Trace.TSMSRV, this, method, "days: " + _days);
      setTsmConfig(TsmGuiManager.getVMwareRIABean(request, session));
      Calendar from = Calendar.getInstance();
      // With _days 7 the window starts exactly seven days before now, to the second; 0 would start
      // it at now.
      from.add(Calendar.DATE, -_days);
      ArrayList<String> params = new ArrayList<String>();
      params.add(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(from.getTime()));
      HashMap<String, String> dcNodes = new HashMap<String, String>();
      // A proxy listed under several datacenter nodes keeps the last one in the map, yet is added
      // to params each time.
      for (String dcNode : _config.getDataCenterNodes()) {
         for (String proxy : _config.getProxiesByDcNode(dcNode)) {
            dcNodes.put(proxy, dcNode);
            params.add(proxy);
         }
      }
      JSONArray rows = new JSONArray();
      // With no proxies there is nothing for the IN list, so the empty array returns before any
      // command is sent.
      if (dcNodes.isEmpty()) {
         return rows;
      }
      // The size minus one leaves out the date parameter, so three proxies give "?,?,?".
      String cmd = EVENTS_CMD + String.join(",", Collections.nCopies(params.size() - 1, "?")) + ") ORDER BY ACTUAL_START DESC";
      DsmTableBean table = executeCmdTableBean(cmd, conn, params.toArray(new String[0]));
      if (table == null) {
         // Return code 11 (nothing found) yields the empty array; any other failure becomes a
         // TsmError.
         return _lastError == TsmRC.DSM_RC_NOT_FOUND ? rows : new TsmError(TsmRC.fromDsmRC(_lastError));
      }
      int[] desc = TsmResultsUtils.getColumnDesc(EVENT_COLUMNS, table);
      // Row 0 is the header, so data starts at 1.
      for (int i = 1; i < table.getNumRows(); i++) {
         Object[] event = table.getTable()[i];
         String status = TsmResultsUtils.getColumnValue(event, desc[4]);
         String result = TsmResultsUtils.getColumnValue(event, desc[5]);
         // A missing RESULT counts as 0; non-numeric text would throw NumberFormatException.
         int rc = result == null ? 0 : Integer.parseInt(result);
         JSONObject row = new JSONObject();
         row.put("taskName", TsmResultsUtils.getColumnValue(event, desc[2]));
         row.put("taskType", "backup");
         row.put("backEndType", "TSM");
         row.put("proxy", TsmResultsUtils.getColumnValue(event, desc[3]));
         row.put("datacenter", _config.getDataCenterName(dcNodes.get(row.get("proxy"))));
         row.put("datacenterNodeName", dcNodes.get(row.get("proxy")));
         row.put("runDate", vmcliDateTime(TsmResultsUtils.getColumnValue(event, desc[0])));
         row.put("endDate", vmcliDateTime(TsmResultsUtils.getColumnValue(event, desc[1])));
         // Completed with RESULT 0 is success, 8 warning, 12 or more failed; In Progress or
         // Started is running; any other status is failed.
         row.put("status", "Completed".equals(status) ? (rc == 0 ? "success" : rc < 12 ? "warning" : "failed")
                           : "In Progress".equals(status) || "Started".equals(status) ? "running" : "failed");
         rows.add(row);
      }
      Trace.trExit(Trace.TSMSRV, this, method, "rows: " + rows.size());
      return rows;
   }

   /** A time of the server in vmcli's form (yyyyMMddHHmmssSSS); "" for none. */
   private static String vmcliDateTime(String sqlDateTime)
   {
      return sqlDateTime == null ? "" : new SimpleDateFormat("yyyyMMddHHmmssSSS").format(TsmDateTime.convertSqlDateTime(sqlDateTime));
   }
}
