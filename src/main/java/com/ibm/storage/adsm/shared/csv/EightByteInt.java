package COM.ibm.storage.adsm.shared.csv;

/** Eight bytes, signed. */
public class EightByteInt extends VInt
{
  public EightByteInt(long value)
  {
    super(8, value);
  }

  /** Joins the high and the low half of a value sent as two four-byte integers. */
  public EightByteInt(FourByteInt hi, FourByteInt lo)
  {
    super(8, (hi.getLong() << 32) | (lo.getLong() & 0xFFFFFFFFL));
  }
}
