package COM.ibm.storage.adsm.cadmin.comgui;

import COM.ibm.storage.adsm.cadmin.clientgui.DDsmApplication;
import COM.ibm.storage.adsm.cadmin.clientgui.DRestoreByTree;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.shared.csv.GlobalConst;

/**
 * Controller of the archive delete window: the retrieve window's tree of the node's archives by
 * description, and, once the user confirms it, the deletion of the selected archived objects
 * (restores of type archive delete) with the activity report. Closing the window tells the
 * parent (3013).
 */
public class DcgArchDelController extends DcgRestoreController
{
  public DcgArchDelController(DcgBaseController parent, DDsmApplication app, Object base, String node, int port, String token, String version)
  {
    super(parent, app, base, node, port, token, version, false);
    cgSetJob(GlobalConst.RESTORETYPE_ARCHDEL, GlobalConst.cfsArchDel, (short) 3013, DFcgNLSMsgs.DSI_ArDel_Complete,
        DFcgNLSMsgs.DSI_ArDel_Question);
  }

  @Override
  protected DRestoreByTree cgCreateView()
  {
    return super.cgCreateView().ciSetJob(DFcgNLSMsgs.DSI_ARCHDEL_WINDOW_TITLE, DFcgNLSMsgs.DSI_ARCHDEL_DELETE, false, false, false);
  }
}
