package COM.ibm.storage.adsm.cadmin.clientgui;

import COM.ibm.storage.adsm.shared.clientgui.DAboutLabel;

import javax.swing.JWindow;

/**
 * The splash window shown while the application starts: the product picture with the progress
 * of the start-up. There is one; closing it disposes it.
 */
public class DSplashWindow extends JWindow
{
  private static final long serialVersionUID = 1L;

  private static DSplashWindow splash = null;

  private final DAboutLabel label = new DAboutLabel(true);

  private DSplashWindow()
  {
    getContentPane().add(label);
    pack();
    setLocationRelativeTo(null);
  }

  /** The splash window, made on the first call and shown when show is true. */
  public static synchronized DSplashWindow instance(boolean show)
  {
    if (splash == null)
    {
      splash = new DSplashWindow();
      splash.setVisible(show);
    }
    return splash;
  }

  /** Shows the progress text; does nothing before the splash window exists. */
  public static void setProgress(String progress)
  {
    if (splash != null)
      splash.label.setStatusText(progress);
  }

  public void closeSplash()
  {
    dispose();
  }
}
