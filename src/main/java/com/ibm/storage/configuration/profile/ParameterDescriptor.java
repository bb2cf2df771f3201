/*
 * Describes one profile parameter by its name, value type, allowed options, multiplicity and
 * custom flag. Options keep their given order, and each carries an active flag. getOptions and
 * isValidOption see only active options, while getOptionIndex and getOption count every option.
 */
package com.ibm.storage.configuration.profile;

import java.util.ArrayList;
import java.util.List;

public class ParameterDescriptor {
	private String mName;
	private Type mType;

	@Override
	public String toString() {
		return mName + ", Type=" + mType + ", Options=" + mOptions.toString()
				+ ", Multiplicity=" + Integer.toString(mMultiplicity)
				+ ", isCustom=" + mIsCustom;
	}

	/**
	 * Option.equals compares its string with the argument, so it matches a plain String rather
	 * than another Option.
	 */
	private class Option {
		public String mOptionString;
		public boolean mActiveFlag;

		@Override
		public String toString() {
			return (!mActiveFlag ? "!" : "") + mOptionString;
		}

		@Override
		public boolean equals(Object theOther) {
			return mOptionString.equals(theOther);
		}
	}

	public enum Type {
		string, integer, floatingpoint, option, filename, directory, hostname, portnumber, hostname_port, list_of_integers
	}

	private List<Option> mOptions = new ArrayList<Option>();
	private int mMultiplicity;
	private boolean mIsCustom;

	public ParameterDescriptor(String name, Type type, String[] options,
			int multiplicity, boolean isCustom) {
		mName = name;
		mType = type;
		mMultiplicity = multiplicity;
		mIsCustom = isCustom;

		// Every option starts active and keeps its array order.
		for (int i = 0; i < options.length; i++) {
			Option option = new Option();
			option.mActiveFlag = true;
			option.mOptionString = options[i];
			mOptions.add(option);
		}
	}

	public String getName() {
		return mName;
	}

	public Type getType() {
		return mType;
	}

	public List<String> getOptions() {
		ArrayList<String> activeOptions = new ArrayList<String>();

		for (Option option : mOptions) {
			if (option.mActiveFlag) {
				activeOptions.add(option.mOptionString);
			}
		}
		return activeOptions;
	}

	public int getMultiplicity() {
		return mMultiplicity;
	}

	/**
	 * The position is counted over all options, active or not, so it matches the index getOption
	 * expects. An unknown option throws IllegalAccessException.
	 */
	public int getOptionIndex(String option) throws IllegalAccessException {
		int i = 0;
		for (Option opt : mOptions) {
			if (opt.equals(option))
				return i;
			i++;
		}
		throw new IllegalAccessException("unknown option: " + option);
	}

	public String getOption(int index) {
		return mOptions.get(index).mOptionString;
	}

	public boolean isValidOption(String option) {
		return getOptions().contains(option);
	}

	public boolean isCustom() {
		return mIsCustom;
	}
}
