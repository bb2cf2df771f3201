package COM.ibm.storage.adsm.shared.csv;

/**
 * The agent's answer to a sign-on: its result code.
 */
public class VerbDiSignOnResp extends Verb
{
  public VerbDiSignOnResp(VerbHeader vh)
  {
    super(vh);
    addElement("resultCode", new TwoByteInt(0));
  }

  /** Fills obj and returns the result code. */
  public short getElements(ObjDiSignOnResp obj)
  {
    obj.resultCode = (short) getInt("resultCode");
    return obj.resultCode;
  }
}
