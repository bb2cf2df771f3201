package com.syrerio.tsm.vmware.util;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class TsmStringUtils
{
   public static String removeSquareBrackets(String text) { throw new UnsupportedOperationException("not built yet"); }
   public static String replaceWithCharacters(String text, boolean forSelect) { throw new UnsupportedOperationException("not built yet"); }
}
