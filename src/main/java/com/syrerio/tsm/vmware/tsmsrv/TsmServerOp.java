package com.syrerio.tsm.vmware.tsmsrv;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public enum TsmServerOp
{
   ;
   public static TsmServerOp fromString(String operation) { throw new UnsupportedOperationException("not built yet"); }
}
