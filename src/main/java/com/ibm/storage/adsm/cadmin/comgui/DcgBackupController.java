package COM.ibm.storage.adsm.cadmin.comgui;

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

/**
 * Controller for the backup node of the client file system.
 */
public class DcgBackupController extends DcgBaseController
{
 //----------------------------------------------------------------------
 // Member data
 //----------------------------------------------------------------------
 protected DcgBaseController  parentController;
 private Object myOwner;
 public DBackupByTree  treeView;
 protected DcgBaOptions baOptions;
 public DcgClientFileSystemTree filesystemTree;
 private DcgActivityController activityCont;
 private DcgBStatusOutput statusOutput;
 private DccStatusBlock statusBlock;
 protected Session theSession;
 /**
  * Cleared when a DR image backup fails.
  */
 protected boolean redisplayTreeView;
 protected IM backIm;
 private String node; //hostname
 private int tcpport; //tcpip port #
 /**
  * Server-side options from the begin-backup call, copied into each backup request.
  */
 private imBeginBackupRet beginBackupResp;
 protected boolean treeInitialized;
 private boolean bSentLogoff;
 private fmName fm;
 private boolean tapePromptAsk;
 private byte backType;
 private boolean fromArchivelogButton = false;
 public DcgBackupThread backThread;
 /**
  * Must be set before cgBackupDRImage is called, because that method checks it for interruption
  * first.
  */
 public DcgBackupDRThread backDRThread;
 public boolean forceDestroySession;

 public DcgAuxiliaryInfo4SnapDiff []snapdiffInfo;
 public byte backupChoiceNum;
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
   parentController = newController;

   // Initialize my owner
   myOwner = base;

   // Initialize ancillary objects to null.  We will construct
   // them when we need them.
   treeView = null;
   activityCont = null;
   filesystemTree = null;

   // Normally, the cgInitializeController deals with problems.  However, before
   // we get there, problems can arise.
   setBadError(false);

   // Allocated before cgInitializeController so that the response object exists when imBeginBackup
   // fills it.
   beginBackupResp = new imBeginBackupRet();
   bSentLogoff = false;
   forceDestroySession = false;

   node = lnode;
   tcpport = tcpPort;

   statusOutput = null;
   statusBlock = null;

   baOptions = new DcgBaOptions();

   // The controller must be initialized before the imBeginBackup call,
   // so that it can deal with any problems.
  this.cgInitializeController();

  // On a bad error we go no further.
  if(getBadError() == true)
   return;

  // imBeginBackup fills beginBackupResp. Every later backup request copies its server options from
  // there, so this must succeed before any backup method is used.
  short rc = this.backIm.imBeginBackup(this.beginBackupResp);

  // On a non-zero rc the constructor returns without setting default options. Callers must check
  // getBadError after construction and not use the controller when it is set.
  if(rc != 0) {
   if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
    DFcgTrace.trPrintf("DcgBackupController (DcgBackupController): after call to imBeginBackup, rc = " + rc);

   // no root window, but that's ok
   DMessageAlertBox mb = new DMessageAlertBox(DDsmApplication.getApplicationFrame());

   // No file names are known at session start, so "<?>" fills both message inserts.
   String msgString = DFcgNLS.nlmessage(DcgRCMap.cgMap(rc), new Object[] {"<?>", "<?>"});
   String extMsgString = DFcgNLS.getExtendedMsg(DcgRCMap.cgMap(rc).getString());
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

   setBadError(true);  // pass up to parent

   return;
  } // end if rc != 0
  // Reached only when the begin-backup call succeeded.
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
   if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
    DFcgTrace.trPrintf("DcgBackupController (cgBackupDefaultDomain): Entering, beginBackupResp.domainList = " +
                       this.beginBackupResp.domainList,
                       this.backIm.imGetSessID());

   // Each default-domain backup gets fresh status objects, so counts from an earlier run do not
   // carry over.
   statusOutput = new DcgBStatusOutput();
   statusBlock = new DccStatusBlock();

   fm = new fmName(theSession); //from session

   // The tree is built once and reused by later calls.
   if(filesystemTree == null)
    filesystemTree = new DcgClientFileSystemTree((short)1, backIm, theSession, treeView);

   // Sanity check
   if( this.filesystemTree.cgHasABackupCG() == false)
    {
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
     mb = null;
     msgString = null;
     extMsgString = null;

     // Terminate the backup job
     this.cgListenToInforms(new DFcgInforms(3602));

     return;
    } // end sanity check


   // The statusOutput reports to the activity pane.
   statusOutput.cgSetActivityView(activityCont);


   // The backup runs on its own thread.
   DcgBackupDomainThread lbackupDomainThread = new DcgBackupDomainThread(this);
   // start returns at once, so this method exits while the backup is still running. Results arrive
   // through statusOutput and informs, not through a return value.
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

    // Preconditions: backDRThread, statusBlock and statusOutput must already be set, because the
    // constructor leaves the status objects null and this method uses them without checks. The
    // baOptions parameter hides the field of the same name, so every baOptions read in this method
    // reads the argument.
    fileSpec_t myFileSpec = null;
    imBackupIn statusInOptions = new imBackupIn();

    int index = 0;

    // The method runs on backDRThread. If that thread was interrupted before the work began, it
    // returns before building or sending any request.
    if(backDRThread.isInterrupted()) {
     return;
    }


    fm = new fmName(this.theSession);

    // A DR image names no file space or path, so the spec is built from empty strings. fs is
    // filled with "" below to match.
    myFileSpec = fm.fmNewFileSpec("", "", "");



    // The spec's operation and recovery fields are adjusted below, based on the requested recovery
    // mode.
    backupSpec_t newBackupSpec = new backupSpec_t(myFileSpec, (byte) 3);

    newBackupSpec.objectType = 16;

    // Maps the recovery mode to an operation type: mode 3 gives operation 12, and modes 1 and 2
    // give operation 3. Any other mode leaves both operationType and dRecover as the spec was
    // built.
    if(baOptions.dRecover == 3) {
     newBackupSpec.operationType = 12;
     newBackupSpec.dRecover = baOptions.dRecover;
    }
    else if((baOptions.dRecover == 1) ||
            (baOptions.dRecover == 2)) {
     newBackupSpec.operationType = 3;
     newBackupSpec.dRecover = baOptions.dRecover;
    }

    // DRImageDestination must be non-null, or toString throws before anything reaches the server.
    newBackupSpec.DRImageDestination = baOptions.DRImageDestination.toString();


    statusInOptions.fs = new String("");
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

    statusInOptions.dRecover = newBackupSpec.dRecover;
    statusInOptions.DRImageDestination = newBackupSpec.DRImageDestination.toString();
    statusInOptions.objectType = newBackupSpec.objectType;

    // must be non-null, "" at least
    statusInOptions.overrideInclExclList = new String("");

    // Server Options - only include those relevant to backup or arch
    statusInOptions.compression = this.beginBackupResp.compression;
    statusInOptions.compressAlways = this.beginBackupResp.compressAlways;

    statusInOptions.skipNTPermissions = this.beginBackupResp.skipNTPermissions;
    statusInOptions.skipNTSecurity = this.beginBackupResp.skipNTSecurity;

    statusInOptions.tapePrompt = tapePromptAsk;
    statusInOptions.incrSpeed = this.beginBackupResp.incrSpeed;

    //backupImage TOC option
    statusInOptions.imageTOC = this.beginBackupResp.backupImageTOC;

    // Finished with argument
    statusInOptions.finished = true;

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
    // The time format has to be set before imBackup, so that times written into statusBlock during
    // the run use the client's date/time options.
    this.backIm.imGetDTNFormat(formatOptions);
    statusBlock.timeFormat = formatOptions.timeFormatOption;

    // Start the backup
    short rc = this.backIm.imBackup( statusInOptions, this.statusOutput,
                                     this.statusBlock, this.parentController);
    if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
     DFcgTrace.trPrintf("DcgBackupController (cgBackupDRImage): after call to imBackup, rc = " + rc, this.backIm.imGetSessID());

    if( rc != 0) {
     // A failed DR backup turns off the tree redisplay.
     redisplayTreeView = false;

     DMessageAlertBox mb =  new DMessageAlertBox(treeView);

     String msgString = null;
     switch(rc) {
     // No alert here, because the message for this code was already shown before imBackup
     // returned.
     case 601:
      // the message has already been shown
      if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
       DFcgTrace.trPrintf("DcgBackupController (cgBackupDRImage): got RCConst.RC_NO_LABEL - already printed msg");

      break;

     // The user stopped the backup, so only the stopped message is shown, with no extended text.
     case 101:
      // backup stopped
      mb.msgAlertBoxString( DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_Ba_Stopped),
                            1,
                            DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE) );
      break;


     // Both message inserts take the file space of the spec built above.
     case 170:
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

     // The no-memory and no-space cases below show an extended message only when one exists for
     // the message id.
     case 102:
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
      // Any other code is mapped to a message through DcgRCMap. "<?>" fills the two inserts, since
      // this path has no names to put in them.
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
     // The request is dropped on failure. Nothing in this method reuses it after imBackup.
     statusInOptions = null;
     mb = null;
    } // end if rc  != 0
    else {
     // Simulate an inform that the backup has finished
     this.cgListenToInforms(new DFcgInforms(3610));

     // On success the completion box is owned by the activity report window, so activityCont must
     // be non-null here.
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

}
