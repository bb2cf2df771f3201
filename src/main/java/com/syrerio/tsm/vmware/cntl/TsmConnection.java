package com.syrerio.tsm.vmware.cntl;

import com.syrerio.dsm.adminapi.api.DsmResultBean;
import com.syrerio.dsm.adminapi.api.DsmSession;
import com.syrerio.dsm.adminapi.api.DsmTableBean;
import com.syrerio.tsm.vmware.tsmsrv.TsmRC;
import com.syrerio.tsm.vmware.util.Trace;

import java.io.IOException;
import java.net.NoRouteToHostException;
import java.net.UnknownHostException;

/**
 * An administrative session with a backup server, made by TsmConnectionManager. It keeps the
 * address, port, administrator and password it was made with: a command on a connection that was
 * closed signs on again.
 */
public class TsmConnection
{
   private final String _admin;
   private final String _password;
   private final String _hla;
   private final String _lla;
   private final boolean _ssl;
   private TsmRC _lastErrCode = TsmRC.OK;
   private int _version;
   private int _release;
   private int _level;
   private DsmSession _session;

   TsmConnection(String admin, String password, String hla, String lla, boolean ssl)
   {
      _admin    = admin;
      _password = password;
      _hla      = hla;
      _lla      = lla;
      _ssl      = ssl;
   }

   /**
    * Signs on to the server. The outcome is getLastErrCode: INVALID_ADDRESS for a host that is
    * unknown or cannot be reached, INVALID_PORT for a port where no server answers,
    * INVALID_CREDENTIALS for a sign-on that the server refuses.
    */
   synchronized void open()
   {
      final String method = "open";
      DsmSession session = null;
      try {
         session = new DsmSession(_hla, Integer.parseInt(_lla.trim()), _ssl);
         DsmResultBean signOn = session.signOn(_admin, _password);
         if (signOn.getErrorCode() != 0) {
            session.close();
            _lastErrCode = TsmRC.INVALID_CREDENTIALS;
            return;
         }
         // the sign-on answers with the server's version, release and level
         Object[] level = ((DsmTableBean)signOn.getResult()[signOn.getResult().length - 1]).getTable()[1];
         _version = Integer.parseInt(level[0].toString());
         _release = Integer.parseInt(level[1].toString());
         _level   = Integer.parseInt(level[2].toString());
         _session = session;
         _lastErrCode = TsmRC.OK;
      } catch (UnknownHostException | NoRouteToHostException | IllegalArgumentException ex) {
         // IllegalArgumentException: a port that is no number, or out of range
         Trace.trPrintf(Trace.CONTROL, this, method, ex.toString());
         _lastErrCode = ex instanceof IllegalArgumentException ? TsmRC.INVALID_PORT : TsmRC.INVALID_ADDRESS;
      } catch (IOException ex) {
         Trace.trPrintf(Trace.CONTROL, this, method, ex.toString());
         if (session != null)
            session.close();
         _lastErrCode = TsmRC.INVALID_PORT;
      }
   }

   /**
    * Runs an administrative command or a SELECT (whose question marks take the values of params),
    * signing on first when the session is closed.
    */
   public synchronized DsmResultBean execute(String command, String... params) throws IOException
   {
      if (_session == null) {
         open();
         if (_session == null)
            throw new IOException("Cannot sign on to " + _hla + ":" + _lla + ": " + _lastErrCode);
      }
      return _session.execute(command, params);
   }

   synchronized void close()
   {
      if (_session != null)
         _session.close();
      _session = null;
   }

   public TsmRC getLastErrCode() { return _lastErrCode; }

   public String getServerAddress() { return _hla; }

   public String getServerPort() { return _lla; }

   public String getAdminName() { return _admin; }

   public String getPassword() { return _password; }

   public boolean getSSL() { return _ssl; }

   public int getVersion() { return _version; }

   public int getRelease() { return _release; }

   public int getLevel() { return _level; }

   @Override
   public String toString()
   {
      return _admin + "@" + _hla + ":" + _lla + " " + _lastErrCode;
   }
}
