package COM.ibm.storage.adsm.shared.comgui;

import COM.ibm.storage.adsm.cadmin.csv.IM;
import COM.ibm.storage.adsm.shared.csv.Session;

/**
 * Temporary skeleton (listed in the README): the node's file spaces on the server.
 */
public class corrSTable_t
{
  public corrSTable_t(Session session, String node, IM im)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public short ctCheckAddFileSpace(String node, String fs, char volume, int fsID, fileSpec_t fileSpec)
  {
    throw new UnsupportedOperationException("not built yet");
  }
}
