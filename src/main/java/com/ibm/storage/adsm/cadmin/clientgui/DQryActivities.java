/*
 * Builds a one-time chooser over the agent's activities. ciChooseActivity turns each Activity into
 * a radio button, labelled through ciFunction and the status block counts, shows them in an option
 * dialog, and returns the Activity stored on the selected button. Nothing is kept between calls.
 */
package COM.ibm.storage.adsm.cadmin.clientgui;

import COM.ibm.storage.adsm.cadmin.comgui.DcgQryActivitiesController;
import COM.ibm.storage.adsm.framework.nls.DFcgMessage;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.shared.comgui.DccStatusBlock;

import java.awt.Component;
import java.awt.GridLayout;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * The activities window: the agent's activities, one a line with what runs, when it started and
 * ended (or that it runs) and its object counts, the newest first; Monitor follows the chosen one.
 */
public class DQryActivities
{
  /** The name of the function (a cfs code of GlobalConst) an activity runs. */
  private static DFcgMessage ciFunction(int funcType)
  {
    // Any funcType not listed here, including unknown codes, falls back to the backup title, so
    // every activity gets a name.
    switch (funcType)
    {
      case 3:
        return DFcgNLSMsgs.DSI_ARCHIVE_TITEL;
      case 4:
        return DFcgNLSMsgs.DSI_ARCHDEL_WINDOW_TITLE;
      case 5:
        return DFcgNLSMsgs.DSI_RESTORE_TITEL;
      case 6:
        return DFcgNLSMsgs.DSI_RETRIEVE_TITEL;
      case 35:
        return DFcgNLSMsgs.DSJ_RETENTION_EVENTS_MENUITEM;
      case 36:
        return DFcgNLSMsgs.DSI_BACKDEL_TITLE;
      default:
        return DFcgNLSMsgs.DSI_BACKUP_TITEL;
    }
  }

  /** The chosen activity, or null for Cancel. */
  public static DcgQryActivitiesController.Activity ciChooseActivity(Component owner, Vector<DcgQryActivitiesController.Activity> activities)
  {
    JPanel panel = new JPanel(new GridLayout(0, 1));
    panel.add(new JLabel(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_TSM_ACTIVITIES)));
    ButtonGroup group = new ButtonGroup();
    Vector<JRadioButton> buttons = new Vector<JRadioButton>();
    // Walks the vector from its end, so the last element takes the top line. With
    // buttons.isEmpty() below, that first button made starts selected.
    for (int i = activities.size() - 1; i >= 0; i--)
    {
      DcgQryActivitiesController.Activity activity = activities.elementAt(i);
      DccStatusBlock stats = activity.stats;
      // An activity with no ended date counts as running; otherwise its formatted end date fills
      // the completed message.
      String state = (activity.ended == null) ? DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_RUNNING)
          : DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_COMPLETED, new Object[] { DFcgNLS.dateTimeFormatter.format(activity.ended) });
      JRadioButton button = new JRadioButton(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_ACTIVITY, new Object[] {
          DFcgNLS.nlmessage(ciFunction(stats.funcType)), DFcgNLS.dateTimeFormatter.format(activity.started), state,
          Long.toString(stats.objectsExamined), Long.toString(stats.objectsCompleted + stats.objectsDeleted),
          Long.toString(stats.objectsFailed) }), buttons.isEmpty());
      // The Activity rides on its own button, keyed by its class, so the answer maps back without
      // undoing the reversed order.
      button.putClientProperty(DcgQryActivitiesController.Activity.class, activity);
      group.add(button);
      buttons.addElement(button);
      panel.add(button);
    }
    Object[] options = { DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_ACTIVITIES_SELECTED), DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_CANCEL) };
    int answer = JOptionPane.showOptionDialog(owner, panel, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_MONITOR_TSM_ACTIVITIES),
        JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
    // The first option gives 0. Cancel gives 1 and closing the dialog gives
    // JOptionPane.CLOSED_OPTION, so both of these return null.
    if (answer != 0)
      return null;
    for (JRadioButton button : buttons)
      if (button.isSelected())
        return (DcgQryActivitiesController.Activity) button.getClientProperty(DcgQryActivitiesController.Activity.class);
    // Reached only when the vector was empty, since a ButtonGroup keeps its preselected button
    // unless another is chosen.
    return null;
  }
}
