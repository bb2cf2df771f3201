package com.syrerio.tsm.vmware.vim;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class HostSystem extends DatastoreHostCommon
{
   public Datastore[] getDatastores(ServiceInstance si) { throw new UnsupportedOperationException("not built yet"); }
   public VirtualMachine[] getVms(ServiceInstance si) { throw new UnsupportedOperationException("not built yet"); }
}
