package COM.ibm.storage.adsm.framework.nls;

/**
 * Interface for holding the constants to reference resources. 
 */
public interface DFcgNLSMsgs {
	
	

	
	/**
	 * Each field name matches, case included, the key string passed to its DFcgMessage. Keep the
	 * two equal when renaming. Callers compile against the field name, while only the string
	 * reaches DFcgMessage. Fields in an interface are implicitly public, static and final. All of
	 * them are built together once, the first time any field here is read.
	 */
	public static final DFcgMessage DSI_SM_FRAME_TITLE_DEBUG = new DFcgMessage("DSI_SM_FRAME_TITLE_DEBUG");	

	//dialogs
	public static final DFcgMessage DSI_SM_CLOSE = new DFcgMessage("DSI_SM_CLOSE");	
	/**
	 * A DFcgMessage is not a compile-time constant, so callers are not compiled with the key
	 * inlined. They read the field at run time, and a changed key string takes effect without
	 * rebuilding them.
	 */
	public static final DFcgMessage DSI_SM_SAVE_AS = new DFcgMessage("DSI_SM_SAVE_AS");	
	public static final DFcgMessage DSI_SM_ERROR_MESSAGE = new DFcgMessage("DSI_SM_ERROR_MESSAGE");
	public static final DFcgMessage DSI_SM_WARNING_MESSAGE = new DFcgMessage("DSI_SM_WARNING_MESSAGE");
	public static final DFcgMessage DSI_SM_DOWNLOAD_NOW = new DFcgMessage("DSI_SM_DOWNLOAD_NOW");
	
	//add/edit nodes
	public static final DFcgMessage DSI_SM_WARNING_NODE_REMOVE = new DFcgMessage("DSI_SM_WARNING_NODE_REMOVE");
	public static final DFcgMessage DSI_SM_LOGON_DESCRIPTION = new DFcgMessage("DSI_SM_LOGON_DESCRIPTION");
	
	//JTree
	public final static DFcgMessage DSI_SM_FILE_SYSTEMS = new DFcgMessage("DSI_SM_FILE_SYSTEMS");
	
	//file systems
	public final static DFcgMessage DSI_SM_FS_PROPERTIES_TITLE = new DFcgMessage("DSI_SM_FS_PROPERTIES_TITLE");
	/**
	 * "public final static" and "public static final" mean the same thing in Java. The mixed order
	 * across this file has no effect.
	 */
	public final static DFcgMessage DSI_SM_GENERAL_PROPERTIES = new DFcgMessage("DSI_SM_GENERAL_PROPERTIES");
	public final static DFcgMessage DSI_SM_FILE_SYSTEM_SPACE_FORMAT = new DFcgMessage("DSI_SM_FILE_SYSTEM_SPACE_FORMAT");
	public final static DFcgMessage DSI_SM_LOW_THRESHOLD_ABBREVIATION = new DFcgMessage("DSI_SM_LOW_THRESHOLD_ABBREVIATION");
	public final static DFcgMessage DSI_SM_HIGH_THRESHOLD_ABBREVIATION = new DFcgMessage("DSI_SM_HIGH_THRESHOLD_ABBREVIATION");
	public final static DFcgMessage DSI_SM_QUOTA_ABBREVIATION = new DFcgMessage("DSI_SM_QUOTA_ABBREVIATION");
	public final static DFcgMessage DSI_FILESIZE_BYTES_LONG = new DFcgMessage("DSI_FILESIZE_BYTES_LONG");
	public static final DFcgMessage DSI_SM_FS_SHOW_ALL = new DFcgMessage("DSI_SM_FS_SHOW_ALL");
	public static final DFcgMessage DSI_SM_FS_SHOW_MANAGED_ONLY = new DFcgMessage("DSI_SM_FS_SHOW_MANAGED_ONLY");
	public static final DFcgMessage DSI_SM_FS_SHOW_MANAGEABLE_ONLY = new DFcgMessage("DSI_SM_FS_SHOW_MANAGEABLE_ONLY");
	public static final DFcgMessage DSI_SM_REFRESH_AUTOM = new DFcgMessage("DSI_SM_REFRESH_AUTOM");
	public static final DFcgMessage DSI_SM_REFRESH_INTERVAL = new DFcgMessage("DSI_SM_REFRESH_INTERVAL");
	public static final DFcgMessage DSI_SM_GENERAL_PROPERTIES_FDA_DESC = new DFcgMessage("DSI_SM_GENERAL_PROPERTIES_FDA_DESC");
	public static final DFcgMessage DSI_SM_FS_PROPERTIES_MODIFIED = new DFcgMessage("DSI_SM_FS_PROPERTIES_MODIFIED");
	public static final DFcgMessage DSI_SM_FS_PROPERTIES_NOT_MODIFIED = new DFcgMessage("DSI_SM_FS_PROPERTIES_NOT_MODIFIED");
	public static final DFcgMessage DSI_SM_EDITING_PROPERTIES = new DFcgMessage("DSI_SM_EDITING_PROPERTIES");
	
	//status bar
	public static final DFcgMessage DSI_SM_STATUS_BAR_NODE_GLOBAL_DEACTIVATING = new DFcgMessage("DSI_SM_STATUS_BAR_NODE_GLOBAL_DEACTIVATING");
	/**
	 * The status bar keys come in sets of three per operation: the ongoing form, the finished form
	 * and the NOT_ form. A new operation would add all three.
	 */
	public static final DFcgMessage DSI_SM_STATUS_BAR_NODE_GLOBAL_DEACTIVATED = new DFcgMessage("DSI_SM_STATUS_BAR_NODE_GLOBAL_DEACTIVATED");
	public static final DFcgMessage DSI_SM_STATUS_BAR_NODE_NOT_GLOBAL_DEACTIVATED = new DFcgMessage("DSI_SM_STATUS_BAR_NODE_NOT_GLOBAL_DEACTIVATED");
	public static final DFcgMessage DSI_SM_STATUS_BAR_NODE_GLOBAL_REACTIVATING = new DFcgMessage("DSI_SM_STATUS_BAR_NODE_GLOBAL_REACTIVATING");
	public static final DFcgMessage DSI_SM_STATUS_BAR_NODE_GLOBAL_REACTIVATED = new DFcgMessage("DSI_SM_STATUS_BAR_NODE_GLOBAL_REACTIVATED");
	public static final DFcgMessage DSI_SM_STATUS_BAR_NODE_NOT_GLOBAL_REACTIVATED = new DFcgMessage("DSI_SM_STATUS_BAR_NODE_NOT_GLOBAL_REACTIVATED");
	public static final DFcgMessage DSI_SM_STATUS_BAR_NODE_CONNECTING = new DFcgMessage("DSI_SM_STATUS_BAR_NODE_CONNECTING");
	public static final DFcgMessage DSI_SM_STATUS_BAR_NODE_CONNECTED = new DFcgMessage("DSI_SM_STATUS_BAR_NODE_CONNECTED");
	public static final DFcgMessage DSI_SM_STATUS_BAR_NODE_NOT_CONNECTED = new DFcgMessage("DSI_SM_STATUS_BAR_NODE_NOT_CONNECTED");
	public static final DFcgMessage DSI_SM_STATUS_BAR_FS_NOT_LOADED = new DFcgMessage("DSI_SM_STATUS_BAR_FS_NOT_LOADED");
	public static final DFcgMessage DSI_SM_HELP_TOPICS_FDA_DESC = new DFcgMessage("DSI_SM_HELP_TOPICS_FDA_DESC");
	public static final DFcgMessage DSI_SM_STATUS_BAR_FS_UNMANAGING = new DFcgMessage("DSI_SM_STATUS_BAR_FS_UNMANAGING");
	public static final DFcgMessage DSI_SM_STATUS_BAR_FS_UNMANAGED = new DFcgMessage("DSI_SM_STATUS_BAR_FS_UNMANAGED");
	public static final DFcgMessage DSI_SM_STATUS_BAR_FS_NOT_UNMANAGED = new DFcgMessage("DSI_SM_STATUS_BAR_FS_NOT_UNMANAGED");
	public static final DFcgMessage DSI_SM_STATUS_BAR_FS_MANAGING = new DFcgMessage("DSI_SM_STATUS_BAR_FS_MANAGING");
	public static final DFcgMessage DSI_SM_STATUS_BAR_FS_MANAGED = new DFcgMessage("DSI_SM_STATUS_BAR_FS_MANAGED");
	public static final DFcgMessage DSI_SM_STATUS_BAR_FS_NOT_MANAGED = new DFcgMessage("DSI_SM_STATUS_BAR_FS_NOT_MANAGED");
	public static final DFcgMessage DSI_SM_STATUS_BAR_FS_DEACTIVATING = new DFcgMessage("DSI_SM_STATUS_BAR_FS_DEACTIVATING");
	public static final DFcgMessage DSI_SM_STATUS_BAR_FS_DEACTIVATED = new DFcgMessage("DSI_SM_STATUS_BAR_FS_DEACTIVATED");
	public static final DFcgMessage DSI_SM_STATUS_BAR_FS_NOT_DEACTIVATED = new DFcgMessage("DSI_SM_STATUS_BAR_FS_NOT_DEACTIVATED");
	public static final DFcgMessage DSI_SM_STATUS_BAR_FS_REACTIVATING = new DFcgMessage("DSI_SM_STATUS_BAR_FS_REACTIVATING");
	public static final DFcgMessage DSI_SM_STATUS_BAR_FS_REACTIVATED = new DFcgMessage("DSI_SM_STATUS_BAR_FS_REACTIVATED");
	public static final DFcgMessage DSI_SM_STATUS_BAR_FS_NOT_REACTIVATED = new DFcgMessage("DSI_SM_STATUS_BAR_FS_NOT_REACTIVATED");

	public static final DFcgMessage DSI_SM_HELP_ONLINE = new DFcgMessage("DSI_SM_HELP_ONLINE");
	public static final DFcgMessage DSI_SM_FS_CHOOSE_COLUMNS = new DFcgMessage("DSI_SM_FS_CHOOSE_COLUMNS");
	
	public static final DFcgMessage DSI_PREFERI_SNAP_PROVIDER_TYPE = new DFcgMessage("DSI_PREFERI_SNAP_PROVIDER_TYPE");
	public static final DFcgMessage DSI_PREFERI_SNAPPROVIDER_CHOICE_JFS2 = new DFcgMessage("DSI_PREFERI_SNAPPROVIDER_CHOICE_JFS2");
	public static final DFcgMessage DSI_PREFERI_SNAPPROVIDER_CHOICE_LVM = new DFcgMessage("DSI_PREFERI_SNAPPROVIDER_CHOICE_LVM");
	public static final DFcgMessage DSI_PREFERI_SNAPPROVIDER_CHOICE_NONE = new DFcgMessage("DSI_PREFERI_SNAPPROVIDER_CHOICE_NONE");
	public static final DFcgMessage DSI_PREFERI_DYNAMIC_IMAGE_TYPE = new DFcgMessage("DSI_PREFERI_DYNAMIC_IMAGE_TYPE");
	public static final DFcgMessage DSI_PREFERI_DYNAMIC_IMAGE_NO = new DFcgMessage("DSI_PREFERI_DYNAMIC_IMAGE_NO");
	
	/**
	 * These three keys do not share the DSI_ prefix or upper case. The field names follow the keys
	 * as they stand, so normalising the field spelling alone would separate a name from its key.
	 */
	public static final DFcgMessage Explanation_Msg = new DFcgMessage("Explanation_Msg");
	public static final DFcgMessage Sysact_Msg = new DFcgMessage("Sysact_Msg");
	public static final DFcgMessage Uresp_Msg = new DFcgMessage("Uresp_Msg");

	//find
	public final static DFcgMessage DSI_FIND_SEARCH_AND_FILTER = new DFcgMessage("DSI_FIND_SEARCH_AND_FILTER");
	/**
	 * The key prefix here (DSW_) differs from its neighbours. The group comments only sort fields
	 * by screen, and each key string must still match its resource entry exactly.
	 */
	public final static DFcgMessage DSW_MENU_FIND = new DFcgMessage("DSW_MENU_FIND");
	public final static DFcgMessage DSI_FIND_SEARCH_FILES = new DFcgMessage("DSI_FIND_SEARCH_FILES");
	public static final DFcgMessage DSI_FIND_SEARCH_OPTIONS = new DFcgMessage("DSI_FIND_SEARCH_OPTIONS");
	public static final DFcgMessage DSI_FIND_SEL_DATE = new DFcgMessage("DSI_FIND_SEL_DATE");
	public static final DFcgMessage DSI_FIND_OWNER_AND_GROUP = new DFcgMessage("DSI_FIND_OWNER_AND_GROUP");
	public static final DFcgMessage DSI_FIND_SEL_TYPE = new DFcgMessage("DSI_FIND_SEL_TYPE");
	public static final DFcgMessage DSI_FIND_FILES_NAME = new DFcgMessage("DSI_FIND_FILES_NAME");
	public static final DFcgMessage DSI_FIND_FILES_MODIFIED = new DFcgMessage("DSI_FIND_FILES_MODIFIED");
	public static final DFcgMessage DSI_FIND_FILES_ACCESSED = new DFcgMessage("DSI_FIND_FILES_ACCESSED");
	public static final DFcgMessage DSI_FIND_FILES_ARCHIVED = new DFcgMessage("DSI_FIND_FILES_ARCHIVED");
	public static final DFcgMessage DSI_FIND_FILES_BACKED_UP = new DFcgMessage("DSI_FIND_FILES_BACKED_UP");
	public static final DFcgMessage DSI_FIND_START_PATH = new DFcgMessage("DSI_FIND_START_PATH");
	public static final DFcgMessage DSI_FIND_FILES_INSPECTED = new DFcgMessage("DSI_FIND_FILES_INSPECTED");
	public static final DFcgMessage DSI_FIND_MATCHES_FOUND = new DFcgMessage("DSI_FIND_MATCHES_FOUND");	
	public static final DFcgMessage DSI_FIND_AFTER_DATE = new DFcgMessage("DSI_FIND_AFTER_DATE");	
	public static final DFcgMessage DSI_FIND_BEFORE_DATE = new DFcgMessage("DSI_FIND_BEFORE_DATE");
	public static final DFcgMessage DSI_FIND_EXACTLY_ON_DATE = new DFcgMessage("DSI_FIND_EXACTLY_ON_DATE");	
	public static final DFcgMessage DSI_FIND_BETWEEN_DATE = new DFcgMessage("DSI_FIND_BETWEEN_DATE");
	public static final DFcgMessage DSI_FIND_AND_DATE = new DFcgMessage("DSI_FIND_AND_DATE");
	/**
	 * Another key outside the DSI_ prefix inside the find group. Match the string to the resource
	 * entry, not to the group's naming.
	 */
	public static final DFcgMessage GUI_SEARCHFILTER_CRITERIA = new DFcgMessage("GUI_SEARCHFILTER_CRITERIA");	
	public static final DFcgMessage DSI_FIND_PREVIOUS_YEAR = new DFcgMessage("DSI_FIND_PREVIOUS_YEAR");	
	public static final DFcgMessage DSI_FIND_NEXT_YEAR = new DFcgMessage("DSI_FIND_NEXT_YEAR");
	public static final DFcgMessage DSI_FIND_PREVIOUS_MONTH = new DFcgMessage("DSI_FIND_PREVIOUS_MONTH");		
	public static final DFcgMessage DSI_FIND_NEXT_MONTH = new DFcgMessage("DSI_FIND_NEXT_MONTH");
	/**
	 * Declaration order only sets the order in which the fields are constructed during
	 * initialisation. No initialiser here reads another field, so reordering the weekday keys, or
	 * any others, changes nothing at run time.
	 */
	public static final DFcgMessage DSI_FIND_MONDAY_ABBREVIATION = new DFcgMessage("DSI_FIND_MONDAY_ABBREVIATION");		
	public static final DFcgMessage DSI_FIND_TUESDAY_ABBREVIATION = new DFcgMessage("DSI_FIND_TUESDAY_ABBREVIATION");
	public static final DFcgMessage DSI_FIND_WEDNESDAY_ABBREVIATION = new DFcgMessage("DSI_FIND_WEDNESDAY_ABBREVIATION");
	public static final DFcgMessage DSI_FIND_THURSDAY_ABBREVIATION = new DFcgMessage("DSI_FIND_THURSDAY_ABBREVIATION");
	public static final DFcgMessage DSI_FIND_FRIDAY_ABBREVIATION = new DFcgMessage("DSI_FIND_FRIDAY_ABBREVIATION");
	public static final DFcgMessage DSI_FIND_SATURDAY_ABBREVIATION = new DFcgMessage("DSI_FIND_SATURDAY_ABBREVIATION");
	public static final DFcgMessage DSI_FIND_SUNDAY_ABBREVIATION = new DFcgMessage("DSI_FIND_SUNDAY_ABBREVIATION");
	public static final DFcgMessage DSI_FIND_SEARCH_RESULTS = new DFcgMessage("DSI_FIND_SEARCH_RESULTS");	
	public static final DFcgMessage DSI_MENU_SELECT_ALL_FILES = new DFcgMessage("DSI_MENU_SELECT_ALL_FILES");	
	public static final DFcgMessage DSI_MENU_RESET_SEARCH_CRITERIA = new DFcgMessage("DSI_MENU_RESET_SEARCH_CRITERIA");
	public static final DFcgMessage DSI_FIND_COMPLETED = new DFcgMessage("DSI_FIND_COMPLETED");
	public static final DFcgMessage DSI_FIND_STOP_BY_USER = new DFcgMessage("DSI_FIND_STOP_BY_USER");
	public static final DFcgMessage DSI_FIND_CLOSE = new DFcgMessage("DSI_FIND_CLOSE");
	public static final DFcgMessage DSI_FIND_TREE_FILTERED = new DFcgMessage("DSI_FIND_TREE_FILTERED");
	public static final DFcgMessage GUI_SEARCHFILTER_SEARCH_TYPE = new DFcgMessage("GUI_SEARCHFILTER_SEARCH_TYPE");	
	public static final DFcgMessage DSI_FIND_MATCHES_UNDERNEATH = new DFcgMessage("DSI_FIND_MATCHES_UNDERNEATH");
	public static final DFcgMessage DSI_FIND_MATCHES_INFO = new DFcgMessage("DSI_FIND_MATCHES_INFO");	
	public static final DFcgMessage DSI_MENU_SEARCH = new DFcgMessage("DSI_MENU_SEARCH");
	public static final DFcgMessage DSI_MENU_STOP = new DFcgMessage("DSI_MENU_STOP");	
	public static final DFcgMessage DSI_MENU_FILTER = new DFcgMessage("DSI_MENU_FILTER");	
	public static final DFcgMessage GUI_SEARCHFILTER_ALL_OBJS = new DFcgMessage("GUI_SEARCHFILTER_ALL_OBJS");	
	public static final DFcgMessage DSI_FIND_REMOVE_FILTER = new DFcgMessage("DSI_FIND_REMOVE_FILTER");	
	/**
	 * DSI_FIND_REMOVE_FILTER and this field carry different keys and are separate instances.
	 * Swapping one for the other changes which key is handed to DFcgMessage.
	 */
	public static final DFcgMessage DSW_MENU_REMOVE_FILTER = new DFcgMessage("DSW_MENU_REMOVE_FILTER");
	public static final DFcgMessage DSI_FIND_FILTER_APPLYING = new DFcgMessage("DSI_FIND_FILTER_APPLYING");
	public static final DFcgMessage DSI_FIND_FILTER_APPLIED = new DFcgMessage("DSI_FIND_FILTER_APPLIED");	
	public static final DFcgMessage DSI_FIND_FILTER_NOT_APPLIED = new DFcgMessage("DSI_FIND_FILTER_NOT_APPLIED");	
	public static final DFcgMessage DSI_FIND_SEARCH_TOOLTIP = new DFcgMessage("DSI_FIND_SEARCH_TOOLTIP");	
	public static final DFcgMessage DSI_FIND_FILTER_TOOLTIP = new DFcgMessage("DSI_FIND_FILTER_TOOLTIP");	
	public static final DFcgMessage DSI_FIND_STOP_TOOLTIP = new DFcgMessage("DSI_FIND_STOP_TOOLTIP");
	public static final DFcgMessage DSI_FIND_CONFIRM_REMOVE_FILTER = new DFcgMessage("DSI_FIND_CONFIRM_REMOVE_FILTER");	
	
	//About product
	public static final DFcgMessage DSI_SM_ABOUT_PRODUCT = new DFcgMessage("DSI_SM_ABOUT_PRODUCT");

	//MFS diagnostic
	public final static DFcgMessage DSI_SM_MFS_VIEW_ACTIVITIES = new DFcgMessage("DSI_SM_MFS_VIEW_ACTIVITIES");
	public final static DFcgMessage DSI_SM_MFS_ACTIVITIES = new DFcgMessage("DSI_SM_MFS_ACTIVITIES");
	public final static DFcgMessage DSI_SM_MFS_ACTIVITIES_TOOLTIP = new DFcgMessage("DSI_SM_MFS_ACTIVITIES_TOOLTIP");
	public static final DFcgMessage DSI_SM_MFS_ACTIVITIES_TITLE = new DFcgMessage("DSI_SM_MFS_ACTIVITIES_TITLE");
	public static final DFcgMessage DSI_SM_MFS_SCOUT_ACTIVITIES_TITLE = new DFcgMessage("DSI_SM_MFS_SCOUT_ACTIVITIES_TITLE");	
	/**
	 * Distinct from DSI_SM_MFS_PROCESS_ID further down. The two are separate keys and are not
	 * interchangeable.
	 */
	public static final DFcgMessage DSI_SM_MFS_MASTER_PROCESS_ID = new DFcgMessage("DSI_SM_MFS_MASTER_PROCESS_ID");
	public static final DFcgMessage DSI_SM_MFS_START_TIME = new DFcgMessage("DSI_SM_MFS_START_TIME");
	public static final DFcgMessage DSI_SM_MFS_UPDATE_TIME = new DFcgMessage("DSI_SM_MFS_UPDATE_TIME");
	public static final DFcgMessage DSI_SM_MFS_NO_ACTIVITIES_DETECTED = new DFcgMessage("DSI_SM_MFS_NO_ACTIVITIES_DETECTED");
	public static final DFcgMessage DSI_SM_MFS_LAST_RUNNING_PROCESS_DETAILS = new DFcgMessage("DSI_SM_MFS_LAST_RUNNING_PROCESS_DETAILS");
	public static final DFcgMessage DSI_SM_MFS_PROCESS_INFO = new DFcgMessage("DSI_SM_MFS_PROCESS_INFO");
	public static final DFcgMessage DSI_SM_MFS_SCANNING_STATUS = new DFcgMessage("DSI_SM_MFS_SCANNING_STATUS");
	public static final DFcgMessage DSI_SM_MFS_START_LOCATION = new DFcgMessage("DSI_SM_MFS_START_LOCATION");
	public static final DFcgMessage DSI_SM_MFS_CURRENT_LOCATION = new DFcgMessage("DSI_SM_MFS_CURRENT_LOCATION");
	public static final DFcgMessage DSI_SM_MFS_FILES_ANALYZED = new DFcgMessage("DSI_SM_MFS_FILES_ANALYZED");
	public static final DFcgMessage DSI_SM_MFS_CANDIDATES_FOUND = new DFcgMessage("DSI_SM_MFS_CANDIDATES_FOUND");
	public static final DFcgMessage DSI_SM_MFS_FILES_SKIPPED = new DFcgMessage("DSI_SM_MFS_FILES_SKIPPED");
	public static final DFcgMessage DSI_SM_MFS_FILES_EXCLUDED = new DFcgMessage("DSI_SM_MFS_FILES_EXCLUDED");
	public static final DFcgMessage DSI_SM_MFS_FILES_TOO_SMALL = new DFcgMessage("DSI_SM_MFS_FILES_TOO_SMALL");
	public static final DFcgMessage DSI_SM_MFS_SYMBOLIC_LINKS = new DFcgMessage("DSI_SM_MFS_SYMBOLIC_LINKS");
	public static final DFcgMessage DSI_SM_MFS_OTHER_SKIPPED_FILES = new DFcgMessage("DSI_SM_MFS_OTHER_SKIPPED_FILES");
	
	public static final DFcgMessage DSI_SM_MFS_ACTIVITIES_DETAILS = new DFcgMessage("DSI_SM_MFS_ACTIVITIES_DETAILS");
	
	public final static DFcgMessage DSI_SM_MFS_STATUS_SEARCHING_CANDIDATES = new DFcgMessage("DSI_SM_MFS_STATUS_SEARCHING_CANDIDATES");

	public final static DFcgMessage DSI_SM_STATUS_REFRESHING_ACTIVITIES = new DFcgMessage("DSI_SM_STATUS_REFRESHING_ACTIVITIES");


	public static final DFcgMessage GUI_SEARCHFILTER_SEARCH_OBJ = new DFcgMessage("GUI_SEARCHFILTER_SEARCH_OBJ");
	public static final DFcgMessage DSI_SM_DIRECTORIES_ABBREVIATION = new DFcgMessage("DSI_SM_DIRECTORIES_ABBREVIATION");
	public static final DFcgMessage GUI_SEARCHFILTER_OBJNAME = new DFcgMessage("GUI_SEARCHFILTER_OBJNAME");


	public final static DFcgMessage DSI_SM_MFS_SCOUT_ACTIVITIES_REFRESHED_ON = new DFcgMessage("DSI_SM_MFS_SCOUT_ACTIVITIES_REFRESHED_ON");
	
	/**
	 * Nothing here checks that key strings are unique. Two fields given the same string would
	 * compile, and both would hand the same key to DFcgMessage. A class that implements this
	 * interface and another interface declaring a field of the same name gets a compile error when
	 * it uses that simple name. Check for clashes before adding a field.
	 */
	public static final DFcgMessage DSI_SM_MFS_PROCESS_ID = new DFcgMessage("DSI_SM_MFS_PROCESS_ID");

}
