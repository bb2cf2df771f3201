package com.syrerio.tsm.vmware.tsmsrv;

import com.syrerio.tsm.vmware.cntl.TsmConnection;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class TsmDCOccupancy
{
   public TsmDCOccupancy() { throw new UnsupportedOperationException("not built yet"); }
   public TsmDCOccupancy(boolean cloud) { throw new UnsupportedOperationException("not built yet"); }
   public Object process(HttpServletRequest request, HttpSession session, TsmConnection conn) { throw new UnsupportedOperationException("not built yet"); }
   public Object processCloud(HttpServletRequest request, HttpSession session, TsmConnection conn) { throw new UnsupportedOperationException("not built yet"); }
}
