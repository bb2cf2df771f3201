package com.syrerio.tsm.vmware.tsmsrv;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.cntl.TsmConnection;
import com.syrerio.tsm.vmware.util.Trace;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Reads the status of a backup server that a session has connected to (its name, version, release
 * and level) into the session attribute "tsmServerConfig" (a JSONObject keyed by those columns).
 */
public class TsmSrvConfig
{
   public static final String CN_SERVER_CONFIG = "tsmServerConfig";

   public void process(HttpServletRequest request, HttpSession session, TsmConnection conn)
   {
      final String method = "process";
      Trace.trEntry(Trace.TSMSRV, this, method);
      try {
         JSONObject result = TsmActionController.processSelect(conn, "SELECT SERVER_NAME, VERSION, RELEASE, LEVEL FROM STATUS");
         JSONArray items = (JSONArray)result.get("items");
         if (!items.isEmpty())
            session.setAttribute(CN_SERVER_CONFIG, items.get(0));
      } catch (IOException ex) {
         Trace.trFFDC(Trace.TSMSRV, this, method, ex);
      }
      Trace.trExit(Trace.TSMSRV, this, method);
   }
}
