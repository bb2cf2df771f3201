package COM.ibm.storage.adsm.cadmin.comgui;

/**
 * The backup options the agent answers at the begin of a backup (from the server and the options file).
 */
public class imBeginBackupRet
{
  public String domainList;
  public boolean compression, compressAlways, skipNTPermissions, skipNTSecurity, backupImageTOC, tapePrompt;
  public boolean compressionForced, compressAlwaysForced, skipNTPermsForced, skipNTSecForced, incrSpeedForced,
      tapePromptForced, backupRegForced, domainForced;
  public byte incrSpeed;
  public byte vmFullType;
  public int snapProviderFs;
}
