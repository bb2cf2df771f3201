/*
 * Part of the stand-in for the local backup agent (see DsmAgent): its log of the runs it did and
 * does (backups, archives, restores, retrieves, deletes, retention events), which are the
 * activities that the GUI queries and monitors. The log is the state folder's file activities:
 * agents that share the state folder (the server's store) see each other's runs.
 */
package dsmagent;

import COM.ibm.storage.adsm.shared.csv.EightByteInt;
import COM.ibm.storage.adsm.shared.csv.FourByteInt;
import COM.ibm.storage.adsm.shared.csv.TwoByteInt;
import COM.ibm.storage.adsm.shared.csv.VDate;
import COM.ibm.storage.adsm.shared.csv.VerbDiRemoteOpQry;
import COM.ibm.storage.adsm.shared.csv.VerbDiRemoteOpQryResp;
import COM.ibm.storage.adsm.shared.csv.VerbHeader;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class RunLog
{
  /** How often a monitored run is looked at, in milliseconds. */
  private static final long POLL = 500;
  /** The counts of a line, after id, function, start and end, in this order. */
  private static final String[] COUNTS = { "objectsExamined", "objectsCompleted", "objectsFailed", "objectsSkipped",
      "objectsExpired", "objectsDeleted", "totalBytes", "totalBytesInspected" };

  private final File file;

  RunLog(File stateDir)
  {
    file = new File(stateDir, "activities");
  }

  private List<String[]> runs() throws IOException
  {
    return FileStore.table(file);
  }

  /**
   * Writes the run's line: id, function (a cfs code), start, end ("-" while it runs), then the
   * counts; a new run gets the next id.
   */
  synchronized void record(FileStore.Run run, boolean ended) throws IOException
  {
    List<String[]> runs = runs();
    if (run.id == 0)
    {
      run.id = runs.isEmpty() ? 1 : Integer.parseInt(runs.get(runs.size() - 1)[0]) + 1;
      runs.add(null);
    }
    long[] counts = { run.examined, run.completed, run.failed, run.skipped, run.expired, run.deleted, run.bytes, run.inspected };
    List<String> fields = new ArrayList<String>();
    fields.add(Integer.toString(run.id));
    fields.add(Integer.toString(run.funcType));
    fields.add(FileStore.date(new Date(run.start)));
    fields.add(ended ? FileStore.date(new Date()) : "-");
    for (long count : counts)
      fields.add(Long.toString(count));
    List<String> lines = new ArrayList<String>();
    for (String[] line : runs)
      lines.add((line == null || line[0].equals(Integer.toString(run.id))) ? String.join("\t", fields) : String.join("\t", line));
    Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
  }

  private synchronized String[] run(int id) throws IOException
  {
    for (String[] run : runs())
      if (run[0].equals(Integer.toString(id)))
        return run;
    return null;
  }

  private static VerbDiRemoteOpQryResp answer(String[] run)
  {
    VerbDiRemoteOpQryResp resp = new VerbDiRemoteOpQryResp();
    Date start = FileStore.parse(run[2]);
    Date end = FileStore.parse(run[3]);
    resp.setElement("processId", new FourByteInt(Integer.parseInt(run[0])));
    resp.setElement("funcType", new TwoByteInt(Integer.parseInt(run[1])));
    resp.setElement("startDate", new VDate(start));
    resp.setElement("endDate", new VDate(end));
    long seconds = (((end == null) ? new Date() : end).getTime() - start.getTime()) / 1000;
    resp.setElement("elapsedSeconds", new FourByteInt((int) seconds));
    for (int i = 0; i < COUNTS.length; i++)
      resp.setElement(COUNTS[i], new EightByteInt(Long.parseLong(run[4 + i])));
    // KB a second of the bytes transferred (totalBytes), as the run's NewStats give them (FileStore.sendStats)
    long rate = Long.parseLong(run[10]) / 1024 / Math.max(1, seconds);
    resp.setElement("transferRate", new FourByteInt((int) rate));
    resp.setElement("aggrTransferRate", new FourByteInt((int) rate));
    return resp;
  }

  /**
   * The activities: all of them (process id 0), or the statistics of one each time they change
   * until it has ended (2: no such activity).
   */
  void query(DsmAgent.Connection conn, VerbHeader header) throws IOException
  {
    VerbDiRemoteOpQry request = new VerbDiRemoteOpQry(0);
    conn.read(request, header);
    int id = request.getInt("processId");
    int rc = 0;
    if (id == 0)
      for (String[] run : runs())
        conn.send(answer(run));
    else
      for (String sent = ""; ; )
      {
        String[] run = run(id);
        if (run == null)
        {
          rc = 2;
          break;
        }
        if (!String.join("\t", run).equals(sent))
          conn.send(answer(run));
        sent = String.join("\t", run);
        if (!run[3].equals("-"))
          break;
        try
        {
          Thread.sleep(POLL);
        }
        catch (InterruptedException e)
        {
          throw new IOException("interrupted");
        }
      }
    FileStore.endTxn(conn, rc);
  }
}
