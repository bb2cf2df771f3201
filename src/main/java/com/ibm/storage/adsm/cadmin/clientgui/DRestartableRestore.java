package COM.ibm.storage.adsm.cadmin.clientgui;

import COM.ibm.storage.adsm.cadmin.comgui.imRestoreIn;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;

import java.awt.Component;
import java.awt.GridLayout;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * The restartable restores window: the agent's restores that did not finish, one a line with
 * what they restore and when they started; Restart goes on with the chosen one, Delete drops it.
 */
public class DRestartableRestore
{
  /** The chosen restore (deleteRestart set for Delete), or null for Cancel. */
  public static imRestoreIn ciChooseRestart(Component owner, Vector<imRestoreIn> entries)
  {
    JPanel panel = new JPanel(new GridLayout(0, 1));
    panel.add(new JLabel(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_RESTART_EXPLAIN)));
    ButtonGroup group = new ButtonGroup();
    Vector<JRadioButton> buttons = new Vector<JRadioButton>();
    for (imRestoreIn entry : entries)
    {
      JRadioButton button = new JRadioButton(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_RESTART_COLHDR_SOURCE) + " " + entry.fs
          + entry.hl + entry.ll + "   " + DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_RESTART_COLHDR_STARTDATE) + " "
          + DFcgNLS.dateTimeFormatter.format(entry.startDate), buttons.isEmpty());
      group.add(button);
      buttons.addElement(button);
      panel.add(button);
    }
    Object[] options = { DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_RESTART_RESTART), DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_RESTART_DELETE),
        DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_RESTART_CANCEL) };
    int answer = JOptionPane.showOptionDialog(owner, panel, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_RESTART_WINDOW_TITLE),
        JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
    if (answer != 0 && answer != 1)
      return null;
    for (int i = 0; i < buttons.size(); i++)
      if (buttons.elementAt(i).isSelected())
      {
        entries.elementAt(i).deleteRestart = (answer == 1);
        return entries.elementAt(i);
      }
    return null;
  }
}
