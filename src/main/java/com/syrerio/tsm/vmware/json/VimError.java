package com.syrerio.tsm.vmware.json;

/**
 * An error in talking to vCenter: its return code ("rc") and message id ("key").
 */
public class VimError extends ErrorBase
{
   private static final long serialVersionUID = 1L;

   public VimError(int rc, String msgId)
   {
      put("rc", rc);
      put("key", msgId);
   }
}
