package COM.ibm.storage.adsm.cadmin.csv;

import COM.ibm.storage.adsm.cadmin.comgui.DcgBStatusOutput;
import COM.ibm.storage.adsm.cadmin.comgui.DcgBaseController;
import COM.ibm.storage.adsm.cadmin.comgui.DcgQryActivitiesController;
import COM.ibm.storage.adsm.cadmin.comgui.accessRule_t;
import COM.ibm.storage.adsm.cadmin.comgui.imBackupIn;
import COM.ibm.storage.adsm.cadmin.comgui.imBeginBackupRet;
import COM.ibm.storage.adsm.cadmin.comgui.imObjInfoIn;
import COM.ibm.storage.adsm.cadmin.comgui.imPolicyInfoRet;
import COM.ibm.storage.adsm.cadmin.comgui.DcgRestoreController;
import COM.ibm.storage.adsm.cadmin.comgui.imRestoreIn;
import COM.ibm.storage.adsm.framework.ut.DFcgTrace;
import COM.ibm.storage.adsm.shared.comgui.AttribDep;
import COM.ibm.storage.adsm.shared.comgui.DccStatusBlock;
import COM.ibm.storage.adsm.shared.comgui.DcgClientFileSystemTree;
import COM.ibm.storage.adsm.shared.comgui.DcgCommonFSNode;
import COM.ibm.storage.adsm.shared.comgui.DcgDirNode;
import COM.ibm.storage.adsm.shared.comgui.DcgFileNode;
import COM.ibm.storage.adsm.shared.comgui.DcgLoginDataCommon;
import COM.ibm.storage.adsm.shared.comgui.DcgVMNode;
import COM.ibm.storage.adsm.shared.comgui.DSharedTraceIds;
import COM.ibm.storage.adsm.shared.comgui.corrCEntry_t;
import COM.ibm.storage.adsm.shared.comgui.corrEntry_t;
import COM.ibm.storage.adsm.shared.comgui.imBackQryIn;
import COM.ibm.storage.adsm.shared.comgui.imBackQryRet;
import COM.ibm.storage.adsm.shared.comgui.rCallBackData;
import COM.ibm.storage.adsm.shared.csv.AgentSpecificInfo;
import COM.ibm.storage.adsm.shared.csv.IMAbstract;
import COM.ibm.storage.adsm.shared.csv.Session;
import COM.ibm.storage.adsm.shared.csv.Verb;
import COM.ibm.storage.adsm.shared.csv.VerbConst;
import COM.ibm.storage.adsm.shared.csv.VerbDiArchQryResp;
import COM.ibm.storage.adsm.shared.csv.VerbDiBackQry;
import COM.ibm.storage.adsm.shared.csv.VerbDiBackQryResp;
import COM.ibm.storage.adsm.shared.csv.VerbDiBackup;
import COM.ibm.storage.adsm.shared.csv.VerbDiBeginTxn;
import COM.ibm.storage.adsm.shared.csv.VerbDiEndTxn;
import COM.ibm.storage.adsm.shared.csv.VerbDiQueryVMInfo;
import COM.ibm.storage.adsm.shared.csv.VerbDiQueryVMInfoResp;
import COM.ibm.storage.adsm.shared.csv.VerbDiBeginBackupResp;
import COM.ibm.storage.adsm.shared.csv.VerbDiCorrTableEntry;
import COM.ibm.storage.adsm.shared.csv.VerbDiDirEntryResp;
import COM.ibm.storage.adsm.shared.csv.VerbDiFSAdd;
import COM.ibm.storage.adsm.shared.csv.VerbDiFSDelete;
import COM.ibm.storage.adsm.shared.csv.VerbDiGetCorrTable;
import COM.ibm.storage.adsm.shared.csv.VerbDiGetDirEntries;
import COM.ibm.storage.adsm.shared.csv.VerbDiInclExcl;
import COM.ibm.storage.adsm.shared.csv.VerbDiMCQryResp;
import COM.ibm.storage.adsm.shared.csv.VerbDiNodeAccessQryResp;
import COM.ibm.storage.adsm.shared.csv.VerbDiObjInfoQry;
import COM.ibm.storage.adsm.shared.csv.VerbDiObjInfoQryResp;
import COM.ibm.storage.adsm.shared.csv.VerbDiPolicyInfoQryResp;
import COM.ibm.storage.adsm.shared.csv.VerbDiPreview;
import COM.ibm.storage.adsm.shared.csv.VerbDiQryAuthNodesResp;
import COM.ibm.storage.adsm.shared.csv.VerbDiRemoteOpQry;
import COM.ibm.storage.adsm.shared.csv.VerbDiRemoteOpQryResp;
import COM.ibm.storage.adsm.shared.csv.VerbDiResponse;
import COM.ibm.storage.adsm.shared.csv.VerbDiSetNodeAccess;
import COM.ibm.storage.adsm.shared.csv.VerbDiNewStats;
import COM.ibm.storage.adsm.shared.csv.VerbHeader;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.util.Vector;
import java.util.function.Consumer;

/**
 * The instance manager of the backup-archive GUI: one session with the agent and the requests
 * the GUI's controllers make through it.
 */
public class IM extends IMAbstract implements VerbConst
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

  // ------------------------------------------------------------------------------------------
  // Backup, include/exclude and object information (and the tables and lists they need)
  // ------------------------------------------------------------------------------------------

  /**
   * Sends the request after a BeginTxn and reads the agent's answers up to the EndTxn, whose
   * result it returns: each answer of the kind of answer is read into it and handed to handler.
   * A session or protocol failure returns its code.
   */
  private short imTransact(Verb request, Verb answer, Runnable handler)
  {
    return imTransact(request, verb -> handler.run(), answer);
  }

  /** As above, for answers of several kinds: handler gets the one just read. */
  private short imTransact(Verb request, Consumer<Verb> handler, Verb... answers)
  {
    short rc = imCheckSess();
    if (rc != 0)
      return rc;
    VerbHeader header = new VerbHeader(true, 0);
    try
    {
      this.flushFlag = false;
      rc = sessObj.sessSendVerb(this.flushFlag, new VerbDiBeginTxn().getVerb(imGetSessID()));
      this.flushFlag = true;
      if (rc == 0)
        rc = sessObj.sessSendVerb(this.flushFlag, request.getVerb(imGetSessID()));
      if (rc != 0)
        return rc;
      BufferedInputStream in = sessObj.sessRecvVerb();
      while (true)
      {
        rc = header.parseHeader(in);
        Verb verb = (header.getVerbCode() == VB_DI_EndTxn) ? new VerbDiEndTxn(header) : null;
        for (Verb answer : answers)
          if (verb == null && header.getVerbCode() == answer.getVerbCode())
            verb = answer;
        if (rc == 0 && verb == null)
          rc = 181;
        if (rc == 0)
          rc = verb.setVerb(in, header.getLength(), imGetSessID());
        if (rc != 0)
        {
          if (rc == -51 || rc == -60)
            sessObj.sessCommError = true;
          return rc;
        }
        if (verb instanceof VerbDiEndTxn)
          return ((VerbDiEndTxn) verb).getElements();
        handler.accept(verb);
      }
    }
    catch (IOException ioe)
    {
      DFcgTrace.trPrintf("IM (imTransact): verb 0x" + Integer.toHexString(request.getVerbCode()) + ": " + ioe, imGetSessID());
      sessObj.sessCommError = true;
      return -60;
    }
  }

  /**
   * The correspondence table: the file systems of the agent's machine (corrCEntry_t) or, for the
   * server table, the node's file spaces on the server (corrEntry_t), added to entries.
   */
  public short imGetCorrTable(String nodeName, boolean serverTable, Vector<Object> entries)
  {
    VerbDiCorrTableEntry entry = new VerbDiCorrTableEntry();
    return imTransact(new VerbDiGetCorrTable(nodeName, serverTable), entry, () -> {
      if (serverTable)
      {
        corrEntry_t fileSpace = new corrEntry_t();
        entry.getElements(fileSpace);
        entries.add(fileSpace);
      }
      else
      {
        corrCEntry_t volume = new corrCEntry_t();
        entry.getElements(volume);
        entries.add(volume);
      }
    });
  }

  /** Adds the file space of the node on the server; fileSpace gets its id and name. */
  public short imFSAdd(String nodeName, String fsName, char volume, boolean caseSensitive, corrEntry_t fileSpace)
  {
    VerbDiCorrTableEntry entry = new VerbDiCorrTableEntry();
    return imTransact(new VerbDiFSAdd(nodeName, fsName, volume, caseSensitive), entry, () -> entry.getElements(fileSpace));
  }

  /** The entries of the directory path of the file system fs, as directory and file nodes. */
  public short imGetDirEntries(String fs, String path, Vector<DcgCommonFSNode> nodes)
  {
    return imDirEntries(new VerbDiGetDirEntries(fs, path), nodes);
  }

  /**
   * The objects of the specification (with subdirectories, everything below its path) as directory
   * and file nodes, with how the include/exclude statements treat each for the function (3 backup,
   * 2 archive).
   */
  public short imPreview(imBackupIn spec, short function, Vector<DcgCommonFSNode> nodes)
  {
    return imDirEntries(new VerbDiPreview(spec, function), nodes);
  }

  private short imDirEntries(Verb request, Vector<DcgCommonFSNode> nodes)
  {
    VerbDiDirEntryResp entry = new VerbDiDirEntryResp();
    return imTransact(request, entry, () -> {
      DcgCommonFSNode node = entry.getBool("isDir") ? new DcgDirNode() : new DcgFileNode();
      node.nodeType = (short) (entry.getBool("isDir") ? 2 : 3);
      entry.getElements(node);
      nodes.add(node);
    });
  }

  /** The names of the management classes of the node's policy that have a backup copy group. */
  public short imMCQry(Vector<String> backupClasses)
  {
    VerbDiMCQryResp mc = new VerbDiMCQryResp();
    return imTransact(new Verb(true, VB_DI_MCQry), mc, () -> {
      if (mc.getBool("hasBackupCG"))
        backupClasses.add(mc.getString("mcName"));
    });
  }

  /** The management classes of the node's policy with their copy groups, one imPolicyInfoRet each. */
  public short imPolicyInfoQry(Vector<imPolicyInfoRet> classes)
  {
    VerbDiPolicyInfoQryResp resp = new VerbDiPolicyInfoQryResp();
    return imTransact(new Verb(true, VB_DI_PolicyInfoQry), resp, () -> {
      imPolicyInfoRet mc = new imPolicyInfoRet();
      resp.getElements(mc);
      classes.add(mc);
    });
  }

  /** Starts a backup: the agent answers its backup options. */
  public short imBeginBackup(imBeginBackupRet beginBackupRet)
  {
    short[] rc = { 0 };
    VerbDiBeginBackupResp resp = new VerbDiBeginBackupResp();
    short txnRc = imTransact(new Verb(true, VB_DI_BeginBackup), resp, () -> rc[0] = resp.getElements(beginBackupRet));
    return (txnRc != 0) ? txnRc : rc[0];
  }

  /**
   * Backs up one specification, passing the agent's statistics to the activity window as they
   * come; a failure of the kind -1 leaves its message id and text in the status block. The
   * statistics after the last specification, or after a failure, are the final ones.
   */
  public short imBackup(imBackupIn backupIn, DcgBStatusOutput statusOutput, DccStatusBlock statusBlock, DcgBaseController controller)
  {
    VerbDiNewStats stats = new VerbDiNewStats();
    short rc = imTransact(new VerbDiBackup(backupIn), stats, () -> {
      stats.getElements(statusBlock);
      statusOutput.cgUpdateStatus(statusBlock);
    });
    if (rc != 0 || backupIn.finished)
      statusOutput.cgSetFinalStats(statusBlock);
    return rc;
  }

  /** Shows the operation's last status message. */
  public void updateStatusMsg(DcgBStatusOutput statusOutput, DccStatusBlock statusBlock, String message)
  {
    statusOutput.cgUpdateStatusMsg(statusBlock, message);
  }

  /** Deletes the node's file space of the name, with its backups and archives. */
  public short imFSDelete(String nodeName, String fsName)
  {
    return imTransact(new VerbDiFSDelete(nodeName, fsName), new VerbDiEndTxn(new VerbHeader(true, VB_DI_EndTxn)), null);
  }

  /** Sets one include/exclude statement (mode 2 exclude, 1 include) for the function. */
  public short imInclExcl(short mode, short function, String pattern)
  {
    return imTransact(new VerbDiInclExcl(mode, function, pattern), new VerbDiEndTxn(new VerbHeader(true, VB_DI_EndTxn)), null);
  }

  /** Asks for the platform-specific attributes of an object. */
  public short imObjInfoQry(imObjInfoIn objInfoIn, AttribDep attributes)
  {
    VerbDiObjInfoQryResp resp = new VerbDiObjInfoQryResp();
    return imTransact(new VerbDiObjInfoQry(objInfoIn.objInfo), resp, () -> resp.getElements(attributes));
  }

  /** Adds the nodes this node may act for (NAS nodes) to the top of the tree. */
  public short imQryAuthNodes(DcgClientFileSystemTree tree)
  {
    VerbDiQryAuthNodesResp resp = new VerbDiQryAuthNodesResp();
    return imTransact(new Verb(true, VB_DI_QryAuthNodes), resp, () -> tree.cgAddNasNode(resp.getString("nodeName")));
  }

  /** The node access list: the rules by which the node gives other nodes access to its data. */
  public short imNodeAccessQry(Vector<accessRule_t> rules)
  {
    VerbDiNodeAccessQryResp resp = new VerbDiNodeAccessQryResp(new accessRule_t());
    return imTransact(new Verb(true, VB_DI_NodeAccessQry), resp, () -> {
      accessRule_t rule = new accessRule_t();
      resp.getElements(rule);
      rules.add(rule);
    });
  }

  /** Adds (action 1), changes (2) or deletes (3) a rule of the node access list. */
  public short imSetNodeAccess(short action, accessRule_t rule)
  {
    return imTransact(new VerbDiSetNodeAccess(action, rule), new VerbDiEndTxn(new VerbHeader(true, VB_DI_EndTxn)), null);
  }

  // ------------------------------------------------------------------------------------------
  // Restore: the backup and archive queries, the restore and the restartable restores. An archive
  // is a backup of type 4 (imBackup); a retrieve and the deletion of archived or backed-up objects
  // are restores of their restore types (imRestore).
  // ------------------------------------------------------------------------------------------

  /** The backed-up versions that the query names, one imBackQryRet each into versions. */
  public short imBackQry(imBackQryIn queryIn, Vector<imBackQryRet> versions)
  {
    return imQry(new VerbDiBackQry(queryIn), new VerbDiBackQryResp(), versions);
  }

  /**
   * The archived objects of the query's description that it names, or (with no file space) a file
   * space entry for each description and file space of the node's archives, one imBackQryRet each.
   */
  public short imArchQry(imBackQryIn queryIn, Vector<imBackQryRet> archives)
  {
    return imQry(new VerbDiBackQry(VB_DI_ArchQry, queryIn), new VerbDiArchQryResp(), archives);
  }

  private short imQry(Verb request, VerbDiBackQryResp resp, Vector<imBackQryRet> found)
  {
    return imTransact(request, resp, () -> {
      imBackQryRet object = new imBackQryRet();
      resp.getElements(object);
      found.add(object);
    });
  }

  /**
   * Restores one request, passing the agent's statistics to the activity window as they come and
   * its questions (a file that exists) to the controller, whose answer goes back to the agent.
   * The statistics after the last request, or after a failure, are the final ones.
   */
  public short imRestore(imRestoreIn restoreIn, DcgBStatusOutput statusOutput, DccStatusBlock statusBlock,
                         DcgRestoreController controller)
  {
    VerbDiNewStats stats = new VerbDiNewStats();
    VerbDiRestoreResp question = new VerbDiRestoreResp();
    short[] sendRc = { 0 };
    short rc;
    try
    {
      rc = imTransact(new VerbDiRestore(restoreIn), verb -> {
        if (verb == stats)
        {
          stats.getElements(statusBlock);
          statusOutput.cgUpdateStatus(statusBlock);
          return;
        }
        rCallBackData callBack = new rCallBackData();
        question.getElements(callBack);
        controller.cgRestoreCallBack(callBack);
        sendRc[0] = sessObj.sessSendVerb(true, new VerbDiResponse(callBack.response).getVerb(imGetSessID()));
        if (sendRc[0] != 0)
          throw new IllegalStateException();
      }, stats, question);
    }
    catch (IllegalStateException e)
    {
      if (sendRc[0] == 0)
        throw e;
      rc = sendRc[0];
    }
    if (rc != 0 || restoreIn.finished)
      statusOutput.cgSetFinalStats(statusBlock);
    return rc;
  }

  /** The agent's restartable restores (interrupted ones that can go on), one imRestoreIn each. */
  public short imGetRestartList(Vector<imRestoreIn> entries)
  {
    imRestoreIn entry = new imRestoreIn();
    VerbDiRestore resp = new VerbDiRestore(VB_DI_RestartEntry, entry);
    return imTransact(new Verb(true, VB_DI_GetRestartList), resp, () -> {
      imRestoreIn restart = new imRestoreIn();
      resp.getElements(restart);
      entries.add(restart);
    });
  }

  // ---------------------------------------------------------------------
  // Activities: the agent's runs, ended and running
  // ---------------------------------------------------------------------

  /** The agent's activities, one each into activities (ended null while it runs). */
  public short imQryActivities(Vector<DcgQryActivitiesController.Activity> activities)
  {
    VerbDiRemoteOpQryResp resp = new VerbDiRemoteOpQryResp();
    return imTransact(new VerbDiRemoteOpQry(0), resp, () -> {
      DcgQryActivitiesController.Activity activity = new DcgQryActivitiesController.Activity();
      activity.processId = resp.getInt("processId");
      activity.started = resp.getDate("startDate");
      activity.ended = resp.getDate("endDate");
      resp.getElements(activity.stats);
      activities.add(activity);
    });
  }

  /**
   * Follows the activity: its statistics go to the activity window as they change; those after it
   * ended, or after a failure, are the final ones.
   */
  public short imMonitorProcess(int processId, DcgBStatusOutput statusOutput, DccStatusBlock statusBlock)
  {
    VerbDiRemoteOpQryResp resp = new VerbDiRemoteOpQryResp();
    short rc = imTransact(new VerbDiRemoteOpQry(processId), resp, () -> {
      resp.getElements(statusBlock);
      statusOutput.cgUpdateStatus(statusBlock);
    });
    statusOutput.cgSetFinalStats(statusBlock);
    return rc;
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
    VerbDiQueryVMInfoResp resp = new VerbDiQueryVMInfoResp(new VerbHeader(true, VB_DI_QueryVMInfoResp));
    return imTransact(new VerbDiQueryVMInfo(appAgentInfo.isHyperVBackupType), resp, () -> {
      DcgVMNode vmNode = new DcgVMNode();
      resp.getElements(vmNode);
      vmList.addElement(vmNode);
    });
  }

}
