package COM.ibm.storage.adsm.framework.tree;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A place in a GUI tree, holding the node data that sits there; its parent and children are the
 * neighbouring places, so a Swing tree shows the links as they are.
 */
public class DFcgTreeLink extends DefaultMutableTreeNode
{
  private static final long serialVersionUID = 1L;

  public DFcgTreeLink(DFcgBaseNode data)
  {
    super(data);
  }

  public Object getData()
  {
    return getUserObject();
  }

  public short getNodeType()
  {
    return ((DFcgBaseNode) getUserObject()).nodeType;
  }
}
