/*
 * Static wrappers that pass a text, checked state, enabled flag or title straight to the given
 * component's own setter or getter; they keep no state, and a null component throws
 * NullPointerException.
 */
package COM.ibm.storage.adsm.framework.ui.swing;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.border.TitledBorder;
import javax.swing.text.JTextComponent;

/**
 * Setters for the texts and states of the GUI's Swing components.
 */
public class DFciGuiUtil
{
  public static void ciSetStaticText(JLabel label, String text)
  {
    label.setText(text);
  }

  public static void ciSetStaticText(JTextComponent textArea, String text)
  {
    textArea.setText(text);
  }

  public static void ciSetEditFieldText(JTextComponent field, String text)
  {
    field.setText(text);
  }

  public static void ciSetMenuText(AbstractButton menuItem, String text)
  {
    menuItem.setText(text);
  }

  public static void ciSetButtonText(AbstractButton button, String text)
  {
    button.setText(text);
  }

  public static void ciSetCheckboxText(AbstractButton checkbox, String text)
  {
    checkbox.setText(text);
  }

  /**
   * Sets the state in code; item listeners on the button still hear of the change.
   */
  public static void ciSetCheckboxValue(AbstractButton checkbox, boolean checked)
  {
    checkbox.setSelected(checked);
  }

  public static boolean ciGetCheckboxValue(AbstractButton checkbox)
  {
    return checkbox.isSelected();
  }

  /**
   * Takes any Component, so AWT and Swing controls alike are disabled (false) or enabled (true).
   */
  public static void ciDisEnableButton(Component button, boolean enabled)
  {
    button.setEnabled(enabled);
  }

  public static void ciDisEnableMenuItem(Component menuItem, boolean enabled)
  {
    menuItem.setEnabled(enabled);
  }

  public static void ciDisEnableCheckbox(Component checkbox, boolean enabled)
  {
    checkbox.setEnabled(enabled);
  }

  public static void ciDisEnableStaticText(Component label, boolean enabled)
  {
    label.setEnabled(enabled);
  }

  public static void ciSetWindowTitle(Frame window, String title)
  {
    window.setTitle(title);
  }

  public static void ciSetDialogTitle(Dialog dialog, String title)
  {
    dialog.setTitle(title);
  }

  /**
   * A border keeps no link to the component it frames, so the new title shows when that component
   * is next painted.
   */
  public static void ciSetBorderTitle(TitledBorder border, String title)
  {
    border.setTitle(title);
  }
}
