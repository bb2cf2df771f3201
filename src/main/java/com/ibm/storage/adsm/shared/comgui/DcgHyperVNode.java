package COM.ibm.storage.adsm.shared.comgui;

/**
 * The Hyper-V node of a tree.
 */
public class DcgHyperVNode extends DcgCommonFSNode
{
}
