/*
 * Paints a fixed picture at its top-left corner, beneath its children, and asks for exactly the
 * picture's size as its preferred size.
 */
package COM.ibm.storage.adsm.cadmin.clientgui;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * The hub's centre panel: its picture painted behind the texts.
 */
public class DHubImagePanel extends JPanel
{
  private static final long serialVersionUID = 1L;

  private final ImageIcon image;

  public DHubImagePanel(ImageIcon image)
  {
    this.image = image;
    setPreferredSize(new Dimension(image.getIconWidth(), image.getIconHeight()));
  }

  @Override
  protected void paintComponent(Graphics g)
  {
    // The background is painted first, and the picture is then drawn over it.
    super.paintComponent(g);
    g.drawImage(image.getImage(), 0, 0, this);
  }
}
