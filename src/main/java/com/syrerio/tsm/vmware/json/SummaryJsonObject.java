package com.syrerio.tsm.vmware.json;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.servlet.VMInventoryTree;
import com.syrerio.tsm.vmware.util.VimConstants;
import com.syrerio.tsm.vmware.vim.Datacenter;
import com.syrerio.tsm.vmware.vim.Datastore;
import com.syrerio.tsm.vmware.vim.DatastoreHostCommon;
import com.syrerio.tsm.vmware.vim.HostSystem;
import com.syrerio.tsm.vmware.vim.InventoryNavigator;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import com.vmware.vim25.DatastoreSummary;
import javax.servlet.http.HttpServletRequest;

/**
 * The summary of a datacenter, host or datastore that the web GUI shows: type, name, id, and the counts
 * and details of the object.
 */
public class SummaryJsonObject extends JSONObject
{
   private static final long serialVersionUID = 1L;

   public SummaryJsonObject(String type, String name, String id)
   {
      put("type", type);
      put("name", name);
      put("id", id);
   }

   /** The virtual machines on it; a host's datastores; a datastore's URL, capacity and free space. */
   public void setHostOrDatastoreInfo(DatastoreHostCommon item, HttpServletRequest request)
   {
      ServiceInstance si = ServiceInstance.getServiceInstance(request);
      put("virtualMachines", item.getVms(si).length);
      if (item instanceof HostSystem) {
         JSONArray datastores = new JSONArray();
         for (Datastore ds : ((HostSystem) item).getDatastores(si)) {
            datastores.add(ds.getName());
         }
         put("datastores", datastores);
      } else {
         DatastoreSummary summary = ((Datastore) item).getSummary();
         put("url", summary.getUrl());
         put("capacity", VMInventoryTree.FormatStorageUnit(summary.getCapacity(), request.getLocale()));
         put("freeSpace", VMInventoryTree.FormatStorageUnit(summary.getFreeSpace(), request.getLocale()));
      }
   }

   /** The numbers of the datacenter's hosts, datastores and virtual machines. */
   public void setDatacenterInfo(Datacenter dc, HttpServletRequest request)
   {
      ServiceInstance si = ServiceInstance.getServiceInstance(request);
      InventoryNavigator navigator = new InventoryNavigator(dc);
      put("hosts", navigator.searchManagedEntities(si, VimConstants.CN_HSS_BY_NAME, true).length);
      put("datastores", navigator.searchManagedEntities(si, VimConstants.CN_DSS_BY_NAME, true).length);
      put("virtualMachines", navigator.searchManagedEntities(si, VimConstants.CN_VMS_BY_NAME, true).length);
   }
}
