package COM.ibm.storage.adsm.cadmin.clientgui;

import COM.ibm.storage.adsm.cadmin.comgui.DcgRestoreController;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.framework.ui.swing.DFciGuiUtil;

/**
 * The VM restore window: the restore window with the tree of the backed-up virtual machines, each
 * with its backups. A machine is restored from one of its backups as a new machine, whose name
 * is the destination; there is no choice of versions, point in time or replacing.
 */
public class DVMRestoreByTree extends DRestoreByTree
{
  private static final long serialVersionUID = 1L;

  public DVMRestoreByTree(char dirDelimiter)
  {
    super(dirDelimiter);
    ciSetJob(DFcgNLSMsgs.DSW_MENU_ADSM_RESTORE_VM, DFcgNLSMsgs.DSI_RESTORE_RESTORE, false, false, true);
  }

  @Override
  public void ciInitializeWindowItems(DcgRestoreController.PitRestData pitData)
  {
    super.ciInitializeWindowItems(pitData);
    DFciGuiUtil.ciSetButtonText(followingButton, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_RESTDSTR_RESTORE_TO));
  }
}
