package com.syrerio.tsm.vmware.util;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class TsmTime
{
   public TsmTime(long ms) { throw new UnsupportedOperationException("not built yet"); }
   public long getDays() { throw new UnsupportedOperationException("not built yet"); }
   public long getHours() { throw new UnsupportedOperationException("not built yet"); }
   public long getMinutes() { throw new UnsupportedOperationException("not built yet"); }
   public long getSeconds() { throw new UnsupportedOperationException("not built yet"); }
   public long getTime() { throw new UnsupportedOperationException("not built yet"); }
}
