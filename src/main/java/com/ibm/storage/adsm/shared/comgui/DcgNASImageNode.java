package COM.ibm.storage.adsm.shared.comgui;

/**
 * An image of a NAS volume in a tree; fsIdent is the file space (a corrEntry_t) it belongs to.
 */
public class DcgNASImageNode extends DcgCommonFSNode
{
  public Object fsIdent;
}
