/*
 * Stand-in for the local backup agent (dsmagent), the product's native program that the desktop
 * GUI talks to over TCP and that commands the backup server. It answers the GUI's verbs with the
 * project's own Verb classes, so both ends share one codec. This machine's facts (platform,
 * directory delimiter, user, host) come from the JVM; the options DATEFORMAT, TIMEFORMAT,
 * NUMBERFORMAT, LANGUAGE, NODENAME, SERVERNAME, ASNODENAME and the INCLUDE/EXCLUDE statements from
 * the options file; the node's password and last access are kept in the state folder; the virtual machines
 * (VmStore) come from an inventory file. As the server it reports this machine's system and the
 * level dsmagent.serverlevel.
 *
 * The file backup work (file spaces, backups, the store and its catalogue, include/exclude
 * changes, object information) is FileStore's; the log of its runs (the activities) RunLog's.
 *
 * Settings (system properties, set by the launcher script): dsmagent.port (2123),
 * dsmagent.optfile (the options file), dsmagent.state (the state folder), dsmagent.vminventory
 * (the inventory of virtual machines), dsmagent.image (no: the agent cannot back up images),
 * dsmagent.serverlevel (the server's version, release, level and sublevel: 7.1.4.0),
 * dsmagent.platform (the platform it reports, else this machine's), dsmagent.db2 (yes: it has the
 * Db2 snapshot plug-in), dsmagent.eventbased (yes: the server has event-based retention).
 */
package dsmagent;

import COM.ibm.storage.adsm.shared.comgui.DESCrypt;
import COM.ibm.storage.adsm.shared.comgui.imSendOptionIn;
import COM.ibm.storage.adsm.shared.csv.FourByteInt;
import COM.ibm.storage.adsm.shared.csv.OneByteInt;
import COM.ibm.storage.adsm.shared.csv.RCConst;
import COM.ibm.storage.adsm.shared.csv.TwoByteInt;
import COM.ibm.storage.adsm.shared.csv.VByteArray;
import COM.ibm.storage.adsm.shared.csv.VChar;
import COM.ibm.storage.adsm.shared.csv.VDate;
import COM.ibm.storage.adsm.shared.csv.Verb;
import COM.ibm.storage.adsm.shared.csv.VerbConst;
import COM.ibm.storage.adsm.shared.csv.VerbDiAuthResult;
import COM.ibm.storage.adsm.shared.csv.VerbDiCRemovableDrQryResp;
import COM.ibm.storage.adsm.shared.csv.VerbDiEndTxn;
import COM.ibm.storage.adsm.shared.csv.VerbDiGetIEInfoResp;
import COM.ibm.storage.adsm.shared.csv.VerbDiIdentifyResp;
import COM.ibm.storage.adsm.shared.csv.VerbDiPing;
import COM.ibm.storage.adsm.shared.csv.VerbDiQueryDTNFormatResp;
import COM.ibm.storage.adsm.shared.csv.VerbDiRequestConnectResp;
import COM.ibm.storage.adsm.shared.csv.VerbDiSendOption;
import COM.ibm.storage.adsm.shared.csv.VerbDiSignOn;
import COM.ibm.storage.adsm.shared.csv.VerbDiSignOnAuth;
import COM.ibm.storage.adsm.shared.csv.VerbDiSignOnResp;
import COM.ibm.storage.adsm.shared.csv.VerbDiVerUpd;
import COM.ibm.storage.adsm.shared.csv.VerbDiVerUpdResp;
import COM.ibm.storage.adsm.shared.csv.VerbHeader;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.filechooser.FileSystemView;

public class DsmAgent implements VerbConst, RCConst
{
  /** Answers one verb; its header is read, its body not yet. */
  interface Handler
  {
    void answer(Connection conn, VerbHeader header) throws IOException;
  }

  /** One connection of the GUI. */
  static class Connection
  {
    final BufferedInputStream in;
    final OutputStream out;
    /** The last access that the sign-on answered, for the challenge authentication's answer. */
    Date lastAccess;

    Connection(Socket socket) throws IOException
    {
      in = new BufferedInputStream(socket.getInputStream());
      out = new BufferedOutputStream(socket.getOutputStream());
    }

    /** Reads the body of the verb into the elements of verb. */
    void read(Verb verb, VerbHeader header) throws IOException
    {
      if (verb.setVerb(in, header.getLength(), 0) != 0)
        throw new IOException("connection lost");
    }

    void skip(VerbHeader header) throws IOException
    {
      in.skipNBytes(header.getLength());
    }

    void send(Verb verb) throws IOException
    {
      out.write(verb.getVerb(0));
      out.flush();
    }
  }

  private static final boolean WINDOWS = File.separatorChar == '\\';
  private static final int PASSWORD_MAX = 63;

  final Map<Integer, Handler> handlers = new HashMap<Integer, Handler>();
  /** The options by lower-case name; INCLUDE and EXCLUDE statements are kept apart. */
  private final Map<String, String> options = new HashMap<String, String>();
  private final List<String> inclExcl = new ArrayList<String>();
  private final File stateDir;
  final VmStore vms;
  private ServerSocket server;

  DsmAgent(File optFile, File stateDir) throws IOException
  {
    this.stateDir = stateDir;
    stateDir.mkdirs();
    if (optFile != null && optFile.exists())
      for (String line : Files.readAllLines(optFile.toPath(), StandardCharsets.UTF_8))
      {
        String[] parts = line.trim().split("\\s+", 2);
        if (parts[0].length() == 0 || parts[0].startsWith("*"))
          continue;
        String name = parts[0].toLowerCase(Locale.ROOT);
        if (name.startsWith("include") || name.startsWith("exclude"))
          inclExcl.add(line.trim());
        else
          options.put(name, parts.length > 1 ? parts[1].trim() : "");
      }
    vms = new VmStore(new File(System.getProperty("dsmagent.vminventory", "vminventory")), stateDir, option("vmchost", ""));

    handlers.put(VB_DI_RequestConnection, this::requestConnection);
    handlers.put(VB_DI_Identify, this::identify);
    handlers.put(VB_DI_SignOn, this::signOn);
    handlers.put(VB_DI_SignOnAuth, this::signOnAuth);
    handlers.put(VB_DI_Ping, (conn, header) -> { conn.skip(header); conn.send(new VerbDiPing()); });
    handlers.put(VB_DI_QueryDTNFormat, this::queryDTNFormat);
    handlers.put(VB_DI_BeginVerUpd, Connection::skip);
    handlers.put(VB_DI_VerUpd, this::verUpd);
    handlers.put(VB_DI_SendOption, this::sendOption);
    handlers.put(VB_DI_GetIEInfo, this::getIEInfo);
    handlers.put(VB_DI_BeginTxn, Connection::skip);
    handlers.put(VB_DI_CRemovableDrQry, this::removableDrives);
    handlers.put(VB_DI_QueryVMInfo, vms::query);
    handlers.put(VB_DI_ShutdownAgent, (conn, header) -> server.close());
    FileStore store = new FileStore(this, optFile, stateDir, inclExcl);
    handlers.put(VB_DI_GetCorrTable, store::getCorrTable);
    handlers.put(VB_DI_FSAdd, store::fsAdd);
    handlers.put(VB_DI_FSDelete, store::fsDelete);
    handlers.put(VB_DI_GetDirEntries, store::getDirEntries);
    handlers.put(VB_DI_MCQry, store::mcQry);
    handlers.put(VB_DI_PolicyInfoQry, store::policyInfoQry);
    handlers.put(VB_DI_BeginBackup, store::beginBackup);
    handlers.put(VB_DI_Backup, store::backup);
    handlers.put(VB_DI_InclExcl, store::inclExcl);
    handlers.put(VB_DI_Preview, store::preview);
    handlers.put(VB_DI_ObjInfoQry, store::objInfoQry);
    handlers.put(VB_DI_QryAuthNodes, store::qryAuthNodes);
    handlers.put(VB_DI_NodeAccessQry, store::nodeAccessQry);
    handlers.put(VB_DI_SetNodeAccess, store::setNodeAccess);
    handlers.put(VB_DI_BackQry, store::backQry);
    handlers.put(VB_DI_ArchQry, store::archQry);
    handlers.put(VB_DI_Restore, store::restore);
    handlers.put(VB_DI_GetRestartList, store::getRestartList);
    handlers.put(VB_DI_RemoteOpQry, store.log::query);
  }

  public static void main(String[] args) throws IOException
  {
    String optFile = System.getProperty("dsmagent.optfile");
    File stateDir = new File(System.getProperty("dsmagent.state", System.getProperty("user.home") + "/.dsmagent"));
    DsmAgent agent = new DsmAgent(optFile == null ? null : new File(optFile), stateDir);
    agent.serve(new ServerSocket(Integer.getInteger("dsmagent.port", 2123)));
  }

  /** Serves connections, each in its own thread, until a ShutdownAgent verb arrives. */
  void serve(ServerSocket serverSocket)
  {
    server = serverSocket;
    System.out.println("dsmagent: listening on port " + server.getLocalPort());
    while (!server.isClosed())
    {
      try
      {
        Socket socket = server.accept();
        Thread thread = new Thread(() -> converse(socket), "dsmagent connection");
        thread.setDaemon(true);
        thread.start();
      }
      catch (IOException e)
      {
        // the server socket is closed: shut down
      }
    }
    System.out.println("dsmagent: shut down");
  }

  /** Answers the verbs of one connection until the GUI closes it (its logoff). */
  private void converse(Socket socket)
  {
    try (Socket s = socket)
    {
      Connection conn = new Connection(s);
      VerbHeader header = new VerbHeader(true, 0);
      while (header.parseHeader(conn.in) == 0)
      {
        Handler handler = handlers.get(header.getVerbCode());
        if (handler == null)
        {
          System.out.println("dsmagent: verb 0x" + Integer.toHexString(header.getVerbCode()) + " not served");
          conn.skip(header);
        }
        else
          handler.answer(conn, header);
      }
    }
    catch (IOException e)
    {
      // the connection is lost: as a logoff
    }
  }

  String option(String name, String otherwise)
  {
    String value = options.get(name);
    return value == null ? otherwise : value;
  }

  private static String hostName()
  {
    try
    {
      return InetAddress.getLocalHost().getHostName();
    }
    catch (IOException e)
    {
      return "localhost";
    }
  }

  /** NODENAME, else the host name, in capitals. */
  String nodeName()
  {
    return option("nodename", hostName()).toUpperCase(Locale.ROOT);
  }

  /** A function map (16 bytes) with the given bits set, bit n in byte n/8, highest bit first. */
  private static byte[] funcMap(int... bits)
  {
    byte[] map = new byte[16];
    for (int bit : bits)
      map[bit / 8] |= 0x80 >> (bit % 8);
    return map;
  }

  private void requestConnection(Connection conn, VerbHeader header) throws IOException
  {
    conn.skip(header);
    VerbDiRequestConnectResp resp = new VerbDiRequestConnectResp(new VerbHeader(true, VB_DI_RequestConnectionResp));
    resp.setElement("connectionData", new VChar(Integer.toString(server.getLocalPort())));
    conn.send(resp);
  }

  /**
   * This machine and the agent's features: the GUI's protocol level (server map bit 6, agent map
   * bit 0), VM backup, full and incremental, when a vCenter is named (agent map bits 8 and 9).
   * Authentication mode 2: the local GUI sends passwords as they are.
   */
  private void identify(Connection conn, VerbHeader header) throws IOException
  {
    conn.skip(header);
    VerbDiIdentifyResp resp = new VerbDiIdentifyResp(new VerbHeader(true, VB_DI_IdentifyResp));
    resp.setElement("serverDateTime", new VDate(new Date()));
    resp.setElement("serverName", new VChar(option("servername", "")));
    resp.setElement("serverType", new VChar(System.getProperty("os.name")));
    String[] level = System.getProperty("dsmagent.serverlevel", "7.1.4.0").split("\\.");
    String[] levels = { "serverVer", "serverRel", "serverLev", "serverSubLev" };
    for (int i = 0; i < levels.length && i < level.length; i++)
      resp.setElement(levels[i], new TwoByteInt(Integer.parseInt(level[i])));
    resp.setElement("agentPlatformName", new VChar(System.getProperty("dsmagent.platform", System.getProperty("os.name"))));
    resp.setElement("agentPathMax", new FourByteInt(WINDOWS ? 260 : 4096));
    resp.setElement("agentNameMax", new FourByteInt(255));
    resp.setElement("agentDirDelimiter", new OneByteInt(File.separatorChar));
    resp.setElement("agentVolDelimiter", new OneByteInt(WINDOWS ? ':' : 0));
    resp.setElement("casePreserving", new OneByteInt(true));
    resp.setElement("caseInsensitive", new OneByteInt(WINDOWS));
    resp.setElement("useDriveLetters", new OneByteInt(WINDOWS));
    resp.setElement("anyMatchChar", new OneByteInt('*'));
    resp.setElement("exactMatchChar", new OneByteInt('?'));
    // the object types it backs up: images (GlobalConst BIT_IMAGE_NODE) unless dsmagent.image is no
    boolean images = !System.getProperty("dsmagent.image", "yes").equals("no");
    resp.setElement("isSupported", new VByteArray(Arrays.copyOf(images ? funcMap(6) : funcMap(), 4)));
    byte[] agentMap = vms.isEnabled() ? funcMap(0, 8, 9) : funcMap(0);
    // the Db2 snapshot plug-in (bit 5) when dsmagent.db2 is yes
    if (System.getProperty("dsmagent.db2", "no").equals("yes"))
      agentMap[0] |= 0x80 >> 5;
    resp.setElement("agentFuncMap", new VByteArray(agentMap));
    // event-based retention (server map bit 30) when dsmagent.eventbased is yes
    boolean eventBased = System.getProperty("dsmagent.eventbased", "no").equals("yes");
    resp.setElement("funcMap", new VByteArray(eventBased ? funcMap(6, 30) : funcMap(6)));
    resp.setElement("owner", new VChar(System.getProperty("user.name")));
    resp.setElement("machineName", new VChar(hostName()));
    resp.setElement("authNodeName", new VChar(nodeName()));
    resp.setElement("authentication", new OneByteInt(2));
    // acting for another node (ASNODENAME): the GUI then offers no access to other nodes' data
    resp.setElement("proxyState", new OneByteInt(!option("asnodename", "").isEmpty()));
    conn.send(resp);
  }

  /**
   * The node signs on; another name gets 53. The answer carries the node's last access: the time
   * of its previous sign-on, when the state folder's file lastaccess was written.
   */
  private synchronized void signOn(Connection conn, VerbHeader header) throws IOException
  {
    VerbDiSignOn signOn = new VerbDiSignOn("", "", "", (short) 0, "", (short) 0, "", new byte[16], null, "");
    conn.read(signOn, header);
    VerbDiSignOnResp resp = new VerbDiSignOnResp(new VerbHeader(true, VB_DI_SignOnResp));
    File lastAccess = new File(stateDir, "lastaccess");
    if (!signOn.getString("id").equals(nodeName()))
      resp.setElement("resultCode", new TwoByteInt(53));
    else
    {
      conn.lastAccess = lastAccess.exists() ? new Date(lastAccess.lastModified()) : null;
      resp.setElement("lastAccess", new VDate(conn.lastAccess));
      Files.write(lastAccess.toPath(), Arrays.asList(new Date().toString()), StandardCharsets.UTF_8);
    }
    conn.send(resp);
  }

  /**
   * The applet's challenge authentication after its sign-on (the GUI's Authenticate, DES: the agent
   * offers no AES): message 1, the GUI's challenge, is answered with both challenges under the key of
   * the node's password kept in the state folder; message 3, the agent's challenge under the GUI's
   * key, shows whether the GUI knows that password. A wrong password (or none kept) gets 137. The
   * result carries the last access that the sign-on answered.
   */
  private void signOnAuth(Connection conn, VerbHeader header) throws IOException
  {
    VerbDiSignOnAuth msg = new VerbDiSignOnAuth(null);
    conn.read(msg, header);
    File kept = new File(stateDir, "password");
    byte[] password = kept.exists() ? Files.readAllBytes(kept.toPath()) : new byte[0];
    DESCrypt des = new DESCrypt();
    byte[] key = des.utEncKey(password, password.length);
    byte[] challenge = des.utRandKey();
    byte[] theirs = msg.getContent("authMsg");
    byte[] both = Arrays.copyOf(theirs, theirs.length + challenge.length);
    System.arraycopy(challenge, 0, both, both.length - challenge.length, challenge.length);
    conn.send(new VerbDiSignOnAuth(des.cipherData((short) 1, key, both, both.length)));
    if (header.parseHeader(conn.in) != 0)
      throw new IOException("connection lost");
    conn.read(msg, header);
    byte[] proof = msg.getContent("authMsg");
    VerbDiAuthResult result = new VerbDiAuthResult();
    result.setElement("lastAccess", new VDate(conn.lastAccess));
    if (!kept.exists() || !Arrays.equals(des.cipherData((short) 2, key, proof, proof.length), challenge))
      result.setElement("resultCode", new OneByteInt(RC_AUTH_FAILURE));
    conn.send(result);
  }

  private void queryDTNFormat(Connection conn, VerbHeader header) throws IOException
  {
    conn.skip(header);
    VerbDiQueryDTNFormatResp resp = new VerbDiQueryDTNFormatResp();
    synchronized (options)
    {
      resp.setElement("language", new VChar(option("language", Locale.getDefault().toString())));
      resp.setElement("dateFormat", new OneByteInt(Integer.parseInt(option("dateformat", "1"))));
      resp.setElement("timeFormat", new OneByteInt(Integer.parseInt(option("timeformat", "1"))));
      resp.setElement("numberFormat", new OneByteInt(Integer.parseInt(option("numberformat", "1"))));
    }
    conn.send(resp);
  }

  /**
   * Keeps the node's new password in the state folder; an old password other than the one kept
   * there gets 137, an empty or too long new one 433.
   */
  private void verUpd(Connection conn, VerbHeader header) throws IOException
  {
    VerbDiVerUpd verUpd = new VerbDiVerUpd(null, null);
    conn.read(verUpd, header);
    String password = verUpd.getString("newVerifier");
    File kept = new File(stateDir, "password");
    VerbDiVerUpdResp resp = new VerbDiVerUpdResp();
    if (kept.exists() && !new String(Files.readAllBytes(kept.toPath()), StandardCharsets.UTF_8).equals(verUpd.getString("oldVerifier")))
      resp.setElement("resultCode", new TwoByteInt(RC_AUTH_FAILURE));
    else if (password.length() == 0 || password.length() > PASSWORD_MAX)
      resp.setElement("resultCode", new TwoByteInt(RC_BAD_PASSWORD_LENGTH));
    else
      Files.write(kept.toPath(), password.getBytes(StandardCharsets.UTF_8));
    conn.send(resp);
  }

  /** Sets an option for the rest of the agent's run; the answer is empty. */
  private void sendOption(Connection conn, VerbHeader header) throws IOException
  {
    VerbDiSendOption sendOption = new VerbDiSendOption(new imSendOptionIn(null, null));
    conn.read(sendOption, header);
    synchronized (options)
    {
      options.put(sendOption.getString("optionName").toLowerCase(Locale.ROOT), sendOption.getString("optionValue"));
      vms.vCenter = option("vmchost", "");
    }
    conn.send(new Verb(true, VB_DI_SendOptionResp));
  }

  private void getIEInfo(Connection conn, VerbHeader header) throws IOException
  {
    conn.skip(header);
    VerbDiGetIEInfoResp resp = new VerbDiGetIEInfoResp();
    resp.setElement("statements", new VChar(String.join("\n", inclExcl)));
    conn.send(resp);
  }

  /** The removable drives among this machine's roots, then the end of the transaction. */
  private void removableDrives(Connection conn, VerbHeader header) throws IOException
  {
    conn.skip(header);
    FileSystemView view = FileSystemView.getFileSystemView();
    for (File root : File.listRoots())
      if (view.isFloppyDrive(root))
      {
        VerbDiCRemovableDrQryResp resp = new VerbDiCRemovableDrQryResp();
        resp.setElement("driveLetter", new VChar(root.getPath().substring(0, 1)));
        conn.send(resp);
      }
    conn.send(new VerbDiEndTxn(new VerbHeader(true, VB_DI_EndTxn)));
  }
}
