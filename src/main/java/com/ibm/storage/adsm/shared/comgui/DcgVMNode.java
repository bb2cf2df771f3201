package COM.ibm.storage.adsm.shared.comgui;

/**
 * A virtual machine in the GUI's trees, as the agent's VM query describes it.
 */
public class DcgVMNode extends DcgVMBaseNode
{
}
