/*
 * Wraps an int as a signed, four-byte, big-endian verb element.
 */
package COM.ibm.storage.adsm.shared.csv;

/** Four bytes, signed. */
public class FourByteInt extends VInt
{
  public FourByteInt(int value)
  {
    super(4, value);
  }
}
