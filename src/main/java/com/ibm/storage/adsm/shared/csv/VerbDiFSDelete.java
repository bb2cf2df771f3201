package COM.ibm.storage.adsm.shared.csv;

/**
 * Deletes a file space of the node on the server, with everything stored in it. Answered by an
 * EndTxn with the result.
 */
public class VerbDiFSDelete extends Verb
{
  public VerbDiFSDelete(String nodeName, String fsName)
  {
    super(true, VB_DI_FSDelete);
    addElement("nodeName", new VChar(nodeName));
    addElement("fsName", new VChar(fsName));
  }
}
