package COM.ibm.storage.adsm.shared.comgui;

import COM.ibm.storage.adsm.cadmin.clientgui.DBackupByTree;
import COM.ibm.storage.adsm.cadmin.comgui.DcgBaseController;
import COM.ibm.storage.adsm.cadmin.csv.IM;
import COM.ibm.storage.adsm.framework.core.DFcgInforms;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.framework.tree.DFcgBaseNode;
import COM.ibm.storage.adsm.framework.tree.DFcgTreeLink;
import COM.ibm.storage.adsm.shared.csv.Session;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * The tree of the client's file systems that the backup window shows, read through the instance
 * manager from the agent: the machine node, its volumes (the client's correspondence table) and
 * below them the directories and files, loaded when first needed. Names of directories and files
 * start with the directory delimiter.
 */
public class DcgClientFileSystemTree extends DcgFileSystemTree
{
  private final IM im;
  private final Session session;
  private DcgBaseController controller;
  private corrCTable_t corrTable;
  private final Map<DFcgTreeLink, corrCEntry_t> volumes = new HashMap<DFcgTreeLink, corrCEntry_t>();
  private Vector<String> backupClasses;
  private boolean nasNodeLoaded;

  public DcgClientFileSystemTree(short kind, IM im, Session session, DBackupByTree view)
  {
    super(kind);
    this.im = im;
    this.session = session;
  }

  public void cgSetController(DcgBaseController controller)
  {
    this.controller = controller;
  }

  /** Whether the node's policy has a management class with a backup copy group. */
  public boolean cgHasABackupCG()
  {
    if (backupClasses == null)
    {
      backupClasses = new Vector<String>();
      im.imMCQry(backupClasses);
    }
    return !backupClasses.isEmpty();
  }

  /** The client's correspondence table: the volumes of the agent's machine. */
  public corrCTable_t cgGetCorrTable()
  {
    if (corrTable == null)
    {
      corrTable = new corrCTable_t();
      Vector<Object> entries = new Vector<Object>();
      im.imGetCorrTable(session.sessGetString((short) 38), false, entries);
      for (Object entry : entries)
        corrTable.ctAddItem((corrCEntry_t) entry);
    }
    return corrTable;
  }

  /** The mount list of the node's machine: its correspondence table. */
  public Object cgGetMountList(DFcgTreeLink link)
  {
    return cgGetCorrTable();
  }

  /**
   * The node as a file specification: the volume's file system, the path (hl) of a directory or
   * of a file's directory, the file's name (ll); fsIdent is the volume's entry in the
   * correspondence table.
   */
  public cgGetAsFileSpecRet cgGetAsFileSpec(Session session, DFcgTreeLink link, fileSpec_t fileSpec, short nodeType, Object fsIdent)
  {
    cgGetAsFileSpecRet ret = new cgGetAsFileSpecRet();
    ret.nodeType = link.getNodeType();
    ret.nodeName = session.sessGetString((short) 38);
    String path = "";
    DFcgTreeLink volume = link;
    for (; volume != null && volume.getNodeType() != 1; volume = cgGetParent(volume))
      path = cgGetDataItem(volume).name + path;
    if (volume == null)
    {
      ret.rc = RC_NOTHING_SELECTED;
      return ret;
    }
    corrCEntry_t entry = volumes.get(volume);
    fileSpec.fs = entry.fsName;
    fileSpec.bIsFSCaseSensitive = entry.bIsFSCaseSensitive;
    if (link.getNodeType() == 3)
    {
      fileSpec.ll = cgGetDataItem(link).name;
      fileSpec.hl = path.substring(0, path.length() - fileSpec.ll.length());
    }
    else
      fileSpec.hl = path;
    ret.fileSpec = fileSpec;
    ret.fsIdent = entry;
    return ret;
  }

  /** The selected children of an event log node, child i as bit i. */
  public int cgGetEventLogFlags(DFcgTreeLink link)
  {
    return selectedChildren(link);
  }

  /** The selected children of a registry node (its keys or hives), child i as bit i. */
  public int cgGetRegistryFlags(DFcgTreeLink link)
  {
    return selectedChildren(link);
  }

  private int selectedChildren(DFcgTreeLink link)
  {
    int flags = 0;
    for (int i = 0; i < link.getChildCount(); i++)
      if (cgGetDataItem((DFcgTreeLink) link.getChildAt(i)).selectionState == 1)
        flags |= 1 << i;
    return flags;
  }

  /**
   * Loads the children of the node unless they are loaded (or again, with reload): the volumes
   * of the machine, the directories (and with pets the files) of a volume or directory. They
   * take the node's selection if it is selected.
   */
  public void cgLoadNode(DFcgTreeLink link, boolean reload, boolean pets)
  {
    DFcgBaseNode data = cgGetDataItem(link);
    if (data.areChildrenLoaded && (data.arePetsLoaded || !pets) && !reload)
      return;
    link.removeAllChildren();
    if (data.nodeType == 7)
      for (corrCEntry_t entry = null; (entry = cgGetCorrTable().ctGetNextItem(entry, (short) 255, "")) != null;)
      {
        DcgDirNode volume = new DcgDirNode();
        volume.nodeType = 1;
        volume.name = entry.fsName;
        volume.isSelectable = true;
        volume.selectionState = (data.selectionState == 1) ? 1 : 0;
        volumes.put(cgInsChild(link, volume), entry);
      }
    else
      for (DcgCommonFSNode entry : dirEntries(link))
        if (pets || entry.nodeType != 3)
        {
          entry.isSelectable = true;
          entry.selectionState = (data.selectionState == 1) ? 1 : 0;
          cgInsChild(link, entry).setAllowsChildren(entry.nodeType != 3);
        }
    data.isLoaded = data.areChildrenLoaded = true;
    data.arePetsLoaded = pets;
  }

  /** Loads the directories and files below the node unless they are loaded. */
  @Override
  public void cgLoadNode(DFcgTreeLink link)
  {
    cgLoadNode(link, false, true);
  }

  /**
   * The entries of the volume or directory of the link, as the agent reports them now; the
   * window's status line says what is loading meanwhile.
   */
  private Vector<DcgCommonFSNode> dirEntries(DFcgTreeLink link)
  {
    fileSpec_t fileSpec = new fileSpec_t();
    Vector<DcgCommonFSNode> entries = new Vector<DcgCommonFSNode>();
    if (cgGetAsFileSpec(session, link, fileSpec, (short) 0, null).rc == RC_NOTHING_SELECTED)
      return entries;
    if (controller != null)
      controller.cgListenToInforms(new DFcgInforms(3603,
          DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_STATUSBAR_LOADING_DOTDOTDOT, new Object[] { fileSpec.fs + fileSpec.hl })));
    im.imGetDirEntries(fileSpec.fs, fileSpec.hl, entries);
    if (controller != null)
      controller.cgListenToInforms(new DFcgInforms(3603, ""));
    return entries;
  }

  /** The Domino server node at or above the link, null for none. */
  public DFcgTreeLink cgGetDominoServerNode(DFcgTreeLink link)
  {
    DFcgTreeLink up = link;
    while (up != null && up.getNodeType() != 57)
      up = cgGetParent(up);
    return up;
  }

  /** Whether the node is a Domino node (the trDOM_ node types). */
  public boolean cgIsDomNode(DFcgTreeLink link)
  {
    return link.getNodeType() >= 0x38 && link.getNodeType() <= 0x51;
  }

  /**
   * After a change of the include/exclude statements: the loaded nodes take how the agent now
   * treats them.
   */
  public void cgIeUpdateDataStorage(boolean isInclude)
  {
    for (Object each : Collections.list(root.preorderEnumeration()))
    {
      DFcgTreeLink link = (DFcgTreeLink) each;
      int type = link.getNodeType();
      if ((type == 1 || type == 2) && cgGetDataItem(link).areChildrenLoaded)
        for (DcgCommonFSNode entry : dirEntries(link))
          for (Object child : Collections.list(link.children()))
          {
            DcgCommonFSNode node = (DcgCommonFSNode) ((DFcgTreeLink) child).getData();
            if (node.name.equals(entry.name))
            {
              node.cAttrib.ieStatus = entry.cAttrib.ieStatus;
              node.cAttrib.ieSource = entry.cAttrib.ieSource;
              node.cAttrib.iePattern = entry.cAttrib.iePattern;
            }
          }
    }
  }

  public DcgMachineNode cgCreateMachineNode(String name, int type)
  {
    DcgMachineNode machine = new DcgMachineNode();
    machine.nodeType = 7;
    machine.name = name;
    return machine;
  }

  public DcgRootNode cgCreateRootNode(String name, int type)
  {
    DcgRootNode rootNode = new DcgRootNode();
    rootNode.nodeType = 41;
    rootNode.name = name;
    return rootNode;
  }

  /** Adds a NAS node (one this node may act for) as a top node. */
  public void cgAddNasNode(String name)
  {
    DcgMachineNode nas = cgCreateMachineNode(name, 0);
    nas.nodeType = 38;
    cgInsSibling(null, nas);
    nasNodeLoaded = true;
  }

  public boolean cgIsNasNodeLoaded()
  {
    return nasNodeLoaded;
  }
}
