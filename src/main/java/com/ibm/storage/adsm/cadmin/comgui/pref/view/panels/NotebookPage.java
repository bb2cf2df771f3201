package COM.ibm.storage.adsm.cadmin.comgui.pref.view.panels;

import COM.ibm.storage.adsm.cadmin.comgui.pref.OptionData;
import COM.ibm.storage.adsm.cadmin.comgui.pref.OptionDataController;
import COM.ibm.storage.adsm.cadmin.comgui.pref.OptionGUI;
import COM.ibm.storage.adsm.cadmin.comgui.pref.view.PreferencesEditor;
import COM.ibm.storage.adsm.framework.nls.DFcgMessage;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.shared.clientgui.DBasePrefEditorDialog;
import COM.ibm.storage.adsm.shared.clientgui.resources.DscrIConst;
import COM.ibm.storage.adsm.shared.clientgui.resources.DscrIOptionsFormat;
import COM.ibm.storage.adsm.shared.comgui.JStatusTextField;

import java.awt.Component;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Base of the pages of the preferences editor: a panel whose controls stand for client options.
 * addOptionGui ties a control to its option (lists, text fields, check boxes and groups of radio
 * buttons); loadOptionData(panel) fills the controls from the option data controller; update
 * marks an option the user changed, and saveOptionData saves the marked ones. A check box or
 * group takes the value of the option's values (OptionData.getChoices) at the index of its
 * selected button. Help texts are the controls' tool tips; mnemonics are handed out once a page.
 */
public abstract class NotebookPage extends JPanel implements DscrIConst, DscrIOptionsFormat
{
  private static final long serialVersionUID = 1L;

  protected String p_sClassName = getClass().getName();
  protected DBasePrefEditorDialog p_BasePrefEditor;
  protected JFrame p_ParentFrame;
  /** The page's status controls (its lists and labelled fields). */
  protected Vector<Object> p_vControllers = new Vector<Object>();
  protected Vector<OptionGUI> p_vList = new Vector<OptionGUI>();
  protected Vector<OptionGUI> p_vTextFields = new Vector<OptionGUI>();
  private final Vector<OptionGUI> choices = new Vector<OptionGUI>();
  protected final String DOMAIN_VMBACKUP_FILE = DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERVM_DOMAIN_VMBACKUP_FILE);
  protected final String DOMAIN_VMBACKUP_FULL = DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERVM_DOMAIN_VMBACKUP_FULL);

  private String tabName = "";
  private String optionPanel;
  private boolean optionsLoaded = false;
  private final Set<Character> mnemonics = new HashSet<Character>();

  public NotebookPage(PreferencesEditor editor)
  {
    p_BasePrefEditor = editor;
    p_ParentFrame = (JFrame) editor.getOwner();
  }

  /** Fills the page's controls with their options (when the editor opens it). */
  public abstract void loadOptionData();

  public abstract void loadListData(String sOptionPanel);

  public abstract void saveListData(String sOptionPanel);

  public abstract void loadTextFieldData(String sOptionPanel);

  public String getTabName()
  {
    return tabName;
  }

  protected void setTabName(String tabName)
  {
    this.tabName = tabName;
  }

  protected void setHelpFor(Component component, DFcgMessage title, DFcgMessage description)
  {
    if (component instanceof JComponent)
      ((JComponent) component).setToolTipText(DFcgNLS.nlmessage(description));
  }

  /** Ties the control to its option, in place of a control tied to it before. */
  public void addOptionGui(Component component, String optionName, DFcgMessage title, DFcgMessage description)
  {
    put((component instanceof JList) ? p_vList : (component instanceof JTextField) ? p_vTextFields : choices,
        new OptionGUI(component, optionName, title, description));
  }

  public void addOptionGui(ButtonGroup group, String optionName, DFcgMessage title, DFcgMessage description)
  {
    put(choices, new OptionGUI(group, optionName, title, description));
  }

  private static void put(Vector<OptionGUI> options, OptionGUI option)
  {
    for (int i = 0; i < options.size(); i++)
      if (options.get(i).getOptionName().equals(option.getOptionName()))
      {
        options.set(i, option);
        return;
      }
    options.add(option);
  }

  public OptionDataController getOptionDataController()
  {
    return (OptionDataController) p_BasePrefEditor.getOptionDataController();
  }

  public boolean isOptionsLoaded()
  {
    return optionsLoaded;
  }

  /** Loads the options of the panel into the lists, text fields, check boxes and groups. */
  public void loadOptionData(String sOptionPanel)
  {
    optionPanel = sOptionPanel;
    optionsLoaded = false;
    loadListData(sOptionPanel);
    loadTextFieldData(sOptionPanel);
    for (OptionGUI option : choices)
    {
      OptionData optionData = getOptionDataController().loadOptionData(sOptionPanel, option.getOptionName());
      int selected = -1;
      for (int i = 0; i < optionData.getChoices().length; i++)
        if (optionData.getChoices()[i].equalsIgnoreCase(optionData.getValue().toString()))
          selected = i;
      Vector<AbstractButton> buttons = buttons(option);
      if (buttons.size() == 1)
        buttons.get(0).setSelected(selected == 1);
      else if (selected >= 0)
        buttons.get(selected).setSelected(true);
    }
    optionsLoaded = true;
  }

  /** The buttons of a group, or the check box. */
  private static Vector<AbstractButton> buttons(OptionGUI option)
  {
    Object component = option.getGUIComponentName();
    return (component instanceof ButtonGroup) ? new Vector<AbstractButton>(Collections.list(((ButtonGroup) component).getElements()))
        : new Vector<AbstractButton>(Collections.singletonList((AbstractButton) component));
  }

  /** Marks the option changed. */
  public void update(String optionName)
  {
    for (Vector<OptionGUI> options : allOptions())
      for (OptionGUI option : options)
        if (option.getOptionName().equals(optionName))
          option.setUpdated(true);
  }

  /** Marks every option of the page changed, or none. */
  public void setOptionsChanged(boolean changed)
  {
    for (Vector<OptionGUI> options : allOptions())
      for (OptionGUI option : options)
        option.setUpdated(changed);
  }

  private Vector<Vector<OptionGUI>> allOptions()
  {
    Vector<Vector<OptionGUI>> all = new Vector<Vector<OptionGUI>>();
    all.add(p_vList);
    all.add(p_vTextFields);
    all.add(choices);
    return all;
  }

  /** Saves the changed options (the editor's OK and Apply). */
  public void saveOptionData()
  {
    saveListData(optionPanel);
    for (OptionGUI option : p_vTextFields)
      if (option.isUpdated())
        save(option, ((JTextField) option.getGUIComponentName()).getText());
    for (OptionGUI option : choices)
      if (option.isUpdated())
      {
        Vector<AbstractButton> buttons = buttons(option);
        int selected = 0;
        for (int i = 0; i < buttons.size(); i++)
          if (buttons.get(i).isSelected())
            selected = (buttons.size() == 1) ? 1 : i;
        save(option, getOptionDataController().loadOptionData(optionPanel, option.getOptionName()).getChoices()[selected]);
      }
  }

  private void save(OptionGUI option, String value)
  {
    OptionData optionData = getOptionDataController().loadOptionData(optionPanel, option.getOptionName());
    optionData.setValue(value);
    getOptionDataController().saveOptionData(optionPanel, option.getOptionName(), optionData);
    option.setUpdated(false);
    option.setApplied(true);
  }

  /** A labelled field of the page is in error. */
  public boolean isError()
  {
    for (Object control : p_vControllers)
      if (control instanceof JStatusTextField && ((JStatusTextField) control).isError())
        return true;
    return false;
  }

  /** Clears the error marks of the labelled fields. */
  public void reset()
  {
    for (Object control : p_vControllers)
      if (control instanceof JStatusTextField)
        ((JStatusTextField) control).setError(false);
  }

  /** Mnemonics need a keyboard with an Alt key: not on the Mac. */
  public boolean isMnemonicSupportAvailable()
  {
    return !System.getProperty("os.name").startsWith("Mac");
  }

  /** The first letter or digit of the text that no control of the page has as its mnemonic yet, else 0. */
  public int getAvailableMnemonic(String text)
  {
    for (char c : text.toUpperCase().toCharArray())
      if (Character.isLetterOrDigit(c) && c < 128 && mnemonics.add(c))
        return c;
    return 0;
  }
}
