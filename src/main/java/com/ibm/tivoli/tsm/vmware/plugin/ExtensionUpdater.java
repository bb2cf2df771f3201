/*
 * Updates the version of an already registered vCenter plug-in extension and records the update in
 * a marker file so it happens once. The constructor reads the web host name from
 * upgrade_plugin_version.xml next to the bean's configuration file and builds the extension key as
 * PLUGIN_KEY + "@" + host. updateVersion then looks that key up through the vSphere extension
 * manager, changes its version, pushes it back, and writes the new version into the "updated"
 * marker file. The constructor must run first, since it also sets the marker file that
 * updateVersion writes and deletes.
 */
package com.ibm.tivoli.tsm.vmware.plugin;

import com.syrerio.tsm.vmware.cntl.VMwareRIABean;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.XMLTool;
import com.syrerio.tsm.vmware.vim.ServiceConnection;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import com.vmware.vim25.ExtExtendedProductInfo;
import com.vmware.vim25.ExtSolutionManagerInfo;
import com.vmware.vim25.Extension;
import com.vmware.vim25.ExtensionClientInfo;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.VimPortType;

import java.io.File;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExtensionUpdater implements ToolConstants {

	private ServiceInstance _si = null;
	private String _pluginkey = null;
	private String _webhost = null;
	/**
	 * Marker file, set by getWebhost; when it exists the host lookup returns "" and later updates
	 * are skipped.
	 */
	private File _signfile = null;
	/**
	 * Static, so one writer slot is shared by every instance.
	 */
	private static PrintWriter _pw = null;

	public ExtensionUpdater(ServiceInstance si, VMwareRIABean bean) {
		_si = si;
		_webhost = getWebhost(bean);
		// For example, host "vc1" gives the key PLUGIN_KEY + "@vc1"; the extension must be
		// registered under exactly this key to be found.
		_pluginkey = PLUGIN_KEY + "@" + _webhost;
	}

	/** update plugin to the default version
	 *  @return
	 * */
	public boolean updateVersion() {
		return updateVersion(VERSION);
	}

	/**
	 * Returns true only when the extension was found, updated on the server and the marker
	 * written; returns false for an empty host, a missing extension or any exception.
	 */
	public boolean updateVersion(String newversion) {
		final String method = "updateVersion";
		boolean work = false;
		Trace.trEntry(Trace.CONTROL, this, method, newversion);
		try {		
			// An empty host means the marker already exists, the host file is missing or reading
			// it failed.
			if(_webhost.equals(""))
				return false;
			ServiceConnection _connection = _si.getServerConnection();
			ManagedObjectReference extMgrMOR = _si.getServerConnection().getExtensionManager();
			VimPortType service=_connection.getService();
			// A null result means no extension is registered under this key, which is handled
			// after the update branch.
			Extension ext=service.findExtension(extMgrMOR, _pluginkey);
			if (ext != null) {
				ext.setVersion(newversion);
				ExtExtendedProductInfo extProductInfo = ext.getExtendedProductInfo();
				ExtSolutionManagerInfo extSolutionManagerInfo = ext.getSolutionManagerInfo();
				// Clear the stored URLs before updating the extension
				if (extProductInfo != null) {
					extProductInfo.setCompanyUrl(null);
					extProductInfo.setManagementUrl(null);
					extProductInfo.setProductUrl(null);
					ext.setExtendedProductInfo(extProductInfo);
				}
				if (extSolutionManagerInfo != null) {
					extSolutionManagerInfo.setSmallIconUrl(null);
					ext.setSolutionManagerInfo(extSolutionManagerInfo);
				}
				List<ExtensionClientInfo> eci = ext.getClient();
				// Only the first client entry gets the new version; an empty client list is left
				// alone.
				if (eci.size() > 0) {
					eci.get(0).setVersion(newversion);
				}
				service.updateExtension(extMgrMOR,ext);
				// The marker is written only after updateExtension returns, so a failed server
				// update leaves no marker.
				_pw = new PrintWriter(_signfile);
				_pw.println(newversion) ;
				_pw.close();
				work = true;
				System.out.println("updated plugin version");
			}
			if(ext == null){
				Trace.trPrintf(Trace.UTIL, this, method, "Can not find "+" plugin: "+_pluginkey);
				System.out.println("Can not find "+" plugin: "+_pluginkey);
				System.out.println("Did not match hostname "+_webhost+" on the vCenter");
			}
		} catch (Exception e) {
			// Deleting the marker on failure lets the next run try the update again.
			Trace.trFFDC(Trace.UTIL, this, method, e);
			e.printStackTrace();
			if(_pw != null)
				_pw.close();
			if(_signfile != null)
				if(_signfile.exists())
					_signfile.delete();
			return false;
		}
		Trace.trExit(Trace.CONTROL, this, method);
		return work;
	}

	/** parse the upgrade_plugin_version.xml file for the host name string
	 * @param bean
	 * @return
	 */
	private String getWebhost(VMwareRIABean bean) {
		final String method = "getWebhost";		
		Trace.trEntry(Trace.CONTROL, this, method,bean.toString());
		String webhost = "";
		String hostpath = "";
		String updatedpath = "";
		try {
			String configPath = bean.getConfigPath();
			// replaceAll treats the name as a regular expression; for
			// "/opt/x/vmcliConfiguration.xml" it gives "/opt/x/upgrade_plugin_version.xml", and
			// the next line gives "/opt/x/updated".
			hostpath = configPath.replaceAll("vmcliConfiguration.xml", "upgrade_plugin_version.xml");
			updatedpath = configPath.replaceAll("vmcliConfiguration.xml", "updated");			
			_signfile = new File(updatedpath);
			File temp = new File(hostpath);
			// An existing marker wins over the host file, so a completed update is not repeated.
			if(_signfile.exists()){
				System.out.println("already updated");
				return "";
			}
			if(!temp.exists()){
				System.out.println("did not find upgrade_plugin_version.xml file");
				return webhost;
			}
			List<String> parameterList = new ArrayList<String>();
			parameterList.add("web_host_name");
			HashMap<String, String> parameterMap = XMLTool.getParameterFromXml(hostpath, parameterList);			
			// The map holds the value of the web_host_name element read by XMLTool.
			webhost = parameterMap.get("web_host_name");
			System.out.println("host name is:  "+webhost);
			Trace.trExit(Trace.CONTROL, this, webhost);
		} catch (Exception e) {
			Trace.trFFDC(Trace.UTIL, this, method, e);
			e.printStackTrace();
			return "";		
		}
		return webhost;
	}
}
