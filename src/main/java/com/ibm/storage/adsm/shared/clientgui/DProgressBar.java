/*
 * A progress bar with its range fixed at 0 to 100; values that ciAdvanceProgressBar passes outside
 * it are clamped.
 */
package COM.ibm.storage.adsm.shared.clientgui;

import javax.swing.JProgressBar;

/**
 * A bar from 0 to 100 (percent).
 */
public class DProgressBar extends JProgressBar
{
  private static final long serialVersionUID = 1L;

  public DProgressBar()
  {
    super(0, 100);
  }

  public void ciAdvanceProgressBar(int percent)
  {
    setValue(percent);
  }
}
