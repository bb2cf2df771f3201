package COM.ibm.storage.adsm.cadmin.comgui;

import COM.ibm.storage.adsm.cadmin.clientgui.DDsmApplication;
import COM.ibm.storage.adsm.cadmin.clientgui.DQryActivities;
import COM.ibm.storage.adsm.cadmin.csv.IM;
import COM.ibm.storage.adsm.framework.core.DFcgInforms;
import COM.ibm.storage.adsm.framework.nls.DFcgMessage;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.framework.ut.DFcgTrace;
import COM.ibm.storage.adsm.shared.clientgui.DMessageAlertBox;
import COM.ibm.storage.adsm.shared.comgui.DSharedTraceIds;
import COM.ibm.storage.adsm.shared.comgui.DccStatusBlock;
import COM.ibm.storage.adsm.shared.comgui.DcgRCMap;

import java.util.Date;
import java.util.Vector;

/**
 * Controller of the query of activities (3653): its own session with the agent, the agent's
 * activities (the runs it did and does) in a window where the user chooses one, which the parent
 * then monitors (3654, the activity as data); without activities it says so.
 */
public class DcgQryActivitiesController extends DcgBaseController
{
  /** One activity of the agent: a run, when it started and ended (null while it runs), its statistics. */
  public static class Activity
  {
    public int processId;
    public Date started;
    public Date ended;
    public DccStatusBlock stats = new DccStatusBlock();
  }

  private final DcgBaseController parentController;
  private final IM qryIm;

  public DcgQryActivitiesController(DcgBaseController parent, DDsmApplication app, Object base, String node, int port, String token, String version)
  {
    parentController = parent;
    theApp = app;
    qryIm = cgGetCheckedIM(parent, port);
  }

  private void cgShowMessage(DFcgMessage msgID, int type)
  {
    new DMessageAlertBox(DDsmApplication.getApplicationFrame()).msgAlertBoxString(
        DFcgNLS.nlmessage(msgID, new Object[] { "<?>", "<?>" }), type, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
  }

  /** Queries the activities and lets the user choose the one to monitor; then logs off. */
  private void cgQueryActivities()
  {
    Vector<Activity> activities = new Vector<Activity>();
    short rc = qryIm.imQryActivities(activities);
    if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
      DFcgTrace.trPrintf("DcgQryActivitiesController (cgQueryActivities): " + activities.size() + " activities, rc = " + rc);
    Activity chosen = null;
    if (rc != 0)
      cgShowMessage(DcgRCMap.cgMap(rc), 1);
    else if (activities.isEmpty())
      cgShowMessage(DFcgNLSMsgs.DSI_NO_ACTIVITIES, 3);
    else
      chosen = DQryActivities.ciChooseActivity(DDsmApplication.getApplicationFrame(), activities);
    qryIm.imLogoff();
    if (chosen != null)
      parentController.cgListenToInforms(new DFcgInforms(3654, chosen));
  }

  /** 3653 queries the activities. */
  @Override
  public short cgListenToInforms(DFcgInforms inform)
  {
    if (inform.cgGetMessage() == 3653)
      cgQueryActivities();
    return 0;
  }
}
