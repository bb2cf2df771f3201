/*
 * Fills in fileSpec_t objects: fmNewFileSpec builds one, and each setter changes the given spec in
 * place and returns that same object, so calls can be chained on one spec.
 */
package COM.ibm.storage.adsm.shared.comgui;

import COM.ibm.storage.adsm.shared.csv.Session;

/**
 * Builds and changes the file specifications of a session's objects.
 */
public class fmName
{
  /**
   * The session is not kept; the object holds no state, so one instance serves any number of
   * specs.
   */
  public fmName(Session session)
  {
  }

  public fileSpec_t fmNewFileSpec(String fs, String hl, String ll)
  {
    fileSpec_t fileSpec = new fileSpec_t();
    fileSpec.fs = fs;
    fileSpec.hl = hl;
    fileSpec.ll = ll;
    // These two start as empty strings rather than null; driveLetter, fsID and the flags keep Java
    // defaults (char 0, 0, false).
    fileSpec.macHfsFsName = "";
    fileSpec.volume = "";
    return fileSpec;
  }

  public fileSpec_t fmSetDriveLetter(fileSpec_t fileSpec, char driveLetter)
  {
    fileSpec.driveLetter = driveLetter;
    return fileSpec;
  }

  public fileSpec_t fmSetVolume(fileSpec_t fileSpec, String volume)
  {
    fileSpec.volume = volume;
    return fileSpec;
  }

  public fileSpec_t fmSetFSCaseSensitivity(fileSpec_t fileSpec, boolean caseSensitive)
  {
    fileSpec.bIsFSCaseSensitive = caseSensitive;
    return fileSpec;
  }

  public fileSpec_t fmSetBIsMacHfsFS(fileSpec_t fileSpec, boolean isMacHfs)
  {
    fileSpec.bIsMacHfsFS = isMacHfs;
    return fileSpec;
  }

  public fileSpec_t fmSetMacHfsFsName(fileSpec_t fileSpec, String name)
  {
    fileSpec.macHfsFsName = name;
    return fileSpec;
  }

  public fileSpec_t fmSetMountEntry(fileSpec_t fileSpec, Object mountList)
  {
    fileSpec.mountEntry = mountList;
    return fileSpec;
  }

  public fileSpec_t fmSetfsID(fileSpec_t fileSpec, int fsID)
  {
    fileSpec.fsID = fsID;
    return fileSpec;
  }

  /** Sets the low-level name (ll). */
  public fileSpec_t fmSetFileName(fileSpec_t fileSpec, String name)
  {
    fileSpec.ll = name;
    return fileSpec;
  }

  /** Appends the text to the file space (where 0), the path (1) or the name (2). */
  public void fmConCat(fileSpec_t fileSpec, String part, int where)
  {
    // Any other value of where goes to ll: where 5 with part ".txt" turns ll "a" into "a.txt". A
    // null field gives "null" plus part.
    if (where == 0)
      fileSpec.fs = fileSpec.fs + part;
    else if (where == 1)
      fileSpec.hl = fileSpec.hl + part;
    else
      fileSpec.ll = fileSpec.ll + part;
  }
}
