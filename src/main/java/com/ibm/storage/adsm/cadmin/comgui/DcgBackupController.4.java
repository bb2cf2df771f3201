package COM.ibm.storage.adsm.cadmin.comgui;

import COM.ibm.storage.adsm.cadmin.clientgui.DBackupByTree;
import COM.ibm.storage.adsm.cadmin.csv.IM;
import COM.ibm.storage.adsm.framework.core.DFcgInforms;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.framework.ut.DFcgTrace;
import COM.ibm.storage.adsm.shared.clientgui.DMessageAlertBox;
import COM.ibm.storage.adsm.shared.clientgui.DsmOwner;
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
 * Drives backups for the client GUI. A tree-based backup runs on a DcgBackupThread, while a
 * default-domain backup runs synchronously through backIm and reports its result in dialogs.
 */
public class DcgBackupController extends DcgBaseController
{
    protected DcgBaseController parentController;    // controller who created us
    public DBackupByTree treeView;           // backup tree view
    protected DcgBaOptions baOptions;    // backup options
    public DcgClientFileSystemTree filesystemTree;   // file system tree list of information
    private DcgActivityController activityCont;
    private DcgBStatusOutput statusOutput;
    private DccStatusBlock statusBlock;

    protected Session theSession;    // session information
    protected boolean redisplayTreeView; // do we redisplay tree view?
    protected IM backIm;             // client backup information manager
    private imBeginBackupRet beginBackupResp;   // Information returned from beginBackup()
    private fmName fm;               // file manager information
    private boolean tapePromptAsk;   // for default domain backup
    private byte backType;           // for default domain backup
    /**
     * Replaced on each tree-based backup, so it only ever refers to the most recently started
     * thread.
     */
    public DcgBackupThread backThread;

    /**
     * Returns 0 without any query when session byte 16 is zero. Otherwise it returns the code from
     * imQryAuthNodes, which is given filesystemTree.
     */
    public short cgLoadNASNodes()
    {
        // Stays 0 when the authorized-node query is skipped.
        short returnValue = 0;

        // Only query the authorized nodes when the session byte 16 is set.
        if ( theSession.sessGetByte((short) 16) != 0 )
        {
            // Do the load.
            returnValue = backIm.imQryAuthNodes( filesystemTree );
        }

        return returnValue;
    }

    /**
     * Starts a backup of the items selected in the tree view. It requires at least one backup copy
     * group unless the chosen type is 23 or 24. On success it hides the tree view, prepares the
     * activity window and hands the work to a new backup thread.
     */
    public void cgPerformBackupBasedOnTree()
    {
        if (DFcgTrace.trIsFlagEnabled( DSharedTraceIds.DEBUG_COMGUI ))
            DFcgTrace.trPrintf( "DcgBackupController (cgPerformBackupBasedOnTree): Entering", backIm.imGetSessID());

            redisplayTreeView = false; // we will not want to show the tree again - even if there is a error.

        // Actual backup code
        corrCTable_t      corrTbl = filesystemTree.cgGetCorrTable();
        DcgBaOptions      tmpOpts = treeView.ciGetBackupOptions();
        // The choice index comes from the tree view's options, but the type is looked up in this
        // controller's baOptions. backupChoiceNum must therefore be a valid index into
        // baOptions.backupChoices.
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
            // After the alert, inform 3602 reports the abandoned start. The method returns before
            // any activity window or backup thread is created.
            cgListenToInforms(new DFcgInforms (3602));
            return;
        }

       treeView.ciHideWindow();
        //
        // Create and initialize the activity report window
        //
        if (activityCont == null)
            activityCont = new DcgActivityController(parentController);
        DsmOwner orgOwner = new DsmOwner();

        activityCont.cgInitController(this, orgOwner);

        if (DFcgTrace.trIsFlagEnabled( DSharedTraceIds.DEBUG_COMGUI ))
            DFcgTrace.trPrintf( "DcgBackupController (cgPerformBackupBasedOnTree): near end of cgPerformBackupBasedOnTree before call to cgBackupFileSystemTree", backIm.imGetSessID());

      // The activity controller is initialized before the thread starts. Each call replaces the
      // backThread reference without waiting for an earlier thread.
      backThread = new DcgBackupThread(bType, tmpOpts, corrTbl, this);
      backThread.start();

        // This method returns while the backup is still running on backThread.
        if (DFcgTrace.trIsFlagEnabled( DSharedTraceIds.DEBUG_COMGUI ))
            DFcgTrace.trPrintf( "DcgBackupController (cgPerformBackupBasedOnTree): Exiting", backIm.imGetSessID());
    }

    /**
     * Backs up the default domain using the backType and tapePromptAsk fields. The request is
     * fully wildcarded and covers whole file spaces with subdirectories. A nonzero return code
     * produces an error dialog, and zero produces a completion dialog.
     */
    public void cgPerformBackupDefaultDomain()
    {
        DsmOwner orgOwner = null;

        if (DFcgTrace.trIsFlagEnabled( DSharedTraceIds.DEBUG_COMGUI ))
            DFcgTrace.trPrintf( "DcgBackupController (cgPerformBackupDefaultDomain): Entering", backIm.imGetSessID());

        // We're doing a backup.

        byte bType        = backType;

        // fSpec is also used by the code 170 message, which quotes fSpec.fs as both of its
        // arguments.
        fileSpec_t fSpec = fm.fmNewFileSpec("", "", "");
        backupSpec_t bSpec = new backupSpec_t(fSpec, bType);
        // These flags mark the request as covering whole file spaces, with all subdirectories and
        // volume information.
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
        // These settings are read from beginBackupResp, which must already hold the result of
        // beginBackup() when this method runs. A null response throws here.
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
            backupIn.journaled = true;
        }
        else
        {
            backupIn.journaled = false;
        }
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
        // statusBlock is handed to imBackup below, so its time format has to be filled in before
        // that call rather than after it.
        backIm.imGetDTNFormat(options);
        statusBlock.timeFormat      = options.timeFormatOption;

        // The backup runs synchronously on the caller's thread. Its return code decides every
        // dialog below.
        rCode = backIm.imBackup( backupIn, statusOutput, statusBlock, parentController );

        if (DFcgTrace.trIsFlagEnabled( DSharedTraceIds.DEBUG_COMGUI ))
            DFcgTrace.trPrintf("DcgBackupController (cgPerformBackupDefaultDomain): after call to imBackup, rc = " + rCode, backIm.imGetSessID() );
        // Any nonzero code also clears redisplayTreeView, so the tree view is not shown again
        // after a failed default-domain backup.
        if (rCode != 0)
        {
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
                   // Only codes 4341, 162 and 3003 tear down the activity window. For every other
                   // failure it stays open.
                   if (activityCont != null)
                       activityCont.cgDestroyActivityWindow();
                   break;
                }
                case 162:
                case 3003:
                  {
                    // Backup type 3 selects the image-domain message instead of the file-space
                    // one. Both message arguments are filled with the literal "<?>".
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
                // Code 601 raises no dialog because the message was already shown. The alert box
                // built above is simply dropped.
                case 601:
                  {
                    // the message was already shown
                    if (DFcgTrace.trIsFlagEnabled( DSharedTraceIds.DEBUG_COMGUI ))
                        DFcgTrace.trPrintf("DcgBackupController (cgPerformBackupDefaultDomain): got RCConst.RC_NO_LABEL - already printed msg" );
                    break;
                  }
                default:
                  {
                    // Any code without its own case gets its message from the DcgRCMap mapping,
                    // with the same "<?>" arguments.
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
            // On success, inform 3610 is sent first, and then the completion dialog is shown over
            // the activity report window.
            cgListenToInforms(new DFcgInforms (3610));
            // This method never creates activityCont, so on success it relies on an activity
            // controller set up earlier. If none exists, this line throws a NullPointerException.
            DMessageAlertBox msgAlertBox = new DMessageAlertBox(activityCont.cgGetReportWindowAsOwner());
            msgAlertBox.msgAlertBoxString(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_Ba_Complete), 3, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
            msgAlertBox = null;
       }

        if (DFcgTrace.trIsFlagEnabled( DSharedTraceIds.DEBUG_COMGUI ))
            DFcgTrace.trPrintf( "DcgBackupController (cgPerformBackupDefaultDomain): Exiting", backIm.imGetSessID());
        return;
    }
}
