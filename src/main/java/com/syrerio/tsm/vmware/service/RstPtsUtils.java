package com.syrerio.tsm.vmware.service;

import com.syrerio.tsm.vmware.util.EntityFilter;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;
import javax.servlet.http.HttpServletRequest;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class RstPtsUtils
{
   public static ServiceInstance getServiceInstance(HttpServletRequest request) { throw new UnsupportedOperationException("not built yet"); }
   public static Object formatTsmRstPts(String dcName, String hostName, String vmName, InquireReturnInfo info, EntityFilter vmFilter, EntityFilter templateFilter) { throw new UnsupportedOperationException("not built yet"); }
}
