package com.syrerio.tsm.vmware.service;

import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.servlet.ServletConstants;
import com.syrerio.tsm.vmware.vmcli.adapter.AdapterAll;

/**
 * Base of the classes that run vmcli's inquiries: the vmcli of the product configuration, or of the
 * configuration file given (its VMCLIPath).
 */
public class VmcliCmdsBase extends VmcliBase
{
   private final String _configPath;

   public VmcliCmdsBase()
   {
      this(null);
   }

   public VmcliCmdsBase(String configPath)
   {
      _configPath = configPath;
   }

   @Override
   protected void setAdapter()
   {
      if (_configPath == null) {
         super.setAdapter();
      } else {
         _iAdapterAll = new AdapterAll(TsmGuiManager.getConfigParms(_configPath, ServletConstants.VMCLI_PARMS).get("VMCLIPath"));
      }
   }
}
