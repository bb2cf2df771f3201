/*
 * Holds the agent's identify response as plain public fields with no behavior of their own: the
 * server's identity and level, the agent's platform, name limits and delimiters, its capability
 * flags and two function maps. Session.sessSetObjDiIdentifyResp keeps the whole object, so
 * sessGetObjDiIdentifyResp can return it later, and copies some of the fields into the session's
 * numbered properties.
 */
package COM.ibm.storage.adsm.shared.csv;

import java.util.Date;

/**
 * The identify response of the agent: the server, the agent's platform and naming rules and
 * the function maps (filled by VerbDiIdentifyResp.getElements).
 */
public class ObjDiIdentifyResp
{
  public short version;
  public Date serverDateTime;
  public String serverName;
  public String serverType;
  public int serverVer;
  public int serverRel;
  public int serverLev;
  public int serverSubLev;
  /**
   * Copied into session property 53.
   */
  public String agentPlatformName;
  public int agentPathMax;
  public int agentNameMax;
  public int agentVolNameMax;
  public int agentFSNameMax;
  /**
   * Copied into session property 58.
   */
  public char agentDirDelimiter;
  public char agentVolDelimiter;
  public char agentNDSDelimiter;
  public char agentServerDelimiter;
  public boolean casePreserving;
  public boolean caseInsensitive;
  public boolean useDriveLetters;
  public boolean useFsName;
  public byte[] agentFuncMap;
  public byte[] serverFuncMap;
  public char anyMatchChar;
  public char exactMatchChar;
  public short agentCharSet;
  public short serverCharSet;
  /**
   * Copied into session property 8.
   */
  public String owner;
  public String machineName;
  /**
   * Copied into session properties 38, 65 and 93, so all three hold the same name.
   */
  public String authNodeName;
  /**
   * Copied into session property 16.
   */
  public byte authentication;
  public String win32ComputerName;
  public String win32UserName;
  public boolean win32LocalSystemAcct;
  public boolean isWin2000;
  public boolean isWin2008;
  public boolean isWin2012;
  public boolean isDotNET;
  /**
   * Copied into session property 88.
   */
  public boolean proxyState;
  public boolean isLocalBackupset;
  public boolean isClusterEnabled;
  public boolean isClusterAvailable;
  public boolean bClusterDisksOnly;
  public byte[] isSupported;
  public boolean isNasEnabled;
  public boolean isWasEnabled;
  public boolean isDomEnabled;
  public boolean isDb2Enabled;
  public boolean isViewsEnabled;
  public boolean isAESAgent;
  public boolean isAESServer;
  public boolean isVmBackupEnabled;
  public boolean isVmBackupIncrEnabled;
  public boolean isHyperVBackupIncrEnabled;
  public boolean isLanFreeMode;
  public String SAName;
  public String SAType;
  public int SAVer;
  public int SARel;
  public int SALev;
  public int SASubLev;
  public boolean isSupportTombstoneReanimation;
  public boolean isSupportIADRestore;
  public boolean isReadOnlyDomainController;
  public boolean isDomainController;
  public boolean isADDSRunning;
  public boolean isHsmForWindowsInstalled;
  public boolean bSupportVssAsr;
  /**
   * Copied into session property 95.
   */
  public boolean isLanFreeInRetry;
  public boolean isOnIA64;
  public boolean isRunningAsAdministrator;
  public String agentPlatformVariant;
  public boolean isFastBackHubInstalled;
  public boolean isFastBackServerInstalled;
  public boolean isBootDriveFound;
  public boolean isHyperVEnabled;
  public boolean isHyperVBackupType;
  public String sslInfo;
  /**
   * Copied into session property 98; property 99 gets userIdPasswordDaysLeft below.
   */
  public int nodePasswordDaysLeft;
  public int userIdPasswordDaysLeft;
  public String SASSLInfo;
  /**
   * Copied into session property 101.
   */
  public boolean isFailOverMode;
  public String replServerName;
}
