package COM.ibm.storage.adsm.framework.nls;

import COM.ibm.storage.adsm.framework.ut.DFcgTrace;

import java.awt.Component;
import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.swing.JApplet;

/**
 * Help of the GUI: a help topic is the page "topic.htm" in the help folder on the class path, shown
 * in the system's browser like any other URL.
 */
public class DFcgHelp
{
  private static String helpFolder = "/help/";

  private static JApplet applet;

  /** Applet mode: the pages are shown by the browser that hosts the applet. */
  public DFcgHelp(JApplet applet, String mapName, String errName)
  {
    DFcgHelp.applet = applet;
  }

  /** Application mode: the help pages sit in the folder of the help set. */
  public DFcgHelp(String helpSetPath)
  {
    helpFolder = helpSetPath.substring(helpSetPath.lastIndexOf('!') + 1, helpSetPath.lastIndexOf('/') + 1);
  }

  public static void displayHelp(String topic, Component parent)
  {
    URL page = DFcgHelp.class.getResource(helpFolder + topic + ".htm");
    if (page != null && applet == null && "jar".equals(page.getProtocol()))
      page = extractPage(page);
    if (page != null)
      displayURL(page.toString());
    else
      DFcgTrace.trPrintf("DFcgHelp (displayHelp): no help page for " + topic);
  }

  /** Copies a page packaged in an archive to a temporary file that the system's browser can open. */
  private static URL extractPage(URL page)
  {
    try (InputStream in = page.openStream())
    {
      File file = File.createTempFile("help", ".htm");
      file.deleteOnExit();
      Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
      return file.toURI().toURL();
    }
    catch (IOException e)
    {
      DFcgTrace.trPrintf("DFcgHelp (extractPage): cannot copy " + page + ": " + e);
      return null;
    }
  }

  /**
   * Opens the URL in the browser of the applet, else in the system's browser: through xdg-open
   * where there is one (Linux and other free desktops), else through the desktop's browse action.
   */
  public static void displayURL(String url)
  {
    try
    {
      if (applet != null)
        applet.getAppletContext().showDocument(new URL(url), "_blank");
      else
        new ProcessBuilder("xdg-open", url).start();
    }
    catch (IOException noXdgOpen)
    {
      try
      {
        Desktop.getDesktop().browse(new URI(url));
      }
      catch (Exception e)
      {
        DFcgTrace.trPrintf("DFcgHelp (displayURL): cannot open " + url + ": " + e);
      }
    }
  }
}
