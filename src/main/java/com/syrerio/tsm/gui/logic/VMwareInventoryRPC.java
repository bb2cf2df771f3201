/*
 * Serves GUI RPC calls that read the VMware inventory and return it as JSON strings. Each public
 * method takes the current request from TSMVERPCAdapter and connects through GetServiceInstance,
 * which uses the service URL and credentials held in the session's VMwareRIABean. The simple list
 * methods return label/value arrays. The tree methods build one flat "items" array in which
 * parents name their children through "_reference" entries, or, for the tree-table methods, hold
 * them nested. Backup status is merged in from one of two maps. GetTsmAvailableVM is keyed by
 * datacenter node and VM name; GetFcmAvailableVM is keyed by VM instance UUID and datastore URL.
 * Most failures are traced and rethrown as RPCException; queryVmDetail and queryClusterDetail
 * throw RuntimeException instead.
 */
package com.syrerio.tsm.gui.logic;

import com.ibm.evo.rpc.RPCException;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.gui.beans.DataCenterBean;
import com.syrerio.tsm.gui.beans.DataStoreBean;
import com.syrerio.tsm.gui.beans.HostBean;
import com.syrerio.tsm.gui.beans.VirtualMachineBean;
import com.syrerio.tsm.gui.servlet.TSMVERPCAdapter;
import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.cntl.VMwareRIABean;
import com.syrerio.tsm.vmware.json.LogicError;
import com.syrerio.tsm.vmware.json.SummaryJsonCluster;
import com.syrerio.tsm.vmware.json.SummaryJsonObject;
import com.syrerio.tsm.vmware.json.SummaryJsonVirtualMachine;
import com.syrerio.tsm.vmware.json.VimUtils;
import com.syrerio.tsm.vmware.service.impl.RestoreServiceImpl;
import com.syrerio.tsm.vmware.tsmsrv.TsmConfig;
import com.syrerio.tsm.vmware.util.DcFilterJsonUtil;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmDateTime;
import com.syrerio.tsm.vmware.util.VimConstants;
import com.syrerio.tsm.vmware.vim.ClusterComputeResource;
import com.syrerio.tsm.vmware.vim.Datacenter;
import com.syrerio.tsm.vmware.vim.Datastore;
import com.syrerio.tsm.vmware.vim.DatastoreHostCommon;
import com.syrerio.tsm.vmware.vim.Folder;
import com.syrerio.tsm.vmware.vim.HostSystem;
import com.syrerio.tsm.vmware.vim.InventoryNavigator;
import com.syrerio.tsm.vmware.vim.ManagedEntity;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import com.syrerio.tsm.vmware.vim.VirtualMachine;
import com.syrerio.tsm.vmware.vim.util.NavIdHelper;
import com.syrerio.tsm.vmware.vmcli.container.BackupRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.InquireDetailRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.RunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.TaskParameterContainer;
import com.syrerio.tsm.vmware.vmcli.objects.VMBase;
import com.syrerio.tsm.vmware.vmcli.objects.tsm.VMBackup;
import com.syrerio.tsm.vmware.vmcli.objects.vm.VM;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;
import com.vmware.vim25.DatastoreSummary;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.VirtualMachineConfigInfo;
import com.vmware.vim25.VirtualMachineConfigSummary;
import com.vmware.vim25.VirtualMachinePowerState;
import com.vmware.vim25.VirtualMachineStorageSummary;
import com.vmware.vim25.VirtualMachineSummary;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Implementing VimConstants is what makes the search constants such as CN_HSS_BY_NAME and
 * CN_DCS_BY_NAME usable here without qualification.
 */
public class VMwareInventoryRPC implements VimConstants {	
	
	/**
	 * Get Datacenters list
	 * 
	 * @return JSONString
	 */
	public static String getDatacenterList() throws RPCException
	{
		// Each datacenter becomes a {label, value} pair with both fields set to its name. A null
		// or empty datacenter list is only traced, so the empty array still goes through the
		// filter and "[]" can be returned. Any exception is traced and wrapped in RPCException.
		// Example: datacenters DC1 and DC2 give
		// [{"label":"DC1","value":"DC1"},{"label":"DC2","value":"DC2"}] before filtering.
		final String method = "getDatacenterList";
		final Class klass = VMwareInventoryRPC.class;

		Trace.trEntry(Trace.UTIL, klass, method);		

		JSONArray dcListJson = new JSONArray();
		HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
		String results = "";

		try
		{	
			ServiceInstance si = GetServiceInstance(request);
			
			//load datacenter
			Datacenter[] dcs = si.getDatacenters();
			if (dcs ==null || dcs.length == 0 )
			{
				Trace.trPrintf(Trace.UTIL, klass, method, "No datacenter list");				
			}
			else
			{
				for (int i=0;  i<dcs.length;  i++)
				{
					ManagedEntity dc = dcs[i];					
					JSONObject  dcJson = new JSONObject(); 
	                String dcName = dc.getName();
	                dcJson.put("label", dcName); 
	                dcJson.put("value", dcName);
	                dcListJson.add(dcJson);
				}
			}
			
			DcFilterJsonUtil filterUtil = new DcFilterJsonUtil();
			// The filtered array replaces the one built above and is what gets serialized. The
			// filter is told to key on "label", so every entry must carry that key before this
			// call.
			dcListJson = filterUtil.filterDatacenter(si, dcListJson, "label");
		}
		catch(Exception e)
		{
			Trace.trFFDC(Trace.UTIL, klass, method, e);
			throw new RPCException(e);
		}

        results = dcListJson.toString(); 
		Trace.trExit(Trace.UTIL, klass, method, "results: " + results);
		return results;		
	} 
	
	/**
	 * Loads list of host systems under a given datacenter
	 * 
	 * @return JSONString
	 */
	public static String getHostListByDatacenter(String datacenter) throws RPCException
	{
		// Finds the datacenter by name, then walks its hosts-and-clusters children. A HostSystem
		// child adds one entry, a ClusterComputeResource child adds one entry per member host, and
		// children of any other type are skipped. Entries are not de-duplicated by name.
		final String method = "getHostListByDatacenter";
		final Class klass = VMwareInventoryRPC.class;

		Trace.trEntry(Trace.UTIL, klass, method, "datacenter" + datacenter);		

		JSONArray hostListJson = new JSONArray();
		HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
		String results = "";

		try
		{	
			ServiceInstance si = GetServiceInstance(request);
			Datacenter dc = si.getDatacenter(datacenter);
			if (dc==null)
			{
				// Thrown inside the try block, so the caller receives it wrapped in RPCException.
				throw new RuntimeException("No datacenter: " + datacenter);
			}
			
			//hosts and clusters including the host systems and cluster computer resources
			ArrayList<ManagedEntity> hss =dc.getHostsAndClusters(si);;
			// An empty child list is not an exception. The result is the GVM1179E LogicError
			// string with the datacenter name inserted, so callers must accept either an error
			// string or a JSON array.
			if (hss ==null || hss.size() == 0 )
			{
				LogicError error = new LogicError("GVM1179E");
				error.addInsert(datacenter);
				results = error.toString();			
			}
			else
			{
				for (int j=0; j<hss.size();  j++)
				{
					Object obj = hss.get(j);
					if(obj instanceof HostSystem)
					{
						HostSystem host = (HostSystem) obj;
						addHostJson(hostListJson, host);
					}
					else if(obj instanceof ClusterComputeResource)
					{
						ClusterComputeResource cluster = (ClusterComputeResource) obj;
						// Cluster members are expanded here, so hosts inside clusters appear in
						// the same flat list as standalone hosts.
						HostSystem hss2[] =cluster.getHosts(si);
						for(int k=0; k < hss2.length; k++)
						{
							HostSystem host = hss2[k];
							addHostJson(hostListJson, host);
						}
					}
				}
				//success results
				results = hostListJson.toString(); 
			}
		}
		catch(Exception e)
		{
			Trace.trFFDC(Trace.UTIL, klass, method, e);
			throw new RPCException(e);
		}

		Trace.trExit(Trace.UTIL, klass, method, "results: " + results);
		return results;		
	} 
	
	/**
	 * Appends a {label, value} pair set to the host name. Both branches above use it, so
	 * standalone and clustered hosts produce entries of the same shape.
	 */
	private static void addHostJson(JSONArray hostListJson, HostSystem host)
	{
		JSONObject  hostJson = new JSONObject(); 
        String hostName = host.getName();
        hostJson.put("label", hostName); 
        hostJson.put("value", hostName);
        hostListJson.add(hostJson);
	}
	
	/**
	 * Loads list of all host systems 
	 * 
	 * @return JSONString
	 */
	public static String getHostList() throws RPCException
	{
		// The trace name is "getHostListByDatacenter", so this method's entry and exit records
		// appear under that name.
		final String method = "getHostListByDatacenter";
		final Class klass = VMwareInventoryRPC.class;

		Trace.trEntry(Trace.UTIL, klass, method, "datacenter");		

		JSONArray hostListJson = new JSONArray();
		// Unlike the other list methods, the host array is returned wrapped as {"items":[...]}.
		JSONObject resultJson = new JSONObject(); 
		HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
		String results = "";

		try
		{	
			ServiceInstance si = GetServiceInstance(request);
			
			Datacenter[] dcs = si.getDatacenters();
			for (int i=0; i<dcs.length; i++)
			{
				// Each datacenter is searched separately, so a host name appears once per
				// datacenter it is found under.
				ManagedEntity[] hss = new InventoryNavigator(dcs[i]).searchManagedEntities(si, CN_HSS_BY_NAME, true);
				// A datacenter without hosts aborts the whole call with an exception, wrapped in
				// RPCException, instead of being skipped.
				if (hss ==null || hss.length == 0 )
				{
					throw new RuntimeException("No host under datacenter: " );
				}
				
				for (int j=0; j<hss.length;  j++)
				{
					ManagedEntity host = hss[j];					
					JSONObject  hostJson = new JSONObject(); 
	                String hostName = host.getName();
	                hostJson.put("label", hostName); 
	                hostJson.put("value", hostName);
	                hostListJson.add(hostJson);
				}
			}
		}
		catch(Exception e)
		{
			Trace.trFFDC(Trace.UTIL, klass, method, e);
			throw new RPCException(e);
		}

		// This runs only after every datacenter has been searched without error; on any exception
		// no partial result is returned.
		resultJson.put("items", hostListJson);
        results = resultJson.toString(); 
		Trace.trExit(Trace.UTIL, klass, method, "results: " + results);
		return results;		
	} 
	
	/**
	 * Get list of proxy nodes under a datacenter node
	 *  
	 * @return JSON String
	 */
	public static String getProxyListByDatacenterNode(String dcNode) throws RPCException
	{
		// Reads the proxy names for a datacenter node from the TsmConfig held by the session's
		// VMwareRIABean. Each entry has label and value set to the proxy name plus a "type" taken
		// from getProxyType. A null argument, a missing bean or a missing config throws inside the
		// try block and so reaches the caller as RPCException. Trace records use the name
		// "loadProxyNodeByDatacenter".
		final String method = "loadProxyNodeByDatacenter";
		final Class clazz = VMwareInventoryRPC.class;

		Trace.trEntry(Trace.UTIL, clazz, method, "datacenter node: " + dcNode);

		JSONArray proxyListJson = new JSONArray();
		HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
		// The session is fetched before the try block, so a failure here is not wrapped in
		// RPCException.
		HttpSession session = request.getSession();
		String results = "";
	
		try {			
			if(dcNode == null)
			{
				throw new RuntimeException("Input argument, datacenter is null");		
			}			
					
			VMwareRIABean bean = TsmGuiManager.getVMwareRIABean(request, session); 
			if (bean==null)
			{
				throw new RuntimeException("VMwareRIABean is null.");
			}
						
			TsmConfig config = bean.getTsmConfig();
			if (config == null)
			{
				throw new RuntimeException("No valid TSM inquire_config result.");
			}
				
			// A null or empty vector is treated like an empty one and leads to the GVM1220E error
			// string.
			Vector<String> list = config.getProxiesByDcNode(dcNode);
			if (list != null && list.size() != 0)
			{
				for(int i=0; i<list.size(); i++)
				{
					String proxy = list.get(i);
					JSONObject proxyJson = new JSONObject();
					proxyJson.put("label", proxy);
					proxyJson.put("value", proxy);
					String nodetype = config.getProxyType(proxy);
					proxyJson.put("type", nodetype);
					proxyListJson.add(proxyJson); 
				}
				
				//success results
				results = proxyListJson.toString(); 				
			}
			else
			{
				// The insert is the node name that was passed in.
				LogicError error = new LogicError("GVM1220E"); //NO_PROXY_IN_DC
				error.addInsert(dcNode);
				results = error.toString();
			}								
		}
		catch(Exception e) {
			Trace.trFFDC(Trace.UTIL, clazz, method, e);
			throw new RPCException(e);
		}
		
		Trace.trExit(Trace.UTIL, clazz, method, "results: " + results);
		return results;
	}

	/**
	 * Get list of proxy nodes under a datacenter
	 *  
	 * @return JSON String
	 */
	public static String getProxyListByDatacenter(String datacenter) throws RPCException
	{
		// Takes a datacenter name rather than a node name and maps it to its node through the
		// config. Unlike getProxyListByDatacenterNode, the entries have no "type" field. Two cases
		// give GVM1221E: the config does not know the datacenter, or it knows it but has no node
		// for it.
		final String method = "loadProxyNodeByDatacenter";
		final Class clazz = VMwareInventoryRPC.class;

		Trace.trEntry(Trace.UTIL, clazz, method, "datacenter" + datacenter);

		JSONArray proxyListJson = new JSONArray();
		HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
		HttpSession session = request.getSession();
		String results = "";
	
		try {			
			if(datacenter ==null)
			{
				throw new RuntimeException("Input argument, datacenter is null");		
			}			
					
			VMwareRIABean bean = TsmGuiManager.getVMwareRIABean(request, session); 
			if (bean==null)
			{
				throw new RuntimeException("VMwareRIABean is null.");
			}
						
			TsmConfig config = bean.getTsmConfig();
			if (config == null)
			{
				throw new RuntimeException("No valid TSM inquire_config result.");
			}
				
			if(config.containsDataCenter(datacenter))
			{
				// The node name, not the datacenter name, selects the proxy list.
				String dcNode = config.getDataCenterNode(datacenter);
				if(dcNode == null)
				{
					LogicError error = new LogicError("GVM1221E"); //UNKNOWN_DC
					error.addInsert(datacenter);
					results = error.toString();
				}
				else
				{
					Vector<String> list = config.getProxiesByDcNode(dcNode);
					if (list != null && list.size() != 0)
					{
						for(int i=0; i<list.size(); i++)
						{
							String proxy = list.get(i);
							JSONObject proxyJson = new JSONObject();
							proxyJson.put("label", proxy);
							proxyJson.put("value", proxy);
							proxyListJson.add(proxyJson); 
						}
						
						//success results
						results = proxyListJson.toString(); 				
					}
					else
					{
						// For this error the insert is the node name, while the GVM1221E errors
						// insert the datacenter name.
						LogicError error = new LogicError("GVM1220E"); //NO_PROXY_IN_DC
						error.addInsert(dcNode);
						results = error.toString();
					}
				}				
			}
			else
			{
				LogicError error = new LogicError("GVM1221E"); //UNKNOWN_DC
				error.addInsert(datacenter);
				results = error.toString();
			}					
		}
		catch(Exception e) {
			Trace.trFFDC(Trace.UTIL, clazz, method, e);
			throw new RPCException(e);
		}
		
		Trace.trExit(Trace.UTIL, clazz, method, "results: " + results);
		return results;
	}
	
	/**
	 * get list of datastores available for specific host
	 * @param hostName
	 * @return JSONString
	 * @throws RPCException
	 */
	public static String getDatastoreListByHost(String hostName) throws RPCException
	{
		// Searches the whole inventory from the root folder for a "HostSystem" with this name,
		// then lists its datastores. Each entry has the datastore name as label and its summary
		// URL as value. An unknown host or a null datastore array throws and is wrapped in
		// RPCException; an empty array gives "[]".
		String results = "";
		final String method = "getDatastoreListByHost";
		final Class  klass = VMwareInventoryRPC.class;		
		JSONArray datastores = new JSONArray();
		HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
	
		Trace.trEntry(Trace.UTIL, klass, method, "hostName: " + hostName);

		try 
		{
			ServiceInstance si = GetServiceInstance(request);
			Folder rootFolder = (Folder) si.getRootFolder();
			//find out host by name
			HostSystem host = (HostSystem) (new InventoryNavigator(rootFolder).searchManagedEntity(si, "HostSystem", hostName));
			if (host == null) 
			{
				throw new RuntimeException("Can not find by hostName: " + hostName);
			}
			//find out datastore by name and json
			HashSet<String> dssSet = new HashSet<String>();
			Datastore[]dss = host.getDatastores(si);
			if (dss == null) 
			{				
				throw new RuntimeException("No datastore for host: " + hostName);				
			}			
			for (Datastore ds : dss)
			{
                String dsName = ds.getName();
                Trace.trPrintf(Trace.UTIL, klass, method, "  dsName: " + dsName);
                // Names already seen are skipped, so when two datastores share a name only the
                // first one's URL is kept.
                if(!dssSet.contains(dsName))
                {
                	dssSet.add(dsName);
                	JSONObject datastore = new JSONObject();
                    datastore.put("label", dsName);
					DatastoreSummary dssum = ds.getSummary();
                	datastore.put("value", dssum.getUrl());
                	datastores.add(datastore);
                }
			}
		}
		catch (Exception e)
		{
			Trace.trFFDC(Trace.UTIL, klass, method, e);
			throw new RPCException(e);
		}			
		results = datastores.toString();		
		Trace.trExit(Trace.UTIL, klass, method, "results: " + results);
		return results;
	}

	/**
	 * list datastores available in all hosts
	 * 
	 * @return JSONString
	 * @throws RPCException
	 */
	public static String getDSListByHost(String first) throws RPCException
	{
		// Despite the name, every host under the root folder is searched, and their datastores are
		// merged into one list de-duplicated by name. The datastore named by first is moved to the
		// front. A null host search result gives "[]". Example: host H1 with [A, B] and host H2
		// with [B, C], with first = "C". A and B are added in order, B on H2 is skipped, and C is
		// inserted at index 0, giving [C, A, B].
		String results = "";
		final String method = "getDSListByHost";
		final Class klass = VMwareInventoryRPC.class;
		JSONArray datastores = new JSONArray();
		HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
		
		Trace.trEntry(Trace.UTIL, klass, method, "first: " + first);

		try 
		{
			ServiceInstance si = GetServiceInstance(request);
			
			Folder rootFolder = si.getRootFolder();
			//find out all the hosts
			ManagedEntity[] hosts = new InventoryNavigator(rootFolder).searchManagedEntities(si, CN_HSS_BY_NAME, true);
			if(hosts != null)
			{
				//already added names of datastore
				HashSet<String>dssSet = new HashSet<String>();
				Trace.trPrintf(Trace.UTIL, klass, method, "numHosts: " + hosts.length);
				//for each host, find out all datastores under it
				for(ManagedEntity entity : hosts)
				{
					// The cast relies on the CN_HSS_BY_NAME search returning only HostSystem
					// objects.
					HostSystem host = (HostSystem)entity;
					String hostName = host.getName();
					Datastore[] dss = host.getDatastores(si);
					Trace.trPrintf(Trace.UTIL, klass, method, "host: " + hostName);
					if (dss != null)
					{
						for(Datastore ds  : dss)
						{
							String dsName = ds.getName();
							Trace.trPrintf(Trace.UTIL, klass, method, "  dsName: " + dsName);
							if(!dssSet.contains(dsName))
							{
								dssSet.add(dsName);
								DatastoreSummary dssum = ds.getSummary();
								JSONObject datastore = new JSONObject();
								datastore.put("label", dsName);
								datastore.put("value", dssum.getUrl());	
								// the requested datastore is listed first
								if(first!=null && first.equals(dsName))
								{
									datastores.add(0, datastore);
								}
								else
								{
									datastores.add(datastore);
								}
							}	
						}
					}	
				}
			}
				
		} catch (Exception e) {
			Trace.trFFDC(Trace.UTIL, klass, method, e);
			throw new RPCException(e);
		}
		
		results = datastores.toString();
		Trace.trExit(Trace.UTIL, klass, method, "results: " + results);
		return results;
	}
	
	/**
	 * Resolves the entity by MOR type and id through the public getServiceInstance, which turns
	 * connection errors into RuntimeException. It then fills a SummaryJsonVirtualMachine named
	 * after the VM from the VM and the request. Any failure, including a MOR that is not a
	 * VirtualMachine (ClassCastException), is traced and rethrown as RuntimeException, not
	 * RPCException.
	 */
	public static String queryVmDetail(String morType, String morId)
	{
		final String method = "queryVmDetail";
		Trace.trEntry(Trace.UTIL,VMwareInventoryRPC.class, method);
		String result = "";
		try
		{
			HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
			ServiceInstance si = getServiceInstance();
			VirtualMachine vm = (VirtualMachine)si.getManagedEntityByMOR(morType, morId);			
			SummaryJsonVirtualMachine detail = new SummaryJsonVirtualMachine(vm.getName());
			detail.setVmInfo(vm, request);
			result = detail.toString();
		}
		catch(Exception e)
		{
			Trace.trFFDC(Trace.CONTROL, VMwareInventoryRPC.class, method, e);
			throw new RuntimeException("Can not get vm detail: ", e);		
		}
		Trace.trExit(Trace.UTIL, VMwareInventoryRPC.class, method, result);		
		return result;
	}
	
	/**
	 * The id is a navigation id. NavIdHelper splits it into MOR type and MOR id, and the cluster
	 * summary is given both the cluster's name and the original id. A null id is rejected before
	 * NavIdHelper parses it.
	 */
	public static String queryClusterDetail(String id)
	{
		final String method = "queryClusterDetail";
		Trace.trEntry(Trace.UTIL,VMwareInventoryRPC.class, method);
		if (id==null) throw new RuntimeException("id is null.");
		String result = "";
		NavIdHelper helper = new NavIdHelper(id);
		
		try
		{
			HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();			
			ServiceInstance si = getServiceInstance();
			
			ClusterComputeResource cluster = (ClusterComputeResource)si.getManagedEntityByMOR(helper.getMorType(), helper.getMorId());
			SummaryJsonCluster detail = new SummaryJsonCluster(cluster.getName(), id);
			detail.setClusterInfo(cluster, request);
			result = detail.toString();
		}
		catch(Exception e)
		{
			Trace.trFFDC(Trace.CONTROL, VMwareInventoryRPC.class, method, e);
			throw new RuntimeException("Can not get cluster detail: ", e);		
		}
		Trace.trExit(Trace.UTIL, VMwareInventoryRPC.class, method, result);		
		return result;		
	}
	
	/**
	 * NavIdHelper parses the navigation id into a type, name and MOR reference. Types "host" and
	 * "datastore" both take the DatastoreHostCommon path, "datacenter" takes the Datacenter path,
	 * and any other type throws inside the try block, so it becomes RPCException.
	 */
	public static String queryObjectDetail(String id) throws RPCException
	{
		final String method = "queryObjectDetail";
		Trace.trEntry(Trace.UTIL, VMwareInventoryRPC.class, method);
		
		if(id==null)
		{
			throw new RuntimeException("id is null.");
		}
		// Parsing and building the summary object happen before the try block, so an exception
		// from NavIdHelper or SummaryJsonObject reaches the caller unwrapped.
		NavIdHelper helper = new NavIdHelper(id);
		String type = helper.getType();
		String morType = helper.getMorType();
		String morId = helper.getMorId();
		 
		// The summary starts from the parsed name and type; the inventory lookup below only adds
		// detail to it.
		SummaryJsonObject obj = new SummaryJsonObject(type, helper.getName(), id);
		String result = "";
		try{
		HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
		ServiceInstance si = getServiceInstance();		
		
		ManagedEntity me = si.getManagedEntityByMOR(morType, morId);
		if (type.equals("host") || type.equals("datastore"))
		{
			// The cast assumes that a MOR typed as host or datastore resolves to an object
			// implementing DatastoreHostCommon.
			DatastoreHostCommon item = (DatastoreHostCommon) me;
			obj.setHostOrDatastoreInfo(item, request);
		}
		else if (type.equals("datacenter"))
		{
			obj.setDatacenterInfo((Datacenter)me, request);
		}
		else
		{			
			throw new RuntimeException("type is invalid: " + type);
		}
		result = obj.toString();
		}
		catch(Exception e)		
		{
			Trace.trFFDC(Trace.CONTROL, VMwareInventoryRPC.class, method, e);
			throw new RPCException(e);
		}			
		Trace.trExit(Trace.UTIL, VMwareInventoryRPC.class, method);		
		return result;
	}
		
	/**
	 * get data for the datastore view
	 * @return JSON string of datacenters, datastores and virtual machines
	 * @throws RPCException
	 */	
	public static String getDatastoreTree() throws RPCException {

		// Builds the datastore view as one flat items list. For each datacenter, each datastore's
		// VM entries are added first, then the datastore entry, then the datacenter entry. Parents
		// list their children as "_reference" objects. A VM id is datastoreMor_vmMor, so a VM on
		// two datastores gets two separate entries. Per-datastore VM and backed-up counts are
		// rolled up into the datacenter's bean.
		final String method = "getDatastoreTree";
		Trace.trEntry(Trace.UTIL, VMwareInventoryRPC.class, method);
		JSONObject json_root = VimUtils.root();
		
		try 
		{
			HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
			ServiceInstance si = GetServiceInstance(request);
			Folder rootFolder = si.getRootFolder();
			TsmConfig tsmConfig = null;
			boolean isTsmOnly = false;
			HashMap<String, HashMap<String,String>> dcNameVmNameMap =null;
			HashMap<String, HashMap<String, String>> vmInstanceUuidMap=null;
			
			// This choice fixes the matching mode for the whole call. With TSM installed and FCM
			// not installed, VMs are matched through the TsmConfig map; in every other combination
			// the FCM inquiry map is used. Example: with both installed, the FCM path is taken.
			if(TsmGuiManager.isTSMInstalled() && !TsmGuiManager.isFCMInstalled())
			{
				tsmConfig = TsmGuiManager.getVMwareRIABean(request, request.getSession()).getTsmConfig();
				if(tsmConfig==null)
				{
					Trace.trFFDC(Trace.UTIL, VMwareInventoryRPC.class, method, "Can not get valid TSM config.");
					// The RPCException thrown here is caught by the catch block below and wrapped
					// in another RPCException.
					throw new RPCException( new RuntimeException("Can not get valid TSM config."));
				}			
				dcNameVmNameMap = GetTsmAvailableVM(si, tsmConfig);
				isTsmOnly = true;
			}
			else
			{ 
				vmInstanceUuidMap = GetFcmAvailableVM(true);
			}	

			ManagedEntity[] dcs = new InventoryNavigator(rootFolder).searchManagedEntities(si, CN_DCS_BY_NAME, true);
			if(dcs != null) 
			{
				JSONArray items = new JSONArray();
				JSONArray datastoreList = null;
				JSONArray vmList=null;
				// The counters are declared once. The datacenter counters are reset at the top of
				// each datacenter and the datastore counters for each datastore, so the totals
				// never carry over.
				int dc_vmcount = 0;
				int dc_backup_vmcount = 0;
				int ds_vmcount = 0;
				int ds_backup_vmcount = 0;
				for (ManagedEntity dc : dcs ) 
				{
					dc_vmcount = 0;
					dc_backup_vmcount = 0;
					// Reset per datacenter, so a datacenter whose datastore search returns null
					// gets "children" set to null rather than the previous datacenter's list.
					datastoreList = null;
					String dcName = dc.getName();
					String dcValue = dc.getMOR().getValue();
					JSONObject json_datacenter = VimUtils.dataCenter(dcValue, dcName);
					// find all datastores and vm under this dc.
					ManagedEntity[] dss =  new InventoryNavigator(dc).searchManagedEntities(si, CN_DSS_BY_NAME, true);
					ManagedEntity[] hss = new InventoryNavigator(dc).searchManagedEntities(si, CN_HSS_BY_NAME, true);
					// Maps host MOR value to host name for this datacenter only. GetHostNameByVm
					// reads it, and a VM whose host is not in the map gets an empty host name.
					HashMap<String, String> hostMap = CreateHostMap(hss);
					if(dss == null) 
						Trace.trFFDC(Trace.UTIL, VMwareInventoryRPC.class, method,"Didn't find any datastores for datacenter: " + dcName + ", check vCenter Status.");
					else
					{
						datastoreList = new JSONArray();
						for (ManagedEntity dsItem : dss ) 
						{
							if(dsItem instanceof Datastore)
							{
								Datastore ds = (Datastore)dsItem;
								ManagedObjectReference dsMor = ds.getMOR();
								String dsValue = dsMor.getValue();
								String dsName= ds.getName();
								JSONObject json_datastore = VimUtils.datastore(ds);
								VirtualMachine[] vms = ds.getVms(si);
								// The datastore's count includes every VM on it, including VMs
								// with no backup; the backed-up count grows only on a match below.
								ds_vmcount = vms.length;
								ds_backup_vmcount = 0;
								vmList = new JSONArray();		
								for (VirtualMachine vm : vms) 
								{
									String vmValue = vm.getMOR().getValue();
									String vmName = vm.getName();	
									// Example: datastore MOR value ds-12 and VM MOR value vm-34
									// give the id "ds-12_vm-34". The same id is used in the
									// datastore's child reference.
									String vmID = dsValue +"_"+vmValue;
									VirtualMachineSummary vmsum = vm.getSummary(si);
									VirtualMachineConfigSummary config = vmsum.getConfig();
									VirtualMachineBean vmBean = new VirtualMachineBean();
									vmBean.setName(vmName);
									vmBean.setState(vmsum.getRuntime().getPowerState().toString());
									vmBean.setUsedSpace(vmsum.getStorage().getCommitted());
									JSONObject json_vm = VimUtils.vm(vmID, vmName, config);
									if(isTsmOnly){									
										// In TSM mode the datacenter name is mapped to its node,
										// and the VM is looked up by name in that node's map. A
										// hit marks the VM available, sets type "TSM" and copies
										// the stored date. Matching is by name only, so VMs with
										// the same name under one node all match.
										String dataCenterNodeName = tsmConfig.getDataCenterNode(dcName);
										if(dcNameVmNameMap != null && dcNameVmNameMap.containsKey(dataCenterNodeName))
										{	HashMap<String, String> vmMap = dcNameVmNameMap.get(dataCenterNodeName);
											if(vmMap!=null && vmMap.containsKey(vmName))
											{
												json_vm.put("isAvailable", true);
												ds_backup_vmcount++;
												vmBean.setVirtualMachinesBackUpType("TSM");
												vmBean.setVirtualMachinesLastBackUp(vmMap.get(vmName));
											}
										}else{
											Trace.trPrintf(Trace.UTIL, VMwareInventoryRPC.class, method, "No available backup for vm: " + vmName);
										}
									}
									else
									{ 
										if(config==null)
										{
											Trace.trFFDC(Trace.UTIL, VMwareInventoryRPC.class, method, "Config is null, vm: "+ vmName);
										}
										else
										{
											// In FCM mode a VM counts only if its instance UUID is
											// in the map and this datastore's URL is in that
											// UUID's inner map. Entries built for backend type
											// "TSM" hold an empty inner map, and entries with no
											// datastore list hold null, so neither matches in this
											// view.
											String vminstanceuuid = config.getInstanceUuid();
											
											if(vmInstanceUuidMap!=null && vmInstanceUuidMap.containsKey(vminstanceuuid))
											{	
												HashMap<String, String> dsMap = vmInstanceUuidMap.get(vminstanceuuid);
												if(dsMap != null)
												{
													String dsUrl = ds.getSummary().getUrl();
													if(dsMap.containsKey(dsUrl))
													{
														json_vm.put("isAvailable", true);
														ds_backup_vmcount++;
														vmBean.setVirtualMachinesBackUpType("FCM");
														vmBean.setVirtualMachinesLastBackUp(dsMap.get(dsUrl));										
													}
												}
											}
											else{
												Trace.trPrintf(Trace.UTIL, VMwareInventoryRPC.class, method, "No available backup for vm: " + vmName);
											}
										}																	
									}
									
									// The host name and the full list of the VM's datastores go
									// into the bean whether or not a backup matched.
									vmBean.setHostName(GetHostNameByVm(si, vm, hostMap));
									Datastore[] temp_dss = vm.getDatastores(si);
									for(int ki=0;ki<temp_dss.length;ki++)
									{
										DataStoreBean dataStore = new DataStoreBean();
										dataStore.setName(temp_dss[ki].getName());
										vmBean.addDataStore(dataStore);
									}	
							        
									// The VM's detail bean is serialized only after all of its
									// fields are set, because toJSON captures their values at this
									// point.
									json_vm.put("jsonDetail", vmBean.toJSON());
									JSONObject vmRefer = new JSONObject();
							        vmRefer.put("_reference", vmID );
							        vmList.add(vmRefer);
									items.add(json_vm);	
								}
								
								// The datastore bean is built after its VM loop, so its counts are
								// final. Those counts are then added into the datacenter totals.
								DataStoreBean dataStore = new DataStoreBean();
								dataStore.setName(dsName);
								dataStore.setVirtualMachines(ds_vmcount);
								dataStore.setVirtualMachinesBackedUp(ds_backup_vmcount);
								json_datastore.put("jsonDetail", dataStore.toJSON());							
								dc_vmcount += ds_vmcount;
								dc_backup_vmcount += ds_backup_vmcount;
								json_datastore.put("children", vmList);	
								JSONObject datastoreRefer = new JSONObject();
						        datastoreRefer.put("_reference", dsValue );
						        datastoreList.add(datastoreRefer);
								items.add(json_datastore);
							}
							else
							{
								Trace.trFFDC(Trace.UTIL, VMwareInventoryRPC.class, method,"Input is not a datastore object, name: "+ dsItem.getName());
							}
						}
					}
					DataCenterBean dataCenter = new DataCenterBean();
					dataCenter.setName(dcName);
					dataCenter.setVirtualMachinesBackedUp(dc_backup_vmcount);
					dataCenter.setVirtualMachines(dc_vmcount);

					// tsmConfig is non-null only on the TSM path, so proxy node names appear in
					// the datacenter detail only there.
					if(tsmConfig!=null)
					{
						String nodeNames = GetProxiesByDcName(tsmConfig, dcName);
						dataCenter.setTivoliStorageManagerNodeName(nodeNames);
					}					
					json_datacenter.put("jsonDetail", dataCenter.toJSON());
					json_datacenter.put("children", datastoreList);	
					items.add(json_datacenter);
				}
				
				// Entries are added child-first, so each datacenter entry comes after all of its
				// datastores and VMs.
				json_root.put("items", items);
			} else 
			{
				// With no datacenters found, the root is returned without an "items" key.
				Trace.trFFDC(Trace.UTIL, VMwareInventoryRPC.class, method, "Didn't find any datacenters, check connection to vCenter or vCenter Status.");
			}
			
		} catch (Exception e) {
			Trace.trFFDC(Trace.UTIL, VMwareInventoryRPC.class, method, e);
			throw new RPCException(e);
		}
		Trace.trExit(Trace.UTIL, VMwareInventoryRPC.class, method, "json: " + json_root.toString());
		return json_root.toString();
	}

	/**
	 * get data for in host view
	 * @return (final json object)
	 */
	public static String getHostTree() throws RPCException {

		// Builds the host view. For each datacenter and each host, the VM entries are added to
		// items first, then the host entry, then the datacenter entry. Unlike the datastore view,
		// VM and host references use plain MOR values. The reference lists live outside the loops
		// and are replaced with fresh arrays after each host and each datacenter, so every parent
		// keeps only its own children.
		final String method = "HostTree";
		HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();		
		HashMap<String, HashMap<String,String>> dcNameVmNameMap =null;
		HashMap<String, HashMap<String, String>> vmInstanceUuidMap=null;
		JSONArray items = new JSONArray();
		JSONArray hostReferList = new JSONArray();
		JSONArray vmReferList = new JSONArray();
        String installed = "";
        TsmConfig tsmConfig = null;
        JSONObject json_root = VimUtils.root();
		try 
		{
			ServiceInstance si = GetServiceInstance(request);
			HttpSession session = request.getSession();
	        Trace.trEntry(Trace.CONTROL, VMwareInventoryRPC.class, method);	        
	        // The "TSMONLY" marker chooses TSM name matching for every VM below. In all other
	        // cases FCM UUID matching is used, and dataCenterNodeName stays empty.
	        if(TsmGuiManager.isTSMInstalled() && !TsmGuiManager.isFCMInstalled())
	        {
	        	tsmConfig = TsmGuiManager.getVMwareRIABean(request, session).getTsmConfig();  
	        	dcNameVmNameMap = GetTsmAvailableVM(si, tsmConfig);
	        	installed = "TSMONLY";
	        }
	        else{ 
				vmInstanceUuidMap = GetFcmAvailableVM(true);
			}	        

			Datacenter[] dcs = si.getDatacenters();
			
			for (int ic = 0; ic < dcs.length; ic++)
			{
				int dc_vmcount = 0;
				int dc_backup_vmcount = 0;
				int hs_vmcount = 0;
				int hs_backup_vmcount = 0;
				String dcValue = dcs[ic].getMOR().getValue();
				String dcName = dcs[ic].getName();
				String dataCenterNodeName = "";
				
				if(installed.equals("TSMONLY"))
				{
					// The node name is looked up once per datacenter and reused for every VM under
					// it.
					dataCenterNodeName = tsmConfig.getDataCenterNode(dcName);
				}
				JSONObject json_datacenter = VimUtils.simple(dcValue,dcName,"datacenter");
				ManagedEntity[] hss = new InventoryNavigator(dcs[ic]).searchManagedEntities( si, CN_HSS_BY_NAME,  true);
				
				for (int i = 0; i < hss.length; i++) 
				{
					HostSystem hs = (HostSystem) hss[i];
					String hostValue = hs.getMOR().getValue();
					String hostName= hs.getName();
					Trace.trPrintf(Trace.CONTROL, VMwareInventoryRPC.class, method, "host[" + i + "]=" + hostName);
					JSONObject json_host= VimUtils.simple(hostValue,hostName,"host");
					JSONObject hostRefer = new JSONObject();
					hostRefer.put("_reference", hostValue );
					hostReferList.add(hostRefer);
					
					VirtualMachine[] VMs = hs.getVms(si);
					// Counts all VMs on the host; the backed-up count starts at zero for each
					// host.
					hs_vmcount = VMs.length;
					hs_backup_vmcount = 0;
					
					for (int k = 0; k < VMs.length; k++) 
					{
						VirtualMachine vm = (VirtualMachine) VMs[k];
						String vmName = vm.getName();
						String vmValue = vm.getMOR().getValue();									
						VirtualMachineConfigInfo vmConfig = vm.getConfig(si);
						VirtualMachineSummary vmsum = vm.getSummary(si);
						JSONObject json_vm = VimUtils.simple(vmValue,vmName,"vm");
						json_vm.put("hostName", hostName);
						VirtualMachineBean vmBean = new VirtualMachineBean();
						vmBean.setName(vmName);
						vmBean.setHostName(hostName);
						// -1 marks used space as unknown. It is used both when the VM summary is
						// missing and when only its storage summary is missing.
						if(vmsum==null)
						{
							Trace.trPrintf(Trace.CONTROL, VMwareInventoryRPC.class, method, "VM["+k+"] vmsum == null" );
							vmBean.setState("unknown");
							vmBean.setUsedSpace(-1);
						}
						else
						{
							VirtualMachineStorageSummary summary = vmsum.getStorage(); 	
							VirtualMachinePowerState vmPowerState = vmsum.getRuntime().getPowerState();
							vmBean.setState(vmPowerState.toString());
							if(summary != null)
							{	
								vmBean.setUsedSpace(summary.getCommitted());	
								
							}
							else
							{
								vmBean.setUsedSpace(-1);
							}
						}
	
						// The VM's datastores fill the bean and are reused below by FCM matching
						// to pick a last-backup date.
						Datastore[] dssByVms = vm.getDatastores(si);		
						for(int ki=0;ki<dssByVms.length;ki++)
						{
							String dsName = dssByVms[ki].getName();
							DataStoreBean dataStore = new DataStoreBean();
							dataStore.setName(dsName);
							vmBean.addDataStore(dataStore);	
						}
						// Without a config the instance UUID is reported as "unknown", and FCM
						// matching is skipped for this VM.
						if(vmConfig!=null){
							json_vm.put("vminstanceuuid", vmConfig.getInstanceUuid());
						}
						else{
							json_vm.put("vminstanceuuid", "unknown");
						}
										
						if(installed.equals("TSMONLY"))
						{
							if(dcNameVmNameMap != null && dcNameVmNameMap.containsKey(dataCenterNodeName))
							{	HashMap<String, String> vmMap = dcNameVmNameMap.get(dataCenterNodeName);
								if(vmMap!=null && vmMap.containsKey(vmName))
								{
									json_vm.put("isAvailable", true);
									hs_backup_vmcount++;
									vmBean.setVirtualMachinesBackUpType("TSM");
									vmBean.setVirtualMachinesLastBackUp(vmMap.get(vmName));
								}
							}
						}
						else
						{ 
							if(vmConfig!=null)
							{
								String tempVmInstanceUuid = vmConfig.getInstanceUuid();
								// Here the UUID match alone marks the VM available and counts it,
								// even when its inner map is empty. The last-backup date comes
								// from the VM's datastores whose URL is in the inner map, and a
								// later match overwrites an earlier one. Example: VM on datastores
								// A and B, inner map has only B's URL, so B's date is used.
								if(vmInstanceUuidMap!=null && vmInstanceUuidMap.containsKey(tempVmInstanceUuid))
								{
									HashMap<String, String> dsMap = vmInstanceUuidMap.get(tempVmInstanceUuid);					
									json_vm.put("isAvailable", true);
									hs_backup_vmcount++;
									vmBean.setVirtualMachinesBackUpType("FCM");
									for(Datastore ds: dssByVms)
									{										
										String dsUrl = ds.getSummary().getUrl();
										if(dsMap.containsKey(dsUrl))
										{										
											vmBean.setVirtualMachinesLastBackUp(dsMap.get(dsUrl));										
										}
									}
								}
							}
							else
							{
								Trace.trPrintf(Trace.CONTROL, VMwareInventoryRPC.class, method, "         VM[" + k + "]'s Config is null");
							}
						}					
						
						json_vm.put("jsonDetail", vmBean.toJSON());
						items.add(json_vm);
						JSONObject vmRefer = new JSONObject();
						vmRefer.put("_reference", vmValue );
						vmReferList.add(vmRefer);
					}
					HostBean hostBean = new HostBean();
					hostBean.setName(hostName);
					hostBean.setVirtualMachinesBackedUp(hs_backup_vmcount);
					hostBean.setVirtualMachines(hs_vmcount);
					json_host.put("jsonDetail", hostBean.toJSON());
					// The host keeps the current reference array; the array is replaced next so
					// the following host starts empty.
					json_host.put("children", vmReferList);
					items.add(json_host);
					vmReferList = new JSONArray();
					// Host totals roll up into the datacenter after each host's VM loop is
					// complete.
					dc_vmcount += hs_vmcount;
					dc_backup_vmcount += hs_backup_vmcount;
				}
				
				DataCenterBean dataCenter = new DataCenterBean();
				dataCenter.setName(dcName);
				dataCenter.setVirtualMachinesBackedUp(dc_backup_vmcount);
				dataCenter.setVirtualMachines(dc_vmcount);
				// As in the datastore view, proxy names are added only when a TsmConfig was
				// loaded, which is only on the TSM path.
				if(tsmConfig!=null)
				{
					String nodeNames = GetProxiesByDcName(tsmConfig, dcName);
					dataCenter.setTivoliStorageManagerNodeName(nodeNames);
				}				
			
				json_datacenter.put("jsonDetail", dataCenter.toJSON());
				dc_vmcount=0;
				dc_backup_vmcount=0;
				json_datacenter.put("children", hostReferList);
				items.add(json_datacenter);
				// A fresh array prevents the next datacenter from appending to the list this one
				// now holds.
				hostReferList = new JSONArray();
			}
			
			json_root.put("items", items);
		} 
		catch (Exception e) 
		{
			Trace.trFFDC(Trace.CONTROL, VMwareInventoryRPC.class, method, e);
			throw new RPCException(e);
		}
		Trace.trExit(Trace.CONTROL, VMwareInventoryRPC.class, method, "json: " + json_root.toString());	
		return json_root.toString();
	}
	/**
	 *Get ServiceInstance
	 * @return ServiceInstance
	 */
	public static ServiceInstance getServiceInstance(){
		// Wraps GetServiceInstance for callers that have no request at hand or cannot declare its
		// checked exceptions. A malformed URL or a RemoteException is traced and rethrown as
		// RuntimeException.
		final String method = "GetServiceInstance";
		ServiceInstance si = null;
		HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
		try{
			si = GetServiceInstance(request);
		}
		catch(MalformedURLException e){
			Trace.trFFDC(Trace.CONTROL, VMwareInventoryRPC.class, method, e);
			throw new RuntimeException(e);
		}catch(RemoteException e){
			Trace.trFFDC(Trace.CONTROL, VMwareInventoryRPC.class, method, e);
			throw new RuntimeException(e);
		}
		return si;
	}
	/**
	 * @param request
	 * @return ServiceInstance
	 * @throws MalformedURLException
	 * @throws RemoteException
	 */
	private static ServiceInstance GetServiceInstance(HttpServletRequest request ) throws MalformedURLException, RemoteException
	{
		// Builds the connection from the session's VMwareRIABean. The stored service URL is parsed
		// first, so a malformed value fails before any login. When accessViaBrowser is true, the
		// call logs in with the stored user name and password; otherwise it reuses the stored
		// session string. This method keeps no cache, so each call asks ServiceInstance for a
		// connection again.
		final String method = "GetServiceInstance";
		final Class klass = VMwareInventoryRPC.class;
		HttpSession session = request.getSession();
		ServiceInstance si = null;
		
		Trace.trEntry(Trace.UTIL, klass, method);				
		VMwareRIABean bean = TsmGuiManager.getVMwareRIABean(request, session); 
		String serviceUrl = bean.getVmwareServiceUrl();
		Trace.trPrintf(Trace.UTIL, klass, method, "serviceUrl: " + serviceUrl);
		URL url = new URL(serviceUrl);	
		// The host part is extracted only for tracing.
		String vcenter = url.getHost();
		Trace.trPrintf(Trace.UTIL, klass, method, "vCenter: " + vcenter);
		if(bean.accessViaBrowser())
		{
			String username = bean.getvCenterUserName();
			String pwd = bean.getvCenterPassword();
			Trace.trPrintf(Trace.UTIL, klass, method, "userName: " + username);
			si = ServiceInstance.getServiceInstance(url, username, pwd, true);
		}					
		else
		{
			String sessionStr = bean.getSessionStr();
			// the session string is a credential, so only its presence is traced
			Trace.trPrintf(Trace.UTIL, klass, method, "sessionStr: " + (sessionStr == null ? "null" : "****"));
			si = ServiceInstance.getServiceInstance(url, sessionStr, true);		
		}
		Trace.trExit(Trace.UTIL, klass, method, "si: "+si);
		return  si;			
	}


	/**
	 * Runs an inquiry through RestoreServiceImpl and, when it returns code 0, walks every task and
	 * run, skipping deleted runs. Each VM key of a run is resolved through the run's VM map, and
	 * the result is keyed by VM instance UUID. A null result or a non-zero code gives an empty
	 * map. Later runs replace earlier entries for the same UUID, because put overwrites.
	 */
	private static HashMap<String, HashMap<String, String>> GetFcmAvailableVM(Boolean active)
	{		
		final String method = "GetAvailableVM";
		Trace.trEntry(Trace.UTIL, VMwareInventoryRPC.class, method);
		HashMap<String, HashMap<String, String>> vmHashMap = new HashMap<String, HashMap<String, String>>();
		RestoreServiceImpl service = new RestoreServiceImpl();
		InquireReturnInfo result = service.inquire4InquireReturnInfo(active);
		if(result!=null && result.getRetcode()==0)
		{
			ArrayList<TaskParameterContainer> taskList = result.getTaskInfoList();
			Trace.trPrintf(Trace.UTIL, VMwareInventoryRPC.class, method, "inquire rc: " + result.getRetcode());
			Trace.trPrintf(Trace.UTIL, VMwareInventoryRPC.class, method, "numTasks: " + taskList.size());
			if(taskList.size() > 0)
			{
				TaskParameterContainer task = null;
				BackupRunParameterContainer runInfo=null;
				Vector<RunParameterContainer> runList = null;
				for(int i=0; i < taskList.size(); i++)
				{
					Trace.trPrintf(Trace.UTIL, VMwareInventoryRPC.class, method, "Task " + (i + 1));
					task = (TaskParameterContainer)taskList.get(i);
					runList = task.getRunList();
					Trace.trPrintf(Trace.UTIL, VMwareInventoryRPC.class, method, "  RunList Size: " + runList.size());
					if(runList != null) 
					{
						for(int j=0; j < runList.size(); j++)
						{
							// The cast assumes every run in an inquiry result is a
							// BackupRunParameterContainer.
							runInfo = (BackupRunParameterContainer)runList.get(j);
							if(runInfo.isDeleted())
							{
								continue;
							}
							else{
								HashMap<String, HashMap<String, String>> uuidList = runInfo.getVMUUIdList();
								if(!uuidList.isEmpty())
								{
									Iterator<String> iter = uuidList.keySet().iterator();
									String key = null;
									while(iter.hasNext())
									{
										key = iter.next();
										HashMap<String, String> dsMap = null;
										String backupType = runInfo.getBackEndType();
										// Only the keys of the UUID list are used; each key must
										// also be present in the run's VM map.
										VMBase backupVm = (VMBase) runInfo.getVMs().get(key);						
										String vmInstanceUUid = backupVm.getVmInstanceUid();
										// The run date is formatted once per VM, so every
										// datastore of that run gets the same last-backup text.
										String lastBackupTime = TsmDateTime.formatVmcliDateTime(runInfo.getRunDate());
										if(backupType.equals("TSM"))
										{
											// A "TSM" backend entry records only presence, with an
											// empty inner map. getHostTree counts such VMs as
											// available; getDatastoreTree never matches them
											// because it needs a datastore URL.
											vmHashMap.put(vmInstanceUUid, new HashMap<String, String>());
										}else{
											if(backupVm != null && ((VM)backupVm).getDataStoreUrl()!=null)
											{
												ArrayList<String> dsList = ((VM)backupVm).getDataStoreUrl();
												if(dsList != null)	
												{	
													dsMap = new HashMap<String, String>();
													for(int k=0;k<dsList.size();k++){
														// Example: a VM with datastore URLs U1 and U2 in a
														// run dated T gives the inner map {U1: T, U2: T}.
														dsMap.put(dsList.get(k), lastBackupTime);
													}
												}
											}
											// dsMap stays null when the VM has no datastore URL
											// list, so readers of this map must allow a null inner
											// map.
											vmHashMap.put(vmInstanceUUid, dsMap);
										}										
									}									
								}
							}
						}
					}
				}
			}
		}
		Trace.trExit(Trace.UTIL, VMwareInventoryRPC.class, method);
		return vmHashMap;
	}

	/**
	 * For each datacenter node in the config, runs a detail inquiry for backend "TSM" with active
	 * set to true. The result maps each node to a map of VM name to short-formatted backup date. A
	 * VM name seen again overwrites the earlier date, so the stored date is whichever backup is
	 * visited last: in task and run order, then in the backups map's iteration order.
	 */
	@SuppressWarnings("deprecation")
	private static HashMap<String, HashMap<String, String>> GetTsmAvailableVM(ServiceInstance si, TsmConfig config) throws RemoteException
	{
		final String method = "GetRestorePoints";
		HashMap<String, HashMap<String, String>> dcbkMap = new HashMap<String, HashMap<String, String>>();
		Trace.trEntry(Trace.UTIL,VMwareInventoryRPC.class, method);
		String[] dcNodes = config.getDataCenterNodes();
		// No datacenter nodes in the config give an empty map.
		if(dcNodes.length>0)
		{
		for (String dcNode : dcNodes)
		{
			HashMap<String, String> vmMap = new HashMap<String, String>();
			// The node entry is inserted before the inquiry. A node whose inquiry returns null or
			// a non-zero code still appears, with an empty VM map.
			dcbkMap.put(dcNode, vmMap);
			InquireReturnInfo info = InquireDetail(dcNode, "TSM", true);
			if(info == null)
			{
				Trace.trPrintf(Trace.UTIL, VMwareInventoryRPC.class, method, "info == null");
			}
			else if(info.getRetcode() != 0)
			{
				Trace.trPrintf(Trace.UTIL, VMwareInventoryRPC.class, method, "inquireRC: " + info.getRetcode());
			}
			else
			{
				ArrayList<TaskParameterContainer> tasks=info.getTaskInfoList();
				if(tasks.size() == 0 )
				{
					Trace.trPrintf(Trace.UTIL, VMwareInventoryRPC.class, method, "no taskInfo: ");
				}
				else
				{
					Trace.trPrintf(Trace.UTIL, VMwareInventoryRPC.class, method, "numTasks: " + tasks.size());
					TaskParameterContainer task = null;
					Vector<RunParameterContainer> runList = null;
					InquireDetailRunParameterContainer runInfo = null;
					String vmName = null;
					HashMap<String, VMBackup> backups = null;
				
					for (TaskParameterContainer task2 : tasks) {
						task = task2;
						runList = task.getRunList();
						Trace.trPrintf(Trace.UTIL, VMwareInventoryRPC.class, method, "TaskId: " + task.getTaskId() );
						Trace.trPrintf(Trace.UTIL, VMwareInventoryRPC.class, method, "Task Name: " + task.getTaskName() );
						Trace.trPrintf(Trace.UTIL, VMwareInventoryRPC.class, method, "Task type: " + task.getTaskType() );
						Trace.trPrintf(Trace.UTIL, VMwareInventoryRPC.class, method, "RunList Size: " + runList.size());
						if(runList.size() > 0)
						{
							for(int j=0; j < runList.size(); j++)
							{
								runInfo = (InquireDetailRunParameterContainer)runList.get(j);
								Trace.trPrintf(Trace.UTIL, VMwareInventoryRPC.class, method, "RunID: " + runInfo.getRunId());
								backups =runInfo.getiVMBackups();
								if(backups == null || backups.isEmpty())
								{
									Trace.trPrintf(Trace.UTIL, VMwareInventoryRPC.class, method, "NO backups");
									continue;
								}
								Trace.trPrintf(Trace.UTIL, VMwareInventoryRPC.class, method, "backups: "+backups.size());
								Iterator<VMBackup> iter = backups.values().iterator();
								VMBackup bkup = null;
							
								while(iter.hasNext())
								{
									bkup = iter.next();
									vmName = bkup.getVmName();		
									// Keyed by VM name, which is what both tree views look up; the
									// value is the display-formatted date.
									vmMap.put(vmName, TsmDateTime.formatVmcliShortDateTime(bkup.getBackupDate()));
									Trace.trPrintf(Trace.UTIL, VMwareInventoryRPC.class, method, "VMBackup: "+bkup);
								}
							}
						}
					}
				}
			}
		}
		}

		Trace.trExit(Trace.UTIL,VMwareInventoryRPC.class, method, "dcbkMap: "+dcbkMap);
		return dcbkMap;
	}

	/**
	 * Passes the backend type and datacenter node name to RestoreServiceImpl.inquireDetail under
	 * the keys "backupType" and "datacenterNodename". The result is returned unchanged, and may be
	 * null. Everything after the call only writes trace records.
	 */
	private static InquireReturnInfo InquireDetail(String dcNode, String backEndType, Boolean active)
	{
		final String method = "InquireDetail";
		HashMap<String, String> inputs = new HashMap<String, String>();
		RestoreServiceImpl service = new RestoreServiceImpl();
		Trace.trEntry(Trace.UTIL,VMwareInventoryRPC.class, method, "dcNode: " + dcNode);
		inputs.put("backupType", backEndType);
		inputs.put("datacenterNodename", dcNode);
		Trace.trPrintf(Trace.UTIL, VMwareInventoryRPC.class, method, "active: " +active);
		
		InquireReturnInfo info = service.inquireDetail(inputs, active);
		if(info != null)
		{
			ArrayList<TaskParameterContainer> taskList = info.getTaskInfoList();
			Trace.trPrintf(Trace.UTIL, VMwareInventoryRPC.class, method, "inquireRC: " + info.getRetcode());
			Trace.trPrintf(Trace.UTIL, VMwareInventoryRPC.class, method, "numTasks: " + taskList.size());		
			// The per-task and per-run dump runs only when UTIL tracing is active, which saves the
			// walk in normal operation.
			if(taskList.size() > 0 && Trace.isTraceActive(Trace.UTIL))
			{
				TaskParameterContainer task = null;
				InquireDetailRunParameterContainer runInfo=null;
				Vector<RunParameterContainer> runList = null;
				ArrayList<String> runMsgList = null;
				for(int i=0; i < taskList.size(); i++)
				{
					Trace.trPrintf(Trace.UTIL, VMwareInventoryRPC.class, method, "Task " + (i + 1) );
					task = (TaskParameterContainer)taskList.get(i);
					Trace.trPrintf(Trace.UTIL, VMwareInventoryRPC.class, method, "  TaskId: " + task.getTaskId() );
					Trace.trPrintf(Trace.UTIL, VMwareInventoryRPC.class, method, "  Description: " + task.getTaskDescription() );
					Trace.trPrintf(Trace.UTIL, VMwareInventoryRPC.class, method, "  Name: " + task.getTaskName() );
					Trace.trPrintf(Trace.UTIL, VMwareInventoryRPC.class, method, "  Creation date/time: " + task.getTaskCreationDate() );
					runList = task.getRunList();
					Trace.trPrintf(Trace.UTIL, VMwareInventoryRPC.class, method, "  RunList Size: " + runList.size());
					if(runList.size() > 0)
					{
						for(int j=0; j < runList.size(); j++)
						{
							runInfo = (InquireDetailRunParameterContainer)runList.get(j);
							Trace.trPrintf(Trace.UTIL, VMwareInventoryRPC.class, method, "    Status data for RunId: " + runInfo.getRunId());
							Trace.trPrintf(Trace.UTIL, VMwareInventoryRPC.class, method, "    Run date: " + runInfo.getRunDate());
							Trace.trPrintf(Trace.UTIL, VMwareInventoryRPC.class, method, "    Run parameters returned"); 
							Trace.trPrintf(Trace.UTIL, VMwareInventoryRPC.class, method, "      Status: " + runInfo.getStatus());
							Trace.trPrintf(Trace.UTIL, VMwareInventoryRPC.class, method, "      BackupId: " + runInfo.getBackupId());
							Trace.trPrintf(Trace.UTIL, VMwareInventoryRPC.class, method, "      BackEndType: " + runInfo.getBackEndType());
							Trace.trPrintf(Trace.UTIL, VMwareInventoryRPC.class, method, "      Warning/error messages for runId " + runInfo.getRunId() + ": " );
							runMsgList = runInfo.getError_WarningMessages();
							for(int k=0; k < runMsgList.size(); k++)
							{
								Trace.trPrintf(Trace.UTIL, VMwareInventoryRPC.class, method, "        " + runMsgList.get(k) );
							}			
						}
					}
				}
			}
			else
			{
				Trace.trPrintf(Trace.UTIL, VMwareInventoryRPC.class, method, "no Status information available"); 
			}
		}
		else
		{
			Trace.trPrintf(Trace.UTIL, VMwareInventoryRPC.class, method, "result == null"); 
		}
		Trace.trExit(Trace.UTIL, VMwareInventoryRPC.class, method);	
		return info;
	}

	/**
	 * Joins the datacenter's proxy names with ", " for display. Example: proxies [P1, P2] give
	 * "P1, P2". A null list is traced and gives an empty string, and so does an empty list.
	 */
	private static String GetProxiesByDcName(TsmConfig tsmConfig, String dcName)
	{
		final String method = "GetProxiesByDcName";
		Trace.trEntry(Trace.UTIL, VMwareInventoryRPC.class, method);		
		String nodeNames="";
		Vector<String> proxies = tsmConfig.getProxiesByDcName(dcName);
		if(proxies!=null)
		{
			String proxy = "";
			for(int j=0; j<proxies.size();j++)
			{
				proxy =proxies.get(j);
				// The first name is written without a separator, so the text has no leading comma.
				if(j==0)
				{
					nodeNames= nodeNames+proxy;
				}
		        else
		        {
		        	nodeNames= nodeNames+", "+ proxy;
		        }
			}
		}
		else
		{
			Trace.trPrintf(Trace.UTIL, VMwareInventoryRPC.class, method, "No proxy node for datacenter: " + dcName); 
		}
		Trace.trExit(Trace.UTIL, VMwareInventoryRPC.class, method, "Proxy Nodes: " + nodeNames);	
		return nodeNames;
	}

	/**
	 * Maps host MOR value to host name. A duplicate MOR value keeps the first name, and a null or
	 * empty array gives an empty map.
	 */
	private static HashMap<String, String> CreateHostMap(ManagedEntity[] hosts)
	{
	   HashMap<String, String> hostMap= new HashMap<String, String>();
	   if(hosts != null && hosts.length > 0){
		   String value = null;
		   String name =null;	
		   for(ManagedEntity host : hosts){
			   value = host.getMOR().getValue();
			   name = host.getName();
			   if(!hostMap.containsKey(value)){
				   hostMap.put(value, name);
				}
			}		   
	   }
	   return hostMap;
	}

	/**
	 * Reads the MOR of the host the VM runs on from its runtime info and looks up its name in the
	 * map, returning "" when the map has no such host.
	 */
	private static String GetHostNameByVm(ServiceInstance si, VirtualMachine vm, HashMap<String, String> hostMap){
	
		String hostValue = ((ManagedObjectReference) vm.getRuntime(si).getHost()).getValue();
		if(hostMap.containsKey(hostValue)){
			return hostMap.get(hostValue);
		}
		return "";
	}
			
	/**
	 * get data for tree table view
	 * @return (final jsonobject format string)
	 */
	public static String DsTreeTable() throws RPCException {

		// Builds the nested datastore table. Children are embedded rather than referenced, and
		// templates are left out. VM ids are datastoreMor_vmMor. A VM on several datastores gets a
		// "spannedsibs" list of its ids under the other datastores, and each datastore collects
		// the spanned ids of all its VMs. Example: vm-5 on ds-1 and ds-2 gets ["ds-2_vm-5"] under
		// ds-1 and ["ds-1_vm-5"] under ds-2.
		final String method = "DsTreeTable";
		JSONObject json_root = VimUtils.root();
		JSONArray ja_vm = new JSONArray();
		JSONArray ja_ds = new JSONArray();
		JSONArray ja_dc = new JSONArray();
    	
		Trace.trEntry(Trace.UTIL, VMwareInventoryRPC.class, method);
		
		try {
			HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
			ServiceInstance si = GetServiceInstance(request);
			Folder rootFolder = si.getRootFolder();
			
			ManagedEntity[] dcs = new InventoryNavigator(rootFolder).searchManagedEntities(si,  CN_DCS_BY_NAME,  true);
			for ( int i = 0; i < dcs.length; i++)
			{
			    JSONObject json_datacenter = VimUtils.dataCenter(dcs[i]);
				
			    ManagedEntity[] dss = new InventoryNavigator(dcs[i]).searchManagedEntities(si, CN_DSS_BY_NAME, true);
			    for( int j = 0; j < dss.length; j++)
				{   
			    	// The found entity is fetched again by name with type "Datastore" within the
			    	// same datacenter, and the object used is whatever that name search returns.
			    	Datastore ds = (Datastore) new InventoryNavigator(dcs[i]).searchManagedEntity(si, "Datastore", dss[j].getName());	    	
				    DatastoreSummary dssum = ds.getSummary();
					JSONObject json_datastore = VimUtils.datastore(ds, dssum);
					
					JSONArray dsSpannedsibs_array = new JSONArray();
				    VirtualMachine[] VMs = ds.getVms(si);
				     for(int k = 0; k < VMs.length; k++)
				     {
				     	if(!VMs[k].getConfig(si).isTemplate())
				     	{
				     		VirtualMachineSummary vmsum = VMs[k].getSummary(si);
				     		String id = ds.getMOR().getValue()+"_"+VMs[k].getMOR().getValue();	     	
				     		JSONObject json_vm = VimUtils.vm(VMs[k], id, vmsum, request.getLocale());
				     		json_vm.put("datastoreurl", dssum.getUrl());
				     		// "datastorename" carries the datastore's MOR value, the same value
				     		// used in the VM ids, not its display name.
				     		json_vm.put("datastorename", ds.getMOR().getValue());
				     		json_vm.put("datacentername", dcs[i].getName());
				     	
				     		Datastore[] vmds = VMs[k].getDatastores(si);
				     		if(vmds.length>1)
					    	{
				     			JSONArray spannedsibs_array = new JSONArray();
					    		 for(int ii=0; ii<vmds.length;ii++)
					    		 {
					    		 	if(!vmds[ii].getMOR().getValue().equals(ds.getMOR().getValue()))
					    		 	{
					    		 		spannedsibs_array.add(vmds[ii].getMOR().getValue()+"_"+VMs[k].getMOR().getValue());
					    				dsSpannedsibs_array.add(vmds[ii].getMOR().getValue()+"_"+VMs[k].getMOR().getValue());
					    		 	}
					    		 }
					    		 json_vm.put("spannedsibs", spannedsibs_array);
					     	}
				     		ja_vm.add(json_vm);
				    	}
				    }
				     // A datastore with no non-template VMs gets neither "children" nor
				     // "spannedsibs".
				     if(ja_vm.size() > 0)
				     {
				    	 json_datastore.put("children", ja_vm);
				    	 json_datastore.put("spannedsibs", dsSpannedsibs_array);
				     }
				     // A fresh array for each datastore keeps VMs from leaking into the next
				     // datastore's children.
				     ja_vm = new JSONArray();
			    	 ja_ds.add(json_datastore);
				}
				
			    if(ja_ds.size() > 0)
			    {
			    	json_datacenter.put("children", ja_ds);
			    }
			    ja_ds = new JSONArray();
			    ja_dc.add(json_datacenter);
		    }
			
		    // With no datacenters the root is returned without an "items" key.
		    if(ja_dc.size() > 0)
		    {
		    	json_root.put("items", ja_dc);
		    }
		} 
		catch (Exception e) 		
		{
			Trace.trFFDC(Trace.UTIL, VMwareInventoryRPC.class, method, e);
			throw new RPCException(e);
		}
		Trace.trExit(Trace.UTIL, VMwareInventoryRPC.class, method, "json: " +json_root.toString());
		return json_root.toString();

	}

	/**
	 * get data for tree table view
	 * @return (final jsonobject format string)
	 */
	public static String HostTreeTable() throws RPCException {

		// Builds the nested host table in the same shape as DsTreeTable, grouped by host instead
		// of datastore. VM ids are bare MOR values, templates are skipped, and each VM carries its
		// host and datacenter ids and names. Empty children arrays are omitted at every level.
		final String method = "HostTreeTable";
		JSONObject json_root = VimUtils.root();
		JSONArray ja_vm = new JSONArray();
		JSONArray ja_host = new JSONArray();
		JSONArray ja_dc = new JSONArray();
		Trace.trEntry(Trace.UTIL, VMwareInventoryRPC.class, method);
	    
		try 
		{
			HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
			ServiceInstance si = GetServiceInstance(request);
			Folder rootFolder = si.getRootFolder();
			
			ManagedEntity[] dcs = new InventoryNavigator(rootFolder).searchManagedEntities(si,  CN_DCS_BY_NAME,  true);
			for ( int i = 0; i < dcs.length; i++)
			{
				JSONObject json_datacenter = VimUtils.dataCenter(dcs[i]);
				ManagedEntity[] hosts = new InventoryNavigator(dcs[i]).searchManagedEntities(si,  CN_HSS_BY_NAME,  true);
				for( int j = 0; j < hosts.length; j++)
				{
					String hostName = hosts[j].getName();
					String hostID =hosts[j].getMOR().getValue();
		    		// The host is looked up again by name within the datacenter so a HostSystem is
		    		// available for VimUtils.host and getVms.
		    		HostSystem host = (HostSystem) new InventoryNavigator(dcs[i]).searchManagedEntity(si, "HostSystem", hostName);
		 	    	JSONObject json_host = VimUtils.host(host);
		 	    	json_host.put("datacenterid", dcs[i].getMOR().getValue());
		 	    	json_host.put("datacentername", dcs[i].getName());
				       
				    VirtualMachine[] VMs = host.getVms(si);
				     for(int k = 0; k < VMs.length; k++)
				     {
				    	 if(!VMs[k].getConfig(si).isTemplate())
				    	 {
				    		 VirtualMachineSummary vmsum = VMs[k].getSummary(si);   
				    		 JSONObject json_vm = VimUtils.vm(VMs[k], VMs[k].getMOR().getValue(), vmsum, request.getLocale());  
				    		 // The datastore fields are left blank, so rows carry the same keys as
				    		 // in the datastore table.
				    		 json_vm.put("datastoreurl", "");	
				    		 json_vm.put("datastorename", "");
				    		 json_vm.put("hostid",hostID);
				    		 json_vm.put("hostname", hostName);
				    		 json_vm.put("datacenterid", dcs[i].getMOR().getValue());
				    		 json_vm.put("datacentername", dcs[i].getName());
				    		 ja_vm.add(json_vm);
				     	 }
				     }
				     if(ja_vm.size() > 0)
				     {
				     	json_host.put("children", ja_vm);
				     }
				     // Reset after each host so the next host starts with no VMs; ja_host is reset
				     // the same way after each datacenter.
				     ja_vm= new JSONArray();
				     ja_host.add(json_host);
		    	}
				if(ja_host.size() > 0)
				{
					json_datacenter.put("children", ja_host);
				}
				ja_host = new JSONArray();
				ja_dc.add(json_datacenter);
			}
				
		    if(ja_dc.size()> 0)
		    {
		    	json_root.put("items", ja_dc);
		    }
		} 
		catch (Exception e) 
		{
			Trace.trFFDC(Trace.UTIL, VMwareInventoryRPC.class, method, e);
			throw new RPCException(e);
		}
		Trace.trExit(Trace.UTIL, VMwareInventoryRPC.class, method, "json: " + json_root.toString());	
		return json_root.toString();
	}
}
