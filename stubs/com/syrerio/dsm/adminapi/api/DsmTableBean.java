/*
 * Stand-in for the backup server's admin API (com.syrerio.dsm.adminapi, not served by any registry).
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
package com.syrerio.dsm.adminapi.api;

public class DsmTableBean
{
   public Object[][] getTable() { throw new UnsupportedOperationException("not built yet"); }
   public int getNumRows() { throw new UnsupportedOperationException("not built yet"); }
}
