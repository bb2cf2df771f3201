package com.syrerio.tsm.vmware.cntl;

/**
 * Names shared by the control classes: the keys of the stored server settings (TsmServerManager).
 */
public interface CntlConstants
{
   String CN_SERVER_HLA      = "serverHLA";
   String CN_SERVER_LLA      = "serverLLA";
   String CN_ADMIN_ID        = "adminID";
   String CN_PASSWORD        = "password";
   String CN_SSL             = "ssl";
   String CN_SSL_LOCATION    = "sslLocation";
}
