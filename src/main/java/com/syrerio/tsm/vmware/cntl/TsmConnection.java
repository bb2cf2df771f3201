package com.syrerio.tsm.vmware.cntl;

import com.syrerio.tsm.vmware.tsmsrv.TsmRC;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class TsmConnection
{
   public TsmRC getLastErrCode() { throw new UnsupportedOperationException("not built yet"); }
   public String getServerAddress() { throw new UnsupportedOperationException("not built yet"); }
   public String getServerPort() { throw new UnsupportedOperationException("not built yet"); }
   public String getAdminName() { throw new UnsupportedOperationException("not built yet"); }
   public String getPassword() { throw new UnsupportedOperationException("not built yet"); }
   public boolean getSSL() { throw new UnsupportedOperationException("not built yet"); }
   public int getVersion() { throw new UnsupportedOperationException("not built yet"); }
   public int getRelease() { throw new UnsupportedOperationException("not built yet"); }
   public int getLevel() { throw new UnsupportedOperationException("not built yet"); }
}
