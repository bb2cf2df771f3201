package com.syrerio.tsm.vmware.service;

import javax.servlet.http.HttpServletRequest;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class MountStatus
{
   public Object loadItems(HttpServletRequest request, String dcName, String proxyNode) { throw new UnsupportedOperationException("not built yet"); }
}
