package com.syrerio.tsm.vmware.tsmsrv;

import com.syrerio.tsm.vmware.cntl.TsmConnection;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Runs the query command of the request parameter "command" (TsmActionController). Called only by
 * unused private methods of TsmServerRPC, which no job reaches.
 */
public class TsmQueryController
{
   public static Object processQuery(HttpServletRequest request, HttpSession session, TsmConnection conn)
   {
      return TsmActionController.processAction(request, session, conn, request.getParameter("command"));
   }
}
