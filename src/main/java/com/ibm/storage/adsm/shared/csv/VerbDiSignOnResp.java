package COM.ibm.storage.adsm.shared.csv;

/**
 * The agent's answer to a sign-on: its result code and the node's last access before it.
 */
public class VerbDiSignOnResp extends Verb
{
  public VerbDiSignOnResp(VerbHeader vh)
  {
    super(vh);
    addElement("resultCode", new TwoByteInt(0));
    addElement("lastAccess", new VDate());
  }

  /** Fills obj and returns the result code. */
  public short getElements(ObjDiSignOnResp obj)
  {
    obj.resultCode = (short) getInt("resultCode");
    obj.lastAccess = getDate("lastAccess");
    return obj.resultCode;
  }
}
