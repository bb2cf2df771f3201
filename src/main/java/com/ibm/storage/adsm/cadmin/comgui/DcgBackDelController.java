package COM.ibm.storage.adsm.cadmin.comgui;

import COM.ibm.storage.adsm.cadmin.clientgui.DDsmApplication;
import COM.ibm.storage.adsm.cadmin.clientgui.DRestoreByTree;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.shared.csv.GlobalConst;

/**
 * Controller of the backup delete window: the restore window's tree of the node's backups (its
 * active versions, or every version), and, once the user confirms it, the deletion of the
 * selected versions (a directory or file space with the versions below it shown; restores of type
 * backup delete) with the activity report. Closing the window tells the parent (3510).
 */
public class DcgBackDelController extends DcgRestoreController
{
  public DcgBackDelController(DcgBaseController parent, DDsmApplication app, Object base, String node, int port, String token, String version,
                              boolean localBackupSet)
  {
    super(parent, app, base, node, port, token, version, localBackupSet);
    cgSetJob(GlobalConst.RESTORETYPE_BACKDEL, GlobalConst.cfsBackDel, (short) 3510, DFcgNLSMsgs.DSI_BackDel_Complete,
        DFcgNLSMsgs.DSI_BackDel_Question);
  }

  @Override
  protected DRestoreByTree cgCreateView()
  {
    return super.cgCreateView().ciSetJob(DFcgNLSMsgs.DSI_BACKDEL_TITLE, DFcgNLSMsgs.DSI_ARCHDEL_DELETE, true, false, false);
  }
}
