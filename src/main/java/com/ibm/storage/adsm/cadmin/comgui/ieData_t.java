package COM.ibm.storage.adsm.cadmin.comgui;

/**
 * Include/exclude statements to set: the pattern, function and mode of each.
 */
public class ieData_t
{
  public String[] pattern;
  public short[] function;
  public short[] mode;
}
