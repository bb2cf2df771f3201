/*
 * Runs on its own thread to show a wait cursor and a loading message naming the chosen wizard in
 * the hub view's status bar, then clears the message and puts back the default cursor. The
 * constructor maps the wizard id to a plugin number and a title message, and run later uses that
 * title. Before the thread starts, the applet and the application controller's hubNormalView must
 * both exist, because run calls methods on them without checking for null.
 */
package COM.ibm.storage.adsm.cadmin.comgui;

import COM.ibm.storage.adsm.cadmin.clientgui.DDsmApplet;
import COM.ibm.storage.adsm.cadmin.clientgui.DDsmApplication;
import COM.ibm.storage.adsm.framework.nls.DFcgMessage;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.framework.ut.DFcgTrace;
import COM.ibm.storage.adsm.framework.ut.DFcgTraceIds;

import java.awt.Cursor;

/**
 * A class I made to assist in launching the TSM Configuration Wizard, which is given a separate thread.
 *
 */
public class DcgLoadConfigurationWizard extends Thread {
  static String                      NL                      = System.getProperty("line.separator");
  private int                        plugin                  = -1;
  private DFcgMessage                titleMsg;
  private DcgApplicationController   p_ApplicationController = null;
  private final int[]                CWtraceIds              = { DFcgTraceIds.DEBUG_GEN_CONFIG_WIZ };
  private final String[]             traceFlags              = { "gen_cw" };

  /**
   * Only wizard id 3033 is recognized, giving plugin 12 and its title message. Any other id leaves
   * plugin at -1 and titleMsg null, and run still passes that null title to DFcgNLS.nlmessage for
   * the status text.
   */
  public DcgLoadConfigurationWizard(DcgApplicationController a_ApplicationController, int whichWizard) {

    p_ApplicationController = a_ApplicationController;
    switch (whichWizard) {
    case 3033:
      plugin = 12;
      titleMsg = DFcgNLSMsgs.DSI_ESSDB2CFGWIZ_TITLE;
      break;
    default:
      plugin = -1;
      titleMsg = null;
      break;
    }
  }

  public void run() {
    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GEN_CONFIG_WIZ)) {
      DFcgTrace.trPrintf("Entering DcgApplicationController.DcgLoadConfigurationWizard.run()");
    }

    DDsmApplet applet = DDsmApplication.getAppletRef();
    Cursor c = new Cursor(Cursor.WAIT_CURSOR);
    // The wait cursor goes on before the loading message is set. The end of run fetches the applet
    // again to restore the default cursor, so both must stay in this order.
    applet.setCursor(c);
    // Show the last resort "Loading Wizard..." status bar message
    p_ApplicationController.hubNormalView.setStatus(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_STATUSBAR_LOADING_DOTDOTDOT,
        new Object[] { DFcgNLS.nlmessage(titleMsg) }), true);

    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GEN_CONFIG_WIZ)) {
      DFcgTrace.trPrintf("Creating new instance of TSM CW Controller...");
    }

    if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GEN_CONFIG_WIZ)) {
      DFcgTrace.trPrintf("Terminating the Configuration Wizard...");
    }

    // Clear the "Loading Wizard..." status bar message
    p_ApplicationController.hubNormalView.setStatus(" ", false);
    c = new Cursor(Cursor.DEFAULT_CURSOR);
    DDsmApplication.getAppletRef().setCursor(c);

  }

}
