package COM.ibm.storage.adsm.framework.nls;

/**
 * Each field is a shared DFcgMessage instance. Fields of an interface are implicitly public,
 * static and final, so dropping those modifiers changes nothing, and any class that implements
 * this interface can use the names unqualified. The values are objects, not compile-time
 * constants, so they are never inlined into callers. The first read of any field runs the
 * interface initializer, which builds every instance in declaration order. If any one constructor
 * call throws, the whole interface fails to initialize, and every field becomes unreachable for
 * the life of the class loader.
 */
public interface DFcgNLSMsgs 
{
    /**
     * Rule kept by every entry: the string passed in is the field's own name, character for
     * character, including case and underscores. When adding, renaming or copying an entry, change
     * the field name and the string together so the pair stays identical.
     */
    public static final DFcgMessage DSI_RC_Abort_No_DB_Space  = new DFcgMessage( "DSI_RC_Abort_No_DB_Space" );
    public static final DFcgMessage DSI_RC_Reject_No_Log_Space  = new DFcgMessage( "DSI_RC_Reject_No_Log_Space" );
    public static final DFcgMessage DSI_RC_Reject_No_DB_Space  = new DFcgMessage( "DSI_RC_Reject_No_DB_Space" );
    public static final DFcgMessage DSI_RC_AbortNoServMemory  = new DFcgMessage( "DSI_RC_AbortNoServMemory" );
    public static final DFcgMessage DSI_RC_AbortFSNotDefined  = new DFcgMessage( "DSI_RC_AbortFSNotDefined" );
    public static final DFcgMessage DSI_RC_AbortNodeAlreadyDef  = new DFcgMessage( "DSI_RC_AbortNodeAlreadyDef" );
    public static final DFcgMessage DSI_RC_AbortNoDefaultDomain  = new DFcgMessage( "DSI_RC_AbortNoDefaultDomain" );
    public static final DFcgMessage DSI_RC_AbortInvalidNodename  = new DFcgMessage( "DSI_RC_AbortInvalidNodename" );
    /**
     * This key and DSI_DuplicateVolume further down differ only by an underscore and spelling.
     * They are separate keys and separate instances, so do not merge them or swap one for the
     * other.
     */
    public static final DFcgMessage DSI_Duplicate_Volname  = new DFcgMessage( "DSI_Duplicate_Volname" );
    public static final DFcgMessage DSI_Replace_Dsm_Opt_File  = new DFcgMessage( "DSI_Replace_Dsm_Opt_File" );
    public static final DFcgMessage DSI_MC_FailBackCG  = new DFcgMessage( "DSI_MC_FailBackCG" );
    public static final DFcgMessage DSI_MC_FailArchCG  = new DFcgMessage( "DSI_MC_FailArchCG" );
    public static final DFcgMessage DSI_FsDel_NoFileSys  = new DFcgMessage( "DSI_FsDel_NoFileSys" );
    public static final DFcgMessage DSI_File_Skipped_By_User  = new DFcgMessage( "DSI_File_Skipped_By_User" );
    public static final DFcgMessage DSI_FsDel_Cancelled  = new DFcgMessage( "DSI_FsDel_Cancelled" );
    public static final DFcgMessage DSI_FsDel_Complete  = new DFcgMessage( "DSI_FsDel_Complete" );
    public static final DFcgMessage DSI_FsDel_NoPermToDelFS  = new DFcgMessage( "DSI_FsDel_NoPermToDelFS" );
    public static final DFcgMessage DSI_ArDel_Stopped  = new DFcgMessage( "DSI_ArDel_Stopped" );
    public static final DFcgMessage DSI_NoObjToRestore  = new DFcgMessage( "DSI_NoObjToRestore" );
    public static final DFcgMessage DSI_ArDel_Complete  = new DFcgMessage( "DSI_ArDel_Complete" );
    public static final DFcgMessage DSI_ArchDel_NoPerm  = new DFcgMessage( "DSI_ArchDel_NoPerm" );
    public static final DFcgMessage DSI_ArDel_Question  = new DFcgMessage( "DSI_ArDel_Question" );
    public static final DFcgMessage DSI_FSDELETE_Question  = new DFcgMessage( "DSI_FSDELETE_Question" );
    public static final DFcgMessage DSI_PWUpdated  = new DFcgMessage( "DSI_PWUpdated" );
    public static final DFcgMessage DSI_PW_Invalid  = new DFcgMessage( "DSI_PW_Invalid" );
    public static final DFcgMessage DSI_Restart_Not_Possible  = new DFcgMessage( "DSI_Restart_Not_Possible" );
    public static final DFcgMessage DSI_Accessing_Another_User  = new DFcgMessage( "DSI_Accessing_Another_User" );
    public static final DFcgMessage DSI_No_Restart_Restores  = new DFcgMessage( "DSI_No_Restart_Restores" );
    public static final DFcgMessage DSI_Archive_Conversion  = new DFcgMessage( "DSI_Archive_Conversion" );
    public static final DFcgMessage DSI_PNEW_Invalid  = new DFcgMessage( "DSI_PNEW_Invalid" );
    /**
     * DSI_Duplicate_Restore and DSI_Abort_Restore_In_Progress are distinct keys with distinct
     * instances, even though both concern a restore that is already running.
     */
    public static final DFcgMessage DSI_Duplicate_Restore  = new DFcgMessage( "DSI_Duplicate_Restore" );
    public static final DFcgMessage DSI_Abort_Restore_In_Progress  = new DFcgMessage( "DSI_Abort_Restore_In_Progress" );
    public static final DFcgMessage DSI_RC_Reject_Inv_Client_Type  = new DFcgMessage( "DSI_RC_Reject_Inv_Client_Type" );
    public static final DFcgMessage DSI_RC_Reject_UnicodeNotAllowed  = new DFcgMessage( "DSI_RC_Reject_UnicodeNotAllowed" );
    public static final DFcgMessage DSI_MC_Excluded_Implicit  = new DFcgMessage( "DSI_MC_Excluded_Implicit" );
    public static final DFcgMessage DSI_TCA_No_Pswd_File  = new DFcgMessage( "DSI_TCA_No_Pswd_File" );
    public static final DFcgMessage DSI_Lose_Selection_Criteria  = new DFcgMessage( "DSI_Lose_Selection_Criteria" );
    public static final DFcgMessage DSI_FilespaceDelete_InProgress  = new DFcgMessage( "DSI_FilespaceDelete_InProgress" );
    public static final DFcgMessage DSI_RC_LoopedSymLink  = new DFcgMessage( "DSI_RC_LoopedSymLink" );
    public static final DFcgMessage DSI_OBJINFO_TOC  = new DFcgMessage( "DSI_OBJINFO_TOC" );
    /**
     * The prefixes (DSI_, VMBACKUP_, AD_, CLI_ and others) come from the key strings themselves.
     * Keep each new name exactly as its string spells it rather than fitting it to the prefix of
     * nearby entries.
     */
    public static final DFcgMessage DSI_NAS_DIFF_IMAGE  = new DFcgMessage( "DSI_NAS_DIFF_IMAGE");
    public static final DFcgMessage DSI_NAS_FULL_IMAGE = new DFcgMessage( "DSI_NAS_FULL_IMAGE");
    public static final DFcgMessage DSI_RC_NotFileOwner = new DFcgMessage( "DSI_RC_NotFileOwner" );
    /**
     * Distinct from DSI_Duplicate_Volname above. The two keys differ in text, so each maps to its
     * own instance.
     */
    public static final DFcgMessage DSI_DuplicateVolume = new DFcgMessage( "DSI_DuplicateVolume" );
    public static final DFcgMessage DSI_DriveHasNoLabel = new DFcgMessage( "DSI_DriveHasNoLabel" );
    
    public static final DFcgMessage IE_UNABLE_TO_REMOVE_STMT = new DFcgMessage( "IE_UNABLE_TO_REMOVE_STMT" );
    public static final DFcgMessage DSI_SCHWIZ_TITLE = new DFcgMessage( "DSI_SCHWIZ_TITLE" );
    public static final DFcgMessage DSI_RC_SocketFile = new DFcgMessage( "DSI_RC_SocketFile" );
    public static final DFcgMessage VMBACKUP_VM_Operation_Already_In_Progress = new DFcgMessage( "VMBACKUP_VM_Operation_Already_In_Progress" );
    public static final DFcgMessage DSI_Restart_Rsm_Service_Failed = new DFcgMessage( "DSI_Restart_Rsm_Service_Failed" );
        
    public static final DFcgMessage DSI_UNABLE_TO_START_DSM = new DFcgMessage( "DSI_UNABLE_TO_START_DSM" );
    public static final DFcgMessage DSI_RC_InvalidFileName = new DFcgMessage( "DSI_RC_InvalidFileName" );
    public static final DFcgMessage DSI_ObjectSet_Unsupported_Selection = new DFcgMessage( "DSI_ObjectSet_Unsupported_Selection" );
    public static final DFcgMessage DSI_ObjectSet_Multiple_Sets_Not_Supported = new DFcgMessage( "DSI_ObjectSet_Multiple_Sets_Not_Supported" );
    /**
     * This key and DSI_RESTORE_ONE_BACKUPSET_TYPE below are separate keys, even though only one
     * word differs between them.
     */
    public static final DFcgMessage DSI_RESTORE_ONE_OBJECT_TYPE = new DFcgMessage( "DSI_RESTORE_ONE_OBJECT_TYPE" );
    /**
     * Not the same key as DSI_RC_IllegalOperation declared later. The "OnObject" suffix is part of
     * the string.
     */
    public static final DFcgMessage DSI_RC_IllegalOperationOnObject = new DFcgMessage( "DSI_RC_IllegalOperationOnObject" );
    public static final DFcgMessage DSI_RC_VSSRejectServerDownlevel = new DFcgMessage( "DSI_RC_VSSRejectServerDownlevel" );
    public static final DFcgMessage DSI_SysObj_Ntds_Backup_Offline = new DFcgMessage( "DSI_SysObj_Ntds_Backup_Offline" );
    
    public static final DFcgMessage DSI_SysObj_Ntds_Restore_Online = new DFcgMessage( "DSI_SysObj_Ntds_Restore_Online" );
    public static final DFcgMessage DSI_SysObj_CertSrv_Backup_Offline = new DFcgMessage( "DSI_SysObj_CertSrv_Backup_Offline" );
    public static final DFcgMessage DSI_SysObj_CertSrv_Restore_Online = new DFcgMessage( "DSI_SysObj_CertSrv_Restore_Online" );
    public static final DFcgMessage DSI_CFGWIZ_FAILED = new DFcgMessage( "DSI_CFGWIZ_FAILED" );
    public static final DFcgMessage DSI_KeyPw_Incorrect = new DFcgMessage( "DSI_KeyPw_Incorrect" );
    public static final DFcgMessage DSI_RESTORE_ONE_BACKUPSET_TYPE = new DFcgMessage( "DSI_RESTORE_ONE_BACKUPSET_TYPE" );
    public static final DFcgMessage DSI_Invalid_Date = new DFcgMessage( "DSI_Invalid_Date" );
    public static final DFcgMessage DSI_SysObj_Sysvol_Backup_Failed = new DFcgMessage( "DSI_SysObj_Sysvol_Backup_Failed" );
    public static final DFcgMessage DSI_SysObj_Sysvol_Restore_Failed = new DFcgMessage( "DSI_SysObj_Sysvol_Restore_Failed" );
    public static final DFcgMessage DSI_Cluster_Service_Offline = new DFcgMessage( "DSI_Cluster_Service_Offline" );
    
    public static final DFcgMessage DSI_Abort_Fs_Rename_Error = new DFcgMessage( "DSI_Abort_Fs_Rename_Error" );
    
    /**
     * Separate from DSI_RC_IllegalOperationOnObject declared earlier, despite the shared stem.
     */
    public static final DFcgMessage DSI_RC_IllegalOperation = new DFcgMessage( "DSI_RC_IllegalOperation" );
    public static final DFcgMessage TCPIP_connection_error = new DFcgMessage( "TCPIP_connection_error" );
    public static final DFcgMessage DSI_BackDel_NoPerm = new DFcgMessage( "DSI_BackDel_NoPerm" );
    public static final DFcgMessage DSI_RC_CompressedDataCorrupted = new DFcgMessage( "DSI_RC_CompressedDataCorrupted" );
    
    public static final DFcgMessage DSI_RESTORE_FROM_MULTI_GROUP = new DFcgMessage( "DSI_RESTORE_FROM_MULTI_GROUP" );
    public static final DFcgMessage DSI_UNSUPPORTED_FILE_TYPE = new DFcgMessage( "DSI_UNSUPPORTED_FILE_TYPE" );
    public static final DFcgMessage DSI_RC_DescTooLong = new DFcgMessage( "DSI_RC_DescTooLong" );
    public static final DFcgMessage DSI_RC_FileOrDirectoryIsCorrupted = new DFcgMessage( "DSI_RC_FileOrDirectoryIsCorrupted" );
    
    public static final DFcgMessage VMBACKUP_Backup_Operation_Failed = new DFcgMessage( "VMBACKUP_Backup_Operation_Failed" );
    public static final DFcgMessage VMBACKUP_Invalid_Snaptype = new DFcgMessage( "VMBACKUP_Invalid_Snaptype" );
    /**
     * This key uses the CLI_ prefix although it sits among VMBACKUP_ entries. The name and string
     * still match, and the prefix must not be rewritten to fit the group.
     */
    public static final DFcgMessage CLI_VM_Exceeded_Mount_Point_After_Retry = new DFcgMessage( "CLI_VM_Exceeded_Mount_Point_After_Retry" );
    public static final DFcgMessage VMBACKUP_Backup_Operation_Skipped = new DFcgMessage( "VMBACKUP_Backup_Operation_Skipped" );
    public static final DFcgMessage DSI_RC_FLRPathNotFound = new DFcgMessage( "DSI_RC_FLRPathNotFound" );
    public static final DFcgMessage FLR_CANT_CONNECT_TO_GUEST_VM  = new DFcgMessage( "FLR_CANT_CONNECT_TO_GUEST_VM" );
    public static final DFcgMessage FLR_WMI_RPCSERVER_UNAVAILABLE = new DFcgMessage( "FLR_WMI_RPCSERVER_UNAVAILABLE" );
    public static final DFcgMessage FLR_INSUFFICIENT_PERMISSIONS  = new DFcgMessage( "FLR_INSUFFICIENT_PERMISSIONS" );
    public static final DFcgMessage FR_UNABLE_TO_CONNECT_TO_REMOTE_MACHINE  = new DFcgMessage( "FR_UNABLE_TO_CONNECT_TO_REMOTE_MACHINE" );
    public static final DFcgMessage FR_DOMAIN_ADMIN_CRED_MISSING  = new DFcgMessage( "FR_DOMAIN_ADMIN_CRED_MISSING" );
    
    public static final DFcgMessage VMBACKUP_Restore_Operation_Failed = new DFcgMessage( "VMBACKUP_Restore_Operation_Failed" );
        
    public static final DFcgMessage DSI_Replace_Dsm_Sys_File = new DFcgMessage( "DSI_Replace_Dsm_Sys_File" );
    
    public static final DFcgMessage VMRest_Creating_Thick_Eager_Zero_Disk = new DFcgMessage( "VMRest_Creating_Thick_Eager_Zero_Disk" );
    public static final DFcgMessage AD_Cant_Connect = new DFcgMessage( "AD_Cant_Connect" );
    public static final DFcgMessage AD_No_Objects_Found = new DFcgMessage( "AD_No_Objects_Found" );
    public static final DFcgMessage AD_Object_Exists_Skipping = new DFcgMessage( "AD_Object_Exists_Skipping" );
    
    public static final DFcgMessage AD_Invalid_Search_Arg = new DFcgMessage( "AD_Invalid_Search_Arg" );
	public static final DFcgMessage AD_ReadOnly_Domain_Controller = new DFcgMessage( "AD_ReadOnly_Domain_Controller" );
	public static final DFcgMessage AD_Database_Was_Not_Backed_Up = new DFcgMessage( "AD_Database_Was_Not_Backed_Up" );
	public static final DFcgMessage AD_Object_Restore_Not_Allowed_GUI = new DFcgMessage( "AD_Object_Restore_Not_Allowed_GUI" );
	public static final DFcgMessage AD_Object_Reanimate_Failed_GUI = new DFcgMessage( "AD_Object_Reanimate_Failed_GUI" );
	public static final DFcgMessage AD_Domain_Services_Stopped = new DFcgMessage( "AD_Domain_Services_Stopped" );
    
    /**
     * AD_Unexpected_LDAP_Error and AD_LDAP_Error on the next line are two different keys.
     */
    public static final DFcgMessage AD_Unexpected_LDAP_Error = new DFcgMessage( "AD_Unexpected_LDAP_Error" );
	public static final DFcgMessage AD_LDAP_Error = new DFcgMessage( "AD_LDAP_Error" );
	public static final DFcgMessage AD_Some_Attr_Not_Restored = new DFcgMessage( "AD_Some_Attr_Not_Restored" );
	public static final DFcgMessage AD_Attr_Not_Restored = new DFcgMessage( "AD_Attr_Not_Restored" );
	public static final DFcgMessage AD_Cant_Launch_dsamain = new DFcgMessage( "AD_Cant_Launch_dsamain" );
	public static final DFcgMessage AD_Cant_Mount_Ntds = new DFcgMessage( "AD_Cant_Mount_Ntds" );
	public static final DFcgMessage AD_Object_Class_Violation_GUI = new DFcgMessage( "AD_Object_Class_Violation_GUI" );
	/**
	 * The COM_ prefix here is part of the key string. It has no relation to the top-level package
	 * name.
	 */
	public static final DFcgMessage COM_Unable_To_Update_Password = new DFcgMessage( "COM_Unable_To_Update_Password" );

	public static final DFcgMessage DSI_RC_NO_SUBDIR = new DFcgMessage( "DSI_RC_NO_SUBDIR" );

	public static final DFcgMessage DSJ_RETENTION_ACTIVATE_COMPLETED = new DFcgMessage( "DSJ_RETENTION_ACTIVATE_COMPLETED" );

	public static final DFcgMessage DSJ_RETENTION_HOLD_COMPLETED = new DFcgMessage( "DSJ_RETENTION_HOLD_COMPLETED" );

	public static final DFcgMessage DSJ_RETENTION_RELEASE_COMPLETED = new DFcgMessage( "DSJ_RETENTION_RELEASE_COMPLETED" );

	public static final DFcgMessage DSW_ARULE_CHG_NODE_INVALID= new DFcgMessage( "DSW_ARULE_CHG_NODE_INVALID" );

	public static final DFcgMessage DSJ_NASNODE_INVALID_OP= new DFcgMessage( "DSJ_NASNODE_INVALID_OP" );

    // BEGIN: SSL messages
    public static final DFcgMessage SSL_Required = new DFcgMessage("SSL_Required");
    public static final DFcgMessage SSL_Required_By_Server = new DFcgMessage( "SSL_Required_By_Server" );
    // END: SSL messages

    // BEGIN: crypto & security
    public static final DFcgMessage Crypto_Encrypt_Error = new DFcgMessage( "Crypto_Encrypt_Error" );
    public static final DFcgMessage Crypto_Decrypt_Error = new DFcgMessage( "Crypto_Decrypt_Error" );
    public static final DFcgMessage Crypto_Digest_Error = new DFcgMessage( "Crypto_Digest_Error" );
    // END: crypto & security

    public static final DFcgMessage CLI_No_Absolute_SnapDiff  = new DFcgMessage( "CLI_No_Absolute_SnapDiff" );
    public static final DFcgMessage CLI_No_Absolute_JBB       = new DFcgMessage( "CLI_No_Absolute_JBB" );
    
    /**
     * Each CLI_Offreg_ entry pairs a name with an identical string. The mixed upper and lower case
     * in these names is part of the key, so it must be kept exactly.
     */
    public static final DFcgMessage CLI_Offreg_Invalid_Parameter       = new DFcgMessage( "CLI_Offreg_Invalid_Parameter" );
    public static final DFcgMessage CLI_Offreg_Out_Of_Memory      = new DFcgMessage( "CLI_Offreg_Out_Of_Memory" );
    public static final DFcgMessage CLI_Offreg_DLL_LOAD_FAILURE      = new DFcgMessage( "CLI_Offreg_DLL_LOAD_FAILURE" );
    public static final DFcgMessage CLI_Offreg_Open_Hive_Failed      = new DFcgMessage( "CLI_Offreg_Open_Hive_Failed" );
    public static final DFcgMessage CLI_Offreg_ERROR_FILE_NOT_FOUND      = new DFcgMessage( "CLI_Offreg_ERROR_FILE_NOT_FOUND" );
    public static final DFcgMessage CLI_Offreg_ERROR_NOT_REGISTRY_FILE      = new DFcgMessage( "CLI_Offreg_ERROR_NOT_REGISTRY_FILE" );
    public static final DFcgMessage CLI_Offreg_ERROR_ACCESS_DENIED      = new DFcgMessage( "CLI_Offreg_ERROR_ACCESS_DENIED" );
    public static final DFcgMessage CLI_Offreg_ERROR_BADDB      = new DFcgMessage( "CLI_Offreg_ERROR_BADDB" );
    public static final DFcgMessage CLI_Offreg_Close_Key_Failed     = new DFcgMessage( "CLI_Offreg_Close_Key_Failed" );
    public static final DFcgMessage CLI_Offreg_Close_Hive_Failed    = new DFcgMessage( "CLI_Offreg_Close_Hive_Failed" );
    public static final DFcgMessage CLI_Offreg_ERROR_SETTING_VALUE  = new DFcgMessage( "CLI_Offreg_ERROR_SETTING_VALUE" );
    public static final DFcgMessage CLI_Offreg_ERROR_SAVING_HIVE    = new DFcgMessage( "CLI_Offreg_ERROR_SAVING_HIVE" );
    public static final DFcgMessage CLI_Offreg_ERROR_OPEN_KEY       = new DFcgMessage( "CLI_Offreg_ERROR_OPEN_KEY" );
    public static final DFcgMessage CLI_Offreg_ERROR_KEY_DELETED    = new DFcgMessage( "CLI_Offreg_ERROR_KEY_DELETED" );
    /**
     * Differs from CLI_Offreg_ERROR_OPEN_KEY only by the trailing 1. Both keys exist and are
     * separate instances.
     */
    public static final DFcgMessage CLI_Offreg_ERROR_OPEN_KEY1      = new DFcgMessage( "CLI_Offreg_ERROR_OPEN_KEY1" );
    public static final DFcgMessage DSW_REGBACK_ERROR_DIRCREATE     = new DFcgMessage( "DSW_REGBACK_ERROR_DIRCREATE" );
    
    public static final DFcgMessage Windows_Insufficient_Privilege  = new DFcgMessage( "Windows_Insufficient_Privilege" );
    public static final DFcgMessage DSW_REGREST_FAILED  = new DFcgMessage( "DSW_REGREST_FAILED" );

    public static final DFcgMessage DSW_ChooseDirectory         = new DFcgMessage( "DSW_ChooseDirectory" );
    public static final DFcgMessage DSW_DIRSEL_RESTDEST_TITLE   = new DFcgMessage( "DSW_DIRSEL_RESTDEST_TITLE" );
    public static final DFcgMessage DSW_DIRSEL_RETRDEST_TITLE   = new DFcgMessage( "DSW_DIRSEL_RETRDEST_TITLE" );
    public static final DFcgMessage DSW_OBJINFO_ATTRIB_ARCHIVE  = new DFcgMessage( "DSW_OBJINFO_ATTRIB_ARCHIVE" );
    public static final DFcgMessage DSW_OBJINFO_ATTRIB_HIDDEN   = new DFcgMessage( "DSW_OBJINFO_ATTRIB_HIDDEN" );
    public static final DFcgMessage DSW_OBJINFO_ATTRIB_READONLY = new DFcgMessage( "DSW_OBJINFO_ATTRIB_READONLY" );
    public static final DFcgMessage DSW_OBJINFO_ATTRIB_SYSTEM   = new DFcgMessage( "DSW_OBJINFO_ATTRIB_SYSTEM" );
    public static final DFcgMessage DSW_RESTOPTIONS_NTSECURITY_CHECK = new DFcgMessage( "DSW_RESTOPTIONS_NTSECURITY_CHECK" );
    public static final DFcgMessage DSW_SCHWIZ_NAMELOCNT_TITLE  = new DFcgMessage( "DSW_SCHWIZ_NAMELOCNT_TITLE" );
    public static final DFcgMessage DSI_Virtual_Machine    = new DFcgMessage("DSI_Virtual_Machine" );
    public static final DFcgMessage DSI_VM_Configuration    = new DFcgMessage("DSI_VM_Configuration" );

    public static final DFcgMessage CLI_FBBACKUP_Not_Installed  = new DFcgMessage( "CLI_FBBACKUP_Not_Installed" );
    /**
     * The digits inside these ConsoleStatus names belong to the key text. Change them only
     * together with the matching string.
     */
    public static final DFcgMessage CLI_FBBACKUP_ConsoleStatus9_Incr_backup_of_FB_Failed  = new DFcgMessage( "CLI_FBBACKUP_ConsoleStatus9_Incr_backup_of_FB_Failed" );
    public static final DFcgMessage CLI_FBBACKUP_ConsoleStatus10_Mount_of_FB_Failed  = new DFcgMessage( "CLI_FBBACKUP_ConsoleStatus10_Mount_of_FB_Failed" );
    public static final DFcgMessage CLI_FBBACKUP_ConsoleStatus11_FBInit_Failed  = new DFcgMessage( "CLI_FBBACKUP_ConsoleStatus11_FBInit_Failed" );
    public static final DFcgMessage CLI_FBBACKUP_ConsoleStatus12_FBGetClients_Failed  = new DFcgMessage( "CLI_FBBACKUP_ConsoleStatus12_FBGetClients_Failed" );
    public static final DFcgMessage CLI_FBBACKUP_ConsoleStatus13_GetVM_Alllocal_Failed  = new DFcgMessage( "CLI_FBBACKUP_ConsoleStatus13_GetVM_Alllocal_Failed" );    
    public static final DFcgMessage CLI_FBBACKUP_No_Password_Specified   = new DFcgMessage( "CLI_FBBACKUP_No_Password_Specified" );
    public static final DFcgMessage LDAP_PASSWORD_EXPIRING = new DFcgMessage( "LDAP_PASSWORD_EXPIRING" );
    public static final DFcgMessage COM_Generated_Password_Rejected = new DFcgMessage( "COM_Generated_Password_Rejected" );

	public static final DFcgMessage LDAP_Not_Authorized = new DFcgMessage( "LDAP_Not_Authorized" );
	public static final DFcgMessage CLI_Invalid_Enc_Password = new DFcgMessage( "CLI_Invalid_Enc_Password" );
	public static final DFcgMessage LDAP_Not_Supported = new DFcgMessage( "LDAP_Not_Supported" );

	public static final DFcgMessage Img_Rest_Alternate_Dest_Warning = new DFcgMessage( "Img_Rest_Alternate_Dest_Warning" );

	public static final DFcgMessage Img_Btrfs_Subvolume = new DFcgMessage( "Img_Btrfs_Subvolume" );

	public static final DFcgMessage Hyperv_vhdx_file_invalid = new DFcgMessage( "Hyperv_vhdx_file_invalid" );
    
    /**
     * Like every other entry, this is built during interface initialization, whether or not any
     * caller ever reads it.
     */
    public static final DFcgMessage CLI_QueryStatistics = new DFcgMessage( "CLI_QueryStatistics" );
    
	/**
	 * New entries can go anywhere in the interface. Declaration order only decides the order of
	 * construction during initialization.
	 */
	public static final DFcgMessage DSI_SM_JAVA_VERSION_ERROR = new DFcgMessage( "DSI_SM_JAVA_VERSION_ERROR" );
}
