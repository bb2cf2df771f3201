package COM.ibm.storage.adsm.shared.comgui;

/**
 * The attributes of an object of the client: the common file attributes in d.
 */
public class Attrib
{
  public AttribDep d = new AttribDep();
}
