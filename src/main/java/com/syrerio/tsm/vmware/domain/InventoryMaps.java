package com.syrerio.tsm.vmware.domain;

import java.util.ArrayList;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class InventoryMaps
{
   public void getDatastoreSpan(ArrayList<String> vms, ArrayList<String> excludeOut, ArrayList<String> datastores) { throw new UnsupportedOperationException("not built yet"); }
   public void getExcludeVmbyHostName(ArrayList<String> vms, ArrayList<String> hosts, ArrayList<String> excludeOut) { throw new UnsupportedOperationException("not built yet"); }
}
