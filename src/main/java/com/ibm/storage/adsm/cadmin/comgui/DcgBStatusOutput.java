package COM.ibm.storage.adsm.cadmin.comgui;

/**
 * Temporary skeleton (listed in the README): passes a backup's progress to the activity window.
 */
public class DcgBStatusOutput
{
  public void cgSetActivityView(DcgActivityController activityController)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public void cgHideActivityView(DcgActivityController activityController)
  {
    throw new UnsupportedOperationException("not built yet");
  }
}
