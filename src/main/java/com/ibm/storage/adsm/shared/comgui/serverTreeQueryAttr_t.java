package COM.ibm.storage.adsm.shared.comgui;

import java.util.Date;

/**
 * What a server tree shows: the point in time and the active state of the versions.
 */
public class serverTreeQueryAttr_t
{
  public Date pitDate;
  public int activeState;
}
