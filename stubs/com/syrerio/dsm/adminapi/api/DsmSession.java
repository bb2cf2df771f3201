/*
 * Stand-in for the backup server's admin API (com.syrerio.dsm.adminapi, not served by any registry):
 * an administrative session with the backup server over TCP (the stand-in server, stubs/dsmserv).
 * The client sends the administrator and the password, then one command at a time with the values
 * of its parameters (UTF strings of java.io.DataOutputStream, the number of values before them);
 * the server answers each with a DsmResultBean. A refused sign-on gets a
 * return code other than 0; an accepted one a table with the server's VERSION, RELEASE and LEVEL.
 */
package com.syrerio.dsm.adminapi.api;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocketFactory;

public class DsmSession
{
   private static final int CONNECT_TIMEOUT_MS = 10000;

   private final Socket _socket;
   private final DataInputStream _in;
   private final DataOutputStream _out;

   /**
    * Connects to the server's admin port; an unknown host gives java.net.UnknownHostException, a
    * port where no server listens another IOException.
    */
   public DsmSession(String host, int port, boolean ssl) throws IOException
   {
      if (host.trim().isEmpty())
         throw new UnknownHostException("no host named");
      Socket socket = ssl ? SSLSocketFactory.getDefault().createSocket() : new Socket();
      socket.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MS);
      _socket = socket;
      _in = new DataInputStream(socket.getInputStream());
      _out = new DataOutputStream(socket.getOutputStream());
   }

   public DsmResultBean signOn(String admin, String password) throws IOException
   {
      _out.writeUTF(admin);
      _out.writeUTF(password);
      _out.flush();
      return DsmResultBean.read(_in);
   }

   /** Runs a command; a SELECT's question marks take the values of params, in order. */
   public synchronized DsmResultBean execute(String command, String[] params) throws IOException
   {
      _out.writeUTF(command);
      _out.writeInt(params.length);
      for (String param : params)
         _out.writeUTF(param);
      _out.flush();
      return DsmResultBean.read(_in);
   }

   public void close()
   {
      try {
         _socket.close();
      } catch (IOException ex) {
         // the session ends either way
      }
   }
}
