package COM.ibm.storage.adsm.shared.comgui;

/**
 * A group of Domino DB2 objects in a tree.
 */
public class DcgDomDb2GroupNode extends DcgCommonFSNode
{
}
