package COM.ibm.storage.adsm.shared.comgui;

/**
 * A file specification: file space, high-level (path) and low-level (name) part, the drive letter
 * and the kind of file system.
 */
public class fileSpec_t
{
  public String fs;
  public String hl;
  public String ll;
  public char driveLetter;
  public boolean bIsFSCaseSensitive;
  public boolean bIsMacHfsFS;
  public String macHfsFsName;
}
