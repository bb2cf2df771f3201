package COM.ibm.storage.adsm.cadmin.comgui;

import COM.ibm.storage.adsm.cadmin.clientgui.DDsmApplication;
import COM.ibm.storage.adsm.framework.core.DFcgInforms;

/**
 * Temporary skeleton (listed in the README): the policy (management class) window's controller.
 */
public class DcgMgmtClassController extends DcgBaseController
{
  public DcgMgmtClassController(DcgBaseController parent, DDsmApplication app, Object base, int port)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  @Override
  public short cgListenToInforms(DFcgInforms inform)
  {
    throw new UnsupportedOperationException("not built yet");
  }
}
