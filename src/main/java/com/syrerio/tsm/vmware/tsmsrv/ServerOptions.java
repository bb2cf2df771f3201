package com.syrerio.tsm.vmware.tsmsrv;

import com.syrerio.tsm.vmware.cntl.TsmConnection;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class ServerOptions
{
   public ServerOptionsInfo performTcpPortQuery(TsmConnection conn) { throw new UnsupportedOperationException("not built yet"); }
}
