package COM.ibm.storage.adsm.cadmin.comgui;

/**
 * The snapshot difference setting of one file system: whether an incremental by snapshot
 * difference makes a new difference snapshot or takes the latest (GlobalConst DIFFSNAPTYPE_).
 */
public class DcgAuxiliaryInfo4SnapDiff
{
  public String fsName;
  public int diffSnapshotType;

  /** The setting of the file system in the list, DIFFSNAPTYPE_CREATE (0) where it has none. */
  public static int getDiffSnapshotType(DcgAuxiliaryInfo4SnapDiff[] snapDiffInfo, String fsName)
  {
    for (DcgAuxiliaryInfo4SnapDiff info : snapDiffInfo)
      if (info.fsName.equals(fsName))
        return info.diffSnapshotType;
    return 0;
  }
}
