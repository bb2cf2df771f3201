package com.syrerio.tsm.vmware.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The texts of the web GUI's server side, from the resource bundle TsmGuiMessages (a properties
 * file beside this class; TsmGuiMessages_xx for another language): messages by their ID
 * (GVMnnnnX) and general strings by their key (T_...). A missing text is given as its key.
 */
public class RsBundles
{
   private static final String CN_BUNDLE = "com.syrerio.tsm.vmware.util.TsmGuiMessages";

   private static String getString(String key, Locale locale)
   {
      try {
         return ResourceBundle.getBundle(CN_BUNDLE, locale == null ? Locale.getDefault() : locale).getString(key);
      } catch (MissingResourceException ex) {
         Trace.trFFDC(Trace.UTIL, RsBundles.class, "getString", "no text for " + key);
         return key;
      }
   }

   public static String getMessageString(String id, Locale locale)
   {
      return getString(id, locale);
   }

   public static String getGeneralString(String key, Locale locale)
   {
      return getString(key, locale);
   }

   public static String getGeneralString(String key, Locale locale, String[] inserts)
   {
      return MessageFormat.format(getString(key, locale), (Object[])inserts);
   }
}
