package com.ibm.storage.configuration;

import com.ibm.storage.configuration.exceptions.ProfileException;
import com.ibm.storage.configuration.exceptions.ProfileValidationException;
import com.ibm.storage.configuration.profile.ProfileElement;
import com.ibm.storage.configuration.profile.ProfileParameterDetails;

import com.ibm.storage.configuration.profile.ParameterDescriptor;
import com.ibm.storage.configuration.utils.LineParser;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermissions;
import java.security.SecureRandom;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The profile engine. It holds one profile in memory, as an ordered list of sections, reads and
 * writes it in the profile file format (README, "Profile files"), checks it against the base set
 * of its application type and keeps the passwords in the password file. Its messages come from
 * ProfileMessages in the language given to the constructor.
 */
public class ProfileAccess
{
	/** A master password needs at least 8 characters, letters and digits among them. */
	private static final String smMasterPasswordRule = "(?=.*[A-Za-z])(?=.*[0-9]).{8,}";
	
	/**
	 * One section of the profile. Its values are kept by parameter name, one value list for each
	 * instance of the parameter. A parameter without an entry has its default value; one whose
	 * entry holds no instance has no value at all.
	 */
	private static class Section
	{
		String mName;
		String mInstanceID;
		Map<String, List<List<String>>> mValues = new LinkedHashMap<String, List<List<String>>>();
		
		Section( String name, String instanceID )
		{
			mName = name;
			mInstanceID = instanceID;
		}
		
		/** @return a deep copy of this section with the given instance ID. */
		Section copy( String instanceID )
		{
			Section copy = new Section( mName, instanceID );
			for ( Map.Entry<String, List<List<String>>> entry : mValues.entrySet() )
			{
				List<List<String>> instances = new ArrayList<List<String>>();
				for ( List<String> value : entry.getValue() )
					instances.add( new ArrayList<String>( value ) );
				copy.mValues.put( entry.getKey(), instances );
			}
			return copy;
		}
	}
	
	/** The section and base set parameter a parameter specifier names, and the index of its instance. */
	private static class Target
	{
		Section mSection;
		BaseSet.Parameter mParameter;
		int mIndex;
	}
	
	private boolean       mTrace;
	private ResourceBundle mMessages;
	private BaseSet       mBaseSet; /**< The base set of the profile's application type; null until one is loaded. */
	private List<Section> mSections = new ArrayList<Section>();
	private List<Section> mBackup;
	
	
	/**
	 * Construct and initialize an instance of this class.
	 *
	 * @param libraryPath path of the former JNI library; only traced
	 * @param enableTracing enable tracing (to standard error)
	 * @param locale user locale, may be null
	 */
	public ProfileAccess( String libraryPath, boolean enableTracing, Locale locale )
	{
		// lang stays null when no locale is given, and null is then passed to init.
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
		
		// The library path is passed on to init, along with the tracing flag and the derived
		// language code.
		init( libraryPath, enableTracing, lang );
	}
	
	
	/**
	 * Initialize tracing and the language of the messages.
	 *
	 * @param libraryPath path of the former JNI library
	 * @param enableTracing enable tracing
	 * @param lang user language code
	 */
	private void init(String libraryPath, boolean enableTracing, String lang)
	{
		mTrace = enableTracing;
		// "DE_DE" selects the German messages. Languages without messages of their own get the
		// English ones; no language at all stands for the default locale.
		Locale locale = ( lang == null ) ? Locale.getDefault() : new Locale( lang.substring( 0, lang.indexOf( '_' ) ), lang.substring( lang.indexOf( '_' ) + 1 ) );
		mMessages = ResourceBundle.getBundle( "com.ibm.storage.configuration.ProfileMessages", locale,
				ResourceBundle.Control.getNoFallbackControl( ResourceBundle.Control.FORMAT_PROPERTIES ) );
		trace( "init " + libraryPath + " " + lang );
	}


	/**
	 * Read configuration profile from the given file into local buffer.
	 *
	 * @param applicationType the application type code
	 * @param filename path used to specify the location to load profile from.
	 * @param isKnownGood If this is true the profile is considered valid by default.
	 */
	public void loadProfile( String applicationType, String filename, boolean isKnownGood ) throws ProfileException
	{
		trace( "loadProfile " + applicationType + " " + filename );
		BaseSet previous = mBaseSet;
		mBaseSet = getBaseSet( applicationType );
		List<Section> sections;
		try
		{
			sections = readProfile( filename );
			// A profile that is not known to be good must not hold a wrong value.
			if ( !isKnownGood )
				for ( Section section : sections )
					validateSection( section );
		}
		catch ( ProfileException | RuntimeException e )
		{
			mBaseSet = previous;
			throw e;
		}
		mSections = sections;
		mBackup = null;
	}


	/**
	 * writes the configuration profile to the given file.
	 *
	 * @param filename path used to specify the location to save profile to.
	 */
	public void saveProfile( String filename ) throws ProfileException
	{
		trace( "saveProfile " + filename );
		StringBuilder text = new StringBuilder();
		
		for ( Section section : mSections )
		{
			text.append( ">>> " ).append( getLabel( section ) ).append( '\n' );
			for ( BaseSet.Parameter parameter : getParameters( section ) )
			{
				String name = parameter.mDescriptor.getName();
				List<List<String>> instances = section.mValues.get( name );
				// A parameter without an entry keeps its default; a bare name removes the default.
				if ( instances != null && instances.isEmpty() && parameter.mDefault != null )
					text.append( name ).append( '\n' );
				for ( List<String> value : ( instances == null ) ? new ArrayList<List<String>>() : instances )
				{
					text.append( name );
					for ( String item : value )
						text.append( ' ' ).append( ( item.isEmpty() || item.matches( ".*\\s.*" ) ) ? "\"" + item + "\"" : item );
					text.append( '\n' );
				}
			}
			text.append( "<<<\n\n" );
		}
		
		try
		{
			Files.write( Paths.get( filename ), text.toString().getBytes( StandardCharsets.UTF_8 ) );
		}
		catch ( IOException | InvalidPathException e )
		{
			throw error( "FMM8402E", filename );
		}
	}


	/**
	 * Fills local buffer with basesets contents for respective application type.
	 *
	 * @param applicationType the application type code
	 * @param profileFilename path used to specify the location to read the base set file from.
	 */
	public void initBaseSet( String applicationType, String profileFilename )
	{
		trace( "initBaseSet " + applicationType + " " + profileFilename );
		try
		{
			mBaseSet = getBaseSet( applicationType );
		}
		catch ( ProfileException pe )
		{
			throw new IllegalArgumentException( pe.getMessage(), pe );
		}
		mSections = new ArrayList<Section>();
		for ( String[] section : mBaseSet.mSections )
			mSections.add( new Section( section[0], section[1] ) );
		mBackup = null;
	}


	/**
	 * Determines and returns all subelements of the given parent element.
	 * @param parentElement Parent element. If null, the root element is used.
	 * @return List containing all sub-elements of the parent element.
	 */
	public List<ProfileElement> getElements( ProfileElement parentElement )
	{
		List<ProfileElement> elements = new ArrayList<ProfileElement>();
		
		if ( parentElement == null )
		{
			for ( Section section : mSections )
			{
				ProfileElement element = new ProfileElement( section.mName, section.mInstanceID, true );
				// Sections that may occur more than once can be renamed and removed.
				element.setIsRenamable( mBaseSet.hasInstances( section.mName ) );
				element.setIsDeletable( element.isRenamable() );
				elements.add( element );
			}
			return elements;
		}
		
		// A section's elements are its parameters, one for each instance; a parameter without a
		// value is listed once as well. Instances are numbered from 1 where several may occur.
		Section section = findSection( mSections, parentElement.getName(), parentElement.getInstanceID() );
		if ( section != null )
		{
			ProfileElement sectionElement = new ProfileElement( section.mName, section.mInstanceID, true );
			for ( BaseSet.Parameter parameter : getParameters( section ) )
			{
				String name = parameter.mDescriptor.getName();
				for ( int i = 0; i < getInstanceCount( section, name ); i++ )
					elements.add( new ProfileElement( sectionElement, name, ( parameter.mDescriptor.getMultiplicity() == 1 ) ? "" : String.valueOf( i + 1 ), false ) );
			}
		}
		return elements;
	}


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
	public ProfileParameterDetails getParameter( ProfileElement parameterSpecifier ) throws ProfileValidationException
	{
		Target target = getTarget( parameterSpecifier );
		ProfileParameterDetails details = new ProfileParameterDetails( target.mParameter.mDescriptor );
		List<String> value = getValue( target.mSection, target.mParameter, target.mIndex );
		
		details.setType( target.mParameter.mKind );
		details.setInstanceID( parameterSpecifier.getInstanceID() );
		details.setValueIsUserDefined( target.mIndex < getStoredInstances( target ).size() );
		if ( value != null )
			details.setValue( new ArrayList<String>( value ) );
		return details;
	}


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
	public void updateParameter( ProfileElement parameterSpecifier, List<String> newValue, boolean forceUpdate ) throws ProfileValidationException
	{
		trace( "updateParameter " + parameterSpecifier.getName() + " " + newValue );
		Target target = getTarget( parameterSpecifier );
		ProfileValidationException problem = check( target.mParameter, newValue, false );
		
		// An error is never stored, a warning only when the update is forced.
		if ( problem != null && ( problem.getType() == ProfileValidationException.Type.error || !forceUpdate ) )
			throw problem;
		
		List<List<String>> instances = target.mSection.mValues.computeIfAbsent( target.mParameter.mDescriptor.getName(), name -> new ArrayList<List<String>>() );
		if ( target.mIndex < instances.size() )
			instances.set( target.mIndex, new ArrayList<String>( newValue ) );
		else
			instances.add( new ArrayList<String>( newValue ) );
	}


	/**
	 * Check if a particular parameter passes validation criteria.
	 * @param parameterSpecifier DTDElementNode parent for this parameter / parameter itself
	 *                           is sections / parameter name pair
	 *                           is subsection in array and index data provided as attributes
	 * @throws ProfileValidationException if validation failed
	 */
	public void validateParameter( ProfileElement parameterSpecifier ) throws ProfileValidationException
	{
		Target target = getTarget( parameterSpecifier );
		List<String> value = getValue( target.mSection, target.mParameter, target.mIndex );
		
		// A parameter without a value has nothing to check; isProfileValid asks for the mandatory
		// ones. Host names are resolved here, and warnings are thrown too.
		if ( !isEmpty( value ) )
		{
			ProfileValidationException problem = check( target.mParameter, value, true );
			if ( problem != null )
				throw problem;
		}
	}


	/**
	 * Add a new instance to a list/array parameter.
	 *
	 * @param parameterSpecifier DTDElementNode parent for this parameter / parameter itself
	 *                           is sections / parameter name pair
	 *                           is subsection in array and index data provided as attributes
	 * @param value New value to be associated with this list instance.
	 */
	public void addParameterInstance( ProfileElement parameterSpecifier, List<String> value ) throws ProfileException
	{
		Target target = getTarget( parameterSpecifier );
		List<List<String>> instances = getStoredInstances( target );
		int multiplicity = target.mParameter.mDescriptor.getMultiplicity();
		ProfileValidationException problem = check( target.mParameter, value, false );
		
		if ( multiplicity != 0 && instances.size() >= multiplicity )
			throw error( "FMM8426E", target.mParameter.mDescriptor.getName(), String.valueOf( multiplicity ) );
		if ( problem != null && problem.getType() == ProfileValidationException.Type.error )
			throw problem;
		
		instances.add( new ArrayList<String>( value ) );
		target.mSection.mValues.put( target.mParameter.mDescriptor.getName(), instances );
	}


	/**
	 * remove a single instance from a list/array parameter.
	 *
	 * @param parameterSpecifier DTDElementNode parent for this parameter / parameter itself
	 *                           is sections / parameter name pair
	 *                           is subsection in array/set and index data provided as attributes
	 */
	public void removeParameterInstance( ProfileElement parameterSpecifier )
	{
		Target target;
		try
		{
			target = getTarget( parameterSpecifier );
		}
		catch ( ProfileValidationException pve )
		{
			throw new IllegalArgumentException( pve.getMessage(), pve );
		}
		
		// Without its last instance the parameter has its default value again.
		List<List<String>> instances = getStoredInstances( target );
		if ( target.mIndex < instances.size() )
			instances.remove( target.mIndex );
		if ( instances.isEmpty() )
			target.mSection.mValues.remove( target.mParameter.mDescriptor.getName() );
	}


	/**
	 * return the application type for the loaded profile.
	 *
	 * @return application type
	 */
	public String getApplicationType()
	{
		return ( mBaseSet == null ) ? null : mBaseSet.mApplicationType;
	}


	/**
	 * Checks if the given password is set in the given password file.
	 *
	 * @param sectionName        section name as used by SetPassword.
	 * @param passwordFile       path of password file.
	 * @return true if it is set or false if not.
	 */
	public boolean isPasswordDefined( String sectionName, String passwordFile ) throws ProfileException
	{
		return readPasswords( passwordFile ).containsKey( sectionName );
	}


	/**
	 * Get the password for a password file section.
	 *
	 * @param  sectionName       section name as used by SetPassword.
	 * @param  passwordFile      path of password file.
	 * @return password
	 */
	public String getPassword( String sectionName, String passwordFile ) throws ProfileException
	{
		String password = readPasswords( passwordFile ).get( sectionName );
		
		if ( password == null )
			throw error( "FMM8422E", sectionName );
		return password;
	}


	/**
	 * Add an entirely new section to the profile.
	 *
	 * @param  sectionSpecifier parent node as parameter specifier with index data for array instances provided as attributes.
	 */
	public void addSection( ProfileElement sectionSpecifier) throws ProfileException
	{
		checkSectionName( sectionSpecifier.getName(), sectionSpecifier.getInstanceID(), null );
		mSections.add( new Section( sectionSpecifier.getName(), sectionSpecifier.getInstanceID() ) );
	}

	/**
	 * clones a section and adds it to the profile.
	 *
	 * @param sectionSpecifier parent node as parameter specifier with index data for array instances provided as attributes.
	 * @param newNameOfClonedSection new Name for the  cloned section e.g  COPYSERVICES_SERVER1
	 */
	public void cloneSection( ProfileElement sectionSpecifier, String newNameOfClonedSection)
			throws ProfileException
	{
		Section section = getSection( sectionSpecifier );
		
		checkSectionName( section.mName, newNameOfClonedSection, null );
		mSections.add( section.copy( newNameOfClonedSection ) );
	}

	/**
	 * remove a section from the profile. The sectionSpecifier specifies the section to remove.
	 *
	 * @param sectionSpecifier specifier for section
	 */
	public void removeSection( ProfileElement sectionSpecifier ) throws ProfileException
	{
		mSections.remove( getSection( sectionSpecifier ) );
	}


	/**
	 * Update the instance ID of a profile section.
	 *
	 * @param sectionSpecifier specifier for section as for removeSection.
	 * @param newInstanceID    the ID to update as instance ID.
	 */
	public void updateSectionInstanceID( ProfileElement sectionSpecifier, String newInstanceID) throws ProfileException
	{
		Section section = getSection( sectionSpecifier );
		
		checkSectionName( section.mName, newInstanceID, section );
		section.mInstanceID = newInstanceID;
	}


	/**
	 * Check profile section for correct parameter values.
	 *
	 * @param sectionSpecifier specifier for section as for removeSection.
	 * @throws ProfileValidationException If validation failed
	 */
	public void validateSection( ProfileElement sectionSpecifier ) throws ProfileValidationException
	{
		validateSection( getSection( sectionSpecifier ) );
	}


	/**
	 * Returns true if validation of all profile parameters succeeds, false otherwise.
	 *
	 * @return true if validation succeeds, false if it fails.
	 */
	public boolean isProfileValid()
	{
		for ( Section section : mSections )
		{
			try
			{
				validateSection( section );
			}
			catch ( ProfileValidationException pve )
			{
				return false;
			}
			
			for ( BaseSet.Parameter parameter : getParameters( section ) )
				if ( parameter.mKind != ProfileParameterDetails.ParameterType.optional && parameter.mKind != ProfileParameterDetails.ParameterType.undocumented
						&& isEmpty( getValue( section, parameter, 0 ) ) )
					return false;
		}
		return true;
	}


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
	public void validatePassword( ProfileElement sectionSpecifier, String tempProfile, String passwordFile, String password, boolean remote) throws ProfileValidationException, ProfileException
	{
		// The section is read from the copy of the profile that was saved for this check.
		Section section = findSection( readProfile( tempProfile ), sectionSpecifier.getName(), sectionSpecifier.getInstanceID() );
		String server, user;
		
		if ( section == null )
			throw invalid( "FMM8449E", sectionSpecifier.getName() + " " + sectionSpecifier.getInstanceID() );
		if ( remote )
		{
			server = getSingleValue( section, "COPYSERVICES_REMOTE_SERVERNAME" );
			user = getSingleValue( section, "COPYSERVICES_REMOTE_USERNAME" );
		}
		else if ( section.mName.equalsIgnoreCase( "VMWARE" ) )
		{
			server = getSingleValue( section, "VCENTER_SERVER" );
			user = getSingleValue( section, "VCENTER_SERVER_USER" );
		}
		else
		{
			server = getSingleValue( section, "COPYSERVICES_SERVERNAME" );
			if ( server == null )
				server = getSingleValue( section, "COPYSERVICES_PRIMARY_SERVERNAME" );
			user = getSingleValue( section, "COPYSERVICES_USERNAME" );
		}
		if ( server == null || user == null )
			throw invalid( "FMM8427E", getLabel( section ) );
		
		// Without a password the stored one is checked.
		if ( password == null || password.isEmpty() )
		{
			password = readPasswords( passwordFile ).get( getPasswordKey( section, remote ) );
			if ( password == null )
				throw invalid( "FMM8422E", getLabel( section ) );
		}
		
		try
		{
			if ( !DeviceLogin.login( server, user, password ) )
				throw invalid( "FMM8423E", user, server );
		}
		catch ( IOException ioe )
		{
			throw invalid( "FMM8428E", server, ioe.getMessage() );
		}
	}

	
	/**
	 * clears a particular parameter
	 *
	 * @param parameterSpecifier DTDElementNode parent for this parameter / parameter itself
	 *                           is sections / parameter name pair
	 * @param removeDefault if true remove default values, too
	 */
	public void clearParameter( ProfileElement parameterSpecifier, boolean removeDefault ) throws ProfileException
	{
		Target target = getTarget( parameterSpecifier );
		String name = target.mParameter.mDescriptor.getName();
		
		// Every instance goes. Without an entry the default applies again; an empty entry
		// removes it too.
		if ( removeDefault )
			target.mSection.mValues.put( name, new ArrayList<List<String>>() );
		else
			target.mSection.mValues.remove( name );
	}
	
	
	/**
	 * Stores the password for a section.
	 * 
	 * @param sectionSpecifier
	 * @param password
	 * @param remote
	 * @throws ProfileException
	 */
	public void setPassword( ProfileElement sectionSpecifier, String password, boolean remote) throws ProfileException
	{
		Section section = getSection( sectionSpecifier );
		String key = getPasswordKey( section, remote );
		String passwordFile = getPasswordFile();
		
		// The master password (the ACSD section's) is generated for "auto", and a weak one is refused.
		if ( key.isEmpty() && "auto".equals( password ) )
			password = generatePassword();
		else if ( password == null || ( key.isEmpty() && !password.matches( smMasterPasswordRule ) ) )
			throw error( "FMM8421E" );
		
		Map<String, String> passwords = readPasswords( passwordFile );
		passwords.put( key, password );
		writePasswords( passwordFile, passwords );
	}


	/**
	 * Creates a backup of the loaded profile
	 */
	public void backupProfile()
	{
		mBackup = copy( mSections );
	}
	
	
	/**
	 * Restores the profile from the backup
	 */
	public void restoreProfile()
	{
		if ( mBackup != null )
			mSections = copy( mBackup );
	}
	
	
	private static List<Section> copy( List<Section> sections )
	{
		List<Section> copy = new ArrayList<Section>();
		for ( Section section : sections )
			copy.add( section.copy( section.mInstanceID ) );
		return copy;
	}
	
	
	private BaseSet getBaseSet( String applicationType ) throws ProfileException
	{
		BaseSet baseSet;
		try
		{
			baseSet = BaseSet.find( applicationType );
		}
		catch ( IOException ioe )
		{
			throw new ProfileException( ioe );
		}
		if ( baseSet == null )
			throw error( "FMM8424E", applicationType );
		return baseSet;
	}
	
	
	/**
	 * Reads a profile file: sections from ">>> NAME [INSTANCE]" to "<<<", one "PARAMETER value..."
	 * a line between them; blank lines and lines starting with "#" are left out.
	 */
	private List<Section> readProfile( String filename ) throws ProfileException
	{
		List<String> lines;
		List<Section> sections = new ArrayList<Section>();
		Section section = null;
		
		try
		{
			lines = Files.readAllLines( Paths.get( filename ), StandardCharsets.UTF_8 );
		}
		catch ( IOException | InvalidPathException e )
		{
			throw error( "FMM8401E", filename );
		}
		
		for ( int i = 0; i < lines.size(); i++ )
		{
			String line = lines.get( i ).trim();
			if ( line.isEmpty() || line.startsWith( "#" ) )
				continue;
			
			LineParser parser = new LineParser( line );
			if ( section == null && parser.getKey().equals( ">>>" ) && parser.getValue() != null )
			{
				String[] name = parser.getValue().split( "\\s+" );
				String instanceID = ( name.length > 1 ) ? name[1] : "";
				checkSectionName( sections, name[0], instanceID, null );
				section = new Section( name[0], instanceID );
				sections.add( section );
			}
			else if ( section != null && parser.getKey().equals( "<<<" ) )
				section = null;
			else if ( section != null && mBaseSet.getParameter( section.mName, parser.getKey() ) != null )
			{
				BaseSet.Parameter parameter = mBaseSet.getParameter( section.mName, parser.getKey() );
				List<List<String>> instances = section.mValues.computeIfAbsent( parameter.mDescriptor.getName(), name -> new ArrayList<List<String>>() );
				// A bare name stands for no value; a single parameter keeps its last line.
				if ( parser.getValue() != null )
				{
					if ( parameter.mDescriptor.getMultiplicity() == 1 )
						instances.clear();
					instances.add( splitValue( parser.getValue() ) );
				}
			}
			else
				throw error( "FMM8403E", filename, String.valueOf( i + 1 ), line );
		}
		return sections;
	}
	
	
	/**
	 * Splits a value at blanks; a value in double quotes may hold blanks.
	 */
	private static List<String> splitValue( String text )
	{
		List<String> value = new ArrayList<String>();
		Matcher matcher = Pattern.compile( "\"([^\"]*)\"|(\\S+)" ).matcher( text );
		
		while ( matcher.find() )
			value.add( ( matcher.group( 1 ) != null ) ? matcher.group( 1 ) : matcher.group( 2 ) );
		return value;
	}
	
	
	private static Section findSection( List<Section> sections, String name, String instanceID )
	{
		for ( Section section : sections )
			if ( section.mName.equalsIgnoreCase( name ) && section.mInstanceID.equalsIgnoreCase( instanceID ) )
				return section;
		return null;
	}
	
	
	private Section getSection( ProfileElement sectionSpecifier ) throws ProfileValidationException
	{
		Section section = findSection( mSections, sectionSpecifier.getName(), sectionSpecifier.getInstanceID() );
		
		if ( section == null )
			throw invalid( "FMM8449E", sectionSpecifier.getName() + " " + sectionSpecifier.getInstanceID() );
		return section;
	}
	
	
	private void checkSectionName( String name, String instanceID, Section renamed ) throws ProfileException
	{
		checkSectionName( mSections, name, instanceID, renamed );
	}
	
	
	/**
	 * Checks the name and instance ID of a new or renamed section: the base set must know the name,
	 * and the instance ID must be a word if the section may occur more than once, else empty, and
	 * not be taken by another section.
	 */
	private void checkSectionName( List<Section> sections, String name, String instanceID, Section renamed ) throws ProfileException
	{
		Section existing = findSection( sections, name, instanceID );
		
		if ( !mBaseSet.hasSection( name ) )
			throw error( "FMM8410E", name );
		if ( ( mBaseSet.hasInstances( name ) ? !instanceID.matches( "\\w+" ) : !instanceID.isEmpty() ) || ( existing != null && existing != renamed ) )
			throw error( "FMM8448E", name, instanceID );
	}
	
	
	private static String getLabel( Section section )
	{
		return section.mInstanceID.isEmpty() ? section.mName : section.mName + " " + section.mInstanceID;
	}
	
	
	/**
	 * @return the base set parameters that are part of the section now, in base set order.
	 */
	private List<BaseSet.Parameter> getParameters( Section section )
	{
		List<BaseSet.Parameter> parameters = new ArrayList<BaseSet.Parameter>();
		
		for ( BaseSet.Parameter parameter : mBaseSet.mParameters )
			if ( parameter.mSection.equalsIgnoreCase( section.mName ) && applies( section, parameter ) )
				parameters.add( parameter );
		return parameters;
	}
	
	
	/**
	 * @return true if the parameter is part of the section: it has no condition, or the parameter
	 *         of its condition is part of the section and its value meets the condition.
	 */
	private boolean applies( Section section, BaseSet.Parameter parameter )
	{
		if ( parameter.mConditionParameter == null )
			return true;
		
		BaseSet.Parameter condition = mBaseSet.getParameter( section.mName, parameter.mConditionParameter );
		if ( !applies( section, condition ) )
			return false;
		List<String> value = getValue( section, condition, 0 );
		boolean matches = value != null && value.size() == 1 && parameter.mConditionValues.contains( value.get( 0 ) );
		return matches != parameter.mConditionNegated;
	}
	
	
	/**
	 * @return the value of an instance of a parameter, its default if it has no entry, or null.
	 */
	private static List<String> getValue( Section section, BaseSet.Parameter parameter, int index )
	{
		List<List<String>> instances = section.mValues.get( parameter.mDescriptor.getName() );
		
		if ( instances == null )
			return parameter.mDefault;
		return ( index < instances.size() ) ? instances.get( index ) : null;
	}
	
	
	/**
	 * @return the value of a parameter of the section as one string, or null if the parameter is
	 *         not part of the section or has no value.
	 */
	private String getSingleValue( Section section, String name )
	{
		BaseSet.Parameter parameter = mBaseSet.getParameter( section.mName, name );
		List<String> value = ( parameter != null && applies( section, parameter ) ) ? getValue( section, parameter, 0 ) : null;
		
		return isEmpty( value ) ? null : String.join( " ", value );
	}
	
	
	private static boolean isEmpty( List<String> value )
	{
		return value == null || value.isEmpty() || ( value.size() == 1 && value.get( 0 ).isEmpty() );
	}
	
	
	private static int getInstanceCount( Section section, String name )
	{
		List<List<String>> instances = section.mValues.get( name );
		return ( instances == null || instances.isEmpty() ) ? 1 : instances.size();
	}
	
	
	/** @return the stored instances of the target parameter, an empty list while it has none. */
	private static List<List<String>> getStoredInstances( Target target )
	{
		List<List<String>> instances = target.mSection.mValues.get( target.mParameter.mDescriptor.getName() );
		return ( instances == null ) ? new ArrayList<List<String>>() : instances;
	}
	
	
	/**
	 * Finds what a parameter specifier names: a parameter that is part of its section now, and
	 * the instance given by its instance ID ("" for the first one).
	 */
	private Target getTarget( ProfileElement parameterSpecifier ) throws ProfileValidationException
	{
		Target target = new Target();
		ProfileElement parent = parameterSpecifier.getParent();
		String instanceID = parameterSpecifier.getInstanceID();
		
		if ( parent == null )
			throw invalid( "FMM8411E", parameterSpecifier.getName(), "" );
		target.mSection = getSection( parent );
		target.mParameter = mBaseSet.getParameter( target.mSection.mName, parameterSpecifier.getName() );
		if ( target.mParameter == null || !applies( target.mSection, target.mParameter ) )
			throw invalid( "FMM8411E", parameterSpecifier.getName(), getLabel( target.mSection ) );
		if ( !instanceID.isEmpty() && ( !instanceID.matches( "[1-9][0-9]{0,8}" )
				|| Integer.parseInt( instanceID ) > getInstanceCount( target.mSection, target.mParameter.mDescriptor.getName() ) ) )
			throw invalid( "FMM8425E", parameterSpecifier.getName(), instanceID );
		target.mIndex = instanceID.isEmpty() ? 0 : Integer.parseInt( instanceID ) - 1;
		return target;
	}
	
	
	/**
	 * Checks errors only; warnings, such as host names that do not resolve, leave a section valid.
	 * Parameters without a value are not checked.
	 */
	private void validateSection( Section section ) throws ProfileValidationException
	{
		for ( BaseSet.Parameter parameter : getParameters( section ) )
			for ( List<String> value : section.mValues.getOrDefault( parameter.mDescriptor.getName(), 
					( parameter.mDefault == null ) ? new ArrayList<List<String>>() : List.of( parameter.mDefault ) ) )
			{
				ProfileValidationException problem = isEmpty( value ) ? null : check( parameter, value, false );
				if ( problem != null && problem.getType() == ProfileValidationException.Type.error )
					throw problem;
			}
	}
	
	
	/**
	 * Checks a value against the type and options of its parameter; host names are resolved only
	 * if asked for.
	 * @return the problem found, an error or a warning, or null.
	 */
	private ProfileValidationException check( BaseSet.Parameter parameter, List<String> value, boolean resolve )
	{
		ParameterDescriptor descriptor = parameter.mDescriptor;
		String name = descriptor.getName();
		ParameterDescriptor.Type type = descriptor.getType();
		int count = ( type == ParameterDescriptor.Type.hostname_port ) ? 2 : 1;
		
		// Strings and lists of integers take any number of values, a host name and port two,
		// every other type one.
		if ( type != ParameterDescriptor.Type.string && type != ParameterDescriptor.Type.list_of_integers && value.size() != count )
			return invalid( "FMM8412E", name, String.valueOf( count ) );
		
		for ( int i = 0; i < value.size(); i++ )
		{
			String item = value.get( i );
			ParameterDescriptor.Type itemType = type;
			if ( type == ParameterDescriptor.Type.hostname_port )
				itemType = ( i == 0 ) ? ParameterDescriptor.Type.hostname : ParameterDescriptor.Type.portnumber;
			
			switch ( itemType )
			{
			case integer:
			case list_of_integers:
				if ( !item.matches( "[-+]?[0-9]+" ) )
					return invalid( "FMM8414E", name, item );
				break;
			case floatingpoint:
				if ( !item.matches( "[-+]?[0-9]*\\.?[0-9]+([eE][-+]?[0-9]+)?" ) )
					return invalid( "FMM8414E", name, item );
				break;
			case portnumber:
				if ( !item.matches( "[0-9]{1,5}" ) || Integer.parseInt( item ) < 1 || Integer.parseInt( item ) > 65535 )
					return invalid( "FMM8419E", name, item );
				break;
			case option:
				// A value the base set does not know may still serve, e.g. a storage type added later.
				if ( !descriptor.isValidOption( item ) )
					return invalid( "FMM8413W", name, item, String.join( " ", descriptor.getOptions() ) );
				break;
			case filename:
				if ( !new File( item ).isFile() )
					return invalid( "FMM8416W", name, item );
				break;
			case directory:
				if ( !new File( item ).isDirectory() )
					return invalid( "FMM8415E", name, item );
				break;
			case hostname:
				if ( !item.matches( "[A-Za-z0-9]([A-Za-z0-9.-]*[A-Za-z0-9])?" ) )
					return invalid( "FMM8417E", name, item );
				try
				{
					if ( resolve )
						InetAddress.getByName( item );
				}
				catch ( UnknownHostException uhe )
				{
					return invalid( "FMM8418W", name, item );
				}
				break;
			default:
				break;
			}
		}
		return null;
	}
	
	
	/**
	 * The key of a password in the password file, as VmwareProfileAccess builds it: the section
	 * name, with ":" and the instance ID if it has one, "" for the ACSD section (the master
	 * password), and "user@server" of the remote storage system for a remote password.
	 */
	private String getPasswordKey( Section section, boolean remote ) throws ProfileValidationException
	{
		if ( remote )
		{
			String user = getSingleValue( section, "COPYSERVICES_REMOTE_USERNAME" );
			String server = getSingleValue( section, "COPYSERVICES_REMOTE_SERVERNAME" );
			if ( user == null || server == null )
				throw invalid( "FMM8427E", getLabel( section ) );
			return user + "@" + server;
		}
		return getLabel( section ).equalsIgnoreCase( "ACSD" ) ? "" : getLabel( section ).replace( ' ', ':' );
	}
	
	
	/**
	 * @return the password file of the profile, &lt;ACS_DIR&gt;/shared/pwd.acsd.
	 */
	private String getPasswordFile() throws ProfileException
	{
		Section global = findSection( mSections, "GLOBAL", "" );
		String acsDir = ( global == null ) ? null : getSingleValue( global, "ACS_DIR" );
		
		if ( acsDir == null )
			throw error( "FMM8429E" );
		return acsDir + "/shared/pwd.acsd";
	}
	
	
	/**
	 * Reads the password file: one "key&lt;TAB&gt;password" a line, the password Base64-encoded. A
	 * missing file holds no password.
	 */
	private Map<String, String> readPasswords( String passwordFile ) throws ProfileException
	{
		Map<String, String> passwords = new LinkedHashMap<String, String>();
		Path path = Paths.get( passwordFile );
		
		try
		{
			if ( Files.exists( path ) )
				for ( String line : Files.readAllLines( path, StandardCharsets.UTF_8 ) )
					if ( line.contains( "\t" ) )
						passwords.put( line.substring( 0, line.indexOf( '\t' ) ),
								new String( Base64.getDecoder().decode( line.substring( line.indexOf( '\t' ) + 1 ) ), StandardCharsets.UTF_8 ) );
		}
		catch ( IOException | IllegalArgumentException e )
		{
			throw error( "FMM8420E", passwordFile );
		}
		return passwords;
	}
	
	
	/**
	 * Writes the password file, readable by its owner only.
	 */
	private void writePasswords( String passwordFile, Map<String, String> passwords ) throws ProfileException
	{
		StringBuilder text = new StringBuilder();
		Path path = Paths.get( passwordFile );
		
		for ( Map.Entry<String, String> entry : passwords.entrySet() )
			text.append( entry.getKey() ).append( '\t' ).append( Base64.getEncoder().encodeToString( entry.getValue().getBytes( StandardCharsets.UTF_8 ) ) ).append( '\n' );
		try
		{
			Files.createDirectories( path.toAbsolutePath().getParent() );
			Files.write( path, text.toString().getBytes( StandardCharsets.UTF_8 ) );
			Files.setPosixFilePermissions( path, PosixFilePermissions.fromString( "rw-------" ) );
		}
		catch ( IOException e )
		{
			throw error( "FMM8420E", passwordFile );
		}
	}
	
	
	private static String generatePassword()
	{
		String characters = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz23456789";
		SecureRandom random = new SecureRandom();
		StringBuilder password;
		
		do
		{
			password = new StringBuilder();
			for ( int i = 0; i < 16; i++ )
				password.append( characters.charAt( random.nextInt( characters.length() ) ) );
		}
		while ( !password.toString().matches( smMasterPasswordRule ) );
		return password.toString();
	}
	
	
	/**
	 * @return the message with the given ID, in the language of this instance, led by the ID.
	 */
	private String message( String id, Object... arguments )
	{
		return id + " " + MessageFormat.format( mMessages.getString( id ), arguments );
	}
	
	
	private ProfileException error( String id, Object... arguments )
	{
		return new ProfileException( message( id, arguments ) );
	}
	
	
	/** @return a validation exception, a warning if the ID ends in W, else an error. */
	private ProfileValidationException invalid( String id, Object... arguments )
	{
		return new ProfileValidationException( message( id, arguments ) );
	}
	
	
	private void trace( String text )
	{
		if ( mTrace )
			System.err.println( "ProfileAccess: " + text );
	}
}
