package COM.ibm.storage.adsm.shared.comgui;

import java.util.Date;

/**
 * Temporary skeleton (listed in the README): date helpers of the restore windows.
 */
public class DDateUtils
{
  public static void dateSetMinusInfinite(Date date)
  {
    throw new UnsupportedOperationException("not built yet");
  }
}
