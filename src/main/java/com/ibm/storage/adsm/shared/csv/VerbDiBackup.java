package COM.ibm.storage.adsm.shared.csv;

import COM.ibm.storage.adsm.cadmin.comgui.imBackupIn;

/**
 * A backup request: the object (node, file space, high and low level name), the backup type and
 * object type, and whether it is the last request of the transaction. A virtual machine is named
 * by the low level name, with the VM backup types 45 to 48.
 */
public class VerbDiBackup extends Verb
{
  public VerbDiBackup(imBackupIn backupIn)
  {
    super(true, VB_DI_Backup);
    addElement("node", new VChar(backupIn.node));
    addElement("fs", new VChar(backupIn.fs));
    addElement("hl", new VChar(backupIn.hl));
    addElement("ll", new VChar(backupIn.ll));
    addElement("backupType", new OneByteInt(backupIn.backupType));
    addElement("objectType", new FourByteInt(backupIn.objectType));
    addElement("finished", new OneByteInt(backupIn.finished));
  }
}
