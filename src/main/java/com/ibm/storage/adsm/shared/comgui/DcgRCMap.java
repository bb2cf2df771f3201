package COM.ibm.storage.adsm.shared.comgui;

import COM.ibm.storage.adsm.framework.nls.DFcgMessage;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;

/**
 * The message that explains a return code of the agent or of the GUI's session with it. The
 * application and the applet (in a browser) word the connection errors differently.
 */
public class DcgRCMap
{
  /** Whether the GUI runs as an application (set by DDsmApplet). */
  public static boolean isApplication = false;

  public static DFcgMessage cgMap(short rc)
  {
    switch (rc)
    {
      case -50: // TCP/IP failure
        return isApplication ? DFcgNLSMsgs.DSJ_TCPIP_CLIENT_FAILURE : DFcgNLSMsgs.DSJ_TCPIP_BROWSER_FAILURE;
      case -51: // protocol error
        return isApplication ? DFcgNLSMsgs.DSJ_COMM_CLIENT_PROTOCOL_ERROR : DFcgNLSMsgs.DSJ_COMM_BROWSER_PROTOCOL_ERROR;
      case -52: // invalid session state
        return DFcgNLSMsgs.DSJ_CHECKSESS_PROTOCOL_ERROR;
      case -60: // communication failure
        return DFcgNLSMsgs.SESS_Communications_Severed;
      case 53: // node or user ID unknown
        return DFcgNLSMsgs.SESS_Reject_Id_Unknown;
      case 101: // cancelled by the user
        return DFcgNLSMsgs.DSI_CANCELLED;
      case 137: // authentication failure
        return DFcgNLSMsgs.DSI_RC_AuthFailure;
      case 433: // password empty or too long
        return DFcgNLSMsgs.DSI_PASSWORD_MAX_LENGTH;
      case 2: // no backed-up object matches a restore
        return DFcgNLSMsgs.DSI_NoObjToRestore;
      case 6501: // a virtual machine of the name of a restored one exists
        return DFcgNLSMsgs.DSI_VM_EXISTS_DESCRIPTION;
      case 6502: // the agent cannot back up images
        return DFcgNLSMsgs.DSJ_IMAGE_OPERATION_NOT_SUPPORTED;
      case 6503: // objects of a restore or retrieve failed; those of a restore stay as a restartable restore
        return DFcgNLSMsgs.DSI_OBJECTS_FAILED;
      case 6504: // an archived object that is held cannot be deleted
        return DFcgNLSMsgs.CLI_Abort_Delete_Not_Allowed;
      case 3001: // nothing selected (DcgFileSystemTree)
        return DFcgNLSMsgs.DSJ_NONE_SELECTED;
      case 3003: // the domain holds no file system
        return DFcgNLSMsgs.CLI_NoFileSpaces;
      case 443: // password about to expire
        return DFcgNLSMsgs.LDAP_PASSWORD_EXPIRING;
      default:
        return isApplication ? DFcgNLSMsgs.DSJ_UNKNOWN_CLIENT_ERROR : DFcgNLSMsgs.DSJ_UNKNOWN_BROWSER_ERROR;
    }
  }
}
