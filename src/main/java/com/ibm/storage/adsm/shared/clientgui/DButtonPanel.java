package COM.ibm.storage.adsm.shared.clientgui;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * The row of buttons at the bottom of a dialog, right-aligned, all of one width.
 */
public class DButtonPanel
{
  private final JPanel buttons = new JPanel(new GridLayout(1, 0, 5, 0));
  private final JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

  public DButtonPanel()
  {
    panel.add(buttons);
  }

  public void addButtons(Vector buttonList)
  {
    for (Object button : buttonList)
      buttons.add((Component) button);
  }

  public JPanel getPanel()
  {
    return panel;
  }
}
