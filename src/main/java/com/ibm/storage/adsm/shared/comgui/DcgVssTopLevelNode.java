package COM.ibm.storage.adsm.shared.comgui;

/**
 * The top node of the objects an agent backs up through VSS.
 */
public class DcgVssTopLevelNode extends DcgCommonFSNode
{
}
