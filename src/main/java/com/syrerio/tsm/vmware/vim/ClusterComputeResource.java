package com.syrerio.tsm.vmware.vim;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class ClusterComputeResource extends ManagedEntity
{
   public HostSystem[] getHosts(ServiceInstance si) { throw new UnsupportedOperationException("not built yet"); }
}
