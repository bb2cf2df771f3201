package COM.ibm.storage.adsm.shared.comgui;

import COM.ibm.storage.adsm.framework.nls.DFcgNLS;

/**
 * Number formats of the GUI.
 */
public class DNumUtils
{
  /**
   * A byte count in bytes, KB or MB (the unit that gives a number below 1024, MB at most), in the
   * client's number format; " " for a negative (unknown) count.
   */
  public static String numFormatUint64ToMegKB(long bytes)
  {
    if (bytes < 0)
      return " ";
    if (bytes < 1024)
      return DFcgNLS.numberFormatter.format(bytes) + " B";
    if (bytes < 1024 * 1024)
      return DFcgNLS.numberFormatter.format(bytes / 1024.0) + " KB";
    return DFcgNLS.numberFormatter.format(bytes / (1024.0 * 1024.0)) + " MB";
  }
}
