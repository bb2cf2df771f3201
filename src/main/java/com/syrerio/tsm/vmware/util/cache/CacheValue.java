package com.syrerio.tsm.vmware.util.cache;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class CacheValue
{
}
