/*
 * Tests the report RPC alias end to end. Each test signs in through the servlet, stores the backup
 * server's address in the session, and may first seed vmcli's state folder with backups, a running
 * catalog record or an extra proxy setting. It then calls report methods and compares their items.
 * The helper rows flattens each reply into a sorted map from a key field to "field=value" text, so
 * every assertion is a single string comparison that does not depend on reply order. The backup
 * server runs once for the whole class, while vmcli's state is wiped and vmcli is reconfigured
 * before every test.
 */
package com.syrerio.tsm.gui.servlet;

import static com.syrerio.tsm.gui.servlet.VmcliRPCTest.fcmBackupOfTwo;
import static com.syrerio.tsm.gui.servlet.VmcliRPCTest.tsmBackup;
import static org.junit.Assert.assertEquals;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import dsmserv.DsmServ;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TreeMap;
import org.apache.commons.io.FileUtils;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The "report" RPCs through the servlet in Jetty, against the stand-in backup server (its sample history
 * of the datacenter node VC1_DC1 and the vCloud node of Finance/Fin-Prod), the stand-in vmcli (a state
 * folder of its own for each test) and the vCenter and vCloud Director stand-ins' sample inventories.
 */
public class ReportRPCTest extends WebGuiTestBase {

    /**
     * As a class rule the folder exists before startServer runs and lasts until after stopServer,
     * so the server can keep its data there across all tests.
     */
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    /**
     * Shared by every test: started in startServer, stopped in stopServer, and read by signIn for
     * its port.
     */
    private static DsmServ dsmserv;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server choose a free port, which signIn later reads back with getPort.
        // The server's history is loaded from sample.sql.
        dsmserv = DsmServ.start(0, folder.getRoot(), new File("stubs/dsmserv/sample.sql"));
    }

    @AfterClass
    public static void stopServer() throws Exception {
        dsmserv.stop();
    }

    @Before
    public void newState() throws Exception {
        // Removing the state folder drops the backups, catalog and settings a previous test wrote;
        // configure then sets vmcli up again as INSTALLED.
        FileUtils.deleteDirectory(new File(home, "state"));
        configure(home + "/vmcli/", INSTALLED);
    }

    /** A session signed in to vCenter (or with vcloud to vCloud Director) that has stored the backup server. */
    private static String signIn(String signIn) throws Exception {
        // The sign-in form posted to rpc yields the session cookie that every later call in the
        // test sends.
        String cookie = post("rpc", null, signIn).cookie;
        // UpdateServer stores the server's address, its chosen port and the admin credentials in
        // the session. Report calls that read the server's history rely on this step coming first.
        result(cookie, "tsmserver", "UpdateServer", "[\"127.0.0.1\",\"" + dsmserv.getPort() + "\",\"admin\",\"admin1234\",true,false]");
        return cookie;
    }

    private static JSONArray items(String json) throws Exception {
        // Reads a reply given as JSON text and returns its items array. If items is absent this
        // returns null, and the caller's loop then fails.
        return (JSONArray) JSONObject.parse(json).get("items");
    }

    /** The fields of the rows of a report, "key=value" each, keyed by a field. */
    private static TreeMap<Object, String> rows(Object report, String key, String... fields) {
        // TreeMap keeps the keys sorted, so the printed map is stable. The key values of one
        // report must be mutually comparable, for example all strings; mixed types would throw
        // ClassCastException.
        TreeMap<Object, String> rows = new TreeMap<Object, String>();
        for (Object item : (JSONArray) report) {
            StringBuilder row = new StringBuilder();
            for (String field : fields) {
                // Only the first field gets no leading space. With fields runId and status a row
                // reads "runId=1 status=success", and a missing field prints as null.
                row.append(row.length() == 0 ? "" : " ").append(field).append('=').append(((JSONObject) item).get(field));
            }
            // Rows that share a key are joined with "; ", the smaller text first. For example, two
            // "two vms" events become "...status=failed; ...status=success", because "failed"
            // sorts before "success". Duplicates therefore never overwrite each other.
            rows.merge(((JSONObject) item).get(key), row.toString(), (a, b) -> a.compareTo(b) < 0 ? a + "; " + b : b + "; " + a);
        }
        return rows;
    }

    private static Object report(String cookie, String method, String params) throws Exception {
        // Returns the parsed result member itself, an array or an object, rather than text.
        return rpc(cookie, form("report", method, params)).get("result");
    }

    @Test
    public void tasksEventsOccupancyCapacityAndTheServersHistory() throws Exception {
        String cookie = signIn(ADMIN);
        fcmBackupOfTwo(cookie);
        // Formats the current time down to milliseconds (17 digits) as the run date of the record
        // appended below.
        String now = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
        // Appends a second run, for backup 2, marked running. getRecentTasks then lists one
        // finished task and one running task, keyed by backupId.
        Files.write(new File(home, "state/catalog").toPath(), ("RUN\trunId=2\ttaskId=1\trunDate=" + now + "\tbackupId=2\tbackEndType=FCM"
                + "\tstatus=running\n").getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);

        assertEquals("{1=runId=1 status=success, 2=runId=2 status=running}",
                rows(items(result(cookie, "report", "getRecentTasks", "[\"recent\"]")), "backupId", "runId", "status").toString());
        assertEquals("{\"isAuthor\":true}", result(cookie, "report", "isAuthorityTaskCancel", "[\"VC1_DC1\"]"));
        // Both cancel calls name task 1. The first reply's status and the second reply's message
        // key are checked, and each must show the failure.
        assertEquals("failed", JSONObject.parse(result(cookie, "report", "cancelTask", "[\"1\"]")).get("status"));
        assertEquals("GVM0108E", JSONObject.parse(result(cookie, "report", "cancelTask", "[\"1\"]")).get("key"));
        // The server's nightly schedule event is merged with the two events of the FCM task. The
        // FCM events carry no proxy or datacenter, which is why those print as null.
        assertEquals("{VC1_DC1_NIGHTLY=backEndType=TSM proxy=VC1_DC1_DM1 datacenter=DC1 status=failed, "
                + "two vms=backEndType=FCM proxy=null datacenter=null status=failed; backEndType=FCM proxy=null datacenter=null status=success}",
                rows(items(result(cookie, "report", "getEvents", "[\"all\"]")), "taskName", "backEndType", "proxy", "datacenter", "status").toString());

        assertEquals("{VC1_DC1=datacenter=DC1 vms=2 logicalMB=71680.00}",
                rows(items(result(cookie, "report", "getOccupancy", null)), "node", "datacenter", "vms", "logicalMB").toString());
        assertEquals("{VCD_FINANCE_FIN_PROD=vms=1}", rows(items(result(cookie, "report", "getCloudOccupancy", null)), "node", "vms").toString());
        // getCapacity wraps its rows in a capacity member. FCM counts the two machines from
        // fcmBackupOfTwo, and TSM counts zero because this test runs no TSM backup.
        assertEquals("{FCM=vms=2 bytes=182536110080, TSM=vms=0 bytes=0}", rows(JSONObject.parse(result(cookie, "report", "getCapacity", null))
                .get("capacity"), "backEndType", "vms", "bytes").toString());

        // A 24-hour window (86400000 ms) ending now, passed as two quoted millisecond strings.
        String day = "\"" + (System.currentTimeMillis() - 86400000L) + "\",\"" + System.currentTimeMillis() + "\"";
        assertEquals("{app01=reason=12 dcNode=VC1_DC1, web01=reason=0 dcNode=VC1_DC1}", rows(items(result(cookie, "report", "getSchedVMList",
                "[\"VC1_DC1_NIGHTLY\"," + day + ",\"VC1_DC1_DM1\"]")), "vmName", "reason", "dcNode").toString());
        assertEquals("{files01=reason=12 dcNode=VC1_DC2}", rows(items(result(cookie, "report", "getSchedVMList",
                "[\"VC1_DC2_NIGHTLY\"," + day + ",\"VC1_DC2_DM1\"]")), "vmName", "reason", "dcNode").toString());
        assertEquals("{VC1_DC1_NIGHTLY=reason=0 activity=BACKUP}", rows(items(result(cookie, "report", "getVMHistory",
                "[\"db01\",\"\",\"DC1\",\"BACKUP\"]")), "schedName", "reason", "activity").toString());
        // Here DC1's scan reports lastError 0, 4 processed and 3 succeeded; DC2's reply carries
        // only lastError.
        JSONObject scan = JSONObject.parse(result(cookie, "report", "getDCScanStatus", "[\"DC1\"]"));
        assertEquals("0 4 3", scan.get("lastError") + " " + scan.get("numProcess") + " " + scan.get("numSuccess"));
        assertEquals("{\"lastError\":11}", result(cookie, "report", "getDCScanStatus", "[\"DC2\"]"));
    }

    @Test
    public void eventsOfADataMoverThatServesTwoDatacenterNodes() throws Exception {
        // newState deleted the state folder, so it must exist again before the settings file is
        // written into it.
        new File(home, "state").mkdirs();
        // The sample settings plus one PROXY line that also assigns data mover VC1_DC1_DM1 to
        // datacenter node VC1_DC2. The nightly event must still appear only once, under that
        // proxy.
        Files.write(new File(home, "state/settings").toPath(), (FileUtils.readFileToString(new File("stubs/vmcli/settings"),
                StandardCharsets.UTF_8) + "PROXY\tnode=VC1_DC1_DM1\tdatacenterNode=VC1_DC2\ttype=DMNODE\tdomain=STANDARD\n")
                .getBytes(StandardCharsets.UTF_8));
        String cookie = signIn(ADMIN);
        assertEquals("{VC1_DC1_NIGHTLY=backEndType=TSM proxy=VC1_DC1_DM1 status=failed}",
                rows(items(result(cookie, "report", "getEvents", "[\"all\"]")), "taskName", "backEndType", "proxy", "status").toString());
    }

    @Test
    public void backupStatusOfEachModeAndOfVCloud() throws Exception {
        String cookie = signIn(ADMIN);
        fcmBackupOfTwo(cookie);
        // Adding a TSM backup of web01 makes the TSM-mode and FCM-mode statuses differ for the
        // same machine.
        tsmBackup(cookie, "tsm", "web01");

        // reportType1 lists every machine of DC1: web01 succeeded through the new TSM backup, db01
        // is aged from the server's history, and the other two have no backup.
        assertEquals("{app01=status=missing location=, db01=status=aged location=TSM, tmpl01=status=missing location=, "
                + "web01=status=success location=TSM}",
                rows(report(cookie, "getBackupStatus", "[\"tsm\",\"7.1\",\"DC1\",\"reportType1\",null]"), "vmName", "status", "location").toString());
        assertEquals("{db01=status=success tsmCopy=NONE, web01=status=success tsmCopy=NONE}",
                rows(report(cookie, "getBackupStatus", "[\"fcm\",\"7.1\",\"DC1\",\"reportType6\",null]"), "vmName", "status", "tsmCopy").toString());
        // reportType2 keeps only the missing machines. The replace strips "status=" so that only
        // the values are compared.
        assertEquals("{app01=missing, tmpl01=missing}",
                rows(report(cookie, "getBackupStatus", "[\"both\",\"7.1\",\"DC1\",\"reportType2\",null]"), "vmName", "status").toString()
                        .replace("status=", ""));
        assertEquals("{app01=reason=12 schedName=VC1_DC1_NIGHTLY}", rows(report(cookie, "getBackupStatus",
                "[\"both\",\"7.1\",\"DC1\",\"reportTypeVmBackupFailed\",\"24\"]"), "vmName", "reason", "schedName").toString());
        assertEquals("{web01=dmNode=VC1_DC1_DM1}",
                rows(report(cookie, "getBackupStatus", "[\"tsm\",\"7.1\",\"DC1\",\"reportTypeVmHosts\",null]"), "vmName", "dmNode").toString());

        // The vCloud inventory is copied into the temporary folder, and the vcloud.inventory
        // property names that copy as the one to read.
        File inventory = new File(folder.getRoot(), "vcloudinventory");
        Files.copy(Paths.get("stubs/vcloud/vcloudinventory"), inventory.toPath());
        System.setProperty("vcloud.inventory", inventory.getPath());
        // A sign-in form with vcloudAddress instead of serviceUrl opens a vCloud session, which
        // signIn then links to the same backup server.
        String cloud = signIn("vcloudAddress=https://vcloud.example.com&user=alice@Finance&password=alice-pw");
        // Ids join organization, virtual datacenter, vApp and machine with "::". ::all:: covers
        // Fin-Test as well, while the ::allconfiged:: call below returns only pay-web from
        // Fin-Prod.
        assertEquals("{Finance::Fin-Prod::ledger::ledger01=vAppName=ledger status=aged, Finance::Fin-Prod::payroll::pay-db=vAppName=payroll "
                + "status=success, Finance::Fin-Prod::payroll::pay-web=vAppName=payroll status=missing, Finance::Fin-Test::test-app::test01="
                + "vAppName=test-app status=missing}",
                rows(report(cloud, "getBackupStatus", "[\"vcloud\",\"Finance\",\"::all::\",\"reportType1\"]"), "id", "vAppName", "status").toString());
        assertEquals("{Finance::Fin-Prod::payroll::pay-web=missing}", rows(report(cloud, "getBackupStatus",
                "[\"vcloud\",\"Finance\",\"::allconfiged::\",\"reportType2\"]"), "id", "status").toString().replace("status=", ""));
    }

    @Test
    public void applicationProtectionCoverageComponentsAndStatus() throws Exception {
        String cookie = signIn(ADMIN);
        // status holds a message and a code separated by "####". app01 has an empty message and
        // code 0, while web01 has a guest-tools message and code 2.
        assertEquals("{app01=application=MS SQL 2012 backupAgent=mssql status=####0, db01=application= backupAgent= status=####9999, "
                + "web01=application= backupAgent= status=The guest tools do not run.####2}", rows(report(cookie, "getAppProtectionInfo",
                "[\"tsm\",\"7.1\",\"DC1\",\"reportCoverage\",null]"), "vmName", "application", "backupAgent", "status").toString());
        assertEquals("{app01=backupAgent=mssql dbName=salesdb, db01=backupAgent=vmware dbName=-, web01=backupAgent=vmware dbName=-}",
                rows(report(cookie, "getAppProtectionInfo", "[\"tsm\",\"7.1\",\"DC1\",\"reportBkupcomp\",null]"), "vmName", "backupAgent", "dbName")
                        .toString());
        // app01 has two component rows, one successful and one not, which rows merges in sorted
        // order.
        assertEquals("{app01=backupAgent=MS SQL successful=YES; backupAgent=VMware successful=NO, web01=backupAgent=VMware successful=YES}",
                rows(report(cookie, "getAppProtectionInfo", "[\"tsm\",\"7.1\",\"DC1\",\"reportBkupstatus\",\"24\"]"), "vmName", "backupAgent",
                        "successful").toString());
        // For the unknown datacenter NOPE the result is a single object with rc and a message key,
        // not an array of rows.
        JSONObject unknown = (JSONObject) report(cookie, "getAppProtectionInfo", "[\"tsm\",\"7.1\",\"NOPE\",\"reportCoverage\",null]");
        assertEquals("99 GVM0020E", unknown.get("rc") + " " + unknown.get("key"));
    }
}
