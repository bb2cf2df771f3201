package COM.ibm.storage.adsm.cadmin.comgui;

import COM.ibm.storage.adsm.framework.core.DFcgInforms;

/**
 * Temporary skeleton (listed in the README): the VM backup window's controller.
 */
public class DcgVMBackupController extends DcgBaseController
{
  public DcgVMBackupController(DcgBaseController parent, String node, int port, String token, String version)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  @Override
  public short cgListenToInforms(DFcgInforms inform)
  {
    throw new UnsupportedOperationException("not built yet");
  }
}
