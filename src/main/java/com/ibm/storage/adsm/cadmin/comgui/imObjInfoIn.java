package COM.ibm.storage.adsm.cadmin.comgui;

/**
 * The object whose platform-specific attributes are asked for.
 */
public class imObjInfoIn
{
  public byte[] objInfo;
}
