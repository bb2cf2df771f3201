/*
 * Asks where a node's ASR diskette should be created. The agent's removable drives, gathered
 * through the controller's IM, are offered in an editable combo box, so another place can be typed
 * in. On OK with a non-blank entry, the trimmed text goes to the application controller as inform
 * 3038. Cancel, closing, or a blank entry sends nothing.
 */
package COM.ibm.storage.adsm.cadmin.clientgui;

import COM.ibm.storage.adsm.cadmin.comgui.DcgApplicationController;
import COM.ibm.storage.adsm.cadmin.comgui.DcgBaseController;
import COM.ibm.storage.adsm.framework.core.DFcgInforms;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.shared.comgui.DcgClientFileSystemTree;

import java.awt.GridLayout;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * The Create ASR Diskette dialog (Windows agents): asks for the diskette, one of the agent's
 * removable drives or a folder, and has the node's ASR files restored to it (3038).
 */
public class DAsrDisketteDialog
{
  public static void DoAsrDiskette(DcgClientFileSystemTree tree, String node, DcgApplicationController appController)
  {
    Vector<String> drives = new Vector<String>();
    appController.getIM().imCRemovableDr(drives);
    JComboBox<String> diskette = new JComboBox<String>();
    diskette.setEditable(true);
    // Each drive letter becomes a root path: drive "A" with a delimiter of \ gives "A:\".
    for (String drive : drives)
      diskette.addItem(drive + ":" + DcgBaseController.agentInfo.agentDirDelimiter);
    JPanel panel = new JPanel(new GridLayout(0, 1));
    panel.add(new JLabel(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_ASR_DISKETTE_PROMPT, new Object[] { node })));
    panel.add(diskette);
    int answer = JOptionPane.showConfirmDialog(DDsmApplication.getApplicationFrame(), panel,
        DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_MENU_UTILS_ASRDISKETTE), JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
    // The editor's item is read instead of the selected item, so text that was typed but not yet
    // committed to the list still counts.
    Object chosen = diskette.getEditor().getItem();
    if (answer == JOptionPane.OK_OPTION && chosen != null && chosen.toString().trim().length() > 0)
      appController.cgListenToInforms(new DFcgInforms(3038, chosen.toString().trim()));
  }
}
