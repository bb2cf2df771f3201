/*
 * Builds the virtual machine backup page of the preferences notebook and moves values between its
 * Swing controls and the option data that the inherited option controller loads and saves. The
 * file-level and full-image domain lists share one scroll pane: the backup type radio buttons
 * decide which list is shown, which choices the domain combo box offers and which fields are
 * enabled. Entries are built from the combo choice plus the text field, stored as "option=value"
 * strings, read from and written back as one semicolon separated value. Four transport checkboxes
 * mirror a colon separated string held in a text field that is never laid out. The constructor
 * registers status controllers and then runs init; loadOptionData, also reached through reset,
 * maps controls to options, loads them, syncs the checkboxes and widgets, and ends with
 * loadOptionDataCompleted, which moves a VmList value into the shown domain list.
 */
package COM.ibm.storage.adsm.cadmin.comgui.pref.view.panels;

import COM.ibm.storage.adsm.cadmin.comgui.pref.OptionData;
import COM.ibm.storage.adsm.cadmin.comgui.pref.OptionGUI;
import COM.ibm.storage.adsm.cadmin.comgui.pref.view.PreferencesEditor;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.framework.ut.DFcgTrace;
import COM.ibm.storage.adsm.framework.ut.DFcgTraceIds;
import COM.ibm.storage.adsm.shared.clientgui.DBasePrefEditorDialog;
import COM.ibm.storage.adsm.shared.clientgui.DMessageAlertBox;
import COM.ibm.storage.adsm.shared.clientgui.resources.DscrIOptionsFormat;
import COM.ibm.storage.adsm.shared.comgui.JStatusTextField;
import COM.ibm.storage.adsm.shared.comgui.JTextFieldValidate;

import com.ibm.ps.uil.util.UilTitledPanelBean;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Options panel for VMBackup options
 */
public class VMBackup extends NotebookPage
{
	private static final long serialVersionUID = 5841525846580840468L;
	/**
	 * Component names given to the matching radio buttons and lists; the insert, remove and
	 * load-completed code compares a component's name against these to choose the file list model
	 * or the full list model.
	 */
	private static final String fileVMList = "FileVMList";
	private static final String fullVMList = "FullVMList";
	private static final String hypervVMList = "HypervVMList";

	UilTitledPanelBean jpnlContents = new UilTitledPanelBean();
	UilTitledPanelBean jpnlVMDomainOptions = new UilTitledPanelBean();
	/**
	 * Holds the VmList value that loadTextFieldData copies here instead of showing it;
	 * loadOptionDataCompleted moves it into a domain list when it is not empty.
	 */
	String oldVmList = new String();
	/**
	 * Never added to a layout; it carries the VmList option name, and loadOptionDataCompleted
	 * clears its text after moving the value into a domain list.
	 */
	JStatusTextField jstfVmList = new JStatusTextField();
	ButtonGroup btgVmBackupType = new ButtonGroup();
	
	JLabel jlblDomainBackupType = new JLabel();
	JLabel jlblDomainBackupOptions = new JLabel();
	/**
	 * Starts with the full-image choices; resetVmOptionWidgets replaces the model whenever the
	 * backup type changes.
	 */
	JComboBox jcmbDomainBackupOptions = new JComboBox(DscrIOptionsFormat.vmDomainBackupOptions);
	/**
	 * Each model keeps its entries while the other list is shown, because only the viewport view
	 * is swapped, not the data.
	 */
	DefaultListModel fileVMListModel = new DefaultListModel();
	DefaultListModel fullVMListModel = new DefaultListModel();
	/**
	 * Shows only one of the two lists at a time; insert and remove read the current viewport view
	 * to learn which list and model to edit.
	 */
	JScrollPane jscpListPane = new JScrollPane();
	JList jlstFileVMList = new JList(fileVMListModel);
	JList jlstFullVMList = new JList(fullVMListModel);	
	JButton jbtnRemove = new JButton();
	JLabel jlblVmOptionField = new JLabel();
	JTextField jtxtVmOptionField = new JTextField();
	JButton jbtnInsert = new JButton();
	UilTitledPanelBean jpnlVMBackupType = new UilTitledPanelBean();
	JRadioButton jrbtVmFile = new JRadioButton();
	JRadioButton jrbtVmFull = new JRadioButton();
	JRadioButton jrbtVmHyperVFull = new JRadioButton();
	/**
	 * The button to reselect when the user declines switching to the Hyper-V type;
	 * resetDomainBackupType only ever stores the file or full button here, so declining returns to
	 * one of those two.
	 */
	JRadioButton lastSelectedRadioButton = jrbtVmFull;
	UilTitledPanelBean jpnlVMConnInfo = new UilTitledPanelBean();
	JStatusTextField jstfVmCHost = new JStatusTextField();
	JStatusTextField jstfVmCUser = new JStatusTextField();
	JStatusTextField jpfVMCPw = new JStatusTextField(new JPasswordField());
	JPanel jpnlVmVStorTransport = new JPanel();
	JLabel jlblVmVStorTransport = new JLabel();
	/**
	 * Never added to a panel; it holds the colon separated transport value mapped to
	 * VmVstorTransport, written by saveVmVstorTransportString and read by
	 * loadVmVstorTransportChkBoxes.
	 */
	JTextField jtxtVmVStorTransport = new JTextField();
	JCheckBox jckbSan = new JCheckBox();
	JCheckBox jckbHotAdd = new JCheckBox();
	JCheckBox jckbNbdSsl = new JCheckBox();
	JCheckBox jckbNbd = new JCheckBox();
	
	UilTitledPanelBean jpnlVMFullBackupType = new UilTitledPanelBean();
	JStatusTextField jstfVmMC = new JStatusTextField();
	JStatusTextField jstfVmCtlMC = new JStatusTextField();
	JStatusTextField jstfVmBackDir = new JStatusTextField();
	/**
	 * Set by init from the os.name property; when false the backup type panel and the backup
	 * directory field are left out of the layout.
	 */
	boolean isWindows = false;
	
	JCheckBox jckbVmSkipRdm = new JCheckBox();
	
	JCheckBox jckbVmSkipIndependent = new JCheckBox();
	
	JCheckBox jckbVmEnableTemplateBackups = new JCheckBox();

	/**
	 * Constructor.
	 */
	public VMBackup(PreferencesEditor editor)
	{
		super(editor);
				
		if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
			DFcgTrace.trPrintf("Entering " + p_sClassName +
					".Diagnostic(" + editor.getClassName() + ")");

		setTabName(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERVM_VMBACKUP));
		setHelpFor( this, DFcgNLSMsgs.DSI_PREFERVM_VMBACKUP, DFcgNLSMsgs.DSI_PREFERVM_VMBACKUP_FDA_DESC);
		// Registers the status controllers before init builds the widgets, so the controller list
		// is filled even if init throws.
		setStatusControllers();

		// Any exception from init is only traced, and only when the debug flag is on, so the page
		// is still created, possibly with part of its layout missing.
		try
		{
			init();
		}
		catch (Exception ex)
		{
			if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
			{
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				ex.printStackTrace(new PrintStream(out));
				DFcgTrace.trPrintf(p_sClassName + ".VmBackup(" + editor.getClassName() + ")" +
								   "Exception: " + ex.toString() +
								   "\n" + out.toString().trim());
			}
		}

		// This page's override does nothing, so the call has no effect here.
		setDefaultComponents(false);
	}

	/**
	* Control helpers, configured by OptionGUI objects
	*/
	private void createOptionGui()
	{
		// Runs at the start of each loadOptionData call, before the option values are read, so
		// every control listed here is tied to its option name, help title and description when
		// the data arrives.
		if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))

			DFcgTrace.trPrintf("Entering " + p_sClassName + ".createOptionGui()");

		// Map each ui control to its option by the option name.
		addOptionGui(this.jlstFileVMList, "VmFileDomainList", DFcgNLSMsgs.DSI_PREFERVM_DOMAIN_VMBACKUP_FILE, DFcgNLSMsgs.DSI_PREFERVM_DOMAIN_VMBACKUP_VMBACKUP_FILE_FDA_DESC);
		addOptionGui(this.jlstFullVMList, "VmFullDomainList", DFcgNLSMsgs.DSI_PREFERVM_DOMAIN_VMBACKUP_FULL, DFcgNLSMsgs.DSI_PREFERVM_DOMAIN_VMBACKUP_VMBACKUP_FULL_FDA_DESC);
		// The three radio buttons are mapped as one option through their group; each button only
		// gets its own help text below.
		addOptionGui(this.btgVmBackupType, "VmBackupType",
					 DFcgNLSMsgs.DSI_DPREFVM_VMBACKUP_VMBACKUP_GROUP_LABEL,
					 DFcgNLSMsgs.DSI_DPREFVM_VMBACKUP_FILE_LEVEL_FDA_DESC);
		setHelpFor(this.jrbtVmFile,
				   DFcgNLSMsgs.DSI_DPREFVM_VMBACKUP_FILE_LEVEL_LABEL,
				   DFcgNLSMsgs.DSI_DPREFVM_VMBACKUP_FILE_LEVEL_FDA_DESC);
		setHelpFor(this.jrbtVmFull,
				   DFcgNLSMsgs.DSI_DPREFVM_VMBACKUP_FULL_IMAGE_LABEL,
				   DFcgNLSMsgs.DSI_DPREFVM_VMBACKUP_FULL_IMAGE_FDA_DESC);
		setHelpFor(this.jrbtVmHyperVFull,
				   DFcgNLSMsgs.DSI_DPREFVM_VMBACKUP_HYPERVFULL_IMAGE_LABEL,
				   DFcgNLSMsgs.DSI_DPREFVM_VMBACKUP_HYPERVFULL_IMAGE_FDA_DESC);
		// The inner data components of the status fields are mapped, not the wrappers, so the
		// option value goes straight into the editable field.
		addOptionGui(this.jstfVmCHost.getDataComponent(), "VmCHost",
					 DFcgNLSMsgs.DSI_DPREFVM_VMBACKUP_VCHOST_LABEL,
					 DFcgNLSMsgs.DSI_DPREFVM_VMBACKUP_VCHOST_FDA_DESC);
		addOptionGui(this.jstfVmCUser.getDataComponent(), "VmCUser",
					 DFcgNLSMsgs.DSI_DPREFVM_VMBACKUP_VCUSER_LABEL,
					 DFcgNLSMsgs.DSI_DPREFVM_VMBACKUP_VCUSER_FDA_DESC);
		addOptionGui(this.jpfVMCPw.getDataComponent(), "VmCPw",
					 DFcgNLSMsgs.DSI_DPREFVM_VMBACKUP_VCPASSWORD_LABEL,
					 DFcgNLSMsgs.DSI_DPREFVM_VMBACKUP_VCPASSWORD_FDA_DESC);
		setHelpFor(this.jpfVMCPw,
				   DFcgNLSMsgs.DSI_DPREFVM_VMBACKUP_VCPASSWORD_LABEL,
				   DFcgNLSMsgs.DSI_DPREFVM_VMBACKUP_VCPASSWORD_FDA_DESC);
		addOptionGui(this.jstfVmMC.getDataComponent(), "VmMC",
				 DFcgNLSMsgs.DSI_VM_MGMT_CLASS, DFcgNLSMsgs.DSI_VM_MGMT_CLASS_FDA_DESC);
		addOptionGui(this.jstfVmBackDir.getDataComponent(), "VmBackDir",
					 DFcgNLSMsgs.DSI_DPREFVM_VMBACKUP_DS_LOC_LABEL,
					 DFcgNLSMsgs.DSI_DPREFVM_VMBACKUP_DS_LOC_FDA_DESC);
		addOptionGui(this.jstfVmCtlMC.getDataComponent(), "VmCtlMC",
				 DFcgNLSMsgs.DSI_DPREFVM_VMBACKUP_VMCTLMC_LABEL, DFcgNLSMsgs.DSI_DPREFVM_VMBACKUP_VMCTLMC_LABEL_FDA_DESC);
		// Maps the hidden transport field, so the checkboxes reach the option only by rewriting
		// this field's text.
		addOptionGui(this.jtxtVmVStorTransport, "VmVstorTransport",
				DFcgNLSMsgs.DSI_DPREFVM_VMBACKUP_VMVSTORTRANSPORT_LABEL, DFcgNLSMsgs.DSI_DPREFVM_VMBACKUP_VMVSTORTRANSPORT_LABEL_FDA_DESC);
		addOptionGui(this.jckbVmSkipRdm, "VmSkipRdm",
				DFcgNLSMsgs.DSI_DPREFVM_VMBACKUP_VMSKIPRDM_LABEL, DFcgNLSMsgs.DSI_DPREFVM_VMBACKUP_VMSKIPRDM_LABEL_FDA_DESC);
		addOptionGui(this.jckbVmSkipIndependent, "VmSkipIndependent",
				DFcgNLSMsgs.DSI_DPREFVM_VMBACKUP_VMSKIPINDEPENDENT_LABEL, DFcgNLSMsgs.DSI_DPREFVM_VMBACKUP_VMSKIPINDEPENDENT_LABEL_FDA_DESC);
		addOptionGui(this.jckbVmEnableTemplateBackups, "VmEnableTemplateBackups",
				DFcgNLSMsgs.DSI_DPREFVM_VMBACKUP_VMENABLETEMPLATES_LABEL, DFcgNLSMsgs.DSI_DPREFVM_VMBACKUP_VMENABLETEMPLATES_LABEL_FDA_DESC);
	}

	/**
	*  Initializes the Options GUI panel
	*
	*/
	private void init() throws Exception
	{
		// Builds the whole layout and attaches the listeners; it runs once from the constructor,
		// while option values arrive later through loadOptionData.
		if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))

			DFcgTrace.trPrintf("Entering " + p_sClassName + ".init()");
		
		// Any os.name starting with "Win" counts as Windows, which adds the Hyper-V capable type
		// panel and the backup directory field below.
		if (System.getProperty("os.name").startsWith("Win"))
			isWindows = true;
		
		if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
			if (isWindows)
				DFcgTrace.trPrintf("Windows platform vmbackup window options enabled");
			else
				DFcgTrace.trPrintf("Linux platform vmbackup window options enabled");


		//Layout the panels in proper order
		setLayout(new BorderLayout());

		// Set up primary panel
		jpnlContents.setTitle(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERVM_VMBACKUP));
		jpnlContents.setTitleFont(TASK_HELP_LABEL_FONT);
		jpnlContents.setBorder(null);
		jpnlContents.setLayout(new GridBagLayout());

		// Set up vm domain panel
		jpnlVMDomainOptions.setTitle(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERVM_DOMAIN_VMBACKUP));
		jpnlVMDomainOptions.setTitleStyle(1);
		jpnlVMDomainOptions.setLayout(new GridBagLayout());
		jpnlVMDomainOptions.setTitleFont(TASK_HELP_LABEL_FONT);
		this.jlblDomainBackupType.setText(DOMAIN_VMBACKUP_FILE);
		this.jlblDomainBackupOptions.setText(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERVM_DOMAIN_VMBACKUP_OPT));
		this.jlblDomainBackupOptions.setLabelFor(this.jcmbDomainBackupOptions);
		// Every selection change in the combo box refills the option text field through
		// resetVmOptionTextField.
		this.jcmbDomainBackupOptions.addItemListener(
					new ItemListener()
		{
			public void itemStateChanged(ItemEvent evt)
			{
				jcmbDomainBackupOptions_itemStateChanged(evt);
			}
		});
		this.jcmbDomainBackupOptions.setSelectedIndex(0);
		setHelpFor(this.jcmbDomainBackupOptions,
				   DFcgNLSMsgs.DSI_PREFERVM_DOMAIN_VMBACKUP_OPT,
				   DFcgNLSMsgs.DSI_PREFERVM_DOMAIN_VMBACKUP_OPT_FDA_DESC);
		this.jlblVmOptionField.setText(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERVM_VMBACKUP_HOST_FOLDER_VM));
		this.jlblVmOptionField.setLabelFor(this.jtxtVmOptionField);
		// Starts read-only; resetVmOptionTextField makes it editable once a combo choice needs a
		// typed value.
		this.jtxtVmOptionField.setEditable(false);
		this.jtxtVmOptionField.setColumns(30);
		// Pressing Enter in the field acts as the Insert button; keyReleased is used, so the key
		// fires once per press.
		this.jtxtVmOptionField.addKeyListener(
			new KeyAdapter()
		{
			public void keyReleased(KeyEvent evt)
			{
				if (evt.getKeyCode() == KeyEvent.VK_ENTER)
					jbtnInsert_actionPerformed();
			}
		});
		setHelpFor(this.jtxtVmOptionField,
				   DFcgNLSMsgs.DSI_PREFERVM_VMBACKUP_HOST_FOLDER_VM,
				   DFcgNLSMsgs.DSI_PREFERVM_VMBACKUP_HOST_FOLDER_VM_FDA_DESC);
		this.jbtnRemove.setText(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFER_REMOVE));
		this.jbtnRemove.setOpaque(false);
		this.jbtnRemove.setEnabled(true);
		this.jbtnRemove.addActionListener(
			new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				jbtnRemove_actionPerformed();
			}
		});
		setHelpFor(this.jbtnRemove,
				   DFcgNLSMsgs.DSI_PREFER_REMOVE,
				   DFcgNLSMsgs.DSI_PREFERVM_VMBACKUP_REMOVE_FDA_DESC);
		this.jbtnInsert.setText(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERVM_VMBACKUP_INSERT));
		this.jbtnInsert.setOpaque(false);
		this.jbtnInsert.setEnabled(true);
		this.jbtnInsert.addActionListener(
			new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				jbtnInsert_actionPerformed();
			}
		});
		setHelpFor(this.jbtnInsert,
				   DFcgNLSMsgs.DSI_PREFERVM_VMBACKUP_INSERT,
				   DFcgNLSMsgs.DSI_PREFERVM_VMBACKUP_INSERT_FDA_DESC);
		
		//backup type panel
		jstfVmList.setText(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_DPREFVM_VMBACKUP_VMLIST_LABEL));
		// Ties the hidden VmList field to this page so the panel's text field loading reaches it.
		jstfVmList.setPanel( this);
		jstfVmList.setOptionName( "VmList");
		
		jpnlVMBackupType.setTitle(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_DPREFVM_VMBACKUP_BACKUP_TYPE_LABEL));
		jpnlVMBackupType.setTitleStyle(1);
		jpnlVMBackupType.setLayout(new GridBagLayout());
		jpnlVMBackupType.setTitleFont(TASK_HELP_LABEL_FONT);
		jrbtVmFile.setText(DFcgNLS.nlmessage( DFcgNLSMsgs.DSI_DPREFVM_VMBACKUP_FILE_LEVEL_LABEL));
		jrbtVmFull.setText(DFcgNLS.nlmessage( DFcgNLSMsgs.DSI_DPREFVM_VMBACKUP_FULL_IMAGE_LABEL));
		jrbtVmHyperVFull.setText(DFcgNLS.nlmessage( DFcgNLSMsgs.DSI_DPREFVM_VMBACKUP_HYPERVFULL_IMAGE_LABEL));
		jrbtVmFile.setName(this.fileVMList);
		jrbtVmFull.setName(this.fullVMList);
		jrbtVmHyperVFull.setName(this.hypervVMList);
		jrbtVmFile.setOpaque(false);
		jrbtVmFull.setOpaque(false);
		jrbtVmHyperVFull.setOpaque(false);		
		// The change is recorded only when isOptionsLoaded() is true, so selecting a button while
		// values load is not counted as a user edit; the listener fires for both selection and
		// deselection, but only the newly selected button rebuilds the domain widgets.
		jrbtVmFile.addItemListener(new ItemListener()
	    {
	      public void itemStateChanged(ItemEvent e) { 	      
		      if (isOptionsLoaded())
		    	  update("VmBackupType");
		      if (e.getStateChange() == ItemEvent.SELECTED) {
		    	  resetDomainBackupType();
		      }
	      }
	    });
		jrbtVmFull.addItemListener(new ItemListener()
	    {
	      public void itemStateChanged(ItemEvent e) { 	 
		      if (isOptionsLoaded())
		    	  update("VmBackupType");
		      if (e.getStateChange() == ItemEvent.SELECTED) {
		    	  resetDomainBackupType();
		      }
	      }
	    });
		// Besides recording the change, this listener toggles the connection, backup directory and
		// transport controls on both selection and deselection, so leaving the Hyper-V type
		// enables them again.
		jrbtVmHyperVFull.addItemListener(new ItemListener()
	    {
	      public void itemStateChanged(ItemEvent e) { 	      
		      if (isOptionsLoaded())
		    	  update("VmBackupType");
		      
		      // Disable options that do not apply to HyperV full backups
		      jstfVmCHost.setEnabled(!jrbtVmHyperVFull.isSelected());
		      jstfVmCUser.setEnabled(!jrbtVmHyperVFull.isSelected());
		      jpfVMCPw.setEnabled(!jrbtVmHyperVFull.isSelected(), !jrbtVmHyperVFull.isSelected());
		      jstfVmBackDir.setEnabled(!jrbtVmHyperVFull.isSelected());
		      jckbSan.setEnabled(!jrbtVmHyperVFull.isSelected());
		      jckbHotAdd.setEnabled(!jrbtVmHyperVFull.isSelected());
		      jckbNbdSsl.setEnabled(!jrbtVmHyperVFull.isSelected());
		      jckbNbd.setEnabled(!jrbtVmHyperVFull.isSelected());
		      jckbVmSkipRdm.setEnabled(!jrbtVmHyperVFull.isSelected());
		      jckbVmSkipIndependent.setEnabled(!jrbtVmHyperVFull.isSelected());
		      jckbVmEnableTemplateBackups.setEnabled(!jrbtVmHyperVFull.isSelected());
		      jlblVmVStorTransport.setEnabled(!jrbtVmHyperVFull.isSelected());
		      
		      // On selection, resetDomainBackupType may reject the switch and reselect the
		      // previous button when invalid full-list entries are kept.
		      if (e.getStateChange() == ItemEvent.SELECTED) {
		    	  resetDomainBackupType();
		      }
	      }
	    });
		jstfVmMC.setText("");
		jstfVmMC.setEnabled( true);
		// This extra button is never added to a panel, so it is not visible; the group lets only
		// one of its four buttons be selected at a time.
		btgVmBackupType.add(new JRadioButton());
		btgVmBackupType.add(this.jrbtVmFull);
		btgVmBackupType.add(this.jrbtVmFile);
		btgVmBackupType.add(this.jrbtVmHyperVFull);

		//VM domain panels
		jpnlVMConnInfo.setTitle(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_DPREFVM_VMBACKUP_VMCONTROL_GROUP_LABEL));
		jpnlVMConnInfo.setTitleStyle(1);
		jpnlVMConnInfo.setLayout(new GridBagLayout());
		jpnlVMConnInfo.setTitleFont(TASK_HELP_LABEL_FONT);
		jstfVmCHost.setText(DFcgNLS.nlmessage( DFcgNLSMsgs.DSI_DPREFVM_VMBACKUP_VCHOST_LABEL));
		jstfVmCHost.setPanel(this);
		jstfVmCHost.setOptionName( "VmCHost");
		jstfVmCHost.setStatusUpdateOnFocus(false);
		jstfVmCUser.setText(DFcgNLS.nlmessage( DFcgNLSMsgs.DSI_DPREFVM_VMBACKUP_VCUSER_LABEL));
		jstfVmCUser.setPanel( this);
		jstfVmCUser.setOptionName( "VmCUser");
		jstfVmCUser.setStatusUpdateOnFocus(false);
		// On leaving the user field, the user and password pair is checked so a password without a
		// user marks the user field in error.
		jstfVmCUser.addFocusListener(new FocusAdapter()
				{
					public void focusLost(FocusEvent e)
					{
						checkUserAndPWCondition();
					}
				});
		jpfVMCPw.setText(DFcgNLS.nlmessage( DFcgNLSMsgs.DSI_DPREFVM_VMBACKUP_VCPASSWORD_LABEL));
		jpfVMCPw.setPanel( this);
		jpfVMCPw.setOptionName( "VmCPw");
		jpfVMCPw.setStatusUpdateOnFocus(false);
		// The same pair check runs when the password field loses focus, so the error shows
		// whichever field is left last.
		jpfVMCPw.addFocusListener(new FocusAdapter()
		{
			public void focusLost(FocusEvent e)
			{
				checkUserAndPWCondition();
			}
		});
		
		//image domain panels
		jpnlVMFullBackupType.setTitle(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_VM_FULL_BACKUP_TYPE));
		jpnlVMFullBackupType.setTitleStyle(1);
		jpnlVMFullBackupType.setLayout(new GridBagLayout());
		jpnlVMFullBackupType.setTitleFont(TASK_HELP_LABEL_FONT);
		jstfVmBackDir.setText(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_DPREFVM_VMBACKUP_DS_LOC_LABEL));
		jstfVmBackDir.setPanel(this);
		jstfVmBackDir.setOptionName( "VmBackDir");
		jstfVmMC.setText(DFcgNLS.nlmessage( DFcgNLSMsgs.DSI_VM_MGMT_CLASS));
		jstfVmMC.setPanel( this);
		jstfVmMC.setOptionName( "VmMC");		
		jstfVmCtlMC.setText(DFcgNLS.nlmessage( DFcgNLSMsgs.DSI_DPREFVM_VMBACKUP_VMCTLMC_LABEL));
		jstfVmCtlMC.setPanel( this);
		jstfVmCtlMC.setOptionName( "VmCtlMC");
		
		// Wrapping panel to allow the checkboxes to lay out horizontally
		jpnlVmVStorTransport.setLayout(new FlowLayout(FlowLayout.LEFT));
		jpnlVmVStorTransport.setOpaque(false);
		jlblVmVStorTransport.setText(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_DPREFVM_VMBACKUP_VMVSTORTRANSPORT_LABEL));
		jckbSan.setText(DFcgNLS.nlmessage( DFcgNLSMsgs.DSI_DPREFVM_VMBACKUP_VMVSTORTRANSPORT_SAN_LABEL));
		jckbSan.setOpaque(false);
		// Each transport checkbox rebuilds the whole colon separated string from all four boxes,
		// so the value never depends on which box changed.
		jckbSan.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent evt) {
				saveVmVstorTransportString();
			}
		});
		jckbHotAdd.setText(DFcgNLS.nlmessage( DFcgNLSMsgs.DSI_DPREFVM_VMBACKUP_VMVSTORTRANSPORT_HOTADD_LABEL));
		jckbHotAdd.setOpaque(false);
		jckbHotAdd.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent evt) {
				saveVmVstorTransportString();
			}
		});
		jckbNbdSsl.setText(DFcgNLS.nlmessage( DFcgNLSMsgs.DSI_DPREFVM_VMBACKUP_VMVSTORTRANSPORT_NBDSSL_LABEL));
		jckbNbdSsl.setOpaque(false);
		jckbNbdSsl.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent evt) {
				saveVmVstorTransportString();
			}
		});
		jckbNbd.setText(DFcgNLS.nlmessage( DFcgNLSMsgs.DSI_DPREFVM_VMBACKUP_VMVSTORTRANSPORT_NBD_LABEL));
		jckbNbd.setOpaque(false);
		jckbNbd.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent evt) {
				saveVmVstorTransportString();
			}
		});
		
		jckbVmSkipRdm.setText(DFcgNLS.nlmessage( DFcgNLSMsgs.DSI_DPREFVM_VMBACKUP_VMSKIPRDM_LABEL));
		jckbVmSkipRdm.setOpaque(false);
		// These three checkboxes are mapped directly to their options and record a change on every
		// state change.
		jckbVmSkipRdm.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent evt)
			{
				update("VmSkipRdm");
			}
		});
		
		jckbVmSkipIndependent.setText(DFcgNLS.nlmessage( DFcgNLSMsgs.DSI_DPREFVM_VMBACKUP_VMSKIPINDEPENDENT_LABEL));
		jckbVmSkipIndependent.setOpaque(false);
		jckbVmSkipIndependent.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent evt)
			{
				update("VmSkipIndependent");
			}
		});
		
		jckbVmEnableTemplateBackups.setText(DFcgNLS.nlmessage( DFcgNLSMsgs.DSI_DPREFVM_VMBACKUP_VMENABLETEMPLATES_LABEL));
		jckbVmEnableTemplateBackups.setOpaque(false);
		jckbVmEnableTemplateBackups.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent evt)
			{
				update("VmEnableTemplateBackups");
			}
		});
		
		// Build the option panel
		this.jscpListPane.setMinimumSize(new Dimension(200, 200));
		this.jscpListPane.setPreferredSize(new Dimension(200, 200));
		this.jscpListPane.setBorder(BorderFactory.createLoweredBevelBorder());
		this.jscpListPane.getViewport().setBackground(Color.white);
		this.jscpListPane.getViewport().add(this.jlstFileVMList, null);
		jlstFileVMList.setName(this.fileVMList);
		setHelpFor(this.jlstFileVMList,
				   DFcgNLSMsgs.DSI_PREFERVM_DOMAIN_VMBACKUP_FILE,
				   DFcgNLSMsgs.DSI_PREFERVM_DOMAIN_VMBACKUP_VMBACKUP_FILE_FDA_DESC);
		jlstFullVMList.setName(this.fullVMList);
		setHelpFor(this.jlstFullVMList,
				   DFcgNLSMsgs.DSI_PREFERVM_DOMAIN_VMBACKUP_FULL,
				   DFcgNLSMsgs.DSI_PREFERVM_DOMAIN_VMBACKUP_VMBACKUP_FULL_FDA_DESC);
		// The domain panel puts the list at row 1 spanning three columns with Remove beside it,
		// and below that the combo box, option field and Insert button share row 4 under their
		// labels at row 3.
		this.jpnlVMDomainOptions.add(this.jlblDomainBackupType, new GridBagConstraints(0, 0, 1, 1, 1.0,
			1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0,  10, 0, 0), 0, 0));
		this.jpnlVMDomainOptions.add(this.jscpListPane, new GridBagConstraints(0, 1, 3, 1, 1.0,
			1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(3, 10,  8, 0), 0, 0));
		this.jpnlVMDomainOptions.add(this.jbtnRemove, new GridBagConstraints(3, 1, 1, 1, 1.0,
			1.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,  8, 0, 0), 0, 0));
		this.jpnlVMDomainOptions.add(this.jlblDomainBackupOptions, new GridBagConstraints(0, 3, 1, 1, 1.0,
			0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0,  10, 0, 0), 0, 0));
		this.jpnlVMDomainOptions.add(this.jcmbDomainBackupOptions, new GridBagConstraints(0, 4, 1, 1, 1.0,
			0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0,  10, 0, 0), 0, 0));
		this.jpnlVMDomainOptions.add(this.jlblVmOptionField, new GridBagConstraints(1, 3, 1, 1, 1.0,
            0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0,   5, 0, 0), 0, 0));
		this.jpnlVMDomainOptions.add(this.jtxtVmOptionField, new GridBagConstraints(1, 4, 1, 1, 1.0,
			0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0,   5, 0, 0), 0, 0));
		this.jpnlVMDomainOptions.add(this.jbtnInsert, new GridBagConstraints(2, 4, 1, 1, 1.0,
			0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,   5, 1, 0), 0, 0));

		this.jpnlContents.add(this.jpnlVMDomainOptions, new GridBagConstraints(0, 1, 1, 1, 1.0,
			1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0,  0, 20), 0, 0));
		this.jpnlVMBackupType.add(this.jrbtVmFile, new GridBagConstraints(0, 0, 1, 1, 1.0,
					1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 20, 0, 0), 0, 0));
		this.jpnlVMBackupType.add(this.jrbtVmFull, new GridBagConstraints(0, 1, 1, 1, 1.0,
					1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 20, 0, 0), 0, 0));
		this.jpnlVMBackupType.add(this.jrbtVmHyperVFull, new GridBagConstraints(0, 2, 1, 1, 1.0,
						1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 20, 0, 0), 0, 0));				
		
		// Outside Windows the backup type panel is not shown, so the type comes only from the
		// loaded option value.
		if (isWindows) {
			this.jpnlContents.add(this.jpnlVMBackupType, new GridBagConstraints(0, 0, 1, 1, 1.0,
					1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));  
		}
		this.jpnlVMConnInfo.add(this.jstfVmCHost, new GridBagConstraints(0, 0, 1, 1, 1.0,
			1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10,  0, 0), 0, 0));
		this.jpnlVMConnInfo.add(this.jstfVmCUser, new GridBagConstraints(0, 1, 1, 1, 1.0,
			1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 0), 0, 0));
		this.jpnlVMConnInfo.add(this.jpfVMCPw, new GridBagConstraints(0, 2, 1, 1, 1.0,
			1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 0), 0, 0));
		this.jpnlContents.add(this.jpnlVMConnInfo, new GridBagConstraints(0, 2, 1 ,1 , 1.0,
			1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0,  0, 20), 0, 0));
		this.jpnlVMFullBackupType.add(this.jstfVmMC, new GridBagConstraints(0, 0, 1, 1, 1.0,
			1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 0), 0, 0));
		this.jpnlVMFullBackupType.add(this.jstfVmCtlMC, new GridBagConstraints(0, 1, 1, 1, 1.0,
				1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 0), 0, 0));
		this.jpnlVMFullBackupType.add(jlblVmVStorTransport, new GridBagConstraints(0, 3, 1, 1, 1.0,
                1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 0), 0, 0));
		jpnlVmVStorTransport.add(jckbSan);
		jpnlVmVStorTransport.add(jckbHotAdd);
		jpnlVmVStorTransport.add(jckbNbdSsl);
		jpnlVmVStorTransport.add(jckbNbd);
		this.jpnlVMFullBackupType.add(jpnlVmVStorTransport, new GridBagConstraints(0, 4, 1 ,1 , 1.0,
                1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10,  0, 0), 0, 0));
		
		this.jpnlVMFullBackupType.add(jckbVmSkipRdm, new GridBagConstraints(0, 5, 1, 1, 1.0,
                1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 0), 0, 0));
		
		this.jpnlVMFullBackupType.add(jckbVmSkipIndependent, new GridBagConstraints(0, 6, 1, 1, 1.0,
                1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 0), 0, 0));
		
		this.jpnlVMFullBackupType.add(jckbVmEnableTemplateBackups, new GridBagConstraints(0, 7, 1, 1, 1.0,
				1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 0), 0, 0));
		
		// The backup directory field goes at row 2 of the full backup panel only on Windows,
		// between the management class fields and the transport label.
		if (isWindows) {
			this.jpnlVMFullBackupType.add(this.jstfVmBackDir, new GridBagConstraints(0, 2, 1, 1, 1.0,
					1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 0), 0, 0));
		}
		this.jpnlContents.add(this.jpnlVMFullBackupType, new GridBagConstraints(0, 3, 1, 1, 1.0,
				1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 20), 0, 0));
		add(this.jpnlContents, BorderLayout.NORTH);

		// Apply the Mnemonic
		if( isMnemonicSupportAvailable())
		{
			// Mnemonics are set after all texts are in place, because each key is chosen from the
			// component's current text.
			setMnemonic();
		}
		
	}
	
	/** reset conditon for backup type change 
	 * 
	 */
	private void resetDomainBackupType()
	{
		// check if all options are valid for selected backup type
		if (jrbtVmHyperVFull.isSelected() && !isContinueIfInvalidHypervVMOptions()) {
			// Reselecting the previous button fires its item listener, which calls this method
			// again for that button and rebuilds the widgets for it.
			lastSelectedRadioButton.setSelected(true);
			return;
		}
		
		// Switches the option field label and help between the Hyper-V and the VMware wording
		// before the lists are swapped.
		resetVMOptionTextAndHelp(jrbtVmHyperVFull.isSelected());

		// Only the file button selects the file-level list and label; both the full and the
		// Hyper-V types use the full-image label and list.
		if (jrbtVmFile.isSelected()) {
			this.lastSelectedRadioButton = jrbtVmFile;
			this.jlblDomainBackupType.setText(DOMAIN_VMBACKUP_FILE);			
		}
		else {
			// Hyper-V is stored as the full button, so a later declined switch falls back to the
			// full type.
			this.lastSelectedRadioButton = jrbtVmFull;
			this.jlblDomainBackupType.setText(DOMAIN_VMBACKUP_FULL);			
		}
			
		// Swaps the list, combo model and Remove state to match the newly selected type.
		resetVmOptionWidgets();
	}	
	
	/** 
	 * set label according to selected mode
	 */
	private void resetVMOptionTextAndHelp(boolean isHyperV) {
		// The Hyper-V variant of the label and help text replaces the default one, and the else
		// branch restores the default.
		if (isHyperV) {
			this.jlblVmOptionField.setText(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERVM_HYPERV_VMBACKUP_HOST_FOLDER_VM));
			setHelpFor(this.jtxtVmOptionField,
					DFcgNLSMsgs.DSI_PREFERVM_HYPERV_VMBACKUP_HOST_FOLDER_VM,
					DFcgNLSMsgs.DSI_PREFERVM_HYPERV_VMBACKUP_HOST_FOLDER_VM_FDA_DESC);
		} else {
			this.jlblVmOptionField.setText(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERVM_VMBACKUP_HOST_FOLDER_VM));
			setHelpFor(this.jtxtVmOptionField,
					DFcgNLSMsgs.DSI_PREFERVM_VMBACKUP_HOST_FOLDER_VM,
					DFcgNLSMsgs.DSI_PREFERVM_VMBACKUP_HOST_FOLDER_VM_FDA_DESC);
		}
	}
	
	/*
	 * check if the user and password fields are data-filled correctly
	 */
	private void checkUserAndPWCondition()
	{
		// A password with an empty user marks the user field in error and shows a status message;
		// any other combination, including both empty, clears that error.
		if (jpfVMCPw.getDataText().length()>0 && jstfVmCUser.getDataText().length()==0)
		{
			jstfVmCUser.setError(true);
			p_BasePrefEditor.setStatus(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFVM_NOUSERNAME_ENTERED));
		}
		else
			jstfVmCUser.setError(false);
	}

	/**
	* Loads the option data into the options GUI
	*/
	public void loadOptionData()
	{
		if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))

			DFcgTrace.trPrintf("Entering " + p_sClassName + ".loadOptionData()");

		// Recreates the control-to-option mapping before the data is read, so a reload through
		// reset finds the controls mapped.
		createOptionGui();

		// Always need to load the option xml data template
		loadOptionData("VmBackupPanel");
		
		// Must run after the values are loaded, because it reads the transport string that loading
		// put into the hidden field.
		loadVmVstorTransportChkBoxes();
		
		//initially set vm option field to default label and help texts
		resetVmOptionWidgets();
		
		// Clears the changed flag after the checkbox syncing, whose listeners call update;
		// loadOptionDataCompleted runs after this, so any updates it makes when moving a VmList
		// value come after the flag is cleared.
		setOptionsChanged(false);
		// Moves a VmList value into the domain list only once the backup type and list views are
		// set by the steps above.
		loadOptionDataCompleted();
	}

	/** Set the controller for each input field <JStatusTextField, JStatusCheckBox etc.>
	 * on the Option panel.
	 * These controllers are used in setStatusMessage() to provide information
	 * on the input fields status to the user.
	*/
	public void setStatusControllers()
	{
		if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
			DFcgTrace.trPrintf("Entering " + p_sClassName + ".setStatusControllers()");
		
		// These controllers feed the inherited status message handling; the transport checkboxes
		// and template checkbox are not registered.
		p_vControllers.add(jlstFileVMList);
		p_vControllers.add(jlstFullVMList);
		p_vControllers.add(jstfVmCHost);
		p_vControllers.add(jstfVmCUser);
		p_vControllers.add(jpfVMCPw);
		p_vControllers.add(jstfVmBackDir);
		p_vControllers.add(jstfVmMC);
		p_vControllers.add(jstfVmCtlMC);
		
	}

	/**
	 * Intentionally empty here; the constructor still calls it after init.
	 */
	public void setDefaultComponents(boolean flag)
	{
	}

	public void setMnemonic()
	{
		// Each mnemonic is picked from the component's text through getAvailableMnemonic, so the
		// order of these calls decides which component gets a contested letter first.
		this.jrbtVmFile.setMnemonic(getAvailableMnemonic(this.jrbtVmFile.getText()));
		this.jrbtVmFull.setMnemonic(getAvailableMnemonic(this.jrbtVmFull.getText()));
		this.jrbtVmHyperVFull.setMnemonic(getAvailableMnemonic(this.jrbtVmHyperVFull.getText()));
		this.jbtnInsert.setMnemonic(getAvailableMnemonic(this.jbtnInsert.getText()));
		this.jbtnRemove.setMnemonic(getAvailableMnemonic(this.jbtnRemove.getText()));
		this.jlblDomainBackupType.setDisplayedMnemonic(getAvailableMnemonic(this.jlblDomainBackupType.getText()));
		this.jlblDomainBackupOptions.setDisplayedMnemonic(getAvailableMnemonic(this.jlblDomainBackupOptions.getText()));
		this.jlblVmOptionField.setDisplayedMnemonic(getAvailableMnemonic(this.jlblVmOptionField.getText()));
		this.jstfVmCHost.setMnemonic(getAvailableMnemonic(this.jstfVmCHost.getText()));
		this.jstfVmCUser.setMnemonic(getAvailableMnemonic(this.jstfVmCUser.getText()));
		this.jpfVMCPw.setMnemonic(getAvailableMnemonic(this.jpfVMCPw.getText()));
		this.jstfVmBackDir.setMnemonic(getAvailableMnemonic(this.jstfVmBackDir.getText()));	
		this.jstfVmCtlMC.setMnemonic(getAvailableMnemonic(this.jstfVmCtlMC.getText()));
		this.jckbSan.setMnemonic(getAvailableMnemonic(jckbSan.getText()));
		this.jckbHotAdd.setMnemonic(getAvailableMnemonic(jckbHotAdd.getText()));
		this.jckbNbdSsl.setMnemonic(getAvailableMnemonic(jckbNbdSsl.getText()));
		this.jckbNbd.setMnemonic(getAvailableMnemonic(jckbNbd.getText()));
		this.jckbVmSkipRdm.setMnemonic(getAvailableMnemonic(jckbVmSkipRdm.getText()));
		this.jckbVmSkipIndependent.setMnemonic(getAvailableMnemonic(jckbVmSkipIndependent.getText()));
		this.jckbVmEnableTemplateBackups.setMnemonic(getAvailableMnemonic(jckbVmEnableTemplateBackups.getText()));
	}

	/** Resets all the components in the panel to its original values
	 */
	public void reset()
	{
		if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))

			DFcgTrace.trPrintf("Entering " + p_sClassName + ".reset()");

		// Clears the inherited status fields first, then drops the required and error marks on the
		// connection, directory and management class fields.
		super.reset();	//reset JStatus fields

		// Change the element origins for required fields
		this.jstfVmCHost.setRequired(false);
		// Clearing the error mark also removes any mark set earlier by the user and password
		// check.
		this.jstfVmCHost.setError(false);
		this.jstfVmCUser.setRequired(false);
		this.jstfVmCUser.setError(false);
		this.jpfVMCPw.setRequired(false);
		this.jpfVMCPw.setError(false);
		this.jstfVmBackDir.setRequired(false);
		this.jstfVmBackDir.setError(false);
		this.jstfVmMC.setRequired(false);
		this.jstfVmMC.setError(false);
		
		// Reloading rebuilds both domain lists, the text fields, the checkboxes and the widget
		// state from the stored option data.
		loadOptionData(); //need to this to reload drop down lists and initilize text field
	}

	/**
	* callback method for the Domain Options JComboBox selection.
	*
	*/
	void jcmbDomainBackupOptions_itemStateChanged(ItemEvent evt)
	{
			// Any combo choice change, whether by the user or by a model swap, refills the option
			// field through this call.
			resetVmOptionTextField();
	}

	/**
	* Callback method for the Insert button.
	* Appends the entered option to the VM list shown in the list pane,
	* unless the list already contains it.
	*/
	void jbtnInsert_actionPerformed()
	{		
		// The raw field text is checked for emptiness before trimming, so a field holding only
		// spaces still builds an entry with an empty value.
		String sOption = jtxtVmOptionField.getText();		
		int totalElements = 0;
		String tmpString = null;
		DefaultListModel dlstVMList = null;
		String sOptionData = null;
		
		if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
			DFcgTrace.trPrintf("Entering " + p_sClassName + ".jbtnInsert_actionPerformed()");
		// A null or empty field inserts nothing and records no change.
		if (sOption == null || sOption.length() <= 0)
		{
			return;
		}
		JList jlstVMLists = null;
		// The list shown in the scroll pane decides which model gets the entry, so inserting goes
		// to the list of the current backup type.
		jlstVMLists = (JList)this.jscpListPane.getViewport().getView();		
		String tmpListName = jlstVMLists.getName();
		// The combo box text becomes the option part of the entry, for example choosing "VM" with
		// "vm1" typed gives "VM=vm1".
		String sOptionType = (String)this.jcmbDomainBackupOptions.getSelectedItem();
		tmpString = sOption.trim();
		// Any list name other than the file list name selects the full model, so both the full and
		// Hyper-V types insert there.
		if(tmpListName.equals(this.fileVMList))
			dlstVMList = this.fileVMListModel;
		else
			dlstVMList = this.fullVMListModel;
		
		// if it is ALL-VM or ALL-WINDOWS, option type is not required, otherwise set it
		if(sOptionType.equals("ALL-VM") || sOptionType.equals("ALL-WINDOWS"))
			sOptionData = tmpString;
		else {
			// Only typed options are appended at the end; totalElements stays 0 for ALL-VM and
			// ALL-WINDOWS, so those entries go to the top of the list.
			sOptionData = new String(sOptionType + "=" + tmpString);
			totalElements = dlstVMList.size();
		}
		
		// The duplicate check ignores case, so with "VM=vm1" present, inserting "vm=VM1" changes
		// nothing and the field keeps its text.
		if (checkForDuplicateVMOptions(dlstVMList, sOptionData) == -1)
		{
			// For a list holding "VM=a" and a new "VM=b", totalElements is 1, so the entry lands
			// at index 1 and becomes the selection.
			dlstVMList.insertElementAt(sOptionData, totalElements);
			jlstVMLists.setSelectedIndex(totalElements);
			jlstVMLists.ensureIndexIsVisible(totalElements);
			// Rebuilding the widgets enables Remove now that the list is not empty and keeps the
			// shown list in step with the backup type.
			resetVmOptionWidgets(); //rest all widgets because a new VM domain selection insert
			
			// Clears an editable field after a successful insert, or refills it with ALL-VM or
			// ALL-WINDOWS when that choice is selected.
			resetVmOptionTextField();
			
			if(tmpListName.equals(this.fileVMList))
				update("VmFileDomainList");
			else
				update("VmFullDomainList");
		}
	}

	/**
	* Callback method for the Remove button.
	* Removes the selected entries from the VM list shown in the list pane.
	*/
	void jbtnRemove_actionPerformed()
	{
		JList jlstVMLists = null;
		DefaultListModel dlstVMList = null;
		// The shown list is the one edited, so Remove works on the list of the current backup
		// type.
		jlstVMLists = (JList)this.jscpListPane.getViewport().getView();
		if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))
			DFcgTrace.trPrintf("Entering " + p_sClassName + ".jbtnRemove_actionPerformed()");
		// With no view in the scroll pane there is nothing to remove and no change is recorded.
		if(jlstVMLists == null)
			return;

		// Nothing is removed or recorded unless at least one entry is selected.
		if (!jlstVMLists.isSelectionEmpty())
		{
			String tmpListName = jlstVMLists.getName();

			if(tmpListName.equals(this.fileVMList)) {
				dlstVMList = this.fileVMListModel;
			} else { 
				dlstVMList = this.fullVMListModel;
			}
			
			// getSelectedIndices returns the indices in ascending order, which the reverse loop
			// below relies on.
			int [] iarrayOptions = jlstVMLists.getSelectedIndices();
			int lowIndex = 0;
			
			// Removing from the highest index down keeps the lower indices valid; for selected
			// indices 1 and 3 in five entries, 3 is removed first, then 1, leaving three entries.
			for(int i = iarrayOptions.length - 1; i >= 0; i--)	//remove all selected item in reverse order
			{
				dlstVMList.removeElementAt(iarrayOptions[i]);
				lowIndex = iarrayOptions[i];
			}
			// lowIndex ends as the smallest removed index, so the selection moves to the entry
			// that followed the first removed one, index 1 in the example above.
			jlstVMLists.setSelectedIndex(lowIndex);
			jlstVMLists.ensureIndexIsVisible(lowIndex);
			// Rebuilding the widgets disables Remove when the list became empty.
			resetVmOptionWidgets(); //rest all widgets because a VM domain selection was removed

			if(tmpListName.equals(this.fileVMList))
				update("VmFileDomainList");
			else
				update("VmFullDomainList");
		}
	}

	/**
	 * @param dlstVMList  is the list model to check for duplicate
	 * @param e           is the new element
	 * @return the index of the element equal to e ignoring case, or -1 when there is none
	 */
	protected int checkForDuplicateVMOptions(DefaultListModel dlstVMList, String e)
	{
		// Comparison uses each element's toString and ignores case; an empty model always gives
		// -1.
		for (int i = 0; i < dlstVMList.getSize(); i++)
		{
			if (e.equalsIgnoreCase((dlstVMList.getElementAt(i).toString())))
			{
				return i;
			}
		}
		return -1;
	}

	/**
	* Initialize jtf text file associated with the drop down list.
	*/
	protected void resetVmOptionTextField()
	{
		 // With no selection in the combo box the field is left as it is.
		 if (this.jcmbDomainBackupOptions.getSelectedIndex() >= 0)
		 {
			 String tmpString = (String)this.jcmbDomainBackupOptions.getSelectedItem();
			 // ALL-VM and ALL-WINDOWS need no typed value, so the field shows the choice itself
			 // read-only; any other choice gives an empty editable field for the name.
			 if (tmpString.equals("ALL-VM") || tmpString.equals("ALL-WINDOWS"))
			 {
				 this.jtxtVmOptionField.setText(tmpString);
				 this.jtxtVmOptionField.setEditable(false);	//non-editable
			 }
			 else
			 {
				 this.jtxtVmOptionField.setText("");
				 this.jtxtVmOptionField.setEditable(true);	//editable
			 }
		 }
	}

	/**
	* Configures all widgets housed this.jpnlVMDomainOptions GUI selection based on the selected this.btgVmBackupType.
	*/
	protected void resetVmOptionWidgets()
	{
		JList jlistSwap = null;
		DefaultListModel dlistSwap = null;
		
		// reset domain list and combo box content
		if (jrbtVmFile.isSelected()) {
			// The file type shows the file list and offers the file-level choices in the combo
			// box.
			jlistSwap = this.jlstFileVMList;
			dlistSwap = this.fileVMListModel;
			// A new DefaultComboBoxModel built from a non-empty array selects its first item, so
			// the option field is refilled below for that choice.
			this.jcmbDomainBackupOptions.setModel(new DefaultComboBoxModel(vmDomainFileBackupOptions));
		} else {
			jlistSwap = this.jlstFullVMList;
			dlistSwap = this.fullVMListModel;
			// The Hyper-V type shares the full list but offers its own set of combo choices.
			if(jrbtVmHyperVFull.isSelected())
				this.jcmbDomainBackupOptions.setModel(new DefaultComboBoxModel(vmDomainFullHyperVBackupOptions));
			else
				this.jcmbDomainBackupOptions.setModel(new DefaultComboBoxModel(vmDomainBackupOptions));
		}
		
		// reset Remove Button
		boolean isEmpty = !dlistSwap.isEmpty();
		// Remove is enabled only when the list now shown has entries; the local flag is true for a
		// non-empty list.
		this.jbtnRemove.setEnabled(isEmpty);
				
		// reset viewport content with the listModel to change
		this.jscpListPane.setViewportView(jlistSwap);
		// Scrolls the shown list to its current selection.
		jlistSwap.ensureIndexIsVisible(jlistSwap.getSelectedIndex());

		// reset text area for selected vm or vm domain
		resetVmOptionTextField();
	}	

	/**
	 * Checks the full list against the Hyper-V choices before the Hyper-V type is accepted;
	 * returns false only when the user declines, and otherwise removes the non-matching entries.
	 */
	private boolean isContinueIfInvalidHypervVMOptions() {
		DefaultListModel invalidList = new DefaultListModel();
		// The scan runs from the end, so invalid entries are collected in reverse list order;
		// removal below is by value, so the order does not matter.
		for (int i = fullVMListModel.getSize()-1; i >= 0; i--) {
			Object v = fullVMListModel.get(i);
			if (v != null && v.toString() !=null) {
			    // The part before the first "=" is compared, so "VM=a" is checked as "VM" and an
			    // entry without "=" such as "ALL-VM" is checked as a whole.
			    String newTmpSOpt = v.toString().split("=")[0];
				boolean isInvalid = true;
				for (int j = 0; j < vmDomainFullHyperVBackupOptions.length; j++) { 
					if (newTmpSOpt.equalsIgnoreCase(vmDomainFullHyperVBackupOptions[j].toString())
							) {
						isInvalid = false;
						break;
					}
				}
				// An entry whose option part matches none of the Hyper-V choices, ignoring case,
				// is collected for removal.
				if (isInvalid) {
					invalidList.addElement(v);
				}
			}
		}

		// When every entry is valid no dialog appears and the switch goes ahead with the list
		// unchanged.
		if (invalidList.size() > 0) {
			DMessageAlertBox msgBox = new DMessageAlertBox(p_ParentFrame);
			// A false answer from the confirmation dialog leaves the list untouched and tells the
			// caller to reselect the previous button.
			if (!msgBox.msgAlertBoxString(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERVM_HYPERV_VMBACKUP_INVALID_VMOPTION), 2,
					DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE), this))
				return false;
			
			// removeElement takes out the first equal entry for each collected value, so
			// duplicates in the list are each removed once per collected copy.
			for (int i = 0; i < invalidList.size(); i++) {
				fullVMListModel.removeElement(invalidList.get(i));
			}
			// Marks the full list option as changed because entries were removed.
			update("VmFullDomainList");

		}
		
		return true;
	}
	
	// normalize user input deleting trailing empty spaces, double quotes, empty tokens, semicolon at the end etc.
	protected String normalizeVmOptionInput(String vmOption) {
		String normalizedOption = "";
		// The steps run in order; for "\"VM=a , b ; HOST = h\"" the quotes go, spaces around "=",
		// ";" and "," go, and the result is "VM=a,b;HOST=h"; the possessive quantifiers match the
		// same text as plain ones here.
		normalizedOption = vmOption
			.replaceAll("^\"", "") 				// remove leading double quote
			.replaceAll("\"$", "") 				// remove trailing double quote
			.replaceAll("\\s{2,}+", " ") 		// reduce spaces > 1 to 1
			.trim() 							// remove leading and trailing empty spaces
			.replaceAll(",\\s*;", ";")			// remove comma before semicolon ",;"
			.replaceAll("\\s*+=\\s*+", "=") 	// remove spaces before and after "="
			.replaceAll("\\s*+;\\s*+", ";") 	// remove spaces before and after ";"
			.replaceAll("\\s*+,\\s*+", ",");	// remove spaces before and after ","
		return normalizedOption;
	}
	
	/**
	*  Loads JLists based upon the panel name.
	*/
	public void loadListData(String sOptionPanel)
	{
		// Delegates to vmOptionLoadListData so the list parsing rules live in one method.
		vmOptionLoadListData(sOptionPanel);
	}

	/**
	 *  Loads JLists based upon the panel name.
	 * The semicolon separated option value is split into list tokens; a bare vm name
	 * becomes VM=name and options with an empty value are dropped.
	 */
	public void vmOptionLoadListData(String sOptionPanel)
	{
		if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))

			DFcgTrace.trPrintf("Entering " + p_sClassName +	".loadListData(" + sOptionPanel + ")");

		// Every option mapped into the list collection is loaded; its component is cast to JList
		// and its model to DefaultListModel.
		Enumeration optionNames = p_vList.elements();

		while (optionNames.hasMoreElements())
		{
			OptionGUI currentOption = (OptionGUI) optionNames.nextElement();

			try
			{
				if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
				{
					DFcgTrace.trPrintf(p_sClassName + ".loadListData() -> "
						 + "Calling loadOptionData(" + sOptionPanel + ", "
										   + currentOption.getOptionName() + ")");
				}
				// Each option is read separately, so a failure for one list is traced and the loop
				// goes on with the next.
				OptionData optionData = getOptionDataController().
										loadOptionData(sOptionPanel,
													  currentOption.getOptionName());

				if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
				{
					DFcgTrace.trPrintf(optionData.toString());
				}

				// check for null or not available
				if ((!optionData.isAvailable()) || (((String)optionData.getValue()).length() <= 0))
				{
					((DefaultListModel)((JList)currentOption.getGUIComponentName()).getModel()).clear();
					// An unavailable option or an empty value leaves its list empty, because the
					// model is cleared before skipping to the next option.
					if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
						DFcgTrace.trPrintf(p_sClassName + ".loadListData() -> Option " +
										   currentOption.getOptionName() + " in panel " + sOptionPanel +
										   " is not available on this platform");
					continue;
				}
				
				// Entries are collected first and copied into the model only after all tokens are
				// parsed, so the model is cleared just once.
				Vector<String> vVMList = new Vector<String>();
				
				// Quotes and stray spaces are removed before splitting, so "VM = a ; b" becomes
				// the tokens "VM=a" and "b".
				String origTmpSOpt = normalizeVmOptionInput((String)optionData.getValue());
				
				// StringTokenizer skips empty tokens, so ";;" or a trailing ";" adds no entries.
				StringTokenizer stResults = new StringTokenizer(origTmpSOpt,";");
				if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
				{
					DFcgTrace.trPrintf(p_sClassName + ".loadListData() -> The total no. of tokens " +
									   "generated : " + stResults.countTokens());
				}
				String sOption = null;
				while (stResults.hasMoreTokens())
				{
					sOption = stResults.nextToken();
					// A token without "=" is either a known domain choice or a virtual machine
					// name.
					if (sOption != null && (!sOption.contains("=")))
					{
						// check for ALL-VM/ALL-WINDOWS, a VM short name of vm name
						boolean isOption = false;
						for(int j = 0; j < DscrIOptionsFormat.vmDomainBackupOptions.length; j++)
						{
							if(sOption.equalsIgnoreCase(DscrIOptionsFormat.vmDomainBackupOptions[j].toString()))
							{
								isOption = true;
								break;
							}
						}
						// A token that is no known choice is taken as a machine name, so "vm7"
						// becomes "VM=vm7"; a known choice other than ALL-VM and ALL-WINDOWS is
						// dropped because it has no value.
						if(!isOption)			//a short vm name or a vmname is found
							sOption = new String("VM=" + sOption);
						else if(!sOption.equalsIgnoreCase("ALL-VM") && !sOption.equalsIgnoreCase("ALL-WINDOWS"))
							sOption = null;
					}
					else if (sOption != null && sOption.contains("="))
					{
						// drop an option without a value
						for(int j = 0; j < DscrIOptionsFormat.vmDomainBackupOptions.length; j++)
						{
							// A token made of a known choice followed only by "=" has no value and
							// is dropped.
							if(sOption.equalsIgnoreCase(DscrIOptionsFormat.vmDomainBackupOptions[j].toString() + "="))
							{
								sOption = null;
								break;
							}
						}
					}
										
			        // Entries of three characters or fewer are dropped, so "a=b" is not kept while
			        // "VM=x" is.
			        if (sOption!= null && sOption.length()>3) //insert key value pair
					{
						if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
							DFcgTrace.trPrintf(p_sClassName + ".loadListData() -> Inserting token : " + sOption);
						vVMList.add(sOption);
					}
				}
				
				// empty list model
				((DefaultListModel)((JList)currentOption.getGUIComponentName()).getModel()).clear();
				// add vector
				Enumeration optList = vVMList.elements();
				// Entries are added in the order they appeared in the stored value.
				String tmpToken = null;
				while (optList.hasMoreElements()) {
					tmpToken = (String) optList.nextElement();
					((DefaultListModel)((JList)currentOption.getGUIComponentName()).getModel()).addElement(tmpToken);
				}
				
				// Help is set and the first entry selected after filling; on an empty model,
				// selecting index 0 selects nothing.
				setHelpFor((JList)currentOption.getGUIComponentName(),
						currentOption.getFDAtitle(),
						currentOption.getFDAdescription());
				((JList)currentOption.getGUIComponentName()).setSelectedIndex(0);
				((JList)currentOption.getGUIComponentName()).ensureIndexIsVisible(0);
			}

			catch (Exception ex)
			{
				// Any exception during one option's load is traced as a missing option and the
				// loop continues.
				if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
					DFcgTrace.trPrintf(p_sClassName + ".loadListData() -> " + "Exception: Option "+
					                   currentOption.getOptionName() +" in panel " +
									   sOptionPanel + " not found in JDOM Tree!");

				if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
				{
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					ex.printStackTrace(new PrintStream(out));
					DFcgTrace.trPrintf(p_sClassName + ".loadListData() -> " +
									   "Exception: " + ex.toString() +
									   "\n" + out.toString().trim());
				}
			}
		}	// while (optionNames.hasMoreElements()
	}

	/**
	 *  Saves JLists based upon the panel name.
	 *  @param sOptionPanel
	 *  To maintain consistency between OptionData instances,
	 *   saveOptionData(String, String, OptionData) is called.
	 */
	public void saveListData(String sOptionPanel)
	{
		vmOptionSaveListData(sOptionPanel);
	}

	/**
	 *  Saves JLists based upon the panel name.
	 *  @param sOptionPanel
	 *  To maintain consistency between OptionData instances,
	 *   saveOptionData(String, String, OptionData) is called.
	 */
	public void vmOptionSaveListData(String sOptionPanel)
	{
		
		if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))

			DFcgTrace.trPrintf("Entering " + p_sClassName + ".saveListData("
							   + sOptionPanel + ")");

		Enumeration optionNames = p_vList.elements();

		while (optionNames.hasMoreElements())
		{
			OptionGUI currentOption = (OptionGUI) optionNames.nextElement();

			// Only lists marked as changed are written, so an unchanged list keeps its stored
			// value.
			if (currentOption.isUpdated())
			{
				try
				{
					// The current option data is read first so the existing object is updated and
					// saved back, keeping the controller's instance consistent.
					OptionData optionData = getOptionDataController().
										loadOptionData(sOptionPanel,
													   currentOption.getOptionName());

					// Copies the model's entries in display order into a vector used to build the
					// saved value.
					Vector vVMList = new Vector<Object>(Arrays.asList(((DefaultListModel)((JList)currentOption.getGUIComponentName()).getModel()).toArray()));
					
					if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
					{
						DFcgTrace.trPrintf(p_sClassName + ".saveListData() -> "
							 + currentOption.getOptionName() + "=" + vVMList + " [PreviousValue="
							 + optionData.getValue() + "]");
					}

					int totalVMLists = vVMList.size();
					StringBuffer vListData = new StringBuffer();
					// Every entry is followed by ";", so ["VM=a", "ALL-VM"] is saved as
					// "VM=a;ALL-VM;" and an empty list as an empty string.
					for (int i = 0; i < totalVMLists; i++)
					{
						vListData.append(vVMList.elementAt(i).toString() + ";");
					}
					// The loading side strips the trailing ";" again, because empty tokens are
					// skipped there.
					optionData.setValue(vListData.toString());

					if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
					{
						DFcgTrace.trPrintf(p_sClassName + ".saveListData() -> "
							 + "Calling saveOptionData("
							 + sOptionPanel + ", " + currentOption.getOptionName()
							 + ", <OptionData>)");
					}
					getOptionDataController().
						saveOptionData(sOptionPanel, currentOption.getOptionName(), optionData);
						// These flags change only after saveOptionData returns without an
						// exception, so a failed save leaves the option marked as changed for a
						// later attempt.
						currentOption.setUpdated(false); //reset back after saveOptionData() call was successful.
						currentOption.setApplied(true);
				}
				catch (Exception ex)
				{
					if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
						DFcgTrace.trPrintf(p_sClassName + ".saveListData() -> " +
										   "Exception: Option "+
										   currentOption.getOptionName() + " in panel " +
										   sOptionPanel + " not found in JDOM Tree!");

					if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
					{
						ByteArrayOutputStream out = new ByteArrayOutputStream();
						ex.printStackTrace(new PrintStream(out));
						DFcgTrace.trPrintf(p_sClassName + ".saveListData() -> " +
										   "Exception: " + ex.toString() +
										   "\n" + out.toString().trim());
					}
				}
			}	// if (currentOption.isUpdated())
		}	// while (optionNames.hasMoreElements()
	}

	/**
	 *  Loads text areas and text fields based upon the panel name
	 * @param sOptionPanel is the panelname to load the textfields with user option data
	 */	
	public void loadTextFieldData(String sOptionPanel)
	{
		if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_TREE))

			DFcgTrace.trPrintf("Entering " + p_sClassName +
				".loadTextFieldData(" + sOptionPanel + ")" );

		// Every option mapped into the text field collection is loaded, and each component is cast
		// to JTextField.
		Enumeration optionNames = p_vTextFields.elements();

		while (optionNames.hasMoreElements())
		{	
			OptionGUI currentOption = (OptionGUI) optionNames.nextElement();
			try
			{
				if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF) ) {				
					DFcgTrace.trPrintf(p_sClassName + ".loadTextFieldData() -> " +
									   "Calling loadOptionData(" + sOptionPanel + ", " +
									   currentOption.getOptionName() + ")" );	
				}
				OptionData optionData = getOptionDataController().
										loadOptionData(sOptionPanel,
													   currentOption.getOptionName());

				if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF) ) {				
					DFcgTrace.trPrintf(optionData.toString() );
				}
				// Visibility follows availability for every field except VmList, whose field is
				// never laid out.
				if (!optionData.getOptionName().equalsIgnoreCase("VmList"))
					((JTextField)currentOption.getGUIComponentName()).setVisible(optionData.isAvailable());
				if (optionData.isAvailable())
				{
					String sValue = optionData.getValue().toString();
					
					// remove double quotes, if the option value has trailing and leading double quotes (")
					if (sValue != null && sValue.startsWith("\"") && sValue.endsWith("\"")) {
						// Only a value both starting and ending with a double quote is trimmed, so
						// "\"abc\"" becomes "abc" while "\"abc" is kept as it is.
						sValue = sValue.substring(1, sValue.length() - 1);
					}
					// The VmList value goes to oldVmList instead of a field, and the continue
					// skips the validation and help setup for it.
					if (optionData.getOptionName().equalsIgnoreCase("VmList")) {
						oldVmList = sValue;
						continue;
					} else
						((JTextField)currentOption.getGUIComponentName()).setText(sValue);
					
					// Validating fields get their limits from the option data: numeric ones a
					// minimum and maximum, others a maximum length.
					if (currentOption.getGUIComponentName() instanceof JTextFieldValidate)
					{
						((JTextFieldValidate)currentOption.getGUIComponentName()).setStatus(0);
						if (((JTextFieldValidate)currentOption.getGUIComponentName()).isNumeric())
						{
							((JTextFieldValidate)currentOption.getGUIComponentName()).
								setMinValue(optionData.getMinValue());
							((JTextFieldValidate)currentOption.getGUIComponentName()).
								setMaxValue(optionData.getMaxValue());
						}
						else	//alphanumeric validation
						{
							((JTextFieldValidate)currentOption.getGUIComponentName()).
								setMaxLength(optionData.getMaxLength());
						}
					}
					setHelpFor((JTextField)currentOption.getGUIComponentName(),
							currentOption.getFDAtitle(),
							currentOption.getFDAdescription());					
				}
				else
				{
					if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
						DFcgTrace.trPrintf(p_sClassName + ".loadTextFieldData() -> " +
										   "Option "+
						                   currentOption.getOptionName() + " in panel " +
										   sOptionPanel + " is not available on this platform");
				}
			}
			catch (DBasePrefEditorDialog.PrefEditorVerbLengthException e)
			{
				// This exception type is passed on to the caller; every other exception is only
				// traced and the next field is loaded.
				throw e;
			}

			catch (Exception ex)
			{
				if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF))
					DFcgTrace.trPrintf(p_sClassName + ".loadTextFieldData() -> " +
									   "Exception: Option "+
					                   currentOption.getOptionName() + " in panel " +
									   sOptionPanel + " not found in JDOM Tree!");

				if (DFcgTrace.trIsFlagEnabled(DFcgTraceIds.DEBUG_GUI_PREF_DETAIL))
				{
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					ex.printStackTrace(new PrintStream(out));
					DFcgTrace.trPrintf(p_sClassName + ".loadTextFieldData() -> " +
									   "Exception: " + ex.toString() +
									   "\n" + out.toString().trim() );
				}
			}
		}	// while (optionNames.hasMoreElements()
	}

	/**
	  * Runs after the option data has been loaded.
	  * This option panel moves an existing VMLIST value
	  * to the correct domain filelevel or fulllevel list.
	  * Nothing is moved when the HypervVMList radio button is selected.
	  */
	public void loadOptionDataCompleted()
	{
		String vmListName = null;
		// The selected button of the group names the backup type; its name decides the label and
		// the target list below.
		JRadioButton sourceRButton = this.getSelectedJRadioButton(this.btgVmBackupType);	
		vmListName = sourceRButton.getName();
		// A full type sets the full-image label even when there is no VmList value to move.
		if(vmListName.equalsIgnoreCase(this.fullVMList))
			this.jlblDomainBackupType.setText(DOMAIN_VMBACKUP_FULL);
		// An empty VmList value, or the Hyper-V type, leaves all lists unchanged.
		if (this.oldVmList.length() > 0 && !vmListName.equalsIgnoreCase(this.hypervVMList))
		{									
			String tmpOption = normalizeVmOptionInput(this.oldVmList);

			// Normalization can reduce a value to an empty string, for example one made only of
			// quotes and spaces, and then nothing is moved.
			if(tmpOption != null && tmpOption.length() > 0) { // do not allow empty VMList value
				JList jlstVMLists = null;
				DefaultListModel dlstVMList = null;
				String sOptionType = "DOMAIN";

				// The shown list is selected after insertion, which matches the target model
				// because resetVmOptionWidgets ran before this method.
				jlstVMLists = (JList)this.jscpListPane.getViewport().getView();
				// determines which vm option will be used, full or file
				sOptionType += ".";
				// The file type appends to the file list and reports DOMAIN.VMFILE; any other type
				// appends to the full list and reports DOMAIN.VMFULL.
				if(sourceRButton.getName().equalsIgnoreCase(this.fileVMList)) {
					sOptionType += "VMFILE";
					dlstVMList = this.fileVMListModel;
					this.jlblDomainBackupType.setText(DOMAIN_VMBACKUP_FILE);
				} else {
					sOptionType += "VMFULL";					
					dlstVMList = this.fullVMListModel;
					this.jlblDomainBackupType.setText(DOMAIN_VMBACKUP_FULL);
				}
				
				// Inform the user that VM list will be integrated to the correct list
				DMessageAlertBox msgBox = new DMessageAlertBox(p_ParentFrame);
				// The dialog only informs the user; its result is not read, so the value is always
				// moved unless it is a duplicate.
				msgBox.msgAlertBoxString(DFcgNLS.nlmessage(DFcgNLSMsgs.VMBACKUP_VMList_to_Domain,
													   new Object[]{"VMLIST", sOptionType}), 3,
													   DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_GENERIC_TITLE));
                // The whole normalized value becomes one entry, so "vm1,vm2" is appended as
                // "VM=vm1,vm2" rather than split.
                tmpOption = new String("VM=" + tmpOption.trim());

				int totalElements = dlstVMList.size();
				// With a case-insensitive duplicate already present, nothing is appended and the
				// VmList field keeps its value.
				if (checkForDuplicateVMOptions(dlstVMList, tmpOption) == -1) // insert at end position
				{
					dlstVMList.insertElementAt(tmpOption, totalElements);	//add new item at the end of list
					jlstVMLists.setSelectedIndex(totalElements);
					jlstVMLists.ensureIndexIsVisible(totalElements);
					
					if(sourceRButton.getName().equalsIgnoreCase(this.fileVMList))
						update("VmFileDomainList");
					else
						update("VmFullDomainList");
					
					// clear out previous option value
					jstfVmList.setText(null);
					// Marks VmList as changed after its text is cleared, so saving stores the
					// emptied value along with the updated domain list.
					update("VmList");
				}
			}
		}	// if (this.oldVmList
	}

	public JRadioButton getSelectedJRadioButton(ButtonGroup bGroup)
	{
		// Walks all buttons of the group and returns the selected one, or null when none is
		// selected.
		JRadioButton selectedJRadioButton = null;
		JRadioButton allJRadioButtons = null;
		Enumeration enumVar = bGroup.getElements();
	        while(enumVar.hasMoreElements())
        	{
			allJRadioButtons = (JRadioButton)enumVar.nextElement();
			// Each selected button overwrites the result, so if several report selected the last
			// one in group order wins.
			if(allJRadioButtons.isSelected())
				selectedJRadioButton = allJRadioButtons;
	        }
        	// The caller uses the result's name directly, so a selection must exist when
        	// loadOptionDataCompleted runs.
        	return selectedJRadioButton;
	}	
	
	/**
	 * parse vmVStorTransport String option check its selected values
	 */
	private void loadVmVstorTransportChkBoxes() {
		// Splitting an empty string gives one empty element, which the next check treats as no
		// transport chosen.
		String[] transportChoices = jtxtVmVStorTransport.getText().split(":");
		
		// check if no options in the string then all options selected
		if (transportChoices.length == 1 && transportChoices[0].length() == 0) {
			// No stored transport means every box is checked; each state change fires the box's
			// listener, which rewrites the hidden field and calls update, but the choices were
			// already split into the local array.
			jckbSan.setSelected(true);
			jckbHotAdd.setSelected(true);
			jckbNbdSsl.setSelected(true);
			jckbNbd.setSelected(true);
		} else {
			// Matching ignores case. Boxes not named in the value are cleared.
			jckbSan.setSelected(false);
			// All boxes are cleared first so only the transports named in the value end up
			// checked.
			jckbHotAdd.setSelected(false);
			jckbNbdSsl.setSelected(false);
			jckbNbd.setSelected(false);
			// Matching ignores case and unknown names are skipped, so "san:NBD:foo" checks San and
			// Nbd only.
			for (int i=0; i<transportChoices.length; i++) {
				if (transportChoices[i].equalsIgnoreCase("san"))
					jckbSan.setSelected(true);
				else if (transportChoices[i].equalsIgnoreCase("hotadd"))
					jckbHotAdd.setSelected(true);
				else if (transportChoices[i].equalsIgnoreCase("nbdssl"))
					jckbNbdSsl.setSelected(true);
				else if (transportChoices[i].equalsIgnoreCase("nbd"))
					jckbNbd.setSelected(true);			
			}
		}
	}

	// build the colon separated vmVStorTransport value from the checkboxes
	private void saveVmVstorTransportString() {
		// Builds the value in the fixed order SAN, HOTADD, NBDSSL, NBD whatever order the boxes
		// were checked in.
		String saveStringValue = "";
		boolean isFirstOption = true;
		
		if (jckbSan.isSelected()) {
			saveStringValue = "SAN";
			isFirstOption = false;
		}
		if (jckbHotAdd.isSelected()) {
			// A colon is added only after an earlier choice, so SAN and NBD checked give "SAN:NBD"
			// with no leading or trailing colon.
			if (!isFirstOption) saveStringValue = saveStringValue.concat(":"); 
			saveStringValue = saveStringValue.concat("HOTADD");
			isFirstOption = false;
		}
		if (jckbNbdSsl.isSelected()) {
			if (!isFirstOption) saveStringValue = saveStringValue.concat(":");
			saveStringValue = saveStringValue.concat("NBDSSL");
			isFirstOption = false;
		}
		if (jckbNbd.isSelected()) {
			if (!isFirstOption) saveStringValue = saveStringValue.concat(":");
			saveStringValue = saveStringValue.concat("NBD");
		}
	
		// With no box checked the field becomes empty, which loadVmVstorTransportChkBoxes later
		// reads back as all four transports checked.
		jtxtVmVStorTransport.setText(saveStringValue);
		update("VmVstorTransport");
	}
	
}
