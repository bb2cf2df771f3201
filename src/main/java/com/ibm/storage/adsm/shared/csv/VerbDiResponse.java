package COM.ibm.storage.adsm.shared.csv;

/**
 * The GUI's answer to a confirm request.
 */
public class VerbDiResponse extends Verb
{
  public VerbDiResponse(short response)
  {
    super(true, VB_DI_Response);
    addElement("response", new TwoByteInt(response));
  }
}
