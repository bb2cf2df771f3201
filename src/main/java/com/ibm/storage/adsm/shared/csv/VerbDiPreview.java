package COM.ibm.storage.adsm.shared.csv;

import COM.ibm.storage.adsm.cadmin.comgui.imBackupIn;

/**
 * Asks how the include/exclude statements treat the objects of a specification: file space, path
 * (hl) and name (ll), with subdirectories everything below hl; the function as for InclExcl (3
 * backup, 2 archive). Answered by a DirEntryResp an object (objInfo its path), then an EndTxn.
 */
public class VerbDiPreview extends Verb
{
  public VerbDiPreview(imBackupIn in, short function)
  {
    super(true, VB_DI_Preview);
    addElement("fs", new VChar(in.fs));
    addElement("hl", new VChar(in.hl));
    addElement("ll", new VChar(in.ll));
    addElement("isSubdirsIncluded", new OneByteInt(in.isSubdirsIncluded));
    addElement("function", new TwoByteInt(function));
  }
}
