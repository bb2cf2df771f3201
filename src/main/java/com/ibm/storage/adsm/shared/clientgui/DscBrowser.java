package COM.ibm.storage.adsm.shared.clientgui;

import COM.ibm.storage.adsm.framework.nls.DFcgHelp;

import java.awt.Component;

/**
 * Shows a web page or a local file in the system's browser (the application's Internet links).
 */
public class DscBrowser
{
  /** mode 1 is the application, 0 the applet; both open the URL in the system's browser. */
  public static void displayURL(Component owner, String url, int mode)
  {
    DFcgHelp.displayURL(url);
  }
}
