/*
 * Adapts the IGenericProfileAccess calls to the ProfileAccess engine, which holds the profile in
 * memory and is always told the "VMWARE" application type. The inherited loadProfile records the
 * profile path in mProfile and creates the install-directory link before the engine loads the
 * file. The password lookups and password validation need that path, and they find the password
 * file through getPasswordFilePath. That in turn reads GLOBAL ACS_DIR via getElements and
 * getParameter, which come back here. getStorageTypeInfo edits a scratch section between
 * backupProfile and restoreProfile, so the shared profile is left as it was.
 */
package com.ibm.storage.configuration;

import com.ibm.storage.configuration.exceptions.ProfileException;
import com.ibm.storage.configuration.exceptions.ProfileValidationException;
import com.ibm.storage.configuration.profile.ProfileElement;
import com.ibm.storage.configuration.profile.ProfileParameterDetails;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class VmwareProfileAccess extends GenericProfileAccess
{
	/**
	 * Application type code passed to the load and base-set calls of ProfileAccess.
	 */
	private static String   mApplicationType = "VMWARE";
	/**
	 * The single engine behind every delegating method; its sections, base set and backup slot are
	 * the state all of them share.
	 */
	private ProfileAccess   mProfileAccess;


	/**
	 * Construct and initialize an instance of this class.
	 *
	 * @param libraryPath path of the former JNI library, passed on to ProfileAccess
	 * @param locale user locale
	 */
	public VmwareProfileAccess( String libraryPath, Locale locale )
	{
		boolean enableTracing = false;
		// The tracing flag is checked once, at construction, so creating or removing the .trace
		// file later does not affect an existing instance.
		File traceFlag = new File( smInstallPath + "/.trace" );
		
		/* enable tracing if the .trace file exists */
		if ( traceFlag.exists() )
			enableTracing = true;

		// The locale goes through unchanged; a null locale makes ProfileAccess use the messages of
		// the default locale.
		mProfileAccess = new ProfileAccess ( libraryPath, enableTracing, locale );
	}


	@Override
	public void loadProfile( String filename, boolean isKnownGood ) throws ProfileException
	{
		// The base call records the path and creates the install-directory link first. If link
		// creation throws, the load never runs.
		super.loadProfile( filename, isKnownGood );
		// If this load fails, the engine keeps its previous sections and base set, but mProfile
		// already holds the new filename.
		mProfileAccess.loadProfile( mApplicationType, filename, isKnownGood );
	}


	@Override
	public void saveProfile( String filename ) throws ProfileException
	{
		mProfileAccess.saveProfile( filename );
	}


	@Override
	public void initBaseSet( String profileFilename )
	{
		mProfileAccess.initBaseSet( mApplicationType, profileFilename );
	}


	@Override
	public List<ProfileElement> getElements( ProfileElement parentElement )
	{
		return mProfileAccess.getElements( parentElement );
	}


	@Override
	public ProfileParameterDetails getParameter( ProfileElement parameterSpecifier ) throws ProfileValidationException
	{
		return mProfileAccess.getParameter( parameterSpecifier );
	}


	@Override
	public void updateParameter( ProfileElement parameterSpecifier, List<String> newValue, boolean keepRawValue) throws ProfileValidationException
	{
		// keepRawValue is the engine's forceUpdate: true lets a value with a warning be stored,
		// while an error is still thrown.
		mProfileAccess.updateParameter( parameterSpecifier, newValue, keepRawValue );
	}


	@Override
	public void addParameterInstance( ProfileElement parameterSpecifier, List<String> value ) throws ProfileException
	{
		mProfileAccess.addParameterInstance( parameterSpecifier, value);
	}


	@Override
	public void removeParameterInstance( ProfileElement parameterSpecifier )
	{
		mProfileAccess.removeParameterInstance( parameterSpecifier );
	}


	@Override
	public String getApplicationType()
	{
		return mProfileAccess.getApplicationType();
	}


	@Override
	public void updateSectionInstanceID( ProfileElement sectionSpecifier, String newInstanceID) throws ProfileException
	{
		mProfileAccess.updateSectionInstanceID( sectionSpecifier, newInstanceID );
	}


	@Override
	public void addSection( ProfileElement sectionSpecifier ) throws ProfileException
	{
		mProfileAccess.addSection( sectionSpecifier );
	}


	@Override
	public void cloneSection(ProfileElement sectionSpecifier, String nameOfClonedSection) throws ProfileException
	{
		mProfileAccess.cloneSection( sectionSpecifier, nameOfClonedSection );
	}


	@Override
	public void removeSection( ProfileElement sectionSpecifier ) throws ProfileException
	{
		mProfileAccess.removeSection( sectionSpecifier );
	}


	@Override
	public boolean isProfileValid()
	{
		return mProfileAccess.isProfileValid();
	}
	
	
	@Override
	public String getPassword( ProfileElement sectionSpecifier, boolean remote ) throws ProfileException
	{
		// The password file location depends on the loaded profile, so a profile must be loaded
		// first.
		if ( null == mProfile )
			throw new ProfileException( "Profile not initialized" );
		
		String passwordFile = getPasswordFilePath();
		String sectionName = null;
		
		if ( !remote )
		{
			// Builds the same key ProfileAccess writes, for example DEVICE_CLASS with instance
			// STANDARD gives "DEVICE_CLASS:STANDARD", and ACSD without an instance gives "", the
			// master password.
			sectionName = ( sectionSpecifier.getInstanceID().isEmpty() ) ? sectionSpecifier.getName() : ( sectionSpecifier.getName() + ":" + sectionSpecifier.getInstanceID() );
			if ( sectionName.equals( "ACSD" ) )
				sectionName = "";
		}
		else
		{
			// The name is compared case-sensitively, so only the exact upper-case section name
			// passes.
			if ( !sectionSpecifier.getName().equals( "DEVICE_CLASS" ) )
				throw new ProfileException( "Remote passwords only apply to DEVICE_CLASS sections!" );
			
			ProfileElement servernameRemote = new ProfileElement( sectionSpecifier, "COPYSERVICES_REMOTE_SERVERNAME", "", false );
			ProfileElement usernameRemote = new ProfileElement( sectionSpecifier, "COPYSERVICES_REMOTE_USERNAME", "", false );
			
			try
			{
				// The remote key is "user@server", for example user admin on server stor1 gives
				// "admin@stor1".
				sectionName =	mProfileAccess.getParameter( usernameRemote ).getValueAsSingleString() + "@" +
						mProfileAccess.getParameter( servernameRemote ).getValueAsSingleString();
			}
			catch ( Exception e )
			{
				// Any failure while building the remote key, such as a parameter that is not part
				// of the section, yields an empty password instead of an exception.
				return "";
			}
		}
		
		// Throws FMM8422E when the file has no entry for the key.
		return mProfileAccess.getPassword( sectionName, passwordFile );
	}
	
	
	@Override
	public boolean isPasswordDefined( ProfileElement sectionSpecifier ) throws ProfileException
	{
		return isPasswordDefined( sectionSpecifier, false );
	}
	
	
	@Override
	public boolean isPasswordDefined(ProfileElement sectionSpecifier, boolean remote) throws ProfileException
	{
		if ( null == mProfile )
			throw new ProfileException( "Profile not initialized" );
		
		String passwordFile = getPasswordFilePath();
		String sectionName = null;

		if ( !remote )
		{
			sectionName = (sectionSpecifier.getInstanceID().isEmpty()) ? sectionSpecifier.getName() : (sectionSpecifier.getName() + ":" + sectionSpecifier.getInstanceID());
			if (sectionName.equals("ACSD"))
				sectionName = "";
		}
		else
		{
			if ( !sectionSpecifier.getName().equals( "DEVICE_CLASS" ) )
				throw new ProfileException( "Remote passwords only apply to DEVICE_CLASS sections!" );
			
			ProfileElement servernameRemote = new ProfileElement( sectionSpecifier, "COPYSERVICES_REMOTE_SERVERNAME", "", false );
			ProfileElement usernameRemote = new ProfileElement( sectionSpecifier, "COPYSERVICES_REMOTE_USERNAME", "", false );
			
			try
			{
				sectionName =	mProfileAccess.getParameter( usernameRemote ).getValueAsSingleString() + "@" +
						mProfileAccess.getParameter( servernameRemote ).getValueAsSingleString();
			}
			catch ( Exception e )
			{
				// As in getPassword, a remote key that cannot be built counts as no password.
				return false;
			}
		}
		
		// A password file that does not exist counts as holding no password.
		return mProfileAccess.isPasswordDefined( sectionName, passwordFile );
	}


	@Override
	public void validateSection( ProfileElement sectionSpecifier ) throws ProfileValidationException
	{
		mProfileAccess.validateSection( sectionSpecifier );
	}


	@Override
	public void validateParameter( ProfileElement parameterSpecifier ) throws ProfileValidationException
	{
		mProfileAccess.validateParameter( parameterSpecifier );
	}


	@Override
	public boolean isParameterValid( ProfileElement parameterSpecifier )
	{
		boolean isValid = true;
		
		try
		{
			// Unlike section validation, this resolves host names and treats warnings as failures,
			// so an unresolvable host makes the parameter invalid here.
			validateParameter( parameterSpecifier );
		}
		catch ( ProfileValidationException pe )
		{
			isValid = false;
		}
		
		return isValid;
	}


	@Override
	public boolean isSectionValid( ProfileElement sectionSpecifier )
	{
		boolean isValid = true;
		
		try
		{
			// Section validation throws errors only, so warnings leave the section valid.
			validateSection( sectionSpecifier );
		}
		catch ( ProfileValidationException pe )
		{
			isValid = false;
		}
		
		return isValid;
	}
	
	
	@Override
	public void validatePassword( ProfileElement sectionSpecifier, String password ) throws ProfileValidationException, ProfileException
	{
		validatePassword( sectionSpecifier, password, false );
	}


	@Override
	public void validatePassword( ProfileElement sectionSpecifier, String password, boolean remote ) throws ProfileValidationException, ProfileException
	{
		if ( null != mProfile)
		{
			// For example, with profile /etc/fcm/profile and ACS_DIR /acs the copy is
			// /acs/profile.validate. The engine reads the section from this copy, so unsaved
			// in-memory edits are what get checked.
			String tempProfile = getACSDirPath() +  "/" + (new File(mProfile)).getName() + ".validate";

			// Updates if necessary (i.e. values invalid) the AUXILIARY_ESX_HOST
			if (sectionSpecifier.getName().equalsIgnoreCase("VMWARE"))
			{
				ProfileElement auxiliaryEsxHostParam = new ProfileElement(sectionSpecifier, "AUXILIARY_ESX_HOST", "", false);
				ProfileParameterDetails auxiliaryEsxHostParamDetails = this.getParameter(auxiliaryEsxHostParam);
				// The replacement is forced and stays in the in-memory profile after validation.
				if (!auxiliaryEsxHostParamDetails.isValueValid())
					this.updateParameter(auxiliaryEsxHostParam, "undefined", true);
			}
			
			try
			{
				// A failed save is ignored; the engine's read of the copy then fails if no file is
				// there.
				this.saveProfile(tempProfile);
			}
			catch (ProfileException e)
			{
				// on error, validation goes ahead anyway
			}
			
			try
			{
				mProfileAccess.validatePassword(sectionSpecifier, tempProfile, getPasswordFilePath(), password, remote);
			}
			finally
			{
				// The copy is removed whether validation passes or throws.
				File tempFile = new File(tempProfile);
				if (tempFile.exists())
				{
					tempFile.delete();
				}
			}
		}
		else
			throw new ProfileException( "Profile not initialized" );
	}
	
	
	@Override
	public void clearParameter( ProfileElement parameterSpecifier, boolean removeDefault ) throws ProfileException
	{
		mProfileAccess.clearParameter( parameterSpecifier, removeDefault );
	}
	
	
	@Override
	public void setPassword( ProfileElement sectionSpecifier, String password, boolean remote ) throws ProfileException
	{
		// The engine finds the password file itself from GLOBAL ACS_DIR in memory; for the ACSD
		// section "auto" makes it generate a password.
		mProfileAccess.setPassword( sectionSpecifier, password, remote );
	}
	
	
	@Override
	public void setPassword( ProfileElement sectionSpecifier, String password ) throws ProfileException
	{
		setPassword( sectionSpecifier, password, false );
	}
	
	
	@Override
	public void backupProfile()
	{
		// There is one backup slot, and a new backup overwrites the previous one; loading a
		// profile or initializing the base set clears it.
		mProfileAccess.backupProfile();
	}
	
	
	@Override
	public void restoreProfile()
	{
		// Does nothing if no backup exists.
		mProfileAccess.restoreProfile();
	}
		

	/**
	 * Return a map of type names and its associated parameters extensions.
	 * Optionally we can get a map with all the types supported by VMWare.
	 * @param includeBuiltInTypes Set to true to include the built-in types as well.
	 * @return Map as described above.
	 * @throws ProfileException If a profile operation fails.
	 */
	public Map<String, List<ProfileParameterDetails>> getStorageTypeInfo( boolean includeBuiltInTypes ) throws ProfileException
	{
		List<String> buildInTypes = Arrays.asList("NAS_NSERIES", "SAN_NSERIES",	"DS8000", "DS6000", "ESS800", "SVC","XIV", "MOUNT", "TSM4ACS", "GPFS", "SVCDTA");
		// addSection requires a word-only instance ID that no other DEVICE_CLASS section uses, and
		// throws FMM8448E otherwise.
		ProfileElement dummyDevClass = new ProfileElement( "DEVICE_CLASS", "dummy_6273748749234423876", true ); // Use an unlikely name!
		// The empty instance ID selects the first instance.
		ProfileElement hardwareTypeParam = new ProfileElement( dummyDevClass, "COPYSERVICES_HARDWARE_TYPE", "", false );
		Map<String, List<ProfileParameterDetails>> types = new HashMap<String, List<ProfileParameterDetails>>();
		ProfileParameterDetails details;
		
		//save the current profile
		backupProfile();
		
		try
		{
			// The scratch section lives only until restoreProfile in the finally block drops it,
			// together with every update made here, even on failure.
			addSection( dummyDevClass );
			details = getParameter( hardwareTypeParam );
			
			for(String type: details.getDescriptor().getOptions() )
			{
				if ( !includeBuiltInTypes && buildInTypes.contains( type ) )
					continue; // Skip builtin types.
					
				List<ProfileParameterDetails> paramDetails = new ArrayList< ProfileParameterDetails >();
				
				// Setting the type changes which conditional parameters apply to the section. The
				// update is forced so that an option-warning does not stop it.
				updateParameter( hardwareTypeParam, type, true );
				// Lists each parameter that now applies, one element per instance, including
				// parameters without a value.
				List<ProfileElement> parameters =  getElements( dummyDevClass );
					
				for ( ProfileElement parameter : parameters )
				{
					details = getParameter( parameter );
					if ( details.getType() != ProfileParameterDetails.ParameterType.preset )
						paramDetails.add( details );
				}
					
				// A HashMap, so the order of the types is not kept.
				types.put( type, paramDetails );
			}
		}
		finally
		{
			restoreProfile();
		}
		return types;
	}
}
