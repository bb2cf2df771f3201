/*
 * Answers remote calls from a GUI report tab and turns the results into JSON for the client. Each
 * public static method takes the current request from TSMVERPCAdapter and, where a server is
 * needed, the session attribute "tsmConnectionObject", calling the inherited connect() first when
 * that attribute is absent and GetServerInfo before handing the connection to a worker. Task and
 * event lists come from worker classes keyed by an input map; schedule, VM-history and scan-status
 * reports are built by concatenating SELECT statements, running them through TsmBaseServerCmds and
 * mapping table rows to JSON items. Recent tasks merge running tasks with recently finished ones
 * and drop duplicates.
 */
package com.syrerio.tsm.gui.logic;

import com.ibm.evo.rpc.RPCException;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONArtifact;
import com.ibm.json.java.JSONObject;
import com.syrerio.dsm.adminapi.api.DsmTableBean;
import com.syrerio.tsm.gui.servlet.TSMVERPCAdapter;
import com.syrerio.tsm.vmware.cntl.ServerOpResponse;
import com.syrerio.tsm.vmware.cntl.TsmConnection;
import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.cntl.VMwareRIABean;
import com.syrerio.tsm.vmware.json.JSONUtils;
import com.syrerio.tsm.vmware.service.ActiveTasksInfo;
import com.syrerio.tsm.vmware.service.ReportsService;
import com.syrerio.tsm.vmware.service.VmcliEventsInfo;
import com.syrerio.tsm.vmware.service.impl.ReportsServiceImpl;
import com.syrerio.tsm.vmware.tsmsrv.TsmBaseServerCmds;
import com.syrerio.tsm.vmware.tsmsrv.TsmConfig;
import com.syrerio.tsm.vmware.tsmsrv.TsmDCOccupancy;
import com.syrerio.tsm.vmware.tsmsrv.TsmEventsInfo;
import com.syrerio.tsm.vmware.tsmsrv.TsmResultsUtils;
import com.syrerio.tsm.vmware.util.DcFilter;
import com.syrerio.tsm.vmware.util.DcNodeToName;
import com.syrerio.tsm.vmware.util.FilteredEntities;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmDateTime;
import com.syrerio.tsm.vmware.vim.ServiceInstance;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * All members are static, so the class keeps no per-instance state; anything shared between calls
 * lives in the HTTP session or in the worker and service objects it creates.
 */
public class ReportTabRPC extends RPCTabsBase {


  /**
   * Used with Calendar.MINUTE by getRecentTasks, so the recent-task window runs from 60 minutes
   * before the call up to the call time.
   */
  private static final int RECENT_TASKS_DATE_RANGE = 60; // unit: # of minutes


  /**
   * Task type list used for recent tasks when TsmGuiManager.isFCMInstalled() is false, both in
   * getRecentTasks and in GetVmcliData.
   */
  private static final String TSM_RECENT_TASKS_TYPE = "backup,restore";

  /**
   * Task type list used for recent tasks when TsmGuiManager.isFCMInstalled() is true; it is a
   * superset of the list above.
   */
  private static final String FCM_RECENT_TASKS_TYPE = "backup,restore,instant_restore,attach,detach";

  /**
   * Key under which the comma-separated task type list is put into every worker input map built
   * here.
   */
  private static final String INPUT_TASK_TYPE = "taskType";

  /**
   * Compared case-insensitively; getRecentTasks always passes this constant to GetVmcliData, so
   * that path always takes the recent branch there.
   */
  private static final String TASK_TYPE_RECENT = "recent";


  /**
   * Column order matters: getSchedVMList reads esDesc[0] as start time, [1] as VM name, [2] as
   * reason, [3] as data mover node and [4] as datacenter node.
   */
  private static final String[] vmListColIDs = {"START_TIME","SUB_ENTITY","COMPLETION_CODE","ENTITY","AS_ENTITY"};

  /**
   * getVMHistory reads indexes 0 to 5 of the descriptor built from this array, in exactly this
   * order.
   */
  private static final String[] vmHistColIDs = {"END_TIME","SCHEDULE_NAME","COMPLETION_CODE","ACTIVITY","ENTITY",
                                                "AS_ENTITY"};

  /**
   * Only indexes 1 (filespace name) and 2 (backup end) of the descriptor are read when filling the
   * filespace map.
   */
  private static final String[] fColIDs = {"NODE_NAME","FILESPACE_NAME","BACKUP_END"};

  /**
   * In the Java literal the doubled backslash is one character, so for VM "web01" the looked-up
   * filespace name is \VMFULL-web01.
   */
  private static final String FS_HEADER = "\\VMFULL-";


  /**
   * Joined in the order 1, schedule name, 2, start, 3, end, 4, proxy node, 5. Ordering by
   * AS_ENTITY keeps all rows of one datacenter node together, which lets getSchedVMList reload
   * filespaces only when the node changes.
   */
  private static final String SELECTVMLIST1 = "SELECT START_TIME,SUB_ENTITY,COMPLETION_CODE,ENTITY,AS_ENTITY FROM "
      +"SUMMARY_EXTENDED WHERE SCHEDULE_NAME='";
  private static final String SELECTVMLIST2 = "' AND ACTIVITY='BACKUP' AND START_TIME>='";
  private static final String SELECTVMLIST3 = "' AND END_TIME<='";
  private static final String SELECTVMLIST4 = "' AND SUB_ENTITY is not null AND ENTITY in ('";
  private static final String SELECTVMLIST5 = "') ORDER BY AS_ENTITY ASC";

  /**
   * Completed as VMFILESELECT1 + node + VMFILESELECT3; the node value goes between the quotes that
   * the two pieces open and close.
   */
  private static final String VMFILESELECT1 = "SELECT NODE_NAME,FILESPACE_NAME,BACKUP_END FROM FILESPACES where "
      +"NODE_NAME='";
  private static final String VMFILESELECT3 = "' AND FILESPACE_TYPE='API:TSMVM'";

  /**
   * Format with two %s values, VM name then datacenter node; SELECTVMHIST4 is the single-value
   * form used when no node is known.
   */
  private static final String SELECTVMHIST1 = "SELECT END_TIME, SCHEDULE_NAME, COMPLETION_CODE, ACTIVITY, ENTITY, "
      +"AS_ENTITY FROM SUMMARY_EXTENDED WHERE SUB_ENTITY='%s' AND AS_ENTITY='%s'";
  /**
   * Appended only when the history type is BACKUP, and always before the ORDER BY clause below.
   */
  private static final String SELECTVMHIST2 = " AND ACTIVITY='BACKUP'";
  private static final String SELECTVMHIST3 = " ORDER BY END_TIME DESC";
  private static final String SELECTVMHIST4 = "SELECT END_TIME, SCHEDULE_NAME, COMPLETION_CODE, ACTIVITY, ENTITY, "
      +"AS_ENTITY FROM SUMMARY_EXTENDED WHERE SUB_ENTITY='%s'";

  /**
   * Read in this order from the single row returned by the scan-status query.
   */
  private static final String[] scanStatusColIDs = {"START_TIME","END_TIME","NUM_PROCESS","NUM_SUCCESS"};

  /**
   * Joined as CMD1 + datacenter + CMD2 + node + CMD3; the server upper-cases the datacenter name,
   * and CMD3 limits the result to the newest scan.
   */
  private static final String SCANSTATUSCMD1 = "SELECT START_TIME,END_TIME,NUM_PROCESS,NUM_SUCCESS from"
      +" PLATFORM_GROUP_SCANS WHERE PLATFORM_TYPE='1' AND PLATFORM_SUBGROUP_NAME=UPPER('";
  private static final String SCANSTATUSCMD2 = "') AND NODE_NAME='";
  private static final String SCANSTATUSCMD3 = "' ORDER BY START_TIME DESC FETCH FIRST 1 ROWS ONLY";


  /**
   * Asks ActiveTasksInfo for running tasks of the given types, without details and without
   * expiring its cache. Callers treat a JSONArray result as data and any other result type as an
   * error object.
   */
  private static Object getActiveTasksImpl(String taskType)
    { // Begin getActiveTasksImpl()
      final String method = "getActiveTasksImpl";
      final Class<ReportTabRPC> klass = ReportTabRPC.class;
      final HashMap<String, String> inputMap = new HashMap<String, String>();
      boolean expireCache = false ;
      boolean details = false;

      Trace.trEntry(Trace.UTIL, klass, method, "taskType: " + taskType);

      // taskType and active_tasks
      inputMap.put(INPUT_TASK_TYPE, taskType);
      // The "active_tasks" flag separates this request from the event queries, which use the same
      // task type key.
      inputMap.put("active_tasks", "true");


      ActiveTasksInfo  worker = new ActiveTasksInfo();
      Object  output = worker.inquireActiveTasks(inputMap, details, expireCache);


      // A null result would fail on output.getClass() below, so it is turned into an explicit
      // exception that getRecentTasks wraps as RPCException.
      if (output == null) {
        Trace.trFFDC(Trace.UTIL, klass, method, "vmcliData == null");
        throw new NullPointerException("ReportTabRPCjson == null");
      } // end if

      Trace.trPrintf(Trace.UTIL, klass, method, "output: " + output.getClass());

      return(output);

    } // End getActiveTasksImpl()

  /**
   * Returns {"isAuthor":true} when the datacenter mapped to dcNode in the session configuration is
   * among the datacenters DcFilter returns for the current service instance, otherwise false.
   * Nothing here is caught, so lookup failures reach the caller unwrapped.
   */
  public static String isAuthorityTaskCancel(String dcNode) throws RPCException {  // start isAuthorityTaskCancel
	    
	  String results = "";

	  HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();

	   
	  JSONObject json = new JSONObject();

		VMwareRIABean bean = TsmGuiManager.getVMwareRIABean(request);
		TsmConfig config = bean.getTsmConfig();
		String dcName = config.getDataCenterName(dcNode);
		System.out.println("dcNode:"+dcNode);
		System.out.println("dcName:"+dcName);
		
		
		DcFilter dcFilter=new DcFilter();
		boolean isAuthor = false;
		// The membership test uses the datacenter name, not the node, so an unmapped node only
		// matches if the filtered set contains its mapped value.
		isAuthor = dcFilter.getFilteredDatacenters(ServiceInstance.getServiceInstance(request)).contains(dcName);
	
		json.put("isAuthor", isAuthor);	  
		results = json.toString();
		
		return results;
	  }
  

  /*
   * get recent tasks
   */
  public static String getRecentTasks(String taskType)  throws RPCException
    { // Begin getRecentTasks()
      // Returns {"items":[...]} holding running tasks plus tasks that ended in the last
      // RECENT_TASKS_DATE_RANGE minutes, or the text from JSONUtils.formatError when either fetch
      // does not yield a JSONArray. Every exception, including a null taskType, is wrapped in
      // RPCException.
      String results = "";
      final String method = "getRecentTasks";
      final Class<ReportTabRPC> klass = ReportTabRPC.class;

      HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
      JSONArray vmcliData=null;
      JSONObject json = new JSONObject();
      Object output = new JSONObject();
      boolean worked = true;


      Trace.trEntry(Trace.UTIL, klass, method, "taskType: " + taskType);


      int dateRange = RECENT_TASKS_DATE_RANGE;

      try {
    	  
    	 
    	  // Only the value "recent" is expanded into the installed product's type list; any other
    	  // value is passed to the active-task query unchanged.
    	  if(taskType.equalsIgnoreCase(TASK_TYPE_RECENT)){
	  	    
	  	    	if(TsmGuiManager.isFCMInstalled())
	  	    	 taskType = FCM_RECENT_TASKS_TYPE;
	  	    	else
	  	    	 taskType = TSM_RECENT_TASKS_TYPE;
	  	    }
	  	    
       	  output = getActiveTasksImpl(taskType);
	  	 

	    Trace.trPrintf(Trace.UTIL, klass, method, "output: " + output.getClass());
	    System.out.println("\r\n* Active Tasks :\r\n" + output.toString());

         // A non-array result stops the second fetch; output then still holds that object, and it
         // is what formatError receives below.
         if(output instanceof JSONArray){
           vmcliData = (JSONArray) output;
         }else{
           worked = false;
         } // end if

        if(worked){
          // Passes the recent constant rather than taskType, because taskType may already have
          // been replaced by a type list above.
          output = GetVmcliData(request,dateRange,Calendar.MINUTE,TASK_TYPE_RECENT);
          Trace.trPrintf(Trace.UTIL, klass, method, "output: " + output.getClass());
          System.out.println("\r\n* Recent Tasks :\r\n" + output.toString());
          if(output instanceof JSONArray){
           // Active tasks come first in the merged list, recent ones after them.
           vmcliData = normalizeResult(vmcliData, (JSONArray)output);
          }else{
           worked = false;
          } // end if (output instanceof JSONArray)
        } // end if (worked)

        if(worked){
          json.put("items", vmcliData);
          results = json.toString();
        }else{
          // output here is whichever fetch result was not a JSONArray.
          results = JSONUtils.formatError(output, request.getSession());
        } // end if(worked)


      }
      catch (Exception e) {
        Trace.trFFDC(Trace.UTIL, klass, method, e);
        throw new RPCException(e);
      } // end try/catch

      Trace.trExit(Trace.UTIL, klass, method, "results: " + results);

      return(results);

    } // End getRecentTasks()

  /**
   * Merges two task lists into one, keeping every recent task and only those active tasks whose
   * taskId and runDate pair is absent from the recent list. Example: active [A(1,d1), B(2,d2)] and
   * recent [C(2,d2)] give [A, C]. When either list is empty the other list object itself is
   * returned, not a copy; a null list throws NullPointerException.
   */
  private static JSONArray normalizeResult(JSONArray activeTaskList, JSONArray recentTaskList)
    { // Begin normalizeResult()
      final String method = "normalizeResult";
      final Class<ReportTabRPC> klass = ReportTabRPC.class;

      Trace.trEntry(Trace.UTIL, klass, method);

      if(activeTaskList == null)
        {
          throw new NullPointerException("'activeTaskList' cannot be Null");
        } // end if

      if(recentTaskList == null)
        {
          throw new NullPointerException("'recentTaskList' cannot be Null");
        } // end if


      JSONArray normalizedTaskList = null;

      String key = null;

      if(activeTaskList.size() > 0)
        { // Non empty active task list
          if(recentTaskList.size() > 0)
            { // Need to normalize since both of them are not empty
              // The map is only a lookup for the active-task scan; all recent tasks are added
              // afterwards regardless of duplicates among themselves.
              final Map<String, JSONObject> recentTaskMap = new Hashtable<String, JSONObject>();

              Trace.trPrintf(Trace.UTIL, klass, method, "Convert recent task list into map...");

              for(Object recentTask : recentTaskList)
                {
                  // taskId and runDate must be strings or absent; a missing field becomes the text
                  // "null" in the key, so two tasks missing both fields share the key
                  // "taskId:null;runDate:null".
                  key = "taskId:" + (String)((JSONObject)recentTask).get("taskId") + ";runDate:" + (String)((JSONObject)recentTask).get("runDate"); // unique key for a task
                  Trace.trPrintf(Trace.UTIL, klass, method, "Put task key: " + key);
                  recentTaskMap.put(key, (JSONObject)recentTask);
                } // end for

              normalizedTaskList = new JSONArray();
              Trace.trPrintf(Trace.UTIL, klass, method, "Search for task match...");
              for(Object activeTask : activeTaskList)
                {
                  key = "taskId:" + (String)((JSONObject)activeTask).get("taskId") + ";runDate:" + (String)((JSONObject)activeTask).get("runDate"); // unique key for a task
                  Trace.trPrintf(Trace.UTIL, klass, method, "Get task key: " + key);
                  // A match means the same run has already finished, so the recent entry replaces
                  // the active one in the result.
                  if(recentTaskMap.get(key) == null)
                    { // no duplicate
                      normalizedTaskList.add(activeTask);
                    } // end if
                  else
                    {
                      Trace.trPrintf(Trace.UTIL, klass, method, "Same task was found: " + key);
                    } // end if/else
                } // end for
              // Finally, add recent task list to normalized task list
              normalizedTaskList.addAll(recentTaskList);
            } // end if
          else
            {
              // Just return an active task list
              normalizedTaskList = activeTaskList;
            } // end if/else
        } // end if
      else
        {
          // Just return a recent task list
          normalizedTaskList = recentTaskList;
        } // end if/else


      Trace.trExit(Trace.UTIL, klass, method);

      return(normalizedTaskList);
    }// End normalizeResult()


  /**
   * Returns {"items":[...]} with events of the last N days, N being the session bean's events date
   * range: client-side events first, then server events appended when
   * TsmGuiManager.isTSMInstalled() is true. A non-array client result or a JSONObject from the
   * server yields the formatError text instead.
   */
  public static String getEvents(String taskType)  throws RPCException
    { // Begin getEvents()
      String results = "";
      final String method = "getEvents";
      final Class<ReportTabRPC> klass = ReportTabRPC.class;


      HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
      HttpSession session = request.getSession();
      JSONArray vmcliData=null;
      JSONObject json = new JSONObject();
      Object output = new JSONObject();
      boolean worked = true;


      Trace.trEntry(Trace.UTIL, klass, method, "taskType: " + taskType);


      VMwareRIABean bean = TsmGuiManager.getVMwareRIABean(request, session);
      int dateRange = bean.getEventsDateRange();


      // A taskType of "recent" selects the short type list and end-date filtering; any other value
      // selects the full list that also includes delete.
      output = GetVmcliData(request,dateRange,Calendar.DATE,taskType);
      Trace.trPrintf(Trace.UTIL, klass, method, "output: " + output.getClass());

      if(output instanceof JSONArray){
        vmcliData = (JSONArray) output;
      }else{
        worked = false;
      } // end if

      if(worked && TsmGuiManager.isTSMInstalled()){
        output =  GetTsmData(request,dateRange);
        Trace.trPrintf(Trace.UTIL, klass, method, "output: " + output.getClass());

        // A server result that is neither array nor object, such as the null returned when no
        // connection could be obtained, is ignored and the client events are still returned.
        if(output instanceof JSONArray){
          JSONArray tsmData = (JSONArray) output;
          // Appends into the client-side array in place, so the two sources share one list in the
          // response.
          vmcliData.addAll(tsmData);
        } else if(output instanceof JSONObject){
          worked = false;
        } // end if
      } // end if(worked && TsmGuiManager.isTSMInstalled())


      if(worked){
        json.put("items", vmcliData);
        results = json.toString();
      }else{
        results = JSONUtils.formatError(output, request.getSession());
      } // end if


      Trace.trExit(Trace.UTIL, klass, method, "results: " + results);

      return(results);

    } // End getEvents()






  /**
   * Builds the event query for VmcliEventsInfo: task type list chosen by taskType and FCM
   * presence, the by_end_date flag for recent tasks, entries from setBackupType, and a from/to
   * window from getDateRegion. A null result or any worker exception is thrown as RPCException.
   */
  private static Object GetVmcliData(HttpServletRequest request,int dateRange, int dateRangeUnit, String taskType)  throws RPCException
    { // Begin GetVmcliData()
      final String method = "GetVmcliData";
      final Class<ReportTabRPC> klass = ReportTabRPC.class;
      final HashMap<String, String> inputMap = new HashMap<String, String>();
      Object result = null;
      boolean expireCache = false ;
      boolean details = false;

      Trace.trEntry(Trace.UTIL, klass, method);


      if(taskType.equalsIgnoreCase(TASK_TYPE_RECENT))
        { // Begin if(taskType.equalsIgnoreCase(TASK_TYPE_RECENT))
          // for recent tasks, get last N minutes' events
          inputMap.put("by_end_date", "true");

    	   
    	  
    	  if(TsmGuiManager.isFCMInstalled())
    	  {	 
    		  inputMap.put(INPUT_TASK_TYPE,FCM_RECENT_TASKS_TYPE);
    	  }else
    	  {
    		  inputMap.put(INPUT_TASK_TYPE,TSM_RECENT_TASKS_TYPE);
    	  }
        } // end if(taskType.equalsIgnoreCase(TASK_TYPE_RECENT))
      else
        {
    	   if(TsmGuiManager.isFCMInstalled())
    	   {
          // With FCM installed the events list adds instant restore, attach and detach to backup,
          // restore and delete.
          inputMap.put(INPUT_TASK_TYPE, "backup,restore,instant_restore,delete,attach,detach");
    	   }else
    	   {
    		   inputMap.put(INPUT_TASK_TYPE, "backup,restore,delete");
    	   }	
        } // end if/else


       
       // Called before the date entries are added, so any fromdate or todate it might set would be
       // overwritten below.
       setBackupType(inputMap);
      // get the events within the date range
      String region[] = getDateRegion(dateRangeUnit, dateRange);
      // region[0] is the start of the window and region[1] is now, both as yyyyMMddHHmmss text.
      inputMap.put("fromdate",region[0]);
      inputMap.put("todate",region[1]);


      VmcliEventsInfo worker = new VmcliEventsInfo();
      try {
        result = worker.inquireEvents(inputMap, details, expireCache);
        if (result == null) {
          Trace.trFFDC(Trace.UTIL, klass, method, "json == null");
          throw new NullPointerException("ReportTabRPCjson == null");
        } // end if
      }
      catch (Exception e) {
        Trace.trFFDC(Trace.UTIL, klass, method, e);
        throw new RPCException(e);
      } // end try/catch

      Trace.trExit(Trace.UTIL, klass, method);

      return(result);


    } // End GetVmcliData()

  /**
   * Returns {start, end} formatted as yyyyMMddHHmmss in the default time zone. Example: dateRange
   * 60 with Calendar.MINUTE called at 14:30:00 gives a start of 13:30:00 and an end of 14:30:00 on
   * the same day; Calendar.add rolls the day, month or year back as needed.
   */
  private static String[] getDateRegion(int dateRangeUnit, int dateRange)
    { // Begin getDateRegion()

      String vmcliShortDateTimeFormat = "yyyyMMddHHmmss";
      SimpleDateFormat sdf = new SimpleDateFormat(vmcliShortDateTimeFormat);

      String[] region = new String[2];

      Calendar cal = Calendar.getInstance(); // creates calendar
      // The end time must be captured before add(), because add() changes the calendar itself.
      Date current = cal.getTime(); // calculate endDate
      cal.add(dateRangeUnit, -dateRange); // subtract N date/minute
      Date past = cal.getTime(); // calculate startDate

      region[0] = sdf.format(past); // from date
      region[1] = sdf.format(current); // to date


      return(region);

    } // End getDateRegion()


  /**
   * Runs TsmEventsInfo for the last dateRange days on the session's server connection. If
   * connect() returns non-null, that value is returned as the result; if no connection exists
   * afterwards, null is returned.
   */
  private static Object GetTsmData(HttpServletRequest request,int dateRange) throws RPCException
    { // Begin GetTsmData()

      final String method = "GetTsmData";
      final Class<ReportTabRPC> klass = ReportTabRPC.class;

       HttpSession session = request.getSession();
       Object output = null;
       TsmConnection conn;

      Trace.trEntry(Trace.UTIL, klass, method);

      try {
	       conn = (TsmConnection)session.getAttribute("tsmConnectionObject");
		   if(conn == null){
			// A null return from connect() is read as success, after which the new connection is
			// taken from the session attribute.
			output = connect(request,session);
				 if(output == null ){
					conn = (TsmConnection)session.getAttribute("tsmConnectionObject");
				 }
    	   }

	      if(conn != null)
	       { // Begin if(conn != null)
		    // Server information is refreshed before the worker runs on the connection.
		    GetServerInfo(request,session,conn);	
	        TsmEventsInfo worker = new TsmEventsInfo(dateRange);
	        output = worker.process(request, session, conn);
	       } // end if(conn != null)
      }
      catch (Exception e) {
        Trace.trFFDC(Trace.UTIL, klass, method, e);
        throw new RPCException(e);
      } // end try/catch

      Trace.trExit(Trace.UTIL, klass, method, "output: " + output);

      return(output);


    } // End GetTsmData()


  /**
   * Returns the datacenter occupancy report as a string, using the same connect-if-missing pattern
   * as GetTsmData. A non-null value from connect() is itself converted and returned when no
   * connection results.
   */
  public static String getOccupancy() throws RPCException
    { // Begin getOccupancy()
       String results = "";
       final String method = "getOccupancy";
       final Class<ReportTabRPC> klass = ReportTabRPC.class;
       HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
       HttpSession session = request.getSession();
       Object output = null;
       TsmConnection conn;

      Trace.trEntry(Trace.UTIL, klass, method);

      try {
	       conn = (TsmConnection)session.getAttribute("tsmConnectionObject");
		   if(conn == null){
			output = connect(request,session);
				 if(output == null ){
					conn = (TsmConnection)session.getAttribute("tsmConnectionObject");
				 }
    	   }

	      if(conn != null)
	       { // Begin if(conn != null)
	       GetServerInfo(request,session,conn);		
	        TsmDCOccupancy handler = new TsmDCOccupancy();
	        output = handler.process(request, session, conn);
	       } // end if(conn != null)
    // convert the output into a string according to its type
    		 if(output instanceof StringBuffer){
                 results =  output.toString();
            }else if(output instanceof JSONArtifact){
            	try{
            		results = ((JSONArtifact)output).serialize();   		
            	}catch(Exception ex){
            	    Trace.trFFDC(Trace.UTIL, klass, method, ex);
            		// A serialization failure is returned as text carrying the exception's stack
            		// text rather than thrown.
            		results = "Exception on JSONArtifact serialize";
            		results += ServerOpResponse.stackAsString(ex,3);
            	}
            }else{
                results = output.toString();
            }//end if/else
      }
      catch (Exception e) {
        Trace.trFFDC(Trace.UTIL, klass, method, e);
        throw new RPCException(e);
      } // end try/catch

      Trace.trExit(Trace.UTIL, klass, method);

      return(results);


    } // End getOccupancy()

  
  /**
   * Same flow as getOccupancy, but the handler is built with the flag true and runs processCloud
   * instead of process.
   */
  public static String getCloudOccupancy() throws RPCException
    { // Begin getCloudOccupancy()
       String results = "";
       final String method = "getCloudOccupancy";
       final Class<ReportTabRPC> klass = ReportTabRPC.class;
       HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
       HttpSession session = request.getSession();
       Object output = null;
       TsmConnection conn;

      Trace.trEntry(Trace.UTIL, klass, method);

      try {
	       conn = (TsmConnection)session.getAttribute("tsmConnectionObject");
		   if(conn == null){
			output = connect(request,session);
				 if(output == null ){
					conn = (TsmConnection)session.getAttribute("tsmConnectionObject");
				 }
    	   }

	      if(conn != null)
	       { // Begin if(conn != null)
	       GetServerInfo(request,session,conn);		
	        TsmDCOccupancy handler = new TsmDCOccupancy(true);
	        output = handler.processCloud(request, session, conn);
	       } // end if(conn != null)
    // convert the output into a string according to its type
    		 if(output instanceof StringBuffer){
                 results =  output.toString();
            }else if(output instanceof JSONArtifact){
            	try{
            		results = ((JSONArtifact)output).serialize();   		
            	}catch(Exception ex){
            	    Trace.trFFDC(Trace.UTIL, klass, method, ex);
            		results = "Exception on JSONArtifact serialize";
            		results += ServerOpResponse.stackAsString(ex,3);
            	}
            }else{
                results = output.toString();
            }//end if/else
      }
      catch (Exception e) {
        Trace.trFFDC(Trace.UTIL, klass, method, e);
        throw new RPCException(e);
      } // end try/catch

      Trace.trExit(Trace.UTIL, klass, method);

      return(results);


    } // End getCloudOccupancy()


 /**
  * Delegates to a new ReportsServiceImpl on each call and returns its used-capacity string;
  * failures become RPCException.
  */
 public static String getCapacity()  throws RPCException
   { // Begin  getCapacity()

     String results = "";

     final String method = "getCapacity";
     final Class<ReportTabRPC> klass = ReportTabRPC.class;

     Trace.trEntry(Trace.UTIL, klass, method);

     try {
       ReportsService reportsService = new ReportsServiceImpl();
       results = reportsService.usedCapacity();
     }
     catch (Exception e) {
       Trace.trFFDC(Trace.UTIL, klass, method, e);
       throw new RPCException(e);
     } // end try/catch

     Trace.trExit(Trace.UTIL, klass, method);

     return(results);

   } // end getCapacity()

   
 /**
  * Only modes "tsm" and "both" (case-insensitive) need a server connection; every other mode calls
  * process with a null connection. The report object is built before any connection attempt, and
  * the result is returned unserialized.
  */
 public static Object getBackupStatus(HttpServletRequest request,String mode,String tsmVersion,String dataCenter,
                             		  String reportType, String queryPeriod) throws RPCException
   { // Begin  getBackupStatus(mode,tsmVersion,dataCenter,reportType)

     final String method = "getBackupStatus";
     final Class<ReportTabRPC> klass = ReportTabRPC.class;
     HttpSession session = request.getSession();
     TsmConnection conn = null;
     Object output = null;


     Trace.trEntry(Trace.UTIL, klass, method ,"TSM version: " + tsmVersion + ", datacenter: " + dataCenter + ", report type: " + reportType);

     try{
    	 BackupStatusInfo  backupstatus = new BackupStatusInfo(mode,tsmVersion,dataCenter,reportType, queryPeriod);
    	 if(mode.equalsIgnoreCase("tsm") || mode.equalsIgnoreCase("both")){
		 conn = (TsmConnection)session.getAttribute("tsmConnectionObject");
			if(conn == null){
			 output = RPCTabsBase.connect(request,session);
					if(output == null ){
					 conn = (TsmConnection)session.getAttribute("tsmConnectionObject");
					}
			}
		 if(conn != null)
			{ // Begin if(conn != null)
				 GetServerInfo(request,session,conn);
			 	 output = backupstatus.process(request, session, conn);
			}
		 }else{
			 // conn is still null here; this branch relies on the report not needing the server.
			 output = backupstatus.process(request, session, conn);			
		 }
            
     }catch (Exception e) {
        Trace.trFFDC(Trace.UTIL, klass, method, e);
        throw new RPCException(e);
     }
     
     Trace.trExit(Trace.UTIL, klass, method, "results: " + output);

     return(output);

  } // end getBackupStatus(mode,tsmVersion,dataCenter,reportType)


 /**
  * Here only mode "vcloud" acquires a server connection; other modes run the report with a null
  * connection.
  */
 public static Object getBackupStatus(HttpServletRequest request, String mode,String org, String vdc,String reportType) throws RPCException
  { // Begin  getBackupStatus(mode,org,vdc,reportType)

    final String method = "getBackupStatus";
    final Class<ReportTabRPC> klass = ReportTabRPC.class;
    HttpSession session = request.getSession();
    TsmConnection conn = null;
    Object output = null;


    Trace.trEntry(Trace.UTIL, klass, method , " org: "+ org+ " vdc: " + vdc + ", report type: " + reportType);

    try{

    	 BackupStatusInfo  backupstatus = new BackupStatusInfo(mode, org, vdc, reportType);

	    if(mode.equalsIgnoreCase("vcloud")){
		 
	    	 conn = (TsmConnection)session.getAttribute("tsmConnectionObject");
			if(conn == null){
			 output = RPCTabsBase.connect(request,session);
					if(output == null ){
					 conn = (TsmConnection)session.getAttribute("tsmConnectionObject");
					}
			}
			if(conn != null)
			{ // Begin if(conn != null)
				 GetServerInfo(request,session,conn);
			 	 output = backupstatus.process(request, session, conn);
			} 
			
	    }else{
	    	output = backupstatus.process(request, session, conn);
	    }
            
    }catch (Exception e) {
       Trace.trFFDC(Trace.UTIL, klass, method, e);
       throw new RPCException(e);
    }
    
    Trace.trExit(Trace.UTIL, klass, method, "results: " + output);

    return(output);

 } // end getBackupStatus(mode,org,vdc,reportType)



 /**
  * Follows the same mode and connection rules as the first getBackupStatus overload, with
  * AppProtectionInfo in place of BackupStatusInfo.
  */
 public static Object getAppProtectionInfo(HttpServletRequest request,String mode,String tsmVersion,String dataCenter,
                             		  String reportType, String queryPeriod) throws RPCException
   { // Begin  getAppProtectionInfo(mode,tsmVersion,dataCenter,reportType, queryPeriod)

     final String method = "getAppProtectionInfo";
     final Class<ReportTabRPC> klass = ReportTabRPC.class;
     HttpSession session = request.getSession();
     TsmConnection conn = null;
     Object output = null;


     Trace.trEntry(Trace.UTIL, klass, method ,"TSM version: " + tsmVersion + ", datacenter: " + dataCenter + ", report type: " + reportType);

     try{
    	 AppProtectionInfo  appInfo = new AppProtectionInfo(mode,tsmVersion,dataCenter,reportType, queryPeriod);
    	 if(mode.equalsIgnoreCase("tsm") || mode.equalsIgnoreCase("both")){
		 conn = (TsmConnection)session.getAttribute("tsmConnectionObject");
			if(conn == null){
			 output = RPCTabsBase.connect(request,session);
					if(output == null ){
					 conn = (TsmConnection)session.getAttribute("tsmConnectionObject");
					}
			}
		 if(conn != null)
			{ // Begin if(conn != null)
				 GetServerInfo(request,session,conn);
			 	 output = appInfo.process(request, session, conn);
			}
		 }else{
			 output = appInfo.process(request, session, conn);			
		 }
            
     }catch (Exception e) {
        Trace.trFFDC(Trace.UTIL, klass, method, e);
        throw new RPCException(e);
     }
     
     Trace.trExit(Trace.UTIL, klass, method, "results: " + output);

     return(output);

  } // end getAppProtectionInfo(mode,tsmVersion,dataCenter,reportType, queryPeriod)
   
 /**
  * Lists VMs backed up by a schedule between two times for a proxy node, keeping only rows whose
  * datacenter the user may see, and adds each VM's last full-backup end from the FILESPACES table.
  * Returns {"items":[...]}, plus "datacenter_Filtered":true when no row came from a visible
  * datacenter, which also happens when the query returns nothing.
  */
 public static String getSchedVMList(String schedName, String startDate, String endDate, String proxyNode) throws RPCException {
   String results = "";
   final String method = "getSchedVMList";
   final Class<ReportTabRPC> klass = ReportTabRPC.class;
   DsmTableBean esDsmTable = null;
   DsmTableBean fDsmTable = null;
   String dataCenterNode = null;
   String lastDcName = null;
   JSONArray dataArray = new JSONArray();

   JSONObject json = new JSONObject();
   Boolean haveAtLeastOneDC = false;
   HashMap<String, Boolean> dcFilteredOut = new HashMap<String, Boolean>();

   // All four inputs are checked before any tracing or parsing.
   if (schedName == null || startDate == null || endDate == null || proxyNode == null) {
     throw new NullPointerException("One of the input paramaters is null");
   }
   // end if
   Trace.trEntry(Trace.UTIL, klass, method, "schedName: " + schedName);
   Trace.trEntry(Trace.UTIL, klass, method, "startDate: " + startDate);
   Trace.trEntry(Trace.UTIL, klass, method, "endDate: " + endDate);
   // Start and end are milliseconds since the epoch as text; a non-numeric value throws
   // NumberFormatException, which is not wrapped in RPCException.
   Date sDate = new Date(Long.parseLong(startDate));
   String srchStartDate = TsmDateTime.formatDateForSql(sDate);
   String srchStartTime = TsmDateTime.formatTimeForSql(sDate);
   String cmdStartDate = srchStartDate + " " + srchStartTime;
   Date eDate = new Date(Long.parseLong(endDate));
   String srchEndDate = TsmDateTime.formatDateForSql(eDate);
   String srchEndTime = TsmDateTime.formatTimeForSql(eDate);
   String cmdEndDate = srchEndDate + " " + srchEndTime;
   HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
   HttpSession session = request.getSession();
   // Unlike the report methods above, there is no connect() fallback; the session value is used as
   // it is.
   TsmConnection conn = (TsmConnection)session.getAttribute("tsmConnectionObject");
   
   Locale locale = request.getLocale();
   // Only the two user strings are escaped; the dates come from the TsmDateTime formatters.
   String cmdString = SELECTVMLIST1 + escapeSqlLiteral(schedName) + SELECTVMLIST2 + cmdStartDate + SELECTVMLIST3 + cmdEndDate + 
       SELECTVMLIST4 + escapeSqlLiteral(proxyNode) + SELECTVMLIST5;
   TsmBaseServerCmds cmd = new TsmBaseServerCmds();
   // Issue command to get vm's within schedule and proxy node
   esDsmTable = cmd.executeCmdTableBean(cmdString, conn);
   if (esDsmTable != null) {
     // filter based on the datacenters the user may see
     DcNodeToName util=new DcNodeToName();
     VMwareRIABean bean = TsmGuiManager.getVMwareRIABean(request);
     TsmConfig config = bean.getTsmConfig();
     DcFilter filter=new DcFilter();
     // Fetched once per call and used for every row below.
     FilteredEntities filteredDcs = filter.getFilteredDatacenters(ServiceInstance.getServiceInstance(request) );

     String vmName = null;
     String schedStart = null;
     String reason = null;
     String dmNode = null;
     String dcNode = null;
     
     Object[][] esTable = esDsmTable.getTable();
     int[] esDesc = TsmResultsUtils.getColumnDesc(vmListColIDs, esDsmTable);
     HashMap<String,String> fsMap = null;

     // The loop starts at row 1, as every table read in this class does; row 0 is never read as
     // data.
     for (int i = 1; i < esDsmTable.getNumRows(); i++) {
    	   JSONObject data = new JSONObject();
    	   Object[] row = esTable[i];
    	   // Rows with a null datacenter node are skipped and do not count as visible.
    	   dcNode=TsmResultsUtils.getColumnValue(row, esDesc[4]);
        if(dcNode != null){

          String dcName=util.getDcNameFromDcNode(config,dcNode);
          // Hidden rows only record their datacenter name for the log below; putting the same name
          // again just rewrites true, so each name appears once.
          if(!filteredDcs.contains(dcName)){
            if(lastDcName != dcName){
              dcFilteredOut.put(dcName, true);
              lastDcName = dcName;
            }
          } else {
	          // Set as soon as one visible row exists, even if that row has no VM name and adds no
	          // item.
	          haveAtLeastOneDC = true;

	          vmName = TsmResultsUtils.getColumnValue(row, esDesc[1]);

	          if (vmName != null) {
	
	            schedStart = TsmResultsUtils.getColumnValue(row, esDesc[0]);
	        reason = TsmResultsUtils.getColumnValue(row, esDesc[2]);
	        dmNode = TsmResultsUtils.getColumnValue(row, esDesc[3]);
        
		        // Filespaces are reloaded only when the node differs from the one loaded last; the
		        // AS_ENTITY ordering keeps each node's rows adjacent, so each node normally costs
		        // one extra query.
		        if (dataCenterNode != dcNode) {
		        	
		          // This is the first time through or we are on a different data center
		          // Now go to the filespaces table and get a list of drives to see
		          // when the last successful backup was
        
		          dataCenterNode = dcNode;
		          cmdString = VMFILESELECT1 + escapeSqlLiteral(dataCenterNode) + VMFILESELECT3;
		          fDsmTable = cmd.executeCmdTableBean(cmdString, conn);
		          // A null table is treated as empty, and fsMap is reset so a VM is never matched
		          // against another node's filespaces; then every VM of this node gets an empty
		          // lastBkup.
		          Object[][] fTable = fDsmTable == null ? new Object[0][] : fDsmTable.getTable();
		          fsMap = null;
		          if (fTable.length > 1) {
		            fsMap = new HashMap<String, String>();
		            int[] fDesc = TsmResultsUtils.getColumnDesc(fColIDs, fDsmTable);
		            for (int h = 1; h < fTable.length; h++) {
		              String fsName = TsmResultsUtils.getColumnValue(fTable[h], fDesc[1]);
		              String bkDate = TsmResultsUtils.getColumnValue(fTable[h], fDesc[2]);
		              // If a filespace name repeats, the later row's backup end wins.
		              fsMap.put(fsName, bkDate);
		            }
		            // end for
		          } // end if
		        } // end if
        
        // The start time is shown in the request's locale.
        data.put("schedStart", TsmDateTime.formatSqlDateTime(TsmDateTime.getSqlDateTimeMS(schedStart),0,0,locale));
        data.put("vmName", vmName);
        data.put("reason", reason);
        data.put("dmNode", dmNode);
        data.put("dcNode", dcNode);
        data.put("lastBkup",getLastSuccessfulBackupDateFromFS(fsMap, vmName));
        dataArray.add(data);
         
        }
      }//end if/else
    }
    }
  } // end if
  // Filtered datacenters only go to standard output; the client just sees the datacenter_Filtered
  // flag.
  if(!dcFilteredOut.isEmpty()){
    System.out.println("Show All/Failed VMs removed data for sched: " + schedName + " from the following Datacenters:");
    Iterator<Map.Entry<String, Boolean>> iter = dcFilteredOut.entrySet().iterator();
    while(iter.hasNext()){
      Map.Entry<String, Boolean> entry = iter.next();
      System.out.println("...Datacenter: " + entry.getKey() + " ");
    }
  }
  // Example: three rows, all from hidden datacenters, give
  // {"datacenter_Filtered":true,"items":[]}.
  if(!haveAtLeastOneDC){
    json.put("datacenter_Filtered", true);
  }
  json.put("items", dataArray);
  
  results = json.toString();
  return (results);
} // end getSchedVMList()


/**
 * Looks up the filespace named FS_HEADER + vmName and formats its backup end in the current
 * request's locale; a null map, a missing entry or a null value gives "".
 */
private static String getLastSuccessfulBackupDateFromFS(HashMap<String,String> fsMap,String vmName){
  
Locale locale = TSMVERPCAdapter.getCurrentInstance().getLocale();  
String lastSuccessfulBackupDate = "";

if(fsMap != null){
  lastSuccessfulBackupDate = (String)fsMap.get(FS_HEADER + vmName);
}
if(lastSuccessfulBackupDate!= null && lastSuccessfulBackupDate != ""){   
  lastSuccessfulBackupDate = TsmDateTime.formatSqlDateTime(TsmDateTime.getSqlDateTimeMS(lastSuccessfulBackupDate),0,0,locale);
  }else{
   lastSuccessfulBackupDate = "";
  } // end if/else

return lastSuccessfulBackupDate;
}// end getLastSuccessfulBackupDateFromFS()
 
/**
 * Returns a VM's activity history, newest first, as {"items":[...]}. The node filter comes from
 * dcNodeName when non-empty, otherwise from the configured node of dataCenter, otherwise no node
 * filter. Example: vm1, node DC1 and type BACKUP give WHERE SUB_ENTITY='vm1' AND AS_ENTITY='DC1'
 * AND ACTIVITY='BACKUP' ORDER BY END_TIME DESC.
 */
public static String getVMHistory(String vmName, String dcNodeName, String dataCenter, String historyType) throws RPCException {
  String results = "";
  final String method = "getVMHistory";
  final Class<ReportTabRPC> klass = ReportTabRPC.class;
  DsmTableBean esDsmTable = null;
  String node = null;
  String cmdString = null;
  JSONArray dataArray = new JSONArray();
  JSONObject json = new JSONObject();
  if(vmName == null || historyType == null) {
    throw new NullPointerException("One of the input paramaters is null");
  }

  Trace.trEntry(Trace.UTIL, klass, method, "vmName: " + vmName);
  Trace.trEntry(Trace.UTIL, klass, method, "dcNodeName: " + dcNodeName);
  Trace.trEntry(Trace.UTIL, klass, method, "historyType: " + historyType);
  HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
  HttpSession session = request.getSession();
  // Read without a connect() fallback, as in getSchedVMList.
  TsmConnection conn = (TsmConnection)session.getAttribute("tsmConnectionObject");  
  Locale locale = request.getLocale();
  if(dcNodeName != null && dcNodeName.length() > 0){
     node = dcNodeName;
  }else{
    if(dataCenter != null && dataCenter.length() > 0){
      VMwareRIABean riaBean = TsmGuiManager.getVMwareRIABean(request, session);
      TsmConfig tsmConfig = riaBean.getTsmConfig();
      node = tsmConfig.getDataCenterNode(dataCenter);
    }else{
      node = null;
    }
  }
  
  // A null or empty node from the configuration falls back to the VM-only query.
  if(node != null && node.length() != 0){
    cmdString = String.format(SELECTVMHIST1, escapeSqlLiteral(vmName), escapeSqlLiteral(node));
  }else{
    cmdString = String.format(SELECTVMHIST4, escapeSqlLiteral(vmName));
  }
  
  // Any other history type, matched case-insensitively, returns all activities.
  if(historyType.equalsIgnoreCase("BACKUP")){
     cmdString = cmdString + SELECTVMHIST2;
  }
  cmdString = cmdString + SELECTVMHIST3;
  TsmBaseServerCmds cmd = new TsmBaseServerCmds();
  // Issue command to get vm history
  esDsmTable = cmd.executeCmdTableBean(cmdString, conn);
  // A null table gives an empty items array rather than an error.
  if(esDsmTable != null) {
    Object[][] esTable = esDsmTable.getTable();
    int[] esDesc = TsmResultsUtils.getColumnDesc(vmHistColIDs, esDsmTable);
    for(int i = 1; i < esDsmTable.getNumRows(); i++) {
    JSONObject data = new JSONObject();
      Object[] row = esTable[i];
      String schedEnd = TsmResultsUtils.getColumnValue(row, esDesc[0]);
      String schedName = TsmResultsUtils.getColumnValue(row, esDesc[1]);
      String reason = TsmResultsUtils.getColumnValue(row, esDesc[2]);
      String activity = TsmResultsUtils.getColumnValue(row, esDesc[3]);
      String dmNode = TsmResultsUtils.getColumnValue(row, esDesc[4]);
      String dcNode = TsmResultsUtils.getColumnValue(row, esDesc[5]);
      data.put("schedEnd", TsmDateTime.formatSqlDateTime(TsmDateTime.getSqlDateTimeMS(schedEnd), 0,0,locale));
      data.put("schedName", schedName);
      data.put("reason", reason);
      data.put("activity", activity);
      data.put("dmNode", dmNode);
      data.put("dcNode", dcNode);
      dataArray.add(data);
    }
  }
  json.put("items", dataArray);
  results = json.toString();
  return(results);
} // end getVMHistory()
   
/**
 * Returns the newest scan record for the datacenter and its configured node, plus "lastError" from
 * the command object. Time and count fields appear only when the query returns more than row 0. A
 * missing session connection raises an exception that is thrown as RPCException.
 */
public static String getDCScanStatus(String datacenter) throws RPCException {
  final String method = "getDCScanStatus";
  final Class<ReportTabRPC> klass = ReportTabRPC.class;
  HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
  HttpSession session = request.getSession();
  JSONObject result = new JSONObject();
  VMwareRIABean riaBean = TsmGuiManager.getVMwareRIABean(request, session);
  TsmConfig tsmConfig = riaBean.getTsmConfig();
  // The node lookup runs before the try block, so failures here reach the caller without tracing
  // or wrapping.
  String dcNode= tsmConfig.getDataCenterNode(datacenter);
  Trace.trEntry(Trace.UTIL, klass, method);

  try{
    TsmConnection conn = (TsmConnection)session.getAttribute("tsmConnectionObject");
    if(conn == null) {
      throw new NullPointerException("TsmServerRPC: TsmConnection is null");
    } // end if

    String cmdString = SCANSTATUSCMD1 + escapeSqlLiteral(datacenter) + SCANSTATUSCMD2 + escapeSqlLiteral(dcNode) + SCANSTATUSCMD3;
    TsmBaseServerCmds cmd = new TsmBaseServerCmds();
    DsmTableBean dsmTable = cmd.executeCmdTableBean(cmdString,conn);
    // Recorded even when the query returns rows, so the client can always read it.
    result.put("lastError", cmd.getLastError());
    if (dsmTable != null && dsmTable.getNumRows() > 1) {
    
      Object[][] table = dsmTable.getTable();
      int[] desc = TsmResultsUtils.getColumnDesc(scanStatusColIDs, dsmTable);
      // Both times pass through TsmDateTime.getSqlDateTimeMS before being stored.
      String startTime = TsmDateTime.getSqlDateTimeMS(TsmResultsUtils.getColumnValue(table[1], desc[0]));
      String endTime = TsmDateTime.getSqlDateTimeMS(TsmResultsUtils.getColumnValue(table[1], desc[1]));
      result.put("startTime",startTime);
      result.put("endTime",endTime);
      result.put("numProcess",TsmResultsUtils.getColumnValue(table[1], desc[2]));
      result.put("numSuccess",TsmResultsUtils.getColumnValue(table[1], desc[3]));
    }//end if
  } catch (Exception e) {
    Trace.trFFDC(Trace.UTIL, klass, method, e);
    result.put("lastError",-1);
      throw new RPCException(e);
    } // end try/catch
    Trace.trExit(Trace.UTIL, klass, method);

  return result.toString();
} // end getDCScanStatus()


  /**
   * Sends a cancel request for one task through a new ReportsServiceImpl and returns its JSON
   * reply as a string. A null or blank taskId leaves the map empty, and what that does is up to
   * the service.
   */
  public static String cancelTask(String taskId)  throws RPCException  
  { // Begin cancelTask(...)
  
    final String method = "cancelTask";
    final Class<ReportTabRPC> klass = ReportTabRPC.class;
   
   
    JSONObject result = null;
    
    
   
    try {
    	
        ReportsServiceImpl reportService = new ReportsServiceImpl();
        HashMap<String, String> inputMap = new HashMap<String, String>();
         
        // Goes through inputMapParameter so a blank id is left out rather than sent as an empty
        // value.
        inputMapParameter("taskID",taskId,inputMap);
        
        result = reportService.cancelTask(inputMap,null);
        
     
    } 
    catch (Exception e) {
      Trace.trFFDC(Trace.CONTROL, klass, method, e);
      throw new RPCException(e);
    } // end try/catch
    
    Trace.trExit(Trace.CONTROL, klass, method);
        
    return result.toString();
  
  } // End cancelTask(...)


private static void inputMapParameter(String paraName, String paraValue, Map<String, String> inputMap)
{
  // Whitespace-only values are dropped, but kept values are stored untrimmed; "  7 " is stored as
  // "  7 ".
  if (paraValue != null && paraValue.trim().length()!=0) {
    inputMap.put(paraName,paraValue);
  }
}

// doubles single quotes so a value can be placed inside a quoted SQL literal
private static String escapeSqlLiteral(String value)
{
  // Null passes through, so String.format callers would put the text "null" into the query.
  // Example: a'b becomes a''b.
  if (value == null) {
    return null;
  }
  return value.replace("'", "''");
}

} // End class ReportTabRPC
