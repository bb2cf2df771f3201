package COM.ibm.storage.adsm.shared.csv;

/**
 * The agent asks the GUI to confirm that it goes on.
 */
public class VerbDiConfirm extends Verb
{
  public VerbDiConfirm()
  {
    super(true, VB_DI_Confirm);
  }
}
