package COM.ibm.storage.adsm.shared.csv;

/**
 * Ends a transaction with its result code.
 */
public class VerbDiEndTxn extends Verb
{
  public VerbDiEndTxn(VerbHeader vh)
  {
    super(vh);
    addElement("resultCode", new TwoByteInt(0));
  }

  public short getElements()
  {
    return (short) getInt("resultCode");
  }
}
