package COM.ibm.storage.adsm.shared.csv;

/**
 * Asks for the entries of a directory of the agent's machine: the file system and the path in it
 * ("" for its top). Answered by a DirEntryResp each, then an EndTxn.
 */
public class VerbDiGetDirEntries extends Verb
{
  public VerbDiGetDirEntries(String fsName, String path)
  {
    super(true, VB_DI_GetDirEntries);
    addElement("fsName", new VChar(fsName));
    addElement("path", new VChar(path));
  }
}
