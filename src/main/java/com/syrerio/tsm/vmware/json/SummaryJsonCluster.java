package com.syrerio.tsm.vmware.json;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.vim.ClusterComputeResource;
import com.syrerio.tsm.vmware.vim.HostSystem;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import javax.servlet.http.HttpServletRequest;

/**
 * The summary of a cluster that the web GUI shows: name, id, its hosts and the number of virtual machines
 * on them.
 */
public class SummaryJsonCluster extends JSONObject
{
   private static final long serialVersionUID = 1L;

   public SummaryJsonCluster(String name, String id)
   {
      put("type", "cluster");
      put("name", name);
      put("id", id);
   }

   public void setClusterInfo(ClusterComputeResource cluster, HttpServletRequest request)
   {
      ServiceInstance si = ServiceInstance.getServiceInstance(request);
      JSONArray hosts = new JSONArray();
      int vms = 0;
      for (HostSystem host : cluster.getHosts(si)) {
         hosts.add(host.getName());
         vms += host.getVms(si).length;
      }
      put("hosts", hosts);
      put("virtualMachines", vms);
   }
}
