package COM.ibm.storage.adsm.cadmin.comgui;

import COM.ibm.storage.adsm.cadmin.clientgui.DDsmApplication;
import COM.ibm.storage.adsm.cadmin.clientgui.DRestoreByTree;
import COM.ibm.storage.adsm.framework.core.DFcgInforms;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.framework.tree.DFcgTreeLink;
import COM.ibm.storage.adsm.shared.comgui.DccStatusBlock;
import COM.ibm.storage.adsm.shared.comgui.DcgClientFileSystemTree;
import COM.ibm.storage.adsm.shared.comgui.DcgFileSystemTree;
import COM.ibm.storage.adsm.shared.comgui.fileSpec_t;
import COM.ibm.storage.adsm.shared.csv.GlobalConst;

/**
 * Controller of the image snapshot window (a prototype, offered with the snapshot trace flag): the
 * list of this machine's volumes, and a snapshot image backup of each selected volume (3215, or
 * the window's button), with the activity report, as the restore controller runs
 * its requests. 3216 cancels the window; closing it tells the parent (3217).
 */
public class DcgSnapshotController extends DcgRestoreController
{
  private DcgClientFileSystemTree volumeTree;

  public DcgSnapshotController(DcgBaseController parent, DDsmApplication app, Object base, String node, int port, String token, String version)
  {
    super(parent, app, base, node, port, token, version, false);
    cgSetJob(GlobalConst.RESTORETYPE_CLASSIC, GlobalConst.cfsImageSnapshot, (short) 3217, DFcgNLSMsgs.DSI_Ba_Complete, null);
  }

  @Override
  protected DRestoreByTree cgCreateView()
  {
    return super.cgCreateView().ciSetJob(DFcgNLSMsgs.DSI_BackChoice_ImageSnapshot, DFcgNLSMsgs.DSI_BACKUP_BACKUP, false, false, false);
  }

  @Override
  protected DcgFileSystemTree cgGetTree()
  {
    return volumeTree;
  }

  /** The machine's node and its volumes (without what they hold) in the window, which shows. */
  @Override
  public void cgPrepareRestoreTree()
  {
    volumeTree = new DcgClientFileSystemTree(GlobalConst.cfsImageSnapshot, restIm, theSession, null);
    volumeTree.cgSetController(this);
    DFcgTreeLink machine = volumeTree.cgInsSibling(null, volumeTree.cgCreateMachineNode(theSession.sessGetString((short) 38), 0));
    volumeTree.cgLoadNode(machine, false, false);
    for (DFcgTreeLink volume = volumeTree.cgGetChild(machine); volume != null; volume = (DFcgTreeLink) volume.getNextSibling())
      volume.setAllowsChildren(false);
    treeView.ciInitializeOptions(restOptions);
    treeView.ciInitializeWindowItems(pitRestData);
    treeView.ciInitializeListboxes(volumeTree, false);
  }

  /** The snapshot image backup of the selected volume. */
  @Override
  protected Object cgGetRestoreSpec(DFcgTreeLink link, RestoreOptions options)
  {
    fileSpec_t fileSpec = new fileSpec_t();
    volumeTree.cgGetAsFileSpec(theSession, link, fileSpec, (short) 0, null);
    imBackupIn spec = new imBackupIn();
    spec.node = theSession.sessGetString((short) 38);
    spec.fs = fileSpec.fs;
    spec.hl = "";
    spec.ll = "";
    spec.backupType = GlobalConst.backType_ImageSnapshot;
    return spec;
  }

  @Override
  protected short cgProcess(Object spec, boolean last, DcgBStatusOutput statusOutput, DccStatusBlock statusBlock)
  {
    ((imBackupIn) spec).finished = last;
    return restIm.imBackup((imBackupIn) spec, statusOutput, statusBlock, this);
  }

  /** 3215 creates the snapshots, 3216 cancels; the rest as in a restore. */
  @Override
  public short cgListenToInforms(DFcgInforms informs)
  {
    int message = informs.cgGetMessage();
    return super.cgListenToInforms((message == 3215) ? new DFcgInforms(3601) : (message == 3216) ? new DFcgInforms(3602) : informs);
  }
}
