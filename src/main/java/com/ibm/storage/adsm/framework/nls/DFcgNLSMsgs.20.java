package COM.ibm.storage.adsm.framework.nls;

// Message constants for the framework's NLS resources; these are the
// description constants for preference and option entries.
public interface DFcgNLSMsgs
{
    // Domain Page
    static public DFcgMessage DSI_PREFERB_DOMAIN_LIST_FDA_DESC =
        new DFcgMessage("DSI_PREFERB_DOMAIN_LIST_FDA_DESC");

    /**
     * Fields of an interface are implicitly public, static and final. Each constant is built once,
     * when the interface is first initialized, and every reference shares that one DFcgMessage. In
     * every entry the string passed in repeats the field name exactly. A rename must change both
     * the field and the string, or the two drift apart.
     */
    static public DFcgMessage DSI_PREFERB_VIRTUAL_MOUNT_FDA_DESC =
        new DFcgMessage("DSI_PREFERB_VIRTUAL_MOUNT_FDA_DESC");

    static public DFcgMessage DSI_PREFERB_VIRTUAL_MOUNT_ADD_FDA_DESC =
        new DFcgMessage("DSI_PREFERB_VIRTUAL_MOUNT_ADD_FDA_DESC");

    static public DFcgMessage DSI_PREFERB_VIRTUAL_MOUNT_REMOVE_FDA_DESC =
        new DFcgMessage("DSI_PREFERB_VIRTUAL_MOUNT_REMOVE_FDA_DESC");


    // Restore/Retrieve Page
    static public DFcgMessage DSI_PREFERR_RESTORE_FDA_DESC =
        new DFcgMessage("DSI_PREFERR_RESTORE_FDA_DESC");
    static public DFcgMessage DSI_PREFERR_FILE_EXISTS_FDA_DESC =
        new DFcgMessage("DSI_PREFERR_FILE_EXISTS_FDA_DESC");
    static public DFcgMessage DSI_PREFERR_SHOW_PROMPT_FDA_DESC =
        new DFcgMessage("DSI_PREFERR_SHOW_PROMPT_FDA_DESC");
    static public DFcgMessage DSI_PREFERR_LEAVE_INTACT_FDA_DESC =
        new DFcgMessage("DSI_PREFERR_LEAVE_INTACT_FDA_DESC");
    static public DFcgMessage DSI_PREFERR_REPLACE_EXISTING_FDA_DESC =
        new DFcgMessage("DSI_PREFERR_REPLACE_EXISTING_FDA_DESC");

    // Include/Exclude Page
    static public DFcgMessage DSI_PREFERI_STATEMENT_LIST_FDA_DESC =
        new DFcgMessage("DSI_PREFERI_STATEMENT_LIST_FDA_DESC");
    static public DFcgMessage DSI_PREFERI_INCLEXCL_TITLE_FDA_DESC =
        new DFcgMessage("DSI_PREFERI_INCLEXCL_TITLE_FDA_DESC");
    static public DFcgMessage DSI_PREFERI_TYPE_FDA_DESC =
        new DFcgMessage("DSI_PREFERI_TYPE_FDA_DESC");
    static public DFcgMessage DSI_PREFERI_MGMTCLASS_FDA_DESC =
        new DFcgMessage("DSI_PREFERI_MGMTCLASS_FDA_DESC");
    static public DFcgMessage DSI_PREFERI_FILE_OR_PATTERN_FDA_DESC =
        new DFcgMessage("DSI_PREFERI_FILE_OR_PATTERN_FDA_DESC");
    static public DFcgMessage DSI_PREFERI_MODIFY_FDA_DESC =
        new DFcgMessage("DSI_PREFERI_MODIFY_FDA_DESC");
    /**
     * This is the only constant here without the _FDA_DESC suffix. Its string still equals its
     * field name, so adding the suffix to fit the pattern means changing the string as well.
     */
    static public DFcgMessage DSI_PREFERI_INCLUDE_EXCLUDE_DEFINE =
        new DFcgMessage("DSI_PREFERI_INCLUDE_EXCLUDE_DEFINE");

    // Scheduler Page
    static public DFcgMessage DSI_PREFERS_SCHEDULE_FDA_DESC =
        new DFcgMessage("DSI_PREFERS_SCHEDULE_FDA_DESC");
    static public DFcgMessage DSI_PREFERS_POLLING_FDA_DESC =
        new DFcgMessage("DSI_PREFERS_POLLING_FDA_DESC");
    static public DFcgMessage DSI_PREFERS_PROMPTED_FDA_DESC =
        new DFcgMessage("DSI_PREFERS_PROMPTED_FDA_DESC");
    static public DFcgMessage DSI_PREFERS_QUERY_SCHEDULE_FDA_DESC =
        new DFcgMessage("DSI_PREFERS_QUERY_SCHEDULE_FDA_DESC");
    static public DFcgMessage DSI_PREFERS_TCP_ADDRESS_FDA_DESC =
        new DFcgMessage("DSI_PREFERS_TCP_ADDRESS_FDA_DESC");
    static public DFcgMessage DSI_PREFERS_TCP_PORT_FDA_DESC =
        new DFcgMessage("DSI_PREFERS_TCP_PORT_FDA_DESC");
    static public DFcgMessage DSI_PREFERS_RETRY_PERIOD_FDA_DESC =
        new DFcgMessage("DSI_PREFERS_RETRY_PERIOD_FDA_DESC");
    static public DFcgMessage DSI_PREFERS_CMD_RETRIES_FDA_DESC =
        new DFcgMessage("DSI_PREFERS_CMD_RETRIES_FDA_DESC");
    static public DFcgMessage DSI_PREFERS_SCHEDULE_LOG_FDA_DESC =
        new DFcgMessage("DSI_PREFERS_SCHEDULE_LOG_FDA_DESC");
    static public DFcgMessage DSI_PREFERS_SCHEDULE_CMD_FDA_DESC =
        new DFcgMessage("DSI_PREFERS_SCHEDULE_CMD_FDA_DESC");
    static public DFcgMessage DSI_PREFERS_PRESCHEDULE_FDA_DESC =
        new DFcgMessage("DSI_PREFERS_PRESCHEDULE_FDA_DESC");
    /**
     * There is a similarly worded DSI_PREFERS_PRESCHEDULE_PREVENT_FDA_DESC near the end of the
     * file, and it is a different key.
     */
    static public DFcgMessage DSI_PREFERS_PREVENT_ANY_PRESCHEDULE_CMD_FDA_DESC =
        new DFcgMessage("DSI_PREFERS_PREVENT_ANY_PRESCHEDULE_CMD_FDA_DESC");
    static public DFcgMessage DSI_PREFERS_POSTSCHEDULE_FDA_DESC =
        new DFcgMessage("DSI_PREFERS_POSTSCHEDULE_FDA_DESC");
    static public DFcgMessage DSI_PREFERS_PREVENT_ANY_POSTSCHEDULE_CMD_FDA_DESC =
        new DFcgMessage("DSI_PREFERS_PREVENT_ANY_POSTSCHEDULE_CMD_FDA_DESC");
    static public DFcgMessage DSI_PREFERS_SCHEDCMD_WAIT_FDA_DESC =
        new DFcgMessage("DSI_PREFERS_SCHEDCMD_WAIT_FDA_DESC");


    // Communication and NLS
    static public DFcgMessage DSI_PREFERC_GEN_COMMMETHOD_FDA_DESC =
        new DFcgMessage("DSI_PREFERC_GEN_COMMMETHOD_FDA_DESC");

    /**
     * COMMON and COMMUNICATION differ only by suffix. Check the full name when picking one.
     */
    static public DFcgMessage DSI_PREFERC_GEN_COMMON_FDA_DESC =
        new DFcgMessage("DSI_PREFERC_GEN_COMMON_FDA_DESC");

    static public DFcgMessage DSI_PREFERC_GEN_COMMUNICATION_FDA_DESC =
        new DFcgMessage("DSI_PREFERC_GEN_COMMUNICATION_FDA_DESC");

    static public DFcgMessage DSI_PREFERC_GEN_DURATION_FDA_DESC =
        new DFcgMessage("DSI_PREFERC_GEN_DURATION_FDA_DESC");

    static public DFcgMessage DSI_PREFERC_GEN_INTERVAL_FDA_DESC =
        new DFcgMessage("DSI_PREFERC_GEN_INTERVAL_FDA_DESC");

    static public DFcgMessage DSI_PREFERC_TCPIP_BUFSIZE_FDA_DESC =
        new DFcgMessage("DSI_PREFERC_TCPIP_BUFSIZE_FDA_DESC");

    static public DFcgMessage DSI_PREFERC_TCPIP_NO_DELAY_FDA_DESC =
        new DFcgMessage("DSI_PREFERC_TCPIP_NO_DELAY_FDA_DESC");

    static public DFcgMessage DSI_PREFERC_TCPIP_PORT_FDA_DESC =
        new DFcgMessage("DSI_PREFERC_TCPIP_PORT_FDA_DESC");

    static public DFcgMessage DSI_PREFERC_TCPIP_SERVER_ADDR_FDA_DESC =
        new DFcgMessage("DSI_PREFERC_TCPIP_SERVER_ADDR_FDA_DESC");

    static public DFcgMessage DSI_PREFERC_TCPIP_WINDOW_SIZE_FDA_DESC =
        new DFcgMessage("DSI_PREFERC_TCPIP_WINDOW_SIZE_FDA_DESC");

    static public DFcgMessage DSI_PREFERC_GEN_SHAREDMEMORY_OPT_FDA_DESC =
        new DFcgMessage("DSI_PREFERC_GEN_SHAREDMEMORY_OPT_FDA_DESC");

    /**
     * SHMEM and SHAREDMEMORY_OPT are two separate keys, and neither is an alias of the other.
     */
    static public DFcgMessage DSI_PREFERC_GEN_SHMEM_FDA_DESC =
        new DFcgMessage("DSI_PREFERC_GEN_SHMEM_FDA_DESC");

    static public DFcgMessage DSI_PREFERC_GEN_SHMEM_PORT_FDA_DESC =
        new DFcgMessage("DSI_PREFERC_GEN_SHMEM_PORT_FDA_DESC");

    static public DFcgMessage DSI_PREFERC_NLS_NLS_FDA_DESC =
        new DFcgMessage("DSI_PREFERC_NLS_NLS_FDA_DESC");

    static public DFcgMessage DSI_PREFERC_NLS_DATE_FDA_DESC =
        new DFcgMessage("DSI_PREFERC_NLS_DATE_FDA_DESC");

    static public DFcgMessage DSI_PREFERC_NLS_TIME_FDA_DESC =
        new DFcgMessage("DSI_PREFERC_NLS_TIME_FDA_DESC");

    // Security
    static public DFcgMessage DSI_PREFERA_AUTHORIZATION_FDA_DESC =
        new DFcgMessage("DSI_PREFERA_AUTHORIZATION_FDA_DESC");
    static public DFcgMessage DSI_PREFERA_PASSWORD_ACCESS_FDA_DESC =
        new DFcgMessage("DSI_PREFERA_PASSWORD_ACCESS_FDA_DESC");
    static public DFcgMessage DSI_PREFERA_PASSWORD_PROMPT_FDA_DESC =
        new DFcgMessage("DSI_PREFERA_PASSWORD_PROMPT_FDA_DESC");
    static public DFcgMessage DSI_PREFERA_PASSWORD_GENERATE_FDA_DESC =
        new DFcgMessage("DSI_PREFERA_PASSWORD_GENERATE_FDA_DESC");
    static public DFcgMessage DSI_PREFERA_PASSWORD_DIR_FDA_DESC =
        new DFcgMessage("DSI_PREFERA_PASSWORD_DIR_FDA_DESC");
    static public DFcgMessage DSI_PREFERA_GROUPS_FDA_DESC =
        new DFcgMessage("DSI_PREFERA_GROUPS_FDA_DESC");
    static public DFcgMessage DSI_PREFERA_USERS_FDA_DESC =
        new DFcgMessage("DSI_PREFERA_USERS_FDA_DESC");
    static public DFcgMessage DSI_PREFERA_ENCRYPTION_GROUP_FDA_DESC =
        new DFcgMessage("DSI_PREFERA_ENCRYPTION_GROUP_FDA_DESC");
    static public DFcgMessage DSI_PREFERA_ENCRYPTION_PROMPT_FDA_DESC =
        new DFcgMessage("DSI_PREFERA_ENCRYPTION_PROMPT_FDA_DESC");
    static public DFcgMessage DSI_PREFERA_ENCRYPTION_SAVE_FDA_DESC =
        new DFcgMessage("DSI_PREFERA_ENCRYPTION_SAVE_FDA_DESC");

    // Web Client
    static public DFcgMessage DSI_PREFERW_CADMODE_FDA_DESC =
        new DFcgMessage("DSI_PREFERW_CADMODE_FDA_DESC");
    static public DFcgMessage DSI_PREFERW_CADMODE_SCHED_FDA_DESC =
        new DFcgMessage("DSI_PREFERW_CADMODE_SCHED_FDA_DESC");
    static public DFcgMessage DSI_PREFERW_CADMODE_WEBCL_FDA_DESC =
        new DFcgMessage("DSI_PREFERW_CADMODE_WEBCL_FDA_DESC");
    static public DFcgMessage DSI_PREFERW_HTTPPORT_FDA_DESC =
        new DFcgMessage("DSI_PREFERW_HTTPPORT_FDA_DESC");
    static public DFcgMessage DSI_PREFERW_REVOKE_FDA_DESC =
        new DFcgMessage("DSI_PREFERW_REVOKE_FDA_DESC");
    static public DFcgMessage DSI_PREFERW_WEBCLIENT_FDA_DESC =
        new DFcgMessage("DSI_PREFERW_WEBCLIENT_FDA_DESC");
    static public DFcgMessage DSI_PREFERW_WEBPORTS_FDA_DESC =
        new DFcgMessage("DSI_PREFERW_WEBPORTS_FDA_DESC");

    // Command Line
    static public DFcgMessage DSI_PREFERM_COMMANDLINE_FDA_DESC =
        new DFcgMessage("DSI_PREFERM_COMMANDLINE_FDA_DESC");
    static public DFcgMessage DSI_PREFERM_DISPLAY_LINE_FDA_DESC =
        new DFcgMessage("DSI_PREFERM_DISPLAY_LINE_FDA_DESC");
    static public DFcgMessage DSI_PREFERM_PAUSE_FDA_DESC =
        new DFcgMessage("DSI_PREFERM_PAUSE_FDA_DESC");
    static public DFcgMessage DSI_PREFERM_QUIET_FDA_DESC =
        new DFcgMessage("DSI_PREFERM_QUIET_FDA_DESC");

    // Diagnostic
    static public DFcgMessage DSI_PREFERD_DIAGNOSTIC_FDA_DESC =
        new DFcgMessage("DSI_PREFERD_DIAGNOSTIC_FDA_DESC");
    static public DFcgMessage DSI_PREFERD_TRACE_FDA_DESC =
        new DFcgMessage("DSI_PREFERD_TRACE_FDA_DESC");
    static public DFcgMessage DSI_PREFERD_TRACE_ENABLE_FDA_DESC =
        new DFcgMessage("DSI_PREFERD_TRACE_ENABLE_FDA_DESC");
    static public DFcgMessage DSI_PREFERD_TRACE_FILENAME_FDA_DESC =
        new DFcgMessage("DSI_PREFERD_TRACE_FILENAME_FDA_DESC");
    static public DFcgMessage DSI_PREFERD_TRACE_FLAG_FDA_DESC =
        new DFcgMessage("DSI_PREFERD_TRACE_FLAG_FDA_DESC");
    /**
     * The spelling is TRACE_FILE_NAME here but TRACE_FILENAME in the entry above. These are two
     * separate keys. Because each string must match its field letter for letter, the spellings
     * cannot be unified in one place only.
     */
    static public DFcgMessage DSI_PREFERD_TRACE_FILE_NAME_BROWSE_FDA_DESC =
        new DFcgMessage("DSI_PREFERD_TRACE_FILE_NAME_BROWSE_FDA_DESC");

    // Image Backup
    static public DFcgMessage DSI_PREFERIS_IMAGE_SNAPSHOT_FDA_DESC =
        new DFcgMessage("DSI_PREFERIS_IMAGE_SNAPSHOT_FDA_DESC");

    // HSM
    static public DFcgMessage DSI_PREFERH_HSM_TITLE_FDA_DESC =
        new DFcgMessage("DSI_PREFERH_HSM_TITLE_FDA_DESC");
    static public DFcgMessage DSI_PREFERH_CHECK_THRESHOLDS_FDA_DESC =
        new DFcgMessage("DSI_PREFERH_CHECK_THRESHOLDS_FDA_DESC");
    static public DFcgMessage DSI_PREFERH_RECONCILE_INTERVAL_FDA_DESC =
        new DFcgMessage("DSI_PREFERH_RECONCILE_INTERVAL_FDA_DESC");
    static public DFcgMessage DSI_PREFERH_MAX_RECALL_DAEMONS_FDA_DESC =
        new DFcgMessage("DSI_PREFERH_MAX_RECALL_DAEMONS_FDA_DESC");
    static public DFcgMessage DSI_PREFERH_MIN_RECALL_DAEMONS_FDA_DESC =
        new DFcgMessage("DSI_PREFERH_MIN_RECALL_DAEMONS_FDA_DESC");
    static public DFcgMessage DSI_PREFERH_MAX_RECONCILE_PROC_FDA_DESC =
        new DFcgMessage("DSI_PREFERH_MAX_RECONCILE_PROC_FDA_DESC");
    static public DFcgMessage DSI_PREFERH_MAX_THRESHOLD_PROC_FDA_DESC =
        new DFcgMessage("DSI_PREFERH_MAX_THRESHOLD_PROC_FDA_DESC");
    static public DFcgMessage DSI_PREFERH_MIGFILE_EXP_FDA_DESC =
        new DFcgMessage("DSI_PREFERH_MIGFILE_EXP_FDA_DESC");
    static public DFcgMessage DSI_PREFERH_OPTION_FORMAT_FDA_DESC = 
        new DFcgMessage("DSI_PREFERH_OPTION_FORMAT_FDA_DESC");
    static public DFcgMessage DSI_PREFERH_KERNEL_MSG_FDA_DESC = new DFcgMessage("DSI_PREFERH_KERNEL_MSG_FDA_DESC");
    /**
     * This is the last HSM entry. The block after it returns to the C and S letters.
     */
    static public DFcgMessage DSI_PREFERH_RESTORE_MIGSTATE_FDA_DESC = 
        new DFcgMessage("DSI_PREFERH_RESTORE_MIGSTATE_FDA_DESC");
    
    // NLS number format
    static public DFcgMessage DSI_PREFERC_NLS_NUMBER_FDA_DESC = 
        new DFcgMessage("DSI_PREFERC_NLS_NUMBER_FDA_DESC"); 
    
    // Schedule Mode 
    static public DFcgMessage DSI_PREFERS_SCHEDULE_MODE_FDA_DESC = 
        new DFcgMessage("DSI_PREFERS_SCHEDULE_MODE_FDA_DESC");

    /**
     * Like the schedule-mode entry above, this uses the Scheduler letter S, although it sits
     * outside the Scheduler Page group.
     */
    static public DFcgMessage DSI_PREFERS_SESSION_INIT_FDA_DESC =
        new DFcgMessage("DSI_PREFERS_SESSION_INIT_FDA_DESC");

    // tcpip admin port
    static public DFcgMessage DSI_PREFERC_TCPIP_ADMIN_PORT_FDA_DESC =
        new DFcgMessage("DSI_PREFERC_TCPIP_ADMIN_PORT_FDA_DESC");

    /**
     * TRACE_ENABLE_WRAP and TRACE_ENABLE_SPAN only share a prefix with TRACE_ENABLE. All three are
     * separate keys.
     */
    static public DFcgMessage DSI_PREFERD_TRACE_ENABLE_WRAP_FDA_DESC =
        new DFcgMessage("DSI_PREFERD_TRACE_ENABLE_WRAP_FDA_DESC");

    static public DFcgMessage DSI_PREFERD_TRACE_ENABLE_SPAN_FDA_DESC =
        new DFcgMessage("DSI_PREFERD_TRACE_ENABLE_SPAN_FDA_DESC");

    static public DFcgMessage DSI_PREFERD_TRACE_MAX1_SIZE_FDA_DESC =
        new DFcgMessage("DSI_PREFERD_TRACE_MAX1_SIZE_FDA_DESC");

    static public DFcgMessage DSI_PREFERD_TRACE_MAX2_SIZE_FDA_DESC =
        new DFcgMessage("DSI_PREFERD_TRACE_MAX2_SIZE_FDA_DESC");
    
    /**
     * From here on, entries are appended after the page groups instead of inside them. The letter
     * after DSI_PREFER still follows the groups above: B for Domain, R for Restore, G and others
     * as named. Moving a declaration does not change its key.
     */
    static public DFcgMessage DSI_PREFERB_RESET_LAST_ACCESS_DATE_FDA_DESC =
        new DFcgMessage("DSI_PREFERB_RESET_LAST_ACCESS_DATE_FDA_DESC");
   
    static public DFcgMessage DSI_PREFERR_MAKE_SPARSE_FILE_FDA_DESC =
        new DFcgMessage("DSI_PREFERR_MAKE_SPARSE_FILE_FDA_DESC");
    
    static public DFcgMessage DSI_PREFERIS_CACHE_SIZE_FDA_DESC =
        new DFcgMessage("DSI_PREFERIS_CACHE_SIZE_FDA_DESC");
    
    static public DFcgMessage DSI_PREFERG_PRUNE_OLD_FDA_DESC =
        new DFcgMessage("DSI_PREFERG_PRUNE_OLD_FDA_DESC");
    
    static public DFcgMessage DSI_PREFERR_REPLACE_READONLY_FDA_DESC =
        new DFcgMessage("DSI_PREFERR_REPLACE_READONLY_FDA_DESC");

    static public DFcgMessage DSI_PREFERI_CATEGORY_FDA_DESC =
        new DFcgMessage("DSI_PREFERI_CATEGORY_FDA_DESC");

    /**
     * CW is the only group letter of its kind in this file.
     */
    static public DFcgMessage DSI_PREFERCW_OPTION_FILE_TASK_FDA_DESC =
        new DFcgMessage("DSI_PREFERCW_OPTION_FILE_TASK_FDA_DESC");

    static public DFcgMessage DSI_PREFERA_SERVICES_ALL_FDA_DESC =
        new DFcgMessage("DSI_PREFERA_SERVICES_ALL_FDA_DESC");
    
    static public DFcgMessage DSI_PREFERG_ASNODE_NAME_FDA_DESC =
        new DFcgMessage("DSI_PREFERG_ASNODE_NAME_FDA_DESC");
        
    
    // logging wrap
    static public DFcgMessage DSI_PREFERG_ERROR_LOG_ENABLE_WRAP_FDA_DESC =
        new DFcgMessage("DSI_PREFERG_ERROR_LOG_ENABLE_WRAP_FDA_DESC");

    static public DFcgMessage DSI_PREFERG_MAX_LOG_SIZE_FDA_DESC =
        new DFcgMessage("DSI_PREFERG_MAX_LOG_SIZE_FDA_DESC");

    /**
     * The S and G letters keep the scheduler log wrap and size keys apart from the G error-log
     * ones above. These two pairs are separate keys and must not be merged.
     */
    static public DFcgMessage DSI_PREFERS_LOG_WRAP_FDA_DESC =
        new DFcgMessage("DSI_PREFERS_LOG_WRAP_FDA_DESC");

    static public DFcgMessage DSI_PREFERS_MAX_LOG_SIZE_FDA_DESC =
        new DFcgMessage("DSI_PREFERS_MAX_LOG_SIZE_FDA_DESC");
    
    
    // Encryption
    
    static public DFcgMessage DSI_PREFA_ENCRYPTION_TYPE_FDA_DESC =
        new DFcgMessage("DSI_PREFA_ENCRYPTION_TYPE_FDA_DESC");
    
    /**
     * The encryption constants use the DSI_PREFA_ prefix, not the DSI_PREFERA_ prefix of the
     * Security group. The strings carry the same short prefix. A search for DSI_PREFERA_ will not
     * find them, and aligning the field name alone would break the match between name and string.
     */
    static public DFcgMessage DSI_PREFA_56BITDES_FDA_DESC =
        new DFcgMessage("DSI_PREFA_56BITDES_FDA_DESC");
    
    static public DFcgMessage DSI_PREFA_128BITAES_FDA_DESC =
        new DFcgMessage("DSI_PREFA_128BITAES_FDA_DESC");
    
    // performance tuning 
    
    static public DFcgMessage DSI_PREFERR_PERFORMANCE_TUNING_FDA_DESC =
        new DFcgMessage("DSI_PREFERR_PERFORMANCE_TUNING_FDA_DESC");
    
    static public DFcgMessage DSI_PREFERR_MEMORY_RESIDENT_FDA_DESC =
        new DFcgMessage("DSI_PREFERR_MEMORY_RESIDENT_FDA_DESC");
    
    static public DFcgMessage DSI_PREFERR_MEMORY_SAVING_INCR_FDA_DESC =
        new DFcgMessage("DSI_PREFERR_MEMORY_SAVING_INCR_FDA_DESC");

    static public DFcgMessage DSI_PREFERR_MEMORY_DISKCACHE_FDA_DESC =
        new DFcgMessage("DSI_PREFERR_MEMORY_DISKCACHE_FDA_DESC");

    static public DFcgMessage DSI_PREFERR_MEMORY_METHOD_FDA_DESC =
        new DFcgMessage("DSI_PREFERR_MEMORY_METHOD_FDA_DESC");

    /**
     * APPLY_ALL_FILESPACES and APPLY_ONE_FILESPACE differ in number as well as in word. Keep the
     * plural and singular exactly as written in both field and string.
     */
    static public DFcgMessage DSI_PREFERR_APPLY_ALL_FILESPACES_FDA_DESC =
        new DFcgMessage("DSI_PREFERR_APPLY_ALL_FILESPACES_FDA_DESC");
    
    static public DFcgMessage DSI_PREFERR_APPLY_ONE_FILESPACE_FDA_DESC =
        new DFcgMessage("DSI_PREFERR_APPLY_ONE_FILESPACE_FDA_DESC");
    
    /**
     * The P letter appears only on this statement-list key. It is separate from
     * DSI_PREFERI_STATEMENT_LIST_FDA_DESC.
     */
    static public DFcgMessage DSI_PREFERP_STATEMENT_LIST_FDA_DESC =
        new DFcgMessage("DSI_PREFERP_STATEMENT_LIST_FDA_DESC");
    
    /**
     * This key is separate from DSI_PREFERS_PREVENT_ANY_PRESCHEDULE_CMD_FDA_DESC, even though the
     * wording is close. Each resolves on its own, so removing one does not cover the other.
     */
    static public DFcgMessage DSI_PREFERS_PRESCHEDULE_PREVENT_FDA_DESC =
        new DFcgMessage("DSI_PREFERS_PRESCHEDULE_PREVENT_FDA_DESC");    
}
