package com.syrerio.tsm.vmware.util;

import java.util.Date;
import java.util.Locale;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class TsmDateTime
{
   public static String formatDateForSql(Date date) { throw new UnsupportedOperationException("not built yet"); }
   public static String formatTimeForSql(Date date) { throw new UnsupportedOperationException("not built yet"); }
   public static String getSqlDateTimeMS(String sqlDateTime) { throw new UnsupportedOperationException("not built yet"); }
   public static String formatSqlDateTime(String sqlDateTime) { throw new UnsupportedOperationException("not built yet"); }
   public static String formatSqlDateTime(String sqlDateTime, int dateStyle, int timeStyle, Locale locale) { throw new UnsupportedOperationException("not built yet"); }
   public static Date convertSqlDateTime(String sqlDateTime) { throw new UnsupportedOperationException("not built yet"); }
   public static Date convertVmcliDateTime(String vmcliDateTime) { throw new UnsupportedOperationException("not built yet"); }
   public static String getVmcliDateTimeMS(String vmcliDateTime) { throw new UnsupportedOperationException("not built yet"); }
   public static String formatVmcliDateTime(String vmcliDateTime) { throw new UnsupportedOperationException("not built yet"); }
   public static String formatVmcliShortDateTime(String vmcliDateTime) { throw new UnsupportedOperationException("not built yet"); }
   public static TsmTime elapsedTime(Date start, Date end) { throw new UnsupportedOperationException("not built yet"); }
}
