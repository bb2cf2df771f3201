/*
 * Writes the trace lines of the web GUI's server side, by component. Every public method ends in
 * line, which prints the component, class, method, kind and text. Entry, exit and printf lines
 * first pass isTraceActive, while FFDC lines skip that check.
 */
package com.syrerio.tsm.vmware.util;

import java.io.PrintStream;

/**
 * Trace of the web GUI's server side. Entry, exit and printf lines are written to standard output
 * for the components named in the system property "tsm.trace" (for example "CONTROL,UTIL", or
 * "ALL"); first-failure data (FFDC) is always written, to standard error.
 */
public class Trace {

   /**
    * These values index COMPONENT_NAMES, so both must keep the same order.
    */
   public static final int CONTROL = 0;
   public static final int UTIL    = 1;
   public static final int TSMSRV  = 2;

   private static final String[] COMPONENT_NAMES = { "CONTROL", "UTIL", "TSMSRV" };

   public static boolean isTraceActive(int component)
   {
      // The property is read on each call, so a change takes effect without a restart.
      String active = System.getProperty("tsm.trace", "");
      // Commas around both sides make only whole names match: with "CONTROL,UTIL" the test looks
      // for ",UTIL," in ",CONTROL,UTIL," and finds it.
      return active.equals("ALL") || (","+active+",").contains(","+COMPONENT_NAMES[component]+",");
   }

   public static void trEntry(int component, Object source, String method)
   {
      trEntry(component, source, method, null);
   }

   public static void trEntry(int component, Object source, String method, String text)
   {
      write(component, source, method, "ENTRY", text);
   }

   public static void trExit(int component, Object source, String method)
   {
      trExit(component, source, method, null);
   }

   public static void trExit(int component, Object source, String method, String text)
   {
      write(component, source, method, "EXIT", text);
   }

   public static void trPrintf(int component, Object source, String method, String text)
   {
      write(component, source, method, "", text);
   }

   public static void trFFDC(int component, Object source, String method, String text)
   {
      line(System.err, component, source, method, "FFDC", text);
   }

   public static void trFFDC(int component, Object source, String method, Throwable error)
   {
      line(System.err, component, source, method, "FFDC", error.toString());
      // The stack trace goes to standard error, after the FFDC line.
      error.printStackTrace();
   }

   private static void write(int component, Object source, String method, String kind, String text)
   {
      if (isTraceActive(component)) {
         line(System.out, component, source, method, kind, text);
      }
   }

   private static void line(PrintStream out, int component, Object source, String method, String kind, String text)
   {
      // Static callers pass their Class, others pass themselves; RsBundles.class gives "UTIL
      // com.syrerio.tsm.vmware.util.RsBundles.getString FFDC no text for KEY".
      String klass = source instanceof Class ? ((Class<?>) source).getName() : source.getClass().getName();
      out.println(COMPONENT_NAMES[component] + " " + klass + "." + method + " " + kind
                  + (text == null ? "" : " " + text));
   }
}
