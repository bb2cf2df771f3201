package COM.ibm.storage.adsm.cadmin.comgui;

import COM.ibm.storage.adsm.cadmin.clientgui.DDsmApplication;
import COM.ibm.storage.adsm.cadmin.csv.IM;
import COM.ibm.storage.adsm.framework.core.DFcgInforms;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.framework.ut.DFcgTrace;
import COM.ibm.storage.adsm.shared.clientgui.DMessageAlertBox;
import COM.ibm.storage.adsm.shared.clientgui.DsmOwner;
import COM.ibm.storage.adsm.shared.comgui.DSharedTraceIds;
import COM.ibm.storage.adsm.shared.comgui.DcgRCMap;

/**
 * Controller of the activity monitor (3654, the activity chosen in the query of activities as
 * data): its own session with the agent, and the activity's report, which follows its statistics
 * while it runs and shows the final ones once it has ended. Closing the report ends the monitor
 * and tells the parent (3003, as the backup windows do).
 */
public class DcgMonitorController extends DcgBaseController
{
  private final DcgBaseController parentController;
  private final IM monIm;
  private final DcgBStatusOutput statusOutput = new DcgBStatusOutput();
  private volatile boolean closed;

  public DcgMonitorController(DcgBaseController parent, DDsmApplication app, Object base, String node, int port, String token, String version)
  {
    parentController = parent;
    theApp = app;
    monIm = cgGetCheckedIM(parent, port);
  }

  /** Follows the activity on a thread of its own, with the activity report. */
  private void cgMonitor(DcgQryActivitiesController.Activity activity)
  {
    DcgActivityController activityCont = new DcgActivityController(parentController);
    activityCont.cgInitController(this, new DsmOwner());
    statusOutput.cgSetActivityView(activityCont);
    new Thread(() -> {
      short rc = monIm.imMonitorProcess(activity.processId, statusOutput, activity.stats);
      if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
        DFcgTrace.trPrintf("DcgMonitorController (cgMonitor): process " + activity.processId + ", rc = " + rc);
      if (rc != 0 && !closed)
        new DMessageAlertBox(DDsmApplication.getApplicationFrame()).msgAlertBoxString(
            DFcgNLS.nlmessage(DcgRCMap.cgMap(rc), new Object[] { "<?>", "<?>" }), 1,
            DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
    }, "Monitor").start();
  }

  /**
   * cgListenToInforms: 3654 monitors the activity its data names; 3500 (the report closed) and
   * 3025 (the application ends) end the monitor, tell the parent and log off.
   */
  @Override
  public short cgListenToInforms(DFcgInforms inform)
  {
    switch (inform.cgGetMessage())
    {
      case 3654:
        cgMonitor((DcgQryActivitiesController.Activity) inform.cgGetData());
        break;
      case 3025:
      case 3500:
        if (!closed)
        {
          closed = true;
          statusOutput.cgSetActivityView(null);
          parentController.cgListenToInforms(new DFcgInforms(3003, this));
          monIm.imLogoff();
        }
        break;
      default:
        break;
    }
    return 0;
  }
}
