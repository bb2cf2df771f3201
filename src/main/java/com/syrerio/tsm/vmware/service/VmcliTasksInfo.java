package com.syrerio.tsm.vmware.service;

import com.syrerio.tsm.vmware.tsmsrv.TsmConfig;
import java.util.Map;
import javax.servlet.http.HttpServletRequest;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class VmcliTasksInfo
{
   public void setTsmConfig(TsmConfig config) { throw new UnsupportedOperationException("not built yet"); }
   public String getSelectSourceFCM(Map<String, String> taskIdToSource, String taskId, HttpServletRequest request) { throw new UnsupportedOperationException("not built yet"); }
   public String getSelectSourceTsmRunnow(Map<String, String> taskIdToSource, String taskId, String dcNode, HttpServletRequest request) { throw new UnsupportedOperationException("not built yet"); }
}
