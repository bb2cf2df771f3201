package COM.ibm.storage.adsm.shared.comgui;

/**
 * The attributes of a Domino server node.
 */
public class domNodeAttrib_t
{
  public String name;
  public String domCfgPath;
  public String optFilePath;
  public boolean db2Enabled;
  public String domBuild;
  public int domBuildVersion;
  public int domServerLogged;
}
