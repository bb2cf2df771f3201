package COM.ibm.storage.adsm.shared.csv;

/**
 * The first verb of a session: the GUI's verifier type and what it can do.
 */
public class VerbDiIdentify extends Verb
{
  public VerbDiIdentify(short verifierFlag, boolean isHSM, boolean noAESProvider, byte reserved1, byte reserved2, boolean localBackupSet)
  {
    super(true, VB_DI_Identify);
    addElement("verifierFlag", new OneByteInt(verifierFlag));
    addElement("isHSM", new OneByteInt(isHSM));
    addElement("noAESProvider", new OneByteInt(noAESProvider));
    addElement("reserved1", new OneByteInt(reserved1));
    addElement("reserved2", new OneByteInt(reserved2));
    addElement("localBackupSet", new OneByteInt(localBackupSet));
  }
}
