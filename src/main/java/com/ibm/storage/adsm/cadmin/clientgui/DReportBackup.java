/*
 * Shows a fixed-size Swing report window of progress statistics for a running client operation:
 * object counts, elapsed time, byte totals, transfer rates and reduction ratios. ciCreateReport
 * first stores the function type and the LAN-free, distributed-dedup, NAS and VM flags in static
 * state, then constructs the window. The constructor builds the group panel (performance panel,
 * then count panel), then the button panel, then applies localized text, then retitles for the
 * function type. Callers then feed DccStatusBlock snapshots to ciUpdateStatus, which rewrites the
 * value labels and repacks. After ciSetFinalStats, closing the window passes the last block to the
 * controller.
 */
package COM.ibm.storage.adsm.cadmin.clientgui;

import COM.ibm.storage.adsm.framework.core.DFcgInforms;
import COM.ibm.storage.adsm.framework.core.dstypes;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.framework.ui.swing.DFciGuiUtil;
import COM.ibm.storage.adsm.framework.ut.DFcgTrace;
import COM.ibm.storage.adsm.shared.clientgui.DFrame;
import COM.ibm.storage.adsm.shared.clientgui.DGuiUtil;
import COM.ibm.storage.adsm.shared.clientgui.DProgressBar;
import COM.ibm.storage.adsm.shared.clientgui.DReportWindow;
import COM.ibm.storage.adsm.shared.comgui.DNumUtils;
import COM.ibm.storage.adsm.shared.comgui.DSharedTraceIds;
import COM.ibm.storage.adsm.shared.comgui.DUnicodeTextArea;
import COM.ibm.storage.adsm.shared.comgui.DccStatusBlock;
import COM.ibm.storage.adsm.shared.comgui.DcgSharedBaseController;
import COM.ibm.storage.adsm.shared.csv.GlobalConst;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

/**
 * Report window whose layout depends on the static flags set by ciCreateReport, and whose labels
 * are rewritten from each status block passed to ciUpdateStatus. Which labels are actually added
 * to the window depends on the NAS, VM, Windows-agent and distributed-dedup conditions. The
 * remaining labels are still created, so updates can write to them without being seen.
 */
public class DReportBackup extends DReportWindow 
implements dstypes, GlobalConst  , DFcgNLSMsgs
{

    private static final long serialVersionUID = 1l;
    
    /**
     * Bold header at the top of the group panel; its text comes from DSI_ACTIVE_BACKUP_HEADER in
     * ciMakeWindowNLS.
     */
    private JLabel statusReportLabel = null;
    /**
     * Header row of the transfer-rate part of the performance panel; it is only added to the
     * window for non-NAS reports.
     */
    private JLabel transRateLabel = null;
    
    /**
     * Caption labels take their localized text once, in ciMakeWindowNLS. backedUpCaption and
     * encryptedCaption are changed again later, by ciAdjustNLS and ciUpdateStatus.
     */
    private JLabel elapTimeCaption=null;
    private JLabel transRateCaption=null;
    private JLabel aggrTransRateCaption=null;
    private JLabel transBytesCaption=null;
    private JLabel transBytesSACaption=null;
    
    private JLabel compressRatioCaption = null;
    private JLabel totalBytesInspectedCaption = null;
    private JLabel preDedupEngineBytesCaption = null;
    private JLabel postDedupEngineBytesCaption = null;
    private JLabel dedupRatioCaption = null;
    private JLabel dataReductionRatioCaption = null;
    private JLabel totalFilesDeduplicatedCaption = null;
    private JLabel assignedCaption=null;
    private JLabel inspectedCaption=null;
    private JLabel backedUpCaption=null;
    private JLabel failedCaption=null;
    private JLabel encryptedCaption=null;
    private JLabel lastErrMsgCaption=null;
    private JLabel inactiveCaption=null;
    private JLabel skippedCaption=null;
    private JLabel updatedCaption=null;
    private JLabel reboundCaption=null;
    private JLabel statusMsgCaption=null;
    private JLabel nasObjectCaption=null;
    private JLabel subfileCaption=null;
    private JLabel subfileRatioCaption = null;

    /**
     * Value labels; ciUpdateStatus rewrites them from each status block, mostly through
     * DFcgNLS.numberFormatter.
     */
    private JLabel elapTimeField=null;
    private JLabel transRateField=null;
    private JLabel aggrTransRateField=null;
    private JLabel transBytesField=null;
    private JLabel transBytesSAField=null;
    
    /**
     * Created in getPerformancePanel; totalFilesDeduplicatedField is replaced by a fresh label in
     * getCountPanel when distributed dedup is on.
     */
    private JLabel compressRatioField = null;
    private JLabel totalBytesInspectedField = null;
    /**
     * The pre- and post-dedup byte fields exist only when distDeduplication was set at
     * construction and stay null otherwise.
     */
    private JLabel preDedupEngineBytesField = null;
    private JLabel postDedupEngineBytesField = null;
    private JLabel dedupRatioField = null;
    private JLabel dataReductionRatioField = null;
    private JLabel totalFilesDeduplicatedField = null;
    private JLabel assignedField=null;
    private JLabel inspectedField=null;
    private JLabel skippedField = null;
    private JLabel backedUpField=null;
    private JLabel failedField=null;
    private JLabel encryptedField=null;
    private JLabel inactiveField=null;
    private JLabel updatedField=null;
    private JLabel reboundField=null;
    private JLabel statusMsgField=null;
    private JLabel nasObjectField=null;
    private JLabel subfileField=null;
    private JLabel subfileRatioField = null;
    /**
     * Multi-line text area for the last error message, wrapped inside lastErrMsgScrollPane so long
     * messages scroll vertically instead of widening the window.
     */
    private DUnicodeTextArea lastErrMsgField=null;
    private JScrollPane lastErrMsgScrollPane =null;
    /**
     * Progress bars are created only in the non-NAS branch of getPerformancePanel. dedupProgress
     * also needs distDeduplication, and subfileProgress needs a Windows agent with function type 0
     * or 1. Any bar whose condition was not met stays null, so updates that reach one must be
     * under the same conditions.
     */
    private DProgressBar networkProgress = null;
    private DProgressBar aggregateProgress = null;
    private DProgressBar compressionProgress = null;
    private DProgressBar dedupProgress = null;
    private DProgressBar dataReductionProgress = null;
    private DProgressBar subfileProgress = null;
    private JPanel groupPanel=null;
    private JPanel buttonPanel=null;

    private JPanel timeStatusPanel=null;
    private JPanel countPanel=null;
    private JPanel performancePanel = null;

    /**
     * Created in getgroupPanel before the performance and count panels, which install them.
     * ciMakeWindowNLS then replaces their English placeholder titles.
     */
    private TitledBorder performanceBorder = null;
    private TitledBorder countBorder = null;
    
    /**
     * Set by ciSetFinalStats; windowClosing reads it to decide whether to send the last status
     * block to the controller.
     */
    private boolean finalStats = false;

    // ********************************************************
    //   Constructors
    // ********************************************************
    public DReportBackup (DFrame FrameObj) {
        // The build order matters. getgroupPanel creates the labels and the view button, and
        // getbuttonPanel creates the OK and help buttons. ciMakeWindowNLS needs both of these to
        // exist before it can set their text.
        super(FrameObj);
        Container ContentPane=getContentPane();
        setName("DReportBackup");
        ContentPane.setLayout(new BorderLayout());
        ContentPane.add("Center",getgroupPanel());
        // Blank label in the east slot adds a small right-hand margin next to the group panel.
        ContentPane.add("East", new JLabel("  "));
        ContentPane.add("South",getbuttonPanel());
        // The window is not resizable, so its size comes only from pack here and the pack at the
        // end of each ciUpdateStatus.
        setResizable(false);
        ciMakeWindowNLS();
        // The static flags set by ciCreateReport supply the function type, LAN-free flag and
        // retention event type used to retitle the window.
        ciAdjustNLS(ourFuncType, lanfreeEnabled, dataRetentionEvent);
        //
        // Disable the view button for now
        //
        DFciGuiUtil.ciDisEnableButton(viewButton, false);
        // Sizes the window to the preferred sizes of the freshly built panels.
        pack();
    }

    /**
     * Only passes the frame and title to the superclass; it builds none of the panels or labels,
     * so every field above stays null.
     */
    public DReportBackup (DFrame MyFrame, String WindowTitle) {
        super(MyFrame,WindowTitle);
    }
    

    /**
     * Replaces the window title and the backed-up caption with texts that match funcType, on top
     * of the defaults from ciMakeWindowNLS. Function types with no case keep those defaults. Any
     * NullPointerException is caught and ignored, which silently ends the remaining adjustments.
     */
    public void ciAdjustNLS(short funcType, boolean laf, short threevents){
    	try{
    		// Cases 0, 1, 2, 14, 15 and 21 share the DSI_ACTIVE_TITLE texts. Case 3 uses the
    		// archive texts, 5 and 6 the restore and retrieve texts, and 4, 36 and 40 the
    		// deleted-objects caption.
    		switch ( funcType ) {
    		case 0:
    		case 1:
    		case 2:
    		case 14:
    		case 15:
    		case 21:

    			DFciGuiUtil.ciSetWindowTitle(this, DFcgNLS.nlmessage(DSI_ACTIVE_TITLE));
    			DFciGuiUtil.ciSetStaticText(backedUpCaption,DFcgNLS.nlmessage(DSI_ACTIVE_OBJECTS_BACKED));
    			// When laf is set, the LAN-free bytes row is enabled again. getPerformancePanel
    			// disables it, and only the backup-type cases and case 3 turn it back on.
    			if (laf){
    				DFciGuiUtil.ciDisEnableStaticText(transBytesSACaption, true);
    				DFciGuiUtil.ciDisEnableStaticText(transBytesSAField, true);
    			}
    			break;
    		case 3:

    			DFciGuiUtil.ciSetWindowTitle(this, DFcgNLS.nlmessage(DSI_ACTIVE_TITLE_ARCHIVE));
    			DFciGuiUtil.ciSetStaticText(backedUpCaption, DFcgNLS.nlmessage(DSI_ACTIVE_OBJECTS_ARCHIVED));
    			if (laf){
    				DFciGuiUtil.ciDisEnableStaticText(transBytesSACaption, true);
    				DFciGuiUtil.ciDisEnableStaticText(transBytesSAField, true);
    			}
    			break;

    		case 5:
    			DFciGuiUtil.ciSetWindowTitle(this, DFcgNLS.nlmessage(DSI_RACTIVE_TITLE));
    			DFciGuiUtil.ciSetStaticText(backedUpCaption, DFcgNLS.nlmessage(DSI_RACTIVE_OBJECTS_RESTORED));
    			break;

    		case 6:
    			DFciGuiUtil.ciSetWindowTitle(this, DFcgNLS.nlmessage(DSI_RACTIVE_TITLE_RETRIEVE));
    			DFciGuiUtil.ciSetStaticText(backedUpCaption, DFcgNLS.nlmessage(DSI_RACTIVE_OBJECTS_RETRIEVED));
    			break;

    		case 4:

    			DFciGuiUtil.ciSetWindowTitle(this, DFcgNLS.nlmessage(DSI_ACTIVE_TITLE_ARCHDELETE));
    			DFciGuiUtil.ciSetStaticText(backedUpCaption,DFcgNLS.nlmessage(DSI_ACTIVE_OBJECTS_DELETED));
    			break;

                // NAS function types 18 and 19 get the NAS backup title but keep the generic
                // backed-up caption.
                case 18:
                case 19:
                    DFciGuiUtil.ciSetWindowTitle(this, DFcgNLS.nlmessage(DSI_ACTIVE_TITLE_NASBACKUP));
                    DFciGuiUtil.ciSetStaticText(backedUpCaption,DFcgNLS.nlmessage(DSI_ACTIVE_OBJECTS_BACKED));
                    break;
                // For 36 and 40, like case 4, the caption counts deleted objects; ciUpdateStatus
                // matches this by showing objectsDeleted in backedUpField for those types.
                case 36:
                case 40:
                    DFciGuiUtil.ciSetWindowTitle(this, DFcgNLS.nlmessage(DSI_ACTIVE_TITLE_BACKDELETE));
                    DFciGuiUtil.ciSetStaticText(backedUpCaption, DFcgNLS.nlmessage(DSI_ACTIVE_OBJECTS_DELETED));
                    break;
                case 35:
                    DFciGuiUtil.ciSetWindowTitle(this, DFcgNLS.nlmessage(DSJ_RETENTION_EVENTS_TITLE));
                    // threevents picks the caption: OBJSIGTYPE_HOLD gives the held text,
                    // OBJSIGTYPE_RELEASE the released text, and any other value the activated
                    // text.
                    DFciGuiUtil.ciSetStaticText(backedUpCaption, DFcgNLS.nlmessage(threevents == OBJSIGTYPE_HOLD ? DSJ_RETENTION_REPORT_HELD
                        : threevents == OBJSIGTYPE_RELEASE ? DSJ_RETENTION_REPORT_RELEASED : DSJ_RETENTION_REPORT_ACTIVATED));
                    break;
    		}
    	}catch (NullPointerException e){
    	}
    }
    // ********************************************************
    //   Public API
    // ********************************************************
    public static DReportBackup ciCreateReport(Object MyOwner, DFrame MyFrame, short FuncType, boolean laf, boolean distDedup, boolean isVM) {
        // The parameters go into static fields because the constructor's layout methods read them,
        // so they must be set before the window is built. ciUpdateStatus reads isNas and
        // distDeduplication again on every call. Function types 18, 19 and 20 set isNas, so 20
        // gets the NAS layout but, having no case in ciAdjustNLS, keeps the default title.
        ourFuncType = FuncType;
        lanfreeEnabled = laf;
        distDeduplication = distDedup;
        if ( ourFuncType == 18 || ourFuncType == 19
            || ourFuncType == 20 )
            isNas = true;
        else
            isNas = false;
        // isVMBackup decides in getCountPanel whether the skipped-objects pair is added to the
        // count grid.
        isVMBackup = isVM;
        return new DReportBackup(MyFrame);
    }


    /**
     * Destroys this report window
     */
    public void ciDestroyReportWindow () {
        // Releases the window's native resources through Window.dispose.
        this.dispose();
    }


    /**
     * Fills every caption, border title and button label from the message catalogue, then gives
     * the value fields and buttons fixed component names. It must run after the panels and buttons
     * exist. A NullPointerException from any step is caught and ignored and skips the remaining
     * steps.
     */
    public void ciMakeWindowNLS()
    {
        try{
        // The generic title and the backed-up caption set here are defaults that ciAdjustNLS
        // replaces for most function types.
        DFciGuiUtil.ciSetWindowTitle(this, DFcgNLS.nlmessage(DSI_ACTIVE_TITLE));
        DFciGuiUtil.ciSetStaticText(lastErrMsgCaption, DFcgNLS.nlmessage(DSI_ACTIVE_LASTERRMSG));
        DFciGuiUtil.ciSetStaticText(inspectedCaption,  DFcgNLS.nlmessage(DSI_ACTIVE_OBJECTS_INSPECTED));
        DFciGuiUtil.ciSetStaticText(assignedCaption,  DFcgNLS.nlmessage(DSI_OBJECTS_ASSIGNED));
        DFciGuiUtil.ciSetStaticText(failedCaption,  DFcgNLS.nlmessage(DSI_ACTIVE_OBJECTS_FAILED));
        DFciGuiUtil.ciSetStaticText(encryptedCaption,  DFcgNLS.nlmessage(DSI_ACTIVE_OBJECTS_ENCRYPTED));
        DFciGuiUtil.ciSetStaticText(backedUpCaption,  DFcgNLS.nlmessage(DSI_ACTIVE_OBJECTS_BACKED));
        DFciGuiUtil.ciSetStaticText(statusMsgCaption, DFcgNLS.nlmessage(DSI_ACTIVE_STATUS));
        DFciGuiUtil.ciSetStaticText(statusReportLabel, DFcgNLS.nlmessage(DSI_ACTIVE_BACKUP_HEADER));
        DFciGuiUtil.ciSetStaticText(transRateCaption, DFcgNLS.nlmessage(DSI_ACTIVE_TRANSFER_RATE));
        DFciGuiUtil.ciSetStaticText(inactiveCaption, DFcgNLS.nlmessage(DSI_ACTIVE_OBJECTS_MARKED));
        DFciGuiUtil.ciSetStaticText(skippedCaption, DFcgNLS.nlmessage(DSI_ACTIVE_OBJECTS_SKIPPED));
        DFciGuiUtil.ciSetStaticText(elapTimeCaption, DFcgNLS.nlmessage(DSI_ACTIVE_ELAPSED_TIME));
        DFciGuiUtil.ciSetStaticText(nasObjectCaption, DFcgNLS.nlmessage(GUI_NAS_OBJECT));
        DFciGuiUtil.ciSetStaticText(compressRatioCaption, DFcgNLS.nlmessage(DSI_ACTIVE_COMPRESSIO_RATIO));
        DFciGuiUtil.ciSetStaticText(dedupRatioCaption, DFcgNLS.nlmessage(DSI_DEDUPLICATION_REDUCTION_RATIO));
        DFciGuiUtil.ciSetStaticText(dataReductionRatioCaption, DFcgNLS.nlmessage(DSI_TOTAL_DATA_REDUCTION_RATIO));
        DFciGuiUtil.ciSetStaticText(totalBytesInspectedCaption, DFcgNLS.nlmessage(DSI_TOTAL_INSPECTED_BYTES));
        DFciGuiUtil.ciSetStaticText(preDedupEngineBytesCaption, DFcgNLS.nlmessage(DSI_TOTAL_PREDEDUP_BYTES));
        DFciGuiUtil.ciSetStaticText(postDedupEngineBytesCaption, DFcgNLS.nlmessage(DSI_TOTAL_POSTDEDUP_BYTES));
        DFciGuiUtil.ciSetStaticText(totalFilesDeduplicatedCaption, DFcgNLS.nlmessage(DSI_TOTAL_DEDUPLICATED_FILES));


        DFciGuiUtil.ciSetStaticText(transBytesCaption, DFcgNLS.nlmessage(DSI_ACTIVE_BYTES_TRANSFERRED));
        // The LAN-free caption always gets its text, but it stays disabled unless ciAdjustNLS
        // enables it.
        DFciGuiUtil.ciSetStaticText(transBytesSACaption, DFcgNLS.nlmessage(DSI_Stat_Bytes_LanFree));
        DFciGuiUtil.ciSetStaticText(aggrTransRateCaption, DFcgNLS.nlmessage(DSI_ACTIVE_AGGR_TRASNFER_RATE));
        DFciGuiUtil.ciSetStaticText(updatedCaption, DFcgNLS.nlmessage(DSI_ACTIVE_OBJECTS_UPDATED));
        DFciGuiUtil.ciSetStaticText(reboundCaption, DFcgNLS.nlmessage(DSI_ACTIVE_OBJECTS_REBOUND));
        DFciGuiUtil.ciSetStaticText(transRateLabel, DFcgNLS.nlmessage(DSI_ACTIVE_XFER_RATE));
        DFciGuiUtil.ciSetStaticText(subfileCaption, DFcgNLS.nlmessage(DSI_ACTIVE_OBJECTS_SUBFILE));
        DFciGuiUtil.ciSetStaticText(subfileRatioCaption, DFcgNLS.nlmessage(DSI_ACTIVE_SUBFILE_RATIO));

        // Replaces the English "Performance" and "Object Count" placeholders given to the borders
        // in getgroupPanel.
        DFciGuiUtil.ciSetBorderTitle(performanceBorder, DFcgNLS.nlmessage(DSI_ACTIVE_PERFORMANCE));
        DFciGuiUtil.ciSetBorderTitle(countBorder, DFcgNLS.nlmessage(DSI_ACTIVE_OBJECT_COUNT));
        DFciGuiUtil.ciSetButtonText(viewButton, DFcgNLS.nlmessage(DSI_ACTIVE_VIEW));
        DFciGuiUtil.ciSetButtonText(helpButton, DFcgNLS.nlmessage(DSI_HELP_BUTTON));
        DFciGuiUtil.ciSetButtonText(okButton, DFcgNLS.nlmessage(DSI_GENERIC_OK));

    	// Each value field and button gets a fixed component name through testGuiAutomation. These
    	// exact strings are what getName returns for those components, so changing one changes how
    	// the component is identified.
    	testGuiAutomation ( elapTimeField, "ElapsedTime") ;
    	testGuiAutomation ( transRateField, "TranferRate") ;
    	testGuiAutomation ( aggrTransRateField, "AggregateTransferRate") ;
    	testGuiAutomation ( transBytesField, "BytesTransferred") ;
    	testGuiAutomation ( transBytesSAField, "BytesTransferredStoragAgent") ;
    	testGuiAutomation ( compressRatioField, "CompressedBy") ;
    	testGuiAutomation ( dedupRatioField, "Dedup") ;
    	testGuiAutomation ( dataReductionRatioField, "DataReduction") ;
    	testGuiAutomation ( totalBytesInspectedField, "BytesInspected") ;
    	// When distributed dedup is off, the pre- and post-dedup fields are null;
    	// testGuiAutomation absorbs the resulting exception so naming continues.
    	testGuiAutomation ( preDedupEngineBytesField, "PreDedupEngineBytes;") ;
    	testGuiAutomation ( postDedupEngineBytesField, "PostDedupEngineBytes") ;
    	testGuiAutomation ( totalFilesDeduplicatedField, "FilesDeduplicated") ;
    	testGuiAutomation ( inspectedField, "Inspected") ;
    	testGuiAutomation ( skippedField, "Skipped") ;
    	testGuiAutomation ( backedUpField, "BackedUp") ;
    	testGuiAutomation ( failedField, "Failed") ;
    	testGuiAutomation ( encryptedField, "Encrypted") ;
    	testGuiAutomation ( lastErrMsgField, "LastErrorMessage") ;
    	testGuiAutomation ( inactiveField, "MarkedInactive") ;
    	testGuiAutomation ( updatedField, "Updated") ;
    	testGuiAutomation ( reboundField, "Rebound") ;
    	testGuiAutomation ( statusMsgField, "StatusMessage") ;
    	testGuiAutomation ( nasObjectField, "NASObjects") ;
    	testGuiAutomation ( subfileField, "SubFile") ;
    	testGuiAutomation ( subfileRatioField, "SubFileRatio") ;
    	testGuiAutomation ( viewButton, "ViewButton") ;
    	testGuiAutomation ( helpButton, "HelpButton") ;
    	testGuiAutomation ( okButton, "OKButton") ;
    }
    catch( NullPointerException e){
    }
    }

    /**
     * Sets our own flag that signals that we have full status stats (intended to be
     * set immediately before a window close)
     */
    public void ciSetFinalStats ()
    {
    	// Only raised, never cleared, so once set, every later close of this window sends the
    	// final-stats inform.
    	finalStats = true;
    }

    /**
     * Copies one status snapshot into the window. It remembers the block, formats each counter
     * with the NLS number formatter, toggles the optional rows, builds the elapsed-time text and,
     * for non-NAS reports, updates rates, ratios and progress bars, then repacks. It may change
     * the caller's block: it moves addingToCache and examiningFromCache from 0 to 1. The result is
     * 140 whether the update completed or was cut short by a caught NullPointerException.
     */
    public short ciUpdateStatus(DccStatusBlock statBlock)
    {
    	float fTemp;
    	String  sTemp;
    	String  text;
    	// ":" is the separator when timeFormat is outside 1 to 5, because the switch default
    	// changes nothing.
    	String  myLocaleSeparator = ":";
		try {

			// Stored first, so windowClosing can send this block even if a later step of the
			// update throws.
			currentStatBlock = statBlock;

			//
			// Set all our updatable fields from the status block
			//
			sTemp = DFcgNLS.numberFormatter.format(statBlock.objectsExamined);
			DFciGuiUtil.ciSetStaticText(inspectedField, sTemp);
			// Each invalidate marks the label for relayout; the pack at the end of the method
			// performs it and resizes the window.
			inspectedField.invalidate();

         sTemp = DFcgNLS.numberFormatter.format(statBlock.objectsSkipped);
         DFciGuiUtil.ciSetStaticText(skippedField, sTemp);
         skippedField.invalidate();

			// Objects assigned is only shown for function type 26 or when nonzero
			if (   statBlock.funcType==26
					|| statBlock.objectsAssigned != 0 ) {
				// The assigned pair starts hidden in getCountPanel. Once shown here it is never
				// hidden again, even if later blocks report zero.
				assignedField.setVisible(true);
				assignedCaption.setVisible(true);
				sTemp = DFcgNLS.numberFormatter.format(statBlock.objectsAssigned);
				DFciGuiUtil.ciSetStaticText(assignedField, sTemp);
				assignedField.invalidate();
			}

			sTemp = DFcgNLS.numberFormatter.format(statBlock.objectsExpired);
			DFciGuiUtil.ciSetStaticText(inactiveField, sTemp);
			inactiveField.invalidate();

			// objectsCompleted fills backedUpField for every function type, and the delete types
			// then overwrite it.
			sTemp = DFcgNLS.numberFormatter.format(statBlock.objectsCompleted);
			DFciGuiUtil.ciSetStaticText(backedUpField, sTemp);
			backedUpField.invalidate();

			// For function types 4, 36 and 40 the caption set by ciAdjustNLS counts deleted
			// objects, so the field shows objectsDeleted instead of objectsCompleted.
			if ( statBlock.funcType == 4 || statBlock.funcType == 36 || statBlock.funcType == 40 )
			{
				// Override generic backedUpField update for backup/arc deletes
				sTemp = DFcgNLS.numberFormatter.format(statBlock.objectsDeleted);
				DFciGuiUtil.ciSetStaticText(backedUpField, sTemp);
				backedUpField.invalidate();
			}

			sTemp = DFcgNLS.numberFormatter.format(statBlock.objectsFailed);
			DFciGuiUtil.ciSetStaticText(failedField, sTemp);

			// The view button, disabled by the constructor, is enabled once there are failures and
			// a non-empty last error message. Nothing in this method disables it again.
			if ( statBlock.objectsFailed > 0  &&  statBlock.lastErrMsg.length() > 0)
				DFciGuiUtil.ciDisEnableButton(viewButton, true);

			sTemp = DFcgNLS.numberFormatter.format(statBlock.objectsUpdated);
			DFciGuiUtil.ciSetStaticText(updatedField, sTemp);
			updatedField.invalidate();

			sTemp = DFcgNLS.numberFormatter.format(statBlock.objectsRebound);
			DFciGuiUtil.ciSetStaticText(reboundField, sTemp);
			reboundField.invalidate();

			sTemp = DFcgNLS.numberFormatter.format(statBlock.objectsSubfile);
			DFciGuiUtil.ciSetStaticText(subfileField, sTemp);
			subfileField.invalidate();

			sTemp = DFcgNLS.numberFormatter.format(statBlock.objectsEncrypted);
			DFciGuiUtil.ciSetStaticText(encryptedField, sTemp);
			encryptedField.invalidate();

			// Once any object is encrypted, the caption switches to an extended message naming the
			// cipher. dataEncryptionType 2 selects the 256-bit AES text, 1 the 128-bit AES text,
			// and any other value the 56-bit DES text.
			if ( statBlock.objectsEncrypted > 0)
			{

				if (statBlock.dataEncryptionType == 2)
				{
					sTemp = DFcgNLS.nlmessage(DSI_PREFA_256BITAES);
				}
				else if (statBlock.dataEncryptionType == 1)
				{
					sTemp = DFcgNLS.nlmessage(DSI_PREFA_128BITAES);
				}
				else
					sTemp = DFcgNLS.nlmessage(DSI_PREFA_56BITDES);

				Object[] nMsgArgs = {sTemp};
				DFciGuiUtil.ciSetStaticText(encryptedCaption,  DFcgNLS.nlmessage(DSI_ACTIVE_OBJECTS_ENCRYPTED_EXT, nMsgArgs));

			}

			// The scroll pane is invalidated too, because the text area sits inside it and its
			// height can change with the wrapped text.
			DFciGuiUtil.ciSetStaticText(lastErrMsgField, statBlock.lastErrMsg);
			lastErrMsgField.invalidate();
			lastErrMsgScrollPane.invalidate();

			byte l1, l2, l3;
			// Hours, minutes and seconds of the elapsed time are read as separate byte values and
			// joined below.
			l1 = statBlock.elapTime.hour();
			l2 = statBlock.elapTime.minute();
			l3 = statBlock.elapTime.second();

			// timeFormat 2 selects "," and 3 selects "."; 1, 4 and 5 keep ":".
			switch (statBlock.timeFormat) {

			case 1:
				myLocaleSeparator = ":";
				break;
			case 2:
				myLocaleSeparator = ",";
				break;
			case 3:
				myLocaleSeparator = ".";
				break;
			case 4:
				myLocaleSeparator = ":";
				break;
			case 5:
				myLocaleSeparator = ":";
				break;

			default:
			}

			// Each part below 10 gets a leading zero. For example, 5 hours, 7 minutes and 42
			// seconds with timeFormat 3 gives "05.07.42"; a value of 10 or more, such as 12, is
			// printed as is.
			if ( l1 < 10 )
				text = "0" + l1;
			else
				text = "" + l1;
			if ( l2 < 10 )
				text = text +  myLocaleSeparator +"0" + l2;
			else
				text = text +  myLocaleSeparator + l2;
			if ( l3 < 10 )
				text = text +  myLocaleSeparator +"0" + l3;
			else
				text = text +  myLocaleSeparator +l3;

			DFciGuiUtil.ciSetStaticText(elapTimeField, text);
			elapTimeField.invalidate();



			// The NAS object text is ": " followed by the node name and file-system name with
			// nothing between them. For example, "n1" and "/vol" give ": n1/vol".
			if ( isNas == true ) {
				StringBuffer sb = new StringBuffer(": ");
				sb.append(statBlock.nasNodeName);
				sb.append(statBlock.nasFsName);
				DFciGuiUtil.ciSetStaticText(nasObjectField, sb.toString());
				nasObjectField.invalidate();
			}
			// addingToCache works as a three-way flag. 2 shows the cache-fill message with the
			// count, 0 hides the status row and sets the caller's flag to 1, and 1 leaves the row
			// as it is. Setting it to 1 means the row is hidden only once per reset to 0.
			if (statBlock.addingToCache == 2) {
				sTemp = DFcgNLS.numberFormatter.format(statBlock.objectsAddedToCache);
				text = DFcgNLS.nlmessage(CLI_ACTIVE_STATUS_CACHE_FILL, new Object[]{sTemp});
				DFciGuiUtil.ciSetStaticText(statusMsgField, text);
				statusMsgCaption.setVisible(true);
				statusMsgField.setVisible(true);
			}
			if (statBlock.addingToCache == 0) {
				statusMsgCaption.setVisible(false);
				statusMsgField.setVisible(false);
				statBlock.addingToCache = 1;
			}
			// Follows the same rule as addingToCache and uses the same status field. When both
			// flags are 2, the expire-walk message written here replaces the cache-fill message.
			if (statBlock.examiningFromCache == 2) {
				sTemp = DFcgNLS.numberFormatter.format(statBlock.objectsExaminedFromCache);
				text = DFcgNLS.nlmessage(CLI_ACTIVE_STATUS_EXPIRE_WALK, new Object[]{sTemp});
				DFciGuiUtil.ciSetStaticText(statusMsgField, text);
				statusMsgCaption.setVisible(true);
				statusMsgField.setVisible(true);
			}
			if (statBlock.examiningFromCache == 0) {
				statusMsgCaption.setVisible(false);
				statusMsgField.setVisible(false);
				statBlock.examiningFromCache = 1;
			}
			// Journal use also shows the status row. Its message is written after the cache
			// messages, so it replaces them in the same update.
			if (statBlock.usingJournal == true)
			{
				statusMsgCaption.setVisible(true);
				statusMsgField.setVisible(true);
				text = DFcgNLS. nlmessage(CLI_Use_Journal, new Object[] {statBlock.journaledFs});
				// Caps the text at 50 characters. For example, a 62-character message keeps its
				// first 47 characters plus "...", giving exactly 50.
				if ( text.length() > 50)
				{
					text = text.substring(0,47); // need to show 50 chars...
					text += "...";
				}
				DFciGuiUtil.ciSetStaticText(statusMsgField, text);
				statusMsgCaption.invalidate();
				statusMsgField.invalidate();
			}
			// Rates, ratios and their progress bars exist only in the non-NAS layout. Skipping
			// this block for NAS reports avoids touching bars that were never created.
			if (!isNas) {
                sTemp = DFcgNLS.numberFormatter.format(statBlock.transferRate);
                DFciGuiUtil.ciSetStaticText(transRateField, sTemp);
				transRateField.invalidate();

				networkProgress.ciAdvanceProgressBar(statBlock.networkRateProgress);

				sTemp = DFcgNLS.numberFormatter.format(statBlock.aggrTransferRate);
				DFciGuiUtil.ciSetStaticText(aggrTransRateField, sTemp);
				aggrTransRateField.invalidate();
				aggregateProgress.ciAdvanceProgressBar(statBlock.aggrRateProgress);

				text = DFcgNLS.numberFormatter.format(statBlock.compressRatio);
				DFciGuiUtil.ciSetStaticText(compressRatioField, text.concat("%"));
				// compressRatio is shown as a percentage and passed unscaled to the compression
				// bar.
				compressionProgress.ciAdvanceProgressBar(statBlock.compressRatio);

				if (distDeduplication)
                {
                    // distDedupRatio is held in hundredths of a percent, so it is divided by 100
                    // before formatting. For example, 4567 becomes 45.67 and then the formatted
                    // number with "%" appended. The bar gets the ratio divided by 100 as well.
                    fTemp = (float) statBlock.distDedupRatio;
                    fTemp = fTemp/100;
                    text = DFcgNLS.numberFormatter.format(fTemp);
                    DFciGuiUtil.ciSetStaticText(dedupRatioField, text.concat("%"));
                    dedupProgress.ciAdvanceProgressBar(statBlock.distDedupRatio/100);
                }

                // dataReductionRatio uses the same hundredths scaling as the dedup ratio, but is
                // updated whether or not distributed dedup is on.
                fTemp = (float) statBlock.dataReductionRatio;
                fTemp = fTemp/100;
                text = DFcgNLS.numberFormatter.format(fTemp);
                DFciGuiUtil.ciSetStaticText(dataReductionRatioField, text.concat("%"));
                dataReductionProgress.ciAdvanceProgressBar(statBlock.dataReductionRatio/100);

                // Byte totals are formatted by DNumUtils.numFormatUint64ToMegKB rather than the
                // number formatter.
                sTemp = DNumUtils.numFormatUint64ToMegKB(statBlock.totalBytesInspected);

				// A blank result keeps the previously displayed value
				if( sTemp.equals(" ") )
					sTemp = totalBytesInspectedField.getText();
                DFciGuiUtil.ciSetStaticText(totalBytesInspectedField, sTemp);
                totalBytesInspectedField.invalidate();

                // totalFilesDeduplicatedField is always written here. When distributed dedup is
                // off, it is a label from getPerformancePanel that was never added to the window,
                // so the value is not seen.
                sTemp = DFcgNLS.numberFormatter.format(statBlock.totalFilesDeduplicated);
                DFciGuiUtil.ciSetStaticText(totalFilesDeduplicatedField, sTemp);
                totalFilesDeduplicatedField.invalidate();

				if (distDeduplication)
                {
                    // Guarded by the same flag that decided whether getPerformancePanel created
                    // these two fields.
                    sTemp = DNumUtils.numFormatUint64ToMegKB(statBlock.preDedupEngineBytes);
					// A blank result keeps the previously displayed value
					if( sTemp.equals(" ") )
						sTemp = preDedupEngineBytesField.getText();
                    DFciGuiUtil.ciSetStaticText(preDedupEngineBytesField, sTemp);
                    preDedupEngineBytesField.invalidate();

                    sTemp = DNumUtils.numFormatUint64ToMegKB(statBlock.postDedupEngineBytes);

					// A blank result keeps the previously displayed value
					if( sTemp.equals(" ") )
						sTemp = postDedupEngineBytesField.getText();
                    DFciGuiUtil.ciSetStaticText(postDedupEngineBytesField, sTemp);
                    postDedupEngineBytesField.invalidate();
                }
                // subfileRatioField always exists, so its text is set every time. The bar is
                // created only for a Windows agent with function type 0 or 1, hence the null
                // check.
                sTemp = DFcgNLS.numberFormatter.format(statBlock.subfileRatio);
                DFciGuiUtil.ciSetStaticText(subfileRatioField, sTemp.concat("%"));
                if (subfileProgress != null)
                {
                    subfileProgress.ciAdvanceProgressBar(statBlock.subfileRatio);
                }
    		}

    		// A blank result keeps the previously displayed value
    		sTemp = DNumUtils.numFormatUint64ToMegKB(statBlock.totalBytes);
            if( sTemp.equals(" ") )
            	sTemp = transBytesField.getText();
            
            // Unlike the rates, bytes transferred is updated for NAS reports too, since the byte
            // rows are added in both layouts.
            DFciGuiUtil.ciSetStaticText(transBytesField, sTemp);
    		transBytesField.invalidate();

            sTemp = DNumUtils.numFormatUint64ToMegKB(statBlock.A_DataBytesSent);
            if( sTemp.equals(" ") )
            	sTemp = transBytesSAField.getText();
            			
            // The LAN-free byte count is written even while its row is disabled for non-LAN-free
            // operations.
            DFciGuiUtil.ciSetStaticText(transBytesSAField, sTemp);
            transBytesSAField.invalidate();

    		// The window cannot be resized by the user, so repacking is what lets it grow to fit
    		// wider numbers or a longer status message.
    		pack();
		} catch( NullPointerException e){
			// A null component or a null value in the block ends the update here. The fields
			// written so far keep their new text, and nothing is repacked.
			if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI))
				DFcgTrace.trPrintf("DReportBackup::ciUpdateStatus(): NULL POINTER caught");
		}

		// Report back to caller that there may have been updates
		return 140;

    }
    // ********************************************************
    //   Layout
    // ********************************************************

    private JPanel getbuttonPanel()
    {
    	// Creates the OK and help buttons; this window handles both button events as their
    	// ActionListener. This must run before ciMakeWindowNLS sets their labels.
    	helpButton=new JButton();
    	helpButton.setFont(defaultFrameFont);
    	okButton=new JButton();
    	okButton.setFont(defaultFrameFont);
    	buttonPanel=new JPanel();
    	buttonPanel.setName("buttonPanel");
    	buttonPanel.setLayout(new FlowLayout());
    	buttonPanel.add(okButton);
    	buttonPanel.add(helpButton);
    	// Attach the listener to the buttons
    	okButton.addActionListener(this);
    	helpButton.addActionListener(this);
    	return buttonPanel;
    }


    /**
     * Builds the object-count grid. Each entry is an east-anchored caption (weight 0) followed by
     * a west-anchored value (weight 1), and a REMAINDER gridwidth ends the row. Left pairs use an
     * inset of 5 and right pairs 15, so normally two pairs share a row. All labels and the view
     * button are created first, whether or not the current layout adds them, because
     * ciMakeWindowNLS and ciUpdateStatus reference them all.
     */
    private JPanel getCountPanel() {

    	GridBagConstraints constraints = new GridBagConstraints();
    	GridBagLayout layout = new GridBagLayout();
    	int isWindows = 0;
    	// Subfile counts are shown only when the agent runs on Windows and the
    	// function type is 0 or 1
    	if (DcgSharedBaseController.agentInfo.agentPlatformName.startsWith("Win") &&
       		(ourFuncType == 0 || ourFuncType == 1)) {
    	    isWindows = 1;
    	}
    	countPanel = new JPanel();
    	countPanel.setName("countPanel");
    	countPanel.setLayout(layout);
    	countPanel.setFont(boldFrameFont);
    	countPanel.setBorder(countBorder);
    	constraints.fill = constraints.NONE;

    	assignedCaption = new JLabel();
    	assignedField = new JLabel();

    	inspectedCaption = new JLabel();
    	inspectedField = new JLabel();
    	skippedField = new JLabel();
    	backedUpCaption = new JLabel();
    	backedUpField = new JLabel();
    	updatedCaption = new JLabel();
    	updatedField = new JLabel();
    	reboundCaption = new JLabel();
    	reboundField = new JLabel();
    	inactiveCaption = new JLabel();
    	skippedCaption = new JLabel();
    	inactiveField = new JLabel();
    	subfileCaption = new JLabel();
    	subfileField = new JLabel();
    	failedCaption = new JLabel();
    	failedField = new JLabel();
    	encryptedCaption = new JLabel();
    	encryptedField = new JLabel();
    	// The view button is created here, not with the other buttons, so the constructor can only
    	// disable it after getgroupPanel has run.
    	viewButton = new JButton();
        /*
         *	When it is a File-Level Backup
         */
    	if (isNas == false) {   // File-level Backup or Archive
    	    /*
    	     * Inspected
    	     */
    		inspectedCaption.setFont(defaultFrameFont);
    	    constraints.anchor = GridBagConstraints.EAST;
    	    constraints.gridwidth = 1;
    	    constraints.insets = new Insets(0,5,0,1);
    	    constraints.weightx = 0.0;
    	    constraints.weighty = 0.0;
    	    countPanel.add(inspectedCaption,constraints);
    	    inspectedField.setFont(defaultFrameFont);
    	    constraints.anchor = GridBagConstraints.WEST;
    	    constraints.gridwidth = 1;
    	    constraints.insets = new Insets(0,3,0,0);
    	    constraints.weightx = 1.0;
    	    countPanel.add(inspectedField,constraints);
    	    /*
    	     * Backed up
    	     */
    	    backedUpCaption.setFont(defaultFrameFont);
    	    constraints.anchor = GridBagConstraints.EAST;
    	    constraints.gridwidth = 1;
    	    constraints.insets = new Insets(0,15,0,1);
    	    constraints.weightx = 0.0;
    	    constraints.weighty = 0.0;
    	    countPanel.add(backedUpCaption,constraints);
    	    backedUpField.setFont(defaultFrameFont);
    	    constraints.anchor = GridBagConstraints.WEST;
    	    constraints.gridwidth = GridBagConstraints.REMAINDER;
    	    constraints.insets = new Insets(0,3,0,5);
    	    constraints.weightx = 1.0;
    	    countPanel.add(backedUpField,constraints);
    	    /*
    	     * Updated
    	     */
    	    updatedCaption.setFont(defaultFrameFont);
    	    constraints.anchor = GridBagConstraints.EAST;
    	    constraints.gridwidth = 1;
    	    constraints.insets = new Insets(0,5,0,1);
    	    constraints.weightx = 0.0;
    	    constraints.weighty = 0.0;
    	    countPanel.add(updatedCaption,constraints);
    	    updatedField.setFont(defaultFrameFont);
    	    constraints.anchor = GridBagConstraints.WEST;
    	    constraints.gridwidth = 1;
    	    constraints.insets = new Insets(0,3,0,0);
    	    constraints.weightx = 1.0;
    	    countPanel.add(updatedField,constraints);
    	    /*
    	     * rebound
    	     */
    	    reboundCaption.setFont(defaultFrameFont);
    	    constraints.anchor = GridBagConstraints.EAST;
    	    constraints.gridwidth = 1;
    	    constraints.insets = new Insets(0,15,0,1);
    	    constraints.weightx = 0.0;
    	    constraints.weighty = 0.0;
    	    countPanel.add(reboundCaption,constraints);
    	    reboundField.setFont(defaultFrameFont);
    	    constraints.anchor = GridBagConstraints.WEST;
    	    constraints.gridwidth = GridBagConstraints.REMAINDER;
    	    constraints.insets = new Insets(0,3,0,5);
    	    constraints.weightx = 1.0;
    	    countPanel.add(reboundField,constraints);
    	    /*
    	     * Inactive
    	     */
    	    inactiveCaption.setFont(defaultFrameFont);
    	    constraints.anchor = GridBagConstraints.EAST;
    	    constraints.gridwidth = 1;
    	    constraints.insets = new Insets(0,5,0,1);
    	    constraints.weightx = 0.0;
    	    constraints.weighty = 0.0;
    	    countPanel.add(inactiveCaption,constraints);
    	    inactiveField.setFont(defaultFrameFont);
    	    constraints.anchor = GridBagConstraints.WEST;
    	    constraints.gridwidth = 1;
    	    constraints.insets = new Insets(0,3,0,0);
    	    constraints.weightx = 1.0;
    	    countPanel.add(inactiveField,constraints);
    	    /*
    	     * Skipped - VM backup only
    	     */
    	    if (isVMBackup) {
    	    	skippedCaption.setFont(defaultFrameFont);
    	    	constraints.anchor = GridBagConstraints.EAST;
    	    	constraints.gridwidth = 1;
    	    	constraints.insets = new Insets(0,5,0,1);
    	    	constraints.weightx = 0.0;
    	    	constraints.weighty = 0.0;
    	    	countPanel.add(skippedCaption,constraints);
    	    	skippedField.setFont(defaultFrameFont);
    	    	constraints.anchor = GridBagConstraints.WEST;
    	    	constraints.gridwidth = GridBagConstraints.REMAINDER;
    	    	constraints.insets = new Insets(0,3,0,5);
    	    	constraints.weightx = 1.0;
    	    	countPanel.add(skippedField,constraints);
    	    }
    	    /*
    	     * Encrypted
    	     */
    	    encryptedCaption.setFont(defaultFrameFont);
    	    constraints.anchor = GridBagConstraints.EAST;
    	    constraints.gridwidth = 1;
    	    constraints.insets = new Insets(0,15,0,1);
    	    constraints.weightx = 0.0;
    	    constraints.weighty = 0.0;
    	    countPanel.add(encryptedCaption,constraints);
    	    encryptedField.setFont(defaultFrameFont);
    	    constraints.anchor = GridBagConstraints.WEST;
    	    constraints.gridwidth = GridBagConstraints.REMAINDER;
    	    constraints.insets = new Insets(0,3,0,5);
    	    constraints.weightx = 1.0;
    	    countPanel.add(encryptedField,constraints);
    	    /*
    	     * Failed
    	     */
    	    failedCaption.setFont(defaultFrameFont);
    	    constraints.anchor = GridBagConstraints.EAST;
    	    constraints.gridwidth = 1;
    	    constraints.insets = new Insets(0,5,0,1);
    	    constraints.weightx = 0.0;
    	    constraints.weighty = 0.0;
    	    countPanel.add(failedCaption,constraints);
    	    failedField.setFont(defaultFrameFont);
    	    constraints.anchor = GridBagConstraints.WEST;
    	    constraints.insets = new Insets(0,3,0,0);
    	    constraints.weightx = 1.0;
    	    // Failed ends its row when a subfile or files-deduplicated row follows. Otherwise it
    	    // shares a row with the assigned pair and the view button. For example, with no
    	    // Windows agent and no dedup, that row is failed, assigned, view.
    	    if(isWindows!=0 || distDeduplication)
    	    {
    		    constraints.gridwidth = GridBagConstraints.REMAINDER;
    	    }
    	    else
    		    constraints.gridwidth = 1;
    	    countPanel.add(failedField,constraints);
    	    if(isWindows!=0){
        	    /*
        	     * Subfile
        	     */
        	    subfileCaption.setFont(defaultFrameFont);
        	    constraints.anchor = GridBagConstraints.EAST;
        	    constraints.gridwidth = 1;
        	    constraints.insets = new Insets(0,5,0,1);
        	    constraints.weightx = 0.0;
        	    constraints.weighty = 0.0;
        	    countPanel.add(subfileCaption,constraints);
        	    subfileField.setFont(defaultFrameFont);
        	    constraints.anchor = GridBagConstraints.WEST;
                // With dedup, subfile ends its row and files-deduplicated gets its own row.
                // Without dedup, subfile shares its row with the assigned pair and the view
                // button.
                if(distDeduplication)
                    constraints.gridwidth = GridBagConstraints.REMAINDER;
                else
                    constraints.gridwidth = 1;
        	    constraints.insets = new Insets(0,3,0,0);
        	    constraints.weightx = 1.0;
        	    countPanel.add(subfileField,constraints);

    	    }

    	    if (distDeduplication)
            {
                // This caption was created in getPerformancePanel, so that method must run before
                // this one; getgroupPanel calls them in that order.
                totalFilesDeduplicatedCaption.setFont(defaultFrameFont);

                constraints.anchor = GridBagConstraints.EAST;
                constraints.gridwidth = 1;
                constraints.insets = new Insets(0,15,0,1);
                constraints.weightx = 0.0;
                constraints.weighty = 0.0;
                countPanel.add(totalFilesDeduplicatedCaption,constraints);
                // A new value label replaces the one created in getPerformancePanel, and
                // ciUpdateStatus writes to this newer label.
                totalFilesDeduplicatedField = new JLabel();
                totalFilesDeduplicatedField.setFont(defaultFrameFont);
                constraints.anchor = GridBagConstraints.WEST;
                constraints.gridwidth = GridBagConstraints.REMAINDER;
                constraints.insets = new Insets(0,3,0,0);
                constraints.weightx = 1.0;
                countPanel.add(totalFilesDeduplicatedField,constraints);
            }

    	    /*
             * Assigned
             */
            assignedCaption.setFont(defaultFrameFont);
            constraints.anchor = GridBagConstraints.EAST;
            constraints.gridwidth = 1;
            constraints.insets = new Insets(0,5,0,1);
            constraints.weightx = 0.0;
            constraints.weighty = 0.0;
            countPanel.add(assignedCaption,constraints);
            assignedField.setFont(defaultFrameFont);
            constraints.anchor = GridBagConstraints.WEST;
            constraints.gridwidth = 1;
            constraints.insets = new Insets(0,3,0,0);
            constraints.weightx = 1.0;
            countPanel.add(assignedField,constraints);
            // The assigned pair starts hidden; ciUpdateStatus shows it for function type 26 or a
            // nonzero assigned count.
            assignedField.setVisible(false);
            assignedCaption.setVisible(false);
    	    /*
    	     * view button
    	     */
    	    viewButton.setFont(defaultFrameFont);
    	    constraints.anchor = GridBagConstraints.EAST;
    	    // The view button always ends the last row and sends the action command "View" to this
    	    // window's listener.
    	    constraints.gridwidth = GridBagConstraints.REMAINDER; // last in row
    	    constraints.fill = GridBagConstraints.NONE;
    	    constraints.insets = new Insets(0,5,5,5);
    	    constraints.weightx = 1.0;
    	    countPanel.add(viewButton,constraints);
    	    viewButton.addActionListener(this);
    	    viewButton.setActionCommand("View");
        }
        /*
         * When it is NAS backup
         */
    	else {
    	    /*
    	     * inspected
    	     */
    		inspectedCaption.setFont(defaultFrameFont);
    	    constraints.anchor = GridBagConstraints.EAST;
    	    constraints.gridwidth = 1;
    	    constraints.insets = new Insets(0,5,4,1);
    	    constraints.weightx = 0.0;
    	    constraints.weighty = 0.0;
    	    countPanel.add(inspectedCaption,constraints);
    	    inspectedField.setFont(defaultFrameFont);
    	    constraints.anchor = GridBagConstraints.WEST;
    	    constraints.gridwidth = 1;
    	    constraints.insets = new Insets(0,3,0,0);
    	    constraints.weightx = 1.0;
    	    countPanel.add(inspectedField,constraints);
    	    /*
    	     * backedUp
    	     */
    	    backedUpCaption.setFont(defaultFrameFont);
    	    constraints.anchor = GridBagConstraints.EAST;
    	    constraints.gridwidth = 1;
    	    constraints.insets = new Insets(0,15,0,1);
    	    constraints.weightx = 0.0;
    	    constraints.weighty = 0.0;
    	    countPanel.add(backedUpCaption,constraints);
    	    backedUpField.setFont(defaultFrameFont);
    	    constraints.anchor = GridBagConstraints.WEST;
    	    constraints.gridwidth = GridBagConstraints.REMAINDER;
    	    constraints.insets = new Insets(0,3,0,5);
    	    constraints.weightx = 1.0;
    	    countPanel.add(backedUpField,constraints);
    		/*
    		 * failed
    		 */
    		failedCaption.setFont(defaultFrameFont);
    		constraints.anchor = GridBagConstraints.EAST;
    		constraints.gridwidth = 1;
    		constraints.insets = new Insets(0,15,0,1);
    		constraints.weightx = 0.0;
    		constraints.weighty = 0.0;
    		countPanel.add(failedCaption,constraints);
    		failedField.setFont(defaultFrameFont);
    		constraints.anchor = GridBagConstraints.WEST;
    		constraints.gridwidth = 1;
    		constraints.insets = new Insets(0,3,0,5);
    		constraints.weightx = 1.0;
    		countPanel.add(failedField,constraints);
        }


        return countPanel;
    }




    /**
     * Builds the main vertical stack: the header, the time and status rows, the performance panel,
     * the count panel, then the last-error caption and its scroll area. The borders are created
     * first because the two sub-panel builders install them. The performance panel must be built
     * before the count panel.
     */
    private JPanel getgroupPanel()
    {
        GridBagConstraints constraints = new GridBagConstraints();
        GridBagLayout      layout = new GridBagLayout();
        // English placeholders that ciMakeWindowNLS replaces with localized titles.
        performanceBorder = new TitledBorder("Performance");
        countBorder = new TitledBorder("Object Count");
        performanceBorder.setTitleFont(defaultFrameFont);
        countBorder.setTitleFont(defaultFrameFont);
        groupPanel=new JPanel();
        groupPanel.setName("groupPanel");
        groupPanel.setLayout(layout);
        statusReportLabel=new JLabel();
        statusReportLabel.setFont(defaultHeaderFont);
         DGuiUtil.ciSetGridBagConstraints(constraints, 0, 1, 2.0, 0.0, constraints.CENTER, new Insets(3, 3, 5, 0));
         ((GridBagLayout)groupPanel.getLayout()).setConstraints(statusReportLabel, constraints);
         groupPanel.add(statusReportLabel);

        timeStatusPanel =new JPanel();
        // timeStatusPanel uses the same GridBagLayout object as groupPanel, so the constraints set
        // through either cast are stored in that one layout, keyed by component.
        timeStatusPanel.setLayout(layout);
        elapTimeCaption=new JLabel();
        elapTimeField=new JLabel();
        statusMsgCaption=new JLabel();
        statusMsgField=new JLabel();
        lastErrMsgCaption=new JLabel();
        lastErrMsgField = new DUnicodeTextArea();
        // The text area takes the caption's colors, and its selection colors equal its normal
        // colors. This makes it look like plain label text and hides any selection highlight.
        lastErrMsgField.setBackground(lastErrMsgCaption.getBackground());
        lastErrMsgField.setForeground(lastErrMsgCaption.getForeground());
        lastErrMsgField.setSelectionColor(lastErrMsgField.getBackground());
        lastErrMsgField.setSelectedTextColor(lastErrMsgField.getForeground());
        // Wrapping is on and the horizontal scroll bar is off, so long error text wraps within the
        // 100 by 50 preferred size and scrolls vertically.
        lastErrMsgField.setLineWrap(true);
        lastErrMsgScrollPane = new JScrollPane(lastErrMsgField);
        lastErrMsgScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        lastErrMsgScrollPane.setPreferredSize(new Dimension(100,50));
        lastErrMsgScrollPane.setOpaque(false);
        lastErrMsgScrollPane.getViewport().setBackground(lastErrMsgCaption.getBackground());
        lastErrMsgScrollPane.getViewport().setForeground(lastErrMsgCaption.getForeground());
        lastErrMsgScrollPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
        nasObjectCaption=new JLabel();
        nasObjectField=new JLabel();
        // Non-NAS reports show an elapsed-time row. NAS reports show the NAS object row in its
        // place, and elapTimeField is still updated but never added.
        if (isNas == false) {
        	elapTimeCaption.setFont(boldFrameFont);
        	constraints.fill=constraints.NONE;
            DGuiUtil.ciSetGridBagConstraints(constraints, 1, 1, 2.0, 0.0, constraints.EAST, new Insets(3, 3, 0, 1));
            ((GridBagLayout)timeStatusPanel.getLayout()).setConstraints(elapTimeCaption, constraints);
            timeStatusPanel.add(elapTimeCaption);

            elapTimeField.setFont(defaultFrameFont);
            constraints.anchor=GridBagConstraints.WEST;
            constraints.gridwidth=GridBagConstraints.REMAINDER;
            constraints.insets=new Insets(3, 0, 0, 5);
            constraints.weightx=1.0;
            ((GridBagLayout)timeStatusPanel.getLayout()).setConstraints(elapTimeField, constraints);
            timeStatusPanel.add(elapTimeField);

            statusMsgCaption.setFont(boldFrameFont);
            constraints.anchor=GridBagConstraints.EAST;
            constraints.gridwidth=1;
            constraints.insets=new Insets(0, 3, 0, 1);
            constraints.weightx=0.0;
            constraints.weighty=0.;
            ((GridBagLayout)timeStatusPanel.getLayout()).setConstraints(statusMsgCaption, constraints);
            timeStatusPanel.add(statusMsgCaption);

            statusMsgField.setFont(defaultFrameFont);
            constraints.anchor=GridBagConstraints.WEST;
            constraints.gridwidth=GridBagConstraints.REMAINDER;
            constraints.insets=new Insets(0, 0, 0, 5);
            constraints.weightx=1.0;
            ((GridBagLayout)timeStatusPanel.getLayout()).setConstraints(statusMsgField, constraints);
            timeStatusPanel.add(statusMsgField);
            // The status row stays hidden until a status block asks for a cache, expire-walk or
            // journal message.
            statusMsgCaption.setVisible(false);
            statusMsgField.setVisible(false);

            constraints.fill=constraints.NONE;
            DGuiUtil.ciSetGridBagConstraints(constraints, 0, 1, 1.0, 0.0, constraints.WEST, new Insets(0, 0, 0, 0));
            ((GridBagLayout)groupPanel.getLayout()).setConstraints(timeStatusPanel, constraints);
            groupPanel.add(timeStatusPanel);

            // Built before the count panel because getCountPanel reuses the files-deduplicated
            // caption created there.
            performancePanel = getPerformancePanel();
            constraints.fill=constraints.HORIZONTAL;
            DGuiUtil.ciSetGridBagConstraints(constraints, 0, 1, 1.0, 0.0, constraints.WEST, new Insets(1, 3, 3, 0));
            ((GridBagLayout)groupPanel.getLayout()).setConstraints(performancePanel, constraints);
            groupPanel.add(performancePanel);

            countPanel = getCountPanel();
            DGuiUtil.ciSetGridBagConstraints(constraints, 0, 1, 1.0, 0.0, constraints.WEST, new Insets(1, 3, 1, 0));
            ((GridBagLayout)groupPanel.getLayout()).setConstraints(countPanel, constraints);
            groupPanel.add(countPanel);


            lastErrMsgCaption.setFont(boldFrameFont);
            constraints.anchor=GridBagConstraints.WEST;
            constraints.gridwidth=GridBagConstraints.REMAINDER;
            constraints.insets=new Insets(3, 3, 3, 0);
            constraints.weightx=0.0;
            constraints.weighty=0.;
            ((GridBagLayout)groupPanel.getLayout()).setConstraints(lastErrMsgCaption, constraints);
            groupPanel.add(lastErrMsgCaption);

            lastErrMsgField.setFont(defaultFrameFont);
            DGuiUtil.ciSetGridBagConstraints(constraints, 0, 1, 2.0, 0.0, constraints.WEST, new Insets(0, 5, 3, 0));
            ((GridBagLayout)groupPanel.getLayout()).setConstraints(lastErrMsgScrollPane, constraints);
            groupPanel.add(lastErrMsgScrollPane);
        }
        else {  // nas
        	// In the NAS layout the NAS object row takes the place of the elapsed-time row; the
        	// rest of the stack matches the non-NAS branch apart from one inset.
        	nasObjectCaption.setFont(boldFrameFont);
        	constraints.fill=constraints.NONE;
        	DGuiUtil.ciSetGridBagConstraints(constraints, 1, 1, 2.0, 0.0, constraints.EAST, new Insets(3, 3, 0, 1));
        	((GridBagLayout)timeStatusPanel.getLayout()).setConstraints(nasObjectCaption, constraints);
        	timeStatusPanel.add(nasObjectCaption);

        	nasObjectField.setFont(defaultFrameFont);
        	constraints.anchor=GridBagConstraints.WEST;
        	constraints.gridwidth=GridBagConstraints.REMAINDER;
        	constraints.insets=new Insets(3, 0, 0, 5);
        	constraints.weightx=1.0;
        	((GridBagLayout)timeStatusPanel.getLayout()).setConstraints(nasObjectField, constraints);
        	timeStatusPanel.add(nasObjectField);


        	statusMsgCaption.setFont(boldFrameFont);
        	constraints.anchor=GridBagConstraints.EAST;
        	constraints.gridwidth=1;
        	constraints.insets=new Insets(0, 3, 0, 1);
        	constraints.weightx=0.0;
        	constraints.weighty=0.;
        	((GridBagLayout)timeStatusPanel.getLayout()).setConstraints(statusMsgCaption, constraints);
        	timeStatusPanel.add(statusMsgCaption);

        	statusMsgField.setFont(defaultFrameFont);
        	constraints.anchor=GridBagConstraints.WEST;
        	constraints.gridwidth=GridBagConstraints.REMAINDER;
        	constraints.insets=new Insets(0, 0, 0, 5);
        	constraints.weightx=1.0;
        	((GridBagLayout)timeStatusPanel.getLayout()).setConstraints(statusMsgField, constraints);
        	timeStatusPanel.add(statusMsgField);
        	statusMsgCaption.setVisible(false);
        	statusMsgField.setVisible(false);

        	constraints.fill=constraints.NONE;
        	DGuiUtil.ciSetGridBagConstraints(constraints, 0, 1, 1.0, 0.0, constraints.WEST, new Insets(0, 0, 0, 0));
        	((GridBagLayout)groupPanel.getLayout()).setConstraints(timeStatusPanel, constraints);
        	groupPanel.add(timeStatusPanel);


            performancePanel = getPerformancePanel();
            constraints.fill=constraints.HORIZONTAL;
            DGuiUtil.ciSetGridBagConstraints(constraints, 0, 1, 1.0, 0.0, constraints.WEST, new Insets(3, 3, 3, 0));
            ((GridBagLayout)groupPanel.getLayout()).setConstraints(performancePanel, constraints);
            groupPanel.add(performancePanel);


            countPanel = getCountPanel();
            DGuiUtil.ciSetGridBagConstraints(constraints, 0, 1, 1.0, 0.0, constraints.WEST, new Insets(1, 3, 1, 0));
            ((GridBagLayout)groupPanel.getLayout()).setConstraints(countPanel, constraints);
            groupPanel.add(countPanel);

            lastErrMsgCaption.setFont(boldFrameFont);
            constraints.anchor=GridBagConstraints.WEST;
            constraints.gridwidth=GridBagConstraints.REMAINDER;
            constraints.insets=new Insets(3, 3, 3, 0);
            constraints.weightx=0.0;
            constraints.weighty=0.;
            ((GridBagLayout)groupPanel.getLayout()).setConstraints(lastErrMsgCaption, constraints);
            groupPanel.add(lastErrMsgCaption);

            lastErrMsgField.setFont(defaultFrameFont);
            DGuiUtil.ciSetGridBagConstraints(constraints, 0, 1, 2.0, 0.0, constraints.WEST, new Insets(0, 5, 3, 0));
            ((GridBagLayout)groupPanel.getLayout()).setConstraints(lastErrMsgScrollPane, constraints);
            groupPanel.add(lastErrMsgScrollPane);
        }

        return groupPanel;
    }


    /**
     * After ciSetFinalStats has been called, closing the window sends inform 3507, carrying the
     * last block stored by ciUpdateStatus, to myController. The superclass then handles the close
     * in every case.
     */
    public void windowClosing(WindowEvent we) {
		// If is stats report window with final stats then send a close report window
    	// view update request to the controller
    	if (finalStats) {
    		DFcgInforms inform = new DFcgInforms(3507);
    		inform.cgSetData(currentStatBlock);
    		myController.cgListenToInforms(inform);
    	}
    	super.windowClosing(we);
    }

    /**
     * Builds the performance grid. All captions and fields are created first so ciMakeWindowNLS
     * can label them. Then it adds rows for bytes inspected, the optional pre- and post-dedup
     * bytes, bytes transferred and LAN-free bytes. Non-NAS reports also get caption, bar and value
     * rows for compression, optional dedup, data reduction and optional subfile, followed by a
     * header and two transfer-rate rows.
     */
    private JPanel getPerformancePanel ()
    {
    	GridBagConstraints constraints = new GridBagConstraints();
    	GridBagLayout layout = new GridBagLayout();
    	// Uses the same Windows-agent and function-type 0 or 1 test as getCountPanel, so the
    	// subfile ratio row and the subfile count row appear together.
    	int isWindows = 0;

    	// The subfile ratio is shown only when the agent runs on Windows and the
    	// function type is 0 or 1
    	if (DcgSharedBaseController.agentInfo.agentPlatformName.startsWith("Win") &&
       		(ourFuncType == 0 || ourFuncType == 1)) {
    	    isWindows = 1;
       	}
    	//----------------------------------------------
    	compressRatioCaption = new JLabel();
    	compressRatioField = new JLabel();
    	dedupRatioCaption = new JLabel();
    	dataReductionRatioCaption = new JLabel();
    	totalBytesInspectedCaption = new JLabel();
    	preDedupEngineBytesCaption = new JLabel();
    	postDedupEngineBytesCaption = new JLabel();
    	dedupRatioField = new JLabel();
    	dataReductionRatioField = new JLabel();
    	totalFilesDeduplicatedField = new JLabel();
    	totalFilesDeduplicatedCaption = new JLabel();
    	transRateLabel = new JLabel();
    	transRateCaption=new JLabel();
    	transRateField=new JLabel();
    	aggrTransRateCaption=new JLabel();
    	aggrTransRateField=new JLabel();
    	subfileRatioCaption = new JLabel();
    	subfileRatioField = new JLabel();
    	//----------------------------------------------
        performancePanel=new JPanel();
        performancePanel.setName("performanceGroup");
        performancePanel.setLayout(layout);
        performancePanel.setFont(boldFrameFont);
        performancePanel.setBorder(performanceBorder);

        //----------------------------------------------
        totalBytesInspectedCaption.setFont(defaultFrameFont);
        constraints.anchor=GridBagConstraints.EAST;
        constraints.gridwidth=1;
        constraints.insets=new Insets(0,15,0,1);
        constraints.weightx=0.0;
        constraints.weighty=0.;
        performancePanel.add(totalBytesInspectedCaption, constraints);
        // Created here rather than with the other labels above, just before being added; it exists
        // in both layouts.
        totalBytesInspectedField = new JLabel();
		totalBytesInspectedField.setFont(defaultFrameFont);
	    constraints.anchor=GridBagConstraints.WEST;
	    constraints.gridwidth=GridBagConstraints.REMAINDER;
	    constraints.weightx=1.0;
	    constraints.insets=new Insets(0, 10, 0, 5);
	    performancePanel.add(totalBytesInspectedField, constraints);

    	if (distDeduplication)
        {

    		preDedupEngineBytesCaption.setFont(defaultFrameFont);
		    constraints.anchor=GridBagConstraints.EAST;
		    constraints.gridwidth=1;
		    constraints.insets=new Insets(0,15,0,1);
		    constraints.weightx=0.0;
		    constraints.weighty=0.;
		    performancePanel.add(preDedupEngineBytesCaption, constraints);
		    // The pre- and post-dedup byte fields are created only under this flag, so
		    // ciUpdateStatus and testGuiAutomation meet them as null when it is off.
		    preDedupEngineBytesField = new JLabel();
		    preDedupEngineBytesField.setFont(defaultFrameFont);
		    constraints.anchor=GridBagConstraints.WEST;
		    constraints.gridwidth=GridBagConstraints.REMAINDER;
		    constraints.weightx=1.0;
		    constraints.insets=new Insets(0, 10, 0, 5);
		    performancePanel.add(preDedupEngineBytesField, constraints);

		    postDedupEngineBytesCaption.setFont(defaultFrameFont);
		    constraints.anchor=GridBagConstraints.EAST;
		    constraints.gridwidth=1;
		    constraints.insets=new Insets(0,15,0,1);
		    constraints.weightx=0.0;
		    constraints.weighty=0.;
		    performancePanel.add(postDedupEngineBytesCaption, constraints);
		    postDedupEngineBytesField = new JLabel();
		    postDedupEngineBytesField.setFont(defaultFrameFont);
		    constraints.anchor=GridBagConstraints.WEST;
		    constraints.gridwidth=GridBagConstraints.REMAINDER;
		    constraints.weightx=1.0;
		    constraints.insets=new Insets(0, 10, 0, 5);
		    performancePanel.add(postDedupEngineBytesField, constraints);
        }

        //----------------------------------------------
        transBytesCaption = new JLabel();
        transBytesCaption.setFont(defaultFrameFont);
	    constraints.anchor=GridBagConstraints.EAST;
	    constraints.gridwidth=1;
	    constraints.insets=new Insets(0,15,0,1);
	    constraints.weightx=0.0;
	    constraints.weighty=0.;
	    performancePanel.add(transBytesCaption, constraints);

	    transBytesField = new JLabel();
	    transBytesField.setFont(defaultFrameFont);
	    constraints.anchor=GridBagConstraints.WEST;
	    constraints.gridwidth=GridBagConstraints.REMAINDER;
	    constraints.weightx=1.0;
	    constraints.insets=new Insets(0, 10, 0, 5);
	    performancePanel.add(transBytesField, constraints);

	    //----------------------------------------------
	    transBytesSACaption = new JLabel();
	    transBytesSACaption.setFont(defaultFrameFont);
	    constraints.anchor=GridBagConstraints.EAST;
	    constraints.gridwidth=1;
	    constraints.insets=new Insets(0,15,0,1);
	    constraints.weightx=0.0;
	    constraints.weighty=0.;
	    performancePanel.add(transBytesSACaption, constraints);
	    // The LAN-free row starts disabled; ciAdjustNLS re-enables it for LAN-free backup and
	    // archive function types.
	    DFciGuiUtil.ciDisEnableStaticText(transBytesSACaption, false);

	    transBytesSAField = new JLabel();
	    transBytesSAField.setFont(defaultFrameFont);
	    constraints.anchor=GridBagConstraints.WEST;
	    constraints.gridwidth=GridBagConstraints.REMAINDER;
	    constraints.weightx=1.0;
	    constraints.insets=new Insets(0, 10, 0, 5);
	    performancePanel.add(transBytesSAField, constraints);
	    DFciGuiUtil.ciDisEnableStaticText(transBytesSAField, false);

		if (isNas == false){
	    	//----------------------------------------------
		    compressRatioCaption.setFont(defaultFrameFont);
		    constraints.fill=constraints.NONE;
		    constraints.anchor=GridBagConstraints.EAST;
		    constraints.gridwidth=1;
		    constraints.insets=new Insets(3, 15, 0, 1);
		    constraints.weightx=0.0;
		    constraints.weighty=0.;
		    performancePanel.add(compressRatioCaption, constraints);
			// Each bar starts at 100 with no painted string. ciUpdateStatus moves it with
			// ciAdvanceProgressBar, and the numeric value is shown in the label to its right.
			compressionProgress = new DProgressBar();
			compressionProgress.setValue(100);
			compressionProgress.setStringPainted(false);
	        constraints.anchor=GridBagConstraints.WEST;
	        constraints.fill=constraints.HORIZONTAL;
	        constraints.gridwidth=1;
	        constraints.insets=new Insets(3, 5, 0, 0);
	        constraints.weightx=1.0;
	        constraints.weighty=0.;
	        performancePanel.add(compressionProgress, constraints);
	    	compressRatioField.setFont(defaultFrameFont);
		    constraints.anchor=GridBagConstraints.WEST;
		    constraints.fill=constraints.NONE;
		    constraints.gridwidth=GridBagConstraints.REMAINDER;
		    constraints.insets=new Insets(3, 5, 0, 5);
		    constraints.weightx=0.0;
		    performancePanel.add(compressRatioField, constraints);



            if (distDeduplication)
            {
                dedupRatioCaption.setFont(defaultFrameFont);
                constraints.fill=constraints.NONE;
                constraints.anchor=GridBagConstraints.EAST;
                constraints.gridwidth=1;
                constraints.insets=new Insets(3, 15, 0, 1);
                constraints.weightx=0.0;
                constraints.weighty=0.;
                performancePanel.add(dedupRatioCaption, constraints);
                dedupProgress = new DProgressBar();
                dedupProgress.setValue(100);
                dedupProgress.setStringPainted(false);
                constraints.anchor=GridBagConstraints.WEST;
                constraints.fill=constraints.HORIZONTAL;
                constraints.gridwidth=1;
                constraints.insets=new Insets(3, 5, 0, 0);
                constraints.weightx=1.0;
                constraints.weighty=0.;
                performancePanel.add(dedupProgress, constraints);
                dedupRatioField.setFont(defaultFrameFont);
                constraints.anchor=GridBagConstraints.WEST;
                constraints.fill=constraints.NONE;
                constraints.gridwidth=GridBagConstraints.REMAINDER;
                constraints.insets=new Insets(3, 5, 0, 5);
                constraints.weightx=0.0;
                performancePanel.add(dedupRatioField, constraints);
            }
            dataReductionRatioCaption.setFont(defaultFrameFont);
            constraints.fill=constraints.NONE;
            constraints.anchor=GridBagConstraints.EAST;
            constraints.gridwidth=1;
            constraints.insets=new Insets(3, 15, 0, 1);
            constraints.weightx=0.0;
            constraints.weighty=0.;
            performancePanel.add(dataReductionRatioCaption, constraints);
            dataReductionProgress = new DProgressBar();
            dataReductionProgress.setValue(100);
            dataReductionProgress.setStringPainted(false);
            constraints.anchor=GridBagConstraints.WEST;
            constraints.fill=constraints.HORIZONTAL;
            constraints.gridwidth=1;
            constraints.insets=new Insets(3, 5, 0, 0);
            constraints.weightx=1.0;
            constraints.weighty=0.;
            performancePanel.add(dataReductionProgress, constraints);
            dataReductionRatioField.setFont(defaultFrameFont);
            constraints.anchor=GridBagConstraints.WEST;
            constraints.fill=constraints.NONE;
            constraints.gridwidth=GridBagConstraints.REMAINDER;
            constraints.insets=new Insets(3, 5, 0, 5);
            constraints.weightx=0.0;
            performancePanel.add(dataReductionRatioField, constraints);
            if(isWindows!=0) //for windows only.
            {
            	//----------------------------------------------
    		    subfileRatioCaption.setFont(defaultFrameFont);
    		    constraints.fill=constraints.NONE;
    		    constraints.anchor=GridBagConstraints.EAST;
    		    constraints.gridwidth=1;
    		    constraints.insets=new Insets(3, 15, 0, 1);
    		    constraints.weightx=0.0;
    		    constraints.weighty=0.;
    		    performancePanel.add(subfileRatioCaption, constraints);
    			subfileProgress = new DProgressBar();
    			subfileProgress.setValue(100);
    			subfileProgress.setStringPainted(false);
    	        constraints.anchor=GridBagConstraints.WEST;
    	        constraints.fill=constraints.HORIZONTAL;
    	        constraints.gridwidth=1;
    	        constraints.insets=new Insets(3, 5, 0, 0);
    	        constraints.weightx=1.0;
    	        constraints.weighty=0.;
    	        performancePanel.add(subfileProgress, constraints);
    	    	subfileRatioField.setFont(defaultFrameFont);
    		    constraints.anchor=GridBagConstraints.WEST;
    		    constraints.fill=constraints.NONE;
    		    constraints.gridwidth=GridBagConstraints.REMAINDER;
    		    constraints.insets=new Insets(3, 5, 0, 5);
    		    constraints.weightx=0.0;
    		    performancePanel.add(subfileRatioField, constraints);
            }
	    	//----------------------------------------------

	    	transRateLabel.setFont(boldFrameFont);
	        // The transfer-rate header spans a full row (REMAINDER with horizontal fill) above the
	        // two rate rows.
	        constraints.fill=constraints.HORIZONTAL;
	    	constraints.anchor=GridBagConstraints.WEST;
	    	constraints.gridwidth=GridBagConstraints.REMAINDER;
	    	constraints.insets=new Insets(5, 6, 0, 5);
	    	constraints.weightx=0.0;
	    	constraints.weighty=0.;
	    	performancePanel.add(transRateLabel, constraints);

		    transRateCaption.setFont(defaultFrameFont);
		    constraints.fill=constraints.NONE;
		    constraints.anchor=GridBagConstraints.EAST;
		    constraints.gridwidth=1;
		    constraints.insets=new Insets(3, 15, 0, 1);
		    constraints.weightx=0.0;
		    constraints.weighty=0.;
		    performancePanel.add(transRateCaption, constraints);
			networkProgress = new DProgressBar();
			networkProgress.setValue(100);
			networkProgress.setStringPainted(false);
	        constraints.anchor=GridBagConstraints.WEST;
	        constraints.fill=constraints.HORIZONTAL;
	        constraints.gridwidth=1;
	        constraints.insets=new Insets(3, 5, 0, 0);
	        constraints.weightx=1.0;
	        constraints.weighty=0.;
	        performancePanel.add(networkProgress, constraints);
	    	transRateField.setFont(defaultFrameFont);
		    constraints.anchor=GridBagConstraints.WEST;
		    constraints.fill=constraints.NONE;
		    constraints.gridwidth=GridBagConstraints.REMAINDER;
		    constraints.insets=new Insets(3, 5, 0, 5);
		    constraints.weightx=1.0;
		    performancePanel.add(transRateField, constraints);

		    //------------------------------------------------

		    aggrTransRateCaption.setFont(defaultFrameFont);
		    constraints.fill=constraints.NONE;
		    constraints.anchor=GridBagConstraints.EAST;
		    constraints.gridwidth=1;
		    // The last row has a bottom inset of 5, which separates it from the panel's titled
		    // border.
		    constraints.insets=new Insets(3,15,5,1);
		    constraints.weightx=0.0;
		    constraints.weighty=0.;
		    performancePanel.add(aggrTransRateCaption, constraints);
			aggregateProgress = new DProgressBar();
			aggregateProgress.setValue(100);
			aggregateProgress.setStringPainted(false);
	        constraints.anchor=GridBagConstraints.WEST;
	        constraints.fill=constraints.HORIZONTAL;
	        constraints.gridwidth=1;
	        constraints.insets=new Insets(3, 5, 5, 0);
	        constraints.weightx=1.0;
	        constraints.weighty=0.;
	        performancePanel.add(aggregateProgress, constraints);
	    	aggrTransRateField.setFont(defaultFrameFont);
		    constraints.anchor=GridBagConstraints.WEST;
		    constraints.fill=constraints.NONE;
		    constraints.gridwidth=GridBagConstraints.REMAINDER;
		    constraints.insets=new Insets(3,5,5,5);
		    constraints.weightx=0.0;
		    performancePanel.add(aggrTransRateField, constraints);
		}

		return performancePanel;
    }

    /**
     * Sets the component name used by getName. A null component makes setName throw a
     * NullPointerException, which is caught here and traced only under DEBUG_GUI. This lets
     * ciMakeWindowNLS carry on past fields that the current layout never created.
     */
    private void testGuiAutomation( JComponent aComponent, String aUIField){
    	try {
    		aComponent.setName(aUIField);
		} catch (RuntimeException e) {
			if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI))
				DFcgTrace.trPrintf("DReportBackup::testGuiAutomation() caught RunTimeException");
		}
	}

}
