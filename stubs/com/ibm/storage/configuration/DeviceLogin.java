/*
 * Stand-in for the logons by which ProfileAccess.validatePassword checks a password: vCenter and
 * the storage systems, none of which can be reached here. A logon succeeds when the credentials
 * file holds its host, user and password. The file is named by the system property
 * deviceLogin.credentials ("credentials" in the working directory if unset); each line is
 * "host user password", and "#" starts a comment line.
 */
package com.ibm.storage.configuration;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

class DeviceLogin
{
	static boolean login( String host, String user, String password ) throws IOException
	{
		for ( String line : Files.readAllLines( Paths.get( System.getProperty( "deviceLogin.credentials", "credentials" ) ), StandardCharsets.UTF_8 ) )
		{
			String[] credentials = line.trim().split( "\\s+", 3 );
			if ( !line.trim().startsWith( "#" ) && credentials.length == 3 && credentials[0].equalsIgnoreCase( host )
					&& credentials[1].equals( user ) && credentials[2].equals( password ) )
				return true;
		}
		return false;
	}
}
