package COM.ibm.storage.adsm.cadmin.clientgui;

import static COM.ibm.storage.adsm.cadmin.clientgui.DDsmAppletRestoreTest.with;
import static COM.ibm.storage.adsm.cadmin.clientgui.DDsmAppletTest.HUB;
import static COM.ibm.storage.adsm.cadmin.clientgui.DDsmAppletTest.assertInOrder;
import static COM.ibm.storage.adsm.cadmin.clientgui.DDsmAppletTest.client;
import static COM.ibm.storage.adsm.cadmin.clientgui.DDsmAppletTest.data;
import static COM.ibm.storage.adsm.cadmin.clientgui.DDsmAppletTest.drive;
import static COM.ibm.storage.adsm.cadmin.clientgui.DDsmAppletTest.options;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The desktop GUI's retention events (in applet mode, started by the browser's stand-in AppletPlugin
 * against an agent started by hand), activities and task list, image snapshot and ASR diskette, the
 * others run from DDsmApplet.main (all driven by HubDriver) against the stand-in agent, on a folder
 * of test files that the options file makes a volume.
 */
public class DDsmAppletActivityTest
{
  /** The title of the browser's window that shows the applet's page. */
  static final String PAGE = "Backup-Archive Web Client";

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private File data;

  @Before
  public void makeData() throws Exception
  {
    data = data(tmp, "a.txt", "a.txt\n", "b.txt", "b.txt\n");
  }

  /** Runs the program with the driver's commands, the folder of test files a volume and the domain of its options. */
  private List<String> run(Map<String, String> env, String... commands) throws Exception
  {
    return drive(tmp.getRoot(), options(new File(tmp.getRoot(), "dsm.opt"), "NODE1", data), env, commands);
  }

  /** The driver's commands of a retention event for a.txt of the archive "first", from the applet's page. */
  private String[] event(String event)
  {
    return new String[] { "menu Set Retention Events", "frame Set Retention Events", "expand first", "expand " + data,
        "frame Set Retention Events", "click a.txt", "click " + event, "press Set Event", "dialog " + HUB, "press OK",
        "frame Retention Events Report", "press OK", "frame " + PAGE };
  }

  /** The driver's commands of the deletion of the archive "first", refused (a held object) or done, from the applet's page. */
  private static String[] deleteArchive(boolean refused)
  {
    return with(new String[] { "menu Delete Archive Data", "frame Archive Delete", "click first", "click Delete", "dialog " + HUB,
        "press Yes", "dialog " + HUB, "press OK" }, refused ? new String[] { "frame Archive Delete", "close", "frame " + PAGE }
        : new String[] { "frame Archive Delete Report", "press OK", "frame " + PAGE });
  }

  /** The driver's commands of an archive of a.txt and b.txt under the description "first" from the main window; its report stays. */
  private String[] archive(String main)
  {
    return new String[] { "frame " + main, "menu Archive", "frame Archive", "expand " + data, "frame Archive", "click a.txt",
        "click b.txt", "type 2 first", "press Archive", "dialog " + HUB, "press OK" };
  }

  /** Starts the stand-in agent by hand (event-based retention, the node's password pw), as the applet's page needs it: its port. */
  private int startAgent(File dsmOpt) throws Exception
  {
    int port;
    try (ServerSocket free = new ServerSocket(0))
    {
      port = free.getLocalPort();
    }
    DDsmAppletTest.write(tmp.getRoot(), "state/password", "pw");
    ProcessBuilder builder = new ProcessBuilder(new File(client(), "dsmagent").getPath()).redirectErrorStream(true);
    builder.environment().put("DSMAGENT_PORT", Integer.toString(port));
    builder.environment().put("DSMAGENT_STATE", new File(tmp.getRoot(), "state").getPath());
    builder.environment().put("DSMAGENT_EVENTBASED", "yes");
    builder.environment().put("DSM_CONFIG", dsmOpt.getPath());
    // its first line says that it listens
    new BufferedReader(new InputStreamReader(builder.start().getInputStream())).readLine();
    return port;
  }

  @Test
  public void appletHoldsAnArchivedFileThatIsNotDeletedUntilItIsReleased() throws Exception
  {
    File dsmOpt = options(new File(tmp.getRoot(), "dsm.opt"), "NODE1", data);
    String page = "applet tcpp=" + startAgent(dsmOpt) + " agent_machine=127.0.0.1 loginID=NODE1 password=pw";
    String[] archive = with(with(new String[] { page }, archive(PAGE)), "frame Archive Report", "press OK", "frame " + PAGE);
    List<String> out = drive(tmp.getRoot(), dsmOpt, Collections.emptyMap(), with(with(with(with(archive, event("Hold")),
        deleteArchive(true)), with(event("Release"), deleteArchive(false))), "close"));
    assertInOrder(out, "FRAME Set Retention Events", "| NODE1 | first | " + data + " | a.txt | b.txt", "Objects held.",
        "Objects held: | 1",
        "An object that is held cannot be deleted.", "Objects released.", "Archive delete completed.", "Objects deleted: | 2",
        "EXIT 0");
    assertEquals(Arrays.asList(), Files.readAllLines(new File(tmp.getRoot(), "state/store/NODE1/1/archive").toPath()));
  }

  @Test
  public void activitiesShowTheRunningAndTheEndedRunAndTheMonitorItsStatistics() throws Exception
  {
    // a backup of another client of the agent's server (its state folder) that is running
    File state = new File(tmp.getRoot(), "state");
    state.mkdirs();
    Files.write(new File(state, "activities").toPath(), Arrays.asList("1\t1\t2024-01-02 03:04:05\t-\t5\t4\t0\t1\t0\t0\t40\t50"));
    List<String> out = run(Collections.emptyMap(), with(archive(HUB), "frame " + HUB, "item Task List", "menu Task List",
        "frame Archive Report", "press OK", "frame " + HUB, "item Task List", "menu Monitor Activities", "dialog Monitor Activities",
        "press Monitor", "frame Archive Report", "press OK", "frame " + HUB, "close"));
    assertInOrder(out, "Archive completed.", "ITEM Task List enabled=true", "FRAME Archive Report", "ITEM Task List enabled=false",
        "DIALOG Monitor Activities", ": 2 objects inspected, 2 processed, 0 failed | Backup, started 01/02/2024 03:04:05, running: "
        + "5 objects inspected, 4 processed, 0 failed | Monitor", "FRAME Archive Report", "Bytes transferred: | 12 B",
        "Objects inspected: | 2 | Objects archived: | 2", "EXIT 0");
    List<String> runs = Files.readAllLines(new File(state, "activities").toPath());
    assertTrue(runs.get(1).matches("2\t3\t[-0-9]+ [:0-9]+\t[-0-9]+ [:0-9]+\t2\t2\t0\t0\t0\t0\t12\t12"));
  }

  @Test
  public void imageSnapshotOfAVolumeIsStoredAsItsImage() throws Exception
  {
    List<String> out = run(Collections.emptyMap(), "frame " + HUB, "menu Java Diagnostics", "dialog Java Diagnostics", "type 0 13",
        "press OK", "menu Snapshot (prototype)", "frame Snapshot image backup", "click " + data, "press Backup", "dialog " + HUB,
        "press OK", "frame Backup Report", "press OK", "frame " + HUB, "close");
    assertInOrder(out, "FRAME Snapshot image backup", "| NODE1 | / | " + data, "Backup completed.", "Objects backed up: | 1", "EXIT 0");
    List<String> catalog = Files.readAllLines(new File(tmp.getRoot(), "state/store/NODE1/1/catalog").toPath());
    assertTrue(catalog.get(0).matches("\t\tIMAGE\tACTIVE\t.*\tdata/1"));
  }

  @Test
  public void asrFilesGoToTheDisketteFolderOfAWindowsAgent() throws Exception
  {
    // the node's ASR file space, as a Windows machine's backup left it, in the agent's store
    File store = new File(tmp.getRoot(), "state/store/NODE1");
    new File(store, "1/data").mkdirs();
    Files.write(new File(store, "filespaces").toPath(), Arrays.asList("1\tASR\tNTFS\t-\t-"));
    Files.write(new File(store, "1/catalog").toPath(),
        Arrays.asList("\\ASR\t/asr.sif\tFILE\tACTIVE\t2024-01-02 03:04:05\t2024-01-02 03:04:05\t11\tSTANDARD\tdata/1"));
    Files.write(new File(store, "1/data/1").toPath(), Arrays.asList("asr config"));
    File diskette = new File(tmp.getRoot(), "diskette");
    List<String> out = run(Collections.singletonMap("DSMAGENT_PLATFORM", "WinNT"), "frame " + HUB, "menu Create ASR Diskette",
        "dialog Create ASR Diskette", "type 0 " + diskette, "press OK", "dialog " + HUB, "press OK", "frame Restore Report",
        "press OK", "frame " + HUB, "close");
    assertInOrder(out, "Insert a diskette for the ASR files of node NODE1", "Restore completed.", "Objects restored: | 1", "EXIT 0");
    assertEquals(Arrays.asList("asr config"), Files.readAllLines(new File(diskette, "asr.sif").toPath()));
  }
}
