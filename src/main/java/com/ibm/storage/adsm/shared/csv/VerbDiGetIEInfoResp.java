package COM.ibm.storage.adsm.shared.csv;

/**
 * The include/exclude statements of the agent's options, one a line.
 */
public class VerbDiGetIEInfoResp extends Verb
{
  public VerbDiGetIEInfoResp()
  {
    super(true, VB_DI_GetIEInfoResp);
    addElement("resultCode", new TwoByteInt(0));
    addElement("statements", new VChar());
  }

  /** Fills result; returns the result code. */
  public short getElements(ObjDiGetIEInfoResp result)
  {
    result.statements = getString("statements");
    return (short) getInt("resultCode");
  }
}
