/*
 * Holds what the identify response tells of the agent's machine; DcgSharedBaseController.agentInfo
 * keeps one shared instance, created before the agent answers, so each field reads its initial
 * value until the response fills it.
 */
package COM.ibm.storage.adsm.shared.csv;

/**
 * What the GUI knows of the agent's machine and features (filled from the identify response).
 */
public class AgentSpecificInfo
{
  /**
   * The only field given an initial value: "" rather than null, so it can be read before identify;
   * other references start null, numbers 0, flags false.
   */
  public String agentPlatformName = "";
  public int agentPathMax;
  public int agentNameMax;
  public int agentVolumeNameMax;
  public int agentFSNameMax;
  public char agentDirDelimiter;
  public char agentVolDelimiter;
  public char agentNDSDelimiter;
  public char agentServerDelimiter;
  public boolean casePreserving;
  public boolean caseInsensitive;
  public boolean useDriveLetters;
  public boolean useFsName;
  public byte[] agentFuncMap;
  public String win32ComputerName;
  public String win32UserName;
  public boolean win32LocalSystemAcct;
  public boolean isWin2000;
  public boolean isWin2008;
  public boolean isWin2012;
  public boolean isDotNET;
  public boolean isClusterEnabled;
  public boolean isClusterAvailable;
  public boolean bClusterDisksOnly;
  public boolean isNasEnabled;
  public boolean isWasEnabled;
  public byte[] isSupported;
  public boolean isDomEnabled;
  public boolean isAESAgent;
  public boolean isDb2Enabled;
  public boolean isVmBackupEnabled;
  public boolean isVmBackupIncrEnabled;
  public boolean isHyperVBackupIncrEnabled;
  public boolean isViewsEnabled;
  public boolean isBsetEnhancedEnabled;
  public boolean is5404QServer;
  public boolean isSupportTombstoneReanimation;
  public boolean isSupportIADRestore;
  public boolean isReadOnlyDomainController;
  public boolean isDomainController;
  public boolean isADDSRunning;
  public boolean isHsmForWindowsInstalled;
  public boolean bSupportVssAsr;
  public boolean isOnIA64;
  public boolean isRunningAsAdministrator;
  public String agentPlatformVariant;
  /**
   * Read by DcgSharedBaseController.isFastBackHubInstalled, and the next field by
   * isFastBackServerInstalled.
   */
  public boolean isFastBackHubInstalled;
  public boolean isFastBackServerInstalled;
  public boolean isBootDriveFound;
  public boolean isHyperVEnabled;
  public boolean isHyperVBackupType;
  public boolean isFailOverMode;
  public String replServerName;
}
