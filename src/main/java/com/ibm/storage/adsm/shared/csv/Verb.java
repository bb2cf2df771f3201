package COM.ibm.storage.adsm.shared.csv;

import COM.ibm.storage.adsm.framework.ut.DFcgTrace;
import COM.ibm.storage.adsm.shared.comgui.DSharedTraceIds;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * A verb of the protocol between the GUI and the agent: a VerbHeader and a body made of the
 * elements in the order they are added. Subclasses add their elements, named or by position;
 * the same classes encode a verb (getVerb) and decode it (setVerb) on both ends.
 */
public class Verb implements VerbConst, RCConst
{
  /** The elements of a verb in body order. */
  public static class ElementList extends ArrayList<VerbElement>
  {
    private static final long serialVersionUID = 1L;

    public void addElement(VerbElement element)
    {
      add(element);
    }

    public VerbElement getElement(int index)
    {
      return get(index);
    }
  }

  protected int version = VB_Version;
  public final ElementList elementList = new ElementList();
  private final Map<String, VerbElement> named = new HashMap<String, VerbElement>();
  private final VerbHeader header;

  public Verb(boolean extended, int verbCode)
  {
    this(new VerbHeader(extended, verbCode));
  }

  public Verb(VerbHeader header)
  {
    this.header = header;
  }

  public int getVerbCode()
  {
    return header.getVerbCode();
  }

  protected void addElement(String name, VerbElement element)
  {
    elementList.addElement(element);
    named.put(name, element);
  }

  /** Replaces the value of a named element (the sending side fills its verbs this way). */
  public void setElement(String name, VerbElement element)
  {
    elementList.set(elementList.indexOf(named.get(name)), element);
    named.put(name, element);
  }

  public VerbElement getElement(String name)
  {
    return named.get(name);
  }

  public int getInt(String name)
  {
    return ((VInt) named.get(name)).getInt();
  }

  public boolean getBool(String name)
  {
    return getInt(name) != 0;
  }

  public String getString(String name)
  {
    return named.get(name).toString();
  }

  public Date getDate(String name)
  {
    return ((VDate) named.get(name)).toDate();
  }

  public byte[] getByteArray(String name)
  {
    return ((VByteArray) named.get(name)).getContent();
  }

  public byte[] getContent(String name)
  {
    return ((VChar) named.get(name)).getContent();
  }

  /** The whole verb, header and body, ready to send. */
  public byte[] getVerb(long sessId)
  {
    try
    {
      ByteArrayOutputStream body = new ByteArrayOutputStream();
      DataOutputStream bodyOut = new DataOutputStream(body);
      for (VerbElement element : elementList)
        element.write(bodyOut);

      ByteArrayOutputStream verb = new ByteArrayOutputStream(VerbHeader.SIZE + body.size());
      DataOutputStream out = new DataOutputStream(verb);
      out.writeByte(VB_MAGIC);
      out.writeByte(header.extended ? VB_Extended : 0);
      out.writeShort(version);
      out.writeInt(header.getVerbCode());
      out.writeInt(body.size());
      body.writeTo(out);
      if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
        DFcgTrace.trPrintf("Verb (getVerb): verb 0x" + Integer.toHexString(header.getVerbCode()) + ", " + body.size() + " bytes", sessId);
      return verb.toByteArray();
    }
    catch (IOException e)   // writing to memory does not fail
    {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Reads the body of length len from the stream (the header is already read) into the elements.
   * Elements beyond the end of the body keep their values; bytes beyond the last element are
   * skipped. Returns 0 or RC_COMM_FAILURE.
   */
  public short setVerb(BufferedInputStream in, int len, long sessId)
  {
    byte[] body = new byte[len];
    try
    {
      new DataInputStream(in).readFully(body);
    }
    catch (IOException e)
    {
      return RC_COMM_FAILURE;
    }
    DataInputStream data = new DataInputStream(new ByteArrayInputStream(body));
    try
    {
      for (VerbElement element : elementList)
        element.read(data);
    }
    catch (IOException e)
    {
      // the body ends early: the remaining elements keep their values
    }
    if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
      DFcgTrace.trPrintf("Verb (setVerb): verb 0x" + Integer.toHexString(header.getVerbCode()) + ", " + len + " bytes", sessId);
    return 0;
  }
}
