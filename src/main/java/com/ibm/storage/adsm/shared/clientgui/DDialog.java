package COM.ibm.storage.adsm.shared.clientgui;

import java.awt.Font;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JDialog;
import javax.swing.JFrame;

/**
 * Base of the GUI's dialogs: a dialog over its parent frame in the frames' font; subclasses take the window events they need.
 */
public class DDialog extends JDialog implements WindowListener
{
  private static final long serialVersionUID = 1L;

  protected JFrame parent;
  protected Font defaultDialogFont;

  public DDialog(JFrame parent)
  {
    super(parent);
    this.parent = parent;
    defaultDialogFont = (DFrame.defaultFrameFont != null) ? DFrame.defaultFrameFont : getFont();
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
  }

  public void windowOpened(WindowEvent e)
  {
  }

  public void windowClosing(WindowEvent e)
  {
  }

  public void windowClosed(WindowEvent e)
  {
  }

  public void windowIconified(WindowEvent e)
  {
  }

  public void windowDeiconified(WindowEvent e)
  {
  }

  public void windowActivated(WindowEvent e)
  {
  }

  public void windowDeactivated(WindowEvent e)
  {
  }
}
