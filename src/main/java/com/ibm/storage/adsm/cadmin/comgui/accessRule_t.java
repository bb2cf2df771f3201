package COM.ibm.storage.adsm.cadmin.comgui;

/**
 * A rule of the node access list: the node (and its user, "*" for any) that may restore the
 * node's backed-up (type GlobalConst.cfsBackup) or retrieve its archived (cfsArchive) files that
 * the path names, a pattern of a directory and a file name; with subdirs, in the directories below
 * it too.
 */
public class accessRule_t
{
  public int ruleId;
  public short type;
  public String node = "", user = "", path = "";
  public boolean subdirs;
}
