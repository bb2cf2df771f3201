package com.ibm.java.diagnostics.healthcenter.environment.labels;

import com.ibm.java.diagnostics.healthcenter.JVMLabels;

/**
 * Each label is looked up in the message bundle once, when the class initializes. Later locale
 * changes do not alter these values.
 */
public class EnvironmentLabels {

/**
 * Must stay equal to JVMLabels.ENVIRONMENT, because the CPU post-processor looks up environment
 * data with this key.
 */
public static final String ENVIRONMENT_LABEL = JVMLabels.ENVIRONMENT;	
	
	/** Used to show the security properties */
	public static final String SECURITY_PROPERTIES = Messages.getString("EnvironmentLabels.security"); //$NON-NLS-1$

	/** Used to show the system properties */
	public static final String SYSTEM_PROPERTIES = Messages.getString("EnvironmentLabels.0"); //$NON-NLS-1$

	/** Used to show the command line used to start the JVM */
	public static final String COMMAND_LINE = Messages.getString("EnvironmentLabels.1"); //$NON-NLS-1$

	/** The PID label */
	public static final String PID = Messages.getString("EnvironmentLabels.2"); //$NON-NLS-1$

	/** The system label */
	public static final String SYSTEM = Messages.getString("EnvironmentLabels.3"); //$NON-NLS-1$
	
	/** The NUMBER OF PROCESSORS label */
	public static final String NUMBER_OF_PROCESSORS = Messages.getString("EnvironmentLabels.4"); //$NON-NLS-1$

	/** The operating system label */
	public static final String OS = Messages.getString("EnvironmentLabels.5"); //$NON-NLS-1$

	/** The java home label */
	public static final String JAVA_HOME = Messages.getString("EnvironmentLabels.6"); //$NON-NLS-1$

	/** The 32 or 64 bit label */
	public static final String BIT_MODE = Messages.getString("EnvironmentLabels.7"); //$NON-NLS-1$

	/** The name of the virtual machine */
	public static final String VM_NAME = Messages.getString("EnvironmentLabels.8"); //$NON-NLS-1$

	/** The label for the JAVA vendor */
	public static final String JAVA_VENDOR = Messages.getString("EnvironmentLabels.9"); //$NON-NLS-1$

	/** The label for the JRE information */
	public static final String JRE_INFORMATION = Messages.getString("EnvironmentLabels.10"); //$NON-NLS-1$

	/** The label for the configuration information */
	public static final String CONFIGURATION_INFORMATION = Messages.getString("EnvironmentLabels.11"); //$NON-NLS-1$

	/** The java version label */
	public static final String JAVA_VERSION = Messages.getString("EnvironmentLabels.12"); //$NON-NLS-1$

	/** The operating system version label */
	public static final String OS_VERSION =  Messages.getString("EnvironmentLabels.13"); //$NON-NLS-1$
	
	/** The label for a classpath */
	public static final String CLASS_PATH = Messages.getString("EnvironmentLabels.14"); //$NON-NLS-1$
	
	/** The label for a boot classpath */
	public static final String BOOT_CLASS_PATH = Messages.getString("EnvironmentLabels.15"); //$NON-NLS-1$
	
	/** The full java version label */
	public static final String FULL_JAVA_VERSION = Messages.getString("EnvironmentLabels.16"); //$NON-NLS-1$
	
	/** The architecture label */
	public static final String ARCHITECTURE = Messages.getString("EnvironmentLabels.17"); //$NON-NLS-1$
	
	/** The environment variables label */
	public static final String ENVIRONMENT_VARIABLES = Messages.getString("EnvironmentLabels.18"); //$NON-NLS-1$
	
	/** The label for a hostname */
	public static final String HOSTNAME = Messages.getString("EnvironmentLabels.19"); //$NON-NLS-1$

	/** The JVM parameters */
	public static final String JAVA_PARAMETERS = Messages.getString("EnvironmentLabels.20"); //$NON-NLS-1$
	
	/** The ulimit core value */
	public static final String ULIMIT_CORE_LABEL = Messages.getString("EnvironmentLabels.21"); //$NON-NLS-1$
	
	/**
	 * Label shown beside the agent jar version.
	 */
	public static final String AGENT_JAR_VERSION = Messages.getString("EnvironmentLabels.22"); //$NON-NLS-1$
	
	/**
	 * Uses key "EnvironmentLabels.23", which differs from ULIMIT_FILE_LABEL's key, so the two
	 * labels are not interchangeable.
	 */
	public static final String FILE_ULIMIT = Messages.getString("EnvironmentLabels.23"); //$NON-NLS-1$

	/**
	 * Label for the dump options entry.
	 */
	public static final String DUMP_OPTIONS = Messages.getString("EnvironmentLabels.dump.options"); //$NON-NLS-1$
	
	/**
	 * General ulimit label, separate from the ulimit core value label above.
	 */
	public static final String ULIMIT_LABEL = Messages.getString("EnvironmentLabels.ulimit.label"); //$NON-NLS-1$
	
	/**
	 * File ulimit label, resolved from its own key apart from FILE_ULIMIT.
	 */
	public static final String ULIMIT_FILE_LABEL = Messages.getString("EnvironmentLabels.ulimit.file.label"); //$NON-NLS-1$

	/**
	 * Label shown beside the native library build date.
	 */
	public static final String NATIVE_LIBRARY_BUILD_DATE = Messages.getString("EnvironmentLabels.native.library.build.date"); //$NON-NLS-1$
	
	/** The label of the environment subsystem capability */
	public static final String CAPABILITY_SUBSYSTEM_LABEL = Messages.getString("EnvironmentLabels.configure.subsystem.label"); //$NON-NLS-1$

	/** The description of the environment subsystem capability */
	public static final String CAPABILITY_SUBSYSTEM_DESCRIPTION = Messages.getString("EnvironmentLabels.configure.subsystem.description"); //$NON-NLS-1$

	/**
	 * The capability labels below come in label and description pairs, like the subsystem pair
	 * above.
	 */
	public static final String CAPABILITY_ULIMIT_LABEL = Messages.getString("EnvironmentLabels.configureUlimit.label"); //$NON-NLS-1$
	
	public static final String CAPABILITY_ULIMIT_DESCRIPTION = Messages.getString("EnvironmentLabels.configureUlimit.description"); //$NON-NLS-1$
	
	public static final String CAPABILITY_GENERAL_LABEL = Messages.getString("EnvironmentLabels.configureGeneral.label"); //$NON-NLS-1$
	
	public static final String CAPABILITY_GENERAL_DESCRIPTION = Messages.getString("EnvironmentLabels.configureGeneral.description"); //$NON-NLS-1$
	
	public static final String CAPABILITY_SYSTEM_PROPERTIES_LABEL = Messages.getString("EnvironmentLabels.configureSystemProperties.label"); //$NON-NLS-1$
	
	public static final String CAPABILITY_SYSTEM_PROPERTIES_DESCRIPTION = Messages.getString("EnvironmentLabels.configureSystemProperties.description"); //$NON-NLS-1$
	
	public static final String CAPABILITY_ENVIRONMENT_VARIABLES_LABEL = Messages.getString("EnvironmentLabels.configureEnvVariables.label"); //$NON-NLS-1$
	
	public static final String CAPABILITY_ENVIRONMENT_VARIABLES_DESCRIPTION = Messages.getString("EnvironmentLabels.configureEnvVariables.description"); //$NON-NLS-1$
	
	public static final String CAPABILITY_COMMAND_LINE_LABEL = Messages.getString("EnvironmentLabels.configureCmdLine.label"); //$NON-NLS-1$
	
	public static final String CAPABILITY_COMMAND_LINE_DESCRIPTION = Messages.getString("EnvironmentLabels.configureCmdLine.description"); //$NON-NLS-1$

}
