package COM.ibm.storage.adsm.shared.csv;

/**
 * One activity of the agent: its process id, when it started and ended (no date while it runs),
 * then its statistics in the layout of NewStats.
 */
public class VerbDiRemoteOpQryResp extends VerbDiNewStats
{
  public VerbDiRemoteOpQryResp()
  {
    super(VB_DI_RemoteOpQryResp);
    addElement("processId", new FourByteInt(0));
    addElement("startDate", new VDate());
    addElement("endDate", new VDate());
  }
}
