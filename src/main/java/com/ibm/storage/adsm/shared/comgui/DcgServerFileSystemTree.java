package COM.ibm.storage.adsm.shared.comgui;

import COM.ibm.storage.adsm.cadmin.clientgui.DRestoreByTree;
import COM.ibm.storage.adsm.cadmin.comgui.DcgBaseController;
import COM.ibm.storage.adsm.cadmin.csv.IM;
import COM.ibm.storage.adsm.framework.core.DFcgInforms;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.framework.tree.DFcgBaseNode;
import COM.ibm.storage.adsm.framework.tree.DFcgTreeLink;
import COM.ibm.storage.adsm.shared.csv.GlobalConst;
import COM.ibm.storage.adsm.shared.csv.Session;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * The tree of a node's backups that the restore windows show, read through the instance manager
 * from the agent's backup queries: the node's (machine) node, its file spaces (the server's
 * correspondence table) and below them the backed-up directories and files, a file once for each
 * version shown; in the VM restore window the backed-up virtual machines below the VMware node,
 * each with its backups. Children are loaded when first needed, with the query attributes (the
 * active versions or all of them, or those of a point in time). The trees of the retrieve and
 * archive delete windows (funcType cfsRetrieve, cfsArchDel) and of the retention events window
 * (cfsRetentionEvent) show the node's archives instead:
 * below the node a description node (type 8) for each description, below it the file spaces
 * that hold archives of it, then the archived directories and files; the file space delete
 * window's tree (cfsDelFs) shows the file spaces alone.
 */
public class DcgServerFileSystemTree extends DcgFileSystemTree
{
  private final IM im;
  private final Session session;
  private DcgBaseController controller;
  private corrSTable_t corrTable;
  private final Map<DFcgTreeLink, corrEntry_t> fileSpaces = new HashMap<DFcgTreeLink, corrEntry_t>();
  private serverTreeQueryAttr_t queryAttributes = new serverTreeQueryAttr_t();

  public DcgServerFileSystemTree(short kind, IM im, Session session, boolean localBackupSet, DRestoreByTree view)
  {
    super(kind);
    this.im = im;
    this.session = session;
  }

  public void cgSetController(DcgBaseController controller)
  {
    this.controller = controller;
  }

  /** The server's correspondence table: the file spaces of the node the tree shows. */
  public corrSTable_t cgGetCorrTable()
  {
    if (corrTable == null)
      corrTable = new corrSTable_t(session, session.sessGetString((short) 38), im);
    return corrTable;
  }

  /** The top node (the node whose backups the tree shows); the root while there is none. */
  public DFcgTreeLink cgGetWorkstationNode()
  {
    return (root.getChildCount() == 0) ? root : (DFcgTreeLink) root.getFirstChild();
  }

  public DFcgTreeLink cgGetVMStubNode()
  {
    return cgFindNode(87);
  }

  public DFcgTreeLink cgGetHyperVMRootNode()
  {
    return cgFindNode(97);
  }

  private DFcgTreeLink cgFindNode(int nodeType)
  {
    for (Object link : Collections.list(root.preorderEnumeration()))
      if (((DFcgTreeLink) link).getNodeType() == nodeType)
        return (DFcgTreeLink) link;
    return null;
  }

  public void cgRemoveNode(DFcgTreeLink link)
  {
    link.removeFromParent();
  }

  /** The Hyper-V node (type 97) that holds the Hyper-V machines. */
  public DcgHyperVNode cgCreateHyperVNode(int type)
  {
    DcgHyperVNode node = new DcgHyperVNode();
    node.nodeType = 97;
    node.name = DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_HYPERV_VMS_NODE_LABEL);
    node.isCollapsable = true;
    node.isVisible = true;
    return node;
  }

  public void cgSetExpand(DFcgTreeLink link, boolean expand)
  {
    cgGetDataItem(link).isExpanded = expand;
  }

  /** Below a selected node (or all, for state 1) every loaded node becomes selected. */
  public void cgPropagateSelectionChangeDown(DFcgTreeLink link, int state)
  {
    DFcgBaseNode data = cgGetDataItem(link);
    if (state == 1)
      data.selectionState = 1;
    for (Object child : Collections.list(link.children()))
      cgPropagateSelectionChangeDown((DFcgTreeLink) child, (data.selectionState == 1) ? 1 : 0);
  }

  /**
   * The attributes of the queries from now on: what was loaded with other ones is loaded again
   * when next needed.
   */
  public void cgSetQueryAttributes(serverTreeQueryAttr_t attributes)
  {
    queryAttributes = attributes;
    List<DFcgTreeLink> loaded = new ArrayList<DFcgTreeLink>();
    for (Object link : Collections.list(root.preorderEnumeration()))
    {
      int type = ((DFcgTreeLink) link).getNodeType();
      if ((type == 1 || type == 2 || type == 87) && cgGetDataItem((DFcgTreeLink) link).areChildrenLoaded)
        loaded.add((DFcgTreeLink) link);
    }
    for (DFcgTreeLink link : loaded)
    {
      link.removeAllChildren();
      cgGetDataItem(link).isLoaded = cgGetDataItem(link).areChildrenLoaded = false;
    }
  }

  /**
   * The node as a file specification: the file space, the path (hl) of the directory the object
   * is in and its name (ll; both "" for a file space); fsIdent is the file space's entry in the
   * correspondence table.
   */
  public cgGetAsFileSpecRet cgGetAsFileSpec(Session session, DFcgTreeLink link, fileSpec_t fileSpec, short nodeType, Object fsIdent)
  {
    cgGetAsFileSpecRet ret = new cgGetAsFileSpecRet();
    ret.nodeType = link.getNodeType();
    ret.nodeName = session.sessGetString((short) 38);
    String path = "";
    DFcgTreeLink fileSpace = link;
    for (; fileSpace != null && fileSpace.getNodeType() != 1; fileSpace = cgGetParent(fileSpace))
      path = cgGetDataItem(fileSpace).name + path;
    if (fileSpace == null)
    {
      ret.rc = RC_NOTHING_SELECTED;
      return ret;
    }
    fileSpec.fs = fileSpaces.get(fileSpace).fileSpace;
    fileSpec.ll = (fileSpace == link) ? "" : cgGetDataItem(link).name;
    fileSpec.hl = path.substring(0, path.length() - fileSpec.ll.length());
    ret.fileSpec = fileSpec;
    ret.fsIdent = fileSpaces.get(fileSpace);
    return ret;
  }

  /**
   * Loads the children of the node unless they are loaded: the file spaces of the node, the
   * backed-up directories and file versions of a file space or directory, the backed-up virtual
   * machines of the VMware node. They take the node's selection if it is selected.
   */
  public void cgLoadNode(DFcgTreeLink link)
  {
    DFcgBaseNode data = cgGetDataItem(link);
    if (data.areChildrenLoaded)
      return;
    int type = link.getNodeType();
    boolean archives = funcType == GlobalConst.cfsRetrieve || funcType == GlobalConst.cfsArchDel
        || funcType == GlobalConst.cfsRetentionEvent;
    if (type == 7 && archives)
      for (imBackQryRet space : cgQuery((short) 0, "", "", ""))
      {
        DFcgTreeLink description = null;
        for (Object child : Collections.list(link.children()))
          if (cgGetDataItem((DFcgTreeLink) child).name.equals(space.description))
            description = (DFcgTreeLink) child;
        if (description == null)
        {
          description = cgAddNode(link, 8, space.description);
          cgGetDataItem(description).isLoaded = cgGetDataItem(description).areChildrenLoaded = true;
        }
        corrEntry_t entry = new corrEntry_t();
        entry.nodeName = data.name;
        entry.fileSpace = space.fsName;
        fileSpaces.put(cgAddNode(description, 1, space.fsName), entry);
      }
    else if (type == 7)
      for (corrEntry_t entry = null; (entry = cgGetCorrTable().ctGetNextItem(entry, session.sessGetString((short) 38))) != null;)
      {
        DFcgTreeLink fileSpace = cgAddNode(link, 1, entry.fileSpace);
        fileSpace.setAllowsChildren(funcType != GlobalConst.cfsDelFs);
        fileSpaces.put(fileSpace, entry);
      }
    else if (type == 1 || type == 2)
    {
      fileSpec_t fileSpec = new fileSpec_t();
      cgGetAsFileSpec(session, link, fileSpec, (short) 0, null);
      List<String> dirs = new ArrayList<String>();
      for (imBackQryRet version : cgQuery((short) 0, fileSpec.fs, fileSpec.hl + fileSpec.ll, archives ? cgGetDescription(link) : null))
        if (version.objType != 2 || !dirs.contains(version.ll))
        {
          dirs.add(version.ll);
          DcgCommonFSNode node = (version.objType == 2) ? new DcgDirNode() : new DcgFileNode();
          node.nodeType = version.objType;
          node.name = version.ll;
          node.cAttrib.fileSize = ((long) version.fileSizeHi << 32) | (version.fileSizeLo & 0xFFFFFFFFL);
          node.cAttrib.lastModifiedDate = version.lastModifiedDate;
          node.cAttrib.mc.mcName = version.mcName;
          cgInsChild(link, cgServerNode(node, version, data)).setAllowsChildren(version.objType == 2);
        }
    }
    else if (type == 87)
    {
      Map<String, DFcgTreeLink> vms = new HashMap<String, DFcgTreeLink>();
      for (imBackQryRet version : cgQuery((short) 89, "", "", null))
      {
        if (!vms.containsKey(version.fsName))
        {
          DcgCommonFSNode vm = new DcgCommonFSNode();
          vm.nodeType = 88;
          vm.name = version.fsName;
          vms.put(version.fsName, cgInsChild(link, vm));
          corrEntry_t entry = new corrEntry_t();
          entry.nodeName = data.name;
          entry.fileSpace = version.fsName;
          cgGetCorrTable().ctAddItem(entry);
        }
        DcgVMNode backup = new DcgVMNode();
        backup.name = version.fsName;
        backup.fs = version.fsName;
        backup.backupDate = version.backupDate;
        backup.vmBackupType = version.displayStr;
        cgInsChild(vms.get(version.fsName), cgServerNode(backup, version, data)).setAllowsChildren(false);
      }
    }
    data.isLoaded = data.areChildrenLoaded = true;
  }

  /** Adds a selectable node of the type and name below the link, selected if the link is. */
  private DFcgTreeLink cgAddNode(DFcgTreeLink link, int type, String name)
  {
    DcgDirNode node = new DcgDirNode();
    node.nodeType = (short) type;
    node.name = name;
    node.isSelectable = true;
    node.selectionState = (cgGetDataItem(link).selectionState == 1) ? 1 : 0;
    return cgInsChild(link, node);
  }

  /** The description of the archive the node belongs to (its description node's name), null outside one. */
  public String cgGetDescription(DFcgTreeLink link)
  {
    for (DFcgTreeLink up = link; up != null; up = cgGetParent(up))
      if (up.getNodeType() == 8)
        return cgGetDataItem(up).name;
    return null;
  }

  /** The node with the server attributes of the version, selected if its parent is. */
  private DcgCommonFSNode cgServerNode(DcgCommonFSNode node, imBackQryRet version, DFcgBaseNode parent)
  {
    node.isSelectable = true;
    node.selectionState = (parent.selectionState == 1) ? 1 : 0;
    node.sAttrib = new ServerAttrib();
    node.sAttrib.insDate = version.backupDate;
    node.sAttrib.objType = version.objType;
    node.sAttrib.versIdHi = version.versIdHi;
    node.sAttrib.versIdLo = version.versIdLo;
    node.sAttrib.objState = version.objState;
    return node;
  }

  /**
   * The versions of the objects of the directory path in the file space fs (or of objType's kind)
   * that the query attributes choose, or with a description the archived objects of it (with no
   * file space, the file spaces of each description); the window's status line says what is
   * loading meanwhile.
   */
  private Vector<imBackQryRet> cgQuery(short objType, String fs, String path, String description)
  {
    imBackQryIn query = new imBackQryIn();
    query.nodeName = session.sessGetString((short) 38);
    query.owner = session.sessGetString((short) 39);
    query.fsName = fs;
    query.hl = path;
    query.ll = String.valueOf(session.sessGetChar((short) 58)) + session.sessGetChar((short) 1);
    query.objType = objType;
    query.objState = queryAttributes.activeState;
    query.pitDate = queryAttributes.pitDate;
    query.description = description;
    if (controller != null)
      controller.cgListenToInforms(new DFcgInforms(3603,
          DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_STATUSBAR_LOADING_DOTDOTDOT, new Object[] { fs + path })));
    Vector<imBackQryRet> versions = new Vector<imBackQryRet>();
    if (description == null)
      im.imBackQry(query, versions);
    else
      im.imArchQry(query, versions);
    if (controller != null)
      controller.cgListenToInforms(new DFcgInforms(3603, ""));
    return versions;
  }
}
