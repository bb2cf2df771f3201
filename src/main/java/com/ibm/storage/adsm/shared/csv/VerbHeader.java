package COM.ibm.storage.adsm.shared.csv;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;

/**
 * The 12-byte header in front of every verb: the magic byte VB_MAGIC, a flags byte (VB_Extended
 * for an extended verb), the version (two bytes), the verb code (four bytes) and the length of the
 * body that follows (four bytes), all big-endian.
 */
public class VerbHeader implements VerbConst, RCConst
{
  static final int SIZE = 12;

  boolean extended;
  int version = VB_Version;
  private int verbCode;
  private int length;

  public VerbHeader(boolean extended, int verbCode)
  {
    this.extended = extended;
    this.verbCode = verbCode;
  }

  /**
   * Reads the next header from the stream. Returns 0, RC_PROTOCOL_ERROR when the bytes are no verb
   * header or the length is beyond the maximum, RC_COMM_FAILURE when the stream fails or ends.
   */
  public short parseHeader(BufferedInputStream in)
  {
    try
    {
      DataInputStream data = new DataInputStream(in);
      byte magic = data.readByte();
      byte flags = data.readByte();
      version = data.readUnsignedShort();
      verbCode = data.readInt();
      length = data.readInt();
      extended = (flags & VB_Extended) != 0;
      if (magic != VB_MAGIC || length < 0 || length > (extended ? MAX_EXT_VERB_LENGTH : MAX_VERB_LENGTH))
        return RC_PROTOCOL_ERROR;
      return 0;
    }
    catch (IOException e)
    {
      return RC_COMM_FAILURE;
    }
  }

  public int getVerbCode()
  {
    return verbCode;
  }

  /** The length of the body. */
  public int getLength()
  {
    return length;
  }
}
