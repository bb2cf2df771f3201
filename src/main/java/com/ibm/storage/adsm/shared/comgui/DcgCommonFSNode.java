package COM.ibm.storage.adsm.shared.comgui;

import COM.ibm.storage.adsm.framework.tree.DFcgBaseNode;

/**
 * A node of the GUI's file system trees, with the attributes of the object it stands for (and,
 * for an object on the server, its server attributes).
 */
public class DcgCommonFSNode extends DFcgBaseNode
{
  public Attrib cAttrib = new Attrib();
  public ServerAttrib sAttrib;
}
