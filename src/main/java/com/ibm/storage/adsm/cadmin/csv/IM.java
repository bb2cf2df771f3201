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
import COM.ibm.storage.adsm.shared.comgui.DcgVMNode;
import COM.ibm.storage.adsm.framework.ut.DFcgTrace;
import COM.ibm.storage.adsm.shared.comgui.DSharedTraceIds;
import COM.ibm.storage.adsm.shared.csv.AgentSpecificInfo;
import COM.ibm.storage.adsm.shared.csv.IMAbstract;
import COM.ibm.storage.adsm.shared.csv.Session;
import COM.ibm.storage.adsm.shared.csv.Verb;
import COM.ibm.storage.adsm.shared.csv.VerbConst;
import COM.ibm.storage.adsm.shared.csv.VerbDiBackup;
import COM.ibm.storage.adsm.shared.csv.VerbDiBeginTxn;
import COM.ibm.storage.adsm.shared.csv.VerbDiEndTxn;
import COM.ibm.storage.adsm.shared.csv.VerbDiQueryVMInfo;
import COM.ibm.storage.adsm.shared.csv.VerbDiQueryVMInfoResp;
import COM.ibm.storage.adsm.shared.csv.VerbHeader;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.util.Vector;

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

  // ---------------------------------------------------------------------
  // Virtual machines
  // ---------------------------------------------------------------------

  /**
   * imQueryVMInfo: the virtual machines the agent can back up, one node each into vmList. A
   * transaction: BeginTxn and QueryVMInfo, answered by one QueryVMInfoResp a machine and EndTxn,
   * whose result code is returned.
   */
  public short imQueryVMInfo(Vector<DcgVMNode> vmList)
  {
    if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
      DFcgTrace.trPrintf("IM (imQueryVMInfo): Entering", imGetSessID());
    return imTransact(new VerbDiQueryVMInfo(appAgentInfo.isHyperVBackupType), vmList);
  }

  /**
   * imBackupVM: backs up the virtual machine that backupIn names (its low level name) with its VM
   * backup type. A transaction: BeginTxn and Backup, answered by EndTxn, whose result code is
   * returned (6500: no such virtual machine).
   */
  public short imBackupVM(imBackupIn backupIn)
  {
    if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM))
      DFcgTrace.trPrintf("IM (imBackupVM): Entering, vm = " + backupIn.ll + ", backupType = " + backupIn.backupType, imGetSessID());
    return imTransact(new VerbDiBackup(backupIn), null);
  }

  /**
   * Sends BeginTxn (held back) and the request, then reads the answers up to EndTxn and returns
   * its result code: each QueryVMInfoResp becomes a node of vmList; another verb gives 181.
   */
  private short imTransact(Verb request, Vector<DcgVMNode> vmList)
  {
    short rc = imCheckSess();
    if (rc != 0)
      return rc;
    try
    {
      this.flushFlag = false;
      rc = sessObj.sessSendVerb(this.flushFlag, new VerbDiBeginTxn().getVerb(imGetSessID()));
      this.flushFlag = true;
      if (rc == 0)
        rc = sessObj.sessSendVerb(this.flushFlag, request.getVerb(imGetSessID()));
      VerbHeader verbDiHeader = new VerbHeader(true, 0);
      BufferedInputStream servInputStr = sessObj.sessRecvVerb();
      while (rc == 0 && (rc = verbDiHeader.parseHeader(servInputStr)) == 0)
      {
        if (verbDiHeader.getVerbCode() == VerbConst.VB_DI_EndTxn)
        {
          VerbDiEndTxn verbDiEndTxn = new VerbDiEndTxn(verbDiHeader);
          rc = verbDiEndTxn.setVerb(servInputStr, verbDiHeader.getLength(), imGetSessID());
          if (rc == 0)
            return verbDiEndTxn.getElements();
        }
        else if (verbDiHeader.getVerbCode() != VerbConst.VB_DI_QueryVMInfoResp || vmList == null)
          return 181;
        else
        {
          VerbDiQueryVMInfoResp verbDiVMInfoResp = new VerbDiQueryVMInfoResp(verbDiHeader);
          DcgVMNode vmNode = new DcgVMNode();
          rc = verbDiVMInfoResp.setVerb(servInputStr, verbDiHeader.getLength(), imGetSessID());
          if (rc == 0)
            rc = verbDiVMInfoResp.getElements(vmNode);
          vmList.addElement(vmNode);
        }
      }
    }
    catch (IOException ioe)
    {
      rc = -60;
    }
    if (rc == -51 || rc == -60)
      sessObj.sessCommError = true;
    return rc;
  }
}
