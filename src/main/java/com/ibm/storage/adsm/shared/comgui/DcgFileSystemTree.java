package COM.ibm.storage.adsm.shared.comgui;

import COM.ibm.storage.adsm.framework.tree.DFcgBaseNode;
import COM.ibm.storage.adsm.framework.tree.DFcgTreeLink;

import java.util.Collections;
import java.util.List;

/**
 * Base of the GUI's file system trees: links under a hidden root (whose children are the top
 * nodes), the function the tree serves (funcType, a cfs code of GlobalConst: 0 backup, 3 archive,
 * ...) and the selection of its nodes (selectionState 0 none, 1 selected, 2 partly: some nodes
 * below are selected). A selected node stands for everything below it.
 */
public class DcgFileSystemTree
{
  /** What cgPrepareNodesForOperation answers when nothing is selected. */
  public static final short RC_NOTHING_SELECTED = 3001;

  protected final DFcgTreeLink root = new DFcgTreeLink(new DcgRootNode());
  public short funcType;

  public DcgFileSystemTree(short funcType)
  {
    this.funcType = funcType;
  }

  /** 0 when there is something selected to work on, else RC_NOTHING_SELECTED. */
  public short cgPrepareNodesForOperation()
  {
    return cgGetNextSelection(null, false).found ? 0 : RC_NOTHING_SELECTED;
  }

  public DFcgTreeLink cgGetRoot()
  {
    return root;
  }

  public DFcgBaseNode cgGetDataItem(DFcgTreeLink link)
  {
    return (DFcgBaseNode) link.getData();
  }

  public short cgGetNodeType(DFcgTreeLink link)
  {
    return link.getNodeType();
  }

  /** The parent link, null for a top node. */
  public DFcgTreeLink cgGetParent(DFcgTreeLink link)
  {
    return (link.getParent() == root) ? null : (DFcgTreeLink) link.getParent();
  }

  /** The first child, null for none. */
  public DFcgTreeLink cgGetChild(DFcgTreeLink link)
  {
    return (link.getChildCount() == 0) ? null : (DFcgTreeLink) link.getFirstChild();
  }

  /** Inserts the node after the link (as the last top node for null); returns its link. */
  public DFcgTreeLink cgInsSibling(DFcgTreeLink link, DFcgBaseNode node)
  {
    DFcgTreeLink sibling = new DFcgTreeLink(node);
    if (link == null)
      root.add(sibling);
    else
      ((DFcgTreeLink) link.getParent()).insert(sibling, link.getParent().getIndex(link) + 1);
    return sibling;
  }

  /** Adds the node as the last child of the link; returns its link. */
  public DFcgTreeLink cgInsChild(DFcgTreeLink link, DFcgBaseNode node)
  {
    DFcgTreeLink child = new DFcgTreeLink(node);
    link.add(child);
    return child;
  }

  /**
   * Loads the children of the node unless they are loaded, as the window opens it; the trees that
   * read them from the agent do. This one holds the nodes inserted into it.
   */
  public void cgLoadNode(DFcgTreeLink link)
  {
  }

  /** Whether the object is a file inside a NAS image (below a NAS image node). */
  public boolean cgIsNasFileLevel(DFcgTreeLink link)
  {
    for (DFcgTreeLink up = cgGetParent(link); up != null; up = cgGetParent(up))
      if (up.getNodeType() == 40)
        return true;
    return false;
  }

  /**
   * Sets the selection state of the node and, with propagate, of every node below it; the nodes
   * above are then selected partly, or not at all when nothing below them is.
   */
  public void cgSetSelectionState(DFcgTreeLink link, int state, boolean propagate)
  {
    cgGetDataItem(link).selectionState = state;
    if (propagate)
      for (Object below : Collections.list(link.breadthFirstEnumeration()))
        cgGetDataItem((DFcgTreeLink) below).selectionState = state;
    for (DFcgTreeLink up = cgGetParent(link); up != null; up = cgGetParent(up))
    {
      boolean any = false, all = true;
      for (Object child : Collections.list(up.children()))
      {
        int childState = cgGetDataItem((DFcgTreeLink) child).selectionState;
        any |= childState != 0;
        all &= childState == 1;
      }
      DFcgBaseNode data = cgGetDataItem(up);
      data.selectionState = !any ? 0 : (all && data.selectionState == 1) ? 1 : 2;
    }
  }

  /**
   * The first selected node after the link and everything below it (from the top for null), in
   * tree order; a node below a selected one counts only with includeSubtree.
   */
  public cgSelectionRet cgGetNextSelection(DFcgTreeLink link, boolean includeSubtree)
  {
    List<?> all = Collections.list(root.preorderEnumeration());
    cgSelectionRet ret = new cgSelectionRet();
    int i = (link == null) ? 1 : all.indexOf(link) + Collections.list(link.preorderEnumeration()).size();
    for (; i < all.size() && !ret.found; i++)
    {
      DFcgTreeLink next = (DFcgTreeLink) all.get(i);
      boolean belowSelected = false;
      for (DFcgTreeLink up = cgGetParent(next); up != null; up = cgGetParent(up))
        belowSelected |= cgGetDataItem(up).selectionState == 1;
      if (cgGetDataItem(next).selectionState == 1 && (includeSubtree || !belowSelected))
      {
        ret.found = true;
        ret.retNode = next;
      }
    }
    return ret;
  }
}
