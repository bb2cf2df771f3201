package COM.ibm.storage.adsm.cadmin.comgui.pref;

import COM.ibm.storage.adsm.framework.nls.DFcgMessage;

/**
 * Ties a control of a preferences page to its option: the option's name, the control (a list,
 * text field, check box or button group), the title and description of its help, and whether the
 * user changed it (updated) and whether a change was saved (applied).
 */
public class OptionGUI
{
  private final Object guiComponent;
  private final String optionName;
  private final DFcgMessage fdaTitle;
  private final DFcgMessage fdaDescription;
  private boolean updated = false;
  private boolean applied = false;

  public OptionGUI(Object guiComponent, String optionName, DFcgMessage fdaTitle, DFcgMessage fdaDescription)
  {
    this.guiComponent = guiComponent;
    this.optionName = optionName;
    this.fdaTitle = fdaTitle;
    this.fdaDescription = fdaDescription;
  }

  public String getOptionName()
  {
    return optionName;
  }

  public Object getGUIComponentName()
  {
    return guiComponent;
  }

  public DFcgMessage getFDAtitle()
  {
    return fdaTitle;
  }

  public DFcgMessage getFDAdescription()
  {
    return fdaDescription;
  }

  public boolean isUpdated()
  {
    return updated;
  }

  public void setUpdated(boolean updated)
  {
    this.updated = updated;
  }

  public void setApplied(boolean applied)
  {
    this.applied = applied;
  }
}
