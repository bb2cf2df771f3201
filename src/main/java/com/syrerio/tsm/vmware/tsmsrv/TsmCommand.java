package com.syrerio.tsm.vmware.tsmsrv;

import com.syrerio.dsm.adminapi.api.DsmResultBean;
import com.syrerio.tsm.vmware.cntl.TsmConnection;
import com.syrerio.tsm.vmware.util.TsmLogicException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs administrative commands on the backup server one after another.
 */
public class TsmCommand
{
   private final List<String> _commands = new ArrayList<String>();
   private final List<DsmResultBean> _results = new ArrayList<DsmResultBean>();

   /**
    * Runs the commands up to the first that fails, keeping each command that ran (getCommands) and
    * its result (getResults), for JSONUtils.formatCmdsDetails.
    */
   public void executeCmds(String[] commands, TsmConnection conn)
   {
      for (int i = 0; i < commands.length && (i == 0 || _results.get(i - 1).getErrorCode() == 0); i++) {
         _commands.add(commands[i]);
         _results.add(execute(new String[] { commands[i] }, conn));
      }
   }

   public List<String> getCommands()
   {
      return _commands;
   }

   public List<DsmResultBean> getResults()
   {
      return _results;
   }

   /**
    * Runs the commands up to the first that fails. The result holds the messages (and tables) of
    * all that ran; its return code is that of the failing command, 0 when none failed.
    */
   public DsmResultBean execute(String[] commands, TsmConnection conn)
   {
      List<Object> result = new ArrayList<Object>();
      int rc = 0;
      try {
         for (int i = 0; i < commands.length && rc == 0; i++) {
            DsmResultBean one = conn.execute(commands[i]);
            result.addAll(Arrays.asList(one.getResult()));
            rc = one.getErrorCode();
         }
      } catch (IOException ex) {
         throw new TsmLogicException("The backup server did not answer: " + ex);
      }
      return new DsmResultBean(rc, result.toArray());
   }
}
