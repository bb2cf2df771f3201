package COM.ibm.storage.adsm.cadmin.comgui;

/**
 * Runs a backup of the default domain (cgPerformBackupDefaultDomain) apart from the window's thread.
 */
public class DcgBackupDomainThread extends Thread
{
  private final DcgBackupController controller;

  public DcgBackupDomainThread(DcgBackupController controller)
  {
    super("domain backup");
    this.controller = controller;
  }

  @Override
  public void run()
  {
    controller.cgPerformBackupDefaultDomain();
  }
}
