/*
 * Runs the GUI's IM client against a DsmAgent started in this JVM on a free loopback port, with an
 * option file and a state folder in a temporary directory. Before each test, startAgent writes
 * dsm.opt, sets the agent's system properties, starts the agent thread and waits until the port
 * accepts connections; only then is the IM built. After each test, stopAgent sends the shutdown
 * verb if the agent still runs. Most tests first call imDoFirstCheckSess and then imCheckSess, the
 * order the session calls use.
 */
package COM.ibm.storage.adsm.cadmin.csv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.shared.comgui.DcgLoginDataCommon;
import COM.ibm.storage.adsm.shared.csv.AgentSpecificInfo;
import COM.ibm.storage.adsm.shared.csv.DTNFormatOptions;
import COM.ibm.storage.adsm.shared.csv.RCConst;
import COM.ibm.storage.adsm.shared.csv.Session;
import COM.ibm.storage.adsm.shared.csv.VerbDiShutdownAgent;

import dsmagent.DsmAgent;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The GUI's requests through IM against the stand-in agent, started on a free port. */
public class IMTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private int port;
  private Thread agent;
  private File state;
  private DcgLoginDataCommon loginData;
  private AgentSpecificInfo agentInfo = new AgentSpecificInfo();
  private IM im;

  /**
   * Binding to port 0 lets the system choose an unused port; closing the socket frees it again for
   * the agent or, in noAgentListening, leaves it with no listener.
   */
  private static int freePort() throws IOException
  {
    try (ServerSocket free = new ServerSocket(0))
    {
      return free.getLocalPort();
    }
  }

  private static String loopback()
  {
    return InetAddress.getLoopbackAddress().getHostAddress();
  }

  @Before
  public void startAgent() throws Exception
  {
    File opt = tmp.newFile("dsm.opt");
    // The agent is expected to upper-case NODENAME (node1 becomes NODE1). The date and number
    // format codes decide the strings checked in dateTimeAndNumberFormat.
    Files.write(opt.toPath(), Arrays.asList("NODENAME node1", "LANGUAGE en_US", "DATEFORMAT 3", "NUMBERFORMAT 2"));
    state = tmp.newFolder("state");
    port = freePort();
    // These properties are set before DsmAgent.main runs in the same JVM.
    System.setProperty("dsmagent.port", Integer.toString(port));
    System.setProperty("dsmagent.optfile", opt.getPath());
    System.setProperty("dsmagent.state", state.getPath());
    agent = new Thread(() -> {
      try
      {
        DsmAgent.main(new String[0]);
      }
      catch (IOException e)
      {
        throw new RuntimeException(e);
      }
    });
    agent.start();
    // The agent binds asynchronously, so connecting is retried: 101 attempts with 50 ms sleeps
    // give about 5 seconds before the last connect failure is thrown.
    for (int tries = 0; ; tries++)
    {
      try (Socket probe = new Socket(loopback(), port))
      {
        break;
      }
      catch (IOException e)
      {
        if (tries == 100)
          throw e;
        Thread.sleep(50);
      }
    }
    loginData = new DcgLoginDataCommon(port, "", "", "", loopback(), "7.1.4.0", false);
    loginData.setApplicationMode(true);
    im = new IM(loginData, port, agentInfo);
  }

  @After
  public void stopAgent() throws Exception
  {
    // logoffAndShutdown has already stopped the agent, so the shutdown verb is sent only while the
    // thread lives. The join is bounded so a hung agent cannot stall teardown.
    if (agent.isAlive())
      try (Socket socket = new Socket(loopback(), port))
      {
        socket.getOutputStream().write(new VerbDiShutdownAgent().getVerb(0));
      }
    agent.join(5000);
  }

  @Test
  public void firstContactAndLogon()
  {
    // The first check fills agentInfo from the agent and sets the login ID from the node name in
    // dsm.opt.
    assertEquals(0, im.imDoFirstCheckSess());
    assertEquals(System.getProperty("os.name"), agentInfo.agentPlatformName);
    assertEquals(File.separatorChar, agentInfo.agentDirDelimiter);
    assertEquals("NODE1", loginData.getLoginID());

    assertEquals(0, im.imCheckSess());
    Session session = im.imGetSess();
    assertTrue(session.sessIsSignedOn());
    assertEquals("NODE1", session.sessGetString((short) 38));
    assertEquals('*', session.sessGetChar((short) 1));
    assertEquals(File.separatorChar, session.sessGetChar((short) 58));
    assertEquals(2, session.sessGetByte((short) 16));
  }

  @Test
  public void dateTimeAndNumberFormat()
  {
    DTNFormatOptions options = new DTNFormatOptions();
    assertEquals(0, im.imGetDTNFormat(options));
    assertEquals("en_US", options.langOption);

    DFcgNLS.initLang(options.langOption);
    DFcgNLS.initDateTimeFormatter(options.dateFormatOption, options.timeFormatOption);
    DFcgNLS.initNumberFormatter(options.numberFormatOption);
    // GregorianCalendar months start at zero, so month 2 is March and prints as 03.
    assertEquals("2024-03-05 14:07:09",
        DFcgNLS.dateTimeFormatter.format(new GregorianCalendar(2024, 2, 5, 14, 7, 9).getTime()));
    // With these options, 1234567.5 is grouped with dots and uses a comma for the decimal point.
    assertEquals("1.234.567,5", DFcgNLS.numberFormatter.format(1234567.5));
  }

  @Test
  public void changePassword() throws Exception
  {
    im.imDoFirstCheckSess();
    assertEquals(0, im.imCheckSess());
    assertEquals(0, im.imUpdVerifier("secret"));
    // The new password ends up as the UTF-8 content of the password file in the state folder.
    assertEquals("secret", new String(Files.readAllBytes(new File(state, "password").toPath()), "UTF-8"));

    assertEquals(RCConst.RC_BAD_PASSWORD_LENGTH, im.imUpdVerifier(""));
    // A char array of 64 NULs with each one replaced gives 64 x's; like the empty string, this
    // length is rejected.
    assertEquals(RCConst.RC_BAD_PASSWORD_LENGTH, im.imUpdVerifier(new String(new char[64]).replace('\0', 'x')));
  }

  @Test
  public void logoffAndShutdown() throws Exception
  {
    im.imDoFirstCheckSess();
    assertEquals(0, im.imCheckSess());
    assertEquals(0, im.imLogoff());
    assertTrue(im.imGetSess().sessIsUninit());

    assertEquals(0, im.imShutdownAgent());
    agent.join(5000);
    assertFalse(agent.isAlive());
  }

  @Test
  public void noAgentListening() throws Exception
  {
    IM elsewhere = new IM(loginData, freePort(), new AgentSpecificInfo());
    assertEquals(RCConst.RC_TCPIP_FAILURE, elsewhere.imDoFirstCheckSess());
  }
}
