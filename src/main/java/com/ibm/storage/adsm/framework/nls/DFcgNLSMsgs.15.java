package COM.ibm.storage.adsm.framework.nls;

// Message constants for the framework's NLS resources.
public interface DFcgNLSMsgs
{
    // General options
    public static final DFcgMessage DSI_GENERAL_OPTS_DIRFORTSM = new DFcgMessage(
            "DSI_GENERAL_OPTS_DIRFORTSM");
    /**
     * Each key string is exactly its field's name, and most keys have a partner ending in
     * _FDA_DESC. For example, DSI_SERVER_OPTS_TYPE pairs with "DSI_SERVER_OPTS_TYPE_FDA_DESC".
     * When renaming a field, change its literal to match. These fields are built with new, so they
     * are not compile-time constants and are not copied into the classes that use them. A change
     * to a literal here takes effect without recompiling those classes.
     */
    public static final DFcgMessage DSI_GENERAL_OPTS_DIRFORTSM_FDA_DESC = new DFcgMessage(
            "DSI_GENERAL_OPTS_DIRFORTSM_FDA_DESC");
    public static final DFcgMessage DSI_GENERAL_OPTS_ERRORPROG = new DFcgMessage(
            "DSI_GENERAL_OPTS_ERRORPROG");
    public static final DFcgMessage DSI_GENERAL_OPTS_ERRORPROG_FDA_DESC = new DFcgMessage(
            "DSI_GENERAL_OPTS_ERRORPROG_FDA_DESC");
    public static final DFcgMessage DSI_GENERAL_OPTS_MSGMODE = new DFcgMessage(
            "DSI_GENERAL_OPTS_MSGMODE");
    public static final DFcgMessage DSI_GENERAL_OPTS_MSGMODE_FDA_DESC = new DFcgMessage(
            "DSI_GENERAL_OPTS_MSGMODE_FDA_DESC");
    /**
     * QUIET and VERBOSE are value keys under MSGMODE. Their names extend the option stem, and each
     * has its own description partner.
     */
    public static final DFcgMessage DSI_GENERAL_OPTS_MSGMODE_QUIET = new DFcgMessage(
            "DSI_GENERAL_OPTS_MSGMODE_QUIET");
    public static final DFcgMessage DSI_GENERAL_OPTS_MSGMODE_QUIET_FDA_DESC = new DFcgMessage(
            "DSI_GENERAL_OPTS_MSGMODE_QUIET_FDA_DESC");
    public static final DFcgMessage DSI_GENERAL_OPTS_MSGMODE_VERBOSE = new DFcgMessage(
            "DSI_GENERAL_OPTS_MSGMODE_VERBOSE");
    public static final DFcgMessage DSI_GENERAL_OPTS_MSGMODE_VERBOSE_FDA_DESC = new DFcgMessage(
            "DSI_GENERAL_OPTS_MSGMODE_VERBOSE_FDA_DESC");

    // Server options
    public static final DFcgMessage DSI_SERVER_OPTS = new DFcgMessage("DSI_SERVER_OPTS");
    /**
     * The server and policy sections each have three top-level keys: a bare key, a _PREF key and
     * an _FDA_DESC key. Only the bare key and the _FDA_DESC key follow the suffix rule. The _PREF
     * key has no description of its own. The general options section has none of these three
     * top-level keys.
     */
    public static final DFcgMessage DSI_SERVER_OPTS_PREF = new DFcgMessage("DSI_SERVER_OPTS_PREF");
    public static final DFcgMessage DSI_SERVER_OPTS_FDA_DESC = new DFcgMessage("DSI_SERVER_OPTS_FDA_DESC");
    public static final DFcgMessage DSI_SERVER_OPTS_TYPE = new DFcgMessage("DSI_SERVER_OPTS_TYPE");
    public static final DFcgMessage DSI_SERVER_OPTS_TYPE_FDA_DESC = new DFcgMessage(
            "DSI_SERVER_OPTS_TYPE_FDA_DESC");
    public static final DFcgMessage DSI_SERVER_OPTS_VERSION = new DFcgMessage("DSI_SERVER_OPTS_VERSION");
    public static final DFcgMessage DSI_SERVER_OPTS_VERSION_FDA_DESC = new DFcgMessage(
            "DSI_SERVER_OPTS_VERSION_FDA_DESC");
    public static final DFcgMessage DSI_SERVER_OPTS_LASTACCESSDATE = new DFcgMessage(
            "DSI_SERVER_OPTS_LASTACCESSDATE");
    public static final DFcgMessage DSI_SERVER_OPTS_LASTACCESSDATE_FDA_DESC = new DFcgMessage(
            "DSI_SERVER_OPTS_LASTACCESSDATE_FDA_DESC");
    public static final DFcgMessage DSI_SERVER_OPTS_DELBACKFILES = new DFcgMessage(
            "DSI_SERVER_OPTS_DELBACKFILES");
    public static final DFcgMessage DSI_SERVER_OPTS_DELBACKFILES_FDA_DESC = new DFcgMessage(
            "DSI_SERVER_OPTS_DELBACKFILES_FDA_DESC");
    public static final DFcgMessage DSI_SERVER_OPTS_DELARCHFILES = new DFcgMessage(
            "DSI_SERVER_OPTS_DELARCHFILES");
    public static final DFcgMessage DSI_SERVER_OPTS_DELARCHFILES_FDA_DESC = new DFcgMessage(
            "DSI_SERVER_OPTS_DELARCHFILES_FDA_DESC");

    // Policy options
    public static final DFcgMessage DSI_POLICY_OPTS = new DFcgMessage("DSI_POLICY_OPTS");
    public static final DFcgMessage DSI_POLICY_OPTS_PREF = new DFcgMessage("DSI_POLICY_OPTS_PREF");
    public static final DFcgMessage DSI_POLICY_OPTS_FDA_DESC = new DFcgMessage("DSI_POLICY_OPTS_FDA_DESC");
    public static final DFcgMessage DSI_POLICY_OPTS_ACTIVESET = new DFcgMessage(
            "DSI_POLICY_OPTS_ACTIVESET");
    public static final DFcgMessage DSI_POLICY_OPTS_ACTIVESET_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_ACTIVESET_FDA_DESC");
    public static final DFcgMessage DSI_POLICY_OPTS_DEFMGMTCLASS = new DFcgMessage(
            "DSI_POLICY_OPTS_DEFMGMTCLASS");
    public static final DFcgMessage DSI_POLICY_OPTS_DEFMGMTCLASS_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_DEFMGMTCLASS_FDA_DESC");
    public static final DFcgMessage DSI_POLICY_OPTS_DOMAIN = new DFcgMessage("DSI_POLICY_OPTS_DOMAIN");
    public static final DFcgMessage DSI_POLICY_OPTS_DOMAIN_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_DOMAIN_FDA_DESC");
    public static final DFcgMessage DSI_POLICY_OPTS_ACTIVATIONDATE = new DFcgMessage(
            "DSI_POLICY_OPTS_ACTIVATIONDATE");
    public static final DFcgMessage DSI_POLICY_OPTS_ACTIVATIONDATE_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_ACTIVATIONDATE_FDA_DESC");
    public static final DFcgMessage DSI_POLICY_OPTS_MCLIST = new DFcgMessage("DSI_POLICY_OPTS_MCLIST");
    public static final DFcgMessage DSI_POLICY_OPTS_MCLIST_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_MCLIST_FDA_DESC");
    public static final DFcgMessage DSI_POLICY_OPTS_MCPREF = new DFcgMessage("DSI_POLICY_OPTS_MCPREF");
    public static final DFcgMessage DSI_POLICY_OPTS_MCPREF_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_MCPREF_FDA_DESC");
    public static final DFcgMessage DSI_POLICY_OPTS_MCNAME = new DFcgMessage("DSI_POLICY_OPTS_MCNAME");
    public static final DFcgMessage DSI_POLICY_OPTS_MCNAME_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_MCNAME_FDA_DESC");
    public static final DFcgMessage DSI_POLICY_OPTS_MCDESC = new DFcgMessage("DSI_POLICY_OPTS_MCDESC");
    public static final DFcgMessage DSI_POLICY_OPTS_MCDESC_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_MCDESC_FDA_DESC");
    public static final DFcgMessage DSI_POLICY_OPTS_MCSMTECH = new DFcgMessage("DSI_POLICY_OPTS_MCSMTECH");
    public static final DFcgMessage DSI_POLICY_OPTS_MCSMTECH_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_MCSMTECH_FDA_DESC");
    public static final DFcgMessage DSI_POLICY_OPTS_MCAUTOMIG = new DFcgMessage("DSI_POLICY_OPTS_MCAUTOMIG");
    public static final DFcgMessage DSI_POLICY_OPTS_MCAUTOMIG_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_MCAUTOMIG_FDA_DESC");
    public static final DFcgMessage DSI_POLICY_OPTS_MCMIGREQBACK = new DFcgMessage(
            "DSI_POLICY_OPTS_MCMIGREQBACK");
    public static final DFcgMessage DSI_POLICY_OPTS_MCMIGREQBACK_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_MCMIGREQBACK_FDA_DESC");
    public static final DFcgMessage DSI_POLICY_OPTS_MCDESTINATION = new DFcgMessage(
            "DSI_POLICY_OPTS_MCDESTINATION");
    public static final DFcgMessage DSI_POLICY_OPTS_MCDESTINATION_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_MCDESTINATION_FDA_DESC");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_TYPE = new DFcgMessage("DSI_POLICY_OPTS_COPY_TYPE");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_TYPE_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_COPY_TYPE_FDA_DESC");
    /**
     * COPY_TYPE_SELECT and COPY_TYPE_NONE are value keys under COPY_TYPE, and they carry no
     * description keys. This differs from the COPY_MODE values further down, which do.
     */
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_TYPE_SELECT = new DFcgMessage(
            "DSI_POLICY_OPTS_COPY_TYPE_SELECT");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_TYPE_NONE = new DFcgMessage(
            "DSI_POLICY_OPTS_COPY_TYPE_NONE");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_BACK = new DFcgMessage("DSI_POLICY_OPTS_COPY_BACK");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_BACK_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_COPY_BACK_FDA_DESC");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_NAME = new DFcgMessage("DSI_POLICY_OPTS_COPY_NAME");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_NAME_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_COPY_NAME_FDA_DESC");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_FREQ = new DFcgMessage("DSI_POLICY_OPTS_COPY_FREQ");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_FREQ_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_COPY_FREQ_FDA_DESC");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_VEREXISTS = new DFcgMessage(
            "DSI_POLICY_OPTS_COPY_VEREXISTS");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_VEREXISTS_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_COPY_VEREXISTS_FDA_DESC");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_VERDELETED = new DFcgMessage(
            "DSI_POLICY_OPTS_COPY_VERDELETED");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_VERDELETED_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_COPY_VERDELETED_FDA_DESC");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_RETEXTRA = new DFcgMessage(
            "DSI_POLICY_OPTS_COPY_RETEXTRA");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_RETEXTRA_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_COPY_RETEXTRA_FDA_DESC");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_RETONLY = new DFcgMessage(
            "DSI_POLICY_OPTS_COPY_RETONLY");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_RETONLY_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_COPY_RETONLY_FDA_DESC");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_RETVER = new DFcgMessage(
            "DSI_POLICY_OPTS_COPY_RETVER");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_RETVER_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_COPY_RETVER_FDA_DESC");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_SERIAL = new DFcgMessage("DSI_POLICY_OPTS_COPY_SERIAL");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_SERIAL_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_COPY_SERIAL_FDA_DESC");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_DEST = new DFcgMessage("DSI_POLICY_OPTS_COPY_DEST");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_DEST_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_COPY_DEST_FDA_DESC");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_MODE = new DFcgMessage("DSI_POLICY_OPTS_COPY_MODE");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_MODE_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_COPY_MODE_FDA_DESC");
    /**
     * The two COPY_MODE values, MODIFIED and ABSOLUTE, each have their own _FDA_DESC partner. Each
     * value's stem is the option stem plus the value name.
     */
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_MODE_MODIFIED = new DFcgMessage(
            "DSI_POLICY_OPTS_COPY_MODE_MODIFIED");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_MODE_MODIFIED_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_COPY_MODE_MODIFIED_FDA_DESC");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_MODE_ABSOLUTE = new DFcgMessage(
            "DSI_POLICY_OPTS_COPY_MODE_ABSOLUTE");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_MODE_ABSOLUTE_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_COPY_MODE_ABSOLUTE_FDA_DESC");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_ARCH = new DFcgMessage("DSI_POLICY_OPTS_COPY_ARCH");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_ARCH_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_COPY_ARCH_FDA_DESC");

    /**
     * This block has no section heading. Several keys in it exist only as descriptions, with no
     * bare key of the same stem: FS_NAME, FS_TYPE, FS_SIZE, FS_STATE and MFS_SERVER_NAME.
     */
    public static final DFcgMessage DSI_SM_FS_INFO = new DFcgMessage("DSI_SM_FS_INFO");
    public static final DFcgMessage DSI_SM_FS_UTILIZATION_TITLE = new DFcgMessage("DSI_SM_FS_UTILIZATION_TITLE");
    public static final DFcgMessage DSI_SM_FS_NAME_FDA_DESC = new DFcgMessage("DSI_SM_FS_NAME_FDA_DESC");
    public static final DFcgMessage DSI_SM_FS_TYPE_FDA_DESC = new DFcgMessage("DSI_SM_FS_TYPE_FDA_DESC");
    public static final DFcgMessage DSI_SM_FS_SIZE_FDA_DESC = new DFcgMessage("DSI_SM_FS_SIZE_FDA_DESC");
    public static final DFcgMessage DSI_SM_FS_STATE_FDA_DESC = new DFcgMessage("DSI_SM_FS_STATE_FDA_DESC");
    public static final DFcgMessage DSI_SM_MFS_SERVER_NAME_FDA_DESC = new DFcgMessage(
            "DSI_SM_MFS_SERVER_NAME_FDA_DESC");
    public static final DFcgMessage DSI_SM_MFS_THRESHOLD = new DFcgMessage("DSI_SM_MFS_THRESHOLD");
    public static final DFcgMessage DSI_SM_MFS_THRESHOLD_FDA_DESC = new DFcgMessage(
            "DSI_SM_MFS_THRESHOLD_FDA_DESC");
    public static final DFcgMessage DSI_SM_MFS_MIGSTART = new DFcgMessage("DSI_SM_MFS_MIGSTART");
    public static final DFcgMessage DSI_SM_MFS_MIGSTOP = new DFcgMessage("DSI_SM_MFS_MIGSTOP");
    /**
     * The threshold descriptions use the stems HIGH_THRESHOLD and LOW_THRESHOLD. Neither stem
     * exists as a bare key. MIGSTART and MIGSTOP just above have no _FDA_DESC partner of their
     * own.
     */
    public static final DFcgMessage DSI_SM_MFS_HIGH_THRESHOLD_FDA_DESC = new DFcgMessage(
            "DSI_SM_MFS_HIGH_THRESHOLD_FDA_DESC");
    public static final DFcgMessage DSI_SM_MFS_LOW_THRESHOLD_FDA_DESC = new DFcgMessage(
            "DSI_SM_MFS_LOW_THRESHOLD_FDA_DESC");
    public static final DFcgMessage DSI_SM_MFS_MGMT = new DFcgMessage("DSI_SM_MFS_MGMT");
    public static final DFcgMessage DSI_SM_MFS_MGMT_FDA_DESC = new DFcgMessage("DSI_SM_MFS_MGMT_FDA_DESC");
    public static final DFcgMessage DSI_SM_MFS_MGMT_PREF = new DFcgMessage("DSI_SM_MFS_MGMT_PREF");
    /**
     * MGMT_PREF and MGMT_SETTINGS extend the MGMT stem. Neither has a description partner. MGMT
     * itself pairs with DSI_SM_MFS_MGMT_FDA_DESC.
     */
    public static final DFcgMessage DSI_SM_MFS_MGMT_SETTINGS = new DFcgMessage("DSI_SM_MFS_MGMT_SETTINGS");
    public static final DFcgMessage DSI_SM_MFS_STUB_SIZE_LONG = new DFcgMessage("DSI_SM_MFS_STUB_SIZE_LONG");
    public static final DFcgMessage DSI_SM_MFS_STUB_SIZE_LONG_FDA_DESC = new DFcgMessage(
            "DSI_SM_MFS_STUB_SIZE_LONG_FDA_DESC");
    public static final DFcgMessage DSI_SM_MFS_PREMIGRATED = new DFcgMessage("DSI_SM_MFS_PREMIGRATED");
    public static final DFcgMessage DSI_SM_MFS_PREMIGRATED_FDA_DESC = new DFcgMessage(
            "DSI_SM_MFS_PREMIGRATED_FDA_DESC");
    /**
     * PREMIGRATED_SIZE has no description partner. The description for this area is
     * DSI_SM_MFS_PREMIGRATED_FDA_DESC, the partner of the key above.
     */
    public static final DFcgMessage DSI_SM_MFS_PREMIGRATED_SIZE = new DFcgMessage("DSI_SM_MFS_PREMIGRATED_SIZE");
    /**
     * These two keys use the prefix DSI_PREFER_SBAR_ rather than DSI_SM_, although they sit among
     * the DSI_SM_MFS_ keys. Neither has a description partner.
     */
    public static final DFcgMessage DSI_PREFER_SBAR_WARNING_BLOCKSIZE = new DFcgMessage(
            "DSI_PREFER_SBAR_WARNING_BLOCKSIZE");
    public static final DFcgMessage DSI_PREFER_SBAR_WARNING_BLOCKSIZE_MULT = new DFcgMessage(
            "DSI_PREFER_SBAR_WARNING_BLOCKSIZE_MULT");
    /**
     * This is a description key only. No bare DSI_SM_MFS_QUOTA key is defined here.
     */
    public static final DFcgMessage DSI_SM_MFS_QUOTA_FDA_DESC = new DFcgMessage("DSI_SM_MFS_QUOTA_FDA_DESC");
    public static final DFcgMessage DSI_SM_MFS_CANDIDATES = new DFcgMessage("DSI_SM_MFS_CANDIDATES");
    public static final DFcgMessage DSI_SM_MFS_CANDIDATES_PREF = new DFcgMessage("DSI_SM_MFS_CANDIDATES_PREF");
    public static final DFcgMessage DSI_SM_MFS_CANDIDATES_FDA_DESC = new DFcgMessage(
            "DSI_SM_MFS_CANDIDATES_FDA_DESC");
    /**
     * CANDIDATES_ATTRS has no description partner. The candidates description belongs to the bare
     * CANDIDATES key.
     */
    public static final DFcgMessage DSI_SM_MFS_CANDIDATES_ATTRS = new DFcgMessage(
            "DSI_SM_MFS_CANDIDATES_ATTRS");
    /**
     * This is one place where the suffix rule does not hold. The description key for
     * DSI_SM_MFS_MAX_CANDIDATES_NUM is DSI_SM_MFS_MAX_CANDIDATES_FDA_DESC, with _NUM dropped.
     * Adding _FDA_DESC to this field's name gives a key that does not exist in this interface.
     */
    public static final DFcgMessage DSI_SM_MFS_MAX_CANDIDATES_NUM = new DFcgMessage(
            "DSI_SM_MFS_MAX_CANDIDATES_NUM");
    public static final DFcgMessage DSI_SM_MFS_MAX_CANDIDATES_FDA_DESC = new DFcgMessage(
            "DSI_SM_MFS_MAX_CANDIDATES_FDA_DESC");
    /**
     * AGE_FACTOR and SIZE_FACTOR exist only as description keys. No bare DSI_SM_MFS_AGE_FACTOR or
     * DSI_SM_MFS_SIZE_FACTOR is defined here.
     */
    public static final DFcgMessage DSI_SM_MFS_AGE_FACTOR_FDA_DESC = new DFcgMessage(
            "DSI_SM_MFS_AGE_FACTOR_FDA_DESC");
    public static final DFcgMessage DSI_SM_MFS_SIZE_FACTOR_FDA_DESC = new DFcgMessage(
            "DSI_SM_MFS_SIZE_FACTOR_FDA_DESC");
    /**
     * From here on, most keys are plain labels and tooltips. Only LOGON keeps the _FDA_DESC
     * pairing.
     */
    public static final DFcgMessage DSI_SM_LOGON = new DFcgMessage("DSI_SM_LOGON");
    public static final DFcgMessage DSI_SM_LOGON_FDA_DESC = new DFcgMessage("DSI_SM_LOGON_FDA_DESC");
    public static final DFcgMessage DSI_SM_CLIENT_NODE_EDIT = new DFcgMessage("DSI_SM_CLIENT_NODE_EDIT");
    public static final DFcgMessage DSI_SM_CLIENT_NODE_ADD = new DFcgMessage("DSI_SM_CLIENT_NODE_ADD");
    public static final DFcgMessage DSI_SM_NODE_DEACTIVATED = new DFcgMessage("DSI_SM_NODE_DEACTIVATED");
    public static final DFcgMessage DSI_SM_NODE_ADD_TOOLTIP = new DFcgMessage("DSI_SM_NODE_ADD_TOOLTIP");
    public static final DFcgMessage DSI_SM_NODE_EDIT_TOOLTIP = new DFcgMessage("DSI_SM_NODE_EDIT_TOOLTIP");
    public static final DFcgMessage DSI_SM_NODE_REMOVE_TOOLTIP = new DFcgMessage(
            "DSI_SM_NODE_REMOVE_TOOLTIP");
    public static final DFcgMessage DSI_SM_NODE_ACTIVE = new DFcgMessage("DSI_SM_NODE_ACTIVE");
    public static final DFcgMessage DSI_SM_NODE_NOT_MANAGEABLE = new DFcgMessage("DSI_SM_NODE_NOT_MANAGEABLE");
    public static final DFcgMessage DSI_SM_NODE_NOT_MANAGED = new DFcgMessage("DSI_SM_NODE_NOT_MANAGED");
    public static final DFcgMessage DSI_SM_REFRESH_TOOLTIP = new DFcgMessage("DSI_SM_REFRESH_TOOLTIP");
    public static final DFcgMessage DSI_SM_SAVE_SETTINGS_TOOLTIP = new DFcgMessage(
            "DSI_SM_SAVE_SETTINGS_TOOLTIP");
    public static final DFcgMessage DSI_SM_IMPORT_SETTINGS_TOOLTIP = new DFcgMessage(
            "DSI_SM_IMPORT_SETTINGS_TOOLTIP");
    /**
     * Keys named for a dialog or the status bar have no description partners, so the suffix rule
     * does not apply to them.
     */
    public static final DFcgMessage DSI_SM_SIGNOFF_AND_CLOSE_DIALOG_TEXT = new DFcgMessage(
            "DSI_SM_SIGNOFF_AND_CLOSE_DIALOG_TEXT");
    public static final DFcgMessage DSI_SM_STATUS_BAR_NODE_SIGNED_OFF = new DFcgMessage(
            "DSI_SM_STATUS_BAR_NODE_SIGNED_OFF");
    /**
     * DEBUG_CONSOLE and DEBUG_CONSOLE_TITLE are separate keys. Neither is the _FDA_DESC partner of
     * the other.
     */
    public static final DFcgMessage DSI_SM_DEBUG_CONSOLE = new DFcgMessage("DSI_SM_DEBUG_CONSOLE");
    public static final DFcgMessage DSI_SM_DEBUG_CONSOLE_TITLE = new DFcgMessage("DSI_SM_DEBUG_CONSOLE_TITLE");

}
