/*
 * The verb through which the agent asks for login data: the constructor declares six elements, 0
 * or empty until the verb is read, and getElements copies each by name into an ObjDiGetLoginInfo.
 */
package COM.ibm.storage.adsm.shared.csv;

/**
 * The agent asks for login data (instead of answering the identify at once).
 */
public class VerbDiGetLoginInfo extends Verb
{
  public VerbDiGetLoginInfo()
  {
    super(true, VB_DI_GetLoginInfo);
    addElement("loginMsg", new TwoByteInt(0));
    addElement("nodeName", new VChar());
    addElement("userId", new VChar());
    addElement("enablePassword", new OneByteInt(0));
    addElement("useEAuth", new OneByteInt(0));
    addElement("caseSensitive", new OneByteInt(0));
  }

  /** Fills info; returns 0. */
  public short getElements(ObjDiGetLoginInfo info)
  {
    info.loginMsg = getInt("loginMsg");
    info.nodeName = getString("nodeName");
    info.userId = getString("userId");
    // The three flags travel as one-byte ints and reach the caller as booleans through getBool.
    info.enablePassword = getBool("enablePassword");
    info.useEAuth = getBool("useEAuth");
    info.caseSensitive = getBool("caseSensitive");
    return 0;
  }
}
