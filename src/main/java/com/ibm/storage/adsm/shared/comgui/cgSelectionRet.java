package COM.ibm.storage.adsm.shared.comgui;

import COM.ibm.storage.adsm.framework.tree.DFcgTreeLink;

/**
 * The next selected node of a tree.
 */
public class cgSelectionRet
{
  public boolean found;
  public DFcgTreeLink retNode;
}
