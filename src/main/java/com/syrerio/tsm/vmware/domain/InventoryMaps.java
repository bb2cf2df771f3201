package com.syrerio.tsm.vmware.domain;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Maps of the vCenter inventory that a backup's selection is resolved with (filled by
 * InventoryMapsProvider): the virtual machines (instance UUIDs) on each datastore (URL), the datastores of
 * each virtual machine, and the virtual machines (names) on each host (name).
 */
public class InventoryMaps
{
   final HashMap<String, ArrayList<String>> _vmsByDatastore = new HashMap<String, ArrayList<String>>();
   final HashMap<String, ArrayList<String>> _datastoresByVm = new HashMap<String, ArrayList<String>>();
   final HashMap<String, ArrayList<String>> _vmsByHost = new HashMap<String, ArrayList<String>>();

   /**
    * Adds to the datastores those that the selected virtual machines span, and to excludeOut the virtual
    * machines on the datastores that are not selected.
    */
   public void getDatastoreSpan(ArrayList<String> vms, ArrayList<String> excludeOut, ArrayList<String> datastores)
   {
      for (String vm : vms) {
         for (String datastore : get(_datastoresByVm, vm)) {
            if (!datastores.contains(datastore)) {
               datastores.add(datastore);
            }
         }
      }
      for (String datastore : datastores) {
         excludeOthers(get(_vmsByDatastore, datastore), vms, excludeOut);
      }
   }

   /** Adds to excludeOut the virtual machines on the hosts that are not selected. */
   public void getExcludeVmbyHostName(ArrayList<String> vms, ArrayList<String> hosts, ArrayList<String> excludeOut)
   {
      for (String host : hosts) {
         excludeOthers(get(_vmsByHost, host), vms, excludeOut);
      }
   }

   private static void excludeOthers(ArrayList<String> vms, ArrayList<String> selected, ArrayList<String> excludeOut)
   {
      for (String vm : vms) {
         if (!selected.contains(vm) && !excludeOut.contains(vm)) {
            excludeOut.add(vm);
         }
      }
   }

   private static ArrayList<String> get(HashMap<String, ArrayList<String>> map, String key)
   {
      return map.containsKey(key) ? map.get(key) : new ArrayList<String>();
   }

   static void add(HashMap<String, ArrayList<String>> map, String key, String value)
   {
      if (!map.containsKey(key)) {
         map.put(key, new ArrayList<String>());
      }
      if (!map.get(key).contains(value)) {
         map.get(key).add(value);
      }
   }
}
