/*
 * Reads and writes the profiling display flags for class name, package name and parameters on the
 * node of the shared ProfilingPreferenceInitializer. The constructor reads "defaultPreference"
 * with a fallback of -1 and, if that comes back, calls initializeDefaultPreferences. That method
 * stores 100 under the marker along with the defaults, so later helpers keep the stored choices.
 */
package com.ibm.java.diagnostics.healthcenter.profiling;

import com.ibm.java.diagnostics.common.datamodel.impl.preferences.PreferencesHelper;

import java.util.prefs.Preferences;

public class ProfilingPreferencesHelper extends PreferencesHelper {
	public static final String SHOW_CLASSNAME = "ProfilingPreferencesHelper.class ShowClassName"; //$NON-NLS-1$
	public static final String SHOW_PACKAGENAME = "ProfilingPreferencesHelper.class ShowPackageName"; //$NON-NLS-1$
	public static final String SHOW_PARAMETERS = "ProfilingPreferencesHelper.class ShowParameters"; //$NON-NLS-1$
	
	
	public ProfilingPreferencesHelper() {

		instantiatePreferences();
		if (preferences.getInt("defaultPreference", -1) == -1) { //$NON-NLS-1$
			initializeDefaultPreferences();
		}
	}




	/**
	 * An absent key yields true, even though the written defaults turn package name and parameters
	 * off.
	 */
	public boolean getShowClassName() {
		return preferences.getBoolean(SHOW_CLASSNAME, true);
	}

	public boolean getShowParameters() {
		return preferences.getBoolean(SHOW_PARAMETERS, true);
	}

	public boolean getShowPackageName() {
		return preferences.getBoolean(SHOW_PACKAGENAME, true);
	}

	@Override
	protected Preferences instantiatePreferences() {
		return ProfilingPreferenceInitializer.getInstance().getPreferences();
	}	


	/**
	 * Writes the same flag values as initializeDefaultPreferences, but onto a supplied node and
	 * without the marker.
	 */
	public static void initializeDefaults(Preferences plist) 
	{
		plist.putBoolean(SHOW_CLASSNAME, true);
		plist.putBoolean(SHOW_PACKAGENAME, false);
		plist.putBoolean(SHOW_PARAMETERS, false);
	}

	@Override
	public void initializeDefaultPreferences() 
	{
		// Without this marker, every new helper would reset the flags to their defaults.
		preferences.putInt("defaultPreference", 100); //$NON-NLS-1$
		preferences.putBoolean(SHOW_CLASSNAME, true);		
		preferences.putBoolean(SHOW_PACKAGENAME, false);
		preferences.putBoolean(SHOW_PARAMETERS, false);
		}

}
