package COM.ibm.storage.adsm.shared.csv;

import COM.ibm.storage.adsm.shared.comgui.imBackQryRet;

/**
 * A back-query response record. The constructor registers each field with a default, and
 * getElements copies the fields out by name.
 */
public class VerbDiBackQryResp extends Verb implements RCConst {

    public VerbDiBackQryResp() {
        this(VB_DI_BackQryResp);
    }

    /** The same record under another verb id of VerbConst (ArchQryResp, VerbDiArchQryResp). */
    protected VerbDiBackQryResp(int verbCode) {
        // Built as an extended verb with the id from VerbConst.
        super(EXTENDED_VERB, verbCode);
        // Set after super so it replaces whatever version the base constructor left.
        version = 1;
        // Defaults are empty strings, zeros and new VDate values, so getElements on a fresh object
        // yields blanks and zeros.
        addElement("node",new VChar("")); // nchar
        addElement("fsName", new VChar(""));
        addElement("fsID", new FourByteInt(0)); // 1f
        addElement("type", new TwoByteInt(0)); // 10
        addElement("hl", new VChar(""));
        addElement("ll", new VChar(""));
        addElement("copyGroup", new FourByteInt(0)); // 1f
        addElement("mgmtClass",new FourByteInt(0x00)); //   1f
        addElement("owner",new VChar(""));
        addElement("versIdHi", new FourByteInt(0)); // 1f
        addElement("versIdLo", new FourByteInt(0)); // 1f
        addElement("restoreOrder1", new FourByteInt(0)); // 1f
        addElement("restoreOrder2", new FourByteInt(0)); // 1f
        addElement("restoreOrder3", new FourByteInt(0)); // 1f
        addElement("restoreOrder4", new FourByteInt(0)); // 1f
        addElement("restoreOrder5", new FourByteInt(0)); // 1f
        addElement("mediaClass", new OneByteInt(0));    // 0C
        addElement("objState", new OneByteInt(0));      // 0C
        addElement("insDate", new VDate());             // 14
        addElement("expDate", new VDate());             // 14
        addElement("backupDate", new VDate());          // 14
        addElement("defunct", new OneByteInt(0)); // 0C
        addElement("objInfo", new VChar(""));           // nchar
        addElement("fileSizeHi", new FourByteInt(0)); // 1f
        addElement("fileSizeLo", new FourByteInt(0)); // 1f
        addElement("inexstat", new OneByteInt(0)); // 0c
        addElement("createDate", new VDate()); // 14
        addElement("lastAccessDate", new VDate()); // 14
        addElement("lastModifiedDate", new VDate()); // 14
        addElement("groupType", new OneByteInt(0)); // 0c
        addElement("groupObjIdHi", new FourByteInt(0)); // 1f
        addElement("groupObjIdLo", new FourByteInt(0)); // 1f
        addElement("baseObjInfo", new VChar("")); // nchar
        addElement("baseRestoreOrder1", new FourByteInt(0)); // 1f
        addElement("baseRestoreOrder2", new FourByteInt(0)); // 1f
        addElement("baseRestoreOrder3", new FourByteInt(0)); // 1f
        addElement("baseRestoreOrder4", new FourByteInt(0)); // 1f
        addElement("baseRestoreOrder5", new FourByteInt(0)); // 1f
        addElement("isGroupLeader", new OneByteInt(0)); // 0c
        addElement("fsType", new FourByteInt(0)); //  1f
        addElement("mcName", new VChar(""));
        addElement("tocStatus", new OneByteInt(0)); //0C, whether the object has a toc
        addElement("nlsMsgId", new FourByteInt(0)); // 1f message id for NLS messages
        addElement("bVolMountPoint", new OneByteInt(0)); //0c, set when this object is a volumeMountPoint.
        addElement("vssType", new FourByteInt(0)); // type of the VSS TOC object
        addElement("backupType", new OneByteInt(0)); // keeps the backup type of the object - normal Backup or VSS-Enabled Backup
        addElement("backupDest", new OneByteInt(0)); // keeps the backup destination
        addElement("requestToken", new VChar(""));
        addElement("displayStr", new VChar(""));
        addElement("bSelected", new OneByteInt(0));
        addElement("backupInfo", new FourByteInt(0));
        // For FLR
        addElement("exposedName", new VChar(""));
        // for FLR, the VM app protection type
        addElement("vmAppProtectType_V3", new OneByteInt(0));
        // the real fs name, passed to FLR
        addElement("realFsName", new VChar(""));
        // This field is eight bytes wide, unlike the one-byte vmAppProtectType_V3 above.
        addElement("vmAppProtectType", new EightByteInt(0));
        addElement("vmNumDisks", new TwoByteInt(0));
        // DB file/log path returned from API
        addElement("dbFilePath", new VChar(""));
        addElement("dbLogPath", new VChar(""));
    }

    /**
     * Always returns 0. Every field is copied unconditionally, and a null aRet throws
     * NullPointerException at the first assignment.
     */
    public short getElements(imBackQryRet aRet) {
        // The element "node" lands in aRet.nodeName, so the names do not match one to one.
        aRet.nodeName = getString("node");
        aRet.fsName = getString("fsName");
        aRet.fsID = getInt("fsID");
        // The narrowing cast keeps the low 16 bits. For example, 0x10000 becomes 0 and 0x8000
        // becomes -32768.
        aRet.objType = (short)getInt("type"); // get a short
        aRet.hl = getString("hl");
        aRet.ll = getString("ll");
        aRet.copyGroup = getInt("copyGroup"); // get an integer.
        aRet.mgmtClass = getInt("mgmtClass");
        aRet.owner = getString("owner");
        aRet.versIdHi = getInt("versIdHi");
        aRet.versIdLo = getInt("versIdLo");
        aRet.restoreOrder1 = getInt("restoreOrder1");
        aRet.restoreOrder2 = getInt("restoreOrder2");
        aRet.restoreOrder3 = getInt("restoreOrder3");
        aRet.restoreOrder4 = getInt("restoreOrder4");
        aRet.restoreOrder5 = getInt("restoreOrder5");
        // The byte casts keep the low 8 bits. For example, 200 becomes -56.
        aRet.mediaClass = (byte)getInt("mediaClass"); // get a byte.
        aRet.objState = (byte)getInt("objState"); // get a byte.
        aRet.insDate = getDate("insDate");
        aRet.expDate = getDate("expDate");
        aRet.backupDate = getDate("backupDate");
        aRet.defunct = (byte)getInt("defunct"); // get a byte.
        aRet.objInfo = getContent("objInfo");
        // The Hi and Lo halves are copied separately and are not joined here.
        aRet.fileSizeHi = getInt("fileSizeHi");
        aRet.fileSizeLo = getInt("fileSizeLo");
        aRet.inexstat = (byte)getInt("inexstat"); // get a byte.
        aRet.createDate = getDate("createDate");
        aRet.lastAccessDate = getDate("lastAccessDate");
        aRet.lastModifiedDate = getDate("lastModifiedDate");
        aRet.groupType = (byte)getInt("groupType"); // get a byte.
        aRet.groupObjIdHi = getInt("groupObjIdHi");
        aRet.groupObjIdLo = getInt("groupObjIdLo");
        aRet.baseObjInfo = getContent("baseObjInfo");
        aRet.baseRestoreOrder1 = getInt("baseRestoreOrder1");
        aRet.baseRestoreOrder2 = getInt("baseRestoreOrder2");
        aRet.baseRestoreOrder3 = getInt("baseRestoreOrder3");
        aRet.baseRestoreOrder4 = getInt("baseRestoreOrder4");
        aRet.baseRestoreOrder5 = getInt("baseRestoreOrder5");
        // One-byte flags are read through getBool rather than getInt.
        aRet.isGroupLeader = getBool("isGroupLeader");
        aRet.fsType = getInt("fsType");
        aRet.mcName = getString("mcName");
        // The element is named tocStatus, but it fills aRet.tocInfo.
        aRet.tocInfo = (byte)getInt("tocStatus");
        aRet.nlsMsgId = getInt("nlsMsgId");
        aRet.bVolMountPoint = getBool("bVolMountPoint");
        aRet.vssType = getInt("vssType");
        aRet.backupType = (byte)getInt("backupType");
        aRet.backupDest = (byte)getInt("backupDest");
        aRet.requestToken = getString("requestToken");
        aRet.displayStr = getString("displayStr");
        aRet.bSelected = getBool("bSelected");
        aRet.backupInfo = getInt("backupInfo");
        aRet.exposedName = getString("exposedName");
        // Read through the element itself with getLong. The cast throws ClassCastException unless
        // "vmAppProtectType" is still registered as an EightByteInt.
        aRet.vmAppProtectType = ((EightByteInt)getElement("vmAppProtectType")).getLong();
        aRet.realFsName = getString("realFsName");
        // Narrowed to short just like "type".
        aRet.vmNumDisks = (short)getInt("vmNumDisks");
        aRet.dbFilePath = getString("dbFilePath");
        aRet.dbLogPath = getString("dbLogPath");
        return 0;
    }
}
