package com.ibm.java.diagnostics.healthcenter.api;

import com.ibm.java.diagnostics.healthcenter.api.impl.HealthCenterDefaultPreferences;
import com.ibm.java.diagnostics.healthcenter.impl.marshalling.MarshallingPreferenceInitalizer;

import java.util.prefs.Preferences;

/**
 * Access to the marshalling preferences used for the backing storage and data retrievals.
 */
public class HealthCenterPreferences {
	
	/** Constructor
	 */
	public HealthCenterPreferences() {
		// Constructing an instance writes the default values into the preference node, so anything
		// stored earlier is replaced by those defaults.
		setDefaults();
	}
	
	/**
	 * Sets whether or not a sliding window is used when truncating the backing storage.
	 * @param selected whether or not the sliding window truncation is to be used.
	 */
	public void setSlidingWindowTruncation(boolean selected) {
		// The key strings used by the setters must match those used by the getters, or a stored
		// value is never read back.
		getPreferences().putBoolean("DataStoragePreferenceHelper.classUseSlidingWindow", selected);
	}
	
	/**
	 * Sets the number of minutes that truncation jobs will use to when deleting records. 
	 * For example, a new record is saved. A truncation job runs. Any records with a
	 * time stamp older than  (current time in milliseconds) minus (minutes to keep
	 * expressed as milliseconds) will be deleted.
	 * @param minutes the number of minutes to keep.
	 */
	public void setTruncationTimeWindow(int minutes) {
		getPreferences().putInt("DataStoragePreferenceHelper.classMinutesToKeep", minutes);
	}
	
	/**
	 * Sets the number of records that truncation jobs will use to keep when deleting records.
	 * For example, a new record is saved and there are 11 total Health Center records on disk. 
	 * A truncation job runs and deletes the oldest record, leaving 10 total health Center 
	 * records on disk.   
	 * @param transCount the number of records to keep.
	 */	
	public void setBackingStoreCount(int transCount) {
		getPreferences().putInt("DataStoragePreferenceHelper.classmaxHCDToKeep", transCount);
	}
	
	/**
	 * Sets the number of new records that can be created between truncation jobs. You can use this
	 * in conjunction with setBackingStoreCount to set a sliding window that keeps a total number of 
	 * records with the frequency you specify.
	 * @param interval the number of new records that can be created between truncation jobs.
	 */
	public void setTruncationRunInterval(int interval) {
		getPreferences().putInt("DataStoragePreferenceHelper.classTruncationJobRunInterval", interval);
	}
	
	/**
	 * Returns whether or not the truncation is set to use a sliding time window
	 */
	public boolean getSlidingWindowTruncation() {
		return getPreferences().getBoolean("DataStoragePreferenceHelper.classUseSlidingWindow", false);
	}
	
	/**
	 * Returns the number of minutes being used for time based sliding window truncation
	 */
	public int getTruncationTimeWindow() {
		// 60 is used only when the key has never been stored. Because the constructor calls
		// setDefaults, the value from HealthCenterDefaultPreferences is normally returned instead.
		return getPreferences().getInt("DataStoragePreferenceHelper.classMinutesToKeep", 60);
	}
	
	/**
	 * Returns the interval at which sliding window truncation is to be performed. If the sliding
	 * window is span over a period of time then this will get the interval, if the window is based
	 * over a set of files, then it will get the number of files to run after.
	 * @return the interval between truncations
	 */
	public int getTruncationRunInterval() {
		return getPreferences().getInt("DataStoragePreferenceHelper.classTruncationJobRunInterval", 60);
	}
	
	/**
	 * Sets the marshalling preferences back to the defaults that are defined by the 
	 * {@link HealthCenterDefaultPreferences} class.
	 */
	public void setDefaults() {
		// Only four settings are written here. The backing store count and the memory limit keep
		// whatever values are already stored.
		HealthCenterDefaultPreferences def = new HealthCenterDefaultPreferences();
		setSlidingWindowTruncation(def.getDefaultSlidingWindowTruncation());
		setTruncationRunInterval(def.getDefaultTruncationRunInterval());
		setTruncationTimeWindow(def.getDefaultTruncationTimeWindow());
		setMemoryRestictionEnabled(def.getDefaultMemoryRestrictionEnabled());
	}
	
	/**
	 * Sets whether or not memory restrictions should be applied to data retrievals.
	 * @param selected whether or not memory restrictions should be enabled for data retrievals.
	 */
	public void setMemoryRestictionEnabled(boolean selected) {
		getPreferences().putBoolean("DataStoragePreferenceHelper.classuseMemorySizeLimit", selected);
	}

	/**
	 * Returns whether or not the memory restrictions are enabled for data retrievals.
	 * @return true if the memory restrictions are enabled
	 */
	public boolean isMemoryRestictionEnabled() {
		// True is returned when the key is absent, so memory restriction counts as enabled until
		// it is explicitly turned off.
		return getPreferences().getBoolean("DataStoragePreferenceHelper.classuseMemorySizeLimit", true);
	}

	/**
	 * Sets the memory limit for the data retrievals if the limit is greater than the default value,
	 * otherwise the limit is left unchanged and the default value is returned.
	 * @param maxMemoryUsage the maximum memory to be used.
	 * @return the value that the limit was set to, or the default value.
	 */
	public long setMemoryRestriction(long maxMemoryUsage) {
		HealthCenterDefaultPreferences def = new HealthCenterDefaultPreferences();
		long toSet;
		// Only values strictly above the default are stored. If the default were 100, passing 100
		// or 50 stores nothing and returns 100, while passing 150 stores 150 and returns it.
		if (maxMemoryUsage > def.getDefaultMaxMemoryUse()) {
			getPreferences().putLong("DataStoragePreferenceHelper.classmaxMemoryUsage", maxMemoryUsage);
			toSet = maxMemoryUsage;
		} else {
			toSet = def.getDefaultMaxMemoryUse();
		}
		return toSet;
	}
	
	/**
	 * Returns the currently set memory limit for the data retrievals.
	 * @return the memory limit, or -1 if none is set.
	 */
	public long getMemoryRestriction() {
		// -1 is returned when nothing has been stored. Neither setDefaults nor a value at or below
		// the default ever writes this key.
		return getPreferences().getLong("DataStoragePreferenceHelper.classmaxMemoryUsage", -1);
	}
	
	/**
	 * Every getter and setter goes through this call, so all of them read and write the node
	 * returned by MarshallingPreferenceInitalizer.getInstance().
	 */
	private Preferences getPreferences() {
		return MarshallingPreferenceInitalizer.getInstance().getPreferences();
	}
	
}
