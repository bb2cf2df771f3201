package COM.ibm.storage.adsm.shared.comgui;

/**
 * Temporary skeleton (listed in the README): the client's file spaces (correspondence table) of a tree.
 */
public class corrCTable_t
{
  public corrCEntry_t ctGetNextItem(corrCEntry_t entry, short kind, String name)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public int ctGetAssociatedFsID(corrCEntry_t entry)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public void ctSetAssociatedFsID(corrCEntry_t entry, int fsID)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public void ctRemNodeEntries(String nodeName)
  {
    throw new UnsupportedOperationException("not built yet");
  }
}
