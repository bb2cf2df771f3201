package COM.ibm.storage.adsm.cadmin.comgui;

import COM.ibm.storage.adsm.cadmin.clientgui.DDsmApplication;
import COM.ibm.storage.adsm.cadmin.clientgui.DVMBackupByTree;
import COM.ibm.storage.adsm.cadmin.csv.IM;
import COM.ibm.storage.adsm.framework.core.DFcgInforms;
import COM.ibm.storage.adsm.framework.nls.DFcgMessage;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.framework.ut.DFcgTrace;
import COM.ibm.storage.adsm.shared.clientgui.DMessageAlertBox;
import COM.ibm.storage.adsm.shared.clientgui.DsmOwner;
import COM.ibm.storage.adsm.shared.comgui.DSharedTraceIds;
import COM.ibm.storage.adsm.shared.comgui.DccStatusBlock;
import COM.ibm.storage.adsm.shared.comgui.DcgRCMap;
import COM.ibm.storage.adsm.shared.comgui.DcgVMNode;
import COM.ibm.storage.adsm.shared.csv.DTNFormatOptions;
import COM.ibm.storage.adsm.shared.csv.Session;

import java.util.Vector;

/**
 * Controller of the VM backup window: the virtual machines the agent can back up, grouped by
 * host, the VM backup types the agent allows, and the backup of the selected machines.
 */
public class DcgVMBackupController extends DcgBaseController
{
  //----------------------------------------------------------------------
  // Member data
  //----------------------------------------------------------------------
  protected DcgBaseController parentController;
  public DVMBackupByTree treeView;
  protected DcgBaOptions baOptions;
  protected Session theSession;
  protected IM backIm;
  private int tcpport; //tcpip port #
  private boolean bSentLogoff;
  private DcgActivityController activityCont;
  private DcgBStatusOutput statusOutput;
  private DccStatusBlock statusBlock;
  private boolean redisplayTreeView;

  //----------------------------------------------------------------------
  // Methods
  //----------------------------------------------------------------------
  /**
   * Constructor - initializes the controller and its session with the agent
   */
  public DcgVMBackupController(DcgBaseController parent, String node, int port, String token, String version)
  {
    if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
      DFcgTrace.trPrintf("DcgVMBackupController (DcgVMBackupController): Entering, node = " + node);
    parentController = parent;
    tcpport = port;
    treeView = null;
    bSentLogoff = false;
    setBadError(false);
    baOptions = new DcgBaOptions();

    this.cgInitializeController();
    if (getBadError())
      return;
    this.cgSetDefaultOptions();
  }

  /**
   * Opens the session with the agent; on a failure the bad error flag tells the parent.
   */
  public void cgInitializeController()
  {
    backIm = parentController.getNewIM(parentController, tcpport);
    if (backIm == null || (theSession = backIm.imGetSess()) == null)
    {
      if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
        DFcgTrace.trPrintf("DcgVMBackupController (cgInitializeController): no session with the agent");
      setBadError(true);
      return;
    }
    // Let the parent controller check the session
    if (parentController.doCheckSess(backIm) != 0)
      setBadError(true);
  }

  /**
   * The VM backup types, in the order the backup of a virtual machine node maps a choice to a
   * type: with incremental VM backup incremental forever (incremental 48, full 47), full 45 and
   * incremental 46; without it full (45) only.
   */
  public void cgSetDefaultOptions()
  {
    baOptions.backupChoiceNum = 0;
    baOptions.backupChoicesCount = 0;
    baOptions.backupChoices = new BackupTypeChoices_t[4];
    if (agentInfo.isVmBackupIncrEnabled)
    {
      cgAddBackupChoice(DFcgNLSMsgs.DSI_BACKUP_VM_IFINCR, (byte) 48);
      cgAddBackupChoice(DFcgNLSMsgs.DSI_BACKUP_VM_IFFULL, (byte) 47);
      cgAddBackupChoice(DFcgNLSMsgs.DSI_BACKUP_VM_PFFULL, (byte) 45);
      cgAddBackupChoice(DFcgNLSMsgs.DSI_BACKUP_VM_PFINCR, (byte) 46);
    }
    else
      cgAddBackupChoice(DFcgNLSMsgs.DSI_BACKUP_VM_PFFULL, (byte) 45);
  }

  private void cgAddBackupChoice(DFcgMessage msgID, byte backupType)
  {
    BackupTypeChoices_t choice = new BackupTypeChoices_t();
    choice.msgID = msgID;
    choice.backupType = backupType;
    baOptions.backupChoices[baOptions.backupChoicesCount++] = choice;
  }

  /**
   * Asks the agent for its virtual machines and shows them in the window. Returns the query's
   * return code.
   */
  public short cgPrepareBackupTree()
  {
    Vector<DcgVMNode> vmList = new Vector<DcgVMNode>();
    short rc = backIm.imQueryVMInfo(vmList);
    if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
      DFcgTrace.trPrintf("DcgVMBackupController (cgPrepareBackupTree): " + vmList.size() + " VMs, rc = " + rc, backIm.imGetSessID());
    if (rc == 0)
    {
      treeView.ciInitializeOptions(baOptions);
      treeView.ciInitializeListboxes(vmList);
      treeView.ciShowWindow();
    }
    return rc;
  }

  /**
   * Backs up the selected virtual machines with the chosen type on a thread of its own while the
   * window is hidden; the activity controller shows the run in its report window.
   */
  public void cgPerformBackupBasedOnTree()
  {
    DcgBaOptions tmpOpts = treeView.ciGetBackupOptions();
    byte bType = baOptions.backupChoices[tmpOpts.backupChoiceNum].backupType;
    Vector<DcgVMNode> vmList = treeView.ciGetSelectedVMs();
    treeView.ciHideWindow();
    redisplayTreeView = false;
    if (activityCont == null)
      activityCont = new DcgActivityController(parentController);
    activityCont.cgInitController(this, new DsmOwner());
    new Thread(() -> cgBackupVMs(bType, vmList), "VM backup").start();
  }

  /**
   * One backup request a virtual machine, the last one marked finished, the agent's statistics
   * going to the report; a request naming no machine when none is selected (the agent answers that
   * no VM is found). The first failure ends the run, is shown and brings the window back; after a
   * complete run the window closes and the report stays until the user closes it.
   */
  public void cgBackupVMs(byte backupType, Vector<DcgVMNode> vmList)
  {
    short rc = 0;
    statusOutput = new DcgBStatusOutput();
    statusBlock = new DccStatusBlock();
    statusOutput.cgSetActivityView(activityCont);
    DTNFormatOptions dtn = new DTNFormatOptions();
    backIm.imGetDTNFormat(dtn);
    statusBlock.timeFormat = dtn.timeFormatOption;
    int count = Math.max(vmList.size(), 1);
    for (int i = 0; i < count && rc == 0; i++)
    {
      imBackupIn parm = new imBackupIn();
      Session sess = theSession;
      if (sess == null)
        return;
      parm.node = sess.sessGetString((short) 38);
      parm.fs = "";
      parm.hl = "";
      parm.ll = vmList.isEmpty() ? "" : vmList.elementAt(i).name;
      parm.backupType = backupType;
      parm.objectType = 1;
      parm.finished = (i == count - 1);
      rc = backIm.imBackup(parm, statusOutput, statusBlock, parentController);
      if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
        DFcgTrace.trPrintf("DcgVMBackupController (cgBackupVMs): vm = " + parm.ll + ", backupType = " + backupType + ", rc = " + rc, backIm.imGetSessID());
    }

    DVMBackupByTree tv = treeView;
    if (tv == null)
      return;
    if (rc != 0)
    {
      DMessageAlertBox dmsg = new DMessageAlertBox(tv);
      DFcgMessage msgID = (rc == 6500) ? DFcgNLSMsgs.CLI_VMBACKUP_No_VM_found : DcgRCMap.cgMap(rc);
      String msg1 = DFcgNLS.nlmessage(msgID, (rc == 6500) ? new Object[] { "Backup VM" } : new Object[] { "<?>", "<?>" });
      String msg2 = DFcgNLS.getExtendedMsg(msgID.getString());
      dmsg.msgAlertBoxString(msg1, msg2, 1, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
      // the user can change the selection and try again
      redisplayTreeView = true;
      cgListenToInforms(new DFcgInforms(3500));
    }
    else
    {
      // Ok, tell the treeview we are finished with the backup
      cgListenToInforms(new DFcgInforms(3602));
      new DMessageAlertBox(activityCont.cgGetReportWindowAsOwner()).msgAlertBoxString(
          DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_Ba_Complete), 3, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
      backIm.updateStatusMsg(statusOutput, statusBlock, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_Ba_Complete));
    }
  }

  /**
   * cgListenToInforms: 3617 shows the window, 3201 backs up (its Backup button), 3602 closes it and
   * tells the parent (3003), 3500 (the run's report is gone) brings the window back after a failure
   * or else closes it, 3610 logs off, 3025 (the application ends) closes everything.
   */
  @Override
  public short cgListenToInforms(DFcgInforms informs)
  {
    short rc = 0;
    if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
      DFcgTrace.trPrintf("DcgVMBackupController (cgListenToInforms): informMsg = " + informs.cgGetMessage());

    switch (informs.cgGetMessage())
    {
      case 3617:
        treeView = new DVMBackupByTree();
        treeView.myController = this;
        rc = cgPrepareBackupTree();
        if (rc != 0)
        {
          new DMessageAlertBox(DDsmApplication.getApplicationFrame()).msgAlertBoxString(
              DFcgNLS.nlmessage(DcgRCMap.cgMap(rc), new Object[] { "<?>", "<?>" }), 1,
              DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
          cgListenToInforms(new DFcgInforms(3602));
        }
        break;

      case 3201:
        cgPerformBackupBasedOnTree();
        break;

      case 3025:
      case 3602:
        /* Destroy the tree view and notify DHub via appCont */
        if (treeView != null)
        {
          treeView.ciDestroyBackupByTree();
          treeView = null;
        }
        parentController.cgListenToInforms(new DFcgInforms(3003, this));
        cgListenToInforms(new DFcgInforms(3610));
        break;

      case 3500:
        DVMBackupByTree tv = treeView;
        if (redisplayTreeView && tv != null)
          tv.ciShowWindow();
        else if (tv != null)
          cgListenToInforms(new DFcgInforms(3602));
        if (activityCont != null)
        {
          activityCont.cgDestroyActivityWindow();
          activityCont = null;
        }
        break;

      case 3610:
        /* Log off from the agent only once */
        if (!bSentLogoff)
        {
          bSentLogoff = true;
          rc = backIm.imLogoff();
          theSession = null;
        }
        break;

      default:
        if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
          DFcgTrace.trPrintf("DcgVMBackupController (cgListenToInforms): ERROR! - case default informMsg = " + informs.cgGetMessage());
        break;
    }
    return rc;
  }
}
