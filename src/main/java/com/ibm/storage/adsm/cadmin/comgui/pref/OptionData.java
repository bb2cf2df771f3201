package COM.ibm.storage.adsm.cadmin.comgui.pref;

/**
 * One client option as the preferences editor shows it: its name on the page, its value, whether
 * it is available on this platform, the longest value it takes and, for an option with a fixed
 * set of values (a check box or a group of radio buttons), those values in the order of the
 * page's buttons.
 */
public class OptionData
{
  private final String optionName;
  private Object value;
  private final boolean available;
  private final int maxLength;
  private final String[] choices;

  public OptionData(String optionName, Object value, boolean available, int maxLength, String[] choices)
  {
    this.optionName = optionName;
    this.value = value;
    this.available = available;
    this.maxLength = maxLength;
    this.choices = choices;
  }

  public String getOptionName()
  {
    return optionName;
  }

  public Object getValue()
  {
    return value;
  }

  public void setValue(Object value)
  {
    this.value = value;
  }

  public boolean isAvailable()
  {
    return available;
  }

  /** No option of the pages is numeric: the smallest and largest values are those of an int. */
  public int getMinValue()
  {
    return Integer.MIN_VALUE;
  }

  public int getMaxValue()
  {
    return Integer.MAX_VALUE;
  }

  public int getMaxLength()
  {
    return maxLength;
  }

  public String[] getChoices()
  {
    return choices;
  }
}
