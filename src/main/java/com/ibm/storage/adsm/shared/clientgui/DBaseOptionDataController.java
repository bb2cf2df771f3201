package COM.ibm.storage.adsm.shared.clientgui;

/**
 * Base of the controllers of the client options that the preferences editor shows: whether the
 * options could be read, whether the GUI runs as an application, and whether options were saved.
 */
public class DBaseOptionDataController
{
  protected boolean initError = false;
  protected boolean isApplication = false;
  protected boolean optionsSaved = false;

  public boolean isInitError()
  {
    return initError;
  }

  public void setApplicationMode(boolean isApplication)
  {
    this.isApplication = isApplication;
  }

  public boolean isOptionsSaved()
  {
    return optionsSaved;
  }
}
