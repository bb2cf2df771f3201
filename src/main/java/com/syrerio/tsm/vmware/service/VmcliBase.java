package com.syrerio.tsm.vmware.service;

import com.syrerio.tsm.vmware.vmcli.adapter.IAdapterAll;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class VmcliBase
{
   protected IAdapterAll _iAdapterAll;
   protected boolean _interruptDelayedAll;
   protected void setAdapter() { throw new UnsupportedOperationException("not built yet"); }
}
