package COM.ibm.storage.adsm.cadmin.clientgui;

import COM.ibm.storage.adsm.cadmin.comgui.ieData_t;
import COM.ibm.storage.adsm.framework.core.DFcgInforms;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.framework.tree.DFcgTreeLink;
import COM.ibm.storage.adsm.shared.clientgui.DButtonPanel;
import COM.ibm.storage.adsm.shared.clientgui.DDialog;
import COM.ibm.storage.adsm.shared.clientgui.DFrame;
import COM.ibm.storage.adsm.shared.comgui.DUnicodeTextField;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The advanced include/exclude dialog of the object information: it offers the statement for the
 * object (a directory's path, or a file's path and name) as a pattern the user may widen with
 * wildcards, with the Excluded box set to exclude it (mode 2) or cleared to take its exclusion
 * back (mode 1). OK sends the statement to the commander (inform 3212).
 */
public class DInclExclDialog extends DDialog implements ActionListener
{
  private static final long serialVersionUID = 1L;

  private final DFrame commander;
  private final boolean isDir;
  private final DUnicodeTextField patternField = new DUnicodeTextField();
  private final JCheckBox excludedBox = new JCheckBox(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_OBJINO_EXCLUDED_CHECKBOX));
  private final JButton okButton = new JButton(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_OK));
  private final JButton cancelButton = new JButton(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_CANCEL));

  public DInclExclDialog(javax.swing.JFrame parent, DFrame commander, String path, String name, DFcgTreeLink link, boolean isDir)
  {
    super(parent);
    this.commander = commander;
    this.isDir = isDir;
    setTitle(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_ADVANCED_LABEL));
    patternField.setText(isDir ? path : (path.length() > 1 ? path + name : name));
    patternField.setColumns(40);
    JPanel fields = new JPanel(new GridLayout(0, 1, 0, 5));
    fields.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    fields.add(new JLabel(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_IE_SELECT_INFO)));
    fields.add(patternField);
    fields.add(excludedBox);
    Vector<JButton> buttons = new Vector<JButton>();
    buttons.add(okButton);
    buttons.add(cancelButton);
    DButtonPanel buttonPanel = new DButtonPanel();
    buttonPanel.addButtons(buttons);
    okButton.addActionListener(this);
    cancelButton.addActionListener(this);
    getContentPane().add(fields, BorderLayout.CENTER);
    getContentPane().add(buttonPanel.getPanel(), BorderLayout.SOUTH);
    setModal(true);
  }

  /** Shows the dialog to exclude the pattern (mode 2) or take its exclusion back (mode 1). */
  public void ciShowInclExclDialog(short mode)
  {
    excludedBox.setSelected(mode == 2);
    pack();
    setLocationRelativeTo(parent);
    setVisible(true);
  }

  public void actionPerformed(ActionEvent event)
  {
    if (event.getSource() == okButton)
    {
      ieData_t ieData = new ieData_t();
      ieData.pattern = new String[] { patternField.getText() };
      ieData.function = new short[] { (short) (isDir ? 6 : 3) };
      ieData.mode = new short[] { (short) (excludedBox.isSelected() ? 2 : 1) };
      commander.ciListenToInforms(new DFcgInforms(3212, ieData));
    }
    dispose();
  }
}
