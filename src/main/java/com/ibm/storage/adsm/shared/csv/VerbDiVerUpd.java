package COM.ibm.storage.adsm.shared.csv;

/**
 * The old and the new password (verifier) of the node.
 */
public class VerbDiVerUpd extends Verb
{
  public VerbDiVerUpd(byte[] oldVerifier, byte[] newVerifier)
  {
    super(true, VB_DI_VerUpd);
    addElement("oldVerifier", new VChar(oldVerifier));
    addElement("newVerifier", new VChar(newVerifier));
  }
}
