/*
 * Lazily creates one shared initializer for the profiling preferences node and, when that node
 * exists, writes the profiling defaults into it through
 * ProfilingPreferencesHelper.initializeDefaults. ProfilingPreferencesHelper reaches the node
 * through getInstance().getPreferences().
 */
package com.ibm.java.diagnostics.healthcenter.profiling;

import com.ibm.java.diagnostics.common.datamodel.impl.preferences.HealthCenterPreferenceInitializer;

import java.util.prefs.Preferences;

public class ProfilingPreferenceInitializer extends HealthCenterPreferenceInitializer {

	static HealthCenterPreferenceInitializer instance = null;
	
	// Node name used by this plugin
	private static final String NODE_NAME = "com.ibm.java.diagnostics.healthcenter.profiling"; //$NON-NLS-1$

	@Override
	public void initializeDefaultPreferences() {
		Preferences preferences = getPreferences();
		// A null node means no defaults are written.
		if(preferences != null){
			ProfilingPreferencesHelper.initializeDefaults(preferences);
		}
	}

	public static HealthCenterPreferenceInitializer getInstance() {
		// Created on the first call and reused by every later call.
		if (instance == null){
			instance = new ProfilingPreferenceInitializer();
		}
		return instance;
	}

	@Override
	protected String getNodeName() {
		return NODE_NAME;
	}
}
