package com.syrerio.tsm.vmware.service;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.vmcli.objects.MountObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.RestoreObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.UnmountObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.VmDetailsObjectEntry;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The restore functions of vmcli: each answers with JSON, vmcli's return code as "retcode" and its
 * warnings and errors as "message", or a VmcliError where vmcli failed.
 */
public interface RestoreService
{
   String restore(HashMap<String, String> inputs, ArrayList<RestoreObjectEntry> entries);
   String mount(HashMap<String, String> inputs, ArrayList<MountObjectEntry> entries);
   String unMount(HashMap<String, String> inputs, boolean force);
   JSONObject unMount(HashMap<String, String> inputs, ArrayList<UnmountObjectEntry> entries, boolean force);
   Object vmDetails(HashMap<String, String> inputs, ArrayList<VmDetailsObjectEntry> entries);
}
