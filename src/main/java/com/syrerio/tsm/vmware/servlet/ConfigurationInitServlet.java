package com.syrerio.tsm.vmware.servlet;

import java.io.File;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;

/**
 * Started with the web application (load-on-startup): finds the product configuration, named by
 * the init-param "configFile" (a relative name is taken inside the web application), and the
 * folder for the files the GUI writes, which outlives the application's run: the system property
 * "tsm.gui.files", by default ".tsmgui" in the user's home folder.
 */
public class ConfigurationInitServlet extends HttpServlet
{
   private static final long serialVersionUID = 1L;

   private static String _configPath;
   private static String _logsPath;

   @Override
   public void init() throws ServletException
   {
      ServletContext context = getServletContext();
      File config = new File(getInitParameter("configFile"));
      _configPath = config.isAbsolute() ? config.getPath() : context.getRealPath("/" + config.getPath());
      File logs = new File(System.getProperty("tsm.gui.files", new File(System.getProperty("user.home"), ".tsmgui").getPath()));
      logs.mkdirs();
      _logsPath = logs.getPath();
   }

   /** The full path of vmcliConfiguration.xml. */
   public static String getConfigPath()
   {
      return _configPath;
   }

   /** The folder for written files. */
   public static String getLogsPath()
   {
      return _logsPath;
   }
}
