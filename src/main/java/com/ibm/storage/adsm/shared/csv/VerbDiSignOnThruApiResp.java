package COM.ibm.storage.adsm.shared.csv;

/**
 * The agent's answer to the preliminary API sign-on: its result code.
 */
public class VerbDiSignOnThruApiResp extends Verb
{
  public VerbDiSignOnThruApiResp()
  {
    super(true, VB_DI_SignOnThruApiResp);
    addElement("resultCode", new TwoByteInt(0));
  }

  public short getElements()
  {
    return (short) getInt("resultCode");
  }
}
