package COM.ibm.storage.adsm.shared.comgui;

/**
 * An image of a volume in a tree: the type of its file system and the estimated size of the image.
 */
public class DcgImageDirNode extends DcgCommonFSNode
{
  public int fsType;
  public long sizeEstimate;
}
