/*
 * Drives the hub's Client Preferences, Setup Wizard and configuration wizard entries in a child
 * JVM, each test on a client folder of its own under the temporary folder. The local client helper
 * builds that folder, run hands it to DDsmAppletTest.run with its dsm.opt, and the assertions then
 * read the options files the GUI wrote back. Output checks go through assertInOrder, so each
 * expected fragment must appear after the one before it.
 */
package COM.ibm.storage.adsm.cadmin.clientgui;

import static COM.ibm.storage.adsm.cadmin.clientgui.DDsmAppletTest.HUB;
import static COM.ibm.storage.adsm.cadmin.clientgui.DDsmAppletTest.assertInOrder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assume.assumeFalse;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The client preferences with the VM Backup page, the setup wizard and the ESS DB2 configuration
 * wizard, run from DDsmApplet.main (driven by HubDriver) with a client folder of their own: its
 * agent launcher starts the stand-in agent of stubs/client, and the options files are copies.
 */
public class DDsmAppletPreferencesTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /** A client folder with the agent's launcher and copies of the named files of stubs/client. */
  private File client(String... files) throws Exception
  {
    File dir = tmp.newFolder("client");
    File launcher = new File(dir, "dsmagent");
    // The launcher is a shell script that execs the agent of stubs/client by its absolute path and
    // passes on every argument, so the GUI finds an agent in this folder while its options files
    // are copies the test may change without touching stubs/client.
    Files.write(launcher.toPath(), Arrays.asList("#!/bin/sh", "exec " + new File("stubs/client/dsmagent").getAbsolutePath() + " \"$@\""));
    // Without the execute bit the GUI could not start the launcher script.
    launcher.setExecutable(true);
    for (String file : files)
      Files.copy(new File("stubs/client", file).toPath(), new File(dir, file).toPath());
    return dir;
  }

  private List<String> run(File dir, Map<String, String> env, String... commands) throws Exception
  {
    // The options file is always dir/dsm.opt, and the returned output ends with an EXIT line
    // carrying the child's exit status.
    return DDsmAppletTest.run(tmp.getRoot(), dir, new File(dir, "dsm.opt"), env, HubDriver.class.getName(), commands);
  }

  private static List<String> lines(File dir, String name) throws Exception
  {
    return Files.readAllLines(new File(dir, name).toPath());
  }

  @Test
  public void preferencesShowTheVmOptionsSaveTheChangesAndRefuseAPasswordWithoutUser() throws Exception
  {
    File dir = client("dsm.opt", "dsm.sys");
    // Appended after the copied sample lines, these give the dialog a VM domain, a user and a
    // management class to show; the first assertion checks them together with the host taken from
    // the sample.
    Files.write(new File(dir, "dsm.opt").toPath(), Arrays.asList("DOMAIN.VMFULL VM=web01;", "VMCUSER admin", "VMMC VMCLASS"),
        StandardOpenOption.APPEND);
    // Field numbers follow the assertions: 1 is the host, 2 the user, 3 the password, 4 the
    // management class and 0 the VM name that Insert adds to the domain. The second visit types an
    // empty user, so OK is refused and Cancel drops the SILVER change.
    List<String> out = run(dir, Collections.emptyMap(), "frame " + HUB, "menu Client Preferences",
        "dialog Preferences Editor", "type 1 vc2.example.com", "type 4 GOLD", "type 0 app01", "click Insert",
        "click Skip independent disks", "press OK", "frame " + HUB,
        "menu Client Preferences", "dialog Preferences Editor", "type 2 ", "type 4 SILVER", "type 3 secret",
        // OK while the password field has the focus, as Enter presses it
        "click OK", "dialog Preferences Editor", "press Cancel", "frame " + HUB, "menu Exit");
    assertInOrder(out, "Host | vcenter.example.com | User | admin | Password | VM management class | VMCLASS",
        "FRAME " + HUB + " 764x530: The options were saved.",
        "Host | vc2.example.com | User | admin | Password | VM management class | GOLD",
        "| SILVER |", "A password needs a user name.", "EXIT 0");
    // The saved lines end the file: VMCHOST takes the new host, app01 follows web01 in the VM
    // domain, and the refused password never reaches the file.
    List<String> options = lines(dir, "dsm.opt");
    assertFalse(options.contains("VMCPW secret"));
    assertEquals(Arrays.asList("VMCHOST vc2.example.com", "DOMAIN.VMFULL VM=web01;VM=app01;", "VMCUSER admin", "VMMC GOLD",
        "VMSKIPINDEPENDENT YES"), options.subList(options.size() - 5, options.size()));
  }

  @Test
  public void preferencesOfAnOptionsFileThatCannotBeWrittenAreRefused() throws Exception
  {
    File dir = client("dsm.opt", "dsm.sys");
    File sys = new File(dir, "dsm.sys");
    sys.setWritable(false);
    // root writes any file: the file is made immutable then
    boolean immutable = sys.canWrite() && new ProcessBuilder("chattr", "+i", sys.getPath()).start().waitFor() == 0;
    // a file system without that flag leaves no way to refuse root the file
    assumeFalse(sys.canWrite());
    try
    {
      // OK acknowledges the error dialog, then the Back Up item is read to show the hub is still
      // usable.
      List<String> out = run(dir, Collections.emptyMap(), "frame " + HUB, "menu Client Preferences", "dialog " + HUB,
          "press OK", "frame " + HUB, "item Back Up", "menu Exit");
      assertInOrder(out, "The options file " + sys + " cannot be written.", "ITEM Back Up enabled=true", "EXIT 0");
    }
    finally
    {
      // Clearing the immutable flag lets TemporaryFolder delete the file after the test.
      if (immutable)
        new ProcessBuilder("chattr", "-i", sys.getPath()).start().waitFor();
    }
  }

  @Test
  public void startWithoutOptionsFilesRunsTheSetupWizardWhichTheHubOffersToo() throws Exception
  {
    // No files are copied, so the folder holds only the launcher and the GUI opens the Setup
    // Wizard at start.
    File dir = client();
    // The first pass keeps the default port and sets NODE7; the second, from the hub menu, sets
    // port 1501 and NODE8, and Connection Information then shows the result.
    List<String> out = run(dir, Collections.emptyMap(), "dialog Setup Wizard", "type 0 backup.example.com",
        "type 2 NODE7", "click Next >", "dialog Setup Wizard", "press Finish", "frame " + HUB,
        "menu Setup Wizard", "dialog Setup Wizard", "type 1 1501", "type 2 NODE8", "click Next >",
        "dialog Setup Wizard", "press Finish", "frame " + HUB, "menu Connection Information",
        "dialog Connection Information", "press OK", "frame " + HUB, "menu Exit");
    assertInOrder(out, "Create the options files", "FRAME " + HUB, "Server address | backup.example.com | Server port | 1500"
        + " | Node name | NODE7", "Server name | BACKUP.EXAMPLE.COM", "Node name | NODE8", "EXIT 0");
    // The second pass rewrote both files rather than adding to them: dsm.opt names only the server
    // and NODE8, and the dsm.sys stanza carries port 1501. The server name is the address in
    // capitals, as the assertions expect.
    assertEquals(Arrays.asList("SERVERNAME BACKUP.EXAMPLE.COM", "NODENAME NODE8"), lines(dir, "dsm.opt"));
    assertEquals(Arrays.asList("SERVERNAME BACKUP.EXAMPLE.COM", "   COMMMETHOD TCPIP", "   TCPSERVERADDRESS backup.example.com",
        "   TCPPORT 1501", "   PASSWORDACCESS GENERATE"), lines(dir, "dsm.sys"));
  }

  @Test
  public void essDb2ConfigurationWizardShowsItsStatusAndLeavesTheHubUsable() throws Exception
  {
    Map<String, String> env = new HashMap<String, String>();
    // These go into the child's environment, as DDsmAppletTest.run adds env to it;
    // JAVA_TOOL_OPTIONS is read by the child JVM itself at start and sets traceflags, and the log
    // check below depends on the trace it turns on.
    env.put("DSMAGENT_PLATFORM", "AIX");
    env.put("DSMAGENT_DB2", "yes");
    env.put("JAVA_TOOL_OPTIONS", "-Dtraceflags=2");
    List<String> out = run(client("dsm.opt", "dsm.sys"), env, "frame " + HUB, "menu ESS DB2 Configuration Wizard",
        "frame " + HUB, "item Back Up", "menu Exit");
    assertInOrder(out, "ITEM Back Up enabled=true", "EXIT 0");
    // dsmj.log lies in the temporary root because run passes that root as DSM_LOG; the wizard must
    // have been entered and then terminated.
    assertInOrder(Files.readAllLines(new File(tmp.getRoot(), "dsmj.log").toPath()),
        "Entering DcgApplicationController.DcgLoadConfigurationWizard.run()", "Terminating the Configuration Wizard...");
  }
}
