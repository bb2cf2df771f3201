package com.syrerio.tsm.vmware.tsmsrv;

import com.syrerio.tsm.vmware.cntl.TsmConnection;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Called only by unused private methods of TsmServerRPC, which no job reaches; not built.
 */
public class TsmQueryController
{
   public static Object processQuery(HttpServletRequest request, HttpSession session, TsmConnection conn) { throw new UnsupportedOperationException("not built yet"); }
}
