/*
 * Collects the numeric constants the verb classes share. They cover size limits and the
 * standard-or-extended flag, small groups of option masks, remote-operation states, TOC retrieval
 * contexts, option-processing values and plugin types, and the codes that identify each DI verb.
 * Classes that extend or implement these types use the names unqualified; VerbDiBackQryResp, for
 * example, hands EXTENDED_VERB and VB_DI_BackQryResp to its Verb superclass constructor. The
 * interface holds no state or behaviour, and every value is a compile-time constant, so Java
 * inlines it into each class that reads it, and changing one needs those classes rebuilt.
 */
package COM.ibm.storage.adsm.shared.csv;

/**
 * Every field of an interface is implicitly public, static and final, so the fields declared here
 * without public are just as visible as the others.
 */
public interface VerbConst {

    static final int VERBSTATE      = 0x0;

    // Verb types.
    public static final int MAX_VERB_LENGTH = 0x8000;
    public static final int MAX_EXT_VERB_LENGTH = 0x100000;
    /**
     * The flag is chosen per verb class: VerbDiBackQryResp passes EXTENDED_VERB as the first
     * argument of its Verb constructor, and STANDARD_VERB selects the other kind.
     */
    public static final boolean EXTENDED_VERB = true;
    public static final boolean STANDARD_VERB = false;

    // Masks for option flags in the login verb.
    static final short LOGIN_OPTIONS                = 0x1;
  //Masks for option flags in the backup verb.
    static final short BACKUP_OPTIONS   = 0x2;
  //Masks for option flags in the restore verb
    static final short RESTORE_OPTIONS  = 0x8;
    //Possible return codes for remote operation states
    static final short REMOTE_OP_RUNNING       = 1;
    static final short REMOTE_OP_COMPLETED     = 2;
    static final short REMOTE_OP_CANCELED      = 3;
    static final short REMOTE_OP_CANCEL_PENDING= 4;
    static final short REMOTE_OP_MEDIA_WAIT    = 5;
    static final short REMOTE_OP_FAILED        = 6;
    static final short REMOTE_OP_PROC_NOT_FOUND= 7;
    static final short REMOTE_OP_INT_SERVER_ERROR= 8;

    //Plugin types - sent to the API to indicate the type of data being
    // backed up
    public static final short PLUGIN_NAS = 0x1;

    //Constants used to indicate type of TOC retrieval context - both DI and NS
    //must recognize these values!
    static final byte LOAD_TOC_BY_ID      = 0x0;
    static final byte LOAD_TOC_BY_IMAGES  = 0x1;
    static final byte LOAD_TOC_PROGRESS   = 0x2;
    static final byte LOAD_TOC_CANCEL     = 0x3;
    static final byte LOAD_TOC_FINISHED   = 0x4;
    static final byte LOAD_TOC_FOR_OBJSET = 0x5;

    //Progress values for processing of options from client APIs
    static final int PROCESSOPTIONS_GET     = 0x0;
    static final int PROCESSOPTIONS_SET     = 0x1;
    
    static final int CWAPPTERM_COMMIT     =  0x0;
    static final int CWAPPTERM_ABORT      =  0x1;

    //Values to indicate offset into options list for particular pluggin type
    // in a process options verb.
    public static final int PI_TYPE_ALL             = 0x0;
    public static final int PI_TYPE_COMMUNICATIONS  = 0x1;
    public static final int PI_TYPE_COMPRESSION     = 0x2;
    public static final int PI_TYPE_DATABASE        = 0x3;
    public static final int PI_TYPE_ENCRYPTION      = 0x4;
    public static final int PI_TYPE_IMAGE           = 0x5;
    public static final int PI_TYPE_INCLEXCL        = 0x6;
    public static final int PI_TYPE_TRACE           = 0x7;
    public static final int PI_TYPE_NAS             = 0x8;
    public static final int PI_TYPE_SNAPSHOT        = 0x9;
    public static final int PI_TYPE_WAS             = 0xa;
    public static final int PI_TYPE_DOM             = 0xb;
    public static final int PI_TYPE_DB2             = 0xc;


    //Possible option types
   public static final short OPTTYPE_OPT = 0x0;
   public static final short OPTTYPE_INI = 0x1;



    //The following 2 bytes are used to define the current version
    public static final short VB_Version = 0x1;

  //**** DI-DI  Verbs ****
  // values of the 4 byte verb id field.
    public static final byte VB_MAGIC = (byte) 0xA5;
    public static final byte VB_Extended = 0x08;

    // normal verb values
    public static final int VB_DI_RequestConnection = 0x10200;
    public static final int VB_DI_RequestConnectionResp = 0x10300;
    public static final int VB_DI_Identify =          0x10400;
    public static final int VB_DI_IdentifyResp =      0x10500;
    public static final int VB_DI_SignOn =            0x10600;
    public static final int VB_DI_SignOnResp =        0x10700;
    public static final int VB_DI_SignOnAuth =        0x10800;
    public static final int VB_DI_AuthResult =        0x10900;
    public static final int VB_DI_Ping =              0x10A00;
    public static final int VB_DI_BeginTxn =          0x10B00;
    public static final int VB_DI_EndTxn =            0x10C00;
    public static final int VB_DI_Confirm =           0x10D00;
    public static final int VB_DI_KillProc =          0x10E00;
    public static final int VB_DI_ArchQry =           0x10F00;
    public static final int VB_DI_ArchQryResp =       0x11000;
    public static final int VB_DI_ArchDescQry=        0x11100; //Sent by client,returned from server=ArchDescQryResp
    public static final int VB_DI_ArchDescQryResp=    0x11200;
    public static final int VB_DI_BackQry =           0x11300;
    public static final int VB_DI_BackQryResp =       0x11400;
    public static final int VB_DI_GetCorrTable =      0x11500;
    public static final int VB_DI_CorrTableEntry =    0x11600;
    public static final int VB_DI_BeginRestore =      0x11700;
    public static final int VB_DI_BeginRestoreResp =  0x11800;
    public static final int VB_DI_Restore =           0x11900;
    public static final int VB_DI_RestoreResp =       0x11A00;
    public static final int VB_DI_Disconnect =        0x11B00;
    public static final int VB_DI_GetServSubDir =     0x11C00;
    public static final int VB_DI_ServSubDirResp =    0x11D00;
    public static final int VB_DI_GetDirEntries =     0x11E00;
    public static final int VB_DI_DirEntryResp =      0x11F00;
    public static final int VB_DI_Response =          0x12000;
    public static final int VB_DI_DoSubdirsExist =    0x12000;
    public static final int VB_DI_DoSubdirsExistResp= 0x12100;
    public static final int VB_DI_FioDelete =         0x12200;
    public static final int VB_DI_BeginBackup =       0x12300;
    public static final int VB_DI_BeginBackupResp =   0x12400;
    public static final int VB_DI_Backup =            0x12500;
    public static final int VB_DI_BackupResp =        0x12600;
    public static final int VB_DI_FSAdd =             0x12700;
    public static final int VB_DI_FSDelete =          0x12800;
    public static final int VB_DI_FSUpdate =          0x12900;
    public static final int VB_DI_PSQry =             0x12A00;
    public static final int VB_DI_PSQryResp =         0x12B00;
    public static final int VB_DI_FileExist =         0x12C00;
    public static final int VB_DI_FileExistResp =     0x12D00;
    public static final int VB_DI_MediaMount =        0x12E00;
    public static final int VB_DI_MediaMountResp=     0x12F00;
    public static final int VB_DI_GetRestartList =    0x13000;
    public static final int VB_DI_RestartEntry =      0x13100;
    public static final int VB_DI_Stats =             0x13200;
    public static final int VB_DI_BeginVerUpd =       0x13300;
    public static final int VB_DI_VerUpd =            0x13400;
    public static final int VB_DI_VerUpdResp =        0x13500;
    public static final int VB_DI_MCQry =             0x13600;
    public static final int VB_DI_MCQryResp =         0x13700;
    public static final int VB_DI_ObjInfoQry =        0x13800;
    public static final int VB_DI_ObjInfoQryResp =    0x13900;
    public static final int VB_DI_StatsNew =          0x13A00; // Used for interim backend stats
    public static final int VB_DI_SignOnAuthEx  =     0x14000;
    public static final int VB_DI_AuthResultEx  =     0x14100;
    public static final int VB_DI_VSSQry =            0x14400;
    public static final int VB_DI_VSSQryResp =        0x14500;
    public static final int VB_DI_WasQry =            0x14600;
    public static final int VB_DI_WasQryResp =        0x14700;
    public static final int VB_DI_InclExcl =          0x14800;
    public static final int VB_DI_Preview =           0x14A00;
    public static final int VB_DI_QryNodes =          0x14B00;
    public static final int VB_DI_QryNodesResp =      0x14C00;
    public static final int VB_DI_CRemovableDrQry =   0x14D00;
    public static final int VB_DI_CRemovableDrQryResp=0x14E00;
    public static final int VB_DI_LoadToc =           0x18300;
    public static final int VB_DI_LoadTocResp =       0x18400;
    public static final int VB_DI_SetupAction =       0x1D200;
    public static final int VB_DI_SetupActionResp =   0x1D300;
    public static final int VB_DI_SetupResult =       0x1D600;
    public static final int VB_DI_SetupResultResp =   0x1D700;
    /**
     * The codes are not declared in numeric order. 0x14900 through 0x15200 appear here, after
     * 0x1D700, although they fall between VB_DI_InclExcl (0x14800) and VB_DI_EncryptKey (0x15300).
     * Search the whole list before giving a new verb a value.
     */
    public static final int VB_DI_ObjSetDescQry =     0x14900;
    public static final int VB_DI_ObjSetDescQryResp = 0x15000;
    public static final int VB_DI_ObjSetQry =         0x15100;
    public static final int VB_DI_ObjSetQryResp =     0x15200;
    public static final int VB_DI_EncryptKey =        0x15300;
    public static final int VB_DI_EncryptKeyResp =    0x15400;
    public static final int VB_DI_GetVolumeInfo =     0x15500;
    public static final int VB_DI_GetVolumeInfoResp = 0x15600;
    public static final int VB_DI_AutoFsRename =      0x15700;
    public static final int VB_DI_GetIEInfo =         0x15800;
    public static final int VB_DI_GetIEInfoResp =     0x15900;
    public static final int VB_DI_HsmSysControl =     0x16000;
    public static final int VB_DI_HsmSysControlResp = 0x16100;
    public static final int VB_DI_HsmAddUpdFs =            0x16200;
    public static final int VB_DI_HsmAddUpdFsResp=    0x16300;
    public static final int VB_DI_HsmFSGetInfo =            0x16400;
    public static final int VB_DI_HsmFSInfoResp=      0x16500;
    public static final int VB_DI_Reconcile =         0x16600;
    public static final int VB_DI_ReconcileResp =     0x16700;
    public static final int VB_DI_ReconcileStats =    0x16800;
    public static final int VB_DI_HsmRemoveFs =       0x16900;
    public static final int VB_DI_HsmRemoveFsResp =   0x16A00;
    public static final int VB_DI_BeginMigrate =      0x16B00;
    public static final int VB_DI_BeginMigrateResp =  0x16C00;
    public static final int VB_DI_Migrate =           0x16D00;
    public static final int VB_DI_MigrateResp =       0x16E00;
    public static final int VB_DI_BeginRecall =       0x16F00;
    public static final int VB_DI_BeginRecallResp =   0x17000;
    public static final int VB_DI_Recall =            0x17100;
    public static final int VB_DI_RecallResp =        0x17200;
    public static final int VB_DI_HsmQryCandidates =  0x17300;
    public static final int VB_DI_HsmQryCandidatesResp = 0x17400;
    public static final int VB_DI_QryAuthNodes =      0x17500;
    public static final int VB_DI_QryAuthNodesResp =  0x17600;
    public static final int VB_DI_RemoteOpBeginResp=  0x17700;
    public static final int VB_DI_RemoteOpProgress=   0x17800;
    public static final int VB_DI_RemoteOpQry =       0x17A00;
    public static final int VB_DI_RemoteOpQryResp=    0x17B00;
    public static final int VB_DI_SignOnThruApi =     0x17D00;
    public static final int VB_DI_SignOnThruApiResp = 0x17E00;
    /**
     * This pair fills the gaps 0x17900 and 0x17C00 left inside the remote-operation run from
     * 0x17700 to 0x17B00 above.
     */
    public static final int VB_DI_CancelRemote=       0x17900;
    public static final int VB_DI_CancelRemoteResp=   0x17C00;
    public static final int VB_DI_PolicyInfoQry=      0x18500;
    public static final int VB_DI_PolicyInfoQryResp = 0x18600;
    public static final int VB_DI_NodeAccessQry =     0x18700;
    public static final int VB_DI_NodeAccessQryResp = 0x18800;
    public static final int VB_DI_SetNodeAccess =     0x18900;
    public static final int VB_DI_SetNodeAccessResp = 0x18A00;
    /**
     * The preference codes 0x17F00 to 0x18200 sit numerically just below VB_DI_LoadToc's 0x18300,
     * which is declared earlier.
     */
    public static final int VB_DI_GetPref      =      0x17F00;
    public static final int VB_DI_GetPrefResp  =      0x18000;
    public static final int VB_DI_SetPref      =      0x18100;
    public static final int VB_DI_SetPrefResp  =      0x18200;
    
    /**
     * The chunk pair 0x1D400 and 0x1D500 fills the gap between VB_DI_SetupActionResp (0x1D300) and
     * VB_DI_SetupResult (0x1D600).
     */
    public static final int VB_DI_PrefChunk     =     0x1D400;
    public static final int VB_DI_PrefChunkResp =     0x1D500;
    public static final int VB_DI_GetLoginInfo     =  0x18B00; //Get private login info for MSCS cluster
    public static final int VB_DI_GetLoginInfoResp =  0x18C00; //Get private login info for MSCS cluster
    public static final int VB_DI_QueryDTNFormat =    0x18F00;
    public static final int VB_DI_QueryDTNFormatResp= 0x19000;
    public static final int VB_DI_ShutdownAgent =     0x19100;
    /**
     * This is a count, not a verb code, even though it sits in the verb list; it is written in
     * decimal, so don't take it for an id when scanning the hexadecimal values.
     */
    public static final int Number_MiniStats_Per_Stats= 8 ;
    public static final int VB_DI_QueryDataBase =     0x18D00;
    public static final int VB_DI_QueryDataBaseResp = 0x18E00;
    /**
     * The uppercase 0X prefix used here and below is the same hexadecimal notation as 0x and does
     * not change the value.
     */
    public static final int VB_DI_QueryDomNodes =     0X1A200;
    public static final int VB_DI_QueryDomNodesResp = 0X1A300;


    public static final int VB_DI_VSSQryComponents     = 0x1A400;
    public static final int VB_DI_VSSQryComponentsResp = 0x1A500;
    public static final int VB_DI_QryADObjects     = 0x1A600;
    public static final int VB_DI_QryADObjectResp = 0x1A700;

    public static final int VB_DI_cwAppInit       = 0X1C400;
    public static final int VB_DI_cwAppInitResp   = 0X1C500;
    public static final int VB_DI_cwAppTerm       = 0X1C600;
    public static final int VB_DI_cwAppTermResp   = 0X1C700;
    public static final int VB_DI_ProcessOptions= 0x1C800;
    public static final int VB_DI_ProcessOptionsResp = 0x1C900;
    public static final int VB_DI_SendOption  = 0X1D000;
    public static final int VB_DI_SendOptionResp = 0X1D100;

  // New API/NS verbs
    public static final int VB_DI_Snapshot          = 0X1D800;
    public static final int VB_DI_SnapshotResp      = 0X1D900;
    public static final int VB_DI_SnapshotQry       = 0X1DA00;
    public static final int VB_DI_SnapshotQryResp   = 0X1DB00;

    public static final int VB_DI_QueryFS           = 0X1DC00;
    public static final int VB_DI_QueryFSResp       = 0X1DD00;
    public static final int VB_DI_QueryFSInfo       = 0x1DE00;

    /**
     * From here the codes step by 0x10 instead of 0x100, so their low byte is no longer zero:
     * VB_DI_QueryVMInfo is 0x1DE10, sixteen above VB_DI_QueryFSInfo's 0x1DE00. Any decoding that
     * assumes a zero low byte cannot represent them.
     */
    public static final int VB_DI_QueryVMInfo       = 0x1DE10;
    public static final int VB_DI_QueryVMInfoResp   = 0x1DE20;

    public static final int VB_DI_QueryFileLevelRestore     = 0x1DF30;
    public static final int VB_DI_QueryFileLevelRestoreResp   = 0x1DF40;
    /**
     * 0x1DF41 is one above VB_DI_QueryFileLevelRestoreResp (0x1DF40). It is the only code here
     * whose last hex digit is not zero, so it shares the 0x1DF4x slot with that response.
     */
    public static final int VB_DI_QueryFLRMountPointResp   = 0x1DF41;


    public static final int VB_DI_AuthVMForFLR     = 0x1DF50;
    public static final int VB_DI_AuthVMForFLRResp   = 0x1DF60;


    public static final int VB_DI_FLRGetDirEntries  = 0x1DF70;
    public static final int VB_DI_FLRGetDirEntriesResp= 0x1DF80;

    public static final int VB_DI_FLRRestoreFile  = 0x1DF90;
    public static final int VB_DI_FLRRestoreFileResp= 0x1DFA0;

    /**
     * The block from 0x1DF30 to 0x1DFC0 advances by 0x10 per code, and the next value in that
     * stride, 0x1DFD0, is used by no constant here.
     */
    public static final int VB_DI_GetVmVolumes  = 0x1DFB0;
    public static final int VB_DI_GetVmVolumesResp= 0x1DFC0;
}
