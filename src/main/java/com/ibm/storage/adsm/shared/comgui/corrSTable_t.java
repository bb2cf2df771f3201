package COM.ibm.storage.adsm.shared.comgui;

import COM.ibm.storage.adsm.cadmin.csv.IM;
import COM.ibm.storage.adsm.shared.csv.Session;

import java.util.Vector;

/**
 * The file spaces of a node on the server (its server correspondence table), read through the
 * instance manager; a file space that a backup needs and the server lacks is added there. The
 * restore trees also keep the virtual machines with backups here, under the name of their node.
 */
public class corrSTable_t
{
  private final IM im;
  private final Vector<Object> fileSpaces = new Vector<Object>();

  public corrSTable_t(Session session, String node, IM im)
  {
    this.im = im;
    im.imGetCorrTable(node, true, fileSpaces);
  }

  /**
   * Makes sure the node has the file space fs on the server, adding it (for the volume, a drive
   * number, or 0) if it has not; the file space's id goes into fileSpec.fsID. Returns the agent's
   * return code.
   */
  public short ctCheckAddFileSpace(String node, String fs, char volume, int fsID, fileSpec_t fileSpec)
  {
    for (Object entry : fileSpaces)
      if (((corrEntry_t) entry).fileSpace.equals(fs) && ((corrEntry_t) entry).nodeName.equals(node))
      {
        fileSpec.fsID = ((corrEntry_t) entry).fsID;
        return 0;
      }
    corrEntry_t added = new corrEntry_t();
    short rc = im.imFSAdd(node, fs, volume, fileSpec.bIsFSCaseSensitive, added);
    if (rc == 0)
    {
      fileSpaces.add(added);
      fileSpec.fsID = added.fsID;
    }
    return rc;
  }

  public void ctAddItem(corrEntry_t entry)
  {
    fileSpaces.add(entry);
  }

  /** The entry after the given one (the first for null) of the node, or null past the last. */
  public corrEntry_t ctGetNextItem(corrEntry_t entry, String nodeName)
  {
    for (int i = (entry == null) ? 0 : fileSpaces.indexOf(entry) + 1; i < fileSpaces.size(); i++)
      if (((corrEntry_t) fileSpaces.get(i)).nodeName.equals(nodeName))
        return (corrEntry_t) fileSpaces.get(i);
    return null;
  }

  /** Drops the entries of the node. */
  public void ctRemNodeEntries(String nodeName)
  {
    fileSpaces.removeIf(entry -> nodeName.equals(((corrEntry_t) entry).nodeName));
  }
}
