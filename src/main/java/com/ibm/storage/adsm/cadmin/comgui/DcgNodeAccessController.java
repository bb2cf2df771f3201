package COM.ibm.storage.adsm.cadmin.comgui;

import COM.ibm.storage.adsm.cadmin.clientgui.DDsmApplication;
import COM.ibm.storage.adsm.framework.core.DFcgInforms;

/**
 * Temporary skeleton (listed in the README): the node access list's controller.
 */
public class DcgNodeAccessController extends DcgBaseController
{
  public DcgNodeAccessController(DcgBaseController parent, DDsmApplication app, Object base, String node, int port, String token, String version)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  @Override
  public short cgListenToInforms(DFcgInforms inform)
  {
    throw new UnsupportedOperationException("not built yet");
  }
}
