/*
 * Each test writes one options file per node, named after the node, and drives the GUI with a
 * command list. It then checks the printed lines, the restored files or the node's access file in
 * the agent's store. The restore test needs two runs in order: NODE2's domain backup fills its
 * store, an access rule is written by hand, and NODE1 then restores from it. The access-list test
 * also runs twice, first adding and changing a rule and then deleting it, with the file checked
 * after each run.
 */
package COM.ibm.storage.adsm.cadmin.clientgui;

import static COM.ibm.storage.adsm.cadmin.clientgui.DDsmAppletTest.HUB;
import static COM.ibm.storage.adsm.cadmin.clientgui.DDsmAppletTest.assertInOrder;
import static COM.ibm.storage.adsm.cadmin.clientgui.DDsmAppletTest.data;
import static COM.ibm.storage.adsm.cadmin.clientgui.DDsmAppletTest.drive;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The desktop GUI's jobs on the node's policy and on the access to nodes' data, each run from
 * DDsmApplet.main (driven by HubDriver) against the stand-in agent: view policy, preview,
 * access another node and the node access list, on a folder of test files that the options file
 * makes a volume and the domain.
 */
public class DDsmAppletPolicyTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private File data;

  @Before
  public void makeData() throws Exception
  {
    // Each file's content is its own name. So a.txt is 5 bytes, the "5 B" of the preview, and a
    // restored b.txt holds "b.txt".
    data = data(tmp, "a.txt", "a.txt", "b.txt", "b.txt", "d.doc", "d.doc", "sub/c.txt", "sub/c.txt");
  }

  /** The sample options file with the test folder as volume and domain, the node's name and the lines given. */
  private File options(String node, String... lines) throws Exception
  {
    // Naming the file after the node keeps NODE1.opt and NODE2.opt apart within one test.
    return DDsmAppletTest.options(new File(tmp.getRoot(), node + ".opt"), node, data, lines);
  }

  private List<String> run(File dsmOpt, String... commands) throws Exception
  {
    return drive(tmp.getRoot(), dsmOpt, Collections.emptyMap(), commands);
  }

  @Test
  public void viewPolicyShowsTheManagementClassesOfTheIncludeStatements() throws Exception
  {
    // The INCLUDE statement binds *.txt to TXTCLASS, so the dialog lists TXTCLASS beside the
    // default class STANDARD.
    List<String> out = run(options("NODE1", "INCLUDE " + data + "/*.txt TXTCLASS"), "frame " + HUB,
        "menu View Policy Information", "dialog Policy Information", "press OK", "frame " + HUB, "close");
    assertInOrder(out, "DIALOG Policy Information", "Policy domain: | STANDARD", "Default management class: | STANDARD",
        "Management class | STANDARD | TXTCLASS", "Versions data exists | 2 | 2", "Retain extra versions | No limit | No limit",
        "Archive | Retain version | No limit | No limit", "EXIT 0");
  }

  @Test
  public void previewOfAFolderShowsWhatTheStatementsOfBackupAndArchiveInclude() throws Exception
  {
    // In the backup preview, b.txt is excluded by the EXCLUDE line, while sub and sub/c.txt are
    // excluded by EXCLUDE.DIR. The archive preview that follows shows b.txt included but sub/c.txt
    // still excluded.
    File dsmOpt = options("NODE1", "EXCLUDE " + data + "/b.txt", "EXCLUDE.DIR " + data + "/sub");
    List<String> out = run(dsmOpt, "frame " + HUB, "menu Preview", "frame Preview", "click " + data, "click Preview",
        "frame Preview", "click Archive", "click Preview", "frame Preview", "close", "frame " + HUB, "close");
    assertInOrder(out, "FRAME Preview", data + "/a.txt | 5 B", "Included |  |  | STANDARD", data + "/b.txt",
        "Excluded | " + data + "/b.txt | " + dsmOpt, data + "/d.doc", "Included", data + "/sub |",
        "Excluded | " + data + "/sub | " + dsmOpt, data + "/sub/c.txt", "Excluded | " + data + "/sub | " + dsmOpt,
        "FRAME Preview", data + "/b.txt", "Included |  |  | STANDARD", data + "/sub/c.txt", "Excluded", "EXIT 0");
  }

  @Test
  public void restoreWindowOfAnotherNodeShowsAndRestoresTheFilesItsRuleGives() throws Exception
  {
    // This first run backs up NODE2's domain, creating the NODE2 store that the access rule and
    // the restore below rely on.
    List<String> out = run(options("NODE2"), "frame " + HUB, "menu Back Up Domain", "dialog " + HUB, "press OK",
        "frame Backup Report", "press OK", "frame " + HUB, "close");
    assertInOrder(out, "Backup completed.", "EXIT 0");
    // NODE2's access list gives NODE1 its text files at the top of the folder
    Files.write(new File(tmp.getRoot(), "state/store/NODE2/access").toPath(), Arrays.asList("1\t2\tNODE1\t*\t" + data + "/*.txt\t0"));
    File dest = new File(tmp.getRoot(), "dest");
    // The node is typed in lower case as node2, while the tree shows it as NODE2. Field 1 of the
    // Restore window takes the other destination folder.
    out = run(options("NODE1"), "frame " + HUB, "menu Access Another Node", "dialog Access Another Node", "type 0 node2",
        "press Set", "frame " + HUB, "menu Restore", "frame Restore", "expand " + data, "frame Restore", "click b.txt",
        "click Following location:", "type 1 " + dest, "press Restore", "dialog " + HUB, "press OK", "frame Restore Report",
        "press OK", "frame " + HUB, "close");
    // The tree shows only a.txt and b.txt, because the rule's pattern covers top-level *.txt files
    // and not d.doc or sub.
    assertInOrder(out, "FRAME Restore", "| NODE2 | " + data + " | a.txt | b.txt\n", "Restore completed.", "EXIT 0");
    assertEquals(Arrays.asList("b.txt"), Arrays.asList(dest.list()));
    assertEquals("b.txt", new String(Files.readAllBytes(new File(dest, "b.txt").toPath()), StandardCharsets.UTF_8));
  }

  @Test
  public void accessToOtherNodesIsRefusedWhileActingForAnotherNode() throws Exception
  {
    // With ASNODENAME set, both Access Another Node and Node Access List show the same refusal
    // instead of their dialogs.
    List<String> out = run(options("NODE1", "ASNODENAME NODE2"), "frame " + HUB, "menu Access Another Node", "dialog " + HUB,
        "press OK", "frame " + HUB, "menu Node Access List", "dialog " + HUB, "press OK", "frame " + HUB, "close");
    assertInOrder(out, "This function is not available while acting for another node.",
        "This function is not available while acting for another node.", "EXIT 0");
  }

  @Test
  public void nodeAccessListShowsARuleAddedChangedAndDeleted() throws Exception
  {
    File access = new File(tmp.getRoot(), "state/store/NODE1/access");
    // OK without a node name first draws a warning, and Change with no entry selected draws
    // another. The rule is then changed to *.txt with subdirectories, so its last field becomes 1
    // instead of 0.
    List<String> out = run(options("NODE1"), "frame " + HUB, "menu Node Access List", "dialog Node Access List",
        "click Add...", "dialog Add Access Rule", "type 2 " + data + "/*", "press OK", "dialog " + HUB, "press OK",
        "dialog Add Access Rule", "type 0 node2", "press OK", "dialog Node Access List", "click Change...", "dialog " + HUB,
        "press OK", "dialog Node Access List", "click NODE2", "click Change...", "dialog Change Access Rule", "type 2 " + data + "/*.txt",
        "click Include subdirectories", "press OK", "dialog Node Access List", "close", "frame " + HUB, "close");
    assertInOrder(out, "Name the node that the rule gives access to.", "DIALOG Node Access List",
        "Backup | NODE2 | * | " + data + "/* | No", "Select an entry first.", "DIALOG Change Access Rule",
        "DIALOG Node Access List", "Backup | NODE2 | * | " + data + "/*.txt | Yes", "EXIT 0");
    assertEquals(Arrays.asList("1\t2\tNODE2\t*\t" + data + "/*.txt\t1"), Files.readAllLines(access.toPath()));
    // A second run deletes the rule, leaving the access file empty.
    out = run(options("NODE1"), "frame " + HUB, "menu Node Access List", "dialog Node Access List", "click NODE2",
        "click Delete", "dialog Node Access List", "close", "frame " + HUB, "close");
    assertInOrder(out, "Backup | NODE2 | * | " + data + "/*.txt | Yes", ": Add... | Change...", "EXIT 0");
    assertFalse(Files.readAllLines(access.toPath()).iterator().hasNext());
  }
}
