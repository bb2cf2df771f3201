package COM.ibm.storage.adsm.shared.csv;

/**
 * The login data the GUI gives the agent, with the result of the login prompt.
 */
public class VerbDiGetLoginInfoResp extends Verb
{
  public VerbDiGetLoginInfoResp(String nodeName, String loginId, String password, String newPassword, String contactInfo, short resultCode)
  {
    super(true, VB_DI_GetLoginInfoResp);
    addElement("nodeName", new VChar(nodeName));
    addElement("loginId", new VChar(loginId));
    addElement("password", new VChar(password));
    addElement("newPassword", new VChar(newPassword));
    addElement("contactInfo", new VChar(contactInfo));
    addElement("resultCode", new TwoByteInt(resultCode));
  }
}
