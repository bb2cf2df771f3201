/*
 * Holds a disaster recovery image backup's type, options and table until start(), then hands them
 * to the controller's cgBackupDRImage on this thread instead of the caller's.
 */
package COM.ibm.storage.adsm.cadmin.comgui;

import COM.ibm.storage.adsm.shared.comgui.corrCTable_t;

/**
 * Runs a disaster recovery image backup (cgBackupDRImage) apart from the window's thread.
 */
public class DcgBackupDRThread extends Thread
{
  private final byte backupType;
  private final DcgBaOptions options;
  private final corrCTable_t corrTable;
  private final DcgBackupController controller;

  public DcgBackupDRThread(byte backupType, DcgBaOptions options, corrCTable_t corrTable, DcgBackupController controller)
  {
    super("DR image backup");
    this.backupType = backupType;
    this.options = options;
    this.corrTable = corrTable;
    this.controller = controller;
  }

  @Override
  public void run()
  {
    // An exception thrown from here ends only this thread; the code that started it is not told.
    controller.cgBackupDRImage(backupType, options, corrTable);
  }
}
