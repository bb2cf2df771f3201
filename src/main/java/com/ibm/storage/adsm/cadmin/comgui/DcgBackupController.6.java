package COM.ibm.storage.adsm.cadmin.comgui;

import COM.ibm.storage.adsm.cadmin.clientgui.DBackupByTree;
import COM.ibm.storage.adsm.cadmin.csv.IM;
import COM.ibm.storage.adsm.framework.core.DFcgInforms;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.framework.tree.DFcgTreeLink;
import COM.ibm.storage.adsm.framework.ut.DFcgTrace;
import COM.ibm.storage.adsm.shared.comgui.DMiscUtils;
import COM.ibm.storage.adsm.shared.comgui.DSharedTraceIds;
import COM.ibm.storage.adsm.shared.comgui.DccStatusBlock;
import COM.ibm.storage.adsm.shared.comgui.DcgClientFileSystemTree;
import COM.ibm.storage.adsm.shared.comgui.DcgDirNode;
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
 * Runs tree-selected backups through the IM's imBackup. Status output, status block and fmName are
 * created fresh for each run.
 */
public class DcgBackupController extends DcgBaseController {

	protected DcgBaseController				parentController;
	public DBackupByTree					treeView;
	protected DcgBaOptions					baOptions;
	public DcgClientFileSystemTree			filesystemTree;
	
	private DcgActivityController			activityCont;
	private DcgBStatusOutput				statusOutput;
	private DccStatusBlock					statusBlock;
	protected Session						theSession;
	protected IM							backIm;
	private fmName							fm;
	/**
	 * Not assigned in the code shown here; every request is sent with this value.
	 */
	private boolean							tapePromptAsk = false;

	/**
	 * When null, type 44 requests get no snapshot type lookup.
	 */
	public DcgAuxiliaryInfo4SnapDiff		snapdiffInfo[] = null;

	public byte								backupChoiceNum;
	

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
		// One request object is reused for every selected node. Only the fields reset at the top
		// of the loop or assigned after the switch are refreshed each pass, so a value a case sets
		// (backHives, backupRegistry, vssBackupType, backupDestination) carries over to later
		// nodes.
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

		// The switch rewrites backupType for many node kinds (for example 6, 5, 16, 45). The
		// requested type is kept here so it can be restored at the start of each pass and used for
		// the finished flag.
		byte savedBackupType = backupType;

		statusOutput  = new DcgBStatusOutput();
		statusBlock = new DccStatusBlock();
		fm = new fmName(theSession);

		// calls the method on the underlying tree to set the initial
		// selections, etc
		rc = filesystemTree.cgPrepareNodesForOperation();

		// sets up the object to be returned to get the first selection
		cgSelectRet = new cgSelectionRet();

		// A null node makes cgGetNextSelection return the first selection.
		DFcgTreeLink node = null;
		cgGetAsFileSpecRet cgGetAsFileSpecRc1 = null;
		java.lang.Object fsID = new Object();

		short nodeType;
		fileSpec_t fileSpec;

		// if no errors encountered
		if (rc == 0) {

			// calls the method on the tree to get the first selection
			cgSelectRet = filesystemTree.cgGetNextSelection(node, false);
			found = cgSelectRet.found;
			node = cgSelectRet.retNode;

			// These options are set once and are the same for every node in the run.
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
			// Starting from null, each call returns the entry after the one passed and null past
			// the end, so every entry is reset. Resetting to 0 makes each filesystem register
			// again in the memory table created just above for this run.
			while ((corrcEntry = corrCTable_t1.ctGetNextItem(corrcEntry, (short)255, "")) != null) {
				corrCTable_t1.ctSetAssociatedFsID(corrcEntry, 0);
			}

			// The mount list is taken from the first selected node only. The same corrEntry is set
			// as the mount entry for every volume, directory and file node in the loop.
			if (found) {
				corrEntry = filesystemTree.cgGetMountList(node);
			}

			if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI)) DFcgTrace.trPrintf("DcgBackupController (cgBackupFileSystemTree): before start of while loop", backIm.imGetSessID());

			while ( (found == true) &&
					(rc == 0) ) {

				// Reset on every pass because the Hyper-V case sets them.
				in.isUseVSS = false;
				in.request = "";

				backupType = savedBackupType;
				fileSpec = fm.fmNewFileSpec("", "", "");

				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI)) DFcgTrace.trPrintf("DcgBackupController (cgBackupFileSystemTree): inside start of while loop", backIm.imGetSessID());

				// the file spec of the node is not needed for backup types 29 and 30
				if (backupType != 29 && backupType != 30) {
					cgGetAsFileSpecRc1 = filesystemTree.cgGetAsFileSpec(theSession, node, fileSpec, (short) 0, fsID);
					nodeType = cgGetAsFileSpecRc1.nodeType;
				}

				// Each node starts with the session node name; only NAS node types replace it.
				tempNodeName = theSession.sessGetString((short)38);

				backupSpec_t backupSpec = new backupSpec_t(fileSpec, backupType);
				in.bBumpSpecsCount = false;

				// determine what type of node this is and act appropriately
				switch (filesystemTree.cgGetDataItem(node).nodeType) {

					case 1:	// volume node

						if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI)) DFcgTrace.trPrintf("DcgBackupController (cgBackupFileSystemTree): inside while loop - case GlobalConst.trVOL_NODE", backIm.imGetSessID());

						rc = cgGetAsFileSpecRc1.rc;
						fileSpec = cgGetAsFileSpecRc1.fileSpec;
						nodeType = cgGetAsFileSpecRc1.nodeType;
						fsID  = cgGetAsFileSpecRc1.fsIdent;
						// For volume, directory and file nodes the fs identity is expected to be
						// the node's corrCEntry_t. Any other object makes this cast throw
						// ClassCastException.
						corrcEntry = (corrCEntry_t) fsID;
						associatedFsID = corrCTable_t1.ctGetAssociatedFsID(corrcEntry);

						// if there is no filesystem already associated with this object
						// then create a new one in memory table
						if (associatedFsID == 0) {
							driveLetter = corrcEntry.driveLetter;
							// A drive letter of 0 means none and is passed through unconverted.
							// Any other letter is converted to its numeric ID for
							// ctCheckAddFileSpace.
							if (driveLetter != 0) {
								driveLetter = (char)DMiscUtils.utDRIVELETTERtoID(driveLetter);
							}
							// The drive letter is cleared to 0 and the volume set to empty before
							// the file space is registered. When agentInfo.useDriveLetters is set,
							// the real letter is put back after registration.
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
							// This break leaves only the switch, not the while loop. It also skips
							// the mount entry, fsID and drive-letter steps below, and the rc check
							// after the switch ends the loop.
							if (rc != 0) {
								break;
							}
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

						// Type 44 is the type that uses snapdiffInfo below. For it isRootDir stays
						// false and ll is not set to the delimiter pattern.
						if (backupType != 44) {
							backupSpec.isRootDir = true;
						}

						backupSpec.objectType = 4;

						if (backupType != 44) {
							Character dirDelimiter_c = new Character(theSession.sessGetChar((short)1));
							// The right operand is a String, so the char dirDelimiter is
							// concatenated, not added as a number. ll is exactly two characters:
							// the entry's dirDelimiter followed by session char 1.
							String str = (corrcEntry.dirDelimiter + (dirDelimiter_c.toString()));
							backupSpec.fileSpec.ll = str;
							dirDelimiter_c = null;
						}
					
						break;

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
							corrCTable_t1.ctSetAssociatedFsID(corrcEntry, associatedFsID);
						}

						fileSpec = fm.fmSetMountEntry(fileSpec, corrEntry);
						fileSpec = fm.fmSetfsID(fileSpec, associatedFsID);
						if (agentInfo.useDriveLetters) {
							fileSpec = fm.fmSetDriveLetter(fileSpec, corrcEntry.driveLetter);
						}

						// The data item of a directory node must be a DcgDirNode, otherwise this
						// cast throws. A volume mount point is sent unwildcarded with an empty
						// file name, so its subdirectories are not included.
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
							Character dirYKDelimiter_c = new Character(corrcEntry.dirDelimiter);
							fileSpec = fm.fmSetFileName(fileSpec, dirYKDelimiter_c.toString());
							Character dirDelimiter_c = new Character(theSession.sessGetChar((short)1));
							fm.fmConCat(fileSpec, dirDelimiter_c.toString(), 2);
							dirYKDelimiter_c = null;
							dirDelimiter_c = null;
						}

						backupSpec.solveSparseTree = backupSpec.filesOnly;
						backupSpec.isEntireFilespace = false;
						backupSpec.backupVolInfo = false;
						backupSpec.objectType = 2;
						break;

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

					case 23:	// raw filesystem node

						if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI)) DFcgTrace.trPrintf("DcgBackupController (cgBackupFileSystemTree): inside while loop - case GlobalConst.trRAWFS_NODE", backIm.imGetSessID());

						backupSpec.isFullyWildcarded = true;
						backupSpec.isWildcarded = true;
						backupSpec.isSubdirsIncluded = true;
						backupSpec.isEntireFilespace = true;
						backupSpec.backupVolInfo = true;
						backupSpec.isRootDir = true;
						backupSpec.objectType = 1024;
						Character fs_delimiter_c = new Character(theSession.sessGetChar((short)1));
						backupSpec.fileSpec.ll = fs_delimiter_c.toString();
						fs_delimiter_c = null;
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

					case 38:
						// For NAS nodes, the node name reported by cgGetAsFileSpec replaces the
						// session node name for this request and is copied into the status block.
						// Node type 38 leaves objectType as the constructor set it.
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

					// These node types change nothing, so the spec is sent with the values from
					// its constructor.
					case 50:
					case 97:
					case 98:
						break;

					case 89:	// virtual machine node
						DcgVMNode vmNode = (DcgVMNode)filesystemTree.cgGetDataItem(node);
						backupSpec.fileSpec.ll = vmNode.name;
						backupSpec.objectType = 1;
						backupSpec.isFullyWildcarded = false;
						backupSpec.isWildcarded = false;
						backupSpec.isSubdirsIncluded = false;
						backupSpec.isEntireFilespace = false;
						backupSpec.backupVolInfo = false;
						// The VM choice comes from baOptions, not this class's backupChoiceNum
						// field. With incremental VM backup enabled it maps 0→48, 1→47, 2→45,
						// 3→46, and any other value to 45. With it disabled the type is always 45.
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

					case 100:	// Hyper-V virtual machine node
						// The Hyper-V node's data is taken from node.getData(), and the VSS
						// request string is sent only when isUseVSS stays true.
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
						
					     // isUseVSS starts true for this node. When Hyper-V incremental backup is
					     // enabled, every backupChoiceNum clears it: 1 maps to type 53 and
					     // anything else to 54. So the VSS request path is taken only when
					     // incremental backup is disabled, and then backupType keeps the requested
					     // type.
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

				// Every request uses incrSpeed 2, which the trace legend below lists as slow.
				backupSpec.incrSpeed = 2;

				// backup type 25 runs as a non-journaled backup of type 0
				if (backupType == 25) {
					backupSpec.journaled = false;
					backupType = 0;
				} else {
					backupSpec.journaled = true;
				}

				// The next selection is fetched before the request is filled, because in.finished
				// depends on whether another node follows. A non-zero rc from the switch ends the
				// loop before imBackup, so the failing node is not sent.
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
				
				// With type 44, the snapshot type is looked up by the selected node's name. When
				// snapdiffInfo is null, diffSnapshotType keeps its previous value.
				if (backupType == 44 && snapdiffInfo != null) {
					in. diffSnapshotType = DcgAuxiliaryInfo4SnapDiff.getDiffSnapshotType(snapdiffInfo, filesystemTree.cgGetDataItem(node).name);
				}

				// For requested types 29 and 30 every imBackup call is marked finished. For all
				// other types only the call for the last selected node is.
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

				// The format options are read before every imBackup call, so the status block
				// carries the current time format for each node.
				DTNFormatOptions dTNFormatOptions = new DTNFormatOptions();
				backIm.imGetDTNFormat(dTNFormatOptions);

				statusBlock.timeFormat = dTNFormatOptions.timeFormatOption;
				rc = backIm.imBackup(in, statusOutput, statusBlock, parentController);
				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI)) DFcgTrace.trPrintf("DcgBackupController (cgBackupFileSystemTree): after call to imBackup, rc = " + rc, backIm.imGetSessID());

				// Collects the file space of each node backed up with rc 0.
				if (rc == 0) {
					imgVolsName.add(in.fs);
				}

			}
		}

		// if an error was encountered
		String statusMsg = null;
	
		// rc can come from cgPrepareNodesForOperation, from cgGetAsFileSpec or ctCheckAddFileSpace
		// in the switch, or from imBackup. On any failure, statusMsg stays null and the status
		// output is not updated.
		if (rc != 0) {

			// tell user what happened:
			switch (rc) {

				// A -1 whose lastErrMsgId is null or not in this list falls through into default
				// and prints the generic message for the return code. The fall-through only works
				// because default sits directly after this case, so moving default or adding a
				// case between them changes which message is printed.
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
					System.out.println(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_Ba_NoSpace));
					break;

				case 101:
					System.out.println(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_Ba_Stopped));
					break;

				case 102:
					System.out.println(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_Ba_NoMem));
					break;

				case 162:
					// in.fs is whatever the last request held. After a failure in the switch, it
					// is from the previous node or empty.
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
			node = null;

			System.out.println(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_Ba_Complete));

			statusMsg = DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_Ba_Complete);
		}

		if ( statusMsg != null ) {
			// report the final status
			backIm.updateStatusMsg(statusOutput, statusBlock, statusMsg);
		}

		// Kill activity status reporting window
		activityCont.cgDisposeReportWindow(statusBlock);

		if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI)) DFcgTrace.trPrintf("DcgBackupController (cgBackupFileSystemTree): Exiting", backIm.imGetSessID());

	}
}
