package com.syrerio.tsm.vmware.cntl;

import com.syrerio.tsm.vmware.tsmsrv.TsmConfig;
import com.syrerio.tsm.vmware.tsmsrv.TsmSchedule;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import com.syrerio.tsm.vmware.vim.VimRC;

import java.util.HashMap;
import java.util.Map;

/**
 * The state of one signed-in web GUI session: the vCenter (or vCloud Director) it was opened for
 * and how to log in there, the product configuration, and what the session has loaded.
 */
public class VMwareRIABean
{
   private final String _vmwareServiceUrl;
   private final String _vCenterAddress;
   private final String _sessionStr;
   private final String _userName;
   private final String _password;
   private final String _vCloudAddress;
   private final String _configPath;
   private final HashMap<String, String> _configParms;

   private TsmConfig _tsmConfig;
   private Map<String, String> _taskIdToSourceMap;
   private final Map<String, TsmSchedule> _nameToSchedule = new HashMap<String, TsmSchedule>();
   private VimRC _vimRC;

   public VMwareRIABean(String vmwareServiceUrl, String vCenterAddress, String sessionStr, String userName,
                        String password, String vCloudAddress, String configPath, HashMap<String, String> configParms)
   {
      _vmwareServiceUrl = vmwareServiceUrl;
      _vCenterAddress   = vCenterAddress;
      _sessionStr       = sessionStr;
      _userName         = userName;
      _password         = password;
      _vCloudAddress    = vCloudAddress;
      _configPath       = configPath;
      _configParms      = configParms;
   }

   /** The vCenter's SDK URL. */
   public String getVmwareServiceUrl() { return _vmwareServiceUrl; }

   /** The vCenter's host name. */
   public String getVCenterAddress() { return _vCenterAddress; }

   /** The vSphere client's session, or null when opened from a browser. */
   public String getSessionStr() { return _sessionStr; }

   /** True when opened from a browser, which signs in with a user and password. */
   public boolean accessViaBrowser() { return _sessionStr == null; }

   public String getvCenterUserName() { return _userName; }

   public String getvCenterPassword() { return _password; }

   public String getLoginName() { return _userName; }

   /** True when opened for vCloud Director. */
   public boolean isVCloud() { return _vCloudAddress != null; }

   public String getVCloudAddress2() { return _vCloudAddress; }

   /** The full path of vmcliConfiguration.xml. */
   public String getConfigPath() { return _configPath; }

   /** The folder of vmcli, ending with a separator. */
   public String getVmcliPath() { return _configParms.get("VMCLIPath"); }

   /** The backup-archive client's folder, or null where it is not installed. */
   public String getTsmClientPath() { return _configParms.get("TSMClientPath"); }

   /** How many days back the events report reaches. */
   public int getEventsDateRange() { return Integer.parseInt(_configParms.get("EventsDateRange")); }

   public TsmConfig getTsmConfig() { return _tsmConfig; }

   public void setTsmConfig(TsmConfig tsmConfig) { _tsmConfig = tsmConfig; }

   /** Backup task ids and their sources, from the last task table read. */
   public Map<String, String> getTaskIdToSourceMap() { return _taskIdToSourceMap; }

   public void setTaskIdToSourceMap(Map<String, String> taskIdToSourceMap) { _taskIdToSourceMap = taskIdToSourceMap; }

   /** The backup server's schedules by TsmSchedule.createKey. */
   public Map<String, TsmSchedule> getNameToSchedule() { return _nameToSchedule; }

   /** The result of the last isVCenterUserValid. */
   public VimRC getVimRC() { return _vimRC; }

   /** Logs in to the vCenter at serviceUrl with the user and password, and says whether that worked. */
   public boolean isVCenterUserValid(String user, String password, String serviceUrl)
   {
      ServiceInstance si = ServiceInstance.getServiceInstance(serviceUrl, user, password, true);
      _vimRC = si.getReturnCode();
      si.closeConnect();
      return _vimRC == VimRC.OK;
   }
}
