package COM.ibm.storage.adsm.shared.comgui;

/**
 * A class of Domino DB2 objects in a tree.
 */
public class DcgDomDb2ClassNode extends DcgCommonFSNode
{
}
