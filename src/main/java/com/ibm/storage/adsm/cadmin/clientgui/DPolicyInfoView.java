/*
 * Shows a read-only dialog of the node's policy, built from a vector of management class records.
 * The domain, policy set, activation date and default class come from the first record. Each
 * record then gets its own column in a grid, whose rows are filled by addRow with a function that
 * picks the value. Counts of 9999 are shown as no limit.
 */
package COM.ibm.storage.adsm.cadmin.clientgui;

import COM.ibm.storage.adsm.cadmin.comgui.imPolicyInfoRet;
import COM.ibm.storage.adsm.framework.nls.DFcgMessage;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.util.Vector;
import java.util.function.Function;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * The policy information window: the node's policy domain, the active policy set with its
 * activation date and default management class, and a column for each management class with its
 * description and its backup and archive copy groups ("None" for one it lacks).
 */
public class DPolicyInfoView
{
  /** A number of versions or days that has no limit. */
  private static final int NOLIMIT = 9999;

  public static void ciShowPolicy(Component owner, Vector<imPolicyInfoRet> classes)
  {
    // With an empty vector, a new imPolicyInfoRet supplies the header values, and the grid below
    // has only its label column.
    imPolicyInfoRet policy = classes.isEmpty() ? new imPolicyInfoRet() : classes.firstElement();
    JPanel policySet = new JPanel(new GridLayout(0, 2, 12, 4));
    policySet.add(new JLabel(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_POLICY_DOMAIN)));
    policySet.add(new JLabel(policy.domainName));
    policySet.add(new JLabel(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_POLICY_ACTIVE_POLICY)));
    policySet.add(new JLabel(policy.policySetName));
    policySet.add(new JLabel(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_POLICY_ACTIVATION_DATE)));
    // A missing activation date gives an empty label.
    policySet.add(new JLabel(policy.activationDate == null ? "" : DFcgNLS.dateTimeFormatter.format(policy.activationDate)));
    policySet.add(new JLabel(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_POLICY_DEFAULT_MGM_CLASS)));
    policySet.add(new JLabel(policy.defaultMC));
    // One column for the labels plus one per class, and each addRow call fills a whole row. With
    // three classes every row has four cells, and the row count grows as rows are added.
    JPanel mcs = new JPanel(new GridLayout(0, classes.size() + 1, 12, 4));
    mcs.setBorder(BorderFactory.createEmptyBorder(12, 0, 0, 0));
    addRow(mcs, DFcgNLSMsgs.DSI_POLICY_MC_NAME, classes, mc -> mc.mcName);
    addRow(mcs, DFcgNLSMsgs.DSI_POLICY_MC_DESCR, classes, mc -> mc.mcDescription);
    String none = DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_NONE);
    // The group's header row is empty for a class that has the group and shows "None" for one that
    // lacks it. The group's detail rows below stay blank for that class.
    addRow(mcs, DFcgNLSMsgs.DSI_POLICY_COPY_Backup, classes, mc -> mc.hasBackupCG ? "" : none);
    addRow(mcs, DFcgNLSMsgs.DSI_POLICY_VER_DATA_EXST, classes, mc -> mc.hasBackupCG ? versions(mc.verDataExists) : "");
    addRow(mcs, DFcgNLSMsgs.DSI_POLICY_VER_DATA_DLTD, classes, mc -> mc.hasBackupCG ? versions(mc.verDataDeleted) : "");
    addRow(mcs, DFcgNLSMsgs.DSI_POLICY_RET_XTRA_VERS, classes, mc -> mc.hasBackupCG ? days(mc.retainExtra) : "");
    addRow(mcs, DFcgNLSMsgs.DSI_POLICY_RET_ONLY_VERS, classes, mc -> mc.hasBackupCG ? days(mc.retainOnly) : "");
    addRow(mcs, DFcgNLSMsgs.DSI_POLICY_COPY_DEST_NAME, classes, mc -> mc.hasBackupCG ? mc.backupDest : "");
    addRow(mcs, DFcgNLSMsgs.DSI_POLICY_COPY_Archive, classes, mc -> mc.hasArchiveCG ? "" : none);
    addRow(mcs, DFcgNLSMsgs.DSI_POLICY_RETAIN_VERS, classes, mc -> mc.hasArchiveCG ? days(mc.retainVersion) : "");
    addRow(mcs, DFcgNLSMsgs.DSI_POLICY_COPY_DEST_NAME, classes, mc -> mc.hasArchiveCG ? mc.archiveDest : "");
    JPanel panel = new JPanel(new BorderLayout());
    panel.add(policySet, BorderLayout.NORTH);
    panel.add(mcs, BorderLayout.CENTER);
    JOptionPane.showOptionDialog(owner, panel, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_POLICY_WINDOW_TITLE), JOptionPane.DEFAULT_OPTION,
        JOptionPane.PLAIN_MESSAGE, null, new Object[] { DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_OK) }, null);
  }

  /** A row of the grid: the label, then the value of each management class. */
  private static void addRow(JPanel grid, DFcgMessage label, Vector<imPolicyInfoRet> classes, Function<imPolicyInfoRet, String> value)
  {
    grid.add(new JLabel(DFcgNLS.nlmessage(label)));
    for (imPolicyInfoRet mc : classes)
      grid.add(new JLabel(value.apply(mc)));
  }

  private static String versions(int count)
  {
    // 9999 shows as the no-limit text; any other count shows as the number itself, e.g. 3 as "3".
    return (count == NOLIMIT) ? DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_POLICY_MC_NoLimit) : Integer.toString(count);
  }

  private static String days(int count)
  {
    // Uses the same limit check; any other count is put into the days message, e.g. 30 through
    // DSI_POLICY_MC_Days.
    return (count == NOLIMIT) ? DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_POLICY_MC_NoLimit)
        : DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_POLICY_MC_Days, new Object[] { count });
  }
}
