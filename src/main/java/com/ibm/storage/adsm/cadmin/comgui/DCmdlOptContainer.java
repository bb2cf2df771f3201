package COM.ibm.storage.adsm.cadmin.comgui;

import java.util.HashMap;
import java.util.Map;

/**
 * Command line options by name (names are not case sensitive).
 */
public class DCmdlOptContainer
{
  private final Map<String, String> values = new HashMap<String, String>();

  void put(String name, String value)
  {
    values.put(name.toLowerCase(), value);
  }

  /** The value of the option, or null when it is not given. */
  public String valueOf(String name)
  {
    return values.get(name.toLowerCase());
  }
}
