package COM.ibm.storage.adsm.shared.csv;

import COM.ibm.storage.adsm.cadmin.comgui.imPolicyInfoRet;

/**
 * A management class of the node's policy, in answer to PolicyInfoQry: the policy domain, the
 * active policy set, its activation date and default management class, then the class's name and
 * description, its backup copy group (versions kept while the file exists and after it is deleted,
 * days the extra and the only version are kept, destination) and its archive copy group (days an
 * archive is kept, destination).
 */
public class VerbDiPolicyInfoQryResp extends Verb
{
  public VerbDiPolicyInfoQryResp()
  {
    super(true, VB_DI_PolicyInfoQryResp);
    addElement("domainName", new VChar());
    addElement("policySetName", new VChar());
    addElement("activationDate", new VDate());
    addElement("defaultMC", new VChar());
    addElement("mcName", new VChar());
    addElement("mcDescription", new VChar());
    addElement("hasBackupCG", new OneByteInt(0));
    addElement("verDataExists", new FourByteInt(0));
    addElement("verDataDeleted", new FourByteInt(0));
    addElement("retainExtra", new FourByteInt(0));
    addElement("retainOnly", new FourByteInt(0));
    addElement("backupDest", new VChar());
    addElement("hasArchiveCG", new OneByteInt(0));
    addElement("retainVersion", new FourByteInt(0));
    addElement("archiveDest", new VChar());
  }

  public void getElements(imPolicyInfoRet ret)
  {
    ret.domainName = getString("domainName");
    ret.policySetName = getString("policySetName");
    ret.activationDate = getDate("activationDate");
    ret.defaultMC = getString("defaultMC");
    ret.mcName = getString("mcName");
    ret.mcDescription = getString("mcDescription");
    ret.hasBackupCG = getBool("hasBackupCG");
    ret.verDataExists = getInt("verDataExists");
    ret.verDataDeleted = getInt("verDataDeleted");
    ret.retainExtra = getInt("retainExtra");
    ret.retainOnly = getInt("retainOnly");
    ret.backupDest = getString("backupDest");
    ret.hasArchiveCG = getBool("hasArchiveCG");
    ret.retainVersion = getInt("retainVersion");
    ret.archiveDest = getString("archiveDest");
  }
}
