package com.syrerio.tsm.vmware.domain;

import com.syrerio.tsm.vmware.util.VimConstants;
import com.syrerio.tsm.vmware.vim.Datastore;
import com.syrerio.tsm.vmware.vim.HostSystem;
import com.syrerio.tsm.vmware.vim.InventoryNavigator;
import com.syrerio.tsm.vmware.vim.ManagedEntity;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import com.syrerio.tsm.vmware.vim.VirtualMachine;
import java.util.ArrayList;
import java.util.HashMap;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Fills the InventoryMaps of a backup's selection from vCenter. The maps are read anew for each provider
 * (its callers ask for a refresh).
 */
public class InventoryMapsProvider
{
   private final InventoryMaps _maps = new InventoryMaps();

   public InventoryMapsProvider(HttpServletRequest request, HttpSession session, boolean refresh)
   {
   }

   /**
    * Maps the virtual machines on the datastores (URLs) and their datastores, following the datastores
    * that those virtual machines span as well.
    */
   public void fillMapsByDatastore(ServiceInstance si, ArrayList<String> datastoreUrls, HttpServletRequest request)
   {
      HashMap<String, Datastore> byUrl = new HashMap<String, Datastore>();
      for (ManagedEntity entity : new InventoryNavigator(si.getRootFolder()).searchManagedEntities(si, VimConstants.CN_DSS_BY_NAME, true)) {
         byUrl.put(((Datastore) entity).getSummary().getUrl(), (Datastore) entity);
      }
      ArrayList<String> urls = new ArrayList<String>(datastoreUrls);
      for (int i = 0; i < urls.size(); i++) {
         if (!byUrl.containsKey(urls.get(i))) {
            continue;
         }
         for (VirtualMachine vm : byUrl.get(urls.get(i)).getVms(si)) {
            String vmId = vm.getInstanceUuid(si);
            InventoryMaps.add(_maps._vmsByDatastore, urls.get(i), vmId);
            for (Datastore ds : vm.getDatastores(si)) {
               String url = ds.getSummary().getUrl();
               InventoryMaps.add(_maps._datastoresByVm, vmId, url);
               if (!urls.contains(url)) {
                  urls.add(url);
               }
            }
         }
      }
   }

   /** Maps the virtual machines (names) on the hosts (names). */
   public void fillHostVMCLIMapByHost(ServiceInstance si, ArrayList<String> hosts)
   {
      for (String hostName : hosts) {
         HostSystem host = (HostSystem) new InventoryNavigator(si.getRootFolder()).searchManagedEntity(si, "HostSystem", hostName);
         for (VirtualMachine vm : host == null ? new VirtualMachine[0] : host.getVms(si)) {
            InventoryMaps.add(_maps._vmsByHost, hostName, vm.getName());
         }
      }
   }

   public InventoryMaps getIM()
   {
      return _maps;
   }
}
