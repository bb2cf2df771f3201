package COM.ibm.storage.adsm.shared.comgui;

import COM.ibm.storage.adsm.shared.csv.AgentSpecificInfo;

/**
 * Temporary skeleton (listed in the README): small helpers of the backup and restore windows.
 */
public class DMiscUtils
{
  public static int utDRIVELETTERtoID(char driveLetter)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public static boolean clmCheckNodeType(int nodeType, AgentSpecificInfo agentInfo, short function)
  {
    throw new UnsupportedOperationException("not built yet");
  }
}
