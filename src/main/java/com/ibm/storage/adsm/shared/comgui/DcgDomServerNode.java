package COM.ibm.storage.adsm.shared.comgui;

/**
 * A Domino server in a tree.
 */
public class DcgDomServerNode extends DcgCommonFSNode
{
  public domNodeAttrib_t domNodeAttrib = new domNodeAttrib_t();
}
