package COM.ibm.storage.adsm.shared.csv;

/**
 * Asks for the platform attributes of an object, given the agent's description of it (objInfo).
 * Answered by an ObjInfoQryResp, then an EndTxn.
 */
public class VerbDiObjInfoQry extends Verb
{
  public VerbDiObjInfoQry(byte[] objInfo)
  {
    super(true, VB_DI_ObjInfoQry);
    addElement("objInfo", new VChar(objInfo));
  }
}
