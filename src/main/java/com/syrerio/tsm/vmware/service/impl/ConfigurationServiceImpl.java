package com.syrerio.tsm.vmware.service.impl;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.storage.configuration.VmwareProfileAccess;
import com.ibm.storage.configuration.exceptions.ProfileException;
import com.ibm.storage.configuration.profile.ProfileElement;
import com.syrerio.tsm.vmcliprofile.util.VmcliprofileUtilities;
import com.syrerio.tsm.vmware.service.ConfigurationService;
import com.syrerio.tsm.vmware.util.PathConstructor;
import com.syrerio.tsm.vmware.vmcli.objects.DomainObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.PasswordObjectEntry;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * The configuration of vmcli and FCM. The members that still throw are temporary skeletons, not built
 * yet (README, "Web GUI").
 */
public class ConfigurationServiceImpl implements ConfigurationService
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
   public String setPassword(PasswordObjectEntry entry, String unused1, String unused2, String unused3) { throw new UnsupportedOperationException("not built yet"); }
   public String setGuestPassword(ArrayList<PasswordObjectEntry> entries, String unused1, String unused2, String unused3) { throw new UnsupportedOperationException("not built yet"); }
   public JSONObject setDomain(ArrayList<DomainObjectEntry> entries) { throw new UnsupportedOperationException("not built yet"); }
   public HashMap<String, String> getDomainList(HashMap<String, String> inputs) { throw new UnsupportedOperationException("not built yet"); }
   public JSONObject getVersion() { throw new UnsupportedOperationException("not built yet"); }
   public String setOption(String option, String value) { throw new UnsupportedOperationException("not built yet"); }
   public String setOptionS(String options) { throw new UnsupportedOperationException("not built yet"); }
   public String queryDMVerify(String dcNode, String dmNode, String nodeType) { throw new UnsupportedOperationException("not built yet"); }
   public String writeScriptToFile(String server, String[] registerNodes, String[] grantProxy, String[] setPasswords, String[] setSchedules) { throw new UnsupportedOperationException("not built yet"); }
   public String getGuestPasswordInfo(String dcList) { throw new UnsupportedOperationException("not built yet"); }
}
