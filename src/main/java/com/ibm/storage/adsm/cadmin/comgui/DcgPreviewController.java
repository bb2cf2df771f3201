package COM.ibm.storage.adsm.cadmin.comgui;

import COM.ibm.storage.adsm.cadmin.clientgui.DDsmApplication;
import COM.ibm.storage.adsm.cadmin.clientgui.DPreviewByTree;
import COM.ibm.storage.adsm.cadmin.clientgui.DRestoreByTree;
import COM.ibm.storage.adsm.framework.tree.DFcgTreeLink;
import COM.ibm.storage.adsm.shared.comgui.DcgClientFileSystemTree;
import COM.ibm.storage.adsm.shared.comgui.DcgCommonFSNode;
import COM.ibm.storage.adsm.shared.comgui.DcgFileSystemTree;
import COM.ibm.storage.adsm.shared.comgui.cgSelectionRet;
import COM.ibm.storage.adsm.shared.csv.GlobalConst;

import java.util.Vector;

/**
 * Controller of the preview window: the tree of this machine's files (built with the controller,
 * so that the ASR diskette can use it without the window), shown in a window of its own (3600),
 * and the preview of the selected objects (its Preview button): how the include/exclude
 * statements of a backup or an archive treat each of them and everything below them, and the
 * management class each binds to.
 */
public class DcgPreviewController extends DcgRestoreController
{
  public DcgClientFileSystemTree fileSystemTree;

  public DcgPreviewController(DcgBaseController parent, DDsmApplication app, int port, boolean appMode, boolean dataRetServer)
  {
    super(parent, app, null, null, port, null, null, false);
    if (getBadError())
      return;
    fileSystemTree = new DcgClientFileSystemTree(GlobalConst.cfsPreview, restIm, theSession, null);
    fileSystemTree.cgSetController(this);
    fileSystemTree.cgInsSibling(null, fileSystemTree.cgCreateMachineNode(theSession.sessGetString((short) 38), 0));
  }

  @Override
  protected boolean cgShowsFromNode()
  {
    return false;
  }

  @Override
  protected DRestoreByTree cgCreateView()
  {
    return new DPreviewByTree(theSession.sessGetChar((short) 58));
  }

  @Override
  protected DcgFileSystemTree cgGetTree()
  {
    return fileSystemTree;
  }

  @Override
  public void cgPrepareRestoreTree()
  {
    treeView.ciInitializeOptions(restOptions);
    treeView.ciInitializeWindowItems(pitRestData);
    treeView.ciInitializeListboxes(fileSystemTree, false);
  }

  /** The selected volume or directory (everything below it) or file. */
  @Override
  protected Object cgGetRestoreSpec(DFcgTreeLink link, RestoreOptions options)
  {
    return cgNewBackupSpec(fileSystemTree, link);
  }

  /**
   * Shows in the window how the statements of the chosen operation (backup or archive) treat the
   * selected objects; with nothing selected, it says so.
   */
  @Override
  public void cgPerformRestoreBasedOnTree()
  {
    short rc = fileSystemTree.cgPrepareNodesForOperation();
    short function = ((DPreviewByTree) treeView).ciForArchive() ? (short) 2 : (short) 3;
    Vector<DcgCommonFSNode> objects = new Vector<DcgCommonFSNode>();
    for (cgSelectionRet sel = fileSystemTree.cgGetNextSelection(null, false); rc == 0 && sel.found;
         sel = fileSystemTree.cgGetNextSelection(sel.retNode, false))
      rc = restIm.imPreview((imBackupIn) cgGetRestoreSpec(sel.retNode, null), function, objects);
    if (rc != 0)
      cgShowError(treeView, rc);
    else
      ((DPreviewByTree) treeView).ciShowPreview(objects);
  }
}
