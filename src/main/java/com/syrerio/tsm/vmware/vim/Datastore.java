package com.syrerio.tsm.vmware.vim;

import com.vmware.vim25.DatastoreSummary;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class Datastore extends DatastoreHostCommon
{
   public DatastoreSummary getSummary() { throw new UnsupportedOperationException("not built yet"); }
   public VirtualMachine[] getVms(ServiceInstance si) { throw new UnsupportedOperationException("not built yet"); }
}
