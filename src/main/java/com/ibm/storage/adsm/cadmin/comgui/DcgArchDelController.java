package COM.ibm.storage.adsm.cadmin.comgui;

import COM.ibm.storage.adsm.cadmin.clientgui.DDsmApplication;
import COM.ibm.storage.adsm.framework.core.DFcgInforms;

/**
 * Temporary skeleton (listed in the README): the archive delete dialog's controller.
 */
public class DcgArchDelController extends DcgBaseController
{
  public DcgArchDelController(DcgBaseController parent, DDsmApplication app, Object base, String node, int port, String token, String version)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  @Override
  public short cgListenToInforms(DFcgInforms inform)
  {
    throw new UnsupportedOperationException("not built yet");
  }
}
