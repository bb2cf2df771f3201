package COM.ibm.storage.adsm.shared.csv;

import COM.ibm.storage.adsm.shared.comgui.imSendOptionIn;

/**
 * Sets an option of the agent, such as DATEFORMAT 3; the agent answers with an empty SendOptionResp.
 */
public class VerbDiSendOption extends Verb
{
  public VerbDiSendOption(imSendOptionIn option)
  {
    super(true, VB_DI_SendOption);
    addElement("optionName", new VChar(option.optionName));
    addElement("optionValue", new VChar(option.optionValue));
  }
}
