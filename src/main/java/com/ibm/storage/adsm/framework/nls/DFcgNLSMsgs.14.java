package COM.ibm.storage.adsm.framework.nls;

/**
 * This is the messages interface.
 */
public interface DFcgNLSMsgs
{
    /**
     * Fields declared in an interface are always public, static and final, so this field and the
     * others written without "public" are just as visible as those from the next group onward.
     * Adding or removing the modifier changes nothing.
     */
    static final DFcgMessage DSI_DPREFVM_VMBACKUP_VMCTLMC_LABEL = new DFcgMessage("DSI_DPREFVM_VMBACKUP_VMCTLMC_LABEL");
    /**
     * An entry ending in _FDA_DESC follows the entry whose name it extends, here the _LABEL above
     * it. Add or remove the two together so neither is left unpaired.
     */
    static final DFcgMessage DSI_DPREFVM_VMBACKUP_VMCTLMC_LABEL_FDA_DESC = new DFcgMessage("DSI_DPREFVM_VMBACKUP_VMCTLMC_LABEL_FDA_DESC");
    static final DFcgMessage DSI_DPREFVM_VMBACKUP_VMVSTORTRANSPORT_LABEL = new DFcgMessage("DSI_DPREFVM_VMBACKUP_VMVSTORTRANSPORT_LABEL");
    static final DFcgMessage DSI_DPREFVM_VMBACKUP_VMVSTORTRANSPORT_LABEL_FDA_DESC = new DFcgMessage("DSI_DPREFVM_VMBACKUP_VMVSTORTRANSPORT_LABEL_FDA_DESC");
    /**
     * The four transport entries from here on extend the name of VMVSTORTRANSPORT_LABEL but add no
     * _FDA_DESC of their own. Only the base label has one.
     */
    static final DFcgMessage DSI_DPREFVM_VMBACKUP_VMVSTORTRANSPORT_SAN_LABEL = new DFcgMessage("DSI_DPREFVM_VMBACKUP_VMVSTORTRANSPORT_SAN_LABEL");
    static final DFcgMessage DSI_DPREFVM_VMBACKUP_VMVSTORTRANSPORT_HOTADD_LABEL = new DFcgMessage("DSI_DPREFVM_VMBACKUP_VMVSTORTRANSPORT_HOTADD_LABEL");
    static final DFcgMessage DSI_DPREFVM_VMBACKUP_VMVSTORTRANSPORT_NBDSSL_LABEL = new DFcgMessage("DSI_DPREFVM_VMBACKUP_VMVSTORTRANSPORT_NBDSSL_LABEL");
    static final DFcgMessage DSI_DPREFVM_VMBACKUP_VMVSTORTRANSPORT_NBD_LABEL = new DFcgMessage("DSI_DPREFVM_VMBACKUP_VMVSTORTRANSPORT_NBD_LABEL");
    static final DFcgMessage DSI_DPREFVM_VMBACKUP_VMSKIPRDM_LABEL = new DFcgMessage("DSI_DPREFVM_VMBACKUP_VMSKIPRDM_LABEL");
    static final DFcgMessage DSI_DPREFVM_VMBACKUP_VMSKIPRDM_LABEL_FDA_DESC = new DFcgMessage("DSI_DPREFVM_VMBACKUP_VMSKIPRDM_LABEL_FDA_DESC");
    static final DFcgMessage DSI_DPREFVM_VMBACKUP_VMSKIPINDEPENDENT_LABEL = new DFcgMessage("DSI_DPREFVM_VMBACKUP_VMSKIPINDEPENDENT_LABEL");
    static final DFcgMessage DSI_DPREFVM_VMBACKUP_VMSKIPINDEPENDENT_LABEL_FDA_DESC = new DFcgMessage("DSI_DPREFVM_VMBACKUP_VMSKIPINDEPENDENT_LABEL_FDA_DESC");
    /**
     * These CLUSTERCW entries sit between two VM backup groups, so entries for the same feature do
     * not always lie next to each other. Search by prefix rather than relying on position.
     */
    static final DFcgMessage DSI_CLUSTERCW_ERROR_CONFIG = new DFcgMessage("DSI_CLUSTERCW_ERROR_CONFIG");
    static final DFcgMessage DSI_CLUSTERCW_CLUSTER_NODE_DOWN = new DFcgMessage("DSI_CLUSTERCW_CLUSTER_NODE_DOWN");
    static final DFcgMessage DSI_CLUSTERCW_ERROR_REMOVE = new DFcgMessage("DSI_CLUSTERCW_ERROR_REMOVE");
    static final DFcgMessage DSI_CLUSTERCW_AVAIL_STORAGE = new DFcgMessage("DSI_CLUSTERCW_AVAIL_STORAGE");
    static final DFcgMessage DSI_CLUSTERCW_REMOTE_REGISTRY_CONN = new DFcgMessage("DSI_CLUSTERCW_REMOTE_REGISTRY_CONN");
    static final DFcgMessage DSI_DPREFVM_VMBACKUP_VMENABLETEMPLATES_LABEL = new DFcgMessage("DSI_DPREFVM_VMBACKUP_VMENABLETEMPLATES_LABEL");
    /**
     * The names in this group use mixed case, unlike the upper-case entries around them. The key
     * string copies the field name exactly, case included.
     */
    static final DFcgMessage DSI_PercentDisplay = new DFcgMessage("DSI_PercentDisplay");
    static final DFcgMessage SNAPSHOT_Label4SnapDiffProgressDisplay = new DFcgMessage("SNAPSHOT_Label4SnapDiffProgressDisplay");
    static final DFcgMessage SNAPSHOT_SnapDiffSettingConflict = new DFcgMessage("SNAPSHOT_SnapDiffSettingConflict");
    static final DFcgMessage SNAPSHOT_SnapDiffTreeSelectionConflict = new DFcgMessage("SNAPSHOT_SnapDiffTreeSelectionConflict");
    /**
     * From here on "public" is written out explicitly. This is the same visibility the earlier
     * fields already had.
     */
    public static final DFcgMessage DSI_NumObjectsDisplay = new DFcgMessage("DSI_NumObjectsDisplay");
    public static final DFcgMessage DSI_INFO_NOT_AVAIL = new DFcgMessage("DSI_INFO_NOT_AVAIL");
    /**
     * The machine name, client node name and port entries each come as _ID, plain name and
     * _FDA_DESC. Keep all three when adding a field of the same kind.
     */
    public static final DFcgMessage DSI_SM_MACHINE_NAME_ID = new DFcgMessage("DSI_SM_MACHINE_NAME_ID");
    public static final DFcgMessage DSI_SM_MACHINE_NAME = new DFcgMessage("DSI_SM_MACHINE_NAME");
    public static final DFcgMessage DSI_SM_MACHINE_NAME_FDA_DESC = new DFcgMessage("DSI_SM_MACHINE_NAME_FDA_DESC");
    public static final DFcgMessage DSI_SM_CLIENT_NODE_NAME_ID = new DFcgMessage("DSI_SM_CLIENT_NODE_NAME_ID");
    public static final DFcgMessage DSI_SM_CLIENT_NODE_NAME = new DFcgMessage("DSI_SM_CLIENT_NODE_NAME");
    public static final DFcgMessage DSI_SM_CLIENT_NODE_NAME_FDA_DESC = new DFcgMessage("DSI_SM_CLIENT_NODE_NAME_FDA_DESC");
    public static final DFcgMessage DSI_SM_PORT_ID = new DFcgMessage("DSI_SM_PORT_ID");
    public static final DFcgMessage DSI_SM_PORT_NUMBER = new DFcgMessage("DSI_SM_PORT_NUMBER");
    public static final DFcgMessage DSI_SM_PORT_NUMBER_FDA_DESC = new DFcgMessage("DSI_SM_PORT_NUMBER_FDA_DESC");
    /**
     * This password description has no matching plain or _ID entry in this interface.
     */
    public static final DFcgMessage DSI_SM_PASSWORD_FDA_DESC = new DFcgMessage("DSI_SM_PASSWORD_FDA_DESC");
    public static final DFcgMessage DSI_SM_SAVE_PASSWORD = new DFcgMessage("DSI_SM_SAVE_PASSWORD");
    public static final DFcgMessage DSI_SM_SAVE_PASSWORD_FDA_DESC = new DFcgMessage("DSI_SM_SAVE_PASSWORD_FDA_DESC");
    /**
     * The SSL group ends in _DESC, not _FDA_DESC. The key string follows that exact spelling.
     */
    public static final DFcgMessage DSI_SM_SSL_ID = new DFcgMessage("DSI_SM_SSL_ID");
    public static final DFcgMessage DSI_SM_SSL = new DFcgMessage("DSI_SM_SSL");
    public static final DFcgMessage DSI_SM_SSL_DESC = new DFcgMessage("DSI_SM_SSL_DESC");
    public static final DFcgMessage DSI_SM_STATUS = new DFcgMessage("DSI_SM_STATUS");
    public static final DFcgMessage DSI_SM_OPTIONS_BUTTON_FDA_DESC = new DFcgMessage("DSI_SM_OPTIONS_BUTTON_FDA_DESC");
    public static final DFcgMessage DSI_SM_SIGN_ON = new DFcgMessage("DSI_SM_SIGN_ON");
    public static final DFcgMessage DSI_SM_SIGN_ON_TOOLTIP = new DFcgMessage("DSI_SM_SIGN_ON_TOOLTIP");
    public static final DFcgMessage DSI_SM_SIGN_OFF = new DFcgMessage("DSI_SM_SIGN_OFF");
    public static final DFcgMessage DSI_SM_SIGN_OFF_TOOLTIP = new DFcgMessage("DSI_SM_SIGN_OFF_TOOLTIP");
    public static final DFcgMessage DSI_SM_CLOSE_DIALOG_TITLE = new DFcgMessage("DSI_SM_CLOSE_DIALOG_TITLE");
    public static final DFcgMessage DSI_SM_CLOSE_DIALOG_TEXT = new DFcgMessage("DSI_SM_CLOSE_DIALOG_TEXT");
    public static final DFcgMessage DSI_SM_PREFER_OK_FDA_DESC = new DFcgMessage("DSI_SM_PREFER_OK_FDA_DESC");
    public static final DFcgMessage DSI_SM_PREFER_CANCEL_FDA_DESC = new DFcgMessage("DSI_SM_PREFER_CANCEL_FDA_DESC");
    public static final DFcgMessage DSI_SM_WARNING_NODE_UPDATE_TITLE = new DFcgMessage("DSI_SM_WARNING_NODE_UPDATE_TITLE");
    /**
     * The status bar entries come in progress/result pairs such as LOADING and LOADED, and SAVING
     * and SAVED. NOT_FOUND and the error on the line after SAVED cover the other outcomes.
     */
    public static final DFcgMessage DSI_SM_STATUS_BAR_FS_LOADING = new DFcgMessage("DSI_SM_STATUS_BAR_FS_LOADING");
    public static final DFcgMessage DSI_SM_STATUS_BAR_FS_LOADED = new DFcgMessage("DSI_SM_STATUS_BAR_FS_LOADED");
    public static final DFcgMessage DSI_SM_STATUS_BAR_LOCAL_SETTINGS_LOADING = new DFcgMessage("DSI_SM_STATUS_BAR_LOCAL_SETTINGS_LOADING");
    public static final DFcgMessage DSI_SM_STATUS_BAR_LOCAL_SETTINGS_LOADED = new DFcgMessage("DSI_SM_STATUS_BAR_LOCAL_SETTINGS_LOADED");
    public static final DFcgMessage DSI_SM_STATUS_BAR_LOCAL_SETTINGS_NOT_FOUND = new DFcgMessage("DSI_SM_STATUS_BAR_LOCAL_SETTINGS_NOT_FOUND");
    public static final DFcgMessage DSI_SM_STATUS_BAR_LOCAL_SETTINGS_SAVING = new DFcgMessage("DSI_SM_STATUS_BAR_LOCAL_SETTINGS_SAVING");
    public static final DFcgMessage DSI_SM_STATUS_BAR_LOCAL_SETTINGS_SAVED = new DFcgMessage("DSI_SM_STATUS_BAR_LOCAL_SETTINGS_SAVED");
    public static final DFcgMessage DSI_SM_ERROR_LOCAL_SETTINGS_NOT_SAVED = new DFcgMessage("DSI_SM_ERROR_LOCAL_SETTINGS_NOT_SAVED");
    public static final DFcgMessage DSI_SM_NODE_NOT_CONNECTED = new DFcgMessage("DSI_SM_NODE_NOT_CONNECTED");
    public static final DFcgMessage DSI_SM_NODE_AUTHENTICATED = new DFcgMessage("DSI_SM_NODE_AUTHENTICATED");
    public static final DFcgMessage DSI_SM_NOT_DEFINED = new DFcgMessage("DSI_SM_NOT_DEFINED");
    public static final DFcgMessage DSI_SM_FS_NAME = new DFcgMessage("DSI_SM_FS_NAME");
    public static final DFcgMessage DSI_SM_FS_TYPE = new DFcgMessage("DSI_SM_FS_TYPE");
    /**
     * This CLUSTER entry sits inside the DSI_SM_FS group of file system fields. Its position
     * carries no grouping.
     */
    public static final DFcgMessage DSI_CLUSTER_NODENAME_NOT_VALID = new DFcgMessage("DSI_CLUSTER_NODENAME_NOT_VALID");
    public static final DFcgMessage DSI_SM_FS_STATE = new DFcgMessage("DSI_SM_FS_STATE");
    public static final DFcgMessage DSI_SM_FS_SIZE = new DFcgMessage("DSI_SM_FS_SIZE");
    public static final DFcgMessage DSI_SM_FS_FREE_SPACE = new DFcgMessage("DSI_SM_FS_FREE_SPACE");
    public static final DFcgMessage DSI_SM_FS_UTILIZATION = new DFcgMessage("DSI_SM_FS_UTILIZATION");
    public static final DFcgMessage DSI_SM_FS_RESIDENT_DATA = new DFcgMessage("DSI_SM_FS_RESIDENT_DATA");
    public static final DFcgMessage DSI_SM_FS_RESIDENT_FILES = new DFcgMessage("DSI_SM_FS_RESIDENT_FILES");
    public static final DFcgMessage DSI_SM_FS_FREE_INODES = new DFcgMessage("DSI_SM_FS_FREE_INODES");
    public static final DFcgMessage DSI_SM_MFS_SERVER_NAME = new DFcgMessage("DSI_SM_MFS_SERVER_NAME");
    public static final DFcgMessage DSI_SM_MFS_MIGRATED_DATA = new DFcgMessage("DSI_SM_MFS_MIGRATED_DATA");
    public static final DFcgMessage DSI_SM_MFS_MIGRATED_FILES = new DFcgMessage("DSI_SM_MFS_MIGRATED_FILES");
    public static final DFcgMessage DSI_SM_MFS_PREMIGRATED_DATA = new DFcgMessage("DSI_SM_MFS_PREMIGRATED_DATA");
    public static final DFcgMessage DSI_SM_MFS_PREMIGRATED_FILES = new DFcgMessage("DSI_SM_MFS_PREMIGRATED_FILES");
    public static final DFcgMessage DSI_SM_MFS_PREMIGRATED_PERCENTUAL = new DFcgMessage("DSI_SM_MFS_PREMIGRATED_PERCENTUAL");
    public static final DFcgMessage DSI_SM_MFS_LOW_THRESHOLD = new DFcgMessage("DSI_SM_MFS_LOW_THRESHOLD");
    public static final DFcgMessage DSI_SM_MFS_HIGH_THRESHOLD = new DFcgMessage("DSI_SM_MFS_HIGH_THRESHOLD");
    public static final DFcgMessage DSI_SM_MFS_QUOTA = new DFcgMessage("DSI_SM_MFS_QUOTA");
    public static final DFcgMessage DSI_SM_MFS_STUB_SIZE = new DFcgMessage("DSI_SM_MFS_STUB_SIZE");
    public static final DFcgMessage DSI_SM_MFS_MAX_CANDIDATES = new DFcgMessage("DSI_SM_MFS_MAX_CANDIDATES");
    public static final DFcgMessage DSI_SM_FS_NOT_MANAGEABLE = new DFcgMessage("DSI_SM_FS_NOT_MANAGEABLE");
    public static final DFcgMessage DSI_SM_FS_NOT_MANAGED = new DFcgMessage("DSI_SM_FS_NOT_MANAGED");
    public static final DFcgMessage DSI_SM_FS_DEACTIVATED = new DFcgMessage("DSI_SM_FS_DEACTIVATED");
    public static final DFcgMessage DSI_SM_FS_ACTIVE = new DFcgMessage("DSI_SM_FS_ACTIVE");
    public static final DFcgMessage DSI_SM_FS_PROPERTIES = new DFcgMessage("DSI_SM_FS_PROPERTIES");
    /**
     * Each action from here to the node actions pairs a plain entry with a _TOOLTIP entry of the
     * same stem. Keep new actions in that pattern.
     */
    public static final DFcgMessage DSI_SM_FS_PROPERTIES_TOOLTIP = new DFcgMessage("DSI_SM_FS_PROPERTIES_TOOLTIP");
    public static final DFcgMessage DSI_SM_FS_AUTO_MIGRATE = new DFcgMessage("DSI_SM_FS_AUTO_MIGRATE");
    public static final DFcgMessage DSI_SM_FS_AUTO_MIGRATE_TOOLTIP = new DFcgMessage("DSI_SM_FS_AUTO_MIGRATE_TOOLTIP");
    public static final DFcgMessage DSI_SM_FS_DEACTIVATE = new DFcgMessage("DSI_SM_FS_DEACTIVATE");
    public static final DFcgMessage DSI_SM_FS_DEACTIVATE_TOOLTIP = new DFcgMessage("DSI_SM_FS_DEACTIVATE_TOOLTIP");
    public static final DFcgMessage DSI_SM_FS_REACTIVATE = new DFcgMessage("DSI_SM_FS_REACTIVATE");
    public static final DFcgMessage DSI_SM_FS_REACTIVATE_TOOLTIP = new DFcgMessage("DSI_SM_FS_REACTIVATE_TOOLTIP");
    public static final DFcgMessage DSI_SM_NODE_GLOBAL_DEACTIVATE = new DFcgMessage("DSI_SM_NODE_GLOBAL_DEACTIVATE");
    public static final DFcgMessage DSI_SM_NODE_GLOBAL_DEACTIVATE_TOOLTIP = new DFcgMessage("DSI_SM_NODE_GLOBAL_DEACTIVATE_TOOLTIP");
    public static final DFcgMessage DSI_SM_NODE_GLOBAL_REACTIVATE = new DFcgMessage("DSI_SM_NODE_GLOBAL_REACTIVATE");
    public static final DFcgMessage DSI_SM_NODE_GLOBAL_REACTIVATE_TOOLTIP = new DFcgMessage("DSI_SM_NODE_GLOBAL_REACTIVATE_TOOLTIP");
    /**
     * SPACE_USAGE_CHART_TITLE drops the NODE part of the name, while the tooltip after it keeps
     * it. Each key string still matches its own field name.
     */
    public static final DFcgMessage DSI_SM_NODE_SPACE_USAGE = new DFcgMessage("DSI_SM_NODE_SPACE_USAGE");
    public static final DFcgMessage DSI_SM_SPACE_USAGE_CHART_TITLE = new DFcgMessage("DSI_SM_SPACE_USAGE_CHART_TITLE");
    public static final DFcgMessage DSI_SM_NODE_SPACE_USAGE_TOOLTIP = new DFcgMessage("DSI_SM_NODE_SPACE_USAGE_TOOLTIP");
    public static final DFcgMessage DSI_SM_NODE_PROPERTIES = new DFcgMessage("DSI_SM_NODE_PROPERTIES");
    public static final DFcgMessage DSI_SM_NODE_PROPERTIES_TOOLTIP = new DFcgMessage("DSI_SM_NODE_PROPERTIES_TOOLTIP");
    public static final DFcgMessage DSI_SM_NODE_ADD = new DFcgMessage("DSI_SM_NODE_ADD");
    public static final DFcgMessage DSI_SM_NODE_EDIT = new DFcgMessage("DSI_SM_NODE_EDIT");
    public static final DFcgMessage DSI_SM_NODE_REMOVE = new DFcgMessage("DSI_SM_NODE_REMOVE");
    public static final DFcgMessage DSI_SM_FILE_MENU = new DFcgMessage("DSI_SM_FILE_MENU");
    public static final DFcgMessage DSI_SM_EDIT_MENU = new DFcgMessage("DSI_SM_EDIT_MENU");
    public static final DFcgMessage DSI_SM_VIEW_MENU = new DFcgMessage("DSI_SM_VIEW_MENU");
    public static final DFcgMessage DSI_SM_ACTIONS_MENU = new DFcgMessage("DSI_SM_ACTIONS_MENU");
    public static final DFcgMessage DSI_SM_WINDOW_MENU = new DFcgMessage("DSI_SM_WINDOW_MENU");
    public static final DFcgMessage DSI_SM_HELP_MENU = new DFcgMessage("DSI_SM_HELP_MENU");
    public static final DFcgMessage DSI_SM_EXIT_MENU = new DFcgMessage("DSI_SM_EXIT_MENU");
    public static final DFcgMessage DSI_SM_SAVE_SETTINGS_MENU = new DFcgMessage("DSI_SM_SAVE_SETTINGS_MENU");
    public static final DFcgMessage DSI_SM_SAVE_SETTINGS_ON_EXIT_MENU = new DFcgMessage("DSI_SM_SAVE_SETTINGS_ON_EXIT_MENU");
    public static final DFcgMessage DSI_SM_IMPORT_SETTINGS_MENU = new DFcgMessage("DSI_SM_IMPORT_SETTINGS_MENU");
    public static final DFcgMessage DSI_SM_BANNER_AREA = new DFcgMessage("DSI_SM_BANNER_AREA");
    public static final DFcgMessage DSI_SM_TOOLBAR = new DFcgMessage("DSI_SM_TOOLBAR");
    public static final DFcgMessage DSI_SM_REMEMBER_VIEW_SETTINGS = new DFcgMessage("DSI_SM_REMEMBER_VIEW_SETTINGS");
    public static final DFcgMessage DSI_SM_RESET_VIEW_SETTINGS = new DFcgMessage("DSI_SM_RESET_VIEW_SETTINGS");
    public static final DFcgMessage DSI_SM_ABOUT_SPACE_MANAGEMENT_CONSOLE = new DFcgMessage("DSI_SM_ABOUT_SPACE_MANAGEMENT_CONSOLE");
    public static final DFcgMessage DSI_SM_HELP_TOPICS = new DFcgMessage("DSI_SM_HELP_TOPICS");
    public static final DFcgMessage DSI_SM_FS_STATE_UNKNOWN = new DFcgMessage("DSI_SM_FS_STATE_UNKNOWN");
    public static final DFcgMessage DSI_SM_FS_NOT_DETERMINED = new DFcgMessage("DSI_SM_FS_NOT_DETERMINED");
    public static final DFcgMessage DSI_SM_MY_TASKS = new DFcgMessage("DSI_SM_MY_TASKS");
    public static final DFcgMessage DSI_SM_MANAGE_RESOURCES = new DFcgMessage("DSI_SM_MANAGE_RESOURCES");
    public static final DFcgMessage DSI_SM_WELCOME = new DFcgMessage("DSI_SM_WELCOME");
    public static final DFcgMessage DSI_SM_FRAME_TITLE = new DFcgMessage("DSI_SM_FRAME_TITLE");
    public static final DFcgMessage DSI_SM_BANNER_TEXT = new DFcgMessage("DSI_SM_BANNER_TEXT");
    public static final DFcgMessage DSI_SM_FS_MANAGE = new DFcgMessage("DSI_SM_FS_MANAGE");
    public static final DFcgMessage DSI_SM_FS_MANAGE_TOOLTIP = new DFcgMessage("DSI_SM_FS_MANAGE_TOOLTIP");
    public static final DFcgMessage DSI_SM_FS_UNMANAGE = new DFcgMessage("DSI_SM_FS_UNMANAGE");
    public static final DFcgMessage DSI_SM_FS_UNMANAGE_TOOLTIP = new DFcgMessage("DSI_SM_FS_UNMANAGE_TOOLTIP");
    public static final DFcgMessage DSI_SM_FILE_SYSTEM_MENU = new DFcgMessage("DSI_SM_FILE_SYSTEM_MENU");
    public static final DFcgMessage DSI_SM_CLIENT_NODE_MENU = new DFcgMessage("DSI_SM_CLIENT_NODE_MENU");
    public static final DFcgMessage DSI_SM_CONTENTS_OF = new DFcgMessage("DSI_SM_CONTENTS_OF");
    public static final DFcgMessage DSI_SM_CLIENT_NODES = new DFcgMessage("DSI_SM_CLIENT_NODES");
    /**
     * The last entries leave the DSI_SM prefix. Each is still keyed by its own field name.
     */
    public static final DFcgMessage DSI_PREFER_VIEW = new DFcgMessage("DSI_PREFER_VIEW");
    public static final DFcgMessage DSI_NODE_OPTS = new DFcgMessage("DSI_NODE_OPTS");
    public static final DFcgMessage DSI_GENERAL_OPTS_CLIENT = new DFcgMessage("DSI_GENERAL_OPTS_CLIENT");
    public static final DFcgMessage DSI_GENERAL_OPTS_NLSDATADIR = new DFcgMessage("DSI_GENERAL_OPTS_NLSDATADIR");
    /**
     * This is the only entry in the general options group that has an _FDA_DESC.
     */
    public static final DFcgMessage DSI_GENERAL_OPTS_NLSDATADIR_FDA_DESC = new DFcgMessage("DSI_GENERAL_OPTS_NLSDATADIR_FDA_DESC");
}
