package COM.ibm.storage.adsm.cadmin.comgui;

import COM.ibm.storage.adsm.cadmin.clientgui.DDsmApplication;
import COM.ibm.storage.adsm.framework.core.DFcgInforms;
import COM.ibm.storage.adsm.shared.comgui.DcgClientFileSystemTree;

/**
 * Temporary skeleton (listed in the README): the preview window's controller.
 */
public class DcgPreviewController extends DcgBaseController
{
  public DcgClientFileSystemTree fileSystemTree;

  public DcgPreviewController(DcgBaseController parent, DDsmApplication app, int port, boolean appMode, boolean dataRetServer)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  @Override
  public short cgListenToInforms(DFcgInforms inform)
  {
    throw new UnsupportedOperationException("not built yet");
  }
}
