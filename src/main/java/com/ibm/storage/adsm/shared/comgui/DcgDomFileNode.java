package COM.ibm.storage.adsm.shared.comgui;

/**
 * A database of a Domino server in a tree.
 */
public class DcgDomFileNode extends DcgCommonFSNode
{
}
