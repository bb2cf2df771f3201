package COM.ibm.storage.adsm.shared.csv;

import COM.ibm.storage.adsm.shared.comgui.Attrib;

/**
 * Asks for the include/exclude statements of the agent's options.
 */
public class VerbDiGetIEInfo extends Verb
{
  public VerbDiGetIEInfo(Attrib ieAttributes, short ieCode, short ieSubcode, String ieName)
  {
    super(true, VB_DI_GetIEInfo);
    addElement("ieCode", new TwoByteInt(ieCode));
    addElement("ieSubcode", new TwoByteInt(ieSubcode));
    addElement("ieName", new VChar(ieName));
  }
}
