package COM.ibm.storage.adsm.cadmin.clientgui;

import COM.ibm.storage.adsm.cadmin.comgui.DcgBackupController;
import COM.ibm.storage.adsm.cadmin.comgui.DcgBaOptions;
import COM.ibm.storage.adsm.framework.core.DFcgInforms;
import COM.ibm.storage.adsm.shared.clientgui.DFrame;
import COM.ibm.storage.adsm.shared.comgui.DcgClientFileSystemTree;

/**
 * Temporary skeleton (listed in the README): the backup window with the client's file system tree.
 */
public class DBackupByTree extends DFrame
{
  public DcgBackupController myController;

  public DBackupByTree(char dirDelimiter)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public void ciCreateBackupByTree(DcgBackupController controller, Object owner)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public void ciDestroyBackupByTree(DBackupByTree view)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public void ciShowWindow()
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public void ciHideWindow()
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public void ciStatusMessage(String message)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public DcgBaOptions ciGetBackupOptions()
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public int cgGetSelectedView()
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public void ciInitializeOptions(DcgBaOptions options)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public void ciInitializeWindowItems()
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public void ciInitializeListboxes(DcgClientFileSystemTree tree, boolean initialized)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public void findAndSelectItemOnTree(String path)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  @Override
  public short ciListenToInforms(DFcgInforms inform)
  {
    throw new UnsupportedOperationException("not built yet");
  }
}
