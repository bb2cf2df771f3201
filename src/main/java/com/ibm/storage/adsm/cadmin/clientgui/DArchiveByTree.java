/*
 * Turns the restore-by-tree window into an archive window. Once the parent has built its tree and
 * options, a row with a description field and a delete-after check box is added, and the window's
 * job is set to archive. The row's texts are set after the parent's own items in
 * ciInitializeWindowItems. Callers read the user's choices through ciGetDescription and
 * ciGetDeleteAfter.
 */
package COM.ibm.storage.adsm.cadmin.clientgui;

import COM.ibm.storage.adsm.cadmin.comgui.DcgRestoreController;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.framework.ui.swing.DFciGuiUtil;

import java.awt.FlowLayout;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The archive window: the tree of this machine's volumes, directories and files with their check
 * boxes, the description the archive gets, whether the files are deleted once archived, and the
 * Archive button.
 */
public class DArchiveByTree extends DRestoreByTree
{
  private static final long serialVersionUID = 1L;

  private final JLabel descriptionLabel = new JLabel();
  private final JTextField descriptionField = new JTextField(30);
  private final JCheckBox deleteAfterCheck = new JCheckBox();

  public DArchiveByTree(char dirDelimiter)
  {
    super(dirDelimiter);
  }

  @Override
  public void ciCreateRestoreByTree(DcgRestoreController controller, Object owner)
  {
    // The parent's window is built first, and only then is the archive row appended to the
    // inherited optionsPanel.
    super.ciCreateRestoreByTree(controller, owner);
    JPanel archiveOptions = new JPanel(new FlowLayout(FlowLayout.LEFT));
    archiveOptions.add(descriptionLabel);
    archiveOptions.add(descriptionField);
    archiveOptions.add(deleteAfterCheck);
    optionsPanel.add(archiveOptions);
    ciSetJob(DFcgNLSMsgs.DSI_ARCHIVE_TITEL, DFcgNLSMsgs.DSI_ARCHIVE_ARCHIVE, false, false, false);
  }

  @Override
  public void ciInitializeWindowItems(DcgRestoreController.PitRestData pitData)
  {
    super.ciInitializeWindowItems(pitData);
    DFciGuiUtil.ciSetStaticText(descriptionLabel, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_ARCHIVE_DESCRIPTION));
    DFciGuiUtil.ciSetCheckboxText(deleteAfterCheck, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_ARCOPT_DELETE_AFTER));
  }

  public String ciGetDescription()
  {
    // Leading and trailing blanks are dropped, so a description of only spaces comes back as "".
    return descriptionField.getText().trim();
  }

  public boolean ciGetDeleteAfter()
  {
    return deleteAfterCheck.isSelected();
  }
}
