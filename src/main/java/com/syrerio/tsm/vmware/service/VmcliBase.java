package com.syrerio.tsm.vmware.service;

import com.syrerio.tsm.vmware.util.PathConstructor;
import com.syrerio.tsm.vmware.vmcli.adapter.AdapterAll;
import com.syrerio.tsm.vmware.vmcli.adapter.IAdapterAll;

/**
 * Base of the classes that run vmcli: the adapter (setAdapter sets it) and whether its requests may
 * return before vmcli ends.
 */
public class VmcliBase
{
   protected IAdapterAll _iAdapterAll;
   protected boolean _interruptDelayedAll;

   /** The adapter of the vmcli that the product configuration names. */
   protected void setAdapter()
   {
      _iAdapterAll = new AdapterAll(PathConstructor.getVmcliDir());
   }
}
