package COM.ibm.storage.adsm.framework.tree;

/**
 * The data of one node of a GUI tree: its name, type and display state.
 */
public class DFcgBaseNode
{
  public String  name;
  public short   nodeType;
  public int     selectionState;
  public boolean isCollapsable;
  public boolean isExpanded;
  public boolean isLoaded;
  public boolean areChildrenLoaded;
  public boolean arePetsLoaded;
  public boolean isVisible;
  public boolean isSelectable;
  public boolean isMatch;
  public boolean needRefresh;
  public boolean previouslyExpanded;
}
