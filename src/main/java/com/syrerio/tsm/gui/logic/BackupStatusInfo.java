/*
 * Builds the JSON rows for virtual machine backup-status reports. It merges the VM inventory from
 * vCenter or vCloud with backup records from server SQL queries (FILESPACES, SUMMARY_EXTENDED,
 * EVENTS) and from an FCM backup report. process chooses a path by report type. The failed,
 * last-backup and host reports are built directly. The numbered reports run BuildResults, which
 * fills instance maps split into inventory-only, in-common and backup-only groups, and then filter
 * those maps into one result set. Inventory rows must be placed before backup rows are classified,
 * because the classify methods move entries out of maps already filled, and the maps are cleared
 * when a numbered report finishes.
 */
package com.syrerio.tsm.gui.logic;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.dsm.adminapi.api.DsmTableBean;
import com.syrerio.tsm.vcloud.util.VmInVCloud;
import com.syrerio.tsm.vcloud.util.vCloudOrganizationVDCs;
import com.syrerio.tsm.vcloud.util.vCloudVMs;
import com.syrerio.tsm.vmware.cntl.TsmConnection;
import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.cntl.VMwareRIABean;
import com.syrerio.tsm.vmware.json.RstPtHost;
import com.syrerio.tsm.vmware.json.TsmError;
import com.syrerio.tsm.vmware.json.VimError;
import com.syrerio.tsm.vmware.json.VmcliError;
import com.syrerio.tsm.vmware.service.RstPtsInfo;
import com.syrerio.tsm.vmware.service.RstPtsUtils;
import com.syrerio.tsm.vmware.servlet.VMInventoryTree;
import com.syrerio.tsm.vmware.tsmsrv.TsmConfig;
import com.syrerio.tsm.vmware.tsmsrv.TsmInfoBase;
import com.syrerio.tsm.vmware.tsmsrv.TsmRC;
import com.syrerio.tsm.vmware.tsmsrv.TsmResultsUtils;
import com.syrerio.tsm.vmware.util.EntityFilter;
import com.syrerio.tsm.vmware.util.RsBundles;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmDateTime;
import com.syrerio.tsm.vmware.util.TsmTime;
import com.syrerio.tsm.vmware.util.VimConstants;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import com.syrerio.tsm.vmware.vim.VirtualMachine;
import com.syrerio.tsm.vmware.vmcli.container.InquireDetailRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.RunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.TaskParameterContainer;
import com.syrerio.tsm.vmware.vmcli.objects.tsm.VMBackup;
import com.syrerio.tsm.vmware.vmcli.objects.vm.VM;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class BackupStatusInfo extends TsmInfoBase {

	/**
	 * In vCloud mode the key is the cloud VM key instead of the name; the value "no_instanceUuid"
	 * marks a duplicated name for which no backed-up VM was found.
	 */
	private HashMap<String, String> _duplicateMaps;										// key:displayed vmName, value: UUID
	private HashMap<String, String> _duplicateFCMMaps;									// key:duplicated name of vCenter, value: empty string
	private HashMap<String, String> _vAppsInvCloud ;
	private HashMap<String, String> _vAppOrgVdcMap ;
	/**
	 * vCloud VMs of the queried org VDCs, filled by BuildResults; its values are the inventory
	 * handed to BuildResultsVCLOUD.
	 */
	private HashMap<String, VmInVCloud> _vmsInvCloud ;

	/**
	 * Backed-up VM details keyed by VM name, loaded at most once per instance by getBackupVMs and
	 * read by setExtraInfo and getTsmVMUUID.
	 */
	private HashMap<String, JSONObject> _vmsMap;	
	/**
	 * InvCenter holds inventory VMs with no backup row yet, InCommon holds inventory rows merged
	 * with their backup row, and NotInvCenter holds backup rows with no inventory VM, whose status
	 * is deleted.
	 */
	private HashMap<String, JSONObject> _vmsInvCenter, _vmsNotInvCenter, _vmsInCommon;	// key: vmName, value: vm Attributes in JSON
	/**
	 * FCM counterparts of the maps above, keyed by VM uuid rather than by name.
	 */
	private HashMap<String, JSONObject> _vmsFCMInvCenter, _vmsFCMNotInvCenter, _vmsFCMInCommon;
	/**
	 * Parsed server version; at 6.3 or higher the SQL and the classify methods add the four
	 * replication columns.
	 */
	private Float _tsmVersion;
	private String _mode;
	private String _dataCenter;
	private String _dcNode;
	private String _reportType;
	private String _duplicate;
	private String _org;
	private String _vdc;
	/**
	 * Comma-separated, quoted node list that getSQL(true) places inside the vCloud IN clause; set
	 * by BuildResultsVCLOUD just before the query.
	 */
	private String _vdcnode = "";

	private int _queryPeriod;
	/**
	 * Becomes true after getBackupVMs has run once, whether or not that inquiry returned rows, so
	 * the inquiry is not repeated within one instance.
	 */
	private boolean _flag = false;
	
	private VMwareRIABean _VMwareRIABean;
	/**
	 * Set when a build step fails; process returns it instead of the row array.
	 */
	private Object _errorObject;
	
	/**
	 * Column order of the SELECT built by getSQL; getColumnDesc maps these names to row indexes,
	 * so desc[0] through desc[5] follow this order.
	 */
	private String _colIDs = "NODE_NAME,FILESPACE_NAME,BACKUP_START,BACKUP_END,BACKUP_DURATION,BACKUP_CURRENCY";
	/**
	 * Appended to _colIDs when the version is at least 6.3, which gives desc[6] through desc[9].
	 */
	private String _colIDsInHighVersion = "LAST_REPL_START,LAST_REPL_COMP,LAST_REPL_DURATION,LAST_REPL_CURRENCY";
	
	/**
	 * getSQL joins these fragments. timestampdiff(2, ...) yields a seconds count, which
	 * formatTimeStamp(String) turns into the days%%hh:mm:ss####seconds text.
	 */
	private static final String BACKUPSTATUS1_CMD = "SELECT NODE_NAME, FILESPACE_NAME, BACKUP_START, BACKUP_END";
	private static final String BACKUPSTATUS2_CMD = ",timestampdiff (2, char(BACKUP_END-BACKUP_START)) as \"BACKUP_DURATION\", timestampdiff (2, char(CURRENT TIMESTAMP-BACKUP_END)) as \"BACKUP_CURRENCY\"";
	private static final String BACKUPSTATUS3_CMD = ",LAST_REPL_START, LAST_REPL_COMP";
	private static final String BACKUPSTATUS4_CMD = ",timestampdiff (2, char(LAST_REPL_COMP-LAST_REPL_START)) as \"LAST_REPL_DURATION\", timestampdiff (2, char(CURRENT TIMESTAMP-LAST_REPL_COMP)) as \"LAST_REPL_CURRENCY\"";
	/**
	 * Ends with an opening quote; getSQL appends the escaped node name and then BACKUPSTATUS6_CMD
	 * closes the literal.
	 */
	private static final String BACKUPSTATUS5_TSM_CMD = " FROM FILESPACES WHERE NODE_NAME = '";	
	private static final String BACKUPSTATUS5_VCLOUD_CMD = " FROM FILESPACES WHERE ";
	private static final String BACKUPSTATUS6_CMD = "'";
	private static final String BACKUPSTATUS7_TSM_CMD = " AND FILESPACE_TYPE= 'API:TSMVM' AND BACKUP_END IS NOT NULL";
	/**
	 * Opens an IN list that _vdcnode fills and BACKUPSTATUS7_VCLOUD_CMD_1 closes, e.g. NODE_NAME
	 * IN ('','N1') .
	 */
	private static final String BACKUPSTATUS7_VCLOUD_CMD = " FILESPACE_TYPE= 'API:VCDVM' AND NODE_NAME IN (" ;
	private static final String BACKUPSTATUS7_VCLOUD_CMD_1 = ") ";
	/**
	 * Added only for reportType3, so the server returns only filespaces whose last backup ended
	 * more than seven days ago.
	 */
	private static final String BACKUPSTATUS8_CMD = " AND (days(current date) - days(BACKUP_END)) > 7";

	/**
	 * Column names in the order of EVENTSSELECT1; the eDesc indexes in BuildFailedVMList rely on
	 * this order.
	 */
	private static final String[] eColIDs = { "ACTUAL_START", "SCHEDULE_NAME",
			"NODE_NAME", "STATUS", "COMPLETED" };
	/**
	 * Column names of the SUMMARY_EXTENDED query; esDesc[0] to esDesc[6] follow this order.
	 */
	private static final String[] esColIDs = { "END_TIME", "SUB_ENTITY",
			"SCHEDULE_NAME", "COMPLETION_CODE", "ENTITY", "AS_ENTITY",
			"START_TIME" };
	private static final String[] fColIDs = { "NODE_NAME", "FILESPACE_NAME",
			"BACKUP_END" };

	/**
	 * Filespace prefix joined to a VM name to look up its last backup date in the FILESPACES map.
	 */
	private static final String FS_HEADER = "\\VMFULL-";

// -------------get Failed VM list----------------------------------------
	private static final String VMFAILSELECT1 = "SELECT END_TIME,SUB_ENTITY,SCHEDULE_NAME,SUCCESSFUL,COMPLETION_CODE,ENTITY,AS_ENTITY,START_TIME FROM SUMMARY_EXTENDED WHERE ";
	/**
	 * The failure query is VMFAILSELECT1, an optional VMFAILSELECT4 time window, then
	 * VMFAILSELECT2, the escaped node, VMFAILSELECT3 and VMFAILSELECT5, in that order.
	 */
	private static final String VMFAILSELECT2 = "AS_ENTITY='";
	private static final String VMFAILSELECT3 = "' AND COMPLETION_CODE!=0 AND FAILED!=0 AND ACTIVITY_DETAILS='VMware' AND ACTIVITY='BACKUP'";
	/**
	 * The caller closes this fragment, e.g. a period of 24 gives END_TIME>=((current timestamp) -
	 * 24 hours) AND .
	 */
	private static final String VMFAILSELECT4 = "END_TIME>=((current timestamp) - ";
	private static final String VMFAILSELECT5 = " ORDER BY SUB_ENTITY ASC,END_TIME DESC";

// -------------get FS list----------------------------------------
	private static final String VMFILESELECT1 = "SELECT NODE_NAME,FILESPACE_NAME,BACKUP_END FROM FILESPACES where NODE_NAME='";
	private static final String VMFILESELECT3 = "' AND FILESPACE_TYPE='API:TSMVM'";

// -------------get Events List----------------------------------------
	private static final String EVENTSSELECT1 = "SELECT ACTUAL_START,SCHEDULE_NAME,NODE_NAME,STATUS,COMPLETED FROM EVENTS where NODE_NAME in (";
	/**
	 * Newest scheduled events come first, which lets BuildFailedVMList keep the first completed
	 * event it sees per schedule.
	 */
	private static final String EVENTSSELECT2 = ") AND ACTUAL_START IS NOT NULL ORDER BY SCHEDULED_START DESC";

	private static final long ONE_HOUR = 3600000;

	private TsmConfig _tsmConfig;
	/**
	 * Count of vCloud filespace names that could not be split into four non-empty parts; only the
	 * first five are traced individually.
	 */
	private int _invalid_count = 0;
	private Class<BackupStatusInfo> klass = BackupStatusInfo.class;

	/**
	 * A null or empty version becomes 0, so every 6.3 check is false. A null query period becomes
	 * 0, which means no time window in the failure query. A non-numeric version or period makes
	 * the parse calls throw.
	 */
	public BackupStatusInfo(String mode, String tsmVersion, String dataCenter,
			String reportType, String queryPeriod) {
		_mode = mode;
		_tsmVersion = (tsmVersion == null || tsmVersion.equals("")) ? (float)0 : Float.parseFloat(tsmVersion);
		_dataCenter = dataCenter;
		_reportType = reportType;
		if (queryPeriod != null) {
			_queryPeriod = Integer.parseInt(queryPeriod);
		} else {
			_queryPeriod = 0;
		}
	} 
	
	
	/**
	 * vCloud constructor: the version is fixed at 6.4, so the replication columns are always
	 * queried, and the org name doubles as the data center name.
	 */
	public BackupStatusInfo(String mode, String org, String vdc, String reportType) {
		_mode = mode;
		_tsmVersion = 6.4f;
		_dataCenter = org;   // orgname is same as datacenter.
		_org = org;
		_vdc = vdc;
		_reportType = reportType;
		_queryPeriod = 0;
	} 
	
	
	@SuppressWarnings("static-access")
	public Object process(HttpServletRequest request, HttpSession session, TsmConnection conn) {
		String method = "process";
		JSONArray _result = new JSONArray();
		Object result = null;
		boolean worked = true;
		setLocale(request.getLocale());

		// prepare data
		if (_mode.equalsIgnoreCase("both")||_mode.equalsIgnoreCase("tsm")||_mode.equalsIgnoreCase("vcloud")) {
			_VMwareRIABean = TsmGuiManager.getVMwareRIABean(request, session);
			this.setTsmConfig(_VMwareRIABean);
			TsmConfig tsmConfig = _VMwareRIABean.getTsmConfig();
			_tsmConfig = tsmConfig;
			if (_mode.equalsIgnoreCase("both")||_mode.equalsIgnoreCase("tsm")) {
				_dcNode = tsmConfig.getDataCenterNode(_dataCenter);
			}
		}

		// Both of these reports are built from SQL by BuildFailedVMList and never touch the report
		// maps.
		if (_reportType.equalsIgnoreCase("reportTypeVmBackupFailed")|| 
				_reportType.equalsIgnoreCase("reportTypeVmLastBackup")) {
			result = BuildFailedVMList(conn);
		} else if (_reportType.equalsIgnoreCase("reportTypeVmHosts")) {
			// With no data center node there is nothing to inquire, so the host report is an empty
			// array rather than an error.
			if (_dcNode != null) {
				result = BuildVmHostsList(GetTsmVmHostsList(_dcNode));
			} else {
				result = new JSONArray();
			}
		} else {
			// prepare results
			worked = BuildResults(conn,request);
			if (worked) {
				
				// putAll and the query helpers replace any earlier entry with the same key, so for
				// a shared key the map added last decides the row.
				HashMap<String, JSONObject> resultsMap = new HashMap<String, JSONObject>();
				if (_reportType.equalsIgnoreCase("reportType1")) {
					resultsMap.putAll(_vmsInvCenter);
					resultsMap.putAll(_vmsFCMInvCenter);
					
					resultsMap.putAll(_vmsInCommon);
					resultsMap.putAll(_vmsFCMInCommon);
					
					resultsMap.putAll(_vmsNotInvCenter);
					resultsMap.putAll(_vmsFCMNotInvCenter);
				} else if (_reportType.equalsIgnoreCase("reportType2")) {
					resultsMap.putAll(_vmsInvCenter);
					resultsMap.putAll(_vmsFCMInvCenter);
					queryNoBackupedVMs(_vmsInCommon, resultsMap);
					queryNoBackupedVMs(_vmsNotInvCenter, resultsMap);
				} else if (_reportType.equalsIgnoreCase("reportType3")) {
					queryVMsByCurrency(_vmsInCommon, resultsMap);
					queryVMsByCurrency(_vmsNotInvCenter, resultsMap);
					queryVMsByCurrency(_vmsFCMInCommon, resultsMap);
					queryVMsByCurrency(_vmsFCMNotInvCenter, resultsMap);
				} else if (_reportType.equalsIgnoreCase("reportType4")) {
					resultsMap.putAll(_vmsInvCenter);
					resultsMap.putAll(_vmsFCMInvCenter);
					queryVMsNotSuccess(_vmsInCommon, resultsMap);
					queryVMsNotSuccess(_vmsFCMInCommon, resultsMap);
					queryVMsNotSuccess(_vmsNotInvCenter, resultsMap);
					queryVMsNotSuccess(_vmsFCMNotInvCenter, resultsMap);
				} else if (_reportType.equalsIgnoreCase("reportType5")) {
					resultsMap.putAll(_vmsNotInvCenter);
					resultsMap.putAll(_vmsFCMNotInvCenter);
				} else if (_reportType.equalsIgnoreCase("reportType6")) {
					queryVMsWithoutTSMCopy(_vmsFCMInCommon, resultsMap);
					queryVMsWithoutTSMCopy(_vmsFCMNotInvCenter, resultsMap);
				} else if (_reportType.equalsIgnoreCase("reportType7")) {
					queryVMsWithoutFCMCopy(_vmsInCommon, resultsMap);
					queryVMsWithoutFCMCopy(_vmsNotInvCenter, resultsMap);
				}
				// Only the row objects are returned; the map keys, which may carry "####uuid"
				// suffixes, are dropped.
				_result.addAll(resultsMap.values());
				result = _result;
			} else {
				result = _errorObject;
			}
		}
		
		// The maps exist only after BuildResults has run, so only the numbered report types empty
		// them here.
		if (!_reportType.equalsIgnoreCase("reportTypeVmBackupFailed")
				&& !_reportType.equalsIgnoreCase("reportTypeVmHosts")
				&& !_reportType.equalsIgnoreCase("reportTypeVmLastBackup")) 
		{
			this.clearResults();
		}
		
		Trace.trExit(Trace.UTIL, this, method, "result: " + result);
		return result;
	}
	
	/**
	 * Asks for TSM VM filespace details of one data center node, with the active flag false, and
	 * returns the raw inquiry result for BuildVmHostsList.
	 */
	private InquireReturnInfo GetTsmVmHostsList(String dcNode){
    	String method = "GetTsmVMHostsList";
    	RstPtsInfo restInfo = new RstPtsInfo();
	    HashMap<String, String> inputs = new HashMap<String, String>() ;
	    InquireReturnInfo result = null;
	    boolean         active = false;
	    Trace.trEntry(Trace.UTIL, this, method, "dcNode: " + dcNode);
	    inputs.put("backupType",  "TSM");
	    inputs.put("datacenterNodename", dcNode); 
	    inputs.put("queryType",  "vmfs");
	    result = (InquireReturnInfo) restInfo.InquireDetail(inputs, active);
       	Trace.trExit(Trace.UTIL, this, method);
       	return result;		
	}
	

	
	/**
	 * Lists failed VM backups of the data center node from SUMMARY_EXTENDED. Each row gets its
	 * last successful full backup date from FILESPACES, which is loaded once on the first row. For
	 * the last-backup report, it first collects the newest completed event per schedule of the
	 * node's proxies, and then narrows the rows with filterLastBackup.
	 */
	private Object BuildFailedVMList(TsmConnection conn) {
		DsmTableBean   esDsmTable = null, fDsmTable = null   ;
		
		JSONArray  dataArray = new JSONArray();
		
		String cmdString = null;
		HashMap<String, String[]> events = new HashMap<String, String[]>();
		
		if (_reportType.equalsIgnoreCase("reportTypeVmLastBackup")) {
			DsmTableBean   eDsmTable = null   ;
			TsmConfig tsmConfig = _VMwareRIABean.getTsmConfig();
			Vector<String> dmNodes = tsmConfig.getProxiesByDcNode(_dcNode);
			
			cmdString = EVENTSSELECT1;
			// An empty proxy list still gives valid SQL: IN ('null') matches only a node literally
			// named null.
			if (dmNodes.isEmpty()) {
				cmdString += "'null'";
			} else {
				Iterator<String> iter = dmNodes.iterator();
				while (iter.hasNext()) {
					cmdString += ("'" + escapeSqlLiteral(iter.next().toString()) + "'");
					if (iter.hasNext()) cmdString += ",";
				}
			}
			cmdString += EVENTSSELECT2;
			eDsmTable = executeCmdTableBean(cmdString, conn);
			if (eDsmTable != null) {
				Object[][] eTable = eDsmTable.getTable();
				int[] eDesc = TsmResultsUtils.getColumnDesc(eColIDs,
						eDsmTable);
				// Every table loop in this class starts at index 1, so row 0 of the returned table
				// is never read as data.
				for (int i = 1; i < eDsmTable.getNumRows(); i++) {
					Object[] row = eTable[i];
					// Slot 0 holds the actual start and slot 3 the completion time;
					// filterLastBackup reads these two as the event window.
					String[] input = new String[4];
					String schedName = TsmResultsUtils.getColumnValue(row,
							eDesc[1]);
					input[0] = TsmResultsUtils.getColumnValue(row, eDesc[0]);
					input[1] = TsmResultsUtils.getColumnValue(row, eDesc[2]);
					input[2] = TsmResultsUtils.getColumnValue(row, eDesc[3]);
					input[3] = TsmResultsUtils.getColumnValue(row, eDesc[4]);
					// Because rows come newest first, the first completed event per schedule wins
					// and later, older ones are ignored.
					if (!events.containsKey(schedName) && input[3] != null) {
						events.put(schedName, input);
					}
				}
			}
		}
		
		cmdString = VMFAILSELECT1;
		// The time window applies only to the failed-backup report and only when a non-zero period
		// was given; otherwise all history is queried.
		if (_reportType.equalsIgnoreCase("reportTypeVmBackupFailed")	   && 
				_queryPeriod != 0) {
			cmdString += VMFAILSELECT4 + _queryPeriod + " hours) AND ";
		}
		cmdString += VMFAILSELECT2 + escapeSqlLiteral(_dcNode) + VMFAILSELECT3 + VMFAILSELECT5;
		if (cmdString != null) {
			esDsmTable = executeCmdTableBean(cmdString, conn);
		}
		if (esDsmTable != null) {
			Object[][] esTable = esDsmTable.getTable();
			int[] esDesc = TsmResultsUtils.getColumnDesc(esColIDs,
					esDsmTable);
			
			HashMap<String, String> fsMap = null;
			String lastSuccessfulBackupDate = "";
			for (int i = 1; i < esDsmTable.getNumRows(); i++) {
				JSONObject data = new JSONObject();
				Object[] row = esTable[i];
				String backupEnd = TsmResultsUtils.getColumnValue(row, esDesc[0]);
				String vmName = TsmResultsUtils.getColumnValue(row, esDesc[1]);
				String schedName = TsmResultsUtils.getColumnValue(row,
						esDesc[2]);
				String reason = TsmResultsUtils.getColumnValue(row, esDesc[3]);
				String dmNode = TsmResultsUtils.getColumnValue(row, esDesc[4]);
				String dcNode = TsmResultsUtils.getColumnValue(row, esDesc[5]);
				String startTime = TsmResultsUtils.getColumnValue(row,
						esDesc[6]);
				
				// The FILESPACES query runs on the first failure row; if it returns no table, the
				// next row runs it again.
				if (fDsmTable == null) {
					cmdString = VMFILESELECT1 + escapeSqlLiteral(_dcNode) + VMFILESELECT3;
					fDsmTable = executeCmdTableBean(cmdString, conn);
					if (fDsmTable != null) {
						Object[][] fTable = fDsmTable.getTable();
						// A table of length 1 has no data rows, so fsMap stays null.
						if (fTable.length > 1) {
							fsMap = new HashMap<String, String>();
							int[] fDesc = TsmResultsUtils.getColumnDesc(fColIDs,
									fDsmTable);
							for (int h = 1; h < fTable.length; h++) {
								String fsName = TsmResultsUtils.getColumnValue(
										fTable[h], fDesc[1]);
								String bkDate = TsmResultsUtils.getColumnValue(
										fTable[h], fDesc[2]);
								fsMap.put(fsName, bkDate);
							}
						}
					}
				}
				
				// Filespace names are FS_HEADER plus the VM name; a name with no entry gives null,
				// which becomes an empty date below.
				if (fsMap != null)
					lastSuccessfulBackupDate = fsMap.get(FS_HEADER + vmName);
				if (lastSuccessfulBackupDate != null
						&& !lastSuccessfulBackupDate.equals("")) {
					lastSuccessfulBackupDate =
							TsmDateTime.formatSqlDateTime(TsmDateTime.getSqlDateTimeMS(lastSuccessfulBackupDate),
									0, 0, _locale);
				} else {
					lastSuccessfulBackupDate = "";
				}
				
				
				data.put("vmName", vmName);
				data.put("schedName", schedName==null? "" : schedName);
				data.put("reason", reason);
				data.put("dmNode", dmNode);
				data.put("dcNode", dcNode);
				
				// Millisecond times are stored so filterLastBackup can compare them numerically
				// with the event window.
				data.put("backupEndInMS", TsmDateTime.convertSqlDateTime(backupEnd).getTime());
				data.put("startTimeInMS", TsmDateTime.convertSqlDateTime(startTime).getTime());
				data.put("lastBkup", lastSuccessfulBackupDate);
				data.put("backupEnd", TsmDateTime.formatSqlDateTime(TsmDateTime.getSqlDateTimeMS(backupEnd)));
				// Failure rows carry no real size, only the fixed text####value size string.
				data.put("vmSize", "0KB####0");
				
				dataArray.add(data);
			}
		}
		// Applied after all rows are built, because filterLastBackup needs the whole list to keep
		// one row per VM.
		if (_reportType.equalsIgnoreCase("reportTypeVmLastBackup")) {
			dataArray = filterLastBackup(dataArray, events);
		}
		return dataArray; 
	}
	
	@SuppressWarnings("unchecked")
	private JSONArray  BuildVmHostsList(InquireReturnInfo res) {
		
		JSONArray  dataArray = new JSONArray() ;
		String method = "BuildVmHostsList";
		ArrayList<TaskParameterContainer> tasks = res.getTaskInfoList();
		HashMap<String, RstPtHost> hosts = new HashMap<String, RstPtHost>();
		Vector<RunParameterContainer>                   runList = null;
		InquireDetailRunParameterContainer              runInfo = null;
		HashMap<String, VMBackup>        backups = null;
		String runDate = "";
		Trace.trEntry(Trace.UTIL, this, method, "numTasks: " + tasks.size());
		for (TaskParameterContainer task : tasks) {			
			runList = task.getRunList();
			Trace.trPrintf(Trace.UTIL, this, method, "RunList Size: " + runList.size());
			if (runList.size() > 0) {
				for (int j = 0; j < runList.size(); j++) {
					runInfo = (InquireDetailRunParameterContainer) runList.get(j);
					runDate = runInfo.getRunDate();
					Trace.trPrintf(Trace.UTIL, this, method, "RunDate: " + runDate + "  RunID: "  + runInfo.getRunId());
					backups = runInfo.getiVMBackups();
					if (backups != null && !backups.isEmpty()) {
						Trace.trPrintf(Trace.UTIL, this, method, "backups: " + backups.size());
						Iterator<VMBackup> iter = backups.values().iterator();
						while (iter.hasNext()) {	
							VMBackup bkup = iter.next();		
							Trace.trPrintf(Trace.UTIL, this, method, "VMBackup: " + bkup);
							String startDate = bkup.getBackupStartDate();
							String endDate  = bkup.getBackupCompleteDate();
							String backupCurrency = "";
							JSONObject data = new JSONObject();
							
							// An empty value, or one beginning with "000", counts as no start
							// date; any other value gets "000" appended before conversion.
							if (startDate == null || startDate.equals("") || startDate.startsWith("000")) {
								startDate = "";
							} else {
								startDate += "000";
							}
							
							// The continue skips a backup that has no completion date, so no row
							// is produced for it.
							if (endDate == null || endDate.equals("") || endDate.startsWith("000")) {
								endDate = "";
								continue;
							} else {
								endDate += "000";
							}
							data.put("Datacenter", _dataCenter);
							data.put("vmName", bkup.getVmName());
							data.put("esxhostname", bkup.getSourceEsxHost());
							data.put("vmosname", bkup.getVmGuestFullName());
							data.put("dmNode", bkup.getProxyNode());
							data.put("template", bkup.getIsTemplate());
							data.put("backupStart", TsmDateTime.getVmcliDateTimeMS(startDate));
							data.put("backupEnd", TsmDateTime.getVmcliDateTimeMS(endDate));
							
							data.put("replicationStart", TsmDateTime.getVmcliDateTimeMS(bkup.getReplStartDate()));
							data.put("replicationEnd", TsmDateTime.getVmcliDateTimeMS(bkup.getReplCompleteDate()));
							data.put("vmSize", "####");
							
							// The end date is never empty here because of the continue above, so
							// only a missing start date leaves the duration empty.
							if (!startDate.equals("") && !endDate.equals("")) {
								data.put("backupDuration", formatTimeStamp(TsmDateTime.convertVmcliDateTime(startDate), TsmDateTime.convertVmcliDateTime(endDate)));
								backupCurrency = formatTimeStamp(TsmDateTime.convertVmcliDateTime(endDate), TsmDateTime.convertVmcliDateTime(runDate));
							} else {
								data.put("backupDuration", "");
							}
							
							// With no start date the currency stays empty, so an existing end date
							// alone yields success.
							data.put("status", getTSMStatus(endDate, backupCurrency));
							
							dataArray.add(data);
						}
						Trace.trPrintf(Trace.UTIL, this, method, "hosts: " + hosts.values());
					} else {
						Trace.trPrintf(Trace.UTIL, this, method, "NO backups");
					}
				}
			}
		}
		return dataArray;
	}
	
	@SuppressWarnings("unchecked")
	private JSONArray filterLastBackup(JSONArray inDataArray, HashMap<String, String[]> map) {
		JSONObject inDataObject = null;
		String schedName = null;
		String[] data = null;
		JSONArray  outDataArray = new JSONArray();
		JSONArray  noSchedArray = new JSONArray();
		
		Long eStartTime = (long) 0;
		Long eEndTime = (long) 0;
		Long iStartTime = (long) 0;
		Long iEndTime = (long) 0;
		
		for (int x = 0; x < inDataArray.size(); x++) {
			inDataObject = (JSONObject) inDataArray.get(x);
			// BuildFailedVMList stores an empty string for a missing schedule name, so toString
			// never sees null here.
			schedName = inDataObject.get("schedName").toString();
			if (schedName.length() != 0) {
				data = map.get(schedName);
				if (data != null) {
					//data[0] - start time
					//data[3] - end time
					eStartTime = TsmDateTime.convertSqlDateTime(data[0]).getTime();
					eEndTime = TsmDateTime.convertSqlDateTime(data[3]).getTime();
					
					iStartTime = Long.parseLong(inDataObject.get("startTimeInMS").toString());
					iEndTime = Long.parseLong(inDataObject.get("backupEndInMS").toString());
					
					if (eStartTime <= iStartTime && eEndTime >= iEndTime) {
						outDataArray.add(inDataObject);
					}
				}
			} else {
				noSchedArray.add(inDataObject);
			}
		}
		noSchedArray = filterJSONArray(noSchedArray);	
		if (!noSchedArray.isEmpty()) {
			Iterator iter = noSchedArray.iterator();
			while (iter.hasNext()) {
				inDataObject = (JSONObject) iter.next();
				outDataArray.add(inDataObject);
			}
		}	
		return outDataArray;
	}
	
	@SuppressWarnings("unchecked")
	private JSONArray filterJSONArray(JSONArray inDataArray) {
		JSONArray  outDataArray = new JSONArray();
		JSONObject outDataObject = null;
		JSONObject inDataObject = null;
		String vmName = null;
		int count = 0;
		int outDataSize = 0;
		boolean found = false;
		Object vmNameObj = null;
		
		for (int x = 0; x < inDataArray.size(); x++) {
			inDataObject = (JSONObject) inDataArray.get(x);
			vmNameObj =  inDataObject.get("vmName");
			if (vmNameObj != null)
				vmName = vmNameObj.toString();
			else
				vmName = "";
			// The output size is read once per input row, so a row appended during this pass is
			// not compared against again.
			outDataSize = outDataArray.size();
			if (outDataSize != 0) {
				while(count != outDataSize) {
					outDataObject = (JSONObject) outDataArray.get(count);
					if (outDataObject.containsValue(vmName)) {
						Long outTime = Long.parseLong(outDataObject.get("backupEndInMS").toString());
						Long inTime = Long.parseLong(inDataObject.get("backupEndInMS").toString());
						found = true;
						if (inTime > outTime) {
							outDataArray.remove(count);
							outDataArray.add(inDataObject);
							break;
						}
					}
					count++;
				}
				if (!found) {
					outDataArray.add(inDataObject);
				}
				count = 0;
				found = false;
			} else {
				outDataArray.add(inDataObject);
			}
		}		
		return outDataArray;
	}
	
	@SuppressWarnings("unchecked")
	private void queryNoBackupedVMs(HashMap<String, JSONObject> sourceMap, HashMap<String, JSONObject> resultsMap) {
		JSONObject val = null;
		Object backupEndDate = null;
		if (!sourceMap.isEmpty()) {
			Set<?> keys = sourceMap.keySet();

			Iterator<?> iter = keys.iterator();
			Object key = null;
			while (iter.hasNext()) {
				key = iter.next();
				val = sourceMap.get(key);
				backupEndDate = val.get("backupEnd");
				if (backupEndDate == null || backupEndDate.toString().equals("") || backupEndDate.toString().indexOf("null") == 0) {
					resultsMap.put(key.toString(), val);
				}
			}
		}
	}

	@SuppressWarnings("unchecked")
	private void queryVMsByCurrency(HashMap<String, JSONObject> sourceMap, HashMap<String, JSONObject> resultsMap) {
		JSONObject val = null;
		String currency = null;
		int days = 0;
		if (!sourceMap.isEmpty()) {
			Set<?> keys = sourceMap.keySet();

			Iterator<?> iter = keys.iterator();
			Object key = null;
			while (iter.hasNext()) {
				key = iter.next();
				val = sourceMap.get(key);
				currency = (String) val.get("backupCurrency");
				if (currency.indexOf("%%") != -1) {
					days = Integer.parseInt(currency.split("%%")[0]);
					if (days > 7) resultsMap.put(key.toString(), val);
				}
			}
		}
	}
	
	@SuppressWarnings("unchecked")
	private void queryVMsNotSuccess(HashMap<String, JSONObject> sourceMap, HashMap <String, JSONObject> resultsMap) {
		JSONObject val = null;
		String status = null;
		if (!sourceMap.isEmpty()) {
			Set<?> keys = sourceMap.keySet();

			Iterator<?> iter = keys.iterator();
			Object key = null;
			while (iter.hasNext()) {
				key = iter.next();
				val = sourceMap.get(key);
				status =  (String) val.get("status");
				if (!status.equals(VimConstants.CN_STATUS_TYPES.success.toString())) {
					resultsMap.put(key.toString(), val);
				}
			}
		}
	}

	@SuppressWarnings("unchecked")
	private void queryVMsWithoutTSMCopy(HashMap<String, JSONObject> sourceMap, HashMap <String, JSONObject> resultsMap) {
		JSONObject val = null;
		String tsmCopy = null;
		if (!sourceMap.isEmpty()) {
			Set<?> keys = sourceMap.keySet();

			Iterator<?> iter = keys.iterator();
			Object key = null;
			while (iter.hasNext()) {
				key = iter.next();
				val = sourceMap.get(key);
				tsmCopy =  (String) val.get("tsmCopy");
				if (tsmCopy.equals("TAPE_BACKUP_FAILED") || tsmCopy.equals("NONE")) {
					resultsMap.put(key.toString(), val);
				}
			}
		}
	}
	
	@SuppressWarnings("unchecked")
	private void queryVMsWithoutFCMCopy(HashMap<String, JSONObject> sourceMap, HashMap <String, JSONObject> resultsMap) {
		JSONObject val = null;
		String uuid = "";
		if (!sourceMap.isEmpty()) {
			Set<?> keys = sourceMap.keySet();

			Iterator<?> iter = keys.iterator();
			Object key = null;
			while (iter.hasNext()) {
				key = iter.next();
				val = sourceMap.get(key);
				uuid =  (String) val.get("uuid");
				if (uuid != null && !uuid.equals("") && !_vmsFCMInCommon.containsKey(uuid) && !_vmsFCMNotInvCenter.containsKey(uuid)) {
					resultsMap.put(key.toString(), val);
				}
			}
		}
	}
	
	
	
	
	
	/**
	 * Resets every report map, reads the localized duplicate label, and fills the maps for the
	 * current mode. Outside vCloud mode it fetches the data center's VMs; a failure there becomes
	 * a VimError and returns false. The mode then selects the TSM, FCM or combined build, and any
	 * mode other than TSM or FCM takes the combined one.
	 */
	private boolean BuildResults(TsmConnection conn, HttpServletRequest request) {
		String method = "BuildResults";
		
		_duplicate = RsBundles.getGeneralString("T_BACKUP_STATUS_DUPLICATE", _locale);

		_vmsInvCenter = new HashMap<String, JSONObject>();
		_vmsNotInvCenter = new HashMap<String, JSONObject>();
		_vmsInCommon = new HashMap<String, JSONObject>();

		_duplicateMaps = new HashMap<String, String>();
		_vmsMap = new HashMap<String, JSONObject>();

		_vmsFCMInvCenter = new HashMap<String, JSONObject>();
		_vmsFCMNotInvCenter = new HashMap<String, JSONObject>();
		_vmsFCMInCommon = new HashMap<String, JSONObject>();
		_duplicateFCMMaps = new HashMap<String, String>();
		
		if (!_mode.equalsIgnoreCase("VCLOUD")) {
		
			Trace.trEntry(Trace.UTIL, klass, method, "is not vcloud");
		
			ArrayList<VirtualMachine> vmsInvCenter = new ArrayList<VirtualMachine>();
			try {
				ServiceInstance si = RstPtsUtils.getServiceInstance(request);
				
				vmsInvCenter = si.getMinExtendedVmsByDatacenter(_dataCenter);
			} catch (Exception e) {
				_errorObject = new VimError(99, "GVM0020E");
				Trace.trFFDC(Trace.UTIL, this, method, e);
				return false;
			}
	
			if (_mode.equalsIgnoreCase("TSM"))
				return BuildResultsTSM(conn, request, vmsInvCenter);
			else if (_mode.equalsIgnoreCase("FCM"))
				return BuildResultsFCM(request, vmsInvCenter);
			else
				return BuildResultsBoth(conn, request, vmsInvCenter);
			
		} else {
			
			Trace.trEntry(Trace.UTIL, klass, method, "VCLOUD");
			
			_vAppsInvCloud = new HashMap<String, String>(); 
			_vAppOrgVdcMap = new HashMap<String, String>();
			_vmsInvCloud = new HashMap<String, VmInVCloud>();
			
			ArrayList<String> vdcnodes = new ArrayList<String>();
			// The empty first entry turns into '' in buildStrArrayPara, so the IN list is never
			// empty even when no VDC has a node.
			vdcnodes.add("");
			
			ArrayList<String> all_ovdc_list = vCloudOrganizationVDCs.getAllOrgVDCsOfOneOrg(request, _org);
			
			// org VDCs whose VMs are queried; configured ones also contribute their node
			ArrayList<String> query_ovdc_list = new ArrayList<String>();
			String ovdc_name = "";
			String orgvdc_node = "";
			for(int i = 0; i < all_ovdc_list.size(); i++) {
				ovdc_name = all_ovdc_list.get(i);
				// ::all:: and ::allconfiged:: select every VDC of the org; any other value selects
				// only the VDC with exactly that name.
				if(_vdc.equalsIgnoreCase("::all::")|| _vdc.equalsIgnoreCase("::allconfiged::") || _vdc.equals(ovdc_name)) {
					orgvdc_node = _tsmConfig.getOVdcNodeByOrgOVdc(_org, ovdc_name);
					
					// A VDC with a configured node adds that node to the SQL list. A VDC without
					// one still has its VMs queried, except under ::allconfiged::.
					if (!orgvdc_node.equals("")) {
						vdcnodes.add(orgvdc_node);
						query_ovdc_list.add(ovdc_name);
						System.out.println("added ovdc is  " + ovdc_name);
						System.out.println("added ovdc node is  " + orgvdc_node);
					} else {
						if (!_vdc.equalsIgnoreCase("::allconfiged::")) {
							query_ovdc_list.add(ovdc_name);
							System.out.println("added ovdc is  " + ovdc_name);
							System.out.println("added ovdc node is  " + orgvdc_node);
						}
					}
				}
			}
			
			_vmsInvCloud = vCloudVMs.getVMsOfOrgVDCList(request, _org, query_ovdc_list);
			
			String[] arr = vdcnodes.toArray(new String[vdcnodes.size()]);	
			
			ArrayList<VmInVCloud> cloudvmlist = new ArrayList<VmInVCloud>();
			cloudvmlist.addAll(_vmsInvCloud.values());
			
			System.out.println("Node are  " + Arrays.toString(arr));
			
			// The node array holds the leading empty string plus one node per configured selected
			// VDC.
			return BuildResultsVCLOUD(conn, request, cloudvmlist, arr);
		}
	}

	@SuppressWarnings("unchecked")
	private boolean BuildResultsBoth(TsmConnection conn,
			HttpServletRequest request, ArrayList<VirtualMachine> vmsInvCenter) {
		String method = "BuildResultsBoth";
		boolean worked = true; 

		worked = BuildResultsTSM(conn, request, vmsInvCenter);
		if (worked) {
			worked = BuildResultsFCM(request, vmsInvCenter);
		}
		if (worked) {
			// keep only vCenter VMs that are also unbacked in FCM
			if (!_vmsInvCenter.isEmpty()) {
				Iterator iterator = _vmsInvCenter.entrySet().iterator();
				while (iterator.hasNext()) {
					Map.Entry<String, JSONObject> entry = (Map.Entry<String, JSONObject>) iterator.next();
					JSONObject val = entry.getValue();
					// _vmsFCMInvCenter is keyed by uuid, so the TSM row's uuid is the lookup key.
					if (!_vmsFCMInvCenter.containsKey(val.get("uuid"))) {
						iterator.remove();
					}
				}
			}
			_vmsFCMInvCenter.clear();
		} else {
			Trace.trExit(Trace.UTIL, this, method, "worked: " + worked);
		}
		return worked;
	}
	
	@SuppressWarnings("unchecked")
	private boolean BuildResultsTSM(TsmConnection conn, HttpServletRequest request, ArrayList<VirtualMachine> vmsInvCenter) {
		
		String method = "BuildResultsTSM";
		String vmName = "";
		String vmSize = "";
		String uuid = "";
		String uuidInDetail = "";//for name-matching vm
		String instanceUuid = "";
		boolean worked = true;
		JSONObject vmJson = null;
		VirtualMachine vm = null;
		ServiceInstance si = ServiceInstance.getServiceInstance(request);
		
		// set vMInVcenters and vmsNotInvCenters
		//vCenter overlap: e.g there are two VM with same Name
		for (int i = 0; i < vmsInvCenter.size(); i++) {
			vmJson = new JSONObject();
			vm = vmsInvCenter.get(i);     
			vmName = vm.getName();
			instanceUuid = vm.getInstanceUuid(si);
			uuid = vm.getUuid(si);
			
			vmSize = VMInventoryTree.FormatStorageUnit(vm.getSize(), request.getLocale());
			vmJson.put("datacenter", _dataCenter);
			vmJson.put("vmName", vmName);
			vmJson.put("backupStart", "");
			vmJson.put("backupEnd", "");
			vmJson.put("backupDuration", "");
			vmJson.put("backupCurrency", "");
			vmJson.put("replicationStart", "");
			vmJson.put("replicationEnd", "");
			vmJson.put("replicationDuration", "");
			vmJson.put("replicationCurrency", "");
			vmJson.put("vmSize", vmSize);
			vmJson.put("uuid", uuid);
			vmJson.put("vminstanceuuid", instanceUuid);
			vmJson.put("location", "");
			vmJson.put("status", VimConstants.CN_STATUS_TYPES.missing.toString());
			vmJson.put("tsmCopy", "");
			vmJson.put("isTemplates", vm.isTemplate());
			
			// Third or later VM with a known duplicate name: if its uuid is the backed-up one, it
			// replaces the deleted placeholder in _vmsNotInvCenter and becomes the in-common row.
			// Otherwise it is kept under name####uuid.
			if (_duplicateMaps.containsKey(vmName)) {  // name already known as duplicate
				vmJson.put("vmName", vmName + "####" + _duplicate);
				if (uuid.equals(_duplicateMaps.get(vmName).toString())) {
					_vmsNotInvCenter.remove(vmName);
					_vmsInCommon.put(vmName, vmJson);
				} else {
					_vmsInvCenter.put(vmName + "####" + uuid, vmJson);
				}
			} else if (_vmsInvCenter.containsKey(vmName)) {  // second VM with this name
				//vmName (duplicated)
				vmJson.put("vmName", vmName + "####" + _duplicate);
				_vmsInvCenter.put(vmName + "####" + uuid, vmJson);
				
				//get duplicate vmJson from vmInvCenter(VC)
				JSONObject vmInvCenter = _vmsInvCenter.get(vmName);
				vmInvCenter.put("vmName", vmName + "####" + _duplicate);
				_vmsInvCenter.remove(vmName);
				_vmsInvCenter.put(vmName + "####" + vmInvCenter.get("uuid").toString(), vmInvCenter);
				
				// uuid of the backed-up VM with this name
				uuidInDetail = getTsmVMUUID(vmName);
				
				// If the backed-up uuid belongs to one of the two VMs, that VM's row moves to
				// _vmsInCommon under the plain name with location TSM. Otherwise a clone marked
				// deleted stands for the backed-up VM in _vmsNotInvCenter.
				if (uuidInDetail.length() > 0) {
					if (_vmsInvCenter.containsKey(vmName + "####" + uuidInDetail)) {
						vmJson = _vmsInvCenter.get(vmName + "####" + uuidInDetail);
						vmJson.put("vmName", vmName);
						vmJson.put("location", "TSM");
						_vmsInCommon.put(vmName, vmJson);
						_vmsInvCenter.remove(vmName + "####" + uuidInDetail);
					} else {
						vmJson = (JSONObject) vmJson.clone();
						vmJson.put("uuid", uuidInDetail);
						vmJson.put("vminstanceuuid", "");
						vmJson.put("vmSize", "####");
						vmJson.put("location", "TSM");
						vmJson.put("isTemplates", "");
						vmJson.put("status",VimConstants.CN_STATUS_TYPES.deleted.toString());
						_vmsNotInvCenter.put(vmName, vmJson);
					}
					_duplicateMaps.put(vmName, uuidInDetail);
				} else {
					// This marker never equals a real uuid, so later VMs of this name are always
					// stored under name####uuid.
					_duplicateMaps.put(vmName, "no_instanceUuid");
				}
			} else { 
				_vmsInvCenter.put(vmName, vmJson);  
			}
		}
		
		if (worked) { 
			
			String cmd = getSQL(false);

			DsmTableBean dsmTable = executeCmdTableBean(cmd, conn);   
			
			if (dsmTable != null) {
				Object[][] table = dsmTable.getTable();
				// The same version test in getSQL adds the replication columns, so the column list
				// and the query stay in step.
				if (_tsmVersion >= 6.3) {
					_colIDs = _colIDs + "," +_colIDsInHighVersion;
				}
				int[] desc = TsmResultsUtils.getColumnDesc(_colIDs.split(","), dsmTable);
				for (int i = 1; i < dsmTable.getNumRows(); i++) {
					classifyData(table[i], desc, i + "");
				}
			} else {
				// With _lastError 11 a null table is not an error: the inventory rows stay as they
				// are and the build succeeds. Any other code clears the maps and becomes a
				// TsmError.
				if (_lastError != 11) {
					this.clearResults();
					TsmRC rc = TsmRC.fromDsmRC(_lastError);
					_errorObject = new TsmError(rc);
					worked = false;
				}
			}
		}
		Trace.trExit(Trace.UTIL, this, method, "worked: " + worked);
		return worked;
	}
	
	/**
	 * Quotes and escapes each node and joins them with commas, e.g. {"", "N1"} gives '','N1'. A
	 * null or empty array gives an empty string.
	 */
	private String buildStrArrayPara(String[] nodes) {
		String res = "";
		if (nodes != null && nodes.length > 0) {
			for (int i=0; i<nodes.length; i++) {
				res += (i == 0 ? "" : ",") + "'" + escapeSqlLiteral(nodes[i]) + "'";
			}
		}
		return res;
	}
	
	/**
	 * Doubles each single quote so the value stays one SQL string literal, e.g. O'Hara becomes
	 * O''Hara. A null value becomes the text null through String.valueOf.
	 */
	private static String escapeSqlLiteral(String value) {
		return String.valueOf(value).replace("'", "''");
	}
	
	@SuppressWarnings("unchecked")
	private boolean BuildResultsVCLOUD(TsmConnection conn, HttpServletRequest request, ArrayList<VmInVCloud> cloudvmlist, String[] nodes) {
		
		String method = "BuildResultsVCLOUD";
		String vmName = "";
		String vmSize = "";
		String uuid = "";
		String uuidInDetail = "";//for name-matching vm
		String instanceUuid = "";
		String key = "";
		boolean worked = true;
		JSONObject vmJson = null;
		VmInVCloud vm = null;
		
		// set vMInVcenters and vmsNotInvCenters
		//vCenter overlap: e.g there are two VM with same Name
		for (int i = 0; i < cloudvmlist.size(); i++) {
			vmJson = new JSONObject();
			vm = cloudvmlist.get(i);     
			vmName = vm.getName();
			key = vm.getKey();
			vmSize = "";
			
			vmJson.put("id", key);
			vmJson.put("datacenter", _dataCenter);
			vmJson.put("vmName", vmName);
			vmJson.put("vAppName", vm.getApp());
			vmJson.put("orgVDCName", vm.getOvdc());
			vmJson.put("backupStart", "");
			vmJson.put("backupEnd", "");
			vmJson.put("backupDuration", "");
			vmJson.put("backupCurrency", "");
			vmJson.put("replicationStart", "");
			vmJson.put("replicationEnd", "");
			vmJson.put("replicationDuration", "");
			vmJson.put("replicationCurrency", "");
			vmJson.put("vmSize",vmSize);
			vmJson.put("uuid", uuid);
			vmJson.put("vminstanceuuid", instanceUuid);
			vmJson.put("location", "");
			vmJson.put("status", VimConstants.CN_STATUS_TYPES.missing.toString());
			vmJson.put("tsmCopy", "");
			vmJson.put("isTemplates", "");
			
			// Classification reuses the TSM maps, so the vCloud report flows through the same
			// process filters as TSM mode.
			if (_duplicateMaps.containsKey(key)) {  // key already known as duplicate
				vmJson.put("vmName", vmName + "####" + _duplicate);
				if (uuid.equals(_duplicateMaps.get(key).toString())) {
					_vmsNotInvCenter.remove(key);
					_vmsInCommon.put(key, vmJson);
				} else {
					_vmsInvCenter.put(key + "####" + uuid, vmJson);
				}
			} else if (_vmsInvCenter.containsKey(key)) {  // second VM with this key
				//vmName (duplicated)
				vmJson.put("vmName", key + "####" + _duplicate);
				_vmsInvCenter.put(key + "####" + uuid, vmJson);
				
				//get duplicate vmJson from vmInvCenter(VC)
				JSONObject vmInvCenter = _vmsInvCenter.get(key);
				vmInvCenter.put("vmName", key + "####" + _duplicate);
				_vmsInvCenter.remove(key);
				_vmsInvCenter.put(key + "####" + vmInvCenter.get("uuid").toString(), vmInvCenter);			
			} else { 
				_vmsInvCenter.put(key, vmJson);  
			}
			
		}
		
		if (worked) { 
			
			_vdcnode = buildStrArrayPara(nodes);
			String cmd = getSQL(true);

			DsmTableBean dsmTable = executeCmdTableBean(cmd, conn);   
			if (dsmTable != null) {
				Object[][] table = dsmTable.getTable();
				if (_tsmVersion >= 6.3) {
					_colIDs = _colIDs + "," +_colIDsInHighVersion;
				}
				int[] desc = TsmResultsUtils.getColumnDesc(_colIDs.split(","), dsmTable);
				for (int i = 1; i < dsmTable.getNumRows(); i++) {
					classifyData4Cloud(table[i], desc, i + "");
				}
			} else {
				if (_lastError != 11) {
					this.clearResults();
					TsmRC rc = TsmRC.fromDsmRC(_lastError);
					_errorObject = new TsmError(rc);
					worked = false;
				}
			}
		}
		
		// The counter grows across all rows of this build, so the trace reports the total number
		// of rejected filespace names.
		if (_invalid_count > 0) {
			Trace.trFFDC(Trace.CONTROL, this, "BuildResultsVCLOUD", "total invalid filespace names count : " + _invalid_count);
		}
		
		Trace.trExit(Trace.UTIL, this, method, "worked: " + worked);
		return worked;
	}
	
	@SuppressWarnings("unchecked")
	private boolean BuildResultsFCM(HttpServletRequest request, ArrayList<VirtualMachine> vmsInvCenter) {
		
		String method = "BuildResultsFCM";
		String vmName = "";
		String vmSize = "";
		String uuid = "";
		String instanceUuid = "";
		boolean worked = true;
		JSONObject vmJson = null;
		HashMap<String, String> vmNameMap = new HashMap<String, String>();  
		VirtualMachine vm = null;
		ServiceInstance si = ServiceInstance.getServiceInstance(request);
		
		
		for (int i = 0; i < vmsInvCenter.size(); i++) {
			vmJson = new JSONObject();
			vm = vmsInvCenter.get(i);     
			vmName = vm.getName();
			instanceUuid = vm.getInstanceUuid(si);
			uuid = vm.getUuid(si);
			
			vmSize = VMInventoryTree.FormatStorageUnit(vm.getSize(), request.getLocale());
			vmJson.put("datacenter", _dataCenter);
			vmJson.put("vmName", vmName);
			vmJson.put("backupStart", "");
			vmJson.put("backupEnd", "");
			vmJson.put("backupDuration", "");
			vmJson.put("backupCurrency", "");
			vmJson.put("replicationStart", "");
			vmJson.put("replicationEnd", "");
			vmJson.put("replicationDuration", "");
			vmJson.put("replicationCurrency", "");
			vmJson.put("vmSize", vmSize);
			vmJson.put("uuid", uuid);
			vmJson.put("vminstanceuuid", instanceUuid);
			vmJson.put("status", VimConstants.CN_STATUS_TYPES.missing.toString());
			vmJson.put("location", "");
			vmJson.put("tsmCopy", "");
			vmJson.put("isTemplates", vm.isTemplate()); 
			// Once a name is marked duplicate, each later VM with that name is only labeled and
			// stored; the first VM was already relabeled when the second appeared.
			if (_duplicateFCMMaps.containsKey(vmName)) {   
				// In VC (duplicated) but not in FCM	
				vmJson.put("vmName", vmName + "####" + _duplicate);
				_vmsFCMInvCenter.put(uuid, vmJson);
			} else if (vmNameMap.containsKey(vmName)) { 
				//two VMS share the same name in VC
				vmJson.put("vmName", vmName + "####" + _duplicate);
				_vmsFCMInvCenter.put(uuid, vmJson);
				
				// The first VM of this name is found through the uuid stored in vmNameMap and
				// relabeled as a duplicate too.
				JSONObject vmInvCenter = _vmsFCMInvCenter.get(vmNameMap.get(vmName).toString());
				vmInvCenter.put("vmName", vmName + "####" + _duplicate);

				_duplicateFCMMaps.put(vmName, "");
			} else {
				_vmsFCMInvCenter.put(uuid, vmJson);
				vmNameMap.put(vmName,uuid);
			}
		}
		
		// get FCM backup report
		if (worked){
			Object info = getFCMBackupReport();
			if (info instanceof VmcliError) {
				_errorObject = info;
				worked = false;
			} else {
				HashMap<String, ArrayList<VM>> reportList = (HashMap<String, ArrayList<VM>>) info;
				if (!reportList.isEmpty()) {
					Iterator<String> iter = reportList.keySet().iterator();
					String uuidKey = null;
					ArrayList<VM> vmList = null;
					while (iter.hasNext()) {
						uuidKey = iter.next();
						vmList = reportList.get(uuidKey);
						
						// Only the first VM of each uuid's list is classified; any further entries
						// in that list are ignored.
						if (vmList.size() > 0) {
							classifyFCMData(vmList.get(0));
						}
					}
				}
			}
		}
		Trace.trExit(Trace.UTIL, this, method, "worked: " + worked);
		return worked;
	}

	// row columns follow _colIDs: node, filespace, backup start/end, backup duration,
	//					backup currency, then replication start/end, duration, currency (6.3 and later)
	@SuppressWarnings("unchecked")
	private void classifyData(Object[] row, int[] desc, String id) {
		String last_repl_start = "";
		String last_repl_comp = "";
		String replDuration = "";
		String replCurrency = "";
		JSONObject vm = new JSONObject();
		// Strips everything up to the first dash of the filespace name, e.g. \VMFULL-web-01 gives
		// web-01.
		String vm_name = GetFormattedVmName(TsmResultsUtils.getColumnValue(row, 
				desc[1])); // vm name

		String backup_start = TsmResultsUtils.getColumnValue(row,
				desc[2]); 
		// A converted value that begins with "null" means no date and is stored as empty.
		backup_start = TsmDateTime.getSqlDateTimeMS(backup_start);
		if (backup_start.startsWith("null"))
			backup_start = "";

		String backup_end = TsmResultsUtils.getColumnValue(row,
				desc[3]); //backup end
		backup_end = TsmDateTime.getSqlDateTimeMS(backup_end);
		if (backup_end.startsWith("null"))
			backup_end = "";
		// Converts the raw seconds columns to display text; a null, empty or negative value gives
		// "####".
		String backupDuration = formatTimeStamp(TsmResultsUtils.getColumnValue(row, desc[4]));				
		String backupCurrency = formatTimeStamp(TsmResultsUtils.getColumnValue(row, desc[5]));	
		if (_tsmVersion >= 6.3) {
			last_repl_start = TsmResultsUtils.getColumnValue(row, desc[6]);
			last_repl_start = TsmDateTime.getSqlDateTimeMS(last_repl_start);
			
			if (last_repl_start.startsWith("null"))
				last_repl_start = "";

			last_repl_comp = TsmResultsUtils.getColumnValue(row, desc[7]);
			last_repl_comp = TsmDateTime.getSqlDateTimeMS(last_repl_comp);
			
			if (last_repl_comp.startsWith("null"))
				last_repl_comp = "";
			replDuration = formatTimeStamp(TsmResultsUtils.getColumnValue(row, desc[8]));				
			replCurrency = formatTimeStamp(TsmResultsUtils.getColumnValue(row, desc[9]));
		}
		
		vm.put("uuid", "");
		vm.put("vminstanceuuid", "");
		vm.put("datacenter", _dataCenter);
		vm.put("vmName", vm_name);
		vm.put("backupStart", backup_start);
		vm.put("backupEnd", backup_end);
		vm.put("backupDuration", backupDuration);
		vm.put("backupCurrency", backupCurrency);
		vm.put("replicationStart", last_repl_start);
		vm.put("replicationEnd", last_repl_comp);
		vm.put("replicationDuration", replDuration);
		vm.put("replicationCurrency", replCurrency);
		vm.put("vmSize","####");						
		vm.put("location","TSM");
		vm.put("tsmCopy", "");
		
		// Computed before classification; backup-only rows are then overridden to deleted.
		String status = getTSMStatus(backup_end, backupCurrency);
		vm.put("status", status);
		vm.put("isTemplates", "");
		
		// For a duplicated name, the row updates only a placeholder that BuildResultsTSM put under
		// the plain name. If neither map holds that name, the row is not stored.
		if (_duplicateMaps.containsKey(vm_name)) {    
			//classify duplicate vm 
			if (_vmsNotInvCenter.containsKey(vm_name)) {
				vm.put("status", VimConstants.CN_STATUS_TYPES.deleted.toString());
				setExtraInfo(vm_name, vm);
				_vmsNotInvCenter.put(vm_name, vm);
			} else if (_vmsInCommon.containsKey(vm_name)) {
				// Inventory-only fields (size, uuids, template flag) come from the existing
				// in-common row, because the SQL row has none of them.
				JSONObject vmInCommon = _vmsInCommon.get(vm_name);
				vm.put("vmSize",vmInCommon.get("vmSize").toString());
				vm.put("uuid",vmInCommon.get("uuid").toString());
				vm.put("vminstanceuuid", vmInCommon.get("vminstanceuuid").toString());
				vm.put("isTemplates",vmInCommon.get("isTemplates").toString());
				_vmsInCommon.put(vm_name, vm);
			}

		} else if (_vmsInvCenter.containsKey(vm_name)) {   
			//classify unique vm
			JSONObject vmInvCenter = _vmsInvCenter.get(vm_name);
			vm.put("uuid",vmInvCenter.get("uuid").toString());
			vm.put("vminstanceuuid",vmInvCenter.get("vminstanceuuid").toString());
			vm.put("vmSize",vmInvCenter.get("vmSize").toString());
			vm.put("isTemplates",vmInvCenter.get("isTemplates").toString());
			_vmsInvCenter.remove(vm_name);
			_vmsInCommon.put(vm_name, vm);
		} else {
			// Backup-only row: the backed-up VM list supplies uuid and template flag, and the
			// status becomes deleted.
			setExtraInfo(vm_name, vm);
			vm.put("status", VimConstants.CN_STATUS_TYPES.deleted.toString());
			_vmsNotInvCenter.put(vm_name, vm);
		}

	}

	@SuppressWarnings("unchecked")
	private void classifyData4Cloud(Object[] row, int[] desc, String id) {
		String last_repl_start = "";
		String last_repl_comp = "";
		String replDuration = "";
		String replCurrency = "";
		String filespace_name = TsmResultsUtils.getColumnValue(row,desc[1]);    //in the format of ...VCDVM_org::ovdc::vAppname::vmname
		ArrayList<String> names = GetFormattedCloudNames(filespace_name);
		// Rejects rows whose name has an empty part; only the first five are traced individually.
		if (names.get(0).isEmpty() ||names.get(1).isEmpty() ||names.get(2).isEmpty() ||names.get(3).isEmpty()) {
			_invalid_count ++;
			if (_invalid_count <=5 ) {
				Trace.trFFDC(Trace.CONTROL, this, "classifyData4Cloud", "invalid filespace name : " + filespace_name);
			}
			return;
		}
		
		
		JSONObject vm = new JSONObject();
		String cloudvmkey = names.get(0) + "::" + names.get(1) + "::" + names.get(2)+ "::" + names.get(3);		
		String backup_start = TsmResultsUtils.getColumnValue(row,
				desc[2]); 
		backup_start = TsmDateTime.getSqlDateTimeMS(backup_start);
		if (backup_start.startsWith("null"))
			backup_start = "";

		String backup_end = TsmResultsUtils.getColumnValue(row,
				desc[3]); //backup end
		backup_end = TsmDateTime.getSqlDateTimeMS(backup_end);
		if (backup_end.startsWith("null"))
			backup_end = "";
				
		String backupDuration = formatTimeStamp(TsmResultsUtils.getColumnValue(row, desc[4]));	//backup duration			
		String backupCurrency = formatTimeStamp(TsmResultsUtils.getColumnValue(row, desc[5]));	//currency

		// replication columns (6.3 and later)
		if (_tsmVersion >= 6.3) {
			last_repl_start = TsmResultsUtils.getColumnValue(row, desc[6]);
			last_repl_start = TsmDateTime.getSqlDateTimeMS(last_repl_start);
			
			if (last_repl_start.startsWith("null"))
				last_repl_start = "";
	
			last_repl_comp = TsmResultsUtils.getColumnValue(row, desc[7]);
			last_repl_comp = TsmDateTime.getSqlDateTimeMS(last_repl_comp);
			
			if (last_repl_comp.startsWith("null"))
				last_repl_comp = "";
			replDuration = formatTimeStamp(TsmResultsUtils.getColumnValue(row, desc[8]));				
			replCurrency = formatTimeStamp(TsmResultsUtils.getColumnValue(row, desc[9]));
		}

		
		
		vm.put("id", cloudvmkey);
		vm.put("uuid", "");
		vm.put("vminstanceuuid", "");
		vm.put("datacenter", _dataCenter);
		vm.put("vmName", names.get(3));
		vm.put("vAppName", names.get(2));
		vm.put("orgVDCName", names.get(1));
		vm.put("backupStart", backup_start);
		vm.put("backupEnd", backup_end);
		vm.put("backupDuration", backupDuration);
		vm.put("backupCurrency", backupCurrency);
		vm.put("replicationStart", last_repl_start);
		vm.put("replicationEnd", last_repl_comp);
		vm.put("replicationDuration", replDuration);
		vm.put("replicationCurrency", replCurrency);
		vm.put("vmSize", "####");						
		vm.put("location","TSM");
		vm.put("tsmCopy", "");
		
		String status = getTSMStatus(backup_end, backupCurrency);
		vm.put("status", status);
		vm.put("isTemplates", "");
		
		// For a duplicated key, only an existing placeholder is updated; a row whose key is in
		// neither map is not stored.
		if (_duplicateMaps.containsKey(cloudvmkey)) {    
			//classify duplicate vm 
			if (_vmsNotInvCenter.containsKey(cloudvmkey)) {
				vm.put("status", VimConstants.CN_STATUS_TYPES.deleted.toString());
				_vmsNotInvCenter.put(cloudvmkey, vm);
			} else if (_vmsInCommon.containsKey(cloudvmkey)) {
				JSONObject vmInCommon = _vmsInCommon.get(cloudvmkey);
				vm.put("vmSize",vmInCommon.get("vmSize").toString());
				vm.put("uuid",vmInCommon.get("uuid").toString());
				vm.put("vminstanceuuid", vmInCommon.get("vminstanceuuid").toString());
				vm.put("isTemplates",vmInCommon.get("isTemplates").toString());
				_vmsInCommon.put(cloudvmkey, vm);
			}

		} else if (_vmsInvCenter.containsKey(cloudvmkey)) {   
			//classify unique vm
			JSONObject vmInvCenter = _vmsInvCenter.get(cloudvmkey);
			vm.put("uuid",vmInvCenter.get("uuid").toString());
			vm.put("vminstanceuuid",vmInvCenter.get("vminstanceuuid").toString());
			vm.put("vmSize",vmInvCenter.get("vmSize").toString());
			vm.put("isTemplates",vmInvCenter.get("isTemplates").toString());
			
			_vmsInvCenter.remove(cloudvmkey);
			_vmsInCommon.put(cloudvmkey, vm);
		} else {
			setExtraInfo(cloudvmkey, vm);
			vm.put("status", VimConstants.CN_STATUS_TYPES.deleted.toString());
			_vmsNotInvCenter.put(cloudvmkey, vm);
		}

	}
	

	/**
	 * Fetches backed-up VMs of the data center once per instance and maps them by the text of
	 * their vmName. A VmcliError result is only traced, which leaves the map empty, and the flag
	 * is still set.
	 */
	private void getBackupVMs() {
		if (!_flag) {
			TsmVMsInfo worker = new TsmVMsInfo();
			EntityFilter filter = new EntityFilter();
			Object result = worker.inquireBackupedVMs(_dcNode, _dataCenter, true, filter);
			if (result instanceof JSONArray) {
				JSONArray resultArray = (JSONArray) result;
				if (!resultArray.isEmpty()) {
					for (int i = 0; i < resultArray.size(); i++) {
						JSONObject vm = (JSONObject) resultArray.get(i);
						
						String name = vm.get("vmName") + "";
						_vmsMap.put(name, vm);
					}
				}
			} else if (result instanceof VmcliError) {
					Trace.trFFDC(Trace.CONTROL, this, "getBackupVMs", "results: " + result);
			}
			_flag = true;
		}
	}
	
	/**
	 * Copies uuid, instance uuid and template flag from the backed-up VM with this name, if any. A
	 * template value of "2" becomes "true", and any other value becomes "false".
	 */
	private void setExtraInfo(String vmName, JSONObject vm) {
		getBackupVMs();
		
		if (_vmsMap.containsKey(vmName)) {
			JSONObject vmDetails = _vmsMap.get(vmName);

			String isTemplate = vmDetails.get("isTemplate") + "";
			vm.put("uuid", vmDetails.get("vmUuid") + "");
			vm.put("vminstanceuuid", vmDetails.get("vminstanceuuid") + "");
			vm.put("isTemplates", isTemplate.equals("2") ? "true" : "false");
		}
	}
	
	
	/**
	 * Returns the uuid of the backed-up VM with this name, or an empty string when none is known.
	 * BuildResultsTSM uses that empty result to mark the name with no_instanceUuid.
	 */
	private String getTsmVMUUID(String vmName) {
		String uuid = "";
		
		getBackupVMs();
		
		if (_vmsMap.containsKey(vmName)) {  
			uuid = _vmsMap.get(vmName).get("vmUuid") + "";
		}
		
		return uuid;
	}
	
	/**
	 * Missing when there is no end date. Aged when the currency has more than seven days, and
	 * success otherwise. Examples: "9%%03:00:00####788400" gives aged, "3%%01:00:00####262800"
	 * gives success, and "####" with an end date gives success.
	 */
	private String getTSMStatus(String backupEndDate, String currency) {
		String status = "";
		int days = 0;

		if (backupEndDate == null || backupEndDate.toString().equals("") || backupEndDate.toString().indexOf("null") == 0) {
			status = VimConstants.CN_STATUS_TYPES.missing.toString();
		} else {
			if (currency.indexOf("%%") != -1) {
				days = Integer.parseInt(currency.split("%%")[0]);
				status = days > 7 ? VimConstants.CN_STATUS_TYPES.aged.toString() : VimConstants.CN_STATUS_TYPES.success.toString(); 
			} else {
				status = VimConstants.CN_STATUS_TYPES.success.toString();
			}
		}
		return status;
	}
	
	@SuppressWarnings("unchecked")
	private void classifyFCMData(VM vmObj) {
		
		String backupDuration = "####";
		String backupCurrency = "####";
		
		String vmName = vmObj.getVmName();
		String uuid = vmObj.getVmuuid();
		String startTime = vmObj.getStartTime();
		String backup_start = TsmDateTime.getVmcliDateTimeMS(startTime); //backup start
		
		if (backup_start.startsWith("null"))
			backup_start = "";

		String endTime  = vmObj.getEndTime();
		String backup_end = TsmDateTime.getVmcliDateTimeMS(endTime); //backup end
		
		if (backup_end.startsWith("null"))
			backup_end = "";
		
		Date nowDate = new Date();
		Date startDate = TsmDateTime.convertVmcliDateTime(startTime);
		Date endDate = TsmDateTime.convertVmcliDateTime(endTime); 

		// Duration and currency stay "####" when their times are absent, and queryVMsByCurrency
		// and this method skip that text because it has no "%%".
		if (startTime != null && endTime != null) {
			backupDuration = formatTimeStamp(startDate, endDate);		//backup duration	
		} 

		if (endTime != null) {
			backupCurrency = formatTimeStamp(endDate, nowDate);	//currency
		}
		
		String status = vmObj.getStatus();
		int days = 0;
		// Only a reported success can turn into aged; other FCM statuses are kept as reported.
		if (status.equalsIgnoreCase("success") && backupCurrency.indexOf("%%") != -1) {
			days = Integer.parseInt(backupCurrency.split("%%")[0]);
			status = days > 7 ? VimConstants.CN_STATUS_TYPES.aged.toString() : status;
		}

		String offload = vmObj.getOffloadState();
		
		// no offload state reported
		if (offload == null || offload.equalsIgnoreCase("null")) {
			offload = "";
		}
		
		JSONObject vm = new JSONObject();
		vm.put("datacenter", _dataCenter);
		vm.put("vmName", vmName);
		vm.put("backupStart", backup_start);
		vm.put("backupEnd", backup_end);
		vm.put("backupDuration", backupDuration);
		vm.put("backupCurrency", backupCurrency);
		vm.put("replicationStart", "");
		vm.put("replicationEnd", "");
		vm.put("replicationDuration", "");
		vm.put("replicationCurrency", "");
		vm.put("uuid", uuid);
		vm.put("vmSize", "####");
		vm.put("vminstanceuuid", vmObj.getVmInstanceUid());
		vm.put("status", status);
		vm.put("location", "FCM");
		vm.put("isTemplates", (vmObj.getIsTemplate() == 2 ? "true" : "false"));
		vm.put("tsmCopy", offload);
		
		// A matched row takes size and template flag from the inventory row, and that inventory
		// row leaves _vmsFCMInvCenter, so it is not reported as unbacked.
		if (_vmsFCMInvCenter.containsKey(uuid)) {
			JSONObject vmInvCenter = _vmsFCMInvCenter.get(uuid);
			vm.put("vmSize", vmInvCenter.get("vmSize"));
			vm.put("isTemplates", vmInvCenter.get("isTemplates"));
			_vmsFCMInvCenter.remove(uuid);
			_vmsFCMInCommon.put(uuid, vm);
		} else {
			vm.put("status", VimConstants.CN_STATUS_TYPES.deleted.toString());
			_vmsFCMNotInvCenter.put(uuid, vm);
		}
	}
	
	/**
	 * Empties the report maps, the duplicate maps and the backed-up VM cache that BuildResults and
	 * the classify methods fill.
	 */
	private void clearResults() {
		_vmsInvCenter.clear();
		_vmsInCommon.clear();
		_vmsNotInvCenter.clear();
		_vmsFCMInvCenter.clear();
		_vmsFCMInCommon.clear();
		_vmsFCMNotInvCenter.clear();
		_duplicateMaps.clear();
		_duplicateFCMMaps.clear(); 
		_vmsMap.clear();
	}
	
	/**
	 * Queries the FCM backup report for the data center.
	 */
	private Object getFCMBackupReport() {
		Object result = null;
		String endDate = null;
		String startDate = null;
		TsmVMsInfo worker = new TsmVMsInfo();
		SimpleDateFormat sdf = new SimpleDateFormat("");
		sdf.applyPattern("yyyyMMddHHmmss");
		if (!_reportType.equalsIgnoreCase("reportType1") && !_reportType.equalsIgnoreCase("reportType4")) {
			endDate = sdf.format(new Date());  //now timestamp
		}
		result = worker.inquireFCMBackupReport(_dataCenter, startDate, endDate);

		return result;

	}
	
	/**
	 * Builds the FILESPACES select. For example, version 6.4 and node N give the backup and
	 * replication columns followed by FROM FILESPACES WHERE NODE_NAME = 'N' AND FILESPACE_TYPE=
	 * 'API:TSMVM' AND BACKUP_END IS NOT NULL. The cloud form instead filters API:VCDVM filespaces
	 * by the _vdcnode IN list, and reportType3 adds the seven-day age condition to either form.
	 */
	private String getSQL(boolean isCloud) {
		String method = "getSQL";
		String cmd = "";

		cmd = BACKUPSTATUS1_CMD + BACKUPSTATUS2_CMD;
		if (_tsmVersion >= 6.3) {
			cmd = cmd + BACKUPSTATUS3_CMD + BACKUPSTATUS4_CMD;
		}
		if (isCloud) 
			cmd = cmd + BACKUPSTATUS5_VCLOUD_CMD+BACKUPSTATUS7_VCLOUD_CMD+ _vdcnode+BACKUPSTATUS7_VCLOUD_CMD_1;   
		else
			cmd = cmd + BACKUPSTATUS5_TSM_CMD + escapeSqlLiteral(_dcNode) + BACKUPSTATUS6_CMD
					+ BACKUPSTATUS7_TSM_CMD;
		
		// only backups older than seven days
		if (_reportType.equalsIgnoreCase("reportType3"))
			cmd = cmd + BACKUPSTATUS8_CMD;
		
		Trace.trExit(Trace.UTIL, this, method, "cmd: " + cmd);
		return cmd;
	}

	/**
	 * Turns a seconds count into <days>%%<hh>:<mm>:<ss>####<original text>, using TsmTime's parts
	 * of the count in milliseconds, e.g. "90061" ends in ####90061. Null, empty or negative input
	 * gives "####", and non-numeric text makes parseDouble throw.
	 */
	private String formatTimeStamp(String value) {
		if (value != null && value.length() > 0) {
			Double sec = Double.parseDouble(value);
			if (sec >= 0.0) {
				TsmTime time = new TsmTime((long) (sec * 1000));
				DecimalFormat df = new DecimalFormat("00");
				value = time.getDays() + "%%" + df.format(time.getHours())
						+ ":" + df.format(time.getMinutes()) 
						+ ":" + df.format(time.getSeconds()) + "####" + value;
			} else {
				value =  "####";
			}
		} else {
			value =  "####";
		}
		return value;
	}
	
	/**
	 * Same days%%hh:mm:ss####seconds layout as the string overload, from the elapsed time between
	 * two dates. Its seconds part is time.getTime() divided by 1000.
	 */
	private String formatTimeStamp(Date startDate, Date endDate) {
		String value = null;

		TsmTime time = TsmDateTime.elapsedTime(startDate, endDate);
		DecimalFormat df = new DecimalFormat("00");
		value = time.getDays() + "%%" + df.format(time.getHours())
				+ ":" + df.format(time.getMinutes()) 
				+ ":" + df.format(time.getSeconds()) + "####" + time.getTime()/1000;
		
		return value;
	}

	/**
	 * Keeps the text after the first dash. Without a dash, indexOf gives -1, so the whole name is
	 * returned.
	 */
	private String GetFormattedVmName(String name) {
		return name.substring(name.indexOf("-") + 1);
	}
	
	/**
	 * Example: "XVCDVM_Org1::vdcA::app1::vm1 (7)" gives Org1, vdcA, app1 and vm1. The text after
	 * "VCDVM_" is the org, and a " (" suffix is cut from the VM name. The -1 limit keeps trailing
	 * empty parts, so classifyData4Cloud can reject them.
	 */
	private ArrayList<String> GetFormattedCloudNames(String name) {
		ArrayList<String> names = new ArrayList<String>();
		String[] first  = name.split("::", -1);    //preserve the empty pattern
		String[] second = first[0].split("VCDVM_");
		String[] third = first[3].split(" \\(");
		names.add(second[1]);
		names.add(first[1]);
		names.add(first[2]);
		names.add(third[0]);		
		return names;
	}
}
