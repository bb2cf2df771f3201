/*
 * Backs up, archives, restores, retrieves and deletes client data through the GUI in a child JVM,
 * then checks the report text and the files left on disk. Before each test, makeDataAndOptions
 * creates a data folder with a.txt, b.txt and sub/c.txt and an options file naming that folder as
 * a virtual mount point and the domain; run passes the options file to DDsmAppletTest.drive with
 * the shared client folder. Tests that need stored objects first run a backup or archive through
 * the GUI, in the same run or an earlier one, and the agent's store under the state folder carries
 * over between runs of one test. Command arrays are built by joining fragments with the with
 * helper.
 */
package COM.ibm.storage.adsm.cadmin.clientgui;

import static COM.ibm.storage.adsm.cadmin.clientgui.DDsmAppletTest.HUB;
import static COM.ibm.storage.adsm.cadmin.clientgui.DDsmAppletTest.assertInOrder;
import static COM.ibm.storage.adsm.cadmin.clientgui.DDsmAppletTest.client;
import static COM.ibm.storage.adsm.cadmin.clientgui.DDsmAppletTest.data;
import static COM.ibm.storage.adsm.cadmin.clientgui.DDsmAppletTest.drive;
import static COM.ibm.storage.adsm.cadmin.clientgui.DDsmAppletTest.options;
import static COM.ibm.storage.adsm.cadmin.clientgui.DDsmAppletTest.write;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import COM.ibm.storage.adsm.shared.flr.FLRBuildClass;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The desktop GUI's restore jobs, and those of archive, retrieve and the deletes, each run from
 * DDsmApplet.main (driven by HubDriver) against the stand-in agent, on a folder of test files that
 * the options file makes a volume and the domain; the objects are backed up or archived through
 * the GUI first and the results checked on disk.
 */
public class DDsmAppletRestoreTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Both fields are set again for every test by makeDataAndOptions, on a fresh temporary folder.
   */
  private File data;
  private File dsmOpt;

  @Before
  public void makeDataAndOptions() throws Exception
  {
    data = data(tmp, "a.txt", "alpha\n", "b.txt", "beta\n", "sub/c.txt", "gamma\n");
    dsmOpt = options(new File(tmp.getRoot(), "dsm.opt"), "NODE1", data);
  }

  private static String read(File file) throws Exception
  {
    // Reads the whole file as UTF-8, so assertions compare exact contents, trailing newline
    // included.
    return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
  }

  private List<String> run(String... commands) throws Exception
  {
    // Every run of a test uses the same temporary root, so the agent's state folder and what it
    // stored carry over from one run to the next.
    return drive(tmp.getRoot(), dsmOpt, Collections.emptyMap(), commands);
  }

  /** The driver's commands of a domain backup from the hub. */
  private static final String[] DOMAIN_BACKUP = { "frame " + HUB, "menu Back Up Domain", "dialog " + HUB, "press OK",
      "frame Backup Report", "press OK" };

  /**
   * Returns a new array of first followed by then; neither argument is changed, so constants such
   * as DOMAIN_BACKUP can be reused.
   */
  static String[] with(String[] first, String... then)
  {
    List<String> commands = new ArrayList<String>(Arrays.asList(first));
    commands.addAll(Arrays.asList(then));
    return commands.toArray(new String[0]);
  }

  @Test
  public void restoreReplacesAFileThePromptAllowsAndRestoresToAnotherFolder() throws Exception
  {
    // The first run backs up the two files selectively and is ended by closing the hub, so the
    // second run starts a new program against the same store.
    List<String> out = run("frame " + HUB, "menu Back Up", "frame Backup", "pick " + data + "/a.txt",
        "pick " + data + "/b.txt", "press Backup", "dialog " + HUB, "press OK", "frame Backup Report", "press OK",
        "frame " + HUB, "close");
    assertInOrder(out, "Backup completed.", "EXIT 0");
    // Contents changed after the backup let the assertions tell a restored file from one left
    // alone.
    write(data, "a.txt", "alpha, changed\n");
    write(data, "b.txt", "beta, changed\n");
    File dest = new File(tmp.getRoot(), "dest");
    // Yes at the first File Exists prompt replaces a.txt and No at the second keeps b.txt; the
    // second restore selects the whole folder and sends it to dest, where no prompt comes up.
    out = run("frame " + HUB, "menu Restore", "frame Restore", "expand " + data, "frame Restore", "click a.txt", "click b.txt",
        "press Restore", "dialog File Exists", "press Yes", "dialog File Exists", "press No", "dialog " + HUB, "press OK",
        "frame Restore Report", "press OK", "frame " + HUB, "menu Restore", "frame Restore", "click " + data,
        "click Following location:", "type 1 " + dest, "press Restore", "dialog " + HUB, "press OK",
        "frame Restore Report", "press OK", "frame " + HUB, "close");
    // The first report counts 2 objects inspected and 1 restored, matching one Yes and one No; the
    // restore to dest restores both.
    assertInOrder(out, "FRAME Restore", "| NODE1 | " + data + " | a.txt | b.txt", data + "/a.txt exists.",
        data + "/b.txt exists.", "Restore completed.", "Objects inspected: | 2 | Objects restored: | 1",
        "Restore completed.", "Objects restored: | 2", "EXIT 0");
    // a.txt is back to its backed-up text while b.txt keeps the change, and dest holds both
    // original texts.
    assertEquals("alpha\n", read(new File(data, "a.txt")));
    assertEquals("beta, changed\n", read(new File(data, "b.txt")));
    assertEquals("alpha\n", read(new File(dest, "a.txt")));
    assertEquals("beta\n", read(new File(dest, "b.txt")));
  }

  @Test
  public void restartableRestoreRestoresWhatARestoreLeftOut() throws Exception
  {
    File dest = new File(tmp.getRoot(), "dest");
    dest.mkdirs();
    // A plain file named sub in dest makes restoring the sub folder there fail, which leaves work
    // for a restartable restore.
    Files.write(new File(dest, "sub").toPath(), Arrays.asList("in the way"));
    // sub fails first; a.txt is restored after it, in the same run
    List<String> out = run(with(DOMAIN_BACKUP, "frame " + HUB, "menu Restore", "frame Restore", "expand " + data, "frame Restore",
        "click sub", "click a.txt", "click Following location:", "type 1 " + dest, "press Restore", "dialog " + HUB,
        "frame Restore Report", "dialog " + HUB, "press OK", "frame Restore", "close", "frame " + HUB, "close"));
    // The failure message and the report counts are checked in separate calls, so their order
    // relative to each other is not fixed here; of 3 objects inspected only a.txt is restored.
    assertInOrder(out, "Some objects could not be restored", "Objects failed: | 2", "EXIT 0");
    assertInOrder(out, "FRAME Restore Report", "Objects inspected: | 3 | Objects restored: | 1");
    assertEquals("alpha\n", read(new File(dest, "a.txt")));
    // With the blocking file gone, the restarted restore can create dest/sub.
    new File(dest, "sub").delete();
    // The second visit to Restartable Restores finds none, and the hub dialog says so in place of
    // the list.
    out = run("frame " + HUB, "menu Restartable Restores", "dialog Restartable Restores", "press Restart",
        "dialog " + HUB, "press OK", "frame Restore Report", "press OK", "frame " + HUB,
        "menu Restartable Restores", "dialog " + HUB, "press OK", "frame " + HUB, "close");
    assertInOrder(out, "DIALOG Restartable Restores", "Source: " + data + "/sub", "Objects restored: | 2",
        "There are no restartable restores.", "EXIT 0");
    // c.txt reaches dest/sub, which the first run could not create, so the restart kept the
    // destination chosen then.
    assertEquals("gamma\n", read(new File(dest, "sub/c.txt")));
  }

  @Test
  public void vmBackedUpByTheAgentIsListedWithItsBackupAndRestoredUnderANewName() throws Exception
  {
    // the agent works on its copy of the inventory, in its state folder
    File inventory = new File(tmp.getRoot(), "state");
    // Full backup of web01 through the GUI, ended by closing the hub; the catalogue entry it
    // writes gives the time the restore tree shows.
    List<String> out = run("frame " + HUB, "menu Back Up VM", "frame Back Up VM", "click web01", "click Full",
        "press Backup", "dialog " + HUB, "press OK", "frame " + HUB, "close");
    assertInOrder(out, "Backup completed.", "EXIT 0");
    // The catalogue's second tab-separated field holds the backup time as yyyy-MM-dd HH:mm:ss; the
    // tree labels a backup with that time as MM/dd/yyyy HH:mm:ss followed by " (full)", so the
    // label is rebuilt here to click it.
    String date = Files.readAllLines(new File(tmp.getRoot(), "state/vmcatalogue").toPath()).get(0).split("\t")[1];
    String backup = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date))
        + " (full)";
    // Restoring under the original name is refused because web01 exists; after OK the Restore VM
    // window stays, and a new name web09 lets the restore go ahead.
    out = run("frame " + HUB, "menu Restore VM", "frame Restore VM", "expand VMware Virtual Machines", "expand web01",
        "frame Restore VM", "click " + backup, "press Restore", "dialog " + HUB, "press OK", "frame Restore VM",
        "click New virtual machine named:", "type 1 web09", "press Restore", "dialog " + HUB, "press OK",
        "frame Restore Report", "press OK", "frame " + HUB, "close");
    assertInOrder(out, "| NODE1 | VMware Virtual Machines | web01 | " + backup, "A virtual machine of that name exists already.",
        "Restore completed.", "EXIT 0");
    // The restored machine is the last inventory line, on the same host and datacenter as web01,
    // with disks named after web09 and a 36-character id of hex digits and dashes.
    List<String> machines = Files.readAllLines(new File(inventory, "vminventory").toPath());
    assertTrue(machines.get(machines.size() - 1).matches("esx1.example.com DC1 web09 [-0-9a-f]{36} vms/web09.vmdk vms/web09_1.vmdk"));
    // The restored second disk has exactly the bytes of web01's disk in stubs/client.
    assertArrayEquals(Files.readAllBytes(new File(client(), "vms/web01_1.vmdk").toPath()),
        Files.readAllBytes(new File(inventory, "vms/web09_1.vmdk").toPath()));
  }

  /** The driver's commands of an archive of a.txt and b.txt under the description, the last one with "delete files after archive". */
  private String[] archive(String description, String... last)
  {
    // The last commands go between typing the description into field 2 and pressing Archive, so a
    // caller can tick an option such as Delete files after archive; the report is closed and the
    // hub frame named again at the end.
    return with(new String[] { "frame " + HUB, "menu Archive", "frame Archive", "expand " + data, "frame Archive", "click a.txt",
        "click b.txt", "type 2 " + description }, with(last, "press Archive", "dialog " + HUB, "press OK", "frame Archive Report",
        "press OK", "frame " + HUB));
  }

  @Test
  public void archiveOfTwoFilesReportsThemAndDeletesTheOriginalsIfAsked() throws Exception
  {
    List<String> out = run(with(archive("two files", "click Delete files after archive"), "close"));
    // 11 bytes is a.txt's 6, alpha and a newline, plus b.txt's 5, beta and a newline.
    assertInOrder(out, "FRAME Archive", "Archive completed.", "FRAME Archive Report", "Bytes transferred: | 11 B",
        "Objects inspected: | 2 | Objects archived: | 2", "EXIT 0");
    // The ticked option removed both originals from the data folder.
    assertFalse(new File(data, "a.txt").exists() || new File(data, "b.txt").exists());
    // The agent keeps one tab-separated line per archived object, each with the description; the
    // first is a.txt with its size of 6 bytes.
    List<String> archived = Files.readAllLines(new File(tmp.getRoot(), "state/store/NODE1/1/archive").toPath());
    assertEquals(2, archived.size());
    assertTrue(archived.get(0).matches("\t/a.txt\tFILE\ttwo files\t[-0-9 :]+\t[-0-9 :]+\t6\tSTANDARD\tdata/1"));
  }

  @Test
  public void retrieveToAnotherFolderAndToTheOriginalPlaceWithThePrompt() throws Exception
  {
    File dest = new File(tmp.getRoot(), "dest");
    // Selecting the description node retrieves both files of that archive into dest.
    List<String> out = run(with(archive("two files"), "menu Retrieve", "frame Retrieve", "expand two files",
        "expand " + data, "frame Retrieve", "click two files", "click Following location:", "type 1 " + dest,
        "press Retrieve", "dialog " + HUB, "press OK", "frame Retrieve Report", "press OK", "frame " + HUB, "close"));
    assertInOrder(out, "| NODE1 | two files | " + data + " | a.txt | b.txt", "Retrieve completed.", "Objects retrieved: | 2",
        "EXIT 0");
    assertEquals("alpha\n", read(new File(dest, "a.txt")));
    assertEquals("beta\n", read(new File(dest, "b.txt")));
    // Changing a.txt makes the later retrieve to the original place prompt with File Exists.
    write(data, "a.txt", "alpha, changed\n");
    // then b.txt into a folder that cannot be written (a file in its place)
    File blocked = new File(tmp.getRoot(), "blocked");
    // A plain file named blocked sits where the target folder would have to be.
    Files.write(blocked.toPath(), Arrays.asList("in the way"));
    // Yes replaces a.txt; then b.txt is sent to blocked, the hub reports the failure, and the
    // Retrieve window stays open until closed.
    out = run("frame " + HUB, "menu Retrieve", "frame Retrieve", "expand two files", "expand " + data, "frame Retrieve",
        "click a.txt", "press Retrieve", "dialog File Exists", "press Yes", "dialog " + HUB, "press OK",
        "frame Retrieve Report", "press OK", "frame " + HUB, "menu Retrieve", "frame Retrieve", "expand two files",
        "expand " + data, "frame Retrieve", "click b.txt", "click Following location:", "type 1 " + blocked, "press Retrieve",
        "dialog " + HUB, "press OK", "frame Retrieve", "close", "frame " + HUB, "close");
    // Two checks, each with its own order: a.txt's prompt before its completion, and a completed
    // retrieve before the failure message.
    assertInOrder(out, data + "/a.txt exists.", "Retrieve completed.", "EXIT 0");
    assertInOrder(out, "Retrieve completed.", "Some objects could not be restored or retrieved.", "EXIT 0");
    // The retrieve answered with Yes brought back the archived text.
    assertEquals("alpha\n", read(new File(data, "a.txt")));
  }

  @Test
  public void deletedArchiveIsNoLongerRetrieved() throws Exception
  {
    // Two archives of the same files, described first and second, then the first is deleted after
    // the confirmation; Retrieve is opened only so its tree is printed.
    List<String> out = run(with(archive("first"), with(archive("second"), "menu Delete Archive Data",
        "frame Archive Delete", "click first", "click Delete", "dialog " + HUB, "press Yes", "dialog " + HUB, "press OK",
        "frame Archive Delete Report", "press OK", "frame " + HUB, "menu Retrieve", "frame Retrieve", "close", "frame " + HUB,
        "close")));
    // After the delete the Retrieve tree lists only second under NODE1; the newline after it shows
    // nothing else follows on that line.
    assertInOrder(out, "FRAME Archive Delete", "| NODE1 | first | second", "Delete the selected archived objects?",
        "Archive delete completed.", "Objects deleted: | 2", "FRAME Retrieve", "| NODE1 | second\n", "EXIT 0");
    // Two lines and two data entries remain, those of the second archive.
    assertEquals(2, Files.readAllLines(new File(tmp.getRoot(), "state/store/NODE1/1/archive").toPath()).size());
    assertEquals(2, new File(tmp.getRoot(), "state/store/NODE1/1/data").list().length);
  }

  @Test
  public void deletedBackupIsNoLongerRestoredAndTheOtherFileIs() throws Exception
  {
    File dest = new File(tmp.getRoot(), "dest");
    // After a domain backup, b.txt's backup is deleted and the whole folder is then restored to
    // dest.
    List<String> out = run(with(DOMAIN_BACKUP, "frame " + HUB, "menu Delete Backup Data", "frame Backup Delete",
        "expand " + data, "frame Backup Delete", "click b.txt", "click Delete", "dialog " + HUB, "press Yes", "dialog " + HUB,
        "press OK", "frame Backup Delete Report", "press OK", "frame " + HUB, "menu Restore", "frame Restore",
        "expand " + data, "frame Restore", "click " + data, "click Following location:", "type 1 " + dest, "press Restore",
        "dialog " + HUB, "press OK", "frame Restore Report", "press OK", "frame " + HUB, "close"));
    // The Restore tree's line ends after sub and a.txt, so b.txt is no longer listed.
    assertInOrder(out, "Backup delete completed.", "Objects deleted: | 1", "FRAME Restore", "| NODE1 | " + data + " | sub | a.txt\n",
        "Restore completed.", "EXIT 0");
    assertEquals("alpha\n", read(new File(dest, "a.txt")));
    assertFalse(new File(dest, "b.txt").exists());
  }

  @Test
  public void deletedFileSpaceIsNoLongerListed() throws Exception
  {
    // The data folder's file space is deleted; reopening Delete File Spaces and Restore shows both
    // trees holding only the node.
    List<String> out = run(with(DOMAIN_BACKUP, "frame " + HUB, "menu Delete File Spaces", "frame Delete File Spaces",
        "click " + data, "click Delete", "dialog " + HUB, "press Yes", "dialog " + HUB, "press OK", "frame " + HUB,
        "menu Delete File Spaces", "frame Delete File Spaces", "close", "frame " + HUB, "menu Restore", "frame Restore", "close",
        "frame " + HUB, "close"));
    assertInOrder(out, "| NODE1 | " + data, "File space delete completed.", "FRAME Delete File Spaces", "| NODE1\n",
        "FRAME Restore", "| NODE1\n", "EXIT 0");
    // The filespaces list is left empty and the folder 1 under the node's store is gone.
    assertEquals(Arrays.asList(), Files.readAllLines(new File(tmp.getRoot(), "state/store/NODE1/filespaces").toPath()));
    assertFalse(new File(tmp.getRoot(), "state/store/NODE1/1").exists());
  }

  @Test
  public void eachWindowSaysSoWhenNothingIsSelected() throws Exception
  {
    // Each triple is the menu entry, the window title and the button pressed with nothing
    // selected; every window answers with the hub dialog and stays until closed.
    List<String> commands = new ArrayList<String>(Arrays.asList("frame " + HUB));
    for (String[] window : new String[][] { { "Restore", "Restore", "Restore" }, { "Archive", "Archive", "Archive" },
        { "Retrieve", "Retrieve", "Retrieve" }, { "Delete Archive Data", "Archive Delete", "Delete" },
        { "Delete Backup Data", "Backup Delete", "Delete" }, { "Delete File Spaces", "Delete File Spaces", "Delete" } })
      commands.addAll(Arrays.asList("menu " + window[0], "frame " + window[1], "click " + window[2], "dialog " + HUB,
          "press OK", "frame " + window[1], "close", "frame " + HUB));
    commands.add("close");
    List<String> out = run(commands.toArray(new String[0]));
    String nothing = "Nothing is selected.";
    assertInOrder(out, "FRAME Restore", "DIALOG " + HUB, nothing, "FRAME Restore", "FRAME Archive", nothing, "FRAME Retrieve",
        nothing, "FRAME Archive Delete", nothing, "FRAME Backup Delete", nothing, "FRAME Delete File Spaces", nothing, "EXIT 0");
    // Neither file exists because no job reached the agent's store: nothing was backed up or
    // restored in this test.
    assertFalse(new File(tmp.getRoot(), "state/store/NODE1/filespaces").exists());
    assertFalse(new File(tmp.getRoot(), "state/restartable").exists());
  }

  @Test
  public void buildClassPrintsItsVersion()
  {
    // System.out is swapped for a buffer so the printed line can be compared; the finally block
    // puts it back even if main throws.
    PrintStream stdout = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    try
    {
      FLRBuildClass.main(new String[0]);
    }
    finally
    {
      System.setOut(stdout);
    }
    assertEquals("Version = 7.1.4.0", printed.toString().trim());
  }
}
