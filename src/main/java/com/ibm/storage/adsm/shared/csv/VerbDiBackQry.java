package COM.ibm.storage.adsm.shared.csv;

import COM.ibm.storage.adsm.shared.comgui.imBackQryIn;

/**
 * Asks for the backed-up versions that the query names (imBackQryIn). The agent answers with a
 * BackQryResp a version, then an EndTxn with the result. As an ArchQry it asks for the archived
 * objects of the query's description, answered by an ArchQryResp each.
 */
public class VerbDiBackQry extends Verb
{
  public VerbDiBackQry(imBackQryIn in)
  {
    this(VB_DI_BackQry, in);
  }

  public VerbDiBackQry(int verbCode, imBackQryIn in)
  {
    super(true, verbCode);
    addElement("nodeName", new VChar(in.nodeName));
    addElement("owner", new VChar(in.owner));
    addElement("fsName", new VChar(in.fsName));
    addElement("hl", new VChar(in.hl));
    addElement("ll", new VChar(in.ll));
    addElement("objType", new TwoByteInt(in.objType));
    addElement("objState", new OneByteInt(in.objState));
    addElement("pitDate", new VDate(in.pitDate));
    addElement("description", new VChar(in.description));
  }

  /** Copies the query into the holder; returns 0. */
  public short getElements(imBackQryIn in)
  {
    in.nodeName = getString("nodeName");
    in.owner = getString("owner");
    in.fsName = getString("fsName");
    in.hl = getString("hl");
    in.ll = getString("ll");
    in.objType = (short) getInt("objType");
    in.objState = getInt("objState");
    in.pitDate = getDate("pitDate");
    in.description = getString("description");
    return 0;
  }
}
