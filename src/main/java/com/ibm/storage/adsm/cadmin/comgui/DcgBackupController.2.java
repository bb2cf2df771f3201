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
import COM.ibm.storage.adsm.shared.comgui.DcgDirNode;
import COM.ibm.storage.adsm.shared.comgui.DcgDomDb2ClassNode;
import COM.ibm.storage.adsm.shared.comgui.DcgDomDb2GroupNode;
import COM.ibm.storage.adsm.shared.comgui.DcgDomDirNode;
import COM.ibm.storage.adsm.shared.comgui.DcgDomFileNode;
import COM.ibm.storage.adsm.shared.comgui.DcgDomServerNode;
import COM.ibm.storage.adsm.shared.comgui.DcgHyperVMTopLevelNode;
import COM.ibm.storage.adsm.shared.comgui.DcgRCMap;
import COM.ibm.storage.adsm.shared.comgui.DcgSharedBaseController;
import COM.ibm.storage.adsm.shared.comgui.DcgVMNode;
import COM.ibm.storage.adsm.shared.comgui.cgGetAsFileSpecRet;
import COM.ibm.storage.adsm.shared.comgui.cgSelectionRet;
import COM.ibm.storage.adsm.shared.comgui.corrCEntry_t;
import COM.ibm.storage.adsm.shared.comgui.corrCTable_t;
import COM.ibm.storage.adsm.shared.comgui.corrSTable_t;
import COM.ibm.storage.adsm.shared.comgui.fileSpec_t;
import COM.ibm.storage.adsm.shared.comgui.fmName;
import COM.ibm.storage.adsm.shared.csv.DTNFormatOptions;
import COM.ibm.storage.adsm.shared.csv.Session;
import java.util.Vector;

/**
 * Controller that turns the selections in the client file system tree into backup requests and
 * reports the results.
 */
public class DcgBackupController extends DcgBaseController {

    // Member variables
    protected DcgBaseController parentController;       // Parent controller
    public DBackupByTree treeView;
    protected DcgBaOptions baOptions;
    public DcgClientFileSystemTree filesystemTree;
    private DcgActivityController activityCont;
    private DcgBStatusOutput statusOutput;
    private DccStatusBlock statusBlock;
    protected Session theSession;
    protected boolean redisplayTreeView;
    protected IM backIm;
    private String node;        /* name of client node */
    private fmName fm;
    private boolean tapePromptAsk;
    /**
     * Set when the Domino archive-log action started the run. It changes the action chosen for the
     * node type 57 and the completion message.
     */
    private boolean fromArchivelogButton = false;
    public DcgBackupThread backThread;
    public DcgAuxiliaryInfo4SnapDiff[] snapdiffInfo;
    public byte backupChoiceNum;


	/**
	 * Walks every selected tree node in order and builds one imBackupIn per selection from the
	 * node type and options, then runs it through imBackup. The walk stops at the first nonzero
	 * rc, and that rc is then reported to the user. Selections whose type does not fit the chosen
	 * backup type are deselected and skipped. Requires backThread, filesystemTree, backIm,
	 * baOptions, theSession and agentInfo to be set.
	 */
	public void cgBackupFileSystemTree (byte backupType,
										DcgBaOptions options,
    	 								corrCTable_t table)
    {
    	short fsType = 0;
    	Object fsIdent = new Object();
        Object mountList = null;
        cgSelectionRet selInfo = new cgSelectionRet();
        imBackupIn parm = new imBackupIn();
    	corrCEntry_t volCorrEntry = null;
        String delim = String.valueOf( DcgSharedBaseController.agentInfo.agentDirDelimiter );
        Vector processedFileSystems = new Vector();	// for filesystems that succeeded backup
        String lastStatusMsg = null;

        if ( DFcgTrace.trIsFlagEnabled ( DSharedTraceIds.DEBUG_COMGUI ))
        {
            DFcgTrace.trPrintf ( "DcgBackupController (cgBackupFileSystemTree): Entering", backIm.imGetSessID() );
        }

		// Skips all work if the backup thread was already interrupted before it started.
		if( backThread.isInterrupted())
		{
			/* Thread execution stopped or interrupted (for shutdown),
			   simply fall back */
    		return;
		}

	    byte dBackupType = backupType; // original backup type

		// Initialize the statusOutput
		statusOutput = new DcgBStatusOutput();

		statusBlock = new DccStatusBlock();
		fm = new fmName(theSession);

		// A nonzero rc here skips the selection loop and goes straight to the error report.
		short rc = filesystemTree.cgPrepareNodesForOperation();
		cgSelectionRet nextInfo = new cgSelectionRet();
		DFcgTreeLink treeNode = null;
		cgGetAsFileSpecRet getFileSpecRet = null;

		if ( rc == 0 )
		{
			// Get the first selection
			selInfo = filesystemTree.cgGetNextSelection( treeNode, false );

			boolean found      = selInfo.found;
			treeNode   = selInfo.retNode;

			/* Set backup options */
			parm.compression	= options.enableCompression;
			parm.compressAlways	= options.alwaysCompress;
			parm.skipNTPermissions	= options.skipNTPermissions;
			parm.skipNTSecurity	= options.skipNTSecurityCRC;
			parm.imageTOC		= options.backupImageTOC;

			statusOutput.cgSetActivityView( activityCont );

			// The space table is built for the same session string that serves as the node name in
			// the loop.
			corrSTable_t spaceTable = new corrSTable_t( theSession, theSession.sessGetString ( (short)38 ), backIm );

			corrCTable_t corrtab = filesystemTree.cgGetCorrTable();

			// Reset the file space id of every entry in the correspondence table
			corrCEntry_t corrEntry = null;
			while ((corrEntry = corrtab.ctGetNextItem( corrEntry,
												   (short)255,
												   "")) != null)
                corrtab.ctSetAssociatedFsID( corrEntry, 0 );

			// Get the mount list
			if( found == true )
				mountList = filesystemTree.cgGetMountList( treeNode );

			if ( DFcgTrace.trIsFlagEnabled ( DSharedTraceIds.DEBUG_COMGUI ))
			{
			    DFcgTrace.trPrintf ( "DcgBackupController (cgBackupFileSystemTree): before start of while loop", backIm.imGetSessID() );
            }

			while ( found == true && rc == 0 )
			{
			    // parm is one object reused for every selection. Only isUseVSS and request are
			    // reset here. Fields that only some cases set, such as backHives, backupRegistry,
			    // wasType, actionType, domCfgPath or diffSnapshotType, keep their last value for
			    // later selections unless a later case sets them again.
			    parm.isUseVSS = false;
				parm.request = "";

			    fileSpec_t fileSpec = fm.fmNewFileSpec("", "", "");
				// backupType is reset from the caller's value on every pass because many cases
				// below overwrite it for the current selection (event logs become 6, registry 5,
				// Domino 34, and so on). Without the reset, a rewritten type would leak into the
				// next selection. dBackupType keeps the caller's value for the image checks and
				// messages.
				backupType = dBackupType;

				if ( DFcgTrace.trIsFlagEnabled ( DSharedTraceIds.DEBUG_COMGUI ))
				{
                    DFcgTrace.trPrintf ( "DcgBackupController (cgBackupFileSystemTree): inside start of while loop", backIm.imGetSessID() );
                }

				// For backup types 29 and 30, no file spec is fetched. getFileSpecRet and fsType
				// then keep their values from the previous selection, or null and 0 on the first
				// selection. The volume, directory, file and NAS cases below read getFileSpecRet.
				if ( backupType != 29 && backupType != 30 )
				{
					/* Get the file specification */
					getFileSpecRet = filesystemTree.cgGetAsFileSpec( theSession,
												 treeNode,
												 fileSpec,
												 (short)0,
												 fsIdent );
					fsType = getFileSpecRet.nodeType;
				}
				// Get the node name
				String nodeName = theSession.sessGetString ( (short)38 );

				backupSpec_t backupSpec = new backupSpec_t(fileSpec, backupType);
				parm.bBumpSpecsCount = false;

				// This dispatches on the data item's node type. fsType, from the file spec, is
				// what the later validity checks use.
				switch ( filesystemTree.cgGetDataItem( treeNode ).nodeType )
				{
				case 1: // volume node
					if ( DFcgTrace.trIsFlagEnabled ( DSharedTraceIds.DEBUG_COMGUI ))
					{
                        DFcgTrace.trPrintf ( "DcgBackupController (cgBackupFileSystemTree): inside while loop - case GlobalConst.trVOL_NODE", backIm.imGetSessID() );
                    }
					{
						rc = getFileSpecRet.rc;
						fileSpec = getFileSpecRet.fileSpec;

						fsType = getFileSpecRet.nodeType;
						fsIdent = getFileSpecRet.fsIdent;

						volCorrEntry = (corrCEntry_t)fsIdent;

						int fsid = corrtab.ctGetAssociatedFsID ( volCorrEntry );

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

							// This break leaves the switch, not the while loop. The rc check after
							// the switch ends the loop.
							if ( rc != 0 )
								break;

							corrtab.ctSetAssociatedFsID ( volCorrEntry, fsid );
						}

						fileSpec = fm.fmSetMountEntry( fileSpec, mountList );
						fileSpec = fm.fmSetfsID( fileSpec, fsid );
						// Set the drive letter associated with the filespace
						// if using drive letters is enabled for the client
						if ( agentInfo.useDriveLetters == true )
							fileSpec = fm.fmSetDriveLetter( fileSpec, volCorrEntry.driveLetter );

						// solveSparseTree follows filesOnly.
						backupSpec.solveSparseTree = backupSpec.filesOnly;
						backupSpec.isFullyWildcarded = true;
						backupSpec.isWildcarded = true;
						backupSpec.isSubdirsIncluded = true;
						backupSpec.isEntireFilespace = true;
						backupSpec.backupVolInfo = true;
						if ( backupType != 44 )
							backupSpec.isRootDir = true;
						backupSpec.objectType = 4;
						if ( backupType != 44 ) {
							Character wc = new Character ( theSession.sessGetChar ( (short)1 ));
							// With '\' as the delimiter and '*' as the session wildcard, ll
							// becomes "\*". This is the value the rejection message later drops
							// when it builds the path. Type 44 leaves ll as returned by
							// cgGetAsFileSpec and does not set isRootDir. Type 44 is also the type
							// that gets a diffSnapshotType below.
							backupSpec.fileSpec.ll = volCorrEntry.dirDelimiter + wc.toString();
						}
					}
					break;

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

						if ( rc != 0 )
							break;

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
						backupSpec.isFullyWildcarded = false;
						backupSpec.isWildcarded = false;
						backupSpec.isSubdirsIncluded = false;

						// Ensure that the file name is empty
						fm.fmSetFileName( fileSpec, new String() );

					}
					else
					{
						backupSpec.isFullyWildcarded = true;
						backupSpec.isWildcarded = true;
						backupSpec.isSubdirsIncluded = true;

						// Perform a subtree backup of the provided directory by
						// adding the appropriate wildcard specification
						Character wc = new Character( volCorrEntry.dirDelimiter );

						fileSpec = fm.fmSetFileName( fileSpec, wc.toString() );

						wc = new Character( theSession.sessGetChar ( (short)1 ));
						fm.fmConCat( fileSpec, wc.toString(), 2 );
					}

					backupSpec.solveSparseTree = backupSpec.filesOnly;
					backupSpec.isEntireFilespace = false;
					backupSpec.backupVolInfo = false;
					backupSpec.objectType = 2;
					break;
				}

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

						rc = spaceTable.ctCheckAddFileSpace( nodeName,
										 fileSpec.fs,
										 volume,
										 fsid2,
										 fileSpec  );

						if ( rc != 0 )
							break;

						corrtab.ctSetAssociatedFsID ( volCorrEntry, fsid2 );
					}

					fileSpec = fm.fmSetMountEntry( fileSpec, mountList );
					fileSpec = fm.fmSetfsID( fileSpec, fsid2 );
					// Set the drive letter associated with the filespace if
					// using drive letters is enabled for the client
					if ( agentInfo.useDriveLetters == true )
						fileSpec = fm.fmSetDriveLetter( fileSpec, volCorrEntry.driveLetter );

					backupSpec.solveSparseTree = backupSpec.filesOnly;
					backupSpec.objectType = 1;
					backupSpec.isFullyWildcarded = false;
					backupSpec.isWildcarded = false;
					backupSpec.isSubdirsIncluded = false;
					backupSpec.isEntireFilespace = false;
					backupSpec.backupVolInfo = false;
					break;
				}

				case 10:
				case 26:
				case 35: // event log nodes
					// Node type 35 gets object type 262144 and the other two event log types get
					// 64. Registry nodes follow the same pattern with 34 and 131072 versus 32.
					backupSpec.objectType = (filesystemTree.cgGetDataItem( treeNode ).nodeType == 35) ?
							262144 : 64;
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
					backupSpec.fileSpec.ll = wc.toString();
					break;
				}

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

				// The NAS cases replace the node name with the one from the file spec, so
				// parm.node names the NAS node rather than the session's node.
				case 38: // NAS node
					nodeName = getFileSpecRet.nodeName;
					statusBlock.nasNodeName = nodeName;
					statusBlock.nasFsName = "";
					break;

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
		                // These early returns leave the activity view shown and skip the
		                // completion and status handling. Cases 52 and 53 hide the view before
		                // they return.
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

		            parm.isUseVSS         = true;
		            parm.request          = "SystemState";
					parm.vssBackupType    = 38;
					parm.backupDestination = 2;
					break;

				case 50:
				case 97:
				case 98:
					break;

				case 52:
				{
					// The instance children are loaded on demand. A node with no child cannot be
					// backed up, so the user is told and the whole run ends.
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
					parm.wasType = 0;
					parm.wasInstanceName = filesystemTree.cgGetDataItem( treeNode ).name;
					break;
				}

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

				case 54:
					parm.wasType = 0;
					parm.wasInstanceName = filesystemTree.cgGetDataItem( treeNode ).name;
					break;

				case 55:
					parm.wasType = 1;
					parm.wasInstanceName = filesystemTree.cgGetDataItem( treeNode ).name;
					break;

				case 57:
				case 58:
				case 59:
				case 64: // Domino nodes
				{
					DcgDomServerNode domServer;

					if ( filesystemTree.cgGetDataItem( treeNode ).nodeType == 57 &&
							fromArchivelogButton )
					{
						// The archive-log path applies only to the node type 57 and only when the
						// backup was started from the archive-log button. View 2 selects action
						// 11, and any other view or a missing tree view selects action 2.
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
						if ( filesystemTree.cgGetDataItem( treeNode ).nodeType == 57 ||
						    filesystemTree.cgGetDataItem( treeNode ).nodeType == 64 )
						{
							backupSpec.fileSpec.ll = "*";
							parm.isSubdirsIncluded = true;
						}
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
							String hlName = ((DcgDomFileNode) filesystemTree.cgGetDataItem( treeNode )).cAttrib.domAttrib.relativeName;
							// Split the name at the agent's directory delimiter
							int index = -1;
							// The name is split at its last delimiter. For example, "a\b\c.nsf"
							// gives hl "a\b" and ll "c.nsf". A name with no delimiter goes
							// entirely into ll, and hl keeps its existing value.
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

						// The action comes from the baOptions field, not from the options
						// parameter used for compression and the other flags above.
						byte actionType = baOptions.backupChoiceNum;
						parm.actionType = baOptions.backupChoices[actionType].actionType;
						DFcgTreeLink domsrvNode = filesystemTree.cgGetDominoServerNode ( treeNode );
						domServer = (DcgDomServerNode) filesystemTree.cgGetDataItem( domsrvNode );
					}

                    backupType = 34;
					parm.domCfgPath = domServer.domNodeAttrib.domCfgPath;
					parm.optFilePath = domServer.domNodeAttrib.optFilePath;

					break;
				}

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
						DFcgTreeLink db2ParentNode = null;
						db2ParentNode = filesystemTree.cgGetParent( treeNode );
						DcgDomDb2ClassNode 	db2ClassData = (DcgDomDb2ClassNode) filesystemTree.cgGetDataItem( db2ParentNode );
						DcgDomDb2GroupNode 	db2GroupData = (DcgDomDb2GroupNode) filesystemTree.cgGetDataItem( treeNode );
						backupSpec.fileSpec.hl = db2ClassData.name;
						backupSpec.fileSpec.ll = db2GroupData.name;
					}

					byte actionType = baOptions.backupChoiceNum;
					// For the Domino DB2 nodes, action choice 9 is sent as action 17. Every other
					// choice is passed through unchanged.
					if (baOptions.backupChoices[actionType].actionType == 9)
					{
						parm.actionType = 17;
					}
					else
					{
						parm.actionType = baOptions.backupChoices[actionType ].actionType;
					}

					DFcgTreeLink domsrvNode = filesystemTree.cgGetDominoServerNode( treeNode );
					DcgDomServerNode domServer = (DcgDomServerNode) filesystemTree.cgGetDataItem( domsrvNode );

                    backupType = 34;
					parm.domCfgPath = domServer.domNodeAttrib.domCfgPath;
					parm.optFilePath = domServer.domNodeAttrib.optFilePath;

					break;
				}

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

					// With VM incremental enabled, choices 0, 1, 2 and 3 map to types 48, 47, 45
					// and 46, and any other choice maps to 45. With it disabled, the type is
					// always 45.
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

				case 100: // Hyper-V top level node
                    {
                        DcgHyperVMTopLevelNode hypervData = (DcgHyperVMTopLevelNode) treeNode.getData();

                        // VSS is assumed first. When Hyper-V incremental is enabled, every choice
                        // clears it: choice 1 gives 53 and any other gives 54. The VSS request is
                        // therefore used only when incremental is disabled. Otherwise the VM name
                        // goes into ll.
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

				// incrSpeed is 1 ("fast" in the trace below) only for an incremental (0) of a
				// whole volume (objectType 4) when the memory-efficient option is off. Every other
				// combination gets 2.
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
					backupSpec.journaled = false;
					backupType = 0;
				}
				else
				{
					backupSpec.journaled = true;
				}

				// This catches a failed filespace registration in the volume, directory and file
				// cases. Their "break" only leaves the switch, not the loop, so this check is what
				// stops the loop before any backup is attempted for that selection. It also
				// catches a nonzero rc copied from getFileSpecRet.
				if ( rc != 0 )
					break;

				// check for the next selection to maintain tree
				nextInfo = filesystemTree.cgGetNextSelection( treeNode, false );
				found      = nextInfo.found;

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
				parm.overrideInclExclList = new String();
                // The diff snapshot type is looked up by the selected node's name and only when
                // snapdiffInfo was supplied.
                if ( backupType == 44 &&
                	 snapdiffInfo != null )
                {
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
					if ( filesystemTree.cgIsDomNode( treeNode ) )
					{
						// Check that the selected Domino action is allowed for the selected item
						boolean validOperationSelected = true;
						String errorTypeMsg = null;

						// Actions 16 and 18 are only valid on a node whose fsType is 57, the
						// server node cast in the Domino case. For action 18 on a server without
						// db2Enabled, the action is rewritten to 9 before the backup.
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
					// The session's time format is copied into the status block before each backup
					// call.
					DTNFormatOptions dtn = new DTNFormatOptions();
					backIm.imGetDTNFormat(dtn);
					statusBlock.timeFormat = dtn.timeFormatOption;

					// Start DCG backup
					rc = backIm.imBackup( parm, statusOutput, statusBlock, parentController );

					if ( DFcgTrace.trIsFlagEnabled ( DSharedTraceIds.DEBUG_COMGUI ))
					{
                        DFcgTrace.trPrintf ( "DcgBackupController (cgBackupFileSystemTree): after call to imBackup, rc = " + rc, backIm.imGetSessID() );
                    }

					if (rc == 0)
					{
						// Only successful selections are recorded, in order. The -1 error path
						// lists them. One fs can appear more than once if several selections on it
						// succeeded.
						processedFileSystems.add(parm.fs);
						// Continue with the next selection
						treeNode = nextInfo.retNode;
					}
				}
				else
				{
					// The selected backup type is not allowed for the selected node
					DMessageAlertBox dmsg = new DMessageAlertBox( treeView );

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

					// For the node types listed here, the item is named only by its hl. Every
					// other type is shown as fs + hl + ll.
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
							// A subtree spec ("\*") adds nothing readable to the path. It is
							// dropped, so for example fs "C:", hl "\dir", ll "\*" is shown as
							// "C:\dir".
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

					found = nextInfo.found;
					treeNode   = nextInfo.retNode;

					continue;
				}
			}
	   	}

		// An interrupt during the loop ends the method silently, with no error box, no completion
		// box and no status update.
		if ( backThread.isInterrupted())
		{
			/* Thread execution stopped or interrupted (for shutdown), fall back  */
    		return;
		}

		if ( rc != 0 )
		{
			DMessageAlertBox dmsg = new DMessageAlertBox( treeView );
			// The flag is set on every error path. The check below therefore always refreshes the
			// tree and clears lastStatusMsg, so the final status update is skipped after an error.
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
						// treeNode still points at the selection whose backup failed, so its name
						// is the one shown.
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
					// For the listed message ids, the backup's own last error text is shown. The
					// extended part lists the file systems that already finished, one line each
					// joined with "<BR>". For example, two finished file systems A and B give
					// "<msg for A><BR><msg for B>". Any other id falls back to the generic
					// return-code message.
					case -1:
					{
                        String tempList = null;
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
                            // No names are available for the generic message, so both of its
                            // inserts are filled with "<?>".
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
					// A stopped backup shows only the short message, without an extended text.
					case 101:
			    		msg1 = DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_Ba_Stopped );
						dmsg.msgAlertBoxString(
	                        msg1,
	                        1,
	                        DFcgNLS.nlmessage ( DFcgNLSMsgs.DSI_GENERIC_TITLE ));
						lastStatusMsg = msg1;
						break;

					default:
					{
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

			// backupType here is the value left by the last selection's switch, not dBackupType.
			// No completion box is shown when it is 23 or 24, or when there is no activity
			// controller.
			if ( activityCont != null && backupType != 23 && backupType != 24)
			{
				// Popup completion message box
				DMessageAlertBox dmsg = new DMessageAlertBox( activityCont.cgGetReportWindowAsOwner() );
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

}
