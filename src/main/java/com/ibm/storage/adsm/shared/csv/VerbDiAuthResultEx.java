package COM.ibm.storage.adsm.shared.csv;

/**
 * The result of the extended authentication for the node and the user ID.
 */
public class VerbDiAuthResultEx extends Verb
{
  public VerbDiAuthResultEx(VerbHeader vh)
  {
    super(vh);
    addElement("lastAccessNode", new VDate());
    addElement("lastAccessUserid", new VDate());
    addElement("resultCodeNode", new TwoByteInt(0));
    addElement("resultCodeUserid", new TwoByteInt(0));
  }
}
