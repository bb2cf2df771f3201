package COM.ibm.storage.adsm.framework.tree;

/**
 * A place in a GUI tree, holding the node data that sits there.
 */
public class DFcgTreeLink
{
  private final DFcgBaseNode data;

  public DFcgTreeLink(DFcgBaseNode data)
  {
    this.data = data;
  }

  public Object getData()
  {
    return data;
  }

  public short getNodeType()
  {
    return data.nodeType;
  }
}
