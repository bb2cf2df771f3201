package COM.ibm.storage.adsm.cadmin.comgui;

import COM.ibm.storage.adsm.shared.comgui.fileSpec_t;

/**
 * One backup specification: the file specification and how to back it up. It starts as a plain
 * object of the backup type (the operation), without wildcards, description or image destination;
 * the backup controller sets the rest for the kind of object.
 */
public class backupSpec_t
{
  public fileSpec_t fileSpec;

  public int objectType;

  public int operationType;

  public byte dRecover;

  public byte incrSpeed;

  public String DRImageDestination = "";

  public String archDescription = "";

  public boolean isFullyWildcarded, isWildcarded, isSubdirsIncluded, backupVolInfo, dirsOnly, filesOnly, solveSparseTree, deleteAfterArchive, isEntireFilespace, isRootDir, journaled;

  public backupSpec_t(fileSpec_t fileSpec, byte backupType)
  {
    this.fileSpec = fileSpec;
    this.operationType = backupType;
  }
}
