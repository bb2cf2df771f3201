package COM.ibm.storage.adsm.cadmin.clientgui;

import COM.ibm.storage.adsm.cadmin.comgui.DcgBackupController;
import COM.ibm.storage.adsm.framework.core.DFcgInforms;
import COM.ibm.storage.adsm.framework.nls.DFcgHelp;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.framework.ut.DFcgTrace;
import COM.ibm.storage.adsm.shared.clientgui.DDsmImageLoader;
import COM.ibm.storage.adsm.shared.clientgui.resources.DscrIConst;
import COM.ibm.storage.adsm.shared.comgui.AESCrypt;
import COM.ibm.storage.adsm.shared.comgui.DSharedTraceIds;
import COM.ibm.storage.adsm.shared.comgui.DcgRCMap;
import COM.ibm.storage.adsm.shared.csv.Authenticate;

import java.awt.GraphicsEnvironment;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;

import javax.swing.JApplet;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/*
 * The client GUI can be launched as an applet or as an application.
 * isApplication = true indicates a launching as an application. Otherwise it is an applet.
 */

public class DDsmApplet extends JApplet implements DDsmAppletConstants {

	private static final long serialVersionUID = -5214580029763100820L;

    private static final String strVersion =
        "Name: Tivoli Storage Manager Web Backup/Archive Client applet" +
        System.getProperty("line.separator") +
        "Copyright: 5655-A30 (C) Copyright Example Corp 1990, 2008" +
        System.getProperty("line.separator") +
        "Applet version: 6.1.0.0" + System.getProperty("line.separator");

    private static final String defaultImageLocation = ("/COM/ibm/storage/adsm/cadmin/clientgui/images/");

    //location & name Strings for help
    private static final String helpMapName = ("/COM/ibm/storage/adsm/cadmin/nls/wchelpmp.txt");
    private static final String helpErrorName = ("fshnf.htm");

    private DDsmApplication theApp;

    //This variable is used to pass the login ID to the application.
    public static String loginID = null;

    //This is the login password
    private String loginPwEncrypted = null;

    //This is the security token
    private String sec_token;

    // This is the version
    private String versionID;
    // the tcp port parameter as read
    private String tcppStr;
    //the tcp port parameter
    private int tcpp;

    // This is the machine platform (OS,...)
    public String platformName;

    //GUI can be launched in both the applet mode and the application mode.
    //  If application is true, the GUI code will be
    //  executed in the Application-related functionality.  Otherwise, the GUI code will be executed
    //  in applet-related functionality.
    public static boolean isApplication = false;

    // In application mode, debug is always false.  In applet mode, debug will be true if the
    // first arugment passed in is true
    private static boolean debug = false;

    private URL docURL;

    /**
     * This value is shared by all instances and is overwritten on every start().
     */
    public static String hostIPAddr = new String();

    public static String traceStr = new String("");

    //saves a reference to a DFcgNLS instance saved for corrective action when applet restarted in the same jvm
    protected static DFcgNLS aNLS = null;

    //timeoutStr defaults to "0"
    public static String timeoutStr = "0";

    /**
     * Called by the browser to destroy the applet.
     */
    public void destroy() {

        if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
            DFcgTrace.trPrintf("In DDsmApplet.destroy()");
        }

        // Sends the same inform that stop() sends, once start() has created the controller.
        DFcgInforms tmpInforms = new DFcgInforms(3024);
        if (theApp != null && theApp.appController != null) {
            theApp.appController.cgListenToInforms(tmpInforms);
        }
        tmpInforms = null;
    }

    /**
     * Get the GUI applet information.
     */
    public String getAppletInfo() {
        return strVersion;
    }

    public static String getMachineName() {
        return hostIPAddr;
    }

    public static String getUserID() {
        return loginID;
    }

    /**
     * Initialize the DcgApplet.
     */
    public void init() {
    }

    /**
     * Starts the applet.
     */
    public void start() {
        if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
            DFcgTrace.trPrintf("Entering DDsmApplet.start()");
        }

        // initialize trace
        if (isApplication == false) {
            // Applet mode traces with the traceIds from DDsmAppletConstants; application mode uses
            // the default trace setup.
            new DFcgTrace(traceIds);
        } else {
            DSplashWindow.setProgress("Initializing trace system ... 15%");
            new DFcgTrace();
        }

        //initialize the language system
        if (aNLS == null || isApplication == false) {
            if (isApplication == true) {
                DSplashWindow.setProgress("Initializing language system ... 20%");
            }

            aNLS = new DFcgNLS(this, "dscjres.txt",
                    "/COM/ibm/storage/adsm/cadmin/nls/dscjres.txt",
                    isApplication);

            DFcgNLS.setUnicodeFont();

            if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
            	DFcgTrace.trPrintf("Unicode font = " + DFcgNLS.getUnicodeFont().toString());
            }
        }

        //load the AESCrypt provider
        AESCrypt.loadProvider();

        //load up image files
        new DDsmImageLoader(this, defaultImageLocation);

        //load up help nls files
        if (isApplication == false) {
            new DFcgHelp(this, helpMapName, helpErrorName);
        } else {
            DSplashWindow.setProgress(DFcgNLS.nlmessage(
                    DFcgNLSMsgs.DSI_STATUSBAR_INIT_HELP, new Object[] {"... ",
                            "25%"}));
            new DFcgHelp("/tsmhelp.jar!/help/TSMHelp.hs");
        }

        //to save the boolean isApplication from DdsmApplet in the DcgRCMap.java
        DcgRCMap.isApplication = isApplication;

        // UIManager defaults affect only components created later, so these fonts must be set
        // before the application is started below.
        UIManager.put("Label.font", DscrIConst.TASK_HELP_LABEL_FONT);

        UIManager.put("TabbedPane.font", DscrIConst.TASK_HELP_LABEL_FONT);

        // get parameters from html script
        if (isApplication == true) {
            DSplashWindow.setProgress(DFcgNLS.nlmessage(
                    DFcgNLSMsgs.DSI_STATUSBAR_SET_PARAM, new Object[] {"... ",
                            "30%"}));
        }
        try {
            tcppStr = getParameter("tcpp");
            hostIPAddr = getParameter("agent_machine");
            loginID = getParameter("loginID");

            loginPwEncrypted = getParameter("loginPW");
            sec_token = getParameter("sec_token");
            versionID = getParameter("version");
            platformName = getParameter("platform_name");

            // A missing tcp port gets the default port and the platform name an empty string; the
            // other missing parameters stay null.
            if (tcppStr == null) {
                tcppStr = "2123";
            }
            if (platformName == null) {
                platformName = "";
            }

        }
        //if anything goes wrong setting parameters, nullpoint is thrown
        //just set them to the defaults
        catch (NullPointerException e) {
            if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
                DFcgTrace.trPrintf("DDsmApplet.start() ->  Null Pointer Exception reading parameters from html file. \nSetting parameters to the default values ...");
                e.printStackTrace();
            }

            // In application mode no applet stub is set, so the first getParameter call throws and
            // these defaults are what the application always runs with. In applet mode a single
            // missing parameter returns null instead and does not reach this block.
            tcppStr = "2123";
            if (hostIPAddr == null) {
                hostIPAddr = "";
            }
            loginID = "";
            loginPwEncrypted = "";
            sec_token = "";
            // The default version reported when the parameters cannot be read.
            versionID = "7.1.4.0";
            platformName = "";
        }

        //convert tcpp Str to Int
        tcpp = Integer.parseInt(tcppStr);

        //IN APPLICATION MODE
        if (isApplication == true) {
            // get the ip address using java calls
            DSplashWindow.setProgress(DFcgNLS.nlmessage(
                    DFcgNLSMsgs.DSI_STATUSBAR_GET_HOST, new Object[] {"... ",
                            "35%"}));
            try {
                // getByName(null) returns the loopback address, so in application mode the agent
                // host is always the local machine, replacing the empty default set above.
                hostIPAddr = (InetAddress.getByName(null)).getHostAddress();
            }

            catch (UnknownHostException e) {
                String whereString = "\n" +
                        DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_HOST_ADDRESS_CONFIGURATION);

                JOptionPane.showMessageDialog(null, whereString,
                        DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_SM_WARNING_MESSAGE),
                        JOptionPane.WARNING_MESSAGE);

                DFcgTrace.trPrintf("DDsmApplet.start(): UnknownHostException trying to getHostAddress... \n" +
                        e);
            }
        }
        //IN APPLET MODE
        //get host IP from browser if hostIPAddr not set up correctly
        else if ( (hostIPAddr == null) || ("".equals(hostIPAddr))) {
            //find the ip address with docBase obj
            try {
                // Resolving "" against the document base yields the page URL itself, so the agent
                // host becomes the host the page was loaded from.
                docURL = new URL(getDocumentBase(), "");

                //assign the ip address to the hostIPAddr
                hostIPAddr = docURL.getHost();

            }

            catch (MalformedURLException malE) {
                System.out.println("Malformed URL exception");
                hostIPAddr = "";
            }

            //watch for any bad refrences
            catch (NullPointerException e) {
                // hostIPAddr keeps its earlier value here, an empty string or null.
                if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
                    DFcgTrace.trPrintf("In DDsmApplet.start().  Null Pointer Exception caught for getDocumentBase().");
                    e.printStackTrace();
                }
            }
        }

        //print sys info
        if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
            DFcgTrace.trPrintf("DDsmApplet.start(): Host IP:    " +
                               hostIPAddr);
            DFcgTrace.trPrintf("DDsmApplet.start(): Tcp Port:   " + tcppStr);
            DFcgTrace.trPrintf("DDsmApplet.start(): Login ID:   " + loginID);
            DFcgTrace.trPrintf("DDsmApplet.start(): Sec-token:  " +
                               ((sec_token == null || "".equals(sec_token)) ? sec_token : "********"));
            DFcgTrace.trPrintf("DDsmApplet.start(): Version ID: " + versionID);
            DFcgTrace.trPrintf("DDsmApplet.start(): Platform:   " +
                               platformName);
        }

        // start the GUI base application
        if (isApplication == true) {
            DSplashWindow.setProgress(DFcgNLS.nlmessage(
                    DFcgNLSMsgs.DSI_STATUSBAR_CHECK_PASSWD, new Object[] {
                            "... ", "40%"}));
        }
        String decryptedLoginPw;
        // A password is decrypted only when both the encrypted password and the login ID are
        // non-empty; otherwise an empty password is passed to StartUp. This runs after the host
        // address is settled, because that address goes into processLoginPw.
        if ( ( (loginPwEncrypted != null)) && (!"".equals(loginPwEncrypted)) &&
            ( (loginID != null)) && (!"".equals(loginID))) {
            decryptedLoginPw = processLoginPw(loginID, hostIPAddr,
                                              loginPwEncrypted);
        }
        //set an empty value
        else {
            decryptedLoginPw = "";
        }

        //create the applicaitons object
        theApp = new DDsmApplication();

        //start up the application
        theApp.StartUp(tcpp, loginID, decryptedLoginPw, sec_token, versionID,
                       hostIPAddr, this, isApplication, debug);

        //if null, bail out
        if (theApp.appController == null) {
            // This return is the last statement of start(), so a null controller simply ends it
            // with nothing more to skip.
            return;
        }
    }

    /**
     * Stops the applet.
     */
    public void stop() {
        if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
            DFcgTrace.trPrintf("In DDsmApplet.stop()");
        }

        // destroy() below sends this same inform again, so one stop delivers it twice.
        DFcgInforms tmpInforms = new DFcgInforms(3024);
        if (theApp != null && theApp.appController != null) {
            theApp.appController.cgListenToInforms(tmpInforms);
        }
        tmpInforms = null;

        // need to set the myController in DHubNormalView to null
        DHubNormalView.myController = null;

        //can call in normal destroy. this is called in stop in case it is not called
        destroy();

    }

    public static void main(String[] args) {
        String targetPath = null;

        DDsmApplet appletObj = new DDsmApplet();
        boolean emitLog = true;
        boolean runBvt = false;
        //Arguments: 1) debug flag ("true" or "bTrue"), otherwise we start in
        //                            application mode
        //           2) host IP that should be logged in with
        //           3) "runbvt" to run the basic verification tests
        //           4) "targetfs= " to specify the target path for backup
        if ( (args.length > 0) &&
            ( (args[0].equals("true")) || (args[0].equals("bTrue")))) {

            if (runBvt == false) {
                System.out.print("Applet starts in Debug mode");
                debug = true;
                if (args.length > 1) {
                    // In debug mode the second argument is taken as the host address unchanged.
                    hostIPAddr = new String(args[1]);
                } else {
                    try {
                        hostIPAddr = (InetAddress.getLocalHost()).
                                getHostAddress();
                    }

                    catch (UnknownHostException e) {
                        String whereString = "\n" +
                                DFcgNLS.nlmessage(DFcgNLSMsgs.
                                DSI_HOST_ADDRESS_CONFIGURATION);
                        JOptionPane.showMessageDialog(null, whereString,
                                DFcgNLS.nlmessage(DFcgNLSMsgs.
                                DSI_SM_WARNING_MESSAGE),
                                JOptionPane.WARNING_MESSAGE);
                        DFcgTrace.trPrintf(
                                "DDsmApplet.main(): UnknownHostException trying to getHostAddress... \n" +
                                e);
                    }

                }
                if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
                    DFcgTrace.trPrintf("DDsmApplet.main(): hostIPAddr = " +
                                       hostIPAddr);
                }
            }
        }
        // if application mode is true, the GUI will be executed in the Application-related functionality
        else {
            // Any first argument other than "true" or "bTrue", or no argument at all, selects
            // application mode. The arguments are then matched case-insensitively.
            isApplication = true;

            //parse the application mode arguments
            if (args.length > 0) {
                for (int i = 0; i < args.length; i++) {
                    if (args[i].equalsIgnoreCase("runbvt")) {
                        runBvt = true;
                    } else if (args[i].toUpperCase().startsWith("TARGETFS=")) {
                        // The target is the text between the first and second "=". For example,
                        // "targetfs=C:\data" on a host named pc1 becomes "\\pc1\C$\data". An
                        // argument of just "TARGETFS=" gives an empty target.
                        targetPath = args[i].split("=", -1)[ (1)];
                        //turn a drive path like "C:\dir" into a UNC path like "\\host\C$\dir"
                        int indexOfSplit = targetPath.indexOf(":");
                        String driveName = null;
                        // A colon at position 0 has no drive letter before it, and a path without
                        // a colon is kept as given. Only the single character before the first
                        // colon is used as the drive.
                        if (indexOfSplit > 0) {
                            driveName = Character.toString(targetPath.charAt(
                                    indexOfSplit - 1)); //extract the drive letter
                            try {
                                targetPath = "\\\\" +
                                        InetAddress.getLocalHost().getHostName() +
                                        "\\" + driveName + "$" +
                                        targetPath.substring(indexOfSplit + 1);
                            } catch (Exception e) {
                                //on exception move on else destination is not found
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }

            // test for X Windows environment when running as an application
            // this test is only necessary in the application mode NOT in the
            // applet mode
            try {
                // With no usable display this throws, and the process exits with -1 before any
                // Swing window is created.
                GraphicsEnvironment.getLocalGraphicsEnvironment();
            } catch (Throwable te) {
                System.out.println("exception " + te);
                System.out.println("Can't connect to X11 window server");
                System.out.println(
                        "Make sure your DISPLAY environment variable is correct");
                System.exit(-1);
            }

            // check for DSM_LOG environmental variables on MAC
            String osName = new String(System.getProperty("os.name"));
            // The Mac log and directory defaults apply only when DSM_LOG is unset. They must run
            // before the generic defaults below, which would otherwise fill DSM_LOG and DSM_DIR
            // with ".".
            if ( (System.getProperty("DSM_LOG") == null)) {
                if (osName.startsWith("Mac")) {
                    String currUser = new String(System.getProperty(
                            "user.name"));
                    String userHome = new String(System.getProperty(
                            "user.home"));
                    if (currUser.equalsIgnoreCase("root")) {
                        System.setProperty("DSM_LOG",
                                           "/Library/Logs/tivoli/tsm");
                    } else {
                        System.setProperty("DSM_LOG",
                                           userHome + "/Library/Logs/tivoli/tsm");
                    }
                    if (System.getProperty("DSM_DIR") == null) {
                        System.setProperty("DSM_DIR",
                                           "/Library/Application Support/tivoli/tsm/client/ba/bin/");
                    }
                }
            }

            // check for DSM_CONFIG environmental variable on all platforms
            String configOption = System.getProperty("DSM_CONFIG");
            // These are JVM system properties, not environment variables. An unset or empty value
            // falls back to a path relative to the working directory.
            if ( (configOption == null) || (configOption.equalsIgnoreCase(""))) {
                configOption = "." + System.getProperty("file.separator") +
                        "dsm.opt";
                System.setProperty("DSM_CONFIG", configOption);
            }

            // check for DSM_DIR environmental variable on all platforms
            String dirOption = System.getProperty("DSM_DIR");
            if ( (dirOption == null) || (dirOption.equalsIgnoreCase(""))) {
                dirOption = ".";
                System.setProperty("DSM_DIR", dirOption);
            }

            // check for DSM_LOG environmental variable on all platforms
            String logOption = System.getProperty("DSM_LOG");
            if ( (logOption == null) || (logOption.equalsIgnoreCase(""))) {
                logOption = ".";
                System.setProperty("DSM_LOG", logOption);
            }

            // check for DSM_ROOT environmental variable on all platforms
            String rootOption = System.getProperty("DSM_ROOT");
            if ( (rootOption == null) || (rootOption.equalsIgnoreCase(""))) {
                rootOption = ".";
                System.setProperty("DSM_ROOT", rootOption);
            }

            // check for DSM_OPTIONS environmental variable on all platforms
            String optionsOption = System.getProperty("DSM_OPTIONS");
            // This leaves DSM_OPTIONS defined as an empty string rather than unset.
            if ( (optionsOption == null) || (optionsOption.equalsIgnoreCase(""))) {
                optionsOption = "";
                System.setProperty("DSM_OPTIONS", optionsOption);
            }

            FileOutputStream dsmjlog = null;
            try {
                String LogPath = System.getProperty("DSM_LOG");
                File   dsmjFile = new File(LogPath + "/dsmj.log");


                // If file exists  and can't be written
                if (dsmjFile.exists() && !dsmjFile.canWrite()) {
                    JOptionPane.showMessageDialog(null, "LogMsg: Unable to open log file " +
                                                  dsmjFile.getName() + " for output ! Write log informations to console !",
                                                  "Warning",  JOptionPane.WARNING_MESSAGE);
                    emitLog = false;
                }
                if(emitLog == true) {
                	dsmjlog = new FileOutputStream(dsmjFile, true);
                	PrintStream dsmPrintStream = new PrintStream(dsmjlog);
                    // From here on System.out and System.err, including every printStackTrace, go
                    // to dsmj.log.
                    System.setOut(dsmPrintStream);
                    System.setErr(dsmPrintStream);
                }
            } catch (FileNotFoundException e) {
                System.out.println("Could not write to dsmj.log : " + e);
            }

           // NLS is built here before start(), which reuses it in application mode because aNLS is
           // no longer null.
           if (aNLS == null) {
                aNLS = new DFcgNLS(appletObj, "dscjres.txt",
                        "/COM/ibm/storage/adsm/cadmin/nls/dscjres.txt",
                        isApplication);
                DFcgNLS.setUnicodeFont();
            }

            new DDsmImageLoader(appletObj, defaultImageLocation);

            //initialize and create splash window
            DSplashWindow.instance(isApplication);
        }

        // In both modes main drives the applet lifecycle itself, because no browser calls start().
        appletObj.start();

        // The verification tests run only after start() has built the application, and only when a
        // target path was given.
        if (runBvt) {
            if (targetPath == null) { //test if passed or not
                System.out.println("\"targetpath\" needs to be specified");
                return;
            }
            appletObj.runUnitTests(targetPath);
        }
        return;

    }

    /*********************************************************************
     * @param userID - userId
     * @param machineName - machine ID
     * @param pw  current Password
     * @return returns the decrypted password
     *********************************************************************/
    private String processLoginPw(String userID, String machineName,
                                  String pw) {
        //get a ref to the authenticate class
        Authenticate auth = new Authenticate((short) 1);

        //decrypt the password with the shaker value and return.
        return auth.decryptLoginPW(auth.getShaker(userID, machineName), pw);
    }

    /** Disable the application frame so there is no user input         */
    public void disableApp() {
        // Relies on start() having created theApp.
        theApp.disableAppFrame();
    }

    /** Enable the application frame so the user can input             */
    public void enableApp() {
        // Relies on start() having created theApp.
        theApp.enableAppFrame();
    }

    //handles all basic verifiactaion tests
    private void runUnitTests(String targetPath) {
        System.out.println("JAR version: 7.1.4.0");

        // When the path is missing only a message is printed, but the window is still closed
        // below.
        if(! new File(targetPath).exists())
        {
            System.out.println(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_RC_PathNotFound));
        }
        else
        {
      //view Options -> Backup
      theApp.getHubNormalView().getActionsMenu().doClick();
      theApp.getHubNormalView().getBackupItem().doClick();
            // The two menu clicks must come first. The cast assumes the backup controller they
            // open is the first entry in the controller list.
            DcgBackupController dbackupC = (DcgBackupController)theApp.appController.getControllerList().get(0);

      dbackupC.backupUnitTest_tree(targetPath, (byte)2);

        }

        //close window
        DDsmApplication.getApplicationFrame().dispatchEvent(new WindowEvent( DDsmApplication.getApplicationFrame(), WindowEvent.WINDOW_CLOSING));
    }
}
