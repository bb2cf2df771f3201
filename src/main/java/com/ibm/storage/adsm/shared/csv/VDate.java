package COM.ibm.storage.adsm.shared.csv;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

/**
 * A date of 7 bytes in local time: the year (two bytes), month (1 to 12), day, hour, minute and
 * second. Seven zero bytes are "no date".
 */
public class VDate extends VerbElement
{
  private final byte[] bytes = new byte[7];

  public VDate()
  {
  }

  public VDate(Date date)
  {
    if (date == null)
      return;
    Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    int year = cal.get(Calendar.YEAR);
    bytes[0] = (byte) (year >> 8);
    bytes[1] = (byte) year;
    bytes[2] = (byte) (cal.get(Calendar.MONTH) + 1);
    bytes[3] = (byte) cal.get(Calendar.DAY_OF_MONTH);
    bytes[4] = (byte) cal.get(Calendar.HOUR_OF_DAY);
    bytes[5] = (byte) cal.get(Calendar.MINUTE);
    bytes[6] = (byte) cal.get(Calendar.SECOND);
  }

  /** A date from the first 7 bytes of the array. */
  public VDate(byte[] value)
  {
    System.arraycopy(value, 0, bytes, 0, 7);
  }

  /** The date, or null for "no date". */
  public Date toDate()
  {
    int year = ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF);
    if (year == 0 && bytes[2] == 0 && bytes[3] == 0)
      return null;
    Calendar cal = Calendar.getInstance();
    cal.clear();
    cal.set(year, bytes[2] - 1, bytes[3], bytes[4], bytes[5], bytes[6]);
    return cal.getTime();
  }

  void write(DataOutputStream out) throws IOException
  {
    out.write(bytes);
  }

  void read(DataInputStream in) throws IOException
  {
    in.readFully(bytes);
  }
}
