package COM.ibm.storage.adsm.shared.csv;

/**
 * The result of the challenge authentication: the last access date and a result code.
 */
public class VerbDiAuthResult extends Verb
{
  public VerbDiAuthResult()
  {
    super(true, VB_DI_AuthResult);
    addElement("encFlag", new TwoByteInt(0));
    addElement("lastAccess", new VDate());
    addElement("resultCode", new OneByteInt(0));
  }
}
