package com.ibm.storage.test;

import com.ibm.storage.configuration.ProfileAccess;
import com.ibm.storage.configuration.WizardAccessor;
import com.ibm.storage.configuration.exceptions.ProfileException;
import com.ibm.storage.configuration.profile.ProfileElement;
import com.ibm.storage.configuration.profile.ProfileParameterDetails;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.junit.Assert;
import org.junit.Test;

/**
 * The profile driver, run by its main on its fixed paths: it loads the profile of the one and
 * saves it to the other, which must then load back equal.
 */
public class WizardAccessorTest {

	private static final String LOADED = "/home/tsampleuser/IBM/rationalsdp/workspace/fcm_config_wizard/lib/vmcliprofile";
	private static final String SAVED = "/home/sampleuser/IBM/rationalsdp/workspace/fcm_config_wizard/lib/vmcliprofile";

	@Test
	public void savesTheLoadedProfileUnchanged() throws Exception {
		new File(LOADED).getParentFile().mkdirs();
		new File(SAVED).getParentFile().mkdirs();
		Files.copy(Paths.get("vmcliprofile"), Paths.get(LOADED), StandardCopyOption.REPLACE_EXISTING);
		Files.deleteIfExists(Paths.get(SAVED));

		WizardAccessor.main(new String[0]);

		Assert.assertEquals(dump(LOADED), dump(SAVED));
	}

	/** Every section with the values of its parameters, as the engine reads them from the file. */
	private static String dump(String profile) throws ProfileException {
		ProfileAccess profileAccess = new ProfileAccess(null, false, null);
		StringBuilder text = new StringBuilder();
		profileAccess.loadProfile("VMWARE", profile, true);
		for (ProfileElement section : profileAccess.getElements(null)) {
			text.append(section.getName()).append(' ').append(section.getInstanceID()).append('\n');
			for (ProfileElement parameter : profileAccess.getElements(section)) {
				ProfileParameterDetails details = profileAccess.getParameter(parameter);
				text.append(parameter.getName()).append('=').append(details.isValueValid() ? details.getValue() : "-").append('\n');
			}
		}
		return text.toString();
	}
}
