package COM.ibm.storage.adsm.cadmin.clientgui;

import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.shared.clientgui.DAboutLabel;

import javax.swing.JOptionPane;

/**
 * The About box: the product picture with its name, version and copyright.
 */
public class DAboutDialog
{
  /** Shows the About box over the application frame (the picture names the version). */
  public static void ciDoAboutBox(String version)
  {
    JOptionPane.showOptionDialog(DDsmApplication.getApplicationFrame(), new DAboutLabel(),
        DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_ABOUT_ADSM_TITEL), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE,
        null, new Object[] { DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_OK) }, null);
  }
}
