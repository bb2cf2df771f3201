package COM.ibm.storage.adsm.shared.comgui;

import COM.ibm.storage.adsm.shared.csv.Session;

/**
 * Temporary skeleton (listed in the README): builds and changes file specifications.
 */
public class fmName
{
  public fmName(Session session)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public fileSpec_t fmNewFileSpec(String fs, String hl, String ll)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public fileSpec_t fmSetDriveLetter(fileSpec_t fileSpec, char driveLetter)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public fileSpec_t fmSetVolume(fileSpec_t fileSpec, String volume)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public fileSpec_t fmSetFSCaseSensitivity(fileSpec_t fileSpec, boolean caseSensitive)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public fileSpec_t fmSetBIsMacHfsFS(fileSpec_t fileSpec, boolean isMacHfs)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public fileSpec_t fmSetMacHfsFsName(fileSpec_t fileSpec, String name)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public fileSpec_t fmSetMountEntry(fileSpec_t fileSpec, Object mountList)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public fileSpec_t fmSetfsID(fileSpec_t fileSpec, int fsID)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public fileSpec_t fmSetFileName(fileSpec_t fileSpec, String name)
  {
    throw new UnsupportedOperationException("not built yet");
  }

  public void fmConCat(fileSpec_t fileSpec, String part, int where)
  {
    throw new UnsupportedOperationException("not built yet");
  }
}
