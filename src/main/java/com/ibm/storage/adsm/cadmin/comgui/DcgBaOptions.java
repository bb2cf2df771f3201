package COM.ibm.storage.adsm.cadmin.comgui;

/**
 * The backup options of the backup window. A disaster recovery image goes to the server unless
 * a destination is named (DRImageDestination, "" for none).
 */
public class DcgBaOptions
{
  public byte backupChoiceNum;
  public int backupChoicesCount;
  public BackupTypeChoices_t[] backupChoices;
  public byte nasBackupChoicesCount, wasBackupChoicesCount, domBackupChoicesCount, domDB2BackupChoicesCount;
  public byte dRecover;
  public String DRImageDestination = "";
  public int flags;
  public int snapProviderFs;
  public boolean skipNTPermissions, skipNTSecurityCRC, alwaysCompress, enableCompression, memEfficientIncremental,
      compressionForced, compressAlwaysForced, skipNTPermsForced, skipNTSecForced, incrSpeedForced,
      tapePromptForced, backupRegForced, domainForced, backupImageTOC;

  public int getSnapProviderFs()
  {
    return snapProviderFs;
  }
}
