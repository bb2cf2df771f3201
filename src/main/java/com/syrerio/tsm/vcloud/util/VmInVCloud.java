package com.syrerio.tsm.vcloud.util;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class VmInVCloud
{
   public String getName() { throw new UnsupportedOperationException("not built yet"); }
   public String getKey() { throw new UnsupportedOperationException("not built yet"); }
   public String getApp() { throw new UnsupportedOperationException("not built yet"); }
   public String getOvdc() { throw new UnsupportedOperationException("not built yet"); }
}
