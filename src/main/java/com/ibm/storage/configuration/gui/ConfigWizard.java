/*
 * Builds a window that shows a loaded profile read-only. main queues construction on the Swing
 * event thread, initialize creates the frame and tabbed pane and loads the profile through
 * VmwareProfileAccess, and refreshGui then walks its elements. Each top-level element becomes a
 * tab, and each child element becomes a grid row holding its name and its current value. Loading
 * must finish before refreshGui runs, because refreshGui queries the same profileAccess.
 */
package com.ibm.storage.configuration.gui;

import com.ibm.storage.configuration.VmwareProfileAccess;
import com.ibm.storage.configuration.exceptions.ProfileException;
import com.ibm.storage.configuration.exceptions.ProfileValidationException;
import com.ibm.storage.configuration.profile.ProfileElement;
import com.ibm.storage.configuration.profile.ProfileParameterDetails;

import java.awt.EventQueue;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

/**
 * the main class to test the gui for a specific profile
 */
public class ConfigWizard {

	private JFrame frame;
	private VmwareProfileAccess profileAccess;
	private JTabbedPane tabbedPane;
	private static final String smlibraryPath = "/home/devuser/workspace2/xint/lib/x86_64-suse-linux-64/libwizard.so";
	private static final String smTraceFilePath = "/home/devuser/workspace2/xint/lib/x86_64-suse-linux-64/libwizard.trace";
	private static final String smProfilePath = "src/com/ibm/storage/configuration/vmcliprofile";
	private static final String LIBRARY_PATH = "/opt/tivoli/tsm/tdpvmware/fcm/libwizard.so";
	private static final Locale LOCALE = Locale.getDefault();

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Swing components should be created on the event dispatch thread, so building and showing
		// the frame are queued there instead of running on the main thread.
		EventQueue.invokeLater(new Runnable() {
			@Override
			public void run() {
				try {
					ConfigWizard window = new ConfigWizard();
					window.frame.setVisible(true);
				} catch (Exception e) {
					// If building the window throws, the trace is printed and the frame is never
					// shown.
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the application.
	 */
	public ConfigWizard() {
		initialize();
	}

	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize() {
		frame = new JFrame();
		frame.setBounds(100, 100, 1350, 900);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// Zero rows with one column lets the grid grow by rows, so the tabbed pane fills the whole
		// content pane.
		frame.getContentPane().setLayout(new GridLayout(0, 1, 0, 0));

		tabbedPane = new JTabbedPane(JTabbedPane.TOP);
		frame.getContentPane().add(tabbedPane);

		profileAccess = new VmwareProfileAccess(LIBRARY_PATH, LOCALE);
		String filename = "vmcliprofile";
		try {
			// A failed load ends the process with status 1, so refreshGui never runs on an
			// unloaded profile.
			profileAccess.loadProfile(filename, true);
		} catch (ProfileException pe) {
			System.out.println("ERROR failed to load file "
					+ System.getProperty("user.dir") + "/" + filename);
			System.out.println("ERROR " + pe.getLocalizedMessage());
			System.exit(1);
		}
		refreshGui();
	}

	private void refreshGui() {
		// get all top level elements
		List<ProfileElement> sections = profileAccess.getElements(null);
		Iterator<ProfileElement> sectionIter = sections.iterator();

		// run through all top elements, and add a tab for each element
		while (sectionIter.hasNext()) {
			ProfileElement section = sectionIter.next();
			// get child elements (parameters) for the given tab
			List<ProfileElement> parameters = profileAccess.getElements(section);

			// add child elements to tab, and assign values to it
			JPanel panel = new JPanel();
			LayoutManager mgr = new GridBagLayout();
			panel.setLayout(mgr);

			// The tab title is the name alone only when the instance ID matches it ignoring case.
			// For example, name "A" with ID "a" gives "A", while ID "b" gives "A b".
			if (section.getName().equalsIgnoreCase(section.getInstanceID())) {
				tabbedPane.addTab(section.getName(), null, panel, null);
			} else {
				tabbedPane.addTab(section.getName() + " "
						+ section.getInstanceID(), null, panel, null);
			}

			Iterator<ProfileElement> paraIter = parameters.iterator();
			// i is the grid row: each parameter puts its name in column 0 and its value field in
			// column 1 of row i.
			int i = 0;
			while (paraIter.hasNext()) {
				ProfileElement parameter = paraIter.next();
				ProfileParameterDetails paraDetails = null;
				try {
					// If reading the details fails, the trace is printed and paraDetails stays
					// null, but the row is still added with an empty field.
					paraDetails = profileAccess.getParameter(parameter);
				} catch (ProfileValidationException e) {
					e.printStackTrace();
				}

				GridBagConstraints cLabel = new GridBagConstraints();
				cLabel.fill = GridBagConstraints.HORIZONTAL;
				cLabel.gridx = 0;
				cLabel.gridy = i;
				JLabel paramName = new JLabel(parameter.getName());
				panel.add(paramName, cLabel);

				JTextField textField = new JTextField();
				GridBagConstraints cTextField = new GridBagConstraints();
				cTextField.fill = GridBagConstraints.HORIZONTAL;
				cTextField.gridx = 1;
				cTextField.gridy = i;
				panel.add(textField, cTextField);
				// Read-only display. A parameter that could not be read or has no value shows an
				// empty field.
				textField.setEditable(false);
				// getValueAsSingleString throws when the value is not valid, so validity is
				// checked first.
				textField.setText(paraDetails != null && paraDetails.isValueValid() ? paraDetails.getValueAsSingleString() : "");

				i++;
			}
		}
	}
}
