package COM.ibm.storage.adsm.framework.nls;

/**
 * Message text constants.
 */
public interface DFcgNLSMsgs {
	
    /** constant which is used to print Server Names (from DLM_SFLD_ServerName) */
	public final static DFcgMessage DSI_CONN_SERVER_INFORMATION = new DFcgMessage("DSI_CONN_SERVER_INFORMATION");
	/** constant which is used to print Started Date */
	public final static DFcgMessage DSI_DATE_STARTED            = new DFcgMessage("DSI_DATE_STARTED");
	
	/** constant which is used to print Back paragraph name to represent image incremental or tof */
	public final static DFcgMessage DSI_BackChoice_ImageIncr    = new DFcgMessage("DSI_BackChoice_ImageIncr");
	/** constant which is used to print the "For All" substring of the restart restore dialog */
	public final static DFcgMessage DSI_RESTART_REPLACE_ALL	    = new DFcgMessage("DSI_RESTART_REPLACE_ALL");
	/** constant which is used to print the title of the restart window */
	public final static DFcgMessage DSI_RESTART_TITLE       	= new DFcgMessage("DSI_RESTART_TITLE");
	/** constant which is used to print the explanation of the restart window */
	public final static DFcgMessage DSI_RESTART_EXPLAIN      	= new DFcgMessage("DSI_RESTART_EXPLAIN");
	/** constant which is used to print the cancel button */
	public final static DFcgMessage DSI_RESTART_CANCEL      	= new DFcgMessage("DSI_RESTART_CANCEL");
	/** constant which is used to print the restart button */
	public final static DFcgMessage DSI_RESTART_RESTART     	= new DFcgMessage("DSI_RESTART_RESTART");
    /** constant which is used to print the title of the restart window */
    public final static DFcgMessage DSI_RESTART_WINDOW_TITLE    = new DFcgMessage("DSI_RESTART_WINDOW_TITLE");
    /** constant which is used to print the delete button */
    public final static DFcgMessage DSI_RESTART_DELETE     	    = new DFcgMessage("DSI_RESTART_DELETE");
    /** constant which is used to print the column header of the source restore section */
    public final static DFcgMessage DSI_RESTART_COLHDR_SOURCE   = new DFcgMessage("DSI_RESTART_COLHDR_SOURCE");
    /** constant which is used to print the column header of the start date section */
    public final static DFcgMessage DSI_RESTART_COLHDR_STARTDATE= new DFcgMessage("DSI_RESTART_COLHDR_STARTDATE");
    /** constant which is used to print the information in the account user dialog */
    public final static DFcgMessage DSI_ACCUSER_TITLE           = new DFcgMessage("DSI_ACCUSER_TITLE");
	/** constant which is used to print the node in the account user dialog */
	public final static DFcgMessage DSI_ACCUSER_NODE            = new DFcgMessage("DSI_ACCUSER_NODE");
	/** constant which is used to print the user in the account user dialog */
	public final static DFcgMessage DSI_ACCUSER_USER            = new DFcgMessage("DSI_ACCUSER_USER");
    /** constant which is used to print the "myself" choice in the account user dialog */
    public final static DFcgMessage DSI_ACCUSER_MYSELF          = new DFcgMessage("DSI_ACCUSER_MYSELF");
    /** constant which is used to print the set button in the account user dialog */
    public final static DFcgMessage DSI_ACCUSER_SET             = new DFcgMessage("DSI_ACCUSER_SET");
	
	// Constants for the file space tree
	/** constant which is used to print FS type Registry */
	public final static DFcgMessage DSI_CONN_FS_REGISTRY = new DFcgMessage("DSI_CONN_FS_REGISTRY");
	/** constant which is used to print FS type Eventlog */
	public final static DFcgMessage DSI_CONN_FS_EVENTLOG = new DFcgMessage("DSI_CONN_FS_EVENTLOG");
	/** constant which is used to print FS type Image */
	public final static DFcgMessage DSI_CONN_FS_IMAGE    = new DFcgMessage("DSI_CONN_FS_IMAGE");
	/** constant which is used to print FS type Portable Media */
	public final static DFcgMessage DSI_CONN_FS_PORTABLEMEDIA = new DFcgMessage("DSI_CONN_FS_PORTABLEMEDIA");
	/** constant which is used to print FS type System Object */
	public final static DFcgMessage DSI_CONN_FS_SYSTEMOBJECT = new DFcgMessage("DSI_CONN_FS_SYSTEMOBJECT");
	/** constant which is used to print FS type Active Directory */
	public final static DFcgMessage DSI_CONN_FS_ACTIVEDIR = new DFcgMessage("DSI_CONN_FS_ACTIVEDIR");
	/** constant which is used to print FS type RSM */
	public final static DFcgMessage DSI_CONN_FS_RSM = new DFcgMessage("DSI_CONN_FS_RSM");
	/** constant which is used to print FS type ClusterDB */
	public final static DFcgMessage DSI_CONN_FS_CLUSTERDB = new DFcgMessage("DSI_CONN_FS_CLUSTERDB");
	/** constant which is used to print FS type Volume Raw */
	public final static DFcgMessage DSI_CONN_FS_RAW = new DFcgMessage("DSI_CONN_FS_RAW");
    /** constant which is used to print FS type File level */
    public final static DFcgMessage DSI_CONN_FS_FILELEVEL = new DFcgMessage("DSI_CONN_FS_FILELEVEL");
	
	// Constants for the object info table
	/** constant which is used to print OT Image Volume Raw */
	public final static DFcgMessage DSI_OBJINFO_TYPE_VOLUME_RAW = new DFcgMessage("DSI_OBJINFO_TYPE_VOLUME_RAW");
	/** constant which is used to print OT Registry */
	public final static DFcgMessage DSI_OBJINFO_TYPE_REGISTRY = new DFcgMessage("DSI_OBJINFO_TYPE_REGISTRY");
	/** constant which is used to print OT Eventlog */
	public final static DFcgMessage DSI_OBJINFO_TYPE_EVENTLOG   = new DFcgMessage("DSI_OBJINFO_TYPE_EVENTLOG");
	/** constant which is used to print OT PortableMedia */
	public final static DFcgMessage DSI_OBJINFO_TYPE_PORTABLEMEDIA   = new DFcgMessage("DSI_OBJINFO_TYPE_PORTABLEMEDIA");
	/** constant which is used to print OT System Object */
	public final static DFcgMessage DSI_OBJINFO_TYPE_SYSTEMOBJECT   = new DFcgMessage("DSI_OBJINFO_TYPE_SYSTEMOBJECT");
	/** constant which is used to print OT Active Directory */
	public final static DFcgMessage DSI_OBJINFO_TYPE_ACTIVEDIR   = new DFcgMessage("DSI_OBJINFO_TYPE_ACTIVEDIR");
	/** constant which is used to print OT RSM */
	public final static DFcgMessage DSI_OBJINFO_TYPE_RSM   = new DFcgMessage("DSI_OBJINFO_TYPE_RSM");
	/** constant which is used to print OT ClusterDB */
	public final static DFcgMessage DSI_OBJINFO_TYPE_CLUSTERDB   = new DFcgMessage("DSI_OBJINFO_TYPE_CLUSTERDB");
    /** constant which is used to print FS type Local Portable Backupsets */
    public final static DFcgMessage DSI_CONN_FS_PORTABLEBACKUPSETS_LOCAL   = new DFcgMessage("DSI_CONN_FS_PORTABLEBACKUPSETS_LOCAL");
    /** constant which is used to print FS type Remote Portable Backupsets */
    public final static DFcgMessage DSI_CONN_FS_PORTABLEBACKUPSETS_REMOTE   = new DFcgMessage("DSI_CONN_FS_PORTABLEBACKUPSETS_REMOTE");
    
	/** constant which is used to print OT PortableBackupSetLocal */
	public final static DFcgMessage DSI_OBJINFO_TYPE_PORTABLEBACKUPSETSLOCAL= new DFcgMessage("DSI_OBJINFO_TYPE_PORTABLEBACKUPSETSLOCAL");
	/** constant which is used to print OT PortableBackupSetRemote */
	public final static DFcgMessage DSI_OBJINFO_TYPE_PORTABLEBACKUPSETSREMOTE= new DFcgMessage("DSI_OBJINFO_TYPE_PORTABLEBACKUPSETSREMOTE");
	/** constant which is used to print OT PortableBackupSet */
	public final static DFcgMessage DSI_OBJINFO_TYPE_PORTABLEBACKUPSET= new DFcgMessage("DSI_OBJINFO_TYPE_PORTABLEBACKUPSET");

    /** constant which is used to ask which image to restore */
    public final static DFcgMessage DSI_WHAT_IMAGE_TO_RESTORE = new DFcgMessage("DSI_WHAT_IMAGE_TO_RESTORE");
    /** constant which is used to print the image plus incremental choice */
    public final static DFcgMessage DSI_IMAGE_PLUS_INCREMENTAL = new DFcgMessage("DSI_IMAGE_PLUS_INCREMENTAL");
    /** constant which is used to print the delete inactive image choice */
    public final static DFcgMessage DSI_DELETE_INACTIVE_IMAGE = new DFcgMessage("DSI_DELETE_INACTIVE_IMAGE");
    /** constant which is used to print the restore image only choice */
    public final static DFcgMessage DSI_RESTORE_IMAGE_ONLY = new DFcgMessage("DSI_RESTORE_IMAGE_ONLY");
    /** TOC file for image backup */
    public final static DFcgMessage DSI_BACKUP_IMAGE_TOC = new DFcgMessage("DSI_BACKUP_IMAGE_TOC");

    /** Filespace type sysvol */
    public final static DFcgMessage DSI_CONN_FS_SYSVOL     = new DFcgMessage("DSI_CONN_FS_SYSVOL");
    
    /** Object Type sysvol */
    public final static DFcgMessage DSI_OBJINFO_TYPE_SYSVOL= new DFcgMessage("DSI_OBJINFO_TYPE_SYSVOL");

    /** Filespace type COM+ database */
    public final static DFcgMessage DSI_CONN_FS_COMPLUSDB     = new DFcgMessage("DSI_CONN_FS_COMPLUSDB");
    
    /** Object Type COM+ database */
    public final static DFcgMessage DSI_OBJINFO_TYPE_COMPLUSDB= new DFcgMessage("DSI_OBJINFO_TYPE_COMPLUSDB");

    /** Status of backup/restore activity dialog */
    public final static DFcgMessage DSI_STATUS= new DFcgMessage("DSI_STATUS");
    
    /** Certificate Server type */
    public final static DFcgMessage DSI_CONN_FS_CERTSRV= new DFcgMessage("DSI_CONN_FS_CERTSRV");

    /** Title of the ADSMAboutBox */
    public final static DFcgMessage DSI_ABOUT_ADSM_TITEL = new DFcgMessage("DSI_ABOUT_ADSM_TITEL");

    /** Column name label */
    public final static DFcgMessage DSI_COLUMN_NAME        = new DFcgMessage("DSI_COLUMN_NAME");

    /** size column label */
    public final static DFcgMessage DSI_COLUMN_SIZE        = new DFcgMessage("DSI_COLUMN_SIZE");

    /** last modified date column label */
    public final static DFcgMessage DSI_COLUMN_MODIFIED    = new DFcgMessage("DSI_COLUMN_MODIFIED");

    /** creation date column label */
    public final static DFcgMessage DSI_COLUMN_CREATED     = new DFcgMessage("DSI_COLUMN_CREATED");

    /** Management column label */
    public final static DFcgMessage DSI_COLUMN_MANAGEMENT  = new DFcgMessage("DSI_COLUMN_MANAGEMENT");

    /** Directory column label */
    public final static DFcgMessage DSI_COLUMN_DIRECTORY   = new DFcgMessage("DSI_COLUMN_DIRECTORY");

    /** last backup date column label */
    public final static DFcgMessage DSI_COLUMN_BACKEDUP    = new DFcgMessage("DSI_COLUMN_BACKEDUP");

    /** last archive date column label */
    public final static DFcgMessage DSI_COLUMN_ARCHIVED    = new DFcgMessage("DSI_COLUMN_ARCHIVED");

    /** last accessed date column label */
    public final static DFcgMessage DSI_COLUMN_ACCESSED    = new DFcgMessage("DSI_COLUMN_ACCESSED");

    // server management dialogs
    /** Column name label */
    public final static DFcgMessage DSI_CONN_SERVER_NAME      = new DFcgMessage("DSI_CONN_SERVER_NAME");
   
    /** Column name label */
    public final static DFcgMessage DSI_CONN_SERVER_TYPE      = new DFcgMessage("DSI_CONN_SERVER_TYPE");
   
    /** Column name label */
    public final static DFcgMessage DSI_CONN_SERVER_VERSION      = new DFcgMessage("DSI_CONN_SERVER_VERSION");
   
    /** Column name label */
    public final static DFcgMessage DSI_CONN_DEL_BACKUP      = new DFcgMessage("DSI_CONN_DEL_BACKUP");
   
    /** Column name label */
    public final static DFcgMessage DSI_CONN_DEL_ARCHIVE      = new DFcgMessage("DSI_CONN_DEL_ARCHIVE");
   
    /** Column name label */
    public final static DFcgMessage DSI_CONN_ACCESS_DATE      = new DFcgMessage("DSI_CONN_ACCESS_DATE");
   
    /** Column name label */
    public final static DFcgMessage DSI_CONN_ACCESS_NODE      = new DFcgMessage("DSI_CONN_ACCESS_NODE");
   
    /** Column name label */
    public final static DFcgMessage DSI_CONN_USER_NAME      = new DFcgMessage("DSI_CONN_USER_NAME");
   
    /** Column name label */
    public final static DFcgMessage DSI_CONN_ACCESS_USER      = new DFcgMessage("DSI_CONN_ACCESS_USER");
   
    /** Window Title for selecting the connection */
    public final static DFcgMessage DSI_CONN_WINDOW_TITLE      = new DFcgMessage("DSI_CONN_WINDOW_TITLE");
   
    /** The OK-Button */ 
    public final static DFcgMessage DSI_CONN_OK      = new DFcgMessage("DSI_CONN_OK");
    
    /** The SELECT-Button */
    public final static DFcgMessage DSI_CONN_SELECT     = new DFcgMessage("DSI_CONN_SELECT");

    
    /** label text for a single selected entry, used instead of the plural "Selecting" text */
    public final static DFcgMessage DSI_ACTIVITIES_SELECTED   = new DFcgMessage("DSI_ACTIVITIES_SELECTED");
    /**
     * The string handed to DFcgMessage repeats the field name character for character, in every
     * entry of this interface. Keep the two identical: renaming the field without the string, or
     * the other way round, breaks that pairing for just that one constant, and the compiler will
     * not notice.
     */
    public final static DFcgMessage DSI_CONN_BE_PATIENT     = new DFcgMessage("DSI_CONN_BE_PATIENT");    
    
    /**
     * These constants are not compile-time constants because DFcgMessage is neither a primitive
     * nor a String. Callers therefore read them at run time instead of having the value copied in
     * when they are compiled. A changed key takes effect without rebuilding the classes that use
     * it.
     */
    public final static DFcgMessage DSI_CONN_FS_LOCAL     = new DFcgMessage("DSI_CONN_FS_LOCAL");    
    /**
     * Every field here is initialized together, in textual order, on first access to any of them.
     * If the DFcgMessage constructor throws for one key, the whole interface fails to initialize.
     * Every other constant then becomes unusable as well.
     */
    public final static DFcgMessage DSI_CONN_FS_REMOVABLE     = new DFcgMessage("DSI_CONN_FS_REMOVABLE");    
    public final static DFcgMessage DSI_CONN_FS_NETWORK     = new DFcgMessage("DSI_CONN_FS_NETWORK");    
    
    // Policy dialog
    public final static DFcgMessage DSI_POLICY_WINDOW_TITLE    = new DFcgMessage("DSI_POLICY_WINDOW_TITLE"  );
    /**
     * Only position ties these entries to the policy dialog heading. Nothing in the code groups
     * them, so moving a line changes nothing at run time.
     */
    public final static DFcgMessage DSI_POLICY_TITLE           = new DFcgMessage("DSI_POLICY_TITLE"         );
    /**
     * Declared under the policy dialog heading, but the name carries no POLICY prefix. Check where
     * it is used before rewording it as policy text.
     */
    public final static DFcgMessage DSI_NO_ACTIVITIES          = new DFcgMessage("DSI_NO_ACTIVITIES"        );
    public final static DFcgMessage DSI_POLICY_DOMAIN          = new DFcgMessage("DSI_POLICY_DOMAIN"        );
    public final static DFcgMessage DSI_POLICY_ACTIVE_POLICY   = new DFcgMessage("DSI_POLICY_ACTIVE_POLICY" );
    public final static DFcgMessage DSI_POLICY_ACTIVATION_DATE = new DFcgMessage("DSI_POLICY_ACTIVATION_DATE");
    public final static DFcgMessage DSI_POLICY_DEFAULT_MGM_CLASS=new DFcgMessage("DSI_POLICY_DEFAULT_MGM_CLASS");
    public final static DFcgMessage DSI_POLICY_MGM_CLASS       = new DFcgMessage("DSI_POLICY_MGM_CLASS"     );
    
    // Point in time dialog
    public final static DFcgMessage DSI_PIT_WINDOW_TITLE    = new DFcgMessage("DSI_PIT_WINDOW_TITLE"  );
    public final static DFcgMessage DSI_PIT_TITLE           = new DFcgMessage("DSI_PIT_TITLE"         );
    public final static DFcgMessage DSI_PIT_NOTE            = new DFcgMessage("DSI_PIT_NOTE"          );
    public final static DFcgMessage DSI_PIT_USE_IT          = new DFcgMessage("DSI_PIT_USE_IT"        );
    public final static DFcgMessage DSI_PIT_CANCEL          = new DFcgMessage("DSI_PIT_CANCEL"        );
    /**
     * The point in time dialog has its own OK and Cancel keys, separate from the ARCOPT, BACKOPT
     * and RESTART button keys. Changing this text leaves the other dialogs' buttons as they are.
     */
    public final static DFcgMessage DSI_PIT_OK              = new DFcgMessage("DSI_PIT_OK"            );
    /**
     * There is one key for each date and time field, from day down to minute. Each field label can
     * be reworded on its own.
     */
    public final static DFcgMessage DSI_PIT_DAY             = new DFcgMessage("DSI_PIT_DAY"           );
    public final static DFcgMessage DSI_PIT_MONTH           = new DFcgMessage("DSI_PIT_MONTH"         );
    public final static DFcgMessage DSI_PIT_YEAR            = new DFcgMessage("DSI_PIT_YEAR"          );
    public final static DFcgMessage DSI_PIT_HOUR            = new DFcgMessage("DSI_PIT_HOUR"          );
    public final static DFcgMessage DSI_PIT_MINUTE          = new DFcgMessage("DSI_PIT_MINUTE"        );
    
    // Activity dialog
    public final static DFcgMessage DSI_NODES       = new DFcgMessage("DSI_NODES"      );
    /**
     * Declared under the activity dialog heading along with DSI_NODES. Like the rest of that
     * block, it carries no ACTIVE prefix.
     */
    public final static DFcgMessage DSI_OPTIONS_BUTTON      = new DFcgMessage("DSI_OPTIONS_BUTTON" );
    /**
     * The NAS backup and NAS restore titles are separate keys from the general DSI_ACTIVE_TITLE
     * and DSI_ACTIVE_TITLE_ARCHIVE.
     */
    public final static DFcgMessage DSI_ACTIVE_TITLE_NASBACKUP       = new DFcgMessage("DSI_ACTIVE_TITLE_NASBACKUP");
    public final static DFcgMessage DSI_ACTIVE_TITLE_NASRESTORE      = new DFcgMessage("DSI_ACTIVE_TITLE_NASRESTORE");
    public final static DFcgMessage DSI_ACTIVE_ELAPSED_TIME          = new DFcgMessage("DSI_ACTIVE_ELAPSED_TIME");
    public final static DFcgMessage DSI_DISMISS_BUTTON               = new DFcgMessage("DSI_DISMISS_BUTTON");
    public final static DFcgMessage DSI_ACTIVE_TRANSFER_RATE         = new DFcgMessage("DSI_ACTIVE_TRANSFER_RATE");
    public final static DFcgMessage DSI_ACTIVE_BYTES_TRANSFERRED     = new DFcgMessage("DSI_ACTIVE_BYTES_TRANSFERRED");
    /**
     * The key follows the field's own spelling letter for letter. A rename here has to change the
     * quoted string in the same edit.
     */
    public final static DFcgMessage DSI_ACTIVE_COMPRESSIO_RATIO      = new DFcgMessage("DSI_ACTIVE_COMPRESSIO_RATIO");
    public final static DFcgMessage DSI_ACTIVE_OBJECTS_INSPECTED     = new DFcgMessage("DSI_ACTIVE_OBJECTS_INSPECTED");
    public final static DFcgMessage DSI_ACTIVE_OBJECTS_BACKED        = new DFcgMessage("DSI_ACTIVE_OBJECTS_BACKED");
    public final static DFcgMessage DSI_ACTIVE_OBJECTS_FAILED        = new DFcgMessage("DSI_ACTIVE_OBJECTS_FAILED");
    public final static DFcgMessage DSI_ACTIVE_OBJECTS_MARKED        = new DFcgMessage("DSI_ACTIVE_OBJECTS_MARKED");
    public final static DFcgMessage DSI_ACTIVE_TITLE                 = new DFcgMessage("DSI_ACTIVE_TITLE");
    public final static DFcgMessage DSI_ACTIVE_VIEW                  = new DFcgMessage("DSI_ACTIVE_VIEW");
    public final static DFcgMessage DSI_ACTIVE_LASTERRMSG            = new DFcgMessage("DSI_ACTIVE_LASTERRMSG");
    /**
     * Kept spelled exactly as the field name. This key stands apart from DSI_ACTIVE_TRANSFER_RATE
     * above, so the two rate labels can be changed independently.
     */
    public final static DFcgMessage DSI_ACTIVE_AGGR_TRASNFER_RATE = new DFcgMessage("DSI_ACTIVE_AGGR_TRASNFER_RATE");
    public final static DFcgMessage DSI_ACTIVE_STATUS                = new DFcgMessage("DSI_ACTIVE_STATUS");    
    public final static DFcgMessage DSI_ACTIVE_OBJECTS_UPDATED       = new DFcgMessage("DSI_ACTIVE_OBJECTS_UPDATED");
    public final static DFcgMessage DSI_ACTIVE_OBJECTS_REBOUND       = new DFcgMessage("DSI_ACTIVE_OBJECTS_REBOUND");    
    /**
     * Paired in naming with DSI_NASFULL_NASFULL below, and with the NASBACKUP and NASRESTORE keys
     * further down. In each of these keys the word after the prefix is repeated.
     */
    public final static DFcgMessage DSI_NASDIFF_NASDIFF    = new DFcgMessage("DSI_NASDIFF_NASDIFF");
    /**
     * This key carries the CONN prefix but is declared in the activity block. Searches by prefix
     * will find it here rather than with the connection keys.
     */
    public final static DFcgMessage DSI_CONN_SECONDARY_SERVER_NAME   = new DFcgMessage("DSI_CONN_SECONDARY_SERVER_NAME");
    public final static DFcgMessage DSI_ACTIVE_OBJECTS_SKIPPED       = new DFcgMessage("DSI_ACTIVE_OBJECTS_SKIPPED");
    /**
     * The waiting status is its own key, distinct from DSI_ACTIVE_STATUS, so the two texts can
     * differ.
     */
    public final static DFcgMessage DSI_ACTIVE_STATUS_WAITING        = new DFcgMessage("DSI_ACTIVE_STATUS_WAITING");
    public final static DFcgMessage DSI_ACTIVE_OBJECTS_ARCHIVED      = new DFcgMessage("DSI_ACTIVE_OBJECTS_ARCHIVED");  
    public final static DFcgMessage DSI_ACTIVE_TITLE_ARCHIVE         = new DFcgMessage("DSI_ACTIVE_TITLE_ARCHIVE");  
    public final static DFcgMessage DSI_ACTIVE_OBJECTS_DELETED       = new DFcgMessage("DSI_ACTIVE_OBJECTS_DELETED");    
    public final static DFcgMessage DSI_ACTIVE_TITLE_ARCHDELETE      = new DFcgMessage("DSI_ACTIVE_TITLE_ARCHDELETE");    
    public final static DFcgMessage DSI_NASFULL_NASFULL    = new DFcgMessage("DSI_NASFULL_NASFULL");
    
    // Report results dialog
    public final static DFcgMessage DSI_MENU_CLOSE_WINDOW    = new DFcgMessage("DSI_MENU_CLOSE_WINDOW");
    /**
     * Report results dialog menu entries. DSI_MENU_HELP_ABOUT further down also uses the MENU
     * prefix, but it is declared apart from this block.
     */
    public final static DFcgMessage DSI_MENU_FILE_DETAILS   = new DFcgMessage("DSI_MENU_FILE_DETAILS");
    public final static DFcgMessage DSI_MENU_HELP = new DFcgMessage("DSI_MENU_HELP");
    public final static DFcgMessage DSI_REPORT_BUTTON      = new DFcgMessage("DSI_REPORT_BUTTON"); 
    /**
     * Paired with DSI_COLLAPSE_BUTTON, which is declared further down rather than next to this
     * entry.
     */
    public final static DFcgMessage DSI_EXPAND_BUTTON      = new DFcgMessage("DSI_EXPAND_BUTTON");
    public final static DFcgMessage DSI_MENU_SELECT_FILE   = new DFcgMessage("DSI_MENU_SELECT_FILE");
    public final static DFcgMessage DSI_MENU_DESELECT_FILE = new DFcgMessage("DSI_MENU_DESELECT_FILE");


    /**
     * This key is in mixed case, and the field matches it exactly. Do not uppercase one without
     * the other, because the string is taken exactly as written.
     */
    public final static DFcgMessage DSI_Stat_Bytes_LanFree = new DFcgMessage("DSI_Stat_Bytes_LanFree");
    public final static DFcgMessage DSI_SCHWIZ_COPY_FILES = new DFcgMessage("DSI_SCHWIZ_COPY_FILES");
    
    /**
     * DSI_PREFERS_ and DSI_PREFERC_ differ by a single letter. Check the prefix carefully when
     * copying or searching for either key.
     */
    public final static DFcgMessage DSI_PREFERS_CLIENT_SESSINIT = new DFcgMessage("DSI_PREFERS_CLIENT_SESSINIT");
    
    public final static DFcgMessage DSI_PREFERC_ADMIN_PORT = new DFcgMessage("DSI_PREFERC_ADMIN_PORT");
    
    public final static DFcgMessage DSI_AS_NODE_NAME = new DFcgMessage("DSI_AS_NODE_NAME");

    public final static DFcgMessage DSI_MENU_HELP_ABOUT = new DFcgMessage("DSI_MENU_HELP_ABOUT");
    
    public final static DFcgMessage DSI_COLLAPSE_BUTTON = new DFcgMessage("DSI_COLLAPSE_BUTTON");

    /* CollectConnectionInfoDialog */
    public final static DFcgMessage DSI_CONN_SERVER_INFO = new DFcgMessage("DSI_CONN_SERVER_INFO");
    /**
     * Connection information keys, declared together with DSI_CONN_SERVER_INFO. They are separate
     * from DSI_CONN_SERVER_INFORMATION near the top of the interface.
     */
    public final static DFcgMessage DSI_CONN_CLIENT_INFO = new DFcgMessage("DSI_CONN_CLIENT_INFO");
    public final static DFcgMessage DSI_CONN_AUTH_INFO   = new DFcgMessage("DSI_CONN_AUTH_INFO");

    /* ArchiveOptionsDialog */
    public final static DFcgMessage DSI_ARCOPT_OK                 = new DFcgMessage("DSI_ARCOPT_OK");
    /**
     * The archive options keys run parallel to the BACKOPT set below. Both sets have their own OK,
     * Cancel, title, compress and compress-grow entries, so changing one set leaves the other as
     * it is.
     */
    public final static DFcgMessage DSI_ARCOPT_CANCEL             = new DFcgMessage("DSI_ARCOPT_CANCEL");
    public final static DFcgMessage DSI_ARCOPT_OVERRIDE           = new DFcgMessage("DSI_ARCOPT_OVERRIDE");
    public final static DFcgMessage DSI_ARCOPT_DELETE_AFTER       = new DFcgMessage("DSI_ARCOPT_DELETE_AFTER");
    public final static DFcgMessage DSI_ARCOPT_MANAGEMENT_CLASS   = new DFcgMessage("DSI_ARCOPT_MANAGEMENT_CLASS");
    public final static DFcgMessage DSI_ARCOPT_COMPRESS_GROW      = new DFcgMessage("DSI_ARCOPT_COMPRESS_GROW");
    public final static DFcgMessage DSI_ARCOPT_COMPRESS           = new DFcgMessage("DSI_ARCOPT_COMPRESS");
    /**
     * Spelled TITEL, as in the other title keys of the options dialogs. The key string matches
     * that spelling exactly.
     */
    public final static DFcgMessage DSI_ARCOPT_TITEL              = new DFcgMessage("DSI_ARCOPT_TITEL");
    public final static DFcgMessage DSI_ARCOPT_HEADER             = new DFcgMessage("DSI_ARCOPT_HEADER");
    
    /**
     * The NAS backup and NAS restore keys sit between the archive and backup options blocks, and
     * no heading covers them.
     */
    public final static DFcgMessage DSI_NASBACKUP_NASBACKUP   = new DFcgMessage("DSI_NASBACKUP_NASBACKUP");
    public final static DFcgMessage DSI_NASRESTORE_NASRESTORE = new DFcgMessage("DSI_NASRESTORE_NASRESTORE");

    /*BackupOptionsDialog*/
    public final static DFcgMessage DSI_BACKUP_BACKUP   = new DFcgMessage("DSI_BACKUP_BACKUP");
    /**
     * The field and key share the DSI_OBJINO_ prefix, unlike the DSI_OBJINFO_ keys next to it.
     * Searches for DSI_OBJINFO_ will not find this entry.
     */
    public final static DFcgMessage DSI_OBJINO_EXCLUDED_CHECKBOX = new DFcgMessage("DSI_OBJINO_EXCLUDED_CHECKBOX");
    public final static DFcgMessage DSI_OBJINFO_IESOURCE = new DFcgMessage("DSI_OBJINFO_IESOURCE");
    public final static DFcgMessage DSI_OBJINFO_IEPATTERN = new DFcgMessage("DSI_OBJINFO_IEPATTERN");
    /**
     * This entry is separate from DSI_BACKOPT_TITEL below. The backup dialog and the backup
     * options dialog each have their own title key.
     */
    public final static DFcgMessage DSI_BACKUP_TITEL              = new DFcgMessage("DSI_BACKUP_TITEL"); 
    public final static DFcgMessage DSI_ADVANCED_LABEL            = new DFcgMessage("DSI_ADVANCED_LABEL"); 

    /**
     * The backup options keys mirror the ARCOPT set above. Keep the two sets in step by hand
     * whenever an entry is added to one of them.
     */
    public final static DFcgMessage DSI_BACKOPT_OK                 = new DFcgMessage("DSI_BACKOPT_OK");
    public final static DFcgMessage DSI_BACKOPT_CANCEL             = new DFcgMessage("DSI_BACKOPT_CANCEL");
    public final static DFcgMessage DSI_BACKOPT_TITEL              = new DFcgMessage("DSI_BACKOPT_TITEL");
    public final static DFcgMessage DSI_BACKOPT_COMPRESS           = new DFcgMessage("DSI_BACKOPT_COMPRESS");
    public final static DFcgMessage DSI_BACKOPT_COMPRESS_GROW      = new DFcgMessage("DSI_BACKOPT_COMPRESS_GROW");

}
