package com.ibm.xml.enc.dom;

import com.ibm.misc.HexDumpEncoder;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.logging.ConsoleHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Debug
{
    static final String TYPE_CONSOLE = "console";
    static final String TYPE_SIMPLE_FILE = "simple_file";
    static final String HANDLER_TYPE = "debug.output";
    static final String HANDLER_FILE = "debug.output.file";
    public static final String XMLENC = "xmlenc";
    public static final String ALL = "all";
    public static final String CONSOLE = "console";
    public static final String NONE = "none";

    static final String DEBUG = "debug";
    private static List args = new ArrayList();
    private static Debug debug;

    private Logger logger = Logger.getLogger("xmlencryption");
    private Handler handler = new java.util.logging.ConsoleHandler();
    private boolean inited;

    private static boolean runtimeSet;
    static {
        String argsString = (String)
            AccessController.doPrivileged(new PrivilegedAction() {
                public Object run() {
                    return System.getProperty("java.security.debug");
                }
            });
        if (argsString != null) {
            argsString = argsString.toLowerCase();
            if (argsString.equals("help"))
                Help();
            else {
                String delim = ",";
                if (argsString.indexOf(";") > 0) {
                    delim = ";";
                }
                StringTokenizer st = new StringTokenizer(argsString, delim);
                String temp;
                while (st.hasMoreTokens()) {
                    temp = st.nextToken().trim();
                    args.add(temp);
                }
            }

            runtimeSet = true;
        }
        //Make sure console is on. By default
        //no options are specified from command line, so the record
        //wouldn't be able to go into console
        if (! args.contains(CONSOLE))
            args.add(CONSOLE);
    }

   protected Debug()
   {
       handler.setLevel(Level.ALL);
       logger.addHandler(handler);
       logger.setLevel(Level.ALL);
   }

   private static HashMap hmap = new HashMap(1);

   public static synchronized Debug getInstance(String option)
   {
       if (isOn(option)) {        
           Debug result = (Debug)hmap.get(option);

           if (result == null) {    
               if (debug == null) {
                   debug = new Debug();
                   System.out.println("IBMXMLEncProvider Build-Level: -" + getDebugDate("com.ibm.xml.enc.dom.Debug"));
               }
               result = debug;
               hmap.put(option, result);
           }

           return result;
       }

       return null;
   }

   public void init(Properties config) {
   }   

   public static boolean isOn(String option) {

       option = option.toLowerCase();
 
       synchronized(args) {
          if (args == null)
              return false;
          else if (option.equals(NONE))
              return false;
          else if (args.contains(option))
              return true;
          else if (args.contains(ALL))
              return true;
          if (args.equals(CONSOLE)) {
              return true;
          }
          else if (args.contains(NONE))
              return false;
          else 
              return false;
       }
   }


    /**
     * Call through to logger with Level.ALL
     * @param className name of the calling class
     * @param methodName name of the calling method
     * @param message message to log
     */
    public void trace(String className, String methodName, String message){
        logger.logp(Level.ALL, className, methodName, message);
     }

    /**
     * Call through to logger with Level.ALL
     * @param className name of the calling class
     * @param methodName name of the calling method
     * @param message message to log
     * @param params message parameters
     */
    public void trace(String className, String methodName, String message, Object[] params){
        logger.logp(Level.ALL, className, methodName, message, params);
     }
    /**
     * Call through to logger with Level.ALL, logging a hex dump of the data
     * @param className name of the calling class
     * @param methodName name of the calling method
     * @param data byte array
     */
    public void trace(String className, String methodName, byte[] data){
        HexDumpEncoder encoder = new HexDumpEncoder();
        String datamsg = encoder.encode(data);
        logger.logp(Level.ALL, className, methodName, datamsg);
     }

     /**
      * Call through to logger with Level.ALL
      * @param className name of the calling class
      * @param methodName name of the calling method
      * @param throwable throwable to log
      */
    public void trace(String className, String methodName, Throwable throwable)
    {
		logger.logp(Level.ALL, className, methodName, "", throwable);
    }
    
    /**
     * Call through to logger with Level.ALL
     * @param className name of the calling class
     * @param methodName name of the calling method
     * @param message message to log
     * @param throwable throwable to log
     */
   public void trace(String className, String methodName, String message, Throwable throwable)
   {
      logger.logp(Level.ALL, className, methodName, message, throwable);
   }
   
    /**
     * Call through to logger with Level.FINER
     * @param className name of the calling class
     * @param methodName name of the calling method
     */
    public void entry(String className, String methodName){
        logger.entering(className, methodName);
     }

    /**
     * Call through to logger with Level.FINER
     * @param className name of the calling class
     * @param methodName name of the calling method
     * @param params method parameters
     */
    public void entry(String className, String methodName, Object[] params){
        logger.entering(className, methodName, params);
     }

    /**
     * Call through to logger with Level.FINER
     * @param className name of the calling class
     * @param methodName name of the calling method
     */
    public void exit(String className, String methodName){
        logger.exiting(className, methodName);
     }

    /**
     * Call through to logger with Level.FINER
     * @param className name of the calling class
     * @param methodName name of the calling method
     * @param retValue exit value
     */
    public void exit(String className, String methodName, byte retValue){
        logger.exiting(className, methodName, new Byte(retValue));
     }

     /**
      * Call through to logger with Level.FINER
      * @param className name of the calling class
      * @param methodName name of the calling method
      * @param retValue exit value
      */
     public void exit(String className, String methodName, short retValue){
         logger.exiting(className, methodName, new Short(retValue));
      }

     /**
      * Call through to logger with Level.FINER
      * @param className name of the calling class
      * @param methodName name of the calling method
      * @param retValue exit value
      */
     public void exit(String className, String methodName, int retValue){
         logger.exiting(className, methodName, new Integer(retValue));
      }

     /**
      * Call through to logger with Level.FINER
      * @param className name of the calling class
      * @param methodName name of the calling method
      * @param retValue exit value
      */
     public void exit(String className, String methodName, long retValue){
         logger.exiting(className, methodName, new Long(retValue));
      }

     /**
      * Call through to logger with Level.FINER
      * @param className name of the calling class
      * @param methodName name of the calling method
      * @param retValue exit value
      */
     public void exit(String className, String methodName, boolean retValue){
         logger.exiting(className, methodName, new Boolean(retValue));
      }

     /**
      * Call through to logger with Level.FINER
      * @param className name of the calling class
      * @param methodName name of the calling method
      * @param retValue exit value
      */
     public void exit(String className, String methodName, Object retValue){
         logger.exiting(className, methodName, retValue);
      }
   public static void Help(){
       System.err.println();
       System.err.println("all       turn on all debugging");
       System.err.println("admin     turn on debugging on administrative functions and CLI");
       System.err.println("audit     turn on debugging on auditing functions");
       System.err.println("config    configuration provider");
       System.err.println("drivetable drive table provider");
       System.err.println("keystore turn on debugging on key store");
       System.err.println("logic     decision logic provider");
       System.err.println("server    key manager server main program");
       System.err.println("transport transport provider");
       System.err.println("console  message displayed on console for the end users");
       System.exit(0);
   }

    public void refresh(Properties config) {
    }
    
    public void shutdown() {
        handler.flush();
        try {
            handler.close();
        }
        catch (SecurityException e) { /* ignore */ }

        logger.removeHandler(handler);
        
        logger = null;
        handler = null;
        inited = false;
        synchronized (Debug.class) {
            hmap.clear();
            debug = null;
        }

        return;      
    }
    
    private static String getDebugDate(String className)
    {
        String versionDate = "Unknown";
        try {
            Class thisClass = Class.forName(className);
            Package thisPackage = thisClass.getPackage();
            String versionInfo = thisPackage.getImplementationVersion();
            int index = versionInfo.indexOf("_");
            versionDate = versionInfo.substring(index+1);
        }
        catch (Exception e) {
            
        }
        return versionDate;
    }

}
