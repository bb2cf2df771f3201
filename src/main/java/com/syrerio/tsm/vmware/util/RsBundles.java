package com.syrerio.tsm.vmware.util;

import java.util.Locale;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class RsBundles
{
   public static String getMessageString(String id, Locale locale) { throw new UnsupportedOperationException("not built yet"); }
   public static String getGeneralString(String key, Locale locale) { throw new UnsupportedOperationException("not built yet"); }
   public static String getGeneralString(String key, Locale locale, String[] inserts) { throw new UnsupportedOperationException("not built yet"); }
}
