package COM.ibm.storage.adsm.shared.comgui;

import COM.ibm.storage.adsm.cadmin.clientgui.DVMRestoreByTree;
import COM.ibm.storage.adsm.cadmin.comgui.DcgBaseController;
import COM.ibm.storage.adsm.cadmin.csv.IM;
import COM.ibm.storage.adsm.framework.tree.DFcgBaseNode;
import COM.ibm.storage.adsm.framework.tree.DFcgTreeLink;
import COM.ibm.storage.adsm.shared.csv.Session;

/**
 * Temporary skeleton (listed in the README): the tree of the backups on the server that the restore windows show.
 */
public class DcgServerFileSystemTree
{
  public DcgServerFileSystemTree(short kind, IM im, Session session, boolean localBackupSet, DVMRestoreByTree view)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public DFcgTreeLink cgGetRoot()
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public DFcgTreeLink cgGetWorkstationNode()
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public void cgPropagateSelectionChangeDown(DFcgTreeLink link, int state)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public corrCTable_t cgGetCorrTable()
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public DFcgTreeLink cgGetVMStubNode()
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public DFcgTreeLink cgGetHyperVMRootNode()
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public void cgRemoveNode(DFcgTreeLink link)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public DFcgTreeLink cgInsChild(DFcgTreeLink link, DFcgBaseNode node)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public DFcgTreeLink cgInsSibling(DFcgTreeLink link, DFcgBaseNode node)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public DcgHyperVNode cgCreateHyperVNode(int type)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public void cgSetExpand(DFcgTreeLink link, boolean expand)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public void cgSetController(DcgBaseController controller)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public void cgSetQueryAttributes(serverTreeQueryAttr_t attributes)
  {
    throw new UnsupportedOperationException("not built yet");
  }
}
