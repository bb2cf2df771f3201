package com.ibm.tivoli.tsm.vmware.plugin;

/**
 * Interface fields are implicitly public static final, and ExtensionUpdater implements this
 * interface to use them unqualified. VERSION is the version updateVersion() applies by default.
 * PLUGIN_KEY is joined with "@" and the web host to form the extension key looked up on vCenter.
 * ExtensionUpdater writes the WEBHOST_FILE and VMCLICONFIG_FILE names as literals, so changing
 * these constants does not change what it looks for.
 */
public interface ToolConstants {
	final String TRACE_FILE = "regtool.log";
	/**********************************************************
	 * Default websphere parameters used for registering plug-in 
	 *********************************************************/
	/* The default server name for getting the websphere application server MBean */
	final String DEFAULT_WAS_SERVER = "tsmServer";
	/* The default cell name for getting the websphere application server MBean */
	final String DEFAULT_WAS_CELL = "tsmCell";
	/* The default node name for getting the websphere application server MBean */
	final String DEFAULT_WAS_NODE = "tsmNode";
	/**********************************************************
	 * Common strings used in the plugin tool
	 *********************************************************/
	/** The seperate line used in the console **/	
	final String SEPARATOR = "=======================================================================";
	/** The value of the server type when this plugin is used for virtual center **/
	final String VCENTER_TYPE = "VirtualCenter";
	/**********************************************************
	 * Constants that are used in the plugin.xml file 
	 *********************************************************/
	/** Label for company name in plugin.xml **/
	final String COMPANY = "IBM Tivoli Storage Manager";
	/** Label for product name in plugin.xml **/
	final String PRODUCT_NAME = "Tivoli Data Protection for VMware";
	/** Label for description name in plugin.xml **/
	final String DESCRIPTION = "Tivoli Data Protection for VMware Plug-in";
	/** Label for pulgin's unique identifier in plugin.xml **/
	final String PLUGIN_KEY = "com.ibm.tsm.tdpvmware";
	/** Label for help email in plugin.xml **/
	final String ADMIN_EMAIL = "help@vendor.example";
	/** Label for pulgin's version in plugin.xml **/
	final String VERSION = "2.1.4.0";
	/**********************************************************
	 * Names of the files that are used in the plugin tool
	 *********************************************************/
	/** The directory that contains the configuration file **/
	final String CONFIG_DIR = "/plugin/";
	/** The configuration file that is registered as plugin.xml **/
	final String CONFIG_FILE = "config.xml";
	/** The default icon used in the vCenter **/
	final String ICON = "fcm_32x32.gif";
	/** The way smaller icon **/
	final String ICON_SMALLER = "fcm_16x16.gif";
	/** The file that holds the web host name **/
	final String WEBHOST_FILE = "upgrade_plugin_version.xml";
	/** The vmcli configuration file **/
	final String VMCLICONFIG_FILE = "vmcliConfiguration.xml";
	/**********************************************************
	 * Labels used in the XML file. Must match the label in which
	 * are defined in the configuration xml file
	 *********************************************************/
	final String VCENTER_LOCATION = "vCenter.Location";
	final String VCENTER_USERID = "vCenter.userID";
	final String VCENTER_USER_PASSWORD = "vCenter.userPassword";
	final String PLUGIN_WEBSERVER_HOSTNAME = "plugin.webServer.hostName";
	final String PLUGIN_WEBSERVER_ADDRESS = "plugin.webServer.address";
	final String PLUGIN_WEBSERVER_PORT = "plugin.webServer.port";
	final String PLUGIN_COMPANY = "plugin.company";
	final String PLUGIN_PRODUCTNAME = "plugin.productName";
	final String PLUGIN_DESCRIPTION = "plugin.description";
	final String PLUGIN_UNIQUEID = "plugin.uniqueID";
	final String PLUGIN_ADMINEMAIL = "plugin.adminEmail";
	final String PLUGIN_VERSION = "plugin.version";
}
