package COM.ibm.storage.adsm.shared.csv;

/**
 * The agent's answer to a connection request: a result code and the port to connect to.
 */
public class VerbDiRequestConnectResp extends Verb
{
  public VerbDiRequestConnectResp(VerbHeader vh)
  {
    super(vh);
    addElement("resultCode", new TwoByteInt(0));
    addElement("connectionData", new VChar());
  }
}
