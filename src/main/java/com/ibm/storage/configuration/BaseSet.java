package com.ibm.storage.configuration;

import com.ibm.storage.configuration.profile.ParameterDescriptor;
import com.ibm.storage.configuration.profile.ProfileParameterDetails;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The base set of one application type: the sections of a new profile and the parameters that each
 * section may hold. It is read from the catalogue "<application type>.baseset" beside this class,
 * whose format its own head describes.
 */
class BaseSet
{
	/** The application types that have a base set. */
	private static final String[] smApplicationTypes = { "VMWARE" };

	/** One parameter of the catalogue. */
	static class Parameter
	{
		String mSection;
		ParameterDescriptor mDescriptor;
		ProfileParameterDetails.ParameterType mKind;
		String mConditionParameter; /**< null: the parameter is always part of its section. */
		boolean mConditionNegated;
		List<String> mConditionValues;
		List<String> mDefault; /**< null: the parameter has no default value. */
	}

	final String mApplicationType;
	final List<String[]> mSections = new ArrayList<String[]>(); /**< name and instance ID of each section of a new profile */
	final List<Parameter> mParameters = new ArrayList<Parameter>();


	private BaseSet( String applicationType )
	{
		mApplicationType = applicationType;
	}


	/**
	 * Reads the base set of an application type, named ignoring case in full or by its beginning
	 * (e.g. "VMware" or "VM" for VMWARE).
	 * @return the base set, or null if the application type has none.
	 */
	static BaseSet find( String applicationType ) throws IOException
	{
		for ( String type : smApplicationTypes )
			if ( applicationType != null && !applicationType.isEmpty() && type.regionMatches( true, 0, applicationType, 0, applicationType.length() ) )
				return read( type );
		return null;
	}


	private static BaseSet read( String applicationType ) throws IOException
	{
		BaseSet baseSet = new BaseSet( applicationType );
		
		try ( InputStream in = BaseSet.class.getResourceAsStream( applicationType + ".baseset" );
			  BufferedReader reader = new BufferedReader( new InputStreamReader( in, StandardCharsets.UTF_8 ) ) )
		{
			String line;
			while ( ( line = reader.readLine() ) != null )
			{
				line = line.trim();
				if ( line.isEmpty() || line.startsWith( "#" ) )
					continue;
				if ( line.startsWith( ">>>" ) )
				{
					String[] section = line.substring( 3 ).trim().split( "\\s+" );
					baseSet.mSections.add( new String[] { section[0], section.length > 1 ? section[1] : "" } );
					continue;
				}
				
				// section | parameter | type | kind | multiplicity | condition | options | default
				String[] column = line.split( "\\|", -1 );
				for ( int i = 0; i < column.length; i++ )
					column[i] = column[i].trim();
				Parameter parameter = new Parameter();
				parameter.mSection = column[0];
				parameter.mDescriptor = new ParameterDescriptor( column[1], ParameterDescriptor.Type.valueOf( column[2] ),
						column[6].isEmpty() ? new String[0] : column[6].split( "\\s+" ), Integer.parseInt( column[4] ), false );
				parameter.mKind = ProfileParameterDetails.ParameterType.valueOf( column[3] );
				if ( !column[5].isEmpty() )
				{
					String[] condition = column[5].split( "!?=", 2 );
					parameter.mConditionParameter = condition[0];
					parameter.mConditionNegated = column[5].contains( "!=" );
					parameter.mConditionValues = Arrays.asList( condition[1].split( "," ) );
				}
				if ( !column[7].isEmpty() )
					parameter.mDefault = Arrays.asList( column[7].split( "\\s+" ) );
				baseSet.mParameters.add( parameter );
			}
		}
		return baseSet;
	}


	/**
	 * @return the parameter of a section, both named ignoring case, or null if the section has no
	 *         such parameter.
	 */
	Parameter getParameter( String section, String name )
	{
		for ( Parameter parameter : mParameters )
			if ( parameter.mSection.equalsIgnoreCase( section ) && parameter.mDescriptor.getName().equalsIgnoreCase( name ) )
				return parameter;
		return null;
	}


	/**
	 * @return true if the section, named ignoring case, is part of this base set.
	 */
	boolean hasSection( String name )
	{
		for ( String[] section : mSections )
			if ( section[0].equalsIgnoreCase( name ) )
				return true;
		return false;
	}


	/**
	 * @return true if the section, named ignoring case, may occur more than once, each time with an
	 *         instance ID of its own.
	 */
	boolean hasInstances( String name )
	{
		for ( String[] section : mSections )
			if ( section[0].equalsIgnoreCase( name ) && !section[1].isEmpty() )
				return true;
		return false;
	}
}
