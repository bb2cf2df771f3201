package com.syrerio.tsm.vmware.vmcli.constants;

/**
 * Values of vmcli's inputs, as the web GUI's logic sends them (each value is its name): the types of a
 * TSM backup (backupType) and the types of the objects of a request (OBJECT records).
 */
public class AdapterConstants
{
   public enum BACKUP_TYPES { TSM, TSM_FULL, TSM_INCR, TSM_IFINCR, TSM_IFFULL }
   public enum VMUUID_CHILD_TYPES { datastoreurl, vminstanceuuid, vmname }
}
