package COM.ibm.storage.adsm.cadmin.comgui;

import COM.ibm.storage.adsm.framework.core.DFcgInforms;

/**
 * Temporary skeleton (listed in the README): the retention events dialog's controller.
 */
public class DcgDataRetEventsController extends DcgBaseController
{
  public DcgDataRetEventsController(DcgBaseController parent, String node, int port)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  @Override
  public short cgListenToInforms(DFcgInforms inform)
  {
    throw new UnsupportedOperationException("not built yet");
  }
}
