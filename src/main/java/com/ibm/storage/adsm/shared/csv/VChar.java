package COM.ibm.storage.adsm.shared.csv;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * A string or opaque byte string: a four-byte length, then the bytes (strings in UTF-8). An empty
 * element (or one made from null) has no content.
 */
public class VChar extends VerbElement
{
  private byte[] content;

  public VChar()
  {
    this((byte[]) null);
  }

  public VChar(String value)
  {
    this(value == null ? null : value.getBytes(StandardCharsets.UTF_8));
  }

  public VChar(byte[] value)
  {
    content = (value == null || value.length == 0) ? null : value;
  }

  /** The bytes, or null when there are none. */
  public byte[] getContent()
  {
    return content;
  }

  public String toString()
  {
    return content == null ? "" : new String(content, StandardCharsets.UTF_8);
  }

  void write(DataOutputStream out) throws IOException
  {
    out.writeInt(content == null ? 0 : content.length);
    if (content != null)
      out.write(content);
  }

  void read(DataInputStream in) throws IOException
  {
    byte[] value = new byte[in.readInt()];
    in.readFully(value);
    content = value.length == 0 ? null : value;
  }
}
