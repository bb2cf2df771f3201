package COM.ibm.storage.adsm.shared.csv;

/**
 * Tells the agent to end.
 */
public class VerbDiShutdownAgent extends Verb
{
  public VerbDiShutdownAgent()
  {
    super(true, VB_DI_ShutdownAgent);
  }
}
