package COM.ibm.storage.adsm.framework.nls;

/**
 * Message constants, each one a DFcgMessage keyed by its message name.
 */
public interface DFcgNLSMsgs {

   /**
    * Every constant passes its own field name, spelled and cased exactly, as the key string. A new
    * entry must copy the name into the string unchanged. Renaming a field without editing its
    * string keeps the old key in use.
    */
   public static final DFcgMessage DSJ_OBJINFO_NAMESPACE_FTAM                       = new DFcgMessage("DSJ_OBJINFO_NAMESPACE_FTAM");
   public static final DFcgMessage DSJ_OBJINFO_NAMESPACE_LONG                       = new DFcgMessage("DSJ_OBJINFO_NAMESPACE_LONG");
   public static final DFcgMessage DSJ_OBJINFO_NAMESPACE_BINDERY                    = new DFcgMessage("DSJ_OBJINFO_NAMESPACE_BINDERY");
   public static final DFcgMessage DSJ_OBJINFO_NAMESPACE_ROOT                       = new DFcgMessage("DSJ_OBJINFO_NAMESPACE_ROOT");
   public static final DFcgMessage DSJ_OBJINFO_NAMESPACE_NDS                        = new DFcgMessage("DSJ_OBJINFO_NAMESPACE_NDS");
   public static final DFcgMessage DSJ_OBJINFO_NAMESPACE_SSINFO                     = new DFcgMessage("DSJ_OBJINFO_NAMESPACE_SSINFO");
   public static final DFcgMessage DSJ_OBJINFO_NAMESPACE_SCHEMA                     = new DFcgMessage("DSJ_OBJINFO_NAMESPACE_SCHEMA");
   public static final DFcgMessage DSJ_OBJINFO_KIND_NODE                             = new DFcgMessage("DSJ_OBJINFO_KIND_NODE");

   /**
    * These fields hold objects, not compile-time constants. The first read of any one of them
    * initializes the interface, which builds every DFcgMessage here in source order, not only the
    * one asked for.
    */
   public static final DFcgMessage DSJ_OBJINFO_NAMESPACE                            = new DFcgMessage("DSJ_OBJINFO_NAMESPACE");
   public static final DFcgMessage DSJ_OBJINFO_SHORT_NAME                       = new DFcgMessage("DSJ_OBJINFO_SHORT_NAME");

   public static final DFcgMessage DSJ_ARCOPT_SYMLINKS                            = new DFcgMessage("DSJ_ARCOPT_SYMLINKS");

   // MENU RESOURCES
   public static final  DFcgMessage DSJ_MENU_VIEW_TASK_LIST                          = new DFcgMessage("DSJ_MENU_VIEW_TASK_LIST");


   /**
    * Each field gets its own DFcgMessage from new. Two fields given the same string would hold two
    * separate objects for one key. Keep every key string unique within this interface.
    */
   public static final DFcgMessage CLI_SYSOBJ_EVENT_LOG                              = new DFcgMessage("CLI_SYSOBJ_EVENT_LOG");

   public static final DFcgMessage CLI_SYSOBJ_RSM_DB                                 = new DFcgMessage("CLI_SYSOBJ_RSM_DB");

   public static final DFcgMessage CLI_SYSOBJ_WMI                                    = new DFcgMessage("CLI_SYSOBJ_WMI");

   public static final DFcgMessage DSI_OBJINFO_TYPE_WMIDB                            = new DFcgMessage("DSI_OBJINFO_TYPE_WMIDB");
   public static final DFcgMessage DSI_CONN_FS_WMIDB                                 = new DFcgMessage("DSI_CONN_FS_WMIDB");

   // backup delete
   public static final DFcgMessage DSI_BACKDEL_TITLE                                  = new DFcgMessage("DSI_BACKDEL_TITLE");
   public static final DFcgMessage DSW_MENU_UTILS_DELETE_BACKUP                      = new DFcgMessage("DSW_MENU_UTILS_DELETE_BACKUP");
   /**
    * This key mixes upper and lower case (BackDel_Question), and the string repeats that case
    * exactly.
    */
   public static final DFcgMessage DSI_BackDel_Question                              = new DFcgMessage("DSI_BackDel_Question");
   public static final DFcgMessage CLI_SYSOBJ_SYSTEMSTATE                            = new DFcgMessage("CLI_SYSOBJ_SYSTEMSTATE");
   public static final DFcgMessage CLI_SYSOBJ_SYSTEMSERVICES                         = new DFcgMessage("CLI_SYSOBJ_SYSTEMSERVICES");
   public static final DFcgMessage DSI_GENERIC_SELECTALL                             = new DFcgMessage("DSI_GENERIC_SELECTALL");
   public static final DFcgMessage DSI_GENERIC_CLEARALL                              = new DFcgMessage("DSI_GENERIC_CLEARALL");

   public static final DFcgMessage CLI_SYSOBJ_ASR                                    = new DFcgMessage("CLI_SYSOBJ_ASR");
   public static final DFcgMessage CLI_SYSOBJ_GROUPLIST                              = new DFcgMessage("CLI_SYSOBJ_GROUPLIST");

   public static final DFcgMessage CLI_SYSOBJ_BIT_SERVICE                      = new DFcgMessage("CLI_SYSOBJ_BIT_SERVICE");

   public static final DFcgMessage CLI_SYSOBJ_DHCP_DB                          = new DFcgMessage("CLI_SYSOBJ_DHCP_DB");
   public static final DFcgMessage CLI_SYSOBJ_RSS_DB                           = new DFcgMessage("CLI_SYSOBJ_RSS_DB");
   public static final DFcgMessage CLI_SYSOBJ_TLS_DB                           = new DFcgMessage("CLI_SYSOBJ_TLS_DB");
   public static final DFcgMessage CLI_SYSOBJ_IIS_DB                           = new DFcgMessage("CLI_SYSOBJ_IIS_DB");
   public static final DFcgMessage CLI_SYSOBJ_WINS_DB                          = new DFcgMessage("CLI_SYSOBJ_WINS_DB");

   public static final DFcgMessage DSI_ACTIVE_TITLE_BACKDELETE                 = new DFcgMessage("DSI_ACTIVE_TITLE_BACKDELETE");

   public static final DFcgMessage CLI_SYSOBJ_BOOTABLESYSTEMSTATE              = new DFcgMessage("CLI_SYSOBJ_BOOTABLESYSTEMSTATE");

   /**
    * The lower-case dsmEvent_ prefix and the mixed case after it are kept exactly in the key.
    * Don't normalize case in either the field or the string.
    */
   public static final DFcgMessage dsmEvent_File_System_Not_Ready                   = new DFcgMessage("dsmEvent_File_System_Not_Ready");
   public static final DFcgMessage dsmEvent_Save_RegistryKey_Failed                 = new DFcgMessage("dsmEvent_Save_RegistryKey_Failed");

   public static final DFcgMessage dsmEvent_LINUX_RESTORE_AD_WIN2008_GUEST          = new DFcgMessage("dsmEvent_LINUX_RESTORE_AD_WIN2008_GUEST");

   public static final DFcgMessage dsmEvent_EFS_Cant_raw_write                      = new DFcgMessage("dsmEvent_EFS_Cant_raw_write");

   public static final DFcgMessage dsmEvent_REPLSERVER_INSUFFICIENT_FS_ACCESS       = new DFcgMessage("dsmEvent_REPLSERVER_INSUFFICIENT_FS_ACCESS");

   public static final DFcgMessage dsmEvent_REPL_OPTION_WRITE_FAILURE               = new DFcgMessage("dsmEvent_REPL_OPTION_WRITE_FAILURE");

   public static final DFcgMessage dsmEvent_FAILOVERMODE_CONNECTED       = new DFcgMessage("dsmEvent_FAILOVERMODE_CONNECTED");

   public static final DFcgMessage dsmEvent_REPLSERVER_UNCONFIGURED_FS_ACCESS       = new DFcgMessage("dsmEvent_REPLSERVER_UNCONFIGURED_FS_ACCESS");


   public static final DFcgMessage dsmEvent_proxy_auth_not_granted_for_vapp         = new DFcgMessage("dsmEvent_proxy_auth_not_granted_for_vapp");

   public static final DFcgMessage dsmEvent_SnapshotRetry                           = new DFcgMessage("dsmEvent_SnapshotRetry");

   public static final DFcgMessage dsmEvent_SnapshotRetry_Failed                    = new DFcgMessage("dsmEvent_SnapshotRetry_Failed");

   public static final DFcgMessage APP_VM_DOMAIN_PWD_NOTFOUND                       = new DFcgMessage("APP_VM_DOMAIN_PWD_NOTFOUND");

   public static final DFcgMessage APP_VM_DOMAIN_PWD_INCORRECT                      = new DFcgMessage("APP_VM_DOMAIN_PWD_INCORRECT");

   public static final DFcgMessage dsmEvent_SymLink_As_File                         = new DFcgMessage("dsmEvent_SymLink_As_File");

   public static final DFcgMessage dsmEvent_VM_first_time_backup                    = new DFcgMessage("dsmEvent_VM_first_time_backup");
   public static final DFcgMessage CLI_BAD_EFS_file                                 = new DFcgMessage("CLI_BAD_EFS_file");

   public static final DFcgMessage DSI_WIZARD_LOAD_DATA_FAILED                      = new DFcgMessage("DSI_WIZARD_LOAD_DATA_FAILED");
   public static final DFcgMessage DSI_ERROR                                        = new DFcgMessage("DSI_ERROR");

   // Warning message for Filer migration
   public static final DFcgMessage SnapDiff_Filer_Migration_Warning                 = new DFcgMessage("SnapDiff_Filer_Migration_Warning");

   // Information message for Filer migration
   public static final DFcgMessage SnapDiff_Filer_Migration_Info                    = new DFcgMessage("SnapDiff_Filer_Migration_Info");

   /**
    * Digits inside names, such as the 23 here or the 121 further down, are part of the key text.
    * Renumbering a field alters the key it looks up.
    */
   public static final DFcgMessage dsmEvent_VM_Stat23_Fullvm_Incr_backup_start        = new DFcgMessage("dsmEvent_VM_Stat23_Fullvm_Incr_backup_start");

   public static final DFcgMessage dsmEvent_VM_Stat_vm_platform_not_supported		  = new DFcgMessage("dsmEvent_VM_Stat_vm_platform_not_supported");

   public static final DFcgMessage dsmEvent_Fail_ToFind_SystemVolume				  = new DFcgMessage("dsmEvent_Fail_ToFind_SystemVolume");

   public static final DFcgMessage dsmEvent_VM_Stat21_Fullvm_backup_start			  = new DFcgMessage("dsmEvent_VM_Stat21_Fullvm_backup_start");

   public static final DFcgMessage dsmEvent_VM_Stat22_Fullvm_backup_Success			  = new DFcgMessage("dsmEvent_VM_Stat22_Fullvm_backup_Success");

   public static final DFcgMessage dsmEvent_VM_Stat38_Fullvm_backup_Failed	          = new DFcgMessage("dsmEvent_VM_Stat38_Fullvm_backup_Failed");

   public static final DFcgMessage dsmEvent_VM_Stat9_Incr_backup_of_VM_Failed          = new DFcgMessage("dsmEvent_VM_Stat9_Incr_backup_of_VM_Failed");

   public static final DFcgMessage dsmEvent_VM_Stat10_Mount_of_VM_Failed  = new DFcgMessage("dsmEvent_VM_Stat10_Mount_of_VM_Failed");

   public static final DFcgMessage dsmEvent_VM_Stat11_VMInit_Failed	  = new DFcgMessage("dsmEvent_VM_Stat11_VMInit_Failed");

   /**
    * NoHost1 and NoHost2 are separate keys that differ only in the trailing digit.
    */
   public static final DFcgMessage dsmEvent_VM_Error_NoHost1	  = new DFcgMessage("dsmEvent_VM_Error_NoHost1");

   public static final DFcgMessage dsmEvent_VM_Error_NoHost2		  = new DFcgMessage("dsmEvent_VM_Error_NoHost2");

   public static final DFcgMessage dsmEvent_VM_Error_NotOnServer			  = new DFcgMessage("dsmEvent_VM_Error_NotOnServer");

   public static final DFcgMessage dsmEvent_VM_Error_File_NonWindows_OS	  = new DFcgMessage("dsmEvent_VM_Error_File_NonWindows_OS");

   public static final DFcgMessage dsmEvent_VM_Error_Other					= new DFcgMessage("dsmEvent_VM_Error_Other");

   public static final DFcgMessage dsmEvent_Proxy_Reject_Id_Not_Authorized			          = new DFcgMessage("dsmEvent_Proxy_Reject_Id_Not_Authorized");

   public static final DFcgMessage dsmEvent_VM_Error_Duplicate_Hostname			          = new DFcgMessage("dsmEvent_VM_Error_Duplicate_Hostname");

   public static final DFcgMessage dsmEvent_VM_No_Backup_Exists							  = new DFcgMessage("dsmEvent_VM_No_Backup_Exists");

   public static final DFcgMessage dsmEvent_VM_No_Encryption_Performed			          = new DFcgMessage("dsmEvent_VM_No_Encryption_Performed");

   public static final DFcgMessage dsmEvent_VM_No_Compression_Performed			          = new DFcgMessage("dsmEvent_VM_No_Compression_Performed");

   public static final DFcgMessage dsmEvent_VM_No_HostName_Found	                	  = new DFcgMessage("dsmEvent_VM_No_HostName_Found");

   public static final DFcgMessage dsmEvent_VM_No_DataCenter_Found			          = new DFcgMessage("dsmEvent_VM_No_DataCenter_Found");

   public static final DFcgMessage dsmEvent_VM_No_DataStore_Found			          = new DFcgMessage("dsmEvent_VM_No_DataStore_Found");

   public static final DFcgMessage dsmEvent_VM_SOAP_Error			                  = new DFcgMessage("dsmEvent_VM_SOAP_Error");

   public static final DFcgMessage dsmEvent_VM_Write_Failure			              = new DFcgMessage("dsmEvent_VM_Write_Failure");

   public static final DFcgMessage dsmEvent_VM_InCompatible_Server  			      = new DFcgMessage("dsmEvent_VM_InCompatible_Server");

   /**
    * The field and its key share the spelling Orphand. Any respelling has to be made on both
    * sides.
    */
   public static final DFcgMessage dsmEvent_VM_Error_Conn_Orphand  			          = new DFcgMessage("dsmEvent_VM_Error_Conn_Orphand");

   public static final DFcgMessage dsmEvent_VM_Stat121_Fullvm_backup_start            = new DFcgMessage("dsmEvent_VM_Stat121_Fullvm_backup_start");

   public static final DFcgMessage dsmEvent_VM_Stat122_Fullvm_backup_Success		  = new DFcgMessage("dsmEvent_VM_Stat122_Fullvm_backup_Success");

   public static final DFcgMessage dsmEvent_VM_Stat138_Fullvm_backup_Failed	          = new DFcgMessage("dsmEvent_VM_Stat138_Fullvm_backup_Failed");

   public static final DFcgMessage dsmEvent_VM_Stat221_Fullvm_restore_start           = new DFcgMessage("dsmEvent_VM_Stat221_Fullvm_restore_start");

   public static final DFcgMessage dsmEvent_VM_Stat222_Fullvm_restore_Success		  = new DFcgMessage("dsmEvent_VM_Stat222_Fullvm_restore_Success");

   public static final DFcgMessage dsmEvent_VM_Stat238_Fullvm_restore_Failed	      = new DFcgMessage("dsmEvent_VM_Stat238_Fullvm_restore_Failed");

   /**
    * This name only adds _For_Ctl to the dsmEvent_VM_No_Compression_Performed key above. The two
    * are distinct keys, so choose by the full name.
    */
   public static final DFcgMessage dsmEvent_VM_No_Compression_Performed_For_Ctl = new DFcgMessage("dsmEvent_VM_No_Compression_Performed_For_Ctl");

   public static final DFcgMessage VSTORAGE_SKIPPING_RES_ALLOC_RESTORE			      = new DFcgMessage("VSTORAGE_SKIPPING_RES_ALLOC_RESTORE");

   public static final DFcgMessage VSTORAGE_SUGGEST_NBD_ON_SAN_REST_FAILURE	      = new DFcgMessage("VSTORAGE_SUGGEST_NBD_ON_SAN_REST_FAILURE");

   public static final DFcgMessage dsmEvent_cannot_connect_to_ovdc_node               = new DFcgMessage("dsmEvent_cannot_connect_to_ovdc_node");

   public static final DFcgMessage dsmEvent_VM_No_Encryption_Allowed			      = new DFcgMessage("dsmEvent_VM_No_Encryption_Allowed");

   public static final DFcgMessage CLI_Sys_File_Inaccessible 			                = new DFcgMessage("CLI_Sys_File_Inaccessible");

   public static final DFcgMessage VMRESTORE_Can_Select_Only_One_VM 			      = new DFcgMessage("VMRESTORE_Can_Select_Only_One_VM");

   public static final DFcgMessage dsmEvent_VM_Error_NotFoundOnServer			      = new DFcgMessage("dsmEvent_VM_Error_NotFoundOnServer");

   public static final DFcgMessage CLI_VMBACKUP_No_Virtual_Machine_found = new DFcgMessage("CLI_VMBACKUP_No_Virtual_Machine_found");

   public static final DFcgMessage dsmEvent_VAPP_No_Backup_Exists							  = new DFcgMessage("dsmEvent_VAPP_No_Backup_Exists");

   // Extended summary messages
   public static final DFcgMessage dsmEvent_VM_ExtendSummary_Backup_Start                      = new DFcgMessage("dsmEvent_VM_ExtendSummary_Backup_Start");

   /**
    * This and the neighbouring ExtendSummary entries are separate keys from the plain Stat entries
    * with similar endings. Swapping one for the other selects a different message.
    */
   public static final DFcgMessage dsmEvent_VM_ExtendSummary_Backup_Success                    = new DFcgMessage("dsmEvent_VM_ExtendSummary_Backup_Success");

   public static final DFcgMessage dsmEvent_VM_ExtendSummary_Fullvm_Backup_Failed              = new DFcgMessage("dsmEvent_VM_ExtendSummary_Fullvm_Backup_Failed");

   public static final DFcgMessage dsmEvent_VM_ExtendSummary_Fullvm_Restore_Start              = new DFcgMessage("dsmEvent_VM_ExtendSummary_Fullvm_Restore_Start");

   public static final DFcgMessage dsmEvent_VM_ExtendSummary_Fullvm_Restore_Success            = new DFcgMessage("dsmEvent_VM_ExtendSummary_Fullvm_Restore_Success");

   public static final DFcgMessage dsmEvent_VM_ExtendSummary_Fullvm_Restore_Failed             = new DFcgMessage("dsmEvent_VM_ExtendSummary_Fullvm_Restore_Failed");

   public static final DFcgMessage dsmEvent_DATA_MOVER_VERSION             = new DFcgMessage("dsmEvent_DATA_MOVER_VERSION");

   public static final DFcgMessage CLI_HYPERV_VDUPLICATE_DISK_ID = new DFcgMessage("CLI_HYPERV_VDUPLICATE_DISK_ID");

   public static final DFcgMessage CLI_Unsupported_CSVFS                       = new DFcgMessage("CLI_Unsupported_CSVFS");

   public static final DFcgMessage dsmEvent_VM_Stat_vm_flr_mount_start         = new DFcgMessage("dsmEvent_VM_Stat_vm_flr_mount_start");

   public static final DFcgMessage dsmEvent_VM_Stat_vm_flr_mount_success       = new DFcgMessage("dsmEvent_VM_Stat_vm_flr_mount_success");

   public static final DFcgMessage dsmEvent_VM_Stat_vm_flr_mount_failed        = new DFcgMessage("dsmEvent_VM_Stat_vm_flr_mount_failed");

   public static final DFcgMessage dsmEvent_VM_Stat_vm_flr_mountcleanup_start  = new DFcgMessage("dsmEvent_VM_Stat_vm_flr_mountcleanup_start");

   public static final DFcgMessage dsmEvent_VM_Stat_vm_flr_mountcleanup_success = new DFcgMessage("dsmEvent_VM_Stat_vm_flr_mountcleanup_success");

   public static final DFcgMessage dsmEvent_VM_Stat_vm_flr_mountcleanup_failed = new DFcgMessage("dsmEvent_VM_Stat_vm_flr_mountcleanup_failed");

   public static final DFcgMessage dsmEvent_flr_platform_not_supported_mountcleanup = new DFcgMessage("dsmEvent_flr_platform_not_supported_mountcleanup");

   public static final DFcgMessage dsmEvent_flr_iscsi_not_conf  	= new DFcgMessage("dsmEvent_flr_iscsi_not_conf");

   public static final DFcgMessage dsmEvent_VM_Stat_vm_instant_access_start  		= new DFcgMessage("dsmEvent_VM_Stat_vm_instant_access_start");

   public static final DFcgMessage dsmEvent_VM_Stat_vm_instant_access_success 		= new DFcgMessage("dsmEvent_VM_Stat_vm_instant_access_success");

   public static final DFcgMessage dsmEvent_VM_Stat_vm_instant_access_failed   	= new DFcgMessage("dsmEvent_VM_Stat_vm_instant_access_failed");

   public static final DFcgMessage dsmEvent_VM_Stat_vm_instant_restore_start   	= new DFcgMessage("dsmEvent_VM_Stat_vm_instant_restore_start");

   public static final DFcgMessage dsmEvent_VM_Stat_vm_instant_restore_success 	= new DFcgMessage("dsmEvent_VM_Stat_vm_instant_restore_success");

   public static final DFcgMessage dsmEvent_VM_Stat_vm_instant_restore_failed  	= new DFcgMessage("dsmEvent_VM_Stat_vm_instant_restore_failed");

   public static final DFcgMessage dsmEvent_VM_Stat_vm_cleanup_start  				= new DFcgMessage("dsmEvent_VM_Stat_vm_cleanup_start");

   public static final DFcgMessage dsmEvent_VM_Stat_vm_cleanup_success  			= new DFcgMessage("dsmEvent_VM_Stat_vm_cleanup_success");

   public static final DFcgMessage dsmEvent_VM_Stat_vm_cleanup_failed   			= new DFcgMessage("dsmEvent_VM_Stat_vm_cleanup_failed");

   public static final DFcgMessage dsmEvent_VM_Stat_vm_ready_for_use   			= new DFcgMessage("dsmEvent_VM_Stat_vm_ready_for_use");

   /**
    * The EXCLUDE and INCLUDE keys differ only in that one word. Check which one a caller needs
    * before reusing either.
    */
   public static final DFcgMessage VM_BACKUP_EXCLUDE_VMDK_NOT_FOUND 	     	   = new DFcgMessage("VM_BACKUP_EXCLUDE_VMDK_NOT_FOUND");

   public static final DFcgMessage VM_BACKUP_INCLUDE_VMDK_NOT_FOUND       = new DFcgMessage("VM_BACKUP_INCLUDE_VMDK_NOT_FOUND");

   public static final DFcgMessage dsmEvent_VMDK_Not_Found       = new DFcgMessage("dsmEvent_VMDK_Not_Found");

   public static final DFcgMessage SnapDiff_Filer_Non_Unicode_Level_Warning          = new DFcgMessage("SnapDiff_Filer_Non_Unicode_Level_Warning");


   public static final DFcgMessage DSI_DEDUPLICATION_REDUCTION_RATIO = new DFcgMessage("DSI_DEDUPLICATION_REDUCTION_RATIO");
   public static final DFcgMessage DSI_TOTAL_DATA_REDUCTION_RATIO    = new DFcgMessage("DSI_TOTAL_DATA_REDUCTION_RATIO");
   public static final DFcgMessage DSI_TOTAL_INSPECTED_BYTES          = new DFcgMessage("DSI_TOTAL_INSPECTED_BYTES");
   public static final DFcgMessage DSI_TOTAL_DEDUPLICATED_FILES       = new DFcgMessage("DSI_TOTAL_DEDUPLICATED_FILES");

   public static final DFcgMessage dsmEvent_Message_Too_Long                          = new DFcgMessage("dsmEvent_Message_Too_Long");

   public static final DFcgMessage DSI_BackChoice_Org_Incr           = new DFcgMessage("DSI_BackChoice_Org_Incr");
   public static final DFcgMessage DSI_ACCUSER_DEFAULTNODE           = new DFcgMessage("DSI_ACCUSER_DEFAULTNODE");
   public static final DFcgMessage DSI_BackChoice_Incr               = new DFcgMessage("DSI_BackChoice_Incr");
   public static final DFcgMessage DSI_BackChoice_PartIncr           = new DFcgMessage("DSI_BackChoice_PartIncr");
   public static final DFcgMessage DSI_BackChoice_Selective          = new DFcgMessage("DSI_BackChoice_Selective");
   public static final DFcgMessage DSI_ACTIVITY                      = new DFcgMessage("DSI_ACTIVITY");
   public static final DFcgMessage DSI_ArchiveMCMenuItem             = new DFcgMessage("DSI_ArchiveMCMenuItem");
   public static final DFcgMessage DSI_BackChoice_Image              = new DFcgMessage("DSI_BackChoice_Image");
   public static final DFcgMessage DSI_ARCHIVE_ARCHIVE               = new DFcgMessage("DSI_ARCHIVE_ARCHIVE");
   public static final DFcgMessage DSI_CLASS                         = new DFcgMessage("DSI_CLASS");
   public static final DFcgMessage DSI_ARCHIVE_DESCRIPTION           = new DFcgMessage("DSI_ARCHIVE_DESCRIPTION");
   /**
    * The field and its key share the spelling TITEL. If either one is respelled, the other must
    * change with it so the two stay identical.
    */
   public static final DFcgMessage DSI_ARCHIVE_TITEL                 = new DFcgMessage("DSI_ARCHIVE_TITEL");
   public static final DFcgMessage DSI_NODE_NAME                     = new DFcgMessage("DSI_NODE_NAME");
   public static final DFcgMessage DSI_ButtonStop                    = new DFcgMessage("DSI_ButtonStop");
   public static final DFcgMessage DSI_ADMIN_ID                      = new DFcgMessage("DSI_ADMIN_ID");

}
