package COM.ibm.storage.adsm.shared.csv;

import COM.ibm.storage.adsm.cadmin.comgui.imBackupIn;

/**
 * Backs up one specification: the node, file space, path (hl) and name (ll, "/*" for everything
 * below hl), the backup type and object type, whether subdirectories are included and whether it
 * is the last specification of the operation; for an archive (backup type 4) its description and
 * whether the files are deleted once archived. The agent answers with NewStats verbs while it
 * works, then an EndTxn with the result.
 */
public class VerbDiBackup extends Verb
{
  public VerbDiBackup(imBackupIn in)
  {
    super(true, VB_DI_Backup);
    addElement("node", new VChar(in.node));
    addElement("fs", new VChar(in.fs));
    addElement("hl", new VChar(in.hl));
    addElement("ll", new VChar(in.ll));
    addElement("backupType", new OneByteInt(in.backupType));
    addElement("objectType", new FourByteInt(in.objectType));
    addElement("isSubdirsIncluded", new OneByteInt(in.isSubdirsIncluded));
    addElement("finished", new OneByteInt(in.finished));
    addElement("archDescription", new VChar(in.archDescription));
    addElement("deleteAfterArchive", new OneByteInt(in.deleteAfterArchive));
  }
}
