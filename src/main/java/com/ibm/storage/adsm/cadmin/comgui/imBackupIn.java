/*
 * Holds the fields of one backup request, which the controllers fill and pass to the agent's
 * backup call. Any field they leave unset keeps Java's default of null, zero or false.
 */
package COM.ibm.storage.adsm.cadmin.comgui;

/**
 * One backup request to the agent: what to back up and how.
 */
public class imBackupIn
{
  /**
   * The VM and snapshot controllers set hl and ll to empty strings rather than leaving them null.
   */
  public String node, fs, hl, ll, archDescription, overrideInclExclList, request, wasInstanceName, domCfgPath,
      optFilePath, macHfsFsName, DRImageDestination;
  public char driveLetter;
  public byte backupType, incrSpeed, dRecover;
  public int objectType, backHives, vssBackupType, backupDestination, wasType, actionType, diffSnapshotType;
  public boolean fullyWildcarded, wildcarded, isSubdirsIncluded, backupVolInfo, dirsOnly, filesOnly, journaled,
      solveSparseTree, deleteAfterArchive, isEntireFilespace, isRootDir, compression, compressAlways,
      skipNTPermissions, skipNTSecurity, tapePrompt, imageTOC, finished, isUseVSS, bBumpSpecsCount,
      backupRegistry, bIsFSCaseSensitive, bIsMacHfsFS;
}
