package COM.ibm.storage.adsm.cadmin.clientgui;

import COM.ibm.storage.adsm.cadmin.comgui.DcgRestoreController;
import COM.ibm.storage.adsm.framework.core.DFcgInforms;
import COM.ibm.storage.adsm.shared.clientgui.DFrame;
import COM.ibm.storage.adsm.shared.comgui.DcgServerFileSystemTree;

/**
 * Temporary skeleton (listed in the README): the VM restore window with the tree of the backed-up
 * virtual machines.
 */
public class DVMRestoreByTree extends DFrame
{
  public DcgRestoreController myController;

  public DVMRestoreByTree(char dirDelimiter)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public void ciCreateRestoreByTree(DcgRestoreController controller, Object owner)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public void ciRemoveWorkstation()
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public void ciAddWorkstation()
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public void ciInitializeOptions(DcgRestoreController.RestoreOptions options)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public void ciInitializeWindowItems(DcgRestoreController.PitRestData pitData)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public void ciClearListboxes()
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public void ciInitializeListboxes(DcgServerFileSystemTree tree, boolean initialized)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  @Override
  public short ciListenToInforms(DFcgInforms inform)
  {
    throw new UnsupportedOperationException("not built yet");
  }
}
