package COM.ibm.storage.adsm.shared.csv;

import COM.ibm.storage.adsm.shared.comgui.DcgCommonFSNode;

/**
 * One entry of a directory: its name (with the leading directory delimiter), whether it is a
 * directory, its size and dates, the agent's description of it (objInfo), how the include/exclude
 * statements treat it, the management class it binds to and the date of its last backup.
 */
public class VerbDiDirEntryResp extends Verb
{
  public VerbDiDirEntryResp()
  {
    super(true, VB_DI_DirEntryResp);
    addElement("name", new VChar());
    addElement("isDir", new OneByteInt(0));
    addElement("fileSize", new EightByteInt(0));
    addElement("createDate", new VDate());
    addElement("lastAccessDate", new VDate());
    addElement("lastModifiedDate", new VDate());
    addElement("objInfo", new VChar());
    addElement("ieStatus", new OneByteInt(0));
    addElement("ieSource", new VChar());
    addElement("iePattern", new VChar());
    addElement("mcName", new VChar());
    addElement("backupDate", new VDate());
  }

  /** Fills the node's name and attributes; returns 0. */
  public short getElements(DcgCommonFSNode node)
  {
    node.name = getString("name");
    node.cAttrib.fileSize = ((VInt) getElement("fileSize")).getLong();
    node.cAttrib.createDate = getDate("createDate");
    node.cAttrib.lastAccessDate = getDate("lastAccessDate");
    node.cAttrib.lastModifiedDate = getDate("lastModifiedDate");
    node.cAttrib.objInfo = getContent("objInfo");
    node.cAttrib.ieStatus = getInt("ieStatus");
    node.cAttrib.ieSource = getString("ieSource");
    node.cAttrib.iePattern = getString("iePattern");
    node.cAttrib.mc.mcName = getString("mcName");
    node.cAttrib.dlb = getDate("backupDate");
    return 0;
  }
}
