package COM.ibm.storage.adsm.shared.comgui;

import java.util.Date;

/**
 * The attributes of a backed-up object on the server: when it was stored, its object type,
 * whether it has a table of contents, which version it is (versIdHi, versIdLo) and its state (1
 * active, 2 inactive).
 */
public class ServerAttrib
{
  public Date insDate;
  public short objType;
  public boolean hasToc;
  public int versIdHi;
  public int versIdLo;
  public byte objState;
}
