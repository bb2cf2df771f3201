package com.syrerio.tsm.vmware.vim.util;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class NavIdHelper
{
   public NavIdHelper(String id) { throw new UnsupportedOperationException("not built yet"); }
   public String getType() { throw new UnsupportedOperationException("not built yet"); }
   public String getMorType() { throw new UnsupportedOperationException("not built yet"); }
   public String getMorId() { throw new UnsupportedOperationException("not built yet"); }
   public String getName() { throw new UnsupportedOperationException("not built yet"); }
}
