package com.syrerio.tsm.vmware.tsmsrv;

import com.syrerio.dsm.adminapi.api.DsmResultBean;
import com.syrerio.tsm.vmware.cntl.TsmConnection;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class TsmCommand
{
   public void executeCmds(String[] commands, TsmConnection conn) { throw new UnsupportedOperationException("not built yet"); }
   public DsmResultBean execute(String[] commands, TsmConnection conn) { throw new UnsupportedOperationException("not built yet"); }
}
