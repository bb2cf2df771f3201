package COM.ibm.storage.adsm.shared.csv;

import COM.ibm.storage.adsm.shared.comgui.imBackQryRet;

/**
 * An archive query response record: an archived object in the layout of a backup query response
 * (its archive date as insDate and backupDate), then its description. In answer to a query
 * without a file space, a file space (type 1) that holds archives of the description.
 */
public class VerbDiArchQryResp extends VerbDiBackQryResp
{
  public VerbDiArchQryResp()
  {
    super(VB_DI_ArchQryResp);
    addElement("description", new VChar(""));
  }

  @Override
  public short getElements(imBackQryRet ret)
  {
    short rc = super.getElements(ret);
    ret.description = getString("description");
    return rc;
  }
}
