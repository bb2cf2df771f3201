package COM.ibm.storage.adsm.cadmin.comgui;

import java.util.Date;

/**
 * A management class of the node's policy as the agent reports it: the policy domain and set it
 * belongs to, and its backup and archive copy groups (numbers of versions and days, 9999 for no
 * limit).
 */
public class imPolicyInfoRet
{
  public String domainName, policySetName, defaultMC, mcName, mcDescription, backupDest, archiveDest;
  public Date activationDate;
  public boolean hasBackupCG, hasArchiveCG;
  public int verDataExists, verDataDeleted, retainExtra, retainOnly, retainVersion;
}
