package com.syrerio.tsm.vmware.domain;

import com.syrerio.tsm.vmware.service.impl.ConfigurationServiceImpl;
import java.util.HashMap;

/**
 * The datacenters that vmcli manages (name to datacenter node), as vmcli's configuration last gave them.
 */
public class Domain
{
   private static HashMap<String, String> _managedDCs;

   /** Asks vmcli for its managed datacenters anew. */
   public static synchronized void refreshManagedDCs()
   {
      _managedDCs = new ConfigurationServiceImpl().getDomainList(new HashMap<String, String>());
   }

   /** The managed datacenters, asked anew where refresh is set or they were not asked yet. */
   public static synchronized HashMap<String, String> getManagedDCsfromVmcli(boolean refresh)
   {
      if (refresh || _managedDCs == null) {
         refreshManagedDCs();
      }
      return _managedDCs;
   }
}
