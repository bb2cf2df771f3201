package com.syrerio.tsm.vmware.service;

import com.syrerio.tsm.vmware.vmcli.adapter.IAdapterAll;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class VmcliCmdsBase
{
   protected IAdapterAll _iAdapterAll;
   protected boolean _interruptDelayedAll;
   public VmcliCmdsBase() { throw new UnsupportedOperationException("not built yet"); }
   public VmcliCmdsBase(String configPath) { throw new UnsupportedOperationException("not built yet"); }
   protected void setAdapter() { throw new UnsupportedOperationException("not built yet"); }
}
