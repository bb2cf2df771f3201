package COM.ibm.storage.adsm.shared.csv;

/**
 * The language and the date, time and number format options (DFcgNLS.init* take them).
 */
public class DTNFormatOptions
{
  public String langOption = "en_US";
  public int dateFormatOption = 1;
  public int timeFormatOption = 1;
  public int numberFormatOption = 1;
}
