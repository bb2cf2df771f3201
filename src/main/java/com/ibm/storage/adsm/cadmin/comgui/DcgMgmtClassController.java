package COM.ibm.storage.adsm.cadmin.comgui;

import COM.ibm.storage.adsm.cadmin.clientgui.DDsmApplication;
import COM.ibm.storage.adsm.cadmin.clientgui.DPolicyInfoView;
import COM.ibm.storage.adsm.cadmin.csv.IM;
import COM.ibm.storage.adsm.framework.core.DFcgInforms;
import COM.ibm.storage.adsm.framework.ut.DFcgTrace;
import COM.ibm.storage.adsm.shared.comgui.DSharedTraceIds;

import java.util.Vector;

/**
 * Controller of the policy information window: its own session with the agent, and the
 * management classes of the node's policy with their copy groups as the agent reports them,
 * shown in the window (3600). Once the window is closed it logs off and tells the parent (3019).
 */
public class DcgMgmtClassController extends DcgBaseController
{
  private final DcgBaseController parentController;
  private final IM policyIm;

  public DcgMgmtClassController(DcgBaseController parent, DDsmApplication app, Object base, int port)
  {
    parentController = parent;
    theApp = app;
    policyIm = cgGetCheckedIM(parent, port);
  }

  @Override
  public short cgListenToInforms(DFcgInforms informs)
  {
    if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_COMGUI))
      DFcgTrace.trPrintf("DcgMgmtClassController (cgListenToInforms): informMsg = " + informs.cgGetMessage());
    short rc = 0;
    if (informs.cgGetMessage() == 3600 && !getBadError())
    {
      Vector<imPolicyInfoRet> classes = new Vector<imPolicyInfoRet>();
      rc = policyIm.imPolicyInfoQry(classes);
      if (rc != 0)
        cgShowError(DDsmApplication.getApplicationFrame(), rc);
      else
        DPolicyInfoView.ciShowPolicy(DDsmApplication.getApplicationFrame(), classes);
      policyIm.imLogoff();
      parentController.cgListenToInforms(new DFcgInforms(3019, this));
    }
    return rc;
  }
}
