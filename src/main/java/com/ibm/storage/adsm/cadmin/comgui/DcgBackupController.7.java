package COM.ibm.storage.adsm.cadmin.comgui;

import COM.ibm.storage.adsm.cadmin.csv.IM;
import COM.ibm.storage.adsm.framework.core.DFcgInforms;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.framework.ut.DFcgTrace;
import COM.ibm.storage.adsm.shared.comgui.DSharedTraceIds;
import COM.ibm.storage.adsm.shared.comgui.DccStatusBlock;
import COM.ibm.storage.adsm.shared.comgui.DcgRCMap;
import COM.ibm.storage.adsm.shared.comgui.fileSpec_t;
import COM.ibm.storage.adsm.shared.comgui.fmName;
import COM.ibm.storage.adsm.shared.csv.DTNFormatOptions;
import COM.ibm.storage.adsm.shared.csv.Session;

import java.net.InetAddress;
import java.util.Vector;

public class DcgBackupController extends DcgBaseController {

	// Parent controller
	protected DcgBaseController parentController;

	// Handles to the different dlgs involved
	private DcgActivityController activityCont;

	// Status dlg out and block
	private DcgBStatusOutput statusOutput;
	private DccStatusBlock statusBlock;

	// The session and IM for this dlg
	protected Session theSession;
	protected IM backIm;

	// File manager used to represent files manually here
	private fmName fm;

	// Synchronous unit-test-only backup routine
	public void backupUnitest() {

		// The caller must set backIm, theSession and activityCont before this runs. Each is used
		// here with no null check.
		fileSpec_t fileSpec;
		// rc starts at 0, so the block below always runs. Afterwards rc holds the result of
		// imBackup.
		short rc = 0;

		imBackupIn params;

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

		// Always true in this routine, because rc is still 0 here.
		if (rc == 0) {

			params.compression = false;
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
			try {
				// The four-backslash literal gives two backslashes, so a host named build01
				// becomes \\build01\c$. This share matches the driveLetter 'C' set further down.
				// If the host lookup throws, the trace is printed and uncPath stays null when it
				// reaches fmNewFileSpec.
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
			nodeStr = theSession.sessGetString((short) 38);

			// Fill in the canned parameters
			params.bBumpSpecsCount = false;

			// Fill in the request structure based on the file spec
			if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
				DFcgTrace.trPrintf("DcgBackupController (backupUnitest): inside while loop - case GlobalConst.trDIR_NODE",
						backIm.imGetSessID());
			// node, fs, hl and ll are passed to imBackup as strings, so the file spec parts are
			// converted with toString.
			params.node = nodeStr;
			params.fs = fileSpec.fs.toString();
			params.hl = fileSpec.hl.toString();
			params.ll = fileSpec.ll.toString();

			// Fill in the remaining params in a common fashion
			params.driveLetter = 'C';
			// By the legend in the trace below, 2 means a selective backup.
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
			// By the legend in the trace below, 2 means the slow incremental speed.
			params.incrSpeed = 2;
			params.tapePrompt = false;
			params.objectType = 2;
			params.bIsFSCaseSensitive = false; // dflt to case-insensitive
			params.bIsMacHfsFS = false;
			params.macHfsFsName = "";
			params.overrideInclExclList = "";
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
				// backHives is never assigned in this routine, so this trace shows whatever value
				// imBackupIn starts with. The same is true of backupRegistry further down.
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

			// The time format must be copied into the status block before imBackup runs, so that
			// the status output shows times in the session's format.
			DTNFormatOptions dtnFormat = new DTNFormatOptions();
			backIm.imGetDTNFormat(dtnFormat);
			statusBlock.timeFormat = dtnFormat.timeFormatOption;

			// A result of 0 means success. Any nonzero code is turned into a console message by
			// the switch below.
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
		// On success, informs 3602 is raised and the completion text is printed. The same text is
		// kept so it can be pushed to the status view.
		if (rc == 0) {
			cgListenToInforms(new DFcgInforms(3602));
			System.out.println(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_Ba_Complete));
			statusMessage = DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_Ba_Complete);
		}

		// Status viewer bells and whistles
		if (rc != 0) {
			// Codes with a case of their own get a specific message. Every other code is looked up
			// through DcgRCMap in the default branch.
			switch (rc) {
			case 102:
				System.out.println(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_Ba_NoMem));
				break;

			case 101:
				System.out.println(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_Ba_Stopped));
				break;

			case 162:
				// The file system message takes three inserts. Only the filespace is known here,
				// so the other two are empty.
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

			// The raw lastErrMsg is printed only for the message ids listed below. A null id, or
			// any other id, falls through to default.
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
				// "<?>" fills the two message inserts because no detail is available for an
				// unmapped code.
				System.out.println(DFcgNLS.nlmessage(DcgRCMap.cgMap(rc), new Object[] { "<?>", "<?>" }));
				break;
			}
			// Clearing the message on failure keeps the status view from being updated below.
			statusMessage = null;
			if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
				DFcgTrace.trPrintf("DcgBackupController (backupUnitest): at end of while loop", backIm.imGetSessID());
		}

		// Update the status view with our final message
		if (statusMessage != null) {
			// This update happens only after a successful backup. The report window is disposed in
			// every case, whether the backup succeeded or failed.
			backIm.updateStatusMsg(statusOutput, statusBlock, statusMessage);
		}
		// Dispose the report window
		activityCont.cgDisposeReportWindow(statusBlock);

		if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
			DFcgTrace.trPrintf("DcgBackupController (backupUnitest): Exiting", backIm.imGetSessID());
	}
}
