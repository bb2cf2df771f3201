package com.syrerio.tsm.vmware.util;

import java.io.File;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class PathConstructor
{
   public static String getVmcliDir() { throw new UnsupportedOperationException("not built yet"); }
   public static File getTsmVmGUIDir() { throw new UnsupportedOperationException("not built yet"); }
}
