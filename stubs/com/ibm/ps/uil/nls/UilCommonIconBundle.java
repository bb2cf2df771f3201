/*
 * Stand-in for a class of the UI widget library com.ibm.ps.uil (not served by any registry):
 * the library's common icons, here the two states of the busy indicator, drawn as plain dots.
 */
package com.ibm.ps.uil.nls;

import com.ibm.ps.uil.resource.UilCommonListResourceBundle;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

public class UilCommonIconBundle extends UilCommonListResourceBundle
{
  @Override
  protected Object[][] getContents()
  {
    return new Object[][] {
      { "ICON_MISC_NOT_BUSY_PROGRESS", dot(Color.LIGHT_GRAY) },
      { "ICON_MISC_BUSY_PROGRESS", dot(new Color(0, 102, 153)) } };
  }

  private static ImageIcon dot(Color color)
  {
    BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
    Graphics2D g = image.createGraphics();
    g.setColor(color);
    g.fillOval(3, 3, 10, 10);
    g.dispose();
    return new ImageIcon(image);
  }
}
