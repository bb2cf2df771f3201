package COM.ibm.storage.adsm.shared.clientgui;

import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.framework.ui.swing.DFciGuiUtil;
import COM.ibm.storage.adsm.shared.clientgui.resources.DscrIConst;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
* The Label for the About dialog box and the splash screen. 
*/
public class DAboutLabel extends JLabel implements DFcgNLSMsgs {
  private static final long serialVersionUID = 3103366250803776413L;
  private boolean isSplashScreen = false;
  private ImageIcon bgImage;
  private JTextArea copyrightTextArea;
  private JTextArea productNameTextArea;
  private JTextArea productVersionTextArea;
  /**
   * Stays null unless the label was built as a splash screen; setStatusText tests for null to tell
   * the two modes apart.
   */
  private JTextArea progressTextField = null;
  private String productName;
  private String productVersion;
  private Font famFont = new Font("SansSerif", Font.BOLD, 20); //$NON-NLS-1$
  private Font verFont = new Font("SansSerif", Font.PLAIN, 12); //$NON-NLS-1$
  private Font splashFont = new Font("SansSerif", Font.PLAIN, 9); //$NON-NLS-1$
  private Font aboutFont = new Font("SansSerif", Font.PLAIN, 10); //$NON-NLS-1$
  private Color tivColor = Color.white;
  private Color verColor = new Color(156, 156, 156);

  public DAboutLabel() {
    this(false);
  }

  public DAboutLabel(boolean isSplashScreen) {
    super();
    this.isSplashScreen = isSplashScreen;
    bgImage = DDsmImageLoader.getImageIcon("splash.png");

    setIcon(bgImage);
    setVerticalAlignment(TOP);
    // With no layout manager, each child added directly to this label must get explicit bounds or
    // it stays zero-sized; all positions are pixels from the label's top-left corner, matching the
    // background image.
    setLayout(null);
    productNameTextArea = new JTextArea();
    productNameTextArea.setEditable(false);
    productNameTextArea.setLineWrap(true);
    productNameTextArea.setWrapStyleWord(true);
    productNameTextArea.setOpaque(false);
    productNameTextArea.setBounds(29, 66, 360, 75);
    add(productNameTextArea);

    if (isSplashScreen) {
      progressTextField = new JTextArea();
      progressTextField.setFont(verFont);
      progressTextField.setForeground(tivColor);
      progressTextField.setEditable(false);
      progressTextField.setLineWrap(true);
      progressTextField.setWrapStyleWord(true);
      progressTextField.setOpaque(false);
      progressTextField.setBorder(BorderFactory.createEmptyBorder());
      // Initial progress text shown before any setStatusText call; "... " and "10% " are passed as
      // the message's arguments.
      progressTextField.setText(
          DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_STATUSBAR_LOADING, new Object[] {"... ", "10% "})); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

      JLabel progressIconLabel = new JLabel();
      progressIconLabel.setAlignmentX(Component.LEFT_ALIGNMENT);
      progressIconLabel.setAlignmentY(Component.TOP_ALIGNMENT);
      progressIconLabel.setIcon(DscrIConst.PROGRESS_ICON);

      JPanel iconPanel = new JPanel(new BorderLayout());
      iconPanel.setOpaque(false);
      // The 2-pixel top border keeps the progress icon from touching the text above it.
      iconPanel.setBorder(BorderFactory.createEmptyBorder(2, 0, 0, 0));
      iconPanel.add(progressIconLabel, BorderLayout.NORTH);

      JPanel progressPanel = new JPanel(new BorderLayout());
      // The progress block sits between the product name (ending at y=141) and the version line
      // (starting at y=226).
      progressPanel.setBounds(29, 166, 350, 56);
      progressPanel.setOpaque(false);
      progressPanel.add(progressTextField, BorderLayout.NORTH);
      progressPanel.add(iconPanel, BorderLayout.CENTER);
      add(progressPanel);

      ImageIcon javaIcon = DDsmImageLoader.getImageIcon("javaLogo.png");
      JLabel javaIconLabel = new JLabel(javaIcon);
      javaIconLabel.setBounds(537, 206, 25, 40);
      add(javaIconLabel);
    }

    productVersionTextArea = new JTextArea();
    productVersionTextArea.setEditable(false);
    productVersionTextArea.setLineWrap(true);
    productVersionTextArea.setWrapStyleWord(true);
    productVersionTextArea.setOpaque(false);
    productVersionTextArea.setBounds(29, 226, 490, 20);
    add(productVersionTextArea);

    Rectangle copyrightBounds = new Rectangle(16, 257, 490, 47);
    copyrightTextArea = new JTextArea();
    copyrightTextArea.setEditable(false);
    copyrightTextArea.setLineWrap(true);
    copyrightTextArea.setWrapStyleWord(true);
    copyrightTextArea.setOpaque(false);
    copyrightTextArea.setBounds(copyrightBounds);

    JPanel copyrightPanel = new JPanel(new GridBagLayout());
    copyrightPanel.setOpaque(false);
    GridBagConstraints constraints = new GridBagConstraints();
    // The panel's GridBagLayout resizes and places the text area itself; weighty 1.0 gives its
    // cell all the spare height and CENTER keeps the text vertically centered in the 47-pixel-high
    // strip.
    constraints.anchor = GridBagConstraints.CENTER;
    constraints.weighty = 1.0;
    copyrightPanel.add(copyrightTextArea, constraints);
    copyrightPanel.setBounds(copyrightBounds);
    add(copyrightPanel);

    // Called last because it writes fonts and text into every text area created above.
    ciAdjustNLS();
  }

  public void ciAdjustNLS() {
    String sub1 = new String(""); //$NON-NLS-1$
    String sub2 = new String(""); //$NON-NLS-1$
    String sub3 = new String(""); //$NON-NLS-1$
    String sub4 = new String(""); //$NON-NLS-1$
    String sub5 = new String(""); //$NON-NLS-1$
    String version = new String(""); //$NON-NLS-1$

    /*  ProductName  */
    productName = DFcgNLS.nlmessage(DSI_ABOUT_CLIENTNAME);

    /* Version level, four levels plus an optional fifth. e.g.  7.1.4.0  */
    StringTokenizer tk = new StringTokenizer("7.1.4.0", "."); //$NON-NLS-1$ //$NON-NLS-2$

    if (tk != null) {
      sub1 = tk.nextToken();
      sub2 = tk.nextToken();
      sub3 = tk.nextToken();
      sub4 = tk.nextToken();

      if (tk.hasMoreTokens()) {
        sub5 = tk.nextToken();
      }
    }

    // All five parts are passed to the version message, including the empty fifth part.
    productVersion = DFcgNLS.nlmessage(DSI_ABOUT_VERSION,
        new Object[] {sub1, sub2, sub3, sub4, sub5});

    productNameTextArea.setFont(famFont);
    productNameTextArea.setForeground(tivColor);
    DFciGuiUtil.ciSetStaticText(productNameTextArea, productName);
    productVersionTextArea.setFont(verFont);
    productVersionTextArea.setForeground(verColor);
    DFciGuiUtil.ciSetStaticText(productVersionTextArea, productVersion);

    copyrightTextArea.setForeground(tivColor);

    /*
    * The splash/about text with the trademarks: each of the terms is followed by a
    * space.
    */
    String copyrightText = DFcgNLS.nlmessage(DSI_ABOUT_LICENSEDMAT) + " " //$NON-NLS-1$
        + DFcgNLS.nlmessage(DSI_ABOUT_COPYRIGHT, new Object[] {"2015"}) + " " //$NON-NLS-1$ //$NON-NLS-2$
        + DFcgNLS.nlmessage(DSI_ABOUT_RIGHTSRESERVED) + " " //$NON-NLS-1$
        + DFcgNLS.nlmessage(DSI_ABOUT_TRADEMARK1);

    // If it's the Splash, include the Java copyright text otherwise do not.
    if (isSplashScreen) {
      copyrightText += " " + DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_ABOUT_COPYRIGHT_JAVA);
      copyrightTextArea.setFont(splashFont);
    } else {
      copyrightTextArea.setFont(aboutFont);
    }

    DFciGuiUtil.ciSetStaticText(copyrightTextArea, copyrightText);
  }

  /**
   * Updates the splash progress message; in About mode progressTextField is null and the call does
   * nothing.
   */
  public void setStatusText(String statusText) {
    if (progressTextField != null) {
      progressTextField.setText(statusText);
    }
  }
}
