package COM.ibm.storage.adsm.shared.csv;

/**
 * The preliminary sign-on for use through the API.
 */
public class VerbDiSignOnThruApi extends Verb
{
  public VerbDiSignOnThruApi(short methodId, String reserved)
  {
    super(true, VB_DI_SignOnThruApi);
    addElement("methodId", new TwoByteInt(methodId));
    addElement("reserved", new VChar(reserved));
  }
}
