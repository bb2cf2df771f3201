/*
 * Checks the schedule RPCs end to end. Each test starts its own DsmServ from
 * stubs/dsmserv/sample.sql in a fresh temporary folder, signs in, and uses UpdateServer to point
 * the session at that server's port. The @Before step then registers three data mover nodes
 * through HandleAction, which the schedule calls name as proxies. Schedules are written through
 * tsmSchSubmitbackup and read back with SQL selects over CLIENT_SCHEDULES and ASSOCIATIONS or
 * through the backup alias, so each assertion checks what reached the server. Because the server
 * is new for every test, no test sees schedules made by another.
 */
package com.syrerio.tsm.gui.servlet;

import static com.syrerio.tsm.gui.servlet.VmcliRPCTest.tsmBackup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import dsmserv.DsmServ;
import java.io.File;
import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The schedules of VM backups on the backup server (tsmSchSubmitbackup, the schedule parts of backup
 * and tsmserver) through the servlet in Jetty, against a new stand-in server (stubs/dsmserv, its sample
 * data) for each test, the stand-in vmcli and the vCenter stand-in's sample inventory.
 */
public class TsmScheduleRPCTest extends WebGuiTestBase {

    /**
     * A new folder for every test holds the server's files, so a test never starts from data
     * another test left behind.
     */
    @Rule
    public TemporaryFolder state = new TemporaryFolder();

    private DsmServ dsmserv;
    private String cookie;

    /** A new server with the data movers of the vmcli settings registered, and a session connected to it. */
    @Before
    public void newServer() throws Exception {
        // The web application's state under home is removed first, so tasks submitted by an
        // earlier test add no rows to the backup table.
        FileUtils.deleteDirectory(new File(home, "state"));
        // Port 0 goes in and the port actually used is read back with getPort, so nothing here
        // fixes a port number.
        dsmserv = DsmServ.start(0, state.getRoot(), new File("stubs/dsmserv/sample.sql"));
        cookie = signIn();
        // The session must point at this test's server before any other tsmserver call, and the
        // port is new each time, so it is read from dsmserv here.
        result(cookie, "tsmserver", "UpdateServer", "[\"127.0.0.1\",\"" + dsmserv.getPort() + "\",\"admin\",\"admin1234\",false,false]");
        // Each entry completes a register node command as name, password and domain.
        for (String node : new String[] { "VC1_DC1_DM1 dmnodepw1 domain=standard", "VC1_DC1_DM2 dmnodepw2 domain=standard",
                "VCD_GOLD_DM1 vcdnodepw1 domain=vcd" }) {
            result(cookie, "tsmserver", "HandleAction", "[\"register node " + node + "\"]");
        }
    }

    @After
    public void stopServer() throws Exception {
        // Runs after every test, since every test starts a server of its own.
        dsmserv.stop();
    }

    /**
     * Sends one RPC with the current cookie and parses the JSON text it returns; a test that signs
     * in again must reassign cookie for later calls to use the new session.
     */
    private JSONObject call(String alias, String method, String params) throws Exception {
        return JSONObject.parse(result(cookie, alias, method, params));
    }

    private JSONArray select(String sql) throws Exception {
        // The SQL is inserted unescaped as the only string parameter of HandleSelect, so it must
        // contain no double quotes; only the items array of the reply is returned.
        return (JSONArray) call("tsmserver", "HandleSelect", "[\"" + sql + "\"]").get("items");
    }

    /** Defines (or updates) a daily schedule of the machines named, in domain STANDARD. */
    private JSONObject schedule(String name, String update, String origProxy, String proxy, String dc, String vms) throws Exception {
        // The escaped repetition reaches the servlet as the string {"repetition":"86400"}; 86400
        // seconds is one day, which matches the PERUNITS DAYS the first schedule test reads back.
        // update "true" together with origProxy moves an existing schedule to proxy, while "false"
        // with an empty origProxy defines a new one.
        return call("tsmSchSubmitbackup", "executBackup", "[\"" + name + "\",\"TSM_FULL\",\"STANDARD\",\"04/01/2025\",\"22:00\","
                + "\"nightly\",\"{\\\"repetition\\\":\\\"86400\\\"}\",\"false\",\"" + update + "\",\"" + origProxy + "\",\"" + proxy
                + "\",\"" + dc + "\",\"\",\"\",\"" + vms + "\",\"\"]");
    }

    @Test
    public void proxyNodesOfADatacenterComeWithTheirPolicyDomains() throws Exception {
        // This call answers with a bare array, not an object, so the reply is parsed as a
        // JSONArray.
        JSONArray nodes = JSONArray.parse(result(cookie, "tsmserver", "GetProxyNodesDomains", "[\"DC1\"]"));
        assertEquals(3, nodes.size());
        assertEquals("VC1_DC1_DM2", ((JSONObject) nodes.get(1)).get("node"));
        assertEquals("STANDARD", ((JSONObject) nodes.get(1)).get("domain"));
        // An unknown datacenter gives an empty array, not an error object.
        assertEquals("[]", result(cookie, "tsmserver", "GetProxyNodesDomains", "[\"DC9\"]"));
    }

    @Test
    public void scheduleIsDefinedMovedToANewProxyAndDeleted() throws Exception {
        String associations = "SELECT SCHEDULE_NAME, NODE_NAME FROM ASSOCIATIONS";
        JSONObject defined = schedule("nightly", "false", "", "VC1_DC1_DM1", "DC1", "web01,db01");
        assertEquals("success", defined.get("status"));
        // The second entry of details carries a server message number, expected to be 2510.
        assertEquals(2510, ((Number) ((JSONObject) ((JSONArray) defined.get("details")).get(1)).get("lastSvrMsg")).intValue());
        JSONObject row = (JSONObject) select("SELECT OPTIONS, PERUNITS FROM CLIENT_SCHEDULES").get(0);
        // The proxy VC1_DC1_DM1 appears in the options as -asnodename=VC1_DC1, and the machine
        // list appears in -domain.vmfull; row.toString() shows the whole row if the check fails.
        assertTrue(row.toString(), row.get("OPTIONS").toString().contains("-asnodename=VC1_DC1 -domain.vmfull=\"VM=web01,db01\" -MODE=FULL"));
        assertEquals("DAYS", row.get("PERUNITS"));

        // This update names the old proxy and the new one, so afterwards only VC1_DC1_DM2 is
        // associated: the DM1 association is replaced, not kept beside the new one.
        assertEquals("success", schedule("nightly", "true", "VC1_DC1_DM1", "VC1_DC1_DM2", "DC1", "web01").get("status"));
        JSONArray moved = select(associations);
        assertEquals(1, moved.size());
        assertEquals("VC1_DC1_DM2", ((JSONObject) moved.get(0)).get("NODE_NAME"));

        assertEquals("success", call("tsmSchSubmitbackup", "deleteTsmSchBackup", "[\"STANDARD\",\"nightly\"]").get("status"));
        // A second delete of the same schedule returns retcode 11 as a Long, and the association
        // select then reports lastError 11, as a select with no matching row does in
        // TsmServerRPCTest.
        JSONObject again = call("tsmSchSubmitbackup", "deleteTsmSchBackup", "[\"STANDARD\",\"nightly\"]");
        assertEquals(11L, again.get("retcode"));
        assertEquals(11, ((Number) call("tsmserver", "HandleSelect", "[\"" + associations + "\"]").get("lastError")).intValue());
    }

    @Test
    public void weeklyFullWithSixIncrementalsAndVCloudScheduleReachTheServer() throws Exception {
        // 04/02/2025 is a Wednesday: the incrementals start on Thursday and leave Wednesday out
        JSONObject both = call("tsmSchSubmitbackup", "executFull6IncremBackup", "[\"weekfull\",\"full\",\"STANDARD\","
                + "\"04/02/2025\",\"21:00\",\"dayincr\",\"incr\",\"true\",\"VC1_DC1_DM1\",\"DC1\",\"\",\"esx1.example.com\",\"\",\"db01\"]");
        assertEquals(4, ((JSONArray) both.get("details")).size());
        // Sorting by name puts DAYINCR before WEEKFULL, so row 0 is the incremental schedule and
        // row 1 the full one; the server reports names in capitals.
        JSONArray rows = select("SELECT SCHEDULE_NAME, STARTDATE, DAYOFWEEK, PERUNITS FROM CLIENT_SCHEDULES ORDER BY SCHEDULE_NAME");
        assertEquals("{\"DAYOFWEEK\":\"SUNDAY,MONDAY,TUESDAY,THURSDAY,FRIDAY,SATURDAY\",\"STARTDATE\":\"04/03/2025\","
                + "\"PERUNITS\":\"DAYS\",\"SCHEDULE_NAME\":\"DAYINCR\"}", rows.get(0).toString());
        assertEquals("WEEKS", ((JSONObject) rows.get(1)).get("PERUNITS"));

        // The domain is left empty, yet the schedule lands in domain VCD, as the select below
        // expects; 604800 seconds, seven days, is the repetition.
        assertEquals("success", call("tsmSchSubmitbackup", "executVCloudBackup", "[\"vapps\",\"TSM_FULL\",\"\",\"04/03/2025\","
                + "\"20:00\",\"\",\"{\\\"repetition\\\":\\\"604800\\\"}\",\"false\",\"\",\"VCD_GOLD_DM1\",\"Finance::Fin-Prod::app1\","
                + "\"Gold\"]").get("status"));
        JSONObject vapps = (JSONObject) select("SELECT S.SUBACTION, S.OPTIONS, A.NODE_NAME FROM CLIENT_SCHEDULES S JOIN ASSOCIATIONS A"
                + " ON A.SCHEDULE_NAME=S.SCHEDULE_NAME WHERE S.DOMAIN_NAME='VCD'").get(0);
        assertEquals("VAPP", vapps.get("SUBACTION"));
        // The proxy VCD_GOLD_DM1 appears as -asnodename=VCD_GOLD, and the vApp path is quoted in
        // -domain.vcd; the expected text starts with a space.
        assertEquals(" -asnodename=VCD_GOLD -domain.vcd=\"Finance::Fin-Prod::app1\" -MODE=FULL", vapps.get("OPTIONS"));
        assertEquals("VCD_GOLD_DM1", vapps.get("NODE_NAME"));
    }

    @Test
    public void backupTableShowsTasksAndSchedulesOfTheDatacentersTheUserMaySee() throws Exception {
        // tsmBackup, from VmcliRPCTest, submits a run-now backup of web01 named adhoc, which
        // becomes a vmcli task.
        tsmBackup(cookie, "adhoc", "web01");
        // no schedules yet: the server's warning leaves the vmcli task alone in the table
        assertEquals(1, ((JSONArray) call("backup", "fetchTable", "[]").get("items")).size());
        // Two schedules in different datacenters give the operator's filter below something to
        // drop.
        schedule("nightly", "false", "", "VC1_DC1_DM1", "DC1", "web01,db01");
        schedule("dc2only", "false", "", "VC1_DC1_DM1", "DC2", "app01");

        // operator may see DC1 only; the session connects to the stored server
        cookie = post("rpc", null, "serviceUrl=https://vcenter.example.com/sdk&user=operator&password=operpw").cookie;
        // call now uses the replaced cookie, so this is the operator's table, and isFiltered
        // reports that rows were limited to the datacenters this user may see.
        JSONObject table = call("backup", "fetchTable", "[]");
        assertEquals(true, table.get("isFiltered"));
        JSONArray items = (JSONArray) table.get("items");
        // dc2only is dropped. The schedule comes first, named in capitals as the server stores it,
        // and the vmcli task follows under the name it was submitted with.
        assertEquals(2, items.size());
        assertEquals("NIGHTLY", ((JSONObject) items.get(0)).get("taskName"));
        assertEquals("DC1", ((JSONObject) items.get(0)).get("datacenter"));
        assertEquals("adhoc", ((JSONObject) items.get(1)).get("taskName"));

        // fitchSchTask accepts the lowercase name and returns the schedule's fields as submitted,
        // with the repetition still a JSON object.
        JSONObject nightly = call("backup", "fitchSchTask", "[\"nightly\"]");
        assertEquals("TSM_FULL", nightly.get("backupType"));
        assertEquals("VC1_DC1_DM1", nightly.get("proxy"));
        assertEquals("web01,db01", nightly.get("vms"));
        assertEquals("{\"repetition\":\"86400\"}", nightly.get("repetition").toString());
        // Domain and name are both given in lowercase, and the reply's dc is the datacenter the
        // schedule was made for.
        assertEquals("DC2", call("backup", "getTsmSchedule", "[\"standard\",\"dc2only\"]").get("dc"));
    }
}
