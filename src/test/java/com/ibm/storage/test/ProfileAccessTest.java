/*
 * Exercises VmwareProfileAccess under JUnit: each test builds an instance from LIBRARY_PATH and a
 * locale, fills it with loadProfile or initBaseSet, then reads, edits, validates, saves, clones,
 * backs up or restores the profile through it. Sections and parameters are addressed by
 * ProfileElement specifiers. A section specifier is built from a name and an instance ID with the
 * last flag true; a parameter specifier is built from a parent section, a name and false.
 * getElements(null) yields the sections and getElements(section) a section's parameters. The
 * helpers changeHWType and printOutParameterValue work on the field profileAccess, so only tests
 * that assign that field call them; the tests from testProfileAccess on use a local of the same
 * name instead.
 */
package com.ibm.storage.test;

import com.ibm.storage.configuration.GenericProfileAccess;
import com.ibm.storage.configuration.VmwareProfileAccess;
import com.ibm.storage.configuration.exceptions.ProfileException;
import com.ibm.storage.configuration.exceptions.ProfileValidationException;
import com.ibm.storage.configuration.process.ResultSet;
import com.ibm.storage.configuration.profile.ProfileElement;
import com.ibm.storage.configuration.profile.ProfileParameterDetails;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Assert;
import org.junit.Test;

/**
 * These tests work on the profiles in their working directory, the test resources folder: the
 * build runs them there, with the host names of the file "hosts" on this machine and the logons
 * of the file "credentials" (the stand-in DeviceLogin). They need /opt/XIVGUI and the stand-in
 * setup.sh in /opt/tivoli/tsm/tdpvmware/fcm. The tests that save a profile loaded from
 * PROFILE_PATH or VANILLA_PROFILE_PATH write it beside it, so that each test reads the profiles
 * as shipped, whatever the order of the test methods.
 */
public class ProfileAccessTest {
	
	/**
	 * Shared by the tests that assign it and by changeHWType and printOutParameterValue, which
	 * read no other instance; each such test stores a new object here first, so no loaded profile
	 * carries over between test methods through this field.
	 */
	private VmwareProfileAccess profileAccess = null;
	
	
	private static final String HOME_PATH = "/home/testuser";
	/**
	 * The working directory itself; PROFILE_PATH and VANILLA_PROFILE_PATH build on it, and several
	 * tests write its absolute form into the GLOBAL parameter ACS_DIR so the profile points back
	 * at this directory.
	 */
	private static final String CONFIG_PATH = ".";
	/**
	 * Passed to every VmwareProfileAccess constructor here; testRestartDaemons expects the profile
	 * link in the same directory as this file.
	 */
	private static final String LIBRARY_PATH = "/opt/tivoli/tsm/tdpvmware/fcm/libwizard.so";
	/**
	 * Resolves to ./vmcliprofile; the tests that load it write their results to this path plus
	 * ".out", so the file they read is left as it was.
	 */
	private static final String PROFILE_PATH = CONFIG_PATH + "/vmcliprofile";
	/**
	 * Resolves to ./vmcliprofile_vanilla, the same file that other tests load by its bare name,
	 * since both forms resolve against the working directory.
	 */
	private static final String VANILLA_PROFILE_PATH = CONFIG_PATH + "/vmcliprofile_vanilla";
	/**
	 * Read once when the class loads; testNLS alone passes an explicit German locale so it can
	 * check the language of an error message.
	 */
	private static final Locale LOCALE = Locale.getDefault();
	
	/**
	 * Switches the hardware type of every DEVICE_CLASS section in the vanilla profile four times
	 * in a row on one in-memory profile, printing the parameters each type leaves in the section;
	 * nothing is saved, so the file on disk stays as it was read.
	 */
	@Test
	public void testSetStorageTypeParameter() {
		
		// Assigning the field rather than a local is what lets changeHWType see the loaded
		// profile.
		profileAccess = new VmwareProfileAccess(LIBRARY_PATH, LOCALE);
		
		try {
			// This path is relative, so the tests must run in the test resources folder. The vanilla
			// profile is read fresh in each test, and the changes below only reach disk through
			// saveProfile.
			profileAccess.loadProfile("vmcliprofile_vanilla", true);
			
			// Passing null asks for the top-level sections; this list is taken once and reused for
			// all four switches, while changeHWType reads each section's parameters afresh after
			// its own update.
			List<ProfileElement> sections = profileAccess.getElements(null);
			
			// change hardware type and extract infos per hardware type
			System.out.println("\nChange COPYSERVICES_HARDWARE_TYPE to SVC");
			// With the order SVC, SAN_NSERIES, XIV, DS8000, each switch starts from the parameter
			// set the previous type left, so moves between types are exercised and not only the
			// move away from the type in the file.
			changeHWType(sections, GenericProfileAccess.COPYSERVICES_HARDWARE_TYPE.SVC);
			
			System.out.println("\nChange COPYSERVICES_HARDWARE_TYPE to SAN_NSERIES");
			changeHWType(sections, GenericProfileAccess.COPYSERVICES_HARDWARE_TYPE.SAN_NSERIES);
			
			System.out.println("\nChange COPYSERVICES_HARDWARE_TYPE to XIV");
			changeHWType(sections, GenericProfileAccess.COPYSERVICES_HARDWARE_TYPE.XIV);
			
			System.out.println("\nChange COPYSERVICES_HARDWARE_TYPE to DS8000");
			changeHWType(sections, GenericProfileAccess.COPYSERVICES_HARDWARE_TYPE.DS8000);
			
		} catch(ProfileException pe) {
			// Any ProfileException from the helper calls lands here too, under the same load
			// message; an AssertionError from the helper's size check is not a ProfileException
			// and fails the test with its own message.
			Assert.fail("failed to load profile");
		}
	}
	
	/**
	 * Saves the vanilla profile twice from one in-memory state: once after switching to SVC and
	 * once after switching on to XIV, each to a file named after the type in the working
	 * directory.
	 */
	@Test
	public void testSaveProfile() {
		
		profileAccess = new VmwareProfileAccess(LIBRARY_PATH, LOCALE);
		
		try {
			profileAccess.loadProfile("vmcliprofile_vanilla", true);
			
			List<ProfileElement> sections = profileAccess.getElements(null);
			
			// change hardware type and extract infos per hardware type
			System.out.println("\nChange COPYSERVICES_HARDWARE_TYPE to SVC");
			changeHWType(sections, GenericProfileAccess.COPYSERVICES_HARDWARE_TYPE.SVC);
			
			// The name is "vmcliprofile_" followed by the enum constant's string form, so
			// testChangingTargetSetParam and any later run write to this same name again.
			profileAccess.saveProfile("vmcliprofile_"+GenericProfileAccess.COPYSERVICES_HARDWARE_TYPE.SVC);
			
			System.out.println("\nChange COPYSERVICES_HARDWARE_TYPE to XIV");
			changeHWType(sections, GenericProfileAccess.COPYSERVICES_HARDWARE_TYPE.XIV);
			
			// The XIV change applies to the same sections as the SVC one, so this file holds the
			// profile after both switches, while the first file keeps the state it had at the time
			// of that save.
			profileAccess.saveProfile("vmcliprofile_"+GenericProfileAccess.COPYSERVICES_HARDWARE_TYPE.XIV);
			
		} catch(ProfileException pe) {
			Assert.fail("failed to load profile");
		}
	}
	
	
	/**
	 * Sets TARGET_SETS in the STANDARD device class first to three target sets and then to the
	 * single value VOLUMES_FILE, printing TARGET_SETS, TARGET_NAMING and VOLUMES_FILE after each
	 * step so the state of all three under each choice can be compared.
	 */
	@Test
	public void testChangingTargetSetParam() {
		
		profileAccess = new VmwareProfileAccess(LIBRARY_PATH, LOCALE);
		
		try {
			profileAccess.loadProfile("vmcliprofile_vanilla", true);
			
			List<ProfileElement> sections = profileAccess.getElements(null);
			
			// change hardware type and extract infos per hardware type
			System.out.println("\nChange COPYSERVICES_HARDWARE_TYPE to SVC");
			changeHWType(sections, GenericProfileAccess.COPYSERVICES_HARDWARE_TYPE.SVC);
			
			// Fetched again after the type change, so the section objects used below come from the
			// profile's current state rather than from the list read before it.
			sections = profileAccess.getElements(null);
			
			Iterator<ProfileElement> sectionIter = sections.iterator();
			while( sectionIter.hasNext() ) {
				ProfileElement section = sectionIter.next();
				
				// Names and instance IDs are matched ignoring case, so a section written as
				// device_class or Standard in the file is found as well.
				if( section.getName().equalsIgnoreCase("DEVICE_CLASS") ) {
					if( section.getInstanceID().equalsIgnoreCase("STANDARD") ) {
					
						// The parameter specifier hangs off the section object returned by the
						// library, so its section name and instance ID are the profile's own
						// rather than ones typed here.
						ProfileElement targetSetParam = new ProfileElement(section, "TARGET_SETS", "", false);
					
						// 1. use target sets
						List<String> value = new ArrayList<String>();
						value.add("1");
						value.add("2");
						value.add("3");
						// With validation on (last argument true), the three values 1, 2 and 3
						// become the list value of TARGET_SETS; a rejection raises
						// ProfileException and ends the test through the outer catch.
						profileAccess.updateParameter(targetSetParam, value, true);
						
						System.out.println("Use TARGET_NAMING:");
						// printOutParameterValue prints a line only when the section holds a
						// parameter of that name, so a parameter absent under the current
						// TARGET_SETS value shows up as no output at all.
						printOutParameterValue(section, "TARGET_SETS", false);
						printOutParameterValue(section, "TARGET_NAMING", false);
						printOutParameterValue(section, "VOLUMES_FILE", false);
						
						// 2. use VOLUMES_FILE
						value = new ArrayList<String>();
						value.add("VOLUMES_FILE");
						// A new one-element list replaces the three values, so the second printout
						// shows the profile after moving from numbered target sets to
						// VOLUMES_FILE.
						profileAccess.updateParameter(targetSetParam, value, true);
						
						System.out.println("\nUse VOLUMES_FILE:");
						printOutParameterValue(section, "TARGET_SETS", false);
						printOutParameterValue(section, "TARGET_NAMING", false);
						printOutParameterValue(section, "VOLUMES_FILE", false);
					}
				}	
			}
			
			// Written to the same file name testSaveProfile uses for its SVC save, so whichever of
			// the two runs last decides that file's contents.
			profileAccess.saveProfile("vmcliprofile_"+GenericProfileAccess.COPYSERVICES_HARDWARE_TYPE.SVC);
			
		} catch(ProfileException pe) {
			Assert.fail("failed to load profile");
		}
	}
	
	/**
	 * Checks password validation for the STANDARD device class and the VMWARE section: a wrong
	 * password or user must raise ProfileValidationException, the right pair must pass, and once
	 * setPassword has run, an empty or a null password must pass too.
	 */
	@Test
	public void testValidatePassword() {
		
		profileAccess = new VmwareProfileAccess(LIBRARY_PATH, LOCALE);
		ResultSet rs=null;
		
		try {
			// The ./ form of the vanilla profile name, resolved against the working directory like
			// the bare name used by the earlier tests.
			profileAccess.loadProfile(VANILLA_PROFILE_PATH, true);
			
			
			// update Config dir
			ProfileElement section = new ProfileElement("GLOBAL", "", true);
			ProfileElement parameterSpecifier = new ProfileElement(section, "ACS_DIR", "", false);
			// ACS_DIR gets the absolute working directory with validation on, before any password
			// call, so all the password calls below run with this directory set in the profile.
			profileAccess.updateParameter(parameterSpecifier, (new File(CONFIG_PATH)).getAbsolutePath(), true);
			
			
			// A specifier for the STANDARD device class built from its name and instance ID; the
			// library looks up the matching section, so no object from getElements is needed here.
			ProfileElement devClassSection = new ProfileElement("DEVICE_CLASS", "STANDARD", true);
			ProfileElement hardwareType = new ProfileElement(devClassSection, "COPYSERVICES_HARDWARE_TYPE", "", false);
			ProfileElement xcliPath = new ProfileElement(devClassSection, "PATH_TO_XCLI", "", false);
			ProfileElement server = new ProfileElement(devClassSection, "COPYSERVICES_SERVERNAME", "", false);
			ProfileElement user = new ProfileElement(devClassSection, "COPYSERVICES_USERNAME", "", false);
			
			// Validation is off for these four updates, so neither the XCLI path nor the server is
			// checked at this point; the password checks below are the first calls that put this
			// configuration to use.
			profileAccess.updateParameter(hardwareType, "XIV", false);
			profileAccess.updateParameter(xcliPath, "/opt/XIVGUI", false);
			profileAccess.updateParameter(server, "array1.example", false);
			profileAccess.updateParameter(user, "admin", false);
			
			try {
			// A wrong password must raise ProfileValidationException and any other
			// ProfileException fails the test; the AssertionError from Assert.fail is not a
			// ProfileException, so it escapes both catch clauses when no exception comes.
			profileAccess.validatePassword(devClassSection, "wrong");
				Assert.fail("Expected ProfileValidationException but was not thrown");
			} catch (com.ibm.storage.configuration.exceptions.ProfileValidationException e) {
				// this should happen
				System.out.println("ProfileValidationException as expected: "+e.getMessage());
			} catch (ProfileException e) {
				// unexpected case
				Assert.fail("Unexpected exception: "+e.getMessage());
			}
			
			// The right password must pass; a failure here reaches the outer catch and fails the
			// test with the library's message.
			profileAccess.validatePassword(devClassSection, "<xiv-password>");
			
			// Written to ./vmcliprofile.out; the save near the end of this method writes to the
			// same name again after the rename.
			profileAccess.saveProfile(PROFILE_PATH+".out");
			
			// Once setPassword has stored the password, the test expects validatePassword to
			// accept both an empty string and null for the same section.
			profileAccess.setPassword(devClassSection, "<xiv-password>");
			profileAccess.validatePassword(devClassSection, "");
			profileAccess.validatePassword(devClassSection, null);
			
			// do the same with esx parameter
			section = new ProfileElement("VMWARE", "", true);
			// Same sequence for the VMWARE section: a wrong user, then the right user with a wrong
			// password, then the right pair, each checked by validatePassword.
			ProfileElement vcenterServer = new ProfileElement(section, "VCENTER_SERVER", "", false);
			ProfileElement vcenterServerUser = new ProfileElement(section, "VCENTER_SERVER_USER", "", false);
			
			profileAccess.updateParameter(vcenterServer, "vcenter1.example", false);
			// With the user set to wronguser, even the password that passes later must fail
			// validation here.
			profileAccess.updateParameter(vcenterServerUser, "wronguser", false);
			
			try {
				profileAccess.validatePassword(section, "<vcenter-password>");
					Assert.fail("Expected ProfileValidationException but was not thrown");
				} catch (com.ibm.storage.configuration.exceptions.ProfileValidationException e) {
					// this should happen
					System.out.println("ProfileValidationException as expected: "+e.getMessage());
				} catch (ProfileException e) {
					// unexpected case
					Assert.fail("Unexpected exception: "+e.getMessage());
				}
			
			// Switching the user to root is what lets the final check with the right password
			// pass; the check with "wrong" in between must still fail.
			profileAccess.updateParameter(vcenterServerUser, "root", false);
			
			try {
				profileAccess.validatePassword(section, "wrong");
				Assert.fail("Expected ProfileValidationException but was not thrown");
			} catch (com.ibm.storage.configuration.exceptions.ProfileValidationException e) {
				// this should happen
				System.out.println("ProfileValidationException as expected: "+e.getMessage());
			} catch (ProfileException e) {
				// unexpected case
				Assert.fail("Unexpected exception: "+e.getMessage());
			}
			
			profileAccess.validatePassword(section, "<vcenter-password>");
			
			// Stored before the empty and null checks at the end of the method, which the test
			// expects to pass once a password is stored; between the two, the device class section
			// is renamed to XIV01 and the profile saved again.
			profileAccess.setPassword(section, "<vcenter-password>");
			
			// now update instance id of device class section
			profileAccess.updateSectionInstanceID(devClassSection, "XIV01");
			// save profile
			profileAccess.saveProfile(PROFILE_PATH+".out");
			
			// These run after the device class rename and the second save, and check only the
			// VMWARE section, once with an empty and once with a null password.
			profileAccess.validatePassword(section, "");
			profileAccess.validatePassword(section, null);
			
			
		} catch(ProfileException pe) {
			Assert.fail(pe.getMessage());
		}
	}
	
	/**
	 * Adds remote copy settings to the STANDARD device class and a second DEVICE_CLASS section
	 * SVC03, then checks local and remote passwords; in the three-argument validatePassword and
	 * setPassword calls, true selects the remote side and false the local one.
	 */
	@Test
	public void testValidatePasswordRemote() {
		
		profileAccess = new VmwareProfileAccess(LIBRARY_PATH, LOCALE);
		
		// Before loading, the shared folder under the working directory is created if absent and
		// any pwd.acsd in it is deleted, so this run does not find what an earlier run left in
		// that file; File.delete simply returns false when there is no such file.
		try {
			// Delete old acsd files
			String sharedFolder = (new File(CONFIG_PATH+"/shared")).getAbsolutePath();
			(new File(sharedFolder)).mkdirs();
			(new File(sharedFolder+"/pwd.acsd")).delete();
			
			// load profile
			profileAccess.loadProfile(VANILLA_PROFILE_PATH, true);
			
			
			// update Config dir
			ProfileElement section = new ProfileElement("GLOBAL", "", true);
			ProfileElement parameterSpecifier = new ProfileElement(section, "ACS_DIR", "", false);
			profileAccess.updateParameter(parameterSpecifier, (new File(CONFIG_PATH)).getAbsolutePath(), true);
			
			
			ProfileElement devClassSection = new ProfileElement("DEVICE_CLASS", "STANDARD", true);
			ProfileElement hardwareType = new ProfileElement(devClassSection, "COPYSERVICES_HARDWARE_TYPE", "", false);
			ProfileElement xcliPath = new ProfileElement(devClassSection, "PATH_TO_XCLI", "", false);
			ProfileElement server = new ProfileElement(devClassSection, "COPYSERVICES_SERVERNAME", "", false);
			ProfileElement user = new ProfileElement(devClassSection, "COPYSERVICES_USERNAME", "", false);
			// Besides the local server and user, the STANDARD section gets COPYSERVICES_REMOTE and
			// a remote server and user; the remote checks below work with this second set.
			ProfileElement copyServicesRemote = new ProfileElement(devClassSection, "COPYSERVICES_REMOTE", "", false);
			ProfileElement copyServicesRemoteServerName = new ProfileElement(devClassSection, "COPYSERVICES_REMOTE_SERVERNAME", "", false);
			ProfileElement copyServicesRemoteUserName = new ProfileElement(devClassSection, "COPYSERVICES_REMOTE_USERNAME", "", false);
			
			profileAccess.updateParameter(hardwareType, "XIV", false);
			profileAccess.updateParameter(xcliPath, "/opt/XIVGUI", false);
			profileAccess.updateParameter(server, "array1.example", false);
			profileAccess.updateParameter(user, "admin", false);
			// YES switches on the remote settings; the remote server and user are written without
			// validation, like the local values above.
			profileAccess.updateParameter(copyServicesRemote, "YES", false);
			profileAccess.updateParameter(copyServicesRemoteServerName, "array2.example", false);
			profileAccess.updateParameter(copyServicesRemoteUserName, "admin", false);
			
			ProfileElement devClassSection2 = new ProfileElement("DEVICE_CLASS", "SVC03", true);
			// The SVC03 section must be added before any of its parameters are updated, since the
			// specifiers below name it by instance ID and the profile holds no such section until
			// now.
			profileAccess.addSection(devClassSection2);
			
			ProfileElement hardwareTypeSVC03 = new ProfileElement(devClassSection2, "COPYSERVICES_HARDWARE_TYPE", "", false);
			// The hardware type is set before the other SVC03 parameters, as in testCloneSection,
			// where a section holds only this parameter until a type is chosen.
			profileAccess.updateParameter(hardwareTypeSVC03, "SVC", false);
			
			// For this SVC section the server name goes into COPYSERVICES_PRIMARY_SERVERNAME,
			// where the XIV section above uses COPYSERVICES_SERVERNAME.
			ProfileElement serverSVC03 = new ProfileElement(devClassSection2, "COPYSERVICES_PRIMARY_SERVERNAME", "", false);
			ProfileElement userSVC03 = new ProfileElement(devClassSection2, "COPYSERVICES_USERNAME", "", false);
			ProfileElement targetSetsSVC03 = new ProfileElement(devClassSection2, "TARGET_SETS", "", false);
			ProfileElement targetNamingSVC03 = new ProfileElement(devClassSection2, "TARGET_NAMING", "", false);
			ProfileElement copyServicesRemoteSVC03 = new ProfileElement(devClassSection2, "COPYSERVICES_REMOTE", "", false);
			ProfileElement copyServicesRemoteServerNameSVC03 = new ProfileElement(devClassSection2, "COPYSERVICES_REMOTE_SERVERNAME", "", false);
			ProfileElement copyServicesRemoteUserNameSVC03 = new ProfileElement(devClassSection2, "COPYSERVICES_REMOTE_USERNAME", "", false);
			
			profileAccess.updateParameter(serverSVC03, "array3.example", false);
			profileAccess.updateParameter(userSVC03, "superuser", false);
			List<String> valueList = new ArrayList<String>();
			valueList.add("1");
			valueList.add("2");
			valueList.add("3");
			// TARGET_SETS takes a list; here three target sets 1, 2 and 3 are named, and
			// TARGET_NAMING below gives the pattern string for their names.
			profileAccess.updateParameter(targetSetsSVC03, valueList, false);
			profileAccess.updateParameter(targetNamingSVC03, "%SOURCE_%TARGETSET", false);
			profileAccess.updateParameter(copyServicesRemoteSVC03, "YES", false);
			profileAccess.updateParameter(copyServicesRemoteServerNameSVC03, "array4.example", false);
			profileAccess.updateParameter(copyServicesRemoteUserNameSVC03, "superuser1", false);
			
			// Test password validation for section STANDARD
			try {
				// A remote check with a wrong password must raise ProfileValidationException,
				// handled the same way as the local checks in testValidatePassword.
				profileAccess.validatePassword(devClassSection, "wrong", true);
				Assert.fail("Expected ProfileValidationException but was not thrown");
			} catch (com.ibm.storage.configuration.exceptions.ProfileValidationException e) {
				// this should happen
				System.out.println("ProfileValidationException as expected: "+e.getMessage());
			} catch (ProfileException e) {
				// unexpected case
				Assert.fail("Unexpected exception: "+e.getMessage());
			}
			// The right remote password for STANDARD must pass; an exception here fails the test
			// through the outer catch.
			profileAccess.validatePassword(devClassSection, "<xiv-password>", true);
			
			// Test password validation for section SVC03
			try {
				// At this point the SVC03 remote user is superuser1 while the local user is
				// superuser; an exception from this remote check is printed rather than asserted,
				// so the test goes on whether or not it is thrown.
				profileAccess.validatePassword(devClassSection2, "<svc-password>", true);
			} catch (ProfileException e) {
				// expected exception
				System.out.println("Expected exception: "+e.getMessage());
			}
			// The local check for SVC03 with the same password must pass, since nothing catches an
			// exception here but the outer catch.
			profileAccess.validatePassword(devClassSection2, "<svc-password>", false);
			
			// change remote user name and validate the remote password again
			profileAccess.updateParameter(copyServicesRemoteUserNameSVC03, "superuser", false);
			// With the remote user now equal to the local user superuser, the remote check is
			// expected to pass; an exception here fails the test.
			profileAccess.validatePassword(devClassSection2, "<svc-password>", true);
			
			// save profile
			profileAccess.saveProfile(PROFILE_PATH+".out");
			
			// set passwords
			profileAccess.setPassword(devClassSection, "<xiv-password>", true);
			// Both the local and the remote password are stored for each of the two sections, four
			// calls in all, before the empty and null checks below.
			profileAccess.setPassword(devClassSection, "<xiv-password>", false);
			profileAccess.setPassword(devClassSection2, "<svc-password>", true);
			profileAccess.setPassword(devClassSection2, "<svc-password>", false);
			
			// validate again
			profileAccess.validatePassword(devClassSection, "", true);
			// Each section is checked on both sides with an empty string and with null; all eight
			// calls sit outside any inner try, so each one must pass once the passwords are
			// stored.
			profileAccess.validatePassword(devClassSection, null, true);
			profileAccess.validatePassword(devClassSection, "", false);
			profileAccess.validatePassword(devClassSection, null, false);
			
			profileAccess.validatePassword(devClassSection2, "", true);
			profileAccess.validatePassword(devClassSection2, null, true);
			profileAccess.validatePassword(devClassSection2, "", false);
			profileAccess.validatePassword(devClassSection2, null, false);
			
			// set a wrong remote password for SVC03
			profileAccess.setPassword(devClassSection2, "passwrd", true);
			// After passwrd is stored as the SVC03 remote password, the empty-password remote
			// check runs against what was just stored; the exception it may raise is only printed.
			try {
				profileAccess.validatePassword(devClassSection2, "", true);
			} catch (ProfileException e) {
				System.out.println("Expected exception, because of wrong remote password: "+e.getMessage());
			}
			
		} catch(ProfileException pe) {
			Assert.fail(pe.getMessage());
		}
	}
	
	/**
	 * Walks every section of the loaded profile and, for each password section (ACSD, VMWARE,
	 * DEVICE_CLASS), checks that no password is defined, sets one and checks that one now is;
	 * device classes of type XIV with COPYSERVICES_REMOTE YES also get a remote password.
	 */
	@Test
	public void testSetPasswords() {
		
		profileAccess = new VmwareProfileAccess(LIBRARY_PATH, LOCALE);
		ResultSet rs=null;
		
		try {
			// Delete old acsd files
			String sharedFolder = (new File(CONFIG_PATH+"/shared")).getAbsolutePath();
			(new File(sharedFolder)).mkdirs();
			(new File(sharedFolder+"/pwd.acsd")).delete();
			
			// Loaded after the pwd.acsd removal above; the isPasswordDefined assertions below
			// expect that no password exists yet for any password section.
			profileAccess.loadProfile(PROFILE_PATH, true);
			
			
			// update Config dir
			ArrayList<String> value = new ArrayList<String>();
			// ACS_DIR is given as a one-element list here, while other tests pass a plain string;
			// both forms of updateParameter set the same parameter.
			value.add((new File(CONFIG_PATH)).getAbsolutePath());
			ProfileElement section = new ProfileElement("GLOBAL", "", true);
			ProfileElement parameterSpecifier = new ProfileElement(section, "ACS_DIR", "", false);
			profileAccess.updateParameter(parameterSpecifier, value, true);
			
			List<ProfileElement> sections = profileAccess.getElements(null);
			
			// now set and check password for each section
			Iterator<ProfileElement> sectionIter = sections.iterator();
			while( sectionIter.hasNext() ) {
				ProfileElement section2 = sectionIter.next();
				
				// Section names are compared, ignoring case, with the string form of the
				// PASSWORD_SECTIONS constants; sections with other names are passed over.
				if( section2.getName().equalsIgnoreCase(GenericProfileAccess.PASSWORD_SECTIONS.ACSD.toString()) ) {
					// now check if no password is set yet
					try {
						// Wrapped so that a ProfileException from the check fails with a fixed
						// message; a password already defined makes assertFalse throw
						// AssertionError, which this catch does not take.
						Assert.assertFalse( profileAccess.isPasswordDefined(section2) );
					} catch( ProfileException pe ) {
						Assert.fail("Unexpected exception was thrown!");
					}
					
					// automatically set a password for master
					profileAccess.setPassword(section2, "auto");
					// The ACSD section gets the password "auto" and must report a defined password
					// afterwards.
					Assert.assertTrue( profileAccess.isPasswordDefined(section2) );
					System.out.println("Set password successful for master password.");
					
					// now we should not be able to set a weak password
					try {
						// A two-character password is expected to be refused; the exception is
						// printed rather than asserted, and the line after this only requires that
						// a password is still defined either way.
						profileAccess.setPassword(section2, "ab");
					} catch(ProfileException pe) {
						System.out.println("Expected exception thrown, because of weak master password");
						System.out.println(pe.getMessage());
	
					}
					
					Assert.assertTrue( profileAccess.isPasswordDefined(section2) );
					System.out.println("Set password failed for master password");
					
				} else if( section2.getName().equalsIgnoreCase(GenericProfileAccess.PASSWORD_SECTIONS.VMWARE.toString()) ) {
					Assert.assertFalse(profileAccess.isPasswordDefined(section2));
					
					// set password for VMWARE password
					profileAccess.setPassword(section2, "<vcenter-password>");
					
					Assert.assertTrue(profileAccess.isPasswordDefined(section2));
					System.out.println("Set password successful for VMWARE section");
					
				} else if( section2.getName().equalsIgnoreCase(GenericProfileAccess.PASSWORD_SECTIONS.DEVICE_CLASS.toString()) ) {
					// The hardware type decides the password string: SVC and XIV each get their
					// own, any other type gets "dummy"; a switch on a null String throws
					// NullPointerException, so the parameter has to hold a value.
					ProfileElement hardwareType = new ProfileElement(section2, "COPYSERVICES_HARDWARE_TYPE", "", false);
					String password = null;
					
					switch( profileAccess.getParameter(hardwareType).getValueAsSingleString() ) {
					case "SVC":
						password = "<svc-password>";
						break;
					case "XIV":
						password = "<xiv-password>";
						break;
					default: 
						password = "dummy";
					}
					
					Assert.assertFalse(profileAccess.isPasswordDefined(section2));
					// The second argument true asks about the remote password; neither the local
					// nor the remote password may be defined before setPassword.
					Assert.assertFalse(profileAccess.isPasswordDefined(section2,true));
					profileAccess.setPassword(section2, password);
					Assert.assertTrue(profileAccess.isPasswordDefined(section2));
					System.out.println("Set password successful for DEVICE_CLASS "+section2.getInstanceID());
					
					// Now check remote password, if enabled, only needed for XIV
					ProfileElement remote = new ProfileElement(section2, "COPYSERVICES_REMOTE", "", false);
					// Remote handling applies only when the type is exactly XIV and
					// COPYSERVICES_REMOTE is exactly YES, compared case-sensitively; the local
					// password is reused as the remote one.
					if ( profileAccess.getParameter(hardwareType).getValueAsSingleString().equals("XIV") && profileAccess.getParameter(remote).getValueAsSingleString().equals("YES") ) {
						System.out.println("Setting and checking remote password for DEVICE_CLASS "+ section2.getInstanceID());
						profileAccess.setPassword(section2, password, true);
						Assert.assertTrue(profileAccess.isPasswordDefined(section2, true));
						System.out.println("Set remote password successful for DEVICE_CLASS "+section2.getInstanceID());
					}
					
				}
			}
			
			// need a notExisting Element to test an exception situation
			ProfileElement notExistingSection = new ProfileElement("IDONOT", "EXIST", true);
			// we expect that isPasswordDefined doesn't throw an exception but returns false
			Assert.assertFalse(profileAccess.isPasswordDefined(notExistingSection));
			
			
		} catch(ProfileException pe) {
			// Any ProfileException, including one from setPassword on any section, ends the test
			// with the library's message.
			Assert.fail(pe.getMessage());
		}
	}
	
	/**
	 * Deletes the profile symbolic link next to the library, calls restartDaemons with the
	 * relative profile name and expects the link to be recreated, pointing at the profile's
	 * absolute path in the working directory.
	 */
	@Test
	public void testRestartDaemons() throws IOException {
		String profile = "vmcliprofile";
		
		profileAccess = new VmwareProfileAccess(LIBRARY_PATH, LOCALE);
		
		try {
			// without a profile link, the daemons are set up on the profile given
			Path link = Paths.get("/opt/tivoli/tsm/tdpvmware/fcm/profile");
			// deleteIfExists removes the link itself rather than its target and is silent when
			// there is none, so restartDaemons always starts without a link at this path.
			Files.deleteIfExists(link);
			// Only the bare file name is passed; the assertion below requires the link to hold the
			// absolute form of that name.
			profileAccess.restartDaemons(profile);
			// readSymbolicLink throws IOException, which the method declares, if nothing is at the
			// path or it is not a link, so a link that was never created fails the test as an
			// error rather than an assertion.
			Assert.assertEquals(new File(profile).getAbsoluteFile().toPath(), Files.readSymbolicLink(link));
		} catch(ProfileException pe) {
			Assert.fail(pe.getMessage());
		}
	}
	
	/**
	 * For each DEVICE_CLASS section in the given list, finds its COPYSERVICES_HARDWARE_TYPE
	 * parameter, prints the old value and sets hwType without validation, then reads the section's
	 * parameters again, requires more than four and prints each with its value; it uses the field
	 * profileAccess, which must already hold the loaded profile.
	 */
	private void changeHWType(List<ProfileElement> sections, GenericProfileAccess.COPYSERVICES_HARDWARE_TYPE hwType) throws ProfileException {
		Iterator<ProfileElement> sectionIter = sections.iterator();
		while( sectionIter.hasNext() ) {
			ProfileElement section = sectionIter.next();

			if( section.getName().equalsIgnoreCase("DEVICE_CLASS") ) {
				// Parameters are listed per section through the field profileAccess, not taken
				// from the section object itself.
				List<ProfileElement> parameters = profileAccess.getElements(section);
				Iterator<ProfileElement> paraIter = parameters.iterator();
				while( paraIter.hasNext() ) {
					ProfileElement parameter = paraIter.next();

					if( parameter.getName().equalsIgnoreCase("COPYSERVICES_HARDWARE_TYPE") ) {
						ProfileParameterDetails paraDetails = profileAccess.getParameter(parameter);
						System.out.println("old parameter value: "+paraDetails.getValueAsSingleString());
						List<String> valueList = new ArrayList<String>();
						valueList.add(hwType.toString());
						// The new type goes in as a one-element list with validation off (last
						// argument false), so no check of the section's other values runs at this
						// point.
						profileAccess.updateParameter(parameter, valueList, false);
						// Stops at the first hardware type parameter, so a second one in the same
						// section would keep its old value.
						break;
					}
				}
				// Read again after the update, because the list taken before it may no longer
				// match the section's parameters; with more than four required, a switch that
				// leaves the section nearly empty fails here.
				parameters = profileAccess.getElements(section);
				Assert.assertTrue(parameters.size()>4);
				paraIter = parameters.iterator();
				while( paraIter.hasNext() ) {
					ProfileElement parameter = paraIter.next();
					ProfileParameterDetails paraDetails = profileAccess.getParameter(parameter);
					System.out.println("PARAMETER: "+parameter.getName()+" "+paraDetails.getValueAsSingleString());
				}
			}
		}		
	}
	
	/**
	 * Prints the first parameter of the section named paramName, ignoring case, with its value
	 * and, if printJson is set, the JSON form of both the element and its details; nothing is
	 * printed when no parameter has that name.
	 */
	private void printOutParameterValue(ProfileElement section, String paramName, boolean printJson) {
		
		List<ProfileElement> parameters = profileAccess.getElements(section);
		Iterator<ProfileElement> paraIter = parameters.iterator();
		while( paraIter.hasNext() ) {
			ProfileElement parameter = paraIter.next();

			if( parameter.getName().equalsIgnoreCase(paramName) ) {
				try {
					ProfileParameterDetails paraDetails = profileAccess.getParameter(parameter);
					System.out.println("PARAMETER: "+parameter.getName()+" "+paraDetails.getValueAsSingleString());
					if( printJson ) {
						System.out.println("Print out json format for parameter: "+parameter.toJSON().toString() +"ParameterDetails: "+ paraDetails.toJSON().toString());
					}
				} catch(ProfileValidationException e) {
					e.printStackTrace();
					// A parameter whose details fail validation is skipped with its stack trace
					// printed, and the search goes on, so a later parameter of the same name can
					// still be printed; the break below ends the loop after the first one that
					// succeeds.
					continue;
				}
				break;
			}
		}
	}
	
	/**
	 * Loads PROFILE_PATH, requires it to be invalid as loaded, lists every section and parameter,
	 * then sets the VMWARE and STANDARD device class values and requires the profile to be valid
	 * before writing it to ./vmcliprofile.out.
	 */
	@Test
	public void testProfileAccess() {
		
		// A local instance that shadows the field; the helpers that read the field are not called
		// from this test on.
		VmwareProfileAccess profileAccess = new VmwareProfileAccess(LIBRARY_PATH, LOCALE);
		
		try {
			// Loaded with the second argument false; the assertion right after requires
			// isProfileValid to be false for the profile as read.
			profileAccess.loadProfile(PROFILE_PATH, false);
			
			Assert.assertFalse("Freshly loaded profile is already valid!", profileAccess.isProfileValid());
			
			List<ProfileElement> sections = profileAccess.getElements(null);
			System.out.println("Loaded "+sections.size()+" sections.");
			// At least five sections and at least one parameter in each are required, so a smaller
			// profile in the working directory fails here.
			Assert.assertTrue("failed to get sections", sections.size()>=5);
			
			Iterator<ProfileElement> sectionIter = sections.iterator();
			while( sectionIter.hasNext() ) {
				ProfileElement section = sectionIter.next();
				System.out.println("SECTION: "+section.getName()+" "+ section.getInstanceID());
				
				List<ProfileElement> parameters = profileAccess.getElements(section);
				Assert.assertTrue("at least one parameter is expected per section", parameters.size()>=1);
				Iterator<ProfileElement> paraIter = parameters.iterator();
				while( paraIter.hasNext() ) {
					ProfileElement parameter = paraIter.next();
					System.out.print("PARAMETER: "+parameter.getName());
					ProfileParameterDetails paraDetails = profileAccess.getParameter(parameter);
					// isValueValid picks the message: a value is printed only when it is valid,
					// otherwise the parameter is reported as having none.
					if( paraDetails.isValueValid() ) {
						System.out.println(" has value: "+paraDetails.getValueAsSingleString());
					} else {
						System.out.println(" has NO value! ");
					}
				}
				
			}
	
			// now add missing parameters
			ProfileElement vmwareSection = new ProfileElement("VMWARE", "", true);
			
			// add parameter as ProfileElement
			ProfileElement vcenterServer = new ProfileElement(vmwareSection, "VCENTER_SERVER", "", false);
			ProfileElement auxESXHost = new ProfileElement(vmwareSection, "AUXILIARY_ESX_HOST", "", false);
			ProfileElement vcenterServerUser = new ProfileElement(vmwareSection, "VCENTER_SERVER_USER", "", false);
			
			List<String> value = new ArrayList<String>();
			value.add("vcenter2.example");
			// VCENTER_SERVER and VCENTER_SERVER_USER are set through one reused list, cleared
			// between calls, with validation off.
			profileAccess.updateParameter(vcenterServer, value, false);
			value.clear();
			value.add("Administrator");
			profileAccess.updateParameter(vcenterServerUser, value, false);
			value.clear();
			value.add("dummy");
			
			value.clear();
			// add parameter connected to DEVICE_CLASS
			ProfileElement devClassSection = new ProfileElement("DEVICE_CLASS", "STANDARD", true);
			ProfileElement hardwareType = new ProfileElement(devClassSection, "COPYSERVICES_HARDWARE_TYPE", "", false);
			ProfileElement xcliPath = new ProfileElement(devClassSection, "PATH_TO_XCLI", "", false);
			ProfileElement server = new ProfileElement(devClassSection, "COPYSERVICES_SERVERNAME", "", false);
			ProfileElement user = new ProfileElement(devClassSection, "COPYSERVICES_USERNAME", "", false);
			
			// These four STANDARD values, on top of the VMWARE ones above, are what the assertion
			// below requires to make the profile valid.
			profileAccess.updateParameter(hardwareType, "XIV", false);
			profileAccess.updateParameter(xcliPath, "/opt/XIVGUI", false);
			profileAccess.updateParameter(server, "array1.example", false);
			profileAccess.updateParameter(user, "admin", false);
			
			Assert.assertTrue("Profile still not valid after completing missing parameters!", profileAccess.isProfileValid());
			System.out.print("Is profile valid: "+profileAccess.isProfileValid());
			
			// Written to ./vmcliprofile.out, so the invalid profile at PROFILE_PATH stays
			// unchanged for the other tests that load it.
			profileAccess.saveProfile(PROFILE_PATH+".out");
			
		}catch(com.ibm.storage.configuration.exceptions.ProfileValidationException ex) {
			// Validation failures get a prefix of their own, so they can be told apart from the
			// other ProfileExceptions reported below.
			Assert.fail("Validation exception: "+ex.getMessage());
			
		} catch(ProfileException pe) {
			Assert.fail("failed to load profile. Exception occured: "+pe.getMessage());
		}
	}

	/**
	 * Adds two DEVICE_CLASS sections, checks that a duplicate add fails, renames one, saves, then
	 * removes both and requires the section count to return to what was loaded.
	 */
	@Test
	public void testAddRemoveRenameSection() {
		
		VmwareProfileAccess profileAccess = new VmwareProfileAccess(LIBRARY_PATH, LOCALE);
		
		try {
			profileAccess.loadProfile(PROFILE_PATH, false);
			
			// get all sections and remember number of sections for the original profile
			int numberOfOriginalSections = profileAccess.getElements(null).size();
			
			// add a new section
			ProfileElement devClassSection = new ProfileElement("DEVICE_CLASS", "NewDeviceClassSection", true);
			// The new section is appended; the checks below expect it as the last element of
			// getElements(null).
			profileAccess.addSection(devClassSection);
			
			// Adding the same name and instance ID a second time must throw ProfileException;
			// Assert.fail sits inside the try, but its AssertionError is not a ProfileException,
			// so it still fails the test.
			try {
				// try to add another section with same name => expect exception
				profileAccess.addSection(devClassSection);
				Assert.fail("Missing expected exception when trying to add same section 2 times");
			} catch( ProfileException pe ) {
				// as expected
			}
			
			// check section
			List<ProfileElement> sections = profileAccess.getElements(null);
			// The last element is taken as the newest section, which holds as long as addSection
			// appends at the end.
			ProfileElement section = sections.get(sections.size()-1);
			Assert.assertTrue("Last section is not of type DEVICE_CLASS", section.getName().equals("DEVICE_CLASS"));
			Assert.assertTrue("Last section is not named 'NewDeviceClassSection'", section.getInstanceID().equals("NewDeviceClassSection"));
			
			// add another section
			ProfileElement devClassSection2 = new ProfileElement("DEVICE_CLASS", "NewDeviceClassSection2", true);
			profileAccess.addSection(devClassSection2);
			
			// check section
			sections = profileAccess.getElements(null);
			section = sections.get(sections.size()-1);
			Assert.assertTrue("Last section is not of type DEVICE_CLASS", section.getName().equals("DEVICE_CLASS"));
			Assert.assertTrue("Last section is not named 'NewDeviceClassSection'", section.getInstanceID().equals("NewDeviceClassSection2"));
			
			// now rename section
			profileAccess.updateSectionInstanceID(devClassSection2, "RenamedDeviceClassSection2");
			
			// now save profile
			profileAccess.saveProfile(PROFILE_PATH+".out");
			
			// check section (marker shall now be renamed)
			sections = profileAccess.getElements(null);
			// After the rename and the save, the last section must report the new instance ID, so
			// renaming keeps the section's place in the list.
			section = sections.get(sections.size()-1);
			Assert.assertTrue("Last section is not of type DEVICE_CLASS", section.getName().equals("DEVICE_CLASS"));
			Assert.assertTrue("Last section is not named 'RenamedDeviceClassSection2'", section.getInstanceID().equals("RenamedDeviceClassSection2"));
			
			// now check number of sections, it should be 2 more then the original
			Assert.assertTrue("Expecting 2 more sections compared to original profile", profileAccess.getElements(null).size()==numberOfOriginalSections+2);
			
			// delete first added section
			profileAccess.removeSection(devClassSection);
			
			try {
				// devClassSection2 still carries the instance ID NewDeviceClassSection2, which no
				// longer exists after the rename, so removing by it must fail.
				profileAccess.removeSection(devClassSection2);
				Assert.fail("Did not complain when trying to remove a non-existing section!");
			} catch(ProfileException pe) {
				// as expected
			}
			
			// correct id of devClassSection2 to be able to remove it,
			// since its instance id was changed above
			devClassSection2 = new ProfileElement("DEVICE_CLASS", "RenamedDeviceClassSection2", true);
			// Removing by the new instance ID succeeds; with both additions gone, the count must
			// equal numberOfOriginalSections again.
			profileAccess.removeSection(devClassSection2);
			
			// number of section shall equal the original number again
			Assert.assertTrue("Original number of section differs from new number of sections", profileAccess.getElements(null).size()==numberOfOriginalSections);
			
		} catch(ProfileException pe) {
			Assert.fail("Exception occured: "+pe.getMessage());
			
		}
	}
	
	/**
	 * Prints the default locale's codes, then builds an instance with a German locale and expects
	 * the error for an unknown profile file to contain the German word "Datei".
	 */
	@Test
	public void testNLS() {
		
		System.out.println("Country: "+Locale.getDefault().getCountry());
		System.out.println("Language: "+Locale.getDefault().getLanguage());
		// getISO3Language and getISO3Country throw MissingResourceException when the locale has no
		// three-letter code, which would end the test before any profile call.
		System.out.println("Language ISO: "+Locale.getDefault().getISO3Language());
		System.out.println("Country ISO: "+Locale.getDefault().getISO3Country());
		Locale german = new Locale("de", "DE");
		VmwareProfileAccess profileAccess = new VmwareProfileAccess(LIBRARY_PATH, german);
		
		try {
			
			// "doesNotExist" resolves against the working directory; only a ProfileException is
			// examined, and the assertion runs only if one is thrown.
			profileAccess.loadProfile("doesNotExist", false);
		} catch(ProfileException pe) {
			Assert.assertTrue("Exception message is not german.", pe.getMessage().indexOf("Datei")!=-1);
		}
		
	}
	
	/**
	 * Builds a profile with initBaseSet, gives the STANDARD device class a full XIV configuration,
	 * clones it as STANDARD_CLONED and checks that the clone is a separate copy that survives
	 * removal of the original.
	 */
	@Test
	public void testCloneSection() {
		
		VmwareProfileAccess profileAccess = new VmwareProfileAccess(LIBRARY_PATH, LOCALE);
		
		try {
			// initialize a new profile
			profileAccess.initBaseSet("JUnitFCMTestProfile");
			
			// get all sections and remember number of sections for the original profile
			int numberOfOriginalSections = profileAccess.getElements(null).size();
			
			ProfileElement devClassSectionStandard = new ProfileElement("DEVICE_CLASS", "STANDARD", true);
			
			// Before the type is set, the STANDARD section of the base profile holds exactly this
			// one parameter, as the assertion below requires.
			ProfileElement hardwareTypeParameter = new ProfileElement(devClassSectionStandard, "COPYSERVICES_HARDWARE_TYPE", "", false);
			// just one parameter should be in this section (before setting the hw type)
			Assert.assertTrue("Expecting just one parameter (COPYSERVICES_HARDWARE_TYPE)", profileAccess.getElements(devClassSectionStandard).size() == 1);
			
			// now set XIV hardware type
			profileAccess.updateParameter(hardwareTypeParameter, "XIV", false);
			// now we should have more than 1 parameter because of the subparameters
			Assert.assertTrue("Expecting more than just one parameter (COPYSERVICES_HARDWARE_TYPE)", profileAccess.getElements(devClassSectionStandard).size() >= 3);
			
			// set other needed parameters
			ProfileElement serverNameParameter = new ProfileElement(devClassSectionStandard, "COPYSERVICES_SERVERNAME", "", false);
			// Server, user and XCLI path are set without validation, so localhost, dummyboy and
			// /opt/XIVGUI are not checked at this point.
			profileAccess.updateParameter(serverNameParameter, "localhost", false);
			
			ProfileElement serverUserNameParameter = new ProfileElement(devClassSectionStandard, "COPYSERVICES_USERNAME", "", false);
			profileAccess.updateParameter(serverUserNameParameter, "dummyboy", false);
			
			ProfileElement XCLIPathParameter = new ProfileElement(devClassSectionStandard, "PATH_TO_XCLI", "", false);
			profileAccess.updateParameter(XCLIPathParameter, "/opt/XIVGUI", false);
			
			// now clone the section
			profileAccess.cloneSection(devClassSectionStandard, "STANDARD_CLONED");
			
			// refer to the cloned section
			ProfileElement devClassSectionClone = new ProfileElement("DEVICE_CLASS", "STANDARD_CLONED", true);
			// now we should have more than 1 parameter because of the subparameters
			Assert.assertTrue("Expecting more than just one parameter (COPYSERVICES_HARDWARE_TYPE) for clones section", profileAccess.getElements(devClassSectionClone).size() >= 3);
			
			// Cloning adds exactly one section, taking the count from numberOfOriginalSections to
			// that plus one.
			Assert.assertTrue("Expecting one more section after clone operation.", profileAccess.getElements(null).size() == numberOfOriginalSections+1);
			
			// now change server user name of the original section
			profileAccess.updateParameter(serverUserNameParameter, "sickboy", false);
			// check that the clone kept its value
			ProfileElement serverUserNameParameterCloned = new ProfileElement(devClassSectionClone, "COPYSERVICES_USERNAME", "", false);
			// Changing the original's user to sickboy must leave the clone at dummyboy, which
			// shows the clone holds its own values rather than sharing the original's.
			Assert.assertTrue("Cloned value different from original one!", profileAccess.getParameter(serverUserNameParameterCloned).getValueAsSingleString().equals("dummyboy"));
			
			// also check that XCLI path is identical
			ProfileElement XCLIPathParameterCloned = new ProfileElement(devClassSectionClone, "PATH_TO_XCLI", "", false);
			// The XCLI path, set once before cloning, must read the same in the clone.
			Assert.assertTrue("Cloned value different from original one!", profileAccess.getParameter(XCLIPathParameterCloned).getValueAsSingleString().equals("/opt/XIVGUI"));
			
			
			// check that cloned section has correct instance id 
			List<ProfileElement> sections = profileAccess.getElements(null);
			// The clone is appended, so it is the last section in the list.
			ProfileElement section = sections.get(sections.size()-1);
			Assert.assertTrue("Last section is not of type DEVICE_CLASS", section.getName().equals("DEVICE_CLASS"));
			Assert.assertTrue("Last section is not named 'STANDARD_CLONED'", section.getInstanceID().equals("STANDARD_CLONED"));
			
			// finally delete standard section element again
			profileAccess.removeSection(devClassSectionStandard);
			// number of sections is back to original number
			Assert.assertTrue("Original number of section differs from new number of sections", profileAccess.getElements(null).size()==numberOfOriginalSections);
			// make sure that the clone has been kept
			Assert.assertTrue("Missing cloned section!", profileAccess.getElements(devClassSectionClone).size() >= 1);
			
			
		} catch(ProfileException pe) {
			Assert.fail("Exception occured: "+pe.getMessage());
			
		}
	}
	
	
	/**
	 * Prints the details of COPYSERVICES_HARDWARE_TYPE before and after setting XIV, and of
	 * COPYSERVICES_SERVERNAME once its value is set, asserting only on the parameter counts.
	 */
	@Test
	public void testParameterDetails() {
		
		VmwareProfileAccess profileAccess = new VmwareProfileAccess(LIBRARY_PATH, LOCALE);
		
		try {
			// initialize a new profile
			profileAccess.initBaseSet("JUnitFCMTestProfile");
			
			ProfileElement devClassSectionStandard = new ProfileElement("DEVICE_CLASS", "STANDARD", true);
			
			ProfileElement hardwareTypeParameter = new ProfileElement(devClassSectionStandard, "COPYSERVICES_HARDWARE_TYPE", "", false);
			// just one parameter should be in this section (before setting the hw type)
			Assert.assertTrue("Expecting just one parameter (COPYSERVICES_HARDWARE_TYPE)", profileAccess.getElements(devClassSectionStandard).size() == 1);
			
			// get parameter details
			ProfileParameterDetails paraDetails = profileAccess.getParameter(hardwareTypeParameter);
			// Before any value is set, only the validity and user-defined flags are printed for
			// the hardware type.
			System.out.println("Details of parameter "+hardwareTypeParameter.getName()+":");
			System.out.println("IsValueValid: "+paraDetails.isValueValid());
			System.out.println("IsValueUserDefined: "+paraDetails.isValueUserDefined());
			
			
			// now set XIV hardware type
			profileAccess.updateParameter(hardwareTypeParameter, "XIV", false);
			// now we should have more than 1 parameter because of the subparameters
			Assert.assertTrue("Expecting more than just one parameter (COPYSERVICES_HARDWARE_TYPE)", profileAccess.getElements(devClassSectionStandard).size() >= 3);
			
			// get parameter details
			paraDetails = profileAccess.getParameter(hardwareTypeParameter);
			// Once XIV is set, the details are also printed with a type and a descriptor giving
			// multiplicity, type, name and options.
			System.out.println("Value: "+paraDetails.getValueAsSingleString());
			System.out.println("IsValueValid: "+paraDetails.isValueValid());
			System.out.println("IsValueUserDefined: "+paraDetails.isValueUserDefined());
			System.out.println("Type: "+paraDetails.getType());
			System.out.println("Descr Multiplicity: "+paraDetails.getDescriptor().getMultiplicity());
			System.out.println("Descr Type: "+paraDetails.getDescriptor().getType());
			System.out.println("Descr Name: "+paraDetails.getDescriptor().getName());
			System.out.println("Descr Options: "+paraDetails.getDescriptor().getOptions().toString());
			
			// set other needed parameters
			ProfileElement serverNameParameter = new ProfileElement(devClassSectionStandard, "COPYSERVICES_SERVERNAME", "", false);
			// Same values as in testCloneSection, set without validation.
			profileAccess.updateParameter(serverNameParameter, "localhost", false);
			
			ProfileElement serverUserNameParameter = new ProfileElement(devClassSectionStandard, "COPYSERVICES_USERNAME", "", false);
			profileAccess.updateParameter(serverUserNameParameter, "dummyboy", false);
			
			ProfileElement XCLIPathParameter = new ProfileElement(devClassSectionStandard, "PATH_TO_XCLI", "", false);
			profileAccess.updateParameter(XCLIPathParameter, "/opt/XIVGUI", false);
			
			// get parameter details for server name parameter
			paraDetails = profileAccess.getParameter(serverNameParameter);
			// The server name details are printed in the same form as the hardware type's, so the
			// two can be compared.
			System.out.println("Details of parameter "+serverNameParameter.getName()+":");
			System.out.println("IsValueValid: "+paraDetails.isValueValid());
			System.out.println("IsValueUserDefined: "+paraDetails.isValueUserDefined());
			System.out.println("Type: "+paraDetails.getType());
			System.out.println("Descr Multiplicity: "+paraDetails.getDescriptor().getMultiplicity());
			System.out.println("Descr Type: "+paraDetails.getDescriptor().getType());
			System.out.println("Descr Name: "+paraDetails.getDescriptor().getName());
			System.out.println("Descr Options: "+paraDetails.getDescriptor().getOptions().toString());
			
		} catch(ProfileException pe) {
			Assert.fail("Exception occured: "+pe.getMessage());
			
		}
	}
	
	/**
	 * Loads PROFILE_PATH and validates each section and each parameter except ACSD, then sets
	 * VMWARE and STANDARD device class values with validation on, checking that a bad XCLI path
	 * and an unresolvable server name are rejected.
	 */
	@Test
	public void testValidateSection() {
		
		VmwareProfileAccess profileAccess = new VmwareProfileAccess(LIBRARY_PATH, LOCALE);
		
		try {
			
			profileAccess.loadProfile(PROFILE_PATH, false);
			
			List<ProfileElement> sections = profileAccess.getElements(null);
			System.out.println("Loaded "+sections.size()+" sections.");
			Assert.assertTrue("failed to get sections", sections.size()>=5);
			
			Iterator<ProfileElement> sectionIter = sections.iterator();
			while( sectionIter.hasNext() ) {
				ProfileElement section = sectionIter.next();
				System.out.println("SECTION: "+section.getName()+" "+ section.getInstanceID());
				
				// validateSection runs on each section as loaded; a ProfileValidationException
				// here fails the test through the outer catch, with its type.
				profileAccess.validateSection(section);
				
				List<ProfileElement> parameters = profileAccess.getElements(section);
				Assert.assertTrue("at least one parameter is expected per section", parameters.size()>=1);
				Iterator<ProfileElement> paraIter = parameters.iterator();
				while( paraIter.hasNext() ) {
					ProfileElement parameter = paraIter.next();
					System.out.print("PARAMETER: "+parameter.getName());
					
					// skip the ACSD parameter
					if(!parameter.getName().equals("ACSD")) {
						// validate parameter
						profileAccess.validateParameter(parameter);
					}
					
					// Details are read for every parameter, ACSD included, after the validation
					// step.
					ProfileParameterDetails paraDetails = profileAccess.getParameter(parameter);
					if( paraDetails.isValueValid() ) {
						System.out.println(" has value: "+paraDetails.getValueAsSingleString());
					} else {
						System.out.println(" has NO value! ");
					}
				}
				
			}
	
			// now add missing parameters
			ProfileElement vmwareSection = new ProfileElement("VMWARE", "", true);
			
			// add parameter as ProfileElement
			ProfileElement vcenterServer = new ProfileElement(vmwareSection, "VCENTER_SERVER", "", false);
			// All three VMWARE values are set here, AUXILIARY_ESX_HOST included, before
			// validateSection checks the section.
			ProfileElement auxESXHost = new ProfileElement(vmwareSection, "AUXILIARY_ESX_HOST", "", false);
			ProfileElement vcenterServerUser = new ProfileElement(vmwareSection, "VCENTER_SERVER_USER", "", false);
			
			profileAccess.updateParameter(vcenterServer, "vcenter2.example", false);
			profileAccess.updateParameter(vcenterServerUser, "Administrator", false);
			profileAccess.updateParameter(auxESXHost, "dummy", false);
			
			profileAccess.validateSection(vmwareSection);
			
			// add missing device class parameter/section
			// add parameter connected to DEVICE_CLASS
			ProfileElement devClassSection = new ProfileElement("DEVICE_CLASS", "STANDARD", true);
			ProfileElement hardwareType = new ProfileElement(devClassSection, "COPYSERVICES_HARDWARE_TYPE", "", false);
			ProfileElement xcliPath = new ProfileElement(devClassSection, "PATH_TO_XCLI", "", false);
			ProfileElement server = new ProfileElement(devClassSection, "COPYSERVICES_SERVERNAME", "", false);
			ProfileElement user = new ProfileElement(devClassSection, "COPYSERVICES_USERNAME", "", false);
			
			// now validate during setting
			profileAccess.updateParameter(hardwareType, "XIV", true);
			
			// HERE we need to fail, because xcli path doesnt exist
			try {
				// With validation on, a path that does not exist must be refused by
				// updateParameter itself with ProfileValidationException.
				profileAccess.updateParameter(xcliPath, "/opt/XIVGUIsdfsf", true);
				Assert.fail("Validation was expected to fail but didn't!");
			} catch(com.ibm.storage.configuration.exceptions.ProfileValidationException pve) {
				// here we are expecting to fail
				System.out.println("update parameter failed: "+pve.getLocalizedMessage());
			}
			
			// HERE we need to fail, because server name doesn't exist
			profileAccess.updateParameter(server, "nonsense.blablabla", true);
			// The update with validation on just before this try accepts the unknown server name,
			// as it sits outside any try; only the explicit validateParameter call is expected to
			// reject it.
			try {
				profileAccess.validateParameter(server);
				Assert.fail("Validation was expected to fail but didn't!");
			} catch(com.ibm.storage.configuration.exceptions.ProfileValidationException pve) {
				// here we are expecting to fail
				System.out.println("validate parameter failed: "+pve.getLocalizedMessage()+"("+pve.getType()+")");
			}
			
			// now set correct server name and check
			profileAccess.updateParameter(server, "array1.example", true);
			// After the name is replaced with array1.example, validateParameter must pass, the
			// opposite outcome from the name above.
			profileAccess.validateParameter(server);
			
			profileAccess.updateParameter(user, "admin", true);
			
			try {
				// The whole section must now validate; on failure the exception is printed before
				// the test fails.
				profileAccess.validateSection(devClassSection);
			} catch(com.ibm.storage.configuration.exceptions.ProfileValidationException pve) {
				System.out.println("validate section failed: "+pve.getLocalizedMessage());
				Assert.fail("Validation was expected to fail but didn't!");
			}
			
		}catch(com.ibm.storage.configuration.exceptions.ProfileValidationException ex) {
			// getType on the exception is appended, so the kind of validation failure shows in the
			// failure message.
			Assert.fail("Validation exception: "+ex.getMessage()+"("+ex.getType()+")");
			
		} catch(ProfileException pe) {
			Assert.fail("failed to load profile. Exception occured: "+pe.getMessage());
		}
	}
	
	/**
	 * Adds three HOST_NAME_MAPPING instances to the VMWARE section of a base profile, clears them
	 * and adds three again, counting the elements named HOST_NAME_MAPPING after each step.
	 */
	@Test
	public void testMultipleInstanceHandling() {
		
		VmwareProfileAccess profileAccess = new VmwareProfileAccess(LIBRARY_PATH, LOCALE);
		
		try {
			// initialize a new profile
			profileAccess.initBaseSet("JUnitFCMTestProfile");
			
			ProfileElement vmwareSection = null;
			
			List<ProfileElement> sections = profileAccess.getElements(null);
			
			Iterator<ProfileElement> sectionIter = sections.iterator();
			while( sectionIter.hasNext() ) {
				ProfileElement section = sectionIter.next();
				// Every top-level element must be a section with an empty context.
				Assert.assertTrue( section.isSection() );
				// no context since its a section
				Assert.assertTrue( section.getContext().size()==0 );
				// The VMWARE section object is taken from the list, and the parameter specifiers
				// below are built on it.
				if( "VMWARE".equals(section.getName()) ) {
					vmwareSection = section;
				}
			}
			
			// add parameter as ProfileElement
			ProfileElement vcenterServer = new ProfileElement(vmwareSection, "VCENTER_SERVER", "", false);
			ProfileElement auxESXHost = new ProfileElement(vmwareSection, "AUXILIARY_ESX_HOST", "", false);
			ProfileElement vcenterServerUser = new ProfileElement(vmwareSection, "VCENTER_SERVER_USER", "", false);
			
			profileAccess.updateParameter(vcenterServer, "vcenter2.example", false);
			profileAccess.updateParameter(vcenterServerUser, "Administrator", false);
			profileAccess.updateParameter(auxESXHost, "dummy", false);
			
			profileAccess.validateSection(vmwareSection);
			
			List<ProfileElement> parameters = profileAccess.getElements(vmwareSection);
			Iterator<ProfileElement> paraIter = parameters.iterator();
			int foundInstances = 0;
			while( paraIter.hasNext() ) {
				ProfileElement parameter = paraIter.next();
				if( parameter.getName().equals("HOST_NAME_MAPPING") ) {
					// Checked before the increment, so a second HOST_NAME_MAPPING element would
					// fail here: the fresh profile must hold exactly one, without a valid value.
					Assert.assertTrue(foundInstances==0);	
					foundInstances++;
					ProfileParameterDetails paraDetails = profileAccess.getParameter(parameter);
					// HOST_NAME_MAPPING shall not be valid at this time, since we didn't provide values
					Assert.assertFalse(paraDetails.isValueValid());
					System.out.println("PARAMETER: "+parameter.getName());
				}
			}
			
			// add host name mapping instances
			ProfileElement hostNameMappingParameter = new ProfileElement(vmwareSection, "HOST_NAME_MAPPING", "", false);
			// Each call adds one instance with a host:name value; the count below must then be 3,
			// not 4, so the single element without a value is expected to be filled rather than
			// kept beside the new ones.
			profileAccess.addParameterInstance(hostNameMappingParameter, "esxhost1.domain.whatever:host1");
			profileAccess.addParameterInstance(hostNameMappingParameter, "esxhost2.domain.whatever:host2");
			profileAccess.addParameterInstance(hostNameMappingParameter, "esxhost3.domain.whatever:host3");
			
			parameters = profileAccess.getElements(vmwareSection);
			paraIter = parameters.iterator();
			foundInstances = 0;
			while( paraIter.hasNext() ) {
				ProfileElement parameter = paraIter.next();
				
				if( parameter.getName().equals("HOST_NAME_MAPPING") ) {
					ProfileParameterDetails paraDetails = profileAccess.getParameter(parameter);
					// HOST_NAME_MAPPING should be valid by now 
					Assert.assertTrue(paraDetails.isValueValid());
					// Every instance must now have a valid value.
					foundInstances++;
					System.out.println("PARAMETER: "+parameter.getName()+" "+paraDetails.getValueAsSingleString());
				}
			}
			// should be 3 instances now according to what we added
			Assert.assertTrue(foundInstances==3);
			
			// clearParameter with false leaves one HOST_NAME_MAPPING element without a valid
			// value, as the loop below requires.
			profileAccess.clearParameter(hostNameMappingParameter, false);
			
			System.out.println();
			
			parameters = profileAccess.getElements(vmwareSection);
			paraIter = parameters.iterator();
			foundInstances = 0;
			while( paraIter.hasNext() ) {
				ProfileElement parameter = paraIter.next();
				if( parameter.getName().equals("HOST_NAME_MAPPING") ) {
					Assert.assertTrue(foundInstances==0);
					foundInstances++;
					ProfileParameterDetails paraDetails = profileAccess.getParameter(parameter);
					Assert.assertFalse(paraDetails.isValueValid());
					System.out.println("PARAMETER: "+parameter.getName());
				}
			}
			
			System.out.println();
			
			// add host name mapping instances
			profileAccess.addParameterInstance(hostNameMappingParameter, "esxhost3.domain.whatever:host3");
			// esxhost3 was also used before the clear; after it, the three additions again give
			// exactly 3 elements, so a value from before the clear does not count twice.
			profileAccess.addParameterInstance(hostNameMappingParameter, "esxhost4.domain.whatever:host4");
			profileAccess.addParameterInstance(hostNameMappingParameter, "esxhost5.domain.whatever:host5");
			
			parameters = profileAccess.getElements(vmwareSection);
			paraIter = parameters.iterator();
			foundInstances = 0;
			while( paraIter.hasNext() ) {
				ProfileElement parameter = paraIter.next();
				if( parameter.getName().equals("HOST_NAME_MAPPING") ) {
					ProfileParameterDetails paraDetails = profileAccess.getParameter(parameter);
					Assert.assertTrue(paraDetails.isValueValid());
					foundInstances++;
					System.out.println("PARAMETER: "+parameter.getName()+" "+paraDetails.getValueAsSingleString());
				}
			}
			Assert.assertTrue(foundInstances==3);
			
		}catch(com.ibm.storage.configuration.exceptions.ProfileValidationException ex) {
			Assert.fail("Validation exception: "+ex.getMessage());
			
		} catch(ProfileException pe) {
			Assert.fail("failed to load profile. Exception occured: "+pe.getMessage());
		}
	}
	
	/**
	 * Backs up a valid base profile, then changes a server name, renames the STANDARD section and
	 * changes two VMWARE values, and checks that restoreProfile brings back each of those values.
	 */
	@Test
	public void testBackupRestoreProfile() {
		
		VmwareProfileAccess profileAccess = new VmwareProfileAccess(LIBRARY_PATH, LOCALE);
		
		try {
			// initialize a new profile
			profileAccess.initBaseSet("JUnitFCMTestProfile");
			
			ProfileElement vmwareSection = null;
			
			List<ProfileElement> sections = profileAccess.getElements(null);
			
			Iterator<ProfileElement> sectionIter = sections.iterator();
			while( sectionIter.hasNext() ) {
				ProfileElement section = sectionIter.next();
				Assert.assertTrue( section.isSection() );
				// no context because its a section
				Assert.assertTrue( section.getContext().size()==0 );
				if( "VMWARE".equals(section.getName()) ) {
					vmwareSection = section;
				}
			}
			
			// add parameter as ProfileElement
			ProfileElement vcenterServer = new ProfileElement(vmwareSection, "VCENTER_SERVER", "", false);
			ProfileElement auxESXHost = new ProfileElement(vmwareSection, "AUXILIARY_ESX_HOST", "", false);
			ProfileElement vcenterServerUser = new ProfileElement(vmwareSection, "VCENTER_SERVER_USER", "", false);
			
			profileAccess.updateParameter(vcenterServer, "vcenter2.example", false);
			profileAccess.updateParameter(vcenterServerUser, "Administrator", false);
			profileAccess.updateParameter(auxESXHost, "dummy", false);
			
			profileAccess.validateSection(vmwareSection);
			
			// add missing device class parameter/section
			// add parameter connected to DEVICE_CLASS
			ProfileElement devClassSection = new ProfileElement("DEVICE_CLASS", "STANDARD", true);
			ProfileElement hardwareType = new ProfileElement(devClassSection, "COPYSERVICES_HARDWARE_TYPE", "", false);
			ProfileElement xcliPath = new ProfileElement(devClassSection, "PATH_TO_XCLI", "", false);
			ProfileElement server = new ProfileElement(devClassSection, "COPYSERVICES_SERVERNAME", "", false);
			ProfileElement user = new ProfileElement(devClassSection, "COPYSERVICES_USERNAME", "", false);
			
			// All four STANDARD values are set with validation on, so the state backed up below is
			// one that passed validation.
			profileAccess.updateParameter(hardwareType, "XIV", true);
			profileAccess.updateParameter(xcliPath, "/opt/XIVGUI", true);
			profileAccess.updateParameter(server, "array1.example", true);
			profileAccess.updateParameter(user, "admin", true);
			
			// now backup profile
			profileAccess.backupProfile();
			
			// now change the existing profile to an error state
			profileAccess.updateParameter(server, "array2.example", false);
			
			// Any exception from the rename is ignored, but the getParameter check below passes
			// only if the rename took effect, since the server specifier still names STANDARD.
			try {
				profileAccess.updateSectionInstanceID(devClassSection, "RENAMED");
			} catch(Exception e) {}
			
			
			
			try {
				// With the section renamed, the specifier for STANDARD no longer matches, so
				// getParameter must throw.
				profileAccess.getParameter(server);
				Assert.fail("Expected exception but did not occur!");
			} catch(Exception e) {
				// as expected
			}
			
			
			// Two VMWARE values are changed as well, without validation, so the restore is checked
			// across both sections.
			profileAccess.updateParameter(vcenterServer, "nonsense.bla", false);
			profileAccess.updateParameter(auxESXHost, "nonsense", false);
			
			// now restore profile
			profileAccess.restoreProfile();
			
			// After restoreProfile, the server specifier for STANDARD resolves again, which shows
			// the section's old instance ID is back, and the three values must match the backed-up
			// ones.
			Assert.assertTrue(profileAccess.getParameter(server).getValueAsSingleString().equals("array1.example"));
			Assert.assertTrue(profileAccess.getParameter(vcenterServer).getValueAsSingleString().equals("vcenter2.example"));
			Assert.assertTrue(profileAccess.getParameter(auxESXHost).getValueAsSingleString().equals("dummy"));
			
		}catch(com.ibm.storage.configuration.exceptions.ProfileValidationException ex) {
			Assert.fail("Validation exception: "+ex.getMessage());
			
		} catch(ProfileException pe) {
			Assert.fail("Exception occured: "+pe.getMessage());
			
		}
	}
	
	/**
	 * Prints the parameter details for each storage type, once from getStorageTypeInfo(true) and
	 * once from getStorageTypeInfo(false).
	 */
	@Test
	public void testGetStorageTypeInfo() {
		
		VmwareProfileAccess profileAccess = new VmwareProfileAccess(LIBRARY_PATH, LOCALE);
		
		// initialize a new profile
		profileAccess.initBaseSet("JUnitFCMTestProfile");
		Iterator it;
		
		try {
			System.out.println("Storage Types (all): ");
			// The map is walked through a raw Iterator, so keys and values arrive untyped and each
			// value is cast to a list of ProfileParameterDetails before printing.
			it = profileAccess.getStorageTypeInfo(true).entrySet().iterator();
			while(it.hasNext()) {
				Map.Entry pair = (Map.Entry)it.next();
				System.out.println("--- Storage Type: "+pair.getKey()+" ---");
				printParameterDetails((List<ProfileParameterDetails>) pair.getValue());
			}
			
			System.out.println("\nStorage Types (w/o built-in): ");
			it = profileAccess.getStorageTypeInfo(false).entrySet().iterator();
			while(it.hasNext()) {
				Map.Entry pair = (Map.Entry)it.next();
				System.out.println("--- Storage Type: "+pair.getKey()+" ---");
				printParameterDetails((List<ProfileParameterDetails>) pair.getValue());
			}
			
		}catch(ProfileException pe) {
			Assert.fail("Exception occured: "+pe.getMessage());
		}
		
	}
	
	/**
	 * Prints each detail through its toString, one per line; an empty list prints nothing.
	 */
	private void printParameterDetails(List<ProfileParameterDetails> paramDetails) {
		for(ProfileParameterDetails detail: paramDetails) {
			System.out.println(detail.toString());
		}
	}
	
	/**
	 * Builds a valid VMWARE and STANDARD device class configuration on a base profile, then sets
	 * the hardware type value MUMPITZ with validation on and adds a DEVICE_CLASS section
	 * STANDARD_BAD; any ProfileException fails the test.
	 */
	@Test
	public void testHandleInvalidDeviceClassSection() {
		
		VmwareProfileAccess profileAccess = new VmwareProfileAccess(LIBRARY_PATH, LOCALE);
		
		try {
			// initialize a new profile
			profileAccess.initBaseSet("JUnitFCMTestProfile");
			
			// get vmware section
			ProfileElement vmwareSection = null;
			List<ProfileElement> sections = profileAccess.getElements(null);
			
			Iterator<ProfileElement> sectionIter = sections.iterator();
			while( sectionIter.hasNext() ) {
				ProfileElement section = sectionIter.next();
				Assert.assertTrue( section.isSection() );
				// no context since its a section
				Assert.assertTrue( section.getContext().size()==0 );
				if( "VMWARE".equals(section.getName()) ) {
					vmwareSection = section;
				}
			}
			
			// add parameter as ProfileElement
			ProfileElement vcenterServer = new ProfileElement(vmwareSection, "VCENTER_SERVER", "", false);
			ProfileElement auxESXHost = new ProfileElement(vmwareSection, "AUXILIARY_ESX_HOST", "", false);
			ProfileElement vcenterServerUser = new ProfileElement(vmwareSection, "VCENTER_SERVER_USER", "", false);
			
			profileAccess.updateParameter(vcenterServer, "vcenter2.example", false);
			profileAccess.updateParameter(vcenterServerUser, "Administrator", false);
			profileAccess.updateParameter(auxESXHost, "dummy", false);
			
			profileAccess.validateSection(vmwareSection);
			
			// add missing device class parameter/section
			// add parameter connected to DEVICE_CLASS
			ProfileElement devClassSection = new ProfileElement("DEVICE_CLASS", "STANDARD", true);
			ProfileElement hardwareType = new ProfileElement(devClassSection, "COPYSERVICES_HARDWARE_TYPE", "", false);
			ProfileElement xcliPath = new ProfileElement(devClassSection, "PATH_TO_XCLI", "", false);
			ProfileElement server = new ProfileElement(devClassSection, "COPYSERVICES_SERVERNAME", "", false);
			ProfileElement user = new ProfileElement(devClassSection, "COPYSERVICES_USERNAME", "", false);
			
			profileAccess.updateParameter(hardwareType, "XIV", true);
			profileAccess.updateParameter(xcliPath, "/opt/XIVGUI", true);
			profileAccess.updateParameter(server, "array1.example", true);
			profileAccess.updateParameter(user, "admin", true);
			
			// add bad device class section
			ProfileElement devClassSectionBad = new ProfileElement("DEVICE_CLASS", "STANDARD_BAD", true);
			ProfileElement hardwareTypeBad = new ProfileElement(devClassSection, "COPYSERVICES_HARDWARE_TYPE", "", false);
			// Set with validation on; the test requires this call and the addSection after it to
			// complete without exception.
			profileAccess.updateParameter(hardwareTypeBad, "MUMPITZ", true);
			profileAccess.addSection(devClassSectionBad);
			
		}catch(com.ibm.storage.configuration.exceptions.ProfileValidationException ex) {
			Assert.fail("Validation exception: "+ex.getMessage());
			
		} catch(ProfileException pe) {
			Assert.fail("Exception occured: "+pe.getMessage());
			
		}
	}
	
}
