package COM.ibm.storage.adsm.cadmin.comgui;

/**
 * Temporary skeleton (listed in the README): runs a backup of the default domain.
 */
public class DcgBackupDomainThread extends Thread
{
  public DcgBackupDomainThread(DcgBackupController controller)
  {
    throw new UnsupportedOperationException("not built yet");
  }
}
