package com.syrerio.tsm.vmware.util;

import com.syrerio.tsm.vmware.tsmsrv.TsmConfig;
import com.syrerio.tsm.vmware.vim.Datacenter;
import com.syrerio.tsm.vmware.vim.ServiceConnection;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

/**
 * Finds the datacenters the signed-in vCenter user may see: those on which the user holds the privileges
 * that backing up and restoring virtual machines needs.
 */
public class DcFilter
{
   private static final List<String> PRIVILEGES = Arrays.asList("VirtualMachine.State.CreateSnapshot",
                                                                "VirtualMachine.State.RemoveSnapshot");

   public FilteredEntities getFilteredDatacenters(ServiceInstance si)
   {
      ServiceConnection connection = si.getServerConnection();
      FilteredEntities filtered = new FilteredEntities();
      for (Datacenter dc : si.getDatacenters()) {
         if (connection.getService().hasPrivilegeOnEntity(connection.getServiceContent().getAuthorizationManager(), dc.getMOR(),
                                                          connection.getUserSession().getKey(), PRIVILEGES).contains(false)) {
            filtered.setSomeEntityFiltered();
         } else {
            filtered.add(dc);
         }
      }
      return filtered;
   }

   /** The datacenters that the configuration manages and that the user may see. */
   public Vector<String> getManagedDatacenters(TsmConfig config, FilteredEntities filtered)
   {
      Vector<String> managed = new Vector<String>();
      for (String dcName : config.getManagedDomainsList()) {
         if (filtered.contains(dcName)) {
            managed.add(dcName);
         }
      }
      return managed;
   }
}
