package com.syrerio.tsm.vmware.json;

import com.syrerio.tsm.vmware.tsmsrv.TsmRC;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class TsmError extends ErrorBase
{
   private static final long serialVersionUID = 1L;
   public TsmError(TsmRC rc) { throw new UnsupportedOperationException("not built yet"); }
}
