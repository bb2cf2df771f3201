package COM.ibm.storage.adsm.shared.csv;

/**
 * Return codes of the session and verb layer.
 */
public interface RCConst
{
  /** The connection to the agent cannot be opened. */
  short RC_TCPIP_FAILURE      = -50;
  /** The bytes received are not the verb expected. */
  short RC_PROTOCOL_ERROR     = -51;
  /** The session is not in the state the request needs. */
  short RC_INVALID_SESS_STATE = -52;
  /** Sending or receiving failed; the connection is lost. */
  short RC_COMM_FAILURE       = -60;
  /** The password is not the node's. */
  short RC_AUTH_FAILURE        = 137;
  /** The new password is empty or longer than 63 characters. */
  short RC_BAD_PASSWORD_LENGTH = 433;
}
