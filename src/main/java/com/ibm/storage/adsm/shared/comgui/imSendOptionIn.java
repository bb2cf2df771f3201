package COM.ibm.storage.adsm.shared.comgui;

/**
 * An option the GUI sets in the agent, such as DATEFORMAT 3.
 */
public class imSendOptionIn
{
  public String optionName;
  public String optionValue;

  public imSendOptionIn(String optionName, String optionValue)
  {
    this.optionName = optionName;
    this.optionValue = optionValue;
  }
}
