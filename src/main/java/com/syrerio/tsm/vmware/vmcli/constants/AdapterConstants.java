package com.syrerio.tsm.vmware.vmcli.constants;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class AdapterConstants
{
   public enum BACKUP_TYPES { TSM, TSM_FULL, TSM_INCR, TSM_IFINCR, TSM_IFFULL }
   public enum VMUUID_CHILD_TYPES { datastoreurl, vminstanceuuid, vmname }
}
