/*
 * Builds the JSON summary of one virtual machine. The constructor sets only the name; setVmInfo
 * reads the summary and configuration through the request's ServiceInstance, resolves the host
 * from the runtime's host reference, and adds the other keys. Until setVmInfo is called, the
 * object holds just "name".
 */
package com.syrerio.tsm.vmware.json;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.servlet.VMInventoryTree;
import com.syrerio.tsm.vmware.vim.Datastore;
import com.syrerio.tsm.vmware.vim.HostSystem;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import com.syrerio.tsm.vmware.vim.VirtualMachine;
import com.vmware.vim25.VirtualMachineConfigInfo;
import com.vmware.vim25.VirtualMachineSummary;
import javax.servlet.http.HttpServletRequest;

/**
 * The summary of a virtual machine that the web GUI shows: name, power state, host, guest system, used
 * space, datastores, UUIDs and whether it is a template.
 */
public class SummaryJsonVirtualMachine extends JSONObject
{
   private static final long serialVersionUID = 1L;

   public SummaryJsonVirtualMachine(String name)
   {
      put("name", name);
   }

   public void setVmInfo(VirtualMachine vm, HttpServletRequest request)
   {
      ServiceInstance si = ServiceInstance.getServiceInstance(request);
      VirtualMachineSummary summary = vm.getSummary(si);
      VirtualMachineConfigInfo config = vm.getConfig(si);
      // The runtime holds only a reference to the host, so the host is looked up by that
      // reference's value to get its name.
      HostSystem host = si.getManagedEntityByMOR("HostSystem", summary.getRuntime().getHost().getValue());
      JSONArray datastores = new JSONArray();
      for (Datastore ds : vm.getDatastores(si)) {
         datastores.add(ds.getName());
      }
      put("state", summary.getRuntime().getPowerState().toString());
      put("host", host.getName());
      put("guestOS", config.getGuestFullName());
      // The committed bytes are formatted for the request's locale, so the text differs from one
      // locale to another.
      put("usedSpace", VMInventoryTree.FormatStorageUnit(summary.getStorage().getCommitted(), request.getLocale()));
      put("datastores", datastores);
      put("uuid", config.getUuid());
      put("vminstanceuuid", config.getInstanceUuid());
      // Here this is a boolean, unlike RstPtData, which gives "2" or "0" for the same key.
      put("isTemplate", config.isTemplate());
   }
}
