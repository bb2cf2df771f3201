package COM.ibm.storage.adsm.shared.comgui;

/**
 * The machine (workstation) node of a tree.
 */
public class DcgMachineNode extends DcgCommonFSNode
{
}
