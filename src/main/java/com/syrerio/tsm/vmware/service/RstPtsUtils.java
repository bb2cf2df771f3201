package com.syrerio.tsm.vmware.service;

import com.syrerio.tsm.vmware.util.EntityFilter;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;
import javax.servlet.http.HttpServletRequest;

/**
 * The restore points of the backups. The members that still throw are temporary skeletons, not built
 * yet (README, "Web GUI").
 */
public class RstPtsUtils
{
   /** The vCenter of the request's session (ServiceInstance.getServiceInstance). */
   public static ServiceInstance getServiceInstance(HttpServletRequest request)
   {
      return ServiceInstance.getServiceInstance(request);
   }

   public static Object formatTsmRstPts(String dcName, String hostName, String vmName, InquireReturnInfo info, EntityFilter vmFilter, EntityFilter templateFilter) { throw new UnsupportedOperationException("not built yet"); }
}
