package COM.ibm.storage.adsm.cadmin.clientgui;

import COM.ibm.storage.adsm.cadmin.comgui.DcgApplicationController;
import COM.ibm.storage.adsm.cadmin.comgui.DcgHubController;
import COM.ibm.storage.adsm.framework.core.DFcgInforms;
import COM.ibm.storage.adsm.framework.nls.DFcgHelp;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.framework.ui.swing.DFciGuiUtil;
import COM.ibm.storage.adsm.framework.ut.DFcgTrace;
import COM.ibm.storage.adsm.framework.ut.DFcgTraceIds;
import COM.ibm.storage.adsm.shared.clientgui.DDsmImageLoader;
import COM.ibm.storage.adsm.shared.clientgui.DMenuBar;
import COM.ibm.storage.adsm.shared.clientgui.DMenuIcon;
import COM.ibm.storage.adsm.shared.clientgui.DscBrowser;
import COM.ibm.storage.adsm.shared.comgui.DSharedTraceIds;
import COM.ibm.storage.adsm.shared.comgui.DcgSharedBaseController;

import com.ibm.ps.uil.nls.UilCommonIconBundle;
import com.ibm.ps.uil.resource.UilCommonListResourceBundle;
import com.ibm.ps.uil.util.UilPulsatingWicky;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * This class creates the main hub panel in the Java GUI, including all
 * the buttons and menu items.
 */
public class DHubNormalView extends JPanel implements ActionListener, MouseListener, MenuListener {

	private static final long serialVersionUID = -4296977539719258414L;

	// background, menu bar panel
	private JPanel p;

	// routes user input to the response functions
	// called when a button is pressed or menu item is chosen
	public static DcgHubController myController = null;

	// the appController that is associated with this view
	public DcgApplicationController appController;

	// reference to the containing applet
	protected DDsmApplet appletRef;

	// Fonts for all text displayed in the Hub.
	public Font hubFont;
	private int hubFontSize;
	private Font hubMenuFont;
	private int hubMenuFontSize;
	private final Font plain14Font = new Font("SansSerif", Font.PLAIN, 14);
	private final Font plain12Font = new Font("SansSerif", Font.PLAIN, 12);
	private final Font bold12Font = new Font("SansSerif", Font.BOLD, 12);
	private final Font bold16Font = new Font("SansSerif", Font.BOLD, 16);
	private final Color blackFontColor = new Color(51, 51, 51);
	private final Color blueColor = new Color(0, 102, 153);

	// holds the menu bar
	private JPanel menuPanel;

	// center panel in content pane with welcome text etc.
	private DHubImagePanel hubPanel;
	private JLabel welcomeLabel;
	private JLabel backHeader;
	private JLabel archHeader;
	private JLabel backBtnLabel;
	private JLabel archBtnLabel;
	private JLabel restBtnLabel;
	private JLabel retrBtnLabel;
	private JTextArea backText;
	private JTextArea archText;
	private JTextArea backBtnText;
	private JTextArea archBtnText;
	private JTextArea restBtnText;
	private JTextArea retrBtnText;

	// menu bar at top of panel
	private DMenuBar menuBar;
	private JMenu fileMenu;
	private JMenu editMenu;
	private JMenu actionsMenu;
	private JMenu utilitiesMenu;
	private JMenu viewMenu;
	private DMenuIcon internetMenu;
	private DMenuIcon helpMenu;
	private JMenu configwizMenu; // The Configuration Wizard menu group
									// for ESS/DB2
	// menu items
	private JMenuItem connInfoItem;
	private JMenuItem loginItem;
	private JMenuItem setupWizardItem;
	private JMenuItem appletPrefItem;
	private JMenuItem chgPwdItem;
	private JMenuItem setUserItem;
	private JMenuItem backupItem;
	private JMenuItem restoreItem;
	private JMenuItem retrieveItem;
	private JMenuItem archiveItem;
	private JMenuItem dataRetEvtItem;
	private JMenuItem domainIncrItem;
	private JMenuItem domainImageItem;
	private JMenuItem restartRestItem;
	private JMenuItem archiveDeleteItem;
	private JMenuItem backupDeleteItem;
	private JMenuItem filespaceDeleteItem;
	private JMenuItem taskListItem;
	private JMenuItem aboutItem;
	private JMenuItem helpItem;
	private JMenuItem backupDRCDItem;
	private JMenuItem monitorItem;
	private JMenuItem gettingStartedItem;
	private JMenuItem viewPolicyItem;
	private JMenuItem nodeAccessListItem;
	private JMenuItem preferenceEditor;
	private JMenuItem exitItem;
	private JMenuItem essdb2ConfigWizItem;

	private JMenuItem previewItem;
	private JMenuItem snapshotItem;
	private JMenuItem vmBackupItem;
	private JMenuItem vmRestoreItem;
	// Create drive vss asr disk menu item
	private JMenuItem createAsrDiskItem;

	// Internet menu items
	private JMenuItem tsmHomeItem;
	private JMenuItem techSuptHomeItem;
	private JMenuItem readmeItem;
	private JMenuItem tivoliHomeItem;
	private JMenuItem pubsHomeItem;
	private JMenuItem redbooksHomeItem;

	private ImageIcon hubImg;

	// separator before config wizard menu
	private JSeparator configWizSeparator = null;

	protected boolean isApplication = false;
	public boolean isLocalBackupSet = false;
	public boolean isServerReadOnly = false;

	//
	// STATUS BAR
	//
	JPanel jpnlStatusBar;
	Border brdStatusBar;
	BorderLayout bdlyStatusBar;
	JPanel jpnlProgressBar;
	Border brdProgressBar;
	BorderLayout bdlyProgressBar;
	JLabel jlblStatus;
	JComponent uilPulsatingWicky = null;

	// README location
	String URLString;
	String p_sOperatingSystem;

	/***************************************************************************
	 * <p>
	 * Builds the hub and sets it as the content pane of the applet.
	 * </p>
	 *
	 * @param appletRef
	 *            - the container the hub is shown in
	 *
	 **************************************************************************/
	public DHubNormalView(DDsmApplet appletRef, boolean isApplication, boolean isLocalBackupSet,
			boolean isServerReadOnly) {
		if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
			DFcgTrace.trPrintf("Starting hub");
		}

		this.appletRef = appletRef;
		this.isApplication = isApplication;
		this.isLocalBackupSet = isLocalBackupSet;
		this.isServerReadOnly = isServerReadOnly;

		// load the image icon for the hub via the JAR file
		hubImg = DDsmImageLoader.getImageIcon("hub.png");

		// Set up fonts for hub display strings and menu items
		if (DFcgNLS.useLargeFonts) {
			hubFontSize = 14;

			// menu font must be at least as large as buttons font
			if (DFcgNLS.systemMenuFontSize <= hubFontSize) {
				// The menu font never drops below the hub font. For example, with large fonts and
				// a system menu size of 11 the menu uses 14, but with 16 it uses 16.
				hubMenuFontSize = hubFontSize;
			} else {
				hubMenuFontSize = DFcgNLS.systemMenuFontSize;
			}
		} else {
			hubFontSize = 12;

			// menu font must be at least as large as buttons font
			if (DFcgNLS.systemMenuFontSize <= hubFontSize) {
				hubMenuFontSize = hubFontSize;
			} else {
				hubMenuFontSize = DFcgNLS.systemMenuFontSize;
			}
		}

		hubFont = new Font("SansSerif", Font.PLAIN, hubFontSize);
		setFont(hubFont);
		// hubMenuFont must be set before any createNavMenu call, which reads it. Moving the menu
		// creation above this line leaves the menus with a null font.
		hubMenuFont = new Font("SansSerif", Font.PLAIN, hubMenuFontSize);

		p = new JPanel();
		p.setLayout(new BorderLayout());

		// Build menu bar
		menuBar = new DMenuBar();

		// Create transparent menus with mouse listeners
		fileMenu = createNavMenu("File");
		editMenu = createNavMenu("Edit");
		actionsMenu = createNavMenu("Actions");
		utilitiesMenu = createNavMenu("Utilities");
		viewMenu = createNavMenu("View");

		// Create the icon menus
		internetMenu = createMenuIcon(0);
		helpMenu = createMenuIcon(2);

		// Configuration Wizard(s) menu group
		configwizMenu = createNavMenu("Configuration Wizard(s)");

		// Struts give fixed pixel spacing: 180 before File and 20 between menus. The glue pushes
		// the two icon menus to the right, with 9 between them and 61 after.
		menuBar.add(Box.createHorizontalStrut(180));
		menuBar.add(fileMenu);
		menuBar.add(Box.createHorizontalStrut(20));
		menuBar.add(editMenu);
		menuBar.add(Box.createHorizontalStrut(20));
		menuBar.add(actionsMenu);
		menuBar.add(Box.createHorizontalStrut(20));
		menuBar.add(utilitiesMenu);
		menuBar.add(Box.createHorizontalStrut(20));
		menuBar.add(viewMenu);
		menuBar.add(Box.createHorizontalGlue());
		menuBar.add(internetMenu);
		menuBar.add(Box.createHorizontalStrut(9));
		menuBar.add(helpMenu);
		menuBar.add(Box.createHorizontalStrut(61));

		// File menu items
		loginItem = new JMenuItem();
		connInfoItem = new JMenuItem();

		fileMenu.add(connInfoItem);

		// Only add exit as the last item from the user menu
		// if NOT Applet
		if (isApplication) {
			exitItem = new JMenuItem();
			exitItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X, InputEvent.ALT_MASK));
			fileMenu.add(exitItem);
		}

		// Edit menu items
		appletPrefItem = new JMenuItem();
		preferenceEditor = new JMenuItem();

		editMenu.add(appletPrefItem);

		// The client preference editor is only offered in the application
		if (isApplication) {
			editMenu.add(preferenceEditor);
		}

		// Actions menu items
		backupItem = new JMenuItem();
		domainIncrItem = new JMenuItem();
		domainImageItem = new JMenuItem();
		backupDRCDItem = new JMenuItem();

		restoreItem = new JMenuItem();
		restartRestItem = new JMenuItem();

		archiveItem = new JMenuItem();
		dataRetEvtItem = new JMenuItem();

		retrieveItem = new JMenuItem();

		monitorItem = new JMenuItem();

		vmBackupItem = new JMenuItem();
		vmRestoreItem = new JMenuItem();

		actionsMenu.add(backupItem);
		actionsMenu.add(domainIncrItem);
		actionsMenu.add(domainImageItem);
		actionsMenu.add(backupDRCDItem);
		actionsMenu.add(restoreItem);
		actionsMenu.add(restartRestItem);
		// The VM items are added only when the agent reports VM backup enabled. They still get
		// listeners, fonts and enable changes either way.
		if (DcgSharedBaseController.agentInfo.isVmBackupEnabled) {
			actionsMenu.addSeparator();
			actionsMenu.add(vmBackupItem);
			actionsMenu.add(vmRestoreItem);
		}
		actionsMenu.addSeparator();
		actionsMenu.add(archiveItem);
		actionsMenu.add(retrieveItem);

		// Do not add dataRetEvtItem if this is the application
		if (!isApplication) {
			actionsMenu.add(dataRetEvtItem);
		}

		actionsMenu.addSeparator();
		actionsMenu.add(monitorItem);

		// Utility menu items
		chgPwdItem = new JMenuItem();
		nodeAccessListItem = new JMenuItem();
		setUserItem = new JMenuItem();
		viewPolicyItem = new JMenuItem();

		archiveDeleteItem = new JMenuItem();
		backupDeleteItem = new JMenuItem();
		filespaceDeleteItem = new JMenuItem();

		// Configuration Wizard(s) menu group for DB2
		essdb2ConfigWizItem = new JMenuItem();

		previewItem = new JMenuItem();
		snapshotItem = new JMenuItem();
		setupWizardItem = new JMenuItem();

		// Create drive vss asr disk menu item
		createAsrDiskItem = new JMenuItem();

		utilitiesMenu.add(chgPwdItem);
		utilitiesMenu.add(nodeAccessListItem);
		utilitiesMenu.add(setUserItem);
		utilitiesMenu.add(viewPolicyItem);
		utilitiesMenu.addSeparator();
		utilitiesMenu.add(archiveDeleteItem);

		utilitiesMenu.add(backupDeleteItem);
		utilitiesMenu.add(filespaceDeleteItem);
		utilitiesMenu.addSeparator();

		// Create drive vss asr disk menu item:
		// only when the user interface is an application
		if (isApplication) {
			// The ASR diskette item is offered only on Windows agents that lack VSS ASR support,
			// and only in the application.
			if (DcgSharedBaseController.agentInfo.agentPlatformName.startsWith("Win")
					&& !DcgSharedBaseController.agentInfo.bSupportVssAsr) {	
				// Add "Create ASR Diskette ..." item
				utilitiesMenu.add(createAsrDiskItem);
			}
		}

		utilitiesMenu.add(previewItem);
		utilitiesMenu.add(snapshotItem);
		// The snapshot item starts hidden unless the snapshot trace flag is enabled. The
		// preferences menu action also shows or hides it.
		snapshotItem.setVisible(false);
		if(DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_SNAPSHOT_GUI)){
			snapshotItem.setVisible(true);
		}

		// The setup wizard is offered in the application, and in the applet only when a FastBack
		// server or hub is installed.
		if (isApplication || DcgSharedBaseController.isFastBackServerInstalled()
				|| DcgSharedBaseController.isFastBackHubInstalled()) {
			// Add setup wizard menu item
			utilitiesMenu.addSeparator();
			utilitiesMenu.add(setupWizardItem);
		}

		// only for AIX with DB2: add 'Configuration Wizard(s)'
		if (isApplication && (DcgSharedBaseController.agentInfo.agentPlatformName != null
				&& DcgSharedBaseController.agentInfo.agentPlatformName.equalsIgnoreCase("AIX")
				&& DcgSharedBaseController.agentInfo.isDb2Enabled)) {
			utilitiesMenu.addSeparator();
			// The separator added just above is the last menu component, because getItemCount
			// counts separators too. The cast depends on that order: anything added between
			// addSeparator and this line breaks it with a ClassCastException.
			configWizSeparator = (JSeparator) (utilitiesMenu
					.getMenuComponent(utilitiesMenu.getItemCount() - 1));

			utilitiesMenu.add(configwizMenu);
			configwizMenu.add(essdb2ConfigWizItem);
		}

		// View menu items
		taskListItem = new JMenuItem();
		taskListItem.setEnabled(false);
		viewMenu.add(taskListItem);

		// Help menu items
		helpItem = new JMenuItem();

		// get HelpTopics to appear when user presses F1 key
		helpItem.setAccelerator(KeyStroke.getKeyStroke("F1"));

		gettingStartedItem = new JMenuItem();

		aboutItem = new JMenuItem();

		helpMenu.add(helpItem);
		helpMenu.addSeparator();
		helpMenu.add(gettingStartedItem);
		helpMenu.addSeparator();
		helpMenu.add(aboutItem);

		// Internet menu items
		tsmHomeItem = new JMenuItem();
		techSuptHomeItem = new JMenuItem();
		readmeItem = new JMenuItem();
		tivoliHomeItem = new JMenuItem();
		pubsHomeItem = new JMenuItem();
		redbooksHomeItem = new JMenuItem();

		internetMenu.add(tsmHomeItem);
		internetMenu.add(techSuptHomeItem);
		internetMenu.add(pubsHomeItem);
		// The TSM ReadMe is only important for those who install
		// the GUI Application (only a file is stored on system),
		// not for the Applet.
		if (isApplication) {
			internetMenu.add(readmeItem);
		}
		internetMenu.addSeparator();
		internetMenu.add(tivoliHomeItem);
		internetMenu.add(redbooksHomeItem);

		// creating hub panel
		hubPanel = new DHubImagePanel(hubImg);
		hubPanel.setBackground(Color.white);
		// A null layout places every label by absolute bounds. The panel insets are added so
		// content clears any border.
		hubPanel.setLayout(null);
		Insets insets = hubPanel.getInsets();

		// Add labels to panel
		welcomeLabel = new JLabel();
		// x is 30 + 12 + insets.left and y is 35 + 25 + insets.top. With zero insets the welcome
		// line starts at (42, 60) and is 716 wide.
		welcomeLabel.setBounds(30 + 12 + insets.left, 35 + 25 + insets.top, 716, 20);
		backHeader = new JLabel();
		// The backup column starts at x 68 and the archive column at x 428 (plus insets), both 288
		// wide.
		backHeader.setBounds(56 + 12 + insets.left, 60 + 60 + insets.top, 288, 22);
		backText = new JTextArea();
		backText.setEditable(false);
		backText.setLineWrap(true);
		backText.setWrapStyleWord(true);
		backText.setBounds(56 + 12 + insets.left, 60 + 92 + insets.top, 288, 60);
		backText.setOpaque(false);
		archHeader = new JLabel();
		archHeader.setBounds(416 + 12 + insets.left, 60 + 60 + insets.top, 288, 22);
		archText = new JTextArea();
		archText.setEditable(false);
		archText.setLineWrap(true);
		archText.setWrapStyleWord(true);
		archText.setBounds(416 + 12 + insets.left, 60 + 92 + insets.top, 288, 60);
		archText.setOpaque(false);

		backBtnLabel = new JLabel();
		// The button labels sit at x 180 (backup, restore) and x 548 (archive, retrieve). Their
		// text sits 16 pixels below each label, matching the label height.
		backBtnLabel.setBounds(168 + 12 + insets.left, 160 + 60 + insets.top, 173, 16);
		backBtnText = new JTextArea();
		backBtnText.setEditable(false);
		backBtnText.setLineWrap(true);
		backBtnText.setWrapStyleWord(true);
		backBtnText.setBounds(168 + 12 + insets.left, 176 + 60 + insets.top, 182, 48);
		backBtnText.setOpaque(false);

		restBtnLabel = new JLabel();
		restBtnLabel.setBounds(168 + 12 + insets.left, 234 + 60 + insets.top, 173, 16);
		restBtnText = new JTextArea();
		restBtnText.setEditable(false);
		restBtnText.setLineWrap(true);
		restBtnText.setWrapStyleWord(true);
		restBtnText.setBounds(168 + 12 + insets.left, 250 + 60 + insets.top, 173, 48);
		restBtnText.setOpaque(false);

		archBtnLabel = new JLabel();
		archBtnLabel.setBounds(536 + 12 + insets.left, 160 + 60 + insets.top, 173, 16);
		archBtnText = new JTextArea();
		archBtnText.setEditable(false);
		archBtnText.setLineWrap(true);
		archBtnText.setWrapStyleWord(true);
		archBtnText.setBounds(536 + 12 + insets.left, 176 + 60 + insets.top, 173, 48);
		archBtnText.setOpaque(false);

		retrBtnLabel = new JLabel();
		retrBtnLabel.setBounds(536 + 12 + insets.left, 234 + 60 + insets.top, 173, 16);
		retrBtnText = new JTextArea();
		retrBtnText.setEditable(false);
		retrBtnText.setLineWrap(true);
		retrBtnText.setWrapStyleWord(true);
		retrBtnText.setBounds(536 + 12 + insets.left, 250 + 60 + insets.top, 173, 48);
		retrBtnText.setOpaque(false);

		hubPanel.add(welcomeLabel);

		hubPanel.add(backHeader);
		hubPanel.add(backText);
		hubPanel.add(archHeader);
		hubPanel.add(archText);
		hubPanel.add(backBtnLabel);
		hubPanel.add(backBtnText);
		hubPanel.add(archBtnLabel);
		hubPanel.add(archBtnText);
		hubPanel.add(restBtnLabel);
		hubPanel.add(restBtnText);
		hubPanel.add(retrBtnLabel);
		hubPanel.add(retrBtnText);

		// Update the texts in various window elements for the locale
		ciMakeWindowNLS();

		// Add action listeners
		fileMenu.addActionListener(this);
		editMenu.addActionListener(this);
		actionsMenu.addActionListener(this);
		utilitiesMenu.addActionListener(this);
		viewMenu.addActionListener(this);
		helpMenu.addActionListener(this);
		internetMenu.addActionListener(this);

		// File menu
		loginItem.addActionListener(this);
		connInfoItem.addActionListener(this);
		setupWizardItem.addActionListener(this);

		// Create drive vss asr disk menu item:
		// only add the listener when the user interface
		// is an application
		if (isApplication) {
			// Add listeners to create ASR Floppy
			createAsrDiskItem.addActionListener(this);
			// Exit
			exitItem.addActionListener(this);
		}

		// Edit menu
		appletPrefItem.addActionListener(this);
		preferenceEditor.addActionListener(this);

		// Utilities menu
		chgPwdItem.addActionListener(this);
		nodeAccessListItem.addActionListener(this);
		previewItem.addActionListener(this);
		snapshotItem.addActionListener(this);
		setUserItem.addActionListener(this);
		viewPolicyItem.addActionListener(this);

		// Actions menu
		backupItem.addActionListener(this);
		restoreItem.addActionListener(this);
		retrieveItem.addActionListener(this);
		archiveItem.addActionListener(this);
		dataRetEvtItem.addActionListener(this);
		domainIncrItem.addActionListener(this);
		domainImageItem.addActionListener(this);
		backupDRCDItem.addActionListener(this);
		archiveDeleteItem.addActionListener(this);
		backupDeleteItem.addActionListener(this);
		filespaceDeleteItem.addActionListener(this);
		restartRestItem.addActionListener(this);

		// View menu
		taskListItem.addActionListener(this);

		// Help menu
		aboutItem.addActionListener(this);
		helpItem.addActionListener(this);
		gettingStartedItem.addActionListener(this);

		// Monitor activities item
		monitorItem.addActionListener(this);

		// Internet menu
		tsmHomeItem.addActionListener(this);
		techSuptHomeItem.addActionListener(this);
		readmeItem.addActionListener(this);
		tivoliHomeItem.addActionListener(this);
		pubsHomeItem.addActionListener(this);
		redbooksHomeItem.addActionListener(this);

		// Configuration Wizard(s) menu group
		essdb2ConfigWizItem.addActionListener(this);

		vmBackupItem.addActionListener(this);
		vmRestoreItem.addActionListener(this);
		// Hub Panel
		backBtnLabel.addMouseListener(this);
		restBtnLabel.addMouseListener(this);
		archBtnLabel.addMouseListener(this);
		retrBtnLabel.addMouseListener(this);
		backBtnText.addMouseListener(this);
		restBtnText.addMouseListener(this);
		archBtnText.addMouseListener(this);
		retrBtnText.addMouseListener(this);

		menuPanel = new JPanel();
		menuPanel.setLayout(new BorderLayout());
		menuPanel.add(menuBar, BorderLayout.NORTH);
		// If we're running on either Windows or Mac, don't put a line there
		if (! (System.getProperty("os.name").startsWith("Win") || System.getProperty("os.name").startsWith("Mac"))) {
			menuPanel.add(new JSeparator(), BorderLayout.SOUTH);
		}

		// The status label and progress animation exist only in the application. setStatus(String)
		// relies on them.
		if (isApplication) {
			
			jlblStatus = new JLabel();
			jlblStatus.setBorder(BorderFactory.createEmptyBorder(0, 8, 0, 0));
			jlblStatus.setPreferredSize(new Dimension(500, 21));

			jpnlProgressBar = new JPanel();
			jpnlProgressBar.setLayout(new BorderLayout());
			jpnlProgressBar.setBackground((Color) UIManager.get("ToolBar.background"));
			jpnlProgressBar.setBorder(BorderFactory.createEmptyBorder(6, 8, 0, 0));

			UilCommonListResourceBundle p_icb = new UilCommonIconBundle();
			ImageIcon p_iconNotBusy = p_icb.getIconForKey("ICON_MISC_NOT_BUSY_PROGRESS", true);
			ImageIcon p_iconBusy = p_icb.getIconForKey("ICON_MISC_BUSY_PROGRESS", true);
			uilPulsatingWicky = new UilPulsatingWicky(p_iconNotBusy, p_iconBusy);
			jpnlProgressBar.add(uilPulsatingWicky, BorderLayout.CENTER);
			jpnlStatusBar = new JPanel();
			jpnlStatusBar.setLayout(new BorderLayout());
			jpnlStatusBar.setBackground((Color) UIManager.get("ToolBar.background"));

			//set the status bar's size
			if (System.getProperty("os.name").startsWith("Mac")) {
				// the status bar needs a taller size on OS X
				jpnlStatusBar.setPreferredSize(new Dimension(514, 30));
			} else {
				jpnlStatusBar.setPreferredSize(new Dimension(514, 22));
			}

			jpnlStatusBar.add(new JSeparator(), BorderLayout.NORTH);
			jpnlStatusBar.add(jlblStatus, BorderLayout.CENTER);
			jpnlStatusBar.add(jpnlProgressBar, BorderLayout.WEST);
			p.add(jpnlStatusBar, BorderLayout.SOUTH);
		}

		// Items and buttons must already exist here, because these calls change their enabled
		// state.
		// This runs on every start. With isServerReadOnly false it enables the items it controls.
		configHubForReadOnlyMode(isServerReadOnly);

		if (isLocalBackupSet) {
			disableForLocalBackupSet();
		}
		
		// Put menu bar panel at top and hub panel in center
		p.add(menuPanel, BorderLayout.NORTH);

		p.add(hubPanel, BorderLayout.CENTER);
		// set and fix panel size
		int width = hubImg.getIconWidth();
		int height = hubImg.getIconHeight();
		p.setSize(width, height);
		p.setMaximumSize(new Dimension(width, height));
		p.setMinimumSize(new Dimension(width, height));

		if (isApplication) {
			// Dismiss the splash window.
			DSplashWindow.instance(isApplication).closeSplash();
		}

		setVisible(true);
		// The content pane is set last, once the hub panel, menus and status bar are complete.
		appletRef.setContentPane(p);
	}

	/**
	 * Creates a transparent JMenu in the Hub.
	 *
	 * @param menuName
	 * @return JMenu
	 */
	private JMenu createNavMenu(String menuName) {
		// Alpha 0 together with setOpaque(false) makes the menu draw over the hub image. Menus
		// register this view for both hover coloring and menu selection coloring.
		JMenu menu = new JMenu(menuName); // Create the menu
		menu.setForeground(Color.WHITE); // Set fore color to white
		menu.setBackground(new Color(0, 0, 0, 0)); // Turn on transparency
		menu.setFont(hubMenuFont); // Set font
		menu.setOpaque(false); // Turn on transparency
		// Turn on mouse listener
		menu.addMouseListener(this);
		// Turn on menu listener.
		menu.addMenuListener(this);

		return menu;
	} // private JMenu createNavMenu(String menuName)

	/**
	 * Creates a transparent DMenuIcon in the Hub.
	 *
	 * @param type the icon type of the menu
	 * @return DMenuIcon
	 */
	private DMenuIcon createMenuIcon(int type) {
		// The icon menus use the same transparency and listeners as the text menus, but keep their
		// default font and color.
		DMenuIcon menu = new DMenuIcon(type);

		menu.setBackground(new Color(0, 0, 0, 0)); // Turn on transparency
		menu.setOpaque(false); // Turn on transparency

		// Set mouse listener so that menu can change color of menu text on hover
		menu.addMouseListener(this);
		// Turn on menu listener
		menu.addMenuListener(this);

		return menu;
	} // private DMenuIcon createMenuIcon(int type)

	/**
	 * Catches menu choices and forwards them as informs to the controllers,
	 * or shows the requested help page or URL.
	 */
	@Override
	public void actionPerformed(ActionEvent action) {

		Object source = action.getSource();
		// The application controller is fetched again on every event. myController is static and
		// must be set before any menu item is chosen, or this line throws NullPointerException.
		appController = (DcgApplicationController) myController.getAppController();
		if (source instanceof JMenuItem) {
			if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_NLS)) {
				DFcgTrace.trPrintf("In DHubNormalView, hubMenuFont is " + hubMenuFont.toString());
				DFcgTrace.trPrintf("In DHubNormalView, hubFont is " + hubFont.toString());
			}
			JMenuItem menuItem = (JMenuItem) source;
			DFcgInforms msgObject = null;

			if (menuItem == chgPwdItem) {
				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
					DFcgTrace.trPrintf("Change password menu chosen");
				}
				// The numeric inform ids are routed either to the application controller or to the
				// hub controller, depending on the item.
				msgObject = new DFcgInforms(3021);
				appController.cgListenToInforms(msgObject);
				msgObject = null;
			} else if (menuItem == setUserItem) {
				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
					DFcgTrace.trPrintf("Access Another User menu item chosen");
				}
				msgObject = new DFcgInforms(3802);
				myController.cgListenToInforms(msgObject);
				msgObject = null;
			} else if (menuItem == viewPolicyItem) {
				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
					DFcgTrace.trPrintf("View Policy Info menu item chosen");
				}
				msgObject = new DFcgInforms(3018);
				myController.cgListenToInforms(msgObject);
				msgObject = null;
			} else if (menuItem == backupDRCDItem) {
				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
					DFcgTrace.trPrintf("Backup DR CD Image menu item chosen");
				}
				msgObject = new DFcgInforms(3028);
				myController.cgListenToInforms(msgObject);
				msgObject = null;
			} else if (menuItem == preferenceEditor) {
				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
					DFcgTrace.trPrintf("Preference Editor menu item chosen");
				}
				msgObject = new DFcgInforms(3011);
				myController.cgListenToInforms(msgObject);
				msgObject = null;
			} else if (menuItem == loginItem) {
				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
					DFcgTrace.trPrintf("Login menu chosen");
				}

				msgObject = new DFcgInforms(3520);
				appController.cgListenToInforms(msgObject);
				msgObject = null;

			} else if (menuItem == setupWizardItem) {
				// Open setup wizard ...
				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
					DFcgTrace.trPrintf("Setup Wizard menu chosen");
				}
				msgObject = new DFcgInforms(3032, appletRef);
				appController.cgListenToInforms(msgObject);
				msgObject = null;
			} // Create ASR diskette
			else if (menuItem == createAsrDiskItem) {
				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
					DFcgTrace.trPrintf("Create ASR Diskette menuitem chosen");
				}

				msgObject = new DFcgInforms(3037, appletRef);
				appController.cgListenToInforms(msgObject);
				msgObject = null;
			} else if (menuItem == connInfoItem) {
				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
					DFcgTrace.trPrintf("Connection Information menu chosen");
				}

				msgObject = new DFcgInforms(3020);
				appController.cgListenToInforms(msgObject);
				msgObject = null;
			} // Exit application
			else if (isApplication && menuItem == exitItem) {
				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
					DFcgTrace.trPrintf("Exit Menu Item chosen");
				}

				msgObject = new DFcgInforms(3024);
				appController.cgListenToInforms(msgObject);
				msgObject = null;

				// The process ends right after the exit inform returns, so that inform is the only
				// chance for the controller to act on exit.
				System.exit(0);
			} else if (menuItem == appletPrefItem) {
				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
					DFcgTrace.trPrintf("Applet preferences menu chosen");
				}

				msgObject = new DFcgInforms(3023);
				appController.cgListenToInforms(msgObject);
				msgObject = null;
				// After preferences are handled, the snapshot item is shown or hidden to match the
				// current snapshot trace flag, so changing the flag there takes effect in this
				// menu.
				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_SNAPSHOT_GUI)) {
					snapshotItem.setVisible(true);
				} else {
					snapshotItem.setVisible(false);
				}

			} else if (menuItem == backupItem) {
				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
					DFcgTrace.trPrintf("Backup menu item chosen");
				}
				doOperation("Backup");
			} else if (menuItem == restoreItem) {
				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
					DFcgTrace.trPrintf("Restore menu item chosen");
				}
				doOperation("Restore");
			}
			//vm item backup invoker ...
			else if (menuItem == vmBackupItem) {
				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
					DFcgTrace.trPrintf("VM Backup menu item chosen");
				}

				msgObject = new DFcgInforms(3521);
				myController.cgListenToInforms(msgObject);
				msgObject = null;
			}
				//vm item restore invoker ...
			else if (menuItem == vmRestoreItem) {
				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
					DFcgTrace.trPrintf("VM Restore menu item chosen");
				}

				msgObject = new DFcgInforms(3519);
				myController.cgListenToInforms(msgObject);
				msgObject = null;
			}
				 

			else if (menuItem == archiveItem) {
				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
					DFcgTrace.trPrintf("Archive menu item chosen");
				}
				doOperation("Archive");
			} else if (menuItem == retrieveItem) {
				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
					DFcgTrace.trPrintf("Retrieve menu item chosen");
				}
				doOperation("Retrieve");
			} else if (menuItem == dataRetEvtItem) {
				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
					DFcgTrace.trPrintf("Data Retention Events menu item chosen");
				}

				msgObject = new DFcgInforms(3511);
				appController.cgListenToInforms(msgObject);
				msgObject = null;
			} else if (menuItem == restartRestItem) {
				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
					DFcgTrace.trPrintf("Restartable Restore menu item chosen");
				}
				msgObject = new DFcgInforms(4000);
				myController.cgListenToInforms(msgObject);
				msgObject = null;
			} else if (menuItem == domainIncrItem) {
				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
					DFcgTrace.trPrintf("Domain incremental menu item chosen");
				}
				msgObject = new DFcgInforms(3022);
				myController.cgListenToInforms(msgObject);
				msgObject = null;
			} else if (menuItem == domainImageItem) {
				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
					DFcgTrace.trPrintf("Domain image backup menu item chosen");
				}
				msgObject = new DFcgInforms(3027);
				myController.cgListenToInforms(msgObject);
				msgObject = null;
			} else if (menuItem == archiveDeleteItem) {
				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
					DFcgTrace.trPrintf("Archive delete menu item chosen");
				}
				msgObject = new DFcgInforms(3012);
				myController.cgListenToInforms(msgObject);
				msgObject = null;
			} else if (menuItem == backupDeleteItem) {
				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
					DFcgTrace.trPrintf("Backup delete menu item chosen");
				}
				msgObject = new DFcgInforms(3509);
				myController.cgListenToInforms(msgObject);
				msgObject = null;
			} else if (menuItem == filespaceDeleteItem) {
				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
					DFcgTrace.trPrintf("Filespace delete menu item chosen");
				}

				msgObject = new DFcgInforms(3016);
				myController.cgListenToInforms(msgObject);
				msgObject = null;
			} else if (menuItem == nodeAccessListItem) {
				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
					DFcgTrace.trPrintf("Node Access List menu item chosen");
				}
				msgObject = new DFcgInforms(3806);
				myController.cgListenToInforms(msgObject);
				msgObject = null;
			} else if (menuItem == previewItem) {
				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
					DFcgTrace.trPrintf("Preview menu item chosen");
				}
				msgObject = new DFcgInforms(3034);
				myController.cgListenToInforms(msgObject);
				msgObject = null;
			} else if (menuItem == snapshotItem) {
				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
					DFcgTrace.trPrintf("Snapshot menu item chosen");
				}
				msgObject = new DFcgInforms(3036);
				myController.cgListenToInforms(msgObject);
				msgObject = null;
			} else if (menuItem == taskListItem) {
				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
					DFcgTrace.trPrintf("Task List menu item chosen");
				}
				msgObject = new DFcgInforms(3651);
				myController.cgListenToInforms(msgObject);
				msgObject = null;
			} else if (menuItem == helpItem) {

				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
					DFcgTrace.trPrintf("Help menu item chosen");
				}

				// Help pages are shown against the application frame rather than going through a
				// controller.
				DFcgHelp.displayHelp("HID_HELP_FINDER", DDsmApplication.getApplicationFrame());
			} else if (menuItem == gettingStartedItem) {
				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
					DFcgTrace.trPrintf("Getting Started button pressed");
				}
				DFcgHelp.displayHelp("HIDC_HELP_GETTINGSTARTED", DDsmApplication.getApplicationFrame());
			} // about/version chosen
			else if (menuItem == aboutItem) {
				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
					DFcgTrace.trPrintf("About ADSM menu item chosen");
				}
				msgObject = new DFcgInforms(3026);
				myController.cgListenToInforms(msgObject);
				msgObject = null;
			} else if (menuItem == monitorItem) {
				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
					DFcgTrace.trPrintf("Monitor TSM Activities menu item chosen");
				}
				msgObject = new DFcgInforms(3653);
				myController.cgListenToInforms(msgObject);
				msgObject = null;
			} // ESS (DB2 UDB) Configuration Wizard for AIX
			else if (menuItem == essdb2ConfigWizItem) {
				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
					DFcgTrace.trPrintf("ESS (DB2 UDB) Configuration Wizard menu item Chosen");
				}
				msgObject = new DFcgInforms(3033);
				myController.cgListenToInforms(msgObject);
				msgObject = null;
			} // Internet menu items
			else if (menuItem == tsmHomeItem) {
				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
					DFcgTrace.trPrintf("TSM Home Page menu item chosen");
				}
				// The application opens links in its own browser, while the applet passes them to
				// the help display.
				if (isApplication) {
					// The application shows the URL in its own browser
					DscBrowser.displayURL(appController.theApp, DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_TSM_HOMEPAGE),
							1);
				}

				else {
					DFcgHelp.displayURL(DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_TSM_HOMEPAGE));

				}
			} else if (menuItem == techSuptHomeItem) {
				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
					DFcgTrace.trPrintf("TSM Tech Support Home Page menu item chosen");
				}
				if (isApplication) {
					// The application shows the URL in its own browser
					DscBrowser.displayURL(appController.theApp,
							DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_TECHSUPT_HOMEPAGE),
							1);
				}

				else {
					DFcgHelp.displayURL(DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_TECHSUPT_HOMEPAGE));
				}
			} else if (menuItem == readmeItem) {
				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
					DFcgTrace.trPrintf("TSM Readme menu item chosen");
				}
				// In the applet the README item is never added to the menu, so this branch does
				// nothing there.
				if (isApplication) {
					String sTempDir = new String(System.getProperty("user.dir"));
					String sCanonicalDir = new String();
					// Backslashes become forward slashes so a single lastIndexOf("/") works on
					// every platform. For example, "C:\app\client" becomes "C:/app/client".
					sCanonicalDir = sTempDir.replaceAll("\\\\", "/");
					int i = sCanonicalDir.lastIndexOf("/");
					p_sOperatingSystem = System.getProperty("os.name");

					if (p_sOperatingSystem.startsWith("Win")) {
						i = sCanonicalDir.lastIndexOf("/");
						// On Windows the README is looked up under the parent directory's doc
						// folder. For example, "C:/app/client" gives "C:/app/doc/README_". If
						// user.dir has no slash, lastIndexOf returns -1 and substring throws
						// StringIndexOutOfBoundsException.
						String sSlash = sCanonicalDir.substring(0, i);
						URLString = new String(sSlash + "/doc/README_");
					} else if (p_sOperatingSystem.startsWith("Mac")) {
						// On Mac the README sits directly in the working directory, so no parent
						// is taken.
						URLString = new String(sCanonicalDir + "/README_");
					} else {
						i = sCanonicalDir.lastIndexOf("/");
						// On other systems the README sits in the parent directory. For example,
						// "/opt/app/bin" gives "/opt/app/README_".
						String sSlash = sCanonicalDir.substring(0, i);
						URLString = new String(sSlash + "/README_");
					}

					// The localized file is tried first. The file name is the prefix plus the
					// locale code plus ".htm".
					File fReadme = new File(URLString + DFcgNLS.getLocaleCode() + ".htm");
					if (fReadme.exists()) {
						URLString = "file:///" + URLString + DFcgNLS.getLocaleCode() + ".htm";
					} else {
						// If no README exists for the current locale, the "enu" README is opened
						// instead. That file's existence is not checked.
						URLString = "file:///" + URLString + "enu.htm";
					}

					DscBrowser.displayURL(appController.theApp, URLString, 1);
				}
			} else if (menuItem == tivoliHomeItem) {
				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
					DFcgTrace.trPrintf("Tivoli Home Page menu item chosen");
				}

				if (isApplication) {
					// The application shows the URL in its own browser
					DscBrowser.displayURL(appController.theApp, DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_TIVOLI_HOMEPAGE),
							1);
				}

				else
				{
					DFcgHelp.displayURL(DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_TIVOLI_HOMEPAGE));
				}
			} else if (menuItem == pubsHomeItem) {
				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
					DFcgTrace.trPrintf("Tivoli Publications Home Page menu item chosen");
				}

				if (isApplication) {
					// The application shows the URL in its own browser
					DscBrowser.displayURL(appController.theApp, DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_TSMPUBS_HOMEPAGE),
							1);
				} else {
					DFcgHelp.displayURL(DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_TSMPUBS_HOMEPAGE));
				}
			} else if (menuItem == redbooksHomeItem) {
				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
					DFcgTrace.trPrintf("Tivoli Redbooks Web Site menu item chosen");
				}

				if (isApplication) {
					// The application shows the URL in its own browser
					DscBrowser.displayURL(appController.theApp,
							DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_REDBOOKS_HOMEPAGE),
							1);
				} else {
					DFcgHelp.displayURL(DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_REDBOOKS_HOMEPAGE));
				}
			}
		}
	} // action performed end

	/**
	 * ciMakeWindowNLS() updates all the strings in the window, including Menu Bars, Menu Items, Buttons,
	 * and any static labels that are not updated via the controller.
	 */
	private void ciMakeWindowNLS() {
		// A NullPointerException from any item ends all later text and font updates silently,
		// apart from a trace line. Items after the failing one keep their default text.
		try {

			// Main Menu Bar
			DFciGuiUtil.ciSetMenuText(fileMenu, DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_MENU_FILE));
			DFciGuiUtil.ciSetMenuText(editMenu, DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_MENU_EDIT));
			DFciGuiUtil.ciSetMenuText(actionsMenu, DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_MENU_ADSM));
			DFciGuiUtil.ciSetMenuText(utilitiesMenu, DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_MENU_UTILITIES));
			DFciGuiUtil.ciSetMenuText(viewMenu, DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_MENU_VIEW));
			// The icon menus are given blank text instead of a localized label.
			DFciGuiUtil.ciSetMenuText(helpMenu, "    ");
			DFciGuiUtil.ciSetMenuText(internetMenu, "    ");

			DFciGuiUtil.ciSetMenuText(configwizMenu, DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_MENU_UTILS_CFGWIZ));

			// Sub-Menu Items
			loginItem.setFont(hubMenuFont);
			connInfoItem.setFont(hubMenuFont);
			setupWizardItem.setFont(hubMenuFont);
			// only for Applications 
			if (isApplication) {
				createAsrDiskItem.setFont(hubMenuFont);
				exitItem.setFont(hubMenuFont);
			}

			appletPrefItem.setFont(hubMenuFont);
			chgPwdItem.setFont(hubMenuFont);
			nodeAccessListItem.setFont(hubMenuFont);
			previewItem.setFont(hubMenuFont);
			snapshotItem.setFont(hubMenuFont);
			setUserItem.setFont(hubMenuFont);
			viewPolicyItem.setFont(hubMenuFont);
			backupItem.setFont(hubMenuFont);

			restoreItem.setFont(hubMenuFont);
			vmBackupItem.setFont(hubMenuFont);
			vmRestoreItem.setFont(hubMenuFont);

			retrieveItem.setFont(hubMenuFont);
			archiveItem.setFont(hubMenuFont);
			dataRetEvtItem.setFont(hubMenuFont);
			preferenceEditor.setFont(hubMenuFont);
			domainIncrItem.setFont(hubMenuFont);
			domainImageItem.setFont(hubMenuFont);
			backupDRCDItem.setFont(hubMenuFont);
			restartRestItem.setFont(hubMenuFont);

			archiveDeleteItem.setFont(hubMenuFont);
			backupDeleteItem.setFont(hubMenuFont);
			filespaceDeleteItem.setFont(hubMenuFont);
			taskListItem.setFont(hubMenuFont);
			aboutItem.setFont(hubMenuFont);
			helpItem.setFont(hubMenuFont);
			monitorItem.setFont(hubMenuFont);
			gettingStartedItem.setFont(hubMenuFont);
			tsmHomeItem.setFont(hubMenuFont);
			techSuptHomeItem.setFont(hubMenuFont);
			readmeItem.setFont(hubMenuFont);
			tivoliHomeItem.setFont(hubMenuFont);
			pubsHomeItem.setFont(hubMenuFont);
			redbooksHomeItem.setFont(hubMenuFont);
			essdb2ConfigWizItem.setFont(hubMenuFont);

			DFciGuiUtil.ciSetMenuText(loginItem, DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_MENU_FILE_LOGIN));
			DFciGuiUtil.ciSetMenuText(setupWizardItem, DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_MENU_UTILS_SETUPWIZARD));
			// The text is set even when createAsrDiskItem is not in any menu; only its font is
			// limited to the application.
			DFciGuiUtil.ciSetMenuText(createAsrDiskItem, DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_MENU_UTILS_ASRDISKETTE));
			DFciGuiUtil.ciSetMenuText(connInfoItem,
					DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_MENU_FILE_CONNECTION_INFO));
			// The same item carries a different label in the application and in the applet.
			if (isApplication) {
				DFciGuiUtil.ciSetMenuText(appletPrefItem,
						DFcgNLS.nlmessage(DFcgNLSMsgs.DSJ_MENU_EDIT_JAVA_DIAGNOSTIC));
			} else {
				DFciGuiUtil.ciSetMenuText(appletPrefItem,
						DFcgNLS.nlmessage(DFcgNLSMsgs.DSJ_MENU_EDIT_APPLET_PREF));
			}

			DFciGuiUtil.ciSetMenuText(backupItem, DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_MENU_ADSM_BACKUP));
			DFciGuiUtil.ciSetMenuText(domainIncrItem, DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_MENU_ADSM_BACKUP_DOMAIN));
			DFciGuiUtil.ciSetMenuText(domainImageItem,
					DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_MENU_ADSM_BACKUP_DOMAIN_IMAGE));
			DFciGuiUtil.ciSetMenuText(backupDRCDItem, DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_MENU_ADSM_BACKUP_DRCD));
			DFciGuiUtil.ciSetMenuText(restoreItem, DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_MENU_ADSM_RESTORE));
			DFciGuiUtil.ciSetMenuText(vmBackupItem, DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_MENU_ADSM_BACKUP_VM));
			DFciGuiUtil.ciSetMenuText(vmRestoreItem, DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_MENU_ADSM_RESTORE_VM));

			DFciGuiUtil.ciSetMenuText(restartRestItem,
					DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_MENU_ADSM_RESTART_RESTORE));
			DFciGuiUtil.ciSetMenuText(archiveItem, DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_MENU_ADSM_ARCHIVE));
			DFciGuiUtil.ciSetMenuText(dataRetEvtItem,
					DFcgNLS.nlmessage(DFcgNLSMsgs.DSJ_RETENTION_EVENTS_MENUITEM));
			DFciGuiUtil.ciSetMenuText(preferenceEditor,
					DFcgNLS.nlmessage(DFcgNLSMsgs.DSJ_MENU_EDIT_CLIENT_PREF));
			DFciGuiUtil.ciSetMenuText(retrieveItem, DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_MENU_ADSM_RETRIEVE));

			DFciGuiUtil.ciSetMenuText(archiveDeleteItem,
					DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_MENU_UTILS_DELETE_ARCHIVE));
			DFciGuiUtil.ciSetMenuText(backupDeleteItem,
					DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_MENU_UTILS_DELETE_BACKUP));
			DFciGuiUtil.ciSetMenuText(filespaceDeleteItem,
					DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_MENU_UTILS_DELETE_DATA));

			DFciGuiUtil.ciSetMenuText(chgPwdItem,
					DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_MENU_UTILS_CHANGE_PASSWORD));
			DFciGuiUtil.ciSetMenuText(setUserItem,
					DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_MENU_UTILS_ANOTHER_USER));
			DFciGuiUtil.ciSetMenuText(viewPolicyItem,
					DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_MENU_UTILS_VIEW_POLICY));

			DFciGuiUtil.ciSetMenuText(taskListItem,
					DFcgNLS.nlmessage(DFcgNLSMsgs.DSJ_MENU_VIEW_TASK_LIST));

			DFciGuiUtil.ciSetMenuText(helpItem, DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_MENU_HELP_TOPICS));

			DFciGuiUtil.ciSetMenuText(gettingStartedItem,
					DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_MENU_HELP_GET_STARTED));
			DFciGuiUtil.ciSetMenuText(aboutItem, DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_MENU_ABOUT_ADSM));

			DFciGuiUtil.ciSetMenuText(monitorItem,
					DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_MONITOR_TSM_ACTIVITIES));

			DFciGuiUtil.ciSetMenuText(nodeAccessListItem,
					DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_MENU_UTILS_NODE_ACCESS_LIST));
			DFciGuiUtil.ciSetMenuText(previewItem, DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_MENU_UTILS_PREVIEW));

			// This label is fixed text and is not translated.
			DFciGuiUtil.ciSetMenuText(snapshotItem, "Snapshot (prototype)");

			DFciGuiUtil.ciSetMenuText(tsmHomeItem, DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_MENU_HELP_PROD_URL));

			DFciGuiUtil.ciSetMenuText(techSuptHomeItem,
					DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_MENU_HELP_PROD_TECH_SUPPORT_URL));
			DFciGuiUtil.ciSetMenuText(readmeItem, DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_MENU_HELP_README));
			DFciGuiUtil.ciSetMenuText(tivoliHomeItem, DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_MENU_HELP_BRAND_URL));

			DFciGuiUtil.ciSetMenuText(essdb2ConfigWizItem,
					DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_MENU_UTILS_DPESSDB2));

			// When the publications URL message is empty, the item is removed instead of being
			// labeled, so no link to an empty address is offered.
			if (DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_TSMPUBS_HOMEPAGE).equals("")) {
				internetMenu.remove(pubsHomeItem);
			} else {
				DFciGuiUtil.ciSetMenuText(pubsHomeItem, DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_MENU_HELP_BOOKS));
			}

			// Same rule as above for the redbooks item: an empty URL message removes it from the
			// menu.
			if (DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_REDBOOKS_HOMEPAGE).equals("")) {
				internetMenu.remove(redbooksHomeItem);
			} else {
				DFciGuiUtil.ciSetMenuText(redbooksHomeItem,
						DFcgNLS.nlmessage(DFcgNLSMsgs.DSW_MENU_HELP_REDBOOKS_URL));
			}

			if (isApplication) {
				DFciGuiUtil.ciSetMenuText(exitItem, DFcgNLS.nlmessage(DFcgNLSMsgs.DSJ_MENU_FILE_JAVAGUI_EXIT));
			}

			// Labels
			welcomeLabel.setFont(plain14Font);
			welcomeLabel.setForeground(blackFontColor);
			DFciGuiUtil.ciSetStaticText(welcomeLabel, DFcgNLS.nlmessage(DFcgNLSMsgs.DSJ_HUB_WELCOME));

			backHeader.setFont(bold16Font);
			backHeader.setForeground(blackFontColor);
			DFciGuiUtil.ciSetStaticText(backHeader, DFcgNLS.nlmessage(DFcgNLSMsgs.DSJ_HUB_BACKUP_HEADER));
			formatJTextArea(backText);
			DFciGuiUtil.ciSetStaticText(backText, DFcgNLS.nlmessage(DFcgNLSMsgs.DSJ_HUB_BACKUP_TEXT));
			archHeader.setFont(bold16Font);
			archHeader.setForeground(blackFontColor);
			DFciGuiUtil.ciSetStaticText(archHeader, DFcgNLS.nlmessage(DFcgNLSMsgs.DSJ_HUB_ARCHIVE_HEADER));
			formatJTextArea(archText);
			DFciGuiUtil.ciSetStaticText(archText, DFcgNLS.nlmessage(DFcgNLSMsgs.DSJ_HUB_ARCHIVE_TEXT));

			backBtnLabel.setFont(bold12Font);
			backBtnLabel.setForeground(blueColor);
			DFciGuiUtil.ciSetStaticText(backBtnLabel, DFcgNLS.nlmessage(DFcgNLSMsgs.DSJ_HUB_BACKUP_BUTTON));
			formatJTextArea(backBtnText);
			DFciGuiUtil.ciSetStaticText(backBtnText,
					DFcgNLS.nlmessage(DFcgNLSMsgs.DSJ_HUB_BACKUP_BUTTON_TEXT));
			archBtnLabel.setFont(bold12Font);
			archBtnLabel.setForeground(blueColor);
			DFciGuiUtil.ciSetStaticText(archBtnLabel, DFcgNLS.nlmessage(DFcgNLSMsgs.DSJ_HUB_ARCHIVE_BUTTON));
			formatJTextArea(archBtnText);
			DFciGuiUtil.ciSetStaticText(archBtnText,
					DFcgNLS.nlmessage(DFcgNLSMsgs.DSJ_HUB_ARCHIVE_BUTTON_TEXT));

			restBtnLabel.setFont(bold12Font);
			restBtnLabel.setForeground(blueColor);
			DFciGuiUtil.ciSetStaticText(restBtnLabel, DFcgNLS.nlmessage(DFcgNLSMsgs.DSJ_HUB_RESTORE_BUTTON));
			formatJTextArea(restBtnText);
			DFciGuiUtil.ciSetStaticText(restBtnText, DFcgNLS.nlmessage(DFcgNLSMsgs.DSJ_HUB_RESTORE_BUTTON_TEXT));
			retrBtnLabel.setFont(bold12Font);
			retrBtnLabel.setForeground(blueColor);
			DFciGuiUtil.ciSetStaticText(retrBtnLabel, DFcgNLS.nlmessage(DFcgNLSMsgs.DSJ_HUB_RETRIEVE_BUTTON));
			formatJTextArea(retrBtnText);
			DFciGuiUtil.ciSetStaticText(retrBtnText, DFcgNLS.nlmessage(DFcgNLSMsgs.DSJ_HUB_RETRIEVE_BUTTON_TEXT));
		} catch (NullPointerException e) {
			if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
				DFcgTrace.trPrintf("DHubNormalView::ciMakeWindowNLS: caught NullPointerException");
			}
		}

		return;
	}

	/**
	 * Disable the DR Image Menu option
	 */
	public void disableDRImageMenu() {
		try {
			DFciGuiUtil.ciDisEnableMenuItem(backupDRCDItem, false);
			if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
				DFcgTrace.trPrintf("DHubNormalView greyed backup disaster recovery due to platform not supported");
			}
		} catch (NullPointerException e) {
			if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
				DFcgTrace.trPrintf("DHubNormalView::disableDRImageMenu(): caught NullPointerException");
			}
		}
	} // end method disableDRImageMenu()

	/**
	 * If the node can't do domain image backups, grey out the backup
	 * domain image menu option.
	 *
	 * @see #disableDRImageMenu()
	 */
	public void disableImageDomainMenu() {
		try {
			DFciGuiUtil.ciDisEnableMenuItem(domainImageItem, false);
			if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
				DFcgTrace.trPrintf("DHubNormalView greyed backup domain image due to platform not supported");
			}
		} catch (NullPointerException e) {
			if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
				DFcgTrace.trPrintf("DHubNormalView::disableImageDomainMenu(): caught NullPointerException");
			}
		}
	} // end method disableImageDomainMenu()

	/**
	 * Greys out backup, archive and the other operations that are not
	 * possible during a local backup set restore.
	 */
	public void disableForLocalBackupSet() {
		// Passing true greys the items. The boolean form with false enables them again.
		disableForLocalBackupSet(true);
	}

	public void configHubForReadOnlyMode(boolean isServerReadOnly) {
		try {
			// Restore and retrieve are not listed here, so they stay usable against a read-only
			// server.
			backupItem.setEnabled(!isServerReadOnly);
			archiveItem.setEnabled(!isServerReadOnly);
			domainIncrItem.setEnabled(!isServerReadOnly);
			domainImageItem.setEnabled(!isServerReadOnly);
			backupDRCDItem.setEnabled(!isServerReadOnly);
			restartRestItem.setEnabled(!isServerReadOnly);
			archiveDeleteItem.setEnabled(!isServerReadOnly);
			backupDeleteItem.setEnabled(!isServerReadOnly);
			filespaceDeleteItem.setEnabled(!isServerReadOnly);
			monitorItem.setEnabled(!isServerReadOnly);
			previewItem.setEnabled(!isServerReadOnly);
			snapshotItem.setEnabled(!isServerReadOnly);
			vmBackupItem.setEnabled(!isServerReadOnly);
			
			backBtnLabel.setEnabled(!isServerReadOnly);
			backBtnText.setEnabled(!isServerReadOnly);
			
			archBtnLabel.setEnabled(!isServerReadOnly);
			archBtnText.setEnabled(!isServerReadOnly);
	
			if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
				DFcgTrace.trPrintf("DHubNormalView grayed menus/buttons for read only server");
			}
		} catch (NullPointerException npe) {
			if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
				DFcgTrace.trPrintf("DHubNormalView::configHubForReplAccessMode(): -> " + "caught NullPointerException \n" + npe);
			}
		}
	}

	/**
	 * Restore, VM restore aside, and the restore button stay enabled, since restore is the
	 * operation allowed from a local backup set. A null item stops the remaining changes at that
	 * point.
	 */
	public void disableForLocalBackupSet(boolean disable) {
		try {
			chgPwdItem.setEnabled(!disable);
			setUserItem.setEnabled(!disable);

			backupItem.setEnabled(!disable);
			retrieveItem.setEnabled(!disable);
			archiveItem.setEnabled(!disable);
			dataRetEvtItem.setEnabled(!disable);
			domainIncrItem.setEnabled(!disable);
			domainImageItem.setEnabled(!disable);
			backupDRCDItem.setEnabled(!disable);
			restartRestItem.setEnabled(!disable);

			archiveDeleteItem.setEnabled(!disable);
			backupDeleteItem.setEnabled(!disable);
			filespaceDeleteItem.setEnabled(!disable);
			viewPolicyItem.setEnabled(!disable);
			nodeAccessListItem.setEnabled(!disable);
			monitorItem.setEnabled(!disable);
			previewItem.setEnabled(!disable);
			snapshotItem.setEnabled(!disable);

			createAsrDiskItem.setEnabled(!disable);
			vmRestoreItem.setEnabled(!disable);
			vmBackupItem.setEnabled(!disable);
			
			backBtnLabel.setEnabled(!disable);
			backBtnText.setEnabled(!disable);
			retrBtnLabel.setEnabled(!disable);
			retrBtnText.setEnabled(!disable);
			
			archBtnLabel.setEnabled(!disable);
			archBtnText.setEnabled(!disable);

			if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
				DFcgTrace.trPrintf("DHubNormalView grayed menus/buttons for local backupset restore");
			}
		} catch (NullPointerException nfe) {
			if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
				DFcgTrace.trPrintf("DHubNormalView::disableForLocalBackupSet(): -> " + "caught NullPointerException \n" + nfe);
			}
		}
	}

	/**
	 * Greys out the menus and buttons not allowed for a Data Retention client.
	 *
	 */
	public void disableForDataRetClient() {
		// Archive, retrieve, restore and data retention events are left enabled for a data
		// retention client.
		try {
			backupItem.setEnabled(false);
			domainIncrItem.setEnabled(false);
			domainImageItem.setEnabled(false);
			backupDRCDItem.setEnabled(false);
			restartRestItem.setEnabled(false);
			monitorItem.setEnabled(false);
			vmBackupItem.setEnabled(false);
			vmRestoreItem.setEnabled(false);

			backupDeleteItem.setEnabled(false);
			archiveDeleteItem.setEnabled(false);
			filespaceDeleteItem.setEnabled(false);
			setUserItem.setEnabled(false);
			nodeAccessListItem.setEnabled(false);

			preferenceEditor.setEnabled(false);
			createAsrDiskItem.setEnabled(false);
			setupWizardItem.setEnabled(false);
			
			backBtnLabel.setEnabled(false);
			backBtnText.setEnabled(false);
			if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
				DFcgTrace.trPrintf("DHubNormalView greyed menus/buttons for Data Retention Client");
			}
		} catch (NullPointerException nfe) {
			if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
				DFcgTrace.trPrintf("DHubNormalView::disableForDataRetClient(): caught NullPointerException");
			}
		}
	} // end method disableForDataRetClient()

	/**
	 * disable the Hub
	 *
	 */
	public void disableHub() {
		// if being used as an applet
		if (!isApplication) {
			// disable the applet
			appletRef.setEnabled(false);
		} else {
			appletRef.disableApp();
		}
	} // end method disableHub()

	/**
	 * enable the Hub
	 *
	 */
	public void enableHub() {
		// The panel is repainted before input is enabled again.
		p.repaint();

		if (!isApplication) {
			appletRef.setEnabled(true);
		} else {
			appletRef.enableApp();
		}
	} // end method enableHub()

	/**
	 * Disable the Preference Editor menu during Backup operations.
	 *
	 */
	public void disablePreferenceItem() {
		try {
			preferenceEditor.setEnabled(false);
			if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
				DFcgTrace.trPrintf("DHubNormalView greyed Edit Client Preferences during Backup");
			}
		} catch (NullPointerException nfe) {
			if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
				DFcgTrace.trPrintf("DHubNormalView::disablePreferenceItem(): caught NullPointerException");
			}
		}
	}

	/**
	 * Enable the Preference Editor menu after Backup operations.
	 *
	 */
	public void enablePreferenceItem() {
		try {
			preferenceEditor.setEnabled(true);
			if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
				DFcgTrace.trPrintf("DHubNormalView enable Edit Client Preferences after Backup");
			}
		} catch (NullPointerException nfe) {
			if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
				DFcgTrace.trPrintf("DHubNormalView::enablePreferenceItem(): caught NullPointerException");
			}
		}
	}

	/**
	 * Hides the Config Wizard menu (including the separator)
	 *
	 */
	public void disableConfigurationWizardMenu() {
		try {
			configwizMenu.setVisible(false);
			// configWizSeparator is null unless the wizard submenu was added, so the check avoids
			// hiding a separator that does not exist.
			if (configWizSeparator != null) {
				configWizSeparator.setVisible(false);
			}
			if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
				DFcgTrace.trPrintf("DHubNormalView show Configuration Wizard Menu");
			}
		} catch (NullPointerException nfe) {
			if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
				DFcgTrace.trPrintf("DHubNormalView::showConfigurationWizard(): caught NullPointerException");
			}
		}
	} // end disableConfigurationWizardMenu()

	/**
	 * Disables the ESS (DB2 UDB) Config Wizard menu Item
	 *
	 */
	public void disableEssDb2MenuItem() {

		try {
			essdb2ConfigWizItem.setEnabled(false);
			if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
				DFcgTrace.trPrintf("DHubNormalView greyed ESS DB2 Configuration Wizard Menu Item");
			}
		} catch (NullPointerException nfe) {
			if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
				DFcgTrace.trPrintf("DHubNormalView::disableEssDb2MenuItem(): caught NullPointerException");
			}
		}
	}

	/**
	 * Removes the data retention events menu item
	 *
	 */
	public void removeSetRetentionEventsItem() {
		// Removing an item that is not in the menu, as in the application, leaves the menu
		// unchanged.
		actionsMenu.remove(dataRetEvtItem);
	}

	//
	//
	//
	// ****************************************************************
	// /////// OPERATIONS LAUNCHED FROM HUB BUTTONS PRESSED ///////////
	// ****************************************************************
	//
	//
	//

	/**
	 * Sends the inform that starts the backup, restore, archive or retrieve
	 * operation.
	 *
	 * @param operation
	 *            The operation requested.
	 */
	public static void doOperation(String operation) {
		// The operation name must match one of the four strings exactly; any other value sends
		// nothing. A null myController is caught and only traced.
		DFcgInforms msgObject = null;

		try {
			if ("Backup".equals(operation)) {

				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
					DFcgTrace.trPrintf("Backup button pressed");
				}

				msgObject = new DFcgInforms(3002);
				myController.cgListenToInforms(msgObject);
				msgObject = null;
			} else if ("Restore".equals(operation)) {
				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
					DFcgTrace.trPrintf("Restore button pressed");
				}

				msgObject = new DFcgInforms(3004);
				myController.cgListenToInforms(msgObject);
				msgObject = null;
			} else if ("Archive".equals(operation)) {
				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
					DFcgTrace.trPrintf("Archive button pressed");
				}

				msgObject = new DFcgInforms(3006);
				myController.cgListenToInforms(msgObject);
				msgObject = null;
			} else if ("Retrieve".equals(operation)) {
				if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
					DFcgTrace.trPrintf("Retrieve button pressed");
				}

				msgObject = new DFcgInforms(3008);
				myController.cgListenToInforms(msgObject);
				msgObject = null;
			}
		} catch (NullPointerException nfe) {
			if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
				DFcgTrace.trPrintf("DHubNormalView::doOperation(): caught NullPointerException");
			}
		}
	} // end method doOperation(String operation)


	/**
	 * Grey out the archive delete menu item on the hub if we don't have authDelete at this node
	 *
	 * @param hasAuthority
	 */
	public void processArchDelAuth(boolean hasAuthority)
	{
		// This only greys the item; a true value leaves its current state unchanged.
		if( ! hasAuthority )
		{
			DFciGuiUtil.ciDisEnableMenuItem(archiveDeleteItem, false);
			if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI))
			{
				DFcgTrace.trPrintf("DHubNormalView greyed arch del due to not having archdel ability");
			}
		}
	}



	/**
	 * Grey out the backup delete menu item on the hub if we don't have delete backup authority at this node
	 *
	 * @param hasAuthority
	 */
	public void processBackDelAuth(boolean hasAuthority)
	{
		// As with archive delete, authority only prevents greying and never re-enables the item.
		if( ! hasAuthority )
		{
			DFciGuiUtil.ciDisEnableMenuItem(backupDeleteItem, false);
			if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI))
			{
				DFcgTrace.trPrintf("DHubNormalView greyed back del due to not having backdel ability");
			}
		}
	}

	
	/**
	 * Grey out the delete, node access list and access another user menu items
	 * for the authority levels 0 and 1.
	 *
	 * @param adsmServerAuthorityLevel
	 */
	public void processAuthority(short adsmServerAuthorityLevel)
	{
		// Only levels 0 and 1 grey these items. This method never enables them again for higher
		// levels.
		if ((adsmServerAuthorityLevel == 0) || 
		   (adsmServerAuthorityLevel == 1) )
		{
			DFciGuiUtil.ciDisEnableMenuItem(archiveDeleteItem, false);
			DFciGuiUtil.ciDisEnableMenuItem(backupDeleteItem, false);
			DFciGuiUtil.ciDisEnableMenuItem(filespaceDeleteItem, false);
			DFciGuiUtil.ciDisEnableMenuItem(nodeAccessListItem, false);
			DFciGuiUtil.ciDisEnableMenuItem(setUserItem, false);

			if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI))
			{
				DFcgTrace.trPrintf("DHubNormalView greyed del FS, arch del, back del, and access another user due to insufficient authority");
			}
		}
	}

	/**
	 * Grey out the filespace delete menu item on the hub if we don't have delete backup or delete archive authority at this node
	 *
	 * @param hasArchDelAuth
	 * @param hasBackDelAuth
	 */
	public void processFSDelAuth(boolean hasArchDelAuth, boolean hasBackDelAuth)
	{
		// Filespace delete is greyed only when both archive delete and backup delete authority are
		// missing.
		if( ! hasArchDelAuth && ! hasBackDelAuth )
		{
			DFciGuiUtil.ciDisEnableMenuItem(filespaceDeleteItem, false);
			if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI))
			{
				DFcgTrace.trPrintf("DHubNormalView greyed del FS del due to not having archdel or backdel ability");
			}
		}
	}


	/**
	 * Formats the Backup, Restore, Archive, and Retrieve text areas for buttons in the Hub
	 * so they all have consistent formatting.
	 *
	 * @param t one of the button text areas from the Hub
	 */
	public void formatJTextArea(JTextArea t) {
		// Selection background is white and selected text matches the foreground, so selecting hub
		// text shows no highlight. Editing and wrapping are set again here so every text area ends
		// up with the same settings.
		t.setFont(plain12Font);
		t.setForeground(blackFontColor);
		t.setSelectedTextColor(blackFontColor);
		t.setSelectionColor(Color.white);
		t.setEditable(false);
		t.setLineWrap(true);
		t.setWrapStyleWord(true);
	}

	/**
	 * Highlights hub texts and menus when the mouse enters them
	 */
	@Override
	public void mouseEntered(MouseEvent e) {
		Object source = e.getSource(); // get the component that fired
		int cursorType = DDsmApplication.getApplicationFrame().getCursor().getType();

		if (source instanceof JTextArea) {
			JTextArea t = (JTextArea) source;
			// The hand cursor is shown only while the application frame has the default cursor, so
			// a busy cursor set on the frame is not replaced.
			if (cursorType == (Cursor.DEFAULT_CURSOR)) {
				t.setCursor(new Cursor(Cursor.HAND_CURSOR));
			}
			// In local backup set mode only the restore text is highlighted, matching the one
			// operation still allowed.
			if (!isLocalBackupSet) {
				t.setForeground(blueColor);
				t.setSelectedTextColor(blueColor);
			} else if (isLocalBackupSet && (t == restBtnText)) {
				restBtnText.setForeground(blueColor);

				// Prevent selection from turning color (to match other JLabels)
				restBtnText.setSelectedTextColor(blueColor);
			}

		} else if (source instanceof JLabel) {
			JLabel l = (JLabel) source;
			if (cursorType == (Cursor.DEFAULT_CURSOR)) {
				l.setCursor(new Cursor(Cursor.HAND_CURSOR));
			}

			if (l == backBtnLabel) {
				if (!isLocalBackupSet) {
					backBtnText.setForeground(blueColor);
					// Prevent selection from turning color (to match other JLabels)
					backBtnText.setSelectedTextColor(blueColor);
				}
			}
			if (l == restBtnLabel) {
				if (!isLocalBackupSet) {
					restBtnText.setForeground(blueColor);
					// Prevent selection from turning color (to match other JLabels)
					restBtnText.setSelectedTextColor(blueColor);
				}
			}
			if (l == archBtnLabel) {
				if (!isLocalBackupSet) {
					archBtnText.setForeground(blueColor);
					// Prevent selection from turning color (to match other JLabels)
					archBtnText.setSelectedTextColor(blueColor);
				}
			}
			if (l == retrBtnLabel) {
				if (!isLocalBackupSet) {
					retrBtnText.setForeground(blueColor);
					// Prevent selection from turning color (to match other JLabels)
					retrBtnText.setSelectedTextColor(blueColor);
				}
			}
		} else if (source instanceof DMenuIcon) {
			DMenuIcon i = (DMenuIcon) source;
			if (i.isEnabled()) {
				i.setHover(true);
			}
		} else if (source instanceof JMenu) {
			JMenu m = (JMenu) source;
			// If the menu isn't grayed out
			if (m.isEnabled()) {
				// Set the text color to orange
				m.setForeground(new Color(255, 204, 102));
			}
		}
	}

	/**
	 * Restores the colors of hub texts and menus when the mouse leaves them
	 */
	@Override
	public void mouseExited(MouseEvent e) {

		// get the component that fired

		Object source = e.getSource();

		int cursorType = DDsmApplication.getApplicationFrame().getCursor().getType();

		if (source instanceof JTextArea) {
			JTextArea t = (JTextArea) source;

			// if mouse entered happened, then mouse exited must change cursor type
			if (cursorType == (Cursor.HAND_CURSOR)) {
				t.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			}

			if (!isLocalBackupSet) {
				t.setForeground(blackFontColor); // change color back
				t.setSelectedTextColor(blackFontColor); // change color back
			} else if (isLocalBackupSet && (t == restBtnText)) {
				restBtnText.setForeground(blackFontColor); // change color back
				// Prevent selection from turning color (to match other JLabels)
				restBtnText.setSelectedTextColor(blueColor);
			}
		} else if (source instanceof JLabel) {
			JLabel l = (JLabel) source;
			if (cursorType == (Cursor.HAND_CURSOR)) {
				l.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			}

			if (l == backBtnLabel) {
				if (!isLocalBackupSet) {
					backBtnText.setForeground(blackFontColor); // change color back
					backBtnText.setSelectedTextColor(blackFontColor); // change color back
				}
			}

			if (l == restBtnLabel) {
				restBtnText.setForeground(blackFontColor); // change color back
				restBtnText.setSelectedTextColor(blueColor); // change color back
			}

			if (l == archBtnLabel) {
				if (!isLocalBackupSet) {
					archBtnText.setForeground(blackFontColor); // change color back
					archBtnText.setSelectedTextColor(blueColor); // change color back
				}
			}

			if (l == retrBtnLabel) {
				if (!isLocalBackupSet) {
					retrBtnText.setForeground(blackFontColor); // change color back
					retrBtnText.setSelectedTextColor(blueColor); // change color back
				}
			}
		} else if (source instanceof DMenuIcon) {
			DMenuIcon i = (DMenuIcon) source;
			if (i.isEnabled()) {
				// An open icon menu keeps its hover state when the mouse leaves it.
				if (!i.isSelected()) {
					i.setHover(false);
				}
			}
		} else if (source instanceof JMenu) {
			JMenu m = (JMenu) source;
			if (m.isEnabled()) {
				// An open menu keeps its highlight color when the mouse leaves it. menuDeselected
				// restores white when the menu closes.
				if (!m.isSelected()) {
					m.setForeground(Color.WHITE);
				}
			}
		}
	}

	/**
	 * Gives the same hover feedback as when the mouse enters.
	 */
	@Override
	public void mousePressed(MouseEvent e) {
		// Change mouse pointer to a hand for the
		// buttons (& labels), and make text blue
		mouseEntered(e);
	}

	@Override
	public void mouseReleased(MouseEvent e) {
	}

	/**
	 * Handles mouse click on backup, restore, archive, and retrieve buttons <br>
	 * Calls doOperation method to start type of operation.
	 *
	 */
	@Override
	public void mouseClicked(MouseEvent e) {
		Object source = e.getSource();

		// If user clicks more than once on the hub object
		if (e.getClickCount() > 1) {
			// Don't allow mouse to register a second click.
			e.consume();
		}

		else if (source instanceof JTextArea) {
			// Get text area that was clicked
			JTextArea t = (JTextArea) source;

			// If the text box wasn't disabled
			if (t.isEnabled()) {
				// In local backup set mode only Restore can be started from the hub; the other
				// three texts and labels ignore clicks.
				if ((t == backBtnText) && (!isLocalBackupSet)) {
					if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
						DFcgTrace.trPrintf("Backup text pressed");
					}
					doOperation("Backup");
				} else if (t == restBtnText) {
					if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
						DFcgTrace.trPrintf("Restore text pressed");
					}
					doOperation("Restore");
				} else if ((t == archBtnText) && (!isLocalBackupSet)) {
					if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
						DFcgTrace.trPrintf("Archive text pressed");
					}
					doOperation("Archive");
				} else if ((t == retrBtnText) && (!isLocalBackupSet)) {
					if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
						DFcgTrace.trPrintf("Retrieve text pressed");
					}
					doOperation("Retrieve");
				}

			}
		}

		else if (source instanceof JLabel) {
			// Get label that was clicked
			JLabel l = (JLabel) source;

			// If the label wasn't disabled
			if (l.isEnabled()) {
				if ((l == backBtnLabel) && (!isLocalBackupSet)) {
					if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
						DFcgTrace.trPrintf("Backup Label pressed");
					}
					doOperation("Backup");
				} else if (l == restBtnLabel) {
					if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
						DFcgTrace.trPrintf("Restore Label pressed");
					}
					doOperation("Restore");
				} else if ((l == archBtnLabel) && (!isLocalBackupSet)) {
					if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
						DFcgTrace.trPrintf("Archive Label pressed");
					}
					doOperation("Archive");
				} else if ((l == retrBtnLabel) && (!isLocalBackupSet)) {
					if (DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI)) {
						DFcgTrace.trPrintf("Retrieve Label pressed");
					}
					doOperation("Retrieve");
				}

			}
		}
	}

	/**
	 * Turn on task list after an operation is complete
	 *
	 */
	public void setTaskListItemStatus(boolean isEnabled) {
		// The task list item starts disabled in the constructor, and this is the way to change
		// that.
		taskListItem.setEnabled(isEnabled);
	}

	/**
	 * jlblStatus exists only in the application; in the applet this throws NullPointerException.
	 */
	public void setStatus(String statusMsg) {
		jlblStatus.setText(statusMsg);
	}

	/**
	 * sets the status msg and turns the wicky on/off
	 */
	public void setStatus(String statusMsg, boolean bBusy) {
		// In the applet this does nothing. A null message leaves the current text and only changes
		// the busy state.
		if (isApplication) {
			if (statusMsg != null) {
				jlblStatus.setText(statusMsg);
			}
			if (bBusy) {
				((UilPulsatingWicky) uilPulsatingWicky).startPulsating();
			} else {
				((UilPulsatingWicky) uilPulsatingWicky).stopPulsating();
			}
		}
	}


	/**
	 * A null bBusy throws NullPointerException on unboxing.
	 */
	public void setStatus(String statusMsg, Boolean bBusy) {
		setStatus(statusMsg, bBusy.booleanValue());
	}

	/**
	 * changes the color of menu to orange upon mouse hovering over a menu
	 */
	@Override
	public void menuSelected(MenuEvent e) {
		// get the component where mouse event occurred
		JMenu source = (JMenu) e.getSource();

		// If the menu isn't grayed out
		if (source.isEnabled()) {
			// Set the text color to orange
			source.setForeground(new Color(255, 204, 102));
			// If the icon is a DMenuIcon, call set hover on it.
			if (e.getSource() instanceof DMenuIcon) {
				((DMenuIcon) source).setHover(true);
			}
		}
	}

	/**
	 * changes color back to white as mouse exits menu
	 */
	@Override
	public void menuDeselected(MenuEvent e) {

		// get the component where mouse event occurred
		JMenu source = (JMenu) e.getSource();

		// If the menu isn't grayed out
		if (source.isEnabled()) {
			// Switch text color back to white
			source.setForeground(Color.WHITE);
			// Icon menus also get their hover state cleared when they close, in addition to the
			// text color.
			if (e.getSource() instanceof DMenuIcon) {
				((DMenuIcon) source).setHover(false);
			}
		}
	}

	@Override
	public void menuCanceled(MenuEvent e) {
	}

	/**
	 * To get the reference to the backup JLabel.
	 *
	 */
	public JLabel getBackupLabel() {
		return backBtnLabel;
	}

	/**
	 * To get the JMenu actionsMenu
	 *
	 */
	public JMenu getActionsMenu() {
		return actionsMenu;
	}

	/**
	 * To get the JMenuItem backupItem
	 *
	 */
	public JMenuItem getBackupItem() {
		return backupItem;
	}
}
