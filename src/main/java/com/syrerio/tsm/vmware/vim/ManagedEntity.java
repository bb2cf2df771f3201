package com.syrerio.tsm.vmware.vim;

import com.vmware.vim25.ManagedObjectReference;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class ManagedEntity
{
   public String getName() { throw new UnsupportedOperationException("not built yet"); }
   public ManagedObjectReference getMOR() { throw new UnsupportedOperationException("not built yet"); }
}
