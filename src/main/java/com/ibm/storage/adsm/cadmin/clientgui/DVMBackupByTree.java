/*
 * Shows the agent's virtual machines as a tree grouped by host, with click-to-toggle check boxes
 * and a row of backup-type radio buttons. The Backup button and window closing go to the
 * controller as informs. Selection state lives in the DFcgBaseNode user objects of the tree:
 * ciToggleSelection writes it, and the renderer and ciGetSelectedVMs read it. myController must be
 * set before the first inform, and ciInitializeOptions and ciInitializeListboxes must run before
 * the getters return anything useful.
 */
package COM.ibm.storage.adsm.cadmin.clientgui;

import COM.ibm.storage.adsm.cadmin.comgui.DcgBaOptions;
import COM.ibm.storage.adsm.cadmin.comgui.DcgVMBackupController;
import COM.ibm.storage.adsm.framework.core.DFcgInforms;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.framework.tree.DFcgBaseNode;
import COM.ibm.storage.adsm.framework.ui.swing.DFciGuiUtil;
import COM.ibm.storage.adsm.shared.clientgui.DFrame;
import COM.ibm.storage.adsm.shared.comgui.DcgVMNode;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.WindowConstants;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * The VM backup window: the agent's virtual machines grouped by host, each host and machine with
 * a check box (its selection state), the VM backup types and the Backup button.
 */
public class DVMBackupByTree extends DFrame
{
  private static final long serialVersionUID = 1L;

  public DcgVMBackupController myController;
  /**
   * The root starts with a null user object, which the renderer handles until
   * ciInitializeListboxes sets a real model.
   */
  private final JTree tree = new JTree(new DefaultMutableTreeNode());
  private final JPanel choicePanel = new JPanel(new GridLayout(0, 2));
  private final ButtonGroup choiceGroup = new ButtonGroup();
  /**
   * Kept in the order ciInitializeOptions adds them, so a button's index equals its index in
   * backupChoices.
   */
  private final Vector<JRadioButton> choiceButtons = new Vector<JRadioButton>();

  public DVMBackupByTree()
  {
    super(DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_MENU_ADSM_BACKUP_VM));
    JButton backupButton = new JButton();
    DFciGuiUtil.ciSetButtonText(backupButton, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_BACKUP_BACKUP));
    backupButton.addActionListener(e -> ciListenToInforms(new DFcgInforms(3201)));
    JPanel top = new JPanel(new BorderLayout(10, 0));
    top.add(backupButton, BorderLayout.WEST);
    top.add(choicePanel, BorderLayout.CENTER);
    getContentPane().add(top, BorderLayout.NORTH);
    getContentPane().add(new JScrollPane(tree), BorderLayout.CENTER);

    // selectable nodes show a check box with their selection state
    DefaultTreeCellRenderer labelRenderer = new DefaultTreeCellRenderer();
    // A selectable node draws as a check box, ticked only when selectionState is 1. A null user
    // object or a node not marked selectable draws as a plain label through one shared renderer.
    tree.setCellRenderer((t, value, selected, expanded, leaf, row, focus) -> {
      DFcgBaseNode node = (DFcgBaseNode) ((DefaultMutableTreeNode) value).getUserObject();
      if (node == null || !node.isSelectable)
        return labelRenderer.getTreeCellRendererComponent(t, node == null ? "" : node.name, selected, expanded, leaf, row, focus);
      JCheckBox box = new JCheckBox(node.name, node.selectionState == 1);
      box.setOpaque(false);
      return box;
    });
    tree.addMouseListener(new MouseAdapter()
    {
      @Override
      public void mousePressed(MouseEvent e)
      {
        TreePath path = tree.getPathForLocation(e.getX(), e.getY());
        // A click anywhere on a row toggles it, not just a click on the check box. Clicks below
        // the last row hit no path and are ignored.
        if (path != null)
          ciToggleSelection((DefaultMutableTreeNode) path.getLastPathComponent());
      }
    });

    // The close button leaves the window open; the listener below sends inform 3602 instead.
    setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    addWindowListener(new WindowAdapter()
    {
      @Override
      public void windowClosing(WindowEvent e)
      {
        ciListenToInforms(new DFcgInforms(3602));
      }
    });
    setSize(640, 420);
    setLocationRelativeTo(DDsmApplication.getApplicationFrame());
  }

  /** One radio button a backup type choice; the chosen one is selected. */
  public void ciInitializeOptions(DcgBaOptions options)
  {
    for (int i = 0; i < options.backupChoicesCount; i++)
    {
      // The choice at backupChoiceNum starts selected. If backupChoiceNum lies outside 0 to
      // backupChoicesCount-1, no button starts selected.
      JRadioButton button = new JRadioButton(DFcgNLS.nlmessage(options.backupChoices[i].msgID), i == options.backupChoiceNum);
      choiceGroup.add(button);
      choiceButtons.addElement(button);
      choicePanel.add(button);
    }
  }

  /** The tree: the VMware root, a node a host, under it the host's machines. */
  public void ciInitializeListboxes(Vector<DcgVMNode> vmList)
  {
    DFcgBaseNode rootBaseNode = new DFcgBaseNode();
    rootBaseNode.name = DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_VMWARE_VMS_NODE_LABEL);
    rootBaseNode.nodeType = 87;
    DefaultMutableTreeNode root = new DefaultMutableTreeNode(rootBaseNode);
    for (DcgVMNode vmNode : vmList)
    {
      DefaultMutableTreeNode hostNode = null;
      // Finds the host by exact name in a linear scan of the root's children, stopping at the
      // first match.
      for (Enumeration<?> hosts = root.children(); hosts.hasMoreElements() && hostNode == null; )
      {
        DefaultMutableTreeNode host = (DefaultMutableTreeNode) hosts.nextElement();
        if (((DFcgBaseNode) host.getUserObject()).name.equals(vmNode.vmHostName))
          hostNode = host;
      }
      // A host's first machine creates its node, marked selectable, so hosts appear in the order
      // of their first machine.
      if (hostNode == null)
      {
        DFcgBaseNode hostBaseNode = new DFcgBaseNode();
        hostBaseNode.name = vmNode.vmHostName;
        hostBaseNode.isSelectable = true;
        hostNode = new DefaultMutableTreeNode(hostBaseNode);
        root.add(hostNode);
      }
      hostNode.add(new DefaultMutableTreeNode(vmNode));
    }
    tree.setModel(new DefaultTreeModel(root));
    // getRowCount is read on each pass, so rows revealed by expanding are reached and expanded in
    // turn, and the tree ends fully open.
    for (int row = 0; row < tree.getRowCount(); row++)
      tree.expandRow(row);
  }

  /** A click on a host or machine selects or deselects it with everything below it. */
  private void ciToggleSelection(DefaultMutableTreeNode treeNode)
  {
    DFcgBaseNode node = (DFcgBaseNode) treeNode.getUserObject();
    if (!node.isSelectable)
      return;
    // The new state flips the clicked node's own state: 1 becomes 0, and 0 or any other value
    // becomes 1.
    int state = (node.selectionState == 1) ? 0 : 1;
    // depthFirstEnumeration includes the node itself, so a host click sets the host and each of
    // its machines.
    for (Enumeration<?> below = treeNode.depthFirstEnumeration(); below.hasMoreElements(); )
      ((DFcgBaseNode) ((DefaultMutableTreeNode) below.nextElement()).getUserObject()).selectionState = state;
    // a host is selected when all its machines are
    DefaultMutableTreeNode parent = (DefaultMutableTreeNode) treeNode.getParent();
    if (parent != null && ((DFcgBaseNode) parent.getUserObject()).isSelectable)
    {
      // ANDs the children's states. For example, machines at 1, 1 and 0 give 1&1&1&0 = 0, so the
      // host stays unchecked until every machine is checked.
      int all = 1;
      for (Enumeration<?> vms = parent.children(); vms.hasMoreElements(); )
        all &= ((DFcgBaseNode) ((DefaultMutableTreeNode) vms.nextElement()).getUserObject()).selectionState;
      ((DFcgBaseNode) parent.getUserObject()).selectionState = all;
    }
    tree.repaint();
  }

  /** The selected machines, in tree order. */
  public Vector<DcgVMNode> ciGetSelectedVMs()
  {
    Vector<DcgVMNode> selected = new Vector<DcgVMNode>();
    // The preorder walk yields hosts in order, with each host's machines in insertion order. Host
    // nodes are skipped because only DcgVMNode user objects count.
    for (Enumeration<?> nodes = ((DefaultMutableTreeNode) tree.getModel().getRoot()).preorderEnumeration(); nodes.hasMoreElements(); )
    {
      Object node = ((DefaultMutableTreeNode) nodes.nextElement()).getUserObject();
      if (node instanceof DcgVMNode && ((DcgVMNode) node).selectionState == 1)
        selected.addElement((DcgVMNode) node);
    }
    return selected;
  }

  /** The chosen backup type choice. */
  public DcgBaOptions ciGetBackupOptions()
  {
    // Only backupChoiceNum is filled, from the selected button's index. If no button is selected,
    // it keeps the value a new DcgBaOptions holds.
    DcgBaOptions options = new DcgBaOptions();
    for (int i = 0; i < choiceButtons.size(); i++)
      if (choiceButtons.elementAt(i).isSelected())
        options.backupChoiceNum = (byte) i;
    return options;
  }

  public void ciShowWindow()
  {
    setVisible(true);
  }

  public void ciHideWindow()
  {
    setVisible(false);
  }

  public void ciDestroyBackupByTree()
  {
    dispose();
  }

  /** The window's informs go to its controller. */
  @Override
  public short ciListenToInforms(DFcgInforms inform)
  {
    // The controller's code is returned unchanged; unlike the restore window, no repaint follows.
    return myController.cgListenToInforms(inform);
  }
}
