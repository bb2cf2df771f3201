/*
 * One result of a backup or archive query; a plain holder whose fields are set and read directly,
 * with no checks.
 */
package COM.ibm.storage.adsm.shared.comgui;

import java.util.Date;

/**
 * One backed-up object as the agent reports it in a backup query response (an archived one, in an
 * archive query response, with its description).
 */
public class imBackQryRet
{
  public String nodeName;
  public String fsName;
  public int fsID;
  /**
   * A query with objType 89 asks for virtual machine backups, the type DcgVMNode also uses as its
   * nodeType.
   */
  public short objType;
  public String hl;
  public String ll;
  public int copyGroup;
  public int mgmtClass;
  public String owner;
  /**
   * Paired with versIdLo, as versIdHi and versIdLo are in ServerAttrib.
   */
  public int versIdHi;
  public int versIdLo;
  public int restoreOrder1;
  public int restoreOrder2;
  public int restoreOrder3;
  public int restoreOrder4;
  public int restoreOrder5;
  public byte mediaClass;
  /**
   * Codes as in ServerAttrib.objState: 1 active, 2 inactive; imBackQryIn asks with 1 for active
   * versions or 255 for every version.
   */
  public byte objState;
  public Date insDate;
  public Date expDate;
  public Date backupDate;
  public byte defunct;
  public byte[] objInfo;
  public int fileSizeHi;
  public int fileSizeLo;
  public byte inexstat;
  public Date createDate;
  public Date lastAccessDate;
  public Date lastModifiedDate;
  public byte groupType;
  public int groupObjIdHi;
  public int groupObjIdLo;
  public byte[] baseObjInfo;
  public int baseRestoreOrder1;
  public int baseRestoreOrder2;
  public int baseRestoreOrder3;
  public int baseRestoreOrder4;
  public int baseRestoreOrder5;
  public boolean isGroupLeader;
  public int fsType;
  public String mcName;
  public byte tocInfo;
  public int nlsMsgId;
  public boolean bVolMountPoint;
  public int vssType;
  public byte backupType;
  public byte backupDest;
  public String requestToken;
  public String displayStr;
  public boolean bSelected;
  public int backupInfo;
  public String exposedName;
  public long vmAppProtectType;
  public String realFsName;
  public short vmNumDisks;
  public String dbFilePath;
  public String dbLogPath;
  public String description;
}
