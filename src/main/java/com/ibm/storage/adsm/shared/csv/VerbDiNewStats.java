package COM.ibm.storage.adsm.shared.csv;

import COM.ibm.storage.adsm.shared.comgui.DccStatusBlock;

/**
 * The statistics of a running operation so far: the function (a cfs code), the object and byte
 * counts, the elapsed seconds, the rates in KB per second, the last error and the objects deleted.
 */
public class VerbDiNewStats extends Verb
{
  public VerbDiNewStats()
  {
    this(VB_DI_StatsNew);
  }

  /** The same statistics under another verb id of VerbConst (RemoteOpQryResp, VerbDiRemoteOpQryResp). */
  protected VerbDiNewStats(int verbCode)
  {
    super(true, verbCode);
    addElement("funcType", new TwoByteInt(0));
    addElement("objectsExamined", new EightByteInt(0));
    addElement("objectsSkipped", new EightByteInt(0));
    addElement("objectsExpired", new EightByteInt(0));
    addElement("objectsCompleted", new EightByteInt(0));
    addElement("objectsFailed", new EightByteInt(0));
    addElement("objectsUpdated", new EightByteInt(0));
    addElement("totalBytes", new EightByteInt(0));
    addElement("totalBytesInspected", new EightByteInt(0));
    addElement("elapsedSeconds", new FourByteInt(0));
    addElement("transferRate", new FourByteInt(0));
    addElement("aggrTransferRate", new FourByteInt(0));
    addElement("lastErrMsgId", new VChar());
    addElement("lastErrMsg", new VChar());
    addElement("objectsDeleted", new EightByteInt(0));
  }

  private long get(String name)
  {
    return ((VInt) getElement(name)).getLong();
  }

  /** Copies the statistics into the status block; returns 0. */
  public short getElements(DccStatusBlock block)
  {
    block.funcType = getInt("funcType");
    block.objectsExamined = get("objectsExamined");
    block.objectsSkipped = get("objectsSkipped");
    block.objectsExpired = get("objectsExpired");
    block.objectsCompleted = get("objectsCompleted");
    block.objectsFailed = get("objectsFailed");
    block.objectsUpdated = get("objectsUpdated");
    block.totalBytes = get("totalBytes");
    block.totalBytesInspected = get("totalBytesInspected");
    block.elapTime = new DccStatusBlock.ElapTime(get("elapsedSeconds"));
    block.transferRate = get("transferRate");
    block.aggrTransferRate = get("aggrTransferRate");
    block.lastErrMsgId = getString("lastErrMsgId");
    block.lastErrMsg = getString("lastErrMsg");
    block.objectsDeleted = get("objectsDeleted");
    return 0;
  }
}
