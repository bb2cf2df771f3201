package COM.ibm.storage.adsm.cadmin.clientgui;

import COM.ibm.storage.adsm.framework.core.DFcgInforms;
import COM.ibm.storage.adsm.shared.clientgui.DFrame;

/**
 * Temporary skeleton (listed in the README): the VM backup window, which DObjInformation tells
 * apart from the other windows.
 */
public class DVMBackupByTree extends DFrame
{
  private static final long serialVersionUID = 1L;

  @Override
  public short ciListenToInforms(DFcgInforms inform)
  {
    throw new UnsupportedOperationException("not built yet");
  }
}
