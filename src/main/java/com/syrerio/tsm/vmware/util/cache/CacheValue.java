package com.syrerio.tsm.vmware.util.cache;

/**
 * An entry of the vmcli cache; nothing reads members of it.
 */
public class CacheValue
{
}
