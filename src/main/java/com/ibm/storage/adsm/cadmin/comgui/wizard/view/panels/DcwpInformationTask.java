package COM.ibm.storage.adsm.cadmin.comgui.wizard.view.panels;

/**
 * Temporary skeleton (listed in the README): the setup wizard's page that shows its progress.
 */
public class DcwpInformationTask
{
  public static void setProgressText(String text)
  {
    throw new UnsupportedOperationException("not built yet");
  }
}
