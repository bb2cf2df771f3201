package COM.ibm.storage.adsm.cadmin.clientgui;

import COM.ibm.storage.adsm.cadmin.comgui.DcgRestoreController;
import COM.ibm.storage.adsm.framework.core.DFcgInforms;
import COM.ibm.storage.adsm.framework.nls.DFcgMessage;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.framework.tree.DFcgBaseNode;
import COM.ibm.storage.adsm.framework.tree.DFcgTreeLink;
import COM.ibm.storage.adsm.framework.ui.swing.DFciGuiUtil;
import COM.ibm.storage.adsm.shared.clientgui.DFrame;
import COM.ibm.storage.adsm.shared.comgui.DNumUtils;
import COM.ibm.storage.adsm.shared.comgui.DcgCommonFSNode;
import COM.ibm.storage.adsm.shared.comgui.DcgFileSystemTree;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.ParseException;
import java.util.Date;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * The restore window: the tree of the node's backups (file spaces, directories and the versions
 * of the files), each with a check box that selects it (and everything below it) for restore;
 * whether the inactive versions show too (inform 3604) and a point in time (3609); what a restore
 * does with files that exist and where it puts the objects; the Restore button (3601). The status
 * line shows the highlighted version. Closing the window cancels it (3602). The windows of the
 * other jobs on a tree of objects (retrieve, the deletes, archive) are this one with their title,
 * button and options (ciSetJob).
 */
public class DRestoreByTree extends DFrame implements ActionListener
{
  private static final long serialVersionUID = 1L;

  public DcgRestoreController myController;
  protected final char dirDelimiter;
  private DcgFileSystemTree fileSystemTree;
  private DcgRestoreController.RestoreOptions restOptions;
  private final DSelectionTree tree = new DSelectionTree();
  private final JButton restoreButton = new JButton();
  private final JCheckBox inactiveCheck = new JCheckBox();
  private final JCheckBox pitCheck = new JCheckBox();
  private final JTextField pitField = new JTextField(16);
  private final JPanel replacePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
  private final JLabel replaceLabel = new JLabel();
  private final JComboBox<String> replaceChoice = new JComboBox<String>();
  private final JRadioButton originalButton = new JRadioButton();
  protected final JRadioButton followingButton = new JRadioButton();
  private final JTextField destinationField = new JTextField(24);
  private final JLabel statusLabel = new JLabel(" ");
  private final JPanel destinationPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
  protected final JPanel optionsPanel = new JPanel();
  private DFcgMessage titleMsg = DFcgNLSMsgs.DSI_RESTORE_TITEL;
  private DFcgMessage buttonMsg = DFcgNLSMsgs.DSI_RESTORE_RESTORE;

  public DRestoreByTree(char dirDelimiter)
  {
    this.dirDelimiter = dirDelimiter;
  }

  public void ciCreateRestoreByTree(DcgRestoreController controller, Object owner)
  {
    myController = controller;
    setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    JPanel actions = new JPanel(new FlowLayout(FlowLayout.LEFT));
    actions.add(restoreButton);
    actions.add(inactiveCheck);
    actions.add(pitCheck);
    actions.add(pitField);
    replacePanel.add(replaceLabel);
    replacePanel.add(replaceChoice);
    ButtonGroup destinations = new ButtonGroup();
    destinations.add(originalButton);
    destinations.add(followingButton);
    destinationPanel.add(originalButton);
    destinationPanel.add(followingButton);
    destinationPanel.add(destinationField);
    optionsPanel.setLayout(new BoxLayout(optionsPanel, BoxLayout.Y_AXIS));
    optionsPanel.add(actions);
    optionsPanel.add(replacePanel);
    optionsPanel.add(destinationPanel);
    restoreButton.addActionListener(this);
    inactiveCheck.addActionListener(this);
    pitCheck.addActionListener(this);
    pitField.addActionListener(this);
    tree.addTreeWillExpandListener(new TreeWillExpandListener()
    {
      public void treeWillExpand(TreeExpansionEvent event)
      {
        DFcgTreeLink link = (DFcgTreeLink) event.getPath().getLastPathComponent();
        if (!((DFcgBaseNode) link.getData()).areChildrenLoaded)
        {
          fileSystemTree.cgLoadNode(link);
          ((DefaultTreeModel) tree.getModel()).nodeStructureChanged(link);
        }
      }

      public void treeWillCollapse(TreeExpansionEvent event)
      {
      }
    });
    tree.addTreeSelectionListener(event -> ciShowVersion(event.getPath()));
    JScrollPane scroller = new JScrollPane(tree);
    scroller.setPreferredSize(new Dimension(600, 360));
    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(optionsPanel, BorderLayout.NORTH);
    getContentPane().add(scroller, BorderLayout.CENTER);
    getContentPane().add(statusLabel, BorderLayout.SOUTH);
    addWindowListener(new WindowAdapter()
    {
      @Override
      public void windowClosing(WindowEvent event)
      {
        ciListenToInforms(new DFcgInforms(3602));
      }
    });
  }

  /**
   * Makes this the window of another job: its title and button, and the options it offers (the
   * versions shown, what happens to files that exist, where the objects go).
   */
  public DRestoreByTree ciSetJob(DFcgMessage title, DFcgMessage button, boolean versions, boolean replace, boolean destination)
  {
    titleMsg = title;
    buttonMsg = button;
    inactiveCheck.setVisible(versions);
    pitCheck.setVisible(versions);
    pitField.setVisible(versions);
    replacePanel.setVisible(replace);
    destinationPanel.setVisible(destination);
    return this;
  }

  /** The size, backup date and management class of the highlighted version in the status line. */
  private void ciShowVersion(TreePath path)
  {
    Object node = ((DFcgTreeLink) path.getLastPathComponent()).getData();
    if (node instanceof DcgCommonFSNode && ((DcgCommonFSNode) node).sAttrib != null && ((DcgCommonFSNode) node).nodeType == 3)
    {
      DcgCommonFSNode version = (DcgCommonFSNode) node;
      ciStatusMessage(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_COLUMN_SIZE) + ": " + DNumUtils.numFormatUint64ToMegKB(version.cAttrib.fileSize)
          + "   " + DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_COLUMN_BACKEDUP) + ": " + DFcgNLS.dateTimeFormatter.format(version.sAttrib.insDate)
          + "   " + DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_COLUMN_MANAGEMENT) + ": " + version.cAttrib.mc.mcName);
    }
    else
      ciStatusMessage("");
  }

  public void ciDestroyRestoreByTree()
  {
    dispose();
  }

  public void ciShowWindow()
  {
    tree.repaint();
    setVisible(true);
    toFront();
  }

  public void ciHideWindow()
  {
    setVisible(false);
  }

  public void ciStatusMessage(String message)
  {
    DFciGuiUtil.ciSetStaticText(statusLabel, (message.length() == 0) ? " " : message);
  }

  /** What to do with files that exist: prompt, replace or not; the original place chosen. */
  public void ciInitializeOptions(DcgRestoreController.RestoreOptions options)
  {
    restOptions = options;
    replaceChoice.addItem(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_RESTOPT_ASK_USER));
    replaceChoice.addItem(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_RESTOPT_REPLACE_FILES));
    replaceChoice.addItem(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_EXISTS_DONT_RESTORE));
    replaceChoice.setSelectedIndex(options.promptReplace ? 0 : options.replaceFiles ? 1 : 2);
    originalButton.setSelected(true);
  }

  /** The options as chosen, with the destination ("" for the original place). */
  public DcgRestoreController.RestoreOptions ciGetRestoreOptions()
  {
    restOptions.promptReplace = replaceChoice.getSelectedIndex() == 0;
    restOptions.replaceFiles = replaceChoice.getSelectedIndex() == 1;
    restOptions.destination = followingButton.isSelected() ? destinationField.getText().trim() : "";
    return restOptions;
  }

  /** The window's texts, and the point in time (the current one when none is set). */
  public void ciInitializeWindowItems(DcgRestoreController.PitRestData pitData)
  {
    DFciGuiUtil.ciSetWindowTitle(this, DFcgNLS.nlmessage(titleMsg));
    DFciGuiUtil.ciSetButtonText(restoreButton, DFcgNLS.nlmessage(buttonMsg));
    DFciGuiUtil.ciSetCheckboxText(inactiveCheck, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_RESTORE_SHOW_INACTIVE));
    DFciGuiUtil.ciSetCheckboxText(pitCheck, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_RESTORE_PIT));
    DFciGuiUtil.ciSetStaticText(replaceLabel, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_RESTOPT_ACTIONS_EXIST));
    DFciGuiUtil.ciSetButtonText(originalButton, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_RESTDST_ORIGINAL));
    DFciGuiUtil.ciSetButtonText(followingButton, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_RESTDST_FOLLOWING));
    DFciGuiUtil.ciSetCheckboxValue(pitCheck, pitData.pitActive);
    DFciGuiUtil.ciSetEditFieldText(pitField, DFcgNLS.dateTimeFormatter.format(pitData.pitActive ? pitData.pitDate : new Date()));
  }

  public void ciClearListboxes()
  {
    tree.setModel(new DefaultTreeModel(null));
  }

  /** Shows the tree with its top nodes opened, and the window. */
  public void ciInitializeListboxes(DcgFileSystemTree fsTree, boolean initialized)
  {
    fileSystemTree = fsTree;
    ciAddWorkstation();
    if (!initialized)
    {
      pack();
      setLocationRelativeTo(null);
    }
    setVisible(true);
  }

  public void ciRemoveWorkstation()
  {
    ciClearListboxes();
  }

  /** Shows the tree again, its top nodes opened. */
  public void ciAddWorkstation()
  {
    tree.ciShowTree(fileSystemTree);
  }

  public void actionPerformed(ActionEvent event)
  {
    if (event.getSource() == restoreButton)
      ciListenToInforms(new DFcgInforms(3601));
    else if (event.getSource() == inactiveCheck)
      ciListenToInforms(new DFcgInforms(3604));
    else
    {
      // a new point in time, or none; a date that cannot be read leaves it as it was
      DcgRestoreController.PitRestData pitData = new DcgRestoreController.PitRestData();
      pitData.pitActive = pitCheck.isSelected();
      try
      {
        pitData.pitDate = DFcgNLS.dateTimeFormatter.parse(pitField.getText().trim());
      }
      catch (ParseException e)
      {
        if (pitData.pitActive)
        {
          if (event.getSource() == pitCheck)
            DFciGuiUtil.ciSetCheckboxValue(pitCheck, false);
          return;
        }
      }
      ciListenToInforms(new DFcgInforms(3609, pitData));
    }
  }

  /** The window's informs go to its controller. */
  @Override
  public short ciListenToInforms(DFcgInforms inform)
  {
    short rc = myController.cgListenToInforms(inform);
    tree.repaint();
    return rc;
  }
}
