package com.syrerio.tsm.gui.logic;

import com.syrerio.tsm.vmware.cntl.TsmConnection;
import com.syrerio.tsm.vmware.cntl.TsmConnectionManager;
import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.cntl.TsmServer;
import com.syrerio.tsm.vmware.cntl.TsmServerManager;
import com.syrerio.tsm.vmware.json.TsmError;
import com.syrerio.tsm.vmware.tsmsrv.TsmRC;
import com.syrerio.tsm.vmware.tsmsrv.TsmSrvConfig;
import com.syrerio.tsm.vmware.util.Trace;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * anything that is common among the tab web service goes here
 */
public abstract class RPCTabsBase {
    
    
    /**
     * connects the gui server to the tsm server using the stored server settings
     * and keeps the connection in the session
     * 
     * @param request
     * @param session
     * @return null on success, otherwise a TsmError
     */
    public static Object connect( HttpServletRequest request, HttpSession session){

        
        // Returns null on success. A missing server or a non-OK return code yields a TsmError
        // instead of throwing.
        final String method = "connect";
        Class klass = RPCTabsBase.class;
        Object result = null;

        Trace.trEntry (Trace.UTIL, klass, method);
        
        TsmServer server = TsmServerManager.getServer();
        
        // With no stored server, no connection is attempted.
        if ( server == null ){
            result = new TsmError( TsmRC.SERVER_NOT_FOUND ); 
        } else {

            Trace.trPrintf(Trace.UTIL, klass, method, "server: " + server);
            
            String hla = server.getServerHLA();
            String lla = server.getServerLLA();
            String admin = server.getAdminID();
            String pswd = server.getPassword();
            boolean ssl = server.getSSL();
            String sslLocation = server.getSSL_Location();

            Trace.trPrintf(Trace.UTIL, klass, method, "server: " + hla + "/" + lla);
            
            TsmConnection conn = TsmConnectionManager.createConnection(admin, pswd, hla, lla, ssl, sslLocation);

            // A null connection is raised as an exception, unlike a failing return code, which is
            // reported as a TsmError.
            if ( conn == null ){
                throw new NullPointerException( "TsmServerServlet: TsmConnection is null");
            }
    
            TsmRC rc = conn.getLastErrCode();
            
            // The connection is stored in the session only on OK, and before GetServerInfo runs. A
            // failed attempt leaves any earlier stored connection in place.
            if ( rc == TsmRC.OK ){
                session.setAttribute( "tsmConnectionObject", conn );
                
               GetServerInfo( request, session, conn );

            } else {
                result = new TsmError( rc );
            }
            
        }
        Trace.trExit ( Trace.UTIL, klass, method, "results: " + result);        
        return result;
    }
    
    /**
     * retrieves relavent information from the TSM server per session
     * 
     * @param request
     * @param session
     * @param conn
     */
    protected static void GetServerInfo( HttpServletRequest request, HttpSession session, TsmConnection conn ){
        final String method = "GetServerInfo";
        Class klass = RPCTabsBase.class;

        TsmSrvConfig config = new TsmSrvConfig();
        Trace.trEntry ( Trace.UTIL, klass, method, "conn: " + conn);        
        
        config.process( request, session, conn );
        
        Trace.trExit ( Trace.UTIL, klass, method);        
    }
    
    
    
    /**
     * set the input param relative to task backup type FCM or TSM; left unset when both are installed
     * @param inputMap
     */
    protected static void setBackupType( HashMap<String, String> inputMap ){
    	final String method = "setBackupType";
        Class klass = RPCTabsBase.class; 
        Trace.trEntry(Trace.UTIL, klass, method);
        
    	// When both products are installed, or neither is, no "backupType" key is set, so
    	// consumers must handle its absence.
    	if(TsmGuiManager.isTSMInstalled() && TsmGuiManager.isFCMInstalled()){
    		Trace.trPrintf(Trace.UTIL, klass, method, "both FCM and TSMfVE are installed");
    	}else if( TsmGuiManager.isTSMInstalled()){
    		inputMap.put("backupType", "TSM");
    	}else if(TsmGuiManager.isFCMInstalled()){
    		inputMap.put("backupType", "FCM");
    	}
        Trace.trExit(Trace.UTIL, klass, method);
    }
}
