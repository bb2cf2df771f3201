/*
 * Builds and shows a modal connection-information dialog from the session. ConnectionInfo fills a
 * two-column panel with label and value rows through addRow, then shows it over the application
 * frame with a single OK button.
 */
package COM.ibm.storage.adsm.cadmin.comgui;

import COM.ibm.storage.adsm.cadmin.clientgui.DDsmApplication;
import COM.ibm.storage.adsm.framework.nls.DFcgMessage;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.shared.csv.ObjDiIdentifyResp;
import COM.ibm.storage.adsm.shared.csv.Session;

import java.awt.GridLayout;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Small windows of the application controller.
 */
public class Utils
{
  /**
   * Shows the connection information of the session: the backup server the agent works with, the
   * node and user, the last access and the node and owner whose data the GUI shows.
   */
  public static void ConnectionInfo(Session session, String version, String loginID,
                                    DcgFromNodeOwnerRet fromNodeOwner, boolean appMode)
  {
    // The server's identify response supplies the name, type and version rows.
    ObjDiIdentifyResp server = session.sessGetObjDiIdentifyResp();
    // A null last-access date is shown as an empty value.
    Date lastAccess = session.sessGetDate((short) 30);
    // Zero rows lets the grid grow to any number of rows. Two columns pair each label with its
    // value, 12 pixels apart across and 4 down.
    JPanel info = new JPanel(new GridLayout(0, 2, 12, 4));
    addRow(info, DFcgNLSMsgs.DSI_CONN_SERVER_NAME, server.serverName);
    addRow(info, DFcgNLSMsgs.DSI_CONN_SERVER_TYPE, server.serverType);
    addRow(info, DFcgNLSMsgs.DSI_CONN_SERVER_VERSION,
        server.serverVer + "." + server.serverRel + "." + server.serverLev + "." + server.serverSubLev);
    addRow(info, DFcgNLSMsgs.DSI_CONN_ACCESS_DATE, lastAccess == null ? "" : DFcgNLS.dateTimeFormatter.format(lastAccess));
    addRow(info, DFcgNLSMsgs.DSI_NODE_NAME, loginID);
    addRow(info, DFcgNLSMsgs.DSI_CONN_USER_NAME, session.sessGetString((short) 8));
    addRow(info, DFcgNLSMsgs.DSI_CONN_ACCESS_NODE, fromNodeOwner.fromNode);
    addRow(info, DFcgNLSMsgs.DSI_CONN_ACCESS_USER, fromNodeOwner.fromOwner);
    addRow(info, DFcgNLSMsgs.DSI_CONN_CLIENT_INFO, version);
    // The only option is the OK text, so the dialog just waits until closed, and its result is not
    // used.
    JOptionPane.showOptionDialog(DDsmApplication.getApplicationFrame(), info,
        DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_CONN_WINDOW_TITLE), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE,
        null, new Object[] { DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_CONN_OK) }, null);
  }

  /**
   * GridLayout fills row by row, so the label must be added before its value. A null value shows
   * as an empty label.
   */
  private static void addRow(JPanel panel, DFcgMessage label, String value)
  {
    panel.add(new JLabel(DFcgNLS.nlmessage(label)));
    panel.add(new JLabel(value == null ? "" : value));
  }
}
