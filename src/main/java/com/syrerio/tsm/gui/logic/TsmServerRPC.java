package com.syrerio.tsm.gui.logic;

import com.ibm.evo.rpc.RPCException;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONArtifact;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.gui.servlet.TSMVERPCAdapter;
import com.syrerio.tsm.vmware.cntl.CntlConstants;
import com.syrerio.tsm.vmware.cntl.ServerOpResponse;
import com.syrerio.tsm.vmware.cntl.TsmConnection;
import com.syrerio.tsm.vmware.cntl.TsmConnectionManager;
import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.cntl.TsmServer;
import com.syrerio.tsm.vmware.cntl.TsmServerManager;
import com.syrerio.tsm.vmware.cntl.VMwareRIABean;
import com.syrerio.tsm.vmware.json.JSONUtils;
import com.syrerio.tsm.vmware.tsmsrv.ServerOptions;
import com.syrerio.tsm.vmware.tsmsrv.ServerOptionsInfo;
import com.syrerio.tsm.vmware.tsmsrv.TsmActionController;
import com.syrerio.tsm.vmware.tsmsrv.TsmConfig;
import com.syrerio.tsm.vmware.tsmsrv.TsmDCOccupancy;
import com.syrerio.tsm.vmware.tsmsrv.TsmGetProxyNodes;
import com.syrerio.tsm.vmware.tsmsrv.TsmQueryController;
import com.syrerio.tsm.vmware.tsmsrv.TsmRC;
import com.syrerio.tsm.vmware.tsmsrv.TsmSelectController;
import com.syrerio.tsm.vmware.tsmsrv.TsmServerOp;
import com.syrerio.tsm.vmware.tsmsrv.TsmSrvConfig;
import com.syrerio.tsm.vmware.util.Trace;

import java.io.PrintWriter;
import java.net.InetAddress;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Remote procedure call entry points for TSM server operations, such as
 * defining and connecting to a server, running actions and selects, and
 * registering nodes.
 */
public class TsmServerRPC implements CntlConstants {
  private static final long serialVersionUID = -3245862502420261453L;

  final static String CN_CONNECTION_OBJECT = "tsmConnectionObject";
  final static String CN_WIZARD_CONNECTION_OBJECT = "tsmWizardConnectionObject";

  private static Object DefineServer(String hla, String lla, String admin, String pswd, boolean save, boolean ssl) {
    String method = "DefineServer";
    HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
    HttpSession session = request.getSession();
    Object opResult = null;
    Trace.trEntry(Trace.CONTROL, TsmServerRPC.class, method);
    try {
      TsmServer server = new TsmServer(hla, lla, admin, pswd, ssl);
      // create the connection and retrieve the error code
      TsmConnection conn = Connect(server);
      TsmRC rc = conn.getLastErrCode();
      if (rc == TsmRC.OK) {
        // successful connect, so add the server to the configuration
        rc = TsmServerManager.addServer(server, save);
        if (rc == TsmRC.OK) {
          // host, port and password OK so save off the connection
          session.setAttribute(CN_CONNECTION_OBJECT, conn);
          // retrieve the TsmConfig information, consisting
          // of hostname, nodename, tsm server version number, etc.
          GetServerInfo(request, session, conn);
          // format the server information for return to client
          opResult = JSONUtils.formatServerInfo(server, conn);
        } else {
          // could not add the server to the configuration,
          // so close the connection
          TsmConnectionManager.closeConnection(conn);
          // format the return code for return to client
          opResult = JSONUtils.formatTsmRC(rc);
        }
      } else {
        // connect operation was unsuccessful.
        // format the connect return code for return to client
        opResult = JSONUtils.formatTsmRC(rc);
      }
    } catch (Exception ex) {
      Trace.trFFDC(Trace.CONTROL, TsmServerRPC.class, method, ex);
      opResult = new ServerOpResponse(ex, request.getLocale());
    }
    Trace.trExit(Trace.CONTROL, TsmServerRPC.class, method);
    return(opResult);
  }

  public static String UpdateServer(String hla, String lla, String admin, String pswd, boolean save, Boolean ssl) {
    String method = "UpdateServer";
    HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
    HttpSession session = request.getSession();
    Object opResult = null;
    JSONObject retObj = new JSONObject();

    Trace.trEntry(Trace.CONTROL, TsmServerRPC.class, method);
    try {
      // see if a connection object exists; if so, reuse its password
      // when the client sent the temporary placeholder
      TsmConnection conn = (TsmConnection)session.getAttribute(CN_CONNECTION_OBJECT);
      if (conn != null) {
    		  if (conn.getServerAddress().equalsIgnoreCase(hla) &&  conn.getAdminName().equalsIgnoreCase(admin)){
    	      if (pswd.equals("TEMPPASS") && (!conn.getServerPort().equals(lla))) pswd = conn.getPassword(); 
          }
      }
      TsmServer server = new TsmServer(hla, lla, admin, pswd, ssl);
      // create the conection
      conn = Connect(server);
      // get the connection error code
      TsmRC rc = conn.getLastErrCode();
      if (rc == TsmRC.OK) {
        // update the stored server and save off connection object
      	rc = TsmServerManager.updateServer(server, save);
        if (rc == TsmRC.OK) {
          TsmConnection exists = (TsmConnection)session.getAttribute(CN_CONNECTION_OBJECT);
          if (exists != null) {
            // connection already exists: close it
            TsmConnectionManager.closeConnection(exists);
          }
          session.setAttribute(CN_CONNECTION_OBJECT, conn);
          // retrieve the TsmConfig information, consisting
          // of hostname, nodename, tsm server version number, etc.
          GetServerInfo(request, session, conn);
          // successful update, so format the server
          // information for return to the client.
          opResult = JSONUtils.formatServerInfo(server, conn);
        } else {
          // could not update the stored server, so close the connection
          TsmConnectionManager.closeConnection(conn);
          // format the return code for return to client
          opResult = JSONUtils.formatTsmRC(rc);
        }
      } else {
        // connect operation was unsuccessful, so try to define the server
    	  opResult = DefineServer(hla, lla, admin, pswd, save, ssl);
    	  String address = hla + ":" + lla;
      	retObj.put("address", address.toUpperCase());
      }
    } catch (Exception ex) {
        ex.printStackTrace();
      Trace.trFFDC(Trace.CONTROL, TsmServerRPC.class, method, ex);
      opResult = new ServerOpResponse(ex, request.getLocale());
    }
    Trace.trExit(Trace.CONTROL, TsmServerRPC.class, method);
    retObj.put("returnObj", opResult);
    return retObj.toString();
  }

public static String ValidateServer(String hla, String lla) {
	    String method = "ValidateServer";
	    Object opResult = null;
	    JSONObject retObj = new JSONObject();

	    Trace.trEntry(Trace.CONTROL, TsmServerRPC.class, method);
	    try {
	      // connect with a dummy admin to check only address and port
	      TsmServer server = new TsmServer(hla, lla, "test", "test", false);
	      // create the conection
	      TsmConnection conn = Connect(server);
	      // get the connection error code
	      TsmRC rc = conn.getLastErrCode();
	      TsmConnectionManager.closeConnection(conn);
			conn = null;
	     if (rc == TsmRC.INVALID_ADDRESS || rc == TsmRC.INVALID_PORT){
	         retObj.put("isServerValid", false);
	     }      
	     else 
		      retObj.put("isServerValid", true);
			opResult = JSONUtils.formatTsmRC(rc);
			String address = hla + ":" + lla;      		
	     	retObj.put("address", address.toUpperCase());
	     	retObj.put("portType", "Server"); 
	    	retObj.put("returnObj", opResult);
	    } catch (Exception ex) {
	      Trace.trFFDC(Trace.CONTROL, TsmServerRPC.class, method, ex);
	      retObj.put("isServerValid", false);
	    }
	    return(retObj.toString());
	  }

  public static String SaveCurrentServer() {
    String method = "SaveCurrentServer";
    Object opResult = null;
    TsmRC rc = TsmRC.OK;

    Trace.trEntry(Trace.CONTROL, TsmServerRPC.class, method);
    if (TsmServerManager.serverExists())
      // server exists, so save it
      rc = TsmServerManager.saveCurrentServer();
    else
      // server does not exist
      rc = TsmRC.SERVER_NOT_FOUND;
    // format the return code for return to client
    opResult = JSONUtils.formatTsmRC(rc);
    return(opResult.toString());
  }

  public static String GetServer() {
    String method = "GetServer";
    HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
    HttpSession session = request.getSession();
    Object opResult = null;

    Trace.trEntry(Trace.CONTROL, TsmServerRPC.class, method);
    // see if the preferred server exists.
    if (TsmServerManager.serverExists()) {      
    	TsmServer server = TsmServerManager.getServer();
      // retrieve current connection object
      TsmConnection conn = (TsmConnection)session.getAttribute(CN_CONNECTION_OBJECT);
      if (conn != null) // connection exists, so return info on server
    	opResult = JSONUtils.formatServerInfo(server, conn);
      else {
        // no connection exists, so try to connect.
        try {
          conn = Connect(server);
          TsmRC rc = conn.getLastErrCode();
          if (rc == TsmRC.OK) {
            // host, port and password OK so save off the connection
            session.setAttribute(CN_CONNECTION_OBJECT, conn);
            // retrieve the TsmConfig information, consisting
            // of hostname, nodename, tsm server version number, etc.
            GetServerInfo(request, session, conn);
            // format the server information for return to client
            opResult = JSONUtils.formatServerInfo(server, conn);
          } else
            // connect operation was unsuccessful.
            // format the connect return code for return to client
            opResult = JSONUtils.formatTsmRC(rc);
        } catch (Exception ex) {
          Trace.trFFDC(Trace.CONTROL, TsmServerRPC.class, method, ex);
          opResult = new ServerOpResponse(ex, request.getLocale());
        }
      }
    } else {
      // no server is stored, so return server not found error
      opResult = JSONUtils.formatTsmRC(TsmRC.SERVER_NOT_FOUND);
    }
    Trace.trExit(Trace.CONTROL, TsmServerRPC.class, method);
    return(opResult.toString());
  }

  /**
   * Makes the wizard connection, if any, the current connection and
   * updates the stored server from it.
   */
  public static String SetWizardSessionToCurrent(boolean save) {
    String method = "SetWizardSessionToCurrent";
    HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
    HttpSession session = request.getSession();
    Object opResult = null;
    TsmRC rc = TsmRC.OK;
    
    Trace.trEntry(Trace.CONTROL, TsmServerRPC.class, method);
    // see if a wizard connection exists.
    TsmConnection conn = (TsmConnection)session.getAttribute(CN_WIZARD_CONNECTION_OBJECT);
    if (conn != null) // connection exists.
      try {
        // make it the current connection, closing any other current one
        TsmConnection exists = (TsmConnection)session.getAttribute(CN_CONNECTION_OBJECT);
        if (exists != null && exists != conn)
          TsmConnectionManager.closeConnection(exists);
        session.setAttribute(CN_CONNECTION_OBJECT, conn);
        // retrieve the TsmConfig information, consisting
        // of hostname, nodename, tsm server version number, etc.
        GetServerInfo(request, session, conn);
        // format the server information for return to client
        TsmServer server = new TsmServer(conn.getServerAddress(), conn.getServerPort(), conn.getAdminName(), conn.getPassword(), conn.getSSL());       
        opResult = JSONUtils.formatServerInfo(server, conn);
        // update the stored server from the current connection value.
        rc = TsmServerManager.updateServer(server, save);
      } catch (Exception ex) {
        Trace.trFFDC(Trace.CONTROL, TsmServerRPC.class, method, ex);
        opResult = new ServerOpResponse(ex, request.getLocale());
      }
    else {
      // no wizard connection was found, so return OK to client  
      opResult = JSONUtils.formatTsmRC(TsmRC.OK);      
    }
    Trace.trExit(Trace.CONTROL, TsmServerRPC.class, method);
    return(opResult.toString());
  }

  /**
   * Retrieve TsmConfig information
   * @param writer: PrintWriter to display info
   */
  private void GetTsmConfig(HttpServletRequest request, HttpServletResponse response, PrintWriter writer) {
    String method = "GetTsmConfig";
    HttpSession session = request.getSession();
    Object opResult = null;

    Trace.trEntry(Trace.CONTROL, this, method);
    // retrieve the TsmConfig information, consisting
    // of hostname, nodename, tsm server version number, etc.
    // from the VMwareRIABean.
    VMwareRIABean bean = TsmGuiManager.getVMwareRIABean(request, session);
    TsmConfig config = bean.getTsmConfig();
    Trace.trPrintf(Trace.TSMSRV, this, method, "config: "+config);
    if (TsmServerManager.serverExists()) {
      TsmServer server = TsmServerManager.getServer();
      // retrieve current connection
      TsmConnection conn = (TsmConnection)session.getAttribute(CN_CONNECTION_OBJECT);
      if (conn == null) {
        // no connection object exists, so return server not found error
        opResult = JSONUtils.formatTsmRC(TsmRC.SERVER_NOT_FOUND);
      } else {
        // TsmServer and TsmConnection objects exist, so just return 
        // the current TsmConfig properties.
        JSONObject info = (JSONObject)JSONUtils.formatServerInfo(server, conn);
        JSONObject tsmConfig = config.toJSON();
        info.put("TsmConfig", tsmConfig);
        opResult = info;
      }
    } else {
      // no server is stored, so return server not found error
      opResult = JSONUtils.formatTsmRC(TsmRC.SERVER_NOT_FOUND);
    }
    Trace.trExit(Trace.CONTROL, this, method);
  }

  /**
   * Connect to the TSM server.
   * @param request: HttpServletRequest object
   * @param response: HttpServletResponse object
   * @param writer: PrintWriter object
   */
  private void Connect(HttpServletRequest request, HttpServletResponse response, PrintWriter writer) {
    String method = "Connect";
    HttpSession session = request.getSession();
    Object opResult = null;

    Trace.trEntry(Trace.CONTROL, this, method);
    try {
      // retrieve the stored server
      TsmServer server = TsmServerManager.getServer();
      // if no server found, return with error
      if (server == null)
        opResult = JSONUtils.formatTsmRC(TsmRC.SERVER_NOT_FOUND);
      else {	
    	Trace.trPrintf(Trace.CONTROL, this, method, "server: "+server);
        try {
          TsmConnection conn = Connect(server);
          TsmRC rc = conn.getLastErrCode();
          if (rc == TsmRC.OK) {
            // host, port and password OK so save off the connection
            session.setAttribute(CN_CONNECTION_OBJECT, conn);
            // retrieve the TsmConfig information, consisting
            // of hostname, nodename, tsm server version number, etc.
            GetServerInfo(request, session, conn);
            // format the server information for return to client
            opResult = JSONUtils.formatServerInfo(server, conn);
          } else
            // connect operation was unsuccessful.
            // format the connect return code for return to client
          opResult = JSONUtils.formatTsmRC(rc);
        } catch (Exception ex) {
          Trace.trFFDC(Trace.CONTROL, this, method, ex);
          opResult = new ServerOpResponse(ex, request.getLocale());
        }
      }
    } catch (Exception ex) {
      Trace.trFFDC(Trace.CONTROL, this, method, ex);
      opResult = new ServerOpResponse(ex, request.getLocale());
    }
    Trace.trExit(Trace.CONTROL, this, method);
  }

  /**
   * Disconnect from the TSM server.
   * @param request: HttpServletRequest object
   * @param response: HttpServletResponse object
   * @param writer: PrintWriter object
   */
  private void Disconnect(HttpServletRequest request, HttpServletResponse response, PrintWriter writer) {
    String method = "Disconnect";
    HttpSession session = request.getSession();
    Object opResult = null;

    Trace.trEntry(Trace.CONTROL, this, method);
    try {
      // close the connection
      TsmConnection conn = (TsmConnection)session.getAttribute(CN_CONNECTION_OBJECT);
      Trace.trPrintf(Trace.CONTROL, this, method, "conn: "+conn);
      TsmConnectionManager.closeConnection(conn);
      session.removeAttribute(CN_CONNECTION_OBJECT);
      // format the disconnect information for return to client
      opResult = JSONUtils.disconnected(conn);
    } catch (Exception ex) {
      Trace.trFFDC(Trace.CONTROL, this, method, ex);
      opResult = new ServerOpResponse(ex, request.getLocale());
    }
    Trace.trExit(Trace.CONTROL, this, method);
  }

  public static String HandleAction(String commandIn, boolean useWizardConnection, String type) throws Exception
  {
    String method = "HandleAction";
    String results = "";
    HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
    HttpSession session = request.getSession();
    Object opResult = null;
    TsmConnection conn = null;
    type = (type == null) ? "ACTION" : type;

    Trace.trEntry(Trace.CONTROL, TsmServerRPC.class, method);
    
    String[] cmds = commandIn.split(" ");
    if(cmds.length >= 2){
        System.out.println("TsmServerRPC.HandleAction() --> "+ cmds[0] +" "+ cmds[1] + " ....");
    }else{
        System.out.println("TsmServerRPC.HandleAction()");
    }
    
    try {
      try {
        String connObj = useWizardConnection ? CN_WIZARD_CONNECTION_OBJECT : CN_CONNECTION_OBJECT;
        conn = (TsmConnection)session.getAttribute(connObj);

        if (conn == null)
          throw new NullPointerException("TsmServerRPC: TsmConnection is null");
        if ("SELECT".equals(type))
          opResult = TsmActionController.processSelect(request, session, conn, commandIn);
        else
          opResult = TsmActionController.processAction(request, session, conn, commandIn);
      } catch (Exception ex) {
        Trace.trFFDC(Trace.CONTROL, TsmServerRPC.class, method, ex);
        opResult = new ServerOpResponse(ex, request.getLocale());
      }
      // format the response based on the resultant type
      if (opResult instanceof StringBuffer)  {
        results = opResult.toString();
      }
      else if (opResult instanceof JSONArtifact) {
        try {
          results = ((JSONArtifact)opResult).serialize();
        } catch (Exception ex) {
          Trace.trFFDC(Trace.CONTROL, TsmServerRPC.class, method, ex);
          results = "Exception on JSONArtifact serialize";
          results += ServerOpResponse.stackAsString(ex, 3);
        }
      }
      else
        results = opResult.toString();
    }
    catch (Exception e) {
      Trace.trFFDC(Trace.CONTROL, TsmServerRPC.class, method, e);
      throw new RPCException(e);
    }
    Trace.trExit(Trace.CONTROL, TsmServerRPC.class, method);
    return(results);
  }

  public static String HandleAction(String commandIn) throws Exception
  {
    return(HandleAction(commandIn, false, null));
  }

  public static String HandleActionWizard(String commandIn) throws Exception
  {
    return(HandleAction(commandIn, true, null));
  }

  public static String HandleSelectWizard(String commandIn) throws Exception
  {
    return(HandleAction(commandIn, true, "SELECT"));
  }
  
  public static String RegisterNode(String cmd, String nodeType, boolean useWizard) throws Exception
  {
    String method = "RegisterNode"; 
    HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
    HttpSession session = request.getSession();
    TsmConnection conn = null;

    Trace.trEntry(Trace.CONTROL, TsmServerRPC.class, method);
    String connObj = useWizard ? CN_WIZARD_CONNECTION_OBJECT : CN_CONNECTION_OBJECT;
    conn = (TsmConnection)session.getAttribute(connObj);
    if (conn == null)
      throw new NullPointerException("TsmServerRPC:"+method+": TsmConnection is null");
    // Append default options
    cmd += " backdel=yes";
    if ((nodeType != null) && (nodeType.length() > 0)) {
      if (nodeType.equalsIgnoreCase("VMNODE")) {
        cmd += " passexp=0"; 
        // set authentication to local and sslreq to no on newer servers
        if ((conn.getVersion() > 6) || 
            (conn.getVersion() == 6) && (conn.getRelease() >= 3) && (conn.getLevel() >= 3))    
        {
        	cmd += " auth=local";
        	cmd += " sslreq=no";
        }
      }
      else
      if (nodeType.equalsIgnoreCase("DMNODE") || nodeType.equalsIgnoreCase("MPNODE") || 
          nodeType.equalsIgnoreCase("DCNODE") || nodeType.equalsIgnoreCase("OVDC")) {
        cmd += " maxnummp=20";
      } else if (request != null && nodeType.equalsIgnoreCase("VCNODE") || nodeType.equalsIgnoreCase("VCLOUD")) {
    	  // point the node at this UI's address
    	  String addr = InetAddress.getLocalHost().getHostAddress();
    	  int port = request.getLocalPort();
    	  String scheme = request.getScheme();
    	  if((addr != null && addr.length()>0 && scheme != null)){
    		  String url = scheme +"://" + addr + ":" +  port + "/TsmVMwareUI";
    		  cmd += " url='" + url + "'";
    	  }
      }   
    }
    // Execute register node command
    return(HandleAction(cmd, useWizard, null));
  }
  
  public static String RegisterNodeWizard(String cmd, String nodeType) throws Exception
  {
    return(RegisterNode(cmd, nodeType, true));
  }

  public static String RegisterNode(String cmd, String nodeType) throws Exception
  {
    return(RegisterNode(cmd, nodeType, false));
  }

public static String
VerifyAdminIdOnServer(String hla, String lla,
String adminID, String adminPW, String adminPort,
boolean bUseExistingServer, boolean ssl){
	
  String method = "VerifyAdminIdOnServer";
  HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
  HttpSession session = request.getSession();
  Object opResult = null; // Return Object
  JSONObject retObj = new JSONObject();
  
  Trace.trEntry(Trace.CONTROL, TsmServerRPC.class, method);  
  try {   
    if(hla==null || lla==null || adminID==null || adminPW==null || adminPort==null ||  
    		hla.isEmpty() || lla.isEmpty() || adminID.isEmpty() || adminPW.isEmpty() || adminPort.isEmpty() ){
    	return null;
    }
    TsmServer server = null;
    TsmConnection conn = null;    
	TsmRC rc = null;
	conn = (TsmConnection)session.getAttribute(CN_CONNECTION_OBJECT);
	if(bUseExistingServer && conn != null && conn.getServerAddress().equalsIgnoreCase(hla) &&
		conn.getServerPort().equalsIgnoreCase(adminPort) && conn. getAdminName().equalsIgnoreCase(adminID)){
		// reuse the password of the existing connection
		server = new TsmServer(hla, adminPort, adminID, conn.getPassword(), ssl);	
		session.setAttribute(CN_WIZARD_CONNECTION_OBJECT, conn);
		opResult = JSONUtils.formatServerInfo(server, conn);		
		retObj.put("tsmServer", opResult);
		conn = Connect(server);
		rc = conn.getLastErrCode();
		if(rc != TsmRC.OK){
			String address = hla + ":" + lla;
	      	retObj.put("address", address.toUpperCase());
		    opResult = JSONUtils.formatTsmRC(rc);
		    retObj.put("returnObj", opResult);
		    return retObj.toString();
		}
		// check that the server's tcp port matches the given one
		ServerOptions worker = new ServerOptions();
    	ServerOptionsInfo opt = worker.performTcpPortQuery(conn);
    	if(opt != null && opt.getTcpPort() != null){
    		if (!opt.getTcpPort().equals(lla)){
    		    String address = hla + ":" + lla;
    			retObj.put("address", address.toUpperCase()); 
    			opResult = JSONUtils.formatTsmRC(rc); 
    			retObj.put("messageId", "GVM2134E"); 
    			retObj.put("portType", "Server");
    			retObj.put("tcpportQuery", opt.getTcpPort());
    			retObj.put("lla", lla);
    		}
    	}
    			
	}else {
		if(conn != null && conn.getServerAddress().equalsIgnoreCase(hla) && conn.getAdminName().equalsIgnoreCase(adminID)){      
      	  if (adminPW.equals("TEMPPASS") && (!conn.getServerPort().equals(adminPort) || !conn.getServerPort().equals(lla))) adminPW = conn.getPassword(); 
	    }
		 
		conn = null;
		server = new TsmServer(hla, adminPort, adminID, adminPW, ssl);
		// create the conection
		conn = Connect(server);	  
		// get the connection error code
		rc = conn.getLastErrCode();	  
	    if (rc == TsmRC.OK) {      
	    	// successful connect, so save off the wizard connection
	      session.setAttribute(CN_WIZARD_CONNECTION_OBJECT, conn);
	      opResult = JSONUtils.formatServerInfo(server, conn);	
	      retObj.put("tsmServer", opResult);
	      // check that the server's tcp port matches the given one
			ServerOptions worker = new ServerOptions();
	    	ServerOptionsInfo opt = worker.performTcpPortQuery(conn);
	    	if(opt != null && opt.getTcpPort() != null){
	    		if (!opt.getTcpPort().equals(lla)){
	    		    String address = hla + ":" + lla;
	    			retObj.put("address", address.toUpperCase()); 
	    			opResult = JSONUtils.formatTsmRC(rc); 
	    			retObj.put("messageId", "GVM2134E"); 
	    			retObj.put("portType", "Server");
	    			retObj.put("tcpportQuery", opt.getTcpPort());
	    			retObj.put("lla", lla);
	    		}
	    	}			   
    	}	    
	    else{
		      opResult = JSONUtils.formatTsmRC(rc); 
		      String address = hla + ":" + adminPort;
		      retObj.put("portType", "Admin"); 
		      retObj.put("address", address.toUpperCase());   
	    }
	}
	rc = conn.getLastErrCode(); 
	if (rc == TsmRC.OK) {
      		String cmdString = new String("select POLICY_PRIV from ADMINS where ADMIN_NAME in ('" + adminID.toUpperCase().replace("'", "''") + "')");
      		opResult = TsmActionController.processSelect(request, session, conn, cmdString); 	
      		if (conn != session.getAttribute(CN_WIZARD_CONNECTION_OBJECT))
      			TsmConnectionManager.closeConnection(conn);
	}
  }
	catch (Exception ex) {
	    Trace.trFFDC(Trace.CONTROL, TsmServerRPC.class, method, ex);
	    opResult = new ServerOpResponse(ex, request.getLocale());	  
  }
  Trace.trExit(Trace.CONTROL, TsmServerRPC.class, method);  
  retObj.put("returnObj", opResult);
  return(retObj.toString());
}

  public static String ValidateNodeAndPassword(String nodename, String password) throws Exception {
    String results = "";
    results = ValidateNodeAndPassword(nodename, password, true);
    return(results);
  }

  public static String ValidateNodeAndPassword(String nodename, String password, boolean useWizardConnection) throws Exception {
          String method = "ValidateNodeAndPassword";
          String results = "";
          HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
          HttpSession session = request.getSession();
          Object o = new JSONObject();
          String command = "";
          boolean bUseLDAP = false;
          int minPasswordLength = 0;
          JSONObject result = null;
          boolean bNodeAlreadyRegistered = false;


          Trace.trEntry(Trace.CONTROL, TsmServerRPC.class, method);
          System.out.println("TsmServerRPC.ValidateNodeAndPassword() ");

          if (nodename == null || nodename.isEmpty() || password == null || password.isEmpty() ) {
            throw new NullPointerException(method + ":  Invalid nodename or password parameter.");  
          }

          try {
            try {
              TsmConnection conn = (TsmConnection)session.getAttribute(CN_WIZARD_CONNECTION_OBJECT);

              String connObj = useWizardConnection ? CN_WIZARD_CONNECTION_OBJECT : CN_CONNECTION_OBJECT;
              conn = (TsmConnection)session.getAttribute(connObj);

              if (conn == null)
                throw new NullPointerException("TsmServerRPC: TsmConnection is null");

              // Get status
              command = "query status";
              result = (JSONObject) TsmActionController.processAction(request, session, conn, command);

              Integer svrmsg = (Integer) result.get("lastError");
              ((JSONObject)o).put("lastError", svrmsg);
              if (svrmsg != 0)
              {
                // Get failed, send it back for root cause
                ((JSONObject)o).put("returnObj", result);
                return(((JSONArtifact)o).serialize());
              }
            
              // Parse the data from the success
              JSONArray output = (JSONArray) result.get("items");
              JSONObject array = (JSONObject) output.get(0);
              if (array.containsKey("24033"))
              {
                String defaultAuth = array.get("24033").toString();
                bUseLDAP = defaultAuth.trim().equalsIgnoreCase("LDAP");
              }
              if (array.containsKey("23095"))
              {
                String minPwLength = array.get("23095").toString(); 
                minPasswordLength = Integer.parseInt(minPwLength.trim());                    
              }
            
              if (nodename != null && nodename.trim().length() > 0) {
                nodename = nodename.trim().toUpperCase();
                command = "SELECT * FROM NODES WHERE NODE_NAME='"+nodename.replace("'", "''")+"'";
                result = (JSONObject)TsmActionController.processSelect(request, session, conn, command);
                svrmsg = (Integer) result.get("lastError");
                bNodeAlreadyRegistered = (svrmsg == 0);
                ((JSONObject)o).put("isNodeAlreadyRegistered", bNodeAlreadyRegistered);
                if (bNodeAlreadyRegistered) {
                  JSONArray output1 = (JSONArray) result.get("items");
                  JSONObject array1 = (JSONObject) output1.get(0);
                  String locked = array1.get("LOCKED").toString();
                  ((JSONObject)o).put("isNodeLocked", locked.equalsIgnoreCase("YES"));                
                }
              }

              if (!bNodeAlreadyRegistered) {
                if (((conn.getVersion() > 6)||(conn.getVersion() == 6) && (conn.getRelease() >= 3) && (conn.getLevel() >= 3)) && bUseLDAP) {
                  // Try REGISTER NODE with password to validate.  
                  command = "reg node "+nodename+" \""+password+"\"";
                  result = (JSONObject) TsmActionController.processAction(request, session, conn, command);

                  svrmsg = (Integer) result.get("lastSvrMsg");
                  if (svrmsg == 2060 || svrmsg == 2099) {
                    //password accepted - LDAP success
                    ((JSONObject)o).put("isPasswordAcceptable", true);
                   
                    // Back out password changes by removing test node
                    command="remove node "+nodename;
                    result = (JSONObject) TsmActionController.processAction(request, session, conn, command);
                  } else {
                    // Failed the password
                    ((JSONObject)o).put("isPasswordAcceptable", false);
                    ((JSONObject)o).put("passwordResult", result);
                  }
                } else { // Not LDAP authentication
                  if (minPasswordLength > 0 && password.length() < minPasswordLength) {
                    ((JSONObject)o).put("isPasswordAcceptable", false);
                    ((JSONObject)o).put("minPasswordLength", minPasswordLength);
                  } else if (password.length() > 64) {
                    ((JSONObject)o).put("isPasswordAcceptable", false);
                    ((JSONObject)o).put("isPasswordTooLong", true);
                  } else {
                    // character set allowed depends on the server level
                    String ALLOWABLE_CHARS = "";
                    String ALLOWABLE_STRING = "";
                    if ((conn.getVersion() <= 6) && ((conn.getVersion() != 6) || (conn.getRelease() < 3) || (conn.getLevel() < 3))){
                      ALLOWABLE_CHARS = "^[a-zA-Z0-9\\_\\-\\.\\+\\&]{1,64}$";
                      ALLOWABLE_STRING ="<br>abcdefghijklmnopqrstuvwxyz<br>ABCDEFGHIJKLMNOPQRSTUVWXYZ<br>0123456789<br>_-.+&";
                    }
                    else{
                      ALLOWABLE_CHARS = "^[a-zA-Z0-9\\~\\!\\@\\#\\$\\%\\^\\&\\*\\_\\-\\+\\=\\`\\|\\(\\)\\{\\}\\[\\]\\:\\;\\<\\>\\,\\.\\?\\/]{1,64}$"; 
                      ALLOWABLE_STRING ="<br>abcdefghijklmnopqrstuvwxyz<br>ABCDEFGHIJKLMNOPQRSTUVWXYZ<br>0123456789<br>~!@#$%^&*_-+=`|(){}[]:;<>,.?/";
                    }
                    Pattern pat = Pattern.compile(ALLOWABLE_CHARS);
                    Matcher matcher = pat.matcher(password);
                    ((JSONObject)o).put("isPasswordAcceptable", matcher.matches()); 
                    ((JSONObject)o).put("allowableString", ALLOWABLE_STRING); 
                  }
                }
              } // if !bNodeAlreadyRegistered
            }
            catch (Exception ex) {
              Trace.trFFDC(Trace.CONTROL, TsmServerRPC.class, method, ex);
              o = new ServerOpResponse(ex, request.getLocale());
            }
            // format the results based on the resultant type
            try {
                results = ((JSONArtifact)o).serialize();
            }
            catch (Exception ex) {
                Trace.trFFDC(Trace.CONTROL, TsmServerRPC.class, method, ex);
                results = "Exception on JSONArtifact serialize";
                results += ServerOpResponse.stackAsString(ex, 3);
            }
          }
          catch (Exception e)
          {
            Trace.trFFDC(Trace.CONTROL, TsmServerRPC.class, method, e);
            throw new RPCException(e);
          }

          Trace.trExit(Trace.CONTROL, TsmServerRPC.class, method);
          return(results);
        }
  
  public static String HandleSelect(String selectCmd) throws Exception
  {
    return(HandleAction(selectCmd, false, "SELECT"));
  }

  private void HandleSelect(HttpServletRequest request, HttpServletResponse response, PrintWriter writer) throws Exception {
    String method = "HandleSelect";
    HttpSession session = request.getSession();
    Object opResult = null;

    Trace.trEntry(Trace.CONTROL, this, method);
    try {
      TsmConnection conn = (TsmConnection)session.getAttribute(CN_CONNECTION_OBJECT);
      if (conn == null)
        throw new NullPointerException("TsmServerRPC: TsmConnection is null");
      opResult = TsmSelectController.processSelect(request, session, conn);
    } catch (Exception ex) {
      Trace.trFFDC(Trace.CONTROL, this, method, ex);
      opResult = new ServerOpResponse(ex, request.getLocale());
    }
    Trace.trExit(Trace.CONTROL, this, method);
  }

  private void HandleQuery(HttpServletRequest request, HttpServletResponse response, PrintWriter writer) throws Exception {
    String method = "HandleQuery";
    HttpSession session = request.getSession();
    Object opResult = null;

    Trace.trEntry(Trace.CONTROL, this, method);
    try {
      TsmConnection conn = (TsmConnection)session.getAttribute(CN_CONNECTION_OBJECT);
      if (conn == null)
        throw new NullPointerException("TsmServerRPC: TsmConnection is null");
      opResult = TsmQueryController.processQuery(request, session, conn);
    } catch (Exception ex) {
      Trace.trFFDC(Trace.CONTROL, this, method, ex);
      opResult = new ServerOpResponse(ex, request.getLocale());
    }
    Trace.trExit(Trace.CONTROL, this, method);
  }

  /**
   * Obtain datacenter occupancy report.
   * @param request: HttpServletRequest object
   * @param response: HttpServletResponse object
   * @param writer: PrintWriter object
   */
  private void DataCenterOccupancy(HttpServletRequest request, HttpServletResponse response, PrintWriter writer) throws Exception {
    String method = "DataCenterOccupancy";
    HttpSession session = request.getSession();
    Object opResult = null;

    Trace.trEntry(Trace.CONTROL, this, method);
    try {
      TsmConnection conn = (TsmConnection)session.getAttribute(CN_CONNECTION_OBJECT);
      if (conn == null)
        throw new NullPointerException("TsmServerRPC: TsmConnection is null");
      TsmDCOccupancy handler = new TsmDCOccupancy();
      opResult = handler.process(request, session, conn);
    } catch (Exception ex) {
      Trace.trFFDC(Trace.CONTROL, this, method, ex);
      opResult = new ServerOpResponse(ex, request.getLocale());
    }
    Trace.trExit(Trace.CONTROL, this, method);
  }

  /**
   * Obtain list of proxy nodes
   * @param request: HttpServletRequest object
   * @param response: HttpServletResponse object
   * @param writer: PrintWriter object
   */
  private void GetProxyNodes(HttpServletRequest request, HttpServletResponse response, PrintWriter writer) throws Exception {
    String method = "GetProxyNodes";
    HttpSession session = request.getSession();
    Object opResult = null;

    Trace.trEntry(Trace.CONTROL, this, method);
    try {
      TsmGetProxyNodes handler = new TsmGetProxyNodes();
      opResult = handler.process(request, session);
    } catch (Exception ex) {
      Trace.trFFDC(Trace.CONTROL, this, method, ex);
      opResult = new ServerOpResponse(ex, request.getLocale());
    }
    Trace.trExit(Trace.CONTROL, this, method);
  }

  public static String GetProxyNodesDomains(String datacenter) throws RPCException {
    String method = "GetProxyNodesDomains";
    HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
    HttpSession session = request.getSession();
    request.setAttribute("datacenter", datacenter);
    Object opResult = null;

    Trace.trEntry(Trace.CONTROL, TsmServerRPC.class, method);
    try {
      TsmGetProxyNodes handler = new TsmGetProxyNodes();
      opResult = handler.nodesAndDomains(request, session);
    } catch (Exception ex) {
      Trace.trFFDC(Trace.CONTROL, TsmServerRPC.class, method, ex);
      opResult = new ServerOpResponse(ex, request.getLocale());
    }
    String result = new String();
    // format the results based on the resultant type
    result = OutputResults(opResult);
    Trace.trExit(Trace.CONTROL, TsmServerRPC.class, method, "json: "+result);
    return(result);
  }
  
  private void GetPolicyDomain(HttpServletRequest request, HttpServletResponse response, PrintWriter writer) throws Exception {
    String method = "GetPolicyDomain";
    HttpSession session = request.getSession();
    Object opResult = null;

    Trace.trEntry(Trace.CONTROL, this, method);
    // retrieve the TsmConfig information, consisting
    // of hostname, nodename, tsm server version number, etc.
    // from the VMwareRIABean.
    VMwareRIABean bean = TsmGuiManager.getVMwareRIABean(request, session);
    TsmConfig config = bean.getTsmConfig();
    Trace.trPrintf(Trace.TSMSRV, this, method, "config: "+config);
    try {
      // retrieve node name
      String nodeName = GetParameter("nodename", request);
      Trace.trPrintf(Trace.TSMSRV, this, method, "node: " + nodeName);
      String domain = config.getTsmPolicyDomain(nodeName);
      if (domain != null)
        opResult = JSONUtils.formatResults("domain", domain);
      else
        // nothing found
        opResult = JSONUtils.formatTsmRC(TsmRC.ITEM_NOT_FOUND);
    } catch (Exception ex) {
      Trace.trFFDC(Trace.CONTROL, this, method, ex);
      opResult = new ServerOpResponse(ex, request.getLocale());
    }
    Trace.trExit(Trace.CONTROL, this, method);
  }

  /**
   * Format output results based on the resultant type
   * @param opResult: operational result
   */
  private static String OutputResults(Object opResult) {
    String method = "OutputResults";
    String results = null;
    boolean isJSON = true;
    // format the results based on the resultant type
    Trace.trEntry(Trace.CONTROL, TsmServerRPC.class, method);
    // if opResult is NULL then format it as a JSONObject
    // containing a a response value of NULL. This mimics
    // somewhat the semantics of JSONObject.NULL, without
    // having to use that value directly.
    if (opResult == null) {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("response", null);
      opResult = jsonObject;   // set JSONObject to be processed normally
    }
    // process the opResult as a string
    if (opResult instanceof StringBuffer) {
      results = opResult.toString();
      isJSON = false;
    } else 
    // process the opResult as a JSON Object
    if (opResult instanceof JSONArtifact) {
      try {
          results = ((JSONArtifact)opResult).serialize();
      } catch (Exception ex) {
          Trace.trFFDC(Trace.CONTROL, TsmServerRPC.class, method, ex);
          results = "Exception on JSONArtifact serialize";
          results += ServerOpResponse.stackAsString(ex, 3);
       }
    } else
      // process the result by converting the opResult
      // to its string representation
      results = opResult.toString();
    Trace.trExit(Trace.CONTROL, TsmServerRPC.class, method, "response: "+results);
    return(results);
  }

  /**
   * Retrieve parameters from servlet request and create/return
   * TsmServer object.
   * @param request: HttpServletRequest object
   * @return TsmServer object containing target Tsm server information
   */
  private TsmServer GetServer(HttpServletRequest request) {
    String method = "GetServer";
    Trace.trEntry(Trace.CONTROL, this, method);
    // admin name, password, host and port are parameters from the
    // request.
    String admin = GetParameter("admin", request);
    String pswd = GetParameter("pswd", request);
    String hla = GetParameter("hla", request);
    String lla = GetParameter("lla", request);
    String ssl = GetParameter("ssl", request);
    Trace.trPrintf(Trace.CONTROL, this, method, "server: " + hla + "/" + lla);
    TsmServer server = new TsmServer(hla, lla, admin, pswd, Boolean.valueOf(ssl));
    Trace.trExit(Trace.CONTROL, this, method, "server: " + server);
    return(server);
  }

  /**
   * Connect to the TSM server
   * @param server: target TsmServer server object
   * @return TsmConnection object for the server
   */
  private static TsmConnection Connect(TsmServer server) {
    String method = "Connect";
    Trace.trEntry(Trace.CONTROL, TsmServerRPC.class, method, "server: "+server);
    String hla = server.getServerHLA();
    String lla = server.getServerLLA();
    String admin = server.getAdminID();
    String pswd = server.getPassword();
    boolean ssl = server.getSSL();
    String sslLocation = server.getSSL_Location();
    Trace.trPrintf(Trace.CONTROL, TsmServerRPC.class, method, "server: " + hla + "/" + lla);
    // create a connection object to the server
    TsmConnection conn = TsmConnectionManager.createConnection(admin, pswd, hla, lla, ssl, sslLocation);
    if (conn == null)
      throw new NullPointerException("TsmServerRPC: TsmConnection is null");
    Trace.trExit(Trace.CONTROL, TsmServerRPC.class, method, "conn: "+conn);
    return(conn);
  }

  /**
   * Retrieve TsmConfig information on server connection
   * @param request: HttpServletRequest
   * @param session: HttpSession
   */
  private static void GetServerInfo(HttpServletRequest request, HttpSession session, TsmConnection conn) {
    String method = "GetServerInfo";
    TsmSrvConfig config = new TsmSrvConfig();
    Trace.trEntry(Trace.CONTROL, TsmServerRPC.class, method, "conn: "+conn);
    config.process(request, session, conn);
    Trace.trExit(Trace.CONTROL, TsmServerRPC.class, method);
  }

  /**
   * Retrieve SERVEROP parameter from request and
   * return TsmServerOp emum value corresponding to it.
   * @param request: HttpServletRequest from servlet
   * @return TsmServerOp enum value
   * @throws IllegalArgumentException
   */
  private TsmServerOp GetServerOp(HttpServletRequest request) throws IllegalArgumentException {
    // return operation code; this determines what to do
    // with the incoming request
    String operation = request.getParameter("serverop");
    if (operation == null)
      throw new IllegalArgumentException("TsmServerRPC: \"operation\" parameter missing");
    TsmServerOp op = TsmServerOp.fromString(operation);
    return(op);
  }

  /**
   * Retrieve named parameter from request.
   * @param name
   * @param request
   * @return String containing parameter 'value'.
   * @throws IllegalArgumentException
   */
  private String GetParameter(String name, HttpServletRequest request) throws IllegalArgumentException {
    String parm = request.getParameter(name);
    if (parm == null)
      throw new IllegalArgumentException("TsmServerRPC: \""+name+"\" parameter missing");
    return(parm);
  }
  
  /**
   * The following method will clear the stored server
   * and then return the results back to the caller.
   */
  public static String ClearServerPropertyFile() {
	  String method = "ClearServerFile";
	  HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
	  Object opResult = null;
	  TsmRC rc = TsmRC.OK;

	  Trace.trEntry(Trace.CONTROL, TsmServerRPC.class, method);
	  try {
		      // clear known stanza elements. 
		      rc = TsmServerManager.updateServer("", "", "", "", true, false, "");
		      opResult = JSONUtils.formatTsmRC(rc);
	  } catch (Exception ex) {
		      Trace.trFFDC(Trace.CONTROL, TsmServerRPC.class, method, ex);
		      opResult = new ServerOpResponse(ex, request.getLocale());
	  }
	  Trace.trExit(Trace.CONTROL, TsmServerRPC.class, method);
	  return(opResult.toString());
  }
  
  /**
   * The following method will clear the admin ID and password of the stored
   * server and then return the results back to the caller.
   */
  public static String ClearIdInServer(boolean save) {
	  String method = "ClearIdInServer";
	  HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
	  Object opResult = null;
	  TsmServer server = null;
	  
	  Trace.trEntry(Trace.CONTROL, TsmServerRPC.class, method);
	  // get current server values (if any)
	  if (TsmServerManager.serverExists()) {
	      server = TsmServerManager.getServer();
	  }
	  try {
		    	TsmRC rc;
		      	if (server != null)
		      		rc = TsmServerManager.updateServer(server.getServerHLA(), server.getServerLLA(), "", "", save, server.getSSL(), server.getSSL_Location());
		      	else
		      		rc = TsmServerManager.updateServer("", "", "", "", save, false, "");
		      	opResult = JSONUtils.formatTsmRC(rc);
		      	// Close and remove the connection from the session object
		      	TsmConnection conn = (TsmConnection)request.getSession().getAttribute(CN_CONNECTION_OBJECT);
		      	if (rc == TsmRC.OK && conn != null)
		      		TsmConnectionManager.closeConnection(conn);
		      	if (rc == TsmRC.OK){		      		
		          request.getSession().removeAttribute(CN_CONNECTION_OBJECT);		          
		      	}				       
	  } catch (Exception ex) {		  
		      Trace.trFFDC(Trace.CONTROL, TsmServerRPC.class, method, ex);
		      opResult = new ServerOpResponse(ex, request.getLocale());
	  }
	  Trace.trExit(Trace.CONTROL, TsmServerRPC.class, method);
	  return(opResult.toString());
  }

  /**
   * The following method will retrieve the admin id of the stored server
   * and return it to the caller. 
   * 
   * @return (adminID:XXXXXX)
   */
  public static String GetIdInServerPropertyFile() {
	    String method = "GetIdInServerPropertyFile";
	    JSONObject retObj = new JSONObject();
	    TsmServer server = null;
	    
	    Trace.trEntry(Trace.CONTROL, TsmServerRPC.class, method);
	    // read configuration data
	    if (TsmServerManager.serverExists())
    	   server = TsmServerManager.getServer();
	    if (server != null) 
	      retObj.put("adminID", server.getAdminID());	      
	    Trace.trExit(Trace.CONTROL, TsmServerRPC.class, method);
	    return(retObj.toString());
  }
  
  /*
   * Gets the administrator's privilege and role info for the
   * stored admin id.
   */
  public static String GetAdminIDPrivilegeAndRole() {
	    String method = "GetAdminIDPrivilegeAndRole";
	    String retVal = "";
	    
	    Trace.trEntry(Trace.CONTROL, TsmServerRPC.class, method);
	    retVal = TsmServerManager.getAdminIdInfo();
	    Trace.trExit(Trace.CONTROL, TsmServerRPC.class, method);
	    return(retVal);
}

  public static String GetAdminIDPrivilegeAndRole(String adminID) {
	    String method = "GetAdminIDPrivilegeAndRole";
	    String retVal = "";
	    Trace.trEntry(Trace.CONTROL, TsmServerRPC.class, method);
	    retVal = TsmServerManager.GetAdminIDPrivilegeAndRole(adminID);
	    Trace.trExit(Trace.CONTROL, TsmServerRPC.class, method);
	    return(retVal);
}
}
