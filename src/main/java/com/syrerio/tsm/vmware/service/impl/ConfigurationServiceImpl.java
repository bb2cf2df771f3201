package com.syrerio.tsm.vmware.service.impl;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.service.ConfigurationService;
import com.syrerio.tsm.vmware.vmcli.objects.DomainObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.PasswordObjectEntry;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class ConfigurationServiceImpl implements ConfigurationService
{
   public String getDevClassSectionsJson(HashMap<String, String> inputs) { throw new UnsupportedOperationException("not built yet"); }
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
