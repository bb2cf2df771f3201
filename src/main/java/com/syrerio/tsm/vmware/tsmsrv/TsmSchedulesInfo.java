package com.syrerio.tsm.vmware.tsmsrv;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.cntl.TsmConnection;
import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.cntl.VMwareRIABean;
import com.syrerio.tsm.vmware.json.LogicError;
import com.syrerio.tsm.vmware.json.TsmError;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmLogicException;

import java.io.IOException;
import java.util.LinkedHashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * The backup server's schedules of virtual machine backups (action BACKUP, subaction VM or VAPP) with
 * the nodes associated with them, as rows of the backup table (TsmSchedule.toJSON). Each one read is
 * kept in the session's map of schedules (VMwareRIABean.getNameToSchedule). Where the server has none,
 * the answer is the warning GVM0007W (LogicError); another failure of the SELECT a TsmError.
 */
public class TsmSchedulesInfo extends TsmInfoBase
{
   private static final String CN_SELECT = "SELECT S.DOMAIN_NAME, S.SCHEDULE_NAME, S.DESCRIPTION, S.OPTIONS, S.STARTDATE,"
      + " S.STARTTIME, S.PERIOD, S.PERUNITS, S.DAYOFWEEK, S.SCHED_STYLE, A.NODE_NAME FROM CLIENT_SCHEDULES S LEFT JOIN"
      + " ASSOCIATIONS A ON A.DOMAIN_NAME=S.DOMAIN_NAME AND A.SCHEDULE_NAME=S.SCHEDULE_NAME"
      + " WHERE S.ACTION='BACKUP' AND S.SUBACTION IN ('VM', 'VAPP')";

   /** All the schedules, a JSONArray. */
   public Object process(HttpServletRequest request, HttpSession session, TsmConnection conn)
   {
      return select(request, session, conn, "");
   }

   /** The schedule of that name (of any policy domain), a JSONObject. */
   public Object getTsmScheduleFromServer(HttpServletRequest request, HttpSession session, TsmConnection conn, String name)
   {
      Object rows = select(request, session, conn, " AND S.SCHEDULE_NAME=?", name.toUpperCase());
      return rows instanceof JSONArray ? ((JSONArray)rows).get(0) : rows;
   }

   /** The schedule of the policy domain and name, on the session's connection. */
   public JSONObject getTsmSchedule(String domain, String name, HttpServletRequest request, HttpSession session)
   {
      TsmConnection conn = (TsmConnection)session.getAttribute("tsmConnectionObject");
      if (conn == null)
         throw new NullPointerException("TsmSchedulesInfo: TsmConnection is null");
      Object rows = select(request, session, conn, " AND S.DOMAIN_NAME=? AND S.SCHEDULE_NAME=?", domain.toUpperCase(),
                           name.toUpperCase());
      return (JSONObject)(rows instanceof JSONArray ? ((JSONArray)rows).get(0) : rows);
   }

   private Object select(HttpServletRequest request, HttpSession session, TsmConnection conn, String where, String... params)
   {
      final String method = "select";
      Trace.trEntry(Trace.TSMSRV, this, method, where);
      VMwareRIABean bean = TsmGuiManager.getVMwareRIABean(request, session);
      setTsmConfig(bean);
      JSONObject result;
      try {
         result = TsmActionController.processSelect(conn, CN_SELECT + where + " ORDER BY S.DOMAIN_NAME, S.SCHEDULE_NAME", params);
      } catch (IOException ex) {
         Trace.trFFDC(Trace.TSMSRV, this, method, ex);
         throw new TsmLogicException("The backup server did not answer: " + ex);
      }
      _lastError = ((Integer)result.get("lastError")).intValue();
      if (_lastError != 0) {
         Trace.trExit(Trace.TSMSRV, this, method, "lastError: " + _lastError);
         return _lastError == TsmRC.DSM_RC_NOT_FOUND ? new LogicError("GVM0007W") : new TsmError(TsmRC.fromDsmRC(_lastError));
      }
      LinkedHashMap<String, TsmSchedule> schedules = new LinkedHashMap<String, TsmSchedule>();
      for (Object item : (JSONArray)result.get("items")) {
         JSONObject row = (JSONObject)item;
         String key = TsmSchedule.createKey((String)row.get("SCHEDULE_NAME"), (String)row.get("DOMAIN_NAME"));
         if (!schedules.containsKey(key))
            schedules.put(key, new TsmSchedule(row));
         schedules.get(key).addProxy((String)row.get("NODE_NAME"));
      }
      bean.getNameToSchedule().putAll(schedules);
      JSONArray rows = new JSONArray();
      for (TsmSchedule schedule : schedules.values())
         rows.add(schedule.toJSON(_config));
      Trace.trExit(Trace.TSMSRV, this, method, "schedules: " + rows.size());
      return rows;
   }
}
