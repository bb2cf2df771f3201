package com.syrerio.tsm.vmware.cntl;

import com.syrerio.tsm.vmware.util.Trace;

import javax.servlet.ServletException;

/**
 * Raises the exceptions of the control layer, traced as first-failure data.
 */
public class TsmExceptions {

   public static void throwServlet(String method, Object source, String message) throws ServletException
   {
      Trace.trFFDC(Trace.CONTROL, source, method, message);
      throw new ServletException(method + ": " + message);
   }
}
