package com.syrerio.tsm.vmware.util;

/**
 * A failure in the web GUI's logic that the RPC layer reports to the client.
 */
public class TsmLogicException extends RuntimeException
{
   private static final long serialVersionUID = 1L;

   public TsmLogicException(String message)
   {
      super(message);
   }
}
