package com.syrerio.tsm.vmware.tsmsrv;

/**
 * The operations of the request parameter "serverop". Called only by unused private methods of
 * TsmServerRPC, which no job reaches; it names none.
 */
public enum TsmServerOp
{
   ;
   public static TsmServerOp fromString(String operation)
   {
      return valueOf(operation);
   }
}
