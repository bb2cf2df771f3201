package COM.ibm.storage.adsm.cadmin.comgui;

/**
 * Reads command line options of the form -name=value (or -name alone) from a string.
 */
public class DCmdlOptionsParser
{
  private final String options;

  private DCmdlOptionsParser(String options)
  {
    this.options = options;
  }

  /** A parser for the string, or null when there are no options. */
  public static DCmdlOptionsParser createInstance(String options)
  {
    return (options == null || options.trim().length() == 0) ? null : new DCmdlOptionsParser(options);
  }

  public DCmdlOptContainer parseOptions()
  {
    DCmdlOptContainer container = new DCmdlOptContainer();
    for (String token : options.trim().split("\\s+"))
    {
      if (!token.startsWith("-"))
        continue;
      int eq = token.indexOf('=');
      if (eq < 0)
        container.put(token.substring(1), "");
      else
        container.put(token.substring(1, eq), token.substring(eq + 1));
    }
    return container;
  }
}
