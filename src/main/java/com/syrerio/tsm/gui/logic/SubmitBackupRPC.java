package com.syrerio.tsm.gui.logic;

import com.ibm.evo.rpc.RPCException;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.gui.servlet.TSMVERPCAdapter;
import com.syrerio.tsm.vmware.servlet.ServletConstants;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.VimConstants;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * This class submits backup jobs (FCM, TSM and cloud backups).
 */
public class SubmitBackupRPC implements VimConstants, ServletConstants{
	/**
	 * Submits a backup request: an FCM backup when wizardType is null,
	 * a TSM backup when wizardType is "TSM" (ignoring case).
	 * @throws RPCException used to transport info back to JS
	 * @return JSON String
    */
	
    public static String executBackup(String wizardType, 
			String taskId, String backupId, String backupType, String activeBackupExist, 
			String deviceClass, String esxHost, String vmsnap, String scheduleStartDateTime,
			String intervalSeconds, String scheduleEndDateTime, String priority, String runnow, 
            String taskName, String description,
            String isReverse, String selectedSourceStr, 
            String proxy, String incNewVm, 
			String dc, String clusters, String hosts, String vms, String minusVms) throws RPCException{

		final String method = "executBackup";
        Class klass = SubmitBackupRPC.class;
        HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
        HttpSession session = request.getSession();
    	// json starts empty, so a wizardType other than null or "TSM" returns "{}" without
    	// submitting anything.
    	JSONObject json = new JSONObject();
        Trace.trEntry(Trace.UTIL, klass, method, "wizardType: "+wizardType);
        String results = null;
        try{
        	// Common task fields go to the constructor. Each branch passes only its own extra
        	// arguments, so the other path's parameters are ignored.
        	Backuprequest backupexec = new Backuprequest(taskId, backupId, backupType, priority, runnow, taskName, description,
        											     selectedSourceStr);
        	//check the backup request parameter, could be tsm, fcm
        	if(wizardType == null){
        		// A null wizardType selects the FCM path; "TSM" is matched ignoring case.
        		json =  backupexec.fcmBackupRequest(request, session, activeBackupExist, deviceClass, proxy, esxHost, vmsnap, 
        				scheduleStartDateTime, intervalSeconds, scheduleEndDateTime, isReverse);
        	}else if(wizardType.equalsIgnoreCase("TSM")){
	            json = backupexec.tsmBackupRequest(request, session, proxy, incNewVm, 
            			dc, clusters, hosts, vms, minusVms);
        	}

        	results = json.toString();
        } catch(Exception e){
            Trace.trFFDC(Trace.CONTROL, klass, method, e);
            throw new RPCException(e );
        }
        Trace.trExit(Trace.UTIL, klass, method, "results: " +results);
		return results;
    }///end of executBackup
	/**
	 * process submit cloud backup request
	 * @throws RPCException used to transport info back to JS
	 * @return JSON String
    */
    public static String executCloudBackup(String taskId, String backupId, String backupType, 
			String priority, String runnow, String taskName, String description, 
			String proxy, String providerNode, String triplets) throws RPCException{

		final String method = "executCloudBackup";
        Class klass = SubmitBackupRPC.class;
        HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
        HttpSession session = request.getSession();
    	JSONObject json = new JSONObject();
        Trace.trEntry(Trace.UTIL, klass, method);
        String results = null;
        try{
        	// Cloud backups carry no selected source, so null is passed where the other path
        	// passes selectedSourceStr.
        	Backuprequest backupexec = new Backuprequest(taskId, backupId, backupType, priority, runnow, taskName, description,
        								 null);
        	json = backupexec.cloudBackupRequest(request, session, proxy, providerNode, triplets);
        	results = json.toString();
        } catch(Exception e){
            Trace.trFFDC(Trace.CONTROL, klass, method, e);
            e.printStackTrace();
            throw new RPCException(e );
        }
        Trace.trExit(Trace.UTIL, klass, method, "results: " +results);
 		return results;
    }///end of executCloudBackup

}
