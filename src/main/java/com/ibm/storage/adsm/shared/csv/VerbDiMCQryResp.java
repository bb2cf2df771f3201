package COM.ibm.storage.adsm.shared.csv;

/**
 * A management class of the node's policy, in answer to MCQry: its name and whether it has a
 * backup copy group.
 */
public class VerbDiMCQryResp extends Verb
{
  public VerbDiMCQryResp()
  {
    super(true, VB_DI_MCQryResp);
    addElement("mcName", new VChar());
    addElement("hasBackupCG", new OneByteInt(0));
  }
}
