/*
 * Builds server schedule commands for VM backups from form values and runs them on the server
 * connection stored in the HTTP session. A caller builds one instance with either data-center
 * targets or cloud targets, then calls tsmSchBackupRequest or tsmVCloudSchBackupRequest. That
 * method builds a command list through createCommand or createCloudCommand and hands it to
 * executeCmds. Each list starts with a define or update schedule command (type, action, options,
 * start, repetition), followed when needed by association commands that tie the schedule to a
 * proxy node. The static methods delete a schedule or run a command array without needing an
 * instance.
 */
package com.syrerio.tsm.gui.logic;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.cntl.TsmConnection;
import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.cntl.VMwareRIABean;
import com.syrerio.tsm.vmware.domain.InventoryMaps;
import com.syrerio.tsm.vmware.domain.InventoryMapsProvider;
import com.syrerio.tsm.vmware.json.JSONUtils;
import com.syrerio.tsm.vmware.servlet.ServletConstants;
import com.syrerio.tsm.vmware.tsmsrv.TsmCommand;
import com.syrerio.tsm.vmware.tsmsrv.TsmConfig;
import com.syrerio.tsm.vmware.tsmsrv.TsmSchedule;
import com.syrerio.tsm.vmware.util.RsBundles;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmSchduleCommandConstants;
import com.syrerio.tsm.vmware.util.TsmStringUtils;
import com.syrerio.tsm.vmware.util.VimConstants;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import com.syrerio.tsm.vmware.vmcli.constants.AdapterConstants;

import java.io.IOException;
import java.net.MalformedURLException;
import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Holds one schedule request's form values between construction and command building. The
 * instance's state is read, and in two places written, by the builder methods.
 */
public class TsmSchBackuprequest implements
		TsmSchduleCommandConstants,ServletConstants,VimConstants
{
	/**
	 * Mode keyword placed in the -MODE option, always one of the four values set by setBackupType.
	 */
	private String _backupType;
	private String _domain;
	private String _taskName;
	private String _description;
	private String _startDate;
	private String _startTime;
	private boolean _incNewVM;
	private boolean _update;
	private String _origProxy;
	private String _newProxy;
	/**
	 * Parsed repetition settings whose "repetition" key selects the schedule style in
	 * addRepetition.
	 */
	private JSONObject _repetition;
	private String _dc;
	private String _clusters;
	private String _hosts;
	private String _vms;
	private String _minusVms;
	/**
	 * Data center node name, filled lazily by getDcNodeName.
	 */
	private String _dcNode;
	
	private String _pvdcName;
	private String _triplet;
	
	
	/**
	 * Data-center form of the request. It parses the repetition JSON and delegates, so malformed
	 * JSON surfaces as the IOException from JSONObject.parse. _triplet stays null, so only
	 * tsmSchBackupRequest can proceed with this instance.
	 */
	public TsmSchBackuprequest(
			String taskName, 
			String domain,
			String repetitionStr, 
			String backupType,
			String startDate, 
			String startTime, 
			boolean incNewVM,
			String description, 
			boolean update,
			String origProxy,// Get the original proxy when we update
			String proxy,
			String dc,
			String clusters,
			String hosts,
			String vms,
			String minusVms
			)throws IOException
	{
		this(taskName,domain,JSONObject.parse(repetitionStr),backupType,
				startDate,
				startTime,
				incNewVM,
				description,
				update,
				origProxy,
				proxy,
				dc,
				clusters,
				hosts,
				vms,
				minusVms);
	}
	
	/**
	 * Cloud form of the request. It leaves _dc and the VM selection fields null, so only
	 * tsmVCloudSchBackupRequest can proceed with this instance, and _incNewVM stays false.
	 */
	public TsmSchBackuprequest(String taskName, String domain,String repetitionStr, String backupType,String startDate, 
			String startTime, String description, boolean update,String oldProxy,String proxy,String triplet,String pvdc) throws IOException
	{		
			_taskName = taskName;
			_description = description;
			_startDate = startDate;
			_startTime = startTime;
			_update = update;
			_newProxy=proxy;
			_origProxy=oldProxy;
			_repetition = JSONObject.parse(repetitionStr);
			_domain = domain;
			_triplet = triplet;
			_pvdcName=pvdc;
			
			setBackupType(backupType);
	}
	
	public TsmSchBackuprequest(String taskName, String domain,JSONObject repetition, String backupType,String startDate, 
			String startTime, boolean incNewVM,String description, boolean update,String origProxy,String proxy,String dc,
			String clusters,String hosts,String vms,String minusVms) throws IOException
	{		
			_domain = domain;
			_taskName = taskName;
			_description = description;
			_startDate = startDate;
			_startTime = startTime;
			_incNewVM = incNewVM;
			_update = update;
			_origProxy = origProxy;
			_newProxy=proxy;
			_repetition = repetition;
			setBackupType(backupType);
			_dc = dc;
			_clusters = clusters;
			_hosts = hosts;
			_vms = vms;
			_minusVms = minusVms;
	}
	
	/**
	 * Maps the adapter's backup type names onto the option keywords; for example TSM_IFINCR
	 * becomes IFIncremental. An unrecognised name throws IllegalArgumentException, so a bad type
	 * fails in the constructor before any command is built.
	 */
	private void setBackupType(String backupType)
	{
		String method = "setBackupType";
		Trace.trEntry(Trace.CONTROL,this,method);
		
		if (backupType.equals(AdapterConstants.BACKUP_TYPES.TSM_INCR.toString()))
		{
			_backupType = "INCRemental";
		}
		else if (backupType.equals(AdapterConstants.BACKUP_TYPES.TSM_FULL.toString()))
		{ 
			_backupType = "FULL";
		}
		else if (backupType.equals(AdapterConstants.BACKUP_TYPES.TSM_IFINCR.toString()))
		{
			_backupType = "IFIncremental";
		}
		else if (backupType.equals(AdapterConstants.BACKUP_TYPES.TSM_IFFULL.toString()))
		{
			_backupType = "IFFull";
		}
		else
		{
			throw new IllegalArgumentException("backupType is unknow: " + backupType);
		}
		
		Trace.trExit(Trace.CONTROL,this,method);
	}
	
	/**
	 * Returns either an error JSON object built here, or whatever JSONUtils.formatCmdsDetails
	 * produces after execution.
	 */
	public Object tsmSchBackupRequest(HttpServletRequest request,HttpSession session) throws ServletException, IOException
	{
		String method = "tsmSchBackupRequest";
		String[] cmds = null;
		Object opResult = null;
		
		Trace.trEntry(Trace.CONTROL,this,method);
		
		// Without a data center no node name can be resolved, so the request is answered with a
		// localized GVM1151E error and retcode -1, and nothing is sent to the server.
		if(_dc==null){
        	JSONObject result = new JSONObject();
        
        	result.put("retcode","-1");
        	result.put("status","error");
        	result.put("message",RsBundles.getMessageString("GVM1151E",request.getLocale()));
        	result.put("msgID","GVM1151E");
        	
        	Trace.trExit(Trace.CONTROL,this,method);
         return result;
        }
		
		cmds = createCommand(request);
		
		Trace.trPrintf(Trace.CONTROL, this, method, "cmds ==" + cmds);
		
		opResult = executeCmds(cmds,session);
				
		Trace.trExit(Trace.CONTROL,this,method);
		
		return opResult;
	}
	
	//支持VCloud
	public Object tsmVCloudSchBackupRequest(HttpServletRequest request,HttpSession session) throws ServletException, IOException
	{
		String method = "tsmVCloudSchBackupRequest";
		String[] cmds = null;
		Object opResult = null;
		
		Trace.trEntry(Trace.CONTROL,this,method);
		
		// The cloud path needs the triplet for -domain.vcd; if it is missing, the same GVM1151E
		// error object is returned without running anything.
		if(_triplet==null){
			JSONObject result = new JSONObject();
        
        	result.put("retcode","-1");
        	result.put("status","error");
        	result.put("message",RsBundles.getMessageString("GVM1151E",request.getLocale()));
        	result.put("msgID","GVM1151E");
        	Trace.trExit(Trace.CONTROL,this,method);
        	return result;
        }
		
		cmds = createCloudCommand(request);
		
		Trace.trPrintf(Trace.CONTROL, this, method, "cmds ==" + cmds);
		
		opResult = executeCmds(cmds,session);
				
		Trace.trExit(Trace.CONTROL,this,method);
		
		return opResult;
	}

	/**
	 * Deletes a schedule by wrapping the single delete command in an array and reusing
	 * executeCmds, so the result has the same JSON shape as the create and update paths.
	 */
	public static Object deleteSchRequest(String domain,String taskName,HttpSession session)
	{
		String method = "deleteSchRequest";
		Object opResult = null;
		
		Trace.trEntry(Trace.CONTROL,TsmSchBackuprequest.class,method);
		
		String cmd = deleteSchCommand(domain,taskName);
		
		String[] cmdArray = {cmd};
		
		opResult = executeCmds(cmdArray,session);
		
		Trace.trExit(Trace.CONTROL,TsmSchBackuprequest.class,method);
		
		return opResult;
	}
	
	/**
	 * Runs all commands on the session's connection through one TsmCommand and converts that
	 * command object's details into the returned result.
	 */
	public static Object executeCmds(String[] cmds, HttpSession session)
	{
		String method = "executeCmds";
		TsmCommand command = null;
		Object opResult = null;
		TsmConnection conn = (TsmConnection) session.getAttribute("tsmConnectionObject");
		
		Trace.trEntry(Trace.CONTROL,TsmSchBackuprequest.class,method);
		
		// 检查是否得到 conn.对于多个服务器的场景是不可以的 ，通过domain来查询？？？
		if (conn == null)
		{
			// A missing session attribute is reported as NullPointerException rather than an error
			// result, so callers see an exception.
			throw new NullPointerException("TsmServerServlet: TsmConnection is null");
		}
		
		command = new TsmCommand();	
		command.executeCmds(cmds,conn);
	
		Trace.trExit(Trace.CONTROL,TsmSchBackuprequest.class,method);
		
		opResult = JSONUtils.formatCmdsDetails(command);
		
		return opResult;
	}

	/**
	 * Picks how many commands to send. A new schedule gives two: define, then associate with
	 * _newProxy. An update whose proxies differ gives three: update, delete the association with
	 * _origProxy, then define it with _newProxy. An update with a null or unchanged proxy gives
	 * only the update command. The schedule command always comes first, and the delete comes
	 * before the new define.
	 */
	public String[] createCommand(HttpServletRequest request)throws RemoteException, MalformedURLException
	{
		String method = "createCommand"; 
		String action;		
		String assocDeleteAction;
		String assocDefineAction;
		String[] cmds = null;
				
		Trace.trEntry(Trace.CONTROL,this,method);
		
		action = createSchCommand(request);
		if (_update)
		{
			if(_newProxy==null || _origProxy==null){
				Trace.trPrintf(Trace.CONTROL,this,method, "_newProxy or _origProxy is null");
			}else{
				if(_origProxy.equals(_newProxy)){
					Trace.trPrintf(Trace.CONTROL,this,method, "_origProxy equals _newProxy");  
				}else{
					cmds = new String[3];
					assocDeleteAction = deleteAssocCommand(_domain,_taskName,_origProxy);
					assocDefineAction = defineAssocCommand(_domain,_taskName,_newProxy);
					cmds[0] = action;
					cmds[1] = assocDeleteAction;
					cmds[2] = assocDefineAction;
				}				
			}
		}
		else 
		{
			cmds = new String[2];
			assocDefineAction = defineAssocCommand(_domain,_taskName,_newProxy);
			cmds[0] = action;
			cmds[1] = assocDefineAction;
		}
		
		// Reached only by the update branches that built no array; the schedule update is still
		// sent on its own.
		if(cmds==null){
			cmds = new String[]{action};
		}

		Trace.trExit(Trace.CONTROL,this,method,"cmds =="+cmds);
		
		return cmds;
	}
	/**
	 * Same command selection as createCommand, but the first command comes from
	 * createVCloudSchCommand.
	 */
	public String[] createCloudCommand(HttpServletRequest request)throws RemoteException, MalformedURLException{
		String method = "createCloudCommand"; 
		String action;		
		String assocDeleteAction;
		String assocDefineAction;
		String[] cmds = null;
				
		Trace.trEntry(Trace.CONTROL,this,method);
		
		action = createVCloudSchCommand(request);
		if (_update)
		{
			if(_newProxy==null || _origProxy==null){
				Trace.trPrintf(Trace.CONTROL,this,method, "_newProxy or _origProxy is null");
			}else{
				if(_origProxy.equals(_newProxy)){
					Trace.trPrintf(Trace.CONTROL,this,method, "_origProxy equals _newProxy");  
				}else{
					cmds = new String[3];
					assocDeleteAction = deleteAssocCommand(_domain,_taskName,_origProxy);
					assocDefineAction = defineAssocCommand(_domain,_taskName,_newProxy);
					cmds[0] = action;
					cmds[1] = assocDeleteAction;
					cmds[2] = assocDefineAction;
				}
				
			}
		}
		else 
		{
			cmds = new String[2];
			assocDefineAction = defineAssocCommand(_domain,_taskName,_newProxy);
			cmds[0] = action;
			cmds[1] = assocDefineAction;
		}
		
		if(cmds==null){
			cmds = new String[]{action};
		}

		Trace.trExit(Trace.CONTROL,this,method,"cmds =="+cmds);
		
		return cmds;
	}

	/**
	 * Assembles keywords in a fixed order: Type, optional DESCription, ACTion, SUBACTion, OPTions,
	 * start date and time, then repetition. Example: DEFine SCHedule D1 T1 Type=Client
	 * ACTion=Backup SUBACTion=VM OPTions='...' STARTDate=d STARTTime=t SCHEDStyle=Classic PERiod=1
	 * PERUnits=Days.
	 */
	private String createSchCommand(HttpServletRequest request) throws RemoteException, MalformedURLException
	{
		String method = "CreateSchCommand";
		StringBuffer commandBuf; 
		
		
		Trace.trEntry(Trace.CONTROL,this,method);
		
		if (_update)
		{
			commandBuf = new StringBuffer("UPDATE SCHedule");
		}
		else
		{
			commandBuf = new StringBuffer("DEFine SCHedule");
		}
		commandBuf.append(" " + _domain + " " + 
				_taskName + 
				" Type=Client");
		
		if (_description != null && _description.length() > 0)
		{
			// The converted text is written back into the field before being quoted into the
			// command.
			_description = TsmStringUtils.replaceWithCharacters(_description,false);
			commandBuf.append(" DESCription=\"" + 
					_description + 
					"\"");
		}
		
		commandBuf.append(" ACTion=Backup");
		
		commandBuf.append(" SUBACTion=VM");
		
		addOptions(commandBuf,request);
		
		commandBuf.append(" STARTDate=" + _startDate + " STARTTime=" + _startTime);
				
		addRepetition(commandBuf);
		
		Trace.trExit(Trace.CONTROL,this,method,"command: " + commandBuf.toString());
		
		return commandBuf.toString();
	}
	
	/**
	 * Like createSchCommand, except the subaction and options depend on the server level read from
	 * the session's connection.
	 */
	private String createVCloudSchCommand(HttpServletRequest request) throws RemoteException, MalformedURLException
	{
		String method = "createVCloudSchCommand";
		StringBuffer commandBuf; 
		
		
		Trace.trEntry(Trace.CONTROL,this,method);
		
		if (_update)
		{
			commandBuf = new StringBuffer("UPDATE SCHedule");
		}
		else
		{
			commandBuf = new StringBuffer("DEFine SCHedule");
		}
		commandBuf.append(" " + _domain + " " + 
				_taskName + 
				" Type=Client");
		
		if (_description != null && _description.length() > 0)
		{
			_description = TsmStringUtils.replaceWithCharacters(_description,false);
			commandBuf.append(" DESCription=\"" + 
					_description + 
					"\"");
		}
		
		commandBuf.append(" ACTion=Backup");
		
		// The connection must be in the session here; its version, release and level drive both
		// the subaction and the options.
		TsmConnection conn = (TsmConnection)request.getSession().getAttribute("tsmConnectionObject");
		int version = conn.getVersion();
		int release = conn.getRelease();
		int level = conn.getLevel();
		
		// servers from 6.3.4 on take the VAPP subaction
		if(version >=6 && (version!=6 || release>=3) && (version!=6 || release!=3 || level>=4))
		{
			// Worked cases of the condition above: 6.3.4 and 7.1.0 take VAPP, while 6.3.3 and
			// 6.2.9 fall through to VM.
			commandBuf.append(" SUBACTion=VAPP");
		}else{
			commandBuf.append(" SUBACTion=VM");
		}
		
		
		addVCloudOptions(commandBuf,request,version,release,level);
		
		commandBuf.append(" STARTDate=" + _startDate + " STARTTime=" + _startTime);
		
		addRepetition(commandBuf);
		
		Trace.trExit(Trace.CONTROL,this,method,"command: " + commandBuf.toString());
		
		return commandBuf.toString();
	}
	
	/**
	 * Builds the quoted OPTions value for the cloud path: node name, the cloud domain triplet, any
	 * stored VMMC value, then the mode, which closes the single quote.
	 */
	private void addVCloudOptions(StringBuffer commandBuf,HttpServletRequest request,int version,int release,int level) throws RemoteException, MalformedURLException
	{
		StringBuffer sourceBuf = new StringBuffer();
		String method = "addVCloudOptions";
	
		
		Trace.trEntry(Trace.CONTROL,this,method);		
		sourceBuf.append("'");
		sourceBuf.append(" -asnodename=" + _pvdcName);
		// Exact negation of the check in createVCloudSchCommand, so -vcdvapp=yes is added only
		// when SUBACTion=VM was chosen.
		if(version<6 || (version==6 && release<3) || (version==6 && release==3 && level<4)){
			sourceBuf.append(" -vcdvapp=yes");
		}
		sourceBuf.append(" -domain.vcd=\"" + _triplet + "\"");
		
		String key = TsmSchedule.createKey(_taskName,_domain);
		
		TsmSchedule sched = null;
		
		// Looks for an existing schedule under the same task and domain key so that its VMMC
		// setting carries into the rebuilt options. When there is no map, no stored schedule, or a
		// blank value, nothing is added.
		if (TsmGuiManager.getVMwareRIABean(request,request.getSession()).getNameToSchedule() != null)
		{
			sched = (TsmSchedule) TsmGuiManager.getVMwareRIABean(request,request.getSession()).getNameToSchedule().get(key);
			if(sched != null){
				if (sched.getVmmc() != null && !"".equals(sched.getVmmc().trim()))
				{
					sourceBuf.append(" -VMMC=" + sched.getVmmc());
				
				}
			}
		
		}
		// Append mode
		sourceBuf.append(" -MODE=" + _backupType + "'");
		
		commandBuf.append(" OPTions=" + sourceBuf.toString());
				
		Trace.trExit(Trace.CONTROL,this,method,"command: " + commandBuf.toString());		
	}

	/**
	 * Builds the quoted OPTions value for the data-center path: fixed full-VM settings, the node
	 * resolved from _dc, the -domain.vmfull selection, an optional VMMC value, and the mode that
	 * closes the quote.
	 */
	private void addOptions(StringBuffer commandBuf,HttpServletRequest request) throws RemoteException, MalformedURLException
	{
		StringBuffer sourceBuf = new StringBuffer();
		String method = "addOptions";
	
		
		Trace.trEntry(Trace.CONTROL,this,method);		
		
		sourceBuf.append("'-vmfulltype=vstor -vmbackuptype=fullvm -asnodename=" + getDcNodeName(request,_dc)); 
		sourceBuf.append(" ");
		// Called with a double quote as terminal, so the selection is wrapped in double quotes
		// inside the single-quoted options.
		constructDomainVmFull( sourceBuf,_incNewVM,_clusters,_hosts,_vms,_minusVms,"\"");

		String key = TsmSchedule.createKey(_taskName,_domain);
		
		TsmSchedule sched = null;
		
		if (TsmGuiManager.getVMwareRIABean(request,request.getSession()).getNameToSchedule() != null)
		{
			sched = (TsmSchedule) TsmGuiManager.getVMwareRIABean(request,request.getSession()).getNameToSchedule().get(key);
			if(sched != null){
				if (sched.getVmmc() != null && !"".equals(sched.getVmmc().trim()))
				{
					sourceBuf.append(" -VMMC=" + sched.getVmmc());
				
				}
			}
		
		}
		// Append mode
		sourceBuf.append(" -MODE=" + _backupType + "'");
		
		commandBuf.append(" OPTions=" + sourceBuf.toString());
				
		Trace.trExit(Trace.CONTROL,this,method,"command: " + commandBuf.toString());		
	}
	/**
	 *将虚拟机名称，集群名称等信息放入sourceBuf中，形成-domain.vmfull的值 
	 * @param sourceBuf
	 */
   public static void constructDomainVmFull(StringBuffer sourceBuf,boolean incNewVm,String clusters,String hosts,String vms,String minusVms,String terminal){
	   // Example with terminal ", incNewVm true, clusters empty, hosts "h1" and minusVms "v2": the
	   // result is -domain.vmfull="VMHOST=h1;-VM=v2". With incNewVm false, vms "a" and minusVms
	   // "b", it is -domain.vmfull="VM=a;-VM=b".
	   sourceBuf.append("-domain.vmfull=");
	   sourceBuf.append(terminal);
	   if(incNewVm){
				   if(clusters==null||"".equals(clusters.trim())){//如果集群为空，就按主机选项来检索
					   addOption(sourceBuf,"VMHOST=",hosts);
					   addOption(sourceBuf,"-VM=",minusVms);
				   }else{
					   addOption(sourceBuf,"VMHOSTCLUSTER=",clusters);
					   addOption(sourceBuf,"VMHOST=",hosts);
					   addOption(sourceBuf,"-VM=",minusVms);
				   }
				   
	   }else{
		   sourceBuf.append("VM=" + vms);
		   addOption(sourceBuf,"-VM=",minusVms);
		   
			
	   }
	   sourceBuf.append(terminal);
   }
   /**
    * Appends key and value only when the value is non-blank. A semicolon goes first unless the
    * buffer already ends with a quote or an equals sign, which is what keeps the first entry after
    * -domain.vmfull=" free of a separator.
    */
   public static void addOption(StringBuffer resultBuf,String key,String value){
	   if(value!=null && !"".equals(value.trim())){
		   if(!(resultBuf.toString().endsWith("\"")||resultBuf.toString().endsWith("="))){
			   resultBuf.append(";");
		   }
		   resultBuf.append(key+value);
	   }
   }

	/**
	 * Fills exclude_vm_list with VMs on the selected hosts that are not in the selection. It
	 * collects the selected VMs and hosts through getIncludeVms, loads inventory for those hosts,
	 * and lets InventoryMaps compute the difference; it returns the data center node.
	 */
	private String getExcludeVms(JSONArray selectedSourceArr,ArrayList<String> exclude_vm_list,ArrayList<String> host_array,HttpServletRequest request) throws RemoteException, MalformedURLException
	{
		String method = "GetExcludeVms";
		String dcNode = null;
		ArrayList<String> vm_array =new ArrayList<String>();
		HttpSession session = request.getSession();
		ServiceInstance si = ServiceInstance.getServiceInstance(request);
	
		
		Trace.trEntry(Trace.CONTROL,this,method );
		
		dcNode = getIncludeVms(selectedSourceArr,vm_array, host_array, request);
		
		InventoryMapsProvider imp = new InventoryMapsProvider(request,session,true);
		imp.fillHostVMCLIMapByHost(si, host_array);
		InventoryMaps im =imp.getIM(); 
		
		im.getExcludeVmbyHostName(vm_array,host_array,exclude_vm_list);	
		
		Trace.trExit(Trace.CONTROL,this,method,"dcNode: " + dcNode);
		
		return dcNode;
	}
	
	/**
	 * Adds each selected VM and host name to the given lists once, with square brackets removed,
	 * and returns the node for the data center. A null array leaves the lists untouched and
	 * returns null.
	 */
	private String getIncludeVms(JSONArray selectedSourceArr,ArrayList<String> vm_array,ArrayList<String> host_array,HttpServletRequest request)
	{
		String dcNode = null;
		String method = "Translate";
		HttpSession session = request.getSession();
		VMwareRIABean bean = TsmGuiManager.getVMwareRIABean(request,session);
		TsmConfig config = bean.getTsmConfig();
		

		
		Trace.trEntry(Trace.CONTROL,this,method );
		if(selectedSourceArr!=null){
		
			// The data center is read only from the first element, so a non-null array must not be
			// empty, and all entries are taken to share that data center.
			JSONObject temp_jo_vm = (JSONObject) selectedSourceArr.get(0); 
			String dcName = temp_jo_vm.get("datacentername").toString();
			 dcNode = config.getDataCenterNode(TsmStringUtils.removeSquareBrackets(dcName));
			 for(int i=0;i<selectedSourceArr.size();i++){
				 temp_jo_vm = (JSONObject) selectedSourceArr.get(i);
				 String vmName = TsmStringUtils.removeSquareBrackets(temp_jo_vm.get("name")+"");
				 String hostName = TsmStringUtils.removeSquareBrackets(temp_jo_vm.get("hostname")+"");
				 
				 if(!host_array.contains(hostName)){
					 host_array.add(hostName);
				 }
				 if(!vm_array.contains(vmName)){
					 vm_array.add(vmName);
				 } 
			 }
		}
		
		Trace.trExit(Trace.CONTROL,this,method,"dcNode: "+dcNode);
		
		return dcNode;
	}
	
	/**
	 * Turns _repetition into schedule-style keywords. "days" gives Enhanced with DAYofweek;
	 * "month" gives Classic with the given period in Months; the literal strings "604800" and
	 * "86400" give one week and one day. A missing key becomes the string "null", and it and any
	 * other value append nothing beyond a trace line.
	 */
	private void addRepetition(StringBuffer commandBuf)
	{
		String method = "addRepetition";
		
		Trace.trEntry(Trace.CONTROL,this,method);
		
		String period;
		String perUnits;
		
		if (_repetition != null)
		{
			String repetition = _repetition.get("repetition") + "";
				
			// If the repetition is on given days of the week
			if (repetition.equals("days"))
			{
				Object dayOfWeek = _repetition.get("dayOfWeek");
				if (dayOfWeek == null)
				{
					// A days repetition without a dayOfWeek value cannot be expressed, so the
					// whole build fails instead of emitting an incomplete command.
					throw new IllegalArgumentException("dayOfWeek is null");
				}
				else
				{
					dayOfWeek = dayOfWeek.toString();
				}
				
				commandBuf.append(" SCHEDStyle=Enhanced DAYofweek=" + 
						dayOfWeek);
			}
			// If the repetition is month
			else if (repetition.equals("month"))
			{
				Object periodObj = _repetition.get("period");
				if (periodObj == null)
				{
					// Likewise, a monthly repetition needs its period count.
					throw new IllegalArgumentException("period is null");
				}
				else
				{
					period = periodObj.toString();
				}
								
				perUnits = "Months";
				
				commandBuf.append(" SCHEDStyle=Classic PERiod=" + 
						period + 
						" PERUnits=" + 
						perUnits);
			}
			// If the repetition is weekly
			else if (repetition.equals("604800"))
			{
				// A weekly repetition is always '1 weeks'.
				period = "1";	
				perUnits = "Weeks";
				
				commandBuf.append(" SCHEDStyle=Classic PERiod=" + 
						period + 
						" PERUnits=" + 
						perUnits);
			}
			// If the repetition is once a day
			else if (repetition.equals("86400"))
			{
				// A daily repetition is always '1 days'.
				period = "1";
				perUnits = "Days";
				
				commandBuf.append(" SCHEDStyle=Classic PERiod=" + 
						period + 
						" PERUnits=" + 
						perUnits);
			}
			else
			{
				Trace.trPrintf(Trace.CONTROL, this, method, "unknown repetition type: " + repetition);
			}
				
		}
		else
		{
			Trace.trPrintf(Trace.CONTROL, this, method, "_repetition is null");
		}
		
		Trace.trExit(Trace.CONTROL,this,method," commandBuf: " + commandBuf.toString());
	}
	
	/**
	 * Builds the association that attaches the proxy node to the schedule, for example DEFine
	 * ASSOC D1 T1 P1.
	 */
	private String defineAssocCommand(String domain,String taskName,String proxy)
	{
		String method = "DefineAssocCommand";
		String command = "";
		
		Trace.trEntry(Trace.CONTROL,this,method);
		
		command = "DEFine ASSOC " + 
				domain + 
				" " + 
				taskName + 
				" " + 
				proxy;
		
		Trace.trExit(Trace.CONTROL,this,method," command: " + command);
		 
		return command;
	}
	
	/**
	 * Builds the matching removal, used only during updates when the proxy changes.
	 */
	private String deleteAssocCommand(String domain,String taskName,String proxy)
	{
		String method = "DeleteAssocCommand";
		String command = "";
		
		Trace.trEntry(Trace.CONTROL,this,method);
		
		command = "DELETE ASSOC " + 
				domain + 
				" " + 
				taskName + 
				" " + 
				proxy;
		
		Trace.trExit(Trace.CONTROL,this,method," command: " + command);
		
		return command;
	}
	
	/**
	 * Builds the command that removes a schedule by domain and name; no association command is
	 * generated alongside it.
	 */
	private static String deleteSchCommand(String domain,String taskName)
	{
		String method = "DeleteSchCommand";
		String command = "";
		
		Trace.trEntry(Trace.CONTROL,TsmSchBackuprequest.class,method);
		
		command = "DELETE SCHEDULE " + 
				domain + 
				" " + 
				taskName;
		
		Trace.trExit(Trace.CONTROL,TsmSchBackuprequest.class,method," command: " + command);
		
		return command;
	}
	/**
	 * 通过数据中心检索节点名称
	 * @param request
	 * @param dcName
	 * @return
	 */
	private String getDcNodeName(HttpServletRequest request,String dcName){
		// After the first lookup the dcName argument is ignored; a null lookup result is retried
		// on the next call.
		if(_dcNode==null){// looked up once, then cached
			HttpSession session = request.getSession();
			
			VMwareRIABean bean = TsmGuiManager.getVMwareRIABean(request,session);
			TsmConfig config = bean.getTsmConfig();
			_dcNode = config.getDataCenterNode(TsmStringUtils.removeSquareBrackets(dcName));
		}
		return _dcNode;
	}
	
}
