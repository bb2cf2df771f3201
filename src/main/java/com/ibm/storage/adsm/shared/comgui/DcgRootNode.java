package COM.ibm.storage.adsm.shared.comgui;

/**
 * The root node of a tree.
 */
public class DcgRootNode extends DcgCommonFSNode
{
}
