/*
 * Holds a backup's type, options and table until start(), then hands them to the controller's
 * cgBackupFileSystemTree on this thread, so the caller goes on while the tree's selection is
 * backed up.
 */
package COM.ibm.storage.adsm.cadmin.comgui;

import COM.ibm.storage.adsm.shared.comgui.corrCTable_t;

/**
 * Runs a backup of the tree's selection (cgBackupFileSystemTree) apart from the window's thread.
 */
public class DcgBackupThread extends Thread
{
  private final byte backupType;
  private final DcgBaOptions options;
  private final corrCTable_t corrTable;
  private final DcgBackupController controller;

  public DcgBackupThread(byte backupType, DcgBaOptions options, corrCTable_t corrTable, DcgBackupController controller)
  {
    super("backup");
    this.backupType = backupType;
    this.options = options;
    this.corrTable = corrTable;
    this.controller = controller;
  }

  @Override
  public void run()
  {
    // An exception thrown from here ends only this thread; the code that started it is not told.
    controller.cgBackupFileSystemTree(backupType, options, corrTable);
  }
}
