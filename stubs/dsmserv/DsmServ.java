/*
 * Stand-in for the backup server, a separate server product that the web GUI administers over its
 * admin port (through the admin API library, whose replacement is stubs/com/syrerio/dsm/adminapi).
 * It listens on a port of this machine, keeps its tables in an embedded SQL database (H2) and runs
 * the administrative commands the web GUI sends, and its SELECTs, answering each with a return code,
 * messages numbered as the server's (ANRnnnnX; the code checks 2060 and 2099 after REGISTER NODE,
 * 2500 after DEFINE SCHEDULE, 2510 after DEFINE ASSOCIATION) and a table where there is one.
 *
 * Commands (a keyword may be shortened down to its capitals, as DEFine to DEF; values in quotes may
 * hold blanks): REGister Node, UPDate Node, REMove Node, UNLock Node, GRant PROXynode, DEFine /
 * UPDate / DELete SCHedule, DEFine / DELete ASSOCiation, Query STatus, SELECT. A new database gets
 * the tables and sample data of the script dsmserv.sample; at start the option TCPPORT (and
 * TCPADMINPORT) becomes the port it listens on. Return codes: 0 done, 2 unknown command, 3 syntax
 * or SQL error, 9 not authorized (also a refused sign-on), 10 already there, 11 not found.
 *
 * SQL as the server's database speaks it (DB2): H2 in its DB2 mode, with the functions DAYS, CHAR
 * of a timestamp duration and TIMESTAMPDIFF defined as aliases of the methods below, and labeled
 * durations ("24 hours") read as intervals.
 *
 * Settings (system properties, set by the launcher dsmserv beside this file): dsmserv.port (1500;
 * 0 for a free port), dsmserv.state (the folder of the database, ~/.dsmserv), dsmserv.sample (the
 * script for a new database, sample.sql beside the launcher).
 */
package dsmserv;

import com.syrerio.dsm.adminapi.api.DsmMessageBean;
import com.syrerio.dsm.adminapi.api.DsmResultBean;
import com.syrerio.dsm.adminapi.api.DsmTableBean;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DsmServ
{
   static final int RC_OK = 0, RC_UNKNOWN = 2, RC_SYNTAX = 3, RC_NOT_AUTHORIZED = 9, RC_EXISTS = 10, RC_NOT_FOUND = 11;

   /** The options of the node commands: keyword (shortest form in capitals) and column. */
   private static final String[][] NODE_OPTIONS = {
      { "PASSExp", "PASSEXP" }, { "DOmain", "DOMAIN_NAME" }, { "CONtact", "CONTACT" }, { "BACKDELete", "BACKDELETE" },
      { "ARCHDELete", "ARCHDELETE" }, { "MAXNUMMP", "MAX_MP_ALLOWED" }, { "AUTHentication", "AUTHENTICATION" },
      { "SSLrequired", "SSL_REQUIRED" }, { "URL", "URL" }, { "TYPE", "NODETYPE" }, { "USerid", null } };
   private static final String[][] SCHEDULE_OPTIONS = {
      { "Type", null }, { "DESCription", "DESCRIPTION" }, { "ACTion", "ACTION" }, { "SUBACTion", "SUBACTION" },
      { "OPTions", "OPTIONS" }, { "OBJects", "OBJECTS" }, { "PRIority", "PRIORITY" }, { "STARTDate", "STARTDATE" },
      { "STARTTime", "STARTTIME" }, { "DURation", "DURATION" }, { "DURUnits", "DURUNITS" }, { "PERiod", "PERIOD" },
      { "PERUnits", "PERUNITS" }, { "DAYofweek", "DAYOFWEEK" }, { "SCHEDStyle", "SCHED_STYLE" }, { "MONth", "MONTH" },
      { "DAYOFMonth", "DAYOFMONTH" }, { "WEEKofmonth", "WEEKOFMONTH" }, { "EXPiration", "EXPIRATION" } };
   /** Columns whose values are kept as given; the others are kept in capitals. */
   private static final List<String> FREE_TEXT = Arrays.asList("CONTACT", "URL", "DESCRIPTION", "OPTIONS", "OBJECTS");

   private final ServerSocket _listener;
   private final String _url;
   private final Connection _keepOpen;

   private DsmServ(int port, File state, File sample) throws IOException, SQLException
   {
      boolean created = !new File(state, "dsmserv.mv.db").exists();
      state.mkdirs();
      _url = "jdbc:h2:" + new File(state, "dsmserv").getAbsolutePath() + ";NON_KEYWORDS=MONTH;MODE=DB2;BUILTIN_ALIAS_OVERRIDE=TRUE";
      _keepOpen = DriverManager.getConnection(_url);
      for (String alias : new String[] { "DAYS FOR 'dsmserv.DsmServ.days'", "CHAR FOR 'dsmserv.DsmServ.durationChar'",
                                         "TIMESTAMPDIFF FOR 'dsmserv.DsmServ.timestampDiff'" }) {
         try (PreparedStatement create = _keepOpen.prepareStatement("CREATE ALIAS IF NOT EXISTS " + alias)) {
            create.execute();
         }
      }
      if (created) {
         try (PreparedStatement script = _keepOpen.prepareStatement("RUNSCRIPT FROM ?")) {
            script.setString(1, sample.getAbsolutePath());
            script.execute();
         }
      }
      _listener = new ServerSocket(port);
      try (PreparedStatement options = _keepOpen.prepareStatement(
              "UPDATE OPTIONS SET OPTION_VALUE=? WHERE OPTION_NAME IN ('TCPPORT', 'TCPADMINPORT')")) {
         options.setString(1, Integer.toString(_listener.getLocalPort()));
         options.executeUpdate();
      }
   }

   /** Starts a server on port (0: a free one) with its database in the folder state. */
   public static DsmServ start(int port, File state, File sample) throws IOException, SQLException
   {
      DsmServ server = new DsmServ(port, state, sample);
      Thread acceptor = new Thread(server::accept, "dsmserv");
      acceptor.setDaemon(true);
      acceptor.start();
      return server;
   }

   public int getPort()
   {
      return _listener.getLocalPort();
   }

   public void stop() throws IOException, SQLException
   {
      _listener.close();
      _keepOpen.close();
   }

   public static void main(String[] args) throws Exception
   {
      DsmServ server = start(Integer.getInteger("dsmserv.port", 1500),
                             new File(System.getProperty("dsmserv.state", System.getProperty("user.home") + "/.dsmserv")),
                             new File(System.getProperty("dsmserv.sample", "sample.sql")));
      System.out.println("dsmserv: admin port " + server.getPort());
      Thread.currentThread().join();
   }

   /** DAYS(date): 1 more than the number of days from 0001-01-01 to date. */
   public static Long days(LocalDate date)
   {
      return date == null ? null : date.toEpochDay() - LocalDate.of(1, 1, 1).toEpochDay() + 1;
   }

   /** CHAR(timestamp duration): yyyymmddhhmmss.zzzzzz, a year 365 days, a month 30. */
   public static String durationChar(Duration duration)
   {
      if (duration == null)
         return null;
      // A duration of 400 days becomes year 0001, month 01 and day 05 here, because the days are
      // split into years of 365 and months of 30. DB2 instead builds a timestamp duration from the
      // calendar fields of the two timestamps, so for long spans the year, month and day parts can
      // differ from DB2's by a few days. timestampDiff below reverses the same 365/30 split, so
      // the seconds it returns still match the original duration.
      Duration d = duration.abs();
      long days = d.toDays();
      return String.format("%s%04d%02d%02d%02d%02d%02d.%06d", duration.isNegative() ? "-" : "", days / 365, days % 365 / 30,
                           days % 365 % 30, d.toHoursPart(), d.toMinutesPart(), d.toSecondsPart(), d.toNanosPart() / 1000);
   }

   /** TIMESTAMPDIFF(2, CHAR(duration)): the duration's seconds (2, the only interval asked for). */
   public static Long timestampDiff(int interval, String duration) throws SQLException
   {
      if (duration == null)
         return null;
      // Only interval 2 (seconds) is accepted, and any other interval throws an SQLException. DB2
      // also accepts the other TIMESTAMPDIFF intervals, from microseconds up to years.
      if (interval != 2)
         throw new SQLException("TIMESTAMPDIFF interval " + interval + " is not supported");
      String d = duration.replace("-", "");
      long days = Long.parseLong(d.substring(0, 4)) * 365 + Long.parseLong(d.substring(4, 6)) * 30 + Long.parseLong(d.substring(6, 8));
      long seconds = ((days * 24 + Long.parseLong(d.substring(8, 10))) * 60 + Long.parseLong(d.substring(10, 12))) * 60
                     + Long.parseLong(d.substring(12, 14));
      return duration.startsWith("-") ? -seconds : seconds;
   }

   private void accept()
   {
      while (!_listener.isClosed()) {
         try {
            Socket socket = _listener.accept();
            Thread session = new Thread(() -> serve(socket), "dsmserv session");
            session.setDaemon(true);
            session.start();
         } catch (IOException ex) {
            if (!_listener.isClosed())
               ex.printStackTrace();
         }
      }
   }

   /** One administrative session: the sign-on, then one command after another until it closes. */
   private void serve(Socket socket)
   {
      try (Socket s = socket; Connection db = DriverManager.getConnection(_url)) {
         DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
         DataOutputStream out = new DataOutputStream(new BufferedOutputStream(s.getOutputStream()));
         Session session = new Session(db, in.readUTF().toUpperCase());
         DsmResultBean signOn = session.signOn(in.readUTF());
         signOn.write(out);
         while (signOn.getErrorCode() == RC_OK) {
            String command;
            try {
               command = in.readUTF();
            } catch (EOFException ex) {
               return;
            }
            String[] params = new String[in.readInt()];
            for (int i = 0; i < params.length; i++)
               params[i] = in.readUTF();
            DsmResultBean result;
            try {
               result = session.run(command, params);
            } catch (SQLException ex) {
               result = answer(RC_SYNTAX, "ANR2940E SQL error: " + ex.getMessage());
            }
            result.write(out);
         }
      } catch (IOException | SQLException ex) {
         ex.printStackTrace();
      }
   }

   static DsmResultBean answer(int rc, String... messages)
   {
      Object[] result = new Object[messages.length];
      for (int i = 0; i < messages.length; i++)
         result[i] = new DsmMessageBean(messages[i]);
      return new DsmResultBean(rc, result);
   }

   /** Whether word is keyword, or a shortened form of it no shorter than its capitals. */
   static boolean matches(String word, String keyword)
   {
      int capitals = 0;
      while (capitals < keyword.length() && Character.isUpperCase(keyword.charAt(capitals)))
         capitals++;
      return word.length() >= capitals && keyword.toUpperCase().startsWith(word.toUpperCase());
   }

   /** Splits a command at blanks; quotes (' or ") at the start of a word or a value keep blanks. */
   static List<String> tokenize(String command)
   {
      List<String> tokens = new ArrayList<String>();
      StringBuilder token = null;
      char quote = 0;
      for (char ch : command.toCharArray()) {
         if (quote != 0) {
            if (ch == quote)
               quote = 0;
            else
               token.append(ch);
         } else if (Character.isWhitespace(ch)) {
            if (token != null)
               tokens.add(token.toString());
            token = null;
         } else {
            if (token == null)
               token = new StringBuilder();
            if ((ch == '\'' || ch == '"') && (token.length() == 0 || token.charAt(token.length() - 1) == '='))
               quote = ch;
            else
               token.append(ch);
         }
      }
      if (token != null)
         tokens.add(token.toString());
      return tokens;
   }

   /** The commands of one signed-on administrator. */
   private static class Session
   {
      private final Connection _db;
      private final String _admin;
      private List<String> _words;
      private Map<String, String> _options;

      Session(Connection db, String admin)
      {
         _db = db;
         _admin = admin;
      }

      DsmResultBean signOn(String password) throws SQLException
      {
         List<Object[]> admin = rows("SELECT PASSWORD, LOCKED FROM ADMINS WHERE ADMIN_NAME=?", _admin);
         if (admin.isEmpty() || !password.equals(admin.get(0)[0]))
            return answer(RC_NOT_AUTHORIZED, "ANR0424W Session refused: invalid administrator " + _admin + " or password.");
         if ("YES".equals(admin.get(0)[1]))
            return answer(RC_NOT_AUTHORIZED, "ANR0425W Session refused: administrator " + _admin + " is locked.");
         DsmResultBean status = select("SELECT VERSION, RELEASE, LEVEL FROM STATUS");
         return new DsmResultBean(RC_OK, new Object[] {
            new DsmMessageBean("ANR0400I Session started for administrator " + _admin + "."), status.getResult()[0] });
      }

      DsmResultBean run(String command, String[] params) throws SQLException
      {
         if (command.trim().toUpperCase().startsWith("SELECT "))
            return select(command.trim(), params);
         List<String> tokens = tokenize(command);
         _words = new ArrayList<String>();
         _options = new LinkedHashMap<String, String>();
         for (String token : tokens) {
            int eq = token.indexOf('=');
            if (eq > 0)
               _options.put(token.substring(0, eq), token.substring(eq + 1));
            else
               _words.add(token);
         }
         if (_words.size() < 2)
            return answer(RC_UNKNOWN, "ANR2000E Unknown command: " + command + ".");
         String verb = _words.get(0), object = _words.get(1);
         if (matches(verb, "REGister") && matches(object, "Node"))
            return registerNode();
         if (matches(verb, "UPDate") && matches(object, "Node"))
            return updateNode();
         if (matches(verb, "REMove") && matches(object, "Node"))
            return removeNode();
         if (matches(verb, "UNLock") && matches(object, "Node"))
            return unlockNode();
         if (matches(verb, "GRant") && matches(object, "PROXynode"))
            return grantProxy();
         if (matches(verb, "DEFine") && matches(object, "SCHedule"))
            return defineSchedule();
         if (matches(verb, "UPDate") && matches(object, "SCHedule"))
            return updateSchedule();
         if (matches(verb, "DELete") && matches(object, "SCHedule"))
            return deleteSchedule();
         if (matches(verb, "DEFine") && matches(object, "ASSOCiation"))
            return defineAssociation();
         if (matches(verb, "DELete") && matches(object, "ASSOCiation"))
            return deleteAssociation();
         // Query STatus answers with a table of just two columns, taken from STATUS, whereas the
         // server's QUERY STATUS reports many more of its settings.
         if (matches(verb, "Query") && matches(object, "STatus"))
            return select("SELECT DEFAULT_AUTH AS \"24033\", MIN_PWLENGTH AS \"23095\" FROM STATUS");
         return answer(RC_UNKNOWN, "ANR2000E Unknown command: " + verb + " " + object + ".");
      }

      private DsmResultBean select(String sql, String... params) throws SQLException
      {
         // Only a whole number followed directly by a unit, as in "24 hours", is rewritten as an
         // H2 interval. DB2 also accepts labeled durations after other expressions and in
         // microseconds, and those reach H2 unchanged here.
         sql = sql.replaceAll("(?i)\\b(\\d+) +(YEAR|MONTH|DAY|HOUR|MINUTE|SECOND)S?\\b", "INTERVAL '$1' $2");
         try (PreparedStatement stmt = prepare(sql, (Object[])params); ResultSet rs = stmt.executeQuery()) {
               ResultSetMetaData meta = rs.getMetaData();
               List<Object[]> table = new ArrayList<Object[]>();
               Object[] header = new Object[meta.getColumnCount()];
               for (int c = 0; c < header.length; c++)
                  header[c] = meta.getColumnLabel(c + 1);
               table.add(header);
               while (rs.next()) {
                  Object[] row = new Object[header.length];
                  for (int c = 0; c < header.length; c++)
                     row[c] = rs.getString(c + 1);
                  table.add(row);
               }
               if (table.size() == 1)
                  return answer(RC_NOT_FOUND, "ANR2034E SELECT: No match found using this criteria.");
               return new DsmResultBean(RC_OK, new Object[] { new DsmTableBean(table.toArray(new Object[0][])) });
         }
      }

      private PreparedStatement prepare(String sql, Object... params) throws SQLException
      {
         PreparedStatement stmt = _db.prepareStatement(sql);
         for (int i = 0; i < params.length; i++)
            stmt.setObject(i + 1, params[i]);
         return stmt;
      }

      private List<Object[]> rows(String sql, Object... params) throws SQLException
      {
         List<Object[]> rows = new ArrayList<Object[]>();
         try (PreparedStatement stmt = prepare(sql, params); ResultSet rs = stmt.executeQuery()) {
            while (rs.next()) {
               Object[] row = new Object[rs.getMetaData().getColumnCount()];
               for (int c = 0; c < row.length; c++)
                  row[c] = rs.getObject(c + 1);
               rows.add(row);
            }
         }
         return rows;
      }

      private int update(String sql, Object... params) throws SQLException
      {
         try (PreparedStatement stmt = prepare(sql, params)) {
            return stmt.executeUpdate();
         }
      }

      /** The word at index in capitals, or null where the command has none. */
      private String word(int index)
      {
         return index < _words.size() ? _words.get(index).toUpperCase() : null;
      }

      /** The command's options as columns and values, or null when one is not among known. */
      private Map<String, String> columns(String[][] known)
      {
         Map<String, String> columns = new LinkedHashMap<String, String>();
         for (Map.Entry<String, String> option : _options.entrySet()) {
            String[] found = null;
            for (String[] keyword : known) {
               if (matches(option.getKey(), keyword[0]))
                  found = keyword;
            }
            if (found == null)
               return null;
            String column = found[1] == null ? found[0].toUpperCase() : found[1];
            columns.put(column, FREE_TEXT.contains(column) ? option.getValue() : option.getValue().toUpperCase());
         }
         return columns;
      }

      /** Sets the columns of the row of table where keyColumns equal keys. */
      private void set(String table, Map<String, String> columns, String keyColumns, Object... keys) throws SQLException
      {
         if (columns.isEmpty())
            return;
         StringBuilder sql = new StringBuilder("UPDATE " + table + " SET ");
         for (String column : columns.keySet())
            sql.append(column).append("=?, ");
         sql.setLength(sql.length() - 2);
         sql.append(" WHERE ").append(keyColumns);
         List<Object> params = new ArrayList<Object>(columns.values());
         params.addAll(Arrays.asList(keys));
         update(sql.toString(), params.toArray());
      }

      /** Whether the administrator holds system privilege, or policy privilege over domain. */
      private boolean authorized(String domain) throws SQLException
      {
         List<Object[]> privs = rows("SELECT SYSTEM_PRIV, POLICY_PRIV FROM ADMINS WHERE ADMIN_NAME=?", _admin);
         if (privs.isEmpty())
            return false;
         String policy = " " + privs.get(0)[1].toString().toUpperCase().replace(',', ' ') + " ";
         return "YES".equals(privs.get(0)[0]) || policy.contains("UNRESTRICTED") || policy.contains(" " + domain + " ");
      }

      private DsmResultBean notAuthorized(String command)
      {
         return answer(RC_NOT_AUTHORIZED, "ANR2032E " + command + ": command failed - administrator " + _admin
                       + " is not authorized.");
      }

      private DsmResultBean syntax(String command)
      {
         return answer(RC_SYNTAX, "ANR2004E " + command + ": missing or invalid operand.");
      }

      /** The node's policy domain, or null for a node that is not registered. */
      private String nodeDomain(String node) throws SQLException
      {
         List<Object[]> rows = rows("SELECT DOMAIN_NAME FROM NODES WHERE NODE_NAME=?", node);
         return rows.isEmpty() ? null : (String)rows.get(0)[0];
      }

      private DsmResultBean notRegistered(String node)
      {
         return answer(RC_NOT_FOUND, "ANR2147E Node " + node + " is not registered.");
      }

      /** The message refusing password, or null for one the server accepts. */
      private DsmResultBean checkPassword(String password) throws SQLException
      {
         int min = ((Number)rows("SELECT MIN_PWLENGTH FROM STATUS").get(0)[0]).intValue();
         if (password.length() < min)
            return answer(RC_SYNTAX, "ANR2403E The password is shorter than " + min + " characters.");
         if (password.length() > 64)
            return answer(RC_SYNTAX, "ANR2404E The password is longer than 64 characters.");
         return null;
      }

      private DsmResultBean registerNode() throws SQLException
      {
         String node = word(2), password = _words.size() > 3 ? _words.get(3) : null;
         Map<String, String> columns = columns(NODE_OPTIONS);
         if (password == null || columns == null || _words.size() > 4 || node.length() > 64)
            return syntax("REGISTER NODE");
         String userid = columns.containsKey("USERID") ? columns.remove("USERID") : node;
         String domain = columns.containsKey("DOMAIN_NAME") ? columns.get("DOMAIN_NAME") : "STANDARD";
         columns.put("DOMAIN_NAME", domain);
         if (!authorized(domain))
            return notAuthorized("REGISTER NODE");
         if (nodeDomain(node) != null)
            return answer(RC_EXISTS, "ANR2146E Node " + node + " is already registered.");
         if (rows("SELECT DOMAIN_NAME FROM DOMAINS WHERE DOMAIN_NAME=?", domain).isEmpty())
            return answer(RC_NOT_FOUND, "ANR2168E Policy domain " + domain + " is not defined.");
         DsmResultBean refused = checkPassword(password);
         if (refused != null)
            return refused;
         update("INSERT INTO NODES (NODE_NAME, PASSWORD) VALUES (?, ?)", node, password);
         set("NODES", columns, "NODE_NAME=?", node);
         List<String> messages = new ArrayList<String>();
         messages.add("ANR2060I Node " + node + " registered in policy domain " + domain + ".");
         if (!userid.equals("NONE") && rows("SELECT ADMIN_NAME FROM ADMINS WHERE ADMIN_NAME=?", userid).isEmpty()) {
            update("INSERT INTO ADMINS (ADMIN_NAME, PASSWORD, CLIENT_OWNER) VALUES (?, ?, ?)", userid, password, node);
            messages.add("ANR2099I Administrative userid " + userid + " defined for OWNER access to node " + node + ".");
         }
         return answer(RC_OK, messages.toArray(new String[0]));
      }

      private DsmResultBean updateNode() throws SQLException
      {
         String node = word(2), password = _words.size() > 3 ? _words.get(3) : null;
         Map<String, String> columns = columns(NODE_OPTIONS);
         if (node == null || columns == null || columns.containsKey("USERID") || _words.size() > 4)
            return syntax("UPDATE NODE");
         String domain = nodeDomain(node);
         if (domain == null)
            return notRegistered(node);
         if (!authorized(domain) || (columns.containsKey("DOMAIN_NAME") && !authorized(columns.get("DOMAIN_NAME"))))
            return notAuthorized("UPDATE NODE");
         if (password != null) {
            DsmResultBean refused = checkPassword(password);
            if (refused != null)
               return refused;
            columns.put("PASSWORD", password);
         }
         set("NODES", columns, "NODE_NAME=?", node);
         return answer(RC_OK, "ANR2063I Node " + node + " updated.");
      }

      private DsmResultBean removeNode() throws SQLException
      {
         String node = word(2);
         if (node == null || _words.size() > 3)
            return syntax("REMOVE NODE");
         String domain = nodeDomain(node);
         if (domain == null)
            return notRegistered(node);
         if (!authorized(domain))
            return notAuthorized("REMOVE NODE");
         update("DELETE FROM ASSOCIATIONS WHERE NODE_NAME=?", node);
         update("DELETE FROM ADMINS WHERE CLIENT_OWNER=?", node);
         update("DELETE FROM NODES WHERE NODE_NAME=?", node);
         return answer(RC_OK, "ANR2061I Node " + node + " removed from policy domain " + domain + ".");
      }

      private DsmResultBean unlockNode() throws SQLException
      {
         String node = word(2);
         if (node == null || _words.size() > 3)
            return syntax("UNLOCK NODE");
         String domain = nodeDomain(node);
         if (domain == null)
            return notRegistered(node);
         if (!authorized(domain))
            return notAuthorized("UNLOCK NODE");
         update("UPDATE NODES SET LOCKED='NO' WHERE NODE_NAME=?", node);
         return answer(RC_OK, "ANR2066I Node " + node + " is unlocked.");
      }

      private DsmResultBean grantProxy() throws SQLException
      {
         Map<String, String> columns = columns(new String[][] { { "TArget", "TARGET" }, { "AGent", "AGENT" } });
         if (columns == null || columns.size() != 2 || _words.size() > 2)
            return syntax("GRANT PROXYNODE");
         String target = columns.get("TARGET"), agent = columns.get("AGENT");
         String domain = nodeDomain(target);
         if (domain == null)
            return notRegistered(target);
         if (nodeDomain(agent) == null)
            return notRegistered(agent);
         if (!authorized(domain))
            return notAuthorized("GRANT PROXYNODE");
         update("UPDATE NODES SET PROXY_AGENT=TRIM(BOTH ',' FROM PROXY_AGENT || ',' || ?) WHERE NODE_NAME=? AND "
                + "POSITION(',' || ? || ',', ',' || PROXY_AGENT || ',')=0", agent, target, agent);
         update("UPDATE NODES SET PROXY_TARGET=TRIM(BOTH ',' FROM PROXY_TARGET || ',' || ?) WHERE NODE_NAME=? AND "
                + "POSITION(',' || ? || ',', ',' || PROXY_TARGET || ',')=0", target, agent, target);
         return answer(RC_OK, "ANR0140I GRANT PROXYNODE: node " + agent + " may act as proxy for node " + target + ".");
      }

      /** Checks a schedule command: its domain and schedule, the administrator, the schedule's being there. */
      private DsmResultBean checkSchedule(String command, boolean mustExist) throws SQLException
      {
         String domain = word(2), schedule = word(3);
         if (schedule == null || _words.size() > 4)
            return syntax(command);
         if (!authorized(domain))
            return notAuthorized(command);
         if (rows("SELECT DOMAIN_NAME FROM DOMAINS WHERE DOMAIN_NAME=?", domain).isEmpty())
            return answer(RC_NOT_FOUND, "ANR2168E Policy domain " + domain + " is not defined.");
         boolean exists = !rows("SELECT SCHEDULE_NAME FROM CLIENT_SCHEDULES WHERE DOMAIN_NAME=? AND SCHEDULE_NAME=?",
                                domain, schedule).isEmpty();
         if (mustExist && !exists)
            return answer(RC_NOT_FOUND, "ANR2505E Schedule " + schedule + " is not defined in policy domain " + domain + ".");
         if (!mustExist && exists)
            return answer(RC_EXISTS, "ANR2501E Schedule " + schedule + " is already defined in policy domain " + domain + ".");
         return null;
      }

      /** The schedule options as columns, with the time and administrator of the change. */
      private Map<String, String> scheduleColumns()
      {
         Map<String, String> columns = columns(SCHEDULE_OPTIONS);
         if (columns == null || !"CLIENT".startsWith(columns.getOrDefault("TYPE", "CLIENT")))
            return null;
         columns.remove("TYPE");
         columns.put("CHG_TIME", new java.sql.Timestamp(System.currentTimeMillis()).toString());
         columns.put("CHG_ADMIN", _admin);
         return columns;
      }

      private DsmResultBean defineSchedule() throws SQLException
      {
         DsmResultBean refused = checkSchedule("DEFINE SCHEDULE", false);
         Map<String, String> columns = scheduleColumns();
         if (refused != null || columns == null)
            return refused != null ? refused : syntax("DEFINE SCHEDULE");
         update("INSERT INTO CLIENT_SCHEDULES (DOMAIN_NAME, SCHEDULE_NAME) VALUES (?, ?)", word(2), word(3));
         set("CLIENT_SCHEDULES", columns, "DOMAIN_NAME=? AND SCHEDULE_NAME=?", word(2), word(3));
         return answer(RC_OK, "ANR2500I Schedule " + word(3) + " defined in policy domain " + word(2) + ".");
      }

      private DsmResultBean updateSchedule() throws SQLException
      {
         DsmResultBean refused = checkSchedule("UPDATE SCHEDULE", true);
         Map<String, String> columns = scheduleColumns();
         if (refused != null || columns == null)
            return refused != null ? refused : syntax("UPDATE SCHEDULE");
         set("CLIENT_SCHEDULES", columns, "DOMAIN_NAME=? AND SCHEDULE_NAME=?", word(2), word(3));
         return answer(RC_OK, "ANR2502I Schedule " + word(3) + " updated in policy domain " + word(2) + ".");
      }

      private DsmResultBean deleteSchedule() throws SQLException
      {
         DsmResultBean refused = checkSchedule("DELETE SCHEDULE", true);
         if (refused != null || !_options.isEmpty())
            return refused != null ? refused : syntax("DELETE SCHEDULE");
         update("DELETE FROM ASSOCIATIONS WHERE DOMAIN_NAME=? AND SCHEDULE_NAME=?", word(2), word(3));
         update("DELETE FROM CLIENT_SCHEDULES WHERE DOMAIN_NAME=? AND SCHEDULE_NAME=?", word(2), word(3));
         return answer(RC_OK, "ANR2503I Schedule " + word(3) + " deleted from policy domain " + word(2) + ".");
      }

      /** The nodes (a list separated by commas) of an association command, after its schedule. */
      private List<String> associationNodes()
      {
         return _words.size() == 5 && _options.isEmpty() ? Arrays.asList(word(4).split(",")) : null;
      }

      private DsmResultBean defineAssociation() throws SQLException
      {
         List<String> nodes = associationNodes();
         _words = _words.subList(0, Math.min(_words.size(), 4));
         DsmResultBean refused = checkSchedule("DEFINE ASSOCIATION", true);
         if (refused != null || nodes == null)
            return refused != null ? refused : syntax("DEFINE ASSOCIATION");
         List<String> messages = new ArrayList<String>();
         for (String node : nodes) {
            String domain = nodeDomain(node);
            if (!word(2).equals(domain))
               return answer(RC_NOT_FOUND, domain == null ? "ANR2147E Node " + node + " is not registered."
                  : "ANR2515E Node " + node + " is not in policy domain " + word(2) + ".");
            update("MERGE INTO ASSOCIATIONS KEY (DOMAIN_NAME, SCHEDULE_NAME, NODE_NAME) VALUES (?, ?, ?, CURRENT_TIMESTAMP, ?)",
                   word(2), word(3), node, _admin);
            messages.add("ANR2510I Node " + node + " associated with schedule " + word(3) + " in policy domain " + word(2) + ".");
         }
         return answer(RC_OK, messages.toArray(new String[0]));
      }

      private DsmResultBean deleteAssociation() throws SQLException
      {
         List<String> nodes = associationNodes();
         _words = _words.subList(0, Math.min(_words.size(), 4));
         DsmResultBean refused = checkSchedule("DELETE ASSOCIATION", true);
         if (refused != null || nodes == null)
            return refused != null ? refused : syntax("DELETE ASSOCIATION");
         List<String> messages = new ArrayList<String>();
         for (String node : nodes) {
            if (update("DELETE FROM ASSOCIATIONS WHERE DOMAIN_NAME=? AND SCHEDULE_NAME=? AND NODE_NAME=?", word(2), word(3), node) == 0)
               return answer(RC_NOT_FOUND, "ANR2516E Node " + node + " is not associated with schedule " + word(3) + ".");
            messages.add("ANR2511I Node " + node + " disassociated from schedule " + word(3) + " in policy domain " + word(2) + ".");
         }
         return answer(RC_OK, messages.toArray(new String[0]));
      }
   }
}
