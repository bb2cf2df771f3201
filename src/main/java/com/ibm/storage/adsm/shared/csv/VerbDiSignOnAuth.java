package COM.ibm.storage.adsm.shared.csv;

/**
 * One message of the challenge authentication, in either direction.
 */
public class VerbDiSignOnAuth extends Verb
{
  public VerbDiSignOnAuth(byte[] authMsg)
  {
    super(true, VB_DI_SignOnAuth);
    addElement("encFlag", new TwoByteInt(0));
    addElement("authMsg", new VChar(authMsg));
  }
}
