package COM.ibm.storage.adsm.shared.csv;

/**
 * One removable drive of the agent's machine.
 */
public class VerbDiCRemovableDrQryResp extends Verb
{
  public VerbDiCRemovableDrQryResp()
  {
    super(true, VB_DI_CRemovableDrQryResp);
    addElement("driveLetter", new VChar());
  }

  public String getDriveLetter()
  {
    return getString("driveLetter");
  }
}
