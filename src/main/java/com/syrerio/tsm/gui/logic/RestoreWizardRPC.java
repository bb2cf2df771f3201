/*
 * Serves the restore wizard's remote calls: it answers inventory and existence questions against
 * vCenter, and it turns the wizard's selections into restore, mount and instant restore requests
 * for the backup services. All methods are static and the class holds no fields, so calls share no
 * state beyond the HTTP session. Methods that touch vCenter or the session take the current
 * servlet request from TSMVERPCAdapter and connect through GetServiceInstance or
 * ServiceInstance.getServiceInstance. Lookups walk the inventory with InventoryNavigator or
 * SearchIndex. Submit methods check the backup type prefix, normalize it with formatBackupType,
 * then fill an input map through InputMapParameter and a list of entries, and pass both to
 * RestoreServiceImpl or InstantRestoreServiceImpl. The service's JSON string reply is parsed and
 * then returned as a string.
 */
package com.syrerio.tsm.gui.logic;

import com.ibm.evo.rpc.RPCException;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.gui.servlet.TSMVERPCAdapter;
import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.cntl.VMwareRIABean;
import com.syrerio.tsm.vmware.json.VimUtils;
import com.syrerio.tsm.vmware.service.BackupService;
import com.syrerio.tsm.vmware.service.InstantRestoreService;
import com.syrerio.tsm.vmware.service.RestoreService;
import com.syrerio.tsm.vmware.service.impl.BackupServiceImpl;
import com.syrerio.tsm.vmware.service.impl.InstantRestoreServiceImpl;
import com.syrerio.tsm.vmware.service.impl.RestoreServiceImpl;
import com.syrerio.tsm.vmware.tsmsrv.TsmConfig;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.VimConstants;
import com.syrerio.tsm.vmware.vim.Datastore;
import com.syrerio.tsm.vmware.vim.Folder;
import com.syrerio.tsm.vmware.vim.HostSystem;
import com.syrerio.tsm.vmware.vim.InventoryNavigator;
import com.syrerio.tsm.vmware.vim.ManagedEntity;
import com.syrerio.tsm.vmware.vim.SearchIndex;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import com.syrerio.tsm.vmware.vim.VirtualMachine;
import com.syrerio.tsm.vmware.vmcli.constants.AdapterConstants;
import com.syrerio.tsm.vmware.vmcli.objects.InstantRestoreObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.RestoreObjectEntry;
import com.vmware.vim25.DatastoreSummary;
import com.vmware.vim25.VirtualDevice;
import com.vmware.vim25.VirtualMachinePowerState;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Implementing VimConstants lets the search specs CN_HSS_BY_NAME and CN_DCS_BY_NAME be used
 * without qualification. Every failure is traced through Trace.trFFDC before it is rethrown,
 * either as RPCException or, on the submit paths, as RuntimeException.
 */
public class RestoreWizardRPC implements VimConstants {

	/**
	 * Returns a JSON array of {label: datastore name, value: datastore URL}. It covers one host,
	 * or every host when givenHost is null or blank. Names are deduplicated across hosts, so the
	 * first host to report a name wins, and the entry named first goes to index 0. Example: host A
	 * has ds1 and ds2, host B has ds2 and ds3, and first is "ds3". The result order is ds3, ds1,
	 * ds2, with ds2 listed once, from A's summary.
	 */
	public static String getDSListByHost(String first, String givenHost)
			throws RPCException {
		String results = "";
		String method = "getDSListByHost";
		Class<RestoreWizardRPC> klass = RestoreWizardRPC.class;
		JSONArray datastores = new JSONArray();
		HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();

		Trace.trEntry(Trace.UTIL, klass, method, "first: " + first);

		try {
			ServiceInstance si = GetServiceInstance(request);
			Folder rootFolder = si.getRootFolder();
			ManagedEntity[] hosts;

			if (null != givenHost && !givenHost.trim().equals("")) {
				// only one host
				hosts = new ManagedEntity[1];
				hosts[0] = new InventoryNavigator(rootFolder)
						.searchManagedEntity(si, "HostSystem", givenHost);
			} else {
				hosts = new InventoryNavigator(rootFolder)
						.searchManagedEntities(si, CN_HSS_BY_NAME, true);
			}

			// A null result from the all-hosts search skips the loop and returns "[]".
			if (null != hosts) {
				// datastore name would be unique
				HashSet<String> dssSet = new HashSet<String>();
				Trace.trPrintf(Trace.UTIL, klass, method, "numHosts: "
						+ hosts.length);

				for (ManagedEntity entity : hosts) {
					HostSystem host = (HostSystem) entity;
					String hostName = host.getName();
					Datastore[] dss = host.getDatastores(si);
					Trace.trPrintf(Trace.UTIL, klass, method, "host: "
							+ hostName);
					if (null != dss) {
						for (Datastore ds : dss) {
							String dsName = ds.getName();
							Trace.trPrintf(Trace.UTIL, klass, method,
									"  dsName: " + dsName);
							// Deduplication is by name only: a later datastore with a name already
							// seen is skipped, even if its URL differs.
							if (dssSet.contains(dsName)) {
								// already exists
							} else {
								dssSet.add(dsName);
								DatastoreSummary dssum = ds.getSummary();
								JSONObject datastore = new JSONObject();
								datastore.put("label", dsName);
								// value is the URL which is unique
								datastore.put("value", dssum.getUrl());
								// first is compared case-sensitively. Names in the set are unique,
								// so at most one entry is ever moved to the front.
								if (null != first && first.equals(dsName)) {
									// add at the first slot
									datastores.add(0, datastore);
								} else {
									datastores.add(datastore);
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			// Any vCenter failure discards the partly built array, so the caller never receives a
			// partial list, only an RPCException.
			Trace.trFFDC(Trace.UTIL, klass, method, e);
			throw new RPCException(e);
		}

		results = datastores.toString();
		Trace.trExit(Trace.UTIL, klass, method, "results: " + results);
		return results;
	}

	/**
	 * Get the VMDK list of a VM.
	 * 
	 * @param backupType
	 * @param backupId
	 * @param vmUuid
	 * @param isActive
	 * 
	 * @return the VMDK list of the VM.
	 */
	public static String getVMDKList(String backupType, String backupId,
			String vmUuid, String isActive) throws RPCException {
		final String method = "getVMDKList";
		final Class<RestoreWizardRPC> klass = RestoreWizardRPC.class;
		HashMap<String, String> inputMap = new HashMap<String, String>();
		boolean expireCache = false;
		boolean details = false;
		boolean active = false;
		String responseJson = null;
		Trace.trEntry(Trace.CONTROL, klass, method);

		// Set active, if the backup session is active
		if (isActive != null && isActive.equals("true")) {
			active = true;
		}
		// Each check throws RPCException for null or blank input before any backend work, so
		// formatBackupType below never receives null.
		IsEmpty("backupType", backupType, method);
		IsEmpty("backupId", backupId, method);
		IsEmpty("vmUuid", vmUuid, method);
		// The backup type from the browser starts with FCM or TSM; normalize
		// it to exactly FCM or TSM.
		backupType = formatBackupType(backupType);
		// Build the inputMap for inquire VMDK list
		InputMapParameter("backupID", backupId, inputMap);
		InputMapParameter("backupType", backupType, inputMap);

		// Only backupID and backupType go into the map, and vmUuid is passed as a separate
		// argument. details and expireCache are false on every call. active is true only for the
		// exact lowercase string "true", so "TRUE" counts as inactive.
		BackupService backupService = new BackupServiceImpl();

		try {
			// Get the VMDK list from backend
			responseJson = backupService.inquire4VMDKList(inputMap, details,
					expireCache, active, vmUuid);

		} catch (Exception e) {
			// Any failure from the backend call, checked or unchecked, reaches the browser as
			// RPCException, and no JSON is returned.
			Trace.trFFDC(Trace.CONTROL, klass, method, e);
			throw new RPCException(e);
		}

		return responseJson;
	}

	/**
	 * Guarantee the backup type is a valid one; the returned value is either
	 * TSM or FCM.
	 * 
	 * @param backupType
	 * @return the normalized backup type
	 */
	public static String formatBackupType(String backupType) {
		// Matching is by prefix and is case-sensitive: "FCM-snapshot" yields "FCM", "tsm" is
		// rejected with RuntimeException, and null throws NullPointerException from startsWith. A
		// value that is already normalized maps to itself, so calling the method twice, as the
		// submit and process pairs do, is harmless.
		if (backupType.startsWith("TSM")) {
			backupType = "TSM";
		} else if (backupType.startsWith("FCM")) {
			backupType = "FCM";
		} else {
			throw new RuntimeException("Backup type is not acceptable: "
					+ backupType);
		}
		return backupType;
	}

	/**
	 * Returns {"items":[...]} with a name/name label-value pair for every host in the named
	 * datacenters. Datacenter names are matched case-insensitively against vCenter's list. The
	 * result follows vCenter's datacenter order, not the order of managedDCs. A name given twice
	 * still matches its datacenter only once because of the break, and a name with no match adds
	 * nothing. A null or empty managedDCs returns "{}" without contacting vCenter.
	 */
	public static String getHostListByDCs(String[] managedDCs)
			throws RPCException {
		final String method = "getHostList";
		final Class<RestoreWizardRPC> klass = RestoreWizardRPC.class;
		HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();

		JSONObject json_root = new JSONObject();
		JSONArray hosts = new JSONArray();

		Trace.trEntry(Trace.CONTROL, klass, method, "Entry");

		if (managedDCs == null || managedDCs.length == 0) {
			return json_root.toString();
		}

		try {
			ServiceInstance si = GetServiceInstance(request);
			Folder rootFolder = si.getRootFolder();

			ArrayList<ManagedEntity> tempDCs = new ArrayList<ManagedEntity>();
			ManagedEntity[] dcs = new InventoryNavigator(rootFolder)
					.searchManagedEntities(si, CN_DCS_BY_NAME, true);

			if (null != managedDCs && managedDCs.length > 0) {
				for (ManagedEntity item : dcs) {
					for (String match : managedDCs) {
						if (item.getName().equalsIgnoreCase(match)) {
							tempDCs.add(item);
							break;
						}
					}
				}
				dcs = tempDCs.toArray(new ManagedEntity[0]);
			}

			for (int i = 0; i < dcs.length; i++) {
				Trace.trPrintf(Trace.CONTROL, klass, method, "Datacenter[" + i
						+ "]=" + dcs[i].getName());
				ManagedEntity[] hss = new InventoryNavigator(dcs[i])
						.searchManagedEntities(si, CN_HSS_BY_NAME, true);

				for (int j = 0; j < hss.length; j++) {
					// Each host found by the spec is looked up again by name within the same
					// datacenter, to get an object that can be cast to HostSystem. Its name fills
					// both label and value.
					HostSystem hs = (HostSystem) new InventoryNavigator(dcs[i])
							.searchManagedEntity(si, "HostSystem",
									hss[j].getName());
					JSONObject json_host = new JSONObject();
					json_host.put("label", hs.getName());
					json_host.put("value", hs.getName());

					hosts.add(json_host);
				}
			}
			json_root.put("items", hosts);
		} catch (Exception e) {
			Trace.trFFDC(Trace.UTIL, klass, method, e);
			throw new RPCException(e);
		}

		return json_root.toString();
	}

	/**
	 * Builds the same {"items":[...]} shape as getHostListByDCs. It covers one datacenter named
	 * dataCenter, or every datacenter when that argument is null or blank. A host whose name
	 * equals firstHost is inserted at index 0. Example: hosts h1, h2 and h3 with firstHost "h2"
	 * give items h2, h1, h3. A null or blank firstHost leaves vCenter's order unchanged.
	 */
	public static String getHostList(String dataCenter, String firstHost)
			throws RPCException {
		final String method = "getHostList";
		final Class<RestoreWizardRPC> klass = RestoreWizardRPC.class;
		HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();

		JSONObject json_root;
		JSONArray hosts = new JSONArray();

		Trace.trEntry(Trace.CONTROL, klass, method, "first: " + firstHost);

		try {
			ServiceInstance si = GetServiceInstance(request);
			Folder rootFolder = si.getRootFolder();
			ArrayList<ManagedEntity> tempDCs = new ArrayList<ManagedEntity>();
			ManagedEntity[] dcs;

			if (null != dataCenter && !dataCenter.trim().equals("")) {
				// only one dc
				dcs = new ManagedEntity[1];
				dcs[0] = new InventoryNavigator(rootFolder)
						.searchManagedEntity(si, "Datacenter", dataCenter);
			} else {
				dcs = new InventoryNavigator(rootFolder)
						.searchManagedEntities(si, CN_DCS_BY_NAME, true);
			}
			for (int i = 0; i < dcs.length; i++) {
				Trace.trPrintf(Trace.CONTROL, klass, method, "Datacenter[" + i
						+ "]=" + dcs[i].getName());
				ManagedEntity[] hss = new InventoryNavigator(dcs[i])
						.searchManagedEntities(si, CN_HSS_BY_NAME, true);

				for (int j = 0; j < hss.length; j++) {
					HostSystem hs = (HostSystem) new InventoryNavigator(dcs[i])
							.searchManagedEntity(si, "HostSystem",
									hss[j].getName());
					JSONObject json_host = new JSONObject();
					json_host.put("label", hs.getName());
					json_host.put("value", hs.getName());
					if (null != firstHost && !firstHost.trim().equals("")
							&& firstHost.equals(hs.getName())) {
						// add at the first slot
						hosts.add(0, json_host);
					} else {
						hosts.add(json_host);
					}
				}
			}

			json_root = new JSONObject();
			json_root.put("items", hosts);
		} catch (Exception e) {
			Trace.trFFDC(Trace.UTIL, klass, method, e);
			throw new RPCException(e);
		}

		return json_root.toString();

	}

	// Check if the VM existing
	public static String isVmExisting(String vmuuid, String vminstanceuuid)
			throws RPCException {
		final String method = "isVmExisting";
		HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
		final Class<RestoreWizardRPC> klass = RestoreWizardRPC.class;
		Trace.trEntry(Trace.CONTROL, klass, method);

		JSONObject return_datastore = null;
		// getVm prefers vminstanceuuid over vmuuid and throws RPCException when both are blank. A
		// null return means no VM matched, which is reported through VimUtils.isVmExisting(false).
		VirtualMachine vm = getVm(vmuuid, vminstanceuuid, request);

		if (vm == null) {
			return_datastore = VimUtils.isVmExisting(false);
		} else {
			return_datastore = VimUtils.isVmExisting(true);
		}

		Trace.trExit(Trace.CONTROL, klass, method);
		return return_datastore.toString();
	}

	/**
	 * Check whether any of VMs is existing at vCenter. Return true if any of
	 * them is existing,otherwise return false.
	 * 
	 * @param vminstanceuuidList
	 *            - the vminstanceuuid list
	 * @return JSON existing status string
	 * @throws RPCException
	 */
	public static String isAnyVmExisting(String vminstanceuuidList)
			throws RPCException {
		final String method = "isAnyVmExisting";
		HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
		final Class<RestoreWizardRPC> klass = RestoreWizardRPC.class;
		Trace.trEntry(Trace.CONTROL, klass, method);
		JSONObject isExistJson = null;

		try {
			// A null or blank list raises RuntimeException, which the catch below rethrows as
			// RPCException.
			if (vminstanceuuidList == null
					|| vminstanceuuidList.trim().equals("")) {
				throw new RuntimeException(
						"vminstanceuuid List are null or empty.");
			}

			// Entries are trimmed and blank ones are skipped. The scan stops at the first VM
			// found, so for "u1, ,u2" u2 is looked up only if u1 is absent. If every entry is
			// blank, no lookup runs and the answer is false.
			String[] items = vminstanceuuidList.split(",");
			for (String vminstanceuuid : items) {
				vminstanceuuid = vminstanceuuid.trim();

				if (vminstanceuuid.equals("")) {
					continue;
				}

				VirtualMachine vm = getVm(null, vminstanceuuid, request);
				if (vm != null) {
					isExistJson = VimUtils.isExisting(true);
					break;
				}
			}

			if (isExistJson == null) {
				isExistJson = VimUtils.isExisting(false);
			}
		} catch (Exception e) {
			Trace.trFFDC(Trace.CONTROL, klass, method, e);
			throw new RPCException(e);
		}

		Trace.trExit(Trace.CONTROL, klass, method);

		return isExistJson.toString();
	}

	/**
	 * Answers whether the VM exists and has at least one of the given device keys. vmdks is a
	 * comma-separated list of keys. A missing VM answers false before vmdks is checked, while an
	 * existing VM with blank vmdks raises RPCException.
	 */
	public static String isExisting(String vmuuid, String vminstanceuuid,
			String vmdks) throws RPCException {
		final String method = "isExisting";
		HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
		// Config is read through the instance that ServiceInstance.getServiceInstance returns for
		// the request. getVm builds its own instance through GetServiceInstance.
		ServiceInstance si = ServiceInstance.getServiceInstance(request);
		final Class<RestoreWizardRPC> klass = RestoreWizardRPC.class;
		HashMap<String, String> vmdkMap = new HashMap<String, String>();
		Trace.trEntry(Trace.CONTROL, klass, method);

		JSONObject return_datastore = null;
		VirtualMachine vm = getVm(vmuuid, vminstanceuuid, request);

		if (vm == null) {
			return_datastore = VimUtils.isExisting(false);
		} else {

			// deal with vmdk by key
			if (vmdks == null || vmdks.trim().length() <= 0) {
				try {
					throw new IllegalArgumentException(
							"VMDKS are unspecific !");
				} catch (Exception e) {
					Trace.trFFDC(Trace.UTIL, klass, method, e);
					throw new RPCException(e);
				}
			}
			// Keys are stored untrimmed, and each device key is compared after conversion to a
			// decimal string. So "2000,2001" matches a device with key 2001, but "2000, 2001"
			// matches only 2000.
			String[] vmdkKeyArr = vmdks.split(",");
			for (int i = 0; i < vmdkKeyArr.length; i++) {
				vmdkMap.put(vmdkKeyArr[i], vmdkKeyArr[i]);
			}
			// deal with vmdk by key
			if (vmdkMap == null || vmdkMap.isEmpty()) {
				return_datastore = VimUtils.isExisting(false);
			} else {
				// 1, get the virtual devices of the vm
				if (vm.getConfig(si) == null) {
					return_datastore = VimUtils.isExisting(false);
				} else {
					List<VirtualDevice> vd = vm.getConfig(si).getHardware()
							.getDevice();
					// 2, find out whether any of the given vmdk keys exists
					int key = 0;
					boolean status = false;
					// The loop stops at the first device whose key is listed. Any device type
					// counts, not only disks.
					for (int i = 0; i < vd.size(); i++) {
						key = vd.get(i).getKey();
						if (vmdkMap.containsKey(key + "")) {
							status = true;
							break;
						}
					}
					if (status == false) {
						return_datastore = VimUtils.isExisting(false);
					} else {
						return_datastore = VimUtils.isExisting(true);
					}
				}

			}

		}

		Trace.trExit(Trace.CONTROL, klass, method);
		return return_datastore.toString();
	}

	public static String isRunning(String vmuuid, String vminstanceuuid)
			throws RPCException {
		final String method = "isRunning";
		HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
		ServiceInstance si = ServiceInstance.getServiceInstance(request);
		final Class<RestoreWizardRPC> klass = RestoreWizardRPC.class;
		Trace.trEntry(Trace.CONTROL, klass, method);

		JSONObject return_datastore = null;
		VirtualMachine vm = getVm(vmuuid, vminstanceuuid, request);

		try {
			if (vm == null) {
				return_datastore = VimUtils.isRunning(false);
			} else {
				// Only POWERED_OFF counts as not running. Any other state, such as suspended,
				// answers true, and a missing VM answers false. A failure while reading the
				// runtime becomes RPCException.
				if (vm.getRuntime(si).getPowerState()
						.equals(VirtualMachinePowerState.POWERED_OFF))
					return_datastore = VimUtils.isRunning(false);
				else
					return_datastore = VimUtils.isRunning(true);
			}
		} catch (Exception e) {
			Trace.trFFDC(Trace.CONTROL, klass, method, e);
			throw new RPCException(e);
		}

		Trace.trExit(Trace.CONTROL, klass, method);
		return return_datastore.toString();
	}

	// Check if the VM Name existing from Vcenter
	public static String isVmNameExisting(String vmName) throws RPCException {
		final String method = "isVmNameExisting";
		final Class<RestoreWizardRPC> klass = RestoreWizardRPC.class;
		HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();

		Trace.trEntry(Trace.CONTROL, klass, method, "vmName: " + vmName);

		JSONObject return_datastore = null;

		try {
			ServiceInstance si = GetServiceInstance(request);
			Folder rootFolder = si.getRootFolder();
			// The search starts at the root folder, so a VM with this name in any datacenter
			// counts as existing.
			VirtualMachine vm = (VirtualMachine) new InventoryNavigator(
					rootFolder).searchManagedEntity(si, "VirtualMachine",
					vmName);

			return_datastore = checkVmExistingStatus(vm);
		} catch (Exception e) {
			Trace.trFFDC(Trace.UTIL, klass, method, e);
			throw new RPCException(e);
		}

		Trace.trExit(Trace.CONTROL, klass, method);
		return return_datastore.toString();
	}

	// Check if the VM Name existing in specified datacenter
	public static String isVmNameExistinginDC(String vmName, String dcName)
			throws RPCException {
		final String method = "isVmNameExisting";
		final Class<RestoreWizardRPC> klass = RestoreWizardRPC.class;
		HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();

		ManagedEntity dc = null;
		Trace.trEntry(Trace.CONTROL, klass, method, "vmName: " + vmName);

		JSONObject return_datastore = null;

		try {

			ServiceInstance si = GetServiceInstance(request);
			Folder rootFolder = si.getRootFolder();
			// An unknown datacenter raises RuntimeException, which the catch turns into
			// RPCException. The VM search then covers only that datacenter's subtree.
			dc = new InventoryNavigator(rootFolder).searchManagedEntity(si,
					"Datacenter", dcName);
			if (dc == null)
				throw new RuntimeException("Can not find datacenter: " + dcName);
			VirtualMachine vm = (VirtualMachine) new InventoryNavigator(dc)
					.searchManagedEntity(si, "VirtualMachine", vmName);

			return_datastore = checkVmExistingStatus(vm);

		} catch (Exception e) {
			Trace.trFFDC(Trace.UTIL, klass, method, e);
			throw new RPCException(e);
		}

		Trace.trExit(Trace.CONTROL, klass, method);
		return return_datastore.toString();
	}

	/**
	 * Checks each comma-separated name inside datacenter dcName and returns {"isVmNameExisting":
	 * bool, "vmnames": found names}. Names are not trimmed, so "a, b" searches for " b". Each
	 * found name is followed by one space: if a and b both exist, vmnames is "a b ".
	 */
	public static String isAnyVmNameExisting(String vmNamelist, String dcName)
			throws RPCException {
		final String method = "isAnyVmNameExisting";
		final Class<RestoreWizardRPC> klass = RestoreWizardRPC.class;
		HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
		String existed_vmname = "";
		boolean existed = false;
		ManagedEntity dc = null;

		JSONObject jsonObject = new JSONObject();

		Trace.trEntry(Trace.CONTROL, klass, method, "vmNames: " + vmNamelist);

		try {
			ServiceInstance si = GetServiceInstance(request);
			Folder rootFolder = si.getRootFolder();

			if (vmNamelist == null || vmNamelist.trim().equals("")) {
				throw new RuntimeException(
						"vminstanceuuid List are null or empty.");
			}

			String[] items = vmNamelist.split(",");

			// The datacenter lookup runs before any VM search, so an unknown datacenter fails the
			// whole call and no names are reported.
			dc = new InventoryNavigator(rootFolder).searchManagedEntity(si,
					"Datacenter", dcName);
			if (dc == null)
				throw new RuntimeException("Can not find datacenter: " + dcName);

			for (String vmname : items) {
				VirtualMachine vm = (VirtualMachine) new InventoryNavigator(dc)
						.searchManagedEntity(si, "VirtualMachine", vmname);

				if (vm != null) {
					existed_vmname += vmname + " ";
					existed = true;
				}

			}

			jsonObject.put("isVmNameExisting", existed);
			jsonObject.put("vmnames", existed_vmname);

		} catch (Exception e) {
			Trace.trFFDC(Trace.UTIL, klass, method, e);
			throw new RPCException(e);
		}

		Trace.trExit(Trace.CONTROL, klass, method);
		return jsonObject.toString();
	}

	// Check if the VM Name existing from Vcenter; dcName is only traced
	public static String isVmNameExisting(String dcName, String vmName)
			throws RPCException {
		final String method = "isVmNameExisting";
		final Class<RestoreWizardRPC> klass = RestoreWizardRPC.class;
		HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
		ServiceInstance si = ServiceInstance.getServiceInstance(request);

		Trace.trEntry(Trace.CONTROL, klass, method, "dcName: " + dcName
				+ ",vmName: " + vmName);

		JSONObject return_datastore = null;

		try {
			Folder rootFolder = si.getRootFolder();

			// This overload takes two strings, like isVmNameExistinginDC, so callers choose
			// between them by method name. This one searches from the root, so a VM in any
			// datacenter counts.
			VirtualMachine vm = (VirtualMachine) new InventoryNavigator(
					rootFolder).searchManagedEntity(si, "VirtualMachine",
					vmName);

			return_datastore = checkVmExistingStatus(vm);

		} catch (Exception e) {
			Trace.trFFDC(Trace.UTIL, klass, method, e);
			throw new RPCException(e);
		}

		Trace.trExit(Trace.CONTROL, klass, method, return_datastore.toString());
		return return_datastore.toString();
	}

	/**
	 * Shared by the single-name checks to turn a lookup result into the VimUtils name-existence
	 * JSON: null becomes false and any VM becomes true.
	 */
	public static JSONObject checkVmExistingStatus(VirtualMachine vm) {
		final String method = "checkVmExistingStatus";
		final Class<RestoreWizardRPC> klass = RestoreWizardRPC.class;

		Trace.trEntry(Trace.CONTROL, klass, method,
				String.valueOf(vm == null));

		JSONObject return_datastore = null;

		if (vm == null) {
			return_datastore = VimUtils.isVmNameExisting(false);
		} else {
			return_datastore = VimUtils.isVmNameExisting(true);
		}

		Trace.trExit(Trace.CONTROL, klass, method,
				return_datastore.toString());
		return return_datastore;
	}

	/**
	 * Check whether the VMs are existing.
	 * 
	 * @param vmNames
	 *            - the VM names which are separated with comma (,)
	 * @return - the existing VMs list. 
	 * 						   i.e. {"existingVMs":["vm1","vm2"]}
	 * @throws RPCException
	 */
	public static String isVmNamesExisting(String vmNames) throws RPCException {
		final String method = "isVmNamesExisting";
		final Class<RestoreWizardRPC> klass = RestoreWizardRPC.class;
		HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();

		VirtualMachine vm = null;
		JSONObject jsonResult = new JSONObject();
		JSONArray existingVMs = new JSONArray();

		Trace.trEntry(Trace.CONTROL, klass, method, "vmNames: " + vmNames);

		try {
			ServiceInstance si = GetServiceInstance(request);
			Folder rootFolder = si.getRootFolder();

			// The blank check runs after the vCenter connection, so a connection failure is
			// reported even for empty input.
			if (vmNames == null || vmNames.trim().equals("")) {
				throw new RuntimeException("Source VMs are null or empty.");
			}

			// Names are trimmed and blank ones skipped, and input order and duplicates are kept.
			// Example: "vm1, ,vm2,vm1" with only vm1 present gives ["vm1","vm1"].
			String[] items = vmNames.split(",");
			for (String vmName : items) {
				vmName = vmName.trim();

				if (vmName.equals("")) {
					continue;
				}

				vm = (VirtualMachine) new InventoryNavigator(rootFolder)
						.searchManagedEntity(si, "VirtualMachine", vmName);

				if (vm != null) {
					existingVMs.add(vmName);
				}
			}

			jsonResult.put("existingVMs", existingVMs);
		} catch (Exception e) {
			Trace.trFFDC(Trace.UTIL, klass, method, e);
			throw new RPCException(e);
		}

		Trace.trExit(Trace.CONTROL, klass, method, "existingVMs: "
				+ existingVMs.toString());
		return jsonResult.toString();
	}

	/**
	 * Check whether the VMs are existing in the given datacenter.
	 * 
	 * @param dcName
	 *            - the datacenter name
	 * @param vmNames
	 *            - the VM names which are separated with comma (,)
	 * @return - the existing VMs list. 
	 * 						   i.e. {"existingVMs":["vm1","vm2"]}
	 * @throws RPCException
	 */
	public static String isVmNamesExisting(String dcName, String vmNames)
			throws RPCException {
		final String method = "isVmNamesExisting";
		final Class<RestoreWizardRPC> klass = RestoreWizardRPC.class;
		HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();

		VirtualMachine vm = null;
		JSONObject jsonResult = new JSONObject();
		JSONArray existingVMs = new JSONArray();

		Trace.trEntry(Trace.CONTROL, klass, method, "vmNames: " + vmNames);

		try {
			ServiceInstance si = GetServiceInstance(request);
			Folder rootFolder = si.getRootFolder();

			if (vmNames == null || vmNames.trim().equals("")) {
				throw new RuntimeException("Source VMs are null or empty.");
			}

			String[] items = vmNames.split(",");
			ManagedEntity dc = null;

			// split drops trailing empty strings, so an input made only of commas, such as ",,",
			// yields an empty array and is rejected here. " , a" passes and searches only for "a".
			if (items == null || items.length <= 0) {
				throw new RuntimeException("Source VMs are not valid: "
						+ 		vmNames);
			}

			dc = new InventoryNavigator(rootFolder).searchManagedEntity(si,
					"Datacenter", dcName);
			if (dc == null)
				throw new RuntimeException("Can not find datacenter: " + dcName);

			for (String vmName : items) {
				vmName = vmName.trim();

				if (vmName.equals("")) {
					continue;
				}

				// Each name is searched only under the resolved datacenter, so a VM of the same
				// name in another datacenter is not listed.
				vm = (VirtualMachine) new InventoryNavigator(dc)
						.searchManagedEntity(si, "VirtualMachine", vmName);

				if (vm != null) {
					existingVMs.add(vmName);
				}
			}

			jsonResult.put("existingVMs", existingVMs);
		} catch (Exception e) {
			Trace.trFFDC(Trace.UTIL, klass, method, e);
			throw new RPCException(e);
		}

		Trace.trExit(Trace.CONTROL, klass, method, "existingVMs: "
				+ existingVMs.toString());
		return jsonResult.toString();
	}

	/**
	 * Submit the FCM type single restore.
	 * 
	 * @param backupId
	 *            - backup ID
	 * @param backupType
	 *            - backup type
	 * @param orig
	 *            - if it's an on-org restore, its true
	 * @param vminstanceuuid
	 *            - the VM Information.
	 * @param vmdks
	 *            - the VM's VMDKs
	 * @param origHost
	 *            - the ESX host while backup VM
	 * @param origDatastoreUrl
	 *            - the datastore URL when do backup
	 * @param newHost
	 *            - the ESX host of alt. restore
	 * @param newDatastoreUrl
	 *            - the datastore URL of alt.restore
	 * @param newVm
	 *            - the new VM name
	 * @param targetVminstanceuuid
	 *            - the target VM Information for restore
	 * @return JSON execution result string
	 * @throws RPCException
	 */
	public static String submitFcmSingleRestore(String backupId,
			String backupType, String orig, String vminstanceuuid,
			String vmdks, String origHost, String origDatastoreUrl,
			String newHost, String newDatastoreUrl, String newVm,
			String targetVminstanceuuid) throws RPCException {
		final Class<RestoreWizardRPC> klass = RestoreWizardRPC.class;
		final String method = "submitFcmSingleRestore";
		Trace.trEntry(Trace.CONTROL, klass, method);
		JSONObject resultJson = new JSONObject();

		try {
			// Only types starting with FCM pass. IOException from the restore becomes
			// RPCException, while any other failure, including a rejected type, is rethrown as
			// RuntimeException.
			if (backupType == null || !backupType.startsWith("FCM")) {
				throw new RuntimeException("BackupType is invalid: "
						+ backupType);
			}

			backupType = formatBackupType(backupType);
			resultJson = processFcmSingleRestore(backupId, backupType, orig,
					vminstanceuuid, vmdks, origHost, origDatastoreUrl, newHost,
					newDatastoreUrl, newVm, targetVminstanceuuid, resultJson);
		} catch (IOException e) {
			Trace.trFFDC(Trace.UTIL, klass, method, e);
			throw new RPCException(e);
		} catch (Exception e) {
			Trace.trFFDC(Trace.CONTROL, klass, method, e);
			throw new RuntimeException(e);
		}

		Trace.trExit(Trace.CONTROL, klass, method);
		return resultJson.toString();
	}

	/**
	 * Submit the instant restore request.
	 * 
	 * @param backupId
	 *            - backup ID
	 * @param vminstanceuuid
	 *            - the VM Information.
	 * @param datastoreurls
	 *            - datastore urls which are separated with comma (,)
	 * @param poweronvms
	 *            - VM information list to be powered on
	 * @return JSON execution result string
	 * @throws RPCException
	 */
	public static String submitInstantRestore(String backupId,
			String vminstanceuuid, String datastoreurls, String poweronvms)
			throws RPCException {

		final Class<RestoreWizardRPC> klass = RestoreWizardRPC.class;
		final String method = "submitInstantRestore";
		Trace.trEntry(Trace.CONTROL, klass, method);
		JSONObject resultJson = new JSONObject();

		try {
			// No backup type check runs on this path. IOException maps to RPCException and
			// everything else to RuntimeException.
			resultJson = processInstantRestore(backupId, vminstanceuuid,
					datastoreurls, poweronvms, resultJson);
		} catch (IOException e) {
			Trace.trFFDC(Trace.UTIL, klass, method, e);
			throw new RPCException(e);
		} catch (Exception e) {
			Trace.trFFDC(Trace.CONTROL, klass, method, e);
			throw new RuntimeException(e);
		}

		Trace.trExit(Trace.CONTROL, klass, method);
		return resultJson.toString();
	}

	/**
	 * Builds one RestoreObjectEntry for the source VM and sends it with only backupType in the
	 * input map; the backup id travels on the entry. A non-blank vmdks makes a disk restore.
	 * Otherwise, an isRestoreOrig other than "true" makes an alternate VM restore, and "true"
	 * sends the bare entry. isRestoreOrig is read only when vmdks is blank, and there it must not
	 * be null.
	 */
	private static JSONObject processFcmSingleRestore(String backupId,
			String backupType, String isRestoreOrig, String vminstanceuuid,
			String vmdks, String origHost, String origDatastoreUrl,
			String newHost, String newDatastoreUrl, String newVm,
			String targetVminstanceuuid, JSONObject resultJson)
			throws IOException {
		final Class<RestoreWizardRPC> klass = RestoreWizardRPC.class;
		final String method = "processFcmSingleRestore";
		Trace.trEntry(Trace.CONTROL, klass, method);
		HashMap<String, String> inputMap = new HashMap<String, String>();
		ArrayList<RestoreObjectEntry> infileList = null;

		backupType = formatBackupType(backupType);
		InputMapParameter("backupType", backupType, inputMap);

		infileList = new ArrayList<RestoreObjectEntry>();
		RestoreObjectEntry newInfileEntry = new RestoreObjectEntry(vminstanceuuid);
		newInfileEntry.setBackupId(backupId);

		if (vmdks != null && !vmdks.trim().equals("")) {
			// disk restore
			// Alternate restore
			if (targetVminstanceuuid != null
					&& !"".equals(targetVminstanceuuid.trim())
					&& !vminstanceuuid.trim().equals(
							targetVminstanceuuid.trim())) {
				newInfileEntry.setTargetVmInstanceuuid(targetVminstanceuuid
						.trim());
			}

			ArrayList<String> vmdksArr = new ArrayList<String>();
			// Blank keys are dropped, but kept keys are not trimmed: "2000,,2001" yields
			// ["2000","2001"], and " 2001" keeps its leading space.
			String[] vmdkArr = vmdks.split(",");
			for (int i = 0; i < vmdkArr.length; i++) {
				String tempDiskkey = vmdkArr[i];
				if (!tempDiskkey.trim().equals("")) {
					vmdksArr.add(tempDiskkey);
				}
			}
			newInfileEntry.setiDiskkeys(vmdksArr);
		} else if (!isRestoreOrig.equals("true")) {
			// not Inplace restore
			if (newHost != null && !"".equals(newHost.trim())
					&& !origHost.equals(newHost)) {
				// A host or datastore change is recorded only when a new value is given and
				// differs from the original, and origHost or origDatastoreUrl must then be
				// non-null. The new VM name is set in every alternate case.
				newInfileEntry.setESXName(newHost);
			}
			if (newDatastoreUrl != null && !"".equals(newDatastoreUrl.trim())
					&& !origDatastoreUrl.equals(newDatastoreUrl)) {
				newInfileEntry.setDS_Url_Chg(origDatastoreUrl, newDatastoreUrl);
			}
			newInfileEntry.setNewTargetVmName(newVm);
		}

		infileList.add(newInfileEntry);
		RestoreService restoreService = new RestoreServiceImpl();
		// The service returns a JSON string, which is parsed back into an object so the submit
		// method can serialize it for the browser.
		resultJson = (JSONObject) JSONObject.parse(restoreService.restore(
				inputMap, infileList));

		Trace.trExit(Trace.CONTROL, klass, method);

		return resultJson;

	}

	/*
	 * Add the values of the input param to InstantRestoreObjectEntry
	 */
	private static void addInstantresEnty(
			String input,
			ArrayList<InstantRestoreObjectEntry> infileList,
			String type,
			boolean exclude,
			boolean poweron)
	{
		// Null or blank input adds nothing. Otherwise each non-blank comma item, untrimmed,
		// becomes one entry with the given type and both flags, in input order.
		if (input != null && !"".equals(input.trim())) {
			String[] tmp = input.split(",");
			for (int i = 0; i < tmp.length; i++) {
				String tempitem = tmp[i];
				if (!tempitem.trim().equalsIgnoreCase("")) {
					InstantRestoreObjectEntry infileEntry = new InstantRestoreObjectEntry(
							type, tempitem, exclude, poweron);
					infileList.add(infileEntry);
				}
			}
		}
	}

	/**
	 * Builds the instant restore list in a fixed order. Datastore URLs come first, with neither
	 * flag set. Next come the vminstanceuuid items, with exclude true. Last come the poweronvms
	 * items, typed as vminstanceuuid, with poweron true. Example: datastoreurls "d1,d2",
	 * vminstanceuuid "u1" and poweronvms "u1" give four entries: d1, d2, u1 (exclude) and u1
	 * (poweron). Only backupID goes into the input map.
	 */
	private static JSONObject processInstantRestore(String backupId,
			String vminstanceuuid, String datastoreurls, String poweronvms,
			JSONObject resultJson) throws IOException
	{
		final Class<RestoreWizardRPC> klass = RestoreWizardRPC.class;
		final String method = "processInstantRestore";
		Trace.trEntry(Trace.CONTROL, klass, method);
		HashMap<String, String> inputMap = new HashMap<String, String>();
		ArrayList<InstantRestoreObjectEntry> infileList = null;
		InputMapParameter("backupID", backupId, inputMap);
		
		Trace.trExit(Trace.CONTROL, klass, method + "vminstanceuuid" + vminstanceuuid);
		Trace.trExit(Trace.CONTROL, klass, method + "datastoreurls" + datastoreurls);
		Trace.trExit(Trace.CONTROL, klass, method + "poweronvms" + poweronvms);

		infileList = new ArrayList<InstantRestoreObjectEntry>();

		// deal with datastore url
		addInstantresEnty(
				datastoreurls, infileList, 
				AdapterConstants.VMUUID_CHILD_TYPES.datastoreurl.toString(),
				false,
				false);

		// deal with vminstanceuuid
		addInstantresEnty(vminstanceuuid, infileList,
				AdapterConstants.VMUUID_CHILD_TYPES.vminstanceuuid.toString(),
				true,
				false);

		// deal with poweronvm
		addInstantresEnty(poweronvms, infileList,
				AdapterConstants.VMUUID_CHILD_TYPES.vminstanceuuid.toString(),
				false,
				true);

		Trace.trExit(Trace.CONTROL, klass, method + infileList);
		Trace.trExit(Trace.CONTROL, klass, method + inputMap);

		InstantRestoreService instantrestoreService 
			= new InstantRestoreServiceImpl();
		// The service's string reply is parsed into a JSONObject, which submitInstantRestore
		// serializes again.
		resultJson = (JSONObject) JSONObject.parse(instantrestoreService.instantrestore(inputMap, infileList));

		Trace.trExit(Trace.CONTROL, klass, method);

		return resultJson;
	}

	/**
	 * Submit the FCM multiple restore.
	 * 
	 * @param backupType
	 *            - backup type
	 * @param VMs
	 *            - the VMs of, in and to
	 * @param newHost
	 *            - the new host of restore destination
	 * @param newDatastore
	 *            - the new datastore of the restore destination
	 * @param newDatastoreUrl
	 *            - the new datastore URL to restore
	 * @param isRestoreOrig
	 *            - true if it's an original restore; false if it's an alternate
	 *            restore
	 * @return JSON execution result string
	 * @throws RPCException
	 */
	public static String submitFcmMultipleRestore(String backupType,
			String VMs, String newHost, String newDatastore,
			String newDatastoreUrl, String isRestoreOrig)
			throws RPCException {
		final Class<RestoreWizardRPC> klass = RestoreWizardRPC.class;
		final String method = "submitFcmMultipleRestore";
		Trace.trEntry(Trace.CONTROL, klass, method);
		JSONObject resultJson = new JSONObject();

		try {
			// Same gate as the single FCM restore: the type must start with FCM, IOException
			// becomes RPCException, and other failures become RuntimeException.
			if (backupType == null || !backupType.startsWith("FCM")) {
				throw new RuntimeException("BackupType is invalid: "
						+ backupType);
			}

			backupType = formatBackupType(backupType);
			resultJson = processFcmMultipleRestore(backupType, VMs, newHost,
					newDatastore, newDatastoreUrl, isRestoreOrig, resultJson);
		} catch (IOException e) {
			Trace.trFFDC(Trace.UTIL, klass, method, e);
			throw new RPCException(e);
		} catch (Exception e) {
			Trace.trFFDC(Trace.CONTROL, klass, method, e);
			throw new RuntimeException(e);
		}

		Trace.trExit(Trace.CONTROL, klass, method);
		return resultJson.toString();
	}

	/**
	 * VMs is a JSON array of objects with vmUuid, backupId, datastore and host. A missing field
	 * stops the whole request before anything is sent, and the error message gives the element
	 * index. Each value passes through RemoveSign, so "[u1]" becomes "u1". One entry per element
	 * goes into a single restore call.
	 */
	private static JSONObject processFcmMultipleRestore(String backupType,
			String VMs, String newHost, String newDatastore,
			String newDatastoreUrl, String isRestoreOrig,
			JSONObject resultJson)
			throws IOException {
		final Class<RestoreWizardRPC> klass = RestoreWizardRPC.class;
		final String method = "processFcmMultipleRestore";
		Trace.trEntry(Trace.CONTROL, klass, method);
		HashMap<String, String> inputMap = new HashMap<String, String>();
		ArrayList<RestoreObjectEntry> infileList = null;

		backupType = formatBackupType(backupType);
		InputMapParameter("backupType", backupType, inputMap);

		infileList = new ArrayList<RestoreObjectEntry>();

		// The array is read from its string form, and each element is serialized and parsed again
		// into a JSONObject.
		JSONArray vmsJson = (JSONArray) JSONArray.parse(VMs);

		if (vmsJson == null) {
			throw new RuntimeException(
					"VMs JSON array string is not valid: " + VMs);
		}

		for (int i = 0; i < vmsJson.size(); i++) {
			JSONObject vm = (JSONObject) JSONObject.parse(vmsJson.get(i)
					.toString());
			if (vm == null) {
				throw new RuntimeException("VM: " + i + " is not valid");
			}

			Object vmUuid = vm.get("vmUuid");
			if (vmUuid == null) {
				throw new RuntimeException("vmUuid is null: " + i);
			}

			RestoreObjectEntry newInfileEntry = new RestoreObjectEntry(
					RemoveSign(vmUuid.toString()));

			Object backupId = vm.get("backupId");
			if (backupId == null) {
				throw new RuntimeException("backupId is null: " + i);
			}
			newInfileEntry.setBackupId(RemoveSign(backupId.toString()));

			Object datastore = vm.get("datastore");
			if (datastore == null) {
				throw new RuntimeException("datastore is null: " + i);
			}

			// For a non-original restore, the datastore change is set only when newDatastoreUrl is
			// given and differs from the element's datastore, and isRestoreOrig must be non-null.
			// Example: datastore "[dsA]" with newDatastoreUrl "dsB" records a change from dsA to
			// dsB, while "dsA" records none.
			if (!isRestoreOrig.equals("true") && datastore != null
					&& newDatastoreUrl != null
					&& !RemoveSign(datastore.toString()).equals(newDatastoreUrl)) {
				// not Inplace restore
				newInfileEntry.setDS_Url_Chg(RemoveSign(datastore.toString()),
						newDatastoreUrl);
			}
			
			// NOT set ESX name if restore to original VM
			Object host = vm.get("host");
			if (host == null) {
				throw new RuntimeException("host is null: " + i);
			}

			// The host follows the same rule: newHost is set only when it differs from the
			// element's host after RemoveSign.
			if (!isRestoreOrig.equals("true") && host != null && newHost != null
					&& !RemoveSign(host.toString()).equals(newHost)) {
				newInfileEntry.setESXName(newHost);
			}

			infileList.add(newInfileEntry);
		}

		// An empty array is rejected here instead of sending a restore with no entries.
		if (infileList.size() > 0) {
			RestoreService restoreService = new RestoreServiceImpl();
			resultJson = (JSONObject) JSONObject.parse(restoreService.restore(
					inputMap, infileList));
		} else {
			throw new RuntimeException("VMs for restore has 0: " + VMs);
		}

		Trace.trExit(Trace.CONTROL, klass, method);

		return resultJson;
	}

	/**
	 * Submit the TSM type single restore.
	 * 
	 * @param backupType
	 *            - backup type
	 * @param backupId
	 *            - backup ID
	 * @param isRestoreOrig
	 *            - true if it's an original restore; false if it's an alternate
	 *            restore
	 * @param origVM
	 *            - the original VM name
	 * @param origDatacenter
	 *            - the original data center
	 * @param origDcNode
	 *            - the original data center node
	 * @param origProxy
	 *            - the proxy of data center node
	 * @param newVM
	 *            - the new VM name
	 * @param newDatacenter
	 *            - the new data center name
	 * @param newHost
	 *            - the new host of the ESX
	 * @param newDatastore
	 *            - the new datastore of the ESX
	 * @param newDatastoreUrl
	 *            - the new datastore URL of the ESX
	 * @param newProxy
	 *            - the new proxy of the data center node
	 * @param restoreType
	 *            - the restore type: normal, instant access or instant restore
	 * @param autoPowerOn
	 *            - Specifies if to power on the specified VMDKs during restore
	 * @param provisionType
	 *            - the provisioning type of the restored VM.
	 * @param tempDataStoreName
	 *            - the temporary datastore name
	 * @param tempDataStoreUrl
	 *            - the temporary datastore URL
	 * @return JSON execution result string
	 * @throws RPCException
	 */
	public static String submitTsmSingleRestore(String backupType,
			String backupId, String isRestoreOrig, String origVM,
			String origDatacenter, String origDcNode, String origProxy,
			String newVM, String newDatacenter, String newHost,
			String newDatastore, String newDatastoreUrl, String newProxy,
			String restoreType, String autoPowerOn, String provisionType,
			String tempDataStoreName, String tempDataStoreUrl)
			throws RPCException {
		final Class<RestoreWizardRPC> klass = RestoreWizardRPC.class;
		final String method = "submitTsmSingleRestore";
		Trace.trEntry(Trace.CONTROL, klass, method);
		JSONObject resultJson = new JSONObject();

		try {
			if (backupType == null || !backupType.startsWith("TSM")) {
				throw new RuntimeException("BackupType is invalid: "
						+ backupType);
			}

			backupType = formatBackupType(backupType);
			HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
			// GetTsmConfig throws when the session has no bean or no config, so the restore is
			// refused before any request is built. The config is then passed to
			// processTsmSingleRestore.
			TsmConfig config = GetTsmConfig(request);

			resultJson = processTsmSingleRestore(backupType, backupId,
					isRestoreOrig, origVM, origDatacenter, origDcNode,
					origProxy, newVM, newDatacenter, newHost, newDatastore,
					newDatastoreUrl, newProxy, restoreType, autoPowerOn,
					provisionType, tempDataStoreName, tempDataStoreUrl,
					resultJson, config);
		} catch (IOException e) {
			Trace.trFFDC(Trace.UTIL, klass, method, e);
			throw new RPCException(e);
		} catch (Exception e) {
			Trace.trFFDC(Trace.CONTROL, klass, method, e);
			throw new RuntimeException(e);
		}

		Trace.trExit(Trace.CONTROL, klass, method);
		return resultJson.toString();
	}

	public static String submitRestoreMount(String backupType,
			String restorePoints, String mpNode, String vmplatform,
			String exportFs, String exportParam, String mountPath,
			String mountTag) throws RPCException {
		// Passes null for mountUser and browserHost, so the --user and --browserhost options are
		// left out of the input map.
		return submitRestoreMount(backupType, restorePoints, mpNode,
				vmplatform, exportFs, exportParam, mountPath, mountTag, null,
				null);
	}

	/**
	 * Mounts backups instead of restoring VMs. restorePoints is a JSON array of objects with
	 * backupId, origVM and origDatacenterNode. Each object becomes an entry that shares the
	 * platform, mount path, tag and export settings. All entries are sent in one restore call with
	 * vmrestoretype "mount". Any failure, including a missing field, comes back as
	 * RuntimeException.
	 */
	public static String submitRestoreMount(String backupType,
			String restorePoints, String mpNode, String vmplatform,
			String exportFs, String exportParam, String mountPath,
			String mountTag, String mountUser, String browserHost)
			throws RPCException {
		final Class<RestoreWizardRPC> klass = RestoreWizardRPC.class;
		final String method = "submitRestoreMount";
		Trace.trEntry(Trace.CONTROL, klass, method);
		String dcNode = null;
		JSONObject resultJson = new JSONObject();

		try {
			if (backupType == null || !backupType.startsWith("TSM")) {
				throw new RuntimeException("BackupType is invalid: "
						+ backupType);
			}

			ArrayList<RestoreObjectEntry> infileList = null;

			infileList = new ArrayList<RestoreObjectEntry>();

			JSONArray rpJson = (JSONArray) JSONArray.parse(restorePoints);

			if (rpJson == null) {
				throw new RuntimeException(
						"Restore Points JSON array string is not valid: "
								+ restorePoints);
			}

			for (int i = 0; i < rpJson.size(); i++) {
				JSONObject rp = (JSONObject) JSONObject.parse(rpJson.get(i)
						.toString());

				if (rp == null) {
					throw new RuntimeException("RestorePoint: " + i
							+ " is not valid");
				}

				// These entries carry no VM UUID; each VM is identified by its origVM name.
				RestoreObjectEntry newInfileEntry = new RestoreObjectEntry();
				newInfileEntry.setBackupId(rp.get("backupId").toString());
				newInfileEntry.setVmName(rp.get("origVM").toString());
				newInfileEntry.setVmostype(vmplatform);
				newInfileEntry.setMountpath(mountPath);
				newInfileEntry.setMounttag(mountTag);
				newInfileEntry.setExportfs(exportFs);
				newInfileEntry.setExportparameter(exportParam);
				// keep the last one; the restore points are expected to share
				// one dc node
				dcNode = rp.get("origDatacenterNode").toString();

				infileList.add(newInfileEntry);
			}

			HashMap<String, String> inputMap = new HashMap<String, String>();
			// Keys padded with spaces and dashes are stored exactly as given. Mount type, user and
			// browser host are added only when TsmGuiManager.isREL72Installed() returns true, and
			// user and browser host only when they are non-blank.
			InputMapParameter("backupType", formatBackupType(backupType),
					inputMap);
			InputMapParameter(" --vmrestoretype ", "mount", inputMap);
			if (TsmGuiManager.isREL72Installed()) {
				if (mountUser != null && !"".equals(mountUser.trim())) {
					InputMapParameter(" --user ", mountUser, inputMap);
				}
				InputMapParameter(" --mounttype ", "HELPDESK", inputMap);

				if (browserHost != null && !"".equals(browserHost.trim())) {
					InputMapParameter(" --browserhost ", browserHost, inputMap);
				}
			}
			// An empty restorePoints array leaves dcNode null, so InputMapParameter omits
			// datacenterNodename and the restore call gets an empty list.
			InputMapParameter("datacenterNodename", dcNode, inputMap);
			InputMapParameter("offloadHostname", mpNode, inputMap);

			RestoreService restoreService = new RestoreServiceImpl();
			resultJson = (JSONObject) JSONObject.parse(restoreService.restore(
					inputMap, infileList));
		} catch (Exception e) {
			Trace.trFFDC(Trace.CONTROL, klass, method, e);
			throw new RuntimeException(e);
		}

		Trace.trExit(Trace.CONTROL, klass, method);
		return resultJson.toString();
	}

	/**
	 * Process the TSM type single restore.
	 */
	private static JSONObject processTsmSingleRestore(String backupType,
			String backupId, String isRestoreOrig, String origVM,
			String origDatacenter, String origDcNode, String origProxy,
			String newVM, String newDatacenter, String newHost,
			String newDatastore, String newDatastoreUrl, String newProxy,
			String restoreType, String autoPowerOn, String provisionType,
			String tempDataStoreName, String tempDataStoreUrl,
			JSONObject resultJson, TsmConfig config) throws IOException {
		final Class<RestoreWizardRPC> klass = RestoreWizardRPC.class;
		final String method = "processTsmSingleRestore";
		Trace.trEntry(Trace.CONTROL, klass, method);
		HashMap<String, String> inputMap = new HashMap<String, String>();
		ArrayList<RestoreObjectEntry> infileList = null;

		backupType = formatBackupType(backupType);
		// The map holds backupType, datacenterNodename from origDcNode, offloadHostname from
		// newProxy, and the restore type. Null values are omitted by InputMapParameter.
		InputMapParameter("backupType", backupType, inputMap);
		InputMapParameter("datacenterNodename", origDcNode, inputMap);
		InputMapParameter("offloadHostname", newProxy, inputMap);
		InputMapParameter(" --vmrestoretype ", restoreType, inputMap);

		infileList = new ArrayList<RestoreObjectEntry>();
		RestoreObjectEntry newInfileEntry = new RestoreObjectEntry();

		// restoreType is matched case-insensitively and must not be null. "instantaccess" adds
		// autoPowerOn. "instantrestore" adds the provision type, plus the temporary datastore name
		// when both that name and its URL are given. Other types add neither.
		if (restoreType.equalsIgnoreCase("instantaccess")) {
			newInfileEntry.setAutoPowerOn(autoPowerOn);
		} else if (restoreType.equalsIgnoreCase("instantrestore")) {
			newInfileEntry.setProvisionType(provisionType);
			if (null != tempDataStoreName && null != tempDataStoreUrl) {
				newInfileEntry.setTemporaryDataStoreName(tempDataStoreName);
			}
		}
		newInfileEntry.setBackupId(backupId);
		newInfileEntry.setVmName(origVM);

		// isRestoreOrig must be non-null. For an alternate restore, the new VM name is always set.
		// The datacenter is set only when it differs from origDatacenter, the host whenever it is
		// given, and newDatastore only when both it and newDatastoreUrl are given. Example:
		// origDatacenter "DC1", newDatacenter "DC1" and newHost "esx2" set only the VM name and
		// the host.
		if (!isRestoreOrig.equals("true")) {
			// not Inplace restore
			newInfileEntry.setNewTargetVmName(newVM);
			if (null != newDatacenter && !newDatacenter.equals(origDatacenter)) {
				newInfileEntry.setDcName(newDatacenter);
			}
			if (null != newHost) {
				newInfileEntry.setHostName(newHost);
			}
			if (null != newDatastore && null != newDatastoreUrl) {
				newInfileEntry.setDsUrl(newDatastore);
			}
		}
		infileList.add(newInfileEntry);

		RestoreService restoreService = new RestoreServiceImpl();
		resultJson = (JSONObject) JSONObject.parse(restoreService.restore(
				inputMap, infileList));

		Trace.trExit(Trace.CONTROL, klass, method);

		return resultJson;
	}

	/**
	 * Submit the TSM type multiple restore.
	 * 
	 * @param backupType
	 *            - backup type
	 * @param isRestoreOrig
	 *            - true if it's an original restore; false if it's an alternate
	 *            restore
	 * @param origDatacenter
	 *            - the original data center
	 * @param origDcNode
	 *            - the original data center node
	 * @param VMs
	 *            - the VMs of, in and to
	 * @param newDatacenter
	 *            - the new data center name
	 * @param newHost
	 *            - the new host of the ESX
	 * @param newDatastore
	 *            - the new datastore of the ESX
	 * @param tsmProxy
	 *            - the new proxy of the data center node
	 * @param restoreType
	 *            - the restore type: normal, instant access or instant restore
	 * @param autoPowerOn
	 *            - Specifies if to power on the specified VMDKs during restore
	 * @param provisionType
	 *            - the VM provisioning type of restoring
	 * @param tempDataStoreName
	 *            - the temporary datastore name
	 * @param tempDataStoreUrl
	 *            - the temporary datastore URL
	 * @return JSON execution result string
	 * @throws RPCException
	 */
	public static String submitTsmMultipleRestore(String backupType,
			String isRestoreOrig, String origDatacenter, String origDcNode,
			String VMs, String newDatacenter, String newHost,
			String newDatastore, String tsmProxy, String restoreType,
			String autoPowerOn, String provisionType,
			String tempDataStoreName, String tempDataStoreUrl)
			throws RPCException {
		final Class<RestoreWizardRPC> klass = RestoreWizardRPC.class;
		final String method = "submitTsmMultipleRestore";
		Trace.trEntry(Trace.CONTROL, klass, method);
		JSONObject resultJson = new JSONObject();

		try {
			if (backupType == null || !backupType.startsWith("TSM")) {
				throw new RuntimeException("BackupType is invalid: "
						+ backupType);
			}

			backupType = formatBackupType(backupType);
			HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
			// As in the single TSM restore, a missing session bean or config stops the request
			// before the VM list is parsed.
			TsmConfig config = GetTsmConfig(request);

			resultJson = processTsmMultipleRestore(backupType, isRestoreOrig,
					origDatacenter, origDcNode, VMs, newDatacenter, newHost,
					newDatastore, tsmProxy, restoreType, autoPowerOn,
					provisionType, tempDataStoreName, tempDataStoreUrl,
					resultJson, config);

		} catch (IOException e) {
			Trace.trFFDC(Trace.UTIL, klass, method, e);
			throw new RPCException(e);
		} catch (Exception e) {
			Trace.trFFDC(Trace.CONTROL, klass, method, e);
			throw new RuntimeException(e);
		}

		Trace.trExit(Trace.CONTROL, klass, method);
		return resultJson.toString();
	}

	/**
	 * Uses the same input map as the single TSM restore, with tsmProxy as offloadHostname, but
	 * builds one entry per element of the VMs array. Each element needs backupId, vmName and a
	 * host array, and RemoveSign is applied to the first two. The restore-type options are copied
	 * onto every entry, and all entries go out in one restore call. An empty array is rejected.
	 */
	private static JSONObject processTsmMultipleRestore(String backupType,
			String isRestoreOrig, String origDatacenter, String origDcNode,
			String VMs, String newDatacenter, String newHost,
			String newDatastore, String tsmProxy, String restoreType,
			String autoPowerOn, String provisionType,
			String tempDataStoreName, String tempDataStoreUrl,
			JSONObject resultJson, TsmConfig config) throws IOException {
		final Class<RestoreWizardRPC> klass = RestoreWizardRPC.class;
		final String method = "processTsmMultipleRestore";
		Trace.trEntry(Trace.CONTROL, klass, method);
		HashMap<String, String> inputMap = new HashMap<String, String>();
		ArrayList<RestoreObjectEntry> infileList = null;

		backupType = formatBackupType(backupType);
		InputMapParameter("backupType", backupType, inputMap);
		InputMapParameter("datacenterNodename", origDcNode, inputMap);
		InputMapParameter("offloadHostname", tsmProxy, inputMap);
		InputMapParameter(" --vmrestoretype ", restoreType, inputMap);

		infileList = new ArrayList<RestoreObjectEntry>();

		JSONArray vmsJson = (JSONArray) JSONArray.parse(VMs);

		if (vmsJson == null) {
			throw new RuntimeException(
					"VMs JSON array string is not valid: " + VMs);
		}

		for (int i = 0; i < vmsJson.size(); i++) {
			JSONObject vm = (JSONObject) JSONObject.parse(vmsJson.get(i)
					.toString());
			if (vm == null) {
				throw new RuntimeException("VM: " + i + " is not valid");
			}

			RestoreObjectEntry newInfileEntry = new RestoreObjectEntry();

			// backupId
			Object backupId = vm.get("backupId");
			if (backupId == null) {
				throw new RuntimeException("backupId is null: " + i);
			}
			newInfileEntry.setBackupId(RemoveSign(backupId.toString()));

			// restoreType
			if (restoreType.equalsIgnoreCase("instantaccess")) {
				newInfileEntry.setAutoPowerOn(autoPowerOn);
			} else if (restoreType.equalsIgnoreCase("instantrestore")) {
				newInfileEntry.setProvisionType(provisionType);
				if (null != tempDataStoreName && null != tempDataStoreUrl) {
					newInfileEntry.setTemporaryDataStoreName(tempDataStoreName);
				}
			}

			// VM name
			Object vmName = vm.get("vmName");
			if (vmName == null) {
				throw new RuntimeException("VMname is null: " + i);
			}
			newInfileEntry.setVmName(RemoveSign(vmName.toString()));

			// host must be a JSON array whose first item is a string. It is read even for in-place
			// restores, so an element without it fails the whole request.
			String origHost = (String) ((JSONArray) vm.get("host")).get(0);
			// The datacenter is changed only when both names are known and differ. The host is
			// changed only when newHost differs from the element's first host, and newDatastore is
			// set whenever it is given. Example: origDatacenter "DC1", newDatacenter "DC2", host
			// ["esx1"] and newHost "esx1" set the datacenter but not the host.
			if (!isRestoreOrig.equals("true")) { // not Inplace restore
				if (null != newDatacenter
						&& null != origDatacenter
						&& !origDatacenter.equals(newDatacenter)) {
					newInfileEntry.setDcName(newDatacenter);
				}
				if (null != newHost && null != origHost
						&& !newHost.equals(origHost)) {
					newInfileEntry.setHostName(newHost);
				}
				if (null != newDatastore) {
					newInfileEntry.setDsUrl(newDatastore);
				}
			}

			infileList.add(newInfileEntry);
		}

		if (infileList.size() > 0) {
			RestoreService restoreService = new RestoreServiceImpl();
			resultJson = (JSONObject) JSONObject.parse(restoreService.restore(
					inputMap, infileList));
		} else {
			throw new RuntimeException("VMs for restore has 0: " + VMs);
		}

		Trace.trExit(Trace.CONTROL, klass, method);

		return resultJson;
	}

	// Get the VM object by uuid
	private static VirtualMachine getVm(String vmuuid, String vminstanceuuid,
			HttpServletRequest request) throws RPCException {
		final Class<RestoreWizardRPC> klass = RestoreWizardRPC.class;
		final String method = "getVm";
		Trace.trEntry(Trace.CONTROL, klass, method);
		VirtualMachine vm;

		try {
			ServiceInstance si = GetServiceInstance(request);

			SearchIndex searchIndex = si.getSearchIndex();
			// The instance UUID wins when both are given. The last findByUuid argument tells
			// vCenter which kind of UUID to match, and the null datacenter searches all
			// datacenters. No match returns null to the caller. Blank input for both raises
			// IllegalArgumentException, which is rethrown as RPCException.
			if (vminstanceuuid != null && !"".equals(vminstanceuuid.trim())) {
				vm = (VirtualMachine) searchIndex.findByUuid(null,
						vminstanceuuid, true, true);
			} else if (vmuuid != null && !"".equals(vmuuid.trim())) {
				vm = (VirtualMachine) searchIndex.findByUuid(null, vmuuid,
						true, false);
			} else {
				throw new IllegalArgumentException(
						"vmuuid and vminstanceuuid are unspecific !");
			}
		} catch (Exception e) {
			Trace.trFFDC(Trace.UTIL, klass, method, e);
			throw new RPCException(e);
		}
		Trace.trExit(Trace.CONTROL, klass, method);
		return vm;
	}

	/**
	 * Remove the first and tail signal.
	 * 
	 * Remove the [ and ] characters. i.e. "[abcdefg]" to "abcdefg"
	 */
	static String RemoveSign(String content) {
		// Strips at most one leading [ and one trailing ], each independently: "[abc]" gives
		// "abc", "[abc" gives "abc", "[]" gives "", and null is returned unchanged.
		if (content != null) {
			if (content.startsWith("[")) {
				content = content.substring(1, content.length());
			}
			if (content.endsWith("]")) {
				content = content.substring(0, content.length() - 1);
			}
		}

		return content;
	}

	private static void IsEmpty(String paraName, String paraValue, String method)
			throws RPCException {
		try {
			// Blank means empty after trimming. The IllegalArgumentException is wrapped in
			// RPCException, so callers only have to declare RPCException.
			if (paraValue == null || "".equals(paraValue.trim())) {
				throw new IllegalArgumentException(paraName
						+ "HAS TO BE SPECIFIED IN THE METHOD " + method);
			}
		} catch (Exception e) {
			throw new RPCException(e);
		}
	}

	private static void InputMapParameter(String paraName, String paraValue,
			HashMap<String, String> inputMap) {
		final Class<RestoreWizardRPC> klass = RestoreWizardRPC.class;
		// A null value is skipped, so its key stays absent, while an empty string is stored. A
		// repeated key overwrites the earlier value.
		if (paraValue != null) {
			Trace.trPrintf(Trace.CONTROL, klass,
					"RestoreWizardRPC.java InputMapParameter", "paraName: "
							+ paraName + "  paraValue: " + paraValue);
			inputMap.put(paraName, paraValue);
		}
	}

	static TsmConfig GetTsmConfig(HttpServletRequest request) {
		final Class<RestoreWizardRPC> klass = RestoreWizardRPC.class;
		final String method = "GetTsmConfig";
		Trace.trEntry(Trace.CONTROL, klass, method);
		// Both the session bean and its TsmConfig must exist; if either is missing, a
		// RuntimeException is raised, which the submit callers wrap again as RuntimeException.
		HttpSession session = request.getSession();
		VMwareRIABean bean = TsmGuiManager.getVMwareRIABean(request, session);
		if (null == bean) {
			throw new RuntimeException("VMwareRIABean is null.");
		}

		TsmConfig config = bean.getTsmConfig();

		if (null == config) {
			throw new RuntimeException("No valid TSM inquire_config result.");
		}

		Trace.trExit(Trace.CONTROL, klass, method, config.toString());

		return config;
	}

	// Connect to vCenter with the credentials or the session string of the
	// session's bean
	private static ServiceInstance GetServiceInstance(HttpServletRequest request)
			throws MalformedURLException, RemoteException {
		final String method = "GetServiceInstance";
		final Class<RestoreWizardRPC> klass = RestoreWizardRPC.class;

		HttpSession session = request.getSession();
		ServiceInstance si = null;

		Trace.trEntry(Trace.UTIL, klass, method);

		VMwareRIABean bean = TsmGuiManager.getVMwareRIABean(request, session);

		String serviceUrl = bean.getVmwareServiceUrl();
		Trace.trPrintf(Trace.UTIL, klass, method, "serviceUrl: " + serviceUrl);
		// The service URL must parse, or MalformedURLException reaches the caller's catch. Its
		// host is only traced.
		URL url = new URL(serviceUrl);

		String vcenter = url.getHost();
		Trace.trPrintf(Trace.UTIL, klass, method, "vCenter: " + vcenter);

		// With browser access, the stored vCenter user name and password are used, and only the
		// user name is traced. Otherwise the stored session string is reused.
		if (bean.accessViaBrowser()) {
			String username = bean.getvCenterUserName();
			String pwd = bean.getvCenterPassword();
			Trace.trPrintf(Trace.UTIL, klass, method, "userName: " + username);
			si = ServiceInstance.getServiceInstance(url, username, pwd, true);

		} else {
			String sessionStr = bean.getSessionStr();
			// the session string is a credential; only trace whether it is set
			Trace.trPrintf(Trace.UTIL, klass, method, "sessionStr: "
					+ (sessionStr == null ? "null" : "<set>"));
			si = ServiceInstance.getServiceInstance(url, sessionStr, true);
		}

		Trace.trExit(Trace.UTIL, klass, method, "si: " + si);

		return si;
	}

}
