package com.syrerio.tsm.vmware.util.cache;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Remembers, by key, what the web GUI last asked vmcli (key "inquire_config_tsm": the TSM
 * configuration), for the whole web application.
 */
public class VmcliCacheUtil
{
   private static final ConcurrentHashMap<String, CacheValue> _cache = new ConcurrentHashMap<String, CacheValue>();

   /** The entry of the key; a new one where the key has none. */
   public static CacheValue getCacheValue(String key)
   {
      CacheValue value = _cache.get(key);
      return value == null ? new CacheValue() : value;
   }

   /** Keeps the entry under the key. */
   public static void updateCacheValue(CacheValue value, String key)
   {
      _cache.put(key, value);
   }
}
