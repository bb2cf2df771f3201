package com.ibm.storage.test;

import com.ibm.storage.configuration.gui.ConfigWizard;

import java.awt.EventQueue;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import org.junit.Assert;
import org.junit.Test;

/**
 * The profile viewer, started by its main in the folder of the test profile "vmcliprofile" (needs a
 * display, e.g. Xvfb).
 */
public class ConfigWizardTest {

	@Test
	public void showsATabPerSectionWithItsValues() throws Exception {
		ConfigWizard.main(new String[0]);
		// main builds the window in an event; this empty one runs after it.
		EventQueue.invokeAndWait(() -> {});

		JFrame frame = null;
		for (Frame candidate : Frame.getFrames())
			if (candidate instanceof JFrame && candidate.isVisible())
				frame = (JFrame) candidate;
		JTabbedPane tabs = (JTabbedPane) frame.getContentPane().getComponent(0);
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < tabs.getTabCount(); i++)
			titles.add(tabs.getTitleAt(i));
		Assert.assertEquals(Arrays.asList("GLOBAL ", "ACSD ", "VMWARE ", "DEVICE_CLASS STANDARD", "DEVICE_CLASS XIV01"), titles);

		// VMWARE: VCENTER_SERVER has no value, the second HOST_NAME_MAPPING is shown on its own row.
		JPanel vmware = (JPanel) tabs.getComponentAt(2);
		Assert.assertEquals("", ((JTextField) vmware.getComponent(1)).getText());
		Assert.assertEquals("esxhost2.example:array3", ((JTextField) vmware.getComponent(9)).getText());
		frame.dispose();
	}
}
