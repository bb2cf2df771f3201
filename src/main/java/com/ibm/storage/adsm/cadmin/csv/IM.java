package COM.ibm.storage.adsm.cadmin.csv;

import COM.ibm.storage.adsm.shared.comgui.DcgLoginDataCommon;
import COM.ibm.storage.adsm.shared.csv.AgentSpecificInfo;
import COM.ibm.storage.adsm.shared.csv.IMAbstract;
import COM.ibm.storage.adsm.shared.csv.Session;

/**
 * The instance manager of the backup-archive GUI: one session with the agent and the requests
 * the GUI's controllers make through it.
 */
public class IM extends IMAbstract
{
  /**
   * An instance manager for the agent on the login data's host and the given port. The facts
   * the agent reports at identify go into agentInfo.
   */
  public IM(DcgLoginDataCommon loginData, int port, AgentSpecificInfo agentInfo)
  {
    this.loginData = loginData;
    this.gsLoginObj = loginData;
    this.appAgentInfo = agentInfo;
    this.isHSM = loginData.getIsHsm();
    this.sessObj = new Session(loginData.getHostIPAddress(), port);
    if (loginData.getAsNodeName() != null)
      sessObj.sessSetString((short) 104, loginData.getAsNodeName());
    setSessID();
  }
}
