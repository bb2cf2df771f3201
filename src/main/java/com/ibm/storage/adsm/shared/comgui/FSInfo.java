package COM.ibm.storage.adsm.shared.comgui;

import java.util.Date;

/**
 * The file space information of a correspondence table entry: a date and an information byte.
 */
public class FSInfo
{
  public Date date;
  public byte info;

  public FSInfo(Date date, byte info)
  {
    this.date = date;
    this.info = info;
  }
}
