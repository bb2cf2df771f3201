package COM.ibm.storage.adsm.shared.csv;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * An integer element of a fixed number of bytes, big-endian. One- and two-byte integers are
 * unsigned, four- and eight-byte integers signed.
 */
public abstract class VInt extends VerbElement
{
  private final int size;
  private long value;

  VInt(int size, long value)
  {
    this.size = size;
    this.value = value;
  }

  public int getInt()
  {
    return (int) value;
  }

  public long getLong()
  {
    return value;
  }

  void write(DataOutputStream out) throws IOException
  {
    for (int shift = (size - 1) * 8; shift >= 0; shift -= 8)
      out.write((int) (value >>> shift));
  }

  void read(DataInputStream in) throws IOException
  {
    long v = 0;
    for (int i = 0; i < size; i++)
      v = (v << 8) | in.readUnsignedByte();
    if (size == 4)
      v = (int) v;
    value = v;
  }
}
