package COM.ibm.storage.adsm.shared.comgui;

/**
 * The attributes of an object of the client: the common file attributes in d, the agent's
 * description of the object (objInfo), whether it is a volume mount point and its Domino
 * attributes.
 */
public class Attrib
{
  public AttribDep d = new AttribDep();
  public byte[] objInfo;
  public boolean bVolMountPoint;
  public domAttrib_t domAttrib = new domAttrib_t();
}
