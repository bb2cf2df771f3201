package COM.ibm.storage.adsm.cadmin.comgui;

import COM.ibm.storage.adsm.cadmin.clientgui.DDataRetEventsByTree;
import COM.ibm.storage.adsm.cadmin.clientgui.DRestoreByTree;
import COM.ibm.storage.adsm.framework.core.DFcgInforms;
import COM.ibm.storage.adsm.framework.nls.DFcgMessage;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.framework.tree.DFcgTreeLink;
import COM.ibm.storage.adsm.shared.clientgui.DReportWindow;
import COM.ibm.storage.adsm.shared.csv.GlobalConst;

/**
 * Controller of the retention events window (servers with event-based retention): the retrieve
 * window's tree of the node's archives by description, and the event the window names signalled
 * for the selected archived objects (restores of type retention event) with the activity report:
 * activate retention, hold (a held object cannot be deleted) or release. Closing the window tells
 * the parent (3512).
 */
public class DcgDataRetEventsController extends DcgRestoreController
{
  private static final DFcgMessage[] COMPLETE = { DFcgNLSMsgs.DSJ_RETENTION_ACTIVATE_COMPLETED,
      DFcgNLSMsgs.DSJ_RETENTION_HOLD_COMPLETED, DFcgNLSMsgs.DSJ_RETENTION_RELEASE_COMPLETED };

  public DcgDataRetEventsController(DcgBaseController parent, String node, int port)
  {
    super(parent, parent.theApp, null, node, port, null, null, false);
    cgSetEvent(GlobalConst.OBJSIGTYPE_EVENT);
  }

  /** The event of the next requests, with its report and completion message. */
  private void cgSetEvent(short eventType)
  {
    DReportWindow.dataRetentionEvent = eventType;
    cgSetJob(GlobalConst.RESTORETYPE_DATARETEN_EVENT, GlobalConst.cfsRetentionEvent, (short) 3512,
        COMPLETE[eventType - GlobalConst.OBJSIGTYPE_EVENT], null);
  }

  @Override
  protected DRestoreByTree cgCreateView()
  {
    return new DDataRetEventsByTree(theSession.sessGetChar((short) 58));
  }

  @Override
  protected Object cgGetRestoreSpec(DFcgTreeLink link, RestoreOptions options)
  {
    imRestoreIn spec = (imRestoreIn) super.cgGetRestoreSpec(link, options);
    spec.eventType = DReportWindow.dataRetentionEvent;
    return spec;
  }

  /** 3601 signals the window's event; the rest as in a restore. */
  @Override
  public short cgListenToInforms(DFcgInforms informs)
  {
    if (informs.cgGetMessage() == 3601 && treeView != null)
      cgSetEvent(((DDataRetEventsByTree) treeView).ciGetEventType());
    return super.cgListenToInforms(informs);
  }
}
