/*
 * One of a node's file spaces on the server, kept in corrSTable_t, which finds entries by nodeName
 * and fileSpace and passes fsID on in a fileSpec_t.
 */
package COM.ibm.storage.adsm.shared.comgui;

import java.util.Date;

/**
 * A file space with its backup and replication dates, from a correspondence table entry.
 */
public class corrEntry_t
{
  /**
   * Must be non-null in a corrSTable_t entry: its lookups call equals on this field, as on
   * fileSpace.
   */
  public String nodeName;
  public String fileSpace;
  public int fsID;
  public String fsType;
  public FSInfo fsInfo;
  public char dirDelimiter;
  public short codePage;
  public Date backStartDate;
  public Date backCompleteDate;
  public boolean isNAS;
  public boolean bIsFSCaseSensitive;
  public String macHfsFsName;
  public boolean bIsMacHfsFS;
  public Date lastReplStartDate;
  public Date lastReplCmpltDate;
  public Date lastBackOpDateFromServer;
  public Date lastArchOpDateFromServer;
  public Date lastSpMgOpDateFromServer;
  public Date lastBackOpDateFromLocal;
  public Date lastArchOpDateFromLocal;
  public Date lastSpMgOpDateFromLocal;
  public int failOverWriteDelay;
  public int replStatusBackOp;
  public int replStatusArchOp;
  public int replStatusSpMgOp;
}
