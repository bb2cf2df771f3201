package com.ibm.storage.configuration.profile;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * the Profile Element represents the top level elements and parameters of the
 * profile. For each ProfileElement there are ProfileParameterDetails from which
 * the value, type, etc. can be derived
 */
public class ProfileElement {
	private String mName;
	private String mInstanceID;
	private boolean mIsSection;
	private boolean mIsRenamable = false;
	private boolean mIsDeletable = false;
	/**
	 * Ancestor chain with the direct parent last, as getParent reads it.
	 */
	private List<ProfileElement> mContext;

	/**
	 * construct a new profile element
	 * 
	 * @param name
	 *            - name of the element
	 * @param instanceID
	 *            - instanceID of the element (multiple instances with the same
	 *            name can exist, if they have different instanceIDs)
	 * @param isSection
	 *            - true if ProfileParameterDetails exist for this element
	 */
	public ProfileElement(String name, String instanceID, boolean isSection) {
		mIsSection = isSection;
		mName = name;
		mInstanceID = instanceID;
		mContext = new ArrayList<ProfileElement>();
	}

	/**
	 * Allows only one level of nesting: the parent must have an empty context, otherwise
	 * IllegalStateException. If the parent's name is null, the context stays null.
	 */
	public ProfileElement(ProfileElement parentElement, String name,
			String instanceID, boolean isSection) {
		mIsSection = isSection;
		mName = name;
		mInstanceID = instanceID;
		if (parentElement.getName() != null) {
			if (!parentElement.getContext().isEmpty()) {
				throw new IllegalStateException();
			}
			mContext = new ArrayList<ProfileElement>();
			// Stores a fresh copy of the parent without its flags or context, not the parent
			// object itself.
			mContext.add(new ProfileElement(parentElement.getName(),
					parentElement.getInstanceID(), parentElement.isSection()));
		}
	}

	public boolean isSection() {
		return mIsSection;
	}

	public boolean isRenamable() {
		return mIsRenamable;
	}

	public void setIsRenamable(boolean isRenamable) {
		mIsRenamable = isRenamable;
	}

	public boolean isDeletable() {
		return mIsDeletable;
	}

	public void setIsDeletable(boolean isDeletable) {
		mIsDeletable = isDeletable;
	}

	public String getName() {
		return mName;
	}

	public String getInstanceID() {
		return mInstanceID;
	}

	public List<ProfileElement> getContext() {
		return mContext;
	}

	/**
	 * get parent elements of current element
	 * 
	 * @return the parent element
	 */
	public ProfileElement getParent() {
		// An empty context means a top level element, so null is returned.
		if (mContext.size() >= 1) {
			ProfileElement parentElement = mContext.get(mContext.size() - 1);
			return parentElement;
		}
		return null;
	}

	/**
	 * This overload compares name and instance ID ignoring case. Java picks it only when the
	 * argument's static type is ProfileElement; equals(Object) below is case-sensitive.
	 */
	public boolean equals(ProfileElement theOther) {
		return (mIsSection == theOther.mIsSection)
				&& (mInstanceID.equalsIgnoreCase(theOther.mInstanceID))
				&& (mName.equalsIgnoreCase(theOther.mName));
	}

	public boolean notEquals(ProfileElement theOther) {
		return !equals(theOther);
	}

	/**
	 * creates a JSON object for the class
	 * 
	 * @return the json object
	 */
	public JSONObject toJSON() {
		JSONObject json = new JSONObject();
		json.put("mName", mName);
		json.put("mInstanceID", mInstanceID);
		json.put("mIsSection", mIsSection);
		json.put("mIsRenamable", mIsRenamable);
		json.put("mIsDeletable", mIsDeletable);
		if (mContext != null) {
			JSONArray jArray = new JSONArray();
			for (ProfileElement val : mContext) {
				jArray.add(val.toJSON());
			}
			// The context goes under the key "mValue", each entry serialized recursively. The key
			// is left out when the context is null.
			json.put("mValue", jArray);
		}
		return json;
	}

	@Override
	public boolean equals(Object o) {
		ProfileElement element = ((ProfileElement) o);
		if (this.mName.equals(element.mName)
				&& this.mInstanceID.equals(element.mInstanceID)
				&& (this.mIsSection == element.mIsSection)) {
			return true;
		}
		return false;
	}

}
