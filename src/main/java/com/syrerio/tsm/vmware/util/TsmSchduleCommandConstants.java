package com.syrerio.tsm.vmware.util;

/**
 * Names used in the backup server's schedule commands: the days of the week as the server takes
 * them in DAYofweek, index 0 for Sunday as Calendar.DAY_OF_WEEK - 1.
 */
public interface TsmSchduleCommandConstants
{
   String[] WEEKDAY = { "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday" };
}
