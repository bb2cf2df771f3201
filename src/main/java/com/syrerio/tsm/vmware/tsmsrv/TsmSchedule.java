package com.syrerio.tsm.vmware.tsmsrv;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class TsmSchedule
{
   public static String createKey(String taskName, String domain) { throw new UnsupportedOperationException("not built yet"); }
   public String getVmmc() { throw new UnsupportedOperationException("not built yet"); }
}
