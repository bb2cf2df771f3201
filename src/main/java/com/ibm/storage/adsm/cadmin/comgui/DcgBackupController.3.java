package COM.ibm.storage.adsm.cadmin.comgui;

import static COM.ibm.storage.adsm.framework.ut.DFcgTrace.trIsFlagEnabled;
import static COM.ibm.storage.adsm.framework.ut.DFcgTrace.trPrintf;

import COM.ibm.storage.adsm.cadmin.clientgui.DBackupByTree;
import COM.ibm.storage.adsm.cadmin.clientgui.DHubNormalView;
import COM.ibm.storage.adsm.cadmin.csv.IM;
import COM.ibm.storage.adsm.framework.core.DFcgInforms;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.shared.clientgui.DMessageAlertBox;
import COM.ibm.storage.adsm.shared.comgui.Attrib;
import COM.ibm.storage.adsm.shared.comgui.AttribDep;
import COM.ibm.storage.adsm.shared.comgui.DMiscUtils;
import COM.ibm.storage.adsm.shared.comgui.DSharedTraceIds;
import COM.ibm.storage.adsm.shared.comgui.DcgClientFileSystemTree;
import COM.ibm.storage.adsm.shared.comgui.DcgRCMap;
import COM.ibm.storage.adsm.shared.csv.Session;

/**
 * Backup controller with its own IM connection (backIm) and session. It is driven by inform
 * numbers in cgListenToInforms and reports fatal setup errors to the parent through setBadError.
 */
public class DcgBackupController extends DcgBaseController {

    // Attributes
		
	protected DcgBaseController parentController;
	private Object myOwner;
	public DBackupByTree treeView;
	public DcgClientFileSystemTree filesystemTree;
	private DcgActivityController activityCont;
	protected Session theSession;
	protected boolean redisplayTreeView;
	protected IM backIm;
	private String node;
	private int tcpport;
	protected boolean treeInitialized;
	private boolean bSentLogoff;

	// Type of the backup started from the default domain
	private byte backType;
	private boolean fromArchivelogButton = false;
	public DcgBackupThread backThread;
	public boolean forceDestroySession;
	

	// Control methods
	
	/**
	 * Sends the include/exclude entries to the server.
	 * 
	 * @return short
	 * @param data
	 *            include/exclude modes, functions and patterns
	 */
	public short cgSendIncExcl(ieData_t data) {
		short rc = 0;
		String sMessage = null;
		
		if (trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
			trPrintf("DcgBackupController (cgSendIncExcl): Entering", backIm
					.imGetSessID());

		// mode, function and pattern are indexed together, so mode and function must be at least
		// as long as pattern. An empty pattern array sends nothing and returns 0. A failing entry
		// does not stop the loop.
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

			if (rc != 0) {
				DMessageAlertBox palert = new DMessageAlertBox(treeView);
				switch (rc) {

				// This RC is not treated as an error
				case 140 :
					rc = 0;
					break;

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
		}
		
		if (trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
			trPrintf("DcgBackupController (cgSendIncExcl): Exiting", backIm
					.imGetSessID());

		// Only the last entry's rc is returned. Earlier failures are reported in an alert but do
		// not reach the caller.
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
		short rc = 0;
		String sMessage = null;
		// Results are written into dep. Failures are only shown in an alert, and the caller gets
		// no rc.
		imObjInfoIn input = new imObjInfoIn();

		if (trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
			trPrintf("DcgBackupController (cgGetPlatformSpecificInfo): Entering",
				backIm.imGetSessID());

		if (trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
			trPrintf(
				"DcgBackupController (cgGetPlatformSpecificInfo): before call to imObjInfoQry",
				backIm.imGetSessID());

		input.objInfo = objInfo;
		rc = backIm.imObjInfoQry(input, dep);

		if (trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
			trPrintf(
				"DcgBackupController (cgGetPlatformSpecificInfo): after call to imObjInfoQry, rc = "
					+ rc,
				backIm.imGetSessID());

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
		short setUpRc;
		short doCheckSess;

		if (trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
			trPrintf("DcgBackupController (cgInitializeController): Entering");

		// Establish IM connection 
		if (backIm == null) {
			// An existing backIm is reused, so a second initialization does not open another
			// connection.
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
		if (setUpRc != 0) {
			setBadError(true);
			// A 140 still fails initialization but prints nothing to the console.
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
			// With no node name given, the login ID becomes the node.
			node = ((DcgApplicationController) parentController).getLoginData().getLoginID();
		}
		/*
		 * activityCont is the activity controller of the application
		 */
		activityCont =
			((DcgApplicationController) parentController).getActivityController();
		// The tree is marked uninitialized only once all setup steps have succeeded.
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
		// Throws if theSession is null, which it is after 3025 or 3610.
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
		short rc = 0;
		// data is null for informs that carry no payload. Only the cases that need it cast it:
		// Attrib for 3650, ieData_t for 3212, String for 3603.
		Object data = informs.cgGetData();

		if (trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
			trPrintf("DcgBackupController (cgListenToInforms): Entering informMsg = "
							+ Integer.toString(informs.cgGetMessage()),
				backIm.imGetSessID());

		switch (informs.cgGetMessage()) {

				 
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
				
			case 3025 :

				if (trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
					trPrintf(
						"DcgBackupController (cgListenToInforms): case GlobalConst.iDestroySession",
						backIm.imGetSessID());

				// Closing and terminating here also sets bSentLogoff, so the later 3610 does not
				// send a logoff on a session that is already gone. Setting forceDestroySession
				// makes the 3500 below take the cleanup branch instead of showing the tree again.
				if (theSession != null) {
					theSession.sessClose(backIm.imGetSessID());
					theSession.sessTerminate();
					theSession = null;
					bSentLogoff = true;
					forceDestroySession = true;
				}
				
				cgListenToInforms(new DFcgInforms(3500));
				break;
				 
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
				treeView.ciCreateBackupByTree(this, myOwner);
				treeView.myController = this;
				rc = cgPrepareBackupTree();
				if (rc != 0) {
					if (trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
						trPrintf(
							"DcgBackupController (cgListenToInforms): after cgPrepareBackupTree(): Error rc = "
								+ rc);

					DMessageAlertBox palert = new DMessageAlertBox(treeView);
					// 3000 gets its own message about missing backup copy groups. Every other rc
					// is mapped through DcgRCMap.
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
				

				 
			case 3201 :

				cgPerformBackupBasedOnTree();
				break;

			case 3207 : {
				DMessageAlertBox palert = new DMessageAlertBox(treeView);
				palert.msgAlertBoxString(
					"Save script dialog goes here",
					3,
					DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
				palert = null;
				break;
			}

			case 3610 :

				if (trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
					trPrintf(
						"DcgBackupController (cgListenToInforms): case GlobalConst.iDestroyWindow",
						backIm.imGetSessID());

				/* Log off from the server only once */
				if (!bSentLogoff) {

					// The flag is set before imLogoff is called, so a repeated or re-entrant 3610
					// never logs off twice. theSession is dropped here without sessTerminate.
					bSentLogoff = true;
					if (backIm != null) {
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

					theSession = null;
				}
				break;
				 
			case 3602 : {

				/* Destroy the tree view and notify DHub via appCont */
				if (treeView != null) {
					treeView.ciDestroyBackupByTree(treeView);
					treeView = null;
					filesystemTree = null;
				}
				// The parent gets this controller with 3003, so it can release it. The logoff
				// follows through 3610.
				DFcgInforms informs3 =
					new DFcgInforms(3003, this);
				parentController.cgListenToInforms(informs3);
				informs3 = null;
				cgListenToInforms(new DFcgInforms(3610));
				break;
			}

			case 3650 :

				cgGetPlatformSpecificInfo(
					((Attrib) data).objInfo,
					((Attrib) data).d);
					((Attrib) data).d.bVolMountPoint=((Attrib) data).bVolMountPoint;

					break;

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

			case 3651 : {

				// refresh DcgActivityController
				DFcgInforms informs4 =
					new DFcgInforms(3651);

				if (activityCont != null) {
					activityCont.cgListenToInforms(informs4);
				}
				break;
			}

			case 3500 :

				if (trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
					trPrintf(
						"DcgBackupController (cgListenToInforms): case GlobalConst.iActivityDismissed",
						backIm.imGetSessID());

				// Two outcomes: the tree is shown again, or the chain 3602, then 3003 to the
				// parent, then 3610 logoff runs. In both cases the activity window is destroyed
				// and the backup thread is interrupted afterwards.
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
					// Always dropped here. A later backup creates a new activity controller if one
					// is needed.
					activityCont.cgDestroyActivityWindow();
					activityCont = null;
				}

				if (backThread != null)
					backThread.interrupt();
				break;

			case 3603 :
				// data must be a String, and the tree view must exist.
				treeView.ciStatusMessage((String) data);
				break;
				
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
				
			case 3614 : {
				DFcgInforms informs5 =
					new DFcgInforms(3614, this);
				parentController.cgListenToInforms(informs5);
				informs5 = null;
				break;
			}
				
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
								
			case 3208 :
				// Set the backup type
				backType = 0;
				cgBackupDefaultDomain();
				break;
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
					return rc;
				}
				else{
					// This server does support image objects
					// Set the backup type
					backType = 3;
					 
					cgBackupDefaultDomain();
				}
				break;

			case 3213 :
				fromArchivelogButton = true;
				cgPerformBackupBasedOnTree();
				break;

			// Accepted and ignored on purpose, so it does not reach the default trace.
			case 3900 :
				break;

			default :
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

}
