package COM.ibm.storage.adsm.cadmin.comgui;

import COM.ibm.storage.adsm.framework.core.DFcgInforms;
import COM.ibm.storage.adsm.shared.clientgui.DsmOwner;
import COM.ibm.storage.adsm.shared.comgui.DccStatusBlock;

import java.awt.Window;

/**
 * The controller of the activity (report) window and the task list: it follows the activity of
 * one controller at a time, on behalf of an owner. The window and the task list are not built yet:
 * the members that show them are temporary skeletons (listed in the README).
 */
public class DcgActivityController extends DcgBaseController
{
  private final DcgBaseController parentController;
  private DcgBaseController activeController;
  private DsmOwner owner;

  public DcgActivityController(DcgBaseController parentController)
  {
    this.parentController = parentController;
  }

  /** Follows the activity of the controller on behalf of the owner. */
  public void cgInitController(DcgBaseController controller, DsmOwner owner)
  {
    this.activeController = controller;
    this.owner = owner;
  }

  @Override
  public short cgListenToInforms(DFcgInforms inform)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public Window cgGetReportWindowAsOwner()
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public void cgDestroyActivityWindow()
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public int cgGetSelectedView()
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public void cgSetSelectedView(int view)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public void cgDisposeReportWindow(DccStatusBlock statusBlock)
  {
    throw new UnsupportedOperationException("not built yet");
  }
}
