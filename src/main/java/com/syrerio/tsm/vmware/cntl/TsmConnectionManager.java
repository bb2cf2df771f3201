package com.syrerio.tsm.vmware.cntl;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class TsmConnectionManager
{
   public static TsmConnection createConnection(String admin, String password, String hla, String lla, boolean ssl, String sslLocation) { throw new UnsupportedOperationException("not built yet"); }
   public static void closeConnection(TsmConnection conn) { throw new UnsupportedOperationException("not built yet"); }
}
