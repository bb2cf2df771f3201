package com.syrerio.tsm.vmware.util;

/**
 * Text helpers of the web GUI's logic.
 */
public class TsmStringUtils
{
   /**
    * A value that the client sends as a list of one item, without the list's square brackets and the
    * item's double quotes: ["DC1"] and [DC1] give DC1; other text stays as it is.
    */
   public static String removeSquareBrackets(String text)
   {
      if (text != null && text.startsWith("[") && text.endsWith("]")) {
         text = text.substring(1, text.length() - 1);
         if (text.length() > 1 && text.startsWith("\"") && text.endsWith("\"")) {
            text = text.substring(1, text.length() - 1);
         }
      }
      return text;
   }

   /**
    * Text made fit for a quoted value of an admin command: within a SELECT's string literal
    * (forSelect) a single quote is doubled; within a double-quoted value a double quote becomes a
    * single one.
    */
   public static String replaceWithCharacters(String text, boolean forSelect)
   {
      return forSelect ? text.replace("'", "''") : text.replace('"', '\'');
   }
}
