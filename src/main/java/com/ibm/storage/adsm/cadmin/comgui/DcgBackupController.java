/*
 * Runs the backup side of a client GUI. The constructor gets an IM connection and session from the
 * parent controller, calls imBeginBackup to fill beginBackupResp with server defaults, and copies
 * them into baOptions along with a fixed table of backup choices. GUI events arrive as numeric
 * informs in cgListenToInforms, which builds the tree view, starts backup threads, or tears down
 * the window, session and activity view. The worker methods turn tree selections, the default
 * domain or a DR image request into imBackupIn records and call imBackup, reporting progress
 * through statusOutput and statusBlock and errors through alert boxes. The fields fm,
 * statusOutput, statusBlock and activityCont are shared by these methods, so they must be prepared
 * before a backup method reads them.
 */
package COM.ibm.storage.adsm.cadmin.comgui;

import static COM.ibm.storage.adsm.framework.ut.DFcgTrace.trIsFlagEnabled;
import static COM.ibm.storage.adsm.framework.ut.DFcgTrace.trPrintf;

import COM.ibm.storage.adsm.cadmin.clientgui.DBackupByTree;
import COM.ibm.storage.adsm.cadmin.clientgui.DDsmApplication;
import COM.ibm.storage.adsm.cadmin.csv.IM;
import COM.ibm.storage.adsm.framework.core.DFcgInforms;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.framework.ut.DFcgTrace;
import COM.ibm.storage.adsm.shared.clientgui.DMessageAlertBox;
import COM.ibm.storage.adsm.shared.comgui.DSharedTraceIds;
import COM.ibm.storage.adsm.shared.comgui.DccStatusBlock;
import COM.ibm.storage.adsm.shared.comgui.DcgClientFileSystemTree;
import COM.ibm.storage.adsm.shared.comgui.DcgRCMap;
import COM.ibm.storage.adsm.shared.comgui.corrCTable_t;
import COM.ibm.storage.adsm.shared.comgui.fileSpec_t;
import COM.ibm.storage.adsm.shared.comgui.fmName;
import COM.ibm.storage.adsm.shared.csv.DTNFormatOptions;
import COM.ibm.storage.adsm.shared.csv.Session;
import COM.ibm.storage.adsm.framework.tree.DFcgTreeLink;
import COM.ibm.storage.adsm.shared.comgui.DMiscUtils;
import COM.ibm.storage.adsm.shared.comgui.DcgDirNode;
import COM.ibm.storage.adsm.shared.comgui.DcgDomDb2ClassNode;
import COM.ibm.storage.adsm.shared.comgui.DcgDomDb2GroupNode;
import COM.ibm.storage.adsm.shared.comgui.DcgDomDirNode;
import COM.ibm.storage.adsm.shared.comgui.DcgDomFileNode;
import COM.ibm.storage.adsm.shared.comgui.DcgDomServerNode;
import COM.ibm.storage.adsm.shared.comgui.DcgHyperVMTopLevelNode;
import COM.ibm.storage.adsm.shared.comgui.DcgSharedBaseController;
import COM.ibm.storage.adsm.shared.comgui.DcgVMNode;
import COM.ibm.storage.adsm.shared.comgui.cgGetAsFileSpecRet;
import COM.ibm.storage.adsm.shared.comgui.cgSelectionRet;
import COM.ibm.storage.adsm.shared.comgui.corrCEntry_t;
import COM.ibm.storage.adsm.shared.comgui.corrSTable_t;
import java.util.Vector;
import COM.ibm.storage.adsm.cadmin.clientgui.DHubNormalView;
import COM.ibm.storage.adsm.shared.comgui.Attrib;
import COM.ibm.storage.adsm.shared.comgui.AttribDep;
import COM.ibm.storage.adsm.shared.clientgui.DsmOwner;
import COM.ibm.storage.adsm.shared.comgui.DcgMachineNode;
import COM.ibm.storage.adsm.shared.comgui.DcgRootNode;
import java.net.InetAddress;

/**
 * Controller for the backup node of the client file system.
 */
public class DcgBackupController extends DcgBaseController
{
 //----------------------------------------------------------------------
 // Member data
 //----------------------------------------------------------------------
 protected DcgBaseController  parentController;
 /**
  * Owner object passed to the tree view when inform 3200 creates it; set from the constructor's
  * base argument, not from newBase.
  */
 private Object myOwner;
 /**
  * Created on inform 3200 and set to null on inform 3602. Most alert boxes in this class use it as
  * their parent window, and the Domino path asks it for the selected view.
  */
 public DBackupByTree  treeView;
 /**
  * Holds the backup choice table and the option defaults that cgSetDefaultOptions copies from
  * beginBackupResp. The tree and Domino code index backupChoices with backupChoiceNum, so the
  * table order must match the list shown in the dialog.
  */
 protected DcgBaOptions baOptions;
 /**
  * Built lazily by the default-domain and DR paths (first argument 1), or rebuilt on every
  * cgPrepareBackupTree call (first argument 0). Set to null when inform 3602 destroys the tree
  * view.
  */
 public DcgClientFileSystemTree filesystemTree;
 /**
  * Taken from the application controller in cgInitializeController, created again by
  * cgPerformBackupBasedOnTree if it is null, and destroyed and cleared on inform 3500.
  */
 private DcgActivityController activityCont;
 /**
  * Recreated at the start of each backup run and bound to the activity view so imBackup can report
  * progress.
  */
 private DcgBStatusOutput statusOutput;
 /**
  * Recreated per run. Its timeFormat is set from the client date/time options before every
  * imBackup call. After a failure, lastErrMsgId and lastErrMsg are read from it.
  */
 private DccStatusBlock statusBlock;
 /**
  * Obtained from backIm in cgInitializeController. Cleared on inform 3025, which closes and
  * terminates it, and on inform 3610 after logoff.
  */
 protected Session theSession;
 /**
  * Read on inform 3500. When true, and the session was not force-destroyed, the tree view is shown
  * again. Otherwise the controller tears itself down through inform 3602.
  */
 protected boolean redisplayTreeView;
 /**
  * IM connection used for every server call. cgInitializeController creates it only when it is
  * still null.
  */
 protected IM backIm;
 /**
  * Host name from the constructor. If it is null or empty, cgInitializeController replaces it with
  * the login ID.
  */
 private String node; //hostname
 /**
  * Port handed to getNewIM when the IM connection is created.
  */
 private int tcpport; //tcpip port #
 /**
  * Filled by imBeginBackup in the constructor. Its compression, security, speed and tape-prompt
  * values seed baOptions and the DR and default-domain requests.
  */
 private imBeginBackupRet beginBackupResp;
 /**
  * False until the first cgPrepareBackupTree. After that, later preparations skip re-initializing
  * the options and window items.
  */
 protected boolean treeInitialized;
 /**
  * Makes inform 3610 send imLogoff at most once. Inform 3025 also sets it after closing the
  * session itself, so no logoff follows.
  */
 private boolean bSentLogoff;
 /**
  * Name/file-spec helper rebuilt from the current session at the start of each backup run.
  */
 private fmName fm;
 /**
  * Copied from beginBackupResp.tapePrompt and placed into every backup request.
  */
 private boolean tapePromptAsk;
 /**
  * Set to 0 by inform 3208 and to 3 by inform 3209 before cgBackupDefaultDomain.
  * cgPerformBackupDefaultDomain reads it as the request type.
  */
 private byte backType;
 /**
  * Set true by inform 3213. It changes how a Domino server node (type 57) is backed up and which
  * completion message the tree backup shows.
  */
 private boolean fromArchivelogButton = false;
 /**
  * Its interrupted flag is checked at the start and end of cgBackupFileSystemTree. Inform 3500
  * interrupts it.
  */
 public DcgBackupThread backThread;
 /**
  * Started by cgPerformBackupDRImage. cgBackupDRImage returns at once if it has been interrupted.
  */
 public DcgBackupDRThread backDRThread;
 /**
  * Set when inform 3025 destroys the session, so the next inform 3500 tears down instead of
  * redisplaying the tree.
  */
 public boolean forceDestroySession;

 /**
  * Consulted only for backup type 44: the selected node's name is looked up in it to pick the
  * request's diffSnapshotType.
  */
 public DcgAuxiliaryInfo4SnapDiff []snapdiffInfo;
 public byte backupChoiceNum;
 /**
  * Index into baOptions.backupChoices that getCurrentBackupType reads; it is separate from
  * baOptions.backupChoiceNum.
  */
 public byte adjustedBackupChoiceNum;

 //----------------------------------------------------------------------
 // Methods
 //----------------------------------------------------------------------
 /**
  * Constructor - initializes the controller and begins the backup session
  */
 public DcgBackupController(DcgBaseController newController,
                            Object newBase,
                            Object base,
                            String lnode, // hostname
                            int tcpPort, // tcpip port
                            final String nodDesc,
                            final String user
                            )
  {
   if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
    DFcgTrace.trPrintf("DcgBackupController (DcgBackupController): Entering");
   // The parent must be stored before cgInitializeController runs, because that method gets the
   // IM, checks the session and finds the activity controller through it.
   parentController = newController;

   // Initialize my owner
   myOwner = base;

   // Initialize ancillary objects to null.  We will construct
   // them when we need them.
   treeView = null;
   // activityCont is filled in by cgInitializeController; it is cleared here so a failed
   // initialization leaves no stale reference.
   activityCont = null;
   filesystemTree = null;

   // Normally, the cgInitializeController deals with problems.  However, before
   // we get there, problems can arise.
   setBadError(false);

   // Must exist before imBeginBackup fills it and before cgSetDefaultOptions copies its fields
   // into baOptions.
   beginBackupResp = new imBeginBackupRet();
   // Both flags start false so the first inform 3610 really logs off and inform 3500 follows the
   // normal redisplay/teardown rule.
   bSentLogoff = false;
   forceDestroySession = false;

   // An empty host name is replaced later by the login ID inside cgInitializeController.
   node = lnode;
   tcpport = tcpPort;

   // Status objects are built per backup run, not here.
   statusOutput = null;
   statusBlock = null;

   // Created empty. cgSetDefaultOptions fills it only if imBeginBackup succeeds, so after a failed
   // begin, backupChoices stays unset.
   baOptions = new DcgBaOptions();

   // The controller must be initialized before the imBeginBackup call,
   // so that it can deal with any problems.
  this.cgInitializeController();

  // On a bad error we go no further.
  if(getBadError() == true)
   return;

  // Asks the server to begin a backup and fills beginBackupResp with its defaults. Any nonzero rc
  // stops construction after an alert.
  short rc = this.backIm.imBeginBackup(this.beginBackupResp);

  if(rc != 0) {
   // Only traced; the user sees the mapped message below.
   if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
    DFcgTrace.trPrintf("DcgBackupController (DcgBackupController): after call to imBeginBackup, rc = " + rc);

   // no root window, but that's ok
   DMessageAlertBox mb = new DMessageAlertBox(DDsmApplication.getApplicationFrame());

   // DcgRCMap turns the rc into an NLS message key. The two "<?>" objects fill the message's
   // inserts when no real values are known.
   String msgString = DFcgNLS.nlmessage(DcgRCMap.cgMap(rc), new Object[] {"<?>", "<?>"});
   String extMsgString = DFcgNLS.getExtendedMsg(DcgRCMap.cgMap(rc).getString());
   // The extended help text is shown only when the catalog has one; otherwise the shorter dialog
   // form is used. This pattern repeats for every alert in the class.
   if(extMsgString == null) {
    mb.msgAlertBoxString( msgString,
                          1,
                          DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
   } else {
    mb.msgAlertBoxString( msgString,
                          extMsgString,
                          1,
                          DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
   }
   mb = null;

   msgString = null;
   extMsgString = null;

   // The parent sees the bad-error flag and cleans up. cgSetDefaultOptions is skipped on this
   // path.
   setBadError(true);  // pass up to parent

   return;
  } // end if rc != 0
  // Runs only after a successful begin, because it copies beginBackupResp into baOptions and
  // tapePromptAsk.
  this.cgSetDefaultOptions();

  // Normal Return
  if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
   DFcgTrace.trPrintf("DcgBackupController (DcgBackupController): Exiting");
  return;

 }
////////////////////////////////////////////////////////////////////////
 //----------------------------------------------------------------------
 // Method: cgBackupDefaultDomain
 //
 // Builds the file system tree if needed, checks that a backup copy
 // group exists and starts the default domain backup on its own thread.
 //----------------------------------------------------------------------

 public void cgBackupDefaultDomain()
  {
   // Traces the domain list returned by imBeginBackup, tagged with the session ID.
   if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
    DFcgTrace.trPrintf("DcgBackupController (cgBackupDefaultDomain): Entering, beginBackupResp.domainList = " +
                       this.beginBackupResp.domainList,
                       this.backIm.imGetSessID());

   // Fresh status objects for this run. cgPerformBackupDefaultDomain uses statusOutput,
   // statusBlock and fm without creating them, so they are prepared here before the thread starts.
   statusOutput = new DcgBStatusOutput();
   statusBlock = new DccStatusBlock();

   // The fm helper built here is what cgPerformBackupDefaultDomain uses to make its empty file
   // spec.
   fm = new fmName(theSession); //from session

   // Built only once, with first argument 1. The tree-view path builds its own tree with argument
   // 0 in cgPrepareBackupTree.
   if(filesystemTree == null)
    filesystemTree = new DcgClientFileSystemTree((short)1, backIm, theSession, treeView);

   // Sanity check
   if( this.filesystemTree.cgHasABackupCG() == false)
    {
     // No backup copy group exists, so the user is told and the domain backup is not started.
     DMessageAlertBox mb = new DMessageAlertBox(treeView);
     String msgString = DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_No_Back_Copy_Groups);
     String extMsgString = DFcgNLS.getExtendedMsg(DFcgNLSMsgs.DSI_No_Back_Copy_Groups.getString());
     if (extMsgString == null) {
      mb.msgAlertBoxString(
                           msgString,
                           1,
                           DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
     } else
     {
      mb.msgAlertBoxString(
                           msgString,
                           extMsgString,
                           1,
                           DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
     }
     // Alert and strings are dropped before the teardown below.
     mb = null;
     msgString = null;
     extMsgString = null;

     // Terminate the backup job
     this.cgListenToInforms(new DFcgInforms(3602));

     // Inform 3602 destroys the tree view, tells the parent with inform 3003 and then logs off
     // through inform 3610, so this controller is finished once this returns.
     return;
    } // end sanity check


   // The statusOutput reports to the activity pane, whose activity this controller follows.
   activityCont.cgInitController(this, new DsmOwner());
   // Progress from imBackup reaches the activity pane through this binding. It must be in place
   // before the thread starts calling imBackup.
   statusOutput.cgSetActivityView(activityCont);


   // The backup runs on its own thread.
   DcgBackupDomainThread lbackupDomainThread = new DcgBackupDomainThread(this);
   // The method returns at once; the domain backup itself runs on the new thread, which holds a
   // reference to this controller.
   lbackupDomainThread.start();

   if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
    DFcgTrace.trPrintf("DcgBackupController (cgBackupDefaultDomain): Exiting", this.backIm.imGetSessID());

  }
  ////////////////////////////////////////////////////////////////////////

   /**
    *   Do a DRImage backup.
    *  @param backupType incr, partincr, sel or arch
    *  @param baOptions options giving the DR recovery mode and image destination
    */

public void cgBackupDRImage( final byte backupType,  final DcgBaOptions baOptions, final corrCTable_t filesChecked)

   {  //begin cgBackupDRImage

    // Kept in scope so the rc 170 message below can insert its fs.
    fileSpec_t myFileSpec = null;
    // The single request sent to imBackup for the DR image.
    imBackupIn statusInOptions = new imBackupIn();

    int index = 0;

    // Inform 3500 interrupts backup threads, so a run that was cancelled before it got here does
    // nothing.
    if(backDRThread.isInterrupted()) {
     return;
    }


    // Rebuilt from the current session, which may have changed since the previous run.
    fm = new fmName(this.theSession);

    // A DR image is not tied to any tree node, so fs, hl and ll all start empty.
    myFileSpec = fm.fmNewFileSpec("", "", "");



    // The spec is always created with type 3. The caller's backupType goes only into
    // statusInOptions.backupType.
    backupSpec_t newBackupSpec = new backupSpec_t(myFileSpec, (byte) 3);

    // Object type 16 marks the spec for this path; it is copied into the request below.
    newBackupSpec.objectType = 16;

    // dRecover 3 selects operation type 12. Values 1 and 2 select operation type 3. Any other
    // value leaves both operationType and dRecover at the backupSpec_t defaults.
    if(baOptions.dRecover == 3) {
     newBackupSpec.operationType = 12;
     newBackupSpec.dRecover = baOptions.dRecover;
    }
    else if((baOptions.dRecover == 1) ||
            (baOptions.dRecover == 2)) {
     newBackupSpec.operationType = 3;
     newBackupSpec.dRecover = baOptions.dRecover;
    }

    // Converted to a String so the request carries a plain copy of the destination chosen in
    // baOptions.
    newBackupSpec.DRImageDestination = baOptions.DRImageDestination.toString();


    // The request's fs is always empty for this path, matching the empty file spec above.
    statusInOptions.fs = new String("");
    // Each spec field is copied into the flat imBackupIn record, because imBackup takes only that
    // record, not the spec.
    statusInOptions.hl = newBackupSpec.fileSpec.hl.toString();
    statusInOptions.ll = newBackupSpec.fileSpec.ll.toString();
    statusInOptions.backupType = backupType;
    statusInOptions.fullyWildcarded = newBackupSpec.isFullyWildcarded;
    statusInOptions.wildcarded = newBackupSpec.isWildcarded;
    statusInOptions.isSubdirsIncluded = newBackupSpec.isSubdirsIncluded;
    statusInOptions.backupVolInfo = newBackupSpec.backupVolInfo;
    statusInOptions.dirsOnly = newBackupSpec.dirsOnly;
    statusInOptions.filesOnly = newBackupSpec.filesOnly;
    statusInOptions.solveSparseTree = newBackupSpec.solveSparseTree;
    statusInOptions.archDescription = newBackupSpec.archDescription.toString();

    statusInOptions.deleteAfterArchive = newBackupSpec.deleteAfterArchive;
    statusInOptions.isEntireFilespace = newBackupSpec.isEntireFilespace;
    statusInOptions.isRootDir = newBackupSpec.isRootDir;

    // dRecover, destination and object type carry the DR-specific choices made above.
    statusInOptions.dRecover = newBackupSpec.dRecover;
    statusInOptions.DRImageDestination = newBackupSpec.DRImageDestination.toString();
    statusInOptions.objectType = newBackupSpec.objectType;

    // must be non-null, "" at least
    statusInOptions.overrideInclExclList = new String("");

    // Server Options - only include those relevant to backup or arch
    statusInOptions.compression = this.beginBackupResp.compression;
    // Unlike the tree backup, these options come from the server defaults in beginBackupResp, not
    // from the dialog's baOptions.
    statusInOptions.compressAlways = this.beginBackupResp.compressAlways;

    statusInOptions.skipNTPermissions = this.beginBackupResp.skipNTPermissions;
    statusInOptions.skipNTSecurity = this.beginBackupResp.skipNTSecurity;

    // The tape prompt comes from the value cgSetDefaultOptions copied out of beginBackupResp.
    statusInOptions.tapePrompt = tapePromptAsk;
    statusInOptions.incrSpeed = this.beginBackupResp.incrSpeed;

    //backupImage TOC option
    statusInOptions.imageTOC = this.beginBackupResp.backupImageTOC;

    // Finished with argument
    statusInOptions.finished = true;

    // Dumps every request field to the trace when the COMGUI debug flag is on; it has no effect on
    // the backup itself.
    if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI)) {
     String printString;
     DFcgTrace.trPrintf("DcgBackupController (cgBackupDRImage): fs = " + statusInOptions.fs, this.backIm.imGetSessID());
     DFcgTrace.trPrintf("DcgBackupController (cgBackupDRImage): hl = " + statusInOptions.hl, this.backIm.imGetSessID());
     DFcgTrace.trPrintf("DcgBackupController (cgBackupDRImage): ll = " + statusInOptions.ll, this.backIm.imGetSessID());
     DFcgTrace.trPrintf("DcgBackupController (cgBackupDRImage): backupType (0 incr, 1 partincr, 2 sel, 3 arc) = " + Integer.toString(statusInOptions.backupType), this.backIm.imGetSessID());
     printString = statusInOptions.fullyWildcarded ? "TRUE" : "FALSE";
     DFcgTrace.trPrintf("DcgBackupController (cgBackupDRImage): fullyWildcarded = " + printString, this.backIm.imGetSessID());
     printString = statusInOptions.wildcarded ? "TRUE" : "FALSE";
     DFcgTrace.trPrintf("DcgBackupController (cgBackupDRImage): wildcarded = " + printString, this.backIm.imGetSessID());
     printString = statusInOptions.isSubdirsIncluded ? "TRUE" : "FALSE";
     DFcgTrace.trPrintf("DcgBackupController (cgBackupDRImage): isSubdirsIncluded = " + printString, this.backIm.imGetSessID());
     printString = statusInOptions.backupVolInfo ? "TRUE" : "FALSE";
     DFcgTrace.trPrintf("DcgBackupController (cgBackupDRImage): backupVolInfo = " + printString, this.backIm.imGetSessID());
     printString = statusInOptions.dirsOnly ? "TRUE" : "FALSE";
     DFcgTrace.trPrintf("DcgBackupController (cgBackupDRImage): dirsOnly = " + printString, this.backIm.imGetSessID());
     printString = statusInOptions.filesOnly ? "TRUE" : "FALSE";
     DFcgTrace.trPrintf("DcgBackupController (cgBackupDRImage): filesOnly = " + printString, this.backIm.imGetSessID());
     printString = statusInOptions.solveSparseTree ? "TRUE" : "FALSE";
     DFcgTrace.trPrintf("DcgBackupController (cgBackupDRImage): solveSparseTree = " + printString, this.backIm.imGetSessID());
     DFcgTrace.trPrintf("DcgBackupController (cgBackupDRImage): archDescription = " + statusInOptions.archDescription, this.backIm.imGetSessID());
     printString = statusInOptions.deleteAfterArchive ? "TRUE" : "FALSE";
     DFcgTrace.trPrintf("DcgBackupController (cgBackupDRImage): deleteAfterArchive = " + printString, this.backIm.imGetSessID());
     printString = statusInOptions.isEntireFilespace ? "TRUE" : "FALSE";
     DFcgTrace.trPrintf("DcgBackupController (cgBackupDRImage): isEntireFilespace = " + printString, this.backIm.imGetSessID());
     printString = statusInOptions.isRootDir ? "TRUE" : "FALSE";
     DFcgTrace.trPrintf("DcgBackupController (cgBackupDRImage): isRootDir = " + printString, this.backIm.imGetSessID());
     printString = statusInOptions.compression ? "TRUE" : "FALSE";
     DFcgTrace.trPrintf("DcgBackupController (cgBackupDRImage): compression = " + printString, this.backIm.imGetSessID());
     printString = statusInOptions.compressAlways ? "TRUE" : "FALSE";
     DFcgTrace.trPrintf("DcgBackupController (cgBackupDRImage): compressAlways = " + printString, this.backIm.imGetSessID());
     printString = statusInOptions.skipNTPermissions ? "TRUE" : "FALSE";
     DFcgTrace.trPrintf("DcgBackupController (cgBackupDRImage): skipNTPermissions = " + printString, this.backIm.imGetSessID());
     printString = statusInOptions.skipNTSecurity ? "TRUE" : "FALSE";
     DFcgTrace.trPrintf("DcgBackupController (cgBackupDRImage): skipNTSecurity = " + printString, this.backIm.imGetSessID());
     printString = statusInOptions.tapePrompt ? "TRUE" : "FALSE";
     DFcgTrace.trPrintf("DcgBackupController (cgBackupDRImage): tapePrompt = " + printString, this.backIm.imGetSessID());
     DFcgTrace.trPrintf("DcgBackupController (cgBackupDRImage): incrSpeed (1 fast, 2 slow) = " + statusInOptions.incrSpeed, this.backIm.imGetSessID());
     DFcgTrace.trPrintf("DcgBackupController (cgBackupDRImage): overrideInclExclList (arch only) = " + statusInOptions.overrideInclExclList, this.backIm.imGetSessID());
     printString = statusInOptions.imageTOC ? "TRUE" : "FALSE";
     DFcgTrace.trPrintf("DcgBackupController (cgBackupDRImage): imageTOC = " + printString, this.backIm.imGetSessID());
     printString = statusInOptions.finished ? "TRUE" : "FALSE";
     DFcgTrace.trPrintf("DcgBackupController (cgBackupDRImage): finished = " + printString, this.backIm.imGetSessID());
    }

    if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
     DFcgTrace.trPrintf("DcgBackupController (cgBackupDRImage): before call to imBackup", this.backIm.imGetSessID());

    // Set the statusBlock time format from the client's date/time options
    DTNFormatOptions formatOptions = new DTNFormatOptions();
    // Fetches the client date/time options so the status block formats times the same way; it must
    // run before imBackup, which fills the block.
    this.backIm.imGetDTNFormat(formatOptions);
    // Only the time format is taken from the fetched options.
    statusBlock.timeFormat = formatOptions.timeFormatOption;

    // Start the backup
    short rc = this.backIm.imBackup( statusInOptions, this.statusOutput,
                                     this.statusBlock, this.parentController);
    // rc 0 means the image backup completed; any other value picks one of the alerts below.
    if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
     DFcgTrace.trPrintf("DcgBackupController (cgBackupDRImage): after call to imBackup, rc = " + rc, this.backIm.imGetSessID());

    if( rc != 0) {
     // False means the next inform 3500 tears the window down instead of showing the tree again.
     redisplayTreeView = false;

     DMessageAlertBox mb =  new DMessageAlertBox(treeView);

     String msgString = null;
     switch(rc) {
     // rc 601 gets no alert here, because its message was already shown; only a trace is written.
     case 601:
      // the message has already been shown
      if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
       DFcgTrace.trPrintf("DcgBackupController (cgBackupDRImage): got RCConst.RC_NO_LABEL - already printed msg");

      break;

     // rc 101 is reported with the plain "stopped" message and no extended text.
     case 101:
      // backup stopped
      mb.msgAlertBoxString( DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_Ba_Stopped),
                            1,
                            DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE) );
      break;


     case 170:
      // The substitute-drive message takes the file space name twice, here taken from myFileSpec.
      msgString = DFcgNLS.nlmessage(DFcgNLSMsgs.CLI_SUBST_Drive, new Object[] {myFileSpec.fs, myFileSpec.fs});
      String extMsgString = DFcgNLS.getExtendedMsg(DFcgNLSMsgs.CLI_SUBST_Drive.getString());
      if(extMsgString == null) {
       mb.msgAlertBoxString( msgString,
                             1,
                             DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
      } else {
       mb.msgAlertBoxString( msgString,
                             extMsgString,
                             1,
                             DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
      }
      msgString = null;
      break;

     case 102:
      // rc 102 and rc 11 use their own catalog messages instead of the rc map.
      msgString = DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_Ba_NoMem);
      String extMsgString2 = DFcgNLS.getExtendedMsg(DFcgNLSMsgs.DSI_Ba_NoMem.getString());
      if(extMsgString2 == null) {
       mb.msgAlertBoxString( msgString,
                             1,
                             DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE) );
      } else {
       mb.msgAlertBoxString( msgString,
                             extMsgString2,
                             1,
                             DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE) );
      }
      msgString = null;
      break;

     case 11:
      msgString = DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_Ba_NoSpace);
      String extMsgString3 = DFcgNLS.getExtendedMsg(DFcgNLSMsgs.DSI_Ba_NoSpace.getString());
      if(extMsgString3 == null) {
       mb.msgAlertBoxString( msgString,
                             1,
                             DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
      } else {
       mb.msgAlertBoxString( msgString,
                             extMsgString3,
                             1,
                             DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
      }
      msgString = null;
      break;


     default:
      // Any other rc is mapped through DcgRCMap, as in the constructor.
      msgString = DFcgNLS.nlmessage(DcgRCMap.cgMap(rc), new Object[] {"<?>", "<?>"});
      String extMsgString4 = DFcgNLS.getExtendedMsg(DcgRCMap.cgMap(rc).getString());
      if(extMsgString4 == null) {
       mb.msgAlertBoxString( msgString,
                             1,
                             DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
      } else {
       mb.msgAlertBoxString( msgString,
                             extMsgString4,
                             1,
                             DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
      }
      msgString = null;
      break;

     } // end switch
     // Dropped so the request and dialog are not held after the failure.
     statusInOptions = null;
     mb = null;
    } // end if rc  != 0
    else {
     // Simulate an inform that the backup has finished
     this.cgListenToInforms(new DFcgInforms(3610));

     // After success, inform 3610 logs off first; the completion box is then parented to the
     // activity report window rather than the tree view.
     DMessageAlertBox mb = new DMessageAlertBox(activityCont.cgGetReportWindowAsOwner());

     String msgString = DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_Ba_Complete);

     mb.msgAlertBoxString(msgString,
                          3,
                          DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
     mb = null;
    }

   if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI)) {
    DFcgTrace.trPrintf("DcgBackupController (cgBackupDRImage): Exiting", this.backIm.imGetSessID());
   }
  return;
 }   // end cgBackupDRImage

	/**
	 * Walks every selected node of filesystemTree in order, turns each into one imBackupIn request
	 * and calls imBackup per node. It stops at the first nonzero rc, skips nodes the chosen type
	 * cannot handle, then reports the outcome once. It reads backThread, activityCont and the
	 * session fields, so it expects cgPerformBackupBasedOnTree to have set them up.
	 */
	public void cgBackupFileSystemTree (byte backupType,
										DcgBaOptions options,
    	 								corrCTable_t table)
    {
    	// Node type reported by cgGetAsFileSpec. It drives the type/node validity check and the
    	// wording of the rejection message.
    	short fsType = 0;
    	// Placeholder passed to cgGetAsFileSpec. The identity actually used comes back in
    	// getFileSpecRet.fsIdent and is cast to a correlation entry.
    	Object fsIdent = new Object();
        // Mount list read once from the first selected node and attached to every file spec in
        // this run.
        Object mountList = null;
        cgSelectionRet selInfo = new cgSelectionRet();
        imBackupIn parm = new imBackupIn();
    	corrCEntry_t volCorrEntry = null;
        // The agent's directory delimiter, used to split a Domino database path into hl and ll.
        String delim = String.valueOf( DcgSharedBaseController.agentInfo.agentDirDelimiter );
        // File spaces whose imBackup returned 0. They are listed in the rc -1 alert so the user
        // can see what finished before the failure.
        Vector processedFileSystems = new Vector();	// for filesystems that succeeded backup
        // Final text passed to updateStatusMsg; it stays null when nothing should be posted.
        String lastStatusMsg = null;

        if ( DFcgTrace.trIsFlagEnabled ( DSharedTraceIds.DEBUG_COMGUI ))
        {
            DFcgTrace.trPrintf ( "DcgBackupController (cgBackupFileSystemTree): Entering", backIm.imGetSessID() );
        }

		// A thread interrupted by inform 3500 before work starts exits without touching the tree.
		if( backThread.isInterrupted())
		{
			/* Thread execution stopped or interrupted (for shutdown),
			   simply fall back */
    		return;
		}

	    // The switch below overwrites backupType for many node kinds, so the caller's value is
	    // kept here and restored at the top of each loop pass.
	    byte dBackupType = backupType; // original backup type

		// Initialize the statusOutput
		statusOutput = new DcgBStatusOutput();

		// Fresh status objects per run; the bound activity view is set below once selections
		// exist.
		statusBlock = new DccStatusBlock();
		fm = new fmName(theSession);

		// Marks the tree's nodes ready for traversal. A nonzero rc skips the loop and goes
		// straight to the error report.
		short rc = filesystemTree.cgPrepareNodesForOperation();
		cgSelectionRet nextInfo = new cgSelectionRet();
		DFcgTreeLink treeNode = null;
		cgGetAsFileSpecRet getFileSpecRet = null;

		if ( rc == 0 )
		{
			// Get the first selection
			selInfo = filesystemTree.cgGetNextSelection( treeNode, false );

			// found is false when nothing is selected, in which case the loop never runs and rc 0
			// leads to the success path.
			boolean found      = selInfo.found;
			treeNode   = selInfo.retNode;

			/* Set backup options */
			parm.compression	= options.enableCompression;
			// These five options come from the dialog's options argument and are the same for
			// every request in the run.
			parm.compressAlways	= options.alwaysCompress;
			parm.skipNTPermissions	= options.skipNTPermissions;
			parm.skipNTSecurity	= options.skipNTSecurityCRC;
			parm.imageTOC		= options.backupImageTOC;

			// Progress from every imBackup call in the loop reaches the activity view through this
			// binding.
			statusOutput.cgSetActivityView( activityCont );

			// File-space table keyed by the session string 38. That same string becomes the
			// default nodeName of every request.
			corrSTable_t spaceTable = new corrSTable_t( theSession, theSession.sessGetString ( (short)38 ), backIm );

			// Correlation table of the tree's volumes; its entries cache the file-space IDs
			// assigned during this run.
			corrCTable_t corrtab = filesystemTree.cgGetCorrTable();

			// Reset the file space id of every entry in the correspondence table
			corrCEntry_t corrEntry = null;
			// Every entry's file-space ID is reset to 0 so this run registers file spaces afresh.
			// The loop relies on 0 meaning "not yet registered".
			while ((corrEntry = corrtab.ctGetNextItem( corrEntry,
												   (short)255,
												   "")) != null)
                corrtab.ctSetAssociatedFsID( corrEntry, 0 );

			// Get the mount list
			if( found == true )
				mountList = filesystemTree.cgGetMountList( treeNode );

			// Traced once before the per-selection loop starts.
			if ( DFcgTrace.trIsFlagEnabled ( DSharedTraceIds.DEBUG_COMGUI ))
			{
			    DFcgTrace.trPrintf ( "DcgBackupController (cgBackupFileSystemTree): before start of while loop", backIm.imGetSessID() );
            }

			// Ends when selections run out or a step sets a nonzero rc. Rejected selections are
			// skipped by continue with rc still 0.
			while ( found == true && rc == 0 )
			{
			    // parm is reused across passes, so the VSS fields that the system-state and
			    // Hyper-V cases set are cleared for every node.
			    parm.isUseVSS = false;
				parm.request = "";

			    // A fresh file spec per node, so nothing leaks between selections.
			    fileSpec_t fileSpec = fm.fmNewFileSpec("", "", "");
				// Restores the caller's type that the previous pass may have changed.
				backupType = dBackupType;

				if ( DFcgTrace.trIsFlagEnabled ( DSharedTraceIds.DEBUG_COMGUI ))
				{
                    DFcgTrace.trPrintf ( "DcgBackupController (cgBackupFileSystemTree): inside start of while loop", backIm.imGetSessID() );
                }

				// Types 29 and 30 do not read a file spec. For them, getFileSpecRet and fsType
				// keep whatever the previous pass left.
				if ( backupType != 29 && backupType != 30 )
				{
					/* Get the file specification */
					getFileSpecRet = filesystemTree.cgGetAsFileSpec( theSession,
												 treeNode,
												 fileSpec,
												 (short)0,
												 fsIdent );
					// fsType is taken right away so the validity check further down sees this
					// node's type.
					fsType = getFileSpecRet.nodeType;
				}
				// Get the node name
				String nodeName = theSession.sessGetString ( (short)38 );

				// The spec is built with the current backupType; the switch then sets its flags by
				// node kind.
				backupSpec_t backupSpec = new backupSpec_t(fileSpec, backupType);
				// Cleared per request.
				parm.bBumpSpecsCount = false;

				// Dispatches on the data item's own nodeType, not on fsType.
				switch ( filesystemTree.cgGetDataItem( treeNode ).nodeType )
				{
				// A whole volume: the file space is registered if needed, and everything below the
				// root is selected with a wildcard.
				case 1: // volume node
					if ( DFcgTrace.trIsFlagEnabled ( DSharedTraceIds.DEBUG_COMGUI ))
					{
                        DFcgTrace.trPrintf ( "DcgBackupController (cgBackupFileSystemTree): inside while loop - case GlobalConst.trVOL_NODE", backIm.imGetSessID() );
                    }
					{
						// A failing rc from cgGetAsFileSpec is kept and ends the loop after the
						// switch.
						rc = getFileSpecRet.rc;
						fileSpec = getFileSpecRet.fileSpec;

						fsType = getFileSpecRet.nodeType;
						fsIdent = getFileSpecRet.fsIdent;

						// The returned identity is this volume's correlation entry.
						volCorrEntry = (corrCEntry_t)fsIdent;

						// 0 means this volume has not been registered in this run yet.
						int fsid = corrtab.ctGetAssociatedFsID ( volCorrEntry );

						// Has this filesystem already been assigned an id?
						if ( fsid == 0 )
						{
							// A non-zero drive letter is turned into its numeric ID for the
							// registration call. '\0' is passed through as it is.
							char volume = volCorrEntry.driveLetter;
							if ( volume != '\0' )
								// Convert the drive letter to its id
								volume = (char) DMiscUtils.utDRIVELETTERtoID(volume);

                            // Drive letter and volume are cleared, and case-sensitivity and HFS
                            // details are copied from the entry before the file space is checked
                            // or added.
                            fileSpec = fm.fmSetDriveLetter( fileSpec, '\0' );
							fileSpec = fm.fmSetVolume( fileSpec, "" );
							fileSpec = fm.fmSetFSCaseSensitivity( fileSpec, volCorrEntry.bIsFSCaseSensitive );
							fileSpec = fm.fmSetBIsMacHfsFS( fileSpec, volCorrEntry.bIsMacHfsFS );
							fileSpec = fm.fmSetMacHfsFsName( fileSpec, volCorrEntry.macHfsFsName );

							// Looks up or adds the file space on the server table. On success the
							// assigned ID is left in fileSpec.fsID.
							rc = spaceTable.ctCheckAddFileSpace( nodeName,
												 fileSpec.fs,
												 volume,
												 fsid,
									 			 fileSpec );

							// This break leaves only the switch. The rc test after the switch then
							// ends the loop.
							if ( rc != 0 )
								break;

							// Caching the ID on the entry means a second selection on the same
							// volume skips registration. For example, two directories on one
							// volume: the first gets an ID here, the second reads it back as
							// nonzero.
							fsid = fileSpec.fsID;
							corrtab.ctSetAssociatedFsID ( volCorrEntry, fsid );
						}

						// Every spec carries the mount list and the file-space ID, whether just
						// assigned or cached.
						fileSpec = fm.fmSetMountEntry( fileSpec, mountList );
						fileSpec = fm.fmSetfsID( fileSpec, fsid );
						// Set the drive letter associated with the filespace
						// if using drive letters is enabled for the client
						if ( agentInfo.useDriveLetters == true )
							fileSpec = fm.fmSetDriveLetter( fileSpec, volCorrEntry.driveLetter );

						// A sparse tree is solved only when files alone were requested.
						backupSpec.solveSparseTree = backupSpec.filesOnly;
						backupSpec.isFullyWildcarded = true;
						backupSpec.isWildcarded = true;
						backupSpec.isSubdirsIncluded = true;
						backupSpec.isEntireFilespace = true;
						backupSpec.backupVolInfo = true;
						// Type 44 does not mark the root directory and does not set ll.
						if ( backupType != 44 )
							backupSpec.isRootDir = true;
						backupSpec.objectType = 4;
						if ( backupType != 44 ) {
							Character wc = new Character ( theSession.sessGetChar ( (short)1 ));
							// char plus String concatenates rather than adds, so ll is the
							// volume's delimiter followed by the session wildcard character. With
							// '\\' and '*' it would be "\\*".
							backupSpec.fileSpec.ll = volCorrEntry.dirDelimiter + wc.toString();
						}
					}
					break;

				// A directory: the file space is registered the same way as for a volume, then the
				// directory is backed up either alone or with its subtree.
				case 2: // directory node
				{
					if ( DFcgTrace.trIsFlagEnabled ( DSharedTraceIds.DEBUG_COMGUI ))
					{
                        DFcgTrace.trPrintf ( "DcgBackupController (cgBackupFileSystemTree): inside while loop - case GlobalConst.trDIR_NODE", backIm.imGetSessID() );
                    }
					rc = getFileSpecRet.rc;
					fileSpec = getFileSpecRet.fileSpec;

					fsType = getFileSpecRet.nodeType;
					fsIdent = getFileSpecRet.fsIdent;

					// Same registration steps as the volume case, using this directory's
					// correlation entry.
					volCorrEntry = (corrCEntry_t)fsIdent;

					int fsid = 0;

					fsid = corrtab.ctGetAssociatedFsID ( volCorrEntry );

					// Has this filesystem already been assigned an id?
					if ( fsid == 0 )
					{
						char volume = volCorrEntry.driveLetter;
						if ( volume != '\0' )
							// Convert the drive letter to its id
							volume = (char) DMiscUtils.utDRIVELETTERtoID(volume);

						fileSpec = fm.fmSetDriveLetter( fileSpec, '\0' );
						fileSpec = fm.fmSetVolume( fileSpec, "" );
						fileSpec = fm.fmSetFSCaseSensitivity( fileSpec, volCorrEntry.bIsFSCaseSensitive );
						fileSpec = fm.fmSetBIsMacHfsFS( fileSpec, volCorrEntry.bIsMacHfsFS );
						fileSpec = fm.fmSetMacHfsFsName( fileSpec, volCorrEntry.macHfsFsName );

						rc = spaceTable.ctCheckAddFileSpace( nodeName,
										 fileSpec.fs,
										 volume,
										 fsid,
										 fileSpec );

						// Leaves only the switch; the rc test after the switch stops the loop.
						if ( rc != 0 )
							break;

						fsid = fileSpec.fsID;
						corrtab.ctSetAssociatedFsID ( volCorrEntry, fsid );
					}

					fileSpec = fm.fmSetMountEntry( fileSpec, mountList );
					fileSpec = fm.fmSetfsID( fileSpec, fsid );
					// Set the drive letter associated with the filespace if
					// using drive letters is enabled for the client
					if ( agentInfo.useDriveLetters == true )
						fileSpec = fm.fmSetDriveLetter( fileSpec, volCorrEntry.driveLetter );

					// A volume mount point is backed up as the directory itself
					if ( (((DcgDirNode)filesystemTree.cgGetDataItem( treeNode )).cAttrib.bVolMountPoint) == true )
					{
						// A mount point is sent without wildcards or subdirectories, so only the
						// directory entry itself is named.
						backupSpec.isFullyWildcarded = false;
						backupSpec.isWildcarded = false;
						backupSpec.isSubdirsIncluded = false;

						// Ensure that the file name is empty
						fm.fmSetFileName( fileSpec, new String() );

					}
					else
					{
						// A plain directory takes its whole subtree.
						backupSpec.isFullyWildcarded = true;
						backupSpec.isWildcarded = true;
						backupSpec.isSubdirsIncluded = true;

						// Perform a subtree backup of the provided directory by
						// adding the appropriate wildcard specification
						Character wc = new Character( volCorrEntry.dirDelimiter );

						// The file name becomes the delimiter, and the session wildcard character
						// is then concatenated to it, giving the same two-character pattern as the
						// volume case.
						fileSpec = fm.fmSetFileName( fileSpec, wc.toString() );

						wc = new Character( theSession.sessGetChar ( (short)1 ));
						fm.fmConCat( fileSpec, wc.toString(), 2 );
					}

					// Directory requests never cover the whole file space or its volume
					// information.
					backupSpec.solveSparseTree = backupSpec.filesOnly;
					backupSpec.isEntireFilespace = false;
					backupSpec.backupVolInfo = false;
					// Object type 2 for directories, 4 for volumes, 1 for single files.
					backupSpec.objectType = 2;
					break;
				}

				// A single file: same file-space registration, no wildcards and no subdirectories.
				case 3: // file node
				{
					if ( DFcgTrace.trIsFlagEnabled ( DSharedTraceIds.DEBUG_COMGUI ))
					{
                        DFcgTrace.trPrintf ( "DcgBackupController (cgBackupFileSystemTree): inside while loop - case GlobalConst.trFILE_NODE", backIm.imGetSessID() );
                    }
					rc = getFileSpecRet.rc;
					fileSpec = getFileSpecRet.fileSpec;

					fsType = getFileSpecRet.nodeType;
					fsIdent = getFileSpecRet.fsIdent;

					volCorrEntry = (corrCEntry_t)fsIdent;

					int fsid2 = 0;

					fsid2 = corrtab.ctGetAssociatedFsID ( volCorrEntry );

					// Has this filesystem already been assigned an id?
					if ( fsid2 == 0 )
					{
						char volume = volCorrEntry.driveLetter;
						if ( volume != '\0' )
							// Convert the drive letter to its id
							volume = (char) DMiscUtils.utDRIVELETTERtoID(volume);

						fileSpec = fm.fmSetDriveLetter( fileSpec, '\0' );
						fileSpec = fm.fmSetVolume( fileSpec, "" );
						fileSpec = fm.fmSetFSCaseSensitivity( fileSpec, volCorrEntry.bIsFSCaseSensitive );
						fileSpec = fm.fmSetBIsMacHfsFS( fileSpec, volCorrEntry.bIsMacHfsFS );
						fileSpec = fm.fmSetMacHfsFsName( fileSpec, volCorrEntry.macHfsFsName );

						// Same lookup-or-add as above, using this file's entry.
						rc = spaceTable.ctCheckAddFileSpace( nodeName,
										 fileSpec.fs,
										 volume,
										 fsid2,
										 fileSpec  );

						if ( rc != 0 )
							break;

						fsid2 = fileSpec.fsID;
						corrtab.ctSetAssociatedFsID ( volCorrEntry, fsid2 );
					}

					fileSpec = fm.fmSetMountEntry( fileSpec, mountList );
					fileSpec = fm.fmSetfsID( fileSpec, fsid2 );
					// Set the drive letter associated with the filespace if
					// using drive letters is enabled for the client
					if ( agentInfo.useDriveLetters == true )
						fileSpec = fm.fmSetDriveLetter( fileSpec, volCorrEntry.driveLetter );

					backupSpec.solveSparseTree = backupSpec.filesOnly;
					// Object type 1 for a single file.
					backupSpec.objectType = 1;
					backupSpec.isFullyWildcarded = false;
					backupSpec.isWildcarded = false;
					backupSpec.isSubdirsIncluded = false;
					backupSpec.isEntireFilespace = false;
					backupSpec.backupVolInfo = false;
					break;
				}

				// The three event-log kinds: node 35 gets object type 262144, the other two get
				// 64. All are forced to backup type 6, and the hive flags come from the tree.
				case 10:
				case 26:
				case 35: // event log nodes
					backupSpec.objectType = (filesystemTree.cgGetDataItem( treeNode ).nodeType == 35) ?
							262144 : 64;
					// backupType is replaced for this node only; the top of the loop restores the
					// caller's type.
					backupType = 6;
					parm.backHives = filesystemTree.cgGetEventLogFlags( treeNode );
					backupSpec.dirsOnly = false;
					backupSpec.filesOnly = false;
					backupSpec.solveSparseTree = true;
					backupSpec.isFullyWildcarded = false;
					backupSpec.isWildcarded = false;
					backupSpec.isSubdirsIncluded = false;
					backupSpec.isEntireFilespace = false;
					backupSpec.backupVolInfo = false;
					break;

				// Node 11 is sent as backup type 16 with subdirectories but no wildcards.
				case 11:
					backupType = 16;
					backupSpec.objectType = 256;
					backupSpec.isSubdirsIncluded = true;
					backupSpec.isFullyWildcarded = false;
					backupSpec.isWildcarded = false;
					break;

				// Only the object type changes; every other flag keeps the backupSpec_t default.
				case 12:
					backupSpec.objectType = 8;
					break;

				case 13:
					backupSpec.objectType = 2620384;
					break;

				// Node 14: files only, backup type 19 and operation type 7, with no wildcards.
				case 14:
					backupType = 19;
					backupSpec.objectType = 512;
					backupSpec.filesOnly = true;
					backupSpec.solveSparseTree = backupSpec.filesOnly;
					backupSpec.operationType = 7;
					backupSpec.isFullyWildcarded = false;
					backupSpec.isWildcarded = false;
					backupSpec.isSubdirsIncluded = false;
					break;

				case 15:
					backupSpec.objectType = 128;
					backupSpec.isFullyWildcarded = false;
					backupSpec.isWildcarded = false;
					backupSpec.isSubdirsIncluded = false;
					backupSpec.isEntireFilespace = false;
					backupSpec.backupVolInfo = false;
					break;

				// The four registry kinds: node 34 gets object type 131072, the others get 32. All
				// are sent as backup type 5 with the registry flag and the tree's hive flags.
				case 17:
				case 24:
				case 25:
				case 34: // registry nodes
					backupSpec.objectType = (filesystemTree.cgGetDataItem( treeNode ).nodeType == 34) ?
							131072 : 32;
					backupType = 5;
					parm.backHives = filesystemTree.cgGetRegistryFlags( treeNode );
					parm.backupRegistry = true;
					backupSpec.dirsOnly = false;
					backupSpec.filesOnly = false;
					backupSpec.solveSparseTree = true;
					backupSpec.isFullyWildcarded = false;
					backupSpec.isWildcarded = false;
					backupSpec.isSubdirsIncluded = false;
					backupSpec.isEntireFilespace = false;
					backupSpec.backupVolInfo = false;
					break;

				// A raw file system is sent as an entire file space including volume information.
				case 23: // raw file system node
				{
					if ( DFcgTrace.trIsFlagEnabled ( DSharedTraceIds.DEBUG_COMGUI ))
					{
                        DFcgTrace.trPrintf ( "DcgBackupController (cgBackupFileSystemTree): inside while loop - case GlobalConst.trRAWFS_NODE", backIm.imGetSessID() );
                    }
					backupSpec.isFullyWildcarded = true;
					backupSpec.isWildcarded = true;
					backupSpec.isSubdirsIncluded = true;
					backupSpec.isEntireFilespace = true;
					backupSpec.backupVolInfo = true;
					backupSpec.isRootDir = true;
					backupSpec.objectType = 1024;
					/* We set the ll to a delimiter */
					Character wc = new Character( theSession.sessGetChar ( (short)1  ));
					// ll is set to the session character 1 alone, the same character used as the
					// wildcard in the volume and directory cases.
					backupSpec.fileSpec.ll = wc.toString();
					break;
				}

				// Node 28 becomes backup type 13, wildcarded with subdirectories.
				case 28:
					backupType = 13;
					backupSpec.objectType = 8192;
					backupSpec.dirsOnly = false;
					backupSpec.filesOnly = false;
					backupSpec.isFullyWildcarded = true;
					backupSpec.isWildcarded = true;
					backupSpec.isSubdirsIncluded = true;
					backupSpec.isEntireFilespace = false;
					backupSpec.backupVolInfo = false;
					break;

				// Nodes 29 and 30 become backup types 14 and 15 with operation type 18. The file
				// spec was not read for them.
				case 29:
					backupType = 14;
					backupSpec.objectType = 4096;
					backupSpec.filesOnly = true;
					backupSpec.solveSparseTree = backupSpec.filesOnly;
					backupSpec.operationType = 18;
					backupSpec.isFullyWildcarded = false;
					backupSpec.isWildcarded = false;
					backupSpec.isSubdirsIncluded = false;
					break;

				case 30:
					backupType = 15;
					backupSpec.objectType = 16384;
					backupSpec.filesOnly = true;
					backupSpec.solveSparseTree = backupSpec.filesOnly;
					backupSpec.operationType = 18;
					backupSpec.isFullyWildcarded = false;
					backupSpec.isWildcarded = false;
					backupSpec.isSubdirsIncluded = false;
					break;

				// Node 31 becomes backup type 17 with object type 32768.
				case 31:
					backupType = 17;
					backupSpec.objectType = 32768;
					backupSpec.isSubdirsIncluded = false;
					backupSpec.isFullyWildcarded = false;
					backupSpec.isWildcarded = false;
					break;

				// Node 33 becomes backup type 20: files only, operation type 7.
				case 33:
					backupType = 20;
					backupSpec.objectType = 65536;
					backupSpec.filesOnly = true;
					backupSpec.solveSparseTree = backupSpec.filesOnly;
					backupSpec.operationType = 7;
					backupSpec.isFullyWildcarded = false;
					backupSpec.isWildcarded = false;
					backupSpec.isSubdirsIncluded = false;
					break;

				// Node 36 becomes backup type 27 with object type 2097152.
				case 36:
					backupType = 27;
					backupSpec.objectType = 2097152;
					backupSpec.isSubdirsIncluded = false;
					backupSpec.isFullyWildcarded = false;
					backupSpec.isWildcarded = false;
					break;

				// The request's node name is replaced by the one cgGetAsFileSpec returned, and the
				// status block records it with an empty file-space name.
				case 38: // NAS node
					nodeName = getFileSpecRet.nodeName;
					statusBlock.nasNodeName = nodeName;
					statusBlock.nasFsName = "";
					break;

				// Same node-name substitution as above, plus object type 524288.
				case 39: // NAS volume node
					if ( DFcgTrace.trIsFlagEnabled ( DSharedTraceIds.DEBUG_COMGUI ))
					{
                        DFcgTrace.trPrintf ( "DcgBackupController (cgBackupFileSystemTree): inside while loop - case GlobalConst.trNAS_VOL_NODE", backIm.imGetSessID() );
                    }
					nodeName = getFileSpecRet.nodeName;
					statusBlock.nasNodeName = nodeName;
					statusBlock.nasFsName = "";

					backupSpec.objectType = 524288;
					break;

				// System state needs the boot drive found and, on a domain controller, the AD
				// service running. Either failure shows an alert and returns at once, skipping the
				// remaining selections and the final report.
				case 49: // system state
		            /* Check the sysVol attributes */
		            if( DcgSharedBaseController.agentInfo.isBootDriveFound == false )
		            {
		   				/* Exit if the sys vol could not be found,
		   				   raise the error message */
		            	new DMessageAlertBox( treeView ).msgAlertBoxString ( 
	                        DFcgNLS.nlmessage( DFcgNLSMsgs.dsmEvent_Fail_ToFind_SystemVolume ),
	                        1,
	                        DFcgNLS.nlmessage( DFcgNLSMsgs.DSI_GENERIC_TITLE ));
		                return;
		            }
		            if ( DcgSharedBaseController.agentInfo.isDomainController == true )
		            {
						if ( DcgSharedBaseController.agentInfo.isADDSRunning == false )
						{
			   				/* Exit if we are a domain controller and
			   				   the ADDS service is not started */
			            	new DMessageAlertBox( treeView ).msgAlertBoxString ( 
		                        DFcgNLS.nlmessage( DFcgNLSMsgs.AD_Domain_Services_Stopped ),
		                        1,
		                        DFcgNLS.nlmessage( DFcgNLSMsgs.DSI_GENERIC_TITLE ));
			                return;
						}
		            }

		            // System state is sent as a VSS request named "SystemState" with VSS type 38
		            // and destination 2.
		            parm.isUseVSS         = true;
		            parm.request          = "SystemState";
					parm.vssBackupType    = 38;
					parm.backupDestination = 2;
					break;

				// These node types leave the spec exactly as the constructor built it.
				case 50:
				case 97:
				case 98:
					break;

				// Loads the children of node 52. With none, the user is told and the activity view
				// is hidden before returning.
				case 52:
				{
					filesystemTree.cgLoadNode( treeNode, false, false );
					DMessageAlertBox dmsg = new DMessageAlertBox( treeView );
					if ( filesystemTree.cgGetChild( treeNode ) == null )
					{
						String msg1 = DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_NONDINST );
						String msg2 = DFcgNLS.getExtendedMsg ( DFcgNLSMsgs.DSI_NONDINST.getString() );
						if ( msg2 == null )
						{
							dmsg.msgAlertBoxString (
		                        msg1,
		                        1,
		                        DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_GENERIC_TITLE ));
						}
						else
						{
							dmsg.msgAlertBoxString (
		                        msg1,
		                        msg2,
		                        1,
		                        DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_GENERIC_TITLE ));
						}

						dmsg = null;
						statusOutput.cgHideActivityView( activityCont );
						return;
					}
					// Use the first writer children
					treeNode = filesystemTree.cgGetChild( treeNode );
					// The first child becomes the node backed up, with instance type 0 and the
					// child's name.
					parm.wasType = 0;
					parm.wasInstanceName = filesystemTree.cgGetDataItem( treeNode ).name;
					break;
				}

				// Same as node 52, but with a different message and instance type 1.
				case 53:
				{
					filesystemTree.cgLoadNode( treeNode, false, false );
					DMessageAlertBox dmsg = new DMessageAlertBox( treeView );
					if ( filesystemTree.cgGetChild( treeNode ) == null )
					{
						String msg1 = DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_NOAPPINST );
						String msg2 = DFcgNLS.getExtendedMsg ( DFcgNLSMsgs.DSI_NOAPPINST.getString() );
						if ( msg2 == null )
						{
							dmsg.msgAlertBoxString (
		                        msg1,
		                        1,
		                        DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_GENERIC_TITLE ));
						}
						else
						{
							dmsg.msgAlertBoxString (
		                        msg1,
		                        msg2,
		                        1,
		                        DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_GENERIC_TITLE ));
						}

						dmsg = null;
						statusOutput.cgHideActivityView( activityCont );
						return;
					}
					// Use the first writer children
					treeNode = filesystemTree.cgGetChild( treeNode );
					parm.wasType = 1;
					parm.wasInstanceName = filesystemTree.cgGetDataItem( treeNode ).name;
					break;
				}

				// Nodes 54 and 55 are instances themselves, so their own names are sent with type
				// 0 or 1.
				case 54:
					parm.wasType = 0;
					parm.wasInstanceName = filesystemTree.cgGetDataItem( treeNode ).name;
					break;

				case 55:
					parm.wasType = 1;
					parm.wasInstanceName = filesystemTree.cgGetDataItem( treeNode ).name;
					break;

				// Domino kinds: every branch ends with backup type 34 and the config and option
				// paths of the owning Domino server node.
				case 57:
				case 58:
				case 59:
				case 64: // Domino nodes
				{
					DcgDomServerNode domServer;

					// Only a server node reached through the archive-log action takes this branch.
					// The action type is 11 when the tree view reports view 2, otherwise 2, and ll
					// is "Archivelog".
					if ( filesystemTree.cgGetDataItem( treeNode ).nodeType == 57 &&
							fromArchivelogButton )
					{
						if ( this.getTreeView() != null &&
							 this.getTreeView().cgGetSelectedView() == 2 )
							parm.actionType = 11;
						else
							parm.actionType = 2;

						backupSpec.fileSpec.ll = (new String ( "Archivelog" ));
						domServer = (DcgDomServerNode) filesystemTree.cgGetDataItem( treeNode );

					}
					else
					{
						// A server node (57) or node 64 takes everything below it.
						if ( filesystemTree.cgGetDataItem( treeNode ).nodeType == 57 ||
						    filesystemTree.cgGetDataItem( treeNode ).nodeType == 64 )
						{
							backupSpec.fileSpec.ll = "*";
							parm.isSubdirsIncluded = true;
						}
						// A Domino directory uses its relative name as hl and takes everything
						// under it.
						if ( filesystemTree.cgGetDataItem( treeNode ).nodeType == 58 )
						{
							DcgDomDirNode dirNode = (DcgDomDirNode) filesystemTree.cgGetDataItem( treeNode );
							backupSpec.fileSpec.hl = dirNode.cAttrib.domAttrib.relativeName;
							backupSpec.fileSpec.ll = "*";
							parm.isSubdirsIncluded = true;
						}
						// Individual database selected
						if ( filesystemTree.cgGetDataItem( treeNode ).nodeType == 59 )
						{
							// Splits at the last delimiter. With "mail/user.nsf" and "/", hl is
							// "mail" and ll is "user.nsf". Without a delimiter the whole name goes
							// to ll and hl is left as it was.
							String hlName = ((DcgDomFileNode) filesystemTree.cgGetDataItem( treeNode )).cAttrib.domAttrib.relativeName;
							// Split the name at the agent's directory delimiter
							int index = -1;
							index = hlName.lastIndexOf( delim );
							if ( index != -1 )
							{
								backupSpec.fileSpec.hl = hlName.substring( 0, index );
								backupSpec.fileSpec.ll = hlName.substring( index + 1 );
							}
							else
							{
								backupSpec.fileSpec.ll = hlName;
							}
						}

						// The action comes from the choice selected in the field baOptions, not
						// from the options argument.
						byte actionType = baOptions.backupChoiceNum;
						parm.actionType = baOptions.backupChoices[actionType].actionType;
						// The owning server node is found from the selected node so its paths can
						// be attached.
						DFcgTreeLink domsrvNode = filesystemTree.cgGetDominoServerNode ( treeNode );
						domServer = (DcgDomServerNode) filesystemTree.cgGetDataItem( domsrvNode );
					}

                    backupType = 34;
					parm.domCfgPath = domServer.domNodeAttrib.domCfgPath;
					parm.optFilePath = domServer.domNodeAttrib.optFilePath;

					break;
				}

				// Domino DB2 kinds: 68 takes all, 69 takes one class, 70 takes one group under its
				// parent class.
				case 68:
				case 69:
				case 70: // Domino DB2 nodes
				{
					if ( filesystemTree.cgGetDataItem( treeNode ).nodeType == 68 )
					{
						backupSpec.fileSpec.hl = "";
						backupSpec.fileSpec.ll = "*";
					}

					if ( filesystemTree.cgGetDataItem( treeNode ).nodeType == 69 )
					{
						DcgDomDb2ClassNode db2ClassData = (DcgDomDb2ClassNode) filesystemTree.cgGetDataItem( treeNode );
						backupSpec.fileSpec.hl = db2ClassData.name;
						backupSpec.fileSpec.ll = "*";
					}

					if ( filesystemTree.cgGetDataItem( treeNode ).nodeType == 70 )
					{
						// A group's hl is its parent class name and its ll is the group name.
						DFcgTreeLink db2ParentNode = null;
						db2ParentNode = filesystemTree.cgGetParent( treeNode );
						DcgDomDb2ClassNode 	db2ClassData = (DcgDomDb2ClassNode) filesystemTree.cgGetDataItem( db2ParentNode );
						DcgDomDb2GroupNode 	db2GroupData = (DcgDomDb2GroupNode) filesystemTree.cgGetDataItem( treeNode );
						backupSpec.fileSpec.hl = db2ClassData.name;
						backupSpec.fileSpec.ll = db2GroupData.name;
					}

					byte actionType = baOptions.backupChoiceNum;
					// Choice action 9 is sent as 17 for DB2 nodes; every other action passes
					// through unchanged.
					if (baOptions.backupChoices[actionType].actionType == 9)
					{
						parm.actionType = 17;
					}
					else
					{
						parm.actionType = baOptions.backupChoices[actionType ].actionType;
					}

					// As for the other Domino kinds, the server node supplies the config and
					// option paths.
					DFcgTreeLink domsrvNode = filesystemTree.cgGetDominoServerNode( treeNode );
					DcgDomServerNode domServer = (DcgDomServerNode) filesystemTree.cgGetDataItem( domsrvNode );

                    backupType = 34;
					parm.domCfgPath = domServer.domNodeAttrib.domCfgPath;
					parm.optFilePath = domServer.domNodeAttrib.optFilePath;

					break;
				}

				// A virtual machine is named by ll alone and sent without wildcards.
				case 89: // virtual machine node
				{
					DcgVMNode virVmNode = (DcgVMNode) filesystemTree.cgGetDataItem( treeNode );
					String vmname = virVmNode.name;
					backupSpec.fileSpec.ll = vmname;
					backupSpec.objectType = 1;
					backupSpec.isFullyWildcarded = false;
					backupSpec.isWildcarded = false;
					backupSpec.isSubdirsIncluded = false;
					backupSpec.isEntireFilespace = false;
					backupSpec.backupVolInfo = false;

					// With incremental VM backup enabled, choices 0 to 3 map to types 48, 47, 45
					// and 46. Any other choice, or a disabled feature, gives type 45.
					int buttonChoiceNumber = baOptions.backupChoiceNum;
					if( DcgSharedBaseController.agentInfo.isVmBackupIncrEnabled == true )
					{
		                switch ( buttonChoiceNumber )
		                {
		                case 0:
		                    backupType = 48;
		                    break;
		                case 1:
		                    backupType = 47;
		                    break;
		                case 2:
		                    backupType = 45;
		                    break;
		                case 3:
		                    backupType = 46;
		                    break;
		                default:
		                    backupType = 45;
		                    break;
		                }
					}
					else
						{
						backupType = 45;
					}
					break;
				}

				// A Hyper-V machine defaults to a VSS request. When incremental Hyper-V backup is
				// enabled, choice 1 gives type 53, any other choice gives 54, and VSS is turned
				// off.
				case 100: // Hyper-V top level node
                    {
                        DcgHyperVMTopLevelNode hypervData = (DcgHyperVMTopLevelNode) treeNode.getData();

                        parm.isUseVSS = true;
                        if( DcgSharedBaseController.agentInfo.isHyperVBackupIncrEnabled == true )
                        {
                        switch( baOptions.backupChoiceNum )
                        {
                        case 1:
                            backupType = 53;
                            parm.isUseVSS = false;
                            break;
                        default:
                            backupType = 54;
                            parm.isUseVSS = false;
                            break;
                        }
                        }
                        
                        // The VSS path sends the node's request string with VSS type 38 and
                        // destination 2. The non-VSS path names the machine in ll.
                        if( parm.isUseVSS == true )
                        {                       
					      parm.request          = hypervData.vssRequestStr;
					      parm.vssBackupType    = 38;
                          parm.backupDestination = 2;
                        }
                        else
                        {
                            backupSpec.fileSpec.ll = hypervData.name;                     
                        }
                    }
					
                    break;
				// Any other node is sent as a single object with no wildcards.
				default:
					if ( DFcgTrace.trIsFlagEnabled ( DSharedTraceIds.DEBUG_COMGUI ))
					{
                        DFcgTrace.trPrintf ( "DcgBackupController (cgBackupFileSystemTree): inside while loop - case default", backIm.imGetSessID() );
                    }
					backupSpec.objectType = 1;
					backupSpec.isFullyWildcarded = false;
					backupSpec.isWildcarded = false;
					backupSpec.isSubdirsIncluded = false;
					backupSpec.isEntireFilespace = false;
					backupSpec.backupVolInfo = false;
					break;
				}

				// The faster setting 1 is used only for a type-0 request on a volume (object type
				// 4) with memory-efficient mode off. For example, the same incremental on a
				// directory gets 2.
				if ( backupType == 0 &&
					 backupSpec.objectType == 4 &&
					 options.memEfficientIncremental == false )
				{
					backupSpec.incrSpeed = 1;
				}
				else
				{
					backupSpec.incrSpeed = 2;
				}
				/* do not use journal-based backup for the no-journal incremental */
				if ( backupType == 25 )
				{
					// Type 25 is sent as a type-0 request with journaling turned off; every other
					// type is journaled.
					backupSpec.journaled = false;
					backupType = 0;
				}
				else
				{
					backupSpec.journaled = true;
				}

				// Catches a failure from cgGetAsFileSpec or from file-space registration before
				// any request is sent for this node.
				if ( rc != 0 )
					break;

				// check for the next selection to maintain tree
				nextInfo = filesystemTree.cgGetNextSelection( treeNode, false );
				// The next selection is looked up first, so found tells whether this request is
				// the last. parm.finished is then false while more follow and true on the last;
				// for types 29 and 30 every request is finished.
				found      = nextInfo.found;

				// Copies the spec into the flat request; nodeName may have been replaced by a NAS
				// case.
				parm.node = nodeName;
				parm.fs = backupSpec.fileSpec.fs.toString();
				parm.hl = backupSpec.fileSpec.hl.toString();
				parm.ll = backupSpec.fileSpec.ll.toString();
				parm.driveLetter = backupSpec.fileSpec.driveLetter;
				parm.backupType = backupType;
				parm.fullyWildcarded = backupSpec.isFullyWildcarded;
				parm.wildcarded = backupSpec.isWildcarded;
				parm.isSubdirsIncluded = backupSpec.isSubdirsIncluded;
				parm.backupVolInfo = backupSpec.backupVolInfo;
				parm.dirsOnly = backupSpec.dirsOnly;
				parm.filesOnly = backupSpec.filesOnly;
				parm.journaled = backupSpec.journaled;
				parm.solveSparseTree = backupSpec.solveSparseTree;
				parm.archDescription = backupSpec.archDescription.toString();
				parm.deleteAfterArchive = backupSpec.deleteAfterArchive;
				parm.isEntireFilespace = backupSpec.isEntireFilespace;
				parm.isRootDir = backupSpec.isRootDir;
				parm.incrSpeed = backupSpec.incrSpeed;
				parm.tapePrompt = tapePromptAsk;
				parm.objectType = backupSpec.objectType;
				parm.bIsFSCaseSensitive = backupSpec.fileSpec.bIsFSCaseSensitive;
				parm.bIsMacHfsFS = backupSpec.fileSpec.bIsMacHfsFS;
				parm.macHfsFsName = backupSpec.fileSpec.macHfsFsName;
				// An empty include/exclude override for every tree request.
				parm.overrideInclExclList = new String();
                if ( backupType == 44 &&
                	 snapdiffInfo != null )
                {
                	// The snapshot-difference type is chosen by the selected node's name.
                	parm.diffSnapshotType = DcgAuxiliaryInfo4SnapDiff.getDiffSnapshotType( snapdiffInfo, filesystemTree.cgGetDataItem( treeNode ).name );
                }

				/* backup types 29 and 30 are done in a single operation */
				if ( dBackupType != 29 && dBackupType != 30 )
					parm.finished = ! found;
				else
					parm.finished = true;

				/* image backups (3, 10, 28) apply only to volume or raw nodes,
				   raw nodes only to image backups 3 and 28 */
				if ( ( ( dBackupType != 3 && dBackupType != 10 && dBackupType != 28 )
					   || fsType == 1 || fsType == 23 )
					 && ( dBackupType != 10 || fsType != 23 )
					 && ( dBackupType == 3 || dBackupType == 28 || fsType != 23 ) )
				{
					// Reaching here means the type/node test passed. For example, type 3 on a
					// volume (fsType 1) passes, type 10 on a raw node (23) fails, and type 0 on a
					// raw node fails.
					if ( filesystemTree.cgIsDomNode( treeNode ) )
					{
						// Check that the selected Domino action is allowed for the selected item
						boolean validOperationSelected = true;
						String errorTypeMsg = null;

						// Action 16 is allowed only on a server node (57). Action 18 also needs
						// node 57 and falls back to action 9 when the server is not DB2-enabled.
						switch ( parm.actionType )
						{
							case 16:
								if ( fsType != 57 )
								{
									validOperationSelected = false;
									errorTypeMsg = DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_BackChoice_DomDb2DB );
								}
								break;
							case 18:
								if ( fsType != 57 )
								{
									validOperationSelected = false;
									errorTypeMsg = DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_BackChoice_Domino );
								}
								else
								{
									DcgDomServerNode 	domBiNode = (DcgDomServerNode) filesystemTree.cgGetDataItem( treeNode );
									if ( domBiNode.domNodeAttrib.db2Enabled != true )
										parm.actionType = 9;
								}
								break;
							default:
								break;
						}

						// The node is rejected: the user is told, the node is deselected and the
						// loop moves on with rc still 0.
						if ( validOperationSelected == false )
						{
							DMessageAlertBox dmsg = new DMessageAlertBox( treeView );

							// Illegal action for selected Domino item
							String msg = DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_RC_IllegalOperation,
			                                                 new Object[] { errorTypeMsg,
			                                                  				filesystemTree.cgGetDataItem( treeNode ).name } );

							String msg2 = DFcgNLS.getExtendedMsg ( DFcgNLSMsgs.DSI_RC_IllegalOperation.getString() );

							if ( msg2 == null )
							{
								dmsg.msgAlertBoxString(
			                        msg,
			                        1,
			                        DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_GENERIC_TITLE ));
							}
							else
							{
								dmsg.msgAlertBoxString(
			                        msg,
			                        msg2,
			                        1,
			                        DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_GENERIC_TITLE ));
							}

							dmsg = null;
							msg = null;
							msg2 = null;

							// Ensure that the current selection is NOT selected
							filesystemTree.cgSetSelectionState (treeNode, 0, true);

							// move on to the next selection
							nextInfo = filesystemTree.cgGetNextSelection( treeNode, false );

							found = nextInfo.found;
							treeNode   = nextInfo.retNode;

							continue;
						}
					}

					// Full request dump when the COMGUI trace flag is on.
					if ( DFcgTrace.trIsFlagEnabled ( DSharedTraceIds.DEBUG_COMGUI ))
					{
                        DFcgTrace.trPrintf ( "DcgBackupController (cgBackupFileSystemTree): node = " + parm.node, backIm.imGetSessID() );
                        DFcgTrace.trPrintf ( "DcgBackupController (cgBackupFileSystemTree): fs = " + parm.fs, backIm.imGetSessID() );
                        DFcgTrace.trPrintf ( "DcgBackupController (cgBackupFileSystemTree): hl = " + parm.hl, backIm.imGetSessID() );
                        DFcgTrace.trPrintf ( "DcgBackupController (cgBackupFileSystemTree): ll = " + parm.ll, backIm.imGetSessID() );
                        DFcgTrace.trPrintf ( "DcgBackupController (cgBackupFileSystemTree): backupType (0 incr, 1 partinc, 2 sel, 3 img, 4 arc, 5 reg, 6 evtlog, 10=imgincr, 11=rsm, 28=imgsnap) = " +
											 parm.backupType, backIm.imGetSessID() );
                        DFcgTrace.trPrintf ( "DcgBackupController (cgBackupFileSystemTree): objectType  = " + parm.objectType, backIm.imGetSessID() );
                        DFcgTrace.trPrintf ( "DcgBackupController (cgBackupFileSystemTree): backHives  = " + parm.backHives, backIm.imGetSessID() );
                        String flag = parm.fullyWildcarded ? "TRUE" : "FALSE";
                        DFcgTrace.trPrintf ( "DcgBackupController (cgBackupFileSystemTree): fullyWildcarded = " + flag, backIm.imGetSessID() );
                        flag = parm.wildcarded ? "TRUE" : "FALSE";
                        DFcgTrace.trPrintf ( "DcgBackupController (cgBackupFileSystemTree): wildcarded = " + flag, backIm.imGetSessID() );
                        flag = parm.isSubdirsIncluded ? "TRUE" : "FALSE";
                        DFcgTrace.trPrintf ( "DcgBackupController (cgBackupFileSystemTree): isSubdirsIncluded = " + flag, backIm.imGetSessID() );
                        flag = parm.backupVolInfo ? "TRUE" : "FALSE";
                        DFcgTrace.trPrintf ( "DcgBackupController (cgBackupFileSystemTree): backupVolInfo = " + flag, backIm.imGetSessID() );
                        flag = parm.dirsOnly ? "TRUE" : "FALSE";
                        DFcgTrace.trPrintf ( "DcgBackupController (cgBackupFileSystemTree): dirsOnly = " + flag, backIm.imGetSessID() );
                        flag = parm.filesOnly ? "TRUE" : "FALSE";
                        DFcgTrace.trPrintf ( "DcgBackupController (cgBackupFileSystemTree): filesOnly = " + flag, backIm.imGetSessID() );
                        flag = parm.solveSparseTree ? "TRUE" : "FALSE";
                        DFcgTrace.trPrintf ( "DcgBackupController (cgBackupFileSystemTree): solveSparseTree = " + flag, backIm.imGetSessID() );
                        DFcgTrace.trPrintf ( "DcgBackupController (cgBackupFileSystemTree): archDescription = " + parm.archDescription, backIm.imGetSessID() );
                        flag = parm.deleteAfterArchive ? "TRUE" : "FALSE";
                        DFcgTrace.trPrintf ( "DcgBackupController (cgBackupFileSystemTree): deleteAfterArchive = " + flag, backIm.imGetSessID() );
                        flag = parm.isEntireFilespace ? "TRUE" : "FALSE";
                        DFcgTrace.trPrintf ( "DcgBackupController (cgBackupFileSystemTree): isEntireFilespace = " + flag, backIm.imGetSessID() );
                        flag = parm.isRootDir ? "TRUE" : "FALSE";
                        DFcgTrace.trPrintf ( "DcgBackupController (cgBackupFileSystemTree): isRootDir = " + flag, backIm.imGetSessID() );
                        flag = parm.compression ? "TRUE" : "FALSE";
                        DFcgTrace.trPrintf ( "DcgBackupController (cgBackupFileSystemTree): compression = " + flag, backIm.imGetSessID() );
                        flag = parm.compressAlways ? "TRUE" : "FALSE";
                        DFcgTrace.trPrintf ( "DcgBackupController (cgBackupFileSystemTree): compressAlways = " + flag, backIm.imGetSessID() );
                        flag = parm.skipNTPermissions ? "TRUE" : "FALSE";
                        DFcgTrace.trPrintf ( "DcgBackupController (cgBackupFileSystemTree): skipNTPermissions = " + flag, backIm.imGetSessID() );
                        flag = parm.skipNTSecurity ? "TRUE" : "FALSE";
                        DFcgTrace.trPrintf ( "DcgBackupController (cgBackupFileSystemTree): skipNTSecurity = " + flag, backIm.imGetSessID() );
                        flag = parm.tapePrompt ? "TRUE" : "FALSE";
                        DFcgTrace.trPrintf ( "DcgBackupController (cgBackupFileSystemTree): tapePrompt = " + flag, backIm.imGetSessID() );
                        flag = parm.backupRegistry ? "TRUE" : "FALSE";
                        DFcgTrace.trPrintf ( "DcgBackupController (cgBackupFileSystemTree): backupRegistry = " + flag, backIm.imGetSessID() );
                        DFcgTrace.trPrintf ( "DcgBackupController (cgBackupFileSystemTree): incrSpeed (1 fast, 2 slow) = " + parm.incrSpeed, backIm.imGetSessID() );
                        DFcgTrace.trPrintf ( "DcgBackupController (cgBackupFileSystemTree): overrideInclExclList (arch only) = " + parm.overrideInclExclList, backIm.imGetSessID() );
                        flag = parm.imageTOC ? "TRUE" : "FALSE";
                        DFcgTrace.trPrintf ( "DcgBackupController (cgBackupFileSystemTree): imageTOC = " + flag, backIm.imGetSessID() );
                        flag = parm.bIsFSCaseSensitive ? "TRUE" : "FALSE";
                        DFcgTrace.trPrintf ( "DcgBackupController (cgBackupFileSystemTree): bIsFSCaseSensitive = " + flag, backIm.imGetSessID() );
                        flag = parm.bIsMacHfsFS ? "TRUE" : "FALSE";
                        DFcgTrace.trPrintf ( "DcgBackupController (cgBackupFileSystemTree): bIsMacHfsFS = " + flag, backIm.imGetSessID() );
                        DFcgTrace.trPrintf ( "DcgBackupController (cgBackupFileSystemTree): macHfsFsName = " + parm.macHfsFsName, backIm.imGetSessID() );
                        flag = parm.finished ? "TRUE" : "FALSE";
                        DFcgTrace.trPrintf ( "DcgBackupController (cgBackupFileSystemTree): finished = " + flag, backIm.imGetSessID() );
					}

					if ( DFcgTrace.trIsFlagEnabled ( DSharedTraceIds.DEBUG_COMGUI ))
					{
                        DFcgTrace.trPrintf ( "DcgBackupController (cgBackupFileSystemTree): before call to imBackup", backIm.imGetSessID() );
                    }
					// Client time format for the status block, set before every request.
					DTNFormatOptions dtn = new DTNFormatOptions();
					backIm.imGetDTNFormat(dtn);
					statusBlock.timeFormat = dtn.timeFormatOption;

					// Start DCG backup
					rc = backIm.imBackup( parm, statusOutput, statusBlock, parentController );

					// rc is traced here and acted on just below.
					if ( DFcgTrace.trIsFlagEnabled ( DSharedTraceIds.DEBUG_COMGUI ))
					{
                        DFcgTrace.trPrintf ( "DcgBackupController (cgBackupFileSystemTree): after call to imBackup, rc = " + rc, backIm.imGetSessID() );
                    }

					// On success the file space is recorded and the loop moves to the next node.
					// On failure treeNode stays on the failing node, which the 5118 and 5119
					// messages name.
					if (rc == 0)
					{
						processedFileSystems.add(parm.fs);
						// Continue with the next selection
						treeNode = nextInfo.retNode;
					}
				}
				else
				{
					// The selected backup type is not allowed for the selected node
					DMessageAlertBox dmsg = new DMessageAlertBox( treeView );

					// Rejected node: typeMsg names the original type, and unknown types give an
					// empty string.
					String typeMsg;
					switch ( dBackupType )
					{
						case 0:
							typeMsg = DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_BackChoice_Incr );
							break;
						case 1:
							typeMsg = DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_BackChoice_PartIncr );
							break;
						case 2:
							typeMsg = DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_BackChoice_Selective );
							break;
						case 3:
							typeMsg = DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_BackChoice_Image );
							break;
						case 10:
							typeMsg = DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_BackChoice_ImageIncr );
							break;
						case 23:
							typeMsg = DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_BackChoice_NasDiff );
							break;
						case 24:
							typeMsg = DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_BackChoice_NasFull );
							break;
						case 25:
							typeMsg = DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_BackChoice_NoJournalIncr );
							break;
						case 28:
							typeMsg = DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_BackChoice_ImageSnapshot );
							break;
						default:
							typeMsg = "";
							break;
					}

					// For these non-file node types the message names parm.hl. Others show fs, hl
					// and ll joined, with an ll of "\\*" dropped, so "C:", "\\dir", "\\*" shows as
					// "C:\\dir".
					switch ( fsType )
					{
						case 10:
						case 11:
						case 13:
						case 14:
						case 15:
						case 17:
						case 28:
						case 29:
						case 30:
						case 31:
						case 33:
						case 34:
						case 35:
						case 36:
						{
							String msg1 = DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_RC_IllegalOperation,
		                            new Object[] { typeMsg, parm.hl } );
							String msg2 = DFcgNLS.getExtendedMsg ( DFcgNLSMsgs.DSI_RC_IllegalOperation.getString() );

							if ( msg2 == null )
							{
								dmsg.msgAlertBoxString (
			                        msg1,
			                        1,
			                       	DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_GENERIC_TITLE ));
							}
							else
							{
								dmsg.msgAlertBoxString (
			                        msg1,
			                        msg2,
			                        1,
			                        DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_GENERIC_TITLE ));
							}
							break;
						}
						default:
						{
							String llName;
							if ( parm.ll.compareTo( "\\*" ) == 0 )
								llName = "";
							else
								llName = parm.ll;

							String msg1 = DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_RC_IllegalOperation,
		                            new Object[] { typeMsg, parm.fs + parm.hl + llName } );
							String msg2 = DFcgNLS.getExtendedMsg ( DFcgNLSMsgs.DSI_RC_IllegalOperation.getString() );

							if ( msg2 == null )
							{
								dmsg.msgAlertBoxString (
			                        msg1,
			                        1,
			                       	DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_GENERIC_TITLE ));
							}
							else
							{
								dmsg.msgAlertBoxString (
			                        msg1,
			                        msg2,
			                        1,
			                        DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_GENERIC_TITLE ));
							}
							break;
						}
					}

					dmsg = null;

					// Ensure that the current selection is NOT selected
					filesystemTree.cgSetSelectionState ( treeNode, 0, true );

					// move on to the next selection
					nextInfo = filesystemTree.cgGetNextSelection( treeNode, false );

					// Skip to the next selection without sending anything.
					found = nextInfo.found;
					treeNode   = nextInfo.retNode;

					continue;
				}
			}
	   	}

		// A thread interrupted during the loop exits without any alert.
		if ( backThread.isInterrupted())
		{
			/* Thread execution stopped or interrupted (for shutdown), fall back  */
    		return;
		}

		if ( rc != 0 )
		{
			DMessageAlertBox dmsg = new DMessageAlertBox( treeView );
			// Nothing below resets this before the check, so the error path always sends inform
			// 3500 and clears lastStatusMsg. updateStatusMsg therefore runs only after success.
			redisplayTreeView = true;
			String msg1 = null;

			switch ( rc )
			{
					case 11:
	                {
			    		msg1 = DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_Ba_NoSpace );
						String msg2 = DFcgNLS.getExtendedMsg ( DFcgNLSMsgs.DSI_Ba_NoSpace.getString() );

						if( msg2 == null )
						{
							dmsg.msgAlertBoxString(
		                        msg1,
		                        1,
		                        DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_GENERIC_TITLE ));
						}
						else
						{
							dmsg.msgAlertBoxString(
		                        msg1,
		                        msg2,
		                        1,
		                        DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_GENERIC_TITLE ));
						}

						lastStatusMsg = msg1;
						msg2 = null;
						break;
	                }
					case 102:
	                {
			    		msg1 = DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_Ba_NoMem );
						String msg2 = DFcgNLS.getExtendedMsg ( DFcgNLSMsgs.DSI_Ba_NoMem.getString() );

						if( msg2 == null )
						{
							dmsg.msgAlertBoxString(
		                        msg1,
		                        1,
		                        DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_GENERIC_TITLE ));
						}
						else
						{
							dmsg.msgAlertBoxString(
		                        msg1,
		                        msg2,
		                        1,
		                        DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_GENERIC_TITLE ));
						}

						lastStatusMsg = msg1;
						msg2 = null;
						break;
	                }
					case 5118:
	                {
						// The lock and unlock messages name the node that failed, which is still
						// treeNode.
						msg1 = DFcgNLS.nlmessage ( DFcgNLSMsgs.Was_LOCK_FAILED ) + ":" + " " + filesystemTree.cgGetDataItem( treeNode ).name;
						String msg2 = DFcgNLS.getExtendedMsg ( DFcgNLSMsgs.Was_LOCK_FAILED.getString() );
						if( msg2 == null )
						{
							dmsg.msgAlertBoxString(
		                        msg1,
		                        1,
		                        DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_GENERIC_TITLE ));
						}
						else
						{
							dmsg.msgAlertBoxString(
		                        msg1,
		                        msg2,
		                        1,
		                        DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_GENERIC_TITLE ));
						}
						lastStatusMsg = msg1;
						msg2 = null;
						break;
	                }
					case 5119:
	                {
			    		msg1 = DFcgNLS.nlmessage ( DFcgNLSMsgs.Was_UNLOCK_FAILED ) + ":" + " " + filesystemTree.cgGetDataItem( treeNode ).name;
						String msg2 = DFcgNLS.getExtendedMsg ( DFcgNLSMsgs.Was_UNLOCK_FAILED.getString() );
						if( msg2 == null )
						{
							dmsg.msgAlertBoxString(
		                        msg1,
		                        1,
		                        DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_GENERIC_TITLE ));
						}
						else
						{
							dmsg.msgAlertBoxString(
		                        msg1,
		                        msg2,
		                        1,
		                        DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_GENERIC_TITLE ));
						}
						lastStatusMsg = msg1;
						msg2 = null;
						break;
	                }
					case 162:
	                {
			    		// rc 162 inserts the failing request's file space name.
			    		msg1 = DFcgNLS.nlmessage ( DFcgNLSMsgs.dsmEvent_File_System_Not_Ready, new Object[] { parm.fs, "", "" } );
						String msg2 = DFcgNLS.getExtendedMsg ( DFcgNLSMsgs.dsmEvent_File_System_Not_Ready.getString() );
						if( msg2 == null )
						{
							dmsg.msgAlertBoxString(
		                        msg1,
		                        1,
		                        DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_GENERIC_TITLE ));
						}
						else
						{
							dmsg.msgAlertBoxString(
		                        msg1,
		                        msg2,
		                        1,
		                        DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_GENERIC_TITLE ));
						}
						lastStatusMsg = msg1;
						msg2 = null;
						break;
	                }
					case 991:
					{
			    		msg1 = DFcgNLS.nlmessage ( DFcgNLSMsgs.Was_BACKUP_VALIDATION_FAILED );
						String msg2 = DFcgNLS.getExtendedMsg ( DFcgNLSMsgs.Was_BACKUP_VALIDATION_FAILED.getString() );
			            if ( msg2 == null )
						{
							dmsg.msgAlertBoxString(
			                        msg1,
			                        1,
			                        DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_GENERIC_TITLE ));
						}
						else
						{
							dmsg.msgAlertBoxString(
			                        msg1,
			                        msg2,
			                        1,
			                        DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_GENERIC_TITLE ));
						}
						lastStatusMsg = msg1;
						msg2 = null;
						break;
					}
					case 6500:
					{
						// rc 6500 always inserts the fixed text "Backup VM".
						msg1 = DFcgNLS.nlmessage ( DFcgNLSMsgs.CLI_VMBACKUP_No_VM_found, new Object[] { "Backup VM" } );
						String msg2 = DFcgNLS.getExtendedMsg ( DFcgNLSMsgs.CLI_VMBACKUP_No_VM_found.getString() );
						if( msg2 == null )
						{
							dmsg.msgAlertBoxString(
		                        msg1,
		                        1,
		                        DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_GENERIC_TITLE ));
						}
						else
						{
							dmsg.msgAlertBoxString(
		                        msg1,
		                        msg2,
		                        1,
		                        DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_GENERIC_TITLE ));
						}
						lastStatusMsg = msg1;
						msg2 = null;
		    			break;
					}
					case 7107:
					{
						msg1 = DFcgNLS.nlmessage ( DFcgNLSMsgs.CLI_No_HyperV_VMname_found, new Object[] { parm.fs } );
						String msg2 = DFcgNLS.getExtendedMsg ( DFcgNLSMsgs.CLI_No_HyperV_VMname_found.getString() );
						if( msg2 == null )
						{
							dmsg.msgAlertBoxString(
		                        msg1,
		                        1,
		                        DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_GENERIC_TITLE ));
						}
						else
						{
							dmsg.msgAlertBoxString(
		                        msg1,
		                        msg2,
		                        1,
		                        DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_GENERIC_TITLE ));
						}
						lastStatusMsg = msg1;
						msg2 = null;
		    			break;
					}
					case 934:
					{						
						msg1 = DFcgNLS.nlmessage( DFcgNLSMsgs.Img_Invalid_Incr, new Object[] {parm.fs} );
						String msg2 = DFcgNLS.getExtendedMsg( DFcgNLSMsgs.Img_Invalid_Incr.getString() );
						if( msg2 == null )
						{
							dmsg.msgAlertBoxString(
		                        msg1,
		                        1,
		                        DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_GENERIC_TITLE ));
						}
						else
						{
							dmsg.msgAlertBoxString(
		                        msg1,
		                        msg2,
		                        1,
		                        DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_GENERIC_TITLE ));
						}
						lastStatusMsg = msg1;
						msg2 = null;
						break;
				    }
					case 679:
					{						
						msg1 = DFcgNLS.nlmessage( DFcgNLSMsgs.Snap_Authetication_Failure, new Object[] {
							"Authorization failed"
						} );
						String msg2 = DFcgNLS.getExtendedMsg( DFcgNLSMsgs.Snap_Authetication_Failure.getString() );
						if( msg2 == null )
						{
							dmsg.msgAlertBoxString(
		                        msg1,
		                        1,
		                        DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_GENERIC_TITLE ));
						}
						else
						{
							dmsg.msgAlertBoxString(
		                        msg1,
		                        msg2,
		                        1,
		                        DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_GENERIC_TITLE ));
						}
						lastStatusMsg = msg1;
						msg2 = null;
						break;
				    }
					case -1:
					{
                        String tempList = null;
						// For these error IDs the raw text in lastErrMsg is shown instead of a
						// mapped message, with the finished file spaces as extended text.
						if ( statusBlock.lastErrMsgId != null && 
							 ( statusBlock.lastErrMsgId.equals( "CLI_InconsistentOptions" ) ||
							   statusBlock.lastErrMsgId.equals( "SnapDiff_Operation_Failed" ) || 
							   statusBlock.lastErrMsgId.equals( "SnapDiff_No_Password_Found" ) ||
							   statusBlock.lastErrMsgId.equals( "SnapDiff_Ontap_Version_Not_Supported" ) ||
							   statusBlock.lastErrMsgId.equals( "SnapDiff_Not_Supported" ) ||
							   statusBlock.lastErrMsgId.equals( "SnapDiff_Not_Supported_For_Qtrees" ) ||
							   statusBlock.lastErrMsgId.equals( "SnapDiff_Not_Supported_For_Filer_Version" ) ||
							   statusBlock.lastErrMsgId.equals( "SnapDiff_vFiler_Not_Supported" ) ||
							   statusBlock.lastErrMsgId.equals( "SnapDiff_Not_Netapp_Fs" ) ) )
						{
							// Each finished file space becomes one CLI_Processing_Finished line,
							// joined by "<BR>". Two of them give "text1<BR>text2". With none, the
							// shorter dialog is used.
							if (processedFileSystems.size() > 0) {
                                StringBuffer buffer = new StringBuffer(500);
                                for (int i = 0; i < processedFileSystems.size(); i++) {
                                    if (i > 0) {
                                        buffer.append("<BR>");
                                    }
                                    buffer.append(DFcgNLS.nlmessage(
                                        DFcgNLSMsgs.CLI_Processing_Finished,
                                        new Object[] { processedFileSystems.get(i) }));
                                }
                                tempList = buffer.toString();
                            }
							if (tempList == null) {
								dmsg.msgAlertBoxString(
								        statusBlock.lastErrMsg,
								        1,
								        DFcgNLS.nlmessage( DFcgNLSMsgs.DSI_GENERIC_TITLE ));
                            } else {
								dmsg.msgAlertBoxString(
		                        statusBlock.lastErrMsg,
		                        tempList,
		                        1,
		                        DFcgNLS.nlmessage( DFcgNLSMsgs.DSI_GENERIC_TITLE ));
							}

							lastStatusMsg = statusBlock.lastErrMsg;
						}
						else
						{
                            // Any other -1 falls back to the rc map, like the default case.
                            String msg2 = DFcgNLS.nlmessage ( DcgRCMap.cgMap( rc ), new Object[] {"<?>", "<?>"} );
							String msg3 = DFcgNLS.getExtendedMsg ( DcgRCMap.cgMap( rc ).getString() );

							if( msg3 == null )
							{
								dmsg.msgAlertBoxString(
			                        msg2,
			                        1,
			                        DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_GENERIC_TITLE ));

							}
							else
							{
								dmsg.msgAlertBoxString(
			                        msg2,
			                        msg3,
			                        1,
			                        DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_GENERIC_TITLE ));
							}
							lastStatusMsg = msg2;
							msg2 = null;
							msg3 = null;
						}
	            		break;
		    		}
					case 101:
			    		// rc 101 shows only the "stopped" message, with no extended text.
			    		msg1 = DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_Ba_Stopped );
						dmsg.msgAlertBoxString(
	                        msg1,
	                        1,
	                        DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_GENERIC_TITLE ));
						lastStatusMsg = msg1;
						break;

					default:
					{
                        // Unlisted codes use the mapped message for the rc.
                        String msg2 = DFcgNLS.nlmessage ( DcgRCMap.cgMap( rc ), new Object[] {"<?>", "<?>"} );
						String msg3 = DFcgNLS.getExtendedMsg ( DcgRCMap.cgMap( rc ).getString() );

						if( msg3 == null )
						{
							dmsg.msgAlertBoxString(
		                        msg2,
		                        1,
		                        DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_GENERIC_TITLE ));
						}
						else
						{
							dmsg.msgAlertBoxString(
		                        msg2,
		                        msg3,
		                        1,
		                        DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_GENERIC_TITLE ));
						}
						lastStatusMsg = msg2;
						msg2 = null;
						msg3 = null;
	            		break;
					}
			}
			// Clean up
			msg1 = null;
			dmsg = null;
			// Inform 3500 decides between showing the tree again and tearing down.
			if( redisplayTreeView == true )
			{
				// Need to refresh tree due to modifications
				cgListenToInforms( new DFcgInforms( 3500 ));
				lastStatusMsg = null;
			}

    		if ( DFcgTrace.trIsFlagEnabled ( DSharedTraceIds.DEBUG_COMGUI ))
    		{
                DFcgTrace.trPrintf ( "DcgBackupController (cgBackupFileSystemTree): at end of while loop", backIm.imGetSessID() );
            }

		}
		else
		{
			// Ok, tell the treeview we are finished with the backup
			cgListenToInforms( new DFcgInforms( 3602 ));

			// Inform 3602 has already started teardown. The popup is skipped when the last
			// request's type was 23 or 24, which is the type after the switch, not the caller's
			// original.
			if ( activityCont != null && backupType != 23 && backupType != 24)
			{
				// Popup completion message box
				DMessageAlertBox dmsg = new DMessageAlertBox( activityCont.cgGetReportWindowAsOwner() );
				// The archive-log action gets its own completion text.
				if (fromArchivelogButton)
				{
					dmsg.msgAlertBoxString(
                        DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_DOM_ARCHIVELOG_Complete ),
                        3,
                        DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_GENERIC_TITLE ));
					lastStatusMsg = DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_DOM_ARCHIVELOG_Complete );
				}
				else
				{
					dmsg.msgAlertBoxString(
                        DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_Ba_Complete ),
                        3,
                        DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_GENERIC_TITLE ));
					lastStatusMsg = DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_Ba_Complete );
				}
				dmsg = null;
			}
		}

		// Update the status message
		if ( lastStatusMsg != null )
			backIm.updateStatusMsg ( statusOutput, statusBlock, lastStatusMsg );

	    if ( DFcgTrace.trIsFlagEnabled ( DSharedTraceIds.DEBUG_COMGUI ))
	    {
            DFcgTrace.trPrintf ( "DcgBackupController (cgBackupFileSystemTree): Exiting", backIm.imGetSessID() );
        }

		return;
	}	// end cgBackupFileSystemTree

	// Control methods
	
	/**
	 * Sends the include/exclude entries to the server.
	 * 
	 * @return short
	 * @param data
	 *            include/exclude modes, functions and patterns
	 */
	public short cgSendIncExcl(ieData_t data) {
		// Only the last entry's rc is returned: three entries where the second fails and the third
		// succeeds return 0.
		short rc = 0;
		String sMessage = null;
		
		if (trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
			trPrintf("DcgBackupController (cgSendIncExcl): Entering", backIm
					.imGetSessID());

		// mode, function and pattern are parallel arrays walked by the pattern length; each entry
		// is one imInclExcl call.
		for (int i = 0; i < data.pattern.length; i++) {
			/* Send this inclexcl command to the server with imInclExcl */
			if (trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
				trPrintf("DcgBackupController (cgSendIncExcl): before call to imInclExcl["
						+ i + "]", backIm.imGetSessID());

			rc =
				backIm.imInclExcl(
					data.mode[i],
					data.function[i],
					data.pattern[i]);

			if (trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
				trPrintf(
					"DcgBackupController (cgSendIncExcl): after call to imInclExcl["
					+ i + "], rc = " + rc, backIm.imGetSessID());

			// Each failing entry gets its own alert and the loop continues with the next one.
			if (rc != 0) {
				DMessageAlertBox palert = new DMessageAlertBox(treeView);
				switch (rc) {

				// This RC is not treated as an error
				case 140 :
					// rc 140 is treated as success.
					rc = 0;
					break;

				default :
					/* Format error message here according to 'rc' */
					sMessage =
						DFcgNLS.nlmessage(DcgRCMap.cgMap(rc), new Object[] {
							"<?>", "<?>" });

					String extMsg =
						DFcgNLS.getExtendedMsg(DcgRCMap.cgMap(rc).getString());

					// Any other rc is shown through the rc map.
					if (extMsg == null) {
						palert.msgAlertBoxString(
							sMessage,
							1,
							DFcgNLS.nlmessage(
								DFcgNLSMsgs.DSI_GENERIC_TITLE));
					} else {
						palert.msgAlertBoxString(
							sMessage,
							extMsg,
							1,
							DFcgNLS.nlmessage(
								DFcgNLSMsgs.DSI_GENERIC_TITLE));
					}

					sMessage = null;
					extMsg = null;
					break;
				}
				
				palert = null;
			}
		}
		
		if (trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
			trPrintf("DcgBackupController (cgSendIncExcl): Exiting", backIm
					.imGetSessID());

		return rc;
	}

	/**
	 * Queries the platform specific information of an object.
	 * 
	 * @param objInfo
	 *            byte[]
	 * @param dep
	 *            AttribDep
	 */
	public void cgGetPlatformSpecificInfo(byte[] objInfo, AttribDep dep) {
		// Alerts on a nonzero rc; nothing is returned, and the result is left in dep.
		short rc = 0;
		String sMessage = null;
		imObjInfoIn input = new imObjInfoIn();

		if (trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
			trPrintf("DcgBackupController (cgGetPlatformSpecificInfo): Entering",
				backIm.imGetSessID());

		if (trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
			trPrintf(
				"DcgBackupController (cgGetPlatformSpecificInfo): before call to imObjInfoQry",
				backIm.imGetSessID());

		// The raw object info goes in, and imObjInfoQry writes the platform details into dep.
		input.objInfo = objInfo;
		rc = backIm.imObjInfoQry(input, dep);

		if (trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
			trPrintf(
				"DcgBackupController (cgGetPlatformSpecificInfo): after call to imObjInfoQry, rc = "
					+ rc,
				backIm.imGetSessID());

		// The switch has only a default, so every nonzero rc is shown through the rc map.
		if (rc != 0) {
			DMessageAlertBox palert = new DMessageAlertBox(treeView);
			switch (rc) {
				default :
					/* Format error message here according to 'rc' */
					sMessage =
						DFcgNLS.nlmessage(DcgRCMap.cgMap(rc), new Object[] {
							"<?>", "<?>" });

					String extMsg =
						DFcgNLS.getExtendedMsg(DcgRCMap.cgMap(rc).getString());

					if (extMsg == null) {
						palert.msgAlertBoxString(
							sMessage,
							1,
							DFcgNLS.nlmessage(
								DFcgNLSMsgs.DSI_GENERIC_TITLE));
					} else {
						palert.msgAlertBoxString(
							sMessage,
							extMsg,
							1,
							DFcgNLS.nlmessage(
								DFcgNLSMsgs.DSI_GENERIC_TITLE));
					}

					sMessage = null;
					extMsg = null;
					break;
			}
			palert = null;
		}

		if (trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
			trPrintf("DcgBackupController (cgGetPlatformSpecificInfo): Exiting", backIm
					.imGetSessID());
	}

	/**
	 * cgInitializeController method comment.  Called when objController is started
	 */
	public void cgInitializeController() {
		// Each failure sets the bad-error flag and returns, leaving cleanup to the application
		// controller.
		short setUpRc;
		short doCheckSess;

		if (trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
			trPrintf("DcgBackupController (cgInitializeController): Entering");

		// Establish IM connection 
		if (backIm == null) {
			// The IM connection comes from the parent and is bound to tcpport. A null result stops
			// initialization.
			backIm = parentController.getNewIM(parentController, tcpport);
			if (backIm == null) {
				if (trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
					trPrintf(
						"DcgBackupController (cgInitializeController): getNewIM returned NULL");

				// Error, throw back to appCont for cleanup
				setBadError(true);
				return;
			}
		} else {
			// An existing backIm, for example one set through setIM, is kept.
			if (trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
				trPrintf(
					"DcgBackupController (cgInitializeController): backIm != null!?!");
		}

		/*
		 * *******************************************************************
		 * end IM connection code
		 * *******************************************************************
		 */
			
		theSession = backIm.imGetSess();
		// Without a session the user sees a connection failure.
		if (theSession == null) {

			if (trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
				trPrintf(
					"DcgBackupController (cgInitializeController): theSession == NULL!!!");

			DMessageAlertBox palert = new DMessageAlertBox(treeView);
			String sMessage =
				DFcgNLS.nlmessage(DFcgNLSMsgs.DSJ_CONNECT_FAILURE);

			String extMsg =
				DFcgNLS.getExtendedMsg(DFcgNLSMsgs.DSJ_CONNECT_FAILURE.getString());

			if (extMsg == null) {
				palert.msgAlertBoxString(
					sMessage,
					1,
					DFcgNLS.nlmessage(
						DFcgNLSMsgs.DSI_GENERIC_TITLE));
			} else {
				palert.msgAlertBoxString(
					sMessage,
					extMsg,
					1,
					DFcgNLS.nlmessage(
						DFcgNLSMsgs.DSI_GENERIC_TITLE));
			}

			sMessage = null;
			extMsg = null;

			// Throw back to appCont for cleanup
			setBadError(true);
			palert = null;
			return;
		}
		
		if (trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
			trPrintf(
				"DcgBackupController (cgInitializeController): theSession != null (expected result)");

		// Let the parent controller check the session
		doCheckSess = parentController.doCheckSess(backIm);
		
		// Any nonzero rc from the parent's session check ends initialization without an alert
		// here.
		if (doCheckSess != 0) {
			if (trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
				trPrintf(
					"DcgBackupController (cgInitializeController): doCheckSess returned bad"
						+ " RC = " + doCheckSess);
			
		// Throw back to appCont for cleanup
			setBadError(true);
			return;
		}
			
		// Now we need to set the up the Session correctly
		setUpRc =
			((DcgApplicationController) parentController)
				.cgSetUpFromNodeOwner(
				false,
				theSession);
		// Any nonzero rc is a bad error. Only rc 140 skips the console line.
		if (setUpRc != 0) {
			setBadError(true);
			if (setUpRc != 140)
				System.out.println(
					"DcgBackupController: error from cgSetUpFromNodeOwner()");

			// Throw back to appCont for cleanup
			return;
		}
		
		
		/*
		 * Without a node name the login ID is used
		 */
		if ((parentController instanceof DcgApplicationController)
			&& (node == null || node.length() == 0)) {
			// With no host name given, the login ID is used.
			node = ((DcgApplicationController) parentController).getLoginData().getLoginID();
		}
		/*
		 * activityCont is the activity controller of the application
		 */
		activityCont =
			((DcgApplicationController) parentController).getActivityController();
		// Each initialization makes the next cgPrepareBackupTree run the full option setup.
		treeInitialized = false;
		if (trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
			trPrintf(
				"DcgBackupController (cgInitializeController): Exiting");

	}
	
	/**
	 * cgIsNasEnabled method 
	 * 
	 * Examine the session to determine if the server will allow
	 * NAS (Network Attached Storage) interaction
	 * 
	 * @return boolean
	 */
	public boolean cgIsNasEnabled() {
		// Session flag 85; cgPrepareBackupTree reads the same flag to decide whether to load NAS
		// nodes.
		if (theSession.sessGetBool((short) 85))
			return true;
		else
			return false;
	}
	
	/**
	 * cgListenToInforms method comment.
	 * 
	 * @param informs
	 *            the inform message and its data
	 */
	@Override
	public short cgListenToInforms(DFcgInforms informs) {
		// Most informs leave rc at 0; only 3200, 3610 and 3212 set it.
		short rc = 0;
		// Payload used by informs 3650, 3212 and 3603.
		Object data = informs.cgGetData();

		if (trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
			trPrintf("DcgBackupController (cgListenToInforms): Entering informMsg = "
							+ Integer.toString(informs.cgGetMessage()),
				backIm.imGetSessID());

		switch (informs.cgGetMessage()) {

				 
			// Forwarded to the parent with the IM connection as data.
			case 3020 : {

				/*
				 * Forward to the parent controller
				 */
				DFcgInforms informs1 = new DFcgInforms(3020,
						backIm);
				parentController.cgListenToInforms(informs1);
				informs1 = null;
				break;
			}
				
			// Closes and terminates the session, then sends inform 3500. Because
			// forceDestroySession is now true, 3500 runs 3602, which tells the parent with 3003
			// and then runs 3610, where the logoff is skipped since bSentLogoff is set.
			case 3025 :

				if (trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
					trPrintf(
						"DcgBackupController (cgListenToInforms): case GlobalConst.iDestroySession",
						backIm.imGetSessID());

				if (theSession != null) {
					theSession.sessClose(backIm.imGetSessID());
					theSession.sessTerminate();
					theSession = null;
					bSentLogoff = true;
					forceDestroySession = true;
				}
				
				cgListenToInforms(new DFcgInforms(3500));
				break;
				 
			// Forwarded to the parent unchanged.
			case 3026 : {

				/*
				 * Forward to the parent controller
				 */
				DFcgInforms informs2 =
					new DFcgInforms(3026);
				parentController.cgListenToInforms(informs2);
				break;
			}
				 
				/*
				 * Starts the GUI for backup of filespaces and LDIMs
				 */
			case 3200 :

				/* Create the Tree view here */
				treeView = new DBackupByTree(theSession.sessGetChar((short) 58));
				// The tree view is created with session character 58 and then filled by
				// cgPrepareBackupTree.
				treeView.ciCreateBackupByTree(this, myOwner);
				treeView.myController = this;
				rc = cgPrepareBackupTree();
				if (rc != 0) {
					if (trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
						trPrintf(
							"DcgBackupController (cgListenToInforms): after cgPrepareBackupTree(): Error rc = "
								+ rc);

					DMessageAlertBox palert = new DMessageAlertBox(treeView);
					// rc 3000 from cgPrepareBackupTree means no backup copy group and no NAS node.
					if (rc == 3000) {
						String msg =
							DFcgNLS.nlmessage(
								DFcgNLSMsgs.DSI_No_Back_Copy_Groups);

						String extMsg =
							DFcgNLS.getExtendedMsg(
								DFcgNLSMsgs
									.DSI_No_Back_Copy_Groups
									.getString());

						if (extMsg == null) {
							palert.msgAlertBoxString(
								msg,
								1,
								DFcgNLS.nlmessage(
									DFcgNLSMsgs.DSI_GENERIC_TITLE));
						} else {
							palert.msgAlertBoxString(
								msg,
								extMsg,
								1,
								DFcgNLS.nlmessage(
									DFcgNLSMsgs.DSI_GENERIC_TITLE));
						}

						msg = null;
						extMsg = null;
					} else {
						/* Format error message here according to 'rc' */
						String sMessage =
							DFcgNLS.nlmessage(
								DcgRCMap.cgMap(rc),
								new Object[] { "<?>", "<?>" });
						// Other rc values are shown without extended text.
						palert.msgAlertBoxString(
							sMessage,
							1,
							DFcgNLS.nlmessage(
								DFcgNLSMsgs.DSI_GENERIC_TITLE));

						sMessage = null;
					}
					palert = null;
				}
				break;
				

				 
			// Starts a tree-based backup on a new thread.
			case 3201 :

				cgPerformBackupBasedOnTree();
				break;

			// Shows a fixed placeholder string.
			case 3207 : {
				DMessageAlertBox palert = new DMessageAlertBox(treeView);
				palert.msgAlertBoxString(
					"Save script dialog goes here",
					3,
					DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
				palert = null;
				break;
			}

			// Logs off only once, guarded by bSentLogoff.
			case 3610 :

				if (trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
					trPrintf(
						"DcgBackupController (cgListenToInforms): case GlobalConst.iDestroyWindow",
						backIm.imGetSessID());

				/* Log off from the server only once */
				if (!bSentLogoff) {

					bSentLogoff = true;
					if (backIm != null) {
						// A failing logoff is shown, but the flag stays set and the session is
						// still dropped.
						rc = backIm.imLogoff();

						if (rc != 0) {

							if (trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
								trPrintf(
									"DcgBackupController (cgListenToInforms): after call to imLogoff, rc = "
										+ rc,
									backIm.imGetSessID());
								
							DMessageAlertBox palert2 =
								new DMessageAlertBox(treeView);
							String sMessage =
								DFcgNLS.nlmessage(
									DcgRCMap.cgMap(rc),
									new Object[] { "<?>", "<?>" });
							String extMsg =
								DFcgNLS.getExtendedMsg(DcgRCMap.cgMap(rc).getString());
							if (extMsg == null) {
								palert2.msgAlertBoxString(
									sMessage,
									1,
									DFcgNLS.nlmessage(
										DFcgNLSMsgs.DSI_GENERIC_TITLE));
							} else {
								palert2.msgAlertBoxString(
									sMessage,
									extMsg,
									1,
									DFcgNLS.nlmessage(
										DFcgNLSMsgs.DSI_GENERIC_TITLE));
							}

							sMessage = null;
							extMsg = null;
							palert2 = null;
						}

					}

					// Cleared whether or not the logoff succeeded.
					theSession = null;
				}
				break;
				 
			// Destroys the tree only if it exists and tells the parent with inform 3003, passing
			// this controller, before logging off through 3610.
			case 3602 : {

				/* Destroy the tree view and notify DHub via appCont */
				if (treeView != null) {
					treeView.ciDestroyBackupByTree(treeView);
					treeView = null;
					filesystemTree = null;
				}
				DFcgInforms informs3 =
					new DFcgInforms(3003, this);
				parentController.cgListenToInforms(informs3);
				informs3 = null;
				cgListenToInforms(new DFcgInforms(3610));
				break;
			}

			// Fills d by querying the object info, then copies the Attrib's own mount-point flag
			// over whatever the query set.
			case 3650 :

				cgGetPlatformSpecificInfo(
					((Attrib) data).objInfo,
					((Attrib) data).d);
					((Attrib) data).d.bVolMountPoint=((Attrib) data).bVolMountPoint;

					break;

			// Sends the include/exclude entries. Only when the last one succeeded does the tree
			// update its data, as an include if any function equals 6. For example, functions {3,
			// 6} count as include.
			case 3212 :

				rc = cgSendIncExcl((ieData_t) data);
				// The include/exclude was accepted by the server:
				// update the data storage of the tree.
				
				if (rc == 0) {
					/* Determine whether an include or exclude option specified.  */
					boolean bIsInclude = false;
					short [] functionArray = ((ieData_t)data).function;
					
					for (int k = 0; k < functionArray.length; k++) {
						if (functionArray[k] == 6) {
							bIsInclude = true;
						}
					}
					filesystemTree.cgIeUpdateDataStorage (bIsInclude); 
				}
				break;

			// Passes a refresh to the activity controller if one exists.
			case 3651 : {

				// refresh DcgActivityController
				DFcgInforms informs4 =
					new DFcgInforms(3651);

				if (activityCont != null) {
					activityCont.cgListenToInforms(informs4);
				}
				break;
			}

			// The activity window was dismissed. The tree is shown again, with the report window
			// in front, only when redisplay is wanted and the session was not destroyed; otherwise
			// the controller tears down.
			case 3500 :

				if (trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
					trPrintf(
						"DcgBackupController (cgListenToInforms): case GlobalConst.iActivityDismissed",
						backIm.imGetSessID());

				if (redisplayTreeView && !forceDestroySession) {
					/* If the activity window was pushed into background */
					/* then the tree view needs to be redisplayed so the */
					/* user can continue to select objects */

					treeView.ciShowWindow();
					if (activityCont != null
						&& activityCont
							.cgGetReportWindowAsOwner() != null) {
						activityCont
							.cgGetReportWindowAsOwner()
							.toFront();
					}
				} else {
					/*
					 * Else the user closed the window and we
					 * should clean up
					 */
					cgListenToInforms(new DFcgInforms(3602));
				}
				/*
				 * The activityCont will be reinstantiated if necessary on a
				 * later backup
				 */
				if (activityCont != null) {
					// The activity window is destroyed either way, and a later backup builds a new
					// one.
					activityCont.cgDestroyActivityWindow();
					activityCont = null;
				}

				// Stops a running tree backup, which checks this flag on entry and after its loop.
				if (backThread != null)
					backThread.interrupt();
				break;

			// The payload is the status text shown on the tree view.
			case 3603 :
				treeView.ciStatusMessage((String) data);
				break;
				
			// Warns with the one-object-type message.
			case 3611 : {
			
				// Issue a warning
				DMessageAlertBox  warnAlertBox = new DMessageAlertBox(treeView);
				String triple = DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_BACKUP_ONE_OBJECT_TYPE);
				String fifth = DFcgNLS.getExtendedMsg(DFcgNLSMsgs.DSI_BACKUP_ONE_OBJECT_TYPE.getString());
				if (fifth == null) {
					warnAlertBox.msgAlertBoxString(triple,
				                                    1,
				                                    DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
			    } else {
					warnAlertBox.msgAlertBoxString(triple,
													fifth,
													1,
													DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
			    }
				triple = null;
				fifth = null;
				warnAlertBox = null;
				break;
			}
				
			// Forwarded to the parent with this controller as data.
			case 3614 : {
				DFcgInforms informs5 =
					new DFcgInforms(3614, this);
				parentController.cgListenToInforms(informs5);
				informs5 = null;
				break;
			}
				
			// Fixed English text, not taken from the message catalog.
			case 3652 : {
				// NAS objects cannot be backed up together with other objects
				DMessageAlertBox nmlert =
				new DMessageAlertBox(treeView);
				nmlert.msgAlertBoxString(
					"Incompatible Selection:  NAS objects cannot be selected with other objects for backup",
					1,
					"Incompatible selection");
				break;
			}
								
			// Full-domain backup with type 0.
			case 3208 :
				// Set the backup type
				backType = 0;
				cgBackupDefaultDomain();
				break;
			// Image domain backup runs only if the node supports node type 6 on the server side.
			// Otherwise the image menu is disabled and inform 3500 cleans up.
			case 3209 :
				// Image objects can only be backed up when the server
				// platform supports them
				if (!DMiscUtils.clmCheckNodeType(
						6,
						agentInfo,
						(short) 2))
				{
					//The server does not support the image object type
					if (trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
						trPrintf(
							"DcgBackupController (cgListenToInforms): Image Node"
								+ " not supported at target plaform"
						);
					DMessageAlertBox palert2 = new DMessageAlertBox(treeView);
					String msg2 =
						DFcgNLS.nlmessage(DFcgNLSMsgs.DSJ_IMAGE_OPERATION_NOT_SUPPORTED);
									
					String extMsg2 =
						DFcgNLS.getExtendedMsg(DFcgNLSMsgs.DSJ_IMAGE_OPERATION_NOT_SUPPORTED
							.getString());
									
					if (extMsg2 == null) {
						palert2.msgAlertBoxString(
							msg2,
							1,
							DFcgNLS.nlmessage(
								DFcgNLSMsgs.DSI_GENERIC_TITLE));
					} else {
						palert2.msgAlertBoxString(
							msg2,
							extMsg2,
							1,
							DFcgNLS.nlmessage(
								DFcgNLSMsgs.DSI_GENERIC_TITLE));
					}
					
					msg2 = null;
					extMsg2 = null;
					
					setBadError(true);
					palert2 = null;
					
					if (parentController instanceof DcgApplicationController) {
						DHubNormalView normalHub = 
							((DcgApplicationController)parentController).getHubNormalView();
						if (normalHub != null)
							normalHub.disableImageDomainMenu();
					}
					// Throw back to appCont for cleanup
					cgListenToInforms(new DFcgInforms(3500));
					// Returns early with rc 0, skipping the exit trace.
					return rc;
				}
				else{
					// This server does support image objects
					// Set the backup type
					backType = 3;
					 
					// The image domain backup uses type 3, which selects the image-domain message
					// for rc 162 and 3003.
					cgBackupDefaultDomain();
				}
				break;

			// Starts the DR image backup thread.
			case 3210 :
				cgPerformBackupDRImage();
				break;

			case 3213 :
				// The flag changes how a Domino server node is handled and which completion text
				// is shown.
				fromArchivelogButton = true;
				cgPerformBackupBasedOnTree();
				break;

			// Accepted and ignored.
			case 3900 :
				break;

			default :
				// Unknown informs are only traced.
				if (trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
					trPrintf(
						"DcgBackupController (cgListenToInforms): ERROR! - case default informMsg.cgGetMessage() = "
							+ informs.cgGetMessage(),
						backIm.imGetSessID());
				break;
				}

		data = null;
		if (trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
			trPrintf("DcgBackupController (cgListenToInforms): Exiting",
				backIm.imGetSessID());

		return rc;
	}

    public short cgLoadNASNodes()
    {
        // Returns 0 without querying when session byte 16 is zero; otherwise returns
        // imQryAuthNodes' rc.
        short returnValue = 0;

        // Only query the authorized nodes when the session byte 16 is set.
        if ( theSession.sessGetByte((short) 16) != 0 )
        {
            // Do the load.
            returnValue = backIm.imQryAuthNodes( filesystemTree );
        }

        return returnValue;
    }

    public void cgPerformBackupBasedOnTree()
    {
        if (DFcgTrace.trIsFlagEnabled( DSharedTraceIds.DEBUG_COMGUI ))
            DFcgTrace.trPrintf( "DcgBackupController (cgPerformBackupBasedOnTree): Entering", backIm.imGetSessID());

            // Any later inform 3500 will tear down instead of showing the tree again.
            redisplayTreeView = false; // we will not want to show the tree again - even if there is a error.

        // Actual backup code
        corrCTable_t      corrTbl = filesystemTree.cgGetCorrTable();
        // The dialog's current options are read from the tree view. The chosen index is looked up
        // in this controller's table, so both must use the same order.
        DcgBaOptions      tmpOpts = treeView.ciGetBackupOptions();
        // bType is the type of the chosen entry in baOptions.backupChoices.
        byte          bType   = baOptions.backupChoices[tmpOpts.backupChoiceNum].backupType;

        // Need to check to make sure there are some backup copy groups available (not needed for image backups).
        if ((bType != 23) && (bType != 24) && (filesystemTree.cgHasABackupCG() == false))
        {
            DMessageAlertBox msgAlertBox = new DMessageAlertBox(treeView);
            int btnMask = 1;
            String message = DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_No_Back_Copy_Groups);
            String additionalMessage = DFcgNLS.getExtendedMsg(DFcgNLSMsgs.DSI_No_Back_Copy_Groups.getString());
            if (additionalMessage == null)
            {
                msgAlertBox.msgAlertBoxString(message, btnMask, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
            }
            else
            {
                msgAlertBox.msgAlertBoxString(message, additionalMessage, btnMask, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
            }
            msgAlertBox = null;
            message = null;
            // Inform 3602 tears the tree and session down after the alert.
            cgListenToInforms(new DFcgInforms (3602));
            return;
        }

       // The tree is hidden while the activity window shows progress.
       treeView.ciHideWindow();
        //
        // Create and initialize the activity report window
        //
        if (activityCont == null)
            activityCont = new DcgActivityController(parentController);
        DsmOwner orgOwner = new DsmOwner();

        // A new owner is created for each run.
        activityCont.cgInitController(this, orgOwner);

        if (DFcgTrace.trIsFlagEnabled( DSharedTraceIds.DEBUG_COMGUI ))
            DFcgTrace.trPrintf( "DcgBackupController (cgPerformBackupBasedOnTree): near end of cgPerformBackupBasedOnTree before call to cgBackupFileSystemTree", backIm.imGetSessID());

      // The thread gets the type, the dialog options and the correlation table. Its reference is
      // kept so inform 3500 can interrupt it.
      backThread = new DcgBackupThread(bType, tmpOpts, corrTbl, this);
      backThread.start();

        if (DFcgTrace.trIsFlagEnabled( DSharedTraceIds.DEBUG_COMGUI ))
            DFcgTrace.trPrintf( "DcgBackupController (cgPerformBackupBasedOnTree): Exiting", backIm.imGetSessID());
    }

    public void cgPerformBackupDefaultDomain()
    {
        // Sends one request covering the whole default domain and reports the result. It reads fm,
        // statusOutput and statusBlock, so cgBackupDefaultDomain must have set them.
        DsmOwner orgOwner = null;

        if (DFcgTrace.trIsFlagEnabled( DSharedTraceIds.DEBUG_COMGUI ))
            DFcgTrace.trPrintf( "DcgBackupController (cgPerformBackupDefaultDomain): Entering", backIm.imGetSessID());

        // We're doing a backup.

        byte bType        = backType;

        // Empty fs, hl and ll, so the request names no particular file space.
        fileSpec_t fSpec = fm.fmNewFileSpec("", "", "");
        backupSpec_t bSpec = new backupSpec_t(fSpec, bType);
        // Every flag is set for a full, wildcarded pass over each file space, root included.
        bSpec.isFullyWildcarded   = true;
        bSpec.isWildcarded        = true;
        bSpec.isSubdirsIncluded   = true;
        bSpec.isEntireFilespace   = true;
        bSpec.backupVolInfo       = true; // default to always backup volume information.
        bSpec.isRootDir           = true;

        imBackupIn backupIn = new imBackupIn();
        short rCode;
        int msgType;

        backupIn.fs               = new String();
        backupIn.hl               = bSpec.fileSpec.hl.toString();
        backupIn.ll               = bSpec.fileSpec.ll.toString();
        backupIn.backupType       = bType;
        backupIn.fullyWildcarded  = bSpec.isFullyWildcarded;
        backupIn.wildcarded       = bSpec.isWildcarded;
        backupIn.isSubdirsIncluded= bSpec.isSubdirsIncluded;
        backupIn.backupVolInfo    = bSpec.backupVolInfo;
        backupIn.dirsOnly         = bSpec.dirsOnly;
        backupIn.filesOnly        = bSpec.filesOnly;
        backupIn.solveSparseTree  = bSpec.solveSparseTree;
        backupIn.archDescription  = bSpec.archDescription.toString();
        backupIn.deleteAfterArchive = bSpec.deleteAfterArchive;
        backupIn.isEntireFilespace = bSpec.isEntireFilespace;
        backupIn.isRootDir        = bSpec.isRootDir;
        backupIn.overrideInclExclList = new String();
        // Options come from beginBackupResp, as in the DR path.
        backupIn.compression      = beginBackupResp.compression;
        backupIn.compressAlways   = beginBackupResp.compressAlways;
        backupIn.skipNTPermissions = beginBackupResp.skipNTPermissions;
        backupIn.skipNTSecurity   = beginBackupResp.skipNTSecurity;
        backupIn.tapePrompt       = tapePromptAsk;
        backupIn.incrSpeed        = beginBackupResp.incrSpeed;
        backupIn.imageTOC         = beginBackupResp.backupImageTOC;
        backupIn.objectType       = bSpec.objectType;

        // Only incremental backups (type 0) are journaled.
        if ( bType == 0 )
        {
            // With type 3 from inform 3209 the request is not journaled.
            backupIn.journaled = true;
        }
        else
        {
            backupIn.journaled = false;
        }
        // A single request, so it is always the last.
        backupIn.finished         = true;

        if (DFcgTrace.trIsFlagEnabled( DSharedTraceIds.DEBUG_COMGUI ))
        {
            DFcgTrace.trPrintf("DcgBackupController (cgPerformBackupDefaultDomain): fs = " + backupIn.fs, backIm.imGetSessID() );
            DFcgTrace.trPrintf("DcgBackupController (cgPerformBackupDefaultDomain): hl = " + backupIn.hl, backIm.imGetSessID() );
            DFcgTrace.trPrintf("DcgBackupController (cgPerformBackupDefaultDomain): ll = " + backupIn.ll, backIm.imGetSessID() );
            DFcgTrace.trPrintf("DcgBackupController (cgPerformBackupDefaultDomain): backupType (0 incr, 1 partincr, 2 sel, 3 arc) = " + Integer.toString(backupIn.backupType), backIm.imGetSessID() );
            String temp = backupIn.fullyWildcarded ? "TRUE" : "FALSE";
            DFcgTrace.trPrintf("DcgBackupController (cgPerformBackupDefaultDomain): fullyWildcarded = " + temp, backIm.imGetSessID() );
            temp = backupIn.wildcarded ? "TRUE" : "FALSE";
            DFcgTrace.trPrintf("DcgBackupController (cgPerformBackupDefaultDomain): wildcarded = " + temp, backIm.imGetSessID() );
            temp = backupIn.isSubdirsIncluded ? "TRUE" : "FALSE";
            DFcgTrace.trPrintf("DcgBackupController (cgPerformBackupDefaultDomain): isSubdirsIncluded = " + temp, backIm.imGetSessID() );
            temp = backupIn.backupVolInfo ? "TRUE" : "FALSE";
            DFcgTrace.trPrintf("DcgBackupController (cgPerformBackupDefaultDomain): backupVolInfo = " + temp, backIm.imGetSessID() );
            temp = backupIn.dirsOnly ? "TRUE" : "FALSE";
            DFcgTrace.trPrintf("DcgBackupController (cgPerformBackupDefaultDomain): dirsOnly = " + temp, backIm.imGetSessID() );
            temp = backupIn.filesOnly ? "TRUE" : "FALSE";
            DFcgTrace.trPrintf("DcgBackupController (cgPerformBackupDefaultDomain): filesOnly = " + temp, backIm.imGetSessID() );
            temp = backupIn.journaled ? "TRUE" : "FALSE";
            DFcgTrace.trPrintf("DcgBackupController (cgPerformBackupDefaultDomain): journaled = " + temp, backIm.imGetSessID() );
            temp = backupIn.solveSparseTree ? "TRUE" : "FALSE";
            DFcgTrace.trPrintf("DcgBackupController (cgPerformBackupDefaultDomain): solveSparseTree = " + temp, backIm.imGetSessID() );
            DFcgTrace.trPrintf("DcgBackupController (cgPerformBackupDefaultDomain): archDescription = " + backupIn.archDescription, backIm.imGetSessID() );
            temp = backupIn.deleteAfterArchive ? "TRUE" : "FALSE";
            DFcgTrace.trPrintf("DcgBackupController (cgPerformBackupDefaultDomain): deleteAfterArchive = " + temp, backIm.imGetSessID() );
            temp = backupIn.isEntireFilespace ? "TRUE" : "FALSE";
            DFcgTrace.trPrintf("DcgBackupController (cgPerformBackupDefaultDomain): isEntireFilespace = " + temp, backIm.imGetSessID() );
            temp = backupIn.isRootDir ? "TRUE" : "FALSE";
            DFcgTrace.trPrintf("DcgBackupController (cgPerformBackupDefaultDomain): isRootDir = " + temp, backIm.imGetSessID() );
            temp = backupIn.compression ? "TRUE" : "FALSE";
            DFcgTrace.trPrintf("DcgBackupController (cgPerformBackupDefaultDomain): compression = " + temp, backIm.imGetSessID() );
            temp = backupIn.compressAlways ? "TRUE" : "FALSE";
            DFcgTrace.trPrintf("DcgBackupController (cgPerformBackupDefaultDomain): compressAlways = " + temp, backIm.imGetSessID() );
            temp = backupIn.skipNTPermissions ? "TRUE" : "FALSE";
            DFcgTrace.trPrintf("DcgBackupController (cgPerformBackupDefaultDomain): skipNTPermissions = " + temp, backIm.imGetSessID() );
            temp = backupIn.skipNTSecurity ? "TRUE" : "FALSE";
            DFcgTrace.trPrintf("DcgBackupController (cgPerformBackupDefaultDomain): skipNTSecurity = " + temp, backIm.imGetSessID() );
            temp = backupIn.tapePrompt ? "TRUE" : "FALSE";
            DFcgTrace.trPrintf("DcgBackupController (cgPerformBackupDefaultDomain): tapePrompt = " + temp, backIm.imGetSessID() );
            DFcgTrace.trPrintf("DcgBackupController (cgPerformBackupDefaultDomain): incrSpeed (1 fast, 2 slow) = " + backupIn.incrSpeed, backIm.imGetSessID() );
            DFcgTrace.trPrintf("DcgBackupController (cgPerformBackupDefaultDomain): overrideInclExclList (arch only) = " + backupIn.overrideInclExclList, backIm.imGetSessID() );
            temp = backupIn.imageTOC ? "TRUE" : "FALSE";
            DFcgTrace.trPrintf("DcgBackupController (cgPerformBackupDefaultDomain): imageTOC = " + temp, backIm.imGetSessID() );
            temp = backupIn.finished ? "TRUE" : "FALSE";
            DFcgTrace.trPrintf("DcgBackupController (cgPerformBackupDefaultDomain): finished = " + temp, backIm.imGetSessID() );
        }

        if (DFcgTrace.trIsFlagEnabled( DSharedTraceIds.DEBUG_COMGUI ))
            DFcgTrace.trPrintf("DcgBackupController (cgPerformBackupDefaultDomain): before call to imBackup", backIm.imGetSessID() );
        //
        // Set the time format first.
        //
        DTNFormatOptions options = new DTNFormatOptions();
        backIm.imGetDTNFormat(options);
        // statusBlock must already exist; it is not created in this method.
        statusBlock.timeFormat      = options.timeFormatOption;

        rCode = backIm.imBackup( backupIn, statusOutput, statusBlock, parentController );

        if (DFcgTrace.trIsFlagEnabled( DSharedTraceIds.DEBUG_COMGUI ))
            DFcgTrace.trPrintf("DcgBackupController (cgPerformBackupDefaultDomain): after call to imBackup, rc = " + rCode, backIm.imGetSessID() );
        if (rCode != 0)
        {
            // Inform 3500 will then tear down instead of redisplaying.
            redisplayTreeView = false;
            DMessageAlertBox msgAlertBox = new DMessageAlertBox(treeView);
            String message = null;
            msgType = 1;
            String additionalMessage = null;
            switch (rCode)
            {
                case 11:
                  {
                      message = DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_Ba_NoSpace);
                      additionalMessage = DFcgNLS.getExtendedMsg(DFcgNLSMsgs.DSI_Ba_NoSpace.getString());
                      if (additionalMessage == null)
                      {
                          msgAlertBox.msgAlertBoxString(message, msgType, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE) );
                      }
                      else
                      {
                          msgAlertBox.msgAlertBoxString( message, additionalMessage, msgType, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE) );
                      }
                    break;
                  }
                case 102:
                  {
                       message = DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_Ba_NoMem);
                      additionalMessage = DFcgNLS.getExtendedMsg(DFcgNLSMsgs.DSI_Ba_NoMem.getString());
                      if (additionalMessage == null)
                      {
                          msgAlertBox.msgAlertBoxString(message, msgType, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE) );
                      }
                      else
                      {
                          msgAlertBox.msgAlertBoxString( message, additionalMessage, msgType, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE) );
                      }
                    break;
                  }
                case 101:
                  {
                      message = DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_Ba_Stopped);
                      msgAlertBox.msgAlertBoxString(message, msgType, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
                    break;
                  }
                case 4341:
                {
                   // After a VSS initialization failure the activity window is destroyed too.
                   message = DFcgNLS.nlmessage(DFcgNLSMsgs.CLI_VSS_Initialize_For_Snapshot_Failed);
                   additionalMessage = DFcgNLS.getExtendedMsg(DFcgNLSMsgs.CLI_VSS_Initialize_For_Snapshot_Failed.getString());
                   if (additionalMessage == null)
                   {
                       msgAlertBox.msgAlertBoxString(message, msgType, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE) );
                   }
                   else
                   {
                       msgAlertBox.msgAlertBoxString( message, additionalMessage, msgType, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE) );
                   }
                   if (activityCont != null)
                       activityCont.cgDestroyActivityWindow();
                   break;
                }
                case 162:
                case 3003:
                  {
                    // For rc 162 and 3003 the message says no image domain when bType is 3, and no
                    // file spaces otherwise.
                    message = DFcgNLS.nlmessage((bType == 3) ? DFcgNLSMsgs.CLI_NoImageDomain : DFcgNLSMsgs.CLI_NoFileSpaces, new Object[]{"<?>", "<?>"} );
                    additionalMessage = DFcgNLS.getExtendedMsg((bType == 3) ? DFcgNLSMsgs.CLI_NoImageDomain.getString() : DFcgNLSMsgs.CLI_NoFileSpaces.getString());
                    if (additionalMessage == null)
                    {
                        msgAlertBox.msgAlertBoxString(message, msgType, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE) );
                    }
                    else
                    {
                        msgAlertBox.msgAlertBoxString( message, additionalMessage, msgType, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE) );
                    }

                    if (activityCont != null)
                        activityCont.cgDestroyActivityWindow();
                    break;
                  }
                case 170:
                {
                   // Inserts the file space of the empty spec built above.
                   message = DFcgNLS.nlmessage(DFcgNLSMsgs.CLI_SUBST_Drive, new Object[]{fSpec.fs, fSpec.fs});
                   additionalMessage = DFcgNLS.getExtendedMsg(DFcgNLSMsgs.CLI_SUBST_Drive.getString());
                   if (additionalMessage == null)
                   {
                       msgAlertBox.msgAlertBoxString(message, msgType, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE) );
                   }
                   else
                   {
                       msgAlertBox.msgAlertBoxString( message, additionalMessage, msgType, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE) );
                   }
                   break;
                }
                // rc 601 was already shown.
                case 601:
                  {
                    // the message was already shown
                    if (DFcgTrace.trIsFlagEnabled( DSharedTraceIds.DEBUG_COMGUI ))
                        DFcgTrace.trPrintf("DcgBackupController (cgPerformBackupDefaultDomain): got RCConst.RC_NO_LABEL - already printed msg" );
                    break;
                  }
                default:
                  {
                    message = DFcgNLS.nlmessage(DcgRCMap.cgMap(rCode), new Object[]{"<?>", "<?>"} );
                      additionalMessage = DFcgNLS.getExtendedMsg(DcgRCMap.cgMap(rCode).getString());
                      if (additionalMessage == null)
                      {
                          msgAlertBox.msgAlertBoxString(message, msgType, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE) );
                      }
                      else
                      {
                          msgAlertBox.msgAlertBoxString( message, additionalMessage, msgType, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE) );
                      }
                    break;
                  }
            }
            msgAlertBox = null;
            message = null;
        }
        else
        {
            // Logs off through inform 3610, then shows completion over the report window.
            cgListenToInforms(new DFcgInforms (3610));
            DMessageAlertBox msgAlertBox = new DMessageAlertBox(activityCont.cgGetReportWindowAsOwner());
            msgAlertBox.msgAlertBoxString(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_Ba_Complete), 3, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
            msgAlertBox = null;
       }

        if (DFcgTrace.trIsFlagEnabled( DSharedTraceIds.DEBUG_COMGUI ))
            DFcgTrace.trPrintf( "DcgBackupController (cgPerformBackupDefaultDomain): Exiting", backIm.imGetSessID());
        return;
    }

   public void cgPerformBackupDRImage()
   {
      String errMsg;
      String errExtMsg;

      if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
         DFcgTrace.trPrintf("DcgBackupController (cgPerformBackupBasedOnTree): Entering", backIm.imGetSessID());

      // Fresh status objects and helper for the DR run; cgBackupDRImage uses them without creating
      // its own.
      statusOutput = new DcgBStatusOutput();
      statusBlock = new DccStatusBlock();

      fm = new fmName(theSession);


      // Passed as the thread's first byte argument.
      int nodeType = 3;

      // Built lazily with first argument 1, as in the default-domain path.
      if (filesystemTree == null)
      {
         filesystemTree = new DcgClientFileSystemTree((short) 1,
               backIm, theSession, treeView);
      }

      corrCTable_t correlations = filesystemTree.cgGetCorrTable();

      // check if there is a backup copy group available.
      if (!filesystemTree.cgHasABackupCG())
      {

         DMessageAlertBox errMsgBox = new DMessageAlertBox(treeView);

         errMsg = DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_No_Back_Copy_Groups);

         if ((errExtMsg = DFcgNLS.getExtendedMsg(DFcgNLSMsgs.DSI_No_Back_Copy_Groups.getString())) == null)
            errMsgBox.msgAlertBoxString(errMsg, 1, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
         else
            errMsgBox.msgAlertBoxString(errMsg, errExtMsg, 1, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));

         errMsgBox = null;

         // Tears the window and session down after the alert.
         cgListenToInforms(new DFcgInforms(3602));
         return;
      }

      // Progress goes to the existing activity controller.
      statusOutput.cgSetActivityView(activityCont);

      // Kick off the backup thread.
      backDRThread = new DcgBackupDRThread((byte) nodeType,
            baOptions, correlations, this);
      // The thread reference is kept so cgBackupDRImage can check for interruption.
      backDRThread.start();

      if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
         DFcgTrace.trPrintf("DcgBackupController (cgPerformBackupBasedOnTree): Exiting", backIm.imGetSessID());

      return;
   }

   /**
    * Builds the backup file system tree for the selected view and
    * initializes the tree view with it. Returns 3000 if no backup
    * copy group is available and no NAS node is loaded, else 0.
    */
   public short cgPrepareBackupTree()
   {
      short rc = 0;

      if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
         DFcgTrace.trPrintf("DcgBackupController (cgPrepareBackupTree): Entering, sess = " + backIm.imGetSessID());

      // A new tree with first argument 0 is built on every call, replacing any earlier one.
      filesystemTree = new DcgClientFileSystemTree((short) 0,
            backIm, theSession, treeView);

      // The tree gets this controller as its owner.
      filesystemTree.cgSetController(this);

      String machineName = theSession.sessGetString((short) 38);
      DcgMachineNode machNode;
      DcgRootNode rootNode;
      // The machine node is named after session string 38.
      machNode = filesystemTree.cgCreateMachineNode(machineName, 0);

      // With NAS or Domino enabled, view 0 shows a Nodes root with the machine under it and loads
      // NAS nodes, Domino views 1 and 2 show only the Nodes root, and any other view shows the
      // machine alone.
      if (theSession.sessGetBool((short) 85) || DcgSharedBaseController.agentInfo.isDomEnabled)
      {
         if(treeView.cgGetSelectedView() == 0)
         {
            // machine node under a "Nodes" root, NAS nodes loaded beside it
            rootNode = filesystemTree.cgCreateRootNode(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_NODES), 0);
            DFcgTreeLink fslink = filesystemTree.cgInsSibling(null, rootNode);
            filesystemTree.cgInsChild(fslink, machNode);
            if (theSession.sessGetBool((short) 85))
            {
               cgLoadNASNodes();
            }
         }
         // Domino views get only the "Nodes" root
         else if (DcgSharedBaseController.agentInfo.isDomEnabled && (
                 (treeView.cgGetSelectedView() == 1) ||
                 (treeView.cgGetSelectedView() == 2)
               )
         )
         {
            rootNode = filesystemTree.cgCreateRootNode(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_NODES), 0);
            filesystemTree.cgInsSibling(null, rootNode);
         }
         else
         {
            filesystemTree.cgInsSibling(null, machNode);
         }
      }
      else
      {
         filesystemTree.cgInsSibling(null, machNode);
      }

      // Options and window items are set up only on the first preparation; the list boxes are
      // refreshed every time and told whether setup already happened.
      if (!treeInitialized) {
         treeView.ciInitializeOptions(baOptions);
         treeView.ciInitializeWindowItems();
      }
      treeView.ciInitializeListboxes(filesystemTree, treeInitialized);
      treeInitialized = true;

      // rc 3000 is returned only when neither a backup copy group nor a NAS node is present.
      if (!filesystemTree.cgHasABackupCG() && !filesystemTree.cgIsNasNodeLoaded())
      {
         rc = 3000;

         if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
            DFcgTrace.trPrintf("DcgBackupController (cgPrepareBackupTree): no backup copy group availiable, exiting rc = " + rc);
      }

      if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
         DFcgTrace.trPrintf("DcgBackupController (cgPrepareBackupTree): Exiting, rc = " + rc);

      return rc;
   }

   public void cgSetDefaultOptions()
   {
      // Builds the dialog's choice table and copies the server defaults into baOptions.
      int i = 0;

      if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
         DFcgTrace.trPrintf("DcgBackupController (cgSetDefaultOptions): Entering", backIm.imGetSessID());

      // Resets the selection, count and flags before the table is rebuilt.
      baOptions.backupChoiceNum = 0;
      baOptions.backupChoicesCount = 0;
      baOptions.flags = 0;

      // 18 slots are the most the code can fill: up to 8 main choices (incremental, partial,
      // no-journal, selective, snapshot image, snapdiff, image, image incremental) plus 2 NAS, 2
      // of types 29/30, 3 Domino and 3 DB2.
      baOptions.backupChoices = new BackupTypeChoices_t[18];

      // Every slot gets an object, so unfilled slots still hold default entries.
      for (i = 0; i < 18; i++)
         baOptions.backupChoices[i] = new BackupTypeChoices_t();

      // Now add the individual backup types to the listbox in the CG tree dialog.
      // Note: These must be added in a predetermined order.

      baOptions.backupChoices[baOptions.backupChoicesCount].msgID =
            DFcgNLSMsgs.DSI_BackChoice_Incr;
      // Main choices are appended one after another and counted in backupChoicesCount.
      baOptions.backupChoices[baOptions.backupChoicesCount].backupType = 0;
      baOptions.backupChoicesCount++;

        baOptions.backupChoices[baOptions.backupChoicesCount].msgID =
            DFcgNLSMsgs.DSI_BackChoice_PartIncr;
        baOptions.backupChoices[baOptions.backupChoicesCount].backupType = 1;
        baOptions.backupChoicesCount++;

      // The no-journal choice (type 25) is offered on WinNT or Windows 2000, AIX, and any Linux
      // platform name.
      if ((agentInfo.agentPlatformName.equals("WinNT") || agentInfo.isWin2000) ||
          (agentInfo.agentPlatformName.equals("AIX")) ||
          (agentInfo.agentPlatformName.startsWith("Linux")))
      {
         baOptions.backupChoices[baOptions.backupChoicesCount].msgID =
               DFcgNLSMsgs.DSI_BackChoice_NoJournalIncr;
         baOptions.backupChoices[baOptions.backupChoicesCount].backupType = 25;
         baOptions.backupChoicesCount++;
      }

      baOptions.backupChoices[baOptions.backupChoicesCount].msgID =
            DFcgNLSMsgs.DSI_BackChoice_Selective;
      baOptions.backupChoices[baOptions.backupChoicesCount].backupType = 2;
      baOptions.backupChoicesCount++;

      // The snapshot image choice (type 28) depends on node type 16.
      if (DMiscUtils.clmCheckNodeType(16, agentInfo, (short) 0))
      {
        baOptions.backupChoices[baOptions.backupChoicesCount].msgID = DFcgNLSMsgs.DSI_BackChoice_ImageSnapshot;
        baOptions.backupChoices[baOptions.backupChoicesCount].backupType = 28;
        baOptions.backupChoicesCount++;
      }

      // Since && binds tighter than ||, the first clause means WinNT or Windows 2000 without the
      // IA64 variant. AIX needs variant "64"; on Linux only the two exact platform names qualify.
      if ((agentInfo.agentPlatformName.equals("WinNT") || agentInfo.isWin2000) && !agentInfo.agentPlatformVariant.equals("IA64")
       || (agentInfo.agentPlatformName.equals("AIX") && agentInfo.agentPlatformVariant.equals("64"))
       || (agentInfo.agentPlatformName.equals("Linux86"))
       || (agentInfo.agentPlatformName.equals("Linux x86-64"))
      )
      {
         baOptions.backupChoices[baOptions.backupChoicesCount].msgID = DFcgNLSMsgs.DSI_BackChoice_SnapDiffIncr;
         baOptions.backupChoices[baOptions.backupChoicesCount].backupType = 44;
         baOptions.backupChoicesCount++;
      }

      // add backup image options only if this node has that functionality enabled
      if (DMiscUtils.clmCheckNodeType(6, agentInfo, (short) 0))
      {
         // Image and image-incremental are offered together, only when node type 6 is supported.
         baOptions.backupChoices[baOptions.backupChoicesCount].msgID =
               DFcgNLSMsgs.DSI_BackChoice_Image;
         baOptions.backupChoices[baOptions.backupChoicesCount].backupType = 3;
         baOptions.backupChoicesCount++;

         baOptions.backupChoices[baOptions.backupChoicesCount].msgID =
               DFcgNLSMsgs.DSI_BackChoice_ImageIncr;
         baOptions.backupChoices[baOptions.backupChoicesCount].backupType = 10;
         baOptions.backupChoicesCount++;
      }

      // Note: the ordering of these items in the list cannot be changed.

      // add a set of choices for backing up NAS nodes

      int nasCnt = baOptions.backupChoicesCount;
      // Later groups are not counted in backupChoicesCount. With 4 main choices, NAS occupies
      // slots 4 and 5.
      baOptions.backupChoices[nasCnt].msgID =
            DFcgNLSMsgs.DSI_BackChoice_NasDiff;
      baOptions.backupChoices[nasCnt].backupType = 23;
      nasCnt++;

      baOptions.backupChoices[nasCnt].msgID =
            DFcgNLSMsgs.DSI_BackChoice_NasFull;
      baOptions.backupChoices[nasCnt].backupType = 24;
      nasCnt++;

      // Always 2.
      baOptions.nasBackupChoicesCount = (byte) (nasCnt - baOptions.backupChoicesCount);

      // the following sets follow each other directly after the NAS choices
      int wasCnt = nasCnt;
      // Types 29 and 30 reuse the NAS message IDs as their labels, in the opposite order.
      baOptions.backupChoices[wasCnt].msgID =
          DFcgNLSMsgs.DSI_BackChoice_NasFull;
      baOptions.backupChoices[wasCnt].backupType = 29;
      wasCnt++;

      baOptions.backupChoices[wasCnt].msgID =
          DFcgNLSMsgs.DSI_BackChoice_NasDiff;
      baOptions.backupChoices[wasCnt].backupType = 30;
      wasCnt++;

      // Always 2; these slots follow the NAS pair directly.
      baOptions.wasBackupChoicesCount = (byte) (wasCnt - nasCnt);

      // Populate domino selective backup/archive choices

      int domBacCnt = wasCnt;
      baOptions.backupChoices[domBacCnt].msgID =
          DFcgNLSMsgs.DSI_BackChoice_Selective;
      baOptions.backupChoices[domBacCnt].backupType = 34;
      // Domino choices all use type 34 and differ by action: 9, 5 and 18.
      baOptions.backupChoices[domBacCnt].actionType = 9;

      domBacCnt++;

      baOptions.backupChoices[domBacCnt].msgID =
          DFcgNLSMsgs.DSI_BackChoice_Incr;
      baOptions.backupChoices[domBacCnt].backupType = 34;
      baOptions.backupChoices[domBacCnt].actionType = 5;
      domBacCnt++;

      baOptions.backupChoices[domBacCnt].msgID =
          DFcgNLSMsgs.DSI_BackChoice_Domino;
      baOptions.backupChoices[domBacCnt].backupType = 34;
      baOptions.backupChoices[domBacCnt].actionType = 18;
      domBacCnt++;

      // Always 3.
      baOptions.domBackupChoicesCount = (byte) (domBacCnt - wasCnt);

        // Populate DB2 backup/archive choices
        int DB2BacCnt = domBacCnt;
        baOptions.backupChoices[DB2BacCnt].msgID =
            DFcgNLSMsgs.DSI_BackChoice_DomDb2Group;
        baOptions.backupChoices[DB2BacCnt].backupType = 34;
        // DB2 choices are type 34 with actions 17, 16 and 18. The tree backup sends action 9 as 17
        // for DB2 nodes.
        baOptions.backupChoices[DB2BacCnt].actionType = 17;
        DB2BacCnt++;
        baOptions.backupChoices[DB2BacCnt].msgID =
            DFcgNLSMsgs.DSI_BackChoice_DomDb2DB;
        baOptions.backupChoices[DB2BacCnt].backupType = 34;
        baOptions.backupChoices[DB2BacCnt].actionType = 16;
        DB2BacCnt++;
        baOptions.backupChoices[DB2BacCnt].msgID =
            DFcgNLSMsgs.DSI_BackChoice_Domino;
        baOptions.backupChoices[DB2BacCnt].backupType = 34;
        baOptions.backupChoices[DB2BacCnt].actionType = 18;
        DB2BacCnt++;

        // Always 3. With the full set of 8 main choices the groups sit at 8–9, 10–11, 12–14 and
        // 15–17; with only 3 they sit at 3–4, 5–6, 7–9 and 10–12.
        baOptions.domDB2BackupChoicesCount = (byte) (DB2BacCnt - domBacCnt);

      // Copy in any necessary defaults for the UI components.
      baOptions.skipNTPermissions = beginBackupResp.skipNTPermissions;
      baOptions.skipNTSecurityCRC = beginBackupResp.skipNTSecurity;
      baOptions.alwaysCompress = beginBackupResp.compressAlways;
      baOptions.enableCompression = beginBackupResp.compression;

      // Speed 2 from the server turns memory-efficient mode on, which makes the tree backup send
      // incrSpeed 2 even for volume incrementals.
      if (beginBackupResp.incrSpeed == 2)
         baOptions.memEfficientIncremental = true;
      else
         baOptions.memEfficientIncremental = false;

      // Placed into every request built afterwards.
      tapePromptAsk = beginBackupResp.tapePrompt;

      // These forced flags come straight from the begin-backup reply.
      baOptions.compressionForced = beginBackupResp.compressionForced;
      baOptions.compressAlwaysForced = beginBackupResp.compressAlwaysForced;
      baOptions.skipNTPermsForced = beginBackupResp.skipNTPermsForced;
      baOptions.skipNTSecForced = beginBackupResp.skipNTSecForced;
      baOptions.incrSpeedForced = beginBackupResp.incrSpeedForced;
      baOptions.tapePromptForced = beginBackupResp.tapePromptForced;
      baOptions.backupRegForced = beginBackupResp.backupRegForced;
      baOptions.domainForced = beginBackupResp.domainForced;


      // Image TOC and snapshot provider defaults are taken from the same reply.
      baOptions.backupImageTOC = beginBackupResp.backupImageTOC;
      baOptions.snapProviderFs = beginBackupResp.snapProviderFs;

      if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
         DFcgTrace.trPrintf("DcgBackupController (cgSetDefaultOptions): Exiting", backIm.imGetSessID());

      return;
   }

  /**
   * Returns 0 while there is no activity controller.
   */
  public int getSelectedView() {
    int tmp = 0;
    if (null != activityCont) {
      tmp = activityCont.cgGetSelectedView();
    }
    return tmp;
  }
  public void setSelectedView(int selectedView) {
    // Ignored when there is no activity controller.
    if (null != activityCont) {
      activityCont.cgSetSelectedView(selectedView);
    }
  }

  public final DBackupByTree getTreeView()
  {
    return treeView;
  }

  public IM getIM() {
    return backIm;
  }
  /**
   * Setting this before cgInitializeController makes that method keep the given IM instead of
   * asking the parent for one.
   */
  public void setIM(IM im) {
    backIm = im;
  }

  public int getSnapProviderFs()
  {
     return baOptions.getSnapProviderFs();
  }
  public byte getCurrentBackupType()
  {
    // Reads the entry at adjustedBackupChoiceNum, not at baOptions.backupChoiceNum.
    return baOptions.backupChoices[adjustedBackupChoiceNum].backupType;
  }

  public boolean isVStorType()
  {
    // True only when the reply's vmFullType equals 0x02.
    if(beginBackupResp.vmFullType == 0x02)
      return true;
    else
      return false;
  }

	/************************************************************************************
	 *                        cgBackupFileSystemTree                                     
	 *
	 *@param itemName - item to select on the tree before the backup
	 *@param backupType - backup type to run
	 *
	 *This method is used to backup tree nodes that have been selected on
	 *the tree. The outcome is printed to standard output.
	 *Note that this method does not do any updating of the tree.  The user
	 *must refresh the tree to see which files for example were backed up.
	 ************************************************************************************/

	public void backupUnitTest_tree(String itemName, byte backupType) {
		// Follows the same per-node loop as cgBackupFileSystemTree, but with all options off, no
		// Domino, WAS or system-state cases, no type/node check and no dialogs.
		imBackupIn in = new imBackupIn();
		corrCEntry_t corrcEntry = null;
		char driveLetter;
		int associatedFsID = 0;
		cgSelectionRet cgSelectRet = new cgSelectionRet();
		Object corrEntry = null;
		cgGetAsFileSpecRet cgGetAsFileSpecRc = new cgGetAsFileSpecRet();
		String tempNodeName;

		// get the root node selection and the first leaf node
		// selection on the tree to loop through the tree selections

		short rc = 0;
		boolean found;
		Vector imgVolsName = new Vector();

		if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI)) DFcgTrace.trPrintf("DcgBackupController (cgBackupFileSystemTree): Entering", backIm.imGetSessID());

		// Set the passed in itemName as a current selection
		treeView.findAndSelectItemOnTree(itemName);

		// Restored at the top of each pass, since some node kinds replace backupType.
		byte savedBackupType = backupType;

		statusOutput  = new DcgBStatusOutput();
		statusBlock = new DccStatusBlock();
		fm = new fmName(theSession);

		// calls the method on the underlying tree to set the initial
		// selections, etc
		rc = filesystemTree.cgPrepareNodesForOperation();

		// sets up the object to be returned to get the first selection
		cgSelectRet = new cgSelectionRet();

		// Starting from null asks the tree for its first selection.
		DFcgTreeLink node = null;
		cgGetAsFileSpecRet cgGetAsFileSpecRc1 = null;
		// Placeholder identity; each pass replaces it with the returned correlation entry.
		java.lang.Object fsID = new Object();

		short nodeType;
		fileSpec_t fileSpec;

		// if no errors encountered
		if (rc == 0) {

			// calls the method on the tree to get the first selection
			cgSelectRet = filesystemTree.cgGetNextSelection(node, false);
			found = cgSelectRet.found;
			node = cgSelectRet.retNode;

			// All compression, permission and TOC options are off for this test run.
			in.compression       = false;
			in.compressAlways    = false;
			in.skipNTPermissions = false;
			in.skipNTSecurity    = false;
			in.imageTOC          = false;

			//set status output controller status view
			statusOutput.cgSetActivityView(activityCont);

			// memory table that the file spaces of this backup are registered in
			corrSTable_t corrSTable_t1 =  new corrSTable_t(theSession, theSession.sessGetString((short)38), backIm);

			// local var
			corrCTable_t corrCTable_t1;

			// get the correlation table
			corrCTable_t1 = filesystemTree.cgGetCorrTable();

			// Set the associatedFsID's to 0 since this is a new backup
			// In other words no association between correlation table
			// fields and memory table yet

			corrcEntry = null;
			// Resets every cached file-space ID so each volume is registered again in this run.
			while ((corrcEntry = corrCTable_t1.ctGetNextItem(corrcEntry, (short)255, "")) != null) {
				corrCTable_t1.ctSetAssociatedFsID(corrcEntry, 0);
			}

			if (found) {
				// The mount list is taken once from the first selection.
				corrEntry = filesystemTree.cgGetMountList(node);
			}

			if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI)) DFcgTrace.trPrintf("DcgBackupController (cgBackupFileSystemTree): before start of while loop", backIm.imGetSessID());

			// Ends on the first failing rc or when selections run out.
			while ( (found == true) &&
					(rc == 0) ) {

				// VSS fields are cleared because only the Hyper-V case sets them.
				in.isUseVSS = false;
				in.request = "";

				backupType = savedBackupType;
				fileSpec = fm.fmNewFileSpec("", "", "");

				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI)) DFcgTrace.trPrintf("DcgBackupController (cgBackupFileSystemTree): inside start of while loop", backIm.imGetSessID());

				// the file spec of the node is not needed for backup types 29 and 30
				if (backupType != 29 && backupType != 30) {
					// Not read for types 29 and 30, as in the main tree backup.
					cgGetAsFileSpecRc1 = filesystemTree.cgGetAsFileSpec(theSession, node, fileSpec, (short) 0, fsID);
					nodeType = cgGetAsFileSpecRc1.nodeType;
				}

				// Default node name, which the NAS cases replace.
				tempNodeName = theSession.sessGetString((short)38);

				backupSpec_t backupSpec = new backupSpec_t(fileSpec, backupType);
				in.bBumpSpecsCount = false;

				// determine what type of node this is and act appropriately
				switch (filesystemTree.cgGetDataItem(node).nodeType) {

					case 1:	// volume node

						if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI)) DFcgTrace.trPrintf("DcgBackupController (cgBackupFileSystemTree): inside while loop - case GlobalConst.trVOL_NODE", backIm.imGetSessID());

						// Volume: same registration-and-cache steps as the main tree backup.
						rc = cgGetAsFileSpecRc1.rc;
						fileSpec = cgGetAsFileSpecRc1.fileSpec;
						nodeType = cgGetAsFileSpecRc1.nodeType;
						fsID  = cgGetAsFileSpecRc1.fsIdent;
						corrcEntry = (corrCEntry_t) fsID;
						associatedFsID = corrCTable_t1.ctGetAssociatedFsID(corrcEntry);

						// if there is no filesystem already associated with this object
						// then create a new one in memory table
						if (associatedFsID == 0) {
							driveLetter = corrcEntry.driveLetter;
							if (driveLetter != 0) {
								driveLetter = (char)DMiscUtils.utDRIVELETTERtoID(driveLetter);
							}
							fileSpec = fm.fmSetDriveLetter(fileSpec, (char)0);
							fileSpec = fm.fmSetVolume(fileSpec, "");
							fileSpec = fm.fmSetFSCaseSensitivity(fileSpec, corrcEntry.bIsFSCaseSensitive);
							fileSpec = fm.fmSetBIsMacHfsFS(fileSpec, corrcEntry.bIsMacHfsFS);
							fileSpec = fm.fmSetMacHfsFsName(fileSpec, corrcEntry.macHfsFsName);
							rc = corrSTable_t1.ctCheckAddFileSpace(tempNodeName,
																   fileSpec.fs,
																   driveLetter,
																   associatedFsID,
																   fileSpec);
							// Leaves the switch only; the rc check after it ends the loop.
							if (rc != 0) {
								break;
							}
							// Cached so later selections on this volume reuse the ID.
							associatedFsID = fileSpec.fsID;
							corrCTable_t1.ctSetAssociatedFsID(corrcEntry, associatedFsID);
						}

						fileSpec = fm.fmSetMountEntry(fileSpec, corrEntry);
						fileSpec = fm.fmSetfsID(fileSpec, associatedFsID);
						if (agentInfo.useDriveLetters) {
							fileSpec = fm.fmSetDriveLetter(fileSpec, corrcEntry.driveLetter);
						}

						// determine file types selected
						backupSpec.solveSparseTree = backupSpec.filesOnly;

						backupSpec.isFullyWildcarded = true;
						backupSpec.isWildcarded = true;
						backupSpec.isSubdirsIncluded = true;
						backupSpec.isEntireFilespace = true;
						backupSpec.backupVolInfo = true;

						if (backupType != 44) {
							backupSpec.isRootDir = true;
						}

						backupSpec.objectType = 4;

						if (backupType != 44) {
							Character wc = new Character(theSession.sessGetChar((short)1));
							// The right operand is a String, so the char dirDelimiter is
							// concatenated, not added as a number. ll is exactly two characters:
							// the entry's dirDelimiter followed by the session's wildcard (char 1).
							String str = (corrcEntry.dirDelimiter + (wc.toString()));
							backupSpec.fileSpec.ll = str;
							wc = null;
						}
					
						break;

					// Directory: a mount point is sent alone, a plain directory with its subtree.
					case 2:	// directory node

						if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI)) DFcgTrace.trPrintf("DcgBackupController (cgBackupFileSystemTree): inside while loop - case GlobalConst.trDIR_NODE", backIm.imGetSessID());

						rc = cgGetAsFileSpecRc1.rc;
						fileSpec = cgGetAsFileSpecRc1.fileSpec;
						nodeType = cgGetAsFileSpecRc1.nodeType;
						fsID = cgGetAsFileSpecRc1.fsIdent;

						corrcEntry = (corrCEntry_t) fsID;
						associatedFsID = corrCTable_t1.ctGetAssociatedFsID(corrcEntry);

						// if there is no filesystem already associated with this object
						// then create a new one in memory table
						if (associatedFsID == 0) {
							driveLetter = corrcEntry.driveLetter;
							if (driveLetter != 0) {
								driveLetter = (char)DMiscUtils.utDRIVELETTERtoID(driveLetter);
							}
							fileSpec = fm.fmSetDriveLetter(fileSpec, (char)0);
							fileSpec = fm.fmSetVolume(fileSpec, "");
							fileSpec = fm.fmSetFSCaseSensitivity(fileSpec, corrcEntry.bIsFSCaseSensitive);
							fileSpec = fm.fmSetBIsMacHfsFS(fileSpec, corrcEntry.bIsMacHfsFS);
							fileSpec = fm.fmSetMacHfsFsName(fileSpec, corrcEntry.macHfsFsName);
							rc = corrSTable_t1.ctCheckAddFileSpace(tempNodeName,
																   fileSpec.fs,
																   driveLetter,
																   associatedFsID,
																   fileSpec);
							if (rc != 0)
								break;
							associatedFsID = fileSpec.fsID;
							corrCTable_t1.ctSetAssociatedFsID(corrcEntry, associatedFsID);
						}

						fileSpec = fm.fmSetMountEntry(fileSpec, corrEntry);
						fileSpec = fm.fmSetfsID(fileSpec, associatedFsID);
						if (agentInfo.useDriveLetters) {
							fileSpec = fm.fmSetDriveLetter(fileSpec, corrcEntry.driveLetter);
						}

						if (((DcgDirNode)filesystemTree.cgGetDataItem(node)).cAttrib.bVolMountPoint == true) {
							// its a VOL_MOUNT pt
							backupSpec.isFullyWildcarded = false;
							backupSpec.isWildcarded = false;
							backupSpec.isSubdirsIncluded = false;
							fileSpec = fm.fmSetFileName(fileSpec, new String());

						} else {
							// its a DIR_NODE

							backupSpec.isFullyWildcarded = true;
							backupSpec.isWildcarded = true;
							backupSpec.isSubdirsIncluded = true;
							Character dirDelimiter_c = new Character(corrcEntry.dirDelimiter);
							// File name becomes the delimiter with the wildcard appended, as in
							// the main tree backup.
							fileSpec = fm.fmSetFileName(fileSpec, dirDelimiter_c.toString());
							Character wc = new Character(theSession.sessGetChar((short)1));
							fm.fmConCat(fileSpec, wc.toString(), 2);
							dirDelimiter_c = null;
							wc = null;
						}

						backupSpec.solveSparseTree = backupSpec.filesOnly;
						backupSpec.isEntireFilespace = false;
						backupSpec.backupVolInfo = false;
						backupSpec.objectType = 2;
						break;

					// Single file with no wildcards.
					case 3:	// file node

						if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI)) DFcgTrace.trPrintf("DcgBackupController (cgBackupFileSystemTree): inside while loop - case GlobalConst.trFILE_NODE", backIm.imGetSessID());

						rc = cgGetAsFileSpecRc1.rc;
						fileSpec = cgGetAsFileSpecRc1.fileSpec;
						nodeType = cgGetAsFileSpecRc1.nodeType;
						fsID = cgGetAsFileSpecRc1.fsIdent;

						corrcEntry = (corrCEntry_t) fsID;
						associatedFsID = corrCTable_t1.ctGetAssociatedFsID(corrcEntry);

						// if there is no filesystem already associated with this object
						// then create a new one in memory table
						if (associatedFsID == 0) {
							driveLetter = corrcEntry.driveLetter;
							if (driveLetter != 0) {
								driveLetter = (char)DMiscUtils.utDRIVELETTERtoID(driveLetter);
							}
							fileSpec = fm.fmSetDriveLetter(fileSpec, (char)0);
							fileSpec = fm.fmSetVolume(fileSpec, "");
							fileSpec = fm.fmSetFSCaseSensitivity(fileSpec, corrcEntry.bIsFSCaseSensitive);
							fileSpec = fm.fmSetBIsMacHfsFS(fileSpec, corrcEntry.bIsMacHfsFS);
							fileSpec = fm.fmSetMacHfsFsName(fileSpec, corrcEntry.macHfsFsName);
							rc = corrSTable_t1.ctCheckAddFileSpace(tempNodeName,
																   fileSpec.fs,
																   driveLetter,
																   associatedFsID,
																   fileSpec);
							if (rc != 0)
								break;
							associatedFsID = fileSpec.fsID;
							corrCTable_t1.ctSetAssociatedFsID(corrcEntry, associatedFsID);
						}

						fileSpec = fm.fmSetMountEntry(fileSpec, corrEntry);
						fileSpec = fm.fmSetfsID(fileSpec, associatedFsID);
						if (agentInfo.useDriveLetters) {
							fileSpec = fm.fmSetDriveLetter(fileSpec, corrcEntry.driveLetter);
						}

						backupSpec.solveSparseTree = backupSpec.filesOnly;
						backupSpec.objectType = 1;
						backupSpec.isFullyWildcarded = false;
						backupSpec.isWildcarded = false;
						backupSpec.isSubdirsIncluded = false;
						backupSpec.isEntireFilespace = false;
						backupSpec.backupVolInfo = false;
						break;

					// Event logs and registry are sent as types 6 and 5 with the tree's hive
					// flags, as in the main backup.
					case 10:
					case 26:
					case 35:
						// event log objects
						if (filesystemTree.cgGetDataItem(node).nodeType == 35) {
							backupSpec.objectType = 262144;
						} else {
							backupSpec.objectType = 64;
						}
						backupType = 6;

						in.backHives = filesystemTree.cgGetEventLogFlags(node);

						backupSpec.dirsOnly = false;
						backupSpec.filesOnly = false;
						backupSpec.solveSparseTree = true;

						backupSpec.isFullyWildcarded = false;
						backupSpec.isWildcarded = false;
						backupSpec.isSubdirsIncluded = false;
						backupSpec.isEntireFilespace = false;
						backupSpec.backupVolInfo = false;
						break;

					case 11:
						backupType = 16;
						backupSpec.objectType = 256;
						backupSpec.isSubdirsIncluded = true;
						backupSpec.isFullyWildcarded = false;
						backupSpec.isWildcarded = false;
						break;

					case 12:
						backupSpec.objectType = 8;
						break;

					case 13:
						backupSpec.objectType = 2620384;
						break;

					case 14:
						backupType = 19;
						backupSpec.objectType = 512;
						backupSpec.filesOnly = true;
						backupSpec.solveSparseTree = backupSpec.filesOnly;
						backupSpec.operationType = 7;
						backupSpec.isFullyWildcarded = false;
						backupSpec.isWildcarded = false;
						backupSpec.isSubdirsIncluded = false;
						break;

					case 15:
						backupSpec.objectType = 128;
						backupSpec.isFullyWildcarded = false;
						backupSpec.isWildcarded = false;
						backupSpec.isSubdirsIncluded = false;
						backupSpec.isEntireFilespace = false;
						backupSpec.backupVolInfo = false;
						break;

					case 17:
					case 24:
					case 25:
					case 34:
						// registry objects
						if (filesystemTree.cgGetDataItem(node).nodeType == 34) {
							backupSpec.objectType = 131072;
						} else {
							backupSpec.objectType = 32;
						}
						backupType = 5;

						in.backHives = filesystemTree.cgGetRegistryFlags(node);

						in.backupRegistry = true;

						backupSpec.dirsOnly = false;
						backupSpec.filesOnly = false;
						backupSpec.solveSparseTree = true;
						backupSpec.isFullyWildcarded = false;
						backupSpec.isWildcarded = false;
						backupSpec.isSubdirsIncluded = false;
						backupSpec.isEntireFilespace = false;
						backupSpec.backupVolInfo = false;
						break;

					// Raw file system: whole space, ll set to session character 1.
					case 23:	// raw filesystem node

						if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI)) DFcgTrace.trPrintf("DcgBackupController (cgBackupFileSystemTree): inside while loop - case GlobalConst.trRAWFS_NODE", backIm.imGetSessID());

						backupSpec.isFullyWildcarded = true;
						backupSpec.isWildcarded = true;
						backupSpec.isSubdirsIncluded = true;
						backupSpec.isEntireFilespace = true;
						backupSpec.backupVolInfo = true;
						backupSpec.isRootDir = true;
						backupSpec.objectType = 1024;
						Character wc = new Character(theSession.sessGetChar((short)1));
						backupSpec.fileSpec.ll = wc.toString();
						wc = null;
						break;

					case 28:
						backupType = 13;
						backupSpec.objectType = 8192;
						backupSpec.dirsOnly = false;
						backupSpec.filesOnly = false;
						backupSpec.isFullyWildcarded = true;
						backupSpec.isWildcarded = true;
						backupSpec.isSubdirsIncluded = true;
						backupSpec.isEntireFilespace = false;
						backupSpec.backupVolInfo = false;
						break;

					case 29:
						backupType = 14;
						backupSpec.objectType = 4096;
						backupSpec.filesOnly = true;
						backupSpec.solveSparseTree = backupSpec.filesOnly;
						backupSpec.operationType = 18;
						backupSpec.isFullyWildcarded = false;
						backupSpec.isWildcarded = false;
						backupSpec.isSubdirsIncluded = false;
						break;

					case 30:
						backupType = 15;
						backupSpec.objectType = 16384;
						backupSpec.filesOnly = true;
						backupSpec.solveSparseTree = backupSpec.filesOnly;
						backupSpec.operationType = 18;
						backupSpec.isFullyWildcarded = false;
						backupSpec.isWildcarded = false;
						backupSpec.isSubdirsIncluded = false;
						break;

					case 31:
						backupType = 17;
						backupSpec.objectType = 32768;
						backupSpec.isSubdirsIncluded = false;
						backupSpec.isFullyWildcarded = false;
						backupSpec.isWildcarded = false;
						break;

					case 33:
						backupType = 20;
						backupSpec.objectType = 65536;
						backupSpec.filesOnly = true;
						backupSpec.solveSparseTree = backupSpec.filesOnly;
						backupSpec.operationType = 7;
						backupSpec.isFullyWildcarded = false;
						backupSpec.isWildcarded = false;
						backupSpec.isSubdirsIncluded = false;
						break;

					case 36:
						backupType = 27;
						backupSpec.objectType = 2097152;
						backupSpec.isSubdirsIncluded = false;
						backupSpec.isFullyWildcarded = false;
						backupSpec.isWildcarded = false;
						break;

					// NAS nodes replace the node name and record it in the status block.
					case 38:
						tempNodeName = cgGetAsFileSpecRc1.nodeName;
						// fill in the status block node and fs information
						statusBlock.nasNodeName   = tempNodeName;
						statusBlock.nasFsName    = "";
						break;

					case 39:	// NAS volume node

						if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI)) DFcgTrace.trPrintf("DcgBackupController (cgBackupFileSystemTree): inside while loop - case GlobalConst.trNAS_VOL_NODE", backIm.imGetSessID());

						tempNodeName = cgGetAsFileSpecRc1.nodeName;
						// fill in the status block node and fs information
						statusBlock.nasNodeName  = tempNodeName;
						statusBlock.nasFsName    = "";
						backupSpec.objectType = 524288;
						break;

					case 50:
					case 97:
					case 98:
						break;

					// Same mapping from choice number to VM backup type as the main backup.
					case 89:	// virtual machine node
						DcgVMNode vmNode = (DcgVMNode)filesystemTree.cgGetDataItem(node);
						backupSpec.fileSpec.ll = vmNode.name;
						backupSpec.objectType = 1;
						backupSpec.isFullyWildcarded = false;
						backupSpec.isWildcarded = false;
						backupSpec.isSubdirsIncluded = false;
						backupSpec.isEntireFilespace = false;
						backupSpec.backupVolInfo = false;
						byte vmBackupChoice = baOptions.backupChoiceNum;
						if (DcgSharedBaseController.agentInfo.isVmBackupIncrEnabled) {
							switch (vmBackupChoice) {
							case 0:
								backupType = 48;
								break;
							case 1:
								backupType = 47;
								break;
							case 2:
								backupType = 45;
								break;
							case 3:
								backupType = 46;
								break;
							default:
								backupType = 45;
								break;
							}
						} else {
							backupType = 45;
						}
						break;

					// Same VSS and non-VSS split for Hyper-V as the main backup.
					case 100:	// Hyper-V virtual machine node
						DcgHyperVMTopLevelNode vmNodeHPV = (DcgHyperVMTopLevelNode)node.getData();
						in.isUseVSS= true;
						if (DcgSharedBaseController.agentInfo.isHyperVBackupIncrEnabled) {
						    switch (baOptions.backupChoiceNum) {
						    
						    case 1:
							    backupType = 53;
							    in.isUseVSS = false;
							    break;
								
						    default:
							    backupType = 54;
							    in.isUseVSS = false;
							    break;			    	
						    }
						}
						
					     if (in.isUseVSS) {
				            // using VSS copy
					        in.request = vmNodeHPV.vssRequestStr;
				            in.vssBackupType = 38;
				            in.backupDestination = 2;
					     } else {
				            // non VSS copy, volume level backup
				            backupSpec.fileSpec.ll = vmNodeHPV.name;
				         }
				          break;

					default:
						if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI)) DFcgTrace.trPrintf("DcgBackupController (cgBackupFileSystemTree): inside while loop - case default", backIm.imGetSessID());

						backupSpec.objectType = 1;
						backupSpec.isFullyWildcarded = false;
						backupSpec.isWildcarded = false;
						backupSpec.isSubdirsIncluded = false;
						backupSpec.isEntireFilespace = false;
						backupSpec.backupVolInfo = false;
						break;
					}

				// Always 2 here; the faster setting is never chosen in this test path.
				backupSpec.incrSpeed = 2;

				// backup type 25 runs as a non-journaled backup of type 0
				if (backupType == 25) {
					backupSpec.journaled = false;
					backupType = 0;
				} else {
					backupSpec.journaled = true;
				}

				// The next selection is looked up only when this node's setup succeeded.
				if (rc != 0) {
					break;
				} else {
					cgSelectRet = filesystemTree.cgGetNextSelection(node, false);
					found = cgSelectRet.found;
				}

				in.node              = tempNodeName;
				in.fs                = backupSpec.fileSpec.fs.toString();
				in.hl                = backupSpec.fileSpec.hl.toString();
				in.ll                = backupSpec.fileSpec.ll.toString();
				in.driveLetter       = backupSpec.fileSpec.driveLetter;
				in.backupType        = backupType;
				in.fullyWildcarded   = backupSpec.isFullyWildcarded;
				in.wildcarded        = backupSpec.isWildcarded;
				in.isSubdirsIncluded = backupSpec.isSubdirsIncluded;
				in.backupVolInfo     = backupSpec.backupVolInfo;
				in.dirsOnly          = backupSpec.dirsOnly;
				in.filesOnly         = backupSpec.filesOnly;
				in.journaled         = backupSpec.journaled;
				in.solveSparseTree   = backupSpec.solveSparseTree;
				in.archDescription   = backupSpec.archDescription.toString();
				in.deleteAfterArchive= backupSpec.deleteAfterArchive;
				in.isEntireFilespace = backupSpec.isEntireFilespace;
				in.isRootDir         = backupSpec.isRootDir;
				in.incrSpeed         = backupSpec.incrSpeed;
				in.tapePrompt        = tapePromptAsk;
				in.objectType        = backupSpec.objectType;
				in.bIsFSCaseSensitive = backupSpec.fileSpec.bIsFSCaseSensitive;
				in.bIsMacHfsFS		  = backupSpec.fileSpec.bIsMacHfsFS;
				in.macHfsFsName		  = backupSpec.fileSpec.macHfsFsName;
				in.overrideInclExclList    = new String();	
				
				// Snapshot difference type chosen by node name for type 44.
				if (backupType == 44 && snapdiffInfo != null) {
					in. diffSnapshotType = DcgAuxiliaryInfo4SnapDiff.getDiffSnapshotType(snapdiffInfo, filesystemTree.cgGetDataItem(node).name);
				}

				// Types 29 and 30 always finish in one request; otherwise only the last selection
				// is finished.
				if (savedBackupType == 29 || savedBackupType == 30) {
					in.finished = true;
				} else {
					in.finished = (found == true) ? false : true;
				}

				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI)) {

					DFcgTrace.trPrintf("DcgBackupController (cgBackupFileSystemTree): node = " + in.node, backIm.imGetSessID());

					DFcgTrace.trPrintf("DcgBackupController (cgBackupFileSystemTree): fs = " + in.fs, backIm.imGetSessID());

					DFcgTrace.trPrintf("DcgBackupController (cgBackupFileSystemTree): hl = " + in.hl, backIm.imGetSessID());

					DFcgTrace.trPrintf("DcgBackupController (cgBackupFileSystemTree): ll = " + in.ll, backIm.imGetSessID());

			DFcgTrace.trPrintf("DcgBackupController (cgBackupFileSystemTree): " +
							   "backupType (0 incr, 1 partinc, 2 sel, 3 img, 4 arc, 5 reg, 6 evtlog, 10=imgincr, 11=rsm, 28=imgsnap) = " +
							   in.backupType,
							   backIm.imGetSessID());

					DFcgTrace.trPrintf("DcgBackupController (cgBackupFileSystemTree): objectType  = " + in.objectType, backIm.imGetSessID());

					DFcgTrace.trPrintf("DcgBackupController (cgBackupFileSystemTree): backHives  = " + in.backHives, backIm.imGetSessID());

			String strTmp1 = (in.fullyWildcarded == true) ? "TRUE" : "FALSE";
					DFcgTrace.trPrintf("DcgBackupController (cgBackupFileSystemTree): fullyWildcarded = " + strTmp1, backIm.imGetSessID());

					strTmp1 = (in.wildcarded == true) ? "TRUE" : "FALSE";
					DFcgTrace.trPrintf("DcgBackupController (cgBackupFileSystemTree): wildcarded = " + strTmp1, backIm.imGetSessID());

					strTmp1 = (in.isSubdirsIncluded == true) ? "TRUE" : "FALSE";
					DFcgTrace.trPrintf("DcgBackupController (cgBackupFileSystemTree): isSubdirsIncluded = " + strTmp1, backIm.imGetSessID());

					strTmp1 = (in.backupVolInfo == true) ? "TRUE" : "FALSE";
					DFcgTrace.trPrintf("DcgBackupController (cgBackupFileSystemTree): backupVolInfo = " + strTmp1, backIm.imGetSessID());

					strTmp1 = (in.dirsOnly == true) ? "TRUE" : "FALSE";
					DFcgTrace.trPrintf("DcgBackupController (cgBackupFileSystemTree): dirsOnly = " + strTmp1, backIm.imGetSessID());

					strTmp1 = (in.filesOnly == true) ? "TRUE" : "FALSE";
					DFcgTrace.trPrintf("DcgBackupController (cgBackupFileSystemTree): filesOnly = " + strTmp1, backIm.imGetSessID());

					strTmp1 = (in.solveSparseTree == true) ? "TRUE" : "FALSE";
					DFcgTrace.trPrintf("DcgBackupController (cgBackupFileSystemTree): solveSparseTree = " + strTmp1, backIm.imGetSessID());

					DFcgTrace.trPrintf("DcgBackupController (cgBackupFileSystemTree): archDescription = " + in.archDescription, backIm.imGetSessID());

					strTmp1 = (in.deleteAfterArchive == true) ? "TRUE" : "FALSE";
					DFcgTrace.trPrintf("DcgBackupController (cgBackupFileSystemTree): deleteAfterArchive = " + strTmp1, backIm.imGetSessID());

					strTmp1 = (in.isEntireFilespace == true) ? "TRUE" : "FALSE";
					DFcgTrace.trPrintf("DcgBackupController (cgBackupFileSystemTree): isEntireFilespace = " + strTmp1, backIm.imGetSessID());

					strTmp1 = (in.isRootDir == true) ? "TRUE" : "FALSE";
					DFcgTrace.trPrintf("DcgBackupController (cgBackupFileSystemTree): isRootDir = " + strTmp1, backIm.imGetSessID());

					strTmp1 = (in.compression == true) ? "TRUE" : "FALSE";
					DFcgTrace.trPrintf("DcgBackupController (cgBackupFileSystemTree): compression = " + strTmp1, backIm.imGetSessID());

					strTmp1 = (in.compressAlways == true) ? "TRUE" : "FALSE";
					DFcgTrace.trPrintf("DcgBackupController (cgBackupFileSystemTree): compressAlways = " + strTmp1, backIm.imGetSessID());

					strTmp1 = (in.skipNTPermissions == true) ? "TRUE" : "FALSE";
					DFcgTrace.trPrintf("DcgBackupController (cgBackupFileSystemTree): skipNTPermissions = " + strTmp1, backIm.imGetSessID());

					strTmp1 = (in.skipNTSecurity == true) ? "TRUE" : "FALSE";
					DFcgTrace.trPrintf("DcgBackupController (cgBackupFileSystemTree): skipNTSecurity = " + strTmp1, backIm.imGetSessID());

					strTmp1 = (in.tapePrompt == true) ? "TRUE" : "FALSE";
					DFcgTrace.trPrintf("DcgBackupController (cgBackupFileSystemTree): tapePrompt = " + strTmp1, backIm.imGetSessID());

					strTmp1 = (in.backupRegistry == true) ? "TRUE" : "FALSE";
					DFcgTrace.trPrintf("DcgBackupController (cgBackupFileSystemTree): backupRegistry = " + strTmp1, backIm.imGetSessID());

					DFcgTrace.trPrintf("DcgBackupController (cgBackupFileSystemTree): incrSpeed (1 fast, 2 slow) = " + in.incrSpeed, backIm.imGetSessID());

					DFcgTrace.trPrintf("DcgBackupController (cgBackupFileSystemTree): overrideInclExclList (arch only) = " + in.overrideInclExclList, backIm.imGetSessID());

					strTmp1 = (in.imageTOC) ? "TRUE" : "FALSE";
					DFcgTrace.trPrintf("DcgBackupController (cgBackupFileSystemTree): imageTOC = " + strTmp1, backIm.imGetSessID());

					strTmp1 = (in.bIsFSCaseSensitive) ? "TRUE" : "FALSE";
					DFcgTrace.trPrintf("DcgBackupController (cgBackupFileSystemTree): bIsFSCaseSensitive = " + strTmp1, backIm.imGetSessID());

					strTmp1 = (in.bIsMacHfsFS) ? "TRUE" : "FALSE";
					DFcgTrace.trPrintf("DcgBackupController (cgBackupFileSystemTree): bIsMacHfsFS = " + strTmp1, backIm.imGetSessID());

					DFcgTrace.trPrintf("DcgBackupController (cgBackupFileSystemTree): macHfsFsName = " + in.macHfsFsName, backIm.imGetSessID());

					strTmp1 = (in.finished == true) ? "TRUE" : "FALSE";
					DFcgTrace.trPrintf("DcgBackupController (cgBackupFileSystemTree): finished = " + strTmp1, backIm.imGetSessID());
					}

				// call the method under the controller to do the backup
				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI)) DFcgTrace.trPrintf("DcgBackupController (cgBackupFileSystemTree): before call to imBackup", backIm.imGetSessID());

				DTNFormatOptions dTNFormatOptions = new DTNFormatOptions();
				backIm.imGetDTNFormat(dTNFormatOptions);

				statusBlock.timeFormat = dTNFormatOptions.timeFormatOption;
				// One request per selected node.
				rc = backIm.imBackup(in, statusOutput, statusBlock, parentController);
				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI)) DFcgTrace.trPrintf("DcgBackupController (cgBackupFileSystemTree): after call to imBackup, rc = " + rc, backIm.imGetSessID());

				// Success moves to the next node; failure ends the loop by rc.
				if (rc == 0) {
					// Successful file spaces are collected here.
					imgVolsName.add(in.fs);
					// Continue with the next selection
					node = cgSelectRet.retNode;
				}

			}
		}

		// if an error was encountered
		String statusMsg = null;
	
		// Results go to standard output instead of alert boxes.
		if (rc != 0) {

			// tell user what happened:
			switch (rc) {

				// A -1 with one of the listed IDs prints the raw error text. Any other -1 falls
				// through to the mapped message, because default comes next.
				case -1:
					if (statusBlock.lastErrMsgId != null) {
						if (statusBlock.lastErrMsgId.equals("CLI_InconsistentOptions") ||
							statusBlock.lastErrMsgId.equals("SnapDiff_Operation_Failed") ||
							statusBlock.lastErrMsgId.equals("SnapDiff_No_Password_Found") ||
							statusBlock.lastErrMsgId.equals("SnapDiff_Ontap_Version_Not_Supported") ||
							statusBlock.lastErrMsgId.equals("SnapDiff_Not_Supported") ||
							statusBlock.lastErrMsgId.equals("SnapDiff_Not_Supported_For_Qtrees") ||
							statusBlock.lastErrMsgId.equals("SnapDiff_Not_Supported_For_Filer_Version") ||
							statusBlock.lastErrMsgId.equals("SnapDiff_vFiler_Not_Supported") ||
							statusBlock.lastErrMsgId.equals("SnapDiff_Not_Netapp_Fs")) {
							System.out.println(statusBlock.lastErrMsg);
							break;
						}
					}
					// otherwise report the generic message for the return code
				default:
					System.out.println(DFcgNLS.nlmessage(DcgRCMap.cgMap(rc), new Object[] {"<?>", "<?>"}));
					break;

				case 11:
					// Catalog messages for the known codes are printed without extended text.
					System.out.println(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_Ba_NoSpace));
					break;

				case 101:
					System.out.println(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_Ba_Stopped));
					break;

				case 102:
					System.out.println(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_Ba_NoMem));
					break;

				case 162:
					System.out.println(DFcgNLS.nlmessage(DFcgNLSMsgs.dsmEvent_File_System_Not_Ready, new Object[] {in.fs, "", ""}));
					break;

				case 679:
					System.out.println(DFcgNLS.nlmessage(DFcgNLSMsgs.Snap_Authetication_Failure, new Object[] {"Authorization failed"}));
					break;

				case 934:	// Invalid image-incremental backup
					System.out.println(DFcgNLS.nlmessage(DFcgNLSMsgs.Img_Invalid_Incr, new Object[] {in.fs}));
					break;

				case 7107:	// no Hyper-V VM name found
					System.out.println(DFcgNLS.nlmessage(DFcgNLSMsgs.CLI_No_HyperV_VMname_found, new Object[] { in.fs }));
					break;
			}

			statusMsg = null;

			if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI)) DFcgTrace.trPrintf("DcgBackupController (cgBackupFileSystemTree): at end of while loop", backIm.imGetSessID());

		} else {

			// success - Display success message
			cgListenToInforms(new DFcgInforms(3602));
			// The node reference is dropped after the success teardown through inform 3602.
			node = null;

			System.out.println(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_Ba_Complete));

			// Posted to the status view below.
			statusMsg = DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_Ba_Complete);
		}

		// Only set on success, so failures post nothing.
		if ( statusMsg != null ) {
			// report the final status
			backIm.updateStatusMsg(statusOutput, statusBlock, statusMsg);
		}

		// Kill activity status reporting window
		activityCont.cgDisposeReportWindow(statusBlock);

		// The activity controller must exist, because its report window is disposed just before
		// this trace.
		if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI)) DFcgTrace.trPrintf("DcgBackupController (cgBackupFileSystemTree): Exiting", backIm.imGetSessID());

	}

	// Synchronous unit-test-only backup routine
	public void backupUnitest() {

		// Runs one selective backup of a fixed share path with canned options and prints the
		// outcome.
		fileSpec_t fileSpec;
		short rc = 0;

		imBackupIn params;

		// Every field is filled explicitly below, with no tree involved.
		params = new imBackupIn();

		// Filespaces that we actually succeeded in backing up
		Vector<String> statusMessages = new Vector<String>();

		if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
			DFcgTrace.trPrintf("DcgBackupController (backupUnitest): Entering", backIm.imGetSessID());

		// Build a status dialog
		statusOutput = new DcgBStatusOutput();
		// Build a status block
		statusBlock = new DccStatusBlock();
		// Build all of the fileSpecs that we will need
		fm = new fmName(theSession);

		// rc is still 0 here, so this block always runs.
		if (rc == 0) {

			params.compression = false;
			// Compress-always is on while compression itself is off.
			params.compressAlways = true;
			params.skipNTPermissions = false;
			params.skipNTSecurity = false;
			params.imageTOC = false;

			// Set up activity list, status output side
			statusOutput.cgSetActivityView(activityCont);

			// fill in the parameters
			params.isUseVSS = false;
			params.request = "";

			// UNC path to the C$ share of the local host
			String uncPath = null;
			// Builds a UNC path such as \\ws1\c$ from the local host name. If the lookup throws,
			// the stack trace is printed and uncPath stays null.
			try {
				uncPath = "\\\\" + InetAddress.getLocalHost().getHostName() + "\\c$";
			} catch (Exception e) {
				e.printStackTrace();
			}
			fileSpec = fm.fmNewFileSpec(uncPath, "\\unitTest", "\\*");

			if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
				DFcgTrace.trPrintf("DcgBackupController (backupUnitest): inside start of while loop",
						backIm.imGetSessID());

			// Rip out the node name
			String nodeStr;
			// Session string 38 is used as the node name, as in the tree paths.
			nodeStr = theSession.sessGetString((short) 38);

			// Fill in the canned parameters
			params.bBumpSpecsCount = false;

			// Fill in the request structure based on the file spec
			if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
				DFcgTrace.trPrintf("DcgBackupController (backupUnitest): inside while loop - case GlobalConst.trDIR_NODE",
						backIm.imGetSessID());
			// Copies the file spec strings into the request.
			params.node = nodeStr;
			params.fs = fileSpec.fs.toString();
			params.hl = fileSpec.hl.toString();
			params.ll = fileSpec.ll.toString();

			// Fill in the remaining params in a common fashion
			params.driveLetter = 'C';
			// Selective type 2 for a directory object (type 2), wildcarded with subdirectories,
			// sent as the only and final request.
			params.backupType = 2;
			params.fullyWildcarded = true;
			params.wildcarded = true;
			params.isSubdirsIncluded = true;
			params.backupVolInfo = false;
			params.dirsOnly = false;
			params.filesOnly = false;
			params.journaled = true;
			params.solveSparseTree = false;
			params.archDescription = "";
			params.deleteAfterArchive = false;
			params.isEntireFilespace = false;
			params.isRootDir = false;
			params.incrSpeed = 2;
			params.tapePrompt = false;
			params.objectType = 2;
			params.bIsFSCaseSensitive = false; // dflt to case-insensitive
			params.bIsMacHfsFS = false;
			params.macHfsFsName = "";
			params.overrideInclExclList = "";
			// No snapshot difference for this run.
			params.diffSnapshotType = 0;
			params.finished = true;
			// Print out the attributes of the new list
			if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI)) {
				DFcgTrace.trPrintf("DcgBackupController (backupUnitest): node = " + params.node,
						backIm.imGetSessID());
				DFcgTrace.trPrintf("DcgBackupController (backupUnitest): fs = " + params.fs, backIm.imGetSessID());
				DFcgTrace.trPrintf("DcgBackupController (backupUnitest): hl = " + params.hl, backIm.imGetSessID());
				DFcgTrace.trPrintf("DcgBackupController (backupUnitest): ll = " + params.ll, backIm.imGetSessID());
				DFcgTrace.trPrintf(
						"DcgBackupController (backupUnitest): backupType (0 incr, 1 partinc, 2 sel, 3 img, 4 arc, 5 reg, 6 evtlog, 10=imgincr, 11=rsm, 28=imgsnap) = "
								+ params.backupType,
						backIm.imGetSessID());
				DFcgTrace.trPrintf("DcgBackupController (backupUnitest): objectType  = " + params.objectType,
						backIm.imGetSessID());
				DFcgTrace.trPrintf("DcgBackupController (backupUnitest): backHives  = " + params.backHives,
						backIm.imGetSessID());
				String fullyWildcardedStr = params.fullyWildcarded ? "TRUE" : "FALSE";
				DFcgTrace.trPrintf("DcgBackupController (backupUnitest): fullyWildcarded = " + fullyWildcardedStr,
						backIm.imGetSessID());
				String wildcardedStr = params.wildcarded ? "TRUE" : "FALSE";
				DFcgTrace.trPrintf("DcgBackupController (backupUnitest): wildcarded = " + wildcardedStr,
						backIm.imGetSessID());
				String isSubdirsIncludedStr = params.isSubdirsIncluded ? "TRUE" : "FALSE";
				DFcgTrace.trPrintf(
						"DcgBackupController (backupUnitest): isSubdirsIncluded = " + isSubdirsIncludedStr,
						backIm.imGetSessID());
				String backupVolInfoStr = params.backupVolInfo ? "TRUE" : "FALSE";
				DFcgTrace.trPrintf("DcgBackupController (backupUnitest): backupVolInfo = " + backupVolInfoStr,
						backIm.imGetSessID());
				String dirsOnlyStr = params.dirsOnly ? "TRUE" : "FALSE";
				DFcgTrace.trPrintf("DcgBackupController (backupUnitest): dirsOnly = " + dirsOnlyStr,
						backIm.imGetSessID());
				String filesOnlyStr = params.filesOnly ? "TRUE" : "FALSE";
				DFcgTrace.trPrintf("DcgBackupController (backupUnitest): filesOnly = " + filesOnlyStr,
						backIm.imGetSessID());
				String solveSparseTreeStr = params.solveSparseTree ? "TRUE" : "FALSE";
				DFcgTrace.trPrintf("DcgBackupController (backupUnitest): solveSparseTree = " + solveSparseTreeStr,
						backIm.imGetSessID());
				DFcgTrace.trPrintf("DcgBackupController (backupUnitest): archDescription = " + params.archDescription,
						backIm.imGetSessID());
				String deleteAfterArchiveStr = params.deleteAfterArchive ? "TRUE" : "FALSE";
				DFcgTrace.trPrintf(
						"DcgBackupController (backupUnitest): deleteAfterArchive = " + deleteAfterArchiveStr,
						backIm.imGetSessID());
				String isEntireFilespaceStr = params.isEntireFilespace ? "TRUE" : "FALSE";
				DFcgTrace.trPrintf("DcgBackupController (backupUnitest): isEntireFilespace = " + isEntireFilespaceStr,
						backIm.imGetSessID());
				String isRootDirStr = params.isRootDir ? "TRUE" : "FALSE";
				DFcgTrace.trPrintf("DcgBackupController (backupUnitest): isRootDir = " + isRootDirStr,
						backIm.imGetSessID());
				String compressionStr = params.compression ? "TRUE" : "FALSE";
				DFcgTrace.trPrintf("DcgBackupController (backupUnitest): compression = " + compressionStr,
						backIm.imGetSessID());
				String compressAlwaysStr = params.compressAlways ? "TRUE" : "FALSE";
				DFcgTrace.trPrintf("DcgBackupController (backupUnitest): compressAlways = " + compressAlwaysStr,
						backIm.imGetSessID());
				String skipNTPermissionsStr = params.skipNTPermissions ? "TRUE" : "FALSE";
				DFcgTrace.trPrintf(
						"DcgBackupController (backupUnitest): skipNTPermissions = " + skipNTPermissionsStr,
						backIm.imGetSessID());
				String skipNTSecurityStr = params.skipNTSecurity ? "TRUE" : "FALSE";
				DFcgTrace.trPrintf("DcgBackupController (backupUnitest): skipNTSecurity = " + skipNTSecurityStr,
						backIm.imGetSessID());
				String tapePromptStr = params.tapePrompt ? "TRUE" : "FALSE";
				DFcgTrace.trPrintf("DcgBackupController (backupUnitest): tapePrompt = " + tapePromptStr,
						backIm.imGetSessID());
				String backupRegistryStr = params.backupRegistry ? "TRUE" : "FALSE";
				DFcgTrace.trPrintf("DcgBackupController (backupUnitest): backupRegistry = " + backupRegistryStr,
						backIm.imGetSessID());
				DFcgTrace.trPrintf(
						"DcgBackupController (backupUnitest): incrSpeed (1 fast, 2 slow) = " + params.incrSpeed,
						backIm.imGetSessID());
				DFcgTrace.trPrintf(
						"DcgBackupController (backupUnitest): overrideInclExclList (arch only) = "
								+ params.overrideInclExclList,
						backIm.imGetSessID());
				String imageTOCStr = params.imageTOC ? "TRUE" : "FALSE";
				DFcgTrace.trPrintf("DcgBackupController (backupUnitest): imageTOC = " + imageTOCStr,
						backIm.imGetSessID());
				String isFSCaseSensitiveStr = params.bIsFSCaseSensitive ? "TRUE" : "FALSE";
				DFcgTrace.trPrintf(
						"DcgBackupController (backupUnitest): bIsFSCaseSensitive = " + isFSCaseSensitiveStr,
						backIm.imGetSessID());
				String isMacHfsFSStr = params.bIsMacHfsFS ? "TRUE" : "FALSE";
				DFcgTrace.trPrintf("DcgBackupController (backupUnitest): bIsMacHfsFS = " + isMacHfsFSStr,
						backIm.imGetSessID());
				DFcgTrace.trPrintf("DcgBackupController (backupUnitest): macHfsFsName = " + params.macHfsFsName,
						backIm.imGetSessID());
				String finishedStr = params.finished ? "TRUE" : "FALSE";
				DFcgTrace.trPrintf("DcgBackupController (backupUnitest): finished = " + finishedStr,
						backIm.imGetSessID());
			}

			// Kick off the backup
			if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
				DFcgTrace.trPrintf("DcgBackupController (backupUnitest): before call to imBackup", backIm.imGetSessID());

			DTNFormatOptions dtnFormat = new DTNFormatOptions();
			backIm.imGetDTNFormat(dtnFormat);
			statusBlock.timeFormat = dtnFormat.timeFormatOption;

			// A single synchronous call.
			rc = backIm.imBackup(params, statusOutput, statusBlock, parentController);
			if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
				DFcgTrace.trPrintf("DcgBackupController (backupUnitest): after call to imBackup, rc = " + rc,
						backIm.imGetSessID());

			// Note the filespace that was backed up
			if (rc == 0)
				statusMessages.add(params.fs);

		}

		// Report completion, if successful
		String statusMessage = null;
		// Success tears down through inform 3602 and prints the completion text.
		if (rc == 0) {
			cgListenToInforms(new DFcgInforms(3602));
			System.out.println(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_Ba_Complete));
			statusMessage = DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_Ba_Complete);
		}

		// Status viewer bells and whistles
		if (rc != 0) {
			// Failures are printed rather than shown in dialogs.
			switch (rc) {
			case 102:
				System.out.println(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_Ba_NoMem));
				break;

			case 101:
				System.out.println(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_Ba_Stopped));
				break;

			case 162:
				System.out.println(DFcgNLS.nlmessage(DFcgNLSMsgs.dsmEvent_File_System_Not_Ready,
						new Object[] { params.fs, "", "" }));
				break;

			case 11:
				System.out.println(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_Ba_NoSpace));
				break;

			case 934:
				System.out.println(DFcgNLS.nlmessage(DFcgNLSMsgs.Img_Invalid_Incr, new Object[] { params.fs }));
				break;

            case 7107:
                 System.out.println(DFcgNLS.nlmessage(DFcgNLSMsgs.CLI_No_HyperV_VMname_found, new Object[] { params.fs }));
            	break;

			case 679:
				System.out.println(DFcgNLS.nlmessage(DFcgNLSMsgs.Snap_Authetication_Failure,
						new Object[] { "Authorization failed" }));
				break;

			// Same -1 handling as the tree test: the listed IDs print the raw error text, and
			// anything else falls through to the mapped message.
			case -1:
				// CLIv4 Inconsistent Options
				if (statusBlock.lastErrMsgId != null && (statusBlock.lastErrMsgId.equals("CLI_InconsistentOptions")
						|| statusBlock.lastErrMsgId.equals("SnapDiff_Operation_Failed")
						|| statusBlock.lastErrMsgId.equals("SnapDiff_No_Password_Found")
						|| statusBlock.lastErrMsgId.equals("SnapDiff_Ontap_Version_Not_Supported")
						|| statusBlock.lastErrMsgId.equals("SnapDiff_Not_Supported")
						|| statusBlock.lastErrMsgId.equals("SnapDiff_Not_Supported_For_Qtrees")
						|| statusBlock.lastErrMsgId.equals("SnapDiff_Not_Supported_For_Filer_Version")
						|| statusBlock.lastErrMsgId.equals("SnapDiff_vFiler_Not_Supported")
						|| statusBlock.lastErrMsgId.equals("SnapDiff_Not_Netapp_Fs"))) {
					// it's not localizable but comes from CLIv4
					System.out.println(statusBlock.lastErrMsg);
					break;
				}
				// otherwise fall through to the generic message
			default:
				System.out.println(DFcgNLS.nlmessage(DcgRCMap.cgMap(rc), new Object[] { "<?>", "<?>" }));
				break;
			}
			statusMessage = null;
			if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
				DFcgTrace.trPrintf("DcgBackupController (backupUnitest): at end of while loop", backIm.imGetSessID());
		}

		// Update the status view with our final message
		if (statusMessage != null) {
			// Only a successful run posts a status message.
			backIm.updateStatusMsg(statusOutput, statusBlock, statusMessage);
		}
		// Dispose the report window
		activityCont.cgDisposeReportWindow(statusBlock);

		// The report window was disposed just before this, so activityCont must be set when this
		// method runs.
		if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
			DFcgTrace.trPrintf("DcgBackupController (backupUnitest): Exiting", backIm.imGetSessID());
	}
}
