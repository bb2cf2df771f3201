package com.ibm.storage.configuration;

import com.ibm.storage.configuration.exceptions.ProfileException;
import com.ibm.storage.configuration.process.ResultSet;
import com.ibm.storage.configuration.profile.ProfileElement;
import com.ibm.storage.configuration.profile.ProfileParameterDetails;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.io.IOUtils;

/**
 * Implementation of generic methods from {@link IGenericProfileAccess}.
 * These methods do not depend on the type of profile they are working on.
 */
public abstract class GenericProfileAccess implements IGenericProfileAccess
{
	/**
	 * Supported Storage types for the hardware type parameter of the VMware configuration profile.
	 */
	public enum COPYSERVICES_HARDWARE_TYPE {
		SVC,
		DS8000,
		NAS_NSERIES,
		SAN_NSERIES,
		XIV
	}
	
	/**
	 * Sections in the VMware PwdStore which contain passwords.
	 */
	public enum PASSWORD_SECTIONS {
		ACSD,
		VMWARE,
		DEVICE_CLASS
	}
	
	/**
	 * Every install-relative path is built from this fixed directory, e.g. smSetupScriptPath is
	 * "/opt/tivoli/tsm/tdpvmware/fcm/setup.sh".
	 */
	protected final String smInstallPath = "/opt/tivoli/tsm/tdpvmware/fcm";
	protected final String smWizardBinaryPath = smInstallPath + "/wizard";
	protected final String smAcsgenBinaryPath = smInstallPath + "/acsgen";
	private final String smSetupScriptPath = smInstallPath + "/setup.sh";
	
	protected String      mProfile; /**< The path + name of the currently loaded configuration profile. */
	
	
	/* (non-Javadoc)
	 * @see com.ibm.storage.configuration.IGenericProfileAccess#loadProfile(java.lang.String, boolean)
	 */
	@Override
	public void loadProfile( String filename, boolean isKnownGood ) throws ProfileException
	{
		// A null filename skips link creation.
		this.mProfile = filename;
		createProfileLink( mProfile );
	}
	
	
	/* (non-Javadoc)
	 * @see com.ibm.storage.configuration.IGenericProfileAccess#updateParameter(com.ibm.storage.configuration.profile.ProfileElement, java.lang.String, boolean)
	 */
	@Override
	public void updateParameter( ProfileElement parameterSpecifier, String newValue, boolean keepRawValue ) throws ProfileException
	{
		// A null value becomes an empty list rather than a list holding null, so the list overload
		// never receives a null element.
		ArrayList<String> valueList = new ArrayList<String>();
		if ( newValue != null )
			valueList.add( newValue );
		
		updateParameter( parameterSpecifier, valueList, keepRawValue );
	}
	
	
	/* (non-Javadoc)
	 * @see com.ibm.storage.configuration.IGenericProfileAccess#addParameterInstance(com.ibm.storage.configuration.profile.ProfileElement, java.lang.String)
	 */
	@Override
	public void addParameterInstance( ProfileElement parameterSpecifier, String value ) throws ProfileException
	{
		// A null value becomes an empty list rather than a list holding null, so the list overload
		// never receives a null element.
		ArrayList<String> valueList = new ArrayList<String>();
		if ( value != null )
			valueList.add( value );
		
		addParameterInstance( parameterSpecifier, valueList );
	}
	
	
	@Override
	public void restartDaemons() throws ProfileException
	{
		// Uses the path of the currently loaded profile, which is null if no profile was loaded.
		restartDaemons( mProfile );
	}
	
	
	@Override
	public void restartDaemons( String profile ) throws ProfileException
	{
		String cliSetupPath = smSetupScriptPath;
		
		// Makes sure the "profile" link to the given profile exists before any setup step runs.
		createProfileLink( profile );
		ResultSet rs = new ResultSet();
		
		// The three setup steps run in this order, and each runs only after the previous one exits
		// with 0. The first non-zero exit ends the chain.
		String enableGskitCmd = cliSetupPath + " -a enable_gskit_PS";
		rs = runSystemCall( enableGskitCmd );
		if ( rs.getResultCode() == 0 )
		{
			String uninstallAgentsCmd = cliSetupPath + " -a uninstall_agents";
			rs = runSystemCall( uninstallAgentsCmd );
			if ( rs.getResultCode() == 0 )
			{
				String installAgentsCmd = cliSetupPath + " -a install_agents";
				rs = runSystemCall( installAgentsCmd );
				if ( rs.getResultCode() == 0 )
					return;
			}
		}
		
		// Reached only when a step failed. rs holds that step's result, so its output becomes the
		// exception message.
		throw new ProfileException( rs.getErrorOutput() );
	}
	
	
	/**
	 * Runs a system call and returns its output.
	 * @param command Command to be run.
	 * @return Output of the command.
	 */
	private ResultSet runSystemCall( String command ) throws ProfileException
	{
		ResultSet rs = new ResultSet();
		String outputStream;
		
		try
		{
			Process process = new ProcessBuilder( command.split( "\\s+" ) ).redirectErrorStream( true ).start();
			try
			{
				// The output, standard error included, is read before the wait, so that a command
				// with much output cannot stall on a full pipe. The exit code decides where it is
				// kept: on 0 it goes to the command line output, otherwise to the error output.
				outputStream = IOUtils.toString( process.getInputStream(), "UTF-8" );
				rs.setResultCode( process.waitFor() );
				if ( rs.getResultCode() == 0 )
				{
					rs.setCmdLineOutput( outputStream );
				}
				else
				{
					// strip terminal color codes
					outputStream = outputStream.replace( "\u001b[22;31m", "" ).replace( "\u001b[0m", "" );
					rs.setErrorOutput( outputStream );
				}
				
				return rs;
			}
			finally
			{
				IOUtils.closeQuietly( process.getInputStream() );
				IOUtils.closeQuietly( process.getOutputStream() );
				process.destroy();
			}
		}
		catch ( IOException ioe )
		{
			// Both checked failures are wrapped in ProfileException so callers handle a single
			// exception type.
			throw new ProfileException( ioe );
		}
		catch ( InterruptedException ie )
		{
			throw new ProfileException( ie );
		}
	}
	
	
	/**
	 * Retrieves a profile parameter given by the identifying section name (+ section instance ID) and
	 * the parameter name.
	 * @param sectionName Name of the section the parameter belongs to.
	 * @param sectionInstanceId Instance ID of the section the parameter belongs to.
	 * @param paramName Name of the parameter to be retrieved.
	 * @return Profile element describing the so identified parameter.
	 */
	private ProfileElement getElement( String sectionName, String sectionInstanceId, String paramName )
	{
		// Searches the top-level sections by case-insensitive name. A null sectionInstanceId
		// matches any instance. The first matching parameter in list order wins, and null is
		// returned if nothing matches.
		ProfileElement parameter;
		List<ProfileElement> parameters = null;
		List<ProfileElement> sections = getElements( null );
		Iterator<ProfileElement> sectionIter = sections.iterator(), paraIter;
		ProfileElement section;
		
		while ( sectionIter.hasNext() )
		{
			section = sectionIter.next();
			if ( section.getName().equalsIgnoreCase( sectionName ) )
				if ( null == sectionInstanceId || section.getInstanceID().equalsIgnoreCase( sectionInstanceId ) )
				{
					parameters = getElements( section );
					paraIter = parameters.iterator();
					while ( paraIter.hasNext() )
					{
						parameter = paraIter.next();
						if ( parameter.getName().equalsIgnoreCase( paramName ) )
							return parameter;
					}
				}
		}
		
		return null;
	}
	
	
	/**
	 * Create a symbolic link named 'profile' in the install directory which points to the
	 * to be loaded config. Does nothing if the link already exists.
	 * @param profile Path of the profile.
	 * @throws ProfileException 
	 */
	private void createProfileLink( String profile ) throws ProfileException
	{
		// Does nothing without a profile.
		if ( null != profile )
		{
			File profileFile = new File( profile );
			String profilePath;
			// A relative path is made absolute against the working directory. A relative symlink
			// target would otherwise be resolved from the link's own directory.
			if ( profileFile.isAbsolute() )
				profilePath = profile;
			else
				profilePath = profileFile.getAbsolutePath();
			String fcmProfile = smInstallPath + "/profile";
			File profileLink = new File( fcmProfile );
			
			// Anything already at the link path is kept, even if it points to another profile or
			// to nothing.
			if ( !Files.exists( profileLink.toPath(), LinkOption.NOFOLLOW_LINKS ) )
			{
				try
				{
					Files.createSymbolicLink( profileLink.toPath(), new File( profilePath ).toPath() );
				}
				catch ( IOException ioe )
				{
					throw new ProfileException( ioe );
				}
			}
		}
	}
	
	
	/**
	 * Get the path to the ACS directory (specified in the currently loaded profile).
	 * @return Path to ACS directory.
	 * @throws ProfileException Parameter value not accessible.
	 */
	protected String getACSDirPath() throws ProfileException
	{
		// Reads ACS_DIR from the GLOBAL section, whatever its instance ID.
		ProfileElement acsDirParam = getElement("GLOBAL", null, "ACS_DIR");
		ProfileParameterDetails paramDetail = getParameter(acsDirParam);
		return paramDetail.getValueAsSingleString();
	}
	
	
	/**
	 * Returns the file system path of the ACS directory ACS (.acsd) password file, which is
	 * located in the shared directory.
	 * @return Path to ACS password file.
	 * @throws ProfileException Parameter value not accessible.
	 */
	protected String getPasswordFilePath() throws ProfileException
	{
		// For example, ACS_DIR "/acs" gives "/acs/shared/pwd.acsd".
		String passwordFile = getACSDirPath() + "/shared/pwd.acsd";
		return (passwordFile);
	}
}
