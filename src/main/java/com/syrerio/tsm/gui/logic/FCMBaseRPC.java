/*
 * Static RPC helpers that turn browser requests into calls on the backup service and on a vSphere
 * service instance. prepartitionRequest puts the backup type into a parameter map and returns the
 * JSON reply of a prepartition inquiry. getRDMVMName parses a JSON array of selected items. It
 * then connects to vCenter with credentials or a session string held in the session bean, and
 * returns the names of the selected VMs that have RDM backing. The private helpers strip bracket
 * and quote wrappers from JSON values, build prepartition entries, and work out which VMs of
 * selected datastores were left out of a selection.
 */
package com.syrerio.tsm.gui.logic;

import com.ibm.evo.rpc.RPCException;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.gui.servlet.TSMVERPCAdapter;
import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.cntl.VMwareRIABean;
import com.syrerio.tsm.vmware.service.BackupService;
import com.syrerio.tsm.vmware.service.impl.BackupServiceImpl;
import com.syrerio.tsm.vmware.servlet.ServletConstants;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import com.syrerio.tsm.vmware.vim.VirtualMachine;
import com.syrerio.tsm.vmware.vmcli.objects.PrepartitionObjectEntry;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class FCMBaseRPC implements ServletConstants{
   /**
    * prepartition request
    * @param _backupType backup type passed to the backup service
    * @param selectedSourceStr selected source, not used
    * @throws RPCException
    */
   public static String prepartitionRequest(String _backupType, String selectedSourceStr) throws RPCException{
       
       // Holds at most the backupType key, and stays empty when _backupType is null, because
       // inputMapParameter skips null values.
       HashMap<String, String> inputMap = new HashMap<String, String>();
		// Passed to inquirePrepartition with no entries, since nothing here adds to it.
		ArrayList<PrepartitionObjectEntry> infileList = new ArrayList<PrepartitionObjectEntry>();

       String responseJson = new String();
       final String method = "prepartitionRequest";
       Trace.trEntry(Trace.CONTROL, FCMBaseRPC.class, method);
       
		  try {
		      inputMapParameter("backupType", _backupType, inputMap);
		      
		      System.out.println("generated input map");
		      
		      BackupService backupService = new BackupServiceImpl();
		      responseJson = backupService.inquirePrepartition(inputMap, infileList);

		  } catch (Exception e) {
			  // Any failure, including one while building the service, is traced as first-failure
			  // data and rethrown wrapped in RPCException so the caller receives it.
			  Trace.trFFDC(Trace.CONTROL, FCMBaseRPC.class, method, e);
		      throw new RPCException(e);
		  }
		  Trace.trExit(Trace.CONTROL, FCMBaseRPC.class, method, "json: "+ responseJson.toString());
       return responseJson;
   }

   /**
    * put the parameter into the map if its value is not null
    * @param paraName
    * @param paraValue
    * @param inputMap
    */
   private static void inputMapParameter(String paraName, String paraValue, HashMap<String, String> inputMap){
       // Only null is skipped, so an empty or blank string is still stored, unlike the
       // TSMVEGeneralRPC helper of the same name.
       if (paraValue != null) {
       	inputMap.put(paraName, paraValue);
       }
   }

    /**
     * put entry into list if its identifier is not null or empty
     * @param type
     * @param identifier
     * @param exclude
     * @param infileList
     */
    
   private static void InputInfileEntryList(String type, String identifier, boolean exclude, ArrayList<PrepartitionObjectEntry> infileList){
       // Null and empty identifiers add nothing, but a blank string such as " " is still added as
       // an entry.
       if(identifier != null && !"".equals(identifier)){
       PrepartitionObjectEntry newInfileEntry = new PrepartitionObjectEntry(type, identifier, exclude);
       infileList.add(newInfileEntry);
       }
   }
   
    /**
     * remove the square brackets and quot
     * @param content
     * @return
     */
   private static String RemoveSign(String content){
       // Null passes through unchanged. Quoted wrappers are stripped first, then plain brackets:
       // ["a.vmx"] loses [" to give a.vmx"] and then "] to give a.vmx, while [abc] skips the first
       // two checks and becomes abc.
       if(content != null){
	   	   //for vmlist i.e. ["/datacenter-2/vm/Datastore/testvm_mount.vmx"]
           if(content.startsWith("[\"")){
        	   // Each check stands alone, so a value with only an opening wrapper, such as ["x,
        	   // loses just that wrapper.
        	   content = content.substring(2, content.length());
           }
           if(content.endsWith("\"]")){
        	   content = content.substring(0, content.length() - 2);
           }
           //for other i.e. [XXXXXX]
           if(content.startsWith("[")){
        	   content = content.substring(1, content.length());
           }
           if(content.endsWith("]")){
        	   content = content.substring(0, content.length() - 1);
           }
        }
       return content;     
   }
   /**
    * remove the square brackets
    * @param content
    * @return
 */
  private static String removesquarebrackets(String content){
      // Strips at most one leading [ and one trailing ] and keeps quotes, so ["vm"] becomes "vm".
      if(content != null){
          if(content.startsWith("[")){
        	  content = content.substring(1, content.length());
          }
          if(content.endsWith("]")){
        	  content = content.substring(0, content.length() - 1);
          }
       }
      return content;       
  }
  //collects the selected datastores and vms, then lists the vms of those datastores that were not selected
  private static void GetInputSource(JSONArray selectedSource, 
		  JSONArray dataCenterArr, HashMap<String, HashMap<String, String>> dataSourceMap, List<String> exludeVmList){
      final String method = "GetInputSource";
      HashMap<String, String> vmMap = null;
      JSONObject selectedSourceJson = null;
      String type = null;
      String id = null;
      String datastoreurl = null;
      Trace.trEntry(Trace.CONTROL, FCMBaseRPC.class, method,  "selectedSource: "+selectedSource);
      try {
          // In the first pass, dataSourceMap gets one key per datastore URL, mapped to the uuids
          // of VMs selected on it (each uuid maps to itself). A datastore picked without VMs gets
          // an empty map, and one reached only through its VMs holds just those VMs.
          if(selectedSource != null && selectedSource.size() > 0){ 
              for(int i = 0; i < selectedSource.size(); i++){
            	  selectedSourceJson = (JSONObject) JSONObject.parse(selectedSource.get(i).toString()); 
                  Trace.trPrintf(Trace.CONTROL, FCMBaseRPC.class, method, "item: "+selectedSourceJson);
                  // A missing type, datastoreurl or uuid makes toString throw. The catch below
                  // only traces it, so entries gathered before that item stay in the output
                  // collections and the second pass does not run.
                  type = selectedSourceJson.get("type").toString();
                  type = RemoveSign(type);
                  if(type.equals("datacenter")){
                	  //nothing to collect for a datacenter
                  }else{
                      if(type.equals("datastore")){
                    	  datastoreurl = RemoveSign(selectedSourceJson.get("datastoreurl").toString());
                          // containsKey keeps a datastore already filled by earlier VM items from
                          // being reset to an empty map, so VMs listed before their datastore keep
                          // their entries.
                          if(datastoreurl != null && !dataSourceMap.containsKey(datastoreurl)){
                        	  dataSourceMap.put(datastoreurl, new HashMap<String, String>());
                          }
                      }else if(type.equals("vm")){
                    	  datastoreurl = RemoveSign(selectedSourceJson.get("datastoreurl").toString());
                    	  id = RemoveSign(selectedSourceJson.get("uuid").toString());
                          if(datastoreurl != null && id != null){
                              if(!dataSourceMap.containsKey(datastoreurl)){
                                  vmMap = new HashMap<String, String>();
                                  vmMap.put(id, id);
                                  dataSourceMap.put(datastoreurl, vmMap);
                              }else{
                            	  vmMap = dataSourceMap.get(datastoreurl);
                                  vmMap.put(id, id);
                              }
                          }
                      }     
                  }  
              }  
          }
          
          JSONObject dataCenterJosn = null;
          JSONObject dataSourceJosn = null;
          JSONArray dataSourceArr = null;
          JSONObject dataVmJosn = null;
          JSONArray dataVmArr = null;
          
          //traverse
          if(dataCenterArr != null && dataCenterArr.size() > 0){ 
              for(int i = 0; i < dataCenterArr.size(); i++){
            	  dataCenterJosn = (JSONObject)dataCenterArr.get(i);
	               if(dataCenterJosn != null && dataCenterJosn.get("children") != null){
	                   dataSourceArr = (JSONArray) dataCenterJosn.get("children");
		               if(dataSourceArr.size() > 0){
			               for(int j = 0; j < dataSourceArr.size(); j++){
			                    dataSourceJosn = (JSONObject) dataSourceArr.get(j);
			            	   	// The raw datastoreurl is looked up without RemoveSign, so it must
			            	   	// equal the stripped form stored in the first pass to match.
			            	   	if(dataSourceMap.containsKey(dataSourceJosn.get("datastoreurl").toString())){
				            		if(dataSourceJosn.get("children") != null){
			            	   			dataVmArr = (JSONArray)dataSourceJosn.get("children");
				            			HashMap<String, String>tempMap = dataSourceMap.get(dataSourceJosn.get("datastoreurl").toString());
				            			// Example: with three child VMs and one selected, 3 > 1
				            			// holds and the other two uuids are added. With all three
				            			// selected, 3 > 3 fails and nothing is added. A datastore
				            			// picked alone has an empty map, so all its VMs are added.
				            			if(dataVmArr.size() > tempMap.size()){
				    	            	   	for(int k = 0; k < dataVmArr.size(); k++){
				    	            	   		dataVmJosn = (JSONObject) dataVmArr.get(k);
				    	            	   		if(!tempMap.containsKey(dataVmJosn.get("uuid").toString())){
				    	            	   			exludeVmList.add(dataVmJosn.get("uuid").toString());
				    	            	   		}
				    	            	   	}
				            			}
			            	   		}
			                  	}
			               }
		               }
	               }
              }
          }
      } catch (Exception e) {
    	  Trace.trFFDC(Trace.CONTROL, FCMBaseRPC.class, method, e);
      }
      Trace.trExit(Trace.CONTROL, FCMBaseRPC.class, method,  "dataSourceMap: "+dataSourceMap);
  }

  public static String getRDMVMName(String selectedSourceStr) throws RPCException{
	  String method = "getRDMVMName";
	  HttpServletRequest request =TSMVERPCAdapter.getCurrentInstance();
	  String RDMs = "";
	  Trace.trEntry(Trace.CONTROL, FCMBaseRPC.class, method);
	  try{
		  // Parsing happens inside the try, so malformed JSON comes back to the caller as
		  // RPCException.
		  JSONArray selectedSourceArr = (JSONArray)JSONArray.parse(selectedSourceStr);
		  HttpSession session = request.getSession();
		  VMwareRIABean _VMwareRIABean = TsmGuiManager.getVMwareRIABean(request, session);
		  
		  // GetServiceInstance picks browser credentials or the session string from the bean held
		  // in this session.
		  ServiceInstance si = GetServiceInstance(_VMwareRIABean);
		  ArrayList<VirtualMachine> vms = getRDMVMList(si, selectedSourceArr);
		  
		  // Example: RDM-backed VMs named a and b build " a, b,". The trailing comma is then cut
		  // to give " a, b", with its leading space kept. With no such VM, or an empty selection,
		  // the result is the empty string.
		  for(int i = 0; i < vms.size(); i++){
			  RDMs += " " + vms.get(i).getName()+",";
		  }
		  if(RDMs.indexOf(",") != -1)
			  RDMs = RDMs.substring(0, RDMs.length() - 1);
	  }catch(Exception e){
		  Trace.trFFDC(Trace.CONTROL, FCMBaseRPC.class, method, e);
		  throw new RPCException(e);
	  }
	  Trace.trExit(Trace.CONTROL, FCMBaseRPC.class, method, "String: "+ RDMs);
	  return RDMs;
  }
  private static ArrayList<VirtualMachine> getRDMVMList(ServiceInstance si, JSONArray selectedSource)throws RPCException {
	  final String method = "getRDMVMList";
	  ArrayList<VirtualMachine> vms = new ArrayList<VirtualMachine>();
      try{
          if(selectedSource != null && selectedSource.size() > 0){ 
              for(int i = 0; i < selectedSource.size(); i++){
            	  JSONObject selectedSourceJson = (JSONObject) JSONObject.parse(selectedSource.get(i).toString()); 
                  Trace.trPrintf(Trace.CONTROL, FCMBaseRPC.class, method, "item: "+selectedSourceJson);
                  String type = selectedSourceJson.get("type").toString();
                  // Only brackets are removed here, so a type sent as ["vm"] stays quoted and does
                  // not equal vm, unlike the RemoveSign handling in GetInputSource.
                  type = removesquarebrackets(type);
                  // Only vm items are looked up, by their vmid as a VirtualMachine managed object
                  // reference. Datastore and datacenter items are skipped.
                  if(type.equals("vm")){
                	  String id = removesquarebrackets(selectedSourceJson.get("vmid").toString());
                	  VirtualMachine vm = si.getManagedEntityByMOR("VirtualMachine", id);
                	  if(vm.hasRDMBacking(si)){
                		  vms.add(vm);
                	  }
                  }
              }
          }
      } catch (Exception e) {
    	  // Any exception, such as an item without type or vmid, ends the loop and is rethrown as
    	  // RPCException, so the caller gets no partial list.
    	  Trace.trFFDC(Trace.CONTROL, FCMBaseRPC.class, method, e);  
    	  throw new RPCException(e);
      }
      return vms;
  }
  private static ServiceInstance GetServiceInstance(VMwareRIABean riabean) throws MalformedURLException, RemoteException{
      final String method = "GetServiceInstance";
      Class klass = BackupStatusInfo.class;
      ServiceInstance si = null;
      Trace.trEntry(Trace.UTIL, klass, method);
      
      String serviceUrl = riabean.getVmwareServiceUrl();
      Trace.trPrintf(Trace.UTIL, klass, method, "serviceUrl: "+serviceUrl);
      // A malformed service URL throws MalformedURLException to the caller, which getRDMVMName
      // wraps in RPCException. Only the host part is traced as the vCenter name.
      URL url = new URL(serviceUrl);
      String vcenter = url.getHost();
      Trace.trPrintf(Trace.UTIL, klass, method, "vCenter: "+vcenter);
      
      // accessViaBrowser selects the login, either the user name and password from the bean or the
      // session string the bean carries.
      if( riabean.accessViaBrowser()){
          //Browser case: log in with the vCenter user name and password
    	  String username = riabean.getvCenterUserName();
    	  String pwd = riabean.getvCenterPassword();
          // Only the user name is traced, and the password is not written to the trace.
          Trace.trPrintf(Trace.UTIL, klass, method, "userName: "+username);
          
    	  si= ServiceInstance.getServiceInstance(url, username, pwd,true);
      }else{
          //Box case
    	  String sessionStr = riabean.getSessionStr();
          // The session string is shown as **** in the trace, revealing only whether it is null.
          Trace.trPrintf(Trace.UTIL, klass, method, "sessionStr: "+(sessionStr == null ? "null" : "****"));
    	  si = ServiceInstance.getServiceInstance(url, sessionStr, true);
      }
      Trace.trExit(Trace.UTIL, klass, method, "si: "+si);
      return si;
  } 
}
