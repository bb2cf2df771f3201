package COM.ibm.storage.adsm.shared.csv;

import java.util.Date;

/**
 * The agent's answer to a sign-on.
 */
public class ObjDiSignOnResp
{
  public short resultCode;
  public Date lastAccess;
}
