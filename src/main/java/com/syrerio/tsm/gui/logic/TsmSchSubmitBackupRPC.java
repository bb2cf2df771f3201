/*
 * Static RPC entry points that turn scheduling requests from the GUI into TsmSchBackuprequest
 * objects and run them against the session of the current servlet request. Each public method gets
 * the request from TSMVERPCAdapter, calls into TsmSchBackuprequest and returns the result as a
 * string. Any exception is logged and then wrapped in an RPCException. The combined
 * full-plus-incremental scheduler builds two requests and derives the incremental schedule from
 * the full backup's start date. It then concatenates both command arrays, full commands first, and
 * executes them in one call.
 */
package com.syrerio.tsm.gui.logic;

import com.ibm.evo.rpc.RPCException;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.gui.servlet.TSMVERPCAdapter;
import com.syrerio.tsm.vmware.cntl.TsmConnection;
import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.servlet.ServletConstants;
import com.syrerio.tsm.vmware.tsmsrv.TsmConfig;
import com.syrerio.tsm.vmware.util.RsBundles;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmSchduleCommandConstants;
import com.syrerio.tsm.vmware.vmcli.constants.AdapterConstants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class TsmSchSubmitBackupRPC implements TsmSchduleCommandConstants, ServletConstants
{	
	/**
	 * Boolean flags arrive as strings. Boolean.valueOf yields true only for "true" in any letter
	 * case, so null or any other text means false. The result is reported through its toString, so
	 * a null return from tsmSchBackupRequest throws inside the try block and reaches the caller as
	 * an RPCException.
	 */
	public static String executBackup(
		    String taskName,
		    String backupType,  
		    String domain,  
	        String startDate,    
	        String startTime,
	        String description,
	        String repetition,
	        String incNewVM,
	        String update,
	        String origProxy,
	        String proxy,
		    String dc,
		    String clusters, 
		    String hosts,
		    String vms,
		    String minoVms) throws RPCException
	{
		String message = "executBackup";
		String results = null;
		HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
		HttpSession session = request.getSession();
		Trace.trEntry(Trace.UTIL, TsmSchSubmitBackupRPC.class, message);
		try 
		{			
			Object  rc =
				new TsmSchBackuprequest(taskName, domain, repetition, backupType, 
						                         startDate, startTime, Boolean.valueOf(incNewVM).booleanValue(), description, Boolean.valueOf(update).booleanValue(), 
                                                 origProxy, proxy, dc, clusters, hosts, vms, minoVms).tsmSchBackupRequest(request, session);			
			results = rc.toString();
		}
		catch(Exception e)
		{
			Trace.trFFDC(Trace.CONTROL, TsmSchSubmitBackupRPC.class, message, e);
			throw new RPCException(e);
		}

		Trace.trExit(Trace.UTIL, TsmSchSubmitBackupRPC.class, message, "results: " + results);
		return results;
	}
	
public static String executVCloudBackup(
    String taskName,
    String backupType,  
    String domain,  
    String startDate,    
    String startTime,
    String description,
    String repetition,
    String update,
    String oldProxy,
    String proxy,
    String triplet,
    String pvdc ) throws RPCException
{
    String message = "executVCloudBackup";
    String results = null;   
    HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
    HttpSession session = request.getSession();
    TsmConfig tsmConfig = TsmGuiManager.getTsmConfig(request, false);
    // The pvdc argument is replaced by the node that TsmConfig maps it to before it reaches the
    // request.
    pvdc = tsmConfig.getPVdcNode(pvdc);
    
    // The request's domain is the policy domain of the chosen proxy, not the domain argument, and
    // it falls back to STANDARD when the proxy has none.
    String vcdClient = tsmConfig.getTsmPolicyDomain(proxy);
    if (vcdClient == null)
        vcdClient = "STANDARD";
    
    // If the session holds no tsmConnectionObject, RPCTabsBase.connect is called before the
    // request is built.
    TsmConnection connection = (TsmConnection)session.getAttribute("tsmConnectionObject");
    if(connection != null)
    	System.out.println("TsmConnection exists");
    else
    {
    	System.out.println("TsmConnection does not exist");
        RPCTabsBase.connect(request,session);
    }
    
    Trace.trEntry(Trace.UTIL, TsmSchSubmitBackupRPC.class, message);
    try 
    {          
        Object rc =
            new TsmSchBackuprequest(taskName, vcdClient, repetition, backupType, 
                                     startDate, startTime, description, Boolean.valueOf(update).booleanValue(), 
                                     oldProxy, proxy, triplet, pvdc).tsmVCloudSchBackupRequest(request, session);
        results = rc.toString();
    }
    catch(Exception e)
    {
        Trace.trFFDC(Trace.CONTROL, TsmSchSubmitBackupRPC.class, message, e);
        throw new RPCException(e);
    }    
    Trace.trExit(Trace.UTIL, TsmSchSubmitBackupRPC.class, message, "results: " + results);
    return results;
}


	public static String deleteTsmSchBackup(String domain, String taskName) throws RPCException
	{
		HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
		HttpSession session = request.getSession();
		
	    String message = "deleteTsmSchBackup";
		
	    Object rc;
		Trace.trEntry(Trace.UTIL, TsmSchSubmitBackupRPC.class, message);
		try 
		{
			// The IllegalArgumentException is caught by the block below and reaches the caller as
			// an RPCException, the same as any failure of deleteSchRequest.
			if((domain == null) || (taskName == null))
				throw new IllegalArgumentException("domain or taskName is null");
			rc = TsmSchBackuprequest.deleteSchRequest(domain, taskName, session);
		}
		catch(Exception e)
		{
			Trace.trFFDC(Trace.CONTROL, TsmSchSubmitBackupRPC.class, message, e);
			throw new RPCException(e);
		}
		Trace.trExit(Trace.UTIL, TsmSchSubmitBackupRPC.class, message, "results: " + rc);
		// Concatenating with an empty string turns a null result into the text "null" instead of
		// throwing.
		return rc + "";
	}

	public static String executFull6IncremBackup(
	    String fullTaskName,
	    String fullDescription,  
	    String domain,  
        String startDate,    
        String startTime,
        String incremTaskName,
        String incremDescription,
        String incNewVM,
        String proxy,
	    String dc,
	    String clusters, 
	    String hosts,
	    String vms,
	    String minoVms) throws RPCException
	{
		String message = "executFull6IncremBackup";
		String full6incremOrigProxy = null;
		boolean full6incremUpdate = false;
		
		Trace.trEntry(Trace.UTIL, TsmSchSubmitBackupRPC.class, message);
		String results = null;
		try 
		{
			HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
			HttpSession session = request.getSession();
			// With no datacenter the method returns a JSON error rather than throwing: retcode -1,
			// status error and message GVM1151E in the request's locale. Callers must therefore
			// inspect the returned text.
			if(dc == null)
			{
				JSONObject messagebox = new JSONObject();
                messagebox.put("retcode", "-1");
                messagebox.put("status", "error");
                messagebox.put("message", RsBundles.getMessageString("GVM1151E", request.getLocale()));
                messagebox.put("msgID", "GVM1151E");
                Trace.trExit(Trace.CONTROL, TsmSchSubmitBackupRPC.class, message);
                return messagebox.toString();				
			}

		    // The full backup uses a fixed repetition of 604800, while the incremental one repeats
		    // by day on the days that get6incremRepetition lists. Both requests share the proxy,
		    // the selection and the new-VM flag. Neither is an update, so the original proxy stays
		    // null.
		    JSONObject fullRepetition = getFullBackupRepetition();
		    TsmSchBackuprequest fullRequest = new TsmSchBackuprequest(fullTaskName, domain, fullRepetition, AdapterConstants.BACKUP_TYPES.TSM_FULL.toString(), 
				                                         startDate, startTime, Boolean.valueOf(incNewVM).booleanValue(), fullDescription, full6incremUpdate, 
				                                         full6incremOrigProxy, proxy, dc, clusters, hosts, vms, minoVms);
			
		    JSONObject incremRepetition = new JSONObject();
		    // get6incremRepetition fills incremRepetition in place and returns the day after
		    // startDate, which becomes the incremental start date. A startDate not in MM/dd/yyyy
		    // form throws ParseException, which ends up as an RPCException.
		    String incremStartDate = get6incremRepetition(startDate, incremRepetition);		    
		    TsmSchBackuprequest incremRequest = new TsmSchBackuprequest(incremTaskName, domain, incremRepetition, AdapterConstants.BACKUP_TYPES.TSM_INCR.toString(), 
		    		                                       incremStartDate, startTime, Boolean.valueOf(incNewVM).booleanValue(), incremDescription, full6incremUpdate, 
                                                           full6incremOrigProxy, proxy, dc, clusters, hosts, vms, minoVms);
			
			String[] fullCmds = fullRequest.createCommand(request);
			String[] incremCmds = incremRequest.createCommand(request);
			// The full commands are placed before the incremental ones in the single array passed
			// to executeCmds.
			String[] cmd = mergeArray(fullCmds, incremCmds);
			Object  rc = TsmSchBackuprequest.executeCmds(cmd, session);
			results = rc.toString();
		}
		catch(Exception e)
		{
			Trace.trFFDC(Trace.CONTROL, TsmSchSubmitBackupRPC.class, message, e);
			throw new RPCException(e);
		}

		Trace.trExit(Trace.UTIL, TsmSchSubmitBackupRPC.class, message, "results: " + results);
		return results;
	}
	
	private static JSONObject getFullBackupRepetition()
	{
		JSONObject obj = new JSONObject();
        obj.put("repetition","604800");
        return obj;		
	}
    
	// Incremental runs start the day after the full backup, on every weekday except the full backup's day.
	private static String get6incremRepetition(String startDate, JSONObject repetition) throws ParseException
	{
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
        String message = "get6incremRepetition";
        Trace.trEntry(Trace.UTIL, TsmSchSubmitBackupRPC.class, message);
        Date date1 = formatter.parse(startDate);
		Calendar cal = Calendar.getInstance();
		cal.setTime(date1);
		// DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one gives an index from
		// 0 to 6 into WEEKDAY. A Saturday start gives 6.
		int startDay = cal.get(Calendar.DAY_OF_WEEK)-1;
		// The calendar is advanced only after the start weekday has been read. The excluded
		// weekday is therefore the full backup's own, while the returned date is the next day.
		cal.add(Calendar.DATE, 1);
		String startDayOfWeek = WEEKDAY[startDay];
		String nextDayStr = formatter.format(cal.getTime());
		String startDayOfWeekStr;
		// Index 6 matches the last entry of the list, which has no trailing comma, so that name is
		// cut together with the comma before it. For any other index the name is cut together with
		// the comma after it. If the name is not in the list, replace leaves the whole list
		// unchanged.
		if(startDay == 6)
		{
			startDayOfWeekStr = "Sunday,Monday,Tuesday,Wednesday,Thursday,Friday,Saturday".replace(","+startDayOfWeek, "");
		}	
		else
		{
			startDayOfWeekStr = "Sunday,Monday,Tuesday,Wednesday,Thursday,Friday,Saturday".replace(startDayOfWeek+",", "");
		}
		
		// repetition is the caller's object and is filled in place with the day-based schedule.
		repetition.put("repetition","days");
		repetition.put("dayOfWeek",startDayOfWeekStr);
		
		
		Trace.trExit(Trace.UTIL, TsmSchSubmitBackupRPC.class, message, "nextDateStr: " + nextDayStr);
		return nextDayStr;
	}
	
	/**
	 * Copies cmdA and then cmdB into a new array of their combined length. For 2 and 3 commands
	 * the result has 5 entries, with cmdB starting at index 2. A null input throws
	 * NullPointerException on the first line.
	 */
	private static String[] mergeArray(String[] cmdA, String[] cmdB)
	{
		String[] mergedArray = new String[cmdA.length+cmdB.length];
		
		String message = "mergeArray";
		Trace.trEntry(Trace.UTIL, TsmSchSubmitBackupRPC.class, message);
		int cmdAlength = cmdA.length;
		for(int i = 0; i < cmdA.length; i++)
		{
			mergedArray[i] = cmdA[i];
		}
		
		for (int i= 0; i<cmdB.length; i++)
		{
			mergedArray[cmdAlength+i]= cmdB[i];
		}
		Trace.trExit(Trace.UTIL, TsmSchSubmitBackupRPC.class, message, "new Array: " + mergedArray);
		return mergedArray;
	}
	
}
