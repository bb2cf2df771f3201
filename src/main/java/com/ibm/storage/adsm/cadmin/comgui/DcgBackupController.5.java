package COM.ibm.storage.adsm.cadmin.comgui;

import COM.ibm.storage.adsm.cadmin.clientgui.DBackupByTree;
import COM.ibm.storage.adsm.cadmin.csv.IM;
import COM.ibm.storage.adsm.framework.core.DFcgInforms;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.framework.tree.DFcgTreeLink;
import COM.ibm.storage.adsm.framework.ut.DFcgTrace;
import COM.ibm.storage.adsm.shared.clientgui.DMessageAlertBox;
import COM.ibm.storage.adsm.shared.comgui.DMiscUtils;
import COM.ibm.storage.adsm.shared.comgui.DSharedTraceIds;
import COM.ibm.storage.adsm.shared.comgui.DccStatusBlock;
import COM.ibm.storage.adsm.shared.comgui.DcgClientFileSystemTree;
import COM.ibm.storage.adsm.shared.comgui.DcgMachineNode;
import COM.ibm.storage.adsm.shared.comgui.DcgRootNode;
import COM.ibm.storage.adsm.shared.comgui.DcgSharedBaseController;
import COM.ibm.storage.adsm.shared.comgui.corrCTable_t;
import COM.ibm.storage.adsm.shared.comgui.fmName;
import COM.ibm.storage.adsm.shared.csv.Session;

public class DcgBackupController extends DcgBaseController
{
   public DBackupByTree                 treeView;
   protected DcgBaOptions               baOptions;
   public DcgClientFileSystemTree       filesystemTree;

   private DcgActivityController        activityCont;

   private DcgBStatusOutput             statusOutput;

   private DccStatusBlock               statusBlock;

   protected Session                    theSession;

   protected IM backIm;

   private imBeginBackupRet beginBackupResp;

   protected boolean                    treeInitialized;

   private fmName                       fm;

   private boolean                      tapePromptAsk;

   public DcgBackupDRThread       backDRThread;
   
   /**
    * Index into baOptions.backupChoices, read by getCurrentBackupType.
    */
   public byte adjustedBackupChoiceNum;

   public void cgPerformBackupDRImage()
   {
      String errMsg;
      String errExtMsg;

      if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
         DFcgTrace.trPrintf("DcgBackupController (cgPerformBackupBasedOnTree): Entering", backIm.imGetSessID());

      statusOutput = new DcgBStatusOutput();
      statusBlock = new DccStatusBlock();

      fm = new fmName(theSession);


      int nodeType = 3;

      // Reuses the tree built by cgPrepareBackupTree when one exists. A tree of type 1 is built
      // only when none exists yet.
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

         // The short form of the alert is used when no extended message exists for this ID.
         if ((errExtMsg = DFcgNLS.getExtendedMsg(DFcgNLSMsgs.DSI_No_Back_Copy_Groups.getString())) == null)
            errMsgBox.msgAlertBoxString(errMsg, 1, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
         else
            errMsgBox.msgAlertBoxString(errMsg, errExtMsg, 1, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));

         errMsgBox = null;

         // Without a backup copy group, the user is alerted and informed with 3602, and the method
         // returns without starting the backup thread.
         cgListenToInforms(new DFcgInforms(3602));
         return;
      }

      // The activity view is attached before the thread starts, so status output has a target from
      // the thread's first update.
      statusOutput.cgSetActivityView(activityCont);

      // Kick off the backup thread.
      backDRThread = new DcgBackupDRThread((byte) nodeType,
            baOptions, correlations, this);
      // The backup runs on its own thread, and this method returns without waiting for it to
      // finish.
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

      // A new tree replaces any earlier one on every call.
      filesystemTree = new DcgClientFileSystemTree((short) 0,
            backIm, theSession, treeView);

      filesystemTree.cgSetController(this);

      String machineName = theSession.sessGetString((short) 38);
      DcgMachineNode machNode;
      DcgRootNode rootNode;
      machNode = filesystemTree.cgCreateMachineNode(machineName, 0);

      if (theSession.sessGetBool((short) 85) || DcgSharedBaseController.agentInfo.isDomEnabled)
      {
         // In view 0, the machine node sits under a "Nodes" root. NAS nodes are loaded beside it
         // only when session flag 85 is set, not for Domino alone.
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
            // The machine node is not inserted in these views.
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

      // Options and window items are set up only on the first call. The listboxes are refilled on
      // every call and are told whether an earlier setup exists.
      if (!treeInitialized) {
         treeView.ciInitializeOptions(baOptions);
         treeView.ciInitializeWindowItems();
      }
      treeView.ciInitializeListboxes(filesystemTree, treeInitialized);
      treeInitialized = true;

      // This check runs after the tree has been built and handed to the view, so the tree is shown
      // even when 3000 is returned.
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
      int i = 0;

      if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
         DFcgTrace.trPrintf("DcgBackupController (cgSetDefaultOptions): Entering", backIm.imGetSessID());

      baOptions.backupChoiceNum = 0;
      baOptions.backupChoicesCount = 0;
      baOptions.flags = 0;

      // 18 is exactly the largest number of entries filled below: up to 8 general choices plus 2
      // NAS, 2 WAS, 3 Domino and 3 DB2 entries. Any new choice needs this size raised, or the
      // writes past slot 17 will throw.
      baOptions.backupChoices = new BackupTypeChoices_t[18];

      for (i = 0; i < 18; i++)
         baOptions.backupChoices[i] = new BackupTypeChoices_t();

      // Now add the individual backup types to the listbox in the CG tree dialog.
      // Note: These must be added in a predetermined order.

      baOptions.backupChoices[baOptions.backupChoicesCount].msgID =
            DFcgNLSMsgs.DSI_BackChoice_Incr;
      baOptions.backupChoices[baOptions.backupChoicesCount].backupType = 0;
      baOptions.backupChoicesCount++;

        baOptions.backupChoices[baOptions.backupChoicesCount].msgID =
            DFcgNLSMsgs.DSI_BackChoice_PartIncr;
        baOptions.backupChoices[baOptions.backupChoicesCount].backupType = 1;
        baOptions.backupChoicesCount++;

      if ((agentInfo.agentPlatformName.equals("WinNT") || agentInfo.isWin2000) ||
          (agentInfo.agentPlatformName.equals("AIX")) ||
          (agentInfo.agentPlatformName.startsWith("Linux")))
      {
         baOptions.backupChoices[baOptions.backupChoicesCount].msgID =
               DFcgNLSMsgs.DSI_BackChoice_NoJournalIncr;
         baOptions.backupChoices[baOptions.backupChoicesCount].backupType = 25;
         baOptions.backupChoicesCount++;
      }

      // Optional entries are skipped rather than left empty, so later positions shift by platform.
      // Selective lands at index 2 without the no-journal entry and at index 3 with it.
      baOptions.backupChoices[baOptions.backupChoicesCount].msgID =
            DFcgNLSMsgs.DSI_BackChoice_Selective;
      baOptions.backupChoices[baOptions.backupChoicesCount].backupType = 2;
      baOptions.backupChoicesCount++;

      if (DMiscUtils.clmCheckNodeType(16, agentInfo, (short) 0))
      {
        baOptions.backupChoices[baOptions.backupChoicesCount].msgID = DFcgNLSMsgs.DSI_BackChoice_ImageSnapshot;
        baOptions.backupChoices[baOptions.backupChoicesCount].backupType = 28;
        baOptions.backupChoicesCount++;
      }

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
      baOptions.backupChoices[nasCnt].msgID =
            DFcgNLSMsgs.DSI_BackChoice_NasDiff;
      baOptions.backupChoices[nasCnt].backupType = 23;
      nasCnt++;

      baOptions.backupChoices[nasCnt].msgID =
            DFcgNLSMsgs.DSI_BackChoice_NasFull;
      baOptions.backupChoices[nasCnt].backupType = 24;
      nasCnt++;

      // Always 2. The group sizes are stored as bytes.
      baOptions.nasBackupChoicesCount = (byte) (nasCnt - baOptions.backupChoicesCount);

      // the following sets follow each other directly after the NAS choices
      int wasCnt = nasCnt;
      baOptions.backupChoices[wasCnt].msgID =
          DFcgNLSMsgs.DSI_BackChoice_NasFull;
      baOptions.backupChoices[wasCnt].backupType = 29;
      wasCnt++;

      baOptions.backupChoices[wasCnt].msgID =
          DFcgNLSMsgs.DSI_BackChoice_NasDiff;
      baOptions.backupChoices[wasCnt].backupType = 30;
      wasCnt++;

      baOptions.wasBackupChoicesCount = (byte) (wasCnt - nasCnt);

      // Populate domino selective backup/archive choices

      int domBacCnt = wasCnt;
      baOptions.backupChoices[domBacCnt].msgID =
          DFcgNLSMsgs.DSI_BackChoice_Selective;
      baOptions.backupChoices[domBacCnt].backupType = 34;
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

      baOptions.domBackupChoicesCount = (byte) (domBacCnt - wasCnt);

        // Populate DB2 backup/archive choices
        int DB2BacCnt = domBacCnt;
        baOptions.backupChoices[DB2BacCnt].msgID =
            DFcgNLSMsgs.DSI_BackChoice_DomDb2Group;
        baOptions.backupChoices[DB2BacCnt].backupType = 34;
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

        baOptions.domDB2BackupChoicesCount = (byte) (DB2BacCnt - domBacCnt);

      // Copy in any necessary defaults for the UI components.
      baOptions.skipNTPermissions = beginBackupResp.skipNTPermissions;
      baOptions.skipNTSecurityCRC = beginBackupResp.skipNTSecurity;
      baOptions.alwaysCompress = beginBackupResp.compressAlways;
      baOptions.enableCompression = beginBackupResp.compression;

      // Memory-efficient incremental is on only when incrSpeed is exactly 2.
      if (beginBackupResp.incrSpeed == 2)
         baOptions.memEfficientIncremental = true;
      else
         baOptions.memEfficientIncremental = false;

      tapePromptAsk = beginBackupResp.tapePrompt;

      baOptions.compressionForced = beginBackupResp.compressionForced;
      baOptions.compressAlwaysForced = beginBackupResp.compressAlwaysForced;
      baOptions.skipNTPermsForced = beginBackupResp.skipNTPermsForced;
      baOptions.skipNTSecForced = beginBackupResp.skipNTSecForced;
      baOptions.incrSpeedForced = beginBackupResp.incrSpeedForced;
      baOptions.tapePromptForced = beginBackupResp.tapePromptForced;
      baOptions.backupRegForced = beginBackupResp.backupRegForced;
      baOptions.domainForced = beginBackupResp.domainForced;


      baOptions.backupImageTOC = beginBackupResp.backupImageTOC;
      baOptions.snapProviderFs = beginBackupResp.snapProviderFs;

      if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
         DFcgTrace.trPrintf("DcgBackupController (cgSetDefaultOptions): Exiting", backIm.imGetSessID());

      return;
   }

  public int getSelectedView() {
    // Falls back to 0 when no activity controller is attached.
    int tmp = 0;
    if (null != activityCont) {
      tmp = activityCont.cgGetSelectedView();
    }
    return tmp;
  }
  public void setSelectedView(int selectedView) {
    // With no activity controller attached, the call does nothing.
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
  public void setIM(IM im) {
    backIm = im;
  }

  public int getSnapProviderFs()
  {
     return baOptions.getSnapProviderFs();
  }
  public byte getCurrentBackupType()
  {
    // adjustedBackupChoiceNum must index a populated slot, 0 to 17. An index past the filled
    // entries reads a choice whose backupType was never assigned.
    return baOptions.backupChoices[adjustedBackupChoiceNum].backupType;
  }

  public boolean isVStorType()
  {
    // True only when vmFullType is exactly 0x02.
    if(beginBackupResp.vmFullType == 0x02)
      return true;
    else
      return false;
  }

}
