package com.syrerio.tsm.vmware.json;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.vim.Datastore;
import com.syrerio.tsm.vmware.vim.HostSystem;
import com.syrerio.tsm.vmware.vim.ManagedEntity;
import com.syrerio.tsm.vmware.vim.VirtualMachine;
import com.vmware.vim25.DatastoreSummary;
import com.vmware.vim25.VirtualMachineConfigSummary;
import com.vmware.vim25.VirtualMachineSummary;
import java.util.Locale;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class VimUtils
{
   public static JSONObject isVmExisting(boolean existing) { throw new UnsupportedOperationException("not built yet"); }
   public static JSONObject isExisting(boolean existing) { throw new UnsupportedOperationException("not built yet"); }
   public static JSONObject isRunning(boolean running) { throw new UnsupportedOperationException("not built yet"); }
   public static JSONObject isVmNameExisting(boolean existing) { throw new UnsupportedOperationException("not built yet"); }
   public static JSONObject root() { throw new UnsupportedOperationException("not built yet"); }
   public static JSONObject dataCenter(String mor, String name) { throw new UnsupportedOperationException("not built yet"); }
   public static JSONObject dataCenter(ManagedEntity dc) { throw new UnsupportedOperationException("not built yet"); }
   public static JSONObject datastore(Datastore ds) { throw new UnsupportedOperationException("not built yet"); }
   public static JSONObject datastore(Datastore ds, DatastoreSummary summary) { throw new UnsupportedOperationException("not built yet"); }
   public static JSONObject vm(String id, String name, VirtualMachineConfigSummary config) { throw new UnsupportedOperationException("not built yet"); }
   public static JSONObject vm(VirtualMachine vm, String id, VirtualMachineSummary summary, Locale locale) { throw new UnsupportedOperationException("not built yet"); }
   public static JSONObject simple(String mor, String name, String type) { throw new UnsupportedOperationException("not built yet"); }
   public static JSONObject host(HostSystem host) { throw new UnsupportedOperationException("not built yet"); }
}
