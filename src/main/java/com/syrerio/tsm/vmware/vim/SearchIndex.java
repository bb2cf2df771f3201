package com.syrerio.tsm.vmware.vim;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class SearchIndex
{
   public ManagedEntity findByUuid(Datacenter dc, String uuid, boolean vmSearch, boolean instanceUuid) { throw new UnsupportedOperationException("not built yet"); }
}
