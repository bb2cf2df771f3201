package com.syrerio.tsm.vmware.tsmsrv;

import com.syrerio.tsm.vmware.cntl.VMwareRIABean;
import java.util.Locale;

/**
 * Base of the classes that build reports from the backup server's tables: the SELECTs
 * (TsmBaseServerCmds), the locale of the texts and the session's TSM configuration.
 */
public class TsmInfoBase extends TsmBaseServerCmds
{
   protected Locale _locale;
   protected TsmConfig _config;

   public void setLocale(Locale locale)
   {
      _locale = locale;
   }

   public void setTsmConfig(VMwareRIABean bean)
   {
      _config = bean.getTsmConfig();
   }
}
