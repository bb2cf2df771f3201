/*
 * Serves the configuration tab's remote calls as static methods. Each method fetches the current
 * request through TSMVERPCAdapter.getCurrentInstance() and answers with JSON text. Datacenter,
 * password and option settings are passed on to ConfigurationServiceImpl. Profile editing works on
 * one VmwareProfileAccess that initializeFcmWizard saves under FCM_PROFILE_OBJECT. The wizard page
 * handlers then change that object, while new passwords collect in a session list until
 * setFcmPasswords writes them out. Node setup chains server registration, an options file, client
 * passwords and Windows services built by running dsmcutil, dsmc, reg and netsh; scan schedules
 * use the server connection kept in the session, and file restore settings live in a properties
 * file plus registry values.
 */
package com.syrerio.tsm.gui.logic;

import com.ibm.evo.rpc.RPCException;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.storage.configuration.VmwareProfileAccess;
import com.ibm.storage.configuration.exceptions.ProfileException;
import com.ibm.storage.configuration.exceptions.ProfileValidationException;
import com.ibm.storage.configuration.profile.ProfileElement;
import com.ibm.storage.configuration.profile.ProfileParameterDetails;
import com.syrerio.dsm.adminapi.api.DsmMessageBean;
import com.syrerio.dsm.adminapi.api.DsmResultBean;
import com.syrerio.tsm.gui.servlet.TSMVERPCAdapter;
import com.syrerio.tsm.vmcliprofile.util.FileFinder;
import com.syrerio.tsm.vmcliprofile.util.VmcliprofileUtilities;
import com.syrerio.tsm.vmware.VmInventory;
import com.syrerio.tsm.vmware.cmd.RunExternCMD;
import com.syrerio.tsm.vmware.cntl.ServerOpResponse;
import com.syrerio.tsm.vmware.cntl.TsmConnection;
import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.cntl.VMwareRIABean;
import com.syrerio.tsm.vmware.domain.Domain;
import com.syrerio.tsm.vmware.json.ErrorBase;
import com.syrerio.tsm.vmware.service.ConfigurationService;
import com.syrerio.tsm.vmware.service.impl.ConfigurationServiceImpl;
import com.syrerio.tsm.vmware.servlet.ConfigurationInitServlet;
import com.syrerio.tsm.vmware.servlet.ServletConstants;
import com.syrerio.tsm.vmware.tsmsrv.InquireConfig;
import com.syrerio.tsm.vmware.tsmsrv.TsmActionController;
import com.syrerio.tsm.vmware.tsmsrv.TsmCommand;
import com.syrerio.tsm.vmware.tsmsrv.TsmConfig;
import com.syrerio.tsm.vmware.tsmsrv.TsmInfoBase;
import com.syrerio.tsm.vmware.util.DcFilter;
import com.syrerio.tsm.vmware.util.FilteredEntities;
import com.syrerio.tsm.vmware.util.PathConstructor;
import com.syrerio.tsm.vmware.util.RsBundles;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmLogicException;
import com.syrerio.tsm.vmware.util.cache.CacheValue;
import com.syrerio.tsm.vmware.util.cache.VmcliCacheUtil;
import com.syrerio.tsm.vmware.vim.ManagedEntity;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import com.syrerio.tsm.vmware.vim.VimRC;
import com.syrerio.tsm.vmware.vmcli.objects.DomainObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.PasswordObjectEntry;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Scanner;
import java.util.UUID;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Every member is static, so per-call state lives only in locals and in HTTP session attributes;
 * the only static the code ever changes is httpPort, which all sessions share.
 */
public class ConfigurationTabRPC extends TsmInfoBase
{
    

	/**
	 * Session key of the TsmConnection used by setScanSchedule, queryScanSchedule and removeNode;
	 * when the attribute is absent they throw a NullPointerException inside their try block, which
	 * is turned into a ServerOpResponse instead of escaping.
	 */
	static final String CN_CONNECTION_OBJECT = "tsmConnectionObject";
    /**
     * Default Windows service names are built as "<prefix> - <node>"; installService may add "_1",
     * "_2" and so on when that name is taken, which is why deleteMPServicesAndOpt and setFLRConfig
     * look the real name up with findServiceName before falling back to the default.
     */
    static final String CAD_PREFIX = "TSM CAD";
    static final String AGENT_PREFIX = "TSM Agent";
    static final String SCHED_PREFIX = "TSM Sched";

    /**
     * Appended directly to bean.getVmcliPath() with no separator, so that path serves as a
     * directory prefix here.
     */
    static final String CONST_VMCLIPROFILE = "vmcliprofile";
    /**
     * Key under which VmcliprofileUtilities.saveProfileAccessObj keeps the wizard's
     * VmwareProfileAccess; saveFCMProfile reads the same key straight from the HTTP session.
     */
    static final String FCM_PROFILE_OBJECT = "fcmProfileObject";
    /**
     * Session key of an ArrayList of "SECTION####password[####instance][####REMOTE]" strings built
     * by savePasswordIntoStore and written out by setFcmPasswords; initializeFcmWizard clears it
     * at the start of each wizard run.
     */
    static final String PASSWORDSTORE_OBJECT = "fcmPasswordsObject";
    /**
     * Session key of the FileFinder of a running xcli search, so cancelFindXcli, called in a
     * separate request, can reach the finder while findXcliPath is still walking.
     */
    static final String FILEFINDER_OBJECT = "fileFinderObject";

    /**
     * Registry key whose values list the client services with their type text; findServiceName
     * reads all of them and filters by type.
     */
    static final String CAD_REGPATH = "HKEY_LOCAL_MACHINE\\SOFTWARE\\IBM\\ADSM\\CurrentVersion\\BackupClient\\Scheduler Service";
    /**
     * Format template: %s becomes a service name, giving that service's Parameters key, which
     * holds ClientNodeName and receives HttpPort.
     */
    static final String SERVICE_REGPATH = "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\services\\%s\\Parameters";

    /**
     * Registry key from which getFLRConfig and setFLRConfig read the stored UserID and Password
     * values for domain credentials.
     */
    static final String DOMAIN_CRED_REGPATH = "HKEY_LOCAL_MACHINE\\SOFTWARE\\IBM\\ADSM\\CurrentVersion\\Nodes\\(DOMAIN)\\LOCALHOST";
    /**
     * Value name under a service's Parameters key that holds the node the service runs for;
     * findServiceName compares it with the requested node.
     */
    static final String NODENAME_KEY = "ClientNodeName";

    /**
     * Type texts that findServiceName and its callers match as substrings of registry lines to
     * tell scheduler, acceptor and agent services apart.
     */
    public static final String SCHED_TYPE = "Client Scheduler Service";
    public static final String CAD_TYPE = "Client Acceptor Service";
    public static final String AGENT_TYPE = "Remote Client Agent Service";

    /**
     * Next candidate HTTP port for a new options file. createDsmOptFile advances it under the
     * class lock and it is never reset while the JVM runs, so each call gets a port not handed out
     * before.
     */
    private static int httpPort = 1581;
    /**
     * Marker sent to the browser in place of a stored password. When it comes back unchanged
     * together with unchanged identifying fields, the handlers pass null in its place and add
     * nothing to the session password store.
     */
    private static String TEMPPASS = "TEMPPASS";
    /**
     * True when os.name starts with "WIN" in any case. initializeFcmWizard, saveFCMProfile,
     * setFcmPasswords, the four-argument updateProfileParameter and startFCMDaemons then return at
     * once, and updateParametersFromDeviceClassDialog skips password validation.
     */
    private static boolean BYPASS_VALIDATION = System.getProperty("os.name").toUpperCase().startsWith("WIN");

    /* File restore configuration constants */
    private static final String FLR_CONFIG_PROPS_FILE            = "frConfig.props";

    /**
     * Property keys of frConfig.props; getFLRConfig also uses them as the field names of its JSON
     * reply, so renaming one changes both the file and the reply.
     */
    private static final String ENABLE_FLR                         = "enable_filerestore";
    private static final String MP_NODENAME                        = "default_mp_nodename";
    private static final String MP_ADDRESS                         = "default_mp_address";
    private static final String CONTACT_INFO                       = "contact_info";
    private static final String ENABLE_CONTACT_INFO                = "enable_contact_info";
    private static final String MOUNT_SESSION_TIMEOUT_MINUTES      = "mount_session_timeout_minutes";
    private static final String MAXIMUM_MOUNT_POINTS               = "maximum_mount_points";
    private static final String RESTORE_INFO_DURATION_HOURS        = "restore_info_duration_hours";

    /**
     * Kept as strings because they go straight into Properties; setFLRConfig writes them when no
     * readable file exists and getFLRConfig returns them when a key is absent.
     */
    private static final String DEFAULT_MOUNT_SESSION_TIMEOUT_MINUTES = "30";
    private static final String DEFAULT_MAXIMUM_MOUNT_POINTS          = "2";
    private static final String DEFAULT_RESTORE_INFO_DURATION_HOURS   = "168";//one week
    
    
    /**
     * Hands the current request to getDomain and returns its JSON as text; there is no exception
     * handling here, so errors from getDomain reach the caller.
     */
    public static String fetchManagedDCs() throws RPCException{
    	final String method    = "fetchManagedDCs";
    	final Class<ConfigurationTabRPC> klass = ConfigurationTabRPC.class;
    	JSONObject json        = null;
    	
    	HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();	
    	Trace.trEntry(Trace.UTIL, klass, method);
    	
    	json = getDomain(request);
    	
    	String results         = json.toString();
    	Trace.trExit(Trace.UTIL, klass, method, "results: "+results);
    	
    	return results;
    }
    
    /**
     * Rejects a null or blank password with RPCException, then passes a single-argument
     * PasswordObjectEntry to ConfigurationServiceImpl and returns its reply unchanged;
     * CreateScanSchedServices parses "retcode" and "messages" from that reply.
     */
    public static String setPassword(String password) throws RPCException {
    	final String method    = "setPassword";
    	final Class<ConfigurationTabRPC> klass = ConfigurationTabRPC.class;
    	
    	PasswordObjectEntry passwordEntry = null;
    	
    	Trace.trEntry(Trace.UTIL, klass, method);
    	
    	IsEmpty("password", password);
    	passwordEntry = new PasswordObjectEntry(password);
    	
    	ConfigurationService configurationService = new ConfigurationServiceImpl();
    	String result = configurationService.setPassword(passwordEntry, null, null, null);
    	
    	Trace.trExit(Trace.UTIL, klass, method, "results: "+result);
    	
    	return result;
    }

    /**
     * Expects a JSON array such as [{"domain":"d","user":"u","password":"p","dcName":"dc1"}] and
     * builds one PasswordObjectEntry per element in array order. A key that is absent becomes a
     * null field, and any parse, cast or service failure is rethrown as RPCException.
     */
    public static String setGuestPassword(String inputListStr) throws RPCException {
    	final String method    = "setGuestPassword";
    	final Class<ConfigurationTabRPC> klass = ConfigurationTabRPC.class;
    	
    	PasswordObjectEntry    passwordEntry = null;
    	ArrayList<PasswordObjectEntry> passwordObjects = new ArrayList<PasswordObjectEntry> ();
    	JSONArray passwordsArray = null;
    	JSONObject object               = null;
    	String result                   = "";
    	
    	Trace.trEntry(Trace.UTIL, klass, method);
    	
    	IsEmpty("inputListStr", inputListStr);
    	try{
	    	passwordsArray = JSONArray.parse(inputListStr);
	    	for(int x = 0; x < passwordsArray.size(); x++){
	    		// Each element must be a JSON object; any other element fails this cast and ends
	    		// the whole call before the service is reached.
	    		object = (JSONObject) passwordsArray.get(x);
	    		passwordEntry = new PasswordObjectEntry((String)object.get("domain"),(String)object.get("user"),(String)object.get("password"),(String)object.get("dcName"));
	    		passwordObjects.add(passwordEntry);
	    	}

	    	ConfigurationService configurationService = new ConfigurationServiceImpl();
	    	result = configurationService.setGuestPassword(passwordObjects, null, null, null);
	    }catch(Exception e){
	    	e.printStackTrace();
	    	throw new RPCException(e);
	    }
    	
    	Trace.trExit(Trace.UTIL, klass, method, "results: "+result);
    	
    	return result;
    }

    /**
     * Takes the managed datacenter list as JSON array text, unwraps it into DomainObjectEntry
     * items, stores it through the service, and only then refreshes Domain.
     */
    public static String setDomain(String managedDC) throws RPCException {
    	final String method    = "setDomain";
    	final Class<ConfigurationTabRPC> klass = ConfigurationTabRPC.class;
    	
    	ArrayList<DomainObjectEntry> infileList=new ArrayList<DomainObjectEntry>();
    	JSONObject json=new JSONObject();
    	
    	Trace.trEntry(Trace.UTIL, klass, method);

    	// RemoveSign strips the outer brackets and quotes so the split on quote-comma-quote yields
    	// bare names; for ["A","B"] the text becomes A","B and splits into A and B.
    	managedDC = RemoveSign(managedDC);
    	if(managedDC != null && !"".equals(managedDC)){
    		String[] dataCenters=managedDC.split("\",\"");
    		for(int i=0;i<dataCenters.length;i++){
    			// Each escaped double backslash becomes a single one, so the JSON form DC\\1 is
    			// stored as DC\1.
    			String newString=dataCenters[i].replace("\\\\","\\");
    			DomainObjectEntry newInfileEntry=new DomainObjectEntry(newString);
    			infileList.add(newInfileEntry);
    		}
    	}
    	
    	ConfigurationService configurationService = new ConfigurationServiceImpl();
    	
    	// An empty selection, including the input [], reaches the service as null rather than as
    	// an empty list.
    	if(infileList.size()==0)
    	    json=configurationService.setDomain(null);
    	else
    		json=configurationService.setDomain(infileList);
    	
    	Trace.trExit(Trace.UTIL, klass, method, "results: "+json.toString());
    	
    	// Runs after setDomain has stored the new list, so the refresh sees the list this call
    	// wrote.
    	Domain.refreshManagedDCs();  
    	
    	return json.toString();
    }
    	  
    
    /**
     * Any failure of getVersion is wrapped in RPCException before the reply is built.
     */
    public static String fetchVersion() throws RPCException{
    	final String method    = "fetchVersion";
    	final Class<ConfigurationTabRPC> klass = ConfigurationTabRPC.class;
    	
    	JSONObject json = null;
    	
    	Trace.trEntry(Trace.UTIL, klass, method);
    	
    	try{
    	ConfigurationService configurationService = new ConfigurationServiceImpl();
    	json = configurationService.getVersion();
    	
    	}catch(Exception e){
    		   throw new RPCException(e);
    	}
    	
    	
    	String results         = json.toString();
    	Trace.trExit(Trace.UTIL, klass, method, "results: "+results);
    	
    	return results;
    }
    
    /**
     * Removes one leading [" or [ and one trailing "] or ]. For [] the leading [ is cut, leaving
     * ], and that ] is cut too, giving the empty string. Null passes through unchanged.
     */
    private static String RemoveSign(String content){
    	
    	if(content != null){
     	   if(content.startsWith("[\""))
 	 		   content=content.substring(2,content.length());
 	 	   else if(content.startsWith("["))
 	 		   content=content.substring(1,content.length());
 	 	   if(content.endsWith("\"]"))
 	 		   content=content.substring(0,content.length()-2);
 	 	   else if(content.endsWith("]"))
 	 		   content=content.substring(0,content.length()-1);
        }
    	
    	return content;
    }
    
    /* Doubles single quotes so the value can be used inside a quoted SQL literal */
    private static String escapeSqlLiteral(String value){
    	// Example: O'Brien becomes O''Brien; null stays null.
    	return (value == null) ? null : value.replace("'", "''");
    }
    
    /**
     * Sorts vCenter's datacenters into managed and available lists. When the service's managed
     * list is empty, every datacenter counts as managed. Datacenters excluded by DcFilter appear
     * in neither list.
     */
    private static JSONObject getDomain(HttpServletRequest request) throws RPCException {
    	HashMap<String,String> inputMap = new HashMap<String,String>();
    	StringBuffer managedCenters     = new StringBuffer("{\"items\":[");
    	StringBuffer availableCenters   = new StringBuffer("{\"items\":[");
    	String dcName                   = "";
    	JSONObject json = new JSONObject();
    	boolean domain_available;
    	
    	/* read the managed domain list */
    	ConfigurationService configurationService = new ConfigurationServiceImpl();
    	// An empty map is passed as input; only the keys of the returned map are used, looked up
    	// by datacenter name in the loop below.
    	HashMap<String,String> managedDL=configurationService.getDomainList(inputMap);
    	
    	if(managedDL.size()>0)
    		domain_available=true;
    	else
    		domain_available=false;
    	
    	/* read vCenter */
    	HttpSession session = request.getSession(); 
    	VmInventory vi = new VmInventory(request, session);
    	ServiceInstance si = ServiceInstance.getServiceInstance(request);
    	HashMap<String,String> allDataCenters = vi.getDatacenters(si);
    	
    	if(allDataCenters != null){
    		Iterator<String> it = allDataCenters.keySet().iterator();
    		DcFilter filter = new DcFilter();
    		// The filter result is computed once and checked for every name, so a datacenter
    		// vCenter reports can still be left out of both lists.
    		FilteredEntities filteredDcs = filter.getFilteredDatacenters(si);
    		
    		while (it.hasNext())
    		{
    			dcName = it.next();
                
                if (!filteredDcs.contains(dcName))
                    continue;
    			
    			// Each name is appended as "name" followed by a comma; the last comma is trimmed
    			// after the loop.
    			if(!domain_available)//no managed domain list, every data center is managed
    			    managedCenters.append("\""+dcName+"\",");
    			else if (managedDL.containsKey(dcName))
    				managedCenters.append("\""+dcName+"\",");
    			else
    				availableCenters.append("\""+dcName+"\",");
    		}
    	
    		// Example: one managed datacenter A gives {"items":["A", of length 14, so the trailing
    		// comma is cut before ]} is added; with none the buffer stays at length 10 and becomes
    		// {"items":[]}.
    		if(managedCenters.length() > 10){//"10" means the length of "{\"items\":["           	    			
    			managedCenters.delete(managedCenters.length() - 1, managedCenters.length());
    		}
    		managedCenters.append("]}");
    		
    		if(availableCenters.length() > 10)    			
    			availableCenters.delete(availableCenters.length() - 1, availableCenters.length());  
    		
    		availableCenters.append("]}");
    		
    		// Both lists are stored as JSON text inside string fields, not as nested objects, so a
    		// reader has to parse them a second time.
    		json.put("managedDCs", managedCenters.toString());
    		json.put("availableDCs", availableCenters.toString());
    		// GetTSMCLINode throws TsmLogicException when the tool is installed but no TsmConfig
    		// has yet been stored on the session bean.
    		json.put("tsmcliNode",GetTSMCLINode(request));
    		// domain_available goes out as the string "true" or "false", whereas isDcFiltered is a
    		// real boolean.
    		json.put("domain_avaliable",String.valueOf(domain_available));
            json.put("isDcFiltered", filteredDcs.isSomeEntityFiltered());
    	}else{
    		json.put("error","no DataCenters");
    	}
    	
    	return json;
    }
    
    /**
     * A private method to verify that the string is not null or empty
     * 
     * @param paraName the name of attribute that is being verified
     * @param paraValue the value of attribute that is being verified
     * @throws RPCException an exception indicating the value was null or empty
     */
    private static void IsEmpty(String paraName, String paraValue) throws RPCException {
    	// A whitespace-only value fails too, because of the trim. The IllegalArgumentException is
    	// caught at once and wrapped, so callers only ever see RPCException.
    	try{
    		if ((paraValue == null) || "".equals(paraValue.trim())) {

    			throw new IllegalArgumentException(paraName+ "HAS TO BE SPECIFIED");
    		}
    	}catch(Exception e){
    		throw new RPCException(e);
    	}
    }

    /**
     * Returns the constant "FCM" when TsmGuiManager reports no installation; otherwise the node
     * name comes from the TsmConfig that inquireTSMVEConfig stores on the session bean.
     */
    private static String GetTSMCLINode(HttpServletRequest request){
    	String result 					  = "FCM";
    	final String method               = "GetTSMCLINode";
    	final Class<ConfigurationTabRPC> klass = ConfigurationTabRPC.class;
    	Trace.trEntry(Trace.UTIL, klass, method);
    	
		if (TsmGuiManager.isTSMInstalled()) {
			HttpSession session = request.getSession();
			VMwareRIABean bean = TsmGuiManager.getVMwareRIABean(request, session);
			TsmConfig config = bean.getTsmConfig();
			
			// A null TsmConfig raises the unchecked TsmLogicException rather than RPCException, so
			// it passes through fetchManagedDCs undeclared.
			if(config == null)
				throw new TsmLogicException(method+"TsmConfig == null");
			
			result = config.getTsmcliNodeName();
		}
        Trace.trExit(Trace.UTIL, klass, method, "result: "+result);
		return result;					
    }
    
    /**
     * Method for searching the system-accessible filesystem for the xcli file
     * 
     * @param startPath The path for the FileFinder to begin its search
     * @return a JSON String with a JSONArray object populated with any found paths
     */
    public static String findXcliPath(String startPath)
    {
        // A null or empty start path searches from the root "/".
        if (null == startPath || startPath.isEmpty())
            startPath = "/";
               
        System.out.println(">>>> Enter findXcliPath(): start parsing at " + startPath);
        
        JSONObject json = new JSONObject();
        JSONArray foundPaths = null;

        HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
        HttpSession session = request.getSession();

        try
        {
            FileFinder finder = new FileFinder("xcli");
            // Stored before the walk begins, because walkFileTree blocks this request until the
            // walk ends, and cancelFindXcli can only reach the finder through the session.
            session.setAttribute(FILEFINDER_OBJECT, finder);
            Files.walkFileTree( Paths.get(startPath), finder );

            // Only reached when the walk ends without IOException; after a failure foundPaths
            // stays null and the reply is {} with no foundPaths field.
            foundPaths = finder.getPath();
        }
        catch (IOException ioe)
        {
            System.out.println("ERROR parsing for xcli");
        }
        
        if (null != foundPaths)
            json.put("foundPaths", foundPaths);

        System.out.println(">>>> Exit findXcliPath()");
        
        return json.toString();
    }
    
    /**
     * Attempt to end search on filesystem for xcli images
     */
    public static void cancelFindXcli()
    {
        // Stops the session's running xcli search, if any, and forgets it.
        HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
        HttpSession session = request.getSession();
        FileFinder finder = (FileFinder) session.getAttribute(FILEFINDER_OBJECT);

        // Returns quietly when no search is registered in this session.
        if (null == finder)
            return;

        System.out.println(">>>> Attempting to cancel search for xcli...");
        finder.cancelFind();
        finder = null;
        // Setting null removes the attribute under the servlet API, so a second cancel finds
        // nothing and returns.
        session.setAttribute(FILEFINDER_OBJECT, null);
    }
    
    /**
     * Begins FCM wizard mode by loading the VmwareProfileAccess object with a profile.
     * 
     * @return A JSONObject containing the sections and parameters of the profile; DEVICE_CLASS
     * sections are returned as an array with one entry per instance
     */
    public static String initializeFcmWizard()         
    {
        // Loads the vmcliprofile into a fresh VmwareProfileAccess and turns it into JSON. The
        // reply has "availableAdapterLists" by storage type, one object per section keyed by
        // section name, a "DEVICE_CLASS" array with one entry per instance, and
        // "isPasswordDefined" keyed by instance ID or section name. Device class passwords are
        // sent only as TEMPPASS or empty.
        System.out.println(">>>> Enter initializeFcmWizard()");
        final JSONObject json = new JSONObject();
        int numSections = 0;
        
        // Under BYPASS_VALIDATION the reply is the empty object {} and nothing is saved.
        if (BYPASS_VALIDATION)
        {
            System.out.println(">>> json: "+json.toString());
            return json.toString();
        }
        
        HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
        // A new access object is built for the request locale on every call.
        VmwareProfileAccess profileAccess = VmcliprofileUtilities.getNewProfileAccess(request.getLocale());
        HttpSession session = request.getSession();

        Map<String, List<ProfileParameterDetails>> adapterMap = null;
        VMwareRIABean bean = TsmGuiManager.getVMwareRIABean(request, session);
        try
        {
            // When the profile path is a symbolic link, its target is loaded; readSymbolicLink
            // throws for a plain file, and the original path is then kept.
            String linkString = bean.getVmcliPath() + CONST_VMCLIPROFILE;
            Path linkPath = new File(linkString).toPath();
            try
            {
                linkString = Files.readSymbolicLink(linkPath).toString();
            }
            catch (IOException x)
            {
                System.out.println(linkString + " is not a link");
            }
            System.out.println("Loading profile from: " + linkString);

            // A load failure is only logged; the code goes on with whatever the access object
            // holds, which may yield zero sections.
            profileAccess.loadProfile(linkString, true);
            System.out.println("getting profile access->"+profileAccess);
        }
        catch (ProfileException pe)
        {
            System.out.println("ERROR " + pe.getLocalizedMessage());
        }
        
        try {
            adapterMap= profileAccess.getStorageTypeInfo(true);
            System.out.println("getting profile access for adapterMap->"+adapterMap.toString());
        } catch (ProfileException pe) {
            System.out.println("ERROR " + pe.getLocalizedMessage());
            // On failure an empty map is used, so the loop below produces an empty
            // availableAdapterLists object.
            adapterMap = new HashMap<String, List<ProfileParameterDetails>>();
        }
        
        ArrayList<String> passwordStore = null;
        // Storing null removes the password store, so passwords gathered in an earlier wizard run
        // in this session are dropped when the wizard starts again.
        session.setAttribute(PASSWORDSTORE_OBJECT, passwordStore);

        Iterator<String> adapterKeyListIter = adapterMap.keySet().iterator();
        
        final JSONObject adapterListObj = new JSONObject();
        while ( adapterKeyListIter.hasNext()) 
        {
            String key = adapterKeyListIter.next();
            List<ProfileParameterDetails> valList = adapterMap.get(key);
            final JSONObject adapterParamNameObj = new JSONObject();
            for (ProfileParameterDetails val : valList)
            {
               final JSONObject adapterParamsObj = new JSONObject();
               // "isMandatory" is simply the negation of isValueValid: every parameter without a
               // valid value is flagged, and its "value" is sent as null.
               adapterParamsObj.put("value", val.isValueValid() ? val.getValueAsSingleString() : null);
               adapterParamsObj.put("isCustom", val.getDescriptor().isCustom());
               adapterParamsObj.put("isMandatory", !val.isValueValid());
               // Entries are keyed by parameter name, so each storage type maps to an object of
               // name to {value, isCustom, isMandatory}.
               adapterParamNameObj.put(val.getDescriptor().getName(), adapterParamsObj);
            }
            adapterListObj.put(key, adapterParamNameObj);
            
        }
        System.out.println("Adapter json string: " + adapterListObj.toString());
        
        json.put("availableAdapterLists",adapterListObj);
        
        final JSONObject isPasswordDefinedObj = new JSONObject();
        
        // retrieve the sections (elements with no parent)
        List<ProfileElement> sections = profileAccess.getElements(null);
        
        // cycle thru sections and populate json obj
        System.out.println(">>> FcmWizardElements: ");
        Iterator<ProfileElement> sectionIter = sections.iterator();
        while (sectionIter.hasNext())
        {
            ProfileElement section = sectionIter.next();
            String sectionName = section.getName();
            String instanceName = section.getInstanceID();
                
            System.out.println(">Section: " + sectionName + (instanceName.isEmpty() ? "" : " [" + instanceName + "]"));

            try
            {
                // The flag is keyed by instance ID for sections that have one and by section name
                // otherwise; sections without a password get no entry at all.
                if ( profileAccess.isPasswordDefined(section) )
                {
                    if (!instanceName.isEmpty())
                        isPasswordDefinedObj.put(instanceName, true); 
                    else
                        isPasswordDefinedObj.put(sectionName, true);
                }
            }
            catch (ProfileException pe)
            {
                System.out.println("ERROR retrieving password from password file " + pe.getLocalizedMessage());
            }
            
            List<ProfileElement> parameters = profileAccess.getElements(section);
        
            // cycle thru fields of each section and populate json obj type with key -> value pairs for each section
            final JSONObject paramJ = new JSONObject();
            final JSONArray rowArray = new JSONArray();
            Iterator<ProfileElement> paraIter = parameters.iterator();
            // Counts the mapping rows of this section so their IDs differ even when built in the
            // same millisecond.
            int counter = 0;
            while(paraIter.hasNext())
            {
                ProfileElement parameter = paraIter.next();
                String paramName = parameter.getName();
                String paramVal = "";
                ProfileParameterDetails details = null;
                try
                {
                    details = profileAccess.getParameter(parameter);
                    if ((details != null) && (details.isValueValid()))
                        paramVal = details.getValueAsSingleString();
                }
                catch (ProfileException pe)
                {
                    System.out.println("ERROR with " + paramName + ": " + pe.getLocalizedMessage());
                }
                System.out.println("     " + paramName + "=" + paramVal);
                // A VMWARE HOST_NAME_MAPPING value such as esx1:stor1 becomes a row {id,
                // esxHostName esx1, hostonStorageSystem stor1} in rowData instead of a plain
                // field. Text after a second colon is dropped, and a value without a colon stays a
                // plain field.
                if (sectionName.equalsIgnoreCase("VMWARE") && paramName.equalsIgnoreCase("HOST_NAME_MAPPING"))
                {
                    if ((paramVal != null) && (paramVal.indexOf(":") > -1))
                    {
                        String[] vals = paramVal.split(":");
                        final JSONObject rowObj= new JSONObject();
                        // Example: current time M gives the IDs M, M+1 and M+2 for three rows.
                        rowObj.put("id", Calendar.getInstance().getTimeInMillis() + counter++);
                        rowObj.put("esxHostName", vals[0]);
                        rowObj.put("hostonStorageSystem", vals[1]);      
                        rowArray.add(rowObj);
                        continue;//don't create an entry in json object for this param. Keep it in a separate array object;
                    }
                }
                paramJ.put(paramName, paramVal);
            }
            // rowData is added to the VMWARE object even when it is empty, so that section always
            // carries the array.
            if (sectionName.equalsIgnoreCase("VMWARE"))
                paramJ.put("rowData",rowArray);
                    
            // DEVICE_CLASS sections repeat once per instance, so they are collected into one array
            // under "DEVICE_CLASS" instead of overwriting each other.
            if ( sectionName.equalsIgnoreCase("DEVICE_CLASS") )//sections with instances
            {
                String storageHost = (String) paramJ.get("COPYSERVICES_SERVERNAME");
                String deviceClassName = section.getInstanceID();
                String storageDeviceType = paramJ.get("COPYSERVICES_HARDWARE_TYPE").toString();
                // check if we need to remove the default DEVICE_CLASS section that was included in
                // the profile template.
                if (deviceClassName.equals("STANDARD") && (storageDeviceType == null || storageDeviceType.isEmpty()))
                {
                    // An instance named STANDARD with an empty hardware type is removed from the
                    // profile; the continue below also leaves it out of the reply and out of
                    // numSections.
                    try
                    {
                        System.out.println("getFcmWizardElements(): Removing default section DEVICE_CLASS [" + deviceClassName + "]");
                        profileAccess.removeSection(section);
                    }
                    catch (ProfileException pex)
                    {
                        System.out.println("getFcmWizardElements(): Error removing default section - " + pex.getLocalizedMessage());
                    }
                    continue;
                }

                // Later instances fetch the same array back from json, so all instances end up in
                // one JSONArray.
                JSONArray devClassArr = null;
                if ( !json.containsKey("DEVICE_CLASS") )
                    devClassArr = new JSONArray();
                else
                    devClassArr = (JSONArray) json.get("DEVICE_CLASS");
                
                String passwordString = "";
                String remotePasswordString = "";
                // The remote password flag is only checked when COPYSERVICES_REMOTE equals YES,
                // ignoring case.
                Object remotePwObj = paramJ.get("COPYSERVICES_REMOTE"); 
                try
                {
                    // Only whether a password exists is read: the field gets TEMPPASS when one
                    // does and stays empty otherwise, and a ProfileException leaves both fields
                    // empty.
                    boolean isdevPasswordDefined = profileAccess.isPasswordDefined(section, false);
                    if (isdevPasswordDefined)
                        passwordString = TEMPPASS;
                    if (remotePwObj != null && remotePwObj.toString().equalsIgnoreCase("YES") && profileAccess.isPasswordDefined(section, true))
                        remotePasswordString = TEMPPASS;
                    
                }
                catch (ProfileException pe)
                {
                    System.out.println("getFcmWizardElements(): Error calling isPasswordDefined - " + pe.getLocalizedMessage());
                }
                
                // The instance ID is sent under three names: id, deviceClassName and
                // DEVICE_CLASS_NAME.
                paramJ.put("id", deviceClassName);
                paramJ.put("isValid", profileAccess.isSectionValid(section));
                paramJ.put("deviceClassName", deviceClassName);
                paramJ.put("DEVICE_CLASS_NAME", deviceClassName);
                paramJ.put("DEVICE_CLASS_PASSWORD", passwordString);
                paramJ.put("COPYSERVICES_REMOTE_PASSWORD", remotePasswordString);
                paramJ.put("storageName", storageDeviceType);
                // storageHost falls back to COPYSERVICES_PRIMARY_SERVERNAME when
                // COPYSERVICES_SERVERNAME is absent.
                paramJ.put("storageHost", (storageHost != null ? storageHost : paramJ.get("COPYSERVICES_PRIMARY_SERVERNAME") ));
                
                devClassArr.add(paramJ);
                json.put(sectionName, devClassArr);
            }
            else
                json.put(sectionName, paramJ);
            
            numSections++;
        }
        
        json.put("isPasswordDefined", isPasswordDefinedObj);
        
        // With zero counted sections nothing is saved, and whatever profile object was saved
        // earlier stays in place.
        if (numSections > 0)
            VmcliprofileUtilities.saveProfileAccessObj(FCM_PROFILE_OBJECT, profileAccess);

        System.out.println(">>> json: "+json.toString());
        
        return json.toString();
    }
        
    /**
     * Saves the local profile object to the current vmcliprofile
     * @return a string result of the status of whether the operation succeeded
     * @throws RPCException
     * @throws IOException
     * @throws ProfileException
     */
    public static String saveFCMProfile() 
            throws RPCException, IOException, ProfileException
    {
        // Writes the session's profile object to bean.getVmcliPath() plus "vmcliprofile". The
        // reply is status true, or status false with errorMsg from the ProfileException.
        final JSONObject retObj = new JSONObject();
        if (BYPASS_VALIDATION)
        {
            retObj.put("status", true);
            return retObj.toString();
        }

        HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
        HttpSession session = request.getSession();
        VMwareRIABean bean = TsmGuiManager.getVMwareRIABean(request, session);
        String path = bean.getVmcliPath();

        VmwareProfileAccess profileAccess = (VmwareProfileAccess) session.getAttribute(FCM_PROFILE_OBJECT);
        // initializeFcmWizard must have saved a profile in this session first; otherwise this
        // NullPointerException reaches the caller.
        if ( profileAccess == null )
            throw new NullPointerException("saveFCMProfile(): profileAccess is null");
        
        try
        {
            profileAccess.saveProfile(path + CONST_VMCLIPROFILE);
        }
        catch (ProfileException pe)
        {
            System.out.println("Error saving the profile to " + path + CONST_VMCLIPROFILE);
            String errorMsg = pe.getLocalizedMessage();
            System.out.println("saveFCMProfile(): Error - " + errorMsg);
            retObj.put("status", false);
            retObj.put("errorMsg", errorMsg);
            return retObj.toString();
        }
        retObj.put("status", true);
        return retObj.toString();
    }
        
    /**
     * Sets all passwords to the FCM backend password file. If there are no passwords to set (and
     * thus no password store in the HttpSession) the function simply returns success.
     * @return 	true if the password was set successfully. The errorMsg field is set, however, if
     * 			the password was not set successfully. 
     * @throws RPCException
     * @throws IOException
     */
    public static String setFcmPasswords() throws RPCException, IOException 
    {
    	// Writes every collected password through VmcliprofileUtilities.setPassword and returns
    	// status true, or status false with the message of the first ProfileException. With no
    	// store in the session nothing is written and the call still succeeds.
    	final JSONObject retObj = new JSONObject();
        if (true == BYPASS_VALIDATION)
        {
            retObj.put("status", true);
            return retObj.toString();
        }
        
        HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
        HttpSession session = request.getSession();
        @SuppressWarnings("unchecked")
        ArrayList<String> passwordStore = 
                                (ArrayList<String>) session.getAttribute(PASSWORDSTORE_OBJECT);
        VmwareProfileAccess profileAccess = VmcliprofileUtilities
                                                .getProfileAccessObj(FCM_PROFILE_OBJECT);
        
        if (passwordStore == null)
        {
            System.out.println("setFcmPasswords(): No passwords to set.");
            retObj.put("status", true);
            return retObj.toString();
        }
        
        System.out.println("setFcmPasswords(): Setting passwords....");
        
        // Always add the "auto" password entry for the ACSD section.
        passwordStore.add("ACSD####auto");
        // The ACSD "auto" entry is added to the session list itself just before this iterator is
        // created, so it is processed last.
        Iterator<String> it = passwordStore.iterator();
        while(it.hasNext())
        {
            String pw = it.next();
            // Example: "DEVICE_CLASS####pw####DS1####REMOTE" gives section DEVICE_CLASS, password
            // pw, instance DS1 and remote true; "ACSD####auto" gives instance null and remote
            // false.
            String[] pwInfo = pw.split("####");
            String instanceId = pwInfo.length >= 3 ? pwInfo[2] : null;
            boolean isRemotePw = (pwInfo.length >= 4) && pwInfo[3].equals("REMOTE");
            try
            {
                VmcliprofileUtilities.setPassword(profileAccess, pwInfo[0], pwInfo[1], instanceId,
                        isRemotePw);
            }
            catch (NullPointerException ne)
            {
                // A NullPointerException from one entry skips only that entry.
                continue;
            }
            catch (ProfileException pe)
            {
                // A ProfileException ends the loop at once: entries after the failing one are not
                // written, while earlier ones stay written.
                String errorMsg = pe.getLocalizedMessage();
                System.out.println("setFcmPasswords(): Error - " + errorMsg);
                retObj.put("status", false);
                retObj.put("errorMsg", errorMsg);
                return retObj.toString();
            }
        }

        retObj.put("status", true);
        return retObj.toString();
    }
    
    /**
     * Public form that applies the page's parameters to the session profile object with no
     * instance ID; it does not call saveProfileAccessObj afterwards.
     */
    public static JSONObject updateProfileParameter(String sectionName, String JSONstr) 
            throws IOException 
    {
    	VmwareProfileAccess profileAccess = VmcliprofileUtilities
                                                .getProfileAccessObj(FCM_PROFILE_OBJECT);
        return updateProfileParameter(profileAccess, sectionName, JSONstr, null);
    }

    private static JSONObject updateProfileParameter(VmwareProfileAccess profileAccess,
    		String sectionName, String JSONstr) 
                 throws IOException {
        return updateProfileParameter(profileAccess, sectionName, JSONstr, null);
    }
    
    /**
     * Expects JSON such as {"VMWARE":["NAME####value"], "__SAVE_IGNORE_WARNINGS__":"true"}, where
     * each entry updates one parameter. The first failure stops the loop and is reported with
     * paramName, and parameters already applied stay changed. If the section key is absent or not
     * an array, nothing changes and status is true.
     */
    private static JSONObject updateProfileParameter(VmwareProfileAccess profileAccess,
    		String sectionName, String JSONstr, String instanceId) 
    		      throws IOException
    {
        final JSONObject retObj = new JSONObject();
        
        if (BYPASS_VALIDATION)
        {
            retObj.put("status", true);
            return retObj;
        }
        
        final JSONObject jsonArgs = JSONObject.parse(JSONstr);

        ProfileElement section = 
                           VmcliprofileUtilities.getProfileElement(profileAccess, sectionName, instanceId);

        Object temp = jsonArgs.get(sectionName);
        JSONArray params = null;
        if ( temp instanceof JSONArray )
        {
            params = (JSONArray)temp;
            for (int i=0; i < params.size(); i++)
            {

                // The text before the first "####" is the name and the text after it the value; an
                // entry without a separator updates the parameter with a single empty token.
                final String[] paramInfo = params.get(i).toString().split("####");
                final String paramName = paramInfo[0];
                final String paramVal  = (paramInfo.length > 1 ? paramInfo[1] : "");
                
                String[] tokens = null;
                // A fully quoted value stays one token with its outer quotes removed, so "a b" in
                // quotes gives [a b]; unquoted a b is split on single spaces into [a, b].
                if (paramVal.startsWith("\"") && paramVal.endsWith("\""))
                   tokens = new String[] { paramVal.replaceAll("^\"|\"$", "") };
                else
                    tokens = paramVal.split(" ");
                
                List<String> newValueList = Arrays.asList(tokens);
                
                try
                {
                	VmcliprofileUtilities.updateParameter(profileAccess, section, paramName, 
                                                                                     newValueList, false);
                }
                catch (ProfileValidationException pe)
                {
                    boolean forceUpdateIgnoringWarnings = false;
                    String errorMsg = pe.getLocalizedMessage();
                    // The ignore flag only forces warnings; an error-type validation failure
                    // always returns status false.
                    boolean isWarning = ProfileValidationException.Type.warning.equals(pe.getType());
                    System.out.println("updateProfileParameter(): " + (isWarning ? "Warning" : "Error")
                                          + " - " + errorMsg);

                    forceUpdateIgnoringWarnings =
                            jsonArgs != null && jsonArgs.get("__SAVE_IGNORE_WARNINGS__") != null
                                    ? "true".equals(jsonArgs.get("__SAVE_IGNORE_WARNINGS__").toString())
                                    : false;         

                    retObj.put("isWarning", isWarning);
                    // Example: a warning with __SAVE_IGNORE_WARNINGS__ set to "true" is retried
                    // with force and the loop continues; the same warning without the flag returns
                    // isWarning true and status false.
                    if (!isWarning || !forceUpdateIgnoringWarnings)
                    {
                        retObj.put("status", false);
                        retObj.put("errorMsg", errorMsg);
                        retObj.put("paramName", paramName);
                        return retObj;
                    }
                    else
                    {
                        try
                        {
                            // The retry passes true as the force argument; if it still fails, that
                            // ProfileException ends the call.
                            VmcliprofileUtilities.updateParameter(profileAccess, section, paramName,
                                                                                 newValueList, true);
                        }
                        catch (ProfileException pe2)
                        {
                            errorMsg = pe2.getLocalizedMessage();
                            System.out.println("updateProfileParameter(): Error - " + errorMsg);
                            retObj.put("status", false);
                            retObj.put("errorMsg", errorMsg);
                            retObj.put("paramName", paramName);
                            return retObj;
                        }
                    }
                }
                catch (ProfileException pe)
                {
                    String errorMsg = pe.getLocalizedMessage();
                    System.out.println("updateProfileParameter(): Error - " + errorMsg);
                    retObj.put("status", false);
                    retObj.put("errorMsg", errorMsg);
                    retObj.put("paramName", paramName);
                    return retObj;
                }
            }
        }
        retObj.put("status", true);
        return retObj;
    }
    
    /**
     * Stores a non-remote password.
     */
    private static void savePasswordIntoStore(String sectionName, String password, String instanceId)
    {
        savePasswordIntoStore(sectionName, password, instanceId, false);
    }
    
    /**
     * Entries are deduplicated only as whole strings, so a changed password for the same section
     * and instance adds a second entry instead of replacing the first, and setFcmPasswords writes
     * both in list order.
     */
    @SuppressWarnings("unchecked")
    private static void savePasswordIntoStore(String sectionName, String password, String instanceId,
            boolean isRemotePw)
    {
    	HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
    	HttpSession session = request.getSession();
    	ArrayList<String> passwordStore = (ArrayList<String>) session.getAttribute(PASSWORDSTORE_OBJECT);
    	if (passwordStore == null)
    		passwordStore = new ArrayList<String>();
    	// Example: DEVICE_CLASS, pw, DS1 and remote true give DEVICE_CLASS####pw####DS1####REMOTE;
    	// with a null instance the instance part is left out.
    	String passwordInfo = sectionName + "####" + password;
    	if (instanceId != null) {
    		passwordInfo += "####" + instanceId;
    	}
    	if (isRemotePw)
    		passwordInfo += "####REMOTE";
    	if (!passwordStore.contains(passwordInfo))
    		passwordStore.add(passwordInfo);
    	System.out.println("savePasswordIntoStore: Saving pw for section " + sectionName + ((instanceId != null && !instanceId.isEmpty()) ? " [" + instanceId + "] " : ""));
    	// Written back because a new list may have been created above when the session held none.
    	session.setAttribute(PASSWORDSTORE_OBJECT, passwordStore);
    }
    
    /**
     * Removes only remote entries. An entry must match the section and the instance, both ignoring
     * case, and end in REMOTE, and isRemotePw must be true; with false, or with a null instance,
     * nothing is removed.
     */
    @SuppressWarnings("unchecked")    
    private static void removePasswordFromStore(String sectionName, String instanceId, boolean isRemotePw)
    {
    	HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
    	HttpSession session = request.getSession();
    	ArrayList<String> passwordStore = (ArrayList<String>) session.getAttribute(PASSWORDSTORE_OBJECT);
    	if (passwordStore == null)
    	    return;

    	// Removal goes through the iterator itself, so deleting during the loop does not throw
    	// ConcurrentModificationException.
    	Iterator<String> it = passwordStore.iterator();
    	while ( it.hasNext() )
    	{
    	    String pwd = it.next();
    	    String[] token = pwd.split("####");
    	    if (token[0].equalsIgnoreCase(sectionName))
    	    {
    	        if ( token.length > 2 && token[2].equalsIgnoreCase(instanceId) )
    	        {
                    if ((token.length > 3) && isRemotePw && (token[3].equalsIgnoreCase("REMOTE")))
                    {
                        it.remove();
                        System.out.println("Removing password " + sectionName + ((instanceId != null && !instanceId.isEmpty()) ? " [" + instanceId + "] " : ""));
                    }
    	        }
    	    }
    	}
    	session.setAttribute(PASSWORDSTORE_OBJECT, passwordStore);
    }
        
    /**
     * Handles processing the FCMWiz vCenter page: updates the vCenter user in the VMWARE section
     * and validates the given password.
     * @param JSONvcstr The JSON string object containing the vCenter page data
     * @return the JSON string containing the data necessary to notify the user of success/failure
     *   "status" field of which succeeded/failed, and if not, an "errorMsg" field of the error, as
     *   well as a "paramName" field of the name of the erroneous field on the page
     * @throws IOException if there is some sort of escaping exception or error writing to the JSON
     */
    public static String validateFCMWizVCPage(String JSONvcstr) throws IOException 
    {
    	// Expects {"VMWARE":[..., "NAME####user", "NAME####password", ...],
    	// "__ORIG_USER__":"..."}, reading the user from position 1 and the password from position
    	// 2. The user is written before the password is validated, and the rest of the page is
    	// applied only when a new password was given and accepted.
    	JSONObject retObj      = new JSONObject();
    	final String sectionName         = "VMWARE";
    	
    	JSONObject jsonVCArgs = JSONObject.parse(JSONvcstr);
		JSONArray valArray = (JSONArray)jsonVCArgs.get("VMWARE"); 

        VmwareProfileAccess profileAccess = 
        								VmcliprofileUtilities.getProfileAccessObj(FCM_PROFILE_OBJECT);
        final String [] userNameInfo = valArray.get(1).toString().split("####");
        final String [] passwordInfo = valArray.get(2).toString().split("####");
        
        String password = passwordInfo[1]; 
        String orgUser = jsonVCArgs.get("__ORIG_USER__").toString();
        // A one-entry request {"VMWARE":["VCENTER_SERVER_USER####user"]} is built, so only the
        // user parameter changes at this step.
        String username = "VCENTER_SERVER_USER####" + userNameInfo[1];
        JSONArray jsonuserArray = new JSONArray();
        jsonuserArray.add(username);
        JSONObject jsonuserStr = new JSONObject();
        jsonuserStr.put("VMWARE", jsonuserArray);
        retObj = updateProfileParameter(profileAccess, sectionName, jsonuserStr.toString());
        
        if (!retObj.get("status").toString().equals("true"))
            return retObj.toString();

        ProfileElement sectionToUpdate = 
                           VmcliprofileUtilities.getProfileElement(profileAccess, sectionName, null);
        
        // The same user as loaded together with the TEMPPASS placeholder means the password is
        // unchanged; null then goes to validatePassword.
        if ( (userNameInfo[1].equalsIgnoreCase(orgUser)) && (passwordInfo[1].equals(TEMPPASS)) )
            password = null;

        try
        {
            VmcliprofileUtilities.validatePassword(profileAccess, sectionToUpdate, password, false);
        }
        catch (ProfileException pe)
        {
            String errorMsg = pe.getLocalizedMessage();
            System.out.println("validateFCMWizVCPage(): Error - " + errorMsg);
            // A fresh reply replaces the user update's result, so the client sees only the
            // validation error, flagged on "vcpwField".
            retObj = new JSONObject();
            retObj.put("status", false);
            retObj.put("errorMsg", errorMsg);
            retObj.put("paramName", "vcpwField");
            return retObj.toString();
        }
        
        // With a null password the other VMWARE fields from the page are not applied and the
        // profile object is not saved here; only the user update above has taken place.
        if ( null != password )
        {
            savePasswordIntoStore(sectionName, password, null);
            retObj = updateProfileParameter(profileAccess, sectionName, JSONvcstr);
            if (retObj.get("status").toString().equals("true"))
                VmcliprofileUtilities.saveProfileAccessObj(FCM_PROFILE_OBJECT, profileAccess);
            else
                return retObj.toString();
        }
        
        retObj.put("status", true);
        return retObj.toString();
    }
    
    /**
     * Checks the vCenter user's rights on the datacenters. Status false comes with "dclist",
     * "msgId" and "cause":"permissions". Status true means the rights sufficed or could not be
     * checked: connection and profile errors are only logged.
     */
    public static String checkPermissionsFCMWizVCPage(String JSONvcstr) throws IOException
    {
        final String sectionName = "VMWARE";
        final JSONObject retObj = new JSONObject();
        JSONObject jsonVCArgs = JSONObject.parse(JSONvcstr);
        JSONArray valArray = (JSONArray)jsonVCArgs.get("VMWARE"); 
        
        // Position 1 holds the user and position 2 the password, each as NAME####value.
        String user = valArray.get(1).toString().split("####")[1];
        String password = valArray.get(2).toString().split("####")[1]; 
        String orgUser = jsonVCArgs.get("__ORIG_USER__").toString();
        
        VmwareProfileAccess profileAccess = 
                VmcliprofileUtilities.getProfileAccessObj(FCM_PROFILE_OBJECT);

        ProfileElement vmwareSection = 
                VmcliprofileUtilities.getProfileElement(profileAccess, "VMWARE", null);
        
        try {
            ProfileElement vCenterServerParameter = 
                new ProfileElement(vmwareSection, "VCENTER_SERVER", "", false);
            String vCenterServerAddress = 
                profileAccess.getParameter(vCenterServerParameter).getValueAsSingleString();
           
            // For the placeholder with an unchanged user, the password stored for the VMWARE
            // section is read back so the check can still run.
            if ( (user.equalsIgnoreCase(orgUser)) && (password.equals(TEMPPASS)) )
            {
                password = profileAccess.getPassword(vmwareSection, false);
                System.out.println("Successfully retrieved current password.");
            }
            
            /*
             * Skip the permission check if no password is available.
             */
            if ( null == password || password.isEmpty() )
            {
                System.out.println("Warning: Permission check not possible - retrieved empty "
                                       + "password from FCM backend.");
            }
            else
            {
                // Keys of the managed map from the vmcli; an empty map is handled as all
                // datacenters being managed.
                String allManagedDCs[] = 
                    (String[]) Domain.getManagedDCsfromVmcli(true).keySet().toArray(new String[0]);
                
                if (allManagedDCs.length == 0)
                {
                    System.out.println("All DCs are managed by this FCM instance.");
                    final Vector<String> dcsWithSufficientPermissions =
                            checkPermissionsForUser(null, vCenterServerAddress, user, password);
                    
                    // Vector.toString gives [a, b]; stripping the brackets leaves a, b for dclist.
                    String dcList = dcsWithSufficientPermissions.toString()
                                                                       .replaceAll("^\\[|\\]$", "");
                    
                    System.out.println("The user " + user + " has sufficient permissions on these DCs: " + 
                                           dcList);
                    
                    // In the all-managed case the reply is status false even when rights were
                    // found; msgId is GVM2032W for an empty list and GVM2031I otherwise.
                    retObj.put("status", false);
                    retObj.put("dclist", dcList);
                    retObj.put("msgId",
                            dcsWithSufficientPermissions.isEmpty() ? "GVM2032W" : "GVM2031I");
                    retObj.put("cause", "permissions");
                    
                    return retObj.toString();
                    
                }
                else 
                {
                    System.out.println("There are " + allManagedDCs.length +
                            " DCs configured to be managed by this FCM instance.");

                    // This list holds the managed datacenters the user lacks rights on; an empty
                    // list falls through to status true.
                    final Vector<String> DCsWithInsufficientPermissions =
                            checkPermissionsForUser(allManagedDCs, vCenterServerAddress, user, password);

                    if (!DCsWithInsufficientPermissions.isEmpty()){
                        String dcList = DCsWithInsufficientPermissions.toString().replaceAll("^\\[|\\]$", "");
                        
                        System.out.println("The user "+user+" has insufficient permissions on these "
                                + "managed DCs: "+dcList);
                        
                        retObj.put("status", false);
                        retObj.put("dclist", dcList);
                        retObj.put("msgId", "GVM2030W");
                        retObj.put("cause", "permissions");

                        return retObj.toString();
                    }
                }
            
            }
        }
        catch (RPCException e)
        {
            System.out.println("ERROR on connecting to vCenter: " + e.getMessage());
        }
        catch (ProfileException pe)
        {
            System.out.println("ERROR retrieving data from profile or password file: " + 
                                                                            pe.getLocalizedMessage());
        }
        
        retObj.put("status", true);
        return retObj.toString();
    }
    
    
    /**
     * Connects to the vCenter with the given credentials and checks the user's privileges on
     * the data centers.
     *
     * @param dataCentersToCheck   The data centers to check, or null to list all data centers
     *                             the user has sufficient privileges for.
     * @param vCenterServerAddress The vCenter server's address.
     * @param userName             The username for the vCenter connection.
     * @param password             The password for the vCenter connection.
     * @return the data centers of dataCentersToCheck with insufficient privileges, or, if
     *         dataCentersToCheck is null, all data centers with sufficient privileges
     * @throws RPCException if the connection or the check fails
     */
    private static Vector<String> checkPermissionsForUser(String[] dataCentersToCheck,
                                                          String vCenterServerAddress,
                                                          String userName,
                                                          String password) 
            throws RPCException, ProfileValidationException
    {
        // Two modes share one connection. With a list it returns the names the user lacks rights
        // on; without one it returns the names the user has rights on. Example: checking [DC1,
        // DC2] when the filter allows only DC1 returns [DC2].
        System.out.println("Checking privileges...");
        String serviceUrl = "https://" + vCenterServerAddress + "/sdk";
        
        ServiceInstance si = null;
        try
        {
            System.out.println("Connecting to vCenter " + serviceUrl + " with user= " + userName);

            try
            {
                // Any failure inside, including the RPCException for a non-OK return code, is
                // wrapped again in a new RPCException by the catch below.
                si = ServiceInstance.getServiceInstance(serviceUrl, userName, password, true);
                if (si.getReturnCode() != VimRC.OK)
                    throw new RPCException("Connection error, rc = " + si.getReturnCode().toString());
                
                DcFilter dcFilter = new DcFilter();
                FilteredEntities allDCsWithSufficientPermissions = 
                                                          dcFilter.getFilteredDatacenters(si);
                                                      
                System.out.println("There are " + allDCsWithSufficientPermissions.size() +
                        " DCs available in total which the given user has sufficient privileges for.");
                    
                System.out.println(allDCsWithSufficientPermissions.toString());
    
                if (null != dataCentersToCheck)
                {
                    System.out.println("Assembling negative list...");
                    final Vector<String> dcsWithInsufficientPermissions = new Vector<String>();
        
                    for (String key : dataCentersToCheck)
                        if (!allDCsWithSufficientPermissions.contains(key))
                            dcsWithInsufficientPermissions.add(key);
                        
                    return dcsWithInsufficientPermissions;
                    
                }
                else
                {
                    System.out.println("Assembling positive list...");
                    final Vector<String> dcsWithSufficientPermissions = new Vector<String>();
                    for (ManagedEntity dc : allDCsWithSufficientPermissions.getAvailableEntities())
                        dcsWithSufficientPermissions.add(dc.getName());
                    
                    return dcsWithSufficientPermissions;
                }
            }
            catch (Exception e)
            {
                throw new RPCException(e);
            }
        }
        finally
        {
            // si stays null when getServiceInstance throws, so only a connection that was actually
            // created is closed; the finally runs on both return and throw.
            if (si != null)
                si.closeConnect();
        }
    }  

    /**
     * Handles the host name mapping page of the wizard by updating the VMWARE section and
     * replacing the HOST_NAME_MAPPING entries, unless the default mapping is selected.
     * @param JSONihstr the JSON string containing the page data
     * @return the JSON string containing the status of the operation
     * @throws IOException if there is some sort of escaping exception or error writing to the JSON
     */

    public static String handleHostMapping(String JSONihstr) throws IOException
    {
        // Applies the page's VMWARE fields, then rebuilds HOST_NAME_MAPPING from "hostNameArray"
        // unless "radioDefault" is "true". The profile object is saved only when both steps
        // succeed.
        VmwareProfileAccess profileAccess = 
                VmcliprofileUtilities.getProfileAccessObj(FCM_PROFILE_OBJECT);

        final String sectionName = "VMWARE";
        JSONObject retObj  = new JSONObject();
        
        JSONObject jsonIHArgs = JSONObject.parse(JSONihstr);

        // parseBoolean is true only for "true" ignoring case; any other text selects the custom
        // mappings.
        Boolean useDefaultMapping = Boolean.parseBoolean(jsonIHArgs.get("radioDefault").toString());
        JSONArray hostsArray      = (JSONArray)jsonIHArgs.get("hostNameArray");

        String hostNameStr = "";
        int index = 0;
        // Its result becomes the reply. A failure here does not return early: the mapping steps
        // still run, and the failed status then blocks the save.
        retObj = updateProfileParameter(profileAccess, sectionName, JSONihstr); 

        ProfileElement vmwareSection = VmcliprofileUtilities.getProfileElement(profileAccess,
                                                                                    sectionName, null);

        ProfileElement hostNameMappingParameter = new ProfileElement(vmwareSection,
                                                                   "HOST_NAME_MAPPING", "", false);

        try
        {
            // All existing mapping instances are cleared first, so the array replaces the old
            // mappings instead of adding to them; with the default option the parameter is left
            // empty.
            profileAccess.clearParameter(hostNameMappingParameter, true);
            if ( ! useDefaultMapping )
            {
                if ( hostsArray != null )
                {
                    for ( index = 0; index < hostsArray.size(); index++ )
                    {
                        hostNameStr  = hostsArray.get(index).toString();

                        // Each entry such as "esx1 stor1" becomes one parameter instance with the
                        // tokens [esx1, stor1].
                        String[] tokens = hostNameStr.split(" ");
                        List<String> newValueList = Arrays.asList(tokens);
                        profileAccess.addParameterInstance(hostNameMappingParameter, newValueList);
                        System.out.println(" newValueList " + newValueList.toString());
                    }
                }
            }
        }
        catch (Exception pe)
        {
           String errorMsg = pe.getLocalizedMessage();
           System.out.println(" handleHostMapping(): Error " + errorMsg);
           retObj.put("status", false);
           retObj.put("errorMsg", errorMsg);
           
           // hostArrayIndex names the entry being added when the failure happened; a failure in
           // clearParameter with a non-empty array reports index 0.
           if ( hostsArray != null && index < hostsArray.size() )
               retObj.put("hostArrayIndex", index);
        }
        
        if (retObj.get("status").toString().equals("true"))
            VmcliprofileUtilities.saveProfileAccessObj(FCM_PROFILE_OBJECT, profileAccess);
        
        return retObj.toString();
    }
    
    /**
     * Applies the dialog to the DEVICE_CLASS instance named by DEVICE_CLASS_NAME, then validates
     * the device password and, when COPYSERVICES_REMOTE is "YES", the remote one. Each new
     * password is saved into the session store. A TEMPPASS with unchanged identifying fields is
     * passed as null and not stored, and validation errors name the failing field in paramName.
     */
    @SuppressWarnings("unchecked")
    public static JSONObject updateParametersFromDeviceClassDialog(VmwareProfileAccess profileAccess,
    		String mode, String JSONstr) throws IOException 
    {
    	final String sectionName = "DEVICE_CLASS";
    	JSONObject retObj        = null;
    	final JSONObject jsonArgs     = JSONObject.parse(JSONstr);
    	
    	// The __ORIG_*__ fields are compared with the current ones to decide whether a TEMPPASS
    	// placeholder is turned into null.
    	String orgDevUserName = jsonArgs.get("__ORIG_COPYSERVICES_USERNAME__").toString();
    	String devUserName    = jsonArgs.get("COPYSERVICES_USERNAME").toString();
    	
    	String orgDeviceClassName = jsonArgs.get("__ORIG_DEVICE_CLASS_NAME__").toString();
    	String devClsName         = jsonArgs.get("DEVICE_CLASS_NAME").toString();
    	
    	String password           = (jsonArgs.get("DEVICE_CLASS_PASSWORD") != null) ? jsonArgs.get("DEVICE_CLASS_PASSWORD").toString() : null;
        
    	Object remotepassword     = jsonArgs.get("COPYSERVICES_REMOTE_PASSWORD");
        Object remSvrName         = jsonArgs.get("COPYSERVICES_REMOTE_SERVERNAME");
    	Object remUserName        = jsonArgs.get("COPYSERVICES_REMOTE_USERNAME");
    	
        String orgRemSvrName      = jsonArgs.get("__ORIG_COPYSERVICES_REMOTE_SERVERNAME__").toString();
    	String orgRemUserName     = jsonArgs.get("__ORIG_COPYSERVICES_REMOTE_USERNAME__").toString();
    
    	boolean isDevPassValid = false;
    	// Compared with "YES" case-sensitively here.
    	boolean useRemote      = jsonArgs.get("COPYSERVICES_REMOTE").toString().equals("YES");
        // The section is looked up by the new name, so a created, copied or renamed section has to
        // exist under that name already; handleDeviceClassDialog does that step first.
        ProfileElement sectionToUpdate = 
                        VmcliprofileUtilities.getProfileElement(profileAccess, sectionName, devClsName);
        
        try
        {
        	retObj = updateProfileParameter(profileAccess, sectionName, JSONstr, devClsName);

        	// Passwords are handled only when a password field was sent and the parameter update
        	// reported status true.
        	if(password != null && retObj.get("status").toString().equals("true") && !BYPASS_VALIDATION)
        	{
        		if ( (devUserName.equals(orgDevUserName)) && (password.equals(TEMPPASS)) && devClsName.equals(orgDeviceClassName))
        			password = null;

        		VmcliprofileUtilities.validatePassword(profileAccess, sectionToUpdate, password, false);

        		// Set after the device password passes, so a later validation exception can be
        		// attributed to the remote password.
        		isDevPassValid = true;

        		if (password != null)
        			savePasswordIntoStore(sectionName, password, devClsName);

        		// With remote copy on but a remote field absent, neither branch runs and the store
        		// is left as it is; with remote copy off, the remote entry for this instance is
        		// dropped from the store.
        		if (useRemote && (remotepassword != null) && remSvrName != null && remUserName != null)
        		{
        			// From here on, password holds the remote password, so the forced-save branch
        			// below stores whichever password failed, with isDevPassValid as the remote
        			// flag.
        			password = remotepassword.toString();
        			// Example: remote server and user unchanged and the field still TEMPPASS give
        			// null, so no remote entry is added to the store.
        			if ( (remSvrName.toString().equals(orgRemSvrName)) && (remUserName.toString().equals(orgRemUserName)) && (password.equals(TEMPPASS)) )
        				password = null;

        			VmcliprofileUtilities.validatePassword(profileAccess, sectionToUpdate, password, true);

        			if (password != null)
        				savePasswordIntoStore(sectionName, password, devClsName, true);
        		}
        		else if ( ! useRemote )
        			removePasswordFromStore(sectionName, devClsName, true); // remove the remote pw from the session store
        	}
        }
        catch (ProfileValidationException pe)
        {
        	String errorMsg = pe.getLocalizedMessage();
        	boolean isWarning = ProfileValidationException.Type.warning.equals(pe.getType());
        	System.out.println("updateParametersFromDeviceClassDialog(): " + (isWarning ? "Warning" : "Error")
        			+ " - " + errorMsg);

        	boolean forceUpdateIgnoringWarnings = false;
        	forceUpdateIgnoringWarnings = jsonArgs != null && jsonArgs.get("__SAVE_IGNORE_WARNINGS__") != null ?
        			"true".equals(jsonArgs.get("__SAVE_IGNORE_WARNINGS__").toString()) : false;

        	retObj = new JSONObject();
        	retObj.put("isWarning", isWarning);
        	// Errors, and warnings without __SAVE_IGNORE_WARNINGS__ "true", return status false;
        	// paramName points to the remote password field when the device password had already
        	// passed.
        	if (!isWarning || !forceUpdateIgnoringWarnings)
        	{
        		retObj.put("status", false);
        		retObj.put("errorMsg", errorMsg);
        		retObj.put("paramName", isDevPassValid ? "COPYSERVICES_REMOTE_PASSWORD" : "DEVICE_CLASS_PASSWORD" );

        	}
        	else
        	{
        		// A forced warning still stores the non-null password that raised it and reports
        		// status true.
        		if (password != null)
        			savePasswordIntoStore(sectionName, password, devClsName, isDevPassValid);
        		retObj.put("status", true);
        	}
        }
        catch (ProfileException pe)
        {
        	// Any other ProfileException is reported against DEVICE_CLASS_PASSWORD, even when it
        	// came from the remote check.
        	String errorMsg = pe.getLocalizedMessage();
        	System.out.println("updateParametersFromDeviceClassDialog(): Error - " + errorMsg);
        	retObj = new JSONObject();
        	retObj.put("status", false);
        	retObj.put("errorMsg", errorMsg);
        	retObj.put("paramName", "DEVICE_CLASS_PASSWORD" );
        }
        return retObj;
    }
    
    /**
     * Creates, copies or renames a DEVICE_CLASS section according to mode, then fills it through
     * updateParametersFromDeviceClassDialog. On any failure the profile is restored from the
     * backup taken at the start. Only full success saves the object back.
     */
    public static String handleDeviceClassDialog(String mode, String jsonStr) throws IOException
    {
        VmwareProfileAccess profileAccess = 
                VmcliprofileUtilities.getProfileAccessObj(FCM_PROFILE_OBJECT);
        
        JSONObject retObj = new JSONObject();
        JSONObject jsonObj= JSONObject.parse(jsonStr);
        
        String deviceClassName  = jsonObj.get("DEVICE_CLASS_NAME").toString();
        String orgDeviceClassName = jsonObj.get("__ORIG_DEVICE_CLASS_NAME__").toString();

		ProfileElement devClassSection = null;

        // Taken before any change, so restoreProfile in either failure path returns the profile to
        // this state.
        profileAccess.backupProfile();

        try
        {
        	// CREATE and COPY are matched ignoring case, EDIT exactly; an unknown mode changes no
        	// section and leaves devClassSection null.
        	if (mode.equalsIgnoreCase("CREATE"))
        	{
        		devClassSection = new ProfileElement("DEVICE_CLASS", deviceClassName, true);
        		profileAccess.addSection(devClassSection);
        		System.out.println("handleDeviceClassDialog: Created & added new DEVICE_CLASS [" +
        				devClassSection.getInstanceID() + "] section.");

            }
        	else if (mode.equalsIgnoreCase("COPY"))
        	{
        		ProfileElement orgSection = VmcliprofileUtilities.getProfileElement(profileAccess, "DEVICE_CLASS", orgDeviceClassName);

        		// The copy starts with the original instance's values and is then fetched under
        		// its new name.
        		profileAccess.cloneSection(orgSection, deviceClassName);

        		devClassSection = VmcliprofileUtilities.getProfileElement(profileAccess, "DEVICE_CLASS", deviceClassName);

        		System.out.println("handleDeviceClassDialog: Cloned into new DEVICE_CLASS [" +
        				devClassSection.getInstanceID() + "] section.");

            }
        	else if (mode.equals("EDIT"))
        	{
        		ProfileElement orgSection = VmcliprofileUtilities.getProfileElement(profileAccess, "DEVICE_CLASS", orgDeviceClassName);
        		// Renamed only when the name changed; otherwise the existing section is used as it
        		// is.
        		if ( ! orgDeviceClassName.equals(deviceClassName))
        			profileAccess.updateSectionInstanceID(orgSection, deviceClassName);

        		devClassSection = VmcliprofileUtilities.getProfileElement(profileAccess, "DEVICE_CLASS", deviceClassName);
            }
        }
        catch (Exception pe)
        {
        	profileAccess.restoreProfile();

        	String errorMsg = pe.getLocalizedMessage();
        	System.out.println("handleDeviceClassDialog(): Error " + mode + " section - " + errorMsg);
        	retObj.put("status", false);
        	retObj.put("errorMsg", errorMsg);
        	// Messages containing FMM8448E also set paramName to DEVICE_CLASS_NAME.
        	if (errorMsg.indexOf("FMM8448E") >= 0)
        	{
        		retObj.put("paramName", "DEVICE_CLASS_NAME");
            }

        	return retObj.toString();
        }
        
        retObj = updateParametersFromDeviceClassDialog(profileAccess, mode, jsonStr);
        
        if (retObj.get("status").toString().equals("false"))
        {
            /* Rollback */
            try
            {
                // An EDIT that renamed the section renames it back to the original ID before the
                // restore.
                if (mode.equals("EDIT") && ! orgDeviceClassName.equals(deviceClassName))
                    profileAccess.updateSectionInstanceID(devClassSection, orgDeviceClassName);
            }
            catch (ProfileException pex)
            {
                System.out.println("handleDeviceClassDialog(): Error renaming section - " + pex.getLocalizedMessage());
            }
            profileAccess.restoreProfile();
            return retObj.toString();
        }

        if (retObj.get("status").toString().equals("true"))
            VmcliprofileUtilities.saveProfileAccessObj(FCM_PROFILE_OBJECT, profileAccess);
        
        return retObj.toString();
    }
    
    /**
     * Removes the named DEVICE_CLASS instance from the session profile and saves the object; a
     * ProfileException returns status false and nothing is saved.
     */
    public static String handleRemoveDeviceClass(String deviceClassName)
    {
        final JSONObject retObj = new JSONObject();
        VmwareProfileAccess profileAccess = null;
        try {
            profileAccess = 
                    VmcliprofileUtilities.getProfileAccessObj(FCM_PROFILE_OBJECT);
            
            ProfileElement devSectiontoRemove = 
                           VmcliprofileUtilities.getProfileElement(profileAccess, "DEVICE_CLASS", deviceClassName);
    
            System.out.println("Removing DEVICE_CLASS: " + devSectiontoRemove.getInstanceID());
            profileAccess.removeSection(devSectiontoRemove);
        }
        catch (ProfileException pe)
        {
            System.out.println("ERROR failed to remove section. " + pe.getLocalizedMessage());
            String errorMsg = pe.getLocalizedMessage();
            System.out.println("handleRemoveDeviceClass(): Error - " + errorMsg);
            retObj.put("status", false);
            retObj.put("errorMsg", errorMsg);
            return retObj.toString();
        }
        retObj.put("status", true);
        if ( profileAccess != null )
            VmcliprofileUtilities.saveProfileAccessObj(FCM_PROFILE_OBJECT, profileAccess);
        
        return retObj.toString();
    }
    
    /**
     * Asks the profile object to restart the daemons; under BYPASS_VALIDATION it reports success
     * without doing anything.
     */
    public static String startFCMDaemons() throws ProfileException
    {
        final JSONObject retObj = new JSONObject();
        if (true == BYPASS_VALIDATION)
        {
            retObj.put("status", true);
            return retObj.toString();
        }
        
        try
        {
             VmwareProfileAccess profileAccess = 
                    VmcliprofileUtilities.getProfileAccessObj(FCM_PROFILE_OBJECT);
            
             System.out.println("Restarting FCM Daemons");
             profileAccess.restartDaemons();
        }
        catch (ProfileException pe)
        {
            System.out.println("ERROR failed to restart daemons. " + pe.getLocalizedMessage());
            String errorMsg = pe.getLocalizedMessage();
            System.out.println("startFCMDaemons(): Error - " + errorMsg);
            retObj.put("status", false);
            retObj.put("errorMsg", errorMsg);
            return retObj.toString();
        }
        
        retObj.put("status", true);
        return retObj.toString();
    }
    
    /**
     * Retrieves the TSM configuration settings for this installation
     * @param opts additional options to provide when running the vmcli command
     * @return a JSONObject which can be used on the client-side to retrieve the configuration settings 
     */
    public static String inquireTSMVEConfig(String opts) throws RPCException {
    	// Non-vCloud form, so the datacenter lists are included in the reply.
    	return inquireTSMVEConfig(opts, false);
    }

    /**
     * Runs an inquiry through InquireConfig, stores the resulting TsmConfig on the session bean
     * and, outside vCloud, adds managed and unmanaged datacenter lists. "status" carries
     * config.isValid(), and "msgList" the vmcli messages of an invalid config.
     */
    public static String inquireTSMVEConfig(String opts, boolean isVcloud) throws RPCException {
        final String method = "inquireTSMVEConfig";
        final Class<ConfigurationTabRPC> klass = ConfigurationTabRPC.class;
        InquireConfig inquire = new InquireConfig();
        TsmConfig config = null;
        JSONObject json = null;
        JSONArray msgList = new JSONArray();
        HashMap<String, String> inputs = null;
        

        Trace.trEntry(Trace.CONTROL, klass, method);
        
		/*
		 * Move string of options to hashmap
		*/
        if ( opts != null && opts.trim().length() > 0){
        	inputs = new HashMap<String,String>();
    	    // Tokens are taken in pairs, so "-a 1 -b" gives {-a=1, -b=""}. The split is on single
    	    // whitespace characters, so two spaces in a row produce an empty token that shifts the
    	    // pairing.
    	    String[] tokens = opts.trim().split("\\s");
    		for(int i = 0; i < tokens.length; i++){
    			String s = tokens[i];
    			inputs.put(s, (i + 1 < tokens.length) ? tokens[++i] : "");
    		}
        }

		/*
		 * Check 'cache' for tsm config settings
		 */
        CacheValue value = null;
        // The cache entry is read before getTsmConfig and handed back after it only when no
        // options were given, so inquiries with options leave it alone.
        if ( inputs == null || inputs.size() == 0 )
        	value = VmcliCacheUtil.getCacheValue("inquire_config_tsm");
        
        config = inquire.getTsmConfig(inputs);
        
        /*
         * Update 'cache' with retrieved values
         */
        if ( inputs == null || inputs.size() == 0 )
        	VmcliCacheUtil.updateCacheValue(value, "inquire_config_tsm");
        
        // An invalid config still reports its vCenter node, server name, port and vmcli node,
        // along with its error messages.
        if ( config.isValid() ) {
        	json = config.toJSON();
        }else{
    		json = new JSONObject();
    		ErrorBase error = config.getVmcliError();
    		ArrayList<String> msgs = error.getMsgList();
    		Iterator<String> itr = msgs.iterator();
    		while ( itr.hasNext() ) {
    			msgList.add(itr.next());
    		}
    		json.put("vCenterNode", config.getvCenterNode());
    		json.put("tsmServerName", config.getTsmServerName());
    		json.put("tsmServerPort", config.getTsmServerPort());  		
    		json.put("tsmcliNodeName", config.getTsmcliNodeName());
    	}
        
        JSONArray unDomainsList = new JSONArray();
        HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
    	HttpSession session        = request.getSession();
    	VMwareRIABean bean    = TsmGuiManager.getVMwareRIABean(request, session);
    	// Stored here so GetTSMCLINode can find the config later in the session.
    	bean.setTsmConfig(config);
    	
    	/* get all data centers from vCenter */
    	if ( ! isVcloud ) {
    		Domain.getManagedDCsfromVmcli(true);
    		VmInventory vi = new VmInventory(request, session);
    		ServiceInstance si = ServiceInstance.getServiceInstance(request);
    		DcFilter dcFilter  = new DcFilter();
    		FilteredEntities filteredDcs = dcFilter.getFilteredDatacenters(si);
    		HashMap<String,String> allDataCenters = vi.getDatacenters(si);
    		// Narrows vCenter's datacenters to those the filter makes available.
    		allDataCenters = filteredDcs.getAllAvailabeEntities(allDataCenters);
    				
    		if ( allDataCenters != null && allDataCenters.size() > 0 ){
    			Vector<String> manDomains = config.getManagedDomainsList();
    			// The managed list comes from the filter. The loop then removes managed names
    			// vCenter no longer offers, walking from the end so that removing by index skips
    			// no element.
    			manDomains = dcFilter.getManagedDatacenters(config, filteredDcs);
    			for(int i=manDomains.size()-1; i>=0; i--)
    			{
    				String mdomain = manDomains.elementAt(i);
    				if(!allDataCenters.containsKey(mdomain))
    				{
    					manDomains.remove(i);
    				}
    			}
    			manDomains.trimToSize();

    			// Unmanaged datacenters are the available ones not in the managed list.
    			Iterator<String> it = allDataCenters.keySet().iterator();
    			while (it.hasNext()){
    				String dom = it.next();
    				if ( ! manDomains.contains(dom))
    					unDomainsList.add(dom);
    			}
    			
    			// When the config lists no managed domains, the list built above is sent as the
    			// managed list, with an empty unmanaged list and manageAll true.
    			if(config.getManagedDomainsList().size() == 0){
    	        	json.put("managedDomainsList", unDomainsList);
    	        	json.put("unmanagedDomainsList", new JSONArray());
    	        	json.put("manageAll", true);
    	        }else{
    	        	JSONArray domainsList = new JSONArray();
    	        	Iterator<String> itr = manDomains.iterator();
    	        	while ( itr.hasNext() ) {
    	    			domainsList.add(itr.next());
    	    		}
    	            json.put("managedDomainsList", domainsList);
    	            json.put("unmanagedDomainsList", unDomainsList);	
    	            json.put("manageAll", false);
    	        }
    			
    		}else{
    			// With no datacenters available, both lists are empty and manageAll is false.
    			json.put("managedDomainsList", new JSONArray());
    			json.put("unmanagedDomainsList", new JSONArray() );               
    			json.put("manageAll", false);
    		}
    		json.put("isDcFiltered", filteredDcs.isSomeEntityFiltered());
    	}
    	
    	json.put("msgList", msgList);
        json.put("status", config.isValid());
    	
    	String results = json.toString();
    	Trace.trExit(Trace.UTIL, klass, method, "results: "+ results);
    	
    	return results;
    }
    
    /**
     * Both values must be non-blank; the service's reply is returned unchanged.
     */
    public static String setOption(String option, String value) throws RPCException
    {
    	final String method    	 = "setOption";
    	final Class<ConfigurationTabRPC> klass = ConfigurationTabRPC.class;
    	
    	Trace.trEntry(Trace.UTIL, klass, method);
    	
    	IsEmpty("option", option);
    	IsEmpty("value", value);
    	
    	ConfigurationService configurationService = new ConfigurationServiceImpl();
    	
    	String result = configurationService.setOption(option, value);
    	
    	Trace.trExit(Trace.UTIL, klass, method, "results: "+result);
    	
    	return result;
    }
    
    /**
     * Takes one whole option command string instead of a name and value pair.
     */
    public static String setOptionS(String cmdString) throws RPCException
    {
    	final String method    	 = "setOption";
    	final Class<ConfigurationTabRPC> klass = ConfigurationTabRPC.class;
    	
    	Trace.trEntry(Trace.UTIL, klass, method);
    	
    	IsEmpty("cmdString", cmdString);
    	
    	ConfigurationService configurationService = new ConfigurationServiceImpl();
    	
    	String result = configurationService.setOptionS(cmdString);
    	
    	Trace.trExit(Trace.UTIL, klass, method, "results: "+result);
    	
    	return result;
    }
    
    /**
     * With createSvc, a reply whose status is "false" is followed by a 5-second wait and a new
     * query. The loop runs at most five times, so up to five extra queries are made, and the last
     * of them is returned unchecked. Example: replies false, false, true give two waits, and the
     * third reply is returned.
     */
    public static String queryDMVerify(String dcNode, String dmNode, boolean createSvc) throws RPCException
    {
    	final String method    	= "queryDMVerify";
    	final Class<ConfigurationTabRPC> klass = ConfigurationTabRPC.class;
        boolean status = false;
        JSONObject resultObj = null;
        
        Trace.trEntry(Trace.UTIL, klass, method);
               
        String result = queryDMVerify(dcNode, dmNode);
        
        if (createSvc)
        {
        	int count = 0;
        	do {
        		try {
        			resultObj = JSONObject.parse(result);
        			// status is true when the reply reports failure, which keeps the loop going; a
        			// reply without a status key leaves the previous value in place.
        			if (resultObj.containsKey("status"))
        				status = (resultObj.get("status").toString().equalsIgnoreCase("false"));
        			
        		} catch (IOException ioe) {
        			Trace.trFFDC(Trace.UTIL, klass, method, ioe );
        			throw new RPCException(ioe);
        		}
        		
        		if (status)
        		{
        			// An interrupt only cuts the wait short; the next query still runs.
        			try {Thread.sleep(5000);}catch (InterruptedException e) {}
        			result = queryDMVerify(dcNode, dmNode);
        		}
        	}while (++count < 5 && status);
        }
    	
    	Trace.trExit(Trace.UTIL, klass, method, "results: "+result );
    	
    	return result;
    }
    
    /**
     * Defaults the node type to DMNODE.
     */
    public static String queryDMVerify(String dcNode, String dmNode) throws RPCException
    {
    	return queryDMVerify(dcNode, dmNode, "DMNODE");
    }

    /**
     * All three arguments must be non-blank before the service is called.
     */
    public static String queryDMVerify(String dcNode, String dmNode, String nodeType) throws RPCException
    {
    	final String method    	 = "queryDMVerify";
    	final Class<ConfigurationTabRPC> klass = ConfigurationTabRPC.class;
    	
    	Trace.trEntry(Trace.UTIL, klass, method);
        
    	IsEmpty("dcNode", dcNode);
    	IsEmpty("dmNode", dmNode);
    	IsEmpty("nodeType", nodeType);
    	
    	ConfigurationService configurationService = new ConfigurationServiceImpl();
        
    	String result = configurationService.queryDMVerify(dcNode, dmNode, nodeType);
        
    	Trace.trExit(Trace.UTIL, klass, method, "results: "+result);
    	
    	return result;
    }
    
    /**
     * Same as the six-argument form without a mapping script.
     */
    public static String writeScriptToFile(String tsmServerName, String[] regNodesCmds,
    		String[] grantProxyCmds, String[] setPasswordCmds, 
    		String[] setSchedCmds) throws RPCException {
    	return writeScriptToFile(tsmServerName, regNodesCmds,
        		 				 grantProxyCmds, setPasswordCmds, 
        		 				 setSchedCmds, null);
    }
    
    /**
     * The service writes the main script, and its JSON reply becomes the result. When mapping
     * commands are given, a second file is written to the logs directory and its outcome is added
     * as vmcli_status, vmcli_retcode and vmcli_filename.
     */
    public static String writeScriptToFile(String tsmServerName, String[] regNodesCmds,
    		String[] grantProxyCmds, String[] setPasswordCmds, 
    		String[] setSchedCmds, String[] setMappingCmds) throws RPCException
    {
    	final String method      = "writeScriptToFile";
    	final Class<ConfigurationTabRPC> klass = ConfigurationTabRPC.class;
		
    	String result = null;
    	JSONObject resultObj = new JSONObject();
    	
    	Trace.trEntry(Trace.UTIL, klass, method);
		
    	try {
        	ConfigurationService configurationService = new ConfigurationServiceImpl();
            
        	result = configurationService.writeScriptToFile(tsmServerName, 
					 									regNodesCmds,
						                                grantProxyCmds,
						                                setPasswordCmds, 
						                                setSchedCmds);
    		resultObj = JSONObject.parse(result);

            if (setMappingCmds != null)
            {
            	/*
        	     * Now write out the set mapping script
        	     *
        	     */
            	FileOutputStream iFileOutStream     = null;
        		PrintWriter      iFileOutputWriter  = null;
        		// The file name carries the current time in milliseconds, as
        		// VmcliScripts<millis>.txt under the logs path.
        		StringBuffer tempFileName = new StringBuffer(ConfigurationInitServlet.getLogsPath())
                                            				.append(File.separator)
                                            				.append("VmcliScripts")
                                            				.append(System.currentTimeMillis())
                                            				.append(".txt");
        		File tempFile = new File(tempFileName.toString());
        		try
        		{
        			iFileOutStream = new FileOutputStream(tempFile);
        			iFileOutputWriter = new PrintWriter(new BufferedWriter(new OutputStreamWriter(iFileOutStream)));
        			HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
        			Locale locale = request.getLocale();
        			iFileOutputWriter.println("/* " + RsBundles.getGeneralString("T_VMCLI_MUST_BE_EXECUTED", locale) + " "
                                            	+ PathConstructor.getVmcliDir() + " */");
        			iFileOutputWriter.println("/* " + RsBundles.getGeneralString("T_VMCLI_INPUT_FILE_NEEDED", locale) + " \""
                                            	+ RsBundles.getGeneralString("T_INPUT_FILE", locale) + "\" */");
        			iFileOutputWriter.println("/* " + RsBundles.getGeneralString("T_STANZA_BELOW", locale) + " */");
        			iFileOutputWriter.println();
        			if (setMappingCmds != null)
        			{
        				String sep = System.getProperty("line.separator");
        				for (int i = 0; i < setMappingCmds.length; i++)
        				{
        					// Each \n inside a command becomes the platform line separator.
        					iFileOutputWriter.println(setMappingCmds[i].replaceAll("\n", sep));
        				}
        			}
        			iFileOutputWriter.flush();
        			iFileOutputWriter.close();
        			resultObj.put("vmcli_status", true );
        			resultObj.put("vmcli_retcode", 0);
        			resultObj.put("vmcli_filename", tempFileName.toString());
        		} catch (FileNotFoundException fnf) {
        			// A file that cannot be opened gives vmcli_retcode -1 and GVM1191E, while the
        			// main script's result is kept.
        			resultObj.put("vmcli_status", false);
        			resultObj.put("vmcli_retcode", -1);
        			resultObj.put("vmcli_messageId", "GVM1191E");
        			resultObj.put("vmcli_filename", tempFileName.toString()  );
        			fnf.printStackTrace();
        		}
            }
            System.out.println("writeScriptToFile() "+ resultObj );
    		
    	} catch (Exception e) {		
    		// Any other exception, including a parse failure of the service reply, is rethrown as
    		// RPCException.
    		Trace.trFFDC(Trace.UTIL, klass, method, e);
			throw new RPCException(e);
		}
               
    	Trace.trExit(Trace.UTIL, klass, method, "results: "+ resultObj );
    	
    	return resultObj.toString();
    }
    
    /**
     * Defines or updates the schedule "<node>_SCAN" in policy domain polDom to run the vmcli guest
     * scan. On a new define it also defines the association, and it can create the Windows
     * scheduler service. The reply is the server response with the commands added.
     */
    public static String setScanSchedule(String action, String polDom, String node, String dcList,
    		                        String startTime, String dayOfWeek, String period, 
    		                        String perUnits, String scanDM, boolean bCreateSvc) throws RPCException 
    {
		final String method      = "setScanSchedule";
    	String results           = "";
    	final Class<ConfigurationTabRPC> klass = ConfigurationTabRPC.class;
    	TsmConnection conn       = null;
    	Object opResult          = null;
    	String command           = "";
    	String vmcliCmd          = "";
    	String quoteddcList      = "";
    	String result            = "";
    	
    	Trace.trEntry(Trace.UTIL, klass, method);
    	
        HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
    	HttpSession session        = request.getSession();
    	
    	// Get the configuration parameters for the enviroment
		String configPath                 = ConfigurationInitServlet.getConfigPath();
		HashMap<String,String> parms      = TsmGuiManager.getConfigParms(configPath,ServletConstants.VMCLI_PARMS);
		VMwareRIABean bean       		  = TsmGuiManager.getVMwareRIABean(request, session);
		String tsmPath                    = bean.getTsmClientPath();
		
		// The client path is required only when services may be created.
		if(tsmPath  == null && bCreateSvc){
			Trace.trFFDC(Trace.UTIL, klass, method, "tsmPath is null. ERROR");
			throw new TsmLogicException(method +"tsmPath == null");
		}

		String vmcliPath           = parms.get("VMCLIPath");	
		String osName              = System.getProperty("os.name");
		
		// The datacenter list is quoted when it contains a space after its first character: DC A
		// becomes "DC A".
		if ( dcList.indexOf(' ') > 0 ) {
        	quoteddcList = "\""+dcList+"\"";
        }else{
        	quoteddcList = dcList;
        }
		
		if ( osName.toUpperCase().startsWith("WINDOWS") ){
    	      // On Windows the objects value is '"<vmcliPath>vmcli.cmd" -f start_guest_scan
    	      // -dcscan <list> -o <scanDM>', using vmcliPath as a prefix; elsewhere the path, the
    	      // file separator and vmcli are joined.
    	      vmcliCmd = "\'\""+vmcliPath+"vmcli.cmd\""+ " -f start_guest_scan -dcscan "+ quoteddcList+ " -o "+scanDM+"\'";
    	}else{
    		  String delimiter =  System.getProperty("file.separator");
    		  vmcliCmd = "\'"+vmcliPath+delimiter+"vmcli -f start_guest_scan -dcscan "+quoteddcList+" -o "+scanDM+"\'";
    	}
    	
		String defCmd = "define sched "+polDom+" "+node+"_SCAN desc='TSM4VE scan schedule'"+
		                          " action=command starttime="+startTime+ " dayofweek="+dayOfWeek+
		                          " per="+period+" peru="+perUnits+
		                          " objects="+vmcliCmd;
		String updCmd = "update sched "+polDom+" "+node+"_SCAN desc='TSM4VE scan schedule'"+
                            " action=command starttime="+startTime+ " dayofweek="+dayOfWeek+
                            " per="+period+" peru="+perUnits+
                            " objects="+vmcliCmd;
		// Binds the schedule to the node itself.
		String defAssoc = "define association "+polDom+" "+node+"_SCAN "+node;
		
    	try
    	{
    		// create a command connection to TSM
        	conn = (TsmConnection) session.getAttribute(CN_CONNECTION_OBJECT);
        	if (conn == null)
        		throw new NullPointerException("ConfigurationTabRPC: TsmConnection is null");
        	
        	// Any action other than "create", in any case, sends the update command.
        	if (action.equalsIgnoreCase("create"))
        		command = defCmd;
        	else
        		command = updCmd;
        	
        	opResult           = TsmActionController.processAction(request, session, conn, command);
        	
        	// The association is defined only after a create whose reply has lastError 4 and
        	// lastSvrMsg 2500.
        	if (action.equalsIgnoreCase("create") && ((Integer) ((JSONObject)opResult).get("lastError")).intValue() == 4 &&
        	    ((Integer) ((JSONObject)opResult).get("lastSvrMsg")).intValue() == 2500) {
        		opResult           = TsmActionController.processAction(request, session, conn, defAssoc);	
        	} 		
    	}catch (Exception ex){
    		Trace.trFFDC(Trace.UTIL, klass, method, ex);
    		// Exceptions, such as a missing connection, become a ServerOpResponse that takes the
    		// place of the server reply.
    		opResult = new ServerOpResponse(ex, request.getLocale());
    	}
    	
    	// return a server command and filtered results in a JSON object
    	((JSONObject)opResult).put("schedCmd", command);
    	
    	// schedCmd is always added; assocCmd is added for every create, whether or not the
    	// association ran.
    	if ( action.equalsIgnoreCase("create") ) {
    		((JSONObject)opResult).put("assocCmd", defAssoc);
    		
    		/* If the client schedule service doesn't exist, it will be created */
    		if ( bCreateSvc && tsmPath != null &&
    				((Integer) ((JSONObject)opResult).get("lastError")).intValue() == 4 &&
        	        ((Integer) ((JSONObject)opResult).get("lastSvrMsg")).intValue() == 2510 ) {
    			// The test above reads opResult, which is the association's reply when the
    			// association ran. lastError 4 with lastSvrMsg 2510 starts service creation, and
    			// its JSON is added as svcStatus.
    			try {
    				result = CreateScanSchedServices(node, conn, tsmPath);
    				
    				JSONObject json = JSONObject.parse(result);
    				((JSONObject)opResult).put("svcStatus", json);
    			} catch(Exception e) {
    				e.printStackTrace();
    				throw new RPCException(e);
    			}
    		}
    	}
    	
    	results = opResult.toString();
    	Trace.trExit(Trace.UTIL, klass, method, "results: "+results);
    	
    	return results;
    }
    
    /**
     * Sets up the scheduler services for a scan node unless a service with the default scheduler
     * name already exists. The steps are the options file, a node unlock with a new password, the
     * Windows services, and then the same password for the vmcli node. Each step's JSON replaces
     * the previous one, with "action" naming the step.
     */
    private static String CreateScanSchedServices(String nodeName, TsmConnection conn, String tsmPath) throws RPCException {
    	final String method = "CreateScanSchedServices";
    	JSONObject json     = new JSONObject();
    	String result       = null;
    	String optFile      = null;
        String schedName    = SCHED_PREFIX+" - "+nodeName;
        String tsmServerAddress = conn.getServerAddress();
        String tsmServerPort = conn.getServerPort();
        // A random UUID without dashes gives a 32-character hexadecimal password.
        String nodePassword = UUID.randomUUID().toString().replace("-", "");

        final Class<ConfigurationTabRPC> klass = ConfigurationTabRPC.class;
    	Trace.trEntry(Trace.UTIL, klass, method);
    	
    	// An existing service with the default name ends the call with status true and no other
    	// fields.
    	if ( queryService(schedName, tsmPath) ) { 
			json.put("status", true);
			Trace.trExit(Trace.UTIL, klass, method, "json: "+json.toString());
			return json.toString();
		}
    	
		try{
			Trace.trFFDC(Trace.UTIL, klass, method, "Attempting to create option file.");
			
			// bCreate false reuses dsm.<node>.opt when it exists; nodeType "" is not MPNODE, so
			// scheduler settings are written.
			result = createDsmOptFile(null, nodeName, "", tsmServerAddress, tsmServerPort, false);
            json = JSONObject.parse(result);
            json.put("action", "OPTFILE");
            
            optFile = json.get("optFile").toString();
            if ( json.get("status").toString().equals("true") ) {
            	/*
            	 * Unlock the vmcli node and reset its password to a new random password.
            	 */
            	json = resetVmcliNodePwd(nodeName, nodePassword, conn);
            	if ( json.get("status").toString().equals("true") ) {
            		Trace.trFFDC(Trace.UTIL, klass, method, "Attempting to create TSM Services");
            		
            		json = createBAServices(nodeName, nodePassword, optFile, 
            				tsmServerAddress, tsmServerPort, "", null);
            		json.put("action", "SERVICES");
            		
            		/*
            		 * Set the vmcli node password to that password
            		 */
            		result = setPassword(nodePassword);
                    JSONObject resp = JSONObject.parse(result);
                    int retcode = Integer.parseInt(resp.get("retcode").toString());
            		
            		if ( retcode > 0 && json.get("status").toString().equals("true") ) {
            			json.put("action", "RESETVMCLIPWD");
            			json.put("messages2", resp.get("messages"));
            			
            			if ( retcode == 1 )
            				json.put("messageId2", "GVM0124I");
            			else
            				json.put("messageId2", "GVM0108E");
            		}
            	}
            }
		}catch(Exception e) {
			e.printStackTrace();
			throw new RPCException(e);
		}
		// nodeName is added on every path except the early return for an existing service.
		json.put("nodeName", nodeName);
		Trace.trExit(Trace.UTIL, klass, method, "json: "+json.toString());
		return json.toString();
    }
    
    /*
     * Unlocks the node and resets its password to the given password.
     */
    private static JSONObject resetVmcliNodePwd (String nodeName, String password, TsmConnection conn) throws RPCException {
    	// Sends "unlock node" and then "update node" with the new password as one batch. On a
    	// nonzero error code the reply lists the default text of each DsmMessageBean in the result
    	// and skips other entries.
    	final String method = "resetVmcliNodePwd";
    	JSONObject json     = new JSONObject();
    	
    	final Class<ConfigurationTabRPC> klass = ConfigurationTabRPC.class;
    	Trace.trEntry(Trace.UTIL, klass, method);
		
		TsmCommand command = new TsmCommand();
		String [] cmds     = new String[2];
		
		cmds[0] = "unlock node '"+nodeName+"'";
		cmds[1] = "update node '"+nodeName+"' '"+password+"'";
		
		DsmResultBean resultBean = command.execute(cmds, conn);
		
		// The error code of the whole batch decides status; a failure also records action
		// UPDVMCLINODEPWD and the node name.
		int rc = resultBean.getErrorCode();
		json.put("retcode", rc);
		if ( rc == 0 ) {
			json.put("status", true);
		} else {
			json.put("status", false);
			json.put("action", "UPDVMCLINODEPWD");
			json.put("nodeName", nodeName);
			Object[] msgs = resultBean.getResult();
			
			if ( msgs != null ) {
				JSONArray msgArr = new JSONArray();
				for (int i=0; i < msgs.length; i++) {
					if ( msgs[i] != null && msgs[i] instanceof DsmMessageBean )
						msgArr.add(((DsmMessageBean)msgs[i]).getDefault());
				}
				json.put("messages", msgArr);
			}
		}
		
		Trace.trExit(Trace.UTIL, klass, method, "json: "+json.toString());
    	return json;
    }
    
    /**
     * Looks up one client schedule by name and domain. lastError 0 copies the first row's fields
     * into flat keys; any other value returns the raw reply under returnObj.
     */
    public static String queryScanSchedule(String name, String domain) throws RPCException
    {
    	final String method      = "queryScanSchedule";
    	String results           = "";
    	final Class<ConfigurationTabRPC> klass = ConfigurationTabRPC.class;
    	HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
    	HttpSession session        = request.getSession();
    	Object o                   = new JSONObject();
    	JSONObject result          = null;
    	TsmConnection conn         = null;
    	// Both values pass through escapeSqlLiteral because they sit inside single-quoted
    	// literals.
    	String command             = "SELECT DOMAIN_NAME,OBJECTS,STARTTIME,PERIOD,PERUNITS,DAYOFWEEK from CLIENT_SCHEDULES where SCHEDULE_NAME=\'"+escapeSqlLiteral(name)+"\' and DOMAIN_NAME=\'"+escapeSqlLiteral(domain)+"\'";
    	
    	Trace.trEntry(Trace.UTIL, klass, method);
    	
    	try
    	{
    		// create a command connection to TSM
        	conn = (TsmConnection) session.getAttribute(CN_CONNECTION_OBJECT);
        	if (conn == null)
        		throw new NullPointerException("ConfigurationTabRPC: TsmConnection is null");
        		       		
        	result =  (JSONObject) TsmActionController.processSelect(request, session, conn, command);
        	
        	// return a server command and filtered results in a JSON object
        	Integer svrmsg = (Integer) result.get("lastError");
        	((JSONObject)o).put("lastError", svrmsg);
        	if (svrmsg.intValue() == 0)
        	{
        		JSONArray output = (JSONArray)result.get("items");
            	// With lastError 0 but no rows, get(0) throws and the reply becomes a
            	// ServerOpResponse.
            	JSONObject array =(JSONObject) output.get(0);
            	((JSONObject)o).put("domain", array.get("DOMAIN_NAME"));
        	    ((JSONObject)o).put("objects",array.get("OBJECTS"));
        	    ((JSONObject)o).put("startTime",array.get("STARTTIME"));
        	    ((JSONObject)o).put("period",array.get("PERIOD"));
        	    ((JSONObject)o).put("perunits",array.get("PERUNITS"));
        	    ((JSONObject)o).put("dayOfWeek",array.get("DAYOFWEEK"));
        	}
        	else {
        		((JSONObject)o).put("returnObj", result);
        	}
    	}catch (Exception ex){
    		Trace.trFFDC(Trace.UTIL, klass, method, ex);
    		o = new ServerOpResponse(ex, request.getLocale());
    	}
    	
    	results = ((JSONObject)o).toString();
    	Trace.trExit(Trace.UTIL, klass, method);
    	return results;
     }
    
    /**
     * dcList must be non-blank; the service's reply is returned as it is.
     */
    public static String getGuestPasswordInfo(String dcList) throws RPCException
    {
    	String results             = "";
    	final String method      = "getGuestPasswordInfo";
    	final Class<ConfigurationTabRPC> klass = ConfigurationTabRPC.class;
    	
    	Trace.trEntry(Trace.UTIL, klass, method);
    	
    	IsEmpty("dcList", dcList);
    	
    	ConfigurationService configurationService = new ConfigurationServiceImpl();
    	
    	results = configurationService.getGuestPasswordInfo(dcList);
        
    	Trace.trExit(Trace.UTIL, klass, method, "results: "+results);
    	
    	return results;
    }
    
    /**
     * Runs dsmc set password with the type, an optional vCenter, id and password against the
     * options file, with a two-minute timeout (2 × 60000 ms). The first output line starting with
     * ANS decides: ANS0302I is success and any other ANS line is the failure message. With no ANS
     * line, getResultLinesAfter(5), or else the whole output, becomes the message.
     */
    private static JSONObject setDsmcPassword(String type, String optFile, String vc,
    				String id, String pw) {
    	final String method = "setDsmcPassword";
    	final Class<ConfigurationTabRPC> klass = ConfigurationTabRPC.class;
    	RunExternCMD runner = new RunExternCMD();
    	JSONObject json     = new JSONObject();
    	
    	Trace.trEntry(Trace.UTIL, klass, method);
    	
    	HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
    	HttpSession session        = request.getSession();
    	VMwareRIABean bean   	   = TsmGuiManager.getVMwareRIABean(request, session);
    	String tsmPath             = bean.getTsmClientPath();
    	
    	if(tsmPath == null){
    		Trace.trFFDC(Trace.UTIL, klass, method, " tsmPath is null. ERROR");
    		throw new TsmLogicException(method +" tsmPath == null");
    	}
    	
    	List<String> dsmcCMD = new ArrayList<String>(Arrays.asList("dsmc", "set", "password", "-type="+type));
    	if ( vc != null )
    		dsmcCMD.add(vc);
    	dsmcCMD.addAll(Arrays.asList(id, pw, "-optfile="+optFile));
    	// Display form of the command with the password replaced by <password>, passed to the
    	// runner next to the real arguments.
    	String altText = "dsmc set password -type="+type+" '" + (vc != null ? vc + "' '" : "") + id + "' <password>" +
    					 " -optfile=\""+optFile+"\"";
    	
    	// Domain credentials get -validate, added to both forms.
    	if ( type.equalsIgnoreCase("domain") ) {
			dsmcCMD.add("-validate");
			altText = altText.concat(" -validate");
		}
		
		runner.goCmdCommand(dsmcCMD, tsmPath, altText,
					Long.valueOf(2 * 60000)); 
		
		// Example: output containing ANS0302I in its first ANS line yields status true with no
		// message.
		String msgLine = runner.getResultLineStartsWith("ANS");
		if ( msgLine == null ) {
			msgLine = runner.getResultLinesAfter(5);
			if (msgLine == null)
				msgLine = runner.getResult();
			json.put("status", false);
			json.put("message", msgLine);
		} else if ( msgLine.startsWith("ANS0302I") ) {
			json.put("status", true);
		} else {
			json.put("status", false);
			json.put("message", msgLine);
		}
		
		Trace.trExit(Trace.UTIL, klass, method, "results: "+ json.toString());
    	return json;
    }
    
    /**
     * Uses the vCenter address and credentials held on the session bean.
     */
    public static String setDsmcVmPassword(String optFile) throws RPCException {
    	String results           = "";
    	final String method      = "setDsmcVmPassword";
    	final Class<ConfigurationTabRPC> klass = ConfigurationTabRPC.class;
    	JSONObject json          = new JSONObject();
    	
    	Trace.trEntry(Trace.UTIL, klass, method);
    
    	HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
    	HttpSession session        = request.getSession();
    	VMwareRIABean bean   	   = TsmGuiManager.getVMwareRIABean(request, session);
    	
    	json = setDsmcPassword("vm", optFile, bean.getVCenterAddress(), 
    						bean.getvCenterUserName(),
    						bean.getvCenterPassword());
    	
    	// The vstor service check runs only after the password was accepted.
    	if ( json.get("status").toString().equals("true") ) {
    		String tsmPath             = bean.getTsmClientPath();
    		if(tsmPath == null){
        		Trace.trFFDC(Trace.UTIL, klass, method, " tsmPath is null. ERROR");
        		throw new TsmLogicException(method +" tsmPath == null");
        	}
    		
    		checkVStorService(tsmPath);
    	}
    	
    	results = json.toString();
    	Trace.trExit(Trace.UTIL, klass, method, "results: "+results);
    	
    	return results;
    }
    
    /**
     * For vCloud the host is cut from vcURL and the given credentials are used as they are;
     * otherwise each null argument falls back to the bean's value.
     */
    public static String setDsmcVmPassword(String optFile, String vcURL, String vcUser, 
    						String vcPwd) throws RPCException {
    	String results           = "";
    	final String method      = "setDsmcVmPassword";
    	final Class<ConfigurationTabRPC> klass = ConfigurationTabRPC.class;
    	JSONObject json          = new JSONObject();
    	String vCenter           = null;
    	String user              = null;
    	String password          = null;
    	
    	Trace.trEntry(Trace.UTIL, klass, method);
    	    
    	HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
    	HttpSession session        = request.getSession();
    	VMwareRIABean bean   	   = TsmGuiManager.getVMwareRIABean(request, session);
    	
    	if ( bean.isVCloud() ) {
    		vCenter  = getVcHost(vcURL);
    		user     = vcUser;
    		password = vcPwd;
    	} else {
    		if ( vcURL == null )
    			vCenter = bean.getVCenterAddress();
    		else
    			vCenter = vcURL;
    		if ( vcUser == null )
    			user = bean.getvCenterUserName();
    		else 
    			user = vcUser;
    		if ( vcPwd == null )
    			password = bean.getvCenterPassword();
    		else 
    			password = vcPwd;
    	}  	
    	
    	String tsmPath             = bean.getTsmClientPath();
    	if(tsmPath == null){
    		Trace.trFFDC(Trace.UTIL, klass, method, " tsmPath is null. ERROR");
    		throw new TsmLogicException(method +" tsmPath == null");
    	}
    	
    	System.out.println(method+": tsmPath="+tsmPath);
    	if ( bean.isVCloud() )
    		vCenter = getVcHost(vcURL);
    	json = setDsmcPassword("vm", optFile, vCenter, user, password);
    	
    	if ( json.get("status").toString().equals("true") )
    		checkVStorService(tsmPath);
    	
    	results = json.toString();
    	Trace.trExit(Trace.UTIL, klass, method, "results: "+results);
    	
    	return results;
    }
    
    /**
     * Uses the vCloud address and login name from the bean, with getvCenterPassword as the
     * password.
     */
    public static String setDsmcVcdPassword(String optFile) throws RPCException {
    	final String method      = "setDsmcVcdPassword";
    	final Class<ConfigurationTabRPC> klass = ConfigurationTabRPC.class;
    	JSONObject json          = new JSONObject();
    	
    	Trace.trEntry(Trace.UTIL, klass, method);
    
    	HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
    	HttpSession session        = request.getSession();
    	VMwareRIABean bean   	   = TsmGuiManager.getVMwareRIABean(request, session);
    	
    	json = setDsmcPassword("vcd", optFile, bean.getVCloudAddress2(), 
    							bean.getLoginName(), bean.getvCenterPassword());
    	
    	Trace.trExit(Trace.UTIL, klass, method, "results: "+json.toString());
    	
    	return json.toString();
    }
    
    /*
     * Create dsm option file 'dsm.<nodename>.opt'
     */
	public static String createDsmOptFile(String[] dcNodeNames, String nodeName, String nodeType,
                    String tsmServerAddress, String tsmServerPort, boolean bCreate) throws RPCException
	{
		// Non-vCloud form with no vCloud URL.
		return createDsmOptFile(dcNodeNames, nodeName, nodeType,
				tsmServerAddress, tsmServerPort, bCreate,
				null);
	}
	
	/**
	 * Writes dsm.<node>.opt in the client directory with a fresh HTTP port and a VMMAXParallel
	 * derived from the datacenter nodes. The reply holds status, messageId, optFile (the name
	 * only) and httpport. With bCreate false an existing file is reused, and that reply has no
	 * httpport.
	 */
	public static String createDsmOptFile(String[] dcNodeNames, String nodeName, String nodeType,
            String tsmServerAddress, String tsmServerPort, boolean bCreate, String vcURL) throws RPCException
	{
		final String method = "createDsmOptFile";
		final Class<ConfigurationTabRPC> klass = ConfigurationTabRPC.class;
		JSONObject responseJson            = null;
		HttpServletRequest request         = TSMVERPCAdapter.getCurrentInstance();
		HttpSession session                = request.getSession();
    	VMwareRIABean bean   	           = TsmGuiManager.getVMwareRIABean(request, session);
		
		FileOutputStream iFileOutStream    = null;
        PrintWriter      iFileOutputWriter = null;
        int count                          = 0;
        String errorLog                    = null;
        String schedLog                    = null;
        String dcNodeName                  = "";
        int maxnummp                       = Integer.MAX_VALUE;
        int vmmaxparallel                  = -1;
        
		Trace.trEntry(Trace.UTIL, klass, method);
		String tsmClientPath = bean.getTsmClientPath();
		String vCenter = bean.getVCenterAddress();
		if(tsmClientPath == null){
			Trace.trFFDC(Trace.UTIL, klass, method, " tsmClientPath is null. ERROR");
			throw new TsmLogicException(method +" tsmClientPath == null");
		}
		
		// The name is joined with a backslash, so the path is a Windows path.
		StringBuffer optFileName  = new StringBuffer(tsmClientPath).append("\\dsm.").append(nodeName);
		File optFile = new File(optFileName.toString() + ".opt");
		
		if ( optFile.exists() && ! bCreate ) {
			responseJson = new JSONObject();
			responseJson.put("status", true);
			responseJson.put("optFile", optFile.getName());
			Trace.trExit(Trace.UTIL, klass, method, "responseJson: "+ responseJson.toString());
			return responseJson.toString();
		}
		
		// Takes the first free name: if dsm.N.opt exists, dsm.N.1.opt, then dsm.N.2.opt and so on.
		while (optFile.exists()) {
			optFile = new File(optFileName +"." + ++count + ".opt" );
		}
		
		/* looking for an available http port for the data mover */
		int dmHttpPort;
		// Holding the class lock keeps two requests from taking the same port. Example: httpPort
		// 1581 in use and 1582 free gives 1582 and leaves httpPort at 1583.
		synchronized (ConfigurationTabRPC.class) {
			while ( checkPortInUse(httpPort) )
				httpPort++;
			dmHttpPort = httpPort++;
		}
		
		// MPNODE nodes get no scheduler log here, and no MANAGEDServices line below.
		errorLog = "\""+tsmClientPath+"\\dsmerror."+nodeName+".log\"";
		if ( ! nodeType.equalsIgnoreCase("MPNODE") )
			schedLog = "\""+tsmClientPath+"\\dsmsched."+nodeName+".log\"";

		if ( dcNodeNames != null ) {
			/* 
			 * VMMAXParallel is derived from the smallest MAXNUMMP of the data center nodes:
			 * 
			 * - MAXNUMMP = 0, then VMMAXParallel = 0.
			 * - MAXNUMMP <= 4, then VMMAXParallel = 1.
			 * - MAXNUMMP > 4, then VMMAXParallel = 4.
			 */
			int newmaxnummp = Integer.MAX_VALUE;
			// Example: nodes with MAX_MP_ALLOWED 8 and 3 keep the smaller 3 and give VMMAXParallel
			// 1; blank names and nodes whose query fails are skipped.
			for (int i=0; i < dcNodeNames.length; i++) {
				dcNodeName = dcNodeNames[i];
				if ( dcNodeName == null || dcNodeName.trim().length() <= 0 )
					continue;
				try {
					// Only the first row of the reply is read.
					String jsonResults = TsmServerRPC.HandleSelect("SELECT MAX_MP_ALLOWED from NODES where NODE_NAME='"+escapeSqlLiteral(dcNodeName)+"'");
					JSONObject json = JSONObject.parse(jsonResults);
					json = (JSONObject)((JSONArray)json.get("items")).get(0);
					newmaxnummp = Integer.parseInt(json.get("MAX_MP_ALLOWED").toString());
					if (newmaxnummp < maxnummp){
						maxnummp = newmaxnummp;
						if ( maxnummp == 0 )
							vmmaxparallel = 0;
						else if ( maxnummp <= 4 )
							vmmaxparallel = 1;
						else
							vmmaxparallel = 4;
					}
				} catch (Exception e){ }
			}
		}
			
    	try 
    	{
    		responseJson = new JSONObject();
    		iFileOutStream = new FileOutputStream(optFile);
    		iFileOutputWriter = new PrintWriter(new BufferedWriter(new OutputStreamWriter(iFileOutStream)));
    		iFileOutputWriter.println("NODename\t\t"+nodeName);
    		iFileOutputWriter.println("PASSWORDAccess\t\tgenerate");
    		// For vCloud both VCDHost and VMCHost are written, the latter from the host part of
    		// vcURL.
    		if ( bean.isVCloud() ) {
    			iFileOutputWriter.println("VCDHost\t\t\t"+bean.getVCloudAddress2());
    			iFileOutputWriter.println("VMCHost\t\t\t"+getVcHost(vcURL));
    		} else {
    			iFileOutputWriter.println("VMCHost\t\t\t"+vCenter);
    		}
    		if ( ! nodeType.equalsIgnoreCase("MPNODE") )
    			iFileOutputWriter.println("MANAGEDServices\t\tschedule webclient");
    		iFileOutputWriter.println("TCPServeraddress\t"+tsmServerAddress);
    		iFileOutputWriter.println("TCPPort\t\t\t"+tsmServerPort);
    		iFileOutputWriter.println("HTTPPORT\t\t"+dmHttpPort);
    		iFileOutputWriter.println("COMMMethod\t\ttcpip");
            iFileOutputWriter.println("ERRORLOGName\t\t"+errorLog);
            if ( ! nodeType.equalsIgnoreCase("MPNODE") )
            	iFileOutputWriter.println("SCHEDLOGName\t\t"+schedLog);
            iFileOutputWriter.println(" ");
            // Written only for a positive value, so a smallest MAX_MP_ALLOWED of 0, or no
            // datacenter nodes, leaves the line out.
            if ( vmmaxparallel > 0 )                                                                             
    			iFileOutputWriter.println("VMMAXParallel\t\t"+vmmaxparallel);
            iFileOutputWriter.flush();
            iFileOutputWriter.close();
            responseJson.put("status", true );
			responseJson.put("messageId", "");
			responseJson.put("optFile", optFile.getName());
			responseJson.put("httpport", dmHttpPort);
    	} catch (FileNotFoundException fnf) {
    		responseJson.put("status", false);
			responseJson.put("messageId", "GVM1264E");
			responseJson.put("optFile", optFile.getName());
    		Trace.trFFDC(Trace.UTIL, klass, method, "Something went wrong creating "+ optFile.getName());
    		fnf.printStackTrace();
    	}
    	
    	Trace.trExit(Trace.UTIL, klass, method, "responseJson: "+ responseJson.toString());
		return responseJson.toString();
	}
	
	/*
     * Create data mover mount configuration file 'RecoveryAgentDMNodes.conf'
     */
	public static JSONObject createMountConfFile(String tsmServerAddress, String tsmServerPort, String[] dmNodeStrings)
	{
		// Writes RecoveryAgentDMNodes.conf in the mount directory under ALLUSERSPROFILE, listing
		// those of the given data movers that are registered locally.
		final String method = "createMountConfFile";
		final Class<ConfigurationTabRPC> klass = ConfigurationTabRPC.class;
		JSONObject responseJson            = new JSONObject();
		ArrayList<String> nodeList         = null;
		FileOutputStream iFileOutStream    = null;
        PrintWriter      iFileOutputWriter = null;
        boolean          bSuccess          = true;
		
		Trace.trEntry(Trace.UTIL, klass, method);
		
		String mountPath = System.getenv("ALLUSERSPROFILE") + 
					"\\Tivoli\\TSM\\RecoveryAgent\\mount";
		File configPath = new File(mountPath);
		// The directory is created when absent; if that fails, GVM1264E is returned and no file is
		// written.
		if ( ! configPath.exists() )
			bSuccess = configPath.mkdirs();
				
		if ( ! bSuccess ) {
			responseJson.put("status", false);
			responseJson.put("messageId", "GVM1264E");
			responseJson.put("optFile", mountPath + "\\RecoveryAgentDMNodes.conf");
		} else {
			File configFile = new File(mountPath + "\\RecoveryAgentDMNodes.conf");
			nodeList  = getLocalNodes();
			
			try {
				iFileOutStream = new FileOutputStream(configFile);
	    		iFileOutputWriter = new PrintWriter(new BufferedWriter(new OutputStreamWriter(iFileOutStream)));
	    		int dmCount = 0;
	    		ArrayList<String> list = new ArrayList<String>();
	    		// Each entry is "NODE:..."; only those whose part before the first colon,
	    		// upper-cased, is in the local node list are kept and numbered. Example: dm1:x
	    		// with local node DM1 gives DM1=dm1:x, and an entry without a colon is dropped.
	    		for ( String line : dmNodeStrings ) {
	    			int mark = line.indexOf(":");
	    			if ( mark != -1 ) {
	    				String key = line.substring(0,mark);
	    				if ( nodeList.contains(key.toUpperCase()) ) {
	    					dmCount++;
			    			list.add("DM"+dmCount+"="+line);
	    				}
	    			}
	    		}
	    		
	    		// The header is [server:port], followed by DataMoverCount, which equals the number
	    		// of DM lines written after it.
	    		iFileOutputWriter.println("["+tsmServerAddress+":"+tsmServerPort+"]");
	    		iFileOutputWriter.println("DataMoverCount="+dmCount);
	    		for ( String line : list ) {
	    			iFileOutputWriter.println(line);
	    		}
	    		iFileOutputWriter.flush();
	    		iFileOutputWriter.close();
	    		responseJson.put("status", true );
				responseJson.put("messageId", "");
				responseJson.put("optFile", configFile.getName());
			} catch (FileNotFoundException fnf) {
	    		responseJson.put("status", false);
				responseJson.put("messageId", "GVM1264E");
				responseJson.put("optFile", configFile.getName());
	    		Trace.trFFDC(Trace.UTIL, klass, method, "Something went wrong creating "+ configFile.getName());
	    		fnf.printStackTrace();
	    	}
		}
		
		Trace.trExit(Trace.UTIL, klass, method, "responseJson: "+ responseJson.toString());
		return responseJson;
	}
	
	private static boolean checkPortInUse(int port) {
		final String method = "checkPortInUse";
		final Class<ConfigurationTabRPC> klass = ConfigurationTabRPC.class;
    	Trace.trEntry(Trace.UTIL, klass, method);
		
		try {
			Socket testSock = new Socket("127.0.0.1", port);
			testSock.close();
		} catch (Exception e) {
			Trace.trExit(Trace.UTIL, klass, method, "port: "+ port );
			return false;
		}
		
		Trace.trExit(Trace.UTIL, klass, method, "port: "+ port );   
		return true;
	}
	
	/**
	 * Lists the node subkeys from the registry: each output line containing a backslash yields its
	 * last path segment, so ...\Nodes\DM1 gives DM1, and lines without one are skipped.
	 */
	private static ArrayList<String> getLocalNodes() {
		final String method = "getLocalNodes";
		final Class<ConfigurationTabRPC> klass = ConfigurationTabRPC.class;
		RunExternCMD runner = new RunExternCMD();
		ArrayList<String> nodeList = new ArrayList<String>();
		Trace.trEntry(Trace.UTIL, klass, method);
					
		runner.goCmdCommand("reg query HKLM\\Software\\IBM\\ADSM\\CurrentVersion\\Nodes");
		System.out.println(runner.getResult());
		
		// The output is split on CRLF.
		String[] result = runner.getResult().split("\\r\\n");
		
		for ( String line : result ) {
			int x = line.lastIndexOf("\\");
			if ( x != -1 ) {
				nodeList.add(line.substring(x+1));
			}
		}
		
		Trace.trExit(Trace.UTIL, klass, method, "nodeList: "+ nodeList.toString() );
		return nodeList;
	}
	
	/*
	 * Create Data Mover Client Acceptor Daemon and Client Agent services
	 */
	public static String createDsmServices(String dmNodeName, String dmPassword, String dmOptFile,
			String tsmServerAddress, String tsmServerPort, 
			String[] dmNodeList,
			String nodeType,
			String httpport) {
		// Creates the node's services. For MPNODE with a data mover list, a successful run is
		// followed by createMountConfFile, whose reply replaces the services reply.
		final String method = "createDsmServices";
		final Class<ConfigurationTabRPC> klass = ConfigurationTabRPC.class;
		JSONObject result = null;
		String iSCSIMessageId = null;
		Trace.trEntry(Trace.UTIL, klass, method);
		
		result =  createBAServices(dmNodeName, dmPassword, dmOptFile, tsmServerAddress, tsmServerPort, nodeType, httpport);
		// The iSCSI message ID, under the key spelled iSCSIMmessageId, is kept aside and added
		// back afterwards, because the reply may be replaced in between.
		if(result.containsKey("iSCSIMmessageId"))
			iSCSIMessageId = result.get("iSCSIMmessageId").toString();
		
		if ( nodeType.equals("MPNODE") && result.get("status").toString().equals("true") && dmNodeList != null && dmNodeList.length > 0 ) {
			result = createMountConfFile(tsmServerAddress, tsmServerPort, dmNodeList);
		}
		if(null != iSCSIMessageId)
			result.put("iSCSIMmessageId", iSCSIMessageId);
        Trace.trExit(Trace.UTIL, klass, method, "json: "+ result.toString() );
		return result.toString();
	}
	
	/**
	 * Removes the Data Mover's scheduler, client acceptor and agent services and its options file
	 * (local installs only), as well as the node registrations of the Data Mover and its partner
	 * @param dmNodeName the specified Data Mover Node
	 * @param ptnrNodeName the Data Mover's partner
	 * @param location whether this is a local install or not
	 * @return the JSON string containing status related information about the removals
	 * @throws RPCException if removing a node failed
	 */
	public static String deleteMPServicesAndOpt(String dmNodeName, String ptnrNodeName, 
			String location) throws RPCException {
		// Removes a data mover's scheduler, agent and acceptor services and its options file for
		// local installs, and removes the node and its partner on the server. Every step records
		// its own status object, and any failure sets the overall status to "false" without
		// stopping the later steps.
		final String method = "deleteMPServicesAndOpt";
		final Class<ConfigurationTabRPC> klass = ConfigurationTabRPC.class;
		JSONObject responseJson = new JSONObject();
		String status           = "true";
		// True when location starts with "local" in any case.
		boolean isLocal         = ((location.toLowerCase().indexOf("local")) == 0);
		
		Trace.trEntry(Trace.UTIL, klass, method);
		System.out.println("deleteMPServicesAndOpt for: "+dmNodeName);

		HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
		HttpSession session        = request.getSession();
		VMwareRIABean bean   	   = TsmGuiManager.getVMwareRIABean(request, session);
		String tsmPath             = bean.getTsmClientPath();
		
		if(isLocal && tsmPath == null){
			Trace.trFFDC(Trace.UTIL, klass, method, "tsmPath is null. ERROR");
			throw new TsmLogicException(method +"tsmPath == null");
		}
		
		/* so we can find the corresponding opt file */
		String optFilename = null;
		
		if ( isLocal ) {
			// Services are found by node name in the registry, falling back to the default prefix
			// names.
			String agentName = findServiceName(dmNodeName, AGENT_TYPE);
			if ( agentName == null )
				agentName = AGENT_PREFIX+" - "+dmNodeName;
			
			String schedName = findServiceName(dmNodeName, SCHED_TYPE);
			if ( schedName == null )
				schedName = SCHED_PREFIX+" - "+dmNodeName;
			
			String cadName = findServiceName(dmNodeName, CAD_TYPE);
			if ( cadName == null )
				cadName = CAD_PREFIX+" - "+dmNodeName;
			
			// Obtain the opt file name of our Data Mover...
			// We'll use this later to find and possibly delete the opt file.
			optFilename = queryServiceForOptFile(cadName, tsmPath);
			
			JSONObject json;
			
			// ...and then remove the services.
			Trace.trPrintf(Trace.UTIL, klass, method, "Removing Service: "+schedName);
			// A failed removal sets status to "false", but the remaining removals still run.
			json = removeServiceWithStatus(schedName, tsmPath);
			if ( ! (Boolean) json.get("status") ) {
				status = "false";
				Trace.trPrintf(Trace.UTIL, klass, method, "Failed to remove service: "+schedName);
			}
			responseJson.put("rmSchedSvcStatus", json);
			
			Trace.trPrintf(Trace.UTIL, klass, method, "Removing Service: "+agentName);
			json = removeServiceWithStatus(agentName, tsmPath);
			if ( ! (Boolean) json.get("status") ) {
				status = "false";
				Trace.trPrintf(Trace.UTIL, klass, method, "Failed to remove service: "+agentName);
			}
			responseJson.put("rmAgentSvcStatus", json);
			
			Trace.trPrintf(Trace.UTIL, klass, method, "Removing Service: "+cadName);
			json = removeServiceWithStatus(cadName, tsmPath);
			if ( ! (Boolean) json.get("status") ) {
				status = "false";
				Trace.trPrintf(Trace.UTIL, klass, method, "Failed to remove service: "+cadName);
			}
			responseJson.put("rmCadSvcStatus", json);
		}
		
			System.out.println("Remove node: "+dmNodeName);
			JSONObject json;
			try {
				String result = removeNode(dmNodeName);
				json = JSONObject.parse(result);
				// A reply with lastError 4 counts as removed; any other value marks the step
				// failed. A parse or cast error ends the method with RPCException.
				if ( ((Long)(json.get("lastError"))).longValue() != 4 ) {
					json.put("status", false);
					status = "false";
				} else {
					json.put("status", true);
				}
				responseJson.put("rmNodeStatus", json);
				
			} catch (Exception e) {
				e.printStackTrace();
				throw new RPCException(e);
			}
			
			// And we do the same with the data mover's partner.
			System.out.println("Remove partner node: "+ptnrNodeName);
			try {
				String result = removeNode(ptnrNodeName);
				json = JSONObject.parse(result);
				if ( ((Long)(json.get("lastError"))).longValue() != 4 ) {
					json.put("status", false);
					status = "false";
				} else {
					json.put("status", true);
				}
				responseJson.put("rmPartnerStatus", json);
				
			} catch (Exception e) {
				e.printStackTrace();
				throw new RPCException(e);
			}
			
			if ( isLocal ) {
				/* Finally, we delete our data mover's opt file. */
				String filename;
				// Falls back to dsm.<node>.opt in the client directory when the service reported
				// no file.
				if (optFilename != null && optFilename.length() > 0)
					filename = optFilename; 
				else
					filename =  tsmPath + "\\" + "dsm." + dmNodeName + ".opt" ;
				File optFile = new File(filename);
				Trace.trPrintf(Trace.UTIL, klass, method, "Delete opt file: "+filename);
				json = new JSONObject();
				try {
					if ( ! optFile.delete() ) {
						status = "false";
						json.put("status", false);
						json.put("messageId", "GVM1287W");
						json.put("optFile", filename);
						System.err.println("Failed to delete "+optFile);
						Trace.trPrintf(Trace.UTIL, klass, method, "Failed to delete opt file: "+filename);
					} else {
						json.put("status", true);
						System.out.println("opt file deleted: "+optFile);
					}
				} catch (SecurityException e) {
					status = "false";
					json.put("status", false);
					json.put("messageId", "GVM1287W");
					json.put("optFile", filename);
					System.err.println("Unable to delete "+filename+"("+e.getMessage()+")");
					Trace.trFFDC(Trace.UTIL, klass, method, e);
				}
				responseJson.put("delOptFileStatus", json);
			}
		
		// status is the string "true" or "false", not a boolean.
		responseJson.put("status", status);
		System.out.println(method + " return: " + responseJson.toString());
		Trace.trExit(Trace.UTIL, klass, method, "json: "+ responseJson.toString() );
		return responseJson.toString();
	}

	/**
	 * Both a successful removal and a service that does not exist count as success; anything else
	 * gives GVM1288W with the service name.
	 */
	private static JSONObject removeServiceWithStatus(String name, String tsmPath) {
		final String method = "removeServiceWithStatus";
		final Class<ConfigurationTabRPC> klass = ConfigurationTabRPC.class;
		JSONObject responseJson = new JSONObject();
		
		Trace.trPrintf(Trace.UTIL, klass, method, "Removing Service: "+ name);
		
		RunExternCMD cmdResult = null;
		String msgLine = null;
		
		// Starts as true and changes only when neither expected line appears in dsmcutil's output.
		responseJson.put("status", true);
		cmdResult = removeService(name, tsmPath );
		msgLine = cmdResult.getResultLineStartsWith("The service was successfully removed");
		if ( msgLine == null ) {
			msgLine = cmdResult.getResultLineStartsWith("The specified service doesn't exist");
			if ( msgLine == null ) {
				responseJson.put("status", false);
				responseJson.put("serviceName", name);
				responseJson.put("messageId", "GVM1288W");
			}
		}
		
		Trace.trExit(Trace.UTIL, klass, method, "json: "+ responseJson.toString() );
		return responseJson;
	}
	
	/*
	 * Remove the input the node
	 */
	private static String removeNode( String node) {
		// Sends "remove node <node>" over the session's connection and returns the reply as text;
		// errors, including a missing connection, come back as a ServerOpResponse.
		final String method = "removeNode";
		final Class<ConfigurationTabRPC> klass = ConfigurationTabRPC.class;
		TsmConnection conn = null;
    	Object opResult    = null;
    	String command     = "";
    	String results     = "";
    	
    	Trace.trEntry(Trace.UTIL, klass, method);
    	
    	HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
    	HttpSession session        = request.getSession();
    	
    	try {
    		// create a command connection to TSM
        	conn = (TsmConnection) session.getAttribute(CN_CONNECTION_OBJECT);
        	if (conn == null)
        		throw new NullPointerException("ConfigurationTabRPC: TsmConnection is null");
        	
        	command = "remove node "+node;
        	
        	opResult = TsmActionController.processAction(request, session, conn, command);
    	} catch (Exception ex){
    		Trace.trFFDC(Trace.UTIL, klass, method, ex);
    		opResult = new ServerOpResponse(ex, request.getLocale());
    	}
    	
    	results = opResult.toString();
    	Trace.trExit(Trace.UTIL, klass, method, "results: "+results );
    	
    	System.out.println("remove node " + node + " results: " + results);
    	
    	return results;
	}
	
	/**
	 * Returns the first service whose registry line holds the type text and whose ClientNodeName
	 * equals nodeName exactly, case included, or null when none does.
	 */
	public static String findServiceName(String nodeName, String type) {
		final String method = "findServiceName";
		final Class<ConfigurationTabRPC> klass = ConfigurationTabRPC.class;
		String serviceName = null;
		Trace.trEntry(Trace.UTIL, klass, method);
		
		String output = readRegistry(CAD_REGPATH, null);
		
		// Lines are split on LF with an optional CR before it.
		String[] lines = output.split("\r?\n");
		for ( String line : lines ) {
			int idx = -1; 
			if ( line.indexOf(type) >= 0 &&
					(idx = line.indexOf("REG_SZ")) > 0 ) {
			
				String name = "";
				String nname = "";
				// The value name is the text before REG_SZ; idx-1 drops the character just before
				// it and trim removes the rest, so "   MySvc    REG_SZ    Client Acceptor Service"
				// gives MySvc.
				name = line.substring(0, idx-1).trim();
					
				output = readRegistry(String.format(SERVICE_REGPATH, name), 
									 NODENAME_KEY);
					
				int idx2 = (output != null) ? output.indexOf("REG_SZ") : -1;
				if ( idx2 >= 0 ) {
					// Skips the six characters of "REG_SZ": "ClientNodeName    REG_SZ    DM1"
					// gives DM1.
					idx2+=6;
					nname = output.substring(idx2).trim();
				}
				
				if ( nname.equals(nodeName)) {
					serviceName = name;
					System.out.println("Service found: "+serviceName);
					return serviceName;
				}
			}
		}

		return serviceName;
	}

	/**
	 * Without a key the whole reg query output is returned; with a key, only the line picked by
	 * getResultLineStartsWith, which may be null.
	 */
	private static final String readRegistry( String location, String key ) {
		final String method = "readRegistry";
		final Class<ConfigurationTabRPC> klass = ConfigurationTabRPC.class;
		String command = "";
		
		Trace.trEntry(Trace.UTIL, klass, method);
		
		if ( key == null )
			command = "reg query \""+location+"\"";
		else
			command = "reg query \""+location+"\" /v "+key;
		    
	    RunExternCMD runner = new RunExternCMD();
	    runner.goCmdCommand(command);
	    
	    String output = "";
	    if ( key == null )
	    	output = runner.getResult();
		else
			output = runner.getResultLineStartsWith(key);
	    return output;
	}
	
	/**
	 * reg add with /f overwrites an existing value without asking; value and data are passed
	 * unquoted.
	 */
	private static final void addRegistry(String key, String value, String data) {
		String command = String.format("reg add \"%s\" /v %s /d %s /f", key, value,
				data);
		
		RunExternCMD runner = new RunExternCMD();
	    runner.goCmdCommand(command);
	}
	
	/* 
	 * Creates the scheduler, client acceptor and remote agent services
	 */
	private static JSONObject createBAServices(String dmNodeName, String dmPassword, String dmOptFile,
			String tsmServerAddress, String tsmServerPort, String nodeType, String httpport) {
		// Installs the services in order: the scheduler (not for MPNODE), the acceptor bound to
		// the scheduler and HTTP port, and the remote agent partnered with the acceptor. It then
		// starts the acceptor and adds firewall rules. A failing install removes the services made
		// so far and returns status false with type sched, cad or agent.
		final String method = "createBAServices";
		final Class<ConfigurationTabRPC> klass = ConfigurationTabRPC.class;
		JSONObject json = new JSONObject();
		JSONObject results              = null;
    	
    	Trace.trEntry(Trace.UTIL, klass, method);
		
    	HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
    	HttpSession session        = request.getSession();
    	VMwareRIABean bean   	   = TsmGuiManager.getVMwareRIABean(request, session);
    	String tsmPath             = bean.getTsmClientPath();
    	
    	if(tsmPath == null){
			Trace.trFFDC(Trace.UTIL, klass, method, "tsmPath is null. ERROR");
			throw new TsmLogicException(method +"tsmPath == null");
		}
		
		String schedName  = SCHED_PREFIX+" - "+dmNodeName;
		boolean status = false;
		if ( ! nodeType.equalsIgnoreCase("MPNODE") ) {
			String schedCmd = "dsmcutil install scheduler /node:\""+dmNodeName+
							  "\" /password:\""+dmPassword+
							  "\" /optfile:\""+
							  tsmPath+"\\"+dmOptFile+ "\"" +
							  " /startnow:no /autostart:no";
			String schedCmdAltText = "dsmcutil install scheduler /node:\""+dmNodeName+
					  "\" /password:<password> /optfile:\""+
					  tsmPath+"\\"+dmOptFile+ "\"" +
					  " /startnow:no /autostart:no";
			results = installService(schedName, schedCmd, tsmPath, schedCmdAltText);
			// Here status true means failure, signalled by a messageId in the install reply.
			status = results.containsKey("messageId");
			if ( status) {
				json.put("status", false);
				json.put("messageId", results.get("messageId").toString());
				json.put("type", "sched");
				Trace.trPrintf(Trace.UTIL, klass, method, "Removing Service: "+schedName);
				removeService(schedName, tsmPath);
				Trace.trExit(Trace.UTIL, klass, method, "json: "+ json.toString() );
				return json;
			}
			// The installed name may differ from the default when a suffix was added, so the real
			// name is passed on to the acceptor.
			schedName = results.get("serviceName").toString();
		}
		String cadName = CAD_PREFIX+" - "+dmNodeName;
		String cadCmd   = "dsmcutil install cad /node:\""+dmNodeName+
				  "\" /password:\""+dmPassword+
				  "\" /optfile:\""+
				  tsmPath+"\\"+dmOptFile+ "\"";
		String cadCmdAltText = "dsmcutil install cad /node:\""+dmNodeName+
				  "\" /password:<password> /optfile:\""+
				  tsmPath+"\\"+dmOptFile+ "\"";
		if ( ! nodeType.equalsIgnoreCase("MPNODE") )
			cadCmd += " /cadschedname:\""+schedName+"\"";
		if ( httpport != null )
			cadCmd += " /httpport:" + httpport;
		// Only the acceptor gets /autostart:yes; none of the three services is started by its
		// install command.
		cadCmd += " /startnow:no /autostart:yes";
		results = installService(cadName, cadCmd, tsmPath, cadCmdAltText);
		status = results.containsKey("messageId");
		if ( ! status ) {
			cadName = results.get("serviceName").toString();
			String agentName = AGENT_PREFIX+" - "+dmNodeName;
			String agentCmd = "dsmcutil install remoteagent /node:\""+dmNodeName+
						  "\" /password:\""+dmPassword+
						  "\" /optfile:\""+
						  tsmPath+"\\"+dmOptFile+ "\"" +
						  " /partnername:\""+cadName+"\""+
						  " /startnow:no";
			String agentCmdAltText = "dsmcutil install remoteagent /node:\""+dmNodeName+
					  "\" /password:<password> /optfile:\""+
					  tsmPath+"\\"+dmOptFile+ "\"" +
					  " /partnername:\""+cadName+"\""+
					  " /startnow:no";
			results = installService(agentName, agentCmd, tsmPath, agentCmdAltText);
			status = results.containsKey("messageId");
			if ( ! status ) {
				agentName = results.get("serviceName").toString();
				results = startService(cadName, tsmPath);
				
				// Rules for acceptor and agent are added only when the scheduler rule succeeds,
				// and their results are ignored; a firewall warning is passed on with tsmPath
				// while status stays true.
				results = addFirewallRule(SCHED_PREFIX, "dsmsched.exe", tsmPath);
				status = results.get("status").equals("true");
				if ( status ) {
					json.put("messageId", "");
					addFirewallRule(CAD_PREFIX, "dsmcad.exe", tsmPath);
					addFirewallRule(AGENT_PREFIX, "dsmagent.exe", tsmPath);
				}
				if ( results.containsKey("messageId") ) {
					json.put("messageId", results.get("messageId").toString());
					json.put("tsmPath", results.get("tsmPath").toString());
				}
				json.put("type", "");
				json.put("status", true);
				/* 
				 * Mount proxy nodes also get the MSiSCSI service started
				 */
				if(nodeType.equalsIgnoreCase("MPNODE")) {
					// MPNODE nodes also get the iSCSI service set up.
					results = startiSCSI();
					if(results.containsKey("messageId"))
						json.put("iSCSIMmessageId", results.get("messageId").toString());
				}
				Trace.trExit(Trace.UTIL, klass, method, "json: "+ json.toString() );
				return json;
			}
			json.put("status", false);
			json.put("messageId", results.get("messageId").toString());
			json.put("type", "agent");
			// An agent failure removes all three services.
			removeService(schedName, tsmPath);
			removeService(cadName, tsmPath);
			removeService(agentName, tsmPath);
			Trace.trExit(Trace.UTIL, klass, method, "json: "+ json.toString() );
			return json;
		}
		json.put("status", false);
		json.put("messageId", results.get("messageId").toString());
		json.put("type", "cad");
		removeService(schedName, tsmPath);
		removeService(cadName, tsmPath);
		Trace.trExit(Trace.UTIL, klass, method, "json: "+ json.toString() );
		return json;
	}
	
	/**
	 * Sets the MSiSCSI service to start automatically and starts it. The command output is not
	 * examined, so the reply is always status true with no messageId.
	 */
	private static JSONObject startiSCSI() {
		final String method = "startiSCSI";
		final Class<ConfigurationTabRPC> klass = ConfigurationTabRPC.class;
		RunExternCMD runner = new RunExternCMD();
		JSONObject json     = new JSONObject();
	    String name         = "MSiSCSI";
	    
	    Trace.trEntry(Trace.UTIL, klass, method);
	    	
	    	runner.goCmdCommand("sc config MSiSCSI start=auto" );
	    	
	    	runner.goCmdCommand("net start MSiSCSI");
	    	
	    	json.put("serviceName", name);
			json.put("status", true);

		Trace.trExit(Trace.UTIL, klass, method, "json: "+ json.toString() );
		return json;
		
	}
	
	/**
	 * Uses a placeholder as the display text.
	 */
	private static JSONObject installService( String name, String command, String path ) {
		return installService(name, command, path, "<Unknown services being installed>");
	}
	
	/**
	 * Installs a service and returns its actual name and status; a name that already exists is
	 * retried with suffixes until dsmcutil accepts one. Example: X and X_1 taken and X_2 installed
	 * give serviceName X_2. Success also needs "Password authentication successful." in the final
	 * output, else GVM1265E.
	 */
	private static JSONObject installService( String name, String command, String path, String altText ) {
		final String method = "installService";
		final Class<ConfigurationTabRPC> klass = ConfigurationTabRPC.class;
		RunExternCMD runner = new RunExternCMD();
		JSONObject json     = new JSONObject();
		String msgLine      = null;
		int count           = 1;
	    
	    Trace.trEntry(Trace.UTIL, klass, method);
	    	
	    // The display text gets the same /name argument, so it matches the real command.
	    if ( name != null )
	    	runner.goCmdCommand(command+" /name:\""+name+"\"", path, true, 
							altText+" /name:\""+name+"\"");
	    else
	    	runner.goCmdCommand(command, path, true, altText);
	    
	    System.out.println(runner.getResult());
	    
	    msgLine = runner.getResultLineStartsWith("The service was successfully installed.");
	    if ( msgLine == null ) {
	    	msgLine = runner.getResultLineStartsWith("The specified service already exists");
	    	if ( msgLine == null ) {
	    		json.put("status", false);
	    		json.put("serviceName", name);
	    		json.put("messageId", "GVM1265E");
	    		Trace.trExit(Trace.UTIL, klass, method, "json: "+ json.toString() );
	    		return json;
	    	}
	    	
	    	String newName = "";
	    	do {
	    		newName = name+"_"+(count++);
	    		runner = new RunExternCMD();
	    	    runner.goCmdCommand(command+" /name:\""+newName+"\"", path, true, 
						altText+" /name:\""+newName+"\"");
	    	    System.out.println(runner.getResult());
	    	    msgLine = runner.getResultLineStartsWith("The specified service already exists");
	    	} while ( msgLine != null );
	    	    		
	    	msgLine = runner.getResultLineStartsWith("The service was successfully installed.");
	    	json.put("serviceName", newName);
	    	if ( msgLine == null ) {
	    		json.put("status", false);
	    		json.put("messageId", "GVM1265E");
	    		Trace.trExit(Trace.UTIL, klass, method, "json: "+ json.toString() );
	    		return json;
	    	}
	    } else {
	    	json.put("serviceName", name);
	    }
	    // Checked on the output of the last install run.
	    msgLine = runner.getResultLineStartsWith("Password authentication successful.");
	    if ( msgLine == null  ) {
	    	json.put("status", false);
			json.put("messageId", "GVM1265E");	
	    } else {
	    	json.put("status", true);
	    }

		Trace.trExit(Trace.UTIL, klass, method, "json: "+ json.toString() );
		return json;
	}
	
	/**
	 * Returns the runner so callers can inspect dsmcutil's output.
	 */
	private static RunExternCMD removeService(String name, String path) {
	    RunExternCMD runner = new RunExternCMD();
	    final String method = "removeService";
	    final Class<ConfigurationTabRPC> klass = ConfigurationTabRPC.class;
	    Trace.trEntry(Trace.UTIL, klass, method);
	    	
	    runner.goCmdCommand("dsmcutil remove /name:\""+name+"\"", path); 
	    
	    Trace.trExit(Trace.UTIL, klass, method, "exiting removeServices");
	    return runner;
	}
	
	/**
	 * Success returns an empty object; only a failure adds status false with GVM1265E and type
	 * cad.
	 */
	private static JSONObject startService(String name, String path) {
		RunExternCMD runner = new RunExternCMD();
		JSONObject json     = new JSONObject();
	    String msgLine      = null;
	    final String method = "startService";
	    final Class<ConfigurationTabRPC> klass = ConfigurationTabRPC.class;
	    
	    Trace.trEntry(Trace.UTIL, klass, method);
		    	
	    runner.goCmdCommand("dsmcutil start /name:\""+name+"\"", path); 
	    
	    msgLine = runner.getResultLineStartsWith("The service was successfully started.");
	    if ( msgLine == null ) {
	    	json.put("messageId", "GVM1265E");
	    	json.put("type", "cad");
	    	json.put("status", false);
	    }

	    Trace.trExit(Trace.UTIL, klass, method, "json: "+ json.toString() );
	    return json;
	}
	
	/**
	 * Adds an inbound allow rule for the program unless one with the same name exists or both
	 * firewall profiles are off. An off profile adds GVM1267W, and status is the string "true" or
	 * "false".
	 */
	private static JSONObject addFirewallRule( String serviceName, String exeName, String path ) {
		RunExternCMD runner = new RunExternCMD();
		JSONObject json = new JSONObject();
		String msgLine = null;
		final String method = "addFirewallRule";
		boolean bCheckFailed = false;
		final Class<ConfigurationTabRPC> klass = ConfigurationTabRPC.class;
		Trace.trEntry(Trace.UTIL, klass, method);
		
		json.put("tsmPath", path);
		
		// chcp 437 sets the console code page before netsh runs.
		runner.goCmdCommand("chcp 437 & netsh advfirewall show private", path);
		msgLine = runner.getResultLineStartsWith("State");
		// No State line means the check failed; the code then goes straight to adding the rule and
		// reports success whatever the add prints.
		if ( msgLine == null ) {
			bCheckFailed = true;
		} else {
			if ( msgLine.endsWith("OFF") ) {
				json.put("messageId", "GVM1267W");
			}
		}
		
		if ( ! bCheckFailed ) {
			runner = new RunExternCMD();
			runner.goCmdCommand("chcp 437 & netsh advfirewall show public", path);
			msgLine = runner.getResultLineStartsWith("State");
			if ( msgLine != null ) {
				if ( msgLine.endsWith("OFF") ) {
					// Both profiles off: status "true" with GVM1267W, and no rule is added.
					if ( json.containsKey("messageId") ) {
						json.put("status", "true");
						Trace.trExit(Trace.UTIL, klass, method, "json: "+ json.toString() );
						return json;
					} else {
						json.put("messageId", "GVM1267W");
					}
				}
			}
			runner = new RunExternCMD();    		
			runner.goCmdCommand("chcp 437 & netsh advfirewall firewall show rule name=\""+serviceName+
					" inbound rule\"", path);
			// A "No rules match" line means the rule is absent and is added below; without that
			// line the rule exists and status is "true".
			msgLine = runner.getResultLineStartsWith("No rules match the specified criteria.");
		}
		
		if ( msgLine == null && ! bCheckFailed ) {
			json.put("status", "true");
		} else {
			runner.goCmdCommand("chcp 437 & netsh advfirewall firewall add rule name=\""+serviceName+
					" inbound rule\" dir=in "+
					"action=allow service=any description=\""+serviceName+
					" inbound firewall rule\" profile=any "+
					"protocol=tcp program=\""+path+"\\"+exeName,
					path);
			// createBAServices compares the resulting status string with "true".
			msgLine = runner.getResultLineStartsWith("Ok.");
			if ( msgLine == null && ! bCheckFailed ) {
				json.put("status", "false");
				json.put("messageId", "GVM1266E");
			} else {
				json.put("status", "true");
			}
		}
		
		Trace.trExit(Trace.UTIL, klass, method, "json: "+ json.toString() );
		return json;
	}
	
	/**
	 * Returns the text after the first "=" of the "Options file" line, trimmed, or null when
	 * dsmcutil prints no such line; "Options file = C:\dir\dsm.N.opt" gives C:\dir\dsm.N.opt.
	 */
	private static String queryServiceForOptFile(String name, String path) {
		RunExternCMD runner = new RunExternCMD();
		String msgLine      = null;
		final String method = "queryServiceOptFile";
	    final Class<ConfigurationTabRPC> klass = ConfigurationTabRPC.class;
	    
	    Trace.trEntry(Trace.UTIL, klass, method);
		    	
	    runner.goCmdCommand("dsmcutil query /name:\""+name+"\"", path); 
	    
	    msgLine = runner.getResultLineStartsWith("Options file");
	    int idx = -1;
	    if( msgLine != null ) {
	    	idx = msgLine.indexOf("=");
	    	msgLine = msgLine.substring(idx+1).trim();
	    }

	    Trace.trExit(Trace.UTIL, klass, method, name+"opt file: "+ msgLine );
	    return msgLine;
	}
	
	/**
	 * Any output without "The service couldn't be located", error output included, counts as
	 * found.
	 */
	private static boolean queryService(String name, String path) {
	    RunExternCMD runner = new RunExternCMD();
	    String msgLine      = null;
	    final String method = "queryService";
	    final Class<ConfigurationTabRPC> klass = ConfigurationTabRPC.class;
	    boolean bFound  = false;
	    
	    Trace.trEntry(Trace.UTIL, klass, method);
	    	
	    runner.goCmdCommand("dsmcutil query /name:\""+name+"\"", path); 
	    
	    msgLine = runner.getResultLineStartsWith("The service couldn't be located");
	    if ( msgLine == null ) {
	    	bFound = true;
	    }

	    Trace.trExit(Trace.UTIL, klass, method, name+(bFound ? " found" : " not found"));
	    return bFound;
	}
	
	/**
	 * Installs the VMWAREtools service through dsmcutil only when vstor2-mntapi20-shared is not
	 * found; otherwise returns an empty object.
	 */
	private static JSONObject checkVStorService(String tsmPath) {
		JSONObject json = new JSONObject();
		
		if ( tsmPath != null && 
				! queryService("vstor2-mntapi20-shared", tsmPath) )
			json = installService(null, "dsmcutil install VMWAREtools", tsmPath);
		
		return json;
	}
	
	private static String getVcHost(String vcURL) {
		String vCenter = "";
		
		int indexStart, indexEnd;
		indexStart = vcURL.indexOf("//");
		indexEnd = vcURL.indexOf(":", indexStart+2);
		if ( indexEnd == -1 )
			indexEnd = vcURL.indexOf("/", indexStart+2);
		if ( indexEnd == -1 )
			indexEnd = vcURL.length();
		if ( indexStart != -1 && indexEnd != -1 ) {
			vCenter = vcURL.substring(indexStart+2, indexEnd);
		}
		
		return vCenter;
	}
	
	/*
     * Registers the node and, on Windows, creates its options file, sets the passwords and
     * creates its services. Returns JSON string objects containing status info back to the servlet.
     */
    
    public static String doNodeAndServicesTasks(String cmd, boolean bCreateSvc, String[] dcNodeNames,
    		String nodeName, String password, String nodeType, String server, String serverPort, 
    		String[] dmNodeList, boolean bSetPassword ) throws RPCException {
    	// Non-vCloud form without vCenter overrides.
    	return doNodeAndServicesTasks(cmd, bCreateSvc, dcNodeNames,
    			nodeName, password, nodeType, server, serverPort, 
    			dmNodeList, bSetPassword, null, null, null);
    }
    
    /**
     * Registers the node and goes on only when the reply's lastSvrMsg is 2099. On Windows with
     * bCreateSvc it then writes a new options file, sets the client passwords and installs
     * services. Each step replaces json and names itself in "action", so a failure reply shows the
     * failed step, and a final status "false" adds GVM1268E and nodeName.
     */
    public static String doNodeAndServicesTasks(String cmd, boolean bCreateSvc, String[] dcNodeNames,
    		String nodeName, String password, String nodeType, String server, String serverPort, 
    		String[] dmNodeList, boolean bSetPassword, String vcURL, String vcUser, String vcPwd) throws RPCException {
    	JSONObject json = new JSONObject();
    	String result = null;
    	String optFile = null, httpport = null;
    	final String method = "doNodeAndServicesTasks";
		final Class<ConfigurationTabRPC> klass = ConfigurationTabRPC.class;
		HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
    	HttpSession session        = request.getSession();
    	VMwareRIABean bean   	   = TsmGuiManager.getVMwareRIABean(request, session);
    	
		try{
			Trace.trFFDC(Trace.UTIL, klass, method, "Attempting to register node "+ nodeName);
	    	result = TsmServerRPC.RegisterNode(cmd, nodeType);
	        json = JSONObject.parse(result);
	        json.put("action", "REGNODE");
		}catch(Exception e){
			e.printStackTrace();
			throw new RPCException(e);
		}
        
        if (json.get("lastSvrMsg").toString().equals("2099")){
        	// Without service creation, or off Windows, a registered node simply gets status true.
        	if ( bCreateSvc && isWindows() ) {
        		try{
        			Trace.trFFDC(Trace.UTIL, klass, method, "Attempting to create options file.");
                	
        			// bCreate true always writes a new options file, picking a free name when one
        			// exists.
        			if ( bean.isVCloud() )
        				result = createDsmOptFile(dcNodeNames, nodeName, nodeType,
                                server, serverPort, true, vcURL);
        			else
        				result = createDsmOptFile(dcNodeNames, nodeName, nodeType,
                                server, serverPort, true);
        		    json = JSONObject.parse(result);
        		    json.put("action", "OPTFILE");
        		    optFile = json.get("optFile").toString();
        		    httpport = json.get("httpport").toString();
        		}catch(Exception e){
        			e.printStackTrace();
        			throw new RPCException(e);
        		}
        		
        		if ( bean.isVCloud() ) {
        			// For vCloud the VM password needs all three vCenter values, and the VCD
        			// password follows only after it succeeds; with any value absent both are
        			// skipped and the options file reply stays.
        			if ( json.get("status").toString().equals("true") && isWindows() &&
        					vcURL != null && vcUser != null && vcPwd != null ) {
        				try{
        					Trace.trFFDC(Trace.UTIL, klass, method, "Attempting to set VM password.");
        					
        					result = setDsmcVmPassword(optFile, vcURL, vcUser, vcPwd);
        					json = JSONObject.parse(result);
        					json.put("action", "PASSWORD");
        					if ( json.get("status").toString().equals("true") ) {
        						Trace.trFFDC(Trace.UTIL, klass, method, "Attempting to set VCD password.");
        						
        						result = setDsmcVcdPassword(optFile);
        						json = JSONObject.parse(result);
        						json.put("action", "VCDPASSWORD");
        					}
        		        }catch(Exception e){
        		        	e.printStackTrace();
                            throw new RPCException(e);
        		        }
        			}
        		} else {
        			if ( json.get("status").toString().equals("true") &&
        					bSetPassword && isWindows() ) {
        				try{
        					Trace.trFFDC(Trace.UTIL, klass, method, "Attempting to set password.");
                			
        					// Outside vCloud the vCenter address comes from the bean, and a null
        					// user or password also falls back to the bean.
        					result = setDsmcVmPassword(optFile, null, vcUser, vcPwd);
        					json = JSONObject.parse(result);
        					json.put("action", "PASSWORD");
                        }catch(Exception e){
                        	e.printStackTrace();
                            throw new RPCException(e); 
                        }
        			}
        		}
        		
        		// Services are created only when the last step succeeded.
        		if ( json.get("status").toString().equals("true") && 
        				bCreateSvc && isWindows() ) {
        			try{
        				Trace.trFFDC(Trace.UTIL, klass, method, "Attempting to create TSM Services");
                    	
                        result = createDsmServices(nodeName, password, optFile, 
                                server, serverPort, dmNodeList, nodeType, httpport);
                        json = JSONObject.parse(result);
                        json.put("action", "SERVICES");
        		    }catch(Exception e){
        		    	e.printStackTrace();
        		        throw new RPCException(e);
        		    }
        		}
        		
        		if ( json.get("status").toString().equals("false") ) {
        			json.put("messageId", "GVM1268E");
        			json.put("nodeName", nodeName);
        		}
        		Trace.trExit(Trace.UTIL, klass, method, "json: "+ json.toString() );
        		return json.toString();
        	}
        	json.put("status", true);
        	Trace.trExit(Trace.UTIL, klass, method, "json: "+ json.toString() );
            return json.toString();
        } else {
        	json.put("status", false);
        	Trace.trExit(Trace.UTIL, klass, method, "json: "+ json.toString() );
        	return json.toString();
        }
    }
    
    /**
     * True when os.name starts with "WINDOWS" ignoring case; an absent property gives false.
     */
    public static boolean isWindows() {
    	String osName = System.getProperty("os.name");
    	return ( osName != null && osName.toUpperCase().startsWith("WINDOWS") );
    }
    
    //verify vCenter address/port, admin/password combination
    public static String verifyVcenterLogin(String username, String password) throws RuntimeException
	{
		// Checks the credentials against the bean's service URL; a failed check maps the bean's
		// VimRC to GVM1224E for invalid credentials, GVM1225E for permission denied and GVM0020E
		// otherwise.
		String method = "verifyVcenterLogin";
		HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();	
		HttpSession session        = request.getSession();
		VMwareRIABean bean    	   = TsmGuiManager.getVMwareRIABean(request, session);
		String serviceUrl     	   = bean.getVmwareServiceUrl();
		JSONObject json       	   = new JSONObject();
		
		Trace.trEntry(Trace.UTIL, ConfigurationTabRPC.class,
						method+", "+serviceUrl +", "+ username);

		if(!bean.isVCenterUserValid(username, password, serviceUrl)){
			if ( VimRC.INVALID_CREDENTIALS.equals(bean.getVimRC())) {
				json.put("message", "GVM1224E");
			} else if (VimRC.PERMISSION_DENIED.equals(bean.getVimRC())) {
				json.put("message", "GVM1225E");
			} else {
				json.put("message", "GVM0020E");
			}
			json.put("status", false);
		}else{
			json.put("status", true);
		}
		
		Trace.trExit(Trace.UTIL, ConfigurationTabRPC.class, method, json.toString());
		
		return json.toString();
	}

    /*
     *  Returns whether the vCenter user/password are set
     */
    public static String hasLoginInfo()
    {
    	// Status is true only when both user name and password are set on the bean.
    	JSONObject json       	   = new JSONObject();
    	HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();	
		HttpSession session        = request.getSession();
		VMwareRIABean bean    	   = TsmGuiManager.getVMwareRIABean(request, session);
		String userName       	   = bean.getvCenterUserName();
		String password       	   = bean.getvCenterPassword();
		
		if(userName!= null && password != null)
			json.put("status", true);
		else
			json.put("status", false);
		
    	return json.toString(); 
    }
    
    /**
     * Retrieves the File Restore information for this installation
     * @return a JSONObject containing the File Restore settings 
     */
    public static String getFLRConfig() {
    	// Returns the file restore settings along with the domain credentials from the registry. A
    	// missing file gives the base defaults with status true, a read error gives status false
    	// with GVM2027E, and the registry values are added in every case.
    	final String method    = "getFLRConfig";
    	final Class<ConfigurationTabRPC> klass = ConfigurationTabRPC.class;
  	    Trace.trEntry(Trace.UTIL, klass, method);
    	
    	JSONObject json       = new JSONObject();
    	String configPath     = PathConstructor.getTsmVmGUIDir().getAbsolutePath();
    	
    	String configFileName = configPath + File.separator + FLR_CONFIG_PROPS_FILE;
    	Properties props = new Properties();
    	System.out.println("Enter getFLRConfig()");
    	try (FileInputStream propsFile = new FileInputStream(configFileName)) {
    		props.load(propsFile);
    	} catch (FileNotFoundException ex) {
    		System.out.println("file restore config file not found");
    		props = null;
    		json.put("status", true);
    		json.put(ENABLE_FLR, false);
    		json.put(MP_NODENAME, "");
    		json.put(MP_ADDRESS, "");
    		json.put(ENABLE_CONTACT_INFO, false);
    		json.put(CONTACT_INFO, "");
    	} catch (IOException ex) {
    		props = null;
    		json.put("status", false);
            json.put("messageId", "GVM2027E");
            System.out.println("Exception reading file restore config file");
    	    Trace.trFFDC(Trace.CONTROL, klass, method, "ERROR: Exception reading props " + configFileName);
    	    Trace.trFFDC(Trace.CONTROL, klass, method, ex);
    	}
    	
    	// "REG_SZ" is six characters long, so the text after it, trimmed, is the user ID; without
    	// it the field is "".
    	String adminId = readRegistry(DOMAIN_CRED_REGPATH, "UserID");
    	int idx = adminId != null ? adminId.indexOf("REG_SZ") : -1;
    	if ( idx >= 0 ) {
    		idx+=6;
    		json.put("domainAdminId", adminId.substring(idx).trim());
    	} else {
    		json.put("domainAdminId", "");
    	}
    	
    	// "REG_BINARY" is ten characters long; the password goes out as the text reg query prints
    	// for the binary value.
    	String adminPw = readRegistry(DOMAIN_CRED_REGPATH, "Password");
    	idx = adminPw != null ? adminPw.indexOf("REG_BINARY") : -1;
    	if ( idx >= 0 ) {
    		idx+=10;
    		json.put("domainAdminPw", adminPw.substring(idx).trim());
    	} else {
    		json.put("domainAdminPw", "");
    	}
    	
    	if (props != null) {
    		json.put("status", true);
    		// new Boolean(String) is true only for "true" ignoring case, so an absent key gives
    		// false.
    		json.put(ENABLE_FLR, new Boolean(props.getProperty(ENABLE_FLR)));
    		json.put(ENABLE_CONTACT_INFO, new Boolean(props.getProperty(ENABLE_CONTACT_INFO)));
    		String temp = props.getProperty(MP_ADDRESS, "");
    		json.put(MP_ADDRESS, temp.trim());

            temp = props.getProperty(MP_NODENAME, "");
            json.put(MP_NODENAME, temp.trim());
            
            temp = props.getProperty(CONTACT_INFO, "");
    		json.put(CONTACT_INFO, temp.trim());

            // Absent numeric settings fall back to the defaults 30, 2 and 168.
            temp = props.getProperty(MOUNT_SESSION_TIMEOUT_MINUTES, DEFAULT_MOUNT_SESSION_TIMEOUT_MINUTES);
    		json.put(MOUNT_SESSION_TIMEOUT_MINUTES, temp.trim());

            temp = props.getProperty(MAXIMUM_MOUNT_POINTS, DEFAULT_MAXIMUM_MOUNT_POINTS);
    		json.put(MAXIMUM_MOUNT_POINTS, temp.trim());

            temp = props.getProperty(RESTORE_INFO_DURATION_HOURS, DEFAULT_RESTORE_INFO_DURATION_HOURS);
    		json.put(RESTORE_INFO_DURATION_HOURS, temp.trim());
    		
    	}
    	
  	    System.out.println("Exit getFLRConfig() " + json.toString());
  	    Trace.trExit(Trace.UTIL, klass, method, json.toString());

  	    return json.toString();
    }
    
    /**
     * Writes frConfig.props from the arguments while keeping the mount and restore settings of the
     * existing file. For Windows VMs it then copies the mount proxy's HTTP port into the registry
     * and sets the domain password when it differs from the stored one.
     */
    public static String setFLRConfig(Boolean bEnable, Boolean bHasWindowsVM, String mpNode, String mpAddress, String contactInfo, Boolean bEnableContactInfo,
                                      String domainId, String domainPw ) {
    	final String method    = "setFLRConfig";
    	final Class<ConfigurationTabRPC> klass = ConfigurationTabRPC.class;
  	    Trace.trEntry(Trace.UTIL, klass, method);
    	
    	JSONObject json       = new JSONObject();
    	String configPath     = PathConstructor.getTsmVmGUIDir().getAbsolutePath(); 	
    	String configFileName = configPath + File.separator + FLR_CONFIG_PROPS_FILE;
    	Properties props = new Properties();
    	Properties existingProps = new Properties();
    	HttpServletRequest request = TSMVERPCAdapter.getCurrentInstance();
    	// One string listing the keys, passed as the argument of the localized file comment.
    	String[] options = { "enable_filerestore, enable_contact_info, contact_info, default_mp_nodename & default_mp_address" };
    	String comment = RsBundles.getGeneralString("T_FLR_CONFIG_COMMENT", request.getLocale(), options);
    	
    	System.out.println("Enter setFLRConfig()" +
    			" bEnable=" + (bEnable.booleanValue() ? "true" : "false") +
                " mpNode=" + mpNode +
    			" mpAddress=" + mpAddress +
                " bEnableContactInfo=" + (bEnableContactInfo.booleanValue() ? "true" : "false") +
                " domainId=" + domainId + " domainPw=xxxx");

    	props.setProperty(ENABLE_FLR, bEnable.toString());
    	props.setProperty(ENABLE_CONTACT_INFO, bEnableContactInfo.toString());
    	// Node and address are kept only when restore is enabled, and the address is stored
    	// upper-cased.
    	if (mpNode != null && bEnable) {
    		props.setProperty(MP_NODENAME, mpNode.trim());
    	} else {
    		props.setProperty(MP_NODENAME, "");
    	}
    	if (mpAddress != null && bEnable) {
    		props.setProperty(MP_ADDRESS, mpAddress.trim().toUpperCase());
    	} else {
    		props.setProperty(MP_ADDRESS, "");
    	}
    	if (contactInfo != null) {
    		props.setProperty(CONTACT_INFO, contactInfo.trim());
    	} else {
    		props.setProperty(CONTACT_INFO, "");
    	}
    	
    	/*
    	 * Read in the existing properties file (if it exists) to keep the mount
    	 * and restore settings, which this method does not change.
    	 */
    	try (FileInputStream propsFile = new FileInputStream(configFileName)) {
    		existingProps.load(propsFile);
    	} catch (FileNotFoundException ex) {
    		System.out.println("file restore config file not found");
    		existingProps = null;
    	} catch (IOException ex) {
    		existingProps = null;
    		System.out.println("Exception reading file restore config file");
    	    Trace.trFFDC(Trace.CONTROL, klass, method, "ERROR: Exception reading props " + configFileName);
    	    Trace.trFFDC(Trace.CONTROL, klass, method, ex);
    	}
    	if (existingProps!= null) {
    		String temp = existingProps.getProperty(MOUNT_SESSION_TIMEOUT_MINUTES, DEFAULT_MOUNT_SESSION_TIMEOUT_MINUTES);
            System.out.println("setFLRConfig(): MOUNT_SESSION_TIMEOUT_MINUTES = " + temp);
    		props.setProperty(MOUNT_SESSION_TIMEOUT_MINUTES, temp.trim());

            temp = existingProps.getProperty(MAXIMUM_MOUNT_POINTS, DEFAULT_MAXIMUM_MOUNT_POINTS);
            System.out.println("setFLRConfig(): MAXIMUM_MOUNT_POINTS = " + temp);
    		props.setProperty(MAXIMUM_MOUNT_POINTS, temp.trim());

            temp = existingProps.getProperty(RESTORE_INFO_DURATION_HOURS, DEFAULT_RESTORE_INFO_DURATION_HOURS);
            System.out.println("setFLRConfig(): RESTORE_INFO_DURATION_HOURS = " + temp);
    		props.setProperty(RESTORE_INFO_DURATION_HOURS, temp.trim());

            /*
             * Keep the existing default mount proxy node if no node was given.
             */
            temp = existingProps.getProperty(MP_NODENAME, "");
            // Runs after the lines above, so an existing node name survives even when restore is
            // disabled; example: bEnable false and mpNode "" with DM1 in the file keeps DM1.
            if ((mpNode == null || mpNode.trim().isEmpty()) && !temp.isEmpty())
                props.setProperty(MP_NODENAME, temp);
    	}
    	else
    	{
    		// Without a readable file, the mount and restore settings get their defaults.
    		props.setProperty(MOUNT_SESSION_TIMEOUT_MINUTES, DEFAULT_MOUNT_SESSION_TIMEOUT_MINUTES);
    		props.setProperty(MAXIMUM_MOUNT_POINTS, DEFAULT_MAXIMUM_MOUNT_POINTS);
    		props.setProperty(RESTORE_INFO_DURATION_HOURS, DEFAULT_RESTORE_INFO_DURATION_HOURS);
    	}
    	
    	try {
    		FileOutputStream propsFile = new FileOutputStream(configFileName);
    		props.store(propsFile, comment);
    		propsFile.close();
    		json.put("status", true);
    	} catch (IOException e) {
    		props = null;
    		json.put("status", false);
            json.put("messageId", "GVM2025E");
            System.out.println("Exception writing file restore config file");
    	    Trace.trFFDC(Trace.CONTROL, klass, method, "ERROR: Exception writing props " + configFileName);
    	    Trace.trFFDC(Trace.CONTROL, klass, method, e);
    	}
    	
    	if ( bHasWindowsVM ) {
    		String optFilename = null;
    		VMwareRIABean bean = TsmGuiManager.getVMwareRIABean(request, request.getSession());
    		String tsmPath = bean.getTsmClientPath();
    		if (tsmPath == null) {
    			Trace.trFFDC(Trace.UTIL, klass, method, "tsmPath is null. ERROR");
    			throw new TsmLogicException(method +"tsmPath == null");
    		}

    		// The proxy's acceptor service gives the options file whose HTTP port is copied.
    		String cadName = findServiceName(mpNode, ConfigurationTabRPC.CAD_TYPE);
    		if (cadName == null)
    			cadName = CAD_PREFIX+" - "+mpNode;
    		optFilename = queryServiceForOptFile(cadName, tsmPath);
    		setHttpPortValuesInRegistry(cadName, optFilename);

    		domainId = domainId.trim();
    		domainPw = domainPw.trim();
    		if ( json.get("status").toString().equals("true") &&
    				! domainId.isEmpty() && ! domainPw.isEmpty() ) {

    			// A domain ID without a backslash gets one in front: admin becomes \admin.
    			if ( domainId.indexOf('\\') == -1 )
    				domainId = "\\"+domainId;

    			String adminId = readRegistry(DOMAIN_CRED_REGPATH, "UserID");
    			int idx = adminId != null ? adminId.indexOf("REG_SZ") : -1;
    			if ( idx >= 0 ) {
    				idx+=6;
    				adminId = adminId.substring(idx).trim();
    			} else {
    				adminId = "";
    			}

    			String adminPw = readRegistry(DOMAIN_CRED_REGPATH, "Password");
    			idx = adminPw != null ? adminPw.indexOf("REG_BINARY") : -1;
    			if ( idx >= 0 ) {
    				idx+=10;
    				adminPw = adminPw.substring(idx).trim();
    			} else {
    				adminPw = "";
    			}

    			// dsmc set password runs only when the ID or password differs from the registry
    			// values, and its reply replaces the save status.
    			if ( ! adminId.equals(domainId) || 
    					! adminPw.equals(domainPw) ) {
    				json = setDsmcPassword("domain", optFilename, null, 
    						domainId, domainPw);
    			}
    		}
    	}
    	
  	    System.out.println("Exit setFLRConfig()");
  	    Trace.trExit(Trace.UTIL, klass, method, json.toString());
  	    return json.toString();
    }
    
	/**
	 * Scans optfile for http port value and then adds that info into the registry for
	 * that service as property "HttpPort".
	 * 
	 * @param cadName the service name in the registry
	 * @param optFilename the options file of the Data Mover Node
	 */
	private static void setHttpPortValuesInRegistry(String cadName, String optFilename){
		
		// Reads the HTTP port from the options file and stores it as HttpPort under the acceptor
		// service's Parameters key.
		Scanner sc;
		//parse option file for clientnode info
		try {
			sc = new Scanner(new File(optFilename));
			String httpport = "";
		    while (sc.hasNextLine()) {
		    	// Only lines starting with HTTP after trimming, ignoring case, are read, and the
		    	// first one with a second token supplies the port.
		    	final String line = sc.nextLine();
		    	//start with following token
		    	if (!line.trim().toUpperCase().startsWith("HTTP"))
		    		continue;
		    	
		    	// Example: "HTTPPORT\t\t1582" splits into HTTPPORT and 1582.
		    	final String []tokens = line.split("\\s+");
		    	
		    	//will contain HTTP<PORT> followed by a port number
		    	if (tokens.length >= 2) 
		    		httpport = tokens[1].trim();
		    		
		    	if(!httpport.isEmpty())
		    		break;
		    }
		    
		    sc.close();
		    
		    String key = String.format(SERVICE_REGPATH, cadName);
		    String nodeNameValue = readRegistry(key, NODENAME_KEY);
		    
		    // The value is written only when a port was found and the service's Parameters key
		    // already holds ClientNodeName.
		    if( !httpport.isEmpty() &&
		    		//make sure a clientnodename value exists 
		    		nodeNameValue != null && nodeNameValue.contains(NODENAME_KEY) ) {
		    	addRegistry(key, "HttpPort", httpport);
		    }
		    
		} catch (FileNotFoundException e) {
			// A missing options file only prints the stack trace, and nothing is written.
			e.printStackTrace();
		}
		
	}

    
    /**
     * Starts the node's acceptor service with net start and a two-minute timeout; status is true
     * when the output names the service or contains 2182. With no service found, status is false
     * and cadName is null.
     */
    public static String startCADService(String nodeName) {
		final String method = "startCADService";
		final Class<ConfigurationTabRPC> klass = ConfigurationTabRPC.class;
		Trace.trEntry(Trace.UTIL, klass, method);
		
		JSONObject json     = new JSONObject();
		int idx             = -1;
		int istarted        = -1;
		
		String cadName = ConfigurationTabRPC.findServiceName(nodeName, ConfigurationTabRPC.CAD_TYPE);
		if ( cadName != null ) {
			
			RunExternCMD runner = new RunExternCMD();
			runner.goCmdCommand(String.format("net start \"%s\"", cadName), 2 * 60000L );
			
			// Both searches run on the same output; without a found service both indexes stay at
			// -1.
			idx = runner.getResult().indexOf(cadName);
			istarted = runner.getResult().indexOf("2182");
            
            /* 
             * Unless 'net start' reported that the service was already started (error 2182),
             * wait 7.5 seconds to give the service time to start.
             */
            if (istarted < 0) {
                try{Thread.sleep(7500L);
                }catch(InterruptedException e){ }
            }
		}
		
		json.put("status", idx >= 0 || istarted >= 0);
		json.put("cadName", cadName);
		
		return json.toString();
	}
}
