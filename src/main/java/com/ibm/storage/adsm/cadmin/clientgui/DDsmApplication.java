/*
 * Starts the GUI, either as a standalone application with a splash window and its own frame or
 * embedded in the applet referenced by appletRef. StartUp builds a DcgApplicationController,
 * creates the frame, close listener and shutdown hook, and picks a look and feel. In application
 * mode it then checks the configuration files, may start the configuration wizard through inform
 * 3032, and loads the locale and format options before sending inform 3000 and showing the frame.
 * appletRef and the frame are static, so the last StartUp decides what getAppletRef and
 * getApplicationFrame return. StartUp must run before the methods that dereference appController
 * or the frame.
 */
package COM.ibm.storage.adsm.cadmin.clientgui;

import COM.ibm.storage.adsm.cadmin.comgui.DcgApplicationController;
import COM.ibm.storage.adsm.cadmin.csv.IM;
import COM.ibm.storage.adsm.framework.core.DFcgInforms;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.framework.ut.DFcgTrace;
import COM.ibm.storage.adsm.shared.clientgui.DDsmImageLoader;
import COM.ibm.storage.adsm.shared.clientgui.DMessageAlertBox;
import COM.ibm.storage.adsm.shared.clientgui.resources.DscrIConst;
import COM.ibm.storage.adsm.shared.comgui.DSharedTraceIds;
import COM.ibm.storage.adsm.shared.comgui.DcgLoginData;
import COM.ibm.storage.adsm.shared.csv.DTNFormatOptions;

import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.WindowConstants;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * Panel that owns the application controller; setLookAndFeel refreshes its component tree along
 * with the frame or the applet.
 */
public class DDsmApplication extends JPanel {
    private static final long serialVersionUID = 10001001010101L;
    /**
     * Static and overwritten on each StartUp, so every instance shares it; it is passed as the
     * source of each inform sent to the controller.
     */
    private static DDsmApplet appletRef;
    /**
     * Static and created only when StartUp runs with isRunAsApplication or createFrame set;
     * otherwise it stays null and getApplicationFrame hands out a fresh JFrame.
     */
    private static JFrame     p_jfrmApplication;
    public DcgApplicationController appController;
    /**
     * Set in StartUp; it gates the splash updates, the configuration checks, locale loading, frame
     * sizing, the shutdown hook's work and which component setLookAndFeel refreshes.
     */
    private boolean           isApplication;
    /**
     * Taken from the controller right after it is built, and used for the dsm.sys and dsm.opt
     * existence checks.
     */
    private DcgLoginData      loginData    = null;

    public DDsmApplication() {
        appController = null;
    }

    /**
     * clean up of data resources
     */
    public void ciCleanUp() {

        // Only drops the reference; after this, getHubNormalView and the shutdown hook see no
        // controller until StartUp runs again.
        if (appController != null) {
            appController = null;
        }

    } // end of ciCleanUp

    /**
     * finish the GUI
     */
    public void ciExitApplication() {

        if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
            DFcgTrace.trPrintf("in DDsmApplication.ciExitApplication()");
        }

        // Does nothing if StartUp never built a controller. Otherwise the controller gets inform
        // 3024 first, then the reference is cleared and System.exit(0) runs. Because appController
        // is already null by then, the registered AppShutdownHook skips stopAgentProcess on this
        // path.
        if (appController != null) {
            DFcgInforms appInform = new DFcgInforms(3024, appletRef);
            appController.cgListenToInforms(appInform);
            appInform = null;
            ciCleanUp();
            System.exit(0);
        }

    } // end of ciExitApplication

    /**
     * close the splash window
     */
    public void ciExitSplash() {
        // The splash window is used only in application mode, so embedded runs leave it alone.
        if (isApplication) {
            DSplashWindow.instance(isApplication).closeSplash();
        }

    } // end of ciExitSplash

    /**
     * check for configfiles, create ApplicationController, show GUI
     */
    public void StartUp(int argc, String splashIconText, String splashVersionText, String userOption, String dsmConfig, String dsmDir, DDsmApplet applRef, boolean isRunAsApplication, boolean createFrame) {

        // Records whether the wizard inform was sent; when it was, cgInitializeController is
        // skipped further down.
        boolean cfgWizard = false;
        appletRef = applRef;
        isApplication = isRunAsApplication;

        if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
            DFcgTrace.trPrintf("in DDsmApplication.StartUp(), creating new DcgApplicationController");
        }

        if (isApplication) {
            // progress bar 45%
            DSplashWindow.setProgress(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_STATUSBAR_CREATE_APP_CONTROLLER, new Object[] { "... ", "45%" }));
        }
        // The controller receives this panel and all startup arguments; loginData is read
        // immediately so the file checks below use the controller's own data.
        appController = new DcgApplicationController(this, argc, splashIconText, splashVersionText, userOption, dsmDir, dsmConfig, isRunAsApplication);
        loginData = appController.getLoginData();

        // A frame is built in application mode or when createFrame is set, but only application
        // mode sizes and shows it at the end of StartUp.
        if (isApplication || createFrame) {
            // progress bar 50%
            DSplashWindow.setProgress(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_STATUSBAR_CREATE_FRAME, new Object[] { "... ", "50%" }));
            p_jfrmApplication = new JFrame(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_HUB_TITEL));
            // DISPOSE_ON_CLOSE makes closing the window fire windowClosed, which calls
            // ciExitApplication; disableAppFrame switches this to DO_NOTHING_ON_CLOSE to block
            // that path while the frame is disabled.
            p_jfrmApplication.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
            AppShutdownHook appShutdownHook = new AppShutdownHook();
            // Registered once for each StartUp that builds a frame; the JVM runs it on exit,
            // including the System.exit in ciExitApplication.
            Runtime.getRuntime().addShutdownHook(appShutdownHook);
            appShutdownHook = null;

            p_jfrmApplication.addWindowListener(new WindowAdapter() {
                public void windowClosed(WindowEvent e) {
                    ciExitApplication();
                }
            });

            // set image icon (upper left corner)
            p_jfrmApplication.setResizable(false);
            ImageIcon appIcon = DDsmImageLoader.getImageIcon("tsm.png");
            Image img = appIcon.getImage();
            p_jfrmApplication.setIconImage(img);
        }

        // The system look and feel (type 1) is used on Mac, on Windows and whenever this is not
        // the standalone application; any other OS in application mode gets type 0. The frame
        // already exists at this point in application mode, so setLookAndFeel can refresh it.
        if (System.getProperty("os.name").startsWith("Mac") || System.getProperty("os.name").startsWith("Win") || (isApplication == false)) {
            setLookAndFeel(1);
        } else {
            setLookAndFeel(0);
        }

        if (isApplication) {

            // progress bar 60%
            DSplashWindow.setProgress(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_STATUSBAR_CHECK_CONFIG, new Object[] { "... ", "60%" }));

            // On non-Windows systems both dsm.sys and dsm.opt must exist. Example: dsm.sys present
            // and dsm.opt missing leads to the dsm.sys replace prompt; dsm.sys missing skips that
            // prompt. In both cases the option file is then marked absent.
            if (System.getProperty("os.name").startsWith("Win") == false) {
                // check if the dsm.sys and dsm.opt files exist
                if ((loginData.checkForSysFile() == false) || (loginData.checkForUsrFile() == false)) {

                    // The prompt appears only when dsm.sys exists, because the wizard would
                    // replace it; the splash is closed before the dialog opens.
                    if (loginData.checkForSysFile() == true) { // we have a dsm.sys-file that will be replaced by the config wizzard

                        if (isApplication) {
                            DSplashWindow.instance(isApplication).closeSplash();
                        }

                        DMessageAlertBox messageAlertBox = new DMessageAlertBox(p_jfrmApplication);
                        String sysMessage = DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_Replace_Dsm_Sys_File, new Object[] { loginData.getDsmDir() + "/dsm.sys" });
                        String sysExtendedMessage = DFcgNLS.getExtendedMsg(DFcgNLSMsgs.DSI_Replace_Dsm_Sys_File.getString());
                        boolean wantsToReplaceSys = false;
                        // Without extended text the short form is used with the generic title;
                        // with extended text both texts are shown under the wizard title. The 4 is
                        // passed unchanged in both forms.
                        if (sysExtendedMessage == null) {
                            wantsToReplaceSys = messageAlertBox.msgAlertBoxString(sysMessage, 4, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
                        }
                        else {
                            wantsToReplaceSys = messageAlertBox.msgAlertBoxString(sysMessage, sysExtendedMessage, 4, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_CFGWIZ_TITLE));
                        }

                        // Declining leads to ciExitApplication, which exits the JVM here because
                        // the controller was already built.
                        if (!wantsToReplaceSys) {
                            ciExitApplication();
                        } else {
                            sysMessage = null;
                            sysExtendedMessage = null;
                            messageAlertBox = null;
                        }
                    }

                    // Marking the option file absent is what later causes the wizard inform at the
                    // isOptionFilePresent check.
                    appController.setOptionFilePresent(false);
                    String dsmdir = loginData.getDsmDir();
                    boolean permission = false;
                    File file = new File(dsmdir);
                    // canWrite can throw SecurityException; the stack trace is written to the
                    // trace log, and permission stays false, so the failure is handled like
                    // missing write access.
                    try {
                        permission = file.canWrite();
                    } catch (SecurityException sec) {
                        ByteArrayOutputStream sysFeed = new ByteArrayOutputStream();
                        sec.printStackTrace(new PrintStream(sysFeed));
                        String exceptionMsg = sysFeed.toString().trim();
                        DFcgTrace.trPrintf("DDsmApplication.StartUp() ==> Security Exception trying to get permission on: \n" + dsmdir+ "\n" + exceptionMsg);
                        exceptionMsg = null;
                        sysFeed = null;
                    }
                    // The error dialog has a single OK button at index 0, so pressing it exits.
                    // Closing the dialog returns JOptionPane.CLOSED_OPTION (-1), and startup then
                    // continues.
                    if (!permission) {
                        if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
                            DFcgTrace.trPrintf("DDsmApplication.StartUp() ==> Cannot start the GUI because the configuration files" +
                                               "are missing and the Configuration Wizard cannot create" +
                                               "them because you don't have write permission on: \n"    + dsmdir);
                        }

                        int wantToCreateOpt =
                            JOptionPane.showOptionDialog(null,
                                DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_NO_WRITE_PERMISSION, new Object[] { dsmdir }),
                                DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_HUB_TITEL),
                                JOptionPane.DEFAULT_OPTION,
                                JOptionPane.ERROR_MESSAGE,
                                null,
                                new Object[] { DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_OK) },
                                null);
                        if (wantToCreateOpt == 0) {
                            ciExitApplication();
                        }
                        file = null;
                    }

                    if (!appController.isOptionFilePresent()) {
                        // If dsm.opt exists (here dsm.sys must have been missing), the user is
                        // asked whether the wizard may replace the file at getDsmConfig(), using
                        // the same short or extended form as the dsm.sys prompt.
                        if (loginData.checkForUsrFile() == true) { // we have a dsm.opt-file that will be replaced by the config
                                                                   // wizzard

                            if (isApplication) {
                                DSplashWindow.instance(isApplication).closeSplash();
                            }

                            DMessageAlertBox messageAlertBox = new DMessageAlertBox(p_jfrmApplication);
                            String optMessage = DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_Replace_Dsm_Opt_File, new Object[] { loginData.getDsmConfig() });
                            String optExtendedMessage = DFcgNLS.getExtendedMsg(DFcgNLSMsgs.DSI_Replace_Dsm_Opt_File.getString());
                            boolean wantsToReplaceOpt = false;
                            if (optExtendedMessage == null) {
                                wantsToReplaceOpt = messageAlertBox.msgAlertBoxString(optMessage, 4, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
                            }
                            else {
                                wantsToReplaceOpt = messageAlertBox.msgAlertBoxString(optMessage, optExtendedMessage, 4, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_CFGWIZ_TITLE));
                            }

                            if (!wantsToReplaceOpt) {
                                ciExitApplication();
                            } else {
                                optMessage = null;
                                optExtendedMessage = null;
                                messageAlertBox = null;
                            }
                        }
                    }
                }
            }

            // Windows skips all prompts: a missing user option file only marks the option file
            // absent, which starts the wizard without asking.
            if (System.getProperty("os.name").startsWith("Win")) {
                if (!loginData.checkForUsrFile()) {
                    appController.setOptionFilePresent(false);
                }
            }

            // The wizard is started by sending inform 3032 to the controller, and cfgWizard is set
            // so the controller is not initialized here.
            if (!appController.isOptionFilePresent()) {

                // progress bar 70%
                DSplashWindow.setProgress(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_STATUSBAR_START_WIZARD, new Object[] { "... ", "70%" }));
                cfgWizard = true;
                DFcgInforms appInform = new DFcgInforms(3032, appletRef);
                appController.cgListenToInforms(appInform);
                appInform = null;
            }

            loginData.checkForUsrFile();
        }

        if (cfgWizard == false) {
            // controller is initialized here only when no config wizard was started
            appController.cgInitializeController();
        }

        if (isApplication) {
            // progress bar 80%
            DSplashWindow.setProgress(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_STATUSBAR_LOAD_LOCALE, new Object[] { "... ", "80%" }));

            // get and set the clients locale options
            DTNFormatOptions dtnOptions = new DTNFormatOptions();
            // Returning here skips the locale setup, inform 3000 and showing the frame.
            if (appController == null) {
                return;
            }
            IM instanceManager = appController.getIM();

            if (instanceManager != null) {
                // A nonzero return from imGetDTNFormat is treated as failure, and en_US plus
                // format code 1 for date, time and number are used instead. If getIM returns null,
                // dtnOptions keeps the values from its constructor.
                if (instanceManager.imGetDTNFormat(dtnOptions) != 0) {
                    // setting default format options in case of error
                    dtnOptions.langOption = "en_US";
                    dtnOptions.dateFormatOption = 1;
                    dtnOptions.timeFormatOption = 1;
                    dtnOptions.numberFormatOption = 1;
                }
            }

            DFcgNLS.initLang(dtnOptions.langOption);
            DFcgNLS.initDateFormatter(dtnOptions.dateFormatOption);
            DFcgNLS.initTimeFormatter(dtnOptions.timeFormatOption);
            // The combined formatter is built from both the date code and the time code, so it
            // must stay consistent with the two separate formatters above.
            DFcgNLS.initDateTimeFormatter(dtnOptions.dateFormatOption, dtnOptions.timeFormatOption);
            DFcgNLS.initNumberFormatter(dtnOptions.numberFormatOption);
            dtnOptions = null;
        }

        if (isApplication) {
            // progress bar 90%
            DSplashWindow.setProgress(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_STATUSBAR_SHOW_GUI, new Object[] { "... ", "90%" }));
        }

        // inform controller -> hub
        DFcgInforms appInform = new DFcgInforms(3000, appletRef);
        // Inform 3000 is sent in both modes; in application mode it comes after the locale setup
        // and before the frame is shown.
        appController.cgListenToInforms(appInform);
        appInform = null;

        if (isApplication) {
            // When the system look and feel is the one named here, the frame is 760 by 530; any
            // other system look and feel gives 764 by 530. The frame cannot be resized, so this
            // size is final.
            if (UIManager.getSystemLookAndFeelClassName().equals("com.apple.laf.AquaLookAndFeel")) {
                p_jfrmApplication.setSize(760, 530);
            } else {
                p_jfrmApplication.setSize(764, 530);
            }
            // The applet's content pane fills the center of the frame, so the standalone
            // application shows the same UI as the embedded run.
            p_jfrmApplication.getContentPane().add("Center", appletRef.getContentPane());
            p_jfrmApplication.setVisible(true);
        }

    } // end of StartUp

    /**
     * get applet reference
     * 
     * @return DDsmApplet - a reference to the DDsmApplet
     */
    public static DDsmApplet getAppletRef() {
        return appletRef;
    }

    /**
     * get application reference when run as application
     * 
     * @return JFrame - the application frame, or a new JFrame if none exists
     */
    public static JFrame getApplicationFrame() {
        // When no frame exists, each call returns a new, separate JFrame that is not shown, so two
        // calls never return the same object.
        if (p_jfrmApplication != null) {
            return p_jfrmApplication;
        }

        return new JFrame();
    }

    /**
     * get hub normal view reference
     * 
     * @return DHubNormalView - a reference to the DHubNormalView
     */
    public DHubNormalView getHubNormalView() {
        // Needs a controller from StartUp; after ciCleanUp appController is null.
        return appController.getHubNormalView();
    }

    /**
     * get application controller reference
     * 
     * @return DcgApplicationController - a reference to the DcgApplicationController
     */
    public DcgApplicationController getApplicationController() {
        return appController;
    }

    /**
     * set look and feel, type 0 = Tivoli, type 1 = system, type 2 = Metal
     */
    public void setLookAndFeel(int type) {
        try {
            // Type 0 is loaded by class name. Any type other than 0, 1 or 2 keeps the current look
            // and feel but still applies the color overrides below.
            if (type == 0) {
                UIManager.setLookAndFeel("com.ibm.ps.uil.plaf.UilTivoliLookAndFeel");
            } else if (type == 1) {
                UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
            } else if (type == 2) {
                UIManager.setLookAndFeel(new MetalLookAndFeel());
            }

            // The colors are RGB UIManager overrides applied after the look and feel is chosen.
            // The ComboBox disabled background copies the TextField value from the look and feel
            // just installed, so that line must come after setLookAndFeel.
            UIManager.put("TabbedPane.background", DscrIConst.TIVOLI_COLOR_RES_LIGHT_BLUE);
            UIManager.put("TabbedPane.lightHighlight", new ColorUIResource(255, 255, 255));
            UIManager.put("TabbedPane.tabAreaBackground", new ColorUIResource(230, 232, 247));
            UIManager.put("TabbedPane.foreground", new ColorUIResource(0, 0, 0));
            UIManager.put("TabbedPane.highlight", new ColorUIResource(169, 169, 197));
            UIManager.put("TabbedPane.darkShadow", new ColorUIResource(82, 87, 130));
            UIManager.put("TabbedPane.focus", new ColorUIResource(102, 102, 102));
            UIManager.put("TabbedPane.selected", new ColorUIResource(240, 240, 240));
            UIManager.put("ScrollPane.background", new ColorUIResource(240, 240, 240));
            UIManager.put("TitledBorder.titleColor", new ColorUIResource(82, 87, 130));
            UIManager.put("ComboBox.disabledBackground", UIManager.get("TextField.disabledBackground"));

            // Components that already exist keep their old UI delegates unless they are refreshed,
            // so both this panel and the frame or applet are updated.
            SwingUtilities.updateComponentTreeUI(this);
            SwingUtilities.updateComponentTreeUI(isApplication ? p_jfrmApplication : appletRef);

        } catch (final ClassNotFoundException e) {
            if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
                DFcgTrace.trPrintf("DDsmApplication::setLookAndFeel(): caught ClassNotFoundException");
            }
        } catch (final InstantiationException e) {
            if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
                DFcgTrace.trPrintf("DDsmApplication::setLookAndFeel(): caught InstantiationException");
            }
        } catch (final IllegalAccessException e) {
            if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
                DFcgTrace.trPrintf("DDsmApplication::setLookAndFeel(): caught IllegalAccessException");
            }
        } catch (final UnsupportedLookAndFeelException e) {
            if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
                DFcgTrace.trPrintf("DDsmApplication::setLookAndFeel(): caught UnsupportedLookAndFeelException");
            }
        }
    }

    /**
     * Disable the  application Frame
     */
    public void disableAppFrame() {
        if (isApplication) {
            // Disabling the frame also stops the close button from disposing it, so
            // ciExitApplication cannot be triggered while the frame is disabled.
            p_jfrmApplication.setEnabled(false);
            p_jfrmApplication.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        }

    } // end of disableAppFrame

    /**
     * Enable the  application Frame
     */
    public void enableAppFrame() {
        if (isApplication) {
            p_jfrmApplication.setEnabled(true);
            // Restores the DISPOSE_ON_CLOSE behavior set in StartUp and brings the frame to the
            // front.
            p_jfrmApplication.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
            p_jfrmApplication.toFront();
        }

    } // end of enableAppFrame

    /**
     * stop the agent process when running as application
     */
    private class AppShutdownHook extends Thread {
        public void run() {
            if (isApplication) {
                if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
                    DFcgTrace.trPrintf("in AppShutdownHook.run() ");
                }

                if (appController != null) {
                    appController.stopAgentProcess();
                }
            }
        }
    }

} // end of DDsmApplication
