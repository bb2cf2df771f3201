/*
 * Decodes the server's identify reply. The constructor registers each named reply element with a
 * zero or empty default, and getElements reads them back by the same names into an
 * ObjDiIdentifyResp. The server and agent function maps are also stored in the Session, and the
 * capability flags are then derived by testing bits there, so the maps must be copied before any
 * bit test runs. A subset of agent-side values, plus two flags from the server map, is then copied
 * into the AgentSpecificInfo. The reply's result code is returned to the caller.
 */
package COM.ibm.storage.adsm.shared.csv;

/**
 * Elements are keyed by the string names given to addElement. getElements looks them up with the
 * same literals, so any rename must be made in both places.
 */
public class VerbDiIdentifyResp extends Verb
{
    /**
     * Takes the header of a reply that has already been received. Every element starts at zero or
     * an empty value.
     */
    public VerbDiIdentifyResp(VerbHeader vh)
    {
        super(vh);

        addElement("version", new OneByteInt(0));
        addElement("serverDateTime", new VDate());   // Date/time
        addElement("serverName", new VChar());       // Server name
        addElement("serverType", new VChar());       // Server type
        addElement("serverVer", new TwoByteInt(0));      // Server version
        addElement("serverRel", new TwoByteInt(0));      // Server release
        addElement("serverLev", new TwoByteInt(0));      // Server level
        addElement("serverSubLev", new TwoByteInt(0));      // Server sublevel
        addElement("agentPlatformName", new VChar());       // Agent Platform name
        addElement("agentPathMax", new FourByteInt(0));      // Agent PATH_MAX
        addElement("agentNameMax", new FourByteInt(0));      // Agent NAME_MAX
        addElement("agentVolNameMax", new FourByteInt(0));      // Agent volume name max
        addElement("agentFSNameMax", new FourByteInt(0));      // Agent filesystem name max
        addElement("agentDirDelimiter", new OneByteInt(0));      // Agent directory delimiter
        addElement("agentVolDelimiter", new OneByteInt(0));      // Agent volume delimiter
        addElement("agentNDSDelimiter", new OneByteInt(0));      // Agent NDS delimiter
        addElement("agentServerDelimiter", new OneByteInt(0));      // Agent server delimiter
        addElement("casePreserving", new OneByteInt(0));       // Case preserving on agent?
        addElement("caseInsensitive", new OneByteInt(0));       // Case insensitive on agent?
        addElement("useDriveLetters", new OneByteInt(0));       // Use drive letters?
        addElement("useFsName", new OneByteInt(0));       // Use filesystem name
        // The element named funcMap holds the server map and is read into rsp.serverFuncMap.
        // agentFuncMap keeps the same name on both sides.
        addElement("agentFuncMap", new VByteArray(16));  // Agent function map
        addElement("funcMap", new VByteArray(16));  // Server function map
        addElement("anyMatchChar", new OneByteInt(0));      // Any match char
        addElement("exactMatchChar", new OneByteInt(0));      // Exact match char
        addElement("agentCharSet", new TwoByteInt(0));      // Agent character set
        addElement("serverCharSet", new TwoByteInt(0));      // Server character set
        addElement("owner", new VChar());       // Fully-qualified owner name
        addElement("machineName", new VChar());       // Machine name
        addElement("authNodeName", new VChar());       // Name of authenticated node
        addElement("authentication", new OneByteInt(0));      // Agent authentication mode ?
        // resultCode is one of the data elements rather than part of the header. getElements reads
        // it first and returns it at the end.
        addElement("resultCode", new TwoByteInt(0));      // Server result code ?
        addElement("win32ComputerName", new VChar());       // NT computer name
        addElement("win32UserName", new VChar());       // NT logged in user
        addElement("win32LocalSystemAcct", new OneByteInt(0));      // Is this the local system account ?
        addElement("isClusterEnabled", new OneByteInt(0));       // is cluster enabled ?
        addElement("bClusterDisksOnly", new OneByteInt(0));       // cluster disks only ?
        addElement("isWin2000", new OneByteInt(0));       // is OS win2000 ?
        addElement("isSupported", new VByteArray(4));  // isSupported array
        addElement("isDotNET", new OneByteInt(0));         // is .NET ?
        addElement("proxyState", new OneByteInt(0));         // Agent is running in proxy configuration ?
        addElement("isLocalBackupset", new OneByteInt(0));         // Agent is supporting local backupset ?
        addElement("SAName", new VChar());
        addElement("SAType", new VChar());
        addElement("SAVer", new TwoByteInt(0));
        addElement("SARel", new TwoByteInt(0));
        addElement("SALev", new TwoByteInt(0));
        addElement("SASubLev", new TwoByteInt(0));
        addElement("isLanFreeMode", new OneByteInt(0));
        addElement("agentBuild",new OneByteInt(0));
        addElement("agentMod", new OneByteInt(0));
        addElement("isSupportTombstoneReanimation", new OneByteInt(0));
        addElement("isSupportIADRestore", new OneByteInt(0));
        addElement("isReadOnlyDomainController", new OneByteInt(0));
        addElement("isDomainController", new OneByteInt(0));
        addElement("isADDSRunning", new OneByteInt(0));
        addElement("isHsmForWindowsInstalled", new OneByteInt(0));
        addElement("bSupportVssAsr", new OneByteInt(0));
        addElement("isLanFreeInRetry", new OneByteInt(0));
        addElement("isOnIA64", new OneByteInt(0));
        addElement("isRunningAsAdministrator", new OneByteInt(0));
        addElement("agentPlatformVariant", new VChar());
        addElement("isFastBackHubInstalled", new OneByteInt(0));
        addElement("isFastBackServerInstalled", new OneByteInt(0));
        addElement("isBootDriveFound", new OneByteInt(0));
        addElement("isHyperVEnabled", new OneByteInt(0));
        addElement("isHyperVBackupType", new OneByteInt(0));
        addElement("sslInfo", new VChar());
        addElement("isWin2008", new OneByteInt(0));
        addElement("isClusterAvailable", new OneByteInt(0));
        addElement("nodePasswordDaysLeft", new TwoByteInt(0));
        addElement("userIdPasswordDaysLeft", new TwoByteInt(0));
        addElement("SASSLInfo", new VChar());
        addElement("isFailOverMode", new OneByteInt(0));
        addElement("replServerName", new VChar());
        addElement("isWin2012", new OneByteInt(0));
    }

    /**
     * Fills rsp, the session's function maps and asi from this reply, then returns the server's
     * result code. rsp is filled whatever that code is, so callers must check the return value
     * before trusting the fields. All three arguments are dereferenced unconditionally, so none
     * may be null.
     */
    public short getElements(ObjDiIdentifyResp rsp, AgentSpecificInfo asi, Session session)
    {
        int  x = 0;
        // The value is narrowed to short, so anything above 32767 wraps negative; for example,
        // 40000 becomes -25536.
        short retCode = (short) getInt("resultCode");

        rsp.version = (short) getInt("version");
        rsp.serverDateTime = getDate("serverDateTime");

        rsp.serverName = getString("serverName");
        rsp.serverType = getString("serverType");
        rsp.serverVer = getInt("serverVer");
        rsp.serverRel = getInt("serverRel");
        rsp.serverLev = getInt("serverLev");
        rsp.serverSubLev = getInt("serverSubLev");

        rsp.agentPlatformName = getString("agentPlatformName");
        rsp.agentPathMax = getInt("agentPathMax");
        rsp.agentNameMax = getInt("agentNameMax");
        rsp.agentVolNameMax = getInt("agentVolNameMax");
        rsp.agentFSNameMax = getInt("agentFSNameMax");
        // One-byte codes are turned directly into characters; for example, a value of 47 gives
        // '/'. The other delimiters and both match characters use the same cast.
        rsp.agentDirDelimiter = (char)getInt("agentDirDelimiter");
        rsp.agentVolDelimiter = (char)getInt("agentVolDelimiter");
        rsp.agentNDSDelimiter = (char)getInt("agentNDSDelimiter");
        rsp.agentServerDelimiter = (char)getInt("agentServerDelimiter");
        // getBool turns each one-byte flag element into a boolean, and the flags that follow are
        // read the same way.
        rsp.casePreserving = getBool("casePreserving");
        rsp.caseInsensitive = getBool("caseInsensitive");
        rsp.useDriveLetters = getBool("useDriveLetters");
        rsp.useFsName = getBool("useFsName");
        rsp.agentFuncMap = getByteArray("agentFuncMap");
        rsp.serverFuncMap = getByteArray("funcMap");
        rsp.anyMatchChar = (char)getInt("anyMatchChar");
        rsp.exactMatchChar = (char)getInt("exactMatchChar");
        rsp.agentCharSet = (short)getInt("agentCharSet");
        rsp.serverCharSet = (short)getInt("serverCharSet");
        rsp.owner = getString("owner");
        rsp.machineName = getString("machineName");
        rsp.authNodeName = getString("authNodeName");
        // The cast to byte keeps only the low eight bits of the value.
        rsp.authentication = (byte)getInt("authentication");
        rsp.win32ComputerName = getString("win32ComputerName");
        rsp.win32UserName = getString("win32UserName");
        rsp.win32LocalSystemAcct = getBool("win32LocalSystemAcct");
        rsp.isWin2000 = getBool("isWin2000");
        rsp.isWin2008 = getBool("isWin2008");
        rsp.isWin2012 = getBool("isWin2012");
        rsp.isDotNET = getBool("isDotNET");
        rsp.proxyState = getBool("proxyState");
        rsp.isLocalBackupset = getBool("isLocalBackupset");
        rsp.isClusterEnabled = getBool("isClusterEnabled");
        rsp.isClusterAvailable = getBool("isClusterAvailable");
        rsp.bClusterDisksOnly = getBool("bClusterDisksOnly");

        rsp.isSupported = getByteArray("isSupported");

        // 49 = server function map, 41 = agent function map
        session.sessCopyFuncMap((short)49, getByteArray("funcMap"));
        // The agent map is stored under id 41 so the sessTestFuncMap calls below can read it.
        // Every test on 41 or 49 in this method, including the two in the asi section, depends on
        // these copies being made first.
        session.sessCopyFuncMap((short)41, getByteArray("agentFuncMap"));
        // Each agent capability flag is a single bit test on map 41, looked up by its bit number.
        rsp.isNasEnabled = session.sessTestFuncMap((short)41, (short)1);
        rsp.isWasEnabled = session.sessTestFuncMap((short)41, (short)2);
        rsp.isDomEnabled = session.sessTestFuncMap((short)41, (short)3);
        rsp.isDb2Enabled = session.sessTestFuncMap((short)41, (short)5);
        rsp.isViewsEnabled = session.sessTestFuncMap((short)41, (short)7);
        rsp.isAESAgent = session.sessTestFuncMap((short)41, (short)6);
        // Server-side AES requires both bit 34 and bit 49 of the server map to be set. If either
        // bit is clear, the flag is false.
        rsp.isAESServer = (session.sessTestFuncMap((short)49, (short)34)
                && session.sessTestFuncMap((short)49, (short)49));
        rsp.isVmBackupEnabled = session.sessTestFuncMap((short)41, (short)8);
        rsp.isVmBackupIncrEnabled = session.sessTestFuncMap((short)41, (short)9);
        rsp.isHyperVBackupIncrEnabled = session.sessTestFuncMap((short)41, (short)10);

        // The SA values and the remaining flags are read after the function maps, but they do not
        // depend on them.
        rsp.isLanFreeMode = getBool("isLanFreeMode");
        rsp.SAName = getString("SAName");
        rsp.SAType = getString("SAType");
        rsp.SAVer = getInt("SAVer");
        rsp.SARel = getInt("SARel");
        rsp.SALev = getInt("SALev");
        rsp.SASubLev = getInt("SASubLev");
        rsp.isSupportTombstoneReanimation = getBool("isSupportTombstoneReanimation");
        rsp.isSupportIADRestore = getBool("isSupportIADRestore");
        rsp.isReadOnlyDomainController = getBool("isReadOnlyDomainController");
        rsp.isDomainController = getBool("isDomainController");
        rsp.isADDSRunning = getBool("isADDSRunning");
        rsp.isHsmForWindowsInstalled = getBool("isHsmForWindowsInstalled");
        rsp.bSupportVssAsr = getBool("bSupportVssAsr");
        rsp.isLanFreeInRetry = getBool("isLanFreeInRetry");
        rsp.isOnIA64 = getBool("isOnIA64");
        rsp.isRunningAsAdministrator = getBool("isRunningAsAdministrator");
        rsp.agentPlatformVariant = getString("agentPlatformVariant");
        rsp.isFastBackHubInstalled = getBool("isFastBackHubInstalled");
        rsp.isFastBackServerInstalled = getBool("isFastBackServerInstalled");
        rsp.isBootDriveFound = getBool("isBootDriveFound");
        rsp.isHyperVEnabled = getBool("isHyperVEnabled");
        rsp.isHyperVBackupType = getBool("isHyperVBackupType");
        rsp.sslInfo = getString("sslInfo");
        rsp.nodePasswordDaysLeft = getInt("nodePasswordDaysLeft");
        rsp.userIdPasswordDaysLeft = getInt("userIdPasswordDaysLeft");
        rsp.SASSLInfo = getString("SASSLInfo");
        rsp.isFailOverMode = getBool("isFailOverMode");
        rsp.replServerName = getString("replServerName");


        // Only agent-facing values are copied to asi. Server identity, the SA details, sslInfo,
        // the password day counts and similar fields stay in rsp alone.
        asi.agentPlatformName = rsp.agentPlatformName;
        asi.agentPathMax = rsp.agentPathMax;
        asi.agentNameMax = rsp.agentNameMax;
        asi.agentVolumeNameMax = rsp.agentVolNameMax;
        asi.agentFSNameMax = rsp.agentFSNameMax;
        asi.agentDirDelimiter = rsp.agentDirDelimiter;
        asi.agentVolDelimiter = rsp.agentVolDelimiter;
        asi.agentNDSDelimiter = rsp.agentNDSDelimiter;
        asi.agentServerDelimiter = rsp.agentServerDelimiter;
        asi.casePreserving = rsp.casePreserving;
        asi.caseInsensitive = rsp.caseInsensitive;
        asi.useDriveLetters = rsp.useDriveLetters;
        asi.useFsName = rsp.useFsName;
        // Array references are assigned here, so asi and rsp share the same agentFuncMap array,
        // and likewise the isSupported array. A change made through either object is seen by both.
        asi.agentFuncMap = rsp.agentFuncMap;
        asi.win32ComputerName = rsp.win32ComputerName;
        asi.win32UserName = rsp.win32UserName;
        asi.win32LocalSystemAcct = rsp.win32LocalSystemAcct;
        asi.isWin2000 = rsp.isWin2000;
        asi.isWin2008 = rsp.isWin2008;
        asi.isWin2012 = rsp.isWin2012;
        asi.isDotNET = rsp.isDotNET;
        asi.isClusterEnabled = rsp.isClusterEnabled;
        asi.isClusterAvailable = rsp.isClusterAvailable;
        asi.bClusterDisksOnly = rsp.bClusterDisksOnly;
        asi.isNasEnabled = rsp.isNasEnabled;
        asi.isWasEnabled = rsp.isWasEnabled;
        asi.isSupported = rsp.isSupported;
        asi.isDomEnabled = rsp.isDomEnabled;
        asi.isAESAgent = rsp.isAESAgent;
        asi.isDb2Enabled = rsp.isDb2Enabled;
        asi.isVmBackupEnabled = rsp.isVmBackupEnabled;
        asi.isVmBackupIncrEnabled = rsp.isVmBackupIncrEnabled;
        asi.isHyperVBackupIncrEnabled = rsp.isHyperVBackupIncrEnabled;
        asi.isViewsEnabled = rsp.isViewsEnabled;
        // These two flags come straight from server map bits 37 and 38, not from any value set on
        // rsp above.
        asi.isBsetEnhancedEnabled = session.sessTestFuncMap((short)49, (short)37);
        asi.is5404QServer = session.sessTestFuncMap((short)49, (short)38);
        asi.isSupportTombstoneReanimation = rsp.isSupportTombstoneReanimation;
        asi.isSupportIADRestore = rsp.isSupportIADRestore;
        asi.isReadOnlyDomainController = rsp.isReadOnlyDomainController;
        asi.isDomainController = rsp.isDomainController;
        asi.isADDSRunning = rsp.isADDSRunning;
        asi.isHsmForWindowsInstalled = rsp.isHsmForWindowsInstalled;
        asi.bSupportVssAsr = rsp.bSupportVssAsr;
        asi.isOnIA64 = rsp.isOnIA64;
        asi.isRunningAsAdministrator = rsp.isRunningAsAdministrator;
        asi.agentPlatformVariant = rsp.agentPlatformVariant;
        asi.isFastBackHubInstalled = rsp.isFastBackHubInstalled;
        asi.isFastBackServerInstalled = rsp.isFastBackServerInstalled;
        asi.isBootDriveFound = rsp.isBootDriveFound;
        asi.isHyperVEnabled = rsp.isHyperVEnabled;
        asi.isHyperVBackupType = rsp.isHyperVBackupType;
        asi.isFailOverMode = rsp.isFailOverMode;
        asi.replServerName = rsp.replServerName;
        // The result code read at the start is returned unchanged; nothing in between alters it.
        return(retCode);
    }
}
