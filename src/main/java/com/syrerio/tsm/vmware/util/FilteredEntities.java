package com.syrerio.tsm.vmware.util;

import com.syrerio.tsm.vmware.vim.ManagedEntity;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * The entities (datacenters) of vCenter that a filter let through, by name, and whether it held any back.
 */
public class FilteredEntities
{
   private final LinkedHashMap<String, ManagedEntity> _available = new LinkedHashMap<String, ManagedEntity>();
   private boolean _someFiltered;

   void add(ManagedEntity entity)
   {
      _available.put(entity.getName(), entity);
   }

   void setSomeEntityFiltered()
   {
      _someFiltered = true;
   }

   public boolean contains(String name)
   {
      return _available.containsKey(name);
   }

   public boolean isSomeEntityFiltered()
   {
      return _someFiltered;
   }

   public int size()
   {
      return _available.size();
   }

   public Iterable<ManagedEntity> getAvailableEntities()
   {
      return _available.values();
   }

   /** The entries of the map whose key names an available entity. */
   public HashMap<String, String> getAllAvailabeEntities(HashMap<String, String> entities)
   {
      HashMap<String, String> available = new HashMap<String, String>();
      for (String name : entities.keySet()) {
         if (contains(name)) {
            available.put(name, entities.get(name));
         }
      }
      return available;
   }

   @Override
   public String toString()
   {
      return _available.keySet().toString();
   }
}
