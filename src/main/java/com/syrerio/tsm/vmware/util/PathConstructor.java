package com.syrerio.tsm.vmware.util;

import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.servlet.ConfigurationInitServlet;
import com.syrerio.tsm.vmware.servlet.ServletConstants;
import java.io.File;

/**
 * Paths of the product.
 */
public class PathConstructor
{
   /** vmcli's folder, ending with a separator, as the product configuration names it (VMCLIPath). */
   public static String getVmcliDir()
   {
      return TsmGuiManager.getConfigParms(ConfigurationInitServlet.getConfigPath(), ServletConstants.VMCLI_PARMS).get("VMCLIPath");
   }

   /** The web GUI's own folder, which holds its product configuration (vmcliConfiguration.xml). */
   public static File getTsmVmGUIDir()
   {
      return new File(ConfigurationInitServlet.getConfigPath()).getAbsoluteFile().getParentFile();
   }
}
