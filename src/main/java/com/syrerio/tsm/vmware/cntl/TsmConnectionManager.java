package com.syrerio.tsm.vmware.cntl;

/**
 * Makes and ends the administrative sessions with the backup server.
 */
public class TsmConnectionManager
{
   /**
    * Signs on to the server at hla:lla. The connection is returned whether or not that worked: its
    * getLastErrCode tells. With ssl the server's certificate is checked against the JVM's trust
    * store (javax.net.ssl.trustStore), which stands for sslLocation here.
    */
   public static TsmConnection createConnection(String admin, String password, String hla, String lla, boolean ssl, String sslLocation)
   {
      TsmConnection conn = new TsmConnection(admin, password, hla, lla, ssl);
      conn.open();
      return conn;
   }

   public static void closeConnection(TsmConnection conn)
   {
      if (conn != null)
         conn.close();
   }
}
