package com.syrerio.tsm.vmware.cntl;

/**
 * A backup server as the web GUI knows it: its address (high level address, HLA) and port (low
 * level address, LLA), the administrator and password it signs on with, and whether it uses SSL.
 */
public class TsmServer
{
   private final String _hla;
   private final String _lla;
   private final String _adminId;
   private final String _password;
   private final boolean _ssl;
   private String _sslLocation = "";

   public TsmServer(String hla, String lla, String adminId, String password, boolean ssl)
   {
      _hla      = hla;
      _lla      = lla;
      _adminId  = adminId;
      _password = password;
      _ssl      = ssl;
   }

   public String getServerHLA() { return _hla; }

   public String getServerLLA() { return _lla; }

   public String getAdminID() { return _adminId; }

   public String getPassword() { return _password; }

   public boolean getSSL() { return _ssl; }

   /** The SSL key database of the server's certificate ("" for none). */
   public String getSSL_Location() { return _sslLocation; }

   void setSSL_Location(String sslLocation) { _sslLocation = sslLocation == null ? "" : sslLocation; }

   @Override
   public String toString()
   {
      return _hla + ":" + _lla + " (" + _adminId + (_ssl ? ", SSL" : "") + ")";
   }
}
