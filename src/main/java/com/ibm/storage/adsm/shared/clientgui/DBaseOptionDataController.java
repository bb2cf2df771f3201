package COM.ibm.storage.adsm.shared.clientgui;

/**
 * Temporary skeleton (listed in the README): the base of the controllers of the client options
 * that the preferences editor shows.
 */
public class DBaseOptionDataController
{
  public boolean isInitError()
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public void setApplicationMode(boolean isApplication)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public boolean isOptionsSaved()
  {
    throw new UnsupportedOperationException("not built yet");
  }
}
