package COM.ibm.storage.adsm.cadmin.comgui;

import COM.ibm.storage.adsm.shared.comgui.corrCTable_t;

/**
 * Temporary skeleton (listed in the README): runs a disaster recovery image backup.
 */
public class DcgBackupDRThread extends Thread
{
  public DcgBackupDRThread(byte backupType, DcgBaOptions options, corrCTable_t corrTable, DcgBackupController controller)
  {
    throw new UnsupportedOperationException("not built yet");
  }
}
