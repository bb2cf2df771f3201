package COM.ibm.storage.adsm.framework.nls;

// Message constants, each built from its string key.
public interface DFcgNLSMsgs {
	
									
	
	/**
	 * Every field in this one declaration is built from a string key spelled exactly like the
	 * field name, and new entries should keep that match. Only the quoted string is passed to
	 * DFcgMessage, so renaming a field leaves its key unchanged, while editing the string changes
	 * the key without any error from the compiler. Interface fields are implicitly public, static
	 * and final, so each constant is one shared instance for the life of the class loader. These
	 * initializers are not compile-time constants, so the first read of any field initializes the
	 * interface, and that runs every constructor in this list in the order written. The entries
	 * form one comma-separated declaration ended by the semicolon after the last one. To add a
	 * message, put a comma after the current last entry and keep the semicolon at the new end of
	 * the list.
	 */
	public static final DFcgMessage  
	API_ObjName_Null               = new DFcgMessage("API_ObjName_Null"), 
	API_DataBlk_Null               = new DFcgMessage("API_DataBlk_Null"), 
	API_ObjAttr_Null               = new DFcgMessage("API_ObjAttr_Null"), 
	API_No_Session_Info            = new DFcgMessage("API_No_Session_Info"), 
	API_No_Policy_Info             = new DFcgMessage("API_No_Policy_Info"), 
	API_Zero_BufferLen             = new DFcgMessage("API_Zero_BufferLen"), 
	API_BufferPtr_Null             = new DFcgMessage("API_BufferPtr_Null"), 
	API_Invalid_ObjType            = new DFcgMessage("API_Invalid_ObjType"), 
	API_Invalid_Vote               = new DFcgMessage("API_Invalid_Vote"), 
	API_Internal_Error             = new DFcgMessage("API_Internal_Error"), 
	API_Invalid_Repository         = new DFcgMessage("API_Invalid_Repository"), 
	API_Invalid_Filespace_Name     = new DFcgMessage("API_Invalid_Filespace_Name"), 
	API_Invalid_ObjName            = new DFcgMessage("API_Invalid_ObjName"), 
	API_Invalid_Lowlevel_Qualifier = new DFcgMessage("API_Invalid_Lowlevel_Qualifier"), 
	API_Invalid_ObjOwner           = new DFcgMessage("API_Invalid_ObjOwner"), 
	API_Invalid_Bind_Type          = new DFcgMessage("API_Invalid_Bind_Type"), 
	API_Invalid_SendType           = new DFcgMessage("API_Invalid_SendType"), 
	API_Invalid_DelType            = new DFcgMessage("API_Invalid_DelType"), 
	API_Invalid_ObjState           = new DFcgMessage("API_Invalid_ObjState"), 
	API_Mgmt_Class_Not_Found       = new DFcgMessage("API_Mgmt_Class_Not_Found"), 
	API_Invalid_Drive              = new DFcgMessage("API_Invalid_Drive"), 
	API_Filespace_Name_NULL        = new DFcgMessage("API_Filespace_Name_NULL"),
	API_New_Password_Req           = new DFcgMessage("API_New_Password_Req"), 
	API_Old_Password_Req           = new DFcgMessage("API_Old_Password_Req"), 
	API_Owner_Not_Allowed          = new DFcgMessage("API_Owner_Not_Allowed"), 
	API_Node_Not_Allowed           = new DFcgMessage("API_Node_Not_Allowed"), 
	API_Invalid_Call_Sequence      = new DFcgMessage("API_Invalid_Call_Sequence"), 
	API_Wildcard_Not_Allowed       = new DFcgMessage("API_Wildcard_Not_Allowed"), 
	API_Filespace_Not_Found        = new DFcgMessage("API_Filespace_Not_Found"), 
	API_Filespace_Not_Registered   = new DFcgMessage("API_Filespace_Not_Registered"), 
	API_FS_Already_Registered      = new DFcgMessage("API_FS_Already_Registered"), 
	API_No_ObjID                   = new DFcgMessage("API_No_ObjID"), 
	API_Wrong_Version              = new DFcgMessage("API_Wrong_Version"), 
	API_Wrong_Version_Parm         = new DFcgMessage("API_Wrong_Version_Parm"), 
	API_Need_To_Call_EndTxn        = new DFcgMessage("API_Need_To_Call_EndTxn"), 
	API_Obj_Excluded               = new DFcgMessage("API_Obj_Excluded"), 
	API_No_Backup_CG               = new DFcgMessage("API_No_Backup_CG"), 
	API_No_Archive_CG              = new DFcgMessage("API_No_Archive_CG"), 
	API_Internal_Mem_Error         = new DFcgMessage("API_Internal_Mem_Error"), 
	API_Descr_Too_Long             = new DFcgMessage("API_Descr_Too_Long"), 
	API_ObjInfo_Too_Long           = new DFcgMessage("API_ObjInfo_Too_Long"), 
	API_HL_Too_Long                = new DFcgMessage("API_HL_Too_Long"), 
	API_Password_Too_Long          = new DFcgMessage("API_Password_Too_Long"), 
	API_FS_Too_Long                = new DFcgMessage("API_FS_Too_Long"), 
	API_LL_Too_Long                = new DFcgMessage("API_LL_Too_Long"), 
	API_FSInfo_Too_Long            = new DFcgMessage("API_FSInfo_Too_Long"), 
	API_More_Data                  = new DFcgMessage("API_More_Data"), 
	API_Buff_Too_Small             = new DFcgMessage("API_Buff_Too_Small"), 
	API_No_Config_File             = new DFcgMessage("API_No_Config_File"), 
	API_No_InclExcl_File           = new DFcgMessage("API_No_InclExcl_File"), 
	API_No_Sys_Or_InclExcl_File    = new DFcgMessage("API_No_Sys_Or_InclExcl_File"), 
	API_Only_Root                  = new DFcgMessage("API_Only_Root"), 
	API_Issue_BindMC               = new DFcgMessage("API_Issue_BindMC"), 
	API_Check_Reason_Code          = new DFcgMessage("API_Check_Reason_Code"), 
	API_Invalid_Highlevel_Qualifier = new DFcgMessage("API_Invalid_Highlevel_Qualifier"), 
	API_Numobj_Exceed               = new DFcgMessage("API_Numobj_Exceed"), 
	API_Invalid_Action              = new DFcgMessage("API_Invalid_Action"), 
	API_Key_Missing                 = new DFcgMessage("API_Key_Missing"), 
	API_Key_Bad                     = new DFcgMessage("API_Key_Bad"), 
	DSI_RUNNING = new DFcgMessage("DSI_RUNNING"), 
	DSI_COMPLETED = new DFcgMessage("DSI_COMPLETED"), 
	DSI_CANCELLED = new DFcgMessage("DSI_CANCELLED"), 
	DSI_CANCEL_PENDING = new DFcgMessage("DSI_CANCEL_PENDING"), 
	DSI_FAILED = new DFcgMessage("DSI_FAILED"), 
	DSI_PROC_NOT_FOUND = new DFcgMessage("DSI_PROC_NOT_FOUND"), 
	DSI_INT_SERVER_ERROR = new DFcgMessage("DSI_INT_SERVER_ERROR"), 
	SESS_Reject_User_Id_Locked                 = new DFcgMessage("SESS_Reject_User_Id_Locked"), 
	GUI_NAS_OBJECT = new DFcgMessage("GUI_NAS_OBJECT"),
	COM_Password_Too_Short                        = new DFcgMessage("COM_Password_Too_Short"),
	COM_Password_Too_Young                        = new DFcgMessage("COM_Password_Too_Young"),
	COM_Password_In_History                       = new DFcgMessage("COM_Password_In_History"),
	COM_Password_Not_Complex                      = new DFcgMessage("COM_Password_Not_Complex"),
	GUI_REMOTE_OP_FAILED_TO_START_STATUS_REASON   = new DFcgMessage("GUI_REMOTE_OP_FAILED_TO_START_STATUS_REASON"),
	GUI_REMOTE_OP_FAILED_TO_START_STATUS          = new DFcgMessage("GUI_REMOTE_OP_FAILED_TO_START_STATUS"),
	CLI_TOC_MEDIA_WAIT = new DFcgMessage("CLI_TOC_MEDIA_WAIT"),
	API_Invalid_Tsmbuffer = new DFcgMessage("API_Invalid_Tsmbuffer"),
	API_Too_many_Bytes = new DFcgMessage("API_Too_many_Bytes"),
	API_Must_Release_Buffer = new DFcgMessage("API_Must_Release_Buffer"),
	API_Buff_Array_Error = new DFcgMessage("API_Buff_Array_Error"),
	API_Null_Msg = new DFcgMessage("API_Null_Msg"),
	API_Invalid_Retcode = new DFcgMessage("API_Invalid_Retcode"),
	API_Invalid_Offset = new DFcgMessage("API_Invalid_Offset"),
	API_Invalid_Length = new DFcgMessage("API_Invalid_Length"),
	API_POR_Not_Supported = new DFcgMessage("API_POR_Not_Supported"),	
	API_Exceed_Max_MP = new DFcgMessage("API_Exceed_Max_MP"),	
	API_Duplicate_Object = new DFcgMessage("API_Duplicate_Object"),	
	GUI_MB_MOVED = new DFcgMessage("GUI_MB_MOVED"),	
	API_Invalid_Access_Type		= new DFcgMessage("API_Invalid_Access_Type"), 
	API_No_Files_Backed_Up = new DFcgMessage("API_No_Files_Backed_Up"),
	API_No_Files_Archived = new DFcgMessage("API_No_Files_Archived"),
	CLI_Abort_Mover_Type = new DFcgMessage("CLI_Abort_Mover_Type"),
	CLI_Abort_Item_In_Use = new DFcgMessage("CLI_Abort_Item_In_Use"),
	CLI_Abort_Lock_Conflict = new DFcgMessage("CLI_Abort_Lock_Conflict"),
	CLI_Abort_Srv_Plugin_Comm_Error = new DFcgMessage("CLI_Abort_Srv_Plugin_Comm_Error"),
	CLI_Abort_Srv_Plugin_Os_Error = new DFcgMessage("CLI_Abort_Srv_Plugin_Os_Error"),
	CLI_Abort_Invalid_Operation = new DFcgMessage("CLI_Abort_Invalid_Operation"),
	CLI_Abort_Stgpool_Undefined = new DFcgMessage("CLI_Abort_Stgpool_Undefined"),
	CLI_Abort_Invalid_Data_Format = new DFcgMessage("CLI_Abort_Invalid_Data_Format"),
	CLI_Abort_Datamover_Undefined = new DFcgMessage("CLI_Abort_Datamover_Undefined"),
	CLI_Abort_Crc_Failed = new DFcgMessage("CLI_Abort_Crc_Failed"),
	CLI_Abort_Invalid_Group_Action = new DFcgMessage("CLI_Abort_Invalid_Group_Action"),
	API_Senddata_With_Zero_Size = new DFcgMessage("API_Senddata_With_Zero_Size"),
	CLI_Abort_Disk_Undefined = new DFcgMessage("CLI_Abort_Disk_Undefined"),
	CLI_Abort_Bad_Destination = new DFcgMessage("CLI_Abort_Bad_Destination"),
	CLI_Abort_Datamover_Not_Available = new DFcgMessage("CLI_Abort_Datamover_Not_Available"),
	CLI_Abort_Stgpool_Copy_Cont_No = new DFcgMessage("CLI_Abort_Stgpool_Copy_Cont_No"),
	CLI_Abort_Retry_Single_Txn = new DFcgMessage("CLI_Abort_Retry_Single_Txn"),
	CLI_Abort_Node_Not_Authorized = new DFcgMessage("CLI_Abort_Node_Not_Authorized"),
	CLI_Abort_License_Violation = new DFcgMessage("CLI_Abort_License_Violation"),
	API_Invalid_DataBlk = new DFcgMessage("API_Invalid_DataBlk"),
	API_Encr_Not_Allowed = new DFcgMessage("API_Encr_Not_Allowed"),
	API_Obj_Compressed = new DFcgMessage("API_Obj_Compressed"),
	API_Obj_Encrypted = new DFcgMessage("API_Obj_Encrypted"),
	API_POR_Not_Allowed = new DFcgMessage("API_POR_Not_Allowed"),
	API_No_Encryption_Key = new DFcgMessage("API_No_Encryption_Key"),
	API_Encr_Conflict = new DFcgMessage("API_Encr_Conflict"),
	CLI_Generic_Diag_LogMsg = new DFcgMessage("CLI_Generic_Diag_LogMsg"),
	CLI_No_Server_Memory = new DFcgMessage("CLI_No_Server_Memory"),
	API_Almgr_Open_Fail = new DFcgMessage("API_Almgr_Open_Fail"),
	API_Almgr_Read_Fail = new DFcgMessage("API_Almgr_Read_Fail"),
	API_Almgr_Write_Fail = new DFcgMessage("API_Almgr_Write_Fail"),
	API_Almgr_Data_Fmt = new DFcgMessage("API_Almgr_Data_Fmt"),
	API_Almgr_Cksum_bad = new DFcgMessage("API_Almgr_Cksum_bad"),
	API_Almgr_Trial_exprd = new DFcgMessage("API_Almgr_Trial_exprd"),
	GUI_PCT_SIGN = new DFcgMessage("GUI_PCT_SIGN"),
	GUI_SHOW_IN_TASK_WINDOW = new DFcgMessage("GUI_SHOW_IN_TASK_WINDOW"),
	GUI_REFRESH_BUTTON = new DFcgMessage("GUI_REFRESH_BUTTON"),
	GUI_DISMISSED = new DFcgMessage("GUI_DISMISSED"),
	DSI_INACTIVE_SYSSTATE_Warning = new DFcgMessage("DSI_INACTIVE_SYSSTATE_Warning"),
	COM_Password_Not_Synchronized = new DFcgMessage("COM_Password_Not_Synchronized"),
	DSI_JOURNALWIZ_DBPATHNETWORK =  new DFcgMessage("DSI_JOURNALWIZ_DBPATHNETWORK"),
	CLI_Cannot_Create_Directory = new DFcgMessage("CLI_Cannot_Create_Directory"),
	CLI_Invalid_DestFilespace = new DFcgMessage("CLI_Invalid_DestFilespace"),
	Img_Volume_Lock_Failure_Ex = new DFcgMessage("Img_Volume_Lock_Failure_Ex"),
	Img_NOT_SYSDrive_Skip = new DFcgMessage("Img_NOT_SYSDrive_Skip"),
	CLI_OPERATING_SYSTEM_EXCLUDE_ERROR = new DFcgMessage("CLI_OPERATING_SYSTEM_EXCLUDE_ERROR"),
	Img_Use_Snapshot_Image_Backup = new DFcgMessage("Img_Use_Snapshot_Image_Backup"),
	Img_Use_Static_Image_Backup = new DFcgMessage("Img_Use_Static_Image_Backup"),
	Img_Use_Dynamic_Image_Backup = new DFcgMessage("Img_Use_Dynamic_Image_Backup"),
	DSI_RC_UnsupportedFSOperation = new DFcgMessage("DSI_RC_UnsupportedFSOperation"), 
	SESS_Reject_Client_Not_Archretprot = new DFcgMessage("SESS_Reject_Client_Not_Archretprot"), 
	Img_Open_Failure = new DFcgMessage("Img_Open_Failure"), 	
	GUI_CancelFailed = new DFcgMessage("GUI_CancelFailed"),
	SESS_Reject_Nodetype_Mismatch = new DFcgMessage ("SESS_Reject_Nodetype_Mismatch"), 
    SESS_Protocol_Error = new DFcgMessage ("SESS_Protocol_Error"),
	GUI_NodeCannotBeSelected = new DFcgMessage("GUI_NodeCannotBeSelected"),
	SESS_Communications_Severed = new DFcgMessage("SESS_Communications_Severed"),
	SESS_Memory_Exhausted = new DFcgMessage("SESS_Memory_Exhausted"),
	COM_OptFileNotFound = new DFcgMessage("COM_OptFileNotFound"),
	COM_Options_Emsg = new DFcgMessage("COM_Options_Emsg"),
	COM_Invalid_Keyword = new DFcgMessage("COM_Invalid_Keyword"),
	COM_Invalid_Option = new DFcgMessage("COM_Invalid_Option"),
	COM_Patt_Too_Complex = new DFcgMessage("COM_Patt_Too_Complex"),
	COM_Patt_Missing_Bracket = new DFcgMessage("COM_Patt_Missing_Bracket"),
	COM_Patt_Missing_Delim = new DFcgMessage("COM_Patt_Missing_Delim"),
	COM_Unmatched_Quotes = new DFcgMessage("COM_Unmatched_Quotes"),
	Img_Device_Not_Local_Cl = new DFcgMessage("Img_Device_Not_Local_Cl"),
	CLI_Direct_Storage_Agent_Unsupported = new DFcgMessage("CLI_Direct_Storage_Agent_Unsupported"),
	CLI_Sharename_Path_Not_Found = new DFcgMessage("CLI_Sharename_Path_Not_Found"),
	CLI_Invalid_Restore_Destination = new DFcgMessage("CLI_Invalid_Restore_Destination"),
	Fs_Not_A_Mount_Point = new DFcgMessage("Fs_Not_A_Mount_Point"),
	Dev_Is_Fs = new DFcgMessage("Dev_Is_Fs"),
	Img_Invalid_Drive = new DFcgMessage("Img_Invalid_Drive"),
	Img_Internal_Err = new DFcgMessage("Img_Internal_Err"),
	Img_Caller_Pilib_High = new DFcgMessage("Img_Caller_Pilib_High"),
	Img_Rest_Ok_Mount_Fail = new DFcgMessage("Img_Rest_Ok_Mount_Fail"),
	Img_Os_Syscall_Err = new DFcgMessage("Img_Os_Syscall_Err"),
	Img_Device_Not_Local = new DFcgMessage("Img_Device_Not_Local"),
	Img_Read_Failure = new DFcgMessage("Img_Read_Failure"),
	Img_Write_Failure = new DFcgMessage("Img_Write_Failure"),
	CLI_Inv_Domain = new DFcgMessage("CLI_Inv_Domain"),
	CLI_No_Volume_Label = new DFcgMessage("CLI_No_Volume_Label"),
	GUI_LastImageBackup = new DFcgMessage("GUI_LastImageBackup"),
	GUI_NAS = new DFcgMessage("GUI_NAS"),
	CLI_Comm_Error_During_Query = new DFcgMessage("CLI_Comm_Error_During_Query"),
	CLI_No_Match_Found = new DFcgMessage("CLI_No_Match_Found"),
	VM_CREATE_SHARE_UNKNOWN_ERROR = new DFcgMessage("VM_CREATE_SHARE_UNKNOWN_ERROR"),
	CLI_NO_PS_Data_Found = new DFcgMessage("CLI_NO_PS_Data_Found"),
	CLI_Encrypt_Not_Authorized = new DFcgMessage("CLI_Encrypt_Not_Authorized"),	
	CLI_Invalid_Management_Class = new DFcgMessage("CLI_Invalid_Management_Class"),
	CLI_MC_No_Back_CG = new DFcgMessage("CLI_MC_No_Back_CG"),
	Img_Snapshot_Cache_Location_Invalid = new DFcgMessage("Img_Snapshot_Cache_Location_Invalid"),
	CLI_MC_Excluded = new DFcgMessage("CLI_MC_Excluded"),
	DSI_PswdChangeNotAllowed = new DFcgMessage("DSI_PswdChangeNotAllowed"), 
	CLI_No_Label = new DFcgMessage("CLI_No_Label"),
	CLI_Invalid_Drive_Spec = new DFcgMessage("CLI_Invalid_Drive_Spec"),
	CLI_SUBST_Drive = new DFcgMessage("CLI_SUBST_Drive"),
	CLI_Invalid_SetAccess = new DFcgMessage("CLI_Invalid_SetAccess"),
	CLI_File_Unavailable = new DFcgMessage("CLI_File_Unavailable"),
	CLI_NoFileSpaces = new DFcgMessage("CLI_NoFileSpaces"),
	CLI_NTRunning_as_Local_System_Account = new DFcgMessage("CLI_NTRunning_as_Local_System_Account"),
	CLI_NOT_CLUSTER_Disk1 = new DFcgMessage("CLI_NOT_CLUSTER_Disk1"),
	CLI_CLUSTER_Disk1 = new DFcgMessage("CLI_CLUSTER_Disk1"),
	CLI_NoImageDomain = new DFcgMessage("CLI_NoImageDomain"),
	COM_Invalid_Nodename = new DFcgMessage("COM_Invalid_Nodename"),
	Img_Mount_Failure = new DFcgMessage("Img_Mount_Failure"),
	Img_Umount_Failure = new DFcgMessage("Img_Umount_Failure"),
	Img_Fs_Not_Mounted = new DFcgMessage("Img_Fs_Not_Mounted"), 
	Img_Lv_Too_Small = new DFcgMessage("Img_Lv_Too_Small");

/**
 * Every field is implicitly public, static and final, and each is built once, when the interface
 * is first initialized. Classes that implement this interface do not trigger that initialization;
 * the first read of any field here does. The same field therefore always yields the same
 * DFcgMessage instance. Because DFcgMessage values are not compile-time constants, callers read
 * them at run time and are not inlined, so a changed key takes effect without recompiling callers.
 */

  /**
   * Rule kept by every entry: the string passed to DFcgMessage is exactly the field name, with the
   * same case and spelling. No two fields here share a key. A new entry should follow the same
   * pattern, so the field can be found from the key and the key from the field.
   */
  public static final DFcgMessage Img_Wrong_Fstype =
      new DFcgMessage("Img_Wrong_Fstype");

  public static final DFcgMessage CLI_Use_Journal =
      new DFcgMessage("CLI_Use_Journal");

  public static final DFcgMessage JOURNAL_NP_ERROR =
      new DFcgMessage("JOURNAL_NP_ERROR");

  public static final DFcgMessage DSI_NTSecurity_AccessDenied =
      new DFcgMessage("DSI_NTSecurity_AccessDenied");

  public static final DFcgMessage DSI_NTPrivilege_NotHeld =
      new DFcgMessage("DSI_NTPrivilege_NotHeld");

  /**
   * The Img_ snapshot entries are separate from the plain Snapshot_ entries further down, even
   * where the rest of the name matches. Each must be referenced by its own field.
   */
  public static final DFcgMessage Img_Snapshot_PreCmd_Failed =
      new DFcgMessage("Img_Snapshot_PreCmd_Failed");

  public static final DFcgMessage Img_Snapshot_PostCmd_Failed =
      new DFcgMessage("Img_Snapshot_PostCmd_Failed");

  public static final DFcgMessage Img_Toc_Send_Fail =
      new DFcgMessage("Img_Toc_Send_Fail");

  public static final DFcgMessage DSJ_EXPRESS_BSET_LOADTOC_ERROR =
      new DFcgMessage("DSJ_EXPRESS_BSET_LOADTOC_ERROR");

  public static final DFcgMessage Express_Client_Not_Supported =
      new DFcgMessage("Express_Client_Not_Supported");

  public static final DFcgMessage Express_Platform_Not_Supported =
      new DFcgMessage("Express_Platform_Not_Supported");

  public static final DFcgMessage Img_Raw_Ok_Toc_Notsupp =
      new DFcgMessage("Img_Raw_Ok_Toc_Notsupp");

  public static final DFcgMessage Img_No_Tocbkup_Found =
      new DFcgMessage("Img_No_Tocbkup_Found");

  public static final DFcgMessage GUI_Rest_Nas_Confirm =
      new DFcgMessage("GUI_Rest_Nas_Confirm");

  public static final DFcgMessage Img_Snapshot_Too_Large =
      new DFcgMessage("Img_Snapshot_Too_Large");

  /**
   * This entry and Snapshot_Cache_Location_Conflict below differ only by the Img_ prefix. They are
   * two distinct keys, not aliases of one message.
   */
  public static final DFcgMessage Img_Snapshot_Cache_Location_Conflict =
      new DFcgMessage("Img_Snapshot_Cache_Location_Conflict");

  public static final DFcgMessage CLI_Abort_No_Auth =
      new DFcgMessage("CLI_Abort_No_Auth");

  public static final DFcgMessage CLI_Abort_No_Server =
      new DFcgMessage("CLI_Abort_No_Server");

  public static final DFcgMessage CLI_Abort_No_Host_Addr =
      new DFcgMessage("CLI_Abort_No_Host_Addr");

  public static final DFcgMessage CLI_Abort_Machine_Same =
      new DFcgMessage("CLI_Abort_Machine_Same");

  public static final DFcgMessage Img_Invalid_Incr =
      new DFcgMessage("Img_Invalid_Incr");

  public static final DFcgMessage CLI_Stale_File =
      new DFcgMessage("CLI_Stale_File");

  public static final DFcgMessage CLI_Serv_Prob_See_Error_Log =
      new DFcgMessage("CLI_Serv_Prob_See_Error_Log");

  public static final DFcgMessage CLI_Int_Error_See_Error_Log =
      new DFcgMessage("CLI_Int_Error_See_Error_Log");

  public static final DFcgMessage Invalid_Server_Msg =
      new DFcgMessage("Invalid_Server_Msg");

  public static final DFcgMessage CLI_Cannot_Make =
      new DFcgMessage("CLI_Cannot_Make");

  public static final DFcgMessage Img_Snapshot_Failed =
      new DFcgMessage("Img_Snapshot_Failed");

  public static final DFcgMessage CLI_SM_Already_Recalled =
      new DFcgMessage("CLI_SM_Already_Recalled");

  public static final DFcgMessage CLI_Getmnt_Failed =
      new DFcgMessage("CLI_Getmnt_Failed");

  public static final DFcgMessage CLI_Mounts_Failed =
      new DFcgMessage("CLI_Mounts_Failed");

  public static final DFcgMessage CLI_MC_SM_Tech_None =
      new DFcgMessage("CLI_MC_SM_Tech_None");

  public static final DFcgMessage CLI_SM_Already_Migrated =
      new DFcgMessage("CLI_SM_Already_Migrated");

  public static final DFcgMessage CLI_Snapdiff_Invalid_License =
      new DFcgMessage("CLI_Snapdiff_Invalid_License");

  public static final DFcgMessage CLI_Hotfix_Not_Installed =
      new DFcgMessage("CLI_Hotfix_Not_Installed");

  public static final DFcgMessage Img_Volume_Lock_Failure =
      new DFcgMessage("Img_Volume_Lock_Failure");

  public static final DFcgMessage Snapshot_Failed_With_Error =
      new DFcgMessage("Snapshot_Failed_With_Error");

  public static final DFcgMessage DSM_DELTAFILE_GENERATES_ERROR =
      new DFcgMessage("DSM_DELTAFILE_GENERATES_ERROR");

  public static final DFcgMessage CLI_Client_Cache_Locked =
      new DFcgMessage("CLI_Client_Cache_Locked");

  public static final DFcgMessage CLI_Client_Back_Ground_Process =
      new DFcgMessage("CLI_Client_Back_Ground_Process");

  public static final DFcgMessage CLI_Restore_Abort_No_Match =
      new DFcgMessage("CLI_Restore_Abort_No_Match");

  /**
   * The three Img_Snapshot_CacheLocation and Too_Many_FS_Writes entries have un-prefixed
   * counterparts at Snapshot_CacheLocation_Full and the lines after it. Renaming one does not
   * rename the other.
   */
  public static final DFcgMessage Img_Snapshot_CacheLocation_Full =
      new DFcgMessage("Img_Snapshot_CacheLocation_Full");

  public static final DFcgMessage Img_Snapshot_CacheLocation_Percent_Exceeded =
      new DFcgMessage("Img_Snapshot_CacheLocation_Percent_Exceeded");

  public static final DFcgMessage Img_Snapshot_Too_Many_FS_Writes =
      new DFcgMessage("Img_Snapshot_Too_Many_FS_Writes");

  /**
   * LVSA_Driver_Busy_With_Same_Volume and the later OFS_LVSA_Driver_Busy_With_Same_Volume are
   * distinct keys with the same suffix.
   */
  public static final DFcgMessage LVSA_Snapshot_Driver_Error =
      new DFcgMessage("LVSA_Snapshot_Driver_Error");

  public static final DFcgMessage LVSA_Driver_Busy_With_Same_Volume =
      new DFcgMessage("LVSA_Driver_Busy_With_Same_Volume");

  /**
   * The SESS_Reject_ group continues further down at SESS_Reject_Invalid_SessionInit and
   * SESS_Reject_Wrong_Port. These entries are not kept contiguous, so search the whole file for a
   * prefix before assuming one is missing.
   */
  public static final DFcgMessage SESS_Reject_Id_Unknown =
      new DFcgMessage("SESS_Reject_Id_Unknown");

  public static final DFcgMessage SESS_Reject_Id_Locked =
      new DFcgMessage("SESS_Reject_Id_Locked");

  public static final DFcgMessage SESS_Reject_Internal_Error =
      new DFcgMessage("SESS_Reject_Internal_Error");

  public static final DFcgMessage SESS_Reject_Session_Canceled =
      new DFcgMessage("SESS_Reject_Session_Canceled");

  public static final DFcgMessage SESS_Reject_Id_Not_Authorized =
      new DFcgMessage("SESS_Reject_Id_Not_Authorized");

  public static final DFcgMessage SESS_Reject_Invalid_Node_Type =
      new DFcgMessage("SESS_Reject_Invalid_Node_Type");

  /**
   * This key differs from Img_Snapshot_PreCmd_Failed only by the missing Img_ prefix. The same
   * holds for Snapshot_PostCmd_Failed on the next entry.
   */
  public static final DFcgMessage Snapshot_PreCmd_Failed =
      new DFcgMessage("Snapshot_PreCmd_Failed");

  public static final DFcgMessage Snapshot_PostCmd_Failed =
      new DFcgMessage("Snapshot_PostCmd_Failed");

  public static final DFcgMessage CLI_Digest_Validation_Error =
      new DFcgMessage("CLI_Digest_Validation_Error");

  public static final DFcgMessage Snapshot_Failed_Continue_Vol_No_Snap =
      new DFcgMessage("Snapshot_Failed_Continue_Vol_No_Snap");

  public static final DFcgMessage Snapshot_CacheLocation_Full =
      new DFcgMessage("Snapshot_CacheLocation_Full");

  public static final DFcgMessage Snapshot_CacheLocation_Percent_Exceeded =
      new DFcgMessage("Snapshot_CacheLocation_Percent_Exceeded");

  public static final DFcgMessage Snapshot_Too_Many_FS_Writes =
      new DFcgMessage("Snapshot_Too_Many_FS_Writes");

  public static final DFcgMessage Snapshot_Cache_Location_Conflict =
      new DFcgMessage("Snapshot_Cache_Location_Conflict");

  public static final DFcgMessage SESS_Reject_Invalid_SessionInit =
      new DFcgMessage("SESS_Reject_Invalid_SessionInit");

  public static final DFcgMessage SESS_Reject_Wrong_Port =
      new DFcgMessage("SESS_Reject_Wrong_Port");

  public static final DFcgMessage CLI_Abort_Invalid_Pol_Bind =
      new DFcgMessage("CLI_Abort_Invalid_Pol_Bind");

  public static final DFcgMessage CLI_Abort_Insert_Not_Allowed =
      new DFcgMessage("CLI_Abort_Insert_Not_Allowed");

  public static final DFcgMessage CLI_Abort_Delete_Not_Allowed =
      new DFcgMessage("CLI_Abort_Delete_Not_Allowed");

  public static final DFcgMessage CLI_Abort_Txn_Limit_Exceeded =
      new DFcgMessage("CLI_Abort_Txn_Limit_Exceeded");

  /**
   * The key matches the field name character for character, including the spelling "Aready".
   * Changing either one alone breaks the name-key rule kept throughout this interface.
   */
  public static final DFcgMessage CLI_Abort_Object_Aready_Held =
      new DFcgMessage("CLI_Abort_Object_Aready_Held");

  public static final DFcgMessage CLI_Invalid_Destination_Filespace =
      new DFcgMessage("CLI_Invalid_Destination_Filespace");

  public static final DFcgMessage Snapshot_Unable_Create_CacheFiles =
      new DFcgMessage("Snapshot_Unable_Create_CacheFiles");

  /**
   * The OFS_ prefix makes this a different key from LVSA_Driver_Busy_With_Same_Volume above.
   */
  public static final DFcgMessage OFS_LVSA_Driver_Busy_With_Same_Volume =
      new DFcgMessage("OFS_LVSA_Driver_Busy_With_Same_Volume");

  public static final DFcgMessage OFS_Snapshot_Cache_Location_Invalid =
      new DFcgMessage("OFS_Snapshot_Cache_Location_Invalid");

  public static final DFcgMessage OFS_Snapshot_Virtual_Vol_Inaccessible =
      new DFcgMessage("OFS_Snapshot_Virtual_Vol_Inaccessible");

  public static final DFcgMessage OFS_Snapshot_Notsupported_On_Vol =
      new DFcgMessage("OFS_Snapshot_Notsupported_On_Vol");

  public static final DFcgMessage SESS_DLL_LoadFailure =
      new DFcgMessage("SESS_DLL_LoadFailure");

  public static final DFcgMessage SESS_DLL_Function_LoadFailure =
      new DFcgMessage("SESS_DLL_Function_LoadFailure");

  /**
   * Snapshot_Used_For_Vol_Name and Snapshot_Used_For_Vol are two separate keys. One is not a
   * prefix lookup of the other.
   */
  public static final DFcgMessage Snapshot_Used_For_Vol_Name =
      new DFcgMessage("Snapshot_Used_For_Vol_Name");

  public static final DFcgMessage Snapshot_Used_For_Vol =
      new DFcgMessage("Snapshot_Used_For_Vol");

  public static final DFcgMessage CLI_OFS_Reboot_Required_Before_Continuing =
      new DFcgMessage("CLI_OFS_Reboot_Required_Before_Continuing");

  public static final DFcgMessage CLI_BAD_NETPATH =
      new DFcgMessage("CLI_BAD_NETPATH");

  public static final DFcgMessage CLI_SESS_DROP =
      new DFcgMessage("CLI_SESS_DROP");

  public static final DFcgMessage CLI_BAD_EADATA =
      new DFcgMessage("CLI_BAD_EADATA");

  public static final DFcgMessage CLI_VSS_ASR_PreRestore_Wait =
      new DFcgMessage("CLI_VSS_ASR_PreRestore_Wait");

  public static final DFcgMessage CLI_VSS_ASR_PostRestore_Wait =
      new DFcgMessage("CLI_VSS_ASR_PostRestore_Wait");

  public static final DFcgMessage CLI_Invalid_Command_For_Server =
      new DFcgMessage("CLI_Invalid_Command_For_Server");

  public static final DFcgMessage MoreInfo_Msg =
      new DFcgMessage("MoreInfo_Msg");

  public static final DFcgMessage LessInfo_Msg =
      new DFcgMessage("LessInfo_Msg");

  /**
   * CLI_Encryption_Type_Unknown and DSI_Encryption_Type_Unknown share a suffix but are independent
   * entries.
   */
  public static final DFcgMessage CLI_Encryption_Type_Unknown =
      new DFcgMessage("CLI_Encryption_Type_Unknown");

  public static final DFcgMessage DSI_Encryption_Type_Unknown =
      new DFcgMessage("DSI_Encryption_Type_Unknown");

  public static final DFcgMessage Crypto_ICC_Error =
      new DFcgMessage("Crypto_ICC_Error");

  public static final DFcgMessage Crypto_ICC_Cannot_Load =
      new DFcgMessage("Crypto_ICC_Cannot_Load");

  public static final DFcgMessage CLI_ErrorLog_Conflict =
      new DFcgMessage("CLI_ErrorLog_Conflict");

  public static final DFcgMessage CLI_SchedLog_Conflict =
      new DFcgMessage("CLI_SchedLog_Conflict");

  public static final DFcgMessage CLI_Client_Wrong_Key_Pass_To_Restore =
      new DFcgMessage("CLI_Client_Wrong_Key_Pass_To_Restore");

  public static final DFcgMessage SESS_SHM_TCPIP_Failure =
      new DFcgMessage("SESS_SHM_TCPIP_Failure");

  public static final DFcgMessage SESS_SHM_Failure =
      new DFcgMessage("SESS_SHM_Failure");

  public static final DFcgMessage SESS_SHM_Not_Auth =
      new DFcgMessage("SESS_SHM_Not_Auth");

  public static final DFcgMessage DSI_Restoring_VMP_To_Non_Empty_Dir =
      new DFcgMessage("DSI_Restoring_VMP_To_Non_Empty_Dir");

  public static final DFcgMessage CLI_Abort_Toc_Creation_Fail =
      new DFcgMessage("CLI_Abort_Toc_Creation_Fail");

  /**
   * The COM_TCA_ entries form one group. COM_Not_Adsm_Admin sits inside the group without the TCA
   * part of the prefix and is kept as written.
   */
  public static final DFcgMessage COM_TCA_Not_Found =
      new DFcgMessage("COM_TCA_Not_Found");

  public static final DFcgMessage COM_TCA_Not_Valid =
      new DFcgMessage("COM_TCA_Not_Valid");

  public static final DFcgMessage COM_TCA_Access_Denied =
      new DFcgMessage("COM_TCA_Access_Denied");

  public static final DFcgMessage COM_TCA_Fork_Failed =
      new DFcgMessage("COM_TCA_Fork_Failed");

  public static final DFcgMessage COM_TCA_Invalid_Request =
      new DFcgMessage("COM_TCA_Invalid_Request");

  public static final DFcgMessage COM_Not_Adsm_Admin =
      new DFcgMessage("COM_Not_Adsm_Admin");

  public static final DFcgMessage COM_TCA_SemGet_Error =
      new DFcgMessage("COM_TCA_SemGet_Error");

  public static final DFcgMessage COM_TCA_Sem_Operation_Error =
      new DFcgMessage("COM_TCA_Sem_Operation_Error");

  public static final DFcgMessage DSI_ENCRYPTION_NOTMATCH =
      new DFcgMessage("DSI_ENCRYPTION_NOTMATCH");

  public static final DFcgMessage CLI_Abort_Toc_Load_Fail =
      new DFcgMessage("CLI_Abort_Toc_Load_Fail");

  /**
   * The ERROR form of this agent-version key is here. The WARNING form,
   * DSI_SM_WARNING_AGENT_VERSION, is a separate entry further down.
   */
  public static final DFcgMessage DSI_SM_ERROR_AGENT_VERSION =
      new DFcgMessage("DSI_SM_ERROR_AGENT_VERSION");

  public static final DFcgMessage CLI_Query_Journal =
      new DFcgMessage("CLI_Query_Journal");

  public static final DFcgMessage CLI_JBB_InProgress =
      new DFcgMessage("CLI_JBB_InProgress");

  public static final DFcgMessage CLI_JBB_WaitToComplete =
      new DFcgMessage("CLI_JBB_WaitToComplete");

  public static final DFcgMessage CLI_Process_Journal =
      new DFcgMessage("CLI_Process_Journal");

  public static final DFcgMessage DSI_BackDelChoice_All =
      new DFcgMessage("DSI_BackDelChoice_All");

  /**
   * The Proxy_Reject_ keys are separate from the SESS_Reject_ keys above, including
   * Proxy_Reject_Id_Not_Authorized versus SESS_Reject_Id_Not_Authorized and
   * Proxy_Reject_Internal_Error versus SESS_Reject_Internal_Error.
   */
  public static final DFcgMessage Proxy_Reject_Id_Not_Authorized =
      new DFcgMessage("Proxy_Reject_Id_Not_Authorized");

  public static final DFcgMessage Proxy_Reject_Id_In_Use =
      new DFcgMessage("Proxy_Reject_Id_In_Use");

  public static final DFcgMessage Proxy_Reject_No_Resources =
      new DFcgMessage("Proxy_Reject_No_Resources");

  public static final DFcgMessage Proxy_Reject_Duplicate_Id =
      new DFcgMessage("Proxy_Reject_Duplicate_Id");

  public static final DFcgMessage Proxy_Reject_Internal_Error =
      new DFcgMessage("Proxy_Reject_Internal_Error");

  public static final DFcgMessage Asnode_Invalid_Option =
      new DFcgMessage("Asnode_Invalid_Option");

  public static final DFcgMessage Asnode_Invalid_Function =
      new DFcgMessage("Asnode_Invalid_Function");

  public static final DFcgMessage Asnode_Cluster_Invalid_Option =
      new DFcgMessage("Asnode_Cluster_Invalid_Option");

  public static final DFcgMessage SnapDiff_Filer_Not_Supported =
      new DFcgMessage("SnapDiff_Filer_Not_Supported");

  /**
   * The Was_ group mixes failure keys with non-failure ones such as Was_FINISHED and
   * Was_SET_PASSWORD_OK. The prefix alone does not mark an entry as an error. DSI_NOAPPINST and
   * DSI_NONDINST sit inside this run under their own prefix.
   */
  public static final DFcgMessage Was_FS_BADERROR =
      new DFcgMessage("Was_FS_BADERROR");

  public static final DFcgMessage Was_FINISHED =
      new DFcgMessage("Was_FINISHED");

  public static final DFcgMessage Was_LOCK_FAILED =
      new DFcgMessage("Was_LOCK_FAILED");

  public static final DFcgMessage Was_UNLOCK_FAILED =
      new DFcgMessage("Was_UNLOCK_FAILED");

  public static final DFcgMessage Was_NOT_INSTALLED =
      new DFcgMessage("Was_NOT_INSTALLED");

  public static final DFcgMessage DSI_NOAPPINST =
      new DFcgMessage("DSI_NOAPPINST");

  public static final DFcgMessage DSI_NONDINST =
      new DFcgMessage("DSI_NONDINST");

  public static final DFcgMessage Was_NO_SECURITY_PROPS =
      new DFcgMessage("Was_NO_SECURITY_PROPS");

  public static final DFcgMessage Was_INVALID_SECURITY_PROPS =
      new DFcgMessage("Was_INVALID_SECURITY_PROPS");

  public static final DFcgMessage Was_NO_PASSWORD_FUNC =
      new DFcgMessage("Was_NO_PASSWORD_FUNC");

  public static final DFcgMessage Was_SET_PWD_FAILED =
      new DFcgMessage("Was_SET_PWD_FAILED");

  public static final DFcgMessage Was_PWD_NOT_VALIDATED =
      new DFcgMessage("Was_PWD_NOT_VALIDATED");

  public static final DFcgMessage Was_SET_PASSWORD_OK =
      new DFcgMessage("Was_SET_PASSWORD_OK");

  public static final DFcgMessage Was_SERVER_DOWN =
      new DFcgMessage("Was_SERVER_DOWN");

  public static final DFcgMessage Was_LOADING_JRE =
      new DFcgMessage("Was_LOADING_JRE");

  public static final DFcgMessage Was_EAR_EXPANSION_FAILED =
      new DFcgMessage("Was_EAR_EXPANSION_FAILED");

  public static final DFcgMessage Was_NO_PROP_FILE =
      new DFcgMessage("Was_NO_PROP_FILE");

  public static final DFcgMessage Was_WAIT_FOR_EAR =
      new DFcgMessage("Was_WAIT_FOR_EAR");

  public static final DFcgMessage Was_NO_EAR_EXPANDER =
      new DFcgMessage("Was_NO_EAR_EXPANDER");

  public static final DFcgMessage Was_REST_VER_MISMATCH =
      new DFcgMessage("Was_REST_VER_MISMATCH");

  public static final DFcgMessage Was_NO_VER_CHECK =
      new DFcgMessage("Was_NO_VER_CHECK");

  public static final DFcgMessage CLI_JOURNAL_QUERY_ERROR =
      new DFcgMessage("CLI_JOURNAL_QUERY_ERROR");

  public static final DFcgMessage CLI_JOURNAL_COMM_ERROR =
      new DFcgMessage("CLI_JOURNAL_COMM_ERROR");

  public static final DFcgMessage DSI_SM_WARNING_AGENT_VERSION =
      new DFcgMessage("DSI_SM_WARNING_AGENT_VERSION");

  public static final DFcgMessage CLI_Special_FS =
      new DFcgMessage("CLI_Special_FS");

  public static final DFcgMessage DSI_PREFP_DUPLICATEFS_REPLACE =
      new DFcgMessage("DSI_PREFP_DUPLICATEFS_REPLACE");

  public static final DFcgMessage DSI_PREFEP_SELECTFS =
      new DFcgMessage("DSI_PREFEP_SELECTFS");

  public static final DFcgMessage DSI_DPREFP_FSALGO_LABEL =
      new DFcgMessage("DSI_DPREFP_FSALGO_LABEL");

  public static final DFcgMessage DSI_DPREFP_SELECTFS_GROUP =
      new DFcgMessage("DSI_DPREFP_SELECTFS_GROUP");

  public static final DFcgMessage DSJ_OBJINFO_NAMESPACE_LONGUTF8 =
      new DFcgMessage("DSJ_OBJINFO_NAMESPACE_LONGUTF8");

  public static final DFcgMessage SSL_Initialization_Failure =
      new DFcgMessage("SSL_Initialization_Failure");

  public static final DFcgMessage SSL_Keyfile_Open_Failed =
      new DFcgMessage("SSL_Keyfile_Open_Failed");

  public static final DFcgMessage SSL_Keyfile_Bad_Password =
      new DFcgMessage("SSL_Keyfile_Bad_Password");

  public static final DFcgMessage SSL_Bad_Certificate =
      new DFcgMessage("SSL_Bad_Certificate");

  public static final DFcgMessage SSL_Not_Supported =
      new DFcgMessage("SSL_Not_Supported");

  public static final DFcgMessage SSL_Cannot_Load_Library =
      new DFcgMessage("SSL_Cannot_Load_Library");

  /**
   * The Dom_ entries keep their mixed casing, for example Dom_Unable_to_load_library and
   * Dom_TCP_error. The key must repeat that casing exactly. PI_NotSupported and PI_InternalError
   * sit inside this run under their own prefix.
   */
  public static final DFcgMessage Dom_Unable_to_load_library =
      new DFcgMessage("Dom_Unable_to_load_library");

  public static final DFcgMessage Dom_PI_internal_error =
      new DFcgMessage("Dom_PI_internal_error");

  public static final DFcgMessage Dom_Cfg_File_not_found =
      new DFcgMessage("Dom_Cfg_File_not_found");

  public static final DFcgMessage Dom_TCP_error =
      new DFcgMessage("Dom_TCP_error");

  public static final DFcgMessage Dom_Fork_error =
      new DFcgMessage("Dom_Fork_error");

  public static final DFcgMessage Dom_Child_error =
      new DFcgMessage("Dom_Child_error");

  public static final DFcgMessage Dom_Child_startup_error =
      new DFcgMessage("Dom_Child_startup_error");

  public static final DFcgMessage PI_NotSupported =
      new DFcgMessage("PI_NotSupported");

  public static final DFcgMessage PI_InternalError =
      new DFcgMessage("PI_InternalError");

  public static final DFcgMessage Dom_ADSM_API_Error =
      new DFcgMessage("Dom_ADSM_API_Error");

  public static final DFcgMessage Dom_Could_Not_Load_ADSM_DLL =
      new DFcgMessage("Dom_Could_Not_Load_ADSM_DLL");

  public static final DFcgMessage Dom_Almgr_Trial_Expired =
      new DFcgMessage("Dom_Almgr_Trial_Expired");

  public static final DFcgMessage Dom_License_Error =
      new DFcgMessage("Dom_License_Error");

  public static final DFcgMessage Dom_Could_Not_Load_Notes_DLL =
      new DFcgMessage("Dom_Could_Not_Load_Notes_DLL");

  public static final DFcgMessage Dom_TDP_API_Error =
      new DFcgMessage("Dom_TDP_API_Error");

  public static final DFcgMessage Dom_Operation_In_Progress =
      new DFcgMessage("Dom_Operation_In_Progress");

  public static final DFcgMessage Dom_Low_Struct_Level =
      new DFcgMessage("Dom_Low_Struct_Level");

  public static final DFcgMessage Dom_NSFDB2_Skipped =
      new DFcgMessage("Dom_NSFDB2_Skipped");

  public static final DFcgMessage CLI_Incorrect_PreviewSize =
      new DFcgMessage("CLI_Incorrect_PreviewSize");

  public static final DFcgMessage CLI_InconsistentOptions =
      new DFcgMessage("CLI_InconsistentOptions");

  public static final DFcgMessage SESS_Proxy_Nodes_Info =
      new DFcgMessage("SESS_Proxy_Nodes_Info");

  public static final DFcgMessage CLI_NOT_LOCAL_CLUSTER_Disk =
      new DFcgMessage("CLI_NOT_LOCAL_CLUSTER_Disk");

  public static final DFcgMessage CLI_Cluster_Restarting_All_Nodes =
      new DFcgMessage("CLI_Cluster_Restarting_All_Nodes");

/**
 * Holds one shared DFcgMessage per message key. Each field passes its own name to the constructor,
 * spelled exactly as declared, case and underscores included, so a field name and its key string
 * must always be changed together. Interface fields are implicitly public, static and final, so
 * each field is assigned once and every use of it reads that same instance. These fields are not
 * compile-time constants, so the first read of any one of them initializes the whole interface and
 * builds every instance below in declaration order. A class that only implements this interface
 * does not trigger that by itself.
 */
    /**
     * Keys keep their mixed case as written. The lowercase dsmEvent prefix here and the all-caps
     * or mixed prefixes elsewhere are distinct strings, so none of them may be normalized.
     */
    public static final DFcgMessage dsmEvent_VM_UPDATE_EXC_MAILBOXHIST_INFO =
        new DFcgMessage("dsmEvent_VM_UPDATE_EXC_MAILBOXHIST_INFO");

    public static final DFcgMessage CLI_ExaminingInDiskCache = 
       new DFcgMessage("CLI_ExaminingInDiskCache");

    public static final DFcgMessage DiskCache_DiskFull_Error = 
        new DFcgMessage("DiskCache_DiskFull_Error");

    public static final DFcgMessage DiskCache_Access_Error = 
        new DFcgMessage("DiskCache_Access_Error");

    public static final DFcgMessage DiskCache_NameLength_Exceeds_Key = 
        new DFcgMessage("DiskCache_NameLength_Exceeds_Key");

    public static final DFcgMessage CLI_Using_DiskCache = 
        new DFcgMessage("CLI_Using_DiskCache");
    public static final DFcgMessage DiskCache_User_Must_Be_Root  = 
        new DFcgMessage("DiskCache_User_Must_Be_Root");
 
    /**
     * The two CLI_ACTIVE_STATUS keys share a prefix but are independent fields. Adding another
     * status means adding another field with its own matching string.
     */
    public static final DFcgMessage CLI_ACTIVE_STATUS_CACHE_FILL   = 
       new DFcgMessage ("CLI_ACTIVE_STATUS_CACHE_FILL");
    public static final DFcgMessage CLI_ACTIVE_STATUS_EXPIRE_WALK   = 
       new DFcgMessage ("CLI_ACTIVE_STATUS_EXPIRE_WALK");
    /**
     * The DSI_PREFERR_PERFORMANCE_TUNING group has a base key plus PREFERENCES, SAVING and SAVED
     * variants. Each variant is a whole key of its own, not the base key with a suffix added at
     * run time.
     */
    public static final DFcgMessage DSI_PREFERR_PERFORMANCE_TUNING_PREFERENCES =
       new DFcgMessage ("DSI_PREFERR_PERFORMANCE_TUNING_PREFERENCES");
    public static final DFcgMessage DSI_PREFERR_PERFORMANCE_TUNING_SAVING =
        new DFcgMessage ("DSI_PREFERR_PERFORMANCE_TUNING_SAVING");
    public static final DFcgMessage DSI_PREFERR_PERFORMANCE_TUNING_SAVED =
        new DFcgMessage ("DSI_PREFERR_PERFORMANCE_TUNING_SAVED");
    public static final DFcgMessage DSI_PREFERR_PERFORMANCE_TUNING =
        new DFcgMessage ("DSI_PREFERR_PERFORMANCE_TUNING");
    public static final DFcgMessage DSI_PREFERR_MEMORY_RESIDENT =
        new DFcgMessage ("DSI_PREFERR_MEMORY_RESIDENT");
    public static final DFcgMessage DSI_PREFERR_MEMORY_SAVING_INCR =
        new DFcgMessage ("DSI_PREFERR_MEMORY_SAVING_INCR");
    public static final DFcgMessage DSI_PREFERR_MEMORY_DISKCACHE = 
        new DFcgMessage ("DSI_PREFERR_MEMORY_DISKCACHE");
    public static final DFcgMessage DSI_PREFERR_MEMORY_METHOD = 
        new DFcgMessage ("DSI_PREFERR_MEMORY_METHOD");

    public static final DFcgMessage Img_Vol_Set_Maint_Mode_Failure = 
       new DFcgMessage("Img_Vol_Set_Maint_Mode_Failure");
    public static final DFcgMessage DSI_HOST_ADDRESS_CONFIGURATION = 
       new DFcgMessage("DSI_HOST_ADDRESS_CONFIGURATION");

    public static final DFcgMessage DSI_PREFERR_APPLY_ALL_FILESPACES =
        new DFcgMessage ("DSI_PREFERR_APPLY_ALL_FILESPACES");
    public static final DFcgMessage DSI_PREFERR_APPLY_ONE_FILESPACE  = 
        new DFcgMessage ("DSI_PREFERR_APPLY_ONE_FILESPACE");
    public static final DFcgMessage dsmEvent_VM_VSS_UNSUPPORTED_CONFIG =
        new DFcgMessage("dsmEvent_VM_VSS_UNSUPPORTED_CONFIG");

    public static final DFcgMessage VMBACKUP_Max_VMDK_Exceeded_Info =
        new DFcgMessage("VMBACKUP_Max_VMDK_Exceeded_Info");

    public static final DFcgMessage DSI_RC_VAPP_OPTION_MISSING =
        new DFcgMessage("DSI_RC_VAPP_OPTION_MISSING");

    public static final DFcgMessage VMBACKUP_VSTORAGE_ANNOTATIONS_TOO_LONG =
        new DFcgMessage("VMBACKUP_VSTORAGE_ANNOTATIONS_TOO_LONG");

    public static final DFcgMessage VMBACKUP_VMDK_Over_Limit =
        new DFcgMessage("VMBACKUP_VMDK_Over_Limit");

    public static final DFcgMessage VMBACKUP_VSTORAGE_COMMAND_NOT_SUPPORTED =
        new DFcgMessage("VMBACKUP_VSTORAGE_COMMAND_NOT_SUPPORTED");

    public static final DFcgMessage VAPP_DISABLE_MAINTENANCE_FAILED =
        new DFcgMessage("VAPP_DISABLE_MAINTENANCE_FAILED");

    public static final DFcgMessage DSI_RC_VAPP_ASNODE_MISSING =
        new DFcgMessage("DSI_RC_VAPP_ASNODE_MISSING");
    public static final DFcgMessage error_vcd_jre_init_failed =
        new DFcgMessage("error_vcd_jre_init_failed");

    public static final DFcgMessage DSI_VM_EXISTS_DESCRIPTION = 
       new DFcgMessage("DSI_VM_EXISTS_DESCRIPTION"); 
    public static final DFcgMessage Unable_To_Lock_OptionsFile = 
        new DFcgMessage ("Unable_To_Lock_OptionsFile");
     
    // Service Startup Messages
    public static final DFcgMessage SERVICE_STARTING =
        new DFcgMessage("SERVICE_STARTING");
    public static final DFcgMessage SERVICE_STARTED =
        new DFcgMessage("SERVICE_STARTED");
    public static final DFcgMessage SHUTDOWN_IN_PROGRESS =
        new DFcgMessage("SHUTDOWN_IN_PROGRESS");
    public static final DFcgMessage SHUTTING_DOWN =
        new DFcgMessage("SHUTTING_DOWN");
    public static final DFcgMessage SETTING_OPTION_TO_DEFAULT =
        new DFcgMessage("SETTING_OPTION_TO_DEFAULT");
    public static final DFcgMessage INVALID_VALUE_FOR_OPTION =
        new DFcgMessage("INVALID_VALUE_FOR_OPTION");
    public static final DFcgMessage CAD_PORT_NOT_FOUND_ERROR =
        new DFcgMessage("CAD_PORT_NOT_FOUND_ERROR");
    public static final DFcgMessage VMFL_MAX_MOUNT_COUNT_REACHED =
        new DFcgMessage("VMFL_MAX_MOUNT_COUNT_REACHED");
    public static final DFcgMessage VM_SSO_LOGIN_FAILED =
        new DFcgMessage("VM_SSO_LOGIN_FAILED");
        
    /**
     * This _NAME key and the plain VMBACKUP_VSTORAGE_SNAPSHOT_DISABLED key are two separate keys.
     * Neither one can stand in for the other.
     */
    public static final DFcgMessage VMBACKUP_VSTORAGE_SNAPSHOT_DISABLED_NAME = 
        new DFcgMessage("VMBACKUP_VSTORAGE_SNAPSHOT_DISABLED_NAME");
    public static final DFcgMessage VMBACKUP_VSTORAGE_SNAPSHOT_DISABLED =
        new DFcgMessage("VMBACKUP_VSTORAGE_SNAPSHOT_DISABLED");

    public static final DFcgMessage error_vcd_pwd_not_found =
        new DFcgMessage("error_vcd_pwd_not_found");
    public static final DFcgMessage warning_vcd_userid_mismatch =
        new DFcgMessage("warning_vcd_userid_mismatch");
    public static final DFcgMessage dsmEvent_VM_VSS_THAW_WRITERS_FAIL_MSG =
        new DFcgMessage("dsmEvent_VM_VSS_THAW_WRITERS_FAIL_MSG");

    public static final DFcgMessage CLI_HyperV_VMname_not_found_on_server =
        new DFcgMessage("CLI_HyperV_VMname_not_found_on_server");
    public static final DFcgMessage CLI_HYPERV_REPLICA_BACKUP_WARNING =
        new DFcgMessage("CLI_HYPERV_REPLICA_BACKUP_WARNING");
    public static final DFcgMessage CLI_HYPERV_BRANCHED_VM_WARNING =
        new DFcgMessage("CLI_HYPERV_BRANCHED_VM_WARNING");
    public static final DFcgMessage HYPERV_VMEXIST_SKIPPED_BYUSER =
        new DFcgMessage("HYPERV_VMEXIST_SKIPPED_BYUSER");
    public static final DFcgMessage HYPERV_MATCHINGNAME_DIFFERENTGUID =
        new DFcgMessage("HYPERV_MATCHINGNAME_DIFFERENTGUID");
    public static final DFcgMessage HYPERV_AMBIGUOUS_RESTORETARGET =
        new DFcgMessage("HYPERV_AMBIGUOUS_RESTORETARGET");
    public static final DFcgMessage HYPERV_PHYRDM_DISK =
        new DFcgMessage("HYPERV_PHYRDM_DISK");
    public static final DFcgMessage CLI_WITNESS_DISK = 
        new DFcgMessage("CLI_WITNESS_DISK");
    public static final DFcgMessage VMBACKUP_FOUND_OLD_SNAPSHOTS =
        new DFcgMessage("VMBACKUP_FOUND_OLD_SNAPSHOTS");
    public static final DFcgMessage dsmEvent_VM_VSS_JAVA_VERSION_ERROR_MSG =
        new DFcgMessage("dsmEvent_VM_VSS_JAVA_VERSION_ERROR_MSG");

    public static final DFcgMessage UNSUPPORTED_MOUNT_PROXY_OS =
        new DFcgMessage("UNSUPPORTED_MOUNT_PROXY_OS");

    /**
     * VMBACKUP_VSTORAGE_CONSOLIDATIONNEEDED further down is a different key from this one. The two
     * differ in both prefix and word order, so they must not be merged.
     */
    public static final DFcgMessage VMBACKUP_VM_NEEDS_CONSOLIDATION = 
        new DFcgMessage("VMBACKUP_VM_NEEDS_CONSOLIDATION");
    public static final DFcgMessage VMBACKUP_HyperV_VMName_Contains_Unsupported_Chars = 
        new DFcgMessage("VMBACKUP_HyperV_VMName_Contains_Unsupported_Chars");
    public static final DFcgMessage VMBACKUP_HyperV_Dup_VMName  = 
        new DFcgMessage("VMBACKUP_HyperV_Dup_VMName");
     public static final DFcgMessage HYPERV_RESTORE_VALIDATION_ERROR = 
       new DFcgMessage("HYPERV_RESTORE_VALIDATION_ERROR");
    public static final DFcgMessage HYPERV_RESTORE_SET_CPUMEMORY = 
       new DFcgMessage("HYPERV_RESTORE_SET_CPUMEMORY");
    /**
     * Same pairing as the snapshot-disabled keys: the _NAME form and the plain PLACEHOLDERVM form
     * are separate keys.
     */
    public static final DFcgMessage VMBACKUP_VSTORAGE_PLACEHOLDERVM_NAME =
    		new DFcgMessage("VMBACKUP_VSTORAGE_PLACEHOLDERVM_NAME");
    public static final DFcgMessage VMBACKUP_VSTORAGE_PLACEHOLDERVM =
        new DFcgMessage("VMBACKUP_VSTORAGE_PLACEHOLDERVM");
    
    public static final DFcgMessage MPNODE_INFO_NOT_AVAILABLE =
        new DFcgMessage("MPNODE_INFO_NOT_AVAILABLE");

    public static final DFcgMessage CLI_VM_testflag_VM_DONT_QUIESCE_ON_SNAPSHOT_deprecated =
        new DFcgMessage("CLI_VM_testflag_VM_DONT_QUIESCE_ON_SNAPSHOT_deprecated");
    
    // FLR - File Level Restore
    public static final DFcgMessage FLR_REQUEST_START_LOGIN =
            new DFcgMessage("FLR_REQUEST_START_LOGIN");
    /**
     * Each FLR operation has three keys: START, FINISH_SUCCESS and FINISH_FAILED. This holds for
     * LOGIN, LOGOUT, MOUNT, DISMOUNT and RESTORE. RESTORE also has a STATS key. A new operation
     * should get all three so that every start has both possible outcomes.
     */
    public static final DFcgMessage FLR_REQUEST_FINISH_LOGIN_SUCCESS =
            new DFcgMessage("FLR_REQUEST_FINISH_LOGIN_SUCCESS");
    public static final DFcgMessage FLR_REQUEST_FINISH_LOGIN_FAILED =
            new DFcgMessage("FLR_REQUEST_FINISH_LOGIN_FAILED");

    public static final DFcgMessage FLR_REQUEST_START_LOGOUT =
            new DFcgMessage("FLR_REQUEST_START_LOGOUT");

    public static final DFcgMessage FLR_REQUEST_FINISH_LOGOUT_SUCCESS =
            new DFcgMessage("FLR_REQUEST_FINISH_LOGOUT_SUCCESS");

    public static final DFcgMessage FLR_REQUEST_FINISH_LOGOUT_FAILED =
            new DFcgMessage("FLR_REQUEST_FINISH_LOGOUT_FAILED");

    public static final DFcgMessage FLR_REQUEST_START_MOUNT =
            new DFcgMessage("FLR_REQUEST_START_MOUNT");

    public static final DFcgMessage FLR_REQUEST_FINISH_MOUNT_SUCCESS =
            new DFcgMessage("FLR_REQUEST_FINISH_MOUNT_SUCCESS");

    public static final DFcgMessage FLR_REQUEST_FINISH_MOUNT_FAILED =
            new DFcgMessage("FLR_REQUEST_FINISH_MOUNT_FAILED");

    public static final DFcgMessage FLR_REQUEST_START_DISMOUNT =
            new DFcgMessage("FLR_REQUEST_START_DISMOUNT");

    public static final DFcgMessage FLR_REQUEST_FINISH_DISMOUNT_SUCCESS =
            new DFcgMessage("FLR_REQUEST_FINISH_DISMOUNT_SUCCESS");

    public static final DFcgMessage FLR_REQUEST_FINISH_DISMOUNT_FAILED =
            new DFcgMessage("FLR_REQUEST_FINISH_DISMOUNT_FAILED");

    public static final DFcgMessage FLR_REQUEST_START_RESTORE =
            new DFcgMessage("FLR_REQUEST_START_RESTORE");

    public static final DFcgMessage FLR_REQUEST_FINISH_RESTORE_SUCCESS =
            new DFcgMessage("FLR_REQUEST_FINISH_RESTORE_SUCCESS");

    public static final DFcgMessage FLR_REQUEST_FINISH_RESTORE_FAILED =
            new DFcgMessage("FLR_REQUEST_FINISH_RESTORE_FAILED");
    public static final DFcgMessage FLR_REQUEST_STATS_RESTORE =
            new DFcgMessage("FLR_REQUEST_STATS_RESTORE");

    /**
     * In java.net, SocketException and UnknownHostException both extend IOException, and
     * IOException extends Exception. These four keys therefore run from specific to general. Each
     * exception kind keeps a separate key, so a message built from one is distinguishable from the
     * others.
     */
    public static final DFcgMessage DSJ_CONNECT_SOCKETEXCEPTION =
            new DFcgMessage("DSJ_CONNECT_SOCKETEXCEPTION");

    public static final DFcgMessage DSJ_CONNECT_UNKNOWNHOSTEXCEPTION =
            new DFcgMessage("DSJ_CONNECT_UNKNOWNHOSTEXCEPTION");

    public static final DFcgMessage DSJ_CONNECT_IOEXCEPTION =
            new DFcgMessage("DSJ_CONNECT_IOEXCEPTION");

    public static final DFcgMessage DSJ_CONNECT_EXCEPTION =
            new DFcgMessage("DSJ_CONNECT_EXCEPTION");

    public static final DFcgMessage DSJ_AGENT_AUTH_FAILED =
            new DFcgMessage("DSJ_AGENT_AUTH_FAILED");

    public static final DFcgMessage DSJ_CHECKSESS_PROTOCOL_ERROR =
            new DFcgMessage("DSJ_CHECKSESS_PROTOCOL_ERROR");

    public static final DFcgMessage DSJ_ABORT_BAD_VERIFIER =
            new DFcgMessage("DSJ_ABORT_BAD_VERIFIER");
    /**
     * DSJ_CONNECT_FAILURE is a separate key from the four exception-specific connect keys above.
     */
    public static final DFcgMessage DSJ_CONNECT_FAILURE =
            new DFcgMessage("DSJ_CONNECT_FAILURE");

    public static final DFcgMessage DSJ_NONE_SELECTED =
            new DFcgMessage("DSJ_NONE_SELECTED");

    /**
     * Browser and client failures come in matched pairs here and in the UNKNOWN and COMM_PROTOCOL
     * keys below. Each side has its own key, so both halves of a pair are needed whenever one is
     * added or renamed.
     */
    public static final DFcgMessage DSJ_TCPIP_BROWSER_FAILURE =
            new DFcgMessage("DSJ_TCPIP_BROWSER_FAILURE");
    public static final DFcgMessage DSJ_TCPIP_CLIENT_FAILURE =
            new DFcgMessage("DSJ_TCPIP_CLIENT_FAILURE");

    public static final DFcgMessage DSJ_UNKNOWN_BROWSER_ERROR =
            new DFcgMessage("DSJ_UNKNOWN_BROWSER_ERROR");

    public static final DFcgMessage DSJ_UNKNOWN_CLIENT_ERROR =
            new DFcgMessage("DSJ_UNKNOWN_CLIENT_ERROR");
    public static final DFcgMessage DSJ_COMM_BROWSER_PROTOCOL_ERROR =
            new DFcgMessage("DSJ_COMM_BROWSER_PROTOCOL_ERROR");

    public static final DFcgMessage DSJ_COMM_CLIENT_PROTOCOL_ERROR =
            new DFcgMessage("DSJ_COMM_CLIENT_PROTOCOL_ERROR");

    public static final DFcgMessage DSJ_INCORRECT_NODENAME =
            new DFcgMessage("DSJ_INCORRECT_NODENAME");
    
    public static final DFcgMessage DSJ_Reboot_Machine =
    	new DFcgMessage("DSJ_Reboot_Machine");
    
    public static final DFcgMessage DSJ_INVALID_DESTINATION_DIRECTORY =
            new DFcgMessage("DSJ_INVALID_DESTINATION_DIRECTORY");

    public static final DFcgMessage DSJ_ERROR_STARTING_AGENT =
            new DFcgMessage("DSJ_ERROR_STARTING_AGENT");
    public static final DFcgMessage DSJ_Expand_Entire_Warning = 
        new DFcgMessage("DSJ_Expand_Entire_Warning");

    public static final DFcgMessage DSJ_ID_OR_PW_UNKNOWN =
            new DFcgMessage("DSJ_ID_OR_PW_UNKNOWN");
    public static final DFcgMessage DSJ_APPLET_AGENT_OUT_OF_SYNC =
            new DFcgMessage("DSJ_APPLET_AGENT_OUT_OF_SYNC");

    public static final DFcgMessage DSJ_OPERATION_REQUIRES_CLIENT_OWNER =
            new DFcgMessage("DSJ_OPERATION_REQUIRES_CLIENT_OWNER");
    public static final DFcgMessage DSJ_IMAGE_OPERATION_NOT_SUPPORTED =
            new DFcgMessage("DSJ_IMAGE_OPERATION_NOT_SUPPORTED");
    public static final DFcgMessage DSI_InvCharsIn_Statement =
            new DFcgMessage("DSI_InvCharsIn_Statement");
    public static final DFcgMessage DSI_SNAP_INVALID_PAIR =
            new DFcgMessage("DSI_SNAP_INVALID_PAIR");

    /**
     * This is the plain form of the key. The _Info, _With_AppProtection and _With_PeriodicFull
     * forms are separate fields with their own strings, and choosing among them is left to the
     * code that uses them.
     */
    public static final DFcgMessage VMBACKUP_Max_VMDK_Exceeded =
        new DFcgMessage("VMBACKUP_Max_VMDK_Exceeded");

    public static final DFcgMessage VM_Filespace_Register_Failure =
        new DFcgMessage("VM_Filespace_Register_Failure");

    /**
     * This key begins with the text of VM_Filespace_Register_Failure but is a separate field with
     * its own complete string.
     */
    public static final DFcgMessage VM_Filespace_Register_Failure_Delete_Filespace_In_Progress =
        new DFcgMessage("VM_Filespace_Register_Failure_Delete_Filespace_In_Progress");


    public static final DFcgMessage VMBACKUP_Max_VMDK_Exceeded_With_AppProtection =
            new DFcgMessage("VMBACKUP_Max_VMDK_Exceeded_With_AppProtection");


     public static final DFcgMessage VMBACKUP_Max_VMDK_Exceeded_With_PeriodicFull =
            new DFcgMessage("VMBACKUP_Max_VMDK_Exceeded_With_PeriodicFull");

    public static final DFcgMessage VSTORAGE_VM_MISSING_DATASTORE =
         new DFcgMessage("VSTORAGE_VM_MISSING_DATASTORE");

    public static final DFcgMessage GUI_NodeCannotBeSelected_VM_Restore = 
    	new DFcgMessage("GUI_NodeCannotBeSelected_VM_Restore");
    public static final DFcgMessage GUI_NodeCannotBeSelected_VM_Backup = 
    	new DFcgMessage("GUI_NodeCannotBeSelected_VM_Backup");
    public static final DFcgMessage VMBACKUP_VCENTER_DOWN_LEVEL_OR_PERMISSION_PROBLEM =
    		new DFcgMessage("VMBACKUP_VCENTER_DOWN_LEVEL_OR_PERMISSION_PROBLEM");
    public static final DFcgMessage VMBACKUP_VSTORAGE_SNAPSHOT_REMOVED_DURING_BACKUP =
    		new DFcgMessage("VMBACKUP_VSTORAGE_SNAPSHOT_REMOVED_DURING_BACKUP");
    public static final DFcgMessage VMBACKUP_VSTORAGE_VMWARETOOLS_STATE = 
    	new DFcgMessage("VMBACKUP_VSTORAGE_VMWARETOOLS_STATE");
    /**
     * This key differs from VMBACKUP_INVALID_CONNECTION_STATE only by the VSTORAGE segment. The
     * two are distinct keys and must stay separate.
     */
    public static final DFcgMessage VMBACKUP_VSTORAGE_INVALID_CONNECTION_STATE = 
    	new DFcgMessage("VMBACKUP_VSTORAGE_INVALID_CONNECTION_STATE");
    public static final DFcgMessage VMBACKUP_VSTORAGE_FAULT_TOLERANCE = 
    	new DFcgMessage("VMBACKUP_VSTORAGE_FAULT_TOLERANCE");
    public static final DFcgMessage VMBACKUP_VSTORAGE_CONSOLIDATIONNEEDED = 
    	new DFcgMessage("VMBACKUP_VSTORAGE_CONSOLIDATIONNEEDED");
    public static final DFcgMessage VMBACKUP_INVALID_CONNECTION_STATE = 
    	new DFcgMessage("VMBACKUP_INVALID_CONNECTION_STATE");
    public static final DFcgMessage CLI_RSR_Undef_in_TSM = 
    	new DFcgMessage("CLI_RSR_Undef_in_TSM");
    public static final DFcgMessage dsmEvent_VM_VSS_REGISTER_ERROR = 
    	new DFcgMessage("dsmEvent_VM_VSS_REGISTER_ERROR");

    public static final DFcgMessage CLI_HYPERV_VDISK_NOT_FOUND =
            new DFcgMessage("CLI_HYPERV_VDISK_NOT_FOUND");

    public static final DFcgMessage CLI_HYPERV_VDISK_INVALID_FORMAT =
            new DFcgMessage("CLI_HYPERV_VDISK_INVALID_FORMAT");

    public static final DFcgMessage CLI_HYPERV_AVHDX_PARENT_NOT_FOUND =
            new DFcgMessage("CLI_HYPERV_AVHDX_PARENT_NOT_FOUND");
        
    public static final DFcgMessage CLI_HYPERV_DISK_SIZE_LIMIT_EXCEEDED =
            new DFcgMessage("CLI_HYPERV_DISK_SIZE_LIMIT_EXCEEDED");

    public static final DFcgMessage CLI_HYPERV_CSV_AND_NONCSV_MIXED =
            new DFcgMessage("CLI_HYPERV_CSV_AND_NONCSV_MIXED");

    public static final DFcgMessage CLI_HYPERV_BAD_SNAPSHOT_OP =
            new DFcgMessage("CLI_HYPERV_BAD_SNAPSHOT_OP");

    /**
     * Snap_ and SnapDiff_ keys use the prefix exactly as spelled in each field name. The
     * constructor string is always identical to the field name, so renaming either one alone
     * breaks that match.
     */
    public static final DFcgMessage Snap_Invalid_Svm =
            new DFcgMessage("Snap_Invalid_Svm");

    public static final DFcgMessage SnapDiff_Using_OlderBaseSnapshot =
            new DFcgMessage("SnapDiff_Using_OlderBaseSnapshot");

    /**
     * The CLUSTERCW key keeps the DSI_ prefix that the other DSI_ keys in this interface also use.
     */
    public static final DFcgMessage DSI_CLUSTERCW_DRIVE_NOT_FROM_DOMAINLIST =
            new DFcgMessage("DSI_CLUSTERCW_DRIVE_NOT_FROM_DOMAINLIST");
    public static final DFcgMessage Img_FS_Not_Supported = 
    		new DFcgMessage("Img_FS_Not_Supported");
    public static final DFcgMessage Img_GPFS_Not_Supported = 
    		new DFcgMessage("Img_GPFS_Not_Supported");
    public static final DFcgMessage SnapDiff_Not_Supported = 
    		new DFcgMessage("SnapDiff_Not_Supported");
    public static final DFcgMessage SnapDiff_Operation_Failed = 
    		new DFcgMessage("SnapDiff_Operation_Failed");
    public static final DFcgMessage SnapDiff_Operation_Failed_Not_Supported = 
    		new DFcgMessage("SnapDiff_Operation_Failed_Not_Supported");
    public static final DFcgMessage SnapDiff_Not_Supported_For_Qtrees = 
    		new DFcgMessage("SnapDiff_Not_Supported_For_Qtrees");
    public static final DFcgMessage SnapDiff_No_Password_Found = 
    		new DFcgMessage("SnapDiff_No_Password_Found");
    public static final DFcgMessage Snap_Authetication_Failure = 
    		new DFcgMessage("Snap_Authetication_Failure");

// Message constants for the framework's national language support.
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

/**
 * Each field is a shared DFcgMessage instance. Fields of an interface are implicitly public,
 * static and final, so dropping those modifiers changes nothing, and any class that implements
 * this interface can use the names unqualified. The values are objects, not compile-time
 * constants, so they are never inlined into callers. The first read of any field runs the
 * interface initializer, which builds every instance in declaration order. If any one constructor
 * call throws, the whole interface fails to initialize, and every field becomes unreachable for
 * the life of the class loader.
 */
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

/**
 * Holds message keys as shared constants. Every field in an interface is implicitly public, static
 * and final, so the modifiers written on each line change nothing, and neither does their order.
 * Each DFcgMessage is created once, when this interface is initialized, and every class that
 * implements or references it sees that same instance. Each key string repeats its field name
 * exactly, including letter case and underscores. Renaming a field through an IDE leaves the
 * quoted string as it was, so the two must be edited together to stay identical.
 */

    /**
     * Error msg when initializing the look and feel
     */
    public static final DFcgMessage DSI_SM_LOOK_AND_FEEL_ERROR = new DFcgMessage("DSI_SM_LOOK_AND_FEEL_ERROR"); //$NON-NLS-1$

    /**
     * Error msg when initializing the Browser
     */
    public static final DFcgMessage DSI_SM_WIN_BROWSER_ERROR = new DFcgMessage("DSI_SM_WIN_BROWSER_ERROR");

    /**
     * Error msg when initializing the Unix Browser
     */
    public static final DFcgMessage DSI_SM_UNIX_BROWSER_ERROR = new DFcgMessage("DSI_SM_UNIX_BROWSER_ERROR");

    /**
     * Error msg when initializing the Browser as Applet
     */
    public static final DFcgMessage DSI_SM_APPLET_BROWSER_ERROR = new DFcgMessage("DSI_SM_APPLET_BROWSER_ERROR");

    /**
     * Error msg when initializing logon task
     */
    public static final DFcgMessage DSI_SM_LOGON_ERROR = new DFcgMessage("DSI_SM_LOGON_ERROR");

    /**
     * Error msg when loading file systems
     */
    public static final DFcgMessage DSI_SM_FS_LOADING_ERROR = new DFcgMessage("DSI_SM_FS_LOADING_ERROR");

    /**
     * Error msg when loading FileSystem properties
     */
    public static final DFcgMessage DSI_SM_ERROR_LOADING_FS_PROPERTIES = new DFcgMessage(
            "DSI_SM_ERROR_LOADING_FS_PROPERTIES");

    /**
     * Error msg when initializing the Node table
     */
    public static final DFcgMessage DSI_SM_INIT_NODE_TABLE_ERROR = new DFcgMessage("DSI_SM_INIT_NODE_TABLE_ERROR");

    /**
     * Error msg when deleting HSM system
     */
    public static final DFcgMessage DSI_SM_DELETE_HSM_SYSTEM_ERROR = new DFcgMessage("DSI_SM_DELETE_HSM_SYSTEM_ERROR");

    /**
     * Error msg when loading FileSystem statistics
     */
    public static final DFcgMessage DSI_SM_LOAD_FS_STATISTICS_ERROR = new DFcgMessage(
            "DSI_SM_LOAD_FS_STATISTICS_ERROR");

    /**
     * Error msg when loading data
     */
    public static final DFcgMessage DSI_SM_ERROR_LOADING_DATA = new DFcgMessage("DSI_SM_ERROR_LOADING_DATA");

    /**
     * Error msg when starting automigration on a FS
     */
    public static final DFcgMessage DSI_SM_ERROR_STARTING_AUTOMIGRATION_FS = new DFcgMessage(
            "DSI_SM_ERROR_STARTING_AUTOMIGRATION_FS");

    /**
     * Error msg when deactivating all FS
     */
    public static final DFcgMessage DSI_SM_ERROR_GLOBAL_DEACTIVATING = new DFcgMessage(
            "DSI_SM_ERROR_GLOBAL_DEACTIVATING");

    /**
     * Error msg when reactivating all FS
     */
    public static final DFcgMessage DSI_SM_ERROR_GLOBAL_REACTIVATING = new DFcgMessage(
            "DSI_SM_ERROR_GLOBAL_REACTIVATING");

    /**
     * Error msg when adding space management on selected FS
     */
    public static final DFcgMessage DSI_SM_ERROR_ADDING_SPACE_MAN = new DFcgMessage("DSI_SM_ERROR_ADDING_SPACE_MAN");

    /**
     * Error msg when removing space management from selected FS
     */
    public static final DFcgMessage DSI_SM_ERROR_REMOVING_SPACE_MAN = new DFcgMessage(
            "DSI_SM_ERROR_REMOVING_SPACE_MAN");

    /**
     * Error msg when a problem occurs when deactivating a FS
     */
    public static final DFcgMessage DSI_SM_ERROR_DEACTIVATING_FS = new DFcgMessage("DSI_SM_ERROR_DEACTIVATING_FS");

    /**
     * Error msg when a problem occurs when reactivating a FS
     */
    public static final DFcgMessage DSI_SM_ERROR_REACTIVATING_FS = new DFcgMessage("DSI_SM_ERROR_REACTIVATING_FS");

    /**
     * Error msg when saving configuration
     */
    public static final DFcgMessage DSI_SM_SAVE_CONFIGURATION_ERROR = new DFcgMessage(
            "DSI_SM_SAVE_CONFIGURATION_ERROR");

    /**
     * VM Backup messages and labels
     */

    public static final DFcgMessage DSW_MENU_ADSM_BACKUP_VM = new DFcgMessage("DSW_MENU_ADSM_BACKUP_VM");

    /**
     * From here to the next heading, the VM Backup heading above covers each key, so none of them
     * has its own doc comment. Each key string still matches its field name character for
     * character.
     */
    public static final DFcgMessage DSI_VM_FULL_BACKUP_TYPE = new DFcgMessage("DSI_VM_FULL_BACKUP_TYPE");

    public static final DFcgMessage DSI_VM_VSTOR_TYPE = new DFcgMessage("DSI_VM_VSTOR_TYPE");

    public static final DFcgMessage DSI_VM_VCB_TYPE = new DFcgMessage("DSI_VM_VCB_TYPE");

    public static final DFcgMessage DSI_VM_MGMT_CLASS = new DFcgMessage("DSI_VM_MGMT_CLASS");

    public static final DFcgMessage DSI_BACKUP_VM_INCR = new DFcgMessage("DSI_BACKUP_VM_INCR");

    public static final DFcgMessage DSI_VM_DATACENTER = new DFcgMessage("DSI_VM_DATACENTER");

    public static final DFcgMessage DSI_VM_HOST = new DFcgMessage("DSI_VM_HOST");

    public static final DFcgMessage DSI_VM_DATASTORE = new DFcgMessage("DSI_VM_DATASTORE");

    /**
     * The mixed case in this name is also in the key string. Both are kept exactly as written,
     * since the string is passed verbatim to DFcgMessage.
     */
    public static final DFcgMessage DSI_LIBPATH_Not_set = new DFcgMessage("DSI_LIBPATH_Not_set");

    public static final DFcgMessage HARDWARE_PLUGIN_INSTALLED = new DFcgMessage("HARDWARE_PLUGIN_INSTALLED");

    /**
     * VM backup mode label names
     */

    public final static DFcgMessage DSI_BACKUP_VM_PFINCR = new DFcgMessage("DSI_BACKUP_VM_PFINCR");

    /**
     * The four backup mode labels are separate constants. Nothing in this interface groups them,
     * so code that offers a choice among them has to name each one itself.
     */
    public final static DFcgMessage DSI_BACKUP_VM_PFFULL = new DFcgMessage("DSI_BACKUP_VM_PFFULL");

    public final static DFcgMessage DSI_BACKUP_VM_IFINCR = new DFcgMessage("DSI_BACKUP_VM_IFINCR");

    public final static DFcgMessage DSI_BACKUP_VM_IFFULL = new DFcgMessage("DSI_BACKUP_VM_IFFULL");

    /**
     * Error msg when saving options
     */
    public static final DFcgMessage DSI_SM_ERROR_SAVE_OPTIONS = new DFcgMessage("DSI_SM_ERROR_SAVE_OPTIONS");

    /**
     * Msg when invalid trace flags are found
     */
    public static final DFcgMessage DSI_SM_INVALID_TRACE_FLAGS = new DFcgMessage("DSI_SM_INVALID_TRACE_FLAGS");

    /**
     * Space management API errors
     */
    public static final DFcgMessage DSI_SMA_HSMSYSTEM_OBJECT_NOT_FOUND = new DFcgMessage(
            "DSI_SMA_HSMSYSTEM_OBJECT_NOT_FOUND");
    /**
     * This run of keys shares the Space management API errors heading above and has no comments of
     * its own. Adding a key in the middle of the run has no effect on the others, because no
     * initializer here reads another field.
     */
    public static final DFcgMessage DSI_SMA_COULD_NOT_CREATE_HSM_OBJECT = new DFcgMessage(
            "DSI_SMA_COULD_NOT_CREATE_HSM_OBJECT");
    public static final DFcgMessage DSI_SMA_HSMFILESYSTEM_OBJECT_NOT_FOUND = new DFcgMessage(
            "DSI_SMA_HSMFILESYSTEM_OBJECT_NOT_FOUND");
    public static final DFcgMessage DSI_SMA_PROTOCOL_ERROR = new DFcgMessage("DSI_SMA_PROTOCOL_ERROR");
    public static final DFcgMessage DSI_SMA_INTERNAL_ERROR = new DFcgMessage("DSI_SMA_INTERNAL_ERROR");
    public static final DFcgMessage DSI_SMAPI_LOCATE_OPTIONOBJECT_FAILS = new DFcgMessage(
            "DSI_SMAPI_LOCATE_OPTIONOBJECT_FAILS");
    public static final DFcgMessage DSI_SMAPI_HSMSYSTEM_ISGLOBALACTIVE_FAILS = new DFcgMessage(
            "DSI_SMAPI_HSMSYSTEM_ISGLOBALACTIVE_FAILS");
    public static final DFcgMessage DSI_SMAPI_HSMCONNECTION_LOADCONNSET_GETGLOBALCB_ERROR = new DFcgMessage(
            "DSI_SMAPI_HSMCONNECTION_LOADCONNSET_GETGLOBALCB_ERROR");
    public static final DFcgMessage DSI_SMAPI_CHECK_SERVER_SESSION_ERROR = new DFcgMessage(
            "DSI_SMAPI_CHECK_SERVER_SESSION_ERROR");
    public static final DFcgMessage DSI_SMAPI_INITHSM_CREATESESS_FAILS = new DFcgMessage(
            "DSI_SMAPI_INITHSM_CREATESESS_FAILS");
    public static final DFcgMessage DSI_SMAPI_GET_FILESYSTEM_FAILS = new DFcgMessage("DSI_SMAPI_GET_FILESYSTEM_FAILS");
    public static final DFcgMessage DSI_SMAPI_GET_MGMT_LIST_ERROR = new DFcgMessage("DSI_SMAPI_GET_MGMT_LIST_ERROR");
    public static final DFcgMessage DSI_SMAPI_GET_MGMT_INFO_ERROR = new DFcgMessage("DSI_SMAPI_GET_MGMT_INFO_ERROR");
    public static final DFcgMessage DSI_SMAPI_GET_FS_INFO_FAILS = new DFcgMessage("DSI_SMAPI_GET_FS_INFO_FAILS");
    public static final DFcgMessage DSI_SMAPI_GET_FS_STATUS_FAILS = new DFcgMessage("DSI_SMAPI_GET_FS_STATUS_FAILS");
    public static final DFcgMessage DSI_SMAPI_CREATE_OBJECT_ERROR = new DFcgMessage("DSI_SMAPI_CREATE_OBJECT_ERROR");
    public static final DFcgMessage DSI_SMAPI_GET_MFSCONFIG_FAILS = new DFcgMessage("DSI_SMAPI_GET_MFSCONFIG_FAILS");
    public static final DFcgMessage DSI_SMAPI_FS_NOT_HSM_MANAGED = new DFcgMessage("DSI_SMAPI_FS_NOT_HSM_MANAGED");
    public static final DFcgMessage DSI_SMAPI_STUBSIZE_NOT_SUPPORTED = new DFcgMessage(
            "DSI_SMAPI_STUBSIZE_NOT_SUPPORTED");
    public static final DFcgMessage DSI_SMAPI_MAXCANDIDATE_OUT_OF_RANGE = new DFcgMessage(
            "DSI_SMAPI_MAXCANDIDATE_OUT_OF_RANGE");
    public static final DFcgMessage DSI_SMAPI_WRONG_SERVERNAME_IN_OPTFILE = new DFcgMessage(
            "DSI_SMAPI_WRONG_SERVERNAME_IN_OPTFILE");
    public static final DFcgMessage DSI_SMAPI_COULD_NOT_MODIFY_OPTFILE = new DFcgMessage(
            "DSI_SMAPI_COULD_NOT_MODIFY_OPTFILE");
    public static final DFcgMessage DSI_SMAPI_INCLEXCL_INCORRECT_IN_OPTFILE = new DFcgMessage(
            "DSI_SMAPI_INCLEXCL_INCORRECT_IN_OPTFILE");
    public static final DFcgMessage DSI_SMAPI_UPDATE_PREFNODE_ERROR = new DFcgMessage(
            "DSI_SMAPI_UPDATE_PREFNODE_ERROR");
    public static final DFcgMessage DSI_SMAPI_UPDATE_OWNERNODE_ERROR = new DFcgMessage(
            "DSI_SMAPI_UPDATE_OWNERNODE_ERROR");
    public static final DFcgMessage DSI_SMAPI_UPDATE_MANGEDFS_ERROR = new DFcgMessage("DSI_SMAPI_UPDATE_MANGEDFS_ERROR");
    public static final DFcgMessage DSI_SMAPI_UNABLE_TO_LOCK_SDR_FILE = new DFcgMessage(
            "DSI_SMAPI_UNABLE_TO_LOCK_SDR_FILE");
    public static final DFcgMessage DSI_SMAPI_OPEN_FSSTATUS_FILE_FAILS = new DFcgMessage(
            "DSI_SMAPI_OPEN_FSSTATUS_FILE_FAILS");
    public static final DFcgMessage DSI_SMAPI_LOAD_FSSTATISTICS_FAILS = new DFcgMessage(
            "DSI_SMAPI_LOAD_FSSTATISTICS_FAILS");
    public static final DFcgMessage DSI_SMAPI_ADD_HSM_FAILS_ON_MOUNT = new DFcgMessage(
            "DSI_SMAPI_ADD_HSM_FAILS_ON_MOUNT");
    public static final DFcgMessage DSI_SMAPI_ADD_HSM_FAILS_ON_UNSUPPORTED_FS = new DFcgMessage(
            "DSI_SMAPI_ADD_HSM_FAILS_ON_UNSUPPORTED_FS");
    public static final DFcgMessage DSI_SMAPI_HSM_ALREADY_ADDED = new DFcgMessage("DSI_SMAPI_HSM_ALREADY_ADDED");
    public static final DFcgMessage DSI_SMAPI_ADD_HSM_FAILS = new DFcgMessage("DSI_SMAPI_ADD_HSM_FAILS");
    public static final DFcgMessage DSI_SMAPI_REMOVE_HSM_FAILS = new DFcgMessage("DSI_SMAPI_REMOVE_HSM_FAILS");
    public static final DFcgMessage DSI_SMAPI_START_AUTOMIG_FAILS = new DFcgMessage("DSI_SMAPI_START_AUTOMIG_FAILS");
    public static final DFcgMessage DSI_SMAPI_START_RECONCILE_FAILS = new DFcgMessage(
            "DSI_SMAPI_START_RECONCILE_FAILS");
    public static final DFcgMessage DSI_SMAPI_START_SCOUT_FAILS = new DFcgMessage("DSI_SMAPI_START_SCOUT_FAILS");
    public static final DFcgMessage DSI_SMAPI_GENERIC_MIGRATE_ERROR = new DFcgMessage("DSI_SMAPI_GENERIC_MIGRATE_ERROR");
    public static final DFcgMessage DSI_SMAPI_GENERIC_RECALL_ERROR = new DFcgMessage("DSI_SMAPI_GENERIC_RECALL_ERROR");
    public static final DFcgMessage DSI_FIND_TREE_NOT_FILTERED = new DFcgMessage("DSI_FIND_TREE_NOT_FILTERED");
    public static final DFcgMessage DSI_FIND_TREE_NOT_SEARCHED = new DFcgMessage("DSI_FIND_TREE_NOT_SEARCHED");
    /**
     * This key and the ones after it sit outside any heading. The heading above does not describe
     * them.
     */
    public static final DFcgMessage CLI_UTC_LABEL = new DFcgMessage("CLI_UTC_LABEL");

    /**
     * Several names from here on start with a capital and then use lower case, or mix cases in the
     * middle. The key strings copy that exact spelling, so changing the case on only one side
     * makes the field name and the key differ.
     */
    public static final DFcgMessage Session_connection_error = new DFcgMessage("Session_connection_error");
    public static final DFcgMessage Was_REJECT_DOWNLEVEL = new DFcgMessage("Was_REJECT_DOWNLEVEL");
    public static final DFcgMessage Was_SERVER_UP_ON_RESTORE = new DFcgMessage("Was_SERVER_UP_ON_RESTORE");
    public static final DFcgMessage Was_RES_VALIDATION_FAILED = new DFcgMessage("Was_RES_VALIDATION_FAILED");
    public static final DFcgMessage PI_NOT_FOUND = new DFcgMessage("PI_NOT_FOUND");

    public static final DFcgMessage Group_BACKUP_VALIDATION_FAILED = new DFcgMessage("Group_BACKUP_VALIDATION_FAILED");
    public static final DFcgMessage Was_BACKUP_VALIDATION_FAILED = new DFcgMessage("Was_BACKUP_VALIDATION_FAILED");

    public static final DFcgMessage DSI_ENCRYPTION_Warning = new DFcgMessage("DSI_ENCRYPTION_Warning");

    public static final DFcgMessage DSSM_SM_NoCandidates = new DFcgMessage("DSSM_SM_NoCandidates");

    public static final DFcgMessage VMBACKUP_VMName_Contains_Unsupported_Chars = new DFcgMessage(
            "VMBACKUP_VMName_Contains_Unsupported_Chars");

    public static final DFcgMessage DSI_DOM_ACTIVATE_Complete = new DFcgMessage("DSI_DOM_ACTIVATE_Complete");
    public static final DFcgMessage DSI_DOM_INACTIVATELOG_Complete = new DFcgMessage("DSI_DOM_INACTIVATELOG_Complete");
    public static final DFcgMessage VMBACKUP_VMName_Unknown = new DFcgMessage("VMBACKUP_VMName_Unknown");
    public static final DFcgMessage DSSM_SM_RPC_Client_Error = new DFcgMessage("DSSM_SM_RPC_Client_Error");
    public static final DFcgMessage DSI_DOM_ARCHIVELOG_Complete = new DFcgMessage("DSI_DOM_ARCHIVELOG_Complete");
    public static final DFcgMessage DSI_DOM_ROLLFORWARD_Complete = new DFcgMessage("DSI_DOM_ROLLFORWARD_Complete");
    public static final DFcgMessage DSI_PREFP_NOFILESPACE_LOCATION = new DFcgMessage(
            "DSI_PREFP_NOFILESPACE_LOCATION");

    public static final DFcgMessage CLI_Invalid_Backupset_Source_Entered = new DFcgMessage(
            "CLI_Invalid_Backupset_Source_Entered");
    public static final DFcgMessage CLI_SystemWriter_Excluded = new DFcgMessage("CLI_SystemWriter_Excluded");
    public static final DFcgMessage CLI_SystemWriter_Not_Valid = new DFcgMessage("CLI_SystemWriter_Not_Valid");
    public static final DFcgMessage DSI_BackDel_Complete = new DFcgMessage("DSI_BackDel_Complete");
    public static final DFcgMessage DSI_BackDel_Stopped = new DFcgMessage("DSI_BackDel_Stopped");
    public static final DFcgMessage DSI_Arch_Complete = new DFcgMessage("DSI_Arch_Complete");
    public static final DFcgMessage DSI_Retr_Complete = new DFcgMessage("DSI_Retr_Complete");
    public static final DFcgMessage CLI_Show_VApp_Partial_Success = new DFcgMessage("CLI_Show_VApp_Partial_Success");

    /**
     * Writing final static instead of static final has no effect. Both forms declare the same kind
     * of constant as the rest of the interface.
     */
    public final static DFcgMessage DSI_SM_WARNING_NODE_UPDATE = new DFcgMessage("DSI_SM_WARNING_NODE_UPDATE");
    public final static DFcgMessage DSI_SM_WARNING_FS_UNMANAGE = new DFcgMessage("DSI_SM_WARNING_FS_UNMANAGE");
    public final static DFcgMessage DSI_SM_MFS_SCOUT_DAEMON_NOT_RUNNING = new DFcgMessage(
            "DSI_SM_MFS_SCOUT_DAEMON_NOT_RUNNING");
    public final static DFcgMessage DSI_SM_MFS_MONITOR_DAEMON_NOT_RUNNING = new DFcgMessage(
            "DSI_SM_MFS_MONITOR_DAEMON_NOT_RUNNING");

    public final static DFcgMessage CLI_LANFREE_FAILED = new DFcgMessage("CLI_LANFREE_FAILED");

    public final static DFcgMessage DSI_SM_MFS_USER_QUOTA_REACHED = new DFcgMessage("DSI_SM_MFS_USER_QUOTA_REACHED");
    public final static DFcgMessage DSI_SM_MFS_RECALL_DAEMON_NOT_RUNNING = new DFcgMessage(
            "DSI_SM_MFS_RECALL_DAEMON_NOT_RUNNING");
    public final static DFcgMessage DSI_SM_ERROR_LOADING_STATUS = new DFcgMessage("DSI_SM_ERROR_LOADING_STATUS");
    public final static DFcgMessage DSI_SM_MFS_AUTOMIG_COMM_ERROR = new DFcgMessage("DSI_SM_MFS_AUTOMIG_COMM_ERROR");
    public final static DFcgMessage DSI_SM_MFS_AUTOMIG_OTHER_ERROR = new DFcgMessage("DSI_SM_MFS_AUTOMIG_OTHER_ERROR");
    public final static DFcgMessage DSI_SM_MFS_AUTOMIG_PRE_MIG_ERROR = new DFcgMessage(
            "DSI_SM_MFS_AUTOMIG_PRE_MIG_ERROR");
    public final static DFcgMessage DSI_SM_MFS_RECONCILATION_PROCESS_FAILED = new DFcgMessage(
            "DSI_SM_MFS_RECONCILATION_PROCESS_FAILED");

    public static final DFcgMessage DSI_RESTORE_ACTIVE_INACTIVE_SYSSTATE = new DFcgMessage(
            "DSI_RESTORE_ACTIVE_INACTIVE_SYSSTATE");

    /**
     * The digits inside these names are part of the key strings. Nothing in this interface reads
     * them as numbers. The declarations also do not have to follow numeric order: 38 comes after
     * 13, with unrelated keys in between.
     */
    public static final DFcgMessage CLI_VMBACKUP_ConsoleStatus9_Incr_backup_of_VM_Failed = new DFcgMessage(
            "CLI_VMBACKUP_ConsoleStatus9_Incr_backup_of_VM_Failed");
    public static final DFcgMessage CLI_VMBACKUP_ConsoleStatus10_Mount_of_VM_Failed = new DFcgMessage(
            "CLI_VMBACKUP_ConsoleStatus10_Mount_of_VM_Failed");
    public static final DFcgMessage CLI_VMBACKUP_ConsoleStatus11_VMInit_Failed = new DFcgMessage(
            "CLI_VMBACKUP_ConsoleStatus11_VMInit_Failed");
    /**
     * This key sits among the VM backup keys, but that placement has no meaning. Declaration order
     * only decides the order in which the constants are created when the interface is initialized.
     */
    public static final DFcgMessage DSSM_SM_FileSystemExceedQuota = new DFcgMessage("DSSM_SM_FileSystemExceedQuota");
    public static final DFcgMessage CLI_VMBACKUP_ConsoleStatus12_VMGetVMList_Failed = new DFcgMessage(
            "CLI_VMBACKUP_ConsoleStatus12_VMGetVMList_Failed");
    public static final DFcgMessage CLI_VMBACKUP_ConsoleStatus13_GetVM_Alllocal_Failed = new DFcgMessage(
            "CLI_VMBACKUP_ConsoleStatus13_GetVM_Alllocal_Failed");
    public static final DFcgMessage CLI_VMBACKUP_Error1_Option_Missing = new DFcgMessage(
            "CLI_VMBACKUP_Error1_Option_Missing");

    /**
     * This field uses final static like the block above it. It is still the same kind of constant
     * as every other field here.
     */
    public final static DFcgMessage Img_Invalid_Device = new DFcgMessage("Img_Invalid_Device");

    public static final DFcgMessage CLI_VMBACKUP_ConsoleStatus38_Fullvm_backup_Failed = new DFcgMessage(
            "CLI_VMBACKUP_ConsoleStatus38_Fullvm_backup_Failed");
    public static final DFcgMessage CLI_VMBACKUP_ConsoleStatus39_Restore_Filelevel_Not_Supported = new DFcgMessage(
            "CLI_VMBACKUP_ConsoleStatus39_Restore_Filelevel_Not_Supported");
    public static final DFcgMessage CLI_VMBACKUP_ConsoleStatus40_Fullvm_Restore_Failed = new DFcgMessage(
            "CLI_VMBACKUP_ConsoleStatus40_Fullvm_Restore_Failed");
    public static final DFcgMessage CLI_VMBACKUP_ConsoleStatus41_Restore_Launching_Converter_Failed = new DFcgMessage(
            "CLI_VMBACKUP_ConsoleStatus41_Restore_Launching_Converter_Failed");
    public static final DFcgMessage CLI_Invalid_HyperV_VMname = new DFcgMessage("CLI_Invalid_HyperV_VMname");
    public static final DFcgMessage CLI_Invalid_HyperV_VMList = new DFcgMessage("CLI_Invalid_HyperV_VMList");

    public static final DFcgMessage CLI_No_HyperV_VMname = new DFcgMessage("CLI_No_HyperV_VMname");
    public static final DFcgMessage CLI_No_HyperV_VMname_found = new DFcgMessage("CLI_No_HyperV_VMname_found");
    public static final DFcgMessage CLI_HyperV_VMname_found_with_Pick = new DFcgMessage(
            "CLI_HyperV_VMname_found_with_Pick");
    public static final DFcgMessage CLI_Rest_HyperV_Confirm = new DFcgMessage("CLI_Rest_HyperV_Confirm");
    public static final DFcgMessage CLI_No_HyperV_VMs_on_Server = new DFcgMessage("CLI_No_HyperV_VMs_on_Server");
    public static final DFcgMessage VMBACKUP_Domain_keyword_host_warning = new DFcgMessage(
            "VMBACKUP_Domain_keyword_host_warning");

    public static final DFcgMessage CLI_VSS_Mixed_Transport_volumes = new DFcgMessage("CLI_VSS_Mixed_Transport_volumes");

    public static final DFcgMessage DSC_RC_AbortDataUnavailableSkipped = new DFcgMessage(
            "DSC_RC_AbortDataUnavailableSkipped");
    /**
     * This name starts with a lower-case letter, unlike most fields here, and its key string keeps
     * that lower-case start.
     */
    public static final DFcgMessage vStorAPI_Error_Reported = new DFcgMessage("vStorAPI_Error_Reported");

    public static final DFcgMessage CLI_VMBACKUP_Console_VMInit_Failed = new DFcgMessage(
            "CLI_VMBACKUP_Console_VMInit_Failed");

    /**
     * A new key added after this one should follow the same pattern: a new DFcgMessage whose
     * string is identical to the field name.
     */
    public static final DFcgMessage DSI_QUERY_LOCAL_FS_FAILED = new DFcgMessage("DSI_QUERY_LOCAL_FS_FAILED");

/**
 * Message constants, each one a DFcgMessage keyed by its message name.
 */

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

/**
 * Message text constants.
 */
	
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

/**
 * Each field holds one DFcgMessage built from a string key that is exactly the field's own name,
 * with the same letters, case and underscores. Keep that match when adding or renaming an entry.
 * Callers compile against the field name, but the string is all the DFcgMessage receives, so a
 * mismatch between the two raises no compiler error.
 */
    /**
     * Entries follow no sorted or grouped order; their position only sets the order in which the
     * constructors run. Each `new` creates a separate instance, so two fields given the same key
     * would still be two distinct objects.
     */
    public static final DFcgMessage DSI_BACKOPT_EFFICIENT = new DFcgMessage( "DSI_BACKOPT_EFFICIENT" );

    public static final DFcgMessage DSI_BACKOPT_HEADER = new DFcgMessage(
        "DSI_BACKOPT_HEADER" );

    public static final DFcgMessage DSI_PREFERCW_WIZARD_COMPLETED_NOTE = new DFcgMessage(
        "DSI_PREFERCW_WIZARD_COMPLETED_NOTE" );

    public static final DFcgMessage DSI_CHGPASS_OK = new DFcgMessage(
        "DSI_CHGPASS_OK" );

    public static final DFcgMessage DSI_CHGPASS_CANCEL = new DFcgMessage(
        "DSI_CHGPASS_CANCEL" );

    /**
     * The TITEL spelling is part of both the field name and the key and recurs in the other _TITEL
     * entries, so a search for TITLE does not find any of them. Changing it in only one of the two
     * places breaks the name-equals-key rule.
     */
    public static final DFcgMessage DSI_CHGPASS_TITEL = new DFcgMessage(
        "DSI_CHGPASS_TITEL" );

    public static final DFcgMessage DSI_CHGPASS_PASSWORD_EXPIRED = new DFcgMessage(
        "DSI_CHGPASS_PASSWORD_EXPIRED" );

    public static final DFcgMessage DSI_CHGPASS_CURRENT = new DFcgMessage(
        "DSI_CHGPASS_CURRENT" );

    public static final DFcgMessage DSI_CHGPASS_NEW = new DFcgMessage(
        "DSI_CHGPASS_NEW" );

    public static final DFcgMessage DSI_CHGPASS_VERIFY_NEW = new DFcgMessage(
        "DSI_CHGPASS_VERIFY_NEW" );

    /**
     * This key keeps its mixed case verbatim and is not upper-cased like most entries here.
     * Writing it in the all-capitals pattern of its neighbours would produce a different string.
     */
    public static final DFcgMessage DSI_RC_Diff_Rebuild = new DFcgMessage(
        "DSI_RC_Diff_Rebuild" );

    public static final DFcgMessage DSI_RC_Diff_Missing_Component = new DFcgMessage(
        "DSI_RC_Diff_Missing_Component" );

    public static final DFcgMessage DSI_HUBSMALL_LARGE = new DFcgMessage(
        "DSI_HUBSMALL_LARGE" );

    public static final DFcgMessage DSI_BackDelChoice_Active = new DFcgMessage(
        "DSI_BackDelChoice_Active" );

    public static final DFcgMessage DSI_BackDelChoice_Inactive = new DFcgMessage(
        "DSI_BackDelChoice_Inactive" );

    public static final DFcgMessage DSI_ACTIVE_SUBFILE_RATIO = new DFcgMessage(
        "DSI_ACTIVE_SUBFILE_RATIO" );

    public static final DFcgMessage DSI_ACTIVE_OBJECTS_SUBFILE = new DFcgMessage(
        "DSI_ACTIVE_OBJECTS_SUBFILE" );

    public static final DFcgMessage DSI_POLICY_SERVER_NAME = new DFcgMessage(
        "DSI_POLICY_SERVER_NAME" );

    public static final DFcgMessage DSI_RESTORE_OPTIONS_ADVANCED = new DFcgMessage(
        "DSI_RESTORE_OPTIONS_ADVANCED" );

    public static final DFcgMessage DSI_RESTORE_OPTIONS_DISABLENQR = new DFcgMessage(
        "DSI_RESTORE_OPTIONS_DISABLENQR" );

    public static final DFcgMessage DSI_OPERATION_INTERRUPTED_MSG = new DFcgMessage(
        "DSI_OPERATION_INTERRUPTED_MSG" );

    public static final DFcgMessage DSI_HUB_SMALL = new DFcgMessage(
        "DSI_HUB_SMALL" );

    public static final DFcgMessage DSI_HUB_TITEL = new DFcgMessage(
        "DSI_HUB_TITEL" );

    public static final DFcgMessage DSI_SCHWIZ_REPLACE_FILES = new DFcgMessage(
        "DSI_SCHWIZ_REPLACE_FILES" );

    public static final DFcgMessage DSI_OBJECTS_ASSIGNED = new DFcgMessage(
        "DSI_OBJECTS_ASSIGNED" );

    public static final DFcgMessage DSI_LOGIN_WINDOW_TITEL = new DFcgMessage(
        "DSI_LOGIN_WINDOW_TITEL" );

    public static final DFcgMessage DSI_LOGIN_TITEL = new DFcgMessage(
        "DSI_LOGIN_TITEL" );

    public static final DFcgMessage DSI_LOGIN_PASSWORD = new DFcgMessage(
        "DSI_LOGIN_PASSWORD" );

    public static final DFcgMessage DSI_LOGIN_CANCEL = new DFcgMessage(
        "DSI_LOGIN_CANCEL" );

    public static final DFcgMessage DSI_LOGIN_LOGIN = new DFcgMessage(
        "DSI_LOGIN_LOGIN" );

    public static final DFcgMessage DSI_OBJINFO_OWNER = new DFcgMessage(
        "DSI_OBJINFO_OWNER" );

    /**
     * This name and the one below spell TITLE, while most window and dialog entries use TITEL.
     * Both spellings exist side by side, and each key matches its own field.
     */
    public static final DFcgMessage DSI_WIZARD_ONLINE_IMAGE_TITLE_DESC = new DFcgMessage(
        "DSI_WIZARD_ONLINE_IMAGE_TITLE_DESC" );

    public static final DFcgMessage DSI_WIZARD_OPEN_FILE_SUPPORT_TITLE_DESC = new DFcgMessage(
        "DSI_WIZARD_OPEN_FILE_SUPPORT_TITLE_DESC" );

    public static final DFcgMessage DSI_PASSWORD_TITEL = new DFcgMessage(
        "DSI_PASSWORD_TITEL" );

    public static final DFcgMessage DSI_PASSWORD_LOGIN = new DFcgMessage(
        "DSI_PASSWORD_LOGIN" );

    public static final DFcgMessage DSI_PASSWORD_CANCEL = new DFcgMessage(
        "DSI_PASSWORD_CANCEL" );

    public static final DFcgMessage DSI_PASSWORD_ENTER_PASSWORD = new DFcgMessage(
        "DSI_PASSWORD_ENTER_PASSWORD" );

    public static final DFcgMessage DSI_OBJINFO_CREATOR = new DFcgMessage(
        "DSI_OBJINFO_CREATOR" );

    public static final DFcgMessage DSI_OBJINFO_LOCKED = new DFcgMessage(
        "DSI_OBJINFO_LOCKED" );

    public static final DFcgMessage DSI_OBJINFO_WHERE = new DFcgMessage(
        "DSI_OBJINFO_WHERE" );

    public static final DFcgMessage DSI_OBJINFO_KIND = new DFcgMessage(
        "DSI_OBJINFO_KIND" );

    public static final DFcgMessage DSI_OBJINFO_TYPE_DESCRIPTION = new DFcgMessage(
        "DSI_OBJINFO_TYPE_DESCRIPTION" );

    public static final DFcgMessage DSI_OBJINFO_TITEL = new DFcgMessage(
        "DSI_OBJINFO_TITEL" );

    public static final DFcgMessage DSI_OBJINFO_WINDOW_TITEL = new DFcgMessage(
        "DSI_OBJINFO_WINDOW_TITEL" );

    public static final DFcgMessage DSI_OBJINFO_NAME = new DFcgMessage(
        "DSI_OBJINFO_NAME" );

    public static final DFcgMessage DSI_OBJINFO_TYPE = new DFcgMessage(
        "DSI_OBJINFO_TYPE" );

    public static final DFcgMessage DSI_OBJINFO_SIZE = new DFcgMessage(
        "DSI_OBJINFO_SIZE" );

    public static final DFcgMessage DSI_OBJINFO_USER_ID = new DFcgMessage(
        "DSI_OBJINFO_USER_ID" );

    public static final DFcgMessage DSI_OBJINFO_GROUP_ID = new DFcgMessage(
        "DSI_OBJINFO_GROUP_ID" );

    public static final DFcgMessage DSI_OBJINFO_MODIFY_TIME = new DFcgMessage(
        "DSI_OBJINFO_MODIFY_TIME" );

    public static final DFcgMessage DSI_OBJINFO_CHANGE_TIME = new DFcgMessage(
        "DSI_OBJINFO_CHANGE_TIME" );

    public static final DFcgMessage DSI_OBJINFO_ACCESS_TIME = new DFcgMessage(
        "DSI_OBJINFO_ACCESS_TIME" );

    public static final DFcgMessage DSI_OBJINFO_TYPE_DIRECTORY = new DFcgMessage(
        "DSI_OBJINFO_TYPE_DIRECTORY" );

    public static final DFcgMessage DSI_OBJINFO_TYPE_VOLUME = new DFcgMessage(
        "DSI_OBJINFO_TYPE_VOLUME" );

    public static final DFcgMessage DSI_OBJINFO_TYPE_FILE = new DFcgMessage(
        "DSI_OBJINFO_TYPE_FILE" );

    public static final DFcgMessage DSI_OBJINFO_TYPE_NETWORK = new DFcgMessage(
        "DSI_OBJINFO_TYPE_NETWORK" );

    public static final DFcgMessage DSI_OBJINFO_TYPE_REMOVABLE = new DFcgMessage(
        "DSI_OBJINFO_TYPE_REMOVABLE" );

    public static final DFcgMessage DSI_OBJINFO_TYPE_MACHINE = new DFcgMessage(
        "DSI_OBJINFO_TYPE_MACHINE" );

    public static final DFcgMessage DSI_OBJINFO_ATTRIBUTES = new DFcgMessage(
        "DSI_OBJINFO_ATTRIBUTES" );

    public static final DFcgMessage DSI_OBJINFO_CREATION_DATE = new DFcgMessage(
        "DSI_OBJINFO_CREATION_DATE" );

    public static final DFcgMessage DSI_PREFERC_GEN_COMMUNICATION = new DFcgMessage(
        "DSI_PREFERC_GEN_COMMUNICATION" );

    public static final DFcgMessage DSI_PREFERC_GEN_COMMMETHOD = new DFcgMessage(
        "DSI_PREFERC_GEN_COMMMETHOD" );

    /**
     * The single-line form builds the same kind of entry as the wrapped two-line form used
     * elsewhere; the layout has no effect.
     */
    public static final DFcgMessage DSI_PREFERC_GEN_TCPIP = new DFcgMessage("DSI_PREFERC_GEN_TCPIP");

    public static final DFcgMessage DSI_OBJINFO_STORED_SIZE = new DFcgMessage(
        "DSI_OBJINFO_STORED_SIZE" );

    public static final DFcgMessage DSI_PREFERC_GEN_USEDIRECTORY = new DFcgMessage(
        "DSI_PREFERC_GEN_USEDIRECTORY" );

    /**
     * The lowercase v in TCPIPv6 is kept in the key as well. It differs from DSI_PREFERC_GEN_TCPIP
     * above only by that suffix, so both constructors always run, and each yields its own
     * instance.
     */
    public static final DFcgMessage DSI_PREFERC_GEN_TCPIPv6 = new DFcgMessage(
        "DSI_PREFERC_GEN_TCPIPv6" );

    public static final DFcgMessage DSI_JOURNAL_INSTALL_START_MSG = new DFcgMessage(
        "DSI_JOURNAL_INSTALL_START_MSG" );

    public static final DFcgMessage DSI_JOURNAL_INSTALL_END_MSG = new DFcgMessage(
        "DSI_JOURNAL_INSTALL_END_MSG" );

    public static final DFcgMessage DSI_JOURNAL_INSTALL_ERROR_MSG = new DFcgMessage(
        "DSI_JOURNAL_INSTALL_ERROR_MSG" );

    public static final DFcgMessage DSI_PREFERC_GEN_PIPE = new DFcgMessage("DSI_PREFERC_GEN_PIPE");

    public static final DFcgMessage DSI_PREFERC_GEN_SHMEM = new DFcgMessage("DSI_PREFERC_GEN_SHMEM");

    public static final DFcgMessage DSI_PREFERC_GEN_COMMON = new DFcgMessage(
        "DSI_PREFERC_GEN_COMMON" );

    public static final DFcgMessage DSI_PREFERC_GEN_DURATION = new DFcgMessage(
        "DSI_PREFERC_GEN_DURATION" );

    public static final DFcgMessage DSI_PREFERC_GEN_INTERVAL = new DFcgMessage(
        "DSI_PREFERC_GEN_INTERVAL" );

    public static final DFcgMessage DSI_PREFERC_GEN_LARGE_BUFFERS = new DFcgMessage(
        "DSI_PREFERC_GEN_LARGE_BUFFERS" );

    public static final DFcgMessage DSI_PREFERC_GEN_PIPE_NAME = new DFcgMessage(
        "DSI_PREFERC_GEN_PIPE_NAME" );

    public static final DFcgMessage DSI_COLUMN_EXPIRES = new DFcgMessage(
        "DSI_COLUMN_EXPIRES" );

    public static final DFcgMessage DSI_PREFERC_GEN_SHMEM_PORT = new DFcgMessage(
        "DSI_PREFERC_GEN_SHMEM_PORT" );

    public static final DFcgMessage DSI_PREFERIS_FSIDLE_RETRIES = new DFcgMessage(
        "DSI_PREFERIS_FSIDLE_RETRIES" );

    public static final DFcgMessage DSI_PREFERIS_FSIDLE_WAIT = new DFcgMessage(
        "DSI_PREFERIS_FSIDLE_WAIT" );

    public static final DFcgMessage DSI_PREFER_TITEL = new DFcgMessage(
        "DSI_PREFER_TITEL" );

    public static final DFcgMessage DSI_PREFER_HELP = new DFcgMessage(
        "DSI_PREFER_HELP" );

    public static final DFcgMessage DSI_PREFER_APPLY = new DFcgMessage(
        "DSI_PREFER_APPLY" );

    public static final DFcgMessage DSI_PREFER_CANCEL = new DFcgMessage(
        "DSI_PREFER_CANCEL" );

    public static final DFcgMessage DSI_PREFER_OK = new DFcgMessage(
        "DSI_PREFER_OK" );

    public static final DFcgMessage DSI_PREFER_FSEL_FILTER = new DFcgMessage(
        "DSI_PREFER_FSEL_FILTER" );

    public static final DFcgMessage DSI_PREFER_FSEL_DIR = new DFcgMessage(
        "DSI_PREFER_FSEL_DIR" );

    public static final DFcgMessage DSI_PREFER_FSEL_FILES = new DFcgMessage(
        "DSI_PREFER_FSEL_FILES" );

    public static final DFcgMessage DSI_PREFER_FSEL_SELECT = new DFcgMessage(
        "DSI_PREFER_FSEL_SELECT" );

    public static final DFcgMessage DSI_PREFER_FSEL_OK = new DFcgMessage(
        "DSI_PREFER_FSEL_OK" );

    public static final DFcgMessage DSI_PREFER_FSEL_DOFILTER = new DFcgMessage(
        "DSI_PREFER_FSEL_DOFILTER" );

    public static final DFcgMessage DSI_PREFER_FSEL_CANCEL = new DFcgMessage(
        "DSI_PREFER_FSEL_CANCEL" );

    public static final DFcgMessage DSI_PREFERG_GENERAL = new DFcgMessage(
        "DSI_PREFERG_GENERAL" );

    /**
     * The prefix here is OBJINO, not the OBJINFO used by the surrounding entries. The key matches
     * this field, so a search or filter on the OBJINFO prefix misses it.
     */
    public static final DFcgMessage DSI_OBJINO_INCLUDED = new DFcgMessage(
        "DSI_OBJINO_INCLUDED" );

    public static final DFcgMessage DSI_PREFERG_PROMPT_TAPES = new DFcgMessage(
        "DSI_PREFERG_PROMPT_TAPES" );

    public static final DFcgMessage DSI_PREFERS_ERROR_LOG_MAX = new DFcgMessage(
        "DSI_PREFERS_ERROR_LOG_MAX" );

    public static final DFcgMessage DSI_PREFERG_SELECT = new DFcgMessage(
        "DSI_PREFERG_SELECT" );

    public static final DFcgMessage DSI_PREFERS_SCHED_LOG_MAX = new DFcgMessage(
        "DSI_PREFERS_SCHED_LOG_MAX" );

    public static final DFcgMessage DSI_PREFERG_BYTES_PER_TRANS = new DFcgMessage(
        "DSI_PREFERG_BYTES_PER_TRANS" );

    public static final DFcgMessage DSI_PREFERG_ERROR_PROCESSING = new DFcgMessage(
        "DSI_PREFERG_ERROR_PROCESSING" );

    public static final DFcgMessage DSI_PREFERG_ERROR_FILE = new DFcgMessage(
        "DSI_PREFERG_ERROR_FILE" );

    public static final DFcgMessage DSI_PREFERG_SELECT_ERROR_FILE = new DFcgMessage(
        "DSI_PREFERG_SELECT_ERROR_FILE" );

    /**
     * The shallower indent of the key string has no effect; the entry is built the same way as its
     * neighbours.
     */
    public static final DFcgMessage DSI_PREFERG_PRUNE_OLD = new DFcgMessage(
    "DSI_PREFERG_PRUNE_OLD" );

    public static final DFcgMessage DSI_PREFERG_KEEP_ENTRIES = new DFcgMessage(
        "DSI_PREFERG_KEEP_ENTRIES" );

    public static final DFcgMessage DSI_PREFERG_DAYS = new DFcgMessage(
        "DSI_PREFERG_DAYS" );

    public static final DFcgMessage DSI_PREFERG_SAVE_PRUNED = new DFcgMessage(
        "DSI_PREFERG_SAVE_PRUNED" );

    public static final DFcgMessage DSI_PREFERB_BACKUP = new DFcgMessage("DSI_PREFERB_BACKUP");

    public static final DFcgMessage DSI_PREFERB_COMPRESS_OBJECTS = new DFcgMessage(
        "DSI_PREFERB_COMPRESS_OBJECTS" );

    public static final DFcgMessage DSI_PREFERB_CONTINUE_GROW = new DFcgMessage(
        "DSI_PREFERB_CONTINUE_GROW" );

    public static final DFcgMessage DSI_PREFERB_MEMORY_EFFICIENT = new DFcgMessage(
        "DSI_PREFERB_MEMORY_EFFICIENT" );

    public static final DFcgMessage DSI_PREFERB_RETRY_IF_CHANGES = new DFcgMessage(
        "DSI_PREFERB_RETRY_IF_CHANGES" );

    public static final DFcgMessage DSI_OBJINFO_EXPIRES_TIME = new DFcgMessage(
        "DSI_OBJINFO_EXPIRES_TIME" );

    public static final DFcgMessage DSI_PREFERR_RESTORE = new DFcgMessage("DSI_PREFERR_RESTORE");

    public static final DFcgMessage DSI_PREFERR_FILE_EXISTS = new DFcgMessage(
        "DSI_PREFERR_FILE_EXISTS" );

    public static final DFcgMessage DSI_PREFERR_SHOW_PROMPT = new DFcgMessage(
        "DSI_PREFERR_SHOW_PROMPT" );

    public static final DFcgMessage DSI_PREFERR_LEAVE_INTACT = new DFcgMessage(
        "DSI_PREFERR_LEAVE_INTACT" );

    public static final DFcgMessage DSI_PREFERR_REPLACE_EXISTING = new DFcgMessage(
        "DSI_PREFERR_REPLACE_EXISTING" );

    public static final DFcgMessage DSI_PREFERR_REPLACE_READONLY = new DFcgMessage(
        "DSI_PREFERR_REPLACE_READONLY" );

    public static final DFcgMessage DSI_PREFERS_SCHEDULE = new DFcgMessage("DSI_PREFERS_SCHEDULE");

    public static final DFcgMessage DSI_PREFERS_SCHEDULE_MODE = new DFcgMessage(
        "DSI_PREFERS_SCHEDULE_MODE" );

    public static final DFcgMessage DSI_PREFERS_POLLING = new DFcgMessage(
        "DSI_PREFERS_POLLING" );

    public static final DFcgMessage DSI_PREFERS_PROMPTED = new DFcgMessage(
        "DSI_PREFERS_PROMPTED" );

    public static final DFcgMessage DSI_PREFERS_QUERY_SCHEDULE = new DFcgMessage(
        "DSI_PREFERS_QUERY_SCHEDULE" );

    public static final DFcgMessage DSI_PREFERS_HOURS = new DFcgMessage(
        "DSI_PREFERS_HOURS" );

    public static final DFcgMessage DSI_PREFERS_TCP_ADDRESS = new DFcgMessage(
        "DSI_PREFERS_TCP_ADDRESS" );

    public static final DFcgMessage DSI_PREFERS_TCP_PORT = new DFcgMessage(
        "DSI_PREFERS_TCP_PORT" );

    public static final DFcgMessage DSI_PREFERS_RETRY_PERIOD = new DFcgMessage(
        "DSI_PREFERS_RETRY_PERIOD" );

    public static final DFcgMessage DSI_PREFERS_CMD_RETRIES = new DFcgMessage(
        "DSI_PREFERS_CMD_RETRIES" );

    public static final DFcgMessage DSI_PREFERI_SNAP_FSIDLE_RETRIES = new DFcgMessage(
        "DSI_PREFERI_SNAP_FSIDLE_RETRIES" );

    public static final DFcgMessage DSI_PREFERI_SNAP_FSIDLE_WAIT = new DFcgMessage(
        "DSI_PREFERI_SNAP_FSIDLE_WAIT" );

    public static final DFcgMessage DSI_PREFERS_SCHEDULE_LOG = new DFcgMessage(
        "DSI_PREFERS_SCHEDULE_LOG" );

    public static final DFcgMessage DSI_PREFERS_ERROR_FILE = new DFcgMessage(
        "DSI_PREFERS_ERROR_FILE" );

    public static final DFcgMessage DSI_PREFERS_SELECT = new DFcgMessage(
        "DSI_PREFERS_SELECT" );

    public static final DFcgMessage DSI_PREFERS_SELECT_ERROR_FILE = new DFcgMessage(
        "DSI_PREFERS_SELECT_ERROR_FILE" );

    public static final DFcgMessage DSI_SCHWIZ_CHOOSE_LOGFILE = new DFcgMessage(
        "DSI_SCHWIZ_CHOOSE_LOGFILE" );

    public static final DFcgMessage DSI_PREFERC_TCPIP_PORT = new DFcgMessage(
        "DSI_PREFERC_TCPIP_PORT" );

    public static final DFcgMessage DSI_PREFERC_TCPIP_BUFSIZE = new DFcgMessage(
        "DSI_PREFERC_TCPIP_BUFSIZE" );

    public static final DFcgMessage DSI_PREFERC_TCPIP_SERVER_ADDR = new DFcgMessage(
        "DSI_PREFERC_TCPIP_SERVER_ADDR" );

    public static final DFcgMessage DSI_PREFERC_TCPIP_WINDOW_SIZE = new DFcgMessage(
        "DSI_PREFERC_TCPIP_WINDOW_SIZE" );

    public static final DFcgMessage DSI_PREFERC_TCPIP_NO_DELAY = new DFcgMessage(
        "DSI_PREFERC_TCPIP_NO_DELAY" );

    public static final DFcgMessage DSI_PREFERB_RESET_LAST_ACCESS_DATE = new DFcgMessage(
        "DSI_PREFERB_RESET_LAST_ACCESS_DATE" );

    public static final DFcgMessage DSI_PREFERB_EXCLUDE_DOMAIN = new DFcgMessage(
        "DSI_PREFERB_EXCLUDE_DOMAIN" );

    public static final DFcgMessage DSI_PREFERB_RESET_ARCHIVE_ATTRIB = new DFcgMessage(
        "DSI_PREFERB_RESET_ARCHIVE_ATTRIB" );

    /**
     * This and the next two entries share the mixed-case DSI_SnapProviderChoice_ prefix. Each key
     * carries the full name, including the JFS2, LVM or NONE suffix, so the three stay distinct
     * strings.
     */
    public static final DFcgMessage DSI_SnapProviderChoice_JFS2 = new DFcgMessage(
        "DSI_SnapProviderChoice_JFS2" );

    public static final DFcgMessage DSI_SnapProviderChoice_LVM = new DFcgMessage(
        "DSI_SnapProviderChoice_LVM" );

    public static final DFcgMessage DSI_SnapProviderChoice_NONE = new DFcgMessage(
        "DSI_SnapProviderChoice_NONE" );

    public static final DFcgMessage DSI_PREFERB_SNAPPROVIDER_FS_TYPE = new DFcgMessage(
        "DSI_PREFERB_SNAPPROVIDER_FS_TYPE" );

    public static final DFcgMessage DSI_PREFERB_SNAPPROVIDER_IMAGE_TYPE = new DFcgMessage(
        "DSI_PREFERB_SNAPPROVIDER_IMAGE_TYPE" );

    public static final DFcgMessage DSI_PREFERC_TCPIP_SSLREQUIRED = new DFcgMessage(
        "DSI_PREFERC_TCPIP_SSLREQUIRED" );

    /**
     * This key combines mixed-case segments with the TITEL spelling, so it follows neither the
     * all-capitals pattern nor the TITLE spelling. Copy it character for character when it is
     * referenced as a string.
     */
    public static final DFcgMessage DSI_BackChoice_SnapDiffSel_WINDOW_TITEL = new DFcgMessage(
        "DSI_BackChoice_SnapDiffSel_WINDOW_TITEL" );

    public static final DFcgMessage DSI_RESTOPT_WINDOW_TITEL = new DFcgMessage(
        "DSI_RESTOPT_WINDOW_TITEL" );

    public static final DFcgMessage DSI_RESTOPT_TITEL = new DFcgMessage(
        "DSI_RESTOPT_TITEL" );

    public static final DFcgMessage DSI_RESTOPT_OK = new DFcgMessage(
        "DSI_RESTOPT_OK" );

    public static final DFcgMessage DSI_RESTOPT_CANCEL = new DFcgMessage(
        "DSI_RESTOPT_CANCEL" );

    public static final DFcgMessage DSI_RESTOPT_WHAT_OBJECTS = new DFcgMessage(
        "DSI_RESTOPT_WHAT_OBJECTS" );

    public static final DFcgMessage DSI_RESTOPT_ALL_SELECTED = new DFcgMessage(
        "DSI_RESTOPT_ALL_SELECTED" );

    public static final DFcgMessage DSI_RESTOPT_FILES_ONLY = new DFcgMessage(
        "DSI_RESTOPT_FILES_ONLY" );

/**
 * Every field here is a DFcgMessage whose key string repeats the field name exactly, including
 * mixed case such as DSI_BackChoice_ImageSnapshot. Keep that pairing when adding or renaming a
 * constant, so the key can always be found from the field name. Interface fields are implicitly
 * public, static and final, so each name is bound to one object for the life of the program.
 */
	/**
	 * These values are objects built by a constructor, not compile-time constants. The Java
	 * compiler therefore does not inline them into calling classes. A change to a key string here
	 * reaches every caller without recompiling them. Reading any of these fields initializes the
	 * interface, which creates every DFcgMessage declared in it in one pass.
	 */
	public static final DFcgMessage DSI_RESTOPT_DIRS_ONLY = new DFcgMessage ("DSI_RESTOPT_DIRS_ONLY");

	/**
	 * Constants are grouped by the prefix of their name, and a blank line separates groups.
	 * Declaration order has no effect on lookup, but each initializer runs in textual order when
	 * the interface is initialized.
	 */
	public static final DFcgMessage DSI_RESTOPT_ACTIONS_EXIST = new DFcgMessage ("DSI_RESTOPT_ACTIONS_EXIST");
	public static final DFcgMessage DSI_RESTOPT_REPLACE_FILES = new DFcgMessage ("DSI_RESTOPT_REPLACE_FILES");
	public static final DFcgMessage DSI_RESTOPT_ASK_USER = new DFcgMessage ("DSI_RESTOPT_ASK_USER");
	public static final DFcgMessage DSI_RESTOPT_REPLACE_RO = new DFcgMessage ("DSI_RESTOPT_REPLACE_RO");

	public static final DFcgMessage DSI_SCHWIZ_SCHNAME_UPDATE_OR_REMOVE_DESC = new DFcgMessage ("DSI_SCHWIZ_SCHNAME_UPDATE_OR_REMOVE_DESC");

	/**
	 * The key strings use the spelling of the field names as they stand. Changing only the field
	 * or only the string breaks the match between the two.
	 */
	public static final DFcgMessage DSI_RETROPT_WINDOW_TITEL = new DFcgMessage ("DSI_RETROPT_WINDOW_TITEL");
	public static final DFcgMessage DSI_RETROPT_TITEL = new DFcgMessage ("DSI_RETROPT_TITEL");
	public static final DFcgMessage DSI_RETROPT_WHAT_OBJECTS = new DFcgMessage ("DSI_RETROPT_WHAT_OBJECTS");

	public static final DFcgMessage DSI_RESTOPT_ONLY_IF_NEWER = new DFcgMessage ("DSI_RESTOPT_ONLY_IF_NEWER");

	public static final DFcgMessage DSI_PREFVM_NOUSERNAME_ENTERED = new DFcgMessage ("DSI_PREFVM_NOUSERNAME_ENTERED");
	public static final DFcgMessage DSI_ENABLE_LANFREE = new DFcgMessage ("DSI_ENABLE_LANFREE");
	public static final DFcgMessage DSI_SCHEDULER_REMOTE_OPTIONS = new DFcgMessage ("DSI_SCHEDULER_REMOTE_OPTIONS");

	public static final DFcgMessage DSI_RESTORE_TITEL = new DFcgMessage ("DSI_RESTORE_TITEL");
	public static final DFcgMessage DSI_RESTORE_RESTORE = new DFcgMessage ("DSI_RESTORE_RESTORE");
	/**
	 * Gap size is split into separate KB, MB and GB messages, one per unit. A caller picks the
	 * message that matches the unit it displays. Adding another unit means adding another constant
	 * with its own key.
	 */
	public static final DFcgMessage DSI_PREFERIS_GAPSIZE_KB = new DFcgMessage ("DSI_PREFERIS_GAPSIZE_KB");
	public static final DFcgMessage DSI_PREFERIS_GAPSIZE_MB = new DFcgMessage ("DSI_PREFERIS_GAPSIZE_MB");
	public static final DFcgMessage DSI_PREFERIS_GAPSIZE_GB = new DFcgMessage ("DSI_PREFERIS_GAPSIZE_GB");
	/**
	 * As with gap size, idle wait has one message per unit, SEC and MILLISEC. The MILLISEC entry
	 * sits after DSI_RESTORE_PIT and is not adjacent to SEC. Search by name rather than by
	 * position.
	 */
	public static final DFcgMessage DSI_PREFERIS_FSIDLEWAIT_SEC = new DFcgMessage ("DSI_PREFERIS_FSIDLEWAIT_SEC");
	public static final DFcgMessage DSI_RESTORE_PIT = new DFcgMessage ("DSI_RESTORE_PIT");
	public static final DFcgMessage DSI_PREFERIS_FSIDLEWAIT_MILLISEC = new DFcgMessage ("DSI_PREFERIS_FSIDLEWAIT_MILLISEC");

	public static final DFcgMessage DSI_RESTDST_WINDOW_TITEL = new DFcgMessage ("DSI_RESTDST_WINDOW_TITEL");
	public static final DFcgMessage DSI_RESTDST_OK = new DFcgMessage ("DSI_RESTDST_OK");
	public static final DFcgMessage DSI_RESTDST_CANCEL = new DFcgMessage ("DSI_RESTDST_CANCEL");
	public static final DFcgMessage DSI_RESTDST_TITEL = new DFcgMessage ("DSI_RESTDST_TITEL");
	public static final DFcgMessage DSI_RESTDST_RESTORE_TO = new DFcgMessage ("DSI_RESTDST_RESTORE_TO");
	public static final DFcgMessage DSI_RESTDST_ORIGINAL = new DFcgMessage ("DSI_RESTDST_ORIGINAL");
	public static final DFcgMessage DSI_RESTDST_FOLLOWING = new DFcgMessage ("DSI_RESTDST_FOLLOWING");
	public static final DFcgMessage DSI_RESTDST_FSEL_SELECT = new DFcgMessage ("DSI_RESTDST_FSEL_SELECT");
	public static final DFcgMessage DSI_RESTDST_FSEL_SELECT_DIR = new DFcgMessage ("DSI_RESTDST_FSEL_SELECT_DIR");
	public static final DFcgMessage DSI_RESTDST_FSEL_OK = new DFcgMessage ("DSI_RESTDST_FSEL_OK");
	public static final DFcgMessage DSI_RESTDST_FSEL_CANCEL = new DFcgMessage ("DSI_RESTDST_FSEL_CANCEL");
	public static final DFcgMessage DSI_RESTDST_COMPLETE_PATH = new DFcgMessage ("DSI_RESTDST_COMPLETE_PATH");
	public static final DFcgMessage DSI_RESTDST_PARTIAL_PATH = new DFcgMessage ("DSI_RESTDST_PARTIAL_PATH");
	public static final DFcgMessage DSI_RESTDST_NOT_PRESERVE = new DFcgMessage ("DSI_RESTDST_NOT_PRESERVE");

	/**
	 * The DSI_RESTDSTR_ group shares several suffixes with the DSI_RESTDST_ group above. It
	 * declares only WINDOW_TITEL, OK, TITEL, RESTORE_TO, COMPLETE_PATH, PARTIAL_PATH and NOBASE.
	 * It has no CANCEL, ORIGINAL, FOLLOWING, FSEL_ or NOT_PRESERVE entry. Code that switches
	 * between the two prefixes can only rely on the shared suffixes.
	 */
	public static final DFcgMessage DSI_RESTDSTR_WINDOW_TITEL = new DFcgMessage ("DSI_RESTDSTR_WINDOW_TITEL");
	public static final DFcgMessage DSI_RESTDSTR_OK = new DFcgMessage ("DSI_RESTDSTR_OK");
	public static final DFcgMessage DSI_RESTDSTR_TITEL = new DFcgMessage ("DSI_RESTDSTR_TITEL");
	public static final DFcgMessage DSI_RESTDSTR_RESTORE_TO = new DFcgMessage ("DSI_RESTDSTR_RESTORE_TO");
	public static final DFcgMessage DSI_RESTDSTR_COMPLETE_PATH = new DFcgMessage ("DSI_RESTDSTR_COMPLETE_PATH");
	public static final DFcgMessage DSI_RESTDSTR_PARTIAL_PATH = new DFcgMessage ("DSI_RESTDSTR_PARTIAL_PATH");

	public static final DFcgMessage DSI_MISC_CMD = new DFcgMessage ("DSI_MISC_CMD");
	public static final DFcgMessage DSI_MISC_INVALID_LENGTH = new DFcgMessage ("DSI_MISC_INVALID_LENGTH");

	/**
	 * The NOBASE entries are declared apart from their DSI_RESTDST_ and DSI_RESTDSTR_ groups, one
	 * for each prefix.
	 */
	public static final DFcgMessage DSI_RESTDST_NOBASE = new DFcgMessage ("DSI_RESTDST_NOBASE");

	public static final DFcgMessage DSI_RESTDSTR_NOBASE = new DFcgMessage ("DSI_RESTDSTR_NOBASE");

	public static final DFcgMessage DSI_BackChoice_ImageSnapshot = new DFcgMessage ("DSI_BackChoice_ImageSnapshot");

	/**
	 * Not every key carries the DSI_ prefix. CLI_ and GUI_ keys sit in the same interface and
	 * follow the same field-equals-key rule.
	 */
	public static final DFcgMessage CLI_Rest_Image_To_File_Confirm = new DFcgMessage ("CLI_Rest_Image_To_File_Confirm");

	public static final DFcgMessage DSI_BackChoice_SnapDiffIncr = new DFcgMessage ("DSI_BackChoice_SnapDiffIncr");

	public static final DFcgMessage GUI_PREF_EFSDECRYPT_LABEL = new DFcgMessage ("GUI_PREF_EFSDECRYPT_LABEL");

	public static final DFcgMessage DSI_PREFEI_INCLUDE_FS = new DFcgMessage ("DSI_PREFEI_INCLUDE_FS");

	public static final DFcgMessage DSI_RACTIVE_ELAPSED_TIME = new DFcgMessage ("DSI_RACTIVE_ELAPSED_TIME");
	public static final DFcgMessage DSI_SCHEDULER_LOGFILES = new DFcgMessage ("DSI_SCHEDULER_LOGFILES");
	public static final DFcgMessage DSI_RACTIVE_TRANSFER_RATE = new DFcgMessage ("DSI_RACTIVE_TRANSFER_RATE");
	public static final DFcgMessage DSI_ACCEPTOR_NAME_REMOVE_DESC = new DFcgMessage ("DSI_ACCEPTOR_NAME_REMOVE_DESC");
	public static final DFcgMessage DSI_RACTIVE_OBJECTS_INSPECTED = new DFcgMessage ("DSI_RACTIVE_OBJECTS_INSPECTED");
	public static final DFcgMessage DSI_RACTIVE_OBJECTS_RESTORED = new DFcgMessage ("DSI_RACTIVE_OBJECTS_RESTORED");
	public static final DFcgMessage DSI_RACTIVE_OBJECTS_FAILED = new DFcgMessage ("DSI_RACTIVE_OBJECTS_FAILED");

	public static final DFcgMessage DSI_RACTIVE_TITLE = new DFcgMessage ("DSI_RACTIVE_TITLE");
	public static final DFcgMessage DSI_RACTIVE_VIEW = new DFcgMessage ("DSI_RACTIVE_VIEW");
	public static final DFcgMessage DSI_RACTIVE_LASTERRMSG = new DFcgMessage ("DSI_RACTIVE_LASTERRMSG");

	public static final DFcgMessage DSI_ACCEPTOR_SELECT_SERVICE = new DFcgMessage ("DSI_ACCEPTOR_SELECT_SERVICE");
	public static final DFcgMessage DSI_RACTIVE_AGGR_TRANSFER_RATE = new DFcgMessage ("DSI_RACTIVE_AGGR_TRANSFER_RATE");
	public static final DFcgMessage DSI_RACTIVE_STATUS = new DFcgMessage ("DSI_RACTIVE_STATUS");
	public static final DFcgMessage DSI_RACTIVE_OBJECTS_RETRIEVED = new DFcgMessage ("DSI_RACTIVE_OBJECTS_RETRIEVED");

	public static final DFcgMessage DSI_RACTIVE_TITLE_RETRIEVE = new DFcgMessage ("DSI_RACTIVE_TITLE_RETRIEVE");
	public static final DFcgMessage DSI_RECALL_RECALL = new DFcgMessage ("DSI_RECALL_RECALL");
	public static final DFcgMessage DSI_MIGRATE_MIGRATE = new DFcgMessage ("DSI_MIGRATE_MIGRATE");
	public static final DFcgMessage DSI_RECONCILE_RECONCILE = new DFcgMessage ("DSI_RECONCILE_RECONCILE");
	public static final DFcgMessage DSI_THRESHMIG_THRESHMIG = new DFcgMessage ("DSI_THRESHMIG_THRESHMIG");
	public static final DFcgMessage DSI_REMOVEHSM_REMOVEHSM = new DFcgMessage ("DSI_REMOVEHSM_REMOVEHSM");

	public static final DFcgMessage DSI_TSM_ACTIVITIES = new DFcgMessage ("DSI_TSM_ACTIVITIES");

	public static final DFcgMessage DSI_MONITOR_TSM_ACTIVITIES = new DFcgMessage ("DSI_MONITOR_TSM_ACTIVITIES");

	public static final DFcgMessage DSI_RC_DirInUse = new DFcgMessage ("DSI_RC_DirInUse");

	/**
	 * The DSI_EXISTS_ entries form one set. The ACCESS_ and INUSE_ subsets below reuse its naming
	 * pattern, each with its own WINDOW_TITLE and TITLE. FORCEOVERWRITE appears in both subsets as
	 * distinct keys, and SKIP appears only in the ACCESS_ subset.
	 */
	public static final DFcgMessage DSI_EXISTS_TITLE = new DFcgMessage ("DSI_EXISTS_TITLE");
	public static final DFcgMessage DSI_EXISTS_WINDOW_TITLE = new DFcgMessage ("DSI_EXISTS_WINDOW_TITLE");
	public static final DFcgMessage DSI_EXISTS_NAME = new DFcgMessage ("DSI_EXISTS_NAME");
	public static final DFcgMessage DSI_EXISTS_PATH = new DFcgMessage ("DSI_EXISTS_PATH");
	public static final DFcgMessage DSI_EXISTS_ORIGINAL_FILE = new DFcgMessage ("DSI_EXISTS_ORIGINAL_FILE");
	public static final DFcgMessage DSI_EXISTS_BACKUP_FILE = new DFcgMessage ("DSI_EXISTS_BACKUP_FILE");
	public static final DFcgMessage DSI_EXISTS_MODIFIED_DATE = new DFcgMessage ("DSI_EXISTS_MODIFIED_DATE");
	public static final DFcgMessage DSI_EXISTS_SIZE = new DFcgMessage ("DSI_EXISTS_SIZE");
	public static final DFcgMessage DSI_EXISTS_DONT_RESTORE = new DFcgMessage ("DSI_EXISTS_DONT_RESTORE");
	public static final DFcgMessage DSI_EXISTS_RESTORE = new DFcgMessage ("DSI_EXISTS_RESTORE");
	public static final DFcgMessage DSI_EXISTS_CANCEL = new DFcgMessage ("DSI_EXISTS_CANCEL");
	public static final DFcgMessage DSI_EXISTS_APPLY_ALL = new DFcgMessage ("DSI_EXISTS_APPLY_ALL");

	public static final DFcgMessage DSI_EXISTS_ACCESS_WINDOW_TITLE = new DFcgMessage ("DSI_EXISTS_ACCESS_WINDOW_TITLE");
	public static final DFcgMessage DSI_EXISTS_ACCESS_TITLE = new DFcgMessage ("DSI_EXISTS_ACCESS_TITLE");
	public static final DFcgMessage DSI_EXISTS_ACCESS_SKIP = new DFcgMessage ("DSI_EXISTS_ACCESS_SKIP");
	public static final DFcgMessage DSI_EXISTS_ACCESS_FORCEOVERWRITE = new DFcgMessage ("DSI_EXISTS_ACCESS_FORCEOVERWRITE");

	public static final DFcgMessage DSI_EXISTS_INUSE_WINDOW_TITLE = new DFcgMessage ("DSI_EXISTS_INUSE_WINDOW_TITLE");
	public static final DFcgMessage DSI_EXISTS_INUSE_TITLE = new DFcgMessage ("DSI_EXISTS_INUSE_TITLE");

	public static final DFcgMessage DSI_EXISTS_INUSE_FORCEOVERWRITE = new DFcgMessage ("DSI_EXISTS_INUSE_FORCEOVERWRITE");

	/**
	 * This constant and DSI_RC_DirInUse keep the mixed-case form of their names in the key
	 * strings.
	 */
	public static final DFcgMessage DSI_RC_FileInUse = new DFcgMessage ("DSI_RC_FileInUse");

	/**
	 * The DSI_MEDIA_ group supplies each label for one set of choices: wait once, wait always,
	 * skip object, skip tape, skip all and cancel operation, plus OK. Each choice has its own key,
	 * so adding a choice means adding a constant.
	 */
	public static final DFcgMessage DSI_MEDIA_WINDOW_TITLE = new DFcgMessage ("DSI_MEDIA_WINDOW_TITLE");
	public static final DFcgMessage DSI_MEDIA_TITLE = new DFcgMessage ("DSI_MEDIA_TITLE");
	public static final DFcgMessage DSI_MEDIA_EXPLAINATION = new DFcgMessage ("DSI_MEDIA_EXPLAINATION");
	public static final DFcgMessage DSI_MEDIA_OBJECT = new DFcgMessage ("DSI_MEDIA_OBJECT");
	public static final DFcgMessage DSI_MEDIA_DEVICE = new DFcgMessage ("DSI_MEDIA_DEVICE");
	public static final DFcgMessage DSI_MEDIA_VOLUME = new DFcgMessage ("DSI_MEDIA_VOLUME");
	public static final DFcgMessage DSI_MEDIA_ACTION = new DFcgMessage ("DSI_MEDIA_ACTION");
	public static final DFcgMessage DSI_MEDIA_WAITONCE = new DFcgMessage ("DSI_MEDIA_WAITONCE");
	public static final DFcgMessage DSI_MEDIA_WAITALWAYS = new DFcgMessage ("DSI_MEDIA_WAITALWAYS");
	public static final DFcgMessage DSI_MEDIA_SKIPOBJECT = new DFcgMessage ("DSI_MEDIA_SKIPOBJECT");
	public static final DFcgMessage DSI_MEDIA_SKIPTAPE = new DFcgMessage ("DSI_MEDIA_SKIPTAPE");
	public static final DFcgMessage DSI_MEDIA_SKIPALL = new DFcgMessage ("DSI_MEDIA_SKIPALL");
	public static final DFcgMessage DSI_MEDIA_CANCELOPERATION = new DFcgMessage ("DSI_MEDIA_CANCELOPERATION");
	public static final DFcgMessage DSI_MEDIA_OK = new DFcgMessage ("DSI_MEDIA_OK");

	public static final DFcgMessage DSI_PREFERIS_IMAGE_SNAPSHOT = new DFcgMessage ("DSI_PREFERIS_IMAGE_SNAPSHOT");
	public static final DFcgMessage DSI_PREFERIS_IMAGE_OPTIONS = new DFcgMessage ("DSI_PREFERIS_IMAGE_OPTIONS");
	public static final DFcgMessage DSI_PREFERIS_IMAGE_GAP_SIZE = new DFcgMessage ("DSI_PREFERIS_IMAGE_GAP_SIZE");

	public static final DFcgMessage DSI_PREFERIS_SNAPSHOT_OPTIONS = new DFcgMessage ("DSI_PREFERIS_SNAPSHOT_OPTIONS");
	public static final DFcgMessage DSI_PREFERIS_CACHE_LOC = new DFcgMessage ("DSI_PREFERIS_CACHE_LOC");
	public static final DFcgMessage DSI_DPREFB_SUB_CACHE_SIZE = new DFcgMessage ("DSI_DPREFB_SUB_CACHE_SIZE");
	public static final DFcgMessage DSI_DPREFB_SUB_CACHE_PATH = new DFcgMessage ("DSI_DPREFB_SUB_CACHE_PATH");
	public static final DFcgMessage DSI_DPREFB_SUB_BACKUP = new DFcgMessage ("DSI_DPREFB_SUB_BACKUP");
	public static final DFcgMessage DSI_PREFERIS_CACHE_SIZE = new DFcgMessage ("DSI_PREFERIS_CACHE_SIZE");

	public static final DFcgMessage DSI_ENCRYPTION_VERIFY_KEY = new DFcgMessage ("DSI_ENCRYPTION_VERIFY_KEY");
	public static final DFcgMessage DSI_ENCRYPTION_KEY = new DFcgMessage ("DSI_ENCRYPTION_KEY");
	public static final DFcgMessage DSI_ENCRYPT_STATIC_TITLE = new DFcgMessage ("DSI_ENCRYPT_STATIC_TITLE");
	public static final DFcgMessage DSI_SCHED_CONFIRM_AND_APPLY_DESC = new DFcgMessage ("DSI_SCHED_CONFIRM_AND_APPLY_DESC");
	public static final DFcgMessage DSI_ENCRYPTION_SKIP = new DFcgMessage ("DSI_ENCRYPTION_SKIP");
	public static final DFcgMessage DSI_ENCRYPTION_APPLY_ALL = new DFcgMessage ("DSI_ENCRYPTION_APPLY_ALL");
	/**
	 * The DSI_GENERIC_ entries are not tied to one feature prefix, unlike the feature-specific OK
	 * and CANCEL keys elsewhere, such as DSI_RESTDST_OK and DSI_MEDIA_OK. Those remain separate
	 * keys even where the suffix matches.
	 */
	public static final DFcgMessage DSI_GENERIC_TITLE = new DFcgMessage ("DSI_GENERIC_TITLE");
	public static final DFcgMessage DSI_GENERIC_OK = new DFcgMessage ("DSI_GENERIC_OK");
	public static final DFcgMessage DSI_GENERIC_CANCEL = new DFcgMessage ("DSI_GENERIC_CANCEL");
	public static final DFcgMessage DSI_GENERIC_YES = new DFcgMessage ("DSI_GENERIC_YES");
	public static final DFcgMessage DSI_GENERIC_NO = new DFcgMessage ("DSI_GENERIC_NO");
	public static final DFcgMessage DSI_GENERIC_CONTINUE = new DFcgMessage ("DSI_GENERIC_CONTINUE");
	public static final DFcgMessage DSI_ENCRYPTION_FILENAME = new DFcgMessage ("DSI_ENCRYPTION_FILENAME");

	public static final DFcgMessage DSI_CONN_FS_MSDFS = new DFcgMessage ("DSI_CONN_FS_MSDFS");

	public static final DFcgMessage DSI_OBJINFO_TYPE_AFSDFS = new DFcgMessage ("DSI_OBJINFO_TYPE_AFSDFS");
	public static final DFcgMessage DSI_PREFERIS_PREPOST_CMD = new DFcgMessage ("DSI_PREFERIS_PREPOST_CMD");
	public static final DFcgMessage DSI_SCHED_SELECT_SERVICE = new DFcgMessage ("DSI_SCHED_SELECT_SERVICE");

	public static final DFcgMessage DSI_ESTIMAT_UNKNOWN = new DFcgMessage ("DSI_ESTIMAT_UNKNOWN");
	public static final DFcgMessage DSI_ESTIMAT_RESET = new DFcgMessage ("DSI_ESTIMAT_RESET");

	public static final DFcgMessage DSI_LOCAL_ADO = new DFcgMessage ("DSI_LOCAL_ADO");
	public static final DFcgMessage DSI_OBJINFO_BACKUP_TIME = new DFcgMessage ("DSI_OBJINFO_BACKUP_TIME");
	public static final DFcgMessage DSI_OBJINFO_ARCHIVE_TIME = new DFcgMessage ("DSI_OBJINFO_ARCHIVE_TIME");
	public static final DFcgMessage DSI_OBJINFO_TYPE_VOLUME_LOCAL = new DFcgMessage ("DSI_OBJINFO_TYPE_VOLUME_LOCAL");
	public static final DFcgMessage DSI_OBJINFO_USAGE = new DFcgMessage ("DSI_OBJINFO_USAGE");

	public static final DFcgMessage DSI_OBJINFO_LASTINCR_TIME = new DFcgMessage ("DSI_OBJINFO_LASTINCR_TIME");

	public static final DFcgMessage DSI_OBJINFO_MGMTCLASS = new DFcgMessage ("DSI_OBJINFO_MGMTCLASS");

	public static final DFcgMessage DSI_OBJINFO_USAGE_STR = new DFcgMessage ("DSI_OBJINFO_USAGE_STR");
	public static final DFcgMessage DSI_OBJINFO_FILESPACE_TYPE = new DFcgMessage ("DSI_OBJINFO_FILESPACE_TYPE");

	/**
	 * The DSI_FIND_ NAME_ entries cover any, mask, starts, ends, contains and is. The SIZE_
	 * entries cover larger, exactly and smaller, and the TYPE_ entries cover all, regular and
	 * special. Each option has its own key.
	 */
	public static final DFcgMessage DSI_FIND_SEARCH = new DFcgMessage ("DSI_FIND_SEARCH");
	public static final DFcgMessage DSI_FIND_FILTER = new DFcgMessage ("DSI_FIND_FILTER");
	public static final DFcgMessage DSI_FIND_NAME_ANY = new DFcgMessage ("DSI_FIND_NAME_ANY");
	public static final DFcgMessage DSI_FIND_NAME_MASK = new DFcgMessage ("DSI_FIND_NAME_MASK");
	public static final DFcgMessage DSI_FIND_NAME_STARTS = new DFcgMessage ("DSI_FIND_NAME_STARTS");
	public static final DFcgMessage DSI_FIND_NAME_ENDS = new DFcgMessage ("DSI_FIND_NAME_ENDS");
	public static final DFcgMessage DSI_FIND_NAME_CONTAINS = new DFcgMessage ("DSI_FIND_NAME_CONTAINS");
	public static final DFcgMessage DSI_FIND_NAME_IS = new DFcgMessage ("DSI_FIND_NAME_IS");
	public static final DFcgMessage DSI_FIND_SIZE_LARGER = new DFcgMessage ("DSI_FIND_SIZE_LARGER");
	public static final DFcgMessage DSI_FIND_SIZE_EXACTLY = new DFcgMessage ("DSI_FIND_SIZE_EXACTLY");
	public static final DFcgMessage DSI_FIND_SIZE_SMALLER = new DFcgMessage ("DSI_FIND_SIZE_SMALLER");
	public static final DFcgMessage DSI_FIND_DATELABEL_ANY = new DFcgMessage ("DSI_FIND_DATELABEL_ANY");
	public static final DFcgMessage DSI_FIND_TYPE_ALL = new DFcgMessage ("DSI_FIND_TYPE_ALL");
	public static final DFcgMessage DSI_FIND_TYPE_REGULAR = new DFcgMessage ("DSI_FIND_TYPE_REGULAR");
	public static final DFcgMessage DSI_FIND_TYPE_SPECIAL = new DFcgMessage ("DSI_FIND_TYPE_SPECIAL");

	/**
	 * Two title keys, BA and RS, share the DSI_FIND_ prefix. They are separate constants with
	 * separate keys.
	 */
	public static final DFcgMessage DSI_FIND_TITLE_BA = new DFcgMessage ("DSI_FIND_TITLE_BA");
	public static final DFcgMessage DSI_FIND_TITLE_RS = new DFcgMessage ("DSI_FIND_TITLE_RS");

// Message constants; each constant wraps a message key in a DFcgMessage.

    /**
     * Interface fields are implicitly public, static and final, so these modifiers are redundant.
     * A DFcgMessage is not a compile-time constant, so uses of these fields are never inlined into
     * other classes. The first use of any field initializes the whole interface, which constructs
     * every DFcgMessage in this file at once, in source order.
     */
    public static final DFcgMessage DSI_FIND_TITLE_AR = new DFcgMessage("DSI_FIND_TITLE_AR");
    /**
     * In every entry the constructor argument is the constant's own name, spelled exactly the
     * same. Keep it that way when adding a constant. Renaming a field does not rename its key, and
     * changing the string changes the key.
     */
    public static final DFcgMessage DSI_FIND_TITLE_RT = new DFcgMessage("DSI_FIND_TITLE_RT");
    public static final DFcgMessage DSI_FIND_ACT_STOP = new DFcgMessage("DSI_FIND_ACT_STOP");
    public static final DFcgMessage DSI_FIND_ACT_TITLE = new DFcgMessage("DSI_FIND_ACT_TITLE");
    public static final DFcgMessage DSI_FIND_ACT_SEARCHIN = new DFcgMessage("DSI_FIND_ACT_SEARCHIN");
    public static final DFcgMessage DSI_FIND_INVALID_DIR = new DFcgMessage("DSI_FIND_INVALID_DIR");
    public static final DFcgMessage DSI_INVALID_DIR_SELECTED = new DFcgMessage("DSI_INVALID_DIR_SELECTED");
    public static final DFcgMessage DSI_FIND_FILTER_WARNING = new DFcgMessage("DSI_FIND_FILTER_WARNING");
    public static final DFcgMessage DSI_IE_SELECT_INFO = new DFcgMessage("DSI_IE_SELECT_INFO");
    public static final DFcgMessage DSI_FIND_NO_MATCHES = new DFcgMessage("DSI_FIND_NO_MATCHES");
    public static final DFcgMessage DSI_FIND_DATELABEL_BETWEEN = new DFcgMessage("DSI_FIND_DATELABEL_BETWEEN");
    public static final DFcgMessage DSI_FIND_TITLE_ARDEL = new DFcgMessage("DSI_FIND_TITLE_ARDEL");
    public static final DFcgMessage DSI_ABOUT_PRODUCTNAME = new DFcgMessage("DSI_ABOUT_PRODUCTNAME");
    public static final DFcgMessage DSI_ABOUT_CLIENTNAME = new DFcgMessage("DSI_ABOUT_CLIENTNAME");
    public static final DFcgMessage DSI_ABOUT_VERSION = new DFcgMessage("DSI_ABOUT_VERSION");
    public static final DFcgMessage DSI_ABOUT_LICENSEDMAT = new DFcgMessage("DSI_ABOUT_LICENSEDMAT");
    public static final DFcgMessage DSI_ABOUT_COPYRIGHT = new DFcgMessage("DSI_ABOUT_COPYRIGHT");
    public static final DFcgMessage DSI_ABOUT_RIGHTSRESERVED = new DFcgMessage("DSI_ABOUT_RIGHTSRESERVED");
    /**
     * The numbered TRADEMARK keys are separate constants. This interface does not group them, so
     * any code that shows them together has to reference each one by name.
     */
    public static final DFcgMessage DSI_ABOUT_TRADEMARK1 = new DFcgMessage("DSI_ABOUT_TRADEMARK1");
    public static final DFcgMessage DSI_FIND_TITLE_BADEL = new DFcgMessage("DSI_FIND_TITLE_BADEL");
    /**
     * GOVTRIGHTS, GOVTRIGHTS2 and GOVTRIGHTS3 are likewise independent keys. The suffix is part of
     * the name and does not index into anything.
     */
    public static final DFcgMessage DSI_ABOUT_GOVTRIGHTS = new DFcgMessage("DSI_ABOUT_GOVTRIGHTS");
    public static final DFcgMessage DSI_ABOUT_GOVTRIGHTS2 = new DFcgMessage("DSI_ABOUT_GOVTRIGHTS2");
    public static final DFcgMessage DSI_ABOUT_GOVTRIGHTS3 = new DFcgMessage("DSI_ABOUT_GOVTRIGHTS3");
    public static final DFcgMessage DSI_ABOUT_TRADEMARK2 = new DFcgMessage("DSI_ABOUT_TRADEMARK2");
    public static final DFcgMessage DSI_ABOUT_TRADEMARK3 = new DFcgMessage("DSI_ABOUT_TRADEMARK3");
    /**
     * This is a separate key from DSI_STATUSBAR_EXCLUDED further down, not a duplicate.
     */
    public static final DFcgMessage DSI_STATUSBAR_EXCLUDED_FILE = new DFcgMessage("DSI_STATUSBAR_EXCLUDED_FILE");
    public static final DFcgMessage DSI_OBJINFO_FSID = new DFcgMessage("DSI_OBJINFO_FSID");
    public static final DFcgMessage DSI_OBJINFO_UNICODE = new DFcgMessage("DSI_OBJINFO_UNICODE");
    public static final DFcgMessage DSI_FSRENAME_YES = new DFcgMessage("DSI_FSRENAME_YES");
    public static final DFcgMessage DSI_FSRENAME_YESALL = new DFcgMessage("DSI_FSRENAME_YESALL");
    public static final DFcgMessage DSI_FSRENAME_NO = new DFcgMessage("DSI_FSRENAME_NO");
    public static final DFcgMessage DSI_FSRENAME_NOALL = new DFcgMessage("DSI_FSRENAME_NOALL");
    public static final DFcgMessage DSI_FSRENAME_CANCEL_OPERATION = new DFcgMessage("DSI_FSRENAME_CANCEL_OPERATION");
    public static final DFcgMessage DSI_FSRENAME_EXPLANATION = new DFcgMessage("DSI_FSRENAME_EXPLANATION");
    public static final DFcgMessage DSI_FSRENAME_WINDOW_TITLE = new DFcgMessage("DSI_FSRENAME_WINDOW_TITLE");
    public static final DFcgMessage DSI_FSRENAME_TITLE = new DFcgMessage("DSI_FSRENAME_TITLE");
    public static final DFcgMessage DSI_FSRENAME_GROUPBOX = new DFcgMessage("DSI_FSRENAME_GROUPBOX");
    public static final DFcgMessage DSI_FSRENAME_OK = new DFcgMessage("DSI_FSRENAME_OK");

    /**
     * Blank lines only separate groups visually. Declaration order has no effect other than the
     * order in which the instances are constructed.
     */
    public static final DFcgMessage DSI_PIT_SECOND = new DFcgMessage("DSI_PIT_SECOND");
    public static final DFcgMessage DSI_STATUSBAR_EXCLUDED = new DFcgMessage("DSI_STATUSBAR_EXCLUDED");
    public static final DFcgMessage DSI_STATUSBAR_PATH_FILTERED = new DFcgMessage("DSI_STATUSBAR_PATH_FILTERED");

    public static final DFcgMessage DSI_STATUSBAR_PATH = new DFcgMessage("DSI_STATUSBAR_PATH");
    public static final DFcgMessage DSI_STATUSBAR_LOADING = new DFcgMessage("DSI_STATUSBAR_LOADING");
    public static final DFcgMessage DSI_STATUSBAR_LOADING_DONE = new DFcgMessage("DSI_STATUSBAR_LOADING_DONE");
    public static final DFcgMessage DSI_STATUSBAR_SCANNING = new DFcgMessage("DSI_STATUSBAR_SCANNING");
    public static final DFcgMessage DSI_STATUSBAR_FILTERING = new DFcgMessage("DSI_STATUSBAR_FILTERING");
    public static final DFcgMessage DSI_PREFERI_INCLUDE_IMAGE = new DFcgMessage("DSI_PREFERI_INCLUDE_IMAGE");
    public static final DFcgMessage DSI_PREFERI_IMAGE_TYPE = new DFcgMessage("DSI_PREFERI_IMAGE_TYPE");
    public static final DFcgMessage DSI_PREFERI_PRE_SNAP_CMD = new DFcgMessage("DSI_PREFERI_PRE_SNAP_CMD");
    public static final DFcgMessage DSI_AUTHERR_DUPLICATE = new DFcgMessage("DSI_AUTHERR_DUPLICATE");
    /**
     * The _BA and _AR suffixes mark separate keys for each variant of the same error. A variant
     * added to one group needs its own constant in the other as well.
     */
    public static final DFcgMessage DSI_AUTHERR_NO_FS_BA = new DFcgMessage("DSI_AUTHERR_NO_FS_BA");
    public static final DFcgMessage DSI_AUTHERR_NO_FS_AR = new DFcgMessage("DSI_AUTHERR_NO_FS_AR");
    public static final DFcgMessage DSI_AUTHERR_QRY_ERROR = new DFcgMessage("DSI_AUTHERR_QRY_ERROR");
    public static final DFcgMessage DSI_AUTHERR_NO_FILES_BA = new DFcgMessage("DSI_AUTHERR_NO_FILES_BA");
    public static final DFcgMessage DSI_AUTHERR_NO_FILES_AR = new DFcgMessage("DSI_AUTHERR_NO_FILES_AR");
    public static final DFcgMessage DSI_AUTHERR_NO_NODE = new DFcgMessage("DSI_AUTHERR_NO_NODE");
    public static final DFcgMessage DSI_PREFERI_POST_SNAP_CMD = new DFcgMessage("DSI_PREFERI_POST_SNAP_CMD");
    public static final DFcgMessage DSI_PREFERI_SNAP_CACHE_LOC = new DFcgMessage("DSI_PREFERI_SNAP_CACHE_LOC");
    /**
     * This field and the next differ only by PREFERI_SNAP versus PREFERIS. They are two distinct
     * keys and should not be merged.
     */
    public static final DFcgMessage DSI_PREFERI_SNAP_FSIDLE_WAIT_MIN = new DFcgMessage("DSI_PREFERI_SNAP_FSIDLE_WAIT_MIN");
    public static final DFcgMessage DSI_PREFERIS_FSIDLE_WAIT_MIN = new DFcgMessage("DSI_PREFERIS_FSIDLE_WAIT_MIN");
    public static final DFcgMessage DSI_STATUSBAR_FILE = new DFcgMessage("DSI_STATUSBAR_FILE");
    public static final DFcgMessage DSI_STATUSBAR_OBJECT = new DFcgMessage("DSI_STATUSBAR_OBJECT");
    public static final DFcgMessage DSI_PREFERG_FSRENAME_NO = new DFcgMessage("DSI_PREFERG_FSRENAME_NO");
    public static final DFcgMessage DSI_PREFERG_FSRENAME_YES = new DFcgMessage("DSI_PREFERG_FSRENAME_YES");
    public static final DFcgMessage DSI_PREFERG_FSRENAME_PROMPT = new DFcgMessage("DSI_PREFERG_FSRENAME_PROMPT");
    public static final DFcgMessage DSI_PREFERG_FSRENAME_LABEL = new DFcgMessage("DSI_PREFERG_FSRENAME_LABEL");
    public static final DFcgMessage DSI_PREFERI_IMAGE_GAP_SIZE = new DFcgMessage("DSI_PREFERI_IMAGE_GAP_SIZE");
    public static final DFcgMessage DSI_PREFERI_IMAGE_TYPE_SNAPSHOT = new DFcgMessage("DSI_PREFERI_IMAGE_TYPE_SNAPSHOT");
    public static final DFcgMessage DSI_PREFERI_IMAGE_TYPE_DYNAMIC = new DFcgMessage("DSI_PREFERI_IMAGE_TYPE_DYNAMIC");
    public static final DFcgMessage DSI_HELP_BUTTON = new DFcgMessage("DSI_HELP_BUTTON");
    /**
     * The AUTHORISATION constants keep this spelling in both the field name and the key. A search
     * for another spelling will not find them.
     */
    public static final DFcgMessage DSI_AUTHORISATION_FILESPACE = new DFcgMessage("DSI_AUTHORISATION_FILESPACE");
    public static final DFcgMessage DSI_AUTHORISATION_OK = new DFcgMessage("DSI_AUTHORISATION_OK");
    public static final DFcgMessage DSI_AUTHORISATION_CANCEL = new DFcgMessage("DSI_AUTHORISATION_CANCEL");
    public static final DFcgMessage DSI_AUTHORISATION_NODE = new DFcgMessage("DSI_AUTHORISATION_NODE");
    public static final DFcgMessage DSI_AUTHORISATION_PATH = new DFcgMessage("DSI_AUTHORISATION_PATH");
    public static final DFcgMessage DSI_AUTHORISATION_USER = new DFcgMessage("DSI_AUTHORISATION_USER");
    public static final DFcgMessage DSI_AUTHORISATION_FILENAME = new DFcgMessage("DSI_AUTHORISATION_FILENAME");
    public static final DFcgMessage DSI_AUTHORISATION_TYPE = new DFcgMessage("DSI_AUTHORISATION_TYPE");
    public static final DFcgMessage DSI_AUTHORISATION_BACKUP = new DFcgMessage("DSI_AUTHORISATION_BACKUP");
    public static final DFcgMessage DSI_AUTHORISATION_ARCHIVE = new DFcgMessage("DSI_AUTHORISATION_ARCHIVE");
    public static final DFcgMessage DSI_AUTHORISATION_ADD = new DFcgMessage("DSI_AUTHORISATION_ADD");
    public static final DFcgMessage DSI_AUTHORISATION_CHANGE = new DFcgMessage("DSI_AUTHORISATION_CHANGE");
    public static final DFcgMessage DSI_AUTHORISATION_DELETE = new DFcgMessage("DSI_AUTHORISATION_DELETE");
    public static final DFcgMessage DSI_AUTHORISATION_TITLE = new DFcgMessage("DSI_AUTHORISATION_TITLE");
    public static final DFcgMessage DSI_PREFERI_IMAGE_TYPE_STATIC = new DFcgMessage("DSI_PREFERI_IMAGE_TYPE_STATIC");
    public static final DFcgMessage DSI_PREFER_ERR_WINDOW_TITLE = new DFcgMessage("DSI_PREFER_ERR_WINDOW_TITLE");
    public static final DFcgMessage DSI_PREFER_ERR_TITLE = new DFcgMessage("DSI_PREFER_ERR_TITLE");
    public static final DFcgMessage DSI_PREFER_ERR_OPTION = new DFcgMessage("DSI_PREFER_ERR_OPTION");
    public static final DFcgMessage DSI_PREFER_ERR_INVALID = new DFcgMessage("DSI_PREFER_ERR_INVALID");
    public static final DFcgMessage DSI_PREFER_ERR_LINENUMBER = new DFcgMessage("DSI_PREFER_ERR_LINENUMBER");
    public static final DFcgMessage DSI_PREFER_ERR_COMPLETE = new DFcgMessage("DSI_PREFER_ERR_COMPLETE");
    public static final DFcgMessage DSI_PREFER_ERR_REASON = new DFcgMessage("DSI_PREFER_ERR_REASON");
    public static final DFcgMessage DSI_PREFER_ERR_OK = new DFcgMessage("DSI_PREFER_ERR_OK");
    public static final DFcgMessage DSI_PREFER_NOT_RUNTIME = new DFcgMessage("DSI_PREFER_NOT_RUNTIME");
    public static final DFcgMessage DSI_AUTHORISATION_FILESPACE_AND_DIRECTORY = new DFcgMessage("DSI_AUTHORISATION_FILESPACE_AND_DIRECTORY");
    public static final DFcgMessage DSI_OPENREG_WINDOW_TITLE = new DFcgMessage("DSI_OPENREG_WINDOW_TITLE");
    public static final DFcgMessage DSI_OPENREG_TITLE = new DFcgMessage("DSI_OPENREG_TITLE");
    public static final DFcgMessage DSI_OPENREG_NEW_NODE = new DFcgMessage("DSI_OPENREG_NEW_NODE");
    public static final DFcgMessage DSI_OPENREG_CONTACT = new DFcgMessage("DSI_OPENREG_CONTACT");
    public static final DFcgMessage DSI_OPENREG_PASSWORD = new DFcgMessage("DSI_OPENREG_PASSWORD");
    public static final DFcgMessage DSI_OPENREG_CANCEL = new DFcgMessage("DSI_OPENREG_CANCEL");
    public static final DFcgMessage DSI_OPENREG_REGISTER = new DFcgMessage("DSI_OPENREG_REGISTER");
    public static final DFcgMessage DSI_AUTHORISATION_ADD_TITLE = new DFcgMessage("DSI_AUTHORISATION_ADD_TITLE");
    public static final DFcgMessage DSI_AUTHORISATION_CHANGE_TITLE = new DFcgMessage("DSI_AUTHORISATION_CHANGE_TITLE");
    public static final DFcgMessage DSI_AUTHORISATION_SUBDIRS = new DFcgMessage("DSI_AUTHORISATION_SUBDIRS");
    public static final DFcgMessage DSI_AUTHORISATION_MAIN_DIR = new DFcgMessage("DSI_AUTHORISATION_MAIN_DIR");
    public static final DFcgMessage DSI_AUTHORISATION_ACCESS = new DFcgMessage("DSI_AUTHORISATION_ACCESS");
    /**
     * LOADING, LOADING_DONE, LOADING_DOTDOTDOT and LOADED are four distinct keys. Each needs its
     * own entry.
     */
    public static final DFcgMessage DSI_STATUSBAR_LOADING_DOTDOTDOT = new DFcgMessage("DSI_STATUSBAR_LOADING_DOTDOTDOT");
    public static final DFcgMessage DSI_STATUSBAR_LOADED = new DFcgMessage("DSI_STATUSBAR_LOADED");
    public static final DFcgMessage DSI_CFGWIZ_PLUGIN_NOT_AVAILABLE = new DFcgMessage("DSI_CFGWIZ_PLUGIN_NOT_AVAILABLE");
    public static final DFcgMessage DSI_PREFER_PLUGIN_NOT_AVAILABLE = new DFcgMessage("DSI_PREFER_PLUGIN_NOT_AVAILABLE");
    public static final DFcgMessage DSI_ABOUT_COPYRIGHT_JAVA = new DFcgMessage("DSI_ABOUT_COPYRIGHT_JAVA");
    public static final DFcgMessage DSI_FSDELETE_WINDOW_TITLE = new DFcgMessage("DSI_FSDELETE_WINDOW_TITLE");
    public static final DFcgMessage DSI_FSDELETE_TITLE = new DFcgMessage("DSI_FSDELETE_TITLE");
    public static final DFcgMessage DSI_FSDELETE_WARNING = new DFcgMessage("DSI_FSDELETE_WARNING");
    public static final DFcgMessage DSI_FSDELETE_DELETE = new DFcgMessage("DSI_FSDELETE_DELETE");
    public static final DFcgMessage DSI_FSDELETE_CANCEL = new DFcgMessage("DSI_FSDELETE_CANCEL");

    public static final DFcgMessage DSI_RESTDST_IMAGE_WARN = new DFcgMessage("DSI_RESTDST_IMAGE_WARN");
    /**
     * DSJ_ constants sit next to DSI_ constants in the same interface. The prefix is part of the
     * key and must be kept as written.
     */
    public static final DFcgMessage DSJ_SYSSTATE_RESTORE_FIRST = new DFcgMessage("DSJ_SYSSTATE_RESTORE_FIRST");
    public static final DFcgMessage DSJ_SYSSTATE_RESTORE_SYSDRIVE = new DFcgMessage("DSJ_SYSSTATE_RESTORE_SYSDRIVE");
    public static final DFcgMessage DSJ_INCOMPATIBLE_OBJECTS = new DFcgMessage("DSJ_INCOMPATIBLE_OBJECTS");

    public static final DFcgMessage DSI_ARCHDEL_WINDOW_TITLE = new DFcgMessage("DSI_ARCHDEL_WINDOW_TITLE");
    public static final DFcgMessage DSI_ARCHDEL_DELETE = new DFcgMessage("DSI_ARCHDEL_DELETE");
    public static final DFcgMessage DSI_POLICY_RETAIN_INIT_CREATE = new DFcgMessage("DSI_POLICY_RETAIN_INIT_CREATE");
    public static final DFcgMessage DSI_POLICY_RETAIN_INIT_EVENT = new DFcgMessage("DSI_POLICY_RETAIN_INIT_EVENT");
    public static final DFcgMessage DSI_ARCHDESCR_TITLE = new DFcgMessage("DSI_ARCHDESCR_TITLE");
    public static final DFcgMessage DSI_ARCHDESCR_CANCEL = new DFcgMessage("DSI_ARCHDESCR_CANCEL");
    public static final DFcgMessage DSI_POLICY_RETAIN_INIT = new DFcgMessage("DSI_POLICY_RETAIN_INIT");
    public static final DFcgMessage DSI_POLICY_RETAIN_MIN = new DFcgMessage("DSI_POLICY_RETAIN_MIN");
    /**
     * The key string keeps this spelling. Correcting the field name or the string separately
     * breaks the rule that the key matches the name, and changing the string gives a new key.
     */
    public static final DFcgMessage DSI_FAILLIST_WINDOW_TITEL = new DFcgMessage("DSI_FAILLIST_WINDOW_TITEL");
    public static final DFcgMessage DSI_FAILLIST_REASON = new DFcgMessage("DSI_FAILLIST_REASON");
    public static final DFcgMessage DSI_FAILLIST_FILENAME = new DFcgMessage("DSI_FAILLIST_FILENAME");
    public static final DFcgMessage DSI_IE_REMOVE_EXCL_DIR = new DFcgMessage("DSI_IE_REMOVE_EXCL_DIR");

    public static final DFcgMessage DSI_RETRIEVE_RETRIEVE = new DFcgMessage("DSI_RETRIEVE_RETRIEVE");
    public static final DFcgMessage DSJ_RETENTION_INIT_STATUS = new DFcgMessage("DSJ_RETENTION_INIT_STATUS");
    public static final DFcgMessage DSJ_RETENTION_HOLD_STATUS = new DFcgMessage("DSJ_RETENTION_HOLD_STATUS");
    /**
     * The key string keeps the same spelling as the field name. It should not be corrected on one
     * side only.
     */
    public static final DFcgMessage DSI_RETRIEVE_TITEL = new DFcgMessage("DSI_RETRIEVE_TITEL");
    public static final DFcgMessage DSJ_ENTIRE_MEDIA = new DFcgMessage("DSJ_ENTIRE_MEDIA");
    public static final DFcgMessage DSJ_SYSSTATE_DESELECT = new DFcgMessage("DSJ_SYSSTATE_DESELECT");

    public static final DFcgMessage DSI_WEB_SERVICE_INSTALL_START_MSG = new DFcgMessage("DSI_WEB_SERVICE_INSTALL_START_MSG");
    public static final DFcgMessage DSI_WEB_SERVICE_INSTALL_END_MSG = new DFcgMessage("DSI_WEB_SERVICE_INSTALL_END_MSG");
    public static final DFcgMessage DSI_WEB_SERVICE_INSTALL_ERROR_MSG = new DFcgMessage("DSI_WEB_SERVICE_INSTALL_ERROR_MSG");

    public static final DFcgMessage DSI_CONN_SSL_INFO = new DFcgMessage("DSI_CONN_SSL_INFO");

    public static final DFcgMessage DSJ_RETENTION_REPORT_ACTIVATED = new DFcgMessage("DSJ_RETENTION_REPORT_ACTIVATED");
    public static final DFcgMessage DSJ_RETENTION_REPORT_HELD = new DFcgMessage("DSJ_RETENTION_REPORT_HELD");
    public static final DFcgMessage DSJ_RETENTION_REPORT_RELEASED = new DFcgMessage("DSJ_RETENTION_REPORT_RELEASED");

    /**
     * The POLICY constants below each wrap one key, like all the others. Adding a field here is
     * enough to make a new key reachable from this interface.
     */
    public static final DFcgMessage DSI_POLICY_MC_NAME = new DFcgMessage("DSI_POLICY_MC_NAME");
    public static final DFcgMessage DSI_POLICY_MC_DESCR = new DFcgMessage("DSI_POLICY_MC_DESCR");
    public static final DFcgMessage DSI_POLICY_MC_COPY_GROUP = new DFcgMessage("DSI_POLICY_MC_COPY_GROUP");
    public static final DFcgMessage DSI_POLICY_MC_COPY_GROUP_NAME = new DFcgMessage("DSI_POLICY_MC_COPY_GROUP_NAME");
    public static final DFcgMessage DSI_POLICY_COPY_TYPE = new DFcgMessage("DSI_POLICY_COPY_TYPE");
    public static final DFcgMessage DSI_POLICY_COPY_FREQUENCY = new DFcgMessage("DSI_POLICY_COPY_FREQUENCY");
    public static final DFcgMessage DSI_POLICY_VER_DATA_EXST = new DFcgMessage("DSI_POLICY_VER_DATA_EXST");
    public static final DFcgMessage DSI_POLICY_VER_DATA_DLTD = new DFcgMessage("DSI_POLICY_VER_DATA_DLTD");
    public static final DFcgMessage DSI_POLICY_RET_XTRA_VERS = new DFcgMessage("DSI_POLICY_RET_XTRA_VERS");
    public static final DFcgMessage DSI_POLICY_RET_ONLY_VERS = new DFcgMessage("DSI_POLICY_RET_ONLY_VERS");
    public static final DFcgMessage DSI_POLICY_COPY_SER = new DFcgMessage("DSI_POLICY_COPY_SER");
    public static final DFcgMessage DSI_POLICY_COPY_MODE = new DFcgMessage("DSI_POLICY_COPY_MODE");
    public static final DFcgMessage DSI_POLICY_COPY_DEST_NAME = new DFcgMessage("DSI_POLICY_COPY_DEST_NAME");
    public static final DFcgMessage DSI_POLICY_RETAIN_VERS = new DFcgMessage("DSI_POLICY_RETAIN_VERS");

// NLS message constants; each DFcgMessage is built from its own key string.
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

/**
 * Message keys for the framework's user-facing text, covering protect and
 * registration wizards, scheduling, file level recovery errors, journal,
 * scheduler and web service tasks.
 */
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

/**
 * This is the messages interface.
 */
    /**
     * Fields declared in an interface are always public, static and final, so this field and the
     * others written without "public" are just as visible as those from the next group onward.
     * Adding or removing the modifier changes nothing.
     */
    static final DFcgMessage DSI_DPREFVM_VMBACKUP_VMCTLMC_LABEL = new DFcgMessage("DSI_DPREFVM_VMBACKUP_VMCTLMC_LABEL");
    /**
     * An entry ending in _FDA_DESC follows the entry whose name it extends, here the _LABEL above
     * it. Add or remove the two together so neither is left unpaired.
     */
    static final DFcgMessage DSI_DPREFVM_VMBACKUP_VMCTLMC_LABEL_FDA_DESC = new DFcgMessage("DSI_DPREFVM_VMBACKUP_VMCTLMC_LABEL_FDA_DESC");
    static final DFcgMessage DSI_DPREFVM_VMBACKUP_VMVSTORTRANSPORT_LABEL = new DFcgMessage("DSI_DPREFVM_VMBACKUP_VMVSTORTRANSPORT_LABEL");
    static final DFcgMessage DSI_DPREFVM_VMBACKUP_VMVSTORTRANSPORT_LABEL_FDA_DESC = new DFcgMessage("DSI_DPREFVM_VMBACKUP_VMVSTORTRANSPORT_LABEL_FDA_DESC");
    /**
     * The four transport entries from here on extend the name of VMVSTORTRANSPORT_LABEL but add no
     * _FDA_DESC of their own. Only the base label has one.
     */
    static final DFcgMessage DSI_DPREFVM_VMBACKUP_VMVSTORTRANSPORT_SAN_LABEL = new DFcgMessage("DSI_DPREFVM_VMBACKUP_VMVSTORTRANSPORT_SAN_LABEL");
    static final DFcgMessage DSI_DPREFVM_VMBACKUP_VMVSTORTRANSPORT_HOTADD_LABEL = new DFcgMessage("DSI_DPREFVM_VMBACKUP_VMVSTORTRANSPORT_HOTADD_LABEL");
    static final DFcgMessage DSI_DPREFVM_VMBACKUP_VMVSTORTRANSPORT_NBDSSL_LABEL = new DFcgMessage("DSI_DPREFVM_VMBACKUP_VMVSTORTRANSPORT_NBDSSL_LABEL");
    static final DFcgMessage DSI_DPREFVM_VMBACKUP_VMVSTORTRANSPORT_NBD_LABEL = new DFcgMessage("DSI_DPREFVM_VMBACKUP_VMVSTORTRANSPORT_NBD_LABEL");
    static final DFcgMessage DSI_DPREFVM_VMBACKUP_VMSKIPRDM_LABEL = new DFcgMessage("DSI_DPREFVM_VMBACKUP_VMSKIPRDM_LABEL");
    static final DFcgMessage DSI_DPREFVM_VMBACKUP_VMSKIPRDM_LABEL_FDA_DESC = new DFcgMessage("DSI_DPREFVM_VMBACKUP_VMSKIPRDM_LABEL_FDA_DESC");
    static final DFcgMessage DSI_DPREFVM_VMBACKUP_VMSKIPINDEPENDENT_LABEL = new DFcgMessage("DSI_DPREFVM_VMBACKUP_VMSKIPINDEPENDENT_LABEL");
    static final DFcgMessage DSI_DPREFVM_VMBACKUP_VMSKIPINDEPENDENT_LABEL_FDA_DESC = new DFcgMessage("DSI_DPREFVM_VMBACKUP_VMSKIPINDEPENDENT_LABEL_FDA_DESC");
    /**
     * These CLUSTERCW entries sit between two VM backup groups, so entries for the same feature do
     * not always lie next to each other. Search by prefix rather than relying on position.
     */
    static final DFcgMessage DSI_CLUSTERCW_ERROR_CONFIG = new DFcgMessage("DSI_CLUSTERCW_ERROR_CONFIG");
    static final DFcgMessage DSI_CLUSTERCW_CLUSTER_NODE_DOWN = new DFcgMessage("DSI_CLUSTERCW_CLUSTER_NODE_DOWN");
    static final DFcgMessage DSI_CLUSTERCW_ERROR_REMOVE = new DFcgMessage("DSI_CLUSTERCW_ERROR_REMOVE");
    static final DFcgMessage DSI_CLUSTERCW_AVAIL_STORAGE = new DFcgMessage("DSI_CLUSTERCW_AVAIL_STORAGE");
    static final DFcgMessage DSI_CLUSTERCW_REMOTE_REGISTRY_CONN = new DFcgMessage("DSI_CLUSTERCW_REMOTE_REGISTRY_CONN");
    static final DFcgMessage DSI_DPREFVM_VMBACKUP_VMENABLETEMPLATES_LABEL = new DFcgMessage("DSI_DPREFVM_VMBACKUP_VMENABLETEMPLATES_LABEL");
    /**
     * The names in this group use mixed case, unlike the upper-case entries around them. The key
     * string copies the field name exactly, case included.
     */
    static final DFcgMessage DSI_PercentDisplay = new DFcgMessage("DSI_PercentDisplay");
    static final DFcgMessage SNAPSHOT_Label4SnapDiffProgressDisplay = new DFcgMessage("SNAPSHOT_Label4SnapDiffProgressDisplay");
    static final DFcgMessage SNAPSHOT_SnapDiffSettingConflict = new DFcgMessage("SNAPSHOT_SnapDiffSettingConflict");
    static final DFcgMessage SNAPSHOT_SnapDiffTreeSelectionConflict = new DFcgMessage("SNAPSHOT_SnapDiffTreeSelectionConflict");
    /**
     * From here on "public" is written out explicitly. This is the same visibility the earlier
     * fields already had.
     */
    public static final DFcgMessage DSI_NumObjectsDisplay = new DFcgMessage("DSI_NumObjectsDisplay");
    public static final DFcgMessage DSI_INFO_NOT_AVAIL = new DFcgMessage("DSI_INFO_NOT_AVAIL");
    /**
     * The machine name, client node name and port entries each come as _ID, plain name and
     * _FDA_DESC. Keep all three when adding a field of the same kind.
     */
    public static final DFcgMessage DSI_SM_MACHINE_NAME_ID = new DFcgMessage("DSI_SM_MACHINE_NAME_ID");
    public static final DFcgMessage DSI_SM_MACHINE_NAME = new DFcgMessage("DSI_SM_MACHINE_NAME");
    public static final DFcgMessage DSI_SM_MACHINE_NAME_FDA_DESC = new DFcgMessage("DSI_SM_MACHINE_NAME_FDA_DESC");
    public static final DFcgMessage DSI_SM_CLIENT_NODE_NAME_ID = new DFcgMessage("DSI_SM_CLIENT_NODE_NAME_ID");
    public static final DFcgMessage DSI_SM_CLIENT_NODE_NAME = new DFcgMessage("DSI_SM_CLIENT_NODE_NAME");
    public static final DFcgMessage DSI_SM_CLIENT_NODE_NAME_FDA_DESC = new DFcgMessage("DSI_SM_CLIENT_NODE_NAME_FDA_DESC");
    public static final DFcgMessage DSI_SM_PORT_ID = new DFcgMessage("DSI_SM_PORT_ID");
    public static final DFcgMessage DSI_SM_PORT_NUMBER = new DFcgMessage("DSI_SM_PORT_NUMBER");
    public static final DFcgMessage DSI_SM_PORT_NUMBER_FDA_DESC = new DFcgMessage("DSI_SM_PORT_NUMBER_FDA_DESC");
    /**
     * This password description has no matching plain or _ID entry in this interface.
     */
    public static final DFcgMessage DSI_SM_PASSWORD_FDA_DESC = new DFcgMessage("DSI_SM_PASSWORD_FDA_DESC");
    public static final DFcgMessage DSI_SM_SAVE_PASSWORD = new DFcgMessage("DSI_SM_SAVE_PASSWORD");
    public static final DFcgMessage DSI_SM_SAVE_PASSWORD_FDA_DESC = new DFcgMessage("DSI_SM_SAVE_PASSWORD_FDA_DESC");
    /**
     * The SSL group ends in _DESC, not _FDA_DESC. The key string follows that exact spelling.
     */
    public static final DFcgMessage DSI_SM_SSL_ID = new DFcgMessage("DSI_SM_SSL_ID");
    public static final DFcgMessage DSI_SM_SSL = new DFcgMessage("DSI_SM_SSL");
    public static final DFcgMessage DSI_SM_SSL_DESC = new DFcgMessage("DSI_SM_SSL_DESC");
    public static final DFcgMessage DSI_SM_STATUS = new DFcgMessage("DSI_SM_STATUS");
    public static final DFcgMessage DSI_SM_OPTIONS_BUTTON_FDA_DESC = new DFcgMessage("DSI_SM_OPTIONS_BUTTON_FDA_DESC");
    public static final DFcgMessage DSI_SM_SIGN_ON = new DFcgMessage("DSI_SM_SIGN_ON");
    public static final DFcgMessage DSI_SM_SIGN_ON_TOOLTIP = new DFcgMessage("DSI_SM_SIGN_ON_TOOLTIP");
    public static final DFcgMessage DSI_SM_SIGN_OFF = new DFcgMessage("DSI_SM_SIGN_OFF");
    public static final DFcgMessage DSI_SM_SIGN_OFF_TOOLTIP = new DFcgMessage("DSI_SM_SIGN_OFF_TOOLTIP");
    public static final DFcgMessage DSI_SM_CLOSE_DIALOG_TITLE = new DFcgMessage("DSI_SM_CLOSE_DIALOG_TITLE");
    public static final DFcgMessage DSI_SM_CLOSE_DIALOG_TEXT = new DFcgMessage("DSI_SM_CLOSE_DIALOG_TEXT");
    public static final DFcgMessage DSI_SM_PREFER_OK_FDA_DESC = new DFcgMessage("DSI_SM_PREFER_OK_FDA_DESC");
    public static final DFcgMessage DSI_SM_PREFER_CANCEL_FDA_DESC = new DFcgMessage("DSI_SM_PREFER_CANCEL_FDA_DESC");
    public static final DFcgMessage DSI_SM_WARNING_NODE_UPDATE_TITLE = new DFcgMessage("DSI_SM_WARNING_NODE_UPDATE_TITLE");
    /**
     * The status bar entries come in progress/result pairs such as LOADING and LOADED, and SAVING
     * and SAVED. NOT_FOUND and the error on the line after SAVED cover the other outcomes.
     */
    public static final DFcgMessage DSI_SM_STATUS_BAR_FS_LOADING = new DFcgMessage("DSI_SM_STATUS_BAR_FS_LOADING");
    public static final DFcgMessage DSI_SM_STATUS_BAR_FS_LOADED = new DFcgMessage("DSI_SM_STATUS_BAR_FS_LOADED");
    public static final DFcgMessage DSI_SM_STATUS_BAR_LOCAL_SETTINGS_LOADING = new DFcgMessage("DSI_SM_STATUS_BAR_LOCAL_SETTINGS_LOADING");
    public static final DFcgMessage DSI_SM_STATUS_BAR_LOCAL_SETTINGS_LOADED = new DFcgMessage("DSI_SM_STATUS_BAR_LOCAL_SETTINGS_LOADED");
    public static final DFcgMessage DSI_SM_STATUS_BAR_LOCAL_SETTINGS_NOT_FOUND = new DFcgMessage("DSI_SM_STATUS_BAR_LOCAL_SETTINGS_NOT_FOUND");
    public static final DFcgMessage DSI_SM_STATUS_BAR_LOCAL_SETTINGS_SAVING = new DFcgMessage("DSI_SM_STATUS_BAR_LOCAL_SETTINGS_SAVING");
    public static final DFcgMessage DSI_SM_STATUS_BAR_LOCAL_SETTINGS_SAVED = new DFcgMessage("DSI_SM_STATUS_BAR_LOCAL_SETTINGS_SAVED");
    public static final DFcgMessage DSI_SM_ERROR_LOCAL_SETTINGS_NOT_SAVED = new DFcgMessage("DSI_SM_ERROR_LOCAL_SETTINGS_NOT_SAVED");
    public static final DFcgMessage DSI_SM_NODE_NOT_CONNECTED = new DFcgMessage("DSI_SM_NODE_NOT_CONNECTED");
    public static final DFcgMessage DSI_SM_NODE_AUTHENTICATED = new DFcgMessage("DSI_SM_NODE_AUTHENTICATED");
    public static final DFcgMessage DSI_SM_NOT_DEFINED = new DFcgMessage("DSI_SM_NOT_DEFINED");
    public static final DFcgMessage DSI_SM_FS_NAME = new DFcgMessage("DSI_SM_FS_NAME");
    public static final DFcgMessage DSI_SM_FS_TYPE = new DFcgMessage("DSI_SM_FS_TYPE");
    /**
     * This CLUSTER entry sits inside the DSI_SM_FS group of file system fields. Its position
     * carries no grouping.
     */
    public static final DFcgMessage DSI_CLUSTER_NODENAME_NOT_VALID = new DFcgMessage("DSI_CLUSTER_NODENAME_NOT_VALID");
    public static final DFcgMessage DSI_SM_FS_STATE = new DFcgMessage("DSI_SM_FS_STATE");
    public static final DFcgMessage DSI_SM_FS_SIZE = new DFcgMessage("DSI_SM_FS_SIZE");
    public static final DFcgMessage DSI_SM_FS_FREE_SPACE = new DFcgMessage("DSI_SM_FS_FREE_SPACE");
    public static final DFcgMessage DSI_SM_FS_UTILIZATION = new DFcgMessage("DSI_SM_FS_UTILIZATION");
    public static final DFcgMessage DSI_SM_FS_RESIDENT_DATA = new DFcgMessage("DSI_SM_FS_RESIDENT_DATA");
    public static final DFcgMessage DSI_SM_FS_RESIDENT_FILES = new DFcgMessage("DSI_SM_FS_RESIDENT_FILES");
    public static final DFcgMessage DSI_SM_FS_FREE_INODES = new DFcgMessage("DSI_SM_FS_FREE_INODES");
    public static final DFcgMessage DSI_SM_MFS_SERVER_NAME = new DFcgMessage("DSI_SM_MFS_SERVER_NAME");
    public static final DFcgMessage DSI_SM_MFS_MIGRATED_DATA = new DFcgMessage("DSI_SM_MFS_MIGRATED_DATA");
    public static final DFcgMessage DSI_SM_MFS_MIGRATED_FILES = new DFcgMessage("DSI_SM_MFS_MIGRATED_FILES");
    public static final DFcgMessage DSI_SM_MFS_PREMIGRATED_DATA = new DFcgMessage("DSI_SM_MFS_PREMIGRATED_DATA");
    public static final DFcgMessage DSI_SM_MFS_PREMIGRATED_FILES = new DFcgMessage("DSI_SM_MFS_PREMIGRATED_FILES");
    public static final DFcgMessage DSI_SM_MFS_PREMIGRATED_PERCENTUAL = new DFcgMessage("DSI_SM_MFS_PREMIGRATED_PERCENTUAL");
    public static final DFcgMessage DSI_SM_MFS_LOW_THRESHOLD = new DFcgMessage("DSI_SM_MFS_LOW_THRESHOLD");
    public static final DFcgMessage DSI_SM_MFS_HIGH_THRESHOLD = new DFcgMessage("DSI_SM_MFS_HIGH_THRESHOLD");
    public static final DFcgMessage DSI_SM_MFS_QUOTA = new DFcgMessage("DSI_SM_MFS_QUOTA");
    public static final DFcgMessage DSI_SM_MFS_STUB_SIZE = new DFcgMessage("DSI_SM_MFS_STUB_SIZE");
    public static final DFcgMessage DSI_SM_MFS_MAX_CANDIDATES = new DFcgMessage("DSI_SM_MFS_MAX_CANDIDATES");
    public static final DFcgMessage DSI_SM_FS_NOT_MANAGEABLE = new DFcgMessage("DSI_SM_FS_NOT_MANAGEABLE");
    public static final DFcgMessage DSI_SM_FS_NOT_MANAGED = new DFcgMessage("DSI_SM_FS_NOT_MANAGED");
    public static final DFcgMessage DSI_SM_FS_DEACTIVATED = new DFcgMessage("DSI_SM_FS_DEACTIVATED");
    public static final DFcgMessage DSI_SM_FS_ACTIVE = new DFcgMessage("DSI_SM_FS_ACTIVE");
    public static final DFcgMessage DSI_SM_FS_PROPERTIES = new DFcgMessage("DSI_SM_FS_PROPERTIES");
    /**
     * Each action from here to the node actions pairs a plain entry with a _TOOLTIP entry of the
     * same stem. Keep new actions in that pattern.
     */
    public static final DFcgMessage DSI_SM_FS_PROPERTIES_TOOLTIP = new DFcgMessage("DSI_SM_FS_PROPERTIES_TOOLTIP");
    public static final DFcgMessage DSI_SM_FS_AUTO_MIGRATE = new DFcgMessage("DSI_SM_FS_AUTO_MIGRATE");
    public static final DFcgMessage DSI_SM_FS_AUTO_MIGRATE_TOOLTIP = new DFcgMessage("DSI_SM_FS_AUTO_MIGRATE_TOOLTIP");
    public static final DFcgMessage DSI_SM_FS_DEACTIVATE = new DFcgMessage("DSI_SM_FS_DEACTIVATE");
    public static final DFcgMessage DSI_SM_FS_DEACTIVATE_TOOLTIP = new DFcgMessage("DSI_SM_FS_DEACTIVATE_TOOLTIP");
    public static final DFcgMessage DSI_SM_FS_REACTIVATE = new DFcgMessage("DSI_SM_FS_REACTIVATE");
    public static final DFcgMessage DSI_SM_FS_REACTIVATE_TOOLTIP = new DFcgMessage("DSI_SM_FS_REACTIVATE_TOOLTIP");
    public static final DFcgMessage DSI_SM_NODE_GLOBAL_DEACTIVATE = new DFcgMessage("DSI_SM_NODE_GLOBAL_DEACTIVATE");
    public static final DFcgMessage DSI_SM_NODE_GLOBAL_DEACTIVATE_TOOLTIP = new DFcgMessage("DSI_SM_NODE_GLOBAL_DEACTIVATE_TOOLTIP");
    public static final DFcgMessage DSI_SM_NODE_GLOBAL_REACTIVATE = new DFcgMessage("DSI_SM_NODE_GLOBAL_REACTIVATE");
    public static final DFcgMessage DSI_SM_NODE_GLOBAL_REACTIVATE_TOOLTIP = new DFcgMessage("DSI_SM_NODE_GLOBAL_REACTIVATE_TOOLTIP");
    /**
     * SPACE_USAGE_CHART_TITLE drops the NODE part of the name, while the tooltip after it keeps
     * it. Each key string still matches its own field name.
     */
    public static final DFcgMessage DSI_SM_NODE_SPACE_USAGE = new DFcgMessage("DSI_SM_NODE_SPACE_USAGE");
    public static final DFcgMessage DSI_SM_SPACE_USAGE_CHART_TITLE = new DFcgMessage("DSI_SM_SPACE_USAGE_CHART_TITLE");
    public static final DFcgMessage DSI_SM_NODE_SPACE_USAGE_TOOLTIP = new DFcgMessage("DSI_SM_NODE_SPACE_USAGE_TOOLTIP");
    public static final DFcgMessage DSI_SM_NODE_PROPERTIES = new DFcgMessage("DSI_SM_NODE_PROPERTIES");
    public static final DFcgMessage DSI_SM_NODE_PROPERTIES_TOOLTIP = new DFcgMessage("DSI_SM_NODE_PROPERTIES_TOOLTIP");
    public static final DFcgMessage DSI_SM_NODE_ADD = new DFcgMessage("DSI_SM_NODE_ADD");
    public static final DFcgMessage DSI_SM_NODE_EDIT = new DFcgMessage("DSI_SM_NODE_EDIT");
    public static final DFcgMessage DSI_SM_NODE_REMOVE = new DFcgMessage("DSI_SM_NODE_REMOVE");
    public static final DFcgMessage DSI_SM_FILE_MENU = new DFcgMessage("DSI_SM_FILE_MENU");
    public static final DFcgMessage DSI_SM_EDIT_MENU = new DFcgMessage("DSI_SM_EDIT_MENU");
    public static final DFcgMessage DSI_SM_VIEW_MENU = new DFcgMessage("DSI_SM_VIEW_MENU");
    public static final DFcgMessage DSI_SM_ACTIONS_MENU = new DFcgMessage("DSI_SM_ACTIONS_MENU");
    public static final DFcgMessage DSI_SM_WINDOW_MENU = new DFcgMessage("DSI_SM_WINDOW_MENU");
    public static final DFcgMessage DSI_SM_HELP_MENU = new DFcgMessage("DSI_SM_HELP_MENU");
    public static final DFcgMessage DSI_SM_EXIT_MENU = new DFcgMessage("DSI_SM_EXIT_MENU");
    public static final DFcgMessage DSI_SM_SAVE_SETTINGS_MENU = new DFcgMessage("DSI_SM_SAVE_SETTINGS_MENU");
    public static final DFcgMessage DSI_SM_SAVE_SETTINGS_ON_EXIT_MENU = new DFcgMessage("DSI_SM_SAVE_SETTINGS_ON_EXIT_MENU");
    public static final DFcgMessage DSI_SM_IMPORT_SETTINGS_MENU = new DFcgMessage("DSI_SM_IMPORT_SETTINGS_MENU");
    public static final DFcgMessage DSI_SM_BANNER_AREA = new DFcgMessage("DSI_SM_BANNER_AREA");
    public static final DFcgMessage DSI_SM_TOOLBAR = new DFcgMessage("DSI_SM_TOOLBAR");
    public static final DFcgMessage DSI_SM_REMEMBER_VIEW_SETTINGS = new DFcgMessage("DSI_SM_REMEMBER_VIEW_SETTINGS");
    public static final DFcgMessage DSI_SM_RESET_VIEW_SETTINGS = new DFcgMessage("DSI_SM_RESET_VIEW_SETTINGS");
    public static final DFcgMessage DSI_SM_ABOUT_SPACE_MANAGEMENT_CONSOLE = new DFcgMessage("DSI_SM_ABOUT_SPACE_MANAGEMENT_CONSOLE");
    public static final DFcgMessage DSI_SM_HELP_TOPICS = new DFcgMessage("DSI_SM_HELP_TOPICS");
    public static final DFcgMessage DSI_SM_FS_STATE_UNKNOWN = new DFcgMessage("DSI_SM_FS_STATE_UNKNOWN");
    public static final DFcgMessage DSI_SM_FS_NOT_DETERMINED = new DFcgMessage("DSI_SM_FS_NOT_DETERMINED");
    public static final DFcgMessage DSI_SM_MY_TASKS = new DFcgMessage("DSI_SM_MY_TASKS");
    public static final DFcgMessage DSI_SM_MANAGE_RESOURCES = new DFcgMessage("DSI_SM_MANAGE_RESOURCES");
    public static final DFcgMessage DSI_SM_WELCOME = new DFcgMessage("DSI_SM_WELCOME");
    public static final DFcgMessage DSI_SM_FRAME_TITLE = new DFcgMessage("DSI_SM_FRAME_TITLE");
    public static final DFcgMessage DSI_SM_BANNER_TEXT = new DFcgMessage("DSI_SM_BANNER_TEXT");
    public static final DFcgMessage DSI_SM_FS_MANAGE = new DFcgMessage("DSI_SM_FS_MANAGE");
    public static final DFcgMessage DSI_SM_FS_MANAGE_TOOLTIP = new DFcgMessage("DSI_SM_FS_MANAGE_TOOLTIP");
    public static final DFcgMessage DSI_SM_FS_UNMANAGE = new DFcgMessage("DSI_SM_FS_UNMANAGE");
    public static final DFcgMessage DSI_SM_FS_UNMANAGE_TOOLTIP = new DFcgMessage("DSI_SM_FS_UNMANAGE_TOOLTIP");
    public static final DFcgMessage DSI_SM_FILE_SYSTEM_MENU = new DFcgMessage("DSI_SM_FILE_SYSTEM_MENU");
    public static final DFcgMessage DSI_SM_CLIENT_NODE_MENU = new DFcgMessage("DSI_SM_CLIENT_NODE_MENU");
    public static final DFcgMessage DSI_SM_CONTENTS_OF = new DFcgMessage("DSI_SM_CONTENTS_OF");
    public static final DFcgMessage DSI_SM_CLIENT_NODES = new DFcgMessage("DSI_SM_CLIENT_NODES");
    /**
     * The last entries leave the DSI_SM prefix. Each is still keyed by its own field name.
     */
    public static final DFcgMessage DSI_PREFER_VIEW = new DFcgMessage("DSI_PREFER_VIEW");
    public static final DFcgMessage DSI_NODE_OPTS = new DFcgMessage("DSI_NODE_OPTS");
    public static final DFcgMessage DSI_GENERAL_OPTS_CLIENT = new DFcgMessage("DSI_GENERAL_OPTS_CLIENT");
    public static final DFcgMessage DSI_GENERAL_OPTS_NLSDATADIR = new DFcgMessage("DSI_GENERAL_OPTS_NLSDATADIR");
    /**
     * This is the only entry in the general options group that has an _FDA_DESC.
     */
    public static final DFcgMessage DSI_GENERAL_OPTS_NLSDATADIR_FDA_DESC = new DFcgMessage("DSI_GENERAL_OPTS_NLSDATADIR_FDA_DESC");

// Message constants for the framework's NLS resources.
    // General options
    public static final DFcgMessage DSI_GENERAL_OPTS_DIRFORTSM = new DFcgMessage(
            "DSI_GENERAL_OPTS_DIRFORTSM");
    /**
     * Each key string is exactly its field's name, and most keys have a partner ending in
     * _FDA_DESC. For example, DSI_SERVER_OPTS_TYPE pairs with "DSI_SERVER_OPTS_TYPE_FDA_DESC".
     * When renaming a field, change its literal to match. These fields are built with new, so they
     * are not compile-time constants and are not copied into the classes that use them. A change
     * to a literal here takes effect without recompiling those classes.
     */
    public static final DFcgMessage DSI_GENERAL_OPTS_DIRFORTSM_FDA_DESC = new DFcgMessage(
            "DSI_GENERAL_OPTS_DIRFORTSM_FDA_DESC");
    public static final DFcgMessage DSI_GENERAL_OPTS_ERRORPROG = new DFcgMessage(
            "DSI_GENERAL_OPTS_ERRORPROG");
    public static final DFcgMessage DSI_GENERAL_OPTS_ERRORPROG_FDA_DESC = new DFcgMessage(
            "DSI_GENERAL_OPTS_ERRORPROG_FDA_DESC");
    public static final DFcgMessage DSI_GENERAL_OPTS_MSGMODE = new DFcgMessage(
            "DSI_GENERAL_OPTS_MSGMODE");
    public static final DFcgMessage DSI_GENERAL_OPTS_MSGMODE_FDA_DESC = new DFcgMessage(
            "DSI_GENERAL_OPTS_MSGMODE_FDA_DESC");
    /**
     * QUIET and VERBOSE are value keys under MSGMODE. Their names extend the option stem, and each
     * has its own description partner.
     */
    public static final DFcgMessage DSI_GENERAL_OPTS_MSGMODE_QUIET = new DFcgMessage(
            "DSI_GENERAL_OPTS_MSGMODE_QUIET");
    public static final DFcgMessage DSI_GENERAL_OPTS_MSGMODE_QUIET_FDA_DESC = new DFcgMessage(
            "DSI_GENERAL_OPTS_MSGMODE_QUIET_FDA_DESC");
    public static final DFcgMessage DSI_GENERAL_OPTS_MSGMODE_VERBOSE = new DFcgMessage(
            "DSI_GENERAL_OPTS_MSGMODE_VERBOSE");
    public static final DFcgMessage DSI_GENERAL_OPTS_MSGMODE_VERBOSE_FDA_DESC = new DFcgMessage(
            "DSI_GENERAL_OPTS_MSGMODE_VERBOSE_FDA_DESC");

    // Server options
    public static final DFcgMessage DSI_SERVER_OPTS = new DFcgMessage("DSI_SERVER_OPTS");
    /**
     * The server and policy sections each have three top-level keys: a bare key, a _PREF key and
     * an _FDA_DESC key. Only the bare key and the _FDA_DESC key follow the suffix rule. The _PREF
     * key has no description of its own. The general options section has none of these three
     * top-level keys.
     */
    public static final DFcgMessage DSI_SERVER_OPTS_PREF = new DFcgMessage("DSI_SERVER_OPTS_PREF");
    public static final DFcgMessage DSI_SERVER_OPTS_FDA_DESC = new DFcgMessage("DSI_SERVER_OPTS_FDA_DESC");
    public static final DFcgMessage DSI_SERVER_OPTS_TYPE = new DFcgMessage("DSI_SERVER_OPTS_TYPE");
    public static final DFcgMessage DSI_SERVER_OPTS_TYPE_FDA_DESC = new DFcgMessage(
            "DSI_SERVER_OPTS_TYPE_FDA_DESC");
    public static final DFcgMessage DSI_SERVER_OPTS_VERSION = new DFcgMessage("DSI_SERVER_OPTS_VERSION");
    public static final DFcgMessage DSI_SERVER_OPTS_VERSION_FDA_DESC = new DFcgMessage(
            "DSI_SERVER_OPTS_VERSION_FDA_DESC");
    public static final DFcgMessage DSI_SERVER_OPTS_LASTACCESSDATE = new DFcgMessage(
            "DSI_SERVER_OPTS_LASTACCESSDATE");
    public static final DFcgMessage DSI_SERVER_OPTS_LASTACCESSDATE_FDA_DESC = new DFcgMessage(
            "DSI_SERVER_OPTS_LASTACCESSDATE_FDA_DESC");
    public static final DFcgMessage DSI_SERVER_OPTS_DELBACKFILES = new DFcgMessage(
            "DSI_SERVER_OPTS_DELBACKFILES");
    public static final DFcgMessage DSI_SERVER_OPTS_DELBACKFILES_FDA_DESC = new DFcgMessage(
            "DSI_SERVER_OPTS_DELBACKFILES_FDA_DESC");
    public static final DFcgMessage DSI_SERVER_OPTS_DELARCHFILES = new DFcgMessage(
            "DSI_SERVER_OPTS_DELARCHFILES");
    public static final DFcgMessage DSI_SERVER_OPTS_DELARCHFILES_FDA_DESC = new DFcgMessage(
            "DSI_SERVER_OPTS_DELARCHFILES_FDA_DESC");

    // Policy options
    public static final DFcgMessage DSI_POLICY_OPTS = new DFcgMessage("DSI_POLICY_OPTS");
    public static final DFcgMessage DSI_POLICY_OPTS_PREF = new DFcgMessage("DSI_POLICY_OPTS_PREF");
    public static final DFcgMessage DSI_POLICY_OPTS_FDA_DESC = new DFcgMessage("DSI_POLICY_OPTS_FDA_DESC");
    public static final DFcgMessage DSI_POLICY_OPTS_ACTIVESET = new DFcgMessage(
            "DSI_POLICY_OPTS_ACTIVESET");
    public static final DFcgMessage DSI_POLICY_OPTS_ACTIVESET_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_ACTIVESET_FDA_DESC");
    public static final DFcgMessage DSI_POLICY_OPTS_DEFMGMTCLASS = new DFcgMessage(
            "DSI_POLICY_OPTS_DEFMGMTCLASS");
    public static final DFcgMessage DSI_POLICY_OPTS_DEFMGMTCLASS_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_DEFMGMTCLASS_FDA_DESC");
    public static final DFcgMessage DSI_POLICY_OPTS_DOMAIN = new DFcgMessage("DSI_POLICY_OPTS_DOMAIN");
    public static final DFcgMessage DSI_POLICY_OPTS_DOMAIN_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_DOMAIN_FDA_DESC");
    public static final DFcgMessage DSI_POLICY_OPTS_ACTIVATIONDATE = new DFcgMessage(
            "DSI_POLICY_OPTS_ACTIVATIONDATE");
    public static final DFcgMessage DSI_POLICY_OPTS_ACTIVATIONDATE_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_ACTIVATIONDATE_FDA_DESC");
    public static final DFcgMessage DSI_POLICY_OPTS_MCLIST = new DFcgMessage("DSI_POLICY_OPTS_MCLIST");
    public static final DFcgMessage DSI_POLICY_OPTS_MCLIST_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_MCLIST_FDA_DESC");
    public static final DFcgMessage DSI_POLICY_OPTS_MCPREF = new DFcgMessage("DSI_POLICY_OPTS_MCPREF");
    public static final DFcgMessage DSI_POLICY_OPTS_MCPREF_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_MCPREF_FDA_DESC");
    public static final DFcgMessage DSI_POLICY_OPTS_MCNAME = new DFcgMessage("DSI_POLICY_OPTS_MCNAME");
    public static final DFcgMessage DSI_POLICY_OPTS_MCNAME_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_MCNAME_FDA_DESC");
    public static final DFcgMessage DSI_POLICY_OPTS_MCDESC = new DFcgMessage("DSI_POLICY_OPTS_MCDESC");
    public static final DFcgMessage DSI_POLICY_OPTS_MCDESC_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_MCDESC_FDA_DESC");
    public static final DFcgMessage DSI_POLICY_OPTS_MCSMTECH = new DFcgMessage("DSI_POLICY_OPTS_MCSMTECH");
    public static final DFcgMessage DSI_POLICY_OPTS_MCSMTECH_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_MCSMTECH_FDA_DESC");
    public static final DFcgMessage DSI_POLICY_OPTS_MCAUTOMIG = new DFcgMessage("DSI_POLICY_OPTS_MCAUTOMIG");
    public static final DFcgMessage DSI_POLICY_OPTS_MCAUTOMIG_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_MCAUTOMIG_FDA_DESC");
    public static final DFcgMessage DSI_POLICY_OPTS_MCMIGREQBACK = new DFcgMessage(
            "DSI_POLICY_OPTS_MCMIGREQBACK");
    public static final DFcgMessage DSI_POLICY_OPTS_MCMIGREQBACK_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_MCMIGREQBACK_FDA_DESC");
    public static final DFcgMessage DSI_POLICY_OPTS_MCDESTINATION = new DFcgMessage(
            "DSI_POLICY_OPTS_MCDESTINATION");
    public static final DFcgMessage DSI_POLICY_OPTS_MCDESTINATION_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_MCDESTINATION_FDA_DESC");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_TYPE = new DFcgMessage("DSI_POLICY_OPTS_COPY_TYPE");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_TYPE_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_COPY_TYPE_FDA_DESC");
    /**
     * COPY_TYPE_SELECT and COPY_TYPE_NONE are value keys under COPY_TYPE, and they carry no
     * description keys. This differs from the COPY_MODE values further down, which do.
     */
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_TYPE_SELECT = new DFcgMessage(
            "DSI_POLICY_OPTS_COPY_TYPE_SELECT");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_TYPE_NONE = new DFcgMessage(
            "DSI_POLICY_OPTS_COPY_TYPE_NONE");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_BACK = new DFcgMessage("DSI_POLICY_OPTS_COPY_BACK");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_BACK_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_COPY_BACK_FDA_DESC");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_NAME = new DFcgMessage("DSI_POLICY_OPTS_COPY_NAME");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_NAME_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_COPY_NAME_FDA_DESC");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_FREQ = new DFcgMessage("DSI_POLICY_OPTS_COPY_FREQ");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_FREQ_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_COPY_FREQ_FDA_DESC");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_VEREXISTS = new DFcgMessage(
            "DSI_POLICY_OPTS_COPY_VEREXISTS");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_VEREXISTS_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_COPY_VEREXISTS_FDA_DESC");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_VERDELETED = new DFcgMessage(
            "DSI_POLICY_OPTS_COPY_VERDELETED");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_VERDELETED_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_COPY_VERDELETED_FDA_DESC");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_RETEXTRA = new DFcgMessage(
            "DSI_POLICY_OPTS_COPY_RETEXTRA");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_RETEXTRA_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_COPY_RETEXTRA_FDA_DESC");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_RETONLY = new DFcgMessage(
            "DSI_POLICY_OPTS_COPY_RETONLY");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_RETONLY_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_COPY_RETONLY_FDA_DESC");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_RETVER = new DFcgMessage(
            "DSI_POLICY_OPTS_COPY_RETVER");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_RETVER_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_COPY_RETVER_FDA_DESC");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_SERIAL = new DFcgMessage("DSI_POLICY_OPTS_COPY_SERIAL");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_SERIAL_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_COPY_SERIAL_FDA_DESC");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_DEST = new DFcgMessage("DSI_POLICY_OPTS_COPY_DEST");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_DEST_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_COPY_DEST_FDA_DESC");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_MODE = new DFcgMessage("DSI_POLICY_OPTS_COPY_MODE");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_MODE_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_COPY_MODE_FDA_DESC");
    /**
     * The two COPY_MODE values, MODIFIED and ABSOLUTE, each have their own _FDA_DESC partner. Each
     * value's stem is the option stem plus the value name.
     */
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_MODE_MODIFIED = new DFcgMessage(
            "DSI_POLICY_OPTS_COPY_MODE_MODIFIED");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_MODE_MODIFIED_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_COPY_MODE_MODIFIED_FDA_DESC");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_MODE_ABSOLUTE = new DFcgMessage(
            "DSI_POLICY_OPTS_COPY_MODE_ABSOLUTE");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_MODE_ABSOLUTE_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_COPY_MODE_ABSOLUTE_FDA_DESC");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_ARCH = new DFcgMessage("DSI_POLICY_OPTS_COPY_ARCH");
    public static final DFcgMessage DSI_POLICY_OPTS_COPY_ARCH_FDA_DESC = new DFcgMessage(
            "DSI_POLICY_OPTS_COPY_ARCH_FDA_DESC");

    /**
     * This block has no section heading. Several keys in it exist only as descriptions, with no
     * bare key of the same stem: FS_NAME, FS_TYPE, FS_SIZE, FS_STATE and MFS_SERVER_NAME.
     */
    public static final DFcgMessage DSI_SM_FS_INFO = new DFcgMessage("DSI_SM_FS_INFO");
    public static final DFcgMessage DSI_SM_FS_UTILIZATION_TITLE = new DFcgMessage("DSI_SM_FS_UTILIZATION_TITLE");
    public static final DFcgMessage DSI_SM_FS_NAME_FDA_DESC = new DFcgMessage("DSI_SM_FS_NAME_FDA_DESC");
    public static final DFcgMessage DSI_SM_FS_TYPE_FDA_DESC = new DFcgMessage("DSI_SM_FS_TYPE_FDA_DESC");
    public static final DFcgMessage DSI_SM_FS_SIZE_FDA_DESC = new DFcgMessage("DSI_SM_FS_SIZE_FDA_DESC");
    public static final DFcgMessage DSI_SM_FS_STATE_FDA_DESC = new DFcgMessage("DSI_SM_FS_STATE_FDA_DESC");
    public static final DFcgMessage DSI_SM_MFS_SERVER_NAME_FDA_DESC = new DFcgMessage(
            "DSI_SM_MFS_SERVER_NAME_FDA_DESC");
    public static final DFcgMessage DSI_SM_MFS_THRESHOLD = new DFcgMessage("DSI_SM_MFS_THRESHOLD");
    public static final DFcgMessage DSI_SM_MFS_THRESHOLD_FDA_DESC = new DFcgMessage(
            "DSI_SM_MFS_THRESHOLD_FDA_DESC");
    public static final DFcgMessage DSI_SM_MFS_MIGSTART = new DFcgMessage("DSI_SM_MFS_MIGSTART");
    public static final DFcgMessage DSI_SM_MFS_MIGSTOP = new DFcgMessage("DSI_SM_MFS_MIGSTOP");
    /**
     * The threshold descriptions use the stems HIGH_THRESHOLD and LOW_THRESHOLD. Neither stem
     * exists as a bare key. MIGSTART and MIGSTOP just above have no _FDA_DESC partner of their
     * own.
     */
    public static final DFcgMessage DSI_SM_MFS_HIGH_THRESHOLD_FDA_DESC = new DFcgMessage(
            "DSI_SM_MFS_HIGH_THRESHOLD_FDA_DESC");
    public static final DFcgMessage DSI_SM_MFS_LOW_THRESHOLD_FDA_DESC = new DFcgMessage(
            "DSI_SM_MFS_LOW_THRESHOLD_FDA_DESC");
    public static final DFcgMessage DSI_SM_MFS_MGMT = new DFcgMessage("DSI_SM_MFS_MGMT");
    public static final DFcgMessage DSI_SM_MFS_MGMT_FDA_DESC = new DFcgMessage("DSI_SM_MFS_MGMT_FDA_DESC");
    public static final DFcgMessage DSI_SM_MFS_MGMT_PREF = new DFcgMessage("DSI_SM_MFS_MGMT_PREF");
    /**
     * MGMT_PREF and MGMT_SETTINGS extend the MGMT stem. Neither has a description partner. MGMT
     * itself pairs with DSI_SM_MFS_MGMT_FDA_DESC.
     */
    public static final DFcgMessage DSI_SM_MFS_MGMT_SETTINGS = new DFcgMessage("DSI_SM_MFS_MGMT_SETTINGS");
    public static final DFcgMessage DSI_SM_MFS_STUB_SIZE_LONG = new DFcgMessage("DSI_SM_MFS_STUB_SIZE_LONG");
    public static final DFcgMessage DSI_SM_MFS_STUB_SIZE_LONG_FDA_DESC = new DFcgMessage(
            "DSI_SM_MFS_STUB_SIZE_LONG_FDA_DESC");
    public static final DFcgMessage DSI_SM_MFS_PREMIGRATED = new DFcgMessage("DSI_SM_MFS_PREMIGRATED");
    public static final DFcgMessage DSI_SM_MFS_PREMIGRATED_FDA_DESC = new DFcgMessage(
            "DSI_SM_MFS_PREMIGRATED_FDA_DESC");
    /**
     * PREMIGRATED_SIZE has no description partner. The description for this area is
     * DSI_SM_MFS_PREMIGRATED_FDA_DESC, the partner of the key above.
     */
    public static final DFcgMessage DSI_SM_MFS_PREMIGRATED_SIZE = new DFcgMessage("DSI_SM_MFS_PREMIGRATED_SIZE");
    /**
     * These two keys use the prefix DSI_PREFER_SBAR_ rather than DSI_SM_, although they sit among
     * the DSI_SM_MFS_ keys. Neither has a description partner.
     */
    public static final DFcgMessage DSI_PREFER_SBAR_WARNING_BLOCKSIZE = new DFcgMessage(
            "DSI_PREFER_SBAR_WARNING_BLOCKSIZE");
    public static final DFcgMessage DSI_PREFER_SBAR_WARNING_BLOCKSIZE_MULT = new DFcgMessage(
            "DSI_PREFER_SBAR_WARNING_BLOCKSIZE_MULT");
    /**
     * This is a description key only. No bare DSI_SM_MFS_QUOTA key is defined here.
     */
    public static final DFcgMessage DSI_SM_MFS_QUOTA_FDA_DESC = new DFcgMessage("DSI_SM_MFS_QUOTA_FDA_DESC");
    public static final DFcgMessage DSI_SM_MFS_CANDIDATES = new DFcgMessage("DSI_SM_MFS_CANDIDATES");
    public static final DFcgMessage DSI_SM_MFS_CANDIDATES_PREF = new DFcgMessage("DSI_SM_MFS_CANDIDATES_PREF");
    public static final DFcgMessage DSI_SM_MFS_CANDIDATES_FDA_DESC = new DFcgMessage(
            "DSI_SM_MFS_CANDIDATES_FDA_DESC");
    /**
     * CANDIDATES_ATTRS has no description partner. The candidates description belongs to the bare
     * CANDIDATES key.
     */
    public static final DFcgMessage DSI_SM_MFS_CANDIDATES_ATTRS = new DFcgMessage(
            "DSI_SM_MFS_CANDIDATES_ATTRS");
    /**
     * This is one place where the suffix rule does not hold. The description key for
     * DSI_SM_MFS_MAX_CANDIDATES_NUM is DSI_SM_MFS_MAX_CANDIDATES_FDA_DESC, with _NUM dropped.
     * Adding _FDA_DESC to this field's name gives a key that does not exist in this interface.
     */
    public static final DFcgMessage DSI_SM_MFS_MAX_CANDIDATES_NUM = new DFcgMessage(
            "DSI_SM_MFS_MAX_CANDIDATES_NUM");
    public static final DFcgMessage DSI_SM_MFS_MAX_CANDIDATES_FDA_DESC = new DFcgMessage(
            "DSI_SM_MFS_MAX_CANDIDATES_FDA_DESC");
    /**
     * AGE_FACTOR and SIZE_FACTOR exist only as description keys. No bare DSI_SM_MFS_AGE_FACTOR or
     * DSI_SM_MFS_SIZE_FACTOR is defined here.
     */
    public static final DFcgMessage DSI_SM_MFS_AGE_FACTOR_FDA_DESC = new DFcgMessage(
            "DSI_SM_MFS_AGE_FACTOR_FDA_DESC");
    public static final DFcgMessage DSI_SM_MFS_SIZE_FACTOR_FDA_DESC = new DFcgMessage(
            "DSI_SM_MFS_SIZE_FACTOR_FDA_DESC");
    /**
     * From here on, most keys are plain labels and tooltips. Only LOGON keeps the _FDA_DESC
     * pairing.
     */
    public static final DFcgMessage DSI_SM_LOGON = new DFcgMessage("DSI_SM_LOGON");
    public static final DFcgMessage DSI_SM_LOGON_FDA_DESC = new DFcgMessage("DSI_SM_LOGON_FDA_DESC");
    public static final DFcgMessage DSI_SM_CLIENT_NODE_EDIT = new DFcgMessage("DSI_SM_CLIENT_NODE_EDIT");
    public static final DFcgMessage DSI_SM_CLIENT_NODE_ADD = new DFcgMessage("DSI_SM_CLIENT_NODE_ADD");
    public static final DFcgMessage DSI_SM_NODE_DEACTIVATED = new DFcgMessage("DSI_SM_NODE_DEACTIVATED");
    public static final DFcgMessage DSI_SM_NODE_ADD_TOOLTIP = new DFcgMessage("DSI_SM_NODE_ADD_TOOLTIP");
    public static final DFcgMessage DSI_SM_NODE_EDIT_TOOLTIP = new DFcgMessage("DSI_SM_NODE_EDIT_TOOLTIP");
    public static final DFcgMessage DSI_SM_NODE_REMOVE_TOOLTIP = new DFcgMessage(
            "DSI_SM_NODE_REMOVE_TOOLTIP");
    public static final DFcgMessage DSI_SM_NODE_ACTIVE = new DFcgMessage("DSI_SM_NODE_ACTIVE");
    public static final DFcgMessage DSI_SM_NODE_NOT_MANAGEABLE = new DFcgMessage("DSI_SM_NODE_NOT_MANAGEABLE");
    public static final DFcgMessage DSI_SM_NODE_NOT_MANAGED = new DFcgMessage("DSI_SM_NODE_NOT_MANAGED");
    public static final DFcgMessage DSI_SM_REFRESH_TOOLTIP = new DFcgMessage("DSI_SM_REFRESH_TOOLTIP");
    public static final DFcgMessage DSI_SM_SAVE_SETTINGS_TOOLTIP = new DFcgMessage(
            "DSI_SM_SAVE_SETTINGS_TOOLTIP");
    public static final DFcgMessage DSI_SM_IMPORT_SETTINGS_TOOLTIP = new DFcgMessage(
            "DSI_SM_IMPORT_SETTINGS_TOOLTIP");
    /**
     * Keys named for a dialog or the status bar have no description partners, so the suffix rule
     * does not apply to them.
     */
    public static final DFcgMessage DSI_SM_SIGNOFF_AND_CLOSE_DIALOG_TEXT = new DFcgMessage(
            "DSI_SM_SIGNOFF_AND_CLOSE_DIALOG_TEXT");
    public static final DFcgMessage DSI_SM_STATUS_BAR_NODE_SIGNED_OFF = new DFcgMessage(
            "DSI_SM_STATUS_BAR_NODE_SIGNED_OFF");
    /**
     * DEBUG_CONSOLE and DEBUG_CONSOLE_TITLE are separate keys. Neither is the _FDA_DESC partner of
     * the other.
     */
    public static final DFcgMessage DSI_SM_DEBUG_CONSOLE = new DFcgMessage("DSI_SM_DEBUG_CONSOLE");
    public static final DFcgMessage DSI_SM_DEBUG_CONSOLE_TITLE = new DFcgMessage("DSI_SM_DEBUG_CONSOLE_TITLE");

/**
 * Interface for holding the constants to reference resources. 
 */
	
	

	
	/**
	 * Each field name matches, case included, the key string passed to its DFcgMessage. Keep the
	 * two equal when renaming. Callers compile against the field name, while only the string
	 * reaches DFcgMessage. Fields in an interface are implicitly public, static and final. All of
	 * them are built together once, the first time any field here is read.
	 */
	public static final DFcgMessage DSI_SM_FRAME_TITLE_DEBUG = new DFcgMessage("DSI_SM_FRAME_TITLE_DEBUG");	

	//dialogs
	public static final DFcgMessage DSI_SM_CLOSE = new DFcgMessage("DSI_SM_CLOSE");	
	/**
	 * A DFcgMessage is not a compile-time constant, so callers are not compiled with the key
	 * inlined. They read the field at run time, and a changed key string takes effect without
	 * rebuilding them.
	 */
	public static final DFcgMessage DSI_SM_SAVE_AS = new DFcgMessage("DSI_SM_SAVE_AS");	
	public static final DFcgMessage DSI_SM_ERROR_MESSAGE = new DFcgMessage("DSI_SM_ERROR_MESSAGE");
	public static final DFcgMessage DSI_SM_WARNING_MESSAGE = new DFcgMessage("DSI_SM_WARNING_MESSAGE");
	public static final DFcgMessage DSI_SM_DOWNLOAD_NOW = new DFcgMessage("DSI_SM_DOWNLOAD_NOW");
	
	//add/edit nodes
	public static final DFcgMessage DSI_SM_WARNING_NODE_REMOVE = new DFcgMessage("DSI_SM_WARNING_NODE_REMOVE");
	public static final DFcgMessage DSI_SM_LOGON_DESCRIPTION = new DFcgMessage("DSI_SM_LOGON_DESCRIPTION");
	
	//JTree
	public final static DFcgMessage DSI_SM_FILE_SYSTEMS = new DFcgMessage("DSI_SM_FILE_SYSTEMS");
	
	//file systems
	public final static DFcgMessage DSI_SM_FS_PROPERTIES_TITLE = new DFcgMessage("DSI_SM_FS_PROPERTIES_TITLE");
	/**
	 * "public final static" and "public static final" mean the same thing in Java. The mixed order
	 * across this file has no effect.
	 */
	public final static DFcgMessage DSI_SM_GENERAL_PROPERTIES = new DFcgMessage("DSI_SM_GENERAL_PROPERTIES");
	public final static DFcgMessage DSI_SM_FILE_SYSTEM_SPACE_FORMAT = new DFcgMessage("DSI_SM_FILE_SYSTEM_SPACE_FORMAT");
	public final static DFcgMessage DSI_SM_LOW_THRESHOLD_ABBREVIATION = new DFcgMessage("DSI_SM_LOW_THRESHOLD_ABBREVIATION");
	public final static DFcgMessage DSI_SM_HIGH_THRESHOLD_ABBREVIATION = new DFcgMessage("DSI_SM_HIGH_THRESHOLD_ABBREVIATION");
	public final static DFcgMessage DSI_SM_QUOTA_ABBREVIATION = new DFcgMessage("DSI_SM_QUOTA_ABBREVIATION");
	public final static DFcgMessage DSI_FILESIZE_BYTES_LONG = new DFcgMessage("DSI_FILESIZE_BYTES_LONG");
	public static final DFcgMessage DSI_SM_FS_SHOW_ALL = new DFcgMessage("DSI_SM_FS_SHOW_ALL");
	public static final DFcgMessage DSI_SM_FS_SHOW_MANAGED_ONLY = new DFcgMessage("DSI_SM_FS_SHOW_MANAGED_ONLY");
	public static final DFcgMessage DSI_SM_FS_SHOW_MANAGEABLE_ONLY = new DFcgMessage("DSI_SM_FS_SHOW_MANAGEABLE_ONLY");
	public static final DFcgMessage DSI_SM_REFRESH_AUTOM = new DFcgMessage("DSI_SM_REFRESH_AUTOM");
	public static final DFcgMessage DSI_SM_REFRESH_INTERVAL = new DFcgMessage("DSI_SM_REFRESH_INTERVAL");
	public static final DFcgMessage DSI_SM_GENERAL_PROPERTIES_FDA_DESC = new DFcgMessage("DSI_SM_GENERAL_PROPERTIES_FDA_DESC");
	public static final DFcgMessage DSI_SM_FS_PROPERTIES_MODIFIED = new DFcgMessage("DSI_SM_FS_PROPERTIES_MODIFIED");
	public static final DFcgMessage DSI_SM_FS_PROPERTIES_NOT_MODIFIED = new DFcgMessage("DSI_SM_FS_PROPERTIES_NOT_MODIFIED");
	public static final DFcgMessage DSI_SM_EDITING_PROPERTIES = new DFcgMessage("DSI_SM_EDITING_PROPERTIES");
	
	//status bar
	public static final DFcgMessage DSI_SM_STATUS_BAR_NODE_GLOBAL_DEACTIVATING = new DFcgMessage("DSI_SM_STATUS_BAR_NODE_GLOBAL_DEACTIVATING");
	/**
	 * The status bar keys come in sets of three per operation: the ongoing form, the finished form
	 * and the NOT_ form. A new operation would add all three.
	 */
	public static final DFcgMessage DSI_SM_STATUS_BAR_NODE_GLOBAL_DEACTIVATED = new DFcgMessage("DSI_SM_STATUS_BAR_NODE_GLOBAL_DEACTIVATED");
	public static final DFcgMessage DSI_SM_STATUS_BAR_NODE_NOT_GLOBAL_DEACTIVATED = new DFcgMessage("DSI_SM_STATUS_BAR_NODE_NOT_GLOBAL_DEACTIVATED");
	public static final DFcgMessage DSI_SM_STATUS_BAR_NODE_GLOBAL_REACTIVATING = new DFcgMessage("DSI_SM_STATUS_BAR_NODE_GLOBAL_REACTIVATING");
	public static final DFcgMessage DSI_SM_STATUS_BAR_NODE_GLOBAL_REACTIVATED = new DFcgMessage("DSI_SM_STATUS_BAR_NODE_GLOBAL_REACTIVATED");
	public static final DFcgMessage DSI_SM_STATUS_BAR_NODE_NOT_GLOBAL_REACTIVATED = new DFcgMessage("DSI_SM_STATUS_BAR_NODE_NOT_GLOBAL_REACTIVATED");
	public static final DFcgMessage DSI_SM_STATUS_BAR_NODE_CONNECTING = new DFcgMessage("DSI_SM_STATUS_BAR_NODE_CONNECTING");
	public static final DFcgMessage DSI_SM_STATUS_BAR_NODE_CONNECTED = new DFcgMessage("DSI_SM_STATUS_BAR_NODE_CONNECTED");
	public static final DFcgMessage DSI_SM_STATUS_BAR_NODE_NOT_CONNECTED = new DFcgMessage("DSI_SM_STATUS_BAR_NODE_NOT_CONNECTED");
	public static final DFcgMessage DSI_SM_STATUS_BAR_FS_NOT_LOADED = new DFcgMessage("DSI_SM_STATUS_BAR_FS_NOT_LOADED");
	public static final DFcgMessage DSI_SM_HELP_TOPICS_FDA_DESC = new DFcgMessage("DSI_SM_HELP_TOPICS_FDA_DESC");
	public static final DFcgMessage DSI_SM_STATUS_BAR_FS_UNMANAGING = new DFcgMessage("DSI_SM_STATUS_BAR_FS_UNMANAGING");
	public static final DFcgMessage DSI_SM_STATUS_BAR_FS_UNMANAGED = new DFcgMessage("DSI_SM_STATUS_BAR_FS_UNMANAGED");
	public static final DFcgMessage DSI_SM_STATUS_BAR_FS_NOT_UNMANAGED = new DFcgMessage("DSI_SM_STATUS_BAR_FS_NOT_UNMANAGED");
	public static final DFcgMessage DSI_SM_STATUS_BAR_FS_MANAGING = new DFcgMessage("DSI_SM_STATUS_BAR_FS_MANAGING");
	public static final DFcgMessage DSI_SM_STATUS_BAR_FS_MANAGED = new DFcgMessage("DSI_SM_STATUS_BAR_FS_MANAGED");
	public static final DFcgMessage DSI_SM_STATUS_BAR_FS_NOT_MANAGED = new DFcgMessage("DSI_SM_STATUS_BAR_FS_NOT_MANAGED");
	public static final DFcgMessage DSI_SM_STATUS_BAR_FS_DEACTIVATING = new DFcgMessage("DSI_SM_STATUS_BAR_FS_DEACTIVATING");
	public static final DFcgMessage DSI_SM_STATUS_BAR_FS_DEACTIVATED = new DFcgMessage("DSI_SM_STATUS_BAR_FS_DEACTIVATED");
	public static final DFcgMessage DSI_SM_STATUS_BAR_FS_NOT_DEACTIVATED = new DFcgMessage("DSI_SM_STATUS_BAR_FS_NOT_DEACTIVATED");
	public static final DFcgMessage DSI_SM_STATUS_BAR_FS_REACTIVATING = new DFcgMessage("DSI_SM_STATUS_BAR_FS_REACTIVATING");
	public static final DFcgMessage DSI_SM_STATUS_BAR_FS_REACTIVATED = new DFcgMessage("DSI_SM_STATUS_BAR_FS_REACTIVATED");
	public static final DFcgMessage DSI_SM_STATUS_BAR_FS_NOT_REACTIVATED = new DFcgMessage("DSI_SM_STATUS_BAR_FS_NOT_REACTIVATED");

	public static final DFcgMessage DSI_SM_HELP_ONLINE = new DFcgMessage("DSI_SM_HELP_ONLINE");
	public static final DFcgMessage DSI_SM_FS_CHOOSE_COLUMNS = new DFcgMessage("DSI_SM_FS_CHOOSE_COLUMNS");
	
	public static final DFcgMessage DSI_PREFERI_SNAP_PROVIDER_TYPE = new DFcgMessage("DSI_PREFERI_SNAP_PROVIDER_TYPE");
	public static final DFcgMessage DSI_PREFERI_SNAPPROVIDER_CHOICE_JFS2 = new DFcgMessage("DSI_PREFERI_SNAPPROVIDER_CHOICE_JFS2");
	public static final DFcgMessage DSI_PREFERI_SNAPPROVIDER_CHOICE_LVM = new DFcgMessage("DSI_PREFERI_SNAPPROVIDER_CHOICE_LVM");
	public static final DFcgMessage DSI_PREFERI_SNAPPROVIDER_CHOICE_NONE = new DFcgMessage("DSI_PREFERI_SNAPPROVIDER_CHOICE_NONE");
	public static final DFcgMessage DSI_PREFERI_DYNAMIC_IMAGE_TYPE = new DFcgMessage("DSI_PREFERI_DYNAMIC_IMAGE_TYPE");
	public static final DFcgMessage DSI_PREFERI_DYNAMIC_IMAGE_NO = new DFcgMessage("DSI_PREFERI_DYNAMIC_IMAGE_NO");
	
	/**
	 * These three keys do not share the DSI_ prefix or upper case. The field names follow the keys
	 * as they stand, so normalising the field spelling alone would separate a name from its key.
	 */
	public static final DFcgMessage Explanation_Msg = new DFcgMessage("Explanation_Msg");
	public static final DFcgMessage Sysact_Msg = new DFcgMessage("Sysact_Msg");
	public static final DFcgMessage Uresp_Msg = new DFcgMessage("Uresp_Msg");

	//find
	public final static DFcgMessage DSI_FIND_SEARCH_AND_FILTER = new DFcgMessage("DSI_FIND_SEARCH_AND_FILTER");
	/**
	 * The key prefix here (DSW_) differs from its neighbours. The group comments only sort fields
	 * by screen, and each key string must still match its resource entry exactly.
	 */
	public final static DFcgMessage DSW_MENU_FIND = new DFcgMessage("DSW_MENU_FIND");
	public final static DFcgMessage DSI_FIND_SEARCH_FILES = new DFcgMessage("DSI_FIND_SEARCH_FILES");
	public static final DFcgMessage DSI_FIND_SEARCH_OPTIONS = new DFcgMessage("DSI_FIND_SEARCH_OPTIONS");
	public static final DFcgMessage DSI_FIND_SEL_DATE = new DFcgMessage("DSI_FIND_SEL_DATE");
	public static final DFcgMessage DSI_FIND_OWNER_AND_GROUP = new DFcgMessage("DSI_FIND_OWNER_AND_GROUP");
	public static final DFcgMessage DSI_FIND_SEL_TYPE = new DFcgMessage("DSI_FIND_SEL_TYPE");
	public static final DFcgMessage DSI_FIND_FILES_NAME = new DFcgMessage("DSI_FIND_FILES_NAME");
	public static final DFcgMessage DSI_FIND_FILES_MODIFIED = new DFcgMessage("DSI_FIND_FILES_MODIFIED");
	public static final DFcgMessage DSI_FIND_FILES_ACCESSED = new DFcgMessage("DSI_FIND_FILES_ACCESSED");
	public static final DFcgMessage DSI_FIND_FILES_ARCHIVED = new DFcgMessage("DSI_FIND_FILES_ARCHIVED");
	public static final DFcgMessage DSI_FIND_FILES_BACKED_UP = new DFcgMessage("DSI_FIND_FILES_BACKED_UP");
	public static final DFcgMessage DSI_FIND_START_PATH = new DFcgMessage("DSI_FIND_START_PATH");
	public static final DFcgMessage DSI_FIND_FILES_INSPECTED = new DFcgMessage("DSI_FIND_FILES_INSPECTED");
	public static final DFcgMessage DSI_FIND_MATCHES_FOUND = new DFcgMessage("DSI_FIND_MATCHES_FOUND");	
	public static final DFcgMessage DSI_FIND_AFTER_DATE = new DFcgMessage("DSI_FIND_AFTER_DATE");	
	public static final DFcgMessage DSI_FIND_BEFORE_DATE = new DFcgMessage("DSI_FIND_BEFORE_DATE");
	public static final DFcgMessage DSI_FIND_EXACTLY_ON_DATE = new DFcgMessage("DSI_FIND_EXACTLY_ON_DATE");	
	public static final DFcgMessage DSI_FIND_BETWEEN_DATE = new DFcgMessage("DSI_FIND_BETWEEN_DATE");
	public static final DFcgMessage DSI_FIND_AND_DATE = new DFcgMessage("DSI_FIND_AND_DATE");
	/**
	 * Another key outside the DSI_ prefix inside the find group. Match the string to the resource
	 * entry, not to the group's naming.
	 */
	public static final DFcgMessage GUI_SEARCHFILTER_CRITERIA = new DFcgMessage("GUI_SEARCHFILTER_CRITERIA");	
	public static final DFcgMessage DSI_FIND_PREVIOUS_YEAR = new DFcgMessage("DSI_FIND_PREVIOUS_YEAR");	
	public static final DFcgMessage DSI_FIND_NEXT_YEAR = new DFcgMessage("DSI_FIND_NEXT_YEAR");
	public static final DFcgMessage DSI_FIND_PREVIOUS_MONTH = new DFcgMessage("DSI_FIND_PREVIOUS_MONTH");		
	public static final DFcgMessage DSI_FIND_NEXT_MONTH = new DFcgMessage("DSI_FIND_NEXT_MONTH");
	/**
	 * Declaration order only sets the order in which the fields are constructed during
	 * initialisation. No initialiser here reads another field, so reordering the weekday keys, or
	 * any others, changes nothing at run time.
	 */
	public static final DFcgMessage DSI_FIND_MONDAY_ABBREVIATION = new DFcgMessage("DSI_FIND_MONDAY_ABBREVIATION");		
	public static final DFcgMessage DSI_FIND_TUESDAY_ABBREVIATION = new DFcgMessage("DSI_FIND_TUESDAY_ABBREVIATION");
	public static final DFcgMessage DSI_FIND_WEDNESDAY_ABBREVIATION = new DFcgMessage("DSI_FIND_WEDNESDAY_ABBREVIATION");
	public static final DFcgMessage DSI_FIND_THURSDAY_ABBREVIATION = new DFcgMessage("DSI_FIND_THURSDAY_ABBREVIATION");
	public static final DFcgMessage DSI_FIND_FRIDAY_ABBREVIATION = new DFcgMessage("DSI_FIND_FRIDAY_ABBREVIATION");
	public static final DFcgMessage DSI_FIND_SATURDAY_ABBREVIATION = new DFcgMessage("DSI_FIND_SATURDAY_ABBREVIATION");
	public static final DFcgMessage DSI_FIND_SUNDAY_ABBREVIATION = new DFcgMessage("DSI_FIND_SUNDAY_ABBREVIATION");
	public static final DFcgMessage DSI_FIND_SEARCH_RESULTS = new DFcgMessage("DSI_FIND_SEARCH_RESULTS");	
	public static final DFcgMessage DSI_MENU_SELECT_ALL_FILES = new DFcgMessage("DSI_MENU_SELECT_ALL_FILES");	
	public static final DFcgMessage DSI_MENU_RESET_SEARCH_CRITERIA = new DFcgMessage("DSI_MENU_RESET_SEARCH_CRITERIA");
	public static final DFcgMessage DSI_FIND_COMPLETED = new DFcgMessage("DSI_FIND_COMPLETED");
	public static final DFcgMessage DSI_FIND_STOP_BY_USER = new DFcgMessage("DSI_FIND_STOP_BY_USER");
	public static final DFcgMessage DSI_FIND_CLOSE = new DFcgMessage("DSI_FIND_CLOSE");
	public static final DFcgMessage DSI_FIND_TREE_FILTERED = new DFcgMessage("DSI_FIND_TREE_FILTERED");
	public static final DFcgMessage GUI_SEARCHFILTER_SEARCH_TYPE = new DFcgMessage("GUI_SEARCHFILTER_SEARCH_TYPE");	
	public static final DFcgMessage DSI_FIND_MATCHES_UNDERNEATH = new DFcgMessage("DSI_FIND_MATCHES_UNDERNEATH");
	public static final DFcgMessage DSI_FIND_MATCHES_INFO = new DFcgMessage("DSI_FIND_MATCHES_INFO");	
	public static final DFcgMessage DSI_MENU_SEARCH = new DFcgMessage("DSI_MENU_SEARCH");
	public static final DFcgMessage DSI_MENU_STOP = new DFcgMessage("DSI_MENU_STOP");	
	public static final DFcgMessage DSI_MENU_FILTER = new DFcgMessage("DSI_MENU_FILTER");	
	public static final DFcgMessage GUI_SEARCHFILTER_ALL_OBJS = new DFcgMessage("GUI_SEARCHFILTER_ALL_OBJS");	
	public static final DFcgMessage DSI_FIND_REMOVE_FILTER = new DFcgMessage("DSI_FIND_REMOVE_FILTER");	
	/**
	 * DSI_FIND_REMOVE_FILTER and this field carry different keys and are separate instances.
	 * Swapping one for the other changes which key is handed to DFcgMessage.
	 */
	public static final DFcgMessage DSW_MENU_REMOVE_FILTER = new DFcgMessage("DSW_MENU_REMOVE_FILTER");
	public static final DFcgMessage DSI_FIND_FILTER_APPLYING = new DFcgMessage("DSI_FIND_FILTER_APPLYING");
	public static final DFcgMessage DSI_FIND_FILTER_APPLIED = new DFcgMessage("DSI_FIND_FILTER_APPLIED");	
	public static final DFcgMessage DSI_FIND_FILTER_NOT_APPLIED = new DFcgMessage("DSI_FIND_FILTER_NOT_APPLIED");	
	public static final DFcgMessage DSI_FIND_SEARCH_TOOLTIP = new DFcgMessage("DSI_FIND_SEARCH_TOOLTIP");	
	public static final DFcgMessage DSI_FIND_FILTER_TOOLTIP = new DFcgMessage("DSI_FIND_FILTER_TOOLTIP");	
	public static final DFcgMessage DSI_FIND_STOP_TOOLTIP = new DFcgMessage("DSI_FIND_STOP_TOOLTIP");
	public static final DFcgMessage DSI_FIND_CONFIRM_REMOVE_FILTER = new DFcgMessage("DSI_FIND_CONFIRM_REMOVE_FILTER");	
	
	//About product
	public static final DFcgMessage DSI_SM_ABOUT_PRODUCT = new DFcgMessage("DSI_SM_ABOUT_PRODUCT");

	//MFS diagnostic
	public final static DFcgMessage DSI_SM_MFS_VIEW_ACTIVITIES = new DFcgMessage("DSI_SM_MFS_VIEW_ACTIVITIES");
	public final static DFcgMessage DSI_SM_MFS_ACTIVITIES = new DFcgMessage("DSI_SM_MFS_ACTIVITIES");
	public final static DFcgMessage DSI_SM_MFS_ACTIVITIES_TOOLTIP = new DFcgMessage("DSI_SM_MFS_ACTIVITIES_TOOLTIP");
	public static final DFcgMessage DSI_SM_MFS_ACTIVITIES_TITLE = new DFcgMessage("DSI_SM_MFS_ACTIVITIES_TITLE");
	public static final DFcgMessage DSI_SM_MFS_SCOUT_ACTIVITIES_TITLE = new DFcgMessage("DSI_SM_MFS_SCOUT_ACTIVITIES_TITLE");	
	/**
	 * Distinct from DSI_SM_MFS_PROCESS_ID further down. The two are separate keys and are not
	 * interchangeable.
	 */
	public static final DFcgMessage DSI_SM_MFS_MASTER_PROCESS_ID = new DFcgMessage("DSI_SM_MFS_MASTER_PROCESS_ID");
	public static final DFcgMessage DSI_SM_MFS_START_TIME = new DFcgMessage("DSI_SM_MFS_START_TIME");
	public static final DFcgMessage DSI_SM_MFS_UPDATE_TIME = new DFcgMessage("DSI_SM_MFS_UPDATE_TIME");
	public static final DFcgMessage DSI_SM_MFS_NO_ACTIVITIES_DETECTED = new DFcgMessage("DSI_SM_MFS_NO_ACTIVITIES_DETECTED");
	public static final DFcgMessage DSI_SM_MFS_LAST_RUNNING_PROCESS_DETAILS = new DFcgMessage("DSI_SM_MFS_LAST_RUNNING_PROCESS_DETAILS");
	public static final DFcgMessage DSI_SM_MFS_PROCESS_INFO = new DFcgMessage("DSI_SM_MFS_PROCESS_INFO");
	public static final DFcgMessage DSI_SM_MFS_SCANNING_STATUS = new DFcgMessage("DSI_SM_MFS_SCANNING_STATUS");
	public static final DFcgMessage DSI_SM_MFS_START_LOCATION = new DFcgMessage("DSI_SM_MFS_START_LOCATION");
	public static final DFcgMessage DSI_SM_MFS_CURRENT_LOCATION = new DFcgMessage("DSI_SM_MFS_CURRENT_LOCATION");
	public static final DFcgMessage DSI_SM_MFS_FILES_ANALYZED = new DFcgMessage("DSI_SM_MFS_FILES_ANALYZED");
	public static final DFcgMessage DSI_SM_MFS_CANDIDATES_FOUND = new DFcgMessage("DSI_SM_MFS_CANDIDATES_FOUND");
	public static final DFcgMessage DSI_SM_MFS_FILES_SKIPPED = new DFcgMessage("DSI_SM_MFS_FILES_SKIPPED");
	public static final DFcgMessage DSI_SM_MFS_FILES_EXCLUDED = new DFcgMessage("DSI_SM_MFS_FILES_EXCLUDED");
	public static final DFcgMessage DSI_SM_MFS_FILES_TOO_SMALL = new DFcgMessage("DSI_SM_MFS_FILES_TOO_SMALL");
	public static final DFcgMessage DSI_SM_MFS_SYMBOLIC_LINKS = new DFcgMessage("DSI_SM_MFS_SYMBOLIC_LINKS");
	public static final DFcgMessage DSI_SM_MFS_OTHER_SKIPPED_FILES = new DFcgMessage("DSI_SM_MFS_OTHER_SKIPPED_FILES");
	
	public static final DFcgMessage DSI_SM_MFS_ACTIVITIES_DETAILS = new DFcgMessage("DSI_SM_MFS_ACTIVITIES_DETAILS");
	
	public final static DFcgMessage DSI_SM_MFS_STATUS_SEARCHING_CANDIDATES = new DFcgMessage("DSI_SM_MFS_STATUS_SEARCHING_CANDIDATES");

	public final static DFcgMessage DSI_SM_STATUS_REFRESHING_ACTIVITIES = new DFcgMessage("DSI_SM_STATUS_REFRESHING_ACTIVITIES");


	public static final DFcgMessage GUI_SEARCHFILTER_SEARCH_OBJ = new DFcgMessage("GUI_SEARCHFILTER_SEARCH_OBJ");
	public static final DFcgMessage DSI_SM_DIRECTORIES_ABBREVIATION = new DFcgMessage("DSI_SM_DIRECTORIES_ABBREVIATION");
	public static final DFcgMessage GUI_SEARCHFILTER_OBJNAME = new DFcgMessage("GUI_SEARCHFILTER_OBJNAME");


	public final static DFcgMessage DSI_SM_MFS_SCOUT_ACTIVITIES_REFRESHED_ON = new DFcgMessage("DSI_SM_MFS_SCOUT_ACTIVITIES_REFRESHED_ON");
	
	/**
	 * Nothing here checks that key strings are unique. Two fields given the same string would
	 * compile, and both would hand the same key to DFcgMessage. A class that implements this
	 * interface and another interface declaring a field of the same name gets a compile error when
	 * it uses that simple name. Check for clashes before adding a field.
	 */
	public static final DFcgMessage DSI_SM_MFS_PROCESS_ID = new DFcgMessage("DSI_SM_MFS_PROCESS_ID");

/*
 * Message constants, each one a DFcgMessage keyed by its own name.
 */
   /**
    * The compiler does not check a key string against its field name. A typo here still compiles
    * and only shows up when the key is used, so each string must match its field exactly,
    * including case.
    */
   public static final DFcgMessage DSI_SM_MFS_CANDIDATES_FOUND_OF_MAX = new DFcgMessage("DSI_SM_MFS_CANDIDATES_FOUND_OF_MAX");

   /**
    * RECONCILATION is spelled this way in every key that uses it, while the refresh and status
    * keys use RECONCILE. The string itself is the key, so changing either form here alone changes
    * which key is used.
    */
   public static final DFcgMessage DSI_SM_MFS_AUTOMIG_ACTIVITIES_TITLE = new DFcgMessage("DSI_SM_MFS_AUTOMIG_ACTIVITIES_TITLE");
   public static final DFcgMessage DSI_SM_MFS_RECONCILATION_ACTIVITIES_TITLE = new DFcgMessage("DSI_SM_MFS_RECONCILATION_ACTIVITIES_TITLE");

   /**
    * These two keys have no MFS segment, unlike their neighbours. The key is the whole string, so
    * adding the segment would make it a different key.
    */
   public static final DFcgMessage DSI_SM_ACTIVITIES_ON = new DFcgMessage("DSI_SM_ACTIVITIES_ON");
   public static final DFcgMessage DSI_SM_NEW_MIGRATED_FILES = new DFcgMessage("DSI_SM_NEW_MIGRATED_FILES");
   public static final DFcgMessage DSI_SM_MFS_AUTOMIG_ACTIVITIES_REFRESHED_ON = new DFcgMessage("DSI_SM_MFS_AUTOMIG_ACTIVITIES_REFRESHED_ON");
   public static final DFcgMessage DSI_SM_MFS_RECONCILE_ACTIVITIES_REFRESHED_ON = new DFcgMessage("DSI_SM_MFS_RECONCILE_ACTIVITIES_REFRESHED_ON");
   public static final DFcgMessage DSI_SM_MFS_WORKING_MIGRATORS = new DFcgMessage("DSI_SM_MFS_WORKING_MIGRATORS");
   public static final DFcgMessage DSI_SM_MFS_ACTIVATED_BY = new DFcgMessage("DSI_SM_MFS_ACTIVATED_BY");

   /**
    * Status groups pair a title key with the value labels that follow it. Each label is its own
    * key, so reordering the fields here has no effect on lookup.
    */
   public static final DFcgMessage DSI_SM_MFS_MIGRATION_STATUS_TITLE = new DFcgMessage("DSI_SM_MFS_MIGRATION_STATUS_TITLE");
   public static final DFcgMessage DSI_SM_MFS_MIGRATED_SPACE = new DFcgMessage("DSI_SM_MFS_MIGRATED_SPACE");
   public static final DFcgMessage DSI_SM_MFS_CURRENT_THRESHOLD = new DFcgMessage("DSI_SM_MFS_CURRENT_THRESHOLD");
   public static final DFcgMessage DSI_SM_MFS_LOW_HIGH_THRESHOLD = new DFcgMessage("DSI_SM_MFS_LOW_HIGH_THRESHOLD");

   /**
    * The premigration group mirrors the migration group above. The names differ only by the PRE
    * prefix, so a one-letter slip when copying a field from one group to the other gives a valid
    * but wrong key.
    */
   public static final DFcgMessage DSI_SM_MFS_PREMIGRATION_STATUS_TITLE = new DFcgMessage("DSI_SM_MFS_PREMIGRATION_STATUS_TITLE");
   public static final DFcgMessage DSI_SM_MFS_PREMIGRATED_SPACE = new DFcgMessage("DSI_SM_MFS_PREMIGRATED_SPACE");
   public static final DFcgMessage DSI_SM_MFS_CURRENT_PREMIGRATION_LEVEL = new DFcgMessage("DSI_SM_MFS_CURRENT_PREMIGRATION_LEVEL");
   public static final DFcgMessage DSI_SM_MFS_MAX_PREMIGRATION_LEVEL = new DFcgMessage("DSI_SM_MFS_MAX_PREMIGRATION_LEVEL");

   public static final DFcgMessage DSI_SM_MFS_MIGRATING_FILES_TO_SERVER = new DFcgMessage("DSI_SM_MFS_MIGRATING_FILES_TO_SERVER");
   public static final DFcgMessage DSI_SM_MFS_ACTIVATED_BY_HIGH_THRESHOLD_REACHED = new DFcgMessage("DSI_SM_MFS_ACTIVATED_BY_HIGH_THRESHOLD_REACHED");
   public static final DFcgMessage DSI_SM_MFS_ACTIVATED_BY_NO_SPACE_CONDITION = new DFcgMessage("DSI_SM_MFS_ACTIVATED_BY_NO_SPACE_CONDITION");
   public static final DFcgMessage DSI_SM_MFS_ACTIVATED_BY_USER = new DFcgMessage("DSI_SM_MFS_ACTIVATED_BY_USER");
   public static final DFcgMessage DSI_SM_MFS_NEW_CANDIDATES = new DFcgMessage("DSI_SM_MFS_NEW_CANDIDATES");

   /**
    * One refresh label for the activities status, separate from the automigration and reconcile
    * refresh keys above. Changing one does not change the others.
    */
   public static final DFcgMessage DSI_SM_ACTIVITIES_STATUS_REFRESHED_ON = new DFcgMessage("DSI_SM_ACTIVITIES_STATUS_REFRESHED_ON");

   public static final DFcgMessage DSI_SM_MFS_RECONCILE_STATUS = new DFcgMessage("DSI_SM_MFS_RECONCILE_STATUS");
   public static final DFcgMessage DSI_SM_MFS_PROCESSED_FILES = new DFcgMessage("DSI_SM_MFS_PROCESSED_FILES");
   public static final DFcgMessage DSI_SM_MFS_ORPHANS_FILES = new DFcgMessage("DSI_SM_MFS_ORPHANS_FILES");
   public static final DFcgMessage DSI_SM_MFS_FILES_EXPIRATION_STATUS = new DFcgMessage("DSI_SM_MFS_FILES_EXPIRATION_STATUS");
   public static final DFcgMessage DSI_SM_MFS_FILES_EXPIRATION_PERIOD = new DFcgMessage("DSI_SM_MFS_FILES_EXPIRATION_PERIOD");
   public static final DFcgMessage DSI_SM_MFS_FILES_EXPIRED_ON_SERVER = new DFcgMessage("DSI_SM_MFS_FILES_EXPIRED_ON_SERVER");
   public static final DFcgMessage DSI_SM_MFS_FILES_NEWLY_MARKED = new DFcgMessage("DSI_SM_MFS_FILES_NEWLY_MARKED");
   public static final DFcgMessage DSI_SM_MFS_FILES_PREVIOUSLY_MARKED = new DFcgMessage("DSI_SM_MFS_FILES_PREVIOUSLY_MARKED");

   /**
    * Progress keys for the reconciliation steps. Started and completed keys are separate
    * constants, not one key with a parameter.
    */
   public static final DFcgMessage DSI_SM_MFS_RECONCILATION_PROCESS_STARTED = new DFcgMessage("DSI_SM_MFS_RECONCILATION_PROCESS_STARTED");
   public static final DFcgMessage DSI_SM_MFS_READING_PREMIGRATION_TABLE = new DFcgMessage("DSI_SM_MFS_READING_PREMIGRATION_TABLE");
   public static final DFcgMessage DSI_SM_MFS_PREMIGRATION_TABLE_READ = new DFcgMessage("DSI_SM_MFS_PREMIGRATION_TABLE_READ");
   public static final DFcgMessage DSI_SM_MFS_QUERY_MIGRATION_LIST = new DFcgMessage("DSI_SM_MFS_QUERY_MIGRATION_LIST");
   public static final DFcgMessage DSI_SM_MFS_MIGRATION_LIST_RETRIEVED = new DFcgMessage("DSI_SM_MFS_MIGRATION_LIST_RETRIEVED");
   public static final DFcgMessage DSI_SM_MFS_QUERY_BACKUP_LIST = new DFcgMessage("DSI_SM_MFS_QUERY_BACKUP_LIST");
   public static final DFcgMessage DSI_SM_MFS_BACKUP_LIST_RETRIEVED = new DFcgMessage("DSI_SM_MFS_BACKUP_LIST_RETRIEVED");
   public static final DFcgMessage DSI_SM_MFS_TRAVERSING_FILE_SYSTEM = new DFcgMessage("DSI_SM_MFS_TRAVERSING_FILE_SYSTEM");
   public static final DFcgMessage DSI_SM_MFS_UPDATING_PREMIGRATION_DB = new DFcgMessage("DSI_SM_MFS_UPDATING_PREMIGRATION_DB");
   public static final DFcgMessage DSI_SM_MFS_PREMIGRATION_DB_UPDATED = new DFcgMessage("DSI_SM_MFS_PREMIGRATION_DB_UPDATED");
   public static final DFcgMessage DSI_SM_MFS_EXPIRING_FILES_ON_SERVER = new DFcgMessage("DSI_SM_MFS_EXPIRING_FILES_ON_SERVER");
   public static final DFcgMessage DSI_SM_MFS_RECONCILATION_PROCESS_COMPLETED = new DFcgMessage("DSI_SM_MFS_RECONCILATION_PROCESS_COMPLETED");
   public static final DFcgMessage DSI_SM_MFS_FILE_SYSTEM_TRAVERSED = new DFcgMessage("DSI_SM_MFS_FILE_SYSTEM_TRAVERSED");

   /**
    * This key and the one at the end of this group use mixed case. Case is part of the key, so
    * converting the string to upper case makes it a different key.
    */
   public static final DFcgMessage DSI_BackChoice_SnapDiff_Latest = new DFcgMessage("DSI_BackChoice_SnapDiff_Latest");
   public static final DFcgMessage DSI_SM_MFS_LATEST_MIGRATED_FILES = new DFcgMessage("DSI_SM_MFS_LATEST_MIGRATED_FILES");
   public static final DFcgMessage DSI_SM_MFS_LATEST_MIGRATED_DATA = new DFcgMessage("DSI_SM_MFS_LATEST_MIGRATED_DATA");
   public static final DFcgMessage DSI_SM_MFS_LATEST_PREMIGRATED_FILES = new DFcgMessage("DSI_SM_MFS_LATEST_PREMIGRATED_FILES");
   public static final DFcgMessage DSI_SM_MFS_LATEST_PREMIGRATED_DATA = new DFcgMessage("DSI_SM_MFS_LATEST_PREMIGRATED_DATA");
   public static final DFcgMessage DSI_SM_FS_REFRESH = new DFcgMessage("DSI_SM_FS_REFRESH");
   public static final DFcgMessage DSI_FDA_BUTTON = new DFcgMessage("DSI_FDA_BUTTON");
   public static final DFcgMessage DSI_FDA_BUTTON_FDA_DESC = new DFcgMessage("DSI_FDA_BUTTON_FDA_DESC");
   public static final DFcgMessage DSI_HELP_BUTTON_FDA_DESC = new DFcgMessage("DSI_HELP_BUTTON_FDA_DESC");
   public static final DFcgMessage DSI_SM_PROPERTIES = new DFcgMessage("DSI_SM_PROPERTIES");
   public static final DFcgMessage DSI_BackChoice_SnapDiff_LatestGrpTitle = new DFcgMessage("DSI_BackChoice_SnapDiff_LatestGrpTitle");

   /**
    * Many labels above have a counterpart carrying the FDA_DESC suffix, such as
    * DSI_SM_MFS_CURRENT_THRESHOLD and DSI_SM_MFS_CURRENT_THRESHOLD_FDA_DESC. Each is an
    * independent key, so renaming or removing one leaves its counterpart as it is.
    */
   public static final DFcgMessage DSI_SM_MFS_SCOUT_DAEMON_NOT_RUNNING_FDA_DESC = new DFcgMessage("DSI_SM_MFS_SCOUT_DAEMON_NOT_RUNNING_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_SCOUT_ERROR_LOADING_STATUS_FDA_DESC = new DFcgMessage("DSI_SM_MFS_SCOUT_ERROR_LOADING_STATUS_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_STATUS_SEARCHING_CANDIDATES_FDA_DESC = new DFcgMessage("DSI_SM_MFS_STATUS_SEARCHING_CANDIDATES_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_SCOUT_NO_ACTIVITIES_FDA_DESC = new DFcgMessage("DSI_SM_MFS_SCOUT_NO_ACTIVITIES_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_MASTER_SCOUT_PROCESS_ID_FDA_DESC = new DFcgMessage("DSI_SM_MFS_MASTER_SCOUT_PROCESS_ID_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_SCOUT_PROCESS_ID_FDA_DESC = new DFcgMessage("DSI_SM_MFS_SCOUT_PROCESS_ID_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_START_TIME_FDA_DESC = new DFcgMessage("DSI_SM_MFS_START_TIME_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_UPDATE_TIME_FDA_DESC = new DFcgMessage("DSI_SM_MFS_UPDATE_TIME_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_START_LOCATION_FDA_DESC = new DFcgMessage("DSI_SM_MFS_START_LOCATION_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_CURRENT_LOCATION_FDA_DESC = new DFcgMessage("DSI_SM_MFS_CURRENT_LOCATION_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_FILES_ANALYZED_FDA_DESC = new DFcgMessage("DSI_SM_MFS_FILES_ANALYZED_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_CANDIDATES_FOUND_FDA_DESC = new DFcgMessage("DSI_SM_MFS_CANDIDATES_FOUND_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_FILES_EXCLUDED_FDA_DESC = new DFcgMessage("DSI_SM_MFS_FILES_EXCLUDED_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_FILES_TOO_SMALL_FDA_DESC = new DFcgMessage("DSI_SM_MFS_FILES_TOO_SMALL_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_SYMBOLIC_LINKS_FDA_DESC = new DFcgMessage("DSI_SM_MFS_SYMBOLIC_LINKS_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_OTHER_SKIPPED_FILES_FDA_DESC = new DFcgMessage("DSI_SM_MFS_OTHER_SKIPPED_FILES_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_ACTIVITIES_DETAILS_FDA_DESC = new DFcgMessage("DSI_SM_MFS_ACTIVITIES_DETAILS_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_PROCESS_INFO_FDA_DESC = new DFcgMessage("DSI_SM_MFS_PROCESS_INFO_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_SCANNING_STATUS_FDA_DESC = new DFcgMessage("DSI_SM_MFS_SCANNING_STATUS_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_FILES_SKIPPED_FDA_DESC = new DFcgMessage("DSI_SM_MFS_FILES_SKIPPED_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_ACTIVITIES_TITLE_FDA_DESC = new DFcgMessage("DSI_SM_MFS_ACTIVITIES_TITLE_FDA_DESC");
   public static final DFcgMessage DSI_SM_ACT_REFRESH_BUTTON_FDA_DESC = new DFcgMessage("DSI_SM_ACT_REFRESH_BUTTON_FDA_DESC");
   public static final DFcgMessage DSI_SM_ACT_CLOSE_BUTTON_FDA_DESC = new DFcgMessage("DSI_SM_ACT_CLOSE_BUTTON_FDA_DESC");
   public static final DFcgMessage DSI_SM_ACT_OPTIONS_BUTTON_FDA_DESC = new DFcgMessage("DSI_SM_ACT_OPTIONS_BUTTON_FDA_DESC");
   public static final DFcgMessage DSI_SM_REFRESH_AUTOM_FDA_DESC = new DFcgMessage("DSI_SM_REFRESH_AUTOM_FDA_DESC");
   public static final DFcgMessage DSI_SM_REFRESH_INTERVAL_FDA_DESC = new DFcgMessage("DSI_SM_REFRESH_INTERVAL_FDA_DESC");
   /**
    * AUTOMIG and SCOUT each have a master and a plain process id key. They are four distinct
    * constants and cannot replace one another.
    */
   public static final DFcgMessage DSI_SM_MFS_MASTER_AUTOMIG_PROCESS_ID_FDA_DESC = new DFcgMessage("DSI_SM_MFS_MASTER_AUTOMIG_PROCESS_ID_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_AUTOMIG_PROCESS_ID_FDA_DESC = new DFcgMessage("DSI_SM_MFS_AUTOMIG_PROCESS_ID_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_ACTIVATED_BY_FDA_DESC = new DFcgMessage("DSI_SM_MFS_ACTIVATED_BY_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_WORKING_MIGRATORS_FDA_DESC = new DFcgMessage("DSI_SM_MFS_WORKING_MIGRATORS_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_MIGRATION_STATUS_FDA_DESC = new DFcgMessage("DSI_SM_MFS_MIGRATION_STATUS_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_MIGRATED_FILES_FDA_DESC = new DFcgMessage("DSI_SM_MFS_MIGRATED_FILES_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_MIGRATED_DATA_FDA_DESC = new DFcgMessage("DSI_SM_MFS_MIGRATED_DATA_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_CURRENT_THRESHOLD_FDA_DESC = new DFcgMessage("DSI_SM_MFS_CURRENT_THRESHOLD_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_LOW_HIGH_THRESHOLD_FDA_DESC = new DFcgMessage("DSI_SM_MFS_LOW_HIGH_THRESHOLD_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_PREMIGRATION_STATUS_FDA_DESC = new DFcgMessage("DSI_SM_MFS_PREMIGRATION_STATUS_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_PREMIGRATED_FILES_FDA_DESC = new DFcgMessage("DSI_SM_MFS_PREMIGRATED_FILES_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_PREMIGRATED_DATA_FDA_DESC = new DFcgMessage("DSI_SM_MFS_PREMIGRATED_DATA_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_CURRENT_PREMIGRATION_LEVEL_FDA_DESC = new DFcgMessage("DSI_SM_MFS_CURRENT_PREMIGRATION_LEVEL_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_MAX_PREMIGRATION_LEVEL_FDA_DESC = new DFcgMessage("DSI_SM_MFS_MAX_PREMIGRATION_LEVEL_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_RECONCILE_PROCESS_ID_FDA_DESC = new DFcgMessage("DSI_SM_MFS_RECONCILE_PROCESS_ID_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_RECONCILATION_ACTIVITIES_TITLE_FDA_DESC = new DFcgMessage("DSI_SM_MFS_RECONCILATION_ACTIVITIES_TITLE_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_PROCESSED_FILES_FDA_DESC = new DFcgMessage("DSI_SM_MFS_PROCESSED_FILES_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_ORPHANS_FILES_FDA_DESC = new DFcgMessage("DSI_SM_MFS_ORPHANS_FILES_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_FILES_EXPIRATION_STATUS_FDA_DESC = new DFcgMessage("DSI_SM_MFS_FILES_EXPIRATION_STATUS_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_FILES_EXPIRATION_PERIOD_FDA_DESC = new DFcgMessage("DSI_SM_MFS_FILES_EXPIRATION_PERIOD_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_FILES_EXPIRED_ON_SERVER_FDA_DESC = new DFcgMessage("DSI_SM_MFS_FILES_EXPIRED_ON_SERVER_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_FILES_NEWLY_MARKED_FDA_DESC = new DFcgMessage("DSI_SM_MFS_FILES_NEWLY_MARKED_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_FILES_PREVIOUSLY_MARKED_FDA_DESC = new DFcgMessage("DSI_SM_MFS_FILES_PREVIOUSLY_MARKED_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_QUOTA_LEVEL_FDA_DESC = new DFcgMessage("DSI_SM_MFS_QUOTA_LEVEL_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_REC_MIGRATED_FILES_FDA_DESC = new DFcgMessage("DSI_SM_MFS_REC_MIGRATED_FILES_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_REC_PREMIGRATED_FILES_FDA_DESC = new DFcgMessage("DSI_SM_MFS_REC_PREMIGRATED_FILES_FDA_DESC");
   /**
    * This key is distinct from DSI_SM_MFS_WORKING_MIGRATORS even though it shares that stem.
    */
   public static final DFcgMessage DSI_SM_MFS_WORKING_MIGRATORS_OF_MAXIMUM = new DFcgMessage("DSI_SM_MFS_WORKING_MIGRATORS_OF_MAXIMUM");
   /**
    * These tooltip keys and the FDA_DESC keys for the same buttons are separate constants.
    * Updating one leaves the other unchanged.
    */
   public static final DFcgMessage DSI_FDA_BUTTON_TOOLTIP = new DFcgMessage("DSI_FDA_BUTTON_TOOLTIP");
   public static final DFcgMessage DSI_HELP_BUTTON_TOOLTIP = new DFcgMessage("DSI_HELP_BUTTON_TOOLTIP");
   public static final DFcgMessage DSI_SM_ACT_REFRESH_BUTTON_TOOLTIP = new DFcgMessage("DSI_SM_ACT_REFRESH_BUTTON_TOOLTIP");
   public static final DFcgMessage DSI_SM_ACT_CLOSE_BUTTON_TOOLTIP = new DFcgMessage("DSI_SM_ACT_CLOSE_BUTTON_TOOLTIP");
   public static final DFcgMessage DSI_SM_ACT_OPTIONS_BUTTON_TOOLTIP = new DFcgMessage("DSI_SM_ACT_OPTIONS_BUTTON_TOOLTIP");

   /**
    * The monitor and recall keys follow the same naming pattern as the scout key above, but each
    * is its own constant.
    */
   public static final DFcgMessage DSI_SM_MFS_MONITOR_DAEMON_NOT_RUNNING_FDA_DESC = new DFcgMessage("DSI_SM_MFS_MONITOR_DAEMON_NOT_RUNNING_FDA_DESC");

   public static final DFcgMessage DSI_SM_MFS_RECALL_DAEMON_NOT_RUNNING_FDA_DESC = new DFcgMessage("DSI_SM_MFS_RECALL_DAEMON_NOT_RUNNING_FDA_DESC");

   /**
    * A new constant needs a key not already used in this interface. A second field with the same
    * string would be a separate DFcgMessage object, so an identity comparison between the two
    * would be false even though they carry the same key.
    */
   public static final DFcgMessage DSI_SM_MFS_AUTOMIG_COMM_ERROR_FDA_DESC = new DFcgMessage("DSI_SM_MFS_AUTOMIG_COMM_ERROR_FDA_DESC");
   public static final DFcgMessage DSI_SM_MFS_AUTOMIG_PRE_MIG_ERROR_FDA_DESC = new DFcgMessage("DSI_SM_MFS_AUTOMIG_PRE_MIG_ERROR_FDA_DESC");

/**
 * Message keys used by the framework's NLS message lookup.
 */
	/** DSI_CFGWIZ_OPTFILETASK_CREATE */
	static final DFcgMessage DSI_CFGWIZ_OPTFILETASK_CREATE =	new DFcgMessage ("DSI_CFGWIZ_OPTFILETASK_CREATE");

	/** DSI_CFGWIZ_OPTFILETASK_IMPORT */
	static final DFcgMessage DSI_CFGWIZ_OPTFILETASK_IMPORT =	new DFcgMessage ("DSI_CFGWIZ_OPTFILETASK_IMPORT");

	/** DSI_CFGWIZ_OPTFILETASK_UPDATE */
	static final DFcgMessage DSI_CFGWIZ_OPTFILETASK_UPDATE =	new DFcgMessage ("DSI_CFGWIZ_OPTFILETASK_UPDATE");

	/** DSI_PREFERA_SEND_PASSWORD_PROG */
	static final DFcgMessage DSI_PREFERA_SEND_PASSWORD_PROG =	new DFcgMessage ("DSI_PREFERA_SEND_PASSWORD_PROG");

	/** DSI_PREFERA_SEND_PASSWORD_ID */
	static final DFcgMessage DSI_PREFERA_SEND_PASSWORD_ID =	new DFcgMessage ("DSI_PREFERA_SEND_PASSWORD_ID");

	/** DSI_PREFERA_SEND_PASSWORD_BROWSE */
	static final DFcgMessage DSI_PREFERA_SEND_PASSWORD_BROWSE =	new DFcgMessage ("DSI_PREFERA_SEND_PASSWORD_BROWSE");

	/** DSI_PREFERA_USERS */
	static final DFcgMessage DSI_PREFERA_USERS =	new DFcgMessage ("DSI_PREFERA_USERS");

	/** DSI_PREFERA_GROUPS */
	static final DFcgMessage DSI_PREFERA_GROUPS =	new DFcgMessage ("DSI_PREFERA_GROUPS");

   /** DSI_PREFERA_SELECT_USER */
   static final DFcgMessage DSI_PREFERA_SELECT_USER =  new DFcgMessage ("DSI_PREFERA_SELECT_USER");

	/** DSI_EVENTBACK_APPLICATIONCHECK */
	static final DFcgMessage DSI_EVENTBACK_APPLICATIONCHECK =	new DFcgMessage ("DSI_EVENTBACK_APPLICATIONCHECK");

	/** DSI_EVENTBACK_SECURITYCHECK */
	static final DFcgMessage DSI_EVENTBACK_SECURITYCHECK =	new DFcgMessage ("DSI_EVENTBACK_SECURITYCHECK");

	/** DSI_EVENTBACK_SYSTEMCHECK */
	static final DFcgMessage DSI_EVENTBACK_SYSTEMCHECK =	new DFcgMessage ("DSI_EVENTBACK_SYSTEMCHECK");

    /** DSW_REGBACK_SAMCHECK */
    static final DFcgMessage DSW_REGBACK_SAMCHECK =     new DFcgMessage ("DSW_REGBACK_SAMCHECK");

    /** DSW_REGBACK_SECPOLICY */
    static final DFcgMessage DSW_REGBACK_SECPOLICY =        new DFcgMessage ("DSW_REGBACK_SECPOLICY");

    /** DSW_REGBACK_SOFTCONF */
    static final DFcgMessage DSW_REGBACK_SOFTCONF =     new DFcgMessage ("DSW_REGBACK_SOFTCONF");

    /** DSW_REGBACK_SYSCONF */
    static final DFcgMessage DSW_REGBACK_SYSCONF =      new DFcgMessage ("DSW_REGBACK_SYSCONF");

	/** DSW_REGBACK_DEFPROFILE */
	static final DFcgMessage DSW_REGBACK_DEFPROFILE =	new DFcgMessage ("DSW_REGBACK_DEFPROFILE");

	/** DSW_REGBACK_CURPROFILE */
	static final DFcgMessage DSW_REGBACK_CURPROFILE =	new DFcgMessage ("DSW_REGBACK_CURPROFILE");

	/** DSI_RESTDST_RESTORE_EVTLOG_TO */
	static final DFcgMessage DSI_RESTDST_RESTORE_EVTLOG_TO =	new DFcgMessage ("DSI_RESTDST_RESTORE_EVTLOG_TO");

	/** DSI_RESTDST_FSEL_SELECT_DIR_EVTLOG */
	static final DFcgMessage DSI_RESTDST_FSEL_SELECT_DIR_EVTLOG =	new DFcgMessage ("DSI_RESTDST_FSEL_SELECT_DIR_EVTLOG");

	/** DSI_BSLOC_TITLE_STATIC */
	static final DFcgMessage DSI_BSLOC_TITLE_STATIC =	new DFcgMessage ("DSI_BSLOC_TITLE_STATIC");

	/** DSI_GENERIC_FILENAME_PROMPT */
	static final DFcgMessage DSI_GENERIC_FILENAME_PROMPT =	new DFcgMessage ("DSI_GENERIC_FILENAME_PROMPT");


	/** DSI_INACTIVE_SYSOBJ_Warning */
	static final DFcgMessage DSI_INACTIVE_SYSOBJ_Warning =	new DFcgMessage ("DSI_INACTIVE_SYSOBJ_Warning");

	/** DSI_GENERIC_BROWSEDOTDOTDOT */
	static final DFcgMessage DSI_GENERIC_BROWSEDOTDOTDOT =	new DFcgMessage ("DSI_GENERIC_BROWSEDOTDOTDOT");

	/** DSI_BSLOC_FILE_SELECT_TITLE */
	static final DFcgMessage DSI_BSLOC_FILE_SELECT_TITLE =	new DFcgMessage ("DSI_BSLOC_FILE_SELECT_TITLE");

	/** DSI_PREFER_EDIT */
	static final DFcgMessage DSI_PREFER_EDIT =	new DFcgMessage ("DSI_PREFER_EDIT");
	
	/** DSI_SETUP_BACK */
	static final DFcgMessage DSI_SETUP_BACK =	new DFcgMessage("DSI_SETUP_BACK");
	
	/** DSI_SETUP_NEXT */
	static final DFcgMessage DSI_SETUP_NEXT =	new DFcgMessage("DSI_SETUP_NEXT");
	
	/** DSI_RESTART_RSM_Question */
	static final DFcgMessage DSI_RESTART_RSM_Question =	new DFcgMessage("DSI_RESTART_RSM_Question");
	
	/** DSI_ACTIVATE_REG_Question */
	static final DFcgMessage DSI_ACTIVATE_REG_Question =	new DFcgMessage("DSI_ACTIVATE_REG_Question");
	
	/** DSI_SETUP_FINISH */
	static final DFcgMessage DSI_SETUP_FINISH =	new DFcgMessage("DSI_SETUP_FINISH");

	/** DSI_INACTIVE_SYSSERVICE_Warning */
	static final DFcgMessage DSI_INACTIVE_SYSSERVICE_Warning =	new DFcgMessage ("DSI_INACTIVE_SYSSERVICE_Warning");

	/** DSI_DEVICENAME_OTHER */
	static final DFcgMessage DSI_DEVICENAME_OTHER =	new DFcgMessage ("DSI_DEVICENAME_OTHER");

	/** DSI_ACTIVE_PERFORMANCE */
	static final DFcgMessage DSI_ACTIVE_PERFORMANCE =	new DFcgMessage("DSI_ACTIVE_PERFORMANCE");

	/** DSI_ACTIVE_XFER_RATE */
	static final DFcgMessage DSI_ACTIVE_XFER_RATE =	new DFcgMessage("DSI_ACTIVE_XFER_RATE");

	/** DSI_ACTIVE_OBJECT_COUNT */
	static final DFcgMessage DSI_ACTIVE_OBJECT_COUNT =	new DFcgMessage("DSI_ACTIVE_OBJECT_COUNT");

	/** DSI_ACTIVE_BACKUP_HEADER */
	static final DFcgMessage DSI_ACTIVE_BACKUP_HEADER =	new DFcgMessage("DSI_ACTIVE_BACKUP_HEADER");

	/** DSI_TASK_LIST */
	static final DFcgMessage DSI_TASK_LIST =	new DFcgMessage ("DSI_TASK_LIST");

	/** DSI_ARCHDEL_ARCHDEL */
	static final DFcgMessage DSI_ARCHDEL_ARCHDEL =	new DFcgMessage ("DSI_ARCHDEL_ARCHDEL");

	/** DSI_RACTIVE_RESTORE_HEADER */
	static final DFcgMessage DSI_RACTIVE_RESTORE_HEADER =	new DFcgMessage("DSI_RACTIVE_RESTORE_HEADER");

	/** DSI_BACKDEL_BACKDEL */
	static final DFcgMessage DSI_BACKDEL_BACKDEL =	new DFcgMessage ("DSI_BACKDEL_BACKDEL");

	/** DSI_PREFERB_ALL_NFS */
	static final DFcgMessage DSI_PREFERB_ALL_NFS =	new DFcgMessage ("DSI_PREFERB_ALL_NFS");

	/** DSI_PREFERB_ALL_AUTO_LOFS */
	static final DFcgMessage DSI_PREFERB_ALL_AUTO_LOFS =	new DFcgMessage ("DSI_PREFERB_ALL_AUTO_LOFS");

	/** DSI_PREFERB_ALL_AUTO_NFS */
	static final DFcgMessage DSI_PREFERB_ALL_AUTO_NFS =	new DFcgMessage ("DSI_PREFERB_ALL_AUTO_NFS");

	/** DSI_PREFERS_SRV_PREPOST_PREVENT */
	static final DFcgMessage DSI_PREFERS_SRV_PREPOST_PREVENT =	new DFcgMessage ("DSI_PREFERS_SRV_PREPOST_PREVENT");

	/** CLI_Rest_Image_Larger */
	static final DFcgMessage CLI_Rest_Image_Larger =	new DFcgMessage("CLI_Rest_Image_Larger");

	/** DSI_PREFEI_HSM */
	static final DFcgMessage DSI_PREFEI_HSM =	new DFcgMessage ("DSI_PREFEI_HSM");

	/** DSI_Rest_Image_FBFWarning */
	static final DFcgMessage DSI_Rest_Image_FBFWarning =	new DFcgMessage("DSI_Rest_Image_FBFWarning");

	/** DSI_SCHWIZ_NAMELOCNT_NAME */
	static final DFcgMessage DSI_SCHWIZ_NAMELOCNT_NAME =	new DFcgMessage ("DSI_SCHWIZ_NAMELOCNT_NAME");

	/** DSI_SCHWIZ_NAMELOCNT_LOCREM */
	static final DFcgMessage DSI_SCHWIZ_NAMELOCNT_LOCREM =	new DFcgMessage ("DSI_SCHWIZ_NAMELOCNT_LOCREM");

	/** DSI_SCHWIZ_NAMELOCNT_LOCAL */
	static final DFcgMessage DSI_SCHWIZ_NAMELOCNT_LOCAL =	new DFcgMessage ("DSI_SCHWIZ_NAMELOCNT_LOCAL");

	/** DSI_SCHWIZ_NAMELOCNT_REMOTE */
	static final DFcgMessage DSI_SCHWIZ_NAMELOCNT_REMOTE =	new DFcgMessage ("DSI_SCHWIZ_NAMELOCNT_REMOTE");

	/** DSI_SCHWIZ_REMOTE_TITLE */
	static final DFcgMessage DSI_SCHWIZ_REMOTE_TITLE =	new DFcgMessage ("DSI_SCHWIZ_REMOTE_TITLE");

	/** DSI_SCHWIZ_REMOTE_MACHINE */
	static final DFcgMessage DSI_SCHWIZ_REMOTE_MACHINE =	new DFcgMessage ("DSI_SCHWIZ_REMOTE_MACHINE");

	/** DSI_SCHWIZ_REMOTE_REPLACE */
	static final DFcgMessage DSI_SCHWIZ_REMOTE_REPLACE =	new DFcgMessage ("DSI_SCHWIZ_REMOTE_REPLACE");

	/** DSI_SCHWIZ_LOGFILES_TITLE */
	static final DFcgMessage DSI_SCHWIZ_LOGFILES_TITLE =	new DFcgMessage ("DSI_SCHWIZ_LOGFILES_TITLE");

	/** DSI_SCHWIZ_FILES_LOGGING */
	static final DFcgMessage DSI_SCHWIZ_FILES_LOGGING =	new DFcgMessage ("DSI_SCHWIZ_FILES_LOGGING");

	/** DSI_SCHWIZ_SCHEDLOG_NAME */
	static final DFcgMessage DSI_SCHWIZ_SCHEDLOG_NAME =	new DFcgMessage ("DSI_SCHWIZ_SCHEDLOG_NAME");

	/** DSI_SCHWIZ_ERRLOG_NAME */
	static final DFcgMessage DSI_SCHWIZ_ERRLOG_NAME =	new DFcgMessage ("DSI_SCHWIZ_ERRLOG_NAME");

	/** DSI_SCHWIZ_SVCLOGIN_MANUAL */
	static final DFcgMessage DSI_SCHWIZ_SVCLOGIN_MANUAL =	new DFcgMessage ("DSI_SCHWIZ_SVCLOGIN_MANUAL");

	/** DSI_SCHWIZ_SVCLOGIN_AUTO */
	static final DFcgMessage DSI_SCHWIZ_SVCLOGIN_AUTO =	new DFcgMessage ("DSI_SCHWIZ_SVCLOGIN_AUTO");

	/** DSI_SCHWIZ_SVCLOGIN_SYSACCT */
	static final DFcgMessage DSI_SCHWIZ_SVCLOGIN_SYSACCT =	new DFcgMessage ("DSI_SCHWIZ_SVCLOGIN_SYSACCT");

	/** DSI_SCHWIZ_SVCLOGIN_THISACCT */
	static final DFcgMessage DSI_SCHWIZ_SVCLOGIN_THISACCT =	new DFcgMessage ("DSI_SCHWIZ_SVCLOGIN_THISACCT");

	/** DSI_SCHWIZ_SVCLOGIN_TITLE */
	static final DFcgMessage DSI_SCHWIZ_SVCLOGIN_TITLE =	new DFcgMessage ("DSI_SCHWIZ_SVCLOGIN_TITLE");

	/** DSI_SCHWIZ_SVCLOGIN_STARTUP_TITLE */
	static final DFcgMessage DSI_SCHWIZ_SVCLOGIN_STARTUP_TITLE =	new DFcgMessage ("DSI_SCHWIZ_SVCLOGIN_STARTUP_TITLE");

	/** DSI_SCHWIZ_NAMELOCNT_CADMODESCHED */
	static final DFcgMessage DSI_SCHWIZ_NAMELOCNT_CADMODESCHED =	new DFcgMessage ("DSI_SCHWIZ_NAMELOCNT_CADMODESCHED");

	/** DSI_SCHWIZ_REMOTE_PATH */
	static final DFcgMessage DSI_SCHWIZ_REMOTE_PATH =	new DFcgMessage ("DSI_SCHWIZ_REMOTE_PATH");

	/** DSI_WEBWIZ_NAME_TITLE */
	static final DFcgMessage DSI_WEBWIZ_NAME_TITLE =	new DFcgMessage ("DSI_WEBWIZ_NAME_TITLE");

	/** DSI_WEBWIZ_NAME_ACCEPTOR_STATIC */
	static final DFcgMessage DSI_WEBWIZ_NAME_ACCEPTOR_STATIC =	new DFcgMessage ("DSI_WEBWIZ_NAME_ACCEPTOR_STATIC");

	/** DSI_WEBWIZ_NAME_AGENT_STATIC */
	static final DFcgMessage DSI_WEBWIZ_NAME_AGENT_STATIC =	new DFcgMessage ("DSI_WEBWIZ_NAME_AGENT_STATIC");

	/** DSI_IMG_STAC_NOT_IMPLEMENTED */
	static final DFcgMessage DSI_IMG_STAC_NOT_IMPLEMENTED =	new DFcgMessage ("DSI_IMG_STAC_NOT_IMPLEMENTED");

	/** DSI_JOURNALWIZ_NOTIFY_INSTRUCT */
	static final DFcgMessage DSI_JOURNALWIZ_NOTIFY_INSTRUCT =	new DFcgMessage ("DSI_JOURNALWIZ_NOTIFY_INSTRUCT");

	/** DSI_DPREFVM_VMBACKUP_BACKUP_TYPE_LABEL */
	static final DFcgMessage DSI_DPREFVM_VMBACKUP_BACKUP_TYPE_LABEL =	new DFcgMessage ("DSI_DPREFVM_VMBACKUP_BACKUP_TYPE_LABEL");

	/** DSI_IMG_STAC_LOW_RESOURCES */
	static final DFcgMessage DSI_IMG_STAC_LOW_RESOURCES =	new DFcgMessage ("DSI_IMG_STAC_LOW_RESOURCES");

	/** DSI_IMG_STAC_ITEM_NOT_FOUND */
	static final DFcgMessage DSI_IMG_STAC_ITEM_NOT_FOUND =	new DFcgMessage ("DSI_IMG_STAC_ITEM_NOT_FOUND");

    /** DSI_IMG_STAC_ALREADY_INITIALIZED */
    static final DFcgMessage DSI_IMG_STAC_ALREADY_INITIALIZED =   new DFcgMessage ("DSI_IMG_STAC_ALREADY_INITIALIZED");

    /** DSI_IMG_STAC_INTERNAL */
    static final DFcgMessage DSI_IMG_STAC_INTERNAL =   new DFcgMessage ("DSI_IMG_STAC_INTERNAL");

    /** DSI_IMG_STAC_ABORTED */
    static final DFcgMessage DSI_IMG_STAC_ABORTED =   new DFcgMessage ("DSI_IMG_STAC_ABORTED");

    /** DSI_IMG_STAC_NOTIFY_SUBTREE_CHANGED */
    static final DFcgMessage DSI_IMG_STAC_NOTIFY_SUBTREE_CHANGED =   new DFcgMessage ("DSI_IMG_STAC_NOTIFY_SUBTREE_CHANGED");

    /** DSI_IMG_STAC_INCOMPATIBLE_VERSION */
    static final DFcgMessage DSI_IMG_STAC_INCOMPATIBLE_VERSION =   new DFcgMessage ("DSI_IMG_STAC_INCOMPATIBLE_VERSION");

    /** DSI_IMG_STAC_NOT_INITIALIZED */
    static final DFcgMessage DSI_IMG_STAC_NOT_INITIALIZED =   new DFcgMessage ("DSI_IMG_STAC_NOT_INITIALIZED");

    /** DSI_IMG_STAC_OBJECT_IS_USED */
    static final DFcgMessage DSI_IMG_STAC_OBJECT_IS_USED =   new DFcgMessage ("DSI_IMG_STAC_OBJECT_IS_USED");

	/** DSI_ARCOPT_V2ARCHIVE */
	static final DFcgMessage DSI_ARCOPT_V2ARCHIVE =	new DFcgMessage("DSI_ARCOPT_V2ARCHIVE");

    /** DSI_IMG_STAC_ALREADY_INSTALLED */
    static final DFcgMessage DSI_IMG_STAC_ALREADY_INSTALLED =   new DFcgMessage ("DSI_IMG_STAC_ALREADY_INSTALLED");

    /** DSI_IMG_STAC_NOT_INSTALLED */
    static final DFcgMessage DSI_IMG_STAC_NOT_INSTALLED =   new DFcgMessage ("DSI_IMG_STAC_NOT_INSTALLED");

    /** DSI_IMG_STAC_INVALID_NAME */
    static final DFcgMessage DSI_IMG_STAC_INVALID_NAME =   new DFcgMessage ("DSI_IMG_STAC_INVALID_NAME");

    /** DSI_IMG_STAC_NOT_REGISTERED */
    static final DFcgMessage DSI_IMG_STAC_NOT_REGISTERED =   new DFcgMessage ("DSI_IMG_STAC_NOT_REGISTERED");

    /** DSI_IMG_STAC_BAD_MODULE */
    static final DFcgMessage DSI_IMG_STAC_BAD_MODULE =   new DFcgMessage ("DSI_IMG_STAC_BAD_MODULE");

    /** DSI_IMG_STAC_INVALID_PROPERTY */
    static final DFcgMessage DSI_IMG_STAC_INVALID_PROPERTY =   new DFcgMessage ("DSI_IMG_STAC_INVALID_PROPERTY");

    /** DSI_IMG_STAC_CS_BAD_STORAGE */
    static final DFcgMessage DSI_IMG_STAC_CS_BAD_STORAGE =   new DFcgMessage ("DSI_IMG_STAC_CS_BAD_STORAGE");

    /** DSI_IMG_STAC_CS_NOT_INITIALIZED */
    static final DFcgMessage DSI_IMG_STAC_CS_NOT_INITIALIZED =   new DFcgMessage("DSI_IMG_STAC_CS_NOT_INITIALIZED");

    /** DSI_IMG_STAC_CS_INITIALIZE_FAILED */
    static final DFcgMessage DSI_IMG_STAC_CS_INITIALIZE_FAILED =   new DFcgMessage("DSI_IMG_STAC_CS_INITIALIZE_FAILED");

	/** DSI_JOURNALWIZ_DBLOCATION_INSTRUCT */
	static final DFcgMessage DSI_JOURNALWIZ_DBLOCATION_INSTRUCT =	new DFcgMessage ("DSI_JOURNALWIZ_DBLOCATION_INSTRUCT");

    /** DSI_IMG_STAC_CS_NO_VALUE */
    static final DFcgMessage DSI_IMG_STAC_CS_NO_VALUE =
        new DFcgMessage ("DSI_IMG_STAC_CS_NO_VALUE");

    /** DSI_IMG_STAC_SA_NO_MORE_DATA */
    static final DFcgMessage DSI_IMG_STAC_SA_NO_MORE_DATA =    new DFcgMessage("DSI_IMG_STAC_SA_NO_MORE_DATA");

	/** DSI_IMG_STAC_SA_GENERIC */
	static final DFcgMessage DSI_IMG_STAC_SA_GENERIC =	new DFcgMessage("DSI_IMG_STAC_SA_GENERIC");

	/** DSI_IMG_STAC_CE_READ_ERROR */
	static final DFcgMessage DSI_IMG_STAC_CE_READ_ERROR =	new DFcgMessage("DSI_IMG_STAC_CE_READ_ERROR");

	/** DSI_IMG_STAC_CE_WRITE_ERROR */
	static final DFcgMessage DSI_IMG_STAC_CE_WRITE_ERROR =	new DFcgMessage("DSI_IMG_STAC_CE_WRITE_ERROR");

	/** DSI_PREFEI_EXCLUDE_RESTORE */
	static final DFcgMessage DSI_PREFEI_EXCLUDE_RESTORE =	new DFcgMessage ("DSI_PREFEI_EXCLUDE_RESTORE");

	/** DSI_PREFEI_RESTORE */
	static final DFcgMessage DSI_PREFEI_RESTORE =	new DFcgMessage ("DSI_PREFEI_RESTORE");

	/** DSI_IMG_STAC_CE_SEEK_ERROR */
	static final DFcgMessage DSI_IMG_STAC_CE_SEEK_ERROR =	new DFcgMessage("DSI_IMG_STAC_CE_SEEK_ERROR");

	/** DSI_IMG_STAC_CE_COPY_OPERATION_COMPLETE */
	static final DFcgMessage DSI_IMG_STAC_CE_COPY_OPERATION_COMPLETE =	new DFcgMessage("DSI_IMG_STAC_CE_COPY_OPERATION_COMPLETE");

    /** DSI_IMG_STAC_PM_ALREADY_REGISTERED */
    static final DFcgMessage DSI_IMG_STAC_PM_ALREADY_REGISTERED =   new DFcgMessage ("DSI_IMG_STAC_PM_ALREADY_REGISTERED");

	/** DSI_PREFEI_EXCLUDE_COMPRESS */
	static final DFcgMessage DSI_PREFEI_EXCLUDE_COMPRESS =	new DFcgMessage("DSI_PREFEI_EXCLUDE_COMPRESS");

	/** DSI_PREFEI_INCLUDE_COMPRESS */
	static final DFcgMessage DSI_PREFEI_INCLUDE_COMPRESS =	new DFcgMessage("DSI_PREFEI_INCLUDE_COMPRESS");

	/** DSI_PREFEI_EXCLUDE_SUBFILE */
	static final DFcgMessage DSI_PREFEI_EXCLUDE_SUBFILE =	new DFcgMessage("DSI_PREFEI_EXCLUDE_SUBFILE");

	/** DSI_PREFEI_INCLUDE_SUBFILE */
	static final DFcgMessage DSI_PREFEI_INCLUDE_SUBFILE =	new DFcgMessage("DSI_PREFEI_INCLUDE_SUBFILE");

	/** DSI_PREFEI_INCLUDE_SYSOBJ */
	static final DFcgMessage DSI_PREFEI_INCLUDE_SYSOBJ =	new DFcgMessage("DSI_PREFEI_INCLUDE_SYSOBJ");

	/** DSI_PREFERB_INCR_THRESHOLD */
	static final DFcgMessage DSI_PREFERB_INCR_THRESHOLD =	new DFcgMessage("DSI_PREFERB_INCR_THRESHOLD");

	/** DSI_CFGWIZ_JOURNALCHECKBOX */
	static final DFcgMessage DSI_CFGWIZ_JOURNALCHECKBOX =	new DFcgMessage("DSI_CFGWIZ_JOURNALCHECKBOX");

	/** DSI_JOURNALWIZ_TASK_TITLE */
	static final DFcgMessage DSI_JOURNALWIZ_TASK_TITLE =	new DFcgMessage ("DSI_JOURNALWIZ_TASK_TITLE");

	/** DSI_JOURNALWIZ_TASK_TASK */
	static final DFcgMessage DSI_JOURNALWIZ_TASK_TASK =	new DFcgMessage ("DSI_JOURNALWIZ_TASK_TASK");

	/** DSI_JOURNALWIZ_TASK_INSTALL */
	static final DFcgMessage DSI_JOURNALWIZ_TASK_INSTALL =	new DFcgMessage ("DSI_JOURNALWIZ_TASK_INSTALL");

	/** DSI_JOURNALWIZ_TASK_UPDATE */
	static final DFcgMessage DSI_JOURNALWIZ_TASK_UPDATE =	new DFcgMessage ("DSI_JOURNALWIZ_TASK_UPDATE");

	/** DSI_JOURNALWIZ_TASK_REMOVE */
	static final DFcgMessage DSI_JOURNALWIZ_TASK_REMOVE =	new DFcgMessage ("DSI_JOURNALWIZ_TASK_REMOVE");

	/** DSI_JOURNALWIZ_FSLIST_TITLE */
	static final DFcgMessage DSI_JOURNALWIZ_FSLIST_TITLE =	new DFcgMessage ("DSI_JOURNALWIZ_FSLIST_TITLE");

	/** DSI_JOURNALWIZ_FSLIST_INSTRUCT */
	static final DFcgMessage DSI_JOURNALWIZ_FSLIST_INSTRUCT =	new DFcgMessage ("DSI_JOURNALWIZ_FSLIST_INSTRUCT");

	/** DSI_JOURNALWIZ_FSLIST_ALL_LOCAL */
	static final DFcgMessage DSI_JOURNALWIZ_FSLIST_ALL_LOCAL =	new DFcgMessage ("DSI_JOURNALWIZ_FSLIST_ALL_LOCAL");

	/** DSI_JOURNALWIZ_FSLIST_JFSLIST */
	static final DFcgMessage DSI_JOURNALWIZ_FSLIST_JFSLIST =	new DFcgMessage ("DSI_JOURNALWIZ_FSLIST_JFSLIST");

	/** DSI_JOURNALWIZ_SPECIFY_JFS */
	static final DFcgMessage DSI_JOURNALWIZ_SPECIFY_JFS =	new DFcgMessage ("DSI_JOURNALWIZ_SPECIFY_JFS");

	/** DSI_JOURNALWIZ_PARAMS_TITLE */
	static final DFcgMessage DSI_JOURNALWIZ_PARAMS_TITLE =	new DFcgMessage ("DSI_JOURNALWIZ_PARAMS_TITLE");

	/** DSI_JOURNALWIZ_DBSIZE_TITLE */
	static final DFcgMessage DSI_JOURNALWIZ_DBSIZE_TITLE =	new DFcgMessage ("DSI_JOURNALWIZ_DBSIZE_TITLE");

	/** DSI_JOURNALWIZ_DBSIZE_INSTRUCT */
	static final DFcgMessage DSI_JOURNALWIZ_DBSIZE_INSTRUCT =	new DFcgMessage ("DSI_JOURNALWIZ_DBSIZE_INSTRUCT");

	/** DSI_JOURNALWIZ_DBSIZE_NOLIMIT */
	static final DFcgMessage DSI_JOURNALWIZ_DBSIZE_NOLIMIT =	new DFcgMessage ("DSI_JOURNALWIZ_DBSIZE_NOLIMIT");

	/** DSI_JOURNALWIZ_INSTALL_SUCCESS */
	static final DFcgMessage DSI_JOURNALWIZ_INSTALL_SUCCESS =	new DFcgMessage ("DSI_JOURNALWIZ_INSTALL_SUCCESS");

	/** DSI_JOURNALWIZ_UPDATE_SUCCESS */
	static final DFcgMessage DSI_JOURNALWIZ_UPDATE_SUCCESS =	new DFcgMessage ("DSI_JOURNALWIZ_UPDATE_SUCCESS");

	/** DSI_JOURNALWIZ_REMOVE_SUCCESS */
	static final DFcgMessage DSI_JOURNALWIZ_REMOVE_SUCCESS =	new DFcgMessage ("DSI_JOURNALWIZ_REMOVE_SUCCESS");

	/** DSI_JOURNALWIZ_PARAMS_JFSLOCATION2 */
	static final DFcgMessage DSI_JOURNALWIZ_PARAMS_JFSLOCATION2 =	new DFcgMessage ("DSI_JOURNALWIZ_PARAMS_JFSLOCATION2");

	/** DSI_JOURNALWIZ_INIFILENOTFOUND */
	static final DFcgMessage DSI_JOURNALWIZ_INIFILENOTFOUND =	new DFcgMessage ("DSI_JOURNALWIZ_INIFILENOTFOUND");

	/** DSI_JOURNALWIZ_DIRNOTFOUND */
	static final DFcgMessage DSI_JOURNALWIZ_DIRNOTFOUND =	new DFcgMessage ("DSI_JOURNALWIZ_DIRNOTFOUND");

	/** DSI_JOURNALWIZ_DIRERROR */
	static final DFcgMessage DSI_JOURNALWIZ_DIRERROR =	new DFcgMessage ("DSI_JOURNALWIZ_DIRERROR");

	/** DSI_JOURNALWIZ_NOTIFY_TITLE */
	static final DFcgMessage DSI_JOURNALWIZ_NOTIFY_TITLE =	new DFcgMessage ("DSI_JOURNALWIZ_NOTIFY_TITLE");

	/** DSI_JOURNALWIZ_NOTIFY_GROUPBOX */
	static final DFcgMessage DSI_JOURNALWIZ_NOTIFY_GROUPBOX =	new DFcgMessage ("DSI_JOURNALWIZ_NOTIFY_GROUPBOX");

	/** DSI_JOURNALWIZ_NOTIFY_CDRCB */
	static final DFcgMessage DSI_JOURNALWIZ_NOTIFY_CDRCB =	new DFcgMessage ("DSI_JOURNALWIZ_NOTIFY_CDRCB");

	/** DSI_JOURNALWIZ_NOTIFY_FILECB */
	static final DFcgMessage DSI_JOURNALWIZ_NOTIFY_FILECB =	new DFcgMessage ("DSI_JOURNALWIZ_NOTIFY_FILECB");

	/** DSI_JOURNALWIZ_NOTIFY_ACCESSEDCB */
	static final DFcgMessage DSI_JOURNALWIZ_NOTIFY_ACCESSEDCB =	new DFcgMessage ("DSI_JOURNALWIZ_NOTIFY_ACCESSEDCB");

	/** DSI_JOURNALWIZ_NOTIFY_MODIFIEDCB */
	static final DFcgMessage DSI_JOURNALWIZ_NOTIFY_MODIFIEDCB =	new DFcgMessage ("DSI_JOURNALWIZ_NOTIFY_MODIFIEDCB");

	/** DSI_JOURNALWIZ_NOTIFY_ATTRIBUTESCB */
	static final DFcgMessage DSI_JOURNALWIZ_NOTIFY_ATTRIBUTESCB =	new DFcgMessage ("DSI_JOURNALWIZ_NOTIFY_ATTRIBUTESCB");

	/** DSI_JOURNALWIZ_NOTIFY_NTFSCB */
	static final DFcgMessage DSI_JOURNALWIZ_NOTIFY_NTFSCB =	new DFcgMessage ("DSI_JOURNALWIZ_NOTIFY_NTFSCB");

	/** DSI_PREFEI_INCLUDE_SYSSTATE */
	static final DFcgMessage DSI_PREFEI_INCLUDE_SYSSTATE =	new DFcgMessage ("DSI_PREFEI_INCLUDE_SYSSTATE");

	/** DSI_PREFEI_EXCLUDE_SYSTEMSERVICE */
	static final DFcgMessage DSI_PREFEI_EXCLUDE_SYSTEMSERVICE =	new DFcgMessage ("DSI_PREFEI_EXCLUDE_SYSTEMSERVICE");

// Constants that each name a DFcgMessage key for the framework's NLS messages.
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

// Message constants for the framework's NLS resources; these are the
// description constants for preference and option entries.
    // Domain Page
    static public DFcgMessage DSI_PREFERB_DOMAIN_LIST_FDA_DESC =
        new DFcgMessage("DSI_PREFERB_DOMAIN_LIST_FDA_DESC");

    /**
     * Fields of an interface are implicitly public, static and final. Each constant is built once,
     * when the interface is first initialized, and every reference shares that one DFcgMessage. In
     * every entry the string passed in repeats the field name exactly. A rename must change both
     * the field and the string, or the two drift apart.
     */
    static public DFcgMessage DSI_PREFERB_VIRTUAL_MOUNT_FDA_DESC =
        new DFcgMessage("DSI_PREFERB_VIRTUAL_MOUNT_FDA_DESC");

    static public DFcgMessage DSI_PREFERB_VIRTUAL_MOUNT_ADD_FDA_DESC =
        new DFcgMessage("DSI_PREFERB_VIRTUAL_MOUNT_ADD_FDA_DESC");

    static public DFcgMessage DSI_PREFERB_VIRTUAL_MOUNT_REMOVE_FDA_DESC =
        new DFcgMessage("DSI_PREFERB_VIRTUAL_MOUNT_REMOVE_FDA_DESC");


    // Restore/Retrieve Page
    static public DFcgMessage DSI_PREFERR_RESTORE_FDA_DESC =
        new DFcgMessage("DSI_PREFERR_RESTORE_FDA_DESC");
    static public DFcgMessage DSI_PREFERR_FILE_EXISTS_FDA_DESC =
        new DFcgMessage("DSI_PREFERR_FILE_EXISTS_FDA_DESC");
    static public DFcgMessage DSI_PREFERR_SHOW_PROMPT_FDA_DESC =
        new DFcgMessage("DSI_PREFERR_SHOW_PROMPT_FDA_DESC");
    static public DFcgMessage DSI_PREFERR_LEAVE_INTACT_FDA_DESC =
        new DFcgMessage("DSI_PREFERR_LEAVE_INTACT_FDA_DESC");
    static public DFcgMessage DSI_PREFERR_REPLACE_EXISTING_FDA_DESC =
        new DFcgMessage("DSI_PREFERR_REPLACE_EXISTING_FDA_DESC");

    // Include/Exclude Page
    static public DFcgMessage DSI_PREFERI_STATEMENT_LIST_FDA_DESC =
        new DFcgMessage("DSI_PREFERI_STATEMENT_LIST_FDA_DESC");
    static public DFcgMessage DSI_PREFERI_INCLEXCL_TITLE_FDA_DESC =
        new DFcgMessage("DSI_PREFERI_INCLEXCL_TITLE_FDA_DESC");
    static public DFcgMessage DSI_PREFERI_TYPE_FDA_DESC =
        new DFcgMessage("DSI_PREFERI_TYPE_FDA_DESC");
    static public DFcgMessage DSI_PREFERI_MGMTCLASS_FDA_DESC =
        new DFcgMessage("DSI_PREFERI_MGMTCLASS_FDA_DESC");
    static public DFcgMessage DSI_PREFERI_FILE_OR_PATTERN_FDA_DESC =
        new DFcgMessage("DSI_PREFERI_FILE_OR_PATTERN_FDA_DESC");
    static public DFcgMessage DSI_PREFERI_MODIFY_FDA_DESC =
        new DFcgMessage("DSI_PREFERI_MODIFY_FDA_DESC");
    /**
     * This is the only constant here without the _FDA_DESC suffix. Its string still equals its
     * field name, so adding the suffix to fit the pattern means changing the string as well.
     */
    static public DFcgMessage DSI_PREFERI_INCLUDE_EXCLUDE_DEFINE =
        new DFcgMessage("DSI_PREFERI_INCLUDE_EXCLUDE_DEFINE");

    // Scheduler Page
    static public DFcgMessage DSI_PREFERS_SCHEDULE_FDA_DESC =
        new DFcgMessage("DSI_PREFERS_SCHEDULE_FDA_DESC");
    static public DFcgMessage DSI_PREFERS_POLLING_FDA_DESC =
        new DFcgMessage("DSI_PREFERS_POLLING_FDA_DESC");
    static public DFcgMessage DSI_PREFERS_PROMPTED_FDA_DESC =
        new DFcgMessage("DSI_PREFERS_PROMPTED_FDA_DESC");
    static public DFcgMessage DSI_PREFERS_QUERY_SCHEDULE_FDA_DESC =
        new DFcgMessage("DSI_PREFERS_QUERY_SCHEDULE_FDA_DESC");
    static public DFcgMessage DSI_PREFERS_TCP_ADDRESS_FDA_DESC =
        new DFcgMessage("DSI_PREFERS_TCP_ADDRESS_FDA_DESC");
    static public DFcgMessage DSI_PREFERS_TCP_PORT_FDA_DESC =
        new DFcgMessage("DSI_PREFERS_TCP_PORT_FDA_DESC");
    static public DFcgMessage DSI_PREFERS_RETRY_PERIOD_FDA_DESC =
        new DFcgMessage("DSI_PREFERS_RETRY_PERIOD_FDA_DESC");
    static public DFcgMessage DSI_PREFERS_CMD_RETRIES_FDA_DESC =
        new DFcgMessage("DSI_PREFERS_CMD_RETRIES_FDA_DESC");
    static public DFcgMessage DSI_PREFERS_SCHEDULE_LOG_FDA_DESC =
        new DFcgMessage("DSI_PREFERS_SCHEDULE_LOG_FDA_DESC");
    static public DFcgMessage DSI_PREFERS_SCHEDULE_CMD_FDA_DESC =
        new DFcgMessage("DSI_PREFERS_SCHEDULE_CMD_FDA_DESC");
    static public DFcgMessage DSI_PREFERS_PRESCHEDULE_FDA_DESC =
        new DFcgMessage("DSI_PREFERS_PRESCHEDULE_FDA_DESC");
    /**
     * There is a similarly worded DSI_PREFERS_PRESCHEDULE_PREVENT_FDA_DESC near the end of the
     * file, and it is a different key.
     */
    static public DFcgMessage DSI_PREFERS_PREVENT_ANY_PRESCHEDULE_CMD_FDA_DESC =
        new DFcgMessage("DSI_PREFERS_PREVENT_ANY_PRESCHEDULE_CMD_FDA_DESC");
    static public DFcgMessage DSI_PREFERS_POSTSCHEDULE_FDA_DESC =
        new DFcgMessage("DSI_PREFERS_POSTSCHEDULE_FDA_DESC");
    static public DFcgMessage DSI_PREFERS_PREVENT_ANY_POSTSCHEDULE_CMD_FDA_DESC =
        new DFcgMessage("DSI_PREFERS_PREVENT_ANY_POSTSCHEDULE_CMD_FDA_DESC");
    static public DFcgMessage DSI_PREFERS_SCHEDCMD_WAIT_FDA_DESC =
        new DFcgMessage("DSI_PREFERS_SCHEDCMD_WAIT_FDA_DESC");


    // Communication and NLS
    static public DFcgMessage DSI_PREFERC_GEN_COMMMETHOD_FDA_DESC =
        new DFcgMessage("DSI_PREFERC_GEN_COMMMETHOD_FDA_DESC");

    /**
     * COMMON and COMMUNICATION differ only by suffix. Check the full name when picking one.
     */
    static public DFcgMessage DSI_PREFERC_GEN_COMMON_FDA_DESC =
        new DFcgMessage("DSI_PREFERC_GEN_COMMON_FDA_DESC");

    static public DFcgMessage DSI_PREFERC_GEN_COMMUNICATION_FDA_DESC =
        new DFcgMessage("DSI_PREFERC_GEN_COMMUNICATION_FDA_DESC");

    static public DFcgMessage DSI_PREFERC_GEN_DURATION_FDA_DESC =
        new DFcgMessage("DSI_PREFERC_GEN_DURATION_FDA_DESC");

    static public DFcgMessage DSI_PREFERC_GEN_INTERVAL_FDA_DESC =
        new DFcgMessage("DSI_PREFERC_GEN_INTERVAL_FDA_DESC");

    static public DFcgMessage DSI_PREFERC_TCPIP_BUFSIZE_FDA_DESC =
        new DFcgMessage("DSI_PREFERC_TCPIP_BUFSIZE_FDA_DESC");

    static public DFcgMessage DSI_PREFERC_TCPIP_NO_DELAY_FDA_DESC =
        new DFcgMessage("DSI_PREFERC_TCPIP_NO_DELAY_FDA_DESC");

    static public DFcgMessage DSI_PREFERC_TCPIP_PORT_FDA_DESC =
        new DFcgMessage("DSI_PREFERC_TCPIP_PORT_FDA_DESC");

    static public DFcgMessage DSI_PREFERC_TCPIP_SERVER_ADDR_FDA_DESC =
        new DFcgMessage("DSI_PREFERC_TCPIP_SERVER_ADDR_FDA_DESC");

    static public DFcgMessage DSI_PREFERC_TCPIP_WINDOW_SIZE_FDA_DESC =
        new DFcgMessage("DSI_PREFERC_TCPIP_WINDOW_SIZE_FDA_DESC");

    static public DFcgMessage DSI_PREFERC_GEN_SHAREDMEMORY_OPT_FDA_DESC =
        new DFcgMessage("DSI_PREFERC_GEN_SHAREDMEMORY_OPT_FDA_DESC");

    /**
     * SHMEM and SHAREDMEMORY_OPT are two separate keys, and neither is an alias of the other.
     */
    static public DFcgMessage DSI_PREFERC_GEN_SHMEM_FDA_DESC =
        new DFcgMessage("DSI_PREFERC_GEN_SHMEM_FDA_DESC");

    static public DFcgMessage DSI_PREFERC_GEN_SHMEM_PORT_FDA_DESC =
        new DFcgMessage("DSI_PREFERC_GEN_SHMEM_PORT_FDA_DESC");

    static public DFcgMessage DSI_PREFERC_NLS_NLS_FDA_DESC =
        new DFcgMessage("DSI_PREFERC_NLS_NLS_FDA_DESC");

    static public DFcgMessage DSI_PREFERC_NLS_DATE_FDA_DESC =
        new DFcgMessage("DSI_PREFERC_NLS_DATE_FDA_DESC");

    static public DFcgMessage DSI_PREFERC_NLS_TIME_FDA_DESC =
        new DFcgMessage("DSI_PREFERC_NLS_TIME_FDA_DESC");

    // Security
    static public DFcgMessage DSI_PREFERA_AUTHORIZATION_FDA_DESC =
        new DFcgMessage("DSI_PREFERA_AUTHORIZATION_FDA_DESC");
    static public DFcgMessage DSI_PREFERA_PASSWORD_ACCESS_FDA_DESC =
        new DFcgMessage("DSI_PREFERA_PASSWORD_ACCESS_FDA_DESC");
    static public DFcgMessage DSI_PREFERA_PASSWORD_PROMPT_FDA_DESC =
        new DFcgMessage("DSI_PREFERA_PASSWORD_PROMPT_FDA_DESC");
    static public DFcgMessage DSI_PREFERA_PASSWORD_GENERATE_FDA_DESC =
        new DFcgMessage("DSI_PREFERA_PASSWORD_GENERATE_FDA_DESC");
    static public DFcgMessage DSI_PREFERA_PASSWORD_DIR_FDA_DESC =
        new DFcgMessage("DSI_PREFERA_PASSWORD_DIR_FDA_DESC");
    static public DFcgMessage DSI_PREFERA_GROUPS_FDA_DESC =
        new DFcgMessage("DSI_PREFERA_GROUPS_FDA_DESC");
    static public DFcgMessage DSI_PREFERA_USERS_FDA_DESC =
        new DFcgMessage("DSI_PREFERA_USERS_FDA_DESC");
    static public DFcgMessage DSI_PREFERA_ENCRYPTION_GROUP_FDA_DESC =
        new DFcgMessage("DSI_PREFERA_ENCRYPTION_GROUP_FDA_DESC");
    static public DFcgMessage DSI_PREFERA_ENCRYPTION_PROMPT_FDA_DESC =
        new DFcgMessage("DSI_PREFERA_ENCRYPTION_PROMPT_FDA_DESC");
    static public DFcgMessage DSI_PREFERA_ENCRYPTION_SAVE_FDA_DESC =
        new DFcgMessage("DSI_PREFERA_ENCRYPTION_SAVE_FDA_DESC");

    // Web Client
    static public DFcgMessage DSI_PREFERW_CADMODE_FDA_DESC =
        new DFcgMessage("DSI_PREFERW_CADMODE_FDA_DESC");
    static public DFcgMessage DSI_PREFERW_CADMODE_SCHED_FDA_DESC =
        new DFcgMessage("DSI_PREFERW_CADMODE_SCHED_FDA_DESC");
    static public DFcgMessage DSI_PREFERW_CADMODE_WEBCL_FDA_DESC =
        new DFcgMessage("DSI_PREFERW_CADMODE_WEBCL_FDA_DESC");
    static public DFcgMessage DSI_PREFERW_HTTPPORT_FDA_DESC =
        new DFcgMessage("DSI_PREFERW_HTTPPORT_FDA_DESC");
    static public DFcgMessage DSI_PREFERW_REVOKE_FDA_DESC =
        new DFcgMessage("DSI_PREFERW_REVOKE_FDA_DESC");
    static public DFcgMessage DSI_PREFERW_WEBCLIENT_FDA_DESC =
        new DFcgMessage("DSI_PREFERW_WEBCLIENT_FDA_DESC");
    static public DFcgMessage DSI_PREFERW_WEBPORTS_FDA_DESC =
        new DFcgMessage("DSI_PREFERW_WEBPORTS_FDA_DESC");

    // Command Line
    static public DFcgMessage DSI_PREFERM_COMMANDLINE_FDA_DESC =
        new DFcgMessage("DSI_PREFERM_COMMANDLINE_FDA_DESC");
    static public DFcgMessage DSI_PREFERM_DISPLAY_LINE_FDA_DESC =
        new DFcgMessage("DSI_PREFERM_DISPLAY_LINE_FDA_DESC");
    static public DFcgMessage DSI_PREFERM_PAUSE_FDA_DESC =
        new DFcgMessage("DSI_PREFERM_PAUSE_FDA_DESC");
    static public DFcgMessage DSI_PREFERM_QUIET_FDA_DESC =
        new DFcgMessage("DSI_PREFERM_QUIET_FDA_DESC");

    // Diagnostic
    static public DFcgMessage DSI_PREFERD_DIAGNOSTIC_FDA_DESC =
        new DFcgMessage("DSI_PREFERD_DIAGNOSTIC_FDA_DESC");
    static public DFcgMessage DSI_PREFERD_TRACE_FDA_DESC =
        new DFcgMessage("DSI_PREFERD_TRACE_FDA_DESC");
    static public DFcgMessage DSI_PREFERD_TRACE_ENABLE_FDA_DESC =
        new DFcgMessage("DSI_PREFERD_TRACE_ENABLE_FDA_DESC");
    static public DFcgMessage DSI_PREFERD_TRACE_FILENAME_FDA_DESC =
        new DFcgMessage("DSI_PREFERD_TRACE_FILENAME_FDA_DESC");
    static public DFcgMessage DSI_PREFERD_TRACE_FLAG_FDA_DESC =
        new DFcgMessage("DSI_PREFERD_TRACE_FLAG_FDA_DESC");
    /**
     * The spelling is TRACE_FILE_NAME here but TRACE_FILENAME in the entry above. These are two
     * separate keys. Because each string must match its field letter for letter, the spellings
     * cannot be unified in one place only.
     */
    static public DFcgMessage DSI_PREFERD_TRACE_FILE_NAME_BROWSE_FDA_DESC =
        new DFcgMessage("DSI_PREFERD_TRACE_FILE_NAME_BROWSE_FDA_DESC");

    // Image Backup
    static public DFcgMessage DSI_PREFERIS_IMAGE_SNAPSHOT_FDA_DESC =
        new DFcgMessage("DSI_PREFERIS_IMAGE_SNAPSHOT_FDA_DESC");

    // HSM
    static public DFcgMessage DSI_PREFERH_HSM_TITLE_FDA_DESC =
        new DFcgMessage("DSI_PREFERH_HSM_TITLE_FDA_DESC");
    static public DFcgMessage DSI_PREFERH_CHECK_THRESHOLDS_FDA_DESC =
        new DFcgMessage("DSI_PREFERH_CHECK_THRESHOLDS_FDA_DESC");
    static public DFcgMessage DSI_PREFERH_RECONCILE_INTERVAL_FDA_DESC =
        new DFcgMessage("DSI_PREFERH_RECONCILE_INTERVAL_FDA_DESC");
    static public DFcgMessage DSI_PREFERH_MAX_RECALL_DAEMONS_FDA_DESC =
        new DFcgMessage("DSI_PREFERH_MAX_RECALL_DAEMONS_FDA_DESC");
    static public DFcgMessage DSI_PREFERH_MIN_RECALL_DAEMONS_FDA_DESC =
        new DFcgMessage("DSI_PREFERH_MIN_RECALL_DAEMONS_FDA_DESC");
    static public DFcgMessage DSI_PREFERH_MAX_RECONCILE_PROC_FDA_DESC =
        new DFcgMessage("DSI_PREFERH_MAX_RECONCILE_PROC_FDA_DESC");
    static public DFcgMessage DSI_PREFERH_MAX_THRESHOLD_PROC_FDA_DESC =
        new DFcgMessage("DSI_PREFERH_MAX_THRESHOLD_PROC_FDA_DESC");
    static public DFcgMessage DSI_PREFERH_MIGFILE_EXP_FDA_DESC =
        new DFcgMessage("DSI_PREFERH_MIGFILE_EXP_FDA_DESC");
    static public DFcgMessage DSI_PREFERH_OPTION_FORMAT_FDA_DESC = 
        new DFcgMessage("DSI_PREFERH_OPTION_FORMAT_FDA_DESC");
    static public DFcgMessage DSI_PREFERH_KERNEL_MSG_FDA_DESC = new DFcgMessage("DSI_PREFERH_KERNEL_MSG_FDA_DESC");
    /**
     * This is the last HSM entry. The block after it returns to the C and S letters.
     */
    static public DFcgMessage DSI_PREFERH_RESTORE_MIGSTATE_FDA_DESC = 
        new DFcgMessage("DSI_PREFERH_RESTORE_MIGSTATE_FDA_DESC");
    
    // NLS number format
    static public DFcgMessage DSI_PREFERC_NLS_NUMBER_FDA_DESC = 
        new DFcgMessage("DSI_PREFERC_NLS_NUMBER_FDA_DESC"); 
    
    // Schedule Mode 
    static public DFcgMessage DSI_PREFERS_SCHEDULE_MODE_FDA_DESC = 
        new DFcgMessage("DSI_PREFERS_SCHEDULE_MODE_FDA_DESC");

    /**
     * Like the schedule-mode entry above, this uses the Scheduler letter S, although it sits
     * outside the Scheduler Page group.
     */
    static public DFcgMessage DSI_PREFERS_SESSION_INIT_FDA_DESC =
        new DFcgMessage("DSI_PREFERS_SESSION_INIT_FDA_DESC");

    // tcpip admin port
    static public DFcgMessage DSI_PREFERC_TCPIP_ADMIN_PORT_FDA_DESC =
        new DFcgMessage("DSI_PREFERC_TCPIP_ADMIN_PORT_FDA_DESC");

    /**
     * TRACE_ENABLE_WRAP and TRACE_ENABLE_SPAN only share a prefix with TRACE_ENABLE. All three are
     * separate keys.
     */
    static public DFcgMessage DSI_PREFERD_TRACE_ENABLE_WRAP_FDA_DESC =
        new DFcgMessage("DSI_PREFERD_TRACE_ENABLE_WRAP_FDA_DESC");

    static public DFcgMessage DSI_PREFERD_TRACE_ENABLE_SPAN_FDA_DESC =
        new DFcgMessage("DSI_PREFERD_TRACE_ENABLE_SPAN_FDA_DESC");

    static public DFcgMessage DSI_PREFERD_TRACE_MAX1_SIZE_FDA_DESC =
        new DFcgMessage("DSI_PREFERD_TRACE_MAX1_SIZE_FDA_DESC");

    static public DFcgMessage DSI_PREFERD_TRACE_MAX2_SIZE_FDA_DESC =
        new DFcgMessage("DSI_PREFERD_TRACE_MAX2_SIZE_FDA_DESC");
    
    /**
     * From here on, entries are appended after the page groups instead of inside them. The letter
     * after DSI_PREFER still follows the groups above: B for Domain, R for Restore, G and others
     * as named. Moving a declaration does not change its key.
     */
    static public DFcgMessage DSI_PREFERB_RESET_LAST_ACCESS_DATE_FDA_DESC =
        new DFcgMessage("DSI_PREFERB_RESET_LAST_ACCESS_DATE_FDA_DESC");
   
    static public DFcgMessage DSI_PREFERR_MAKE_SPARSE_FILE_FDA_DESC =
        new DFcgMessage("DSI_PREFERR_MAKE_SPARSE_FILE_FDA_DESC");
    
    static public DFcgMessage DSI_PREFERIS_CACHE_SIZE_FDA_DESC =
        new DFcgMessage("DSI_PREFERIS_CACHE_SIZE_FDA_DESC");
    
    static public DFcgMessage DSI_PREFERG_PRUNE_OLD_FDA_DESC =
        new DFcgMessage("DSI_PREFERG_PRUNE_OLD_FDA_DESC");
    
    static public DFcgMessage DSI_PREFERR_REPLACE_READONLY_FDA_DESC =
        new DFcgMessage("DSI_PREFERR_REPLACE_READONLY_FDA_DESC");

    static public DFcgMessage DSI_PREFERI_CATEGORY_FDA_DESC =
        new DFcgMessage("DSI_PREFERI_CATEGORY_FDA_DESC");

    /**
     * CW is the only group letter of its kind in this file.
     */
    static public DFcgMessage DSI_PREFERCW_OPTION_FILE_TASK_FDA_DESC =
        new DFcgMessage("DSI_PREFERCW_OPTION_FILE_TASK_FDA_DESC");

    static public DFcgMessage DSI_PREFERA_SERVICES_ALL_FDA_DESC =
        new DFcgMessage("DSI_PREFERA_SERVICES_ALL_FDA_DESC");
    
    static public DFcgMessage DSI_PREFERG_ASNODE_NAME_FDA_DESC =
        new DFcgMessage("DSI_PREFERG_ASNODE_NAME_FDA_DESC");
        
    
    // logging wrap
    static public DFcgMessage DSI_PREFERG_ERROR_LOG_ENABLE_WRAP_FDA_DESC =
        new DFcgMessage("DSI_PREFERG_ERROR_LOG_ENABLE_WRAP_FDA_DESC");

    static public DFcgMessage DSI_PREFERG_MAX_LOG_SIZE_FDA_DESC =
        new DFcgMessage("DSI_PREFERG_MAX_LOG_SIZE_FDA_DESC");

    /**
     * The S and G letters keep the scheduler log wrap and size keys apart from the G error-log
     * ones above. These two pairs are separate keys and must not be merged.
     */
    static public DFcgMessage DSI_PREFERS_LOG_WRAP_FDA_DESC =
        new DFcgMessage("DSI_PREFERS_LOG_WRAP_FDA_DESC");

    static public DFcgMessage DSI_PREFERS_MAX_LOG_SIZE_FDA_DESC =
        new DFcgMessage("DSI_PREFERS_MAX_LOG_SIZE_FDA_DESC");
    
    
    // Encryption
    
    static public DFcgMessage DSI_PREFA_ENCRYPTION_TYPE_FDA_DESC =
        new DFcgMessage("DSI_PREFA_ENCRYPTION_TYPE_FDA_DESC");
    
    /**
     * The encryption constants use the DSI_PREFA_ prefix, not the DSI_PREFERA_ prefix of the
     * Security group. The strings carry the same short prefix. A search for DSI_PREFERA_ will not
     * find them, and aligning the field name alone would break the match between name and string.
     */
    static public DFcgMessage DSI_PREFA_56BITDES_FDA_DESC =
        new DFcgMessage("DSI_PREFA_56BITDES_FDA_DESC");
    
    static public DFcgMessage DSI_PREFA_128BITAES_FDA_DESC =
        new DFcgMessage("DSI_PREFA_128BITAES_FDA_DESC");
    
    // performance tuning 
    
    static public DFcgMessage DSI_PREFERR_PERFORMANCE_TUNING_FDA_DESC =
        new DFcgMessage("DSI_PREFERR_PERFORMANCE_TUNING_FDA_DESC");
    
    static public DFcgMessage DSI_PREFERR_MEMORY_RESIDENT_FDA_DESC =
        new DFcgMessage("DSI_PREFERR_MEMORY_RESIDENT_FDA_DESC");
    
    static public DFcgMessage DSI_PREFERR_MEMORY_SAVING_INCR_FDA_DESC =
        new DFcgMessage("DSI_PREFERR_MEMORY_SAVING_INCR_FDA_DESC");

    static public DFcgMessage DSI_PREFERR_MEMORY_DISKCACHE_FDA_DESC =
        new DFcgMessage("DSI_PREFERR_MEMORY_DISKCACHE_FDA_DESC");

    static public DFcgMessage DSI_PREFERR_MEMORY_METHOD_FDA_DESC =
        new DFcgMessage("DSI_PREFERR_MEMORY_METHOD_FDA_DESC");

    /**
     * APPLY_ALL_FILESPACES and APPLY_ONE_FILESPACE differ in number as well as in word. Keep the
     * plural and singular exactly as written in both field and string.
     */
    static public DFcgMessage DSI_PREFERR_APPLY_ALL_FILESPACES_FDA_DESC =
        new DFcgMessage("DSI_PREFERR_APPLY_ALL_FILESPACES_FDA_DESC");
    
    static public DFcgMessage DSI_PREFERR_APPLY_ONE_FILESPACE_FDA_DESC =
        new DFcgMessage("DSI_PREFERR_APPLY_ONE_FILESPACE_FDA_DESC");
    
    /**
     * The P letter appears only on this statement-list key. It is separate from
     * DSI_PREFERI_STATEMENT_LIST_FDA_DESC.
     */
    static public DFcgMessage DSI_PREFERP_STATEMENT_LIST_FDA_DESC =
        new DFcgMessage("DSI_PREFERP_STATEMENT_LIST_FDA_DESC");
    
    /**
     * This key is separate from DSI_PREFERS_PREVENT_ANY_PRESCHEDULE_CMD_FDA_DESC, even though the
     * wording is close. Each resolves on its own, so removing one does not cover the other.
     */
    static public DFcgMessage DSI_PREFERS_PRESCHEDULE_PREVENT_FDA_DESC =
        new DFcgMessage("DSI_PREFERS_PRESCHEDULE_PREVENT_FDA_DESC");

// Message constants, each built as a DFcgMessage from its key string, covering scheduler,
// snapshot, VM backup, journal, configuration wizard and deduplication settings.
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

    // Keys used by the screens and controllers that had no constant yet.
    static final DFcgMessage CLI_CURRENT                            = new DFcgMessage("CLI_CURRENT");
    static final DFcgMessage CLI_NOT_CURRENT                        = new DFcgMessage("CLI_NOT_CURRENT");
    static final DFcgMessage CLI_Processing_Finished                = new DFcgMessage("CLI_Processing_Finished");
    static final DFcgMessage CLI_VMBACKUP_No_VM_found               = new DFcgMessage("CLI_VMBACKUP_No_VM_found");
    static final DFcgMessage CLI_VSS_Initialize_For_Snapshot_Failed = new DFcgMessage("CLI_VSS_Initialize_For_Snapshot_Failed");
    static final DFcgMessage DSI_BACKUP_ONE_OBJECT_TYPE             = new DFcgMessage("DSI_BACKUP_ONE_OBJECT_TYPE");
    static final DFcgMessage DSI_Ba_Complete                        = new DFcgMessage("DSI_Ba_Complete");
    static final DFcgMessage DSI_Ba_NoMem                           = new DFcgMessage("DSI_Ba_NoMem");
    static final DFcgMessage DSI_Ba_NoSpace                         = new DFcgMessage("DSI_Ba_NoSpace");
    static final DFcgMessage DSI_Ba_Stopped                         = new DFcgMessage("DSI_Ba_Stopped");
    static final DFcgMessage DSI_BackChoice_DomDb2DB                = new DFcgMessage("DSI_BackChoice_DomDb2DB");
    static final DFcgMessage DSI_BackChoice_DomDb2Group             = new DFcgMessage("DSI_BackChoice_DomDb2Group");
    static final DFcgMessage DSI_BackChoice_Domino                  = new DFcgMessage("DSI_BackChoice_Domino");
    static final DFcgMessage DSI_BackChoice_NoJournalIncr           = new DFcgMessage("DSI_BackChoice_NoJournalIncr");
    static final DFcgMessage DSI_CFGWIZ_TITLE                       = new DFcgMessage("DSI_CFGWIZ_TITLE");
    static final DFcgMessage DSI_CFGWIZ_ENTER_ALL                   = new DFcgMessage("DSI_CFGWIZ_ENTER_ALL");
    static final DFcgMessage DSI_CFGWIZ_DONE                        = new DFcgMessage("DSI_CFGWIZ_DONE");
    static final DFcgMessage DSI_COLUMN_VM_HOSTNAME                 = new DFcgMessage("DSI_COLUMN_VM_HOSTNAME");
    static final DFcgMessage DSI_COLUMN_VM_HOSTSRV                  = new DFcgMessage("DSI_COLUMN_VM_HOSTSRV");
    static final DFcgMessage DSI_DOM_BUILD                          = new DFcgMessage("DSI_DOM_BUILD");
    static final DFcgMessage DSI_DOM_DB_LOGGED                      = new DFcgMessage("DSI_DOM_DB_LOGGED");
    static final DFcgMessage DSI_DOM_TXN_LOGGING                    = new DFcgMessage("DSI_DOM_TXN_LOGGING");
    static final DFcgMessage DSI_DOM_TXN_LOGGING_ARCHIVAL           = new DFcgMessage("DSI_DOM_TXN_LOGGING_ARCHIVAL");
    static final DFcgMessage DSI_DOM_TXN_LOGGING_CIRCULAR           = new DFcgMessage("DSI_DOM_TXN_LOGGING_CIRCULAR");
    static final DFcgMessage DSI_DOM_TXN_LOGGING_LINEAR             = new DFcgMessage("DSI_DOM_TXN_LOGGING_LINEAR");
    static final DFcgMessage DSI_DOM_TXN_NO_LOGGING                 = new DFcgMessage("DSI_DOM_TXN_NO_LOGGING");
    static final DFcgMessage DSI_DOM_VERSION                        = new DFcgMessage("DSI_DOM_VERSION");
    static final DFcgMessage DSI_ESSDB2CFGWIZ_TITLE                 = new DFcgMessage("DSI_ESSDB2CFGWIZ_TITLE");
    static final DFcgMessage DSI_ESSDB2_CFGWIZ_NOT_SUPPORTED        = new DFcgMessage("DSI_ESSDB2_CFGWIZ_NOT_SUPPORTED");
    static final DFcgMessage DSI_ESSDB2_NOT_DETECTED                = new DFcgMessage("DSI_ESSDB2_NOT_DETECTED");
    static final DFcgMessage DSI_FILECHOOSER_FILEFILTER_ALL         = new DFcgMessage("DSI_FILECHOOSER_FILEFILTER_ALL");
    static final DFcgMessage DSI_FILECHOOSER_FILESTYPE              = new DFcgMessage("DSI_FILECHOOSER_FILESTYPE");
    static final DFcgMessage DSI_FILECHOOSER_HOME                   = new DFcgMessage("DSI_FILECHOOSER_HOME");
    static final DFcgMessage DSI_FILECHOOSER_LIST                   = new DFcgMessage("DSI_FILECHOOSER_LIST");
    static final DFcgMessage DSI_FILECHOOSER_LOOKIN                 = new DFcgMessage("DSI_FILECHOOSER_LOOKIN");
    static final DFcgMessage DSI_FILECHOOSER_NEWFOLDER              = new DFcgMessage("DSI_FILECHOOSER_NEWFOLDER");
    static final DFcgMessage DSI_HYPERV_VMS_NODE_LABEL              = new DFcgMessage("DSI_HYPERV_VMS_NODE_LABEL");
    static final DFcgMessage DSI_Last_Arch_Date_From_Local          = new DFcgMessage("DSI_Last_Arch_Date_From_Local");
    static final DFcgMessage DSI_Last_Arch_Date_From_Server         = new DFcgMessage("DSI_Last_Arch_Date_From_Server");
    static final DFcgMessage DSI_Last_Back_Date_From_Local          = new DFcgMessage("DSI_Last_Back_Date_From_Local");
    static final DFcgMessage DSI_Last_Back_Date_From_Server         = new DFcgMessage("DSI_Last_Back_Date_From_Server");
    static final DFcgMessage DSI_NO_WRITE_PERMISSION                = new DFcgMessage("DSI_NO_WRITE_PERMISSION");
    static final DFcgMessage DSI_No_Back_Copy_Groups                = new DFcgMessage("DSI_No_Back_Copy_Groups");
    static final DFcgMessage DSI_OPT_UNABLE_TO_WRITE                = new DFcgMessage("DSI_OPT_UNABLE_TO_WRITE");
    static final DFcgMessage DSI_OS_LABEL                           = new DFcgMessage("DSI_OS_LABEL");
    static final DFcgMessage DSI_PREFA_128BITAES                    = new DFcgMessage("DSI_PREFA_128BITAES");
    static final DFcgMessage DSI_PREFA_56BITDES                     = new DFcgMessage("DSI_PREFA_56BITDES");
    static final DFcgMessage DSI_PREFERI_TYPE                       = new DFcgMessage("DSI_PREFERI_TYPE");
    static final DFcgMessage DSI_PREFER_MOVEUP                      = new DFcgMessage("DSI_PREFER_MOVEUP");
    static final DFcgMessage DSI_PREFER_REMOVE                      = new DFcgMessage("DSI_PREFER_REMOVE");
    static final DFcgMessage DSI_PROGRESS_CONTACT_AGENT             = new DFcgMessage("DSI_PROGRESS_CONTACT_AGENT");
    static final DFcgMessage DSI_PROGRESS_CREATE_IM                 = new DFcgMessage("DSI_PROGRESS_CREATE_IM");
    static final DFcgMessage DSI_RC_AuthFailure                     = new DFcgMessage("DSI_RC_AuthFailure");
    static final DFcgMessage DSI_RC_PathNotFound                    = new DFcgMessage("DSI_RC_PathNotFound");
    static final DFcgMessage DSI_Replication_Status                 = new DFcgMessage("DSI_Replication_Status");
    static final DFcgMessage DSI_STATUSBAR_CHECK_CONFIG             = new DFcgMessage("DSI_STATUSBAR_CHECK_CONFIG");
    static final DFcgMessage DSI_STATUSBAR_CHECK_PASSWD             = new DFcgMessage("DSI_STATUSBAR_CHECK_PASSWD");
    static final DFcgMessage DSI_STATUSBAR_CREATE_APP_CONTROLLER    = new DFcgMessage("DSI_STATUSBAR_CREATE_APP_CONTROLLER");
    static final DFcgMessage DSI_STATUSBAR_CREATE_FRAME             = new DFcgMessage("DSI_STATUSBAR_CREATE_FRAME");
    static final DFcgMessage DSI_STATUSBAR_GET_HOST                 = new DFcgMessage("DSI_STATUSBAR_GET_HOST");
    static final DFcgMessage DSI_STATUSBAR_INIT_HELP                = new DFcgMessage("DSI_STATUSBAR_INIT_HELP");
    static final DFcgMessage DSI_STATUSBAR_SET_PARAM                = new DFcgMessage("DSI_STATUSBAR_SET_PARAM");
    static final DFcgMessage DSI_STATUSBAR_SHOW_GUI                 = new DFcgMessage("DSI_STATUSBAR_SHOW_GUI");
    static final DFcgMessage DSI_STATUSBAR_START_WIZARD             = new DFcgMessage("DSI_STATUSBAR_START_WIZARD");
    static final DFcgMessage DSI_VMWARE_VMS_NODE_LABEL              = new DFcgMessage("DSI_VMWARE_VMS_NODE_LABEL");
    static final DFcgMessage DSJ_HUB_ARCHIVE_BUTTON                 = new DFcgMessage("DSJ_HUB_ARCHIVE_BUTTON");
    static final DFcgMessage DSJ_HUB_ARCHIVE_BUTTON_TEXT            = new DFcgMessage("DSJ_HUB_ARCHIVE_BUTTON_TEXT");
    static final DFcgMessage DSJ_HUB_ARCHIVE_HEADER                 = new DFcgMessage("DSJ_HUB_ARCHIVE_HEADER");
    static final DFcgMessage DSJ_HUB_ARCHIVE_TEXT                   = new DFcgMessage("DSJ_HUB_ARCHIVE_TEXT");
    static final DFcgMessage DSJ_HUB_BACKUP_BUTTON                  = new DFcgMessage("DSJ_HUB_BACKUP_BUTTON");
    static final DFcgMessage DSJ_HUB_BACKUP_BUTTON_TEXT             = new DFcgMessage("DSJ_HUB_BACKUP_BUTTON_TEXT");
    static final DFcgMessage DSJ_HUB_BACKUP_HEADER                  = new DFcgMessage("DSJ_HUB_BACKUP_HEADER");
    static final DFcgMessage DSJ_HUB_BACKUP_TEXT                    = new DFcgMessage("DSJ_HUB_BACKUP_TEXT");
    static final DFcgMessage DSJ_HUB_RESTORE_BUTTON                 = new DFcgMessage("DSJ_HUB_RESTORE_BUTTON");
    static final DFcgMessage DSJ_HUB_RESTORE_BUTTON_TEXT            = new DFcgMessage("DSJ_HUB_RESTORE_BUTTON_TEXT");
    static final DFcgMessage DSJ_HUB_RETRIEVE_BUTTON                = new DFcgMessage("DSJ_HUB_RETRIEVE_BUTTON");
    static final DFcgMessage DSJ_HUB_RETRIEVE_BUTTON_TEXT           = new DFcgMessage("DSJ_HUB_RETRIEVE_BUTTON_TEXT");
    static final DFcgMessage DSJ_HUB_WELCOME                        = new DFcgMessage("DSJ_HUB_WELCOME");
    static final DFcgMessage DSJ_MENU_EDIT_APPLET_PREF              = new DFcgMessage("DSJ_MENU_EDIT_APPLET_PREF");
    static final DFcgMessage DSJ_MENU_EDIT_CLIENT_PREF              = new DFcgMessage("DSJ_MENU_EDIT_CLIENT_PREF");
    static final DFcgMessage DSJ_MENU_EDIT_JAVA_DIAGNOSTIC          = new DFcgMessage("DSJ_MENU_EDIT_JAVA_DIAGNOSTIC");
    static final DFcgMessage DSJ_MENU_FILE_JAVAGUI_EXIT             = new DFcgMessage("DSJ_MENU_FILE_JAVAGUI_EXIT");
    static final DFcgMessage DSJ_OBJINFO_ATTRIB_COMPRESSED          = new DFcgMessage("DSJ_OBJINFO_ATTRIB_COMPRESSED");
    static final DFcgMessage DSJ_OBJINFO_ATTRIB_ENCRYPTED           = new DFcgMessage("DSJ_OBJINFO_ATTRIB_ENCRYPTED");
    static final DFcgMessage DSJ_OBJINFO_COMPRESSED_LABEL           = new DFcgMessage("DSJ_OBJINFO_COMPRESSED_LABEL");
    static final DFcgMessage DSJ_OBJINFO_DEDUPLICATED_LABEL         = new DFcgMessage("DSJ_OBJINFO_DEDUPLICATED_LABEL");
    static final DFcgMessage DSJ_OBJINFO_ENCRYPTION_TYPE_LABEL      = new DFcgMessage("DSJ_OBJINFO_ENCRYPTION_TYPE_LABEL");
    static final DFcgMessage DSJ_OBJINFO_NAMESPACE_DOS              = new DFcgMessage("DSJ_OBJINFO_NAMESPACE_DOS");
    static final DFcgMessage DSJ_OBJINFO_NAMESPACE_MAC              = new DFcgMessage("DSJ_OBJINFO_NAMESPACE_MAC");
    static final DFcgMessage DSJ_OBJINFO_NAMESPACE_NFS              = new DFcgMessage("DSJ_OBJINFO_NAMESPACE_NFS");
    static final DFcgMessage DSJ_OBJINFO_VMAppProtectType_LABEL     = new DFcgMessage("DSJ_OBJINFO_VMAppProtectType_LABEL");
    static final DFcgMessage DSJ_OBJINFO_VMApps_LABEL               = new DFcgMessage("DSJ_OBJINFO_VMApps_LABEL");
    static final DFcgMessage DSO_OBJINFO_ACLSIZE                    = new DFcgMessage("DSO_OBJINFO_ACLSIZE");
    static final DFcgMessage DSO_OBJINFO_ALLOC_SIZE                 = new DFcgMessage("DSO_OBJINFO_ALLOC_SIZE");
    static final DFcgMessage DSO_OBJINFO_EASIZE                     = new DFcgMessage("DSO_OBJINFO_EASIZE");
    static final DFcgMessage DSO_OBJINFO_LAST_ACCESS                = new DFcgMessage("DSO_OBJINFO_LAST_ACCESS");
    static final DFcgMessage DSO_OBJINFO_LAST_CHANGED               = new DFcgMessage("DSO_OBJINFO_LAST_CHANGED");
    static final DFcgMessage DSW_MENU_ABOUT_ADSM                    = new DFcgMessage("DSW_MENU_ABOUT_ADSM");
    static final DFcgMessage DSW_MENU_ADSM                          = new DFcgMessage("DSW_MENU_ADSM");
    static final DFcgMessage DSW_MENU_ADSM_ARCHIVE                  = new DFcgMessage("DSW_MENU_ADSM_ARCHIVE");
    static final DFcgMessage DSW_MENU_ADSM_BACKUP                   = new DFcgMessage("DSW_MENU_ADSM_BACKUP");
    static final DFcgMessage DSW_MENU_ADSM_BACKUP_DOMAIN            = new DFcgMessage("DSW_MENU_ADSM_BACKUP_DOMAIN");
    static final DFcgMessage DSW_MENU_ADSM_BACKUP_DOMAIN_IMAGE      = new DFcgMessage("DSW_MENU_ADSM_BACKUP_DOMAIN_IMAGE");
    static final DFcgMessage DSW_MENU_ADSM_BACKUP_DRCD              = new DFcgMessage("DSW_MENU_ADSM_BACKUP_DRCD");
    static final DFcgMessage DSW_MENU_ADSM_RESTART_RESTORE          = new DFcgMessage("DSW_MENU_ADSM_RESTART_RESTORE");
    static final DFcgMessage DSW_MENU_ADSM_RESTORE                  = new DFcgMessage("DSW_MENU_ADSM_RESTORE");
    static final DFcgMessage DSW_MENU_ADSM_RESTORE_VM               = new DFcgMessage("DSW_MENU_ADSM_RESTORE_VM");
    static final DFcgMessage DSW_MENU_ADSM_RETRIEVE                 = new DFcgMessage("DSW_MENU_ADSM_RETRIEVE");
    static final DFcgMessage DSW_MENU_EDIT                          = new DFcgMessage("DSW_MENU_EDIT");
    static final DFcgMessage DSW_MENU_FILE                          = new DFcgMessage("DSW_MENU_FILE");
    static final DFcgMessage DSW_MENU_FILE_CONNECTION_INFO          = new DFcgMessage("DSW_MENU_FILE_CONNECTION_INFO");
    static final DFcgMessage DSW_MENU_FILE_LOGIN                    = new DFcgMessage("DSW_MENU_FILE_LOGIN");
    static final DFcgMessage DSW_MENU_HELP_BOOKS                    = new DFcgMessage("DSW_MENU_HELP_BOOKS");
    static final DFcgMessage DSW_MENU_HELP_BRAND_URL                = new DFcgMessage("DSW_MENU_HELP_BRAND_URL");
    static final DFcgMessage DSW_MENU_HELP_GET_STARTED              = new DFcgMessage("DSW_MENU_HELP_GET_STARTED");
    static final DFcgMessage DSW_MENU_HELP_PROD_TECH_SUPPORT_URL    = new DFcgMessage("DSW_MENU_HELP_PROD_TECH_SUPPORT_URL");
    static final DFcgMessage DSW_MENU_HELP_PROD_URL                 = new DFcgMessage("DSW_MENU_HELP_PROD_URL");
    static final DFcgMessage DSW_MENU_HELP_README                   = new DFcgMessage("DSW_MENU_HELP_README");
    static final DFcgMessage DSW_MENU_HELP_REDBOOKS_URL             = new DFcgMessage("DSW_MENU_HELP_REDBOOKS_URL");
    static final DFcgMessage DSW_MENU_HELP_TOPICS                   = new DFcgMessage("DSW_MENU_HELP_TOPICS");
    static final DFcgMessage DSW_MENU_UTILITIES                     = new DFcgMessage("DSW_MENU_UTILITIES");
    static final DFcgMessage DSW_MENU_UTILS_ANOTHER_USER            = new DFcgMessage("DSW_MENU_UTILS_ANOTHER_USER");
    static final DFcgMessage DSW_MENU_UTILS_ASRDISKETTE             = new DFcgMessage("DSW_MENU_UTILS_ASRDISKETTE");
    static final DFcgMessage DSI_ASR_DISKETTE_PROMPT                = new DFcgMessage("DSI_ASR_DISKETTE_PROMPT");
    static final DFcgMessage DSW_MENU_UTILS_CFGWIZ                  = new DFcgMessage("DSW_MENU_UTILS_CFGWIZ");
    static final DFcgMessage DSW_MENU_UTILS_CHANGE_PASSWORD         = new DFcgMessage("DSW_MENU_UTILS_CHANGE_PASSWORD");
    static final DFcgMessage DSW_MENU_UTILS_DELETE_ARCHIVE          = new DFcgMessage("DSW_MENU_UTILS_DELETE_ARCHIVE");
    static final DFcgMessage DSW_MENU_UTILS_DELETE_DATA             = new DFcgMessage("DSW_MENU_UTILS_DELETE_DATA");
    static final DFcgMessage DSW_MENU_UTILS_DPESSDB2                = new DFcgMessage("DSW_MENU_UTILS_DPESSDB2");
    static final DFcgMessage DSW_MENU_UTILS_NODE_ACCESS_LIST        = new DFcgMessage("DSW_MENU_UTILS_NODE_ACCESS_LIST");
    static final DFcgMessage DSW_MENU_UTILS_PREVIEW                 = new DFcgMessage("DSW_MENU_UTILS_PREVIEW");
    static final DFcgMessage DSW_MENU_UTILS_SETUPWIZARD             = new DFcgMessage("DSW_MENU_UTILS_SETUPWIZARD");
    static final DFcgMessage DSW_MENU_UTILS_VIEW_POLICY             = new DFcgMessage("DSW_MENU_UTILS_VIEW_POLICY");
    static final DFcgMessage DSW_MENU_VIEW                          = new DFcgMessage("DSW_MENU_VIEW");
    static final DFcgMessage DSW_REDBOOKS_HOMEPAGE                  = new DFcgMessage("DSW_REDBOOKS_HOMEPAGE");
    static final DFcgMessage DSW_TECHSUPT_HOMEPAGE                  = new DFcgMessage("DSW_TECHSUPT_HOMEPAGE");
    static final DFcgMessage DSW_TIVOLI_HOMEPAGE                    = new DFcgMessage("DSW_TIVOLI_HOMEPAGE");
    static final DFcgMessage DSW_TSMPUBS_HOMEPAGE                   = new DFcgMessage("DSW_TSMPUBS_HOMEPAGE");
    static final DFcgMessage DSW_TSM_HOMEPAGE                       = new DFcgMessage("DSW_TSM_HOMEPAGE");
    static final DFcgMessage GUI_COMM_FAILURE_Question              = new DFcgMessage("GUI_COMM_FAILURE_Question");
    static final DFcgMessage REPLSERVER_READONLY                    = new DFcgMessage("REPLSERVER_READONLY");
    static final DFcgMessage VMBACKUP_VMList_to_Domain              = new DFcgMessage("VMBACKUP_VMList_to_Domain");
    static final DFcgMessage DSI_RESTORE_SHOW_INACTIVE              = new DFcgMessage("DSI_RESTORE_SHOW_INACTIVE");
    static final DFcgMessage DSI_RESTORE_INACTIVE                   = new DFcgMessage("DSI_RESTORE_INACTIVE");
    static final DFcgMessage DSI_Rest_Complete                      = new DFcgMessage("DSI_Rest_Complete");
}
