package com.syrerio.tsm.vmware.tsmsrv;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class ServerOptionsInfo
{
   public String getTcpPort() { throw new UnsupportedOperationException("not built yet"); }
}
