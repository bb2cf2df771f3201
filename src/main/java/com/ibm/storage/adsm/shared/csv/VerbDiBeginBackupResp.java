package COM.ibm.storage.adsm.shared.csv;

import COM.ibm.storage.adsm.cadmin.comgui.imBeginBackupRet;

/**
 * The backup options of the agent (from its options files) that a backup starts with: the
 * domain, compression, the tape prompt and the incremental speed (1 fast, 2 memory-efficient).
 */
public class VerbDiBeginBackupResp extends Verb
{
  public VerbDiBeginBackupResp()
  {
    super(true, VB_DI_BeginBackupResp);
    addElement("resultCode", new TwoByteInt(0));
    addElement("domainList", new VChar());
    addElement("compression", new OneByteInt(0));
    addElement("compressAlways", new OneByteInt(0));
    addElement("skipNTPermissions", new OneByteInt(0));
    addElement("skipNTSecurity", new OneByteInt(0));
    addElement("tapePrompt", new OneByteInt(0));
    addElement("incrSpeed", new OneByteInt(1));
  }

  /** Fills ret; returns the result code. */
  public short getElements(imBeginBackupRet ret)
  {
    ret.domainList = getString("domainList");
    ret.compression = getBool("compression");
    ret.compressAlways = getBool("compressAlways");
    ret.skipNTPermissions = getBool("skipNTPermissions");
    ret.skipNTSecurity = getBool("skipNTSecurity");
    ret.tapePrompt = getBool("tapePrompt");
    ret.incrSpeed = (byte) getInt("incrSpeed");
    return (short) getInt("resultCode");
  }
}
