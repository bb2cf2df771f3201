package COM.ibm.storage.adsm.cadmin.clientgui;

import COM.ibm.storage.adsm.cadmin.comgui.DcgRestoreController;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.framework.ui.swing.DFciGuiUtil;
import COM.ibm.storage.adsm.shared.comgui.DNumUtils;
import COM.ibm.storage.adsm.shared.comgui.DcgCommonFSNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.nio.charset.StandardCharsets;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * The preview window: the tree of this machine's volumes, directories and files with their check
 * boxes, whether the statements of a backup or of an archive apply, the Preview button, and below
 * the tree the objects previewed: each with its size and date, whether it is included or
 * excluded, the statement (pattern and source) that decides it and its management class.
 */
public class DPreviewByTree extends DRestoreByTree
{
  private static final long serialVersionUID = 1L;

  private final JRadioButton backupButton = new JRadioButton();
  private final JRadioButton archiveButton = new JRadioButton();
  private final DefaultTableModel objects = new DefaultTableModel();
  private final JTable table = new JTable(objects);

  public DPreviewByTree(char dirDelimiter)
  {
    super(dirDelimiter);
  }

  @Override
  public void ciCreateRestoreByTree(DcgRestoreController controller, Object owner)
  {
    super.ciCreateRestoreByTree(controller, owner);
    ButtonGroup functions = new ButtonGroup();
    functions.add(backupButton);
    functions.add(archiveButton);
    backupButton.setSelected(true);
    JPanel functionPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    functionPanel.add(backupButton);
    functionPanel.add(archiveButton);
    optionsPanel.add(functionPanel);
    table.setDefaultEditor(Object.class, null);
    JScrollPane objectScroller = new JScrollPane(table);
    objectScroller.setPreferredSize(new Dimension(900, 200));
    BorderLayout layout = (BorderLayout) getContentPane().getLayout();
    getContentPane().add(new JSplitPane(JSplitPane.VERTICAL_SPLIT, layout.getLayoutComponent(BorderLayout.CENTER), objectScroller),
        BorderLayout.CENTER);
    ciSetJob(DFcgNLSMsgs.DSW_MENU_UTILS_PREVIEW, DFcgNLSMsgs.DSW_MENU_UTILS_PREVIEW, false, false, false);
  }

  @Override
  public void ciInitializeWindowItems(DcgRestoreController.PitRestData pitData)
  {
    super.ciInitializeWindowItems(pitData);
    DFciGuiUtil.ciSetButtonText(backupButton, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_POLICY_COPY_Backup));
    DFciGuiUtil.ciSetButtonText(archiveButton, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_POLICY_COPY_Archive));
    objects.setColumnIdentifiers(new Object[] { DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_COLUMN_NAME),
        DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_COLUMN_SIZE), DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_COLUMN_MODIFIED),
        DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_STATUS), DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_OBJINFO_IEPATTERN),
        DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_OBJINFO_IESOURCE), DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_COLUMN_MANAGEMENT) });
    table.getColumnModel().getColumn(0).setPreferredWidth(300);
  }

  /** Whether the statements of an archive apply, rather than those of a backup. */
  public boolean ciForArchive()
  {
    return archiveButton.isSelected();
  }

  /** Shows the objects previewed (the agent's path of each), in place of those shown before. */
  public void ciShowPreview(Vector<DcgCommonFSNode> previewed)
  {
    objects.setRowCount(0);
    for (DcgCommonFSNode object : previewed)
    {
      boolean excluded = object.cAttrib.ieStatus == 0 || object.cAttrib.ieStatus == 4;
      objects.addRow(new Object[] { new String(object.cAttrib.objInfo, StandardCharsets.UTF_8),
          (object.nodeType == 3) ? DNumUtils.numFormatUint64ToMegKB(object.cAttrib.fileSize) : "",
          DFcgNLS.dateTimeFormatter.format(object.cAttrib.lastModifiedDate),
          DFcgNLS.nlmessage(excluded ? DFcgNLSMsgs.DSI_OBJINO_EXCLUDED_CHECKBOX : DFcgNLSMsgs.DSI_OBJINO_INCLUDED),
          object.cAttrib.iePattern, object.cAttrib.ieSource, object.cAttrib.mc.mcName });
    }
  }
}
