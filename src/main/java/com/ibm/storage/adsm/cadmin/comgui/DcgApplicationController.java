/*
 * Routes numbered GUI messages from the hub to the controller that runs each dialog, and holds the
 * login values, the shared IM and the list of open dialogs. cgListenToInforms is the hub: most
 * cases check and set bPerformingFunction, build a controller from the values in loginData, and
 * pass it a start message. Dialogs kept in controllerList keep the hub disabled until a destroy
 * message removes the last of them. cgInitializeController is meant to run once, after the
 * constructor: it opens the first IM, shows session warnings, settles local backup set mode and
 * sets the file chooser labels. Message 3024 tells the open dialogs to close and stops the agent.
 */
package COM.ibm.storage.adsm.cadmin.comgui;

import COM.ibm.storage.adsm.cadmin.clientgui.DAboutDialog;
import COM.ibm.storage.adsm.cadmin.clientgui.DAppletPreferences;
import COM.ibm.storage.adsm.cadmin.clientgui.DAsrDisketteDialog;
import COM.ibm.storage.adsm.cadmin.clientgui.DDsmApplication;
import COM.ibm.storage.adsm.cadmin.clientgui.DHubNormalView;
import COM.ibm.storage.adsm.cadmin.clientgui.DSplashWindow;
import COM.ibm.storage.adsm.cadmin.comgui.pref.OptionDataController;
import COM.ibm.storage.adsm.cadmin.comgui.wizard.DcwWizardMain;
import COM.ibm.storage.adsm.cadmin.comgui.wizard.view.panels.DcwpInformationTask;
import COM.ibm.storage.adsm.cadmin.csv.IM;
import COM.ibm.storage.adsm.framework.core.DFcgInforms;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.framework.ut.DFcgTrace;
import COM.ibm.storage.adsm.shared.clientgui.DBaseOptionDataController;
import COM.ibm.storage.adsm.shared.clientgui.DDsmImageLoader;
import COM.ibm.storage.adsm.shared.clientgui.DMessageAlertBox;
import COM.ibm.storage.adsm.shared.clientgui.DscBrowser;
import COM.ibm.storage.adsm.shared.clientgui.DsmOwner;
import COM.ibm.storage.adsm.shared.comgui.DSharedTraceIds;
import COM.ibm.storage.adsm.shared.comgui.DcgAppState;
import COM.ibm.storage.adsm.shared.comgui.DcgLoginData;
import COM.ibm.storage.adsm.shared.comgui.DcgRCMap;
import COM.ibm.storage.adsm.shared.comgui.DcgSharedBaseController;
import COM.ibm.storage.adsm.shared.csv.Session;

import java.awt.Cursor;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.net.InetAddress;
import java.net.URL;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

/**
 * The fields theApp, hubNormalView and agentInfo and the methods getNewIM, doCheckSess,
 * setBadError, getBadError and getHubNormalView come from the superclasses. agentInfo is the
 * static one from DcgSharedBaseController, so it is shared by every controller.
 */
public class DcgApplicationController extends DcgBaseController {

  /**
   * Re-entry flag for cgListenToInforms. Most cases run only while it is false, set it for the
   * work and clear it afterwards. It is a plain field with no locking, so it only blocks a second
   * message that arrives while the first is still running. The catch block of cgListenToInforms
   * also clears it, so an exception does not leave the hub stuck.
   */
  private boolean bPerformingFunction;

  /**
   * Built by the constructor from all the login arguments, including the password, which no other
   * field keeps. Nearly every dialog controller takes its login ID, port, token and version from
   * this object rather than from the separate fields below.
   */
  private DcgLoginData loginData;

  /**
   * The copies kept here are read only by case 3028 and by getHostIPAddress. clearSecurityToken
   * empties sec_token but not the token inside loginData, so it changes only what case 3028 passes
   * on.
   */
  private String loginID;
  private String sec_token;
  private int tcpp;
  private String version;
  private String hostIPAddr;

  /**
   * Local backup set mode. It is set by setLocalBackupSet and cgInitializeController. Case 3020
   * uses it to choose where its IM comes from, and it is passed to the restore and backup delete
   * controllers.
   */
  private boolean cliLocalBackupSet;

  /**
   * The shared IM. It is replaced by cgInitializeController, startAgent and cases 3020, 3021,
   * 3033, 3037, 3802 and 3806. Case 3021 logs it off and clears it when done. Cases 3802 and 3806
   * put back the previous one through releaseLocalIM. Case 3024 shuts down its agent and logs it
   * off. getIM and setIM expose it, and the preferences editor receives it.
   */
  private IM IMret;

  /**
   * Starts as true. In this class it is only read and written through isOptionFilePresent and
   * setOptionFilePresent.
   */
  private boolean p_bOptionFilePresent = true;
  private boolean p_bIsCluster = false;
  private String clusterOptFile = null;

  /**
   * Controllers whose dialogs are open, with initial capacity 6 and growth by 1. A destroy message
   * removes its controller, and the hub is enabled again once the list is empty. Case 3024 sends
   * 3025 to each entry. Controllers that a case does not add here do not affect hub enabling and
   * are not told to close.
   */
  private Vector<DcgBaseController> controllerList =
      new Vector<DcgBaseController>(6, 1);

  /**
   * Created in the constructor and then bound to this controller and a fresh DsmOwner. Case 3651
   * forwards messages to it.
   */
  private DcgActivityController activityCont = null;

  /**
   * The loader classes below pass these same class names to Class.forName as literals and do not
   * read these constants, so a rename must change both places.
   */
  protected static final String PREFERENCES_EDITOR_CLASS_NAME = "COM.ibm.storage.adsm.cadmin.comgui.pref.view.PreferencesEditor";
  protected static final String CONFIG_WIZARD_CLASS_NAME = "COM.ibm.storage.adsm.cadmin.comgui.pref.view.ConfigurationWizard";

  /**
   * Constructor for the module. Stores the login values, builds the login data and initializes the
   * activity controller.
   */
  public DcgApplicationController(
      DDsmApplication theApp,
      int tcpp,
      String loginID,
      String password,
      String sec_token,
      String hostIPAddr,
      String version,
      boolean appMode) {
    this.theApp = theApp;
    this.loginID = loginID;
    this.sec_token = sec_token;
    this.tcpp = tcpp;
    this.version = version;
    this.hostIPAddr = hostIPAddr;
    this.hubNormalView = null;
    this.cliLocalBackupSet = false;
    this.bPerformingFunction = false;

    // The seventh argument, false, is fixed here. Application mode is applied afterwards through
    // setApplicationMode rather than through the constructor.
    loginData =
        new DcgLoginData(tcpp, loginID, password, sec_token, hostIPAddr, version, false);
    loginData.setApplicationMode(appMode);

    // The field initializer has already set activityCont to null, so this test always passes in
    // the constructor and a new activity controller is always created.
    if (this.activityCont == null) {
      this.activityCont = new DcgActivityController(this);
    }

    // cgInitController gets this controller and a new owner object. It runs after loginData
    // exists, so the activity controller can already read login values through this controller.
    DsmOwner owner = new DsmOwner();
    this.activityCont.cgInitController(this, owner);
  }

  /**
   * Dispatches informs messages to the matching controllers.
   *
   * @param informs DFcgInforms message and data of the request
   */
  @Override
  public short cgListenToInforms(DFcgInforms informs) {
    // rc stays 0 unless a case stores the result of doCheckSess or of the password update. It is
    // returned at the end. Some failures return early with 115 or with the session check code
    // instead.
    short rc = 0;
    // data is the payload of the message. Cases 3020 and 3033 may replace it with the shared IM
    // before they use it.
    Object data = informs.cgGetData();
    String message = null;
    URL codeBaseURL = null;
    // A single try covers the whole switch. Any exception, including an InterruptedException from
    // the sleeps in case 3024, is printed, the flag is cleared, and rc is returned as it stood.
    try {
      switch (informs.cgGetMessage()) {
          // ---------------------------------------------------------------
        case 3000: // new hub
          // Reuses the hub controller stored in the static DHubNormalView.myController when there
          // is one; otherwise it creates a new one. It forwards the same payload as message 3100.
          // The hub controller is not added to controllerList.
          if (!this.bPerformingFunction)
            {
              this.bPerformingFunction = true;
              DcgBaseController targetController = null;
              if (DHubNormalView.myController == null)
                { // if not null no need to create this
                  targetController = new DcgHubController(this);
                }
              else
                {
                  targetController = DHubNormalView.myController;
                }
              targetController.cgListenToInforms(new DFcgInforms(3100, data));
              targetController = null;
              this.bPerformingFunction = false;
            }
          break;

          // ---------------------------------------------------------------
        case 3001:
        case 3003:
        case 3005:
        case 3007:
        case 3009:
        case 3013:
        case 3017:
        case 3510:
        case 3512:
        case 3614: // a dialog tree was destroyed
          // Sent when a dialog closes. No flag check guards these cases, so they run even while
          // another function is in progress, and they always clear the flag at the end.
          if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
            {
              DFcgTrace.trPrintf("DcgApplicationController.cgListenToInforms(): case of iDestroyxxxTree");
            }
          // The payload should be the controller of the closing dialog. removeElement drops its
          // first match. A payload that is not a controller removes nothing but still leads to the
          // empty-list check below.
          if (data instanceof DcgBaseController)
            {
              DcgBaseController controller = (DcgBaseController) data;
              this.controllerList.removeElement(controller);
              controller = null;
            }
          else if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
            {
              DFcgTrace.trPrintf(
                  "DcgApplicationController.cgListenToInforms(): case of iDestroyxxxTree, but controller passed in is NULL!");
            }
          // The hub stays disabled while any tracked dialog is open. With two dialogs open, the
          // first close leaves a count of 1 and only prints it; the second close empties the list
          // and enables the hub.
          if (this.controllerList.isEmpty())
            {
              this.getHubNormalView().enableHub();
            }
          else
            {
              System.out.println("controllerList not empty count : " + this.controllerList.size());
            }
          this.bPerformingFunction = false;
          break;

          // ---------------------------------------------------------------
      case 3002: // backup dialog
        // The pattern used by the tracked dialogs. The hub is disabled before the controller is
        // built so that no second dialog can start. On a bad error the hub is enabled at once,
        // because no destroy message will come. On success the controller is added to the list
        // before its start message, so that its later destroy message can find and remove it.
        if (!this.bPerformingFunction) {
            this.bPerformingFunction = true;

            this.getHubNormalView().disableHub();

            DcgBaseController controller =
                new DcgBackupController(
                    this, // Controller that manages this
                    this.theApp,
                    null,
                    this.loginData.getLoginID(), // loginID
                    this.loginData.getTcpPort(), // port
                    this.loginData.getSecurityToken(), // token
                    this.loginData.getVersion()); // version

            if (controller.getBadError())
              {
                this.getHubNormalView().enableHub();
                controller = null;
                this.bPerformingFunction = false;
              }
            else
              {
                this.controllerList.addElement(controller);
                // Message 3200 starts the backup dialog. Cases 3022 and 3027 use the same
                // controller type but start it with 3208 and 3209.
                controller.cgListenToInforms(new DFcgInforms(3200));
                controller = null;
                this.bPerformingFunction = false;
              }
          }
        break;

        // ---------------------------------------------------------------
      case 3004: // restore dialog
        if (!this.bPerformingFunction)
          {
            this.bPerformingFunction = true;

            this.getHubNormalView().disableHub();
            DcgBaseController controller =
                new DcgRestoreController(
                    this, // Controller that manages this
                    this.theApp,
                    null,
                    this.loginData.getLoginID(), // loginID
                    this.loginData.getTcpPort(), // port
                    this.loginData.getSecurityToken(), // token
                    this.loginData.getVersion(), // version
                    this.isLocalBackupSet());

            // A bad error is tolerated in local backup set mode. With getBadError true and
            // isLocalBackupSet true, the controller is still tracked and sent 3600, because the
            // dialog can work without a server session.
            if (controller.getBadError() && !this.isLocalBackupSet()) {
              this.getHubNormalView().enableHub();
              this.bPerformingFunction = false;
              controller = null;
            } else {
               this.controllerList.addElement(controller);
               controller.cgListenToInforms(new DFcgInforms(3600));
               controller = null;
               this.bPerformingFunction = false;
            }
          }
        break;

        // ---------------------------------------------------------------
      case 3006: // archive dialog
        if (!this.bPerformingFunction)
          {
            this.bPerformingFunction = true;

            // disable Hub while painting new Dlg.
            this.getHubNormalView().disableHub();

            DcgBaseController controller =
                new DcgArchiveController(
                    this, // Controller that manages this
                    this.theApp,
                    null,
                    this.loginData.getLoginID(), // loginID
                    this.loginData.getTcpPort(), // port
                    this.loginData.getSecurityToken(), // token
                    this.loginData.getVersion()); // version

            // Same disable, check and track pattern as backup, but the archive dialog is started
            // with message 3400.
            if (controller.getBadError())
              {
                this.getHubNormalView().enableHub();
                this.bPerformingFunction = false;
                controller = null;
              }
            else
              {
                this.controllerList.addElement(controller);
                if (controller.getBadError() && !this.isLocalBackupSet()) {
                   this.getHubNormalView().enableHub();
                   this.bPerformingFunction = false;
                   controller = null;
                } else {
                   controller.cgListenToInforms(new DFcgInforms(3400));
                   controller = null;
                   this.bPerformingFunction = false;
                }
              }
          }
        break;

        // ---------------------------------------------------------------
      case 3008: // show retrieve dlg
        if (!this.bPerformingFunction)
          {
            this.bPerformingFunction = true;

            // disable Hub while painting new Dlg.
            this.getHubNormalView().disableHub();

            DcgBaseController controller =
                new DcgRetrieveController(
                    this, // Controller that manages this
                    this.theApp,
                    null,
                    this.loginData.getLoginID(), // loginID
                    this.loginData.getTcpPort(), // port
                    this.loginData.getSecurityToken(), // token
                    this.loginData.getVersion()); // version

            // The retrieve dialog follows the same pattern and is started with the common message
            // 3600.
            if (controller.getBadError())
              {
                this.getHubNormalView().enableHub();
                controller = null;
                this.bPerformingFunction = false;
              }
            else
              {
                this.controllerList.addElement(controller);
                controller.cgListenToInforms(new DFcgInforms(3600));
                controller = null;
                this.bPerformingFunction = false;
              }
          }
        break;

        // ---------------------------------------------------------------
      case 3011: // preferences editor
        if (!this.bPerformingFunction) {
           this.bPerformingFunction = true;
           // The editor is queued on the Swing event thread, so the flag is cleared as soon as it
           // is queued, not when the editor closes. LoadPreferencesEditor disables and enables the
           // hub by itself.
           SwingUtilities.invokeLater(new LoadPreferencesEditor(this));
           this.bPerformingFunction = false;
        }
        break;

        // ---------------------------------------------------------------
      case 3012: // archive delete dialog
        if (!this.bPerformingFunction)
          {
            this.bPerformingFunction = true;

            // disable Hub while painting new Dlg.
            this.getHubNormalView().disableHub();

            DcgBaseController controller =
                new DcgArchDelController(
                    this, // Controller that manages this
                    this.theApp,
                    null,
                    this.loginData.getLoginID(), // loginID
                    this.loginData.getTcpPort(), // port
                    this.loginData.getSecurityToken(), // token
                    this.loginData.getVersion()); // version

            // The archive delete dialog follows the tracked pattern and is started with 3600.
            if (controller.getBadError())
               {
                 this.getHubNormalView().enableHub();
                 controller = null;
                 this.bPerformingFunction = false;
               }
            else
               {
                 this.controllerList.addElement(controller);
                 controller.cgListenToInforms(new DFcgInforms(3600));
                 controller = null;
                 this.bPerformingFunction = false;
               }
          }
        break;

        // ---------------------------------------------------------------
      case 3016: // file space delete dialog
        if (!this.bPerformingFunction)
          {
            this.bPerformingFunction = true;
            // Unlike the tracked dialogs, this case neither disables the hub nor adds the
            // controller to the list. Its dialog therefore does not hold the hub disabled, and
            // 3024 does not reach it.
            DcgBaseController controller =
                new DcgFilespaceDelController(
                    this, // Controller that manages this
                    this.theApp,
                    null,
                    this.loginData.getLoginID(), // loginID
                    this.loginData.getTcpPort(), // port
                    this.loginData.getSecurityToken(), // token
                    this.loginData.getVersion());

            if (controller.getBadError())
               {
                 controller = null;
                 this.bPerformingFunction = false;
               }
            else
            {
               controller.cgListenToInforms(new DFcgInforms(3600));
               this.bPerformingFunction = false;
            }
          }
        break;
        // ---------------------------------------------------------------
      case 3018: // management class dialog
        if (!this.bPerformingFunction)
          {
            this.bPerformingFunction = true;
            // The management class controller gets only the port. It receives the payload of this
            // message with 3600, and its bad error flag is not checked.
            new DcgMgmtClassController(
                    this,
                    this.theApp,
                    null,
                    this.loginData.getTcpPort())
                .cgListenToInforms(new DFcgInforms(3600, data));
            this.bPerformingFunction = false;
          }
        break;

        // ---------------------------------------------------------------
      case 3020: // connection information
        // The IM comes from one of three places. In local backup set mode it is the payload, or
        // the shared IM when there is no payload, used without a session check. Otherwise a
        // payload is used when the agent library is loaded. In all other cases a new IM is opened
        // into IMret.
        if (!this.bPerformingFunction)
          {
            this.bPerformingFunction = true;

            boolean localIM = false;

            if (isLocalBackupSet())
              {
                if (data == null)
                  { // Can happen if user on Backup side brings up Hub
                    data = this.IMret;
                  }
              }
            else
              {
                // A payload IM is checked again with doCheckSess, because its session may have
                // gone stale since the calling controller obtained it.
                if ((data != null) && this.loginData.isAgentLibLoaded())
                  {
                    // The data is IM from the calling controller
                    // imGetSess() may not be valid anymore.  We'll need to recheck
                    // the session.
                    rc = this.doCheckSess((IM) data);
                    if (rc != 0)
                      { // Bad return code?
                        if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
                          {
                            DFcgTrace.trPrintf(
                                "DcgApplicationController.cgListenToInforms(): " + "2nd doCheckSess got bad RC = " + rc);
                          }
                        setBadError(true);
                        this.bPerformingFunction = false;
                        // break leaves the switch with rc holding the check code, and the method
                        // returns that code to the caller.
                        break; // leave this case
                      }
                  }
                else
                  { // We need to get a new IM
                    this.IMret = this.getNewIM(this, this.loginData.getTcpPort());
                    if (this.IMret == null)
                      {
                        this.bPerformingFunction = false;
                        if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
                          {
                            DFcgTrace.trPrintf(
                                "DcgApplicationController.cgListenToInforms():  "
                                    + "connInfo: DcgBaseController getNewIM returned "
                                    + "NULL to DcgApplicationController!");
                          }
                        // 115 is returned when no IM could be created. The flag has already been
                        // cleared on this path.
                        return 115;
                      }
                    else
                      {
                        rc = this.doCheckSess(this.IMret);
                        if (rc != 0)
                          { // Bad return code?
                            if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
                              {
                                DFcgTrace.trPrintf(
                                    "DcgApplicationController.cgListenToInforms(): "
                                        + "1st doCheckSess got bad RC = "
                                        + rc);
                              }
                            setBadError(true);
                            this.bPerformingFunction = false;
                            break;
                          }
                        localIM = true;
                        // An IM can pass the session check and still have no session object. The
                        // connect failure alert shows the extended details when they exist and the
                        // short form otherwise.
                        if (this.IMret.imGetSess() == null)
                          {
                            if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
                              {
                                DFcgTrace.trPrintf(
                                    "DcgApplicationController.cgListenToInforms(): " + "sess == NULL!");
                              }
                            // need to display this error since no info display
                            DMessageAlertBox prompt = new DMessageAlertBox(DDsmApplication.getApplicationFrame());
                            String msg = DFcgNLS.nlmessage(DFcgNLSMsgs.DSJ_CONNECT_FAILURE);
                            String details = DFcgNLS.getExtendedMsg(DFcgNLSMsgs.DSJ_CONNECT_FAILURE.getString());

                            if (details == null)
                              {
                                prompt.msgAlertBoxString(
                                    msg,
                                    1,
                                    DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
                              }
                            else
                              {
                                prompt.msgAlertBoxString(
                                    msg,
                                    details,
                                    1,
                                    DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
                              }

                            prompt = null;
                            msg = null;
                            details = null;
                            setBadError(true);
                            return (115);
                          }

                        // The new IM becomes the payload, and localIM marks it so that it is
                        // logged off after the information is shown.
                        data = this.IMret;
                      }
                  }
                // The node and owner are checked against IMret whenever it is set, even if the
                // payload came from the caller. The payload session is used only when IMret is
                // null. force is false, so cgSetUpFromNodeOwner may ask the user, and its return
                // code is not checked here.
                if (this.IMret != null)
                  {
                    // track node/owner changes
                    this.cgSetUpFromNodeOwner(
                        false, // don't ever force
                        this.IMret.imGetSess());
                  }
                else
                  {
                    // track node/owner changes
                    this.cgSetUpFromNodeOwner(
                        false, // don't ever force
                        ((IM) data).imGetSess());
                  }
              }

            // The connection information display takes the session from the payload together with
            // the login values and a fresh snapshot of the node and owner from DcgAppState.
            Utils.ConnectionInfo(
                ((IM) data).imGetSess(),
                this.loginData.getVersion(),
                this.loginData.getLoginID(),
                this.cgGetFromNodeOwner(),
                this.loginData.isApplicationMode());

            this.bPerformingFunction = false;

            // Only an IM opened by this case is logged off. A payload IM and the IM used in local
            // backup set mode stay open for their owners.
            if ((isLocalBackupSet() == false) && (localIM == true)) {
              // log off the IM opened here
              ((IM) data).imLogoff();
            }

            data = null;
          }
        break;

        // ---------------------------------------------------------------
      case 3021: // change password
        if (!this.bPerformingFunction)
          {
            this.bPerformingFunction = true;

            // Every password change opens a new IM into IMret and does not reuse the current one.
            // Both the allowed and the refused paths below log it off and clear it.
            this.IMret = this.getNewIM(this, this.loginData.getTcpPort());
            if (this.IMret == null)
              {
                this.bPerformingFunction = false;
                if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
                  {
                    DFcgTrace.trPrintf(
                        "applicationController (cgListenToInforms): "
                            + "DcgBaseController getNewIM returned NULL to "
                            + "DcgApplicationController!");
                  }
                return 115;
              }
            else
              {
                // On a failed check the new IM is logged off and cleared at once, and the check
                // code itself is returned to the caller.
                rc = this.doCheckSess(this.IMret);
                if (rc != 0)
                  { // Bad return code?
                    this.bPerformingFunction = false;
                    this.IMret.imLogoff();
                    this.IMret = null;
                    return (rc);
                  }
                // Check to see if changing the password is allowed
                boolean okToChangePassword = false;
                // Session byte 16 decides whether the change is allowed. Any nonzero value allows
                // it; zero leads to the refusal message below.
                if (this.IMret.sessObj.sessGetByte((short) 16) != 0)
                  {
                    okToChangePassword = true;
                  }
                if (okToChangePassword)
                  {
                    int callCount = 0;
                    // Retry loop. A nonzero callback code means the prompt was cancelled, and the
                    // loop ends with that code. An update code of 0 or 927 also ends it. Any other
                    // code shows the mapped message and counts one try; the loop runs again while
                    // fewer than 3 tries have failed. Example: three rejected updates give a count
                    // of 3, rc is forced to 4 and the loop stops.
                    do
                      {
                        // Callback mode 4 prompts for the new password. The result is read back
                        // through getNewPassword on the next line.
                        rc = this.loginData.gsLoginCallback(4, false);
                        if (rc != 0)
                          {
                            // bail if the new password prompt was cancelled
                            break;
                          }

                        rc = this.IMret.imUpdVerifier(this.loginData.getNewPassword());
                        if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
                          {
                            DFcgTrace.trPrintf(
                                "applicationController (cgListenToInforms): "
                                    + "DcgapplicationController after imUpdVerifier, "
                                    + "rc="
                                    + rc,
                                this.IMret.imGetSessID());
                          }
                        if (rc == 0 || rc == 927)
                          {
                            // stop retrying
                            break;
                          }
                        DMessageAlertBox prompt = new DMessageAlertBox(DDsmApplication.getApplicationFrame());
                        // The two "<?>" values fill the two inserts of the mapped message, since
                        // there is no file or object name in this context.
                        String msg = DFcgNLS.nlmessage(DcgRCMap.cgMap(rc), new Object[] {"<?>", "<?>"});
                        String details = DFcgNLS.getExtendedMsg(DcgRCMap.cgMap(rc).getString());

                        if (details == null)
                          {
                            prompt.msgAlertBoxString(
                                msg,
                                1,
                                DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
                          }
                        else
                          {
                            prompt.msgAlertBoxString(
                                msg,
                                details,
                                1,
                                DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
                          }
                        prompt = null;
                        msg = null;
                        details = null;
                        callCount++;
                        // give up after 3 tries, otherwise try again
                        if (callCount < 3)
                          {
                            rc = 0;
                          }
                        else
                          {
                            rc = 4;
                          }
                      }
                    while (rc == 0);
                    this.bPerformingFunction = false;
                    // The stored password is replaced only when the server accepted the change
                    // with rc 0. A code of 927 also ends the loop but is reported as an error
                    // below.
                    if (rc == 0)
                      {
                        this.loginData.setPassword(this.loginData.getNewPassword());
                        if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
                          {
                            DFcgTrace.trPrintf(
                                "applicationController (cgListenToInforms): "
                                    + "Changed Password successfully",
                                this.IMret.imGetSessID());
                          }
                        DMessageAlertBox box = new DMessageAlertBox(DDsmApplication.getApplicationFrame());
                        box.msgAlertBoxString(
                            DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PWUpdated),
                            3,
                            DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
                        box = null;
                      }
                    else
                      {
                        DMessageAlertBox box = new DMessageAlertBox(DDsmApplication.getApplicationFrame());
                        String msg;
                        String details;
                        // A count below 3 means the loop ended on a cancel or on code 927, so the
                        // message is mapped from that code. After three failed tries the generic
                        // unable-to-update message is shown instead.
                        if (callCount < 3)
                          {
                            msg = DFcgNLS.nlmessage(DcgRCMap.cgMap(rc), new Object[] {"<?>", "<?>"});
                            details = DFcgNLS.getExtendedMsg(DcgRCMap.cgMap(rc).getString());
                          }
                        else
                          {
                            msg =
                                DFcgNLS.nlmessage(
                                    DFcgNLSMsgs.COM_Unable_To_Update_Password, new Object[] {"<?>", "<?>"});
                            details =
                                DFcgNLS.getExtendedMsg(DFcgNLSMsgs.COM_Unable_To_Update_Password.getString());
                          }
                        if (details == null)
                          {
                            box.msgAlertBoxString(
                                msg,
                                1,
                                DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
                          }
                        else
                          {
                            box.msgAlertBoxString(
                                msg,
                                details,
                                1,
                                DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
                          }
                        msg = null;
                        details = null;
                        box = null;
                      }
                  }
                else
                  {
                    //
                    // Update password not allowed
                    //
                    this.bPerformingFunction = false;

                    DMessageAlertBox prompt = new DMessageAlertBox(DDsmApplication.getApplicationFrame());
                    prompt.msgAlertBoxString(
                        DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PswdChangeNotAllowed),
                        3,
                        DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
                    prompt = null;
                  }
                this.IMret.imLogoff();
                this.IMret = null;
              }
          }
        break;

        // ---------------------------------------------------------------
      case 3022: // backup controller, toc load
        if (!this.bPerformingFunction)
          {
            this.bPerformingFunction = true;

            // Same backup controller as case 3002, tracked the same way, but started with 3208.
            this.getHubNormalView().disableHub();

            DcgBaseController controller =
                new DcgBackupController(
                    this, // Controller that manages this
                    this.theApp,
                    null,
                    this.loginData.getLoginID(), // loginID
                    this.loginData.getTcpPort(), // port
                    this.loginData.getSecurityToken(), // token
                    this.loginData.getVersion());

            if (controller.getBadError())
               {
                 this.getHubNormalView().enableHub();
                 this.bPerformingFunction = false;
                 controller = null;
               }
            else
               {
                 this.controllerList.addElement(controller);
                 controller.cgListenToInforms(new DFcgInforms(3208));
                 controller = null;
                 this.bPerformingFunction = false;
               }
          }
        break;

        // ---------------------------------------------------------------
      case 3023: // applet preferences
        if (!this.bPerformingFunction)
          {
            this.bPerformingFunction = true;
            // The applet preferences dialog is opened with the application frame as owner. No
            // controller is created, so nothing is added to the list.
            DAppletPreferences.doAppletPreferences(DDsmApplication.getApplicationFrame(),
                this.loginData.isApplicationMode());
            this.bPerformingFunction = false;
          }
        break;

        // ---------------------------------------------------------------
      case 3024: // destroy application
        // This case has no flag check, so it runs even while another function is in progress. Each
        // tracked controller is told to close with 3025, in list order.
        if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
          {
            DFcgTrace.trPrintf("DcgApplicationController.cgListenToInforms():  case of iDestroyApplication");
            DFcgTrace.trPrintf(
                "DcgApplicationController.cgListenToInforms(): controllerList.size() is " + this.controllerList.size());
          }
        // tell all open controllers to close their dialogs
        for (int i = 0; i < this.controllerList.size(); i++)
          {
            this.controllerList.elementAt(i).cgListenToInforms(new DFcgInforms(3025));
          }
        // Agent shutdown runs only when the agent library is loaded. IMret is asked to shut down
        // the agent and is then logged off, with a one-second pause before and after the logoff.
        // Then the agent process is stopped.
        if (this.loginData.isAgentLibLoaded()) {
          // Shutdown and logoff any reopened IM object.
           if (this.IMret != null)
             {
               this.IMret.imShutdownAgent();
               Thread.sleep(1000);
               this.IMret.imLogoff();
               this.IMret = null;
               Thread.sleep(1000);
             }
           // stop the agent's process
           this.stopAgentProcess();
        }
        this.bPerformingFunction = false;

        break;

        // --------------------------------------------------------------------
      case 3026: // about box
        if (!this.bPerformingFunction)
          {
            this.bPerformingFunction = true;

            // The about box gets the version text as a literal rather than from loginData.
            DAboutDialog.ciDoAboutBox("7.1.4.0");

            this.bPerformingFunction = false;
          }
        break;

        // --------------------------------------------------------------------
      case 3027: // backup controller, file space items
        if (!this.bPerformingFunction)
          {
            this.bPerformingFunction = true;
            this.getHubNormalView().disableHub();
            // Same backup controller as case 3002, tracked the same way, but started with 3209.
            DcgBaseController controller =
                new DcgBackupController(
                    this, // Controller that manages this
                    this.theApp,
                    null,
                    this.loginData.getLoginID(), // loginID
                    this.loginData.getTcpPort(), // port
                    this.loginData.getSecurityToken(), // token
                    this.loginData.getVersion());

            if (controller.getBadError())
               {
                 this.getHubNormalView().enableHub();
                 this.bPerformingFunction = false;
                 controller = null;
               }
            else
               {
                 this.controllerList.addElement(controller);
                 controller.cgListenToInforms(new DFcgInforms(3209));
                 controller = null;
                 this.bPerformingFunction = false;
               }
          }
        break;

        // --------------------------------------------------------------------
      case 3028: // backup controller using the constructor's login values
        if (!this.bPerformingFunction)
          {
            this.bPerformingFunction = true;

            // This is the one case that builds a controller from the values kept by the
            // constructor and not from loginData. It neither disables the hub nor tracks the
            // controller.
            DcgBaseController controller =
                new DcgBackupController(
                    this, // Controller that manages this
                    this.theApp,
                    null,
                    this.loginID, // loginID
                    this.tcpp, // port
                    this.sec_token, // token
                    this.version); // version

            if (controller.getBadError())
              {
                controller = null;
                this.bPerformingFunction = false;
              }
            else
              {
                controller.cgListenToInforms(new DFcgInforms(3210));
                controller = null;
                this.bPerformingFunction = false;
              }
          }
        break;

        // ---------------------------------------------------------------
      case 3032: // configuration wizard
        if (!this.bPerformingFunction) {
          this.bPerformingFunction = true;
          // The configuration wizard does its work when it is constructed. The flag is cleared as
          // soon as the constructor returns.
          new DcwWizardMain(this);
          this.bPerformingFunction = false;
        }
        break;

        // ---------------------------------------------------------------
      case 3033: // ESS DB2 configuration wizard
        if (!this.bPerformingFunction) {
            this.bPerformingFunction = true;
            boolean localIM = false;
            // Unlike case 3020 there is no local backup set branch here. A missing payload falls
            // back to IMret, and the result is checked again only when the agent library is
            // loaded.
            if (data == null)
            {
                data = this.IMret;
            }
            if ((data != null) && this.loginData.isAgentLibLoaded())  {
                // The data is IM from the calling controller
                // imGetSess() may not be valid anymore,
                // we'll need to recheck the session.
                rc = this.doCheckSess((IM) data);
                if (rc != 0) { // Bad return code?
                    if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI)) {
                        DFcgTrace.trPrintf("DcgApplicationController.cgListenToInforms(): " +
                                "2nd doCheckSess got bad RC = " + rc);
                    }
                    setBadError(true);
                    this.bPerformingFunction = false;
                    break;               // leave this case
                }
            } else {
                // Without a usable payload a new IM is opened, checked and tested for a session in
                // the same way as in case 3020, and is then marked for logoff.
                this.IMret = this.getNewIM(this, this.loginData.getTcpPort());
                if (this.IMret == null) {
                    this.bPerformingFunction = false;
                    if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI)) {
                        DFcgTrace.trPrintf("DcgApplicationController.cgListenToInforms(): " +
                                " configWiz: DcgBaseController getNewIM returned " +
                                "NULL to DcgApplicationController!");
                    }
                    return 115;
                }
                rc = this.doCheckSess(this.IMret);
                if (rc != 0) { // Bad return code?
                    if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI)) {
                        DFcgTrace.trPrintf("DcgApplicationController.cgListenToInforms(): " +
                                "1st doCheckSess got bad RC = " + rc);
                    }
                    setBadError(true);
                    this.bPerformingFunction = false;
                    break;
                }
                if (this.IMret.imGetSess() == null) {
                    if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI)) {
                        DFcgTrace.trPrintf("DcgApplicationController.cgListenToInforms(): sess == NULL!");
                    }
                    DMessageAlertBox prompt = new DMessageAlertBox(DDsmApplication.getApplicationFrame());
                    String msg = DFcgNLS.nlmessage(DFcgNLSMsgs.DSJ_CONNECT_FAILURE);
                    String details = DFcgNLS.getExtendedMsg(DFcgNLSMsgs.DSJ_CONNECT_FAILURE.getString());
                    if (details == null) {
                        prompt.msgAlertBoxString(msg,
                                1,
                                DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
                    } else {
                        prompt.msgAlertBoxString(msg, details, 1,
                                DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
                    }

                    prompt = null;
                    msg = null;
                    setBadError(true);
                    details = null;
                    return (115);
                }
                data = this.IMret;
                localIM = true;
            }
            // From here data holds an IM that passed doCheckSess. It may be one passed in, the
            // held IMret or a new one. Only a new one opened here is logged off after the
            // platform checks.
            if (agentInfo.agentPlatformName.equalsIgnoreCase("AIX")) {
                // The wizard can start only on an AIX agent with the DB2 feature detected. Without
                // that feature the user is warned, the bad error flag is set and the menu item is
                // disabled, so the wizard is not offered again.
                if (!agentInfo.isDb2Enabled) {
                    if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
                        DFcgTrace.trPrintf("DcgApplicationController.cgListenToInforms(): ESS DB2 Plugin was not decected");
                    new DMessageAlertBox(DDsmApplication.getApplicationFrame())
                            .msgAlertBoxString(
                                    DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_ESSDB2_NOT_DETECTED),
                                    1,
                                    DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
                    setBadError(true);
                    DHubNormalView nv = this.getHubNormalView();
                    if (nv != null)  nv.disableEssDb2MenuItem();
                }
                else {
                    // The wizard loader is started on its own thread, so this case goes on to log
                    // off and clear the flag without waiting for the wizard.
                    new DcgLoadConfigurationWizard(this, 3033).start();
                }
            }
            else {
                if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
                    DFcgTrace.trPrintf("DcgApplicationController.cgListenToInforms(): ESS DB2 Configuration Wizard is not supported at target plaform");
                new DMessageAlertBox(DDsmApplication.getApplicationFrame())
                        .msgAlertBoxString(
                                DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_ESSDB2_CFGWIZ_NOT_SUPPORTED),
                                1,
                                DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
                setBadError(true);
                DHubNormalView nv = this.getHubNormalView();
                // On any other agent platform the whole configuration wizard menu is disabled, not
                // just the DB2 item.
                if (nv != null)  nv.disableConfigurationWizardMenu();
            }
            // Only an IM opened in this case is logged off. A payload IM or the shared IMret stays
            // open.
            if (localIM) {
                ((IM) data).imLogoff();
            }
            data = null;
            this.bPerformingFunction = false;
        }
        break;

        // ---------------------------------------------------------------
      case 3034: // preview controller
        if (!this.bPerformingFunction)
          {
            this.bPerformingFunction = true;
            // The preview controller gets the port, the application mode and the data retention
            // flag. It is not tracked, and the hub is not disabled.
            DcgBaseController controller = new DcgPreviewController(
                this, // Controller that manages this
                this.theApp,
                this.loginData.getTcpPort(),
                this.loginData.isApplicationMode(),
                this.loginData.isDataRetServer());
            if (controller.getBadError()) {
               controller = null;
               this.bPerformingFunction = false;
            } else {
               controller.cgListenToInforms(new DFcgInforms(3600));
               this.bPerformingFunction = false;
            }
          }
        break;

        // ------------------------------------------------------
      case 3036: // snapshot dialog
        if (!this.bPerformingFunction)
          {
            this.bPerformingFunction = true;
            // The snapshot controller is built and started in one expression. Its bad error flag
            // is never checked, and it is not tracked.
            new DcgSnapshotController(
                this, // Controller that manages this
                this.theApp,
                null,
                this.loginData.getLoginID(), // loginID
                this.loginData.getTcpPort(), // port
                this.loginData.getSecurityToken(), // token
                this.loginData.getVersion())
                .cgListenToInforms(new DFcgInforms(3600));
            this.bPerformingFunction = false;
          }
        break;

        // ---------------------------------------------------------------
      case 3037: // ASR diskette
        if (!this.bPerformingFunction)
          {
            this.bPerformingFunction = true;

            // Each ASR diskette request opens a new IM into IMret and leaves it there afterwards;
            // this case does not log it off.
            this.IMret = this.getNewIM(this, this.loginData.getTcpPort());
            if (this.IMret == null)
              {
                this.bPerformingFunction = false;
                if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
                  {
                    DFcgTrace.trPrintf(
                        "DcgApplicationController.cgListenToInforms():  "
                            + "connInfo: DcgBaseController getNewIM returned "
                            + "NULL to DcgApplicationController!");
                  }
                return 115;
              }
            rc = this.doCheckSess(this.IMret);
            if (rc != 0)
              { // Bad return code?
                if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
                  {
                    DFcgTrace.trPrintf(
                        "DcgApplicationController.cgListenToInforms(): "
                            + "1st doCheckSess got bad RC = "
                            + rc);
                  }
                setBadError(true);
                this.bPerformingFunction = false;
              }
            else
              {
                Session session = this.IMret.imGetSess();
                if (session == null)
                  {
                    if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
                      {
                        DFcgTrace.trPrintf("DcgApplicationController.cgListenToInforms(): sess == NULL!");
                      }
                    DMessageAlertBox prompt = new DMessageAlertBox(DDsmApplication.getApplicationFrame());
                    String msg = DFcgNLS.nlmessage(DFcgNLSMsgs.DSJ_CONNECT_FAILURE);
                    String details = DFcgNLS.getExtendedMsg(DFcgNLSMsgs.DSJ_CONNECT_FAILURE.getString());
                    if (details == null)
                      {
                        prompt.msgAlertBoxString(msg, 1, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
                      }
                    else
                      {
                        prompt.msgAlertBoxString(msg, details, 1, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
                      }
                    prompt = null;
                    msg = null;
                    details = null;
                    setBadError(true);
                    return 115;
                  }
                // A preview controller is built only for its fileSystemTree. That tree goes, with
                // session string 65, to the ASR diskette dialog, and this controller is the
                // dialog's owner.
                DcgPreviewController controller = new DcgPreviewController(
                    this, // Controller that manages this
                    this.theApp,
                    this.loginData.getTcpPort(),
                    this.loginData.isApplicationMode(),
                    this.loginData.isDataRetServer());
                if (controller.getBadError()) {
                    controller = null;
                    this.bPerformingFunction = false;
                } else {
                    DAsrDisketteDialog.DoAsrDiskette(controller.fileSystemTree,
                        session.sessGetString((short) 65), this);
                    this.bPerformingFunction = false;
                }
              }
          }
        break;

        // ---------------------------------------------------------------
      case 3038: {
          // This case has no flag check and does not touch the flag. The restore controller is
          // built with local backup set false and receives the original message and payload
          // unchanged.
          DcgBaseController controller =
              new DcgRestoreController(
                  this, // Controller that manages this
                  this.theApp,
                  null,
                  this.loginData.getLoginID(), // loginID
                  this.loginData.getTcpPort(), // port
                  this.loginData.getSecurityToken(), // token
                  this.loginData.getVersion(), // version
                  false);
          if (controller.getBadError()) {
              controller = null;
              break;
          }
          controller.cgListenToInforms(informs);
          break;
      }

        // ---------------------------------------------------------------
      case 3509: // backup delete dialog
        if (!this.bPerformingFunction)
          {
            this.bPerformingFunction = true;

            // Tracked pattern. The local backup set flag is passed to the backup delete
            // controller, but here a bad error always enables the hub and drops the controller.
            this.getHubNormalView().disableHub();

            DcgBaseController controller =
                new DcgBackDelController(
                    this, // Controller that manages this
                    this.theApp,
                    null,
                    this.loginData.getLoginID(), // loginID
                    this.loginData.getTcpPort(), // port
                    this.loginData.getSecurityToken(), // token
                    this.loginData.getVersion(), // version
                    this.isLocalBackupSet());

            if (controller.getBadError())
              {
                this.getHubNormalView().enableHub();
                controller = null;
                this.bPerformingFunction = false;
              }
            else
              {
                this.controllerList.addElement(controller);
                controller.cgListenToInforms(new DFcgInforms(3600));
                controller = null;
                this.bPerformingFunction = false;
              }
          }
        break;

        // ---------------------------------------------------------------
      case 3511: // data retention events
        if (!this.bPerformingFunction)
          {
            this.bPerformingFunction = true;

            // This controller gets only the login ID and port. The hub is not disabled, yet the
            // controller is tracked, so its later destroy message can enable the hub if the list
            // is then empty.
            DcgBaseController controller =
                new DcgDataRetEventsController(
                    this, // Controller that manages this
                    this.loginData.getLoginID(), // loginID
                    this.loginData.getTcpPort()); // port

            if (controller.getBadError())
              {
                controller = null;
                this.bPerformingFunction = false;
              }
            else
              {
                this.controllerList.addElement(controller);
                controller.cgListenToInforms(new DFcgInforms(3600));
                controller = null;
                this.bPerformingFunction = false;
              }
          }
        break;

        // ---------------------------------------------------------------
      case 3514: // applet manager init
        if (!this.bPerformingFunction)
          {
            // Sends message 3000 back to this method with the applet reference as payload. The
            // flag is never set in this case, so the guard of case 3000 lets it through.
            this.cgListenToInforms(
                    new DFcgInforms(3000, DDsmApplication.getAppletRef()));

            this.bPerformingFunction = false;
          }
        break;
        // ---------------------------------------------------------------
      case 3515: // show the report in a browser
        if (!this.bPerformingFunction)
          {
            this.bPerformingFunction = true;
            if (this.isApplicationMode())
            {
               String userDirectory = new String(System.getProperty("user.dir"));

               // Replace "left-slash" paths with "right-slash" paths to handle Unix/Windows
               // paths.
               userDirectory = userDirectory.replaceAll("\\\\", "/");

               String protocol = "file:///";
               message = new String(protocol + userDirectory + "/dsmreport.html");

               // The browser call takes the application with mode 1 here. The applet branch below
               // passes the applet reference with mode 0.
               DscBrowser.displayURL(this.theApp, message, 1);
            }
            else
            { // Applet mode.
              // A NullPointerException here means there is no applet reference. The URL is then
              // built from the local host address, and if that fails too, an alert is shown and
              // the case ends.
              try
              {
                 codeBaseURL = DDsmApplication.getAppletRef().getCodeBase();
              }
              catch (NullPointerException npex)
              {
                 try
                 {
                    codeBaseURL = new URL("http://" + InetAddress.getLocalHost().getHostAddress());
                 }
                 catch (Exception ex)
                 {
                    DMessageAlertBox prompt = new DMessageAlertBox(DDsmApplication.getApplicationFrame());
                    String msg = DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_HOST_ADDRESS_CONFIGURATION);
                    String details = DFcgNLS.getExtendedMsg(DFcgNLSMsgs.DSI_HOST_ADDRESS_CONFIGURATION.getString());
                    if (details == null)
                    {
                       prompt.msgAlertBoxString(msg, 1, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
                    }
                    else
                    {
                       prompt.msgAlertBoxString(msg, details, 1, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
                    }
                    prompt = null;
                    msg = null;
                    DFcgTrace.trPrintf("DcgApplicationController.cgListenToInforms(): UnknownHostException " +
                          "trying to getHostAddress... \n" + ex);
                    this.bPerformingFunction = false;
                    break;
                 }
              }

              String codeBaseURLExternalForm = codeBaseURL.toString();

              if (codeBaseURLExternalForm.endsWith("/") == false) {
                 message = codeBaseURLExternalForm + "/";
              }
              else {
                 message = codeBaseURLExternalForm;
              }

              message += "dsmreport.html";
              if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI)) {
                 DFcgTrace.trPrintf("DcgApplicationController.cgListenToInforms(): reportURL = " + message);
              }

              DscBrowser.displayURL(DDsmApplication.getAppletRef(), message, 0);
            }

            this.bPerformingFunction = false;
          }
        break;

        // ---------------------------------------------------------------
      case 3518: // enable the preferences item
        // The flag is cleared after this block even when it was already set when the message
        // arrived.
        if (!this.bPerformingFunction)
          {
            this.bPerformingFunction = true;
            this.getHubNormalView().enablePreferenceItem();
          }
        this.bPerformingFunction = false;
        break;

        // ---------------------------------------------------------------
      case 3519: // VM restore
        if (!this.bPerformingFunction)
          {
            this.bPerformingFunction = true;
            this.getHubNormalView().disableHub();
            // The VM restore controller gets no application reference. It follows the tracked
            // pattern and is started with 3616.
            DcgBaseController controller =
                new DcgVMRestoreController(
                    this,
                    this.loginData.getLoginID(), // loginID
                    this.loginData.getTcpPort(), // port
                    this.loginData.getSecurityToken(), // token
                    this.loginData.getVersion()); // version
            if (controller.getBadError())
              {
                this.getHubNormalView().enableHub();
                this.bPerformingFunction = false;
                controller = null;
              }
            else
              {
                this.controllerList.addElement(controller);
                controller.cgListenToInforms(new DFcgInforms(3616));
                controller = null;
                this.bPerformingFunction = false;
              }
          }
        break;

        // ---------------------------------------------------------------
      case 3520:
        // This case only sets the flag and clears it again, doing no other work.
        if (!this.bPerformingFunction)
        {
          this.bPerformingFunction = true;
          this.bPerformingFunction = false;
        }
        break;

        // ---------------------------------------------------------------
      case 3521: // VM backup
        if (!this.bPerformingFunction)
          {
            this.bPerformingFunction = true;
            this.getHubNormalView().disableHub();
            // The VM backup controller follows the same tracked pattern as VM restore but is
            // started with 3617.
            DcgBaseController controller =
                new DcgVMBackupController(
                    this,
                    this.loginData.getLoginID(), // loginID
                    this.loginData.getTcpPort(), // port
                    this.loginData.getSecurityToken(), // token
                    this.loginData.getVersion()); // version
            if (controller.getBadError())
              {
                this.getHubNormalView().enableHub();
                this.bPerformingFunction = false;
                controller = null;
              }
            else
              {
                this.controllerList.addElement(controller);
                controller.cgListenToInforms(new DFcgInforms(3617));
                controller = null;
                this.bPerformingFunction = false;
              }
          }
        break;

        // ---------------------------------------------------------------
      case 3651: // forward to the activity controller
        if (!this.bPerformingFunction)
          {
            this.bPerformingFunction = true;
            // A new 3651 message without payload is sent to the activity controller, so any
            // payload of the original message is not passed on.
            if (this.activityCont != null)
              {
                DFcgInforms activityInforms = new DFcgInforms(3651);
                this.activityCont.cgListenToInforms(activityInforms);
              }
            this.bPerformingFunction = false;
          }
        break;

        // ---------------------------------------------------------------
      case 3653: { // query activities
          // The flag is set here only when it was clear, but the query runs either way. The
          // controller is in the list only while it handles 3653 and is removed once that call
          // returns. The hub is not touched.
          if (!this.bPerformingFunction) {
              this.bPerformingFunction = true;
          }
          DcgBaseController controller =
              new DcgQryActivitiesController(
                  this,
                  this.theApp,
                  null,
                  this.loginData.getLoginID(), // loginID
                  this.loginData.getTcpPort(), // port
                  this.loginData.getSecurityToken(), // token
                  this.loginData.getVersion()); // version
          this.controllerList.addElement(controller);
          if (controller.getBadError()) {
              this.bPerformingFunction = false;
              this.controllerList.removeElement(controller);
              controller = null;
              break;
          }
          controller.cgListenToInforms(new DFcgInforms(3653));
          this.controllerList.removeElement(controller);
          controller = null;
          this.bPerformingFunction = false;
          break;
      }

        // ---------------------------------------------------------------
      case 3654: { // monitor
          if (!this.bPerformingFunction) {
              this.bPerformingFunction = true;
          }
          // Like the activity query, but a successful monitor controller stays in the list and
          // receives the original message and payload.
          DcgBaseController controller =
              new DcgMonitorController(
                  this,
                  this.theApp,
                  null,
                  this.loginData.getLoginID(), // loginID
                  this.loginData.getTcpPort(), // port
                  this.loginData.getSecurityToken(), // token
                  this.loginData.getVersion()); // version
          this.controllerList.addElement(controller);
          if (controller.getBadError()) {
              this.bPerformingFunction = false;
              this.controllerList.removeElement(controller);
              controller = null;
              break;
          }
          controller.cgListenToInforms(informs);
          this.bPerformingFunction = false;
          break;
      }

        // ---------------------------------------------------------------
      case 3802: // authorisation
      // Both messages check session flag 88 on a new IM before opening their dialog. The previous
      // IMret is saved first, and every path out of this block goes through releaseLocalIM, which
      // logs off the new IM and puts the saved one back.
      case 3806: { // node access
          IM prevIM = this.IMret;
          this.IMret = this.getNewIM(this, this.loginData.getTcpPort());

          if (this.IMret == null)
            {
              this.bPerformingFunction = false;
              if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
                {
                  DFcgTrace.trPrintf(
                      "DcgApplicationController.cgListenToInforms():  "
                          + "connInfo: DcgBaseController getNewIM returned NULL to DcgApplicationController!");
                }
              // IMret is null on this path, so releaseLocalIM only restores the saved IM.
              releaseLocalIM(prevIM);
              return 115;
            }

          rc = this.doCheckSess(this.IMret);
          if (rc != 0)
            { // Bad return code?
              if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
                {
                  DFcgTrace.trPrintf(
                      "DcgApplicationController.cgListenToInforms(): "
                          + "1st doCheckSess got bad RC = "
                          + rc);
                }
              setBadError(true);
              this.bPerformingFunction = false;
              releaseLocalIM(prevIM);
              break;
            }

          Session sessObj = this.IMret.imGetSess();

          if (sessObj == null)
            {
              if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
                {
                  DFcgTrace.trPrintf("DcgApplicationController.cgListenToInforms(): sess == NULL!");
                }
              DMessageAlertBox prompt = new DMessageAlertBox(DDsmApplication.getApplicationFrame());
              String msg = DFcgNLS.nlmessage(DFcgNLSMsgs.DSJ_CONNECT_FAILURE);
              String details = DFcgNLS.getExtendedMsg(DFcgNLSMsgs.DSJ_CONNECT_FAILURE.getString());

              if (details == null)
                {
                  prompt.msgAlertBoxString(msg, 1, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
                }
              else
                {
                  prompt.msgAlertBoxString(msg, details, 1, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
                }

              prompt = null;
              msg = null;
              details = null;
              setBadError(true);
              releaseLocalIM(prevIM);
              return 115;
            }

          if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI)) {
             DFcgTrace.trPrintf("DcgApplicationController.cgListenToInforms(): sess.sessGetBool() == " +
                   sessObj.sessGetBool((short) 88));
          }

          // When session flag 88 is false the dialog may open. When it is true the
          // Asnode_Invalid_Function message is shown instead and no controller is built.
          if (!sessObj.sessGetBool((short) 88))
            {
              // Only the controller creation is guarded by the flag. The new IM and the session
              // check above run even while another function is in progress.
              if (!this.bPerformingFunction)
                {
                  this.bPerformingFunction = true;

                  DcgBaseController controller;
                  // Message 3802 builds the authorisation controller, which also gets the
                  // application mode, and starts it with 3802. Message 3806 builds the node access
                  // controller and starts it with 3600. Neither one is tracked.
                  if (informs.cgGetMessage() == 3802)
                    {
                      controller = new DcgAuthorisationController(
                          this, // Controller that manages this
                          this.theApp,
                          null,
                          this.loginData.getLoginID(), // loginID
                          this.loginData.getTcpPort(), // port
                          this.loginData.getSecurityToken(), // token
                          this.loginData.getVersion(), // version
                          this.loginData.isApplicationMode());
                    }
                  else
                    {
                      controller = new DcgNodeAccessController(
                          this, // Controller that manages this
                          this.theApp,
                          null,
                          this.loginData.getLoginID(), // loginID
                          this.loginData.getTcpPort(), // port
                          this.loginData.getSecurityToken(), // token
                          this.loginData.getVersion()); // version
                    }

                  if (controller.getBadError())
                    {
                      controller = null;
                      this.bPerformingFunction = false;
                    }
                  else
                    {
                      controller.cgListenToInforms(
                          new DFcgInforms(informs.cgGetMessage() == 3802 ? 3802 : 3600));
                      this.bPerformingFunction = false;
                    }
                }
              releaseLocalIM(prevIM);
              break;
            }

          DMessageAlertBox prompt = new DMessageAlertBox(DDsmApplication.getApplicationFrame());
          String msg = DFcgNLS.nlmessage(DFcgNLSMsgs.Asnode_Invalid_Function);
          String details = DFcgNLS.getExtendedMsg(DFcgNLSMsgs.Asnode_Invalid_Function.getString());

          if (details == null)
            {
              prompt.msgAlertBoxString(msg, 1, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
            }
          else
            {
              prompt.msgAlertBoxString(msg, details, 1, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
            }

          prompt = null;
          msg = null;
          details = null;
          releaseLocalIM(prevIM);
          break;
      }

        // ---------------------------------------------------------------
      case 4000: // restore controller
        if (!this.bPerformingFunction)
          {
            this.bPerformingFunction = true;

            // Restore controller started with 4000 and tracked. The hub is neither disabled nor
            // enabled in this case.
            DcgBaseController controller =
                new DcgRestoreController(
                    this, // Controller that manages this
                    this.theApp,
                    null,
                    this.loginData.getLoginID(), // loginID
                    this.loginData.getTcpPort(), // port
                    this.loginData.getSecurityToken(), // token
                    this.loginData.getVersion(), // version
                    this.isLocalBackupSet());

            if (controller.getBadError())
              {
                this.bPerformingFunction = false;
                controller = null;
              }
            else
              {
                this.controllerList.addElement(controller);
                controller.cgListenToInforms(new DFcgInforms(4000));
                controller = null;
                this.bPerformingFunction = false;
              }
          }
        break;

      default:
        break;
    }
  } // end try
 catch (Exception ex)
  {
    // This trace line is written without checking a trace flag.
    DFcgTrace.trPrintf("DcgApplicationController.cgListenToInforms(): " + "Exception detected:\n ");
    this.bPerformingFunction = false;

    ex.printStackTrace();
  }

  data = null;
  return rc;
}

  /**
   * Stops the agent process started for this GUI, if any.
   */
  public void stopAgentProcess() {
    // Does nothing when loginData holds no process. Otherwise the process is destroyed and
    // loginData is reset: no process, agent library not loaded, port 0. Callers that check
    // isAgentLibLoaded afterwards will skip the agent work.
    Process agentProcess = this.loginData.getAgentProcess();
    if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI)) {
      DFcgTrace.trPrintf("in DcgApplicationController.stopAgentProcess()");
    }
    if (agentProcess != null) {
      if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI)) {
        DFcgTrace.trPrintf("will destroy pid = " + agentProcess.toString());
      }
      agentProcess.destroy();
      this.loginData.setAgentProcess(null);
      this.loginData.setAgentLibLoaded(false);
      this.loginData.setAgentPortNum(0);
    }
  }

  /**
   * Logs off the IM opened by the authorisation and node access cases and restores the shared IM.
   */
  private void releaseLocalIM(IM previous) {
    // Logs off the IM opened by the calling case and puts the saved one back, which may be null.
    // Example: with A saved and B opened, B is logged off and IMret becomes A again.
    if (this.IMret != null) {
      this.IMret.imLogoff();
    }
    this.IMret = previous;
  }

  public void clearSecurityToken() {
    // Replaces only this field. loginData keeps its own token, which most dialogs use.
    this.sec_token = new String("");
  }

  protected final DcgActivityController getActivityController() {
    return this.activityCont;
  }

  protected final String getHostIPAddress() {
    return this.hostIPAddr;
  }

  public final DcgLoginData getLoginData() {
    return this.loginData;
  }

  /**
   * Returns the live shared IM, which may be null or already logged off, depending on which case
   * ran last.
   */
  public final IM getIM() {
    return this.IMret;
  }

  public void setIM(IM im) {
    this.IMret = im;
  }

  /**
   * Sets the from node and owner of the session, asking the user before accessing another user's
   * data.
   *
   * @return 0 on success, 140 if the user declined
   */
  public short cgSetUpFromNodeOwner(boolean force, Session session) {
    // DcgAppState holds the current from node and owner, and they are compared with those of the
    // session. The session values are read from string fields 65 and 8, and written to fields 38
    // and 39.
    int result = 0;
    String fromNode = DcgAppState.cgGetFromNode();
    String fromOwner = DcgAppState.cgGetFromOwner();
    String sessNode = session.sessGetString((short) 65);
    String sessOwner = session.sessGetString((short) 8);
    // An empty stored node means nothing is set yet. The values are then filled from the session,
    // so the match branch below applies and no prompt appears.
    if (fromNode.equals("")) {
      DcgAppState.cgSetFromNode(sessNode);
      DcgAppState.cgSetFromOwner(sessOwner);
      DcgAppState.cgSetSessNodeOwner(sessNode, sessOwner);
      fromNode = sessNode;
      fromOwner = sessOwner;
    }
    // force writes the stored values into the session without comparing or asking.
    if (force) {
      session.sessSetString((short) 38, fromNode);
      session.sessSetString((short) 39, fromOwner);
    } else if (fromNode.equals(sessNode) && fromOwner.equals(sessOwner)) {
      session.sessSetString((short) 38, fromNode);
      session.sessSetString((short) 39, fromOwner);
      result = 0;
    } else {
      // When they differ the user is asked. Example: stored A/u1 and session B/u2. Declining
      // returns 140 and changes nothing. Accepting writes B/u2 into the session and into
      // DcgAppState.
      if (!new DMessageAlertBox(DDsmApplication.getApplicationFrame())
          .msgAlertBoxString(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_Accessing_Another_User), 4, null)) {
        return 140;
      }
      session.sessSetString((short) 38, sessNode);
      session.sessSetString((short) 39, sessOwner);
      DcgAppState.cgSetFromNode(sessNode);
      DcgAppState.cgSetFromOwner(sessOwner);
      result = 0;
    }
    return (short) result;
  }

  public DcgFromNodeOwnerRet cgGetFromNodeOwner() {
    // Each call returns a new snapshot, so later changes in DcgAppState do not show up in an
    // object returned earlier.
    DcgFromNodeOwnerRet ret = new DcgFromNodeOwnerRet();
    ret.fromNode = DcgAppState.cgGetFromNode();
    ret.fromOwner = DcgAppState.cgGetFromOwner();
    return ret;
  }

  public void cgSetFromNodeOwner(String fromNode, String fromOwner) {
    DcgAppState.cgSetFromNode(fromNode);
    DcgAppState.cgSetFromOwner(fromOwner);
  }

  public void setLocalBackupSet(boolean cliLocalBackupSet) {
    // Keeps three copies in step: this field, loginData and the hub view's field. The hub view is
    // updated only when it exists.
    this.cliLocalBackupSet = cliLocalBackupSet;
    this.loginData.setLocalBackupSet(cliLocalBackupSet);
    if (this.getHubNormalView() != null) {
      this.getHubNormalView().isLocalBackupSet = cliLocalBackupSet;
    }
  }

  public JFrame getApplicationFrame() {
    return DDsmApplication.getApplicationFrame();
  }

  @Override
  public boolean isApplicationMode() {
    return this.loginData.isApplicationMode();
  }

  @Override
  public boolean isLocalBackupSet() {
    return this.cliLocalBackupSet;
  }

  public boolean isServerReadOnly() {
    // Reports the failover flag of the shared agent info, not a value kept by this controller.
    return agentInfo.isFailOverMode;
  }

  @Override
  public boolean isDataRetServer() {
    return this.loginData.isDataRetServer();
  }

  @Override
  public boolean isEventBasedServer() {
    return this.loginData.isEventBasedServer();
  }

    /**
     * Loads the Preferences Editor plug-in.
     */
    public class LoadPreferencesEditor implements Runnable
    {
      /**
       * Runs on the Swing event thread through invokeLater from case 3011. p_ApplicationController
       * is the controller passed in, which case 3011 sets to the enclosing instance.
       */
      private DcgApplicationController p_ApplicationController;
      private DBaseOptionDataController p_targetController;

      public LoadPreferencesEditor(DcgApplicationController p_ApplicationController)
      {
        this.p_ApplicationController = p_ApplicationController;
      }

      @Override
      public void run()
      {
        if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
          {
            DFcgTrace.trPrintf("Entering DcgApplicationController.LoadPreferencesEditor.run()");
          }
        // The hub is disabled and the wait cursor shown before the option data loads. The end of
        // run puts both back whatever the outcome.
        DcgApplicationController.this.getHubNormalView().disableHub();
        DDsmApplication.getAppletRef().setCursor(new Cursor(Cursor.WAIT_CURSOR));

        DcgApplicationController.this.hubNormalView.setStatus(
          DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_STATUSBAR_LOADING_DOTDOTDOT,
                            new Object[] {DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFER_PREFERENCES_EDITOR)}), true);
        // The option data controller is built with the port. If its initialization fails, no
        // editor is created, but the status and cursor are still reset below.
        p_targetController = new OptionDataController(this.p_ApplicationController, DcgApplicationController.this.loginData.getTcpPort());

        if (!p_targetController.isInitError())
        {
          try
          {
            // Write checks apply only in application mode. Other agent platforms need a writable
            // dsm.sys in the client directory, and also a writable user file when one exists. On
            // Windows or WinNT the user file must be writable. Any failure throws an IOException
            // carrying the localized message.
            if (DcgApplicationController.this.isApplicationMode())
            {
              if (!DcgSharedBaseController.agentInfo.agentPlatformName.equalsIgnoreCase("Windows") &&
                  !DcgSharedBaseController.agentInfo.agentPlatformName.equalsIgnoreCase("WinNT"))
              {
                if (DcgApplicationController.this.loginData.canWriteSysFile() == false)
                {
                  throw new IOException(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_OPT_UNABLE_TO_WRITE,
                      new Object[] {DcgApplicationController.this.loginData.getDsmDir() + "/dsm.sys"}));
                }
                else
                {
                  if (DcgApplicationController.this.loginData.checkForUsrFile() == true &&
                      DcgApplicationController.this.loginData.canWriteUsrFile() == false)
                  {
                    throw new IOException(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_OPT_UNABLE_TO_WRITE,
                        new Object[] {DcgApplicationController.this.loginData.getDsmConfig()}));
                  }
                }
              }
              else if (DcgApplicationController.this.loginData.canWriteUsrFile() == false)
              {
                throw new IOException(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_OPT_UNABLE_TO_WRITE,
                    new Object[] {DcgApplicationController.this.loginData.getDsmConfig()}));
              }
            }

            p_targetController.setApplicationMode(DcgApplicationController.this.isApplicationMode());

            // The editor is loaded by reflection. Its constructor must take the frame, option data
            // controller, login data and shared IM, in that order.
            Class     editorClass = Class.forName("COM.ibm.storage.adsm.cadmin.comgui.pref.view.PreferencesEditor");

            Object[]  parms = new Object[4];

            parms[0] = DDsmApplication.getApplicationFrame();
            parms[1] = p_targetController;
            parms[2] = DcgApplicationController.this.loginData;
            parms[3] = this.p_ApplicationController.getIM();

            Constructor   args[] =    editorClass.getConstructors();

            if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
              {
                DFcgTrace.trPrintf("Creating new instance of Preferences Editor...");
              }

            // Class.getConstructors returns the array in no particular order, so the editor class
            // needs to have the matching public constructor as its only one for args[0] to fit.
            args[0].newInstance(parms);
          }
          catch (java.lang.NullPointerException npe)
          {
            DDsmApplication.getAppletRef().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

            if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
              {
                DFcgTrace.trPrintf("DcgApplicationController.LoadPreferencesEditor.run() ->An error occurred loading the Preferences Editor. ");
              }
            npe.printStackTrace();
          }
          catch (java.io.IOException io)
          {
            // The message of the IOException is already the localized text naming the file, so it
            // is shown as it is, with the extended help for the unable-to-write message.
            DMessageAlertBox box = new DMessageAlertBox(DDsmApplication.getApplicationFrame());
            String msg = io.getMessage();
            String details = DFcgNLS.getExtendedMsg(DFcgNLSMsgs.DSI_OPT_UNABLE_TO_WRITE.getString());
            if (details == null)
            {
              box.msgAlertBoxString(msg, 1, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
            }
            else
            {
              box.msgAlertBoxString(msg, details, 1, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
            }
          }
          catch (java.lang.Exception ex)
          {
            ex.printStackTrace();
            DDsmApplication.getAppletRef().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            (new DMessageAlertBox(DDsmApplication.getApplicationFrame())).msgAlertBoxString( DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFER_PLUGIN_NOT_AVAILABLE),
                                 1,
                                 DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
          }
        }

        // The status line reports saved options only when the option data controller says so.
        // Otherwise it is cleared.
        if (p_targetController.isOptionsSaved())
        {
          DcgApplicationController.this.hubNormalView.setStatus(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFER_SBAR_OPTIONS_SAVED), false);
        }
        else
        {
          DcgApplicationController.this.hubNormalView.setStatus("", false);
        }

        DDsmApplication.getAppletRef().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        DcgApplicationController.this.getHubNormalView().enableHub();
      }
    }


    /**
     * This class is a convienience class that invokes the Configuration Wizard Plug-in.
     */
    public class LoadConfigurationWizard extends Thread
    {
      /**
       * The configuration wizard loader runs on its own thread. Unlike the preferences loader, it
       * leaves the hub enabled and checks hubNormalView for null first.
       */
      private DcgApplicationController p_ApplicationController;
      private DBaseOptionDataController p_targetController;

      public LoadConfigurationWizard(DcgApplicationController p_ApplicationController)
      {
        this.p_ApplicationController = p_ApplicationController;
      }

      @Override
      public void run()
      {
        if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
        {
          DFcgTrace.trPrintf("Entering DcgApplicationController.LoadConfigurationWizard.run()");
        }
        DDsmApplication.getAppletRef().setCursor(new Cursor(Cursor.WAIT_CURSOR));

        if (DcgApplicationController.this.hubNormalView != null)
        {
          DcgApplicationController.this.hubNormalView.setStatus(
             DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_STATUSBAR_LOADING_DOTDOTDOT,
                               new Object[] {DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_CFGWIZ_TITLE)}), true);
        }

        // This option data controller is built without a port, and its wizard constructor takes
        // only the frame and this controller.
        p_targetController = new OptionDataController(this.p_ApplicationController);

        if (!p_targetController.isInitError())
        {
          try
          {
            Class     wizardClass = Class.forName("COM.ibm.storage.adsm.cadmin.comgui.pref.view.ConfigurationWizard");

            Object[]  parms = new Object[2];

            parms[0] = DDsmApplication.getApplicationFrame();
            parms[1] = p_targetController;

            Constructor   args[] =    wizardClass.getConstructors();

            if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
            {
              DFcgTrace.trPrintf("Creating new instance of Configuration Wizard...");
            }
            // Uses the first public constructor returned, with the same ordering precondition as
            // in the preferences loader.
            args[0].newInstance(parms);
          }
          catch (java.lang.NullPointerException npe)
          {
            DDsmApplication.getAppletRef().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
            {
              DFcgTrace.trPrintf(
                  "DcgApplicationController.LoadConfigurationWizard.run() ->An error occurred loading the Configuration Wizard. ");
            }
            npe.printStackTrace();
          }
          catch (java.lang.Exception ex)
          {
            DDsmApplication.getAppletRef().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            ex.printStackTrace();
            (new DMessageAlertBox(DDsmApplication.getApplicationFrame())).msgAlertBoxString( DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_CFGWIZ_PLUGIN_NOT_AVAILABLE),
                                 1,
                                 DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
          }
        }

        if (DcgApplicationController.this.hubNormalView != null)
        {
          // The status is reset to a single space here, where the preferences loader uses an empty
          // string.
          DcgApplicationController.this.hubNormalView.setStatus(" ", false);
        }

        DDsmApplication.getAppletRef().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      }
    }

  /**
   * This function returns the node name used during login to the Adsm server.
   *
   * @return String Adsm node name
   */
  public String cgGetNode() {
    return this.loginData.getLoginID();
  }

  /**
   * This function returns the TCP port value used for TCP/IP connection to the Adsm server.
   *
   * @return int The Port address of the connection
   */
  public int cgGetPort() {
    return this.loginData.getTcpPort();
  }

  /**
   * This function returns the Adsm server token.
   *
   * @return String The security token for the Adsm server
   */
  public String cgGetToken() {
    return this.loginData.getSecurityToken();
  }

  /**
   * This gets the GUI version string for the application and controller.
   *
   * @return String Character string of the application version
   */
  public String cgGetVersion() {
    return this.loginData.getVersion();
  }

  /**
   * Creates a new IM and performs the first session check with the agent.
   *
   * @return the return code of imDoFirstCheckSess, or -1 if no IM could be created.
   */
  public short startAgent() {
    // Shows a progress step before opening the IM and another before the first session check. The
    // new IM replaces IMret. -1 means no IM could be created; any other value is the code from the
    // first session check.
    if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
    {
      DFcgTrace.trPrintf("DcgApplicationController.saveOptionsFile(): Entering");
    }
    DcwpInformationTask.setProgressText(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PROGRESS_CREATE_IM));
    IMret = this.getNewIM(this, this.loginData.getTcpPort());
    bPerformingFunction = false;

    if ((IMret != null)) {
      DcwpInformationTask.setProgressText(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PROGRESS_CONTACT_AGENT));

      short val = IMret.imDoFirstCheckSess();
      return val;
    } else
      {
        return -1;
      }
  }


  public boolean isOptionFilePresent() {
    return this.p_bOptionFilePresent;
  }

  public void setOptionFilePresent(boolean p_bOptionFilePresent) {
    this.p_bOptionFilePresent = p_bOptionFilePresent;
  }


    /**
     * Call this during initialization of the java GUI.
     */
    public void cgInitializeController() {
        if ( DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI) )
        {
            DFcgTrace.trPrintf("DcgApplicationController.cgInitializeController(): Entering");
        }

        // Intended to run once at startup. It opens the shared IM, shows any warnings the session
        // reports, decides local backup set mode and sets the file chooser labels. If no IM is
        // created, the mode is kept as it was and still written to loginData.
        bPerformingFunction = false;

        IMret = this.getNewIM(this, this.loginData.getTcpPort());

        if (IMret == null) {
            bPerformingFunction = false;
            if ( DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI) )
            {
                DFcgTrace.trPrintf(
                    "DcgApplicationController.cgInitializeController():  " +
                    "connInfo: DcgBaseController getNewIM returned NULL to " +
                    "DcgApplicationController!" );
            }
        }

        if (IMret != null) {
            short imDoFirstCheckSess = IMret.imDoFirstCheckSess();

            // The warnings below apply only after a successful first check (code 0). Session flag
            // 95 triggers the LAN-free failure alert.
            if (imDoFirstCheckSess == 0 && IMret.sessObj.sessGetBool((short) 95) ) {
               new DMessageAlertBox(DDsmApplication.getApplicationFrame()).msgAlertBoxString(
                                          DFcgNLS.nlmessage(DFcgNLSMsgs.CLI_LANFREE_FAILED),
                                          1,
                                          DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
            }

            // Session flag 101 shows the read-only message and puts the hub into read-only mode,
            // if the hub exists.
            if (imDoFirstCheckSess == 0 && IMret.sessObj.sessGetBool((short) 101) ) {
               new DMessageAlertBox(DDsmApplication.getApplicationFrame()).msgAlertBoxString(
                                         DFcgNLS.nlmessage(DFcgNLSMsgs.REPLSERVER_READONLY),
                                         3,
                                         DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
               DHubNormalView hubForReadOnly =  this.getHubNormalView();
               if (hubForReadOnly != null) hubForReadOnly.configHubForReadOnlyMode(true);
            }

            // Only one expiry warning is shown, and integer 99 takes precedence. Example: with 99
            // at 0 and 98 at 5, the message is filled with 5. With 99 at 3, the value 3 is used
            // and 98 is ignored.
            if ((imDoFirstCheckSess == 0) && (IMret.sessObj.sessGetInt((short) 99) > 0))
            {
              new DMessageAlertBox(DDsmApplication.getApplicationFrame()).msgAlertBoxString(
                                         DFcgNLS.nlmessage(DFcgNLSMsgs.LDAP_PASSWORD_EXPIRING,
                                                           new Object[]{Integer.valueOf(IMret.sessObj.sessGetInt((short) 99))}),
                                         DFcgNLS.getExtendedMsg(DcgRCMap.cgMap((short)443).getString()),
                                         1,
                                         DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
            }
            else
            {
              if ((imDoFirstCheckSess == 0) && (IMret.sessObj.sessGetInt((short) 98) > 0))
              {
                new DMessageAlertBox(DDsmApplication.getApplicationFrame()).msgAlertBoxString(
                                         DFcgNLS.nlmessage(DFcgNLSMsgs.LDAP_PASSWORD_EXPIRING,
                                                           new Object[]{Integer.valueOf(IMret.sessObj.sessGetInt((short) 98))}),
                                         DFcgNLS.getExtendedMsg(DcgRCMap.cgMap((short)443).getString()),
                                         1,
                                         DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
              }
            }

            // A failed first check matters only in application mode and outside local backup set
            // mode. Codes 0, 136 and 137 are not treated as failures here.
            if (! loginData.isLocalBackupSet()
                             &&
                 isApplicationMode()
                             &&
               (imDoFirstCheckSess != 137
                             &&
                imDoFirstCheckSess != 136
                             &&
                imDoFirstCheckSess != 0)
              )
            {
                if (isApplicationMode())
                {
                    DSplashWindow.instance(true)
                    .closeSplash();
                }

                // show the problem
                JFrame tempFrame = null;
                    DMessageAlertBox messageBox;
                    // When the main window is hidden, a small undecorated frame is shown as the
                    // owner of the messages. This branch disposes of it after the message boxes
                    // are done.
                    if ( DDsmApplication.getApplicationFrame().isVisible() )
                    {
                        messageBox = new DMessageAlertBox(DDsmApplication.getApplicationFrame());
                    }
                    else
                    {
                        // temporary owner frame for the message while the main window is hidden
                        tempFrame = new JFrame(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_HUB_TITEL));
                        tempFrame.setUndecorated(true);
                        tempFrame.setIconImage((DDsmImageLoader.getImageIcon("tsm.png").getImage()));
                        tempFrame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
                        tempFrame.setLocationRelativeTo(null);
                        tempFrame.setVisible(true);
                        messageBox = new DMessageAlertBox(tempFrame);
                    }
                    String message = DFcgNLS.nlmessage(DcgRCMap.cgMap(imDoFirstCheckSess), new Object[]{"<?>", "<?>"});
                    String details = DFcgNLS.getExtendedMsg(DcgRCMap.cgMap(imDoFirstCheckSess).getString());

                    if (details == null) {
                      messageBox.msgAlertBoxString(message, 1,
                                       DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
                    }
                    else {
                      messageBox.msgAlertBoxString(message, details, 1,
                                       DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
                    }
                    message = null;
                    details = null;
                    // ask about local backup set use or just bailing
                boolean usingLocal = false;
                // Codes 259 to 262 show the password-not-synchronized message and do not ask about
                // local mode. This branch leaves cliLocalBackupSet as it was.
                if (imDoFirstCheckSess == 259 ||
                    imDoFirstCheckSess == 260 ||
                    imDoFirstCheckSess == 261 ||
                    imDoFirstCheckSess == 262) {
                        messageBox.msgAlertBoxString(DFcgNLS.nlmessage(DFcgNLSMsgs.COM_Password_Not_Synchronized),
                                   DFcgNLS.getExtendedMsg(DFcgNLSMsgs.COM_Password_Not_Synchronized.getString()),
                                   1,
                                   DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
                        if ( tempFrame != null ) {
                          tempFrame.dispose();
                        }
                } else {
                   // Message type 4 returns the user's yes or no. Yes switches to local backup set
                   // mode and disables the server functions on the hub. No stops the agent and
                   // ends the JVM with status -1.
                   usingLocal =
                   messageBox.msgAlertBoxString( DFcgNLS.nlmessage(DFcgNLSMsgs.GUI_COMM_FAILURE_Question),
                                                 4,
                                                 DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
                       messageBox = null;

                   if ( usingLocal )
                   {
                      cliLocalBackupSet = true;

                       IMret.loginData.setLocalBackupSet(
                                              cliLocalBackupSet);
                            // local backup set: disable the functions that need a server
                            DHubNormalView localBackupObject = this.getHubNormalView();
                            if (localBackupObject != null)
                            {
                                localBackupObject.disableForLocalBackupSet();
                            }

                       if ( tempFrame != null ) {
                         tempFrame.dispose();
                       }
                   }
                   else
                   {
                      stopAgentProcess();
                      System.exit( -1 );
                   }
                }
            }

            else if ( loginData.isLocalBackupSet() )
            {
                // When the first check succeeds or is not treated as a failure, the mode simply
                // follows the login data.
                cliLocalBackupSet = true;
            }
            else
            {
                cliLocalBackupSet = false;
            }

        } // end if null check

        // The result is written back to loginData on every path, including when no IM was created.
        this.loginData.setLocalBackupSet(cliLocalBackupSet);

        // Initialize the multi-language support of the Java file chooser.
        UIManager.put("FileChooser.lookInLabelText", DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_FILECHOOSER_LOOKIN));
        // Swing reads these UIManager values when a file chooser installs its UI, so choosers
        // created before this call keep the default labels.
        UIManager.put("FileChooser.fileNameLabelText", DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_FILENAME_PROMPT));
        UIManager.put("FileChooser.filesOfTypeLabelText", DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_FILECHOOSER_FILESTYPE));
        UIManager.put("FileChooser.upFolderToolTipText", DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFER_MOVEUP));
        UIManager.put("FileChooser.upFolderAccessibleName", DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFER_MOVEUP));
        UIManager.put("FileChooser.homeFolderToolTipText", DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_FILECHOOSER_HOME));
        UIManager.put("FileChooser.homeFolderAccessibleName", DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_FILECHOOSER_HOME));
        UIManager.put("FileChooser.newFolderToolTipText", DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_FILECHOOSER_NEWFOLDER));
        UIManager.put("FileChooser.newFolderAccessibleName", DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_FILECHOOSER_NEWFOLDER));
        UIManager.put("FileChooser.listViewButtonToolTipText", DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_FILECHOOSER_LIST));
        UIManager.put("FileChooser.listViewButtonAccessibleName", DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_FILECHOOSER_LIST));
        UIManager.put("FileChooser.detailsViewButtonToolTipText", DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_SM_MFS_ACTIVITIES_DETAILS));
        UIManager.put("FileChooser.detailsViewButtonAccessibleName", DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_SM_MFS_ACTIVITIES_DETAILS));
        UIManager.put("FileChooser.acceptAllFileFilterText", DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_FILECHOOSER_FILEFILTER_ALL));
        UIManager.put("FileChooser.cancelButtonText", DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_CANCEL));
        UIManager.put("FileChooser.cancelButtonToolTipText", DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_CANCEL));
        // The cancel mnemonic is set to the letter A only when the localized cancel text equals
        // this literal. In every other language the default mnemonic stays.
        if ( DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_CANCEL).equals("Annuler") )
        {
            UIManager.put("FileChooser.cancelButtonMnemonic", new Integer('A'));
        }
        UIManager.put("FileChooser.openButtonText", DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_OK));
        UIManager.put("FileChooser.openButtonToolTipText", DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_OK));
        UIManager.put("FileChooser.fileNameHeaderText", DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_COLUMN_NAME));
        UIManager.put("FileChooser.fileSizeHeaderText", DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_COLUMN_SIZE));
        UIManager.put("FileChooser.fileTypeHeaderText", DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERI_TYPE));
        UIManager.put("FileChooser.fileDateHeaderText", DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_COLUMN_MODIFIED));
        UIManager.put("FileChooser.fileAttrHeaderText", DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_JOURNALWIZ_NOTIFY_ATTRIBUTESCB));
        if ( DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI) )
        {
            DFcgTrace.trPrintf("DcgApplicationController.cgInitializeController(): Exiting");
        }
    }

  public void setIfCluster(boolean p_bIsCluster) {
    this.p_bIsCluster = p_bIsCluster;
  }

  public boolean isCluster() {
    return p_bIsCluster;
  }

  public String getClusterOptFile() {
    return clusterOptFile;
  }

  public void setClusterOptFile(String clusterOptFile) {
    this.clusterOptFile = clusterOptFile;
  }

  /**
   * gets the vector of running controllers. There will be one for each dialog
   */
  public Vector<DcgBaseController> getControllerList() {
    // Returns the live vector, not a copy. Callers that change it also change which dialogs keep
    // the hub disabled and which ones case 3024 closes.
    return controllerList;
  }
}
