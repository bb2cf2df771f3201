package COM.ibm.storage.adsm.shared.csv;

/**
 * Keeps the session alive; the agent answers with a ping.
 */
public class VerbDiPing extends Verb
{
  public VerbDiPing()
  {
    super(true, VB_DI_Ping);
  }
}
