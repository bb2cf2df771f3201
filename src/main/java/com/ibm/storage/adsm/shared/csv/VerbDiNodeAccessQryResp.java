package COM.ibm.storage.adsm.shared.csv;

import COM.ibm.storage.adsm.cadmin.comgui.accessRule_t;

/**
 * A rule of the node access list, in answer to NodeAccessQry: its id, type, node, user, path and
 * whether it reaches into subdirectories.
 */
public class VerbDiNodeAccessQryResp extends Verb
{
  public VerbDiNodeAccessQryResp(accessRule_t rule)
  {
    this(VB_DI_NodeAccessQryResp, rule);
  }

  /** The rule's layout under another verb id (SetNodeAccess). */
  protected VerbDiNodeAccessQryResp(int verbCode, accessRule_t rule)
  {
    super(true, verbCode);
    addElement("ruleId", new FourByteInt(rule.ruleId));
    addElement("type", new TwoByteInt(rule.type));
    addElement("node", new VChar(rule.node));
    addElement("user", new VChar(rule.user));
    addElement("path", new VChar(rule.path));
    addElement("subdirs", new OneByteInt(rule.subdirs));
  }

  public void getElements(accessRule_t rule)
  {
    rule.ruleId = getInt("ruleId");
    rule.type = (short) getInt("type");
    rule.node = getString("node");
    rule.user = getString("user");
    rule.path = getString("path");
    rule.subdirs = getBool("subdirs");
  }
}
