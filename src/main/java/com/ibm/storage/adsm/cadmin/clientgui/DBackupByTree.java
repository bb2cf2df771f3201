/*
 * Backup window driven by a DcgBackupController. The controller creates it and fills it through
 * ciInitializeOptions, ciInitializeWindowItems and ciInitializeListboxes, then reads the chosen
 * type back through ciGetBackupOptions. The check-box tree loads a directory's children from the
 * shared DcgClientFileSystemTree only when that directory is first expanded.
 * findAndSelectItemOnTree walks a path down the same tree, loading levels as it goes, and marks
 * the object it reaches. Informs from the buttons, the window close and the object information
 * dialog end up at the controller.
 */
package COM.ibm.storage.adsm.cadmin.clientgui;

import COM.ibm.storage.adsm.cadmin.comgui.DcgBackupController;
import COM.ibm.storage.adsm.cadmin.comgui.DcgBaOptions;
import COM.ibm.storage.adsm.framework.core.DFcgInforms;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.framework.tree.DFcgBaseNode;
import COM.ibm.storage.adsm.framework.tree.DFcgTreeLink;
import COM.ibm.storage.adsm.framework.ui.swing.DFciGuiUtil;
import COM.ibm.storage.adsm.shared.clientgui.DFrame;
import COM.ibm.storage.adsm.shared.clientgui.DMessageAlertBox;
import COM.ibm.storage.adsm.shared.comgui.DcgClientFileSystemTree;
import COM.ibm.storage.adsm.shared.comgui.DcgSharedBaseController;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.WindowConstants;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * The backup window: the tree of this machine's volumes, directories and files, each with a check
 * box that selects it (and everything below it) for backup; the type of backup; the Backup button
 * (inform 3201 to the controller) and the Details button, which shows the object information of
 * the highlighted node. Closing the window cancels it (3602). The object information dialog's
 * informs go to the controller, apart from its closing (3300).
 */
public class DBackupByTree extends DFrame implements ActionListener
{
  private static final long serialVersionUID = 1L;

  /**
   * Receives the window's informs. It is set in ciCreateBackupByTree, so that method must run
   * before any button or close event can arrive.
   */
  public DcgBackupController myController;
  /**
   * Separator between path levels on the agent. It is used to split paths and to match child
   * names, which start with it.
   */
  private final char dirDelimiter;
  /**
   * Set by ciInitializeListboxes. The expand listener, findAndSelectItemOnTree and the Details
   * button all use it, so that call must come before any of them.
   */
  private DcgClientFileSystemTree fileSystemTree;
  /**
   * The same object that was passed to ciInitializeOptions. ciGetBackupOptions writes the chosen
   * type into it and returns it.
   */
  private DcgBaOptions baOptions;
  private final DSelectionTree tree = new DSelectionTree();
  private final JButton backupButton = new JButton();
  private final JButton detailsButton = new JButton();
  private final JLabel typeLabel = new JLabel();
  private final JComboBox<String> typeChoice = new JComboBox<String>();
  private final JLabel statusLabel = new JLabel(" ");
  /**
   * The open object information dialog, or null. Only one is kept: the previous one is disposed
   * before a new one is shown.
   */
  private DObjInformation infoWindow;

  public DBackupByTree(char dirDelimiter)
  {
    this.dirDelimiter = dirDelimiter;
  }

  public void ciCreateBackupByTree(DcgBackupController controller, Object owner)
  {
    myController = controller;
    // The frame does not close itself. The listener below sends 3602, and the window stays up
    // until it is hidden or disposed by a call from outside.
    setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    JPanel actions = new JPanel(new FlowLayout(FlowLayout.LEFT));
    actions.add(backupButton);
    actions.add(detailsButton);
    actions.add(typeLabel);
    actions.add(typeChoice);
    backupButton.addActionListener(this);
    detailsButton.addActionListener(this);
    tree.addTreeWillExpandListener(new TreeWillExpandListener()
    {
      // Loads a node's children the first time it is expanded, with arePetsLoaded guarding against
      // a second load. The model is then told that the node's structure changed, so the new
      // children are drawn.
      public void treeWillExpand(TreeExpansionEvent event)
      {
        DFcgTreeLink link = (DFcgTreeLink) event.getPath().getLastPathComponent();
        if (!((DFcgBaseNode) link.getData()).arePetsLoaded)
        {
          fileSystemTree.cgLoadNode(link, false, true);
          ((DefaultTreeModel) tree.getModel()).nodeStructureChanged(link);
        }
      }

      public void treeWillCollapse(TreeExpansionEvent event)
      {
      }
    });
    JScrollPane scroller = new JScrollPane(tree);
    scroller.setPreferredSize(new Dimension(560, 400));
    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(actions, BorderLayout.NORTH);
    getContentPane().add(scroller, BorderLayout.CENTER);
    getContentPane().add(statusLabel, BorderLayout.SOUTH);
    addWindowListener(new WindowAdapter()
    {
      @Override
      public void windowClosing(WindowEvent event)
      {
        myController.cgListenToInforms(new DFcgInforms(3602));
      }
    });
  }

  /**
   * Disposes the open details dialog, if there is one, and then the view passed in.
   */
  public void ciDestroyBackupByTree(DBackupByTree view)
  {
    if (infoWindow != null)
      infoWindow.dispose();
    view.dispose();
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
    // An empty message is replaced by a single space, so the label keeps its height instead of
    // collapsing.
    DFciGuiUtil.ciSetStaticText(statusLabel, (message.length() == 0) ? " " : message);
  }

  /** The options given to ciInitializeOptions, with the chosen backup type. */
  public DcgBaOptions ciGetBackupOptions()
  {
    // The combo's index is taken as the choice number. The list was filled in backupChoices order,
    // so entry i stands for choice i.
    baOptions.backupChoiceNum = (byte) typeChoice.getSelectedIndex();
    return baOptions;
  }

  /** The view of the tree: 0, the file systems (1 and 2 are the Domino views). */
  public int cgGetSelectedView()
  {
    // This window always reports view 0.
    return 0;
  }

  /** Offers the backup types of the options, the chosen one first selected. */
  public void ciInitializeOptions(DcgBaOptions options)
  {
    baOptions = options;
    // Only the first backupChoicesCount entries are offered, each shown with the text of its
    // msgID.
    for (int i = 0; i < options.backupChoicesCount; i++)
      typeChoice.addItem(DFcgNLS.nlmessage(options.backupChoices[i].msgID));
    typeChoice.setSelectedIndex(options.backupChoiceNum);
  }

  public void ciInitializeWindowItems()
  {
    DFciGuiUtil.ciSetWindowTitle(this, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_BACKUP_TITEL));
    DFciGuiUtil.ciSetButtonText(backupButton, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_BACKUP_BACKUP));
    DFciGuiUtil.ciSetButtonText(detailsButton, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_MENU_FILE_DETAILS));
    DFciGuiUtil.ciSetStaticText(typeLabel, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_BACKOPT_HEADER));
  }

  /** Shows the tree with its top nodes opened, and the window. */
  public void ciInitializeListboxes(DcgClientFileSystemTree fsTree, boolean initialized)
  {
    // Kept for the lazy loading on expand, the path search and the details dialog.
    fileSystemTree = fsTree;
    tree.ciShowTree(fsTree);
    // On first setup the window is sized to fit and centred on the screen. Later calls keep
    // whatever size and place it has.
    if (!initialized)
    {
      pack();
      setLocationRelativeTo(null);
    }
    setVisible(true);
  }

  /**
   * Selects the object of the path (a file system's name, then the names below it) and makes it
   * the highlighted node, loading the directories on the way.
   */
  public void findAndSelectItemOnTree(String path)
  {
    // The root's first child is taken as the machine, and its children as the file systems. The
    // machine is loaded first so those children exist.
    DFcgTreeLink machine = (DFcgTreeLink) fileSystemTree.cgGetRoot().getFirstChild();
    fileSystemTree.cgLoadNode(machine, false, true);
    DFcgTreeLink found = null;
    String rest = null;
    for (int i = 0; i < machine.getChildCount(); i++)
    {
      DFcgTreeLink volume = (DFcgTreeLink) machine.getChildAt(i);
      String name = ((DFcgBaseNode) volume.getData()).name;
      // A trailing delimiter is stripped, so a root named "/" becomes "" and matches every path
      // that starts with the delimiter.
      String prefix = name.endsWith(String.valueOf(dirDelimiter)) ? name.substring(0, name.length() - 1) : name;
      // A file system matches when the path equals its name or continues with the delimiter right
      // after it. Among the matches, the one leaving the shortest remainder wins. Example with
      // "/": for path "/home/a/b", file system "/" leaves "/home/a/b" (9 characters) and "/home"
      // leaves "/a/b" (4), so "/home" is chosen.
      if ((path.equals(prefix) || path.startsWith(prefix + dirDelimiter)) && (rest == null || rest.length() > path.length() - prefix.length()))
      {
        found = volume;
        rest = path.substring(prefix.length());
      }
    }
    // The remainder is split on the delimiter, quoted so the regex takes it literally. The leading
    // delimiter produces an empty first part, which is skipped: "/a/b" gives "", "a" and "b".
    for (String part : (rest == null) ? new String[0] : rest.split(java.util.regex.Pattern.quote(String.valueOf(dirDelimiter))))
      if (part.length() > 0 && found != null)
      {
        // Each level's children are loaded before they are searched. A child matches when its name
        // is the delimiter followed by the part, e.g. "/a". If no child matches, found becomes
        // null and the remaining parts are skipped.
        fileSystemTree.cgLoadNode(found, false, true);
        DFcgTreeLink parent = found;
        found = null;
        for (int i = 0; i < parent.getChildCount(); i++)
          if (((DFcgBaseNode) ((DFcgTreeLink) parent.getChildAt(i)).getData()).name.equals(dirDelimiter + part))
            found = (DFcgTreeLink) parent.getChildAt(i);
      }
    ((DefaultTreeModel) tree.getModel()).nodeStructureChanged(machine);
    // The refresh from the machine down has already happened, so directories loaded on the way are
    // shown even when the path is not found.
    if (found == null)
      return;
    // Sets the object's selection state to 1, then highlights it and scrolls it into view.
    fileSystemTree.cgSetSelectionState(found, 1, true);
    TreePath treePath = new TreePath(found.getPath());
    tree.setSelectionPath(treePath);
    tree.scrollPathToVisible(treePath);
    tree.repaint();
  }

  /**
   * Backup sends inform 3201 and Details opens the object information. Events from any other
   * source are ignored.
   */
  public void actionPerformed(ActionEvent event)
  {
    if (event.getSource() == backupButton)
      myController.cgListenToInforms(new DFcgInforms(3201));
    else if (event.getSource() == detailsButton)
      ciShowObjectInformation();
  }

  /** Shows the object information of the highlighted node, in place of any shown before. */
  private void ciShowObjectInformation()
  {
    // With nothing highlighted, an alert says so and no dialog opens.
    TreePath path = tree.getSelectionPath();
    if (path == null)
    {
      new DMessageAlertBox(this).msgAlertBoxString(DFcgNLS.nlmessage(DFcgNLSMsgs.DSJ_NONE_SELECTED), 3,
          DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
      return;
    }
    DFcgTreeLink link = (DFcgTreeLink) path.getLastPathComponent();
    DFcgBaseNode node = (DFcgBaseNode) link.getData();
    if (infoWindow != null)
      infoWindow.dispose();
    // The dialog is built for the highlighted node's type and the tree's function type, then
    // filled with the node, its link and the tree.
    infoWindow = DObjInformation.ciCreateObjInformation(this, this, DcgSharedBaseController.agentInfo.agentPlatformName,
        true, dirDelimiter, node.nodeType, fileSystemTree.funcType);
    infoWindow.ciSetData(node, link, fileSystemTree);
  }

  @Override
  public short ciListenToInforms(DFcgInforms inform)
  {
    // Inform 3300 stops here: the dialog is disposed and forgotten, and 0 is returned without the
    // controller seeing it. Every other inform goes to the controller, and the tree is then
    // repainted to show any state the controller changed.
    if (inform.cgGetMessage() == 3300)
    {
      if (infoWindow != null)
        infoWindow.dispose();
      infoWindow = null;
      return 0;
    }
    short rc = myController.cgListenToInforms(inform);
    tree.repaint();
    return rc;
  }
}
