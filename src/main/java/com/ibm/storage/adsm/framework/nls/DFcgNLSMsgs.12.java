package COM.ibm.storage.adsm.framework.nls;

// NLS message constants; each DFcgMessage is built from its own key string.
public interface DFcgNLSMsgs
{
  /**
   * Every field pairs a DFcgMessage with a key string spelled exactly like the field name,
   * including case. The message is built from the string alone, so renaming a field leaves its key
   * unchanged, and editing only the string gives the field a different key. Change both together
   * to keep the pairing. Fields of an interface are implicitly public, static and final, so the
   * modifiers restate the defaults.
   */
  public static final DFcgMessage DSI_POLICY_CMD_COPY_FREQUENCY = new DFcgMessage("DSI_POLICY_CMD_COPY_FREQUENCY");
    /**
     * DFcgMessage is not a compile-time constant, so reading any one of these fields initializes
     * the whole interface. That runs every constructor here in declaration order. If one
     * constructor throws, the first access fails with ExceptionInInitializerError and later
     * accesses fail with NoClassDefFoundError, even for fields whose own key is fine.
     */
    public static final DFcgMessage DSI_ADO_EXISTS_TITLE = new DFcgMessage("DSI_ADO_EXISTS_TITLE");
    public static final DFcgMessage DSI_POLICY_INFO_GROUP_TITLE = new DFcgMessage("DSI_POLICY_INFO_GROUP_TITLE");
    public static final DFcgMessage DSI_POLICY_MC_NoLimit = new DFcgMessage("DSI_POLICY_MC_NoLimit");
    public static final DFcgMessage DSI_POLICY_MC_Days = new DFcgMessage("DSI_POLICY_MC_Days");
    public static final DFcgMessage DSI_POLICY_MC_Versions = new DFcgMessage("DSI_POLICY_MC_Versions");
    public static final DFcgMessage DSI_POLICY_SER_Static = new DFcgMessage("DSI_POLICY_SER_Static");
    public static final DFcgMessage DSI_POLICY_SER_SharedStatic = new DFcgMessage("DSI_POLICY_SER_SharedStatic");
    public static final DFcgMessage DSI_POLICY_SER_SharedDymanic = new DFcgMessage("DSI_POLICY_SER_SharedDymanic");
    public static final DFcgMessage DSI_POLICY_SER_Dynamic = new DFcgMessage("DSI_POLICY_SER_Dynamic");
    public static final DFcgMessage DSI_POLICY_MODE_Modified = new DFcgMessage("DSI_POLICY_MODE_Modified");
    public static final DFcgMessage DSI_POLICY_MODE_Absolute = new DFcgMessage("DSI_POLICY_MODE_Absolute");
    public static final DFcgMessage DSI_POLICY_COPY_Backup = new DFcgMessage("DSI_POLICY_COPY_Backup");
    public static final DFcgMessage DSI_POLICY_COPY_Archive = new DFcgMessage("DSI_POLICY_COPY_Archive");
    public static final DFcgMessage DSI_JOURNAL_UPDATE_START_MSG = new DFcgMessage("DSI_JOURNAL_UPDATE_START_MSG");
    public static final DFcgMessage DSI_JOURNAL_UPDATE_END_MSG = new DFcgMessage("DSI_JOURNAL_UPDATE_END_MSG");
    public static final DFcgMessage DSI_JOURNAL_UPDATE_ERROR_MSG = new DFcgMessage("DSI_JOURNAL_UPDATE_ERROR_MSG");
    /**
     * The DSJ_RETENTION_ keys are not contiguous. This one sits among the DSI_ entries, most of
     * the rest follow the snapshot entries below, and DSJ_RETENTION_CONN_INFO sits among the
     * language entries. Check all three places when adding or renaming a retention key.
     */
    public static final DFcgMessage DSJ_RETENTION_SETEVENT_BUTTON = new DFcgMessage("DSJ_RETENTION_SETEVENT_BUTTON");
    /**
     * These three language keys are declared apart from the other DSI_PREFERC_NLS_ language keys
     * further down. Declaration order only sets the order the constructors run in, so moving a
     * field changes nothing for code that names it.
     */
    public static final DFcgMessage DSI_PREFERC_NLS_BPORTUGESE = new DFcgMessage("DSI_PREFERC_NLS_BPORTUGESE");
    public static final DFcgMessage DSI_PREFERC_NLS_KOREAN = new DFcgMessage("DSI_PREFERC_NLS_KOREAN");
    public static final DFcgMessage DSI_PREFERC_NLS_TCHINESE = new DFcgMessage("DSI_PREFERC_NLS_TCHINESE");
    public static final DFcgMessage DSI_PREFERIS_PRESNAP_PREVENT = new DFcgMessage("DSI_PREFERIS_PRESNAP_PREVENT");
    public static final DFcgMessage DSI_PREFERIS_POSTSNAP_PREVENT = new DFcgMessage("DSI_PREFERIS_POSTSNAP_PREVENT");
    public static final DFcgMessage DSJ_RETENTION_INIT_UNKNOWN = new DFcgMessage("DSJ_RETENTION_INIT_UNKNOWN");
    public static final DFcgMessage DSJ_RETENTION_INIT_STARTED = new DFcgMessage("DSJ_RETENTION_INIT_STARTED");
    public static final DFcgMessage DSJ_RETENTION_INIT_PENDING = new DFcgMessage("DSJ_RETENTION_INIT_PENDING");
    public static final DFcgMessage DSJ_RETENTION_INITIATION_COLUMN = new DFcgMessage("DSJ_RETENTION_INITIATION_COLUMN");
    public static final DFcgMessage DSJ_RETENTION_ACTIVATE_EVENT = new DFcgMessage("DSJ_RETENTION_ACTIVATE_EVENT");
    public static final DFcgMessage DSJ_RETENTION_HOLD_EVENT = new DFcgMessage("DSJ_RETENTION_HOLD_EVENT");
    public static final DFcgMessage DSJ_RETENTION_RELEASE_EVENT = new DFcgMessage("DSJ_RETENTION_RELEASE_EVENT");
    public static final DFcgMessage DSJ_RETENTION_SEL_TYPE = new DFcgMessage("DSJ_RETENTION_SEL_TYPE");
    public static final DFcgMessage DSJ_RETENTION_EVENTS_TITLE = new DFcgMessage("DSJ_RETENTION_EVENTS_TITLE");
    public static final DFcgMessage DSJ_RETENTION_EVENTS_MENUITEM = new DFcgMessage("DSJ_RETENTION_EVENTS_MENUITEM");
    public static final DFcgMessage DSI_PREFERC_NLS_NLS = new DFcgMessage("DSI_PREFERC_NLS_NLS");
    public static final DFcgMessage DSI_PREFERC_NLS_LANGUAGE = new DFcgMessage("DSI_PREFERC_NLS_LANGUAGE");
    public static final DFcgMessage DSI_PREFERC_NLS_AMENG = new DFcgMessage("DSI_PREFERC_NLS_AMENG");
    public static final DFcgMessage DSI_PREFERC_NLS_GERMAN = new DFcgMessage("DSI_PREFERC_NLS_GERMAN");
    public static final DFcgMessage DSI_PREFERC_NLS_FRENCH = new DFcgMessage("DSI_PREFERC_NLS_FRENCH");
    public static final DFcgMessage DSI_PREFERC_NLS_SPANISH = new DFcgMessage("DSI_PREFERC_NLS_SPANISH");
    public static final DFcgMessage DSI_PREFERC_NLS_ITALLIAN = new DFcgMessage("DSI_PREFERC_NLS_ITALLIAN");
    public static final DFcgMessage DSJ_RETENTION_CONN_INFO = new DFcgMessage("DSJ_RETENTION_CONN_INFO");
    public static final DFcgMessage DSI_PREFERC_NLS_JAPAN = new DFcgMessage("DSI_PREFERC_NLS_JAPAN");
    public static final DFcgMessage DSI_PREFERC_NLS_SCHINESE = new DFcgMessage("DSI_PREFERC_NLS_SCHINESE");
    /**
     * The date-format keys run DATE1 through DATE7, but DATE6 and DATE7 are declared further down
     * next to TIME5. Look in both places before picking the next number, or DATE6 could end up
     * declared twice, which will not compile.
     */
    public static final DFcgMessage DSI_PREFERC_NLS_DATE = new DFcgMessage("DSI_PREFERC_NLS_DATE");
    public static final DFcgMessage DSI_PREFERC_NLS_DATE1 = new DFcgMessage("DSI_PREFERC_NLS_DATE1");
    public static final DFcgMessage DSI_PREFERC_NLS_DATE2 = new DFcgMessage("DSI_PREFERC_NLS_DATE2");
    public static final DFcgMessage DSI_PREFERC_NLS_DATE3 = new DFcgMessage("DSI_PREFERC_NLS_DATE3");
    public static final DFcgMessage DSI_PREFERC_NLS_DATE4 = new DFcgMessage("DSI_PREFERC_NLS_DATE4");
    public static final DFcgMessage DSI_PREFERC_NLS_DATE5 = new DFcgMessage("DSI_PREFERC_NLS_DATE5");
    /**
     * The time-format keys run TIME1 through TIME5, with TIME5 declared further down next to DATE6
     * and DATE7. The plain TIME key has no number, like the plain DATE and NUMBER keys.
     */
    public static final DFcgMessage DSI_PREFERC_NLS_TIME  = new DFcgMessage("DSI_PREFERC_NLS_TIME");
    public static final DFcgMessage DSI_PREFERC_NLS_TIME1 = new DFcgMessage("DSI_PREFERC_NLS_TIME1");
    public static final DFcgMessage DSI_PREFERC_NLS_TIME2 = new DFcgMessage("DSI_PREFERC_NLS_TIME2");
    public static final DFcgMessage DSI_PREFERC_NLS_TIME3 = new DFcgMessage("DSI_PREFERC_NLS_TIME3");
    public static final DFcgMessage DSI_PREFERC_NLS_TIME4 = new DFcgMessage("DSI_PREFERC_NLS_TIME4");
    /**
     * All six number-format keys, NUMBER1 through NUMBER6, are declared here. Unlike the date and
     * time keys, none is declared elsewhere.
     */
    public static final DFcgMessage DSI_PREFERC_NLS_NUMBER = new DFcgMessage("DSI_PREFERC_NLS_NUMBER");
    public static final DFcgMessage DSI_PREFERC_NLS_NUMBER1 = new DFcgMessage("DSI_PREFERC_NLS_NUMBER1");
    public static final DFcgMessage DSI_PREFERC_NLS_NUMBER2 = new DFcgMessage("DSI_PREFERC_NLS_NUMBER2");
    public static final DFcgMessage DSI_PREFERC_NLS_NUMBER3 = new DFcgMessage("DSI_PREFERC_NLS_NUMBER3");
    public static final DFcgMessage DSI_PREFERC_NLS_NUMBER4 = new DFcgMessage("DSI_PREFERC_NLS_NUMBER4");
    public static final DFcgMessage DSI_PREFERC_NLS_NUMBER5 = new DFcgMessage("DSI_PREFERC_NLS_NUMBER5");
    public static final DFcgMessage DSI_PREFERC_NLS_NUMBER6 = new DFcgMessage("DSI_PREFERC_NLS_NUMBER6");
    /**
     * Each of ACTIVATE, ROLLFORWARD and INACTIVATE has a matching _TITLE key below. Keep the pairs
     * in step when adding an action.
     */
    public static final DFcgMessage DSI_DOM_ACTIVATE = new DFcgMessage("DSI_DOM_ACTIVATE");
    public static final DFcgMessage DSI_DOM_ROLLFORWARD = new DFcgMessage("DSI_DOM_ROLLFORWARD");
    public static final DFcgMessage DSI_DOM_INACTIVATE = new DFcgMessage("DSI_DOM_INACTIVATE");
    public static final DFcgMessage DSI_DOM_ACTIVATE_TITLE = new DFcgMessage("DSI_DOM_ACTIVATE_TITLE");
    public static final DFcgMessage DSI_DOM_ROLLFORWARD_TITLE = new DFcgMessage("DSI_DOM_ROLLFORWARD_TITLE");
    public static final DFcgMessage DSI_DOM_INACTIVATE_TITLE = new DFcgMessage("DSI_DOM_INACTIVATE_TITLE");
    public static final DFcgMessage DSI_DOM_OBJECTS_ROLLFORWARD = new DFcgMessage("DSI_DOM_OBJECTS_ROLLFORWARD");
    public static final DFcgMessage DSI_DOM_ROLLFORWARD_Question = new DFcgMessage("DSI_DOM_ROLLFORWARD_Question");
    public static final DFcgMessage DSI_VIEW_SELECTION = new DFcgMessage("DSI_VIEW_SELECTION");
    public static final DFcgMessage DSI_DOM_CHANGE_LABEL = new DFcgMessage("DSI_DOM_CHANGE_LABEL");
    public static final DFcgMessage CLI_VIEWS_UPGRADE_PROMPT_LABEL = new DFcgMessage("CLI_VIEWS_UPGRADE_PROMPT_LABEL");
    public static final DFcgMessage DSI_CLIENT_GUI_RESTART = new DFcgMessage("DSI_CLIENT_GUI_RESTART");
    public static final DFcgMessage DSI_SCHWIZ_COMPLETED_MSG = new DFcgMessage("DSI_SCHWIZ_COMPLETED_MSG");
    public static final DFcgMessage DSI_SCHEDULER_TITLE_DESC = new DFcgMessage("DSI_SCHEDULER_TITLE_DESC");
    public static final DFcgMessage DSI_CFGWIZ_DEFAULT_SCHEDULER_NAME = new DFcgMessage("DSI_CFGWIZ_DEFAULT_SCHEDULER_NAME");
    public static final DFcgMessage DSI_POLICY_LANFREE_DEST = new DFcgMessage("DSI_POLICY_LANFREE_DEST");
    public static final DFcgMessage DSI_POLICY_DEDUPLICATE_DATA = new DFcgMessage("DSI_POLICY_DEDUPLICATE_DATA");
    public static final DFcgMessage DSI_CFGWIZ_SCHEDULER_NAME = new DFcgMessage("DSI_CFGWIZ_SCHEDULER_NAME");
    /**
     * These belong to the DATE and TIME series declared above, so keep their numbers continuous
     * with those entries.
     */
    public static final DFcgMessage DSI_PREFERC_NLS_DATE6 = new DFcgMessage("DSI_PREFERC_NLS_DATE6");
    public static final DFcgMessage DSI_PREFERC_NLS_DATE7 = new DFcgMessage("DSI_PREFERC_NLS_DATE7");
    public static final DFcgMessage DSI_PREFERC_NLS_TIME5 = new DFcgMessage("DSI_PREFERC_NLS_TIME5");
    /**
     * The pre- and post-dedup byte totals are declared as a pair, split by DSI_GENERIC_DEFAULT.
     */
    public static final DFcgMessage DSI_TOTAL_PREDEDUP_BYTES = new DFcgMessage("DSI_TOTAL_PREDEDUP_BYTES");
    public static final DFcgMessage DSI_GENERIC_DEFAULT = new DFcgMessage("DSI_GENERIC_DEFAULT");
    public static final DFcgMessage DSI_TOTAL_POSTDEDUP_BYTES = new DFcgMessage("DSI_TOTAL_POSTDEDUP_BYTES");
    public static final DFcgMessage CLI_VMRestore_AD_Protection_Successful = new DFcgMessage("CLI_VMRestore_AD_Protection_Successful");
    public static final DFcgMessage CLI_VMRestore_AD_Protection_Failed = new DFcgMessage("CLI_VMRestore_AD_Protection_Failed");
    public static final DFcgMessage DSI_OBJECTS_EXAMINED = new DFcgMessage("DSI_OBJECTS_EXAMINED");
    public static final DFcgMessage DSI_OBJECTS_COMPLETE = new DFcgMessage("DSI_OBJECTS_COMPLETE");
    public static final DFcgMessage DSI_OBJECTS_FAILED = new DFcgMessage("DSI_OBJECTS_FAILED");
    public static final DFcgMessage DSI_BYTES_TOTAL = new DFcgMessage("DSI_BYTES_TOTAL");
    public static final DFcgMessage DSI_VM_EXISTS_TITLE = new DFcgMessage("DSI_VM_EXISTS_TITLE");
    public static final DFcgMessage DSI_CFGWIZ_COMMON_TITLE_ID = new DFcgMessage("DSI_CFGWIZ_COMMON_TITLE_ID");
    public static final DFcgMessage DSI_CFGWIZ_WEB_CLIENT_ACCEPTOR_UPDATE_DESC = new DFcgMessage("DSI_CFGWIZ_WEB_CLIENT_ACCEPTOR_UPDATE_DESC");
    public static final DFcgMessage DSI_CFGWIZ_WEB_CLIENT_ACCEPTOR_REMOVE_DESC = new DFcgMessage("DSI_CFGWIZ_WEB_CLIENT_ACCEPTOR_REMOVE_DESC");
    public static final DFcgMessage DSI_CFGWIZ_WEB_CLIENT_ACCEPTOR_DUPLICATE_DESC = new DFcgMessage("DSI_CFGWIZ_WEB_CLIENT_ACCEPTOR_DUPLICATE_DESC");
    public static final DFcgMessage DSI_CFGWIZ_WEB_CLIENT_AUTHENTICATION_FDA_DESC = new DFcgMessage("DSI_CFGWIZ_WEB_CLIENT_AUTHENTICATION_FDA_DESC");
    public static final DFcgMessage DSI_CFGWIZ_PASSWORD = new DFcgMessage("DSI_CFGWIZ_PASSWORD");
    public static final DFcgMessage DSI_CFGWIZ_WEB_CLIENT_CONTACT_TSM_SERVER = new DFcgMessage("DSI_CFGWIZ_WEB_CLIENT_CONTACT_TSM_SERVER");
    public static final DFcgMessage DSI_CFGWIZ_WEB_CLIENT_CONTACT_TSM_SERVER_ID = new DFcgMessage("DSI_CFGWIZ_WEB_CLIENT_CONTACT_TSM_SERVER_ID");
    public static final DFcgMessage DSI_SCHWIZ_SCHNAME_ID = new DFcgMessage("DSI_SCHWIZ_SCHNAME_ID");
    public static final DFcgMessage DSI_CFGWIZ_SERVICE_LOGIN_OPTIONS_DESC = new DFcgMessage("DSI_CFGWIZ_SERVICE_LOGIN_OPTIONS_DESC");
    public static final DFcgMessage DSI_CFGWIZ_WEB_CLIENT_PASSWORD_ERROR = new DFcgMessage("DSI_CFGWIZ_WEB_CLIENT_PASSWORD_ERROR");
    public static final DFcgMessage DSI_CFGWIZ_CLUSTER_CHECKBOX = new DFcgMessage("DSI_CFGWIZ_CLUSTER_CHECKBOX");
    public static final DFcgMessage DSI_WIZARD_CLUSTER_SUPPORT_DESC = new DFcgMessage("DSI_WIZARD_CLUSTER_SUPPORT_DESC");
    public static final DFcgMessage DSI_WIZARD_CLUSTER = new DFcgMessage("DSI_WIZARD_CLUSTER");
    public static final DFcgMessage DSI_WIZARD_CLUSTER_TASK = new DFcgMessage("DSI_WIZARD_CLUSTER_TASK");
    public static final DFcgMessage DSI_WIZARD_CLUSTER_TASK_DESC = new DFcgMessage("DSI_WIZARD_CLUSTER_TASK_DESC");
    public static final DFcgMessage DSI_WIZARD_CLUSTER_NAME = new DFcgMessage("DSI_WIZARD_CLUSTER_NAME");
    public static final DFcgMessage DSI_WIZARD_CLUSTER_SELECT_DRIVES = new DFcgMessage("DSI_WIZARD_CLUSTER_SELECT_DRIVES");
    public static final DFcgMessage DSI_WIZARD_CLUSTER_INSTALL = new DFcgMessage("DSI_WIZARD_CLUSTER_INSTALL");
    public static final DFcgMessage DSI_WIZARD_CLUSTER_UPDATE = new DFcgMessage("DSI_WIZARD_CLUSTER_UPDATE");
    public static final DFcgMessage DSI_WIZARD_CLUSTER_REMOVE = new DFcgMessage("DSI_WIZARD_CLUSTER_REMOVE");
    public static final DFcgMessage DSI_WIZARD_CLUSTER_INSTALL_DESC = new DFcgMessage("DSI_WIZARD_CLUSTER_INSTALL_DESC");
    public static final DFcgMessage DSI_WIZARD_CLUSTER_UPDATE_DESC = new DFcgMessage("DSI_WIZARD_CLUSTER_UPDATE_DESC");
    public static final DFcgMessage DSI_WIZARD_CLUSTER_REMOVE_DESC = new DFcgMessage("DSI_WIZARD_CLUSTER_REMOVE_DESC");
    public static final DFcgMessage DSI_WIZARD_CLUSTER_NAME_TITLE = new DFcgMessage("DSI_WIZARD_CLUSTER_NAME_TITLE");
    public static final DFcgMessage DSI_WIZARD_CLUSTER_NAME_STATIC = new DFcgMessage("DSI_WIZARD_CLUSTER_NAME_STATIC");
    public static final DFcgMessage DSI_WIZARD_CLUSTER_GROUP_NAME = new DFcgMessage("DSI_WIZARD_CLUSTER_GROUP_NAME");
    public static final DFcgMessage DSI_WIZARD_CLUSTER_GROUP_NAME_DESC = new DFcgMessage("DSI_WIZARD_CLUSTER_GROUP_NAME_DESC");
    public static final DFcgMessage DSI_WIZARD_CLUSTER_SELECT_DRIVES_INFO = new DFcgMessage("DSI_WIZARD_CLUSTER_SELECT_DRIVES_INFO");
    public static final DFcgMessage DSI_PREFERC_TCPIP_SSLREQUIRED_SERVERONLY = new DFcgMessage("DSI_PREFERC_TCPIP_SSLREQUIRED_SERVERONLY");
    public static final DFcgMessage VSS_Volume_Not_Found = new DFcgMessage("VSS_Volume_Not_Found");
    public static final DFcgMessage DSI_CLUSTERCW_END_CONFIG = new DFcgMessage("DSI_CLUSTERCW_END_CONFIG");
    public static final DFcgMessage DSI_CLUSTERCW_NODE_OWNS_NO_CLUSGROUPS =  new DFcgMessage("DSI_CLUSTERCW_NODE_OWNS_NO_CLUSGROUPS");
    public static final DFcgMessage DSI_CLUSTERCW_NO_CLUSGROUPS_AVAILABLE = new DFcgMessage("DSI_CLUSTERCW_NO_CLUSGROUPS_AVAILABLE");
    public static final DFcgMessage DSI_CLUSTERCW_NO_CLUSGROUPS_TO_CONFIG = new DFcgMessage("DSI_CLUSTERCW_NO_CLUSGROUPS_TO_CONFIG");
    public static final DFcgMessage DSI_STATUSBAR_LOAD_LOCALE = new DFcgMessage("DSI_STATUSBAR_LOAD_LOCALE");
    public static final DFcgMessage FLR_TO_DSM_COMM_FAILURE = new DFcgMessage("FLR_TO_DSM_COMM_FAILURE");
    public static final DFcgMessage FLR_VM_NOT_FOUND = new DFcgMessage("FLR_VM_NOT_FOUND");
    public static final DFcgMessage FLR_VM_AUTH_FAILED = new DFcgMessage("FLR_VM_AUTH_FAILED");   
    public static final DFcgMessage DSI_PREFERIS_SRV_PREPOST_SNAP_PREVENT = new DFcgMessage("DSI_PREFERIS_SRV_PREPOST_SNAP_PREVENT");
	
    /**
     * Keys are ordinary case-sensitive Java strings. EXP_CW_Restore_Select_FIles_Label therefore
     * matches only text stored under that exact spelling and case, and any key differing only in
     * case is a separate key.
     */
    public static final DFcgMessage EXP_CW_Restore_Options_Label = new DFcgMessage("EXP_CW_Restore_Options_Label");
    public static final DFcgMessage EXP_CW_Restore_Options_Help = new DFcgMessage("EXP_CW_Restore_Options_Help");
    public static final DFcgMessage EXP_CW_Restore_Recent_Files = new DFcgMessage("EXP_CW_Restore_Recent_Files");
    public static final DFcgMessage EXP_CW_Restore_All_Versions = new DFcgMessage("EXP_CW_Restore_All_Versions");
    public static final DFcgMessage EXP_CW_Restore_PIT = new DFcgMessage("EXP_CW_Restore_PIT");
    public static final DFcgMessage EXP_CW_Restore_Media = new DFcgMessage("EXP_CW_Restore_Media");
    public static final DFcgMessage EXP_CW_Restore_Select_Number = new DFcgMessage("EXP_CW_Restore_Select_Number");
    public static final DFcgMessage EXP_CW_Restore_Select_Date = new DFcgMessage("EXP_CW_Restore_Select_Date");
    public static final DFcgMessage EXP_CW_Restore_Action_Label = new DFcgMessage("EXP_CW_Restore_Action_Label");
    public static final DFcgMessage EXP_CW_Restore_Select_FIles_Label = new DFcgMessage("EXP_CW_Restore_Select_FIles_Label");
    public static final DFcgMessage EXP_CW_Restore_Select_Image_Label = new DFcgMessage("EXP_CW_Restore_Select_Image_Label");
    public static final DFcgMessage EXP_CW_Restore_Select_Destination_Label = new DFcgMessage("EXP_CW_Restore_Select_Destination_Label");
    public static final DFcgMessage EXP_CW_Restore_Tree_Files_Label = new DFcgMessage("EXP_CW_Restore_Tree_Files_Label");
    public static final DFcgMessage EXP_CW_Restore_Tree_Files_Help = new DFcgMessage("EXP_CW_Restore_Tree_Files_Help");
    public static final DFcgMessage EXP_CW_Restore_Tree_Img_Label = new DFcgMessage("EXP_CW_Restore_Tree_Img_Label");
    public static final DFcgMessage EXP_CW_Restore_Tree_Img_Help = new DFcgMessage("EXP_CW_Restore_Tree_Img_Help");

}
