package COM.ibm.storage.adsm.cadmin.clientgui;

import static COM.ibm.storage.adsm.cadmin.clientgui.DDsmAppletTest.assertInOrder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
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
 * The desktop GUI's retention events, activities and task list, image snapshot and ASR diskette,
 * each run from DDsmApplet.main (driven by HubDriver) against the stand-in agent, on a folder of
 * test files that the options file makes a volume.
 */
public class DDsmAppletActivityTest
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
    Files.write(new File(data, "a.txt").toPath(), "alpha\n".getBytes(StandardCharsets.UTF_8));
    Files.write(new File(data, "b.txt").toPath(), "beta\n".getBytes(StandardCharsets.UTF_8));
    dsmOpt = new File(tmp.getRoot(), "dsm.opt");
    List<String> options = new ArrayList<String>(Files.readAllLines(new File("stubs/client/dsm.opt").toPath()));
    options.addAll(Arrays.asList("VIRTUALMOUNTPOINT " + data, "DOMAIN " + data));
    Files.write(dsmOpt.toPath(), options);
  }

  private List<String> run(Map<String, String> env, String... commands) throws Exception
  {
    return DDsmAppletTest.run(tmp.getRoot(), new File("stubs/client").getAbsoluteFile(), dsmOpt, env, HubDriver.class.getName(),
        commands);
  }

  private static String[] with(String[] first, String... then)
  {
    List<String> commands = new ArrayList<String>(Arrays.asList(first));
    commands.addAll(Arrays.asList(then));
    return commands.toArray(new String[0]);
  }

  /** The driver's commands of a retention event for a.txt of the archive "first", from the hub. */
  private String[] event(String event)
  {
    return new String[] { "inform 3511", "frame Set Retention Events", "expand first", "expand " + data, "frame Set Retention Events",
        "click a.txt", "click " + event, "press Set Event", "dialog " + HUB, "press OK", "frame Retention Events Report", "press OK",
        "frame " + HUB };
  }

  /** The driver's commands of the deletion of the archive "first", refused (a held object) or done. */
  private static String[] deleteArchive(boolean refused)
  {
    return with(new String[] { "menu Delete Archive Data", "frame Archive Delete", "click first", "click Delete", "dialog " + HUB,
        "press Yes", "dialog " + HUB, "press OK" }, refused ? new String[] { "frame Archive Delete", "close", "frame " + HUB }
        : new String[] { "frame Archive Delete Report", "press OK", "frame " + HUB });
  }

  @Test
  public void heldArchivedFileIsNotDeletedUntilItIsReleased() throws Exception
  {
    String[] archive = { "frame " + HUB, "menu Archive", "frame Archive", "expand " + data, "frame Archive", "click a.txt",
        "click b.txt", "type 2 first", "press Archive", "dialog " + HUB, "press OK", "frame Archive Report", "press OK",
        "frame " + HUB };
    List<String> out = run(Collections.singletonMap("DSMAGENT_EVENTBASED", "yes"), with(with(with(with(archive, event("Hold")),
        deleteArchive(true)), with(event("Release"), deleteArchive(false))), "close"));
    assertInOrder(out, "FRAME Set Retention Events", "| NODE1 | first | " + data + " | a.txt | b.txt", "Objects held.",
        "Objects held: | 1",
        "An object that is held cannot be deleted.", "Objects released.", "Archive delete completed.", "Objects deleted: | 2",
        "EXIT 0");
    assertEquals(Arrays.asList(), Files.readAllLines(new File(tmp.getRoot(), "state/store/NODE1/1/archive").toPath()));
  }
}
