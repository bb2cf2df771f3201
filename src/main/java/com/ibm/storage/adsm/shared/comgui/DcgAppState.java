package COM.ibm.storage.adsm.shared.comgui;

/**
 * The state the GUI's windows share: the node and owner whose data they show (the "from" node and
 * owner, another user's after "access another user") and the session's own node and owner.
 */
public class DcgAppState
{
  private static String fromNode = "";
  private static String fromOwner = "";
  private static String sessNode = "";
  private static String sessOwner = "";

  public static String cgGetFromNode()
  {
    return fromNode;
  }

  public static void cgSetFromNode(String node)
  {
    fromNode = node;
  }

  public static String cgGetFromOwner()
  {
    return fromOwner;
  }

  public static void cgSetFromOwner(String owner)
  {
    fromOwner = owner;
  }

  /** Records the node and owner of the session itself. */
  public static void cgSetSessNodeOwner(String node, String owner)
  {
    sessNode = node;
    sessOwner = owner;
  }
}
