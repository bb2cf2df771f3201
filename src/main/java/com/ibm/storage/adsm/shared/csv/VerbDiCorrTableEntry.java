/*
 * Holds one file-space correspondence entry as a verb made of a fixed list of typed elements, and
 * copies those elements into one of two caller-supplied structures. The constructor appends the
 * elements in the exact order of the IX_ index constants, so each lookup by index finds the type
 * it is cast to. getElements(corrCEntry_t) copies names, sizes, flags and the basic type.
 * getElements(corrEntry_t) copies the file-space ID, the decoded fsInfo, the backup dates and the
 * replication fields. Both overloads only read the inherited elementList as it stands at call
 * time, always return 0, and trace what they copied when the DEBUG_IM flag is enabled.
 */
package COM.ibm.storage.adsm.shared.csv;

import COM.ibm.storage.adsm.framework.ut.DFcgTrace;
import COM.ibm.storage.adsm.shared.comgui.DSharedTraceIds;
import COM.ibm.storage.adsm.shared.comgui.FSInfo;
import COM.ibm.storage.adsm.shared.comgui.corrCEntry_t;
import COM.ibm.storage.adsm.shared.comgui.corrEntry_t;

import java.lang.reflect.Array;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Adds no state of its own beyond the element list inherited from Verb; the IX_ constants below
 * are the only map from a field to its slot in that list.
 */
public class VerbDiCorrTableEntry extends Verb
{

    /*-------------------------------------------------------------------------*/
    /*                                                                         */
    /* Static Final Fields                                                     */
    /*                                                                         */
    /*-------------------------------------------------------------------------*/
    static final byte        IX_verbVersion           = 0;
    /**
     * Each IX_ value is a zero-based position in elementList, so it must equal the order in which
     * the constructor appends elements. Inserting or removing an element without renumbering every
     * later constant makes the casts in getElements throw ClassCastException, or makes them read
     * the wrong field silently when two neighbours share a type.
     */
    static final byte        IX_nodeName              = 1;
    static final byte        IX_fsName                = 2;
    static final byte        IX_label                 = 3;
    static final byte        IX_fsID                  = 4;
    static final byte        IX_fsType                = 5;
    static final byte        IX_fsInfo                = 6;
    static final byte        IX_dirDelimiter          = 7;
    static final byte        IX_codePage              = 8;
    static final byte        IX_backStartDate         = 9;
    static final byte        IX_backCompleteDate      = 10;
    static final byte        IX_occupancyHi           = 11;
    static final byte        IX_occupancyLo           = 12;
    static final byte        IX_capacityHi            = 13;
    static final byte        IX_capacityLo            = 14;
    static final byte        IX_driveLetter           = 15;
    static final byte        IX_isRemote              = 16;
    static final byte        IX_isRemovable           = 17;
    static final byte        IX_isAvailable           = 18;
    static final byte        IX_isAliased             = 19;
    static final byte        IX_fsIsVMP               = 20;
    static final byte        IX_fsInodeHi             = 21;
    static final byte        IX_fsInodeLo             = 22;
    static final byte        IX_fsBasicType           = 23;
    static final byte        IX_fsIsMSDfs             = 24;
    static final byte        IX_associatedFsID        = 25;
    static final byte        IX_fsAccess              = 26;
    static final byte        IX_fsTrueName            = 27;
    static final byte        IX_targetService         = 28;
    static final byte        IX_hasValidVolLabel      = 29;
    static final byte        IX_bIsSystemDrive        = 30;
    static final byte        IX_bIsClusterDisk        = 31;
    static final byte        IX_fsHsmState            = 32;
    static final byte        IX_isNAS                 = 33;
    static final byte        IX_fsBIsCaseSensitive    = 34;
    static final byte        IX_macHfsFsName          = 35;
    static final byte        IX_bIsMacHfsFS           = 36;
    static final byte        IX_lastReplStartDate     = 37;
    static final byte        IX_lastReplCmpltDate     = 38;
    static final byte        IX_lastBackOpDateFromServer = 39;
    static final byte        IX_lastArchOpDateFromServer = 40;
    static final byte        IX_lastSpMgOpDateFromServer = 41;
    static final byte        IX_lastBackOpDateFromLocal  = 42;
    static final byte        IX_lastArchOpDateFromLocal  = 43;
    static final byte        IX_lastSpMgOpDateFromLocal  = 44;
    static final byte        IX_failOverWriteDelay    = 45;
    static final byte        IX_replStatusBackOp      = 46;
    static final byte        IX_replStatusArchOp      = 47;
    static final byte        IX_replStatusSpMgOp      = 48;

    /*-------------------------------------------------------------------------*/
    /*                                                                         */
    /* Constructor                                                             */
    /*                                                                         */
    /*-------------------------------------------------------------------------*/
    public VerbDiCorrTableEntry() 
    {
        // Appends 52 elements in total, at positions 0 to 48 named by the IX_ constants and 49 to
        // 51 left unnamed; the order here is the layout both getElements overloads depend on.
        super(true, 71168);
        // Only the version element starts at 1; every other element starts at zero or as an empty
        // VChar or VDate, so a freshly built entry reads as version 1 with blank fields.
        elementList.addElement(new TwoByteInt     (1));   // IX_verbVersion
        elementList.addElement(new VChar          ());  // IX_nodeName 
        elementList.addElement(new VChar          ());  // IX_fsName
        elementList.addElement(new VChar          ());  // IX_label
        elementList.addElement(new FourByteInt    (0)); // IX_fsID
        elementList.addElement(new VChar          ());  // IX_fsType
        elementList.addElement(new VChar          ());  // IX_fsInfo
        elementList.addElement(new OneByteInt     (0)); // IX_dirDelimiter
        elementList.addElement(new TwoByteInt     (0)); // IX_codePage
        elementList.addElement(new VDate          ());  // IX_backStartDate
        elementList.addElement(new VDate          ());  // IX_backCompleteDate
        elementList.addElement(new FourByteInt    (0)); // IX_occupancyHi
        elementList.addElement(new FourByteInt    (0)); // IX_occupancyLo
        elementList.addElement(new FourByteInt    (0)); // IX_capacityHi
        elementList.addElement(new FourByteInt    (0)); // IX_capacityLo
        elementList.addElement(new OneByteInt     (0)); // IX_driveLetter
        elementList.addElement(new OneByteInt     (0)); // IX_isRemote
        elementList.addElement(new OneByteInt     (0)); // IX_isRemovable
        elementList.addElement(new OneByteInt     (0)); // IX_isAvailable
        elementList.addElement(new OneByteInt     (0)); // IX_isAliased
        elementList.addElement(new OneByteInt     (0)); // IX_fsIsVMP
        elementList.addElement(new FourByteInt    (0)); // IX_fsInodeHi
        elementList.addElement(new FourByteInt    (0)); // IX_fsInodeLo
        elementList.addElement(new FourByteInt    (0)); // IX_fsBasicType
        elementList.addElement(new OneByteInt     (0)); // IX_fsIsMSDfs
        elementList.addElement(new FourByteInt    (0)); // IX_associatedFsID
        elementList.addElement(new VChar          ());  // IX_fsAccess
        elementList.addElement(new VChar          ());  // IX_fsTrueName
        elementList.addElement(new VChar          ());  // IX_targetService
        elementList.addElement(new OneByteInt     (0)); // IX_hasValidVolLabel
        elementList.addElement(new OneByteInt     (0)); // IX_bIsSystemDrive
        elementList.addElement(new OneByteInt     (0)); // IX_bIsClusterDisk
        elementList.addElement(new OneByteInt     (0)); // IX_fsHsmState
        elementList.addElement(new OneByteInt     (0)); // IX_isNAS
        elementList.addElement(new OneByteInt     (0)); // IX_bIsFSCaseSensitive
        elementList.addElement(new VChar          ());  // IX_macHfsFsName
        elementList.addElement(new OneByteInt     (0)); // IX_bIsMacHfsFS
        // Replication info fields
        elementList.addElement(new VDate          ());  // IX_lastReplStartDate
        elementList.addElement(new VDate          ());  // IX_lastReplCmpltDate
        elementList.addElement(new VDate          ());  // IX_lastBackOpDateFromServer
        elementList.addElement(new VDate          ());  // IX_lastArchOpDateFromServer
        elementList.addElement(new VDate          ());  // IX_lastSpMgOpDateFromServer
        elementList.addElement(new VDate          ());  // IX_lastBackOpDateFromLocal
        elementList.addElement(new VDate          ());  // IX_lastArchOpDateFromLocal
        elementList.addElement(new VDate          ());  // IX_lastSpMgOpDateFromLocal
        // Position 45, read by getElements(corrEntry_t) as failOverWriteDelay; the three one-byte
        // elements after it fill positions 46 to 48 and are read as the backup, archive and
        // space-management replication statuses.
        elementList.addElement(new FourByteInt    (0)); //  FailOverWriteDelay
        elementList.addElement(new OneByteInt     (0)); //  ReplStatusBackOp
        elementList.addElement(new OneByteInt     (0)); //  ReplStatusArchOp
        elementList.addElement(new OneByteInt     (0)); //  ReplStatusSpMgOp
        // trailing elements not read by getElements
        elementList.addElement(new FourByteInt    (0));
        // These unnamed elements fill positions 49 to 51 after IX_replStatusSpMgOp, so a new named
        // field has to be inserted with care and the constants renumbered to match, or be appended
        // after them with index 52 onward.
        elementList.addElement(new FourByteInt    (0));
        elementList.addElement(new FourByteInt    (0));

    }

    /*-------------------------------------------------------------------------*/
    /*                                                                         */
    /* get elements                                                            */
    /*                                                                         */
    /*-------------------------------------------------------------------------*/
    public short getElements(corrCEntry_t verbData)
    {
        // Nothing below assigns rc, so this overload always returns 0 and signals no failure
        // through its result.
        short   rc         = 0;

        int     versNumber;
        FourByteInt    occHi;
        FourByteInt    occLo;
        FourByteInt    capHi;
        FourByteInt    capLo;

        TwoByteInt     twoByteInt  ;
        FourByteInt    fourByteInt ;
        OneByteInt     oneByteInt  ;
        VChar          vcharTmp;

        twoByteInt = (TwoByteInt)elementList.getElement(IX_verbVersion);
        // The version is read only so the trace below can print it; no field copied here depends
        // on it.
        versNumber = twoByteInt.getInt();

        verbData.nodeName   = ((VChar)elementList.getElement(IX_nodeName)).toString();
        verbData.fsName     = ((VChar)elementList.getElement(IX_fsName)).toString();
        // The corrCEntry_t overload copies only names, sizes, flags and the basic type; the fsID,
        // fsInfo, backup dates and replication elements are copied by the corrEntry_t overload
        // instead.
        verbData.fsType     = ((VChar)elementList.getElement(IX_fsType)).toString();

        oneByteInt = (OneByteInt)elementList.getElement(IX_dirDelimiter);
        // The stored integer is narrowed to a char code unit, so a stored 47 becomes '/' and a
        // stored 92 becomes '\'.
        verbData.dirDelimiter = (char) oneByteInt.getInt();

        twoByteInt = (TwoByteInt)elementList.getElement(IX_codePage);
        // The cast to short keeps the low 16 bits, so if getInt returns 65001 the stored code page
        // is -535.
        verbData.codePage = (short) twoByteInt.getInt();


        // Occupancy and capacity each arrive split across two four-byte elements; the high half
        // sits at the lower index, and both halves are fetched before anything is combined.
        occHi = (FourByteInt)elementList.getElement(IX_occupancyHi);

        occLo = (FourByteInt)elementList.getElement(IX_occupancyLo);

        capHi = (FourByteInt)elementList.getElement(IX_capacityHi);

        capLo = (FourByteInt)elementList.getElement(IX_capacityLo);

        // EightByteInt receives the high element first and the low element second; swapping the
        // arguments would give a different 64-bit value for any size that does not fit in 32 bits.
        EightByteInt occupancy  = new EightByteInt (occHi, occLo);
        EightByteInt capacity   = new EightByteInt (capHi, capLo);

        verbData.occupancy = occupancy.getLong();
        verbData.capacity  = capacity.getLong();

        oneByteInt = (OneByteInt)elementList.getElement(IX_driveLetter);
        // Narrowed to a char the same way as the delimiter, so a stored 67 becomes 'C' and a
        // stored 0 becomes the NUL character.
        verbData.driveLetter = (char) oneByteInt.getInt();

        oneByteInt = (OneByteInt)elementList.getElement(IX_isRemote);
        // Any nonzero byte counts as true, so both 1 and 2 give true and only 0 gives false; the
        // flags that follow use the same rule.
        verbData.isRemote = oneByteInt.getInt() != 0;

        oneByteInt = (OneByteInt)elementList.getElement(IX_isRemovable);
        verbData.isRemovable = oneByteInt.getInt() != 0;

        oneByteInt = (OneByteInt)elementList.getElement(IX_isAvailable);
        verbData.isAvailable = oneByteInt.getInt() != 0;

        oneByteInt = (OneByteInt)elementList.getElement(IX_isAliased);
        verbData.isAliased = oneByteInt.getInt() != 0;


        oneByteInt = (OneByteInt)elementList.getElement(IX_fsIsVMP);
        verbData.fsIsVMP = oneByteInt.getInt() != 0;


        fourByteInt = (FourByteInt)elementList.getElement(IX_fsBasicType);
        // fsBasicType is kept as a plain int and is also the value the trace checkpoint below
        // compares against to judge the case-sensitivity flag.
        verbData.fsBasicType = fourByteInt.getInt();

        oneByteInt = (OneByteInt)elementList.getElement(IX_fsIsMSDfs);
        verbData.fsIsMSDfs = oneByteInt.getInt() != 0;

        fourByteInt = (FourByteInt)elementList.getElement(IX_associatedFsID);
        verbData.associatedFsID = fourByteInt.getInt();

        verbData.fsAccess = ((VChar)elementList.getElement(IX_fsAccess)).toString();

        // The element at IX_label is copied into clientInfo, not into a field named label, and the
        // trace prints it under that name.
        verbData.clientInfo = ((VChar)elementList.getElement(IX_label)).toString();

        verbData.fsTrueName = ((VChar)elementList.getElement(IX_fsTrueName)).toString();

        verbData.targetService = ((VChar)elementList.getElement(IX_targetService)).toString();

        oneByteInt = (OneByteInt)elementList.getElement(IX_hasValidVolLabel);
        verbData.hasValidVolLabel = oneByteInt.getInt() != 0;

        oneByteInt = (OneByteInt)elementList.getElement(IX_bIsSystemDrive);
        verbData.bIsSystemDrive = oneByteInt.getInt() != 0;

        oneByteInt = (OneByteInt)elementList.getElement(IX_bIsClusterDisk);
        verbData.bIsClusterDisk = oneByteInt.getInt() != 0;


        oneByteInt = (OneByteInt)elementList.getElement(IX_fsHsmState);
        // Unlike the neighbouring one-byte flags, the HSM state keeps its full integer value
        // rather than being reduced to true or false, so values other than 0 and 1 stay distinct.
        verbData.fsHsmState = oneByteInt.getInt();

        oneByteInt = (OneByteInt)elementList.getElement(IX_isNAS);
        verbData.isNAS = oneByteInt.getInt() != 0;

        oneByteInt = (OneByteInt)elementList.getElement(IX_fsBIsCaseSensitive);
        // The wire byte at IX_fsBIsCaseSensitive becomes bIsFSCaseSensitive, the flag the
        // checkpoint inside the trace block checks.
        verbData.bIsFSCaseSensitive = oneByteInt.getInt() != 0;

        vcharTmp = (VChar)elementList.getElement(IX_macHfsFsName);
        verbData.macHfsFsName = vcharTmp.toString();

        oneByteInt = (OneByteInt)elementList.getElement(IX_bIsMacHfsFS);
        verbData.bIsMacHfsFS = oneByteInt.getInt() != 0;

        // Everything inside this block only writes trace lines; it changes neither verbData nor
        // rc, so turning DEBUG_IM on or off cannot alter what the caller receives.
        if ( DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM) )
            
        {
             
           DFcgTrace.trPrintf("VerbDiCorrTableEntry.java: getElements(corrCEntry_t)");
           DFcgTrace.trPrintf("version            = " + versNumber);
           DFcgTrace.trPrintf("nodeName           = " + verbData.nodeName);
           DFcgTrace.trPrintf("fsName             = " + verbData.fsName);
           DFcgTrace.trPrintf("fsType             = " + verbData.fsType);
           DFcgTrace.trPrintf("dirDelimter        = " + verbData.dirDelimiter);
           DFcgTrace.trPrintf("codePage           = " + verbData.codePage);
           DFcgTrace.trPrintf("occupancy          = " + verbData.occupancy);
           DFcgTrace.trPrintf("capacity           = " + verbData.capacity);
           DFcgTrace.trPrintf("driveLetter        = " + verbData.driveLetter);
           DFcgTrace.trPrintf("isRemote           = " + verbData.isRemote);
           DFcgTrace.trPrintf("isRemovable        = " + verbData.isRemovable);
           DFcgTrace.trPrintf("isAvailable        = " + verbData.isAvailable);
           DFcgTrace.trPrintf("isAliased          = " + verbData.isAliased);
           DFcgTrace.trPrintf("isVMP              = " + verbData.fsIsVMP);
           DFcgTrace.trPrintf("fsBasicType        = " + verbData.fsBasicType);
           DFcgTrace.trPrintf("fsIsMSDfs          = " + verbData.fsIsMSDfs);
           DFcgTrace.trPrintf("associatedFsID     = " + verbData.associatedFsID);
           DFcgTrace.trPrintf("fsAccess           = " + verbData.fsAccess);
           DFcgTrace.trPrintf("clientInfo         = " + verbData.clientInfo);
           DFcgTrace.trPrintf("fsTrueName         = " + verbData.fsTrueName);
           DFcgTrace.trPrintf("targetService      = " + verbData.targetService);
           
           DFcgTrace.trPrintf("hasValiedVolLabel  = " + verbData.hasValidVolLabel);
           DFcgTrace.trPrintf("bIsSystemDrive     = " + verbData.bIsSystemDrive);
           DFcgTrace.trPrintf("bIsClusterDisk     = " + verbData.bIsClusterDisk);
           DFcgTrace.trPrintf("bIsFSCaseSensitive = " + verbData.bIsFSCaseSensitive); 
           DFcgTrace.trPrintf("fsHsmState         = " + verbData.fsHsmState); 
           DFcgTrace.trPrintf("isNAS              = " + verbData.isNAS); 
           DFcgTrace.trPrintf("macHfsFsName       = " + verbData.macHfsFsName); 
           DFcgTrace.trPrintf("bIsMacHfsFS        = " + verbData.bIsMacHfsFS); 
           
         
      // **** checkpoint for proper transmission and reception of the bIsCaseSensitive flag
          
           
           boolean  eitherFS =  
           ((verbData.fsBasicType              == 53)           ? true : 
                                                false)     |
          ((verbData.fsBasicType              == 31)          ? true :
                                                 false)     |   
         ((verbData.fsBasicType              == 2)          ? true :
                                                 false)     |                                                             
          ((verbData.fsBasicType              == 55)   ? true :
                                                 false);       
           
           // eitherFS is true when fsBasicType equals one of four listed values, joined with the
           // non-short-circuit | operator, so all four comparisons run. Those types are expected
           // to report false for case sensitivity, and every other type true. The outer else has
           // no braces and governs only the single if/else after it, so a statement added there
           // would fall outside that branch.
           if ( eitherFS )
               
           { // these fs types are expected to be case insensitive     
               
             // For a listed type, false is traced as correct and true as an error; for example
             // fsBasicType 2 with the flag false prints the "Correct" line.
             if (verbData.bIsFSCaseSensitive == false)  
                    
                   DFcgTrace.trPrintf("Correct bIsFSCaseSensitive :" + verbData.bIsFSCaseSensitive + 
                                          "for fsType = " + verbData.fsBasicType );
              
              else
                  
                   DFcgTrace.trPrintf("ERROR: wrong bIsFSCaseSensitive :" + verbData.bIsFSCaseSensitive + 
                                          " for fsType = " + verbData.fsBasicType );
           
           }   else   // all other fs types
           
             if (verbData.bIsFSCaseSensitive == true)
                 
                 DFcgTrace.trPrintf("Correct bIsFSCaseSensitive :" + verbData.bIsFSCaseSensitive + 
                                          " for fsType = " + verbData.fsBasicType );
              
              else
                  
                   DFcgTrace.trPrintf("ERROR: wrong bIsFSCaseSensitive :" + verbData.bIsFSCaseSensitive + 
                                          " for fsType = " + verbData.fsBasicType );
           
         // **** end of checkpoint
           
     }  // end of print section
       
        // The trace outcome does not affect this result, so even a trace line reporting a wrong
        // case-sensitivity flag still returns 0.
        return rc;
    }
    /*-------------------------------------------------------------------------*/
    /*                                                                         */
    /* get elements                                                            */
    /*                                                                         */
    /*-------------------------------------------------------------------------*/
    public short getElements(corrEntry_t verbData)
    {
        // As in the other overload, rc is never reassigned, so this method also always returns 0.
        short   rc         = 0;

        byte[]  fsInfo_b;
        
        int     versNumber;
        
        TwoByteInt     twoByteInt  ;
        FourByteInt    fourByteInt ;
        OneByteInt     oneByteInt  ;
        VChar          vcharTmp;
        VDate          vdateTmp;

        twoByteInt = (TwoByteInt)elementList.getElement(IX_verbVersion);
        // Read for the trace only; no branch below depends on the version.
        versNumber = twoByteInt.getInt();

        verbData.nodeName   = ((VChar)elementList.getElement(IX_nodeName)).toString();
        // The element at IX_fsName is stored in fileSpace in this structure, whereas the
        // corrCEntry_t overload stores it in fsName.
        verbData.fileSpace  = ((VChar)elementList.getElement(IX_fsName)).toString();

        fourByteInt = (FourByteInt)elementList.getElement(IX_fsID);
        verbData.fsID = fourByteInt.getInt();

        verbData.fsType  = ((VChar)elementList.getElement(IX_fsType)).toString();


        // when the fsInfo bytes are missing or not 8 bytes long, fall back
        // to a default FSInfo value

        fsInfo_b = ((VChar)elementList.getElement(IX_fsInfo)).getContent();
        // getContent can give null, and the null check has to run before the length test because
        // Array.getLength on null would throw; both fallback branches build the same default
        // FSInfo.
        if (fsInfo_b != null)
        {
            // Only an array of exactly 8 bytes is decoded, so a 7- or 9-byte value takes the
            // default path rather than being partly read.
            if (Array.getLength(fsInfo_b) == 8 )
            {
                // The VDate is built from the whole 8-byte array, and the last byte, index 7, is
                // passed on separately; for example, an array ending in 3 yields an FSInfo holding
                // the decoded date and the byte 3.
                VDate        fsInfo_vd = new VDate (fsInfo_b);  
                verbData.fsInfo  = new FSInfo ( fsInfo_vd.toDate(),  fsInfo_b[7]);
            }
            else
            {
                // Builds a fixed default date from a GregorianCalendar, wraps it in a VDate and
                // converts it back, so the default goes through the same VDate-to-Date conversion
                // as decoded data and is paired with a zero byte.
                Date dt = new GregorianCalendar(2001,1,1).getTime();
                VDate        fsInfo_vd = new VDate (dt);  
                verbData.fsInfo  = new FSInfo ( fsInfo_vd.toDate(),  (byte) 0);
            }
         }
         else
         {
            // Same default as the wrong-length branch, so a missing fsInfo and a malformed one
            // cannot be told apart once copied into verbData.
            Date dt = new GregorianCalendar(2001,1,1).getTime();
            VDate        fsInfo_vd = new VDate (dt);  
            verbData.fsInfo  = new FSInfo ( fsInfo_vd.toDate(),  (byte) 0);
         }             

        oneByteInt = (OneByteInt)elementList.getElement(IX_dirDelimiter);
        // Same narrowing as in the other overload: the stored integer becomes a char code unit, so
        // 47 gives '/'.
        verbData.dirDelimiter = (char) oneByteInt.getInt();

        twoByteInt = (TwoByteInt)elementList.getElement(IX_codePage);
        // Values above 32767 wrap to negatives here as well, for example 65001 becomes -535.
        verbData.codePage = (short) twoByteInt.getInt();

        vdateTmp = (VDate)elementList.getElement(IX_backStartDate);
        // Each VDate element is turned into a java.util.Date by toDate; the eight replication and
        // last-operation dates below are converted the same way.
        verbData.backStartDate = vdateTmp.toDate();
        
        vdateTmp = (VDate)elementList.getElement(IX_backCompleteDate);
        verbData.backCompleteDate = vdateTmp.toDate();

        oneByteInt = (OneByteInt)elementList.getElement(IX_isNAS);
        // Nonzero means true, matching the rule for flags in the other overload.
        verbData.isNAS = oneByteInt.getInt() != 0;

        oneByteInt = (OneByteInt)elementList.getElement(IX_fsBIsCaseSensitive);
        verbData.bIsFSCaseSensitive = oneByteInt.getInt() != 0;

        vcharTmp = (VChar)elementList.getElement(IX_macHfsFsName);
        verbData.macHfsFsName = vcharTmp.toString();

        oneByteInt = (OneByteInt)elementList.getElement(IX_bIsMacHfsFS);
        verbData.bIsMacHfsFS = oneByteInt.getInt() != 0;

        vdateTmp = (VDate)elementList.getElement(IX_lastReplStartDate);
        // The replication dates occupy positions 37 to 44 and are copied only by this overload;
        // the element at IX_lastReplStartDate comes first, as built in the constructor.
        verbData.lastReplStartDate = vdateTmp.toDate();
        
        vdateTmp = (VDate)elementList.getElement(IX_lastReplCmpltDate);
        verbData.lastReplCmpltDate = vdateTmp.toDate();

        vdateTmp = (VDate)elementList.getElement(IX_lastBackOpDateFromServer);
        verbData.lastBackOpDateFromServer = vdateTmp.toDate();

        vdateTmp = (VDate)elementList.getElement(IX_lastArchOpDateFromServer);
        verbData.lastArchOpDateFromServer = vdateTmp.toDate();

        vdateTmp = (VDate)elementList.getElement(IX_lastSpMgOpDateFromServer);
        verbData.lastSpMgOpDateFromServer = vdateTmp.toDate();

        vdateTmp = (VDate)elementList.getElement(IX_lastBackOpDateFromLocal);
        verbData.lastBackOpDateFromLocal = vdateTmp.toDate();

        vdateTmp = (VDate)elementList.getElement(IX_lastArchOpDateFromLocal);
        verbData.lastArchOpDateFromLocal = vdateTmp.toDate();

        vdateTmp = (VDate)elementList.getElement(IX_lastSpMgOpDateFromLocal);
        verbData.lastSpMgOpDateFromLocal = vdateTmp.toDate();

        fourByteInt = (FourByteInt)elementList.getElement(IX_failOverWriteDelay);
        // The delay keeps the full four-byte integer as read, with no scaling or unit conversion
        // here.
        verbData.failOverWriteDelay = fourByteInt.getInt();

        oneByteInt = (OneByteInt)elementList.getElement(IX_replStatusBackOp);
        // The three replication statuses keep their full byte value rather than being reduced to a
        // flag, so each can carry more than two states.
        verbData.replStatusBackOp = oneByteInt.getInt();

        oneByteInt = (OneByteInt)elementList.getElement(IX_replStatusArchOp);
        verbData.replStatusArchOp = oneByteInt.getInt();

        oneByteInt = (OneByteInt)elementList.getElement(IX_replStatusSpMgOp);
        verbData.replStatusSpMgOp = oneByteInt.getInt();

        // Trace output only, gated by the same DEBUG_IM flag; unlike the other overload it runs no
        // case-sensitivity checkpoint.
        if ( DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_IM) )
        {
            DFcgTrace.trPrintf("VerbDiCorrTableEntry.java: getElements(corrEntry_t)");
            DFcgTrace.trPrintf("version            = " + versNumber);
            DFcgTrace.trPrintf("nodeName           = " + verbData.nodeName);
            DFcgTrace.trPrintf("fileSpace          = " + verbData.fileSpace);
            DFcgTrace.trPrintf("fsID               = " + verbData.fsID);
            DFcgTrace.trPrintf("fsType             = " + verbData.fsType);
            DFcgTrace.trPrintf("dirDelimter        = " + verbData.dirDelimiter);
            DFcgTrace.trPrintf("codePage           = " + verbData.codePage);
            DFcgTrace.trPrintf("backStartDate      = " + verbData.backStartDate);
            DFcgTrace.trPrintf("backCompleteDate   = " + verbData.backCompleteDate);
            DFcgTrace.trPrintf("isNAS              = " + verbData.isNAS); 
            DFcgTrace.trPrintf("bIsFSCaseSensitive = " + verbData.bIsFSCaseSensitive); 
            DFcgTrace.trPrintf("macHfsFsName       = " + verbData.macHfsFsName); 
            DFcgTrace.trPrintf("bIsMacHfsFS        = " + verbData.bIsMacHfsFS); 
            DFcgTrace.trPrintf("lastReplStartDate  = " + verbData.lastReplStartDate);
            DFcgTrace.trPrintf("lastReplCmpltDate  = " + verbData.lastReplCmpltDate);	
            DFcgTrace.trPrintf("lastBackOpDateFromServer     = " + verbData.lastBackOpDateFromServer);
            DFcgTrace.trPrintf("lastArchOpDateFromServer     = " + verbData.lastArchOpDateFromServer);
            DFcgTrace.trPrintf("lastSpMgOpDateFromServer     = " + verbData.lastSpMgOpDateFromServer);            
            DFcgTrace.trPrintf("lastBackOpDateFromLocal     = " + verbData.lastBackOpDateFromLocal);
            DFcgTrace.trPrintf("lastArchOpDateFromLocal     = " + verbData.lastArchOpDateFromLocal);
            DFcgTrace.trPrintf("lastSpMgOpDateFromLocal     = " + verbData.lastSpMgOpDateFromLocal);            
            DFcgTrace.trPrintf("failOverWriteDelay = " + verbData.failOverWriteDelay);
            DFcgTrace.trPrintf("replStatusBackOp   = " + verbData.replStatusBackOp);
            DFcgTrace.trPrintf("replStatusArchOp   = " + verbData.replStatusArchOp);
            DFcgTrace.trPrintf("replStatusSpMgOp   = " + verbData.replStatusSpMgOp);
            
     }  // end of print section
       
        // Reached on every path, so the caller always receives 0 whatever the element contents
        // were.
        return rc;
    }

}
