package COM.ibm.storage.adsm.cadmin.clientgui;

/**
 * Settings of the GUI that the applet and the application share.
 */
public interface DDsmAppletConstants
{
  /** The trace ids enabled in applet mode (DFcgTrace); none by default. */
  int[] traceIds = {};
}
