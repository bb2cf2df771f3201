package COM.ibm.storage.adsm.shared.comgui;

import java.util.Date;

/**
 * The attributes of a backed-up object on the server: when it was stored, its object type and
 * whether it has a table of contents.
 */
public class ServerAttrib
{
  public Date insDate;
  public short objType;
  public boolean hasToc;
}
