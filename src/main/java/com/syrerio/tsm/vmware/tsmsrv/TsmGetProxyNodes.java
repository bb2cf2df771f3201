package com.syrerio.tsm.vmware.tsmsrv;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class TsmGetProxyNodes
{
   public Object process(HttpServletRequest request, HttpSession session) { throw new UnsupportedOperationException("not built yet"); }
   public Object nodesAndDomains(HttpServletRequest request, HttpSession session) { throw new UnsupportedOperationException("not built yet"); }
}
