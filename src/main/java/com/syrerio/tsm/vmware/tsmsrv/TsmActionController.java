package com.syrerio.tsm.vmware.tsmsrv;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.dsm.adminapi.api.DsmMessageBean;
import com.syrerio.dsm.adminapi.api.DsmResultBean;
import com.syrerio.dsm.adminapi.api.DsmTableBean;
import com.syrerio.tsm.vmware.cntl.TsmConnection;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmLogicException;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Runs an administrative command or a SELECT on the backup server and answers with JSON:
 * "lastError" (Integer: the server's return code; 0 when a table came back, 4 when the command ran
 * and answered with messages only, 11 when nothing was found), "lastSvrMsg" (Integer: the number
 * of the server's last message, such as 2060 for ANR2060I; 0 for none), "messages" (their texts) and
 * "items" (the table's rows, each a JSONObject keyed by the header: the column names of a SELECT,
 * the numbers of the field labels of a query). A connection failure is thrown as TsmLogicException.
 */
public class TsmActionController
{
   /** lastError of a command that ran and answered with messages only. */
   public static final int RC_MESSAGES = 4;

   private static final Pattern MESSAGE_NUMBER = Pattern.compile("^[A-Z]{3}(\\d{4})[A-Z]\\b");

   public static Object processAction(HttpServletRequest request, HttpSession session, TsmConnection conn, String command)
   {
      return run(conn, command);
   }

   public static Object processSelect(HttpServletRequest request, HttpSession session, TsmConnection conn, String command)
   {
      return run(conn, command);
   }

   /** Runs the SELECT sql, whose question marks take the values of params. */
   public static JSONObject processSelect(TsmConnection conn, String sql, String... params) throws IOException
   {
      return format(conn.execute(sql, params));
   }

   private static JSONObject run(TsmConnection conn, String command)
   {
      final String method = "run";
      Trace.trEntry(Trace.TSMSRV, TsmActionController.class, method);
      try {
         JSONObject result = format(conn.execute(command));
         Trace.trExit(Trace.TSMSRV, TsmActionController.class, method, "result: " + result);
         return result;
      } catch (IOException ex) {
         Trace.trFFDC(Trace.TSMSRV, TsmActionController.class, method, ex);
         throw new TsmLogicException("The backup server " + conn.getServerAddress() + ":" + conn.getServerPort()
                                     + " did not answer: " + ex);
      }
   }

   public static JSONObject format(DsmResultBean result)
   {
      JSONObject json = new JSONObject();
      JSONArray messages = new JSONArray();
      JSONArray items = new JSONArray();
      int lastSvrMsg = 0;
      DsmTableBean table = null;
      for (Object item : result.getResult()) {
         if (item instanceof DsmMessageBean) {
            String text = ((DsmMessageBean)item).getDefault();
            messages.add(text);
            Matcher number = MESSAGE_NUMBER.matcher(text);
            if (number.find())
               lastSvrMsg = Integer.parseInt(number.group(1));
         } else
            table = (DsmTableBean)item;
      }
      if (table != null) {
         Object[][] rows = table.getTable();
         for (int r = 1; r < rows.length; r++) {
            JSONObject row = new JSONObject();
            for (int c = 0; c < rows[0].length; c++)
               row.put(rows[0][c].toString(), TsmResultsUtils.getColumnValue(rows[r], c));
            items.add(row);
         }
      }
      int rc = result.getErrorCode();
      json.put("lastError", Integer.valueOf(rc == 0 && table == null ? RC_MESSAGES : rc));
      json.put("lastSvrMsg", Integer.valueOf(lastSvrMsg));
      json.put("messages", messages);
      json.put("items", items);
      return json;
   }
}
