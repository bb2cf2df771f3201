package com.ibm.java.diagnostics.healthcenter.environment.parser;

import com.ibm.java.diagnostics.common.datamodel.data.DataBuilder;
import com.ibm.java.diagnostics.common.datamodel.data.TableDataBuilder;
import com.ibm.java.diagnostics.common.datamodel.data.TableDataRow;
import com.ibm.java.diagnostics.common.datamodel.impl.data.StringDataImpl;
import com.ibm.java.diagnostics.common.datamodel.impl.data.TableDataImpl;
import com.ibm.java.diagnostics.common.datamodel.impl.progress.ProgressIndicatorImpl;
import com.ibm.java.diagnostics.common.datamodel.properties.OutputProperties;
import com.ibm.java.diagnostics.common.extensions.parsers.LineParser;
import com.ibm.java.diagnostics.common.extensions.parsers.ProgressIndicator;
import com.ibm.java.diagnostics.common.util.logging.LogFactory;
import com.ibm.java.diagnostics.healthcenter.environment.data.EnvironmentDataImpl;
import com.ibm.java.diagnostics.healthcenter.environment.labels.EnvironmentLabels;
import com.ibm.java.diagnostics.healthcenter.sources.DynamicSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses key=value lines into system, security and environment property tables plus system, JRE
 * and configuration summaries. Lines are read only after a '#' header line containing
 * "EnvironmentSource". The map, gotGoodData and cleanedCommandLine are fields that are not reset
 * here, so they carry over from one parse call to the next.
 */
public class EnvironmentParser implements LineParser {
	private static final String CLASSNAME = EnvironmentParser.class.getName();
	private static final String UNLIMITED = "unlimited";
	private static final int AIX_BLOCKSIZE = 512;
	private static final int LINUX_BLOCKSIZE = 1024;
	private final static String LAUNCHER_FULL_VERSION = "launcher.full.version";

	private final static String COLON = ":";
	private final static String EQUALS = "=";
	private final static String ESCAPED_EQUALS = "\\\\=";
	private final static String BACKSLASH = "\\";
	private final static String ESCAPED_BACKSLASH = "\\\\";
	private final static String ESCAPED_COLON = "\\\\:";
	private final static String DASH = "-";
	private static final String NEW_LINE_BREAK = "linebreak";
	private static final String NEWLINE = System.getProperty("line.separator");

	/* used in place of a newline in table values so that the formatting is kept */
	private static final String SPACE_LINE = " " + NEWLINE;

	/* use for lines with options including '-' */
	private static final String COMMAND_LINE_SPLITTER = " -";

	/* logger */
	public static final Logger TRACE = LogFactory.getTrace(EnvironmentParser.class);

	/* translated strings */
	public static final String VARIABLE_NAME = Messages.getString("EnvironmentParser.2"); //$NON-NLS-1$
	public static final String PROPERTY_NAME = Messages.getString("EnvironmentParser.3"); //$NON-NLS-1$
	public static final String PROPERTY = Messages.getString("EnvironmentParser.4"); //$NON-NLS-1$
	public static final String VALUE = Messages.getString("EnvironmentParser.5"); //$NON-NLS-1$

	/* table headings */
	private static final String[] TABLE_HEADINGS = { PROPERTY, VALUE };
	private static final String[] SYSTEM_PROPERTY_TABLE_HEADINGS = { PROPERTY_NAME, VALUE };
	private static final String[] SECURITY_PROPERTY_TABLE_HEADINGS = { PROPERTY_NAME, VALUE };
	private static final String[] ENVIRONMENT_VARIABLE_TABLE_COLUMN_HEADINGS = { VARIABLE_NAME, VALUE };
	public static final String ARGUMENT_SEPARATOR = "@@@";

	/* regex patterns */
	private final static String NOT_SLASH = "[^\\\\]";
	private final static String ESCAPED_EQUAL_PATTERN = "(?:\\\\=)";
	private final static String NO_UNESCAPED_EQUALS = "(?:[^=]?(?:\\\\=)*)*";
	/**
	 * The key ends with a character other than a backslash, so an escaped "\=" stays inside the
	 * key and the first unescaped '=' splits the line. For example "a\=b=c" gives key "a\=b" and
	 * value "c". A line with nothing before its '=' does not match.
	 */
	private final static String PATTERN_STRING = "(" + NO_UNESCAPED_EQUALS + NOT_SLASH + ")" + EQUALS + "(.*)";
	private final static Pattern PATTERN = Pattern.compile(PATTERN_STRING);

	/* key values to look for */
	private static final String OS_NAME_PROPERTY = "system.os.name";
	private static final String OS_VERSION_PROPERTY = "system.os.version";
	private static final String BITMODE_PROPERTY = "system.com.ibm.bitmode";
	private static final String JAVA_VENDOR_PROPERTY = "system.java.vendor";
	private static final String JAVA_HOME_PROPERTY = "system.java.home";
	private static final String VM_NAME = "system.java.vm.name";
	private static final String PATH_SEPARATOR_PROPERTY = "system.path.separator";
	private static final String CLASSPATH = "system.java.class.path";
	private static final String BOOTCLASSPATH = "system.sun.boot.class.path";
	private static final String JAVAFULLVERSION = "system.java.fullversion";
	private static final String RUNTIME_VERSION = "runtime.version";
	private static final String RUNTIME_VENDOR = "runtime.vendor";
	private static final String RUNTIME_NAME = "runtime.name";
	private static final String OS_ARCH = "os.arch";
	private static final String OS_NAME = "os.name";
	private static final String OS_VERSION = "os.version";

	private static final String SPECIFICATION_VERSION_PROPERTY = "system.java.specification.version";
	private static final String OS_ARCH_PROPERTY = "system.os.arch";
	private static final String UNIX_HOSTNAME_PROPERTY = "environment.HOSTNAME";
	private static final String WINDOWS_HOSTNAME_PROPERTY = "environment.COMPUTERNAME";
	private static final String JAVA_COMMAND = "environment.IBM_JAVA_COMMAND_LINE";

	/*1=full version*/
	private final static Pattern FULL_VERSION_PATTERN = Pattern.compile("java full version \"([^%]*)\"");
	private Map<String, String> map = new HashMap<String, String>();

	/* track whether we have valid data */
	private boolean gotGoodData = false;

	/**
	 * Store this in a field so that we can use it in populateConfigurationTable().
	 */
	private String cleanedCommandLine = null;

	@SuppressWarnings("nls")
	@Override
	public ProgressIndicator parse(DynamicSource ds, String[] data, DataBuilder builder, OutputProperties props) {
		TRACE.entering(CLASSNAME, "parse"); //$NON-NLS-1$

		DataBuilder dataBuilder = builder.getTopLevelData(EnvironmentLabels.ENVIRONMENT_LABEL);

		// Anything under the environment label that is not an EnvironmentDataImpl is dropped and
		// replaced with fresh data. An existing EnvironmentDataImpl is updated in place.
		if (!(dataBuilder instanceof EnvironmentDataImpl)) {

			if (dataBuilder != null) {
				/*
				 * The existing data should already have been removed at postprocess time, so remove it
				 * here and trace that it was still present.
				 */
				builder.removeData(EnvironmentLabels.ENVIRONMENT_LABEL);
				if (TRACE.isLoggable(Level.FINE)) {
					TRACE.fine("Internal error: Postprocessed data was not cleared properly - deleting existing data.");
				}
			}

			/* We will be adding our own data */
			dataBuilder = new EnvironmentDataImpl();

		}

		/* ensure that we update the existing data */
		int totalCharsRead = populateEnvironmentData(props, (EnvironmentDataImpl) dataBuilder, data);

		// Data is added only once the header has been seen, in this call or an earlier one.
		// Otherwise the parser reports no interest.
		if (gotGoodData) {
			builder.addData(dataBuilder);
		}

		ProgressIndicator toReturn;

		if (gotGoodData) {
			// We processed all lines if the source is valid, not just the interesting lines
			toReturn = new ProgressIndicatorImpl(data.length, totalCharsRead);
		} else {
			toReturn = ProgressIndicatorImpl.NOT_INTERESTED_PROGRESS;
		}

		TRACE.exiting(CLASSNAME, "parse"); //$NON-NLS-1$

		return toReturn;

	}

	private int populateEnvironmentData(OutputProperties props, EnvironmentDataImpl data, String[] fileContents) {

		int totalCharsRead = 0;

		TableDataBuilder systemTableData = getTableData(data, EnvironmentLabels.SYSTEM_PROPERTIES,
				SYSTEM_PROPERTY_TABLE_HEADINGS);
		TableDataBuilder envTableData = getTableData(data, EnvironmentLabels.ENVIRONMENT_VARIABLES,
				ENVIRONMENT_VARIABLE_TABLE_COLUMN_HEADINGS);
		TableDataBuilder secTableData = getTableData(data, EnvironmentLabels.SECURITY_PROPERTIES,
				SECURITY_PROPERTY_TABLE_HEADINGS);

		for (int i = 0; i < fileContents.length; i++) {

			String string = fileContents[i];

			/*
			 * If this line starts with a '#' then "EnvironmentSource" is found in the comment, we
			 * believe we have a good source
			 */
			if (!gotGoodData && string.startsWith("#") && string.contains("EnvironmentSource")
					&& !string.contains("#Configuration saved by")) {

				gotGoodData = true;

			} else if (gotGoodData) {
				// Counted only once the header has been seen, so the header and any earlier lines
				// add nothing. Continuation lines and lines that do not match are still counted.
				// The byte count uses the platform default charset.
				totalCharsRead += string.getBytes().length;

				Matcher matcher = PATTERN.matcher(string);

				// Any failure on a single line is only traced, and parsing goes on with the next
				// line.
				try {
					if (matcher.matches()) {

						String key = matcher.group(1);
						String value = matcher.group(2);

						/*
						 * following lines without an '=' continue this value
						 */
						int j = i + 1;

						// Lines without '=' are joined to the value with the platform line
						// separator. The outer loop still visits them, but with no '=' they never
						// match PATTERN, so they are not parsed twice. A continuation line holding
						// an escaped "\=" contains '=' and so ends the value.
						while (j < fileContents.length && !fileContents[j].contains("=")) {
							String nextLine = fileContents[j];
							value = value.concat(NEWLINE + nextLine);
							j++;
						}

						map.put(key, value);

						/*
						 * Add this to the system table data.
						 */
						if (key.startsWith("system.")) {
							String tableKey = key.substring("system.".length());
							String cleanedValue = cleanProperty(value);
							updateTableData(systemTableData, tableKey, cleanedValue);

							/* set the time zone */
							if (tableKey.equalsIgnoreCase("user.timezone")) {
								// TimeZone.getTimeZone returns GMT for an ID it does not
								// recognise, so an unknown user.timezone sets GMT rather than
								// leaving the time zone unchanged.
								TimeZone timeZone = TimeZone.getTimeZone(cleanedValue);

								if (timeZone != null) {
									props.setTimeZone(timeZone);
								}
							}
						}

						if (key.startsWith("security.")) {
							String secKey = key.substring("security.".length());
							updateTableData(secTableData, secKey, cleanProperty(value));
						}

						if (key.startsWith("environment.")) {
							String envKey = key.substring("environment.".length());
							updateTableData(envTableData, cleanProperty(envKey), cleanProperty(value));
						}

					}
				} catch (Throwable e) {
					TRACE.fine(e.toString());
				}
			}
		}

		/*
		 * Don't generate and add any of the info tables unless gotGoodData is true i.e
		 * initialization occurred
		 */
		if (gotGoodData) {
			String commandLine = map.get("command.line.arguments");

			if (commandLine != null) {
				cleanedCommandLine = cleanProperty(commandLine);
				/* The command line output should be joined */
				updateData(data, EnvironmentLabels.COMMAND_LINE, cleanedCommandLine, false);
				// "@@@" separates the arguments inside command.line.arguments and dump.options.
				data.setCommandLineOptions(toList(cleanedCommandLine.split(ARGUMENT_SEPARATOR)));
				updateData(data, EnvironmentLabels.JAVA_PARAMETERS, cleanedCommandLine, false);
			}

			String dumpOptionsRaw = map.get("dump.options");
			if (dumpOptionsRaw != null) {
				String dumpOptions = cleanProperty(dumpOptionsRaw);
				updateData(data, EnvironmentLabels.DUMP_OPTIONS, dumpOptions, false);
				data.setDumpOptions(toList(dumpOptions.split(ARGUMENT_SEPARATOR)));
			}

			String pid = map.get("pid");

			if (pid != null) {
				updateData(data, EnvironmentLabels.PID, pid, false);
			}

			String jarVersion = map.get("jar.version");
			if (jarVersion != null) {
				updateData(data, EnvironmentLabels.AGENT_JAR_VERSION, jarVersion, false);
			}

			String nativeLibraryDate = map.get("native.library.date");
			if (nativeLibraryDate != null) {
				updateData(data, EnvironmentLabels.NATIVE_LIBRARY_BUILD_DATE, nativeLibraryDate, false);
			}

			// populateConfigurationTable must run after the command line and dump options are set
			// above, because it reads cleanedCommandLine and data.getDumpOptions().
			populateSystemTable(data, map);
			populateJVMTable(data, map);
			populateConfigurationTable(data, map);

		}

		return totalCharsRead;

	}

	/**
	 * add or replace a data element based on the label and content
	 * @param label - the label to give this data element
	 * @param matchContent - if the label exists but the content does not match the supplied string then this string is used to replace it
	 * @param replace - add or update the element
	 */
	private void updateData(DataBuilder builder, String label, String matchContent, boolean replace) {

		// The replace argument is false at every call here, so a differing enabled entry is added
		// alongside the old one rather than replacing it. A disabled entry is always removed and
		// re-added. An existing entry that is not a StringDataImpl is left untouched.
		DataBuilder existing = builder.getData(label);

		if (existing == null) {

			builder.addData(new StringDataImpl(label, matchContent));

		} else {

			if (existing instanceof StringDataImpl) {

				if (!existing.isEnabled()) {
					/* remove and add */
					builder.removeData(label);
					builder.addData(new StringDataImpl(label, matchContent));

				} else {

					String existingString = ((StringDataImpl) existing).getValue();
					if (!matchContent.equals(existingString)) {
						if (replace) {
							builder.removeData(label);
						}
						builder.addData(new StringDataImpl(label, matchContent));
					}
				}
			}

		}
	}

	private List<String> toList(String[] split) {
		List<String> list = new ArrayList<String>();
		for (String string : split) {
			list.add(string);
		}
		return list;
	}

	private String cleanProperty(String property) {

		// Backslashes are unescaped last, so "\\:" is first read as an escaped colon. For example
		// "C\:\\dir" becomes "C:\dir".
		final String toReturn = property.replaceAll(ESCAPED_COLON, COLON).replaceAll(ESCAPED_EQUALS, EQUALS)
				.replace(ESCAPED_BACKSLASH, BACKSLASH);

		return toReturn;

	}

	/***********************************************************************
	 * 
	 * The tables starts here
	 * 
	 ***********************************************************************/

	/**
	 * Creates a System table with the following values:
	 * <p>
	 * Operating system, Operating System version, CPU architecture, Number of Processors, Hostname
	 * <p>
	 * If any of these details have not been supplied, they are ignored.
	 * @param data
	 * @param contents
	 */
	private void populateSystemTable(DataBuilder data, Map<String, String> contents) {
		TableDataBuilder table = getTableData(data, EnvironmentLabels.SYSTEM, TABLE_HEADINGS);

		/* Standard environment.*********************************/
		updateRow(contents, table, OS_NAME_PROPERTY, EnvironmentLabels.OS);
		updateRow(contents, table, OS_VERSION_PROPERTY, EnvironmentLabels.OS_VERSION);
		updateRow(contents, table, OS_ARCH_PROPERTY, EnvironmentLabels.ARCHITECTURE);
		updateRow(contents, table, "number.of.processors", EnvironmentLabels.NUMBER_OF_PROCESSORS);
		updateRow(contents, table, UNIX_HOSTNAME_PROPERTY, EnvironmentLabels.HOSTNAME);
		// Both hostname keys map to the same label. When both are present with different values,
		// the Windows one adds a second row.
		updateRow(contents, table, WINDOWS_HOSTNAME_PROPERTY, EnvironmentLabels.HOSTNAME);

		/* Default environment**********************************************/
		updateRow(contents, table, OS_NAME, EnvironmentLabels.OS);
		updateRow(contents, table, OS_ARCH, EnvironmentLabels.ARCHITECTURE);
		updateRow(contents, table, OS_VERSION, EnvironmentLabels.OS_VERSION);

	}

	/*******************************************************************************************
	 * 
	 * Configuration table
	 * 
	 ******************************************************************************************/

	/**
	 * Creates a 'Configuration' table which displays details on a subset of items from the general list of
	 * environment properties as reported for the JVM.
	 * @param data
	 *            the data set
	 * @param contents
	 *            the data from the log
	 */
	private void populateConfigurationTable(EnvironmentDataImpl data, Map<String, String> contents) {

		TableDataBuilder tableData = getTableData(data, EnvironmentLabels.CONFIGURATION_INFORMATION, TABLE_HEADINGS);

		/* generate the Java parameters *****/
		if (cleanedCommandLine != null) {
			List<String> parameterList = toList(cleanedCommandLine.split(ARGUMENT_SEPARATOR));
			updateTableDataWithList(tableData, EnvironmentLabels.JAVA_PARAMETERS, parameterList);
		}

		/* generate the dump options from the supplied options *********************************/
		List<String> dumpOptions = data.getDumpOptions();
		if (dumpOptions != null) {
			updateTableDataWithList(tableData, EnvironmentLabels.DUMP_OPTIONS, dumpOptions);
		}

		/* standard parameters passed to java direct ************************************/
		String commandLine = contents.get("command.line");

		if (commandLine == null) {
			commandLine = contents.get(JAVA_COMMAND);
		}

		if (commandLine != null) {
			// Splitting on " -" removes the dash from every option after the first element. For
			// example "java -Xmx1g -cp x Main" gives "java", "-Xmx1g" and "-cp x Main" once the
			// dashes are put back.
			String[] arguments = cleanProperty(commandLine).split(COMMAND_LINE_SPLITTER);

			List<String> argumentsList = new ArrayList<String>(arguments.length);

			// split always returns at least one element, so index 0 exists even for an empty
			// command line.
			argumentsList.add(0, arguments[0]);

			for (int i = 1; i < arguments.length; i++) {
				/* restore the dash removed by the split */
				argumentsList.add(i, DASH + arguments[i]);
			}

			updateTableDataWithList(tableData, EnvironmentLabels.COMMAND_LINE, argumentsList);
		}

		/* class path information *****************************************************************/

		String separator = contents.get(PATH_SEPARATOR_PROPERTY);

		if (separator != null) {

			String classPath = contents.get(CLASSPATH);

			if (classPath != null) {
				String property = cleanProperty(classPath);
				// The separator is passed to split as a regular expression. ':' and ';' have no
				// special meaning there. Without a separator, neither class path is shown.
				List<String> paths = toList(property.split(separator));
				updateTableDataWithList(tableData, EnvironmentLabels.CLASS_PATH, paths);

			}

			String bootClassPath = contents.get(BOOTCLASSPATH);

			if (bootClassPath != null) {
				String property = cleanProperty(bootClassPath);
				List<String> paths = toList(property.split(separator));
				updateTableDataWithList(tableData, EnvironmentLabels.BOOT_CLASS_PATH, paths);
			}

		}

		String ulimitdata = contents.get("ulimit.all");
		List<String> ulimitlist = new ArrayList<String>();
		if (ulimitdata != null && !ulimitdata.equals("")) {
			// "linebreak" is the literal separator between ulimit entries in the value. Each entry
			// is then checked for "-c" (core size) and "-f" (file size).
			String[] listOfData = ulimitdata.split(NEW_LINE_BREAK);

			// scroll through list
			for (int count = 0; count < listOfData.length; count++) {
				ulimitlist.add(listOfData[count]);

			}
			updateTableDataWithList(tableData, EnvironmentLabels.ULIMIT_LABEL, ulimitlist);

			if (listOfData.length > 0) {

				for (int count = 0; count < ulimitlist.size(); count++) {

					String subString = ulimitlist.get(count);

					if (subString.contains("-c")) {

						if (!subString.contains(UNLIMITED)) {
							int intcount = -1, intcount1 = -1;
							String resultantString = "";
							long returnValue = -1;

							// parse out the numerics
							for (int count2 = 0; count2 < subString.length(); count2++) {

								char test = subString.charAt(count2);

								if (Character.isDigit(test)) {
									intcount = count2;
									break;
								}

							}

							/*
							 * put code in to catch situation whereby you have -c specified but no value
							 * given
							 */

							if (intcount != -1) {
								for (int count2 = intcount; count2 < subString.length(); count2++) {

									char test = subString.charAt(count2);

									if (!Character.isDigit(test)) {
										intcount1 = count2;
										break;
									}
								}
							}
							// When nothing but digits follows the first digit, the number runs to
							// the end of the line. For example "core file size (blocks, -c) 2048"
							// gives "2048".
							if (intcount != -1 && intcount1 == -1) {
								/* make the end of the string the end of section we want to copy */
								intcount1 = subString.length();
							}

							String numberString = "";
							if (intcount != -1) {
								numberString = (String) subString.subSequence(intcount, intcount1);
							}

							// catches the situation where it does not have a number at the end
							if (numberString.length() > 0) {

								int resultantCoreNumber = Integer.parseInt(numberString);

								/* for Linux, we need to convert blocks and Kilobytes */
								if ("Linux".equals(contents.get("system.os.name"))) {
									// system.os.name may be absent here. Only Linux (times
									// 1024) and AIX (times 512) are converted. For example 2048 on
									// Linux gives 2097152. Any other OS name leaves returnValue at
									// -1, so "-1" is stored. The product is a long, so large
									// counts do not wrap around.
									returnValue = (long) resultantCoreNumber * LINUX_BLOCKSIZE;
								}
								if ("AIX".equals(contents.get("system.os.name"))) {
									returnValue = (long) resultantCoreNumber * AIX_BLOCKSIZE;
								}

								resultantString = Long.toString(returnValue);
							}

							// This adds another entry for every line containing "-c". Existing
							// entries are not checked first.
							data.addData(new StringDataImpl(EnvironmentLabels.ULIMIT_CORE_LABEL, resultantString));

						} else {
							data.addData(new StringDataImpl(EnvironmentLabels.ULIMIT_CORE_LABEL, UNLIMITED));

						}
					}

					if (subString.contains("-f")) {

						if (!subString.contains(UNLIMITED)) {
							int intcount = -1, intcount1 = -1;
							String resultantString = "";
							long returnValue = -1;

							// parse out the numerics
							for (int count2 = 0; count2 < subString.length(); count2++) {

								char test = subString.charAt(count2);

								if (Character.isDigit(test)) {
									intcount = count2;
									break;
								}

							}
							if (intcount != -1) {
								for (int count2 = intcount; count2 < subString.length(); count2++) {

									char test = subString.charAt(count2);

									if (!Character.isDigit(test)) {
										intcount1 = count2;
										break;
									}
								}
							}
							if (intcount != -1 && intcount1 == -1) {
								/* make the end of the string the end of section we want to copy */
								intcount1 = subString.length();
							}

							String numberString = "";
							if (intcount != -1) {
								numberString = (String) subString.subSequence(intcount, intcount1);
							}

							// if extra data field then should not add blank value
							if (numberString.length() > 0) {

								int resultantCoreNumber = Integer.parseInt(numberString);

								//for Linux need to convert from blocks and Kilobytes
								if ("Linux".equals(contents.get("system.os.name"))) {
									returnValue = (long) resultantCoreNumber * LINUX_BLOCKSIZE;
								}
								if ("AIX".equals(contents.get("system.os.name"))) {
									returnValue = (long) resultantCoreNumber * AIX_BLOCKSIZE;
								}

								resultantString = Long.toString(returnValue);

							}

							data.addData(new StringDataImpl(EnvironmentLabels.ULIMIT_FILE_LABEL, resultantString));
						} else {
							data.addData(new StringDataImpl(EnvironmentLabels.ULIMIT_FILE_LABEL, UNLIMITED));
						}

					}
				}

			}

		}
		// fall back to the single core limit value
		if (data.getData(EnvironmentLabels.ULIMIT_CORE_LABEL) == null) {

			// Used only when no core limit was found in ulimit.all. The raw value is shown in the
			// table as it is.
			String coredata = contents.get("ulimit.core");

			String calculatedLimit = null;

			if (coredata != null && coredata.length() > 0) {

				updateTableData(tableData, EnvironmentLabels.ULIMIT_CORE_LABEL, coredata);

				if (coredata.contains(UNLIMITED)) {

					data.addData(new StringDataImpl(EnvironmentLabels.ULIMIT_CORE_LABEL, UNLIMITED));

				}

				else {

					// only convert the value if it consists of digits alone

					boolean isIntegerAndHasNoText = true;

					for (int count = 0; count < coredata.length(); count++) {

						char test = coredata.charAt(count);

						if (!Character.isDigit(test)) {
							isIntegerAndHasNoText = false;
						}

					}

					if (isIntegerAndHasNoText) {

						// Only reached for a non-empty, all-digit value. A non-Linux, non-AIX OS
						// gives "0". The product is a long, just as for the ulimit.all values.
						int parsedLimit = Integer.parseInt(coredata);
						long coreLimit = 0;

						/* for Linux, we need to convert blocks and Kilobytes */
						if ("Linux".equals(contents.get("system.os.name"))) {
							coreLimit = (long) parsedLimit * LINUX_BLOCKSIZE;
						}

						/* for AIX, we need to convert blocks */
						if ("AIX".equals(contents.get("system.os.name"))) {
							coreLimit = (long) parsedLimit * AIX_BLOCKSIZE;
						}

						calculatedLimit = Long.toString(coreLimit);
						data.addData(new StringDataImpl(EnvironmentLabels.ULIMIT_CORE_LABEL, calculatedLimit));

					}
				}
			}

		}
	}

	/**
	 * Creates a JRE information table with the VM name, Java version, Java home, Java vendor, bit mode,
	 * agent jar version, native library build date, full Java version and PID.
	 * @param data
	 * @param contents
	 */
	private void populateJVMTable(DataBuilder data, Map<String, String> contents) {

		TableDataBuilder table = getTableData(data, EnvironmentLabels.JRE_INFORMATION, TABLE_HEADINGS);

		updateRow(contents, table, VM_NAME, EnvironmentLabels.VM_NAME);
		updateRow(contents, table, SPECIFICATION_VERSION_PROPERTY, EnvironmentLabels.JAVA_VERSION);
		updateRow(contents, table, JAVA_HOME_PROPERTY, EnvironmentLabels.JAVA_HOME);
		updateRow(contents, table, JAVA_VENDOR_PROPERTY, EnvironmentLabels.JAVA_VENDOR);
		updateRow(contents, table, BITMODE_PROPERTY, EnvironmentLabels.BIT_MODE);

		/* Agent components don't have Java specific entries */
		updateRow(contents, table, "jar.version", EnvironmentLabels.AGENT_JAR_VERSION);
		updateRow(contents, table, "native.library.date", EnvironmentLabels.NATIVE_LIBRARY_BUILD_DATE);

		/* If we have the new launcher full version line then clean it.*/

		String launcherFullVersionLine = contents.get(LAUNCHER_FULL_VERSION);

		if (launcherFullVersionLine != null) {
			String cleanLine = cleanProperty(launcherFullVersionLine);

			/*Match the format: java full version "<version>"*/
			Matcher matcher = FULL_VERSION_PATTERN.matcher(cleanLine);
			// The whole cleaned line must be java full version "<version>", and the version may
			// not contain '%'. Otherwise system.java.fullversion is used.
			if (matcher.matches()) {
				String version = matcher.group(1);
				updateTableData(table, EnvironmentLabels.FULL_JAVA_VERSION, version);
			} else {
				//if we do not get a match try to get the old version
				updateRow(contents, table, JAVAFULLVERSION, EnvironmentLabels.FULL_JAVA_VERSION);
			}
		} else {

			// if we are not using new launcher we just read the old line for the full version
			updateRow(contents, table, JAVAFULLVERSION, EnvironmentLabels.FULL_JAVA_VERSION);

		}
		updateRow(contents, table, "pid", EnvironmentLabels.PID);
		// The runtime.* keys come after the system.* keys for the same labels, so a differing
		// runtime value adds a further row.
		updateRow(contents, table, RUNTIME_VERSION, EnvironmentLabels.JAVA_VERSION);
		updateRow(contents, table, RUNTIME_VENDOR, EnvironmentLabels.JAVA_VENDOR);
		updateRow(contents, table, RUNTIME_NAME, EnvironmentLabels.VM_NAME);

	}

	/**
	 * Update row in the table with supplied values
	 * @param map
	 *            - the map to search
	 * @param table
	 *            - the table to update
	 * @param key
	 *            - the key in the map to use to populate the table
	 * @param label
	 *            - the table label
	 */
	private void updateRow(Map<String, String> map, TableDataBuilder table, String key, String label) {

		String value = map.get(key);

		if (value != null && value.length() > 0) {

			updateTableData(table, label, cleanProperty(value));

		}
	}

	/**
	 * Returns the table with the given label, creating and adding it if it does not exist yet.
	 * @param data
	 * @param type
	 * @param headings
	 * @return the table
	 */
	private TableDataBuilder getTableData(DataBuilder data, String type, String[] headings) {
		// Whatever is stored under this label must be a TableDataBuilder, or the cast throws.
		TableDataBuilder tableData = (TableDataBuilder) data.getData(type);

		if (tableData == null) {
			tableData = new TableDataImpl(type, headings);
			data.addData(tableData);
		}

		return tableData;

	}

	/**
	 * Adds all these properties to the supplied table - this takes into account a column heading
	 * @param table
	 * @param propertyName
	 * @param propertyValue
	 */
	@SuppressWarnings("nls")
	private void updateTableData(TableDataBuilder table, String propertyName, String propertyValue) {

		// NEWLINE is used as a regular expression. Each line break gains a leading space so that
		// multi-line values keep their layout in the table.
		propertyValue = propertyValue.replaceAll(NEWLINE, SPACE_LINE);

		TableDataRow existing = table.get(propertyName);

		if (existing == null) {

			table.addRow(new Object[] { propertyName, propertyValue });

		} else {
			// A row for an existing name is added again only when the value differs. An identical
			// value leaves the table unchanged.
			if (!existing.get(1).equals(propertyValue)) {

				table.addRow(new Object[] { propertyName, propertyValue });
			}
		}
	}

	/**
	 * Adds this values for this list to the table.
	 * @param table
	 * @param propertyName
	 * @param property
	 */
	private void updateTableDataWithList(TableDataBuilder table, String propertyName, List<String> property) {

		TableDataRow existing = table.get(propertyName);

		if (existing == null) {

			table.addRow(new Object[] { propertyName, property });

		} else {

			Object propertyObj = existing.get(1);

			if (propertyObj instanceof List<?>) {

				List<?> propertyList = (List<?>) propertyObj;

				// Lists of equal size are treated as equal when every old string appears in the
				// new list. For example, an old [a, b] and a new [b, a] add nothing. A different
				// size always adds the new list. An existing value that is not a List is left
				// alone.
				if (propertyList.size() == property.size()) {

					Iterator<?> iterator = propertyList.iterator();
					while (iterator.hasNext()) {
						Object o = iterator.next();

						if (o instanceof String) {
							/*
							 * If we can't find the string in our list, then we replace the old list -
							 * we assume/hope that the list is unique based upon its content This also
							 * assumes that if the size is equal then all values are equal!
							 */
							if (!property.contains(o)) {
								table.addRow(new Object[] { propertyName, property });
								return;
							}
						}
					}

				} else {
					table.addRow(new Object[] { propertyName, property });
				}
			}
		}
	}
}
