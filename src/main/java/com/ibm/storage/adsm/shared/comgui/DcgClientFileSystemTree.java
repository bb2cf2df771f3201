package COM.ibm.storage.adsm.shared.comgui;

import COM.ibm.storage.adsm.cadmin.clientgui.DBackupByTree;
import COM.ibm.storage.adsm.cadmin.comgui.DcgBackupController;
import COM.ibm.storage.adsm.cadmin.csv.IM;
import COM.ibm.storage.adsm.framework.tree.DFcgBaseNode;
import COM.ibm.storage.adsm.framework.tree.DFcgTreeLink;
import COM.ibm.storage.adsm.shared.csv.Session;

/**
 * Temporary skeleton (listed in the README): the tree of the client's file systems that the backup window shows.
 */
public class DcgClientFileSystemTree
{
  public DcgClientFileSystemTree(short kind, IM im, Session session, DBackupByTree view)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public boolean cgHasABackupCG()
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public short cgPrepareNodesForOperation()
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public cgSelectionRet cgGetNextSelection(DFcgTreeLink link, boolean fromStart)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public corrCTable_t cgGetCorrTable()
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public Object cgGetMountList(DFcgTreeLink link)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public cgGetAsFileSpecRet cgGetAsFileSpec(Session session, DFcgTreeLink link, fileSpec_t fileSpec, short nodeType, Object fsIdent)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public DFcgBaseNode cgGetDataItem(DFcgTreeLink link)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public int cgGetEventLogFlags(DFcgTreeLink link)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public int cgGetRegistryFlags(DFcgTreeLink link)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public void cgLoadNode(DFcgTreeLink link, boolean children, boolean pets)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public DFcgTreeLink cgGetChild(DFcgTreeLink link)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public DFcgTreeLink cgGetParent(DFcgTreeLink link)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public DFcgTreeLink cgGetDominoServerNode(DFcgTreeLink link)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public boolean cgIsDomNode(DFcgTreeLink link)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public void cgSetSelectionState(DFcgTreeLink link, int state, boolean propagate)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public void cgIeUpdateDataStorage(boolean isInclude)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public void cgSetController(DcgBackupController controller)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public DcgMachineNode cgCreateMachineNode(String name, int type)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public DcgRootNode cgCreateRootNode(String name, int type)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public DFcgTreeLink cgInsSibling(DFcgTreeLink link, DFcgBaseNode node)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public DFcgTreeLink cgInsChild(DFcgTreeLink link, DFcgBaseNode node)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public boolean cgIsNasNodeLoaded()
  {
    throw new UnsupportedOperationException("not built yet");
  }
}
