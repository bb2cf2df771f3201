/*
 * Runs the client GUI's main class in a child JVM under HubDriver, feeding it commands and
 * collecting every line it prints, and checks the hub's start, exit, password, help and VM backup
 * jobs against that output and the agent's state folder. The static helpers client, write, data,
 * options, drive, run and assertInOrder are shared with the other test classes of this package.
 * run prepares a bin folder with an xdg-open script that records URLs, points the child at the
 * client folder and options file through system properties, and gives the agent a state folder
 * under the test root. Every output ends with an EXIT line, which each test here checks last.
 */
package COM.ibm.storage.adsm.cadmin.clientgui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The desktop GUI's jobs, each run from DDsmApplet.main in a child JVM (driven by HubDriver) on the
 * display of the test, with the client folder stubs/client: the GUI starts the stand-in agent from
 * there. The browser is a script that notes the URLs it is given.
 */
public class DDsmAppletTest
{
  /**
   * Title of the hub frame, used in the driver commands and in the expected FRAME and DIALOG lines
   * of all three test classes.
   */
  static final String HUB = "Backup-Archive Client";

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  static File client()
  {
    // Resolved against the test JVM's working folder and made absolute, so it stays valid in the
    // child, which runs in another folder.
    return new File("stubs/client").getAbsoluteFile();
  }

  /** Writes the text into the file name below dir, making the folders on its way. */
  static void write(File dir, String name, String text) throws IOException
  {
    File file = new File(dir, name);
    // Parent folders are made first, as for sub/c.txt; the text is written as UTF-8 bytes with no
    // newline added.
    file.getParentFile().mkdirs();
    Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
  }

  /** The folder "data" of the temporary folder with the files given, each as its name and its text. */
  static File data(TemporaryFolder tmp, String... files) throws IOException
  {
    // files alternates names and texts, as a.txt, alpha, b.txt, beta, so i steps by two; an odd
    // count throws on the missing text.
    File data = tmp.newFolder("data");
    for (int i = 0; i < files.length; i += 2)
      write(data, files[i], files[i + 1]);
    return data;
  }

  /**
   * Writes the options file: the sample of the client folder for the node, with the folder data as
   * a volume (a virtual mount point) and the domain, then the lines.
   */
  static File options(File file, String node, File data, String... lines) throws IOException
  {
    // Starts from the sample dsm.opt of the client folder; only lines starting with NODENAME are
    // replaced, then the mount point, the domain and the caller's lines are appended.
    List<String> options = new ArrayList<String>(Files.readAllLines(new File(client(), "dsm.opt").toPath()));
    options.replaceAll(line -> line.startsWith("NODENAME") ? "NODENAME " + node : line);
    options.addAll(Arrays.asList("VIRTUALMOUNTPOINT " + data, "DOMAIN " + data));
    options.addAll(Arrays.asList(lines));
    Files.write(file.toPath(), options);
    return file;
  }

  /** Runs the program driven by the commands in the folder root, with the client folder and the options file. */
  static List<String> drive(File root, File dsmOpt, Map<String, String> env, String... commands) throws Exception
  {
    // Uses the shared client folder stubs/client, where the agent launcher lies.
    return run(root, client(), dsmOpt, env, HubDriver.class.getName(), commands);
  }

  /** Runs the program with the driver's commands: the lines it printed, then "EXIT status". */
  private List<String> run(File dsmDir, String... commands) throws Exception
  {
    // The options file is dsm.opt inside dsmDir, with no extra environment.
    return run(tmp.getRoot(), dsmDir, new File(dsmDir, "dsm.opt"), Collections.emptyMap(), HubDriver.class.getName(), commands);
  }

  /**
   * Runs the main class with the arguments in a child JVM in the folder root, with the client folder,
   * the options file and the environment settings: the lines it printed, then "EXIT status".
   */
  static List<String> run(File root, File dsmDir, File dsmOpt, Map<String, String> env, String main, String... args)
      throws Exception
  {
    File bin = new File(root, "bin");
    bin.mkdirs();
    File xdgOpen = new File(bin, "xdg-open");
    // The script appends its first argument to root/urls, so every URL the GUI asks the desktop to
    // open is recorded rather than shown.
    Files.write(xdgOpen.toPath(), Arrays.asList("#!/bin/sh", "echo \"$1\" >> " + new File(root, "urls")));
    xdgOpen.setExecutable(true);
    File state = new File(root, "state");
    // The classpath covers main and test classes so the child can load HubDriver; DSM_DIR,
    // DSM_CONFIG and DSM_LOG go in as system properties, with the log in root.
    List<String> command = new ArrayList<String>(Arrays.asList(
        new File(System.getProperty("java.home"), "bin/java").getPath(),
        "-cp", new File("target/classes").getAbsolutePath() + File.pathSeparator + new File("target/test-classes").getAbsolutePath(),
        "-DDSM_DIR=" + dsmDir, "-DDSM_CONFIG=" + dsmOpt, "-DDSM_LOG=" + root, main));
    command.addAll(Arrays.asList(args));
    // stderr is merged into stdout so one reader collects everything in the order printed.
    ProcessBuilder builder = new ProcessBuilder(command).directory(root).redirectErrorStream(true);
    builder.environment().putAll(env);
    // bin goes before PATH so its xdg-open is found ahead of any installed one.
    builder.environment().put("PATH", bin + File.pathSeparator + System.getenv("PATH"));
    // The agent keeps its store under this folder, which later runs of the same test reuse; its
    // path also picks out the processes killed below.
    builder.environment().put("DSMAGENT_STATE", state.getPath());
    Process program = builder.start();
    List<String> lines = Collections.synchronizedList(new ArrayList<String>());
    // The output is drained on its own thread so the child never blocks on a full pipe while
    // waitFor waits; the synchronized list is shared by both threads.
    Thread reader = new Thread(() -> {
      try (BufferedReader in = new BufferedReader(new InputStreamReader(program.getInputStream())))
      {
        for (String line = in.readLine(); line != null; line = in.readLine())
          lines.add(line);
      }
      catch (IOException e)
      {
        // A read error becomes an output line so the failing assertion shows it.
        lines.add("READ FAILED " + e);
      }
    });
    reader.start();
    try
    {
      // Two minutes is the limit for the whole run; on timeout the test fails with what was
      // printed so far.
      if (!program.waitFor(120, TimeUnit.SECONDS))
        fail("the program did not end: " + lines);
      // The reader ends only when every process holding the output pipe has closed it, so a reader
      // alive after ten seconds means a child of the program, such as the agent, still runs.
      reader.join(10000);
      assertFalse("a process outlived the program: " + lines, reader.isAlive());
    }
    finally
    {
      // Runs on failure too: the program and every process whose command line contains the state
      // folder's path are killed.
      program.destroyForcibly();
      ProcessHandle.allProcesses().filter(p -> p.info().commandLine().orElse("").contains(state.getPath()))
          .forEach(ProcessHandle::destroyForcibly);
    }
    // exitValue is read only after waitFor returned true, so the program has ended.
    lines.add("EXIT " + program.exitValue());
    return lines;
  }

  /** The fragments are in the output, in this order. */
  static void assertInOrder(List<String> lines, String... fragments)
  {
    // Fragments may span lines, since the output is joined with newlines; an expected line end is
    // written as \n, as in the tree checks.
    String output = String.join("\n", lines);
    int at = 0;
    for (String fragment : fragments)
    {
      // Each search starts after the end of the previous match: for output a\nb\nc the fragments b
      // then c match at 2 and 4, while c then b fails.
      at = output.indexOf(fragment, at);
      assertTrue("\"" + fragment + "\" missing in order: " + output, at >= 0);
      at += fragment.length();
    }
  }

  @Test
  public void startShowsTheSplashAndTheHubOfALoggedOnAgent() throws Exception
  {
    // Back Up must be enabled and visible once the agent is logged on; the agent's listening line
    // is checked in its own call, apart from that order.
    List<String> out = run(client(), "frame " + HUB, "item Back Up", "menu Exit");
    assertInOrder(out, "SHOWN DSplashWindow", "FRAME " + HUB + " 764x530", "ITEM Back Up enabled=true visible=true",
        "EXIT 0");
    assertInOrder(out, "dsmagent: listening");
  }

  @Test
  public void exitFromTheMenuOrByClosingTheFrameShutsTheAgentDown() throws Exception
  {
    // Both ways of ending must shut the agent down before the program exits with 0.
    assertInOrder(run(client(), "frame " + HUB, "menu Exit"), "dsmagent: shut down", "EXIT 0");
    assertInOrder(run(client(), "frame " + HUB, "close"), "dsmagent: shut down", "EXIT 0");
  }

  @Test
  public void changePasswordTakesTheNewPasswordAndReportsTheRefusalOfAWrongOldOrAnEmptyNewOne() throws Exception
  {
    // Field 0 is the old password, 1 and 2 the new one twice; after each refusal the dialog
    // reopens by itself, and the last one is cancelled.
    List<String> out = run(client(), "frame " + HUB,
        "menu Change Password", "dialog Change Password", "type 1 secret", "type 2 secret", "press OK",
        "dialog " + HUB, "press OK",
        "menu Change Password", "dialog Change Password", "type 0 wrong", "type 1 other", "type 2 other", "press OK",
        "dialog " + HUB, "press OK",
        "dialog Change Password", "press OK", "dialog " + HUB, "press OK",
        "dialog Change Password", "press Cancel", "dialog " + HUB, "press OK", "menu Exit");
    assertInOrder(out, "Your password was changed.", "Authentication failure", "A password has 1 to 63 characters.",
        "DIALOG Change Password", "The operation was cancelled.", "EXIT 0");
    // Only the first change reached the agent's password file.
    assertEquals(Arrays.asList("secret"), Files.readAllLines(new File(tmp.getRoot(), "state/password").toPath()));
  }

  @Test
  public void connectionInformationAndAboutBox() throws Exception
  {
    List<String> out = run(client(), "frame " + HUB, "menu Connection Information", "dialog Connection Information",
        "press OK", "menu About", "dialog About", "press OK", "menu Exit");
    assertInOrder(out, "Server name | SERVER1", "Node name | NODE1", "DIALOG About", "Version 7.1.4.0", "EXIT 0");
  }

  @Test
  public void helpPagesAndInternetLinksOpenInTheBrowser() throws Exception
  {
    List<String> out = run(client(), "frame " + HUB, "menu Help Topics", "menu Getting Started",
        "menu Product Home Page", "menu Technical Support", "menu Publications", "menu Readme",
        "menu Vendor Home Page", "menu Technical Guides", "menu Exit");
    assertInOrder(out, "EXIT 0");
    File urls = new File(tmp.getRoot(), "urls");
    // xdg-open runs apart from the program and may write after it exits, so the test polls up to
    // 100 times 50 ms, five seconds, for all eight URLs.
    for (int i = 0; i < 100 && (!urls.exists() || Files.readAllLines(urls.toPath()).size() < 8); i++)
      Thread.sleep(50);
    // Compared as sets because the order in which the scripts append is not fixed; the Readme is
    // expected next to the temporary root.
    assertEquals(new HashSet<String>(Arrays.asList(
        new File("target/classes/help/HID_HELP_FINDER.htm").getAbsoluteFile().toURI().toString(),
        new File("target/classes/help/HIDC_HELP_GETTINGSTARTED.htm").getAbsoluteFile().toURI().toString(),
        "https://www.example.com/backup-client/", "https://www.example.com/backup-client/support/",
        "https://www.example.com/backup-client/docs/", "https://www.example.com/", "https://www.example.com/guides/",
        "file:///" + tmp.getRoot().getParent() + "/README_enu.htm")),
        new HashSet<String>(Files.readAllLines(urls.toPath())));
  }

  @Test
  public void javaDiagnosticsSetTheTraceFlags() throws Exception
  {
    // Snapshot (prototype) is hidden before and shown after trace flags 13 are entered; it stays
    // enabled both times.
    List<String> out = run(client(), "frame " + HUB, "item Snapshot (prototype)", "menu Java Diagnostics",
        "dialog Java Diagnostics", "type 0 13", "press OK", "item Snapshot (prototype)", "menu Exit");
    assertInOrder(out, "ITEM Snapshot (prototype) enabled=true visible=false",
        "ITEM Snapshot (prototype) enabled=true visible=true", "EXIT 0");
  }

  @Test
  public void withoutAnAgentTheUserMayContinueWithALocalBackupSet() throws Exception
  {
    // A client folder with the options files but no dsmagent launcher, so no agent can be started.
    File noAgent = tmp.newFolder("noagent");
    for (String name : new String[] { "dsm.opt", "dsm.sys" })
      Files.copy(new File(client(), name).toPath(), new File(noAgent, name).toPath());
    // OK acknowledges that the agent cannot be reached and Yes accepts the local backup set; then
    // Back Up is disabled and Restore enabled.
    List<String> out = run(noAgent, "dialog " + HUB, "press OK", "dialog " + HUB, "press Yes", "frame " + HUB,
        "item Back Up", "item Restore", "menu Exit");
    assertInOrder(out, "The backup agent on this machine cannot be reached.", "Continue with a local backup set?",
        "ITEM Back Up enabled=false", "ITEM Restore enabled=true", "EXIT 0");
  }

  @Test
  public void vmBackupOfTwoVMsFullThenIncrementalIsReportedAndGoesIntoTheAgentsVMStoreAndCatalogue() throws Exception
  {
    // The first run backs up web01 and the esx2 host in full, the second web01 and app01
    // incrementally.
    List<String> out = run(client(), "frame " + HUB, "menu Back Up VM", "frame Back Up VM", "click web01",
        "click esx2.example.com", "click Full", "press Backup", "dialog " + HUB, "press OK", "frame Backup Report",
        "press OK", "frame " + HUB, "menu Back Up VM", "frame Back Up VM", "click web01", "click app01",
        "click Incremental", "press Backup", "dialog " + HUB, "press OK", "frame Backup Report", "press OK",
        "frame " + HUB, "menu Exit");
    assertInOrder(out, "FRAME Back Up VM", "| Full | Incremental | VMware Virtual Machines | esx1.example.com | web01 | db01"
        + " | esx2.example.com | app01", "Backup completed.", "FRAME Backup Report", "Bytes transferred: | 194 B",
        "Objects inspected: | 2 | Objects backed up: | 2", "Objects skipped: | 0", "Objects failed: | 0",
        "FRAME " + HUB + " 764x530: Backup completed.", "FRAME Back Up VM", "Backup completed.", "FRAME Backup Report",
        "Bytes transferred: | 0 B", "Objects inspected: | 2 | Objects backed up: | 2", "FRAME " + HUB, "EXIT 0");
    File state = new File(tmp.getRoot(), "state");
    List<String> catalogue = new ArrayList<String>();
    for (String line : Files.readAllLines(new File(state, "vmcatalogue").toPath()))
      catalogue.add(line.replaceFirst("\t[-0-9]+ [:0-9]+\t", " ").replace('\t', ' '));
    String web01 = "web01 4213a2f0-1c2d-4e5f-8a9b-0c1d2e3f4a01 vcenter.example.com DC1 esx1.example.com";
    String app01 = "app01 4213a2f0-1c2d-4e5f-8a9b-0c1d2e3f4a03 vcenter.example.com DC1 esx2.example.com";
    assertEquals(Arrays.asList("1 full " + web01 + " web01.vmdk=1 web01_1.vmdk=1", "2 full " + app01 + " app01.vmdk=2",
        "3 incremental " + web01 + " web01.vmdk=1 web01_1.vmdk=1", "4 incremental " + app01 + " app01.vmdk=2"), catalogue);
    // Backup 1's stored second disk matches the source file line for line.
    assertEquals(Files.readAllLines(new File(client(), "vms/web01_1.vmdk").toPath()),
        Files.readAllLines(new File(state, "vmstore/1/web01_1.vmdk").toPath()));
    assertEquals(Arrays.asList("esx1.example.com DC1 web01 4213a2f0-1c2d-4e5f-8a9b-0c1d2e3f4a01 vms/web01.vmdk vms/web01_1.vmdk"),
        Files.readAllLines(new File(state, "vmstore/3/vm.desc").toPath()));
    // The incremental backup 4 of app01 stored no disk file, only its description, in line with
    // the 0 B transferred.
    assertEquals(Arrays.asList("vm.desc"), Arrays.asList(new File(state, "vmstore/4").list()));
  }

  @Test
  public void vmBackupWithNoVMSelectedIsRefusedAndTheWindowStays() throws Exception
  {
    // Backup with nothing selected brings the hub dialog, then a Backup Report with zero counts;
    // after OK the Back Up VM window is still open.
    List<String> out = run(client(), "frame " + HUB, "menu Back Up VM", "frame Back Up VM", "press Backup",
        "dialog " + HUB, "frame Backup Report", "dialog " + HUB, "press OK", "frame Back Up VM", "close",
        "frame " + HUB, "menu Exit");
    assertInOrder(out, "Backup VM: no virtual machine was found to back up.", "FRAME Backup Report",
        "Objects inspected: | 0 | Objects backed up: | 0", "FRAME Back Up VM", "EXIT 0");
    // No catalogue is created when nothing was backed up.
    assertFalse(new File(tmp.getRoot(), "state/vmcatalogue").exists());
  }
}
