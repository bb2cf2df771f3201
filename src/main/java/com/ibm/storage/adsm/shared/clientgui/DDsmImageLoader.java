package COM.ibm.storage.adsm.shared.clientgui;

import COM.ibm.storage.adsm.framework.ut.DFcgTrace;

import java.awt.Component;
import java.awt.image.BufferedImage;
import java.net.URL;

import javax.swing.ImageIcon;

/**
 * Loads the GUI's images from the image folder on the class path. A missing image gives an
 * empty 1x1 icon, never null.
 */
public class DDsmImageLoader
{
  private static String imageFolder = "";

  public DDsmImageLoader(Component owner, String folder)
  {
    imageFolder = folder;
  }

  public static ImageIcon getImageIcon(String name)
  {
    URL image = DDsmImageLoader.class.getResource(imageFolder + name);
    if (image != null)
      return new ImageIcon(image);
    DFcgTrace.trPrintf("DDsmImageLoader (getImageIcon): no image " + imageFolder + name);
    return new ImageIcon(new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB));
  }
}
