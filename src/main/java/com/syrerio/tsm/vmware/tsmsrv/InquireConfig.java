package com.syrerio.tsm.vmware.tsmsrv;

import com.syrerio.tsm.vmware.service.VmcliBase;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmLogicException;
import java.util.HashMap;

/**
 * Asks vmcli for the TSM configuration (its function inquire_config).
 */
public class InquireConfig extends VmcliBase
{
   /** The configuration; a vmcli that fails, or gives no valid configuration, throws. */
   public TsmConfig getTsmConfig() throws Exception
   {
      TsmConfig config = getTsmConfig(new HashMap<String, String>());
      if (!config.isValid()) {
         throw new TsmLogicException("inquire_config: " + config.getVmcliError());
      }
      return config;
   }

   /** The configuration as vmcli answers with the options (command-line flags of vmcli, such as "-s"); see isValid. */
   public TsmConfig getTsmConfig(HashMap<String, String> options)
   {
      final String method = "getTsmConfig";
      Trace.trEntry(Trace.TSMSRV, this, method, "options: " + options);
      setAdapter();
      TsmConfig config = new TsmConfig(_iAdapterAll.inquireConfig(options == null ? new HashMap<String, String>() : options,
                                                                  _interruptDelayedAll));
      Trace.trExit(Trace.TSMSRV, this, method, "config: " + config);
      return config;
   }
}
