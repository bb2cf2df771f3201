package COM.ibm.storage.adsm.cadmin.comgui;

import COM.ibm.storage.adsm.cadmin.clientgui.DDsmApplication;
import COM.ibm.storage.adsm.cadmin.clientgui.DVMRestoreByTree;
import COM.ibm.storage.adsm.cadmin.csv.IM;
import COM.ibm.storage.adsm.framework.core.DFcgInforms;
import COM.ibm.storage.adsm.shared.comgui.DcgServerFileSystemTree;
import COM.ibm.storage.adsm.shared.csv.Session;

import java.util.Date;

/**
 * Temporary skeleton (listed in the README): the restore window's controller, with the fields
 * and members that DcgVMRestoreController uses.
 */
public class DcgRestoreController extends DcgBaseController
{
  /** The point in time of a restore. */
  public static class PitRestData
  {
    public boolean pitActive;
    public Date pitDate;
  }

  /** The options of the restore server query. */
  public static class QueryOptions
  {
    public int replace;
  }

  /** What a restore does with existing files. */
  public static class RestoreOptions
  {
    public boolean replaceFiles;
    public boolean promptReplace;
    public boolean replaceReadOnly;
  }

  protected DcgBaseController parentController;
  protected DVMRestoreByTree treeView;
  protected Session theSession;
  protected IM restIm;
  protected DcgServerFileSystemTree filesystemTree;
  protected boolean treeInitialized;
  protected PitRestData pitRestData;
  protected boolean showInactiveFiles;
  protected QueryOptions opt;
  protected RestoreOptions restOptions;
  protected boolean isVCBRestore;

  public DcgRestoreController(DcgBaseController parent, DDsmApplication app, Object base, String node, int port,
                              String token, String version, boolean localBackupSet)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  @Override
  public short cgListenToInforms(DFcgInforms inform)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public void cgInitializeController()
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public void cgCancelPrimaryView()
  {
    throw new UnsupportedOperationException("not built yet");
  }
}
