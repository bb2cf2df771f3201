package COM.ibm.storage.adsm.shared.comgui;

import COM.ibm.storage.adsm.framework.core.DFcgBaseController;
import COM.ibm.storage.adsm.shared.csv.AgentSpecificInfo;

/**
 * Base of the GUI's controllers: the facts about the agent's machine, shared by all. agentInfo
 * exists before the agent first answers (its platform name is then ""); the identify response
 * fills it.
 */
public abstract class DcgSharedBaseController extends DFcgBaseController
{
  public static AgentSpecificInfo agentInfo = new AgentSpecificInfo();

  public static boolean isFastBackServerInstalled()
  {
    return agentInfo.isFastBackServerInstalled;
  }

  public static boolean isFastBackHubInstalled()
  {
    return agentInfo.isFastBackHubInstalled;
  }
}
