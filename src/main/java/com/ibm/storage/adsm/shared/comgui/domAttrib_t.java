package COM.ibm.storage.adsm.shared.comgui;

/**
 * The Domino attributes of an object.
 */
public class domAttrib_t
{
  public String relativeName;
}
