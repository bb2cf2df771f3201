package COM.ibm.storage.adsm.cadmin.comgui.pref.view;

import COM.ibm.storage.adsm.cadmin.comgui.pref.OptionDataController;
import COM.ibm.storage.adsm.cadmin.comgui.pref.view.panels.NotebookPage;
import COM.ibm.storage.adsm.cadmin.comgui.pref.view.panels.VMBackup;
import COM.ibm.storage.adsm.cadmin.csv.IM;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.shared.clientgui.DBaseOptionDataController;
import COM.ibm.storage.adsm.shared.clientgui.DBasePrefEditorDialog;
import COM.ibm.storage.adsm.shared.clientgui.DButtonPanel;
import COM.ibm.storage.adsm.shared.comgui.DcgLoginData;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.text.Caret;

/**
 * The client preferences editor (Edit > Client Preferences): a modal dialog over the main window
 * with a tab a page (the VM Backup page), a status line and OK, Cancel and Apply. Its pages load
 * their options when it opens; Apply saves the options the user changed, OK saves them and
 * closes, Cancel closes. A page with a field in error is not saved: the status line keeps the
 * page's message. The application controller loads the editor by name, through its one public
 * constructor, and reads the option data controller's isOptionsSaved when it has closed.
 */
public class PreferencesEditor extends DBasePrefEditorDialog implements ActionListener
{
  private static final long serialVersionUID = 1L;

  private final Vector<NotebookPage> pages = new Vector<NotebookPage>();
  private final JTabbedPane tabs = new JTabbedPane();
  private final JButton okButton = new JButton(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_OK));
  private final JButton cancelButton = new JButton(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_CANCEL));
  private final JButton applyButton = new JButton(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFER_APPLY));

  public PreferencesEditor(JFrame frame, DBaseOptionDataController optionDataController, DcgLoginData loginData, IM im)
  {
    super(frame, optionDataController);
    setTitle(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFER_PREFERENCES_EDITOR));
    pages.add(new VMBackup(this));
    for (NotebookPage page : pages)
    {
      tabs.addTab(page.getTabName(), page);
      page.loadOptionData();
    }
    Vector<JButton> buttons = new Vector<JButton>();
    buttons.add(okButton);
    buttons.add(cancelButton);
    buttons.add(applyButton);
    DButtonPanel buttonPanel = new DButtonPanel();
    buttonPanel.addButtons(buttons);
    for (JButton button : buttons)
      button.addActionListener(this);
    JPanel south = new JPanel(new BorderLayout());
    statusLine.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 10));
    south.add(statusLine, BorderLayout.CENTER);
    south.add(buttonPanel.getPanel(), BorderLayout.EAST);
    getContentPane().add(tabs, BorderLayout.CENTER);
    getContentPane().add(south, BorderLayout.SOUTH);
    getRootPane().setDefaultButton(okButton);
    addWindowListener(this);
    setModal(true);
    pack();
    setLocationRelativeTo(frame);
    setVisible(true);
  }

  public String getClassName()
  {
    return getClass().getName();
  }

  public void actionPerformed(ActionEvent event)
  {
    if (event.getSource() == cancelButton || save() && event.getSource() == okButton)
      dispose();
  }

  public void windowClosing(WindowEvent e)
  {
    dispose();
  }

  /** Saves the pages' changed options; false when a page has a field in error or a file cannot be written. */
  private boolean save()
  {
    // a page checks a text field as it loses the focus, which OK pressed with Enter leaves in it: its checks run first
    Component focused = getFocusOwner();
    for (FocusListener listener : (focused instanceof JTextField) ? focused.getFocusListeners() : new FocusListener[0])
      if (!(listener instanceof Caret))
        listener.focusLost(new FocusEvent(focused, FocusEvent.FOCUS_LOST));
    for (NotebookPage page : pages)
      if (page.isError())
      {
        tabs.setSelectedComponent(page);
        return false;
      }
    for (NotebookPage page : pages)
      page.saveOptionData();
    String unwritten = ((OptionDataController) p_OptionDataController).writeOptions();
    if (unwritten != null)
    {
      setStatus(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_OPT_UNABLE_TO_WRITE, new Object[] { unwritten }));
      return false;
    }
    setStatus(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFER_SBAR_OPTIONS_SAVED));
    return true;
  }
}
