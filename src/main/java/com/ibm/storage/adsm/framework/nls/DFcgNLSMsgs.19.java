package COM.ibm.storage.adsm.framework.nls;

// Constants that each name a DFcgMessage key for the framework's NLS messages.
public interface DFcgNLSMsgs
{
   // General Wizards and message Strings
   public static final DFcgMessage DSI_JOURNALWIZ_PARAMS_PATH = new DFcgMessage("DSI_JOURNALWIZ_PARAMS_PATH");
   /**
    * Each constant passes a key string spelled exactly like its own field name. Only the string
    * reaches the DFcgMessage instance, so when adding or renaming an entry, change the field and
    * the key together to keep them identical.
    */
   public static final DFcgMessage DSI_LVSAWIZ_TASK_REMOVE = new DFcgMessage("DSI_LVSAWIZ_TASK_REMOVE");
   public static final DFcgMessage DSI_SNAPWIZ_OFS_CONFIG_SUCCESS = new DFcgMessage("DSI_SNAPWIZ_OFS_CONFIG_SUCCESS");
   public static final DFcgMessage DSI_SNAPWIZ_IMAGE_CONFIG_SUCCESS = new DFcgMessage("DSI_SNAPWIZ_IMAGE_CONFIG_SUCCESS");
   public static final DFcgMessage DSI_CFGWIZ_OFS_CHECKBOX = new DFcgMessage("DSI_CFGWIZ_OFS_CHECKBOX");
   public static final DFcgMessage DSI_SNAPWIZ_OFS_CONFIG_SUCCESS_NO_REBOOT = new DFcgMessage("DSI_SNAPWIZ_OFS_CONFIG_SUCCESS_NO_REBOOT");
   public static final DFcgMessage DSI_CFGWIZ_ONLINE_IMAGE_CHECKBOX = new DFcgMessage("DSI_CFGWIZ_ONLINE_IMAGE_CHECKBOX");
   public static final DFcgMessage DSI_SNAPWIZ_IMAGE_CONFIG_SUCCESS_NO_REBOOT = new DFcgMessage("DSI_SNAPWIZ_IMAGE_CONFIG_SUCCESS_NO_REBOOT");
   public static final DFcgMessage DSI_WIZ_WHEN_START_STATIC = new DFcgMessage("DSI_WIZ_WHEN_START_STATIC");
   public static final DFcgMessage DSI_PREFS_SNAP_PROVIDER_VSS= new DFcgMessage("DSI_PREFS_SNAP_PROVIDER_VSS");
   public static final DFcgMessage DSI_PREFS_SNAP_PROVIDER_LVSA = new DFcgMessage("DSI_PREFS_SNAP_PROVIDER_LVSA");
   
   // VM Backup strings
   public static final DFcgMessage DSI_DPREFVM_VMBACKUP_VMBACKUP_GROUP_LABEL          = new DFcgMessage("DSI_DPREFVM_VMBACKUP_VMBACKUP_GROUP_LABEL");          
   /**
    * The VM backup label keys share the DSI_DPREFVM_VMBACKUP_ prefix, while the entries below mix
    * DSI_PREFERVM_ and DSI_VM_. Each key is kept exactly as written here, so a new entry must use
    * the literal key and cannot be formed from a common prefix.
    */
   public static final DFcgMessage DSI_DPREFVM_VMBACKUP_VMLIST_LABEL                  = new DFcgMessage("DSI_DPREFVM_VMBACKUP_VMLIST_LABEL");                  
   public static final DFcgMessage DSI_DPREFVM_VMBACKUP_VMCONTROL_GROUP_LABEL         = new DFcgMessage("DSI_DPREFVM_VMBACKUP_VMCONTROL_GROUP_LABEL");         
   public static final DFcgMessage DSI_DPREFVM_VMBACKUP_VCHOST_LABEL                  = new DFcgMessage("DSI_DPREFVM_VMBACKUP_VCHOST_LABEL");                  
   public static final DFcgMessage DSI_DPREFVM_VMBACKUP_VCUSER_LABEL                  = new DFcgMessage("DSI_DPREFVM_VMBACKUP_VCUSER_LABEL");                  
   public static final DFcgMessage DSI_DPREFVM_VMBACKUP_VCPASSWORD_LABEL              = new DFcgMessage("DSI_DPREFVM_VMBACKUP_VCPASSWORD_LABEL");              
   public static final DFcgMessage DSI_PREFERVM_VMBACKUP                              = new DFcgMessage("DSI_PREFERVM_VMBACKUP");                      
   public static final DFcgMessage DSI_VM_BACKUP_PREFERENCES                          = new DFcgMessage("DSI_VM_BACKUP_PREFERENCES");                      
   public static final DFcgMessage DSI_DPREFVM_VMBACKUP_BACKUP_DIR_LABEL              = new DFcgMessage("DSI_DPREFVM_VMBACKUP_BACKUP_DIR_LABEL");              
   public static final DFcgMessage DSI_DPREFVM_VMBACKUP_FULL_IMAGE_LABEL              = new DFcgMessage("DSI_DPREFVM_VMBACKUP_FULL_IMAGE_LABEL");              
   public static final DFcgMessage DSI_DPREFVM_VMBACKUP_DS_LOC_LABEL                  = new DFcgMessage("DSI_DPREFVM_VMBACKUP_DS_LOC_LABEL");                  
   public static final DFcgMessage DSI_DPREFVM_VMBACKUP_NO_DELETE_LABEL               = new DFcgMessage("DSI_DPREFVM_VMBACKUP_NO_DELETE_LABEL");               
   public static final DFcgMessage DSI_DPREFVM_VMBACKUP_STAGING_AREA_LABEL            = new DFcgMessage("DSI_DPREFVM_VMBACKUP_STAGING_AREA_LABEL");           
      
   public static final DFcgMessage DSI_WIZARD_ONLINE_IMAGE_TITLE     = new DFcgMessage("DSI_WIZARD_ONLINE_IMAGE_TITLE");          
   public static final DFcgMessage DSI_WIZARD_OPEN_FILE_TITLE        = new DFcgMessage("DSI_WIZARD_OPEN_FILE_TITLE");          
   public static final DFcgMessage DSI_SNAP_PROVIDER_TO_USE          = new DFcgMessage("DSI_SNAP_PROVIDER_TO_USE");          
   public static final DFcgMessage DSI_LVSA_PROVIDER                 = new DFcgMessage("DSI_LVSA_PROVIDER");         
   public static final DFcgMessage DSI_DISABLE_OFS                   = new DFcgMessage("DSI_DISABLE_OFS");
   public static final DFcgMessage DSI_DISABLE_OIS                   = new DFcgMessage("DSI_DISABLE_OIS");
   public static final DFcgMessage DSI_UNINSTALL_LVSA                = new DFcgMessage("DSI_UNINSTALL_LVSA");
   /**
    * This key belongs with the VM backup labels above, but it is declared here. Its position in
    * the interface has no effect on how it is defined.
    */
   public static final DFcgMessage DSI_DPREFVM_VMBACKUP_FILE_LEVEL_LABEL              = new DFcgMessage("DSI_DPREFVM_VMBACKUP_FILE_LEVEL_LABEL"); 
   public static final DFcgMessage DSI_PREFERG_STAGINGDIRECTORY                             = new DFcgMessage("DSI_PREFERG_STAGINGDIRECTORY");     
   public static final DFcgMessage DSI_PREFERG_CHOOSE_STAGINGDIRECTORY                      = new DFcgMessage("DSI_PREFERG_CHOOSE_STAGINGDIRECTORY");     
   public static final DFcgMessage DSI_VSS_PROVIDER                                         = new DFcgMessage("DSI_VSS_PROVIDER");        
   public static final DFcgMessage DSI_DIR_ERROR_MSG                                        = new DFcgMessage("DSI_DIR_ERROR_MSG");        

   public static final DFcgMessage DSI_GENERIC_NOSELECTION_MSG                    = new DFcgMessage("DSI_GENERIC_NOSELECTION_MSG");

   // Communication server list columns
   public static final DFcgMessage DSI_COMMDIR_LISTCOL_SERVERNAME		= new DFcgMessage("DSI_COMMDIR_LISTCOL_SERVERNAME");
   /**
    * Server list column keys for the communication directory. The name-pipe column key is separate
    * from the TCP/IP address and port keys.
    */
   public static final DFcgMessage DSI_COMMDIR_LISTCOL_TCPIP_ADDR		= new DFcgMessage("DSI_COMMDIR_LISTCOL_TCPIP_ADDR");
   public static final DFcgMessage DSI_COMMDIR_LISTCOL_TCPIP_PORT		= new DFcgMessage("DSI_COMMDIR_LISTCOL_TCPIP_PORT");
   public static final DFcgMessage DSI_COMMDIR_LISTCOL_NP_NAME			= new DFcgMessage("DSI_COMMDIR_LISTCOL_NP_NAME");

    // Include-Exclude objects
   public static final DFcgMessage DSI_PREFEI_EXCLUDE_ATTRIB_SYMLINK	= new DFcgMessage("DSI_PREFEI_EXCLUDE_ATTRIB_SYMLINK");
   /**
    * Symlink include and exclude keys are separate constants. Neither is derived from the other,
    * so changing one leaves the other untouched.
    */
   public static final DFcgMessage DSI_PREFEI_INCLUDE_ATTRIB_SYMLINK    = new DFcgMessage("DSI_PREFEI_INCLUDE_ATTRIB_SYMLINK");
   public static final DFcgMessage DSI_PREFEI_INCLUDE_ARCHIVE	        = new DFcgMessage("DSI_PREFEI_INCLUDE_ARCHIVE");
   public static final DFcgMessage DSI_PREFEI_EXCLUDE_DIR		        = new DFcgMessage("DSI_PREFEI_EXCLUDE_DIR");
   public static final DFcgMessage DSI_PREFEI_EXCLUDE_FILE		        = new DFcgMessage("DSI_PREFEI_EXCLUDE_FILE");
   public static final DFcgMessage DSI_PREFEI_EXCLUDE_FS		        = new DFcgMessage("DSI_PREFEI_EXCLUDE_FS");
   
   public static final DFcgMessage DSI_PREFEI_INCLUDE_BACKUP	        = new DFcgMessage("DSI_PREFEI_INCLUDE_BACKUP");
   public static final DFcgMessage DSI_PREFEI_INCLUDE_IMAGE		      = new DFcgMessage("DSI_PREFEI_INCLUDE_IMAGE");
   public static final DFcgMessage DSI_PREFEI_EXCLUDE_BACKUP		      = new DFcgMessage("DSI_PREFEI_EXCLUDE_BACKUP");
   public static final DFcgMessage DSI_PREFEI_EXCLUDE_FILE_BACKUP		= new DFcgMessage("DSI_PREFEI_EXCLUDE_FILE_BACKUP");
   public static final DFcgMessage DSI_PREFEI_EXCLUDE_IMAGE		      = new DFcgMessage("DSI_PREFEI_EXCLUDE_IMAGE");
   public static final DFcgMessage DSI_PREFEI_INCLUDE_FILE		        = new DFcgMessage("DSI_PREFEI_INCLUDE_FILE");


   public static final DFcgMessage DSI_PREFEI_EXCLUDE_FILE_SPACEMGMT	= new DFcgMessage("DSI_PREFEI_EXCLUDE_FILE_SPACEMGMT");
   public static final DFcgMessage DSI_PREFEI_EXCLUDE_SPACEMGMT		    = new DFcgMessage("DSI_PREFEI_EXCLUDE_SPACEMGMT");
   public static final DFcgMessage DSI_PREFEI_EXCLUDE_SYSTEMOBJECT	  = new DFcgMessage("DSI_PREFEI_EXCLUDE_SYSTEMOBJECT");

   public static final DFcgMessage DSI_CONN_FS_FRS                            = new DFcgMessage("DSI_CONN_FS_FRS");
   public static final DFcgMessage DSI_CONN_FS_SYSTEMFILES                    = new DFcgMessage("DSI_CONN_FS_SYSTEMFILES");
   public static final DFcgMessage DSI_CONN_FS_DRCDIMAGE                      = new DFcgMessage("DSI_CONN_FS_DRCDIMAGE");

   public static final DFcgMessage DSI_PREFERA_ENCRYPTION_PROMPT      = new DFcgMessage("DSI_PREFERA_ENCRYPTION_PROMPT");
   public static final DFcgMessage DSI_PREFERA_ENCRYPTION_SAVE        = new DFcgMessage("DSI_PREFERA_ENCRYPTION_SAVE");
   public static final DFcgMessage DSI_PREFERA_ENCRYPTION_GROUP       = new DFcgMessage("DSI_PREFERA_ENCRYPTION_GROUP");
   public static final DFcgMessage DSI_PREFEI_EXCLUDE_ENCRYPTION      = new DFcgMessage("DSI_PREFEI_EXCLUDE_ENCRYPTION");
   public static final DFcgMessage DSI_PREFEI_INCLUDE_ENCRYPTION      = new DFcgMessage("DSI_PREFEI_INCLUDE_ENCRYPTION");

   public static final DFcgMessage DSI_DPREFB_SUB_FILE_GROUP          = new DFcgMessage("DSI_DPREFB_SUB_FILE_GROUP");
   public static final DFcgMessage DSI_PREFEI_EXCLUDE_ARCHIVE         = new DFcgMessage("DSI_PREFEI_EXCLUDE_ARCHIVE");

   /**
    * The key text here must stay exactly as spelled in the field, letter for letter. A different
    * spelling would be a different string.
    */
   public static final DFcgMessage DSI_PREFEI_INCLEXCL_CATAGORY           = new DFcgMessage("DSI_PREFEI_INCLEXCL_CATAGORY");
   public static final DFcgMessage DSI_PREFEI_INCLEXCL_TYPE               = new DFcgMessage("DSI_PREFEI_INCLEXCL_TYPE");

   /**
    * These keys keep the mixed case written here. "DSI_BackChoice_NasFull" is a different Java
    * string from an all-uppercase spelling, so any change of case has to be made in both the field
    * and its key.
    */
   public static final DFcgMessage DSI_BackChoice_NasFull 				  = new DFcgMessage("DSI_BackChoice_NasFull");
   public static final DFcgMessage DSI_BackChoice_NasDiff 				  = new DFcgMessage("DSI_BackChoice_NasDiff");
   public static final DFcgMessage DSI_OBJINFO_TYPE_VOLUME_NAS			  = new DFcgMessage("DSI_OBJINFO_TYPE_VOLUME_NAS");
   public static final DFcgMessage DSI_OBJINFO_TYPE_ROOT			      = new DFcgMessage("DSI_OBJINFO_TYPE_ROOT");
   public static final DFcgMessage DSI_OBJINFO_TYPE_NAS_MACHINE			  = new DFcgMessage("DSI_OBJINFO_TYPE_NAS_MACHINE");

   public static final DFcgMessage DSI_SHOW_ALL_SERVERS_MSG              = new DFcgMessage("DSI_SHOW_ALL_SERVERS_MSG");
   public static final DFcgMessage DSI_WAS_MACHINE_LABEL                  = new DFcgMessage("DSI_WAS_MACHINE_LABEL");
   public static final DFcgMessage DSI_WAS_NDNODE_LABEL                   = new DFcgMessage("DSI_WAS_NDNODE_LABEL");
   public static final DFcgMessage DSI_WAS_APPNODE_LABEL                  = new DFcgMessage("DSI_WAS_APPNODE_LABEL");
   public static final DFcgMessage DSI_WAS_RESTOREFILE_WARNING            = new DFcgMessage("DSI_WAS_RESTOREFILE_WARNING");
   public static final DFcgMessage DSI_PREFERA_ENCRYPTION_GENERATE        = new DFcgMessage("DSI_PREFERA_ENCRYPTION_GENERATE");

   /**
    * The AD_ keys also keep their mixed case and their AD_ prefix as written. They share no prefix
    * with the DSI_ keys around them.
    */
   public static final DFcgMessage AD_Object_Restored                      = new DFcgMessage("AD_Object_Restored");      
   public static final DFcgMessage AD_Object_Exists_Replace                = new DFcgMessage("AD_Object_Exists_Replace");    
   public static final DFcgMessage AD_Database_Query_Confirmation          = new DFcgMessage("AD_Database_Query_Confirmation");
   public static final DFcgMessage AD_Database_Query_Date_Confirm          = new DFcgMessage("AD_Database_Query_Date_Confirm");
   /**
    * This DSI_ key sits among the AD_ keys, but it is defined the same way as every other entry.
    */
   public static final DFcgMessage DSI_PREFER_FSIDLE_WAIT_MIN_GREATER      = new DFcgMessage("DSI_PREFER_FSIDLE_WAIT_MIN_GREATER");
   public static final DFcgMessage AD_Database_Opening                     = new DFcgMessage("AD_Database_Opening");

   public static final DFcgMessage DSI_PREFERVM_DOMAIN_VMBACKUP      = new DFcgMessage("DSI_PREFERVM_DOMAIN_VMBACKUP");
   public static final DFcgMessage DSI_PREFERVM_DOMAIN_VMBACKUP_TYPES = new DFcgMessage("DSI_PREFERVM_DOMAIN_VMBACKUP_TYPES");
   public static final DFcgMessage DSI_PREFERVM_DOMAIN_VMBACKUP_OPT  = new DFcgMessage("DSI_PREFERVM_DOMAIN_VMBACKUP_OPT");
   public static final DFcgMessage DSI_PREFERVM_VMBACKUP_HOST_FOLDER_VM = new DFcgMessage("DSI_PREFERVM_VMBACKUP_HOST_FOLDER_VM");
   public static final DFcgMessage DSI_PREFERVM_VMBACKUP_INSERT       = new DFcgMessage("DSI_PREFERVM_VMBACKUP_INSERT");
   public static final DFcgMessage DSI_PREFERVM_DOMAIN_VMBACKUP_FILE  = new DFcgMessage("DSI_PREFERVM_DOMAIN_VMBACKUP_FILE");
   public static final DFcgMessage DSI_PREFERVM_DOMAIN_VMBACKUP_FULL  = new DFcgMessage("DSI_PREFERVM_DOMAIN_VMBACKUP_FULL");

   // Hyper-V VM backup
   public static final DFcgMessage DSI_PREFERVM_HYPERV_VMBACKUP_HOST_FOLDER_VM = new DFcgMessage("DSI_PREFERVM_HYPERV_VMBACKUP_HOST_FOLDER_VM");
   /**
    * The Hyper-V keys are separate constants from the other VM backup keys above. A text change
    * made through one does not carry over to the other.
    */
   public static final DFcgMessage DSI_PREFERVM_HYPERV_VMBACKUP_INVALID_VMOPTION= new DFcgMessage("DSI_PREFERVM_HYPERV_VMBACKUP_INVALID_VMOPTION");

   // DEDUP
   public static final DFcgMessage DSI_DEDUP             = new DFcgMessage("DSI_DEDUP");
   public static final DFcgMessage DSI_DEDUP_PREFERENCES = new DFcgMessage("DSI_DEDUP_PREFERENCES");
   public static final DFcgMessage DSI_DEDUP_OPTIONS     = new DFcgMessage("DSI_DEDUP_OPTIONS");
   public static final DFcgMessage DSI_ENABLE_DEDUP      = new DFcgMessage("DSI_ENABLE_DEDUP");
   public static final DFcgMessage DSI_DEDUP_CACHE       = new DFcgMessage("DSI_DEDUP_CACHE");
   public static final DFcgMessage DSI_ENABLE_DEDUP_CACHE= new DFcgMessage("DSI_ENABLE_DEDUP_CACHE");
   public static final DFcgMessage DSI_DEDUP_CACHE_LOCATION= new DFcgMessage("DSI_DEDUP_CACHE_LOCATION");
   
   /**
    * This key uses the DSJ_ prefix rather than DSI_. The prefix is part of the key string and must
    * be kept as written.
    */
   public static final DFcgMessage DSJ_OBJECT_TYPE_LABEL      = new DFcgMessage("DSJ_OBJECT_TYPE_LABEL");
   public static final DFcgMessage DSI_PREFA_256BITAES_FDA_DESC      = new DFcgMessage("DSI_PREFA_256BITAES_FDA_DESC");
   public static final DFcgMessage DSI_PREFA_256BITAES                = new DFcgMessage("DSI_PREFA_256BITAES");
   public static final DFcgMessage DSI_ACTIVE_OBJECTS_ENCRYPTED      = new DFcgMessage("DSI_ACTIVE_OBJECTS_ENCRYPTED");
   public static final DFcgMessage DSI_ACTIVE_OBJECTS_ENCRYPTED_EXT = new DFcgMessage("DSI_ACTIVE_OBJECTS_ENCRYPTED_EXT");
   public static final DFcgMessage DSI_PREFERG_GENERAL_FDA_DESC = new DFcgMessage("DSI_PREFERG_GENERAL_FDA_DESC");
   public static final DFcgMessage DSI_PREFERG_NODE_NAME_FDA_DESC = new DFcgMessage("DSI_PREFERG_NODE_NAME_FDA_DESC");
   public static final DFcgMessage DSI_PREFERG_ERROR_FILE_FDA_DESC = new DFcgMessage("DSI_PREFERG_ERROR_FILE_FDA_DESC");
   public static final DFcgMessage DSI_PREFERG_SERVER_NAME_FDA_DESC = new DFcgMessage("DSI_PREFERG_SERVER_NAME_FDA_DESC");
   public static final DFcgMessage DSI_PREFERG_DEFAULT_SERVER_FDA_DESC = new DFcgMessage("DSI_PREFERG_DEFAULT_SERVER_FDA_DESC");
   public static final DFcgMessage DSI_PREFERG_MIG_SERVER_NAME_FDA_DESC = new DFcgMessage("DSI_PREFERG_MIG_SERVER_NAME_FDA_DESC");
   public static final DFcgMessage DSI_PREFERG_PROMPT_TAPES_FDA_DESC = new DFcgMessage("DSI_PREFERG_PROMPT_TAPES_FDA_DESC");
   public static final DFcgMessage DSI_PREFERG_RETURN_TO_TREE_FDA_DESC = new DFcgMessage("DSI_PREFERG_RETURN_TO_TREE_FDA_DESC");
   public static final DFcgMessage DSI_PREFERG_ENABLE_LANFREE_FDA_DESC = new DFcgMessage("DSI_PREFERG_ENABLE_LANFREE_FDA_DESC");
   public static final DFcgMessage DSI_PREFERG_SAVE_PRUNED_FDA_DESC = new DFcgMessage("DSI_PREFERG_SAVE_PRUNED_FDA_DESC");
   public static final DFcgMessage DSI_PREFERG_BYTES_PER_TRANS_FDA_DESC = new DFcgMessage("DSI_PREFERG_BYTES_PER_TRANS_FDA_DESC");
   public static final DFcgMessage DSI_PREFERG_KEEP_ENTRIES_FDA_DESC = new DFcgMessage("DSI_PREFERG_KEEP_ENTRIES_FDA_DESC");
   /**
    * The three FORMAT and KEEP_ENTRIES keys in this group are distinct strings. The ERROR_LOG
    * variant is its own constant, so each must be changed separately.
    */
   public static final DFcgMessage DSI_PREFERG_KEEP_ENTRIES_FORMAT_FDA_DESC = new DFcgMessage("DSI_PREFERG_KEEP_ENTRIES_FORMAT_FDA_DESC");
   public static final DFcgMessage DSI_PREFERG_BYTES_PER_TRANS_FORMAT_FDA_DESC = new DFcgMessage("DSI_PREFERG_BYTES_PER_TRANS_FORMAT_FDA_DESC");
   public static final DFcgMessage DSI_PREFERG_ERROR_LOG_KEEP_ENTRIES_FORMAT_FDA_DESC = new DFcgMessage("DSI_PREFERG_ERROR_LOG_KEEP_ENTRIES_FORMAT_FDA_DESC");
   public static final DFcgMessage DSI_PREFERG_ERROR_LOG_BROWSE_FDA_DESC = new DFcgMessage("DSI_PREFERG_ERROR_LOG_BROWSE_FDA_DESC");
   /**
    * The FDA_DESC keys follow the DSI_PREFERG_ or DSI_PREFERB_ prefix of their group. Each is
    * still an independent literal string.
    */
   public static final DFcgMessage DSI_PREFERB_BACKUP_FDA_DESC = new DFcgMessage("DSI_PREFERB_BACKUP_FDA_DESC");
   public static final DFcgMessage DSI_PREFERB_COMPRESS_OBJECTS_FDA_DESC = new DFcgMessage("DSI_PREFERB_COMPRESS_OBJECTS_FDA_DESC");
   public static final DFcgMessage DSI_PREFERB_CONTINUE_GROW_FDA_DESC = new DFcgMessage("DSI_PREFERB_CONTINUE_GROW_FDA_DESC");
   public static final DFcgMessage DSI_PREFERB_ARCHIVE_SYMLINK_FDA_DESC = new DFcgMessage("DSI_PREFERB_ARCHIVE_SYMLINK_FDA_DESC");
   public static final DFcgMessage DSI_PREFERB_MEMORY_EFFICIENT_FDA_DESC = new DFcgMessage("DSI_PREFERB_MEMORY_EFFICIENT_FDA_DESC");
   public static final DFcgMessage DSI_PREFERB_ALL_LOCAL_FDA_DESC = new DFcgMessage("DSI_PREFERB_ALL_LOCAL_FDA_DESC");
   public static final DFcgMessage DSI_PREFERB_ALL_LOFS_FDA_DESC = new DFcgMessage("DSI_PREFERB_ALL_LOFS_FDA_DESC");
   public static final DFcgMessage DSI_PREFERB_ALL_AUTO_LOFS_FDA_DESC = new DFcgMessage("DSI_PREFERB_ALL_AUTO_LOFS_FDA_DESC");
   public static final DFcgMessage DSI_PREFERB_ALL_AUTO_NFS_FDA_DESC = new DFcgMessage("DSI_PREFERB_ALL_AUTO_NFS_FDA_DESC");
   public static final DFcgMessage DSI_PREFERB_ALL_NFS_FDA_DESC = new DFcgMessage("DSI_PREFERB_ALL_NFS_FDA_DESC");
   public static final DFcgMessage DSI_PREFERB_RETRY_IF_CHANGES_FDA_DESC = new DFcgMessage("DSI_PREFERB_RETRY_IF_CHANGES_FDA_DESC");

}
