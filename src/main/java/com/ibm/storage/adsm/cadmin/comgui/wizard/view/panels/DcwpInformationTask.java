package COM.ibm.storage.adsm.cadmin.comgui.wizard.view.panels;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * The setup wizard's last page: the progress of its task (writing the options files, starting
 * the agent), shown by setProgressText from any thread.
 */
public class DcwpInformationTask extends JPanel
{
  private static final long serialVersionUID = 1L;

  /** Wrapped to the width of the page, which the wizard has for its first page. */
  private static final JTextArea progress = new JTextArea(" ");

  public DcwpInformationTask()
  {
    super(new BorderLayout());
    setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
    progress.setLineWrap(true);
    progress.setWrapStyleWord(true);
    progress.setEditable(false);
    progress.setFocusable(false);
    progress.setOpaque(false);
    progress.setFont(UIManager.getFont("Label.font"));
    add(progress, BorderLayout.CENTER);
  }

  public static void setProgressText(String text)
  {
    SwingUtilities.invokeLater(() -> progress.setText(text));
  }
}
