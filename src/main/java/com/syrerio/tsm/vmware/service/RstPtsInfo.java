package com.syrerio.tsm.vmware.service;

import com.ibm.json.java.JSONObject;
import java.util.HashMap;
import javax.servlet.http.HttpServletRequest;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class RstPtsInfo
{
   public JSONObject getRstPtsList(RstPtsRequest query, Boolean active, HttpServletRequest request, Boolean attached, Boolean datastore) { throw new UnsupportedOperationException("not built yet"); }
   public JSONObject getRstPtsVM4DS(String backupId, HashMap<String, Boolean> datastoreUrls, HttpServletRequest request, String dcName, HashMap<String, String> datastoreUrlToName) { throw new UnsupportedOperationException("not built yet"); }
   public Object process(RstPtsRequest query, HttpServletRequest request) { throw new UnsupportedOperationException("not built yet"); }
   public Object InquireDetail(HashMap<String, String> inputs, boolean active) { throw new UnsupportedOperationException("not built yet"); }
}
