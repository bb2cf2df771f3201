package com.syrerio.tsm.vmware.tsmsrv;

/**
 * Outcome of an operation on the backup server: a connection (address, port, administrator and
 * password), the stored server settings, or a command (fromDsmRC: the admin API's return code).
 */
public enum TsmRC
{
   OK, SERVER_NOT_FOUND, INVALID_ADDRESS, INVALID_PORT, INVALID_CREDENTIALS, ITEM_NOT_FOUND,
   COMMAND_FAILED, IO_ERROR;

   /** The server's return code 11 means that nothing was found. */
   public static final int DSM_RC_NOT_FOUND = 11;

   /**
    * The outcome of a command from the return code of the admin API: 0 (and 4, a command that
    * answered with messages, see TsmActionController) is OK, 11 nothing found, any other a failure.
    */
   public static TsmRC fromDsmRC(int rc)
   {
      if (rc == 0 || rc == TsmActionController.RC_MESSAGES)
         return OK;
      if (rc == DSM_RC_NOT_FOUND)
         return ITEM_NOT_FOUND;
      return COMMAND_FAILED;
   }
}
