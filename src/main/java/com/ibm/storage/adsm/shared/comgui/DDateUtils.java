package COM.ibm.storage.adsm.shared.comgui;

import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers: "minus infinite", the earliest date (1900-01-01 00:00), stands for no date or
 * "all dates before".
 */
public class DDateUtils
{
  private static long minusInfinite()
  {
    Calendar cal = Calendar.getInstance();
    cal.clear();
    cal.set(1900, Calendar.JANUARY, 1);
    return cal.getTimeInMillis();
  }

  public static void dateSetMinusInfinite(Date date)
  {
    date.setTime(minusInfinite());
  }

  /** Whether the date is minus infinite (or missing). */
  public static boolean dateIsMinusInfinite(Date date)
  {
    return date == null || date.getTime() <= minusInfinite();
  }
}
