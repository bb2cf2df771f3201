package com.syrerio.tsm.vmware.service;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.vmcli.objects.DomainObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.PasswordObjectEntry;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The configuration of vmcli (its passwords, managed datacenters, options and version, the verification
 * of its data movers) and of FCM, and the script of the backup server's commands that a configuration
 * needs. The trailing String arguments of the password setters are not used (the web GUI hands null).
 */
public interface ConfigurationService
{
   String getDevClassSectionsJson(HashMap<String, String> inputs);
   String setPassword(PasswordObjectEntry entry, String unused1, String unused2, String unused3);
   String setGuestPassword(ArrayList<PasswordObjectEntry> entries, String unused1, String unused2, String unused3);
   JSONObject setDomain(ArrayList<DomainObjectEntry> entries);
   HashMap<String, String> getDomainList(HashMap<String, String> inputs);
   JSONObject getVersion();
   String setOption(String option, String value);
   String setOptionS(String options);
   String queryDMVerify(String dcNode, String dmNode, String nodeType);
   String writeScriptToFile(String server, String[] registerNodes, String[] grantProxy, String[] setPasswords, String[] setSchedules);
   String getGuestPasswordInfo(String dcList);
}
