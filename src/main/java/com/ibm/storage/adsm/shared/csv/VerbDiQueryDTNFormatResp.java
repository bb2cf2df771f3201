/*
 * Answers a QueryDTNFormat: the constructor declares the language and three one-byte format codes,
 * empty or 0 until the verb is read, and getElements copies them by name into a DTNFormatOptions.
 */
package COM.ibm.storage.adsm.shared.csv;

/**
 * The agent's language and its date, time and number format options.
 */
public class VerbDiQueryDTNFormatResp extends Verb
{
  public VerbDiQueryDTNFormatResp()
  {
    super(true, VB_DI_QueryDTNFormatResp);
    addElement("language", new VChar());
    addElement("dateFormat", new OneByteInt(0));
    addElement("timeFormat", new OneByteInt(0));
    addElement("numberFormat", new OneByteInt(0));
  }

  /** Fills options; returns 0. */
  public short getElements(DTNFormatOptions options, Session session)
  {
    options.langOption = getString("language");
    // The format codes are passed on as the numbers received, with no translation here.
    options.dateFormatOption = getInt("dateFormat");
    options.timeFormatOption = getInt("timeFormat");
    options.numberFormatOption = getInt("numberFormat");
    return 0;
  }
}
