package COM.ibm.storage.adsm.shared.comgui;

/**
 * A directory of a Domino server in a tree.
 */
public class DcgDomDirNode extends DcgCommonFSNode
{
}
