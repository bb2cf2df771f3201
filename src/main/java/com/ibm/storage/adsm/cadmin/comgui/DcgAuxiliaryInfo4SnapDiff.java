package COM.ibm.storage.adsm.cadmin.comgui;

/**
 * Temporary skeleton (listed in the README): the snapshot difference settings of the file systems.
 */
public class DcgAuxiliaryInfo4SnapDiff
{
  public static int getDiffSnapshotType(Object[] snapDiffInfo, String fsName)
  {
    throw new UnsupportedOperationException("not built yet");
  }
}
