package com.syrerio.tsm.vmware.vim;

import java.util.ArrayList;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class Datacenter extends ManagedEntity
{
   public ArrayList<ManagedEntity> getHostsAndClusters(ServiceInstance si) { throw new UnsupportedOperationException("not built yet"); }
}
