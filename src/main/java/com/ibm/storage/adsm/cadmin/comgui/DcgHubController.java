package COM.ibm.storage.adsm.cadmin.comgui;

import COM.ibm.storage.adsm.cadmin.clientgui.DDsmApplet;
import COM.ibm.storage.adsm.cadmin.clientgui.DDsmApplication;
import COM.ibm.storage.adsm.cadmin.clientgui.DHubNormalView;
import COM.ibm.storage.adsm.framework.core.DFcgBaseController;
import COM.ibm.storage.adsm.framework.core.DFcgInforms;
import COM.ibm.storage.adsm.framework.ut.DFcgTrace;
import COM.ibm.storage.adsm.shared.comgui.DSharedTraceIds;

import java.awt.Cursor;
import java.awt.Frame;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * The main hub controller for DSM
 */
public class DcgHubController extends DcgBaseController {

  /**
   * reference of the normal view for the main hub window
   */
  private DHubNormalView      normalHubView;

  /**
   * my parent's controller
   */
  private DcgApplicationController parentController;

  /**
   * The constructor
   */
  public DcgHubController(DcgApplicationController newControllerRef) {
    parentController = newControllerRef;
    normalHubView = null;
  }

  /**
   * All informs are received here.<br>
   * Create a new CIB Hub normal view to support the initial displayed windows,
   */
  public short cgListenToInforms(DFcgInforms newInform) {
    // The inform data is only checked for null: on message 3100, non-null data makes the new view
    // get handed to the parent.
    Object theInformData = newInform.cgGetData();

    DDsmApplet applet = COM.ibm.storage.adsm.cadmin.clientgui.DDsmApplication.getAppletRef();
    JFrame appletApplication = DDsmApplication.getApplicationFrame();
    Frame appletFrame = JOptionPane.getFrameForComponent(applet);

    try {
      // Applet mode sets the wait cursor on the frame around the applet. Application mode uses the
      // application frame and skips the cursor when that frame is null.
      if (!DDsmApplet.isApplication) {
        appletFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      } else if (appletApplication != null) {
        appletApplication.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      }

      // we only have one window: hub normal window
      switch (newInform.cgGetMessage()) {
      case 3100:
        //we haven't created the window yet
        if (normalHubView == null)
        //Create the hub normal view
        {
          // The view is built only once per controller. Later 3100 informs reuse it and do not
          // rebuild any menu state.
          normalHubView = new DHubNormalView(applet, parentController.isApplicationMode(),
          parentController.isLocalBackupSet(), // disable menu items "Clas nodes of Managed Server" if a local backup set is opened.
          parentController.isServerReadOnly());

          // The set-retention-events menu item is kept only for event based servers.
          if( ! parentController.isEventBasedServer()){
            normalHubView.removeSetRetentionEventsItem();
          }

          // A local backup set takes precedence. The data-retention restriction is applied only
          // outside application mode and only when no local backup set is open.
          if(parentController.isLocalBackupSet()) {
    	     normalHubView.disableForLocalBackupSet();
    	   } else if(!parentController.isApplicationMode()) {
    	     if(parentController.isDataRetServer())
    	       normalHubView.disableForDataRetClient();
    	   }
          //put the reference to us in the static class
          COM.ibm.storage.adsm.cadmin.clientgui.DHubNormalView.myController = this;
          // Without inform data the view is still created, but the parent keeps no reference to
          // it.
          if (theInformData != null)
          // send the reference of the normal view to my parent
          {
            parentController.setHubNormalView(normalHubView);
          }
        }
        break;

      default:
        // Every other message is passed to the parent as a new inform with the same message code
        // and no data.
        DFcgInforms hubInform = new DFcgInforms(newInform.cgGetMessage());
        parentController.cgListenToInforms(hubInform);
        theInformData = null;
      }
      if (!DDsmApplet.isApplication) {
        appletFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
      } else if (appletApplication != null) {
        appletApplication.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
      }
    } catch (NullPointerException npEx) {
      if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
        DFcgTrace.trPrintf("In DcgHubController.cgListenToInforms().  Null Pointer Exception caught for getDocumentBase().");
        npEx.printStackTrace();
      }
    } catch (Exception ex) { }
    // Returns 0 for every message, whether handled here or passed on.
    return 0;
  }

  /**
   * Returns the parent application controller
   */
  public final DFcgBaseController getAppController()
  {
    return parentController;
  }

}
