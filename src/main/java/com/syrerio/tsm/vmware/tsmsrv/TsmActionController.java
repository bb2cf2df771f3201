package com.syrerio.tsm.vmware.tsmsrv;

import com.syrerio.tsm.vmware.cntl.TsmConnection;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class TsmActionController
{
   public static Object processAction(HttpServletRequest request, HttpSession session, TsmConnection conn, String command) { throw new UnsupportedOperationException("not built yet"); }
   public static Object processSelect(HttpServletRequest request, HttpSession session, TsmConnection conn, String command) { throw new UnsupportedOperationException("not built yet"); }
}
