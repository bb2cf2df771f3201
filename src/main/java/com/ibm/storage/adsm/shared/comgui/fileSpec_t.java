package COM.ibm.storage.adsm.shared.comgui;

/**
 * A file specification: file space, high-level (path) and low-level (name) part, the drive letter
 * and volume, the kind of file system, the mount list it was taken from and the file space's id
 * on the server.
 */
public class fileSpec_t
{
  public String fs;
  public String hl;
  public String ll;
  public char driveLetter;
  public String volume;
  public boolean bIsFSCaseSensitive;
  public boolean bIsMacHfsFS;
  public String macHfsFsName;
  public Object mountEntry;
  public int fsID;
}
