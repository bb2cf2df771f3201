package COM.ibm.storage.adsm.cadmin.comgui;

import COM.ibm.storage.adsm.cadmin.clientgui.DDsmApplication;
import COM.ibm.storage.adsm.cadmin.clientgui.DRestartableRestore;
import COM.ibm.storage.adsm.cadmin.clientgui.DRestoreByTree;
import COM.ibm.storage.adsm.cadmin.csv.IM;
import COM.ibm.storage.adsm.framework.core.DFcgInforms;
import COM.ibm.storage.adsm.framework.nls.DFcgMessage;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.framework.tree.DFcgBaseNode;
import COM.ibm.storage.adsm.framework.tree.DFcgTreeLink;
import COM.ibm.storage.adsm.framework.ut.DFcgTrace;
import COM.ibm.storage.adsm.shared.clientgui.DMessageAlertBox;
import COM.ibm.storage.adsm.shared.clientgui.DsmOwner;
import COM.ibm.storage.adsm.shared.comgui.DDateUtils;
import COM.ibm.storage.adsm.shared.comgui.DSharedTraceIds;
import COM.ibm.storage.adsm.shared.comgui.DcgAppState;
import COM.ibm.storage.adsm.shared.comgui.DccStatusBlock;
import COM.ibm.storage.adsm.shared.comgui.DcgClientFileSystemTree;
import COM.ibm.storage.adsm.shared.comgui.DcgCommonFSNode;
import COM.ibm.storage.adsm.shared.comgui.DcgFileSystemTree;
import COM.ibm.storage.adsm.shared.comgui.DcgMachineNode;
import COM.ibm.storage.adsm.shared.comgui.DcgServerFileSystemTree;
import COM.ibm.storage.adsm.shared.comgui.DcgVMNode;
import COM.ibm.storage.adsm.shared.comgui.cgSelectionRet;
import COM.ibm.storage.adsm.shared.comgui.fileSpec_t;
import COM.ibm.storage.adsm.shared.comgui.rCallBackData;
import COM.ibm.storage.adsm.shared.comgui.serverTreeQueryAttr_t;
import COM.ibm.storage.adsm.shared.csv.GlobalConst;
import COM.ibm.storage.adsm.shared.csv.Session;

import java.awt.Window;
import java.util.Date;
import java.util.Vector;

import javax.swing.SwingUtilities;

/**
 * Controller of the restore window: its own session with the agent, the tree of the node's
 * backups in the window, and the restore of the selected objects on a thread of its own with the
 * activity report, answering the agent's questions on the way (a file that exists). Without a
 * window it restores what the agent's restartable restores name (4000) and the ASR files to a
 * diskette (3038). DcgVMRestoreController shows the virtual machines instead of the file spaces.
 * The other jobs on a tree of objects with the activity report build on it, each with its job
 * (cgSetJob), window, requests and call: retrieve, archive delete and backup delete (restores of
 * their restore types), file space delete and archive (of this machine's files).
 */
public class DcgRestoreController extends DcgBaseController
{
  /** The point in time of a restore. */
  public static class PitRestData
  {
    public boolean pitActive;
    public Date pitDate;
  }

  /** The options of the restore: replace (GlobalConst REPLACE_ codes). */
  public static class QueryOptions
  {
    public int replace;
  }

  /** What a restore does with existing files, and where it puts the objects ("" their place). */
  public static class RestoreOptions
  {
    public boolean replaceFiles;
    public boolean promptReplace;
    public boolean replaceReadOnly;
    public String destination = "";
  }

  //----------------------------------------------------------------------
  // Member data
  //----------------------------------------------------------------------
  protected DcgBaseController parentController;
  private Object myOwner;
  protected DRestoreByTree treeView;
  protected Session theSession;
  protected IM restIm;
  protected DcgServerFileSystemTree filesystemTree;
  protected boolean treeInitialized;
  protected PitRestData pitRestData = new PitRestData();
  protected boolean showInactiveFiles;
  protected QueryOptions opt = new QueryOptions();
  protected RestoreOptions restOptions = new RestoreOptions();
  protected boolean isVCBRestore;
  private int tcpport;
  private boolean localBackupSet;
  private boolean bSentLogoff;
  private boolean redisplayTreeView;
  private DcgActivityController activityCont;
  private byte restoreType = GlobalConst.RESTORETYPE_CLASSIC;
  private short treeKind = GlobalConst.cfsRestore;
  private short destroyInform = 3005;
  private DFcgMessage completeMessage = DFcgNLSMsgs.DSI_Rest_Complete;
  private DFcgMessage question;

  //----------------------------------------------------------------------
  // Methods
  //----------------------------------------------------------------------
  /**
   * Constructor - initializes the controller and its session with the agent
   */
  public DcgRestoreController(DcgBaseController parent, Object newBase, Object base, String node, int port,
                              String token, String version, boolean localBackupSet)
  {
    if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
      DFcgTrace.trPrintf("DcgRestoreController (DcgRestoreController): Entering, node = " + node);
    parentController = parent;
    myOwner = base;
    tcpport = port;
    this.localBackupSet = localBackupSet;
    opt.replace = GlobalConst.REPLACE_DEF;
    setBadError(false);
    this.cgInitializeController();
  }

  /**
   * Opens the session with the agent and sets up the node whose backups it shows; on a failure
   * the bad error flag tells the parent.
   */
  public void cgInitializeController()
  {
    restIm = parentController.getNewIM(parentController, tcpport);
    if (restIm == null || (theSession = restIm.imGetSess()) == null || parentController.doCheckSess(restIm) != 0
        || ((DcgApplicationController) parentController).cgSetUpFromNodeOwner(cgShowsFromNode(), theSession) != 0)
    {
      if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
        DFcgTrace.trPrintf("DcgRestoreController (cgInitializeController): no session with the agent");
      setBadError(true);
      return;
    }
    activityCont = ((DcgApplicationController) parentController).getActivityController();
    treeInitialized = false;
  }

  /**
   * Whether the window shows the stored data of the node chosen by Access Another Node without
   * asking (a restore, a retrieve); the other jobs offer to go back to the session's own node.
   */
  protected boolean cgShowsFromNode()
  {
    return getClass() == DcgRestoreController.class;
  }

  /**
   * The job of a controller built on this one: the restore type of its requests, the kind of its
   * tree (a cfs code of GlobalConst), the inform that tells the parent its window closed, the
   * message of its completion and the question it asks before it starts (null for none).
   */
  protected void cgSetJob(byte restoreType, short treeKind, short destroyInform, DFcgMessage completeMessage,
                          DFcgMessage question)
  {
    this.restoreType = restoreType;
    this.treeKind = treeKind;
    this.destroyInform = destroyInform;
    this.completeMessage = completeMessage;
    this.question = question;
  }

  /** The window of the job, before it is built. */
  protected DRestoreByTree cgCreateView()
  {
    return new DRestoreByTree(theSession.sessGetChar((short) 58));
  }

  /** The tree the window shows. */
  protected DcgFileSystemTree cgGetTree()
  {
    return filesystemTree;
  }

  /** The attributes of the tree's queries: the point in time and the versions shown. */
  protected serverTreeQueryAttr_t cgGetQueryAttributes()
  {
    serverTreeQueryAttr_t attributes = new serverTreeQueryAttr_t();
    attributes.pitDate = new Date();
    if (pitRestData.pitActive)
      attributes.pitDate = pitRestData.pitDate;
    else
      DDateUtils.dateSetMinusInfinite(attributes.pitDate);
    // activeState is 255 when inactive files are shown and 1 otherwise.
    attributes.activeState = showInactiveFiles ? 255 : 1;
    return attributes;
  }

  /**
   * Builds the tree (the node, its file spaces below it) and shows it in the window; later calls
   * query what was shown again, with the point in time and versions now chosen.
   */
  public void cgPrepareRestoreTree()
  {
    if (treeInitialized)
    {
      filesystemTree.cgSetQueryAttributes(cgGetQueryAttributes());
      treeView.ciRemoveWorkstation();
      treeView.ciAddWorkstation();
      return;
    }
    filesystemTree = new DcgServerFileSystemTree(treeKind, restIm, theSession, localBackupSet, treeView);
    filesystemTree.cgSetController(this);
    // Replace option 1 prompts; 2 replaces; 4 also replaces read-only files; 3 replaces nothing.
    restOptions.promptReplace = opt.replace == 1;
    restOptions.replaceFiles = opt.replace == 2 || opt.replace == 4;
    restOptions.replaceReadOnly = opt.replace == 4;
    DcgMachineNode machine = new DcgMachineNode();
    machine.name = DcgAppState.cgGetFromNode();
    machine.nodeType = 7;
    machine.isCollapsable = true;
    machine.isVisible = true;
    filesystemTree.cgInsSibling(null, machine);
    filesystemTree.cgSetQueryAttributes(cgGetQueryAttributes());
    treeView.ciInitializeOptions(restOptions);
    treeView.ciInitializeWindowItems(pitRestData);
    treeView.ciInitializeListboxes(filesystemTree, false);
    treeInitialized = true;
  }

  /** Closes the window. */
  public void cgCancelPrimaryView()
  {
    if (treeView != null)
    {
      treeView.ciDestroyRestoreByTree();
      treeView = null;
      filesystemTree = null;
    }
  }

  /** Shows the message (with the inserts) over the owner. */
  protected void cgShowMessage(Object owner, DFcgMessage msgID, Object[] inserts, int type)
  {
    String msg2 = DFcgNLS.getExtendedMsg(msgID.getString());
    new DMessageAlertBox((java.awt.Component) owner).msgAlertBoxString(DFcgNLS.nlmessage(msgID, inserts), msg2, type,
        DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
  }

  /**
   * Restores the selected objects (one request each; a selected directory or file space with
   * everything below it, a file version as it is) with the options of the window, which hides
   * meanwhile. With nothing selected, or more than one virtual machine backup, it says so; a job
   * with a question asks it first.
   */
  public void cgPerformRestoreBasedOnTree()
  {
    DcgFileSystemTree tree = cgGetTree();
    short rc = tree.cgPrepareNodesForOperation();
    if (rc != 0)
    {
      cgShowError(treeView, rc);
      return;
    }
    RestoreOptions options = treeView.ciGetRestoreOptions();
    Vector<Object> specs = new Vector<Object>();
    for (cgSelectionRet sel = tree.cgGetNextSelection(null, false); sel.found; sel = tree.cgGetNextSelection(sel.retNode, false))
      specs.addElement(cgGetRestoreSpec(sel.retNode, options));
    if (specs.size() > 1 && specs.elementAt(0) instanceof imRestoreIn
        && ((imRestoreIn) specs.elementAt(0)).restoreType == GlobalConst.RESTORETYPE_VMBACKUP)
    {
      cgShowMessage(treeView, DFcgNLSMsgs.VMRESTORE_Can_Select_Only_One_VM, null, 1);
      return;
    }
    if (question != null && !new DMessageAlertBox(treeView).msgAlertBoxString(DFcgNLS.nlmessage(question), 4,
        DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE)))
      return;
    treeView.ciHideWindow();
    cgRunRestore(specs);
  }

  /**
   * The request for the selected node; in an archive tree it names the node's description, and a
   * description node (type 8) its archives in every file space.
   */
  protected Object cgGetRestoreSpec(DFcgTreeLink link, RestoreOptions options)
  {
    imRestoreIn spec = cgNewRestoreSpec(options.destination);
    spec.replace = options.promptReplace ? GlobalConst.REPLACE_PROMPT : !options.replaceFiles ? GlobalConst.REPLACE_NO
        : options.replaceReadOnly ? GlobalConst.REPLACE_ALL : GlobalConst.REPLACE_YES;
    DFcgBaseNode data = filesystemTree.cgGetDataItem(link);
    if (data instanceof DcgVMNode)
    {
      spec.restoreType = GlobalConst.RESTORETYPE_VMBACKUP;
      spec.fs = ((DcgVMNode) data).fs;
      spec.versIdHi = ((DcgVMNode) data).sAttrib.versIdHi;
      spec.versIdLo = ((DcgVMNode) data).sAttrib.versIdLo;
      return spec;
    }
    spec.description = filesystemTree.cgGetDescription(link);
    // a description node is in no file space: the request names none
    fileSpec_t fileSpec = new fileSpec_t();
    fileSpec.fs = "";
    fileSpec.hl = "";
    filesystemTree.cgGetAsFileSpec(theSession, link, fileSpec, (short) 0, null);
    spec.fs = fileSpec.fs;
    spec.hl = fileSpec.hl;
    spec.ll = fileSpec.ll;
    if (link.getNodeType() == 1 || link.getNodeType() == 8)
      // a file space or description: everything in it
      spec.ll = String.valueOf(theSession.sessGetChar((short) 58)) + theSession.sessGetChar((short) 1);
    spec.isSubdirsIncluded = link.getNodeType() != 3;
    if (link.getNodeType() == 3)
    {
      spec.versIdHi = ((DcgCommonFSNode) data).sAttrib.versIdHi;
      spec.versIdLo = ((DcgCommonFSNode) data).sAttrib.versIdLo;
    }
    return spec;
  }

  /** A request for the versions the window shows, to the destination. */
  private imRestoreIn cgNewRestoreSpec(String destination)
  {
    serverTreeQueryAttr_t attributes = cgGetQueryAttributes();
    imRestoreIn spec = new imRestoreIn();
    spec.node = theSession.sessGetString((short) 38);
    spec.owner = theSession.sessGetString((short) 39);
    spec.hl = "";
    spec.ll = "";
    spec.activeState = attributes.activeState;
    spec.pitDate = attributes.pitDate;
    spec.destination = destination;
    spec.restoreType = restoreType;
    return spec;
  }

  /**
   * A request (of this machine's tree) for the selected volume or directory, everything below it,
   * or file.
   */
  protected imBackupIn cgNewBackupSpec(DcgClientFileSystemTree tree, DFcgTreeLink link)
  {
    fileSpec_t fileSpec = new fileSpec_t();
    tree.cgGetAsFileSpec(theSession, link, fileSpec, (short) 0, null);
    imBackupIn spec = new imBackupIn();
    spec.fs = fileSpec.fs;
    spec.hl = fileSpec.hl;
    spec.ll = (link.getNodeType() == 3) ? fileSpec.ll
        : String.valueOf(theSession.sessGetChar((short) 58)) + theSession.sessGetChar((short) 1);
    spec.isSubdirsIncluded = link.getNodeType() != 3;
    return spec;
  }

  /** Restores the requests on a thread of its own, with the activity report. */
  private void cgRunRestore(Vector<?> specs)
  {
    redisplayTreeView = false;
    if (activityCont == null)
      activityCont = new DcgActivityController(parentController);
    activityCont.cgInitController(this, new DsmOwner());
    new Thread(() -> cgRestore(specs), "Restore").start();
  }

  /**
   * One restore a request, the last one marked finished. The first failure is shown at the end of
   * the run and brings the window back; after a complete run the window closes.
   */
  public void cgRestore(Vector<?> specs)
  {
    DcgBStatusOutput statusOutput = new DcgBStatusOutput();
    statusOutput.cgSetActivityView(activityCont);
    DccStatusBlock statusBlock = new DccStatusBlock();
    short rc = 0;
    for (int i = 0; i < specs.size(); i++)
    {
      short requestRc = cgProcess(specs.elementAt(i), i == specs.size() - 1, statusOutput, statusBlock);
      rc = (rc == 0) ? requestRc : rc;
      if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
        DFcgTrace.trPrintf("DcgRestoreController (cgRestore): request " + (i + 1) + " of " + specs.size() + ", rc = " + rc,
            restIm.imGetSessID());
    }
    final short result = rc;
    SwingUtilities.invokeLater(() -> {
      Window owner = (activityCont == null) ? null : activityCont.cgGetReportWindowAsOwner();
      if (result != 0)
      {
        // the user can change the selection and try again
        redisplayTreeView = true;
        cgShowError(owner, result);
        cgListenToInforms(new DFcgInforms(3500));
      }
      else
      {
        // Ok, tell the treeview we are finished with the restore
        cgListenToInforms(new DFcgInforms(3602));
        cgShowMessage(owner, completeMessage, null, 3);
      }
    });
  }

  /** Does one request of the job, finished when it is the last one; returns its result. */
  protected short cgProcess(Object spec, boolean last, DcgBStatusOutput statusOutput, DccStatusBlock statusBlock)
  {
    imRestoreIn restore = (imRestoreIn) spec;
    restore.finished = last;
    return restIm.imRestore(restore, statusOutput, statusBlock, this);
  }

  /** A question of the agent during a restore: whether to replace a file that exists. */
  public void cgRestoreCallBack(rCallBackData callBack)
  {
    Object owner = (activityCont == null) ? null : activityCont.cgGetReportWindowAsOwner();
    boolean replace = new DMessageAlertBox((java.awt.Component) owner).msgAlertBoxString(
        DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_EXISTS_TITLE, new Object[] { callBack.objName }), 4,
        DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_EXISTS_WINDOW_TITLE));
    callBack.response = replace ? GlobalConst.DoOverwriteFile : GlobalConst.DoNotOverwriteFile;
  }

  /**
   * The agent's restartable restores: the chosen one goes on (or is dropped); none, or a
   * cancel, ends the controller.
   */
  private void cgRestartableRestores()
  {
    Vector<imRestoreIn> entries = new Vector<imRestoreIn>();
    short rc = restIm.imGetRestartList(entries);
    imRestoreIn chosen = null;
    if (rc != 0)
      cgShowError(DDsmApplication.getApplicationFrame(), rc);
    else if (entries.isEmpty())
      cgShowMessage(DDsmApplication.getApplicationFrame(), DFcgNLSMsgs.DSI_No_Restart_Restores, null, 3);
    else
      chosen = DRestartableRestore.ciChooseRestart(DDsmApplication.getApplicationFrame(), entries);
    if (chosen == null || chosen.deleteRestart)
    {
      if (chosen != null)
      {
        chosen.finished = true;
        restIm.imRestore(chosen, new DcgBStatusOutput(), new DccStatusBlock(), this);
      }
      cgListenToInforms(new DFcgInforms(3602));
      return;
    }
    Vector<imRestoreIn> specs = new Vector<imRestoreIn>();
    specs.addElement(chosen);
    cgRunRestore(specs);
  }

  /** Restores the node's ASR files (file space ASR) to the diskette, a folder. */
  private void cgRestoreAsrToDiskette(String diskette)
  {
    imRestoreIn spec = cgNewRestoreSpec(diskette);
    spec.fs = GlobalConst.PS_ASR_FS;
    spec.hl = GlobalConst.PS_ASR_FS_LL;
    spec.ll = String.valueOf(theSession.sessGetChar((short) 58)) + theSession.sessGetChar((short) 1);
    spec.replace = GlobalConst.REPLACE_YES;
    spec.restoreType = GlobalConst.RESTORETYPE_ASR;
    Vector<imRestoreIn> specs = new Vector<imRestoreIn>();
    specs.addElement(spec);
    cgRunRestore(specs);
  }

  /**
   * cgListenToInforms: 3600 shows the window, 3601 restores (its Restore button), 3604 and 3609
   * change the versions shown (active and inactive, point in time), 3602 closes it and tells the
   * parent (3005, or the job's inform), 3610 logs off, 3025 (the application ends) closes everything, 3500 (the
   * activity report closed) shows the window again after a failure, 4000 the restartable
   * restores, 3038 restores the ASR files to the diskette its data names.
   */
  @Override
  public short cgListenToInforms(DFcgInforms informs)
  {
    short rc = 0;
    Object data = informs.cgGetData();
    if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
      DFcgTrace.trPrintf("DcgRestoreController (cgListenToInforms): informMsg = " + informs.cgGetMessage());

    switch (informs.cgGetMessage())
    {
      case 3600:
        if (getBadError())
        {
          cgListenToInforms(new DFcgInforms(3602));
          break;
        }
        treeView = cgCreateView();
        treeView.ciCreateRestoreByTree(this, myOwner);
        treeView.myController = this;
        cgPrepareRestoreTree();
        break;

      case 3601:
        cgPerformRestoreBasedOnTree();
        break;

      case 3603:
        if (treeView != null)
          treeView.ciStatusMessage((String) data);
        break;

      case 3604:
        showInactiveFiles = !showInactiveFiles;
        cgPrepareRestoreTree();
        break;

      case 3609:
        pitRestData = (PitRestData) data;
        cgPrepareRestoreTree();
        break;

      case 3025:
      case 3602:
        /* Destroy the tree view and notify DHub via appCont */
        cgCancelPrimaryView();
        parentController.cgListenToInforms(new DFcgInforms(destroyInform, this));
        cgListenToInforms(new DFcgInforms(3610));
        break;

      case 3610:
        /* Log off from the agent only once */
        if (!bSentLogoff && restIm != null)
        {
          bSentLogoff = true;
          rc = restIm.imLogoff();
          theSession = null;
        }
        break;

      case 3500:
        if (redisplayTreeView && treeView != null)
          treeView.ciShowWindow();
        else
          cgListenToInforms(new DFcgInforms(3602));
        if (activityCont != null)
        {
          activityCont.cgDestroyActivityWindow();
          activityCont = null;
        }
        break;

      case 4000:
        cgRestartableRestores();
        break;

      case 3038:
        cgRestoreAsrToDiskette((String) data);
        break;

      default:
        if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
          DFcgTrace.trPrintf("DcgRestoreController (cgListenToInforms): ERROR! - case default informMsg = " + informs.cgGetMessage());
        break;
    }
    return rc;
  }
}
