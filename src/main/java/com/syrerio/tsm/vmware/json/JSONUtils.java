package com.syrerio.tsm.vmware.json;

import com.syrerio.tsm.vmware.cntl.TsmConnection;
import com.syrerio.tsm.vmware.cntl.TsmServer;
import com.syrerio.tsm.vmware.tsmsrv.TsmCommand;
import com.syrerio.tsm.vmware.tsmsrv.TsmRC;
import javax.servlet.http.HttpSession;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class JSONUtils
{
   public static String formatError(Object error, HttpSession session) { throw new UnsupportedOperationException("not built yet"); }
   public static Object formatCmdsDetails(TsmCommand command) { throw new UnsupportedOperationException("not built yet"); }
   public static Object formatServerInfo(TsmServer server, TsmConnection conn) { throw new UnsupportedOperationException("not built yet"); }
   public static Object formatTsmRC(TsmRC rc) { throw new UnsupportedOperationException("not built yet"); }
   public static Object disconnected(TsmConnection conn) { throw new UnsupportedOperationException("not built yet"); }
   public static Object formatResults(String name, String value) { throw new UnsupportedOperationException("not built yet"); }
}
