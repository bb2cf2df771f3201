package COM.ibm.storage.adsm.framework.ui.swing;

import COM.ibm.storage.adsm.framework.core.DFcgInforms;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JFrame;

/**
 * Base of the GUI's windows: a frame centred over its parent once it has its size, with the
 * default font and colours that InitFrame applies, and the informs of its controller.
 */
public abstract class DFciWindow extends JFrame
{
  private static final long serialVersionUID = 1L;

  protected Font  defaultFont;
  protected Font  defaultHeaderFont;
  protected Color defaultColor;
  protected Color defaultFontColor;
  private final JFrame parent;

  public DFciWindow(JFrame parent, String title)
  {
    super(title);
    this.parent = parent;
  }

  /** Sizes the window to its content; one not shown yet is then centred over its parent. */
  @Override
  public void pack()
  {
    super.pack();
    if (!isShowing())
      setLocationRelativeTo(parent);
  }

  /** Applies the default font and colours to the window's content. */
  public void InitFrame()
  {
    getContentPane().setFont(defaultFont);
    if (defaultColor != null)
      getContentPane().setBackground(defaultColor);
    if (defaultFontColor != null)
      getContentPane().setForeground(defaultFontColor);
  }

  public void SetDefaultFont(Font font)
  {
    defaultFont = font;
  }

  public void SetDefaultHeaderFont(Font font)
  {
    defaultHeaderFont = font;
  }

  public void SetDefaultColor(Color color)
  {
    defaultColor = color;
  }

  public void SetDefaultFontColor(Color color)
  {
    defaultFontColor = color;
  }

  /** Receives an inform from a view or controller. */
  public abstract short ciListenToInforms(DFcgInforms inform);
}
