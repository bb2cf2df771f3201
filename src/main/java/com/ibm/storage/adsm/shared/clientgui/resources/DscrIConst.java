/*
 * Shared constants, built once on first use; PROGRESS_ICON loads from the image folder set by
 * then, or is an empty 1x1 icon if missing.
 */
package COM.ibm.storage.adsm.shared.clientgui.resources;

import COM.ibm.storage.adsm.shared.clientgui.DDsmImageLoader;

import java.awt.Font;

import javax.swing.Icon;
import javax.swing.plaf.ColorUIResource;

/**
 * Fonts, colours and icons shared by the GUI's windows.
 */
public interface DscrIConst
{
  Font TASK_HELP_LABEL_FONT = new Font("Dialog", Font.PLAIN, 12);
  ColorUIResource TIVOLI_COLOR_RES_LIGHT_BLUE = new ColorUIResource(214, 224, 245);
  Icon PROGRESS_ICON = DDsmImageLoader.getImageIcon("progress.png");
}
