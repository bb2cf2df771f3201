package COM.ibm.storage.adsm.shared.csv;

/**
 * A node this node may act for (a NAS node), in answer to QryAuthNodes.
 */
public class VerbDiQryAuthNodesResp extends Verb
{
  public VerbDiQryAuthNodesResp()
  {
    super(true, VB_DI_QryAuthNodesResp);
    addElement("nodeName", new VChar());
  }
}
