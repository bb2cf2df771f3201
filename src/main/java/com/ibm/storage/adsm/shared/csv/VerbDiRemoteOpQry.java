package COM.ibm.storage.adsm.shared.csv;

/**
 * Asks for the agent's activities (the runs it did and does): with process id 0 all of them, one
 * RemoteOpQryResp each; with the id of one, that one's RemoteOpQryResp each time its statistics
 * change, until it has ended. Then an EndTxn with the result (2: no such activity).
 */
public class VerbDiRemoteOpQry extends Verb
{
  public VerbDiRemoteOpQry(int processId)
  {
    super(true, VB_DI_RemoteOpQry);
    addElement("processId", new FourByteInt(processId));
  }
}
