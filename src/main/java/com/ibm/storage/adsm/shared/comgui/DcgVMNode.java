package COM.ibm.storage.adsm.shared.comgui;

/**
 * A virtual machine in the GUI's trees, as the agent's VM query describes it: a selectable leaf of
 * the virtual machine node type (89).
 */
public class DcgVMNode extends DcgVMBaseNode
{
  public DcgVMNode()
  {
    nodeType = 89;
    isSelectable = true;
    isVisible = true;
    isLoaded = true;
  }
}
