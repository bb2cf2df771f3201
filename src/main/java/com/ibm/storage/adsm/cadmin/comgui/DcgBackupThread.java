package COM.ibm.storage.adsm.cadmin.comgui;

import COM.ibm.storage.adsm.shared.comgui.corrCTable_t;

/**
 * Temporary skeleton (listed in the README): runs a backup of the tree's selection.
 */
public class DcgBackupThread extends Thread
{
  public DcgBackupThread(byte backupType, DcgBaOptions options, corrCTable_t corrTable, DcgBackupController controller)
  {
    throw new UnsupportedOperationException("not built yet");
  }
}
