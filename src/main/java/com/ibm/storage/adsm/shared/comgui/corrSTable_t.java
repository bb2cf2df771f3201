package COM.ibm.storage.adsm.shared.comgui;

import COM.ibm.storage.adsm.cadmin.csv.IM;
import COM.ibm.storage.adsm.shared.csv.Session;

import java.util.Vector;

/**
 * The file spaces of a node on the server (its server correspondence table), read through the
 * instance manager; a file space that a backup needs and the server lacks is added there.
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
}
