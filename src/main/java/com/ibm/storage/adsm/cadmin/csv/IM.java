package COM.ibm.storage.adsm.cadmin.csv;

import COM.ibm.storage.adsm.cadmin.comgui.DcgBStatusOutput;
import COM.ibm.storage.adsm.cadmin.comgui.DcgBaseController;
import COM.ibm.storage.adsm.cadmin.comgui.imBackupIn;
import COM.ibm.storage.adsm.cadmin.comgui.imBeginBackupRet;
import COM.ibm.storage.adsm.cadmin.comgui.imObjInfoIn;
import COM.ibm.storage.adsm.shared.comgui.AttribDep;
import COM.ibm.storage.adsm.shared.comgui.DccStatusBlock;
import COM.ibm.storage.adsm.shared.comgui.DcgClientFileSystemTree;
import COM.ibm.storage.adsm.shared.comgui.DcgLoginDataCommon;
import COM.ibm.storage.adsm.shared.csv.AgentSpecificInfo;
import COM.ibm.storage.adsm.shared.csv.IMAbstract;
import COM.ibm.storage.adsm.shared.csv.Session;

/**
 * The instance manager of the backup-archive GUI: one session with the agent and the requests
 * the GUI's controllers make through it.
 */
public class IM extends IMAbstract
{
  /**
   * An instance manager for the agent on the login data's host and the given port. The facts
   * the agent reports at identify go into agentInfo.
   */
  public IM(DcgLoginDataCommon loginData, int port, AgentSpecificInfo agentInfo)
  {
    this.loginData = loginData;
    this.gsLoginObj = loginData;
    this.appAgentInfo = agentInfo;
    this.isHSM = loginData.getIsHsm();
    this.sessObj = new Session(loginData.getHostIPAddress(), port);
    if (loginData.getAsNodeName() != null)
      sessObj.sessSetString((short) 104, loginData.getAsNodeName());
    setSessID();
  }

  /** Temporary skeleton (listed in the README): starts a backup: the agent answers the backup options. */
  public short imBeginBackup(imBeginBackupRet beginBackupRet)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  /** Temporary skeleton (listed in the README): backs up one specification, passing the progress to the activity window. */
  public short imBackup(imBackupIn backupIn, DcgBStatusOutput statusOutput, DccStatusBlock statusBlock, DcgBaseController controller)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  /** Temporary skeleton (listed in the README): shows a status message in the activity window. */
  public void updateStatusMsg(DcgBStatusOutput statusOutput, DccStatusBlock statusBlock, String message)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  /** Temporary skeleton (listed in the README): sets one include/exclude statement. */
  public short imInclExcl(short mode, short function, String pattern)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  /** Temporary skeleton (listed in the README): asks for the platform-specific attributes of an object. */
  public short imObjInfoQry(imObjInfoIn objInfoIn, AttribDep attributes)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  /** Temporary skeleton (listed in the README): adds the nodes this node may act for to the tree. */
  public short imQryAuthNodes(DcgClientFileSystemTree tree)
  {
    throw new UnsupportedOperationException("not built yet");
  }
}
