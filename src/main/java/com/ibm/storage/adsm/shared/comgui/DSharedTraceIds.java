package COM.ibm.storage.adsm.shared.comgui;

/**
 * Trace flags of the GUI, the controllers and the instance manager (see DFcgTrace).
 */
public interface DSharedTraceIds
{
  int DEBUG_GUI          = 10;
  int DEBUG_COMGUI       = 11;
  int DEBUG_IM           = 12;
  int DEBUG_SNAPSHOT_GUI = 13;
}
