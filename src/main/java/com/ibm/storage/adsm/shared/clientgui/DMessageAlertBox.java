package COM.ibm.storage.adsm.shared.clientgui;

import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * A modal message box over its owner. Types: 1 error (OK), 2 question (OK, Cancel), 3 information
 * (OK), 4 question (Yes, No).
 */
public class DMessageAlertBox
{
  private final Component owner;

  public DMessageAlertBox(Component owner)
  {
    this.owner = owner;
  }

  public boolean msgAlertBoxString(String message, int type, String title)
  {
    return msgAlertBoxString(message, null, type, title);
  }

  /** As above, shown over the component rather than the owner. */
  public boolean msgAlertBoxString(String message, int type, String title, Component over)
  {
    return new DMessageAlertBox(over).msgAlertBoxString(message, type, title);
  }

  /**
   * Shows the message with its extended text (null for none) below it; true when the user
   * answered OK or Yes.
   */
  public boolean msgAlertBoxString(String message, String extendedMessage, int type, String title)
  {
    String ok = DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_OK);
    Object[] buttons = { ok };
    int kind = JOptionPane.ERROR_MESSAGE;
    if (type == 2)
    {
      buttons = new Object[] { ok, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_CANCEL) };
      kind = JOptionPane.QUESTION_MESSAGE;
    }
    else if (type == 3)
      kind = JOptionPane.INFORMATION_MESSAGE;
    else if (type == 4)
    {
      buttons = new Object[] { DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_YES), DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_NO) };
      kind = JOptionPane.QUESTION_MESSAGE;
    }
    String text = (extendedMessage == null) ? message : message + "\n\n" + extendedMessage;
    return JOptionPane.showOptionDialog(owner, text, title, JOptionPane.DEFAULT_OPTION, kind, null, buttons,
        buttons[0]) == 0;
  }
}
