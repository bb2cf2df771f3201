package com.syrerio.tsm.vmware.cntl;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.json.JSONUtils;
import com.syrerio.tsm.vmware.servlet.ConfigurationInitServlet;
import com.syrerio.tsm.vmware.tsmsrv.TsmActionController;
import com.syrerio.tsm.vmware.tsmsrv.TsmRC;
import com.syrerio.tsm.vmware.util.Trace;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * The backup server of the web GUI (one for all sessions): the current server, and the stored
 * server settings, the properties file "tsmserver.properties" in the web GUI's folder for written
 * files (ConfigurationInitServlet.getLogsPath), which the current server is read from at first use
 * and written to when saved. A server whose address is empty counts as none.
 */
public class TsmServerManager implements CntlConstants
{
   private static final String CN_SERVER_FILE = "tsmserver.properties";

   private static TsmServer _server;
   private static boolean _loaded;

   private static File getServerFile()
   {
      return new File(ConfigurationInitServlet.getLogsPath(), CN_SERVER_FILE);
   }

   /** The current server, or null when there is none. */
   public static synchronized TsmServer getServer()
   {
      final String method = "getServer";
      if (!_loaded) {
         _loaded = true;
         File file = getServerFile();
         if (file.isFile()) {
            Properties props = new Properties();
            try (InputStream in = new FileInputStream(file)) {
               props.load(in);
               _server = new TsmServer(props.getProperty(CN_SERVER_HLA, ""), props.getProperty(CN_SERVER_LLA, ""),
                                       props.getProperty(CN_ADMIN_ID, ""), props.getProperty(CN_PASSWORD, ""),
                                       Boolean.parseBoolean(props.getProperty(CN_SSL)));
               _server.setSSL_Location(props.getProperty(CN_SSL_LOCATION));
            } catch (IOException ex) {
               Trace.trFFDC(Trace.CONTROL, TsmServerManager.class, method, ex);
            }
         }
      }
      return (_server == null || _server.getServerHLA().isEmpty()) ? null : _server;
   }

   public static boolean serverExists()
   {
      return getServer() != null;
   }

   /** Makes server the current server; with save, the stored one too. */
   public static TsmRC addServer(TsmServer server, boolean save)
   {
      return updateServer(server, save);
   }

   public static synchronized TsmRC updateServer(TsmServer server, boolean save)
   {
      _loaded = true;
      _server = server;
      return save ? saveCurrentServer() : TsmRC.OK;
   }

   public static TsmRC updateServer(String hla, String lla, String adminId, String password, boolean save, boolean ssl, String sslLocation)
   {
      TsmServer server = new TsmServer(hla, lla, adminId, password, ssl);
      server.setSSL_Location(sslLocation);
      return updateServer(server, save);
   }

   /** Writes the current server (an empty one where there is none) to the stored settings. */
   public static synchronized TsmRC saveCurrentServer()
   {
      final String method = "saveCurrentServer";
      TsmServer server = _server == null ? new TsmServer("", "", "", "", false) : _server;
      Properties props = new Properties();
      props.setProperty(CN_SERVER_HLA, server.getServerHLA());
      props.setProperty(CN_SERVER_LLA, server.getServerLLA());
      props.setProperty(CN_ADMIN_ID, server.getAdminID());
      props.setProperty(CN_PASSWORD, server.getPassword());
      props.setProperty(CN_SSL, Boolean.toString(server.getSSL()));
      props.setProperty(CN_SSL_LOCATION, server.getSSL_Location());
      try (OutputStream out = new FileOutputStream(getServerFile())) {
         props.store(out, "backup server of the web GUI");
         return TsmRC.OK;
      } catch (IOException ex) {
         Trace.trFFDC(Trace.CONTROL, TsmServerManager.class, method, ex);
         return TsmRC.IO_ERROR;
      }
   }

   /** The privileges and role (GetAdminIDPrivilegeAndRole) of the current server's administrator. */
   public static String getAdminIdInfo()
   {
      TsmServer server = getServer();
      if (server == null)
         return JSONUtils.formatTsmRC(TsmRC.SERVER_NOT_FOUND).toString();
      return GetAdminIDPrivilegeAndRole(server.getAdminID());
   }

   /**
    * Asks the current server for the privileges of the administrator adminId. The answer is the
    * SELECT's (lastError, items: SYSTEM_PRIV, POLICY_PRIV, STORAGE_PRIV, OPERATOR_PRIV,
    * CLIENT_OWNER) with "adminID" and "role": the highest privilege class it holds (SYSTEM, POLICY,
    * STORAGE, OPERATOR), else NODE for the owner of a node, else NONE.
    */
   public static String GetAdminIDPrivilegeAndRole(String adminId)
   {
      final String method = "GetAdminIDPrivilegeAndRole";
      TsmServer server = getServer();
      if (server == null)
         return JSONUtils.formatTsmRC(TsmRC.SERVER_NOT_FOUND).toString();
      TsmConnection conn = TsmConnectionManager.createConnection(server.getAdminID(), server.getPassword(),
                              server.getServerHLA(), server.getServerLLA(), server.getSSL(), server.getSSL_Location());
      try {
         if (conn.getLastErrCode() != TsmRC.OK)
            return JSONUtils.formatTsmRC(conn.getLastErrCode()).toString();
         JSONObject result = TsmActionController.processSelect(conn,
            "SELECT SYSTEM_PRIV, POLICY_PRIV, STORAGE_PRIV, OPERATOR_PRIV, CLIENT_OWNER FROM ADMINS WHERE ADMIN_NAME=?",
            adminId.toUpperCase());
         String role = "NONE";
         if (((Integer)result.get("lastError")).intValue() == 0) {
            JSONObject privs = (JSONObject)((java.util.List<?>)result.get("items")).get(0);
            if ("YES".equalsIgnoreCase(String.valueOf(privs.get("SYSTEM_PRIV"))))
               role = "SYSTEM";
            else if (!isEmpty(privs.get("POLICY_PRIV")))
               role = "POLICY";
            else if (!isEmpty(privs.get("STORAGE_PRIV")))
               role = "STORAGE";
            else if ("YES".equalsIgnoreCase(String.valueOf(privs.get("OPERATOR_PRIV"))))
               role = "OPERATOR";
            else if (!isEmpty(privs.get("CLIENT_OWNER")))
               role = "NODE";
         }
         result.put("adminID", adminId.toUpperCase());
         result.put("role", role);
         return result.toString();
      } catch (IOException ex) {
         Trace.trFFDC(Trace.CONTROL, TsmServerManager.class, method, ex);
         return new ServerOpResponse(ex, null).toString();
      } finally {
         TsmConnectionManager.closeConnection(conn);
      }
   }

   private static boolean isEmpty(Object value)
   {
      return value == null || value.toString().trim().isEmpty();
   }
}
