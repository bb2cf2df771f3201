package com.ibm.java.diagnostics.healthcenter.profiling.postprocessor;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Gives access to the localised messages of this package's resource bundle.
 */
public class Messages {
    private static final String BUNDLE_NAME = "com.ibm.java.diagnostics.healthcenter.profiling.postprocessor.messages"; //$NON-NLS-1$

    /**
     * Loaded once when the class initialises, so a missing bundle makes this class fail to load
     * instead of failing each lookup.
     */
    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

    private Messages() {
    }

    /**
     * Returns a message from the resource bundle with the given key.
     *
     * @param key
     *            the key of the message which is required from resource bundle
     * @return the message from resource bundle. If key is not present then it
     *         returns the key surrounded by '!' characters.
     */
    public static String getString(String key) {
        try {
            return RESOURCE_BUNDLE.getString(key);
        } catch (MissingResourceException e) {
            // An unknown key gives "!key!" rather than an exception, so a missing message shows up
            // visibly in the output text.
            return '!' + key + '!';
        }
    }
}
