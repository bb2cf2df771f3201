/*
 * Stand-in for a class of the UI widget library com.ibm.ps.uil (not served by any registry):
 * a busy indicator that shows its idle icon, and blinks its busy icon while pulsating.
 */
package com.ibm.ps.uil.util;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.Timer;

public class UilPulsatingWicky extends JComponent
{
  private static final long serialVersionUID = 1L;

  private final ImageIcon idleIcon;
  private final ImageIcon busyIcon;
  private boolean lit = false;
  private final Timer timer = new Timer(300, e -> { lit = !lit; repaint(); });

  public UilPulsatingWicky(ImageIcon idleIcon, ImageIcon busyIcon)
  {
    this.idleIcon = idleIcon;
    this.busyIcon = busyIcon;
    setPreferredSize(new Dimension(idleIcon.getIconWidth(), idleIcon.getIconHeight()));
  }

  public void startPulsating()
  {
    timer.start();
  }

  public void stopPulsating()
  {
    timer.stop();
    lit = false;
    repaint();
  }

  @Override
  protected void paintComponent(Graphics g)
  {
    (lit ? busyIcon : idleIcon).paintIcon(this, g, 0, 0);
  }
}
