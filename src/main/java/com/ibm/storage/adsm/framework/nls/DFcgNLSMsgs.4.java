package COM.ibm.storage.adsm.framework.nls;

// Message constants for the framework's national language support.
public interface DFcgNLSMsgs
{
	/**
	 * Interface fields are implicitly public, static and final. Each line builds one DFcgMessage
	 * when the interface is first initialized. None of them is a compile-time constant, so reading
	 * any one field from another class initializes the interface and creates every instance in
	 * this file at once.
	 */
	DFcgMessage	SnapDiff_Not_Supported_For_Filer_Version = new DFcgMessage( "SnapDiff_Not_Supported_For_Filer_Version" );
	DFcgMessage	SnapDiff_Not_Supported_For_OS_Platform = new DFcgMessage( "SnapDiff_Not_Supported_For_OS_Platform" );
	/**
	 * Each constant passes its own field name as its string, and the rest of the file keeps to
	 * that. A new or renamed entry should keep the name and the string identical, because the
	 * compiler checks neither that they match nor that the strings are unique.
	 */
	DFcgMessage	SnapDiff_Matching_Snapshot_NotFound = new DFcgMessage( "SnapDiff_Matching_Snapshot_NotFound" );
	DFcgMessage	SnapDiff_Snapmirror_Destination_Volume = new DFcgMessage( "SnapDiff_Snapmirror_Destination_Volume" );
	DFcgMessage	SnapDiff_Failed = new DFcgMessage( "SnapDiff_Failed" );
	DFcgMessage	SnapDiff_RegisteredBase_NotFound = new DFcgMessage( "SnapDiff_RegisteredBase_NotFound" );
	DFcgMessage	SnapDiff_UnableToEstablishBase = new DFcgMessage( "SnapDiff_UnableToEstablishBase" );
	DFcgMessage	SnapDiff_UnableToEstablishDiff = new DFcgMessage( "SnapDiff_UnableToEstablishDiff" );
	/**
	 * This name spells Snapdiff with a lowercase d, unlike its neighbours. Java string comparison
	 * is case-sensitive, so the string must keep the same casing as the field.
	 */
	DFcgMessage	Snapdiff_Snapshot_PreCmd_Failed = new DFcgMessage( "Snapdiff_Snapshot_PreCmd_Failed" );

	DFcgMessage HYPERV_ROLE_NOT_DETECTED = new DFcgMessage( "HYPERV_ROLE_NOT_DETECTED" );
	DFcgMessage	HYPERV_RESTORE_VDISK_ERROR = new DFcgMessage( "HYPERV_RESTORE_VDISK_ERROR" );
	DFcgMessage	HYPERV_RESTORE_VMCREATE_ERROR = new DFcgMessage( "HYPERV_RESTORE_VMCREATE_ERROR" );
	DFcgMessage	HYPERV_RESTORE_VMQUERY_ERROR = new DFcgMessage( "HYPERV_RESTORE_VMQUERY_ERROR" );
	DFcgMessage	HYPERV_RESTORE_VMDESTROY_ERROR = new DFcgMessage( "HYPERV_RESTORE_VMDESTROY_ERROR" );
	DFcgMessage	HYPERV_DIFFERENTNAME_SAMEGUID = new DFcgMessage( "HYPERV_DIFFERENTNAME_SAMEGUID" );
	DFcgMessage	HYPERV_NO_BACKUP_SNAPSHOT_FOUND = new DFcgMessage( "HYPERV_NO_BACKUP_SNAPSHOT_FOUND" );
	DFcgMessage	HYPERV_UNABLE_RESTORE_METADATA = new DFcgMessage( "HYPERV_UNABLE_RESTORE_METADATA" );
	DFcgMessage	HYPERV_USER_SET_HIGHLY_AVAILABLE = new DFcgMessage( "HYPERV_USER_SET_HIGHLY_AVAILABLE" );

	//snapdiff
	public static final DFcgMessage	SnapDiff_No_Password_Found_For_SVM = new DFcgMessage( "SnapDiff_No_Password_Found_For_SVM" );
	/**
	 * SnapDiff_No_Password_Found_For_SVM above carries an explicit public static final. Those
	 * modifiers add nothing in an interface, so it behaves exactly like the unmarked entries.
	 */
	DFcgMessage Missing_License_File = new DFcgMessage("Missing_License_File");
	// DSI cluster protection
	DFcgMessage DSI_CLUSTER_PROTECTION_CONFIRM_AND_APPLY_DESC = new DFcgMessage( "DSI_CLUSTER_PROTECTION_CONFIRM_AND_APPLY_DESC" );

	DFcgMessage FLR_LOCALE_NOT_SUPPORTED  = new DFcgMessage("FLR_LOCALE_NOT_SUPPORTED");

	/**
	 * The explicit public static final here is redundant for an interface field, so this constant
	 * behaves like every other one in the file.
	 */
	public static final DFcgMessage COM_New_Password_Case_Sensitive = new DFcgMessage( "COM_New_Password_Case_Sensitive" );
	DFcgMessage DSI_Snapshot_Wizard_Failed =		new DFcgMessage( "DSI_Snapshot_Wizard_Failed" );

	DFcgMessage CLI_Reboot_Required_Before_Continuing = new DFcgMessage("CLI_Reboot_Required_Before_Continuing");

	/**
	 * These modifiers are implied by the interface, as on the other marked entries. Removing them
	 * changes nothing.
	 */
	public static final DFcgMessage DSI_Lvsa_Not_Installed = new DFcgMessage( "DSI_Lvsa_Not_Installed");

	DFcgMessage DSI_Snapshot_Provider_Not_Valid_OS = new DFcgMessage( "DSI_Snapshot_Provider_Not_Valid_OS" );

	// FLR
	DFcgMessage FLR_MOUNT_ID_NOT_FOUND = new DFcgMessage( "FLR_MOUNT_ID_NOT_FOUND" );
	DFcgMessage FLR_CONTEXT_ID_NOT_FOUND = new DFcgMessage( "FLR_CONTEXT_ID_NOT_FOUND" );

	DFcgMessage CLI_VM_Mount_Error_Short = new DFcgMessage("CLI_VM_Mount_Error_Short");

	/* Preferences NLS msgs - start here */
    DFcgMessage DSI_PREFER_PREFERENCES_EDITOR					= new DFcgMessage("DSI_PREFER_PREFERENCES_EDITOR");
    DFcgMessage DSI_PREFERG_GENERAL_PREFERENCES					= new DFcgMessage("DSI_PREFERG_GENERAL_PREFERENCES");
    DFcgMessage DSI_PREFERB_BACKUP_PREFERENCES					= new DFcgMessage("DSI_PREFERB_BACKUP_PREFERENCES");
    DFcgMessage DSI_PREFERR_RESTORE_PREFERENCES					= new DFcgMessage("DSI_PREFERR_RESTORE_PREFERENCES");
    DFcgMessage DSI_PREFERW_CLIENT_PREFERENCES					= new DFcgMessage("DSI_PREFERW_CLIENT_PREFERENCES");
    DFcgMessage DSI_PREFERD_DIAGNOSTIC_PREFERENCES				= new DFcgMessage("DSI_PREFERD_DIAGNOSTIC_PREFERENCES");
    DFcgMessage DSI_PREFERIS_SNAPSHOT_PREFERENCES				= new DFcgMessage("DSI_PREFERIS_SNAPSHOT_PREFERENCES");
    DFcgMessage DSI_PREFERI_INCLUDE_EXCLUDE_PREFERENCES			= new DFcgMessage("DSI_PREFERI_INCLUDE_EXCLUDE_PREFERENCES");
    DFcgMessage DSI_PREFERC_GEN_COMMUNICATION_PREF				= new DFcgMessage("DSI_PREFERC_GEN_COMMUNICATION_PREF");
    DFcgMessage DSI_PREFERS_SCHEDULE_PREF						= new DFcgMessage("DSI_PREFERS_SCHEDULE_PREF");
    DFcgMessage DSI_PREFERM_COMMANDLINE_PREF						= new DFcgMessage("DSI_PREFERM_COMMANDLINE_PREF");
    DFcgMessage DSI_PREFERR_MISCELLANEOUS						= new DFcgMessage("DSI_PREFERR_MISCELLANEOUS");

    /**
     * DSI_PREFERG_BYTE_PER_TRANSFER_FORMAT and DSI_PREFERG_BYTES_PER_TRANS_FORMAT below are
     * separate constants with different strings. Using one in place of the other changes which
     * string reaches DFcgMessage.
     */
    DFcgMessage DSI_PREFERG_BYTE_PER_TRANSFER_FORMAT				= new DFcgMessage("DSI_PREFERG_BYTE_PER_TRANSFER_FORMAT");
    /**
     * DSI_PREFERG_ERROR_LOG_KEEP_ENTRIES_FORMAT below is likewise a separate constant with its own
     * string, not another name for this one.
     */
    DFcgMessage DSI_PREFERG_ERROR_LOG_RETENTION_FORMAT			= new DFcgMessage("DSI_PREFERG_ERROR_LOG_RETENTION_FORMAT");

	DFcgMessage DSI_PREFERG_GENERAL_SAVING							= new DFcgMessage("DSI_PREFERG_GENERAL_SAVING");
	DFcgMessage DSI_PREFERG_GENERAL_SAVED						= new DFcgMessage("DSI_PREFERG_GENERAL_SAVED");
	DFcgMessage DSI_PREFERG_BYTES_PER_TRANS_FORMAT				= new DFcgMessage("DSI_PREFERG_BYTES_PER_TRANS_FORMAT");
	DFcgMessage DSI_PREFERG_ERROR_LOG_KEEP_ENTRIES_FORMAT		= new DFcgMessage("DSI_PREFERG_ERROR_LOG_KEEP_ENTRIES_FORMAT");
	DFcgMessage DSI_PREFERG_CHOOSE_ERROR_LOG_FILE_NAME			= new DFcgMessage("DSI_PREFERG_CHOOSE_ERROR_LOG_FILE_NAME");
	DFcgMessage DSI_PREFERB_VIRTUAL_MOUNT_ADD						= new DFcgMessage("DSI_PREFERB_VIRTUAL_MOUNT_ADD");
	DFcgMessage DSI_PREFERB_VIRTUAL_MOUNT_REMOVE					= new DFcgMessage("DSI_PREFERB_VIRTUAL_MOUNT_REMOVE");
	DFcgMessage DSI_PREFERB_BACKUP_SAVING							= new DFcgMessage("DSI_PREFERB_BACKUP_SAVING");
	DFcgMessage DSI_PREFERB_BACKUP_SAVED							= new DFcgMessage("DSI_PREFERB_BACKUP_SAVED");
	DFcgMessage DSI_PREFERB_CHOOSE_VIRTUAL_MOUNT					= new DFcgMessage("DSI_PREFERB_CHOOSE_VIRTUAL_MOUNT");
	DFcgMessage DSI_PREFERI_STATEMENT_LIST						= new DFcgMessage("DSI_PREFERI_STATEMENT_LIST");
	DFcgMessage DSI_PREFERI_INCLEXCL_SAVING							= new DFcgMessage("DSI_PREFERI_INCLEXCL_SAVING");
	DFcgMessage DSI_PREFERI_INCLEXCL_SAVED							= new DFcgMessage("DSI_PREFERI_INCLEXCL_SAVED");
	DFcgMessage DSI_PREFERR_RESTORE_SAVING							= new DFcgMessage("DSI_PREFERR_RESTORE_SAVING");
	DFcgMessage DSI_PREFERR_RESTORE_SAVED							= new DFcgMessage("DSI_PREFERR_RESTORE_SAVED");
	DFcgMessage DSI_PREFERW_PORTS								= new DFcgMessage("DSI_PREFERW_PORTS");
	DFcgMessage DSI_PREFERD_CHOOSE_TRACE_FILE_NAME				= new DFcgMessage("DSI_PREFERD_CHOOSE_TRACE_FILE_NAME");
	/**
	 * The name is used as spelled, and the string matches it letter for letter. Changing the
	 * spelling in only one of the two places would make them differ.
	 */
	DFcgMessage DSI_PREFERIS_CHACE_SETTINGS						= new DFcgMessage("DSI_PREFERIS_CHACE_SETTINGS");
	DFcgMessage DSI_PREFERC_GEN_COMMSETTINGS						= new DFcgMessage("DSI_PREFERC_GEN_COMMSETTINGS");
	DFcgMessage DSI_PREFERC_TCPIP_ADMIN_PORT						= new DFcgMessage("DSI_PREFERC_TCPIP_ADMIN_PORT");
	DFcgMessage	DSI_PREFERS_SESSION_INIT							= new DFcgMessage("DSI_PREFERS_SESSION_INIT");
	DFcgMessage	DSI_PREFERS_SESSION_CLIENT					= new DFcgMessage("DSI_PREFERS_SESSION_CLIENT");
	DFcgMessage	DSI_PREFERS_SESSION_SERVER						= new DFcgMessage("DSI_PREFERS_SESSION_SERVER");
	DFcgMessage	DSI_PREFERS_RETRY_SETTINGS							= new DFcgMessage("DSI_PREFERS_RETRY_SETTINGS");
	DFcgMessage DSI_PREFERS_PREVENT_ANY_PRESCHEDULE_CMD			= new DFcgMessage("DSI_PREFERS_PREVENT_ANY_PRESCHEDULE_CMD");
	DFcgMessage DSI_PREFERS_PREVENT_ANY_POSTSCHEDULE_CMD		= new DFcgMessage("DSI_PREFERS_PREVENT_ANY_POSTSCHEDULE_CMD");
	DFcgMessage DSI_PREFERA_AUTHORIZATION_PREF					= new DFcgMessage("DSI_PREFERA_AUTHORIZATION_PREF");
	DFcgMessage DSI_PREFERA_SERVICES								= new DFcgMessage("DSI_PREFERA_SERVICES");
	DFcgMessage DSI_PREFERA_SERVICES_ALL							= new DFcgMessage("DSI_PREFERA_SERVICES_ALL");
	DFcgMessage	DSI_PREFERC_NLS_FORMAT								= new DFcgMessage("DSI_PREFERC_NLS_FORMAT");
	DFcgMessage	DSI_PREFERH_HSM_PREF								= new DFcgMessage("DSI_PREFERH_HSM_PREF");
	DFcgMessage	DSI_PREFERH_NUMBER_RECALL_DAEMONS					= new DFcgMessage("DSI_PREFERH_NUMBER_RECALL_DAEMONS");
	/**
	 * The GENERIC minimum and maximum entries sit in the preferences block but carry no PREFER
	 * prefix. Their names alone do not tie them to any one page.
	 */
	DFcgMessage	DSI_GENERIC_MINIMUM							= new DFcgMessage("DSI_GENERIC_MINIMUM");
	DFcgMessage	DSI_GENERIC_MAXIMUM								= new DFcgMessage("DSI_GENERIC_MAXIMUM");
	DFcgMessage	DSI_PREFERH_MAX_NUMBER_PROC						= new DFcgMessage("DSI_PREFERH_MAX_NUMBER_PROC");
	DFcgMessage	DSI_PREFERH_HSM_PERIOD								= new DFcgMessage("DSI_PREFERH_HSM_PERIOD");
	DFcgMessage	DSI_PREFERH_HSM_MAX_MIN								= new DFcgMessage("DSI_PREFERH_HSM_MAX_MIN");
    DFcgMessage DSI_PREFERD_DIAGNOSTIC_SAVING				= new DFcgMessage("DSI_PREFERD_DIAGNOSTIC_SAVING");
    DFcgMessage DSI_PREFERD_DIAGNOSTIC_SAVED				= new DFcgMessage("DSI_PREFERD_DIAGNOSTIC_SAVED");

	/**
	 * The loading and loaded entries come in pairs, one pair per preferences area. A new area
	 * added here would normally get both halves.
	 */
	DFcgMessage DSI_PREFER_GENERAL_LOADING                           = new DFcgMessage("DSI_PREFER_GENERAL_LOADING");
	DFcgMessage	DSI_PREFER_GENERAL_LOADED						= new DFcgMessage("DSI_PREFER_GENERAL_LOADED");
	DFcgMessage	DSI_PREFER_BACKUP_LOADING						= new DFcgMessage("DSI_PREFER_BACKUP_LOADING");
	DFcgMessage DSI_PREFER_BACKUP_LOADED						= new DFcgMessage("DSI_PREFER_BACKUP_LOADED");
	DFcgMessage DSI_PREFER_RESTORE_LOADING                            = new DFcgMessage("DSI_PREFER_RESTORE_LOADING");
	/**
	 * This entry reads RESTOREP where its LOADING partner above reads RESTORE. The string follows
	 * the field name exactly, so both must change together if either is renamed.
	 */
	DFcgMessage DSI_PREFER_RESTOREP_LOADED							 = new DFcgMessage("DSI_PREFER_RESTOREP_LOADED");
	DFcgMessage	DSI_PREFER_INCLUDE_EXCLUDE_LOADING            				= new DFcgMessage("DSI_PREFER_INCLUDE_EXCLUDE_LOADING");
	DFcgMessage	DSI_PREFER_INCLUDE_EXCLUDE_LOADED 				 = new DFcgMessage("DSI_PREFER_INCLUDE_EXCLUDE_LOADED");
	DFcgMessage	DSI_PREFER_IMAGE_SNAPSHOT_LOADING 				 = new DFcgMessage("DSI_PREFER_IMAGE_SNAPSHOT_LOADING");
	DFcgMessage	DSI_PREFER_IMAGE_SNAPSHOT_LOADED     			 = new DFcgMessage("DSI_PREFER_IMAGE_SNAPSHOT_LOADED");
	DFcgMessage	DSI_PREFER_SCHEDULER_LOADING                 	 = new DFcgMessage("DSI_PREFER_SCHEDULER_LOADING");
	DFcgMessage	DSI_PREFER_SCHEDULER_LOADED                 	 = new DFcgMessage("DSI_PREFER_SCHEDULER_LOADED");
	DFcgMessage	DSI_PREFER_REGIONAL_SETTING_LOADING        	 = new DFcgMessage("DSI_PREFER_REGIONAL_SETTING_LOADING");
	DFcgMessage	DSI_PREFER_REGIONAL_SETTING_LOADED        	 = new DFcgMessage("DSI_PREFER_REGIONAL_SETTING_LOADED");
	DFcgMessage	DSI_PREFER_COMMUNICATION_LOADING            	 = new DFcgMessage("DSI_PREFER_COMMUNICATION_LOADING");
	DFcgMessage	DSI_PREFER_COMMUNICATION_LOADED            	 = new DFcgMessage("DSI_PREFER_COMMUNICATION_LOADED");
	DFcgMessage	DSI_PREFER_AUTHORIZATION_LOADING            	 = new DFcgMessage("DSI_PREFER_AUTHORIZATION_LOADING");
	DFcgMessage	DSI_PREFER_AUTHORIZATION_LOADED            	 = new DFcgMessage("DSI_PREFER_AUTHORIZATION_LOADED");
	DFcgMessage	DSI_PREFER_WEB_CLIENT_LOADING              	 = new DFcgMessage("DSI_PREFER_WEB_CLIENT_LOADING");
	DFcgMessage	DSI_PREFER_WEB_CLIENT_LOADED              	 = new DFcgMessage("DSI_PREFER_WEB_CLIENT_LOADED");
	DFcgMessage	DSI_PREFER_HSM_LOADING                      	 = new DFcgMessage("DSI_PREFER_HSM_LOADING");
	DFcgMessage	DSI_PREFER_HSM_LOADED                       	 = new DFcgMessage("DSI_PREFER_HSM_LOADED");
	DFcgMessage	DSI_PREFER_COMMAND_LINE_LOADING            	 = new DFcgMessage("DSI_PREFER_COMMAND_LINE_LOADING");
	DFcgMessage	DSI_PREFER_COMMAND_LINE_LOADED            	 = new DFcgMessage("DSI_PREFER_COMMAND_LINE_LOADED");
	DFcgMessage	DSI_PREFER_DIAGNOSTIC_LOADING           		 = new DFcgMessage("DSI_PREFER_DIAGNOSTIC_LOADING");
	DFcgMessage	DSI_PREFER_DIAGNOSTIC_LOADED                    = new DFcgMessage("DSI_PREFER_DIAGNOSTIC_LOADED");
    DFcgMessage DSI_PREFERM_DISPLAY_ON_SCREEN				= new DFcgMessage("DSI_PREFERM_DISPLAY_ON_SCREEN");
    DFcgMessage DSI_GENERIC_ADD_DOTDOTDOT                   = new DFcgMessage("DSI_GENERIC_ADD_DOTDOTDOT");
	DFcgMessage	DSI_PREFER_WARNING									= new DFcgMessage("DSI_PREFER_WARNING");
	DFcgMessage	DSI_PREFER_ERROR_INDICATOR							= new DFcgMessage("DSI_PREFER_ERROR_INDICATOR");
	DFcgMessage	DSI_PREFER_OPTIONS_SAVED						= new DFcgMessage("DSI_PREFER_OPTIONS_SAVED");
	DFcgMessage	DSI_PREFER_RESET_TOOLTIP							= new DFcgMessage("DSI_PREFER_RESET_TOOLTIP");
	DFcgMessage	DSI_PREFER_CANCEL_TOOLTIP							= new DFcgMessage("DSI_PREFER_CANCEL_TOOLTIP");
	DFcgMessage DSI_PREFER_APPLY_TOOLTIP							= new DFcgMessage("DSI_PREFER_APPLY_TOOLTIP");
    DFcgMessage DSI_PREFER_OK_TOOLTIP                    = new DFcgMessage("DSI_PREFER_OK_TOOLTIP");
	/**
	 * Each status-bar entry is a single shared instance, the same as every other constant here.
	 * Code that compares these constants by reference gets one object per name.
	 */
	DFcgMessage	DSI_PREFER_SBAR_NO_CHANGES							= new DFcgMessage("DSI_PREFER_SBAR_NO_CHANGES");
	DFcgMessage	DSI_PREFER_SBAR_OPTIONS_SAVED					= new DFcgMessage("DSI_PREFER_SBAR_OPTIONS_SAVED");
	DFcgMessage DSI_PREFER_SBAR_CLOSING							= new DFcgMessage("DSI_PREFER_SBAR_CLOSING");
	DFcgMessage DSI_PREFER_SBAR_RELOADING							= new DFcgMessage("DSI_PREFER_SBAR_RELOADING");
	DFcgMessage DSI_PREFER_SBAR_RELOADED							= new DFcgMessage("DSI_PREFER_SBAR_RELOADED");
	DFcgMessage DSI_PREFER_SBAR_NO_RELOAD_NECESSARY				= new DFcgMessage("DSI_PREFER_SBAR_NO_RELOAD_NECESSARY");
	DFcgMessage	DSI_PREFER_SBAR_WARNING_DEFAULT					= new DFcgMessage("DSI_PREFER_SBAR_WARNING_DEFAULT");
	DFcgMessage DSI_PREFER_SBAR_ERROR_BETWEEN						= new DFcgMessage("DSI_PREFER_SBAR_ERROR_BETWEEN");
	DFcgMessage	DSI_PREFER_SBAR_NOT_LENGTH_MORE                          = new DFcgMessage("DSI_PREFER_SBAR_NOT_LENGTH_MORE");
	DFcgMessage	DSI_PREFER_SETTING_LOADED				                 = new DFcgMessage("DSI_PREFER_SETTING_LOADED");
	DFcgMessage DSI_PREFERCW_CREATE_OPTIONS_FILE_FDA          = new DFcgMessage("DSI_PREFERCW_CREATE_OPTIONS_FILE_FDA");
    DFcgMessage DSI_PREFER_LOADING_SETTING                      = new DFcgMessage("DSI_PREFER_LOADING_SETTING");
	DFcgMessage DSI_PREFERCW_UPDATE_OPTIONS_FILE_FDA     = new DFcgMessage("DSI_PREFERCW_UPDATE_OPTIONS_FILE_FDA");
	DFcgMessage DSI_PREFERCW_IMPORT_OPTIONS_FILE           = new DFcgMessage("DSI_PREFERCW_IMPORT_OPTIONS_FILE");
	DFcgMessage DSI_PREFERCW_IMPORT_OPTIONS_FILE_FDA      = new DFcgMessage("DSI_PREFERCW_IMPORT_OPTIONS_FILE_FDA");
	DFcgMessage DSI_PREFERCW_OPTIONS_FILE_NAME_LOCATION        = new DFcgMessage("DSI_PREFERCW_OPTIONS_FILE_NAME_LOCATION");
	DFcgMessage DSI_PREFERCW_CHOOSE_OPTIONS_FILE_NAME_LOCATION= new DFcgMessage("DSI_PREFERCW_CHOOSE_OPTIONS_FILE_NAME_LOCATION");
	DFcgMessage DSI_PREFERCW_OPTIONS_FILE_NAME_LOCATION_FDA       = new DFcgMessage("DSI_PREFERCW_OPTIONS_FILE_NAME_LOCATION_FDA");
	DFcgMessage DSI_PREFERCW_ASK_OPTIONS_FILE_NAME            = new DFcgMessage("DSI_PREFERCW_ASK_OPTIONS_FILE_NAME");
	DFcgMessage DSI_PREFERCW_ASK_OPTIONS_FILE_NAME_FDA       = new DFcgMessage("DSI_PREFERCW_ASK_OPTIONS_FILE_NAME_FDA");
	DFcgMessage DSI_PREFER_SAVING_SETTING                        = new DFcgMessage("DSI_PREFER_SAVING_SETTING");
	DFcgMessage DSI_PREFERCW_OPTIONS_FILE_NAME_BROWSE_FDA         = new DFcgMessage("DSI_PREFERCW_OPTIONS_FILE_NAME_BROWSE_FDA");

}
