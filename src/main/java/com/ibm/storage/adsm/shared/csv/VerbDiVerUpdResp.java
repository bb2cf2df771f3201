package COM.ibm.storage.adsm.shared.csv;

/**
 * The agent's answer to a password update: its result code (element 1).
 */
public class VerbDiVerUpdResp extends Verb
{
  public VerbDiVerUpdResp()
  {
    super(true, VB_DI_VerUpdResp);
    addElement("version", new TwoByteInt(1));
    addElement("resultCode", new TwoByteInt(0));
  }
}
