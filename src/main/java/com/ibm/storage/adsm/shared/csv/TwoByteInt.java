/*
 * Wraps an int as a two-byte element, which VInt reads back unsigned.
 */
package COM.ibm.storage.adsm.shared.csv;

/** Two bytes, unsigned. */
public class TwoByteInt extends VInt
{
  public TwoByteInt(int value)
  {
    super(2, value);
  }
}
