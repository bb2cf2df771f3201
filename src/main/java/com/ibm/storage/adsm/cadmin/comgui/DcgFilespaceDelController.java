package COM.ibm.storage.adsm.cadmin.comgui;

import COM.ibm.storage.adsm.cadmin.clientgui.DDsmApplication;
import COM.ibm.storage.adsm.cadmin.clientgui.DRestoreByTree;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.framework.tree.DFcgTreeLink;
import COM.ibm.storage.adsm.shared.comgui.DccStatusBlock;
import COM.ibm.storage.adsm.shared.csv.GlobalConst;

/**
 * Controller of the file space delete window: the node's file spaces, each with its check box,
 * and, once the user confirms it, the deletion of the selected ones with everything stored in
 * them. Closing the window tells the parent (3017).
 */
public class DcgFilespaceDelController extends DcgRestoreController
{
  public DcgFilespaceDelController(DcgBaseController parent, DDsmApplication app, Object base, String node, int port, String token, String version)
  {
    super(parent, app, base, node, port, token, version, false);
    cgSetJob(GlobalConst.RESTORETYPE_CLASSIC, GlobalConst.cfsDelFs, (short) 3017, DFcgNLSMsgs.DSI_FsDel_Complete,
        DFcgNLSMsgs.DSI_FSDELETE_Question);
  }

  @Override
  protected DRestoreByTree cgCreateView()
  {
    return super.cgCreateView().ciSetJob(DFcgNLSMsgs.DSI_FSDELETE_WINDOW_TITLE, DFcgNLSMsgs.DSI_FSDELETE_DELETE, false, false, false);
  }

  /** The name of the selected file space. */
  @Override
  protected Object cgGetRestoreSpec(DFcgTreeLink link, RestoreOptions options)
  {
    return filesystemTree.cgGetDataItem(link).name;
  }

  @Override
  protected short cgProcess(Object spec, boolean last, DcgBStatusOutput statusOutput, DccStatusBlock statusBlock)
  {
    return restIm.imFSDelete(theSession.sessGetString((short) 38), (String) spec);
  }
}
