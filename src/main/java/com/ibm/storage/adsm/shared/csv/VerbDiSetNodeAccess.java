package COM.ibm.storage.adsm.shared.csv;

import COM.ibm.storage.adsm.cadmin.comgui.accessRule_t;

/**
 * Changes the node access list: action 1 adds the rule, 2 changes the rule of its id, 3 deletes
 * it. The rule in the layout of NodeAccessQryResp, then the action. Answered by an EndTxn with the
 * result (2 when no rule has the id).
 */
public class VerbDiSetNodeAccess extends VerbDiNodeAccessQryResp
{
  public VerbDiSetNodeAccess(short action, accessRule_t rule)
  {
    super(VB_DI_SetNodeAccess, rule);
    addElement("action", new TwoByteInt(action));
  }
}
