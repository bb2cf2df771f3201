/*
 * Carries the state of one login attempt (host, ports, credentials, security and agent tokens,
 * server-type flags, local agent process) and locates the client's configuration files.
 * checkForSysFile searches for dsm.sys and records its directory in dsmdir. checkForUsrFile
 * resolves the options file into p_sDSM_CONFIG and, off Mac, calls checkForSysFile itself when
 * dsmdir is still null. getDsmDir, getDsmConfig, canWriteSysFile and canWriteUsrFile only report
 * what those two searches stored, so they return null or false until the searches have run. The
 * one static field, sessCount, is a session counter shared by every instance.
 */
package COM.ibm.storage.adsm.shared.comgui;

import COM.ibm.storage.adsm.cadmin.comgui.DCmdlOptContainer;
import COM.ibm.storage.adsm.cadmin.comgui.DCmdlOptionsParser;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.framework.ut.DFcgTrace;

import java.io.File;

/**
 * Holds the data that comgui uses for a login attempt.
 */
public class DcgLoginDataCommon implements gsgLogin
{
    protected String version;
    protected String hostIPAddr;
    protected String loginID = null;
    protected String password = null;
    protected String newPassword = null;
    protected String contactInfo;
    protected String sec_token;
    /**
     * No constructor takes this; it stays 0 until setHttpPort is called.
     */
    protected int httpp;

    private int tcpp;

    /**
     * Static, so the count is shared by all instances rather than kept per login; incrSessCount is
     * the only code shown that changes it.
     */
    private static long sessCount  = 0L;      // for incrSessCount();
    protected boolean isHsm = false;
    private boolean isDataRetServer = false;
    private boolean isEventBasedServer = false;
    private String asNodeName = null;
    private boolean ApplicationMode = false;    // App mode by default should be false
    private boolean agentLibraryLoaded = false;
    private int agentPortNumber = 0;
    private String confWizardOptions = null;  // Optons passed to Configuration Wizard
    /**
     * Local agent process handle; assigning it through setAgentProcess also flips
     * agentLibraryLoaded.
     */
    private Process dsmagent = null;

    private String dsmdir = null;
    private String p_sDSM_CONFIG= null;
    private boolean isLocalBackupSet = false;
    private boolean isReadOnlyServer = false;

    private String agentToken = null;


    /**
     * Leaves an empty string rather than null, so getSecurityToken returns "" afterwards, not
     * null.
     */
    public void clearSecurityToken()
    {
        sec_token = new String("");
    }

    /**
     * Stores the arguments as given; httpp, newPassword, contactInfo and the flags keep their
     * defaults.
     */
    public DcgLoginDataCommon(int tcpp, String loginID, String password, String sec_token, String hostIPAddr, String version, boolean isHsm)
    {
        this.loginID = loginID;
        this.password = password;
        this.sec_token = sec_token;
        this.tcpp = tcpp;
        this.version = version;
        this.hostIPAddr = hostIPAddr;
        this.isHsm = isHsm;
    }

    /**
     * Every field keeps its default: both ports are 0, strings are null, flags are false.
     */
    public DcgLoginDataCommon()
    {
    }

    public final String getHostIPAddress()
    {
        return hostIPAddr;
    }


    public void setHostIPAddress(String hostIPAddr)
    {
        this.hostIPAddr = hostIPAddr;
    }

    public final boolean getIsHsm()
    {
        return isHsm;
    }

    public final String getLoginID()
    {
        return loginID;
    }

    public final String getNewPassword()
    {
        return newPassword;
    }

    public final String getContactInfo()
    {
        return contactInfo;
    }

    public final String getPassword()
    {
        return password;
    }

    public final String getSecurityToken()
    {
        return sec_token;
    }

    public final int getTcpPort()
    {
        return tcpp;
    }

    public void setTcpPort(int tcpPort)
    {
        this.tcpp = tcpPort;
    }

    public final int getHttpPort()
    {
        return httpp;
    }

    public void setHttpPort(int httpPort)
    {
        this.httpp = httpPort;
    }

    public final String getVersion()
    {
        return version;
    }

    /**
     * Login callback; reports an authentication failure to the console.
     */
    @Override
    public short gsLoginCallback(int sess, boolean flag) throws NullPointerException
    {
        // Ignores flag and always reports failure, printing the localized auth-failure text
        // followed by the session number.
        System.out.println(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_RC_AuthFailure)+": "+sess);
        // Returns 137 no matter what arguments are passed.
        return 137; // auth failure
    }

    /**
     * Increment the shared session count, and return the new value.
     *
     * @return Session count.
     */
    public synchronized long incrSessCount()
    {
        // The method's own lock is on this instance only, while sessCount is static; locking the
        // class object stops two instances from incrementing together, so the first call returns
        // 1, the next 2, and so on.
        synchronized (DcgLoginDataCommon.class)
        {
            sessCount++;
            return sessCount;
        }
    }

    public final void setLoginID(String loginID)
    {
        this.loginID = loginID;
    }

    public final void setPassword(String password)
    {
        this.password = password;
    }

    public final void setContactInfo(String contactInfo)
    {
        this.contactInfo = contactInfo;
    }

    public final String getAsNodeName()
    {
        return asNodeName;
    }

    // set asNodeName for the string that follows -asnodename option, if this is a proxy node login
    public void setAsNodeName(String name)
    {
        asNodeName = name;
    }

    public boolean isApplicationMode()
    {
        return ApplicationMode;
    }
    // Determine if comgui is used in application mode or filedata mode
    public void setApplicationMode(boolean mode)
    {
        ApplicationMode = mode;
    }
    public boolean isAgentLibLoaded()
    {
        return agentLibraryLoaded;
    }
    // Determine if agent is been started by comgui
    public void setAgentLibLoaded(boolean lModeAgent)
    {
        agentLibraryLoaded = lModeAgent;
    }
    public int getAgentPortNum()
    {
        return agentPortNumber;
    }
    public void setAgentPortNum(int portNum)
    {
        agentPortNumber = portNum;
    }

    public String getAgentToken()
    {
        return agentToken;
    }

    public void setAgentToken(String token)
    {

        // A null token is ignored, so any earlier agent token stays in place; there is no way to
        // clear it through this setter.
        if(token == null)
        {
            return;
        }
        // Stores a separate String object built from the argument, not the caller's reference.
        agentToken = new String(token);
    }


    public String getConfWizardOptions()
    {
        return confWizardOptions;
    }
    public void setConfWizardOptions(String wzrdOption)
    {
        confWizardOptions = wzrdOption;
    }

    public Process getAgentProcess()
    {
        return dsmagent;
    }
    public void setAgentProcess(Process localAgent)
    {
        // Any value, including null, is stored, and the agent library is marked loaded either way.
        dsmagent = localAgent;
        // mark the agent library as loaded
        setAgentLibLoaded(true);
    }

    public boolean isLocalBackupSet()
    {
        return isLocalBackupSet;
    }
    public void setLocalBackupSet(boolean islocalBackupSet)
    {
        isLocalBackupSet = islocalBackupSet;
    }

    /**
     * Looks for dsm.sys, stores the directory used in dsmdir without a trailing slash, and returns
     * whether the file was found there. Mac checks a custom DSM_DIR, then two fixed directories;
     * other systems trust DSM_DIR if set, otherwise try four fixed directories and finally fall
     * back to DSM_ROOT.
     */
    public boolean checkForSysFile()
    {
        String DSM_DIR = System.getProperty("DSM_DIR");
        String DSM_ROOT = System.getProperty("DSM_ROOT");

        if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
            DFcgTrace.trPrintf("DcgLoginData (checkForSysFile): DSM_DIR = " + DSM_DIR + " DSM_ROOT = " + DSM_ROOT);

        if (System.getProperty("os.name").startsWith("Mac"))
        {
            // The comparison is exact and includes the trailing slash, so a DSM_DIR of the same
            // path without the slash counts as custom; the fixed checks below still cover that
            // directory.
            if (!DSM_DIR.equalsIgnoreCase("") && !DSM_DIR.equals("/Library/Application Support/tivoli/tsm/client/ba/bin/"))
            {
                //check if user set DSM_DIR which is not default location
                dsmdir = DSM_DIR;
                if (new File(dsmdir + "/dsm.sys").exists())
                    return true;
            }

            // here DSM_DIR is either not set or just have the default value.
            if (new File ("/Library/Preferences/Tivoli Storage Manager/dsm.sys").exists())
            {
                dsmdir = "/Library/Preferences/Tivoli Storage Manager";
                return true;
            }
            if (new File ("/Library/Application Support/tivoli/tsm/client/ba/bin/dsm.sys").exists())
            {
                dsmdir = "/Library/Application Support/tivoli/tsm/client/ba/bin";
                return true;
            }
            // dsmdir is set even on failure, so checkForUsrFile and canWriteSysFile still have a
            // directory to work with.
            dsmdir = "/Library/Preferences/Tivoli Storage Manager";
            return false;
        }
        else
        {
            // A non-empty DSM_DIR is taken as final: dsmdir becomes that value whether or not
            // dsm.sys is there, and none of the fixed directories are tried.
            if (!DSM_DIR.equalsIgnoreCase(""))
            {
                dsmdir = DSM_DIR;
                return (new File (DSM_DIR + "/dsm.sys").exists());
            }

            else if (new File ("/opt/tivoli/tsm/client/ba/bin/dsm.sys").exists())
                dsmdir = "/opt/tivoli/tsm/client/ba/bin";
            else if (new File ("/usr/tivoli/tsm/client/ba/bin/dsm.sys").exists())
                dsmdir = "/usr/tivoli/tsm/client/ba/bin";
            else if (new File ("/usr/bin/dsm.sys").exists())
                dsmdir = "/usr/bin";
            else if (new File ("./dsm.sys").exists())
                dsmdir = ".";
            else
            {
                // DSM_ROOT may be unset, leaving dsmdir null; checkForUsrFile then has no
                // directory in which to look for dsm.opt.
                dsmdir = DSM_ROOT;
                if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
                    DFcgTrace.trPrintf("DcgLoginData (checkForSysFile): returning FALSE with dsmdir set to " + dsmdir);

                return false;
            }
        }

        if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
            DFcgTrace.trPrintf("DcgLoginData (checkForSysFile): returning TRUE with dsmdir set to " + dsmdir);
        // Reached only after one of the fixed non-Mac directories matched; the Mac branch and the
        // DSM_DIR case return earlier.
        return true;
    }


    /**
     * Finds the options file and records its path in p_sDSM_CONFIG, returning true. An explicit
     * optfile or DSM_CONFIG is tried first; if it is empty or missing, the platform's default
     * locations are searched.
     */
    public boolean checkForUsrFile()
    {

        File f = null;
        String DSM_CONFIG_val = null;
        String dsmopt = null;

        if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
            DFcgTrace.trPrintf("Entering DcgLoginData.checkForUsrFile()");

        String optionString = System.getProperty("DSM_OPTIONS");

        if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
            DFcgTrace.trPrintf("getProperty(DSM_OPTIONS) returned: '" + optionString + "'");

        DCmdlOptContainer opts;
        // If no parser is created, or parsing yields nothing, dsmopt stays null and DSM_CONFIG is
        // used instead.
        DCmdlOptionsParser parser = DCmdlOptionsParser.createInstance(optionString);
        if (parser != null)
        {
            opts = parser.parseOptions();
            if (opts != null)
                dsmopt = opts.valueOf("optfile");
        }

        if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
            DFcgTrace.trPrintf("'opfile' parameter is '" + dsmopt + "'");

        // An optfile given in DSM_OPTIONS takes priority over the DSM_CONFIG property.
        if (dsmopt != null)
            DSM_CONFIG_val = dsmopt;
        else
            DSM_CONFIG_val = System.getProperty("DSM_CONFIG");

        if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
            DFcgTrace.trPrintf("DSM_CONFIG is '" + DSM_CONFIG_val + "'");

        // A named file that does not exist does not end the search; control falls through to the
        // default locations.
        if (!DSM_CONFIG_val.equalsIgnoreCase(""))
        {
            if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
                DFcgTrace.trPrintf("DcgLoginData.checkForUsrFile(): check for " + DSM_CONFIG_val + " ...  ",false);

            f = new File (DSM_CONFIG_val);
            if(f.exists())
            {
                if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
                    DFcgTrace.trPrintf("DcgLoginData.checkForUsrFile(): Using option file: \""+DSM_CONFIG_val+"\"");

                p_sDSM_CONFIG = DSM_CONFIG_val;
                return true;
            }
            else
            {
                if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
                    DFcgTrace.trPrintf("Option File not found!");
            }
        }

        // Mac order: the user's own preferences folder, then the system preferences folder, then
        // the client bin folder; dsmdir plays no part here.
        if (System.getProperty("os.name").startsWith("Mac"))
        {
            String mac_opt_default_user = new String(System.getProperty("user.home") + "/Library/Preferences/Tivoli Storage Manager/dsm.opt");
            f = new File (mac_opt_default_user);
            if (f.exists())
            {
                p_sDSM_CONFIG = mac_opt_default_user;
                return true;
            }

            mac_opt_default_user = new String("/Library/Preferences/Tivoli Storage Manager/dsm.opt");
            f = new File (mac_opt_default_user);
            if (f.exists())
            {
                p_sDSM_CONFIG = mac_opt_default_user;
                return true;
            }

            mac_opt_default_user = new String("/Library/Application Support/tivoli/tsm/client/ba/bin/dsm.opt");
            f = new File (mac_opt_default_user);
            if (f.exists())
            {
                p_sDSM_CONFIG = mac_opt_default_user;
                return true;
            }

        }
        else
        {
            // The return value of checkForSysFile is ignored; only the dsmdir it leaves behind
            // matters, so dsm.opt is still sought in DSM_DIR or DSM_ROOT even when no dsm.sys was
            // found there.
            if(dsmdir == null)
                checkForSysFile();

            if(dsmdir != null)
            {
                // For example, dsmdir "/opt/tivoli/tsm/client/ba/bin" gives
                // "/opt/tivoli/tsm/client/ba/bin/dsm.opt".
                dsmopt = new String (dsmdir + "/dsm.opt");
                if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
                    DFcgTrace.trPrintf("DcgLoginData.checkForUsrFile(): check for " + dsmopt + " ...  ",false);

                f = new File (dsmopt);

                if (f.exists())
                {
                    if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
                        DFcgTrace.trPrintf("OK!");

                    p_sDSM_CONFIG = dsmopt;
                    return true;
                }
                else
                {
                    if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
                        DFcgTrace.trPrintf("Not found!");
                }
            }
        }
        // p_sDSM_CONFIG is not reset on failure, so a path found by an earlier call is still
        // reported by getDsmConfig.
        return false;
    }


    public final String getDsmDir()
    {
        return dsmdir;
    }

    public final String getDsmConfig()
    {
        return p_sDSM_CONFIG;
    }

    /**
     * Depends on checkForSysFile having set dsmdir; File.canWrite is also false when dsm.sys does
     * not exist.
     */
    public boolean canWriteSysFile()
    {
        if (dsmdir != null)
        {
            File f = new File(dsmdir + "/dsm.sys");
            return (f.canWrite());
        }

        return false;
    }

    /**
     * Depends on checkForUsrFile having found a file; false before that.
     */
    public boolean canWriteUsrFile()
    {
        if(p_sDSM_CONFIG != null)
        {
            File f = new File(p_sDSM_CONFIG);
            return f.canWrite();
        }

        return false;
    }

    public boolean isRootUser()
    {
        // Checks only the user.name system property against "root", not the process's real
        // identity.
        return (System.getProperty("user.name").equals("root"));
    }

    public boolean isDataRetServer()
    {
        return isDataRetServer;
    }
    public void setDataRetServer(boolean Value)
    {
        isDataRetServer = Value;
    }

    public boolean isEventBasedServer()
    {
        return isEventBasedServer;
    }
    public void setEventBasedServer(boolean Value)
    {
        isEventBasedServer = Value;
    }

 }
