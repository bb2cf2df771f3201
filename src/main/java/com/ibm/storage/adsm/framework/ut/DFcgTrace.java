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

  /**
   * Application mode: enables the ids listed in the system property "traceflags", numbers
   * separated by commas, or "all" for every id.
   */
  public DFcgTrace()
  {
    String flags = System.getProperty("traceflags", "");
    for (String flag : flags.split(","))
    {
      flag = flag.trim();
      if (flag.equalsIgnoreCase("all"))
        allEnabled = true;
      else if (flag.length() > 0)
        enabledIds.add(Integer.valueOf(flag));
    }
  }

  /** Applet mode: enables the given ids. */
  public DFcgTrace(int[] traceIds)
  {
    for (int id : traceIds)
      enabledIds.add(id);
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
