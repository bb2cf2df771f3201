package com.syrerio.tsm.vmware.vim;

import com.vmware.vim25.ManagedObjectReference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Searches the inventory below an entity. The tree: a folder holds its child entities; a datacenter its
 * host, vm and datastore folders; a cluster its hosts.
 */
public class InventoryNavigator
{
   /** A type, then the properties that lead from an entity of that type to its children. */
   private static final String[][] CHILDREN = { { "Folder", "childEntity" },
      { "Datacenter", "hostFolder", "vmFolder", "datastoreFolder" }, { "ClusterComputeResource", "host" } };

   private final ManagedEntity _root;

   public InventoryNavigator(ManagedEntity root)
   {
      _root = root;
   }

   /**
    * The entities below the root whose type typeinfo names ({{type, property}, ...}), in inventory
    * order: the whole subtree when recurse is set, else the root's children.
    */
   public ManagedEntity[] searchManagedEntities(ServiceInstance si, String[][] typeinfo, boolean recurse)
   {
      ArrayList<ManagedEntity> found = new ArrayList<ManagedEntity>();
      search(si, _root, typeinfo, recurse, found);
      return found.toArray(new ManagedEntity[0]);
   }

   /** The first entity of the type with the name below the root, or null. */
   public ManagedEntity searchManagedEntity(ServiceInstance si, String type, String name)
   {
      for (ManagedEntity entity : searchManagedEntities(si, new String[][] { { type, "name" } }, true)) {
         if (entity.getName().equals(name)) {
            return entity;
         }
      }
      return null;
   }

   @SuppressWarnings("unchecked")
   private void search(ServiceInstance si, ManagedEntity parent, String[][] typeinfo, boolean recurse, ArrayList<ManagedEntity> found)
   {
      for (String[] children : CHILDREN) {
         if (!children[0].equals(parent.getMOR().getType())) {
            continue;
         }
         for (int i = 1; i < children.length; i++) {
            Object value = parent.getProperty(si, children[i]);
            List<ManagedObjectReference> mors = value instanceof List ? (List<ManagedObjectReference>) value
                                                : Collections.singletonList((ManagedObjectReference) value);
            for (ManagedObjectReference mor : mors) {
               ManagedEntity child = ManagedEntity.create(si, mor);
               for (String[] type : typeinfo) {
                  if (type[0].equals(mor.getType())) {
                     found.add(child);
                     break;
                  }
               }
               if (recurse) {
                  search(si, child, typeinfo, recurse, found);
               }
            }
         }
      }
   }
}
