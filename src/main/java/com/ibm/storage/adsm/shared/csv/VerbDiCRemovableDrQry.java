package COM.ibm.storage.adsm.shared.csv;

/**
 * Asks for the removable drives of the agent's machine.
 */
public class VerbDiCRemovableDrQry extends Verb
{
  public VerbDiCRemovableDrQry()
  {
    super(true, VB_DI_CRemovableDrQry);
  }
}
