package COM.ibm.storage.adsm.cadmin.comgui.wizard;

import COM.ibm.storage.adsm.cadmin.clientgui.DDsmApplication;
import COM.ibm.storage.adsm.cadmin.clientgui.DSplashWindow;
import COM.ibm.storage.adsm.cadmin.comgui.DcgApplicationController;
import COM.ibm.storage.adsm.cadmin.comgui.wizard.view.panels.DcwpInformationTask;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.framework.ut.DFcgTrace;
import COM.ibm.storage.adsm.shared.clientgui.DButtonPanel;
import COM.ibm.storage.adsm.shared.clientgui.DDialog;
import COM.ibm.storage.adsm.shared.clientgui.DMessageAlertBox;
import COM.ibm.storage.adsm.shared.comgui.DcgLoginData;
import COM.ibm.storage.adsm.shared.comgui.DcgRCMap;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * The setup wizard (Utilities > Setup Wizard, and at the start when an options file is missing):
 * a modal dialog whose first page asks for the backup server's address and port and the node
 * name. Next writes the options files: on systems other than Windows dsm.sys with the server's
 * stanza, and dsm.opt naming the server and the node (its other options stay; on Windows it holds
 * the server's options too). Then the agent is started anew with them (the application
 * controller's startAgent), its progress on the information page; Finish closes the wizard, Back
 * goes back to the first page after a failure. Cancel at the start ends the application.
 */
public class DcwWizardMain extends DDialog implements ActionListener
{
  private static final long serialVersionUID = 1L;
  private static final boolean WINDOWS = System.getProperty("os.name").startsWith("Win");
  /** The options the wizard writes: a dsm.opt line naming one of them is replaced. */
  private static final List<String> SERVER_OPTIONS =
      Arrays.asList("SERVERNAME", "NODENAME", "COMMMETHOD", "TCPSERVERADDRESS", "TCPPORT", "PASSWORDACCESS");

  private final DcgApplicationController appController;
  private final boolean atStart;
  private final CardLayout pages = new CardLayout();
  private final JPanel pagePanel = new JPanel(pages);
  private final JTextField addressField = new JTextField(30);
  private final JTextField portField = new JTextField(6);
  private final JTextField nodeField = new JTextField(30);
  private final JButton backButton = new JButton(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_SETUP_BACK));
  private final JButton nextButton = new JButton(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_SETUP_NEXT));
  private final JButton finishButton = new JButton(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_SETUP_FINISH));
  private final JButton cancelButton = new JButton(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_CANCEL));
  /** Address, port and node as entered when Next was pressed. */
  private String[] entered;

  public DcwWizardMain(DcgApplicationController appController)
  {
    super(DDsmApplication.getApplicationFrame());
    this.appController = appController;
    this.atStart = !appController.isOptionFilePresent();
    setTitle(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_CFGWIZ_TITLE));
    String node = appController.getLoginData().getLoginID();
    try
    {
      List<String> lines = new ArrayList<String>();
      for (File file : new File[] { optFile(), new File(appController.getLoginData().getDsmDir(), "dsm.sys") })
        if (file.exists())
          lines.addAll(Files.readAllLines(file.toPath(), StandardCharsets.UTF_8));
      for (String line : lines)
      {
        String[] words = line.trim().split("\\s+", 2);
        JTextField field = words[0].equalsIgnoreCase("TCPSERVERADDRESS") ? addressField
            : words[0].equalsIgnoreCase("TCPPORT") ? portField : null;
        if (field != null && words.length > 1 && field.getText().length() == 0)
          field.setText(words[1]);
      }
      nodeField.setText((node != null && node.length() > 0) ? node : InetAddress.getLocalHost().getHostName().toUpperCase(Locale.ROOT));
    }
    catch (IOException e)
    {
      // the user enters what cannot be read
      DFcgTrace.trPrintf("DcwWizardMain(): " + e);
      if (nodeField.getText().length() == 0 && node != null && node.length() > 0)
        nodeField.setText(node);
    }
    if (portField.getText().length() == 0)
      portField.setText("1500");
    JPanel fields = new JPanel(new GridLayout(0, 1, 0, 5));
    fields.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
    fields.add(new JLabel(DFcgNLS.nlmessage(atStart ? DFcgNLSMsgs.DSI_CFGWIZ_OPTFILETASK_CREATE
        : DFcgNLSMsgs.DSI_CFGWIZ_OPTFILETASK_UPDATE)));
    fields.add(new JLabel(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERC_TCPIP_SERVER_ADDR_FDA_DESC)));
    fields.add(addressField);
    fields.add(new JLabel(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERC_TCPIP_PORT_FDA_DESC)));
    fields.add(portField);
    fields.add(new JLabel(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_NODE_NAME)));
    fields.add(nodeField);
    pagePanel.add(fields, "server");
    pagePanel.add(new DcwpInformationTask(), "task");
    Vector<JButton> buttons = new Vector<JButton>(Arrays.asList(backButton, nextButton, finishButton, cancelButton));
    DButtonPanel buttonPanel = new DButtonPanel();
    buttonPanel.addButtons(buttons);
    for (JButton button : buttons)
      button.addActionListener(this);
    backButton.setEnabled(false);
    finishButton.setEnabled(false);
    getContentPane().add(pagePanel, BorderLayout.CENTER);
    getContentPane().add(buttonPanel.getPanel(), BorderLayout.SOUTH);
    addWindowListener(this);
    setModal(true);
    pack();
    setLocationRelativeTo(getOwner());
    DSplashWindow.instance(false).closeSplash();
    setVisible(true);
  }

  public void actionPerformed(ActionEvent event)
  {
    if (event.getSource() == cancelButton)
      windowClosing(null);
    else if (event.getSource() == finishButton)
      dispose();
    else if (event.getSource() == backButton)
    {
      pages.show(pagePanel, "server");
      backButton.setEnabled(false);
      nextButton.setEnabled(true);
    }
    else if (addressField.getText().trim().length() == 0 || !portField.getText().trim().matches("[0-9]+")
        || nodeField.getText().trim().length() == 0)
      new DMessageAlertBox(this).msgAlertBoxString(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_CFGWIZ_ENTER_ALL), 1,
          DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_CFGWIZ_TITLE));
    else
    {
      pages.show(pagePanel, "task");
      nextButton.setEnabled(false);
      cancelButton.setEnabled(false);
      entered = new String[] { addressField.getText().trim(), portField.getText().trim(), nodeField.getText().trim() };
      new Thread(this::configure, "setup wizard").start();
    }
  }

  /** Cancel: at the start, without options files, the application ends. */
  public void windowClosing(WindowEvent e)
  {
    if (cancelButton.isEnabled())
    {
      dispose();
      if (atStart)
        appController.theApp.ciExitApplication();
    }
  }

  /** Writes the options files and starts the agent with them. */
  private void configure()
  {
    short rc;
    try
    {
      writeOptionsFiles(entered[0], entered[1], entered[2]);
      appController.stopAgentProcess();
      rc = appController.startAgent();
    }
    catch (IOException e)
    {
      DFcgTrace.trPrintf("DcwWizardMain.configure(): " + e);
      rc = -1;
    }
    boolean done = (rc == 0);
    String text = done ? DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_CFGWIZ_DONE)
        : DFcgNLS.nlmessage(DcgRCMap.cgMap(rc), new Object[] { "<?>", "<?>" });
    SwingUtilities.invokeLater(() -> {
      DcwpInformationTask.setProgressText(text);
      finishButton.setEnabled(done);
      backButton.setEnabled(!done);
      cancelButton.setEnabled(!done);
    });
  }

  /** The user options file: the one in use, else DSM_CONFIG, else dsm.opt in DSM_DIR. */
  private File optFile()
  {
    DcgLoginData loginData = appController.getLoginData();
    String config = System.getProperty("DSM_CONFIG", "");
    return (loginData.getDsmConfig() != null) ? new File(loginData.getDsmConfig())
        : (config.length() > 0) ? new File(config) : new File(loginData.getDsmDir(), "dsm.opt");
  }

  private void writeOptionsFiles(String address, String port, String node) throws IOException
  {
    DcgLoginData loginData = appController.getLoginData();
    File optFile = optFile();
    String serverName = address.toUpperCase(Locale.ROOT);
    List<String> server = Arrays.asList("SERVERNAME " + serverName, "   COMMMETHOD TCPIP", "   TCPSERVERADDRESS " + address,
        "   TCPPORT " + port, "   PASSWORDACCESS GENERATE");
    List<String> options = new ArrayList<String>();
    if (WINDOWS)
      options.addAll(server);
    else
    {
      Files.write(new File(loginData.getDsmDir(), "dsm.sys").toPath(), server, StandardCharsets.UTF_8);
      options.add("SERVERNAME " + serverName);
    }
    options.add("NODENAME " + node);
    if (optFile.exists())
      for (String line : Files.readAllLines(optFile.toPath(), StandardCharsets.UTF_8))
        if (!SERVER_OPTIONS.contains(line.trim().split("\\s+")[0].toUpperCase(Locale.ROOT)))
          options.add(line);
    Files.write(optFile.toPath(), options, StandardCharsets.UTF_8);
    loginData.checkForSysFile();
    loginData.checkForUsrFile();
    // the agent started with them names the node
    loginData.setLoginID("");
    appController.setOptionFilePresent(true);
  }
}
