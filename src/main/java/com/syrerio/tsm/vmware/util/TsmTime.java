package com.syrerio.tsm.vmware.util;

/**
 * A span of time, in milliseconds, and its parts: whole days, then the hours, minutes and seconds of
 * the day that is left.
 */
public class TsmTime
{
   private final long _ms;

   public TsmTime(long ms)
   {
      _ms = ms;
   }

   public long getDays()
   {
      return _ms / 86400000L;
   }

   public long getHours()
   {
      return _ms / 3600000L % 24;
   }

   public long getMinutes()
   {
      return _ms / 60000L % 60;
   }

   public long getSeconds()
   {
      return _ms / 1000L % 60;
   }

   public long getTime()
   {
      return _ms;
   }
}
