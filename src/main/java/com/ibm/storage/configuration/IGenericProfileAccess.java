package com.ibm.storage.configuration;

import com.ibm.storage.configuration.exceptions.ProfileException;
import com.ibm.storage.configuration.exceptions.ProfileValidationException;
import com.ibm.storage.configuration.profile.ProfileElement;
import com.ibm.storage.configuration.profile.ProfileParameterDetails;

import java.util.List;

/**
 * Interface defining the methods which must be provided by all types of profile accessors.
 * These methods do not depend on the type of profile they are working on.
 */
public interface IGenericProfileAccess
{
	/**
	 * Read configuration profile from the given file into local buffer.
	 *
	 * @param filename path used to specify the location to load profile from.
	 * @param isKnownGood If this is true the profile is considered valid by default.
	 * @throws ProfileException
	 */
	void loadProfile( String filename, boolean isKnownGood ) throws ProfileException;


	/**
	 * Writes the configuration profile to the given file.
	 * @param filename path used to specify the location to save profile to.
	 * @throws ProfileException
	 */
	void saveProfile( String filename ) throws ProfileException;


	/**
	 * Fills local buffer with basesets contents for respective application type.
	 *
	 * @param profileFilename path used to specify the location to read the base set file
	 */
	void initBaseSet( String profileFilename );


	/**
	 * Determines and returns all subelements of the given parent element.
	 * @param parentElement Parent element. If null, the root element is used.
	 * @return List containing all sub-elements of the parent element.
	 */
	List<ProfileElement> getElements( ProfileElement parentElement );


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
	ProfileParameterDetails getParameter( ProfileElement parameterSpecifier ) throws ProfileException;


	/**
	 * update the value for a particular parameter.
	 *
	 * @param parameterSpecifier DTDElementNode parent for this parameter / parameter itself
	 *                           is sections / parameter name pair
	 *                           is subsection in array and index data provided as attributes
	 * @param newValue List of new values for this parameter
	 * @param bforce force update even if new value doesn't pass validation
	 */
	void updateParameter( ProfileElement parameterSpecifier, List<String> newValue, boolean bforce ) throws ProfileException;
	
	
	/**
	 * update the value for a particular parameter.
	 *
	 * @param parameterSpecifier DTDElementNode parent for this parameter / parameter itself
	 *                           is sections / parameter name pair
	 *                           is subsection in array and index data provided as attributes
	 * @param newValue new value for this parameter
	 * @param bforce force update even if new value doesn't pass validation
	 */
	void updateParameter( ProfileElement parameterSpecifier, String newValue, boolean bforce ) throws ProfileException;
	
	
	/**
	 * Check if a particular parameter passes validation criteria.
	 * @param parameterSpecifier DTDElementNode parent for this parameter / parameter itself
	 *                           is sections / parameter name pair
	 *                           is subsection in array and index data provided as attributes
	 * @throws ProfileValidationException validation failed with details as exception information
	 */
	void validateParameter( ProfileElement parameterSpecifier ) throws ProfileValidationException;


	/**
	 * Check if a particular parameter passes validation criteria.
	 * @param parameterSpecifier DTDElementNode parent for this parameter / parameter itself
	 *                           is sections / parameter name pair
	 *                           is subsection in array and index data provided as attributes
	 * @return validation result
	 */
	boolean isParameterValid( ProfileElement parameterSpecifier );


	/**
	 * Add a new instance to a list/array parameter. 
	 *
	 * @param parameterSpecifier DTDElementNode parent for this parameter / parameter itself
	 *                           is sections / parameter name pair
	 *                           is subsection in array and index data provided as attributes
	 * @param value List of new values to be associated with this list instance.
	 */
	void addParameterInstance( ProfileElement parameterSpecifier, List<String> value ) throws ProfileException;


	/**
	 * Add a new instance to a list/array parameter.
	 *
	 * @param parameterSpecifier DTDElementNode parent for this parameter / parameter itself
	 *                           is sections / parameter name pair
	 *                           is subsection in array and index data provided as attributes
	 * @param value New value to be associated with this list instance.
	 */
	void addParameterInstance( ProfileElement parameterSpecifier, String value ) throws ProfileException;


	/**
	 * remove a single instance from a list/array parameter.
	 *
	 * @param parameterSpecifier DTDElementNode parent for this parameter / parameter itself
	 *                           is sections / parameter name pair
	 *                           is subsection in array/set and index data provided as attributes
	 */
	void removeParameterInstance( ProfileElement parameterSpecifier );


	/**
	 * Clears a particular parameter.
	 *
	 * @param parameterSpecifier DTDElementNode parent for this parameter / parameter itself
	 *                           is sections / parameter name pair
	 * @param removeDefaultValues if true remove default values, too
	 */
	void clearParameter( ProfileElement parameterSpecifier, boolean removeDefaultValues ) throws ProfileException;


	/**
	 * return the application type for the loaded profile.
	 *
	 * @return application type
	 */
	String getApplicationType();


	/**
	 * Returns true if validation of all profile parameters succeeds, false otherwise.
	 *
	 * @return true if validation succeeds, false if it fails.
	 */
	boolean isProfileValid();


	/**
	 * add an entirely new section to the profile.
	 *
	 * @param sectionSpecifier parent node as parameter specifier with index data for array instances provided as attributes.
	 */
	void addSection( ProfileElement sectionSpecifier) throws ProfileException;


	/**
	 * clones a section and adds it to the profile.
	 *
	 * @param sectionSpecifier parent node as parameter specifier with index data for array instances provided as attributes.
	 * @param newNameOfClonedSection new Name for the  cloned section e.g  COPYSERVICES_SERVER1
	 */
	void cloneSection( ProfileElement sectionSpecifier, String newNameOfClonedSection ) throws ProfileException;


	/**
	 * remove a section from the profile.
	 *
	 * @param sectionSpecifier specifier for section
	 */
	void removeSection( ProfileElement sectionSpecifier ) throws ProfileException;
	

	/**
	 * Update the instance ID of a profile section.
	 *
	 * @param sectionSpecifier specifier for section
	 * @param newInstanceID newInstanceID which is going to be set
	 */
	void updateSectionInstanceID( ProfileElement sectionSpecifier, String newInstanceID ) throws ProfileException;


	/**
	 * Check profile section for correct parameter values.
	 *
	 * @param sectionSpecifier specifier for section
	 * @throws ProfileValidationException validation failed with details as exception information
	 */
	void validateSection( ProfileElement sectionSpecifier ) throws ProfileValidationException;
	

	/**
	 * Check profile section for correct parameter values.
	 *
	 * @param sectionSpecifier specifier for section
	 * @return validation result
	 */
	boolean isSectionValid( ProfileElement sectionSpecifier );
	
	
	/**
	 * Stores the local password for a section.
	 *
	 * @param  sectionSpecifier specifier for section
	 * @param  password         password to store
	 * @throws ProfileException if exception occurs during processing
	 */
	void setPassword( ProfileElement sectionSpecifier, String password ) throws ProfileException;


	/**
	 * Stores the password for a section.
	 * 
	 * @param sectionSpecifier specifier for section
	 * @param password password to store
	 * @param remote Set remote password if TRUE, or local password if FALSE
	 */
	void setPassword( ProfileElement sectionSpecifier, String password, boolean remote ) throws ProfileException;


	/**
	 * Checks if the given password is set.
	 * @param sectionSpecifier specifier for section as used by SetPassword.
	 * @param remote Check remote password if TRUE, or local password if FALSE
	 * @return true if it is set or false if not.
	 */
	boolean isPasswordDefined( ProfileElement sectionSpecifier, boolean remote ) throws ProfileException;

	
	/**
	 * Calls isPasswordDefined with remote set to FALSE
	 *
	 * @param sectionSpecifier specifier for section as used by SetPassword.
	 * @return true if it is set or false if not.
	 */
	boolean isPasswordDefined( ProfileElement sectionSpecifier ) throws ProfileException;


	/**
	 * Validates the given password for a section.
	 * Throws a ProfileValidationException if the password is invalid.
	 *
	 * @param sectionSpecifier specifier for section as used by SetPassword
	 * @param password password to validate
	 * @param remote Validate remote password if TRUE, or local password if FALSE
	 * @throws ProfileValidationException on validation failure
	 */
	void validatePassword( ProfileElement sectionSpecifier, String password, boolean remote ) throws ProfileValidationException, ProfileException;
	
	
	/**
	 * Calls validatePassword with remote set to FALSE
	 *
	 * @param sectionSpecifier specifier for section as used by SetPassword
	 * @param password password to validate
	 * @throws ProfileValidationException on validation failure
	 */
	void validatePassword( ProfileElement sectionSpecifier, String password ) throws ProfileValidationException, ProfileException;


	/**
	 * Gets the password for a password file section.
	 *
	 * @param sectionSpecifier   specifier for section as used by SetPassword.
	 * @param remote Get remote password if TRUE, or local password if FALSE
	 * @return password
	 */
	String getPassword( ProfileElement sectionSpecifier, boolean remote ) throws ProfileException;
	
	
	/**
	 * Creates a backup of the loaded profile
	 */
	void backupProfile();
	
	
	/**
	 * Restores the profile from the backup
	 */
	void restoreProfile();
	
	
	/**
	 * Restart the agents.
	 * @throws ProfileException
	 */
	void restartDaemons() throws ProfileException;
	
	
	/**
	 * Restart the agents for the given profile.
	 * @param profile file profile
	 * @throws ProfileException
	 */
	void restartDaemons( String profile ) throws ProfileException;
}
