/*
 * Stand-in for the backup server's admin API (com.syrerio.dsm.adminapi, not served by any registry):
 * one message of the server's answer to a command, such as "ANR2060I Node DM1 registered in policy
 * domain STANDARD.".
 */
package com.syrerio.dsm.adminapi.api;

public class DsmMessageBean
{
   private final String _text;

   public DsmMessageBean(String text)
   {
      _text = text;
   }

   /** The message text, its number first. */
   public String getDefault()
   {
      return _text;
   }
}
