package COM.ibm.storage.adsm.shared.csv;

/**
 * The agent's answer to a sign-on.
 */
public class ObjDiSignOnResp
{
  public short resultCode;
}
