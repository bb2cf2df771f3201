package COM.ibm.storage.adsm.shared.csv;

/**
 * One message of the extended authentication of the node and of the user ID, in either direction.
 */
public class VerbDiSignOnAuthEx extends Verb
{
  public VerbDiSignOnAuthEx(byte[] authMsgNode, byte[] authMsgUserid, boolean transparent)
  {
    super(true, VB_DI_SignOnAuthEx);
    addElement("authMsgNode", new VChar(authMsgNode));
    addElement("authMsgUserid", new VChar(authMsgUserid));
    addElement("transparent", new OneByteInt(transparent));
  }
}
