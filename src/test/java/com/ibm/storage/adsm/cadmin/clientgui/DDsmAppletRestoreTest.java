package COM.ibm.storage.adsm.cadmin.clientgui;

import static COM.ibm.storage.adsm.cadmin.clientgui.DDsmAppletTest.assertInOrder;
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
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The desktop GUI's restore jobs, each run from DDsmApplet.main (driven by HubDriver) against the
 * stand-in agent, on a folder of test files that the options file makes a volume and the domain;
 * the objects are backed up through the GUI first and the results checked on disk.
 */
public class DDsmAppletRestoreTest
{
  private static final String HUB = "Backup-Archive Client";

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private File data;
  private File dsmOpt;

  @Before
  public void makeDataAndOptions() throws Exception
  {
    data = tmp.newFolder("data");
    write("a.txt", "alpha\n");
    write("b.txt", "beta\n");
    write("sub/c.txt", "gamma\n");
    dsmOpt = new File(tmp.getRoot(), "dsm.opt");
    List<String> options = new ArrayList<String>(Files.readAllLines(new File(client(), "dsm.opt").toPath()));
    options.addAll(Arrays.asList("VIRTUALMOUNTPOINT " + data, "DOMAIN " + data));
    Files.write(dsmOpt.toPath(), options);
  }

  private void write(String name, String text) throws Exception
  {
    File file = new File(data, name);
    file.getParentFile().mkdirs();
    Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
  }

  private static String read(File file) throws Exception
  {
    return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
  }

  private static File client()
  {
    return new File("stubs/client").getAbsoluteFile();
  }

  private List<String> run(Map<String, String> env, String... commands) throws Exception
  {
    return DDsmAppletTest.run(tmp.getRoot(), client(), dsmOpt, env, HubDriver.class.getName(), commands);
  }

  private List<String> run(String... commands) throws Exception
  {
    return run(Collections.emptyMap(), commands);
  }

  /** The driver's commands of a domain backup from the hub. */
  private static final String[] DOMAIN_BACKUP = { "frame " + HUB, "menu Back Up Domain", "dialog " + HUB, "press OK",
      "frame Backup Report", "press OK" };

  private static String[] with(String[] first, String... then)
  {
    List<String> commands = new ArrayList<String>(Arrays.asList(first));
    commands.addAll(Arrays.asList(then));
    return commands.toArray(new String[0]);
  }

  @Test
  public void restoreReplacesAFileThePromptAllowsAndRestoresToAnotherFolder() throws Exception
  {
    List<String> out = run("frame " + HUB, "menu Back Up", "frame Backup", "pick " + data + "/a.txt",
        "pick " + data + "/b.txt", "press Backup", "dialog " + HUB, "press OK", "frame Backup Report", "press OK",
        "frame " + HUB, "close");
    assertInOrder(out, "Backup completed.", "EXIT 0");
    write("a.txt", "alpha, changed\n");
    write("b.txt", "beta, changed\n");
    File dest = new File(tmp.getRoot(), "dest");
    out = run("frame " + HUB, "menu Restore", "frame Restore", "expand " + data, "frame Restore", "click a.txt", "click b.txt",
        "press Restore", "dialog File Exists", "press Yes", "dialog File Exists", "press No", "dialog " + HUB, "press OK",
        "frame Restore Report", "press OK", "frame " + HUB, "menu Restore", "frame Restore", "click " + data,
        "click Following location:", "type 1 " + dest, "press Restore", "dialog " + HUB, "press OK",
        "frame Restore Report", "press OK", "frame " + HUB, "close");
    assertInOrder(out, "FRAME Restore", "| NODE1 | " + data + " | a.txt | b.txt", data + "/a.txt exists.",
        data + "/b.txt exists.", "Restore completed.", "Objects inspected: | 2 | Objects restored: | 1",
        "Restore completed.", "Objects restored: | 2", "EXIT 0");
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
    Files.write(new File(dest, "sub").toPath(), Arrays.asList("in the way"));
    List<String> out = run(with(DOMAIN_BACKUP, "frame " + HUB, "menu Restore", "frame Restore", "click " + data,
        "click Following location:", "type 1 " + dest, "press Restore", "dialog " + HUB, "frame Restore Report",
        "dialog " + HUB, "press OK", "frame Restore", "close", "frame " + HUB, "close"));
    assertInOrder(out, "Some objects could not be restored.", "Objects failed: | 2", "EXIT 0");
    assertEquals("alpha\n", read(new File(dest, "a.txt")));
    new File(dest, "sub").delete();
    out = run("frame " + HUB, "menu Restartable Restores", "dialog Restartable Restores", "press Restart",
        "dialog " + HUB, "press OK", "frame Restore Report", "press OK", "frame " + HUB,
        "menu Restartable Restores", "dialog " + HUB, "press OK", "frame " + HUB, "close");
    assertInOrder(out, "DIALOG Restartable Restores", "Source: " + data + "/*", "Objects restored: | 2",
        "There are no restartable restores.", "EXIT 0");
    assertEquals("gamma\n", read(new File(dest, "sub/c.txt")));
  }

  @Test
  public void asrFilesOfTheNodesBackupAreRestoredToTheDiskette() throws Exception
  {
    // the node's ASR file space as a Windows machine's backup left it in the agent's store
    File store = new File(tmp.getRoot(), "state/store/NODE1");
    new File(store, "1/data").mkdirs();
    Files.write(new File(store, "filespaces").toPath(), Arrays.asList("1\tASR\tNTFS\t-\t-"));
    Files.write(new File(store, "1/catalog").toPath(),
        Arrays.asList("\\ASR\t/asr.sif\tFILE\tACTIVE\t2024-01-02 03:04:05\t2024-01-02 03:04:05\t11\tSTANDARD\tdata/1"));
    Files.write(new File(store, "1/data/1").toPath(), Arrays.asList("asr config"));
    File diskette = new File(tmp.getRoot(), "diskette");
    List<String> out = run("frame " + HUB, "inform 3038 " + diskette, "dialog " + HUB, "press OK", "frame Restore Report",
        "press OK", "frame " + HUB, "close");
    assertInOrder(out, "Restore completed.", "Objects restored: | 1", "EXIT 0");
    assertEquals("asr config\n", read(new File(diskette, "asr.sif")));
  }

  @Test
  public void vmBackedUpByTheAgentIsListedWithItsBackupAndRestoredUnderANewName() throws Exception
  {
    // the agent works on its copy of the inventory, in its state folder
    File inventory = new File(tmp.getRoot(), "state");
    List<String> out = run("frame " + HUB, "menu Back Up VM", "frame Back Up VM", "click web01", "click Full",
        "press Backup", "dialog " + HUB, "press OK", "frame " + HUB, "close");
    assertInOrder(out, "Backup completed.", "EXIT 0");
    String date = Files.readAllLines(new File(tmp.getRoot(), "state/vmcatalogue").toPath()).get(0).split("\t")[1];
    String backup = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date))
        + " (full)";
    out = run("frame " + HUB, "menu Restore VM", "frame Restore VM", "expand VMware Virtual Machines", "expand web01",
        "frame Restore VM", "click " + backup, "press Restore", "dialog " + HUB, "press OK", "frame Restore VM",
        "click New virtual machine named:", "type 1 web09", "press Restore", "dialog " + HUB, "press OK",
        "frame Restore Report", "press OK", "frame " + HUB, "close");
    assertInOrder(out, "| NODE1 | VMware Virtual Machines | web01 | " + backup, "A virtual machine of that name exists already.",
        "Restore completed.", "EXIT 0");
    List<String> machines = Files.readAllLines(new File(inventory, "vminventory").toPath());
    assertTrue(machines.get(machines.size() - 1).matches("esx1.example.com DC1 web09 [-0-9a-f]{36} vms/web09.vmdk vms/web09_1.vmdk"));
    assertArrayEquals(Files.readAllBytes(new File(client(), "vms/web01_1.vmdk").toPath()),
        Files.readAllBytes(new File(inventory, "vms/web09_1.vmdk").toPath()));
  }

  @Test
  public void restoreWithNothingSelectedSaysSoAndKeepsTheWindow() throws Exception
  {
    List<String> out = run(with(DOMAIN_BACKUP, "frame " + HUB, "menu Restore", "frame Restore", "click Restore",
        "dialog " + HUB, "press OK", "frame Restore", "close", "frame " + HUB, "close"));
    assertInOrder(out, "FRAME Restore", "DIALOG " + HUB, "Nothing is selected.", "FRAME Restore", "EXIT 0");
    assertFalse(new File(tmp.getRoot(), "state/restartable").exists());
  }

  @Test
  public void buildClassPrintsItsVersion()
  {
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
