/*
 * Provides a base window class that derives font sizes from the system font settings when a frame
 * is built. It publishes those fonts, and on Windows the desktop colors, in public static fields
 * shared by all code. Every constructor ends in DFrame(DFrame, String), which runs the superclass
 * constructor and then InitFrame. InitFrame sets the icon, picks the sizes, builds the fonts and
 * applies the defaults, then calls super.InitFrame() last. The statics are rewritten on every
 * construction, and the fonts stay null until the first DFrame is built. Off Windows, the color
 * fields are never set.
 */
package COM.ibm.storage.adsm.shared.clientgui;

import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.ui.swing.DFciWindow;

import java.awt.Color;
import java.awt.Font;
import java.awt.Toolkit;

import javax.swing.JFrame;

public abstract class DFrame extends DFciWindow {

    private static final long serialVersionUID = 1L;

	public static Font defaultFrameFont = null;

    public static Font boldFrameFont = null;

    public static Font italicFrameFont = null;

    public static Font defaultHeaderFont = null;

    public static Font defaultMenuFont = null;

    /**
     * Holds 12 until InitFrame replaces it with the computed frame font size.
     */
    public static int defaultMenuFontSize = 12;

    public static Font defaultTooltipFont = null;

    public static Color windowColor = null;

    public static Color windowFontColor = null;

    public static Color tooltipColor = null;

    public static Color tooltipFontColor = null;

    public static Color selItemColor = null;

    public static Color selItemFontColor = null;

    public static Color menuColor = null;

    public static Color menuFontColor = null;

    /**
     * Set to true only by InitFrame on Windows; nothing here sets it back to false.
     */
    public static boolean useDesktopColors = false;

    public DFrame()
    {
        this(null, "");
    }

    public DFrame(DFrame parent)
    {
        this(parent, "");
    }

    public DFrame(DFrame parent, String title)
    {
        super(parent, title);
        InitFrame();
    }

    public DFrame(JFrame parent)
    {
        // The cast requires the parent to be a DFrame or null; any other JFrame throws
        // ClassCastException.
        this((DFrame) parent, "");
    }

    public DFrame(String title)
    {
        this(null, title);
    }

    /**
     * Runs from the two-argument constructor, after the superclass constructor has finished.
     */
    @Override
    public void InitFrame()
    {
        setIconImage(DDsmImageLoader.getImageIcon("tsm.png").getImage());

        int menuFontSize1;
        int frameFontSize;
        int headerFontSize;
        int toolTipFontSize;

        // Sizes have a floor of 14 with large fonts and 12 otherwise. For example, with large
        // fonts and a system menu size of 11, the menu, frame and header sizes all become 14. If
        // the system menu size is above the floor, all three take systemMessageBoxFontSize
        // instead. The tooltip size is the larger of its floor and the system tooltip size; a
        // system size of 10 without large fonts gives 12.
        if (DFcgNLS.useLargeFonts) {
            if (DFcgNLS.systemMenuFontSize <= 14) {
                menuFontSize1 = 14;
                frameFontSize = 14;
                headerFontSize = 14;
            } else {
                menuFontSize1 = DFcgNLS.systemMessageBoxFontSize;
                frameFontSize = DFcgNLS.systemMessageBoxFontSize;
                headerFontSize = DFcgNLS.systemMessageBoxFontSize;
            }

            if (DFcgNLS.systemTooltipFontSize <= 14) {
                toolTipFontSize = 14;
            } else {
                toolTipFontSize = DFcgNLS.systemTooltipFontSize;
            }
        } else {
            if (DFcgNLS.systemMenuFontSize <= 12) {
                menuFontSize1 = 12;
                frameFontSize = 12;
                headerFontSize = 12;
            } else {
                menuFontSize1 = DFcgNLS.systemMessageBoxFontSize;
                frameFontSize = DFcgNLS.systemMessageBoxFontSize;
                headerFontSize = DFcgNLS.systemMessageBoxFontSize;
            }

            if (DFcgNLS.systemTooltipFontSize <= 12) {
                toolTipFontSize = 12;
            } else {
                toolTipFontSize = DFcgNLS.systemTooltipFontSize;
            }
        }

        // In every branch the frame size equals the menu size, so this also matches the menu font
        // size.
        defaultMenuFontSize = frameFontSize;

        defaultFrameFont = new Font("SansSerif", Font.PLAIN, frameFontSize);
        boldFrameFont = new Font("SansSerif", Font.BOLD, frameFontSize);
        italicFrameFont = new Font("SansSerif", Font.ITALIC, frameFontSize);
        defaultHeaderFont = new Font("SansSerif", Font.BOLD, headerFontSize);
        defaultMenuFont = new Font("SansSerif", Font.PLAIN, menuFontSize1);
        defaultTooltipFont = new Font("SansSerif", Font.PLAIN, toolTipFontSize);

        // The defaults are pushed to the superclass before super.InitFrame() runs at the end.
        SetDefaultFont(defaultFrameFont);
        SetDefaultHeaderFont(defaultHeaderFont);
        // On Windows, take the colors from the desktop settings
        if (System.getProperty("os.name").startsWith("Win")) {
            useDesktopColors = true;
            windowColor = (Color) Toolkit.getDefaultToolkit()
                    .getDesktopProperty("win.frame.backgroundColor"); //$NON-NLS-1$
            windowFontColor = (Color) Toolkit.getDefaultToolkit()
                    .getDesktopProperty("win.frame.textColor"); //$NON-NLS-1$
            tooltipColor = (Color) Toolkit.getDefaultToolkit()
                    .getDesktopProperty("win.tooltip.backgroundColor"); //$NON-NLS-1$
            tooltipFontColor = (Color) Toolkit.getDefaultToolkit()
                    .getDesktopProperty("win.tooltip.textColor"); //$NON-NLS-1$
            menuColor = (Color) Toolkit.getDefaultToolkit()
                    .getDesktopProperty("win.menu.backgroundColor"); //$NON-NLS-1$
            menuFontColor = (Color) Toolkit.getDefaultToolkit()
                    .getDesktopProperty("win.menu.textColor"); //$NON-NLS-1$
            selItemColor = (Color) Toolkit.getDefaultToolkit()
                    .getDesktopProperty("win.item.highlightColor"); //$NON-NLS-1$
            selItemFontColor = (Color) Toolkit.getDefaultToolkit()
                    .getDesktopProperty("win.item.highlightTextColor"); //$NON-NLS-1$

            // getDesktopProperty returns null for a property the toolkit doesn't know. These
            // fallbacks guarantee that every color field is non-null after this block.
            if (windowColor == null) {
                windowColor = Color.white;
            }
            if (windowFontColor == null) {
                windowFontColor = Color.black;
            }
            if (tooltipColor == null) {
                tooltipColor = Color.white;
            }
            if (tooltipFontColor == null) {
                tooltipFontColor = Color.black;
            }
            if (menuColor == null) {
                menuColor = Color.lightGray;
            }
            if (menuFontColor == null) {
                menuFontColor = Color.black;
            }
            if (selItemColor == null) {
                selItemColor = Color.blue;
            }
            if (selItemFontColor == null) {
                selItemFontColor = Color.white;
            }

            // Only the window background and text colors are applied to the frame; the tooltip,
            // menu and selection colors are just stored in the static fields.
            SetDefaultColor(windowColor);
            SetDefaultFontColor(windowFontColor);
        }
        // Called last so that it runs after the icon, fonts and colors above have been set.
        super.InitFrame();
    }
}
