package COM.ibm.storage.adsm.shared.comgui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import COM.ibm.storage.adsm.framework.tree.DFcgTreeLink;

import org.junit.Test;

/**
 * The selection rules the backup of a tree rests on: a selected node stands for everything below
 * it, a node partly selected for its selected nodes, and the walk over the selection goes on after
 * a node that was deselected on the way (a selection the backup rejects).
 */
public class DcgFileSystemTreeTest
{
  private final DcgFileSystemTree tree = new DcgFileSystemTree((short) 0);

  private DFcgTreeLink add(DFcgTreeLink parent, int type, String name)
  {
    DcgCommonFSNode node = (type == 3) ? new DcgFileNode() : new DcgDirNode();
    node.nodeType = (short) type;
    node.name = name;
    return (parent == null) ? tree.cgInsSibling(null, node) : tree.cgInsChild(parent, node);
  }

  @Test
  public void selectionWalk()
  {
    DFcgTreeLink volume = add(add(null, 7, "NODE1"), 1, "/data");
    DFcgTreeLink dir = add(volume, 2, "/dir");
    DFcgTreeLink f1 = add(dir, 3, "/f1");
    DFcgTreeLink f2 = add(dir, 3, "/f2");
    DFcgTreeLink f3 = add(volume, 3, "/f3");
    tree.cgSetSelectionState(dir, 1, true);
    tree.cgSetSelectionState(f3, 1, true);
    assertEquals(2, tree.cgGetDataItem(volume).selectionState);
    assertEquals(1, tree.cgGetDataItem(f2).selectionState);
    assertEquals(dir, tree.cgGetNextSelection(null, false).retNode);
    assertEquals(f3, tree.cgGetNextSelection(dir, false).retNode);
    assertFalse(tree.cgGetNextSelection(f3, false).found);

    tree.cgSetSelectionState(f1, 0, true);
    assertEquals(2, tree.cgGetDataItem(dir).selectionState);
    assertEquals(f2, tree.cgGetNextSelection(null, false).retNode);
    tree.cgSetSelectionState(f2, 0, true);
    assertEquals(f3, tree.cgGetNextSelection(f2, false).retNode);
    tree.cgSetSelectionState(f3, 0, true);
    assertEquals(0, tree.cgGetDataItem(volume).selectionState);
  }
}
