package COM.ibm.storage.adsm.shared.clientgui;

import java.awt.GridBagConstraints;
import java.awt.Insets;

/**
 * Layout helpers of the GUI's windows.
 */
public class DGuiUtil
{
  /** Sets the width and height in cells, the weights, the anchor and the insets. */
  public static void ciSetGridBagConstraints(GridBagConstraints constraints, int gridWidth, int gridHeight,
                                             double weightX, double weightY, int anchor, Insets insets)
  {
    constraints.gridwidth = gridWidth;
    constraints.gridheight = gridHeight;
    constraints.weightx = weightX;
    constraints.weighty = weightY;
    constraints.anchor = anchor;
    constraints.insets = insets;
  }
}
