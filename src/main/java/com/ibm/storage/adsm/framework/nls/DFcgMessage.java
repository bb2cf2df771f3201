package COM.ibm.storage.adsm.framework.nls;

/**
 * A message of the message catalogue, named by its key.
 */
public class DFcgMessage
{
  private final String key;

  public DFcgMessage(String key)
  {
    this.key = key;
  }

  /** The key of the message in the catalogue. */
  public String getString()
  {
    return key;
  }
}
