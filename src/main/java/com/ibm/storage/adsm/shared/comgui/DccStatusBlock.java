package COM.ibm.storage.adsm.shared.comgui;

/**
 * The progress and statistics of a running operation.
 */
public class DccStatusBlock
{
  public int timeFormat;
  public String nasNodeName;
  public String nasFsName;
  public String lastErrMsgId;
  public String lastErrMsg;
}
