package COM.ibm.storage.adsm.shared.csv;

/** One unsigned byte; a flag is 1 (true) or 0 (false). */
public class OneByteInt extends VInt
{
  public OneByteInt(int value)
  {
    super(1, value);
  }

  public OneByteInt(boolean value)
  {
    super(1, value ? 1 : 0);
  }
}
