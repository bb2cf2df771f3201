package COM.ibm.storage.adsm.framework.nls;

/**
 * Holds message keys as shared constants. Every field in an interface is implicitly public, static
 * and final, so the modifiers written on each line change nothing, and neither does their order.
 * Each DFcgMessage is created once, when this interface is initialized, and every class that
 * implements or references it sees that same instance. Each key string repeats its field name
 * exactly, including letter case and underscores. Renaming a field through an IDE leaves the
 * quoted string as it was, so the two must be edited together to stay identical.
 */
public interface DFcgNLSMsgs {

    /**
     * Error msg when initializing the look and feel
     */
    public static final DFcgMessage DSI_SM_LOOK_AND_FEEL_ERROR = new DFcgMessage("DSI_SM_LOOK_AND_FEEL_ERROR"); //$NON-NLS-1$

    /**
     * Error msg when initializing the Browser
     */
    public static final DFcgMessage DSI_SM_WIN_BROWSER_ERROR = new DFcgMessage("DSI_SM_WIN_BROWSER_ERROR");

    /**
     * Error msg when initializing the Unix Browser
     */
    public static final DFcgMessage DSI_SM_UNIX_BROWSER_ERROR = new DFcgMessage("DSI_SM_UNIX_BROWSER_ERROR");

    /**
     * Error msg when initializing the Browser as Applet
     */
    public static final DFcgMessage DSI_SM_APPLET_BROWSER_ERROR = new DFcgMessage("DSI_SM_APPLET_BROWSER_ERROR");

    /**
     * Error msg when initializing logon task
     */
    public static final DFcgMessage DSI_SM_LOGON_ERROR = new DFcgMessage("DSI_SM_LOGON_ERROR");

    /**
     * Error msg when loading file systems
     */
    public static final DFcgMessage DSI_SM_FS_LOADING_ERROR = new DFcgMessage("DSI_SM_FS_LOADING_ERROR");

    /**
     * Error msg when loading FileSystem properties
     */
    public static final DFcgMessage DSI_SM_ERROR_LOADING_FS_PROPERTIES = new DFcgMessage(
            "DSI_SM_ERROR_LOADING_FS_PROPERTIES");

    /**
     * Error msg when initializing the Node table
     */
    public static final DFcgMessage DSI_SM_INIT_NODE_TABLE_ERROR = new DFcgMessage("DSI_SM_INIT_NODE_TABLE_ERROR");

    /**
     * Error msg when deleting HSM system
     */
    public static final DFcgMessage DSI_SM_DELETE_HSM_SYSTEM_ERROR = new DFcgMessage("DSI_SM_DELETE_HSM_SYSTEM_ERROR");

    /**
     * Error msg when loading FileSystem statistics
     */
    public static final DFcgMessage DSI_SM_LOAD_FS_STATISTICS_ERROR = new DFcgMessage(
            "DSI_SM_LOAD_FS_STATISTICS_ERROR");

    /**
     * Error msg when loading data
     */
    public static final DFcgMessage DSI_SM_ERROR_LOADING_DATA = new DFcgMessage("DSI_SM_ERROR_LOADING_DATA");

    /**
     * Error msg when starting automigration on a FS
     */
    public static final DFcgMessage DSI_SM_ERROR_STARTING_AUTOMIGRATION_FS = new DFcgMessage(
            "DSI_SM_ERROR_STARTING_AUTOMIGRATION_FS");

    /**
     * Error msg when deactivating all FS
     */
    public static final DFcgMessage DSI_SM_ERROR_GLOBAL_DEACTIVATING = new DFcgMessage(
            "DSI_SM_ERROR_GLOBAL_DEACTIVATING");

    /**
     * Error msg when reactivating all FS
     */
    public static final DFcgMessage DSI_SM_ERROR_GLOBAL_REACTIVATING = new DFcgMessage(
            "DSI_SM_ERROR_GLOBAL_REACTIVATING");

    /**
     * Error msg when adding space management on selected FS
     */
    public static final DFcgMessage DSI_SM_ERROR_ADDING_SPACE_MAN = new DFcgMessage("DSI_SM_ERROR_ADDING_SPACE_MAN");

    /**
     * Error msg when removing space management from selected FS
     */
    public static final DFcgMessage DSI_SM_ERROR_REMOVING_SPACE_MAN = new DFcgMessage(
            "DSI_SM_ERROR_REMOVING_SPACE_MAN");

    /**
     * Error msg when a problem occurs when deactivating a FS
     */
    public static final DFcgMessage DSI_SM_ERROR_DEACTIVATING_FS = new DFcgMessage("DSI_SM_ERROR_DEACTIVATING_FS");

    /**
     * Error msg when a problem occurs when reactivating a FS
     */
    public static final DFcgMessage DSI_SM_ERROR_REACTIVATING_FS = new DFcgMessage("DSI_SM_ERROR_REACTIVATING_FS");

    /**
     * Error msg when saving configuration
     */
    public static final DFcgMessage DSI_SM_SAVE_CONFIGURATION_ERROR = new DFcgMessage(
            "DSI_SM_SAVE_CONFIGURATION_ERROR");

    /**
     * VM Backup messages and labels
     */

    public static final DFcgMessage DSW_MENU_ADSM_BACKUP_VM = new DFcgMessage("DSW_MENU_ADSM_BACKUP_VM");

    /**
     * From here to the next heading, the VM Backup heading above covers each key, so none of them
     * has its own doc comment. Each key string still matches its field name character for
     * character.
     */
    public static final DFcgMessage DSI_VM_FULL_BACKUP_TYPE = new DFcgMessage("DSI_VM_FULL_BACKUP_TYPE");

    public static final DFcgMessage DSI_VM_VSTOR_TYPE = new DFcgMessage("DSI_VM_VSTOR_TYPE");

    public static final DFcgMessage DSI_VM_VCB_TYPE = new DFcgMessage("DSI_VM_VCB_TYPE");

    public static final DFcgMessage DSI_VM_MGMT_CLASS = new DFcgMessage("DSI_VM_MGMT_CLASS");

    public static final DFcgMessage DSI_BACKUP_VM_INCR = new DFcgMessage("DSI_BACKUP_VM_INCR");

    public static final DFcgMessage DSI_VM_DATACENTER = new DFcgMessage("DSI_VM_DATACENTER");

    public static final DFcgMessage DSI_VM_HOST = new DFcgMessage("DSI_VM_HOST");

    public static final DFcgMessage DSI_VM_DATASTORE = new DFcgMessage("DSI_VM_DATASTORE");

    /**
     * The mixed case in this name is also in the key string. Both are kept exactly as written,
     * since the string is passed verbatim to DFcgMessage.
     */
    public static final DFcgMessage DSI_LIBPATH_Not_set = new DFcgMessage("DSI_LIBPATH_Not_set");

    public static final DFcgMessage HARDWARE_PLUGIN_INSTALLED = new DFcgMessage("HARDWARE_PLUGIN_INSTALLED");

    /**
     * VM backup mode label names
     */

    public final static DFcgMessage DSI_BACKUP_VM_PFINCR = new DFcgMessage("DSI_BACKUP_VM_PFINCR");

    /**
     * The four backup mode labels are separate constants. Nothing in this interface groups them,
     * so code that offers a choice among them has to name each one itself.
     */
    public final static DFcgMessage DSI_BACKUP_VM_PFFULL = new DFcgMessage("DSI_BACKUP_VM_PFFULL");

    public final static DFcgMessage DSI_BACKUP_VM_IFINCR = new DFcgMessage("DSI_BACKUP_VM_IFINCR");

    public final static DFcgMessage DSI_BACKUP_VM_IFFULL = new DFcgMessage("DSI_BACKUP_VM_IFFULL");

    /**
     * Error msg when saving options
     */
    public static final DFcgMessage DSI_SM_ERROR_SAVE_OPTIONS = new DFcgMessage("DSI_SM_ERROR_SAVE_OPTIONS");

    /**
     * Msg when invalid trace flags are found
     */
    public static final DFcgMessage DSI_SM_INVALID_TRACE_FLAGS = new DFcgMessage("DSI_SM_INVALID_TRACE_FLAGS");

    /**
     * Space management API errors
     */
    public static final DFcgMessage DSI_SMA_HSMSYSTEM_OBJECT_NOT_FOUND = new DFcgMessage(
            "DSI_SMA_HSMSYSTEM_OBJECT_NOT_FOUND");
    /**
     * This run of keys shares the Space management API errors heading above and has no comments of
     * its own. Adding a key in the middle of the run has no effect on the others, because no
     * initializer here reads another field.
     */
    public static final DFcgMessage DSI_SMA_COULD_NOT_CREATE_HSM_OBJECT = new DFcgMessage(
            "DSI_SMA_COULD_NOT_CREATE_HSM_OBJECT");
    public static final DFcgMessage DSI_SMA_HSMFILESYSTEM_OBJECT_NOT_FOUND = new DFcgMessage(
            "DSI_SMA_HSMFILESYSTEM_OBJECT_NOT_FOUND");
    public static final DFcgMessage DSI_SMA_PROTOCOL_ERROR = new DFcgMessage("DSI_SMA_PROTOCOL_ERROR");
    public static final DFcgMessage DSI_SMA_INTERNAL_ERROR = new DFcgMessage("DSI_SMA_INTERNAL_ERROR");
    public static final DFcgMessage DSI_SMAPI_LOCATE_OPTIONOBJECT_FAILS = new DFcgMessage(
            "DSI_SMAPI_LOCATE_OPTIONOBJECT_FAILS");
    public static final DFcgMessage DSI_SMAPI_HSMSYSTEM_ISGLOBALACTIVE_FAILS = new DFcgMessage(
            "DSI_SMAPI_HSMSYSTEM_ISGLOBALACTIVE_FAILS");
    public static final DFcgMessage DSI_SMAPI_HSMCONNECTION_LOADCONNSET_GETGLOBALCB_ERROR = new DFcgMessage(
            "DSI_SMAPI_HSMCONNECTION_LOADCONNSET_GETGLOBALCB_ERROR");
    public static final DFcgMessage DSI_SMAPI_CHECK_SERVER_SESSION_ERROR = new DFcgMessage(
            "DSI_SMAPI_CHECK_SERVER_SESSION_ERROR");
    public static final DFcgMessage DSI_SMAPI_INITHSM_CREATESESS_FAILS = new DFcgMessage(
            "DSI_SMAPI_INITHSM_CREATESESS_FAILS");
    public static final DFcgMessage DSI_SMAPI_GET_FILESYSTEM_FAILS = new DFcgMessage("DSI_SMAPI_GET_FILESYSTEM_FAILS");
    public static final DFcgMessage DSI_SMAPI_GET_MGMT_LIST_ERROR = new DFcgMessage("DSI_SMAPI_GET_MGMT_LIST_ERROR");
    public static final DFcgMessage DSI_SMAPI_GET_MGMT_INFO_ERROR = new DFcgMessage("DSI_SMAPI_GET_MGMT_INFO_ERROR");
    public static final DFcgMessage DSI_SMAPI_GET_FS_INFO_FAILS = new DFcgMessage("DSI_SMAPI_GET_FS_INFO_FAILS");
    public static final DFcgMessage DSI_SMAPI_GET_FS_STATUS_FAILS = new DFcgMessage("DSI_SMAPI_GET_FS_STATUS_FAILS");
    public static final DFcgMessage DSI_SMAPI_CREATE_OBJECT_ERROR = new DFcgMessage("DSI_SMAPI_CREATE_OBJECT_ERROR");
    public static final DFcgMessage DSI_SMAPI_GET_MFSCONFIG_FAILS = new DFcgMessage("DSI_SMAPI_GET_MFSCONFIG_FAILS");
    public static final DFcgMessage DSI_SMAPI_FS_NOT_HSM_MANAGED = new DFcgMessage("DSI_SMAPI_FS_NOT_HSM_MANAGED");
    public static final DFcgMessage DSI_SMAPI_STUBSIZE_NOT_SUPPORTED = new DFcgMessage(
            "DSI_SMAPI_STUBSIZE_NOT_SUPPORTED");
    public static final DFcgMessage DSI_SMAPI_MAXCANDIDATE_OUT_OF_RANGE = new DFcgMessage(
            "DSI_SMAPI_MAXCANDIDATE_OUT_OF_RANGE");
    public static final DFcgMessage DSI_SMAPI_WRONG_SERVERNAME_IN_OPTFILE = new DFcgMessage(
            "DSI_SMAPI_WRONG_SERVERNAME_IN_OPTFILE");
    public static final DFcgMessage DSI_SMAPI_COULD_NOT_MODIFY_OPTFILE = new DFcgMessage(
            "DSI_SMAPI_COULD_NOT_MODIFY_OPTFILE");
    public static final DFcgMessage DSI_SMAPI_INCLEXCL_INCORRECT_IN_OPTFILE = new DFcgMessage(
            "DSI_SMAPI_INCLEXCL_INCORRECT_IN_OPTFILE");
    public static final DFcgMessage DSI_SMAPI_UPDATE_PREFNODE_ERROR = new DFcgMessage(
            "DSI_SMAPI_UPDATE_PREFNODE_ERROR");
    public static final DFcgMessage DSI_SMAPI_UPDATE_OWNERNODE_ERROR = new DFcgMessage(
            "DSI_SMAPI_UPDATE_OWNERNODE_ERROR");
    public static final DFcgMessage DSI_SMAPI_UPDATE_MANGEDFS_ERROR = new DFcgMessage("DSI_SMAPI_UPDATE_MANGEDFS_ERROR");
    public static final DFcgMessage DSI_SMAPI_UNABLE_TO_LOCK_SDR_FILE = new DFcgMessage(
            "DSI_SMAPI_UNABLE_TO_LOCK_SDR_FILE");
    public static final DFcgMessage DSI_SMAPI_OPEN_FSSTATUS_FILE_FAILS = new DFcgMessage(
            "DSI_SMAPI_OPEN_FSSTATUS_FILE_FAILS");
    public static final DFcgMessage DSI_SMAPI_LOAD_FSSTATISTICS_FAILS = new DFcgMessage(
            "DSI_SMAPI_LOAD_FSSTATISTICS_FAILS");
    public static final DFcgMessage DSI_SMAPI_ADD_HSM_FAILS_ON_MOUNT = new DFcgMessage(
            "DSI_SMAPI_ADD_HSM_FAILS_ON_MOUNT");
    public static final DFcgMessage DSI_SMAPI_ADD_HSM_FAILS_ON_UNSUPPORTED_FS = new DFcgMessage(
            "DSI_SMAPI_ADD_HSM_FAILS_ON_UNSUPPORTED_FS");
    public static final DFcgMessage DSI_SMAPI_HSM_ALREADY_ADDED = new DFcgMessage("DSI_SMAPI_HSM_ALREADY_ADDED");
    public static final DFcgMessage DSI_SMAPI_ADD_HSM_FAILS = new DFcgMessage("DSI_SMAPI_ADD_HSM_FAILS");
    public static final DFcgMessage DSI_SMAPI_REMOVE_HSM_FAILS = new DFcgMessage("DSI_SMAPI_REMOVE_HSM_FAILS");
    public static final DFcgMessage DSI_SMAPI_START_AUTOMIG_FAILS = new DFcgMessage("DSI_SMAPI_START_AUTOMIG_FAILS");
    public static final DFcgMessage DSI_SMAPI_START_RECONCILE_FAILS = new DFcgMessage(
            "DSI_SMAPI_START_RECONCILE_FAILS");
    public static final DFcgMessage DSI_SMAPI_START_SCOUT_FAILS = new DFcgMessage("DSI_SMAPI_START_SCOUT_FAILS");
    public static final DFcgMessage DSI_SMAPI_GENERIC_MIGRATE_ERROR = new DFcgMessage("DSI_SMAPI_GENERIC_MIGRATE_ERROR");
    public static final DFcgMessage DSI_SMAPI_GENERIC_RECALL_ERROR = new DFcgMessage("DSI_SMAPI_GENERIC_RECALL_ERROR");
    public static final DFcgMessage DSI_FIND_TREE_NOT_FILTERED = new DFcgMessage("DSI_FIND_TREE_NOT_FILTERED");
    public static final DFcgMessage DSI_FIND_TREE_NOT_SEARCHED = new DFcgMessage("DSI_FIND_TREE_NOT_SEARCHED");
    /**
     * This key and the ones after it sit outside any heading. The heading above does not describe
     * them.
     */
    public static final DFcgMessage CLI_UTC_LABEL = new DFcgMessage("CLI_UTC_LABEL");

    /**
     * Several names from here on start with a capital and then use lower case, or mix cases in the
     * middle. The key strings copy that exact spelling, so changing the case on only one side
     * makes the field name and the key differ.
     */
    public static final DFcgMessage Session_connection_error = new DFcgMessage("Session_connection_error");
    public static final DFcgMessage Was_REJECT_DOWNLEVEL = new DFcgMessage("Was_REJECT_DOWNLEVEL");
    public static final DFcgMessage Was_SERVER_UP_ON_RESTORE = new DFcgMessage("Was_SERVER_UP_ON_RESTORE");
    public static final DFcgMessage Was_RES_VALIDATION_FAILED = new DFcgMessage("Was_RES_VALIDATION_FAILED");
    public static final DFcgMessage PI_NOT_FOUND = new DFcgMessage("PI_NOT_FOUND");

    public static final DFcgMessage Group_BACKUP_VALIDATION_FAILED = new DFcgMessage("Group_BACKUP_VALIDATION_FAILED");
    public static final DFcgMessage Was_BACKUP_VALIDATION_FAILED = new DFcgMessage("Was_BACKUP_VALIDATION_FAILED");

    public static final DFcgMessage DSI_ENCRYPTION_Warning = new DFcgMessage("DSI_ENCRYPTION_Warning");

    public static final DFcgMessage DSSM_SM_NoCandidates = new DFcgMessage("DSSM_SM_NoCandidates");

    public static final DFcgMessage VMBACKUP_VMName_Contains_Unsupported_Chars = new DFcgMessage(
            "VMBACKUP_VMName_Contains_Unsupported_Chars");

    public static final DFcgMessage DSI_DOM_ACTIVATE_Complete = new DFcgMessage("DSI_DOM_ACTIVATE_Complete");
    public static final DFcgMessage DSI_DOM_INACTIVATELOG_Complete = new DFcgMessage("DSI_DOM_INACTIVATELOG_Complete");
    public static final DFcgMessage VMBACKUP_VMName_Unknown = new DFcgMessage("VMBACKUP_VMName_Unknown");
    public static final DFcgMessage DSSM_SM_RPC_Client_Error = new DFcgMessage("DSSM_SM_RPC_Client_Error");
    public static final DFcgMessage DSI_DOM_ARCHIVELOG_Complete = new DFcgMessage("DSI_DOM_ARCHIVELOG_Complete");
    public static final DFcgMessage DSI_DOM_ROLLFORWARD_Complete = new DFcgMessage("DSI_DOM_ROLLFORWARD_Complete");
    public static final DFcgMessage DSI_PREFP_NOFILESPACE_LOCATION = new DFcgMessage(
            "DSI_PREFP_NOFILESPACE_LOCATION");

    public static final DFcgMessage CLI_Invalid_Backupset_Source_Entered = new DFcgMessage(
            "CLI_Invalid_Backupset_Source_Entered");
    public static final DFcgMessage CLI_SystemWriter_Excluded = new DFcgMessage("CLI_SystemWriter_Excluded");
    public static final DFcgMessage CLI_SystemWriter_Not_Valid = new DFcgMessage("CLI_SystemWriter_Not_Valid");
    public static final DFcgMessage DSI_BackDel_Complete = new DFcgMessage("DSI_BackDel_Complete");
    public static final DFcgMessage DSI_BackDel_Stopped = new DFcgMessage("DSI_BackDel_Stopped");
    public static final DFcgMessage CLI_Show_VApp_Partial_Success = new DFcgMessage("CLI_Show_VApp_Partial_Success");

    /**
     * Writing final static instead of static final has no effect. Both forms declare the same kind
     * of constant as the rest of the interface.
     */
    public final static DFcgMessage DSI_SM_WARNING_NODE_UPDATE = new DFcgMessage("DSI_SM_WARNING_NODE_UPDATE");
    public final static DFcgMessage DSI_SM_WARNING_FS_UNMANAGE = new DFcgMessage("DSI_SM_WARNING_FS_UNMANAGE");
    public final static DFcgMessage DSI_SM_MFS_SCOUT_DAEMON_NOT_RUNNING = new DFcgMessage(
            "DSI_SM_MFS_SCOUT_DAEMON_NOT_RUNNING");
    public final static DFcgMessage DSI_SM_MFS_MONITOR_DAEMON_NOT_RUNNING = new DFcgMessage(
            "DSI_SM_MFS_MONITOR_DAEMON_NOT_RUNNING");

    public final static DFcgMessage CLI_LANFREE_FAILED = new DFcgMessage("CLI_LANFREE_FAILED");

    public final static DFcgMessage DSI_SM_MFS_USER_QUOTA_REACHED = new DFcgMessage("DSI_SM_MFS_USER_QUOTA_REACHED");
    public final static DFcgMessage DSI_SM_MFS_RECALL_DAEMON_NOT_RUNNING = new DFcgMessage(
            "DSI_SM_MFS_RECALL_DAEMON_NOT_RUNNING");
    public final static DFcgMessage DSI_SM_ERROR_LOADING_STATUS = new DFcgMessage("DSI_SM_ERROR_LOADING_STATUS");
    public final static DFcgMessage DSI_SM_MFS_AUTOMIG_COMM_ERROR = new DFcgMessage("DSI_SM_MFS_AUTOMIG_COMM_ERROR");
    public final static DFcgMessage DSI_SM_MFS_AUTOMIG_OTHER_ERROR = new DFcgMessage("DSI_SM_MFS_AUTOMIG_OTHER_ERROR");
    public final static DFcgMessage DSI_SM_MFS_AUTOMIG_PRE_MIG_ERROR = new DFcgMessage(
            "DSI_SM_MFS_AUTOMIG_PRE_MIG_ERROR");
    public final static DFcgMessage DSI_SM_MFS_RECONCILATION_PROCESS_FAILED = new DFcgMessage(
            "DSI_SM_MFS_RECONCILATION_PROCESS_FAILED");

    public static final DFcgMessage DSI_RESTORE_ACTIVE_INACTIVE_SYSSTATE = new DFcgMessage(
            "DSI_RESTORE_ACTIVE_INACTIVE_SYSSTATE");

    /**
     * The digits inside these names are part of the key strings. Nothing in this interface reads
     * them as numbers. The declarations also do not have to follow numeric order: 38 comes after
     * 13, with unrelated keys in between.
     */
    public static final DFcgMessage CLI_VMBACKUP_ConsoleStatus9_Incr_backup_of_VM_Failed = new DFcgMessage(
            "CLI_VMBACKUP_ConsoleStatus9_Incr_backup_of_VM_Failed");
    public static final DFcgMessage CLI_VMBACKUP_ConsoleStatus10_Mount_of_VM_Failed = new DFcgMessage(
            "CLI_VMBACKUP_ConsoleStatus10_Mount_of_VM_Failed");
    public static final DFcgMessage CLI_VMBACKUP_ConsoleStatus11_VMInit_Failed = new DFcgMessage(
            "CLI_VMBACKUP_ConsoleStatus11_VMInit_Failed");
    /**
     * This key sits among the VM backup keys, but that placement has no meaning. Declaration order
     * only decides the order in which the constants are created when the interface is initialized.
     */
    public static final DFcgMessage DSSM_SM_FileSystemExceedQuota = new DFcgMessage("DSSM_SM_FileSystemExceedQuota");
    public static final DFcgMessage CLI_VMBACKUP_ConsoleStatus12_VMGetVMList_Failed = new DFcgMessage(
            "CLI_VMBACKUP_ConsoleStatus12_VMGetVMList_Failed");
    public static final DFcgMessage CLI_VMBACKUP_ConsoleStatus13_GetVM_Alllocal_Failed = new DFcgMessage(
            "CLI_VMBACKUP_ConsoleStatus13_GetVM_Alllocal_Failed");
    public static final DFcgMessage CLI_VMBACKUP_Error1_Option_Missing = new DFcgMessage(
            "CLI_VMBACKUP_Error1_Option_Missing");

    /**
     * This field uses final static like the block above it. It is still the same kind of constant
     * as every other field here.
     */
    public final static DFcgMessage Img_Invalid_Device = new DFcgMessage("Img_Invalid_Device");

    public static final DFcgMessage CLI_VMBACKUP_ConsoleStatus38_Fullvm_backup_Failed = new DFcgMessage(
            "CLI_VMBACKUP_ConsoleStatus38_Fullvm_backup_Failed");
    public static final DFcgMessage CLI_VMBACKUP_ConsoleStatus39_Restore_Filelevel_Not_Supported = new DFcgMessage(
            "CLI_VMBACKUP_ConsoleStatus39_Restore_Filelevel_Not_Supported");
    public static final DFcgMessage CLI_VMBACKUP_ConsoleStatus40_Fullvm_Restore_Failed = new DFcgMessage(
            "CLI_VMBACKUP_ConsoleStatus40_Fullvm_Restore_Failed");
    public static final DFcgMessage CLI_VMBACKUP_ConsoleStatus41_Restore_Launching_Converter_Failed = new DFcgMessage(
            "CLI_VMBACKUP_ConsoleStatus41_Restore_Launching_Converter_Failed");
    public static final DFcgMessage CLI_Invalid_HyperV_VMname = new DFcgMessage("CLI_Invalid_HyperV_VMname");
    public static final DFcgMessage CLI_Invalid_HyperV_VMList = new DFcgMessage("CLI_Invalid_HyperV_VMList");

    public static final DFcgMessage CLI_No_HyperV_VMname = new DFcgMessage("CLI_No_HyperV_VMname");
    public static final DFcgMessage CLI_No_HyperV_VMname_found = new DFcgMessage("CLI_No_HyperV_VMname_found");
    public static final DFcgMessage CLI_HyperV_VMname_found_with_Pick = new DFcgMessage(
            "CLI_HyperV_VMname_found_with_Pick");
    public static final DFcgMessage CLI_Rest_HyperV_Confirm = new DFcgMessage("CLI_Rest_HyperV_Confirm");
    public static final DFcgMessage CLI_No_HyperV_VMs_on_Server = new DFcgMessage("CLI_No_HyperV_VMs_on_Server");
    public static final DFcgMessage VMBACKUP_Domain_keyword_host_warning = new DFcgMessage(
            "VMBACKUP_Domain_keyword_host_warning");

    public static final DFcgMessage CLI_VSS_Mixed_Transport_volumes = new DFcgMessage("CLI_VSS_Mixed_Transport_volumes");

    public static final DFcgMessage DSC_RC_AbortDataUnavailableSkipped = new DFcgMessage(
            "DSC_RC_AbortDataUnavailableSkipped");
    /**
     * This name starts with a lower-case letter, unlike most fields here, and its key string keeps
     * that lower-case start.
     */
    public static final DFcgMessage vStorAPI_Error_Reported = new DFcgMessage("vStorAPI_Error_Reported");

    public static final DFcgMessage CLI_VMBACKUP_Console_VMInit_Failed = new DFcgMessage(
            "CLI_VMBACKUP_Console_VMInit_Failed");

    /**
     * A new key added after this one should follow the same pattern: a new DFcgMessage whose
     * string is identical to the field name.
     */
    public static final DFcgMessage DSI_QUERY_LOCAL_FS_FAILED = new DFcgMessage("DSI_QUERY_LOCAL_FS_FAILED");
}
