package COM.ibm.storage.adsm.cadmin.comgui;

import COM.ibm.storage.adsm.shared.comgui.fileSpec_t;

/**
 * Temporary skeleton (listed in the README): one backup specification with its defaults for the backup type.
 */
public class backupSpec_t
{
  public fileSpec_t fileSpec;

  public int objectType;

  public int operationType;

  public byte dRecover;

  public byte incrSpeed;

  public String DRImageDestination;

  public String archDescription;

  public boolean isFullyWildcarded, isWildcarded, isSubdirsIncluded, backupVolInfo, dirsOnly, filesOnly, solveSparseTree, deleteAfterArchive, isEntireFilespace, isRootDir, journaled;

  public backupSpec_t(fileSpec_t fileSpec, byte backupType)
  {
    throw new UnsupportedOperationException("not built yet");
  }
}
