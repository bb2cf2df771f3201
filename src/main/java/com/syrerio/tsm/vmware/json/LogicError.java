package com.syrerio.tsm.vmware.json;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class LogicError extends ErrorBase
{
   private static final long serialVersionUID = 1L;
   public LogicError(String msgId) { throw new UnsupportedOperationException("not built yet"); }
   public void addInsert(String insert) { throw new UnsupportedOperationException("not built yet"); }
}
