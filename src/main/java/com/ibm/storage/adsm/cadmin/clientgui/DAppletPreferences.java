/*
 * Shows a dialog with the current trace flags in an editable text field and OK and Cancel buttons.
 * On OK the edited text goes to DFcgTrace.trSetFlags. If that returns false, an alert with the
 * invalid-flags message appears under the same title. The title depends on whether the GUI runs as
 * an application or an applet.
 */
package COM.ibm.storage.adsm.cadmin.clientgui;

import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.framework.ut.DFcgTrace;
import COM.ibm.storage.adsm.shared.clientgui.DMessageAlertBox;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * The Java diagnostics (applet preferences): the GUI's trace flags, trace ids separated by commas
 * or "all", in force from OK on.
 */
public class DAppletPreferences
{
  public static void doAppletPreferences(JFrame frame, boolean isApplication)
  {
    String title = DFcgNLS.nlmessage(isApplication ? DFcgNLSMsgs.DSJ_MENU_EDIT_JAVA_DIAGNOSTIC
        : DFcgNLSMsgs.DSJ_MENU_EDIT_APPLET_PREF);
    JTextField flags = new JTextField(DFcgTrace.trGetFlags(), 20);
    Object[] buttons = { DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_OK), DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_CANCEL) };
    int answer = JOptionPane.showOptionDialog(frame,
        new Object[] { DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERD_TRACE_FLAG_FDA_DESC), flags }, title,
        JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, buttons, buttons[0]);
    // Cancel, closing the dialog (answer -1) and accepted flags all end here silently. Only OK
    // with flags that trSetFlags rejects shows the alert.
    if (answer == 0 && !DFcgTrace.trSetFlags(flags.getText()))
      new DMessageAlertBox(frame).msgAlertBoxString(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_SM_INVALID_TRACE_FLAGS), 1,
          title);
  }
}
