/*
 * Checks the tsmserver RPCs against a single DsmServ that is started once for the whole class from
 * stubs/dsmserv/sample.sql. All tests share the server and its data, so whatever one test defines,
 * such as the schedule nightly or the wizard's nodes, stays for the tests that follow; only the
 * session is new per test. Tests that run server commands call connectAsAdmin first. Codes such as
 * lastError and lastSvrMsg are compared through Number.intValue, so an Integer or a Long from the
 * parser compares the same.
 */
package com.syrerio.tsm.gui.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import dsmserv.DsmServ;
import java.io.File;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The "tsmserver" RPCs through the web application in Jetty, against the stand-in backup server
 * (stubs/dsmserv, its sample data) on a free port.
 */
public class TsmServerRPCTest extends WebGuiTestBase {

    /**
     * Static, as a class rule, so the folder lives exactly as long as the class-wide server.
     */
    @ClassRule
    public static TemporaryFolder state = new TemporaryFolder();

    private static DsmServ dsmserv;
    /**
     * Kept as text because it is spliced into the JSON parameter strings of the calls.
     */
    private static String port;
    private String sessionCookie;

    @BeforeClass
    public static void startServer() throws Exception {
        dsmserv = DsmServ.start(0, state.getRoot(), new File("stubs/dsmserv/sample.sql"));
        port = Integer.toString(dsmserv.getPort());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        dsmserv.stop();
    }

    @Before
    public void newSession() throws Exception {
        // A new session per test, so a server connection made in one test does not carry into the
        // next.
        sessionCookie = post("rpc", null, SIGN_IN).cookie;
    }

    /** Calls a tsmserver method of the session; its result is JSON text, parsed here. */
    private JSONObject call(String method, String params) throws Exception {
        return JSONObject.parse(result(sessionCookie, "tsmserver", method, params));
    }

    private JSONObject connectAsAdmin() throws Exception {
        // Connects the session with the admin account; the reply's returnObj holds rc and the
        // server version.
        return call("UpdateServer", "[\"127.0.0.1\",\"" + port + "\",\"admin\",\"admin1234\",true,false]");
    }

    private static JSONObject item(JSONObject result, int index) {
        // Picks one row of a select reply, and throws if items is missing or shorter than index.
        return (JSONObject) ((JSONArray) result.get("items")).get(index);
    }

    @Test
    public void serverDefinitionIsStoredClearedAndWrongAddressesRefused() throws Exception {
        // Nothing is expected to answer on port 1 of the local host, so the server is reported not
        // valid.
        assertEquals(false, call("ValidateServer", "[\"127.0.0.1\",\"1\"]").get("isServerValid"));
        // The reserved .invalid top-level domain never resolves, so the check fails on the address
        // itself.
        assertEquals("INVALID_ADDRESS", ((JSONObject) call("ValidateServer", "[\"nosuchhost.invalid\",\"" + port + "\"]")
                .get("returnObj")).get("rc"));
        // A correct address with a wrong password gets past the address check and fails on the
        // credentials.
        assertEquals("INVALID_CREDENTIALS", ((JSONObject) call("UpdateServer",
                "[\"127.0.0.1\",\"" + port + "\",\"admin\",\"wrong\",true,false]").get("returnObj")).get("rc"));

        JSONObject server = (JSONObject) connectAsAdmin().get("returnObj");
        assertEquals("OK", server.get("rc"));
        assertEquals("7.1.4", server.get("version"));
        // After connecting, the admin ID is held for the session, and SaveCurrentServer writes
        // files/tsmserver.properties under home.
        assertEquals("admin", call("GetIdInServerPropertyFile", "[]").get("adminID"));
        assertEquals("OK", call("SaveCurrentServer", "[]").get("rc"));
        assertTrue(new File(home, "files/tsmserver.properties").isFile());
        // ClearIdInServer empties only the stored admin ID; ClearServerPropertyFile then removes
        // the definition, after which GetServer finds no server.
        assertEquals("OK", call("ClearIdInServer", "[true]").get("rc"));
        assertEquals("", call("GetIdInServerPropertyFile", "[]").get("adminID"));
        assertEquals("OK", call("ClearServerPropertyFile", "[]").get("rc"));
        assertEquals("SERVER_NOT_FOUND", call("GetServer", "[]").get("rc"));
    }

    @Test
    public void commandsAndSelectsRunOnTheServerAndRefusalsComeBack() throws Exception {
        connectAsAdmin();
        // Single quotes around the description let it sit inside the JSON string without escaping.
        String define = "define sched vmdomain nightly action=backup starttime=22:00 desc='every night'";
        JSONObject defined = call("HandleAction", "[\"" + define + "\"]");
        // The first define is expected to answer lastError 4 with server message 2500, and the
        // same command sent again gives lastError 10 below.
        assertEquals(4, ((Number) defined.get("lastError")).intValue());
        assertEquals(2500, ((Number) defined.get("lastSvrMsg")).intValue());

        JSONObject selected = call("HandleSelect",
                "[\"SELECT DESCRIPTION, STARTTIME FROM CLIENT_SCHEDULES WHERE SCHEDULE_NAME='NIGHTLY'\"]");
        assertEquals(0, ((Number) selected.get("lastError")).intValue());
        // The select finds the schedule under the capitalized name NIGHTLY, although it was
        // defined in lowercase.
        assertEquals("every night", item(selected, 0).get("DESCRIPTION"));

        assertEquals(10, ((Number) call("HandleAction", "[\"" + define + "\"]").get("lastError")).intValue());
        // A select that matches no node answers lastError 11, not an empty success.
        assertEquals(11, ((Number) call("HandleSelect",
                "[\"SELECT * FROM NODES WHERE NODE_NAME='NONE'\"]").get("lastError")).intValue());
    }

    @Test
    public void wizardChecksTheAdministratorRegistersNodesAndValidatesPasswords() throws Exception {
        // With 1500 in the second place and the server's port in the fifth, the call answers
        // GVM2134E; with the real port in both places it succeeds, with no messageId.
        JSONObject wrongPort = call("VerifyAdminIdOnServer",
                "[\"127.0.0.1\",\"1500\",\"admin\",\"admin1234\",\"" + port + "\",false,false]");
        assertEquals("GVM2134E", wrongPort.get("messageId"));
        JSONObject verified = call("VerifyAdminIdOnServer",
                "[\"127.0.0.1\",\"" + port + "\",\"poladmin\",\"poladmin1\",\"" + port + "\",false,false]");
        assertNull(verified.get("messageId"));
        // The policy administrator's privilege row names the domain VMDOMAIN.
        assertEquals("VMDOMAIN", item((JSONObject) verified.get("returnObj"), 0).get("POLICY_PRIV"));

        // the wizard's connection, which VerifyAdminIdOnServer made, registers the nodes
        assertEquals(2099, ((Number) call("RegisterNodeWizard",
                "[\"reg node vmnode1 vmnodepw1 domain=vmdomain\",\"VMNODE\"]").get("lastSvrMsg")).intValue());
        // Without domain= the register command is expected to give lastError 9; the next call
        // repeats it with domain=vmdomain.
        assertEquals(9, ((Number) call("RegisterNodeWizard",
                "[\"reg node dmnode1 dmnodepw1\",\"DMNODE\"]").get("lastError")).intValue());
        call("RegisterNodeWizard", "[\"reg node dmnode1 dmnodepw1 domain=vmdomain\",\"DMNODE\"]");
        call("RegisterNodeWizard", "[\"reg node vcnode1 vcnodepw1 domain=vmdomain\",\"VCNODE\"]");
        // ORDER BY NODE_NAME returns DMNODE1, VCNODE1 and VMNODE1 as items 0, 1 and 2. So
        // MAX_MP_ALLOWED 20 belongs to DMNODE1, the URL to VCNODE1, and the password settings to
        // VMNODE1.
        JSONObject nodes = call("HandleSelectWizard", "[\"SELECT NODE_NAME, PASSEXP, AUTHENTICATION, MAX_MP_ALLOWED, URL"
                + " FROM NODES WHERE NODE_NAME IN ('VMNODE1','DMNODE1','VCNODE1') ORDER BY NODE_NAME\"]");
        assertEquals("20", item(nodes, 0).get("MAX_MP_ALLOWED"));
        // The greedy regex removes everything up to the last colon followed by digits, which is
        // the scheme, host and port, so only the path is compared and the check does not depend on
        // the port.
        assertEquals("/TsmVMwareUI", item(nodes, 1).get("URL").toString().replaceAll(".*:\\d+", ""));
        assertEquals("0", item(nodes, 2).get("PASSEXP"));
        assertEquals("LOCAL", item(nodes, 2).get("AUTHENTICATION"));

        // With the same password, isNodeLocked is false for dm1 and true for oldnode.
        assertEquals(false, call("ValidateNodeAndPassword", "[\"dm1\",\"anything1\"]").get("isNodeLocked"));
        assertEquals(true, call("ValidateNodeAndPassword", "[\"oldnode\",\"anything1\"]").get("isNodeLocked"));
        JSONObject tooShort = call("ValidateNodeAndPassword", "[\"newnode\",\"short\"]");
        assertEquals(false, tooShort.get("isPasswordAcceptable"));
        // JSON numbers come back as Long, so the expected minimum is written 8L; the five
        // characters of short fall below it.
        assertEquals(8L, tooShort.get("minPasswordLength"));

        connectAsAdmin();
        // With no argument the role is that of the administrator just connected, SYSTEM; with
        // poladmin named it is POLICY.
        assertEquals("SYSTEM", call("GetAdminIDPrivilegeAndRole", "[]").get("role"));
        assertEquals("POLICY", call("GetAdminIDPrivilegeAndRole", "[\"poladmin\"]").get("role"));
    }
}
