/*
 * Shows a non-modal dialog with information about one node of a file-system tree, and lets the
 * user switch that object's include/exclude state. The constructor builds the rows once, choosing
 * them from the platform string, node type and function type it is given. ciSetData then fills
 * them for a node in three steps: ClearFields resets the per-object strings, a Set*Node method
 * chosen by the node type adjusts the DcgObjectInformation and those strings, and SetFields writes
 * everything into the widgets. Missing extra attributes are requested from the commander frame
 * with a 3650 inform. actionPerformed turns a changed exclusion check box into an ieData_t sent
 * with a 3212 inform, and Cancel, OK and closing the window send 3300.
 */
package COM.ibm.storage.adsm.cadmin.clientgui;

import COM.ibm.storage.adsm.cadmin.comgui.DcgBaseController;
import COM.ibm.storage.adsm.cadmin.comgui.DcgObjectInformation;
import COM.ibm.storage.adsm.cadmin.comgui.ieData_t;
import COM.ibm.storage.adsm.framework.core.DFcgInforms;
import COM.ibm.storage.adsm.framework.core.dstypes;
import COM.ibm.storage.adsm.framework.nls.DFcgHelp;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.framework.tree.DFcgBaseNode;
import COM.ibm.storage.adsm.framework.tree.DFcgTreeLink;
import COM.ibm.storage.adsm.framework.ui.swing.DFciGuiUtil;
import COM.ibm.storage.adsm.framework.ut.DFcgTrace;
import COM.ibm.storage.adsm.shared.clientgui.DButtonPanel;
import COM.ibm.storage.adsm.shared.clientgui.DDialog;
import COM.ibm.storage.adsm.shared.clientgui.DFrame;
import COM.ibm.storage.adsm.shared.clientgui.DMessageAlertBox;
import COM.ibm.storage.adsm.shared.comgui.AttribDep;
import COM.ibm.storage.adsm.shared.comgui.DDateUtils;
import COM.ibm.storage.adsm.shared.comgui.DNumUtils;
import COM.ibm.storage.adsm.shared.comgui.DSharedTraceIds;
import COM.ibm.storage.adsm.shared.comgui.DUnicodeTextField;
import COM.ibm.storage.adsm.shared.comgui.DcgDirNode;
import COM.ibm.storage.adsm.shared.comgui.DcgDomFileNode;
import COM.ibm.storage.adsm.shared.comgui.DcgDomServerNode;
import COM.ibm.storage.adsm.shared.comgui.DcgFileNode;
import COM.ibm.storage.adsm.shared.comgui.DcgFileSystemTree;
import COM.ibm.storage.adsm.shared.comgui.DcgImageDirNode;
import COM.ibm.storage.adsm.shared.comgui.DcgNASImageNode;
import COM.ibm.storage.adsm.shared.comgui.DcgSharedBaseController;
import COM.ibm.storage.adsm.shared.comgui.DcgVMNode;
import COM.ibm.storage.adsm.shared.comgui.DcgVssTopLevelNode;
import COM.ibm.storage.adsm.shared.comgui.corrEntry_t;
import COM.ibm.storage.adsm.shared.csv.GlobalConst;
import COM.ibm.storage.adsm.shared.csv.RCConst;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.border.EmptyBorder;

/**
 * Rows exist only if getinfoPanel created them for the platform, node type and function type
 * passed at construction. The Set* methods test the value widgets for null so that they skip
 * values for rows that were never built. ciSetData can run again for another node in the same
 * dialog, so captions, colours and visibility changed for one node are reset by ciSetData and
 * SetFields before the next node is shown.
 */
public class DObjInformation extends DDialog implements ActionListener,
		GlobalConst, RCConst, dstypes, DFcgNLSMsgs {
	/**
	 * Separator below the identity rows. ModifyVMFields toggles it together with the rows that do
	 * not apply to VM nodes.
	 */
	private JSeparator line = null;
	private JPanel infoPanel = null;
	private DButtonPanel buttonPanel = null;
	private JLabel nameText = null;
	private JLabel sizeText = null;
	private JLabel storedSizeText = null;
	private JLabel kindText = null;
	private JLabel whereText = null;
	private JLabel modifiedText = null;
	private JLabel createdText = null;
	private JLabel accessText = null;
	private JLabel backedUpText = null;

	private JLabel lastStoreDateFromServerLabel = null;
	private JLabel lastStoreDateFromServerField = null;

	private JLabel lastStoreDateFromLocalLabel = null;
	private JLabel lastStoreDateFromLocalField = null;

	private JLabel replStatusLabel = null;
	private JLabel replStatusText = null;

	private JLabel mgmtClassText = null;
	private DUnicodeTextField nameField = null;
	private JLabel sizeField = null;
	private JLabel storedSizeField = null;
	private JLabel kindField = null;
	private DUnicodeTextField whereField = null;

	private JLabel modifiedField = null;
	private JLabel createdField = null;
	private JLabel accessField = null;
	private JLabel backedUpField = null;
	private JLabel mgmtClassField = null;

	private JLabel compressedText = null;
	private JLabel compressedField = null;
	private JLabel dedupedText = null;
	private JLabel dedupedField = null;
	private JLabel encryptionTypeText = null;
	private JLabel encryptionTypeField = null;
	private JLabel vmAppProtectTypeText = null;
	private JLabel vmAppProtectTypeField = null;
	private JLabel vmApplicationsText = null;
	private JLabel vmApplicationsField = null;

	private JLabel ieStatusText = null;
	private JLabel ieSourceText = null;
	private JLabel iePatternText = null;
	private JCheckBox ieStatusCheckBox = null;
	private DUnicodeTextField ieSourceField = null;
	private DUnicodeTextField iePatternField = null;
	private JButton ieAdvButton = null;

	private JLabel dataRetInitText = null;
	private JLabel dataRetInitField = null;
	private JLabel dataRetHoldText = null;
	private JLabel dataRetHoldField = null;

	/**
	 * Chooses backup or archive wording and dates in ciMakeWindowNLS and SetFields, and
	 * include/exclude function code 3 (true) or 2 (false) in actionPerformed.
	 */
	private boolean isBackup;
	/**
	 * Set by ciSetData from the tree and cleared by ClearFields. When true, SetFields shows "-"
	 * for the access date and the management class.
	 */
	private boolean isNasFileLevel;
	/**
	 * Compared against fixed platform strings in getinfoPanel, ciMakeWindowNLS and SetMachineNode
	 * to decide which attribute rows are built and how they are captioned.
	 */
	private String platformName;
	/**
	 * Node type given at construction. It decides whether the type-57 and type-59 rows are built,
	 * and SetFields checks it, not the current node's type, before filling the application rows.
	 */
	private short nodeType;
	/**
	 * Function type from the factory (-1 from the shorter overload). 0 or 3 adds the
	 * include/exclude rows, 35 or 6 adds the retention rows instead, 5, 6, 30 or 31 adds the
	 * last-store-date rows, and 35 turns the access row into an expiry row.
	 */
	private short funcType;

	private JLabel attribText = null;
	private JLabel attribField = null;

	private JLabel eaBufSizeText = null;
	private JLabel eaBufSizeField = null;

	private JLabel aclSizeText = null;
	private JLabel aclSizeField = null;

	private JLabel allocatedSizeText = null;
	private JLabel allocatedSizeField = null;

	private JLabel userNameText = null;
	private JLabel userNameField = null;

	private JLabel groupNameText = null;
	private JLabel groupNameField = null;

	private JLabel changeDateText = null;
	private JLabel changeDateField = null;

	private JLabel ownerNameText = null;
	private JLabel ownerNameField = null;

	private JLabel fileTypeText = null;
	private JLabel fileTypeField = null;
	private JLabel fileCreatorText = null;
	private JLabel fileCreatorField = null;

	private JLabel fileLockCheckBoxText = null;
	private JCheckBox fileLockCheckBox = null;

	private JLabel shortNameText = null;
	private JLabel shortNameField = null;

	private JLabel nameSpaceText = null;
	private JLabel nameSpaceField = null;

	private JButton helpButton = null;
	private JButton okButton = null;
	private JButton applyButton = null;
	private JButton cancelButton = null;

	/**
	 * Display flags for the current node. SetVolNode sets filespaceDisplayed for types 1, 39 and
	 * 44, case 39 also sets nasVolDisplayed, and SetDescriptionNode sets archDescDisplayed for
	 * type 8. SetFields reads them to relabel the size, backed-up and management-class rows, and
	 * ClearFields resets all three.
	 */
	private boolean filespaceDisplayed;
	private boolean archDescDisplayed;
	private boolean nasVolDisplayed;

	/**
	 * Receives every inform this dialog sends. The factories set it after the constructor has
	 * returned, because the constructor does not take it.
	 */
	private DFrame superCommander;

	public Container contentPane;
	/**
	 * Read only by SetSystemObjNode, which removes it from the front of a name. The factories set
	 * it after construction.
	 */
	public char dirDelimiter;

	/**
	 * Kept from the last ciSetData call. actionPerformed walks up from currentTreeLink with
	 * gFileSystemTree and reads currentNode's type and name to build the include/exclude request.
	 */
	private DFcgBaseNode currentNode = null;
	private DFcgTreeLink currentTreeLink = null;
	private DcgFileSystemTree gFileSystemTree = null;

	/**
	 * Placeholder for values that are unknown or do not apply. ClearFields seeds the per-object
	 * strings with it, and several methods compare against the empty string and replace it with
	 * this value.
	 */
	public static final String OBJFIELD_NA = "-";

	private JLabel tocText = null;
	private JLabel tocField = null;

	private JLabel domVersionText = null;
	private JLabel domVersionField = null;
	private JLabel domBuildText = null;
	private JLabel domBuildField = null;
	private JLabel domTxnLogText = null;
	private JLabel domTxnLogField = null;
	private JLabel domDbLoggedText = null;
	private JLabel domDbLoggedField = null;

	/**
	 * Per-object display strings. The Set*Node methods fill them and SetFields writes them into
	 * the widgets. ClearFields resets them to OBJFIELD_NA (and bFileLock to false) before each
	 * node.
	 */
	public String attributesStr;
	public String eaSizeStr;
	public String aclSizeStr;
	public String allocSizeStr;
	public String userNameStr;
	public String groupNameStr;
	public String changeDateStr;
	public String shortNameStr;
	public String nameSpaceStr;
	public String fileTypeStr;
	public String fileCreatorStr;
	public boolean bFileLock;
	private String tocStr;
	private String dsEncryptionTypeStr;
	private String compressedStr;
	private String dedupedStr;
	private String vmAppProtectTypeStr;
	private String vmApplicationsStr;

	/**
	 * Value the exclusion check box started from: true when the object's ieStatus is 0 or 4. Apply
	 * is enabled only while the box differs from it, and actionPerformed updates it after a
	 * request has been sent.
	 */
	private boolean initState;

	/**
	 * The layout inputs are stored before CreateWindow because getinfoPanel and ciMakeWindowNLS
	 * read platformName, nodeType and funcType to decide which rows to build and caption. The
	 * dialog is shown inside this constructor, before any node data is set.
	 */
	public DObjInformation(JFrame parentFrm, String platformName,
			boolean isBackup, short nodeType, short funcType) {
		super(parentFrm);
		contentPane = getContentPane();
		this.isBackup = isBackup;
		this.platformName = platformName;
		this.nodeType = nodeType;
		this.funcType = funcType;
		CreateWindow();
	}

	/**
	 * Both panels are built before ciMakeWindowNLS, which writes captions into the buttons and
	 * labels they create. The window listener is then registered so that windowClosing can send
	 * the cancel inform.
	 */
	private void CreateWindow() {
		contentPane.add("Center", getinfoPanel());
		contentPane.add("South", getbuttonPanel());
		ciMakeWindowNLS();

		// Non-modal, so show() returns at once and the factory can go on to set the commander, the
		// delimiter and the location.
		this.setModal(false);
		this.addWindowListener(this);
		this.show();
	}

	/**
	 * Handles the four buttons and the exclusion check box by comparing the event source with the
	 * fields. Apply and OK send an include/exclude change only when the box differs from
	 * initState. OK then also sends the 3300 inform that Cancel sends, unless the user declined
	 * the wildcard prompt; in that case the dialog stays open.
	 */
	public void actionPerformed(ActionEvent event) {
		boolean proceedIt = true;
		String msgPattern;
		boolean atRoot = false;
		// The walk starts at the node's own link. The loop below reassigns this local copy and
		// leaves currentTreeLink unchanged.
		DFcgTreeLink link = currentTreeLink;
		if (event.getSource() instanceof JButton) {
			JButton selectedButton = (JButton) event.getSource();
			if (selectedButton == helpButton) { // Help button
				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI))
					DFcgTrace.trPrintf("Help button pressed");

				DFcgHelp.displayHelp("HIDC_OBJINFO_HELPPB", this);
			} else if (selectedButton == cancelButton) { // Cancel button
				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI))
					DFcgTrace.trPrintf("Cancel button pressed");
				// Cancel only passes itself to the commander with code 3300; nothing here disposes
				// the dialog.
				DFcgInforms informs1 = new DFcgInforms(3300, this);
				superCommander.ciListenToInforms(informs1);
			} else if (selectedButton == ieAdvButton) { // IE Advanced button
				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI))
					DFcgTrace.trPrintf("Include/Exclude Adv button pressed");
				DInclExclDialog inclExclDialog = null;
				// Passes true for type-2 nodes and false for any other type, together with the
				// location text from whereField and the node's name.
				if (currentNode.nodeType == 2) {
					inclExclDialog = new DInclExclDialog(parent, superCommander,
							whereField.getText(), currentNode.name,
							currentTreeLink, true);
				} else {
					inclExclDialog = new DInclExclDialog(parent, superCommander,
							whereField.getText(), currentNode.name,
							currentTreeLink, false);
				}
				// Passes 1 to the advanced dialog when the box started checked and 2 when it
				// started unchecked. The current, possibly toggled, box value is not used here.
				if (initState) {
					inclExclDialog.ciShowInclExclDialog((short) 1);
				} else {
					inclExclDialog.ciShowInclExclDialog((short) 2);
				}

			} else if (selectedButton == okButton || selectedButton == applyButton) { // Apply pressed
				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI))
					DFcgTrace.trPrintf("OK button pressed");

				// One-entry arrays: the request carries exactly one pattern, one function and one
				// mode.
				ieData_t ieWindowData = new ieData_t();
				ieWindowData.pattern = new String[1];
				ieWindowData.function = new short[1];
				ieWindowData.mode = new short[1];

				// check the check box
				if (this.initState != DFciGuiUtil
						.ciGetCheckboxValue(ieStatusCheckBox)) {

					// walk up to the nearest ancestor of node type 4 or 5
					while (link != null && link.getNodeType() != 4
							&& link.getNodeType() != 5) {
						link = gFileSystemTree.cgGetParent(link);
					}
					// Reaching a type-5 ancestor marks the object as being at the root, so
					// ciBuildPath returns the location unchanged. Stopping at type 4, or running
					// out of parents (null), leaves atRoot false.
					if (link != null && link.getNodeType() == 5) {
						atRoot = true;
					}

					if (DFciGuiUtil.ciGetCheckboxValue(ieStatusCheckBox)) { // checked: exclude
						ieWindowData.mode[0] = 2;
					} else { // unchecked: include
						ieWindowData.mode[0] = 1;
					}
					ieWindowData.pattern[0] = ciBuildPath(whereField.getText(),
							atRoot);

					// Type-2 nodes use function 6 and keep the converted location as the pattern,
					// unless an include takes the pattern field below. Other nodes use function 3
					// when isBackup and 2 otherwise, and append the node name.
					if (currentNode.nodeType == 2) {
						ieWindowData.function[0] = 6;

						if (ieWindowData.mode[0] == 1) {
							// An include on a type-2 object uses the text of iePatternField, which
							// SetFields filled from objInfo.iePattern, instead of the location.
							msgPattern = iePatternField.getText();

							// A '...', '*', '?', '[' or ']' found after the first character opens
							// a confirmation alert with style 4. Its result becomes proceedIt, and
							// that controls both the pattern swap and the inform below.
							if ((msgPattern.indexOf("...") > 0)
									|| (msgPattern.indexOf("*") > 0)
									|| (msgPattern.indexOf("?") > 0)
									|| (msgPattern.indexOf("[") > 0)
									|| (msgPattern.indexOf("]") > 0)) {
								DMessageAlertBox msgBox = new DMessageAlertBox(
										parent);
								proceedIt = msgBox
										.msgAlertBoxString(
												DFcgNLS
														.nlmessage(DSI_IE_REMOVE_EXCL_DIR,
																new Object[] { msgPattern }),
												4,
												DFcgNLS
														.nlmessage(DSI_GENERIC_TITLE));
							}
							// When the user declines, the pattern keeps the converted location but
							// is never sent, because proceedIt also controls the inform below.
							if (proceedIt)
								ieWindowData.pattern[0] = iePatternField.getText();
						}
					} else {
						if (!isBackup) {
							ieWindowData.function[0] = 2;
						} else {
							ieWindowData.function[0] = 3;
						}
						// The name is appended without adding a separator. Example: location
						// "C:\data\" and name "a.txt" give "C:\data\a.txt". A location of length 0
						// or 1 is dropped, and the pattern is just the name.
						if (ieWindowData.pattern[0].length() > 1) {
							ieWindowData.pattern[0] = ieWindowData.pattern[0]
									+ currentNode.name;
						} else {
							ieWindowData.pattern[0] = currentNode.name;
						}
					}
					// Apply is disabled whether or not the request goes out. The check-box branch
					// at the end of this method enables it again on the next change away from
					// initState.
					DFciGuiUtil.ciDisEnableButton(applyButton, false);
					if (proceedIt) {
						DFcgInforms informs1 = new DFcgInforms(3212, this);
						informs1.cgSetData(ieWindowData);
						superCommander.ciListenToInforms(informs1);
						// the change is made: it is the state the box now starts from
						this.initState = DFciGuiUtil.ciGetCheckboxValue(ieStatusCheckBox);
					} else {
						// The prompt can only appear for mode 1, which is reached when the box is
						// unchecked while initState is true. Setting the box checked therefore
						// puts it back to initState.
						DFciGuiUtil.ciSetCheckboxValue(ieStatusCheckBox, true);
					}
				}

				// OK closes through the same 3300 inform as Cancel. A declined prompt leaves
				// proceedIt false and keeps the dialog open.
				if (selectedButton == okButton && proceedIt) {
					DFcgInforms informs1 = new DFcgInforms(3300, this);
					superCommander.ciListenToInforms(informs1);
				}
			}
		} else if (event.getSource() instanceof JCheckBox){
			JCheckBox selectedCheckBox = (JCheckBox) event.getSource();
			// Apply follows whether the box differs from initState, so toggling back to the
			// starting value disables it again.
			if (selectedCheckBox == ieStatusCheckBox) {
				//check the check box
				if (this.initState != DFciGuiUtil.ciGetCheckboxValue(ieStatusCheckBox)) {
					DFciGuiUtil.ciDisEnableButton(applyButton, true);
				} else {
					DFciGuiUtil.ciDisEnableButton(applyButton, false);
				}
			}
		}	
	}
	
	/**
	 * Null-tolerant wrapper. Rows that getinfoPanel did not create for this platform or node type
	 * stay null, and showing or hiding them is then skipped.
	 */
	private static void setVisible(JComponent c, boolean visible) {
		if (c != null)
			c.setVisible(visible);
	}

	//
	// Show or hide the fields that do not apply to VM nodes
	//
	public void ModifyVMFields(boolean show) {
		// The visibility of storedSizeText and line together stands in for the current mode. A
		// second call with the same value returns at once. Anything else that hides storedSizeText
		// makes the next call with true run.
		if (storedSizeText.isVisible() == show && line.isVisible() == show)
			return;

		// With show false (a VM node), the kind and where rows are relabelled as host name and
		// host server. SetVMNode fills objKind and objPath with those values.
		if (show) {
			DFciGuiUtil.ciSetStaticText(this.kindText, DFcgNLS
					.nlmessage(DSI_OBJINFO_KIND));
			DFciGuiUtil.ciSetStaticText(this.whereText, DFcgNLS
					.nlmessage(DSI_OBJINFO_WHERE));
		} else {
			DFciGuiUtil.ciSetStaticText(this.kindText, DFcgNLS
					.nlmessage(DSI_COLUMN_VM_HOSTNAME));
			DFciGuiUtil.ciSetStaticText(this.whereText, DFcgNLS
					.nlmessage(DSI_COLUMN_VM_HOSTSRV));
		}

		if (isBackup) {
			setVisible(this.sizeField, false);
			setVisible(this.sizeText, false);
		}

		// The last-store-date and replication widgets exist even when this function type did not
		// add them to the panel. Toggling them then has no effect on the layout.
		setVisible(this.lastStoreDateFromServerLabel, show);
		setVisible(this.lastStoreDateFromServerField, show);

		setVisible(this.lastStoreDateFromLocalLabel, show);
		setVisible(this.lastStoreDateFromLocalField, show);

		setVisible(this.replStatusLabel, show);
		setVisible(this.replStatusText, show);

		setVisible(this.storedSizeText, show);
		setVisible(this.storedSizeField, show);

		setVisible(this.sizeField, show);
		setVisible(this.sizeText, show);

		setVisible(this.modifiedText, show);
		setVisible(this.modifiedField, show);

		setVisible(this.createdText, show);
		setVisible(this.createdField, show);

		setVisible(this.accessText, show);
		setVisible(this.accessField, show);

		setVisible(this.attribText, show);
		setVisible(this.attribField, show);

		setVisible(this.mgmtClassText, show);
		setVisible(this.mgmtClassField, show);

		setVisible(this.line, show);
	}

	//
	// Retrieve info from the VM node
	//
	public void SetVMNode(DFcgBaseNode node, DcgObjectInformation objInfo) {
		// Fills objInfo and the per-object strings for a type-89 node. A NullPointerException
		// anywhere ends the method early. Values not reached by then keep what
		// DcgObjectInformation and ClearFields gave them.
		DcgVMNode orig = (DcgVMNode) node;		
		try {
			
			if (objInfo.objName != null && objInfo.objName.length() > 0) {
				// Cut the leading directory delimiter
				Character agentDirDelimiter = new Character(
						DcgSharedBaseController.agentInfo.agentDirDelimiter);
				// Only one leading delimiter is removed. Example: with delimiter '\' the name
				// "\vm01" becomes "vm01", and "vm01" stays unchanged.
				if (agentDirDelimiter != null && objInfo.objName.startsWith(agentDirDelimiter.toString())) 
					objInfo.objName = objInfo.objName.substring(1);
			}
			// The host server and host name replace the location and kind, to match the rows
			// ModifyVMFields(false) relabelled. Null or empty values leave what
			// DcgObjectInformation derived.
			if (orig.vmHostServer != null && orig.vmHostServer.length() > 0)
				objInfo.objPath = orig.vmHostServer;

			if (orig.vmHostName != null && orig.vmHostName.length() > 0)
				objInfo.objKind = orig.vmHostName;
			if (orig.cAttrib != null) {
				//
				// Query extra attributes from server if we have not already
				// done it
				//
				
				if (orig.cAttrib.d == null) {
					// The empty AttribDep is stored before the 3650 inform is sent, so a later
					// call for the same node does not query again. The values read below are
					// whatever d holds once the inform has returned.
					orig.cAttrib.d = new AttribDep();
					DFcgInforms informs = new DFcgInforms(3650, this);
					informs.cgSetData(orig.cAttrib);
					superCommander.ciListenToInforms(informs);
				}

				//
				// Get the dependent attributes
				//
				if (encryptionTypeField != null
						&& orig.cAttrib.d.dsEncryptionType != null)
					dsEncryptionTypeStr = orig.cAttrib.d.dsEncryptionType;

				// Only a true flag changes the text. False leaves OBJFIELD_NA, whereas SetFileNode
				// writes an explicit no label.
				if (compressedField != null && orig.cAttrib.d.bCompressed)
					compressedStr = DFcgNLS.nlmessage(DSI_GENERIC_YES);

				if (dedupedField != null && orig.cAttrib.d.bDeduped)
					dedupedStr = DFcgNLS.nlmessage(DSI_GENERIC_YES);

				// Refresh the size
				objInfo.objSize = DNumUtils
						.numFormatUint64ToMegKB(orig.cAttrib.fileSize);

				// The insertion date is shown with toString here, whereas SetNasImageNode uses the
				// NLS date formatter.
				if (orig.sAttrib != null && orig.sAttrib.insDate != null)
					objInfo.objBackDate = orig.sAttrib.insDate.toString();

				// Application protection type - General info and Applications
				if (vmAppProtectTypeField != null
						&& vmApplicationsField != null) {
					// No application protection info: plain VMware
					if (orig.cAttrib.d.vmAppProtectType == 0) {
						// The "---" applications value is the marker that SetFields tests to hide
						// the applications row for this node.
						vmAppProtectTypeStr = "VMware";
						vmApplicationsStr = "---";

					} else if (Math.abs(orig.cAttrib.d.vmAppProtectType) == 128) {
						// 128 is VMware Active Directory protection
						vmAppProtectTypeStr = "VMware";
						// Reached for 128 and, through Math.abs, also for -128. Both give this
						// fixed pair and leave the applications row visible.
						vmApplicationsStr = "MS Active Directory";

					} else {
						// If it's not VMware treat it as TSM VSS
						vmAppProtectTypeStr = "TSM VSS";

						// Starts empty. Each set bit tested below appends its name followed by ",
						// ", because the length test is true once a name is present. The trailing
						// separator is cut at the end. Example: value 3 sets bits 1 and 2 and
						// gives two names joined by ", ". A value with none of the tested bits,
						// such as 64, leaves "" and the row shows no text.
						vmApplicationsStr = "";

						// Bits are tested in the order 1, 2, 32, 4, 8, 16. The name for bit 32
						// therefore appears third in the list, not last.
						if ((orig.cAttrib.d.vmAppProtectType & (1)) != 0) {
							vmApplicationsStr = vmApplicationsStr
									+ "MS SQL 2008";

							if (vmApplicationsStr.length() > 1)
								vmApplicationsStr = vmApplicationsStr + ", ";
						}
						if ((orig.cAttrib.d.vmAppProtectType & (2)) != 0) {
							vmApplicationsStr = vmApplicationsStr
									+ "MS SQL 2012";

							if (vmApplicationsStr.length() > 1)
								vmApplicationsStr = vmApplicationsStr + ", ";
						}
						if ((orig.cAttrib.d.vmAppProtectType & (1 << 5)) != 0) {
							vmApplicationsStr = vmApplicationsStr
									+ "MS SQL 2014";

							if (vmApplicationsStr.length() > 1)
								vmApplicationsStr = vmApplicationsStr + ", ";
						}
						if ((orig.cAttrib.d.vmAppProtectType & (1 << 2)) != 0) {
							vmApplicationsStr = vmApplicationsStr
									+ "MS Exchange 2007";

							if (vmApplicationsStr.length() > 1)
								vmApplicationsStr = vmApplicationsStr + ", ";
						}
						if ((orig.cAttrib.d.vmAppProtectType & (1 << 3)) != 0) {
							vmApplicationsStr = vmApplicationsStr
									+ "MS Exchange 2010";

							if (vmApplicationsStr.length() > 1)
								vmApplicationsStr = vmApplicationsStr + ", ";
						}
						if ((orig.cAttrib.d.vmAppProtectType & (1 << 4)) != 0) {
							vmApplicationsStr = vmApplicationsStr
									+ "MS Exchange 2013";

							if (vmApplicationsStr.length() > 1)
								vmApplicationsStr = vmApplicationsStr + ", ";
						}						
						
						// Remove ", " after the last application info
						if (vmApplicationsStr.length() > 1)
							vmApplicationsStr = vmApplicationsStr.substring(0,
									vmApplicationsStr.length() - 2);
					}
				}
			}
		} catch (NullPointerException e) {
			// The catch covers the whole method, so any null attribute along the chain stops the
			// remaining assignments and is traced only when GUI debugging is enabled.
			if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI))
				DFcgTrace
						.trPrintf("DObjInformation::SetVMNode: caught NullPointerException");
		}
	}

	/**
	 * Builds the include/exclude path. On "Win" agents below the root, the "x$" share form becomes
	 * a drive letter. Example: "\\host\c$\data" has its first '$' at the share, the character
	 * before it is 'c', and the result is "C:\data". With no '$', indexOf gives -1 and
	 * charAt(-2) throws. A '$' at index 0 throws too. In both cases the path comes back unchanged.
	 * An empty path, a root, or a non-"Win" agent also passes through unchanged.
	 */
	public String ciBuildPath(String sourcePath, boolean atRoot) {
		// On Windows turn the "x$" share notation into a drive letter "X:"
		if (DcgBaseController.agentInfo.agentPlatformName.startsWith("Win")
				&& (sourcePath.length() != 0) && (atRoot != true)) {
			String symbolicDrv;
			char cDrive;
			try {
				cDrive = sourcePath.charAt(sourcePath.indexOf("$") - 1);
			} catch (StringIndexOutOfBoundsException e) {
				return sourcePath; //no drive letter, keep current format
			}
			// Only the character just before the first '$' is used, upper-cased. Everything after
			// that '$' is kept, including its leading separator.
			symbolicDrv = String.valueOf(cDrive).toUpperCase() + ":";
			int lastSeperator = sourcePath.indexOf('$');
			return (symbolicDrv + sourcePath.substring(lastSeperator + 1));
		}
		return sourcePath;
	}

	public static DObjInformation ciCreateObjInformation(DFrame commander,
			DFrame window, String platformName, boolean isBackup,
			char dirDelimiter, short nodeType) {
		// Passes -1 as the function type. It matches none of the function-type tests in
		// getinfoPanel, so neither the include/exclude group, nor the retention group, nor the
		// last-store-date rows are added.
		DObjInformation infoWindow = new DObjInformation(window, platformName,
				isBackup, nodeType, (short) -1);

		// The commander and delimiter are set after construction because the constructor takes
		// neither. Informs go to superCommander only once this assignment has run.
		infoWindow.superCommander = commander;
		infoWindow.dirDelimiter = dirDelimiter;

		//
		// Set window location
		//
		Point objPos = window.getLocation();
		// Places the dialog 20 pixels right of and below the parent frame's location. Example: a
		// parent at (100, 50) gives (120, 70).
		int yyy = (int) objPos.getY();
		int xxx = (int) objPos.getX();
		infoWindow.setLocation(xxx + 20, yyy + 20);
		return infoWindow;
	}

	public static DObjInformation ciCreateObjInformation(DFrame commander,
			DFrame window, String platformName, boolean isBackup,
			char dirDelimiter, short nodeType, short funcType) {

		// Same as the overload above, but the caller's function type is kept, and that decides the
		// optional row groups in getinfoPanel.
		DObjInformation infoWindow = new DObjInformation(window, platformName,
				isBackup, nodeType, funcType);

		infoWindow.superCommander = commander;
		infoWindow.dirDelimiter = dirDelimiter;

		//
		// Set window location
		//
		Point objPos = window.getLocation();
		int yyy = (int) objPos.getY();
		int xxx = (int) objPos.getX();
		infoWindow.setLocation(xxx + 20, yyy + 20);
		return infoWindow;
	}

	public void ciMakeWindowNLS() {
		// Sets the dialog title, button texts and row captions from the NLS catalogue. It must run
		// after both panels are built because it writes into their components. The node-type 57
		// and 59 tests match the ones in getinfoPanel that create those rows.
		DFciGuiUtil.ciSetDialogTitle(this, DFcgNLS
				.nlmessage(DSI_OBJINFO_WINDOW_TITEL));
		DFciGuiUtil.ciSetButtonText(helpButton, DFcgNLS
				.nlmessage(DSI_HELP_BUTTON));
		DFciGuiUtil.ciSetButtonText(okButton, DFcgNLS
				.nlmessage(DSI_GENERIC_OK));
		DFciGuiUtil.ciSetButtonText(cancelButton, DFcgNLS
				.nlmessage(DSI_GENERIC_CANCEL));
		DFciGuiUtil.ciSetButtonText(applyButton, DFcgNLS.nlmessage(DSI_PREFER_APPLY));
		DFciGuiUtil.ciSetButtonText(ieAdvButton, DFcgNLS.nlmessage(DSI_ADVANCED_LABEL));

		DFciGuiUtil.ciSetStaticText(nameText, DFcgNLS
				.nlmessage(DSI_OBJINFO_NAME));
		DFciGuiUtil.ciSetStaticText(kindText, DFcgNLS
				.nlmessage(DSI_OBJINFO_KIND));
		DFciGuiUtil.ciSetStaticText(sizeText, DFcgNLS
				.nlmessage(DSI_OBJINFO_SIZE));
		DFciGuiUtil.ciSetStaticText(storedSizeText, DFcgNLS
				.nlmessage(DSI_OBJINFO_STORED_SIZE));
		DFciGuiUtil.ciSetStaticText(whereText, DFcgNLS
				.nlmessage(DSI_OBJINFO_WHERE));
		DFciGuiUtil.ciSetStaticText(createdText, DFcgNLS
				.nlmessage(DSI_OBJINFO_CREATION_DATE));
		DFciGuiUtil.ciSetStaticText(modifiedText, DFcgNLS
				.nlmessage(DSI_OBJINFO_MODIFY_TIME));
		DFciGuiUtil.ciSetStaticText(accessText, DFcgNLS
				.nlmessage(DSI_OBJINFO_ACCESS_TIME));
		
		if (nodeType == 57) {
			DFciGuiUtil.ciSetStaticText(domVersionText, DFcgNLS
					.nlmessage(DSI_DOM_VERSION));
			DFciGuiUtil.ciSetStaticText(domBuildText, DFcgNLS
					.nlmessage(DSI_DOM_BUILD));
			DFciGuiUtil.ciSetStaticText(domTxnLogText, DFcgNLS
					.nlmessage(DSI_DOM_TXN_LOGGING));
		}
		
		if (nodeType == 59) {
			DFciGuiUtil.ciSetStaticText(domDbLoggedText, DFcgNLS
					.nlmessage(DSI_DOM_DB_LOGGED));
		}

		// The backed-up row and the two last-store-date rows get backup or archive wording from
		// isBackup. SetFields may later relabel the backed-up row for file-space nodes.
		if (isBackup)
			DFciGuiUtil.ciSetStaticText(backedUpText, DFcgNLS
					.nlmessage(DSI_OBJINFO_BACKUP_TIME));
		else
			DFciGuiUtil.ciSetStaticText(backedUpText, DFcgNLS
					.nlmessage(DSI_OBJINFO_ARCHIVE_TIME));

		if (isBackup) {
			DFciGuiUtil.ciSetStaticText(lastStoreDateFromServerLabel, DFcgNLS
					.nlmessage(DSI_Last_Back_Date_From_Server));
			DFciGuiUtil.ciSetStaticText(lastStoreDateFromLocalLabel, DFcgNLS
					.nlmessage(DSI_Last_Back_Date_From_Local));
		} else {
			DFciGuiUtil.ciSetStaticText(lastStoreDateFromServerLabel, DFcgNLS
					.nlmessage(DSI_Last_Arch_Date_From_Server));
			DFciGuiUtil.ciSetStaticText(lastStoreDateFromLocalLabel, DFcgNLS
					.nlmessage(DSI_Last_Arch_Date_From_Local));
		}

		DFciGuiUtil.ciSetStaticText(replStatusLabel, DFcgNLS
				.nlmessage(DSI_Replication_Status));

		DFciGuiUtil.ciSetStaticText(mgmtClassText, DFcgNLS
				.nlmessage(DSI_OBJINFO_MGMTCLASS));

		DFciGuiUtil.ciSetStaticText(compressedText, DFcgNLS
				.nlmessage(DSJ_OBJINFO_COMPRESSED_LABEL));
		DFciGuiUtil.ciSetStaticText(dedupedText, DFcgNLS
				.nlmessage(DSJ_OBJINFO_DEDUPLICATED_LABEL));
		DFciGuiUtil.ciSetStaticText(encryptionTypeText, DFcgNLS
				.nlmessage(DSJ_OBJINFO_ENCRYPTION_TYPE_LABEL));

		// The two application rows are created for any node type, but they get captions only for
		// type 89.
		if (nodeType == 89) {
			DFciGuiUtil.ciSetStaticText(vmAppProtectTypeText, DFcgNLS
					.nlmessage(DSJ_OBJINFO_VMAppProtectType_LABEL));
			DFciGuiUtil.ciSetStaticText(vmApplicationsText, DFcgNLS
					.nlmessage(DSJ_OBJINFO_VMApps_LABEL));
		}

		DFciGuiUtil.ciSetStaticText(ieStatusText, DFcgNLS.nlmessage(DSI_ACTIVE_STATUS));
		DFciGuiUtil.ciSetCheckboxText(ieStatusCheckBox, DFcgNLS.nlmessage(DSI_OBJINO_EXCLUDED_CHECKBOX));
		DFciGuiUtil.ciSetStaticText(ieSourceText, DFcgNLS.nlmessage(DSI_OBJINFO_IESOURCE));
		DFciGuiUtil.ciSetStaticText(iePatternText, DFcgNLS.nlmessage(DSI_OBJINFO_IEPATTERN));

		// With function type 35 the access row is captioned as an expiry date, and SetFields fills
		// it with objExpireDate to match. The retention labels are created without condition in
		// getinfoPanel, so these null tests pass once it has run.
		if ((funcType == 35) && (dataRetInitText != null) && (dataRetHoldText != null)) {
			DFciGuiUtil.ciSetStaticText(accessText, DFcgNLS.nlmessage(DSI_OBJINFO_EXPIRES_TIME));
			
			DFciGuiUtil.ciSetStaticText(dataRetInitText, DFcgNLS.nlmessage(DSJ_RETENTION_INIT_STATUS));
			DFciGuiUtil.ciSetStaticText(dataRetHoldText, DFcgNLS.nlmessage(DSJ_RETENTION_HOLD_STATUS));
		}

		// Each platform branch captions the attribute rows that getinfoPanel built for the same
		// platform string. The last branch covers any platform not matched above.
		if (platformName.startsWith("Win")) {
			DFciGuiUtil.ciSetStaticText(attribText, DFcgNLS
					.nlmessage(DSI_OBJINFO_ATTRIBUTES));
		} else if (platformName.equals("OS/2")) {
			DFciGuiUtil.ciSetStaticText(attribText, DFcgNLS
					.nlmessage(DSI_OBJINFO_ATTRIBUTES));
			DFciGuiUtil.ciSetStaticText(modifiedText, DFcgNLS
					.nlmessage(DSO_OBJINFO_LAST_CHANGED));
			DFciGuiUtil.ciSetStaticText(accessText, DFcgNLS
					.nlmessage(DSO_OBJINFO_LAST_ACCESS));
			DFciGuiUtil.ciSetStaticText(eaBufSizeText, DFcgNLS
					.nlmessage(DSO_OBJINFO_EASIZE));
			DFciGuiUtil.ciSetStaticText(aclSizeText, DFcgNLS
					.nlmessage(DSO_OBJINFO_ACLSIZE));
			DFciGuiUtil.ciSetStaticText(allocatedSizeText, DFcgNLS
					.nlmessage(DSO_OBJINFO_ALLOC_SIZE));
		} else if (platformName.equals("NetWare")) {
			DFciGuiUtil.ciSetStaticText(attribText, DFcgNLS
					.nlmessage(DSI_OBJINFO_ATTRIBUTES));
			DFciGuiUtil.ciSetStaticText(shortNameText, DFcgNLS
					.nlmessage(DSJ_OBJINFO_SHORT_NAME));
			DFciGuiUtil.ciSetStaticText(nameSpaceText, DFcgNLS
					.nlmessage(DSJ_OBJINFO_NAMESPACE));
		} else {
			DFciGuiUtil.ciSetStaticText(userNameText, DFcgNLS
					.nlmessage(DSI_OBJINFO_USER_ID));
			DFciGuiUtil.ciSetStaticText(groupNameText, DFcgNLS
					.nlmessage(DSI_OBJINFO_GROUP_ID));
			DFciGuiUtil.ciSetStaticText(changeDateText, DFcgNLS
					.nlmessage(DSI_OBJINFO_CHANGE_TIME));
		}

		if (platformName.equals("Mac")) {
			DFciGuiUtil.ciSetStaticText(fileTypeText, DFcgNLS
					.nlmessage(DSI_OBJINFO_TYPE));
			DFciGuiUtil.ciSetStaticText(fileCreatorText, DFcgNLS
					.nlmessage(DSI_OBJINFO_CREATOR));
			DFciGuiUtil.ciSetStaticText(fileLockCheckBoxText, DFcgNLS
					.nlmessage(DSI_OBJINFO_LOCKED));
		}
	
		// The table-of-contents row gets its caption for every node. ciSetData hides it by colour,
		// and SetNasImageNode makes it readable again.
		DFciGuiUtil.ciSetStaticText(tocText, DFcgNLS
				.nlmessage(DSI_OBJINFO_TOC));
	}

	public void ciSetData(DFcgBaseNode node, DFcgTreeLink treeLink,
			DcgFileSystemTree fileSystemTree) {
		// Derives the generic values (name, kind, sizes, dates, management class, include/exclude
		// status, source and pattern) from the node and link. The Set*Node methods below adjust
		// this object before SetFields displays it.
		DcgObjectInformation objInfo = new DcgObjectInformation(node, treeLink,
				fileSystemTree);

		//
		// Save link and node for updating later
		//
		gFileSystemTree = fileSystemTree;
		// Saved for actionPerformed and SetFields, which read them after this call.
		currentTreeLink = treeLink;
		currentNode = node;
		//
		// Set the initial state for include/exclude
		//
		if ((objInfo.ieStatus == 0)
				|| (objInfo.ieStatus == 4)) {
			// The exclusion check box starts checked for ieStatus 0 or 4 and unchecked for any
			// other status.
			initState = true;
		} else {
			initState = false;
		}

		//
		// Clear all fields
		//
		ClearFields();
		// ClearFields first drops the strings and flags left by the previous node, so the Set*Node
		// methods start from OBJFIELD_NA. The rows shown here are re-shown because
		// SetVSSTopLevelNode hides them, and the same dialog may have shown such a node before.
		setVisible(this.kindText, true);
		setVisible(this.kindField, true);
		setVisible(this.whereText, true);
		setVisible(this.whereField, true);
		setVisible(this.dedupedText, true);
		setVisible(this.dedupedField, true);
		setVisible(this.encryptionTypeText, true);
		setVisible(this.encryptionTypeField, true);
		setVisible(this.compressedText, true);
		setVisible(this.compressedField, true);
		if (node != null) {
			// A type-89 node gets the VM layout and any other type restores the standard one. With
			// a null node the layout from the previous call stays.
			ModifyVMFields(node.nodeType != 89);
		}
		// Tests fileSystemTree but calls through gFileSystemTree, which holds the same reference
		// after the assignment above. isNasFileLevel is only ever set true here; ClearFields made
		// it false.
		if (fileSystemTree != null
				&& gFileSystemTree.cgIsNasFileLevel(treeLink)) {
			isNasFileLevel = true;
		}

		// Paints the table-of-contents row in its background colour, which hides the text but
		// keeps the row in the layout so the window does not change shape. SetNasImageNode
		// restores the foreground.
		tocText.setForeground(tocText.getBackground());
		tocField.setForeground(tocText.getBackground());

		//
		// Get data specific to different types of objects
		//
		if (node != null) {
			//
			// initial setting for include/exclude
			//
			DFciGuiUtil.ciDisEnableCheckbox(ieStatusCheckBox, false);
			// The include/exclude controls start disabled. Only the type-2 and type-3 cases enable
			// them, when the function type and source allow it.
			DFciGuiUtil.ciDisEnableButton(ieAdvButton, false);

			switch (node.nodeType) {
			case 1:
				SetVolNode();
				break;

			case 8:
				SetDescriptionNode();
				break;

			case 2:
				SetDirNode(node, objInfo);
				// A type-2 object can be changed only with function type 0 and when ieSource
				// equals none of three NLS strings. The comparison is against the catalogue text,
				// not a code.
				if ((objInfo.funcType == 0)
						&& (!objInfo.ieSource
								.equals(DFcgNLS
										.nlmessage(DSI_CONN_FS_PORTABLEBACKUPSETS_REMOTE)))
						&& (!objInfo.ieSource.equals(DFcgNLS
								.nlmessage(DSI_OS_LABEL)))
						&& (!objInfo.ieSource.equals(DFcgNLS
								.nlmessage(DSI_GENERIC_TITLE)))) {
					DFciGuiUtil.ciDisEnableCheckbox(ieStatusCheckBox, true);
					DFciGuiUtil.ciDisEnableButton(ieAdvButton, true);
				}
				break;

			case 3:
				SetFileNode(node, objInfo);

				// A type-3 object also accepts function type 3. The source exclusions are the same
				// as in the type-2 case.
				if (((objInfo.funcType == 3) || (objInfo.funcType == 0))
						&& (!objInfo.ieSource
								.equals(DFcgNLS
										.nlmessage(DSI_CONN_FS_PORTABLEBACKUPSETS_REMOTE)))
						&& (!objInfo.ieSource.equals(DFcgNLS
								.nlmessage(DSI_OS_LABEL)))
						&& (!objInfo.ieSource.equals(DFcgNLS
								.nlmessage(DSI_GENERIC_TITLE)))) {
					DFciGuiUtil.ciDisEnableCheckbox(ieStatusCheckBox, true);
					DFciGuiUtil.ciDisEnableButton(ieAdvButton, true);
				}
				break;

			// Types 7 and 38 share SetMachineNode, which only changes the kind for one platform
			// string.
			case 7:
			case 38:
				SetMachineNode(objInfo);
				break;

			case 89:
				SetVMNode(node, objInfo);
				break;
			// Type 39 is shown like a volume, but it also sets nasVolDisplayed so that SetFields
			// uses the image-backup caption for the backed-up row.
			case 39:
				SetVolNode();
				nasVolDisplayed = true;
				break;

			case 40:
				SetNasImageNode(node, objInfo);
				break;

			case 44:
				SetVolNode();
				break;

			case 22:
				SetImageDirNode(node, objInfo);
				break;

			case 50:
				SetSystemObjNode(objInfo);
				break;

			case 57:
				SetDomServerNode(node);
				break;
			
			case 59:
				// For a type-59 node whose parent is type 61, the logged row is hidden by painting
				// it in its background colour instead of being filled. SetDomBackupInfo runs in
				// both cases.
				if (gFileSystemTree
						.cgGetNodeType(gFileSystemTree.cgGetParent(treeLink)) != 61) {
					SetDomFileNode(node);
				} else {
					domDbLoggedText.setForeground(domDbLoggedText.getBackground());
					domDbLoggedField.setForeground(domDbLoggedText.getBackground());
				}
				SetDomBackupInfo(node);
				break;
				
			case 83:
				// objInfo is reassigned from the return value, which is the same object after its
				// size, class and date have been adjusted.
				objInfo = SetVSSTopLevelNode(node, objInfo);
				break;
				
			case 100:
				objInfo = SetVSSTopLevelNode(node, objInfo);
				break;

			default:
				break;
			}
		}
		// Runs after the switch so that the objInfo fields and per-object strings changed by the
		// Set*Node methods are displayed.
		SetFields(objInfo);

		// For type 57 the name field is overwritten with the node's own attribute name, replacing
		// what SetFields wrote from objInfo.
		if (node != null && node.nodeType == 57) {
			DcgDomServerNode domFile = (DcgDomServerNode) node;
			DFciGuiUtil.ciSetEditFieldText(nameField, domFile.domNodeAttrib.name);
		}

		// now we have to pack the window.

		int newWidth = getPreferredSize().width;
		// Width follows the preferred size and height the minimum size, with floors of 400 and 475
		// pixels. Example: a preferred width of 350 and a minimum height of 520 give a 400 by 520
		// window.
		int newHeight = getMinimumSize().height;

		if (newHeight < 475)
			newHeight = 475;

		if (newWidth > 400)
			setSize(newWidth, newHeight);
		else
			setSize(400, newHeight);

		// Lays the panel out again after the resize and the text changes, so rows whose visibility
		// changed take or give up their space.
		validate();
		repaint();
	}

	public void ClearFields() {
		// Resets only flags and strings. Widget text stays until SetFields overwrites it.
		filespaceDisplayed = false;
		archDescDisplayed = false;
		nasVolDisplayed = false;
		isNasFileLevel = false;
		attributesStr = OBJFIELD_NA;
		eaSizeStr = OBJFIELD_NA;
		aclSizeStr = OBJFIELD_NA;
		allocSizeStr = OBJFIELD_NA;
		shortNameStr = OBJFIELD_NA;
		nameSpaceStr = OBJFIELD_NA;
		userNameStr = OBJFIELD_NA;
		groupNameStr = OBJFIELD_NA;
		changeDateStr = OBJFIELD_NA;
		tocStr = OBJFIELD_NA;
		fileCreatorStr = OBJFIELD_NA;
		fileTypeStr = OBJFIELD_NA;
		bFileLock = false;

		dsEncryptionTypeStr = OBJFIELD_NA;
		compressedStr = OBJFIELD_NA;
		dedupedStr = OBJFIELD_NA;
		vmAppProtectTypeStr = OBJFIELD_NA;
		vmApplicationsStr = OBJFIELD_NA;
	}
	
	private static String GetAttributesString(int attributes) {
		// Appends one NLS label and a space for each set bit, testing 0x20, 0x2, 0x1, 0x4, 0x800
		// and 0x4000 in that order. Example: 0x23 gives the archive, hidden and read-only labels
		// in that order, with a trailing space. A value of 0, or one with only other bits, gives
		// OBJFIELD_NA.
		String attributesStr = "";

		if ((attributes & 0x20) != 0)
			attributesStr = attributesStr.concat(DFcgNLS
					.nlmessage(DSW_OBJINFO_ATTRIB_ARCHIVE)).concat(" ");
		if ((attributes & 0x2) != 0)
			attributesStr = attributesStr.concat(DFcgNLS
					.nlmessage(DSW_OBJINFO_ATTRIB_HIDDEN)).concat(" ");
		if ((attributes & 0x1) != 0)
			attributesStr = attributesStr.concat(DFcgNLS
					.nlmessage(DSW_OBJINFO_ATTRIB_READONLY)).concat(" ");
		if ((attributes & 0x4) != 0)
			attributesStr = attributesStr.concat(DFcgNLS
					.nlmessage(DSW_OBJINFO_ATTRIB_SYSTEM)).concat(" ");

		if ((attributes & 0x800) != 0)
			attributesStr = attributesStr.concat(DFcgNLS
					.nlmessage(DSJ_OBJINFO_ATTRIB_COMPRESSED)).concat(" ");
		if ((attributes & 0x4000) != 0)
			attributesStr = attributesStr.concat(DFcgNLS
					.nlmessage(DSJ_OBJINFO_ATTRIB_ENCRYPTED)).concat(" ");

		if (attributesStr.equals(""))
			attributesStr = OBJFIELD_NA;

		return attributesStr;
	}

	private JPanel getbuttonPanel() {
		// Creates the four buttons with the dialog font. The Vector order is the order they are
		// handed to DButtonPanel.
		helpButton = new JButton();
		helpButton.setFont(defaultDialogFont);
		okButton = new JButton();
		okButton.setFont(defaultDialogFont);
		cancelButton = new JButton();
		cancelButton.setFont(defaultDialogFont);
		applyButton = new JButton();
		applyButton.setFont(defaultDialogFont);
		
		// Apply starts disabled. Only a change of the check box away from initState enables it.
		DFciGuiUtil.ciDisEnableButton(applyButton, false);

		buttonPanel = new DButtonPanel();
		Vector buts = new Vector();
		buts.add(okButton);
		buts.add(cancelButton);
		buts.add(helpButton);
		buts.add(applyButton);
		buttonPanel.addButtons(buts);

		// All four buttons report to actionPerformed, which tells them apart by comparing the
		// event source with these fields.
		helpButton.addActionListener(this);
		applyButton.addActionListener(this);
		cancelButton.addActionListener(this);
		okButton.addActionListener(this);
		return buttonPanel.getPanel();
	}

	private JPanel getinfoPanel() {
		// Builds rows from top to bottom in a GridBagLayout. A label added with labelConstraints
		// takes one cell, and its value added with fieldConstraints (REMAINDER width) ends the
		// row. A label added without its value would pull the next label into the same row.
		GridBagLayout gridBagLayout = new GridBagLayout();
		GridBagConstraints spanningConstraints = new GridBagConstraints();
		GridBagConstraints labelConstraints = new GridBagConstraints();
		GridBagConstraints fieldConstraints = new GridBagConstraints();

		infoPanel = new JPanel();
		infoPanel.setName("infoPanel");
		infoPanel.setLayout(gridBagLayout);

		labelConstraints.anchor = GridBagConstraints.WEST;
		labelConstraints.gridwidth = 1;
		labelConstraints.insets = new Insets(2, 15, 2, 5);
		labelConstraints.weightx = 0.0;
		labelConstraints.weighty = 0.0;
		fieldConstraints.anchor = GridBagConstraints.WEST;
		// The value column takes the extra width through weightx 2.0, while labels keep their
		// natural width.
		fieldConstraints.gridwidth = GridBagConstraints.REMAINDER;
		fieldConstraints.insets = new Insets(2, 0, 2, 15);
		fieldConstraints.weightx = 2.0;
		fieldConstraints.weighty = 0.0;
		spanningConstraints.anchor = GridBagConstraints.WEST;
		spanningConstraints.gridwidth = GridBagConstraints.REMAINDER;
		spanningConstraints.insets = new Insets(5, 15, 5, 15);
		// Separators span the whole row and stretch in both directions.
		spanningConstraints.fill = GridBagConstraints.BOTH;

		nameText = new JLabel();
		nameText.setFont(defaultDialogFont);
		infoPanel.add(nameText, labelConstraints);

		// Name and location use read-only, borderless, non-opaque text fields coloured like the
		// labels. Long values look like label text but can still be selected and scrolled.
		nameField = new DUnicodeTextField();
		nameField.setColumns(21);
		nameField.setBorder(new EmptyBorder(0, 0, 0, 0));
		nameField.setForeground(nameText.getForeground());
		nameField.setBackground(nameText.getBackground());
		nameField.setEditable(false);
		nameField.setOpaque(false);
		// Fill is switched to HORIZONTAL for this one add and back to NONE afterwards, because the
		// constraints object is shared. GridBagLayout copies the constraints when a component is
		// added, so the later change does not affect this field.
		fieldConstraints.fill = GridBagConstraints.HORIZONTAL;
		infoPanel.add(nameField, fieldConstraints);
		fieldConstraints.fill = GridBagConstraints.NONE;

		kindText = new JLabel();
		kindText.setFont(defaultDialogFont);
		infoPanel.add(kindText, labelConstraints);
		kindField = new JLabel("");
		kindField.setFont(defaultDialogFont);
		infoPanel.add(kindField, fieldConstraints);
		
		// The type-57 rows exist only when that type is given at construction. ciMakeWindowNLS
		// captions them and SetDomServerNode fills them.
		if (nodeType == 57) {
			domVersionText = new JLabel();
			domVersionText.setFont(defaultDialogFont);
			infoPanel.add(domVersionText, labelConstraints);
			domVersionField = new JLabel();
			domVersionField.setFont(defaultDialogFont);
			infoPanel.add(domVersionField, fieldConstraints);
		
			domBuildText = new JLabel();
			domBuildText.setFont(defaultDialogFont);
			infoPanel.add(domBuildText, labelConstraints);
			domBuildField = new JLabel();
			domBuildField.setFont(defaultDialogFont);
			infoPanel.add(domBuildField, fieldConstraints);
		
			domTxnLogText = new JLabel();
			domTxnLogText.setFont(defaultDialogFont);
			infoPanel.add(domTxnLogText, labelConstraints);
			domTxnLogField = new JLabel();
			domTxnLogField.setFont(defaultDialogFont);
			infoPanel.add(domTxnLogField, fieldConstraints);
		}

		sizeText = new JLabel();
		sizeText.setFont(defaultDialogFont);
		infoPanel.add(sizeText, labelConstraints);
		sizeField = new JLabel("");
		sizeField.setFont(defaultDialogFont);
		infoPanel.add(sizeField, fieldConstraints);
		storedSizeText = new JLabel();
		storedSizeText.setFont(defaultDialogFont);
		infoPanel.add(storedSizeText, labelConstraints);
		storedSizeField = new JLabel("");
		storedSizeField.setFont(defaultDialogFont);
		infoPanel.add(storedSizeField, fieldConstraints);

		whereText = new JLabel();
		whereText.setFont(defaultDialogFont);
		infoPanel.add(whereText, labelConstraints);

		whereField = new DUnicodeTextField();
		whereField.setForeground(whereText.getForeground());
		whereField.setBackground(whereText.getBackground());
		whereField.setBorder(new EmptyBorder(0, 0, 0, 0));
		whereField.setColumns(21);
		whereField.setEditable(false);
		whereField.setOpaque(false);
		fieldConstraints.fill = GridBagConstraints.HORIZONTAL;
		infoPanel.add(whereField, fieldConstraints);
		fieldConstraints.fill = GridBagConstraints.NONE;

		// Construction with type 59 adds the logged-database row that SetDomFileNode fills and
		// ciSetData may hide by colour.
		if (nodeType == 59) {
			domDbLoggedText = new JLabel();
			domDbLoggedText.setFont(defaultDialogFont);
			infoPanel.add(domDbLoggedText, labelConstraints);
			domDbLoggedField = new JLabel();
			domDbLoggedField.setFont(defaultDialogFont);
			infoPanel.add(domDbLoggedField, fieldConstraints);
		}

		// Separates the identity rows above from the date and attribute rows below. ModifyVMFields
		// toggles it.
		line = new JSeparator();
		infoPanel.add(line, spanningConstraints);

		// The last-store-date and replication widgets are created in every case, so SetFields and
		// ModifyVMFields can use them. Only the function types tested below add them to the panel.
		lastStoreDateFromServerLabel = new JLabel();
		lastStoreDateFromServerLabel.setFont(defaultDialogFont);
		lastStoreDateFromServerField = new JLabel();
		lastStoreDateFromServerField.setFont(defaultDialogFont);

		lastStoreDateFromLocalLabel = new JLabel();
		lastStoreDateFromLocalLabel.setFont(defaultDialogFont);
		lastStoreDateFromLocalField = new JLabel();
		lastStoreDateFromLocalField.setFont(defaultDialogFont);

		replStatusLabel = new JLabel();
		replStatusLabel.setFont(defaultDialogFont);
		replStatusText = new JLabel();
		replStatusText.setFont(defaultDialogFont);

		// Function types 5, 6, 30 and 31 add the two last-store-date rows and the replication row.
		// Any other type builds them but leaves them out of the layout.
		if (funcType == 5 || funcType == 6
				|| funcType == 30
				|| funcType == 31) {
			infoPanel.add(lastStoreDateFromServerLabel, labelConstraints);
			infoPanel.add(lastStoreDateFromServerField, fieldConstraints);

			infoPanel.add(lastStoreDateFromLocalLabel, labelConstraints);
			infoPanel.add(lastStoreDateFromLocalField, fieldConstraints);

			infoPanel.add(replStatusLabel, labelConstraints);
			infoPanel.add(replStatusText, fieldConstraints);
		}

		createdText = new JLabel();
		createdText.setFont(defaultDialogFont);
		infoPanel.add(createdText, labelConstraints);
		createdField = new JLabel();
		createdField.setFont(defaultDialogFont);
		infoPanel.add(createdField, fieldConstraints);

		modifiedText = new JLabel();
		modifiedText.setFont(defaultDialogFont);
		infoPanel.add(modifiedText, labelConstraints);
		modifiedField = new JLabel();
		modifiedField.setFont(defaultDialogFont);
		infoPanel.add(modifiedField, fieldConstraints);

		accessText = new JLabel();
		accessText.setFont(defaultDialogFont);
		infoPanel.add(accessText, labelConstraints);
		accessField = new JLabel();
		accessField.setFont(defaultDialogFont);
		infoPanel.add(accessField, fieldConstraints);

		//
		// Add file attributes fields for different platforms
		//
		if (platformName.startsWith("Win")) {
			// Attribute rows depend on the platform string. A "Win" prefix gets the attribute row,
			// the next test adds short-name and name-space rows, and any other platform gets user,
			// group, change-date and owner rows.
			attribText = new JLabel();
			attribText.setFont(defaultDialogFont);
			infoPanel.add(attribText, labelConstraints);
			attribField = new JLabel();
			attribField.setFont(defaultDialogFont);
			infoPanel.add(attribField, fieldConstraints);
		} else if (platformName.equals("NetWare")) {
			attribText = new JLabel();
			attribText.setFont(defaultDialogFont);
			infoPanel.add(attribText, labelConstraints);
			attribField = new JLabel();
			attribField.setFont(defaultDialogFont);
			infoPanel.add(attribField, fieldConstraints);

			shortNameText = new JLabel();
			shortNameText.setFont(defaultDialogFont);
			infoPanel.add(shortNameText, labelConstraints);
			shortNameField = new JLabel();
			shortNameField.setFont(defaultDialogFont);
			infoPanel.add(shortNameField, fieldConstraints);

			nameSpaceText = new JLabel();
			nameSpaceText.setFont(defaultDialogFont);
			infoPanel.add(nameSpaceText, labelConstraints);
			nameSpaceField = new JLabel();
			nameSpaceField.setFont(defaultDialogFont);
			infoPanel.add(nameSpaceField, fieldConstraints);
		} else {
			userNameText = new JLabel();
			userNameText.setFont(defaultDialogFont);
			infoPanel.add(userNameText, labelConstraints);
			userNameField = new JLabel();
			userNameField.setFont(defaultDialogFont);
			infoPanel.add(userNameField, fieldConstraints);

			groupNameText = new JLabel();
			groupNameText.setFont(defaultDialogFont);
			infoPanel.add(groupNameText, labelConstraints);
			groupNameField = new JLabel();
			groupNameField.setFont(defaultDialogFont);
			infoPanel.add(groupNameField, fieldConstraints);

			changeDateText = new JLabel();
			changeDateText.setFont(defaultDialogFont);
			infoPanel.add(changeDateText, labelConstraints);
			changeDateField = new JLabel();
			changeDateField.setFont(defaultDialogFont);
			infoPanel.add(changeDateField, fieldConstraints);

			ownerNameText = new JLabel();
			ownerNameText.setFont(defaultDialogFont);
			infoPanel.add(ownerNameText, labelConstraints);
			ownerNameField = new JLabel();
			ownerNameField.setFont(defaultDialogFont);
			infoPanel.add(ownerNameField, fieldConstraints);
		}

		// The type, creator and lock rows come only with the matching platform string. The lock
		// check box is disabled because it only displays bFileLock.
		if (platformName.equals("Mac")) {
			fileTypeText = new JLabel();
			fileTypeText.setFont(defaultDialogFont);
			infoPanel.add(fileTypeText, labelConstraints);
			fileTypeField = new JLabel();
			fileTypeField.setFont(defaultDialogFont);
			infoPanel.add(fileTypeField, fieldConstraints);

			fileCreatorText = new JLabel();
			fileCreatorText.setFont(defaultDialogFont);
			infoPanel.add(fileCreatorText, labelConstraints);
			fileCreatorField = new JLabel();
			fileCreatorField.setFont(defaultDialogFont);
			infoPanel.add(fileCreatorField, fieldConstraints);

			fileLockCheckBoxText = new JLabel();
			fileLockCheckBoxText.setFont(defaultDialogFont);
			infoPanel.add(fileLockCheckBoxText, labelConstraints);
			fileLockCheckBox = new JCheckBox();
			fileLockCheckBox.setFont(defaultDialogFont);
			fileLockCheckBox.setEnabled(false);
			infoPanel.add(fileLockCheckBox, fieldConstraints);
		}

		// Built for every node. ciSetData hides it by colour and SetNasImageNode shows it.
		tocText = new JLabel();
		tocText.setFont(defaultDialogFont);
		infoPanel.add(tocText, labelConstraints);
		tocField = new JLabel();
		tocField.setFont(defaultDialogFont);
		infoPanel.add(tocField, fieldConstraints);

		JSeparator separator = new JSeparator();
		infoPanel.add(separator, spanningConstraints);

		backedUpText = new JLabel();
		backedUpText.setFont(defaultDialogFont);
		infoPanel.add(backedUpText, labelConstraints);
		backedUpField = new JLabel();
		backedUpField.setFont(defaultDialogFont);
		infoPanel.add(backedUpField, fieldConstraints);
		
		//
		// Add management class for all objects
		//
		mgmtClassText = new JLabel();
		// Management-class row. SetFields reuses it for the Unicode value of file-space and
		// description nodes.
		mgmtClassText.setFont(defaultDialogFont);
		infoPanel.add(mgmtClassText, labelConstraints);
		mgmtClassField = new JLabel();
		mgmtClassField.setFont(defaultDialogFont);
		infoPanel.add(mgmtClassField, fieldConstraints);

		//
		// Add certain fields for all objects
		//
		encryptionTypeText = new JLabel();
		// Encryption, compression and deduplication rows are built for every node.
		// SetVSSTopLevelNode hides them and ciSetData shows them again for the next node.
		encryptionTypeText.setFont(defaultDialogFont);
		infoPanel.add(encryptionTypeText, labelConstraints);
		encryptionTypeField = new JLabel();
		encryptionTypeField.setFont(defaultDialogFont);
		infoPanel.add(encryptionTypeField, fieldConstraints);

		compressedText = new JLabel();
		compressedText.setFont(defaultDialogFont);
		infoPanel.add(compressedText, labelConstraints);
		compressedField = new JLabel();
		compressedField.setFont(defaultDialogFont);
		infoPanel.add(compressedField, fieldConstraints);

		dedupedText = new JLabel();
		dedupedText.setFont(defaultDialogFont);
		infoPanel.add(dedupedText, labelConstraints);
		dedupedField = new JLabel();
		dedupedField.setFont(defaultDialogFont);
		infoPanel.add(dedupedField, fieldConstraints);

		// Add seperator
		JSeparator separator2 = new JSeparator();
		infoPanel.add(separator2, spanningConstraints);

		// The application rows are built for any node type. SetFields fills them only when the
		// constructor's node type is 89.
		vmAppProtectTypeText = new JLabel();
		vmAppProtectTypeText.setFont(defaultDialogFont);
		infoPanel.add(vmAppProtectTypeText, labelConstraints);
		vmAppProtectTypeField = new JLabel();
		vmAppProtectTypeField.setFont(defaultDialogFont);
		infoPanel.add(vmAppProtectTypeField, fieldConstraints);

		vmApplicationsText = new JLabel();
		vmApplicationsText.setFont(defaultDialogFont);
		infoPanel.add(vmApplicationsText, labelConstraints);
		vmApplicationsField = new JLabel();
		vmApplicationsField.setFont(defaultDialogFont);
		infoPanel.add(vmApplicationsField, fieldConstraints);

		// add IE fields
		ieStatusText = new JLabel();
		// The include/exclude and retention widgets are always created, so other methods can set
		// values and enabled states on them. The function-type test below decides which group, if
		// any, is added to the panel.
		ieStatusCheckBox = new JCheckBox();
		ieAdvButton = new JButton();

		ieSourceText = new JLabel();
		ieSourceField = new DUnicodeTextField();
		iePatternText = new JLabel();
		iePatternField = new DUnicodeTextField();
		
		dataRetInitText = new JLabel();
		dataRetInitField = new JLabel();
		dataRetHoldText = new JLabel();
		dataRetHoldField = new JLabel();

		//
		// Test whether we display iePanel or datRetentionPanel
		//
		boolean displayIEPanel = true;
		// Function types 0 and 3 show the include/exclude group, and 35 and 6 show the retention
		// group. Any other type, such as the -1 from the shorter factory, shows neither.
		if (funcType != 0 && funcType != 3) {
			displayIEPanel = false;
		}

		if (displayIEPanel == true) {
			addIePanel(labelConstraints, fieldConstraints);
		}

		else {
			if (funcType == 35 || funcType == 6) {
				addDataRetPanel(labelConstraints, fieldConstraints);
			}
		}
		return (infoPanel);
	}

	private void addIePanel(GridBagConstraints labelConstraints,
			GridBagConstraints fieldConstraints) {

		// Builds one row holding the status label, the check box and the Advanced button, each
		// with its own constraints. The button takes the rest of the row and sits at its right
		// edge. The source and pattern rows below reuse the shared label and field constraints.
		GridBagConstraints gbConstraintsIE = null;

		ieStatusText.setFont(defaultDialogFont);
		gbConstraintsIE = new GridBagConstraints();
		gbConstraintsIE.gridwidth = 1;
		gbConstraintsIE.anchor=GridBagConstraints.WEST;
		gbConstraintsIE.fill=GridBagConstraints.NONE;
		gbConstraintsIE.insets = new Insets(2, 15, 2, 5);
		gbConstraintsIE.weightx = 0;
		gbConstraintsIE.weighty = 0;
		infoPanel.add(ieStatusText, gbConstraintsIE);

		// The check box reports to actionPerformed, which enables Apply while its value differs
		// from initState.
		ieStatusCheckBox.addActionListener(this);
		ieStatusCheckBox.setFont(defaultDialogFont);
		gbConstraintsIE = new GridBagConstraints();
		gbConstraintsIE.gridwidth = 1;
		gbConstraintsIE.anchor=GridBagConstraints.WEST;
		gbConstraintsIE.fill=GridBagConstraints.NONE;
		gbConstraintsIE.insets = new Insets(2, 0, 2, 5);
		gbConstraintsIE.weightx = 0;
		gbConstraintsIE.weighty = 0;
		infoPanel.add(ieStatusCheckBox, gbConstraintsIE);
		
		ieAdvButton.setFont(defaultDialogFont);
		gbConstraintsIE = new GridBagConstraints();
		gbConstraintsIE.gridwidth = GridBagConstraints.REMAINDER;
		gbConstraintsIE.anchor=GridBagConstraints.EAST;
		gbConstraintsIE.fill=GridBagConstraints.NONE;
		gbConstraintsIE.insets = new Insets(2, 5, 2, 15);
		gbConstraintsIE.weightx = 0;
		gbConstraintsIE.weighty = 0;
		infoPanel.add(ieAdvButton, gbConstraintsIE);
		ieAdvButton.addActionListener(this);

		ieSourceText.setFont(defaultDialogFont);
		infoPanel.add(ieSourceText, labelConstraints);

		ieSourceField.setColumns(21);
		ieSourceField.setBorder(new EmptyBorder(0, 0, 0, 0));
		ieSourceField.setForeground(nameText.getForeground());
		ieSourceField.setBackground(nameText.getBackground());
		ieSourceField.setEditable(false);
		ieSourceField.setOpaque(false);
		
		fieldConstraints.fill = GridBagConstraints.HORIZONTAL;
		infoPanel.add(ieSourceField, fieldConstraints);
		fieldConstraints.fill = GridBagConstraints.NONE;

		iePatternText.setFont(defaultDialogFont);
		infoPanel.add(iePatternText, labelConstraints);

		iePatternField.setColumns(21);
		iePatternField.setBorder(new EmptyBorder(0, 0, 0, 0));
		iePatternField.setForeground(nameText.getForeground());
		iePatternField.setBackground(nameText.getBackground());
		iePatternField.setEditable(false);
		iePatternField.setOpaque(false);
		
		fieldConstraints.fill = GridBagConstraints.HORIZONTAL;
		infoPanel.add(iePatternField, fieldConstraints);
	}

	private void addDataRetPanel(GridBagConstraints labelConstraints,
			GridBagConstraints fieldConstraints) {

		// Adds the retention initiation and hold rows. SetFields and ciMakeWindowNLS fill them
		// only for function type 35, so with type 6 both the captions and the values stay empty.
		dataRetInitText.setFont(defaultDialogFont);
		infoPanel.add(dataRetInitText, labelConstraints);
		dataRetInitField.setFont(defaultDialogFont);
		infoPanel.add(dataRetInitField, fieldConstraints);
		
		dataRetHoldText.setFont(defaultDialogFont);
		infoPanel.add(dataRetHoldText, labelConstraints);
		dataRetHoldField.setFont(defaultDialogFont);
		infoPanel.add(dataRetHoldField, fieldConstraints);
		
	}

	private static String GetNameSpaceString(int nameSpace) {
		// Maps a name-space code to its NLS label. Codes 4 and 5 share one label and 260 has its
		// own. A code not listed, such as 11, leaves the string empty, and that becomes
		// OBJFIELD_NA.
		String nameSpaceStr = "";
		switch (nameSpace) {
		case 0:
			nameSpaceStr = DFcgNLS.nlmessage(DSJ_OBJINFO_NAMESPACE_DOS);
			break;
		case 1:
			nameSpaceStr = DFcgNLS.nlmessage(DSJ_OBJINFO_NAMESPACE_MAC);
			break;
		case 2:
			nameSpaceStr = DFcgNLS.nlmessage(DSJ_OBJINFO_NAMESPACE_NFS);
			break;
		case 3:
			nameSpaceStr = DFcgNLS.nlmessage(DSJ_OBJINFO_NAMESPACE_FTAM);
			break;
		case 4:
		case 5:
			nameSpaceStr = DFcgNLS.nlmessage(DSJ_OBJINFO_NAMESPACE_LONG);
			break;
		case 6:
			nameSpaceStr = DFcgNLS.nlmessage(DSJ_OBJINFO_NAMESPACE_BINDERY);
			break;
		case 7:
			nameSpaceStr = DFcgNLS.nlmessage(DSJ_OBJINFO_NAMESPACE_ROOT);
			break;
		case 8:
			nameSpaceStr = DFcgNLS.nlmessage(DSJ_OBJINFO_NAMESPACE_NDS);
			break;
		case 9:
			nameSpaceStr = DFcgNLS.nlmessage(DSJ_OBJINFO_NAMESPACE_SSINFO);
			break;
		case 260:
			nameSpaceStr = DFcgNLS.nlmessage(DSJ_OBJINFO_NAMESPACE_LONGUTF8);
			break;
		case 10:
			nameSpaceStr = DFcgNLS.nlmessage(DSJ_OBJINFO_NAMESPACE_SCHEMA);
			break;
		}

		if (nameSpaceStr.equals(""))
			nameSpaceStr = OBJFIELD_NA;

		return nameSpaceStr;
	}

	public void SetDescriptionNode() {
		// Only sets the flag. SetFields then shows the Unicode value in the management-class row
		// and fills the owner row when it exists.
		archDescDisplayed = true;
	}

	//
	// Retrieve info from the Dir node
	//
	public void SetDirNode(DFcgBaseNode node, DcgObjectInformation objInfo) {
		// Fills the strings for a type-2 node from its attributes, for the platform rows that
		// exist. The name always loses its first character when it has one (for example "\docs"
		// becomes "docs"), whereas SetSystemObjNode removes it only when it is the delimiter. A
		// NullPointerException stops the rest, leaving later strings at OBJFIELD_NA.
		DcgDirNode orig = (DcgDirNode) node;
		try {
			//
			// Cut first character for name
			//
			if (objInfo.objName.length() > 0)
				objInfo.objName = objInfo.objName.substring(1);

			if (orig.cAttrib != null) {
				//
				// Query extra attributes from server if we have not already
				// done it
				//
				if (orig.cAttrib.d == null) {
					// Same one-time query as in SetVMNode: the empty AttribDep marks the request
					// as made before the 3650 inform is sent.
					orig.cAttrib.d = new AttribDep();

					DFcgInforms informs = new DFcgInforms(3650, this);
					informs.cgSetData(orig.cAttrib);
					superCommander.ciListenToInforms(informs);
				}

				//
				// Get the dependent attributes
				//
				if (attribField != null) {
					// Each block runs only when its row was built for this platform, so values for
					// rows that are absent are not computed.
					attributesStr = GetAttributesString(orig.cAttrib.d.attributes);
				}

				if (eaBufSizeField != null) {
					eaSizeStr = DNumUtils
							.numFormatUint64ToMegKB(orig.cAttrib.d.eaSize);
				}

				if (aclSizeField != null) {
					aclSizeStr = DNumUtils
							.numFormatUint64ToMegKB(orig.cAttrib.d.aclSize);
				}

				if (allocatedSizeField != null) {
					allocSizeStr = DNumUtils
							.numFormatUint64ToMegKB(orig.cAttrib.d.allocSize);
				}

				// The first character of the short name is dropped, and an empty short name shows
				// OBJFIELD_NA. Example: "xFILE" becomes "FILE".
				if (shortNameField != null) {
					shortNameStr = orig.cAttrib.d.shortName;
					if (shortNameStr.length() > 0)
						shortNameStr = shortNameStr.substring(1);
					else
						shortNameStr = OBJFIELD_NA;
				}

				if (nameSpaceField != null) {
					nameSpaceStr = GetNameSpaceString(orig.cAttrib.d.nameSpace);
				}

				if (userNameField != null)
					userNameStr = orig.cAttrib.d.userName;

				// A minus-infinite change date leaves OBJFIELD_NA instead of a formatted date.
				if (changeDateField != null
						&& !DDateUtils.dateIsMinusInfinite(orig.cAttrib.d.changeDate))
					changeDateStr = DFcgNLS.dateTimeFormatter.format(orig.cAttrib.d.changeDate);

				if (groupNameField != null)
					groupNameStr = orig.cAttrib.d.groupName;

				// Empty type and creator codes show OBJFIELD_NA. Any other code is shown as
				// stored.
				if (fileTypeField != null)
					if (orig.cAttrib.d.typeCode.equals(""))
						fileTypeStr = OBJFIELD_NA;
					else
						fileTypeStr = orig.cAttrib.d.typeCode;

				if (fileCreatorField != null)
					if (orig.cAttrib.d.creatorCode.equals(""))
						fileCreatorStr = OBJFIELD_NA;
					else
						fileCreatorStr = orig.cAttrib.d.creatorCode;

				if (fileLockCheckBox != null)
					bFileLock = orig.cAttrib.d.bFileLock;
			}
		} catch (NullPointerException e) {
			if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI))
				DFcgTrace
						.trPrintf("DObjInformation::SetDirNode: caught NullPointerException");
		}
	}

	//
	// Retrieve info from the Domino server node
	//
	public void SetDomServerNode(DFcgBaseNode node) {
		// Writes the version, build number and logging mode straight into the type-57 rows,
		// without going through the per-object strings or SetFields.
		DcgDomServerNode orig = (DcgDomServerNode) node;
		String domTxnLogStr;
		
		// A null build string or a build number of 0 returns before anything is written, so these
		// rows keep their earlier text.
		if (orig.domNodeAttrib.domBuild == null
				|| orig.domNodeAttrib.domBuildVersion == 0) {
			return;
		}
		
		DFciGuiUtil.ciSetStaticText(domVersionField, orig.domNodeAttrib.domBuild);
		DFciGuiUtil.ciSetStaticText(domBuildField, String.valueOf(orig.domNodeAttrib.domBuildVersion));
		// Logging codes 0, 1 and 2 each pick their own label. Any other code shows the no-logging
		// label.
		switch (orig.domNodeAttrib.domServerLogged) {
		
		case 0: {
			domTxnLogStr = DFcgNLS.nlmessage(DSI_DOM_TXN_LOGGING_CIRCULAR);
			break;
		}
		
		case 1: {
			domTxnLogStr = DFcgNLS.nlmessage(DSI_DOM_TXN_LOGGING_ARCHIVAL);
			break;
		}
		
		case 2: {
			domTxnLogStr = DFcgNLS.nlmessage(DSI_DOM_TXN_LOGGING_LINEAR);
			break;
		}
		
		default: {
			domTxnLogStr = DFcgNLS.nlmessage(DSI_DOM_TXN_NO_LOGGING);
			break;
		}
		}
		DFciGuiUtil.ciSetStaticText(domTxnLogField, domTxnLogStr);

	}

	//
	// Retrieve info from the VSS top level node
	//
	public DcgObjectInformation SetVSSTopLevelNode(DFcgBaseNode node, DcgObjectInformation objInfo) {
		// Hides rows that do not apply to this node type and returns objInfo with size, management
		// class and last-backup date taken from the node's attributes.
		DcgVssTopLevelNode orig = (DcgVssTopLevelNode) node;
		//
		// Query extra attributes from server if we have not already
		// done it
		//
		if (orig.cAttrib.d == null) {
			// Same one-time 3650 query as in the other Set*Node methods.
			orig.cAttrib.d = new AttribDep();

			DFcgInforms informs = new DFcgInforms(3650, this);
			informs.cgSetData(orig.cAttrib);
			superCommander.ciListenToInforms(informs);
		}
		
		//
		// Hide some fields that we don't want to show (or may be empty)
		//
		setVisible(this.modifiedText, false);

		// For the next node, ciSetData re-shows the kind, where, compression, deduplication and
		// encryption rows. ModifyVMFields(true) re-shows the date, attribute and stored-size rows,
		// because storedSizeText is hidden here.
		setVisible(this.modifiedField, false);

		setVisible(this.createdText, false);
		setVisible(this.createdField, false);

		setVisible(this.accessText, false);
		setVisible(this.accessField, false);

		setVisible(this.dedupedText, false);
		setVisible(this.dedupedField, false);
		
		setVisible(this.encryptionTypeText, false);
		setVisible(this.encryptionTypeField, false);
		
		setVisible(this.compressedText, false);
		setVisible(this.compressedField, false);

		setVisible(this.attribText, false);
		setVisible(this.attribField, false);

		setVisible(this.whereText, false);
		setVisible(this.whereField, false);
		setVisible(this.kindField, false);
		setVisible(this.kindText, false);
		setVisible(this.storedSizeField, false);
		setVisible(this.storedSizeText, false);
		
		// Applications should not show for Exchange and VSS
		setVisible(this.vmAppProtectTypeText, false);
		setVisible(this.vmAppProtectTypeField, false);
		setVisible(this.vmApplicationsText, false);
		setVisible(this.vmApplicationsField, false);

		//
		// Get the dependent attributes
		//
		if (!(parent instanceof DVMBackupByTree)) {
			// When the dialog's parent is a DVMBackupByTree, the size derived by
			// DcgObjectInformation is kept.
			objInfo.objSize = DNumUtils.numFormatUint64ToMegKB(orig.cAttrib.fileSize);
		}
		// Management class and last-backup date override objInfo only when the node holds them.
		if (orig.cAttrib.mc != null) {
			objInfo.objMCName = orig.cAttrib.mc.mcName;
		}
		if (orig.cAttrib.dlb != null) {
			objInfo.objBackDate = DFcgNLS.dateTimeFormatter.format(orig.cAttrib.dlb);
		}
		return objInfo;
	}
	
	//
	// Retrieve info from the Domino file node
	//
	public void SetDomFileNode(DFcgBaseNode node) {
		// A logged flag of 1 shows the yes label and any other value the no label, written
		// straight into the row built for type 59.
		DcgDomFileNode orig = (DcgDomFileNode) node;
		String stringYes;
		
		if (orig.cAttrib.domAttrib.logged == 1) {
			stringYes = DFcgNLS.nlmessage(DSI_GENERIC_YES);
		} else {
			stringYes = DFcgNLS.nlmessage(DSI_GENERIC_NO);
		}
		DFciGuiUtil.ciSetStaticText(domDbLoggedField, stringYes);
	}
	
	//
	// Retrieve backup info from the Domino file node
	//
	public void SetDomBackupInfo(DFcgBaseNode node) {
		// Decodes the backupInfo bits into the compression, deduplication and encryption strings,
		// and a value of 0 gives the unknown label. Example: 0x23 gives compression yes and
		// deduplication yes, and encryption "AES128" because 0x8 and 0x10 are clear and 0x20 is
		// set.
		DcgDomFileNode orig = (DcgDomFileNode) node;
		
		if (orig.cAttrib.domAttrib.backupInfo != 0 && compressedField != null) {
			if ((orig.cAttrib.domAttrib.backupInfo & 0x1) != 0) {
				compressedStr = DFcgNLS.nlmessage(DSI_GENERIC_YES);
			} else {
				compressedStr = DFcgNLS.nlmessage(DSI_GENERIC_NO);
			}
		} else {
			if (compressedField != null)
				compressedStr = DFcgNLS.nlmessage(DSI_GENERIC_UNKNOWN);
		}
		
		if (orig.cAttrib.domAttrib.backupInfo != 0 && dedupedField != null) {
			if ((orig.cAttrib.domAttrib.backupInfo & 0x2) != 0) {
				dedupedStr = DFcgNLS.nlmessage(DSI_GENERIC_YES);
			} else {
				dedupedStr = DFcgNLS.nlmessage(DSI_GENERIC_NO);
			}
		} else {
			if (dedupedField != null)
				dedupedStr = DFcgNLS.nlmessage(DSI_GENERIC_UNKNOWN);
		}
		
		if (orig.cAttrib.domAttrib.backupInfo != 0 && encryptionTypeField != null) {
			// Encryption bits are tested in the order 0x8, 0x10, 0x20, 0x40 and the first set one
			// wins. A non-zero value with none of them set gives the unknown label.
			if ((orig.cAttrib.domAttrib.backupInfo & 0x8) != 0) {
				dsEncryptionTypeStr = DFcgNLS.nlmessage(DSI_GENERIC_NONE);
			} else if ((orig.cAttrib.domAttrib.backupInfo & 0x10) != 0){
				dsEncryptionTypeStr = "DES56";
			} else if ((orig.cAttrib.domAttrib.backupInfo & 0x20) != 0){
				dsEncryptionTypeStr = "AES128";
			} else if ((orig.cAttrib.domAttrib.backupInfo & 0x40) != 0){
				dsEncryptionTypeStr = "AES256";
			} else {
				dsEncryptionTypeStr = DFcgNLS.nlmessage(DSI_GENERIC_UNKNOWN);
			}
		} else {
			if (dedupedField != null)
				dsEncryptionTypeStr = DFcgNLS.nlmessage(DSI_GENERIC_UNKNOWN);
		}
	}

	//
	// Set all attributes. We will get most of them from
	// the DcgObjectInformation
	//
	public void SetFields(DcgObjectInformation objInfo) {
		// Copies objInfo and the per-object strings into the widgets, then sets captions on rows
		// that file-space and description nodes reuse.
		DFciGuiUtil.ciSetEditFieldText(nameField, objInfo.objName);
		DFciGuiUtil.ciSetStaticText(kindField, objInfo.objKind);
		DFciGuiUtil.ciSetStaticText(sizeField, objInfo.objSize);
		DFciGuiUtil.ciSetStaticText(storedSizeField, objInfo.objStoredSize);
		DFciGuiUtil.ciSetEditFieldText(whereField, objInfo.objPath);
		DFciGuiUtil.ciSetStaticText(modifiedField, objInfo.objModDate);
		DFciGuiUtil.ciSetStaticText(createdField, objInfo.objCreateDate);
		// NAS file-level objects show "-" for the access date and the management class instead of
		// the values in objInfo.
		if (!isNasFileLevel) {
			// With function type 35 the access row shows objExpireDate, to match the expiry
			// caption set in ciMakeWindowNLS.
			if (funcType == 35) {
				DFciGuiUtil.ciSetStaticText(accessField, objInfo.objExpireDate);			
			} else {
				DFciGuiUtil.ciSetStaticText(accessField, objInfo.objAccessDate);
			}

			DFciGuiUtil.ciSetStaticText(mgmtClassField, objInfo.objMCName);
		} else {
			DFciGuiUtil.ciSetStaticText(accessField, "-");
			DFciGuiUtil.ciSetStaticText(mgmtClassField, "-");
		}
		
		DFciGuiUtil.ciSetStaticText(backedUpField, objInfo.objBackDate);

		// In backup mode both last-store dates go through setLastDateField. In archive mode they
		// are shown as given.
		if (isBackup) {
			setLastDateField(lastStoreDateFromServerField,
					objInfo.lastBackOpDateFromServer);
			setLastDateField(lastStoreDateFromLocalField,
					objInfo.lastBackOpDateFromLocal);

			// The status row shows "-" when this date test matches. Otherwise it shows the current
			// label for status 2 and the not-current label for any other status.
			if (objInfo.lastBackOpDateFromServer == "-"
					|| objInfo.lastBackOpDateFromLocal == "-") {
				DFciGuiUtil.ciSetStaticText(replStatusText, "-");
			} else if (objInfo.replStatusBackOp == 2) {
				DFciGuiUtil.ciSetStaticText(replStatusText, DFcgNLS
						.nlmessage(CLI_CURRENT));
			} else {
				DFciGuiUtil.ciSetStaticText(replStatusText, DFcgNLS
						.nlmessage(CLI_NOT_CURRENT));
			}
		} else {
			DFciGuiUtil.ciSetStaticText(lastStoreDateFromServerField,
					objInfo.lastArchOpDateFromServer);
			DFciGuiUtil.ciSetStaticText(lastStoreDateFromLocalField,
					objInfo.lastArchOpDateFromLocal);

			if (objInfo.lastArchOpDateFromServer == "-"
					|| objInfo.lastArchOpDateFromLocal == "-") {
				DFciGuiUtil.ciSetStaticText(replStatusText, "-");
			} else if (objInfo.replStatusArchOp == 2) {
				DFciGuiUtil.ciSetStaticText(replStatusText, DFcgNLS
						.nlmessage(CLI_CURRENT));
			} else {
				DFciGuiUtil.ciSetStaticText(replStatusText, DFcgNLS
						.nlmessage(CLI_NOT_CURRENT));
			}
		}

		// initial state for include/exclude
		if (initState) {
			// A type-2 node that starts checked gets its Advanced button disabled again here,
			// after ciSetData may have enabled it.
			DFciGuiUtil.ciSetCheckboxValue(ieStatusCheckBox, true);
			if (currentNode.nodeType == 2) {
				DFciGuiUtil.ciDisEnableButton(ieAdvButton, false);
			}

		} else {
			DFciGuiUtil.ciSetCheckboxValue(ieStatusCheckBox, false);

		}

		DFciGuiUtil.ciSetEditFieldText(ieSourceField, objInfo.ieSource);
		DFciGuiUtil.ciSetEditFieldText(iePatternField, objInfo.iePattern);
		
		if ((funcType == 35) && (dataRetInitText != null) && (dataRetHoldText != null)) {
			DFciGuiUtil.ciSetStaticText(dataRetInitField, objInfo.dataRetInitiation);
			DFciGuiUtil.ciSetStaticText(dataRetHoldField, objInfo.dataRetObjHeld);	
		}

		// Invalidates the changed rows so that the validate call at the end of ciSetData
		// recomputes their sizes.
		nameField.invalidate();
		kindField.invalidate();
		sizeField.invalidate();
		whereField.invalidate();
		modifiedField.invalidate();
		createdField.invalidate();
		accessField.invalidate();
		backedUpField.invalidate();

		lastStoreDateFromServerField.invalidate();
		lastStoreDateFromLocalField.invalidate();
		replStatusText.invalidate();
		mgmtClassField.invalidate();
		dataRetInitField.invalidate();
		dataRetHoldField.invalidate();

		try {
			// When objInfo's function type is 33, the size, backed-up, management-class and
			// attribute rows keep the captions and values they already had.
			if (objInfo.funcType != 33) {
				// File-space nodes reuse rows: size becomes usage, backed-up becomes the last
				// incremental time (or the last image backup for type 39), management class shows
				// the Unicode value, and the attribute row shows the file-space id.
				if (filespaceDisplayed) {
					DFciGuiUtil.ciSetStaticText(sizeText, DFcgNLS
							.nlmessage(DSI_OBJINFO_USAGE));
					if (!nasVolDisplayed) {
						DFciGuiUtil.ciSetStaticText(backedUpText, DFcgNLS
								.nlmessage(DSI_OBJINFO_LASTINCR_TIME));
					} else {
						DFciGuiUtil.ciSetStaticText(backedUpText, DFcgNLS
								.nlmessage(GUI_LastImageBackup));
					}
					DFciGuiUtil.ciSetStaticText(mgmtClassText, DFcgNLS
							.nlmessage(DSI_OBJINFO_UNICODE));
					DFciGuiUtil.ciSetStaticText(mgmtClassField, objInfo.objUnicode);
					if (attribText != null) {
						DFciGuiUtil.ciSetStaticText(attribText, DFcgNLS
								.nlmessage(DSI_OBJINFO_FSID));
						DFciGuiUtil.ciSetStaticText(attribField, objInfo.objFsID);
						attribText.invalidate();
						attribField.invalidate();
					}
					sizeText.invalidate();
					backedUpText.invalidate();
					mgmtClassText.invalidate();
					mgmtClassField.invalidate();
				} else if (archDescDisplayed) {
					DFciGuiUtil.ciSetStaticText(mgmtClassText, DFcgNLS
							.nlmessage(DSI_OBJINFO_UNICODE));
					DFciGuiUtil.ciSetStaticText(mgmtClassField, objInfo.objUnicode);
					mgmtClassText.invalidate();
					mgmtClassField.invalidate();
				} else {
					// Other nodes get the default captions back, undoing any relabelling done for
					// a file-space or description node shown earlier in this dialog.
					DFciGuiUtil.ciSetStaticText(mgmtClassText, DFcgNLS
							.nlmessage(DSI_OBJINFO_MGMTCLASS));
					DFciGuiUtil.ciSetStaticText(sizeText, DFcgNLS
							.nlmessage(DSI_OBJINFO_SIZE));
					if (isBackup)
						DFciGuiUtil.ciSetStaticText(backedUpText, DFcgNLS
								.nlmessage(DSI_OBJINFO_BACKUP_TIME));
					else
						DFciGuiUtil.ciSetStaticText(backedUpText, DFcgNLS
								.nlmessage(DSI_OBJINFO_ARCHIVE_TIME));

					if (attribText != null) {
						DFciGuiUtil.ciSetStaticText(attribText, DFcgNLS
								.nlmessage(DSI_OBJINFO_ATTRIBUTES));
						DFciGuiUtil.ciSetStaticText(attribField, attributesStr);
						attribText.invalidate();
						attribField.invalidate();
					}
					sizeText.invalidate();
					backedUpText.invalidate();
					mgmtClassText.invalidate();
				}
			}
			// Platform rows are written only when they were built. Their strings stay OBJFIELD_NA
			// unless a Set*Node method filled them.
			if (eaBufSizeField != null) {
				DFciGuiUtil.ciSetStaticText(eaBufSizeField, eaSizeStr);
				eaBufSizeField.invalidate();
			}
			if (aclSizeField != null) {
				DFciGuiUtil.ciSetStaticText(aclSizeField, aclSizeStr);
				aclSizeField.invalidate();
			}
			if (allocatedSizeField != null) {
				DFciGuiUtil.ciSetStaticText(allocatedSizeField, allocSizeStr);
				allocatedSizeField.invalidate();
			}
			if (shortNameField != null) {
				DFciGuiUtil.ciSetStaticText(shortNameField, shortNameStr);
				shortNameField.invalidate();
			}
			if (nameSpaceField != null) {
				DFciGuiUtil.ciSetStaticText(nameSpaceField, nameSpaceStr);
				nameSpaceField.invalidate();
			}
			if (userNameField != null) {
				DFciGuiUtil.ciSetStaticText(userNameField, userNameStr);
				userNameField.invalidate();
			}
			
			if (groupNameField != null) {
				DFciGuiUtil.ciSetStaticText(groupNameField, groupNameStr);
				groupNameField.invalidate();
			}
			
			if (changeDateField != null) {
				DFciGuiUtil.ciSetStaticText(changeDateField, changeDateStr);
				changeDateField.invalidate();
			}
			
			// The owner row gets its caption and value only for description nodes. For other nodes
			// it keeps whatever it showed before.
			if (ownerNameField != null && archDescDisplayed) {
				DFciGuiUtil.ciSetStaticText(ownerNameText, DFcgNLS
						.nlmessage(DSI_OBJINFO_OWNER));
				ownerNameText.invalidate();
				DFciGuiUtil.ciSetStaticText(ownerNameField, objInfo.objOwner);
				ownerNameField.invalidate();
			}

			if (fileTypeField != null) {
				DFciGuiUtil.ciSetStaticText(fileTypeField, fileTypeStr);
				fileTypeField.invalidate();
			}

			if (fileCreatorField != null) {
				DFciGuiUtil.ciSetStaticText(fileCreatorField, fileCreatorStr);
				fileCreatorField.invalidate();
			}

			if (fileLockCheckBox != null) {
				DFciGuiUtil.ciSetCheckboxValue(fileLockCheckBox, bFileLock);
				fileCreatorField.invalidate();
			}
			if (encryptionTypeField != null) {
				DFciGuiUtil.ciSetStaticText(encryptionTypeField, dsEncryptionTypeStr);
				encryptionTypeField.invalidate();
			}
			if (compressedField != null) {
				DFciGuiUtil.ciSetStaticText(compressedField, compressedStr);
				compressedField.invalidate();
			}

			if (dedupedField != null) {
				DFciGuiUtil.ciSetStaticText(dedupedField, dedupedStr);
				dedupedField.invalidate();
			}
			
			// Tests the node type given at construction, not currentNode's. The "---" marker from
			// SetVMNode hides the applications row, and any other value shows and fills it.
			if (nodeType == 89) {
				if (vmAppProtectTypeField != null) {
					DFciGuiUtil.ciSetStaticText(vmAppProtectTypeField, vmAppProtectTypeStr);
					vmAppProtectTypeField.invalidate();
				}	
				if (vmApplicationsField != null) {
					if (vmApplicationsStr.equals("---")) {
						setVisible(this.vmApplicationsText, false);
						setVisible(this.vmApplicationsField, false);						
					} else {
						setVisible(this.vmApplicationsText, true);
						setVisible(this.vmApplicationsField, true);
						DFciGuiUtil.ciSetStaticText(vmApplicationsField, vmApplicationsStr);
						vmApplicationsField.invalidate();						
					}

				}
			}	
			
			if (tocField != null) {
				DFciGuiUtil.ciSetStaticText(tocField, tocStr);
			}
		} catch (NullPointerException e) {
			// A NullPointerException in this block skips the remaining rows, which keep their
			// previous text.
			if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI))
				DFcgTrace
						.trPrintf("DObjInformation::SetFields: caught NullPointerException");
		}
	}

	//
	// Retrieve info from the file node
	//
	public void SetFileNode(DFcgBaseNode node, DcgObjectInformation objInfo) {
		// Same steps as SetDirNode, including removing the first character of the name. It also
		// sets encryption, compression and deduplication, and the last two get explicit yes or no
		// labels.
		DcgFileNode orig = (DcgFileNode) node;
		try {

			//
			// Cut first character for name
			//
			if (objInfo.objName.length() > 0)
				objInfo.objName = objInfo.objName.substring(1);

			if (orig.cAttrib != null) {
				//
				// Query extra attributes from server if we have not already
				// done it
				//
				if (orig.cAttrib.d == null) {
					orig.cAttrib.d = new AttribDep();
					DFcgInforms informs = new DFcgInforms(3650, this);
					informs.cgSetData(orig.cAttrib);
					superCommander.ciListenToInforms(informs);
				}

				//
				// Get all fields
				//
				if (attribField != null) {
					attributesStr = GetAttributesString(orig.cAttrib.d.attributes);
				}

				if (eaBufSizeField != null) {
					eaSizeStr = DNumUtils
							.numFormatUint64ToMegKB(orig.cAttrib.d.eaSize);
				}

				if (aclSizeField != null) {
					aclSizeStr = DNumUtils
							.numFormatUint64ToMegKB(orig.cAttrib.d.aclSize);
				}

				if (allocatedSizeField != null)
					allocSizeStr = DNumUtils
							.numFormatUint64ToMegKB(orig.cAttrib.d.allocSize);

				if (shortNameField != null) {
					shortNameStr = orig.cAttrib.d.shortName;
					if (shortNameStr.length() > 0)
						shortNameStr = shortNameStr.substring(1);
					else
						shortNameStr = OBJFIELD_NA;
				}

				if (nameSpaceField != null) {
					nameSpaceStr = GetNameSpaceString(orig.cAttrib.d.nameSpace);
				}
				if (userNameField != null) {
					userNameStr = orig.cAttrib.d.userName;
				}

				if (changeDateField != null
						&& !DDateUtils.dateIsMinusInfinite(orig.cAttrib.d.changeDate)) 
					changeDateStr = DFcgNLS.dateTimeFormatter.format(orig.cAttrib.d.changeDate);

				if (groupNameField != null)
					groupNameStr = orig.cAttrib.d.groupName;

				if (fileTypeField != null)
					if (orig.cAttrib.d.typeCode.equals(""))
						fileTypeStr = OBJFIELD_NA;
					else
						fileTypeStr = orig.cAttrib.d.typeCode;

				if (fileCreatorField != null)
					if (orig.cAttrib.d.creatorCode.equals(""))
						fileCreatorStr = OBJFIELD_NA;
					else
						fileCreatorStr = orig.cAttrib.d.creatorCode;

				if (fileLockCheckBox != null)
					bFileLock = orig.cAttrib.d.bFileLock;
						
				if (encryptionTypeField != null)
					dsEncryptionTypeStr = orig.cAttrib.d.dsEncryptionType;
					
				if (compressedField != null) {
					if (orig.cAttrib.d.bCompressed) {
						compressedStr = DFcgNLS.nlmessage(DSI_GENERIC_YES);
					} else {
						compressedStr = DFcgNLS.nlmessage(DSI_GENERIC_NO);
					}
				}
							
				if (dedupedField != null) {
					if (orig.cAttrib.d.bDeduped) {
						dedupedStr = DFcgNLS.nlmessage(DSI_GENERIC_YES);
					} else {
						dedupedStr = DFcgNLS.nlmessage(DSI_GENERIC_NO);
					}
				}
			}
		} catch (NullPointerException e) {
			if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI))
				DFcgTrace
						.trPrintf("DObjInformation::SetFileNode: caught NullPointerException");
		}
	}

	public void SetImageDirNode(DFcgBaseNode node, DcgObjectInformation objInfo) {
		// Builds the kind and sizes from the image's attributes. Example: file size 4096 and
		// file-system code 27 give the kind "Image (NTFS)" and the size "4096 Bytes". A size
		// estimate of 0 or less leaves the stored size as derived.
		DcgImageDirNode orig = (DcgImageDirNode) node;
		String descString = "Image ";

		if (orig.cAttrib != null) {
			// A missing class object or class name shows "DEFAULT".
			if (orig.cAttrib.mc != null && orig.cAttrib.mc.mcName != null) {
				objInfo.objMCName = orig.cAttrib.mc.mcName;
			} else
				objInfo.objMCName = "DEFAULT";

			objInfo.objKind = descString + "(" + fsTypeToString(orig.fsType)
					+ ")";

			Long longSize = new Long(orig.cAttrib.fileSize);
			objInfo.objSize = new String(longSize.toString() + " Bytes");

			if (orig.sizeEstimate > 0) {
				longSize = new Long(orig.sizeEstimate);
				objInfo.objStoredSize = new String(longSize.toString()
						+ " Bytes");
			}
		}

		// The insertion date is shown with toString, as in SetVMNode.
		if (orig.sAttrib != null)
			objInfo.objBackDate = orig.sAttrib.insDate.toString();
	}

	public static String fsTypeToString(int fsType) {
		// Maps a file-system code to a fixed name. Several codes share a name (3 and 36, 20 and
		// 28, 0 and 47, 26 and 33), and any code not listed gives "UNKNOWN".
		String fsString = new String("UNKNOWN");

		switch (fsType) {
		case 2:
			fsString = new String("NFS");
			break;

		case 3:
		case 36:
			fsString = new String("JFS");
			break;

		case 44:
			fsString = new String("JFS2");
			break;

		case 4:
			fsString = new String("AFS");
			break;

		case 21:
			fsString = new String("HPFS");
			break;

		case 20:
		case 28:
			fsString = new String("FAT");
			break;

		case 27:
			fsString = new String("NTFS");
			break;

		case 7:
			fsString = new String("DFS");
			break;

		case 0:
		case 47:
			fsString = new String("RAW");
			break;

		case 5:
			fsString = new String("CDROM");
			break;

		case 1:
			fsString = new String("DSRAIX");
			break;

		case 26:
		case 33:
			fsString = new String("HFS");
			break;
		case 53:
			fsString = new String("HFSX");
			break;

		case 35:
			fsString = new String("REISER");
			break;

		case 52:
			fsString = new String("SANFS");
			break;

		case 55:
			fsString = new String("XSAN");
			break;

		case 32:
			fsString = new String("VXFS");
			break;

		case 43:
			fsString = new String("UDFS");
			break;

		case 31:
			fsString = new String("UFS");
			break;

		case 34:
			fsString = new String("EXT2");
			break;

		case 37:
			fsString = new String("EXT3");
			break;

		case 56:
			fsString = new String("VSS");
			break;

		case 255:
			fsString = new String("API");
			break;

		case 57:
			fsString = new String("NSS");
			break;

		case 58:
			fsString = new String("NTW:UTF-8");
			break;
			
		case 59:
			fsString = new String("ZFS");
			break;
			
		case 61:
			fsString = new String("BTRFS");
			break;

		default:
			break;
		}
		return fsString;
	}

	/**
	 * Removes the first character only when it equals dirDelimiter. Example: with '/' the name
	 * "/state" becomes "state", while "state" stays as it is.
	 */
	public void SetSystemObjNode(DcgObjectInformation objInfo) {
		//
		// Cut first character for name
		//
		if (objInfo.objName.length() > 0 && objInfo.objName.charAt(0) == dirDelimiter) 
			objInfo.objName = objInfo.objName.substring(1);
	}

	/**
	 * Replaces the kind for one platform string only. Other platforms keep the kind from
	 * DcgObjectInformation.
	 */
	public void SetMachineNode(DcgObjectInformation objInfo) {
		// For OS/2 set the Kind string
		if (platformName.equals("OS/2"))
			objInfo.objKind = DFcgNLS.nlmessage(DSJ_OBJINFO_KIND_NODE);
	}

	public void SetNasImageNode(DFcgBaseNode node, DcgObjectInformation objInfo) {
		// Makes the table-of-contents row readable by restoring the label colour, then fills the
		// date, kind, management class and size from the image attributes.
		DcgNASImageNode orig = (DcgNASImageNode) node;
		String descString = null;
		tocText.setForeground(nameText.getForeground());
		tocField.setForeground(nameText.getForeground());
		if (orig.sAttrib != null) {
			objInfo.objBackDate = DFcgNLS.dateTimeFormatter.format(orig.sAttrib.insDate);
			// Object type 13 gets the full-image label and any other type the differential label.
			if (orig.sAttrib.objType == 13) {
				descString = DFcgNLS.nlmessage(DSI_NAS_FULL_IMAGE);
			} else {
				descString = DFcgNLS.nlmessage(DSI_NAS_DIFF_IMAGE);
			}
			// hasToc chooses the yes or no text, taken from the file-space rename messages.
			if (orig.sAttrib.hasToc) {
				tocStr = DFcgNLS.nlmessage(DSI_PREFERG_FSRENAME_YES);
			} else {
				tocStr = DFcgNLS.nlmessage(DSI_PREFERG_FSRENAME_NO);
			}
		} else {
			// Without sAttrib the kind starts from a fixed English text, and tocStr stays
			// OBJFIELD_NA.
			descString = "NAS Image";
		}

		if (orig.cAttrib != null) {
			if (orig.cAttrib.mc != null && orig.cAttrib.mc.mcName != null) {
				objInfo.objMCName = orig.cAttrib.mc.mcName;
			} else
				objInfo.objMCName = "DEFAULT";

			// The kind is descString followed directly by the file-system type in brackets, with
			// no space in between, unlike the "Image (" form in SetImageDirNode.
			objInfo.objKind = descString + "(" + ((corrEntry_t)
					orig.fsIdent).fsType + ")";

			Long longSize = new Long(orig.cAttrib.fileSize);
			objInfo.objSize = new String(longSize.toString() + " Bytes");
		}
	}

	public void SetVolNode() {
		// Only marks the node as a file space. SetFields reads the flag to relabel the size,
		// backed-up, management-class and attribute rows.
		filespaceDisplayed = true;
	}

	/**
	 * Sends the same 3300 code as Cancel, but built without the dialog as its source.
	 */
	public void windowClosing(WindowEvent event) {
		// Closing the window via its frame cancels it
		DFcgInforms informs = new DFcgInforms(3300);
		superCommander.ciListenToInforms(informs);
	}

	/**
	 * A null value, or any text containing "1900", shows "-". Any other text is shown unchanged.
	 */
	private void setLastDateField(JLabel field, String timeString) {
		if (timeString != null && !timeString.contains("1900")) {
			DFciGuiUtil.ciSetStaticText(field, timeString);
		} else {
			DFciGuiUtil.ciSetStaticText(field, "-");
		}
	}

}
