package com.syrerio.tsm.vmware.util.cache;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Remembers, by key, when the web GUI last asked vmcli something (key "inquire_config_tsm": the TSM
 * configuration), for the whole web application.
 */
public class VmcliCacheUtil
{
   private static final ConcurrentHashMap<String, CacheValue> _cache = new ConcurrentHashMap<String, CacheValue>();

   /** The entry of the key; a new one, never updated, where the key has none. */
   public static CacheValue getCacheValue(String key)
   {
      CacheValue value = _cache.get(key);
      return value == null ? new CacheValue() : value;
   }

   /** Marks the entry as updated now and keeps it under the key. */
   public static void updateCacheValue(CacheValue value, String key)
   {
      value.setUpdated(System.currentTimeMillis());
      _cache.put(key, value);
   }
}
