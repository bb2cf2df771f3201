package com.syrerio.tsm.vmware.domain;

import java.util.HashMap;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class Domain
{
   public static void refreshManagedDCs() { throw new UnsupportedOperationException("not built yet"); }
   public static HashMap<String, String> getManagedDCsfromVmcli(boolean refresh) { throw new UnsupportedOperationException("not built yet"); }
}
