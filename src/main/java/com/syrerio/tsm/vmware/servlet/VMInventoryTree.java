package com.syrerio.tsm.vmware.servlet;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Formats the storage figures of the vCenter inventory's trees and tables.
 */
public class VMInventoryTree
{
   private static final String[] UNITS = { "KB", "MB", "GB", "TB", "PB" };

   /**
    * The size in the largest unit that keeps it at 1 or more (at least KB), with up to two decimals in the
    * locale's form, then "####" and the bytes: 1536 gives "1.5KB####1536", 0 "0KB####0".
    */
   public static String FormatStorageUnit(long bytes, Locale locale)
   {
      double value = bytes / 1024.0;
      int unit = 0;
      while (Math.abs(value) >= 1024 && unit < UNITS.length - 1) {
         value /= 1024;
         unit++;
      }
      NumberFormat format = NumberFormat.getNumberInstance(locale);
      format.setMaximumFractionDigits(2);
      return format.format(value) + UNITS[unit] + "####" + bytes;
   }
}
