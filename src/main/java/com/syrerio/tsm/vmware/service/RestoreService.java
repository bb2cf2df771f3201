package com.syrerio.tsm.vmware.service;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.vmcli.objects.MountObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.RestoreObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.UnmountObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.VmDetailsObjectEntry;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public interface RestoreService
{
   String restore(HashMap<String, String> inputs, ArrayList<RestoreObjectEntry> entries);
   String mount(HashMap<String, String> inputs, ArrayList<MountObjectEntry> entries);
   String unMount(HashMap<String, String> inputs, boolean force);
   JSONObject unMount(HashMap<String, String> inputs, ArrayList<UnmountObjectEntry> entries, boolean force);
   Object vmDetails(HashMap<String, String> inputs, ArrayList<VmDetailsObjectEntry> entries);
}
