package COM.ibm.storage.adsm.cadmin.csv;

import COM.ibm.storage.adsm.shared.comgui.rCallBackData;
import COM.ibm.storage.adsm.shared.csv.FourByteInt;
import COM.ibm.storage.adsm.shared.csv.VChar;
import COM.ibm.storage.adsm.shared.csv.Verb;

/**
 * A question of the agent during a restore: what happened (a GlobalConst RP_ code) to which
 * object. The GUI answers with a Response carrying its choice.
 */
public class VerbDiRestoreResp extends Verb
{
  public VerbDiRestoreResp()
  {
    super(true, VB_DI_RestoreResp);
    addElement("progressIndicator", new FourByteInt(0));
    addElement("objName", new VChar());
  }

  /** Copies the question into the callback data; returns 0. */
  public short getElements(rCallBackData data)
  {
    data.progressIndicator = getInt("progressIndicator");
    data.objName = getString("objName");
    return 0;
  }
}
