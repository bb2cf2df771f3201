package com.syrerio.tsm.vmware.json;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.servlet.VMInventoryTree;
import com.syrerio.tsm.vmware.vim.Datastore;
import com.syrerio.tsm.vmware.vim.HostSystem;
import com.syrerio.tsm.vmware.vim.ManagedEntity;
import com.syrerio.tsm.vmware.vim.VirtualMachine;
import com.vmware.vim25.DatastoreSummary;
import com.vmware.vim25.VirtualMachineConfigSummary;
import com.vmware.vim25.VirtualMachineSummary;
import java.util.Locale;

/**
 * The JSON objects of the vCenter inventory that the web GUI shows: the answers of the restore wizard's
 * checks, and the trees and tables, whose root names "id" as the items' identifier and "name" as their
 * label; each item has an "id", a "name" and a "type" (datacenter, datastore, host, vm).
 */
public class VimUtils
{
   public static JSONObject isVmExisting(boolean existing)
   {
      return answer("isVmExisting", existing);
   }

   public static JSONObject isExisting(boolean existing)
   {
      return answer("isExisting", existing);
   }

   public static JSONObject isRunning(boolean running)
   {
      return answer("isRunning", running);
   }

   public static JSONObject isVmNameExisting(boolean existing)
   {
      return answer("isVmNameExisting", existing);
   }

   private static JSONObject answer(String name, boolean value)
   {
      JSONObject json = new JSONObject();
      json.put(name, value);
      return json;
   }

   public static JSONObject root()
   {
      JSONObject json = new JSONObject();
      json.put("identifier", "id");
      json.put("label", "name");
      return json;
   }

   public static JSONObject dataCenter(String mor, String name)
   {
      return simple(mor, name, "datacenter");
   }

   public static JSONObject dataCenter(ManagedEntity dc)
   {
      return dataCenter(dc.getMOR().getValue(), dc.getName());
   }

   public static JSONObject datastore(Datastore ds)
   {
      return simple(ds.getMOR().getValue(), ds.getName(), "datastore");
   }

   /** A datastore with its URL, capacity and free space (bytes). */
   public static JSONObject datastore(Datastore ds, DatastoreSummary summary)
   {
      JSONObject json = datastore(ds);
      json.put("url", summary.getUrl());
      json.put("capacity", summary.getCapacity());
      json.put("freeSpace", summary.getFreeSpace());
      return json;
   }

   /** A virtual machine with its instance UUID (null without a configuration). */
   public static JSONObject vm(String id, String name, VirtualMachineConfigSummary config)
   {
      JSONObject json = simple(id, name, "vm");
      json.put("vminstanceuuid", config == null ? null : config.getInstanceUuid());
      return json;
   }

   /** A virtual machine of a table: instance UUID, power state and used space. */
   public static JSONObject vm(VirtualMachine vm, String id, VirtualMachineSummary summary, Locale locale)
   {
      JSONObject json = vm(id, vm.getName(), summary.getConfig());
      json.put("state", summary.getRuntime().getPowerState().toString());
      json.put("usedSpace", VMInventoryTree.FormatStorageUnit(summary.getStorage().getCommitted(), locale));
      return json;
   }

   public static JSONObject simple(String mor, String name, String type)
   {
      JSONObject json = new JSONObject();
      json.put("id", mor);
      json.put("name", name);
      json.put("type", type);
      return json;
   }

   public static JSONObject host(HostSystem host)
   {
      return simple(host.getMOR().getValue(), host.getName(), "host");
   }
}
