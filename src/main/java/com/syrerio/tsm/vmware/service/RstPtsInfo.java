package com.syrerio.tsm.vmware.service;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.service.impl.RestoreServiceImpl;
import java.util.HashMap;
import javax.servlet.http.HttpServletRequest;

/**
 * The restore points of the backups. The members that still throw are temporary skeletons, not built
 * yet (README, "Web GUI").
 */
public class RstPtsInfo
{
   public JSONObject getRstPtsList(RstPtsRequest query, Boolean active, HttpServletRequest request, Boolean attached, Boolean datastore) { throw new UnsupportedOperationException("not built yet"); }
   public JSONObject getRstPtsVM4DS(String backupId, HashMap<String, Boolean> datastoreUrls, HttpServletRequest request, String dcName, HashMap<String, String> datastoreUrlToName) { throw new UnsupportedOperationException("not built yet"); }
   public Object process(RstPtsRequest query, HttpServletRequest request) { throw new UnsupportedOperationException("not built yet"); }
   /** vmcli's inquiry with the machines of the runs (RestoreServiceImpl.inquireDetail). */
   public Object InquireDetail(HashMap<String, String> inputs, boolean active)
   {
      return new RestoreServiceImpl().inquireDetail(inputs, active);
   }
}
