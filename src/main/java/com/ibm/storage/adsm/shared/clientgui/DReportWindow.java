package COM.ibm.storage.adsm.shared.clientgui;

import COM.ibm.storage.adsm.framework.core.DFcgBaseController;
import COM.ibm.storage.adsm.framework.core.DFcgInforms;
import COM.ibm.storage.adsm.framework.nls.DFcgHelp;
import COM.ibm.storage.adsm.shared.comgui.DccStatusBlock;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.WindowConstants;

/**
 * Base of the report windows of an operation: the mode of the report to build (static, set
 * before a report is made), the last status block shown, and the OK (close), Help and View
 * (the failures: inform 3501 to the controller) buttons that the report lays out.
 */
public abstract class DReportWindow extends DFrame implements ActionListener
{
  private static final long serialVersionUID = 1L;

  public static short ourFuncType;
  public static short dataRetentionEvent;
  public static boolean lanfreeEnabled;
  public static boolean distDeduplication;
  public static boolean isNas;
  public static boolean isVMBackup;

  public DccStatusBlock currentStatBlock;
  public DFcgBaseController myController;
  protected JButton viewButton;
  protected JButton helpButton;
  protected JButton okButton;

  public DReportWindow(DFrame parent)
  {
    this(parent, "");
  }

  public DReportWindow(DFrame parent, String title)
  {
    super(parent, title);
    setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    addWindowListener(new WindowAdapter()
    {
      @Override
      public void windowClosing(WindowEvent we)
      {
        DReportWindow.this.windowClosing(we);
      }
    });
  }

  /** Closes the report. */
  public void windowClosing(WindowEvent we)
  {
    dispose();
  }

  @Override
  public void actionPerformed(ActionEvent event)
  {
    if (event.getSource() == okButton)
      windowClosing(new WindowEvent(this, WindowEvent.WINDOW_CLOSING));
    else if (event.getSource() == helpButton)
      DFcgHelp.displayHelp("HIDC_ACTIVITY_REPORT", this);
    else if ("View".equals(event.getActionCommand()))
      myController.cgListenToInforms(new DFcgInforms(3501, currentStatBlock));
  }

  /** A report takes no informs: its controller only sends it status blocks. */
  @Override
  public short ciListenToInforms(DFcgInforms inform)
  {
    return 0;
  }
}
