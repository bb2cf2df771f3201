/*
 * Handles restore of virtual machine backups by taking a few informs itself and passing every
 * other inform to the restore controller it extends. Inform 3616 builds a DVMRestoreByTree view
 * and then calls cgPrepareRestoreTree. That method either rebuilds the top of the existing server
 * tree or creates a new tree, inserting a VMware or a Hyper-V container node depending on
 * agentInfo.isHyperVBackupType. Each call sets point-in-time and active-state query attributes on
 * the tree, and treeInitialized records that the first build has been done.
 */
package COM.ibm.storage.adsm.cadmin.comgui;

import COM.ibm.storage.adsm.cadmin.clientgui.DVMRestoreByTree;
import COM.ibm.storage.adsm.framework.core.DFcgInforms;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.framework.tree.DFcgBaseNode;
import COM.ibm.storage.adsm.framework.tree.DFcgTreeLink;
import COM.ibm.storage.adsm.framework.ut.DFcgTrace;
import COM.ibm.storage.adsm.shared.comgui.DDateUtils;
import COM.ibm.storage.adsm.shared.comgui.DSharedTraceIds;
import COM.ibm.storage.adsm.shared.comgui.DcgAppState;
import COM.ibm.storage.adsm.shared.comgui.DcgHyperVNode;
import COM.ibm.storage.adsm.shared.comgui.DcgServerFileSystemTree;
import COM.ibm.storage.adsm.shared.comgui.DcgSharedBaseController;
import COM.ibm.storage.adsm.shared.comgui.serverTreeQueryAttr_t;

import java.util.Date;

public class DcgVMRestoreController extends DcgRestoreController {

	/**
	 * Only stored and returned here, and null until setDatacenterName is called.
	 */
	private String datacenterName = null;

	/**
	 * creates a new controller
	 */
	public DcgVMRestoreController(DcgBaseController new_parent,
								  String new_node, 
			                      int new_ses, 
			                      String new_toNode,
			                      String new_fromOwner) {
		super(new_parent, null, null, new_node, new_ses, new_toNode, 
			  new_fromOwner, false);

	}
	
    /**
     * This method receives and processes all informs
     */	
	public short cgListenToInforms(DFcgInforms newInform) {
		// Never changed, so this method returns 0 even for delegated informs, whose superclass
		// result is discarded.
		short retCode = 0;
		
		switch (newInform.cgGetMessage())
		{
			// The primary view is cancelled first, then the parent gets inform 3005 carrying this
			// controller. After that, inform 3610 is sent back to this method, which has no case
			// for it, so it falls through to the superclass.
			case 3602:
				cgCancelPrimaryView();
				DFcgInforms cancelInform =
					new DFcgInforms(
						3005,
						this);
				parentController.cgListenToInforms(cancelInform);
				cgListenToInforms(
					new DFcgInforms(
						3610));
				break;
			case 3616:
				// The view must exist and have myController set before cgPrepareRestoreTree runs,
				// because that method calls into treeView on both of its branches.
				treeView =
					new DVMRestoreByTree(
						theSession.sessGetChar((short) 58));
				treeView.ciCreateRestoreByTree(
					this,
					null);
				treeView.myController = this;
				cgPrepareRestoreTree();
				break;
			default :
				super.cgListenToInforms(newInform);
				break;
		}
		return (short) retCode;
	}

	/**
	 * Initilaize for controller
	 *
	 */
	public void cgInitializeController() {
		super.cgInitializeController();
		// Runs after the superclass setup, so inactive files are shown by default, and
		// cgPrepareRestoreTree then queries with activeState 255.
		showInactiveFiles = true;
	}

	/**
	 * Initializes tree and prepares for node expansions.
	 *
	 */	
	public void cgPrepareRestoreTree() {
		DFcgTreeLink rootNode = null;
		serverTreeQueryAttr_t theQueryAttributes = new serverTreeQueryAttr_t();
		String from_owner;

		from_owner = DcgAppState.cgGetFromNode();
		// initialize point in time
		if (pitRestData.pitActive) {
			theQueryAttributes.pitDate = pitRestData.pitDate;
		} else {
			theQueryAttributes.pitDate = new Date();
			DDateUtils.dateSetMinusInfinite(theQueryAttributes.pitDate);
		}

		// initialize active state
		if (showInactiveFiles) {
			// 255 when inactive files are shown, 1 when they are not.
			theQueryAttributes.activeState = 255;
		} else {
			theQueryAttributes.activeState = 1;
		}
		// server tree is already initialized
		if (treeInitialized && filesystemTree.cgGetRoot() != filesystemTree.cgGetWorkstationNode()) {
			// Propagate the selections down so the tree to make the check marks appear
			filesystemTree.cgPropagateSelectionChangeDown(filesystemTree.cgGetRoot(), 0);
			// On a rebuild, the VMware and Hyper-V container entries are removed from the
			// correlation table and from the tree before exactly one new container is inserted.
			// Without this, repeated calls would stack duplicate container nodes under the root.
			filesystemTree.cgGetCorrTable().ctRemNodeEntries(
					DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_VMWARE_VMS_NODE_LABEL));
			DFcgTreeLink vmStubNode = filesystemTree.cgGetVMStubNode();
			if (vmStubNode != null)
				filesystemTree.cgRemoveNode(vmStubNode);
			
			filesystemTree.cgGetCorrTable().ctRemNodeEntries(
					DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_HYPERV_VMS_NODE_LABEL));
			
			DFcgTreeLink hyperVPathVMNode = filesystemTree.cgGetHyperVMRootNode();
			if (hyperVPathVMNode != null)
				filesystemTree.cgRemoveNode(hyperVPathVMNode);
			
			//if it is not Hyper-V-enabled
			if (! DcgSharedBaseController.agentInfo.isHyperVBackupType ) {	
				// Type 87 VMware container: collapsible, collapsed, not loaded and not selectable,
				// inserted as a child of the current root.
				DFcgBaseNode rootBaseNode = new DFcgBaseNode();
				rootBaseNode.name = new String(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_VMWARE_VMS_NODE_LABEL));
			    rootBaseNode.nodeType = 87;
			    rootBaseNode.isCollapsable = true;
			    rootBaseNode.isExpanded = false;
			    rootBaseNode.isLoaded = false;
			    rootBaseNode.areChildrenLoaded = false;
			    rootBaseNode.arePetsLoaded = false;
			    rootBaseNode.isVisible = true;
			    rootBaseNode.isSelectable = false;
			    rootBaseNode.isMatch = false;
			    rootBaseNode.needRefresh = false;
			    rootBaseNode.previouslyExpanded = false;
			    rootBaseNode.selectionState = 0;			    
				rootNode = filesystemTree.cgInsChild(filesystemTree.cgGetRoot(), rootBaseNode);
				DFcgTrace.trPrintf(
        				"DcgVMRestoreController (cgPrepareRestoreTree):Hyper-V role not detected. Reinserted the VMWare root node.",
        				DSharedTraceIds.DEBUG_COMGUI);
			}
			else {
				// The Hyper-V container comes from cgCreateHyperVNode(0) and is made unselectable
				// so it can't be checked as a restore item.
				DcgHyperVNode hyperVNode = filesystemTree.cgCreateHyperVNode(0);
				hyperVNode.isSelectable= false;
				rootNode = filesystemTree.cgInsChild(filesystemTree.cgGetRoot(), hyperVNode);
				DFcgTrace.trPrintf(
        				"DcgVMRestoreController (cgPrepareRestoreTree):Hyper-V role detected. Reinserted the Hyper-V root node.",
        				DSharedTraceIds.DEBUG_COMGUI);
			}			

			// The root is collapsed and the workstation removed and re-added, so the view shows
			// the rebuilt children.
			filesystemTree.cgSetExpand(filesystemTree.cgGetRoot(), false);
			treeView.ciRemoveWorkstation();
			treeView.ciAddWorkstation();
			if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI)) {
				DFcgTrace.trPrintf("DcgVMRestoreController (cgPrepareRestoreTree):after call to ciAddWorkstation", restIm.imGetSessID());
			}
		} else {
			// A fresh tree is bound to treeView and given this controller before any node is
			// inserted.
			filesystemTree = new DcgServerFileSystemTree((short) 5, restIm, theSession, false, treeView);
			filesystemTree.cgSetController(this);
			// Replace & rootNode
			switch (opt.replace) {
				// Maps opt.replace to restore options: 1 prompts before replacing, 2 replaces
				// without a prompt, 4 also replaces read-only files, and any other value replaces
				// nothing and never prompts.
				case 1 :
				{
					this.restOptions.replaceFiles = false;
					this.restOptions.promptReplace = true;
					this.restOptions.replaceReadOnly = false;
					break;
				}
				case 2 :
				{
					this.restOptions.replaceFiles = true;
					this.restOptions.promptReplace = false;
					this.restOptions.replaceReadOnly = false;
					break;
				}
				case 4 :
				{
					this.restOptions.replaceFiles = true;
					this.restOptions.promptReplace = false;
					this.restOptions.replaceReadOnly = true;
					break;
				}
				default :
				{
					this.restOptions.replaceFiles = false;
					this.restOptions.promptReplace = false;
					this.restOptions.replaceReadOnly = false;
					break;
				}
			}
			
			// The top node is named after the from-node in DcgAppState, has type 86 and can't be
			// selected.
			DFcgBaseNode rootBaseNode = new DFcgBaseNode();
			rootBaseNode.name = from_owner;
		    rootBaseNode.nodeType = 86;
		    rootBaseNode.isCollapsable = true;
		    rootBaseNode.isExpanded = false;
		    rootBaseNode.isLoaded = false;
		    rootBaseNode.areChildrenLoaded = false;
		    rootBaseNode.arePetsLoaded = false;
		    rootBaseNode.isVisible = true;
		    rootBaseNode.isSelectable = false;
		    rootBaseNode.isMatch = false;
		    rootBaseNode.needRefresh = false;
		    rootBaseNode.previouslyExpanded = false;
		    rootBaseNode.selectionState = 0;	
			// Inserted with a null sibling reference; the returned link becomes the parent of the
			// VMware or Hyper-V container below.
			rootNode = filesystemTree.cgInsSibling(null, rootBaseNode);
			
			if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI)) 
				DFcgTrace.
					trPrintf("DcgVMRestoreController (cgPrepareRestoreTree):Inserted rootNode("
						+ rootBaseNode.name 
						+ ")", restIm.imGetSessID());
			
			//if it is not Hyper-V-enabled
			if (!DcgSharedBaseController.agentInfo.isHyperVBackupType ) {				
				DFcgBaseNode vbaseNode = new DFcgBaseNode();
				vbaseNode.name = new String(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_VMWARE_VMS_NODE_LABEL));
			    vbaseNode.nodeType = 87;
			    vbaseNode.isCollapsable = true;
				vbaseNode.isExpanded = false;
				vbaseNode.isLoaded = false;
				vbaseNode.areChildrenLoaded = false;
				vbaseNode.arePetsLoaded = false;
				vbaseNode.isVisible = true;
				vbaseNode.isSelectable = false;
				vbaseNode.isMatch = false;
				vbaseNode.needRefresh = false;
				vbaseNode.previouslyExpanded = false;
				vbaseNode.selectionState = 0;
				filesystemTree.cgInsChild(rootNode, vbaseNode);
				DFcgTrace.trPrintf(
        				"DcgVMRestoreController (cgPrepareRestoreTree):Hyper-V role not detected. Inserted the VMWare root node.",
        				DSharedTraceIds.DEBUG_COMGUI);
			}else {
				DcgHyperVNode hyperVNode = filesystemTree.cgCreateHyperVNode(0);
				hyperVNode.isSelectable= false;
				filesystemTree.cgInsChild(rootNode, hyperVNode);
				DFcgTrace.trPrintf(
        				"DcgVMRestoreController (cgPrepareRestoreTree):Hyper-V role detected. Inserted the Hyper-V root node.",
        				DSharedTraceIds.DEBUG_COMGUI);
			}
			// The first build loads options and window items into the view, while later builds
			// only clear the listboxes. Both cases then fill the listboxes from the new tree.
			if (!treeInitialized) {
				treeView.ciInitializeOptions(restOptions);
				treeView.ciInitializeWindowItems(pitRestData);
			} else {
				treeView.ciClearListboxes();
			}
			treeView.ciInitializeListboxes(filesystemTree, this.treeInitialized);
			if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI)) 
				DFcgTrace.trPrintf("DcgVMRestoreController (cgPrepareRestoreTree):after call to cgInitializeListboxes", restIm.imGetSessID());
		}
		// Runs on both branches, so the date and active state computed above always reach the
		// tree. Setting treeInitialized then sends the next call down the rebuild branch, provided
		// the root differs from the workstation node.
		filesystemTree.cgSetQueryAttributes(theQueryAttributes);
		treeInitialized = true;
	}
	
	/**
	 * Is restore type VStorage?
	 *
	 */	
	public boolean isVStorRes() {
		// True whenever isVCBRestore is false.
		return !this.isVCBRestore;
	}

	public void setDatacenterName(String datacenterName) {
		this.datacenterName = datacenterName;
	}

	public String getDatacenterName() {
		return datacenterName;
	}

}
