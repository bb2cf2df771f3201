/*
 * Static RPC entry points that turn request arguments into a string parameter map and hand it to
 * the backup or configuration service, returning the reply or a success flag. The local
 * inputMapParameter leaves null or blank arguments out of the map, and each failure is traced and
 * rethrown as RPCException.
 */
package com.syrerio.tsm.gui.logic;

import com.ibm.evo.rpc.RPCException;
import com.syrerio.tsm.vmware.service.BackupService;
import com.syrerio.tsm.vmware.service.ConfigurationService;
import com.syrerio.tsm.vmware.service.impl.BackupServiceImpl;
import com.syrerio.tsm.vmware.service.impl.ConfigurationServiceImpl;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.vmcli.objects.DeleteObjectEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 
 * TSMVE General RPC
 * NOT necessary a "FCM" function
 */
public class TSMVEGeneralRPC extends TSMVEBaseRPC {
	/**
	 * @param taskId
	 * @param backupId
	 * @param backupType
	 * @param force
	 * @return
	 * @throws RPCException
	 */
	public static Boolean deleteBackUp(String taskId, String backupId, String backupType, Boolean force) throws RPCException{
	    final String method = "deleteBackUp";
	    Class klass = TSMVEGeneralRPC.class;
        Boolean success = true;
        try {
           BackupService backupService = new BackupServiceImpl();
           // Sent to delete with no entries, since nothing here adds to it.
           ArrayList<DeleteObjectEntry> infileList = new ArrayList<DeleteObjectEntry>();
           HashMap<String, String> inputMap = new HashMap<String, String>();
           
           //parameters: taskID, backupID, backupType
           inputMapParameter("taskID", taskId, inputMap);
           inputMapParameter("backupID", backupId, inputMap);
           inputMapParameter("backupType", backupType, inputMap);
           // force is unboxed here, so a null Boolean throws inside the try and reaches the caller
           // as RPCException, while false just leaves the force key out.
           if(force){
        	   inputMapParameter("force", "true", inputMap);
           }            
           backupService = new BackupServiceImpl();
           String responseJson = backupService.delete(inputMap, infileList);
           // Success means the reply equals this exact sentence, ignoring case. Any other reply,
           // including an error text, returns false rather than throwing.
           success = responseJson.equalsIgnoreCase("Your deleted option has succeed!") ? true : false;
        } catch(Exception e) {
    	  Trace.trFFDC(Trace.CONTROL, klass, method, e);
          throw new RPCException(e );
        }
        Trace.trExit(Trace.CONTROL, klass, method);
        return success;
	}
    public static String inquireDevClassSectionsRequest() throws RPCException{

    	final String method = "inquireDevClassSectionsRequest";
        HashMap<String, String> inputMap = new HashMap<String, String>();
    	Class klass = TSMVEGeneralRPC.class;
    	String result = null;
    	
        Trace.trEntry(Trace.CONTROL, klass, method);
        
        try{
    		ConfigurationService configurationService = new ConfigurationServiceImpl();
    		// The map is passed empty, so the service receives no parameters from this call.
    		result = configurationService.getDevClassSectionsJson(inputMap);
        } catch(Exception e) {
      	  Trace.trFFDC(Trace.CONTROL, klass, method, e);
      	  throw new RPCException(e );
        }

        return result;
    }
	/**
	 * @param taskId
	 * @return
	 * @throws RPCException
	 */
	public static String runBackUp(String taskId) throws RPCException{
	    final String method = "runBackUp";
	    Class klass = TSMVEGeneralRPC.class;
        String responseJson = null;
        Trace.trEntry(Trace.CONTROL, klass, method);
        try {
           BackupService backupService = new BackupServiceImpl();
           HashMap<String, String> inputMap = new HashMap<String, String>();
           //parameters: taskID, runnow
           inputMapParameter("taskID", taskId, inputMap);
           // runnow is always sent with the literal value runnow, while taskID is left out when it
           // is null or blank.
           inputMapParameter("runnow", "runnow", inputMap);

           responseJson = backupService.runNow(inputMap);
        } catch(Exception e) {
    	  Trace.trFFDC(Trace.CONTROL, klass, method, e);
          throw new RPCException(e );
        }
        return responseJson;
	}
	/**
	 * @param paraName
	 * @param paraValue
	 * @param inputMap
	 */
	private static void inputMapParameter(String paraName, String paraValue, Map<String, String> inputMap){
	    // Unlike the FCMBaseRPC helper, whitespace-only values are dropped too. A kept value is
	    // stored untrimmed, so " 42 " goes in with its spaces.
	    if (paraValue != null && paraValue.trim().length() != 0) {
	    	inputMap.put(paraName, paraValue);
	    }
	}
}
