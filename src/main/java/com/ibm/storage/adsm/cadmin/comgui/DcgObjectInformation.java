/*
 * Fills every text once, in the constructor, from the node, its place in the tree and the tree's
 * function. Each field keeps "-" (or "" for the include/exclude source and pattern) unless the
 * node supplies a value. The place comes from walking the tree link upward, and the agent's
 * directory delimiter, read from the shared controller state, trims volume names.
 */
package COM.ibm.storage.adsm.cadmin.comgui;

import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.framework.tree.DFcgBaseNode;
import COM.ibm.storage.adsm.framework.tree.DFcgTreeLink;
import COM.ibm.storage.adsm.shared.comgui.Attrib;
import COM.ibm.storage.adsm.shared.comgui.DNumUtils;
import COM.ibm.storage.adsm.shared.comgui.DcgCommonFSNode;
import COM.ibm.storage.adsm.shared.comgui.DcgFileSystemTree;

import java.util.Date;

/**
 * What the object information dialog shows of a tree node, as texts ("-" where a value does not
 * apply): its name, kind, size, place (a directory's own path, else the path of the directory
 * holding it), dates, management class, and how the include/exclude statements treat it
 * (ieStatus 0 or 4: excluded). funcType is the tree's function.
 */
public class DcgObjectInformation
{
  private static final String NA = "-";

  public String objName = NA, objKind = NA, objSize = NA, objStoredSize = NA, objPath = NA, objModDate = NA,
      objCreateDate = NA, objAccessDate = NA, objExpireDate = NA, objBackDate = NA, objMCName = NA,
      objUnicode = NA, objFsID = NA, objOwner = NA;
  public String ieSource = "", iePattern = "";
  public String lastBackOpDateFromServer = NA, lastArchOpDateFromServer = NA, lastBackOpDateFromLocal = NA,
      lastArchOpDateFromLocal = NA;
  public String dataRetInitiation = NA, dataRetObjHeld = NA;
  public int funcType;
  /**
   * 2 stays when the node carries no file attributes: a null node, a volume, a machine, or a node
   * that is not a DcgCommonFSNode.
   */
  public int ieStatus = 2;
  public int replStatusBackOp, replStatusArchOp;

  public DcgObjectInformation(DFcgBaseNode node, DFcgTreeLink treeLink, DcgFileSystemTree fileSystemTree)
  {
    funcType = fileSystemTree.funcType;
    // A null node leaves every field but funcType at its default.
    if (node == null)
      return;
    objName = node.name;
    switch (node.nodeType)
    {
      case 1:
        objKind = DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_OBJINFO_TYPE_VOLUME);
        break;
      case 2:
        objKind = DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_OBJINFO_TYPE_DIRECTORY);
        break;
      case 3:
        objKind = DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_OBJINFO_TYPE_FILE);
        break;
      case 7:
        objKind = DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_OBJINFO_TYPE_MACHINE);
        break;
      default:
        break;
    }
    String path = "";
    String delimiter = String.valueOf(DcgBaseController.agentInfo.agentDirDelimiter);
    // Parent names are prepended from the nearest one outward, stopping at the machine node (type
    // 7) or the root. Example with delimiter "\": directory "\docs" gives "\docs", then volume
    // "C:\" is trimmed to "C:", so the path is "C:\docs".
    for (DFcgTreeLink up = fileSystemTree.cgGetParent(treeLink); up != null && up.getNodeType() != 7;
         up = fileSystemTree.cgGetParent(up))
    {
      String name = fileSystemTree.cgGetDataItem(up).name;
      // Dropping the volume's trailing delimiter keeps it from doubling with the leading one of
      // the name below it.
      path = ((up.getNodeType() == 1 && name.endsWith(delimiter)) ? name.substring(0, name.length() - 1) : name) + path;
    }
    // Only a directory's place includes its own name.
    objPath = (node.nodeType == 2) ? path + node.name : path;
    // Volumes and machines are skipped because they have no file attributes here.
    if (node instanceof DcgCommonFSNode && node.nodeType != 1 && node.nodeType != 7)
    {
      Attrib attrib = ((DcgCommonFSNode) node).cAttrib;
      objSize = DNumUtils.numFormatUint64ToMegKB(attrib.fileSize);
      objModDate = format(attrib.lastModifiedDate);
      objCreateDate = format(attrib.createDate);
      objAccessDate = format(attrib.lastAccessDate);
      objBackDate = format(attrib.dlb);
      // A null or empty class name keeps "-".
      if (attrib.mc.mcName != null && attrib.mc.mcName.length() > 0)
        objMCName = attrib.mc.mcName;
      ieStatus = attrib.ieStatus;
      ieSource = (attrib.ieSource == null) ? "" : attrib.ieSource;
      iePattern = (attrib.iePattern == null) ? "" : attrib.iePattern;
    }
  }

  private static String format(Date date)
  {
    return (date == null) ? NA : DFcgNLS.dateTimeFormatter.format(date);
  }
}
