package COM.ibm.storage.adsm.cadmin.comgui.wizard.view.panels;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * The setup wizard's last page: the progress of its task (writing the options files, starting
 * the agent), shown by setProgressText from any thread.
 */
public class DcwpInformationTask extends JPanel
{
  private static final long serialVersionUID = 1L;

  private static final JLabel progress = new JLabel(" ");

  public DcwpInformationTask()
  {
    super(new BorderLayout());
    setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
    add(progress, BorderLayout.NORTH);
  }

  public static void setProgressText(String text)
  {
    SwingUtilities.invokeLater(() -> progress.setText(text));
  }
}
