package com.syrerio.tsm.vmware.util;

import com.ibm.json.java.JSONArray;
import java.util.Map;
import javax.servlet.http.HttpServletRequest;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class DsUrlToDcName
{
   public static JSONArray handleDsUrlToDcNames(Map<String, String> taskIdToSource, JSONArray items, HttpServletRequest request) { throw new UnsupportedOperationException("not built yet"); }
}
