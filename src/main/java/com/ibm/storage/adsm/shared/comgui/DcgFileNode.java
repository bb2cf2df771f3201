package COM.ibm.storage.adsm.shared.comgui;

/**
 * A file in a file system tree.
 */
public class DcgFileNode extends DcgCommonFSNode
{
}
