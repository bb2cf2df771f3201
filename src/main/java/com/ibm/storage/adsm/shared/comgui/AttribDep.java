/*
 * Plain holder of a file's attribute values: every field is public and read or written directly by
 * callers, and the empty constructor leaves each one at its Java default (null, zero or false).
 */
package COM.ibm.storage.adsm.shared.comgui;

import java.util.Date;

// Wrapper for the common attributes of a file.

public class AttribDep
{
  public short   attribVersion;
  public int     attributes;
  public int     eaSize;
  public int     aclSize;
  public int     allocSize;
  public String  userName;
  public String  groupName;
  public Date    changeDate;
  public String  shortName;
  public int     nameSpace;
  public AttribDep()
  {
  }
  public boolean bVolMountPoint;
  public String  typeCode;
  public String  creatorCode;
  public boolean bFileLock;
  public boolean bCompressed;
  public String  dsEncryptionType;
  public boolean bDeduped;
  public long    vmAppProtectType;
}
