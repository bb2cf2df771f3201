/*
 * Static helpers for VmwareProfileAccess. They find sections by name and instance ID, update
 * parameter values or passwords, print the contents of a section, and store or fetch the profile
 * object in the HTTP session. The session helpers get the request from
 * TSMVERPCAdapter.getCurrentInstance, so they work only on a thread that is inside that servlet's
 * doPost. On any other thread the request is null and the getSession call throws a
 * NullPointerException. Password values are masked in every log line.
 */
package com.syrerio.tsm.vmcliprofile.util;

import com.ibm.storage.configuration.VmwareProfileAccess;
import com.ibm.storage.configuration.exceptions.ProfileException;
import com.ibm.storage.configuration.exceptions.ProfileValidationException;
import com.ibm.storage.configuration.profile.ProfileElement;
import com.ibm.storage.configuration.profile.ProfileParameterDetails;
import com.syrerio.tsm.gui.servlet.TSMVERPCAdapter;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class VmcliprofileUtilities {
	
	/**
	 * <pre>
	 * Update a parameter in the profile and perform data validation
							
	 *   loadedProfile               VmwareProfileAccess
	 *   section                     ProfileElement
	 *   paramName                   Parameter Name
	 *   newValueList                List<String>
	 * @throws ProfileValidationException 
	 * @throws ProfileException 
	 * </pre>
	 */
	public static void updateParameter(VmwareProfileAccess loadedProfile, ProfileElement section, String paramName, List<String> newValueList, boolean forceUpdate) throws ProfileException, ProfileValidationException {
		// The instance ID and section name are used only for the log line.
		String instanceId = section.getInstanceID() ;
		String sectionName = section.getName();
		// Get list of parameters
		List<ProfileElement> parameters = loadedProfile
				.getElements(section);
		
		// Update parameter
		Iterator<ProfileElement> paraIter = parameters
				.iterator();
		while (paraIter.hasNext()) {
			ProfileElement parameter = (ProfileElement) paraIter
					.next();
			// Parameter names are compared without regard to case. Only the first matching
			// parameter is changed, because of the break. If no name matches, the profile is left
			// unchanged and no error is raised.
			if (parameter.getName().equalsIgnoreCase(paramName)) {		
				System.out.println("Updating param " + sectionName + (instanceId != null && !instanceId.isEmpty() ? (" [" + instanceId + "] ") : "") + " ->" + paramName + "=" + newValueList.toString());
				boolean isCustom = loadedProfile.getParameter(parameter).getDescriptor().isCustom();
				// A custom parameter given an empty list, or a list whose first value is empty, is
				// cleared and then validated instead of updated. For example, [""] clears a custom
				// parameter, but a non-custom parameter receives [""] unchanged through
				// updateParameter.
				if (isCustom && (newValueList.size() <1 || newValueList.get(0).isEmpty())){
					// An empty value clears a custom parameter
					loadedProfile.clearParameter(parameter, true);
					loadedProfile.validateParameter(parameter);
				}else loadedProfile
						.updateParameter(parameter, newValueList, forceUpdate);
				break; // Done searching for the parameter value
			}
		}
	}
	
	/**
	 * <pre>
	 * Update a parameter in the profile and perform data validation
							
	 *   loadedProfile               VmwareProfileAccess
	 *   section                     ProfileElement
	 *   paramName                   Parameter Name
	 *   newValueList                List<String>
	 * @throws ProfileValidationException 
	 * @throws ProfileException 
	 * </pre>
	 */
	public static void updateParameter(VmwareProfileAccess loadedProfile, ProfileElement section, String paramName, List<String> newValueList) throws ProfileException, ProfileValidationException {
		// This overload always passes forceUpdate as false.
		updateParameter( loadedProfile,  section, paramName, newValueList, false);
	}
	

	
	/**
	 * <pre>
	 * load the appropriate ProfileElement, based on Section Name and InstanceID, and then call VmwareProfileAccess.setPassword();
	 * </pre>
	 */
	public static void setPassword(VmwareProfileAccess loadedProfile, String sectionName, String newValue, String instanceId, boolean isRemotePw) throws ProfileException{
		// The section is found by getProfileElement's rules, so an empty or null instance ID
		// selects the last section with that name.
		ProfileElement sectionToUpdate = getProfileElement(loadedProfile, sectionName, instanceId);
		if (sectionToUpdate != null){
			System.out.println("Saving "+ (isRemotePw ? "REMOTE " : "") +"password for " + sectionName + (instanceId != null && !instanceId.isEmpty() ? (" [" + instanceId + "] ") : "") + "=****" );
			loadedProfile.setPassword(sectionToUpdate, newValue, isRemotePw);
		}
	}
	
	/**
	 * <pre>
	 * Validate the password
	 *   loadedProfile               VmwareProfileAccess
	 *   section                     ProfileElement
	 *   password                    
	 *   isRemotePassword            boolean
	 * @throws ProfileException 
	 * </pre>
	 */
	public static void validatePassword(VmwareProfileAccess loadedProfile, ProfileElement section, String password, boolean isRemotePassword) throws ProfileException {
		String instanceId = section.getInstanceID();
		
		// The log shows "null" or asterisks, and never the password text itself.
		System.out.println("Validating password for " + section.getName() + (instanceId != null && !instanceId.isEmpty() ? (" [" + instanceId + "] " ) : "") + "=" + (password == null ? "null" : "*****"));
		loadedProfile.validatePassword(section, password, isRemotePassword);
	}

	/**
	 * <pre>
	 * Print every parameter of a section with its value.
	 * </pre>
	 */
	public static void printProfileElementData(VmwareProfileAccess loadedProfile, ProfileElement section){
		String sectionName = section.getName();
		String instanceName = section.getInstanceID();
		System.out.println(">DEBUG: printProfileElementData() - Section: "+sectionName + (instanceName.isEmpty() ? "" : (" [" + instanceName + "]")));
		// Get list of parameters
		List<ProfileElement> parameters = loadedProfile
				.getElements(section);
		
		// Print parameters
		Iterator<ProfileElement> paraIter = parameters
				.iterator();
		while (paraIter.hasNext()) {
			ProfileElement parameter = (ProfileElement) paraIter
					.next();
			String paramName = parameter.getName();
			String paramVal = "";
			ProfileParameterDetails details = null;
			// A ProfileException on one parameter is logged, and the loop goes on to the next one.
			// The value prints as empty when details are null, the value is not valid, or an
			// exception is thrown.
			try{
				details = loadedProfile.getParameter(parameter);
				if(details != null && details.isValueValid()) paramVal = details.getValueAsSingleString();
			}catch (ProfileException pe){
				System.out.println("ERROR with " + paramName + ": "+ pe.getLocalizedMessage());				
			}
			System.out.println("DEBUG  " + paramName + "=" + paramVal);
		}
	}
	
	/**
	 * <pre>
	 * Retrieve VmwareProfileAccess from session.
	 * Throws NullPointerException if not able to retrieve the VmwareProfileAccess object
	 * </pre>
	 */
	public static VmwareProfileAccess getProfileAccessObj(String FCM_PROFILE_OBJECT){
		// The attribute name is taken from the argument, so callers must pass the same key that
		// they used with saveProfileAccessObj.
		HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
		HttpSession session = request.getSession();
		VmwareProfileAccess profileAccess = (VmwareProfileAccess)session.getAttribute(FCM_PROFILE_OBJECT);
		System.out.println("getProfileAccessObj(): retrieving profile access obj " + profileAccess);
		// A missing attribute is turned into an explicit NullPointerException instead of a null
		// return.
		if (profileAccess == null){
			throw new NullPointerException("getProfileAccess(): profileAccess is null");
		}
		return profileAccess;
	}
	
	/**
	 * <pre>
	 * Save VmwareProfileAccess to session.
	 * </pre>
	 */
	public static void saveProfileAccessObj(String FCM_PROFILE_OBJECT, VmwareProfileAccess profileAccess){
		HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
		// request.getSession() creates a session when the request has none, so the object is
		// always stored in some session.
		HttpSession session = request.getSession();
		session.setAttribute(FCM_PROFILE_OBJECT, profileAccess);
		System.out.println("saveProfileAccessObj(): saving profile access obj " + profileAccess);
	}	
	
	/**
	 * <pre>
	 * Search profileAccess for the appropriate ProfileElement, based on Section Name and InstanceID
	 * </pre>
	 */
	public static ProfileElement getProfileElement(VmwareProfileAccess profileAccess, String sectionName, String instanceId){
		// Passing null to getElements yields the top-level sections of the profile.
		List<ProfileElement> sections = profileAccess.getElements(null);
		ProfileElement section = null;
		ProfileElement returnSection = null;
		Iterator<ProfileElement> sectionIter = sections.iterator();
		while (sectionIter.hasNext()) {
			section = (ProfileElement) sectionIter.next();
			// Section names are compared case-sensitively, unlike the parameter names in
			// updateParameter. A null or empty instance ID matches any instance. There is no
			// break, so the last match wins: with sections A[1] and A[2] and an empty ID, A[2] is
			// returned.
			if (section.getName().equals(sectionName)   && (( instanceId == null || instanceId.isEmpty()) || section.getInstanceID().equals(instanceId) )) {
				returnSection = section;
			}	
		}
		// When nothing matches, a NullPointerException naming the section is thrown instead of
		// returning null.
		if(returnSection == null) throw new NullPointerException("getProfileElement(): No ProfileElement named " +sectionName + (instanceId!= null && !instanceId.isEmpty() ? (" ["+ instanceId + "] ") : "") +" found in VmwareProfileAccess.");
		System.out.println("getProfileElement(): Returning section " + returnSection.getName() + (returnSection.getInstanceID() != null && !returnSection.getInstanceID().isEmpty() ?  (" [" + returnSection.getInstanceID() + "] ") : ""));
		return returnSection;
	}
	
	
	/**
	 * Builds a new profile object from a fixed native library path and the given locale. Any
	 * exception is logged and null is returned, so callers must check for null.
	 */
	public static VmwareProfileAccess getNewProfileAccess(Locale locale) {
		System.out.println("    Initializing VmwareProfileAccess with locale=" + locale.toString());
		VmwareProfileAccess profileAccess;
		
		try {
			String libwizardFile = "/opt/tivoli/tsm/tdpvmware/fcm/libwizard.so";
			profileAccess = new VmwareProfileAccess(libwizardFile, locale);

			return profileAccess;
		} catch (Exception e) {
				System.out.println("ERROR with getNewProfileAccess() : " + e.getLocalizedMessage());
		}
		return null;
	}
}
