package com.syrerio.tsm.vmware.cntl;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class TsmServer
{
   public TsmServer(String hla, String lla, String adminId, String password, boolean ssl) { throw new UnsupportedOperationException("not built yet"); }
   public String getServerHLA() { throw new UnsupportedOperationException("not built yet"); }
   public String getServerLLA() { throw new UnsupportedOperationException("not built yet"); }
   public String getAdminID() { throw new UnsupportedOperationException("not built yet"); }
   public String getPassword() { throw new UnsupportedOperationException("not built yet"); }
   public boolean getSSL() { throw new UnsupportedOperationException("not built yet"); }
   public String getSSL_Location() { throw new UnsupportedOperationException("not built yet"); }
}
