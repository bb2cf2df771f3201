package com.syrerio.tsm.vmware.tsmsrv;

import com.syrerio.tsm.vmware.cntl.TsmConnection;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Runs the SELECT of the request parameter "command" (TsmActionController). Called only by unused
 * private methods of TsmServerRPC, which no job reaches.
 */
public class TsmSelectController
{
   public static Object processSelect(HttpServletRequest request, HttpSession session, TsmConnection conn)
   {
      return TsmActionController.processSelect(request, session, conn, request.getParameter("command"));
   }
}
