package com.syrerio.tsm.vmware.thread.vmcli;

import com.syrerio.tsm.vmware.service.VmcliTasksInfo;
import java.util.HashMap;
import javax.servlet.http.HttpServletRequest;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class VmcliDataThread extends Thread
{
   public VmcliDataThread(HttpServletRequest request, VmcliTasksInfo worker, HashMap<String, String> inputs, boolean expireCache, boolean details) { throw new UnsupportedOperationException("not built yet"); }
   public Object getResult() { throw new UnsupportedOperationException("not built yet"); }
}
