/*
 * Stand-in for a browser's Java plug-in hosting the desktop GUI's applet (DDsmApplet) in a web page.
 * Its arguments NAME=VALUE are the page's parameters (tcpp, agent_machine, loginID, loginPW,
 * sec_token, version, platform_name); a parameter not given there is the system property of its
 * name. password=TEXT gives loginPW as the page carries it: TEXT encrypted as Authenticate reads it.
 * The page's document base is the parameter documentbase (default: the working folder). Like a
 * browser it makes the applet, puts it in a frame, calls init() and start(), and stop() when the
 * frame is closed; the applet's documents open in the system's browser (xdg-open, else the
 * desktop's browse action).
 */
package browser;

import COM.ibm.storage.adsm.cadmin.clientgui.DDsmApplet;
import COM.ibm.storage.adsm.shared.comgui.DESCrypt;
import COM.ibm.storage.adsm.shared.csv.Authenticate;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Desktop;
import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JFrame;

@SuppressWarnings("removal")
public class AppletPlugin implements AppletStub, AppletContext
{
  private final Map<String, String> parameters = new HashMap<String, String>();
  private final DDsmApplet applet = new DDsmApplet();

  public static void main(String[] args) throws Exception
  {
    AppletPlugin plugin = new AppletPlugin();
    for (String arg : args)
      plugin.parameters.put(arg.substring(0, arg.indexOf('=')).toLowerCase(), arg.substring(arg.indexOf('=') + 1));
    // a password given as it is goes into the page as the agent's web server writes it there
    String password = plugin.parameters.remove("password");
    if (password != null)
    {
      byte[] pw = password.getBytes(StandardCharsets.UTF_8);
      byte[] encrypted = new DESCrypt().cipherData((short) 1,
          new Authenticate((short) 1).getShaker(plugin.getParameter("loginID"), plugin.getParameter("agent_machine")), pw, pw.length);
      plugin.parameters.put("loginpw", String.format("%0" + 2 * encrypted.length + "x", new BigInteger(1, encrypted)));
    }
    plugin.applet.setStub(plugin);
    JFrame frame = new JFrame("Backup-Archive Web Client");
    frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    // leaving the page: the browser stops the applet (its stop() destroys it too)
    frame.addWindowListener(new WindowAdapter()
    {
      public void windowClosed(WindowEvent e)
      {
        plugin.applet.stop();
        System.exit(0);
      }
    });
    frame.getContentPane().add(plugin.applet);
    frame.setSize(764, 530);
    plugin.applet.init();
    plugin.applet.start();
    frame.setVisible(true);
  }

  public String getParameter(String name)
  {
    return parameters.getOrDefault(name.toLowerCase(), System.getProperty(name));
  }

  public URL getDocumentBase()
  {
    try
    {
      String base = getParameter("documentbase");
      return (base != null) ? new URL(base) : new File("").getAbsoluteFile().toURI().toURL();
    }
    catch (MalformedURLException e)
    {
      throw new IllegalArgumentException(e);
    }
  }

  public URL getCodeBase()
  {
    return getDocumentBase();
  }

  public boolean isActive()
  {
    return true;
  }

  public AppletContext getAppletContext()
  {
    return this;
  }

  public void appletResize(int width, int height)
  {
  }

  public void showDocument(URL url)
  {
    try
    {
      new ProcessBuilder("xdg-open", url.toString()).start();
    }
    catch (IOException noXdgOpen)
    {
      try
      {
        Desktop.getDesktop().browse(url.toURI());
      }
      catch (Exception e)
      {
        System.out.println("AppletPlugin: cannot show " + url + ": " + e);
      }
    }
  }

  public void showDocument(URL url, String target)
  {
    showDocument(url);
  }

  public void showStatus(String status)
  {
    System.out.println(status);
  }

  public Applet getApplet(String name)
  {
    return null;
  }

  public Enumeration<Applet> getApplets()
  {
    return Collections.enumeration(Collections.singletonList((Applet) applet));
  }

  public AudioClip getAudioClip(URL url)
  {
    return Applet.newAudioClip(url);
  }

  public Image getImage(URL url)
  {
    return applet.getToolkit().getImage(url);
  }

  public void setStream(String key, InputStream stream)
  {
  }

  public InputStream getStream(String key)
  {
    return null;
  }

  public Iterator<String> getStreamKeys()
  {
    return Collections.emptyIterator();
  }
}
