package com.syrerio.tsm.vmware.util;

import com.ibm.json.java.JSONArray;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import java.util.HashSet;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class DcFilterJsonUtil
{
   public JSONArray filterDatacenter(ServiceInstance si, JSONArray items, String key) { throw new UnsupportedOperationException("not built yet"); }
   public JSONArray filterDatacenter(ServiceInstance si, JSONArray items, String key, HashSet<String> filteredOut) { throw new UnsupportedOperationException("not built yet"); }
}
