package COM.ibm.storage.adsm.shared.csv;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A byte array such as a function map: a two-byte length, then the bytes. A received array
 * shorter than the declared size is padded with zeros.
 */
public class VByteArray extends VerbElement
{
  private byte[] content;

  public VByteArray(int size)
  {
    content = new byte[size];
  }

  public VByteArray(byte[] value)
  {
    content = value.clone();
  }

  public byte[] getContent()
  {
    return content;
  }

  void write(DataOutputStream out) throws IOException
  {
    out.writeShort(content.length);
    out.write(content);
  }

  void read(DataInputStream in) throws IOException
  {
    byte[] value = new byte[in.readUnsignedShort()];
    in.readFully(value);
    content = java.util.Arrays.copyOf(value, Math.max(value.length, content.length));
  }
}
