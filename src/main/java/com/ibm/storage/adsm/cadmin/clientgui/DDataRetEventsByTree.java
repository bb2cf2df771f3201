/*
 * Reuses the restore-by-tree window for retention events. Once the parent has built its tree and
 * options, a row of three mutually exclusive radio buttons is added, and the job is set to
 * signalling events. The button texts are set after the parent's items in ciInitializeWindowItems.
 * ciGetEventType turns the selected button's position into an event code.
 */
package COM.ibm.storage.adsm.cadmin.clientgui;

import COM.ibm.storage.adsm.cadmin.comgui.DcgRestoreController;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.framework.ui.swing.DFciGuiUtil;
import COM.ibm.storage.adsm.shared.csv.GlobalConst;

import java.awt.FlowLayout;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * The retention events window: the retrieve window's tree of the node's archives by description,
 * the event to signal for the selected archived objects (activate retention, hold, release) and
 * the Set Event button.
 */
public class DDataRetEventsByTree extends DRestoreByTree
{
  private static final long serialVersionUID = 1L;

  private final JLabel eventLabel = new JLabel();
  private final JRadioButton[] eventChoices = { new JRadioButton(), new JRadioButton(), new JRadioButton() };

  public DDataRetEventsByTree(char dirDelimiter)
  {
    super(dirDelimiter);
  }

  @Override
  public void ciCreateRestoreByTree(DcgRestoreController controller, Object owner)
  {
    super.ciCreateRestoreByTree(controller, owner);
    JPanel eventOptions = new JPanel(new FlowLayout(FlowLayout.LEFT));
    eventOptions.add(eventLabel);
    ButtonGroup events = new ButtonGroup();
    for (JRadioButton choice : eventChoices)
    {
      events.add(choice);
      eventOptions.add(choice);
    }
    // The first choice starts out selected, and the button group keeps one selected when the user
    // clicks. That is why the search in ciGetEventType finds a selected button.
    eventChoices[0].setSelected(true);
    optionsPanel.add(eventOptions);
    ciSetJob(DFcgNLSMsgs.DSJ_RETENTION_EVENTS_MENUITEM, DFcgNLSMsgs.DSJ_RETENTION_SETEVENT_BUTTON, false, false, false);
  }

  @Override
  public void ciInitializeWindowItems(DcgRestoreController.PitRestData pitData)
  {
    super.ciInitializeWindowItems(pitData);
    DFciGuiUtil.ciSetStaticText(eventLabel, DFcgNLS.nlmessage(DFcgNLSMsgs.DSJ_RETENTION_SEL_TYPE));
    DFciGuiUtil.ciSetButtonText(eventChoices[0], DFcgNLS.nlmessage(DFcgNLSMsgs.DSJ_RETENTION_ACTIVATE_EVENT));
    DFciGuiUtil.ciSetButtonText(eventChoices[1], DFcgNLS.nlmessage(DFcgNLSMsgs.DSJ_RETENTION_HOLD_EVENT));
    DFciGuiUtil.ciSetButtonText(eventChoices[2], DFcgNLS.nlmessage(DFcgNLSMsgs.DSJ_RETENTION_RELEASE_EVENT));
  }

  /** The chosen event: GlobalConst OBJSIGTYPE_EVENT, _HOLD or _RELEASE. */
  public short ciGetEventType()
  {
    // Returns OBJSIGTYPE_EVENT plus the selected button's position, which relies on the hold and
    // release codes being OBJSIGTYPE_EVENT + 1 and + 2. For example, the second button (hold)
    // gives OBJSIGTYPE_EVENT + 1.
    int chosen = 0;
    while (!eventChoices[chosen].isSelected())
      chosen++;
    return (short) (GlobalConst.OBJSIGTYPE_EVENT + chosen);
  }
}
