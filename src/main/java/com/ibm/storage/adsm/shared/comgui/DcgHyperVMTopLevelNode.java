package COM.ibm.storage.adsm.shared.comgui;

/**
 * The top node of the Hyper-V virtual machines in a tree.
 */
public class DcgHyperVMTopLevelNode extends DcgCommonFSNode
{
  public String vssRequestStr;
}
