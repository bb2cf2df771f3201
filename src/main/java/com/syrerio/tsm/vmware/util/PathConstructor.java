package com.syrerio.tsm.vmware.util;

import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.servlet.ConfigurationInitServlet;
import com.syrerio.tsm.vmware.servlet.ServletConstants;
import java.io.File;

/**
 * Paths of the product. getTsmVmGUIDir is still a temporary skeleton, not built yet (README, "Web GUI").
 */
public class PathConstructor
{
   /** vmcli's folder, ending with a separator, as the product configuration names it (VMCLIPath). */
   public static String getVmcliDir()
   {
      return TsmGuiManager.getConfigParms(ConfigurationInitServlet.getConfigPath(), ServletConstants.VMCLI_PARMS).get("VMCLIPath");
   }

   public static File getTsmVmGUIDir() { throw new UnsupportedOperationException("not built yet"); }
}
