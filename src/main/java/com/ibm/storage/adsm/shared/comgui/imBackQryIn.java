package COM.ibm.storage.adsm.shared.comgui;

import java.util.Date;

/**
 * A backup query: the objects of a node's file space whose path (hl) is hl and whose name matches
 * ll (the session's wildcard character stands for any characters), or (objType 89) the backups
 * of the node's virtual machines; the versions in the active state (objState 1, 255 for every
 * version) or, with a point in time after minus infinite, as they were then. An archive query
 * names the description of the archived objects (or, without a file space, asks for each
 * description and file space of the node's archives).
 */
public class imBackQryIn
{
  public String nodeName;
  public String owner;
  public String fsName;
  public String hl;
  public String ll;
  public short objType;
  public int objState;
  public Date pitDate;
  public String description;
}
