package COM.ibm.storage.adsm.cadmin.comgui;

import COM.ibm.storage.adsm.cadmin.clientgui.DArchiveByTree;
import COM.ibm.storage.adsm.cadmin.clientgui.DDsmApplication;
import COM.ibm.storage.adsm.cadmin.clientgui.DRestoreByTree;
import COM.ibm.storage.adsm.framework.core.DFcgInforms;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.framework.tree.DFcgTreeLink;
import COM.ibm.storage.adsm.shared.comgui.DccStatusBlock;
import COM.ibm.storage.adsm.shared.comgui.DcgClientFileSystemTree;
import COM.ibm.storage.adsm.shared.comgui.DcgFileSystemTree;
import COM.ibm.storage.adsm.shared.csv.GlobalConst;

/**
 * Controller of the archive window: the tree of this machine's files (the backup window's client
 * tree) in a window of its own (3400), and the archive of the selected objects (3401, or the
 * window's button) under the window's description, each a backup of type archive, with the
 * activity report; as the restore controller runs its requests. Closing the window tells the
 * parent (3007).
 */
public class DcgArchiveController extends DcgRestoreController
{
  private DcgClientFileSystemTree archiveTree;

  public DcgArchiveController(DcgBaseController parent, DDsmApplication app, Object base, String node, int port, String token, String version)
  {
    super(parent, app, base, node, port, token, version, false);
    cgSetJob(GlobalConst.RESTORETYPE_CLASSIC, GlobalConst.cfsArchive, (short) 3007, DFcgNLSMsgs.DSI_Arch_Complete, null);
  }

  @Override
  protected DRestoreByTree cgCreateView()
  {
    return new DArchiveByTree(theSession.sessGetChar((short) 58));
  }

  @Override
  protected DcgFileSystemTree cgGetTree()
  {
    return archiveTree;
  }

  /** The machine's node (its volumes below it) in the window, which shows. */
  @Override
  public void cgPrepareRestoreTree()
  {
    archiveTree = new DcgClientFileSystemTree(GlobalConst.cfsArchive, restIm, theSession, null);
    archiveTree.cgSetController(this);
    archiveTree.cgInsSibling(null, archiveTree.cgCreateMachineNode(theSession.sessGetString((short) 38), 0));
    treeView.ciInitializeOptions(restOptions);
    treeView.ciInitializeWindowItems(pitRestData);
    treeView.ciInitializeListboxes(archiveTree, false);
  }

  /** The archive request of the selected volume or directory (everything below it) or file. */
  @Override
  protected Object cgGetRestoreSpec(DFcgTreeLink link, RestoreOptions options)
  {
    imBackupIn spec = cgNewBackupSpec(archiveTree, link);
    spec.node = theSession.sessGetString((short) 38);
    spec.backupType = GlobalConst.backType_Archive;
    spec.archDescription = ((DArchiveByTree) treeView).ciGetDescription();
    spec.deleteAfterArchive = ((DArchiveByTree) treeView).ciGetDeleteAfter();
    return spec;
  }

  @Override
  protected short cgProcess(Object spec, boolean last, DcgBStatusOutput statusOutput, DccStatusBlock statusBlock)
  {
    ((imBackupIn) spec).finished = last;
    return restIm.imBackup((imBackupIn) spec, statusOutput, statusBlock, this);
  }

  /** 3400 shows the window, 3401 archives; the rest as in a restore. */
  @Override
  public short cgListenToInforms(DFcgInforms informs)
  {
    int message = informs.cgGetMessage();
    return super.cgListenToInforms((message == 3400) ? new DFcgInforms(3600) : (message == 3401) ? new DFcgInforms(3601) : informs);
  }
}
