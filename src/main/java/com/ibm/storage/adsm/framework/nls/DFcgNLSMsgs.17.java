package COM.ibm.storage.adsm.framework.nls;

/*
 * Message constants, each one a DFcgMessage keyed by its own name.
 */
public interface DFcgNLSMsgs {
   /**
    * The compiler does not check a key string against its field name. A typo here still compiles
    * and only shows up when the key is used, so each string must match its field exactly,
    * including case.
    */
   public static final DFcgMessage DSI_SM_MFS_CANDIDATES_FOUND_OF_MAX = new DFcgMessage("DSI_SM_MFS_CANDIDATES_FOUND_OF_MAX");

   /**
    * RECONCILATION is spelled this way in every key that uses it, while the refresh and status
    * keys use RECONCILE. The string itself is the key, so changing either form here alone changes
    * which key is used.
    */
   public static final DFcgMessage DSI_SM_MFS_AUTOMIG_ACTIVITIES_TITLE = new DFcgMessage("DSI_SM_MFS_AUTOMIG_ACTIVITIES_TITLE");
   public static final DFcgMessage DSI_SM_MFS_RECONCILATION_ACTIVITIES_TITLE = new DFcgMessage("DSI_SM_MFS_RECONCILATION_ACTIVITIES_TITLE");

   /**
    * These two keys have no MFS segment, unlike their neighbours. The key is the whole string, so
    * adding the segment would make it a different key.
    */
   public static final DFcgMessage DSI_SM_ACTIVITIES_ON = new DFcgMessage("DSI_SM_ACTIVITIES_ON");
   public static final DFcgMessage DSI_SM_NEW_MIGRATED_FILES = new DFcgMessage("DSI_SM_NEW_MIGRATED_FILES");
   public static final DFcgMessage DSI_SM_MFS_AUTOMIG_ACTIVITIES_REFRESHED_ON = new DFcgMessage("DSI_SM_MFS_AUTOMIG_ACTIVITIES_REFRESHED_ON");
   public static final DFcgMessage DSI_SM_MFS_RECONCILE_ACTIVITIES_REFRESHED_ON = new DFcgMessage("DSI_SM_MFS_RECONCILE_ACTIVITIES_REFRESHED_ON");
   public static final DFcgMessage DSI_SM_MFS_WORKING_MIGRATORS = new DFcgMessage("DSI_SM_MFS_WORKING_MIGRATORS");
   public static final DFcgMessage DSI_SM_MFS_ACTIVATED_BY = new DFcgMessage("DSI_SM_MFS_ACTIVATED_BY");

   /**
    * Status groups pair a title key with the value labels that follow it. Each label is its own
    * key, so reordering the fields here has no effect on lookup.
    */
   public static final DFcgMessage DSI_SM_MFS_MIGRATION_STATUS_TITLE = new DFcgMessage("DSI_SM_MFS_MIGRATION_STATUS_TITLE");
   public static final DFcgMessage DSI_SM_MFS_MIGRATED_SPACE = new DFcgMessage("DSI_SM_MFS_MIGRATED_SPACE");
   public static final DFcgMessage DSI_SM_MFS_CURRENT_THRESHOLD = new DFcgMessage("DSI_SM_MFS_CURRENT_THRESHOLD");
   public static final DFcgMessage DSI_SM_MFS_LOW_HIGH_THRESHOLD = new DFcgMessage("DSI_SM_MFS_LOW_HIGH_THRESHOLD");

   /**
    * The premigration group mirrors the migration group above. The names differ only by the PRE
    * prefix, so a one-letter slip when copying a field from one group to the other gives a valid
    * but wrong key.
    */
   public static final DFcgMessage DSI_SM_MFS_PREMIGRATION_STATUS_TITLE = new DFcgMessage("DSI_SM_MFS_PREMIGRATION_STATUS_TITLE");
   public static final DFcgMessage DSI_SM_MFS_PREMIGRATED_SPACE = new DFcgMessage("DSI_SM_MFS_PREMIGRATED_SPACE");
   public static final DFcgMessage DSI_SM_MFS_CURRENT_PREMIGRATION_LEVEL = new DFcgMessage("DSI_SM_MFS_CURRENT_PREMIGRATION_LEVEL");
   public static final DFcgMessage DSI_SM_MFS_MAX_PREMIGRATION_LEVEL = new DFcgMessage("DSI_SM_MFS_MAX_PREMIGRATION_LEVEL");

   public static final DFcgMessage DSI_SM_MFS_MIGRATING_FILES_TO_SERVER = new DFcgMessage("DSI_SM_MFS_MIGRATING_FILES_TO_SERVER");
   public static final DFcgMessage DSI_SM_MFS_ACTIVATED_BY_HIGH_THRESHOLD_REACHED = new DFcgMessage("DSI_SM_MFS_ACTIVATED_BY_HIGH_THRESHOLD_REACHED");
   public static final DFcgMessage DSI_SM_MFS_ACTIVATED_BY_NO_SPACE_CONDITION = new DFcgMessage("DSI_SM_MFS_ACTIVATED_BY_NO_SPACE_CONDITION");
   public static final DFcgMessage DSI_SM_MFS_ACTIVATED_BY_USER = new DFcgMessage("DSI_SM_MFS_ACTIVATED_BY_USER");
   public static final DFcgMessage DSI_SM_MFS_NEW_CANDIDATES = new DFcgMessage("DSI_SM_MFS_NEW_CANDIDATES");

   /**
    * One refresh label for the activities status, separate from the automigration and reconcile
    * refresh keys above. Changing one does not change the others.
    */
   public static final DFcgMessage DSI_SM_ACTIVITIES_STATUS_REFRESHED_ON = new DFcgMessage("DSI_SM_ACTIVITIES_STATUS_REFRESHED_ON");

   public static final DFcgMessage DSI_SM_MFS_RECONCILE_STATUS = new DFcgMessage("DSI_SM_MFS_RECONCILE_STATUS");
   public static final DFcgMessage DSI_SM_MFS_PROCESSED_FILES = new DFcgMessage("DSI_SM_MFS_PROCESSED_FILES");
   public static final DFcgMessage DSI_SM_MFS_ORPHANS_FILES = new DFcgMessage("DSI_SM_MFS_ORPHANS_FILES");
   public static final DFcgMessage DSI_SM_MFS_FILES_EXPIRATION_STATUS = new DFcgMessage("DSI_SM_MFS_FILES_EXPIRATION_STATUS");
   public static final DFcgMessage DSI_SM_MFS_FILES_EXPIRATION_PERIOD = new DFcgMessage("DSI_SM_MFS_FILES_EXPIRATION_PERIOD");
   public static final DFcgMessage DSI_SM_MFS_FILES_EXPIRED_ON_SERVER = new DFcgMessage("DSI_SM_MFS_FILES_EXPIRED_ON_SERVER");
   public static final DFcgMessage DSI_SM_MFS_FILES_NEWLY_MARKED = new DFcgMessage("DSI_SM_MFS_FILES_NEWLY_MARKED");
   public static final DFcgMessage DSI_SM_MFS_FILES_PREVIOUSLY_MARKED = new DFcgMessage("DSI_SM_MFS_FILES_PREVIOUSLY_MARKED");

   /**
    * Progress keys for the reconciliation steps. Started and completed keys are separate
    * constants, not one key with a parameter.
    */
   public static final DFcgMessage DSI_SM_MFS_RECONCILATION_PROCESS_STARTED = new DFcgMessage("DSI_SM_MFS_RECONCILATION_PROCESS_STARTED");
   public static final DFcgMessage DSI_SM_MFS_READING_PREMIGRATION_TABLE = new DFcgMessage("DSI_SM_MFS_READING_PREMIGRATION_TABLE");
   public static final DFcgMessage DSI_SM_MFS_PREMIGRATION_TABLE_READ = new DFcgMessage("DSI_SM_MFS_PREMIGRATION_TABLE_READ");
   public static final DFcgMessage DSI_SM_MFS_QUERY_MIGRATION_LIST = new DFcgMessage("DSI_SM_MFS_QUERY_MIGRATION_LIST");
   public static final DFcgMessage DSI_SM_MFS_MIGRATION_LIST_RETRIEVED = new DFcgMessage("DSI_SM_MFS_MIGRATION_LIST_RETRIEVED");
   public static final DFcgMessage DSI_SM_MFS_QUERY_BACKUP_LIST = new DFcgMessage("DSI_SM_MFS_QUERY_BACKUP_LIST");
   public static final DFcgMessage DSI_SM_MFS_BACKUP_LIST_RETRIEVED = new DFcgMessage("DSI_SM_MFS_BACKUP_LIST_RETRIEVED");
   public static final DFcgMessage DSI_SM_MFS_TRAVERSING_FILE_SYSTEM = new DFcgMessage("DSI_SM_MFS_TRAVERSING_FILE_SYSTEM");
   public static final DFcgMessage DSI_SM_MFS_UPDATING_PREMIGRATION_DB = new DFcgMessage("DSI_SM_MFS_UPDATING_PREMIGRATION_DB");
   public static final DFcgMessage DSI_SM_MFS_PREMIGRATION_DB_UPDATED = new DFcgMessage("DSI_SM_MFS_PREMIGRATION_DB_UPDATED");
   public static final DFcgMessage DSI_SM_MFS_EXPIRING_FILES_ON_SERVER = new DFcgMessage("DSI_SM_MFS_EXPIRING_FILES_ON_SERVER");
   public static final DFcgMessage DSI_SM_MFS_RECONCILATION_PROCESS_COMPLETED = new DFcgMessage("DSI_SM_MFS_RECONCILATION_PROCESS_COMPLETED");
   public static final DFcgMessage DSI_SM_MFS_FILE_SYSTEM_TRAVERSED = new DFcgMessage("DSI_SM_MFS_FILE_SYSTEM_TRAVERSED");

   /**
    * This key and the one at the end of this group use mixed case. Case is part of the key, so
    * converting the string to upper case makes it a different key.
    */
   public static final DFcgMessage DSI_BackChoice_SnapDiff_Latest = new DFcgMessage("DSI_BackChoice_SnapDiff_Latest");
   public static final DFcgMessage DSI_SM_MFS_LATEST_MIGRATED_FILES = new DFcgMessage("DSI_SM_MFS_LATEST_MIGRATED_FILES");
   public static final DFcgMessage DSI_SM_MFS_LATEST_MIGRATED_DATA = new DFcgMessage("DSI_SM_MFS_LATEST_MIGRATED_DATA");
   public static final DFcgMessage DSI_SM_MFS_LATEST_PREMIGRATED_FILES = new DFcgMessage("DSI_SM_MFS_LATEST_PREMIGRATED_FILES");
   public static final DFcgMessage DSI_SM_MFS_LATEST_PREMIGRATED_DATA = new DFcgMessage("DSI_SM_MFS_LATEST_PREMIGRATED_DATA");
   public static final DFcgMessage DSI_SM_FS_REFRESH = new DFcgMessage("DSI_SM_FS_REFRESH");
   public static final DFcgMessage DSI_FDA_BUTTON = new DFcgMessage("DSI_FDA_BUTTON");
   public static final DFcgMessage DSI_FDA_BUTTON_FDA_DESC = new DFcgMessage("DSI_FDA_BUTTON_FDA_DESC");
   public static final DFcgMessage DSI_HELP_BUTTON_FDA_DESC = new DFcgMessage("DSI_HELP_BUTTON_FDA_DESC");
   public static final DFcgMessage DSI_SM_PROPERTIES = new DFcgMessage("DSI_SM_PROPERTIES");
   public static final DFcgMessage DSI_BackChoice_SnapDiff_LatestGrpTitle = new DFcgMessage("DSI_BackChoice_SnapDiff_LatestGrpTitle");

   /**
    * Many labels above have a counterpart carrying the FDA_DESC suffix, such as
    * DSI_SM_MFS_CURRENT_THRESHOLD and DSI_SM_MFS_CURRENT_THRESHOLD_FDA_DESC. Each is an
    * independent key, so renaming or removing one leaves its counterpart as it is.
    */
   public static final DFcgMessage DSI_SM_MFS_SCOUT_DAEMON_NOT_RUNNING_FDA_DESC = new DFcgMessage("DSI_SM_MFS_SCOUT_DAEMON_NOT_RUNNING_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_SCOUT_ERROR_LOADING_STATUS_FDA_DESC = new DFcgMessage("DSI_SM_MFS_SCOUT_ERROR_LOADING_STATUS_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_STATUS_SEARCHING_CANDIDATES_FDA_DESC = new DFcgMessage("DSI_SM_MFS_STATUS_SEARCHING_CANDIDATES_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_SCOUT_NO_ACTIVITIES_FDA_DESC = new DFcgMessage("DSI_SM_MFS_SCOUT_NO_ACTIVITIES_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_MASTER_SCOUT_PROCESS_ID_FDA_DESC = new DFcgMessage("DSI_SM_MFS_MASTER_SCOUT_PROCESS_ID_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_SCOUT_PROCESS_ID_FDA_DESC = new DFcgMessage("DSI_SM_MFS_SCOUT_PROCESS_ID_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_START_TIME_FDA_DESC = new DFcgMessage("DSI_SM_MFS_START_TIME_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_UPDATE_TIME_FDA_DESC = new DFcgMessage("DSI_SM_MFS_UPDATE_TIME_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_START_LOCATION_FDA_DESC = new DFcgMessage("DSI_SM_MFS_START_LOCATION_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_CURRENT_LOCATION_FDA_DESC = new DFcgMessage("DSI_SM_MFS_CURRENT_LOCATION_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_FILES_ANALYZED_FDA_DESC = new DFcgMessage("DSI_SM_MFS_FILES_ANALYZED_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_CANDIDATES_FOUND_FDA_DESC = new DFcgMessage("DSI_SM_MFS_CANDIDATES_FOUND_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_FILES_EXCLUDED_FDA_DESC = new DFcgMessage("DSI_SM_MFS_FILES_EXCLUDED_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_FILES_TOO_SMALL_FDA_DESC = new DFcgMessage("DSI_SM_MFS_FILES_TOO_SMALL_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_SYMBOLIC_LINKS_FDA_DESC = new DFcgMessage("DSI_SM_MFS_SYMBOLIC_LINKS_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_OTHER_SKIPPED_FILES_FDA_DESC = new DFcgMessage("DSI_SM_MFS_OTHER_SKIPPED_FILES_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_ACTIVITIES_DETAILS_FDA_DESC = new DFcgMessage("DSI_SM_MFS_ACTIVITIES_DETAILS_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_PROCESS_INFO_FDA_DESC = new DFcgMessage("DSI_SM_MFS_PROCESS_INFO_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_SCANNING_STATUS_FDA_DESC = new DFcgMessage("DSI_SM_MFS_SCANNING_STATUS_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_FILES_SKIPPED_FDA_DESC = new DFcgMessage("DSI_SM_MFS_FILES_SKIPPED_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_ACTIVITIES_TITLE_FDA_DESC = new DFcgMessage("DSI_SM_MFS_ACTIVITIES_TITLE_FDA_DESC");
   public static final DFcgMessage DSI_SM_ACT_REFRESH_BUTTON_FDA_DESC = new DFcgMessage("DSI_SM_ACT_REFRESH_BUTTON_FDA_DESC");
   public static final DFcgMessage DSI_SM_ACT_CLOSE_BUTTON_FDA_DESC = new DFcgMessage("DSI_SM_ACT_CLOSE_BUTTON_FDA_DESC");
   public static final DFcgMessage DSI_SM_ACT_OPTIONS_BUTTON_FDA_DESC = new DFcgMessage("DSI_SM_ACT_OPTIONS_BUTTON_FDA_DESC");
   public static final DFcgMessage DSI_SM_REFRESH_AUTOM_FDA_DESC = new DFcgMessage("DSI_SM_REFRESH_AUTOM_FDA_DESC");
   public static final DFcgMessage DSI_SM_REFRESH_INTERVAL_FDA_DESC = new DFcgMessage("DSI_SM_REFRESH_INTERVAL_FDA_DESC");
   /**
    * AUTOMIG and SCOUT each have a master and a plain process id key. They are four distinct
    * constants and cannot replace one another.
    */
   public static final DFcgMessage DSI_SM_MFS_MASTER_AUTOMIG_PROCESS_ID_FDA_DESC = new DFcgMessage("DSI_SM_MFS_MASTER_AUTOMIG_PROCESS_ID_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_AUTOMIG_PROCESS_ID_FDA_DESC = new DFcgMessage("DSI_SM_MFS_AUTOMIG_PROCESS_ID_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_ACTIVATED_BY_FDA_DESC = new DFcgMessage("DSI_SM_MFS_ACTIVATED_BY_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_WORKING_MIGRATORS_FDA_DESC = new DFcgMessage("DSI_SM_MFS_WORKING_MIGRATORS_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_MIGRATION_STATUS_FDA_DESC = new DFcgMessage("DSI_SM_MFS_MIGRATION_STATUS_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_MIGRATED_FILES_FDA_DESC = new DFcgMessage("DSI_SM_MFS_MIGRATED_FILES_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_MIGRATED_DATA_FDA_DESC = new DFcgMessage("DSI_SM_MFS_MIGRATED_DATA_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_CURRENT_THRESHOLD_FDA_DESC = new DFcgMessage("DSI_SM_MFS_CURRENT_THRESHOLD_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_LOW_HIGH_THRESHOLD_FDA_DESC = new DFcgMessage("DSI_SM_MFS_LOW_HIGH_THRESHOLD_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_PREMIGRATION_STATUS_FDA_DESC = new DFcgMessage("DSI_SM_MFS_PREMIGRATION_STATUS_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_PREMIGRATED_FILES_FDA_DESC = new DFcgMessage("DSI_SM_MFS_PREMIGRATED_FILES_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_PREMIGRATED_DATA_FDA_DESC = new DFcgMessage("DSI_SM_MFS_PREMIGRATED_DATA_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_CURRENT_PREMIGRATION_LEVEL_FDA_DESC = new DFcgMessage("DSI_SM_MFS_CURRENT_PREMIGRATION_LEVEL_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_MAX_PREMIGRATION_LEVEL_FDA_DESC = new DFcgMessage("DSI_SM_MFS_MAX_PREMIGRATION_LEVEL_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_RECONCILE_PROCESS_ID_FDA_DESC = new DFcgMessage("DSI_SM_MFS_RECONCILE_PROCESS_ID_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_RECONCILATION_ACTIVITIES_TITLE_FDA_DESC = new DFcgMessage("DSI_SM_MFS_RECONCILATION_ACTIVITIES_TITLE_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_PROCESSED_FILES_FDA_DESC = new DFcgMessage("DSI_SM_MFS_PROCESSED_FILES_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_ORPHANS_FILES_FDA_DESC = new DFcgMessage("DSI_SM_MFS_ORPHANS_FILES_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_FILES_EXPIRATION_STATUS_FDA_DESC = new DFcgMessage("DSI_SM_MFS_FILES_EXPIRATION_STATUS_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_FILES_EXPIRATION_PERIOD_FDA_DESC = new DFcgMessage("DSI_SM_MFS_FILES_EXPIRATION_PERIOD_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_FILES_EXPIRED_ON_SERVER_FDA_DESC = new DFcgMessage("DSI_SM_MFS_FILES_EXPIRED_ON_SERVER_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_FILES_NEWLY_MARKED_FDA_DESC = new DFcgMessage("DSI_SM_MFS_FILES_NEWLY_MARKED_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_FILES_PREVIOUSLY_MARKED_FDA_DESC = new DFcgMessage("DSI_SM_MFS_FILES_PREVIOUSLY_MARKED_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_QUOTA_LEVEL_FDA_DESC = new DFcgMessage("DSI_SM_MFS_QUOTA_LEVEL_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_REC_MIGRATED_FILES_FDA_DESC = new DFcgMessage("DSI_SM_MFS_REC_MIGRATED_FILES_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_REC_PREMIGRATED_FILES_FDA_DESC = new DFcgMessage("DSI_SM_MFS_REC_PREMIGRATED_FILES_FDA_DESC");
   /**
    * This key is distinct from DSI_SM_MFS_WORKING_MIGRATORS even though it shares that stem.
    */
   public static final DFcgMessage DSI_SM_MFS_WORKING_MIGRATORS_OF_MAXIMUM = new DFcgMessage("DSI_SM_MFS_WORKING_MIGRATORS_OF_MAXIMUM");
   /**
    * These tooltip keys and the FDA_DESC keys for the same buttons are separate constants.
    * Updating one leaves the other unchanged.
    */
   public static final DFcgMessage DSI_FDA_BUTTON_TOOLTIP = new DFcgMessage("DSI_FDA_BUTTON_TOOLTIP");
   public static final DFcgMessage DSI_HELP_BUTTON_TOOLTIP = new DFcgMessage("DSI_HELP_BUTTON_TOOLTIP");
   public static final DFcgMessage DSI_SM_ACT_REFRESH_BUTTON_TOOLTIP = new DFcgMessage("DSI_SM_ACT_REFRESH_BUTTON_TOOLTIP");
   public static final DFcgMessage DSI_SM_ACT_CLOSE_BUTTON_TOOLTIP = new DFcgMessage("DSI_SM_ACT_CLOSE_BUTTON_TOOLTIP");
   public static final DFcgMessage DSI_SM_ACT_OPTIONS_BUTTON_TOOLTIP = new DFcgMessage("DSI_SM_ACT_OPTIONS_BUTTON_TOOLTIP");

   /**
    * The monitor and recall keys follow the same naming pattern as the scout key above, but each
    * is its own constant.
    */
   public static final DFcgMessage DSI_SM_MFS_MONITOR_DAEMON_NOT_RUNNING_FDA_DESC = new DFcgMessage("DSI_SM_MFS_MONITOR_DAEMON_NOT_RUNNING_FDA_DESC");

   public static final DFcgMessage DSI_SM_MFS_RECALL_DAEMON_NOT_RUNNING_FDA_DESC = new DFcgMessage("DSI_SM_MFS_RECALL_DAEMON_NOT_RUNNING_FDA_DESC");

   /**
    * A new constant needs a key not already used in this interface. A second field with the same
    * string would be a separate DFcgMessage object, so an identity comparison between the two
    * would be false even though they carry the same key.
    */
   public static final DFcgMessage DSI_SM_MFS_AUTOMIG_COMM_ERROR_FDA_DESC = new DFcgMessage("DSI_SM_MFS_AUTOMIG_COMM_ERROR_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_AUTOMIG_PRE_MIG_ERROR_FDA_DESC = new DFcgMessage("DSI_SM_MFS_AUTOMIG_PRE_MIG_ERROR_FDA_DESC");
}
