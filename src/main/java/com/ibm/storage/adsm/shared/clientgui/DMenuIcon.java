package COM.ibm.storage.adsm.shared.clientgui;

import javax.swing.ImageIcon;
import javax.swing.JMenu;

/**
 * A menu shown as an icon in the hub's menu bar: type 0 the Internet links, 2 the help. The icon
 * lights up while the mouse is over it.
 */
public class DMenuIcon extends JMenu
{
  private static final long serialVersionUID = 1L;

  private final ImageIcon icon;
  private final ImageIcon hoverIcon;

  public DMenuIcon(int type)
  {
    String name = (type == 0) ? "internet" : "help";
    icon = DDsmImageLoader.getImageIcon(name + ".png");
    hoverIcon = DDsmImageLoader.getImageIcon(name + "_hover.png");
    setIcon(icon);
  }

  public void setHover(boolean hover)
  {
    setIcon(hover ? hoverIcon : icon);
  }
}
