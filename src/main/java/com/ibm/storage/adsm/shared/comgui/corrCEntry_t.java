/*
 * One volume reported by the agent, kept in corrCTable_t, which walks its entries in insertion
 * order and picks them by fsBasicType and fsName.
 */
package COM.ibm.storage.adsm.shared.comgui;

/**
 * A file space with its volume details (size, drive, device flags), from a correspondence table
 * entry.
 */
public class corrCEntry_t
{
  public String nodeName;
  /**
   * Compared case-sensitively by ctGetNextItem; an empty name asked for there matches any entry.
   */
  public String fsName;
  public String fsType;
  public char dirDelimiter;
  public short codePage;
  public long occupancy;
  public long capacity;
  public char driveLetter;
  public boolean isRemote;
  public boolean isRemovable;
  public boolean isAvailable;
  public boolean isAliased;
  public boolean fsIsVMP;
  /**
   * Matched against the kind in ctGetNextItem, where kind 255 takes every entry.
   */
  public int fsBasicType;
  public boolean fsIsMSDfs;
  public int associatedFsID;
  public String fsAccess;
  public String clientInfo;
  public String fsTrueName;
  public String targetService;
  public boolean hasValidVolLabel;
  public boolean bIsSystemDrive;
  public boolean bIsClusterDisk;
  public int fsHsmState;
  public boolean isNAS;
  public boolean bIsFSCaseSensitive;
  public String macHfsFsName;
  public boolean bIsMacHfsFS;
}
