package com.syrerio.tsm.vmware.tsmsrv;

/**
 * Server options of the backup server, as ServerOptions read them.
 */
public class ServerOptionsInfo
{
   private final String _tcpPort;

   public ServerOptionsInfo(String tcpPort)
   {
      _tcpPort = tcpPort;
   }

   /** The port for client sessions (TCPPORT), null where the server has none. */
   public String getTcpPort()
   {
      return _tcpPort;
   }
}
