package COM.ibm.storage.adsm.shared.comgui;

/**
 * The management class an object is bound to.
 */
public class mgmtClass_t
{
  public String mcName;
}
