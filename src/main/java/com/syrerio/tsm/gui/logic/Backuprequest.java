/*
 * Builds and submits a backup request for VMware sources through the adapter inherited from
 * VmcliBase, and returns the outcome as JSON. The constructor stores the task settings and parses
 * the client's selected-source JSON. One of three request methods (fcm, tsm or cloud) then fills a
 * list of BackupObjectEntry items and the shared _inputMap. Each of them ends by calling backup,
 * which runs the adapter and turns its SynchReturnInfo into a JSON result. _inputMap only ever
 * gains or replaces keys, so values set by one request stay in place for any later call on the
 * same object.
 */
package com.syrerio.tsm.gui.logic;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.cntl.VMwareRIABean;
import com.syrerio.tsm.vmware.domain.InventoryMaps;
import com.syrerio.tsm.vmware.domain.InventoryMapsProvider;
import com.syrerio.tsm.vmware.json.VmcliError;
import com.syrerio.tsm.vmware.service.VmcliBase;
import com.syrerio.tsm.vmware.servlet.ServletConstants;
import com.syrerio.tsm.vmware.tsmsrv.TsmConfig;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmLogicException;
import com.syrerio.tsm.vmware.util.TsmStringUtils;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import com.syrerio.tsm.vmware.vmcli.constants.AdapterConstants;
import com.syrerio.tsm.vmware.vmcli.objects.BackupObjectEntry;
import com.syrerio.tsm.vmware.vmcli.returninfo.SynchReturnInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 *  This entity processes the TSM interactions associated with a backup request.
 *  It will recognize VM, DS, and VApp name lists
 */
public class Backuprequest extends VmcliBase implements ServletConstants{

	/**
	 * Task settings copied from the constructor; InputCommonParameters moves them into _inputMap
	 * for every request type.
	 */
	private String _taskId;
	private String _backupId;
	/**
	 * fcmBackupRequest may overwrite this with activeBackupExist, a comma and the old value.
	 */
	private String _backupType;
	private String _priority;
	/**
	 * Only passed on when it reads "runnow", ignoring case and surrounding spaces.
	 */
	private String _runnow;
	private String _taskName;
	private String _description;
	private String _selectedSourceStr;
	/**
	 * Parsed form of _selectedSourceStr, or null when that string is null or blank;
	 * fcmBackupRequest returns an error result when it is null.
	 */
	private JSONArray _selectedSourceArr;
	/**
	 * Adapter options by key; InputMapParameter skips null or blank values, so a missing key means
	 * the option is unset.
	 */
	private HashMap<String, String> _inputMap;
	
	/**
	 * The IOException is the one declared by JSONArray.parse when the source text is not a valid
	 * JSON array.
	 */
	public Backuprequest(String taskId,
			String backupId,
			String backupType,
			String priority,
			String runnow,
			String taskName,
			String description,
			String selectedSourceStr ) throws IOException {

		String methodName = "constructor";
		Trace.trEntry(Trace.CONTROL, this, methodName);

		_taskId = taskId;
		_backupId = backupId;
		_backupType = backupType;
		
		_priority = priority;
		_runnow = runnow;
		_taskName = taskName;
		_description = description;
		
		_selectedSourceStr = selectedSourceStr;
		_inputMap = new HashMap<String,String>();
		
		Trace.trPrintf(Trace.CONTROL, this, methodName, "Source: " + _selectedSourceStr);
	    // A blank or missing source string gives null rather than an empty array, which lets
	    // fcmBackupRequest tell "nothing selected" apart.
	    if (null == _selectedSourceStr || _selectedSourceStr.trim().length() == 0) {
	    	_selectedSourceArr = null;
		} else {
		    _selectedSourceArr = JSONArray.parse(_selectedSourceStr);
			Trace.trPrintf(Trace.CONTROL, this, methodName, "SourceArray: " + _selectedSourceArr);	        
		}
	    
		Trace.trExit(Trace.CONTROL, this, methodName);
	}

	/**
	 * This method performs a backup of the array of sources received from the client.
	 * 
	 *  Each source supplies a VM instance uuid and its datastore urls.
	 *  The datastores are always added for inclusion (-datastoreurl nodes).
	 *  If the operation is reversed, the datastores are mapped to the VMs on them
	 *  and the VMs that were not selected are explicitly excluded;
	 *  otherwise the selected VMs are added for inclusion.
	 */
	public JSONObject fcmBackupRequest(HttpServletRequest request, 
										HttpSession session,
										String activeBackupExist, 
										String deviceClass, 
										String proxy,
										String esxHost, 
										String vmsnap,
										String scheduleStartDateTime, 
										String intervalSeconds,
										String scheduleEndDateTime, 
										String isReverse) throws ServletException, IOException {
		
		final String methodName = "fcmBackupRequest";
		ArrayList<BackupObjectEntry> infileList = new ArrayList<BackupObjectEntry>();
		
		Trace.trEntry(Trace.CONTROL, this, methodName );

		ServiceInstance si = ServiceInstance.getServiceInstance(request);
        JSONObject temp_jo_vm;
        String uuid;
        JSONArray temp_ja_ds;
        String temp_url;
        
		JSONObject result=null;
		// Here retcode is the string "-1" with status error, while in backup -1 is an integer
		// meaning the task is still running.
		if (_selectedSourceArr == null) {
			result = new JSONObject();
			result.put("retcode", "-1");
			result.put("status", "error");
			result.put("message", "No source selected");
			Trace.trExit(Trace.CONTROL, this, methodName );
			return result;
		}
		
		ArrayList<String> vm_instanceuuid_list=new ArrayList<String>();
		ArrayList<String> exclud_vm_list=new ArrayList<String>();
		ArrayList<String> datastore_list=new ArrayList<String>();
        
        // Add the selected source DATASTORE nodes first - required for regular or reverse mode
        for (int ii=0; ii<_selectedSourceArr.size(); ii++) {
            // Each element must be a JSON object with a non-null "uuid"; otherwise the cast or
            // toString call throws.
            temp_jo_vm = (JSONObject) _selectedSourceArr.get(ii);
            uuid = temp_jo_vm.get("uuid").toString();
            vm_instanceuuid_list.add(TsmStringUtils.removeSquareBrackets(uuid));
            
        	// "datastoreurl" may be an array of strings or a single value; both forms are merged
        	// without duplicates and in order of first appearance, so two VMs on one datastore
        	// give a single entry.
        	Object dss = temp_jo_vm.get("datastoreurl");
        	if ( null != dss && dss instanceof JSONArray) {
        		temp_ja_ds = (JSONArray)dss;
	            for (int j=0; j<temp_ja_ds.size(); j++) {
	            	temp_url = (String) temp_ja_ds.get(j);
	            	if (!datastore_list.contains(temp_url))
	            			datastore_list.add(temp_url);
	            }
        	} else if (null != dss) {
	            if (!datastore_list.contains(dss.toString()))
	            	datastore_list.add(dss.toString());
        	}
		}
        Trace.trPrintf(Trace.CONTROL, this, methodName, "vmInstanceArray: " + vm_instanceuuid_list);
        Trace.trPrintf(Trace.CONTROL, this, methodName, "dsArray: " + datastore_list);
        // Reverse mode is chosen only by the exact, case-sensitive text "true".
        if (isReverse!=null && isReverse.equals("true")) {
			// Correct the datastore list and add vm list in reverse mode
			InventoryMapsProvider imp =  new InventoryMapsProvider(request, session, true);
			imp.fillMapsByDatastore(si,datastore_list,request);
			InventoryMaps im = imp.getIM();
			// All three lists are handed to getDatastoreSpan; exclud_vm_list starts empty and is
			// read only after this call, so every exclusion comes from it.
			im.getDatastoreSpan(vm_instanceuuid_list, exclud_vm_list, datastore_list);
			Trace.trPrintf(Trace.CONTROL, this, methodName, "SourceArray vm_list: " + vm_instanceuuid_list);
			Trace.trPrintf(Trace.CONTROL, this, methodName, "SourceArray exclud_vm_list: " + exclud_vm_list);
			Trace.trPrintf(Trace.CONTROL, this, methodName, "SourceArray datastore_list: " + datastore_list);

	        // Add the excluded VM nodes
	        for (int i=0; i<exclud_vm_list.size(); i++) {
	        	// In reverse mode the selected VMs themselves are not added; only the VMs in
	        	// exclud_vm_list are added, with exclude set to true.
	        	AddInfileEntry(AdapterConstants.VMUUID_CHILD_TYPES.vminstanceuuid.toString(), exclud_vm_list.get(i), true, null, infileList);
	        }
        } else {
        	for (int i=0; i<vm_instanceuuid_list.size(); i++) {
        		// In normal mode each selected VM is added for inclusion, and the datastore
        		// entries follow it.
        		AddInfileEntry(AdapterConstants.VMUUID_CHILD_TYPES.vminstanceuuid.toString(), vm_instanceuuid_list.get(i), false, null, infileList);
        	}
        }
        for (int i=0; i<datastore_list.size(); i++) {
        	// The datastores (in reverse mode as corrected above) are always included, in both
        	// modes.
        	AddInfileEntry(AdapterConstants.VMUUID_CHILD_TYPES.datastoreurl.toString(), datastore_list.get(i), false, null, infileList);
        }
        
        InputCommonParameters();
        // For example, activeBackupExist "A" with _backupType "B" sends "A,B"; because the field
        // is overwritten, a second call on the same object would prefix it again.
        if(activeBackupExist!=null) {
        	_backupType = activeBackupExist + "," + _backupType;
        }

        InputMapParameter("backupType", _backupType);
        InputMapParameter("deviceClass", deviceClass);
        // The literal text "null" is treated the same as a missing proxy, so no datamover option
        // is set.
        if(proxy!=null && !proxy.equals("null")) {
            Trace.trPrintf(Trace.CONTROL, this, methodName, "datamover node=" + proxy);
        	InputMapParameter(" -o ", proxy);
        } else {
            Trace.trPrintf(Trace.CONTROL, this, methodName, "datamover node is null.");        	
        }
        InputMapParameter("esxHost", esxHost);
        InputMapParameter("vmbackupmode", vmsnap);
        
        InputMapParameter("scheduleStartDateTime", scheduleStartDateTime);
        InputMapParameter("intervalSeconds", intervalSeconds);
        InputMapParameter("scheduleEndDateTime", scheduleEndDateTime);
        
        result = backup(_inputMap, infileList);
        
	     
		Trace.trExit(Trace.CONTROL, this, methodName );
		
		return (result);
		
	}
	
	public JSONObject tsmBackupRequest(HttpServletRequest request, 
										HttpSession session,
										String proxy,
										String incNewVm,
										String dc,
										String clusters,
										String hosts,
										String vms,
										String minusVms) throws ServletException, IOException {
		
		// Builds a domain-style request: one tsmoptionstring entry holding the constructed option
		// text, plus a vmname entry with the value "USE_DOMAIN".
		final String methodName = "tsmBackupRequest";
		String dcNode = "";
		String offLoadHost = proxy;
		ArrayList<BackupObjectEntry> infile = new ArrayList<BackupObjectEntry>();
		
		Trace.trEntry(Trace.CONTROL, this, methodName );
		
		JSONObject result = null;
		VMwareRIABean bean = TsmGuiManager.getVMwareRIABean(request, session);
		TsmConfig config = bean.getTsmConfig();
		
		//Parse json strings to construct according tsmoptionstring.
	    StringBuffer sourceBuf = new StringBuffer();
	    //empty vmgroupstring
	    TsmSchBackuprequest.constructDomainVmFull(sourceBuf, Boolean.parseBoolean(incNewVm), clusters, hosts, vms, minusVms, "");

	    AddInfileEntry("tsmoptionstring", sourceBuf.toString(), infile);
	    AddInfileEntry(AdapterConstants.VMUUID_CHILD_TYPES.vmname.toString(), "USE_DOMAIN", infile);
				
		InputMapParameter("backupType", _backupType);
		// The brackets are removed from dc before the data center node lookup; a null or blank
		// result leaves datacenterNodename unset.
		dcNode = config.getDataCenterNode(TsmStringUtils
				.removeSquareBrackets(dc));
		InputMapParameter("datacenterNodename", dcNode);
		InputMapParameter("offloadHostname", offLoadHost);
		// The order relative to the calls above does not matter, because the common keys never
		// overlap the request-specific ones.
		InputCommonParameters();
		result = backup(_inputMap, infile);
		Trace.trExit(Trace.CONTROL, this, methodName );
		return (result);
	
	}

	public JSONObject cloudBackupRequest(HttpServletRequest request, 
										HttpSession session,
										String proxy,
										String pvdc,
										String triplets ) throws ServletException, IOException {
		
		// Trace entries from this method appear under the name "tsmBackupRequest".
		final String methodName = "tsmBackupRequest";
		String providerNode = "";
		String offLoadHost = proxy;
		ArrayList<BackupObjectEntry> infile = new ArrayList<BackupObjectEntry>();
		
		Trace.trEntry(Trace.CONTROL, this, methodName );
		
		JSONObject result = null;
		VMwareRIABean bean = TsmGuiManager.getVMwareRIABean(request, session);
		TsmConfig config = bean.getTsmConfig();
		
		// For example, "a;b" gives two vappname entries; a null or blank string gives none, and
		// blank pieces are skipped later by AddInfileEntry.
		String [] tripletsArray = (triplets!=null && triplets.trim().length()> 0)? triplets.split(";") : null;
				
		// One vappname entry per triplet
		if (tripletsArray != null && tripletsArray.length > 0)
		{
			for (String id : tripletsArray) 
				AddInfileEntry("vappname", id, infile);
		}
			
		InputMapParameter("backupType", _backupType);
		// The provider node looked up for pvdc goes into the same datacenterNodename key that
		// tsmBackupRequest uses.
		providerNode = config.getPVdcNode(pvdc);
		InputMapParameter("datacenterNodename", providerNode);		
		InputMapParameter("offloadHostname", offLoadHost);

		InputCommonParameters();

		result = backup(_inputMap, infile);
		
		Trace.trExit(Trace.CONTROL, this, methodName );
		
		return (result);
	
	}

	/**
	 * Shorthand for an included entry with no proxy node.
	 */
	private void AddInfileEntry(String type, String id, ArrayList<BackupObjectEntry> infileList) {		
		
		AddInfileEntry(type, id, false, null, infileList);
		
	}
	
	/**
	 * A null or blank id adds nothing, so empty selections contribute no entries; the proxy node
	 * is set only when it is non-blank.
	 */
	private void AddInfileEntry(String type, String id, boolean exclude, String tsmproxynode, ArrayList<BackupObjectEntry> infileList) {
		
		final String methodName = "InputInfileEntryList";
		Trace.trEntry(Trace.CONTROL, this, methodName, "type: " + type + "  id: " + id);
		if (id != null && id.trim().length() > 0) {
			BackupObjectEntry infileEntry = new BackupObjectEntry(type, id, exclude);
			if (tsmproxynode != null && tsmproxynode.trim().length() > 0)
				infileEntry.setTSMProxyNodeName(tsmproxynode);
			infileList.add(infileEntry);
		}
		Trace.trExit(Trace.CONTROL, this, methodName, "list: " + infileList);
		
	}
	
	/**
	 * Puts the settings shared by all three request types into _inputMap.
	 */
	private void InputCommonParameters() {

		InputMapParameter("taskID", _taskId);
		InputMapParameter("backupID", _backupId);

		InputMapParameter("priority", _priority);
		InputMapParameter("taskName", _taskName);
		InputMapParameter("description", _description);
		if (_runnow != null && "runnow".equalsIgnoreCase(_runnow.trim())) {

			InputMapParameter("runnow", _runnow);
		}

	}

	/**
	 * A later non-blank value for the same name replaces the earlier one, while a null or blank
	 * value leaves the earlier one in place.
	 */
	private void InputMapParameter(String name, String value) {
		
		Trace.trEntry(Trace.CONTROL, this, "InputMapParameter", "name: " + name + "  value: " + value);
		if (value != null && value.trim().length() > 0)
			_inputMap.put(name, value);
		
	}
	
	private JSONObject backup(HashMap<String, String> inputMap,
			ArrayList<BackupObjectEntry> infileList) {

		final String methodName = "backup";
		JSONObject results = null;

		Trace.trEntry(Trace.CONTROL, this, methodName, "inputs: " + inputMap);

		// setAdapter runs before the inherited _iAdapterAll is used.
		setAdapter();
		// receive the taskId back from this call and give it back to winclient
		SynchReturnInfo result = _iAdapterAll.backup(inputMap, infileList, _interruptDelayedAll);

		if (result == null) {
			// A null reply is turned into a TsmLogicException rather than returned as a result.
			throw new TsmLogicException(methodName + "SynchReturnInfo == null");
		}
		int rc = result.getRetcode();
		Trace.trPrintf(Trace.CONTROL, this, methodName, "backup rc: " + rc);
		// rc 2 yields a VmcliError carrying the info messages and the reply's warnings and errors;
		// every other code yields a plain object with both lastError and retcode set to rc.
		if ( rc == 2) {
			VmcliError error = new VmcliError(rc);
			ArrayList<String> infoMsgs = result.getInfos();
			Trace.trPrintf(Trace.TSMSRV, this, methodName, "infoMsgs: " + infoMsgs);
			error.setMessages(infoMsgs);
			error.setErrorOrWarningMessages(result);
			results = error;
		} else {	
			results = new JSONObject();
			results.put("lastError", rc);
			results.put("retcode", rc);
			
			// Status is set only for -1, 0 and 1, so for example rc 3 produces a result without a
			// status key.
			if ( rc == -1 )
				results.put("status", "running");
			else if ( rc == 0 )
				results.put("status", "success");
			else if ( rc == 1 )
				results.put("status", "warning");
		
			// Missing ids are written as the text "null" (see SetAttribute), so the keys are
			// always present.
			SetAttribute("taskId", result.getTaskId(), results);
			SetAttribute("backupId", result.getBackupId(), results);
			
			// The message array is added only when there is at least one warning or error.
			ArrayList<String> list = result.getWarningsAndErrors();
			if (list != null && !list.isEmpty()) {
				JSONArray msgs = new JSONArray();
				for (String msg : list) {
					msgs.add(msg);
				}
				results.put("message", msgs);				
			}
		}
		
		Trace.trExit(Trace.CONTROL, this, methodName, "results: " + results);
		return results;			
	}

	/**
	 * Stores value under name, replacing a null value with the string "null" so that the key is
	 * never left out.
	 */
	private void SetAttribute(String name, String value, JSONObject json) {
		
		final String methodName = "SetAttribute";

		Trace.trEntry(Trace.CONTROL, this, methodName, name + " == " + value);	
		if (value==null) {
			json.put( name, "null");
		} else {
			json.put(name, value);
		}

		Trace.trExit(Trace.CONTROL, this, methodName);
		
	}

}
