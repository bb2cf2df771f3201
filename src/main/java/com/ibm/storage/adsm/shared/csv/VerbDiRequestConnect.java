package COM.ibm.storage.adsm.shared.csv;

/**
 * Asks the agent for the port of a new session (outside application mode).
 */
public class VerbDiRequestConnect extends Verb
{
  public VerbDiRequestConnect()
  {
    super(true, VB_DI_RequestConnection);
  }
}
