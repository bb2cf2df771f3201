package com.syrerio.tsm.vmware.thread.vmcli;

import com.syrerio.tsm.vmware.service.VmcliTasksInfo;
import java.util.HashMap;
import javax.servlet.http.HttpServletRequest;

/**
 * Asks vmcli for the tasks (VmcliTasksInfo.inquireTasks) while the request goes on; getResult gives the
 * rows, or the error, once the thread has ended. No cache is kept (expireCache is not used).
 */
public class VmcliDataThread extends Thread
{
   private final HttpServletRequest _request;
   private final VmcliTasksInfo _worker;
   private final HashMap<String, String> _inputs;
   private final boolean _details;
   private Object _result;

   public VmcliDataThread(HttpServletRequest request, VmcliTasksInfo worker, HashMap<String, String> inputs, boolean expireCache, boolean details)
   {
      _request = request;
      _worker = worker;
      _inputs = inputs;
      _details = details;
   }

   @Override
   public void run()
   {
      _result = _worker.inquireTasks(_request, _inputs, _details);
   }

   public Object getResult()
   {
      return _result;
   }
}
