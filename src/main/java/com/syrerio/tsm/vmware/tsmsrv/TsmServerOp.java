package com.syrerio.tsm.vmware.tsmsrv;

/**
 * Called only by unused private methods of TsmServerRPC, which no job reaches; not built.
 */
public enum TsmServerOp
{
   ;
   public static TsmServerOp fromString(String operation) { throw new UnsupportedOperationException("not built yet"); }
}
