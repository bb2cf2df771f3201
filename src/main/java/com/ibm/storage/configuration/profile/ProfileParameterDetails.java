package com.ibm.storage.configuration.profile;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * the ProfileParameterDetails class is only for properties (non sections)
 */
public class ProfileParameterDetails {
	private ParameterDescriptor mDescriptor;
	private ParameterType mType;
	private List<String> mValue;
	/**
	 * Only setValue sets this to true. Nothing in this class sets it back to false.
	 */
	private boolean mValueIsValid;
	private boolean mValueIsUserDefined;
	private String mInstanceID;

	@Override
	public String toString() {
		return mDescriptor.toString() + ", instanceID=" + mInstanceID
				+ ", Type=" + mType + ", value=" + mValue
				+ ", valid=" + mValueIsValid + ", userDefined="
				+ mValueIsUserDefined;
	}

	public enum ParameterType {
		mandatory, optional, undocumented, preset
	}

	public ProfileParameterDetails(ParameterDescriptor descriptor) {
		mDescriptor = descriptor;
	}

	/**
	 * get descriptor of profile parameter
	 * 
	 * @return the ParameterDescriptor
	 */
	public ParameterDescriptor getDescriptor() {
		return mDescriptor;
	}

	/**
	 * gets the value of a property if value is valid
	 * 
	 * @return the property value
	 * @throws IllegalStateException
	 *             if the value is not valid
	 */
	public List<String> getValue() throws IllegalStateException {
		// Throws until one of the setValue methods has been called.
		if (!isValueValid()) {
			throw new IllegalStateException("invalid value");
		}

		// Returns the stored list itself, so changes to it alter this parameter's value.
		return mValue;
	}

	/**
	 * gets the value of a property, if the value contains whitespaces it is
	 * surrounded by quotes
	 * 
	 * @return the property value in a single String
	 */
	public String getValueAsSingleString() {
		// Entries are joined by single spaces, and those containing a space get double quotes:
		// ["a", "b c"] gives a "b c". An empty list gives "". Only the space character triggers
		// quoting.
		List<String> value = getValue();

		String str = "";
		Iterator<String> it = value.iterator();
		if (it.hasNext()) {
			String key = it.next();
			if (key.contains(" ")) {
				str = "\"" + key + "\"";
			} else {
				str = key;
			}
		}
		while (it.hasNext()) {
			String key = it.next();
			if (key.contains(" ")) {
				str = str + " \"" + key + "\"";
			} else {
				str = str + " " + key;
			}
		}
		return str;
	}

	/**
	 * sets the value of a property and marks it as valid
	 * 
	 * @param newValue
	 *            - the property value
	 */
	public void setValue(List<String> newValue) {
		// Keeps a reference to the caller's list rather than a copy.
		mValue = newValue;
		mValueIsValid = true;
	}

	public void setValue(String mValueAsSingleString) {
		// Null leaves both the value and its validity unchanged. Other strings are stored as a
		// one-element list, not split on spaces.
		if (mValueAsSingleString != null) {
			List<String> properties = new ArrayList<String>();
			properties.add(mValueAsSingleString);
			setValue(properties);
		}
	}

	public String getInstanceID() {
		return mInstanceID;
	}

	public void setInstanceID(String instanceID) {
		mInstanceID = instanceID;
	}

	/**
	 * gets the type of the property
	 * 
	 * @see com.ibm.storage.configuration.profile.ProfileParameterDetails.
	 *      ParameterType
	 * @return the parameter type
	 */
	public ParameterType getType() {
		return mType;
	}

	public void setType(ParameterType type) {
		mType = type;
	}

	public boolean isValueUserDefined() {
		return mValueIsUserDefined;
	}

	public void setValueIsUserDefined(boolean valueIsUserDefined) {
		mValueIsUserDefined = valueIsUserDefined;
	}

	/**
	 * determine if the currently set value is valid
	 * 
	 * @return true if valid, false if not
	 */
	public boolean isValueValid() {
		return mValueIsValid;
	}

	/**
	 * transforms the ProfileParameterDetails into JSON object
	 * 
	 * @return the JSON object
	 */
	public JSONObject toJSON() {
		JSONObject json = new JSONObject();
		json.put("mInstanceID", mInstanceID);
		json.put("mValueIsValid", mValueIsValid);
		json.put("mValueIsUserDefined", mValueIsUserDefined);

		// The "mType" key is omitted while no type has been set.
		if (mType != null) {
			json.put("mType", mType.toString());
		}
		JSONArray jArray = new JSONArray();
		if (mValue != null) {
			for (String val : mValue) {
				jArray.add(val);
			}
		}
		json.put("mValue", jArray);
		return json;
	}

}
