package COM.ibm.storage.adsm.cadmin.comgui;

import COM.ibm.storage.adsm.cadmin.clientgui.DDsmApplication;
import COM.ibm.storage.adsm.cadmin.clientgui.DRestoreByTree;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.shared.csv.GlobalConst;

/**
 * Controller of the retrieve window: the tree of the node's archives by description, and the
 * retrieve of the selected objects to their original place or a folder, a file that exists
 * replaced as the window says (or as the user answers), with the activity report; each a restore
 * of type retrieve. Closing the window tells the parent (3009).
 */
public class DcgRetrieveController extends DcgRestoreController
{
  public DcgRetrieveController(DcgBaseController parent, DDsmApplication app, Object base, String node, int port, String token, String version)
  {
    super(parent, app, base, node, port, token, version, false);
    cgSetJob(GlobalConst.RESTORETYPE_RETRIEVE, GlobalConst.cfsRetrieve, (short) 3009, DFcgNLSMsgs.DSI_Retr_Complete, null);
  }

  @Override
  protected boolean cgShowsFromNode()
  {
    return true;
  }

  @Override
  protected DRestoreByTree cgCreateView()
  {
    return super.cgCreateView().ciSetJob(DFcgNLSMsgs.DSI_RETRIEVE_TITEL, DFcgNLSMsgs.DSI_RETRIEVE_RETRIEVE, false, true, true);
  }
}
