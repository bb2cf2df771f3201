package COM.ibm.storage.adsm.cadmin.comgui;

import COM.ibm.storage.adsm.cadmin.clientgui.DDsmApplet;
import COM.ibm.storage.adsm.cadmin.clientgui.DDsmApplication;
import COM.ibm.storage.adsm.cadmin.clientgui.DHubNormalView;
import COM.ibm.storage.adsm.cadmin.csv.IM;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.framework.ut.DFcgTrace;
import COM.ibm.storage.adsm.shared.clientgui.DMessageAlertBox;
import COM.ibm.storage.adsm.shared.comgui.DSharedTraceIds;
import COM.ibm.storage.adsm.shared.comgui.DcgLoginData;
import COM.ibm.storage.adsm.shared.comgui.DcgRCMap;
import COM.ibm.storage.adsm.shared.comgui.DcgSharedBaseController;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Base of the backup-archive GUI's controllers: the application, the hub view, the error flag a
 * new controller raises when it cannot work, and the instance managers (sessions with the agent).
 * The application controller answers the mode and server questions from its login data.
 */
public abstract class DcgBaseController extends DcgSharedBaseController
{
  /** How long a started agent has to open its port, in milliseconds. */
  private static final int AGENT_START_WAIT = 30000;

  public DDsmApplication theApp;
  protected DHubNormalView hubNormalView;
  private boolean badError = false;

  public DHubNormalView getHubNormalView()
  {
    return hubNormalView;
  }

  public void setHubNormalView(DHubNormalView hubNormalView)
  {
    this.hubNormalView = hubNormalView;
  }

  public boolean getBadError()
  {
    return badError;
  }

  public void setBadError(boolean badError)
  {
    this.badError = badError;
  }

  public boolean isApplicationMode()
  {
    return DDsmApplet.isApplication;
  }

  public boolean isLocalBackupSet()
  {
    return false;
  }

  public boolean isDataRetServer()
  {
    return false;
  }

  public boolean isEventBasedServer()
  {
    return false;
  }

  /**
   * A new instance manager for the agent of the application controller's login data. In
   * application mode the GUI runs its own agent: the first call starts DSM_DIR/dsmagent on a free
   * port and waits until it listens; the instance managers connect to that port. In applet mode
   * they connect to the given port of the agent's machine.
   */
  public IM getNewIM(DcgBaseController appController, int port)
  {
    DcgLoginData loginData = ((DcgApplicationController) appController).getLoginData();
    if (loginData.isApplicationMode())
      port = (loginData.getAgentPortNum() != 0) ? loginData.getAgentPortNum() : startAgentProcess(loginData);
    return new IM(loginData, port, agentInfo);
  }

  /** Starts the agent in DSM_DIR on a free port and returns the port; the process goes into the login data. */
  private static int startAgentProcess(DcgLoginData loginData)
  {
    int port = 0;
    try
    {
      try (ServerSocket free = new ServerSocket(0))
      {
        port = free.getLocalPort();
      }
      ProcessBuilder builder = new ProcessBuilder(new File(loginData.getDsmDir(), "dsmagent").getPath()).inheritIO();
      builder.environment().put("DSMAGENT_PORT", Integer.toString(port));
      builder.environment().put("DSM_DIR", loginData.getDsmDir());
      if (loginData.getDsmConfig() != null)
        builder.environment().put("DSM_CONFIG", loginData.getDsmConfig());
      Process agent = builder.start();
      loginData.setAgentProcess(agent);
      loginData.setAgentPortNum(port);
      for (int waited = 0; agent.isAlive() && waited < AGENT_START_WAIT; waited += 100)
      {
        try (Socket probe = new Socket(loginData.getHostIPAddress(), port))
        {
          break;
        }
        catch (IOException notYet)
        {
          Thread.sleep(100);
        }
      }
    }
    catch (IOException | InterruptedException e)
    {
      DFcgTrace.trPrintf("DcgBaseController (startAgentProcess): cannot start the agent: " + e);
    }
    if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
      DFcgTrace.trPrintf("DcgBaseController (startAgentProcess): agent port " + port);
    return port;
  }

  /** Logs the instance manager on if it is not; shows the error and returns its code if that fails. */
  public short doCheckSess(IM im)
  {
    short rc = im.imCheckSess();
    if (rc != 0)
      cgShowError(DDsmApplication.getApplicationFrame(), rc);
    return rc;
  }

  /** Shows the message of the return code over the owner. */
  protected void cgShowError(Component owner, short rc)
  {
    new DMessageAlertBox(owner).msgAlertBoxString(DFcgNLS.nlmessage(DcgRCMap.cgMap(rc), new Object[] { "<?>", "<?>" }),
        DFcgNLS.getExtendedMsg(DcgRCMap.cgMap(rc).getString()), 1, DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
  }

  /**
   * A new instance manager of the parent's agent for this controller, its session checked; null,
   * with the bad error flag set, when there is no session.
   */
  protected IM cgGetCheckedIM(DcgBaseController parent, int port)
  {
    IM im = parent.getNewIM(parent, port);
    if (im == null || im.imGetSess() == null || parent.doCheckSess(im) != 0)
    {
      setBadError(true);
      return null;
    }
    return im;
  }
}
