package COM.ibm.storage.adsm.cadmin.comgui.pref;

import COM.ibm.storage.adsm.cadmin.comgui.DcgApplicationController;
import COM.ibm.storage.adsm.shared.clientgui.DBaseOptionDataController;

/**
 * Temporary skeleton (listed in the README): the client options that the preferences editor loads
 * and saves through the agent.
 */
public class OptionDataController extends DBaseOptionDataController
{
  public OptionDataController(DcgApplicationController appController, int port)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public OptionDataController(DcgApplicationController appController)
  {
    throw new UnsupportedOperationException("not built yet");
  }
}
