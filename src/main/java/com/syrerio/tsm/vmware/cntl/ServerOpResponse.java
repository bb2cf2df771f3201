package com.syrerio.tsm.vmware.cntl;

import com.ibm.json.java.JSONObject;

import java.util.Locale;

/**
 * The answer of an operation that failed with an exception: "exception" (its class), "message" and
 * "stack" (its first lines).
 */
public class ServerOpResponse extends JSONObject
{
   private static final long serialVersionUID = 1L;

   private static final int CN_STACK_DEPTH = 5;

   public ServerOpResponse(Exception ex, Locale locale)
   {
      put("exception", ex.getClass().getName());
      put("message", ex.getLocalizedMessage());
      put("stack", stackAsString(ex, CN_STACK_DEPTH));
   }

   /** The exception and the first depth lines of its stack, one a line. */
   public static String stackAsString(Exception ex, int depth)
   {
      StringBuilder text = new StringBuilder(ex.toString());
      StackTraceElement[] stack = ex.getStackTrace();
      for (int i = 0; i < depth && i < stack.length; i++)
         text.append("\n\tat ").append(stack[i]);
      return text.toString();
   }
}
