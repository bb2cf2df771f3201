package COM.ibm.storage.adsm.shared.comgui;

import java.util.Vector;

/**
 * The client's correspondence table: the file systems (volumes) of a machine as the agent reports
 * them, each with the id of its file space on the server once that is known (associatedFsID).
 */
public class corrCTable_t
{
  private final Vector<corrCEntry_t> entries = new Vector<corrCEntry_t>();

  public void ctAddItem(corrCEntry_t entry)
  {
    entries.add(entry);
  }

  /**
   * The entry after the given one (the first for null) of the kind (an fsBasicType; 255 for all)
   * and the name ("" for any), or null past the last.
   */
  public corrCEntry_t ctGetNextItem(corrCEntry_t entry, short kind, String name)
  {
    for (int i = (entry == null) ? 0 : entries.indexOf(entry) + 1; i < entries.size(); i++)
    {
      corrCEntry_t next = entries.get(i);
      if ((kind == 255 || next.fsBasicType == kind) && (name.length() == 0 || name.equals(next.fsName)))
        return next;
    }
    return null;
  }

  public int ctGetAssociatedFsID(corrCEntry_t entry)
  {
    return entry.associatedFsID;
  }

  public void ctSetAssociatedFsID(corrCEntry_t entry, int fsID)
  {
    entry.associatedFsID = fsID;
  }
}
