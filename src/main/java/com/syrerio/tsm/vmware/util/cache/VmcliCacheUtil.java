package com.syrerio.tsm.vmware.util.cache;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class VmcliCacheUtil
{
   public static CacheValue getCacheValue(String key) { throw new UnsupportedOperationException("not built yet"); }
   public static void updateCacheValue(CacheValue value, String key) { throw new UnsupportedOperationException("not built yet"); }
}
