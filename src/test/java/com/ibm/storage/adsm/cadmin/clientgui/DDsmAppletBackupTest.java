/*
 * Each test writes the test folder and an options file, then drives the GUI through a list of
 * window commands and reads the printed lines back. It also inspects the agent's state folder: the
 * catalogue of file space 1, its data files and the filespaces list. The run helper passes one
 * fixed options file and an environment map to drive. The store, catalog and stored helpers locate
 * files under state/store/NODE1 and pull the active copy of a file out of the catalogue. Several
 * tests depend on the EXCLUDE.DIR pattern hiding the skip directory.
 */
package COM.ibm.storage.adsm.cadmin.clientgui;

import static COM.ibm.storage.adsm.cadmin.clientgui.DDsmAppletTest.HUB;
import static COM.ibm.storage.adsm.cadmin.clientgui.DDsmAppletTest.assertInOrder;
import static COM.ibm.storage.adsm.cadmin.clientgui.DDsmAppletTest.client;
import static COM.ibm.storage.adsm.cadmin.clientgui.DDsmAppletTest.data;
import static COM.ibm.storage.adsm.cadmin.clientgui.DDsmAppletTest.drive;
import static COM.ibm.storage.adsm.cadmin.clientgui.DDsmAppletTest.options;
import static COM.ibm.storage.adsm.cadmin.clientgui.DDsmAppletTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipFile;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The desktop GUI's backup jobs, each run from DDsmApplet.main (driven by HubDriver) against the
 * stand-in agent, on a folder of test files that the options file makes a volume (a virtual mount
 * point) and the domain, with a directory excluded by a wildcard; the results are checked in the
 * agent's store.
 */
public class DDsmAppletBackupTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private File data;
  private File dsmOpt;

  @Before
  public void makeDataAndOptions() throws Exception
  {
    data = data(tmp, "a.txt", "alpha\n", "b.txt", "beta\n", "sub/c.txt", "gamma\n", "skip/d.txt", "delta\n");
    // The pattern sk* matches only the skip directory, so skip/d.txt is never stored unless that
    // exclusion is taken back.
    dsmOpt = options(new File(tmp.getRoot(), "dsm.opt"), "NODE1", data, "DOMAIN.IMAGE " + data, "EXCLUDE.DIR " + data + "/sk*");
  }

  private List<String> run(Map<String, String> env, String... commands) throws Exception
  {
    return drive(tmp.getRoot(), dsmOpt, env, commands);
  }

  private List<String> run(String... commands) throws Exception
  {
    return run(Collections.emptyMap(), commands);
  }

  /**
   * Paths are relative to the node's store folder, for example "1/catalog" or "filespaces".
   */
  private File store(String name)
  {
    return new File(tmp.getRoot(), "state/store/NODE1/" + name);
  }

  /** The catalogue of the test files' file space (the node's first). */
  private String catalog() throws Exception
  {
    return new String(Files.readAllBytes(store("1/catalog").toPath()), StandardCharsets.UTF_8);
  }

  /** The stored copy of the active version of the file ll in the directory hl. */
  private String stored(String hl, String ll) throws Exception
  {
    // A catalogue line is tab-separated: directory, file name, kind, state, and so on, with the
    // data file's relative path in the last field. Only an ACTIVE FILE line matches. With no match
    // the method returns null, which lets tests assert that a file was not stored.
    for (String line : catalog().split("\n"))
      if (line.startsWith(hl + "\t" + ll + "\tFILE\tACTIVE\t"))
        return new String(Files.readAllBytes(store("1/" + line.substring(line.lastIndexOf('\t') + 1)).toPath()),
            StandardCharsets.UTF_8);
    return null;
  }

  @Test
  public void backupByTreeStoresTheSelectedObjectsAndReportsThem() throws Exception
  {
    // Picking a.txt, b.txt and the sub directory gives 4 objects: the two files, sub itself and
    // sub/c.txt inside it.
    List<String> out = run("frame " + HUB, "menu Back Up", "frame Backup", "pick " + data + "/a.txt",
        "pick " + data + "/b.txt", "pick " + data + "/sub", "press Backup", "dialog " + HUB, "press OK",
        "frame Backup Report", "press OK", "frame " + HUB, "close");
    assertInOrder(out, "DIALOG " + HUB, "Backup completed.", "FRAME Backup Report", "Objects inspected: | 4",
        "Objects backed up: | 4", "Objects failed: | 0", "FRAME " + HUB + " 764x530: Backup completed.", "EXIT 0");
    assertEquals("alpha\n", stored("", "/a.txt"));
    assertEquals("beta\n", stored("", "/b.txt"));
    assertEquals("gamma\n", stored("/sub", "/c.txt"));
    assertTrue(catalog().contains("\t/sub\tDIR\tACTIVE\t"));
    assertFalse(catalog().contains("skip"));
    // The test folder becomes file space 1, the first line of the filespaces list.
    assertTrue(Files.readAllLines(store("filespaces").toPath()).get(0).startsWith("1\t" + data + "\t"));
  }

  @Test
  public void backupWithNothingSelectedSaysSoAndShowsTheTreeAgain() throws Exception
  {
    // Pressing Backup with nothing picked shows a message and returns to the tree. No backup runs,
    // so no catalogue file appears.
    List<String> out = run("frame " + HUB, "menu Back Up", "frame Backup", "press Backup", "dialog " + HUB,
        "press OK", "frame Backup", "close", "frame " + HUB, "close");
    assertInOrder(out, "Nothing is selected.", "FRAME Backup", "EXIT 0");
    assertFalse(store("1/catalog").exists());
  }

  @Test
  public void domainIncrementalImageAndDisasterRecoveryImage() throws Exception
  {
    List<String> out = run("frame " + HUB, "menu Back Up Domain", "dialog " + HUB, "press OK", "frame Backup Report",
        "press OK", "frame " + HUB, "menu Back Up Domain Image", "dialog " + HUB, "press OK", "frame Backup Report",
        "press OK", "frame " + HUB, "menu Back Up Disaster Recovery Image", "dialog " + HUB, "press OK",
        "frame Backup Report", "press OK", "frame " + HUB, "close");
    assertInOrder(out, "Objects backed up: | 4", "Backup completed.", "Backup completed.", "EXIT 0");
    assertEquals("alpha\n", stored("", "/a.txt"));
    assertFalse(catalog().contains("skip"));
    assertTrue(catalog().contains("\t\tIMAGE\tACTIVE\t") && catalog().contains("\t\tDRIMAGE\tACTIVE\t"));
    // The (?s) flag lets .* cross lines. The lazy .*? then takes the digits of the first data/
    // path after the IMAGE entry, and that number names the image's zip file under 1/data.
    try (ZipFile image = new ZipFile(store("1/data/" + (Integer.parseInt(catalog().replaceAll("(?s).*\tIMAGE\tACTIVE\t.*?data/(\\d+).*", "$1"))))))
    {
      assertEquals(4, image.size());
    }
    // After the image backups, the first filespaces entry no longer ends in a "-" field.
    assertFalse(Files.readAllLines(store("filespaces").toPath()).get(0).endsWith("\t-"));

    // the next incremental: a changed file gets a new version, a deleted one becomes inactive
    write(data, "a.txt", "alpha, changed\n");
    // Changing a.txt and deleting b.txt makes the next incremental back up 1 object (a.txt) and
    // mark 1 inactive (b.txt).
    new File(data, "b.txt").delete();
    out = run("frame " + HUB, "menu Back Up Domain", "dialog " + HUB, "press OK", "frame Backup Report", "press OK",
        "frame " + HUB, "close");
    assertInOrder(out, "Objects backed up: | 1", "Objects marked inactive: | 1", "EXIT 0");
    assertEquals("alpha, changed\n", stored("", "/a.txt"));
    // The older a.txt version turns INACTIVE beside the new active one, and b.txt's only version
    // turns INACTIVE.
    assertTrue(catalog().contains("\t/a.txt\tFILE\tINACTIVE\t") && catalog().contains("\t/b.txt\tFILE\tINACTIVE\t"));
  }

  @Test
  public void imageBackupIsRefusedWhereTheAgentCannotBackUpImages() throws Exception
  {
    // DSMAGENT_IMAGE=no makes the agent refuse image backup. The menu item is then disabled and
    // nothing is stored.
    List<String> out = run(Collections.singletonMap("DSMAGENT_IMAGE", "no"), "frame " + HUB,
        "menu Back Up Domain Image", "dialog " + HUB, "press OK", "frame " + HUB, "item Back Up Domain Image", "close");
    assertInOrder(out, "This node cannot back up images.", "ITEM Back Up Domain Image enabled=false", "EXIT 0");
    assertFalse(store("1/catalog").exists());
  }

  @Test
  public void objectInformationOfAFileAndADirectory() throws Exception
  {
    // a.txt is backed up first so that its Object Information shows a backup date. The
    // never-stored sub directory shows "-" instead.
    List<String> out = run("frame " + HUB, "menu Back Up", "frame Backup", "pick " + data + "/a.txt", "press Backup",
        "dialog " + HUB, "press OK", "frame Backup Report", "press OK", "frame " + HUB, "menu Back Up", "frame Backup",
        "pick " + data + "/a.txt", "click Details", "dialog Object Information", "press Cancel", "frame Backup",
        "pick " + data + "/sub", "click Details", "dialog Object Information", "press Cancel", "frame Backup", "close",
        "frame " + HUB, "close");
    assertInOrder(out, "DIALOG Object Information", "Name: | a.txt | Kind: | File | Size: | 6 B", "Where: | " + data,
        "User: | " + System.getProperty("user.name"), "Backed up: | ", "Management class: | STANDARD",
        "Encryption: | None", "DIALOG Object Information", "Name: | sub | Kind: | Directory",
        "Where: | " + data + "/sub", "Backed up: | - | Management class: | STANDARD", "EXIT 0");
    // the file's backup, from the agent's catalogue
    assertTrue(out.stream().anyMatch(line -> line.matches(".*Name: \\| a.txt .*Backed up: \\| \\d\\d/\\d\\d/\\d{4} .*")));
  }

  @Test
  public void includeExcludeFromTheObjectInformation() throws Exception
  {
    // The Yes answer takes back the sk* exclusion, and Apply excludes a.txt. The later domain
    // backup then stores skip/d.txt but not a.txt. The state folder's inclexcl file holds only the
    // new EXCLUDE line.
    List<String> out = run("frame " + HUB, "menu Back Up", "frame Backup", "pick " + data + "/skip", "click Details",
        "dialog Object Information", "click Excluded", "click OK", "dialog " + HUB, "press Yes", "frame Backup",
        "pick " + data + "/a.txt", "click Details", "dialog Object Information", "click Excluded", "click Apply", "press OK",
        "frame Backup", "close", "frame " + HUB, "menu Back Up Domain", "dialog " + HUB, "press OK",
        "frame Backup Report", "press OK", "frame " + HUB, "close");
    assertInOrder(out, "Source: | " + dsmOpt + " | Pattern: | " + data + "/sk*",
        "Taking back the exclusion " + data + "/sk* includes every directory that it matches. Continue?", "EXIT 0");
    assertEquals(Arrays.asList("EXCLUDE " + data + "/a.txt"),
        Files.readAllLines(new File(tmp.getRoot(), "state/inclexcl").toPath()));
    assertEquals("delta\n", stored("/skip", "/d.txt"));
    assertEquals(null, stored("", "/a.txt"));
  }

  @Test
  public void verificationRunBacksUpTheTargetPath() throws Exception
  {
    // The runbvt argument with targetfs runs the backup without the window commands. The result is
    // checked in dsmj.log and in the store, where only sub/c.txt under the target path is
    // required.
    List<String> out = DDsmAppletTest.run(tmp.getRoot(), client(), dsmOpt, Collections.emptyMap(),
        DDsmApplet.class.getName(), "runbvt", "targetfs=" + data + "/sub");
    assertInOrder(out, "EXIT 0");
    assertInOrder(Files.readAllLines(new File(tmp.getRoot(), "dsmj.log").toPath()), "JAR version: 7.1.4.0",
        "Backup completed.");
    assertEquals("gamma\n", stored("/sub", "/c.txt"));
  }
}
