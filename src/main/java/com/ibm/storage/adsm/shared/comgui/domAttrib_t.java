package COM.ibm.storage.adsm.shared.comgui;

/**
 * The Domino attributes of an object: its name relative to the data directory, whether the
 * database is logged and its backup information bits.
 */
public class domAttrib_t
{
  public String relativeName;
  public int logged;
  public int backupInfo;
}
