package com.syrerio.tsm.vmware.servlet;

import java.util.Locale;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class VMInventoryTree
{
   public static String FormatStorageUnit(long bytes, Locale locale) { throw new UnsupportedOperationException("not built yet"); }
}
