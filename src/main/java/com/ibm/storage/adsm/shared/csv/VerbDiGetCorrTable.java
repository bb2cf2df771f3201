package COM.ibm.storage.adsm.shared.csv;

/**
 * Asks for a correspondence table: the file systems of the agent's machine (the client's table)
 * or the file spaces of the node on the server. Answered by a CorrTableEntry each, then an EndTxn.
 */
public class VerbDiGetCorrTable extends Verb
{
  public VerbDiGetCorrTable(String nodeName, boolean serverTable)
  {
    super(true, VB_DI_GetCorrTable);
    addElement("nodeName", new VChar(nodeName));
    addElement("serverTable", new OneByteInt(serverTable));
  }
}
