package COM.ibm.storage.adsm.cadmin.comgui;

import COM.ibm.storage.adsm.cadmin.clientgui.DReportBackup;
import COM.ibm.storage.adsm.framework.core.DFcgInforms;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.shared.clientgui.DMessageAlertBox;
import COM.ibm.storage.adsm.shared.clientgui.DsmOwner;
import COM.ibm.storage.adsm.shared.comgui.DccStatusBlock;

import java.awt.Window;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

/**
 * The controller of the activity window (the report of a running operation, DReportBackup): it
 * follows the activity of one controller at a time, on behalf of an owner. When the report is
 * closed or destroyed, the activity has ended: the followed controller gets iActivityDismissed
 * (3500), once. The report is made on the first statistics of the operation.
 */
public class DcgActivityController extends DcgBaseController
{
  private final DcgBaseController parentController;
  private DcgBaseController activeController;
  private DsmOwner owner;
  private DReportBackup reportWindow;
  private int selectedView;

  public DcgActivityController(DcgBaseController parentController)
  {
    this.parentController = parentController;
  }

  /** Follows the activity of the controller on behalf of the owner. */
  public void cgInitController(DcgBaseController controller, DsmOwner owner)
  {
    this.activeController = controller;
    this.owner = owner;
  }

  /** Runs the work on the event thread and waits for it. */
  private static void onEventThread(Runnable work)
  {
    if (SwingUtilities.isEventDispatchThread())
      work.run();
    else
      try
      {
        SwingUtilities.invokeAndWait(work);
      }
      catch (InterruptedException e)
      {
        Thread.currentThread().interrupt();
      }
      catch (InvocationTargetException e)
      {
        Throwable cause = e.getCause();
        if (cause instanceof RuntimeException)
          throw (RuntimeException) cause;
        if (cause instanceof Error)
          throw (Error) cause;
        throw new RuntimeException(cause);
      }
  }

  /** The activity has ended: the followed controller is told, once; the task list has nothing to show. */
  private void cgActivityEnded()
  {
    onEventThread(() -> parentController.getHubNormalView().setTaskListItemStatus(false));
    DcgBaseController controller = activeController;
    activeController = null;
    if (controller != null)
      controller.cgListenToInforms(new DFcgInforms(3500));
  }

  /**
   * Shows the statistics in the report, making it first (for a VM backup with the VM rows); final
   * ones let its closing end the activity, and the task list brings the report back meanwhile.
   */
  public void cgUpdateReport(DccStatusBlock statusBlock, boolean isFinal)
  {
    onEventThread(() -> {
      if (reportWindow == null)
      {
        reportWindow = DReportBackup.ciCreateReport(owner, null, (short) statusBlock.funcType, false, false,
            activeController instanceof DcgVMBackupController);
        reportWindow.myController = this;
        reportWindow.setVisible(true);
      }
      reportWindow.ciUpdateStatus(statusBlock);
      if (isFinal)
      {
        reportWindow.ciSetFinalStats();
        parentController.getHubNormalView().setTaskListItemStatus(true);
      }
    });
  }

  /** Shows the operation's status message in the main window's status line. */
  public void cgSetStatusMessage(String message)
  {
    onEventThread(() -> parentController.getHubNormalView().setStatus(message));
  }

  @Override
  public short cgListenToInforms(DFcgInforms inform)
  {
    switch (inform.cgGetMessage())
    {
      case 3501: // the report's View button: the last failure
        DccStatusBlock block = (DccStatusBlock) inform.cgGetData();
        new DMessageAlertBox(reportWindow).msgAlertBoxString(block.lastErrMsg, 3,
            DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
        break;
      case 3507: // the report was closed after the operation
        reportWindow = null;
        cgActivityEnded();
        break;
      case 3651: // the task list: the report of the current activity
        if (reportWindow != null)
          onEventThread(reportWindow::toFront);
        break;
      default:
        break;
    }
    return 0;
  }

  public Window cgGetReportWindowAsOwner()
  {
    return reportWindow;
  }

  /** Destroys the report; the activity has ended. */
  public void cgDestroyActivityWindow()
  {
    cgDisposeReportWindow(null);
    cgActivityEnded();
  }

  public int cgGetSelectedView()
  {
    return selectedView;
  }

  public void cgSetSelectedView(int view)
  {
    selectedView = view;
  }

  /** Closes the report of the operation that ended with the status block. */
  public void cgDisposeReportWindow(DccStatusBlock statusBlock)
  {
    onEventThread(() -> {
      if (reportWindow != null)
        reportWindow.ciDestroyReportWindow();
      reportWindow = null;
    });
  }
}
