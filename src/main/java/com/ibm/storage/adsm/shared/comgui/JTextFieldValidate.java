package COM.ibm.storage.adsm.shared.comgui;

import java.awt.Color;
import java.awt.Toolkit;

import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A text field of a preferences page that takes no more characters than its option's longest
 * value (setMaxLength; 0: any); typing past it beeps. Status 0 shows its text as valid, another
 * status in red. The pages' options are text: the field is not numeric, and the smallest and
 * largest values of a number are kept for a numeric option.
 */
public class JTextFieldValidate extends JTextField
{
  private static final long serialVersionUID = 1L;

  private int maxLength = 0;
  private int minValue;
  private int maxValue;

  public JTextFieldValidate()
  {
    setDocument(new PlainDocument()
    {
      private static final long serialVersionUID = 1L;

      public void insertString(int offset, String text, AttributeSet attributes) throws BadLocationException
      {
        if (text != null && maxLength > 0 && getLength() + text.length() > maxLength)
          Toolkit.getDefaultToolkit().beep();
        else
          super.insertString(offset, text, attributes);
      }
    });
  }

  public void setStatus(int status)
  {
    setForeground(status == 0 ? UIManager.getColor("TextField.foreground") : Color.RED);
  }

  public boolean isNumeric()
  {
    return false;
  }

  public void setMinValue(int minValue)
  {
    this.minValue = minValue;
  }

  public void setMaxValue(int maxValue)
  {
    this.maxValue = maxValue;
  }

  public void setMaxLength(int maxLength)
  {
    this.maxLength = maxLength;
  }
}
