package COM.ibm.storage.adsm.framework.ut;

/**
 * Trace flags of the framework and the preferences editor; each id can be enabled on its own
 * (see DFcgTrace).
 */
public interface DFcgTraceIds
{
  int DEBUG_NLS             = 1;
  int DEBUG_GEN_CONFIG_WIZ  = 2;
  int DEBUG_GUI_PREF        = 3;
  int DEBUG_GUI_PREF_TREE   = 4;
  int DEBUG_GUI_PREF_DETAIL = 5;
}
