package COM.ibm.storage.adsm.cadmin.clientgui;

import COM.ibm.storage.adsm.framework.core.DFcgInforms;
import browser.AppletPlugin;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.CellRendererPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Runs the desktop GUI from DDsmApplet.main (or, after a first command "applet NAME=VALUE...", as an
 * applet in AppletPlugin with those page parameters) in this JVM (a child of the test) and drives it with
 * the commands given as arguments, reporting what it sees on the standard output the program
 * started with: "frame TITLE", "dialog TITLE" (wait for it, report it, make it current),
 * "menu TEXT" (choose the menu item of the main window), "item TEXT" (report its state),
 * "type N TEXT" (focus the Nth text field of the current window and fill it), "press TEXT" (press
 * its button once it is enabled and wait until it closes), "click TEXT" (press its button or
 * check box, not waiting, click its tree row or select a table row that shows it), "close" (close it), "pick PATH" (select the
 * object in the backup window's tree and highlight it), "expand TEXT" (open its tree row),
 * "inform N DATA" (send the application controller the inform N with the text DATA, if any). The program ends the JVM itself (exit);
 * otherwise the driver ends it with status 3 (a command failed) or 4.
 */
public class HubDriver
{
  private static PrintStream out = System.out;
  private static Window current;
  private static Frame mainFrame;

  public static void main(String[] args) throws Exception
  {
    Thread watcher = new Thread(HubDriver::watch);
    watcher.setDaemon(true);
    watcher.start();
    // "applet PARAMETERS" first: the program is the applet in the browser's stand-in, with the page's parameters
    String[] page = args[0].startsWith("applet ") ? args[0].substring(7).split(" ") : null;
    new Thread(() -> {
      try
      {
        if (page != null)
          AppletPlugin.main(page);
        else
          DDsmApplet.main(new String[0]);
      }
      catch (Exception e)
      {
        e.printStackTrace(out);
      }
    }, "program").start();
    for (String command : page == null ? args : Arrays.copyOfRange(args, 1, args.length))
    {
      String[] words = command.split(" ", 2);
      if (!run(words[0], words.length > 1 ? words[1] : ""))
      {
        out.println("FAILED " + command);
        System.exit(3);
      }
    }
    Thread.sleep(30000);
    out.println("NO EXIT");
    System.exit(4);
  }

  /** Reports each window when it first shows. */
  private static void watch()
  {
    Set<Window> seen = new HashSet<Window>();
    while (true)
    {
      for (Window w : Window.getWindows())
        if (w.isShowing() && seen.add(w))
          out.println("SHOWN " + w.getClass().getSimpleName() + " " + title(w));
      pause(20);
    }
  }

  private static boolean run(String verb, String arg) throws Exception
  {
    switch (verb)
    {
      case "frame":
      case "dialog":
        current = waitFor(verb.equals("frame"), arg);
        if (current == null)
          return false;
        if (current instanceof Frame)
          mainFrame = (Frame) current;
        // the thread that shows it lets the tree lock go once it has posted the window's shown event,
        // on which an option pane clears its answer: a click before that event would be lost
        synchronized (current.getTreeLock())
        {
        }
        // let the program finish filling the window (and handle that event)
        SwingUtilities.invokeAndWait(() -> { });
        out.println(verb.toUpperCase() + " " + arg + " " + current.getWidth() + "x" + current.getHeight() + ": "
            + String.join(" | ", texts((current instanceof JFrame) ? ((JFrame) current).getContentPane() : current,
                new ArrayList<String>())));
        return true;
      case "menu":
      case "item":
        JMenuItem item = menuItem(mainFrame, arg);
        if (item == null)
          return false;
        if (verb.equals("menu"))
          SwingUtilities.invokeLater(item::doClick);
        else
          out.println("ITEM " + arg + " enabled=" + item.isEnabled() + " visible=" + item.isVisible());
        return true;
      case "type":
        String[] parts = arg.split(" ", 2);
        List<JTextComponent> fields = new ArrayList<JTextComponent>();
        collect(current, JTextComponent.class, fields);
        JTextComponent field = fields.get(Integer.parseInt(parts[0]));
        SwingUtilities.invokeAndWait(field::requestFocusInWindow);
        for (int i = 0; i < 100 && !field.isFocusOwner(); i++)
          pause(20);
        SwingUtilities.invokeAndWait(() -> field.setText(parts.length > 1 ? parts[1] : ""));
        return true;
      case "press":
        List<AbstractButton> buttons = new ArrayList<AbstractButton>();
        collect(current, AbstractButton.class, buttons);
        for (AbstractButton button : buttons)
          if (arg.equals(button.getText()))
          {
            for (int i = 0; i < 500 && !button.isEnabled(); i++)
              pause(20);
            SwingUtilities.invokeLater(button::doClick);
            for (int i = 0; i < 500 && current.isShowing(); i++)
              pause(20);
            // let the program finish what it does after the window closed
            pause(200);
            SwingUtilities.invokeAndWait(() -> { });
            return !current.isShowing();
          }
        return false;
      case "click":
        List<AbstractButton> choices = new ArrayList<AbstractButton>();
        collect(current, AbstractButton.class, choices);
        for (AbstractButton button : choices)
          if (arg.equals(button.getText()))
          {
            SwingUtilities.invokeLater(button::doClick);
            return true;
          }
        List<JTree> trees = new ArrayList<JTree>();
        collect(current, JTree.class, trees);
        for (JTree tree : trees)
          for (int row = 0; row < tree.getRowCount(); row++)
            if (arg.equals(rowText(tree, row)))
            {
              Rectangle r = tree.getRowBounds(row);
              SwingUtilities.invokeAndWait(() -> tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED,
                  System.currentTimeMillis(), 0, r.x + 5, r.y + r.height / 2, 1, false, MouseEvent.BUTTON1)));
              return true;
            }
        List<JTable> tables = new ArrayList<JTable>();
        collect(current, JTable.class, tables);
        for (JTable table : tables)
          for (int row = 0; row < table.getRowCount(); row++)
            for (int column = 0; column < table.getColumnCount(); column++)
              if (arg.equals(String.valueOf(table.getValueAt(row, column))))
              {
                int at = row;
                SwingUtilities.invokeAndWait(() -> table.setRowSelectionInterval(at, at));
                return true;
              }
        return false;
      case "expand":
        List<JTree> expandable = new ArrayList<JTree>();
        collect(current, JTree.class, expandable);
        for (JTree tree : expandable)
          for (int row = 0; row < tree.getRowCount(); row++)
            if (arg.equals(rowText(tree, row)))
            {
              int at = row;
              SwingUtilities.invokeAndWait(() -> tree.expandRow(at));
              return true;
            }
        return false;
      case "inform":
        String[] inform = arg.split(" ", 2);
        SwingUtilities.invokeLater(() -> DHubNormalView.myController.getAppController().cgListenToInforms(
            new DFcgInforms(Integer.parseInt(inform[0]), inform.length > 1 ? inform[1] : null)));
        return true;
      case "close":
        Window w = current;
        SwingUtilities.invokeLater(() -> w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING)));
        return true;
      case "pick":
        SwingUtilities.invokeAndWait(() -> ((DBackupByTree) current).findAndSelectItemOnTree(arg));
        return true;
      default:
        return false;
    }
  }

  private static String title(Window w)
  {
    return (w instanceof Frame) ? ((Frame) w).getTitle() : (w instanceof Dialog) ? ((Dialog) w).getTitle() : "";
  }

  /** The showing main frame (decorated) or dialog with the title, waiting up to 30 seconds. */
  private static Window waitFor(boolean frame, String title)
  {
    for (int i = 0; i < 1500; i++)
    {
      for (Window w : Window.getWindows())
        if (w.isShowing() && title.equals(title(w))
            && (frame ? (w instanceof JFrame && !((JFrame) w).isUndecorated()) : w instanceof Dialog))
          return w;
      pause(20);
    }
    return null;
  }

  private static List<String> texts(Component c, List<String> texts)
  {
    if (c instanceof CellRendererPane)
      return texts;
    String text = (c instanceof JLabel) ? ((JLabel) c).getText()
        : (c instanceof JTextComponent) ? ((JTextComponent) c).getText()
        : (c instanceof AbstractButton && !(c instanceof JMenuItem)) ? ((AbstractButton) c).getText() : null;
    if (text != null && text.trim().length() > 0)
      texts.add(text.trim());
    if (c instanceof JTree)
      for (int row = 0; row < ((JTree) c).getRowCount(); row++)
        texts.add(rowText((JTree) c, row));
    if (c instanceof JTable)
      for (int row = 0; row < ((JTable) c).getRowCount(); row++)
        for (int column = 0; column < ((JTable) c).getColumnCount(); column++)
          texts.add(String.valueOf(((JTable) c).getValueAt(row, column)));
    if (c instanceof Container && !(c instanceof Frame))
      for (Component child : ((Container) c).getComponents())
        texts(child, texts);
    return texts;
  }

  /** The text a tree shows in the row (its renderer's label or check box). */
  private static String rowText(JTree tree, int row)
  {
    Component c = tree.getCellRenderer().getTreeCellRendererComponent(tree,
        tree.getPathForRow(row).getLastPathComponent(), false, false, false, row, false);
    return (c instanceof JLabel) ? ((JLabel) c).getText() : (c instanceof AbstractButton) ? ((AbstractButton) c).getText() : "";
  }

  private static <T> void collect(Component c, Class<T> type, List<T> found)
  {
    if (c instanceof CellRendererPane)
      return;
    if (type.isInstance(c))
      found.add(type.cast(c));
    if (c instanceof Container)
      for (Component child : ((Container) c).getComponents())
        collect(child, type, found);
  }

  /** The menu item with the text, in the menus of the container and their submenus. */
  private static JMenuItem menuItem(Container container, String text)
  {
    List<JMenu> menus = new ArrayList<JMenu>();
    collect(container, JMenu.class, menus);
    for (int i = 0; i < menus.size(); i++)
      for (Component c : menus.get(i).getMenuComponents())
      {
        if (c instanceof JMenu)
          menus.add((JMenu) c);
        if (c instanceof JMenuItem && text.equals(((JMenuItem) c).getText()))
          return (JMenuItem) c;
      }
    return null;
  }

  private static void pause(int millis)
  {
    try
    {
      Thread.sleep(millis);
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
    }
  }
}
