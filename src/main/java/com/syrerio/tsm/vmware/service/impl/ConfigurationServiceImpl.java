package com.syrerio.tsm.vmware.service.impl;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.storage.configuration.VmwareProfileAccess;
import com.ibm.storage.configuration.exceptions.ProfileException;
import com.ibm.storage.configuration.profile.ProfileElement;
import com.syrerio.tsm.vmcliprofile.util.VmcliprofileUtilities;
import com.syrerio.tsm.vmware.service.ConfigurationService;
import com.syrerio.tsm.vmware.service.VmcliBase;
import com.syrerio.tsm.vmware.servlet.ConfigurationInitServlet;
import com.syrerio.tsm.vmware.tsmsrv.InquireConfig;
import com.syrerio.tsm.vmware.tsmsrv.TsmConfig;
import com.syrerio.tsm.vmware.util.PathConstructor;
import com.syrerio.tsm.vmware.util.RsBundles;
import com.syrerio.tsm.vmware.vmcli.adapter.AdapterAll;
import com.syrerio.tsm.vmware.vmcli.objects.DomainObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.PasswordObjectEntry;
import com.syrerio.tsm.vmware.vmcli.returninfo.SynchReturnInfo;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

/**
 * The configuration of vmcli through the adapter and of FCM's profile, and the script of the backup
 * server's commands.
 */
public class ConfigurationServiceImpl extends VmcliBase implements ConfigurationService
{
   /**
    * The DEVICE_CLASS sections of FCM's profile (vmcliprofile in vmcli's folder): a JSON array, a section
    * an object of its name (DEVICE_CLASS_NAME) and its parameters' values.
    */
   public String getDevClassSectionsJson(HashMap<String, String> inputs)
   {
      VmwareProfileAccess profile = VmcliprofileUtilities.getNewProfileAccess(Locale.getDefault());
      JSONArray sections = new JSONArray();
      try {
         profile.loadProfile(PathConstructor.getVmcliDir() + "vmcliprofile", true);
         for (ProfileElement section : profile.getElements(null)) {
            if (!section.getName().equals("DEVICE_CLASS")) {
               continue;
            }
            JSONObject json = new JSONObject();
            json.put("DEVICE_CLASS_NAME", section.getInstanceID());
            for (ProfileElement parameter : profile.getElements(section)) {
               json.put(parameter.getName(), profile.getParameter(parameter).getValueAsSingleString());
            }
            sections.add(json);
         }
      } catch (ProfileException ex) {
         throw new RuntimeException(ex);
      }
      return sections.toString();
   }

   /** Sets the password of vmcli's node at the backup server (vmcli's set_password); see status. */
   public String setPassword(PasswordObjectEntry entry, String unused1, String unused2, String unused3)
   {
      return setGuestPassword(new ArrayList<PasswordObjectEntry>(Arrays.asList(entry)), unused1, unused2, unused3);
   }

   /** Sets the guest passwords of datacenters, or with an entry without datacenter vmcli's own (set_password); see status. */
   public String setGuestPassword(ArrayList<PasswordObjectEntry> entries, String unused1, String unused2, String unused3)
   {
      setAdapter();
      return status(_iAdapterAll.setPassword(new HashMap<String, String>(), entries, _interruptDelayedAll)).toString();
   }

   /** Sets the datacenters that vmcli manages (null: no list, it manages all); see status. */
   public JSONObject setDomain(ArrayList<DomainObjectEntry> entries)
   {
      setAdapter();
      return status(_iAdapterAll.setDomain(new HashMap<String, String>(), entries, _interruptDelayedAll));
   }

   /** The datacenters that vmcli's configuration (asked with the inputs as options) manages: name to datacenter node. */
   public HashMap<String, String> getDomainList(HashMap<String, String> inputs)
   {
      TsmConfig config = new InquireConfig().getTsmConfig(inputs);
      HashMap<String, String> managed = new HashMap<String, String>();
      for (String dcName : config.getManagedDomainsList()) {
         managed.put(dcName, config.getDataCenterNode(dcName));
      }
      return managed;
   }

   /** vmcli's version ("version") with "retcode" and "message"; a VmcliError where vmcli failed. */
   public JSONObject getVersion()
   {
      setAdapter();
      SynchReturnInfo info = _iAdapterAll.inquireVersion(new HashMap<String, String>(), _interruptDelayedAll);
      ArrayList<HashMap<String, String>> version = info.getRecords("VERSION");
      return answer(info, version.isEmpty() ? null : AdapterAll.toJSON(version.get(0)));
   }

   /** Sets one of vmcli's options; see status. */
   public String setOption(String option, String value)
   {
      HashMap<String, String> inputs = new HashMap<String, String>();
      inputs.put(option, value);
      setAdapter();
      return status(_iAdapterAll.setOption(inputs, _interruptDelayedAll)).toString();
   }

   /** Sets vmcli's options of a string "NAME VALUE NAME VALUE ..." (separated by blanks); see status. */
   public String setOptionS(String options)
   {
      HashMap<String, String> inputs = new HashMap<String, String>();
      String[] tokens = options.trim().split("\\s+");
      for (int i = 0; i + 1 < tokens.length; i += 2) {
         inputs.put(tokens[i], tokens[i + 1]);
      }
      setAdapter();
      return status(_iAdapterAll.setOption(inputs, _interruptDelayedAll)).toString();
   }

   /**
    * Has vmcli verify a proxy node of a datacenter node as a node of the type (DMNODE data mover, MPNODE
    * mount proxy): status (true where verified) and the fields of status.
    */
   public String queryDMVerify(String dcNode, String dmNode, String nodeType)
   {
      HashMap<String, String> inputs = new HashMap<String, String>();
      inputs.put("datacenterNodename", dcNode);
      inputs.put(" -o ", dmNode);
      inputs.put("nodeType", nodeType);
      setAdapter();
      SynchReturnInfo info = _iAdapterAll.verifyDM(inputs, _interruptDelayedAll);
      JSONObject result = status(info);
      result.put("status", info.getRetcode() == 0);
      return result.toString();
   }

   /**
    * Writes the commands for the backup server (registrations of nodes, proxy grants, passwords,
    * schedules; each group may be null) into a script of the administrative client, TsmScriptsTIME.txt in
    * the logs folder: "status", "retcode" (0, -1 where it cannot be written, with "messageId") and "filename".
    */
   public String writeScriptToFile(String server, String[] registerNodes, String[] grantProxy, String[] setPasswords, String[] setSchedules)
   {
      String fileName = ConfigurationInitServlet.getLogsPath() + File.separator + "TsmScripts" + System.currentTimeMillis() + ".txt";
      ArrayList<String> lines = new ArrayList<String>();
      lines.add("/* " + RsBundles.getGeneralString("T_SERVER_SCRIPT", Locale.getDefault(), new String[] { server }) + " */");
      for (String[] commands : new String[][] { registerNodes, grantProxy, setPasswords, setSchedules }) {
         lines.addAll(commands == null ? new ArrayList<String>() : Arrays.asList(commands));
      }
      JSONObject result = new JSONObject();
      try {
         Files.write(Paths.get(fileName), lines);
         result.put("status", true);
         result.put("retcode", 0);
      } catch (IOException ex) {
         result.put("status", false);
         result.put("retcode", -1);
         result.put("messageId", "GVM1191E");
      }
      result.put("filename", fileName);
      return result.toString();
   }

   /** The guest passwords' domains and users of the datacenters (names by commas): "items", "retcode", "message"; a VmcliError where vmcli failed. */
   public String getGuestPasswordInfo(String dcList)
   {
      HashMap<String, String> inputs = new HashMap<String, String>();
      inputs.put("dcList", dcList);
      setAdapter();
      SynchReturnInfo info = _iAdapterAll.inquirePassword(inputs, _interruptDelayedAll);
      JSONObject result = new JSONObject();
      result.put("items", records(info, "GUEST"));
      return answer(info, result).toString();
   }

   /** vmcli's return code and its messages: {"retcode", "messages"}, a VmcliError where it warned or failed. */
   private JSONObject status(SynchReturnInfo info)
   {
      if (info.getRetcode() > 0) {
         return error(info);
      }
      JSONArray messages = new JSONArray();
      messages.addAll(info.getInfos());
      JSONObject result = new JSONObject();
      result.put("retcode", 0);
      result.put("messages", messages);
      return result;
   }
}
