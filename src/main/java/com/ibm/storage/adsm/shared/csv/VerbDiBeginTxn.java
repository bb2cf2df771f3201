package COM.ibm.storage.adsm.shared.csv;

/**
 * Begins a transaction: the request that follows is answered by a series of verbs ended by an EndTxn.
 */
public class VerbDiBeginTxn extends Verb
{
  public VerbDiBeginTxn()
  {
    super(true, VB_DI_BeginTxn);
  }
}
