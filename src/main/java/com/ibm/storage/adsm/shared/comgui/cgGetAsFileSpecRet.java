package COM.ibm.storage.adsm.shared.comgui;

/**
 * A tree node as a file specification.
 */
public class cgGetAsFileSpecRet
{
  public short rc;
  public fileSpec_t fileSpec;
  public short nodeType;
  public Object fsIdent;
  public String nodeName;
}
