package COM.ibm.storage.adsm.framework.nls;

// Message constants, each built as a DFcgMessage from its key string, covering scheduler,
// snapshot, VM backup, journal, configuration wizard and deduplication settings.
public interface DFcgNLSMsgs {
    /** Scheduling - preferences fda description. */
    static final DFcgMessage DSI_PREFERS_POSTSCHEDULE_PREVENT_FDA_DESC            = new DFcgMessage("DSI_PREFERS_POSTSCHEDULE_PREVENT_FDA_DESC");
    /** Scheduling - preferences fda description. */
    static final DFcgMessage DSI_PREFERS_SCHED_CMD_PREVENT_FDA_DESC               = new DFcgMessage("DSI_PREFERS_SCHED_CMD_PREVENT_FDA_DESC");
    /** Scheduling - fda preferences description. */
    static final DFcgMessage DSI_PREFERS_SCHED_RESTRETR_PREVENT_FDA_DESC          = new DFcgMessage("DSI_PREFERS_SCHED_RESTRETR_PREVENT_FDA_DESC");
    /** Scheduling - fda preferences description. */
    static final DFcgMessage DSI_PREFERS_SRV_PREPOST_PREVENT_FDA_DESC             = new DFcgMessage("DSI_PREFERS_SRV_PREPOST_PREVENT_FDA_DESC");    
    /** Snapshot - Snapshot Provider image type fda description. */
    static final DFcgMessage DSI_PREFERB_SNAPPROVIDER_IMAGE_TYPE_FDA_DESC         = new DFcgMessage("DSI_PREFERB_SNAPPROVIDER_IMAGE_TYPE_FDA_DESC");
    /** Snapshot - Snapshot Provider fs type fda description. */
    static final DFcgMessage DSI_PREFERB_SNAPPROVIDER_FS_TYPE_FDA_DESC            = new DFcgMessage("DSI_PREFERB_SNAPPROVIDER_FS_TYPE_FDA_DESC");
    /** Snapshot - None Snapshot Provider fs type fda description. */
    static final DFcgMessage DSI_SnapProviderChoiceFS_NONE_FDA_DESC               = new DFcgMessage("DSI_SnapProviderChoiceFS_NONE_FDA_DESC");
    /** Snapshot - None Snapshot Provider fda description. */
    static final DFcgMessage DSI_SnapProviderChoice_NONE_FDA_DESC                 = new DFcgMessage("DSI_SnapProviderChoice_NONE_FDA_DESC");
    /** Snapshot - JFS2 Provider fs type fda description. */
    static final DFcgMessage DSI_SnapProviderChoiceFS_JFS2_FDA_DESC               = new DFcgMessage("DSI_SnapProviderChoiceFS_JFS2_FDA_DESC");
    /** Snapshot - JFS2 Provider fda description. */
    static final DFcgMessage DSI_SnapProviderChoice_JFS2_FDA_DESC                 = new DFcgMessage("DSI_SnapProviderChoice_JFS2_FDA_DESC");
    /** Snapshot - LVM Snapshot Provider fda description. */
    static final DFcgMessage DSI_SnapProviderChoice_LVM_FDA_DESC                  = new DFcgMessage("DSI_SnapProviderChoice_LVM_FDA_DESC");
    /** Snapshot - VSS Provider fda description. */
    static final DFcgMessage DSI_SnapProviderChoice_VSS_FDA_DESC                  = new DFcgMessage("DSI_SnapProviderChoice_VSS_FDA_DESC");
    /** Snapshot - VSS Provider fs type fda description. */
    static final DFcgMessage DSI_SnapProviderChoiceFS_VSS_FDA_DESC                = new DFcgMessage("DSI_SnapProviderChoiceFS_VSS_FDA_DESC");
    /** Image Backup - Dynamic image type fda description. */
    static final DFcgMessage DSI_PREFERI_DYNAMIC_IMAGE_TYPE_FDA_DESC              = new DFcgMessage("DSI_PREFERI_DYNAMIC_IMAGE_TYPE_FDA_DESC");
    /** Image Backup - Snapshot provider type fda description. */
    static final DFcgMessage DSI_PREFERI_SNAP_PROVIDER_TYPE_FDA_DESC              = new DFcgMessage("DSI_PREFERI_SNAP_PROVIDER_TYPE_FDA_DESC");
    /** Encryption - Generate key fda description. */
    static final DFcgMessage DSI_PREFERA_ENCRYPTION_GENERATE_FDA_DESC             = new DFcgMessage("DSI_PREFERA_ENCRYPTION_GENERATE_FDA_DESC");
    /** Transport - TCP/IP - Use SSL fda description. */
    static final DFcgMessage DSI_PREFERC_TCPIP_USE_SSL_FDA_DESC                   = new DFcgMessage("DSI_PREFERC_TCPIP_USE_SSL_FDA_DESC");
    /** Backup & Archive - Decrypt EFS type fda description. */
    static final DFcgMessage DSI_PREFERB_DECRYPT_EFS_TYPE_FDA_DESC                = new DFcgMessage("DSI_PREFERB_DECRYPT_EFS_TYPE_FDA_DESC");
    /** Pre Snapshot Command Settings - prevent fda description. */
    static final DFcgMessage DSI_PREFERIS_PRESNAP_PREVENT_FDA_DESC                = new DFcgMessage("DSI_PREFERIS_PRESNAP_PREVENT_FDA_DESC");
    /** Pre Snapshot Command Settings - Pre Snapshot Command field fda description. */
    static final DFcgMessage DSI_PREFERI_PRE_SNAP_CMD_FDA_DESC                    = new DFcgMessage("DSI_PREFERI_PRE_SNAP_CMD_FDA_DESC");
    /** Post Snapshot Command Settings - prevent fda description. */
    static final DFcgMessage DSI_PREFERIS_POSTSNAP_PREVENT_FDA_DESC               = new DFcgMessage("DSI_PREFERIS_POSTSNAP_PREVENT_FDA_DESC");
    /** Post Snapshot Command Settings - Post Snapshot Command field fda description. */
    static final DFcgMessage DSI_PREFERI_POST_SNAP_CMD_FDA_DESC                   = new DFcgMessage("DSI_PREFERI_POST_SNAP_CMD_FDA_DESC");
    /** Image Backup & Archive Settings - Image Gap Size fda description. */
    static final DFcgMessage DSI_PREFERIS_IMAGE_GAP_SIZE_FDA_DESC                 = new DFcgMessage("DSI_PREFERIS_IMAGE_GAP_SIZE_FDA_DESC");
    /** General - NTFS security fda description. */
    static final DFcgMessage DSI_PREFERG_NTFS_SECURITY_FDA_DESC                   = new DFcgMessage("DSI_PREFERG_NTFS_SECURITY_FDA_DESC");
    /** General - Auto FS rename fda description. */
    static final DFcgMessage DSI_PREFERG_AUTOFSRENAME_FDA_DESC                    = new DFcgMessage("DSI_PREFERG_AUTOFSRENAME_FDA_DESC");
    /** Backup & Archive - DFS mount point fda description. */
    static final DFcgMessage DSI_PREFERB_DFS_MOUNTPOINT_FDA_DESC                  = new DFcgMessage("DSI_PREFERB_DFS_MOUNTPOINT_FDA_DESC");
    /** Backup & Archive - Reset last archive fda description. */
    static final DFcgMessage DSI_PREFERB_RESET_LAST_ARCHIVE_FDA_DESC              = new DFcgMessage("DSI_PREFERB_RESET_LAST_ARCHIVE_FDA_DESC");
    /** Backup & Archive Settings - Incremental Threshold Size fda description. */
    static final DFcgMessage DSI_PREFERB_INCR_THESHOLD_FDA_DESC                   = new DFcgMessage("DSI_PREFERB_INCR_THESHOLD_FDA_DESC");
    /** Backup & Archive Settings - Use Subfile fda description. */
    static final DFcgMessage DSI_PREFERB_USE_SUBFILE_FDA_DESC                     = new DFcgMessage("DSI_PREFERB_USE_SUBFILE_FDA_DESC");
    /** Backup & Archive Settings - Cache Path fda description. */
    static final DFcgMessage DSI_PREFERB_CACHE_PATH_FDA_DESC                      = new DFcgMessage("DSI_PREFERB_CACHE_PATH_FDA_DESC");
    /** Backup & Archive Settings - Cache Size fda description. */
    static final DFcgMessage DSI_PREFERB_CACHE_SIZE_FDA_DESC                      = new DFcgMessage("DSI_PREFERB_CACHE_SIZE_FDA_DESC");
    /** Scheduling Settings - Run Scheduler as Service fda description. */
    static final DFcgMessage DSI_PREFERS_RUNASSERVICE_FDA_DESC                    = new DFcgMessage("DSI_PREFERS_RUNASSERVICE_FDA_DESC");
    /** VM Backup Settings fda description. */
    static final DFcgMessage DSI_PREFERVM_VMBACKUP_FDA_DESC                       = new DFcgMessage("DSI_PREFERVM_VMBACKUP_FDA_DESC");
    /** VM Backup Settings - Backup Type fda description. */
    static final DFcgMessage DSI_DPREFVM_VMBACKUP_BACKUP_TYPE_FDA_DESC            = new DFcgMessage("DSI_DPREFVM_VMBACKUP_BACKUP_TYPE_FDA_DESC");
    /** VM Backup Settings - File Level fda description. */
    static final DFcgMessage DSI_DPREFVM_VMBACKUP_FILE_LEVEL_FDA_DESC            = new DFcgMessage("DSI_DPREFVM_VMBACKUP_FILE_LEVEL_FDA_DESC");
    /** VM Backup Settings - Full Image fda description. */
    static final DFcgMessage DSI_DPREFVM_VMBACKUP_FULL_IMAGE_FDA_DESC             = new DFcgMessage("DSI_DPREFVM_VMBACKUP_FULL_IMAGE_FDA_DESC");
    /** VM Backup Settings - VMware VCenter Host fda description. */
    static final DFcgMessage DSI_DPREFVM_VMBACKUP_VCHOST_FDA_DESC                 = new DFcgMessage("DSI_DPREFVM_VMBACKUP_VCHOST_FDA_DESC");
    /** VM Backup Settings - VCenter User fda description. */
    static final DFcgMessage DSI_DPREFVM_VMBACKUP_VCUSER_FDA_DESC                 = new DFcgMessage("DSI_DPREFVM_VMBACKUP_VCUSER_FDA_DESC");
    /** VM Backup Settings - VCenter Password fda description. */
    static final DFcgMessage DSI_DPREFVM_VMBACKUP_VCPASSWORD_FDA_DESC             = new DFcgMessage("DSI_DPREFVM_VMBACKUP_VCPASSWORD_FDA_DESC");
    /** VM Backup Settings - Data Store Locations fda description. */
    static final DFcgMessage DSI_DPREFVM_VMBACKUP_DS_LOC_FDA_DESC                 = new DFcgMessage("DSI_DPREFVM_VMBACKUP_DS_LOC_FDA_DESC");
    /** General - Staging Directory fda description. */
    static final DFcgMessage DSI_PREFERG_STAGING_DIR_FDA_DESC                     = new DFcgMessage("DSI_PREFERG_STAGING_DIR_FDA_DESC");

    //Internal fda desc
    /** fda description of setting the server stanza. */
    static final DFcgMessage DSI_SERVER_STANZA_FDA_DESC                           = new DFcgMessage("DSI_SERVER_STANZA_FDA_DESC");

    // ****************************************
    // Journal Configuration Wizard FDA messages
    // ****************************************

    /** FDA - Journal Configuration Wizard - local fs list */
    static final DFcgMessage DSI_JOURNALWIZ_FSLIST_ALL_LOCAL_FDA_DESC             = new DFcgMessage("DSI_JOURNALWIZ_FSLIST_ALL_LOCAL_FDA_DESC");
    /** FDA - Journal Configuration Wizard - jfs list */
    static final DFcgMessage DSI_JOURNALWIZ_FSLIST_JFSLIST_FDA_DESC               = new DFcgMessage("DSI_JOURNALWIZ_FSLIST_JFSLIST_FDA_DESC");
    /** FDA - Journal Configuration Wizard - journal db size title */
    static final DFcgMessage DSI_JOURNALWIZ_DBSIZE_TITLE_FDA_DESC                 = new DFcgMessage("DSI_JOURNALWIZ_DBSIZE_TITLE_FDA_DESC");
    /** FDA - Journal Configuration Wizard - journal db size no limit */
    static final DFcgMessage DSI_JOURNALWIZ_DBSIZE_NOLIMIT_FDA_DESC               = new DFcgMessage("DSI_JOURNALWIZ_DBSIZE_NOLIMIT_FDA_DESC");
    /** FDA - Journal Configuration Wizard - journal notify cdrom */
    static final DFcgMessage DSI_JOURNALWIZ_NOTIFY_CDRCB_FDA_DESC                 = new DFcgMessage("DSI_JOURNALWIZ_NOTIFY_CDRCB_FDA_DESC");
    /** FDA - Journal Configuration Wizard - journal notify file */
    static final DFcgMessage DSI_JOURNALWIZ_NOTIFY_FILECB_FDA_DESC                = new DFcgMessage("DSI_JOURNALWIZ_NOTIFY_FILECB_FDA_DESC");
    /** FDA - Journal Configuration Wizard - journal notify modified */
    static final DFcgMessage DSI_JOURNALWIZ_NOTIFY_MODIFIEDCB_FDA_DESC            = new DFcgMessage("DSI_JOURNALWIZ_NOTIFY_MODIFIEDCB_FDA_DESC");
    /** FDA - Journal Configuration Wizard - journal notify accessed */
    static final DFcgMessage DSI_JOURNALWIZ_NOTIFY_ACCESSEDCB_FDA_DESC            = new DFcgMessage("DSI_JOURNALWIZ_NOTIFY_ACCESSEDCB_FDA_DESC");
    /** FDA - Journal Configuration Wizard - journal notify attributes */
    static final DFcgMessage DSI_JOURNALWIZ_NOTIFY_ATTRIBUTESCB_FDA_DESC          = new DFcgMessage("DSI_JOURNALWIZ_NOTIFY_ATTRIBUTESCB_FDA_DESC");
    /** FDA - Journal Configuration Wizard - journal notify ntfs */
    static final DFcgMessage DSI_JOURNALWIZ_NOTIFY_NTFSCB_FDA_DESC                = new DFcgMessage("DSI_JOURNALWIZ_NOTIFY_NTFSCB_FDA_DESC");
    /** FDA - Journal Configuration Wizard - journal parameters title */
    static final DFcgMessage DSI_JOURNALWIZ_PARAMS_TITLE_FDA_DESC                 = new DFcgMessage("DSI_JOURNALWIZ_PARAMS_TITLE_FDA_DESC");
    /** FDA - Journal Configuration Wizard - task install */
    static final DFcgMessage DSI_JOURNALWIZ_TASK_INSTALL_FDA_DESC                 = new DFcgMessage("DSI_JOURNALWIZ_TASK_INSTALL_FDA_DESC");
    /** FDA - Journal Configuration Wizard - task update */
    static final DFcgMessage DSI_JOURNALWIZ_TASK_UPDATE_FDA_DESC                  = new DFcgMessage("DSI_JOURNALWIZ_TASK_UPDATE_FDA_DESC");
    /** FDA - Journal Configuration Wizard - task remove */
    static final DFcgMessage DSI_JOURNALWIZ_TASK_REMOVE_FDA_DESC                  = new DFcgMessage("DSI_JOURNALWIZ_TASK_REMOVE_FDA_DESC");

    // ****************************************
    // Configuration Wizard FDA messages
    // ****************************************

    /** FDA - Configuration Wizard - select all */
    static final DFcgMessage DSI_CFGWIZ_SELECTALL_FDA_DESC                        = new DFcgMessage("DSI_CFGWIZ_SELECTALL_FDA_DESC");
    /** FDA - Configuration Wizard - Clear all */
    static final DFcgMessage DSI_CFGWIZ_CLEARALL_FDA_DESC                         = new DFcgMessage("DSI_CFGWIZ_CLEARALL_FDA_DESC");
    /** FDA - Configuration Wizard - Common */
    static final DFcgMessage DSI_CFGWIZ_COMMON_TITLE_FDA_DESC                     = new DFcgMessage("DSI_CFGWIZ_COMMON_TITLE_FDA_DESC");
    /** FDA - Configuration Wizard - Domain list */
    static final DFcgMessage DSI_CFGWIZ_DOMAIN_LIST_FDA_DESC                      = new DFcgMessage("DSI_CFGWIZ_DOMAIN_LIST_FDA_DESC");
    /** FDA - Configuration Wizard - Backup type */
    static final DFcgMessage DSI_CFGWIZ_BACKUP_TYPE_FDA_DESC                      = new DFcgMessage("DSI_CFGWIZ_BACKUP_TYPE_FDA_DESC");
    /** FDA - Configuration Wizard - Password */
    static final DFcgMessage DSI_CFGWIZ_WEB_CLIENT_PASSWORD_FDA_DESC              = new DFcgMessage("DSI_CFGWIZ_WEB_CLIENT_PASSWORD_FDA_DESC");
    /** FDA - Configuration Wizard - Contact */
    static final DFcgMessage DSI_CFGWIZ_WEB_CLIENT_CONTACT_TSM_SERVER_FDA_DESC    = new DFcgMessage("DSI_CFGWIZ_WEB_CLIENT_CONTACT_TSM_SERVER_FDA_DESC");
    /** FDA - Configuration Wizard - System account */
    static final DFcgMessage DSI_CFGWIZ_SYSTEM_ACCOUNT_FDA_DESC                   = new DFcgMessage("DSI_CFGWIZ_SYSTEM_ACCOUNT_FDA_DESC");
    /** FDA - Configuration Wizard - Specific account */
    static final DFcgMessage DSI_CFGWIZ_SPECIFIC_ACCOUNT_FDA_DESC                 = new DFcgMessage("DSI_CFGWIZ_SPECIFIC_ACCOUNT_FDA_DESC");
    /** FDA - Configuration Wizard - Account name */
    static final DFcgMessage DSI_CFGWIZ_ACCOUNT_NAME_FDA_DESC                     = new DFcgMessage("DSI_CFGWIZ_ACCOUNT_NAME_FDA_DESC");
    /** FDA - Configuration Wizard - Password */
    static final DFcgMessage DSI_CFGWIZ_PASSWORD_FDA_DESC                         = new DFcgMessage("DSI_CFGWIZ_PASSWORD_FDA_DESC");
    /** FDA - Configuration Wizard - Confirm password */
    static final DFcgMessage DSI_CFGWIZ_CONFIRM_PASSWORD_FDA_DESC                 = new DFcgMessage("DSI_CFGWIZ_CONFIRM_PASSWORD_FDA_DESC");
    /** FDA - Configuration Wizard - Start option manually */
    static final DFcgMessage DSI_CFGWIZ_START_OPTION_MANUALLY_FDA_DESC            = new DFcgMessage("DSI_CFGWIZ_START_OPTION_MANUALLY_FDA_DESC");
    /** FDA - Configuration Wizard - Start option automatically */
    static final DFcgMessage DSI_CFGWIZ_START_OPTION_AUTOMATICALLY_FDA_DESC       = new DFcgMessage("DSI_CFGWIZ_START_OPTION_AUTOMATICALLY_FDA_DESC");
    /** FDA - Configuration Wizard - Web services name */
    static final DFcgMessage DSI_CFGWIZ_WEB_SERVICE_NAME_FDA_DESC                 = new DFcgMessage("DSI_CFGWIZ_WEB_SERVICE_NAME_FDA_DESC");
    /** FDA - Configuration Wizard - Web client yes */
    static final DFcgMessage DSI_CFGWIZ_WEB_CLIENT_YES_FDA_DESC                   = new DFcgMessage("DSI_CFGWIZ_WEB_CLIENT_YES_FDA_DESC");
    /** FDA - Configuration Wizard - Web client no */
    static final DFcgMessage DSI_CFGWIZ_WEB_CLIENT_NO_FDA_DESC                    = new DFcgMessage("DSI_CFGWIZ_WEB_CLIENT_NO_FDA_DESC");
    /** FDA - Configuration Wizard - Start option yes */
    static final DFcgMessage DSI_CFGWIZ_START_OPTION_YES_FDA_DESC                 = new DFcgMessage("DSI_CFGWIZ_START_OPTION_YES_FDA_DESC");
    /** FDA - Configuration Wizard - Start option no */
    static final DFcgMessage DSI_CFGWIZ_START_OPTION_NO_FDA_DESC                  = new DFcgMessage("DSI_CFGWIZ_START_OPTION_NO_FDA_DESC");

    // ****************************************
    // Scheduler Wizard FDA messages
    // ****************************************

    /** FDA - Scheduler Wizard - Scheduler name */
    static final DFcgMessage DSI_SCHWIZ_SCHNAME_FDA_DESC                          = new DFcgMessage("DSI_SCHWIZ_SCHNAME_FDA_DESC");
    /** FDA - Scheduler Wizard - Local machine */
    static final DFcgMessage DSI_SCHWIZ_LOCAL_MACHINE_FDA_DESC                    = new DFcgMessage("DSI_SCHWIZ_LOCAL_MACHINE_FDA_DESC");
    /** FDA - Scheduler Wizard - Use CAD  */
    static final DFcgMessage DSI_SCHWIZ_USE_CAD_FDA_DESC                          = new DFcgMessage("DSI_SCHWIZ_USE_CAD_FDA_DESC");
    /** FDA - Scheduler Wizard - Log file */
    static final DFcgMessage DSI_SCHWIZ_LOGFILE_FDA_DESC                          = new DFcgMessage("DSI_SCHWIZ_LOGFILE_FDA_DESC");
    /** FDA - Scheduler Wizard - Error log file */
    static final DFcgMessage DSI_SCHWIZ_ERROR_LOGFILE_FDA_DESC                    = new DFcgMessage("DSI_SCHWIZ_ERROR_LOGFILE_FDA_DESC");
    /** FDA - Scheduler Wizard - Files logging */
    static final DFcgMessage DSI_SCHWIZ_FILES_LOGGING_FDA_DESC                    = new DFcgMessage("DSI_SCHWIZ_FILES_LOGGING_FDA_DESC");
    /** FDA - Scheduler Wizard - SCH update or remove */
    static final DFcgMessage DSI_SCHWIZ_SCHNAME_UPDATE_REMOVE_FDA_DESC            = new DFcgMessage("DSI_SCHWIZ_SCHNAME_UPDATE_REMOVE_FDA_DESC");

    // ****************************************
    // Configuration Wizard Snapshot Provider FDA messages
    // ****************************************

    /** FDA - Configuration Wizard - VSS description */
    static final DFcgMessage DSI_CFGWIZ_VSS_FDA_DESC                              = new DFcgMessage("DSI_CFGWIZ_VSS_FDA_DESC");
    /** FDA - Configuration Wizard - NONE online image description */
    static final DFcgMessage DSI_CFGWIZ_NONE_ONLINE_IMAGE_FDA_DESC                = new DFcgMessage("DSI_CFGWIZ_NONE_ONLINE_IMAGE_FDA_DESC");
    /** FDA - Configuration Wizard - NONE open file description */
    static final DFcgMessage DSI_CFGWIZ_NONE_OPEN_FILE_FDA_DESC                   = new DFcgMessage("DSI_CFGWIZ_NONE_OPEN_FILE_FDA_DESC");

    // **************************
    // Server Address Desc
    // **************************
    /** FDA - TCP/IP address table description */
    static final DFcgMessage DSI_TCPIP_ADTABLE_FDA_DESC                           = new DFcgMessage("DSI_TCPIP_ADTABLE_FDA_DESC");
    /** FDA - Named pipe address table description */
    static final DFcgMessage DSI_NAMEDPIPE_ADTABLE_FDA_DESC                       = new DFcgMessage("DSI_NAMEDPIPE_ADTABLE_FDA_DESC");

    /**
     * Every constant here is built from a key string spelled exactly like the field's own name.
     * Renaming the field without changing the string leaves it carrying the old key. As interface
     * fields these are implicitly public, static and final. Each one is created once, when the
     * interface is initialized, and then shared by every class that refers to it.
     */
    static final DFcgMessage DSI_SHOW_ALL_SERVERS_FDA_DESC                        = new DFcgMessage("DSI_SHOW_ALL_SERVERS_FDA_DESC");

    /** FDA - Preferences Description for use directory */
    static final DFcgMessage DSI_PREFERC_GEN_USEDIRECTORY_FDA_DESC                = new DFcgMessage("DSI_PREFERC_GEN_USEDIRECTORY_FDA_DESC");

    /**
     * Keys in this group start with DSI_PREFERVM_DOMAIN_, while the VM backup keys above start
     * with DSI_DPREFVM_. Both prefixes are in use, so a search on one of them misses the other
     * group.
     */
    static final DFcgMessage DSI_PREFERVM_DOMAIN_VMBACKUP_TYPES_FDA_DESC          = new DFcgMessage("DSI_PREFERVM_DOMAIN_VMBACKUP_TYPES_FDA_DESC");
    /**
     * VMBACKUP appears twice in both the name and the key string. The key must keep the repeat to
     * stay identical to the field name.
     */
    static final DFcgMessage DSI_PREFERVM_DOMAIN_VMBACKUP_VMBACKUP_FILE_FDA_DESC  = new DFcgMessage("DSI_PREFERVM_DOMAIN_VMBACKUP_VMBACKUP_FILE_FDA_DESC");

    /**
     * Full-image counterpart of the entry above. The two names differ only in FILE versus FULL.
     */
    static final DFcgMessage DSI_PREFERVM_DOMAIN_VMBACKUP_VMBACKUP_FULL_FDA_DESC  = new DFcgMessage("DSI_PREFERVM_DOMAIN_VMBACKUP_VMBACKUP_FULL_FDA_DESC");
    /**
     * VM backup domain options description.
     */
    static final DFcgMessage DSI_PREFERVM_DOMAIN_VMBACKUP_OPT_FDA_DESC             = new DFcgMessage("DSI_PREFERVM_DOMAIN_VMBACKUP_OPT_FDA_DESC");
    /**
     * A separate HYPERV variant with its own key is declared at the end of this interface. It is
     * not an alias of this constant, so changing one leaves the other untouched.
     */
    static final DFcgMessage DSI_PREFERVM_VMBACKUP_HOST_FOLDER_VM_FDA_DESC         = new DFcgMessage("DSI_PREFERVM_VMBACKUP_HOST_FOLDER_VM_FDA_DESC");
    /**
     * VM backup list - insert description. It pairs with the remove key on the next line.
     */
    static final DFcgMessage DSI_PREFERVM_VMBACKUP_INSERT_FDA_DESC                = new DFcgMessage("DSI_PREFERVM_VMBACKUP_INSERT_FDA_DESC");
    /**
     * VM backup list - remove description.
     */
    static final DFcgMessage DSI_PREFERVM_VMBACKUP_REMOVE_FDA_DESC                = new DFcgMessage("DSI_PREFERVM_VMBACKUP_REMOVE_FDA_DESC");

    /**
     * General deduplication description. Enabling deduplication has its own key on the next line,
     * so the two are not interchangeable.
     */
    static final DFcgMessage DSI_DEDUP_FDA_DESC                                   = new DFcgMessage("DSI_DEDUP_FDA_DESC");
    /**
     * Deduplication Settings - enable dedup description. The cache entries below are separate
     * keys.
     */
    static final DFcgMessage DSI_ENABLE_DEDUP_FDA_DESC                            = new DFcgMessage("DSI_ENABLE_DEDUP_FDA_DESC");

    /** Deduplication Settings - enable dedup cache description */
    static final DFcgMessage DSI_ENABLE_DEDUP_CACHE_FDA_DESC = new DFcgMessage("DSI_ENABLE_DEDUP_CACHE_FDA_DESC");

    /** Deduplication Settings - dedup cache location description */
    static final DFcgMessage DSI_DEDUP_CACHE_LOCATION_FDA_DESC = new DFcgMessage("DSI_DEDUP_CACHE_LOCATION_FDA_DESC");

    /** Deduplication Settings - cache maximum size description */
    static final DFcgMessage DSI_DEDUP_CACHE_MAX_FDA_DESC = new DFcgMessage("DSI_DEDUP_CACHE_MAX_FDA_DESC");

    /** Deduplication Settings - cache location browse description */
    static final DFcgMessage DSI_DEDUP_CACHE_LOCATION_BROWSE_DESC = new DFcgMessage("DSI_DEDUP_CACHE_LOCATION_BROWSE_DESC");

    /**
     * This key has no _FDA_DESC suffix, unlike nearly every other constant in this interface. It
     * and the three choice keys that follow are plain keys. Only the next line carries the
     * description key for this setting.
     */
    static final DFcgMessage DSI_PREFERG_AUTODEPLOY                               = new DFcgMessage("DSI_PREFERG_AUTODEPLOY");
    /**
     * Auto deploy fda description.
     */
    static final DFcgMessage DSI_PREFERG_AUTODEPLOY_FDA_DESC                      = new DFcgMessage("DSI_PREFERG_AUTODEPLOY_FDA_DESC");               
    /**
     * Yes, yes-without-reboot and no are three separate keys, one for each choice. Adding a choice
     * means adding another constant here. No existing key is reused.
     */
    static final DFcgMessage DSI_PREFERG_AUTODEPLOY_YES                           = new DFcgMessage("DSI_PREFERG_AUTODEPLOY_YES");          
    /**
     * NOREBOOT is the only thing that tells this key apart from the plain YES key. Keep the suffix
     * exactly as written.
     */
    static final DFcgMessage DSI_PREFERG_AUTODEPLOY_YES_NOREBOOT                  = new DFcgMessage("DSI_PREFERG_AUTODEPLOY_YES_NOREBOOT");
    /**
     * Auto deploy choice - no.
     */
    static final DFcgMessage DSI_PREFERG_AUTODEPLOY_NO                            = new DFcgMessage("DSI_PREFERG_AUTODEPLOY_NO");           

    /**
     * VM Backup Settings - management class fda description.
     */
    static final DFcgMessage DSI_DPREFVM_VMBACKUP_VMMGTCLASS_FDA_DESC             = new DFcgMessage("DSI_DPREFVM_VMBACKUP_VMMGTCLASS_FDA_DESC");
    /**
     * A separate key from DSI_PREFERC_TCPIP_USE_SSL_FDA_DESC near the top. The two transport
     * settings each have their own description.
     */
    static final DFcgMessage DSI_PREFERC_TCPIP_SSLREQUIRED_FDA_DESC               = new DFcgMessage("DSI_PREFERC_TCPIP_SSLREQUIRED_FDA_DESC");
    /**
     * LABEL comes before the _FDA_DESC suffix in this key. The string has to match that order
     * exactly.
     */
    static final DFcgMessage DSI_DPREFVM_VMBACKUP_VMENABLETEMPLATES_LABEL_FDA_DESC =  new DFcgMessage("DSI_DPREFVM_VMBACKUP_VMENABLETEMPLATES_LABEL_FDA_DESC");
    /**
     * HYPERV variant of DSI_PREFERVM_VMBACKUP_HOST_FOLDER_VM_FDA_DESC. Its key is independent of
     * that constant's key.
     */
    static final DFcgMessage DSI_PREFERVM_HYPERV_VMBACKUP_HOST_FOLDER_VM_FDA_DESC       = new DFcgMessage("DSI_PREFERVM_HYPERV_VMBACKUP_HOST_FOLDER_VM_FDA_DESC");
    /**
     * Also independent of the USE_SSL and SSLREQUIRED keys. All three TCP/IP security descriptions
     * can be changed on their own.
     */
    static final DFcgMessage DSI_PREFERC_TCPIP_USE_TLS12_FDA_DESC                = new DFcgMessage("DSI_PREFERC_TCPIP_USE_TLS12_FDA_DESC");
}
