package COM.ibm.storage.adsm.shared.csv;

/**
 * Starts a password (verifier) update.
 */
public class VerbDiBeginVerUpd extends Verb
{
  public VerbDiBeginVerUpd()
  {
    super(true, VB_DI_BeginVerUpd);
  }
}
