package COM.ibm.storage.adsm.cadmin.csv;

import COM.ibm.storage.adsm.cadmin.comgui.imRestoreIn;
import COM.ibm.storage.adsm.shared.csv.FourByteInt;
import COM.ibm.storage.adsm.shared.csv.OneByteInt;
import COM.ibm.storage.adsm.shared.csv.TwoByteInt;
import COM.ibm.storage.adsm.shared.csv.VChar;
import COM.ibm.storage.adsm.shared.csv.VDate;
import COM.ibm.storage.adsm.shared.csv.Verb;

/**
 * Restores what the request names (imRestoreIn): by its restore type also a retrieve of archived
 * objects, the deletion of archived or backed-up ones or a retention event for archived ones. The agent answers with NewStats verbs while it
 * works and a RestoreResp for each question it has (a file that exists), which the GUI answers
 * with a Response; then an EndTxn with the result. The agent's restartable restores come back in
 * the same form as RestartEntry verbs, in answer to GetRestartList.
 */
public class VerbDiRestore extends Verb
{
  public VerbDiRestore(imRestoreIn in)
  {
    this(VB_DI_Restore, in);
  }

  public VerbDiRestore(int verbCode, imRestoreIn in)
  {
    super(true, verbCode);
    addElement("node", new VChar(in.node));
    addElement("owner", new VChar(in.owner));
    addElement("fs", new VChar(in.fs));
    addElement("hl", new VChar(in.hl));
    addElement("ll", new VChar(in.ll));
    addElement("versIdHi", new FourByteInt(in.versIdHi));
    addElement("versIdLo", new FourByteInt(in.versIdLo));
    addElement("isSubdirsIncluded", new OneByteInt(in.isSubdirsIncluded));
    addElement("activeState", new OneByteInt(in.activeState));
    addElement("pitDate", new VDate(in.pitDate));
    addElement("destination", new VChar(in.destination));
    addElement("replace", new OneByteInt(in.replace));
    addElement("restoreType", new OneByteInt(in.restoreType));
    addElement("finished", new OneByteInt(in.finished));
    addElement("restartId", new FourByteInt(in.restartId));
    addElement("deleteRestart", new OneByteInt(in.deleteRestart));
    addElement("startDate", new VDate(in.startDate));
    addElement("description", new VChar(in.description));
    addElement("eventType", new TwoByteInt(in.eventType));
  }

  /** Copies the request into the holder; returns 0. */
  public short getElements(imRestoreIn in)
  {
    in.node = getString("node");
    in.owner = getString("owner");
    in.fs = getString("fs");
    in.hl = getString("hl");
    in.ll = getString("ll");
    in.versIdHi = getInt("versIdHi");
    in.versIdLo = getInt("versIdLo");
    in.isSubdirsIncluded = getBool("isSubdirsIncluded");
    in.activeState = getInt("activeState");
    in.pitDate = getDate("pitDate");
    in.destination = getString("destination");
    in.replace = (byte) getInt("replace");
    in.restoreType = (byte) getInt("restoreType");
    in.finished = getBool("finished");
    in.restartId = getInt("restartId");
    in.deleteRestart = getBool("deleteRestart");
    in.startDate = getDate("startDate");
    in.description = getString("description");
    in.eventType = (short) getInt("eventType");
    return 0;
  }
}
