package COM.ibm.storage.adsm.cadmin.comgui;

import COM.ibm.storage.adsm.cadmin.clientgui.DDsmApplication;
import COM.ibm.storage.adsm.cadmin.clientgui.DNodeAccessList;
import COM.ibm.storage.adsm.cadmin.csv.IM;
import COM.ibm.storage.adsm.framework.core.DFcgInforms;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.framework.ut.DFcgTrace;
import COM.ibm.storage.adsm.shared.clientgui.DMessageAlertBox;
import COM.ibm.storage.adsm.shared.comgui.DSharedTraceIds;

import java.util.Vector;

/**
 * Controller of the node access list: its own session with the agent, and the window (3600) with
 * the rules by which the node gives other nodes access to its backed-up or archived files. Add
 * (3803) and Change (3805) edit a rule, Delete (3804) deletes the selected one; each goes to the
 * agent and the window shows the list again. Once the window is closed (3807) it logs off.
 */
public class DcgNodeAccessController extends DcgBaseController
{
  private final IM accessIm;
  private DNodeAccessList listView;

  public DcgNodeAccessController(DcgBaseController parent, DDsmApplication app, Object base, String node, int port, String token, String version)
  {
    theApp = app;
    accessIm = cgGetCheckedIM(parent, port);
  }

  @Override
  public short cgListenToInforms(DFcgInforms informs)
  {
    if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
      DFcgTrace.trPrintf("DcgNodeAccessController (cgListenToInforms): informMsg = " + informs.cgGetMessage());
    short rc = 0;
    accessRule_t rule;
    switch (informs.cgGetMessage())
    {
      case 3600:
        if (getBadError())
          break;
        listView = new DNodeAccessList(DDsmApplication.getApplicationFrame(), this);
        rc = cgShowRules();
        break;

      case 3803:
        rule = new accessRule_t();
        if (listView.ciEditRule(rule, DFcgNLSMsgs.DSI_AUTHORISATION_ADD_TITLE))
          rc = cgSetRule((short) 1, rule);
        break;

      case 3805:
        rule = cgGetSelectedRule();
        if (rule != null && listView.ciEditRule(rule, DFcgNLSMsgs.DSI_AUTHORISATION_CHANGE_TITLE))
          rc = cgSetRule((short) 2, rule);
        break;

      case 3804:
        rule = cgGetSelectedRule();
        if (rule != null)
          rc = cgSetRule((short) 3, rule);
        break;

      case 3807:
        listView.dispose();
        accessIm.imLogoff();
        break;

      default:
        break;
    }
    return rc;
  }

  /** The rule selected in the window; with none, the window says so. */
  private accessRule_t cgGetSelectedRule()
  {
    accessRule_t rule = listView.ciGetSelectedRule();
    if (rule == null)
      new DMessageAlertBox(listView).msgAlertBoxString(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_NOSELECTION_MSG), 1,
          DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
    return rule;
  }

  /** Sends the agent the change of the rule (action 1 add, 2 change, 3 delete), then shows the list. */
  private short cgSetRule(short action, accessRule_t rule)
  {
    short rc = accessIm.imSetNodeAccess(action, rule);
    if (rc != 0)
      cgShowError(listView, rc);
    return (rc != 0) ? rc : cgShowRules();
  }

  /** Shows the node's access list as the agent reports it. */
  private short cgShowRules()
  {
    Vector<accessRule_t> rules = new Vector<accessRule_t>();
    short rc = accessIm.imNodeAccessQry(rules);
    if (rc != 0)
      cgShowError(listView, rc);
    else
      listView.ciShowRules(rules);
    return rc;
  }
}
