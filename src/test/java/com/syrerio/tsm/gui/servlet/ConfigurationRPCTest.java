/*
 * Calls the configuration RPCs of the alias config through the servlet and parses each text result
 * as JSON. signIn from WebGuiTestBase supplies the session cookie, and result posts the alias,
 * method and packed arguments. Before each test the vmcli state folder under home is deleted, so
 * domains, options and passwords start from the sample; tests then read the files vmcli writes
 * there (state/settings, state/passwords). The scan schedule test also starts a DsmServ on port 0,
 * reads back the port it chose, points the servlet at it, and checks the registry file under
 * WINDOWS_STATE.
 */
package com.syrerio.tsm.gui.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import dsmserv.DsmServ;
import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The configuration RPCs (config) that run vmcli or the backup server, through the servlet in Jetty,
 * against the stand-in vmcli (a state folder of its own for each test), the vCenter stand-in's sample
 * inventory and, for the scan schedule, a new stand-in server.
 */
public class ConfigurationRPCTest extends WebGuiTestBase {

    /**
     * A folder for each test, used as the data folder of the DsmServ in the scan schedule test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String cookie;

    @Before
    public void newState() throws Exception {
        // The state is deleted before sign-in, so the session never sees values written by an
        // earlier test.
        FileUtils.deleteDirectory(new File(home, "state"));
        cookie = signIn();
    }

    /**
     * Every call in this class uses the config alias; the values are packed by args in the order
     * given.
     */
    private JSONObject call(String method, Object... values) throws Exception {
        return JSONObject.parse(result(cookie, "config", method, args(values)));
    }

    /**
     * lines() with no arguments gives an empty array, which is not the same as the null passed for
     * some slots of writeScriptToFile.
     */
    private static JSONArray lines(String... lines) {
        JSONArray array = new JSONArray();
        array.addAll(Arrays.asList(lines));
        return array;
    }

    @Test
    public void managedDatacentersAreSetAndShown() throws Exception {
        // From a fresh state both datacenters are managed.
        assertEquals("[\"DC1\",\"DC2\"]", call("inquireTSMVEConfig", "").get("managedDomainsList").toString());

        // Numbers come back from the JSON parser as Long, hence 0L.
        assertEquals(0L, call("setDomain", "[\"DC1\"]").get("retcode"));
        JSONObject dcs = call("fetchManagedDCs");
        // managedDCs and availableDCs hold JSON text rather than objects; after setDomain the
        // datacenters split into DC1 managed and DC2 available.
        assertEquals("{\"items\":[\"DC1\"]}", dcs.get("managedDCs"));
        assertEquals("{\"items\":[\"DC2\"]}", dcs.get("availableDCs"));
        assertEquals("VC1_VMCLI", dcs.get("tsmcliNode"));
        // The extra true asks for the vCloud view, which has the server name but no managed domain
        // list.
        JSONObject vcloud = call("inquireTSMVEConfig", "", true);
        assertEquals("TSMSRV1", vcloud.get("tsmServerName"));
        assertTrue(vcloud.toString(), !vcloud.containsKey("managedDomainsList"));

        // a datacenter without a datacenter node is refused; no list means all are managed
        assertEquals(2L, call("setDomain", "[\"DC9\"]").get("retcode"));
        call("setDomain", "[]");
        JSONObject all = call("inquireTSMVEConfig", "");
        assertEquals(true, all.get("manageAll"));
        assertEquals(2, ((JSONArray) all.get("managedDomainsList")).size());
        // The key name domain_avaliable is spelled as the servlet returns it, and its value is the
        // string "false", not a boolean.
        assertEquals("false", call("fetchManagedDCs").get("domain_avaliable"));
    }

    @Test
    public void passwordsOptionsAndVersionReachVmcli() throws Exception {
        assertEquals(0L, call("setPassword", "vmclipw1").get("retcode"));
        assertEquals(0L, call("setGuestPassword", "[{\"domain\":\"CORP\",\"user\":\"scan\",\"password\":\"guestpw1\",\"dcName\":\"DC1\"}]")
                .get("retcode"));
        // An entry for a datacenter that is not known is refused with the message key GVM0108E,
        // and nothing is stored for it.
        JSONObject unknown = call("setGuestPassword", "[{\"domain\":\"CORP\",\"user\":\"scan\",\"password\":\"guestpw1\",\"dcName\":\"DC9\"}]");
        assertEquals("GVM0108E", unknown.get("key"));
        JSONArray guests = (JSONArray) call("getGuestPasswordInfo", "DC1,DC2").get("items");
        assertEquals(1, guests.size());
        JSONObject guest = (JSONObject) guests.get(0);
        // The stored guest entry comes back with its password as null.
        assertEquals("DC1 CORP scan null", guest.get("dcName") + " " + guest.get("domain") + " " + guest.get("user") + " " + guest.get("password"));

        assertEquals("7.1.0", call("fetchVersion").get("version"));
        call("setOption", "VE_TRACE", "on");
        // setOptionS reads name and value pairs split by runs of spaces; its VE_TRACE off replaces
        // the on set just before, so settings holds off.
        call("setOptionS", "VE_TRACE off  VE_LOG   10");
        List<String> settings = Files.readAllLines(new File(home, "state/settings").toPath(), StandardCharsets.UTF_8);
        assertTrue(settings.toString(), settings.contains("OPTION\tname=VE_TRACE\tvalue=off"));
        assertTrue(settings.toString(), settings.contains("OPTION\tname=VE_LOG\tvalue=10"));
    }

    @Test
    public void dataMoversAreVerifiedAndScriptsWritten() throws Exception {
        assertEquals(true, call("queryDMVerify", "VC1_DC1", "VC1_DC1_DM1").get("status"));
        // The mount proxy node passes only when its node type MPNODE is given; the same call
        // without it fails.
        assertEquals(true, call("queryDMVerify", "VC1_DC1", "VC1_DC1_MP1", "MPNODE").get("status"));
        assertEquals(false, call("queryDMVerify", "VC1_DC1", "VC1_DC1_MP1").get("status"));
        assertEquals(true, call("queryDMVerify", "VC1_DC1", "VC1_DC1_DM2", true).get("status"));

        // Arguments: server name, then two line lists, null, and another list; the script gets a
        // header naming the server followed by the non-empty lists' lines in order, and the empty
        // list adds nothing.
        JSONObject script = call("writeScriptToFile", "TSMSRV1", lines(), lines("grant proxynode target=VC1_DC1 agent=VC1_DC1_DM2"),
                null, lines("define sched STANDARD S1"));
        assertEquals(true, script.get("status"));
        assertEquals("/* Commands for the backup server TSMSRV1 */\ngrant proxynode target=VC1_DC1 agent=VC1_DC1_DM2\n"
                + "define sched STANDARD S1\n", new String(Files.readAllBytes(Paths.get((String) script.get("filename")))));

        // Lines in the sixth slot go into a separate vmcli file whose header names the vmcli
        // folder under home; a newline inside a line is kept, and a blank line separates the
        // commands from what comes before them.
        JSONObject mapping = call("writeScriptToFile", "TSMSRV1", lines("register node VC1_DC3 dcnodepw3"), null, null, null,
                lines("set mapping\nDC3"));
        assertEquals(true, mapping.get("vmcli_status"));
        String vmcli = new String(Files.readAllBytes(Paths.get((String) mapping.get("vmcli_filename"))));
        assertTrue(vmcli, vmcli.startsWith("/* These commands are for vmcli, in the folder " + home + "/vmcli/ */"));
        assertTrue(vmcli, vmcli.endsWith("\n\nset mapping\nDC3\n"));
    }

    @Test
    public void scanScheduleIsDefinedOnTheServerUpdatedAndQueried() throws Exception {
        // The Windows state is cleared so that the registry checked below holds only what this
        // schedule writes.
        FileUtils.deleteDirectory(new File(System.getenv("WINDOWS_STATE")));
        DsmServ dsmserv = DsmServ.start(0, folder.getRoot(), new File("stubs/dsmserv/sample.sql"));
        try {
            result(cookie, "tsmserver", "UpdateServer", args("127.0.0.1", "" + dsmserv.getPort(), "admin", "admin1234", false, false));
            result(cookie, "tsmserver", "HandleAction", args("register node VC1_VMCLI vmclipw1 domain=standard"));

            JSONObject defined = call("setScanSchedule", "create", "STANDARD", "VC1_VMCLI", "DC1,DC2", "22:00", "ANY", "1", "DAYS",
                    "VC1_DC1_DM1", true);
            assertEquals(2510L, defined.get("lastSvrMsg"));
            // the node's new services and vmcli share a new password, not a fixed one
            assertEquals(true, ((JSONObject) defined.get("svcStatus")).get("status"));
            // (?s) lets . cross newlines, and the greedy leading .* means the capture is the
            // non-space value after the last password= in the file.
            String password = new String(Files.readAllBytes(new File(home, "state/passwords").toPath())).replaceAll("(?s).*password=(\\S+).*", "$1");
            String registry = new String(Files.readAllBytes(Paths.get(System.getenv("WINDOWS_STATE"), "registry")));
            assertTrue(password, !password.equals("TEMPPASS")
                    && registry.contains("Nodes\\VC1_VMCLI\tPassword\tREG_BINARY\t" + String.format("%x", new BigInteger(1, password.getBytes()))));
            JSONObject scan = call("queryScanSchedule", "VC1_VMCLI_SCAN", "STANDARD");
            assertTrue(scan.toString(), scan.get("objects").toString().endsWith("vmcli -f start_guest_scan -dcscan DC1,DC2 -o VC1_DC1_DM1"));

            call("setScanSchedule", "update", "STANDARD", "VC1_VMCLI", "DC 2", "23:30", "SATURDAY", "1", "WEEKS", "VC1_DC1_DM2", false);
            scan = call("queryScanSchedule", "VC1_VMCLI_SCAN", "STANDARD");
            assertEquals("SATURDAY", scan.get("dayOfWeek"));
            // A datacenter name with a space is passed to -dcscan in double quotes.
            assertTrue(scan.toString(), scan.get("objects").toString().endsWith("-dcscan \"DC 2\" -o VC1_DC1_DM2"));
            assertEquals(11L, call("queryScanSchedule", "NOSUCH_SCAN", "STANDARD").get("lastError"));
        } finally {
            dsmserv.stop();
            // The options file name with its backslash is created under stubs/client, outside the
            // temporary folder, so it has to be removed here.
            new File("stubs/client/\\dsm.VC1_VMCLI.opt").delete();
        }
    }
}
