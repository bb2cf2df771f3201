package com.syrerio.tsm.vmware.tsmsrv;

import com.syrerio.dsm.adminapi.api.DsmResultBean;
import com.syrerio.dsm.adminapi.api.DsmTableBean;
import com.syrerio.tsm.vmware.cntl.TsmConnection;
import com.syrerio.tsm.vmware.util.Trace;

import java.io.IOException;

/**
 * Runs a SELECT on the backup server for its table. The server's return code is kept
 * (getLastError): 0 for a table, 11 when nothing was found, -1 when the server did not answer.
 */
public class TsmBaseServerCmds
{
   protected int _lastError;

   /** The table of the SELECT command (its question marks take params), or null where there is none (see getLastError). */
   public DsmTableBean executeCmdTableBean(String command, TsmConnection conn, String... params)
   {
      final String method = "executeCmdTableBean";
      Trace.trEntry(Trace.TSMSRV, this, method, command);
      DsmTableBean table = null;
      try {
         DsmResultBean result = conn.execute(command, params);
         _lastError = result.getErrorCode();
         for (Object item : result.getResult()) {
            if (item instanceof DsmTableBean && _lastError == 0)
               table = (DsmTableBean)item;
         }
      } catch (IOException ex) {
         Trace.trFFDC(Trace.TSMSRV, this, method, ex);
         _lastError = -1;
      }
      Trace.trExit(Trace.TSMSRV, this, method, "lastError: " + _lastError);
      return table;
   }

   public int getLastError()
   {
      return _lastError;
   }
}
