package com.syrerio.tsm.vmware.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates and times as vmcli and the backup server's SQL give them, and as the web GUI shows them.
 * vmcli writes a date and time as yyyyMMddHHmmssSSS, or in its short form yyyyMMddHHmmss; the
 * server's SQL as yyyy-MM-dd HH:mm:ss with fractions of a second. The "MS" methods give the time in
 * milliseconds since 1970 as text ("null" for a missing or unreadable date), which the format
 * methods show in the locale's style.
 */
public class TsmDateTime
{
   private static final String VMCLI_FORMAT       = "yyyyMMddHHmmssSSS";
   private static final String VMCLI_SHORT_FORMAT = "yyyyMMddHHmmss";
   private static final String SQL_FORMAT         = "yyyy-MM-dd HH:mm:ss";

   public static String formatDateForSql(Date date)
   {
      return new SimpleDateFormat("yyyy-MM-dd").format(date);
   }

   public static String formatTimeForSql(Date date)
   {
      return new SimpleDateFormat("HH:mm:ss").format(date);
   }

   public static String getSqlDateTimeMS(String sqlDateTime)
   {
      return toMS(convertSqlDateTime(sqlDateTime));
   }

   public static String formatSqlDateTime(String dateTimeMS)
   {
      return formatSqlDateTime(dateTimeMS, DateFormat.MEDIUM, DateFormat.MEDIUM, Locale.getDefault());
   }

   /** A time in milliseconds in the styles (DateFormat.FULL ...) of the locale; "" for "null". */
   public static String formatSqlDateTime(String dateTimeMS, int dateStyle, int timeStyle, Locale locale)
   {
      if (dateTimeMS == null || !dateTimeMS.matches("-?\\d+")) {
         return "";
      }
      return DateFormat.getDateTimeInstance(dateStyle, timeStyle, locale).format(new Date(Long.parseLong(dateTimeMS)));
   }

   public static Date convertSqlDateTime(String sqlDateTime)
   {
      return parse(sqlDateTime, SQL_FORMAT);
   }

   public static Date convertVmcliDateTime(String vmcliDateTime)
   {
      return parse(vmcliDateTime, VMCLI_FORMAT);
   }

   public static String getVmcliDateTimeMS(String vmcliDateTime)
   {
      return toMS(convertVmcliDateTime(vmcliDateTime));
   }

   public static String formatVmcliDateTime(String vmcliDateTime)
   {
      return format(convertVmcliDateTime(vmcliDateTime));
   }

   public static String formatVmcliShortDateTime(String vmcliDateTime)
   {
      return format(parse(vmcliDateTime, VMCLI_SHORT_FORMAT));
   }

   public static TsmTime elapsedTime(Date start, Date end)
   {
      return new TsmTime(end.getTime() - start.getTime());
   }

   /** The date of text that starts in the format; null for null or other text. */
   private static Date parse(String text, String format)
   {
      if (text == null || text.length() < format.length()) {
         return null;
      }
      try {
         SimpleDateFormat parser = new SimpleDateFormat(format);
         parser.setLenient(false);
         return parser.parse(text.substring(0, format.length()));
      } catch (ParseException ex) {
         return null;
      }
   }

   private static String toMS(Date date)
   {
      return date == null ? "null" : Long.toString(date.getTime());
   }

   private static String format(Date date)
   {
      return date == null ? "" : DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM).format(date);
   }
}
