package COM.ibm.storage.adsm.shared.clientgui;

import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * Base of the preferences editor: a dialog over the main window that holds the option data
 * controller of its pages and a status line for their messages.
 */
public abstract class DBasePrefEditorDialog extends DDialog
{
  private static final long serialVersionUID = 1L;

  /** An option's value is longer than the verb that takes it to the agent can carry. */
  public static class PrefEditorVerbLengthException extends RuntimeException
  {
    private static final long serialVersionUID = 1L;
  }

  protected final DBaseOptionDataController p_OptionDataController;
  protected final JLabel statusLine = new JLabel(" ");

  protected DBasePrefEditorDialog(JFrame parent, DBaseOptionDataController optionDataController)
  {
    super(parent);
    this.p_OptionDataController = optionDataController;
  }

  public DBaseOptionDataController getOptionDataController()
  {
    return p_OptionDataController;
  }

  public void setStatus(String message)
  {
    statusLine.setText(message);
  }
}
