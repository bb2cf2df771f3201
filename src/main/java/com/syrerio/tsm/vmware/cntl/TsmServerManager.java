package com.syrerio.tsm.vmware.cntl;

import com.syrerio.tsm.vmware.tsmsrv.TsmRC;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class TsmServerManager
{
   public static TsmServer getServer() { throw new UnsupportedOperationException("not built yet"); }
   public static boolean serverExists() { throw new UnsupportedOperationException("not built yet"); }
   public static TsmRC addServer(TsmServer server, boolean save) { throw new UnsupportedOperationException("not built yet"); }
   public static TsmRC updateServer(TsmServer server, boolean save) { throw new UnsupportedOperationException("not built yet"); }
   public static TsmRC updateServer(String hla, String lla, String adminId, String password, boolean save, boolean ssl, String sslLocation) { throw new UnsupportedOperationException("not built yet"); }
   public static TsmRC saveCurrentServer() { throw new UnsupportedOperationException("not built yet"); }
   public static String getAdminIdInfo() { throw new UnsupportedOperationException("not built yet"); }
   public static String GetAdminIDPrivilegeAndRole(String adminId) { throw new UnsupportedOperationException("not built yet"); }
}
