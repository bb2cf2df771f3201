/*
 * Builds per-virtual-machine application protection reports for one datacenter and returns them as
 * a JSON array. process looks up the datacenter node from the session's TsmConfig, then
 * BuildResults reads the datacenter's non-template VMs and seeds _vmsBase with one placeholder
 * object per VM name. One of three report builders then runs SQL queries against the server, joins
 * rows to _vmsBase by VM name, and merges the results into _vmsReport under string keys joined
 * with "##". Both maps are instance state: BuildResults creates them and process clears them after
 * copying the rows out, so process is the only entry point that leaves the object consistent.
 */
package com.syrerio.tsm.gui.logic;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.dsm.adminapi.api.DsmTableBean;
import com.syrerio.tsm.vmware.cntl.TsmConnection;
import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.cntl.VMwareRIABean;
import com.syrerio.tsm.vmware.json.VimError;
import com.syrerio.tsm.vmware.service.RstPtsUtils;
import com.syrerio.tsm.vmware.tsmsrv.TsmConfig;
import com.syrerio.tsm.vmware.tsmsrv.TsmInfoBase;
import com.syrerio.tsm.vmware.tsmsrv.TsmResultsUtils;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmDateTime;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import com.syrerio.tsm.vmware.vim.VirtualMachine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * setLocale, setTsmConfig and executeCmdTableBean are called unqualified and are not defined here,
 * so they come from TsmInfoBase or its ancestors.
 */
public class AppProtectionInfo extends TsmInfoBase
{
	/**
	 * Report rows under composite keys whose shape depends on the report: vmName##app+level for
	 * coverage, vmName##node##agent##fsName for components, and vmName##endTime##schedule for
	 * status. A later put with an equal key replaces the earlier row.
	 */
	private HashMap<String,JSONObject> _vmsReport;
	/**
	 * One template row per VM name from the inventory. Its status starts as STATUS_NOT_SCAN and is
	 * set to "" once any server row names the VM. Report rows are cloned from it.
	 */
	private HashMap<String,JSONObject> _vmsBase;
	private Float _tsmVersion;
	/**
	 * Only "both" or "tsm", compared ignoring case, trigger the datacenter node lookup in process.
	 */
	private String _mode;
	private String _dataCenter;
	/**
	 * Datacenter node name, spliced into the NODE_NAME filter of every query. It is also the node
	 * shown on image-level filespace rows.
	 */
	private String _dcNode;
	private String _reportType;
	private VMwareRIABean _VMwareRIABean;
	/**
	 * Returned by process in place of the row array when BuildResults fails.
	 */
	private Object _errorObject;
	/**
	 * Period in hours. Zero means the status and activity queries get no END_TIME lower bound.
	 */
	private int _queryPeriod;
	
	private static final String REPORT_COVERAGE = "reportCoverage"; 
	private static final String REPORT_BKUPCOMPONENT = "reportBkupcomp"; 
	private static final String REPORT_BKUPSTATUS = "reportBkupstatus"; 
	

	/**
	 * The position of each id here is the desc[] index read in CreateCoverageReport, e.g. desc[6]
	 * is APPLICATION_NODE_NAME and desc[10] is TIVGUID, so reordering this array changes which
	 * column each read returns.
	 */
	private static final String [] _pcColIDs = {
		"PLATFORM_NAME","APPLICATION_NAME","BACKUP_AGENT","AGENT_VERSION","AGENT_RELEASE","AGENT_LEVEL","APPLICATION_NODE_NAME",
		"STATUS","MESSAGE","MODIFY_DATE","TIVGUID","APPLICATION_LEVEL","ND_APPLICATION_VERSION","ND_APPLICATION_RELEASE","ND_APPLICATION_LEVEL"};
	/**
	 * Ends inside an open quote. The caller appends the escaped node, then PLATFORM_SUBGROUP_CMD,
	 * the escaped datacenter and PLATFORM_COVERAGE_CMD2, giving for node N and datacenter dc:
	 * pr.NODE_NAME='N' and pr.PLATFORM_SUBGROUP_NAME=UPPER('dc') ORDER BY pr.STATUS DESC,
	 * pr.PLATFORM_NAME ASC. The left outer join keeps relationships with no matching node, whose
	 * node columns are then null.
	 */
	private static final String PLATFORM_COVERAGE_CMD1 = 
			"select pr.PLATFORM_NAME,pr.APPLICATION_NAME,pr.APPLICATION_LEVEL,pr.STATUS,pr.MESSAGE,pr.MODIFY_DATE,pr.TIVGUID," +
			"nd.PLATFORM_NAME as BACKUP_AGENT,nd.CLIENT_VERSION as AGENT_VERSION,nd.CLIENT_RELEASE as AGENT_RELEASE,nd.CLIENT_LEVEL as AGENT_LEVEL," +
			"nd.NODE_NAME as APPLICATION_NODE_NAME,nd.APPLICATION_VERSION as ND_APPLICATION_VERSION,nd.APPLICATION_RELEASE as ND_APPLICATION_RELEASE,nd.APPLICATION_LEVEL as ND_APPLICATION_LEVEL " + 
			"from PLATFORM_RELATIONSHIPS pr left outer join NODES nd on pr.TIVGUID=nd.GUID " +
			"where pr.PLATFORM_TYPE='1' AND pr.NODE_NAME='";
	private static final String PLATFORM_SUBGROUP_CMD = "' and pr.PLATFORM_SUBGROUP_NAME=UPPER('";
	private static final String PLATFORM_SUBGROUP_CLOSE_CMD = "')";
	private static final String PLATFORM_COVERAGE_CMD2 =  "') ORDER BY pr.STATUS DESC, pr.PLATFORM_NAME ASC";
	private static final String END_SINGLE_QUOTE = "'"; 
	
	/**
	 * Positions give the desc[] indices read in CreateBkupComponentReport; APPLICATION_LEVEL is
	 * index 10 and the ND_ columns are 11 to 13.
	 */
	private static final String [] _pbcColIDs = {
		"PLATFORM_NAME","APPLICATION_NAME","BACKUP_AGENT","AGENT_VERSION","AGENT_RELEASE","AGENT_LEVEL","APPLICATION_NODE_NAME",
		"BACKUP_END","FILESPACE_TYPE","FILESPACE_NAME","APPLICATION_LEVEL","ND_APPLICATION_VERSION","ND_APPLICATION_RELEASE","ND_APPLICATION_LEVEL"};
	/**
	 * Because a comparison with null is not true in SQL, the NODE_NAME<>'' and FILESPACE_NAME<>''
	 * conditions drop rows where either outer join found nothing. The caller closes the quote with
	 * PLATFORM_SUBGROUP_CMD and PLATFORM_SUBGROUP_CLOSE_CMD.
	 */
	private static final String PLATFORM_BKUPCOMPONENT_CMD = 
			"select pr.PLATFORM_NAME,pr.APPLICATION_NAME,pr.APPLICATION_LEVEL," +
			"nd.PLATFORM_NAME as BACKUP_AGENT,nd.CLIENT_VERSION as AGENT_VERSION,nd.CLIENT_RELEASE as AGENT_RELEASE,nd.CLIENT_LEVEL as AGENT_LEVEL," +
			"nd.NODE_NAME as APPLICATION_NODE_NAME,fs.BACKUP_END,fs.FILESPACE_TYPE,fs.FILESPACE_NAME" +
			",nd.APPLICATION_VERSION as ND_APPLICATION_VERSION,nd.APPLICATION_RELEASE as ND_APPLICATION_RELEASE,nd.APPLICATION_LEVEL as ND_APPLICATION_LEVEL " + 
			"from PLATFORM_RELATIONSHIPS pr " +
			"left outer join NODES nd on pr.TIVGUID=nd.GUID " +
			"left outer join FILESPACES fs on nd.NODE_NAME=fs.NODE_NAME " +
			"where pr.PLATFORM_TYPE='1' AND nd.NODE_NAME<>'' and fs.FILESPACE_NAME<>'' and pr.NODE_NAME='";
	
	
	
	/**
	 * Shared by AddTSM4VEFilespaces and AreThereBackupsForNode, whose two queries both select
	 * these three columns in this order.
	 */
	private String [] _veFilespaceColIDs = {
		"FILESPACE_NAME","FILESPACE_TYPE","BACKUP_END"};
	private static final String SQL_VEFILESPACE_CMD1 = 
			"SELECT FILESPACE_NAME,FILESPACE_TYPE,BACKUP_END FROM FILESPACES WHERE FILESPACE_TYPE='API:TSMVM' and NODE_NAME='";
	private static final String SQL_FILESPACE_CMD = 
			"SELECT FILESPACE_NAME,FILESPACE_TYPE,BACKUP_END FROM FILESPACES WHERE NODE_NAME='";
	
	private String [] _veNodeColIDs = {
		"PROXY_TARGET","CLIENT_VERSION","CLIENT_RELEASE","CLIENT_LEVEL"};
	/**
	 * LIKE '%node%' is a substring match and can return nodes whose proxy target only contains the
	 * name. GetVEAgentVersion then checks for an exact token.
	 */
	private static final String SQL_VENODE_CMD1 = 
			"SELECT PROXY_TARGET,CLIENT_VERSION,CLIENT_RELEASE,CLIENT_LEVEL FROM NODES WHERE PLATFORM_NAME='TDP VMware' and PROXY_TARGET like '%";
	private static final String SQL_VENODE_CMD2 = "%'";
	
	private static final String [] _pbsColIDs = {
		"PLATFORM_NAME","SCHEDULE_NAME","START_TIME","END_TIME","SUCCESSFUL","BACKUP_AGENT","BACKUP_TYPE","DBNAME"};
	/**
	 * Rows whose ACTIVITY_DETAILS is 'VMware' are excluded here. AddTSM4VEActivities adds the
	 * datacenter node's own backup activity separately.
	 */
	private static final String PLATFORM_BKUPSTATUS_CMD1 = 
			"select pr.PLATFORM_NAME,se.SCHEDULE_NAME,se.START_TIME,se.END_TIME,se.SUCCESSFUL,se.ACTIVITY_DETAILS as BACKUP_AGENT,se.ACTIVITY_TYPE as BACKUP_TYPE,se.SUB_ENTITY as DBNAME " + 
			"from PLATFORM_RELATIONSHIPS pr " +
			"left outer join NODES nd on pr.TIVGUID=nd.GUID " +
			"left outer join SUMMARY_EXTENDED se on se.AS_ENTITY=nd.NODE_NAME " +
			"where pr.PLATFORM_TYPE='1' and se.ACTIVITY='BACKUP' and se.ACTIVITY_DETAILS<>'VMware' and pr.NODE_NAME='";
	/**
	 * Appended only when _queryPeriod is nonzero. For 24 this adds " AND se.END_TIME>=((current
	 * timestamp) - 24 hours)".
	 */
	private static final String PLATFORM_BKUPSTATUS_CMD2 = " AND se.END_TIME>=((current timestamp) - ";
	private static final String PLATFORM_END_TIME_CLOSE_CMD = " hours)";
	private static final String PLATFORM_BKUPSTATUS_CMD3 = 
			" ORDER BY se.END_TIME DESC,pr.PLATFORM_NAME ASC";
	
	private static final String [] _bkupColIDs = {
		"SUB_ENTITY","SCHEDULE_NAME","START_TIME","END_TIME","SUCCESSFUL","ACTIVITY_TYPE","ACTIVITY_DETAILS"};
	/**
	 * Activities whose AS_ENTITY is the datacenter node. BKUP_ACTIVITIES_CMD2 closes the quote and
	 * adds the time bound; without a period the caller closes the quote with a bare "'".
	 */
	private static final String BKUP_ACTIVITIES_CMD1 =
			"SELECT SUB_ENTITY,SCHEDULE_NAME,START_TIME,END_TIME,SUCCESSFUL,ACTIVITY_TYPE,ACTIVITY_DETAILS FROM SUMMARY_EXTENDED WHERE ACTIVITY='BACKUP' AND AS_ENTITY='";
	private static final String BKUP_ACTIVITIES_CMD2 = "' AND END_TIME>=((current timestamp) - ";
	private static final String BKUP_ACTIVITIES_CMD3 =
			" ORDER BY END_TIME DESC,SUB_ENTITY ASC";
	
	
	/**
	 * Placeholder status for VMs that no server row has matched. CreateCoverageReport compares
	 * against it at the end to add those VMs.
	 */
	private static final String STATUS_NOT_SCAN = "####9999";
	
	private static final String VALID_ENTRY = "valid";
	
	/**
	 * MapAgent returns these normalized agent names. ValidateAgentLevel and GetAPILevel look for
	 * them as substrings.
	 */
	private static final String SQL_AGENT = "mssql";
	private static final String EXC_AGENT = "msexchg";
	private static final String FCM_AGENT = "flashcopy";
	private static final String VE_AGENT = "vmware";
	private static final String WINNT_AGENT = "winnt";
	private static final String ORACLE_AGENT = "oracle";
	private static final String DOMINO_AGENT = "domino";
	
	/**
	 * Compared ignoring case against APPLICATION_NAME values from the server.
	 */
	private static final String AD_APP = "MS Active Directory";
	private static final String SQL_APP = "MS SQL";
	private static final String EXC_APP = "MS Exchange";
	private static final String LEGACY_APP = "legacy";
	private static final String FILES_LEVEL_APP = "files";
	private static final String IMAGE_LEVEL_APP = "vmware";
	
	/**
	 * Writer names searched for inside VSS filespace names. Backslashes are doubled for Java.
	 */
	private static final String SYSTEM_WRITER = "SystemState\\NULL\\System State";
	private static final String SQL_WRITER = "SqlServerWriter";
	private static final String EXC_WRITER = "Microsoft Exchange Writer";
	/**
	 * Filespace types, matched ignoring case in GetAppInfo and CreateBkupComponentReport.
	 */
	private static final String NTFS_FILESPACE = "NTFS"; 
	private static final String VSS_FILESPACE = "VSS"; 
	private static final String SQL_FILESPACE = "API:SqlData"; 
	private static final String EXC_FILESPACE = "API:ExcData"; 
	private static final String ORC_FILESPACE = "API:ORACLE"; 
	private static final String DOM_FILESPACE = "API:DominoData"; 
	private static final String TSMVM_FILESPACE = "API:TSMVM"; 
	
	
	/**
	 * A null or empty tsmVersion becomes 0.0 and a null queryPeriod becomes 0. A non-numeric
	 * string makes parseFloat or parseInt throw NumberFormatException.
	 */
	public AppProtectionInfo(String mode,String tsmVersion,String dataCenter,String reportType,String queryPeriod)
	{
		_mode = mode;
		_tsmVersion = tsmVersion != null && !tsmVersion.equals("") ? Float.parseFloat(tsmVersion) : 0.0f;  
		_dataCenter = dataCenter;
		_reportType = reportType;
		if (queryPeriod != null) {
			_queryPeriod = Integer.parseInt(queryPeriod);
		} else {
			_queryPeriod = 0;
		}
	}

	// doubles single quotes so a value cannot end the SQL string literal
	private static String quoteSql(String value)
	{
		// A null value stays null, and string concatenation then writes the text null into the
		// query.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Returns the report rows as a JSONArray, or _errorObject when the VM lookup fails. Row order
	 * follows HashMap iteration, not insertion order.
	 */
	public Object process(HttpServletRequest request,HttpSession session,TsmConnection conn)
	{
		String method = "process";
		JSONArray _result = new JSONArray();
		Object result = null;
		
		Trace.trEntry(Trace.UTIL, this, method );
		
		setLocale(request.getLocale());
		
		// In other modes the config bean and _dcNode are not set, and _dcNode keeps its previous
		// value.
		if (_mode.equalsIgnoreCase("both") || _mode.equalsIgnoreCase("tsm")) {
			_VMwareRIABean = TsmGuiManager.getVMwareRIABean(request,session);
			setTsmConfig(_VMwareRIABean);
			TsmConfig tsmConfig = _VMwareRIABean.getTsmConfig();
			_dcNode = tsmConfig.getDataCenterNode(_dataCenter);
		}
		if (this.BuildResults(conn,request)) {
			// Rows are copied out before clearResults empties both maps.
			HashMap<String,JSONObject> resultsMap = new HashMap<String,JSONObject>();
			resultsMap.putAll(_vmsReport);
			_result.addAll(resultsMap.values());
			result = _result;
		} else {
			result = _errorObject;
		}
		// Runs on the failure path too. That is safe because BuildResults creates both maps before
		// anything can fail.
		this.clearResults();
		
		Trace.trExit( Trace.UTIL, this, method, 
			"result: " + result );
		return result;
	}
	
	/**
	 * Any exception while reading VMs from vCenter yields VimError 99 "GVM0020E" and false. The
	 * report maps are created before that lookup.
	 */
	private boolean BuildResults(TsmConnection conn,HttpServletRequest request)
	{
		String method = "BuildResults";
		
		// Fresh maps on every build, so rows never carry over between calls.
		_vmsReport = new HashMap<String,JSONObject>();
		_vmsBase = new HashMap<String,JSONObject>();
		
		ArrayList<VirtualMachine> vmsInvCenter = new ArrayList<VirtualMachine>(); 
		try {
			ServiceInstance si = RstPtsUtils.getServiceInstance(request);
			vmsInvCenter = si.getMinExtendedVmsByDatacenter(_dataCenter);
		} catch (Exception e) {
			_errorObject = new VimError(99, "GVM0020E");
			Trace.trFFDC(Trace.UTIL, this, method, e);
			return false;
		}

		return BuildResultsTSM(conn,request,vmsInvCenter);
	}
	
	private boolean BuildResultsTSM(TsmConnection conn,HttpServletRequest request,ArrayList<VirtualMachine> vmsInvCenter)
	{
		String method = "BuildResultsTSM";
		
		String vmName = "";
		String powerState = "";
		String guestOS = "";
		VirtualMachine vm = null;
		
		// Used for the per-VM runtime and config lookups below.
		ServiceInstance si = ServiceInstance.getServiceInstance(request);
		
		for (int i = 0; i < vmsInvCenter.size(); i++) {
			vm = vmsInvCenter.get(i);
			// Templates get no _vmsBase entry, so server rows naming a template are dropped by
			// every builder that checks _vmsBase.
			if (!vm.isTemplate()) {
				vmName = vm.getName();
				powerState = vm.getRuntime(si).getPowerState().toString();
				guestOS = vm.getConfig(si).getGuestFullName();
				// Two VMs with the same name share one _vmsBase entry; the later VM replaces the
				// earlier one.
				this.AddNotScanEntry(vmName,powerState,guestOS);
			}
		}
		
		// Compared ignoring case. An unknown type builds no rows, so process returns an empty
		// array.
		if (_reportType.equalsIgnoreCase(REPORT_COVERAGE)) {
			this.CreateCoverageReport(conn);
		} else if (_reportType.equalsIgnoreCase(REPORT_BKUPCOMPONENT)) {
			this.CreateBkupComponentReport(conn);
		} else if (_reportType.equalsIgnoreCase(REPORT_BKUPSTATUS)) {
			this.CreateBkupStatusReport(conn);
		}
		
		Trace.trExit( Trace.UTIL, this, method );
		
		return true;
	}
	
	/**
	 * Produces one row per VM and application. A row that has a backup agent keeps its key, and
	 * later rows with that key are skipped.
	 */
	private void CreateCoverageReport(TsmConnection conn)
	{
		String method = "CreateCoverageReport";
		Trace.trEntry( Trace.UTIL, this, method );
		
		String cmd = PLATFORM_COVERAGE_CMD1 + quoteSql(_dcNode) + PLATFORM_SUBGROUP_CMD + quoteSql(_dataCenter) + PLATFORM_COVERAGE_CMD2;
		DsmTableBean dsmTable = executeCmdTableBean(cmd, conn);
		
		if (dsmTable != null) {	
			
			Object[][] table = dsmTable.getTable();
			// desc maps each column id to its index in the result table. Like every query loop
			// here, the loop below starts at row 1 and skips row 0.
			int desc[] = TsmResultsUtils.getColumnDesc(_pcColIDs,dsmTable);
			
			for (int i = 1; i < dsmTable.getNumRows(); i++) {
			
				String vmName = TsmResultsUtils.getColumnValue(table[i],desc[0]);				

				// Rows for VMs that are not in the inventory are ignored.
				JSONObject vmBase = _vmsBase.get(vmName);
				if (vmBase != null) {
					// Clearing the status marks the VM as seen so the final loop does not add its
					// placeholder. Clones made from vmBase afterwards carry the empty status until
					// it is overwritten.
					vmBase.put("status","");
					_vmsBase.put(vmName,vmBase);
					String nodename = TsmResultsUtils.getColumnValue(table[i],desc[6]);
					String agent = TsmResultsUtils.getColumnValue(table[i],desc[2]);
					String cVer = TsmResultsUtils.getColumnValue(table[i],desc[3]);
					String cRel = TsmResultsUtils.getColumnValue(table[i],desc[4]);
					String cLev = TsmResultsUtils.getColumnValue(table[i],desc[5]);
					String status = TsmResultsUtils.getColumnValue(table[i],desc[7]);
					String lastScan = TsmDateTime.getSqlDateTimeMS(TsmResultsUtils.getColumnValue(table[i],desc[9]));
					String app = TsmResultsUtils.getColumnValue(table[i],desc[1]);
					String app_level = TsmResultsUtils.getColumnValue(table[i],desc[11]);
					String aVer = TsmResultsUtils.getColumnValue(table[i],desc[12]);
					String aRel = TsmResultsUtils.getColumnValue(table[i],desc[13]);
					String aLev = TsmResultsUtils.getColumnValue(table[i],desc[14]);	
					String guid = TsmResultsUtils.getColumnValue(table[i],desc[10]);
					boolean bBackups = false;
					
					agent  = this.MapAgent(agent);
						
					// MapAgent passes names it does not recognise through unchanged, so a raw
					// TSM4VE platform reaches this check. Such a row is dropped, but only after
					// the VM has already been marked as seen.
					if (agent.equalsIgnoreCase("TSM4VE")) {
						Trace.trPrintf( Trace.UTIL, this, method, "ignore TSM4VE node '" + nodename + "' on VM '" + vmName + "'" );
						continue;
					}
					
					// The row is kept, but with no node no backup check runs, so its agent fields
					// end up blank.
					if (agent.equalsIgnoreCase(VE_AGENT)) {
						Trace.trPrintf( Trace.UTIL, this, method, "VMWARE node '" + nodename + "' on VM '" + vmName + "' should not be reported." );
						nodename = null;
					}
					
					// A null application contributes "" to the key. App and level are joined with
					// no separator, e.g. vm1, MS SQL, 2008 gives the key vm1##MS SQL2008.
					if (app == null) {
						app = "";
						app_level = "";
					}
					
					JSONObject obj;
					JSONObject vmEntry = _vmsReport.get(vmName + "##" + app + app_level);
					
					// The first row for a key creates the entry. A later row replaces it only when
					// the existing entry has an empty backupAgent; otherwise the later row is
					// skipped.
					if (vmEntry == null) {
						obj = (JSONObject)vmBase.clone();
					} else {
						if (vmEntry.get("backupAgent").equals("")) {
							obj = (JSONObject)vmEntry.clone();
							_vmsReport.remove(vmName + "##" + app + app_level);
						} else {
							continue;
						}
					}	

					if (nodename == null) {
						nodename = "";					
					} else {
						// Runs one extra query per row that has a node. Its result decides whether
						// the agent fields are filled.
						bBackups = this.AreThereBackupsForNode(conn,nodename,app);
					}
						
					obj.put("tsmGuid",(guid == null ? "" : guid));
						
					// Status "0" is stored as "####0". Any other status is prefixed with the
					// message, e.g. message text and status 2 give "text####2".
					if (status.equals("0")) {
						obj.put("status","####" + status);
					} else {
						obj.put("status",TsmResultsUtils.getColumnValue(table[i],desc[8]) + "####" + status);
					}
						
					// Formatter output starting with "null" is treated as a missing time.
					if (lastScan.startsWith("null")) {
						lastScan = "";
					}
					obj.put("lastScan",lastScan);
						
					if (app != "") {
						obj.put("application",app + " " + app_level);
					} else {
						obj.put("application","");
					}
						
					// When no backups are found, blanking backupAgent lets a later row with the
					// same key replace this one.
					if (bBackups) {
						obj.put("backupAgent",agent);
						obj.put("version",this.ValidateAgentLevel(agent, cVer, cRel, cLev, aVer, aRel, aLev));
						obj.put("nodeName",nodename);
						obj.put("apiLevel",this.GetAPILevel(agent, cVer, cRel, cLev));
					} else {
						obj.put("backupAgent","");
						obj.put("version","");
						obj.put("nodeName","");
						obj.put("apiLevel","");
						nodename = ""; 
						agent = "";
					}
						
					_vmsReport.put(vmName + "##" + app + app_level, obj);
				} 
			}
		}
		
		// VMs that no row matched still hold STATUS_NOT_SCAN. Each is added under the key
		// vmName##.
		for (Map.Entry<String, JSONObject> entry : _vmsBase.entrySet()) {
			String vmName = entry.getKey();
			JSONObject obj = entry.getValue();
			if (obj.get("status").equals(STATUS_NOT_SCAN)) {
				_vmsReport.put(vmName + "##",obj);
			}
		}
	  	
		Trace.trExit( Trace.UTIL, this, method );
	}
	
	/**
	 * Produces one row per VM, node, mapped agent and filespace, then adds image-level filespaces
	 * from the datacenter node.
	 */
	private void CreateBkupComponentReport(TsmConnection conn)
	{
		String method = "CreateBkupComponentReport";
		Trace.trEntry(Trace.UTIL, this, method);
		
		String cmd = PLATFORM_BKUPCOMPONENT_CMD + quoteSql(_dcNode) + PLATFORM_SUBGROUP_CMD + quoteSql(_dataCenter) + PLATFORM_SUBGROUP_CLOSE_CMD;
		DsmTableBean dsmTable = executeCmdTableBean(cmd, conn);
		
		if (dsmTable != null) {	
			
			Object[][] table = dsmTable.getTable();
			int desc[] = TsmResultsUtils.getColumnDesc(_pbcColIDs,dsmTable);
			
			for (int i = 1; i < dsmTable.getNumRows(); i++) {
			
				String vmName = TsmResultsUtils.getColumnValue(table[i],desc[0]);	
				
				//ignore if platform/node is not in this vCenter
				JSONObject vmBase = _vmsBase.get(vmName);
				if(vmBase != null) {

					// The status is not read again in this report, but the clones made below carry
					// the empty value.
					vmBase.put("status","");
					_vmsBase.put(vmName,vmBase);
					
					String nodename = TsmResultsUtils.getColumnValue(table[i],desc[6]);
					String agent = TsmResultsUtils.getColumnValue(table[i],desc[2]);
					agent  = this.MapAgent(agent);
					String cVer = TsmResultsUtils.getColumnValue(table[i],desc[3]);
					String cRel = TsmResultsUtils.getColumnValue(table[i],desc[4]);
					String cLev = TsmResultsUtils.getColumnValue(table[i],desc[5]);
					String backup_end = TsmDateTime.getSqlDateTimeMS(TsmResultsUtils.getColumnValue(table[i],desc[7]));
					String fsType = TsmResultsUtils.getColumnValue(table[i],desc[8]);
					String fsName = TsmResultsUtils.getColumnValue(table[i],desc[9]);
		
					String app = TsmResultsUtils.getColumnValue(table[i],desc[1]);
					String app_level = TsmResultsUtils.getColumnValue(table[i],desc[10]);
					// GetAppInfo classifies the row from its filespace. It runs before the skips
					// below, and its valid flag is the last filter applied.
					JSONObject appInfo = this.GetAppInfo(fsName,fsType,app,app_level,agent);
					
					String aVer = TsmResultsUtils.getColumnValue(table[i],desc[11]);
					String aRel = TsmResultsUtils.getColumnValue(table[i],desc[12]);
					String aLev = TsmResultsUtils.getColumnValue(table[i],desc[13]);
					
					
					if (nodename == null) {
						nodename = "";
					}
							
					// Rows are skipped in this order: TSM4VE agent, vmware agent, Domino or Oracle
					// filespace type, then application and filespace mismatches. Image-level
					// filespaces are added by AddTSM4VEFilespaces instead.
					if (agent.equalsIgnoreCase("TSM4VE")) {						
						Trace.trPrintf( Trace.UTIL, this, method, "filespace for VMWARE node '" + nodename + "' on VM '" + vmName + "' should not be reported. Filespace '" + fsName + "'" );
						continue;
					}
					if (agent.equalsIgnoreCase(VE_AGENT)) {
						Trace.trPrintf( Trace.UTIL, this, method, "filespace for VMWARE node '" + nodename + "' on VM '" + vmName + "' should not be reported. Filespace '" + fsName + "'" );
						continue;
					}
					if (fsType.equalsIgnoreCase(DOM_FILESPACE) || fsType.equalsIgnoreCase(ORC_FILESPACE)) {						
						Trace.trPrintf( Trace.UTIL, this, method, "Domino or Oracle filespace for node '" + nodename + "' on VM '" + vmName + "' should not be reported. Filespace '" + fsName + "'" );
						continue;
					}
					
					if (!appInfo.get("valid").equals("true")) {
						Trace.trPrintf( Trace.UTIL, this, method, "Application and agent do not match for node '" + nodename + "' on VM '" + vmName + 
								"' should not be reported. Application '" + app + "' FilespaceType '" + fsType + "' Filespace '" + fsName + "'" );
						continue;
					}
					
					JSONObject obj = (JSONObject)vmBase.clone();
					obj.put("application",appInfo.get("application"));			
					obj.put("backupAgent",appInfo.get("backupAgent"));
					// The version is checked against the agent from appInfo, so a flashcopy agent
					// on a SQL filespace is judged by the application version fields.
					obj.put("version",this.ValidateAgentLevel((String)appInfo.get("backupAgent"), cVer, cRel, cLev, aVer, aRel, aLev));
					obj.put("appInstance",appInfo.get("appInstance"));
					obj.put("dbName",appInfo.get("dbName"));
					obj.put("nodeName",nodename);
					if (backup_end.startsWith("null")) {
						backup_end = "";
					}
					// Entries that GetAppInfo marks as legacy show "-" instead of a backup end
					// time.
					if (appInfo.get("legacy").toString() == "true") {
						obj.put("backupEnd","-");
					} else {
						obj.put("backupEnd",backup_end);
					}
					obj.put("fsName",fsName);
					obj.put("fsType",fsType);
					obj.put("apiLevel",this.GetAPILevel((String)appInfo.get("backupAgent"), cVer, cRel, cLev));
									
					// The key uses the mapped agent, not appInfo's backupAgent. A duplicate key
					// overwrites the earlier row.
					_vmsReport.put(vmName + "##" + nodename + "##" + agent + "##" + fsName, obj);
				}
			}
		}
		
		this.AddTSM4VEFilespaces(conn);
		
		Trace.trExit( Trace.UTIL, this, method );
	}

	/**
	 * Rows here are not checked against _vmsBase, so platform names outside the inventory list are
	 * reported. AddTSM4VEActivities does check.
	 */
	private void CreateBkupStatusReport(TsmConnection conn)
	{
		String method = "CreateBkupStatusReport";
		Trace.trEntry( Trace.UTIL, this, method );
		
		// For datacenter node N, datacenter dc and period 24 the filter becomes pr.NODE_NAME='N'
		// and pr.PLATFORM_SUBGROUP_NAME=UPPER('dc') AND se.END_TIME>=((current timestamp) - 24
		// hours), followed by the ORDER BY.
		String cmd = PLATFORM_BKUPSTATUS_CMD1 + quoteSql(_dcNode) + PLATFORM_SUBGROUP_CMD + quoteSql(_dataCenter) + PLATFORM_SUBGROUP_CLOSE_CMD;
		if (_queryPeriod != 0) {
			cmd += PLATFORM_BKUPSTATUS_CMD2 + _queryPeriod + PLATFORM_END_TIME_CLOSE_CMD;
		}
		cmd += PLATFORM_BKUPSTATUS_CMD3;
		DsmTableBean dsmTable = executeCmdTableBean(cmd, conn);
		
		if (dsmTable != null) {	
			
			Object[][] table = dsmTable.getTable();
			int desc[] = TsmResultsUtils.getColumnDesc(_pbsColIDs,dsmTable);
			
			for (int i = 1; i < dsmTable.getNumRows(); i++) {
				
				String vmName = TsmResultsUtils.getColumnValue(table[i],desc[0]);
				String schedule = TsmResultsUtils.getColumnValue(table[i],desc[1]);				
				String startTime = TsmDateTime.getSqlDateTimeMS(TsmResultsUtils.getColumnValue(table[i],desc[2]));
				String endTime = TsmDateTime.getSqlDateTimeMS(TsmResultsUtils.getColumnValue(table[i],desc[3]));
				String successful = TsmResultsUtils.getColumnValue(table[i],desc[4]);
				String agent = TsmResultsUtils.getColumnValue(table[i],desc[5]);
				String backuptype = TsmResultsUtils.getColumnValue(table[i],desc[6]);
				
				JSONObject obj = new JSONObject();
				
				obj.put("vmName",vmName);
				
				if (schedule == null) {
					schedule = "";
				}				
				obj.put("schedule",schedule);		

				if (startTime.startsWith("null")) {
					startTime = "";
				}				
				obj.put("backupStart",startTime);
			
				if (endTime.startsWith("null")) {
					endTime = "";
				}				
				obj.put("backupEnd",endTime);

				if (successful == null) {
					successful = "";
				}
				obj.put("successful",successful);
			
				if (agent == null) {
					agent = "";
				}
				obj.put("backupAgent",agent);
				
				if (backuptype == null) {
					backuptype = "";
				} else {
					// Capitalizes the first letter, e.g. incremental becomes Incremental.
					backuptype = backuptype.substring(0,1).toUpperCase() + backuptype.substring(1);
				}
				obj.put("backupType",backuptype);
				
				obj.put("dbName",TsmResultsUtils.getColumnValue(table[i],desc[7]));
				
				// Activities that share a VM, formatted end time and schedule collapse into one
				// row.
				_vmsReport.put(vmName + "##" + endTime + "##" + schedule,obj);
			}
		}
		
		this.AddTSM4VEActivities(conn);
				
		Trace.trExit( Trace.UTIL, this, method );
	}

	/**
	 * Pre-fills every field that any report writes, so rows cloned from this template carry all
	 * keys even when a report sets only some of them.
	 */
	private void AddNotScanEntry(String vmName,String powerState,String guestOS)
	{		
		JSONObject vm = new JSONObject();
		vm.put("vmName",vmName);
		vm.put("tsmGuid","");
		vm.put("state", powerState);
		vm.put("guestOS", guestOS);
		vm.put("status",STATUS_NOT_SCAN);
		vm.put("application","");
		vm.put("backupAgent","");
		vm.put("version","");
		vm.put("apiLevel","");
		vm.put("nodeName", "");
		vm.put("lastScan","");
		vm.put("appInstance","");
		vm.put("dbName","");
		vm.put("backupEnd","");
		vm.put("fsName","");
		vm.put("fsType","");
		
		_vmsBase.put(vmName,vm);
	}
	
	private void clearResults()
	{
		_vmsReport.clear();
		_vmsBase.clear();
	}
	
	/**
	 * Returns string flags: valid and legacy are "true" or "false". By default the result is
	 * invalid with empty fields, and a null or empty filespace name returns those defaults. Each
	 * branch fills the agent, instance, database and application display for one filespace type.
	 */
	private JSONObject GetAppInfo(String fsName,String fsType,String app,String app_level,String agent)
	{
		JSONObject appInfo = new JSONObject(); 
		appInfo.put("appInstance","");
		appInfo.put("dbName","");
		appInfo.put("vmName","");
		appInfo.put("legacy","false");
		appInfo.put("backupAgent","");
		appInfo.put("valid","false");
		
		if (app == null) {
			appInfo.put("application","");
		} else {
			appInfo.put("application",app + " " + app_level);
		}
		
		if (fsName == null || fsName.length() == 0) {
			return appInfo;
		}
		
		if (fsType.equalsIgnoreCase(SQL_FILESPACE)) {
			appInfo.put("appInstance","-");
			appInfo.put("dbName","-");
			appInfo.put("legacy","true");
			if (agent.equalsIgnoreCase(FCM_AGENT)) {
				appInfo.put("backupAgent",FCM_AGENT);
			} else {
				appInfo.put("backupAgent",SQL_AGENT);
			}
			if (SQL_APP.equalsIgnoreCase(app)) {
				appInfo.put("valid","true");
			}
		} else if (fsType.equalsIgnoreCase(EXC_FILESPACE)) {
			appInfo.put("appInstance","-");
			appInfo.put("dbName","-");
			appInfo.put("legacy","true");
			if (agent.equalsIgnoreCase(FCM_AGENT)) {
				appInfo.put("backupAgent",FCM_AGENT);
			} else {
				appInfo.put("backupAgent",EXC_AGENT);
			}
			if (EXC_APP.equalsIgnoreCase(app)) {
				appInfo.put("valid","true");
			}
		} else if (fsType.equalsIgnoreCase(ORC_FILESPACE)) {
			// The database name is the text after the first backslash, e.g. H\DB1 gives DB1. With
			// no backslash indexOf returns -1, so the whole name is used.
			appInfo.put("dbName",fsName.substring(fsName.indexOf("\\")+1));
			appInfo.put("appInstance","-");
			appInfo.put("legacy","true");
			appInfo.put("backupAgent",ORACLE_AGENT);
		} else if (fsType.equalsIgnoreCase(DOM_FILESPACE)) {
			// The instance is the text before the first dot. It is set only when the dot is not
			// the first character.
			int dot = fsName.indexOf(".");
			if (dot > 0) {
				appInfo.put("appInstance",fsName.substring(0, dot));
			}
			appInfo.put("dbName","-");
			appInfo.put("legacy","true");
			appInfo.put("backupAgent",DOMINO_AGENT);
		} else if (fsType.equalsIgnoreCase(VSS_FILESPACE)) {
			
			// The SQL writer is tested first, then the Exchange writer, then system state. Each
			// test requires the name to start after position 0, and a VSS name matching none stays
			// invalid.
			int slash = fsName.indexOf("\\");
			int excFS = fsName.indexOf(EXC_WRITER);
			int sqlFS = fsName.indexOf(SQL_WRITER);
			int sysStateFS = fsName.indexOf(SYSTEM_WRITER);
			String [] tokens = fsName.split("\\\\");
			
			if (sqlFS > 0) { // sql
				if (slash > 0) {
					appInfo.put("appInstance",fsName.substring(0, slash));					
				}
				// The database name is the last backslash-separated token, e.g.
				// INST\SqlServerWriter\DB1 gives instance INST and database DB1.
				appInfo.put("dbName",tokens[tokens.length-1]);
				if (agent.equalsIgnoreCase(FCM_AGENT)) {
					appInfo.put("backupAgent",FCM_AGENT);
				} else {
					appInfo.put("backupAgent",SQL_AGENT);
				}
				if (SQL_APP.equalsIgnoreCase(app)) {
					appInfo.put("valid","true");
				}
			} else if (excFS > 0) { // exchange
				if (slash > 0) {
					appInfo.put("appInstance",fsName.substring(0, slash));					
				}
				// The database name is the second-to-last token, e.g. SRV\Microsoft Exchange
				// Writer\DB2\Logs gives DB2.
				appInfo.put("dbName",tokens[tokens.length-2]);
				if (agent.equalsIgnoreCase(FCM_AGENT)) {
					appInfo.put("backupAgent",FCM_AGENT);
				} else {
					appInfo.put("backupAgent",EXC_AGENT);
				}
				if (EXC_APP.equalsIgnoreCase(app)) {
					appInfo.put("valid","true");
				}
			} else if (sysStateFS > 0) {
				appInfo.put("appInstance","-");
				appInfo.put("dbName","-");
				appInfo.put("backupAgent",WINNT_AGENT);
				// A null application counts as outside Active Directory. System state outside
				// Active Directory is reported as files level.
				if (app == null || app.indexOf(AD_APP) == -1) {
					appInfo.put("application",FILES_LEVEL_APP);
				}
				appInfo.put("valid","true");
			}
		} else if (fsType.equalsIgnoreCase(TSMVM_FILESPACE)) {
			// The VM name is the text after the first hyphen, e.g. X-vm01 gives vm01. With no
			// hyphen the whole name is used. AddTSM4VEFilespaces looks up _vmsBase with this
			// value.
			appInfo.put("vmName",fsName.substring(fsName.indexOf("-")+1));
			appInfo.put("appInstance","-");
			appInfo.put("dbName","-");
			appInfo.put("backupAgent",VE_AGENT);
			appInfo.put("application",IMAGE_LEVEL_APP);
			appInfo.put("valid","true");
		} else if (fsType.equalsIgnoreCase(NTFS_FILESPACE)) {
			appInfo.put("appInstance","-");
			appInfo.put("dbName","-");
			appInfo.put("legacy","true");
			appInfo.put("backupAgent",WINNT_AGENT);
			appInfo.put("application",FILES_LEVEL_APP);
			appInfo.put("valid","true");
		} else {
			appInfo.put("appInstance","-");
			appInfo.put("dbName","-");
			appInfo.put("backupAgent",agent);
			appInfo.put("valid","true");
		}
		return appInfo;
	}
	/**
	 * Tests lowercase substrings in this order, so a name containing both mssql and flashcopy maps
	 * to mssql. Unmatched names come back unchanged in their original case, and null becomes "".
	 */
	private String MapAgent(String agent)
	{
		if (agent == null) {
			return "";
		}
		String agentName = agent.toLowerCase();
		if (agentName.indexOf(SQL_AGENT) >= 0) {
			return SQL_AGENT;
		} else if (agentName.indexOf(EXC_AGENT) >= 0) {
			return EXC_AGENT;
		} else if (agentName.indexOf(FCM_AGENT) >= 0) {
			return FCM_AGENT;
		} else if (agentName.indexOf(VE_AGENT) >= 0) {
			return VE_AGENT;
		} else if (agentName.indexOf(WINNT_AGENT) >= 0) {
			return WINNT_AGENT;
		} else {
			return agent;
		}
	}
	
	/**
	 * Resolves the agent version once, before the filespace query. Filespaces whose derived VM
	 * name is not in the inventory are dropped.
	 */
	private void AddTSM4VEFilespaces(TsmConnection conn)
	{
		String method = "AddTSM4VEFilespaces";
		Trace.trEntry( Trace.UTIL, this, method );
		
		String cmd = SQL_VEFILESPACE_CMD1 + quoteSql(_dcNode) + END_SINGLE_QUOTE;
		String verStr = this.GetVEAgentVersion(conn);
		
		DsmTableBean dsmTable = executeCmdTableBean(cmd, conn);
		
		if (dsmTable != null) {	
			
			Object[][] table = dsmTable.getTable();
			int desc[] = TsmResultsUtils.getColumnDesc(_veFilespaceColIDs,dsmTable);
			
			for (int i = 1; i < dsmTable.getNumRows(); i++) {
				
				String fsName = TsmResultsUtils.getColumnValue(table[i],desc[0]);
				String fsType = TsmResultsUtils.getColumnValue(table[i],desc[1]);
				String backup_end = TsmDateTime.getSqlDateTimeMS(TsmResultsUtils.getColumnValue(table[i],desc[2]));	
				JSONObject appInfo = this.GetAppInfo(fsName,fsType,null,null,"vmware");
				
				String vmName = (String)appInfo.get("vmName");
				JSONObject vmBase = _vmsBase.get(vmName);
				if(vmBase != null) {
				
					JSONObject obj = new JSONObject();
					obj.put("vmName",vmName);
					obj.put("application","vmware");
					obj.put("backupAgent","vmware");
					obj.put("version",verStr);
					obj.put("nodeName",_dcNode);
					obj.put("appInstance",appInfo.get("appInstance"));
					obj.put("dbName",appInfo.get("dbName"));
					if (backup_end.startsWith("null")) {
						backup_end = "";
					}
					obj.put("backupEnd",backup_end);
					obj.put("fsName",fsName);
					obj.put("fsType",fsType);
					obj.put("apiLevel","-");
									
					_vmsReport.put(vmName + "##" + _dcNode + "##" + "vmware" + "##" + fsName, obj);
				}	
			}
		}
		Trace.trExit( Trace.UTIL, this, method );
	}
	
	/**
	 * Takes the version of the first node whose comma-separated PROXY_TARGET contains _dcNode
	 * exactly after trimming, e.g. "nodeA, DCN" matches DCN. With no match the parts stay "" and
	 * ValidateAgentLevel returns "". A null table also yields "".
	 */
	private String GetVEAgentVersion(TsmConnection conn)
	{
		String ver = "";
		String rel = "";
		String lev = "";
		String verStr = "";
		boolean bFound = false;
		
		String cmd = SQL_VENODE_CMD1 + quoteSql(_dcNode) + SQL_VENODE_CMD2;
		DsmTableBean dsmTable = executeCmdTableBean(cmd, conn);
		
		if (dsmTable != null) {	
			
			Object[][] table = dsmTable.getTable();
			int desc[] = TsmResultsUtils.getColumnDesc(_veNodeColIDs,dsmTable);
			
			for (int i = 1; i < dsmTable.getNumRows(); i++) {
				
				String proxy_target = TsmResultsUtils.getColumnValue(table[i],desc[0]);
				String[] tokens = proxy_target.split(",");
				
				for (int j = 0; j < tokens.length ; j++) {					
					if (tokens[j].trim().equals(_dcNode) ) {
						bFound = true;
						break;
					}
				}
				if (bFound) {
					ver = TsmResultsUtils.getColumnValue(table[i],desc[1]);
					rel = TsmResultsUtils.getColumnValue(table[i],desc[2]);
					lev = TsmResultsUtils.getColumnValue(table[i],desc[3]);
				}
				
				if (bFound) {
					break;
				}
			}
			verStr = this.ValidateAgentLevel("vmware", ver,rel,lev,"","","");
		}
		return verStr;
	}

	/**
	 * SUB_ENTITY is treated as the VM name and checked against the inventory. The key has the same
	 * shape as in CreateBkupStatusReport, so an activity with an equal key replaces the earlier
	 * row.
	 */
	private void AddTSM4VEActivities(TsmConnection conn)
	{
		String method = "AddTSM4VEActivities";
		Trace.trEntry( Trace.UTIL, this, method );
		
		String cmd = "";
		if (_queryPeriod != 0) {
			cmd = BKUP_ACTIVITIES_CMD1 + quoteSql(_dcNode) + BKUP_ACTIVITIES_CMD2 + _queryPeriod + PLATFORM_END_TIME_CLOSE_CMD + BKUP_ACTIVITIES_CMD3;
		} else {
			// With no period, a bare quote closes the node literal before the ORDER BY.
			cmd = BKUP_ACTIVITIES_CMD1 + quoteSql(_dcNode) + "'" + BKUP_ACTIVITIES_CMD3;
		}
		DsmTableBean dsmTable = executeCmdTableBean(cmd, conn);
		
		if (dsmTable != null) {	
			
			Object[][] table = dsmTable.getTable();
			int desc[] = TsmResultsUtils.getColumnDesc(_bkupColIDs,dsmTable);
			
			for (int i = 1; i < dsmTable.getNumRows(); i++) {
				
				String vmName = TsmResultsUtils.getColumnValue(table[i],desc[0]);
				JSONObject vmBase = _vmsBase.get(vmName);
				if(vmBase != null) {
					JSONObject obj = new JSONObject();					
					String schedule = TsmResultsUtils.getColumnValue(table[i],desc[1]);				
					String startTime = TsmDateTime.getSqlDateTimeMS(TsmResultsUtils.getColumnValue(table[i],desc[2]));
					String endTime = TsmDateTime.getSqlDateTimeMS(TsmResultsUtils.getColumnValue(table[i],desc[3]));	
				
					obj.put("vmName",vmName);
				
					if (schedule == null) {
						schedule = "";
					}				
					obj.put("schedule",schedule);		
	
					if (startTime.startsWith("null")) {
						startTime = "";
					}				
					obj.put("backupStart",startTime);
				
					if (endTime.startsWith("null")) {
						endTime = "";
					}				
					obj.put("backupEnd",endTime);
					
					obj.put("successful",TsmResultsUtils.getColumnValue(table[i],desc[4]));
					obj.put("backupType",TsmResultsUtils.getColumnValue(table[i],desc[5]));
					obj.put("backupAgent",TsmResultsUtils.getColumnValue(table[i],desc[6]));
					obj.put("dbName","-");
				
					_vmsReport.put(vmName + "##" + endTime + "##" + schedule, obj);
				}
			}
		}
		Trace.trExit( Trace.UTIL, this, method );
	}
	
	/**
	 * Returns "V.R.L####1", "V.R.L####0", or "" when any part is not an integer, including null or
	 * empty parts. Agents containing mssql, msexchg or flashcopy are judged by the application
	 * version, all others by the client version.
	 */
	private String ValidateAgentLevel(String agent, String clientVer, String clientRel, String clientLev, 
			String appVer, String appRel, String appLev)
	{
		String agentName;
		String verifyVer;
		String verifyRel;
		String verifyLev;
		String VRLStr;
		int _ver = -1;
		int _rel = -1;
		int _lev = -1;
		
		if (agent == null) {
			return  "";
		}
		
		agentName = agent.toLowerCase();
		if (agentName.indexOf(SQL_AGENT) >= 0 || 
				agentName.indexOf(EXC_AGENT) >= 0 || 
				agentName.indexOf(FCM_AGENT) >= 0) {
			verifyVer = appVer;
			verifyRel = appRel;
			verifyLev = appLev;
		} else {
			verifyVer = clientVer;
			verifyRel = clientRel;
			verifyLev = clientLev;
		}

		try {
			_ver = Integer.parseInt(verifyVer);
			_rel = Integer.parseInt(verifyRel);
			_lev = Integer.parseInt(verifyLev);
			VRLStr = verifyVer + "." + verifyRel + "." + verifyLev;
		} catch (Exception e) {
			VRLStr = "";
			return VRLStr;
		}

		// "####1" marks a supported level, "####0" an unsupported one
		if (agent.toLowerCase().indexOf(FCM_AGENT) >= 0) {
			// For example, flashcopy 4.1.0 gives "4.1.0####1" and 4.0.5 gives "4.0.5####0". Other
			// agents need a version above 6: 7.1.0 passes and 6.4.0 does not.
			if (_ver > 4 || (_ver >= 4 && _rel >= 1 && _lev >=0)) {
				VRLStr += "####1";
			} else {
				VRLStr += "####0";
			}
		} else if (_ver > 6) {
				VRLStr += "####1";
		} else {
			VRLStr += "####0";
		}

		return VRLStr;
	}
	
	/**
	 * For the three application agents this joins the parts without parsing them, so null parts
	 * appear as the text null. Every other agent gives "-".
	 */
	private String GetAPILevel(String agent,String version,String release,String level)
	{
		String agentName;
		String apiLevelStr = "";
		
		if (agent == null) {
			return  "";
		}
		
		agentName = agent.toLowerCase();		
		if (agentName.indexOf(SQL_AGENT) >= 0 || 
				agentName.indexOf(EXC_AGENT) >= 0 || 
				agentName.indexOf(FCM_AGENT) >= 0) {
			apiLevelStr = version + "." + release + "." + level;
		} else {
			apiLevelStr = "-";
		}
		
		return apiLevelStr;
		
	}
	
	/**
	 * True once any filespace of the node fits the application. An empty app accepts any
	 * filespace; SQL_APP and EXC_APP need their writer name after position 0; AD_APP needs
	 * SYSTEM_WRITER anywhere in the name. Other applications never match, and a node with no
	 * filespaces or a null table gives false.
	 */
	private boolean AreThereBackupsForNode(TsmConnection conn,String node,String app)
	{
 		String method = "AreThereBackupsForNode";
		Trace.trEntry( Trace.UTIL, this, method, "node=" + node + ", app=" + app );
		
		String cmd = SQL_FILESPACE_CMD + quoteSql(node) + END_SINGLE_QUOTE;
		boolean bFound = false;
		
		DsmTableBean dsmTable = executeCmdTableBean(cmd, conn);
		
		if (dsmTable != null) {	
			
			Object[][] table = dsmTable.getTable();
			int desc[] = TsmResultsUtils.getColumnDesc(_veFilespaceColIDs,dsmTable);
			
			for (int i = 1; i < dsmTable.getNumRows(); i++) {
				
				String fsName = TsmResultsUtils.getColumnValue(table[i],desc[0]);
				if (app.equalsIgnoreCase("")) {
					bFound = true;
				} else if (app.equalsIgnoreCase(SQL_APP) && fsName.indexOf(SQL_WRITER) > 0) {
					bFound = true;
				} else if (app.equalsIgnoreCase(EXC_APP) && fsName.indexOf(EXC_WRITER) > 0) {
					bFound = true;
				} else if (app.equalsIgnoreCase(AD_APP) && fsName.indexOf(SYSTEM_WRITER) >= 0) {
					bFound = true;
				} else {
					Trace.trPrintf( Trace.UTIL, this, method, "filespace '" + fsName + "' does not match application '" + app + "'");
				}
				
				if (bFound) {
					break;
				}
			}
		}
		Trace.trExit(Trace.UTIL, this, method, "return bFound=" + bFound);
		return bFound;
	}
}
