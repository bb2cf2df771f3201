/*
 * Static RPC entry points for a restore tab, each working in the same way: it takes the current
 * servlet request from TSMVERPCAdapter, turns its string parameters into maps and entry lists, and
 * passes them to RstPtsInfo, MountStatus, InstantRestoreStatus or a new RestoreServiceImpl. It
 * then returns the service result as a string, mostly JSON. Most methods log a failure with
 * Trace.trFFDC and rethrow it wrapped in RPCException, so callers see one exception type.
 * InputMapParameter is the shared helper that adds only non-blank values to the input maps, so a
 * missing parameter is left out instead of being sent empty. No state is kept between calls; the
 * trailing methods write and read a UTF-8 file named tempfile.txt and print encoding details to
 * standard output.
 */
package com.syrerio.tsm.gui.logic;

import com.ibm.evo.rpc.RPCException;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.gui.servlet.TSMVERPCAdapter;
import com.syrerio.tsm.vmware.service.InstantRestoreStatus;
import com.syrerio.tsm.vmware.service.MountStatus;
import com.syrerio.tsm.vmware.service.RestoreService;
import com.syrerio.tsm.vmware.service.RstPtsInfo;
import com.syrerio.tsm.vmware.service.RstPtsRequest;
import com.syrerio.tsm.vmware.service.impl.RestoreServiceImpl;
import com.syrerio.tsm.vmware.tsmsrv.TsmConfig;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.VimConstants;
import com.syrerio.tsm.vmware.vmcli.constants.AdapterConstants;
import com.syrerio.tsm.vmware.vmcli.objects.MountObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.RestoreObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.UnmountObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.VmDetailsObjectEntry;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

/**
 * Holds only static methods; implementing VimConstants lets those constants be used here without
 * qualifying them.
 */
public class RestoreTabRPC implements VimConstants {

	
	/**
	 * This function lists all of the points in which a virtual machine
	 * can be restored to.
	 *  
	 * @param query required - the restore points query
	 * @param activeFlag
	 * @param attachedFlag
	 * @param datastoreFlag
	 * @return results as a string - list of points in which a virtual machine which be restored to
	 * @throws RPCException
	 */
	public static String loadRstPtsTable(String query, String activeFlag, String attachedFlag, String datastoreFlag) throws RPCException {
		String results="";
		String method = "loadRstPtsTable";
		Class klass = RestoreTabRPC.class;
		// The request of the current RPC call is handed to the worker along with the query, so the
		// lookup works in the context of that call.
		HttpServletRequest request = (HttpServletRequest)TSMVERPCAdapter.getCurrentInstance();
		JSONObject json = new JSONObject();
		// new Boolean(String) is true only for "true" in any letter case; null or any other text
		// gives false, so a missing flag turns that filter off.
		Boolean activeOnly = new Boolean(activeFlag);
		Boolean attachedOnly = new Boolean(attachedFlag);
		Boolean datastore = new Boolean(datastoreFlag);
		Trace.trEntry(Trace.UTIL, klass, method, "query: "+query);
		RstPtsRequest rrequest = new RstPtsRequest(query);
		try {
			RstPtsInfo worker = new RstPtsInfo();
			// The worker builds the whole JSON answer and it is serialized as it stands; any
			// exception, checked or unchecked, becomes an RPCException.
			json = worker.getRstPtsList(rrequest, activeOnly, request, attachedOnly, datastore);
			results = json.toString();
				
		} catch (Exception ex) {
			Trace.trFFDC(Trace.CONTROL, klass, method, ex);	
			throw new RPCException(ex);
		}

	    Trace.trExit( Trace.UTIL, klass, method, "results: " + results );
		return results;
	}
	
	
	/**
	 * Lists the restore points of the virtual machines on the given datastores.
	 * 
	 * @param backupid id of the backup
	 * @param datastoreurls comma separated list of datastore urls
	 * @param dcname datacenter name
	 * @param datastorenames comma separated list of datastore names, in the order of the urls
	 * 
	 * @return JSON formatted String containing the response data
	 * @throws RPCException
	 */

	public static String loadRstPtsVM4DS(String backupid, String datastoreurls,String dcname,String datastorenames) throws RPCException {
		String results = "";
		String method = "loadRstPtsVM4DS";
		Class klass = RestoreTabRPC.class;
		HttpServletRequest request = (HttpServletRequest)TSMVERPCAdapter.getCurrentInstance();
		JSONObject json = new JSONObject();
		// dsurlmap holds every requested datastore url mapped to false; dsurl_name_map pairs each
		// url with its display name by position.
		HashMap<String, Boolean> dsurlmap=new HashMap<String, Boolean>(); 
		HashMap<String, String> dsurl_name_map=new HashMap<String, String>(); 
		Trace.trEntry(Trace.UTIL, klass, method, "backupid: "+backupid);
		Trace.trEntry(Trace.UTIL, klass, method, "datastoreurls: "+datastoreurls);
		Trace.trEntry(Trace.UTIL, klass, method, "datastoreurls: "+datastorenames);
		// A null or blank url list leaves both maps empty, and the empty maps are still passed to
		// the worker.
		if (datastoreurls!=null && !"".equals(datastoreurls.trim())){
			// The split does not trim, so "u1, u2" yields the keys "u1" and " u2" with a leading
			// space; duplicate urls collapse into one key.
			String[] dsurl = datastoreurls.split(",");
			for(int i=0;i<dsurl.length;i++){
				String tempurl = dsurl[i];
				dsurlmap.put(tempurl, false);
			}
			
		}
		// Names are paired only when both lists are non-blank, and they are matched by index, so
		// urls "u1,u2" with names "n1,n2" give {u1=n1, u2=n2}; the names list must have at least
		// as many items as the url list.
		if (datastoreurls!=null && !"".equals(datastoreurls.trim())&& datastorenames!=null && !"".equals(datastorenames.trim())){
			String[] dsurl = datastoreurls.split(",");
			String[] dsname = datastorenames.split(",");
			for(int i=0;i<dsurl.length;i++){
				String tempurl = dsurl[i];
				String tempname= dsname[i];
				dsurl_name_map.put(tempurl, tempname);
			}
		}
		try {
			RstPtsInfo worker = new RstPtsInfo();
			// The worker receives the backup id, the url map, the request, the datacenter name and
			// the url-to-name map in that order.
			json = worker.getRstPtsVM4DS(backupid, dsurlmap, request,dcname,dsurl_name_map);
			results = json.toString();
		} catch (Exception ex) {
			Trace.trFFDC(Trace.CONTROL, klass, method, ex);	
			throw new RPCException(ex);
		}
		Trace.trExit(Trace.UTIL, klass, method, "results: " + results);
		return results;
	}
	
	
	/**
	 * This function provides live mounted status of each virtual 
	 * machine backup and it includes the following parameters: 
	 * backup id, datacenter, VM name, VM disk type, 
	 * backup start time, proxy node, restore type, and mount state.
	 * 
	 * @return results - A string containing the status of the backup
	 * @throws RPCException
	 */
	
	public static String loadMountStatusTable(String dcName, String proxyNode) throws RPCException {
		String method = "loadMountStatusTable";
		Class klass = RestoreTabRPC.class;
		Trace.trEntry(Trace.UTIL, klass, method);	
		JSONObject json = new JSONObject();
		String results="";
		try{
			
			// A new MountStatus is made for each call, and its loadItems result is cast to
			// JSONObject; a failed cast is wrapped like any other exception.
			MountStatus mountStatus = new MountStatus();
			HttpServletRequest request = (HttpServletRequest)TSMVERPCAdapter.getCurrentInstance();
			json = (JSONObject)mountStatus.loadItems(request, dcName, proxyNode);
		   results = json.toString();
		}catch(Exception ex){
			Trace.trFFDC(Trace.CONTROL, klass, method, ex);	
			throw new RPCException(ex);
		}
		Trace.trExit(Trace.UTIL, klass, method, "results: " + results);

		return results;
	}
	
	/**
	 * This function provides the instant restore status of each virtual 
	 * machine for the given restore type.
	 * 
	 * @return results - A string containing the status of the VM instant restore
	 * @throws RPCException
	 */

	public static String load_IR_StatusTable(String restoreType, String dcName, String proxyNode) throws RPCException {

		String method = "load_IR_StatusTable";
		Class klass = RestoreTabRPC.class;
		Trace.trEntry(Trace.UTIL, klass, method);	
		JSONObject json = new JSONObject();
		String results="";
		try{
			
			// The restore type goes to the InstantRestoreStatus constructor; loading then uses the
			// same request, datacenter and proxy arguments as the mount status table.
			InstantRestoreStatus irStatus = new InstantRestoreStatus(restoreType);
			HttpServletRequest request = (HttpServletRequest)TSMVERPCAdapter.getCurrentInstance();
			json = (JSONObject)irStatus.loadItems(request, dcName, proxyNode);
		   results = json.toString();
		}catch(Exception ex){
			Trace.trFFDC(Trace.CONTROL, klass, method, ex);	
			throw new RPCException(ex);
		}
		Trace.trExit(Trace.UTIL, klass, method, "results: " + results);

		return results;
	}

     /**
      * retrieve vm details
      * 
      * @param vmTargetName target VM Name
      * @param restoreType  required - type of restore
      * @return results - details of the vm
      * @throws RPCException
      */
 	public static String getVmDetails(String vmTargetName, String restoreType,String dcName, String proxyNode) throws RPCException {

	    String method = "vmCleanupTSM";     
            Class klass = RestoreTabRPC.class;
        String result = "";
        HashMap<String, String> inputs = new HashMap<String, String>();
        ArrayList<VmDetailsObjectEntry> infileList = new ArrayList<VmDetailsObjectEntry>();
        Trace.trEntry(Trace.CONTROL, klass, method);		

        try {
            // Validation throws inside the try block, so a missing restoreType reaches the caller
            // as an RPCException rather than a bare RuntimeException.
            if (restoreType == null || restoreType.length() == 0) {
                throw new RuntimeException("'restoreType' was not provided");
            }

            HttpServletRequest request = (HttpServletRequest)TSMVERPCAdapter.getCurrentInstance();
            // The TSM configuration supplies the server name, port, client node name and the
            // datacenter node for dcName.
            TsmConfig tsmConfig = RestoreWizardRPC.GetTsmConfig(request);
            
            // HashMap matches keys as exact strings, so the spaces around " -s ", " -p ", " -n ",
            // " -o " and " --vmrestoretype " are part of the keys and must be kept.
            inputs.put("queryType", "vmsingle");
            inputs.put("backupType", AdapterConstants.BACKUP_TYPES.TSM.toString());
            inputs.put(" -s ", tsmConfig.getTsmServerName()); 
            inputs.put(" -p ", tsmConfig.getTsmServerPort()); 
            inputs.put(" -n ", tsmConfig.getTsmcliNodeName());  
           // Unlike the cleanup methods, a null or empty datacenter node is not rejected here; it
           // is put into the map as is.
           String dcNode = tsmConfig.getDataCenterNode(dcName);
            inputs.put("datacenterNodename", dcNode); 
            inputs.put(" -o ", proxyNode);
            inputs.put(" --vmrestoretype ", restoreType); 
            
             // The target name is checked only after the configuration has been read, so a missing
             // name still costs a configuration lookup before it fails.
             if (vmTargetName != null && vmTargetName.length() > 0) {
                 VmDetailsObjectEntry vmDetailsObjectEntry = new VmDetailsObjectEntry();
                 vmDetailsObjectEntry.setTargetVmName(vmTargetName);
                 infileList.add(vmDetailsObjectEntry);
             } else {
        	         throw new RuntimeException("'vmTargetName' was not provided");
             }

        
            RestoreService restoreService = new RestoreServiceImpl();
            // Exactly one VmDetailsObjectEntry is sent, and whatever object the service returns is
            // turned into the result with toString.
            Object output = restoreService.vmDetails(inputs, infileList);
            result = output.toString();

        } catch (Exception e) {
            Trace.trFFDC(Trace.CONTROL, klass, method, e);		
            throw new RPCException( e );			
        }
        Trace.trExit(Trace.CONTROL, klass, method);		
        return result;
    }
	
 	/**
 	 * This function allows the user to select and remove the mounted virtual machines.
 	 * 
 	 * @param vmJsonList required - list of JSON elements containing the name of each VM
 	 * @param dcName datacenter whose node is used for the cleanup
 	 * @param proxyNode used to perform the cleanup
 	 * @param force to determine if the cleanup is full or if a standard clean up should be used
 	 * @return the result to the cleanup request
 	 * @throws RPCException
 	 */
 	
 	
    public static String vmCleanupTSM(String vmJsonList, String dcName, String proxyNode, String force) throws RPCException {

        String method = "vmCleanupTSM";     
        Class klass = RestoreTabRPC.class;
        JSONObject resultJson = new JSONObject();
    
        boolean forced = false;
        HashMap<String, String> inputMap = new HashMap<String, String>();
        ArrayList<RestoreObjectEntry> infileList = null;
        Trace.trEntry(Trace.CONTROL, klass, method);		

        try {

            // equalsIgnoreCase means "TRUE" or "True" also force a full cleanup, whereas
            // detachSubmit accepts only the exact "true".
            if (force != null && force.equalsIgnoreCase("true"))
                forced = true;

            // A null or blank VM list skips all work and returns the empty resultJson without
            // calling the service.
            if (vmJsonList != null && vmJsonList.trim().length() > 0) {

        	HttpServletRequest request = (HttpServletRequest)TSMVERPCAdapter.getCurrentInstance();
               TsmConfig tsmConfig = RestoreWizardRPC.GetTsmConfig(request);

                // Values go through InputMapParameter, so a blank value leaves its key out of
                // inputMap.
                InputMapParameter("backupType", "TSM", inputMap);          
                // The force flag selects the restore type: true gives "vmfullcleanup", false gives
                // "vmcleanup".
                String restoreType = (forced ? "vmfullcleanup" : "vmcleanup");
                InputMapParameter(" --vmrestoretype ", restoreType, inputMap);  
             String dcNode = tsmConfig.getDataCenterNode(dcName);
                // The datacenter node must resolve to a non-empty name, otherwise the cleanup
                // stops before any VM is parsed.
                if(dcNode == null || dcNode.length() <= 0) {
                    throw new RuntimeException("Cannot retrieve datacenter node name"); 
                }
                InputMapParameter("datacenterNodename", dcNode, inputMap);
                if(proxyNode == null || proxyNode.length() <= 0) {
                    throw new RuntimeException("Cannot retrieve proxy (data mover) node name"); 
                }
                InputMapParameter("offloadHostname", proxyNode, inputMap);                

                infileList = new ArrayList<RestoreObjectEntry>();

                // The list must be a JSON array; parse returning null is turned into an error that
                // quotes the whole input.
                JSONArray vmsJson = JSONArray.parse(vmJsonList);
                if(vmsJson == null) {               
                    throw new RuntimeException("VMs JSON array string is not valid: " + vmJsonList);
                }

                for(int i = 0; i < vmsJson.size(); i++) {
                    // Each element is serialized and parsed again to get a JSONObject, so
                    // [{"sourceVmName":"a","targetVmName":"b"}] yields one entry with VM name a
                    // and new target name b.
                    JSONObject vm = JSONObject.parse(vmsJson.get(i).toString());
                    if(vm == null) {
                        throw new RuntimeException("VM: " + i + " is not valid");                        
                    }
                    RestoreObjectEntry newInfileEntry = new RestoreObjectEntry();
                    Object vmSourceName = vm.get("sourceVmName");
                     Object vmTargetName= vm.get("targetVmName");
                    // The source name is checked first, so an element missing both names reports
                    // the source, with its array index.
                    if(vmSourceName == null) {
                        throw new RuntimeException("VM source name is null: " + i);            
                    } else if(vmTargetName == null) {
                        throw new RuntimeException("VM target name is null: " + i);              
                    }
                    newInfileEntry.setVmName(vmSourceName.toString());
                    newInfileEntry.setNewTargetVmName(vmTargetName.toString());
                    infileList.add(newInfileEntry);
                }

                // This catches an empty array "[]", which parses but yields no entries.
                if(infileList.size() <= 0) {
                    throw new RuntimeException("No VMs exists for cleanup: " + vmJsonList); 
                }

                RestoreService restoreService = new RestoreServiceImpl();
                // The service returns a string that is parsed back into JSON here and serialized
                // again on return.
                resultJson = JSONObject.parse(restoreService.restore(inputMap, infileList));
            }
        } catch (Exception e) {
            	Trace.trFFDC(Trace.CONTROL, klass, method, e);		
          	throw new RPCException( e );			
        }
        Trace.trExit(Trace.CONTROL, klass, method);		
        return resultJson.toString();
    }
    /**
     * Cleans up the mounts of the given virtual machines.
     * 
     * @param vmJsonList list of JSON elements containing the name and mount id of each VM
     * @param dcNode data center node
     * @param proxyNode used to perform the cleanup
     * @return the result to the cleanup request
     * @throws RPCException
     */
    public static String vmDismountTSM(String vmJsonList,String dcNode, String proxyNode) throws RPCException {

        String method = "vmDismountTSM";     
        Class klass = RestoreTabRPC.class;
        JSONObject resultJson = new JSONObject();
    
        HashMap<String, String> inputMap = new HashMap<String, String>();
        ArrayList<RestoreObjectEntry> infileList = null;
        Trace.trEntry(Trace.CONTROL, klass, method);		

        try {

            // Mirrors vmCleanupTSM, but the datacenter node is given directly instead of being
            // looked up, and the restore type is always "mountcleanup".
            if (vmJsonList != null && vmJsonList.trim().length() > 0) {

                InputMapParameter("backupType", "TSM", inputMap);          
                String restoreType = "mountcleanup";
                InputMapParameter(" --vmrestoretype ", restoreType, inputMap);  
                if(dcNode == null || dcNode.length() <= 0) {
                    throw new RuntimeException("Cannot retrieve datacenter node name"); 
                }
                InputMapParameter("datacenterNodename", dcNode, inputMap);
                if(proxyNode == null || proxyNode.length() <= 0) {
                    throw new RuntimeException("Cannot retrieve proxy (data mover) node name"); 
                }
                InputMapParameter("offloadHostname", proxyNode, inputMap);                

                infileList = new ArrayList<RestoreObjectEntry>();

                JSONArray vmsJson = JSONArray.parse(vmJsonList);
                if(vmsJson == null) {               
                    throw new RuntimeException("VMs JSON array string is not valid: " + vmJsonList);
                }

                // Each element must carry "vmName" and "mountID", with this exact letter case;
                // each becomes one entry with the VM name and mount id set.
                for(int i = 0; i < vmsJson.size(); i++) {
                    JSONObject vm = JSONObject.parse(vmsJson.get(i).toString());
                    if(vm == null) {
                        throw new RuntimeException("VM: " + i + " is not valid");                        
                    }
                    RestoreObjectEntry newInfileEntry = new RestoreObjectEntry();
                    Object vmName = vm.get("vmName");
                     Object mountID= vm.get("mountID");
                    if(vmName == null) {
                        throw new RuntimeException("VM source name is null: " + i);            
                    } else if(mountID == null) {
                        throw new RuntimeException("mountId is null: " + i);              
                    }
                    newInfileEntry.setVmName(vmName.toString());
                    newInfileEntry.setMountID(mountID.toString());
                    infileList.add(newInfileEntry);
                }

                // As in vmCleanupTSM, an empty JSON array is rejected before the service is
                // called.
                if(infileList.size() <= 0) {
                    throw new RuntimeException("No VMs exists for cleanup: " + vmJsonList); 
                }

                RestoreService restoreService = new RestoreServiceImpl();
                resultJson = JSONObject.parse(restoreService.restore(inputMap, infileList));
            }
        } catch (Exception e) {
            	Trace.trFFDC(Trace.CONTROL, klass, method, e);		
          	throw new RPCException( e );			
        }
        Trace.trExit(Trace.CONTROL, klass, method);		
        return resultJson.toString();
    }
    
    
    
    /*		
     * Retrieves a list of data centers in vCenter
     *
     * @return the names of the data centers, each followed by "#####"
     */

	public static String getDatacnters() throws RPCException {
		// Without an argument the data center list is always refreshed.
		return getDatacnters(true);
	}
	public static String getDatacnters(boolean refresh) throws RPCException {
		String results="";
		String method = "loadRstPtsTable";
		String result_string="";
		Class klass = RestoreTabRPC.class;
		JSONArray result = new JSONArray();

		HttpServletRequest request = (HttpServletRequest) TSMVERPCAdapter.getCurrentInstance();
		Trace.trEntry(Trace.UTIL, klass, method, "query: datacenters");
		// The flag selects the query text: "datacenters" when refreshing, "datacenters_no_refresh"
		// otherwise.
		RstPtsRequest rrequest = new RstPtsRequest(refresh?"datacenters":"datacenters_no_refresh");
		try {
			RstPtsInfo worker = new RstPtsInfo();
			// process returns a general object, which is cast to a JSONArray of data center
			// objects.
			result = (JSONArray) worker.process(rrequest, request);
		} catch (Exception ex) {
			// Here the failure is logged with trEntry together with the exception text, and then
			// wrapped in RPCException as in the other methods.
			Trace.trEntry(Trace.UTIL, klass, method, "query: datacenters"+ex);	
			throw new RPCException(ex);
		}	
		JSONObject json =new JSONObject();
		// Each element's "name" is appended with a "#####" separator after it, so DC1 and DC2 give
		// "DC1#####DC2#####", trailing separator included; an empty array gives "".
		for(int i=0;i<result.size();i++){
			json = (JSONObject) result.get(i);
			String dcname = (String)json.get("name");
			result_string=result_string+dcname+"#####";
		}
		
		
		Trace.trExit( Trace.UTIL, klass, method, "results: " + results );
		System.out.println(result.toString());
		System.out.println(result_string);
		return result_string;
	}
	
	/**
	 * 
	 * @param backupID unique Id of the backup
	 * @param esxHost host running the ESX server
	 * @param vmdkkeylist key to select the specific disk file
	 * @param uuid
	 * @param target
	 * @return
	 * @throws RPCException
	 */

	public static String attachSubmit(String backupID,String esxHost,String vmdkkeylist, String uuid, String target) throws RPCException{
		String method = "attachSubmit"; 
		Class klass = RestoreTabRPC.class;
		String responseJson = "" ; 
		Trace.trEntry(Trace.CONTROL, klass, method);
		ArrayList<String> vmdks=null;

		ArrayList<MountObjectEntry> infileList = new ArrayList<MountObjectEntry>();
		HashMap<String, String> inputMap = new HashMap<String, String>();
		MountObjectEntry newInfileEntry = null;

		try {
			// Backup id and ESX host are added only when non-blank, so a missing value leaves its
			// key out of the mount input.
			InputMapParameter("backupID", backupID, inputMap);
			InputMapParameter("esxHost", esxHost, inputMap);
			// The disk keys are comma separated, untrimmed, in input order; "2000,2001" gives a
			// list of two keys.
			if (vmdkkeylist!=null && !"".equals(vmdkkeylist.trim())){
				vmdks=new ArrayList<String>();
				String[] vmdkArr = vmdkkeylist.split(",");
				for(int i=0;i<vmdkArr.length;i++){
					String tempDiskkey = vmdkArr[i];
					vmdks.add(tempDiskkey);
				}
			}
			// Four combinations pick the MountObjectEntry constructor: uuid only, uuid with
			// target, uuid with disks (target passed as null), or all three. With no uuid, mount
			// is still called, with an empty list.
			if (uuid != null ){
				if (target != null ){
					if (vmdks != null){
						newInfileEntry = new MountObjectEntry(uuid,target,vmdks);
					}else{
						newInfileEntry = new MountObjectEntry(uuid,target);
					}	
				}else{
					if (vmdks != null){
						newInfileEntry = new MountObjectEntry(uuid,null,vmdks);
					}else{
						newInfileEntry = new MountObjectEntry(uuid);
					}
				}
				infileList.add(newInfileEntry);
			}
			RestoreService restoreService = new RestoreServiceImpl();
			responseJson = restoreService.mount(inputMap, infileList);
		} catch (Exception ex) {
			Trace.trFFDC(Trace.CONTROL, klass, method, ex);	
			throw new RPCException(ex);
		}
		Trace.trExit(Trace.CONTROL, klass, method);	
		return responseJson;
	}
	/**
	 * 
	 * @param backupID unique id of the backup, optionally followed by "#####" and further items
	 * @param force if true forces the cleanup of the VM
	 * @return the response of the unmount request
	 * @throws RPCException
	 */
	
	public static String detachSubmit(String backupID,String force) throws RPCException{
		String method = "detachSubmit";
		Class klass = RestoreTabRPC.class;
		String responseJson = "";
		Trace.trEntry(Trace.CONTROL, klass, method);
		try {
			// Only the text before the first "#####" is used as the backup id, so "b1#####u1"
			// becomes "b1"; input without the separator is used whole, and a null backupID fails
			// inside the try and is wrapped.
			String[] detachItems=backupID.split("#####");//detachItems[0]--->backupid
			backupID=detachItems[0];
			
			boolean forced = false;
			HashMap<String, String> inputMap = new HashMap<String, String>();
			InputMapParameter("backupID", backupID, inputMap);
			// Only the exact lowercase "true" forces the unmount.
			if (force!=null && force.equals("true")){
				forced = true;
			}
			RestoreService restoreService = new RestoreServiceImpl();
			responseJson = restoreService.unMount(inputMap,forced);
			
		} catch (Exception ex) {
			ex.printStackTrace();
			Trace.trFFDC(Trace.CONTROL, klass, method, ex);	
			throw new RPCException(ex);
		}
		
		Trace.trExit(Trace.CONTROL, klass, method);
		return responseJson;
	}
	/**
	 * Unmounts all of the given attached items, grouped by backup id.
	 * 
	 * @param attachedlist comma separated list of backupid#####uuid items
	 * @param force if true forces the unmount
	 * @return JSON formatted String with the combined retcode, status, taskId and backupId
	 * @throws RPCException
	 */
	public static String detachallSubmit(String attachedlist, String force) throws RPCException {
		String method = "detachallSubmit";   
		Class klass = RestoreTabRPC.class;
		
        JSONObject responseJson = new JSONObject();
        JSONObject finalresponseJson = new JSONObject();
        String finalstatus="";
        String finaltaskid="";
        String finalbackupid="";
        int finalretcode=0;
        boolean forced = false;
        Trace.trEntry(Trace.CONTROL, klass, method);		
        HashMap<String, String> inputMap = new HashMap<String, String>();
		// detachmap groups the uuids by backup id, so that unMount is called once per backup id.
		HashMap<String, ArrayList<UnmountObjectEntry>> detachmap=new HashMap<String, ArrayList<UnmountObjectEntry>>(); 
		TSMVERPCAdapter.getCurrentInstance();
     
        try{
        if (force!=null && force.equals("true")){
			forced = true;
		}
		
		if (attachedlist!=null && !"".equals(attachedlist.trim())){
			
			// Each item has the form backupid#####uuid; "b1#####u1,b1#####u2,b2#####u3" gives
			// {b1=[u1,u2], b2=[u3]}. An item without the separator fails when it reads
			// detachItems[1], and that exception is wrapped.
			String[] detachArr = attachedlist.split(",");
			for(int i=0;i<detachArr.length;i++){
				String[] detachItems=detachArr[i].split("#####");//detachItems[0]--->backupid, detachItems[1]--->uuid 
				String tempTaskid = detachItems[0];
				String tempuuid = detachItems[1];
				UnmountObjectEntry tempUmountobj = new UnmountObjectEntry(tempuuid);
				// The first uuid for a backup id creates that id's list; later ones are appended
				// in input order.
				if (!detachmap.containsKey(tempTaskid)){
					ArrayList<UnmountObjectEntry> tempUmountobjList = new ArrayList<UnmountObjectEntry>();
					tempUmountobjList.add(tempUmountobj);
					detachmap.put(tempTaskid, tempUmountobjList);
				}else{
					detachmap.get(tempTaskid).add(tempUmountobj);
				}		
			}	
		}
		
		RestoreService restoreService = new RestoreServiceImpl();
		// HashMap iteration order is unspecified, so the backup ids do not come back in input
		// order in the combined strings.
		Iterator iter = detachmap.entrySet().iterator(); 
    	while (iter.hasNext()) { 
    		Map.Entry entry = (Map.Entry) iter.next(); 
    		String key = (String)entry.getKey(); 
    		ArrayList<UnmountObjectEntry> val = (ArrayList)entry.getValue(); 
    		// inputMap is reused across iterations, and each put replaces the previous "backupID"
    		// value.
    		InputMapParameter("backupID", key, inputMap);
    		responseJson = restoreService.unMount(inputMap,val,forced);
    		System.out.println("unmount return value is :   "+responseJson);		
    		// A return code of 2 sticks: once any response has retcode "2" or has no retcode at
    		// all, finalretcode stays 2. Responses with retcodes 0, 2, 0 step it through 0, 2, 2.
    		if(responseJson.containsKey("retcode") && !responseJson.get("retcode").toString().equalsIgnoreCase("2") && finalretcode!=2) {
    		finalretcode=0;
    		}else {
    		finalretcode=2;
    		}
    		// Status, taskId and backupId are each joined with a leading space per response, so
    		// two responses with status "ok" give " ok ok".
    		if (responseJson.containsKey("status")){
    			finalstatus=finalstatus+" "+responseJson.get("status");
        	}
    		if (responseJson.containsKey("taskId")){
    			finaltaskid=finaltaskid+" "+responseJson.get("taskId");
        	}
    		if (responseJson.containsKey("backupId")){
    			finalbackupid=finalbackupid+" "+responseJson.get("backupId");
        	}
    	}  
        }
        catch (Exception ex) {
        		Trace.trFFDC(Trace.CONTROL, klass, method, ex); 
        		throw new RPCException(ex);
        }
        Trace.trExit( Trace.CONTROL, klass, method);		
        // With an empty or blank list the loop never runs, and the answer has retcode 0 and three
        // empty strings.
        finalresponseJson.put("retcode", finalretcode);
        finalresponseJson.put("status", finalstatus);
        finalresponseJson.put("taskId", finaltaskid);
        finalresponseJson.put("backupId", finalbackupid);
        return finalresponseJson.toString();
    }
	
	/**
	 * Shared by the methods above to build input maps: null or whitespace-only values are dropped,
	 * so the key stays absent, and each accepted pair is traced.
	 */
	private static void InputMapParameter(String paraName, String paraValue, HashMap<String, String> inputMap) {
		Class klass = RestoreTabRPC.class;
		if (paraValue != null && !"".equals(paraValue.trim())) {
			Trace.trPrintf(Trace.CONTROL, klass, "InputMapParameter",	"Map_PARAMETERS== " + paraName + " value== " + paraValue);
			inputMap.put(paraName, paraValue);
		}
	}

	
	/**
	 * Prints the received value, writes it to tempfile.txt through writeToFile, and returns it
	 * with a fixed suffix appended after an underscore.
	 */
	public static String testChineseRPC(String value){
		System.out.println(new String("Some existing to indicate the System.out.println can support \u9429\u8336\u7969\u68f0\u546d\u7e56\u95b3\u30e6\u6334\u951f\ufffd RPC from client: "+value) );
		
		writeToFile(value);
		return value+"_\u9429\u8336\u7969\u68f0\u546d\u7e56\u95b3\u30e6\u6334\u951f\u85c9\u7e56\u7eb0\u5c84\u57be\u6fee\u622d\u7140\u9856\u694b\u62f7";
	}
	
	public static void writeToFile(String value)
	{
		// The relative name resolves against the process working directory, and the file is
		// overwritten on each call.
		File objListFile = new File("tempfile.txt");
		System.out.println("Writing: "+objListFile.getAbsolutePath());
		try
		{
			System.setProperty("file.encoding", "UTF8");
			FileOutputStream iFileOutStream = new FileOutputStream(objListFile);
			// UTF-8 byte order mark
			iFileOutStream.write(0xef); 
			iFileOutStream.write(0xbb);
			iFileOutStream.write(0xbf);
			// The three byte order mark bytes are written straight to the stream before the writer
			// wraps it, so they come first in the file; the writer names UTF-8 explicitly, so the
			// text encoding does not depend on the default charset.
			OutputStreamWriter outputStream = new OutputStreamWriter(iFileOutStream,"UTF-8");
			PrintWriter iFileOutputWriter = new PrintWriter(outputStream);
			iFileOutputWriter.println(value);
			iFileOutputWriter.println("\u9429\u8336\u7969\u68f0\u546d\u7e56\u95b3\u30e6\u6334\u951f\u85c9\u7e56\u7eb0\u5c84\u57be\u6fee\u622d\u7140\u9856\u694b\u62f7");
			iFileOutputWriter.flush();
			// Closing the PrintWriter also closes the underlying stream; any exception is printed
			// and not rethrown.
			iFileOutputWriter.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void readFromFile()
	{
		File objListFile = new File("tempfile.txt");
		System.out.println("Reading: "+objListFile.getAbsolutePath());
		try
		{
			FileInputStream iFileInStream = new FileInputStream(objListFile);
			// The reader decodes UTF-8 but does not strip a byte order mark, so after writeToFile
			// the first printed line begins with U+FEFF.
			InputStreamReader inputStream = new InputStreamReader(iFileInStream,"UTF-8");
			BufferedReader in = new BufferedReader(inputStream);
			String line=null;
			while((line=in.readLine())!=null)
			{
				System.out.println(line);
			}
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void main (String[] args) throws UnsupportedEncodingException {
		
		// Running the class directly only prints the current contents of tempfile.txt.
		readFromFile();
	}
	
	public static void testEncoding() throws UnsupportedEncodingException{
		// Prints the file.encoding property before and after setting it, then every system
		// property as key : value.
		String encoding = System.getProperty("file.encoding");
		System.out.println(encoding);
		
		System.setProperty("file.encoding", "UTF8");
		
	    Properties ps=System.getProperties();
	       for (Iterator o = ps.keySet().iterator(); o.hasNext();) {
	    	   Object key = o.next();
	        System.out.println(key.toString() + " : " + ps.get(key).toString());
	       }
	       // getBytes("ISO-8859-1") replaces characters outside that charset with '?', and those
	       // bytes are then decoded as UTF-8 and printed.
	       System.out.println(new String("Some existing to indicate the System.out.println can support \u9429\u8336\u7969\u68f0\u546d\u7e56\u95b3\u30e6\u6334\u951f".getBytes("ISO-8859-1"),"utf-8") );
	}

}
