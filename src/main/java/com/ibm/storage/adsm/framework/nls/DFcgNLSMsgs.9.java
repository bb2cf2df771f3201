package COM.ibm.storage.adsm.framework.nls;

/**
 * Each field holds one DFcgMessage built from a string key that is exactly the field's own name,
 * with the same letters, case and underscores. Keep that match when adding or renaming an entry.
 * Callers compile against the field name, but the string is all the DFcgMessage receives, so a
 * mismatch between the two raises no compiler error.
 */
public interface DFcgNLSMsgs
{
    /**
     * Entries follow no sorted or grouped order; their position only sets the order in which the
     * constructors run. Each `new` creates a separate instance, so two fields given the same key
     * would still be two distinct objects.
     */
    public static final DFcgMessage DSI_BACKOPT_EFFICIENT = new DFcgMessage( "DSI_BACKOPT_EFFICIENT" );

    public static final DFcgMessage DSI_BACKOPT_HEADER = new DFcgMessage(
        "DSI_BACKOPT_HEADER" );

    public static final DFcgMessage DSI_PREFERCW_WIZARD_COMPLETED_NOTE = new DFcgMessage(
        "DSI_PREFERCW_WIZARD_COMPLETED_NOTE" );

    public static final DFcgMessage DSI_CHGPASS_OK = new DFcgMessage(
        "DSI_CHGPASS_OK" );

    public static final DFcgMessage DSI_CHGPASS_CANCEL = new DFcgMessage(
        "DSI_CHGPASS_CANCEL" );

    /**
     * The TITEL spelling is part of both the field name and the key and recurs in the other _TITEL
     * entries, so a search for TITLE does not find any of them. Changing it in only one of the two
     * places breaks the name-equals-key rule.
     */
    public static final DFcgMessage DSI_CHGPASS_TITEL = new DFcgMessage(
        "DSI_CHGPASS_TITEL" );

    public static final DFcgMessage DSI_CHGPASS_PASSWORD_EXPIRED = new DFcgMessage(
        "DSI_CHGPASS_PASSWORD_EXPIRED" );

    public static final DFcgMessage DSI_CHGPASS_CURRENT = new DFcgMessage(
        "DSI_CHGPASS_CURRENT" );

    public static final DFcgMessage DSI_CHGPASS_NEW = new DFcgMessage(
        "DSI_CHGPASS_NEW" );

    public static final DFcgMessage DSI_CHGPASS_VERIFY_NEW = new DFcgMessage(
        "DSI_CHGPASS_VERIFY_NEW" );

    /**
     * This key keeps its mixed case verbatim and is not upper-cased like most entries here.
     * Writing it in the all-capitals pattern of its neighbours would produce a different string.
     */
    public static final DFcgMessage DSI_RC_Diff_Rebuild = new DFcgMessage(
        "DSI_RC_Diff_Rebuild" );

    public static final DFcgMessage DSI_RC_Diff_Missing_Component = new DFcgMessage(
        "DSI_RC_Diff_Missing_Component" );

    public static final DFcgMessage DSI_HUBSMALL_LARGE = new DFcgMessage(
        "DSI_HUBSMALL_LARGE" );

    public static final DFcgMessage DSI_BackDelChoice_Active = new DFcgMessage(
        "DSI_BackDelChoice_Active" );

    public static final DFcgMessage DSI_BackDelChoice_Inactive = new DFcgMessage(
        "DSI_BackDelChoice_Inactive" );

    public static final DFcgMessage DSI_ACTIVE_SUBFILE_RATIO = new DFcgMessage(
        "DSI_ACTIVE_SUBFILE_RATIO" );

    public static final DFcgMessage DSI_ACTIVE_OBJECTS_SUBFILE = new DFcgMessage(
        "DSI_ACTIVE_OBJECTS_SUBFILE" );

    public static final DFcgMessage DSI_POLICY_SERVER_NAME = new DFcgMessage(
        "DSI_POLICY_SERVER_NAME" );

    public static final DFcgMessage DSI_RESTORE_OPTIONS_ADVANCED = new DFcgMessage(
        "DSI_RESTORE_OPTIONS_ADVANCED" );

    public static final DFcgMessage DSI_RESTORE_OPTIONS_DISABLENQR = new DFcgMessage(
        "DSI_RESTORE_OPTIONS_DISABLENQR" );

    public static final DFcgMessage DSI_OPERATION_INTERRUPTED_MSG = new DFcgMessage(
        "DSI_OPERATION_INTERRUPTED_MSG" );

    public static final DFcgMessage DSI_HUB_SMALL = new DFcgMessage(
        "DSI_HUB_SMALL" );

    public static final DFcgMessage DSI_HUB_TITEL = new DFcgMessage(
        "DSI_HUB_TITEL" );

    public static final DFcgMessage DSI_SCHWIZ_REPLACE_FILES = new DFcgMessage(
        "DSI_SCHWIZ_REPLACE_FILES" );

    public static final DFcgMessage DSI_OBJECTS_ASSIGNED = new DFcgMessage(
        "DSI_OBJECTS_ASSIGNED" );

    public static final DFcgMessage DSI_LOGIN_WINDOW_TITEL = new DFcgMessage(
        "DSI_LOGIN_WINDOW_TITEL" );

    public static final DFcgMessage DSI_LOGIN_TITEL = new DFcgMessage(
        "DSI_LOGIN_TITEL" );

    public static final DFcgMessage DSI_LOGIN_PASSWORD = new DFcgMessage(
        "DSI_LOGIN_PASSWORD" );

    public static final DFcgMessage DSI_LOGIN_CANCEL = new DFcgMessage(
        "DSI_LOGIN_CANCEL" );

    public static final DFcgMessage DSI_LOGIN_LOGIN = new DFcgMessage(
        "DSI_LOGIN_LOGIN" );

    public static final DFcgMessage DSI_OBJINFO_OWNER = new DFcgMessage(
        "DSI_OBJINFO_OWNER" );

    /**
     * This name and the one below spell TITLE, while most window and dialog entries use TITEL.
     * Both spellings exist side by side, and each key matches its own field.
     */
    public static final DFcgMessage DSI_WIZARD_ONLINE_IMAGE_TITLE_DESC = new DFcgMessage(
        "DSI_WIZARD_ONLINE_IMAGE_TITLE_DESC" );

    public static final DFcgMessage DSI_WIZARD_OPEN_FILE_SUPPORT_TITLE_DESC = new DFcgMessage(
        "DSI_WIZARD_OPEN_FILE_SUPPORT_TITLE_DESC" );

    public static final DFcgMessage DSI_PASSWORD_TITEL = new DFcgMessage(
        "DSI_PASSWORD_TITEL" );

    public static final DFcgMessage DSI_PASSWORD_LOGIN = new DFcgMessage(
        "DSI_PASSWORD_LOGIN" );

    public static final DFcgMessage DSI_PASSWORD_CANCEL = new DFcgMessage(
        "DSI_PASSWORD_CANCEL" );

    public static final DFcgMessage DSI_PASSWORD_ENTER_PASSWORD = new DFcgMessage(
        "DSI_PASSWORD_ENTER_PASSWORD" );

    public static final DFcgMessage DSI_OBJINFO_CREATOR = new DFcgMessage(
        "DSI_OBJINFO_CREATOR" );

    public static final DFcgMessage DSI_OBJINFO_LOCKED = new DFcgMessage(
        "DSI_OBJINFO_LOCKED" );

    public static final DFcgMessage DSI_OBJINFO_WHERE = new DFcgMessage(
        "DSI_OBJINFO_WHERE" );

    public static final DFcgMessage DSI_OBJINFO_KIND = new DFcgMessage(
        "DSI_OBJINFO_KIND" );

    public static final DFcgMessage DSI_OBJINFO_TYPE_DESCRIPTION = new DFcgMessage(
        "DSI_OBJINFO_TYPE_DESCRIPTION" );

    public static final DFcgMessage DSI_OBJINFO_TITEL = new DFcgMessage(
        "DSI_OBJINFO_TITEL" );

    public static final DFcgMessage DSI_OBJINFO_WINDOW_TITEL = new DFcgMessage(
        "DSI_OBJINFO_WINDOW_TITEL" );

    public static final DFcgMessage DSI_OBJINFO_NAME = new DFcgMessage(
        "DSI_OBJINFO_NAME" );

    public static final DFcgMessage DSI_OBJINFO_TYPE = new DFcgMessage(
        "DSI_OBJINFO_TYPE" );

    public static final DFcgMessage DSI_OBJINFO_SIZE = new DFcgMessage(
        "DSI_OBJINFO_SIZE" );

    public static final DFcgMessage DSI_OBJINFO_USER_ID = new DFcgMessage(
        "DSI_OBJINFO_USER_ID" );

    public static final DFcgMessage DSI_OBJINFO_GROUP_ID = new DFcgMessage(
        "DSI_OBJINFO_GROUP_ID" );

    public static final DFcgMessage DSI_OBJINFO_MODIFY_TIME = new DFcgMessage(
        "DSI_OBJINFO_MODIFY_TIME" );

    public static final DFcgMessage DSI_OBJINFO_CHANGE_TIME = new DFcgMessage(
        "DSI_OBJINFO_CHANGE_TIME" );

    public static final DFcgMessage DSI_OBJINFO_ACCESS_TIME = new DFcgMessage(
        "DSI_OBJINFO_ACCESS_TIME" );

    public static final DFcgMessage DSI_OBJINFO_TYPE_DIRECTORY = new DFcgMessage(
        "DSI_OBJINFO_TYPE_DIRECTORY" );

    public static final DFcgMessage DSI_OBJINFO_TYPE_VOLUME = new DFcgMessage(
        "DSI_OBJINFO_TYPE_VOLUME" );

    public static final DFcgMessage DSI_OBJINFO_TYPE_FILE = new DFcgMessage(
        "DSI_OBJINFO_TYPE_FILE" );

    public static final DFcgMessage DSI_OBJINFO_TYPE_NETWORK = new DFcgMessage(
        "DSI_OBJINFO_TYPE_NETWORK" );

    public static final DFcgMessage DSI_OBJINFO_TYPE_REMOVABLE = new DFcgMessage(
        "DSI_OBJINFO_TYPE_REMOVABLE" );

    public static final DFcgMessage DSI_OBJINFO_TYPE_MACHINE = new DFcgMessage(
        "DSI_OBJINFO_TYPE_MACHINE" );

    public static final DFcgMessage DSI_OBJINFO_ATTRIBUTES = new DFcgMessage(
        "DSI_OBJINFO_ATTRIBUTES" );

    public static final DFcgMessage DSI_OBJINFO_CREATION_DATE = new DFcgMessage(
        "DSI_OBJINFO_CREATION_DATE" );

    public static final DFcgMessage DSI_PREFERC_GEN_COMMUNICATION = new DFcgMessage(
        "DSI_PREFERC_GEN_COMMUNICATION" );

    public static final DFcgMessage DSI_PREFERC_GEN_COMMMETHOD = new DFcgMessage(
        "DSI_PREFERC_GEN_COMMMETHOD" );

    /**
     * The single-line form builds the same kind of entry as the wrapped two-line form used
     * elsewhere; the layout has no effect.
     */
    public static final DFcgMessage DSI_PREFERC_GEN_TCPIP = new DFcgMessage("DSI_PREFERC_GEN_TCPIP");

    public static final DFcgMessage DSI_OBJINFO_STORED_SIZE = new DFcgMessage(
        "DSI_OBJINFO_STORED_SIZE" );

    public static final DFcgMessage DSI_PREFERC_GEN_USEDIRECTORY = new DFcgMessage(
        "DSI_PREFERC_GEN_USEDIRECTORY" );

    /**
     * The lowercase v in TCPIPv6 is kept in the key as well. It differs from DSI_PREFERC_GEN_TCPIP
     * above only by that suffix, so both constructors always run, and each yields its own
     * instance.
     */
    public static final DFcgMessage DSI_PREFERC_GEN_TCPIPv6 = new DFcgMessage(
        "DSI_PREFERC_GEN_TCPIPv6" );

    public static final DFcgMessage DSI_JOURNAL_INSTALL_START_MSG = new DFcgMessage(
        "DSI_JOURNAL_INSTALL_START_MSG" );

    public static final DFcgMessage DSI_JOURNAL_INSTALL_END_MSG = new DFcgMessage(
        "DSI_JOURNAL_INSTALL_END_MSG" );

    public static final DFcgMessage DSI_JOURNAL_INSTALL_ERROR_MSG = new DFcgMessage(
        "DSI_JOURNAL_INSTALL_ERROR_MSG" );

    public static final DFcgMessage DSI_PREFERC_GEN_PIPE = new DFcgMessage("DSI_PREFERC_GEN_PIPE");

    public static final DFcgMessage DSI_PREFERC_GEN_SHMEM = new DFcgMessage("DSI_PREFERC_GEN_SHMEM");

    public static final DFcgMessage DSI_PREFERC_GEN_COMMON = new DFcgMessage(
        "DSI_PREFERC_GEN_COMMON" );

    public static final DFcgMessage DSI_PREFERC_GEN_DURATION = new DFcgMessage(
        "DSI_PREFERC_GEN_DURATION" );

    public static final DFcgMessage DSI_PREFERC_GEN_INTERVAL = new DFcgMessage(
        "DSI_PREFERC_GEN_INTERVAL" );

    public static final DFcgMessage DSI_PREFERC_GEN_LARGE_BUFFERS = new DFcgMessage(
        "DSI_PREFERC_GEN_LARGE_BUFFERS" );

    public static final DFcgMessage DSI_PREFERC_GEN_PIPE_NAME = new DFcgMessage(
        "DSI_PREFERC_GEN_PIPE_NAME" );

    public static final DFcgMessage DSI_COLUMN_EXPIRES = new DFcgMessage(
        "DSI_COLUMN_EXPIRES" );

    public static final DFcgMessage DSI_PREFERC_GEN_SHMEM_PORT = new DFcgMessage(
        "DSI_PREFERC_GEN_SHMEM_PORT" );

    public static final DFcgMessage DSI_PREFERIS_FSIDLE_RETRIES = new DFcgMessage(
        "DSI_PREFERIS_FSIDLE_RETRIES" );

    public static final DFcgMessage DSI_PREFERIS_FSIDLE_WAIT = new DFcgMessage(
        "DSI_PREFERIS_FSIDLE_WAIT" );

    public static final DFcgMessage DSI_PREFER_TITEL = new DFcgMessage(
        "DSI_PREFER_TITEL" );

    public static final DFcgMessage DSI_PREFER_HELP = new DFcgMessage(
        "DSI_PREFER_HELP" );

    public static final DFcgMessage DSI_PREFER_APPLY = new DFcgMessage(
        "DSI_PREFER_APPLY" );

    public static final DFcgMessage DSI_PREFER_CANCEL = new DFcgMessage(
        "DSI_PREFER_CANCEL" );

    public static final DFcgMessage DSI_PREFER_OK = new DFcgMessage(
        "DSI_PREFER_OK" );

    public static final DFcgMessage DSI_PREFER_FSEL_FILTER = new DFcgMessage(
        "DSI_PREFER_FSEL_FILTER" );

    public static final DFcgMessage DSI_PREFER_FSEL_DIR = new DFcgMessage(
        "DSI_PREFER_FSEL_DIR" );

    public static final DFcgMessage DSI_PREFER_FSEL_FILES = new DFcgMessage(
        "DSI_PREFER_FSEL_FILES" );

    public static final DFcgMessage DSI_PREFER_FSEL_SELECT = new DFcgMessage(
        "DSI_PREFER_FSEL_SELECT" );

    public static final DFcgMessage DSI_PREFER_FSEL_OK = new DFcgMessage(
        "DSI_PREFER_FSEL_OK" );

    public static final DFcgMessage DSI_PREFER_FSEL_DOFILTER = new DFcgMessage(
        "DSI_PREFER_FSEL_DOFILTER" );

    public static final DFcgMessage DSI_PREFER_FSEL_CANCEL = new DFcgMessage(
        "DSI_PREFER_FSEL_CANCEL" );

    public static final DFcgMessage DSI_PREFERG_GENERAL = new DFcgMessage(
        "DSI_PREFERG_GENERAL" );

    /**
     * The prefix here is OBJINO, not the OBJINFO used by the surrounding entries. The key matches
     * this field, so a search or filter on the OBJINFO prefix misses it.
     */
    public static final DFcgMessage DSI_OBJINO_INCLUDED = new DFcgMessage(
        "DSI_OBJINO_INCLUDED" );

    public static final DFcgMessage DSI_PREFERG_PROMPT_TAPES = new DFcgMessage(
        "DSI_PREFERG_PROMPT_TAPES" );

    public static final DFcgMessage DSI_PREFERS_ERROR_LOG_MAX = new DFcgMessage(
        "DSI_PREFERS_ERROR_LOG_MAX" );

    public static final DFcgMessage DSI_PREFERG_SELECT = new DFcgMessage(
        "DSI_PREFERG_SELECT" );

    public static final DFcgMessage DSI_PREFERS_SCHED_LOG_MAX = new DFcgMessage(
        "DSI_PREFERS_SCHED_LOG_MAX" );

    public static final DFcgMessage DSI_PREFERG_BYTES_PER_TRANS = new DFcgMessage(
        "DSI_PREFERG_BYTES_PER_TRANS" );

    public static final DFcgMessage DSI_PREFERG_ERROR_PROCESSING = new DFcgMessage(
        "DSI_PREFERG_ERROR_PROCESSING" );

    public static final DFcgMessage DSI_PREFERG_ERROR_FILE = new DFcgMessage(
        "DSI_PREFERG_ERROR_FILE" );

    public static final DFcgMessage DSI_PREFERG_SELECT_ERROR_FILE = new DFcgMessage(
        "DSI_PREFERG_SELECT_ERROR_FILE" );

    /**
     * The shallower indent of the key string has no effect; the entry is built the same way as its
     * neighbours.
     */
    public static final DFcgMessage DSI_PREFERG_PRUNE_OLD = new DFcgMessage(
    "DSI_PREFERG_PRUNE_OLD" );

    public static final DFcgMessage DSI_PREFERG_KEEP_ENTRIES = new DFcgMessage(
        "DSI_PREFERG_KEEP_ENTRIES" );

    public static final DFcgMessage DSI_PREFERG_DAYS = new DFcgMessage(
        "DSI_PREFERG_DAYS" );

    public static final DFcgMessage DSI_PREFERG_SAVE_PRUNED = new DFcgMessage(
        "DSI_PREFERG_SAVE_PRUNED" );

    public static final DFcgMessage DSI_PREFERB_BACKUP = new DFcgMessage("DSI_PREFERB_BACKUP");

    public static final DFcgMessage DSI_PREFERB_COMPRESS_OBJECTS = new DFcgMessage(
        "DSI_PREFERB_COMPRESS_OBJECTS" );

    public static final DFcgMessage DSI_PREFERB_CONTINUE_GROW = new DFcgMessage(
        "DSI_PREFERB_CONTINUE_GROW" );

    public static final DFcgMessage DSI_PREFERB_MEMORY_EFFICIENT = new DFcgMessage(
        "DSI_PREFERB_MEMORY_EFFICIENT" );

    public static final DFcgMessage DSI_PREFERB_RETRY_IF_CHANGES = new DFcgMessage(
        "DSI_PREFERB_RETRY_IF_CHANGES" );

    public static final DFcgMessage DSI_OBJINFO_EXPIRES_TIME = new DFcgMessage(
        "DSI_OBJINFO_EXPIRES_TIME" );

    public static final DFcgMessage DSI_PREFERR_RESTORE = new DFcgMessage("DSI_PREFERR_RESTORE");

    public static final DFcgMessage DSI_PREFERR_FILE_EXISTS = new DFcgMessage(
        "DSI_PREFERR_FILE_EXISTS" );

    public static final DFcgMessage DSI_PREFERR_SHOW_PROMPT = new DFcgMessage(
        "DSI_PREFERR_SHOW_PROMPT" );

    public static final DFcgMessage DSI_PREFERR_LEAVE_INTACT = new DFcgMessage(
        "DSI_PREFERR_LEAVE_INTACT" );

    public static final DFcgMessage DSI_PREFERR_REPLACE_EXISTING = new DFcgMessage(
        "DSI_PREFERR_REPLACE_EXISTING" );

    public static final DFcgMessage DSI_PREFERR_REPLACE_READONLY = new DFcgMessage(
        "DSI_PREFERR_REPLACE_READONLY" );

    public static final DFcgMessage DSI_PREFERS_SCHEDULE = new DFcgMessage("DSI_PREFERS_SCHEDULE");

    public static final DFcgMessage DSI_PREFERS_SCHEDULE_MODE = new DFcgMessage(
        "DSI_PREFERS_SCHEDULE_MODE" );

    public static final DFcgMessage DSI_PREFERS_POLLING = new DFcgMessage(
        "DSI_PREFERS_POLLING" );

    public static final DFcgMessage DSI_PREFERS_PROMPTED = new DFcgMessage(
        "DSI_PREFERS_PROMPTED" );

    public static final DFcgMessage DSI_PREFERS_QUERY_SCHEDULE = new DFcgMessage(
        "DSI_PREFERS_QUERY_SCHEDULE" );

    public static final DFcgMessage DSI_PREFERS_HOURS = new DFcgMessage(
        "DSI_PREFERS_HOURS" );

    public static final DFcgMessage DSI_PREFERS_TCP_ADDRESS = new DFcgMessage(
        "DSI_PREFERS_TCP_ADDRESS" );

    public static final DFcgMessage DSI_PREFERS_TCP_PORT = new DFcgMessage(
        "DSI_PREFERS_TCP_PORT" );

    public static final DFcgMessage DSI_PREFERS_RETRY_PERIOD = new DFcgMessage(
        "DSI_PREFERS_RETRY_PERIOD" );

    public static final DFcgMessage DSI_PREFERS_CMD_RETRIES = new DFcgMessage(
        "DSI_PREFERS_CMD_RETRIES" );

    public static final DFcgMessage DSI_PREFERI_SNAP_FSIDLE_RETRIES = new DFcgMessage(
        "DSI_PREFERI_SNAP_FSIDLE_RETRIES" );

    public static final DFcgMessage DSI_PREFERI_SNAP_FSIDLE_WAIT = new DFcgMessage(
        "DSI_PREFERI_SNAP_FSIDLE_WAIT" );

    public static final DFcgMessage DSI_PREFERS_SCHEDULE_LOG = new DFcgMessage(
        "DSI_PREFERS_SCHEDULE_LOG" );

    public static final DFcgMessage DSI_PREFERS_ERROR_FILE = new DFcgMessage(
        "DSI_PREFERS_ERROR_FILE" );

    public static final DFcgMessage DSI_PREFERS_SELECT = new DFcgMessage(
        "DSI_PREFERS_SELECT" );

    public static final DFcgMessage DSI_PREFERS_SELECT_ERROR_FILE = new DFcgMessage(
        "DSI_PREFERS_SELECT_ERROR_FILE" );

    public static final DFcgMessage DSI_SCHWIZ_CHOOSE_LOGFILE = new DFcgMessage(
        "DSI_SCHWIZ_CHOOSE_LOGFILE" );

    public static final DFcgMessage DSI_PREFERC_TCPIP_PORT = new DFcgMessage(
        "DSI_PREFERC_TCPIP_PORT" );

    public static final DFcgMessage DSI_PREFERC_TCPIP_BUFSIZE = new DFcgMessage(
        "DSI_PREFERC_TCPIP_BUFSIZE" );

    public static final DFcgMessage DSI_PREFERC_TCPIP_SERVER_ADDR = new DFcgMessage(
        "DSI_PREFERC_TCPIP_SERVER_ADDR" );

    public static final DFcgMessage DSI_PREFERC_TCPIP_WINDOW_SIZE = new DFcgMessage(
        "DSI_PREFERC_TCPIP_WINDOW_SIZE" );

    public static final DFcgMessage DSI_PREFERC_TCPIP_NO_DELAY = new DFcgMessage(
        "DSI_PREFERC_TCPIP_NO_DELAY" );

    public static final DFcgMessage DSI_PREFERB_RESET_LAST_ACCESS_DATE = new DFcgMessage(
        "DSI_PREFERB_RESET_LAST_ACCESS_DATE" );

    public static final DFcgMessage DSI_PREFERB_EXCLUDE_DOMAIN = new DFcgMessage(
        "DSI_PREFERB_EXCLUDE_DOMAIN" );

    public static final DFcgMessage DSI_PREFERB_RESET_ARCHIVE_ATTRIB = new DFcgMessage(
        "DSI_PREFERB_RESET_ARCHIVE_ATTRIB" );

    /**
     * This and the next two entries share the mixed-case DSI_SnapProviderChoice_ prefix. Each key
     * carries the full name, including the JFS2, LVM or NONE suffix, so the three stay distinct
     * strings.
     */
    public static final DFcgMessage DSI_SnapProviderChoice_JFS2 = new DFcgMessage(
        "DSI_SnapProviderChoice_JFS2" );

    public static final DFcgMessage DSI_SnapProviderChoice_LVM = new DFcgMessage(
        "DSI_SnapProviderChoice_LVM" );

    public static final DFcgMessage DSI_SnapProviderChoice_NONE = new DFcgMessage(
        "DSI_SnapProviderChoice_NONE" );

    public static final DFcgMessage DSI_PREFERB_SNAPPROVIDER_FS_TYPE = new DFcgMessage(
        "DSI_PREFERB_SNAPPROVIDER_FS_TYPE" );

    public static final DFcgMessage DSI_PREFERB_SNAPPROVIDER_IMAGE_TYPE = new DFcgMessage(
        "DSI_PREFERB_SNAPPROVIDER_IMAGE_TYPE" );

    public static final DFcgMessage DSI_PREFERC_TCPIP_SSLREQUIRED = new DFcgMessage(
        "DSI_PREFERC_TCPIP_SSLREQUIRED" );

    /**
     * This key combines mixed-case segments with the TITEL spelling, so it follows neither the
     * all-capitals pattern nor the TITLE spelling. Copy it character for character when it is
     * referenced as a string.
     */
    public static final DFcgMessage DSI_BackChoice_SnapDiffSel_WINDOW_TITEL = new DFcgMessage(
        "DSI_BackChoice_SnapDiffSel_WINDOW_TITEL" );

    public static final DFcgMessage DSI_RESTOPT_WINDOW_TITEL = new DFcgMessage(
        "DSI_RESTOPT_WINDOW_TITEL" );

    public static final DFcgMessage DSI_RESTOPT_TITEL = new DFcgMessage(
        "DSI_RESTOPT_TITEL" );

    public static final DFcgMessage DSI_RESTOPT_OK = new DFcgMessage(
        "DSI_RESTOPT_OK" );

    public static final DFcgMessage DSI_RESTOPT_CANCEL = new DFcgMessage(
        "DSI_RESTOPT_CANCEL" );

    public static final DFcgMessage DSI_RESTOPT_WHAT_OBJECTS = new DFcgMessage(
        "DSI_RESTOPT_WHAT_OBJECTS" );

    public static final DFcgMessage DSI_RESTOPT_ALL_SELECTED = new DFcgMessage(
        "DSI_RESTOPT_ALL_SELECTED" );

    public static final DFcgMessage DSI_RESTOPT_FILES_ONLY = new DFcgMessage(
        "DSI_RESTOPT_FILES_ONLY" );

}
