/*
 * Looks up localized profiling-dictionary messages by key, from one resource bundle loaded when
 * the class initialises; no instances can be made.
 */
package com.ibm.java.diagnostics.healthcenter.profiling.dictionary;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {
	private static final String BUNDLE_NAME = "com.ibm.java.diagnostics.healthcenter.profiling.dictionary.messages";
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);
	
	private Messages() {}

	public static String getString(String key) {
	    try {
	        return RESOURCE_BUNDLE.getString(key);
	    } catch (MissingResourceException e) {
	        // A missing key is not an error: key "x" comes back as "!x!", so the gap shows in
	        // output.
	        return '!' + key + '!';
	    }
	}
}
