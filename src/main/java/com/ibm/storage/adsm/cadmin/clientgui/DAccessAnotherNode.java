package COM.ibm.storage.adsm.cadmin.clientgui;

import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;

import java.awt.Component;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The Access Another Node window: the node and the user whose stored data the GUI is to show; Set
 * chooses them.
 */
public class DAccessAnotherNode
{
  /** The node and user entered (trimmed), or null for Cancel. */
  public static String[] ciChooseNode(Component owner, String node, String user)
  {
    JTextField nodeField = new JTextField(node, 20);
    JTextField userField = new JTextField(user, 20);
    JPanel panel = new JPanel(new GridLayout(0, 2, 12, 4));
    panel.add(new JLabel(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_ACCUSER_NODE)));
    panel.add(nodeField);
    panel.add(new JLabel(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_ACCUSER_USER)));
    panel.add(userField);
    Object[] options = { DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_ACCUSER_SET), DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_CANCEL) };
    int answer = JOptionPane.showOptionDialog(owner, panel, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_ACCUSER_TITLE),
        JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
    return (answer == 0) ? new String[] { nodeField.getText().trim(), userField.getText().trim() } : null;
  }
}
