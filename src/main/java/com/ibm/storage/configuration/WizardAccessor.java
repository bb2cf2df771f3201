/*
 * Standalone main that builds a ProfileAccess without tracing, checks that a fixed profile file is
 * writable or can be created, then loads, saves and lists it.
 */
package com.ibm.storage.configuration;

import com.ibm.storage.configuration.exceptions.ProfileException;

import java.io.File;
import java.io.IOException;

/**
 * Standalone entry point that drives ProfileAccess directly.
 */
public class WizardAccessor
{
	static enum SYSTEM_MODE
	{
		PS, BS, PSBS, PH
	};

	/**
	 * Shared by main and init; main sets it before init runs.
	 */
	static ProfileAccess profileAccess = null;

	public static void main(String[] args) throws ProfileException
	{
		// Tracing is off, and a null locale gives ProfileAccess a null language.
		profileAccess = new ProfileAccess ( "/opt/tivoli/tsm/tdpvmware/fcm/libwizard.so" , false, null );
		String filename = "/home/sampleuser/IBM/rationalsdp/workspace/fcm_config_wizard/lib/vmcliprofile";
		
		try
		{
			init(filename);
		}
		catch (ProfileException pe)
		{
			// Errors from init are printed and main carries on.
			System.out.println( pe.getMessage() );
		}
		catch (IOException ioe)
		{
			System.out.println( ioe.getMessage() );
		}

		
		profileAccess.loadProfile( "VM", "/home/tsampleuser/IBM/rationalsdp/workspace/fcm_config_wizard/lib/vmcliprofile", true);
		System.out.println( profileAccess.getApplicationType() );
		profileAccess.saveProfile(filename);
		
		profileAccess.getElements(null);
	}
	
	
	private static void init(String filename) throws ProfileException, IOException
	{
		File profileFile = new File(filename);

		// An existing file must be writable and is loaded as known good, so it is not validated.
		if (profileFile.exists())
		{
			try
			{
				if (!profileFile.canWrite())
				{
					throw new ProfileException( profileFile.getAbsolutePath() + " file is not writable.");
				}
			}
			catch (SecurityException se)
			{
				throw new ProfileException( profileFile.getAbsolutePath() + " file is not writable.");
			}

			profileAccess.loadProfile("VMware", profileFile.getPath(), true);
		}
		else
		{
			// A missing file is created and deleted at once, only to test that it could be
			// written.
			if( !profileFile.createNewFile() )
			{
				throw new ProfileException( profileFile.getAbsolutePath() + " could not be created.");
			}
			else
			{
				profileFile.delete();
			}
		}

		// This replaces any loaded sections with the empty sections of the base set.
		profileAccess.initBaseSet("VMware", profileFile.getName());

	}
}
