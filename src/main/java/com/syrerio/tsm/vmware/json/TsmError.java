package com.syrerio.tsm.vmware.json;

import com.syrerio.tsm.vmware.tsmsrv.TsmRC;
import com.syrerio.tsm.vmware.util.RsBundles;

import java.util.Locale;

/**
 * The outcome of a backup server operation as JSON: "rc", the TsmRC's name, and "message", its text
 * (the general string T_TSMRC_name).
 */
public class TsmError extends ErrorBase
{
   private static final long serialVersionUID = 1L;

   public TsmError(TsmRC rc)
   {
      put("rc", rc.toString());
      put("message", RsBundles.getGeneralString("T_TSMRC_" + rc.name(), Locale.getDefault()));
   }
}
