package COM.ibm.storage.adsm.framework.core;

/**
 * Root of the GUI's controllers: each one receives the informs of its views.
 */
public abstract class DFcgBaseController
{
  public abstract short cgListenToInforms(DFcgInforms inform);
}
