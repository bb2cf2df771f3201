package COM.ibm.storage.adsm.framework.nls;

/**
 * Message keys for the framework's user-facing text, covering protect and
 * registration wizards, scheduling, file level recovery errors, journal,
 * scheduler and web service tasks.
 */
public interface DFcgNLSMsgs {
  /* Framework messages */

  //protect
  public static DFcgMessage DSI_FB_VOLUMES =
      new DFcgMessage("DSI_FB_VOLUMES");

  /**
   * Every field here is implicitly public, static and final because it sits in an interface, so
   * the written modifiers change nothing and the references can never be reassigned. DFcgMessage
   * is neither a String nor a primitive, so these are not compile-time constants. Callers read
   * each field at run time instead of having its value copied into their own class files.
   */
  public static DFcgMessage DSI_FB_POLICY_DESC =
      new DFcgMessage("DSI_FB_POLICY_DESC");
  /**
   * The first read of any field in this interface runs every initializer here, top to bottom, so
   * all the messages are built together. If the DFcgMessage constructor throws for one key, the
   * whole interface fails with ExceptionInInitializerError. Every later access to any of its
   * fields then fails as well, not just the broken entry.
   */
  public static DFcgMessage DSI_FB_CLIENT_DESC =
      new DFcgMessage("DSI_FB_CLIENT_DESC");
  /**
   * Each key string is the field name spelled exactly. Keep the two identical when adding or
   * editing an entry, since nothing else here ties a field to its key.
   */
  public static DFcgMessage DSI_FB_VOLUMES_DESC =
      new DFcgMessage("DSI_FB_VOLUMES_DESC");

  /**
   * Callers read these fields at run time, so changing only a key string reaches classes compiled
   * earlier without recompiling them. Removing or renaming a field makes those classes fail with
   * NoSuchFieldError when they touch it.
   */
  public static DFcgMessage DSI_FB_POLICY_REQUIRED =
      new DFcgMessage("DSI_FB_POLICY_REQUIRED");
  public static DFcgMessage DSI_FB_CLIENT_REQUIRED =
      new DFcgMessage("DSI_FB_CLIENT_REQUIRED");
  public static DFcgMessage DSI_FB_VOLUME_REQUIRED =
      new DFcgMessage("DSI_FB_VOLUME_REQUIRED");

  public static DFcgMessage DSI_FB_POLICY_LIST_EMPTY =
      new DFcgMessage("DSI_FB_POLICY_LIST_EMPTY");

  //schedule options task
  public static DFcgMessage DSI_FB_SCHEDULE_OPTIONS_TASK =
      new DFcgMessage("DSI_FB_SCHEDULE_OPTIONS_TASK");
  public static DFcgMessage DSI_FB_SCHEDULE_OPTIONS_TASK_DESC =
      new DFcgMessage("DSI_FB_SCHEDULE_OPTIONS_TASK_DESC");

  public static DFcgMessage DSI_FB_SCHEDULE_PERIOD =
      new DFcgMessage("DSI_FB_SCHEDULE_PERIOD");
  public static DFcgMessage DSI_FB_SCHEDULE_START_PERIOD =
      new DFcgMessage("DSI_FB_SCHEDULE_START_PERIOD");

  /**
   * Each field holds a single object for the life of its class loader. A DFcgMessage built
   * elsewhere from the same key is a different object, so a reference comparison against one of
   * these fields matches only that field's own instance.
   */
  public static DFcgMessage DSI_FB_SCHEDULE_PERIOD_REQUIRED =
      new DFcgMessage("DSI_FB_SCHEDULE_PERIOD_REQUIRED");

  /**
   * This key and DSI_FB_SCHEDULE_START_DAYS below are two separate entries that differ only in
   * SCHED against SCHEDULE. Replacing one with the other passes a different key.
   */
  public static DFcgMessage DSI_FB_SCHED_START_DAYS =
      new DFcgMessage("DSI_FB_SCHED_START_DAYS");

  //period combo box
  public static DFcgMessage DSI_FB_SCHEDULE_UNIT =
      new DFcgMessage("DSI_FB_SCHEDULE_UNIT");
  public static DFcgMessage DSI_FB_SCHEDULE_UNIT_DESC =
      new DFcgMessage("DSI_FB_SCHEDULE_UNIT_DESC");

  public static DFcgMessage DSI_FB_SCHEDULE_PERIOD_DESC =
      new DFcgMessage("DSI_FB_SCHEDULE_PERIOD_DESC");

  //days checkboxes
  public static DFcgMessage DSI_FB_SCHEDULE_START_DAYS =
      new DFcgMessage("DSI_FB_SCHEDULE_START_DAYS");
  public static DFcgMessage DSI_FB_SCHEDULE_START_DAYS_DESC =
      new DFcgMessage("DSI_FB_SCHEDULE_START_DAYS_DESC");

  //hour combo box
  public static DFcgMessage DSI_FB_SCHEDULE_START_HOUR =
      new DFcgMessage("DSI_FB_SCHEDULE_START_HOUR");
  public static DFcgMessage DSI_FB_SCHEDULE_START_HOUR_DESC =
      new DFcgMessage("DSI_FB_SCHEDULE_START_HOUR_DESC");

  //minutes combo box
  public static DFcgMessage DSI_FB_SCHEDULE_START_MINUTES =
      new DFcgMessage("DSI_FB_SCHEDULE_START_MINUTES");
  public static DFcgMessage DSI_FB_SCHEDULE_START_MINUTES_DESC =
      new DFcgMessage("DSI_FB_SCHEDULE_START_MINUTES_DESC");

  //backup type task
  public static DFcgMessage DSI_FB_PROTECT_TYPE_TASK =
    new DFcgMessage("DSI_FB_PROTECT_TYPE_TASK");
    public static DFcgMessage DSI_FB_PROTECT_TYPE_TASK_DESC =
    new DFcgMessage("DSI_FB_PROTECT_TYPE_TASK_DESC");
    public static DFcgMessage DSI_FB_PROTECT_INCREMENTAL_DESC =
    new DFcgMessage("DSI_FB_PROTECT_INCREMENTAL_DESC");
    public static DFcgMessage DSI_FB_PROTECT_ARCHIVE_DESC =
    new DFcgMessage("DSI_FB_PROTECT_ARCHIVE_DESC");

  //backup options task
  public static DFcgMessage DSI_FB_PROTECT_OPTIONS_TASK =
      new DFcgMessage("DSI_FB_PROTECT_OPTIONS_TASK");
  public static DFcgMessage DSI_FB_PROTECT_OPTIONS_TASK_DESC =
      new DFcgMessage("DSI_FB_PROTECT_OPTIONS_TASK_DESC");

  public static DFcgMessage DSI_FB_SERVER_NODE_NAME_DESC =
      new DFcgMessage("DSI_FB_SERVER_NODE_NAME_DESC");
  public static DFcgMessage DSI_FB_TSM_SCRIPT_PATH =
      new DFcgMessage("DSI_FB_TSM_SCRIPT_PATH");
  public static DFcgMessage DSI_FB_TSM_SCHED_START =
      new DFcgMessage("DSI_FB_TSM_SCHED_START");
  public static DFcgMessage DSI_FB_TSM_SCHED_START_DESC =
      new DFcgMessage("DSI_FB_TSM_SCHED_START_DESC");

  //tsm credentials
  public static DFcgMessage DSI_FB_TSM_ADMIN_ID =
      new DFcgMessage("DSI_FB_TSM_ADMIN_ID");

  /**
   * This entry and the _SHORT, _DESC and _REQUIRED entries below hold key names only, never a
   * credential value.
   */
  public static DFcgMessage DSI_FB_TSM_ADMIN_PWD =
      new DFcgMessage("DSI_FB_TSM_ADMIN_PWD");

  // tsm start/schedule flags
  public static DFcgMessage DSI_FB_TSM_SCHED_START_YES_DESC =
    new DFcgMessage("DSI_FB_TSM_SCHED_START_YES_DESC");
  public static DFcgMessage DSI_FB_TSM_SCHED_START_NO_DESC =
    new DFcgMessage("DSI_FB_TSM_SCHED_START_NO_DESC");
  public static DFcgMessage DSI_FB_TSM_ADMIN_ID_SHORT =
    new DFcgMessage("DSI_FB_TSM_ADMIN_ID_SHORT");
  public static DFcgMessage DSI_FB_TSM_ADMIN_PWD_SHORT =
    new DFcgMessage("DSI_FB_TSM_ADMIN_PWD_SHORT");

  // tsm credentials description
  public static DFcgMessage DSI_FB_TSM_ADMIN_ID_DESC =
    new DFcgMessage("DSI_FB_TSM_ADMIN_ID_DESC");
  public static DFcgMessage DSI_FB_TSM_ADMIN_PWD_DESC =
    new DFcgMessage("DSI_FB_TSM_ADMIN_PWD_DESC");

  // tsm credentials checks
  public static DFcgMessage DSI_FB_TSM_ADMIN_ID_REQUIRED =
    new DFcgMessage("DSI_FB_TSM_ADMIN_ID_REQUIRED");
  public static DFcgMessage DSI_FB_TSM_ADMIN_PWD_REQUIRED =
    new DFcgMessage("DSI_FB_TSM_ADMIN_PWD_REQUIRED");

  public static DFcgMessage DSI_FB_TSM_POLICY_DOMAIN_SUMMARY =
      new DFcgMessage("DSI_FB_TSM_POLICY_DOMAIN_SUMMARY");

  /**
   * A class that implements both this interface and another one declaring a field with the same
   * name cannot use that name unqualified. The compiler rejects it as ambiguous, so qualify it
   * with DFcgNLSMsgs there.
   */
  public static DFcgMessage DSI_FB_SCHEDULE_EVERY =
      new DFcgMessage("DSI_FB_SCHEDULE_EVERY");

  /* ------ Client node registration wizard ------ */
  public static DFcgMessage DSI_FB_SERVER_NODE_NAME =
                  new DFcgMessage("DSI_FB_SERVER_NODE_NAME");

  public static DFcgMessage DSI_FB_SELECT_REP_NAME =
                  new DFcgMessage("DSI_FB_SELECT_REP_NAME");

  public static DFcgMessage DSI_FB_SELECT_REP_LOC =
                  new DFcgMessage("DSI_FB_SELECT_REP_LOC");

  public static DFcgMessage DSI_FB_CHOOSE_REPOSITORY =
                  new DFcgMessage("DSI_FB_CHOOSE_REPOSITORY");

  public static DFcgMessage DSI_FB_CHOOSE_REPOSITORY_DESC =
                  new DFcgMessage("DSI_FB_CHOOSE_REPOSITORY_DESC");

  public static DFcgMessage DSI_FB_REPOSITORY_LOCATION =
                  new DFcgMessage("DSI_FB_REPOSITORY_LOCATION");

  public static DFcgMessage DSI_FB_REPOSITORY_LOCATION_DESC =
                  new DFcgMessage("DSI_FB_REPOSITORY_LOCATION_DESC");

  public static DFcgMessage DSI_FB_REPOSITORY_LOCATION_REQ =
                  new DFcgMessage("DSI_FB_REPOSITORY_LOCATION_REQ");

  public static DFcgMessage DSI_FB_REPOSITORY_NAME =
                  new DFcgMessage("DSI_FB_REPOSITORY_NAME");

  public static DFcgMessage DSI_FB_REPOSITORY_NAME_DESC =
                  new DFcgMessage("DSI_FB_REPOSITORY_NAME_DESC");

  public static DFcgMessage DSI_FB_REPOSITORY_NAME_REQ =
                  new DFcgMessage("DSI_FB_REPOSITORY_NAME_REQ");


  public static DFcgMessage DSI_CLIENT_NODE_REG_TITLE =
      new DFcgMessage("DSI_CLIENT_NODE_REG_TITLE");

  public static DFcgMessage DSI_CLIENT_NODE_REG_TITLE_DESC =
      new DFcgMessage("DSI_CLIENT_NODE_REG_TITLE_DESC");

  public static DFcgMessage DSI_PASSWORD_DESC =
      new DFcgMessage("DSI_PASSWORD_DESC");

  public static DFcgMessage DSI_CONFIRM_PASSWORD_DESC =
      new DFcgMessage("DSI_CONFIRM_PASSWORD_DESC");

  public static DFcgMessage DSI_CLIENT_NODE =
      new DFcgMessage("DSI_CLIENT_NODE");

  public static DFcgMessage DSI_OPENREG_CONTACT_DESC =
      new DFcgMessage("DSI_OPENREG_CONTACT_DESC");

  public static DFcgMessage DSI_PASSWORD_REQUIRED =
      new DFcgMessage("DSI_PASSWORD_REQUIRED");

  /**
   * No length limit is defined in this interface. The key only names the message, and the same
   * holds for DSI_OPENREG_CONTACT_MAX_LENGTH.
   */
  public static DFcgMessage DSI_PASSWORD_MAX_LENGTH =
      new DFcgMessage("DSI_PASSWORD_MAX_LENGTH");


  public static DFcgMessage DSI_CONFIRM_PASSWORD_REQUIRED =
      new DFcgMessage("DSI_CONFIRM_PASSWORD_REQUIRED");

  public static DFcgMessage DSI_CONFIRM_PASSWORD_INVALID =
      new DFcgMessage("DSI_CONFIRM_PASSWORD_INVALID");

  public static DFcgMessage DSI_OPENREG_CONTACT_MAX_LENGTH =
      new DFcgMessage("DSI_OPENREG_CONTACT_MAX_LENGTH");

  public static DFcgMessage DSI_FB_CLIENT_NODE_REG_TITLE =
      new DFcgMessage("DSI_FB_CLIENT_NODE_REG_TITLE");

  public static DFcgMessage DSI_FB_CLIENT_NODE_REG_DESC =
      new DFcgMessage("DSI_FB_CLIENT_NODE_REG_DESC");

  public static DFcgMessage DSI_FB_CLIENT_NODE_CONTACT =
      new DFcgMessage("DSI_FB_CLIENT_NODE_CONTACT");



  /* ------ Server node registration wizard ------ */
  public static DFcgMessage DSI_FB_SERVER_NODE_REG_TITLE =
      new DFcgMessage("DSI_FB_SERVER_NODE_REG_TITLE");

  public static DFcgMessage DSI_FB_SERVER_NODE_REG_DESC =
      new DFcgMessage("DSI_FB_SERVER_NODE_REG_DESC");

  public static DFcgMessage DSI_FB_SERVER_NODE_CONTACT =
      new DFcgMessage("DSI_FB_SERVER_NODE_CONTACT");

  /* ------ Client/server wizards common message ------ */

  public static DFcgMessage DSI_FB_REPOSITORY_SELECTION_TASK =
      new DFcgMessage("DSI_FB_REPOSITORY_SELECTION_TASK");

  public static DFcgMessage DSI_FB_CLIENT_REGISTRATION_TASK =
      new DFcgMessage("DSI_FB_CLIENT_REGISTRATION_TASK");

  public static DFcgMessage DSI_FB_SERVER_REGISTRATION_TASK =
      new DFcgMessage("DSI_FB_SERVER_REGISTRATION_TASK");

  public static DFcgMessage DSI_FB_BACK_TO_PROTECT_FURTHER_DATA =
      new DFcgMessage("DSI_FB_BACK_TO_PROTECT_FURTHER_DATA");

  public static DFcgMessage DSI_FB_REPOSITORY_LIST_EMPTY =
      new DFcgMessage("DSI_FB_REPOSITORY_LIST_EMPTY");

  /* ------ VM protect wizard ------ */
  public static DFcgMessage DSI_DPREFVM_VMBACKUP_HYPERVFULL_IMAGE_LABEL =
        new DFcgMessage("DSI_DPREFVM_VMBACKUP_HYPERVFULL_IMAGE_LABEL");

  public static DFcgMessage DSI_DPREFVM_VMBACKUP_HYPERVFULL_IMAGE_FDA_DESC =
        new DFcgMessage("DSI_DPREFVM_VMBACKUP_HYPERVFULL_IMAGE_FDA_DESC");

  /* ------ FLR task ------ */
  public static DFcgMessage FLR_UNEXPECTED_ERROR =
        new DFcgMessage("FLR_UNEXPECTED_ERROR");

  public static DFcgMessage FLR_UNEXPECTED_ERROR_AUTHENTICATION =
        new DFcgMessage("FLR_UNEXPECTED_ERROR_AUTHENTICATION");

  public static DFcgMessage FLR_UNEXPECTED_ERROR_RECOVERY_POINT =
        new DFcgMessage("FLR_UNEXPECTED_ERROR_RECOVERY_POINT");

  public static DFcgMessage FLR_UNEXPECTED_ERROR_DIRECTORY_INFO =
        new DFcgMessage("FLR_UNEXPECTED_ERROR_DIRECTORY_INFO");

  public static DFcgMessage FLR_UNEXPECTED_ERROR_MOUNT =
        new DFcgMessage("FLR_UNEXPECTED_ERROR_MOUNT");

  public static DFcgMessage FLR_UNEXPECTED_ERROR_QUERY_MOUNT =
        new DFcgMessage("FLR_UNEXPECTED_ERROR_QUERY_MOUNT");

  public static DFcgMessage FLR_UNEXPECTED_ERROR_RESTORE =
        new DFcgMessage("FLR_UNEXPECTED_ERROR_RESTORE");

  public static DFcgMessage FLR_UNEXPECTED_ERROR_DISMOUNT =
        new DFcgMessage("FLR_UNEXPECTED_ERROR_DISMOUNT");

  public static DFcgMessage FLR_UNEXPECTED_ERROR_LOGOUT =
        new DFcgMessage("FLR_UNEXPECTED_ERROR_LOGOUT");

  public static DFcgMessage FLR_SESSION_INFO_ERROR =
        new DFcgMessage("FLR_SESSION_INFO_ERROR");

  public static DFcgMessage FLR_UNEXPECTED_ERROR_SEARCH =
        new DFcgMessage("FLR_UNEXPECTED_ERROR_SEARCH");

  public static DFcgMessage FLR_MOUNT_INFO_ERROR =
          new DFcgMessage("FLR_MOUNT_INFO_ERROR");

  public static DFcgMessage FLR_UNEXPECTED_ERROR_GET_VM_VOLUMES =
          new DFcgMessage("FLR_UNEXPECTED_ERROR_GET_VM_VOLUMES");

  public static DFcgMessage FLR_PATH_TOO_LONG =
        new DFcgMessage("FLR_PATH_TOO_LONG");

  public static DFcgMessage FLR_ACCESS_DENIED =
        new DFcgMessage("FLR_ACCESS_DENIED");

  public static DFcgMessage FLR_PROPERTY_ERROR =
        new DFcgMessage("FLR_PROPERTY_ERROR");

  public static DFcgMessage FLR_VM_IN_USE =
        new DFcgMessage("FLR_VM_IN_USE");

  public static DFcgMessage FLR_VM_IN_USE_BY_ANOTHER_USER =
        new DFcgMessage("FLR_VM_IN_USE_BY_ANOTHER_USER");

  public static DFcgMessage FLR_BACKUP_IN_USE =
        new DFcgMessage("FLR_BACKUP_IN_USE");

  public static DFcgMessage FLR_BACKUP_IN_USE_BY_ANOTHER_USER =
        new DFcgMessage("FLR_BACKUP_IN_USE_BY_ANOTHER_USER");

  public static DFcgMessage FLR_RESTORE_OUT_OF_SPACE =
        new DFcgMessage("FLR_RESTORE_OUT_OF_SPACE");

  public static DFcgMessage FLR_RESTORE_ACCESS_DENIED =
        new DFcgMessage("FLR_RESTORE_ACCESS_DENIED");

  public static DFcgMessage FLR_RESTORE_IN_PROGRESS =
        new DFcgMessage("FLR_RESTORE_IN_PROGRESS");


  /* ------ Journal tasks ------ */
  public static DFcgMessage DSI_JOURNAL_REMOVE_START_MSG =
      new DFcgMessage("DSI_JOURNAL_REMOVE_START_MSG");
  public static DFcgMessage DSI_JOURNAL_REMOVE_END_MSG =
      new DFcgMessage("DSI_JOURNAL_REMOVE_END_MSG");
  public static DFcgMessage  DSI_JOURNAL_REMOVE_ERROR_MSG =
      new DFcgMessage("DSI_JOURNAL_REMOVE_ERROR_MSG");

  public static DFcgMessage DSI_IMAGE_CONFIRM_AND_APPLY_DESC =
      new DFcgMessage("DSI_IMAGE_CONFIRM_AND_APPLY_DESC");
  public static DFcgMessage DSI_OPEN_FILE_CONFIRM_AND_APPLY_DESC =
      new DFcgMessage("DSI_OPEN_FILE_CONFIRM_AND_APPLY_DESC");
  public static DFcgMessage DSI_AUTHENTICATION =
      new DFcgMessage("DSI_AUTHENTICATION");
  public static DFcgMessage DSI_LOGIN_OPTIONS =
      new DFcgMessage("DSI_LOGIN_OPTIONS");
  /**
   * The one-line declarations from here on behave exactly like the two-line form used above. Only
   * the layout differs.
   */
  public static DFcgMessage DSI_SELECT_WEB_SERVICE = new DFcgMessage("DSI_SELECT_WEB_SERVICE");
  public static DFcgMessage DSI_SCHEDULER_INSTALL_END_MSG = new DFcgMessage("DSI_SCHEDULER_INSTALL_END_MSG");
  public static DFcgMessage DSI_SCHEDULER_UPDATE_END_MSG = new DFcgMessage("DSI_SCHEDULER_UPDATE_END_MSG");
  public static DFcgMessage DSI_SCHEDULER_REMOVE_END_MSG = new DFcgMessage("DSI_SCHEDULER_REMOVE_END_MSG");
  public static DFcgMessage DSI_JOURNAL_CONFIRM_AND_APPLY_DESC = new DFcgMessage("DSI_JOURNAL_CONFIRM_AND_APPLY_DESC");

  public static DFcgMessage DSI_WEB_SERVICE_UPDATE_START_MSG =
      new DFcgMessage("DSI_WEB_SERVICE_UPDATE_START_MSG");
  public static DFcgMessage DSI_WEB_SERVICE_UPDATE_END_MSG =
      new DFcgMessage("DSI_WEB_SERVICE_UPDATE_END_MSG");
  public static DFcgMessage DSI_WEB_SERVICE_UPDATE_ERROR_MSG =
      new DFcgMessage("DSI_WEB_SERVICE_UPDATE_ERROR_MSG");


  public static DFcgMessage DSI_WEB_SERVICE_REMOVE_START_MSG =
      new DFcgMessage("DSI_WEB_SERVICE_REMOVE_START_MSG");
  public static DFcgMessage DSI_WEB_SERVICE_REMOVE_END_MSG =
      new DFcgMessage("DSI_WEB_SERVICE_REMOVE_END_MSG");
  public static DFcgMessage DSI_WEB_SERVICE_REMOVE_ERROR_MSG =
      new DFcgMessage("DSI_WEB_SERVICE_REMOVE_ERROR_MSG");

  public static DFcgMessage DSI_SCHWIZ_USE_CAD_ID =
      new DFcgMessage("DSI_SCHWIZ_USE_CAD_ID");

  public static DFcgMessage DSI_GENERIC_UNKNOWN =
    new DFcgMessage("DSI_GENERIC_UNKNOWN");

  public static DFcgMessage DSI_GENERIC_NONE =
    new DFcgMessage("DSI_GENERIC_NONE");

  public static DFcgMessage DSI_CFGWIZ_CONFIRM_PASSWORD =
    new DFcgMessage("DSI_CFGWIZ_CONFIRM_PASSWORD");
  /**
   * Declaration order fixes only the order in which the messages are constructed during
   * initialization. Nothing in this interface reads that order, so these entries need not sit
   * beside their start and end counterparts.
   */
  public static DFcgMessage DSI_SCHEDULER_UPDATE_START_MSG = new DFcgMessage("DSI_SCHEDULER_UPDATE_START_MSG");
  public static DFcgMessage DSI_SCHEDULER_REMOVE_START_MSG = new DFcgMessage("DSI_SCHEDULER_REMOVE_START_MSG");
  public static DFcgMessage DSI_CFGWIZ_ACCOUNT_NAME = new DFcgMessage("DSI_CFGWIZ_ACCOUNT_NAME");
  public static DFcgMessage DSI_CFGWIZ_START_OPTION_MANUALLY_ID = new DFcgMessage("DSI_CFGWIZ_START_OPTION_MANUALLY_ID");
  public static DFcgMessage DSI_SCHEDULER_INSTALL_START_MSG = new DFcgMessage("DSI_SCHEDULER_INSTALL_START_MSG");
  public static DFcgMessage DSI_CFGWIZ_START_OPTION_AUTOMATICALLY_ID = new DFcgMessage("DSI_CFGWIZ_START_OPTION_AUTOMATICALLY_ID");
  public static DFcgMessage CW_NO_ELEMENTS_SELECTED = new DFcgMessage("CW_NO_ELEMENTS_SELECTED");
  public static DFcgMessage DSI_CFGWIZ_WEB_AGENT_NAME = new DFcgMessage("DSI_CFGWIZ_WEB_AGENT_NAME");
  public static DFcgMessage DSI_SCHWIZ_REMOTE_COPY_FILES =
      new DFcgMessage("DSI_SCHWIZ_REMOTE_COPY_FILES");
  public static DFcgMessage DSI_CFGWIZ_WEB_SERVICE_NAME_ID =
      new DFcgMessage("DSI_CFGWIZ_WEB_SERVICE_NAME_ID");
  public static DFcgMessage DSI_CFGWIZ_WEB_CLIENT_PARAMETERS =
      new DFcgMessage("DSI_CFGWIZ_WEB_CLIENT_PARAMETERS");
  public static DFcgMessage DSI_SCHWIZ_REMOTE_PATH_ID =
      new DFcgMessage("DSI_SCHWIZ_REMOTE_PATH_ID");
  public static DFcgMessage DSI_CFGWIZ_START_OPTION =
      new DFcgMessage("DSI_CFGWIZ_START_OPTION");
  /**
   * This key and DSI_CFGWIZ_WEB_AGENT_NAME above are distinct entries.
   * DSI_CFGWIZ_WEB_CLIENT_PARAMETERS and its _ID form below are likewise two separate keys.
   */
  public static DFcgMessage DSI_CFGWIZ_WEB_AGENT_NAME_ID =
      new DFcgMessage("DSI_CFGWIZ_WEB_AGENT_NAME_ID");
  public static DFcgMessage DSI_CFGWIZ_WEB_CLIENT_PARAMETERS_ID =
      new DFcgMessage("DSI_CFGWIZ_WEB_CLIENT_PARAMETERS_ID");
  public static DFcgMessage DSI_CFGWIZ_CONFIRM_WEB_CLIENT =
      new DFcgMessage("DSI_CFGWIZ_CONFIRM_WEB_CLIENT");
  public static DFcgMessage DSI_VM_MGMT_CLASS_FDA_DESC =
    new DFcgMessage("DSI_VM_MGMT_CLASS_FDA_DESC");
}
