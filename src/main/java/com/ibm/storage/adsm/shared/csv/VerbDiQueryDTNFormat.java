package COM.ibm.storage.adsm.shared.csv;

/**
 * Asks for the language and the date, time and number formats.
 */
public class VerbDiQueryDTNFormat extends Verb
{
  public VerbDiQueryDTNFormat()
  {
    super(true, VB_DI_QueryDTNFormat);
  }
}
