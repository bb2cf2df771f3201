package COM.ibm.storage.adsm.shared.comgui;

/**
 * What the agent asks the GUI while it restores (progressIndicator, a GlobalConst RP_ code, such
 * as RP_FILE_EXISTS for the object objName), and the GUI's answer (response, for a file that
 * exists a DoOverwriteFile ... FileExistCancelOperation code).
 */
public class rCallBackData
{
  public int progressIndicator;
  public String objName;
  public short response;
}
