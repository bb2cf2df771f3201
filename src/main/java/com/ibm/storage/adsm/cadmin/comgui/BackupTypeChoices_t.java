package COM.ibm.storage.adsm.cadmin.comgui;

import COM.ibm.storage.adsm.framework.nls.DFcgMessage;

/**
 * One choice of backup type offered in the backup window.
 */
public class BackupTypeChoices_t
{
  public DFcgMessage msgID;
  public byte backupType;
  public int actionType;
}
