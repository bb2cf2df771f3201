package com.syrerio.tsm.gui.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.json.java.JSONObject;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.apache.commons.io.FileUtils;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import vcenter.Inventory;

/**
 * Runs the web application (src/main/webapp, its web.xml) in Jetty and calls it over HTTP; its product
 * configuration names the stand-in vmcli with a state folder of the run, and TSM and FCM installed.
 */
public class TSMVERPCAdapterTest {

    private static final String SIGN_IN = "serviceUrl=https://vcenter.test/sdk&sessionId=s1";
    static final String INSTALLED = "<TSMClientPath>stubs/client/</TSMClientPath><FCMPath>stubs/fcm/</FCMPath>";

    private static Server server;
    private static String base;
    /** The run's folder: product configuration, the vmcli folder (a launcher of the stand-in, the FCM profile), vmcli's state. */
    static File home;

    /** Status, body and session cookie of one reply. */
    static final class Reply {
        int status;
        String body;
        String cookie;
    }

    @BeforeClass
    public static void start() throws Exception {
        home = Files.createTempDirectory("webgui").toFile();
        File vmcli = new File(home, "vmcli");
        vmcli.mkdir();
        Files.copy(Paths.get("stubs/vmcli/vmcliprofile"), vmcli.toPath().resolve("vmcliprofile"));
        File launcher = new File(vmcli, "vmcli");
        Files.write(launcher.toPath(), ("#!/bin/sh\nVMCLI_STATE=" + new File(home, "state") + " VCENTER_INVENTORY="
                + Inventory.file().getAbsolutePath() + " exec " + new File("stubs/vmcli/vmcli").getAbsolutePath() + " \"$@\"\n").getBytes());
        launcher.setExecutable(true);
        configure(vmcli + "/", INSTALLED);
        File override = new File(home, "web.xml");
        Files.write(override.toPath(), ("<web-app xmlns=\"http://xmlns.jcp.org/xml/ns/javaee\" version=\"4.0\"><servlet><servlet-name>"
                + "ConfigurationInitServlet</servlet-name><init-param><param-name>configFile</param-name><param-value>"
                + new File(home, "vmcliConfiguration.xml") + "</param-value></init-param></servlet></web-app>").getBytes());
        server = new Server();
        ServerConnector connector = new ServerConnector(server);
        connector.setHost("127.0.0.1");
        server.addConnector(connector);
        WebAppContext context = new WebAppContext("src/main/webapp", "/TsmVMwareUI");
        context.setOverrideDescriptor(override.getPath());
        server.setHandler(context);
        server.start();
        base = "http://127.0.0.1:" + connector.getLocalPort() + "/TsmVMwareUI/";
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
        FileUtils.deleteDirectory(home);
    }

    /** Writes the product configuration: vmcli's folder and the products installed (their elements). */
    static void configure(String vmcliDir, String products) throws Exception {
        Files.write(new File(home, "vmcliConfiguration.xml").toPath(), ("<vmcliConfiguration><VMCLIPath>" + vmcliDir + "</VMCLIPath>"
                + products + "<Version>7.1.0</Version><EventsDateRange>7</EventsDateRange></vmcliConfiguration>").getBytes());
    }

    static Reply post(String path, String cookie, String form) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(base + path).openConnection();
        conn.setDoOutput(true);
        if (cookie != null) {
            conn.setRequestProperty("Cookie", cookie);
        }
        try (OutputStream out = conn.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        Reply reply = new Reply();
        reply.status = conn.getResponseCode();
        String setCookie = conn.getHeaderField("Set-Cookie");
        reply.cookie = setCookie == null ? cookie : setCookie.split(";")[0];
        InputStream in = reply.status < 400 ? conn.getInputStream() : conn.getErrorStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        in.transferTo(bytes);
        reply.body = bytes.toString(StandardCharsets.UTF_8);
        return reply;
    }

    static String call(String alias, String method, String params) throws Exception {
        return "alias=" + alias + "&method=" + method
                + (params == null ? "" : "&params=" + URLEncoder.encode(params, "UTF-8"));
    }

    static JSONObject rpc(String cookie, String form) throws Exception {
        Reply reply = post("rpc", cookie, form);
        assertEquals(reply.body, 200, reply.status);
        return JSONObject.parse(reply.body);
    }

    /** The result of a call, a JSON text. */
    static String result(String cookie, String alias, String method, String params) throws Exception {
        JSONObject reply = rpc(cookie, call(alias, method, params));
        assertTrue(reply.toString(), reply.containsKey("result"));
        return (String) reply.get("result");
    }

    @Test
    public void testCallAnswersTested() throws Exception {
        assertEquals("Tested", rpc(null, SIGN_IN + "&" + call("tsmve", "testCall", null)).get("result"));
    }

    @Test
    public void requestWithoutSignInIsRefusedThenServedAfterSignIn() throws Exception {
        Reply refused = post("rpc", null, call("tsmve", "testCall", null));
        assertEquals(401, refused.status);
        assertTrue(refused.body, !refused.body.contains("Tested"));

        Reply signedIn = post("rpc", refused.cookie, SIGN_IN);
        assertEquals(200, signedIn.status);
        assertEquals("Tested", rpc(signedIn.cookie, call("tsmve", "testCall", null)).get("result"));
    }

    @Test
    public void unknownAliasOrMethodAndThrowingMethodGetTheErrorReply() throws Exception {
        String cookie = post("rpc", null, SIGN_IN).cookie;
        JSONObject noAlias = (JSONObject) rpc(cookie, call("nosuch", "testCall", null)).get("error");
        assertTrue(noAlias.get("message").toString().contains("nosuch"));
        JSONObject noMethod = (JSONObject) rpc(cookie, call("tsmve", "nosuch", "[]")).get("error");
        assertTrue(noMethod.get("message").toString().contains("nosuch"));
        // getRDMVMName parses its argument as a JSON array first
        JSONObject thrown = (JSONObject) rpc(cookie, call("fcm", "getRDMVMName", "[\"not json\"]")).get("error");
        assertEquals("com.ibm.evo.rpc.RPCException", thrown.get("type"));
        assertTrue(thrown.get("message").toString().contains("IOException"));
    }

    @Test
    public void gridExportAnswersSignedInRequestsOnly() throws Exception {
        String grid = "grid=" + URLEncoder.encode("{\"columns\":[\"VM\",\"State\"],\"rows\":[[\"vm, 1\",\"on\"]]}", "UTF-8");
        assertEquals(401, post("gridExport", null, grid).status);

        Reply export = post("gridExport", null, SIGN_IN + "&" + grid);
        assertEquals(200, export.status);
        assertEquals("VM,State\r\n\"vm, 1\",on\r\n", export.body);
    }

    @Test
    public void testChineseRPCAnswersWithTheTextItWasGiven() throws Exception {
        try {
            String result = (String) rpc(null, SIGN_IN + "&" + call("restore", "testChineseRPC", "[\"\u4f60\u597d\"]")).get("result");
            assertTrue(result, result.startsWith("\u4f60\u597d_"));
        } finally {
            new File("tempfile.txt").delete();
        }
    }
}
