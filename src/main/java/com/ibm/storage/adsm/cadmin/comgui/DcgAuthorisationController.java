package COM.ibm.storage.adsm.cadmin.comgui;

import COM.ibm.storage.adsm.cadmin.clientgui.DAccessAnotherNode;
import COM.ibm.storage.adsm.cadmin.clientgui.DDsmApplication;
import COM.ibm.storage.adsm.cadmin.csv.IM;
import COM.ibm.storage.adsm.framework.core.DFcgInforms;
import COM.ibm.storage.adsm.framework.ut.DFcgTrace;
import COM.ibm.storage.adsm.shared.comgui.DSharedTraceIds;
import COM.ibm.storage.adsm.shared.csv.Session;

import java.util.Locale;

/**
 * Controller of Access Another Node: its own session with the agent, and the window (3802) in
 * which the user chooses the node and user whose stored data the restore and retrieve windows show
 * from then on (those of the session, with no node given); the agent shows of another node's data
 * what that node's access list allows. Once the window is closed it logs off (3801).
 */
public class DcgAuthorisationController extends DcgBaseController
{
  private final DcgApplicationController parentController;
  private final IM authIm;

  public DcgAuthorisationController(DcgBaseController parent, DDsmApplication app, Object base, String node, int port, String token, String version, boolean appMode)
  {
    parentController = (DcgApplicationController) parent;
    theApp = app;
    authIm = cgGetCheckedIM(parent, port);
  }

  @Override
  public short cgListenToInforms(DFcgInforms informs)
  {
    if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
      DFcgTrace.trPrintf("DcgAuthorisationController (cgListenToInforms): informMsg = " + informs.cgGetMessage());
    switch (informs.cgGetMessage())
    {
      case 3802:
        if (getBadError())
          break;
        Session session = authIm.imGetSess();
        DcgFromNodeOwnerRet from = parentController.cgGetFromNodeOwner();
        String[] chosen = DAccessAnotherNode.ciChooseNode(DDsmApplication.getApplicationFrame(), from.fromNode, from.fromOwner);
        if (chosen != null && chosen[0].isEmpty())
          parentController.cgSetFromNodeOwner(session.sessGetString((short) 65), session.sessGetString((short) 8));
        else if (chosen != null)
          parentController.cgSetFromNodeOwner(chosen[0].toUpperCase(Locale.ROOT), chosen[1]);
        cgListenToInforms(new DFcgInforms(3801));
        break;

      case 3801:
        authIm.imLogoff();
        break;

      default:
        break;
    }
    return 0;
  }
}
