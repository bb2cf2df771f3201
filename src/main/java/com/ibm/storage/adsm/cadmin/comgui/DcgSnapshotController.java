package COM.ibm.storage.adsm.cadmin.comgui;

import COM.ibm.storage.adsm.cadmin.clientgui.DDsmApplication;
import COM.ibm.storage.adsm.cadmin.clientgui.DRestoreByTree;
import COM.ibm.storage.adsm.framework.core.DFcgInforms;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.framework.tree.DFcgTreeLink;
import COM.ibm.storage.adsm.shared.comgui.DcgClientFileSystemTree;
import COM.ibm.storage.adsm.shared.comgui.fileSpec_t;
import COM.ibm.storage.adsm.shared.csv.GlobalConst;

/**
 * Controller of the image snapshot window (a prototype, offered with the snapshot trace flag): the
 * archive window's tree of this machine's volumes, and a snapshot image backup of the volume of
 * each selected object (3215, or the window's button), with the activity report, as the archive
 * controller runs its requests. 3216 cancels the window; closing it tells the parent (3217).
 */
public class DcgSnapshotController extends DcgArchiveController
{
  public DcgSnapshotController(DcgBaseController parent, DDsmApplication app, Object base, String node, int port, String token, String version)
  {
    super(parent, app, base, node, port, token, version);
    cgSetJob(GlobalConst.RESTORETYPE_CLASSIC, GlobalConst.cfsImageSnapshot, (short) 3217, DFcgNLSMsgs.DSI_Ba_Complete, null);
  }

  @Override
  protected DRestoreByTree cgCreateView()
  {
    return new DRestoreByTree(theSession.sessGetChar((short) 58)).ciSetJob(DFcgNLSMsgs.DSI_BackChoice_ImageSnapshot,
        DFcgNLSMsgs.DSI_BACKUP_BACKUP, false, false, false);
  }

  /** The snapshot image backup of the volume that holds the selected object. */
  @Override
  protected Object cgGetRestoreSpec(DFcgTreeLink link, RestoreOptions options)
  {
    fileSpec_t fileSpec = new fileSpec_t();
    ((DcgClientFileSystemTree) cgGetTree()).cgGetAsFileSpec(theSession, link, fileSpec, (short) 0, null);
    imBackupIn spec = new imBackupIn();
    spec.node = theSession.sessGetString((short) 38);
    spec.fs = fileSpec.fs;
    spec.hl = "";
    spec.ll = "";
    spec.backupType = GlobalConst.backType_ImageSnapshot;
    return spec;
  }

  /** 3215 creates the snapshots, 3216 cancels; the rest as in an archive. */
  @Override
  public short cgListenToInforms(DFcgInforms informs)
  {
    int message = informs.cgGetMessage();
    return super.cgListenToInforms((message == 3215) ? new DFcgInforms(3601) : (message == 3216) ? new DFcgInforms(3602) : informs);
  }
}
