package COM.ibm.storage.adsm.shared.comgui;

/**
 * A directory in a file system tree.
 */
public class DcgDirNode extends DcgCommonFSNode
{
}
