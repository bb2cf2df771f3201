package COM.ibm.storage.adsm.framework.nls;

/**
 * Holds one shared DFcgMessage per message key. Each field passes its own name to the constructor,
 * spelled exactly as declared, case and underscores included, so a field name and its key string
 * must always be changed together. Interface fields are implicitly public, static and final, so
 * each field is assigned once and every use of it reads that same instance. These fields are not
 * compile-time constants, so the first read of any one of them initializes the whole interface and
 * builds every instance below in declaration order. A class that only implements this interface
 * does not trigger that by itself.
 */
public interface DFcgNLSMsgs 
{
    /**
     * Keys keep their mixed case as written. The lowercase dsmEvent prefix here and the all-caps
     * or mixed prefixes elsewhere are distinct strings, so none of them may be normalized.
     */
    public static final DFcgMessage dsmEvent_VM_UPDATE_EXC_MAILBOXHIST_INFO =
        new DFcgMessage("dsmEvent_VM_UPDATE_EXC_MAILBOXHIST_INFO");

    public static final DFcgMessage CLI_ExaminingInDiskCache = 
       new DFcgMessage("CLI_ExaminingInDiskCache");

    public static final DFcgMessage DiskCache_DiskFull_Error = 
        new DFcgMessage("DiskCache_DiskFull_Error");

    public static final DFcgMessage DiskCache_Access_Error = 
        new DFcgMessage("DiskCache_Access_Error");

    public static final DFcgMessage DiskCache_NameLength_Exceeds_Key = 
        new DFcgMessage("DiskCache_NameLength_Exceeds_Key");

    public static final DFcgMessage CLI_Using_DiskCache = 
        new DFcgMessage("CLI_Using_DiskCache");
    public static final DFcgMessage DiskCache_User_Must_Be_Root  = 
        new DFcgMessage("DiskCache_User_Must_Be_Root");
 
    /**
     * The two CLI_ACTIVE_STATUS keys share a prefix but are independent fields. Adding another
     * status means adding another field with its own matching string.
     */
    public static final DFcgMessage CLI_ACTIVE_STATUS_CACHE_FILL   = 
       new DFcgMessage ("CLI_ACTIVE_STATUS_CACHE_FILL");
    public static final DFcgMessage CLI_ACTIVE_STATUS_EXPIRE_WALK   = 
       new DFcgMessage ("CLI_ACTIVE_STATUS_EXPIRE_WALK");
    /**
     * The DSI_PREFERR_PERFORMANCE_TUNING group has a base key plus PREFERENCES, SAVING and SAVED
     * variants. Each variant is a whole key of its own, not the base key with a suffix added at
     * run time.
     */
    public static final DFcgMessage DSI_PREFERR_PERFORMANCE_TUNING_PREFERENCES =
       new DFcgMessage ("DSI_PREFERR_PERFORMANCE_TUNING_PREFERENCES");
    public static final DFcgMessage DSI_PREFERR_PERFORMANCE_TUNING_SAVING =
        new DFcgMessage ("DSI_PREFERR_PERFORMANCE_TUNING_SAVING");
    public static final DFcgMessage DSI_PREFERR_PERFORMANCE_TUNING_SAVED =
        new DFcgMessage ("DSI_PREFERR_PERFORMANCE_TUNING_SAVED");
    public static final DFcgMessage DSI_PREFERR_PERFORMANCE_TUNING =
        new DFcgMessage ("DSI_PREFERR_PERFORMANCE_TUNING");
    public static final DFcgMessage DSI_PREFERR_MEMORY_RESIDENT =
        new DFcgMessage ("DSI_PREFERR_MEMORY_RESIDENT");
    public static final DFcgMessage DSI_PREFERR_MEMORY_SAVING_INCR =
        new DFcgMessage ("DSI_PREFERR_MEMORY_SAVING_INCR");
    public static final DFcgMessage DSI_PREFERR_MEMORY_DISKCACHE = 
        new DFcgMessage ("DSI_PREFERR_MEMORY_DISKCACHE");
    public static final DFcgMessage DSI_PREFERR_MEMORY_METHOD = 
        new DFcgMessage ("DSI_PREFERR_MEMORY_METHOD");

    public static final DFcgMessage Img_Vol_Set_Maint_Mode_Failure = 
       new DFcgMessage("Img_Vol_Set_Maint_Mode_Failure");
    public static final DFcgMessage DSI_HOST_ADDRESS_CONFIGURATION = 
       new DFcgMessage("DSI_HOST_ADDRESS_CONFIGURATION");

    public static final DFcgMessage DSI_PREFERR_APPLY_ALL_FILESPACES =
        new DFcgMessage ("DSI_PREFERR_APPLY_ALL_FILESPACES");
    public static final DFcgMessage DSI_PREFERR_APPLY_ONE_FILESPACE  = 
        new DFcgMessage ("DSI_PREFERR_APPLY_ONE_FILESPACE");
    public static final DFcgMessage dsmEvent_VM_VSS_UNSUPPORTED_CONFIG =
        new DFcgMessage("dsmEvent_VM_VSS_UNSUPPORTED_CONFIG");

    public static final DFcgMessage VMBACKUP_Max_VMDK_Exceeded_Info =
        new DFcgMessage("VMBACKUP_Max_VMDK_Exceeded_Info");

    public static final DFcgMessage DSI_RC_VAPP_OPTION_MISSING =
        new DFcgMessage("DSI_RC_VAPP_OPTION_MISSING");

    public static final DFcgMessage VMBACKUP_VSTORAGE_ANNOTATIONS_TOO_LONG =
        new DFcgMessage("VMBACKUP_VSTORAGE_ANNOTATIONS_TOO_LONG");

    public static final DFcgMessage VMBACKUP_VMDK_Over_Limit =
        new DFcgMessage("VMBACKUP_VMDK_Over_Limit");

    public static final DFcgMessage VMBACKUP_VSTORAGE_COMMAND_NOT_SUPPORTED =
        new DFcgMessage("VMBACKUP_VSTORAGE_COMMAND_NOT_SUPPORTED");

    public static final DFcgMessage VAPP_DISABLE_MAINTENANCE_FAILED =
        new DFcgMessage("VAPP_DISABLE_MAINTENANCE_FAILED");

    public static final DFcgMessage DSI_RC_VAPP_ASNODE_MISSING =
        new DFcgMessage("DSI_RC_VAPP_ASNODE_MISSING");
    public static final DFcgMessage error_vcd_jre_init_failed =
        new DFcgMessage("error_vcd_jre_init_failed");

    public static final DFcgMessage DSI_VM_EXISTS_DESCRIPTION = 
       new DFcgMessage("DSI_VM_EXISTS_DESCRIPTION"); 
    public static final DFcgMessage Unable_To_Lock_OptionsFile = 
        new DFcgMessage ("Unable_To_Lock_OptionsFile");
     
    // Service Startup Messages
    public static final DFcgMessage SERVICE_STARTING =
        new DFcgMessage("SERVICE_STARTING");
    public static final DFcgMessage SERVICE_STARTED =
        new DFcgMessage("SERVICE_STARTED");
    public static final DFcgMessage SHUTDOWN_IN_PROGRESS =
        new DFcgMessage("SHUTDOWN_IN_PROGRESS");
    public static final DFcgMessage SHUTTING_DOWN =
        new DFcgMessage("SHUTTING_DOWN");
    public static final DFcgMessage SETTING_OPTION_TO_DEFAULT =
        new DFcgMessage("SETTING_OPTION_TO_DEFAULT");
    public static final DFcgMessage INVALID_VALUE_FOR_OPTION =
        new DFcgMessage("INVALID_VALUE_FOR_OPTION");
    public static final DFcgMessage CAD_PORT_NOT_FOUND_ERROR =
        new DFcgMessage("CAD_PORT_NOT_FOUND_ERROR");
    public static final DFcgMessage VMFL_MAX_MOUNT_COUNT_REACHED =
        new DFcgMessage("VMFL_MAX_MOUNT_COUNT_REACHED");
    public static final DFcgMessage VM_SSO_LOGIN_FAILED =
        new DFcgMessage("VM_SSO_LOGIN_FAILED");
        
    /**
     * This _NAME key and the plain VMBACKUP_VSTORAGE_SNAPSHOT_DISABLED key are two separate keys.
     * Neither one can stand in for the other.
     */
    public static final DFcgMessage VMBACKUP_VSTORAGE_SNAPSHOT_DISABLED_NAME = 
        new DFcgMessage("VMBACKUP_VSTORAGE_SNAPSHOT_DISABLED_NAME");
    public static final DFcgMessage VMBACKUP_VSTORAGE_SNAPSHOT_DISABLED =
        new DFcgMessage("VMBACKUP_VSTORAGE_SNAPSHOT_DISABLED");

    public static final DFcgMessage error_vcd_pwd_not_found =
        new DFcgMessage("error_vcd_pwd_not_found");
    public static final DFcgMessage warning_vcd_userid_mismatch =
        new DFcgMessage("warning_vcd_userid_mismatch");
    public static final DFcgMessage dsmEvent_VM_VSS_THAW_WRITERS_FAIL_MSG =
        new DFcgMessage("dsmEvent_VM_VSS_THAW_WRITERS_FAIL_MSG");

    public static final DFcgMessage CLI_HyperV_VMname_not_found_on_server =
        new DFcgMessage("CLI_HyperV_VMname_not_found_on_server");
    public static final DFcgMessage CLI_HYPERV_REPLICA_BACKUP_WARNING =
        new DFcgMessage("CLI_HYPERV_REPLICA_BACKUP_WARNING");
    public static final DFcgMessage CLI_HYPERV_BRANCHED_VM_WARNING =
        new DFcgMessage("CLI_HYPERV_BRANCHED_VM_WARNING");
    public static final DFcgMessage HYPERV_VMEXIST_SKIPPED_BYUSER =
        new DFcgMessage("HYPERV_VMEXIST_SKIPPED_BYUSER");
    public static final DFcgMessage HYPERV_MATCHINGNAME_DIFFERENTGUID =
        new DFcgMessage("HYPERV_MATCHINGNAME_DIFFERENTGUID");
    public static final DFcgMessage HYPERV_AMBIGUOUS_RESTORETARGET =
        new DFcgMessage("HYPERV_AMBIGUOUS_RESTORETARGET");
    public static final DFcgMessage HYPERV_PHYRDM_DISK =
        new DFcgMessage("HYPERV_PHYRDM_DISK");
    public static final DFcgMessage CLI_WITNESS_DISK = 
        new DFcgMessage("CLI_WITNESS_DISK");
    public static final DFcgMessage VMBACKUP_FOUND_OLD_SNAPSHOTS =
        new DFcgMessage("VMBACKUP_FOUND_OLD_SNAPSHOTS");
    public static final DFcgMessage dsmEvent_VM_VSS_JAVA_VERSION_ERROR_MSG =
        new DFcgMessage("dsmEvent_VM_VSS_JAVA_VERSION_ERROR_MSG");

    public static final DFcgMessage UNSUPPORTED_MOUNT_PROXY_OS =
        new DFcgMessage("UNSUPPORTED_MOUNT_PROXY_OS");

    /**
     * VMBACKUP_VSTORAGE_CONSOLIDATIONNEEDED further down is a different key from this one. The two
     * differ in both prefix and word order, so they must not be merged.
     */
    public static final DFcgMessage VMBACKUP_VM_NEEDS_CONSOLIDATION = 
        new DFcgMessage("VMBACKUP_VM_NEEDS_CONSOLIDATION");
    public static final DFcgMessage VMBACKUP_HyperV_VMName_Contains_Unsupported_Chars = 
        new DFcgMessage("VMBACKUP_HyperV_VMName_Contains_Unsupported_Chars");
    public static final DFcgMessage VMBACKUP_HyperV_Dup_VMName  = 
        new DFcgMessage("VMBACKUP_HyperV_Dup_VMName");
     public static final DFcgMessage HYPERV_RESTORE_VALIDATION_ERROR = 
       new DFcgMessage("HYPERV_RESTORE_VALIDATION_ERROR");
    public static final DFcgMessage HYPERV_RESTORE_SET_CPUMEMORY = 
       new DFcgMessage("HYPERV_RESTORE_SET_CPUMEMORY");
    /**
     * Same pairing as the snapshot-disabled keys: the _NAME form and the plain PLACEHOLDERVM form
     * are separate keys.
     */
    public static final DFcgMessage VMBACKUP_VSTORAGE_PLACEHOLDERVM_NAME =
    		new DFcgMessage("VMBACKUP_VSTORAGE_PLACEHOLDERVM_NAME");
    public static final DFcgMessage VMBACKUP_VSTORAGE_PLACEHOLDERVM =
        new DFcgMessage("VMBACKUP_VSTORAGE_PLACEHOLDERVM");
    
    public static final DFcgMessage MPNODE_INFO_NOT_AVAILABLE =
        new DFcgMessage("MPNODE_INFO_NOT_AVAILABLE");

    public static final DFcgMessage CLI_VM_testflag_VM_DONT_QUIESCE_ON_SNAPSHOT_deprecated =
        new DFcgMessage("CLI_VM_testflag_VM_DONT_QUIESCE_ON_SNAPSHOT_deprecated");
    
    // FLR - File Level Restore
    public static final DFcgMessage FLR_REQUEST_START_LOGIN =
            new DFcgMessage("FLR_REQUEST_START_LOGIN");
    /**
     * Each FLR operation has three keys: START, FINISH_SUCCESS and FINISH_FAILED. This holds for
     * LOGIN, LOGOUT, MOUNT, DISMOUNT and RESTORE. RESTORE also has a STATS key. A new operation
     * should get all three so that every start has both possible outcomes.
     */
    public static final DFcgMessage FLR_REQUEST_FINISH_LOGIN_SUCCESS =
            new DFcgMessage("FLR_REQUEST_FINISH_LOGIN_SUCCESS");
    public static final DFcgMessage FLR_REQUEST_FINISH_LOGIN_FAILED =
            new DFcgMessage("FLR_REQUEST_FINISH_LOGIN_FAILED");

    public static final DFcgMessage FLR_REQUEST_START_LOGOUT =
            new DFcgMessage("FLR_REQUEST_START_LOGOUT");

    public static final DFcgMessage FLR_REQUEST_FINISH_LOGOUT_SUCCESS =
            new DFcgMessage("FLR_REQUEST_FINISH_LOGOUT_SUCCESS");

    public static final DFcgMessage FLR_REQUEST_FINISH_LOGOUT_FAILED =
            new DFcgMessage("FLR_REQUEST_FINISH_LOGOUT_FAILED");

    public static final DFcgMessage FLR_REQUEST_START_MOUNT =
            new DFcgMessage("FLR_REQUEST_START_MOUNT");

    public static final DFcgMessage FLR_REQUEST_FINISH_MOUNT_SUCCESS =
            new DFcgMessage("FLR_REQUEST_FINISH_MOUNT_SUCCESS");

    public static final DFcgMessage FLR_REQUEST_FINISH_MOUNT_FAILED =
            new DFcgMessage("FLR_REQUEST_FINISH_MOUNT_FAILED");

    public static final DFcgMessage FLR_REQUEST_START_DISMOUNT =
            new DFcgMessage("FLR_REQUEST_START_DISMOUNT");

    public static final DFcgMessage FLR_REQUEST_FINISH_DISMOUNT_SUCCESS =
            new DFcgMessage("FLR_REQUEST_FINISH_DISMOUNT_SUCCESS");

    public static final DFcgMessage FLR_REQUEST_FINISH_DISMOUNT_FAILED =
            new DFcgMessage("FLR_REQUEST_FINISH_DISMOUNT_FAILED");

    public static final DFcgMessage FLR_REQUEST_START_RESTORE =
            new DFcgMessage("FLR_REQUEST_START_RESTORE");

    public static final DFcgMessage FLR_REQUEST_FINISH_RESTORE_SUCCESS =
            new DFcgMessage("FLR_REQUEST_FINISH_RESTORE_SUCCESS");

    public static final DFcgMessage FLR_REQUEST_FINISH_RESTORE_FAILED =
            new DFcgMessage("FLR_REQUEST_FINISH_RESTORE_FAILED");
    public static final DFcgMessage FLR_REQUEST_STATS_RESTORE =
            new DFcgMessage("FLR_REQUEST_STATS_RESTORE");

    /**
     * In java.net, SocketException and UnknownHostException both extend IOException, and
     * IOException extends Exception. These four keys therefore run from specific to general. Each
     * exception kind keeps a separate key, so a message built from one is distinguishable from the
     * others.
     */
    public static final DFcgMessage DSJ_CONNECT_SOCKETEXCEPTION =
            new DFcgMessage("DSJ_CONNECT_SOCKETEXCEPTION");

    public static final DFcgMessage DSJ_CONNECT_UNKNOWNHOSTEXCEPTION =
            new DFcgMessage("DSJ_CONNECT_UNKNOWNHOSTEXCEPTION");

    public static final DFcgMessage DSJ_CONNECT_IOEXCEPTION =
            new DFcgMessage("DSJ_CONNECT_IOEXCEPTION");

    public static final DFcgMessage DSJ_CONNECT_EXCEPTION =
            new DFcgMessage("DSJ_CONNECT_EXCEPTION");

    public static final DFcgMessage DSJ_AGENT_AUTH_FAILED =
            new DFcgMessage("DSJ_AGENT_AUTH_FAILED");

    public static final DFcgMessage DSJ_CHECKSESS_PROTOCOL_ERROR =
            new DFcgMessage("DSJ_CHECKSESS_PROTOCOL_ERROR");

    public static final DFcgMessage DSJ_ABORT_BAD_VERIFIER =
            new DFcgMessage("DSJ_ABORT_BAD_VERIFIER");
    /**
     * DSJ_CONNECT_FAILURE is a separate key from the four exception-specific connect keys above.
     */
    public static final DFcgMessage DSJ_CONNECT_FAILURE =
            new DFcgMessage("DSJ_CONNECT_FAILURE");

    public static final DFcgMessage DSJ_NONE_SELECTED =
            new DFcgMessage("DSJ_NONE_SELECTED");

    /**
     * Browser and client failures come in matched pairs here and in the UNKNOWN and COMM_PROTOCOL
     * keys below. Each side has its own key, so both halves of a pair are needed whenever one is
     * added or renamed.
     */
    public static final DFcgMessage DSJ_TCPIP_BROWSER_FAILURE =
            new DFcgMessage("DSJ_TCPIP_BROWSER_FAILURE");
    public static final DFcgMessage DSJ_TCPIP_CLIENT_FAILURE =
            new DFcgMessage("DSJ_TCPIP_CLIENT_FAILURE");

    public static final DFcgMessage DSJ_UNKNOWN_BROWSER_ERROR =
            new DFcgMessage("DSJ_UNKNOWN_BROWSER_ERROR");

    public static final DFcgMessage DSJ_UNKNOWN_CLIENT_ERROR =
            new DFcgMessage("DSJ_UNKNOWN_CLIENT_ERROR");
    public static final DFcgMessage DSJ_COMM_BROWSER_PROTOCOL_ERROR =
            new DFcgMessage("DSJ_COMM_BROWSER_PROTOCOL_ERROR");

    public static final DFcgMessage DSJ_COMM_CLIENT_PROTOCOL_ERROR =
            new DFcgMessage("DSJ_COMM_CLIENT_PROTOCOL_ERROR");

    public static final DFcgMessage DSJ_INCORRECT_NODENAME =
            new DFcgMessage("DSJ_INCORRECT_NODENAME");
    
    public static final DFcgMessage DSJ_Reboot_Machine =
    	new DFcgMessage("DSJ_Reboot_Machine");
    
    public static final DFcgMessage DSJ_INVALID_DESTINATION_DIRECTORY =
            new DFcgMessage("DSJ_INVALID_DESTINATION_DIRECTORY");

    public static final DFcgMessage DSJ_ERROR_STARTING_AGENT =
            new DFcgMessage("DSJ_ERROR_STARTING_AGENT");
    public static final DFcgMessage DSJ_Expand_Entire_Warning = 
        new DFcgMessage("DSJ_Expand_Entire_Warning");

    public static final DFcgMessage DSJ_ID_OR_PW_UNKNOWN =
            new DFcgMessage("DSJ_ID_OR_PW_UNKNOWN");
    public static final DFcgMessage DSJ_APPLET_AGENT_OUT_OF_SYNC =
            new DFcgMessage("DSJ_APPLET_AGENT_OUT_OF_SYNC");

    public static final DFcgMessage DSJ_OPERATION_REQUIRES_CLIENT_OWNER =
            new DFcgMessage("DSJ_OPERATION_REQUIRES_CLIENT_OWNER");
    public static final DFcgMessage DSJ_IMAGE_OPERATION_NOT_SUPPORTED =
            new DFcgMessage("DSJ_IMAGE_OPERATION_NOT_SUPPORTED");
    public static final DFcgMessage DSI_InvCharsIn_Statement =
            new DFcgMessage("DSI_InvCharsIn_Statement");
    public static final DFcgMessage DSI_SNAP_INVALID_PAIR =
            new DFcgMessage("DSI_SNAP_INVALID_PAIR");

    /**
     * This is the plain form of the key. The _Info, _With_AppProtection and _With_PeriodicFull
     * forms are separate fields with their own strings, and choosing among them is left to the
     * code that uses them.
     */
    public static final DFcgMessage VMBACKUP_Max_VMDK_Exceeded =
        new DFcgMessage("VMBACKUP_Max_VMDK_Exceeded");

    public static final DFcgMessage VM_Filespace_Register_Failure =
        new DFcgMessage("VM_Filespace_Register_Failure");

    /**
     * This key begins with the text of VM_Filespace_Register_Failure but is a separate field with
     * its own complete string.
     */
    public static final DFcgMessage VM_Filespace_Register_Failure_Delete_Filespace_In_Progress =
        new DFcgMessage("VM_Filespace_Register_Failure_Delete_Filespace_In_Progress");


    public static final DFcgMessage VMBACKUP_Max_VMDK_Exceeded_With_AppProtection =
            new DFcgMessage("VMBACKUP_Max_VMDK_Exceeded_With_AppProtection");


     public static final DFcgMessage VMBACKUP_Max_VMDK_Exceeded_With_PeriodicFull =
            new DFcgMessage("VMBACKUP_Max_VMDK_Exceeded_With_PeriodicFull");

    public static final DFcgMessage VSTORAGE_VM_MISSING_DATASTORE =
         new DFcgMessage("VSTORAGE_VM_MISSING_DATASTORE");

    public static final DFcgMessage GUI_NodeCannotBeSelected_VM_Restore = 
    	new DFcgMessage("GUI_NodeCannotBeSelected_VM_Restore");
    public static final DFcgMessage GUI_NodeCannotBeSelected_VM_Backup = 
    	new DFcgMessage("GUI_NodeCannotBeSelected_VM_Backup");
    public static final DFcgMessage VMBACKUP_VCENTER_DOWN_LEVEL_OR_PERMISSION_PROBLEM =
    		new DFcgMessage("VMBACKUP_VCENTER_DOWN_LEVEL_OR_PERMISSION_PROBLEM");
    public static final DFcgMessage VMBACKUP_VSTORAGE_SNAPSHOT_REMOVED_DURING_BACKUP =
    		new DFcgMessage("VMBACKUP_VSTORAGE_SNAPSHOT_REMOVED_DURING_BACKUP");
    public static final DFcgMessage VMBACKUP_VSTORAGE_VMWARETOOLS_STATE = 
    	new DFcgMessage("VMBACKUP_VSTORAGE_VMWARETOOLS_STATE");
    /**
     * This key differs from VMBACKUP_INVALID_CONNECTION_STATE only by the VSTORAGE segment. The
     * two are distinct keys and must stay separate.
     */
    public static final DFcgMessage VMBACKUP_VSTORAGE_INVALID_CONNECTION_STATE = 
    	new DFcgMessage("VMBACKUP_VSTORAGE_INVALID_CONNECTION_STATE");
    public static final DFcgMessage VMBACKUP_VSTORAGE_FAULT_TOLERANCE = 
    	new DFcgMessage("VMBACKUP_VSTORAGE_FAULT_TOLERANCE");
    public static final DFcgMessage VMBACKUP_VSTORAGE_CONSOLIDATIONNEEDED = 
    	new DFcgMessage("VMBACKUP_VSTORAGE_CONSOLIDATIONNEEDED");
    public static final DFcgMessage VMBACKUP_INVALID_CONNECTION_STATE = 
    	new DFcgMessage("VMBACKUP_INVALID_CONNECTION_STATE");
    public static final DFcgMessage CLI_RSR_Undef_in_TSM = 
    	new DFcgMessage("CLI_RSR_Undef_in_TSM");
    public static final DFcgMessage dsmEvent_VM_VSS_REGISTER_ERROR = 
    	new DFcgMessage("dsmEvent_VM_VSS_REGISTER_ERROR");

    public static final DFcgMessage CLI_HYPERV_VDISK_NOT_FOUND =
            new DFcgMessage("CLI_HYPERV_VDISK_NOT_FOUND");

    public static final DFcgMessage CLI_HYPERV_VDISK_INVALID_FORMAT =
            new DFcgMessage("CLI_HYPERV_VDISK_INVALID_FORMAT");

    public static final DFcgMessage CLI_HYPERV_AVHDX_PARENT_NOT_FOUND =
            new DFcgMessage("CLI_HYPERV_AVHDX_PARENT_NOT_FOUND");
        
    public static final DFcgMessage CLI_HYPERV_DISK_SIZE_LIMIT_EXCEEDED =
            new DFcgMessage("CLI_HYPERV_DISK_SIZE_LIMIT_EXCEEDED");

    public static final DFcgMessage CLI_HYPERV_CSV_AND_NONCSV_MIXED =
            new DFcgMessage("CLI_HYPERV_CSV_AND_NONCSV_MIXED");

    public static final DFcgMessage CLI_HYPERV_BAD_SNAPSHOT_OP =
            new DFcgMessage("CLI_HYPERV_BAD_SNAPSHOT_OP");

    /**
     * Snap_ and SnapDiff_ keys use the prefix exactly as spelled in each field name. The
     * constructor string is always identical to the field name, so renaming either one alone
     * breaks that match.
     */
    public static final DFcgMessage Snap_Invalid_Svm =
            new DFcgMessage("Snap_Invalid_Svm");

    public static final DFcgMessage SnapDiff_Using_OlderBaseSnapshot =
            new DFcgMessage("SnapDiff_Using_OlderBaseSnapshot");

    /**
     * The CLUSTERCW key keeps the DSI_ prefix that the other DSI_ keys in this interface also use.
     */
    public static final DFcgMessage DSI_CLUSTERCW_DRIVE_NOT_FROM_DOMAINLIST =
            new DFcgMessage("DSI_CLUSTERCW_DRIVE_NOT_FROM_DOMAINLIST");
    public static final DFcgMessage Img_FS_Not_Supported = 
    		new DFcgMessage("Img_FS_Not_Supported");
    public static final DFcgMessage Img_GPFS_Not_Supported = 
    		new DFcgMessage("Img_GPFS_Not_Supported");
    public static final DFcgMessage SnapDiff_Not_Supported = 
    		new DFcgMessage("SnapDiff_Not_Supported");
    public static final DFcgMessage SnapDiff_Operation_Failed = 
    		new DFcgMessage("SnapDiff_Operation_Failed");
    public static final DFcgMessage SnapDiff_Operation_Failed_Not_Supported = 
    		new DFcgMessage("SnapDiff_Operation_Failed_Not_Supported");
    public static final DFcgMessage SnapDiff_Not_Supported_For_Qtrees = 
    		new DFcgMessage("SnapDiff_Not_Supported_For_Qtrees");
    public static final DFcgMessage SnapDiff_No_Password_Found = 
    		new DFcgMessage("SnapDiff_No_Password_Found");
    public static final DFcgMessage Snap_Authetication_Failure = 
    		new DFcgMessage("Snap_Authetication_Failure");

}
