package COM.ibm.storage.adsm.shared.comgui;

/**
 * The progress and statistics of a running operation, as the agent reports them: the object
 * counts, the byte counts and rates, the elapsed time, the function (funcType, a cfs code of
 * GlobalConst) and the last error. Ratios are percentages (distDedupRatio and dataReductionRatio
 * times 100).
 */
public class DccStatusBlock
{
  /** A time span in hours, minutes and seconds. */
  public static class ElapTime
  {
    private final long seconds;

    public ElapTime(long seconds)
    {
      this.seconds = seconds;
    }

    public byte hour()
    {
      return (byte) (seconds / 3600);
    }

    public byte minute()
    {
      return (byte) (seconds / 60 % 60);
    }

    public byte second()
    {
      return (byte) (seconds % 60);
    }
  }

  public int funcType;
  public long objectsExamined, objectsSkipped, objectsAssigned, objectsExpired, objectsCompleted, objectsDeleted,
      objectsFailed, objectsUpdated, objectsRebound, objectsSubfile, objectsEncrypted, objectsAddedToCache,
      objectsExaminedFromCache, totalFilesDeduplicated;
  public long totalBytes, A_DataBytesSent, totalBytesInspected, preDedupEngineBytes, postDedupEngineBytes;
  public double transferRate, aggrTransferRate;
  public int networkRateProgress, aggrRateProgress, compressRatio, distDedupRatio, dataReductionRatio, subfileRatio;
  public int dataEncryptionType;
  public int addingToCache, examiningFromCache;
  public boolean usingJournal;
  public String journaledFs = "";
  public ElapTime elapTime = new ElapTime(0);
  public int timeFormat;
  public String nasNodeName = "";
  public String nasFsName = "";
  public String lastErrMsgId = "";
  public String lastErrMsg = "";
}
