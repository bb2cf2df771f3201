package com.syrerio.tsm.vmware.json;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.cntl.TsmConnection;
import com.syrerio.tsm.vmware.cntl.TsmServer;
import com.syrerio.tsm.vmware.tsmsrv.TsmCommand;
import com.syrerio.tsm.vmware.tsmsrv.TsmRC;
import javax.servlet.http.HttpSession;

/**
 * The JSON answers of the backup server operations.
 *
 * formatError and formatCmdsDetails (the schedules) are temporary skeletons, not built yet (README,
 * "Web GUI"); disconnected and formatResults are called by unused private methods of TsmServerRPC
 * only.
 */
public class JSONUtils
{
   public static String formatError(Object error, HttpSession session) { throw new UnsupportedOperationException("not built yet"); }
   public static Object formatCmdsDetails(TsmCommand command) { throw new UnsupportedOperationException("not built yet"); }

   /**
    * The server and its connection: "hla", "lla", "adminID", "ssl", "version" (version.release.level
    * of the server) and "rc" (the connection's TsmRC).
    */
   public static Object formatServerInfo(TsmServer server, TsmConnection conn)
   {
      JSONObject info = new JSONObject();
      info.put("hla", server.getServerHLA());
      info.put("lla", server.getServerLLA());
      info.put("adminID", server.getAdminID());
      info.put("ssl", server.getSSL());
      info.put("version", conn.getVersion() + "." + conn.getRelease() + "." + conn.getLevel());
      info.put("rc", conn.getLastErrCode().toString());
      return info;
   }

   /** The outcome rc: "rc" and "message" (TsmError). */
   public static Object formatTsmRC(TsmRC rc)
   {
      return new TsmError(rc);
   }

   public static Object disconnected(TsmConnection conn) { throw new UnsupportedOperationException("not built yet"); }
   public static Object formatResults(String name, String value) { throw new UnsupportedOperationException("not built yet"); }
}
