package com.ibm.java.diagnostics.healthcenter.profiling;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {
	private static final String BUNDLE_NAME = "com.ibm.java.diagnostics.healthcenter.profiling.messages"; //$NON-NLS-1$

	/**
	 * Loaded once when the class initialises. If the bundle is absent, getBundle throws, and this
	 * class and every ProfilingLabels constant fail to initialise.
	 */
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	private Messages() {
	}

	/**
	 * Get the message for the supplied key
	 * @param nlsKey the message key
	 * @return the message corresponding to the supplied key
	 */
	public static String getString(String nlsKey) {
		String str;
		try {
			str = RESOURCE_BUNDLE.getString(nlsKey);
		}
		catch (MissingResourceException e) {
			// A missing key gives "!key!" instead of an exception, e.g. "!MethodTree.count!".
			str = '!' + nlsKey + '!';
		}
		return str;
	}
}
