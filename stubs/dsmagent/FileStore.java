/*
 * Part of the stand-in for the local backup agent (see DsmAgent): the file backup work, done for
 * real on this machine. The volumes of the machine are its roots and the directories named by
 * VIRTUALMOUNTPOINT; the node's backups go into the store folder of the agent's state folder with
 * a plain catalogue (README, "Agent store"), the server's policy being one management class
 * STANDARD (two versions of a file) and the classes INCLUDE statements name. The include/exclude
 * statements are the options file's until the GUI changes them; from then on the state folder's
 * file inclexcl holds them. DSMAGENT_IMAGE=no (dsmagent.image) makes the agent refuse images.
 * Restores answer the backup query from the catalogues and copy stored versions back, to their
 * place or a folder; a restore that leaves objects out keeps them as a restartable restore (the
 * state folder's file restartable). Archives go into the store beside the backups, under their
 * description (a file space's archive list); retrieves, the deletion of archived objects and of
 * backup versions are restores of their restore types, and a file space is deleted with all it
 * holds. The policy query reports the management classes with their copy groups, the preview how
 * the statements treat the objects of a folder. A node's access list (its store folder's file
 * access) gives other nodes its backed-up or archived files: their queries, restores and
 * retrieves of that node's data see what its rules give them. Retention events (restores of their
 * type) are kept on the archive list: an archived object that is held cannot be deleted.
 */
package dsmagent;

import COM.ibm.storage.adsm.cadmin.comgui.accessRule_t;
import COM.ibm.storage.adsm.cadmin.comgui.imBackupIn;
import COM.ibm.storage.adsm.cadmin.comgui.imRestoreIn;
import COM.ibm.storage.adsm.cadmin.csv.VerbDiRestore;
import COM.ibm.storage.adsm.cadmin.csv.VerbDiRestoreResp;
import COM.ibm.storage.adsm.shared.comgui.DDateUtils;
import COM.ibm.storage.adsm.shared.comgui.imBackQryIn;
import COM.ibm.storage.adsm.shared.csv.GlobalConst;
import COM.ibm.storage.adsm.shared.csv.EightByteInt;
import COM.ibm.storage.adsm.shared.csv.FourByteInt;
import COM.ibm.storage.adsm.shared.csv.OneByteInt;
import COM.ibm.storage.adsm.shared.csv.TwoByteInt;
import COM.ibm.storage.adsm.shared.csv.VChar;
import COM.ibm.storage.adsm.shared.csv.VDate;
import COM.ibm.storage.adsm.shared.csv.Verb;
import COM.ibm.storage.adsm.shared.csv.VerbConst;
import COM.ibm.storage.adsm.shared.csv.VerbDiArchQryResp;
import COM.ibm.storage.adsm.shared.csv.VerbDiBackQry;
import COM.ibm.storage.adsm.shared.csv.VerbDiBackQryResp;
import COM.ibm.storage.adsm.shared.csv.VerbDiBackup;
import COM.ibm.storage.adsm.shared.csv.VerbDiBeginBackupResp;
import COM.ibm.storage.adsm.shared.csv.VerbDiCorrTableEntry;
import COM.ibm.storage.adsm.shared.csv.VerbDiDirEntryResp;
import COM.ibm.storage.adsm.shared.csv.VerbDiEndTxn;
import COM.ibm.storage.adsm.shared.csv.VerbDiFSAdd;
import COM.ibm.storage.adsm.shared.csv.VerbDiFSDelete;
import COM.ibm.storage.adsm.shared.csv.VerbDiGetCorrTable;
import COM.ibm.storage.adsm.shared.csv.VerbDiGetDirEntries;
import COM.ibm.storage.adsm.shared.csv.VerbDiInclExcl;
import COM.ibm.storage.adsm.shared.csv.VerbDiMCQryResp;
import COM.ibm.storage.adsm.shared.csv.VerbDiNodeAccessQryResp;
import COM.ibm.storage.adsm.shared.csv.VerbDiObjInfoQry;
import COM.ibm.storage.adsm.shared.csv.VerbDiObjInfoQryResp;
import COM.ibm.storage.adsm.shared.csv.VerbDiPolicyInfoQryResp;
import COM.ibm.storage.adsm.shared.csv.VerbDiPreview;
import COM.ibm.storage.adsm.shared.csv.VerbDiResponse;
import COM.ibm.storage.adsm.shared.csv.VerbDiSetNodeAccess;
import COM.ibm.storage.adsm.shared.csv.VerbDiNewStats;
import COM.ibm.storage.adsm.shared.csv.VerbHeader;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;
import java.nio.file.attribute.PosixFileAttributes;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

class FileStore implements VerbConst
{
  private static final String SEP = File.separator;
  private static final String DEFAULT_MC = "STANDARD";
  /** Versions of a file the policy keeps: the active one and this many less one inactive. */
  private static final int VERSIONS = 2;
  /** A number of days or versions of the policy that has no limit. */
  private static final int NOLIMIT = 9999;
  /** The positions of the correspondence table entry's elements (VerbDiCorrTableEntry). */
  private static final int IX_NODE = 1, IX_FS = 2, IX_FSID = 4, IX_TYPE = 5, IX_DELIM = 7, IX_BACKSTART = 9,
      IX_BACKDONE = 10, IX_OCCUPANCY = 11, IX_CAPACITY = 13, IX_AVAILABLE = 18, IX_VMP = 20, IX_CASE = 34;

  /**
   * One stored version of an object: a line of a file space's catalogue. An archived object's
   * line may end in its retention events: ACTIVATED (its retention started), HELD, or both.
   */
  static class Version
  {
    String hl, ll, kind, state, backupDate, modified, mc, data;
    Set<String> retention = new java.util.TreeSet<String>();
    long size;

    static Version parse(String line)
    {
      String[] f = line.split("\t", -1);
      Version v = new Version();
      v.hl = f[0];
      v.ll = f[1];
      v.kind = f[2];
      v.state = f[3];
      v.backupDate = f[4];
      v.modified = f[5];
      v.size = Long.parseLong(f[6]);
      v.mc = f[7];
      v.data = f[8];
      if (f.length > 9)
        v.retention.addAll(Arrays.asList(f[9].split(",")));
      return v;
    }

    public String toString()
    {
      return String.join("\t", hl, ll, kind, state, backupDate, modified, Long.toString(size), mc, data)
          + (retention.isEmpty() ? "" : "\t" + String.join(",", retention));
    }
  }

  /** The statistics of the operation a connection runs; id is its number in the log of runs. */
  static class Run
  {
    final long start = System.currentTimeMillis();
    int id;
    long examined, completed, expired, failed, skipped, bytes, inspected, lastSent, deleted;
    int funcType;
    String lastErrMsg = "";
  }

  private final DsmAgent agent;
  private final File stateDir;
  private final List<String> inclExcl;
  private final List<String> virtualMountPoints = new ArrayList<String>();
  private final List<String> domain = new ArrayList<String>();
  private final List<String> imageDomain = new ArrayList<String>();
  private String ieSource;
  private final Map<DsmAgent.Connection, Run> runs = new IdentityHashMap<DsmAgent.Connection, Run>();
  final RunLog log;

  FileStore(DsmAgent agent, File optFile, File stateDir, List<String> inclExcl) throws IOException
  {
    this.agent = agent;
    this.stateDir = stateDir;
    this.inclExcl = inclExcl;
    log = new RunLog(stateDir);
    ieSource = (optFile == null) ? "" : optFile.getPath();
    if (optFile != null && optFile.exists())
      for (String line : Files.readAllLines(optFile.toPath(), StandardCharsets.UTF_8))
      {
        String[] parts = line.trim().split("\\s+", 2);
        String name = parts[0].toUpperCase(Locale.ROOT);
        List<String> values = name.equals("VIRTUALMOUNTPOINT") ? virtualMountPoints : name.equals("DOMAIN") ? domain
            : name.equals("DOMAIN.IMAGE") ? imageDomain : null;
        if (values != null && parts.length > 1)
          for (String value : parts[1].trim().split("[\\s,]+"))
            values.add((value.endsWith(SEP) && value.length() > 1) ? value.substring(0, value.length() - 1) : value);
      }
    File changed = new File(stateDir, "inclexcl");
    if (changed.exists())
    {
      inclExcl.clear();
      inclExcl.addAll(Files.readAllLines(changed.toPath(), StandardCharsets.UTF_8));
      ieSource = changed.getPath();
    }
  }

  // ---------------------------------------------------------------------------------------------
  // Volumes, paths and include/exclude statements
  // ---------------------------------------------------------------------------------------------

  /** The volumes of this machine: its roots, then the virtual mount points. */
  private List<String> volumes()
  {
    List<String> volumes = new ArrayList<String>();
    for (File root : File.listRoots())
      volumes.add(root.getPath());
    volumes.addAll(virtualMountPoints);
    return volumes;
  }

  /** The path of fs + hl + ll (the file space's closing delimiter and the path's opening one are one). */
  private static Path join(String fs, String... parts)
  {
    String path = fs;
    for (String part : parts)
      path = (path.endsWith(SEP) && part.startsWith(SEP)) ? path + part.substring(1) : path + part;
    return Paths.get(path);
  }

  /** The name of the object of path in the file space fs, as hl and ll ("" and the name at its top). */
  private static String[] names(String fs, Path path)
  {
    String rel = path.toString().substring(fs.endsWith(SEP) ? fs.length() - 1 : fs.length());
    int at = rel.lastIndexOf(SEP);
    return new String[] { rel.substring(0, at), rel.substring(at) };
  }

  /**
   * A pattern of an include/exclude statement as a regular expression: "*" any characters and "?"
   * one character of a name, "[...]" one of the characters, "/..." any directories.
   */
  private static Pattern regex(String pattern)
  {
    StringBuilder re = new StringBuilder();
    String name = "[^\\" + SEP + "]";
    boolean inClass = false;
    for (int i = 0; i < pattern.length(); i++)
    {
      char c = pattern.charAt(i);
      if (inClass || c == '[')
      {
        re.append(c);
        inClass = c != ']';
      }
      else if (pattern.startsWith(SEP + "...", i))
      {
        re.append("(").append(Pattern.quote(SEP)).append(".*)?");
        i += 3;
      }
      else
        re.append((c == '*') ? name + "*" : (c == '?') ? name : Pattern.quote(String.valueOf(c)));
    }
    return Pattern.compile(re.toString());
  }

  /** A statement as keyword, pattern and management class (or null). */
  private static String[] statement(String line)
  {
    String[] parts = line.trim().split("\\s+", 2);
    String rest = (parts.length > 1) ? parts[1].trim() : "";
    String pattern = rest, mc = null;
    if (rest.startsWith("\"") && rest.indexOf('"', 1) > 0)
    {
      pattern = rest.substring(1, rest.indexOf('"', 1));
      rest = rest.substring(rest.indexOf('"', 1) + 1).trim();
      mc = rest.isEmpty() ? null : rest;
    }
    else if (rest.contains(" "))
    {
      pattern = rest.substring(0, rest.indexOf(' '));
      mc = rest.substring(rest.indexOf(' ') + 1).trim();
    }
    return new String[] { parts[0].toUpperCase(Locale.ROOT), pattern, mc };
  }

  /**
   * How the statements treat the object: status (0 excluded, 4 excluded as a directory above it is,
   * 1 included, 2 by default), the pattern that decides and the management class it binds to. The
   * last statement that matches decides, as the list is read from the bottom. A backup follows the
   * INCLUDE and EXCLUDE statements, an archive the INCLUDE.ARCHIVE and EXCLUDE.ARCHIVE ones, both
   * EXCLUDE.DIR.
   */
  private synchronized String[] treatment(Path path, boolean isDir, boolean forArchive)
  {
    String status = "2", pattern = "", mc = DEFAULT_MC;
    for (String line : inclExcl)
    {
      String[] s = statement(line);
      boolean otherOperation = s[0].endsWith(".ARCHIVE") != forArchive;
      if (s[0].equals("EXCLUDE.DIR"))
      {
        for (Path dir = isDir ? path : path.getParent(); dir != null; dir = dir.getParent())
          if (regex(s[1]).matcher(dir.toString()).matches())
          {
            status = dir.equals(path) ? "0" : "4";
            pattern = s[1];
          }
      }
      else if (!isDir && !otherOperation && s[0].startsWith("INCLUDE") && regex(s[1]).matcher(path.toString()).matches())
      {
        if (!status.equals("4"))
        {
          status = "1";
          pattern = s[1];
        }
        mc = (s[2] == null) ? DEFAULT_MC : s[2].toUpperCase(Locale.ROOT);
      }
      else if (!isDir && !otherOperation && s[0].startsWith("EXCLUDE") && !status.equals("4")
          && regex(s[1]).matcher(path.toString()).matches())
      {
        status = "0";
        pattern = s[1];
      }
    }
    return new String[] { status, pattern, mc };
  }

  private boolean excluded(Path path, boolean isDir, boolean forArchive)
  {
    String status = treatment(path, isDir, forArchive)[0];
    return status.equals("0") || status.equals("4");
  }

  // ---------------------------------------------------------------------------------------------
  // The store: file spaces and their catalogues
  // ---------------------------------------------------------------------------------------------

  private File nodeDir(String node)
  {
    return new File(new File(stateDir, "store"), node);
  }

  private static String now()
  {
    return date(new Date());
  }

  static String date(Date date)
  {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
  }

  static Date parse(String date)
  {
    try
    {
      return date.equals("-") ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date);
    }
    catch (java.text.ParseException e)
    {
      return null;
    }
  }

  /** The lines of a file of tab-separated fields, each as its fields; none while there is no file. */
  static List<String[]> table(File file) throws IOException
  {
    List<String[]> lines = new ArrayList<String[]>();
    if (file.exists())
      for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
        lines.add(line.split("\t", -1));
    return lines;
  }

  /** The node's file spaces: id, name, type, start and end of the last incremental backup. */
  private synchronized List<String[]> fileSpaces(String node) throws IOException
  {
    return table(new File(nodeDir(node), "filespaces"));
  }

  private void writeFileSpaces(String node, List<String[]> spaces) throws IOException
  {
    nodeDir(node).mkdirs();
    Files.write(new File(nodeDir(node), "filespaces").toPath(),
        spaces.stream().map(s -> String.join("\t", s)).collect(Collectors.toList()), StandardCharsets.UTF_8);
  }

  /** The file space of the name, added with a new id if the node has none. */
  private synchronized String[] fileSpace(String node, String name) throws IOException
  {
    List<String[]> spaces = fileSpaces(node);
    int id = 0;
    for (String[] space : spaces)
    {
      if (space[1].equals(name))
        return space;
      id = Math.max(id, Integer.parseInt(space[0]));
    }
    String type = Files.exists(Paths.get(name)) ? Files.getFileStore(Paths.get(name)).type().toUpperCase(Locale.ROOT) : "UNKNOWN";
    String[] space = { Integer.toString(id + 1), name, type, "-", "-" };
    spaces.add(space);
    writeFileSpaces(node, spaces);
    return space;
  }

  private File catalogFile(String node, String[] space)
  {
    return new File(new File(nodeDir(node), space[0]), "catalog");
  }

  /** The archived objects of the file space (README, "Agent store"). */
  private File archiveFile(String node, String[] space)
  {
    return new File(new File(nodeDir(node), space[0]), "archive");
  }

  private List<Version> catalog(String node, String[] space) throws IOException
  {
    return versions(catalogFile(node, space));
  }

  /** The lines of a catalogue or archive list. */
  private synchronized List<Version> versions(File file) throws IOException
  {
    List<Version> versions = new ArrayList<Version>();
    if (file.exists())
      for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
        versions.add(Version.parse(line));
    return versions;
  }

  private synchronized void writeVersions(File file, List<Version> versions) throws IOException
  {
    file.getParentFile().mkdirs();
    Files.write(file.toPath(), versions.stream().map(Version::toString).collect(Collectors.toList()), StandardCharsets.UTF_8);
  }

  /** The active version of the object (of the kind, for null any kind). */
  private static Version active(List<Version> versions, String hl, String ll, String kind)
  {
    for (Version v : versions)
      if (v.hl.equals(hl) && v.ll.equals(ll) && v.state.equals("ACTIVE") && (kind == null || v.kind.equals(kind)))
        return v;
    return null;
  }

  /** The catalogue of the file space of the volume the path is on (empty while it has none). */
  private List<Version> catalogOf(Path path) throws IOException
  {
    for (String[] space : fileSpaces(agent.nodeName()))
      if (space[1].equals(volumeOf(path)))
        return catalog(agent.nodeName(), space);
    return new ArrayList<Version>();
  }

  /** The active version of the object of the path in the catalogue of its volume, or null. */
  private Version activeVersion(List<Version> versions, Path path)
  {
    String[] name = names(volumeOf(path), path);
    return active(versions, name[0], name[1], null);
  }

  /** The volume the path is on: the longest one it lies in. */
  private String volumeOf(Path path)
  {
    String best = null;
    for (String volume : volumes())
      if ((path.startsWith(Paths.get(volume))) && (best == null || volume.length() > best.length()))
        best = volume;
    return best;
  }

  /**
   * Stores a new active version of the object (for a file or an image, a copy of source): the
   * active one before it becomes inactive, and inactive versions beyond the policy's go. With a
   * description it archives the object instead: a line of the archive list, the description in
   * the place of the state, beside the ones there.
   */
  private static void store(List<Version> versions, File spaceDir, String hl, String ll, String kind, Path source,
                            String modified, long size, String mc, String description) throws IOException
  {
    Version v = new Version();
    v.hl = hl;
    v.ll = ll;
    v.kind = kind;
    v.state = (description == null) ? "ACTIVE" : description;
    v.backupDate = now();
    v.modified = modified;
    v.size = size;
    v.mc = mc;
    v.data = "-";
    if (source != null)
    {
      File data = new File(spaceDir, "data");
      data.mkdirs();
      int n = 1;
      for (String name : data.list())
        n = Math.max(n, Integer.parseInt(name) + 1);
      v.data = "data" + SEP + n;
      Files.copy(source, new File(spaceDir, v.data).toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
    if (description != null)
    {
      versions.add(v);
      return;
    }
    Version old = active(versions, hl, ll, kind);
    if (old != null)
      old.state = "INACTIVE";
    versions.add(v);
    List<Version> inactive = versions.stream()
        .filter(x -> x.hl.equals(hl) && x.ll.equals(ll) && x.kind.equals(kind) && x.state.equals("INACTIVE"))
        .collect(Collectors.toList());
    for (int i = 0; i < inactive.size() - (VERSIONS - 1); i++)
    {
      versions.remove(inactive.get(i));
      if (!inactive.get(i).data.equals("-"))
        Files.deleteIfExists(new File(spaceDir, inactive.get(i).data).toPath());
    }
  }

  // ---------------------------------------------------------------------------------------------
  // Verbs
  // ---------------------------------------------------------------------------------------------

  static void endTxn(DsmAgent.Connection conn, int rc) throws IOException
  {
    VerbDiEndTxn end = new VerbDiEndTxn(new VerbHeader(true, VB_DI_EndTxn));
    end.setElement("resultCode", new TwoByteInt(rc));
    conn.send(end);
  }

  private static void set(Verb verb, int index, Object value)
  {
    verb.elementList.set(index, (value instanceof String) ? new VChar((String) value)
        : (value instanceof Date) ? new VDate((Date) value) : (value instanceof Boolean) ? new OneByteInt((Boolean) value)
        : new FourByteInt((Integer) value));
  }

  /** A file space of the server as a correspondence table entry. */
  private static VerbDiCorrTableEntry serverEntry(String node, String[] space)
  {
    VerbDiCorrTableEntry entry = new VerbDiCorrTableEntry();
    set(entry, IX_NODE, node);
    set(entry, IX_FS, space[1]);
    set(entry, IX_FSID, Integer.parseInt(space[0]));
    set(entry, IX_TYPE, space[2]);
    entry.elementList.set(IX_DELIM, new OneByteInt(File.separatorChar));
    if (parse(space[3]) != null)
      set(entry, IX_BACKSTART, parse(space[3]));
    if (parse(space[4]) != null)
      set(entry, IX_BACKDONE, parse(space[4]));
    return entry;
  }

  /** The volumes of this machine, or the file spaces on the server of the node named (those it may see of another's). */
  void getCorrTable(DsmAgent.Connection conn, VerbHeader header) throws IOException
  {
    VerbDiGetCorrTable request = new VerbDiGetCorrTable("", false);
    conn.read(request, header);
    String node = agent.nodeName();
    String owner = node(request.getString("nodeName"));
    if (request.getBool("serverTable"))
    {
      Predicate<Version> granted = granted(owner, "", 0);
      for (String[] space : fileSpaces(owner))
        if (granted.test(Version.parse(String.join("\t", "", space[1], "DIR", "-", "-", "-", "0", "-", "-"))))
          conn.send(serverEntry(owner, space));
    }
    else
      for (String volume : volumes())
      {
        VerbDiCorrTableEntry entry = new VerbDiCorrTableEntry();
        Path path = Paths.get(volume);
        set(entry, IX_NODE, node);
        set(entry, IX_FS, volume);
        entry.elementList.set(IX_DELIM, new OneByteInt(File.separatorChar));
        if (Files.isDirectory(path))
        {
          java.nio.file.FileStore fileStore = Files.getFileStore(path);
          set(entry, IX_TYPE, fileStore.type().toUpperCase(Locale.ROOT));
          long used = fileStore.getTotalSpace() - fileStore.getUnallocatedSpace();
          set(entry, IX_OCCUPANCY, (int) (used >>> 32));
          set(entry, IX_OCCUPANCY + 1, (int) used);
          set(entry, IX_CAPACITY, (int) (fileStore.getTotalSpace() >>> 32));
          set(entry, IX_CAPACITY + 1, (int) fileStore.getTotalSpace());
          set(entry, IX_AVAILABLE, true);
        }
        set(entry, IX_VMP, virtualMountPoints.contains(volume));
        set(entry, IX_CASE, SEP.equals("/"));
        conn.send(entry);
      }
    endTxn(conn, 0);
  }

  /** Adds a file space of the node (if it has none of the name) and answers it. */
  void fsAdd(DsmAgent.Connection conn, VerbHeader header) throws IOException
  {
    VerbDiFSAdd request = new VerbDiFSAdd("", "", '\0', false);
    conn.read(request, header);
    String node = request.getString("nodeName");
    conn.send(serverEntry(node, fileSpace(node, request.getString("fsName"))));
    endTxn(conn, 0);
  }

  /** Deletes the node's file space of the name with all it holds; 2 when the node has none of the name. */
  void fsDelete(DsmAgent.Connection conn, VerbHeader header) throws IOException
  {
    VerbDiFSDelete request = new VerbDiFSDelete("", "");
    conn.read(request, header);
    String node = request.getString("nodeName");
    int rc = NO_MATCH;
    synchronized (this)
    {
      List<String[]> spaces = fileSpaces(node);
      String[] space = existingFileSpace(agent.nodeName(), request.getString("fsName"));
      Path dir = (space == null) ? null : new File(nodeDir(node), space[0]).toPath();
      if (space != null && Files.exists(dir))
        try (Stream<Path> files = Files.walk(dir))
        {
          for (Path path : files.sorted(Comparator.reverseOrder()).collect(Collectors.toList()))
            Files.delete(path);
        }
      if (space != null && spaces.removeIf(s -> s[0].equals(space[0])))
      {
        writeFileSpaces(node, spaces);
        rc = 0;
      }
    }
    endTxn(conn, rc);
  }

  /** The directories and regular files of a directory, directories first, each as the agent sees it. */
  void getDirEntries(DsmAgent.Connection conn, VerbHeader header) throws IOException
  {
    VerbDiGetDirEntries request = new VerbDiGetDirEntries("", "");
    conn.read(request, header);
    Path dir = join(request.getString("fsName"), request.getString("path"));
    List<Path> children;
    try (Stream<Path> list = Files.list(dir))
    {
      children = list.filter(p -> Files.isDirectory(p, LinkOption.NOFOLLOW_LINKS) || Files.isRegularFile(p, LinkOption.NOFOLLOW_LINKS))
          .sorted((a, b) -> Files.isDirectory(a) != Files.isDirectory(b) ? (Files.isDirectory(a) ? -1 : 1) : a.compareTo(b))
          .collect(Collectors.toList());
    }
    catch (IOException unreadable)
    {
      children = new ArrayList<Path>();
    }
    List<Version> versions = catalogOf(dir);
    for (Path child : children)
      conn.send(dirEntry(child, false, versions));
    endTxn(conn, 0);
  }

  /**
   * The object as a directory entry: how the statements of a backup (or an archive) treat it, and
   * the management class of its active version among versions, else the one it binds to.
   */
  private VerbDiDirEntryResp dirEntry(Path child, boolean forArchive, List<Version> versions) throws IOException
  {
    BasicFileAttributes attrs = Files.readAttributes(child, BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
    String[] treatment = treatment(child, attrs.isDirectory(), forArchive);
    Version active = activeVersion(versions, child);
    VerbDiDirEntryResp entry = new VerbDiDirEntryResp();
    entry.setElement("name", new VChar(SEP + child.getFileName()));
    entry.setElement("isDir", new OneByteInt(attrs.isDirectory()));
    entry.setElement("fileSize", new EightByteInt(attrs.isDirectory() ? 0 : attrs.size()));
    entry.setElement("createDate", new VDate(new Date(attrs.creationTime().toMillis())));
    entry.setElement("lastAccessDate", new VDate(new Date(attrs.lastAccessTime().toMillis())));
    entry.setElement("lastModifiedDate", new VDate(new Date(attrs.lastModifiedTime().toMillis())));
    entry.setElement("objInfo", new VChar(child.toString()));
    entry.setElement("ieStatus", new OneByteInt(Integer.parseInt(treatment[0])));
    entry.setElement("ieSource", new VChar(treatment[1].isEmpty() ? "" : ieSource));
    entry.setElement("iePattern", new VChar(treatment[1]));
    entry.setElement("mcName", new VChar((active != null) ? active.mc : treatment[2]));
    entry.setElement("backupDate", new VDate((active != null) ? parse(active.backupDate) : null));
    return entry;
  }

  /**
   * The objects of the request (a file, or a directory and everything below it, the state folder
   * left out), each with how the statements of its function (2 archive, 3 backup) treat it and the
   * management class it binds to.
   */
  void preview(DsmAgent.Connection conn, VerbHeader header) throws IOException
  {
    VerbDiPreview request = new VerbDiPreview(new imBackupIn(), (short) 0);
    conn.read(request, header);
    boolean subdirs = request.getBool("isSubdirsIncluded");
    Path top = subdirs ? join(request.getString("fs"), request.getString("hl"))
        : join(request.getString("fs"), request.getString("hl"), request.getString("ll"));
    List<Path> objects;
    try (Stream<Path> walk = Files.walk(top, subdirs ? Integer.MAX_VALUE : 0))
    {
      objects = walk.filter(p -> !(subdirs && p.equals(top)) && !p.startsWith(stateDir.getAbsoluteFile().toPath()))
          .sorted().collect(Collectors.toList());
    }
    catch (IOException unreadable)
    {
      objects = new ArrayList<Path>();
    }
    for (Path object : objects)
      conn.send(dirEntry(object, request.getInt("function") == 2, new ArrayList<Version>()));
    endTxn(conn, 0);
  }

  /** The management classes: STANDARD and those the INCLUDE statements name. */
  private synchronized Set<String> managementClasses()
  {
    Set<String> classes = new LinkedHashSet<String>(Arrays.asList(DEFAULT_MC));
    for (String line : inclExcl)
      if (statement(line)[0].startsWith("INCLUDE") && statement(line)[2] != null)
        classes.add(statement(line)[2].toUpperCase(Locale.ROOT));
    return classes;
  }

  /** The management classes, each with a backup copy group. */
  void mcQry(DsmAgent.Connection conn, VerbHeader header) throws IOException
  {
    conn.skip(header);
    for (String mc : managementClasses())
    {
      VerbDiMCQryResp resp = new VerbDiMCQryResp();
      resp.setElement("mcName", new VChar(mc));
      resp.setElement("hasBackupCG", new OneByteInt(true));
      conn.send(resp);
    }
    endTxn(conn, 0);
  }

  /**
   * The policy: domain and set STANDARD, active since the statements were last set, its management
   * classes each with a backup copy group (the versions the store keeps: two while the file exists
   * and after it is deleted, with no limit of days) and an archive copy group (archives kept until
   * they are deleted), both to the store folder.
   */
  void policyInfoQry(DsmAgent.Connection conn, VerbHeader header) throws IOException
  {
    conn.skip(header);
    long activated = new File(ieSource).lastModified();
    for (String mc : managementClasses())
    {
      VerbDiPolicyInfoQryResp resp = new VerbDiPolicyInfoQryResp();
      resp.setElement("domainName", new VChar(DEFAULT_MC));
      resp.setElement("policySetName", new VChar(DEFAULT_MC));
      resp.setElement("activationDate", new VDate(activated == 0 ? null : new Date(activated)));
      resp.setElement("defaultMC", new VChar(DEFAULT_MC));
      resp.setElement("mcName", new VChar(mc));
      resp.setElement("mcDescription", new VChar(mc.equals(DEFAULT_MC) ? "Default management class" : "Bound by INCLUDE statements"));
      resp.setElement("hasBackupCG", new OneByteInt(true));
      resp.setElement("verDataExists", new FourByteInt(VERSIONS));
      resp.setElement("verDataDeleted", new FourByteInt(VERSIONS));
      resp.setElement("retainExtra", new FourByteInt(NOLIMIT));
      resp.setElement("retainOnly", new FourByteInt(NOLIMIT));
      resp.setElement("backupDest", new VChar(new File(stateDir, "store").getPath()));
      resp.setElement("hasArchiveCG", new OneByteInt(true));
      resp.setElement("retainVersion", new FourByteInt(NOLIMIT));
      resp.setElement("archiveDest", new VChar(new File(stateDir, "store").getPath()));
      conn.send(resp);
    }
    endTxn(conn, 0);
  }

  private boolean yes(String option)
  {
    return agent.option(option, "no").equalsIgnoreCase("yes");
  }

  /** The backup options of the options file. */
  void beginBackup(DsmAgent.Connection conn, VerbHeader header) throws IOException
  {
    conn.skip(header);
    VerbDiBeginBackupResp resp = new VerbDiBeginBackupResp();
    resp.setElement("domainList", new VChar(domain.isEmpty() ? "ALL-LOCAL" : String.join(" ", domain)));
    resp.setElement("compression", new OneByteInt(yes("compression")));
    resp.setElement("compressAlways", new OneByteInt(yes("compressalways")));
    resp.setElement("tapePrompt", new OneByteInt(yes("tapeprompt")));
    resp.setElement("incrSpeed", new OneByteInt(yes("memoryefficientbackup") ? 2 : 1));
    conn.send(resp);
    endTxn(conn, 0);
  }

  /** The volumes of the (image) domain: named ones, or all of them for ALL-LOCAL. */
  private List<String> domainVolumes(List<String> names)
  {
    List<String> volumes = new ArrayList<String>();
    for (String name : names)
      if (name.equalsIgnoreCase("ALL-LOCAL"))
        volumes.addAll(volumes());
      else if (!name.startsWith("-"))
        volumes.add(name);
    return volumes;
  }

  private void sendStats(DsmAgent.Connection conn, Run run) throws IOException
  {
    long seconds = (System.currentTimeMillis() - run.start) / 1000;
    long rate = run.bytes / 1024 / Math.max(1, seconds);
    VerbDiNewStats stats = new VerbDiNewStats();
    stats.setElement("funcType", new TwoByteInt(run.funcType));
    stats.setElement("objectsExamined", new EightByteInt(run.examined));
    stats.setElement("objectsSkipped", new EightByteInt(run.skipped));
    stats.setElement("objectsExpired", new EightByteInt(run.expired));
    stats.setElement("objectsCompleted", new EightByteInt(run.completed));
    stats.setElement("objectsFailed", new EightByteInt(run.failed));
    stats.setElement("totalBytes", new EightByteInt(run.bytes));
    stats.setElement("totalBytesInspected", new EightByteInt(run.inspected));
    stats.setElement("elapsedSeconds", new FourByteInt((int) seconds));
    stats.setElement("transferRate", new FourByteInt((int) rate));
    stats.setElement("aggrTransferRate", new FourByteInt((int) rate));
    stats.setElement("lastErrMsg", new VChar(run.lastErrMsg));
    stats.setElement("objectsDeleted", new EightByteInt(run.deleted));
    conn.send(stats);
    run.lastSent = System.currentTimeMillis();
    log.record(run, false);
  }

  /** What an image backup answers where the agent cannot back up images (dsmagent.image no). */
  private static final int NO_IMAGES = 6502;

  /**
   * Backs up one specification: a virtual machine named by the low level name (backup types 45 to
   * 48, VmStore), an image of a volume or of the image domain (backup types 3, 10, 28; object type
   * 16 a disaster recovery image), else files: incremental (0), incremental by date (1) or
   * selective (2) of the domain (no file space), a volume or directory ("/*" below hl) or one
   * object, or their archive (4) under the request's description (the files deleted afterwards if
   * it says so). The statistics go out while it works; rc 3003 when the domain is empty, NO_IMAGES
   * for an image where the agent cannot back up images.
   */
  synchronized void backup(DsmAgent.Connection conn, VerbHeader header) throws IOException
  {
    VerbDiBackup request = new VerbDiBackup(new imBackupIn());
    conn.read(request, header);
    int type = request.getInt("backupType");
    boolean vm = type >= 45 && type <= 48;
    boolean image = type == 3 || type == 10 || type == 28;
    String fs = request.getString("fs");
    Run run = runs.computeIfAbsent(conn, c -> new Run());
    boolean archive = type == GlobalConst.backType_Archive;
    run.funcType = vm ? 2 : image ? (type == 3 ? 14 : type == 10 ? 15 : 21) : archive ? GlobalConst.cfsArchive : (type == 2 ? 0 : 1);
    if (run.id == 0)
      log.record(run, false);
    boolean refused = image && System.getProperty("dsmagent.image", "yes").equals("no");
    List<String> spaces = refused ? new ArrayList<String>() : (vm || !fs.isEmpty()) ? Arrays.asList(fs)
        : domainVolumes(image ? imageDomain : domain.isEmpty() ? Arrays.asList("ALL-LOCAL") : domain);
    int rc = refused ? NO_IMAGES : spaces.isEmpty() ? 3003 : 0;
    for (String space : spaces)
      try
      {
        if (vm)
          rc = agent.vms.backup(request.getString("ll"), type, run);
        else if (image)
          backupImage(conn, run, space, request.getInt("objectType") == 16 ? "DRIMAGE" : "IMAGE");
        else
          backupFiles(conn, run, space, fs.isEmpty() ? "" : request.getString("hl"), fs.isEmpty() ? SEP + "*" : request.getString("ll"), type,
              archive ? request.getString("archDescription") : null, request.getBool("deleteAfterArchive"));
      }
      catch (IOException e)
      {
        failed(run, Paths.get(space), e);
      }
    sendStats(conn, run);
    if (rc != 0 || request.getBool("finished"))
      log.record(runs.remove(conn), true);
    endTxn(conn, rc);
  }

  private void failed(Run run, Path path, IOException e)
  {
    run.failed++;
    run.lastErrMsg = "Cannot back up " + path + ": " + e;
  }

  /**
   * Backs up the files of the specification in the file space fs; with a description archives
   * them, and their directories above, and with deleteAfter deletes each file once archived.
   */
  private void backupFiles(DsmAgent.Connection conn, Run run, String fs, String hl, String ll, int type, String description,
                           boolean deleteAfter) throws IOException
  {
    String node = agent.nodeName();
    String[] space = fileSpace(node, fs);
    File spaceDir = catalogFile(node, space).getParentFile();
    boolean archive = description != null;
    List<Version> versions = archive ? versions(archiveFile(node, space)) : catalog(node, space);
    boolean subtree = ll.equals(SEP + "*");
    Path top = subtree ? join(fs, hl) : join(fs, hl, ll);
    Date since = (type == 1) ? parse(space[3]) : null;
    String started = now();
    Set<String> seen = new java.util.HashSet<String>();
    for (Path up = top.getParent(); up != null && up.startsWith(fs) && !up.equals(Paths.get(fs)); up = up.getParent())
    {
      String[] name = names(fs, up);
      if (versions.stream().noneMatch(v -> v.hl.equals(name[0]) && v.ll.equals(name[1]) && v.state.equals(archive ? description : "ACTIVE")))
        store(versions, spaceDir, name[0], name[1], "DIR", null, date(new Date(Files.getLastModifiedTime(up).toMillis())), 0, DEFAULT_MC,
            description);
    }
    List<String> otherVolumes = volumes().stream().filter(v -> !v.equals(fs)).collect(Collectors.toList());
    Files.walkFileTree(top, new SimpleFileVisitor<Path>()
    {
      @Override
      public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes attrs) throws IOException
      {
        if (!dir.equals(top) && (!subtree || otherVolumes.contains(dir.toString()) || dir.equals(stateDir.getAbsoluteFile().toPath())))
          return FileVisitResult.SKIP_SUBTREE;
        if (dir.equals(Paths.get(fs)))
          return FileVisitResult.CONTINUE;
        if (excluded(dir, true, archive))
          return FileVisitResult.SKIP_SUBTREE;
        visit(dir, attrs);
        return FileVisitResult.CONTINUE;
      }

      @Override
      public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException
      {
        if (attrs.isRegularFile() && (subtree || file.equals(top)) && !excluded(file, false, archive))
          visit(file, attrs);
        return FileVisitResult.CONTINUE;
      }

      @Override
      public FileVisitResult visitFileFailed(Path file, IOException e)
      {
        failed(run, file, e);
        return FileVisitResult.CONTINUE;
      }

      private void visit(Path path, BasicFileAttributes attrs) throws IOException
      {
        String[] name = names(fs, path);
        String modified = date(new Date(attrs.lastModifiedTime().toMillis()));
        Version old = active(versions, name[0], name[1], attrs.isDirectory() ? "DIR" : "FILE");
        seen.add(name[0] + name[1]);
        run.examined++;
        run.inspected += attrs.isDirectory() ? 0 : attrs.size();
        boolean changed = archive || (type == 2) || (type == 1 ? since == null || attrs.lastModifiedTime().toMillis() > since.getTime()
            : old == null || !old.modified.equals(modified) || old.size != (attrs.isDirectory() ? 0 : attrs.size()));
        if (changed)
          try
          {
            store(versions, spaceDir, name[0], name[1], attrs.isDirectory() ? "DIR" : "FILE",
                attrs.isDirectory() ? null : path, modified, attrs.isDirectory() ? 0 : attrs.size(), treatment(path, false, archive)[2],
                description);
            run.completed++;
            run.bytes += attrs.isDirectory() ? 0 : attrs.size();
            if (deleteAfter && !attrs.isDirectory())
              Files.delete(path);
          }
          catch (IOException e)
          {
            failed(run, path, e);
          }
        if (System.currentTimeMillis() - run.lastSent > 500)
          sendStats(conn, run);
      }
    });
    if (type == 0 && subtree)
    {
      String below = hl.equals(SEP) ? "" : hl;
      for (Version v : versions)
        if (v.state.equals("ACTIVE") && (v.hl.equals(below) || v.hl.startsWith(below + SEP)) && !seen.contains(v.hl + v.ll)
            && !v.kind.endsWith("IMAGE") && !Files.exists(join(fs, v.hl, v.ll), LinkOption.NOFOLLOW_LINKS))
        {
          v.state = "INACTIVE";
          run.expired++;
        }
      if (hl.isEmpty())
      {
        List<String[]> spaces = fileSpaces(node);
        for (String[] s : spaces)
          if (s[0].equals(space[0]))
          {
            s[3] = started;
            s[4] = now();
          }
        writeFileSpaces(node, spaces);
      }
    }
    writeVersions(archive ? archiveFile(node, space) : catalogFile(node, space), versions);
  }

  /** Backs up the volume fs as one image object (its files in a zip archive). */
  private void backupImage(DsmAgent.Connection conn, Run run, String fs, String kind) throws IOException
  {
    String node = agent.nodeName();
    String[] space = fileSpace(node, fs);
    File spaceDir = catalogFile(node, space).getParentFile();
    List<Version> versions = catalog(node, space);
    Path zip = Files.createTempFile(stateDir.toPath(), "image", ".zip");
    List<String> otherVolumes = volumes().stream().filter(v -> !v.equals(fs)).collect(Collectors.toList());
    try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(zip)))
    {
      Files.walkFileTree(Paths.get(fs), new SimpleFileVisitor<Path>()
      {
        @Override
        public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes attrs)
        {
          return (otherVolumes.contains(dir.toString()) || dir.equals(stateDir.getAbsoluteFile().toPath()))
              ? FileVisitResult.SKIP_SUBTREE : FileVisitResult.CONTINUE;
        }

        @Override
        public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException
        {
          if (attrs.isRegularFile())
          {
            run.examined++;
            run.inspected += attrs.size();
            out.putNextEntry(new ZipEntry(Paths.get(fs).relativize(file).toString()));
            Files.copy(file, out);
            out.closeEntry();
          }
          return FileVisitResult.CONTINUE;
        }

        @Override
        public FileVisitResult visitFileFailed(Path file, IOException e)
        {
          failed(run, file, e);
          return FileVisitResult.CONTINUE;
        }
      });
    }
    store(versions, spaceDir, "", "", kind, zip, now(), Files.size(zip), DEFAULT_MC, null);
    run.completed++;
    run.bytes += Files.size(zip);
    Files.delete(zip);
    writeVersions(catalogFile(node, space), versions);
  }

  /** The nodes this node may act for: this machine's agent acts for no NAS node. */
  void qryAuthNodes(DsmAgent.Connection conn, VerbHeader header) throws IOException
  {
    conn.skip(header);
    endTxn(conn, 0);
  }

  // The node access list of a node is its folder's file access, one line a rule: id, type, node,
  // user, path, subdirectories (1/0).

  private synchronized List<accessRule_t> accessRules(String node) throws IOException
  {
    List<accessRule_t> rules = new ArrayList<accessRule_t>();
    for (String[] f : table(new File(nodeDir(node), "access")))
    {
      accessRule_t rule = new accessRule_t();
      rule.ruleId = Integer.parseInt(f[0]);
      rule.type = Short.parseShort(f[1]);
      rule.node = f[2];
      rule.user = f[3];
      rule.path = f[4];
      rule.subdirs = f[5].equals("1");
      rules.add(rule);
    }
    return rules;
  }

  /** The rules of this node's access list, one NodeAccessQryResp each. */
  void nodeAccessQry(DsmAgent.Connection conn, VerbHeader header) throws IOException
  {
    conn.skip(header);
    for (accessRule_t rule : accessRules(agent.nodeName()))
      conn.send(new VerbDiNodeAccessQryResp(rule));
    endTxn(conn, 0);
  }

  /** Adds a rule to this node's access list (with a new id), changes or deletes the rule of the id (2 when none has it). */
  synchronized void setNodeAccess(DsmAgent.Connection conn, VerbHeader header) throws IOException
  {
    accessRule_t rule = new accessRule_t();
    VerbDiSetNodeAccess request = new VerbDiSetNodeAccess((short) 0, rule);
    conn.read(request, header);
    request.getElements(rule);
    rule.node = rule.node.toUpperCase(Locale.ROOT);
    List<accessRule_t> rules = accessRules(agent.nodeName());
    int at = -1, id = 0;
    for (int i = 0; i < rules.size(); i++)
    {
      at = (rules.get(i).ruleId == rule.ruleId) ? i : at;
      id = Math.max(id, rules.get(i).ruleId);
    }
    int action = request.getInt("action");
    if (action == 1)
    {
      rule.ruleId = id + 1;
      rules.add(rule);
    }
    else if (at >= 0 && action == 2)
      rules.set(at, rule);
    else if (at >= 0 && action == 3)
      rules.remove(at);
    nodeDir(agent.nodeName()).mkdirs();
    Files.write(new File(nodeDir(agent.nodeName()), "access").toPath(), rules.stream().map(r -> String.join("\t",
        Integer.toString(r.ruleId), Short.toString(r.type), r.node, r.user, r.path, r.subdirs ? "1" : "0")).collect(Collectors.toList()),
        StandardCharsets.UTF_8);
    endTxn(conn, (action == 1 || at >= 0) ? 0 : NO_MATCH);
  }

  /**
   * What of the node's file space fs this agent's node may see: all of its own; of another node's,
   * what a rule of that node's access list of the type (GlobalConst.cfsBackup or cfsArchive, 0
   * either, -1 none) gives it: the files the rule's path names (with subdirectories, those in a
   * directory below the rule's too) and the directories on the way to them.
   */
  private Predicate<Version> granted(String node, String fs, int type) throws IOException
  {
    List<accessRule_t> rules = accessRules(node);
    String me = agent.nodeName(), user = System.getProperty("user.name");
    return v -> {
      String path = join(fs, v.hl, v.ll).toString();
      for (accessRule_t rule : rules)
      {
        String dir = rule.path.substring(0, Math.max(0, rule.path.lastIndexOf(SEP)));
        if ((type == 0 || rule.type == type) && rule.node.equals(me) && (rule.user.equals("*") || rule.user.equals(user))
            && (v.kind.equals("DIR") ? (dir + SEP).startsWith(path.endsWith(SEP) ? path : path + SEP) || (rule.subdirs && path.startsWith(dir + SEP))
                : regex(rule.subdirs ? dir + SEP + "..." + rule.path.substring(dir.length()) : rule.path).matcher(path).matches()))
          return true;
      }
      return node.equals(me);
    };
  }

  /** The node a request names: this agent's node for none. */
  private String node(String requested)
  {
    return (requested == null || requested.isEmpty()) ? agent.nodeName() : requested.toUpperCase(Locale.ROOT);
  }

  /**
   * Changes the include/exclude statements: mode 2 adds an exclusion, mode 1 takes the exclusions
   * of the pattern back (for a file, where none is, an INCLUDE). The list then lives in the state
   * folder.
   */
  void inclExcl(DsmAgent.Connection conn, VerbHeader header) throws IOException
  {
    VerbDiInclExcl request = new VerbDiInclExcl((short) 0, (short) 0, "");
    conn.read(request, header);
    int function = request.getInt("function");
    String pattern = request.getString("pattern");
    String keyword = (function == 6) ? "EXCLUDE.DIR" : (function == 2) ? "EXCLUDE.ARCHIVE" : "EXCLUDE";
    String quoted = pattern.contains(" ") ? "\"" + pattern + "\"" : pattern;
    synchronized (this)
    {
      if (request.getInt("mode") == 2)
        inclExcl.add(keyword + " " + quoted);
      else if (!inclExcl.removeIf(line -> statement(line)[0].equals(keyword) && statement(line)[1].equals(pattern))
          && function != 6)
        inclExcl.add(((function == 2) ? "INCLUDE.ARCHIVE " : "INCLUDE ") + quoted);
      File changed = new File(stateDir, "inclexcl");
      Files.write(changed.toPath(), inclExcl, StandardCharsets.UTF_8);
      ieSource = changed.getPath();
    }
    endTxn(conn, 0);
  }

  /** The owner, group and change time of the object, and how its active backup is stored. */
  void objInfoQry(DsmAgent.Connection conn, VerbHeader header) throws IOException
  {
    VerbDiObjInfoQry request = new VerbDiObjInfoQry(null);
    conn.read(request, header);
    Path path = Paths.get(request.getString("objInfo"));
    VerbDiObjInfoQryResp resp = new VerbDiObjInfoQryResp();
    try
    {
      PosixFileAttributes attrs = Files.readAttributes(path, PosixFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
      resp.setElement("userName", new VChar(attrs.owner().getName()));
      resp.setElement("groupName", new VChar(attrs.group().getName()));
      resp.setElement("changeDate", new VDate(new Date(((FileTime) Files.getAttribute(path, "unix:ctime", LinkOption.NOFOLLOW_LINKS)).toMillis())));
    }
    catch (IOException | UnsupportedOperationException | IllegalArgumentException notPosix)
    {
      resp.setElement("userName", new VChar(Files.exists(path) ? Files.getOwner(path).getName() : ""));
    }
    resp.setElement("dsEncryptionType", new VChar(activeVersion(catalogOf(path), path) != null ? "None" : "-"));
    conn.send(resp);
    endTxn(conn, 0);
  }

  // ---------------------------------------------------------------------------------------------
  // Restore: the backup query, restores and restartable restores
  // ---------------------------------------------------------------------------------------------

  /** What a restore of objects none of which match answers. */
  private static final int NO_MATCH = 2;
  /** What a restore answers when objects failed (they stay as a restartable restore). */
  private static final int OBJECTS_FAILED = 6503;
  /** What the deletion of a held archived object answers. */
  private static final int DELETE_NOT_ALLOWED = 6504;

  /** Whether the object's path, or with subdirs a directory above it, matches hl + ll ("*" any characters of a name). */
  private static boolean matches(String hl, String ll, boolean subdirs, Version v)
  {
    Pattern pattern = Pattern.compile(Pattern.quote(hl) + regex(ll).pattern());
    for (String path = v.hl + v.ll; path.length() > 0; path = path.substring(0, Math.max(0, path.lastIndexOf(SEP))))
      if (pattern.matcher(path).matches())
        return true;
      else if (!subdirs)
        return false;
    return false;
  }

  /**
   * The versions of the objects that hl + ll names (with subdirs, everything below them) in the
   * catalogue: with a point in time the newest of each object then; else the active versions
   * (activeState 1) or all of them, with newestOnly the newest of each object. Directories first,
   * then by name, an active version before the inactive ones.
   */
  private static List<Version> select(List<Version> catalog, String hl, String ll, boolean subdirs, int activeState, Date pitDate,
                                      boolean newestOnly)
  {
    boolean pit = !DDateUtils.dateIsMinusInfinite(pitDate);
    Map<String, Version> newest = new HashMap<String, Version>();
    List<Version> chosen = new ArrayList<Version>();
    for (Version v : catalog)
      if ((v.kind.equals("FILE") || v.kind.equals("DIR")) && matches(hl, ll, subdirs, v)
          && (pit ? !parse(v.backupDate).after(pitDate) : activeState != 1 || v.state.equals("ACTIVE")))
      {
        chosen.add(v);
        Version best = newest.get(v.hl + v.ll);
        if (best == null || v.backupDate.compareTo(best.backupDate) > 0 || (v.backupDate.equals(best.backupDate) && v.state.equals("ACTIVE")))
          newest.put(v.hl + v.ll, v);
      }
    chosen.removeIf(v -> (pit || newestOnly) && newest.get(v.hl + v.ll) != v);
    chosen.sort(Comparator.comparing((Version v) -> !v.kind.equals("DIR")).thenComparing(v -> v.hl + v.ll)
        .thenComparing(v -> !v.state.equals("ACTIVE")));
    return chosen;
  }

  /** The node's file space of the name, or null. */
  private String[] existingFileSpace(String node, String name) throws IOException
  {
    for (String[] space : fileSpaces(node))
      if (space[1].equals(name))
        return space;
    return null;
  }

  /**
   * The versions the query names, one BackQryResp each (a version's id is the number of its data
   * file; type 2 a directory, 3 a file), or the backups of the virtual machines (type 89).
   */
  void backQry(DsmAgent.Connection conn, VerbHeader header) throws IOException
  {
    VerbDiBackQry request = new VerbDiBackQry(new imBackQryIn());
    conn.read(request, header);
    imBackQryIn query = new imBackQryIn();
    request.getElements(query);
    String node = node(query.nodeName);
    if (query.objType == 89)
      agent.vms.backQry(conn, query);
    else if (existingFileSpace(node, query.fsName) != null)
    {
      String[] space = existingFileSpace(node, query.fsName);
      Predicate<Version> granted = granted(node, space[1], GlobalConst.cfsBackup);
      for (Version v : select(catalog(node, space), query.hl, query.ll, false, query.objState, query.pitDate, false))
        if (granted.test(v))
          sendVersion(conn, new VerbDiBackQryResp(), space, v, v.state.equals("ACTIVE") ? 1 : 2);
    }
    endTxn(conn, 0);
  }

  /** Sends the stored object of the file space as the answer of a query, in the object state. */
  private void sendVersion(DsmAgent.Connection conn, VerbDiBackQryResp resp, String[] space, Version v, int objState) throws IOException
  {
    resp.setElement("node", new VChar(agent.nodeName()));
    resp.setElement("fsName", new VChar(space[1]));
    resp.setElement("fsID", new FourByteInt(Integer.parseInt(space[0])));
    resp.setElement("type", new TwoByteInt(v.kind.equals("DIR") ? 2 : 3));
    resp.setElement("hl", new VChar(v.hl));
    resp.setElement("ll", new VChar(v.ll));
    resp.setElement("versIdLo", new FourByteInt(v.data.equals("-") ? 0 : Integer.parseInt(new File(v.data).getName())));
    resp.setElement("objState", new OneByteInt(objState));
    resp.setElement("insDate", new VDate(parse(v.backupDate)));
    resp.setElement("backupDate", new VDate(parse(v.backupDate)));
    resp.setElement("fileSizeHi", new FourByteInt((int) (v.size >>> 32)));
    resp.setElement("fileSizeLo", new FourByteInt((int) v.size));
    resp.setElement("lastModifiedDate", new VDate(parse(v.modified)));
    resp.setElement("mcName", new VChar(v.mc));
    conn.send(resp);
  }

  /**
   * The archived objects of the query's description whose path is hl and whose name matches ll,
   * one ArchQryResp each (with their archive date); with no file space, an entry of type 1 for
   * each description and file space that holds archives of it.
   */
  void archQry(DsmAgent.Connection conn, VerbHeader header) throws IOException
  {
    VerbDiBackQry request = new VerbDiBackQry(VB_DI_ArchQry, new imBackQryIn());
    conn.read(request, header);
    imBackQryIn query = new imBackQryIn();
    request.getElements(query);
    String node = node(query.nodeName);
    for (String[] space : fileSpaces(node))
    {
      List<Version> archived = versions(archiveFile(node, space));
      archived.removeIf(granted(node, space[1], GlobalConst.cfsArchive).negate());
      Set<String> descriptions = new LinkedHashSet<String>();
      for (Version v : archived)
        if (query.fsName.isEmpty() && descriptions.add(v.state))
        {
          VerbDiArchQryResp resp = new VerbDiArchQryResp();
          resp.setElement("fsName", new VChar(space[1]));
          resp.setElement("type", new TwoByteInt(1));
          resp.setElement("description", new VChar(v.state));
          conn.send(resp);
        }
      if (space[1].equals(query.fsName))
      {
        archived.removeIf(v -> !v.state.equals(query.description));
        for (Version v : select(archived, query.hl, query.ll, false, 255, null, false))
        {
          VerbDiArchQryResp resp = new VerbDiArchQryResp();
          resp.setElement("description", new VChar(v.state));
          sendVersion(conn, resp, space, v, 0);
        }
      }
    }
    endTxn(conn, 0);
  }

  /**
   * Restores the request's versions (one version where its id names it; a virtual machine as VmStore
   * does) to their place or below the destination, the path below the request's hl kept; a file
   * that exists is replaced as the request says, for REPLACE_PROMPT as the GUI answers a
   * RestoreResp. The statistics go out while it works; objects that fail stay as a restartable
   * restore (rc OBJECTS_FAILED). A restartable restore (restartId) goes on with its objects, or is
   * dropped. A retrieve restores archived objects of the request's description (with no file space,
   * of every one) as a restore does, its failed objects kept for no restart; an archive delete
   * and a backup delete remove the archived objects or the versions the request names (every one
   * of them, not only the newest) from the store; archived objects of a file space of which one is
   * held stay (rc DELETE_NOT_ALLOWED). A retention event is signalled for the archived objects the
   * request names as a retrieve names them.
   */
  void restore(DsmAgent.Connection conn, VerbHeader header) throws IOException
  {
    VerbDiRestore request = new VerbDiRestore(new imRestoreIn());
    conn.read(request, header);
    imRestoreIn in = new imRestoreIn();
    request.getElements(in);
    Run run;
    synchronized (this)
    {
      run = runs.computeIfAbsent(conn, c -> new Run());
    }
    boolean event = in.restoreType == GlobalConst.RESTORETYPE_DATARETEN_EVENT;
    boolean archives = in.restoreType == GlobalConst.RESTORETYPE_RETRIEVE || in.restoreType == GlobalConst.RESTORETYPE_ARCHDEL || event;
    boolean delete = in.restoreType == GlobalConst.RESTORETYPE_ARCHDEL || in.restoreType == GlobalConst.RESTORETYPE_BACKDEL;
    run.funcType = (in.restoreType == GlobalConst.RESTORETYPE_RETRIEVE) ? GlobalConst.cfsRetrieve
        : (in.restoreType == GlobalConst.RESTORETYPE_ARCHDEL) ? GlobalConst.cfsArchDel : event ? GlobalConst.cfsRetentionEvent
        : (in.restoreType == GlobalConst.RESTORETYPE_BACKDEL) ? GlobalConst.cfsBackDel : GlobalConst.cfsRestore;
    int rc = 0;
    String[] entry = (in.restartId != 0) ? takeRestartEntry(in.restartId) : null;
    if (in.restartId != 0 && (entry == null || in.deleteRestart))
    {
      endTxn(conn, 0);
      return;
    }
    if (entry != null)
      in = restartRequest(entry);
    if (run.id == 0)
      log.record(run, false);
    if (in.restoreType == GlobalConst.RESTORETYPE_VMBACKUP)
    {
      run.examined++;
      rc = agent.vms.restore(in.fs, in.versIdLo, in.destination, run);
      run.completed += (rc == 0) ? 1 : 0;
    }
    else
    {
      rc = NO_MATCH;
      List<String> failed = new ArrayList<String>();
      String node = node(in.node);
      for (String[] space : (archives && in.fs.isEmpty()) ? fileSpaces(node) : Collections.singletonList(existingFileSpace(node, in.fs)))
      {
        if (space == null)
          continue;
        File file = archives ? archiveFile(node, space) : catalogFile(node, space);
        List<Version> stored = versions(file);
        List<Version> versions = new ArrayList<Version>(stored);
        int versId = in.versIdLo;
        String description = in.description;
        versions.removeIf(v -> (versId != 0 && !v.data.equals("data" + SEP + versId)) || (archives && !v.state.equals(description)));
        // another node's objects are restored or retrieved as its access list allows, and never deleted
        versions.removeIf(granted(node, space[1], delete || event ? -1 : archives ? GlobalConst.cfsArchive : GlobalConst.cfsBackup).negate());
        List<Version> chosen = select(versions, in.hl, in.ll, in.isSubdirsIncluded, archives ? 255 : in.activeState, in.pitDate,
            !delete && !event);
        if (entry != null)
          chosen.removeIf(v -> !Arrays.asList(entry).subList(11, entry.length).contains(v.hl + v.ll));
        rc = chosen.isEmpty() ? rc : 0;
        if (delete && chosen.stream().anyMatch(v -> v.retention.contains("HELD")))
          // a held object cannot be deleted: nothing of this file space is
          chosen.forEach(v -> failed.add(v.hl + v.ll));
        else if (delete)
          deleteVersions(run, file, stored, chosen);
        else if (event)
          signal(run, file, stored, chosen, in.eventType);
        else
          for (Version v : chosen)
            if (!restoreVersion(conn, run, in, space[1], file.getParentFile(), v))
              failed.add(v.hl + v.ll);
      }
      if (delete && !failed.isEmpty())
        rc = DELETE_NOT_ALLOWED;
      else if (!failed.isEmpty())
      {
        if (!archives)
          addRestartEntry(in, failed);
        rc = OBJECTS_FAILED;
      }
    }
    sendStats(conn, run);
    if (in.finished)
      log.record(runs.remove(conn), true);
    endTxn(conn, rc);
  }

  /** Takes the chosen ones of the stored objects out of the catalogue or archive list, with their data. */
  private void deleteVersions(Run run, File file, List<Version> stored, List<Version> chosen) throws IOException
  {
    for (Version v : chosen)
    {
      stored.remove(v);
      if (!v.data.equals("-"))
        Files.deleteIfExists(new File(file.getParentFile(), v.data).toPath());
      run.examined++;
      run.deleted++;
    }
    writeVersions(file, stored);
  }

  /** Signals the retention event (GlobalConst OBJSIGTYPE_) for the chosen archived objects. */
  private void signal(Run run, File file, List<Version> stored, List<Version> chosen, short eventType) throws IOException
  {
    for (Version v : chosen)
    {
      if (eventType == GlobalConst.OBJSIGTYPE_EVENT)
        v.retention.add("ACTIVATED");
      else if (eventType == GlobalConst.OBJSIGTYPE_HOLD)
        v.retention.add("HELD");
      else
        v.retention.remove("HELD");
      run.examined++;
      run.completed++;
    }
    writeVersions(file, stored);
  }

  /** Restores one version of the file space fs; false when it failed. */
  private boolean restoreVersion(DsmAgent.Connection conn, Run run, imRestoreIn in, String fs, File spaceDir, Version v) throws IOException
  {
    Path target = in.destination.isEmpty() ? join(fs, v.hl, v.ll) : Paths.get(in.destination, (v.hl + v.ll).substring(in.hl.length()));
    run.examined++;
    try
    {
      if (v.kind.equals("DIR"))
        Files.createDirectories(target);
      else
      {
        if (Files.exists(target, LinkOption.NOFOLLOW_LINKS) && !replace(conn, in, target))
        {
          run.skipped++;
          return true;
        }
        Files.createDirectories(target.getParent());
        Files.copy(new File(spaceDir, v.data).toPath(), target, StandardCopyOption.REPLACE_EXISTING);
        Files.setLastModifiedTime(target, FileTime.fromMillis(parse(v.modified).getTime()));
        run.bytes += v.size;
      }
      run.completed++;
    }
    catch (IOException e)
    {
      run.failed++;
      run.lastErrMsg = "Cannot restore " + target + ": " + e;
      return false;
    }
    finally
    {
      if (System.currentTimeMillis() - run.lastSent > 500)
        sendStats(conn, run);
    }
    return true;
  }

  /** Whether the file that exists is replaced: as the request says, or (prompt) as the GUI answers. */
  private boolean replace(DsmAgent.Connection conn, imRestoreIn in, Path target) throws IOException
  {
    if (in.replace == GlobalConst.REPLACE_ALL || (in.replace == GlobalConst.REPLACE_YES && Files.isWritable(target)))
      return true;
    if (in.replace != GlobalConst.REPLACE_PROMPT)
      return false;
    VerbDiRestoreResp question = new VerbDiRestoreResp();
    question.setElement("progressIndicator", new FourByteInt(GlobalConst.RP_FILE_EXISTS));
    question.setElement("objName", new VChar(target.toString()));
    conn.send(question);
    VerbHeader answerHeader = new VerbHeader(true, 0);
    VerbDiResponse answer = new VerbDiResponse((short) 0);
    if (answerHeader.parseHeader(conn.in) != 0 || answerHeader.getVerbCode() != VB_DI_Response)
      throw new IOException("connection lost");
    conn.read(answer, answerHeader);
    return answer.getInt("response") == GlobalConst.DoOverwriteFile;
  }

  // A restartable restore is a line of the file restartable: id, start date, fs, hl, ll,
  // subdirectories (1/0), active state, point in time, destination, replace, version id, then
  // the objects (hl + ll) it still has to restore.

  private synchronized List<String[]> restartEntries() throws IOException
  {
    return table(new File(stateDir, "restartable"));
  }

  private synchronized void writeRestartEntries(List<String[]> entries) throws IOException
  {
    Files.write(new File(stateDir, "restartable").toPath(),
        entries.stream().map(e -> String.join("\t", e)).collect(Collectors.toList()), StandardCharsets.UTF_8);
  }

  private synchronized void addRestartEntry(imRestoreIn in, List<String> objects) throws IOException
  {
    List<String[]> entries = restartEntries();
    int id = 1;
    for (String[] entry : entries)
      id = Math.max(id, Integer.parseInt(entry[0]) + 1);
    List<String> fields = new ArrayList<String>(Arrays.asList(Integer.toString(id), now(), in.fs, in.hl, in.ll,
        in.isSubdirsIncluded ? "1" : "0", Integer.toString(in.activeState),
        DDateUtils.dateIsMinusInfinite(in.pitDate) ? "-" : date(in.pitDate), in.destination, Integer.toString(in.replace),
        Integer.toString(in.versIdLo)));
    fields.addAll(objects);
    entries.add(fields.toArray(new String[0]));
    writeRestartEntries(entries);
  }

  /** Takes the restartable restore of the id out of the list; null if there is none. */
  private synchronized String[] takeRestartEntry(int id) throws IOException
  {
    List<String[]> entries = restartEntries();
    for (String[] entry : entries)
      if (entry[0].equals(Integer.toString(id)))
      {
        entries.remove(entry);
        writeRestartEntries(entries);
        return entry;
      }
    return null;
  }

  /** The request of a restartable restore. */
  private static imRestoreIn restartRequest(String[] entry)
  {
    imRestoreIn in = new imRestoreIn();
    in.restartId = Integer.parseInt(entry[0]);
    in.startDate = parse(entry[1]);
    in.fs = entry[2];
    in.hl = entry[3];
    in.ll = entry[4];
    in.isSubdirsIncluded = entry[5].equals("1");
    in.activeState = Integer.parseInt(entry[6]);
    in.pitDate = parse(entry[7]);
    in.destination = entry[8];
    in.replace = Byte.parseByte(entry[9]);
    in.versIdLo = Integer.parseInt(entry[10]);
    in.restoreType = GlobalConst.RESTORETYPE_CLASSIC;
    in.finished = true;
    return in;
  }

  /** The restartable restores, one RestartEntry each. */
  void getRestartList(DsmAgent.Connection conn, VerbHeader header) throws IOException
  {
    conn.skip(header);
    for (String[] entry : restartEntries())
      conn.send(new VerbDiRestore(VB_DI_RestartEntry, restartRequest(entry)));
    endTxn(conn, 0);
  }
}
