package COM.ibm.storage.adsm.shared.csv;

/**
 * Adds a file space of the node on the server: its name, volume (drive number or 0) and case
 * sensitivity. Answered by the CorrTableEntry of the new file space, then an EndTxn.
 */
public class VerbDiFSAdd extends Verb
{
  public VerbDiFSAdd(String nodeName, String fsName, char volume, boolean caseSensitive)
  {
    super(true, VB_DI_FSAdd);
    addElement("nodeName", new VChar(nodeName));
    addElement("fsName", new VChar(fsName));
    addElement("volume", new OneByteInt(volume));
    addElement("caseSensitive", new OneByteInt(caseSensitive));
  }
}
