package com.syrerio.tsm.vmware.json;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class VimError extends ErrorBase
{
   private static final long serialVersionUID = 1L;
   public VimError(int rc, String msgId) { throw new UnsupportedOperationException("not built yet"); }
}
