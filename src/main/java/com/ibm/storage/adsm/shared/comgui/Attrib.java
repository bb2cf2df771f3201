package COM.ibm.storage.adsm.shared.comgui;

import java.util.Date;

/**
 * The attributes of an object of the client: the agent's description of the object (objInfo), its
 * size and dates, the management class it is bound to, the date of its last backup (dlb), how
 * the include/exclude statements treat it (ieStatus 0 or 4: excluded, by the statement iePattern
 * of ieSource), whether it is a volume mount point and its Domino attributes. The platform
 * attributes (d) are asked for when first shown.
 */
public class Attrib
{
  public AttribDep d;
  public byte[] objInfo;
  public long fileSize;
  public Date createDate;
  public Date lastAccessDate;
  public Date lastModifiedDate;
  public Date dlb;
  public mgmtClass_t mc = new mgmtClass_t();
  public int ieStatus;
  public String ieSource;
  public String iePattern;
  public boolean bVolMountPoint;
  public domAttrib_t domAttrib = new domAttrib_t();
}
