package COM.ibm.storage.adsm.cadmin.comgui;

import COM.ibm.storage.adsm.shared.comgui.DccStatusBlock;

/**
 * Passes a backup's progress to the activity window of the activity controller it is set to.
 */
public class DcgBStatusOutput
{
  private DcgActivityController activityView;

  public void cgSetActivityView(DcgActivityController activityController)
  {
    activityView = activityController;
  }

  public void cgHideActivityView(DcgActivityController activityController)
  {
    activityController.cgDestroyActivityWindow();
    activityView = null;
  }

  /** Shows the statistics in the activity window. */
  public void cgUpdateStatus(DccStatusBlock statusBlock)
  {
    if (activityView != null)
      activityView.cgUpdateReport(statusBlock, false);
  }

  /** Shows the last statistics of the operation, which has ended. */
  public void cgSetFinalStats(DccStatusBlock statusBlock)
  {
    if (activityView != null)
      activityView.cgUpdateReport(statusBlock, true);
  }

  /** Shows the operation's status message. */
  public void cgUpdateStatusMsg(DccStatusBlock statusBlock, String message)
  {
    if (activityView != null)
      activityView.cgSetStatusMessage(message);
  }
}
