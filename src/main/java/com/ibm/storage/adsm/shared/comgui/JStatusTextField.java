package COM.ibm.storage.adsm.shared.comgui;

import COM.ibm.storage.adsm.cadmin.comgui.pref.view.panels.NotebookPage;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * A labelled text field of a preferences page: the label (setText, getText) over the data field
 * (getDataComponent, getDataText; a JTextFieldValidate unless another field is given). Tied to
 * its page and option (setPanel, setOptionName), the field is one of the page's text fields and
 * an edit marks the option updated. A field in error shows its label in red; a required field
 * left empty is in error when it loses the focus, unless setStatusUpdateOnFocus(false) leaves
 * its checks to the page. Focus listeners listen to the data field.
 */
public class JStatusTextField extends JPanel
{
  private static final long serialVersionUID = 1L;

  private final JLabel label = new JLabel();
  private final JTextField data;
  private NotebookPage panel;
  private String optionName;
  private boolean statusUpdateOnFocus = true;
  private boolean required = false;
  private boolean error = false;

  public JStatusTextField()
  {
    this(new JTextFieldValidate());
  }

  public JStatusTextField(JTextField data)
  {
    super(new BorderLayout());
    this.data = data;
    setOpaque(false);
    label.setLabelFor(data);
    add(label, BorderLayout.NORTH);
    add(data, BorderLayout.CENTER);
    data.getDocument().addDocumentListener(new DocumentListener()
    {
      public void insertUpdate(DocumentEvent e)
      {
        edited();
      }

      public void removeUpdate(DocumentEvent e)
      {
        edited();
      }

      public void changedUpdate(DocumentEvent e)
      {
        edited();
      }
    });
    data.addFocusListener(new FocusAdapter()
    {
      public void focusLost(FocusEvent e)
      {
        if (statusUpdateOnFocus)
          setError(required && getDataText().length() == 0);
      }
    });
  }

  private void edited()
  {
    if (panel != null && optionName != null)
      panel.update(optionName);
  }

  public void addFocusListener(FocusListener listener)
  {
    data.addFocusListener(listener);
  }

  public void setText(String text)
  {
    label.setText(text);
  }

  public String getText()
  {
    return label.getText();
  }

  public JTextField getDataComponent()
  {
    return data;
  }

  public String getDataText()
  {
    return data.getText();
  }

  public void setPanel(NotebookPage panel)
  {
    this.panel = panel;
  }

  /** Ties the field to the option: it becomes a text field of its page. */
  public void setOptionName(String optionName)
  {
    this.optionName = optionName;
    panel.addOptionGui(data, optionName, null, null);
  }

  public void setStatusUpdateOnFocus(boolean statusUpdateOnFocus)
  {
    this.statusUpdateOnFocus = statusUpdateOnFocus;
  }

  public void setRequired(boolean required)
  {
    this.required = required;
  }

  public void setError(boolean error)
  {
    this.error = error;
    label.setForeground(error ? Color.RED : UIManager.getColor("Label.foreground"));
  }

  public boolean isError()
  {
    return error;
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    label.setEnabled(enabled);
    data.setEnabled(enabled);
  }

  /** Enables the label and the field, and lets the field be edited or not. */
  public void setEnabled(boolean enabled, boolean editable)
  {
    setEnabled(enabled);
    data.setEditable(editable);
  }

  public void setMnemonic(int key)
  {
    label.setDisplayedMnemonic(key);
  }
}
