package com.syrerio.tsm.vmware.util.cache;

/**
 * An entry of the vmcli cache: when it was last updated.
 */
public class CacheValue
{
   private long _updated;

   /** The time of the last update in milliseconds since 1970, 0 for never. */
   public long getUpdated()
   {
      return _updated;
   }

   void setUpdated(long updated)
   {
      _updated = updated;
   }
}
