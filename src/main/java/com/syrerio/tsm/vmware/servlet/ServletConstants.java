package com.syrerio.tsm.vmware.servlet;

import java.util.Arrays;
import java.util.List;

/**
 * Constants of the web GUI's servlets.
 */
public interface ServletConstants
{
   /**
    * The parameters of the product configuration (vmcliConfiguration.xml): where vmcli is
    * (ends with a separator), the backup-archive client's folder and the FCM folder (each set only
    * where that product is installed), the product version and the days of events to show.
    */
   List<String> VMCLI_PARMS = Arrays.asList("VMCLIPath", "TSMClientPath", "FCMPath", "Version", "EventsDateRange");
}
