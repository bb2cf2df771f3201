package COM.ibm.storage.adsm.shared.comgui;

import COM.ibm.storage.adsm.framework.tree.DFcgBaseNode;

/**
 * A node of the GUI's file system trees.
 */
public class DcgCommonFSNode extends DFcgBaseNode
{
}
