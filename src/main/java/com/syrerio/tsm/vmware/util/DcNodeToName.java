package com.syrerio.tsm.vmware.util;

import com.ibm.json.java.JSONArray;
import com.syrerio.tsm.vmware.tsmsrv.TsmConfig;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class DcNodeToName
{
   public JSONArray handleNodesToNames(TsmConfig config, JSONArray items) { throw new UnsupportedOperationException("not built yet"); }
   public String getDcNameFromDcNode(TsmConfig config, String dcNode) { throw new UnsupportedOperationException("not built yet"); }
}
