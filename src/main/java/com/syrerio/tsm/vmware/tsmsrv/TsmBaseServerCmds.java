package com.syrerio.tsm.vmware.tsmsrv;

import com.syrerio.dsm.adminapi.api.DsmTableBean;
import com.syrerio.tsm.vmware.cntl.TsmConnection;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class TsmBaseServerCmds
{
   public DsmTableBean executeCmdTableBean(String command, TsmConnection conn) { throw new UnsupportedOperationException("not built yet"); }
   public int getLastError() { throw new UnsupportedOperationException("not built yet"); }
}
