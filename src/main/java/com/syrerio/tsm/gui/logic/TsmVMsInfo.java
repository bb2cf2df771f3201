/*
 * Runs inquire queries through the adapter inherited from VmcliCmdsBase and reshapes the outcome
 * for the GUI. It produces either a backup report for a datacenter or lists of restore points for
 * one VM or for all VMs of a datacenter node. Public methods fill a map of query keys and pass it
 * to DoInquire, which calls setAdapter and then _iAdapterAll.inquire. DoInquire folds empty
 * replies, nonzero return codes and exceptions into a VmcliError instead of throwing. Restore
 * points are formatted by RstPtsUtils and converted to a JSONArray by HandleResults, while
 * HandleFCMReport extracts the report's VM backup list.
 */
package com.syrerio.tsm.gui.logic;

import com.ibm.json.java.JSONArray;
import com.syrerio.tsm.vmware.json.RstPtData;
import com.syrerio.tsm.vmware.json.VmcliError;
import com.syrerio.tsm.vmware.service.RstPtsUtils;
import com.syrerio.tsm.vmware.service.VmcliCmdsBase;
import com.syrerio.tsm.vmware.util.EntityFilter;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmLogicException;
import com.syrerio.tsm.vmware.vmcli.container.BackupInquireRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.RunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.TaskParameterContainer;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Vector;

public class TsmVMsInfo extends VmcliCmdsBase 
{
	public TsmVMsInfo() 
	{
		super();
	}
	
	public TsmVMsInfo( 
			final String configPath ) 
	{
		super( configPath );
	}

	public Object inquireFCMBackupReport( String dcName, String fromDate, String toDate ) {
		String message = "inquireFCMBackupReport";
	
		Trace.trEntry( Trace.UTIL, this, message , "toDate: " + toDate );
	
		HashMap<String, String> datas = new HashMap<String, String>();
		Object rc = null;
		
		// backup_report is always set, and each null argument leaves its key out. The inquire runs
		// without details and with active false.
		datas.put("backup_report", "true");
		if( dcName != null )
			datas.put("datacenterNodename", dcName );
		if( fromDate != null )
			datas.put("fromdate", fromDate );
		if( toDate != null )
			datas.put("todate", toDate );
		rc = this.DoInquire( datas, false, false );
		rc = this.HandleFCMReport( rc );
		Trace.trExit( Trace.UTIL, this, message, "results: " + rc );
		return rc;
	}
	
	private Object HandleFCMReport( Object rc )
	{
		String message = "HandleFCMReport";
		Object results;

		Trace.trEntry( Trace.UTIL, this, message, "info: " + rc );
		
		// The default result is an empty map. It is returned when the reply has no task or no run,
		// or is neither an InquireReturnInfo nor a VmcliError.
		results = new HashMap<String, Boolean>();
		if ( rc instanceof InquireReturnInfo ) 
		{
			InquireReturnInfo inquireInfo = (InquireReturnInfo)rc;
			ArrayList<TaskParameterContainer> taskInfoList = inquireInfo
					.getTaskInfoList();
			if ( taskInfoList.size() > 0 ) 
			{
				// Only the first task and its first run are read. The run is cast to
				// BackupInquireRunParameterContainer, so a run of another type throws
				// ClassCastException here.
				TaskParameterContainer taskInfo = taskInfoList.get(0);
				Vector<RunParameterContainer> runList = taskInfo.getRunList();
				if ( runList.size() > 0 ) 
				{
					BackupInquireRunParameterContainer runinfo = (BackupInquireRunParameterContainer)runList
							.get(0);
					results = runinfo.getVmBackupList();
				} 
			} 
		} 
		else if ( rc instanceof VmcliError ) 
		{
			results = rc;
		}
			
		Trace.trExit( Trace.UTIL, this, message, "results: " + results );
		
		return results;
	}
	
	/**
	 * Queries a single VM by name under a datacenter node. active is unboxed when passed to
	 * InquireDetail, so a null Boolean throws NullPointerException.
	 */
	public Object inquireBackupedVMs( String dcNode, String dcName, String hostname, String vmname, Boolean active, EntityFilter tplFilter) 
	{
		String message = "inquireBackupedVMs";
	
		HashMap<String, String> datas = new HashMap<String, String>();
		Object rc = null;
		
		datas.put("backupType", "TSM");
		datas.put("datacenterNodename", dcNode );
		datas.put("queryType", "vmsingle" );
		datas.put("vmname", vmname );
		rc = this.InquireDetail( datas, active );
		// Only an InquireReturnInfo is formatted; a VmcliError passes through to HandleResults
		// unchanged.
		if( rc instanceof InquireReturnInfo )
			rc = RstPtsUtils.formatTsmRstPts( dcName, hostname, vmname, (InquireReturnInfo)rc, null, tplFilter );
		Trace.trExit( Trace.UTIL, this, message, "results: " + rc );
		// The exit trace records the value before HandleResults converts it to JSON.
		rc = this.HandleResults( rc );
		return rc;
	}

	/**
	 * Runs the same query without queryType and vmname, so it covers the whole datacenter node.
	 * Empty host and VM names are passed for formatting.
	 */
	public Object inquireBackupedVMs( String dcNode, String dcName, Boolean active, EntityFilter tplFilter ) {
		String message = "inquireBackupedVMs";
	
		HashMap<String, String> datas = new HashMap<String, String>();
		Object rc = null;
		
		datas.put("backupType", "TSM");
		datas.put("datacenterNodename", dcNode );
		rc = this.InquireDetail( datas, active );
		if( rc instanceof InquireReturnInfo )
			rc = RstPtsUtils.formatTsmRstPts( dcName, "", "", (InquireReturnInfo)rc, null, tplFilter );
		Trace.trExit( Trace.UTIL, this, message, "results: " + rc );
		rc = this.HandleResults( rc );
		return rc;
	}

	@SuppressWarnings("rawtypes")
	private Object HandleResults( Object rc )
	{
		// Any result that is neither an ArrayList nor a VmcliError becomes an empty JSONArray.
		Object results = new JSONArray();
		if (rc instanceof ArrayList) 
		{
			JSONArray array = new JSONArray();
			ArrayList<RstPtData> rstPts = (ArrayList<RstPtData>)rc;
			// The list is sorted in place, in the reverse of RstPtData's natural order, before
			// conversion, so its elements must be mutually comparable.
			Comparator comparator = Collections.reverseOrder();
			Collections.sort( rstPts, comparator );
			for( RstPtData rstPt : rstPts ) {
				array.add(rstPt.toJSON());
			}
			results = array;
		} else if (rc instanceof VmcliError) {
			results = rc;
		}
		return results;
	}
	
	private Object InquireDetail( HashMap<String, String> datas, boolean active )
	{
		String message = "InquireDetail";
		// This path always requests details; only the report query calls DoInquire without them.
		boolean details = true;
		Trace.trEntry( Trace.UTIL, this, message, "active: " + active );
		Object results = DoInquire( datas, details, active );
		Trace.trExit( Trace.UTIL, this, message, "results: " + results );
		return results;
	}
	
	@SuppressWarnings("null")
	private Object DoInquire( HashMap<String, String> datas, boolean details, boolean active ) 
	{
		Object rc = null;
		Object results = null;
		String message = "DoInquire";
		// subsetChanged is fixed to true for every inquire.
		boolean subsetChanged = true;
		Trace.trEntry( Trace.UTIL, this, message, "details: " + details );
		// setAdapter is called on every inquire, before the adapter fields are read.
		setAdapter();
	
		try 
		{
			InquireReturnInfo inquireReturn = _iAdapterAll.inquire( datas, details, subsetChanged, active, _interruptDelayedAll );
			if (null == inquireReturn) 
			{
				// A null reply is treated as a failure and lands in the catch block below, which
				// produces a generic VmcliError.
				throw new TsmLogicException( message + "InquireReturnInfo == null" );
			}
	
			int retcode = inquireReturn.getRetcode();
			Trace.trPrintf( Trace.UTIL, this, message, "inquire_config rc: " + retcode );
	
			if ( retcode == 0 ) 
			{
				ArrayList<TaskParameterContainer> taskParams = inquireReturn.getTaskInfoList();
				// A zero return code with no task info is still returned as an error. The reply's
				// info messages and any error or warning messages go into a VmcliError.
				if (null == taskParams || 0 == taskParams.size()) 
				{
					Trace.trPrintf( Trace.UTIL, this, message, "no task info returned" );
					 ArrayList<String> infoMessages = inquireReturn.getInfos();
					Trace.trPrintf( Trace.UTIL, this, message, "infoMsgs: " + infoMessages );
					VmcliError vmcliError = new VmcliError();
					vmcliError.setMessages(infoMessages);
					vmcliError.setErrorOrWarningMessages(inquireReturn);
					rc = vmcliError;
				} 
				else 
				{
					rc = inquireReturn;
				}
			} 
			else 
			{
				// A nonzero return code is kept in the VmcliError together with the adapter's
				// message.
				VmcliError vmcliError = new VmcliError(retcode);
				vmcliError.addMessage(inquireReturn.getAdapterMsg());
				rc = vmcliError;
			}
			results = rc;
		} 
		catch ( Exception e ) 
		{
			// Exceptions are not rethrown. The caller receives a VmcliError holding a fixed text
			// and the exception's string.
			Trace.trFFDC( Trace.UTIL, this, message, e );
			VmcliError vmcliError = new VmcliError();
			vmcliError.addMessage( "ERROR: an exception has occurred." );
			vmcliError.addMessage( e.toString() );
			results = vmcliError;
		}
	
		Trace.trExit( Trace.UTIL, this, message, "results: " + results );
		return results;
	}
}
