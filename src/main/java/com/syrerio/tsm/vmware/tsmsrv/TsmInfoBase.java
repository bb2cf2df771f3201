package com.syrerio.tsm.vmware.tsmsrv;

import com.syrerio.dsm.adminapi.api.DsmTableBean;
import com.syrerio.tsm.vmware.cntl.TsmConnection;
import com.syrerio.tsm.vmware.cntl.VMwareRIABean;
import java.util.Locale;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class TsmInfoBase
{
   protected Locale _locale;
   protected int _lastError;
   public void setLocale(Locale locale) { throw new UnsupportedOperationException("not built yet"); }
   public void setTsmConfig(VMwareRIABean bean) { throw new UnsupportedOperationException("not built yet"); }
   public DsmTableBean executeCmdTableBean(String command, TsmConnection conn) { throw new UnsupportedOperationException("not built yet"); }
}
