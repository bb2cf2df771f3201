package com.syrerio.tsm.vmware.tsmsrv;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * The data movers (proxy nodes) of a datacenter and their policy domains, from the session's TSM
 * configuration (TsmConfig). Temporary skeleton, not built yet (README, "Web GUI"): it waits for
 * TsmConfig; process is called only by an unused private method of TsmServerRPC.
 */
public class TsmGetProxyNodes
{
   public Object process(HttpServletRequest request, HttpSession session) { throw new UnsupportedOperationException("not built yet"); }
   public Object nodesAndDomains(HttpServletRequest request, HttpSession session) { throw new UnsupportedOperationException("not built yet"); }
}
