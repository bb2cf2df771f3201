package COM.ibm.storage.adsm.framework.nls;

// Message constants; each constant wraps a message key in a DFcgMessage.
public interface DFcgNLSMsgs {

    /**
     * Interface fields are implicitly public, static and final, so these modifiers are redundant.
     * A DFcgMessage is not a compile-time constant, so uses of these fields are never inlined into
     * other classes. The first use of any field initializes the whole interface, which constructs
     * every DFcgMessage in this file at once, in source order.
     */
    public static final DFcgMessage DSI_FIND_TITLE_AR = new DFcgMessage("DSI_FIND_TITLE_AR");
    /**
     * In every entry the constructor argument is the constant's own name, spelled exactly the
     * same. Keep it that way when adding a constant. Renaming a field does not rename its key, and
     * changing the string changes the key.
     */
    public static final DFcgMessage DSI_FIND_TITLE_RT = new DFcgMessage("DSI_FIND_TITLE_RT");
    public static final DFcgMessage DSI_FIND_ACT_STOP = new DFcgMessage("DSI_FIND_ACT_STOP");
    public static final DFcgMessage DSI_FIND_ACT_TITLE = new DFcgMessage("DSI_FIND_ACT_TITLE");
    public static final DFcgMessage DSI_FIND_ACT_SEARCHIN = new DFcgMessage("DSI_FIND_ACT_SEARCHIN");
    public static final DFcgMessage DSI_FIND_INVALID_DIR = new DFcgMessage("DSI_FIND_INVALID_DIR");
    public static final DFcgMessage DSI_INVALID_DIR_SELECTED = new DFcgMessage("DSI_INVALID_DIR_SELECTED");
    public static final DFcgMessage DSI_FIND_FILTER_WARNING = new DFcgMessage("DSI_FIND_FILTER_WARNING");
    public static final DFcgMessage DSI_IE_SELECT_INFO = new DFcgMessage("DSI_IE_SELECT_INFO");
    public static final DFcgMessage DSI_FIND_NO_MATCHES = new DFcgMessage("DSI_FIND_NO_MATCHES");
    public static final DFcgMessage DSI_FIND_DATELABEL_BETWEEN = new DFcgMessage("DSI_FIND_DATELABEL_BETWEEN");
    public static final DFcgMessage DSI_FIND_TITLE_ARDEL = new DFcgMessage("DSI_FIND_TITLE_ARDEL");
    public static final DFcgMessage DSI_ABOUT_PRODUCTNAME = new DFcgMessage("DSI_ABOUT_PRODUCTNAME");
    public static final DFcgMessage DSI_ABOUT_CLIENTNAME = new DFcgMessage("DSI_ABOUT_CLIENTNAME");
    public static final DFcgMessage DSI_ABOUT_VERSION = new DFcgMessage("DSI_ABOUT_VERSION");
    public static final DFcgMessage DSI_ABOUT_LICENSEDMAT = new DFcgMessage("DSI_ABOUT_LICENSEDMAT");
    public static final DFcgMessage DSI_ABOUT_COPYRIGHT = new DFcgMessage("DSI_ABOUT_COPYRIGHT");
    public static final DFcgMessage DSI_ABOUT_RIGHTSRESERVED = new DFcgMessage("DSI_ABOUT_RIGHTSRESERVED");
    /**
     * The numbered TRADEMARK keys are separate constants. This interface does not group them, so
     * any code that shows them together has to reference each one by name.
     */
    public static final DFcgMessage DSI_ABOUT_TRADEMARK1 = new DFcgMessage("DSI_ABOUT_TRADEMARK1");
    public static final DFcgMessage DSI_FIND_TITLE_BADEL = new DFcgMessage("DSI_FIND_TITLE_BADEL");
    /**
     * GOVTRIGHTS, GOVTRIGHTS2 and GOVTRIGHTS3 are likewise independent keys. The suffix is part of
     * the name and does not index into anything.
     */
    public static final DFcgMessage DSI_ABOUT_GOVTRIGHTS = new DFcgMessage("DSI_ABOUT_GOVTRIGHTS");
    public static final DFcgMessage DSI_ABOUT_GOVTRIGHTS2 = new DFcgMessage("DSI_ABOUT_GOVTRIGHTS2");
    public static final DFcgMessage DSI_ABOUT_GOVTRIGHTS3 = new DFcgMessage("DSI_ABOUT_GOVTRIGHTS3");
    public static final DFcgMessage DSI_ABOUT_TRADEMARK2 = new DFcgMessage("DSI_ABOUT_TRADEMARK2");
    public static final DFcgMessage DSI_ABOUT_TRADEMARK3 = new DFcgMessage("DSI_ABOUT_TRADEMARK3");
    /**
     * This is a separate key from DSI_STATUSBAR_EXCLUDED further down, not a duplicate.
     */
    public static final DFcgMessage DSI_STATUSBAR_EXCLUDED_FILE = new DFcgMessage("DSI_STATUSBAR_EXCLUDED_FILE");
    public static final DFcgMessage DSI_OBJINFO_FSID = new DFcgMessage("DSI_OBJINFO_FSID");
    public static final DFcgMessage DSI_OBJINFO_UNICODE = new DFcgMessage("DSI_OBJINFO_UNICODE");
    public static final DFcgMessage DSI_FSRENAME_YES = new DFcgMessage("DSI_FSRENAME_YES");
    public static final DFcgMessage DSI_FSRENAME_YESALL = new DFcgMessage("DSI_FSRENAME_YESALL");
    public static final DFcgMessage DSI_FSRENAME_NO = new DFcgMessage("DSI_FSRENAME_NO");
    public static final DFcgMessage DSI_FSRENAME_NOALL = new DFcgMessage("DSI_FSRENAME_NOALL");
    public static final DFcgMessage DSI_FSRENAME_CANCEL_OPERATION = new DFcgMessage("DSI_FSRENAME_CANCEL_OPERATION");
    public static final DFcgMessage DSI_FSRENAME_EXPLANATION = new DFcgMessage("DSI_FSRENAME_EXPLANATION");
    public static final DFcgMessage DSI_FSRENAME_WINDOW_TITLE = new DFcgMessage("DSI_FSRENAME_WINDOW_TITLE");
    public static final DFcgMessage DSI_FSRENAME_TITLE = new DFcgMessage("DSI_FSRENAME_TITLE");
    public static final DFcgMessage DSI_FSRENAME_GROUPBOX = new DFcgMessage("DSI_FSRENAME_GROUPBOX");
    public static final DFcgMessage DSI_FSRENAME_OK = new DFcgMessage("DSI_FSRENAME_OK");

    /**
     * Blank lines only separate groups visually. Declaration order has no effect other than the
     * order in which the instances are constructed.
     */
    public static final DFcgMessage DSI_PIT_SECOND = new DFcgMessage("DSI_PIT_SECOND");
    public static final DFcgMessage DSI_STATUSBAR_EXCLUDED = new DFcgMessage("DSI_STATUSBAR_EXCLUDED");
    public static final DFcgMessage DSI_STATUSBAR_PATH_FILTERED = new DFcgMessage("DSI_STATUSBAR_PATH_FILTERED");

    public static final DFcgMessage DSI_STATUSBAR_PATH = new DFcgMessage("DSI_STATUSBAR_PATH");
    public static final DFcgMessage DSI_STATUSBAR_LOADING = new DFcgMessage("DSI_STATUSBAR_LOADING");
    public static final DFcgMessage DSI_STATUSBAR_LOADING_DONE = new DFcgMessage("DSI_STATUSBAR_LOADING_DONE");
    public static final DFcgMessage DSI_STATUSBAR_SCANNING = new DFcgMessage("DSI_STATUSBAR_SCANNING");
    public static final DFcgMessage DSI_STATUSBAR_FILTERING = new DFcgMessage("DSI_STATUSBAR_FILTERING");
    public static final DFcgMessage DSI_PREFERI_INCLUDE_IMAGE = new DFcgMessage("DSI_PREFERI_INCLUDE_IMAGE");
    public static final DFcgMessage DSI_PREFERI_IMAGE_TYPE = new DFcgMessage("DSI_PREFERI_IMAGE_TYPE");
    public static final DFcgMessage DSI_PREFERI_PRE_SNAP_CMD = new DFcgMessage("DSI_PREFERI_PRE_SNAP_CMD");
    public static final DFcgMessage DSI_AUTHERR_DUPLICATE = new DFcgMessage("DSI_AUTHERR_DUPLICATE");
    /**
     * The _BA and _AR suffixes mark separate keys for each variant of the same error. A variant
     * added to one group needs its own constant in the other as well.
     */
    public static final DFcgMessage DSI_AUTHERR_NO_FS_BA = new DFcgMessage("DSI_AUTHERR_NO_FS_BA");
    public static final DFcgMessage DSI_AUTHERR_NO_FS_AR = new DFcgMessage("DSI_AUTHERR_NO_FS_AR");
    public static final DFcgMessage DSI_AUTHERR_QRY_ERROR = new DFcgMessage("DSI_AUTHERR_QRY_ERROR");
    public static final DFcgMessage DSI_AUTHERR_NO_FILES_BA = new DFcgMessage("DSI_AUTHERR_NO_FILES_BA");
    public static final DFcgMessage DSI_AUTHERR_NO_FILES_AR = new DFcgMessage("DSI_AUTHERR_NO_FILES_AR");
    public static final DFcgMessage DSI_AUTHERR_NO_NODE = new DFcgMessage("DSI_AUTHERR_NO_NODE");
    public static final DFcgMessage DSI_PREFERI_POST_SNAP_CMD = new DFcgMessage("DSI_PREFERI_POST_SNAP_CMD");
    public static final DFcgMessage DSI_PREFERI_SNAP_CACHE_LOC = new DFcgMessage("DSI_PREFERI_SNAP_CACHE_LOC");
    /**
     * This field and the next differ only by PREFERI_SNAP versus PREFERIS. They are two distinct
     * keys and should not be merged.
     */
    public static final DFcgMessage DSI_PREFERI_SNAP_FSIDLE_WAIT_MIN = new DFcgMessage("DSI_PREFERI_SNAP_FSIDLE_WAIT_MIN");
    public static final DFcgMessage DSI_PREFERIS_FSIDLE_WAIT_MIN = new DFcgMessage("DSI_PREFERIS_FSIDLE_WAIT_MIN");
    public static final DFcgMessage DSI_STATUSBAR_FILE = new DFcgMessage("DSI_STATUSBAR_FILE");
    public static final DFcgMessage DSI_STATUSBAR_OBJECT = new DFcgMessage("DSI_STATUSBAR_OBJECT");
    public static final DFcgMessage DSI_PREFERG_FSRENAME_NO = new DFcgMessage("DSI_PREFERG_FSRENAME_NO");
    public static final DFcgMessage DSI_PREFERG_FSRENAME_YES = new DFcgMessage("DSI_PREFERG_FSRENAME_YES");
    public static final DFcgMessage DSI_PREFERG_FSRENAME_PROMPT = new DFcgMessage("DSI_PREFERG_FSRENAME_PROMPT");
    public static final DFcgMessage DSI_PREFERG_FSRENAME_LABEL = new DFcgMessage("DSI_PREFERG_FSRENAME_LABEL");
    public static final DFcgMessage DSI_PREFERI_IMAGE_GAP_SIZE = new DFcgMessage("DSI_PREFERI_IMAGE_GAP_SIZE");
    public static final DFcgMessage DSI_PREFERI_IMAGE_TYPE_SNAPSHOT = new DFcgMessage("DSI_PREFERI_IMAGE_TYPE_SNAPSHOT");
    public static final DFcgMessage DSI_PREFERI_IMAGE_TYPE_DYNAMIC = new DFcgMessage("DSI_PREFERI_IMAGE_TYPE_DYNAMIC");
    public static final DFcgMessage DSI_HELP_BUTTON = new DFcgMessage("DSI_HELP_BUTTON");
    /**
     * The AUTHORISATION constants keep this spelling in both the field name and the key. A search
     * for another spelling will not find them.
     */
    public static final DFcgMessage DSI_AUTHORISATION_FILESPACE = new DFcgMessage("DSI_AUTHORISATION_FILESPACE");
    public static final DFcgMessage DSI_AUTHORISATION_OK = new DFcgMessage("DSI_AUTHORISATION_OK");
    public static final DFcgMessage DSI_AUTHORISATION_CANCEL = new DFcgMessage("DSI_AUTHORISATION_CANCEL");
    public static final DFcgMessage DSI_AUTHORISATION_NODE = new DFcgMessage("DSI_AUTHORISATION_NODE");
    public static final DFcgMessage DSI_AUTHORISATION_PATH = new DFcgMessage("DSI_AUTHORISATION_PATH");
    public static final DFcgMessage DSI_AUTHORISATION_USER = new DFcgMessage("DSI_AUTHORISATION_USER");
    public static final DFcgMessage DSI_AUTHORISATION_FILENAME = new DFcgMessage("DSI_AUTHORISATION_FILENAME");
    public static final DFcgMessage DSI_AUTHORISATION_TYPE = new DFcgMessage("DSI_AUTHORISATION_TYPE");
    public static final DFcgMessage DSI_AUTHORISATION_BACKUP = new DFcgMessage("DSI_AUTHORISATION_BACKUP");
    public static final DFcgMessage DSI_AUTHORISATION_ARCHIVE = new DFcgMessage("DSI_AUTHORISATION_ARCHIVE");
    public static final DFcgMessage DSI_AUTHORISATION_ADD = new DFcgMessage("DSI_AUTHORISATION_ADD");
    public static final DFcgMessage DSI_AUTHORISATION_CHANGE = new DFcgMessage("DSI_AUTHORISATION_CHANGE");
    public static final DFcgMessage DSI_AUTHORISATION_DELETE = new DFcgMessage("DSI_AUTHORISATION_DELETE");
    public static final DFcgMessage DSI_AUTHORISATION_TITLE = new DFcgMessage("DSI_AUTHORISATION_TITLE");
    public static final DFcgMessage DSI_PREFERI_IMAGE_TYPE_STATIC = new DFcgMessage("DSI_PREFERI_IMAGE_TYPE_STATIC");
    public static final DFcgMessage DSI_PREFER_ERR_WINDOW_TITLE = new DFcgMessage("DSI_PREFER_ERR_WINDOW_TITLE");
    public static final DFcgMessage DSI_PREFER_ERR_TITLE = new DFcgMessage("DSI_PREFER_ERR_TITLE");
    public static final DFcgMessage DSI_PREFER_ERR_OPTION = new DFcgMessage("DSI_PREFER_ERR_OPTION");
    public static final DFcgMessage DSI_PREFER_ERR_INVALID = new DFcgMessage("DSI_PREFER_ERR_INVALID");
    public static final DFcgMessage DSI_PREFER_ERR_LINENUMBER = new DFcgMessage("DSI_PREFER_ERR_LINENUMBER");
    public static final DFcgMessage DSI_PREFER_ERR_COMPLETE = new DFcgMessage("DSI_PREFER_ERR_COMPLETE");
    public static final DFcgMessage DSI_PREFER_ERR_REASON = new DFcgMessage("DSI_PREFER_ERR_REASON");
    public static final DFcgMessage DSI_PREFER_ERR_OK = new DFcgMessage("DSI_PREFER_ERR_OK");
    public static final DFcgMessage DSI_PREFER_NOT_RUNTIME = new DFcgMessage("DSI_PREFER_NOT_RUNTIME");
    public static final DFcgMessage DSI_AUTHORISATION_FILESPACE_AND_DIRECTORY = new DFcgMessage("DSI_AUTHORISATION_FILESPACE_AND_DIRECTORY");
    public static final DFcgMessage DSI_OPENREG_WINDOW_TITLE = new DFcgMessage("DSI_OPENREG_WINDOW_TITLE");
    public static final DFcgMessage DSI_OPENREG_TITLE = new DFcgMessage("DSI_OPENREG_TITLE");
    public static final DFcgMessage DSI_OPENREG_NEW_NODE = new DFcgMessage("DSI_OPENREG_NEW_NODE");
    public static final DFcgMessage DSI_OPENREG_CONTACT = new DFcgMessage("DSI_OPENREG_CONTACT");
    public static final DFcgMessage DSI_OPENREG_PASSWORD = new DFcgMessage("DSI_OPENREG_PASSWORD");
    public static final DFcgMessage DSI_OPENREG_CANCEL = new DFcgMessage("DSI_OPENREG_CANCEL");
    public static final DFcgMessage DSI_OPENREG_REGISTER = new DFcgMessage("DSI_OPENREG_REGISTER");
    public static final DFcgMessage DSI_AUTHORISATION_ADD_TITLE = new DFcgMessage("DSI_AUTHORISATION_ADD_TITLE");
    public static final DFcgMessage DSI_AUTHORISATION_CHANGE_TITLE = new DFcgMessage("DSI_AUTHORISATION_CHANGE_TITLE");
    public static final DFcgMessage DSI_AUTHORISATION_SUBDIRS = new DFcgMessage("DSI_AUTHORISATION_SUBDIRS");
    public static final DFcgMessage DSI_AUTHORISATION_MAIN_DIR = new DFcgMessage("DSI_AUTHORISATION_MAIN_DIR");
    public static final DFcgMessage DSI_AUTHORISATION_ACCESS = new DFcgMessage("DSI_AUTHORISATION_ACCESS");
    /**
     * LOADING, LOADING_DONE, LOADING_DOTDOTDOT and LOADED are four distinct keys. Each needs its
     * own entry.
     */
    public static final DFcgMessage DSI_STATUSBAR_LOADING_DOTDOTDOT = new DFcgMessage("DSI_STATUSBAR_LOADING_DOTDOTDOT");
    public static final DFcgMessage DSI_STATUSBAR_LOADED = new DFcgMessage("DSI_STATUSBAR_LOADED");
    public static final DFcgMessage DSI_CFGWIZ_PLUGIN_NOT_AVAILABLE = new DFcgMessage("DSI_CFGWIZ_PLUGIN_NOT_AVAILABLE");
    public static final DFcgMessage DSI_PREFER_PLUGIN_NOT_AVAILABLE = new DFcgMessage("DSI_PREFER_PLUGIN_NOT_AVAILABLE");
    public static final DFcgMessage DSI_ABOUT_COPYRIGHT_JAVA = new DFcgMessage("DSI_ABOUT_COPYRIGHT_JAVA");
    public static final DFcgMessage DSI_FSDELETE_WINDOW_TITLE = new DFcgMessage("DSI_FSDELETE_WINDOW_TITLE");
    public static final DFcgMessage DSI_FSDELETE_TITLE = new DFcgMessage("DSI_FSDELETE_TITLE");
    public static final DFcgMessage DSI_FSDELETE_WARNING = new DFcgMessage("DSI_FSDELETE_WARNING");
    public static final DFcgMessage DSI_FSDELETE_DELETE = new DFcgMessage("DSI_FSDELETE_DELETE");
    public static final DFcgMessage DSI_FSDELETE_CANCEL = new DFcgMessage("DSI_FSDELETE_CANCEL");

    public static final DFcgMessage DSI_RESTDST_IMAGE_WARN = new DFcgMessage("DSI_RESTDST_IMAGE_WARN");
    /**
     * DSJ_ constants sit next to DSI_ constants in the same interface. The prefix is part of the
     * key and must be kept as written.
     */
    public static final DFcgMessage DSJ_SYSSTATE_RESTORE_FIRST = new DFcgMessage("DSJ_SYSSTATE_RESTORE_FIRST");
    public static final DFcgMessage DSJ_SYSSTATE_RESTORE_SYSDRIVE = new DFcgMessage("DSJ_SYSSTATE_RESTORE_SYSDRIVE");
    public static final DFcgMessage DSJ_INCOMPATIBLE_OBJECTS = new DFcgMessage("DSJ_INCOMPATIBLE_OBJECTS");

    public static final DFcgMessage DSI_ARCHDEL_WINDOW_TITLE = new DFcgMessage("DSI_ARCHDEL_WINDOW_TITLE");
    public static final DFcgMessage DSI_ARCHDEL_DELETE = new DFcgMessage("DSI_ARCHDEL_DELETE");
    public static final DFcgMessage DSI_POLICY_RETAIN_INIT_CREATE = new DFcgMessage("DSI_POLICY_RETAIN_INIT_CREATE");
    public static final DFcgMessage DSI_POLICY_RETAIN_INIT_EVENT = new DFcgMessage("DSI_POLICY_RETAIN_INIT_EVENT");
    public static final DFcgMessage DSI_ARCHDESCR_TITLE = new DFcgMessage("DSI_ARCHDESCR_TITLE");
    public static final DFcgMessage DSI_ARCHDESCR_CANCEL = new DFcgMessage("DSI_ARCHDESCR_CANCEL");
    public static final DFcgMessage DSI_POLICY_RETAIN_INIT = new DFcgMessage("DSI_POLICY_RETAIN_INIT");
    public static final DFcgMessage DSI_POLICY_RETAIN_MIN = new DFcgMessage("DSI_POLICY_RETAIN_MIN");
    /**
     * The key string keeps this spelling. Correcting the field name or the string separately
     * breaks the rule that the key matches the name, and changing the string gives a new key.
     */
    public static final DFcgMessage DSI_FAILLIST_WINDOW_TITEL = new DFcgMessage("DSI_FAILLIST_WINDOW_TITEL");
    public static final DFcgMessage DSI_FAILLIST_REASON = new DFcgMessage("DSI_FAILLIST_REASON");
    public static final DFcgMessage DSI_FAILLIST_FILENAME = new DFcgMessage("DSI_FAILLIST_FILENAME");
    public static final DFcgMessage DSI_IE_REMOVE_EXCL_DIR = new DFcgMessage("DSI_IE_REMOVE_EXCL_DIR");

    public static final DFcgMessage DSI_RETRIEVE_RETRIEVE = new DFcgMessage("DSI_RETRIEVE_RETRIEVE");
    public static final DFcgMessage DSJ_RETENTION_INIT_STATUS = new DFcgMessage("DSJ_RETENTION_INIT_STATUS");
    public static final DFcgMessage DSJ_RETENTION_HOLD_STATUS = new DFcgMessage("DSJ_RETENTION_HOLD_STATUS");
    /**
     * The key string keeps the same spelling as the field name. It should not be corrected on one
     * side only.
     */
    public static final DFcgMessage DSI_RETRIEVE_TITEL = new DFcgMessage("DSI_RETRIEVE_TITEL");
    public static final DFcgMessage DSJ_ENTIRE_MEDIA = new DFcgMessage("DSJ_ENTIRE_MEDIA");
    public static final DFcgMessage DSJ_SYSSTATE_DESELECT = new DFcgMessage("DSJ_SYSSTATE_DESELECT");

    public static final DFcgMessage DSI_WEB_SERVICE_INSTALL_START_MSG = new DFcgMessage("DSI_WEB_SERVICE_INSTALL_START_MSG");
    public static final DFcgMessage DSI_WEB_SERVICE_INSTALL_END_MSG = new DFcgMessage("DSI_WEB_SERVICE_INSTALL_END_MSG");
    public static final DFcgMessage DSI_WEB_SERVICE_INSTALL_ERROR_MSG = new DFcgMessage("DSI_WEB_SERVICE_INSTALL_ERROR_MSG");

    public static final DFcgMessage DSI_CONN_SSL_INFO = new DFcgMessage("DSI_CONN_SSL_INFO");

    public static final DFcgMessage DSJ_RETENTION_REPORT_ACTIVATED = new DFcgMessage("DSJ_RETENTION_REPORT_ACTIVATED");
    public static final DFcgMessage DSJ_RETENTION_REPORT_HELD = new DFcgMessage("DSJ_RETENTION_REPORT_HELD");
    public static final DFcgMessage DSJ_RETENTION_REPORT_RELEASED = new DFcgMessage("DSJ_RETENTION_REPORT_RELEASED");

    /**
     * The POLICY constants below each wrap one key, like all the others. Adding a field here is
     * enough to make a new key reachable from this interface.
     */
    public static final DFcgMessage DSI_POLICY_MC_NAME = new DFcgMessage("DSI_POLICY_MC_NAME");
    public static final DFcgMessage DSI_POLICY_MC_DESCR = new DFcgMessage("DSI_POLICY_MC_DESCR");
    public static final DFcgMessage DSI_POLICY_MC_COPY_GROUP = new DFcgMessage("DSI_POLICY_MC_COPY_GROUP");
    public static final DFcgMessage DSI_POLICY_MC_COPY_GROUP_NAME = new DFcgMessage("DSI_POLICY_MC_COPY_GROUP_NAME");
    public static final DFcgMessage DSI_POLICY_COPY_TYPE = new DFcgMessage("DSI_POLICY_COPY_TYPE");
    public static final DFcgMessage DSI_POLICY_COPY_FREQUENCY = new DFcgMessage("DSI_POLICY_COPY_FREQUENCY");
    public static final DFcgMessage DSI_POLICY_VER_DATA_EXST = new DFcgMessage("DSI_POLICY_VER_DATA_EXST");
    public static final DFcgMessage DSI_POLICY_VER_DATA_DLTD = new DFcgMessage("DSI_POLICY_VER_DATA_DLTD");
    public static final DFcgMessage DSI_POLICY_RET_XTRA_VERS = new DFcgMessage("DSI_POLICY_RET_XTRA_VERS");
    public static final DFcgMessage DSI_POLICY_RET_ONLY_VERS = new DFcgMessage("DSI_POLICY_RET_ONLY_VERS");
    public static final DFcgMessage DSI_POLICY_COPY_SER = new DFcgMessage("DSI_POLICY_COPY_SER");
    public static final DFcgMessage DSI_POLICY_COPY_MODE = new DFcgMessage("DSI_POLICY_COPY_MODE");
    public static final DFcgMessage DSI_POLICY_COPY_DEST_NAME = new DFcgMessage("DSI_POLICY_COPY_DEST_NAME");
    public static final DFcgMessage DSI_POLICY_RETAIN_VERS = new DFcgMessage("DSI_POLICY_RETAIN_VERS");

}
