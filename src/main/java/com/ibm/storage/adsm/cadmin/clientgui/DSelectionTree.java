package COM.ibm.storage.adsm.cadmin.clientgui;

import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.framework.tree.DFcgBaseNode;
import COM.ibm.storage.adsm.framework.tree.DFcgTreeLink;
import COM.ibm.storage.adsm.shared.comgui.DcgCommonFSNode;
import COM.ibm.storage.adsm.shared.comgui.DcgFileSystemTree;
import COM.ibm.storage.adsm.shared.comgui.DcgVMNode;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * The tree of the backup and restore windows: each node with a check box for its selection
 * (greyed when only part of it is selected); a click on the check box selects the node and
 * everything below it, or takes the selection back. A version of a file says when it is
 * inactive, a backup of a virtual machine shows its date and type.
 */
class DSelectionTree extends JTree
{
  private static final long serialVersionUID = 1L;

  private DcgFileSystemTree fileSystemTree;

  DSelectionTree()
  {
    super(new DefaultTreeModel(null));
    setRootVisible(false);
    setShowsRootHandles(true);
    setCellRenderer((jtree, value, selected, expanded, leaf, row, hasFocus) -> ciRenderNode((DFcgTreeLink) value, selected));
    addMouseListener(new MouseAdapter()
    {
      @Override
      public void mousePressed(MouseEvent event)
      {
        TreePath path = getPathForLocation(event.getX(), event.getY());
        Rectangle bounds = (path == null) ? null : getPathBounds(path);
        if (bounds != null && event.getX() < bounds.x + UIManager.getIcon("CheckBox.icon").getIconWidth())
          ciToggleSelection((DFcgTreeLink) path.getLastPathComponent());
      }
    });
  }

  /** Shows the tree of the file system tree, its top nodes opened. */
  void ciShowTree(DcgFileSystemTree fsTree)
  {
    fileSystemTree = fsTree;
    setModel(new DefaultTreeModel(fsTree.cgGetRoot(), true));
    for (int i = 0; i < fsTree.cgGetRoot().getChildCount(); i++)
      expandPath(new TreePath(((DFcgTreeLink) fsTree.cgGetRoot().getChildAt(i)).getPath()));
  }

  private Component ciRenderNode(DFcgTreeLink link, boolean selected)
  {
    DFcgBaseNode node = (DFcgBaseNode) link.getData();
    String name = (node.nodeType == 2 || node.nodeType == 3) ? node.name.substring(1) : node.name;
    if (node instanceof DcgVMNode)
      name = DFcgNLS.dateTimeFormatter.format(((DcgVMNode) node).backupDate) + " (" + ((DcgVMNode) node).vmBackupType + ")";
    else if (node.nodeType == 3 && ((DcgCommonFSNode) node).sAttrib != null && ((DcgCommonFSNode) node).sAttrib.objState == 2)
      name = name + " (" + DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_RESTORE_INACTIVE) + ")";
    JCheckBox check = new JCheckBox(name);
    JComponent component = node.isSelectable ? check : new JLabel(name);
    check.setSelected(node.selectionState != 0);
    check.setEnabled(node.selectionState != 2);
    component.setOpaque(selected);
    component.setBackground(UIManager.getColor("Tree.selectionBackground"));
    return component;
  }

  /** Selects the node and everything below it, or takes the selection back. */
  private void ciToggleSelection(DFcgTreeLink link)
  {
    DFcgBaseNode node = (DFcgBaseNode) link.getData();
    if (node.isSelectable)
      fileSystemTree.cgSetSelectionState(link, (node.selectionState == 1) ? 0 : 1, true);
    repaint();
  }
}
