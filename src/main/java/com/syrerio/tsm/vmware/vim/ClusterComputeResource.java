/*
 * Wraps a vCenter cluster and gives the hosts it holds as HostSystem wrappers.
 */
package com.syrerio.tsm.vmware.vim;

import com.vmware.vim25.ManagedObjectReference;

public class ClusterComputeResource extends ManagedEntity
{
   ClusterComputeResource(ServiceInstance si, ManagedObjectReference mor)
   {
      super(si, mor);
   }

   /**
    * Reads the cluster's host property from vCenter on each call.
    */
   public HostSystem[] getHosts(ServiceInstance si)
   {
      return getEntities(si, "host", new HostSystem[0]);
   }
}
