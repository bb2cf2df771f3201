package com.ibm.storage.configuration;

import com.ibm.storage.configuration.exceptions.ProfileException;
import com.ibm.storage.configuration.exceptions.ProfileValidationException;
import com.ibm.storage.configuration.profile.ProfileElement;
import com.ibm.storage.configuration.profile.ProfileParameterDetails;

import java.util.List;
import java.util.Locale;

/**
 * Java binding whose profile operations are all native methods. The constructor loads the library,
 * so every other method needs a constructed instance.
 */
public class ProfileAccess
{
	/**
	 * Construct and initialize an instance of this class.
	 *
	 * @param libraryPath path to the JNI library to load
	 * @param enableTracing enable tracing in the JNI library
	 * @param locale user locale, may be null
	 */
	public ProfileAccess( String libraryPath, boolean enableTracing, Locale locale )
	{
		// lang stays null when no locale is given, and null is then passed to the native init.
		String lang = null;
		
		if (locale != null)
		{
			// The language code is uppercased and given a country suffix, e.g. Japanese becomes
			// "JA_JP". The languages listed below always get the fixed country shown, whatever the
			// locale's own country is. For example, German with country AT still yields "DE_DE".
			lang = locale.getLanguage().toUpperCase();
			switch ( lang )
			{
			case "JA":
				lang = lang + "_JP";
				break;
			case "DE":
				lang = lang + "_DE";
				break;
			case "FR":
				lang = lang + "_FR";
				break;
			case "IT":
				lang = lang + "_IT";
				break;
			case "KO":
				// Korean maps to KR, not to the language code itself.
				lang = lang + "_KR";
				break;
			case "PT":
				// Portuguese always maps to BR, so Portugal locales yield "PT_BR".
				lang = lang + "_BR";
				break;
			case "ES":
				lang = lang + "_ES";
				break;
			case "ZH":
				// Only country TW yields "ZH_TW". Any other country, or none at all, yields
				// "ZH_CN".
				if ( locale.getCountry().toUpperCase().equals( "TW" ) )
					lang = lang + "_TW";
				else
					lang = lang + "_CN";
				break;
			case "EN":
				lang = lang + "_US";
				break;
			default:
				// Other languages take the locale's own country. A locale without a country ends
				// in an underscore, e.g. Dutch with no country gives "NL_".
				lang = lang + "_" + locale.getCountry().toUpperCase();
				break;
			}
		}
		
		// System.load needs an absolute path. It must come before init, because calling a native
		// method whose library is not loaded throws UnsatisfiedLinkError.
		System.load( libraryPath );
		// The library path is passed again to the native side, along with the tracing flag and the
		// derived language code.
		init( libraryPath, enableTracing, lang );
	}
	
	
	/**
	 * Initialize the JNI library.
	 *
	 * @param libraryPath path to JNI library
	 * @param enableTracing enable tracing
	 * @param lang user language code
	 */
	private native void init(String libraryPath, boolean enableTracing, String lang);


	/**
	 * Read configuration profile from the given file into local buffer.
	 *
	 * @param applicationType the application type code
	 * @param filename path used to specify the location to load profile from.
	 * @param isKnownGood If this is true the profile is considered valid by default.
	 */
	public native void loadProfile( String applicationType, String filename, boolean isKnownGood );


	/**
	 * writes the configuration profile to the given file.
	 *
	 * @param filename path used to specify the location to save profile to.
	 */
	public native void saveProfile( String filename );


	/**
	 * Fills local buffer with basesets contents for respective application type.
	 *
	 * @param applicationType the application type code
	 * @param profileFilename path used to specify the location to read the base set file from.
	 */
	public native void initBaseSet( String applicationType, String profileFilename );


	/**
	 * Determines and returns all subelements of the given parent element.
	 * @param parentElement Parent element. If null, the root element is used.
	 * @return List containing all sub-elements of the parent element.
	 */
	public native List<ProfileElement> getElements( ProfileElement parentElement );


	/**
	 * Determines and returns all info and descriptor infos for a particular parameter
	 * and returns it in a ProfileParameterDetails structure.
	 *
	 * @param parameterSpecifier DTDElementNode parent for this parameter / parameter itself
	 *                           is sections / parameter name pair
	 *                           is subsection in array
	 *                           array index as section instance ID
	 * @return All details info a caller/client could ever want for a parameter
	 */
	public native ProfileParameterDetails getParameter( ProfileElement parameterSpecifier ) throws ProfileValidationException ;


	/**
	 * update the value for a particular parameter.
	 *
	 * @param parameterSpecifier DTDElementNode parent for this parameter / parameter itself
	 *                           is sections / parameter name pair
	 *                           is subsection in array and index data provided as attributes
	 * @param newValue New value for this parameter
	 * @param forceUpdate Force update even if new value doesn't pass validation
	 * @throws ProfileValidationException depending on validation result and force update flag
	 */
	public native void updateParameter( ProfileElement parameterSpecifier, List<String> newValue, boolean forceUpdate ) throws ProfileValidationException;


	/**
	 * Check if a particular parameter passes validation criteria.
	 * @param parameterSpecifier DTDElementNode parent for this parameter / parameter itself
	 *                           is sections / parameter name pair
	 *                           is subsection in array and index data provided as attributes
	 * @throws ProfileValidationException if validation failed
	 */
	public native void validateParameter( ProfileElement parameterSpecifier ) throws ProfileValidationException;


	/**
	 * Add a new instance to a list/array parameter.
	 *
	 * @param parameterSpecifier DTDElementNode parent for this parameter / parameter itself
	 *                           is sections / parameter name pair
	 *                           is subsection in array and index data provided as attributes
	 * @param value New value to be associated with this list instance.
	 */
	public native void addParameterInstance( ProfileElement parameterSpecifier, List<String> value );


	/**
	 * remove a single instance from a list/array parameter.
	 *
	 * @param parameterSpecifier DTDElementNode parent for this parameter / parameter itself
	 *                           is sections / parameter name pair
	 *                           is subsection in array/set and index data provided as attributes
	 */
	public native void removeParameterInstance( ProfileElement parameterSpecifier );


	/**
	 * return the application type for the loaded profile.
	 *
	 * @return application type
	 */
	public native String getApplicationType();


	/**
	 * Checks if the given password is set in the given password file.
	 *
	 * @param sectionName        section name as used by SetPassword.
	 * @param passwordFile       path of password file.
	 * @return true if it is set or false if not.
	 */
	public native boolean isPasswordDefined( String sectionName, String passwordFile ) throws ProfileException ;


	/**
	 * Get the password for a password file section.
	 *
	 * @param  sectionName       section name as used by SetPassword.
	 * @param  passwordFile      path of password file.
	 * @return password
	 */
	public native String getPassword( String sectionName, String passwordFile ) throws ProfileException ;


	/**
	 * Add an entirely new section to the profile.
	 *
	 * @param  sectionSpecifier parent node as parameter specifier with index data for array instances provided as attributes.
	 */
	public native void addSection( ProfileElement sectionSpecifier) throws ProfileException ;

	/**
	 * clones a section and adds it to the profile.
	 *
	 * @param sectionSpecifier parent node as parameter specifier with index data for array instances provided as attributes.
	 * @param newNameOfClonedSection new Name for the  cloned section e.g  COPYSERVICES_SERVER1
	 */
	public native void cloneSection( ProfileElement sectionSpecifier, String newNameOfClonedSection)
			throws ProfileException;

	/**
	 * remove a section from the profile. The sectionSpecifier specifies the section to remove.
	 *
	 * @param sectionSpecifier specifier for section
	 */
	public native void removeSection( ProfileElement sectionSpecifier ) throws ProfileException ;


	/**
	 * Update the instance ID of a profile section.
	 *
	 * @param sectionSpecifier specifier for section as for removeSection.
	 * @param newInstanceID    the ID to update as instance ID.
	 */
	public native void updateSectionInstanceID( ProfileElement sectionSpecifier, String newInstanceID) throws ProfileException;


	/**
	 * Check profile section for correct parameter values.
	 *
	 * @param sectionSpecifier specifier for section as for removeSection.
	 * @throws ProfileValidationException If validation failed
	 */
	public native void validateSection( ProfileElement sectionSpecifier ) throws ProfileValidationException;


	/**
	 * Returns true if validation of all profile parameters succeeds, false otherwise.
	 *
	 * @return true if validation succeeds, false if it fails.
	 */
	public native boolean isProfileValid();


	/**
	 * Validates the given password for a section.
	 *
	 * @param  sectionSpecifier specifier for section as used by SetPassword.
	 * @param  tempProfile      path of the temporary profile to validate against.
	 * @param  passwordFile     path of password file.
	 * @param  password         password to validate.
	 * @param  remote           Validate remote password if TRUE, or local password if FALSE.
	 * @throws ProfileValidationException if the password is invalid
	 */
	public native void validatePassword( ProfileElement sectionSpecifier, String tempProfile, String passwordFile, String password, boolean remote) throws ProfileValidationException, ProfileException;

	
	/**
	 * clears a particular parameter
	 *
	 * @param parameterSpecifier DTDElementNode parent for this parameter / parameter itself
	 *                           is sections / parameter name pair
	 * @param removeDefault if true remove default values, too
	 */
	public native void clearParameter( ProfileElement parameterSpecifier, boolean removeDefault ) throws ProfileException;
	
	
	/**
	 * Stores the password for a section.
	 * 
	 * @param sectionSpecifier
	 * @param password
	 * @param remote
	 * @throws ProfileException
	 */
	public native void setPassword( ProfileElement sectionSpecifier, String password, boolean remote) throws ProfileException;


	/**
	 * Creates a backup of the loaded profile
	 */
	public native void backupProfile();
	
	
	/**
	 * Restores the profile from the backup
	 */
	public native void restoreProfile();
}
