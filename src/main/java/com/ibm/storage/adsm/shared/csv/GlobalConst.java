package COM.ibm.storage.adsm.shared.csv;

/**
 * Every field in this interface is implicitly public, static and final. The primitive and String
 * fields are compile-time constants, so the compiler copies their values into each class that
 * reads them. After changing one, recompile every user, or the old value stays in use. The Color
 * and Font fields are not constants and are built once, when the interface is first initialized.
 */
public interface GlobalConst
{
   public static final int   BA_FRAME_WIDTH = 740;
   public static final int   BA_FRAME_HEIGHT = 500;
   
   public static final String BA_ARCHIVE = "ArchiveView";
   public static final String BA_ARCHIVE_DELETE = "ArchiveDeleteView";
   public static final String BA_BACKUP = "BackupView";
   public static final String BA_BACKUP_DELETE = "BackupDeleteView";
   public static final String BA_RESTORE = "RestoreView";
   public static final String BA_RETRIEVE = "RetrieveView"; 
   public static final String AS_DATARET = "DataRetentionView";  

   public static final byte NODE_INFO  = 1;
   public static final byte ATTR_INFO  = 2;

   /**
    * Type codes start at 0 here, while NODE_INFO and ATTR_INFO above start at 1.
    */
   public static final byte ATTR_STRING       = 0;
   public static final byte ATTR_BOOLEAN      = 1;
   public static final byte ATTR_DATE_TIME    = 2;

   public static final String  AD_LOCAL_DELETED_OBJ   = "LocalDeletedObjects";
   
   public static final byte adLocationLocal = 0;
   public static final byte adLocationServer = 1;

   public static final short FUNC_MAP_SIZE = 16 ;
   
   public static final int MAX_ID_LENGTH = 64;
   public static final int MAX_SERVERNAME_LEN = 64;
   
   public static final short FM_LOW_LEVEL = 2;

   public static final byte  ID_FAST  = 1;
   public static final byte  ID_SLOW  = 2;
   
   public static final int MACHINENAME_MAX          = 64;

   // correction table types, client or server
   public static final byte SERVER_CORRTABLE = 0;
   public static final byte CLIENT_CORRTABLE = 1;

   // some moe constants
   public static final short CONFIRM_DEFAULT_NUM = 5;

   /**
    * Results start at 1; 0 is not a confirm result.
    */
   public static final byte  CONFIRM_YES     = 1;
   public static final byte  CONFIRM_NO      = 2;
   public static final byte  CONFIRM_DISMISS = 3;

   // replace operations for server-free restore, these operations are also used by gui
   public static final byte REPLACE_PROMPT = 1;
   /**
    * REPLACE_DEF below is 1, the same value as REPLACE_PROMPT.
    */
   public static final byte REPLACE_YES = 2;
   public static final byte REPLACE_NO = 3;
   public static final byte REPLACE_ALL = 4;
   // replace operations
   public static final byte REPLACE_DEF = 1;

   // dsmVMWareSetRestoreState() enums
   public static final byte VMAUTOSTARTVM_YES = 1;
   public static final byte VMAUTOSTARTVM_NO  = 2;
      
   // replace messages
   public static final byte DoOverwriteFile         = 1;
   /**
    * These codes and the wait codes below both start at 1 in a byte. A 1 means DoOverwriteFile or
    * WaitForVolume depending on which group the value belongs to.
    */
   public static final byte DoOverwriteAllFiles     = 2;
   public static final byte DoNotOverwriteFile      = 3;
   public static final byte DoNotOverwriteAllFiles  = 4;
   public static final byte FileExistCancelOperation= 5;  // Cancel operation

   //  wait messages
   public static final byte WaitForVolume           = 1;
   public static final byte WaitDontPrompt          = 2;
   public static final byte SkipObject              = 3;
   public static final byte SkipVolume              = 4;
   public static final byte SkipAllObjects          = 5;
   public static final byte MediaMountCancelOperation = 6;  // Cancel operation

   // Prompt results
   public static final byte TAPEPROMPT_NO  = 0;
   /**
    * TAPEPROMPT_DEF below equals TAPEPROMPT_NO, 0.
    */
   public static final byte TAPEPROMPT_YES = 1;

   //tape prompt default is no prompt
   public static final byte TAPEPROMPT_DEF = TAPEPROMPT_NO;


   /**
    * Yes is 1 and no is 2, not 0 and 1, so a byte of 0 is neither. SUBDIR_DEF below is SUBDIR_NO,
    * 2.
    */
   public static final byte SUBDIR_YES = 1;
   public static final byte SUBDIR_NO = 2;

   //subdir messages default value
   public static final byte SUBDIR_DEF = SUBDIR_NO;

   // restore types
   public static final byte    RESTORETYPE_CLASSIC          = 1;
   /**
    * Byte codes 1 to 37, then 46 to 48 and 51 to 52; 38 to 45, 49 and 50 are unassigned.
    */
   public static final byte    RESTORETYPE_NOQUERY          = 2;
   public static final byte    RESTORETYPE_RETRIEVE         = 3;
   public static final byte    RESTORETYPE_REGISTRY         = 4;
   public static final byte    RESTORETYPE_EVENTLOG         = 5;
   public static final byte    RESTORETYPE_ARCHDEL          = 6;
   public static final byte    RESTORETYPE_IMAGE            = 7;
   public static final byte    RESTORETYPE_RSM              = 8;
   public static final byte    RESTORETYPE_BACKUPSET        = 9;
   public static final byte    RESTORETYPE_NTDS             = 10;
   public static final byte    RESTORETYPE_SYSVOL           = 11;
   public static final byte    RESTORETYPE_FRS              = 12;
   public static final byte    RESTORETYPE_COMPLUSDB        = 13;
   public static final byte    RESTORETYPE_CLUSTERDB        = 14;
   public static final byte    RESTORETYPE_SYSTEMFILES      = 15;
   public static final byte    RESTORETYPE_CERTSRV          = 16;
   public static final byte    RESTORETYPE_DRCDIMAGE        = 17;
   public static final byte    RESTORETYPE_REGISTRY2K       = 18;
   public static final byte    RESTORETYPE_EVENTLOG2K       = 19;
   public static final byte    RESTORETYPE_NAS              = 20;
   public static final byte    RESTORETYPE_WMIDB            = 21;
   public static final byte    RESTORETYPE_NASTOC           = 22;
   public static final byte    RESTORETYPE_WAS              = 23;
   public static final byte    RESTORETYPE_SYSSTATE         = 24;
   public static final byte    RESTORETYPE_SYSSERVICE       = 25;
   public static final byte    RESTORETYPE_DOMINO_RES       = 26;
   public static final byte    RESTORETYPE_DOMINO_ACT       = 27;
   public static final byte    RESTORETYPE_BACKDEL          = 28;
   public static final byte    RESTORETYPE_DOMINO_INA       = 29;
   public static final byte    RESTORETYPE_IMGDEL           = 30;
   public static final byte    RESTORETYPE_DATARETEN_EVENT  = 31;
   public static final byte    RESTORETYPE_VSS              = 32;
   public static final byte    RESTORETYPE_SNAPSHOT         = 33;
   public static final byte    RESTORETYPE_TOMBSTONE        = 34;
   public static final byte    RESTORETYPE_IAD              = 35;
   public static final byte    RESTORETYPE_VMBACKUP         = 36;
   public static final byte    RESTORETYPE_ASR              = 37;
   public static final byte    RESTORETYPE_MOUNT            = 46;
   public static final byte    RESTORETYPE_MOUNT_CLEANUP    = 47;
   public static final byte    RESTORETYPE_HYPERVFULL       = 48;
   public static final byte    RESTORETYPE_FLR              = 51;
   public static final byte    RESTORETYPE_FILE_SEARCH      = 52;

   // system object filespace and path names
   public final static String PS_SYSOBJ_FS = "SYSTEM OBJECT";
   /**
    * "\\" in these literals is a single backslash, so "\\NTDS" is five characters long.
    */
   public final static String PS_SYSOBJ_LL_NTDS = "\\NTDS";
   public final static String PS_SYSOBJ_LL_SYSVOL = "\\SYSVOL";
   public final static String PS_SYSOBJ_LL_SYSFILES = "\\SYSFILES";
   public final static String PS_SYSOBJ_LL_FRS = "\\FRS";
   public final static String PS_SYSOBJ_LL_CLUSTERDB = "\\CLUSTERDB";
   public final static String PS_SYSOBJ_LL_COMPLUSDB = "\\COMPDB";
   public final static String PS_SYSOBJ_LL_CERTSRV = "\\CERTSRV";
   /**
    * A backslash followed by an asterisk.
    */
   public final static String PS_SYSOBJ_LL_ANYOBJ = "\\*";
   public final static String PS_SYSOBJ_LL_EVENTLOG = "\\EVENTLOG";
   public final static String PS_SYSOBJ_LL_REGISTRY = "\\REGISTRY";
   public final static String PS_SYSOBJ_LL_RSM = "\\RSM";
   public final static String PS_SYSOBJ_LL_WMI = "\\WMI";
   public final static String PS_SYSSERVICES_FS = "SYSTEM SERVICES";
   public final static String PS_SYSSTATE_FS = "SystemState";
   public final static String PS_SYSSTATE_LL = "\\SYSSTATE";
   public final static String PS_ASR_FS = "ASR";
   public final static String PS_ASR_FS_LL = "\\ASR";
   /**
    * Upper case with no space, unlike PS_SYSSTATE_FS ("SystemState") and PS_SYSOBJ_FS ("SYSTEM
    * OBJECT"). String.equals is case-sensitive, so these spellings never match each other.
    */
   public final static String PS_SYSSTATE_FS_DOMAIN = "SYSTEMSTATE";
   public final static String PS_SYSOBJ_FS_DOMAIN = "SYSTEMOBJECT";
   
   /**
    * Each prefix ends with an opening quote, and DSM_EXCLUDE_END supplies the closing one. So
    * DSM_EXCLUDE + pattern + DSM_EXCLUDE_END reads EXCLUDE "pattern". A pattern that itself holds
    * a double quote ends the quoted part early.
    */
   public final static String DSM_EXCLUDE = "EXCLUDE \"";
   public final static String DSM_INCLUDE = "INCLUDE \"";
   public final static String DSM_EXCLUDE_ARCHIVE = "EXCLUDE.ARCHIVE \"";
   public final static String DSM_INCLUDE_ARCHIVE = "INCLUDE.ARCHIVE \"";
   public final static String DSM_EXCLUDE_DIR = "EXCLUDE.DIR \"";
   public final static String DSM_INCLUDE_DIR = "INCLUDE.DIR \"";
   public final static String DSM_EXCLUDE_END = "\"";
   public final static String DSM_EXCLUDE_DOTS = "...";
   public final static String STR_OPEN_BRACKET = "[";
   public final static String STR_CLOSE_BRACKET_COLON = "]:";
   public final static String STR_COLON = ":";
   public final static String STR_STAR = "*";
   public final static String STR_DOLLAR = "$";

   // overwrite choices
   public final static byte  OVERWRITE_NO   = 0x00;
   /**
    * These count from 0, while the REPLACE_ and DoOverwrite codes count from 1, so values cannot
    * be copied between them unchanged.
    */
   public final static byte  OVERWRITE_YES  = 0x01;
   public final static byte  OVERWRITE_ALL  = 0x02;

   // definitions of flow control thresholds
   public final static long thirtytwoKConstant = 32767;

   // GUI states for the transfer lights
   public final static short rsNone            = 0;
   /**
    * The rs and ba light states agree for 0 to 2 only. 3 is rsPreparing but baComparing, and 4 is
    * rsWaitForFiles but baReopenSess.
    */
   public final static short rsTransferring    = 1;
   public final static short rsWaiting         = 2;
   public final static short rsPreparing       = 3;
   public final static short rsWaitForFiles    = 4;
   public final static short rsReopenSess      = 5;
   public final static short baNone            = 0;
   public final static short baTransferring    = 1;
   public final static short baWaiting         = 2;
   public final static short baComparing       = 3;
   public final static short baReopenSess      = 4;
   
   // TSM Event types
   public static final short DSM_EVENT_ERRORLOG       = 0x0004;
   public static final short DSM_EVENT_SERVER         = 0x0008;
   public static final short DSM_EVENT_CACHE          = 0x0010;
   /**
    * 0x0004 + 0x0008 = 0x000C, the error-log and server bits; DSM_EVENT_CACHE (0x0010) is not in
    * it.
    */
   public static final short DSM_EVENT_GUI            = DSM_EVENT_ERRORLOG + DSM_EVENT_SERVER;

   // preserveState values
   public final static short preserveState_None            = 0;
   public final static short preserveState_Partial         = 1;
   public final static short preserveState_Complete        = 2;
   public final static short preserveState_NoBase          = 3;

   // Definitions and defaults for prompts and info messages
   public final static short BACKUPSET_VOLUME_NONE       = 0;
   public final static short BACKUPSET_VOLUME_FIRST      = 1;
   public final static short BACKUPSET_VOLUME_NEXT       = 2;
   public final static short BACKUPSET_VOLUME_LAST       = 3;
   public final static short BACKUPSET_VOLUME_NUMBERED   = 4;
   public final static short BACKUPSET_DEVICE_FILE       = 0;
   /**
    * Tape is 1 here but VOLUME_TYPE_TAPE below is 2; file is 0 here and 1 there.
    */
   public final static short BACKUPSET_DEVICE_TAPE       = 1;

   // volume type
   public final static short VOLUME_TYPE_FILE            = 1;
   public final static short VOLUME_TYPE_TAPE            = 2;

   // Definitions of dsmObjectHold(), dsmObjectRelease() and dsmNotifyEvent()
   public final static short OBJSIGTYPE_EVENT            = 1;
   public final static short OBJSIGTYPE_HOLD             = 2;
   public final static short OBJSIGTYPE_RELEASE          = 3;

   // defines for dsdRestoreObj return status
   public final static int RP_ignoreState               = 0x0;
   /**
    * These run 0 to 3, with RP_compressed_ignore (3) equal to RP_uncompressed | RP_compressed.
    * They share numbers with the progress codes below (RP_START is also 1), so the field a value
    * came from decides its meaning.
    */
   public final static int RP_uncompressed              = 0x1;
   public final static int RP_compressed                = 0x2;
   public final static int RP_compressed_ignore         = 0x3;

   // Defines for progressIndicator values and associated data buffer
   public final static int RP_START                     = 0x1;
   /**
    * Progress codes count up from 1, and 0 is not one of them. 0x1F to 0x23 and 0x2D to 0x32 are
    * unassigned.
    */
   public final static int RP_RESTORING                 = 0x2;
   public final static int RP_RESTORED                  = 0x3;
   public final static int RP_FAILED                    = 0x4;
   public final static int RP_FILE_EXISTS               = 0x5;
   public final static int RP_DISK_FULL                 = 0x6;
   public final static int RP_ACCESS_DENIED             = 0x7;
   public final static int RP_WAIT                      = 0x8;
   public final static int RP_FINISHED                  = 0x9;
   public final static int RP_WAKEUP                    = 0xA;
   public final static int RP_DATA_UNAVAILABLE          = 0xB;
   public final static int RP_FILE_READONLY             = 0xC;
   public final static int RP_DIR_REST                  = 0xD;
   public final static int RP_SIZE_EXCEEDED             = 0xE;
   public final static int RP_WAITMSG                   = 0xF;
   public final static int RP_WAIT_FOR_FILES            = 0x10;
   public final static int RP_RESTART_NOT_POSSIBLE      = 0x11;
   public final static int RP_FILES_PROCESSED           = 0x12;
   public final static int RP_NULL_SYMLINK              = 0x13;
   public final static int RP_REOPEN_SESS_BEGIN         = 0x14;
   public final static int RP_REOPEN_SESS_WAIT          = 0x15;
   public final static int RP_REOPEN_SESS_CANCELED      = 0x16;
   public final static int RP_REOPEN_SESS_REOPENED      = 0x17;
   public final static int RP_REOPEN_SESS_FAILED        = 0x18;
   public final static int RP_FILE_IN_USE               = 0x19;
   public final static int RP_RESTART_RSM               = 0x1A;
   public final static int RP_RESTART_RSM_FAILED        = 0x1B;
   public final static int RP_RESTART_RSM_COMPLETED     = 0x1C;
   public final static int RP_RESTART_RSM_LATER         = 0x1D;
   public final static int RP_BACKUPSET_GET_VOLUME      = 0x1E;
   public final static int RP_DATA_SKIPPED              = 0x24;
   public final static int RP_DEST_VOL_LARGER           = 0x25;
   public final static int RP_SEND_LOCATION             = 0x26;
   public final static int RP_FBF_RESTORE_WARNING       = 0x27;
   public final static int RP_REBOOT_WARNING            = 0x28;
   public final static int RP_MISSING_COMPONENT         = 0x29;
   public final static int RP_RECALLING                 = 0x2A;
   public final static int RP_RECALLED                  = 0x2B;
   public final static int RP_OBJECT_FAILED             = 0x2C;
   public final static int RP_ADOBJECT_EXISTS           = 0x33;
   public final static int RP_CANCEL_CHECK              = 0x37;
   public final static int RP_ENC_WRONG_KEY             = 0x53;
   public final static int RP_KEY                       = 0x54;
   /**
    * 0x63 is 99, the largest progress code here.
    */
   public final static int RP_STATS                     = 0x63;

    // defines for returnFlags of dsdRestoreAbort()
   public final static int R_EXAMINED = 0x01;
   /**
    * The R_ layout differs from the B_ and S_ sets. Here 0x02 is the last error message and 0x4000
    * the status message, where B_ has EXPIRED and COMPRESSRATIO. A mask from one set does not read
    * flags of the other.
    */
   public final static int R_LASTERRMSG = 0x02;
   public final static int R_RESTORED = 0x04;
   public final static int R_FAILED = 0x08;
   public final static int R_BYTES = 0x10;
   public final static int R_ELAPTIME = 0x20;
   public final static int R_FILESPACE = 0x40;
   public final static int R_PATHNAME = 0x80;
   public final static int R_FILENAME = 0x100;
   public final static int R_FILESIZE = 0x200;
   public final static int R_TRANBYTES = 0x400;
   public final static int R_TRANRATE = 0x800;
   public final static int R_FILEPROGSET = 0x1000;
   public final static int R_FILEPROGUPD = 0x2000;
   public final static int R_STATUSMSG = 0x4000;
   /**
    * Built by adding distinct bits, so it equals their OR: 0x6FFF. R_FILEPROGSET (0x1000) is the
    * one flag of the set not included, so a test against this mask never reports it.
    */
   public final static int R_STATUS_ALL = R_EXAMINED + R_LASTERRMSG + R_RESTORED
        + R_FAILED + R_BYTES + R_ELAPTIME + R_FILESPACE + R_PATHNAME + R_FILENAME
        + R_FILESIZE + R_TRANBYTES + R_TRANRATE + R_FILEPROGUPD + R_STATUSMSG;
   /**
    * 0x08 | 0x40 | 0x4000 = 0x4048: the failed count, filespace and status message only.
    */
   public final static int R_STATUS_APPLET = R_FAILED | R_FILESPACE | R_STATUSMSG;

    // defines for returnFlags of previous function
   public final static int B_EXAMINED = 0x01;
   public final static int B_EXPIRED = 0x02;
   public final static int B_BACKEDUP = 0x04;
   public final static int B_FAILED = 0x08;
   public final static int B_BYTES = 0x10;
   public final static int B_ELAPTIME = 0x20;
   public final static int B_FILESPACE = 0x40;
   public final static int B_PATHNAME = 0x80;
   public final static int B_FILENAME = 0x100;
   public final static int B_FILESIZE = 0x200;
   public final static int B_TRANBYTES = 0x400;
   public final static int B_TRANRATE = 0x800;
   public final static int B_FILEPROGSET = 0x1000;
   public final static int B_FILEPROGUPD = 0x2000;
   public final static int B_COMPRESSRATIO = 0x4000;
   public final static int B_LASTERRMSG = 0x8000;
   public final static int B_STATUSMSG = 0x10000;
   public final static int B_ATTRUPDATE = 0x20000;
   public final static int B_REBOUND = 0x40000;
   public final static int B_DELETED = 0x80000;

   /**
    * Same pattern as R_STATUS_ALL: the sum of distinct bits is 0x000FEFFF, with B_FILEPROGSET
    * (0x1000) left out.
    */
   public final static int B_STATUS_ALL = B_EXAMINED + B_EXPIRED + B_BACKEDUP
        + B_FAILED + B_BYTES + B_ELAPTIME + B_FILESPACE + B_PATHNAME + B_FILENAME
        + B_FILESIZE + B_TRANBYTES + B_TRANRATE + B_FILEPROGUPD + B_COMPRESSRATIO
        + B_LASTERRMSG + B_STATUSMSG + B_ATTRUPDATE + B_REBOUND + B_DELETED;


   // major backup choices
   public final static short BACKUPCHOICES_MAX = 18; // the mamimum number of objects in the following structure
   // object types
   public static final int DSM_OBJTYPE_INVALID              = 0x00000000;
   public static final int DSM_OBJTYPE_FILE                 = 0x00000001;
   public static final int DSM_OBJTYPE_DIRECTORY            = 0x00000002;
   public static final int DSM_OBJTYPE_VOLUME               = 0x00000004;
   public static final int DSM_OBJTYPE_BACKUPSET            = 0x00000008;
   public static final int DSM_OBJTYPE_IMAGEDIR             = 0x00000010;
   public static final int DSM_OBJTYPE_WIN_REG              = 0x00000020;
   public static final int DSM_OBJTYPE_WIN_EVENTLOG         = 0x00000040;
   public static final int DSM_OBJTYPE_WIN_RSM              = 0x00000080;
   public static final int DSM_OBJTYPE_WIN_CLUSTERDB        = 0x00000100;
   public static final int DSM_OBJTYPE_WIN_NTDS             = 0x00000200;
   public static final int DSM_OBJTYPE_RAWFS                = 0x00000400;
   public static final int DSM_OBJTYPE_WIN_ASR              = 0x00000800;
   public static final int DSM_OBJTYPE_WIN_FRS              = 0x00001000;
   public static final int DSM_OBJTYPE_WIN_SYSVOL           = 0x00002000;
   public static final int DSM_OBJTYPE_WIN_SYSTEMFILES      = 0x00004000;
   public static final int DSM_OBJTYPE_WIN_COMPLUSDB       = 0x00008000;
   public static final int DSM_OBJTYPE_WIN_CERTSRV          = 0x00010000;
   public static final int DSM_OBJTYPE_WIN2K_REG            = 0x00020000;
   public static final int DSM_OBJTYPE_WIN2K_EVENTLOG       = 0x00040000;
   public static final int DSM_OBJTYPE_NAS_VOL              = 0x00080000;
   public static final int DSM_OBJTYPE_WIN_WMI              = 0x00200000;
   public static final int DSM_OBJTYPE_WIN_SYSTEMSTATE      = 0x00400000;
   public static final int DSM_OBJTYPE_WIN_SYSTEMSERVICES   = 0x00800000;
   /**
    * 0x80000000 is the sign bit of a Java int, so this value is negative (-2147483648). Test it
    * with a bitwise AND. A signed comparison such as type > 0 ranks it below every other type.
    */
   public static final int DSM_OBJTYPE_ANY                  = 0x80000000;


   /**
    * Adds fourteen distinct single-bit types, so the sum equals their bitwise OR: 0x0027FBE0.
    * DSM_OBJTYPE_RAWFS, NAS_VOL, WIN_SYSTEMSTATE and WIN_SYSTEMSERVICES are not in this mask. Any
    * type added to the sum must be a bit not already present, or the addition carries into other
    * bits.
    */
   public final static int DSM_OBJTYPE_WIN_SYSTEMOBJECTS    = ( DSM_OBJTYPE_WIN_REG + DSM_OBJTYPE_WIN_EVENTLOG + DSM_OBJTYPE_WIN_RSM +
                                                           DSM_OBJTYPE_WIN_CLUSTERDB + DSM_OBJTYPE_WIN_NTDS + DSM_OBJTYPE_WIN_ASR + DSM_OBJTYPE_WIN_WMI +  DSM_OBJTYPE_WIN_FRS +
                                                           DSM_OBJTYPE_WIN_SYSVOL + DSM_OBJTYPE_WIN_SYSTEMFILES + DSM_OBJTYPE_WIN_COMPLUSDB +
                                                           DSM_OBJTYPE_WIN_CERTSRV + DSM_OBJTYPE_WIN2K_REG + DSM_OBJTYPE_WIN2K_EVENTLOG);

   // types of displays available
   public final static short dsGET_FILENODES           = 0x0002;
   public final static short dsGET_DIRNODES            = 0x0004;
   public final static short dsGET_NAS_BASE            = 0x0010;
   public final static short dsGET_NAS_DELTA           = 0x0020;
   /**
    * 0x10 + 0x20 = 0x30. The addition equals an OR because the two bits are distinct.
    */
   public final static short dsGET_NAS_ALL             = ( dsGET_NAS_BASE + dsGET_NAS_DELTA );
   public final static short dsGET_IMAGEDIRS           = 0x0800;

   // File System types
   public final static short   FS_RTAIX    = 0;
   public final static short   FS_DS       = 1;
   public final static short   FS_NFS      = 2;
   public final static short   FS_JFS      = 3;
   public final static short   FS_AFS      = 4;
   public final static short   FS_CDROM    = 5;
   /**
    * 6 is not assigned among the FS_ codes.
    */
   public final static short   FS_DFS      = 7;
   /**
    * Shares the value 5 with FS_CDROM, so a 5 cannot tell the two apart, and both cannot be case
    * labels in one switch.
    */
   public final static short   FS_AMFS     = 5;

   public final static short   FS_FAT      = 20;
   public final static short   FS_HPFS     = 21;
   public final static short   FS_MFS      = 25;
   public final static short   FS_HFS      = 26;
   public final static short   FS_NTFS     = 27;
   public final static short   FS_NTEXFAT  = 28;
   public final static short   FS_NDS      = 29;
   public final static short   FS_NTDB     = 30;
   public final static short   FS_UFS      = 31;
   public final static short   FS_VXFS     = 32;
   public final static short   FS_EXT2     = 34;
   public final static short   FS_RFS      = 35;
   public final static short   FS_JFSLX    = 36;
   public final static short   FS_EXT3     = 37;
   public final static short   FS_UDFS     = 43;
   public final static short   FS_JFS2     = 44;
   public final static short   FS_NTRAW    = 47;
   public final static short   FS_SANFS    = 52;
   public final static short   FS_HFSX     = 53;
   public final static short   FS_DB2UDB   = 54;
   public final static short   FS_XSAN     = 55;
   public final static short   FS_VSS      = 56;
   public final static short   FS_NSS      = 57; // Netware Storage Service
   public final static short   FS_NWUTF8   = 58; // most NetWare file systems used to be cp437 but are now utf8
   public final static short   FS_ZFS      = 59;
   public final static short   FS_BTRFS    = 61;
   /**
    * 255 fits a short; cast to byte, it becomes -1.
    */
   public final static short   FS_API      = 255;
   /**
    * 0xFFFF is 65535, above Short.MAX_VALUE (32767), so this one is an int while the other FS_
    * codes are shorts. Cast to short, it becomes -1.
    */
   public final static int     FS_NOTKNOWN  = 0xFFFF;

   // dsDESC_SetDescription defintion
   public final static short dsDESC_ARCHIVE            = 1;
   public final static short dsDESC_BACKUPSETSLOCAL    = 2;
   public final static short dsDESC_BACKUPSETSREMOTE   = 3;

   // backup types
   public static final byte backType_Incr              = 0x00;        // Backup, incremental
   /**
    * Byte codes; a value above 0x7F (127) would need a cast and reads back negative.
    */
   public static final byte backType_PartIncr          = 0x01;        // Backup, partial incremental
   public static final byte backType_Selective         = 0x02;        // Backup, selective
   public static final byte backType_Image             = 0x03;        // Backup, image
   public static final byte backType_Archive           = 0x04;        // Archive
   public static final byte backType_Registry          = 0x05;        // Registry
   public static final byte backType_Eventlog          = 0x06;        // Eventlog
   public static final byte backType_Full              = 0x07;        // Backup, full
   public static final byte backType_FullIncr          = 0x08;        // Backup, full-file incremental
   public static final byte backType_FullDiff          = 0x09;        // Backup, full-file differential
   public static final byte backType_ImageIncr         = 0x0A;        // Backup, incremental-by-date image
   public static final byte backType_RSM              = 0x0B;        // Backup RSM data
   public static final byte backType_ImageDR           = 0x0C;        // Backup CD image
   public static final byte backType_SYSVOL            = 0x0D;        // Backup SYSVOL
   public static final byte backType_FRS               = 0x0E;        // Backup FRS
   public static final byte backType_SysFiles          = 0x0F;        // Backup System Files
   public static final byte backType_ClusterDB         = 0x10;        // Backup ClusterDB
   public static final byte backType_COMPlusDB         = 0x11;        // Backup COMPlusDB
   public static final byte backType_PSObjEnum         = 0x12;        // Enumerate Path-Specific System Object
   public static final byte backType_NTDS              = 0x13;        // Backup NTDS
   public static final byte backType_CERTSRV           = 0x14;        // Backup CERTSRV
   /**
    * 0x15 and 0x16 are skipped.
    */
   public static final byte backType_NasDiff           = 0x17;        // Differential image for NDMP
   public static final byte backType_NasFull           = 0x18;        // NDMP backup
   public static final byte backType_NoJournalIncr     = 0x19;        // dsSelFile with no journal opt
   /**
    * 0x1A is skipped.
    */
   public static final byte backType_WMI               = 0x1B;        // Backup WMI

   public static final byte backType_ImageSnapshot     = 0x1C;            // Created image snapshot
   public static final byte backType_WasFull           = 0x1D;            // WAS full snapshot
   public static final byte backType_WasDiff           = 0x1E;            // WAS diff snapshot
   public static final byte backType_GroupFull         = 0x1F;            // WAS group full snapshot
   public static final byte backType_GroupDiff         = 0x20;            // WAS group diff snapshot
   public static final byte backType_Redrive           = 0x21;            // WAS redrive
   public static final byte backType_Domino            = 0x22;            // Domino restore view selection
   public static final byte backType_HwDb2Udb          = 0x23;            // Hardware Db2/Udb restore view selections

   public static final byte backType_ObjEnum           = 0x24;            // this is an assumed selection to handle data retention event selections

   public static final byte backType_VSS               = 0x25;            // this is used just to decipher the VSS path and so that only a non-Full VSS backup can be done by itself.
   public static final byte backType_VssGroupFull      = 0x26;            // some VSS SYSTEM OBJECTS are handled as a VSS group as they are node level VSS objects that are on the same node. So if the user only selects a VSS non-Full backup it can be interpretted correctly.
   public static final byte backType_VssGroupIncr      = 0x27;
   public static final byte backType_VssGroupDiff      = 0x28;
   public static final byte backType_VssGroupOther     = 0x29;
   public static final byte backType_VssGroupLog       = 0x2A;
   public static final byte backType_VssGroupCopy      = 0x2B;            // this requires a different icon

   public static final byte backType_SnapDiff         = 0x2C;            // for type of Diff-Snapshot
   
   public static final byte backType_VMBackFull       = 0x2D;        // full VM backup
   public static final byte backType_VMBackIncr       = 0x2E;        // incremental (change-tracking) VM backup
   public static final byte backType_VMBackIfFull     = 0x2F;        // backup is full
   public static final byte backType_VMBackIfIncr     = 0x30;        // backup is incremental since last backup
   
   // VMFULLBACKUPTYPE_
   public final static byte VMFULLBACKUPTYPE_VCB       = 1;    // VCB
   public final static byte VMFULLBACKUPTYPE_VSTOR     = 2;    // VStorageAPI
   
   /**
    * 0x31 to 0x34 are not assigned. The highest code is 0x36 (54).
    */
   public static final byte backType_HypervBackIfFull     = 0x35;        // backup is full
   public static final byte backType_HypervBackIfIncr     = 0x36;        // backup is incremental
   
   // AROPT_FLAG_
   public final static int AROPT_FLAG_COMPRESS_DISABLE = 0x00000001;

   // Search Criteria definitions
   public final static short dsEqualTo               = 0;
   public final static short dsGreaterThan           = 1;
   public final static short dsLessThan              = 2;

   /**
    * 1900 is below dsMIN_DATE_YEAR (1970).
    */
   public final static int DATE_MINUS_INFINITE_J = 1900;
   /**
    * 65535 is the largest unsigned 16-bit value and lies above dsMAX_DATE_YEAR (2089).
    */
   public static final int DATE_PLUS_INFINITE = 65535;
   /*---------------------------------------------------*/
   /* Client Boundary Values                            */
   /* If the server or any other TSM component returns  */
   /* a date outside of these we will notify the user   */
   /* that the server query return is invalid.          */
   /*---------------------------------------------------*/
   public final static int dsMIN_DATE_DAY = 1;
   /**
    * Each field is bounded on its own, so day 31 passes these bounds even for a month of 30 days.
    * Month length needs its own check.
    */
   public final static int dsMAX_DATE_DAY = 31;
   public final static int dsMIN_DATE_YEAR = 1970;
   /**
    * Together with dsMIN_DATE_YEAR, this spans 1970 to 2089, which is 120 years.
    */
   public final static int dsMAX_DATE_YEAR = 2089;
   public final static int dsMIN_DATE_HOUR = 0;
   public final static int dsMAX_DATE_HOUR = 23;
   public final static int dsMIN_DATE_MIN = 0;
   public final static int dsMAX_DATE_MIN = 59;
   public final static int dsMIN_DATE_SEC = 0;
   public final static int dsMAX_DATE_SEC = 59;

    public final static short selState_empty        = 0;    // normal file
    public final static short selState_partial      = 1;    // plus sign
    public final static short selState_full         = 2;    // minus sign
    public final static short selState_anchor       = 3;    // file marked as anchor for range select
    
    public static final short dsTriState_Off               = 0; // Don't care
    public static final short dsTriState_Latent            = 1; // Random, e.g. fs affected
    public final static short dsTriState_On               = 2; // Checked in dialog

    /**
     * Node ids run from 0x0000 to 0x0064 (100), with 0 meaning invalid. A new id must take an
     * unused value, because a duplicate would match two node kinds.
     */
    public final static short trINVALID_NODE                =  0x0000;
    public final static short trVOL_NODE                    =  0x0001;
    public final static short trDIR_NODE                    =  0x0002;
    public final static short trFILE_NODE                   =  0x0003;
    public final static short trLOCAL_NODE                  =  0x0004;
    public final static short trNETWORK_NODE                =  0x0005;
    public final static short trREMOVABLE_NODE              =  0x0006;
    public final static short trMACHINE_NODE                =  0x0007;
    public final static short trDESCRIPTION_NODE            =  0x0008;
    public final static short trRAW_NODE                    =  0x0009;
    public final static short trEVENTLOG_NODE               =  0x000A;
    public final static short trCLUSTERDB_NODE              =  0x000B;
    public final static short trBACKUPSETS_NODE             =  0x000C;
    public final static short trSYSTEMOBJECT_NODE           =  0x000D;
    public final static short trACTIVEDIR_NODE              =  0x000E;
    public final static short trRSM_NODE                    =  0x000F;
    public final static short trIMAGE_NODE                  =  0x0010;
    public final static short trREGISTRY_NODE               =  0x0011;
    public final static short trFILELEVEL_NODE              =  0x0012;
    public final static short trBACKUPSETSLOCAL_NODE        =  0x0013;
    public final static short trBACKUPSETSREMOTE_NODE       =  0x0014;
    public final static short trBACKUPSET_NODE              =  0x0015;
    public final static short trIMAGEDIR_NODE               =  0x0016;
    public final static short trRAWFS_NODE                  =  0x0017;
    public final static short trREGISTRYKEY_NODE            =  0x0018;
    public final static short trREGISTRYHIVE_NODE           =  0x0019;
    public final static short trEVENTLOG_EVENT_NODE         =  0x001A;
    public final static short trBACKUPSETSDESC_NODE         =  0x001B;
    public final static short trSYSVOL_NODE                 =  0x001C;
    public final static short trFRS_NODE                    =  0x001D;
    public final static short trSYSTEMFILES_NODE            =  0x001E;
    public final static short trCOMPLUSDB_NODE              =  0x001F;
    public final static short trDRCDIMAGE_NODE              =  0x0020;
    public final static short trCERTSRV_NODE                =  0x0021;
    public final static short trREGISTRY2000_NODE           =  0x0022;
    public final static short trEVENTLOG2000_NODE           =  0x0023;
    public final static short trWMIDB_NODE                  =  0x0024;
    public final static short trAFSDFS_NODE                 =  0x0025;
    public final static short trNAS_MACHINE_NODE            =  0x0026;
    public final static short trNAS_VOL_NODE                =  0x0027;
    public final static short trNAS_IMAGE_NODE              =  0x0028;
    public final static short trROOT_NODE                   =  0x0029;
    public final static short trHSMVOL_NODE                 =  0x002A;
    public final static short trWAS_MACHINE_NODE            =  0x002B;
    public final static short trWAS_FILEPSPACE_NODE         =  0x002C;
    public final static short trIMAGE_StringForNas          =  0x002D;
    public final static short trWAS_GROUPLEADER_NODE        =  0x002E;
    public final static short trWAS_VOL_NODE                =  0x002F;
    /**
     * 0x0030 is not assigned; 0x002F is followed by 0x0031.
     */
    public final static short trSYSTEMSTATE_NODE            =  0x0031;
    public final static short trSYSTEMSTATECOMP_NODE        =  0x0032;
    public final static short trSYSTEMSTATECOMP_BOOTABLE_NODE= 0x0033;
    public final static short trWAS_ND_NODE                 =  0x0034;
    public final static short trWAS_APP_NODE                =  0x0035;
    public final static short trWAS_NDINST_NODE             =  0x0036;
    public final static short trWAS_APPINST_NODE            =  0x0037;
    public final static short trDOM_MACHINE_NODE            =  0x0038;
    public final static short trDOM_SERVER_NODE             =  0x0039;
    public final static short trDOM_DIR_NODE                =  0x003A;
    public final static short trDOM_FILE_NODE               =  0x003B;
    public final static short trDOM_RESTORE_NODE            =  0x003C;
    public final static short trDOM_RESTORELOG_NODE         =  0x003D;
    public final static short trDOM_ACTIVATE_NODE           =  0x003E;
    public final static short trDOM_DOMNODE                 =  0x003F;
    public final static short trDOM_DATA_NODE               =  0x0040;
    public final static short trDOM_ACTIVATE_DATA_NODE      =  0x0041;
    public final static short trDOM_ACTIVATE_OTHER_NODE     =  0x0042;
    public final static short trDOM_ACTIVATE_DIR_NODE       =  0x0043;
    public final static short trDOM_DB2DATA_NODE            =  0x0044;
    public final static short trDOM_DB2CLASS_NODE           =  0x0045;
    public final static short trDOM_DB2GROUP_NODE           =  0x0046;
    public final static short trDOM_DB2NSF_NODE             =  0x0047;
    public final static short trDOM_RESTOREDB2_NODE         =  0x0048;
    public final static short trDOM_RESTORENSF_NODE         =  0x0049;
    public final static short trDOM_DB2ROLLFORWARD_NODE     =  0x004A;
    public final static short trDOM_DB2ACTIVATE_NODE        =  0x004B;
    public final static short trDOM_DB2RESTORE_FULL_NODE    =  0x004C;
    public final static short trDOM_DB2RESTORE_GROUP_NODE   =  0x004D;
    public final static short trDOM_FILEDB2_NODE            =  0x004E;
    public final static short trDOM_DB2FULL_DB_NODE         =  0x004F;
    public final static short trDOM_DB2DB_NODE              =  0x0050;
    public final static short trDOM_DB2ALTDB_NODE           =  0x0051;
    public final static short trVSSFS_NODE                  =  0x0052;
    public final static short trVSSTOPLEVEL_NODE            =  0x0053;
    public final static short trVSS2NDLEVEL_NODE            =  0x0054;
    public final static short trBSETFILELEVEL_NODE          =  0x0055;
    public final static short trVMROOT_NODE                 =  0x0056;
    public final static short trVMSTUB_NODE                 =  0x0057;
    public final static short trVMTOPLEVEL_NODE             =  0x0058;
    public final static short trVIRTUALMACHINE_NODE         =  0x0059;
    public final static short trADROOT_NODE                 =  0x005A;
    public final static short trADLOCALDELOBJ_NODE          =  0x005B;
    public final static short trADSERVER_NODE               =  0x005C;
    public final static short trADDOMAIN_NODE               =  0x005D;
    public final static short trADOBJECT_NODE               =  0x005E;
    public final static short trASRDIR_NODE                 =  0x005F;
    public final static short trASR_NODE                    =  0x0060;
    public final static short trHYPERV_NODE                 =  0x0061;
    public final static short trHYPERVM_NODE                =  0x0062;
    public final static short trESX_NODE                    =  0x0063;
    public final static short trHYPERVMTOPLEVEL_NODE        =  0x0064;
    
    public final static short  cfsSelective    = 0;     /* Selective backup "dsSelFile"  */
    public final static short  cfsIncremental  = 1;     /* Incremental backup "dsSelFile" */
    public final static short  cfsBackup       = 2;         /* Backup: either incremental or selective */
    public final static short  cfsArchive      = 3;            /* Archive "dsSelFile" */
    public final static short  cfsArchDel      = 4;        /* Delete objects that have been archived */
    public final static short  cfsRestore      = 5;            /* Restore objects from TSM */
    public final static short  cfsRetrieve     = 6;            /* Retrieve objects from TSM */
    public final static short  cfsMigrate      = 7;            /* HSM Migrate Files */
    public final static short  cfsRecall       = 8;             /* HSM Recall Files */
    public final static short  cfsSpaceMgmt    = 9;          /* HSM display space management information */
    public final static short  cfsReconcile    = 10;         /* HSM Reconcile File system */
    public final static short  cfsThreshMig    = 11;         /* HSM Threshold migrate */
    public final static short  cfsRemoveSM     = 12;         /* HSM Remove File System Management */
    public final static short  cfsDelFs        = 13;            /* HSM Delete Filesystem */
    public final static short  cfsImageSel     = 14;         /* Image backup or restore */
    public final static short  cfsImageIncr    = 15;        /* Image dynamic backup or restore */
    public final static short  cfsBackExpire   = 16;        /* Expire Backup objects  */
    public final static short  cfsNasSel       = 17;            /* NAS or FASTTRAC selective backup */
    public final static short  cfsNasFull      = 18;           /* NAS or FASTTRAC full backup */
    public final static short  cfsNasDiff      = 19;           /* NAS or FASTTRAC differential backup */
    public final static short  cfsNasRest      = 20;           /* NAS or FASTTRAC restore */
    public final static short  cfsImageSnapshot= 21;           /* Image snapshot  */
    public final static short  cfsImageRest    = 22;           /* Image mounting or unmounting  */
    public final static short  cfsWasFull      = 23;           /* WAS Full backup      */
    public final static short  cfsWasDiff      = 24;           /* WAS Differential backup */
    public final static short  cfsGroupFull      = 25;           /* WAS Group full backup */
    public final static short  cfsGroupDiff      = 26;           /* WAS Group differential backup */
    public final static short  cfsRedrive      = 27;           /* WAS Redrive          */
    public final static short  cfsNasSelRest    = 28;           /* NAS or FASTTRAC selective backup or restore */
    public final static short  cfsDeleteGroup   = 29;           /* Delete a WAS backup group */
    public final static short  cfsNodeRestore   = 30;           /* NODE style restore is being performed */
    public final static short  cfsNodeRetrieve  = 31;           /* NODE style retrieve is being performed */
    public final static short  cfsPreview       = 32;        /* This is an event preview */
    public final static short  cfsNone          = 33;           /* This indicates activity query, but not for any specific type. */
    public final static short  cfsRestPath      = 34;           /* Restore using destination restart file query feature. */
    public final static short  cfsRetentionEvent= 35;           /* Data Retention Event processing */
    public final static short  cfsBackDel       = 36;           /* Delete Backup selection */
    public final static short  cfsDomIncr       = 37;           /* Domino Incremental backup */
    public final static short  cfsDomSel        = 38;           /* Domino Selective backup */
    public final static short  cfsHwDb2UdbBack  = 39;           /* Hardware Db2 Udb Backup */
    public final static short  cfsImageDel      = 40;           /* Delete Image Backup object  */
    public final static short  cfsSnapBackup    = 41;           /* Create & backup image snapshot object       */
    public final static short  cfsSnapshotRest  = 42;           /* Restore image from a snapshot object        */
    /**
     * Last of the consecutive range 0 to 43.
     */
    public final static short  cfsVmGroupFull   = 43;           /* Full VM backup */

    /**
     * A second range starts at 97; 44 to 96 are unassigned.
     */
    public final static short  cfsNodeAccRest    = 97;          /* Com.ibm.tivoli.fastback2 node style on access image   */
    public final static short  cfsNodeAccRet     = 98;          /* Com.ibm.tivoli.fastback2 node style on access image   */ 
    public final static short  cfsSelDir         = 99;       /* dsQueryBackup - selDir exclude - Followed by dsQueryRestore */
    public final static short  cfsDomActivate     = 100;      /* Domino activate */
    public final static short  cfsDomRollforward  = 101;      /* Domino rollforw */
    public final static short  cfsDomInactivate   = 102;      /* Domino inactivate */
    public final static short  cfsDomDb2Archive   = 103;
    public final static short  cfsHyperVMRest     = 104;      /* restore full hyperv vms */
    public final static short  cfsVMBackupRest    = 105;

    /* File Features / flags  When comparing these only masks these bits out  */
    public final static int       MAP_DATA_FEATURE_COMPRESSED             = 0x0001;       /* File was compressed by the agent */
    /**
     * The eight flags fill bits 0 to 7 (union 0xFF), so a masked comparison needs only the low
     * byte; zero means no feature is set.
     */
    public final static int       MAP_DATA_FEATURE_DEDUPLICATED           = 0x0002;       /* File was deduped by the agent    */
    public final static int       MAP_DATA_FEATURE_SQLCOMPRESSED          = 0x0004;       /* File was sql compressed by the agent */
    public final static int       MAP_DATA_FEATURE_ENCRYPTED_NONE         = 0x0008;       /* File was stored encrypted by the agent on the server, but no key was found on the client */
    public final static int       MAP_DATA_FEATURE_ENCRYPTED_DES56        = 0x0010;       /* File was encrypted under a DES56 key on the client */
    public final static int       MAP_DATA_FEATURE_ENCRYPTED_AES128       = 0x0020;       /* File was encrypted under a AES128 key on the client */
    public final static int       MAP_DATA_FEATURE_ENCRYPTED_AES256       = 0x0040;       /* File was encrypted under a AES256 key on the client */
    public final static int       MAP_DATA_FEATURE_IR_SUPPORTED           = 0x0080;   /* used on dsGetNLS only, used to determine if IR is supported */

    /**
     * Single bits, tested with &. SELECT_ANY (255) has all of them set, along with bits not
     * assigned here.
     */
    public final static short SELECT_DIR  = 1;                 // selection of directories (regardless of file system type)
    public final static short SELECT_VOL  = 2;                 // selection of volumes (regardless of file system type)
    public final static short SELECT_RAW  = 4;                 // selection of raw file systems
    public final static short SELECT_ANY =  255;               // selection of anything

    // File spec definition, may be used to exclude ceratin directories from dsQuery[Backup/Archive]Data()
    public final static String dsnull_STRING = "";

    // force definitions
    public final static short NOFORCE   = 0;
    public final static short FORCE     = 1;

    // optfile include/exclude status codes for directorywalk dialog
    public final static short IE_EXCLUDED               = 0;
    /**
     * Exclusion is not simply value == 0: IE_EXCLIMPLICIT (4) is also an excluded state, while 1
     * to 3 are included states.
     */
    public final static short IE_INCLEXPLICIT           = 1;
    public final static short IE_INCLIMPLICIT           = 2;
    public final static short IE_INCLUDED               = 3;
    public final static short IE_EXCLIMPLICIT           = 4;

    // BackupTree checkbox pixmap definitions
    public final static short IE_BUTTONS_ON_ON          = 0;
    /**
     * The IE_BUTTONS_ values are 0 to 3 and the SEL_BUTTONS_ values below are 4 to 7. They do not
     * overlap, so one int can carry either kind unambiguously.
     */
    public final static short IE_BUTTONS_ON_OFF         = 1;
    public final static short IE_BUTTONS_OFF_ON         = 2;
    public final static short IE_BUTTONS_OFF_OFF        = 3;

    // Edit Selection Button Enabling definitions
    public final static short SEL_BUTTONS_ON_ON         = 4;
    public final static short SEL_BUTTONS_ON_OFF        = 5;
    public final static short SEL_BUTTONS_OFF_ON        = 6;
    public final static short SEL_BUTTONS_OFF_OFF       = 7;

    public final static short bDontLoadPolicy    = 0;
    public final static short bLoadPolicy       = 1;

    // *********************Remote Messages ********************************

    // *********** Start/DestroyFrameMessages ***************
    // this range should be numbers 3000 to  3499

    public final static short iDisplayNormalView                = 3000;
    public final static short iDestroyNormalView                = 3001;
    public final static short iDisplayBackupTree                = 3002;
    public final static short iDestroyBackupTree                = 3003;
    public final static short iDisplayRestoreTree               = 3004;
    public final static short iDestroyRestoreTree               = 3005;
    public final static short iDisplayArchiveTree               = 3006;
    public final static short iDestroyArchiveTree               = 3007;
    public final static short iDisplayRetrieveTree              = 3008;
    public final static short iDestroyRetrieveTree              = 3009;
    public final static short iDisplayGettingStarted            = 3010;
    public final static short iDisplayPreferences               = 3011;
    public final static short iDisplayArchiveDeleteTree         = 3012;
    public final static short iDestroyArchiveDeleteTree         = 3013;
    public final static short iDisplayAuthorisationView         = 3014;
    public final static short iDestroyAuthorisationView         = 3015;
    public final static short iDisplayFilespaceDelete           = 3016;
    public final static short iDestroyFilespaceDelete           = 3017;
    public final static short iDisplayPolicyInfoView            = 3018;
    public final static short iDestroyPolicyInfoView            = 3019;
    public final static short iDisplayConnectionInfo            = 3020;
    public final static short iDisplayChangePassword            = 3021;
    public final static short iDisplayDomainBackup              = 3022;
    public final static short iDisplayAppletPreferences         = 3023;
    public final static short iDestroyApplication               = 3024;
    public final static short iDestroySession                   = 3025;
    public final static short iDisplayAboutBox                  = 3026;
    public final static short iDisplayDomainImageBackup         = 3027;
    public final static short iDisplayDRBackupImage             = 3028;
    public final static short iDisplayDomainNasBackup           = 3029;
    public final static short iDisplayNasNodes                  = 3030;
    /**
     * These ids lie in the 3500s, next to iActivityDismissed (3500) through iRemoveTaskHandle
     * (3507) further down; 3513, 3516 and 3517 are unused. A new id here must be checked against
     * both lists.
     */
    public final static short iDisplayCancelFailed              = 3508;
    public final static short iDisplayBackupDeleteTree          = 3509;
    public final static short iDestroyBackupDeleteTree          = 3510;
    public final static short iDisplayDataRetentionEvents       = 3511;
    public final static short iDestroyDataRetentionEvents       = 3512;
    public final static short iDoLogin                          = 3514;
    public final static short iDisplayBackupReport              = 3515;
    public final static short iEnablePrefEditor                 = 3518;
    public final static short iDisplayVMRestoreTree             = 3519;   // for VMware/Hyper-V Restore/Retrieve
    public final static short iDisplayLoginDialog               = 3520;   // message from toolbar, if we don't have a valid login session
    public final static short iDisplayVMBackupTree              = 3521;   // for VMware/Hyper-V Backup/Archive
    
    /**
     * 3032 to 3038 belong to the 3000 block after iDisplayNasNodes (3030); 3031 is not assigned.
     */
    public final static short iDisplayConfigWizard  = 3032;
    public final static short iDisplayEssDb2CW      = 3033;     // via menu item "Db2 Configuration Wizard"
    public final static short iDisplayPreview       = 3034;     // display limited preview for Datareten Event selection
    public final static short iDoPreview            = 3035;     // display graphics for preview
    public final static short iDisplaySnapshot      = 3036;     // launch the image snapshot help
    
    public static final short iCreateAsrDiskette = 3037;
    public static final short iRestoreAsrToDiskette = 3038;
   

    // TopPanels handling messages
    // this range should be numbers 3100 to 3199
    public final static short iCreateOrShowNormalView           = 3100;
    public final static short iCreateOrShowSmallView            = 3101;
    public final static short iCreateOrShowLoginView            = 3102;

    // create backup view (aka Dialog)
    // this range should be numbers 3200 to 3299
    public final static short iCreateOrShowBackupView    = 3200;
    public final static short iDoBackup                  = 3201;
    public final static short iDisplayLowActivity        = 3202;  
    public final static short iDisplayMidActivity        = 3203;
    public final static short iDisplayHighActivity       = 3204;
    public final static short iCancelBackupTree          = 3205;  // send CANCEL button
    public final static short iDoEstimate                = 3206;
    public final static short iSaveScript                = 3207;
    public final static short iDoBackupDomain            = 3208;
    public final static short iDoBackupDomainImage       = 3209;
    public final static short iDoBackupDRImage           = 3210;
    public final static short iDoBackupDomainNas         = 3211;
    public final static short iDoInclExcl                = 3212;
    public final static short iDoDominoArchivelog        = 3213;
    public final static short iDoDominoFullBackup        = 3214;
    public final static short iDoSnapshotCreate         = 3215;  // handle create snapshot button in image snapshot help
    public final static short iCancelSnapshotView        = 3216;  // handle "cancel" button on Image Snapshot help
    public final static short iDestroySnapshotView       = 3217;  // final destroy of snapshot help, if default buttons w/o a selection tree
    public final static short iDoSnapshotRestore         = 3218;  // handle "restore" of selected to diskette snapshot help

   // Information and Confirm Dialog
   // this range should be numbers 3300 to  3399
   public final static short iInformationWindowClosed   = 3300;    // properties/settings window

    // create archive view (aka Dialog)
    // this range should be numbers 3400 to 3499
    public final static short iCreateOrShowArchiveView           = 3400;
    public final static short iDoArchive                         = 3401;
    public final static short iCancelArchiveTree                 = 3402;

    // messages
    public final static short iActivityDismissed                 = 3500;
    public final static short iActivityDisplayFailedView         = 3501;
    public final static short iHandleSkipButton                  = 3502;
    public final static short iDestroyTaskWindow                 = 3505;
    public final static short iActivityDisplayReport             = 3506;
    public final static short iRemoveTaskHandle                  = 3507;

    // create archive delete view (aka Dialog)
    public final static short iCreateOrShowPrimaryView           = 3600;
    public final static short iDoPrimaryAction                   = 3601;
    public final static short iCancelPrimaryView                 = 3602;
    public final static short iUpdateStatusBar                   = 3603;
    /**
     * Derived from iUpdateStatusBar (3603), giving 3604 here and 3609 through 3617 below; 3605 to
     * 3608 are not assigned in this group. Changing iUpdateStatusBar moves every one of these ids.
     */
    public final static short iToggleActiveInactive              = iUpdateStatusBar + 1;
    /**
     * 3603 + 6 = 3609.
     */
    public final static short iTogglePitDateActive               = iUpdateStatusBar + 6;
    public final static short iDestroyWindow                     = iUpdateStatusBar + 7;
    public final static short iInvalidSelection                  = iUpdateStatusBar + 8;
    public final static short iDoDominoActivateAction            = iUpdateStatusBar + 9;
    public final static short iDoDominoInactivateLogAction       = iUpdateStatusBar + 10;
    public final static short iDomainBackupCompleted             = iUpdateStatusBar + 11;
    public final static short iDoDominoRollforwardAction         = iUpdateStatusBar + 12;
    public final static short iCreateOrShowVMRestoreView         = iUpdateStatusBar + 13;
    /**
     * 3603 + 14 = 3617, still below the 3650 start of the group that follows.
     */
    public final static short iCreateOrShowVMBackupView          = iUpdateStatusBar + 14;

    // Other
    // this range should be numbers 3650 to  3699
    public final static short iGetObjectInformation  = 3650;
    public final static short iDisplayTaskList       = 3651;
    public final static short iIncompatibleSelection = 3652;
    public final static short iDoQryTSMActivities    = 3653;
    public final static short iMonitorProcess        = 3654;
    public final static short iOneBackupsetSelectionOnly     = 3655;

    // common tree
    // this range should be numbers 3700 to  3799
    public final static short iSelectionChanged  = 3700;

    // create authorisation view (aka Dialog)
    // this range should be numbers 3800 to 3899
    public final static short iCreateOrShowAuthorisationView     = 3800;
    public final static short iCancelAuthorisationView           = 3801;
    public final static short iDisplaySetUserDialog              = 3802;    // from menu item "Set Access"
    public final static short iDisplayAddDialog                  = 3803;    // send from iCreateOrShowAuthorisationView, display "Add access..." dialog
    public final static short iDoDeleteRule                      = 3804;
    public final static short iDisplayChangeDialog               = 3805;    // send from iCreateOrShowAuthorisationView, display "Change access..." dialog
    public final static short iDisplayNodeAccessList             = 3806;    // send from Menu "Set Access" - List...
    public final static short iDestroyNodeAccessList             = 3807;    // pops down ClassAccessList, Action Listener
    // gui - based on Authorisation View 3800
    public final static short iFailedViewDismissed               = 3900;


    // shared dialog
    // this range should be numbers 4000 to 4099
    public final static short iRestartableRestoreDialog          = 4000;
    public final static short iDoBackupSetLocationDialog         = 4001;

    // CLSID_Dialogs, searchDialog
    //
    public final static short iDFindresultSelected               = 4100;

    // CLSID_Tree,   popupMenu
    // this range should be numbers 4200 to 4299
    public final static short iBackupRegistry                    = 4200;
    public final static short iRestoreRegistry                   = 4201;
    public final static short iBackupEventLog                    = 4202;
    public final static short iRestoreEventLog                   = 4203;

    // CLSID_Forms == 600, ClassDeleteFileSpace, BackDelTypeDia
    //
    public final static short iHandleDelType                     = 4500;

    // Dioalog_ + Frame, SpaceMgmt
    public final static short iDisplaySpaceMgmtWindow            = 5000;
    public final static short iDestroySpaceMgmtWindow            = 5001;
    public final static short iDisplayMigrateTree                = 5002;
    public final static short iDestroyMigrateTree                = 5003;
    public final static short iDisplayRecallTree                 = 5004;
    public final static short iDestroyRecallTree                 = 5005;
    public final static short iDisplayReconcileDlg               = 5006;

    /**
     * The second 5000 block starts at 5020; 5007 to 5019 and 5024 are unassigned.
     */
    public final static short iCreateOrShowSpaceMgmtWindow       = 5020;
    public final static short iCancelSpaceMgmtWindow             = 5021;
    public final static short iGetHsmFsInfo                      = 5022;
    public final static short iGetHsmAddUpdFs                    = 5023;
    public final static short iDoReactivateFs                     = 5025; //generic for do Reactivate, Deactivate, Remove, or CandList
    public final static short iDoDeactivateFs                    = 5026;
    public final static short iDoRemoveFs                        = 5027;
    public final static short iDoThresholdMigrateFs              = 5028;
    public final static short iDoCandidateListFs                  = 5029;
    public final static short iShowCompletionStatus              = 5030;
    public final static short iCreateOrShowMigrateView           = 5040;  // create Space Management Tabbed Dialog object

    // Space Management Tabbed Dialog has a second CreateOrShow and Do* trio.
    public final static short iDoMigrate                         = 5041; // start Migrate
    public final static short iCancelMigrateTree                 = 5042;
    public final static short iCreateOrShowRecallView            = 5050;
    public final static short iDoRecall                          = 5051;
    public final static short iCancelRecallTree                  = 5052;
    public final static short iCreateOrShowReconcileDlg          = 5060;
    public final static short iDoReconcileFs                     = 5061;  // send req to AgentSystem to start reconcile

    // CLSID_MsgBox, jsYesNo() UtilTsmGui messages definitions
    public final static short msgWARNING = 1;
    public final static short msgCONTINUE = 2;
    public final static short msgINFO = 3;
    public final static short msgQUESTION = 4;
    public final static short msgERROR = 5;

    public final static short BASETREE_MIX_DIRSANDFILES = 1;

    // ID  definitions for qryAuthorizedUser() calls
    public final static short ID_ADMIN = 1;
    public final static short ID_NODE = 2;
    public final static short ID_FOREIGN_SERVER = 3;
    public final static short ID_UNKNOWN = 4;

    // Structure definitions
    // definitions for dsmQuerySessInfo(), dsmQuerySessOptions()
    public final static short MAX_FSNAME_LENGTH = 1024;
    // defintions for dsmQuerySessInfo()
    public final static short MAX_FSINFO_LENGTH  = 512;
    /**
     * 63, one less than the 64 used by most name limits here.
     */
    public final static short MAX_VERIFIER_LENGTH  = 63;

    public final static short MAX_PASSWORD_ATTEMPTS = 3;

    // for qryAuthorizedUser calls
    public final static byte    REPOS_ALL = 1;
    public final static byte    REPOS_NAS = 2;

    // maximum length of authorisation msg
    public final static short MAX_AUTHMSG_LENGTH = 64;

    // Size definitions
    public final static short MAX_DESCR_LENGTH = 255;
    /**
     * These limits are shorts; all stay well below 32767.
     */
    public final static short MAX_LOCATION_LENGTH = 255;
    public final static short MAX_FILESPACE_LENGTH = 64; /*  Max filespace name length.                       */
    public final static short MAX_HL_LENGTH = 1024; /*  Max High Level name length.                      */
    public final static short MAX_ALIAS_LENGTH = 1024; /*  Max Alias name length.                           */
    public final static short MAX_LL_LENGTH = 256; /*  Max Low Level name length.                       */
    public final static short MAX_NODE_LENGTH = 64; /*  Max node length.                                 */
    public final static short MAX_ADMIN_LENGTH = 64; /*  Max admin name length.                           */
    public final static short MAX_OWNER_LENGTH = 64; /*  Max owner name length.                           */
    public final static short MAX_OBJINFO_LENGTH = 512; /*  Max object info length.                          */
    /**
     * Holds the same 64 as MAX_SERVERNAME_LEN near the top of the file, but as a short instead of
     * an int.
     */
    public final static short MAX_SERVERNAME_LENGTH = 64; /*  Max Server Name length                           */
    public final static short MAX_SERVERTYPE_LENGTH = 32;
    public final static short MAX_FSTYPE_LENGTH = 32;
    public final static short MAX_SCHED_LENGTH = 30; /*  Max schedule name length                        */

    // qryPolicyInfo() types
    public final static short MAX_MCNAME_LENGTH = 30;
    public final static short MAX_CGNAME_LENGTH = 30;
    public final static short MAX_DOMAIN_LENGTH = 30;
    public final static short MAX_PSNAME_LENGTH = 30;
    public final static short MAX_STGPOOL_LENGTH = 30;

    public final static short MAX_PLATFORM_LENGTH = 16;
    public final static short MAX_CLNTOSLEVEL_LENGTH = 10;
    public final static short MAX_CLIENTOPT_LENGTH = 1024;
    public final static short MAX_URL_LENGTH = 200;

    // Constants for authorized query
    public final static short QryAuthNodeTypeAll                   = 0x00;         /* All nodes (security,nas, & clients) */
    /**
     * The QryAuthNodeType and QryNodeType sets share the same four values, 0 to 3.
     */
    public final static short QryAuthNodeTypeNas                   = 0x01;         /* Nas nodes only                      */
    public final static short QryAuthNodeTypeClient                = 0x02;         /* Client nodes only                   */
    public final static short QryAuthNodeTypeServer                = 0x03;         /* server nodes only                   */

    // Query node types for qryNode
    public final static short QryNodeTypeAll                           =   0x00;
    public final static short QryNodeTypeNas                            =  0x01;
    public final static short QryNodeTypeClient                            = 0x02;
    public final static short QryNodeTypeServer                            = 0x03;

    // new for Archive Retention protection summary query
    public final static short ARQ_RETINIT_UNKNOWN                   = 0;
    /**
     * The RETINIT and HELD states both use 0 for unknown, and RETINIT_CREATE and RETINIT_EVENT
     * reuse 0 and 1.
     */
    public final static short ARQ_RETINIT_STARTED                   = 1;
    public final static short ARQ_RETINIT_PENDING                   = 2;
    public final static short ARQ_HELD_UNKNOWN                      = 0;
    public final static short ARQ_HELD_FALSE                            = 1;
    public final static short ARQ_HELD_TRUE                         = 2;
    public final static short RETINIT_CREATE                        = 0;
    public final static short RETINIT_EVENT                         = 1;

    /****** types for handleVMNode() ******/
    public final static int NULL_FSID = 0;

    /****** types fo logDelAdmin() COMPRESS ******/
    public final static int COMPRESS_CD                 = 0x03;

    /***** types for dbQryDbBack() *****/
    public final static short DEFUNCT_FALSE                 = 0x01;    /* only return defunct = false entries */
    public final static short DEFUNCT_TRUE                  = 0x02;    /* only return defunct = true entries  */
    /**
     * 0xFF is 255, while DEFUNCT_FALSE | DEFUNCT_TRUE would only be 3.
     */
    public final static short DEFUNCT_ANY_MATCH             = 0xFF;

    /* Backup Objtypes duplicated in dsmapitd.h - Keeping groups inline for readability */
    public final static short   OBJ_FILE                       = 0x01;         
    public final static short   OBJ_DIRECTORY                  = 0x02;            

    /**
     * 5 is a code of its own, not OBJ_FILE | OBJ_DIRECTORY, which would be 3. The OBJ_ values are
     * enumerated codes and are compared with ==.
     */
    public final static short   OBJ_FILES_AND_DIRECTORIES      = 0x05;         

    public final static short   OBJ_IMAGE                      = 0x06;            
    public final static short   OBJ_BACKUPSET                  = 0x07;       
    public final static short   OBJ_DELTA                      = 0x09;        
    public final static short   OBJ_GROUPLEADER                = 0x0b; 
    public final static short   OBJ_IMAGE_BASE                 = 0x0D;       
    public final static short   OBJ_IMAGE_DELTA                = 0x0E;       
    public final static short   OBJ_DRCDIMAGE                  = 0x10;      

    /**
     * 0xFD is 253. With 0xFB and 0xFF, these match codes sit at the top of the unsigned byte range
     * and are not OR-combinations of single types; 0x0D | 0x0E would be 0x0F. Cast to byte, they
     * become -3, -5 and -1.
     */
    public final static short   OBJ_IMAGE_BASE_AND_DELTA       = 0xFD;
        
    public final static short   OBJ_GROUP_BASE                 = 0x14;   
    public final static short   OBJ_GROUP_DIFF                 = 0x15;    
    public final static short   OBJ_GROUP_LIST                = 0x16;    

    /**
     * 0xFB is 251, whereas OBJ_GROUP_BASE | OBJ_GROUP_DIFF would be 0x15.
     */
    public final static short   OBJ_GROUP_BASE_AND_DIFF       = 0xFB;       

    public final static short   OBJ_ANY_TYPE                  = 0xFF;         

    /* OBJSETDATATYPES */
    public final static short   OBJSET_DT_FS                 = 0x00;
    public final static short   OBJSET_DT_IMAGE              = 0x01;
    public final static short   OBJSET_DT_APPL               = 0x02;
    /**
     * 0xFF is 255, while the data types run 0 to 2.
     */
    public final static short   OBJSET_DT_ANY                = 0xFF;

    // Other
    public final static short ORDERING_TRUE                 = 1;
    /**
     * Unlike the YES/NO pairs in this file, true is 1 and false is 0 here.
     */
    public final static short ORDERING_FALSE                = 0;
    /**
     * These two match-any values are 0, while OBJSTATE_ANY_MATCH below is 0xFF, so the wildcard
     * value differs by field.
     */
    public final static int COPYGROUP_ANY_MATCH             = 0;
    public final static int MGMTCLASS_ANY_MATCH             = 0;
    /**
     * 0xFF contains the ACTIVE (0x01) and INACTIVE (0x02) bits, so a bitwise test against either
     * state also succeeds for this value.
     */
    public final static short OBJSTATE_ANY_MATCH            = 0xFF;
    public final static short OBJSTATE_ACTIVE               = 0x01;
    public final static short OBJSTATE_INACTIVE             = 0x02;

    // pruposes for...see usage
    public final static short ARCHDEL_YES                   = 1;
    /**
     * Yes is 1 and no is 2, so zero is neither. The same holds for BACKDEL_ and DISBACKDEL_.
     */
    public final static short ARCHDEL_NO                    = 2;
    public final static short BACKDEL_YES                   = 1;
    public final static short BACKDEL_NO                    = 2;

    // purposes for logDelBackInfo(), relates to BACKDEL_ above
    public final static short DISBACKDEL_YES                = 1;
    public final static short DISBACKDEL_NO                 = 2;

    // definitions for get/setAuthInfo
    public final static byte AUTH_OFF = 0;
    /**
     * AUTH_SIMPLE (2) is a third state, so this value is not a boolean.
     */
    public final static byte AUTH_ON = 1;
    public final static byte AUTH_SIMPLE = 2;

    // definitions for qryAuthFs
    public final static short USERAUTH_NONE                     = 0x00;
    /**
     * Bits, combined with |; USERAUTH_NONE (0) has none of them set.
     */
    public final static short USERAUTH_ACCESS                   = 0x01;
    public final static short USERAUTH_OWNER                    = 0x02;
    public final static short USERAUTH_POLICY                   = 0x04;
    public final static short USERAUTH_SYSTEM                   = 0x08;

    // character sets
    public final static short CS_UNICODE_UCS2 = 1;
    /**
     * 1, 21 and 22; the character set codes are not consecutive.
     */
    public final static short CS_ASCII =   21;
    public final static short CS_EBCDIC =  22;

    // msgLevel
    public final static short msgReady = 0;     // set when connected to server
    public final static short msgDisplaying = 1;// set when connected to server
    public final static short msgLoading = 2;   // loading tree
    public final static short msgFiltering = 3; // file selection filter excludes some files
    public final static short msgScanning = 4;

    // Extremely Important!!!!  This string is used as a flag to identify if a string
    // is actually a NULL string or if it should be considered actual data.
    // This way we can report the difference between a string that was actually
    // NULL or a string that contains data.  Otherwise we will get say Owner-B
    // and no Filespace name or low/hi and no node or date.... etc
    public final static char dsNULL_CHAR = 0x00;
    public final static String dsNULL_STRING = "";
            // used to convert characters to api character set values
    public final static byte ZERO_OR_MORE_CHARS = 24;
    public final static byte SKIP_ONE_CHAR = 25;

    // messages/states which applet requests from sessThread
    // States are also needed for transaction statistics
    public final static short TL_START              =   0x40;
    /**
     * TL_START is 0x40 (64), so these states are 65 through 71. The reopen states are 72, 73 and
     * 80 to 83, TL_KEY is 84, TL_CREATEDRCD 85 and TL_CANCEL_CHECK 106. Moving TL_START shifts all
     * of them.
     */
    public final static short TL_COMMITTED          =      (TL_START + 1);
    public final static short TL_FAILED             =      (TL_START + 2);
    public final static short TL_TIMER              =      (TL_START + 3);
    public final static short TL_PROCESSED          =      (TL_START + 4);
    public final static short TL_SENT               =      (TL_START + 5);
    public final static short TL_WAIT               =      (TL_START + 6);
    public final static short TL_ERROR              =      (TL_START + 7);
    public final static short TL_KEY                =      (TL_START + 20);
    public final static short TL_CREATEDRCD         =      (TL_START + 21);
    /**
     * 64 + 42 = 106.
     */
    public final static short TL_CANCEL_CHECK       =      (TL_START + 42);

    /**
     * 64 + 8 = 72 and 64 + 9 = 73. 74 through 79 are not used, and the remaining reopen states
     * resume at 80.
     */
    public final static short TL_REOPEN_SESS_BEGIN      =  (TL_START + 8);
    public final static short TL_REOPEN_SESS_WAIT       =  (TL_START + 9);
    public final static short TL_REOPEN_SESS_CANCELED   =  (TL_START + 16);
    public final static short TL_REOPEN_SESS_REOPENED   =  (TL_START + 17);
    public final static short TL_REOPEN_SESS_FAILED     =  (TL_START + 18);
    public final static short TL_STATUS                 =  (TL_START + 19);
    /**
     * 255, outside the 64 to 106 range of the TL_ states above.
     */
    public final static short diFinalStats              =  0xFF;

    // Transaction data IDs, should be the same as in receiveTL.h
    public final static short TL_BackFile         = 1;   // Back/Arch/Migr/Recall: file
    /**
     * Not consecutive: 3 and 10 to 15 are unassigned here. TL_INCREMENTAL and TL_uncompressed
     * below also restart at 1, so a TL_ number alone does not identify its group.
     */
    public final static short TL_BackDir          = 2;   // Back/Arch/Migr/Recall: directory
    public final static short TL_BackSymlink      = 4;   // Back/Arch/Migr/Recall: symbolic link
    public final static short TL_BackExpire         = 5; //Delete Backup object
    public final static short TL_ArchFile           = 6; //Archive file
    public final static short TL_ArchDel            = 7; //Archive Delete objects
    public final static short TL_BackRebind         = 8;  // Backup Rebinds
    public final static short TL_BackUpd            = 9;  // Backup Updates
    public final static short TL_BlockTime          = 16; // Blocked Time
    public final static short TL_TxnTime            = 17; // Transaction Time Total
    public final static short TL_WakeupTime         = 18; // Wakeup Time
    public final static short TL_CritError          = 19; //Critical Error, but session continued
    public final static short TL_MediaWait          = 20; //All Mnt pnts or Sess is Unavailable

    // constants for FlevelFormat method
    public final static short TL_MigrFile            = 21; // Migrate to Server: file
    /**
     * Continues after TL_MediaWait (20) up to 30.
     */
    public final static short TL_MigrDel             = 22; //Cache Migrate File removed
    public final static short TL_BackMigr            = 23; //Cache Migrate File Backed Up
    public final static short TL_ArchMigr            = 24; //Cache Migrate File Archived
    public final static short TL_ArchFileThenDel     = 25; //Cache Migrate File Archived per Delete Option
    public final static short TL_MigrUpd             = 26; //Rebind (Update Stub) Server form
    public final static short TL_BackUpdAttr         = 27; //Backup Attrs Update:  optimized attr. only backup
    public final static short TL_ArchMigrThenDel      = 28; //Cache Migrate File Archived per Migrate Option(Invalid)
    public final static short TL_ArchDir              = 29; // Directory Archived...
    public final static short TL_BackMntPnt              = 30; // Mount Point Backed up

    // added for computeTransferRate
    public final static short TL_INCREMENTAL = 1;    // Incremental backup.
    /**
     * This group restarts at 1, reusing numbers of the data ids above.
     */
    public final static short TL_SELECTIVE = 2;      // Selective backup.
    public final static short TL_ARCHIVE = 3;        // Archive.
    public final static short TL_RESTORE = 4;        // Restore.
    public final static short TL_RETRIEVE = 5;       // Retrieve.
    public final static short TL_MIGRATE = 6;        // HSM Migrate
    public final static short TL_RECALL = 7;         // HSM Recall


    // Transfer (replication ) data IDs   needs to match DataType_t in ReceiveTL.h of the Client API
    public final static short TL_uncompressed = 1;
    public final static short TL_compressed_read = 2;
    public final static short TL_compressed_sent = 3;
    public final static short TL_registry_saving = 4;
    public final static short TL_registry_saved = 5;
    public final static short TL_registry_failed = 6;

    // Grouptypes and GroupType constants, all the binary constants are for the states
    public final static short   GT_FILMASK = 7;
    /**
     * File kinds are codes 1 to 6 inside the low 3 bits, compared after masking with GT_FILMASK.
     * GT_CHR (3) carries the bits of both GT_REG and GT_DIR, so these cannot be tested as separate
     * flags.
     */
    public final static short   GT_REG     = 1;          // Regular file.
    public final static short   GT_DIR     = 2;        // Directory/Volume
    public final static short   GT_CHR     = 3;        // Character special file.
    public final static short   GT_SPEC    = 4;          // blocked special file. and BLK and SPEC are the same.
    /**
     * GT_BLK and GT_SPEC are both 4, so one switch cannot list them as separate case labels.
     */
    public final static short   GT_BLK     = GT_SPEC;        // blocked special file.
    public final static short   GT_FIFO    = 5;                // Named pipe.
    public final static short   GT_UNKN    = 6;                // Unknown
    // Different types of links
    public final static short   GT_LNKMASK = 7 << 3;
    /**
     * Link kinds are 3-bit codes shifted left by 3, not single bits: GT_HARD 8, GT_LNK 16, GT_MNT
     * 24, GT_RMT 32, GT_VMT 40, GT_LOOP 48. Test with (value & GT_LNKMASK) == GT_X; a plain (value
     * & GT_X) != 0 also matches other kinds.
     */
    public final static short   GT_HARD    = 1 << 3;             // Hard Link
    public final static short   GT_LNK     = 2 << 3;          // Softlink /symbolic link.
    /**
     * 24 holds both the GT_HARD (8) and GT_LNK (16) bits, so a mount point passes a single-bit
     * test for either of them.
     */
    public final static short   GT_MNT     = 3 << 3;          // Mountpoint .
    public final static short   GT_RMT     = 4 << 3;          // remote, this is a file on an Agent Network.
    public final static short   GT_VMT     = 5 << 3;          // dynamic mount point.
    public final static short   GT_LOOP    = 6 << 3;          // Loop mountpoint .

    // Resident Files Flag.
    // 6 and 7 bits used for this.
                    // notice these are unique from the Link Type
                    // but the filmask can remain the same so we
                    // can recognize it is a GT_REG, GT_HARD , etc
                    // and still know where it came from and if it
                    // is | GT_R  or | GT_NR.
    public final static short   GT_RDMASK  = 3 << 6;
    /**
     * Residency uses bits 6 and 7: GT_R is 64 and GT_NR is 128, both inside GT_RDMASK (192). They
     * stay clear of the file-kind and link-kind bits, so OR-ing one onto GT_REG or GT_HARD leaves
     * those fields readable.
     */
    public final static short   GT_R       = 1 << 6;                // Resident file
    public final static short   GT_NR      = 2 << 6;                // Non-Resident file.

    // Flag to indicate mulitlinked file, other than directory.
    // bit 8 used for this.
    public final static short   GT_MLTLNK  = 1 << 8;

    // If tsm client has called dsmLock the filestate will be set to nolk.
    // 9, 10, and 11 bits used for this.
    public final static short   GT_LKMASK  = 7 << 9;
    /**
     * The lock field spans bits 9 to 11 (GT_LKMASK, 3584); GT_NOLK is 512 and GT_LOCKED is 1024.
     * Bit 8 just below is taken by GT_MLTLNK (256).
     */
    public final static short   GT_NOLK    = 1 << 9;            // MOT: no lock has been setup for this objects.
    public final static short   GT_LOCKED  = 1 << 10;          // MOT: file is locked. dsmLock has been called.
    /**
     * 2 to the 32nd power, 4294967296. It must stay a long literal with the L suffix, since the
     * value does not fit an int and the hex literal would not compile as one. For example, a high
     * word of 1 and a low word of 5 combine as 1 * twoX32 + 5 = 4294967301.
     */
    public final static long   twoX32     = 0x0100000000L;

    // default management class name
    public final static String PSQ_DEFAULT_MC_NAME       = "DEFAULT";
    public final static short MC_MENU_DEFAULT_ITEM      = 9999;       // indicates last item in menu

    // registry constants, may be used as commands for ffdiaRegistry() {}
    public final static short CMD_REGBACKUP = 0;
    public final static short CMD_REGRESTORE = 1;
    public final static short CMD_REGINCR = 2;

    // bitmasks for REG_MACHINE_ALL, REG_USERS_ALL, and REG_ALL
    public final static int REG_FLAGS_MACHINE_SOFTWARE = 0x08000000;
    public final static int REG_FLAGS_MACHINE_SYSTEM   = 0x04000000;
    public final static int REG_FLAGS_MACHINE_SECURITY = 0x02000000;
    public final static int REG_FLAGS_MACHINE_SAM      = 0x01000000;
    /**
     * SOFTWARE | SYSTEM | SECURITY | SAM = 0x0F000000.
     */
    public final static int REG_FLAGS_MACHINE_ALL      = REG_FLAGS_MACHINE_SOFTWARE |
                                                            REG_FLAGS_MACHINE_SYSTEM |
                                                            REG_FLAGS_MACHINE_SECURITY |
                                                            REG_FLAGS_MACHINE_SAM;
    public final static int REG_FLAGS_USER_DEFAULT     = 0x00800000;
    public final static int REG_FLAGS_USER_CURRENT     = 0x00400000;
    /**
     * DEFAULT | CURRENT = 0x00C00000.
     */
    public final static int REG_FLAGS_USER_ALL         = REG_FLAGS_USER_DEFAULT |
                                                            REG_FLAGS_USER_CURRENT;
    /**
     * 0x0FC00000, every machine and user bit of this set. Bits below 0x00400000 are not used here.
     */
    public final static int REG_FLAGS_ENTIRE           = REG_FLAGS_MACHINE_ALL |
                                                            REG_FLAGS_USER_ALL;

    //end regflags
    public final static int REG_FLAGS_UNDEFINED        = 0X00000000;

    // see definitions in getHkeyFromString().           KEYCODE
    public final static String REG_MACHINE_SUBKEY_SAM      = "SAM";
    /**
     * The subkey names are 3 to 8 characters long, within MAX_SUBKEY_LENGTH (15). "SECURITY" and
     * ".DEFAULT" are the longest at 8.
     */
    public final static String REG_MACHINE_SUBKEY_SECURITY = "SECURITY";
    public final static String REG_MACHINE_SUBKEY_SOFTWARE = "SOFTWARE";
    public final static String REG_MACHINE_SUBKEY_SYSTEM   = "SYSTEM";
    public final static String REG_USER_SUBKEY_DEFAULT   = ".DEFAULT";
    public final static String REG_USER_SUBKEY_CURRENT   = "CURUSER";
    public final static String REG_SUBKEY_ALL   = "ENTIRE";

    // maximum length of key EnvRegistry   //RegDataRecord.getSubKeyAsString()
    public final static int MAX_SUBKEY_LENGTH = 15;

    // maximum length of backup filename EnvRegistry
    public final static int MAX_BACKUP_FILENAME_LENGTH = 15;

    //number of files to backup when backing up or restoring
    public final static int MAX_REGFILES =10;

    /**
     * These names fit MAX_BACKUP_FILENAME_LENGTH (15); "CurUser.Key", at 11 characters, is the
     * longest. Six names are defined, against MAX_REGFILES of 10.
     */
    public final static String REG_BACKUP_FILENAME_SAM      = "Sam";
    public final static String REG_BACKUP_FILENAME_SECURITY = "Security";
    public final static String REG_BACKUP_FILENAME_SOFTWARE = "Software";
    public final static String REG_BACKUP_FILENAME_SYSTEM   = "System";
    public final static String REG_BACKUP_FILENAME_DEFAULT  = "Default";
    public final static String REG_FILENAME_USERKEY        = "CurUser.Key";

    public final static String ADSM_SYSTEM_DIR              = "x:\\adsm.sys";

    public final static String REG_ROOT_DIR         = "\\Registry";
    /**
     * "\\Registry" + ".Sav" gives \Registry.Sav. The compiler joins them because both parts are
     * constants.
     */
    public final static String REG_SAVE_DIR         = REG_ROOT_DIR + ".Sav";
    public final static String REG_MACHINE_DIR      = "\\Machine";
    public final static String REG_USERS_DIR        = "\\Users";

    public final static String HKEY_LOCAL_MACHINE_STR   = "HKEY_LOCAL_MACHINE";
    public final static String HKEY_USERS_STR           = "HKEY_USERS";

    // status flags for backup and restore
    public final static int REG_BACKUP_STATUS_BACKINGUP  = 0x0000;
    /**
     * These are sequential codes, not separate bits. RESTORING (3) equals BACKEDUP | FAILED, and
     * BACKINGUP is 0, so compare with ==.
     */
    public final static int REG_BACKUP_STATUS_BACKEDUP   = 0x0001;
    public final static int REG_BACKUP_STATUS_FAILED     = 0x0002;
    public final static int REG_RESTORE_STATUS_RESTORING = 0x0003;
    public final static int REG_RESTORE_STATUS_RESTORED  = 0x0004;
    public final static int REG_RESTORE_STATUS_FAILED    = 0x0005;

    // end registry constants

    // constants for wasDomain
    public final static String WAS_FILESPACE_NAME        = "WAS_";
    public final static String WAS_GROUPLEADER_NAME      = "WASGROUP";

    // eventlog
    public final static int EVENT_LOG_FLAGS_APPLICATION = 0x08000000;
    public final static int EVENT_LOG_FLAGS_SECURITY   = 0x04000000;
    public final static int EVENT_LOG_FLAGS_SYSTEM      = 0x02000000;
    /**
     * 0x0E000000. These bits overlap the registry flags; EVENT_LOG_FLAGS_APPLICATION and
     * REG_FLAGS_MACHINE_SOFTWARE are both 0x08000000. A flag word can only be read once it is
     * known which of the two sets it belongs to.
     */
    public final static int EVENT_LOG_FLAGS_ENTIRE     = EVENT_LOG_FLAGS_APPLICATION |
                                                         EVENT_LOG_FLAGS_SECURITY |
                                                         EVENT_LOG_FLAGS_SYSTEM;

    // UNDEFINED -- for default
    public final static int EVENT_LOG_FLAGS_UNDEFINED        = 0X00000000;

    // information that Could not be obtained
    public final static String UNKNOWN_PARM = "<?>";

    // file attribute constants
    public final static int FILE_NORMAL       =0x0000;
    /**
     * Bits, so several can be set at once, and FILE_NORMAL (0) means none. The values skip 0x0008
     * and 0x0040 through 0x0400.
     */
    public final static int FILE_READONLY     =0x0001;
    public final static int FILE_HIDDEN       =0x0002;
    public final static int FILE_SYSTEM       =0x0004;
    public final static int FILE_DIRECTORY    =0x0010;
    public final static int FILE_ARCHIVED     =0x0020;
    public final static int FILE_COMPRESSED   =0x0800;
    public final static int FILE_ENCRYPTED    =0x4000;

    // constants for System Enabler- for conditional display of system object with children.
    public final static int MAX_SYSTEM_OBJECT_TYPES         = 0x00000020;
    /**
     * 32 / 8 = 4, the bytes needed to hold MAX_SYSTEM_OBJECT_TYPES bits. Integer division drops
     * any remainder, so the maximum has to stay a multiple of 8.
     */
    public final static int SYSTEM_OBJECT_TYPES_VECT_SIZE   = (MAX_SYSTEM_OBJECT_TYPES / 8);

    // bit positions
    public final static int BIT_SYSTEM_OBJECT_NODE          = 0x00000000;
    public final static int BIT_ACTIVE_DIR_NODE             = 0x00000001;
    public final static int BIT_REGISTRY_NODE               = 0x00000002;
    public final static int BIT_EVENT_LOG_NODE              = 0x00000003;
    public final static int BIT_CLUSTER_DB_NODE             = 0x00000004;
    public final static int BIT_RSM_NODE                    = 0x00000005;
    public final static int BIT_IMAGE_NODE                  = 0x00000006;
    public final static int BIT_BACKUPSETS_NODE             = 0x00000007;
    public final static int BIT_FRS_NODE                    = 0x00000008;
    public final static int BIT_SYSVOL_NODE                 = 0x00000009;
    public final static int BIT_SYSTEMFILES_NODE            = 0x0000000A;
    public final static int BIT_COMPLUS_DB_NODE             = 0x0000000B;
    public final static int BIT_CERTSRV_NODE                = 0x0000000C;
    public final static int BIT_REGISTRY2000_NODE           = 0x0000000D;
    public final static int BIT_EVENTLOG2000_NODE           = 0x0000000E;
    public final static int BIT_WMI_NODE                    = 0x0000000F;
    public final static int BIT_IMAGE_SNAPSHOT_NODE         = 0x00000010;
    public final static int BIT_SYSTEM_STATE_NODE           = 0x00000011;
    public final static int BIT_SYSTEM_SERIVCE_NODE         = 0x00000012;
    
    /**
     * Byte codes run sequentially from 0 to 46, then 58 for tsRestoreTooManyLinks; 47 to 57 are
     * unassigned. All stay below the byte limit of 127.
     */
    public final static byte    tsNone                   = 0;
    public final static byte    tsStart                  = 1;
    public final static byte    tsSent                   = 2;
    public final static byte    tsStatus                 = 3;
    public final static byte    tsCommitted              = 4;
    public final static byte    tsFailed                 = 5;
    public final static byte    tsTapePrompt             = 6;
    public final static byte    tsReopenSess             = 7;
    public final static byte    tsEncryptKey             = 8;
    public final static byte    tsFsRename               = 9;
    public final static byte    tsRestoreStart           = 10;
    public final static byte    tsRestoreFinished        = 11;
    public final static byte    tsRestoreRestoring       = 12;
    public final static byte    tsRestoreEncWrongKey     = 13;
    public final static byte    tsRestoreRestored        = 14;
    public final static byte    tsRestoreFailed          = 15;
    public final static byte    tsRestoreObjFailed       = 16;
    public final static byte    tsRestoreMissingComponent= 17;
    public final static byte    tsRestoreFileExists      = 18;
    public final static byte    tsRestoreDiskFull        = 19;
    public final static byte    tsRestoreAccessDenied    = 20;
    public final static byte    tsRestoreWait            = 21;
    public final static byte    tsRestoreWakeup          = 22;
    public final static byte    tsRestoreDataUnavailable = 23;
    public final static byte    tsRestoreDataSkipped     = 24;
    public final static byte    tsRestoreFileReadonly    = 25;
    public final static byte    tsRestoreDirRest         = 26;
    public final static byte    tsRestoreSizeExceeded    = 27;
    public final static byte    tsRestoreWaitMsg         = 28;
    public final static byte    tsRestoreKey             = 29;
    public final static byte    tsRestoreWaitForFiles    = 30;
    public final static byte    tsRestoreRestartNotPossible  = 31;
    public final static byte    tsRestoreBackupsetGetVolume  = 32;
    public final static byte    tsRestoreReopen          = 33;
    public final static byte    tsRestoreRestartRsmComplete = 34;
    public final static byte    tsRestoreRestartRsmFailed  = 35;
    public final static byte    tsRestoreRestartRsmPrompt  = 36;
    public final static byte    tsRestoreArchiveDelete   = 37;
    public final static byte    tsRestoreDestLarger      = 38;
    public final static byte    tsRestoreFBFRestWarning  = 39;
    public final static byte    tsRestoreRebootWarning   = 40;
    public final static byte    tsRestoreFilesProcessed  = 41;
    public final static byte    tsRestoreNullSymlink     = 42;
    public final static byte    tsRestoreBackupExpire    = 43;
    public final static byte    tsRemoteOperation        = 44;
    public final static byte    tsRestoreArchiveDeleteConfirm = 45;

    public final static byte    tsQueryBackupsetGetVolume= 46;

    public final static byte     tsRestoreTooManyLinks     = 58;
    
    public final static byte    tsSubNone   = 0;
    public final static byte    tsSubReopen_Begin = 1;
    public final static byte    tsSubReopen_Success= 2;
    public final static byte    tsSubReopen_Canceled = 3;
    public final static byte    tsSubReopen_Failed = 4;
    public final static byte    tsSubReopen_Wait = 5;

    /* State of backup/restore process for all agent types. */
    public final static int        sbNone                           = 0x0000;
    /**
     * The sb values 0 to 4 match the ba states. The sb values for preparing and waiting for files
     * are 5 and 6, not the rs numbers 3 and 4, so rs values cannot be passed here unchanged.
     */
    public final static int        sbTransferring                   = 0x0001;
    public final static int        sbWaiting                        = 0x0002;
    public final static int        sbComparing                      = 0x0003;     /* BA only */
    public final static int        sbReopenSess                     = 0x0004;     

    /* Additional states for Full system backup/restore */
    public final static int        sbPreparing                      = 0x0005;
    public final static int        sbWaitForFiles                   = 0x0006;
    public final static int        sbPreparingSystemObject          = 0x0007;
    public final static int        sbRestartingSystemObject         = 0x0008;
    public final static int        sbRestartComplete                = 0x0009;
    public final static int        sbRestartFailed                  = 0x000A;
    public final static int        sbMustRestart                    = 0x000B;


    /**
     * Up to 0x80000 these bits match the B_ flags item for item, with S_COMPLETED where B_ has
     * BACKEDUP. S_NODENAME and S_FILENAMEALL are added above that.
     */
    public final static int S_EXAMINED       = 0x00000001;
    public final static int S_EXPIRED        = 0x00000002;
    public final static int S_COMPLETED      = 0x00000004;
    public final static int S_FAILED         = 0x00000008;
    public final static int S_BYTES          = 0x00000010;
    public final static int S_ELAPTIME       = 0x00000020;
    public final static int S_FILESPACE      = 0x00000040;
    public final static int S_PATHNAME       = 0x00000080;
    public final static int S_FILENAME       = 0x00000100;
    public final static int S_FILESIZE       = 0x00000200;
    public final static int S_TRANBYTES      = 0x00000400;
    public final static int S_TRANRATE       = 0x00000800;
    public final static int S_FILEPROGSET    = 0x00001000;
    public final static int S_FILEPROGUPD    = 0x00002000;
    public final static int S_COMPRESSRATIO  = 0x00004000;
    public final static int S_LASTERRMSG     = 0x00008000;
    public final static int S_STATUSMSG      = 0x00010000;
    public final static int S_ATTRUPDATE     = 0x00020000;
    public final static int S_REBOUND        = 0x00040000;
    public final static int S_DELETED        = 0x00080000;
    public final static int S_NODENAME       = 0x00100000;
    public final static int S_FILENAMEALL    = 0x00200000;
    /**
     * The sum of distinct bits is 0x000FEBFF. S_TRANBYTES (0x400), S_FILEPROGSET (0x1000),
     * S_NODENAME (0x100000) and S_FILENAMEALL (0x200000) are not in it.
     */
    public final static int S_STATUS_ALL     = S_EXAMINED +S_EXPIRED + S_COMPLETED +
                                            S_FAILED + S_BYTES + S_ELAPTIME + S_FILESPACE +
                                            S_PATHNAME + S_FILENAME + S_FILESIZE +
                                            S_TRANRATE + S_FILEPROGUPD +
                                            S_COMPRESSRATIO + S_LASTERRMSG + S_STATUSMSG +
                                            S_ATTRUPDATE + S_REBOUND + S_DELETED;

    public final static int ERRMSGMAX              = 500;

    public final static int COMPRESSRATIO_NOTUSED  = -999;


    public final static int MAX_MINI_STAT_MSG      = 1024;  // the max chars in a progress message

    public final static byte DRTYPE_NONE = 0;        // no disaster recovery item type
    public final static byte DRTYPE_ALL  = 1;
    public final static byte DRTYPE_SYSTEM = 2;
    public final static byte DRTYPE_CDIMAGE = 3;
    
    // Snapshot data enums
    public final static byte SNAPSHOTSEL_NONE       = 0;    // default for no preference (can be prompted for later)
    public final static byte SNAPSHOTSEL_CREATE     = 1;    // always creating a snapshot
    public final static byte SNAPSHOTSEL_LATEST     = 2;    // use latest available
    
    public final static byte DIFFSNAPTYPE_CREATE       = 0;    // create diff snapshot
    public final static byte DIFFSNAPTYPE_LATEST       = 1;    // find latest diff snapshot

    public final static byte SNAPSHOTACT_NONE              = 0;      // default setting
    public final static byte SNAPSHOTACT_BACKUPINCR        = 1;      // use when creating incremental (full;diff) backups
    public final static byte SNAPSHOTACT_BACKUPFULL        = 2;      // use when creating full backups
    public final static byte SNAPSHOTACT_BACKUPIMAGE       = 3;      // use when creating image backups
    
    /* snapshot query types */
    public final static byte SNAPSHOTQRY_NOTSET       = 0;
    public final static byte SNAPSHOTQRY_ELIGIBLEFSLIST  = 1;
    public final static byte SNAPSHOTQRY_SNAPS4FS       = 2;
    public final static byte SNAPSHOTQRY_OBJSEARCH       = 3;
    
    /* advanced search object date types */
    public final static byte ADVFINDDATE_NONE           = 0x00;
    public final static byte ADVFINDDATE_ACCESSED       = 0x01;
    public final static byte ADVFINDDATE_MODIFIED       = 0x02;
    
    /* flags for the AVSObjAttrs struct */
    public final static short COMPGRP_NONE         = 0x0000;
    /**
     * Codes 0 to 3, not bits: COMPRESSED (3) equals SUBFILE | ENCRYPTED, so compare with ==.
     */
    public final static short  COMPGRP_SUBFILE      = 0x0001;
    public final static short  COMPGRP_ENCRYPTED    = 0x0002;
    public final static short  COMPGRP_COMPRESSED   = 0x0003;
    
    /**
     * Same numbers as the COMPGRP_ values above, so a value alone does not say which of the two
     * sets it came from.
     */
    public final static short TAGTYPE_NONE          = 0x0000;
    public final static short  TAGTYPE_SUBFILE       = 0x0001;
    public final static short  TAGTYPE_ENCRYPTED     = 0x0002;
    public final static short  TAGTYPE_COMPRESSED    = 0x0003;
    
    /* filesystem replication status codes for dsmReplStatusFS */
    public final static int replStatusUnknown      = 0;
    public final static int replStatusNotAvailable = 1;
    public final static int replCurrent            = 2;
    public final static int replNotCurrent         = 3;

    /**
     * The only negative SPACEMAN_ value; SPACEMAN_ADD_FS, at 99, lies well above the state codes.
     */
    public final static int SPACEMAN_ERROR = -1;  // client api error
    public final static int SPACEMAN_NONE = 0;      //  Neither add nor update
    public final static int SPACEMAN_ACTIVE = 1;    // Add or update the fs as active
    public final static int SPACEMAN_INACTIVE    = 2; // Add or update the fs as Inactive
    public final static int SPACEMAN_RECALL_ACTIVE = 3; // Add or updat the FS as Recall Mode Active
    public final static int SPACEMAN_MIGRATE_ACTIVE = 4; // Add or updat the FS as Migrate only Mode Active
    public final static int SPACEMAN_GLOBAL_ACTIVE = 5; // Add or updat the FS to global settings for migration/recall  Active

    public final static int SPACEMAN_GLOBAL_INACTIVE = 6; // Add or updat the FS
    public final static int SPACEMAN_ADD_FS  = 99;  // Add FS Action (write to console Log)
    /**
     * 0 + 1 = 1, the same value as SPACEMAN_ACTIVE.
     */
    public final static int SPACEMAN_SET_STATE = SPACEMAN_NONE + 1;  // SPACEMAN_NONE

    // Hsm file state
    public final static short NONRES = 0x00;
    public final static short SHADWD = 0x01;
    public final static short NONARC = 0x02;
    public final static short NOMIG = 0x03;

    public final static int VALUE_KB = 1024;
    public final static int VALUE_MB = 1024*1024;
    /**
     * 1073741824, which is 2 to the 30th power. It fits an int, whose maximum is 2147483647, but 2
     * * VALUE_GB already overflows to -2147483648. Widen first, as in 2L * VALUE_GB.
     */
    public final static int VALUE_GB = 1024*1024*1024;

    // Hsm fs state
    public final static short HSMMIG = 0x00;
    /**
     * These reuse 0 to 3 from the file states above, so HSMMIG and NONRES are both 0.
     */
    public final static short HSMPMIG = 0x01;
    public final static short HSMRES = 0x02;
    public final static short HSMINELIGIBLE = 0x03;

    /** Character code page settings */
    public final static short CODEPAGE_ASCII = 0;
    public final static short CODEPAGE_UTF8 = 28672;

    // txnFilesOnly possible states
    public static final short TXNFILESONLY_NO = 0;
    public static final short TXNFILESONLY_YES = 1;

    public final static int HGAP =1;
    public final static int VGAP =0;

    /* mask for fsObjAttrs when interpreting TOC or IMAGE_HAS_TOC */
    public final static short NAS_TOCMASK =0x0003;
    /* Used to indicate if this NAS backup image contains a TOC */
    public final static short NAS_IMAGE_HAS_TOC_FLAG=0x0001;
    /* Used to indicate if this NAS base image contains a TOC */
    public final static short NAS_BASE_IMAGE_HAS_TOC_FLAG=0x0002;    

    /* flags to change BA status reporting for migration jobs */
    public final static short IGNORE_MASK =0x0007;
    /**
     * IGNORE_MASK (0x0007) is exactly the union of these three flags.
     */
    public final static short IGNORE_PCT_COMPLETE_FLAG=0x0001; /* percent complete will not be displaying */
    public final static short IGNORE_BYTES_MOVED_FLAG=0x0002; /* bytes moves will not be displaying */
    public final static short IGNORE_TOTAL_BYTES_FLAG =0x0004; /* total number of bytes is not supported by this agent or situation*/

    /* Object enumeration, preview & Data Retention selection list file table */
    public static final int COL_ID_CHECKMARK = 0;       // Checkbox to "select" table entry.
    /**
     * Each column id is the previous one plus one, giving CHECKMARK 0 through CBT 22. Inserting a
     * column in the chain shifts every id after it by one.
     */
    public static final int COL_ID_IMAGE = COL_ID_CHECKMARK+1;  // Image associated with columns 1 & 2.
    public static final int COL_ID_TREE_LINK = COL_ID_IMAGE+1;
    public static final int COL_ID_DIRECTORY = COL_ID_TREE_LINK+1;  // Object directory and name.
    public static final int COL_ID_SIZE = COL_ID_DIRECTORY+1;       // File size.
    public static final int COL_ID_MOD = COL_ID_SIZE+1;         // Modification date.
    public static final int COL_ID_ACCESS_DATE = COL_ID_MOD+1;     // Last access date.
    public static final int COL_ID_CREATE = COL_ID_ACCESS_DATE+1;  // Creation date.
    public static final int COL_ID_BACK_DATE = COL_ID_CREATE+1;    // Last backup date.
    public static final int COL_ID_ARCH_DATE = COL_ID_BACK_DATE+1;  // Last archive date.
    public static final int COL_ID_MGMTCLASS = COL_ID_ARCH_DATE+1;
    public static final int COL_ID_RET_INIT = COL_ID_MGMTCLASS+1;// add for Archive Retention
    public static final int COL_ID_EXPIRES = COL_ID_RET_INIT + 1; // Expiration date.
    public static final int COL_ID_VMNAME = COL_ID_EXPIRES+1;       // VM Name column
    public static final int COL_ID_VMHOST = COL_ID_VMNAME+1; // VM Host column
    public static final int COL_ID_HOSTSERVER = COL_ID_VMHOST+1; // VM Hosting Server column
    public static final int COL_ID_ATTRIBUTE = COL_ID_HOSTSERVER+1;// For DRC table.
    public static final int COL_ID_VALUE = COL_ID_ATTRIBUTE+1;     // DRC table : values of attributes.
    public static final int COL_ID_VMID = COL_ID_VALUE + 1;
    public static final int COL_ID_VM_TREE_LINK = COL_ID_VMID + 1;
    public static final int COL_ID_VM_STATUS = COL_ID_VM_TREE_LINK + 1;
    public static final int COL_ID_TYPE = COL_ID_VM_STATUS + 1; // Restore Table Object Type column
    public static final int COL_ID_CBT = COL_ID_TYPE + 1; // Last modified is CBT for VMware backup tab
    /**
     * A fixed literal, not derived from the chain above. It is 10, the same number as
     * COL_ID_MGMTCLASS, while the chain runs to 22. Adding a column id does not change it.
     */
    public static final int FILE_TABLE_NUM_COLUMNS = 10;
    
    public static final String COL_NOT_SUPPORTED = "-"; // indicates when a column value ins not supported

    // NAS, NNAS, FASTBACK constants
    public final static short GROUPTYPE_PEER = 2;

    /* Define the group types.
     * Required for Websphere:
     * Application server node, which has same function to SQL, Oracle agent
     * Application server master node, which has same function as domino
     * server management node.
     */
    public static final int WASND = 0x00000000;
    /**
     * WASND + 1 = 1.
     */
    public static final int WASAPP = WASND +1;

    // Domino queryTypes
    public static final int domInvalidQ = 0;
    public static final int domDomino = 1;
    public static final int domADSM = 2;
    public static final int domDBBackup = 3;
    public static final int domLogArch = 4;
    public static final int domPend = 5;
    public static final int domSvrDBB = 6;
    public static final int domSvrLog = 7;
    // Domino DB2
    public static final int domDominoDB2 = 8;
    public static final int domDB2DBBtbsp = 9;
    public static final int domDB2DBBfull = 10;
    public static final int domDB2Pend = 11;
    public static final int domDB2Roll = 12;

    // Domino Node Actions =  Agent Actions
    public static final int domInvalidA = 0;
    public static final int domActivate = 1;         // Activate
    public static final int domArchivelog = 2;       // archivelog
    public static final int domChangePW = 3;         // change password
    public static final int domInactivate = 4;       // inactivate
    public static final int domIncremental = 5;      // incremental backup
    public static final int domReset = 6;            // reset log
    public static final int domRestore = 7;          // restore db
    public static final int domRestoreLog = 8;       // restore log
    public static final int domSelective = 9;        // selective backup
    public static final int domDb2Activate = 10;      // DB2 activate
    public static final int domDb2ArchLog = 11;       // DB2 archivelog
    public static final int domDb2Inact = 12;         // DB2 inactivate
    public static final int domDb2RestFull = 13;      // DB2 restore full
    public static final int domDb2RestTbsp = 14;      // DB2 tablespace
    public static final int domDb2RollFrwd = 15;      // DB2 rollforward
    public static final int domDb2SelFull = 16;       // DB2 full backup
    public static final int domDb2SelTbsp = 17;       // DB2 selective tbsp
    public static final int domSelFull = 18;          // Domino selective (DB)

    // Threaded Restore Type
    public static final short THREAD_RESTORE_NORMAL       =0;
    public static final short THREAD_RESTORE_RESTARTABLE  =1;
    public static final short THREAD_RESTORE_ASRDISK      =2;

    // Back Del TYPES:   for logDelBackupInfo()
    public final static int DELETETYPE_ACTIVE                  = 0;
    /**
     * 0 + 1 = 1; DELETETYPE_ALL is 0 + 2 = 2.
     */
    public final static int DELETETYPE_INACTIVE                = DELETETYPE_ACTIVE + 1;
    public final static int DELETETYPE_ALL                     = DELETETYPE_ACTIVE + 2;
    /**
     * 3 matches the three DELETETYPE_ values, 0 to 2.
     */
    public final static int BACKDELCHOICES_MAX                 = 3; // the mamimum number of objects in the following structure

    public final static byte GUI_STANDARD = 0;         // regular GUI, in app or applet

    public final static int APPLET = 0;            // GUI/FRAME is running in an applet
    public final static int APPLICATION = 1;	   // GUI/FRAME is running as independent application
    public final static int WEB_GUI_PLUGIN = 2;       // GUI/FRAME is running in a web gui
    public final static int JAVA_GUI_PLUGIN = 3;       // GUI/FRAME IS running in any java plugin

    // Styles
    public final static int TIVOLI = 0;                       // Tivoli Java GUI plugin
    /**
     * TIVOLI + 1 = 1, and JAVA_METAL is 2.
     */
    public final static int JAVA_SYSTEM = TIVOLI + 1;         // independent application, java system style
    public final static int JAVA_METAL = JAVA_SYSTEM + 1;     // independent application, java metal style

    // Style GUI constants
    // Colors
    public final static java.awt.Color tivoliBG = new java.awt.Color(215,224,234);     
    public final static java.awt.Color processLabelColor = new java.awt.Color(231,230,106);	// bright yellow
    public final static java.awt.Color descTextColor = new java.awt.Color(23,73,124);
    public final static java.awt.Color processBackColor = new java.awt.Color(68,119,187);	// bright blue

    // Fonts
    public final static java.awt.Font Bold12Font = new java.awt.Font("SansSerif", java.awt.Font.BOLD, 12);
    /**
     * The Font instances are shared the same way. A different size or style comes from deriveFont,
     * which returns a new Font and leaves this one unchanged.
     */
    public final static java.awt.Font Plain12Font = new java.awt.Font("SansSerif", java.awt.Font.PLAIN, 12);
    public final static java.awt.Font Bold14Font = new java.awt.Font("SansSerif", java.awt.Font.BOLD, 14);
    public final static java.awt.Font Plain14Font = new java.awt.Font("SansSerif", java.awt.Font.PLAIN, 14);

    public final static int BACLIENT_VIEW = 0;             		    	// Backup/Archive client view
    public final static int DPDOMINO_NSF_VIEW = BACLIENT_VIEW + 1; 		// Domino NSF Tree View
    public final static int DPDOMINO_DB2_VIEW = DPDOMINO_NSF_VIEW + 1;  // Domino DB2 Tree View

    /**
     * This is the four-letter text "null", not a Java null reference, so it is matched with
     * equals.
     */
    public final static String DS_VSS_NULL_COMP_ATTRIB = "null";    // null string used as a component value, one part of COMP_NAME_TYPE|value|attribute
    /**
     * "|" and "^" (next line) are regular-expression metacharacters. Passing either to
     * String.split without Pattern.quote does not split on the literal character.
     */
    public final static String DS_VSS_DELIMITER_STR = "|";
    public final static String DS_VSS_TOK_DELIMITER_STR = "^";
    
    public final static String HYPERV_WRITER = "Microsoft Hyper-V VSS Writer";
    
    /**
     * Same text as PS_SYSSTATE_FS, but a separate field.
     */
    public static final String VSS_SYSTEM_STATE = "SystemState";
    public static final String VSS_SYSTEM_STATE_CAPTION = "System State";
    public static final String VSS_BOOTABLE_SYSTEM_STATE = "Bootable";
    public static final String VSS_BOOTABLE_SYSTEM_STATE_CAPTION = "BootableSystemState";
  
    /* VSS_USAGE_TYPE */
    public final static int VSS_UT_UNDEFINED = 0;
    public final static int VSS_UT_BOOTABLESYSTEMSTATE = 1;
    public final static int VSS_UT_SYSTEMSERVICE = 2;
    public final static int VSS_UT_USERDATA = 3;
    public final static int VSS_UT_OTHER = 4;
    
    /* destination of a VM backup: local only, server only, or both */
	public final static int LB_BACKUP_DEST_LOCAL  = 1;    // local backup
	public final static int LB_BACKUP_DEST_TSM    = 2;    // backup to TSM Server
	/**
	 * 3 equals LOCAL | TSM (1 | 2), so a bitwise test for either single destination also matches
	 * BOTH.
	 */
	public final static int LB_BACKUP_DEST_BOTH   = 3;   // backup to both local and to the Server

	// VSS app flags
	public final static int APP_NONE = 0;
	/**
	 * Single bits, so several can share one int. APP_UNKNOWN (64) sits between APP_SQL2014 (32)
	 * and APP_AD (128).
	 */
	public final static int APP_SQL2008 = 1;
	public final static int APP_SQL2012 = 2;
	public final static int APP_EXC2007 = 4;
	public final static int APP_EXC2010 = 8;
	public final static int APP_EXC2013 = 16;
	public final static int APP_SQL2014 = 32;
	public final static int APP_UNKNOWN = 64;
	public final static int APP_AD = 128;
	
	/**
	 * There is no display string here for APP_UNKNOWN.
	 */
	public final static String APP_STR_NONE = "---"; 
	public final static String APP_STR_SQL2008 = "MS SQL 2008";
	public final static String APP_STR_SQL2012 = "MS SQL 2012";
	public final static String APP_STR_SQL2014 = "MS SQL 2014";
	public final static String APP_STR_EXC2007 = "MS Exchange 2007";
	public final static String APP_STR_EXC2010 = "MS Exchange 2010";
	public final static String APP_STR_EXC2013 = "MS Exchange 2013";
	public final static String APP_STR_AD = "MS Active Directory";
	
	public final static String APP_TYPE_TSM_VSA = "TSM VSS";
	public final static String APP_TYPE_VMWARE = "VMware";
	
	// WMI operational status values
public final static short WMI_OP_STATUS_UNKNOWN = 1;
/**
 * Not consecutive: 4, 6 to 9 and 12 to 14 are not listed.
 */
public final static short WMI_OP_STATUS_OK = 2;
public final static short WMI_OP_STATUS_STORAGE_FAILURE = 3;
public final static short WMI_OP_STATUS_LOW_DISK_SPACE = 5;
public final static short WMI_OP_STATUS_STOPPED = 10;
public final static short WMI_OP_STATUS_ACTIVE_REQUEST = 11;
public final static short WMI_OP_STATUS_DORMANT = 15;
	
	// Hyper-V VM states
	public final static int HYPERV_VM_STATE_OTHER = 1;
	/**
	 * Not consecutive: 4, 5, 7, 8 and 10 are not listed.
	 */
	public final static int HYPERV_VM_STATE_RUNNING = 2;
	public final static int HYPERV_VM_STATE_OFF = 3;
	public final static int HYPERV_VM_STATE_SAVED = 6;
	public final static int HYPERV_VM_STATE_PAUSED = 9;
	public final static int HYPERV_VM_STATE_RESETTING = 11; 
	
	// VMware GuestState strings
	public final static String VirtualMachineGuestState__running = "running";
	/**
	 * Compared as text with the mixed case shown (shuttingDown, notRunning), and equals is
	 * case-sensitive.
	 */
	public final static String VirtualMachineGuestState__shuttingDown = "shuttingDown";
	public final static String VirtualMachineGuestState__resetting = "resetting";
    public final static String VirtualMachineGuestState__standby = "standby";
    public final static String VirtualMachineGuestState__notRunning = "notRunning";
    public final static String VirtualMachineGuestState__unknown = "unknown";
    
    // VM guest filesystem backup methods 
    public final static int VMFSQRYNONE = 0;
    public final static int VMFSQRYALL = 1;
    public final static int VMFSQRYVMWARE = 2;
    public final static int VMFSQRYHYPERV = 3;  

    /**
     * The Java literal "\\" is one backslash character. String.split with this string as the
     * pattern throws PatternSyntaxException; as a regular expression it has to be "\\\\" or
     * wrapped with Pattern.quote.
     */
    public final static String DS_VM_DELIMITER_STR = "\\";   // used to form the vm backup obj full name
    
    /**
     * Codes 0 to 2, numbered apart from the MAP_DATA_FEATURE_ENCRYPTED_ bits (0x10, 0x20, 0x40).
     * Converting between the two takes an explicit mapping.
     */
    public final static int ENCTYPE_DES56 = 0;
    public final static int ENCTYPE_AES128 = 1; 
    public final static int ENCTYPE_AES256 = 2;
    
}
