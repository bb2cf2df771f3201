/*
 * Stand-in for a class of the UI widget library com.ibm.ps.uil (not served by any registry): a
 * panel with a title drawn in its border; title style 1 draws the title on an etched line, the
 * other styles the title alone.
 */
package com.ibm.ps.uil.util;

import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class UilTitledPanelBean extends JPanel
{
  private static final long serialVersionUID = 1L;

  private String title = "";
  private Font titleFont;
  private int titleStyle = 0;

  public void setTitle(String title)
  {
    this.title = title;
    showTitle();
  }

  public void setTitleFont(Font titleFont)
  {
    this.titleFont = titleFont;
    showTitle();
  }

  public void setTitleStyle(int titleStyle)
  {
    this.titleStyle = titleStyle;
    showTitle();
  }

  private void showTitle()
  {
    setBorder(BorderFactory.createTitledBorder(titleStyle == 1 ? BorderFactory.createEtchedBorder()
        : BorderFactory.createEmptyBorder(), title, TitledBorder.LEADING, TitledBorder.TOP, titleFont));
  }
}
