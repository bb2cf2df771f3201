package COM.ibm.storage.adsm.shared.comgui;

/**
 * Asks the user for login data when the agent needs it; the code says what is asked
 * (1 login, 2 expired password, 3 retry, 4 new password). Returns 0 when the user answered.
 */
public interface gsgLogin
{
  short gsLoginCallback(int code, boolean caseSensitive);
}
