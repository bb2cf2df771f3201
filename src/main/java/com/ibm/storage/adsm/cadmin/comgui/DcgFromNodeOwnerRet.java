package COM.ibm.storage.adsm.cadmin.comgui;

/**
 * The node and owner whose data the GUI shows (see DcgAppState).
 */
public class DcgFromNodeOwnerRet
{
  public String fromNode;
  public String fromOwner;
}
