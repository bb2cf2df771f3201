package com.syrerio.tsm.vmware.tsmsrv;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.cntl.TsmConnection;
import com.syrerio.tsm.vmware.util.Trace;

import java.io.IOException;

/**
 * Reads server options of the backup server (its OPTIONS table).
 */
public class ServerOptions
{
   /** The server's TCPPORT; null when the server did not answer. */
   public ServerOptionsInfo performTcpPortQuery(TsmConnection conn)
   {
      final String method = "performTcpPortQuery";
      try {
         JSONObject result = TsmActionController.processSelect(conn, "SELECT OPTION_VALUE FROM OPTIONS WHERE OPTION_NAME=?", "TCPPORT");
         JSONArray items = (JSONArray)result.get("items");
         return new ServerOptionsInfo(items.isEmpty() ? null : (String)((JSONObject)items.get(0)).get("OPTION_VALUE"));
      } catch (IOException ex) {
         Trace.trFFDC(Trace.TSMSRV, this, method, ex);
         return null;
      }
   }
}
