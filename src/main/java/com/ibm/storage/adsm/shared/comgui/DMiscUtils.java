package COM.ibm.storage.adsm.shared.comgui;

import COM.ibm.storage.adsm.shared.csv.AgentSpecificInfo;

/**
 * Small helpers of the backup and restore windows.
 */
public class DMiscUtils
{
  /** The number of a drive letter: A is 1, B is 2 and so on. */
  public static int utDRIVELETTERtoID(char driveLetter)
  {
    return Character.toUpperCase(driveLetter) - 'A' + 1;
  }

  /**
   * Whether the agent supports the object type for the function (a cfs code of GlobalConst): the
   * type's bit (a GlobalConst BIT_ number) in the agent's isSupported vector, bit n in byte n/8,
   * the highest bit first. The agent reports the types it can back up, for every function.
   */
  public static boolean clmCheckNodeType(int nodeType, AgentSpecificInfo agentInfo, short function)
  {
    byte[] supported = agentInfo.isSupported;
    return supported != null && nodeType / 8 < supported.length
        && (supported[nodeType / 8] & (0x80 >> (nodeType % 8))) != 0;
  }
}
