/*
 * Answers remote calls for backup task and schedule data, reading the current HTTP request from
 * TSMVERPCAdapter and returning JSON text. Task rows come from a VmcliDataThread that GetVmcliData
 * starts and the caller must join before reading its result; schedule data comes from GetTsmData
 * through the connection kept in the session. fetchTable merges both lists, resolves node and
 * datastore names and filters by datacenter; fetchRunnowTask and fetchFcmTask return the first
 * task row plus a source string. GetVmcliData resets the session bean's task-to-source map, which
 * later steps read, so those steps come after the join.
 */
package com.syrerio.tsm.gui.logic;

import com.ibm.evo.rpc.RPCException;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.gui.servlet.TSMVERPCAdapter;
import com.syrerio.tsm.vmware.cntl.TsmConnection;
import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.cntl.VMwareRIABean;
import com.syrerio.tsm.vmware.domain.Validator;
import com.syrerio.tsm.vmware.json.JSONUtils;
import com.syrerio.tsm.vmware.service.VmcliTasksInfo;
import com.syrerio.tsm.vmware.thread.vmcli.VmcliDataThread;
import com.syrerio.tsm.vmware.tsmsrv.TsmConfig;
import com.syrerio.tsm.vmware.tsmsrv.TsmSchedulesInfo;
import com.syrerio.tsm.vmware.util.DcFilterJsonUtil;
import com.syrerio.tsm.vmware.util.DcNodeToName;
import com.syrerio.tsm.vmware.util.DsUrlToDcName;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.vim.ServiceInstance;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class BackupTabRPC extends RPCTabsBase {
	
	/**
	 * Fetch the backup information
	 * 
	 * 
	 * @return a JSON string
	 * @throws RPCException
	 */
	public static String fetchTable () throws RPCException {
		
		String results = "";
		String method = "fetchTable";
		Class<?> klass = BackupTabRPC.class;
	   
	    HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
	    JSONArray vmcliData = new JSONArray();
	    JSONObject json = new JSONObject();
	    // Starts as an empty JSONObject, so when isTSMInstalled() is false the schedule step is
	    // skipped, worked stays true and only the vmcli rows are returned.
	    Object output = new JSONObject();

	    boolean worked = true;
	    
	    Trace.trEntry(Trace.UTIL, klass, method);
	     
	    // The vmcli thread starts before the TSM query so both run at once; it is joined whether
	    // or not the TSM step succeeded.
	    VmcliDataThread getVmcliDataThread = GetVmcliData (request, null);
	    
	    if (TsmGuiManager.isTSMInstalled()) {
	        output = GetTsmData(request, null);
	        Trace.trPrintf(Trace.UTIL, klass, method, "output: " + output.getClass());
	        
	        // A JSONArray from GetTsmData becomes the result list itself, so the vmcli rows
	        // appended further down follow the schedule rows in the same array.
	        if (output instanceof JSONArray) {
	        	vmcliData = (JSONArray) output;
	        } else if (output instanceof JSONObject) {
	        	JSONObject ret = (JSONObject) output;
	        	// A JSONObject whose "key" is GVM0007W is treated as success with no schedule rows
	        	// added; any other JSONObject counts as failure and is later passed to formatError
	        	// as the output.
	        	if ("GVM0007W".equals(ret.get("key"))) {
	        		worked = true;
	        	} else {
	        		worked = false;
	        	}
	        	
	        } 
	    }

	    // On failure the thread is still joined so it has finished before the error is returned;
	    // output keeps the GetTsmData object, so the error text comes from that step rather than
	    // from the vmcli one.
	    if (!worked) {
	        try {
	            getVmcliDataThread.join();
	        } catch (InterruptedException e) {
	            Trace.trFFDC(Trace.CONTROL, klass, method, e);
	            throw new RPCException(e);
	        }
	    }

	    // if it didn't work, don't bother doing anything else
	    if (worked) {
            try {
                // this does NOT return until the thread finishes!!!
                getVmcliDataThread.join();
                
                // get the items
                output = getVmcliDataThread.getResult();
            	
                // A null thread result escapes as NullPointerException, not RPCException, after
                // the FFDC trace.
                if (output == null) {
                    Trace.trFFDC(Trace.UTIL, klass, method, "result == null");
                    throw new NullPointerException("BackupTabRPC result == null");
                }
                
                Trace.trPrintf(Trace.UTIL, klass, method, "vmcli output: " + output);
        	    Trace.trPrintf(Trace.UTIL, klass, method, "output: " + output.getClass());

            } catch (InterruptedException e) {
                Trace.trFFDC(Trace.CONTROL, klass, method, e);
                throw new RPCException(e);
            }

			// our output is a JSONArray
			if (output instanceof JSONArray) {
	        	vmcliData.addAll((JSONArray) output);
	        } else {
	        	// A non-array vmcli result has already replaced output, so it becomes the source
	        	// of the error text.
	        	worked = false;
	        }
		    
	    }
	    
   
	    if (worked) {
	        // The steps run in this order: node names are mapped using the bean's TsmConfig,
	        // datastore URLs are resolved through the task-to-source map read after the join, and
	        // only then are rows filtered on their "datacenter" key.
	        VMwareRIABean bean = TsmGuiManager.getVMwareRIABean(request);
	        TsmConfig config = bean.getTsmConfig();
	        
	        DcNodeToName util = new DcNodeToName();
	        JSONArray arr = util.handleNodesToNames(config, vmcliData);
	        arr = DsUrlToDcName.handleDsUrlToDcNames(bean.getTaskIdToSourceMap(), arr, request);
	        DcFilterJsonUtil dcFilterJsonUtil = new DcFilterJsonUtil();
	        // filterDatacenter receives this empty set and only its size is read afterward, so
	        // isFiltered is true when the filter put at least one entry in it; a size of 2 gives
	        // true, 0 gives false.
	        HashSet<String> multipleDcsBeenFilteredOut = new HashSet<String>();
	        JSONArray filteredDcs = dcFilterJsonUtil.filterDatacenter(ServiceInstance.getServiceInstance(request), 
	        		arr, "datacenter", multipleDcsBeenFilteredOut);
	        
	        // A successful answer has the shape {"items": [...], "isFiltered": boolean}; failures
	        // return formatError's text instead.
	        json.put("items", filteredDcs);
	        json.put("isFiltered", multipleDcsBeenFilteredOut.size() > 0);
	        results = json.toString();
	    } else {
	    	results = JSONUtils.formatError (output, request.getSession());
	    }    

	    Trace.trExit(Trace.UTIL, klass, method, "results: " + results);
	    
	    return results;
	}
	
	
	/**
	 * Fetch information for a particular run-now backup task
	 * 
	 * @param taskId the ID of the task
	 * @return a JSON string
	 * @throws RPCException
	 */
	public static String fetchRunnowTask (String taskId) throws RPCException {
		
		String results = "";
		String method = "fetchTable";
		Class<?> klass = BackupTabRPC.class;
	   
	    HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
	    JSONArray vmcliData = new JSONArray();
	    JSONObject json = new JSONObject();
	    Object output = new JSONObject();

	    boolean worked = true;
	    
	    Trace.trEntry(Trace.UTIL, klass, method);
	
	    // A non-empty taskId adds a taskID entry to the query map; null or empty leaves it out,
	    // giving the same query as fetchTable.
	    VmcliDataThread getVmcliDataThread = GetVmcliData (request, taskId);

        try {
            // this does NOT return until the thread finishes!!!
            getVmcliDataThread.join();
            
            // get the items
            output = getVmcliDataThread.getResult();

            
            if (output == null) {
                Trace.trFFDC(Trace.UTIL, klass, method, "result == null");
                throw new NullPointerException("BackupTabRPC result == null");
            }
            
            Trace.trPrintf(Trace.UTIL, klass, method, "output: " + output.getClass());

        } catch (InterruptedException e) {
            Trace.trFFDC(Trace.CONTROL, klass, method, e);
            throw new RPCException(e);
        }

		// our output is a JSONArray
		if (output instanceof JSONArray) {
        	vmcliData.addAll((JSONArray) output);
        } else {
        	worked = false;
        }

	    // if it didn't work, don't bother doing anything else
	    if (worked) {
	    	// Only the first row is used; with an empty array json stays the empty JSONObject, so
	    	// dcNode is null and the answer holds just the sourceStr entry.
	    	if (vmcliData != null && vmcliData.size() > 0) {
	    		json = (JSONObject) vmcliData.get(0);
	    	}
	    	String dcNode = (String) json.get("datacenterNodeName");
	    	// Called after the join because the lookup reads the task-to-source map that
	    	// GetVmcliData reset before the thread started.
	    	String source = getTsmRunnowSource(taskId, dcNode);
	    	System.out.println("dcNode:" + dcNode + "---------------sourceStr:" + source);
	    	// json is the row object from vmcliData itself, so sourceStr is added to that row in
	    	// place before it is serialized.
	    	json.put ("sourceStr", source);
	    	results = json.toString();
	    } else {
	    	results = JSONUtils.formatError (output, request.getSession());
	    }    

	    Trace.trExit(Trace.UTIL, klass, method, "results: " + results);
	    
	    return results;
	}
	
	/**
	 * Fetch information for a particular FCM backup task
	 * 
	 * @param taskId the ID of the task
	 * @return a JSON string
	 * @throws RPCException
	 */
	public static String fetchFcmTask (String taskId) throws RPCException {
		
		String results = "";
		String method = "fetchTable";
		Class<?> klass = BackupTabRPC.class;
	   
	    HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
	    JSONArray vmcliData = new JSONArray();
	    JSONObject json = new JSONObject();
	    Object output = new JSONObject();

	    boolean worked = true;
	    
	    Trace.trEntry(Trace.UTIL, klass, method);
	    
	    VmcliDataThread getVmcliDataThread = GetVmcliData (request, taskId);
	
        try {
            // this does NOT return until the thread finishes!!!
            getVmcliDataThread.join();
            
            // get the items
            output = getVmcliDataThread.getResult();

            
            if (output == null) {
                Trace.trFFDC(Trace.UTIL, klass, method, "result == null");
                throw new NullPointerException("BackupTabRPC result == null");
            }
            
            Trace.trPrintf(Trace.UTIL, klass, method, "output: " + output.getClass());

        } catch (InterruptedException e) {
            Trace.trFFDC(Trace.CONTROL, klass, method, e);
            throw new RPCException(e);
        }

		// our output is a JSONArray
		if (output instanceof JSONArray) {
        	vmcliData.addAll((JSONArray) output);
        } else {
        	worked = false;
        }

	    // if it didn't work, don't bother doing anything else
	    if (worked) {
	    	// Same first-row rule as the run-now path: an empty result leaves json empty and the
	    	// answer holds only sourceStr.
	    	if (vmcliData != null && vmcliData.size() > 0) {
	    		json = (JSONObject) vmcliData.get(0);
	    	}
	    	// Unlike the run-now path, no datacenter node name is taken from the row; the source
	    	// is looked up by taskId alone.
	    	String source = getFcmSource(taskId);
	    	System.out.println("sourceStr:" + source);
	    	json.put ("sourceStr", source);
	    	results = json.toString();
	    } else {
	    	results = JSONUtils.formatError (output, request.getSession());
	    }    

	    Trace.trExit(Trace.UTIL, klass, method, "results: " + results);
	    
	    return results;
	}
	
    /**
     * fetch a Tsm Schedule(Sch) by name
     *
     * The fetched information will be formatted as a JSON string
     *
     * @param name   name of the schedule
     * @return       a JSON string describing the schedule
     *
     * @throws RPCException
     */
	public static String fitchSchTask (String name) throws RPCException {

        String results = "";
        String method = "getSchTask";
        Class<?> klass = BackupTabRPC.class;
        HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
        
        JSONObject resData = new JSONObject();
        Object output = new JSONObject();
        boolean worked = true;
        
        Trace.trEntry(Trace.UTIL, klass, method);

        // When isTSMInstalled() is false nothing is queried and the empty resData is returned as
        // "{}".
        if (TsmGuiManager.isTSMInstalled()) {
	        // A non-empty name makes GetTsmData fetch that one schedule; null or empty makes it
	        // run the full query instead.
	        output = GetTsmData(request, name);
	        Trace.trPrintf(Trace.UTIL, klass, method, "output: " + output.getClass());
	        
	        // Only a JSONObject counts as success here; a JSONArray or any other type is passed to
	        // formatError.
	        if (output instanceof JSONObject) {
	        	resData = (JSONObject) output;
	        } else {
	        	worked = false;
	        } 
        }

        
        if (worked) {
        	results = resData.toString();
        } else {
        	results = JSONUtils.formatError (output, request.getSession());
        }

        Trace.trExit(Trace.UTIL, klass, method, "results: " + results);

        return results;
    }
	
	
	/**
	 * Get the TSM schedule with the given domain and name.
	 * 
	 * @param domain   domain of the schedule
	 * @param name     name of the schedule
	 * @return         a JSON string
	 * @throws RPCException 
	 */
	public static String getTsmSchedule (String domain, String name) throws RPCException {
		
		String results = "";
        String method = "getTsmSchedule";
        Class<?> klass = BackupTabRPC.class;
        
        HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
    	HttpSession session = request.getSession();
        JSONObject json = new JSONObject();
     
        Trace.trEntry(Trace.UTIL, klass, method, "inputs: " + domain + "/" + name);

        // Unlike fitchSchTask this skips the installed check and the session connection, handing
        // domain and name straight to TsmSchedulesInfo; any failure surfaces as RPCException
        // rather than formatted error text.
        try {
        	TsmSchedulesInfo worker = new TsmSchedulesInfo();
        	json = worker.getTsmSchedule(domain, name, request, session);
        	results = json.toString();
        } catch (Exception e) {
        	Trace.trFFDC(Trace.UTIL, klass, method, e);
        	throw new RPCException (e);
        }

        Trace.trExit(Trace.UTIL, klass, method, "results: " + results);
        
        return results;

	}
	/**
	 * get backup source from fcmbackup task
	 * 
	 * @param taskId
	 * @return
	 * @throws RPCException
	 */
	public static String getFcmSource (String taskId) throws RPCException {
		
		String results = "";
        String method = "getFcmSource";
        Class<?> klass = BackupTabRPC.class;
        
        HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
    	HttpSession session = request.getSession();
         
        Trace.trEntry(Trace.UTIL, klass, method, "taskId: " + taskId);
        
        // The map is read from the session bean as it stands at call time; fetchFcmTask calls this
        // only after joining the fetch thread.
        VMwareRIABean bean = TsmGuiManager.getVMwareRIABean(request, session);
        
        try {
        	VmcliTasksInfo worker = new VmcliTasksInfo();
        	// Any exception from the lookup is traced and rethrown as RPCException, so callers get
        	// no partial result.
        	results = worker.getSelectSourceFCM (bean.getTaskIdToSourceMap(), taskId, request);
        } catch (Exception e) {
        	Trace.trFFDC(Trace.UTIL, klass, method, e);
        	throw new RPCException (e);
        }

        Trace.trExit(Trace.UTIL, klass, method, "results: " + results);
        
        return results;

	}
	
	/**
	 * Looks up the source text for a run-now task from the session bean's task-to-source map,
	 * passing the datacenter node name along with the task id; exceptions are printed, traced and
	 * rethrown as RPCException.
	 */
	public static String getTsmRunnowSource (String taskId, String dcNode) throws RPCException {
		
		String results = "";
        String method = "getTsmRunnowSource";
        Class<?> klass = BackupTabRPC.class;
        
        HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
    	HttpSession session = request.getSession();
         
        Trace.trEntry(Trace.UTIL, klass, method, "taskId: " + taskId);

        VMwareRIABean bean = TsmGuiManager.getVMwareRIABean(request, session);
        
        try {
        	VmcliTasksInfo worker = new VmcliTasksInfo();
        	results = worker.getSelectSourceTsmRunnow (bean.getTaskIdToSourceMap(), taskId, dcNode, request);
        } catch (Exception e) {
        	e.printStackTrace();
        	Trace.trFFDC(Trace.UTIL, klass, method, e);
        	throw new RPCException (e);
        }

        Trace.trExit(Trace.UTIL, klass, method, "results: " + results);
        
        return results;

	}
	
	
	/**
	 * Start new thread to calls to vmcli, and return thread
	 * 
	 * @param request
	 * @param taskId   optional ID of a single task to fetch
	 * @return
	 * @throws RPCException
	 */
	private static VmcliDataThread GetVmcliData (HttpServletRequest request, String taskId) throws RPCException {
        
	    final String method = "GetVmcliData";
        final Class<?> klass = BackupTabRPC.class;
    
        HashMap<String, String> inputMap = new HashMap<String, String>();
        HttpSession session = request.getSession();
        boolean expireCache = false;
        boolean details = false;
        
        Trace.trEntry(Trace.UTIL, klass, method);
        
        // setup our inputMap 
        inputMap.put ("taskType", "backup");
        // The inherited setBackupType gets the map after taskType is set, so anything it puts
        // there reaches the worker along with it.
        setBackupType (inputMap);
        
        // An empty string is treated like null, so no taskID key is sent.
        if (taskId != null && !taskId.equals("")) {
        	inputMap.put ("taskID", taskId);
        }        	
        
        VMwareRIABean bean = TsmGuiManager.getVMwareRIABean(request, session);
        // Cleared before the thread starts, so a map left by an earlier request is not what the
        // steps after the join read.
        bean.setTaskIdToSourceMap(null);

        VmcliTasksInfo worker = new VmcliTasksInfo();
        worker.setTsmConfig(bean.getTsmConfig());
        
        // expireCache and details are both fixed at false for every call from this class.
        VmcliDataThread vmcliDataTread = new VmcliDataThread (request, worker, inputMap, expireCache, details);
        // Started here but not joined; each caller joins it before calling getResult.
        vmcliDataTread.start();
     
        Trace.trExit(Trace.UTIL, klass, method);
        
        return vmcliDataTread;
        
    }
    


    /**
     * fetch the data from TSM
     *
     * @param name     name of the schedule to fetch, or empty for all
     * @return         the data from TSM for the name
     *
     * @throws RPCException
     */
	private static Object GetTsmData (HttpServletRequest request, String name) throws RPCException {

        final String method = "GetTsmData";
        final Class<?> klass = BackupTabRPC.class;
        
        HttpSession session = request.getSession();
        
        Object output = null;

        Trace.trEntry(Trace.UTIL, klass, method);

        try {
            // The connection is cached in the session under tsmConnectionObject, so later calls in
            // the same session reuse it.
            TsmConnection conn = 
            		(TsmConnection)session.getAttribute("tsmConnectionObject");
            
            if (conn == null)  {
    			// Only a null return from connect leads to re-reading the attribute; a non-null
    			// return stays in output and is returned without a query, and callers then judge
    			// it like any other result.
    			output = connect(request, session);
    			if (output == null) {
    				conn = (TsmConnection) session.getAttribute("tsmConnectionObject");
    			}
    		} 
            if (conn != null) {
            	// Server information is fetched on the connection before every schedule query.
            	GetServerInfo(request, session, conn);

            	TsmSchedulesInfo worker = new TsmSchedulesInfo();
            	// A non-empty name fetches one schedule; null or empty runs the full process query
            	// used by fetchTable.
            	if (name != null && !name.equals("")) {
            		output = worker.getTsmScheduleFromServer (request, session, conn, name);
            	} else {
            		output = worker.process(request, session, conn);
            	}
            
            }

        } catch (Exception e) {
            Trace.trFFDC(Trace.UTIL, klass, method, e);
            e.printStackTrace();
            // Every exception, including checked ones from the connection, is wrapped in
            // RPCException.
            throw new RPCException(e);
        }

        Trace.trExit(Trace.UTIL, klass, method, "output: " + output);

        // Returns null when the attribute is still absent after connect returned null.
        return output;
    }
    
	public static String validateTarget(String host, String datastore) throws RPCException{
		final String method = "validateTarget";
        final Class<?> klass = BackupTabRPC.class;
        String message = "";
        
        HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
        HttpSession session = request.getSession();
        
        try{
	        Validator v = new Validator(request, session);
	        // The single-element lists are read back after validation, so the message is built
	        // from whatever first entries the validator leaves in them.
	        ArrayList<String> hostlist = new ArrayList<String>();
	        ArrayList<String> datastorelist = new ArrayList<String>();
	        hostlist.add(host);
	        datastorelist.add(datastore);
	        v.validateHost(hostlist);
	        v.validateDatastore(datastorelist);
	        
	        // The two first entries are joined with no separator; if only the datastore list keeps
	        // an entry the message is that entry alone, and if both lists are empty it is the
	        // empty string.
	        if (hostlist.size() > 0){
	        	message += hostlist.get(0);
	        }
	        if (datastorelist.size() > 0){
	        	message += datastorelist.get(0);
	        }    
	        
	        return message;
        } catch(Exception e){
        	Trace.trFFDC(Trace.UTIL, klass, method, e);
        	throw new RPCException(e);
        }
	}
	
}
