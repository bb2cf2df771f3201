package COM.ibm.storage.adsm.cadmin.clientgui;

import COM.ibm.storage.adsm.cadmin.comgui.DcgApplicationController;
import COM.ibm.storage.adsm.shared.comgui.DcgClientFileSystemTree;

/**
 * Temporary skeleton (listed in the README): the dialog that creates an ASR diskette.
 */
public class DAsrDisketteDialog
{
  public static void DoAsrDiskette(DcgClientFileSystemTree tree, String node, DcgApplicationController appController)
  {
    throw new UnsupportedOperationException("not built yet");
  }
}
