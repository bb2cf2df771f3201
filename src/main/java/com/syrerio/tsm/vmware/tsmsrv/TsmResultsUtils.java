package com.syrerio.tsm.vmware.tsmsrv;

import com.syrerio.dsm.adminapi.api.DsmTableBean;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class TsmResultsUtils
{
   public static int[] getColumnDesc(String[] columnIds, DsmTableBean table) { throw new UnsupportedOperationException("not built yet"); }
   public static String getColumnValue(Object[] row, int index) { throw new UnsupportedOperationException("not built yet"); }
}
