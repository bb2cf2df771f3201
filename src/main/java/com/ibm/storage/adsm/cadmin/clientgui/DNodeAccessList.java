/*
 * Table of node access rules that the controller supplies and edits. The dialog shows itself as
 * soon as it is built. Its buttons only send informs, and the controller then calls back:
 * ciGetSelectedRule to learn the highlighted rule, ciEditRule to let the user change a rule in
 * place, and ciShowRules to refill the table. Table rows and entries of the rules vector are kept
 * in the same order, so a row index picks its rule.
 */
package COM.ibm.storage.adsm.cadmin.clientgui;

import COM.ibm.storage.adsm.cadmin.comgui.DcgNodeAccessController;
import COM.ibm.storage.adsm.cadmin.comgui.accessRule_t;
import COM.ibm.storage.adsm.framework.core.DFcgInforms;
import COM.ibm.storage.adsm.framework.nls.DFcgMessage;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.shared.clientgui.DButtonPanel;
import COM.ibm.storage.adsm.shared.clientgui.DDialog;
import COM.ibm.storage.adsm.shared.clientgui.DMessageAlertBox;
import COM.ibm.storage.adsm.shared.csv.GlobalConst;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

/**
 * The node access list window: a line for each rule (its type, node, user, path and whether it
 * reaches into subdirectories); Add (3803), Change (3805) and Delete (3804) go to the controller,
 * as does closing the window (OK, 3807). The rule window edits a rule.
 */
public class DNodeAccessList extends DDialog implements ActionListener
{
  private static final long serialVersionUID = 1L;

  private final DcgNodeAccessController controller;
  private final DefaultTableModel model = new DefaultTableModel();
  private final JTable table = new JTable(model);
  private final JButton addButton = new JButton(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_AUTHORISATION_ADD));
  private final JButton changeButton = new JButton(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_AUTHORISATION_CHANGE));
  private final JButton deleteButton = new JButton(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_AUTHORISATION_DELETE));
  private final JButton okButton = new JButton(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_AUTHORISATION_OK));
  /**
   * The rules behind the table rows, in row order. ciShowRules replaces this vector with the one
   * it is given.
   */
  private Vector<accessRule_t> rules = new Vector<accessRule_t>();

  public DNodeAccessList(JFrame parent, DcgNodeAccessController controller)
  {
    super(parent);
    this.controller = controller;
    setTitle(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_AUTHORISATION_TITLE));
    model.setColumnIdentifiers(new Object[] { DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_AUTHORISATION_TYPE),
        DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_AUTHORISATION_NODE), DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_AUTHORISATION_USER),
        DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_AUTHORISATION_PATH), DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_AUTHORISATION_SUBDIRS) });
    // Removing the default editor for Object makes every cell read-only.
    table.setDefaultEditor(Object.class, null);
    // Column 3 holds the path and gets the most room.
    table.getColumnModel().getColumn(3).setPreferredWidth(250);
    table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    JScrollPane scroller = new JScrollPane(table);
    scroller.setPreferredSize(new Dimension(600, 200));
    Vector<JButton> buttons = new Vector<JButton>();
    buttons.add(addButton);
    buttons.add(changeButton);
    buttons.add(deleteButton);
    buttons.add(okButton);
    DButtonPanel buttonPanel = new DButtonPanel();
    buttonPanel.addButtons(buttons);
    for (JButton button : buttons)
      button.addActionListener(this);
    // Registering the dialog as its own window listener lets windowClosing below report a close
    // from the title bar.
    addWindowListener(this);
    getContentPane().add(scroller, BorderLayout.CENTER);
    getContentPane().add(buttonPanel.getPanel(), BorderLayout.SOUTH);
    pack();
    setLocationRelativeTo(parent);
    setVisible(true);
  }

  /** Shows the rules, in place of those shown before. */
  public void ciShowRules(Vector<accessRule_t> shown)
  {
    rules = shown;
    // The table is emptied first, so repeated calls do not pile up rows.
    model.setRowCount(0);
    for (accessRule_t rule : rules)
      model.addRow(new Object[] { typeText(rule.type), rule.node, rule.user, rule.path,
          DFcgNLS.nlmessage(rule.subdirs ? DFcgNLSMsgs.DSI_GENERIC_YES : DFcgNLSMsgs.DSI_GENERIC_NO) });
  }

  private static String typeText(short type)
  {
    // Any type other than cfsArchive is shown as backup.
    return DFcgNLS.nlmessage((type == GlobalConst.cfsArchive) ? DFcgNLSMsgs.DSI_AUTHORISATION_ARCHIVE : DFcgNLSMsgs.DSI_AUTHORISATION_BACKUP);
  }

  /** The highlighted rule, or null. */
  public accessRule_t ciGetSelectedRule()
  {
    // The row index maps straight into the rules vector, since the table is not sorted. Row -1
    // (nothing highlighted) gives null.
    return (table.getSelectedRow() < 0) ? null : rules.elementAt(table.getSelectedRow());
  }

  /**
   * Lets the user edit the rule in the rule window of the title: its type, node, user ("*" any),
   * path and whether it reaches into subdirectories; a rule without node or path is refused with
   * its message. False for Cancel.
   */
  public boolean ciEditRule(accessRule_t rule, DFcgMessage title)
  {
    JComboBox<String> typeChoice = new JComboBox<String>(new String[] { typeText(GlobalConst.cfsBackup), typeText(GlobalConst.cfsArchive) });
    // Index 0 is backup and 1 is archive, matching the order of the combo's entries.
    typeChoice.setSelectedIndex((rule.type == GlobalConst.cfsArchive) ? 1 : 0);
    JTextField nodeField = new JTextField(rule.node, 20);
    // An empty user is shown as "*".
    JTextField userField = new JTextField(rule.user.isEmpty() ? "*" : rule.user, 20);
    JTextField pathField = new JTextField(rule.path, 30);
    JCheckBox subdirsBox = new JCheckBox(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_AUTHORISATION_SUBDIRS), rule.subdirs);
    JPanel panel = new JPanel(new GridLayout(0, 2, 12, 4));
    panel.add(new JLabel(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_AUTHORISATION_TYPE)));
    panel.add(typeChoice);
    panel.add(new JLabel(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_AUTHORISATION_NODE)));
    panel.add(nodeField);
    panel.add(new JLabel(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_AUTHORISATION_USER)));
    panel.add(userField);
    panel.add(new JLabel(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_AUTHORISATION_PATH)));
    panel.add(pathField);
    panel.add(subdirsBox);
    Object[] options = { DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_AUTHORISATION_OK), DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_AUTHORISATION_CANCEL) };
    // After a refused OK the same panel is shown again with the user's entries kept. Only valid
    // input returns true. Cancel or closing (any answer but 0) returns false.
    while (JOptionPane.showOptionDialog(this, panel, DFcgNLS.nlmessage(title), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE,
        null, options, options[0]) == 0)
    {
      short type = (typeChoice.getSelectedIndex() == 1) ? GlobalConst.cfsArchive : GlobalConst.cfsBackup;
      // The node is checked first. With a node present, an empty path gives the message for the
      // chosen type: node "N1", a blank path and type archive give DSI_AUTHERR_NO_FILES_AR.
      DFcgMessage error = nodeField.getText().trim().isEmpty() ? DFcgNLSMsgs.DSI_AUTHERR_NO_NODE
          : !pathField.getText().trim().isEmpty() ? null
          : (type == GlobalConst.cfsArchive) ? DFcgNLSMsgs.DSI_AUTHERR_NO_FILES_AR : DFcgNLSMsgs.DSI_AUTHERR_NO_FILES_BA;
      if (error == null)
      {
        // The rule is changed only once the input passes both checks, so on Cancel it stays as it
        // was.
        rule.type = type;
        rule.node = nodeField.getText().trim();
        // A blank user is stored as "*".
        rule.user = userField.getText().trim().isEmpty() ? "*" : userField.getText().trim();
        rule.path = pathField.getText().trim();
        rule.subdirs = subdirsBox.isSelected();
        return true;
      }
      new DMessageAlertBox(this).msgAlertBoxString(DFcgNLS.nlmessage(error), 1, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
    }
    return false;
  }

  public void actionPerformed(ActionEvent event)
  {
    // Any source other than Add, Change and Delete is OK, which sends 3807.
    int inform = (event.getSource() == addButton) ? 3803 : (event.getSource() == changeButton) ? 3805
        : (event.getSource() == deleteButton) ? 3804 : 3807;
    controller.cgListenToInforms(new DFcgInforms(inform));
  }

  @Override
  public void windowClosing(WindowEvent event)
  {
    // Closing from the window frame reports the same 3807 as OK.
    controller.cgListenToInforms(new DFcgInforms(3807));
  }
}
