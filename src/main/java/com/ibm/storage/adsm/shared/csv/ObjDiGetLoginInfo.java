package COM.ibm.storage.adsm.shared.csv;

/**
 * The login data the agent asks for: the message to show (9: a password is needed), the node
 * and user, and how to ask.
 */
public class ObjDiGetLoginInfo
{
  public int     loginMsg;
  public String  nodeName;
  public String  userId;
  public boolean enablePassword;
  public boolean useEAuth;
  public boolean caseSensitive;
}
