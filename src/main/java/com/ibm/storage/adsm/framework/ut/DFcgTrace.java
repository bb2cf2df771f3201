package COM.ibm.storage.adsm.framework.ut;

import java.util.HashSet;
import java.util.Set;

/**
 * Trace output of the GUI. Lines go to standard output (the application redirects it to its log
 * file); only the enabled trace ids print where the callers test trIsFlagEnabled.
 */
public class DFcgTrace
{
  private static final Set<Integer> enabledIds = new HashSet<Integer>();
  private static boolean allEnabled = false;

  /** Application mode: enables the ids of the system property "traceflags" (see trSetFlags). */
  public DFcgTrace()
  {
    trSetFlags(System.getProperty("traceflags", ""));
  }

  /** Applet mode: enables the given ids. */
  public DFcgTrace(int[] traceIds)
  {
    for (int id : traceIds)
      enabledIds.add(id);
  }

  /**
   * Enables exactly the listed ids: numbers separated by commas, or "all" for every id. A list that
   * does not read changes nothing and gives false.
   */
  public static synchronized boolean trSetFlags(String flags)
  {
    Set<Integer> ids = new HashSet<Integer>();
    boolean all = false;
    try
    {
      for (String flag : flags.split(","))
      {
        flag = flag.trim();
        if (flag.equalsIgnoreCase("all"))
          all = true;
        else if (flag.length() > 0)
          ids.add(Integer.valueOf(flag));
      }
    }
    catch (NumberFormatException e)
    {
      return false;
    }
    enabledIds.clear();
    enabledIds.addAll(ids);
    allEnabled = all;
    return true;
  }

  /** The enabled ids as trSetFlags reads them. */
  public static synchronized String trGetFlags()
  {
    StringBuilder flags = new StringBuilder(allEnabled ? "all" : "");
    for (int id : new java.util.TreeSet<Integer>(enabledIds))
      flags.append(flags.length() > 0 ? "," : "").append(id);
    return flags.toString();
  }

  public static boolean trIsFlagEnabled(int traceId)
  {
    return allEnabled || enabledIds.contains(traceId);
  }

  public static void trPrintf(String msg)
  {
    System.out.println(msg);
  }

  /** Prints the line without a line end when newline is false. */
  public static void trPrintf(String msg, boolean newline)
  {
    if (newline)
      System.out.println(msg);
    else
      System.out.print(msg);
  }

  /** Prints the line with the id of the session it belongs to. */
  public static void trPrintf(String msg, long sessId)
  {
    System.out.println("SessID=" + sessId + ": " + msg);
  }

  /** Prints the line only when the given trace id is enabled. */
  public static void trPrintf(String msg, int traceId)
  {
    if (trIsFlagEnabled(traceId))
      System.out.println(msg);
  }
}
