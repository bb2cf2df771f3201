package COM.ibm.storage.adsm.framework.nls;

/**
 * Every field here is a DFcgMessage whose key string repeats the field name exactly, including
 * mixed case such as DSI_BackChoice_ImageSnapshot. Keep that pairing when adding or renaming a
 * constant, so the key can always be found from the field name. Interface fields are implicitly
 * public, static and final, so each name is bound to one object for the life of the program.
 */
public interface DFcgNLSMsgs
{
	/**
	 * These values are objects built by a constructor, not compile-time constants. The Java
	 * compiler therefore does not inline them into calling classes. A change to a key string here
	 * reaches every caller without recompiling them. Reading any of these fields initializes the
	 * interface, which creates every DFcgMessage declared in it in one pass.
	 */
	public static final DFcgMessage DSI_RESTOPT_DIRS_ONLY = new DFcgMessage ("DSI_RESTOPT_DIRS_ONLY");

	/**
	 * Constants are grouped by the prefix of their name, and a blank line separates groups.
	 * Declaration order has no effect on lookup, but each initializer runs in textual order when
	 * the interface is initialized.
	 */
	public static final DFcgMessage DSI_RESTOPT_ACTIONS_EXIST = new DFcgMessage ("DSI_RESTOPT_ACTIONS_EXIST");
	public static final DFcgMessage DSI_RESTOPT_REPLACE_FILES = new DFcgMessage ("DSI_RESTOPT_REPLACE_FILES");
	public static final DFcgMessage DSI_RESTOPT_ASK_USER = new DFcgMessage ("DSI_RESTOPT_ASK_USER");
	public static final DFcgMessage DSI_RESTOPT_REPLACE_RO = new DFcgMessage ("DSI_RESTOPT_REPLACE_RO");

	public static final DFcgMessage DSI_SCHWIZ_SCHNAME_UPDATE_OR_REMOVE_DESC = new DFcgMessage ("DSI_SCHWIZ_SCHNAME_UPDATE_OR_REMOVE_DESC");

	/**
	 * The key strings use the spelling of the field names as they stand. Changing only the field
	 * or only the string breaks the match between the two.
	 */
	public static final DFcgMessage DSI_RETROPT_WINDOW_TITEL = new DFcgMessage ("DSI_RETROPT_WINDOW_TITEL");
	public static final DFcgMessage DSI_RETROPT_TITEL = new DFcgMessage ("DSI_RETROPT_TITEL");
	public static final DFcgMessage DSI_RETROPT_WHAT_OBJECTS = new DFcgMessage ("DSI_RETROPT_WHAT_OBJECTS");

	public static final DFcgMessage DSI_RESTOPT_ONLY_IF_NEWER = new DFcgMessage ("DSI_RESTOPT_ONLY_IF_NEWER");

	public static final DFcgMessage DSI_PREFVM_NOUSERNAME_ENTERED = new DFcgMessage ("DSI_PREFVM_NOUSERNAME_ENTERED");
	public static final DFcgMessage DSI_ENABLE_LANFREE = new DFcgMessage ("DSI_ENABLE_LANFREE");
	public static final DFcgMessage DSI_SCHEDULER_REMOTE_OPTIONS = new DFcgMessage ("DSI_SCHEDULER_REMOTE_OPTIONS");

	public static final DFcgMessage DSI_RESTORE_TITEL = new DFcgMessage ("DSI_RESTORE_TITEL");
	public static final DFcgMessage DSI_RESTORE_RESTORE = new DFcgMessage ("DSI_RESTORE_RESTORE");
	/**
	 * Gap size is split into separate KB, MB and GB messages, one per unit. A caller picks the
	 * message that matches the unit it displays. Adding another unit means adding another constant
	 * with its own key.
	 */
	public static final DFcgMessage DSI_PREFERIS_GAPSIZE_KB = new DFcgMessage ("DSI_PREFERIS_GAPSIZE_KB");
	public static final DFcgMessage DSI_PREFERIS_GAPSIZE_MB = new DFcgMessage ("DSI_PREFERIS_GAPSIZE_MB");
	public static final DFcgMessage DSI_PREFERIS_GAPSIZE_GB = new DFcgMessage ("DSI_PREFERIS_GAPSIZE_GB");
	/**
	 * As with gap size, idle wait has one message per unit, SEC and MILLISEC. The MILLISEC entry
	 * sits after DSI_RESTORE_PIT and is not adjacent to SEC. Search by name rather than by
	 * position.
	 */
	public static final DFcgMessage DSI_PREFERIS_FSIDLEWAIT_SEC = new DFcgMessage ("DSI_PREFERIS_FSIDLEWAIT_SEC");
	public static final DFcgMessage DSI_RESTORE_PIT = new DFcgMessage ("DSI_RESTORE_PIT");
	public static final DFcgMessage DSI_PREFERIS_FSIDLEWAIT_MILLISEC = new DFcgMessage ("DSI_PREFERIS_FSIDLEWAIT_MILLISEC");

	public static final DFcgMessage DSI_RESTDST_WINDOW_TITEL = new DFcgMessage ("DSI_RESTDST_WINDOW_TITEL");
	public static final DFcgMessage DSI_RESTDST_OK = new DFcgMessage ("DSI_RESTDST_OK");
	public static final DFcgMessage DSI_RESTDST_CANCEL = new DFcgMessage ("DSI_RESTDST_CANCEL");
	public static final DFcgMessage DSI_RESTDST_TITEL = new DFcgMessage ("DSI_RESTDST_TITEL");
	public static final DFcgMessage DSI_RESTDST_RESTORE_TO = new DFcgMessage ("DSI_RESTDST_RESTORE_TO");
	public static final DFcgMessage DSI_RESTDST_ORIGINAL = new DFcgMessage ("DSI_RESTDST_ORIGINAL");
	public static final DFcgMessage DSI_RESTDST_FOLLOWING = new DFcgMessage ("DSI_RESTDST_FOLLOWING");
	public static final DFcgMessage DSI_RESTDST_FSEL_SELECT = new DFcgMessage ("DSI_RESTDST_FSEL_SELECT");
	public static final DFcgMessage DSI_RESTDST_FSEL_SELECT_DIR = new DFcgMessage ("DSI_RESTDST_FSEL_SELECT_DIR");
	public static final DFcgMessage DSI_RESTDST_FSEL_OK = new DFcgMessage ("DSI_RESTDST_FSEL_OK");
	public static final DFcgMessage DSI_RESTDST_FSEL_CANCEL = new DFcgMessage ("DSI_RESTDST_FSEL_CANCEL");
	public static final DFcgMessage DSI_RESTDST_COMPLETE_PATH = new DFcgMessage ("DSI_RESTDST_COMPLETE_PATH");
	public static final DFcgMessage DSI_RESTDST_PARTIAL_PATH = new DFcgMessage ("DSI_RESTDST_PARTIAL_PATH");
	public static final DFcgMessage DSI_RESTDST_NOT_PRESERVE = new DFcgMessage ("DSI_RESTDST_NOT_PRESERVE");

	/**
	 * The DSI_RESTDSTR_ group shares several suffixes with the DSI_RESTDST_ group above. It
	 * declares only WINDOW_TITEL, OK, TITEL, RESTORE_TO, COMPLETE_PATH, PARTIAL_PATH and NOBASE.
	 * It has no CANCEL, ORIGINAL, FOLLOWING, FSEL_ or NOT_PRESERVE entry. Code that switches
	 * between the two prefixes can only rely on the shared suffixes.
	 */
	public static final DFcgMessage DSI_RESTDSTR_WINDOW_TITEL = new DFcgMessage ("DSI_RESTDSTR_WINDOW_TITEL");
	public static final DFcgMessage DSI_RESTDSTR_OK = new DFcgMessage ("DSI_RESTDSTR_OK");
	public static final DFcgMessage DSI_RESTDSTR_TITEL = new DFcgMessage ("DSI_RESTDSTR_TITEL");
	public static final DFcgMessage DSI_RESTDSTR_RESTORE_TO = new DFcgMessage ("DSI_RESTDSTR_RESTORE_TO");
	public static final DFcgMessage DSI_RESTDSTR_COMPLETE_PATH = new DFcgMessage ("DSI_RESTDSTR_COMPLETE_PATH");
	public static final DFcgMessage DSI_RESTDSTR_PARTIAL_PATH = new DFcgMessage ("DSI_RESTDSTR_PARTIAL_PATH");

	public static final DFcgMessage DSI_MISC_CMD = new DFcgMessage ("DSI_MISC_CMD");
	public static final DFcgMessage DSI_MISC_INVALID_LENGTH = new DFcgMessage ("DSI_MISC_INVALID_LENGTH");

	/**
	 * The NOBASE entries are declared apart from their DSI_RESTDST_ and DSI_RESTDSTR_ groups, one
	 * for each prefix.
	 */
	public static final DFcgMessage DSI_RESTDST_NOBASE = new DFcgMessage ("DSI_RESTDST_NOBASE");

	public static final DFcgMessage DSI_RESTDSTR_NOBASE = new DFcgMessage ("DSI_RESTDSTR_NOBASE");

	public static final DFcgMessage DSI_BackChoice_ImageSnapshot = new DFcgMessage ("DSI_BackChoice_ImageSnapshot");

	/**
	 * Not every key carries the DSI_ prefix. CLI_ and GUI_ keys sit in the same interface and
	 * follow the same field-equals-key rule.
	 */
	public static final DFcgMessage CLI_Rest_Image_To_File_Confirm = new DFcgMessage ("CLI_Rest_Image_To_File_Confirm");

	public static final DFcgMessage DSI_BackChoice_SnapDiffIncr = new DFcgMessage ("DSI_BackChoice_SnapDiffIncr");

	public static final DFcgMessage GUI_PREF_EFSDECRYPT_LABEL = new DFcgMessage ("GUI_PREF_EFSDECRYPT_LABEL");

	public static final DFcgMessage DSI_PREFEI_INCLUDE_FS = new DFcgMessage ("DSI_PREFEI_INCLUDE_FS");

	public static final DFcgMessage DSI_RACTIVE_ELAPSED_TIME = new DFcgMessage ("DSI_RACTIVE_ELAPSED_TIME");
	public static final DFcgMessage DSI_SCHEDULER_LOGFILES = new DFcgMessage ("DSI_SCHEDULER_LOGFILES");
	public static final DFcgMessage DSI_RACTIVE_TRANSFER_RATE = new DFcgMessage ("DSI_RACTIVE_TRANSFER_RATE");
	public static final DFcgMessage DSI_ACCEPTOR_NAME_REMOVE_DESC = new DFcgMessage ("DSI_ACCEPTOR_NAME_REMOVE_DESC");
	public static final DFcgMessage DSI_RACTIVE_OBJECTS_INSPECTED = new DFcgMessage ("DSI_RACTIVE_OBJECTS_INSPECTED");
	public static final DFcgMessage DSI_RACTIVE_OBJECTS_RESTORED = new DFcgMessage ("DSI_RACTIVE_OBJECTS_RESTORED");
	public static final DFcgMessage DSI_RACTIVE_OBJECTS_FAILED = new DFcgMessage ("DSI_RACTIVE_OBJECTS_FAILED");

	public static final DFcgMessage DSI_RACTIVE_TITLE = new DFcgMessage ("DSI_RACTIVE_TITLE");
	public static final DFcgMessage DSI_RACTIVE_VIEW = new DFcgMessage ("DSI_RACTIVE_VIEW");
	public static final DFcgMessage DSI_RACTIVE_LASTERRMSG = new DFcgMessage ("DSI_RACTIVE_LASTERRMSG");

	public static final DFcgMessage DSI_ACCEPTOR_SELECT_SERVICE = new DFcgMessage ("DSI_ACCEPTOR_SELECT_SERVICE");
	public static final DFcgMessage DSI_RACTIVE_AGGR_TRANSFER_RATE = new DFcgMessage ("DSI_RACTIVE_AGGR_TRANSFER_RATE");
	public static final DFcgMessage DSI_RACTIVE_STATUS = new DFcgMessage ("DSI_RACTIVE_STATUS");
	public static final DFcgMessage DSI_RACTIVE_OBJECTS_RETRIEVED = new DFcgMessage ("DSI_RACTIVE_OBJECTS_RETRIEVED");

	public static final DFcgMessage DSI_RACTIVE_TITLE_RETRIEVE = new DFcgMessage ("DSI_RACTIVE_TITLE_RETRIEVE");
	public static final DFcgMessage DSI_RECALL_RECALL = new DFcgMessage ("DSI_RECALL_RECALL");
	public static final DFcgMessage DSI_MIGRATE_MIGRATE = new DFcgMessage ("DSI_MIGRATE_MIGRATE");
	public static final DFcgMessage DSI_RECONCILE_RECONCILE = new DFcgMessage ("DSI_RECONCILE_RECONCILE");
	public static final DFcgMessage DSI_THRESHMIG_THRESHMIG = new DFcgMessage ("DSI_THRESHMIG_THRESHMIG");
	public static final DFcgMessage DSI_REMOVEHSM_REMOVEHSM = new DFcgMessage ("DSI_REMOVEHSM_REMOVEHSM");

	public static final DFcgMessage DSI_TSM_ACTIVITIES = new DFcgMessage ("DSI_TSM_ACTIVITIES");

	public static final DFcgMessage DSI_MONITOR_TSM_ACTIVITIES = new DFcgMessage ("DSI_MONITOR_TSM_ACTIVITIES");

	public static final DFcgMessage DSI_RC_DirInUse = new DFcgMessage ("DSI_RC_DirInUse");

	/**
	 * The DSI_EXISTS_ entries form one set. The ACCESS_ and INUSE_ subsets below reuse its naming
	 * pattern, each with its own WINDOW_TITLE and TITLE. FORCEOVERWRITE appears in both subsets as
	 * distinct keys, and SKIP appears only in the ACCESS_ subset.
	 */
	public static final DFcgMessage DSI_EXISTS_TITLE = new DFcgMessage ("DSI_EXISTS_TITLE");
	public static final DFcgMessage DSI_EXISTS_WINDOW_TITLE = new DFcgMessage ("DSI_EXISTS_WINDOW_TITLE");
	public static final DFcgMessage DSI_EXISTS_NAME = new DFcgMessage ("DSI_EXISTS_NAME");
	public static final DFcgMessage DSI_EXISTS_PATH = new DFcgMessage ("DSI_EXISTS_PATH");
	public static final DFcgMessage DSI_EXISTS_ORIGINAL_FILE = new DFcgMessage ("DSI_EXISTS_ORIGINAL_FILE");
	public static final DFcgMessage DSI_EXISTS_BACKUP_FILE = new DFcgMessage ("DSI_EXISTS_BACKUP_FILE");
	public static final DFcgMessage DSI_EXISTS_MODIFIED_DATE = new DFcgMessage ("DSI_EXISTS_MODIFIED_DATE");
	public static final DFcgMessage DSI_EXISTS_SIZE = new DFcgMessage ("DSI_EXISTS_SIZE");
	public static final DFcgMessage DSI_EXISTS_DONT_RESTORE = new DFcgMessage ("DSI_EXISTS_DONT_RESTORE");
	public static final DFcgMessage DSI_EXISTS_RESTORE = new DFcgMessage ("DSI_EXISTS_RESTORE");
	public static final DFcgMessage DSI_EXISTS_CANCEL = new DFcgMessage ("DSI_EXISTS_CANCEL");
	public static final DFcgMessage DSI_EXISTS_APPLY_ALL = new DFcgMessage ("DSI_EXISTS_APPLY_ALL");

	public static final DFcgMessage DSI_EXISTS_ACCESS_WINDOW_TITLE = new DFcgMessage ("DSI_EXISTS_ACCESS_WINDOW_TITLE");
	public static final DFcgMessage DSI_EXISTS_ACCESS_TITLE = new DFcgMessage ("DSI_EXISTS_ACCESS_TITLE");
	public static final DFcgMessage DSI_EXISTS_ACCESS_SKIP = new DFcgMessage ("DSI_EXISTS_ACCESS_SKIP");
	public static final DFcgMessage DSI_EXISTS_ACCESS_FORCEOVERWRITE = new DFcgMessage ("DSI_EXISTS_ACCESS_FORCEOVERWRITE");

	public static final DFcgMessage DSI_EXISTS_INUSE_WINDOW_TITLE = new DFcgMessage ("DSI_EXISTS_INUSE_WINDOW_TITLE");
	public static final DFcgMessage DSI_EXISTS_INUSE_TITLE = new DFcgMessage ("DSI_EXISTS_INUSE_TITLE");

	public static final DFcgMessage DSI_EXISTS_INUSE_FORCEOVERWRITE = new DFcgMessage ("DSI_EXISTS_INUSE_FORCEOVERWRITE");

	/**
	 * This constant and DSI_RC_DirInUse keep the mixed-case form of their names in the key
	 * strings.
	 */
	public static final DFcgMessage DSI_RC_FileInUse = new DFcgMessage ("DSI_RC_FileInUse");

	/**
	 * The DSI_MEDIA_ group supplies each label for one set of choices: wait once, wait always,
	 * skip object, skip tape, skip all and cancel operation, plus OK. Each choice has its own key,
	 * so adding a choice means adding a constant.
	 */
	public static final DFcgMessage DSI_MEDIA_WINDOW_TITLE = new DFcgMessage ("DSI_MEDIA_WINDOW_TITLE");
	public static final DFcgMessage DSI_MEDIA_TITLE = new DFcgMessage ("DSI_MEDIA_TITLE");
	public static final DFcgMessage DSI_MEDIA_EXPLAINATION = new DFcgMessage ("DSI_MEDIA_EXPLAINATION");
	public static final DFcgMessage DSI_MEDIA_OBJECT = new DFcgMessage ("DSI_MEDIA_OBJECT");
	public static final DFcgMessage DSI_MEDIA_DEVICE = new DFcgMessage ("DSI_MEDIA_DEVICE");
	public static final DFcgMessage DSI_MEDIA_VOLUME = new DFcgMessage ("DSI_MEDIA_VOLUME");
	public static final DFcgMessage DSI_MEDIA_ACTION = new DFcgMessage ("DSI_MEDIA_ACTION");
	public static final DFcgMessage DSI_MEDIA_WAITONCE = new DFcgMessage ("DSI_MEDIA_WAITONCE");
	public static final DFcgMessage DSI_MEDIA_WAITALWAYS = new DFcgMessage ("DSI_MEDIA_WAITALWAYS");
	public static final DFcgMessage DSI_MEDIA_SKIPOBJECT = new DFcgMessage ("DSI_MEDIA_SKIPOBJECT");
	public static final DFcgMessage DSI_MEDIA_SKIPTAPE = new DFcgMessage ("DSI_MEDIA_SKIPTAPE");
	public static final DFcgMessage DSI_MEDIA_SKIPALL = new DFcgMessage ("DSI_MEDIA_SKIPALL");
	public static final DFcgMessage DSI_MEDIA_CANCELOPERATION = new DFcgMessage ("DSI_MEDIA_CANCELOPERATION");
	public static final DFcgMessage DSI_MEDIA_OK = new DFcgMessage ("DSI_MEDIA_OK");

	public static final DFcgMessage DSI_PREFERIS_IMAGE_SNAPSHOT = new DFcgMessage ("DSI_PREFERIS_IMAGE_SNAPSHOT");
	public static final DFcgMessage DSI_PREFERIS_IMAGE_OPTIONS = new DFcgMessage ("DSI_PREFERIS_IMAGE_OPTIONS");
	public static final DFcgMessage DSI_PREFERIS_IMAGE_GAP_SIZE = new DFcgMessage ("DSI_PREFERIS_IMAGE_GAP_SIZE");

	public static final DFcgMessage DSI_PREFERIS_SNAPSHOT_OPTIONS = new DFcgMessage ("DSI_PREFERIS_SNAPSHOT_OPTIONS");
	public static final DFcgMessage DSI_PREFERIS_CACHE_LOC = new DFcgMessage ("DSI_PREFERIS_CACHE_LOC");
	public static final DFcgMessage DSI_DPREFB_SUB_CACHE_SIZE = new DFcgMessage ("DSI_DPREFB_SUB_CACHE_SIZE");
	public static final DFcgMessage DSI_DPREFB_SUB_CACHE_PATH = new DFcgMessage ("DSI_DPREFB_SUB_CACHE_PATH");
	public static final DFcgMessage DSI_DPREFB_SUB_BACKUP = new DFcgMessage ("DSI_DPREFB_SUB_BACKUP");
	public static final DFcgMessage DSI_PREFERIS_CACHE_SIZE = new DFcgMessage ("DSI_PREFERIS_CACHE_SIZE");

	public static final DFcgMessage DSI_ENCRYPTION_VERIFY_KEY = new DFcgMessage ("DSI_ENCRYPTION_VERIFY_KEY");
	public static final DFcgMessage DSI_ENCRYPTION_KEY = new DFcgMessage ("DSI_ENCRYPTION_KEY");
	public static final DFcgMessage DSI_ENCRYPT_STATIC_TITLE = new DFcgMessage ("DSI_ENCRYPT_STATIC_TITLE");
	public static final DFcgMessage DSI_SCHED_CONFIRM_AND_APPLY_DESC = new DFcgMessage ("DSI_SCHED_CONFIRM_AND_APPLY_DESC");
	public static final DFcgMessage DSI_ENCRYPTION_SKIP = new DFcgMessage ("DSI_ENCRYPTION_SKIP");
	public static final DFcgMessage DSI_ENCRYPTION_APPLY_ALL = new DFcgMessage ("DSI_ENCRYPTION_APPLY_ALL");
	/**
	 * The DSI_GENERIC_ entries are not tied to one feature prefix, unlike the feature-specific OK
	 * and CANCEL keys elsewhere, such as DSI_RESTDST_OK and DSI_MEDIA_OK. Those remain separate
	 * keys even where the suffix matches.
	 */
	public static final DFcgMessage DSI_GENERIC_TITLE = new DFcgMessage ("DSI_GENERIC_TITLE");
	public static final DFcgMessage DSI_GENERIC_OK = new DFcgMessage ("DSI_GENERIC_OK");
	public static final DFcgMessage DSI_GENERIC_CANCEL = new DFcgMessage ("DSI_GENERIC_CANCEL");
	public static final DFcgMessage DSI_GENERIC_YES = new DFcgMessage ("DSI_GENERIC_YES");
	public static final DFcgMessage DSI_GENERIC_NO = new DFcgMessage ("DSI_GENERIC_NO");
	public static final DFcgMessage DSI_GENERIC_CONTINUE = new DFcgMessage ("DSI_GENERIC_CONTINUE");
	public static final DFcgMessage DSI_ENCRYPTION_FILENAME = new DFcgMessage ("DSI_ENCRYPTION_FILENAME");

	public static final DFcgMessage DSI_CONN_FS_MSDFS = new DFcgMessage ("DSI_CONN_FS_MSDFS");

	public static final DFcgMessage DSI_OBJINFO_TYPE_AFSDFS = new DFcgMessage ("DSI_OBJINFO_TYPE_AFSDFS");
	public static final DFcgMessage DSI_PREFERIS_PREPOST_CMD = new DFcgMessage ("DSI_PREFERIS_PREPOST_CMD");
	public static final DFcgMessage DSI_SCHED_SELECT_SERVICE = new DFcgMessage ("DSI_SCHED_SELECT_SERVICE");

	public static final DFcgMessage DSI_ESTIMAT_UNKNOWN = new DFcgMessage ("DSI_ESTIMAT_UNKNOWN");
	public static final DFcgMessage DSI_ESTIMAT_RESET = new DFcgMessage ("DSI_ESTIMAT_RESET");

	public static final DFcgMessage DSI_LOCAL_ADO = new DFcgMessage ("DSI_LOCAL_ADO");
	public static final DFcgMessage DSI_OBJINFO_BACKUP_TIME = new DFcgMessage ("DSI_OBJINFO_BACKUP_TIME");
	public static final DFcgMessage DSI_OBJINFO_ARCHIVE_TIME = new DFcgMessage ("DSI_OBJINFO_ARCHIVE_TIME");
	public static final DFcgMessage DSI_OBJINFO_TYPE_VOLUME_LOCAL = new DFcgMessage ("DSI_OBJINFO_TYPE_VOLUME_LOCAL");
	public static final DFcgMessage DSI_OBJINFO_USAGE = new DFcgMessage ("DSI_OBJINFO_USAGE");

	public static final DFcgMessage DSI_OBJINFO_LASTINCR_TIME = new DFcgMessage ("DSI_OBJINFO_LASTINCR_TIME");

	public static final DFcgMessage DSI_OBJINFO_MGMTCLASS = new DFcgMessage ("DSI_OBJINFO_MGMTCLASS");

	public static final DFcgMessage DSI_OBJINFO_USAGE_STR = new DFcgMessage ("DSI_OBJINFO_USAGE_STR");
	public static final DFcgMessage DSI_OBJINFO_FILESPACE_TYPE = new DFcgMessage ("DSI_OBJINFO_FILESPACE_TYPE");

	/**
	 * The DSI_FIND_ NAME_ entries cover any, mask, starts, ends, contains and is. The SIZE_
	 * entries cover larger, exactly and smaller, and the TYPE_ entries cover all, regular and
	 * special. Each option has its own key.
	 */
	public static final DFcgMessage DSI_FIND_SEARCH = new DFcgMessage ("DSI_FIND_SEARCH");
	public static final DFcgMessage DSI_FIND_FILTER = new DFcgMessage ("DSI_FIND_FILTER");
	public static final DFcgMessage DSI_FIND_NAME_ANY = new DFcgMessage ("DSI_FIND_NAME_ANY");
	public static final DFcgMessage DSI_FIND_NAME_MASK = new DFcgMessage ("DSI_FIND_NAME_MASK");
	public static final DFcgMessage DSI_FIND_NAME_STARTS = new DFcgMessage ("DSI_FIND_NAME_STARTS");
	public static final DFcgMessage DSI_FIND_NAME_ENDS = new DFcgMessage ("DSI_FIND_NAME_ENDS");
	public static final DFcgMessage DSI_FIND_NAME_CONTAINS = new DFcgMessage ("DSI_FIND_NAME_CONTAINS");
	public static final DFcgMessage DSI_FIND_NAME_IS = new DFcgMessage ("DSI_FIND_NAME_IS");
	public static final DFcgMessage DSI_FIND_SIZE_LARGER = new DFcgMessage ("DSI_FIND_SIZE_LARGER");
	public static final DFcgMessage DSI_FIND_SIZE_EXACTLY = new DFcgMessage ("DSI_FIND_SIZE_EXACTLY");
	public static final DFcgMessage DSI_FIND_SIZE_SMALLER = new DFcgMessage ("DSI_FIND_SIZE_SMALLER");
	public static final DFcgMessage DSI_FIND_DATELABEL_ANY = new DFcgMessage ("DSI_FIND_DATELABEL_ANY");
	public static final DFcgMessage DSI_FIND_TYPE_ALL = new DFcgMessage ("DSI_FIND_TYPE_ALL");
	public static final DFcgMessage DSI_FIND_TYPE_REGULAR = new DFcgMessage ("DSI_FIND_TYPE_REGULAR");
	public static final DFcgMessage DSI_FIND_TYPE_SPECIAL = new DFcgMessage ("DSI_FIND_TYPE_SPECIAL");

	/**
	 * Two title keys, BA and RS, share the DSI_FIND_ prefix. They are separate constants with
	 * separate keys.
	 */
	public static final DFcgMessage DSI_FIND_TITLE_BA = new DFcgMessage ("DSI_FIND_TITLE_BA");
	public static final DFcgMessage DSI_FIND_TITLE_RS = new DFcgMessage ("DSI_FIND_TITLE_RS");
}
