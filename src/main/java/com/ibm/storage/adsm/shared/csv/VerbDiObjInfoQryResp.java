package COM.ibm.storage.adsm.shared.csv;

import COM.ibm.storage.adsm.shared.comgui.AttribDep;

/**
 * The platform attributes of an object: owner, group and change date on the agent's machine, and
 * how its active backup is stored (compressed, deduplicated, encryption type).
 */
public class VerbDiObjInfoQryResp extends Verb
{
  public VerbDiObjInfoQryResp()
  {
    super(true, VB_DI_ObjInfoQryResp);
    addElement("userName", new VChar());
    addElement("groupName", new VChar());
    addElement("changeDate", new VDate());
    addElement("bCompressed", new OneByteInt(0));
    addElement("bDeduped", new OneByteInt(0));
    addElement("dsEncryptionType", new VChar());
  }

  /** Fills dep; returns 0. */
  public short getElements(AttribDep dep)
  {
    dep.userName = getString("userName");
    dep.groupName = getString("groupName");
    dep.changeDate = getDate("changeDate");
    dep.bCompressed = getBool("bCompressed");
    dep.bDeduped = getBool("bDeduped");
    dep.dsEncryptionType = getString("dsEncryptionType");
    dep.shortName = "";
    dep.typeCode = "";
    dep.creatorCode = "";
    return 0;
  }
}
