package COM.ibm.storage.adsm.shared.csv;

/**
 * The include/exclude statements of the agent's options, one a line.
 */
public class ObjDiGetIEInfoResp
{
  public String statements;
}
