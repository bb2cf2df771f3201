package COM.ibm.storage.adsm.cadmin.comgui.wizard;

import COM.ibm.storage.adsm.cadmin.comgui.DcgApplicationController;

/**
 * Temporary skeleton (listed in the README): the setup wizard that writes the options files.
 */
public class DcwWizardMain
{
  public DcwWizardMain(DcgApplicationController appController)
  {
    throw new UnsupportedOperationException("not built yet");
  }
}
