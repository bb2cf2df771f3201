package com.syrerio.tsm.vmware.tsmsrv;

import com.syrerio.tsm.vmware.cntl.TsmConnection;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class TsmEventsInfo
{
   public TsmEventsInfo(int days) { throw new UnsupportedOperationException("not built yet"); }
   public Object process(HttpServletRequest request, HttpSession session, TsmConnection conn) { throw new UnsupportedOperationException("not built yet"); }
}
