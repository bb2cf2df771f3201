package com.syrerio.tsm.vmware.json;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.cntl.TsmConnection;
import com.syrerio.tsm.vmware.cntl.TsmServer;
import com.syrerio.tsm.vmware.tsmsrv.TsmActionController;
import com.syrerio.tsm.vmware.tsmsrv.TsmCommand;
import com.syrerio.tsm.vmware.tsmsrv.TsmRC;
import com.syrerio.tsm.vmware.util.RsBundles;
import java.util.Locale;
import javax.servlet.http.HttpSession;

/**
 * The JSON answers of the backup server operations. disconnected and formatResults are called by
 * unused private methods of TsmServerRPC only.
 */
public class JSONUtils
{
   /**
    * An error (TsmError, VmcliError, LogicError) as JSON text; one with a message id ("key") and no
    * "message" gets the text of that message, its "inserts" in place. Anything else is its text under
    * "message".
    */
   public static String formatError(Object error, HttpSession session)
   {
      JSONObject json = error instanceof JSONObject ? (JSONObject)error : new JSONObject();
      if (!(error instanceof JSONObject))
         json.put("message", String.valueOf(error));
      else if (json.get("key") != null && json.get("message") == null) {
         JSONArray inserts = json.get("inserts") == null ? new JSONArray() : (JSONArray)json.get("inserts");
         json.put("message", RsBundles.getGeneralString(json.get("key").toString(), Locale.getDefault(),
                                                        (String[])inserts.toArray(new String[0])));
      }
      return json.toString();
   }

   /**
    * The outcome of the commands that command ran (TsmCommand.executeCmds): "retcode", the return code
    * of the last one (0 when all were done), "status" ("success" or "error") and "details", a JSON
    * object a command: "command" and its answer as TsmActionController gives it ("lastError",
    * "lastSvrMsg", "messages", "items").
    */
   public static Object formatCmdsDetails(TsmCommand command)
   {
      JSONObject json = new JSONObject();
      JSONArray details = new JSONArray();
      int rc = 0;
      for (int i = 0; i < command.getResults().size(); i++) {
         JSONObject detail = TsmActionController.format(command.getResults().get(i));
         detail.put("command", command.getCommands().get(i));
         details.add(detail);
         rc = command.getResults().get(i).getErrorCode();
      }
      json.put("retcode", rc);
      json.put("status", rc == 0 ? "success" : "error");
      json.put("details", details);
      return json;
   }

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

   /** The outcome of closing the connection conn. */
   public static Object disconnected(TsmConnection conn)
   {
      return formatTsmRC(TsmRC.OK);
   }

   /** A JSON object holding value under name. */
   public static Object formatResults(String name, String value)
   {
      JSONObject json = new JSONObject();
      json.put(name, value);
      return json;
   }
}
