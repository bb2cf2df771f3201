package com.syrerio.tsm.vmware;

import com.syrerio.tsm.vmware.vim.Datacenter;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import java.util.HashMap;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * The vCenter inventory as the session's pages read it.
 */
public class VmInventory
{
   public VmInventory(HttpServletRequest request, HttpSession session)
   {
   }

   /** The datacenters: names and their reference values. */
   public HashMap<String, String> getDatacenters(ServiceInstance si)
   {
      HashMap<String, String> datacenters = new HashMap<String, String>();
      for (Datacenter dc : si.getDatacenters()) {
         datacenters.put(dc.getName(), dc.getMOR().getValue());
      }
      return datacenters;
   }
}
