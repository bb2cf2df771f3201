package COM.ibm.storage.adsm.shared.comgui;

import COM.ibm.storage.adsm.framework.nls.DFcgMessage;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.shared.clientgui.DMessageAlertBox;

import java.util.Arrays;

import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * The login data of the GUI, with the Swing prompts the agent's session asks for: the log-on
 * (node and password; code 1, and 3 after a failed attempt) and the current and new password (code 2
 * when the old one expired, 4 when the user changes it).
 */
public class DcgLoginData extends DcgLoginDataCommon
{
  /** The answer when the user cancels a prompt. */
  public static final short RC_CANCELLED = 101;

  public DcgLoginData(int tcpp, String loginID, String password, String sec_token, String hostIPAddr,
                      String version, boolean isHsm)
  {
    super(tcpp, loginID, password, sec_token, hostIPAddr, version, isHsm);
  }

  /** Asks for what the code says; 0 when the user answered, RC_CANCELLED when cancelled. */
  @Override
  public short gsLoginCallback(int code, boolean caseSensitive)
  {
    if (code == 2 || code == 4)
      return askNewPassword(code == 2);

    JTextField node = new JTextField(loginID == null ? "" : loginID, 20);
    JPasswordField pw = new JPasswordField(20);
    Object[] rows = { DFcgNLS.nlmessage(code == 3 ? DFcgNLSMsgs.DSI_RC_AuthFailure : DFcgNLSMsgs.DSI_LOGIN_TITEL),
                      DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_NODE_NAME), node,
                      DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_LOGIN_PASSWORD), pw };
    if (!ask(DFcgNLSMsgs.DSI_LOGIN_WINDOW_TITEL, rows, DFcgNLSMsgs.DSI_LOGIN_LOGIN, DFcgNLSMsgs.DSI_LOGIN_CANCEL))
      return RC_CANCELLED;
    loginID = node.getText();
    password = new String(pw.getPassword());
    return 0;
  }

  private short askNewPassword(boolean expired)
  {
    while (true)
    {
      JPasswordField current = new JPasswordField(20);
      JPasswordField newPw = new JPasswordField(20);
      JPasswordField verify = new JPasswordField(20);
      Object[] rows = { expired ? DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_CHGPASS_PASSWORD_EXPIRED) : "",
                        DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_CHGPASS_CURRENT), current,
                        DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_CHGPASS_NEW), newPw,
                        DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_CHGPASS_VERIFY_NEW), verify };
      if (!ask(DFcgNLSMsgs.DSI_CHGPASS_TITEL, rows, DFcgNLSMsgs.DSI_CHGPASS_OK, DFcgNLSMsgs.DSI_CHGPASS_CANCEL))
        return RC_CANCELLED;
      if (Arrays.equals(newPw.getPassword(), verify.getPassword()))
      {
        password = new String(current.getPassword());
        newPassword = new String(newPw.getPassword());
        return 0;
      }
      new DMessageAlertBox(null).msgAlertBoxString(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_CONFIRM_PASSWORD_INVALID), 1,
          DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_CHGPASS_TITEL));
    }
  }

  /** A modal prompt with the rows (texts and fields); true when the user pressed ok. */
  private static boolean ask(DFcgMessage title, Object[] rows, DFcgMessage ok, DFcgMessage cancel)
  {
    Object[] buttons = { DFcgNLS.nlmessage(ok), DFcgNLS.nlmessage(cancel) };
    return JOptionPane.showOptionDialog(null, rows, DFcgNLS.nlmessage(title), JOptionPane.DEFAULT_OPTION,
        JOptionPane.PLAIN_MESSAGE, null, buttons, buttons[0]) == 0;
  }
}
