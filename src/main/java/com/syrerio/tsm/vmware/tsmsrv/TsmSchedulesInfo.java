package com.syrerio.tsm.vmware.tsmsrv;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.cntl.TsmConnection;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class TsmSchedulesInfo
{
   public Object process(HttpServletRequest request, HttpSession session, TsmConnection conn) { throw new UnsupportedOperationException("not built yet"); }
   public Object getTsmScheduleFromServer(HttpServletRequest request, HttpSession session, TsmConnection conn, String name) { throw new UnsupportedOperationException("not built yet"); }
   public JSONObject getTsmSchedule(String domain, String name, HttpServletRequest request, HttpSession session) { throw new UnsupportedOperationException("not built yet"); }
}
